/*
 * Gives typed, final references to the views of the fragment_transfer_to_bank layout, so callers
 * skip repeated lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up every required id under that root, wraps the two included layouts in their own
 * binding objects and hands everything to the private constructor. The fields are set once at bind
 * time, so a binding describes only the tree it was bound to. If any required id is absent, bind
 * stops at the first missing one and throws rather than returning a partly filled object.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class FragmentTransferToBankBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind also passes this same object as
   * transferToBank, so both fields refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBenificaryDeatilBtn;

  @NonNull
  public final RelativeLayout countryCodeLayout;

  @NonNull
  public final TextView errorMobileMoneyLimit;

  /**
   * Declared as AutoCompleteTextView, so the layout must put that type or a subclass at this id;
   * any other view type makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etAccountNo;

  @NonNull
  public final TextView isdBeneficiaryName;

  @NonNull
  public final LinearLayout layoutComission;

  /**
   * Distinct from layoutSelectBeneficiary below: each maps to its own id, and bind requires both
   * to be present.
   */
  @NonNull
  public final RelativeLayout layoutSelectBeneficary;

  @NonNull
  public final RelativeLayout layoutSelectBeneficiary;

  @NonNull
  public final LinearLayout mIsdParent;

  @NonNull
  public final LinearLayout mTransferToBank;

  @NonNull
  public final LinearLayout payMoneyParent;

  @NonNull
  public final TextView payServiceIsdName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relRecyclerView;

  /**
   * Binding of an included layout, not a plain view; the include's children are reached through
   * this object.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  @NonNull
  public final Spinner spinnerSelectBeneficiary;

  @NonNull
  public final EditText transferBankAmount;

  @NonNull
  public final EditText transferBankBankName;

  @NonNull
  public final EditText transferBankBenificiaryName;

  @NonNull
  public final EditText transferBankDescription;

  @NonNull
  public final Button transferBankSendBtn;

  /**
   * The root view itself, taken by cast instead of lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout transferToBank;

  /**
   * Also an included-layout binding, built in bind from the view found at the ttb_amount id.
   */
  @NonNull
  public final MobileMoneyAmountLayoutBinding ttbAmount;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private FragmentTransferToBankBinding(@NonNull LinearLayout rootView,
      @NonNull Button addBenificaryDeatilBtn, @NonNull RelativeLayout countryCodeLayout,
      @NonNull TextView errorMobileMoneyLimit, @NonNull AutoCompleteTextView etAccountNo,
      @NonNull TextView isdBeneficiaryName, @NonNull LinearLayout layoutComission,
      @NonNull RelativeLayout layoutSelectBeneficary,
      @NonNull RelativeLayout layoutSelectBeneficiary, @NonNull LinearLayout mIsdParent,
      @NonNull LinearLayout mTransferToBank, @NonNull LinearLayout payMoneyParent,
      @NonNull TextView payServiceIsdName, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relRecyclerView, @NonNull ShowBalanceBinding showBalance,
      @NonNull Spinner spinnerSelectBeneficiary, @NonNull EditText transferBankAmount,
      @NonNull EditText transferBankBankName, @NonNull EditText transferBankBenificiaryName,
      @NonNull EditText transferBankDescription, @NonNull Button transferBankSendBtn,
      @NonNull LinearLayout transferToBank, @NonNull MobileMoneyAmountLayoutBinding ttbAmount,
      @NonNull TextView tvCommissionFee, @NonNull TextView tvCommissionFeeAmount,
      @NonNull TextView tvNetPayable, @NonNull TextView tvNetPayableAmount,
      @NonNull TextView tvSelectBeneficiary) {
    this.rootView = rootView;
    this.addBenificaryDeatilBtn = addBenificaryDeatilBtn;
    this.countryCodeLayout = countryCodeLayout;
    this.errorMobileMoneyLimit = errorMobileMoneyLimit;
    this.etAccountNo = etAccountNo;
    this.isdBeneficiaryName = isdBeneficiaryName;
    this.layoutComission = layoutComission;
    this.layoutSelectBeneficary = layoutSelectBeneficary;
    this.layoutSelectBeneficiary = layoutSelectBeneficiary;
    this.mIsdParent = mIsdParent;
    this.mTransferToBank = mTransferToBank;
    this.payMoneyParent = payMoneyParent;
    this.payServiceIsdName = payServiceIsdName;
    this.recyclerView = recyclerView;
    this.relRecyclerView = relRecyclerView;
    this.showBalance = showBalance;
    this.spinnerSelectBeneficiary = spinnerSelectBeneficiary;
    this.transferBankAmount = transferBankAmount;
    this.transferBankBankName = transferBankBankName;
    this.transferBankBenificiaryName = transferBankBenificiaryName;
    this.transferBankDescription = transferBankDescription;
    this.transferBankSendBtn = transferBankSendBtn;
    this.transferToBank = transferToBank;
    this.ttbAmount = ttbAmount;
    this.tvCommissionFee = tvCommissionFee;
    this.tvCommissionFeeAmount = tvCommissionFeeAmount;
    this.tvNetPayable = tvNetPayable;
    this.tvNetPayableAmount = tvNetPayableAmount;
    this.tvSelectBeneficiary = tvSelectBeneficiary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object stored by the constructor; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static FragmentTransferToBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no parent-derived layout
    // params and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferToBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attachment is forced off here and done once by addView below. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transfer_to_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the lookups cover the same tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentTransferToBankBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just tried, so
    // the code after the block reports exactly that view. A full pass returns from inside and
    // never reaches that code. Lookups run in a fixed order, so when several views are missing
    // only the first in this order is named.
    missingId: {
      id = R.id.add_benificary_deatil_btn;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id; the generic result is cast to the declared type when assigned.
      Button addBenificaryDeatilBtn = rootView.findViewById(id);
      if (addBenificaryDeatilBtn == null) {
        break missingId;
      }

      id = R.id.country_code_layout;
      RelativeLayout countryCodeLayout = rootView.findViewById(id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.error_mobile_money_limit;
      TextView errorMobileMoneyLimit = rootView.findViewById(id);
      if (errorMobileMoneyLimit == null) {
        break missingId;
      }

      id = R.id.et_account_no;
      AutoCompleteTextView etAccountNo = rootView.findViewById(id);
      if (etAccountNo == null) {
        break missingId;
      }

      id = R.id.isd_beneficiary_name;
      TextView isdBeneficiaryName = rootView.findViewById(id);
      if (isdBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.layout_comission;
      LinearLayout layoutComission = rootView.findViewById(id);
      if (layoutComission == null) {
        break missingId;
      }

      id = R.id.layout_select_beneficary;
      RelativeLayout layoutSelectBeneficary = rootView.findViewById(id);
      if (layoutSelectBeneficary == null) {
        break missingId;
      }

      id = R.id.layout_select_beneficiary;
      RelativeLayout layoutSelectBeneficiary = rootView.findViewById(id);
      if (layoutSelectBeneficiary == null) {
        break missingId;
      }

      id = R.id.mIsd_parent;
      LinearLayout mIsdParent = rootView.findViewById(id);
      if (mIsdParent == null) {
        break missingId;
      }

      id = R.id.mTransfer_to_bank;
      LinearLayout mTransferToBank = rootView.findViewById(id);
      if (mTransferToBank == null) {
        break missingId;
      }

      id = R.id.pay_money_parent;
      LinearLayout payMoneyParent = rootView.findViewById(id);
      if (payMoneyParent == null) {
        break missingId;
      }

      id = R.id.pay_service_isd_name;
      TextView payServiceIsdName = rootView.findViewById(id);
      if (payServiceIsdName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_recyclerView;
      RelativeLayout relRecyclerView = rootView.findViewById(id);
      if (relRecyclerView == null) {
        break missingId;
      }

      id = R.id.show_balance;
      // Looked up as a plain View because it is the root of an included layout; the null check
      // comes before wrapping, so a missing include is reported under this id.
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // Wraps the include's root so its own children are resolved by its binding class; that
      // binding completes before the remaining lookups here continue.
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      id = R.id.spinner_select_beneficiary;
      Spinner spinnerSelectBeneficiary = rootView.findViewById(id);
      if (spinnerSelectBeneficiary == null) {
        break missingId;
      }

      id = R.id.transfer_bank_amount;
      EditText transferBankAmount = rootView.findViewById(id);
      if (transferBankAmount == null) {
        break missingId;
      }

      id = R.id.transfer_bank_bank_name;
      EditText transferBankBankName = rootView.findViewById(id);
      if (transferBankBankName == null) {
        break missingId;
      }

      id = R.id.transfer_bank_benificiary_name;
      EditText transferBankBenificiaryName = rootView.findViewById(id);
      if (transferBankBenificiaryName == null) {
        break missingId;
      }

      id = R.id.transfer_bank_description;
      EditText transferBankDescription = rootView.findViewById(id);
      if (transferBankDescription == null) {
        break missingId;
      }

      id = R.id.transfer_bank_send_btn;
      Button transferBankSendBtn = rootView.findViewById(id);
      if (transferBankSendBtn == null) {
        break missingId;
      }

      // The root is the view for this field, so no lookup or null check is needed; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout transferToBank = (LinearLayout) rootView;

      id = R.id.ttb_amount;
      View ttbAmount = rootView.findViewById(id);
      if (ttbAmount == null) {
        break missingId;
      }
      // Same pattern as showBalance: the include's root is found first, then wrapped in its own
      // binding.
      MobileMoneyAmountLayoutBinding binding_ttbAmount = MobileMoneyAmountLayoutBinding.bind(ttbAmount);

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

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter and also passed as transferToBank.
      return new FragmentTransferToBankBinding((LinearLayout) rootView, addBenificaryDeatilBtn,
          countryCodeLayout, errorMobileMoneyLimit, etAccountNo, isdBeneficiaryName,
          layoutComission, layoutSelectBeneficary, layoutSelectBeneficiary, mIsdParent,
          mTransferToBank, payMoneyParent, payServiceIsdName, recyclerView, relRecyclerView,
          binding_showBalance, spinnerSelectBeneficiary, transferBankAmount, transferBankBankName,
          transferBankBenificiaryName, transferBankDescription, transferBankSendBtn,
          transferToBank, binding_ttbAmount, tvCommissionFee, tvCommissionFeeAmount, tvNetPayable,
          tvNetPayableAmount, tvSelectBeneficiary);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // failure on the send button yields a name ending in id/transfer_bank_send_btn, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view fails at bind time instead of surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
