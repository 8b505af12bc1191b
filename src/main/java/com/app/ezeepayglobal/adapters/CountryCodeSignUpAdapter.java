/*
 * Lists country dialling codes for sign-up, binding each CountryCode's ISD code text, name and
 * flag image into a recycled row and reporting taps through IsdCallInterface. filterList can swap
 * the list the adapter reads; after that, getCount, getItem and getView all work on the new list,
 * and positions refer to it. Rows reuse a ViewHolder stored in the view's tag, so every bind must
 * reset each field, including the flag image.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.models.CountryCode;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CountryCodeSignUpAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<CountryCode> mCountryCodeArrayList;
    private ArrayList<CountryCode> mOldcountryCodeArrayList;
    private IsdCallInterface mCallback;

    public CountryCodeSignUpAdapter(Context context, ArrayList<CountryCode> isdCodeArrayList, IsdCallInterface callback) {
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
        // Only a fresh row looks up its child views; a recycled row takes the holder saved in its
        // tag, which avoids repeated findViewById calls.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.isd_list_item, null);
            holder = new ViewHolder();
            holder.linParent = view.findViewById(R.id.linParent);
            holder.txtTitle = view.findViewById(R.id.isd_code);
            holder.textCountryCode = view.findViewById(R.id.isd_country_name);
            holder.icon = view.findViewById(R.id.isd_drodown_arrow);
            holder.countryFlag = view.findViewById(R.id.id_country_flag);
            holder.bracketClose = view.findViewById(R.id.bracket_close);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.txtTitle.setText(mCountryCodeArrayList.get(i).getIsdCodeText());
        holder.textCountryCode.setText(mCountryCodeArrayList.get(i).getName());
        // The ISD code text is stored as the parent row's tag, so the click listener can read it
        // from the clicked view without going back to the list.
        holder.linParent.setTag(mCountryCodeArrayList.get(i).getIsdCodeText());
        holder.txtTitle.setTag(mCountryCodeArrayList.get(i).getIsdCodeText());
        holder.textCountryCode.setTag(mCountryCodeArrayList.get(i).getIsdCodeText());
        holder.countryFlag.setTag(mCountryCodeArrayList.get(i).getCountryFlag());
        holder.bracketClose.setTag(mCountryCodeArrayList.get(i).getIsdCodeText());

        // A null or empty flag clears the recycled image, so the row renders without a flag.
        // When loading fails, Glide shows the launcher icon instead.
        try {
            String flag = mCountryCodeArrayList.get(i).getCountryFlag();
            if (flag != null && !flag.isEmpty()) {
                Glide.with(mContext).load(flag).error(R.mipmap.ic_launcher).into(holder.countryFlag);
            } else {
                Glide.with(mContext).load((String) null).into(holder.countryFlag);
            }
        } catch (Exception ex){ }

        // A new listener is set on each bind, replacing the one from the row's previous position.
        // It passes the tag's ISD code and the position i in the list current at bind time, so
        // after filtering, i indexes the filtered list, not the original one.
        holder.linParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txt = (String) v.getTag();
                mCallback.isdCallInterface(txt, i);
            }
        });

        return view;
    }

    /**
     * The given list is used directly, not copied, so later changes to it show up on the next
     * redraw.
     */
    public void filterList(ArrayList<CountryCode> filteredList){
        mCountryCodeArrayList=filteredList;
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        TextView txtTitle, icon, textCountryCode, bracketClose;
        LinearLayout linParent;
        ImageView countryFlag;
    }
}
