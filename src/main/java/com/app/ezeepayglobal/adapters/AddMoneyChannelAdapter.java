/*
 * Backs a spinner of add-money channels that starts with a prompt row. The constructor puts a
 * prompt service, named from a string resource, at index 0. Each row then shows a channel name
 * with its icon loaded by Glide, and the prompt row hides its image.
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

public class AddMoneyChannelAdapter extends BaseAdapter {
    LayoutInflater mInflater;
    Context context;
    private ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> mResult;

    public AddMoneyChannelAdapter(Context context, ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> mResult
    ) {
        this.context = context;
        this.mResult = mResult;
        mInflater = LayoutInflater.from(context);
        SelectChannelMoMoModel.ApiData.AddMoneyService addMoneyChannelType = new SelectChannelMoMoModel.ApiData.AddMoneyService();
        addMoneyChannelType.setName(context.getString(R.string.select_channel_name));

        // The prompt goes into the caller's list at index 0 (into a new list when none is given),
        // so real channels start at index 1.
        if (mResult != null && mResult.size() > 0) {
            mResult.add(0, addMoneyChannelType);
        } else {
            // A null list is replaced by a new one. An empty caller list is reused, so the prompt
            // goes into the caller's own list, which then holds one entry.
            this.mResult = mResult != null ? mResult : new ArrayList<>();
            this.mResult.add(addMoneyChannelType);
        }

    }

    @Override
    public int getCount() {
        return mResult.size();
    }

    @Override
    public Object getItem(int i) {
        return mResult.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so selections must be read by position, with 0 being the prompt.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call, and the recycled view passed in is not reused.
        view = mInflater.inflate(R.layout.item_select_country_currency, null);
        TextView countryName = view.findViewById(R.id.textView_name);
        CircleImageView mImgFlagIcon = view.findViewById(R.id.imageView);
        if (i == 0) {
            mImgFlagIcon.setVisibility(View.GONE);
        }
        countryName.setText(mResult.get(i).getName());
        Glide.with(context).load(mResult.get(i).getIcon()).into(mImgFlagIcon);
        return view;
    }
}
