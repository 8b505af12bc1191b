/*
 * Gives typed access to the views of the dailog_kyc layout, so callers read fields instead of
 * calling findViewById each time. Both inflate overloads build the view tree from
 * R.layout.dailog_kyc and hand its root to bind. bind resolves each required id in a fixed order
 * and builds the binding only when every lookup succeeds. If a lookup returns null, bind throws
 * NullPointerException naming that id's resource, and the root must be a LinearLayout because bind
 * casts it for both rootView and parentKyc.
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

/**
 * All fields are final and set only by the private constructor, so instances come only from bind,
 * either called directly or reached through inflate, and the view references never change after
 * binding.
 */
public final class DailogKycBinding implements ViewBinding {
  /**
   * The inflated tree's top view, returned by getRoot. It is the same object as parentKyc, because
   * bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDebitCard;

  @NonNull
  public final Button buttonIdCard;

  @NonNull
  public final Button buttonIdDebitCardBack;

  @NonNull
  public final Button buttonIdDebitCardFront;

  @NonNull
  public final CircleImageView calenderCardImageView;

  @NonNull
  public final CircleImageView calenderDobImageView;

  @NonNull
  public final CircleImageView calenderIdImageView;

  @NonNull
  public final EditText dailogKycAddress;

  @NonNull
  public final TextView dailogKycCardTv;

  @NonNull
  public final EditText dailogKycCity;

  @NonNull
  public final RelativeLayout dailogKycCountryCodeLayout;

  /**
   * Held as a TextView even though its name reads like an edit field. bind looks it up with this
   * type, so a layout view of another class would fail with ClassCastException at the assignment
   * rather than with the missing-view exception.
   */
  @NonNull
  public final TextView dailogKycEdtCardExpiryDate;

  @NonNull
  public final EditText dailogKycEdtCardNo;

  @NonNull
  public final TextView dailogKycEdtIdDob;

  @NonNull
  public final TextView dailogKycEdtIdExpiryDate;

  @NonNull
  public final EditText dailogKycEdtIdNo;

  @NonNull
  public final TextView dailogKycIdTypeTv;

  @NonNull
  public final TextView dailogKycIsdName;

  @NonNull
  public final RelativeLayout dailogKycSelectCardType;

  @NonNull
  public final RelativeLayout dailogKycSelectIdType;

  @NonNull
  public final EditText dailogKycState;

  @NonNull
  public final EditText dailogKycZipCode;

  @NonNull
  public final Spinner dailogSpinnerKycIdType;

  @NonNull
  public final Spinner dailogSpinnerSelectKycCardType;

  @NonNull
  public final ImageView debitCardSelfi;

  /**
   * Typed as the circle image class from the de.hdodenhof library, so the view under dialog_close
   * in the layout must be that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final CircleImageView dialogClose;

  @NonNull
  public final ImageView idCardSelfi;

  @NonNull
  public final ImageView idDebitCardSelfiBack;

  @NonNull
  public final ImageView idDebitCardSelfiFront;

  @NonNull
  public final TextView instructDebit;

  @NonNull
  public final TextView instructIdCard;

  @NonNull
  public final TextView instructIdDebitCard;

  @NonNull
  public final TextView instructIdDebitCardAlert;

  @NonNull
  public final Button kycSaveBtn;

  @NonNull
  public final LinearLayout kycStatus;

  @NonNull
  public final RelativeLayout layoutSelectKycGender;

  @NonNull
  public final TextView noteForKyc;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot always refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout parentKyc;

  @NonNull
  public final RelativeLayout relCloseImage;

  @NonNull
  public final ImageView serviceDropDownImg;

  @NonNull
  public final Spinner spinnerSelectKycGender;

  @NonNull
  public final TextView tvRemarstatus;

  @NonNull
  public final TextView tvSelectKycGender;

  @NonNull
  public final TextView tvWarning;

  private DailogKycBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDebitCard,
      @NonNull Button buttonIdCard, @NonNull Button buttonIdDebitCardBack,
      @NonNull Button buttonIdDebitCardFront, @NonNull CircleImageView calenderCardImageView,
      @NonNull CircleImageView calenderDobImageView, @NonNull CircleImageView calenderIdImageView,
      @NonNull EditText dailogKycAddress, @NonNull TextView dailogKycCardTv,
      @NonNull EditText dailogKycCity, @NonNull RelativeLayout dailogKycCountryCodeLayout,
      @NonNull TextView dailogKycEdtCardExpiryDate, @NonNull EditText dailogKycEdtCardNo,
      @NonNull TextView dailogKycEdtIdDob, @NonNull TextView dailogKycEdtIdExpiryDate,
      @NonNull EditText dailogKycEdtIdNo, @NonNull TextView dailogKycIdTypeTv,
      @NonNull TextView dailogKycIsdName, @NonNull RelativeLayout dailogKycSelectCardType,
      @NonNull RelativeLayout dailogKycSelectIdType, @NonNull EditText dailogKycState,
      @NonNull EditText dailogKycZipCode, @NonNull Spinner dailogSpinnerKycIdType,
      @NonNull Spinner dailogSpinnerSelectKycCardType, @NonNull ImageView debitCardSelfi,
      @NonNull CircleImageView dialogClose, @NonNull ImageView idCardSelfi,
      @NonNull ImageView idDebitCardSelfiBack, @NonNull ImageView idDebitCardSelfiFront,
      @NonNull TextView instructDebit, @NonNull TextView instructIdCard,
      @NonNull TextView instructIdDebitCard, @NonNull TextView instructIdDebitCardAlert,
      @NonNull Button kycSaveBtn, @NonNull LinearLayout kycStatus,
      @NonNull RelativeLayout layoutSelectKycGender, @NonNull TextView noteForKyc,
      @NonNull LinearLayout parentKyc, @NonNull RelativeLayout relCloseImage,
      @NonNull ImageView serviceDropDownImg, @NonNull Spinner spinnerSelectKycGender,
      @NonNull TextView tvRemarstatus, @NonNull TextView tvSelectKycGender,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.buttonDebitCard = buttonDebitCard;
    this.buttonIdCard = buttonIdCard;
    this.buttonIdDebitCardBack = buttonIdDebitCardBack;
    this.buttonIdDebitCardFront = buttonIdDebitCardFront;
    this.calenderCardImageView = calenderCardImageView;
    this.calenderDobImageView = calenderDobImageView;
    this.calenderIdImageView = calenderIdImageView;
    this.dailogKycAddress = dailogKycAddress;
    this.dailogKycCardTv = dailogKycCardTv;
    this.dailogKycCity = dailogKycCity;
    this.dailogKycCountryCodeLayout = dailogKycCountryCodeLayout;
    this.dailogKycEdtCardExpiryDate = dailogKycEdtCardExpiryDate;
    this.dailogKycEdtCardNo = dailogKycEdtCardNo;
    this.dailogKycEdtIdDob = dailogKycEdtIdDob;
    this.dailogKycEdtIdExpiryDate = dailogKycEdtIdExpiryDate;
    this.dailogKycEdtIdNo = dailogKycEdtIdNo;
    this.dailogKycIdTypeTv = dailogKycIdTypeTv;
    this.dailogKycIsdName = dailogKycIsdName;
    this.dailogKycSelectCardType = dailogKycSelectCardType;
    this.dailogKycSelectIdType = dailogKycSelectIdType;
    this.dailogKycState = dailogKycState;
    this.dailogKycZipCode = dailogKycZipCode;
    this.dailogSpinnerKycIdType = dailogSpinnerKycIdType;
    this.dailogSpinnerSelectKycCardType = dailogSpinnerSelectKycCardType;
    this.debitCardSelfi = debitCardSelfi;
    this.dialogClose = dialogClose;
    this.idCardSelfi = idCardSelfi;
    this.idDebitCardSelfiBack = idDebitCardSelfiBack;
    this.idDebitCardSelfiFront = idDebitCardSelfiFront;
    this.instructDebit = instructDebit;
    this.instructIdCard = instructIdCard;
    this.instructIdDebitCard = instructIdDebitCard;
    this.instructIdDebitCardAlert = instructIdDebitCardAlert;
    this.kycSaveBtn = kycSaveBtn;
    this.kycStatus = kycStatus;
    this.layoutSelectKycGender = layoutSelectKycGender;
    this.noteForKyc = noteForKyc;
    this.parentKyc = parentKyc;
    this.relCloseImage = relCloseImage;
    this.serviceDropDownImg = serviceDropDownImg;
    this.spinnerSelectKycGender = spinnerSelectKycGender;
    this.tvRemarstatus = tvRemarstatus;
    this.tvSelectKycGender = tvSelectKycGender;
    this.tvWarning = tvWarning;
  }

  /**
   * Satisfies ViewBinding. Each bound field is this view or one of its descendants, since
   * findViewById searches the view it is called on and everything below it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the caller decides
   * later where the returned root goes.
   */
  @NonNull
  public static DailogKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. With true, LayoutInflater
    // returns the parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.dailog_kyc, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. When it is false, parent is only used by the inflater to resolve the
    // root's layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if an id is missing the exception is thrown with the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Expects the root of a dailog_kyc tree. It checks ids one at a time and stops at the first
   * failure, so at most one missing view is reported per call.
   */
  @NonNull
  public static DailogKycBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The only normal exit is the return at the end of this block, so reaching the code after it
    // always means a lookup failed and id still holds that lookup's id.
    missingId: {
      // The order of these checks decides which id is reported. For example, if both
      // button_debit_card and tv_warning are absent, the loop breaks here and the message names
      // only button_debit_card.
      id = R.id.button_debit_card;
      Button buttonDebitCard = rootView.findViewById(id);
      if (buttonDebitCard == null) {
        break missingId;
      }

      id = R.id.button_id_card;
      Button buttonIdCard = rootView.findViewById(id);
      if (buttonIdCard == null) {
        break missingId;
      }

      id = R.id.button_id_debit_card_back;
      Button buttonIdDebitCardBack = rootView.findViewById(id);
      if (buttonIdDebitCardBack == null) {
        break missingId;
      }

      id = R.id.button_id_debit_card_front;
      Button buttonIdDebitCardFront = rootView.findViewById(id);
      if (buttonIdDebitCardFront == null) {
        break missingId;
      }

      id = R.id.calender_card_image_view;
      CircleImageView calenderCardImageView = rootView.findViewById(id);
      if (calenderCardImageView == null) {
        break missingId;
      }

      id = R.id.calender_dob_image_view;
      CircleImageView calenderDobImageView = rootView.findViewById(id);
      if (calenderDobImageView == null) {
        break missingId;
      }

      id = R.id.calender_id_image_view;
      CircleImageView calenderIdImageView = rootView.findViewById(id);
      if (calenderIdImageView == null) {
        break missingId;
      }

      id = R.id.dailog_kyc_address;
      EditText dailogKycAddress = rootView.findViewById(id);
      if (dailogKycAddress == null) {
        break missingId;
      }

      id = R.id.dailog_kyc_card_tv;
      TextView dailogKycCardTv = rootView.findViewById(id);
      if (dailogKycCardTv == null) {
        break missingId;
      }

      id = R.id.dailog_kyc_city;
      EditText dailogKycCity = rootView.findViewById(id);
      if (dailogKycCity == null) {
        break missingId;
      }

      id = R.id.dailog_kyc_country_code_layout;
      RelativeLayout dailogKycCountryCodeLayout = rootView.findViewById(id);
      if (dailogKycCountryCodeLayout == null) {
        break missingId;
      }

      // This id mixes camel case into an otherwise underscored name, and the field name is derived
      // from it as dailogKycEdtCardExpiryDate. Renaming the id in the layout means changing this
      // line and the field together.
      id = R.id.dailog_kyc_edt_card_expiryDate;
      TextView dailogKycEdtCardExpiryDate = rootView.findViewById(id);
      if (dailogKycEdtCardExpiryDate == null) {
        break missingId;
      }

      id = R.id.dailog_kyc_edt_card_no;
      EditText dailogKycEdtCardNo = rootView.findViewById(id);
      if (dailogKycEdtCardNo == null) {
        break missingId;
      }

      id = R.id.dailog_kyc_edt_id_dob;
      TextView dailogKycEdtIdDob = rootView.findViewById(id);
      if (dailogKycEdtIdDob == null) {
        break missingId;
      }

      id = R.id.dailog_kyc_edt_id_expiryDate;
      TextView dailogKycEdtIdExpiryDate = rootView.findViewById(id);
      if (dailogKycEdtIdExpiryDate == null) {
        break missingId;
      }

      id = R.id.dailog_kyc_edt_id_no;
      EditText dailogKycEdtIdNo = rootView.findViewById(id);
      if (dailogKycEdtIdNo == null) {
        break missingId;
      }

      id = R.id.dailog_kyc_id_type_tv;
      TextView dailogKycIdTypeTv = rootView.findViewById(id);
      if (dailogKycIdTypeTv == null) {
        break missingId;
      }

      id = R.id.dailog_kyc_isd_name;
      TextView dailogKycIsdName = rootView.findViewById(id);
      if (dailogKycIsdName == null) {
        break missingId;
      }

      id = R.id.dailog_kyc_select_card_type;
      RelativeLayout dailogKycSelectCardType = rootView.findViewById(id);
      if (dailogKycSelectCardType == null) {
        break missingId;
      }

      id = R.id.dailog_kyc_select_id_type;
      RelativeLayout dailogKycSelectIdType = rootView.findViewById(id);
      if (dailogKycSelectIdType == null) {
        break missingId;
      }

      id = R.id.dailog_kyc_state;
      EditText dailogKycState = rootView.findViewById(id);
      if (dailogKycState == null) {
        break missingId;
      }

      // The id dailog_kyc_zipCode keeps its capital C, so the lookup must use exactly that
      // spelling. A lowercase version would not compile against R.id.
      id = R.id.dailog_kyc_zipCode;
      EditText dailogKycZipCode = rootView.findViewById(id);
      if (dailogKycZipCode == null) {
        break missingId;
      }

      id = R.id.dailog_spinner_kyc_id_type;
      Spinner dailogSpinnerKycIdType = rootView.findViewById(id);
      if (dailogSpinnerKycIdType == null) {
        break missingId;
      }

      id = R.id.dailog_spinner_select_kyc_card_type;
      Spinner dailogSpinnerSelectKycCardType = rootView.findViewById(id);
      if (dailogSpinnerSelectKycCardType == null) {
        break missingId;
      }

      id = R.id.debit_card_selfi;
      ImageView debitCardSelfi = rootView.findViewById(id);
      if (debitCardSelfi == null) {
        break missingId;
      }

      // Unlike the other image views, this one is bound as a CircleImageView, so a plain ImageView
      // under this id would fail the cast at the assignment.
      id = R.id.dialog_close;
      CircleImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.id_card_selfi;
      ImageView idCardSelfi = rootView.findViewById(id);
      if (idCardSelfi == null) {
        break missingId;
      }

      id = R.id.id_debit_card_selfi_back;
      ImageView idDebitCardSelfiBack = rootView.findViewById(id);
      if (idDebitCardSelfiBack == null) {
        break missingId;
      }

      id = R.id.id_debit_card_selfi_front;
      ImageView idDebitCardSelfiFront = rootView.findViewById(id);
      if (idDebitCardSelfiFront == null) {
        break missingId;
      }

      id = R.id.instruct_debit;
      TextView instructDebit = rootView.findViewById(id);
      if (instructDebit == null) {
        break missingId;
      }

      id = R.id.instruct_id_card;
      TextView instructIdCard = rootView.findViewById(id);
      if (instructIdCard == null) {
        break missingId;
      }

      id = R.id.instruct_id_debit_card;
      TextView instructIdDebitCard = rootView.findViewById(id);
      if (instructIdDebitCard == null) {
        break missingId;
      }

      id = R.id.instruct_id_debit_card_alert;
      TextView instructIdDebitCardAlert = rootView.findViewById(id);
      if (instructIdDebitCardAlert == null) {
        break missingId;
      }

      id = R.id.kyc_save_btn;
      Button kycSaveBtn = rootView.findViewById(id);
      if (kycSaveBtn == null) {
        break missingId;
      }

      // The id kycStatus has no underscores, so the field name matches it directly. It is bound as
      // a LinearLayout, and any other container class here would fail the cast.
      id = R.id.kycStatus;
      LinearLayout kycStatus = rootView.findViewById(id);
      if (kycStatus == null) {
        break missingId;
      }

      id = R.id.layout_select_kyc_gender;
      RelativeLayout layoutSelectKycGender = rootView.findViewById(id);
      if (layoutSelectKycGender == null) {
        break missingId;
      }

      id = R.id.note_for_kyc;
      TextView noteForKyc = rootView.findViewById(id);
      if (noteForKyc == null) {
        break missingId;
      }

      // This is the first point where the root is cast. A root that is not a LinearLayout throws
      // ClassCastException here, but only after every earlier lookup has succeeded, and id is not
      // updated because nothing is looked up.
      LinearLayout parentKyc = (LinearLayout) rootView;

      // Checks resume after the root cast. A missing rel_close_image is therefore reported only
      // when the root is also a LinearLayout; otherwise the earlier cast fails first.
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

      id = R.id.spinner_select_kyc_gender;
      Spinner spinnerSelectKycGender = rootView.findViewById(id);
      if (spinnerSelectKycGender == null) {
        break missingId;
      }

      id = R.id.tv_remarstatus;
      TextView tvRemarstatus = rootView.findViewById(id);
      if (tvRemarstatus == null) {
        break missingId;
      }

      id = R.id.tv_select_kyc_gender;
      TextView tvSelectKycGender = rootView.findViewById(id);
      if (tvSelectKycGender == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every local is non-null and the constructor call
      // below can satisfy all of its @NonNull parameters.
      id = R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, and parentKyc carries the same object,
      // so the constructor receives one view in two positions.
      return new DailogKycBinding((LinearLayout) rootView, buttonDebitCard, buttonIdCard,
          buttonIdDebitCardBack, buttonIdDebitCardFront, calenderCardImageView, calenderDobImageView,
          calenderIdImageView, dailogKycAddress, dailogKycCardTv, dailogKycCity,
          dailogKycCountryCodeLayout, dailogKycEdtCardExpiryDate, dailogKycEdtCardNo,
          dailogKycEdtIdDob, dailogKycEdtIdExpiryDate, dailogKycEdtIdNo, dailogKycIdTypeTv,
          dailogKycIsdName, dailogKycSelectCardType, dailogKycSelectIdType, dailogKycState,
          dailogKycZipCode, dailogSpinnerKycIdType, dailogSpinnerSelectKycCardType, debitCardSelfi,
          dialogClose, idCardSelfi, idDebitCardSelfiBack, idDebitCardSelfiFront, instructDebit,
          instructIdCard, instructIdDebitCard, instructIdDebitCardAlert, kycSaveBtn, kycStatus,
          layoutSelectKycGender, noteForKyc, parentKyc, relCloseImage, serviceDropDownImg,
          spinnerSelectKycGender, tvRemarstatus, tvSelectKycGender, tvWarning);
    }
    // id is the value set just before the failed lookup. getResourceName turns it into the
    // package:type/entry form, for example com.app.ezeepayglobal:id/tv_warning, and it throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates through both inflate overloads without
    // being declared. The message ends with the full resource name, for example "Missing required
    // view with ID: com.app.ezeepayglobal:id/tv_warning".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
