/*
 * Binds the nav_header_home layout, a LinearLayout root with two TextViews and a CircleImageView,
 * to typed fields through inflate, bind and a private constructor, in that order. bind throws
 * NullPointerException naming the first id it cannot find, so a holder exists only when all three
 * views are present.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerHomeUserMobTv;

  @NonNull
  public final TextView headerHomeUsernameTv;

  @NonNull
  public final CircleImageView navProfileImage;

  /**
   * Reached only from bind, which passes views already checked non-null.
   */
  private NavHeaderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerHomeUserMobTv, @NonNull TextView headerHomeUsernameTv,
      @NonNull CircleImageView navProfileImage) {
    this.rootView = rootView;
    this.headerHomeUserMobTv = headerHomeUserMobTv;
    this.headerHomeUsernameTv = headerHomeUsernameTv;
    this.navProfileImage = navProfileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent giving only layout params; attaching is the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the failed lookup; for example, a missing nav_profileImage lets both
    // text lookups pass and the message names nav_profileImage.
    missingId: {
      id = R.id.header_home_user_mob_tv;
      TextView headerHomeUserMobTv = rootView.findViewById(id);
      if (headerHomeUserMobTv == null) {
        break missingId;
      }

      id = R.id.header_home_username_tv;
      TextView headerHomeUsernameTv = rootView.findViewById(id);
      if (headerHomeUsernameTv == null) {
        break missingId;
      }

      id = R.id.nav_profileImage;
      CircleImageView navProfileImage = rootView.findViewById(id);
      if (navProfileImage == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, else ClassCastException is thrown after the lookups
      // succeed.
      return new NavHeaderHomeBinding((LinearLayout) rootView, headerHomeUserMobTv,
          headerHomeUsernameTv, navProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
