/*
 * Gives typed access to the fragment_merchant_store_history layout: its RelativeLayout root and
 * the RecyclerView with ID recycler_view. Both inflate overloads end in bind, which takes the root
 * by cast and looks up the one child. If that child is absent, bind throws a NullPointerException
 * naming recycler_view.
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

public final class FragmentMerchantStoreHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout merchantStoreHistoryParent;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMerchantStoreHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout merchantStoreHistoryParent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.merchantStoreHistoryParent = merchantStoreHistoryParent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantStoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantStoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root is returned; when attachToParent is true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_merchant_store_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantStoreHistoryBinding bind(@NonNull View rootView) {
    // Cast before the labeled block because the root needs no lookup; a root that is not a
    // RelativeLayout throws ClassCastException before any ID check.
    RelativeLayout merchantStoreHistoryParent = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMerchantStoreHistoryBinding((RelativeLayout) rootView,
          merchantStoreHistoryParent, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
