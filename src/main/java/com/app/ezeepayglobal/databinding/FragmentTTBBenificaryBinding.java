/*
 * Holds typed references to the views of the fragment_t_t_b_benificary layout that bind looks up
 * by id, so calling code can reach them without its own findViewById calls. Either inflate
 * overload builds the view tree and hands its root to bind. bind searches that root for each id,
 * fails fast with a NullPointerException naming the first id it cannot find, and otherwise passes
 * every found view to the private constructor. The instance only stores those references in final
 * fields and keeps no other state, so each field points to the same view object for the binding's
 * whole lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the ViewBinding contract: getRoot exposes the top view, and each public final field
 * exposes one child found by bind. Because the constructor is private, instances come only from
 * bind, so a caller can rely on every field having been checked for null.
 */
public final class FragmentTTBBenificaryBinding implements ViewBinding {
   /**
    * The view passed to bind, cast to RelativeLayout; getRoot returns it, and ttbBeneficary refers
    * to this same object.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Found by R.id.bank_list_layout in bind. Like every public field here, it is assigned once in
    * the constructor and never reassigned.
    */
   @NonNull
   public final RelativeLayout bankListLayout;

   /**
    * Spelled beneficary, unlike the benificary fields around it, to match its id
    * beneficary_isd_code exactly.
    */
   @NonNull
   public final TextView beneficaryIsdCode;

   /**
    * EditText fields such as this one point to the live input widgets, so reading their text gives
    * what is typed at that moment, not a snapshot taken at bind time.
    */
   @NonNull
   public final EditText benificaryAccountNo;

   @NonNull
   public final EditText benificaryAddress;

   @NonNull
   public final TextView benificaryBranchName;

   @NonNull
   public final TextView benificaryCountryIsdName;

   @NonNull
   public final EditText benificaryEmail;

   @NonNull
   public final EditText benificaryFirstName;

   @NonNull
   public final EditText benificaryIdNumber;

   @NonNull
   public final EditText benificaryIfsCode;

   @NonNull
   public final EditText benificaryLastName;

   @NonNull
   public final EditText benificaryPhone;

   @NonNull
   public final TextView isdBankName;

   /**
    * CircleImageView comes from the de.hdodenhof circleimageview library and is an ImageView
    * subclass drawn as a circle.
    */
   @NonNull
   public final CircleImageView ivRcvDateOfBirth;

   /**
    * Looked up by R.id.iv_rcv_rxpiry_date. Changing that id in the layout breaks the R.id
    * reference in bind, so both must change together.
    */
   @NonNull
   public final CircleImageView ivRcvRxpiryDate;

   @NonNull
   public final RelativeLayout layoutBenificaryAccountType;

   @NonNull
   public final RelativeLayout layoutBenificaryCountry;

   @NonNull
   public final RelativeLayout layoutBenificaryIdType;

   @NonNull
   public final RelativeLayout layoutBenificaryOtherRemark;

   @NonNull
   public final RelativeLayout layoutBenificaryRelnspSender;

   @NonNull
   public final RelativeLayout layoutBenificaryRemittancePurpose;

   @NonNull
   public final RelativeLayout layoutBenificarySenderFundSource;

   @NonNull
   public final RelativeLayout layoutBenificarySenderOccupation;

   @NonNull
   public final RelativeLayout layoutBenificaryType;

   @NonNull
   public final RelativeLayout layoutBranchCode;

   @NonNull
   public final RelativeLayout layoutPayServiceAmount;

   /**
    * A LinearLayout found by the id lin_isdCode, which mixes underscore and camel case; the layout
    * must use that exact spelling.
    */
   @NonNull
   public final LinearLayout linIsdCode;

   @NonNull
   public final LinearLayout linearSenderIdLayout;

   /**
    * mIsdParent and mIsdParentt are two separate LinearLayouts found by the ids mIsd_parent and
    * mIsd_parentt. Despite their near-identical names, each is bound by its own lookup.
    */
   @NonNull
   public final LinearLayout mIsdParent;

   @NonNull
   public final LinearLayout mIsdParentt;

   @NonNull
   public final LinearLayout mPayServiceLinLayout;

   @NonNull
   public final RelativeLayout payServiceParent;

   @NonNull
   public final TextView payServicesPhonePick;

   /**
    * The RecyclerView is bound like any other view. bind attaches no adapter or layout manager, so
    * the caller must set both before the list can show items.
    */
   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final RelativeLayout relRecyclerView;

   @NonNull
   public final ImageView serviceDropDownImg;

   /**
    * Unlike the other fields, this is a nested binding, not a view. bind finds the view with id
    * show_balance and wraps it with ShowBalanceBinding.bind, so that layout's children are reached
    * through this object's own fields.
    */
   @NonNull
   public final ShowBalanceBinding showBalance;

   /**
    * Each Spinner holds whatever the layout declares. bind sets no adapter or listener on it.
    */
   @NonNull
   public final Spinner spinnerBenificaryAccountType;

   @NonNull
   public final Spinner spinnerBenificaryIdType;

   @NonNull
   public final Spinner spinnerBenificaryOtherRemark;

   @NonNull
   public final Spinner spinnerBenificaryRelnspSender;

   @NonNull
   public final Spinner spinnerBenificaryRemittancePurpose;

   @NonNull
   public final Spinner spinnerBenificarySenderFundSource;

   @NonNull
   public final Spinner spinnerBenificarySenderOccupation;

   @NonNull
   public final Spinner spinnerBenificaryType;

   /**
    * The Button is only referenced here; this class attaches no click handling.
    */
   @NonNull
   public final Button submitBtn;

   /**
    * Not looked up by id: bind sets it to rootView itself, so this field and getRoot() return one
    * object.
    */
   @NonNull
   public final RelativeLayout ttbBeneficary;

   @NonNull
   public final TextView tvBenificaryAccountType;

   @NonNull
   public final TextView tvBenificaryIdType;

   @NonNull
   public final TextView tvBenificaryOtherRemark;

   @NonNull
   public final TextView tvBenificaryRelnspSender;

   @NonNull
   public final TextView tvBenificaryRemittancePurpose;

   @NonNull
   public final TextView tvBenificarySenderFundSource;

   @NonNull
   public final TextView tvBenificarySenderOccupation;

   @NonNull
   public final TextView tvBenificaryType;

   @NonNull
   public final TextView tvRcvDateOfBirth;

   @NonNull
   public final TextView tvRcvIdExpiryDate;

   private FragmentTTBBenificaryBinding(@NonNull RelativeLayout rootView,
       @NonNull RelativeLayout bankListLayout, @NonNull TextView beneficaryIsdCode,
       @NonNull EditText benificaryAccountNo, @NonNull EditText benificaryAddress,
       @NonNull TextView benificaryBranchName, @NonNull TextView benificaryCountryIsdName,
       @NonNull EditText benificaryEmail, @NonNull EditText benificaryFirstName,
       @NonNull EditText benificaryIdNumber, @NonNull EditText benificaryIfsCode,
       @NonNull EditText benificaryLastName, @NonNull EditText benificaryPhone,
       @NonNull TextView isdBankName, @NonNull CircleImageView ivRcvDateOfBirth,
       @NonNull CircleImageView ivRcvRxpiryDate,
       @NonNull RelativeLayout layoutBenificaryAccountType,
       @NonNull RelativeLayout layoutBenificaryCountry,
       @NonNull RelativeLayout layoutBenificaryIdType,
       @NonNull RelativeLayout layoutBenificaryOtherRemark,
       @NonNull RelativeLayout layoutBenificaryRelnspSender,
       @NonNull RelativeLayout layoutBenificaryRemittancePurpose,
       @NonNull RelativeLayout layoutBenificarySenderFundSource,
       @NonNull RelativeLayout layoutBenificarySenderOccupation,
       @NonNull RelativeLayout layoutBenificaryType, @NonNull RelativeLayout layoutBranchCode,
       @NonNull RelativeLayout layoutPayServiceAmount, @NonNull LinearLayout linIsdCode,
       @NonNull LinearLayout linearSenderIdLayout, @NonNull LinearLayout mIsdParent,
       @NonNull LinearLayout mIsdParentt, @NonNull LinearLayout mPayServiceLinLayout,
       @NonNull RelativeLayout payServiceParent, @NonNull TextView payServicesPhonePick,
       @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relRecyclerView,
       @NonNull ImageView serviceDropDownImg, @NonNull ShowBalanceBinding showBalance,
       @NonNull Spinner spinnerBenificaryAccountType, @NonNull Spinner spinnerBenificaryIdType,
       @NonNull Spinner spinnerBenificaryOtherRemark,
       @NonNull Spinner spinnerBenificaryRelnspSender,
       @NonNull Spinner spinnerBenificaryRemittancePurpose,
       @NonNull Spinner spinnerBenificarySenderFundSource,
       @NonNull Spinner spinnerBenificarySenderOccupation,
       @NonNull Spinner spinnerBenificaryType, @NonNull Button submitBtn,
       @NonNull RelativeLayout ttbBeneficary, @NonNull TextView tvBenificaryAccountType,
       @NonNull TextView tvBenificaryIdType, @NonNull TextView tvBenificaryOtherRemark,
       @NonNull TextView tvBenificaryRelnspSender,
       @NonNull TextView tvBenificaryRemittancePurpose,
       @NonNull TextView tvBenificarySenderFundSource,
       @NonNull TextView tvBenificarySenderOccupation, @NonNull TextView tvBenificaryType,
       @NonNull TextView tvRcvDateOfBirth, @NonNull TextView tvRcvIdExpiryDate) {
    // Each parameter is stored as-is in the field of the same name. The order of these assignments
    // has no effect, because none of them reads another field.
    this.rootView = rootView;
    this.bankListLayout = bankListLayout;
    this.beneficaryIsdCode = beneficaryIsdCode;
    this.benificaryAccountNo = benificaryAccountNo;
    this.benificaryAddress = benificaryAddress;
    this.benificaryBranchName = benificaryBranchName;
    this.benificaryCountryIsdName = benificaryCountryIsdName;
    this.benificaryEmail = benificaryEmail;
    this.benificaryFirstName = benificaryFirstName;
    this.benificaryIdNumber = benificaryIdNumber;
    this.benificaryIfsCode = benificaryIfsCode;
    this.benificaryLastName = benificaryLastName;
    this.benificaryPhone = benificaryPhone;
    this.isdBankName = isdBankName;
    this.ivRcvDateOfBirth = ivRcvDateOfBirth;
    this.ivRcvRxpiryDate = ivRcvRxpiryDate;
    this.layoutBenificaryAccountType = layoutBenificaryAccountType;
    this.layoutBenificaryCountry = layoutBenificaryCountry;
    this.layoutBenificaryIdType = layoutBenificaryIdType;
    this.layoutBenificaryOtherRemark = layoutBenificaryOtherRemark;
    this.layoutBenificaryRelnspSender = layoutBenificaryRelnspSender;
    this.layoutBenificaryRemittancePurpose = layoutBenificaryRemittancePurpose;
    this.layoutBenificarySenderFundSource = layoutBenificarySenderFundSource;
    this.layoutBenificarySenderOccupation = layoutBenificarySenderOccupation;
    this.layoutBenificaryType = layoutBenificaryType;
    this.layoutBranchCode = layoutBranchCode;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.linIsdCode = linIsdCode;
    this.linearSenderIdLayout = linearSenderIdLayout;
    this.mIsdParent = mIsdParent;
    this.mIsdParentt = mIsdParentt;
    this.mPayServiceLinLayout = mPayServiceLinLayout;
    this.payServiceParent = payServiceParent;
    this.payServicesPhonePick = payServicesPhonePick;
    this.recyclerView = recyclerView;
    this.relRecyclerView = relRecyclerView;
    this.serviceDropDownImg = serviceDropDownImg;
    // Stores the nested ShowBalanceBinding, not the raw show_balance view that bind found.
    this.showBalance = showBalance;
    this.spinnerBenificaryAccountType = spinnerBenificaryAccountType;
    this.spinnerBenificaryIdType = spinnerBenificaryIdType;
    this.spinnerBenificaryOtherRemark = spinnerBenificaryOtherRemark;
    this.spinnerBenificaryRelnspSender = spinnerBenificaryRelnspSender;
    this.spinnerBenificaryRemittancePurpose = spinnerBenificaryRemittancePurpose;
    this.spinnerBenificarySenderFundSource = spinnerBenificarySenderFundSource;
    this.spinnerBenificarySenderOccupation = spinnerBenificarySenderOccupation;
    this.spinnerBenificaryType = spinnerBenificaryType;
    this.submitBtn = submitBtn;
    this.ttbBeneficary = ttbBeneficary;
    this.tvBenificaryAccountType = tvBenificaryAccountType;
    this.tvBenificaryIdType = tvBenificaryIdType;
    this.tvBenificaryOtherRemark = tvBenificaryOtherRemark;
    this.tvBenificaryRelnspSender = tvBenificaryRelnspSender;
    this.tvBenificaryRemittancePurpose = tvBenificaryRemittancePurpose;
    this.tvBenificarySenderFundSource = tvBenificarySenderFundSource;
    this.tvBenificarySenderOccupation = tvBenificarySenderOccupation;
    this.tvBenificaryType = tvBenificaryType;
    this.tvRcvDateOfBirth = tvRcvDateOfBirth;
    this.tvRcvIdExpiryDate = tvRcvIdExpiryDate;
  }

  /**
   * Returns the stored root without any lookup, so it is cheap to call repeatedly and always
   * yields the object that was given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent. Passing null and false means any layout_width
   * or layout_height set on the root in XML is not turned into LayoutParams at inflation time.
   */
  @NonNull
  public static FragmentTTBBenificaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentTTBBenificaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return parent instead of the new root, so bind would search the
    // wrong view and its cast to RelativeLayout could fail. Passing parent still lets the inflater
    // build LayoutParams from it.
    View root = inflater.inflate(R.layout.fragment_t_t_b_benificary, parent, false);
    // Attaching is done by hand here instead. If attachToParent is true and parent is null, this
    // line throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup, so a layout missing an expected id fails here rather than later,
    // when a field is first used.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The root must be a RelativeLayout containing every id
   * looked up below. A missing id yields a NullPointerException naming it, and a root of another
   * type yields a ClassCastException at the ttbBeneficary cast.
   */
  @NonNull
  public static FragmentTTBBenificaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error code with a
    // single break. The only normal exit from the block is the return at its end.
    missingId: {
      // id is reassigned before every lookup, so at a break it holds exactly the id that failed.
      // If both benificary_email and submit_btn are missing, the report names benificary_email,
      // because it is checked first.
      id = R.id.bank_list_layout;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the layout.
      RelativeLayout bankListLayout = rootView.findViewById(id);
      if (bankListLayout == null) {
        break missingId;
      }

      id = R.id.beneficary_isd_code;
      TextView beneficaryIsdCode = rootView.findViewById(id);
      if (beneficaryIsdCode == null) {
        break missingId;
      }

      id = R.id.benificary_account_no;
      EditText benificaryAccountNo = rootView.findViewById(id);
      if (benificaryAccountNo == null) {
        break missingId;
      }

      id = R.id.benificary_address;
      EditText benificaryAddress = rootView.findViewById(id);
      if (benificaryAddress == null) {
        break missingId;
      }

      id = R.id.benificary_branch_name;
      TextView benificaryBranchName = rootView.findViewById(id);
      if (benificaryBranchName == null) {
        break missingId;
      }

      id = R.id.benificary_country_isd_name;
      TextView benificaryCountryIsdName = rootView.findViewById(id);
      if (benificaryCountryIsdName == null) {
        break missingId;
      }

      id = R.id.benificary_email;
      EditText benificaryEmail = rootView.findViewById(id);
      if (benificaryEmail == null) {
        break missingId;
      }

      id = R.id.benificary_first_name;
      EditText benificaryFirstName = rootView.findViewById(id);
      if (benificaryFirstName == null) {
        break missingId;
      }

      id = R.id.benificary_id_number;
      EditText benificaryIdNumber = rootView.findViewById(id);
      if (benificaryIdNumber == null) {
        break missingId;
      }

      id = R.id.benificary_ifs_code;
      EditText benificaryIfsCode = rootView.findViewById(id);
      if (benificaryIfsCode == null) {
        break missingId;
      }

      id = R.id.benificary_last_name;
      EditText benificaryLastName = rootView.findViewById(id);
      if (benificaryLastName == null) {
        break missingId;
      }

      id = R.id.benificary_phone;
      EditText benificaryPhone = rootView.findViewById(id);
      if (benificaryPhone == null) {
        break missingId;
      }

      id = R.id.isd_bank_name;
      TextView isdBankName = rootView.findViewById(id);
      if (isdBankName == null) {
        break missingId;
      }

      id = R.id.iv_rcv_date_of_birth;
      // The generic findViewById result is cast to CircleImageView on assignment. A view of
      // another class under this id throws ClassCastException here, not the missing-id exception.
      CircleImageView ivRcvDateOfBirth = rootView.findViewById(id);
      if (ivRcvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.iv_rcv_rxpiry_date;
      CircleImageView ivRcvRxpiryDate = rootView.findViewById(id);
      if (ivRcvRxpiryDate == null) {
        break missingId;
      }

      id = R.id.layout_benificary_account_type;
      RelativeLayout layoutBenificaryAccountType = rootView.findViewById(id);
      if (layoutBenificaryAccountType == null) {
        break missingId;
      }

      id = R.id.layout_benificary_country;
      RelativeLayout layoutBenificaryCountry = rootView.findViewById(id);
      if (layoutBenificaryCountry == null) {
        break missingId;
      }

      id = R.id.layout_benificary_id_type;
      RelativeLayout layoutBenificaryIdType = rootView.findViewById(id);
      if (layoutBenificaryIdType == null) {
        break missingId;
      }

      id = R.id.layout_benificary_other_remark;
      RelativeLayout layoutBenificaryOtherRemark = rootView.findViewById(id);
      if (layoutBenificaryOtherRemark == null) {
        break missingId;
      }

      id = R.id.layout_benificary_relnsp_sender;
      RelativeLayout layoutBenificaryRelnspSender = rootView.findViewById(id);
      if (layoutBenificaryRelnspSender == null) {
        break missingId;
      }

      id = R.id.layout_benificary_remittance_purpose;
      RelativeLayout layoutBenificaryRemittancePurpose = rootView.findViewById(id);
      if (layoutBenificaryRemittancePurpose == null) {
        break missingId;
      }

      id = R.id.layout_benificary_sender_fund_source;
      RelativeLayout layoutBenificarySenderFundSource = rootView.findViewById(id);
      if (layoutBenificarySenderFundSource == null) {
        break missingId;
      }

      id = R.id.layout_benificary_sender_occupation;
      RelativeLayout layoutBenificarySenderOccupation = rootView.findViewById(id);
      if (layoutBenificarySenderOccupation == null) {
        break missingId;
      }

      id = R.id.layout_benificary_type;
      RelativeLayout layoutBenificaryType = rootView.findViewById(id);
      if (layoutBenificaryType == null) {
        break missingId;
      }

      id = R.id.layout_branch_code;
      RelativeLayout layoutBranchCode = rootView.findViewById(id);
      if (layoutBranchCode == null) {
        break missingId;
      }

      id = R.id.layout_pay_service_amount;
      RelativeLayout layoutPayServiceAmount = rootView.findViewById(id);
      if (layoutPayServiceAmount == null) {
        break missingId;
      }

      id = R.id.lin_isdCode;
      LinearLayout linIsdCode = rootView.findViewById(id);
      if (linIsdCode == null) {
        break missingId;
      }

      id = R.id.linear_sender_id_layout;
      LinearLayout linearSenderIdLayout = rootView.findViewById(id);
      if (linearSenderIdLayout == null) {
        break missingId;
      }

      id = R.id.mIsd_parent;
      LinearLayout mIsdParent = rootView.findViewById(id);
      if (mIsdParent == null) {
        break missingId;
      }

      id = R.id.mIsd_parentt;
      LinearLayout mIsdParentt = rootView.findViewById(id);
      if (mIsdParentt == null) {
        break missingId;
      }

      id = R.id.mPay_service_lin_layout;
      LinearLayout mPayServiceLinLayout = rootView.findViewById(id);
      if (mPayServiceLinLayout == null) {
        break missingId;
      }

      id = R.id.pay_service_parent;
      RelativeLayout payServiceParent = rootView.findViewById(id);
      if (payServiceParent == null) {
        break missingId;
      }

      id = R.id.pay_services_phone_pick;
      TextView payServicesPhonePick = rootView.findViewById(id);
      if (payServicesPhonePick == null) {
        break missingId;
      }

      // This id is the camel-case recyclerView, unlike the underscore style of most ids in this
      // method, so the layout must declare it with that exact spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_recyclerView;
      RelativeLayout relRecyclerView = rootView.findViewById(id);
      if (relRecyclerView == null) {
        break missingId;
      }

      id = R.id.service_drop_down_img;
      ImageView serviceDropDownImg = rootView.findViewById(id);
      if (serviceDropDownImg == null) {
        break missingId;
      }

      id = R.id.show_balance;
      // Found as a plain View because it is the root of a separately bound layout. It is handed to
      // ShowBalanceBinding.bind only after the null check.
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // The nested bind runs in the middle of this sequence, so any failure it raises surfaces
      // before the spinner lookups that follow.
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      id = R.id.spinner_benificary_account_type;
      Spinner spinnerBenificaryAccountType = rootView.findViewById(id);
      if (spinnerBenificaryAccountType == null) {
        break missingId;
      }

      id = R.id.spinner_benificary_id_type;
      Spinner spinnerBenificaryIdType = rootView.findViewById(id);
      if (spinnerBenificaryIdType == null) {
        break missingId;
      }

      id = R.id.spinner_benificary_other_remark;
      Spinner spinnerBenificaryOtherRemark = rootView.findViewById(id);
      if (spinnerBenificaryOtherRemark == null) {
        break missingId;
      }

      id = R.id.spinner_benificary_relnsp_sender;
      Spinner spinnerBenificaryRelnspSender = rootView.findViewById(id);
      if (spinnerBenificaryRelnspSender == null) {
        break missingId;
      }

      id = R.id.spinner_benificary_remittance_purpose;
      Spinner spinnerBenificaryRemittancePurpose = rootView.findViewById(id);
      if (spinnerBenificaryRemittancePurpose == null) {
        break missingId;
      }

      id = R.id.spinner_benificary_sender_fund_source;
      Spinner spinnerBenificarySenderFundSource = rootView.findViewById(id);
      if (spinnerBenificarySenderFundSource == null) {
        break missingId;
      }

      id = R.id.spinner_benificary_sender_occupation;
      Spinner spinnerBenificarySenderOccupation = rootView.findViewById(id);
      if (spinnerBenificarySenderOccupation == null) {
        break missingId;
      }

      id = R.id.spinner_benificary_type;
      Spinner spinnerBenificaryType = rootView.findViewById(id);
      if (spinnerBenificaryType == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // No lookup or null check is needed, because rootView is a non-null parameter. The cast
      // throws ClassCastException if the root is not a RelativeLayout, but only after every lookup
      // above has succeeded. A root that is both the wrong type and missing bank_list_layout
      // therefore reports the missing id instead.
      RelativeLayout ttbBeneficary = (RelativeLayout) rootView;

      id = R.id.tv_benificary_account_type;
      TextView tvBenificaryAccountType = rootView.findViewById(id);
      if (tvBenificaryAccountType == null) {
        break missingId;
      }

      id = R.id.tv_benificary_id_type;
      TextView tvBenificaryIdType = rootView.findViewById(id);
      if (tvBenificaryIdType == null) {
        break missingId;
      }

      id = R.id.tv_benificary_other_remark;
      TextView tvBenificaryOtherRemark = rootView.findViewById(id);
      if (tvBenificaryOtherRemark == null) {
        break missingId;
      }

      id = R.id.tv_benificary_relnsp_sender;
      TextView tvBenificaryRelnspSender = rootView.findViewById(id);
      if (tvBenificaryRelnspSender == null) {
        break missingId;
      }

      id = R.id.tv_benificary_remittance_purpose;
      TextView tvBenificaryRemittancePurpose = rootView.findViewById(id);
      if (tvBenificaryRemittancePurpose == null) {
        break missingId;
      }

      id = R.id.tv_benificary_sender_fund_source;
      TextView tvBenificarySenderFundSource = rootView.findViewById(id);
      if (tvBenificarySenderFundSource == null) {
        break missingId;
      }

      id = R.id.tv_benificary_sender_occupation;
      TextView tvBenificarySenderOccupation = rootView.findViewById(id);
      if (tvBenificarySenderOccupation == null) {
        break missingId;
      }

      id = R.id.tv_benificary_type;
      TextView tvBenificaryType = rootView.findViewById(id);
      if (tvBenificaryType == null) {
        break missingId;
      }

      id = R.id.tv_rcv_date_of_birth;
      TextView tvRcvDateOfBirth = rootView.findViewById(id);
      if (tvRcvDateOfBirth == null) {
        break missingId;
      }

      // The last lookup; once it passes, every required view has been found.
      id = R.id.tv_rcv_id_expiry_date;
      TextView tvRcvIdExpiryDate = rootView.findViewById(id);
      if (tvRcvIdExpiryDate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, so
      // rootView and ttbBeneficary end up as the same object.
      return new FragmentTTBBenificaryBinding((RelativeLayout) rootView, bankListLayout,
          beneficaryIsdCode, benificaryAccountNo, benificaryAddress, benificaryBranchName,
          benificaryCountryIsdName, benificaryEmail, benificaryFirstName, benificaryIdNumber,
          benificaryIfsCode, benificaryLastName, benificaryPhone, isdBankName, ivRcvDateOfBirth,
          ivRcvRxpiryDate, layoutBenificaryAccountType, layoutBenificaryCountry,
          layoutBenificaryIdType, layoutBenificaryOtherRemark, layoutBenificaryRelnspSender,
          layoutBenificaryRemittancePurpose, layoutBenificarySenderFundSource,
          layoutBenificarySenderOccupation, layoutBenificaryType, layoutBranchCode,
          layoutPayServiceAmount, linIsdCode, linearSenderIdLayout, mIsdParent, mIsdParentt,
          mPayServiceLinLayout, payServiceParent, payServicesPhonePick, recyclerView,
          relRecyclerView, serviceDropDownImg, binding_showBalance, spinnerBenificaryAccountType,
          spinnerBenificaryIdType, spinnerBenificaryOtherRemark, spinnerBenificaryRelnspSender,
          spinnerBenificaryRemittancePurpose, spinnerBenificarySenderFundSource,
          spinnerBenificarySenderOccupation, spinnerBenificaryType, submitBtn, ttbBeneficary,
          tvBenificaryAccountType, tvBenificaryIdType, tvBenificaryOtherRemark,
          tvBenificaryRelnspSender, tvBenificaryRemittancePurpose, tvBenificarySenderFundSource,
          tvBenificarySenderOccupation, tvBenificaryType, tvRcvDateOfBirth, tvRcvIdExpiryDate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example
    // com.app.ezeepayglobal:id/submit_btn, so the message names the view instead of giving a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return type of bind true on every
    // path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
