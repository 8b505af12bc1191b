/*
 * Binds the gift-voucher payment screen's layout to typed view references so fragment code can
 * reach its buttons, spinners, text fields, list and fee rows without its own lookups. The inflate
 * overloads build the view tree and pass its root to bind, which finds each required view by ID in
 * a fixed order, wraps the nested balance area in its own binding, and hands everything to the
 * private constructor. Once an instance exists, every field refers to a view in the same tree, and
 * getRoot returns the top of that tree for the fragment to show.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentIntGiftVoucherBinding implements ViewBinding {
  /**
   * Top of the bound tree; getRoot returns it, and giftVoucherPareent refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button giftVoucherBtnPayMoney;

  @NonNull
  public final RelativeLayout giftVoucherCountryCodeLayout;

  @NonNull
  public final TextView giftVoucherIsdName;

  @NonNull
  public final TextView giftVoucherOperatorName;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout giftVoucherPareent;

  @NonNull
  public final EditText giftVoucherPayAccountNumber;

  @NonNull
  public final EditText giftVoucherPayBeneficiaryName;

  @NonNull
  public final EditText giftVoucherPayServiceDesc;

  @NonNull
  public final TextView giftVoucherProductName;

  @NonNull
  public final RelativeLayout giftVoucherRelOperatorName;

  @NonNull
  public final RelativeLayout giftVoucherRelProductName;

  @NonNull
  public final RelativeLayout giftVoucherRelServiceName;

  @NonNull
  public final TextView giftVoucherServiceName;

  @NonNull
  public final Spinner giftVoucherSpinnerOperatorName;

  @NonNull
  public final Spinner giftVoucherSpinnerProductName;

  @NonNull
  public final Spinner giftVoucherSpinnerServiceName;

  @NonNull
  public final LinearLayout layoutComission;

  @NonNull
  public final LinearLayout mIsdParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relRecyclerView;

  /**
   * Nested binding for the included balance section; its views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  @NonNull
  public final TextView tvCommissionFee;

  @NonNull
  public final TextView tvCommissionFeeAmount;

  @NonNull
  public final TextView tvNetPayable;

  @NonNull
  public final TextView tvNetPayableAmount;

  private FragmentIntGiftVoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull Button giftVoucherBtnPayMoney, @NonNull RelativeLayout giftVoucherCountryCodeLayout,
      @NonNull TextView giftVoucherIsdName, @NonNull TextView giftVoucherOperatorName,
      @NonNull RelativeLayout giftVoucherPareent, @NonNull EditText giftVoucherPayAccountNumber,
      @NonNull EditText giftVoucherPayBeneficiaryName,
      @NonNull EditText giftVoucherPayServiceDesc, @NonNull TextView giftVoucherProductName,
      @NonNull RelativeLayout giftVoucherRelOperatorName,
      @NonNull RelativeLayout giftVoucherRelProductName,
      @NonNull RelativeLayout giftVoucherRelServiceName, @NonNull TextView giftVoucherServiceName,
      @NonNull Spinner giftVoucherSpinnerOperatorName,
      @NonNull Spinner giftVoucherSpinnerProductName,
      @NonNull Spinner giftVoucherSpinnerServiceName, @NonNull LinearLayout layoutComission,
      @NonNull LinearLayout mIsdParent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relRecyclerView, @NonNull ShowBalanceBinding showBalance,
      @NonNull TextView tvCommissionFee, @NonNull TextView tvCommissionFeeAmount,
      @NonNull TextView tvNetPayable, @NonNull TextView tvNetPayableAmount) {
    this.rootView = rootView;
    this.giftVoucherBtnPayMoney = giftVoucherBtnPayMoney;
    this.giftVoucherCountryCodeLayout = giftVoucherCountryCodeLayout;
    this.giftVoucherIsdName = giftVoucherIsdName;
    this.giftVoucherOperatorName = giftVoucherOperatorName;
    this.giftVoucherPareent = giftVoucherPareent;
    this.giftVoucherPayAccountNumber = giftVoucherPayAccountNumber;
    this.giftVoucherPayBeneficiaryName = giftVoucherPayBeneficiaryName;
    this.giftVoucherPayServiceDesc = giftVoucherPayServiceDesc;
    this.giftVoucherProductName = giftVoucherProductName;
    this.giftVoucherRelOperatorName = giftVoucherRelOperatorName;
    this.giftVoucherRelProductName = giftVoucherRelProductName;
    this.giftVoucherRelServiceName = giftVoucherRelServiceName;
    this.giftVoucherServiceName = giftVoucherServiceName;
    this.giftVoucherSpinnerOperatorName = giftVoucherSpinnerOperatorName;
    this.giftVoucherSpinnerProductName = giftVoucherSpinnerProductName;
    this.giftVoucherSpinnerServiceName = giftVoucherSpinnerServiceName;
    this.layoutComission = layoutComission;
    this.mIsdParent = mIsdParent;
    this.recyclerView = recyclerView;
    this.relRecyclerView = relRecyclerView;
    this.showBalance = showBalance;
    this.tvCommissionFee = tvCommissionFee;
    this.tvCommissionFeeAmount = tvCommissionFeeAmount;
    this.tvNetPayable = tvNetPayable;
    this.tvNetPayableAmount = tvNetPayableAmount;
  }

  /**
   * Returns the same RelativeLayout that bind cast from the view it received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * not added to one; the caller must attach it.
   */
  @NonNull
  public static FragmentIntGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, because inflating with attach true would
    // return the parent rather than the layout's root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_int_gift_voucher, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes bind throw, so inflate either
    // returns a complete binding or throws.
    return bind(root);
  }

  @NonNull
  public static FragmentIntGiftVoucherBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, for use in the error message.
    int id;
    // Each lookup that returns null breaks out of this block; only if all succeed is the return at
    // the end reached. Lookups run top to bottom, so the first missing view is the one reported.
    missingId: {
      id = R.id.gift_Voucher_btn_pay_money;
      Button giftVoucherBtnPayMoney = rootView.findViewById(id);
      if (giftVoucherBtnPayMoney == null) {
        break missingId;
      }

      id = R.id.gift_voucher_country_code_layout;
      RelativeLayout giftVoucherCountryCodeLayout = rootView.findViewById(id);
      if (giftVoucherCountryCodeLayout == null) {
        break missingId;
      }

      id = R.id.gift_voucher_isd_name;
      TextView giftVoucherIsdName = rootView.findViewById(id);
      if (giftVoucherIsdName == null) {
        break missingId;
      }

      id = R.id.gift_voucher_operator_name;
      TextView giftVoucherOperatorName = rootView.findViewById(id);
      if (giftVoucherOperatorName == null) {
        break missingId;
      }

      // The parent layout is the root view itself
      RelativeLayout giftVoucherPareent = (RelativeLayout) rootView;

      id = R.id.gift_voucher_pay_account_number;
      EditText giftVoucherPayAccountNumber = rootView.findViewById(id);
      if (giftVoucherPayAccountNumber == null) {
        break missingId;
      }

      id = R.id.gift_voucher_pay_beneficiary_name;
      EditText giftVoucherPayBeneficiaryName = rootView.findViewById(id);
      if (giftVoucherPayBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.gift_voucher_pay_service_desc;
      EditText giftVoucherPayServiceDesc = rootView.findViewById(id);
      if (giftVoucherPayServiceDesc == null) {
        break missingId;
      }

      id = R.id.gift_voucher_product_name;
      TextView giftVoucherProductName = rootView.findViewById(id);
      if (giftVoucherProductName == null) {
        break missingId;
      }

      id = R.id.gift_voucher_rel_operator_name;
      RelativeLayout giftVoucherRelOperatorName = rootView.findViewById(id);
      if (giftVoucherRelOperatorName == null) {
        break missingId;
      }

      id = R.id.gift_voucher_rel_product_name;
      RelativeLayout giftVoucherRelProductName = rootView.findViewById(id);
      if (giftVoucherRelProductName == null) {
        break missingId;
      }

      id = R.id.gift_voucher_rel_service_name;
      RelativeLayout giftVoucherRelServiceName = rootView.findViewById(id);
      if (giftVoucherRelServiceName == null) {
        break missingId;
      }

      id = R.id.gift_voucher_service_name;
      TextView giftVoucherServiceName = rootView.findViewById(id);
      if (giftVoucherServiceName == null) {
        break missingId;
      }

      id = R.id.giftVoucher_spinner_operator_name;
      Spinner giftVoucherSpinnerOperatorName = rootView.findViewById(id);
      if (giftVoucherSpinnerOperatorName == null) {
        break missingId;
      }

      id = R.id.giftVoucher_spinner_product_name;
      Spinner giftVoucherSpinnerProductName = rootView.findViewById(id);
      if (giftVoucherSpinnerProductName == null) {
        break missingId;
      }

      id = R.id.giftVoucher_spinner_service_name;
      Spinner giftVoucherSpinnerServiceName = rootView.findViewById(id);
      if (giftVoucherSpinnerServiceName == null) {
        break missingId;
      }

      id = R.id.layout_comission;
      LinearLayout layoutComission = rootView.findViewById(id);
      if (layoutComission == null) {
        break missingId;
      }

      id = R.id.mIsd_parent;
      LinearLayout mIsdParent = rootView.findViewById(id);
      if (mIsdParent == null) {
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

      // The included balance section is found as a plain View because its own binding class, not
      // this one, knows its inner views.
      id = R.id.show_balance;
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view.
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentIntGiftVoucherBinding((RelativeLayout) rootView, giftVoucherBtnPayMoney,
          giftVoucherCountryCodeLayout, giftVoucherIsdName, giftVoucherOperatorName,
          giftVoucherPareent, giftVoucherPayAccountNumber, giftVoucherPayBeneficiaryName,
          giftVoucherPayServiceDesc, giftVoucherProductName, giftVoucherRelOperatorName,
          giftVoucherRelProductName, giftVoucherRelServiceName, giftVoucherServiceName,
          giftVoucherSpinnerOperatorName, giftVoucherSpinnerProductName,
          giftVoucherSpinnerServiceName, layoutComission, mIsdParent, recyclerView,
          relRecyclerView, binding_showBalance, tvCommissionFee, tvCommissionFeeAmount,
          tvNetPayable, tvNetPayableAmount);
    }
    // Reached only by a break; id names the first view not found. For example, if
    // gift_voucher_isd_name is absent, the lookups before it succeed, id holds that ID, and
    // getResourceName yields a name of the form package:id/gift_voucher_isd_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resource name, so a layout
    // that lacks an expected ID fails at bind time rather than on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
