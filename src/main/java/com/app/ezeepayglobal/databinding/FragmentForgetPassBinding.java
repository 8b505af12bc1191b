/*
 * Binds the password-reset layout: a verification-code field, new and confirm password fields and
 * a save button under a LinearLayout root. The inflate overloads build the layout and hand the
 * root to bind. bind reuses the root as changePassword, then finds the four children in a fixed
 * order and throws on the first missing one. The result is read-only and reports its root through
 * getRoot.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class FragmentForgetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final EditText passwordConfirmPassword;

  @NonNull
  public final EditText passwordNew;

  @NonNull
  public final Button savePassBtn;

  @NonNull
  public final EditText verifyCode;

  /**
   * Private; bind calls it only after all four children have been found, so none of the fields is
   * null.
   */
  private FragmentForgetPassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changePassword, @NonNull EditText passwordConfirmPassword,
      @NonNull EditText passwordNew, @NonNull Button savePassBtn, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.passwordConfirmPassword = passwordConfirmPassword;
    this.passwordNew = passwordNew;
    this.savePassBtn = savePassBtn;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_forget_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPassBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup.
      LinearLayout changePassword = (LinearLayout) rootView;

      // Lookups run confirm, new, save, code; if the new-password and code fields are both absent,
      // the message names password_new because the block is left there.
      id = R.id.password_confirm_password;
      EditText passwordConfirmPassword = rootView.findViewById(id);
      if (passwordConfirmPassword == null) {
        break missingId;
      }

      id = R.id.password_new;
      EditText passwordNew = rootView.findViewById(id);
      if (passwordNew == null) {
        break missingId;
      }

      id = R.id.save_pass_btn;
      Button savePassBtn = rootView.findViewById(id);
      if (savePassBtn == null) {
        break missingId;
      }

      // The code field is searched last, so its absence is reported only when the other three were
      // found.
      id = R.id.verify_code;
      EditText verifyCode = rootView.findViewById(id);
      if (verifyCode == null) {
        break missingId;
      }

      return new FragmentForgetPassBinding((LinearLayout) rootView, changePassword,
          passwordConfirmPassword, passwordNew, savePassBtn, verifyCode);
    }
    // The message carries the resource name of the id held at the break, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
