/*
 * Backs a spinner of beneficiary relationships, headed by a prompt row whose name comes from a
 * string resource. Each row is freshly inflated and shows only the document name field, with the
 * layout's image hidden.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.models.BeneficiaryTypeModel;

import java.util.ArrayList;

public class BeneficaryRelationshipAdapter extends BaseAdapter {
    LayoutInflater mInflater;
    Context context;
    ArrayList<BeneficiaryTypeModel> spinnerList;

    public BeneficaryRelationshipAdapter(Context context, ArrayList<BeneficiaryTypeModel> spinnerListS
    ) {
        this.context = context;
        this.spinnerList = spinnerListS;
        mInflater = LayoutInflater.from(context);
        BeneficiaryTypeModel beneficiaryTypeModel = new BeneficiaryTypeModel();
        beneficiaryTypeModel.setDoc_Name(context.getString(R.string.select_bebeficary_relationship));
        // The prompt is inserted into the caller's own list, or into a new list when none is given. Real
        // relationships then start at index 1, and building a second adapter on the same list adds
        // a second prompt.
        if (spinnerList != null && spinnerList.size() > 0) {
            spinnerList.add(0, beneficiaryTypeModel);
        } else {
            // Unlike a null list, an empty caller list is kept. The prompt then lands in the
            // caller's own list, which holds one entry.
            if (spinnerList == null) {
                spinnerList = new ArrayList<>();
            }
            spinnerList.add(beneficiaryTypeModel);
        }

    }

    @Override
    public int getCount() {
        return spinnerList.size();
    }

    @Override
    public Object getItem(int i) {
        return spinnerList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so the chosen entry is read by position, with 0 meaning the
        // prompt.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view passed in is ignored, and a new row is inflated on each call.
        view = mInflater.inflate(R.layout.item_select_country_currency, null);
        TextView countryName = view.findViewById(R.id.textView_name);
        ImageView mImgFlagIcon = view.findViewById(R.id.imageView);
        mImgFlagIcon.setVisibility(View.GONE);
        // Relationship rows reuse BeneficiaryTypeModel, so their label is read through
        // getDoc_Name, the same as the prompt's.
        countryName.setText(spinnerList.get(i).getDoc_Name());
        return view;

    }
}
