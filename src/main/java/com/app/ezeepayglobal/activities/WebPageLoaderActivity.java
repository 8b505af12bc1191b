/*
 * Opens whatever URL the starter put under AppConstant.KEY_WEB_URL in an embedded WebView with
 * scripts allowed, and closes when the back image is tapped.
 */
package com.app.ezeepayglobal.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ezeepayglobal.constant.AppConstant;
import com.app.ezeepayglobal.databinding.ActivityWebPageLoader2Binding;

/**
 * Shows a web page, such as the terms page opened from sign-up. Reads the String extra
 * AppConstant.KEY_WEB_URL ("keyWebUrl").
 */
public class WebPageLoaderActivity extends AppCompatActivity {

    ActivityWebPageLoader2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebPageLoader2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.webpageloaderWebview.getSettings().setJavaScriptEnabled(true);
        // With no client set, a followed link would leave the app for a browser; this default
        // client loads the link in place.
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
