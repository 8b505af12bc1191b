/*
 * Supplies a spinner with add-money channels, showing each channel's name in the shared
 * country/currency row layout. When the caller's list is non-empty, the constructor inserts a
 * prompt entry named from a string resource into that same list at index 0, so the list grows by
 * one and real channels sit at positions 1 and up.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.models.SelectChannelMoMoModel;

import java.util.ArrayList;

public class SelectAddMoneyChannelAdapter extends BaseAdapter {

    Context context;

    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> spinnerList;

    LayoutInflater mInflater;

    public SelectAddMoneyChannelAdapter(Context cntxt, ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> rList) {
        this.context = cntxt;
        this.spinnerList = rList;
        this.mInflater = LayoutInflater.from(context);

        SelectChannelMoMoModel.ApiData.AddMoneyService data1 = new SelectChannelMoMoModel.ApiData.AddMoneyService();
        // Only the name is set on the prompt entry, since getView reads nothing else.
        data1.setName(context.getString(R.string.select_channel_name));

        if (spinnerList!=null&&spinnerList.size()>0){
            spinnerList.add(0, data1);
        }else {
            ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> payServices = new ArrayList<>();
            payServices.add(data1);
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
        // Every row reports id 0; use getItem(position) to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated per call without a parent; this adapter leaves the layout's
        // image view untouched.
        View v = mInflater.inflate(R.layout.item_select_country_currency, null);

        TextView textView = v.findViewById(R.id.textView_name);

        textView.setText(spinnerList.get(position).getName());

        return v;
    }
}
