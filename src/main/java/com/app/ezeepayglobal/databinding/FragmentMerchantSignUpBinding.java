/*
 * Gives typed, non-null access to the views of the fragment_merchant_sign_up layout, whose root is
 * a ScrollView. Callers either inflate the layout through one of the two inflate overloads or hand
 * an existing root to bind. Both paths end in bind, which looks up each view by ID and only then
 * calls the private constructor. A binding therefore exists only when all looked-up views were
 * found, and its fields never change after construction. If any ID is absent from the tree, bind
 * throws a NullPointerException naming that ID instead of returning a partial binding.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class FragmentMerchantSignUpBinding implements ViewBinding {
  /**
   * The inflated or supplied root, which getRoot returns; parentSignUp refers to the same object,
   * since bind passes the cast root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText bankAccNunberEt;

  @NonNull
  public final EditText bankCodeEt;

  @NonNull
  public final EditText bankNameEt;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText busnissLicsenseEt;

  @NonNull
  public final TextView callBackOrTimer;

  @NonNull
  public final EditText companyNameEt;

  @NonNull
  public final ImageView isdIconTv;

  @NonNull
  public final TextView isdNameTv;

  @NonNull
  public final FrameLayout layoutOtpFrame;

  @NonNull
  public final LinearLayout linParent;

  @NonNull
  public final LinearLayout mIsdParent;

  @NonNull
  public final EditText merchantAddressEt;

  /**
   * Not found by ID: bind sets this to the root itself, so it is the same ScrollView as rootView
   * and getRoot().
   */
  @NonNull
  public final ScrollView parentSignUp;

  @NonNull
  public final EditText postalCodeEt;

  @NonNull
  public final EditText signupConfirmPasswordEt;

  @NonNull
  public final EditText signupEmailIdEt;

  @NonNull
  public final EditText signupEnterOtpEt;

  @NonNull
  public final TextView signupEnterOtpStaticTextTv;

  @NonNull
  public final EditText signupFirstNameEt;

  @NonNull
  public final EditText signupLastNameEt;

  @NonNull
  public final EditText signupPasswordEt;

  @NonNull
  public final TextView signupSendOtpTv;

  @NonNull
  public final EditText signupVerfiyPhoneEt;

  @NonNull
  public final TextView signupVerifyEmailTv;

  @NonNull
  public final EditText tinEt;

  @NonNull
  public final EditText vatEt;

  @NonNull
  public final TextView verfiyOtpIconTv;

  /**
   * Private so that instances come only from bind, which has already checked each looked-up view
   * for null; the constructor just stores the arguments and does no checks of its own.
   */
  private FragmentMerchantSignUpBinding(@NonNull ScrollView rootView, @NonNull EditText bankAccNunberEt,
      @NonNull EditText bankCodeEt, @NonNull EditText bankNameEt, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull EditText busnissLicsenseEt,
      @NonNull TextView callBackOrTimer, @NonNull EditText companyNameEt,
      @NonNull ImageView isdIconTv, @NonNull TextView isdNameTv,
      @NonNull FrameLayout layoutOtpFrame, @NonNull LinearLayout linParent,
      @NonNull LinearLayout mIsdParent, @NonNull EditText merchantAddressEt,
      @NonNull ScrollView parentSignUp, @NonNull EditText postalCodeEt,
      @NonNull EditText signupConfirmPasswordEt, @NonNull EditText signupEmailIdEt,
      @NonNull EditText signupEnterOtpEt, @NonNull TextView signupEnterOtpStaticTextTv,
      @NonNull EditText signupFirstNameEt, @NonNull EditText signupLastNameEt,
      @NonNull EditText signupPasswordEt, @NonNull TextView signupSendOtpTv,
      @NonNull EditText signupVerfiyPhoneEt, @NonNull TextView signupVerifyEmailTv,
      @NonNull EditText tinEt, @NonNull EditText vatEt, @NonNull TextView verfiyOtpIconTv) {
    this.rootView = rootView;
    this.bankAccNunberEt = bankAccNunberEt;
    this.bankCodeEt = bankCodeEt;
    this.bankNameEt = bankNameEt;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.busnissLicsenseEt = busnissLicsenseEt;
    this.callBackOrTimer = callBackOrTimer;
    this.companyNameEt = companyNameEt;
    this.isdIconTv = isdIconTv;
    this.isdNameTv = isdNameTv;
    this.layoutOtpFrame = layoutOtpFrame;
    this.linParent = linParent;
    this.mIsdParent = mIsdParent;
    this.merchantAddressEt = merchantAddressEt;
    this.parentSignUp = parentSignUp;
    this.postalCodeEt = postalCodeEt;
    this.signupConfirmPasswordEt = signupConfirmPasswordEt;
    this.signupEmailIdEt = signupEmailIdEt;
    this.signupEnterOtpEt = signupEnterOtpEt;
    this.signupEnterOtpStaticTextTv = signupEnterOtpStaticTextTv;
    this.signupFirstNameEt = signupFirstNameEt;
    this.signupLastNameEt = signupLastNameEt;
    this.signupPasswordEt = signupPasswordEt;
    this.signupSendOtpTv = signupSendOtpTv;
    this.signupVerfiyPhoneEt = signupVerfiyPhoneEt;
    this.signupVerifyEmailTv = signupVerifyEmailTv;
    this.tinEt = tinEt;
    this.vatEt = vatEt;
    this.verfiyOtpIconTv = verfiyOtpIconTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView type, so callers get the scrolling
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; with a null parent, LayoutInflater has
   * no container from which to build the root's layout params.
   */
  @NonNull
  public static FragmentMerchantSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build matching layout params for the root, but
    // attach is fixed to false. With attach true, inflate would return the parent rather than the
    // new root, so attaching is done by hand below and the root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_merchant_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantSignUpBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step assigns it before findViewById, so when a
    // lookup returns null and breaks out of the block, id still names the missing view for the
    // error message.
    int id;
    // Labeled block used as an early exit: any break skips the constructor call and falls through
    // to the throw after the block, and only a run where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.bank_acc_nunber_et;
      // findViewById searches the root and all its descendants, so these IDs may sit at any depth;
      // the first missing view in this lookup order is the one reported.
      EditText bankAccNunberEt = rootView.findViewById(id);
      if (bankAccNunberEt == null) {
        break missingId;
      }

      id = R.id.bank_code_et;
      EditText bankCodeEt = rootView.findViewById(id);
      if (bankCodeEt == null) {
        break missingId;
      }

      id = R.id.bank_name_et;
      EditText bankNameEt = rootView.findViewById(id);
      if (bankNameEt == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.busniss__licsense_et;
      EditText busnissLicsenseEt = rootView.findViewById(id);
      if (busnissLicsenseEt == null) {
        break missingId;
      }

      id = R.id.call_back_or_timer;
      TextView callBackOrTimer = rootView.findViewById(id);
      if (callBackOrTimer == null) {
        break missingId;
      }

      id = R.id.company_name_et;
      EditText companyNameEt = rootView.findViewById(id);
      if (companyNameEt == null) {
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

      id = R.id.layout_otp_frame;
      FrameLayout layoutOtpFrame = rootView.findViewById(id);
      if (layoutOtpFrame == null) {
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

      id = R.id.merchant_address_et;
      EditText merchantAddressEt = rootView.findViewById(id);
      if (merchantAddressEt == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so no null check or id update is
      // needed; a root that is not a ScrollView fails here with ClassCastException, not the
      // missing-ID error.
      ScrollView parentSignUp = (ScrollView) rootView;

      id = R.id.postal_code_et;
      EditText postalCodeEt = rootView.findViewById(id);
      if (postalCodeEt == null) {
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

      id = R.id.signup_enter_otp_et;
      EditText signupEnterOtpEt = rootView.findViewById(id);
      if (signupEnterOtpEt == null) {
        break missingId;
      }

      id = R.id.signup_enter_otp_static_text_tv;
      TextView signupEnterOtpStaticTextTv = rootView.findViewById(id);
      if (signupEnterOtpStaticTextTv == null) {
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

      id = R.id.tin_et;
      EditText tinEt = rootView.findViewById(id);
      if (tinEt == null) {
        break missingId;
      }

      id = R.id.vat_et;
      EditText vatEt = rootView.findViewById(id);
      if (vatEt == null) {
        break missingId;
      }

      id = R.id.verfiy_otp_icon_tv;
      TextView verfiyOtpIconTv = rootView.findViewById(id);
      if (verfiyOtpIconTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // rootView parameter, so rootView and parentSignUp hold one object.
      return new FragmentMerchantSignUpBinding((ScrollView) rootView, bankAccNunberEt, bankCodeEt,
          bankNameEt, btnCancel, btnSave, busnissLicsenseEt, callBackOrTimer, companyNameEt,
          isdIconTv, isdNameTv, layoutOtpFrame, linParent, mIsdParent, merchantAddressEt,
          parentSignUp, postalCodeEt, signupConfirmPasswordEt, signupEmailIdEt, signupEnterOtpEt,
          signupEnterOtpStaticTextTv, signupFirstNameEt, signupLastNameEt, signupPasswordEt,
          signupSendOtpTv, signupVerfiyPhoneEt, signupVerifyEmailTv, tinEt, vatEt, verfiyOtpIconTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if only
    // vat_et were absent, id would hold R.id.vat_et and the message would end with id/vat_et after
    // the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown here explicitly so a missing view surfaces at bind time instead of as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
