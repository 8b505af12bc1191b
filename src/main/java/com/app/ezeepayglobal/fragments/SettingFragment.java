/*
 * Shows the settings screen with two actions: change password, which opens ChangePasswordFragment
 * inside HomeActivity, and logout, which asks for confirmation in a dialog. Confirming logout
 * clears the stored preferences and the saved URL key, then starts LoginSignUpActivity as a fresh
 * task.
 */
package com.app.ezeepayglobal.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.databinding.FragmentSettingBinding;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.bumptech.glide.Glide;

public class SettingFragment extends Fragment implements View.OnClickListener {
    FragmentSettingBinding binding;
    Dialog dialog;
    Window window;
    TextView tvCancel;
    TextView tvOk;
    ImageView logoIcon;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Setting", 0);
        setUpClickListener();
        return binding.getRoot();
    }

    private void setUpClickListener() {
        // Both rows route to this fragment's onClick, which tells them apart by view id.
        binding.settingChangePassword.setOnClickListener(this);
        binding.settingLogoutTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_logout_tv: {
                logoutDailog();
            }
            break;
            case R.id.setting_change_password:
                ((HomeActivity) getActivity()).replaceFragment(new ChangePasswordFragment(), true);
                break;
        }
    }

    private void logoutDailog() {
        // A new dialog is built on each logout tap, and the fields are rebound to its views.
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.custom_dailog);
        window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvOk = dialog.findViewById(R.id.tv_ok);
        logoIcon = dialog.findViewById(R.id.logo_icon);

        // The dialog shows the country logo kept in preferences.
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(logoIcon);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both stores are cleared before the intent is built and started.
                PreferenceUtil.instanceOf(getContext()).clearAllPref();
                PreferenceUtil.instanceOf(getContext()).clearUrlKey();
                // Logs the base URL read back after clearing.
                Log.d("saved_url", ""+ PreferenceUtil.instanceOf(getContext()).getPREF_BASE_URL());
                Intent goToHome = new Intent(getActivity(), LoginSignUpActivity.class);
                // Clearing the task removes HomeActivity from the back stack.
                goToHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The dialog is closed before the new task starts.
                dialog.dismiss();
                startActivity(goToHome);
            }
        });

        dialog.show();
    }
}
