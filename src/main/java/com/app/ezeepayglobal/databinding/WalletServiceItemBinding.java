/*
 * Binds the wallet_service_item layout, a LinearLayout root that holds an icon ImageView, a nested
 * LinearLayout and a label TextView. inflate builds the tree from R.layout.wallet_service_item and
 * passes it to bind. bind resolves the three children by id in that order and returns a holder, or
 * throws naming the first id it cannot find.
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

public final class WalletServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconWalletService;

  /**
   * Found by its own id, lin_layout, unlike the root, which is typed as LinearLayout and reached
   * through getRoot.
   */
  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final TextView tvWalletService;

  private WalletServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconWalletService, @NonNull LinearLayout linLayout,
      @NonNull TextView tvWalletService) {
    this.rootView = rootView;
    this.iconWalletService = iconWalletService;
    this.linLayout = linLayout;
    this.tvWalletService = tvWalletService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the item root itself. Attaching is then done
    // by addView only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wallet_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletServiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break carries the id of the view that failed. For
    // example, a missing label leaves id set to R.id.tv_wallet_service.
    missingId: {
      id = R.id.icon_wallet_service;
      ImageView iconWalletService = rootView.findViewById(id);
      if (iconWalletService == null) {
        break missingId;
      }

      id = R.id.lin_layout;
      LinearLayout linLayout = rootView.findViewById(id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.tv_wallet_service;
      TextView tvWalletService = rootView.findViewById(id);
      if (tvWalletService == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new WalletServiceItemBinding((LinearLayout) rootView, iconWalletService, linLayout,
          tvWalletService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
