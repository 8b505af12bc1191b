/*
 * Wraps the kyc_gender_spinner_item layout. Its root is itself a TextView with no children to look
 * up, so the binding holds only that root, and bind just checks and casts the view it is given.
 */
package com.app.ezeepayglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.ezeepayglobal.R;

public final class KycGenderSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private KycGenderSpinnerItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static KycGenderSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycGenderSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the TextView itself reaches bind; attaching requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.kyc_gender_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KycGenderSpinnerItemBinding bind(@NonNull View rootView) {
        // With no findViewById calls, nothing else in bind dereferences rootView, so this explicit
        // check is what rejects a null argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView, for example a container
        // wrapping one.
        return new KycGenderSpinnerItemBinding((TextView) rootView);
    }
}
