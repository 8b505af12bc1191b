/*
 * Gives typed access to the views of the activity_web_loader_credit_debit_zambia layout: a back
 * image, two toolbar containers, the toolbar title and a WebView. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds each required view by ID and hands them
 * all to the private constructor, so every field is set once and never null. If the layout lacks
 * any of these views, bind throws as soon as it runs rather than leaving a null field for later
 * code to trip over.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class ActivityWebLoaderCreditDebitZambiaBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the root to RelativeLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout relLoginToolbar;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView toolbarText;

  /**
   * Not found by a lookup: bind stores the root view itself here, so this field and getRoot are
   * the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout webPageloader;

  @NonNull
  public final WebView webpageloaderWebview;

  private ActivityWebLoaderCreditDebitZambiaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull RelativeLayout relLoginToolbar,
      @NonNull RelativeLayout toolBar, @NonNull TextView toolbarText,
      @NonNull RelativeLayout webPageloader, @NonNull WebView webpageloaderWebview) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.relLoginToolbar = relLoginToolbar;
    this.toolBar = toolBar;
    this.toolbarText = toolbarText;
    this.webPageloader = webPageloader;
    this.webpageloaderWebview = webpageloaderWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebLoaderCreditDebitZambiaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebLoaderCreditDebitZambiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_loader_credit_debit_zambia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebLoaderCreditDebitZambiaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its findViewById call. When a lookup returns null and breaks out of
    // this block, id therefore still holds the ID of the first missing view. For example, a layout
    // without tool_bar passes the back_image and rel_login_toolbar checks and exits with id equal
    // to R.id.tool_bar.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rel_login_toolbar;
      RelativeLayout relLoginToolbar = rootView.findViewById(id);
      if (relLoginToolbar == null) {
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

      // Unchecked cast of the root; a root that is not a RelativeLayout throws ClassCastException
      // here instead of the missing-view error.
      RelativeLayout webPageloader = (RelativeLayout) rootView;

      id = R.id.webpageloader_webview;
      WebView webpageloaderWebview = rootView.findViewById(id);
      if (webpageloaderWebview == null) {
        break missingId;
      }

      return new ActivityWebLoaderCreditDebitZambiaBinding((RelativeLayout) rootView, backImage,
          relLoginToolbar, toolBar, toolbarText, webPageloader, webpageloaderWebview);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, so the exception names
    // the missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
