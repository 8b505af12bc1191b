/*
 * Adapts a list of CountryCode entries for an AdapterView. Each row shows the ISD code, the
 * country name and a flag image fetched with Glide. Rows are recycled through a ViewHolder stored
 * in the row's tag. Every bind rewrites the row's text, tags, image and click listener, and a tap
 * passes the row's ISD code and position to IsdCallInterface. filterList replaces the displayed
 * list by reference and triggers a redraw, so the caller supplies the filtered entries.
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
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.models.CountryCode;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class IsdAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<CountryCode> mCountryCodeArrayList;
    private ArrayList<CountryCode> mOldcountryCodeArrayList;
    private IsdCallInterface mCallback;

    public IsdAdapter(Context context, ArrayList<CountryCode> object, IsdCallInterface interFaceObj) {
        this.mContext = context;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The inflater is fetched on every call. Only the inflation is skipped when a row is
        // recycled.
        LayoutInflater mInflater = (LayoutInflater)
                mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        final ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root element's layout_width and layout_height
            // attributes are not turned into layout params at this point.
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

        // Every bound view takes its values from the same entry. The code, name, bracket and
        // parent views carry the ISD code as their tag, while the flag view carries the flag
        // string.
        holder.txtTitle.setText(mCountryCodeArrayList.get(position).getIsdCode());
        holder.textCountryCode.setText(mCountryCodeArrayList.get(position).getName());
        // The parent's tag is the value the click listener sends, so it must be refreshed on every
        // bind to match the current entry.
        holder.linParent.setTag(mCountryCodeArrayList.get(position).getIsdCode());
        holder.txtTitle.setTag(mCountryCodeArrayList.get(position).getIsdCode());
        holder.textCountryCode.setTag(mCountryCodeArrayList.get(position).getIsdCode());
        holder.countryFlag.setTag(mCountryCodeArrayList.get(position).getCountryFlag());
        holder.bracketClose.setTag(mCountryCodeArrayList.get(position).getIsdCode());

        try {
            // An empty or null flag string clears the image, so a recycled row drops the previous
            // row's flag. A failed load shows the launcher icon.
            String flag = mCountryCodeArrayList.get(position).getCountryFlag();
            if (flag != null && !flag.isEmpty()) {
                Glide.with(mContext)
                        .load(mCountryCodeArrayList.get(position).getCountryFlag())
                        .error(R.mipmap.ic_launcher)
                        .into(holder.countryFlag);
            } else {
                Glide.with(mContext).load((String) null).into(holder.countryFlag);
            }
        } catch (Exception e) {
        }

        // The listener is replaced on each bind, so the reported position follows the current
        // list. For example, after filtering down to three entries, tapping the second row reports
        // 1, an index into the filtered list.
        holder.linParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = (String) v.getTag();
                mCallback.isdCallInterface(tag, position);
            }
        });
        return convertView;
    }

    public void filterList(ArrayList<CountryCode> countryNames){

        // The list is not copied, so changes the caller makes to countryNames later also show up
        // after the next redraw.
        this.mCountryCodeArrayList = countryNames;
        notifyDataSetChanged();

    }

    /**
     * Caches one row's child views. It is created once per inflated row and reached again through
     * the row's tag.
     */
    private static class ViewHolder {

        TextView txtTitle, textCountryCode, icon, bracketClose;

        LinearLayout linParent;

        ImageView countryFlag;
    }
}
