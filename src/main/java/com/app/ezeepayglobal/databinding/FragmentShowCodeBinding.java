/*
 * Wraps the views of the show-code layout under a LinearLayout root. bind takes the root itself as
 * activityShowCode and finds nine more required views by id. It wraps the one with id show_balance
 * in its own ShowBalanceBinding. The first id that cannot be found stops bind with a
 * NullPointerException naming it, so a returned binding has every field set.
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

/**
 * Each field holds the view found when bind ran; nothing is looked up again, so later changes to
 * the tree are not reflected here.
 */
public final class FragmentShowCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout activityShowCode;

  @NonNull
  public final TextView idToPayWithName;

  @NonNull
  public final ImageView logoIcon;

  /**
   * Nested binding for the included show_balance view, giving access to that section's widgets
   * through one field.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  @NonNull
  public final TextView showCodeEnterPhoneStatic;

  @NonNull
  public final TextView showCodeMobNumberTv;

  /**
   * The view with id show_code_phone_image must be a TextView or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView showCodePhoneImage;

  @NonNull
  public final ImageView showCodeQrCodeIv;

  @NonNull
  public final TextView showCodeUsername;

  @NonNull
  public final LinearLayout showHeaderBar;

  private FragmentShowCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityShowCode, @NonNull TextView idToPayWithName,
      @NonNull ImageView logoIcon, @NonNull ShowBalanceBinding showBalance,
      @NonNull TextView showCodeEnterPhoneStatic, @NonNull TextView showCodeMobNumberTv,
      @NonNull TextView showCodePhoneImage, @NonNull ImageView showCodeQrCodeIv,
      @NonNull TextView showCodeUsername, @NonNull LinearLayout showHeaderBar) {
    this.rootView = rootView;
    this.activityShowCode = activityShowCode;
    this.idToPayWithName = idToPayWithName;
    this.logoIcon = logoIcon;
    this.showBalance = showBalance;
    this.showCodeEnterPhoneStatic = showCodeEnterPhoneStatic;
    this.showCodeMobNumberTv = showCodeMobNumberTv;
    this.showCodePhoneImage = showCodePhoneImage;
    this.showCodeQrCodeIv = showCodeQrCodeIv;
    this.showCodeUsername = showCodeUsername;
    this.showHeaderBar = showHeaderBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned View is the layout root; it is
    // added to parent only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_show_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taking the root by cast means a root that is not a LinearLayout fails here, before any id
      // is checked.
      LinearLayout activityShowCode = (LinearLayout) rootView;

      id = R.id.id_to_pay_with_name;
      TextView idToPayWithName = rootView.findViewById(id);
      if (idToPayWithName == null) {
        break missingId;
      }

      id = R.id.logo_icon;
      ImageView logoIcon = rootView.findViewById(id);
      if (logoIcon == null) {
        break missingId;
      }

      // Found as a plain View, so a missing include is reported through the same missing-id path
      // as the other views.
      id = R.id.show_balance;
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even when a
      // later view is missing and the method throws.
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      id = R.id.show_code_enter_phone_static;
      TextView showCodeEnterPhoneStatic = rootView.findViewById(id);
      if (showCodeEnterPhoneStatic == null) {
        break missingId;
      }

      id = R.id.show_code_mob_number_tv;
      TextView showCodeMobNumberTv = rootView.findViewById(id);
      if (showCodeMobNumberTv == null) {
        break missingId;
      }

      id = R.id.show_code_phone_image;
      TextView showCodePhoneImage = rootView.findViewById(id);
      if (showCodePhoneImage == null) {
        break missingId;
      }

      id = R.id.show_code_qr_code_iv;
      ImageView showCodeQrCodeIv = rootView.findViewById(id);
      if (showCodeQrCodeIv == null) {
        break missingId;
      }

      id = R.id.show_code_username;
      TextView showCodeUsername = rootView.findViewById(id);
      if (showCodeUsername == null) {
        break missingId;
      }

      id = R.id.show_header_bar;
      LinearLayout showHeaderBar = rootView.findViewById(id);
      if (showHeaderBar == null) {
        break missingId;
      }

      return new FragmentShowCodeBinding((LinearLayout) rootView, activityShowCode, idToPayWithName,
          logoIcon, binding_showBalance, showCodeEnterPhoneStatic, showCodeMobNumberTv,
          showCodePhoneImage, showCodeQrCodeIv, showCodeUsername, showHeaderBar);
    }
    // Turns the failed id into a name such as com.app.ezeepayglobal:id/show_header_bar for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
