/*
 * Wraps the content_pay_merchant layout, exposing only its ConstraintLayout root and no child
 * views; inflate builds the tree detached, attaches it to parent only on request, and bind wraps
 * the root.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class ContentPayMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentPayMerchantBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPayMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPayMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pay_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPayMerchantBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here, because with no child lookups nothing else would
    // dereference rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are required, so any tree whose root is a ConstraintLayout binds; any other root
    // type throws ClassCastException.
    return new ContentPayMerchantBinding((ConstraintLayout) rootView);
  }
}
