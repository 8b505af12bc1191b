/*
 * Binds the serach_branch_code_spinner layout, a LinearLayout root with two ImageViews, an
 * EditText and a ListView, and exposes them as four final fields. Its lookups use the same ids as
 * SearchSpinnerBinding and SearchSpinnerBankBinding; only the inflated resource differs, so each
 * binding sees its own tree. inflate builds the tree and calls bind, which throws a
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

public final class SerachBranchCodeSpinnerBinding implements ViewBinding {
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
   * Private constructor; instances come only through bind, after every view has been found.
   */
  private SerachBranchCodeSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchIsd, @NonNull ImageView searchIsdDialogClose,
      @NonNull EditText searchSearchIsdDialogEt, @NonNull ListView searchSearchIsdLV) {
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
  public static SerachBranchCodeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerachBranchCodeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent so that bind always gets this layout's root, whatever the flag
    // is.
    View root = inflater.inflate(R.layout.serach_branch_code_spinner, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachBranchCodeSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A successful pass returns from inside the block; any break falls through to the code below
    // with id set.
    missingId: {
      // Checked first, so a layout missing every view reports search_isd.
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

      // The mixed-case id search_search_isd_lV must be spelled identically in the layout, because
      // resource ids are case-sensitive.
      id = R.id.search_search_isd_lV;
      ListView searchSearchIsdLV = rootView.findViewById(id);
      if (searchSearchIsdLV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups pass.
      return new SerachBranchCodeSpinnerBinding((LinearLayout) rootView, searchIsd,
          searchIsdDialogClose, searchSearchIsdDialogEt, searchSearchIsdLV);
    }
    // getResourceName maps the int id back to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
