/*
 * Wraps the views of the pay-bill layout in one object so callers reach each widget through a
 * typed field instead of repeated lookups. Both inflate overloads create the view tree and pass
 * its root to bind. bind finds every required child by id, wraps the nested balance section in a
 * ShowBalanceBinding, and only then calls the private constructor. A missing child makes bind
 * throw before any object exists, so every field of a returned instance is non-null. The fields
 * are final and assigned once, so the binding holds the views that were present when bind ran.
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
 * Holds the layout root plus one final reference per required child view; instances come only from
 * bind, since the constructor is private.
 */
public final class FragmentPayBillBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind sets it to the same object as payBillParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutComission;

  @NonNull
  public final RelativeLayout layoutPayServiceAmount;

  @NonNull
  public final RelativeLayout layoutSelectChannelPayService;

  @NonNull
  public final LinearLayout mPayServiceLinLayout;

  @NonNull
  public final LinearLayout mPayServiceLnLayout;

  /**
   * This is the root itself rather than a child, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout payBillParent;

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
   * This is a nested binding rather than a plain view: the included section's own widgets are
   * reached through this object, which bind built from the view with id show_balance.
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
   * Only stores its arguments; all lookups and null checks have already happened in bind, so
   * callers never see a partly filled object.
   */
  private FragmentPayBillBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutComission, @NonNull RelativeLayout layoutPayServiceAmount,
      @NonNull RelativeLayout layoutSelectChannelPayService,
      @NonNull LinearLayout mPayServiceLinLayout, @NonNull LinearLayout mPayServiceLnLayout,
      @NonNull RelativeLayout payBillParent, @NonNull TextView payServiceAccountCode,
      @NonNull EditText payServiceAmount, @NonNull EditText payServiceBenificaryName,
      @NonNull EditText payServiceDesc, @NonNull EditText payServiceMobileNumber,
      @NonNull TextView payServiceMobileSource, @NonNull RelativeLayout payServiceParent,
      @NonNull TextView payServicesPhonePick, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relPayServiceAmount, @NonNull RelativeLayout relRecyclerView,
      @NonNull ImageView serviceDropDownImg, @NonNull ShowBalanceBinding showBalance,
      @NonNull Spinner spinnerSelectChannelPayService, @NonNull Button submitBtn,
      @NonNull TextView tvCommissionFee, @NonNull TextView tvCommissionFeeAmount,
      @NonNull TextView tvNetPayable, @NonNull TextView tvNetPayableAmount,
      @NonNull TextView tvSelectMobileNumber) {
    this.rootView = rootView;
    this.layoutComission = layoutComission;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.layoutSelectChannelPayService = layoutSelectChannelPayService;
    this.mPayServiceLinLayout = mPayServiceLinLayout;
    this.mPayServiceLnLayout = mPayServiceLnLayout;
    this.payBillParent = payBillParent;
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

  /**
   * Satisfies ViewBinding by returning the view that was passed to bind and cast to RelativeLayout
   * there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater ignores the layout_* attributes
   * on the layout's root; use the three-argument form when a container is available.
   */
  @NonNull
  public static FragmentPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; when attachToParent is true
   * the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the return value as the inflated root
    // itself; with true, LayoutInflater would return the parent instead, and bind would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_pay_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if a required view is missing and bind throws, the
    // inflated tree has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and builds the binding once all
   * of them are found; rootView must be a RelativeLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentPayBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block while id still holds the id that
    // failed, so the code after the block can name it; the return inside is the only normal exit.
    missingId: {
      // Each step stores the id before searching; findViewById checks the root and all its
      // descendants, and a found view of an unexpected type throws ClassCastException at the
      // assignment.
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

      id = R.id.mPay_service_ln_layout;
      LinearLayout mPayServiceLnLayout = rootView.findViewById(id);
      if (mPayServiceLnLayout == null) {
        break missingId;
      }

      // No lookup is needed because the layout's root fills this role; the cast fails if bind is
      // given any other view type.
      RelativeLayout payBillParent = (RelativeLayout) rootView;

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

      // The included section is first found as a plain View, so its absence is reported through
      // the same missing-id path as any other view.
      id = R.id.show_balance;
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // Wrapping the included view here lets the nested binding go to the constructor like any
      // other field.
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

      // Reached only when all 25 id lookups have succeeded; rootView is cast again to match the
      // constructor's RelativeLayout parameter.
      return new FragmentPayBillBinding((RelativeLayout) rootView, layoutComission,
          layoutPayServiceAmount, layoutSelectChannelPayService, mPayServiceLinLayout,
          mPayServiceLnLayout, payBillParent, payServiceAccountCode, payServiceAmount,
          payServiceBenificaryName, payServiceDesc, payServiceMobileNumber, payServiceMobileSource,
          payServiceParent, payServicesPhonePick, recyclerView, relPayServiceAmount,
          relRecyclerView, serviceDropDownImg, binding_showBalance, spinnerSelectChannelPayService,
          submitBtn, tvCommissionFee, tvCommissionFeeAmount, tvNetPayable, tvNetPayableAmount,
          tvSelectMobileNumber);
    }
    // Turns the failed id into its full resource name, such as
    // com.app.ezeepayglobal:id/submit_btn. Because the lookups run in order, only the first
    // missing id is reported: with both pay_service_amount and submit_btn missing, the message
    // names pay_service_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull promise on bind's result holds for all
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
