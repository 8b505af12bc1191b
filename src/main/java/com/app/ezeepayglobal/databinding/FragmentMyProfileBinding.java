/*
 * Holds typed references to the views of the fragment_my_profile layout, including a Material
 * FloatingActionButton and a CircleImageView. The inflate methods build the tree and pass its root
 * to bind. bind finds each required id in turn and either returns a populated instance or throws,
 * naming the first missing id. myProfileParent is the root itself rather than a looked-up child,
 * and the instance holds nothing but these final references.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, which checks every view first.
 */
public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linMobileDetails;

  @NonNull
  public final LinearLayout linVerifiedNumber;

  @NonNull
  public final EditText myProfileFirstUserName;

  @NonNull
  public final EditText myProfileLastUserName;

  /**
   * Set by bind to the root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout myProfileParent;

  @NonNull
  public final EditText myProfileUserEmailId;

  @NonNull
  public final TextView myProfileUserKycId;

  @NonNull
  public final TextView myProfileUserMobile;

  @NonNull
  public final FloatingActionButton profileCamera;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView verifyLayoutEmail;

  @NonNull
  public final TextView verifyLayoutKyc;

  @NonNull
  public final TextView verifyLayoutMobileOtp;

  /**
   * Stores its arguments unchecked; the parameter order must match the argument list at the end of
   * bind.
   */
  private FragmentMyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linMobileDetails, @NonNull LinearLayout linVerifiedNumber,
      @NonNull EditText myProfileFirstUserName, @NonNull EditText myProfileLastUserName,
      @NonNull RelativeLayout myProfileParent, @NonNull EditText myProfileUserEmailId,
      @NonNull TextView myProfileUserKycId, @NonNull TextView myProfileUserMobile,
      @NonNull FloatingActionButton profileCamera, @NonNull CircleImageView profileImage,
      @NonNull TextView verifyLayoutEmail, @NonNull TextView verifyLayoutKyc,
      @NonNull TextView verifyLayoutMobileOtp) {
    this.rootView = rootView;
    this.linMobileDetails = linMobileDetails;
    this.linVerifiedNumber = linVerifiedNumber;
    this.myProfileFirstUserName = myProfileFirstUserName;
    this.myProfileLastUserName = myProfileLastUserName;
    this.myProfileParent = myProfileParent;
    this.myProfileUserEmailId = myProfileUserEmailId;
    this.myProfileUserKycId = myProfileUserKycId;
    this.myProfileUserMobile = myProfileUserMobile;
    this.profileCamera = profileCamera;
    this.profileImage = profileImage;
    this.verifyLayoutEmail = verifyLayoutEmail;
    this.verifyLayoutKyc = verifyLayoutKyc;
    this.verifyLayoutMobileOtp = verifyLayoutMobileOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root instead of the parent, which
    // bind requires; a parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    // A true flag calls addView on parent directly, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in order and reports the first absent one. Example: with my_profile_user_email_id
   * missing, the four lookups before it succeed and the root cast runs. Then the block is left,
   * and that id's name goes into the message.
   */
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out leaves id holding the missing view's id; finishing the block means all views
    // were found.
    missingId: {
      id = R.id.lin_mobile_details;
      LinearLayout linMobileDetails = rootView.findViewById(id);
      if (linMobileDetails == null) {
        break missingId;
      }

      id = R.id.lin_verified_number;
      LinearLayout linVerifiedNumber = rootView.findViewById(id);
      if (linVerifiedNumber == null) {
        break missingId;
      }

      id = R.id.my_profile_first_user_name;
      EditText myProfileFirstUserName = rootView.findViewById(id);
      if (myProfileFirstUserName == null) {
        break missingId;
      }

      id = R.id.my_profile_last_user_name;
      EditText myProfileLastUserName = rootView.findViewById(id);
      if (myProfileLastUserName == null) {
        break missingId;
      }

      // No lookup: the root is cast, throwing ClassCastException if it is not a RelativeLayout.
      RelativeLayout myProfileParent = (RelativeLayout) rootView;

      id = R.id.my_profile_user_email_id;
      EditText myProfileUserEmailId = rootView.findViewById(id);
      if (myProfileUserEmailId == null) {
        break missingId;
      }

      id = R.id.my_profile_user_kyc_id;
      TextView myProfileUserKycId = rootView.findViewById(id);
      if (myProfileUserKycId == null) {
        break missingId;
      }

      // The id name ends in an underscore that the field name omits, so search for the id with the
      // underscore.
      id = R.id.my_profile_user_mobile_;
      TextView myProfileUserMobile = rootView.findViewById(id);
      if (myProfileUserMobile == null) {
        break missingId;
      }

      id = R.id.profile_camera;
      // A view with this id but a class other than FloatingActionButton fails with
      // ClassCastException, not the missing-view message.
      FloatingActionButton profileCamera = rootView.findViewById(id);
      if (profileCamera == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.verify_layout_email;
      TextView verifyLayoutEmail = rootView.findViewById(id);
      if (verifyLayoutEmail == null) {
        break missingId;
      }

      id = R.id.verify_layout_kyc;
      TextView verifyLayoutKyc = rootView.findViewById(id);
      if (verifyLayoutKyc == null) {
        break missingId;
      }

      id = R.id.verify_layout_mobile_otp;
      TextView verifyLayoutMobileOtp = rootView.findViewById(id);
      if (verifyLayoutMobileOtp == null) {
        break missingId;
      }

      return new FragmentMyProfileBinding((RelativeLayout) rootView, linMobileDetails,
          linVerifiedNumber, myProfileFirstUserName, myProfileLastUserName, myProfileParent,
          myProfileUserEmailId, myProfileUserKycId, myProfileUserMobile, profileCamera, profileImage,
          verifyLayoutEmail, verifyLayoutKyc, verifyLayoutMobileOtp);
    }
    // getResourceName gives the package:type/entry form of the id for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
