/*
 * Lists payment channels for a spinner, each row showing a channel name and an icon loaded with
 * Glide into a circular image. A prompt channel named from a string resource is placed at index 0
 * of the list the adapter holds, and getView treats position 0 specially by hiding its image, so
 * the prompt appears as plain text while real channels at positions 1 and up show their icons.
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
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SelectChannelMoMoAdapter extends BaseAdapter {

    Context context;

    ArrayList<SelectChannelMoMoModel.ApiData.PayServices> spinnerList;

    LayoutInflater mInflater;

    public SelectChannelMoMoAdapter(Context cntxt, ArrayList<SelectChannelMoMoModel.ApiData.PayServices> rList) {
        this.context = cntxt;
        this.spinnerList = rList;
        this.mInflater = LayoutInflater.from(context);

        SelectChannelMoMoModel.ApiData.PayServices data1 = new SelectChannelMoMoModel.ApiData.PayServices();
        // Only the name is set; the prompt carries no icon of its own.
        data1.setName(context.getString(R.string.select_channel_name));

        // Inserted into the caller's own list (a new one when none is given), so channels start at
        // index 1.
        if (spinnerList!=null&&spinnerList.size()>0){
            spinnerList.add(0, data1);
        }else {
            ArrayList<SelectChannelMoMoModel.ApiData.PayServices> payServices = spinnerList != null ? spinnerList : new ArrayList<>();
            payServices.add(data1);
            this.spinnerList = payServices;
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
        // Every row reports id 0, so selection is identified by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a fresh row, so hiding the image at position 0 cannot leak into rows
        // at other positions.
        View v = mInflater.inflate(R.layout.item_select_country_currency, null);

        TextView textView = v.findViewById(R.id.textView_name);
        CircleImageView imageView= v.findViewById(R.id.imageView);

        // Position 0 is the prompt inserted by the constructor.
        if (position == 0){
            imageView.setVisibility(View.GONE);
        }
        textView.setText(spinnerList.get(position).getName());

        // Glide fetches the icon asynchronously and places it in the circular image when it
        // arrives.
        Glide.with(context).load(spinnerList.get(position).getIcon()).into(imageView);

        return v;
    }
}
