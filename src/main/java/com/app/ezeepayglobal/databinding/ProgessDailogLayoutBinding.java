/*
 * Binds the progess_dailog_layout tree, a RelativeLayout root holding a ProgressBar and a
 * TextView, and exposes them as progressBar2 and textView9. Instances come from inflate, which
 * inflates R.layout.progess_dailog_layout and calls bind, or from bind on an existing tree. bind
 * looks up both ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class ProgessDailogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView9;

  private ProgessDailogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar2, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.progressBar2 = progressBar2;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgessDailogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgessDailogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.progess_dailog_layout, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgessDailogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These ids, progressBar2 and textView9, are spelled exactly like the fields, so renaming an
      // id in the layout also renames the R.id constant used here.
      id = R.id.progressBar2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      // Reached only if progressBar2 was found; if both views are missing, the message names
      // progressBar2.
      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ProgessDailogLayoutBinding((RelativeLayout) rootView, progressBar2, textView9);
    }
    // The message ends in the missing entry name, for example :id/textView9 when only the text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
