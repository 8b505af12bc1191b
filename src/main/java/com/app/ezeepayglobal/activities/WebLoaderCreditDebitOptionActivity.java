/*
 * Loads the single URL from the start intent into the layout's WebView with JavaScript enabled, so
 * the card page's scripts run. The back image closes the screen.
 */
package com.app.ezeepayglobal.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ezeepayglobal.constant.AppConstant;
import com.app.ezeepayglobal.databinding.ActivityWebLoaderCreditDebitZambiaBinding;

/**
 * Shows the credit/debit card payment page of a pay service. Reads the String extra
 * AppConstant.KEY_WEB_URL ("keyWebUrl").
 */
public class WebLoaderCreditDebitOptionActivity extends AppCompatActivity {

    ActivityWebLoaderCreditDebitZambiaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebLoaderCreditDebitZambiaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.webpageloaderWebview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links and redirects inside this WebView instead of handing
        // them to a browser app. This matters for card pages that move between steps by
        // redirecting.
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
