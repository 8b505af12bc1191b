/*
 * Wraps the dailog_merchant_qrcode layout. inflate builds the tree and passes it to bind, which
 * requires the pay_money_btn Button and the qrCodeImage ImageView and casts the root to
 * RelativeLayout. A binding exists only when both views were found; otherwise bind throws a
 * NullPointerException naming the missing ID.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class DailogMerchantQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button payMoneyBtn;

  @NonNull
  public final ImageView qrCodeImage;

  private DailogMerchantQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull Button payMoneyBtn,
      @NonNull ImageView qrCodeImage) {
    this.rootView = rootView;
    this.payMoneyBtn = payMoneyBtn;
    this.qrCodeImage = qrCodeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogMerchantQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogMerchantQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root, not the
    // parent. The parent is still used to build layout parameters, and attachment is done by hand
    // when requested.
    View root = inflater.inflate(R.layout.dailog_merchant_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogMerchantQrcodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // pay_money_btn is checked first, so if both views are absent the message names pay_money_btn.
    missingId: {
      id = R.id.pay_money_btn;
      Button payMoneyBtn = rootView.findViewById(id);
      if (payMoneyBtn == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = rootView.findViewById(id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a RelativeLayout, even when
      // both children exist.
      return new DailogMerchantQrcodeBinding((RelativeLayout) rootView, payMoneyBtn, qrCodeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
