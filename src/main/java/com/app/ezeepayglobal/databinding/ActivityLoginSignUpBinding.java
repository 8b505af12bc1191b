/*
 * Binds the login and sign-up layout to typed fields: the RelativeLayout root, a FrameLayout
 * container, and an included toolbar with its own binding. inflate builds the view tree and passes
 * its root to bind. bind finds each child by id and either returns a fully populated instance or
 * throws, naming the first id it could not find.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class ActivityLoginSignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because the layout's root carries its own id and is exposed under
   * that name too.
   */
  @NonNull
  public final RelativeLayout fragmentLoginParent;

  @NonNull
  public final FrameLayout loginContainer;

  @NonNull
  public final LoginToolbarBinding toolbarLoginActivity;

  private ActivityLoginSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentLoginParent, @NonNull FrameLayout loginContainer,
      @NonNull LoginToolbarBinding toolbarLoginActivity) {
    this.rootView = rootView;
    this.fragmentLoginParent = fragmentLoginParent;
    this.loginContainer = loginContainer;
    this.toolbarLoginActivity = toolbarLoginActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root comes back detached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      RelativeLayout fragmentLoginParent = (RelativeLayout) rootView;

      id = R.id.login_container;
      // findViewById searches the whole subtree under rootView and casts the result to
      // FrameLayout. A view of another type under this id throws ClassCastException instead of
      // taking the null path.
      FrameLayout loginContainer = rootView.findViewById(id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_login_activity;
      View toolbarLoginActivity = rootView.findViewById(id);
      if (toolbarLoginActivity == null) {
        break missingId;
      }
      LoginToolbarBinding binding_toolbarLoginActivity = LoginToolbarBinding.bind(toolbarLoginActivity);

      return new ActivityLoginSignUpBinding((RelativeLayout) rootView, fragmentLoginParent,
          loginContainer, binding_toolbarLoginActivity);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
