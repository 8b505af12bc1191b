/*
 * Provides spinner rows for GV services, showing each service name with the circular image hidden.
 * The constructor adds a select-service prompt as the first entry, so getCount is the number of
 * services plus one.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.models.GVServiceModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class GVServiceAdapter extends BaseAdapter {
    Context context;
    ArrayList<GVServiceModel.GVService> spinnerList;
    LayoutInflater mInflater;

    public GVServiceAdapter(Context context, ArrayList<GVServiceModel.GVService> spinnerList) {
        this.context = context;
        this.spinnerList = spinnerList;
        mInflater = LayoutInflater.from(context);

        GVServiceModel.GVService gvOperatorModel =  new GVServiceModel.GVService();
        gvOperatorModel.setService(context.getString(R.string.select_service_name));

        // Adding to the caller's list means that same list object now starts with the prompt.
        // Passing that list to a new adapter adds a second prompt.
        if(spinnerList!=null && spinnerList.size() >0)
            spinnerList.add(0,gvOperatorModel);
        else {
            // A null list is replaced with a new one, so getCount is at least 1 and getView at
            // position 0 always has an entry.
            if (this.spinnerList == null)
                this.spinnerList = new ArrayList<GVServiceModel.GVService>();
            this.spinnerList.add(gvOperatorModel);
        }

    }

    @Override
    public int getCount() {
        return spinnerList.size();
    }

    @Override
    public Object getItem(int i) {
        return spinnerList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        view = mInflater.inflate(R.layout.item_select_country_currency, null);
        TextView name = view.findViewById(R.id.textView_name);

        CircleImageView circleImageView = view.findViewById(R.id.imageView);
        circleImageView.setVisibility(View.GONE);
        name.setText(spinnerList.get(position).getService());
        return view;
    }
}
