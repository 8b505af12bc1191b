/*
 * Binds the fragment_x_bet layout, whose root is a ScrollView, to typed fields for its inputs,
 * buttons, list and commission texts. inflate builds the tree and passes its root to bind. bind
 * finds each required view by ID in a fixed order, wraps the show_balance view in its own
 * ShowBalanceBinding, and hands everything to the private constructor. The first ID not found
 * makes bind throw a NullPointerException naming it, so a returned binding has every field set.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

/**
 * Fields are public and final. showBalance is a nested binding rather than a view, so the views
 * inside that section are reached through its own fields.
 */
public final class FragmentXBetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final Button btnGetDetails;

  @NonNull
  public final Button btnSubmitXBet;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final LinearLayout layoutComission;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final EditText payServiceAmount;

  @NonNull
  public final EditText payServiceBenificaryName;

  @NonNull
  public final EditText payServiceDesc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relPayServiceAmount;

  @NonNull
  public final RelativeLayout relRecyclerView;

  /**
   * Nested binding built from the view with ID show_balance; use its fields to reach the views
   * inside that section.
   */
  @NonNull
  public final ShowBalanceBinding showBalance;

  @NonNull
  public final TextView tvCommissionFee;

  @NonNull
  public final TextView tvCommissionFeeAmount;

  @NonNull
  public final TextView tvNetPayable;

  @NonNull
  public final TextView tvNetPayableAmount;

  @NonNull
  public final LinearLayout xbetParent;

  /**
   * Private, so instances come only from bind, after all lookups have succeeded.
   */
  private FragmentXBetBinding(@NonNull ScrollView rootView, @NonNull EditText accountNumber,
      @NonNull Button btnGetDetails, @NonNull Button btnSubmitXBet, @NonNull EditText edtEmail,
      @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull LinearLayout layoutComission, @NonNull LinearLayout linLayout,
      @NonNull EditText payServiceAmount, @NonNull EditText payServiceBenificaryName,
      @NonNull EditText payServiceDesc, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relPayServiceAmount, @NonNull RelativeLayout relRecyclerView,
      @NonNull ShowBalanceBinding showBalance, @NonNull TextView tvCommissionFee,
      @NonNull TextView tvCommissionFeeAmount, @NonNull TextView tvNetPayable,
      @NonNull TextView tvNetPayableAmount, @NonNull LinearLayout xbetParent) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.btnGetDetails = btnGetDetails;
    this.btnSubmitXBet = btnSubmitXBet;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.layoutComission = layoutComission;
    this.linLayout = linLayout;
    this.payServiceAmount = payServiceAmount;
    this.payServiceBenificaryName = payServiceBenificaryName;
    this.payServiceDesc = payServiceDesc;
    this.recyclerView = recyclerView;
    this.relPayServiceAmount = relPayServiceAmount;
    this.relRecyclerView = relRecyclerView;
    this.showBalance = showBalance;
    this.tvCommissionFee = tvCommissionFee;
    this.tvCommissionFeeAmount = tvCommissionFeeAmount;
    this.tvNetPayable = tvNetPayable;
    this.tvNetPayableAmount = tvNetPayableAmount;
    this.xbetParent = xbetParent;
  }

  /**
   * Returns the ScrollView root passed to bind, which is the view to place in a hierarchy.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static FragmentXBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off in the inflater call so that it returns the inflated root, not the
    // parent; attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_x_bet, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and the first failure wins. For example, if btn_get_details
   * is missing, the later IDs are never searched and btn_get_details is the ID named in the
   * message.
   */
  @NonNull
  public static FragmentXBetBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the view just searched; only the return at the
    // end exits normally.
    missingId: {
      id = R.id.account_number;
      // The typed assignment casts the found view, so an ID bound to a view of another class
      // throws ClassCastException here instead of reaching the missing-ID message.
      EditText accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.btn_get_details;
      Button btnGetDetails = rootView.findViewById(id);
      if (btnGetDetails == null) {
        break missingId;
      }

      id = R.id.btn_submit_x_bet;
      Button btnSubmitXBet = rootView.findViewById(id);
      if (btnSubmitXBet == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditText edtFirstName = rootView.findViewById(id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = rootView.findViewById(id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.layout_comission;
      LinearLayout layoutComission = rootView.findViewById(id);
      if (layoutComission == null) {
        break missingId;
      }

      id = R.id.lin_layout;
      LinearLayout linLayout = rootView.findViewById(id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.pay_service_amount;
      EditText payServiceAmount = rootView.findViewById(id);
      if (payServiceAmount == null) {
        break missingId;
      }

      id = R.id.pay_service_benificary_name;
      EditText payServiceBenificaryName = rootView.findViewById(id);
      if (payServiceBenificaryName == null) {
        break missingId;
      }

      id = R.id.pay_service_desc;
      EditText payServiceDesc = rootView.findViewById(id);
      if (payServiceDesc == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_pay_service_amount;
      RelativeLayout relPayServiceAmount = rootView.findViewById(id);
      if (relPayServiceAmount == null) {
        break missingId;
      }

      id = R.id.rel_recyclerView;
      RelativeLayout relRecyclerView = rootView.findViewById(id);
      if (relRecyclerView == null) {
        break missingId;
      }

      id = R.id.show_balance;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound by ShowBalanceBinding.bind.
      View showBalance = rootView.findViewById(id);
      if (showBalance == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never receives null. Any exception it throws
      // is not caught here and leaves this method.
      ShowBalanceBinding binding_showBalance = ShowBalanceBinding.bind(showBalance);

      id = R.id.tv_commission_fee;
      TextView tvCommissionFee = rootView.findViewById(id);
      if (tvCommissionFee == null) {
        break missingId;
      }

      id = R.id.tv_commission_fee_amount;
      TextView tvCommissionFeeAmount = rootView.findViewById(id);
      if (tvCommissionFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_net_payable;
      TextView tvNetPayable = rootView.findViewById(id);
      if (tvNetPayable == null) {
        break missingId;
      }

      id = R.id.tv_net_payable_amount;
      TextView tvNetPayableAmount = rootView.findViewById(id);
      if (tvNetPayableAmount == null) {
        break missingId;
      }

      id = R.id.xbet_parent;
      LinearLayout xbetParent = rootView.findViewById(id);
      if (xbetParent == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every lookup, so a root of another class
      // fails with ClassCastException at the very end.
      return new FragmentXBetBinding((ScrollView) rootView, accountNumber, btnGetDetails,
          btnSubmitXBet, edtEmail, edtFirstName, edtLastName, layoutComission, linLayout,
          payServiceAmount, payServiceBenificaryName, payServiceDesc, recyclerView,
          relPayServiceAmount, relRecyclerView, binding_showBalance, tvCommissionFee,
          tvCommissionFeeAmount, tvNetPayable, tvNetPayableAmount, xbetParent);
    }
    // Converts the numeric ID held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
