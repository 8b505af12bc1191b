/*
 * Binds the submit_pass_dailog layout, a LinearLayout that contains a close image inside a
 * RelativeLayout, a password field with a submit button, and an OTP section with its own field and
 * button. inflate builds the tree from R.layout.submit_pass_dailog and passes it to bind. bind
 * resolves eight children by id and reuses the root for one more field. Binding stops at the first
 * id that cannot be found, throwing an exception that names it, so a layout missing any one of
 * those eight views cannot be bound.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SubmitPassDailogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as parentSubitPassword, because bind assigns both
   * from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMoneyMobileNumber;

  @NonNull
  public final CircleImageView dialogClose;

  @NonNull
  public final EditText edtDailogpassword;

  /**
   * Not found by id: bind fills this with the root itself, so it never fails a lookup and is
   * interchangeable with getRoot.
   */
  @NonNull
  public final LinearLayout parentSubitPassword;

  @NonNull
  public final Button passSubmit;

  @NonNull
  public final RelativeLayout relCloseImage;

  @NonNull
  public final LinearLayout showOtpLinear;

  @NonNull
  public final EditText signupEnterOtpEt;

  @NonNull
  public final Button submitBtn;

  private SubmitPassDailogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMoneyMobileNumber, @NonNull CircleImageView dialogClose,
      @NonNull EditText edtDailogpassword, @NonNull LinearLayout parentSubitPassword,
      @NonNull Button passSubmit, @NonNull RelativeLayout relCloseImage,
      @NonNull LinearLayout showOtpLinear, @NonNull EditText signupEnterOtpEt,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.addMoneyMobileNumber = addMoneyMobileNumber;
    this.dialogClose = dialogClose;
    this.edtDailogpassword = edtDailogpassword;
    this.parentSubitPassword = parentSubitPassword;
    this.passSubmit = passSubmit;
    this.relCloseImage = relCloseImage;
    this.showOtpLinear = showOtpLinear;
    this.signupEnterOtpEt = signupEnterOtpEt;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitPassDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitPassDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it. Attaching is manual so bind always
    // gets the inflated root. With attachToParent true, the parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.submit_pass_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitPassDailogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order add_money_mobile_number, dialog_close, edtDailogpassword,
    // pass_submit, rel_close_image, show_otp_linear, signup_enter_otp_et, submit_btn. The last id
    // assigned before a break is the one reported.
    missingId: {
      id = R.id.add_money_mobile_number;
      LinearLayout addMoneyMobileNumber = rootView.findViewById(id);
      if (addMoneyMobileNumber == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      CircleImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.edtDailogpassword;
      EditText edtDailogpassword = rootView.findViewById(id);
      if (edtDailogpassword == null) {
        break missingId;
      }

      // The root is cast directly with no lookup and no null check. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout parentSubitPassword = (LinearLayout) rootView;

      id = R.id.pass_submit;
      Button passSubmit = rootView.findViewById(id);
      if (passSubmit == null) {
        break missingId;
      }

      id = R.id.rel_close_image;
      RelativeLayout relCloseImage = rootView.findViewById(id);
      if (relCloseImage == null) {
        break missingId;
      }

      id = R.id.show_otp_linear;
      LinearLayout showOtpLinear = rootView.findViewById(id);
      if (showOtpLinear == null) {
        break missingId;
      }

      id = R.id.signup_enter_otp_et;
      EditText signupEnterOtpEt = rootView.findViewById(id);
      if (signupEnterOtpEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // Both the rootView argument and parentSubitPassword refer to the same root view at this
      // point.
      return new SubmitPassDailogBinding((LinearLayout) rootView, addMoneyMobileNumber, dialogClose,
          edtDailogpassword, parentSubitPassword, passSubmit, relCloseImage, showOtpLinear,
          signupEnterOtpEt, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
