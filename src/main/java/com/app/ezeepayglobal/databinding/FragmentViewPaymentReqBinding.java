/*
 * Gives typed references to the four views of the fragment_view_payment_req layout: a no-records
 * text, the root LinearLayout, a RecyclerView and the included balance layout. inflate builds the
 * tree and calls bind, which checks each required id and throws on the first one missing.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class FragmentViewPaymentReqBinding implements ViewBinding {
  /**
   * Same object as paymentRequestParam, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentRequestNoRecordTv;

  @NonNull
  public final LinearLayout paymentRequestParam;

  @NonNull
  public final RecyclerView paymentRequestRecycler;

  @NonNull
  public final ShowBalanceBinding showBalance;

  private FragmentViewPaymentReqBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentRequestNoRecordTv, @NonNull LinearLayout paymentRequestParam,
      @NonNull RecyclerView paymentRequestRecycler, @NonNull ShowBalanceBinding showBalance) {
    this.rootView = rootView;
    this.paymentRequestNoRecordTv = paymentRequestNoRecordTv;
    this.paymentRequestParam = paymentRequestParam;
    this.paymentRequestRecycler = paymentRequestRecycler;
    this.showBalance = showBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPaymentReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPaymentReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done once by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_payment_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPaymentReqBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // A failed lookup breaks out with id still set, so the message below names that view; success
    // returns from inside.
    missingId: {
      id = R.id.payment_request_no_record_tv;
      TextView paymentRequestNoRecordTv = rootView.findViewById(id);
      if (paymentRequestNoRecordTv == null) {
        break missingId;
      }

      // The root is this view, so only the cast applies, and it throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout paymentRequestParam = (LinearLayout) rootView;

      id = R.id.payment_request_recycler;
      RecyclerView paymentRequestRecycler = rootView.findViewById(id);
      if (paymentRequestRecycler == null) {
        break missingId;
      }

      id = R.id.show_balance;
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      return new FragmentViewPaymentReqBinding((LinearLayout) rootView, paymentRequestNoRecordTv,
          paymentRequestParam, paymentRequestRecycler, binding_showBalance);
    }
    // getResourceName gives the id's package:type/entry form, e.g. ending in
    // id/payment_request_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
