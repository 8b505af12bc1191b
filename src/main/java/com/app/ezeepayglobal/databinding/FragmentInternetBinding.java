/*
 * Holds typed references to the views of the fragment_internet layout, so callers can reach the
 * amount, beneficiary, description and mobile number fields, the channel spinner, the commission
 * and net payable labels and the submit button without repeated lookups. Either call inflate,
 * which inflates the layout and delegates to bind, or call bind on a root that is already
 * inflated. bind looks up each required id under the root and throws a NullPointerException naming
 * the first one that is absent; only when every lookup succeeds does it call the private
 * constructor. The show_balance view is wrapped in its own ShowBalanceBinding, and the root itself
 * doubles as payMobileMoney.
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
 * All fields are final and set once by the private constructor, so a re-inflated layout needs a
 * new instance from bind or inflate.
 */
public final class FragmentInternetBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind requires it to be a RelativeLayout and also exposes it as
   * payMobileMoney.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout internetPayServiceParent;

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

  /**
   * Same object as rootView: bind casts the root instead of searching for an id, so this view is
   * never looked up and can never be reported missing.
   */
  @NonNull
  public final RelativeLayout payMobileMoney;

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
  public final TextView payServicesPhonePick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relPayServiceAmount;

  @NonNull
  public final RelativeLayout relRecyclerView;

  @NonNull
  public final ImageView serviceDropDownImg;

  /**
   * Binding for the included show_balance layout, built by ShowBalanceBinding.bind from the view
   * found under that id rather than kept as a plain view reference.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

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

  @NonNull
  public final TextView tvSelectMobileNumber;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the arguments follow the alphabetical field order used by the lookups.
   */
  private FragmentInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout internetPayServiceParent, @NonNull LinearLayout layoutComission,
      @NonNull RelativeLayout layoutPayServiceAmount,
      @NonNull RelativeLayout layoutSelectChannelPayService,
      @NonNull LinearLayout mPayServiceLiLayout, @NonNull LinearLayout mPayServiceLinLayout,
      @NonNull RelativeLayout payMobileMoney, @NonNull TextView payServiceAccountCode,
      @NonNull EditText payServiceAmount, @NonNull EditText payServiceBenificaryName,
      @NonNull EditText payServiceDesc, @NonNull EditText payServiceMobileNumber,
      @NonNull TextView payServiceMobileSource, @NonNull TextView payServicesPhonePick,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relPayServiceAmount,
      @NonNull RelativeLayout relRecyclerView, @NonNull ImageView serviceDropDownImg,
      @NonNull ShowBalanceBinding showBalance, @NonNull Spinner spinnerSelectChannelPayService,
      @NonNull Button submitBtn, @NonNull TextView tvCommissionFee,
      @NonNull TextView tvCommissionFeeAmount, @NonNull TextView tvNetPayable,
      @NonNull TextView tvNetPayableAmount, @NonNull TextView tvSelectMobileNumber) {
    this.rootView = rootView;
    this.internetPayServiceParent = internetPayServiceParent;
    this.layoutComission = layoutComission;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.layoutSelectChannelPayService = layoutSelectChannelPayService;
    this.mPayServiceLiLayout = mPayServiceLiLayout;
    this.mPayServiceLinLayout = mPayServiceLinLayout;
    this.payMobileMoney = payMobileMoney;
    this.payServiceAccountCode = payServiceAccountCode;
    this.payServiceAmount = payServiceAmount;
    this.payServiceBenificaryName = payServiceBenificaryName;
    this.payServiceDesc = payServiceDesc;
    this.payServiceMobileNumber = payServiceMobileNumber;
    this.payServiceMobileSource = payServiceMobileSource;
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
    this.tvSelectMobileNumber = tvSelectMobileNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, the same object as payMobileMoney.
    return rootView;
  }

  @NonNull
  public static FragmentInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root, which
    // bind needs; a given parent still supplies layout params, and attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_internet, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, the exception is thrown with the view
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInternetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in alphabetical field order, and the first absent id aborts the rest, so only
    // that one is reported even if several are missing. For example, if layout_comission is
    // absent, id still holds R.id.layout_comission when the break jumps past the return.
    missingId: {
      id = R.id.internet_pay_service_parent;
      RelativeLayout internetPayServiceParent = rootView.findViewById(id);
      if (internetPayServiceParent == null) {
        break missingId;
      }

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

      // No lookup here: the root itself becomes payMobileMoney, and the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout payMobileMoney = (RelativeLayout) rootView;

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

      id = R.id.pay_services_phone_pick;
      TextView payServicesPhonePick = rootView.findViewById(id);
      if (payServicesPhonePick == null) {
        break missingId;
      }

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
      // Looked up as a plain View and handed to ShowBalanceBinding.bind only after it passes the
      // null check.
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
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

      id = R.id.tv_select_mobile_number;
      TextView tvSelectMobileNumber = rootView.findViewById(id);
      if (tvSelectMobileNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView and is also
      // passed in as payMobileMoney.
      return new FragmentInternetBinding((RelativeLayout) rootView, internetPayServiceParent,
          layoutComission, layoutPayServiceAmount, layoutSelectChannelPayService,
          mPayServiceLiLayout, mPayServiceLinLayout, payMobileMoney, payServiceAccountCode,
          payServiceAmount, payServiceBenificaryName, payServiceDesc, payServiceMobileNumber,
          payServiceMobileSource, payServicesPhonePick, recyclerView, relPayServiceAmount,
          relRecyclerView, serviceDropDownImg, binding_showBalance, spinnerSelectChannelPayService,
          submitBtn, tvCommissionFee, tvCommissionFeeAmount, tvNetPayable, tvNetPayableAmount,
          tvSelectMobileNumber);
    }
    // Turns the numeric id held at the break into its full resource name, of the form
    // package:id/entry, so the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
