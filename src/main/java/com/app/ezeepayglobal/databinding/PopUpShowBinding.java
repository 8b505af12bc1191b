/*
 * Wraps the pop_up_show layout, whose ConstraintLayout root is the only view this binding exposes.
 * inflate builds the tree from R.layout.pop_up_show and passes it to bind. bind performs no child
 * lookups, only a null check and a cast.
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

public final class PopUpShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopUpShowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpShowBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on a null root, this check is the only guard; casting null
    // succeeds in Java, so without it a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new PopUpShowBinding((ConstraintLayout) rootView);
  }
}
