/*
 * Gives typed access to the login screen's views from the fragment_login layout: the
 * email-or-phone and password fields, the login button, the signup and forgot-password labels and
 * the mobile number spinner, all under a SwipeRefreshLayout root. inflate inflates the layout and
 * hands the root to bind. bind looks up each required id in turn and throws a NullPointerException
 * naming the first one absent, before the private constructor ever runs. The root is exposed both
 * through getRoot and as swipeRefreshLayout.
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
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to SwipeRefreshLayout, so a layout with another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout fragmentLoginParent;

  @NonNull
  public final RelativeLayout layoutMobileMoneyList;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText loginEmailPhoneEt;

  @NonNull
  public final EditText loginPasswordEt;

  @NonNull
  public final TextView loginSignupTv;

  @NonNull
  public final TextView merchantSignupTv;

  @NonNull
  public final ImageView serviceDropDownImg;

  @NonNull
  public final Spinner spinnerMobileNoList;

  /**
   * Same object as rootView, taken from the cast rather than found by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvSelectMobileNumber;

  /**
   * Private: only bind builds instances, and only after all its null checks pass.
   */
  private FragmentLoginBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout fragmentLoginParent, @NonNull RelativeLayout layoutMobileMoneyList,
      @NonNull Button loginBtn, @NonNull EditText loginEmailPhoneEt,
      @NonNull EditText loginPasswordEt, @NonNull TextView loginSignupTv,
      @NonNull TextView merchantSignupTv, @NonNull ImageView serviceDropDownImg,
      @NonNull Spinner spinnerMobileNoList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvSelectMobileNumber) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fragmentLoginParent = fragmentLoginParent;
    this.layoutMobileMoneyList = layoutMobileMoneyList;
    this.loginBtn = loginBtn;
    this.loginEmailPhoneEt = loginEmailPhoneEt;
    this.loginPasswordEt = loginPasswordEt;
    this.loginSignupTv = loginSignupTv;
    this.merchantSignupTv = merchantSignupTv;
    this.serviceDropDownImg = serviceDropDownImg;
    this.spinnerMobileNoList = spinnerMobileNoList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvForgetPassword = tvForgetPassword;
    this.tvSelectMobileNumber = tvSelectMobileNumber;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back for bind; the parent only lends
    // layout params, and attachToParent adds the view afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Checks follow alphabetical field order, so if both login_btn and login_password_et are
    // absent, only login_btn is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fragment_login_parent;
      LinearLayout fragmentLoginParent = rootView.findViewById(id);
      if (fragmentLoginParent == null) {
        break missingId;
      }

      id = R.id.layout_mobile_money_list;
      RelativeLayout layoutMobileMoneyList = rootView.findViewById(id);
      if (layoutMobileMoneyList == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_email_phone_et;
      EditText loginEmailPhoneEt = rootView.findViewById(id);
      if (loginEmailPhoneEt == null) {
        break missingId;
      }

      id = R.id.login_password_et;
      EditText loginPasswordEt = rootView.findViewById(id);
      if (loginPasswordEt == null) {
        break missingId;
      }

      id = R.id.login_signup_tv;
      TextView loginSignupTv = rootView.findViewById(id);
      if (loginSignupTv == null) {
        break missingId;
      }

      id = R.id.merchant_signup_tv;
      TextView merchantSignupTv = rootView.findViewById(id);
      if (merchantSignupTv == null) {
        break missingId;
      }

      id = R.id.service_drop_down_img;
      ImageView serviceDropDownImg = rootView.findViewById(id);
      if (serviceDropDownImg == null) {
        break missingId;
      }

      id = R.id.spinner_mobile_no_list;
      Spinner spinnerMobileNoList = rootView.findViewById(id);
      if (spinnerMobileNoList == null) {
        break missingId;
      }

      // Not a lookup: reuses the root, so this field cannot be missing.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_select_mobile_number;
      TextView tvSelectMobileNumber = rootView.findViewById(id);
      if (tvSelectMobileNumber == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentLoginBinding((SwipeRefreshLayout) rootView, cardView, fragmentLoginParent,
          layoutMobileMoneyList, loginBtn, loginEmailPhoneEt, loginPasswordEt, loginSignupTv,
          merchantSignupTv, serviceDropDownImg, spinnerMobileNoList, swipeRefreshLayout,
          tvForgetPassword, tvSelectMobileNumber);
    }
    // Reports the full resource name of the id held at the break, such as package:id/login_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
