/*
 * Backs a spinner of beneficiary KYC document types, led by a prompt row whose name comes from a
 * string resource. Every row shows only the document name, with the layout's image hidden.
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

public class BeneficaryKycTypeAdapter extends BaseAdapter {
    LayoutInflater mInflater;
    Context context;
    ArrayList<BeneficiaryTypeModel> spinnerList;

    public BeneficaryKycTypeAdapter(Context context, ArrayList<BeneficiaryTypeModel> spinnerListS
    ) {
        this.context = context;
        this.spinnerList = spinnerListS;
        mInflater = LayoutInflater.from(context);
        BeneficiaryTypeModel beneficiaryTypeModel = new BeneficiaryTypeModel();
        beneficiaryTypeModel.setDoc_Name(context.getString(R.string.select_bebeficary_kycType));
        // A non-empty caller list gets the prompt inserted at index 0, which moves real types up
        // to index 1. A null or empty list is replaced by a new list holding just the prompt, so
        // the caller's empty list is left untouched.
        if (spinnerList != null && spinnerList.size() > 0) {
            spinnerList.add(0, beneficiaryTypeModel);
        } else {
            spinnerList = new ArrayList<>();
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
        // Every row reports id 0, so selections are read by position.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = mInflater.inflate(R.layout.item_select_country_currency, null);
        TextView countryName = view.findViewById(R.id.textView_name);
        ImageView mImgFlagIcon = view.findViewById(R.id.imageView);
        mImgFlagIcon.setVisibility(View.GONE);
        countryName.setText(spinnerList.get(i).getDoc_Name());


        return view;
    }
}
