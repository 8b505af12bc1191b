/*
 * Binds the gv_country_code_layout layout, a LinearLayout holding a circular image, a country-name
 * text and linParent, to typed fields. inflate builds the tree, and bind finds the three views by
 * ID in order, throwing a NullPointerException that names the first ID not found.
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

public final class GvCountryCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout must declare this class, or
   * the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView isdCountryName;

  @NonNull
  public final LinearLayout linParent;

  private GvCountryCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageView, @NonNull TextView isdCountryName,
      @NonNull LinearLayout linParent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.isdCountryName = isdCountryName;
    this.linParent = linParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvCountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvCountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in the inflater so that it returns the inflated root; if attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.gv_country_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvCountryCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      CircleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.isd_country_name;
      TextView isdCountryName = rootView.findViewById(id);
      if (isdCountryName == null) {
        break missingId;
      }

      id = R.id.linParent;
      // findViewById also matches the view it is called on, so linParent may be the root itself if
      // the root carries that ID.
      LinearLayout linParent = rootView.findViewById(id);
      if (linParent == null) {
        break missingId;
      }

      return new GvCountryCodeLayoutBinding((LinearLayout) rootView, imageView, isdCountryName,
          linParent);
    }
    // id still holds the last ID searched, for example R.id.isd_country_name if only the image was
    // found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
