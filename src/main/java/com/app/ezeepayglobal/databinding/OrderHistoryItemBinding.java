/*
 * Wraps the order history row layout, whose root is a CardView, and exposes fifteen of its child
 * views as final fields so callers reach them without repeated lookups. Either inflate overload
 * builds the tree from R.layout.order_history_item and hands it to bind; callers that already hold
 * a tree can call bind directly. bind resolves each required id once, in a fixed order, and throws
 * a NullPointerException naming the first id it cannot find. As a result, a returned binding never
 * holds a null field.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OrderHistoryItemBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; kept private so it is read only through that method.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView orderProfileImage;

  @NonNull
  public final RelativeLayout relExchangeRate;

  @NonNull
  public final RelativeLayout relFees;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final RelativeLayout relTotalAmount;

  @NonNull
  public final TextView tvCommisionFee;

  @NonNull
  public final TextView tvCommisionFeeShow;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvExchangeRateShow;

  @NonNull
  public final TextView tvRechage;

  @NonNull
  public final TextView tvRechageSuccessfull;

  @NonNull
  public final TextView tvRefId;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountShow;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the references without any checks.
   */
  private OrderHistoryItemBinding(@NonNull CardView rootView,
      @NonNull CircleImageView orderProfileImage, @NonNull RelativeLayout relExchangeRate,
      @NonNull RelativeLayout relFees, @NonNull RelativeLayout relLayout,
      @NonNull RelativeLayout relTotalAmount, @NonNull TextView tvCommisionFee,
      @NonNull TextView tvCommisionFeeShow, @NonNull TextView tvDateTime,
      @NonNull TextView tvExchangeRate, @NonNull TextView tvExchangeRateShow,
      @NonNull TextView tvRechage, @NonNull TextView tvRechageSuccessfull,
      @NonNull TextView tvRefId, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountShow) {
    this.rootView = rootView;
    this.orderProfileImage = orderProfileImage;
    this.relExchangeRate = relExchangeRate;
    this.relFees = relFees;
    this.relLayout = relLayout;
    this.relTotalAmount = relTotalAmount;
    this.tvCommisionFee = tvCommisionFee;
    this.tvCommisionFeeShow = tvCommisionFeeShow;
    this.tvDateTime = tvDateTime;
    this.tvExchangeRate = tvExchangeRate;
    this.tvExchangeRateShow = tvExchangeRateShow;
    this.tvRechage = tvRechage;
    this.tvRechageSuccessfull = tvRechageSuccessfull;
    this.tvRefId = tvRefId;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountShow = tvTotalAmountShow;
  }

  /**
   * Returns the same CardView that bind received, typed more narrowly than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element have no container to be resolved
   * against; use the three-argument form when the row is placed inside a ViewGroup.
   */
  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies matching layout params. LayoutInflater
    // would return the parent instead of the row if it attached here, so attaching is done
    // separately and bind always gets the row's own root.
    View root = inflater.inflate(R.layout.order_history_item, parent, false);
    // A true flag needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a CardView; otherwise the cast at the end throws
   * ClassCastException, even after every child lookup has succeeded.
   */
  @NonNull
  public static OrderHistoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A successful pass returns from inside this labelled block. Control reaches the code after it
    // only through a break, with id still holding the id that was just searched for.
    missingId: {
      // findViewById searches the whole subtree under rootView, including rootView itself, so a
      // view may sit at any depth in the layout.
      id = R.id.order_profile_image;
      CircleImageView orderProfileImage = rootView.findViewById(id);
      if (orderProfileImage == null) {
        break missingId;
      }

      id = R.id.rel_exchange_rate;
      RelativeLayout relExchangeRate = rootView.findViewById(id);
      if (relExchangeRate == null) {
        break missingId;
      }

      // Lookups run in this order. For example, if both rel_fees and tv_date_time were absent, the
      // message would name rel_fees, because it is checked first.
      id = R.id.rel_fees;
      RelativeLayout relFees = rootView.findViewById(id);
      if (relFees == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      RelativeLayout relLayout = rootView.findViewById(id);
      if (relLayout == null) {
        break missingId;
      }

      id = R.id.rel_total_amount;
      RelativeLayout relTotalAmount = rootView.findViewById(id);
      if (relTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_commision_fee;
      TextView tvCommisionFee = rootView.findViewById(id);
      if (tvCommisionFee == null) {
        break missingId;
      }

      id = R.id.tv_commision_fee_show;
      TextView tvCommisionFeeShow = rootView.findViewById(id);
      if (tvCommisionFeeShow == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate;
      TextView tvExchangeRate = rootView.findViewById(id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate_show;
      TextView tvExchangeRateShow = rootView.findViewById(id);
      if (tvExchangeRateShow == null) {
        break missingId;
      }

      id = R.id.tv_rechage;
      TextView tvRechage = rootView.findViewById(id);
      if (tvRechage == null) {
        break missingId;
      }

      id = R.id.tv_rechage_successfull;
      TextView tvRechageSuccessfull = rootView.findViewById(id);
      if (tvRechageSuccessfull == null) {
        break missingId;
      }

      id = R.id.tv_ref_id;
      TextView tvRefId = rootView.findViewById(id);
      if (tvRefId == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_show;
      TextView tvTotalAmountShow = rootView.findViewById(id);
      if (tvTotalAmountShow == null) {
        break missingId;
      }

      // All fifteen lookups succeeded here, so every constructor argument is non-null.
      return new OrderHistoryItemBinding((CardView) rootView, orderProfileImage, relExchangeRate,
          relFees, relLayout, relTotalAmount, tvCommisionFee, tvCommisionFeeShow, tvDateTime,
          tvExchangeRate, tvExchangeRateShow, tvRechage, tvRechageSuccessfull, tvRefId,
          tvTotalAmount, tvTotalAmountShow);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing
    // profile image yields a name ending in :id/order_profile_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers need no try block; the message carries the
    // resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
