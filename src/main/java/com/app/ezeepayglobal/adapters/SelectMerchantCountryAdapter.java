/*
 * Provides merchant country entries to a spinner, showing each element's text in the shared
 * country/currency row with its circular image hidden. When the list passed in is non-empty, the
 * constructor inserts a prompt entry with fixed English text at index 0 of that list, so real
 * merchants start at position 1 and the caller's list grows by one.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.models.MerchantCountryListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SelectMerchantCountryAdapter extends BaseAdapter {

    Context context;

    ArrayList<MerchantCountryListModel.ApiData> spinnerList;

    LayoutInflater mInflater;

    public SelectMerchantCountryAdapter(Context cntxt, ArrayList<MerchantCountryListModel.ApiData> rList) {
        this.context = cntxt;
        this.spinnerList = rList;
        this.mInflater = LayoutInflater.from(context);

        MerchantCountryListModel.ApiData data = new MerchantCountryListModel.ApiData();
        // The prompt text is a literal here, unlike the resource-based prompts of the other
        // selectors.
        data.setText("Select Merchant Name");

        if (spinnerList!=null&&spinnerList.size()>0){
            spinnerList.add(0, data);
        }else {
            ArrayList<MerchantCountryListModel.ApiData> arrayList = new ArrayList<>();
            arrayList.add(data);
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
        // Every row reports id 0; use the position to identify a selection.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on each call; convertView is not reused.
        View v = mInflater.inflate(R.layout.item_select_country_currency, null);

        TextView textView = v.findViewById(R.id.textView_name);
        CircleImageView imageView= v.findViewById(R.id.imageView);
        imageView.setVisibility(View.GONE);

        textView.setText(spinnerList.get(position).getText());

        return v;
    }
}
