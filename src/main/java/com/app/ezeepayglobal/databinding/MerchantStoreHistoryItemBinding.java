/*
 * Holds typed references to the views of the merchant_store_history_item layout: a CardView root
 * with a CircleImageView, four RelativeLayouts and seven TextViews. Both inflate overloads build
 * the view tree and pass it to bind, which finds each child by id and hands them all to the
 * private constructor. An instance therefore exists only when every one of the twelve children and
 * the CardView root was found. All fields are final and set once, so a holder keeps pointing at
 * the same views for its whole life.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MerchantStoreHistoryItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it typed as CardView so no
   * cast is needed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView qrCodeImage;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final RelativeLayout relStoreAddress;

  @NonNull
  public final RelativeLayout relStoreCity;

  @NonNull
  public final RelativeLayout relStoreName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreAddressShow;

  @NonNull
  public final TextView tvStoreCity;

  @NonNull
  public final TextView tvStoreCityShow;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNameShow;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views already
   * checked non-null.
   */
  private MerchantStoreHistoryItemBinding(@NonNull CardView rootView,
      @NonNull CircleImageView qrCodeImage, @NonNull RelativeLayout relLayout,
      @NonNull RelativeLayout relStoreAddress, @NonNull RelativeLayout relStoreCity,
      @NonNull RelativeLayout relStoreName, @NonNull TextView tvDateTime,
      @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreAddressShow,
      @NonNull TextView tvStoreCity, @NonNull TextView tvStoreCityShow,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreNameShow) {
    this.rootView = rootView;
    this.qrCodeImage = qrCodeImage;
    this.relLayout = relLayout;
    this.relStoreAddress = relStoreAddress;
    this.relStoreCity = relStoreCity;
    this.relStoreName = relStoreName;
    this.tvDateTime = tvDateTime;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAddressShow = tvStoreAddressShow;
    this.tvStoreCity = tvStoreCity;
    this.tvStoreCityShow = tvStoreCityShow;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameShow = tvStoreNameShow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantStoreHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, so use the three-argument
    // form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantStoreHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // inflated root itself is returned; attaching, when asked, is the explicit addView below.
    View root = inflater.inflate(R.layout.merchant_store_history_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantStoreHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A labeled block: every failed lookup breaks out past the return, leaving id set to the id
    // that failed, which the code after the block turns into the message.
    missingId: {
      id = R.id.qr_code_image;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the card.
      CircleImageView qrCodeImage = rootView.findViewById(id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      RelativeLayout relLayout = rootView.findViewById(id);
      if (relLayout == null) {
        break missingId;
      }

      id = R.id.rel_store_address;
      RelativeLayout relStoreAddress = rootView.findViewById(id);
      if (relStoreAddress == null) {
        break missingId;
      }

      id = R.id.rel_store_city;
      RelativeLayout relStoreCity = rootView.findViewById(id);
      if (relStoreCity == null) {
        break missingId;
      }

      id = R.id.rel_store_name;
      RelativeLayout relStoreName = rootView.findViewById(id);
      if (relStoreName == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_date_time, the five lookups above succeed, the break
      // leaves id at R.id.tv_date_time, and the exception names that resource.
      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_address_show;
      TextView tvStoreAddressShow = rootView.findViewById(id);
      if (tvStoreAddressShow == null) {
        break missingId;
      }

      id = R.id.tv_store_city;
      TextView tvStoreCity = rootView.findViewById(id);
      if (tvStoreCity == null) {
        break missingId;
      }

      id = R.id.tv_store_city_show;
      TextView tvStoreCityShow = rootView.findViewById(id);
      if (tvStoreCityShow == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_name_show;
      TextView tvStoreNameShow = rootView.findViewById(id);
      if (tvStoreNameShow == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException here,
      // only after all twelve lookups pass.
      return new MerchantStoreHistoryItemBinding((CardView) rootView, qrCodeImage, relLayout,
          relStoreAddress, relStoreCity, relStoreName, tvDateTime, tvStoreAddress,
          tvStoreAddressShow, tvStoreCity, tvStoreCityShow, tvStoreName, tvStoreNameShow);
    }
    // Reached only through a break, so id holds a checked lookup id; getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
