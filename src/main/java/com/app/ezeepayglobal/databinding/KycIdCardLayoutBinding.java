/*
 * Binds the kyc_id_card_layout layout: a single TextView found by id under a RelativeLayout root.
 * inflate builds the tree from R.layout.kyc_id_card_layout and passes the root to bind. bind
 * returns a binding only when that TextView exists; otherwise it throws with the resource name of
 * the missing id.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class KycIdCardLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textViewName;

    private KycIdCardLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView textViewName) {
        this.rootView = rootView;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KycIdCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycIdCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand, so bind receives it rather than
        // parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.kyc_id_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KycIdCardLayoutBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and its id is reported below.
        int id;
        missingId: {
            // The id textView_name is also used by ItemSelectCountryCurrencyBinding. The search
            // covers only this root and its descendants, so the two layouts do not interfere.
            id = R.id.textView_name;
            TextView textViewName = rootView.findViewById(id);
            if (textViewName == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a RelativeLayout.
            return new KycIdCardLayoutBinding((RelativeLayout) rootView, textViewName);
        }
        // The only id that can be reported here is textView_name, as its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
