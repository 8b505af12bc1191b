/*
 * Gives fragment code typed access to the international mobile recharge screen's views: the
 * get-product and pay buttons, the number and beneficiary fields, the product spinner, the list,
 * and the commission and net-payable rows. Callers use inflate, which builds the tree and passes
 * its root to bind, or call bind on a tree they already have. Bind finds each required view by ID
 * in a fixed order, throws on the first one that is absent, and wraps the nested balance area in
 * its own binding before calling the private constructor. The resulting fields all point into one
 * tree whose root getRoot returns.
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

public final class FragmentInternationalMobileRechBinding implements ViewBinding {
  /**
   * Top of the bound tree; dthParent refers to this same object, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetProduct;

  @NonNull
  public final Button btnPayMoney;

  @NonNull
  public final RelativeLayout dthCountryCodeLayout;

  @NonNull
  public final TextView dthIsdName;

  @NonNull
  public final EditText dthMobileNumber;

  /**
   * Set by bind to the root view itself rather than found by ID, so it can never differ from
   * rootView.
   */
  @NonNull
  public final RelativeLayout dthParent;

  @NonNull
  public final EditText dthPayBeneficiaryName;

  @NonNull
  public final EditText dthPayServiceDesc;

  @NonNull
  public final RelativeLayout dthRelLayout;

  @NonNull
  public final RelativeLayout dthRelativeLayoutProduct;

  @NonNull
  public final Spinner dthSpinnerSelectProduct;

  @NonNull
  public final TextView dthTvOperatorName;

  @NonNull
  public final LinearLayout layoutComission;

  @NonNull
  public final LinearLayout mIsdParent;

  @NonNull
  public final TextView payServicesPhonePick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relRecyclerView;

  @NonNull
  public final ImageView serviceDropDownImg;

  /**
   * Binding for the included balance section, built from the view found under show_balance.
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

  @NonNull
  public final TextView tvSelectMobileNumber;

  /**
   * Private, so instances come only from bind, after it has confirmed every view is present.
   */
  private FragmentInternationalMobileRechBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetProduct, @NonNull Button btnPayMoney,
      @NonNull RelativeLayout dthCountryCodeLayout, @NonNull TextView dthIsdName,
      @NonNull EditText dthMobileNumber, @NonNull RelativeLayout dthParent,
      @NonNull EditText dthPayBeneficiaryName, @NonNull EditText dthPayServiceDesc,
      @NonNull RelativeLayout dthRelLayout, @NonNull RelativeLayout dthRelativeLayoutProduct,
      @NonNull Spinner dthSpinnerSelectProduct, @NonNull TextView dthTvOperatorName,
      @NonNull LinearLayout layoutComission, @NonNull LinearLayout mIsdParent,
      @NonNull TextView payServicesPhonePick, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relRecyclerView, @NonNull ImageView serviceDropDownImg,
      @NonNull ShowBalanceBinding showBalance, @NonNull TextView tvCommissionFee,
      @NonNull TextView tvCommissionFeeAmount, @NonNull TextView tvNetPayable,
      @NonNull TextView tvNetPayableAmount, @NonNull TextView tvSelectMobileNumber) {
    this.rootView = rootView;
    this.btnGetProduct = btnGetProduct;
    this.btnPayMoney = btnPayMoney;
    this.dthCountryCodeLayout = dthCountryCodeLayout;
    this.dthIsdName = dthIsdName;
    this.dthMobileNumber = dthMobileNumber;
    this.dthParent = dthParent;
    this.dthPayBeneficiaryName = dthPayBeneficiaryName;
    this.dthPayServiceDesc = dthPayServiceDesc;
    this.dthRelLayout = dthRelLayout;
    this.dthRelativeLayoutProduct = dthRelativeLayoutProduct;
    this.dthSpinnerSelectProduct = dthSpinnerSelectProduct;
    this.dthTvOperatorName = dthTvOperatorName;
    this.layoutComission = layoutComission;
    this.mIsdParent = mIsdParent;
    this.payServicesPhonePick = payServicesPhonePick;
    this.recyclerView = recyclerView;
    this.relRecyclerView = relRecyclerView;
    this.serviceDropDownImg = serviceDropDownImg;
    this.showBalance = showBalance;
    this.tvCommissionFee = tvCommissionFee;
    this.tvCommissionFeeAmount = tvCommissionFeeAmount;
    this.tvNetPayable = tvNetPayable;
    this.tvNetPayableAmount = tvNetPayableAmount;
    this.tvSelectMobileNumber = tvSelectMobileNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent: the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragmentInternationalMobileRechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalMobileRechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in all cases so the returned view is the layout's root, which
    // bind expects; attaching, if asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_international_mobile_rech, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalMobileRechBinding bind(@NonNull View rootView) {
    // Kept outside the block so the ID of a failed lookup survives the break and can be named in
    // the exception.
    int id;
    // Breaking out of this block on the first null lookup skips the return and falls through to
    // the throw; later IDs are never checked.
    missingId: {
      id = R.id.btn_get_product;
      Button btnGetProduct = rootView.findViewById(id);
      if (btnGetProduct == null) {
        break missingId;
      }

      id = R.id.btn_pay_money;
      Button btnPayMoney = rootView.findViewById(id);
      if (btnPayMoney == null) {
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

      id = R.id.dth_mobile_number;
      EditText dthMobileNumber = rootView.findViewById(id);
      if (dthMobileNumber == null) {
        break missingId;
      }

      // The parent layout is the root view itself
      RelativeLayout dthParent = (RelativeLayout) rootView;

      id = R.id.dth_pay_beneficiary_name;
      EditText dthPayBeneficiaryName = rootView.findViewById(id);
      if (dthPayBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.dth_pay_service_desc;
      EditText dthPayServiceDesc = rootView.findViewById(id);
      if (dthPayServiceDesc == null) {
        break missingId;
      }

      id = R.id.dth_rel_layout;
      RelativeLayout dthRelLayout = rootView.findViewById(id);
      if (dthRelLayout == null) {
        break missingId;
      }

      id = R.id.dth_relative_layout_product;
      RelativeLayout dthRelativeLayoutProduct = rootView.findViewById(id);
      if (dthRelativeLayoutProduct == null) {
        break missingId;
      }

      id = R.id.dth_spinner_select_product;
      Spinner dthSpinnerSelectProduct = rootView.findViewById(id);
      if (dthSpinnerSelectProduct == null) {
        break missingId;
      }

      id = R.id.dth_tv_operator_name;
      TextView dthTvOperatorName = rootView.findViewById(id);
      if (dthTvOperatorName == null) {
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
      // Looked up as a plain View and wrapped below, so this class holds no fields for the balance
      // section's inner views.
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

      id = R.id.tv_select_mobile_number;
      TextView tvSelectMobileNumber = rootView.findViewById(id);
      if (tvSelectMobileNumber == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's top element to be one; otherwise
      // this throws ClassCastException even though every ID was found.
      return new FragmentInternationalMobileRechBinding((RelativeLayout) rootView, btnGetProduct,
          btnPayMoney, dthCountryCodeLayout, dthIsdName, dthMobileNumber, dthParent,
          dthPayBeneficiaryName, dthPayServiceDesc, dthRelLayout, dthRelativeLayoutProduct,
          dthSpinnerSelectProduct, dthTvOperatorName, layoutComission, mIsdParent,
          payServicesPhonePick, recyclerView, relRecyclerView, serviceDropDownImg,
          binding_showBalance, tvCommissionFee, tvCommissionFeeAmount, tvNetPayable,
          tvNetPayableAmount, tvSelectMobileNumber);
    }
    // Only reached through a break, with id set to the missing view's ID. For example, if
    // pay_services_phone_pick is absent, the fourteen lookups before it succeed and the message
    // ends in a resource name of the form package:id/pay_services_phone_pick.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so code using a binding never sees a null
    // view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
