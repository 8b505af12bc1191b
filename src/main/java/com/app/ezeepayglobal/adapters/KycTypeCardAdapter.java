/*
 * Supplies a spinner with KYC card types. A prompt entry built from the select_card_type string is
 * placed at index 0, so the first row shown is always that prompt. Each row is inflated fresh and
 * displays only the entry's document name.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.models.KycSenderCardTypeModel;

import java.util.ArrayList;

public class KycTypeCardAdapter extends BaseAdapter {

    ArrayList<KycSenderCardTypeModel> spinnerList;
    Context context;
    LayoutInflater mInflater;

    public KycTypeCardAdapter(Context context, ArrayList<KycSenderCardTypeModel> spinnerList) {
        this.context = context;
        this.spinnerList = spinnerList;
        mInflater = LayoutInflater.from(context);

        // The prompt is a model with only its document name set.
        KycSenderCardTypeModel kycSenderCardTypeModel = new KycSenderCardTypeModel();
        kycSenderCardTypeModel.setDoc_Name(context.getString(R.string.select_card_type));
        if (spinnerList != null && spinnerList.size() > 0) {

            // This inserts into the caller's own list, which grows by one. Building a second
            // adapter on the same list would add a second prompt.
            spinnerList.add(0, kycSenderCardTypeModel);
        } else {
            // A null or empty input is replaced by a new list holding only the prompt. For
            // example, an empty list gives getCount() of 1, and the spinner shows just the prompt.
            ArrayList<KycSenderCardTypeModel> arrayList = new ArrayList<>();
            arrayList.add(kycSenderCardTypeModel);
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
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        // convertView is not used, so each call inflates a new row.
        rowView = mInflater.inflate(R.layout.kyc_id_card_layout, null);
        TextView name = rowView.findViewById(R.id.textView_name);
        name.setText(spinnerList.get(position).getDoc_Name());

        return rowView;
    }
}
