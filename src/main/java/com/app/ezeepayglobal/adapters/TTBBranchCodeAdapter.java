/*
 * Lists bank branch names in the shared country-code row layout with the icon hidden, and sends
 * the tapped branch name and its position to a TTBBranchCodeInterface callback. Rows are reused
 * through a ViewHolder kept in the row's tag. filterList replaces the backing list, so positions
 * reported after filtering refer to the filtered list.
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
import com.app.ezeepayglobal.interfaces.TTBBranchCodeInterface;
import com.app.ezeepayglobal.models.TTBBranchCodeModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TTBBranchCodeAdapter extends BaseAdapter {

    /**
     * Backing list; filterList swaps in a new reference, and every adapter method reads the
     * current one.
     */
    private ArrayList<TTBBranchCodeModel.ApiData> apiDataArrayList;
    private TTBBranchCodeInterface ttbBranchCodeInterface;
    private Context mContext;

    public TTBBranchCodeAdapter(Context applicationContext, ArrayList<TTBBranchCodeModel.ApiData> apiDataArrayList, TTBBranchCodeInterface ttbBranchCodeInterface) {
        this.mContext=applicationContext;
        this.apiDataArrayList=apiDataArrayList;
        this.ttbBranchCodeInterface=ttbBranchCodeInterface;
    }

    @Override
    public int getCount() {
        return apiDataArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return apiDataArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ViewHolder holder;
        // Inflate and cache the child views only when no recycled row is offered; a reused row
        // already carries its holder as its tag.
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
        holder.textCountryCode.setText(apiDataArrayList.get(position).getBankBranchName());
        // Branches have no icon, so the layout's image view is hidden on every bind, including on
        // reused rows.
        holder.imageView.setVisibility(View.GONE);
        // The branch name stored as the row's tag is what the click handler sends to the callback.
        holder.linParent.setTag(apiDataArrayList.get(position).getBankBranchName());
        holder.textCountryCode.setTag(apiDataArrayList.get(position).getBankBranchName());
        // A fresh listener is set on each bind so a reused row reports its current position rather
        // than the one it was first built for.
        holder.linParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String getCountryCode = (String) view.getTag();

                ttbBranchCodeInterface.ttbBranchCodeInterface(getCountryCode, position);
            }
        });
        return view;
    }

    private static class ViewHolder {
        TextView textCountryCode;
        LinearLayout linParent;
        CircleImageView imageView;
    }

    /**
     * The list is held by reference, not copied; notifyDataSetChanged makes the view ask for the
     * count and rows again.
     */
    public void filterList(ArrayList<TTBBranchCodeModel.ApiData> filteredList) {
        apiDataArrayList = filteredList;
        notifyDataSetChanged();
    }
}
