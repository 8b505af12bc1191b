/*
 * Presents bank names from TTBBankListModel using convertView recycling with a ViewHolder: when a
 * row is first built its views are looked up once and the holder is stored as the view's tag, and
 * later calls reuse it. Each row shows the bank name with its image hidden, and tapping a row
 * reports the bank name and its position through IsdCallInterface. filterList swaps in another
 * list and refreshes the views.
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
import com.app.ezeepayglobal.models.TTBBankListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TTBBankListAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<TTBBankListModel.ApiData> arrayList;
    /**
     * Receives the bank name and list position of a tapped row.
     */
    private IsdCallInterface mCallback;

    public TTBBankListAdapter(Context context, ArrayList<TTBBankListModel.ApiData> arrayList,
                              IsdCallInterface callback) {
        this.mContext = context;
        this.arrayList = arrayList;
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Unlike the spinner adapters, the id is the position, so it shifts when filterList
        // replaces the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;

        // convertView is null only when no recycled row is available; then the layout is inflated
        // and its views found once.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) mContext.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.gv_country_code_layout, null);
            mViewHolder=new ViewHolder();

            mViewHolder.linParent       = convertView.findViewById(R.id.linParent);
            mViewHolder.textCountryCode = convertView.findViewById(R.id.isd_country_name);
            mViewHolder.imageView       = convertView.findViewById(R.id.imageView);

            // Storing the holder on the view lets the else branch skip findViewById for recycled
            // rows.
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mViewHolder.textCountryCode.setText(arrayList.get(position).getBankName());
        // Set on every bind so a recycled row never shows an image.
        mViewHolder.imageView.setVisibility(View.GONE);

        // The bank name travels to the click listener as the parent layout's tag.
        mViewHolder.linParent.setTag(arrayList.get(position).getBankName());
        mViewHolder.textCountryCode.setTag(arrayList.get(position).getBankName());

        // Reassigned on each call because a recycled row must report its new position, not the one
        // it was first built for.
        mViewHolder.linParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tagName= (String) v.getTag();
                // position indexes the list held at the time of this getView, so after filterList
                // it refers to the filtered list, not the full one.
                mCallback.isdCallInterface(tagName,position);
            }
        });

        return convertView;
    }

    private static class ViewHolder {
        LinearLayout linParent;
        TextView textCountryCode;
        CircleImageView imageView;
    }

    /**
     * Keeps the given list by reference and triggers a redraw; from then on the callback's
     * positions follow the new list.
     */
    public void filterList(ArrayList<TTBBankListModel.ApiData> filteredList){
        this.arrayList=filteredList;
        notifyDataSetChanged();
    }
}
