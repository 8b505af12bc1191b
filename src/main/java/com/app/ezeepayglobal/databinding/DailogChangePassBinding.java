/*
 * Holds typed references to the child views of the dailog_change_pass layout, so callers can use
 * them without doing their own id lookups. Either inflate overload builds the layout and passes
 * the new root to bind, or a caller can call bind directly on a root that is already inflated.
 * bind finds each required child by id, in a fixed order, and returns a binding whose fields are
 * final and filled. If any child is absent, it throws a NullPointerException naming the first
 * missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DailogChangePassBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot. The same object is also stored in
   * parentForget, because bind uses the root for that field instead of looking it up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView dialogClose;

  @NonNull
  public final EditText forgetEmailIdEt;

  @NonNull
  public final LinearLayout linParent;

  @NonNull
  public final LinearLayout parentForget;

  @NonNull
  public final EditText passwordConfirmPassword;

  @NonNull
  public final EditText passwordNew;

  @NonNull
  public final RelativeLayout relCloseImage;

  @NonNull
  public final Button savePassBtn;

  @NonNull
  public final Button sendCodeBtn;

  @NonNull
  public final EditText verifyCode;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * stored views can be null.
   */
  private DailogChangePassBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView dialogClose, @NonNull EditText forgetEmailIdEt,
      @NonNull LinearLayout linParent, @NonNull LinearLayout parentForget,
      @NonNull EditText passwordConfirmPassword, @NonNull EditText passwordNew,
      @NonNull RelativeLayout relCloseImage, @NonNull Button savePassBtn,
      @NonNull Button sendCodeBtn, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.forgetEmailIdEt = forgetEmailIdEt;
    this.linParent = linParent;
    this.parentForget = parentForget;
    this.passwordConfirmPassword = passwordConfirmPassword;
    this.passwordNew = passwordNew;
    this.relCloseImage = relCloseImage;
    this.savePassBtn = savePassBtn;
    this.sendCodeBtn = sendCodeBtn;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root takes no layout params from one and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind receives the right view. Attaching is done by hand below, which means a
    // true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dailog_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogChangePassBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_close;
      CircleImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.forget_email_id_et;
      EditText forgetEmailIdEt = rootView.findViewById(id);
      if (forgetEmailIdEt == null) {
        break missingId;
      }

      id = R.id.lin_parent;
      LinearLayout linParent = rootView.findViewById(id);
      if (linParent == null) {
        break missingId;
      }

      // Takes no lookup, so it can never send control to the missing-view path. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout parentForget = (LinearLayout) rootView;

      id = R.id.password_confirm_password;
      EditText passwordConfirmPassword = rootView.findViewById(id);
      if (passwordConfirmPassword == null) {
        break missingId;
      }

      id = R.id.password_new;
      EditText passwordNew = rootView.findViewById(id);
      if (passwordNew == null) {
        break missingId;
      }

      id = R.id.rel_close_image;
      RelativeLayout relCloseImage = rootView.findViewById(id);
      if (relCloseImage == null) {
        break missingId;
      }

      id = R.id.save_pass_btn;
      Button savePassBtn = rootView.findViewById(id);
      if (savePassBtn == null) {
        break missingId;
      }

      id = R.id.send_CodeBtn;
      Button sendCodeBtn = rootView.findViewById(id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EditText verifyCode = rootView.findViewById(id);
      if (verifyCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view. The root is cast again here to fill
      // the rootView field.
      return new DailogChangePassBinding((LinearLayout) rootView, dialogClose, forgetEmailIdEt,
          linParent, parentForget, passwordConfirmPassword, passwordNew, relCloseImage, savePassBtn,
          sendCodeBtn, verifyCode);
    }
    // Every break lands here with id still holding the first id that was not found in lookup
    // order. For example, if dialog_close exists but forget_email_id_et does not, the message
    // names forget_email_id_et and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
