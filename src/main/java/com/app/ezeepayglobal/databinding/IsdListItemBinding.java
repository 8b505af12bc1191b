/*
 * Keeps typed references to the views of the isd_list_item layout: one ImageView, four TextViews
 * and a LinearLayout, under a LinearLayout root. inflate builds the tree from
 * R.layout.isd_list_item and gives its root to bind. bind looks each view up by id beneath that
 * root and either builds the binding or throws, naming the first id it cannot find.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class IsdListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bracketClose;

    @NonNull
    public final ImageView idCountryFlag;

    @NonNull
    public final TextView isdCode;

    @NonNull
    public final TextView isdCountryName;

    @NonNull
    public final TextView isdDrodownArrow;

    /**
     * Found by id, so it is whichever view carries linParent under the root; if the root itself
     * has that id, this field and getRoot() are the same object.
     */
    @NonNull
    public final LinearLayout linParent;

    /**
     * Private, so only bind creates instances. Four parameters are TextViews, so their order must
     * match the call in bind.
     */
    private IsdListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bracketClose,
            @NonNull ImageView idCountryFlag, @NonNull TextView isdCode,
            @NonNull TextView isdCountryName, @NonNull TextView isdDrodownArrow,
            @NonNull LinearLayout linParent) {
        this.rootView = rootView;
        this.bracketClose = bracketClose;
        this.idCountryFlag = idCountryFlag;
        this.isdCode = isdCode;
        this.isdCountryName = isdCountryName;
        this.isdDrodownArrow = isdDrodownArrow;
        this.linParent = linParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IsdListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IsdListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, attachToRoot stays false so the inflater returns the new row
        // rather than parent. Passing parent still lets the row get matching LayoutParams.
        View root = inflater.inflate(R.layout.isd_list_item, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IsdListItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // of the block and its id is reported below.
        int id;
        missingId: {
            id = R.id.bracket_close;
            TextView bracketClose = rootView.findViewById(id);
            if (bracketClose == null) {
                break missingId;
            }

            id = R.id.id_country_flag;
            // findViewById is generic, so this assignment checks the type: a view with this id
            // that is not an ImageView causes a ClassCastException, not a null.
            ImageView idCountryFlag = rootView.findViewById(id);
            if (idCountryFlag == null) {
                break missingId;
            }

            id = R.id.isd_code;
            TextView isdCode = rootView.findViewById(id);
            if (isdCode == null) {
                break missingId;
            }

            id = R.id.isd_country_name;
            TextView isdCountryName = rootView.findViewById(id);
            if (isdCountryName == null) {
                break missingId;
            }

            id = R.id.isd_drodown_arrow;
            TextView isdDrodownArrow = rootView.findViewById(id);
            if (isdDrodownArrow == null) {
                break missingId;
            }

            id = R.id.linParent;
            LinearLayout linParent = rootView.findViewById(id);
            if (linParent == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a LinearLayout.
            return new IsdListItemBinding((LinearLayout) rootView, bracketClose, idCountryFlag,
                    isdCode, isdCountryName, isdDrodownArrow, linParent);
        }
        // The message carries the full resource name of the first missing id, e.g. one ending in
        // id/isd_code when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
