package com.app.ezeepayglobal.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ezeepayglobal.databinding.ActivitySplashBinding;
import com.app.ezeepayglobal.utlis.PreferenceUtil;

/**
 * The launcher. Shows the logo for a moment, then opens LoginSignUpActivity: at the welcome screen
 * (type 2) for a user whose welcome call has stored a user id, at login (type 1) otherwise.
 */
public class SplashActivity extends AppCompatActivity {

    private static final long SPLASH_DELAY_MS = 1500;

    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new Handler(Looper.getMainLooper()).postDelayed(this::openLogin, SPLASH_DELAY_MS);
    }

    private void openLogin() {
        PreferenceUtil pref = PreferenceUtil.instanceOf(getApplicationContext());
        Intent intent = new Intent(this, LoginSignUpActivity.class);
        if (pref.getPREF_USER_ID().isEmpty()) {
            intent.putExtra("type", 1);
        } else {
            intent.putExtra("type", 2);
            intent.putExtra("userid", pref.getPREF_USER_ID());
            intent.putExtra("serviceId", pref.getPREF_SERVICE_ID());
        }
        startActivity(intent);
        finish();
    }
}
