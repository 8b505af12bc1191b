/*
 * Wraps the dailog_order_history_filter layout, giving typed access to its button, its
 * RecyclerView, the close image and several RelativeLayout containers. The inflate overloads build
 * the tree and delegate to bind. bind looks up six child IDs, reuses the root as relParent, and
 * either builds the binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DailogOrderHistoryFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFilterData;

  /**
   * An androidx RecyclerView. bind only finds it and sets neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView dailogRcyclrView;

  @NonNull
  public final CircleImageView dialogClose;

  /**
   * Typed as RelativeLayout. The element with ID lin_layout must be that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linLayout;

  @NonNull
  public final RelativeLayout relCloseImage;

  @NonNull
  public final RelativeLayout relLayout;

  /**
   * Same object as rootView: bind assigns the root itself rather than looking up an ID.
   */
  @NonNull
  public final RelativeLayout relParent;

  private DailogOrderHistoryFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFilterData, @NonNull RecyclerView dailogRcyclrView,
      @NonNull CircleImageView dialogClose, @NonNull RelativeLayout linLayout,
      @NonNull RelativeLayout relCloseImage, @NonNull RelativeLayout relLayout,
      @NonNull RelativeLayout relParent) {
    this.rootView = rootView;
    this.btnFilterData = btnFilterData;
    this.dailogRcyclrView = dailogRcyclrView;
    this.dialogClose = dialogClose;
    this.linLayout = linLayout;
    this.relCloseImage = relCloseImage;
    this.relLayout = relLayout;
    this.relParent = relParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogOrderHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogOrderHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the value passed to bind is the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dailog_order_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogOrderHistoryFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in this order, so with both btn_filter_data and dialog_close absent, the message
    // names btn_filter_data.
    missingId: {
      id = R.id.btn_filter_data;
      Button btnFilterData = rootView.findViewById(id);
      if (btnFilterData == null) {
        break missingId;
      }

      id = R.id.dailog_rcyclrView;
      RecyclerView dailogRcyclrView = rootView.findViewById(id);
      if (dailogRcyclrView == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      CircleImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.lin_layout;
      RelativeLayout linLayout = rootView.findViewById(id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.rel_close_image;
      RelativeLayout relCloseImage = rootView.findViewById(id);
      if (relCloseImage == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      RelativeLayout relLayout = rootView.findViewById(id);
      if (relLayout == null) {
        break missingId;
      }

      // There is no lookup for relParent: the root fills it, and the cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout relParent = (RelativeLayout) rootView;

      return new DailogOrderHistoryFilterBinding((RelativeLayout) rootView, btnFilterData,
          dailogRcyclrView, dialogClose, linLayout, relCloseImage, relLayout, relParent);
    }
    // Example: with only rel_layout missing, id still holds R.id.rel_layout and the message ends
    // in id/rel_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
