/*
 * Binds the fragment_change_password layout: the LinearLayout root, three text fields and a save
 * button are held as non-null final fields. inflate creates the view tree and passes its root to
 * bind. bind either builds the instance or throws naming the first id it could not find.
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

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final EditText changePasswordConfirmPassword;

  @NonNull
  public final EditText changePasswordCurrent;

  @NonNull
  public final EditText changePasswordNew;

  @NonNull
  public final Button savePassBtn;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changePassword, @NonNull EditText changePasswordConfirmPassword,
      @NonNull EditText changePasswordCurrent, @NonNull EditText changePasswordNew,
      @NonNull Button savePassBtn) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.changePasswordConfirmPassword = changePasswordConfirmPassword;
    this.changePasswordCurrent = changePasswordCurrent;
    this.changePasswordNew = changePasswordNew;
    this.savePassBtn = savePassBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout changePassword = (LinearLayout) rootView;

      // The inputs are checked in this order, so if both confirm and current are absent, only
      // change_password_confirm_password is named in the message.
      id = R.id.change_password_confirm_password;
      EditText changePasswordConfirmPassword = rootView.findViewById(id);
      if (changePasswordConfirmPassword == null) {
        break missingId;
      }

      id = R.id.change_password_current;
      EditText changePasswordCurrent = rootView.findViewById(id);
      if (changePasswordCurrent == null) {
        break missingId;
      }

      id = R.id.change_password_new;
      EditText changePasswordNew = rootView.findViewById(id);
      if (changePasswordNew == null) {
        break missingId;
      }

      id = R.id.save_pass_btn;
      Button savePassBtn = rootView.findViewById(id);
      if (savePassBtn == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((LinearLayout) rootView, changePassword,
          changePasswordConfirmPassword, changePasswordCurrent, changePasswordNew, savePassBtn);
    }
    // id still holds the assignment made just before the break, and getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
