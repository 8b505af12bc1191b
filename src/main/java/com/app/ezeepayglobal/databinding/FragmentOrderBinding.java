/*
 * Wraps the order fragment layout in an object whose final fields point at its progress bar, its
 * order-history list and its root. Both inflate overloads end in bind, which checks progressBar
 * and then recv_order_history by id. It reuses the root as relOrder and builds the binding only if
 * both views were found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recvOrderHistory;

  /**
   * Same instance as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final RelativeLayout relOrder;

  private FragmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recvOrderHistory,
      @NonNull RelativeLayout relOrder) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recvOrderHistory = recvOrderHistory;
    this.relOrder = relOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false builds layout params from it while still returning the
    // new root. That root is what bind must search and cast.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Checked before recv_order_history, so if both are absent the error names progressBar's
      // resource and the list is never looked up.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recv_order_history;
      RecyclerView recvOrderHistory = rootView.findViewById(id);
      if (recvOrderHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a RelativeLayout;
      // that exception is separate from the missing-view error below.
      RelativeLayout relOrder = (RelativeLayout) rootView;

      return new FragmentOrderBinding((RelativeLayout) rootView, progressBar, recvOrderHistory,
          relOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
