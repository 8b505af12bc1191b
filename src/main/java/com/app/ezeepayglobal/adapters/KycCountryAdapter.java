/*
 * Lists CountryCode entries for a KYC country picker. Each row shows the ISD code, the country
 * name and a Glide-loaded flag. Rows are recycled through a ViewHolder kept in the row's tag, and
 * every bind refreshes the text, tags, image and listener. A tap sends the row's ISD code and
 * position to KycCountryInterface. The constructor also keeps a separate list holding the initial
 * entries, and filterList swaps only the displayed list.
 */
package com.app.ezeepayglobal.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.interfaces.KycCountryInterface;
import com.app.ezeepayglobal.models.CountryCode;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class KycCountryAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<CountryCode> mCountryCodeArrayList;
    /**
     * This list is filled once in the constructor with the entries given at that time. filterList
     * leaves it unchanged.
     */
    private ArrayList<CountryCode> mOldcountryCodeArrayList;
    private KycCountryInterface mCallback;

    public KycCountryAdapter(Context context, ArrayList<CountryCode> object, KycCountryInterface interFaceObj) {
        this.mContext = context;
        this.mCountryCodeArrayList = object;
        this.mCallback = interFaceObj;
        // This must run after mCountryCodeArrayList is assigned, because addAll copies from it. A
        // null list argument throws a NullPointerException at that copy.
        mOldcountryCodeArrayList = new ArrayList<>();
        // addAll copies element references, so this list is separate from the caller's, but both
        // share the same CountryCode objects.
        mOldcountryCodeArrayList.addAll(mCountryCodeArrayList);
    }

    @Override
    public int getCount() {
        // The count follows the current display list, which is either the constructor's list or
        // the last one passed to filterList.
        return mCountryCodeArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCountryCodeArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater)
                mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        final ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the root's layout width and height attributes are not applied
            // when the row is inflated.
            convertView = mInflater.inflate(R.layout.isd_list_item, null);
            holder = new ViewHolder();

            holder.linParent = convertView.findViewById(R.id.linParent);
            holder.txtTitle = convertView.findViewById(R.id.isd_code);
            holder.textCountryCode = convertView.findViewById(R.id.isd_country_name);
            holder.icon = convertView.findViewById(R.id.isd_drodown_arrow);
            holder.countryFlag = convertView.findViewById(R.id.id_country_flag);
            holder.bracketClose = convertView.findViewById(R.id.bracket_close);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every text and tag comes from the current entry. The code, name, bracket and parent
        // views are tagged with the ISD code, and the flag view is tagged with the flag string.
        holder.txtTitle.setText(mCountryCodeArrayList.get(position).getIsdCode());
        holder.textCountryCode.setText(mCountryCodeArrayList.get(position).getName());
        // The click listener reads this tag, so it carries the ISD code that the tap reports.
        holder.linParent.setTag(mCountryCodeArrayList.get(position).getIsdCode());
        holder.txtTitle.setTag(mCountryCodeArrayList.get(position).getIsdCode());
        holder.textCountryCode.setTag(mCountryCodeArrayList.get(position).getIsdCode());
        holder.countryFlag.setTag(mCountryCodeArrayList.get(position).getCountryFlag());
        holder.bracketClose.setTag(mCountryCodeArrayList.get(position).getIsdCode());

        try {
            // An empty or null flag clears the image so a recycled row drops its old flag.
            // A failed load shows the launcher icon.
            String flag = mCountryCodeArrayList.get(position).getCountryFlag();
            if (flag != null && !flag.isEmpty()) {
                Glide.with(mContext)
                        .load(flag)
                        .error(R.mipmap.ic_launcher)
                        .into(holder.countryFlag);
            } else {
                Glide.with(mContext).load((String) null).into(holder.countryFlag);
            }
        } catch (Exception e) {
        }

        // The listener is set again on each bind so the position matches the list shown now. For
        // example, a tap on row 0 after filtering reports 0 within the filtered list.
        holder.linParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = (String) v.getTag();
                mCallback.isdKycInterface(tag, position);
            }
        });
        return convertView;
    }

    public void filterList(ArrayList<CountryCode> countryNames){

        // The list is stored by reference without a copy, and the redraw then shows its entries.
        this.mCountryCodeArrayList = countryNames;
        notifyDataSetChanged();

    }

    /**
     * Holds one row's child views, which are looked up once at inflation and retrieved from the
     * row tag afterwards.
     */
    private static class ViewHolder {

        TextView txtTitle, textCountryCode, icon, bracketClose;

        LinearLayout linParent;

        ImageView countryFlag;
    }
}
