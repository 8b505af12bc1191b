/*
 * Wraps one inflated dailog_pay_confirm layout: the RelativeLayout root plus twenty-six child
 * views held in final fields (eight RelativeLayouts, sixteen TextViews and two Buttons). Callers
 * get an instance from inflate, which inflates the layout and passes its root to bind, or from
 * bind directly on a root inflated elsewhere. The constructor is private, so bind is the only
 * place instances are built. It builds one only after every child lookup has returned a view. If
 * any lookup fails, bind throws an exception naming the first absent id instead of returning a
 * partly filled object.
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
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout root through
 * getRoot.
 */
public final class DailogPayConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relAccountNo;

  @NonNull
  public final RelativeLayout relAmount;

  @NonNull
  public final RelativeLayout relCountryName;

  @NonNull
  public final RelativeLayout relFees;

  @NonNull
  public final RelativeLayout relMobileNo;

  @NonNull
  public final RelativeLayout relOpertorName;

  @NonNull
  public final RelativeLayout relServiceName;

  /**
   * Found by the id relative inside the root, rather than taken from the root itself as the parent
   * fields of the other bindings here are.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAmount;

  /**
   * Typed Button although named like the TextView fields. Because findViewById is generic, a view
   * of another class under tv_cancel makes the assignment in bind throw ClassCastException instead
   * of breaking to the missing-id error.
   */
  @NonNull
  public final Button tvCancel;

  @NonNull
  public final TextView tvCheckDetali;

  @NonNull
  public final TextView tvConfirmNotes;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvMobileNo;

  /**
   * Also a Button, so bind behaves as it does for tvCancel: tv_ok bound to another view type
   * throws ClassCastException.
   */
  @NonNull
  public final Button tvOk;

  @NonNull
  public final TextView tvOpertorName;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvShowAccountNo;

  @NonNull
  public final TextView tvShowAmount;

  @NonNull
  public final TextView tvShowCountryName;

  @NonNull
  public final TextView tvShowFees;

  @NonNull
  public final TextView tvShowMobileNo;

  @NonNull
  public final TextView tvShowOpertorName;

  @NonNull
  public final TextView tvShowServiceName;

  private DailogPayConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relAccountNo, @NonNull RelativeLayout relAmount,
      @NonNull RelativeLayout relCountryName, @NonNull RelativeLayout relFees,
      @NonNull RelativeLayout relMobileNo, @NonNull RelativeLayout relOpertorName,
      @NonNull RelativeLayout relServiceName, @NonNull RelativeLayout relative,
      @NonNull TextView tvAccountNo, @NonNull TextView tvAmount, @NonNull Button tvCancel,
      @NonNull TextView tvCheckDetali, @NonNull TextView tvConfirmNotes,
      @NonNull TextView tvCountryName, @NonNull TextView tvFees, @NonNull TextView tvMobileNo,
      @NonNull Button tvOk, @NonNull TextView tvOpertorName, @NonNull TextView tvServiceName,
      @NonNull TextView tvShowAccountNo, @NonNull TextView tvShowAmount,
      @NonNull TextView tvShowCountryName, @NonNull TextView tvShowFees,
      @NonNull TextView tvShowMobileNo, @NonNull TextView tvShowOpertorName,
      @NonNull TextView tvShowServiceName) {
    this.rootView = rootView;
    this.relAccountNo = relAccountNo;
    this.relAmount = relAmount;
    this.relCountryName = relCountryName;
    this.relFees = relFees;
    this.relMobileNo = relMobileNo;
    this.relOpertorName = relOpertorName;
    this.relServiceName = relServiceName;
    this.relative = relative;
    this.tvAccountNo = tvAccountNo;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvCheckDetali = tvCheckDetali;
    this.tvConfirmNotes = tvConfirmNotes;
    this.tvCountryName = tvCountryName;
    this.tvFees = tvFees;
    this.tvMobileNo = tvMobileNo;
    this.tvOk = tvOk;
    this.tvOpertorName = tvOpertorName;
    this.tvServiceName = tvServiceName;
    this.tvShowAccountNo = tvShowAccountNo;
    this.tvShowAmount = tvShowAmount;
    this.tvShowCountryName = tvShowCountryName;
    this.tvShowFees = tvShowFees;
    this.tvShowMobileNo = tvShowMobileNo;
    this.tvShowOpertorName = tvShowOpertorName;
    this.tvShowServiceName = tvShowServiceName;
  }

  /**
   * Returns the same object bind was given, so after inflate with attachToParent true it is
   * already a child of that parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and the view is not attached; the caller must place it.
   */
  @NonNull
  public static DailogPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root from parent
    // without attaching it. Attaching separately keeps root pointing at the layout's own root,
    // which inflate with true would replace with parent.
    View root = inflater.inflate(R.layout.dailog_pay_confirm, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; rootView must be a RelativeLayout and
   * contain all twenty-six ids, or an exception is thrown.
   */
  @NonNull
  public static DailogPayConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    // Every break leaves this block and skips the return, landing on the error path with id still
    // holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported: with rel_amount and tv_fees both gone, the message names rel_amount.
      id = R.id.rel_account_no;
      RelativeLayout relAccountNo = rootView.findViewById(id);
      if (relAccountNo == null) {
        break missingId;
      }

      id = R.id.rel_amount;
      RelativeLayout relAmount = rootView.findViewById(id);
      if (relAmount == null) {
        break missingId;
      }

      id = R.id.rel_country_name;
      RelativeLayout relCountryName = rootView.findViewById(id);
      if (relCountryName == null) {
        break missingId;
      }

      id = R.id.rel_fees;
      RelativeLayout relFees = rootView.findViewById(id);
      if (relFees == null) {
        break missingId;
      }

      id = R.id.rel_mobile_no;
      RelativeLayout relMobileNo = rootView.findViewById(id);
      if (relMobileNo == null) {
        break missingId;
      }

      id = R.id.rel_opertor_name;
      RelativeLayout relOpertorName = rootView.findViewById(id);
      if (relOpertorName == null) {
        break missingId;
      }

      id = R.id.rel_service_name;
      RelativeLayout relServiceName = rootView.findViewById(id);
      if (relServiceName == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextView tvAccountNo = rootView.findViewById(id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_check_detali;
      TextView tvCheckDetali = rootView.findViewById(id);
      if (tvCheckDetali == null) {
        break missingId;
      }

      id = R.id.tv_confirm_notes;
      TextView tvConfirmNotes = rootView.findViewById(id);
      if (tvConfirmNotes == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_fees;
      TextView tvFees = rootView.findViewById(id);
      if (tvFees == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no;
      TextView tvMobileNo = rootView.findViewById(id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      Button tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_opertor_name;
      TextView tvOpertorName = rootView.findViewById(id);
      if (tvOpertorName == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_show_account_no;
      TextView tvShowAccountNo = rootView.findViewById(id);
      if (tvShowAccountNo == null) {
        break missingId;
      }

      id = R.id.tv_show_amount;
      TextView tvShowAmount = rootView.findViewById(id);
      if (tvShowAmount == null) {
        break missingId;
      }

      id = R.id.tv_show_country_name;
      TextView tvShowCountryName = rootView.findViewById(id);
      if (tvShowCountryName == null) {
        break missingId;
      }

      id = R.id.tv_show_fees;
      TextView tvShowFees = rootView.findViewById(id);
      if (tvShowFees == null) {
        break missingId;
      }

      id = R.id.tv_show_mobile_no;
      TextView tvShowMobileNo = rootView.findViewById(id);
      if (tvShowMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_show_opertor_name;
      TextView tvShowOpertorName = rootView.findViewById(id);
      if (tvShowOpertorName == null) {
        break missingId;
      }

      id = R.id.tv_show_service_name;
      TextView tvShowServiceName = rootView.findViewById(id);
      if (tvShowServiceName == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new DailogPayConfirmBinding((RelativeLayout) rootView, relAccountNo, relAmount,
          relCountryName, relFees, relMobileNo, relOpertorName, relServiceName, relative,
          tvAccountNo, tvAmount, tvCancel, tvCheckDetali, tvConfirmNotes, tvCountryName, tvFees,
          tvMobileNo, tvOk, tvOpertorName, tvServiceName, tvShowAccountNo, tvShowAmount,
          tvShowCountryName, tvShowFees, tvShowMobileNo, tvShowOpertorName, tvShowServiceName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, e.g.
    // com.app.ezeepayglobal:id/rel_amount, so the message shows the layout's id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches it, so it propagates out of both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
