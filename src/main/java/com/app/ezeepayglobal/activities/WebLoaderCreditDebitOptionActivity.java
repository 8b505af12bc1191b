package com.app.ezeepayglobal.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ezeepayglobal.constant.AppConstant;
import com.app.ezeepayglobal.databinding.ActivityWebLoaderCreditDebitZambiaBinding;

/**
 * Shows the credit/debit card payment page of a pay service. Reads the String extras AppConstant.KEY_WEB_URL ("keyWebUrl") and, optionally,
 * AppConstant.KEY_HEADER_TITLE for the toolbar title.
 */
public class WebLoaderCreditDebitOptionActivity extends AppCompatActivity {

    ActivityWebLoaderCreditDebitZambiaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebLoaderCreditDebitZambiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String title = getIntent().getStringExtra(AppConstant.KEY_HEADER_TITLE);
        if (title != null) {
            binding.toolbarText.setText(title);
        }

        binding.webpageloaderWebview.getSettings().setJavaScriptEnabled(true);
        binding.webpageloaderWebview.setWebViewClient(new WebViewClient());
        binding.webpageloaderWebview.loadUrl(getIntent().getStringExtra(AppConstant.KEY_WEB_URL));

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
