/*
 * Binds the dailog_for_mobile_money_send layout to typed fields: an autocomplete text field, a
 * spinner, buttons, text and image views, and several containers. Callers either inflate through
 * one of the two inflate overloads, both of which end in bind, or call bind on an existing root.
 * bind looks up eleven children by id in field order and stops at the first one that is absent,
 * reporting its resource name in a NullPointerException. The root view itself fills both rootView
 * and dialogMobileMoney.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DailogForMobileMoneySendBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is the same object as dialogMobileMoney.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView dailogTvPayServiceMobile;

  @NonNull
  public final CircleImageView dialogClose;

  /**
   * Not a separate child. bind stores the cast root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout dialogMobileMoney;

  @NonNull
  public final Button dialogSendMoney;

  @NonNull
  public final RelativeLayout layoutPayServiceAmount;

  @NonNull
  public final RelativeLayout layoutSelectChannel;

  @NonNull
  public final LinearLayout mIsdParent;

  @NonNull
  public final TextView payServiceIsdName;

  @NonNull
  public final TextView payServicesPhonePick;

  @NonNull
  public final RelativeLayout relCloseImage;

  @NonNull
  public final ImageView serviceDropDownImg;

  @NonNull
  public final Spinner spinnerSelectChannelAddMoney;

  /**
   * Private, so bind is the only way to get an instance, and every reference passed in has already
   * been checked for null.
   */
  private DailogForMobileMoneySendBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView dailogTvPayServiceMobile, @NonNull CircleImageView dialogClose,
      @NonNull RelativeLayout dialogMobileMoney, @NonNull Button dialogSendMoney,
      @NonNull RelativeLayout layoutPayServiceAmount, @NonNull RelativeLayout layoutSelectChannel,
      @NonNull LinearLayout mIsdParent, @NonNull TextView payServiceIsdName,
      @NonNull TextView payServicesPhonePick, @NonNull RelativeLayout relCloseImage,
      @NonNull ImageView serviceDropDownImg, @NonNull Spinner spinnerSelectChannelAddMoney) {
    this.rootView = rootView;
    this.dailogTvPayServiceMobile = dailogTvPayServiceMobile;
    this.dialogClose = dialogClose;
    this.dialogMobileMoney = dialogMobileMoney;
    this.dialogSendMoney = dialogSendMoney;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.layoutSelectChannel = layoutSelectChannel;
    this.mIsdParent = mIsdParent;
    this.payServiceIsdName = payServiceIsdName;
    this.payServicesPhonePick = payServicesPhonePick;
    this.relCloseImage = relCloseImage;
    this.serviceDropDownImg = serviceDropDownImg;
    this.spinnerSelectChannelAddMoney = spinnerSelectChannelAddMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogForMobileMoneySendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and its
    // layout params are not set from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogForMobileMoneySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused in the inflater and done below instead, so bind gets the layout
    // root even when a parent is given. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dailog_for_mobile_money_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogForMobileMoneySendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and a null result breaks out at once, so later views are never
      // searched once one is missing.
      id = R.id.dailog_tv_pay_service_mobile;
      AutoCompleteTextView dailogTvPayServiceMobile = rootView.findViewById(id);
      if (dailogTvPayServiceMobile == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      CircleImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      // The root fills this field with no lookup, so it can never trigger the missing-view path.
      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout dialogMobileMoney = (RelativeLayout) rootView;

      id = R.id.dialog_send_money;
      Button dialogSendMoney = rootView.findViewById(id);
      if (dialogSendMoney == null) {
        break missingId;
      }

      id = R.id.layout_pay_service_amount;
      RelativeLayout layoutPayServiceAmount = rootView.findViewById(id);
      if (layoutPayServiceAmount == null) {
        break missingId;
      }

      id = R.id.layout_select_channel;
      RelativeLayout layoutSelectChannel = rootView.findViewById(id);
      if (layoutSelectChannel == null) {
        break missingId;
      }

      id = R.id.mIsd_parent;
      LinearLayout mIsdParent = rootView.findViewById(id);
      if (mIsdParent == null) {
        break missingId;
      }

      id = R.id.pay_service_isd_name;
      TextView payServiceIsdName = rootView.findViewById(id);
      if (payServiceIsdName == null) {
        break missingId;
      }

      id = R.id.pay_services_phone_pick;
      TextView payServicesPhonePick = rootView.findViewById(id);
      if (payServicesPhonePick == null) {
        break missingId;
      }

      id = R.id.rel_close_image;
      RelativeLayout relCloseImage = rootView.findViewById(id);
      if (relCloseImage == null) {
        break missingId;
      }

      id = R.id.service_drop_down_img;
      ImageView serviceDropDownImg = rootView.findViewById(id);
      if (serviceDropDownImg == null) {
        break missingId;
      }

      id = R.id.spinner_select_channel_add_money;
      Spinner spinnerSelectChannelAddMoney = rootView.findViewById(id);
      if (spinnerSelectChannelAddMoney == null) {
        break missingId;
      }

      // Reached only if all eleven lookups returned a view. The root is passed twice, once as
      // rootView and once as dialogMobileMoney.
      return new DailogForMobileMoneySendBinding((RelativeLayout) rootView,
          dailogTvPayServiceMobile, dialogClose, dialogMobileMoney, dialogSendMoney,
          layoutPayServiceAmount, layoutSelectChannel, mIsdParent, payServiceIsdName,
          payServicesPhonePick, relCloseImage, serviceDropDownImg, spinnerSelectChannelAddMoney);
    }
    // id still holds the id of the failed lookup. For example, if dialog_send_money is absent, the
    // two earlier lookups succeed and the message names dialog_send_money, while
    // layout_pay_service_amount and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
