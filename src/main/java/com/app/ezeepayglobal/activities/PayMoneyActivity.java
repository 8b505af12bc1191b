/*
 * Pay entry screen: shows the balance, currency and country logo stored in preferences, and routes
 * taps to the home screen, to the pay details screen or to the scanner. The account code received
 * under AddAccountCode is passed unchanged to the details screen. The lifecycle callbacks only
 * write debug log lines under the tag call.
 */
package com.app.ezeepayglobal.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.databinding.ActivityPayMoneyBinding;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.bumptech.glide.Glide;

public class PayMoneyActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityPayMoneyBinding binding;
    /**
     * Read once from the launching intent. It is null when the extra is absent and is passed on as
     * it is.
     */
    public String accountCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPayMoneyBinding.inflate(getLayoutInflater());
        accountCode = getIntent().getStringExtra("AddAccountCode");

        binding.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getApplicationContext()).getPREF_CURRENT_BALANCE());
        binding.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getApplicationContext()).getPREF_CURRENCY_NAME());

        Glide.with(getApplicationContext())
                .load(PreferenceUtil.instanceOf(getApplicationContext()).getPREF_COUNTRY_LOGO())
                .into(binding.showBalanceLogo);
        setUpClickListener();
        // Each lifecycle method logs its own name under the tag call, so the order of callbacks
        // shows in the log.
        Log.d("call", "onCreate");
        setContentView(binding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("call", "onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("call", "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("call", "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("call", "onStop");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("call", "onRestart");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("call", "onDestroy");
    }

    private void setUpClickListener() {
        binding.backImage.setOnClickListener(this);
        // The whole parent layout is a click target, so any tap not consumed by a child view opens
        // the details screen.
        binding.payMoneyParent.setOnClickListener(this);
        binding.zxingBarcodeScanner.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                // Starts home as a new activity without finishing this one.
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                break;
            case R.id.pay_money_parent:
                Intent intent = new Intent(getApplicationContext(), PayMoneyDetailsActivity.class);
                intent.putExtra("AddAccountCode", accountCode);
                startActivity(intent);
                break;

            case R.id.zxing_barcode_scanner:
                // Unlike the details screen, the scanner gets no account code.
                startActivity(new Intent(getApplicationContext(), ScannerViewActivity.class));
                break;
        }
    }
}
