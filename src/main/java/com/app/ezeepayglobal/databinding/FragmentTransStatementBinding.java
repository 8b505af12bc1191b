/*
 * Turns the statement-download layout into one object that holds typed references to its date
 * fields, date labels, download buttons and containers. Either inflate method builds the view tree
 * from the layout resource and passes its root to bind. bind finds each required child by id and
 * throws a NullPointerException naming the first id it cannot find. Only after every check passes
 * does the private constructor store the references, and they never change after that.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

/**
 * Instances come only from bind, so every public field of an instance a caller holds is non-null.
 */
public final class FragmentTransStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Button downloadCsv;

  @NonNull
  public final Button downloadPdf;

  @NonNull
  public final RelativeLayout downloadstatementParent;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final TextView fromDateCalender;

  @NonNull
  public final LinearLayout fromParent;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final TextView toDateCalender;

  @NonNull
  public final TextView toText;

  /**
   * Only assigns fields; every argument has already passed the checks in bind.
   */
  private FragmentTransStatementBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull Button downloadCsv, @NonNull Button downloadPdf,
      @NonNull RelativeLayout downloadstatementParent, @NonNull EditText fromDate,
      @NonNull TextView fromDateCalender, @NonNull LinearLayout fromParent,
      @NonNull TextView fromText, @NonNull LinearLayout linLayout, @NonNull EditText toDate,
      @NonNull TextView toDateCalender, @NonNull TextView toText) {
    this.rootView = rootView;
    this.divider = divider;
    this.downloadCsv = downloadCsv;
    this.downloadPdf = downloadPdf;
    this.downloadstatementParent = downloadstatementParent;
    this.fromDate = fromDate;
    this.fromDateCalender = fromDateCalender;
    this.fromParent = fromParent;
    this.fromText = fromText;
    this.linLayout = linLayout;
    this.toDate = toDate;
    this.toDateCalender = toDateCalender;
    this.toText = toText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trans_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // Kept as a plain View, so any view type under this id passes, while the typed lookups below
      // throw ClassCastException when the found view has another type.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.download_csv;
      Button downloadCsv = rootView.findViewById(id);
      if (downloadCsv == null) {
        break missingId;
      }

      id = R.id.download_pdf;
      Button downloadPdf = rootView.findViewById(id);
      if (downloadPdf == null) {
        break missingId;
      }

      // The root fills this role without a lookup, and the cast runs only after the three checks
      // above succeed.
      RelativeLayout downloadstatementParent = (RelativeLayout) rootView;

      id = R.id.from_date;
      EditText fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_calender;
      TextView fromDateCalender = rootView.findViewById(id);
      if (fromDateCalender == null) {
        break missingId;
      }

      id = R.id.from_parent;
      LinearLayout fromParent = rootView.findViewById(id);
      if (fromParent == null) {
        break missingId;
      }

      id = R.id.from_text;
      TextView fromText = rootView.findViewById(id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.lin_layout;
      LinearLayout linLayout = rootView.findViewById(id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.to_date;
      EditText toDate = rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.to_date_calender;
      TextView toDateCalender = rootView.findViewById(id);
      if (toDateCalender == null) {
        break missingId;
      }

      id = R.id.to_text;
      TextView toText = rootView.findViewById(id);
      if (toText == null) {
        break missingId;
      }

      return new FragmentTransStatementBinding((RelativeLayout) rootView, divider, downloadCsv,
          downloadPdf, downloadstatementParent, fromDate, fromDateCalender, fromParent, fromText,
          linLayout, toDate, toDateCalender, toText);
    }
    // id still holds the missing id, and getResourceName turns it into a readable name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
