/*
 * Gives typed access to the views of the add_card_dailog layout, whose root is a LinearLayout. The
 * layout holds card number and expiry fields, a KYC type spinner, a selfie image, a close control,
 * save and upload buttons, and status text. The inflate overloads build the tree and delegate to
 * bind. bind looks up each of the fourteen child views by ID in a fixed order and passes them to
 * the private constructor together with the root. Every field is final and set exactly once. If
 * any required view is absent, bind throws before a binding exists, naming the first ID it could
 * not find.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class AddCardDailogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the root to LinearLayout, so the
   * layout must use one at the top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the CircleImageView class from the de.hdodenhof library; findViewById infers the type
   * from the local variable, so a view with this ID of another class throws ClassCastException
   * during bind.
   */
  @NonNull
  public final CircleImageView calenderCardImageView;

  /**
   * Bound as a plain TextView, unlike the card-number EditText beside it, so this binding exposes
   * only TextView methods for the expiry date.
   */
  @NonNull
  public final TextView dailogEdtCardExpiryDate;

  @NonNull
  public final EditText dailogEdtCardNo;

  @NonNull
  public final TextView dailogKycCardTv;

  @NonNull
  public final RelativeLayout dailogSelectCardType;

  @NonNull
  public final Spinner dailogSpinnerSelectKycType;

  @NonNull
  public final ImageView debitCardSelfi;

  @NonNull
  public final CircleImageView dialogClose;

  @NonNull
  public final TextView instructDebit;

  @NonNull
  public final LinearLayout kycStatus;

  /**
   * Assigned the root view itself in bind, so this field and getRoot are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout parentAddCard;

  @NonNull
  public final RelativeLayout relCloseImage;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView tvDebitCreditCard;

  @NonNull
  public final Button uploadImageBtn;

  private AddCardDailogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView calenderCardImageView, @NonNull TextView dailogEdtCardExpiryDate,
      @NonNull EditText dailogEdtCardNo, @NonNull TextView dailogKycCardTv,
      @NonNull RelativeLayout dailogSelectCardType, @NonNull Spinner dailogSpinnerSelectKycType,
      @NonNull ImageView debitCardSelfi, @NonNull CircleImageView dialogClose,
      @NonNull TextView instructDebit, @NonNull LinearLayout kycStatus,
      @NonNull LinearLayout parentAddCard, @NonNull RelativeLayout relCloseImage,
      @NonNull Button saveBtn, @NonNull TextView tvDebitCreditCard,
      @NonNull Button uploadImageBtn) {
    this.rootView = rootView;
    this.calenderCardImageView = calenderCardImageView;
    this.dailogEdtCardExpiryDate = dailogEdtCardExpiryDate;
    this.dailogEdtCardNo = dailogEdtCardNo;
    this.dailogKycCardTv = dailogKycCardTv;
    this.dailogSelectCardType = dailogSelectCardType;
    this.dailogSpinnerSelectKycType = dailogSpinnerSelectKycType;
    this.debitCardSelfi = debitCardSelfi;
    this.dialogClose = dialogClose;
    this.instructDebit = instructDebit;
    this.kycStatus = kycStatus;
    this.parentAddCard = parentAddCard;
    this.relCloseImage = relCloseImage;
    this.saveBtn = saveBtn;
    this.tvDebitCreditCard = tvDebitCreditCard;
    this.uploadImageBtn = uploadImageBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout params come from parent while attaching is left to the
    // check below; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.add_card_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardDailogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so breaking out of this labelled block leaves
    // id pointing at the first view that was not found. The error therefore names only that view,
    // even if later ones are missing too. For example, with kycStatus absent, the nine lookups
    // before it succeed, and the exception reports R.id.kycStatus without checking rel_close_image
    // or anything after it.
    missingId: {
      id = R.id.calender_card_image_view;
      CircleImageView calenderCardImageView = rootView.findViewById(id);
      if (calenderCardImageView == null) {
        break missingId;
      }

      id = R.id.dailog_edt_card_expiryDate;
      TextView dailogEdtCardExpiryDate = rootView.findViewById(id);
      if (dailogEdtCardExpiryDate == null) {
        break missingId;
      }

      id = R.id.dailog_edt_card_no;
      EditText dailogEdtCardNo = rootView.findViewById(id);
      if (dailogEdtCardNo == null) {
        break missingId;
      }

      id = R.id.dailog_kyc_card_tv;
      TextView dailogKycCardTv = rootView.findViewById(id);
      if (dailogKycCardTv == null) {
        break missingId;
      }

      id = R.id.dailog_select_card_type;
      RelativeLayout dailogSelectCardType = rootView.findViewById(id);
      if (dailogSelectCardType == null) {
        break missingId;
      }

      id = R.id.dailog_spinner_select_kyc_type;
      // A Spinner here means a mismatched widget with this ID would throw ClassCastException on
      // assignment rather than return null.
      Spinner dailogSpinnerSelectKycType = rootView.findViewById(id);
      if (dailogSpinnerSelectKycType == null) {
        break missingId;
      }

      id = R.id.debit_card_selfi;
      ImageView debitCardSelfi = rootView.findViewById(id);
      if (debitCardSelfi == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      CircleImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.instruct_debit;
      TextView instructDebit = rootView.findViewById(id);
      if (instructDebit == null) {
        break missingId;
      }

      id = R.id.kycStatus;
      LinearLayout kycStatus = rootView.findViewById(id);
      if (kycStatus == null) {
        break missingId;
      }

      // No lookup for this field: the root is reused. The unchecked cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout parentAddCard = (LinearLayout) rootView;

      id = R.id.rel_close_image;
      RelativeLayout relCloseImage = rootView.findViewById(id);
      if (relCloseImage == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.tv_debit_credit_card;
      TextView tvDebitCreditCard = rootView.findViewById(id);
      if (tvDebitCreditCard == null) {
        break missingId;
      }

      id = R.id.upload_image_btn;
      Button uploadImageBtn = rootView.findViewById(id);
      if (uploadImageBtn == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views, so the constructor never
      // receives a null.
      return new AddCardDailogBinding((LinearLayout) rootView, calenderCardImageView,
          dailogEdtCardExpiryDate, dailogEdtCardNo, dailogKycCardTv, dailogSelectCardType,
          dailogSpinnerSelectKycType, debitCardSelfi, dialogClose, instructDebit, kycStatus,
          parentAddCard, relCloseImage, saveBtn, tvDebitCreditCard, uploadImageBtn);
    }
    // Runs only after a break. getResourceName turns the stored numeric id into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
