/*
 * Binds the order_history_items layout, a RelativeLayout root holding a CheckBox, a TextView and a
 * nested RelativeLayout, and exposes the three children as fields. The inflate overloads inflate
 * R.layout.order_history_items and pass the tree to bind. bind looks up each id in order and
 * throws a NullPointerException naming the first missing one, so a returned binding has no null
 * fields.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class OrderHistoryItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxItem;

  @NonNull
  public final TextView filterItemName;

  /**
   * Found by id relative_orderHistory. findViewById also matches the view it is called on, so this
   * field could be the root itself if the root carried that id.
   */
  @NonNull
  public final RelativeLayout relativeOrderHistory;

  private OrderHistoryItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxItem, @NonNull TextView filterItemName,
      @NonNull RelativeLayout relativeOrderHistory) {
    this.rootView = rootView;
    this.checkBoxItem = checkBoxItem;
    this.filterItemName = filterItemName;
    this.relativeOrderHistory = relativeOrderHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the item's own root; any attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.order_history_items, parent, false);
    // When the flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id set to the view just searched for. If only
    // filter_item_name is missing, check_box_item passes and the message names filter_item_name.
    missingId: {
      id = R.id.check_box_item;
      CheckBox checkBoxItem = rootView.findViewById(id);
      if (checkBoxItem == null) {
        break missingId;
      }

      id = R.id.filter_item_name;
      TextView filterItemName = rootView.findViewById(id);
      if (filterItemName == null) {
        break missingId;
      }

      id = R.id.relative_orderHistory;
      RelativeLayout relativeOrderHistory = rootView.findViewById(id);
      if (relativeOrderHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the passed tree is not a RelativeLayout.
      return new OrderHistoryItemsBinding((RelativeLayout) rootView, checkBoxItem, filterItemName,
          relativeOrderHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
