/*
 * Binds the success screen layout, whose root is a RelativeLayout, to typed fields. Both inflate
 * overloads funnel into bind. bind resolves each required child by id and passes them, with the
 * root, to the private constructor. A missing id aborts with a NullPointerException that names it.
 * Every field is final and set once, so a binding mirrors one inflated tree and has to be rebuilt
 * if that tree is replaced.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSuccessBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind stores the same object in relSuccess as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBackToHome;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final RelativeLayout relAmount;

  @NonNull
  public final RelativeLayout relBenficaryNumber;

  @NonNull
  public final RelativeLayout relDateTime;

  @NonNull
  public final RelativeLayout relInvoiceNo;

  /**
   * Not found by id: it is the root itself cast to RelativeLayout, distinct from relSucess, which
   * bind looks up under the id rel_sucess.
   */
  @NonNull
  public final RelativeLayout relSuccess;

  @NonNull
  public final RelativeLayout relSucess;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CardView showHeaderBar;

  @NonNull
  public final CircleImageView suceesIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBenficaryNumber;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvRelDateTime;

  @NonNull
  public final TextView tvShowBenficaryNumber;

  @NonNull
  public final TextView tvShowInvoiceNo;

  @NonNull
  public final TextView tvShowRelDateTime;

  @NonNull
  public final TextView tvShowSuccessBalance;

  @NonNull
  public final TextView tvSuccessfull;

  /**
   * Private, so every instance comes from bind after it has confirmed each view is non-null.
   */
  private FragmentSuccessBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBackToHome,
      @NonNull ImageView logoIcon, @NonNull RelativeLayout relAmount,
      @NonNull RelativeLayout relBenficaryNumber, @NonNull RelativeLayout relDateTime,
      @NonNull RelativeLayout relInvoiceNo, @NonNull RelativeLayout relSuccess,
      @NonNull RelativeLayout relSucess, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativeLayout, @NonNull CardView showHeaderBar,
      @NonNull CircleImageView suceesIcon, @NonNull TextView tvAmount,
      @NonNull TextView tvBenficaryNumber, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvRelDateTime,
      @NonNull TextView tvShowBenficaryNumber, @NonNull TextView tvShowInvoiceNo,
      @NonNull TextView tvShowRelDateTime, @NonNull TextView tvShowSuccessBalance,
      @NonNull TextView tvSuccessfull) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.logoIcon = logoIcon;
    this.relAmount = relAmount;
    this.relBenficaryNumber = relBenficaryNumber;
    this.relDateTime = relDateTime;
    this.relInvoiceNo = relInvoiceNo;
    this.relSuccess = relSuccess;
    this.relSucess = relSucess;
    this.relative = relative;
    this.relativeLayout = relativeLayout;
    this.showHeaderBar = showHeaderBar;
    this.suceesIcon = suceesIcon;
    this.tvAmount = tvAmount;
    this.tvBenficaryNumber = tvBenficaryNumber;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvPaymentMode = tvPaymentMode;
    this.tvRelDateTime = tvRelDateTime;
    this.tvShowBenficaryNumber = tvShowBenficaryNumber;
    this.tvShowInvoiceNo = tvShowInvoiceNo;
    this.tvShowRelDateTime = tvShowRelDateTime;
    this.tvShowSuccessBalance = tvShowSuccessBalance;
    this.tvSuccessfull = tvSuccessfull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and without container layout parameters
   * until the caller places getRoot somewhere.
   */
  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for parent while leaving
    // the attaching to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    // When attachToParent is true the root is added to parent, so parent must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so freshly inflated layouts get the same missing-view check
    // as any tree passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding every id below; lookups search the
   * whole subtree, so views may be nested at any depth.
   */
  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break out of this block skips the constructor call and lands on the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.btn_back_to_home;
      Button btnBackToHome = rootView.findViewById(id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.logo_icon;
      ImageView logoIcon = rootView.findViewById(id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.rel_amount;
      RelativeLayout relAmount = rootView.findViewById(id);
      if (relAmount == null) {
        break missingId;
      }

      id = R.id.rel_benficary_number;
      RelativeLayout relBenficaryNumber = rootView.findViewById(id);
      if (relBenficaryNumber == null) {
        break missingId;
      }

      id = R.id.rel_date_time;
      RelativeLayout relDateTime = rootView.findViewById(id);
      if (relDateTime == null) {
        break missingId;
      }

      id = R.id.rel_invoice_no;
      RelativeLayout relInvoiceNo = rootView.findViewById(id);
      if (relInvoiceNo == null) {
        break missingId;
      }

      // Cast rather than looked up, so it never takes the missing-id path; a root of another type
      // throws ClassCastException here instead.
      RelativeLayout relSuccess = (RelativeLayout) rootView;

      // Order matters only for which id is reported: the first absent view in this sequence is the
      // one named, even if several are missing.
      id = R.id.rel_sucess;
      RelativeLayout relSucess = rootView.findViewById(id);
      if (relSucess == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.show_header_bar;
      CardView showHeaderBar = rootView.findViewById(id);
      if (showHeaderBar == null) {
        break missingId;
      }

      id = R.id.sucees_icon;
      CircleImageView suceesIcon = rootView.findViewById(id);
      if (suceesIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_benficary_number;
      TextView tvBenficaryNumber = rootView.findViewById(id);
      if (tvBenficaryNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no;
      TextView tvInvoiceNo = rootView.findViewById(id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_paymentMode;
      TextView tvPaymentMode = rootView.findViewById(id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_rel_date_time;
      TextView tvRelDateTime = rootView.findViewById(id);
      if (tvRelDateTime == null) {
        break missingId;
      }

      id = R.id.tv_show_benficary_number;
      TextView tvShowBenficaryNumber = rootView.findViewById(id);
      if (tvShowBenficaryNumber == null) {
        break missingId;
      }

      id = R.id.tv_show_invoice_no;
      TextView tvShowInvoiceNo = rootView.findViewById(id);
      if (tvShowInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_show_rel_date_time;
      TextView tvShowRelDateTime = rootView.findViewById(id);
      if (tvShowRelDateTime == null) {
        break missingId;
      }

      id = R.id.tv_show_success_balance;
      TextView tvShowSuccessBalance = rootView.findViewById(id);
      if (tvShowSuccessBalance == null) {
        break missingId;
      }

      id = R.id.tv_successfull;
      TextView tvSuccessfull = rootView.findViewById(id);
      if (tvSuccessfull == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; rootView goes in twice, once as the
      // root and once as relSuccess.
      return new FragmentSuccessBinding((RelativeLayout) rootView, btnBackToHome, logoIcon,
          relAmount, relBenficaryNumber, relDateTime, relInvoiceNo, relSuccess, relSucess, relative,
          relativeLayout, showHeaderBar, suceesIcon, tvAmount, tvBenficaryNumber, tvInvoiceNo,
          tvPaymentMode, tvRelDateTime, tvShowBenficaryNumber, tvShowInvoiceNo, tvShowRelDateTime,
          tvShowSuccessBalance, tvSuccessfull);
    }
    // Example: if tv_paymentMode alone is missing, the lookups before it pass, id equals
    // R.id.tv_paymentMode at the break, and the name here ends in id/tv_paymentMode.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull promise on every public field, since no binding is built
    // with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
