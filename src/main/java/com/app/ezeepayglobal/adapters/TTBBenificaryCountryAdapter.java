/*
 * Lists pay services, each shown by name and icon, and reports a tap on a row to a
 * CountryCodeInterface callback with that row's name and position. getView reuses recycled rows
 * through a ViewHolder stored as the row's tag, then refills the text, tags, icon and click
 * listener on every call. filterList swaps the backing list and asks the attached view to redraw,
 * so positions sent to the callback afterwards index into the filtered list, not the full one.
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
import com.app.ezeepayglobal.models.SelectChannelMoMoModel;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TTBBenificaryCountryAdapter extends BaseAdapter {
    /**
     * Backing list, replaced as a whole by filterList; getCount, getItem and getView all read
     * whichever list was set last.
     */
    private ArrayList<SelectChannelMoMoModel.ApiData.PayServices> mCountryCodeArrayList;
    private CountryCodeInterface mCallback;
    private Context mContext;

    public TTBBenificaryCountryAdapter(Context applicationContext, ArrayList<SelectChannelMoMoModel.ApiData.PayServices> mCountryCodeArrayList, CountryCodeInterface callback) {
        this.mContext = applicationContext;
        this.mCountryCodeArrayList = mCountryCodeArrayList;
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
    public long getItemId(int position) {
        // The id is just the position, so an id points at a different service once filterList
        // changes the list.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder;
        // With no recycled row, inflate one and cache its child lookups in a holder; otherwise
        // reuse the cached holder and skip findViewById.
        if (view == null) {

            view = inflater.inflate(R.layout.gv_country_code_layout, null);
            holder = new ViewHolder();

            holder.linParent = view.findViewById(R.id.linParent);
            holder.textCountryCode = view.findViewById(R.id.isd_country_name);
            holder.imageView = view.findViewById(R.id.imageView);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Set item views based on your views and data model
        holder.textCountryCode.setText(mCountryCodeArrayList.get(position).getName());
        // The row's tag holds the service name, which the click listener reads back as the string
        // it passes to the callback.
        holder.linParent.setTag(mCountryCodeArrayList.get(position).getName());
        holder.textCountryCode.setTag(mCountryCodeArrayList.get(position).getName());
        holder.imageView.setTag(mCountryCodeArrayList.get(position).getIcon());
        // Glide loads the icon asynchronously, and a new load into a reused image view takes the
        // place of the earlier request for that view.
        Glide.with(mContext).load(mCountryCodeArrayList.get(position).getIcon()).into(holder.imageView);

        holder.linParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view is linParent, whose tag was set to the name just above, so the
                // String cast matches what was stored.
                String getCountryCode = (String) view.getTag();

                // position is the value captured at this bind; a reused row gets a new listener on
                // each getView, so it reports the position it now shows.
                mCallback.isCountryCodeInterface(getCountryCode, position);
            }
        });
        return view;
    }

    private static class ViewHolder {
        LinearLayout linParent;
        TextView textCountryCode;
        CircleImageView imageView;
    }

    /**
     * Keeps the given list by reference rather than copying it; notifyDataSetChanged makes the
     * view query getCount and getView again.
     */
    public void filterList(ArrayList<SelectChannelMoMoModel.ApiData.PayServices> filteredList) {
        mCountryCodeArrayList = filteredList;
        notifyDataSetChanged();
    }
}
