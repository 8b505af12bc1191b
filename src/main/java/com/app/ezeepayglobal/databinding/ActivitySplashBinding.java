/*
 * Wraps the activity_splash layout. bind looks up its single required child, splah_iv, and pairs
 * it with the root RelativeLayout. splashParent is the root itself, obtained by a cast, so it and
 * getRoot return the same object. Each inflate overload creates the layout, optionally adds it to
 * a parent, then binds it. A missing splah_iv ends in a NullPointerException that names the id.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splahIv;

  @NonNull
  public final RelativeLayout splashParent;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView splahIv,
      @NonNull RelativeLayout splashParent) {
    this.rootView = rootView;
    this.splahIv = splahIv;
    this.splashParent = splashParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splah_iv;
      ImageView splahIv = rootView.findViewById(id);
      if (splahIv == null) {
        break missingId;
      }

      // Cast without lookup; if the layout root is not a RelativeLayout, a ClassCastException is
      // thrown here.
      RelativeLayout splashParent = (RelativeLayout) rootView;

      return new ActivitySplashBinding((RelativeLayout) rootView, splahIv, splashParent);
    }
    // Reached only when splah_iv was not found, because that is the only break in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
