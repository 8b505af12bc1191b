/*
 * Gives typed access to the two views of the item_help_dialog layout, a RecyclerView and an
 * ImageView, under a LinearLayout root. inflate creates the tree from R.layout.item_help_dialog
 * and hands its root to bind. bind looks both views up by id and throws, naming the first it
 * cannot find.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class ItemHelpDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is stored; bind sets no adapter or layout manager, so the list shows no
     * items until the caller supplies both.
     */
    @NonNull
    public final RecyclerView helpListRecyclerView;

    @NonNull
    public final ImageView icCloseHelp;

    private ItemHelpDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView helpListRecyclerView, @NonNull ImageView icCloseHelp) {
        this.rootView = rootView;
        this.helpListRecyclerView = helpListRecyclerView;
        this.icCloseHelp = icCloseHelp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the new root, not parent, is what bind receives. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_help_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpDialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // of the block and its id is reported below.
        int id;
        missingId: {
            // Lookups run in field order, so if both views are missing only
            // help_list_recycler_view is reported.
            id = R.id.help_list_recycler_view;
            RecyclerView helpListRecyclerView = rootView.findViewById(id);
            if (helpListRecyclerView == null) {
                break missingId;
            }

            id = R.id.ic_close_help;
            ImageView icCloseHelp = rootView.findViewById(id);
            if (icCloseHelp == null) {
                break missingId;
            }

            // Throws ClassCastException if the view handed to bind is not a LinearLayout.
            return new ItemHelpDialogBinding((LinearLayout) rootView, helpListRecyclerView,
                    icCloseHelp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
