/*
 * Inflates or wraps the notification fragment layout and exposes its views as typed final fields,
 * so callers skip repeated lookups. Both inflate overloads end in bind, which finds recycler_view,
 * reuses the root itself as relNotificationn, and wraps the show_balance view in its own
 * ShowBalanceBinding. Instances come only from bind, so each field is non-null once one exists. A
 * missing view instead raises a NullPointerException naming its resource.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relNotificationn;

  /**
   * Nested binding made by passing the view found under show_balance to ShowBalanceBinding.bind,
   * so its inner views are reached through this field rather than directly.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relNotificationn,
      @NonNull ShowBalanceBinding showBalance) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.relNotificationn = relNotificationn;
    this.showBalance = showBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built from it. Attaching here would make
    // inflate return the parent, which bind would then search and cast instead of the new root.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as this field, so the cast throws ClassCastException when the layout's
      // top view is not a RelativeLayout.
      RelativeLayout relNotificationn = (RelativeLayout) rootView;

      id = R.id.show_balance;
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      return new FragmentNotificationBinding((RelativeLayout) rootView, recyclerView,
          relNotificationn, binding_showBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
