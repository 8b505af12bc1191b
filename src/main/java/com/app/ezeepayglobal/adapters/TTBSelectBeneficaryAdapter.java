/*
 * Lists beneficiary types by their text in the shared country-code row layout, with no icon, and
 * passes the tapped text and position to an IsdCallInterface callback. A ViewHolder kept as each
 * row's tag avoids repeated view lookups on reuse. filterList replaces the list the adapter reads,
 * so positions sent after filtering refer to the new list.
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
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.models.BeneficiaryTypeModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TTBSelectBeneficaryAdapter extends BaseAdapter {
    /**
     * Backing list; every adapter method reads the reference last set by the constructor or
     * filterList.
     */
    private ArrayList<BeneficiaryTypeModel> arrayList;
    private IsdCallInterface mCallback;
    private Context mContext;

    public TTBSelectBeneficaryAdapter(Context applicationContext, ArrayList<BeneficiaryTypeModel> arrayList, IsdCallInterface IsdCallInterface) {
        this.mContext = applicationContext;
        this.arrayList = arrayList;
        this.mCallback = IsdCallInterface;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder;
        // Only a brand-new row is inflated and given a holder; a recycled row brings back its
        // holder through getTag.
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
        holder.textCountryCode.setText(arrayList.get(position).getText());
        // The image view is hidden on each bind because beneficiary types have no icon.
        holder.imageView.setVisibility(View.GONE);
        // The type's text stored as the row's tag is the string the click handler reads and sends
        // to the callback.
        holder.linParent.setTag(arrayList.get(position).getText());
        holder.textCountryCode.setTag(arrayList.get(position).getText());
        holder.linParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // view is linParent, tagged with the text above, so the cast yields the displayed
                // text.
                String getCountryCode = (String) view.getTag();

                mCallback.isdCallInterface(getCountryCode, position);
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
     * Stores the given list by reference and notifies the view so it rebuilds its rows from the
     * new contents.
     */
    public void filterList(ArrayList<BeneficiaryTypeModel> filteredList) {
        arrayList = filteredList;
        notifyDataSetChanged();
    }
}
