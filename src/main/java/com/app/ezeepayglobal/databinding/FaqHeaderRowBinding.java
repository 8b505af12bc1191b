/*
 * Wraps one inflated faq_header_row layout: two TextViews, a plain View and the RelativeLayout
 * root, which is also stored as relative. inflate passes the new root to bind, which finds each
 * child by id. bind then builds the binding through the private constructor or throws an exception
 * naming the absent id.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class FaqHeaderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView faqDetailsText;

  @NonNull
  public final TextView faqHeaderText;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Typed as plain View, so any view class under view1 is accepted; only its absence fails bind.
   */
  @NonNull
  public final View view1;

  private FaqHeaderRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView faqDetailsText,
      @NonNull TextView faqHeaderText, @NonNull RelativeLayout relative, @NonNull View view1) {
    this.rootView = rootView;
    this.faqDetailsText = faqDetailsText;
    this.faqHeaderText = faqHeaderText;
    this.relative = relative;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the row's own root; a true flag needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.faq_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqHeaderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.faq_details_text;
      TextView faqDetailsText = rootView.findViewById(id);
      if (faqDetailsText == null) {
        break missingId;
      }

      id = R.id.faq_header_text;
      TextView faqHeaderText = rootView.findViewById(id);
      if (faqHeaderText == null) {
        break missingId;
      }

      // The root cast to RelativeLayout, not a lookup; a root of another class throws
      // ClassCastException before view1 is checked.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new FaqHeaderRowBinding((RelativeLayout) rootView, faqDetailsText, faqHeaderText,
          relative, view1);
    }
    // If view1 is absent while both TextViews were found, id is still view1's and the message ends
    // in id/view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
