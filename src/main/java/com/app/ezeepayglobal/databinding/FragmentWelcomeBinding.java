/*
 * Binds the fragment_welcome layout to typed fields. inflate builds the view tree from the layout
 * and hands its root to bind, which looks up each required child by ID and passes them all to the
 * private constructor, so each field is set once and never changes. Callers either inflate a fresh
 * tree or call bind on a tree inflated elsewhere; in both cases the root must be a LinearLayout. A
 * view missing from the tree makes bind throw a NullPointerException naming the ID, so a
 * half-filled binding is never returned.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

/**
 * Fields are public and final, so callers read views directly and cannot replace them after
 * construction; each one points into the same tree that getRoot returns.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it was given to LinearLayout, so this is the
   * same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView cuurencyId;

  @NonNull
  public final TextView emailVerifiedOrNot;

  /**
   * Same object as rootView, taken in bind by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout fragmentWelcomeParent;

  @NonNull
  public final RelativeLayout frameLayoutMerchant;

  @NonNull
  public final TextView kycStatusIdTv;

  @NonNull
  public final TextView loginEmailPhoneEt;

  @NonNull
  public final TextView merchantStatusTv;

  @NonNull
  public final TextView mobileNoStatusTv;

  @NonNull
  public final ScrollView parentSignUp;

  @NonNull
  public final RelativeLayout relCountryCourrency;

  @NonNull
  public final RelativeLayout relEditEmail;

  @NonNull
  public final RelativeLayout relEditMobileNumber;

  @NonNull
  public final RelativeLayout relLoginToolbar;

  @NonNull
  public final RelativeLayout relativeSpace;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView tvCurrentCurrencyName;

  @NonNull
  public final TextView tvEmial;

  @NonNull
  public final TextView userEmailIdd;

  @NonNull
  public final TextView userFirstname;

  @NonNull
  public final TextView userLastname;

  @NonNull
  public final TextView userMobileNo;

  @NonNull
  public final ImageView welcomeLogoImage;

  @NonNull
  public final TextView youHooseCurrency;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private FragmentWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull Button continueBtn, @NonNull TextView cuurencyId,
      @NonNull TextView emailVerifiedOrNot, @NonNull LinearLayout fragmentWelcomeParent,
      @NonNull RelativeLayout frameLayoutMerchant, @NonNull TextView kycStatusIdTv,
      @NonNull TextView loginEmailPhoneEt, @NonNull TextView merchantStatusTv,
      @NonNull TextView mobileNoStatusTv, @NonNull ScrollView parentSignUp,
      @NonNull RelativeLayout relCountryCourrency, @NonNull RelativeLayout relEditEmail,
      @NonNull RelativeLayout relEditMobileNumber, @NonNull RelativeLayout relLoginToolbar,
      @NonNull RelativeLayout relativeSpace, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout toolBar, @NonNull TextView toolbarText,
      @NonNull TextView tvCurrentCurrencyName, @NonNull TextView tvEmial,
      @NonNull TextView userEmailIdd, @NonNull TextView userFirstname,
      @NonNull TextView userLastname, @NonNull TextView userMobileNo,
      @NonNull ImageView welcomeLogoImage, @NonNull TextView youHooseCurrency) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.continueBtn = continueBtn;
    this.cuurencyId = cuurencyId;
    this.emailVerifiedOrNot = emailVerifiedOrNot;
    this.fragmentWelcomeParent = fragmentWelcomeParent;
    this.frameLayoutMerchant = frameLayoutMerchant;
    this.kycStatusIdTv = kycStatusIdTv;
    this.loginEmailPhoneEt = loginEmailPhoneEt;
    this.merchantStatusTv = merchantStatusTv;
    this.mobileNoStatusTv = mobileNoStatusTv;
    this.parentSignUp = parentSignUp;
    this.relCountryCourrency = relCountryCourrency;
    this.relEditEmail = relEditEmail;
    this.relEditMobileNumber = relEditMobileNumber;
    this.relLoginToolbar = relLoginToolbar;
    this.relativeSpace = relativeSpace;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.toolbarText = toolbarText;
    this.tvCurrentCurrencyName = tvCurrentCurrencyName;
    this.tvEmial = tvEmial;
    this.userEmailIdd = userEmailIdd;
    this.userFirstname = userFirstname;
    this.userLastname = userLastname;
    this.userMobileNo = userMobileNo;
    this.welcomeLogoImage = welcomeLogoImage;
    this.youHooseCurrency = youHooseCurrency;
  }

  /**
   * Returns the root passed to bind; the same LinearLayout is also exposed as
   * fragmentWelcomeParent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout params from a container and is not attached
   * anywhere, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, and attachment is forced off so the
    // inflater returns the inflated root rather than the parent; when attachToParent is true, the
    // root is added explicitly below.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    // Attaching needs a non-null parent; with parent null and attachToParent true, the addView
    // call fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one not found. For example, if
   * back_image is present but continue_btn is absent, id still holds R.id.continue_btn when
   * control leaves the block, and that ID is the one reported.
   */
  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and names the
    // view that was missing.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the exception
    // below; the only normal exit is the return at its end.
    missingId: {
      id = R.id.back_image;
      // findViewById searches the subtree under rootView. The assignment casts the result, so a
      // view with this ID but a different class throws ClassCastException instead of being
      // reported as missing.
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.cuurency_id;
      TextView cuurencyId = rootView.findViewById(id);
      if (cuurencyId == null) {
        break missingId;
      }

      id = R.id.email_verified_or_not;
      TextView emailVerifiedOrNot = rootView.findViewById(id);
      if (emailVerifiedOrNot == null) {
        break missingId;
      }

      // No lookup here because the root itself is this field. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout, and it does so after the four lookups above
      // have already run.
      LinearLayout fragmentWelcomeParent = (LinearLayout) rootView;

      id = R.id.frameLayout_merchant;
      RelativeLayout frameLayoutMerchant = rootView.findViewById(id);
      if (frameLayoutMerchant == null) {
        break missingId;
      }

      id = R.id.kyc_status_id_tv;
      TextView kycStatusIdTv = rootView.findViewById(id);
      if (kycStatusIdTv == null) {
        break missingId;
      }

      id = R.id.login_email_phone_et;
      TextView loginEmailPhoneEt = rootView.findViewById(id);
      if (loginEmailPhoneEt == null) {
        break missingId;
      }

      id = R.id.merchant_status_tv;
      TextView merchantStatusTv = rootView.findViewById(id);
      if (merchantStatusTv == null) {
        break missingId;
      }

      id = R.id.mobile_no_status_tv;
      TextView mobileNoStatusTv = rootView.findViewById(id);
      if (mobileNoStatusTv == null) {
        break missingId;
      }

      id = R.id.parent_signUp;
      ScrollView parentSignUp = rootView.findViewById(id);
      if (parentSignUp == null) {
        break missingId;
      }

      id = R.id.rel_countryCourrency;
      RelativeLayout relCountryCourrency = rootView.findViewById(id);
      if (relCountryCourrency == null) {
        break missingId;
      }

      id = R.id.rel_edit_email;
      RelativeLayout relEditEmail = rootView.findViewById(id);
      if (relEditEmail == null) {
        break missingId;
      }

      id = R.id.rel_edit_mobile_number;
      RelativeLayout relEditMobileNumber = rootView.findViewById(id);
      if (relEditMobileNumber == null) {
        break missingId;
      }

      id = R.id.rel_login_toolbar;
      RelativeLayout relLoginToolbar = rootView.findViewById(id);
      if (relLoginToolbar == null) {
        break missingId;
      }

      id = R.id.relative_space;
      RelativeLayout relativeSpace = rootView.findViewById(id);
      if (relativeSpace == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_current_currency_name;
      TextView tvCurrentCurrencyName = rootView.findViewById(id);
      if (tvCurrentCurrencyName == null) {
        break missingId;
      }

      id = R.id.tv_emial;
      TextView tvEmial = rootView.findViewById(id);
      if (tvEmial == null) {
        break missingId;
      }

      id = R.id.user_email_idd;
      TextView userEmailIdd = rootView.findViewById(id);
      if (userEmailIdd == null) {
        break missingId;
      }

      id = R.id.user_firstname;
      TextView userFirstname = rootView.findViewById(id);
      if (userFirstname == null) {
        break missingId;
      }

      id = R.id.user_lastname;
      TextView userLastname = rootView.findViewById(id);
      if (userLastname == null) {
        break missingId;
      }

      id = R.id.user_mobileNo;
      TextView userMobileNo = rootView.findViewById(id);
      if (userMobileNo == null) {
        break missingId;
      }

      id = R.id.welcome_logo_image;
      ImageView welcomeLogoImage = rootView.findViewById(id);
      if (welcomeLogoImage == null) {
        break missingId;
      }

      id = R.id.you_hoose_currency;
      TextView youHooseCurrency = rootView.findViewById(id);
      if (youHooseCurrency == null) {
        break missingId;
      }

      // The root is cast again here; that cast already succeeded for fragmentWelcomeParent, so
      // reaching this line means every required view was found.
      return new FragmentWelcomeBinding((LinearLayout) rootView, backImage, continueBtn,
          cuurencyId, emailVerifiedOrNot, fragmentWelcomeParent, frameLayoutMerchant, kycStatusIdTv,
          loginEmailPhoneEt, merchantStatusTv, mobileNoStatusTv, parentSignUp, relCountryCourrency,
          relEditEmail, relEditMobileNumber, relLoginToolbar, relativeSpace, swipeRefreshLayout,
          toolBar, toolbarText, tvCurrentCurrencyName, tvEmial, userEmailIdd, userFirstname,
          userLastname, userMobileNo, welcomeLogoImage, youHooseCurrency);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // layout's ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no field can ever hold null. A mismatch between the layout and this
    // binding shows up when bind runs, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
