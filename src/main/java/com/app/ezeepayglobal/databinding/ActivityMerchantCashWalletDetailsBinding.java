/*
 * Wraps the merchant cash wallet details layout in final typed fields: four EditText inputs, one
 * Button, many TextView labels and several container layouts. Instances come only from bind,
 * called directly or through inflate. bind checks 26 ids in order, hands the balance panel to its
 * own binding, and only then calls the private constructor. If any lookup returns null, control
 * leaves the labeled block with that id and a NullPointerException names it, so a caller never
 * sees a partly filled instance.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class ActivityMerchantCashWalletDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with slParent; the root itself is never looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout dthCountryCodeLayout;

  @NonNull
  public final TextView dthIsdName;

  @NonNull
  public final LinearLayout layoutComission;

  @NonNull
  public final RelativeLayout layoutPayServiceAmount;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final LinearLayout mIsdParent;

  @NonNull
  public final LinearLayout mPayServiceLinLayout;

  @NonNull
  public final Button payMoneyBtn;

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
  public final RelativeLayout relLoginToolbar;

  @NonNull
  public final RelativeLayout relPayServiceAmount;

  /**
   * Held as a nested binding, so the balance panel's own views are reached through showBalance
   * rather than through fields here.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  /**
   * Same object as rootView: bind casts the root to LinearLayout a second time instead of finding
   * a child, so no null check applies to it.
   */
  @NonNull
  public final LinearLayout slParent;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView tvCommissionFee;

  @NonNull
  public final TextView tvCommissionFeeAmount;

  @NonNull
  public final TextView tvNetPayable;

  @NonNull
  public final TextView tvNetPayableAmount;

  /**
   * Private, so instances come only from bind, which passes rootView first and then the 27 field
   * values in the order the fields are declared.
   */
  private ActivityMerchantCashWalletDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull RelativeLayout dthCountryCodeLayout,
      @NonNull TextView dthIsdName, @NonNull LinearLayout layoutComission,
      @NonNull RelativeLayout layoutPayServiceAmount, @NonNull LinearLayout linLayout,
      @NonNull LinearLayout mIsdParent, @NonNull LinearLayout mPayServiceLinLayout,
      @NonNull Button payMoneyBtn, @NonNull TextView payServiceAccountCode,
      @NonNull EditText payServiceAmount, @NonNull EditText payServiceBenificaryName,
      @NonNull EditText payServiceDesc, @NonNull EditText payServiceMobileNumber,
      @NonNull TextView payServiceMobileSource, @NonNull RelativeLayout payServiceParent,
      @NonNull TextView payServicesPhonePick, @NonNull RelativeLayout relLoginToolbar,
      @NonNull RelativeLayout relPayServiceAmount, @NonNull ShowBalanceBinding showBalance,
      @NonNull LinearLayout slParent, @NonNull RelativeLayout toolBar,
      @NonNull TextView toolbarText, @NonNull TextView tvCommissionFee,
      @NonNull TextView tvCommissionFeeAmount, @NonNull TextView tvNetPayable,
      @NonNull TextView tvNetPayableAmount) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.dthCountryCodeLayout = dthCountryCodeLayout;
    this.dthIsdName = dthIsdName;
    this.layoutComission = layoutComission;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.linLayout = linLayout;
    this.mIsdParent = mIsdParent;
    this.mPayServiceLinLayout = mPayServiceLinLayout;
    this.payMoneyBtn = payMoneyBtn;
    this.payServiceAccountCode = payServiceAccountCode;
    this.payServiceAmount = payServiceAmount;
    this.payServiceBenificaryName = payServiceBenificaryName;
    this.payServiceDesc = payServiceDesc;
    this.payServiceMobileNumber = payServiceMobileNumber;
    this.payServiceMobileSource = payServiceMobileSource;
    this.payServiceParent = payServiceParent;
    this.payServicesPhonePick = payServicesPhonePick;
    this.relLoginToolbar = relLoginToolbar;
    this.relPayServiceAmount = relPayServiceAmount;
    this.showBalance = showBalance;
    this.slParent = slParent;
    this.toolBar = toolBar;
    this.toolbarText = toolbarText;
    this.tvCommissionFee = tvCommissionFee;
    this.tvCommissionFeeAmount = tvCommissionFeeAmount;
    this.tvNetPayable = tvNetPayable;
    this.tvNetPayableAmount = tvNetPayableAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that slParent holds.
    return rootView;
  }

  @NonNull
  public static ActivityMerchantCashWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, giving a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantCashWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return parent rather than the new root. Attaching is
    // therefore done by hand, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_merchant_cash_wallet_details, parent, false);
    if (attachToParent) {
      // Parent must be non-null on this path, because the nullable parameter is used here
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantCashWalletDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step stores the id before its lookup, and the steps follow the field declaration order.
    // That order decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.back_image;
      // findViewById is generic, so this assignment casts the result. A view of the wrong class
      // under this id throws ClassCastException rather than taking the null path.
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.dth_country_code_layout;
      RelativeLayout dthCountryCodeLayout = rootView.findViewById(id);
      if (dthCountryCodeLayout == null) {
        break missingId;
      }

      id = R.id.dth_isd_name;
      TextView dthIsdName = rootView.findViewById(id);
      if (dthIsdName == null) {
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

      id = R.id.lin_layout;
      LinearLayout linLayout = rootView.findViewById(id);
      if (linLayout == null) {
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

      id = R.id.pay_money_btn;
      Button payMoneyBtn = rootView.findViewById(id);
      if (payMoneyBtn == null) {
        break missingId;
      }

      id = R.id.pay_service_account_code;
      TextView payServiceAccountCode = rootView.findViewById(id);
      if (payServiceAccountCode == null) {
        break missingId;
      }

      id = R.id.pay_service_amount;
      // Worked case: if the layout lacks pay_service_amount, the ten lookups before it succeed and
      // id is left at R.id.pay_service_amount. The message names that resource, and the remaining
      // ids are not checked.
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

      id = R.id.rel_login_toolbar;
      RelativeLayout relLoginToolbar = rootView.findViewById(id);
      if (relLoginToolbar == null) {
        break missingId;
      }

      id = R.id.rel_pay_service_amount;
      RelativeLayout relPayServiceAmount = rootView.findViewById(id);
      if (relPayServiceAmount == null) {
        break missingId;
      }

      id = R.id.show_balance;
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // The included view is passed to its own binding, which handles the lookups inside that
      // subtree.
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      // The root cast sits here rather than at the top, so a root that is not a LinearLayout is
      // caught only after the twenty lookups above have passed.
      LinearLayout slParent = (LinearLayout) rootView;

      id = R.id.tool_bar;
      RelativeLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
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
      // Last lookup; once it passes, every required view exists and the constructor below receives
      // no nulls.
      TextView tvNetPayableAmount = rootView.findViewById(id);
      if (tvNetPayableAmount == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument and passed alongside slParent, so both
      // fields hold one object.
      return new ActivityMerchantCashWalletDetailsBinding((LinearLayout) rootView, backImage,
          dthCountryCodeLayout, dthIsdName, layoutComission, layoutPayServiceAmount, linLayout,
          mIsdParent, mPayServiceLinLayout, payMoneyBtn, payServiceAccountCode, payServiceAmount,
          payServiceBenificaryName, payServiceDesc, payServiceMobileNumber, payServiceMobileSource,
          payServiceParent, payServicesPhonePick, relLoginToolbar, relPayServiceAmount,
          binding_showBalance, slParent, toolBar, toolbarText, tvCommissionFee,
          tvCommissionFeeAmount, tvNetPayable, tvNetPayableAmount);
    }
    // Only the break path reaches here; getResourceName renders the id in package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
