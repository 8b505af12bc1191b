/*
 * Holds typed references to the views of the fragment_mobile_money layout, so callers reach them
 * without doing their own lookups. The two inflate methods build the view tree and hand its root
 * to bind. bind looks up each required id in a fixed order and either returns a fully populated
 * instance or throws, naming the first id it could not find. Two ids point at included layouts,
 * which are wrapped in their own binding types rather than stored as plain views. An instance
 * keeps no state beyond these final references, all set once in the private constructor.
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
 * The constructor is private, so instances come only from bind, which hands every field a non-null
 * view.
 */
public final class FragmentMobileMoneyBinding implements ViewBinding {
  /**
   * The layout's root; bind passes this same object as payMobileMoney, so getRoot and that field
   * return one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addBenificaryDeatilBtn;

  @NonNull
  public final RelativeLayout beneficiaryCountryCodeLayout;

  @NonNull
  public final TextView beneficiaryIsdName;

  @NonNull
  public final LinearLayout layoutComission;

  @NonNull
  public final RelativeLayout layoutPayServiceAmount;

  @NonNull
  public final RelativeLayout layoutSelectBeneficary;

  @NonNull
  public final RelativeLayout layoutSelectChannelPayService;

  @NonNull
  public final RelativeLayout layoutSelectSenderType;

  @NonNull
  public final LinearLayout linearSenderIdLayout;

  @NonNull
  public final LinearLayout mIsdParent;

  @NonNull
  public final LinearLayout mPayServiceLinLayout;

  /**
   * Wraps the included view with id mobile_money_amount; its inner views are reached through this
   * nested binding, not through fields of this class.
   */
  @NonNull
  public final MobileMoneyAmountLayoutBinding mobileMoneyAmount;

  /**
   * Not looked up by id: bind sets it to the root view itself.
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
  public final Spinner selectSpinnerSenderIdType;

  @NonNull
  public final EditText senderAddress;

  @NonNull
  public final EditText senderCity;

  @NonNull
  public final TextView senderDateOfBirth;

  @NonNull
  public final EditText senderIdNumber;

  @NonNull
  public final EditText senderReciverFirstName;

  @NonNull
  public final EditText senderReciverLastName;

  @NonNull
  public final ImageView serviceDropDown;

  @NonNull
  public final ImageView serviceDropDownImg;

  /**
   * Wraps the included view with id show_balance, the same way as mobileMoneyAmount.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  @NonNull
  public final Spinner spinnerSelectBeneficiary;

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
  public final TextView tvSelectBeneficiary;

  @NonNull
  public final TextView tvSelectPayChannelName;

  @NonNull
  public final TextView tvSenderType;

  /**
   * Only stores its arguments and checks nothing, relying on bind to have found each view first;
   * adding a view means adding a field, a parameter here and an argument at the return in bind,
   * all in matching positions.
   */
  private FragmentMobileMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addBenificaryDeatilBtn, @NonNull RelativeLayout beneficiaryCountryCodeLayout,
      @NonNull TextView beneficiaryIsdName, @NonNull LinearLayout layoutComission,
      @NonNull RelativeLayout layoutPayServiceAmount, @NonNull RelativeLayout layoutSelectBeneficary,
      @NonNull RelativeLayout layoutSelectChannelPayService,
      @NonNull RelativeLayout layoutSelectSenderType, @NonNull LinearLayout linearSenderIdLayout,
      @NonNull LinearLayout mIsdParent, @NonNull LinearLayout mPayServiceLinLayout,
      @NonNull MobileMoneyAmountLayoutBinding mobileMoneyAmount,
      @NonNull RelativeLayout payMobileMoney, @NonNull TextView payServiceAccountCode,
      @NonNull EditText payServiceAmount, @NonNull EditText payServiceBenificaryName,
      @NonNull EditText payServiceDesc, @NonNull EditText payServiceMobileNumber,
      @NonNull TextView payServiceMobileSource, @NonNull RelativeLayout payServiceParent,
      @NonNull TextView payServicesPhonePick, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relPayServiceAmount, @NonNull RelativeLayout relRecyclerView,
      @NonNull Spinner selectSpinnerSenderIdType, @NonNull EditText senderAddress,
      @NonNull EditText senderCity, @NonNull TextView senderDateOfBirth,
      @NonNull EditText senderIdNumber, @NonNull EditText senderReciverFirstName,
      @NonNull EditText senderReciverLastName, @NonNull ImageView serviceDropDown,
      @NonNull ImageView serviceDropDownImg, @NonNull ShowBalanceBinding showBalance,
      @NonNull Spinner spinnerSelectBeneficiary, @NonNull Spinner spinnerSelectChannelPayService,
      @NonNull Button submitBtn, @NonNull TextView tvCommissionFee,
      @NonNull TextView tvCommissionFeeAmount, @NonNull TextView tvNetPayable,
      @NonNull TextView tvNetPayableAmount, @NonNull TextView tvSelectBeneficiary,
      @NonNull TextView tvSelectPayChannelName, @NonNull TextView tvSenderType) {
    this.rootView = rootView;
    this.addBenificaryDeatilBtn = addBenificaryDeatilBtn;
    this.beneficiaryCountryCodeLayout = beneficiaryCountryCodeLayout;
    this.beneficiaryIsdName = beneficiaryIsdName;
    this.layoutComission = layoutComission;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.layoutSelectBeneficary = layoutSelectBeneficary;
    this.layoutSelectChannelPayService = layoutSelectChannelPayService;
    this.layoutSelectSenderType = layoutSelectSenderType;
    this.linearSenderIdLayout = linearSenderIdLayout;
    this.mIsdParent = mIsdParent;
    this.mPayServiceLinLayout = mPayServiceLinLayout;
    this.mobileMoneyAmount = mobileMoneyAmount;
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
    this.selectSpinnerSenderIdType = selectSpinnerSenderIdType;
    this.senderAddress = senderAddress;
    this.senderCity = senderCity;
    this.senderDateOfBirth = senderDateOfBirth;
    this.senderIdNumber = senderIdNumber;
    this.senderReciverFirstName = senderReciverFirstName;
    this.senderReciverLastName = senderReciverLastName;
    this.serviceDropDown = serviceDropDown;
    this.serviceDropDownImg = serviceDropDownImg;
    this.showBalance = showBalance;
    this.spinnerSelectBeneficiary = spinnerSelectBeneficiary;
    this.spinnerSelectChannelPayService = spinnerSelectChannelPayService;
    this.submitBtn = submitBtn;
    this.tvCommissionFee = tvCommissionFee;
    this.tvCommissionFeeAmount = tvCommissionFeeAmount;
    this.tvNetPayable = tvNetPayable;
    this.tvNetPayableAmount = tvNetPayableAmount;
    this.tvSelectBeneficiary = tvSelectBeneficiary;
    this.tvSelectPayChannelName = tvSelectPayChannelName;
    this.tvSenderType = tvSenderType;
  }

  /**
   * Returns the root narrowed to RelativeLayout, which the View-typed getRoot of ViewBinding
   * allows through a covariant return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree is built detached and the caller is left to place
    // getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, which is the view bind needs; a parent, when given, still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.fragment_mobile_money, parent, false);
    // Attaching is done by hand after inflation; a true flag needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in the order below and returns the binding or
   * throws. Example: if pay_service_amount is absent, the lookups before it succeed, id is left at
   * R.id.pay_service_amount, the block is left, and the exception reports that id's resource name.
   * No later ids are checked, so only the first missing view is ever reported.
   */
  @NonNull
  public static FragmentMobileMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still naming the missing view;
    // reaching the return inside means every lookup succeeded.
    missingId: {
      // id is reassigned before each lookup so that it always holds the id being checked when a
      // break happens.
      id = R.id.add_benificary_deatil_btn;
      // findViewById is generic, so the result is cast to the local's type; a view with this id
      // but a different class fails with ClassCastException rather than the missing-view
      // exception.
      Button addBenificaryDeatilBtn = rootView.findViewById(id);
      if (addBenificaryDeatilBtn == null) {
        break missingId;
      }

      id = R.id.beneficiary_country_code_layout;
      RelativeLayout beneficiaryCountryCodeLayout = rootView.findViewById(id);
      if (beneficiaryCountryCodeLayout == null) {
        break missingId;
      }

      id = R.id.beneficiary_isd_name;
      TextView beneficiaryIsdName = rootView.findViewById(id);
      if (beneficiaryIsdName == null) {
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

      id = R.id.layout_select_beneficary;
      RelativeLayout layoutSelectBeneficary = rootView.findViewById(id);
      if (layoutSelectBeneficary == null) {
        break missingId;
      }

      id = R.id.layout_select_channel_pay_service;
      RelativeLayout layoutSelectChannelPayService = rootView.findViewById(id);
      if (layoutSelectChannelPayService == null) {
        break missingId;
      }

      id = R.id.layout_select_sender_type;
      RelativeLayout layoutSelectSenderType = rootView.findViewById(id);
      if (layoutSelectSenderType == null) {
        break missingId;
      }

      id = R.id.linear_sender_id_layout;
      LinearLayout linearSenderIdLayout = rootView.findViewById(id);
      if (linearSenderIdLayout == null) {
        break missingId;
      }

      id = R.id.mIsd_parent;
      LinearLayout mIsdParent = rootView.findViewById(id);
      if (mIsdParent == null) {
        break missingId;
      }

      id = R.id.mPay_service_lin_layout;
      LinearLayout mPayServiceLinLayout = rootView.findViewById(id);
      if (mPayServiceLinLayout == null) {
        break missingId;
      }

      id = R.id.mobile_money_amount;
      // An included layout is found as a plain View; its nested binding is built from it right
      // after the null check.
      View mobileMoneyAmount = rootView.findViewById(id);
      if (mobileMoneyAmount == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind, so the included layout's inner views are
      // checked by that call, not by this method.
      MobileMoneyAmountLayoutBinding binding_mobileMoneyAmount = MobileMoneyAmountLayoutBinding.bind(mobileMoneyAmount);

      // The root itself stands for this id, so no lookup or null check is made; the cast throws
      // ClassCastException if rootView is not a RelativeLayout, before any later id is checked.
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

      id = R.id.select_spinner_sender_id_type;
      Spinner selectSpinnerSenderIdType = rootView.findViewById(id);
      if (selectSpinnerSenderIdType == null) {
        break missingId;
      }

      id = R.id.sender_address;
      EditText senderAddress = rootView.findViewById(id);
      if (senderAddress == null) {
        break missingId;
      }

      id = R.id.sender_city;
      EditText senderCity = rootView.findViewById(id);
      if (senderCity == null) {
        break missingId;
      }

      id = R.id.sender_date_of_birth;
      TextView senderDateOfBirth = rootView.findViewById(id);
      if (senderDateOfBirth == null) {
        break missingId;
      }

      id = R.id.sender_id_number;
      EditText senderIdNumber = rootView.findViewById(id);
      if (senderIdNumber == null) {
        break missingId;
      }

      id = R.id.sender_reciver_first_name;
      EditText senderReciverFirstName = rootView.findViewById(id);
      if (senderReciverFirstName == null) {
        break missingId;
      }

      id = R.id.sender_reciver_last_name;
      EditText senderReciverLastName = rootView.findViewById(id);
      if (senderReciverLastName == null) {
        break missingId;
      }

      id = R.id.service_drop_down;
      ImageView serviceDropDown = rootView.findViewById(id);
      if (serviceDropDown == null) {
        break missingId;
      }

      id = R.id.service_drop_down_img;
      ImageView serviceDropDownImg = rootView.findViewById(id);
      if (serviceDropDownImg == null) {
        break missingId;
      }

      id = R.id.show_balance;
      // Same pattern as mobile_money_amount: a plain View lookup, then the included layout's
      // binding.
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      id = R.id.spinner_select_beneficiary;
      Spinner spinnerSelectBeneficiary = rootView.findViewById(id);
      if (spinnerSelectBeneficiary == null) {
        break missingId;
      }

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

      id = R.id.tv_select_beneficiary;
      TextView tvSelectBeneficiary = rootView.findViewById(id);
      if (tvSelectBeneficiary == null) {
        break missingId;
      }

      id = R.id.tv_select_pay_channel_name;
      TextView tvSelectPayChannelName = rootView.findViewById(id);
      if (tvSelectPayChannelName == null) {
        break missingId;
      }

      id = R.id.tv_sender_type;
      TextView tvSenderType = rootView.findViewById(id);
      if (tvSenderType == null) {
        break missingId;
      }

      // Reached only when no break was taken; the root is cast again for the rootView field, so
      // rootView and payMobileMoney hold the same object.
      return new FragmentMobileMoneyBinding((RelativeLayout) rootView, addBenificaryDeatilBtn,
          beneficiaryCountryCodeLayout, beneficiaryIsdName, layoutComission,
          layoutPayServiceAmount, layoutSelectBeneficary, layoutSelectChannelPayService,
          layoutSelectSenderType, linearSenderIdLayout, mIsdParent, mPayServiceLinLayout,
          binding_mobileMoneyAmount, payMobileMoney, payServiceAccountCode, payServiceAmount,
          payServiceBenificaryName, payServiceDesc, payServiceMobileNumber, payServiceMobileSource,
          payServiceParent, payServicesPhonePick, recyclerView, relPayServiceAmount, relRecyclerView,
          selectSpinnerSenderIdType, senderAddress, senderCity, senderDateOfBirth, senderIdNumber,
          senderReciverFirstName, senderReciverLastName, serviceDropDown, serviceDropDownImg,
          binding_showBalance, spinnerSelectBeneficiary, spinnerSelectChannelPayService, submitBtn,
          tvCommissionFee, tvCommissionFeeAmount, tvNetPayable, tvNetPayableAmount,
          tvSelectBeneficiary, tvSelectPayChannelName, tvSenderType);
    }
    // Turns the numeric id into its package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a missing view, so callers see the same exception type for
    // any absent id, with the name telling them which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
