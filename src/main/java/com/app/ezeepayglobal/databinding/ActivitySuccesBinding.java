/*
 * Wraps the activity_succes layout, giving each of its text, image, card and container views a
 * public final field. Each inflate overload creates the layout with a RelativeLayout root,
 * optionally adds it to a parent and passes the root to bind. bind searches the required ids one
 * at a time in field order, then hands all of them to the private constructor. relSuccess is the
 * root itself, obtained by a cast, while relSucess is a separate child found by id. If a required
 * id is absent, bind stops at the first one and throws a NullPointerException naming it, so no
 * partial instance escapes.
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

public final class ActivitySuccesBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot. It is the same object as relSuccess.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBackToHome;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final ImageView logoImageSucces;

  @NonNull
  public final RelativeLayout relAmount;

  @NonNull
  public final RelativeLayout relBenficaryNumber;

  @NonNull
  public final RelativeLayout relDateTime;

  @NonNull
  public final RelativeLayout relInvoiceNo;

  /**
   * Holds the root RelativeLayout, not a child: bind fills it by casting rootView, so it and
   * getRoot() are one instance.
   */
  @NonNull
  public final RelativeLayout relSuccess;

  /**
   * A different view from relSuccess. It is found under the root through the rel_sucess id, and
   * bind fails if that id is absent.
   */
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
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView toolbarText;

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
   * Private, so instances come only from bind, after every lookup has returned non-null; each
   * argument is stored as given.
   */
  private ActivitySuccesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBackToHome, @NonNull ImageView logoIcon, @NonNull ImageView logoImageSucces,
      @NonNull RelativeLayout relAmount, @NonNull RelativeLayout relBenficaryNumber,
      @NonNull RelativeLayout relDateTime, @NonNull RelativeLayout relInvoiceNo,
      @NonNull RelativeLayout relSuccess, @NonNull RelativeLayout relSucess,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout relativeLayout,
      @NonNull CardView showHeaderBar, @NonNull CircleImageView suceesIcon,
      @NonNull RelativeLayout toolBar, @NonNull TextView toolbarText, @NonNull TextView tvAmount,
      @NonNull TextView tvBenficaryNumber, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvPaymentMode, @NonNull TextView tvRelDateTime,
      @NonNull TextView tvShowBenficaryNumber, @NonNull TextView tvShowInvoiceNo,
      @NonNull TextView tvShowRelDateTime, @NonNull TextView tvShowSuccessBalance,
      @NonNull TextView tvSuccessfull) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.logoIcon = logoIcon;
    this.logoImageSucces = logoImageSucces;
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
    this.toolBar = toolBar;
    this.toolbarText = toolbarText;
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

  @NonNull
  public static ActivitySuccesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container LayoutParams and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root rather than the parent. A given
    // parent is still used for the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_succes, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a missing id throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySuccesBinding bind(@NonNull View rootView) {
    // Records the id currently searched; after a break it identifies the missing view for the
    // error message.
    int id;
    // Each null lookup breaks out of this labelled block. Only a pass with no nulls reaches the
    // return, and every break lands on the throw after the block.
    missingId: {
      // Checks run in field order and stop at the first failure. For example, if btn_back_to_home
      // and logo_icon exist but logo_image_succes does not, the message names logo_image_succes
      // and no later id is searched.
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

      id = R.id.logo_image_succes;
      ImageView logoImageSucces = rootView.findViewById(id);
      if (logoImageSucces == null) {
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

      // No findViewById call here, and id keeps its earlier value. A layout root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      RelativeLayout relSuccess = (RelativeLayout) rootView;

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

      // The same tool_bar and toolbar_text ids are looked up by ActivityPaymerchantBinding too.
      // Each binding searches only its own root, so the shared names do not collide.
      id = R.id.tool_bar;
      RelativeLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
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

      // The root is cast again for the rootView argument, so rootView and relSuccess refer to one
      // object.
      return new ActivitySuccesBinding((RelativeLayout) rootView, btnBackToHome, logoIcon,
          logoImageSucces, relAmount, relBenficaryNumber, relDateTime, relInvoiceNo, relSuccess,
          relSucess, relative, relativeLayout, showHeaderBar, suceesIcon, toolBar, toolbarText,
          tvAmount, tvBenficaryNumber, tvInvoiceNo, tvPaymentMode, tvRelDateTime,
          tvShowBenficaryNumber, tvShowInvoiceNo, tvShowRelDateTime, tvShowSuccessBalance,
          tvSuccessfull);
    }
    // Reached only through a break. getResourceName expands the numeric id into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_successfull is absent, all earlier lookups succeed and the message
    // ends in id/tv_successfull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
