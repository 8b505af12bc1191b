/*
 * Exposes the views of the merchant wallet layout as final typed fields, including a nested
 * binding for the included balance panel. inflate creates the tree and defers to bind. bind walks
 * eleven ids in a fixed order, keeping the current one in id, and builds the binding only after
 * every lookup has succeeded. The first absent view ends the walk with a NullPointerException
 * carrying that view's resource name, so later ids are not checked.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMerchantCaashWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since the layout's root has its own id; bind fills both
   * from one cast.
   */
  @NonNull
  public final LinearLayout activityPayMoney;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView payMoneyCode;

  @NonNull
  public final LinearLayout payMoneyParent;

  @NonNull
  public final TextView payMoneyPhoneImage;

  @NonNull
  public final RecyclerView recentTransactionView;

  @NonNull
  public final RelativeLayout relLoginToolbar;

  /**
   * A nested binding rather than a plain view, so the balance panel's children are reached through
   * it.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final RelativeLayout zxingBarcodeScannerMerchant;

  private ActivityMerchantCaashWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPayMoney, @NonNull ImageView backImage,
      @NonNull FloatingActionButton fab, @NonNull TextView payMoneyCode,
      @NonNull LinearLayout payMoneyParent, @NonNull TextView payMoneyPhoneImage,
      @NonNull RecyclerView recentTransactionView, @NonNull RelativeLayout relLoginToolbar,
      @NonNull ShowBalanceBinding showBalance, @NonNull RelativeLayout toolBar,
      @NonNull TextView toolbarText, @NonNull RelativeLayout zxingBarcodeScannerMerchant) {
    this.rootView = rootView;
    this.activityPayMoney = activityPayMoney;
    this.backImage = backImage;
    this.fab = fab;
    this.payMoneyCode = payMoneyCode;
    this.payMoneyParent = payMoneyParent;
    this.payMoneyPhoneImage = payMoneyPhoneImage;
    this.recentTransactionView = recentTransactionView;
    this.relLoginToolbar = relLoginToolbar;
    this.showBalance = showBalance;
    this.toolBar = toolBar;
    this.toolbarText = toolbarText;
    this.zxingBarcodeScannerMerchant = zxingBarcodeScannerMerchant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantCaashWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no parent layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantCaashWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merchant_caash_wallet, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantCaashWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view error.
      LinearLayout activityPayMoney = (LinearLayout) rootView;

      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      // Worked case: if pay_money_code is absent, id still holds R.id.pay_money_code at the break.
      // The error names that id, and pay_money_parent and everything after it is never looked up.
      id = R.id.pay_money_code;
      TextView payMoneyCode = rootView.findViewById(id);
      if (payMoneyCode == null) {
        break missingId;
      }

      id = R.id.pay_money_parent;
      LinearLayout payMoneyParent = rootView.findViewById(id);
      if (payMoneyParent == null) {
        break missingId;
      }

      id = R.id.pay_money_phone_image;
      TextView payMoneyPhoneImage = rootView.findViewById(id);
      if (payMoneyPhoneImage == null) {
        break missingId;
      }

      id = R.id.recent_transaction_view;
      RecyclerView recentTransactionView = rootView.findViewById(id);
      if (recentTransactionView == null) {
        break missingId;
      }

      id = R.id.rel_login_toolbar;
      RelativeLayout relLoginToolbar = rootView.findViewById(id);
      if (relLoginToolbar == null) {
        break missingId;
      }

      id = R.id.show_balance;
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // The included view is handed to its own binding class, which takes over the lookups inside
      // that subtree.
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

      id = R.id.zxing_barcode_scanner_merchant;
      RelativeLayout zxingBarcodeScannerMerchant = rootView.findViewById(id);
      if (zxingBarcodeScannerMerchant == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activityPayMoney, matching the
      // constructor's parameter order.
      return new ActivityMerchantCaashWalletBinding((LinearLayout) rootView, activityPayMoney,
          backImage, fab, payMoneyCode, payMoneyParent, payMoneyPhoneImage, recentTransactionView,
          relLoginToolbar, binding_showBalance, toolBar, toolbarText, zxingBarcodeScannerMerchant);
    }
    // Only the break path gets here, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
