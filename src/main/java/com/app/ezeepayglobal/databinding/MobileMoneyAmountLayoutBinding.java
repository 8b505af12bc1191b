/*
 * Binds the mobile_money_amount_layout, a LinearLayout holding six TextViews, to typed final
 * fields. inflate builds the view tree and delegates to bind, which checks each TextView by id
 * before calling the private constructor. mLinParent is never looked up: it is the root itself, so
 * that field and getRoot return the same LinearLayout.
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

public final class MobileMoneyAmountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinParent;

  @NonNull
  public final TextView tvUsdFee;

  @NonNull
  public final TextView tvUsdFeeShow;

  @NonNull
  public final TextView tvUsdNetpaybleAmount;

  @NonNull
  public final TextView tvUsdNetpaybleAmountShow;

  @NonNull
  public final TextView tvUsdReceiveableAmount;

  @NonNull
  public final TextView tvUsdReceiveableAmountShow;

  /**
   * Private: only bind calls this, after every lookup has returned non-null.
   */
  private MobileMoneyAmountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinParent, @NonNull TextView tvUsdFee, @NonNull TextView tvUsdFeeShow,
      @NonNull TextView tvUsdNetpaybleAmount, @NonNull TextView tvUsdNetpaybleAmountShow,
      @NonNull TextView tvUsdReceiveableAmount, @NonNull TextView tvUsdReceiveableAmountShow) {
    this.rootView = rootView;
    this.mLinParent = mLinParent;
    this.tvUsdFee = tvUsdFee;
    this.tvUsdFeeShow = tvUsdFeeShow;
    this.tvUsdNetpaybleAmount = tvUsdNetpaybleAmount;
    this.tvUsdNetpaybleAmountShow = tvUsdNetpaybleAmountShow;
    this.tvUsdReceiveableAmount = tvUsdReceiveableAmount;
    this.tvUsdReceiveableAmountShow = tvUsdReceiveableAmountShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileMoneyAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent drops the root's layout_ attributes; prefer the parent overload when
    // a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileMoneyAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent used only for layout params; adding to it happens below
    // when attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mobile_money_amount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileMoneyAmountLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout mLinParent = (LinearLayout) rootView;

      // Each failure breaks out of the labeled block with id still holding the failed id; for
      // example, if tv_usd_netpayble_amount is absent, the two fee lookups pass and the message
      // names that id.
      id = R.id.tv_usd_fee;
      TextView tvUsdFee = rootView.findViewById(id);
      if (tvUsdFee == null) {
        break missingId;
      }

      id = R.id.tv_usd_fee_show;
      TextView tvUsdFeeShow = rootView.findViewById(id);
      if (tvUsdFeeShow == null) {
        break missingId;
      }

      id = R.id.tv_usd_netpayble_amount;
      TextView tvUsdNetpaybleAmount = rootView.findViewById(id);
      if (tvUsdNetpaybleAmount == null) {
        break missingId;
      }

      id = R.id.tv_usd_netpayble_amount_show;
      TextView tvUsdNetpaybleAmountShow = rootView.findViewById(id);
      if (tvUsdNetpaybleAmountShow == null) {
        break missingId;
      }

      id = R.id.tv_usd_receiveable_amount;
      TextView tvUsdReceiveableAmount = rootView.findViewById(id);
      if (tvUsdReceiveableAmount == null) {
        break missingId;
      }

      id = R.id.tv_usd_receiveable_amount_show;
      TextView tvUsdReceiveableAmountShow = rootView.findViewById(id);
      if (tvUsdReceiveableAmountShow == null) {
        break missingId;
      }

      // rootView is the same object as mLinParent, so both fields of the new instance refer to one
      // view.
      return new MobileMoneyAmountLayoutBinding((LinearLayout) rootView, mLinParent, tvUsdFee,
          tvUsdFeeShow, tvUsdNetpaybleAmount, tvUsdNetpaybleAmountShow, tvUsdReceiveableAmount,
          tvUsdReceiveableAmountShow);
    }
    // Only reached through a break, so id is always one of the ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
