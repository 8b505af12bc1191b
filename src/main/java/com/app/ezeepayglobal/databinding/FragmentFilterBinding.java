/*
 * Binds the filter layout, which holds a RecyclerView and an AndroidX SearchView under a
 * LinearLayout root. The inflate overloads build the layout and hand its root to bind, which looks
 * up the two children in order and stops at the first one that is absent. No field aliases the
 * root; it is reachable only through getRoot.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SearchView searchIsd;

  private FragmentFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcv,
      @NonNull SearchView searchIsd) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.searchIsd = searchIsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root itself; attaching is done by
    // addView only when asked.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Search order matters for the error: if both views are absent, only rcv is reported because
    // the block is left at the first failure.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.search_isd;
      SearchView searchIsd = rootView.findViewById(id);
      if (searchIsd == null) {
        break missingId;
      }

      // The root cast comes after both lookups here, so a missing child is reported as a
      // NullPointerException before a wrong root type can raise ClassCastException.
      return new FragmentFilterBinding((LinearLayout) rootView, rcv, searchIsd);
    }
    // Only reached by a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
