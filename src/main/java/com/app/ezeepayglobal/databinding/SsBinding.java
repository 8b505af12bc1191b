/*
 * Binds the ss layout, a LinearLayout holding an androidx SearchView, a close ImageView, an
 * EditText and a ListView, and exposes each as a final field. Inflating goes through R.layout.ss
 * and then into bind, and bind can also be used on an already inflated view. The lookups run in
 * field order, and the first absent id aborts binding with an exception that names that id.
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
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class SsBinding implements ViewBinding {
  /**
   * Same object that bind was given. Its children are only reachable through the public fields
   * once bind has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchIsd;

  @NonNull
  public final ImageView searchIsdDialogClose;

  @NonNull
  public final EditText searchSearchIsdDialogEt;

  @NonNull
  public final ListView searchSearchIsdLV;

  private SsBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchIsd,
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
  public static SsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root receive no parent-derived params, and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root itself and not the parent. The
    // optional addView then attaches it. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.ss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early skips the constructor. At that point id still holds the
    // resource id whose lookup returned null, for example R.id.search_isd_dialog_close if only the
    // close icon is absent.
    missingId: {
      id = R.id.search_isd;
      SearchView searchIsd = rootView.findViewById(id);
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

      id = R.id.search_search_isd_lV;
      ListView searchSearchIsdLV = rootView.findViewById(id);
      if (searchSearchIsdLV == null) {
        break missingId;
      }

      return new SsBinding((LinearLayout) rootView, searchIsd, searchIsdDialogClose,
          searchSearchIsdDialogEt, searchSearchIsdLV);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
