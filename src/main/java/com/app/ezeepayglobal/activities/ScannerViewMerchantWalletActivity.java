/*
 * Reuses ScannerViewActivity's camera permission, photo capture and QR decoding, and adds only the
 * merchant account code, which it carries from its own start extras to the details screen. The
 * static helpers are given this screen as the Activity, so the camera result comes back here under
 * ScannerViewActivity.REQUEST_IMAGE_CAPTURE.
 */
package com.app.ezeepayglobal.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ezeepayglobal.databinding.ActivityScannerViewBinding;

/**
 * Same scan as ScannerViewActivity, for merchant deposit and withdrawal. Reads "accountCode" and
 * opens MerchantWalletDetailsActivity with "AddAccountCode" = that code, "phoneNumber" = the code
 * text and "type" = 1.
 */
public class ScannerViewMerchantWalletActivity extends AppCompatActivity {

    ActivityScannerViewBinding binding;
    String accountCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScannerViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read on every creation, a recreation included, so the code is still set when the camera
        // result reaches a rebuilt screen; it is null if the starter sent none.
        accountCode = getIntent().getStringExtra("accountCode");
        if (savedInstanceState == null) {
            ScannerViewActivity.openCamera(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ScannerViewActivity.REQUEST_IMAGE_CAPTURE) {
            String code = ScannerViewActivity.readQrCode(this, resultCode, data);
            if (code != null) {
                Intent intent = new Intent(getApplicationContext(), MerchantWalletDetailsActivity.class);
                intent.putExtra("AddAccountCode", accountCode);
                intent.putExtra("phoneNumber", code);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
            // Finishes whether or not a code was read, so a cancelled or unreadable scan returns
            // to the screen that opened this one.
            finish();
        }
    }
}
