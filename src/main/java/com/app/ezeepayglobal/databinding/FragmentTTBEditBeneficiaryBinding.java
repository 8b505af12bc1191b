/*
 * Turns the edit-beneficiary layout into one object that holds typed references to its views, so a
 * caller can reach each input field, label and button without repeated lookups. Either inflate
 * method builds the view tree from the layout resource and passes its root to bind. bind looks up
 * every required child by id and throws a NullPointerException naming the first id it cannot find.
 * Only when all lookups succeed does it call the private constructor. The references are final and
 * never change after that, and getRoot hands back the tree's top RelativeLayout for the caller to
 * place on screen.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

/**
 * Instances come only from bind, so a caller holding one can rely on every public field being
 * non-null; the object keeps no state beyond these view references.
 */
public final class FragmentTTBEditBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout beneficaryEdit;

  @NonNull
  public final EditText benificaryAccountNo;

  @NonNull
  public final EditText benificaryAddress;

  @NonNull
  public final EditText benificaryEmail;

  @NonNull
  public final EditText benificaryFirstName;

  @NonNull
  public final EditText benificaryIfcCode;

  @NonNull
  public final EditText benificaryLastName;

  @NonNull
  public final EditText benificaryPhone;

  @NonNull
  public final View ifcCodeView;

  @NonNull
  public final RelativeLayout layoutPayServiceAmount;

  @NonNull
  public final LinearLayout linearSenderIdLayout;

  @NonNull
  public final RelativeLayout payServiceParent;

  /**
   * Holds a nested binding instead of a raw View, so the included layout's own children are
   * reached through this field's members.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvIfcCode;

  /**
   * Only stores references; all checks have already passed in bind, so none of these arguments is
   * null when this runs.
   */
  private FragmentTTBEditBeneficiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout beneficaryEdit, @NonNull EditText benificaryAccountNo,
      @NonNull EditText benificaryAddress, @NonNull EditText benificaryEmail,
      @NonNull EditText benificaryFirstName, @NonNull EditText benificaryIfcCode,
      @NonNull EditText benificaryLastName, @NonNull EditText benificaryPhone,
      @NonNull View ifcCodeView, @NonNull RelativeLayout layoutPayServiceAmount,
      @NonNull LinearLayout linearSenderIdLayout, @NonNull RelativeLayout payServiceParent,
      @NonNull ShowBalanceBinding showBalance, @NonNull Button submitBtn,
      @NonNull TextView tvBankName, @NonNull TextView tvCountryName, @NonNull TextView tvIfcCode) {
    this.rootView = rootView;
    this.beneficaryEdit = beneficaryEdit;
    this.benificaryAccountNo = benificaryAccountNo;
    this.benificaryAddress = benificaryAddress;
    this.benificaryEmail = benificaryEmail;
    this.benificaryFirstName = benificaryFirstName;
    this.benificaryIfcCode = benificaryIfcCode;
    this.benificaryLastName = benificaryLastName;
    this.benificaryPhone = benificaryPhone;
    this.ifcCodeView = ifcCodeView;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.linearSenderIdLayout = linearSenderIdLayout;
    this.payServiceParent = payServiceParent;
    this.showBalance = showBalance;
    this.submitBtn = submitBtn;
    this.tvBankName = tvBankName;
    this.tvCountryName = tvCountryName;
    this.tvIfcCode = tvIfcCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTTBEditBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTTBEditBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_t_t_b_edit_beneficiary, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind throws for a missing view, the root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTTBEditBeneficiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as this view, so no lookup is needed; the cast throws
      // ClassCastException before any other check if the root is not a RelativeLayout.
      RelativeLayout beneficaryEdit = (RelativeLayout) rootView;

      id = R.id.benificary_account_no;
      // The generic findViewById result is cast on assignment, so a view found under this id that
      // is not an EditText throws ClassCastException rather than reaching the null check.
      EditText benificaryAccountNo = rootView.findViewById(id);
      if (benificaryAccountNo == null) {
        break missingId;
      }

      id = R.id.benificary_address;
      EditText benificaryAddress = rootView.findViewById(id);
      if (benificaryAddress == null) {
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

      id = R.id.benificary_ifc_code;
      EditText benificaryIfcCode = rootView.findViewById(id);
      if (benificaryIfcCode == null) {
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

      id = R.id.ifc_code_view;
      View ifcCodeView = rootView.findViewById(id);
      if (ifcCodeView == null) {
        break missingId;
      }

      id = R.id.layout_pay_service_amount;
      RelativeLayout layoutPayServiceAmount = rootView.findViewById(id);
      if (layoutPayServiceAmount == null) {
        break missingId;
      }

      id = R.id.linear_sender_id_layout;
      LinearLayout linearSenderIdLayout = rootView.findViewById(id);
      if (linearSenderIdLayout == null) {
        break missingId;
      }

      id = R.id.pay_service_parent;
      RelativeLayout payServiceParent = rootView.findViewById(id);
      if (payServiceParent == null) {
        break missingId;
      }

      id = R.id.show_balance;
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // Wraps the found view in its own binding so its inner views are reached through this
      // object.
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_ifc_code;
      TextView tvIfcCode = rootView.findViewById(id);
      if (tvIfcCode == null) {
        break missingId;
      }

      return new FragmentTTBEditBeneficiaryBinding((RelativeLayout) rootView, beneficaryEdit,
          benificaryAccountNo, benificaryAddress, benificaryEmail, benificaryFirstName,
          benificaryIfcCode, benificaryLastName, benificaryPhone, ifcCodeView, layoutPayServiceAmount,
          linearSenderIdLayout, payServiceParent, binding_showBalance, submitBtn, tvBankName,
          tvCountryName, tvIfcCode);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
