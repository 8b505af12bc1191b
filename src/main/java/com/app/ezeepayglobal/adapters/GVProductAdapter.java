/*
 * Provides spinner rows for GV products, showing each GVProductModel's text with the circular
 * image hidden. A select-product-name prompt is always at index 0, so with two products getCount
 * is 3 and the first product is at position 1.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.models.GVProductModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class GVProductAdapter extends BaseAdapter {
    Context context;
    ArrayList<GVProductModel> spinnerList;
    LayoutInflater mInflater;

    public GVProductAdapter(Context context, ArrayList<GVProductModel> spinnerList) {
        this.context = context;
        this.spinnerList = spinnerList;
        mInflater = LayoutInflater.from(context);

        GVProductModel gvOperatorModel =  new GVProductModel();
        gvOperatorModel.setText(context.getString(R.string.select_product_name));

        // The prompt goes into the caller's own list. It is inserted at the front when the list
        // has items and appended when it is empty; either way it ends up first.
        if(spinnerList!=null && spinnerList.size() >0)
            spinnerList.add(0,gvOperatorModel);
        else {
            if (this.spinnerList == null)
                this.spinnerList = new ArrayList<GVProductModel>();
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
        // Each call inflates a new row and ignores the view passed in for reuse.
        view = mInflater.inflate(R.layout.item_select_country_currency, null);
        TextView name = view.findViewById(R.id.textView_name);

        CircleImageView circleImageView = view.findViewById(R.id.imageView);
        circleImageView.setVisibility(View.GONE);
        name.setText(spinnerList.get(position).getText());
        return view;
    }
}
