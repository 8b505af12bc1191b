/*
 * Loads the add-money payment URL passed as PAYMENT_URL into the layout's WebView, with scripts
 * allowed and navigation kept in the view, and finishes when the back image is tapped.
 */
package com.app.ezeepayglobal.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ezeepayglobal.databinding.ActivityWebViewBinding;

/**
 * Shows the card payment page of add-money. Reads the String extra "PAYMENT_URL".
 */
public class WebViewActivity extends AppCompatActivity {

    ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Redirects from the payment page stay inside this view because a WebViewClient is set.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("PAYMENT_URL"));

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
