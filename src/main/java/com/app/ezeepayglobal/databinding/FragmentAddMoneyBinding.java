/*
 * Gives typed fields for the views of the fragment_add_money layout, so callers can reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller with an already
 * inflated root can call bind directly. bind looks up each required child by ID and wraps the two
 * included sub-layouts in their own binding objects. It then passes everything to the private
 * constructor, so an instance exists only when every lookup succeeded. The root must be a
 * RelativeLayout, and getRoot returns that same view.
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
 * Holds one final reference per view. Nothing reassigns them, so they stay tied to the single view
 * tree given to bind for the life of the object.
 */
public final class FragmentAddMoneyBinding implements ViewBinding {
  /**
   * The inflated layout root. It is the same object as parentAddMoney, because bind casts the root
   * rather than searching for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCardBtn;

  @NonNull
  public final LinearLayout addMoneyAmountEdit;

  @NonNull
  public final EditText addMoneyAmountEt;

  @NonNull
  public final EditText addMoneyInvoiceEt;

  @NonNull
  public final Button creditDebitAddMoneyBtn;

  @NonNull
  public final RelativeLayout creditDebitCardOptionLayout;

  @NonNull
  public final RelativeLayout layoutAddMoneyList;

  @NonNull
  public final LinearLayout layoutComission;

  @NonNull
  public final RelativeLayout layoutPayServiceAmount;

  @NonNull
  public final RelativeLayout layoutSelectChannelPayService;

  @NonNull
  public final LinearLayout mPayServiceLinLayout;

  @NonNull
  public final Button mobbileMoneyAddMoneyBtn;

  /**
   * Binding for the included layout found under R.id.mobile_money_amount. The views inside that
   * layout are reached through this object, not through fields of this class.
   */
  @NonNull
  public final MobileMoneyAmountLayoutBinding mobileMoneyAmount;

  @NonNull
  public final RelativeLayout mobileMoneyRadioOptionLayout;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Button ngnAddMoneyBtn;

  @NonNull
  public final RelativeLayout ngnCardOptionLayout;

  /**
   * Not looked up by ID. bind takes it from the root itself, so it always equals rootView and can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout parentAddMoney;

  @NonNull
  public final EditText payServiceBenificaryName;

  @NonNull
  public final EditText payServiceDesc;

  @NonNull
  public final TextView payServiceMobileSource;

  @NonNull
  public final TextView payServicesPhonePick;

  @NonNull
  public final RecyclerView rcvAddMoney;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView serviceDropDownImg;

  /**
   * Binding for the included layout found under R.id.show_balance, built the same way as
   * mobileMoneyAmount.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  @NonNull
  public final Spinner spinnerAddCardList;

  @NonNull
  public final Spinner spinnerSelectChannel;

  @NonNull
  public final TextView tvCommissionFee;

  @NonNull
  public final TextView tvCommissionFeeAmount;

  @NonNull
  public final TextView tvNetPayable;

  @NonNull
  public final TextView tvNetPayableAmount;

  @NonNull
  public final TextView tvSelectCardNumber;

  @NonNull
  public final TextView txtCurrencyInCd;

  @NonNull
  public final TextView txtCurrencyInDollar;

  /**
   * Private, so bind is the only way to build an instance. It only copies its arguments into
   * fields, so the non-null promise on every field rests on the checks bind makes before calling
   * it.
   */
  private FragmentAddMoneyBinding(@NonNull RelativeLayout rootView, @NonNull Button addCardBtn,
      @NonNull LinearLayout addMoneyAmountEdit, @NonNull EditText addMoneyAmountEt,
      @NonNull EditText addMoneyInvoiceEt, @NonNull Button creditDebitAddMoneyBtn,
      @NonNull RelativeLayout creditDebitCardOptionLayout,
      @NonNull RelativeLayout layoutAddMoneyList, @NonNull LinearLayout layoutComission,
      @NonNull RelativeLayout layoutPayServiceAmount,
      @NonNull RelativeLayout layoutSelectChannelPayService,
      @NonNull LinearLayout mPayServiceLinLayout, @NonNull Button mobbileMoneyAddMoneyBtn,
      @NonNull MobileMoneyAmountLayoutBinding mobileMoneyAmount,
      @NonNull RelativeLayout mobileMoneyRadioOptionLayout, @NonNull EditText mobileNumber,
      @NonNull Button ngnAddMoneyBtn, @NonNull RelativeLayout ngnCardOptionLayout,
      @NonNull RelativeLayout parentAddMoney, @NonNull EditText payServiceBenificaryName,
      @NonNull EditText payServiceDesc, @NonNull TextView payServiceMobileSource,
      @NonNull TextView payServicesPhonePick, @NonNull RecyclerView rcvAddMoney,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView serviceDropDownImg,
      @NonNull ShowBalanceBinding showBalance, @NonNull Spinner spinnerAddCardList,
      @NonNull Spinner spinnerSelectChannel, @NonNull TextView tvCommissionFee,
      @NonNull TextView tvCommissionFeeAmount, @NonNull TextView tvNetPayable,
      @NonNull TextView tvNetPayableAmount, @NonNull TextView tvSelectCardNumber,
      @NonNull TextView txtCurrencyInCd, @NonNull TextView txtCurrencyInDollar) {
    this.rootView = rootView;
    this.addCardBtn = addCardBtn;
    this.addMoneyAmountEdit = addMoneyAmountEdit;
    this.addMoneyAmountEt = addMoneyAmountEt;
    this.addMoneyInvoiceEt = addMoneyInvoiceEt;
    this.creditDebitAddMoneyBtn = creditDebitAddMoneyBtn;
    this.creditDebitCardOptionLayout = creditDebitCardOptionLayout;
    this.layoutAddMoneyList = layoutAddMoneyList;
    this.layoutComission = layoutComission;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.layoutSelectChannelPayService = layoutSelectChannelPayService;
    this.mPayServiceLinLayout = mPayServiceLinLayout;
    this.mobbileMoneyAddMoneyBtn = mobbileMoneyAddMoneyBtn;
    this.mobileMoneyAmount = mobileMoneyAmount;
    this.mobileMoneyRadioOptionLayout = mobileMoneyRadioOptionLayout;
    this.mobileNumber = mobileNumber;
    this.ngnAddMoneyBtn = ngnAddMoneyBtn;
    this.ngnCardOptionLayout = ngnCardOptionLayout;
    this.parentAddMoney = parentAddMoney;
    this.payServiceBenificaryName = payServiceBenificaryName;
    this.payServiceDesc = payServiceDesc;
    this.payServiceMobileSource = payServiceMobileSource;
    this.payServicesPhonePick = payServicesPhonePick;
    this.rcvAddMoney = rcvAddMoney;
    this.relativeLayout = relativeLayout;
    this.serviceDropDownImg = serviceDropDownImg;
    this.showBalance = showBalance;
    this.spinnerAddCardList = spinnerAddCardList;
    this.spinnerSelectChannel = spinnerSelectChannel;
    this.tvCommissionFee = tvCommissionFee;
    this.tvCommissionFeeAmount = tvCommissionFeeAmount;
    this.tvNetPayable = tvNetPayable;
    this.tvNetPayableAmount = tvNetPayableAmount;
    this.tvSelectCardNumber = tvSelectCardNumber;
    this.txtCurrencyInCd = txtCurrencyInCd;
    this.txtCurrencyInDollar = txtCurrencyInDollar;
  }

  /**
   * Returns the root that bind received. It is typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. The root is attached
    // nowhere and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // attaching is done separately below. Passing the parent still lets the inflater build the
    // root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_add_money, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups and the missing-view check run in bind whether or not the root was attached to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds all the required IDs. It does no inflation
   * itself, and it throws rather than returning null when a view is absent.
   */
  @NonNull
  public static FragmentAddMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the final return to the error
    // code below it, with id still holding the ID being searched.
    missingId: {
      // id is reassigned before every lookup so that at a break it names the view that failed.
      // findViewById searches the root and all of its descendants.
      id = R.id.add_card_btn;
      Button addCardBtn = rootView.findViewById(id);
      if (addCardBtn == null) {
        break missingId;
      }

      id = R.id.add_money_amount_edit;
      LinearLayout addMoneyAmountEdit = rootView.findViewById(id);
      if (addMoneyAmountEdit == null) {
        break missingId;
      }

      id = R.id.add_money_amount_et;
      EditText addMoneyAmountEt = rootView.findViewById(id);
      if (addMoneyAmountEt == null) {
        break missingId;
      }

      id = R.id.add_money_invoice_et;
      EditText addMoneyInvoiceEt = rootView.findViewById(id);
      if (addMoneyInvoiceEt == null) {
        break missingId;
      }

      id = R.id.credit_debit_add_money_btn;
      Button creditDebitAddMoneyBtn = rootView.findViewById(id);
      if (creditDebitAddMoneyBtn == null) {
        break missingId;
      }

      id = R.id.credit_debit_card_option_layout;
      RelativeLayout creditDebitCardOptionLayout = rootView.findViewById(id);
      if (creditDebitCardOptionLayout == null) {
        break missingId;
      }

      id = R.id.layout_add_money_list;
      RelativeLayout layoutAddMoneyList = rootView.findViewById(id);
      if (layoutAddMoneyList == null) {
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

      id = R.id.mPay_service_lin_layout;
      LinearLayout mPayServiceLinLayout = rootView.findViewById(id);
      if (mPayServiceLinLayout == null) {
        break missingId;
      }

      id = R.id.mobbile_money_add_money_btn;
      Button mobbileMoneyAddMoneyBtn = rootView.findViewById(id);
      if (mobbileMoneyAddMoneyBtn == null) {
        break missingId;
      }

      id = R.id.mobile_money_amount;
      // Looked up as a plain View because it is the root of an included layout. The nested binding
      // is built only after the null check, so MobileMoneyAmountLayoutBinding.bind never receives
      // null.
      View mobileMoneyAmount = rootView.findViewById(id);
      if (mobileMoneyAmount == null) {
        break missingId;
      }
      // The constructor stores this binding object, not the raw view found above.
      MobileMoneyAmountLayoutBinding binding_mobileMoneyAmount = MobileMoneyAmountLayoutBinding.bind(mobileMoneyAmount);

      id = R.id.mobile_money_radio_option_layout;
      RelativeLayout mobileMoneyRadioOptionLayout = rootView.findViewById(id);
      if (mobileMoneyRadioOptionLayout == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = rootView.findViewById(id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.ngn_add_money_btn;
      Button ngnAddMoneyBtn = rootView.findViewById(id);
      if (ngnAddMoneyBtn == null) {
        break missingId;
      }

      id = R.id.ngn_card_option_layout;
      RelativeLayout ngnCardOptionLayout = rootView.findViewById(id);
      if (ngnCardOptionLayout == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup. If the layout's root is not a
      // RelativeLayout, this line throws ClassCastException rather than the missing-view error.
      RelativeLayout parentAddMoney = (RelativeLayout) rootView;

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

      id = R.id.rcv_add_money;
      RecyclerView rcvAddMoney = rootView.findViewById(id);
      if (rcvAddMoney == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.service_drop_down_img;
      ImageView serviceDropDownImg = rootView.findViewById(id);
      if (serviceDropDownImg == null) {
        break missingId;
      }

      id = R.id.show_balance;
      // Same pattern as the mobile money amount: found as a View, then wrapped by
      // ShowBalanceBinding.bind only after the null check.
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      id = R.id.spinner_add_card_list;
      Spinner spinnerAddCardList = rootView.findViewById(id);
      if (spinnerAddCardList == null) {
        break missingId;
      }

      id = R.id.spinner_select_channel;
      Spinner spinnerSelectChannel = rootView.findViewById(id);
      if (spinnerSelectChannel == null) {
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

      id = R.id.tv_select_card_number;
      TextView tvSelectCardNumber = rootView.findViewById(id);
      if (tvSelectCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_currency_in_cd;
      TextView txtCurrencyInCd = rootView.findViewById(id);
      if (txtCurrencyInCd == null) {
        break missingId;
      }

      id = R.id.txt_currency_in_dollar;
      TextView txtCurrencyInDollar = rootView.findViewById(id);
      if (txtCurrencyInDollar == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again and passed as
      // rootView, and it is also passed a second time through parentAddMoney.
      return new FragmentAddMoneyBinding((RelativeLayout) rootView, addCardBtn, addMoneyAmountEdit,
          addMoneyAmountEt, addMoneyInvoiceEt, creditDebitAddMoneyBtn,
          creditDebitCardOptionLayout, layoutAddMoneyList, layoutComission,
          layoutPayServiceAmount, layoutSelectChannelPayService, mPayServiceLinLayout,
          mobbileMoneyAddMoneyBtn, binding_mobileMoneyAmount, mobileMoneyRadioOptionLayout,
          mobileNumber, ngnAddMoneyBtn, ngnCardOptionLayout, parentAddMoney, payServiceBenificaryName,
          payServiceDesc, payServiceMobileSource, payServicesPhonePick, rcvAddMoney, relativeLayout,
          serviceDropDownImg, binding_showBalance, spinnerAddCardList, spinnerSelectChannel,
          tvCommissionFee, tvCommissionFeeAmount, tvNetPayable, tvNetPayableAmount,
          tvSelectCardNumber, txtCurrencyInCd, txtCurrencyInDollar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if every
    // earlier view exists but R.id.layout_comission is absent, the message ends with the app
    // package followed by :id/layout_comission.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it propagates unchanged out of bind and out
    // of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
