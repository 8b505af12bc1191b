/*
 * Binds the FAQ layout, whose root holds one RecyclerView. Either inflate overload builds the
 * layout and passes its root to bind, which looks up the list by id and throws a
 * NullPointerException naming the id when it is absent. The root appears twice, as the private
 * rootView and as faqParent.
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

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout faqParent;

  @NonNull
  public final RecyclerView faqRcv;

  /**
   * Private; reached only from bind once the list view has been found.
   */
  private FragmentFaqBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout faqParent,
      @NonNull RecyclerView faqRcv) {
    this.rootView = rootView;
    this.faqParent = faqParent;
    this.faqRcv = faqRcv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is reused as faqParent without a lookup, so a root that is not a RelativeLayout
      // fails with ClassCastException before the list is searched.
      RelativeLayout faqParent = (RelativeLayout) rootView;

      // With a single lookup, a break here is the only way into the error code, so the message
      // always names faq_rcv.
      id = R.id.faq_rcv;
      RecyclerView faqRcv = rootView.findViewById(id);
      if (faqRcv == null) {
        break missingId;
      }

      return new FragmentFaqBinding((RelativeLayout) rootView, faqParent, faqRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
