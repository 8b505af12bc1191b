/*
 * Binds the views of the fragment_benificary layout to typed, non-null fields, so callers reach
 * each input, spinner, list and button without their own lookups. Control enters through either
 * inflate overload, which inflates the layout and hands its root to bind; bind may also be called
 * directly on a view inflated elsewhere. bind looks up every required id beneath the root in a
 * fixed order. It builds the object only when all are found, and otherwise throws naming the first
 * id it could not find. The show_balance view is wrapped in its own ShowBalanceBinding, so its
 * children are reached through that field.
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

/**
 * Instances do not change after construction: every field is final and set once by the private
 * constructor, which only bind calls, so a held instance never has a null view.
 */
public final class FragmentBenificaryBinding implements ViewBinding {
  /**
   * The view bind received, kept under its RelativeLayout type; getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beneficaryIsdCode;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout beneficaryType;

  @NonNull
  public final EditText benificaryAddress;

  @NonNull
  public final TextView benificaryCountryIsdName;

  @NonNull
  public final EditText benificaryEmail;

  @NonNull
  public final EditText benificaryFirstName;

  @NonNull
  public final EditText benificaryIdNumber;

  @NonNull
  public final EditText benificaryLastName;

  @NonNull
  public final EditText benificaryPhone;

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
  public final RelativeLayout layoutBenificaryType;

  @NonNull
  public final RelativeLayout layoutBenificaryTypee;

  @NonNull
  public final RelativeLayout layoutPayServiceAmount;

  @NonNull
  public final LinearLayout linIsdCode;

  @NonNull
  public final LinearLayout linearSenderIdLayout;

  @NonNull
  public final LinearLayout mIsdParent;

  @NonNull
  public final LinearLayout mPayServiceLinLayout;

  @NonNull
  public final RelativeLayout payServiceParent;

  @NonNull
  public final TextView payServicesPhonePick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relRecyclerView;

  @NonNull
  public final ImageView serviceDropDownImg;

  /**
   * A child binding rather than a plain view: bind passes the show_balance view to
   * ShowBalanceBinding.bind and stores what that returns here, not the view itself.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  @NonNull
  public final Spinner spinnerBenificaryAccountType;

  @NonNull
  public final Spinner spinnerBenificaryChannel;

  @NonNull
  public final Spinner spinnerBenificaryIdType;

  @NonNull
  public final Spinner spinnerBenificaryOtherRemark;

  @NonNull
  public final Spinner spinnerBenificaryRelnspSender;

  @NonNull
  public final Spinner spinnerBenificaryType;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvBenificaryAccountType;

  @NonNull
  public final TextView tvBenificaryIdType;

  @NonNull
  public final TextView tvBenificaryOtherRemark;

  @NonNull
  public final TextView tvBenificaryRelnspSender;

  @NonNull
  public final TextView tvBenificaryType;

  @NonNull
  public final TextView tvBenificaryTypee;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * argument order must match the call in bind. Because many parameters share a type, a swapped
   * pair would still compile yet put views into the wrong fields.
   */
  private FragmentBenificaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView beneficaryIsdCode, @NonNull RelativeLayout beneficaryType,
      @NonNull EditText benificaryAddress, @NonNull TextView benificaryCountryIsdName,
      @NonNull EditText benificaryEmail, @NonNull EditText benificaryFirstName,
      @NonNull EditText benificaryIdNumber, @NonNull EditText benificaryLastName,
      @NonNull EditText benificaryPhone, @NonNull RelativeLayout layoutBenificaryAccountType,
      @NonNull RelativeLayout layoutBenificaryCountry,
      @NonNull RelativeLayout layoutBenificaryIdType,
      @NonNull RelativeLayout layoutBenificaryOtherRemark,
      @NonNull RelativeLayout layoutBenificaryRelnspSender,
      @NonNull RelativeLayout layoutBenificaryType, @NonNull RelativeLayout layoutBenificaryTypee,
      @NonNull RelativeLayout layoutPayServiceAmount, @NonNull LinearLayout linIsdCode,
      @NonNull LinearLayout linearSenderIdLayout, @NonNull LinearLayout mIsdParent,
      @NonNull LinearLayout mPayServiceLinLayout, @NonNull RelativeLayout payServiceParent,
      @NonNull TextView payServicesPhonePick, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relRecyclerView, @NonNull ImageView serviceDropDownImg,
      @NonNull ShowBalanceBinding showBalance, @NonNull Spinner spinnerBenificaryAccountType,
      @NonNull Spinner spinnerBenificaryChannel, @NonNull Spinner spinnerBenificaryIdType,
      @NonNull Spinner spinnerBenificaryOtherRemark,
      @NonNull Spinner spinnerBenificaryRelnspSender, @NonNull Spinner spinnerBenificaryType,
      @NonNull Button submitBtn, @NonNull TextView tvBenificaryAccountType,
      @NonNull TextView tvBenificaryIdType, @NonNull TextView tvBenificaryOtherRemark,
      @NonNull TextView tvBenificaryRelnspSender, @NonNull TextView tvBenificaryType,
      @NonNull TextView tvBenificaryTypee) {
    // Plain field stores in parameter order; no view is altered, so each field refers to the same
    // view object the layout holds.
    this.rootView = rootView;
    this.beneficaryIsdCode = beneficaryIsdCode;
    this.beneficaryType = beneficaryType;
    this.benificaryAddress = benificaryAddress;
    this.benificaryCountryIsdName = benificaryCountryIsdName;
    this.benificaryEmail = benificaryEmail;
    this.benificaryFirstName = benificaryFirstName;
    this.benificaryIdNumber = benificaryIdNumber;
    this.benificaryLastName = benificaryLastName;
    this.benificaryPhone = benificaryPhone;
    this.layoutBenificaryAccountType = layoutBenificaryAccountType;
    this.layoutBenificaryCountry = layoutBenificaryCountry;
    this.layoutBenificaryIdType = layoutBenificaryIdType;
    this.layoutBenificaryOtherRemark = layoutBenificaryOtherRemark;
    this.layoutBenificaryRelnspSender = layoutBenificaryRelnspSender;
    this.layoutBenificaryType = layoutBenificaryType;
    this.layoutBenificaryTypee = layoutBenificaryTypee;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.linIsdCode = linIsdCode;
    this.linearSenderIdLayout = linearSenderIdLayout;
    this.mIsdParent = mIsdParent;
    this.mPayServiceLinLayout = mPayServiceLinLayout;
    this.payServiceParent = payServiceParent;
    this.payServicesPhonePick = payServicesPhonePick;
    this.recyclerView = recyclerView;
    this.relRecyclerView = relRecyclerView;
    this.serviceDropDownImg = serviceDropDownImg;
    this.showBalance = showBalance;
    this.spinnerBenificaryAccountType = spinnerBenificaryAccountType;
    this.spinnerBenificaryChannel = spinnerBenificaryChannel;
    this.spinnerBenificaryIdType = spinnerBenificaryIdType;
    this.spinnerBenificaryOtherRemark = spinnerBenificaryOtherRemark;
    this.spinnerBenificaryRelnspSender = spinnerBenificaryRelnspSender;
    this.spinnerBenificaryType = spinnerBenificaryType;
    this.submitBtn = submitBtn;
    this.tvBenificaryAccountType = tvBenificaryAccountType;
    this.tvBenificaryIdType = tvBenificaryIdType;
    this.tvBenificaryOtherRemark = tvBenificaryOtherRemark;
    this.tvBenificaryRelnspSender = tvBenificaryRelnspSender;
    this.tvBenificaryType = tvBenificaryType;
    this.tvBenificaryTypee = tvBenificaryTypee;
  }

  /**
   * Satisfies ViewBinding by returning the top view of the layout, the same one passed to bind or
   * created by inflate, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent, so the root gets no layout params from a
   * container and attaching is left to the caller.
   */
  @NonNull
  public static FragmentBenificaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns its binding; parent, when given, supplies layout params for
   * the root, and attachToParent decides whether the root is then added to it.
   */
  @NonNull
  public static FragmentBenificaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; attaching, if wanted, happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_benificary, parent, false);
    // The root is added as the last child of parent only when attaching is requested, and a caller
    // passing true must also pass a non-null parent for addView to act on.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks and wraps the view tree, so an incomplete layout throws here even after the
    // root has already been attached.
    return bind(root);
  }

  /**
   * Builds the binding from a root whose layout may have been inflated elsewhere. The root must be
   * a RelativeLayout or a cast throws ClassCastException, and every id below must be found within
   * its subtree.
   */
  @NonNull
  public static FragmentBenificaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Example: if benificary_email is absent, the isd code, address and country name checks pass,
    // and id is left at R.id.benificary_email when the block is left. The message below then names
    // that id, and later ids are never checked, so only the first missing view is reported.
    missingId: {
      // findViewById searches the root and its descendants and yields null when no view carries
      // the id, which is what each check below tests.
      id = R.id.beneficary_isd_code;
      TextView beneficaryIsdCode = rootView.findViewById(id);
      if (beneficaryIsdCode == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or null check is needed; this cast is where
      // a root that is not a RelativeLayout first fails.
      RelativeLayout beneficaryType = (RelativeLayout) rootView;

      id = R.id.benificary_address;
      EditText benificaryAddress = rootView.findViewById(id);
      if (benificaryAddress == null) {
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

      id = R.id.layout_benificary_type;
      RelativeLayout layoutBenificaryType = rootView.findViewById(id);
      if (layoutBenificaryType == null) {
        break missingId;
      }

      id = R.id.layout_benificary_typee;
      RelativeLayout layoutBenificaryTypee = rootView.findViewById(id);
      if (layoutBenificaryTypee == null) {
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

      // Fetched as a plain View because only the presence of the id is checked here; the wrapping
      // happens on the next step.
      id = R.id.show_balance;
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ShowBalanceBinding.bind throws surfaces
      // before the spinner, button and text view checks below.
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      // Six spinners follow, each checked on its own; their order here decides which id is
      // reported when several are missing.
      id = R.id.spinner_benificary_account_type;
      Spinner spinnerBenificaryAccountType = rootView.findViewById(id);
      if (spinnerBenificaryAccountType == null) {
        break missingId;
      }

      id = R.id.spinner_benificary_channel;
      Spinner spinnerBenificaryChannel = rootView.findViewById(id);
      if (spinnerBenificaryChannel == null) {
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

      // These text views come last, so one of them is reported only when every earlier id was
      // found.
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

      id = R.id.tv_benificary_type;
      TextView tvBenificaryType = rootView.findViewById(id);
      if (tvBenificaryType == null) {
        break missingId;
      }

      id = R.id.tv_benificary_typee;
      TextView tvBenificaryTypee = rootView.findViewById(id);
      if (tvBenificaryTypee == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is passed twice, once as rootView
      // and once as beneficaryType, and the included layout is passed as its binding rather than
      // as a raw view.
      return new FragmentBenificaryBinding((RelativeLayout) rootView, beneficaryIsdCode,
          beneficaryType, benificaryAddress, benificaryCountryIsdName, benificaryEmail,
          benificaryFirstName, benificaryIdNumber, benificaryLastName, benificaryPhone,
          layoutBenificaryAccountType, layoutBenificaryCountry, layoutBenificaryIdType,
          layoutBenificaryOtherRemark, layoutBenificaryRelnspSender, layoutBenificaryType,
          layoutBenificaryTypee, layoutPayServiceAmount, linIsdCode, linearSenderIdLayout,
          mIsdParent, mPayServiceLinLayout, payServiceParent, payServicesPhonePick, recyclerView,
          relRecyclerView, serviceDropDownImg, binding_showBalance, spinnerBenificaryAccountType,
          spinnerBenificaryChannel, spinnerBenificaryIdType, spinnerBenificaryOtherRemark,
          spinnerBenificaryRelnspSender, spinnerBenificaryType, submitBtn, tvBenificaryAccountType,
          tvBenificaryIdType, tvBenificaryOtherRemark, tvBenificaryRelnspSender, tvBenificaryType,
          tvBenificaryTypee);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message; id holds the failed lookup because every break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this NullPointerException carrying the resource name, and no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
