/*
 * Binds the forgotten-password layout: an email EditText and a submit Button inside a LinearLayout
 * root. The inflate overloads build the layout and pass the root to bind, which finds the two
 * children by id and reuses the root as parentForget. A missing child ends in a
 * NullPointerException naming its id; otherwise every field is set once and never changes.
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

public final class FragmentForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText forgetEmailIdEt;

  /**
   * Same object as the private rootView, exposed publicly so callers can reach the container
   * directly.
   */
  @NonNull
  public final LinearLayout parentForget;

  @NonNull
  public final Button submitBtn;

  private FragmentForgetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText forgetEmailIdEt, @NonNull LinearLayout parentForget,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.forgetEmailIdEt = forgetEmailIdEt;
    this.parentForget = parentForget;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; attachment, if any, happens through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Runs before the root cast below, so a missing email field is reported even if the root
      // type is wrong.
      id = R.id.forget_email_id_et;
      EditText forgetEmailIdEt = rootView.findViewById(id);
      if (forgetEmailIdEt == null) {
        break missingId;
      }

      // Reuses the root, so it needs no id and cannot take the break path; it sits between the two
      // lookups and leaves id unchanged.
      LinearLayout parentForget = (LinearLayout) rootView;

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      return new FragmentForgetBinding((LinearLayout) rootView, forgetEmailIdEt, parentForget,
          submitBtn);
    }
    // id still holds the id of the lookup that broke out, either the email field or the submit
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
