/*
 * Gives typed, final references to the views of the fragment_travel layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and send its root to bind. bind resolves
 * each required id in a fixed order, wraps the included balance layout in its own binding, and
 * passes the results to the private constructor. A binding is tied to the one tree it was bound
 * to. The first missing id ends binding with an exception naming that id, so no partly filled
 * object ever escapes.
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

public final class FragmentTravelBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; travelParent holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutComission;

  @NonNull
  public final RelativeLayout layoutPayServiceAmount;

  @NonNull
  public final RelativeLayout layoutSelectChannelPayService;

  /**
   * Separate from mPayServiceLinLayout: each field maps to its own id, and bind needs both to be
   * present.
   */
  @NonNull
  public final LinearLayout mPayServiceLiLayout;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relPayServiceAmount;

  @NonNull
  public final RelativeLayout relRecyclerView;

  @NonNull
  public final ImageView serviceDropDownImg;

  /**
   * Binding of the included balance layout rather than a single view; its children are reached
   * through this object.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  @NonNull
  public final Spinner spinnerSelectChannelPayService;

  @NonNull
  public final Button submitBtn;

  /**
   * The root itself, taken by cast in bind instead of looked up.
   */
  @NonNull
  public final RelativeLayout travelParent;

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
   * Private, so instances come only from bind, which passes only views it has checked for null.
   */
  private FragmentTravelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutComission, @NonNull RelativeLayout layoutPayServiceAmount,
      @NonNull RelativeLayout layoutSelectChannelPayService,
      @NonNull LinearLayout mPayServiceLiLayout, @NonNull LinearLayout mPayServiceLinLayout,
      @NonNull TextView payServiceAccountCode, @NonNull EditText payServiceAmount,
      @NonNull EditText payServiceBenificaryName, @NonNull EditText payServiceDesc,
      @NonNull EditText payServiceMobileNumber, @NonNull TextView payServiceMobileSource,
      @NonNull RelativeLayout payServiceParent, @NonNull TextView payServicesPhonePick,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relPayServiceAmount,
      @NonNull RelativeLayout relRecyclerView, @NonNull ImageView serviceDropDownImg,
      @NonNull ShowBalanceBinding showBalance,
      @NonNull Spinner spinnerSelectChannelPayService, @NonNull Button submitBtn,
      @NonNull RelativeLayout travelParent, @NonNull TextView tvCommissionFee,
      @NonNull TextView tvCommissionFeeAmount, @NonNull TextView tvNetPayable,
      @NonNull TextView tvNetPayableAmount, @NonNull TextView tvSelectMobileNumber) {
    this.rootView = rootView;
    this.layoutComission = layoutComission;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.layoutSelectChannelPayService = layoutSelectChannelPayService;
    this.mPayServiceLiLayout = mPayServiceLiLayout;
    this.mPayServiceLinLayout = mPayServiceLinLayout;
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
    this.travelParent = travelParent;
    this.tvCommissionFee = tvCommissionFee;
    this.tvCommissionFeeAmount = tvCommissionFeeAmount;
    this.tvNetPayable = tvNetPayable;
    this.tvNetPayableAmount = tvNetPayableAmount;
    this.tvSelectMobileNumber = tvSelectMobileNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root; calling it repeatedly gives the same object.
    return rootView;
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller receives a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params for the root.
    // Attaching is done by addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the same tree is searched in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentTravelBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Labelled block: a null lookup breaks out with id set to the id just tried, and the code
    // after the block turns it into an error. A complete pass returns from inside the block. If
    // several views are missing, only the first in this lookup order is reported.
    missingId: {
      id = R.id.layout_comission;
      // findViewById returns null when neither the root nor any descendant has the id; the result
      // is cast to the declared type on assignment, so a wrong widget type throws
      // ClassCastException.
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

      id = R.id.mPay_service_li_layout;
      LinearLayout mPayServiceLiLayout = rootView.findViewById(id);
      if (mPayServiceLiLayout == null) {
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
      // Found as a plain View because it is the root of an included layout; checking it before
      // wrapping reports a missing include under this id.
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // Hands the include's root to its own binding class, which resolves the children inside it
      // before the lookups here continue.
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

      // The root serves as this field, so no lookup or null check is needed; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout travelParent = (RelativeLayout) rootView;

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

      // Reached only when every lookup succeeded; the root goes in both as rootView and as
      // travelParent.
      return new FragmentTravelBinding((RelativeLayout) rootView, layoutComission,
          layoutPayServiceAmount, layoutSelectChannelPayService, mPayServiceLiLayout,
          mPayServiceLinLayout, payServiceAccountCode, payServiceAmount, payServiceBenificaryName,
          payServiceDesc, payServiceMobileNumber, payServiceMobileSource, payServiceParent,
          payServicesPhonePick, recyclerView, relPayServiceAmount, relRecyclerView,
          serviceDropDownImg, binding_showBalance, spinnerSelectChannelPayService, submitBtn,
          travelParent, tvCommissionFee, tvCommissionFeeAmount, tvNetPayable, tvNetPayableAmount,
          tvSelectMobileNumber);
    }
    // getResourceName maps the numeric id to its package:type/entry name. For example, a missing
    // submit button gives a name ending in id/submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the view's name makes a missing view fail at bind time, not
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
