/*
 * Wraps one inflated dailog_request_callback layout: a RelativeLayout root and eleven looked-up
 * children, plus relParent, which is the root itself. The children include four EditTexts, a
 * Spinner, a Button and a CircleImageView from the de.hdodenhof library. inflate inflates the
 * layout and passes its root to bind. bind, the only caller of the private constructor, finds each
 * child by id in order and throws an exception naming the first absent id. Because relParent is
 * taken by casting the root, the root must be a RelativeLayout before any later lookup runs.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DailogRequestCallbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's CircleImageView, so the view under dialog_close must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView dialogClose;

  @NonNull
  public final EditText edtEmailId;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtWriteMsg;

  @NonNull
  public final RelativeLayout relCloseImage;

  /**
   * Not a separate child: bind stores the root here, so relParent and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final RelativeLayout relSubject;

  @NonNull
  public final ImageView serviceDropDownImg;

  @NonNull
  public final Spinner spinnerSubjectList;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvSubject;

  /**
   * Called only from bind once every lookup has succeeded, so no argument is null.
   */
  private DailogRequestCallbackBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView dialogClose, @NonNull EditText edtEmailId,
      @NonNull EditText edtMobileNo, @NonNull EditText edtName, @NonNull EditText edtWriteMsg,
      @NonNull RelativeLayout relCloseImage, @NonNull RelativeLayout relParent,
      @NonNull RelativeLayout relSubject, @NonNull ImageView serviceDropDownImg,
      @NonNull Spinner spinnerSubjectList, @NonNull Button submitBtn, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.edtEmailId = edtEmailId;
    this.edtMobileNo = edtMobileNo;
    this.edtName = edtName;
    this.edtWriteMsg = edtWriteMsg;
    this.relCloseImage = relCloseImage;
    this.relParent = relParent;
    this.relSubject = relSubject;
    this.serviceDropDownImg = serviceDropDownImg;
    this.spinnerSubjectList = spinnerSubjectList;
    this.submitBtn = submitBtn;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogRequestCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogRequestCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, not parent. Attaching
    // happens below and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dailog_request_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogRequestCallbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    // Any break skips the return and reaches the error path with id set to the failed lookup.
    missingId: {
      id = R.id.dialog_close;
      CircleImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.edt_emailId;
      EditText edtEmailId = rootView.findViewById(id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edt_mobileNo;
      EditText edtMobileNo = rootView.findViewById(id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_write_msg;
      EditText edtWriteMsg = rootView.findViewById(id);
      if (edtWriteMsg == null) {
        break missingId;
      }

      id = R.id.rel_close_image;
      RelativeLayout relCloseImage = rootView.findViewById(id);
      if (relCloseImage == null) {
        break missingId;
      }

      // Cast from the root rather than found by id, so id is not updated here. A root of another
      // class throws ClassCastException at this line, before rel_subject and the later ids are
      // checked.
      RelativeLayout relParent = (RelativeLayout) rootView;

      id = R.id.rel_subject;
      RelativeLayout relSubject = rootView.findViewById(id);
      if (relSubject == null) {
        break missingId;
      }

      id = R.id.service_drop_down_img;
      ImageView serviceDropDownImg = rootView.findViewById(id);
      if (serviceDropDownImg == null) {
        break missingId;
      }

      id = R.id.spinner_subject_list;
      // The Spinner is only bound here; this class sets no adapter or items on it.
      Spinner spinnerSubjectList = rootView.findViewById(id);
      if (spinnerSubjectList == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      return new DailogRequestCallbackBinding((RelativeLayout) rootView, dialogClose, edtEmailId,
          edtMobileNo, edtName, edtWriteMsg, relCloseImage, relParent, relSubject, serviceDropDownImg,
          spinnerSubjectList, submitBtn, tvSubject);
    }
    // Resolves the failed id to its resource name and throws it as a NullPointerException; for
    // example, the message ends in id/edt_name when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
