/*
 * Wraps one inflated dailog_update_email layout: a RelativeLayout root, a Button, a
 * CircleImageView, an EditText and two RelativeLayouts, with parentUpdateEmail being the root
 * itself. inflate passes the new root to bind, which checks each child by id in order. bind then
 * either builds the binding through the private constructor or throws an exception naming the
 * first absent id.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DailogUpdateEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dailogUpdateEmailBtn;

  @NonNull
  public final CircleImageView dialogClose;

  @NonNull
  public final EditText edtUpdateEmail;

  /**
   * Same object as rootView; bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final RelativeLayout parentUpdateEmail;

  @NonNull
  public final RelativeLayout relCloseImage;

  @NonNull
  public final RelativeLayout relUpdate;

  private DailogUpdateEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dailogUpdateEmailBtn, @NonNull CircleImageView dialogClose,
      @NonNull EditText edtUpdateEmail, @NonNull RelativeLayout parentUpdateEmail,
      @NonNull RelativeLayout relCloseImage, @NonNull RelativeLayout relUpdate) {
    this.rootView = rootView;
    this.dailogUpdateEmailBtn = dailogUpdateEmailBtn;
    this.dialogClose = dialogClose;
    this.edtUpdateEmail = edtUpdateEmail;
    this.parentUpdateEmail = parentUpdateEmail;
    this.relCloseImage = relCloseImage;
    this.relUpdate = relUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root stays the layout's own root; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dailog_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogUpdateEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    // A break from any lookup skips the return, leaving id on the missing view for the message
    // below.
    missingId: {
      id = R.id.dailog_update_email_btn;
      Button dailogUpdateEmailBtn = rootView.findViewById(id);
      if (dailogUpdateEmailBtn == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      CircleImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.edt_update_email;
      EditText edtUpdateEmail = rootView.findViewById(id);
      if (edtUpdateEmail == null) {
        break missingId;
      }

      // Cast from the root, so id keeps its previous value, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout parentUpdateEmail = (RelativeLayout) rootView;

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

      return new DailogUpdateEmailBinding((RelativeLayout) rootView, dailogUpdateEmailBtn,
          dialogClose, edtUpdateEmail, parentUpdateEmail, relCloseImage, relUpdate);
    }
    // With edt_update_email absent, for example, id stops there and the message ends in
    // id/edt_update_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
