/*
 * Binds the item_select_country_currency layout: a CircleImageView and a TextView under a
 * RelativeLayout root. inflate builds the tree from R.layout.item_select_country_currency and
 * hands its root to bind. bind looks up both children by id and constructs the binding only when
 * both exist; otherwise it throws, naming the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSelectCountryCurrencyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The layout must declare this view as a CircleImageView from the de.hdodenhof circleimageview
     * library. A plain ImageView with the same id would make the typed assignment in bind throw
     * ClassCastException.
     */
    @NonNull
    public final CircleImageView imageView;

    @NonNull
    public final TextView textViewName;

    private ItemSelectCountryCurrencyBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView imageView, @NonNull TextView textViewName) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectCountryCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectCountryCurrencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the new root. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_select_country_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectCountryCurrencyBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // of the block and its id is reported below.
        int id;
        missingId: {
            id = R.id.imageView;
            CircleImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // KycIdCardLayoutBinding uses the same id, textView_name. There is no clash, because
            // each bind searches only under the root it is given.
            id = R.id.textView_name;
            TextView textViewName = rootView.findViewById(id);
            if (textViewName == null) {
                break missingId;
            }

            // Throws ClassCastException unless the view given to bind is a RelativeLayout.
            return new ItemSelectCountryCurrencyBinding((RelativeLayout) rootView, imageView,
                    textViewName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
