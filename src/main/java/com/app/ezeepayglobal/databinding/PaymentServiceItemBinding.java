/*
 * Binds the payment_service_item layout, a LinearLayout root holding an ImageView and a TextView,
 * so callers reach both children through fields. Instances come from the inflate overloads, which
 * inflate R.layout.payment_service_item and then call bind, or from bind applied to an existing
 * tree. bind throws a NullPointerException naming the missing id instead of returning a partly
 * filled binding.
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

public final class PaymentServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconPaymentService;

  @NonNull
  public final TextView tvPaymentService;

  private PaymentServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconPaymentService, @NonNull TextView tvPaymentService) {
    this.rootView = rootView;
    this.iconPaymentService = iconPaymentService;
    this.tvPaymentService = tvPaymentService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; the tree is not attached during
    // inflation, so bind gets the item root.
    View root = inflater.inflate(R.layout.payment_service_item, parent, false);
    // Attaching through addView requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentServiceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The icon is checked first, so a layout lacking both views reports icon_payment_service.
      id = R.id.icon_payment_service;
      ImageView iconPaymentService = rootView.findViewById(id);
      if (iconPaymentService == null) {
        break missingId;
      }

      id = R.id.tv_payment_service;
      TextView tvPaymentService = rootView.findViewById(id);
      if (tvPaymentService == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PaymentServiceItemBinding((LinearLayout) rootView, iconPaymentService,
          tvPaymentService);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
