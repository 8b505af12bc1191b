/*
 * Inflates or wraps the merchant payment layout and gives typed, final references to its views,
 * including a spinner, a list and the pay button. Both inflate overloads finish by calling bind.
 * bind searches the root for each required id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The balance section is wrapped in ShowBalanceBinding, and
 * merchantParent is the root itself rather than a looked-up child. After bind returns, every field
 * holds a non-null view for the life of the object.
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

/**
 * Instances come only from bind, through the private constructor, once all views have been found.
 */
public final class FragmentMerchantBinding implements ViewBinding {
  /**
   * The root handed back by getRoot. It is the same object as merchantParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutComission;

  @NonNull
  public final RelativeLayout layoutPayServiceAmount;

  @NonNull
  public final LinearLayout mPayServiceLinLayout;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout merchantParent;

  @NonNull
  public final TextView merchantServiceName;

  @NonNull
  public final Spinner merchantSpinnerServiceName;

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
  public final RelativeLayout payServiceParent;

  /**
   * Only its presence is checked here; the adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relPayServiceAmount;

  @NonNull
  public final RelativeLayout relRecyclerView;

  @NonNull
  public final RelativeLayout relSelectMerchntCountry;

  /**
   * Wraps the included view with id show_balance so its children can be reached through that
   * binding.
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

  /**
   * Assigns each argument to the field of the same name. Several share a type, so argument order
   * must match bind's call exactly.
   */
  private FragmentMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutComission, @NonNull RelativeLayout layoutPayServiceAmount,
      @NonNull LinearLayout mPayServiceLinLayout, @NonNull LinearLayout merchantParent,
      @NonNull TextView merchantServiceName, @NonNull Spinner merchantSpinnerServiceName,
      @NonNull Button payMoneyBtn, @NonNull TextView payServiceAccountCode,
      @NonNull EditText payServiceAmount, @NonNull EditText payServiceBenificaryName,
      @NonNull EditText payServiceDesc, @NonNull RelativeLayout payServiceParent,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relPayServiceAmount,
      @NonNull RelativeLayout relRecyclerView, @NonNull RelativeLayout relSelectMerchntCountry,
      @NonNull ShowBalanceBinding showBalance, @NonNull TextView tvCommissionFee,
      @NonNull TextView tvCommissionFeeAmount, @NonNull TextView tvNetPayable,
      @NonNull TextView tvNetPayableAmount) {
    this.rootView = rootView;
    this.layoutComission = layoutComission;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.mPayServiceLinLayout = mPayServiceLinLayout;
    this.merchantParent = merchantParent;
    this.merchantServiceName = merchantServiceName;
    this.merchantSpinnerServiceName = merchantSpinnerServiceName;
    this.payMoneyBtn = payMoneyBtn;
    this.payServiceAccountCode = payServiceAccountCode;
    this.payServiceAmount = payServiceAmount;
    this.payServiceBenificaryName = payServiceBenificaryName;
    this.payServiceDesc = payServiceDesc;
    this.payServiceParent = payServiceParent;
    this.recyclerView = recyclerView;
    this.relPayServiceAmount = relPayServiceAmount;
    this.relRecyclerView = relRecyclerView;
    this.relSelectMerchntCountry = relSelectMerchntCountry;
    this.showBalance = showBalance;
    this.tvCommissionFee = tvCommissionFee;
    this.tvCommissionFeeAmount = tvCommissionFeeAmount;
    this.tvNetPayable = tvNetPayable;
    this.tvNetPayableAmount = tvNetPayableAmount;
  }

  /**
   * Returns the LinearLayout that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, for callers that add the view themselves.
   */
  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but with attachToRoot false, so the returned value is the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_merchant, parent, false);
    // The view is added to the parent here only on request; passing true with a null parent throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up all required views on the freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup records its id before searching, so a break leaves id set to the first view that
    // was not found. For example, if both pay_money_btn and recyclerView were absent,
    // pay_money_btn is reported because it is searched first.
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

      id = R.id.mPay_service_lin_layout;
      LinearLayout mPayServiceLinLayout = rootView.findViewById(id);
      if (mPayServiceLinLayout == null) {
        break missingId;
      }

      // This cast happens after only three lookups. A root that is not a LinearLayout throws
      // ClassCastException before later ids are checked.
      LinearLayout merchantParent = (LinearLayout) rootView;

      id = R.id.merchant_service_name;
      TextView merchantServiceName = rootView.findViewById(id);
      if (merchantServiceName == null) {
        break missingId;
      }

      id = R.id.merchant_spinner_service_name;
      Spinner merchantSpinnerServiceName = rootView.findViewById(id);
      if (merchantSpinnerServiceName == null) {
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

      id = R.id.pay_service_parent;
      RelativeLayout payServiceParent = rootView.findViewById(id);
      if (payServiceParent == null) {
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

      id = R.id.rel_select_merchnt_country;
      RelativeLayout relSelectMerchntCountry = rootView.findViewById(id);
      if (relSelectMerchntCountry == null) {
        break missingId;
      }

      // Checks that the included section exists before binding it as a nested ShowBalanceBinding.
      id = R.id.show_balance;
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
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

      // Reached only when no lookup broke out of the block, so each field receives a found view.
      return new FragmentMerchantBinding((LinearLayout) rootView, layoutComission,
          layoutPayServiceAmount, mPayServiceLinLayout, merchantParent, merchantServiceName,
          merchantSpinnerServiceName, payMoneyBtn, payServiceAccountCode, payServiceAmount,
          payServiceBenificaryName, payServiceDesc, payServiceParent, recyclerView,
          relPayServiceAmount, relRecyclerView, relSelectMerchntCountry, binding_showBalance,
          tvCommissionFee, tvCommissionFeeAmount, tvNetPayable, tvNetPayableAmount);
    }
    // Converts the failing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view's name, instead of leaving a null field for callers
    // to hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
