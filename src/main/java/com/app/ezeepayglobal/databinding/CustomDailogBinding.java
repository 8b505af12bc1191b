/*
 * Binds the custom_dailog layout: inflate builds the tree unattached and adds it to the parent
 * only on request, then bind looks up the logo image and four text views by ID. The first null
 * lookup ends binding with a NullPointerException naming that ID, so an instance exists only when
 * all five views are present.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class CustomDailogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEzipay;

  @NonNull
  public final TextView tvEzipayName;

  @NonNull
  public final TextView tvOk;

  private CustomDailogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoIcon,
      @NonNull TextView tvCancel, @NonNull TextView tvEzipay, @NonNull TextView tvEzipayName,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.logoIcon = logoIcon;
    this.tvCancel = tvCancel;
    this.tvEzipay = tvEzipay;
    this.tvEzipayName = tvEzipayName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root and not the parent; with
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.custom_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDailogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run logo_icon, tv_cancel, tv_ezipay, tv_ezipay_name, then tv_ok, and id tracks the
    // current one; a layout without tv_ok is reported as missing tv_ok only after the other four
    // succeed.
    missingId: {
      id = R.id.logo_icon;
      ImageView logoIcon = rootView.findViewById(id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ezipay;
      TextView tvEzipay = rootView.findViewById(id);
      if (tvEzipay == null) {
        break missingId;
      }

      id = R.id.tv_ezipay_name;
      TextView tvEzipayName = rootView.findViewById(id);
      if (tvEzipayName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; a null rootView
      // has already failed at the first findViewById.
      return new CustomDailogBinding((RelativeLayout) rootView, logoIcon, tvCancel, tvEzipay,
          tvEzipayName, tvOk);
    }
    // Reached only through a break, with id still set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
