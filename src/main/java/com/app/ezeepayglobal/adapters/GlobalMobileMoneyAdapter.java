/*
 * Lists global mobile money pay services in recycled rows, each showing the entry's name and an
 * icon loaded with Glide, and reports taps through CountryCodeInterface. filterList swaps the list
 * the adapter reads; after that, counts, items and click positions all refer to the new list. A
 * ViewHolder kept in each row's tag lets recycled rows skip view lookups.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.interfaces.CountryCodeInterface;
import com.app.ezeepayglobal.models.GlobalMoMoCountryModel;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class GlobalMobileMoneyAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<GlobalMoMoCountryModel.ApiData.PayServices> mCountryCodeArrayList;
    private CountryCodeInterface mCallback;

    public GlobalMobileMoneyAdapter(Context context, ArrayList<GlobalMoMoCountryModel.ApiData.PayServices> isdCodeArrayList, CountryCodeInterface callback) {
        this.mContext = context;
        this.mCountryCodeArrayList = isdCodeArrayList;
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        return mCountryCodeArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return mCountryCodeArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only a fresh row inflates the layout and finds its children. A recycled row reuses the
        // holder from its tag, so each bind below must overwrite every field it shows.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.gv_country_code_layout, null);
            holder = new ViewHolder();
            holder.linParent = view.findViewById(R.id.linParent);
            holder.textCountryCode = view.findViewById(R.id.isd_country_name);
            holder.imageView = view.findViewById(R.id.imageView);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.textCountryCode.setText(mCountryCodeArrayList.get(i).getName());
        // The name stored as the parent's tag is what the click listener sends to the callback.
        holder.linParent.setTag(mCountryCodeArrayList.get(i).getName());
        holder.textCountryCode.setTag(mCountryCodeArrayList.get(i).getName());
        holder.imageView.setTag(mCountryCodeArrayList.get(i).getIcon());

        Glide.with(mContext).load(mCountryCodeArrayList.get(i).getIcon()).into(holder.imageView);


        // Each bind replaces the row's listener. The listener passes the tag's name and i, the
        // index in the list current at bind time, which after filterList is the filtered list.
        holder.linParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txt = (String) v.getTag();
                mCallback.isCountryCodeInterface(txt, i);
            }
        });

        return view;
    }

    /**
     * The given list is kept as it is, not copied, and the view is redrawn from it.
     */
    public void filterList(ArrayList<GlobalMoMoCountryModel.ApiData.PayServices> filteredList){
        mCountryCodeArrayList=filteredList;
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        LinearLayout linParent;
        TextView textCountryCode;
        CircleImageView imageView;
    }
}
