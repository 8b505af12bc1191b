/*
 * Backs a spinner of remittance purposes, headed by a prompt row whose value comes from a string
 * resource. Each row is freshly inflated and shows the entry's value, with the layout's image
 * hidden.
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
import com.app.ezeepayglobal.models.TTBBeneficaryModel;

import java.util.ArrayList;

public class BeneficiaryRemittancePurposeAdapter extends BaseAdapter {
    LayoutInflater mInflater;
    Context context;
    ArrayList<TTBBeneficaryModel.ApiData.Result.ResultData> spinnerList;

    public BeneficiaryRemittancePurposeAdapter(Context context, ArrayList<TTBBeneficaryModel.ApiData.Result.ResultData> spinnerListS
    ) {
        this.context = context;
        this.spinnerList = spinnerListS;
        mInflater = LayoutInflater.from(context);
        // The prompt is a bare entry with only its value set, which is the field getView displays.
        TTBBeneficaryModel.ApiData.Result.ResultData beneficiaryTypeModel = new TTBBeneficaryModel.ApiData.Result.ResultData();
        beneficiaryTypeModel.setValue(context.getString(R.string.sender_remittance_purpose));
        // The prompt is placed at index 0 of the caller's list, or of a new list when none is
        // given. Real purposes then begin at index 1, and a second adapter built over the same
        // list inserts another prompt.
        if (spinnerList != null && spinnerList.size() > 0) {
            spinnerList.add(0, beneficiaryTypeModel);
        } else {
            // An empty caller list is kept rather than replaced. The prompt is then added to the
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
        // Every row reports id 0, so the chosen purpose is read by position, with 0 meaning the
        // prompt.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The view passed in is not reused, and a new row is inflated on each call.
        view = mInflater.inflate(R.layout.item_select_country_currency, null);
        TextView countryName = view.findViewById(R.id.textView_name);
        ImageView mImgFlagIcon = view.findViewById(R.id.imageView);
        mImgFlagIcon.setVisibility(View.GONE);
        countryName.setText(spinnerList.get(i).getValue());
        return view;



    }
}
