/*
 * Gives typed access to the views of the activity_web_page_loader2 layout: a back arrow image, a
 * toolbar built from two RelativeLayouts with a title TextView, and a WebView. The inflate methods
 * create the tree, and bind checks that each required view exists. bind then passes them to the
 * private constructor, which fills the final fields once. A single missing ID makes bind throw
 * NullPointerException naming that ID, so callers never see a partly filled binding.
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

public final class ActivityWebPageLoader2Binding implements ViewBinding {
  /**
   * Holds the inflated root; getRoot returns it, and it must be a RelativeLayout because bind
   * casts to that type without checking.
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
   * Refers to the root view itself, not to a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout webPageloader;

  @NonNull
  public final WebView webpageloaderWebview;

  private ActivityWebPageLoader2Binding(@NonNull RelativeLayout rootView,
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
  public static ActivityWebPageLoader2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the resulting root has no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPageLoader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the attach step below runs only when the caller
    // asks for it; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_web_page_loader2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPageLoader2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id is updated before each one. A null result leaves this
    // block with id naming the view that was not found. For example, if toolbar_text is absent,
    // the first three lookups succeed and the error reports R.id.toolbar_text.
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

      // Cast rather than looked up: the binding reuses the root for this field, and a
      // non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout webPageloader = (RelativeLayout) rootView;

      id = R.id.webpageloader_webview;
      WebView webpageloaderWebview = rootView.findViewById(id);
      if (webpageloaderWebview == null) {
        break missingId;
      }

      return new ActivityWebPageLoader2Binding((RelativeLayout) rootView, backImage,
          relLoginToolbar, toolBar, toolbarText, webPageloader, webpageloaderWebview);
    }
    // Reached only by a break, so id is always the ID whose lookup returned null; its resource
    // name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
