/*
 * Binds the sign-up screen layout to typed fields, so callers reach its views without repeated
 * lookups. A caller either inflates the layout through one of the inflate overloads or passes an
 * already inflated tree to bind. Both paths end in bind, which finds each required view by id and
 * hands them all to the private constructor. Every field is final and set once, so a binding
 * reflects exactly one view tree. If any required id is absent, no binding is returned and a
 * NullPointerException naming that id is thrown instead.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind stores the same object in
   * parentSignUp too.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleImageView calenderIdImageView;

  @NonNull
  public final TextView countryIsdName;

  @NonNull
  public final TextView etDate;

  @NonNull
  public final ImageView isdIconTv;

  @NonNull
  public final TextView isdNameTv;

  @NonNull
  public final RelativeLayout layoutCountrySignUp;

  @NonNull
  public final LinearLayout linParent;

  @NonNull
  public final LinearLayout mIsdParent;

  /**
   * Never looked up by id: bind casts the root itself into this field, so it and getRoot refer to
   * one view.
   */
  @NonNull
  public final ScrollView parentSignUp;

  @NonNull
  public final TextView signUpAlreadyLoginStaticTv;

  @NonNull
  public final TextView signUpAlreadyLoginTv;

  @NonNull
  public final Button signUpRegisterTv;

  @NonNull
  public final CheckBox signupCheckbox;

  @NonNull
  public final EditText signupConfirmPasswordEt;

  @NonNull
  public final EditText signupEmailIdEt;

  @NonNull
  public final EditText signupFirstNameEt;

  @NonNull
  public final EditText signupLastNameEt;

  @NonNull
  public final EditText signupPasswordEt;

  @NonNull
  public final TextView signupSendOtpTv;

  @NonNull
  public final TextView signupTermsTxt;

  @NonNull
  public final EditText signupVerfiyPhoneEt;

  @NonNull
  public final TextView signupVerifyEmailTv;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentSignUpBinding(@NonNull ScrollView rootView,
      @NonNull CircleImageView calenderIdImageView, @NonNull TextView countryIsdName,
      @NonNull TextView etDate, @NonNull ImageView isdIconTv, @NonNull TextView isdNameTv,
      @NonNull RelativeLayout layoutCountrySignUp, @NonNull LinearLayout linParent,
      @NonNull LinearLayout mIsdParent, @NonNull ScrollView parentSignUp,
      @NonNull TextView signUpAlreadyLoginStaticTv, @NonNull TextView signUpAlreadyLoginTv,
      @NonNull Button signUpRegisterTv, @NonNull CheckBox signupCheckbox,
      @NonNull EditText signupConfirmPasswordEt, @NonNull EditText signupEmailIdEt,
      @NonNull EditText signupFirstNameEt, @NonNull EditText signupLastNameEt,
      @NonNull EditText signupPasswordEt, @NonNull TextView signupSendOtpTv,
      @NonNull TextView signupTermsTxt, @NonNull EditText signupVerfiyPhoneEt,
      @NonNull TextView signupVerifyEmailTv) {
    this.rootView = rootView;
    this.calenderIdImageView = calenderIdImageView;
    this.countryIsdName = countryIsdName;
    this.etDate = etDate;
    this.isdIconTv = isdIconTv;
    this.isdNameTv = isdNameTv;
    this.layoutCountrySignUp = layoutCountrySignUp;
    this.linParent = linParent;
    this.mIsdParent = mIsdParent;
    this.parentSignUp = parentSignUp;
    this.signUpAlreadyLoginStaticTv = signUpAlreadyLoginStaticTv;
    this.signUpAlreadyLoginTv = signUpAlreadyLoginTv;
    this.signUpRegisterTv = signUpRegisterTv;
    this.signupCheckbox = signupCheckbox;
    this.signupConfirmPasswordEt = signupConfirmPasswordEt;
    this.signupEmailIdEt = signupEmailIdEt;
    this.signupFirstNameEt = signupFirstNameEt;
    this.signupLastNameEt = signupLastNameEt;
    this.signupPasswordEt = signupPasswordEt;
    this.signupSendOtpTv = signupSendOtpTv;
    this.signupTermsTxt = signupTermsTxt;
    this.signupVerfiyPhoneEt = signupVerfiyPhoneEt;
    this.signupVerifyEmailTv = signupVerifyEmailTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching the view; any attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // When attachToParent is true the root is added to parent after inflation, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated layout goes through the same missing-view
    // check as any other tree.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ScrollView and which contains every id listed below, for
   * example a view a fragment inflated on its own.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.calender_id_image_view;
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth, not only as direct children.
      CircleImageView calenderIdImageView = rootView.findViewById(id);
      if (calenderIdImageView == null) {
        break missingId;
      }

      id = R.id.country_isd_name;
      TextView countryIsdName = rootView.findViewById(id);
      if (countryIsdName == null) {
        break missingId;
      }

      id = R.id.et_date;
      TextView etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.isd_icon_tv;
      ImageView isdIconTv = rootView.findViewById(id);
      if (isdIconTv == null) {
        break missingId;
      }

      id = R.id.isd_name_tv;
      TextView isdNameTv = rootView.findViewById(id);
      if (isdNameTv == null) {
        break missingId;
      }

      id = R.id.layout_country_signUp;
      RelativeLayout layoutCountrySignUp = rootView.findViewById(id);
      if (layoutCountrySignUp == null) {
        break missingId;
      }

      id = R.id.lin_parent;
      LinearLayout linParent = rootView.findViewById(id);
      if (linParent == null) {
        break missingId;
      }

      id = R.id.mIsd_parent;
      LinearLayout mIsdParent = rootView.findViewById(id);
      if (mIsdParent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it can never take the missing-id path; a root
      // of any other type fails here with ClassCastException instead.
      ScrollView parentSignUp = (ScrollView) rootView;

      id = R.id.signUp_already_login_static_tv;
      TextView signUpAlreadyLoginStaticTv = rootView.findViewById(id);
      if (signUpAlreadyLoginStaticTv == null) {
        break missingId;
      }

      id = R.id.signUp_already_login_tv;
      TextView signUpAlreadyLoginTv = rootView.findViewById(id);
      if (signUpAlreadyLoginTv == null) {
        break missingId;
      }

      id = R.id.signUp_register_tv;
      Button signUpRegisterTv = rootView.findViewById(id);
      if (signUpRegisterTv == null) {
        break missingId;
      }

      id = R.id.signup_checkbox;
      CheckBox signupCheckbox = rootView.findViewById(id);
      if (signupCheckbox == null) {
        break missingId;
      }

      id = R.id.signup_confirm_password_et;
      EditText signupConfirmPasswordEt = rootView.findViewById(id);
      if (signupConfirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.signup_email_id_et;
      EditText signupEmailIdEt = rootView.findViewById(id);
      if (signupEmailIdEt == null) {
        break missingId;
      }

      id = R.id.signup_first_name_et;
      EditText signupFirstNameEt = rootView.findViewById(id);
      if (signupFirstNameEt == null) {
        break missingId;
      }

      id = R.id.signup_last_name_et;
      EditText signupLastNameEt = rootView.findViewById(id);
      if (signupLastNameEt == null) {
        break missingId;
      }

      id = R.id.signup_password_et;
      EditText signupPasswordEt = rootView.findViewById(id);
      if (signupPasswordEt == null) {
        break missingId;
      }

      id = R.id.signup_send_otp_tv;
      TextView signupSendOtpTv = rootView.findViewById(id);
      if (signupSendOtpTv == null) {
        break missingId;
      }

      id = R.id.signup_terms_txt;
      TextView signupTermsTxt = rootView.findViewById(id);
      if (signupTermsTxt == null) {
        break missingId;
      }

      id = R.id.signup_verfiy_phone_et;
      EditText signupVerfiyPhoneEt = rootView.findViewById(id);
      if (signupVerfiyPhoneEt == null) {
        break missingId;
      }

      id = R.id.signup_verify_email_tv;
      TextView signupVerifyEmailTv = rootView.findViewById(id);
      if (signupVerifyEmailTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded; rootView is passed twice, once as
      // the binding's root and once as parentSignUp.
      return new FragmentSignUpBinding((ScrollView) rootView, calenderIdImageView, countryIsdName,
          etDate, isdIconTv, isdNameTv, layoutCountrySignUp, linParent, mIsdParent, parentSignUp,
          signUpAlreadyLoginStaticTv, signUpAlreadyLoginTv, signUpRegisterTv, signupCheckbox,
          signupConfirmPasswordEt, signupEmailIdEt, signupFirstNameEt, signupLastNameEt,
          signupPasswordEt, signupSendOtpTv, signupTermsTxt, signupVerfiyPhoneEt,
          signupVerifyEmailTv);
    }
    // Example: if signup_checkbox is absent, the earlier lookups pass, id equals
    // R.id.signup_checkbox at the break, and the name here ends in id/signup_checkbox in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with a null field behind the NonNull
    // annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
