/*
 * Binds the views of the airtime layout to typed fields so callers reach them without repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods or hands an
 * already-inflated root to bind. Both paths end in bind, which looks up each required view by id,
 * wraps the included balance view in its own binding, and passes everything to the private
 * constructor. If any required view is absent, bind throws instead of returning a partly filled
 * object, so every public field is non-null once an instance exists.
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
 * Holder of view references only: every field is final and set once in the private constructor,
 * which only bind calls.
 */
public final class FragmentAirtimeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind also passes this same object in as
   * payMobileMoney.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields match the layout's id'ed views one to one and are never null on a
   * constructed instance, because bind checks each before construction.
   */
  @NonNull
  public final LinearLayout layoutComission;

  @NonNull
  public final RelativeLayout layoutPayServiceAmount;

  @NonNull
  public final RelativeLayout layoutSelectChannelPayService;

  @NonNull
  public final LinearLayout mPayServiceLayout;

  @NonNull
  public final LinearLayout mPayServiceLinLayout;

  /**
   * Not found by id: bind assigns the root view cast to RelativeLayout, so this is the same object
   * as rootView.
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
  public final RelativeLayout payServiceParent;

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
   * Nested binding for the included balance layout rather than a plain view, built by
   * ShowBalanceBinding.bind from the view found under the show_balance id.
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
   * Private, so instances come only from bind, after each argument has been found.
   */
  private FragmentAirtimeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutComission, @NonNull RelativeLayout layoutPayServiceAmount,
      @NonNull RelativeLayout layoutSelectChannelPayService, @NonNull LinearLayout mPayServiceLayout,
      @NonNull LinearLayout mPayServiceLinLayout, @NonNull RelativeLayout payMobileMoney,
      @NonNull TextView payServiceAccountCode, @NonNull EditText payServiceAmount,
      @NonNull EditText payServiceBenificaryName, @NonNull EditText payServiceDesc,
      @NonNull EditText payServiceMobileNumber, @NonNull TextView payServiceMobileSource,
      @NonNull RelativeLayout payServiceParent, @NonNull TextView payServicesPhonePick,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relPayServiceAmount,
      @NonNull RelativeLayout relRecyclerView, @NonNull ImageView serviceDropDownImg,
      @NonNull ShowBalanceBinding showBalance, @NonNull Spinner spinnerSelectChannelPayService,
      @NonNull Button submitBtn, @NonNull TextView tvCommissionFee,
      @NonNull TextView tvCommissionFeeAmount, @NonNull TextView tvNetPayable,
      @NonNull TextView tvNetPayableAmount, @NonNull TextView tvSelectMobileNumber) {
    this.rootView = rootView;
    this.layoutComission = layoutComission;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.layoutSelectChannelPayService = layoutSelectChannelPayService;
    this.mPayServiceLayout = mPayServiceLayout;
    this.mPayServiceLinLayout = mPayServiceLinLayout;
    this.payMobileMoney = payMobileMoney;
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
    this.tvSelectMobileNumber = tvSelectMobileNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Required by ViewBinding; returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentAirtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which bind needs; giving parent still lets the root's layout params be generated, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_airtime, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if a required view is missing the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentAirtimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these ids may sit at any depth;
      // setting id before every lookup keeps it on the latest attempt, the one that failed when
      // the block is left.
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

      id = R.id.mPay_service_layout;
      LinearLayout mPayServiceLayout = rootView.findViewById(id);
      if (mPayServiceLayout == null) {
        break missingId;
      }

      id = R.id.mPay_service_lin_layout;
      LinearLayout mPayServiceLinLayout = rootView.findViewById(id);
      if (mPayServiceLinLayout == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself serves as this view, and the cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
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
      // Fetched as a plain View because its concrete type is left to ShowBalanceBinding.bind,
      // which builds the nested binding from it.
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, since nothing
      // here catches it.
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // the same object already held in payMobileMoney.
      return new FragmentAirtimeBinding((RelativeLayout) rootView, layoutComission,
          layoutPayServiceAmount, layoutSelectChannelPayService, mPayServiceLayout,
          mPayServiceLinLayout, payMobileMoney, payServiceAccountCode, payServiceAmount,
          payServiceBenificaryName, payServiceDesc, payServiceMobileNumber, payServiceMobileSource,
          payServiceParent, payServicesPhonePick, recyclerView, relPayServiceAmount, relRecyclerView,
          serviceDropDownImg, binding_showBalance, spinnerSelectChannelPayService, submitBtn,
          tvCommissionFee, tvCommissionFeeAmount, tvNetPayable, tvNetPayableAmount,
          tvSelectMobileNumber);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:type/entry, so the message names the element that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a missing view; no
    // binding object is created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
