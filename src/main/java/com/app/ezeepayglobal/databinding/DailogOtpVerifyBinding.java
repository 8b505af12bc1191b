/*
 * Wraps the dailog_otp_verify layout, whose root is a LinearLayout. It exposes two EditText
 * fields, three Buttons, the timer TextViews and their containers. inflate builds the tree and
 * calls bind. bind finds twelve child IDs in a fixed order, reuses the root as parentSignUp, and
 * builds the binding only when all twelve were found. A missing ID ends in a NullPointerException
 * that names it. The binding holds only references and sets no text, visibility or listeners.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DailogOtpVerifyBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the RelativeLayout roots of the other dialog bindings,
   * so getRoot returns LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMoneyMobileNumber;

  @NonNull
  public final CircleImageView dialogClose;

  /**
   * One of two separate EditText fields, the other being signupEnterOtpEt. bind does not read or
   * check the text of either.
   */
  @NonNull
  public final EditText edtDailogMobileNumber;

  /**
   * Same object as rootView: bind fills it from the root, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout parentSignUp;

  @NonNull
  public final RelativeLayout relCloseImage;

  /**
   * sendOtp and sendOtpDisable are distinct Button instances with their own IDs, and bind requires
   * both to exist in the layout.
   */
  @NonNull
  public final Button sendOtp;

  @NonNull
  public final Button sendOtpDisable;

  @NonNull
  public final LinearLayout showOtpLinear;

  @NonNull
  public final EditText signupEnterOtpEt;

  @NonNull
  public final Button submitBtn;

  /**
   * timer and timerleft are two separate TextViews, held inside or alongside timerLayout as the
   * layout places them. bind only finds them.
   */
  @NonNull
  public final TextView timer;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView timerleft;

  private DailogOtpVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMoneyMobileNumber, @NonNull CircleImageView dialogClose,
      @NonNull EditText edtDailogMobileNumber, @NonNull LinearLayout parentSignUp,
      @NonNull RelativeLayout relCloseImage, @NonNull Button sendOtp,
      @NonNull Button sendOtpDisable, @NonNull LinearLayout showOtpLinear,
      @NonNull EditText signupEnterOtpEt, @NonNull Button submitBtn, @NonNull TextView timer,
      @NonNull LinearLayout timerLayout, @NonNull TextView timerleft) {
    this.rootView = rootView;
    this.addMoneyMobileNumber = addMoneyMobileNumber;
    this.dialogClose = dialogClose;
    this.edtDailogMobileNumber = edtDailogMobileNumber;
    this.parentSignUp = parentSignUp;
    this.relCloseImage = relCloseImage;
    this.sendOtp = sendOtp;
    this.sendOtpDisable = sendOtpDisable;
    this.showOtpLinear = showOtpLinear;
    this.signupEnterOtpEt = signupEnterOtpEt;
    this.submitBtn = submitBtn;
    this.timer = timer;
    this.timerLayout = timerLayout;
    this.timerleft = timerleft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root rather than the
    // parent. The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dailog_otp_verify, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogOtpVerifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order matters for the message: if both edtDailogMobileNumber and rel_close_image are absent,
    // the message names edtDailogMobileNumber because it is checked first.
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

      id = R.id.edtDailogMobileNumber;
      EditText edtDailogMobileNumber = rootView.findViewById(id);
      if (edtDailogMobileNumber == null) {
        break missingId;
      }

      // The root is cast here, between the edtDailogMobileNumber and rel_close_image checks. A
      // root that is not a LinearLayout throws ClassCastException only after the first three
      // children were found.
      LinearLayout parentSignUp = (LinearLayout) rootView;

      id = R.id.rel_close_image;
      RelativeLayout relCloseImage = rootView.findViewById(id);
      if (relCloseImage == null) {
        break missingId;
      }

      id = R.id.send_otp;
      Button sendOtp = rootView.findViewById(id);
      if (sendOtp == null) {
        break missingId;
      }

      id = R.id.send_otp_disable;
      Button sendOtpDisable = rootView.findViewById(id);
      if (sendOtpDisable == null) {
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

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      LinearLayout timerLayout = rootView.findViewById(id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timerleft;
      TextView timerleft = rootView.findViewById(id);
      if (timerleft == null) {
        break missingId;
      }

      // The root is cast again for rootView, and parentSignUp is the same object.
      return new DailogOtpVerifyBinding((LinearLayout) rootView, addMoneyMobileNumber, dialogClose,
          edtDailogMobileNumber, parentSignUp, relCloseImage, sendOtp, sendOtpDisable,
          showOtpLinear, signupEnterOtpEt, submitBtn, timer, timerLayout, timerleft);
    }
    // getResourceName yields a name of the form package:id/entry. For example, when timerleft is
    // the only absent view, the message ends in id/timerleft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
