/*
 * Shows a searchable list of countries, each row a flag image loaded with Glide and the country
 * name. FullList is a snapshot taken at construction. Filtering always searches that snapshot and
 * then replaces the contents of dataSet, which is the list the caller passed in and the one the
 * rows are drawn from.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.models.CountryCodeModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyViewHolder> implements Filterable {
    private ArrayList<CountryCodeModel> dataSet;
    private ArrayList<CountryCodeModel> FullList;
    Context context;

    @Override
    public Filter getFilter() {
        return Searched_Filter;
    }

    /**
     * A null or empty query restores every country. Otherwise a country matches when its
     * lower-cased name contains the lower-cased, trimmed query. Example: " IND " becomes "ind",
     * which matches India and Indonesia.
     */
    private Filter Searched_Filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            List<CountryCodeModel> FilteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                FilteredList.addAll(FullList);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (CountryCodeModel stringData : FullList) {
                    if (stringData.getName().toLowerCase().contains(filterPattern)) {
                        FilteredList.add(stringData);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = FilteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // dataSet is emptied and refilled rather than reassigned, so the caller's list object
            // changes as well. Because FullList is a separate copy, earlier filters never shrink
            // later searches.
            dataSet.clear();
            dataSet.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    public FilterAdapter(Context context, ArrayList<CountryCodeModel> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
        // The copy must be taken before any filtering, since publishResults clears dataSet.
        // Entries added to the caller's list later are not searched.
        FullList = new ArrayList<>(dataSet);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.isd_list_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Glide.with(context).load(dataSet.get(position).getCountryFlag()).into(holder.id_country_flag);
        holder.isd_country_name.setText(dataSet.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView isd_country_name;
        ImageView id_country_flag;

        MyViewHolder(View itemView) {
            super(itemView);
            id_country_flag = itemView.findViewById(R.id.id_country_flag);
            isd_country_name = itemView.findViewById(R.id.isd_country_name);
        }
    }

}
