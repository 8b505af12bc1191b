/*
 * Wraps the dailog_merchant layout in an object that holds a typed, non-null reference to the root
 * and to each view the layout gives an ID. Either inflate overload builds the view tree from the
 * layout and passes it to bind. bind can also wrap a tree that was inflated elsewhere, and it is
 * the only way to reach the private constructor. bind checks every expected ID before it builds
 * the object, so a caller gets either a binding with every field set or a NullPointerException
 * naming the first ID it could not find. A binding keeps no other state and does no work after
 * construction.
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
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose only method is getRoot. Every field is final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class DailogMerchantBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the passed root to RelativeLayout, so the layout's
   * top element must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCertiOfIncop;

  @NonNull
  public final Button btnMemArticleOfAss;

  @NonNull
  public final Button buttonMerchantImage;

  @NonNull
  public final TextView certiOfIncop;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than a platform ImageView. The
   * element with ID dialog_close must be that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView dialogClose;

  /**
   * The eighteen imageView fields map to the IDs imageView_1 through imageView_18. They are
   * declared and looked up in string order of their names, so 10 to 18 come between 1 and 2.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Three separate TextViews with IDs instruct_debit1 to instruct_debit3. bind only finds them and
   * sets no text.
   */
  @NonNull
  public final TextView instructDebit1;

  @NonNull
  public final TextView instructDebit2;

  @NonNull
  public final TextView instructDebit3;

  /**
   * ImageView with ID iv_certi_of_incop. It is distinct from the certiOfIncop TextView and the
   * btnCertiOfIncop Button, and each has its own ID that bind requires.
   */
  @NonNull
  public final ImageView ivCertiOfIncop;

  @NonNull
  public final ImageView ivMemArticleOfAss;

  @NonNull
  public final TextView memArticleOfAss;

  @NonNull
  public final ImageView merchantImage;

  /**
   * Not a separate child: bind assigns the root view itself here, so merchantParent and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout merchantParent;

  @NonNull
  public final Button merchantSaveBtn;

  @NonNull
  public final RelativeLayout relMerchantCloseImage;

  /**
   * Six RelativeLayout containers, rel_parent1 to rel_parent6. bind requires each of them like any
   * other child and checks them last, in number order.
   */
  @NonNull
  public final RelativeLayout relParent1;

  @NonNull
  public final RelativeLayout relParent2;

  @NonNull
  public final RelativeLayout relParent3;

  @NonNull
  public final RelativeLayout relParent4;

  @NonNull
  public final RelativeLayout relParent5;

  @NonNull
  public final RelativeLayout relParent6;

  /**
   * Private, so only bind can construct an instance. It stores each argument without checks and
   * relies on bind having already rejected any missing view.
   */
  private DailogMerchantBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCertiOfIncop,
      @NonNull Button btnMemArticleOfAss, @NonNull Button buttonMerchantImage,
      @NonNull TextView certiOfIncop, @NonNull CircleImageView dialogClose,
      @NonNull ImageView imageView1, @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull TextView instructDebit1, @NonNull TextView instructDebit2,
      @NonNull TextView instructDebit3, @NonNull ImageView ivCertiOfIncop,
      @NonNull ImageView ivMemArticleOfAss, @NonNull TextView memArticleOfAss,
      @NonNull ImageView merchantImage, @NonNull RelativeLayout merchantParent,
      @NonNull Button merchantSaveBtn, @NonNull RelativeLayout relMerchantCloseImage,
      @NonNull RelativeLayout relParent1, @NonNull RelativeLayout relParent2,
      @NonNull RelativeLayout relParent3, @NonNull RelativeLayout relParent4,
      @NonNull RelativeLayout relParent5, @NonNull RelativeLayout relParent6) {
    this.rootView = rootView;
    this.btnCertiOfIncop = btnCertiOfIncop;
    this.btnMemArticleOfAss = btnMemArticleOfAss;
    this.buttonMerchantImage = buttonMerchantImage;
    this.certiOfIncop = certiOfIncop;
    this.dialogClose = dialogClose;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.instructDebit1 = instructDebit1;
    this.instructDebit2 = instructDebit2;
    this.instructDebit3 = instructDebit3;
    this.ivCertiOfIncop = ivCertiOfIncop;
    this.ivMemArticleOfAss = ivMemArticleOfAss;
    this.memArticleOfAss = memArticleOfAss;
    this.merchantImage = merchantImage;
    this.merchantParent = merchantParent;
    this.merchantSaveBtn = merchantSaveBtn;
    this.relMerchantCloseImage = relMerchantCloseImage;
    this.relParent1 = relParent1;
    this.relParent2 = relParent2;
    this.relParent3 = relParent3;
    this.relParent4 = relParent4;
    this.relParent5 = relParent5;
    this.relParent6 = relParent6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind. The binding never replaces it.
    return rootView;
  }

  @NonNull
  public static DailogMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have no container to build
    // LayoutParams against. Use the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout parameters for the root.
    // Attachment is kept false here and done by hand below, because inflating with attach set to
    // true returns the parent instead of the layout's own top view, and bind needs that top view.
    View root = inflater.inflate(R.layout.dailog_merchant, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // despite the Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogMerchantBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each break leaves it with id still holding the ID that failed, skips the
    // return, and falls through to the exception code after the block. Reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.btn_certi_of_incop;
      Button btnCertiOfIncop = rootView.findViewById(id);
      if (btnCertiOfIncop == null) {
        break missingId;
      }

      id = R.id.btn_mem_article_of_ass;
      Button btnMemArticleOfAss = rootView.findViewById(id);
      if (btnMemArticleOfAss == null) {
        break missingId;
      }

      id = R.id.button_merchant_image;
      Button buttonMerchantImage = rootView.findViewById(id);
      if (buttonMerchantImage == null) {
        break missingId;
      }

      id = R.id.certi_of_incop;
      TextView certiOfIncop = rootView.findViewById(id);
      if (certiOfIncop == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      CircleImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      // Example: if every view up to dialog_close is present but imageView_1 is absent, the break
      // happens with id equal to R.id.imageView_1, and the exception message ends in
      // id/imageView_1.
      id = R.id.imageView_1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView_10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView_11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView_12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView_13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView_14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView_15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView_16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView_17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView_18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView_2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView_3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView_4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView_5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView_6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView_7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView_8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView_9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.instruct_debit1;
      TextView instructDebit1 = rootView.findViewById(id);
      if (instructDebit1 == null) {
        break missingId;
      }

      id = R.id.instruct_debit2;
      TextView instructDebit2 = rootView.findViewById(id);
      if (instructDebit2 == null) {
        break missingId;
      }

      id = R.id.instruct_debit3;
      TextView instructDebit3 = rootView.findViewById(id);
      if (instructDebit3 == null) {
        break missingId;
      }

      id = R.id.iv_certi_of_incop;
      ImageView ivCertiOfIncop = rootView.findViewById(id);
      if (ivCertiOfIncop == null) {
        break missingId;
      }

      id = R.id.iv_mem_article_of_ass;
      ImageView ivMemArticleOfAss = rootView.findViewById(id);
      if (ivMemArticleOfAss == null) {
        break missingId;
      }

      id = R.id.mem_article_of_ass;
      TextView memArticleOfAss = rootView.findViewById(id);
      if (memArticleOfAss == null) {
        break missingId;
      }

      id = R.id.merchant_image;
      ImageView merchantImage = rootView.findViewById(id);
      if (merchantImage == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup or null check. A root that is not
      // a RelativeLayout throws ClassCastException here, before merchant_save_btn is checked.
      RelativeLayout merchantParent = (RelativeLayout) rootView;

      id = R.id.merchant_save_btn;
      Button merchantSaveBtn = rootView.findViewById(id);
      if (merchantSaveBtn == null) {
        break missingId;
      }

      id = R.id.rel_merchant_close_image;
      RelativeLayout relMerchantCloseImage = rootView.findViewById(id);
      if (relMerchantCloseImage == null) {
        break missingId;
      }

      id = R.id.rel_parent1;
      RelativeLayout relParent1 = rootView.findViewById(id);
      if (relParent1 == null) {
        break missingId;
      }

      id = R.id.rel_parent2;
      RelativeLayout relParent2 = rootView.findViewById(id);
      if (relParent2 == null) {
        break missingId;
      }

      id = R.id.rel_parent3;
      RelativeLayout relParent3 = rootView.findViewById(id);
      if (relParent3 == null) {
        break missingId;
      }

      id = R.id.rel_parent4;
      RelativeLayout relParent4 = rootView.findViewById(id);
      if (relParent4 == null) {
        break missingId;
      }

      id = R.id.rel_parent5;
      RelativeLayout relParent5 = rootView.findViewById(id);
      if (relParent5 == null) {
        break missingId;
      }

      id = R.id.rel_parent6;
      RelativeLayout relParent6 = rootView.findViewById(id);
      if (relParent6 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and the same object is passed as
      // merchantParent.
      return new DailogMerchantBinding((RelativeLayout) rootView, btnCertiOfIncop,
          btnMemArticleOfAss, buttonMerchantImage, certiOfIncop, dialogClose, imageView1,
          imageView10, imageView11, imageView12, imageView13, imageView14, imageView15,
          imageView16, imageView17, imageView18, imageView2, imageView3, imageView4, imageView5,
          imageView6, imageView7, imageView8, imageView9, instructDebit1, instructDebit2,
          instructDebit3, ivCertiOfIncop, ivMemArticleOfAss, memArticleOfAss, merchantImage,
          merchantParent, merchantSaveBtn, relMerchantCloseImage, relParent1, relParent2,
          relParent3, relParent4, relParent5, relParent6);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry. For
    // example, when only rel_parent6 is missing, the name ends in id/rel_parent6.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null was dereferenced. Callers that
    // want to catch a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
