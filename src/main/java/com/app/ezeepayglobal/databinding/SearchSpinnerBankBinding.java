/*
 * Binds the search_spinner_bank layout, a LinearLayout root containing two ImageViews, an EditText
 * and a ListView, exposed as searchIsd, searchIsdDialogClose, searchSearchIsdDialogEt and
 * searchSearchIsdLV. It looks up the same four ids as SearchSpinnerBinding and
 * SerachBranchCodeSpinnerBinding but inflates its own layout resource, so each binding reads only
 * the tree of its own layout. inflate passes the new tree to bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class SearchSpinnerBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchIsd;

  @NonNull
  public final ImageView searchIsdDialogClose;

  @NonNull
  public final EditText searchSearchIsdDialogEt;

  /**
   * Found by id search_search_isd_lV; resource ids are case-sensitive, so the mixed-case ending
   * must match the layout exactly.
   */
  @NonNull
  public final ListView searchSearchIsdLV;

  private SearchSpinnerBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchIsd,
      @NonNull ImageView searchIsdDialogClose, @NonNull EditText searchSearchIsdDialogEt,
      @NonNull ListView searchSearchIsdLV) {
    this.rootView = rootView;
    this.searchIsd = searchIsd;
    this.searchIsdDialogClose = searchIsdDialogClose;
    this.searchSearchIsdDialogEt = searchSearchIsdDialogEt;
    this.searchSearchIsdLV = searchSearchIsdLV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSpinnerBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSpinnerBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only R.layout.search_spinner_bank differs from the sibling spinner bindings; the lookups in
    // bind are the same.
    View root = inflater.inflate(R.layout.search_spinner_bank, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSpinnerBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Searches under this root only, so views with the same ids in another dialog or layout are
      // never picked up.
      id = R.id.search_isd;
      ImageView searchIsd = rootView.findViewById(id);
      if (searchIsd == null) {
        break missingId;
      }

      id = R.id.search_isd_dialog_close;
      ImageView searchIsdDialogClose = rootView.findViewById(id);
      if (searchIsdDialogClose == null) {
        break missingId;
      }

      id = R.id.search_search_isd_dialog_et;
      EditText searchSearchIsdDialogEt = rootView.findViewById(id);
      if (searchSearchIsdDialogEt == null) {
        break missingId;
      }

      // Checked last; if the EditText and the ListView are both missing, the message names
      // search_search_isd_dialog_et.
      id = R.id.search_search_isd_lV;
      ListView searchSearchIsdLV = rootView.findViewById(id);
      if (searchSearchIsdLV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SearchSpinnerBankBinding((LinearLayout) rootView, searchIsd, searchIsdDialogClose,
          searchSearchIsdDialogEt, searchSearchIsdLV);
    }
    // id still holds the id of the failed lookup when control breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
