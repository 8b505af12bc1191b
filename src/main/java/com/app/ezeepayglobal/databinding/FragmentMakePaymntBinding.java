/*
 * Inflates or wraps the make-payment layout and exposes its views as typed, final fields. Both
 * inflate overloads end in bind, which looks up each required view under the root by id. Views are
 * looked up in a fixed order, and the first one not found stops the lookup with an exception
 * naming that id. The included balance section is wrapped in its own ShowBalanceBinding, and the
 * root itself is kept both as the private rootView and as slParent. Once bind succeeds, no field
 * is null and none is reassigned.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind calls it only
 * after every lookup has found its view.
 */
public final class FragmentMakePaymntBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, to satisfy the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final RelativeLayout relPayServiceAmount;

  /**
   * A nested binding built from the view with id show_balance, rather than the raw view, so
   * callers reach the included section's children through it.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  /**
   * The same object as rootView, not a separate child: bind casts the root to fill it instead of
   * searching by id.
   */
  @NonNull
  public final RelativeLayout slParent;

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
   * Stores each reference as passed, in the order bind supplies them; a caller that reorders
   * arguments of the same type would silently swap views.
   */
  private FragmentMakePaymntBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dthCountryCodeLayout, @NonNull TextView dthIsdName,
      @NonNull LinearLayout layoutComission, @NonNull RelativeLayout layoutPayServiceAmount,
      @NonNull LinearLayout linLayout, @NonNull LinearLayout mIsdParent,
      @NonNull LinearLayout mPayServiceLinLayout, @NonNull TextView payServiceAccountCode,
      @NonNull EditText payServiceAmount, @NonNull EditText payServiceBenificaryName,
      @NonNull EditText payServiceDesc, @NonNull EditText payServiceMobileNumber,
      @NonNull TextView payServiceMobileSource, @NonNull RelativeLayout payServiceParent,
      @NonNull TextView payServicesPhonePick, @NonNull RelativeLayout relPayServiceAmount,
      @NonNull ShowBalanceBinding showBalance, @NonNull RelativeLayout slParent,
      @NonNull Button submitBtn, @NonNull TextView tvCommissionFee,
      @NonNull TextView tvCommissionFeeAmount, @NonNull TextView tvNetPayable,
      @NonNull TextView tvNetPayableAmount) {
    this.rootView = rootView;
    this.dthCountryCodeLayout = dthCountryCodeLayout;
    this.dthIsdName = dthIsdName;
    this.layoutComission = layoutComission;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.linLayout = linLayout;
    this.mIsdParent = mIsdParent;
    this.mPayServiceLinLayout = mPayServiceLinLayout;
    this.payServiceAccountCode = payServiceAccountCode;
    this.payServiceAmount = payServiceAmount;
    this.payServiceBenificaryName = payServiceBenificaryName;
    this.payServiceDesc = payServiceDesc;
    this.payServiceMobileNumber = payServiceMobileNumber;
    this.payServiceMobileSource = payServiceMobileSource;
    this.payServiceParent = payServiceParent;
    this.payServicesPhonePick = payServicesPhonePick;
    this.relPayServiceAmount = relPayServiceAmount;
    this.showBalance = showBalance;
    this.slParent = slParent;
    this.submitBtn = submitBtn;
    this.tvCommissionFee = tvCommissionFee;
    this.tvCommissionFeeAmount = tvCommissionFeeAmount;
    this.tvNetPayable = tvNetPayable;
    this.tvNetPayableAmount = tvNetPayableAmount;
  }

  /**
   * Returns the root view that bind received, which a fragment would typically return as its
   * content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the root in
   * XML have no parent to be resolved against.
   */
  @NonNull
  public static FragmentMakePaymntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakePaymntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but attachToRoot is
    // always false. This makes the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_make_paymnt, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then runs the same id checks as on a view inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentMakePaymntBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step first stores the id it is about to search for, so when a break leaves the block,
    // id still holds the lookup that failed. For example, if tv_net_payable were absent, id would
    // equal R.id.tv_net_payable when control reaches the throw.
    missingId: {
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

      id = R.id.rel_pay_service_amount;
      RelativeLayout relPayServiceAmount = rootView.findViewById(id);
      if (relPayServiceAmount == null) {
        break missingId;
      }

      // Only the presence of the included view is checked here; wrapping it in ShowBalanceBinding
      // is left to that class.
      id = R.id.show_balance;
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      // The cast runs before submit_btn and the remaining lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException before any later missing id can be
      // reported.
      RelativeLayout slParent = (RelativeLayout) rootView;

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

      // Reached only if every lookup found its view, so each argument is non-null here.
      return new FragmentMakePaymntBinding((RelativeLayout) rootView, dthCountryCodeLayout,
          dthIsdName, layoutComission, layoutPayServiceAmount, linLayout, mIsdParent,
          mPayServiceLinLayout, payServiceAccountCode, payServiceAmount, payServiceBenificaryName,
          payServiceDesc, payServiceMobileNumber, payServiceMobileSource, payServiceParent,
          payServicesPhonePick, relPayServiceAmount, binding_showBalance, slParent, submitBtn,
          tvCommissionFee, tvCommissionFeeAmount, tvNetPayable, tvNetPayableAmount);
    }
    // Turns the numeric id of the first missing view into its resource name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when it is bound, not later at
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
