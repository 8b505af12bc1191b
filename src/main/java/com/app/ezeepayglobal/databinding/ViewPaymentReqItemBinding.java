/*
 * Binds one item of the view_payment_req_item layout, whose root is a CardView. It exposes two
 * Buttons, a CircleImageView, a RelativeLayout and twelve TextViews as final fields. inflate
 * builds the tree from R.layout.view_payment_req_item and passes it to bind, which looks up all
 * sixteen children by id and throws if any lookup fails. A holder built this way keeps every child
 * reference, so code filling the item can set texts and click listeners without further lookups.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewPaymentReqItemBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands callers the card directly and needs no cast. bind casts
   * the given view to CardView, and any other root type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like every public field here, this is final and is set once by the constructor, which bind
   * calls only after all sixteen lookups succeed. None of them is ever null on a built instance.
   */
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final CircleImageView orderProfileImage;

  @NonNull
  public final Button rejectBtn;

  @NonNull
  public final RelativeLayout relLayout;

  /**
   * The TextView fields come in similarly named groups, such as tvAmount and tvShowAmount, or
   * tvRefID and tvRefIdShow. Each one is bound to its own separate id, so mixing up the fields
   * sets the wrong view.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDateTimeShow;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeNatpayble;

  @NonNull
  public final TextView tvRefID;

  @NonNull
  public final TextView tvRefIdShow;

  @NonNull
  public final TextView tvShowAmount;

  @NonNull
  public final TextView tvShowFee;

  @NonNull
  public final TextView tvShowFeeNetPayble;

  private ViewPaymentReqItemBinding(@NonNull CardView rootView, @NonNull Button acceptBtn,
      @NonNull CircleImageView orderProfileImage, @NonNull Button rejectBtn,
      @NonNull RelativeLayout relLayout, @NonNull TextView tvAmount, @NonNull TextView tvDateTime,
      @NonNull TextView tvDateTimeShow, @NonNull TextView tvDetail, @NonNull TextView tvDetails,
      @NonNull TextView tvFee, @NonNull TextView tvFeeNatpayble, @NonNull TextView tvRefID,
      @NonNull TextView tvRefIdShow, @NonNull TextView tvShowAmount, @NonNull TextView tvShowFee,
      @NonNull TextView tvShowFeeNetPayble) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.orderProfileImage = orderProfileImage;
    this.rejectBtn = rejectBtn;
    this.relLayout = relLayout;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvDateTimeShow = tvDateTimeShow;
    this.tvDetail = tvDetail;
    this.tvDetails = tvDetails;
    this.tvFee = tvFee;
    this.tvFeeNatpayble = tvFeeNatpayble;
    this.tvRefID = tvRefID;
    this.tvRefIdShow = tvRefIdShow;
    this.tvShowAmount = tvShowAmount;
    this.tvShowFee = tvShowFee;
    this.tvShowFeeNetPayble = tvShowFeeNetPayble;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentReqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout attributes without parent-made params. For an
    // item shown inside a list container, the three-argument form with the container supplies
    // those params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentReqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the card rather than the parent.
    // Attaching happens only when requested, through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_payment_req_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentReqItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups proceed in field order, from accept_btn to tv_ShowFee_NetPayble. Each writes id
    // before searching, so when, say, tv_fee is absent, the break leaves id equal to R.id.tv_fee
    // and that name is reported.
    missingId: {
      id = R.id.accept_btn;
      Button acceptBtn = rootView.findViewById(id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.order_profile_image;
      CircleImageView orderProfileImage = rootView.findViewById(id);
      if (orderProfileImage == null) {
        break missingId;
      }

      id = R.id.reject_btn;
      Button rejectBtn = rootView.findViewById(id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      RelativeLayout relLayout = rootView.findViewById(id);
      if (relLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_date_time_show;
      TextView tvDateTimeShow = rootView.findViewById(id);
      if (tvDateTimeShow == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_natpayble;
      TextView tvFeeNatpayble = rootView.findViewById(id);
      if (tvFeeNatpayble == null) {
        break missingId;
      }

      id = R.id.tv_refID;
      TextView tvRefID = rootView.findViewById(id);
      if (tvRefID == null) {
        break missingId;
      }

      id = R.id.tv_ref_id_show;
      TextView tvRefIdShow = rootView.findViewById(id);
      if (tvRefIdShow == null) {
        break missingId;
      }

      id = R.id.tv_ShowAmount;
      TextView tvShowAmount = rootView.findViewById(id);
      if (tvShowAmount == null) {
        break missingId;
      }

      id = R.id.tv_ShowFee;
      TextView tvShowFee = rootView.findViewById(id);
      if (tvShowFee == null) {
        break missingId;
      }

      id = R.id.tv_ShowFee_NetPayble;
      TextView tvShowFeeNetPayble = rootView.findViewById(id);
      if (tvShowFeeNetPayble == null) {
        break missingId;
      }

      return new ViewPaymentReqItemBinding((CardView) rootView, acceptBtn, orderProfileImage,
          rejectBtn, relLayout, tvAmount, tvDateTime, tvDateTimeShow, tvDetail, tvDetails, tvFee,
          tvFeeNatpayble, tvRefID, tvRefIdShow, tvShowAmount, tvShowFee, tvShowFeeNetPayble);
    }
    // Turns the failing numeric id into its resource name so the exception message shows which of
    // the sixteen views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
