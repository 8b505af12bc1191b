/*
 * Wraps the view tree of the show_balance layout, which must have a LinearLayout root, and keeps
 * direct references to two ImageViews and two TextViews so callers need not look them up. Both
 * inflate overloads build the tree from R.layout.show_balance and pass it to bind. bind finds each
 * required child by id and builds the object, or throws if one is absent. bind can also be called
 * on its own for a view that was inflated elsewhere.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class ShowBalanceBinding implements ViewBinding {
  /**
   * The view that bind received, kept as given. getRoot returns it, and it is the view to attach
   * or set as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final TextView showBalanceCurrencyName;

  @NonNull
  public final TextView showBalanceHeaderBalanceTv;

  @NonNull
  public final ImageView showBalanceLogo;

  private ShowBalanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHistory,
      @NonNull TextView showBalanceCurrencyName, @NonNull TextView showBalanceHeaderBalanceTv,
      @NonNull ImageView showBalanceLogo) {
    this.rootView = rootView;
    this.ivHistory = ivHistory;
    this.showBalanceCurrencyName = showBalanceCurrencyName;
    this.showBalanceHeaderBalanceTv = showBalanceHeaderBalanceTv;
    this.showBalanceLogo = showBalanceLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so layout params are built
    // for it. Attaching by hand keeps bind receiving the layout root rather than the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.show_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so a null result breaks out with id naming the first absent
    // view. The constructor is reached only when all four views are found.
    missingId: {
      id = R.id.iv_history;
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.show_balance_currency_name;
      TextView showBalanceCurrencyName = rootView.findViewById(id);
      if (showBalanceCurrencyName == null) {
        break missingId;
      }

      id = R.id.show_balance_header_balance_tv;
      TextView showBalanceHeaderBalanceTv = rootView.findViewById(id);
      if (showBalanceHeaderBalanceTv == null) {
        break missingId;
      }

      id = R.id.show_balance_logo;
      ImageView showBalanceLogo = rootView.findViewById(id);
      if (showBalanceLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, if the bound view
      // is not a LinearLayout.
      return new ShowBalanceBinding((LinearLayout) rootView, ivHistory, showBalanceCurrencyName,
          showBalanceHeaderBalanceTv, showBalanceLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
