/*
 * Binds the two TextViews of the item_help_list layout under its LinearLayout root. inflate builds
 * the tree from R.layout.item_help_list and passes the root to bind. bind finds both text views by
 * id and either returns a binding holding them or throws with the name of the first missing one.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class ItemHelpListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so only bind creates instances. Both text parameters are TextViews, so swapping
     * them at the call in bind would compile but exchange title and description.
     */
    private ItemHelpListBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDescription,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The new root is inflated unattached and then added by hand, so bind gets the row itself.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_help_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // of the block and its id is reported below.
        int id;
        missingId: {
            // If both views are missing, only txt_description is reported, because it is looked up
            // first.
            id = R.id.txt_description;
            TextView txtDescription = rootView.findViewById(id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a LinearLayout.
            return new ItemHelpListBinding((LinearLayout) rootView, txtDescription, txtTitle);
        }
        // getResourceName yields the full name, e.g. one ending in id/txt_title when only the
        // title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
