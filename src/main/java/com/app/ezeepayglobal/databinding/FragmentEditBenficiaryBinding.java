/*
 * Holds typed references to the views of the beneficiary-editing layout so callers can read the
 * five text fields, the submit button and the balance panel without their own lookups. Either
 * inflate overload builds the layout and hands its root to bind. bind looks up each child by id in
 * a fixed order and fails on the first one it cannot find. The finished object is read-only: every
 * field is final and is set once in the private constructor.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class FragmentEditBenficiaryBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind passes the same object as beneficaryEdit, so both
   * fields refer to one layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout beneficaryEdit;

  @NonNull
  public final EditText benificaryAddress;

  @NonNull
  public final EditText benificaryEmail;

  @NonNull
  public final EditText benificaryFirstName;

  @NonNull
  public final EditText benificaryLastName;

  @NonNull
  public final EditText benificaryPhone;

  @NonNull
  public final RelativeLayout layoutPayServiceAmount;

  @NonNull
  public final LinearLayout linearSenderIdLayout;

  @NonNull
  public final RelativeLayout payServiceParent;

  /**
   * Holds a nested binding rather than a View: bind finds the view with the show_balance id and
   * wraps it with ShowBalanceBinding.bind.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  @NonNull
  public final Button submitBtn;

  /**
   * Private, so bind is the only way to build one, and bind reaches this call only after every
   * lookup has returned a non-null view.
   */
  private FragmentEditBenficiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout beneficaryEdit, @NonNull EditText benificaryAddress,
      @NonNull EditText benificaryEmail, @NonNull EditText benificaryFirstName,
      @NonNull EditText benificaryLastName, @NonNull EditText benificaryPhone,
      @NonNull RelativeLayout layoutPayServiceAmount, @NonNull LinearLayout linearSenderIdLayout,
      @NonNull RelativeLayout payServiceParent, @NonNull ShowBalanceBinding showBalance,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.beneficaryEdit = beneficaryEdit;
    this.benificaryAddress = benificaryAddress;
    this.benificaryEmail = benificaryEmail;
    this.benificaryFirstName = benificaryFirstName;
    this.benificaryLastName = benificaryLastName;
    this.benificaryPhone = benificaryPhone;
    this.layoutPayServiceAmount = layoutPayServiceAmount;
    this.linearSenderIdLayout = linearSenderIdLayout;
    this.payServiceParent = payServiceParent;
    this.showBalance = showBalance;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBenficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a container and is
    // not attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBenficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params; with true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_edit_benficiary, parent, false);
    // Attaching by hand keeps the inflated root as the value bound below; a true attachToParent
    // needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBenficiaryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // A normal pass ends in the return inside the block; any break skips that return and drops to
    // the error code after the block.
    missingId: {
      // The root itself serves as this field, so no lookup or id is involved; a root that is not a
      // RelativeLayout raises ClassCastException here, before any child is searched.
      RelativeLayout beneficaryEdit = (RelativeLayout) rootView;

      // id is set before each lookup so that after a break it still holds the failing one: if the
      // address field is found but the email field is not, id is left as R.id.benificary_email.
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
      View show_balance = rootView.findViewById(id);
      if (show_balance == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding is always built on a view that
      // exists.
      ShowBalanceBinding showBalance = ShowBalanceBinding.bind(show_balance);

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      return new FragmentEditBenficiaryBinding((RelativeLayout) rootView, beneficaryEdit,
          benificaryAddress, benificaryEmail, benificaryFirstName, benificaryLastName,
          benificaryPhone, layoutPayServiceAmount, linearSenderIdLayout, payServiceParent,
          showBalance, submitBtn);
    }
    // getResourceName turns the numeric id into its resource name, such as
    // "<package>:id/benificary_email", so the exception names the missing view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
