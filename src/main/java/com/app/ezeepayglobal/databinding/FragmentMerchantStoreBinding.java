/*
 * Gives typed, non-null access to the views of the fragment_merchant_store layout, whose root is a
 * LinearLayout, plus a nested ShowBalanceBinding for the view with ID show_balance. Both inflate
 * overloads funnel into bind. bind looks up each view in turn, builds the nested binding from the
 * show_balance view, and only then calls the private constructor. Any absent ID ends bind with a
 * NullPointerException that names it, so a returned binding has no null fields.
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

public final class FragmentMerchantStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryIsdName;

  @NonNull
  public final EditText edtStoreAddress;

  @NonNull
  public final EditText edtStoreCity;

  @NonNull
  public final EditText edtStoreName;

  @NonNull
  public final LinearLayout mIsdParent;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout merchantStoreParent;

  @NonNull
  public final Button payMoneyBtn;

  @NonNull
  public final EditText payServiceDesc;

  @NonNull
  public final RelativeLayout payServiceParent;

  @NonNull
  public final RelativeLayout relLayoutCountry;

  @NonNull
  public final RelativeLayout relPayService;

  @NonNull
  public final RelativeLayout relShowMerchantStoreHis;

  /**
   * Holds the ShowBalanceBinding that bind builds from the show_balance view, not the view itself.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  @NonNull
  public final Button showMerchantStoreHisBtn;

  /**
   * Only bind calls this, after each looked-up view was found and the nested binding was built.
   */
  private FragmentMerchantStoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryIsdName, @NonNull EditText edtStoreAddress,
      @NonNull EditText edtStoreCity, @NonNull EditText edtStoreName,
      @NonNull LinearLayout mIsdParent, @NonNull LinearLayout merchantStoreParent,
      @NonNull Button payMoneyBtn, @NonNull EditText payServiceDesc,
      @NonNull RelativeLayout payServiceParent, @NonNull RelativeLayout relLayoutCountry,
      @NonNull RelativeLayout relPayService, @NonNull RelativeLayout relShowMerchantStoreHis,
      @NonNull ShowBalanceBinding showBalance, @NonNull Button showMerchantStoreHisBtn) {
    this.rootView = rootView;
    this.countryIsdName = countryIsdName;
    this.edtStoreAddress = edtStoreAddress;
    this.edtStoreCity = edtStoreCity;
    this.edtStoreName = edtStoreName;
    this.mIsdParent = mIsdParent;
    this.merchantStoreParent = merchantStoreParent;
    this.payMoneyBtn = payMoneyBtn;
    this.payServiceDesc = payServiceDesc;
    this.payServiceParent = payServiceParent;
    this.relLayoutCountry = relLayoutCountry;
    this.relPayService = relPayService;
    this.relShowMerchantStoreHis = relShowMerchantStoreHis;
    this.showBalance = showBalance;
    this.showMerchantStoreHisBtn = showMerchantStoreHisBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root, not the parent, comes back; when attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_merchant_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantStoreBinding bind(@NonNull View rootView) {
    int id;
    // Since id is set before every lookup, a break out of this block leaves it naming the view
    // that was not found, which the throw below reports.
    missingId: {
      id = R.id.country_isd_name;
      TextView countryIsdName = rootView.findViewById(id);
      if (countryIsdName == null) {
        break missingId;
      }

      id = R.id.edt_store_address;
      EditText edtStoreAddress = rootView.findViewById(id);
      if (edtStoreAddress == null) {
        break missingId;
      }

      id = R.id.edt_store_city;
      EditText edtStoreCity = rootView.findViewById(id);
      if (edtStoreCity == null) {
        break missingId;
      }

      id = R.id.edt_store_name;
      EditText edtStoreName = rootView.findViewById(id);
      if (edtStoreName == null) {
        break missingId;
      }

      id = R.id.mIsd_parent;
      LinearLayout mIsdParent = rootView.findViewById(id);
      if (mIsdParent == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up; a root of another type throws
      // ClassCastException here instead of the missing-ID error.
      LinearLayout merchantStoreParent = (LinearLayout) rootView;

      id = R.id.pay_money_btn;
      Button payMoneyBtn = rootView.findViewById(id);
      if (payMoneyBtn == null) {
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

      id = R.id.rel_layout_country;
      RelativeLayout relLayoutCountry = rootView.findViewById(id);
      if (relLayoutCountry == null) {
        break missingId;
      }

      id = R.id.rel_pay_service;
      RelativeLayout relPayService = rootView.findViewById(id);
      if (relPayService == null) {
        break missingId;
      }

      id = R.id.rel_show_merchant_store_his;
      RelativeLayout relShowMerchantStoreHis = rootView.findViewById(id);
      if (relShowMerchantStoreHis == null) {
        break missingId;
      }

      id = R.id.show_balance;
      // Looked up as a plain View because the field's type is the nested binding; a null result is
      // caught here before ShowBalanceBinding.bind receives it.
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // The nested bind is not on any break path. If it throws, that exception leaves this method
      // directly and show_merchant_store_his_btn is never checked.
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      id = R.id.show_merchant_store_his_btn;
      Button showMerchantStoreHisBtn = rootView.findViewById(id);
      if (showMerchantStoreHisBtn == null) {
        break missingId;
      }

      return new FragmentMerchantStoreBinding((LinearLayout) rootView, countryIsdName,
          edtStoreAddress, edtStoreCity, edtStoreName, mIsdParent, merchantStoreParent, payMoneyBtn,
          payServiceDesc, payServiceParent, relLayoutCountry, relPayService, relShowMerchantStoreHis,
          binding_showBalance, showMerchantStoreHisBtn);
    }
    // For example, a layout that has the views looked up before pay_money_btn but lacks that
    // button stops at its lookup, and the message names id/pay_money_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
