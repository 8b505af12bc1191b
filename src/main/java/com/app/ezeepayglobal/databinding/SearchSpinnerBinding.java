/*
 * Binds the search_spinner layout, a LinearLayout root holding two ImageViews, an EditText and a
 * ListView, and exposes them through four final fields. It uses the same four ids as
 * SearchSpinnerBankBinding but inflates R.layout.search_spinner, so the two bindings are filled
 * from different trees. bind resolves the ids in a fixed order and throws a NullPointerException
 * naming the first missing one; an instance therefore always has all four fields set.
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

public final class SearchSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchIsd;

  @NonNull
  public final ImageView searchIsdDialogClose;

  @NonNull
  public final EditText searchSearchIsdDialogEt;

  @NonNull
  public final ListView searchSearchIsdLV;

  /**
   * Private; bind is the only caller, and it has already ensured that every argument is non-null.
   */
  private SearchSpinnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchIsd,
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
  public static SearchSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned tree is the spinner root; attaching, if requested,
    // follows through addView.
    View root = inflater.inflate(R.layout.search_spinner, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById walks the subtree of rootView, so these ids resolve at any depth in the
      // layout.
      id = R.id.search_isd;
      ImageView searchIsd = rootView.findViewById(id);
      if (searchIsd == null) {
        break missingId;
      }

      // Each lookup assigns id before searching, so a break leaves id naming exactly the view that
      // was not found.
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

      id = R.id.search_search_isd_lV;
      ListView searchSearchIsdLV = rootView.findViewById(id);
      if (searchSearchIsdLV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SearchSpinnerBinding((LinearLayout) rootView, searchIsd, searchIsdDialogClose,
          searchSearchIsdDialogEt, searchSearchIsdLV);
    }
    // The message ends in the entry name, for example :id/search_isd_dialog_close when that view
    // is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
