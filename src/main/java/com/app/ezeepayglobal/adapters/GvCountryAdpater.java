/*
 * Backs an AdapterView of country names. Each row shows one country's name, and tapping a row
 * reports that name and its position to the IsdCallInterface callback given at construction. The
 * adapter shows the list it was handed, without copying it. filterList swaps in another list and
 * asks the view to redraw, so the caller does the filtering itself.
 */
package com.app.ezeepayglobal.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.models.GVCountryModel;

import java.util.ArrayList;

public class GvCountryAdpater extends BaseAdapter {

    private Context mContext;
    private ArrayList<GVCountryModel.GVCountries> mCountryCodeArrayList;
    private IsdCallInterface mCallback;

    public GvCountryAdpater(Context context, ArrayList<GVCountryModel.GVCountries> object, IsdCallInterface interFaceObj) {
        this.mContext = context;
        // Only the reference is stored, so later changes the caller makes to this list appear on
        // the next redraw.
        this.mCountryCodeArrayList = object;
        this.mCallback = interFaceObj;
    }

    @Override
    public int getCount() {
        return mCountryCodeArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCountryCodeArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only identifies the same country while the list
        // stays unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater)
                mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        final ViewHolder holder;
        // A row is inflated only when there is no recycled view. The ViewHolder kept in the row's
        // tag saves the findViewById lookups on reused rows.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gv_country_code_layout, null);
            holder = new ViewHolder();

            holder.linParent = convertView.findViewById(R.id.linParent);
            holder.textCountryCode = convertView.findViewById(R.id.isd_country_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textCountryCode.setText(mCountryCodeArrayList.get(position).getCountry());
        // The country name goes into the parent's tag because the click listener reads the value
        // it reports back from the clicked view.
        holder.linParent.setTag(mCountryCodeArrayList.get(position).getCountry());
        holder.textCountryCode.setTag(mCountryCodeArrayList.get(position).getCountry());

        // A fresh listener is set on every bind and replaces the recycled row's old one, so the
        // position it reports is the row's current position.
        holder.linParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = (String) v.getTag();
                mCallback.isdCallInterface(tag, position);
            }
        });
        return convertView;
    }

    public void filterList(ArrayList<GVCountryModel.GVCountries> countryNames){

        // After this call, clicked positions index into countryNames, not the earlier list. For
        // example, a tap on the first filtered row reports 0.
        this.mCountryCodeArrayList = countryNames;
        notifyDataSetChanged();

    }

    private static class ViewHolder {

        TextView textCountryCode;

        LinearLayout linParent;

    }
}
