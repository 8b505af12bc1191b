/*
 * Turns the TV recharge layout into one object that holds typed references to its inputs, labels,
 * spinner, list, button and nested balance section, so a caller can reach each one directly.
 * Either inflate method builds the view tree from the layout resource and passes its root to bind.
 * bind looks up every required child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Only after every check passes does the private constructor
 * store the references, and they never change after that. getRoot returns the top RelativeLayout,
 * which is also stored as tvRechParent.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

/**
 * Instances come only from bind, so every public field of an instance a caller holds is non-null;
 * the object owns nothing except these view references.
 */
public final class FragmentTVRechBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutComission;

  @NonNull
  public final RelativeLayout layoutPayServiceAmount;

  @NonNull
  public final RelativeLayout layoutSelectChannelPayService;

  @NonNull
  public final LinearLayout mPayServiceLiLayout;

  @NonNull
  public final LinearLayout mPayServiceLinLayout;

  @NonNull
  public final TextView payServiceAccountCode;

  @NonNull
  public final EditText payServiceAmount;

  @NonNull
  public final EditText payServiceBenificaryName;

  @NonNull
  public final EditText payServiceDesc;

  @NonNull
  public final EditText payServiceMobileNumber;

  @NonNull
  public final TextView payServiceMobileSource;

  @NonNull
  public final RelativeLayout payServiceParent;

  @NonNull
  public final TextView payServicesPhonePick;

  /**
   * Only the view reference is held here; adapter, layout manager and data are left for the caller
   * to attach.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relPayServiceAmount;

  @NonNull
  public final RelativeLayout relRecyclerView;

  @NonNull
  public final ImageView serviceDropDownImg;

  /**
   * A nested binding for the included balance layout, so its inner views are reached through this
   * field's members rather than by searching the tree again.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  /**
   * Typed as Spinner, so the lookup in bind throws ClassCastException if the view under that id is
   * of another type.
   */
  @NonNull
  public final Spinner spinnerSelectChannelPayService;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvCommissionFee;

  @NonNull
  public final TextView tvCommissionFeeAmount;

  @NonNull
  public final TextView tvNetPayable;

  @NonNull
  public final TextView tvNetPayableAmount;

  /**
   * The root itself, not a child found by id; it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout tvRechParent;

  @NonNull
  public final TextView tvSelectMobileNumber;

  /**
   * Only assigns fields; bind has already checked every argument, so none is null here.
   */
  private FragmentTVRechBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutComission, @NonNull RelativeLayout layoutPayServiceAmount,
      @NonNull RelativeLayout layoutSelectChannelPayService,
      @NonNull LinearLayout mPayServiceLiLayout, @NonNull LinearLayout mPayServiceLinLayout,
      @NonNull TextView payServiceAccountCode, @NonNull EditText payServiceAmount,
      @NonNull EditText payServiceBenificaryName, @NonNull EditText payServiceDesc,
      @NonNull EditText payServiceMobileNumber, @NonNull TextView payServiceMobileSource,
      @NonNull RelativeLayout payServiceParent, @NonNull TextView payServicesPhonePick,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relPayServiceAmount,
      @NonNull RelativeLayout relRecyclerView, @NonNull ImageView serviceDropDownImg,
      @NonNull ShowBalanceBinding showBalance, @NonNull Spinner spinnerSelectChannelPayService,
      @NonNull Button submitBtn, @NonNull TextView tvCommissionFee,
      @NonNull TextView tvCommissionFeeAmount, @NonNull TextView tvNetPayable,
      @NonNull TextView tvNetPayableAmount, @NonNull RelativeLayout tvRechParent,
      @NonNull TextView tvSelectMobileNumber) {
    this.rootView = rootView;
    this.layoutComission = layoutComission;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.layoutSelectChannelPayService = layoutSelectChannelPayService;
    this.mPayServiceLiLayout = mPayServiceLiLayout;
    this.mPayServiceLinLayout = mPayServiceLinLayout;
    this.payServiceAccountCode = payServiceAccountCode;
    this.payServiceAmount = payServiceAmount;
    this.payServiceBenificaryName = payServiceBenificaryName;
    this.payServiceDesc = payServiceDesc;
    this.payServiceMobileNumber = payServiceMobileNumber;
    this.payServiceMobileSource = payServiceMobileSource;
    this.payServiceParent = payServiceParent;
    this.payServicesPhonePick = payServicesPhonePick;
    this.recyclerView = recyclerView;
    this.relPayServiceAmount = relPayServiceAmount;
    this.relRecyclerView = relRecyclerView;
    this.serviceDropDownImg = serviceDropDownImg;
    this.showBalance = showBalance;
    this.spinnerSelectChannelPayService = spinnerSelectChannelPayService;
    this.submitBtn = submitBtn;
    this.tvCommissionFee = tvCommissionFee;
    this.tvCommissionFeeAmount = tvCommissionFeeAmount;
    this.tvNetPayable = tvNetPayable;
    this.tvNetPayableAmount = tvNetPayableAmount;
    this.tvRechParent = tvRechParent;
    this.tvSelectMobileNumber = tvSelectMobileNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTVRechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTVRechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_t_v_rech, parent, false);
    if (attachToParent) {
      // Happens before bind, so if bind throws for a missing view, the root is already inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTVRechBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_comission;
      LinearLayout layoutComission = rootView.findViewById(id);
      if (layoutComission == null) {
        break missingId;
      }

      id = R.id.layout_pay_service_amount;
      RelativeLayout layoutPayServiceAmount = rootView.findViewById(id);
      if (layoutPayServiceAmount == null) {
        break missingId;
      }

      id = R.id.layout_select_channel_pay_service;
      RelativeLayout layoutSelectChannelPayService = rootView.findViewById(id);
      if (layoutSelectChannelPayService == null) {
        break missingId;
      }

      // mPay_service_li_layout and mPay_service_lin_layout are two separate ids, each checked on
      // its own, so the message names exactly the one that is absent.
      id = R.id.mPay_service_li_layout;
      LinearLayout mPayServiceLiLayout = rootView.findViewById(id);
      if (mPayServiceLiLayout == null) {
        break missingId;
      }

      id = R.id.mPay_service_lin_layout;
      LinearLayout mPayServiceLinLayout = rootView.findViewById(id);
      if (mPayServiceLinLayout == null) {
        break missingId;
      }

      id = R.id.pay_service_account_code;
      TextView payServiceAccountCode = rootView.findViewById(id);
      if (payServiceAccountCode == null) {
        break missingId;
      }

      id = R.id.pay_service_amount;
      EditText payServiceAmount = rootView.findViewById(id);
      if (payServiceAmount == null) {
        break missingId;
      }

      id = R.id.pay_service_benificary_name;
      EditText payServiceBenificaryName = rootView.findViewById(id);
      if (payServiceBenificaryName == null) {
        break missingId;
      }

      id = R.id.pay_service_desc;
      EditText payServiceDesc = rootView.findViewById(id);
      if (payServiceDesc == null) {
        break missingId;
      }

      id = R.id.pay_service_mobile_number;
      EditText payServiceMobileNumber = rootView.findViewById(id);
      if (payServiceMobileNumber == null) {
        break missingId;
      }

      id = R.id.pay_service_mobile_source;
      TextView payServiceMobileSource = rootView.findViewById(id);
      if (payServiceMobileSource == null) {
        break missingId;
      }

      id = R.id.pay_service_parent;
      RelativeLayout payServiceParent = rootView.findViewById(id);
      if (payServiceParent == null) {
        break missingId;
      }

      id = R.id.pay_services_phone_pick;
      TextView payServicesPhonePick = rootView.findViewById(id);
      if (payServicesPhonePick == null) {
        break missingId;
      }

      // The id here is recyclerView, distinct from rel_recyclerView looked up two steps later.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_pay_service_amount;
      RelativeLayout relPayServiceAmount = rootView.findViewById(id);
      if (relPayServiceAmount == null) {
        break missingId;
      }

      id = R.id.rel_recyclerView;
      RelativeLayout relRecyclerView = rootView.findViewById(id);
      if (relRecyclerView == null) {
        break missingId;
      }

      id = R.id.service_drop_down_img;
      ImageView serviceDropDownImg = rootView.findViewById(id);
      if (serviceDropDownImg == null) {
        break missingId;
      }

      id = R.id.show_balance;
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // Wraps the found view in its own binding so the included layout's children are reached
      // through this object.
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      id = R.id.spinner_select_channel_pay_service;
      Spinner spinnerSelectChannelPayService = rootView.findViewById(id);
      if (spinnerSelectChannelPayService == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_commission_fee;
      TextView tvCommissionFee = rootView.findViewById(id);
      if (tvCommissionFee == null) {
        break missingId;
      }

      id = R.id.tv_commission_fee_amount;
      TextView tvCommissionFeeAmount = rootView.findViewById(id);
      if (tvCommissionFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_net_payable;
      TextView tvNetPayable = rootView.findViewById(id);
      if (tvNetPayable == null) {
        break missingId;
      }

      id = R.id.tv_net_payable_amount;
      TextView tvNetPayableAmount = rootView.findViewById(id);
      if (tvNetPayableAmount == null) {
        break missingId;
      }

      // The root stands in for this view without a lookup; the cast runs only after every earlier
      // lookup succeeded. A missing earlier view therefore reports a NullPointerException even
      // when the root is not a RelativeLayout, while a complete tree with a non-RelativeLayout
      // root fails here with ClassCastException.
      RelativeLayout tvRechParent = (RelativeLayout) rootView;

      id = R.id.tv_select_mobile_number;
      TextView tvSelectMobileNumber = rootView.findViewById(id);
      if (tvSelectMobileNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the first argument and tvRechParent are the same
      // object.
      return new FragmentTVRechBinding((RelativeLayout) rootView, layoutComission,
          layoutPayServiceAmount, layoutSelectChannelPayService, mPayServiceLiLayout,
          mPayServiceLinLayout, payServiceAccountCode, payServiceAmount, payServiceBenificaryName,
          payServiceDesc, payServiceMobileNumber, payServiceMobileSource, payServiceParent,
          payServicesPhonePick, recyclerView, relPayServiceAmount, relRecyclerView, serviceDropDownImg,
          binding_showBalance, spinnerSelectChannelPayService, submitBtn, tvCommissionFee,
          tvCommissionFeeAmount, tvNetPayable, tvNetPayableAmount, tvRechParent, tvSelectMobileNumber);
    }
    // id still holds the last id tried, the missing one, and getResourceName turns it into a
    // readable name of the form package:id/entry for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
