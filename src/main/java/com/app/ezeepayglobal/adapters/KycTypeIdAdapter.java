/*
 * Supplies a spinner with KYC ID types. An entry built from the select_id_type string is placed
 * first, so index 0 is always that prompt. Each row is inflated anew and shows the document name
 * of its entry.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.models.KycSenderIdTypeModel;

import java.util.ArrayList;

public class KycTypeIdAdapter extends BaseAdapter {

    ArrayList<KycSenderIdTypeModel> spinnerList;

    Context context;

    LayoutInflater mInflater;

    public KycTypeIdAdapter(Context context, ArrayList<KycSenderIdTypeModel> spinnerList) {
        this.context = context;
        this.spinnerList = spinnerList;
        mInflater = LayoutInflater.from(context);
        // The prompt model has only its document name set, taken from the string resource.
        KycSenderIdTypeModel kycSenderIdTypeModel = new KycSenderIdTypeModel();
        kycSenderIdTypeModel.setDoc_Name(context.getString(R.string.select_id_type));
        if (spinnerList != null && spinnerList.size() > 0) {
            // The prompt is added to the caller's list itself, which therefore gains one entry. A
            // second adapter on the same list would add another prompt.
            spinnerList.add(0, kycSenderIdTypeModel);
        } else {
            // For null or empty input, a new one-entry list holding just the prompt is used, so
            // getCount returns 1.
            ArrayList<KycSenderIdTypeModel> arrayList = new ArrayList<>();
            arrayList.add(kycSenderIdTypeModel);
            this.spinnerList = arrayList;
        }


    }

    @Override
    public int getCount() {
        return spinnerList.size();
    }

    @Override
    public Object getItem(int position) {
        return spinnerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All items share id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        // No view is recycled here, because each row is inflated from the layout again.
        rowView = mInflater.inflate(R.layout.kyc_id_card_layout, null);
        TextView name = rowView.findViewById(R.id.textView_name);
        name.setText(spinnerList.get(position).getDoc_Name());

        return rowView;
    }
}
