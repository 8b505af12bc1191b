/*
 * Binds the fragment_contact_us layout under a LinearLayout root. Contact icons, text views for
 * company and support details, a call-back text view and a CircleImageView are found by id and
 * kept in final non-null fields. inflate builds the tree and passes its root to bind. bind returns
 * the instance only when every id resolves, and otherwise throws naming the first absent one.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivInternet;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout parentContact;

  @NonNull
  public final TextView requestCallBackButton;

  @NonNull
  public final TextView tvCompanyAddressShow;

  @NonNull
  public final TextView tvCompanyNameShow;

  @NonNull
  public final TextView tvCusService;

  @NonNull
  public final TextView tvEmailName;

  @NonNull
  public final TextView tvInternetName;

  @NonNull
  public final TextView tvWhtsSupport;

  /**
   * Declared as CircleImageView, so the view under whatsUp_iv must be of that class;
   * findViewById's result is cast on assignment, and a different view type would throw
   * ClassCastException there.
   */
  @NonNull
  public final CircleImageView whatsUpIv;

  private FragmentContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmail,
      @NonNull ImageView ivInternet, @NonNull ImageView ivPhone,
      @NonNull LinearLayout parentContact, @NonNull TextView requestCallBackButton,
      @NonNull TextView tvCompanyAddressShow, @NonNull TextView tvCompanyNameShow,
      @NonNull TextView tvCusService, @NonNull TextView tvEmailName,
      @NonNull TextView tvInternetName, @NonNull TextView tvWhtsSupport,
      @NonNull CircleImageView whatsUpIv) {
    this.rootView = rootView;
    this.ivEmail = ivEmail;
    this.ivInternet = ivInternet;
    this.ivPhone = ivPhone;
    this.parentContact = parentContact;
    this.requestCallBackButton = requestCallBackButton;
    this.tvCompanyAddressShow = tvCompanyAddressShow;
    this.tvCompanyNameShow = tvCompanyNameShow;
    this.tvCusService = tvCusService;
    this.tvEmailName = tvEmailName;
    this.tvInternetName = tvInternetName;
    this.tvWhtsSupport = tvWhtsSupport;
    this.whatsUpIv = whatsUpIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back rather than parent; parent, if given, only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The three icons are checked first, so when an icon and a text view are both missing, only
      // the icon id is reported.
      id = R.id.iv_email;
      ImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_internet;
      ImageView ivInternet = rootView.findViewById(id);
      if (ivInternet == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      // This cast is reached only after the three icon lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout parentContact = (LinearLayout) rootView;

      id = R.id.request_call_back_button;
      TextView requestCallBackButton = rootView.findViewById(id);
      if (requestCallBackButton == null) {
        break missingId;
      }

      id = R.id.tv_company_address_show;
      TextView tvCompanyAddressShow = rootView.findViewById(id);
      if (tvCompanyAddressShow == null) {
        break missingId;
      }

      id = R.id.tv_company_name_show;
      TextView tvCompanyNameShow = rootView.findViewById(id);
      if (tvCompanyNameShow == null) {
        break missingId;
      }

      id = R.id.tv_cus_service;
      TextView tvCusService = rootView.findViewById(id);
      if (tvCusService == null) {
        break missingId;
      }

      id = R.id.tv_email_name;
      TextView tvEmailName = rootView.findViewById(id);
      if (tvEmailName == null) {
        break missingId;
      }

      id = R.id.tv_internet_name;
      TextView tvInternetName = rootView.findViewById(id);
      if (tvInternetName == null) {
        break missingId;
      }

      id = R.id.tv_whtsSupport;
      TextView tvWhtsSupport = rootView.findViewById(id);
      if (tvWhtsSupport == null) {
        break missingId;
      }

      // Last of eleven lookups; reaching the return below means every one of them found its view.
      id = R.id.whatsUp_iv;
      CircleImageView whatsUpIv = rootView.findViewById(id);
      if (whatsUpIv == null) {
        break missingId;
      }

      return new FragmentContactUsBinding((LinearLayout) rootView, ivEmail, ivInternet, ivPhone,
          parentContact, requestCallBackButton, tvCompanyAddressShow, tvCompanyNameShow,
          tvCusService, tvEmailName, tvInternetName, tvWhtsSupport, whatsUpIv);
    }
    // getResourceName gives the full name of the id whose lookup failed, turning an opaque number
    // into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
