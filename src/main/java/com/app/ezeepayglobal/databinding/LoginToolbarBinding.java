/*
 * Binds the login_toolbar layout: two ImageViews, two inner RelativeLayouts and a TextView under a
 * RelativeLayout root. inflate builds the tree from R.layout.login_toolbar and hands its root to
 * bind. bind finds each view by id in field order and either constructs the binding with all of
 * them or throws, naming the first id it could not find.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class LoginToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImage;

    /**
     * Both this field and toolBar are RelativeLayouts looked up by their own ids. If the root
     * itself carries one of those ids, that field is the root.
     */
    @NonNull
    public final RelativeLayout relLoginToolbar;

    @NonNull
    public final RelativeLayout toolBar;

    @NonNull
    public final TextView toolbarText;

    @NonNull
    public final ImageView welcomeLogoImage;

    /**
     * Private, so only bind creates instances. The order must match the call in bind, since two
     * ImageView and two RelativeLayout parameters could be swapped without a compile error.
     */
    private LoginToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
            @NonNull RelativeLayout relLoginToolbar, @NonNull RelativeLayout toolBar,
            @NonNull TextView toolbarText, @NonNull ImageView welcomeLogoImage) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.relLoginToolbar = relLoginToolbar;
        this.toolBar = toolBar;
        this.toolbarText = toolbarText;
        this.welcomeLogoImage = welcomeLogoImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the toolbar root, which bind
        // needs. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.login_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginToolbarBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // of the block and its id is reported below.
        int id;
        missingId: {
            // HomeToolbarBinding also uses back_image. Each lookup is limited to the given root,
            // so the two bindings resolve their own views.
            id = R.id.back_image;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            // Example: if rel_login_toolbar is missing, back_image has already been found, id now
            // holds R.id.rel_login_toolbar, and the later lookups never run.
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

            id = R.id.welcome_logo_image;
            ImageView welcomeLogoImage = rootView.findViewById(id);
            if (welcomeLogoImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
            return new LoginToolbarBinding((RelativeLayout) rootView, backImage, relLoginToolbar,
                    toolBar, toolbarText, welcomeLogoImage);
        }
        // The message holds the full resource name, such as one ending in id/tool_bar when that
        // layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
