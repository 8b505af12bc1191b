/*
 * Holds typed references to the views of the home_toolbar layout so callers can reach them without
 * repeated lookups. Either inflate method builds the tree from R.layout.home_toolbar and hands its
 * root to bind. bind can also be called on its own, with a view inflated elsewhere. It finds each
 * required child by id under that root and passes them all to the private constructor. Since every
 * field is final and set only there, a binding either holds all eighteen public view fields or is
 * never created.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class HomeToolbarBinding implements ViewBinding {
    /**
     * The outermost view of the layout; bind requires it to be a RelativeLayout, and the same
     * object is also exposed through the public parent field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout appBarHomeFrame;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView dnldStatementImage;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final RelativeLayout headerLogoLayout;

    @NonNull
    public final RelativeLayout homeRel;

    @NonNull
    public final ImageView homeToolbarIv;

    @NonNull
    public final ImageView icNotification;

    @NonNull
    public final ImageView menuImage;

    @NonNull
    public final TextView notificationCount;

    /**
     * Not looked up by id: bind assigns the root itself here, so parent and getRoot() return the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final RelativeLayout relCountNoti;

    @NonNull
    public final RelativeLayout relDownloadStatementImage;

    @NonNull
    public final RelativeLayout relNotification;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final RelativeLayout relativeLayoutImages;

    @NonNull
    public final ImageView saveIcon;

    @NonNull
    public final TextView toolBarText;

    /**
     * Private, so instances come only from bind after every view has been checked non-null. The
     * argument order must match the call in bind: many parameters share a type (ImageView,
     * RelativeLayout), so a swap would still compile but leave fields pointing at the wrong views.
     */
    private HomeToolbarBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout appBarHomeFrame, @NonNull ImageView backImage,
            @NonNull ImageView dnldStatementImage, @NonNull ImageView editIcon,
            @NonNull RelativeLayout headerLogoLayout, @NonNull RelativeLayout homeRel,
            @NonNull ImageView homeToolbarIv, @NonNull ImageView icNotification,
            @NonNull ImageView menuImage, @NonNull TextView notificationCount,
            @NonNull RelativeLayout parent, @NonNull RelativeLayout relCountNoti,
            @NonNull RelativeLayout relDownloadStatementImage,
            @NonNull RelativeLayout relNotification, @NonNull RelativeLayout relative,
            @NonNull RelativeLayout relativeLayoutImages, @NonNull ImageView saveIcon,
            @NonNull TextView toolBarText) {
        this.rootView = rootView;
        this.appBarHomeFrame = appBarHomeFrame;
        this.backImage = backImage;
        this.dnldStatementImage = dnldStatementImage;
        this.editIcon = editIcon;
        this.headerLogoLayout = headerLogoLayout;
        this.homeRel = homeRel;
        this.homeToolbarIv = homeToolbarIv;
        this.icNotification = icNotification;
        this.menuImage = menuImage;
        this.notificationCount = notificationCount;
        this.parent = parent;
        this.relCountNoti = relCountNoti;
        this.relDownloadStatementImage = relDownloadStatementImage;
        this.relNotification = relNotification;
        this.relative = relative;
        this.relativeLayoutImages = relativeLayoutImages;
        this.saveIcon = saveIcon;
        this.toolBarText = toolBarText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and is not
        // attached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater would otherwise return the
        // parent rather than the new root. Passing parent still lets the inflater give the root
        // LayoutParams that suit that container; the view is then added by hand below.
        View root = inflater.inflate(R.layout.home_toolbar, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeToolbarBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // of the block and its id is reported below.
        int id;
        // Example: if the layout lacks edit_icon, the three lookups before it succeed, id holds
        // R.id.edit_icon when the break happens, and the views already found are simply dropped.
        missingId: {
            id = R.id.app_bar_home_frame;
            // findViewById checks rootView itself and then its descendants and returns the first
            // match, so a duplicated id resolves to whichever view that search reaches first.
            FrameLayout appBarHomeFrame = rootView.findViewById(id);
            if (appBarHomeFrame == null) {
                break missingId;
            }

            id = R.id.back_image;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.dnld_statement_image;
            ImageView dnldStatementImage = rootView.findViewById(id);
            if (dnldStatementImage == null) {
                break missingId;
            }

            id = R.id.edit_icon;
            ImageView editIcon = rootView.findViewById(id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.header_logo_layout;
            RelativeLayout headerLogoLayout = rootView.findViewById(id);
            if (headerLogoLayout == null) {
                break missingId;
            }

            id = R.id.home_rel;
            RelativeLayout homeRel = rootView.findViewById(id);
            if (homeRel == null) {
                break missingId;
            }

            id = R.id.home_toolbar_iv;
            ImageView homeToolbarIv = rootView.findViewById(id);
            if (homeToolbarIv == null) {
                break missingId;
            }

            id = R.id.ic_notification;
            ImageView icNotification = rootView.findViewById(id);
            if (icNotification == null) {
                break missingId;
            }

            id = R.id.menu_image;
            ImageView menuImage = rootView.findViewById(id);
            if (menuImage == null) {
                break missingId;
            }

            id = R.id.notification_count;
            TextView notificationCount = rootView.findViewById(id);
            if (notificationCount == null) {
                break missingId;
            }

            // The root needs no lookup and cannot be missing. id still holds notification_count at
            // this point, but no break can happen before id is reassigned.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.rel_count_noti;
            RelativeLayout relCountNoti = rootView.findViewById(id);
            if (relCountNoti == null) {
                break missingId;
            }

            id = R.id.relDownloadStatementImage;
            RelativeLayout relDownloadStatementImage = rootView.findViewById(id);
            if (relDownloadStatementImage == null) {
                break missingId;
            }

            id = R.id.rel_notification;
            RelativeLayout relNotification = rootView.findViewById(id);
            if (relNotification == null) {
                break missingId;
            }

            id = R.id.relative;
            RelativeLayout relative = rootView.findViewById(id);
            if (relative == null) {
                break missingId;
            }

            id = R.id.relative_layout_images;
            RelativeLayout relativeLayoutImages = rootView.findViewById(id);
            if (relativeLayoutImages == null) {
                break missingId;
            }

            id = R.id.save_icon;
            ImageView saveIcon = rootView.findViewById(id);
            if (saveIcon == null) {
                break missingId;
            }

            id = R.id.toolBar_text;
            TextView toolBarText = rootView.findViewById(id);
            if (toolBarText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a RelativeLayout, for
            // example when bind is handed some inner view instead of the layout root.
            return new HomeToolbarBinding((RelativeLayout) rootView, appBarHomeFrame, backImage,
                    dnldStatementImage, editIcon, headerLogoLayout, homeRel, homeToolbarIv,
                    icNotification, menuImage, notificationCount, parent, relCountNoti,
                    relDownloadStatementImage, relNotification, relative, relativeLayoutImages,
                    saveIcon, toolBarText);
        }
        // getResourceName turns the numeric id into its full name of the form package:id/entry, so
        // the message ends in something like id/edit_icon. Throwing here means a caller never
        // receives a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
