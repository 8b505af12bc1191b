/*
 * Shows a merchant deposit or withdrawal screen, chosen by the "AddAccountCode" intent extra. The
 * balance header is filled from values held in PreferenceUtil: currency name, current balance and
 * country logo, which Glide loads into the logo view. Taps either open HomeActivity or pass the
 * same account code on to the detail screen or the scanner screen.
 */
package com.app.ezeepayglobal.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ezeepayglobal.Base.BaseApplication;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.databinding.ActivityMerchantCaashWalletBinding;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.bumptech.glide.Glide;

public class MerchantWalletActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityMerchantCaashWalletBinding binding;
    public String accountCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMerchantCaashWalletBinding.inflate(getLayoutInflater());
        // The code is used directly by equals, so callers must supply this extra.
        accountCode = getIntent().getStringExtra("AddAccountCode");
        // Only "MCW" gives the deposit title, and any other code shows the withdrawal title.
        if (accountCode.equals("MCW")){
            binding.toolbarText.setText("Merchant Deposit");
        }else {
            binding.toolbarText.setText("Merchant Withdrawal");
        }

        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_CURRENT_BALANCE());
        // The logo comes from a stored preference value and is loaded through the application
        // context, not this activity.
        Glide.with(BaseApplication.getContext()).load(PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);
        setUpClickListener();
        // The views are filled before setContentView; this works because inflate has already built
        // the whole view tree.
        setContentView(binding.getRoot());
    }

    private void setUpClickListener() {
        binding.backImage.setOnClickListener(this);
        binding.payMoneyParent.setOnClickListener(this);
        binding.zxingBarcodeScannerMerchant.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                // Opens HomeActivity with a new intent and does not call finish().
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                break;
            case R.id.pay_money_parent:
                Intent intent = new Intent(getApplicationContext(), MerchantWalletDetailsActivity.class);
                // The detail screen receives the code under "AddAccountCode", but the scanner
                // below receives it under "accountCode", so each target must read its own key.
                intent.putExtra("AddAccountCode", accountCode);
                startActivity(intent);
                break;
            case R.id.zxing_barcode_scanner_merchant:
                Intent intent2 = new Intent(getApplication(), ScannerViewMerchantWalletActivity.class);
                intent2.putExtra("accountCode", accountCode);
                startActivity(intent2);
                break;
        }
    }
}
