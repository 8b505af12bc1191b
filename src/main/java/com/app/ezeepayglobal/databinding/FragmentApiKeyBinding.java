/*
 * Gives typed access to the views of the API key layout: labels and values for the API key and
 * user name, their containers, and the included balance block. Either inflate method ends in bind,
 * which resolves each required view by id, wraps the balance view in a ShowBalanceBinding, and
 * builds the instance. A missing view stops the process with an exception naming its id, so a
 * partly filled binding is never returned.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

/**
 * All fields are final and filled once by the private constructor, which only bind calls.
 */
public final class FragmentApiKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relApiKey;

  /**
   * Set to the root view itself rather than looked up by id, so it and rootView hold the same
   * object.
   */
  @NonNull
  public final RelativeLayout relParentApiKey;

  @NonNull
  public final RelativeLayout relUserName;

  /**
   * Nested binding of the included balance layout rather than a raw view.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  @NonNull
  public final TextView tvApiKey;

  @NonNull
  public final TextView tvApiKeyShow;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameShow;

  private FragmentApiKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relApiKey, @NonNull RelativeLayout relParentApiKey,
      @NonNull RelativeLayout relUserName, @NonNull ShowBalanceBinding showBalance,
      @NonNull TextView tvApiKey, @NonNull TextView tvApiKeyShow, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameShow) {
    this.rootView = rootView;
    this.relApiKey = relApiKey;
    this.relParentApiKey = relParentApiKey;
    this.relUserName = relUserName;
    this.showBalance = showBalance;
    this.tvApiKey = tvApiKey;
    this.tvApiKeyShow = tvApiKeyShow;
    this.tvUserName = tvUserName;
    this.tvUserNameShow = tvUserNameShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApiKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back detached and the root's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApiKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind needs; passing parent still
    // lets the root's layout params be generated.
    View root = inflater.inflate(R.layout.fragment_api_key, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApiKeyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rel_api_key;
      RelativeLayout relApiKey = rootView.findViewById(id);
      if (relApiKey == null) {
        break missingId;
      }

      // The root is reused for this field without a null check; the cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      RelativeLayout relParentApiKey = (RelativeLayout) rootView;

      id = R.id.rel_user_name;
      RelativeLayout relUserName = rootView.findViewById(id);
      if (relUserName == null) {
        break missingId;
      }

      id = R.id.show_balance;
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here and propagate to the caller.
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      id = R.id.tv_api_key;
      TextView tvApiKey = rootView.findViewById(id);
      if (tvApiKey == null) {
        break missingId;
      }

      id = R.id.tv_api_key_show;
      TextView tvApiKeyShow = rootView.findViewById(id);
      if (tvApiKeyShow == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_userNameShow;
      TextView tvUserNameShow = rootView.findViewById(id);
      if (tvUserNameShow == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no argument passed here is null.
      return new FragmentApiKeyBinding((RelativeLayout) rootView, relApiKey, relParentApiKey,
          relUserName, binding_showBalance, tvApiKey, tvApiKeyShow, tvUserName, tvUserNameShow);
    }
    // id still holds the last lookup attempted, which is the missing one; its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
