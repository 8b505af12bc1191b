/*
 * Wraps the views of the activity_paymerchant layout in one object whose final fields point
 * straight at its child views, so callers skip repeated findViewById lookups. Either inflate
 * overload creates the layout and passes its root to bind. bind finds each required child by id,
 * builds a nested ShowBalanceBinding for the show_balance view, and only then calls the private
 * constructor. The root must be a LinearLayout, and merchantParent holds that same root object
 * rather than a child. If a required id is absent, bind stops at the first one and throws a
 * NullPointerException naming it, so a partly filled instance is never returned.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPaymerchantBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while every child view is a public final field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout layoutComission;

  @NonNull
  public final RelativeLayout layoutPayServiceAmount;

  @NonNull
  public final LinearLayout linSpinnerIv;

  @NonNull
  public final LinearLayout mPayServiceLinLayout;

  /**
   * Holds the root LinearLayout itself, not a descendant: bind assigns it by casting rootView, so
   * this field and getRoot() return the same instance.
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

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relLoginToolbar;

  @NonNull
  public final RelativeLayout relPayServiceAmount;

  @NonNull
  public final RelativeLayout relRecyclerView;

  @NonNull
  public final RelativeLayout relSelectMerchntCountry;

  @NonNull
  public final CircleImageView scanIcon;

  /**
   * A nested binding rather than a raw View; its own fields are filled by ShowBalanceBinding.bind
   * while this class's bind runs.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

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
   * Private, so instances come only from bind, which has already confirmed that every view
   * argument is non-null; the values are stored as given, with no further checks.
   */
  private ActivityPaymerchantBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout layoutComission, @NonNull RelativeLayout layoutPayServiceAmount,
      @NonNull LinearLayout linSpinnerIv, @NonNull LinearLayout mPayServiceLinLayout,
      @NonNull LinearLayout merchantParent, @NonNull TextView merchantServiceName,
      @NonNull Spinner merchantSpinnerServiceName, @NonNull Button payMoneyBtn,
      @NonNull TextView payServiceAccountCode, @NonNull EditText payServiceAmount,
      @NonNull EditText payServiceBenificaryName, @NonNull EditText payServiceDesc,
      @NonNull RelativeLayout payServiceParent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relLoginToolbar, @NonNull RelativeLayout relPayServiceAmount,
      @NonNull RelativeLayout relRecyclerView, @NonNull RelativeLayout relSelectMerchntCountry,
      @NonNull CircleImageView scanIcon, @NonNull ShowBalanceBinding showBalance,
      @NonNull RelativeLayout toolBar, @NonNull TextView toolbarText,
      @NonNull TextView tvCommissionFee, @NonNull TextView tvCommissionFeeAmount,
      @NonNull TextView tvNetPayable, @NonNull TextView tvNetPayableAmount) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.layoutComission = layoutComission;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.linSpinnerIv = linSpinnerIv;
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
    this.relLoginToolbar = relLoginToolbar;
    this.relPayServiceAmount = relPayServiceAmount;
    this.relRecyclerView = relRecyclerView;
    this.relSelectMerchntCountry = relSelectMerchntCountry;
    this.scanIcon = scanIcon;
    this.showBalance = showBalance;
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
    return rootView;
  }

  @NonNull
  public static ActivityPaymerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than the parent. When a parent
    // is given, it is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_paymerchant, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymerchantBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it still names the view that was missing.
    int id;
    // Every lookup that returns null breaks out of this labelled block. Only a full pass reaches
    // the return inside it, and any break falls through to the throw below.
    missingId: {
      // Lookups run in field order, so only the first missing id is reported. For example, if
      // back_image is found but layout_comission is not, the message names layout_comission and
      // the later ids are never searched.
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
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

      id = R.id.lin_spinner_iv;
      LinearLayout linSpinnerIv = rootView.findViewById(id);
      if (linSpinnerIv == null) {
        break missingId;
      }

      id = R.id.mPay_service_lin_layout;
      LinearLayout mPayServiceLinLayout = rootView.findViewById(id);
      if (mPayServiceLinLayout == null) {
        break missingId;
      }

      // No lookup is done here, and id keeps its previous value. The root is cast directly, which
      // throws ClassCastException before construction if the layout root is not a LinearLayout.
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

      id = R.id.scan_icon;
      CircleImageView scanIcon = rootView.findViewById(id);
      if (scanIcon == null) {
        break missingId;
      }

      // Fetched as a plain View because its children are bound separately by ShowBalanceBinding
      // rather than by this class.
      id = R.id.show_balance;
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. This method
      // catches nothing, so any exception thrown inside it propagates.
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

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
      TextView tvNetPayableAmount = rootView.findViewById(id);
      if (tvNetPayableAmount == null) {
        break missingId;
      }

      // The root is cast a second time, so rootView and merchantParent end up as one object.
      return new ActivityPaymerchantBinding((LinearLayout) rootView, backImage, layoutComission,
          layoutPayServiceAmount, linSpinnerIv, mPayServiceLinLayout, merchantParent,
          merchantServiceName, merchantSpinnerServiceName, payMoneyBtn, payServiceAccountCode,
          payServiceAmount, payServiceBenificaryName, payServiceDesc, payServiceParent, recyclerView,
          relLoginToolbar, relPayServiceAmount, relRecyclerView, relSelectMerchntCountry, scanIcon,
          binding_showBalance, toolBar, toolbarText, tvCommissionFee, tvCommissionFeeAmount,
          tvNetPayable, tvNetPayableAmount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_net_payable_amount is the only view absent, every earlier lookup succeeds
    // and the message ends in id/tv_net_payable_amount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
