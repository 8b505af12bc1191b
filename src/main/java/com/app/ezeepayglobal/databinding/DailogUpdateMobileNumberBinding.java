/*
 * Wraps one inflated dailog_update_mobile_number layout: a RelativeLayout root and eight looked-up
 * children, with parentUpdateMobileNo being the root itself. The children include an EditText, a
 * Button, a CircleImageView, a LinearLayout and a TextView. inflate inflates the layout and passes
 * its root to bind, which finds the children by id in a fixed order and is the only caller of the
 * private constructor. A missing child ends bind with an exception naming the first absent id. A
 * root that is not a RelativeLayout ends it with a ClassCastException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DailogUpdateMobileNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout countryCodeLayout;

  @NonNull
  public final Button dailogUpdateMobileNoBtn;

  @NonNull
  public final CircleImageView dialogClose;

  @NonNull
  public final EditText edtUpdateMobileNumber;

  /**
   * The one LinearLayout in this binding. bind assigns it through the generic findViewById, so a
   * view of another type under mIsd_parent throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mIsdParent;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentUpdateMobileNo;

  @NonNull
  public final RelativeLayout relCloseImage;

  @NonNull
  public final RelativeLayout relUpdate;

  @NonNull
  public final TextView updateMobileNoIsdName;

  private DailogUpdateMobileNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countryCodeLayout, @NonNull Button dailogUpdateMobileNoBtn,
      @NonNull CircleImageView dialogClose, @NonNull EditText edtUpdateMobileNumber,
      @NonNull LinearLayout mIsdParent, @NonNull RelativeLayout parentUpdateMobileNo,
      @NonNull RelativeLayout relCloseImage, @NonNull RelativeLayout relUpdate,
      @NonNull TextView updateMobileNoIsdName) {
    this.rootView = rootView;
    this.countryCodeLayout = countryCodeLayout;
    this.dailogUpdateMobileNoBtn = dailogUpdateMobileNoBtn;
    this.dialogClose = dialogClose;
    this.edtUpdateMobileNumber = edtUpdateMobileNumber;
    this.mIsdParent = mIsdParent;
    this.parentUpdateMobileNo = parentUpdateMobileNo;
    this.relCloseImage = relCloseImage;
    this.relUpdate = relUpdate;
    this.updateMobileNoIsdName = updateMobileNoIsdName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; the addView below needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dailog_update_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogUpdateMobileNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    // Any break skips the return and leaves id on the lookup that failed.
    missingId: {
      id = R.id.country_code_layout;
      RelativeLayout countryCodeLayout = rootView.findViewById(id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.dailog_update_mobile_no_btn;
      Button dailogUpdateMobileNoBtn = rootView.findViewById(id);
      if (dailogUpdateMobileNoBtn == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      CircleImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.edt_update_mobile_number;
      EditText edtUpdateMobileNumber = rootView.findViewById(id);
      if (edtUpdateMobileNumber == null) {
        break missingId;
      }

      id = R.id.mIsd_parent;
      LinearLayout mIsdParent = rootView.findViewById(id);
      if (mIsdParent == null) {
        break missingId;
      }

      // Cast from the root, not found by id, so id still holds mIsd_parent; the cast throws
      // ClassCastException if the root is another class.
      RelativeLayout parentUpdateMobileNo = (RelativeLayout) rootView;

      id = R.id.rel_close_image;
      RelativeLayout relCloseImage = rootView.findViewById(id);
      if (relCloseImage == null) {
        break missingId;
      }

      id = R.id.rel_update;
      RelativeLayout relUpdate = rootView.findViewById(id);
      if (relUpdate == null) {
        break missingId;
      }

      id = R.id.update_mobile_no_isd_name;
      TextView updateMobileNoIsdName = rootView.findViewById(id);
      if (updateMobileNoIsdName == null) {
        break missingId;
      }

      // Reached only with all eight children found; the root is cast again for the rootView field.
      return new DailogUpdateMobileNumberBinding((RelativeLayout) rootView, countryCodeLayout,
          dailogUpdateMobileNoBtn, dialogClose, edtUpdateMobileNumber, mIsdParent,
          parentUpdateMobileNo, relCloseImage, relUpdate, updateMobileNoIsdName);
    }
    // For example, with update_mobile_no_isd_name absent after all earlier lookups succeeded, the
    // message ends in id/update_mobile_no_isd_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
