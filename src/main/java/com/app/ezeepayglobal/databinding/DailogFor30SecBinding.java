/*
 * Gives typed access to the views of the dailog_for_30_sec layout: one image view and four text
 * views under a RelativeLayout root. The inflate overloads create the layout and pass its root to
 * bind. bind finds each child by id, then either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class DailogFor30SecBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. The cast in bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final TextView tvEzipay;

  @NonNull
  public final TextView tvEzipayName;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvTimeLeft;

  private DailogFor30SecBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoIcon,
      @NonNull TextView tvEzipay, @NonNull TextView tvEzipayName, @NonNull TextView tvShowTime,
      @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.logoIcon = logoIcon;
    this.tvEzipay = tvEzipay;
    this.tvEzipayName = tvEzipayName;
    this.tvShowTime = tvShowTime;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogFor30SecBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root's layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogFor30SecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand after inflation so that bind always receives the layout root
    // rather than the parent. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dailog_for_30_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogFor30SecBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.logo_icon;
      ImageView logoIcon = rootView.findViewById(id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.tv_ezipay;
      TextView tvEzipay = rootView.findViewById(id);
      if (tvEzipay == null) {
        break missingId;
      }

      id = R.id.tv_ezipay_name;
      TextView tvEzipayName = rootView.findViewById(id);
      if (tvEzipayName == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      TextView tvShowTime = rootView.findViewById(id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = rootView.findViewById(id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // All five children were found. The root is cast only at this point, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new DailogFor30SecBinding((RelativeLayout) rootView, logoIcon, tvEzipay, tvEzipayName,
          tvShowTime, tvTimeLeft);
    }
    // id holds the last id tried, which is the first missing one. getResourceName turns it into
    // its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
