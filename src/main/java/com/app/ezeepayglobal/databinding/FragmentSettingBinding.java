/*
 * Gives typed access to the settings layout: its LinearLayout root plus the change-password and
 * logout text views. Both inflate overloads lead into bind, which checks that the two text views
 * exist. If one is absent, bind throws a NullPointerException that names the first missing id.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns, taken by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout parentSetting;

  @NonNull
  public final TextView settingChangePassword;

  @NonNull
  public final TextView settingLogoutTv;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentSetting, @NonNull TextView settingChangePassword,
      @NonNull TextView settingLogoutTv) {
    this.rootView = rootView;
    this.parentSetting = parentSetting;
    this.settingChangePassword = settingChangePassword;
    this.settingLogoutTv = settingLogoutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, and it keeps the added view even if bind
   * then throws.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout parentSetting = (LinearLayout) rootView;

      id = R.id.setting_change_password;
      TextView settingChangePassword = rootView.findViewById(id);
      if (settingChangePassword == null) {
        break missingId;
      }

      id = R.id.setting_logout_tv;
      TextView settingLogoutTv = rootView.findViewById(id);
      if (settingLogoutTv == null) {
        break missingId;
      }

      // rootView and parentSetting are passed as separate arguments but refer to the same view.
      return new FragmentSettingBinding((LinearLayout) rootView, parentSetting, settingChangePassword,
          settingLogoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
