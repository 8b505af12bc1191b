/*
 * Gives typed, non-null access to the views of the home layout: the drawer at the root, its
 * navigation view, and an included toolbar wrapped in its own binding. Callers either call
 * inflate, which builds the layout and hands the root to bind, or call bind on a root inflated
 * elsewhere. bind checks each required child by id and throws before the constructor runs if one
 * is absent, so an instance never holds a missing view.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final HomeToolbarBinding toolbarHomeActivity;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView, @NonNull HomeToolbarBinding toolbarHomeActivity) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.toolbarHomeActivity = toolbarHomeActivity;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means parent only supplies layout parameters, and the
    // root is attached by hand below. Parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The drawer is the root itself, so no lookup is needed; a root of another type throws
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigationView;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar_home_activity;
      View toolbarHomeActivity = rootView.findViewById(id);
      if (toolbarHomeActivity == null) {
        break missingId;
      }
      // The toolbar's own binding takes over the lookups inside the included layout.
      HomeToolbarBinding binding_toolbarHomeActivity = HomeToolbarBinding.bind(toolbarHomeActivity);

      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, navigationView,
          binding_toolbarHomeActivity);
    }
    // getResourceName turns the int id left by the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
