/*
 * Provides spinner rows for GV operators, each showing the operator name in the shared row layout
 * with its circular image hidden. The constructor puts a select-operator prompt at index 0, so
 * position 0 never names an operator.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.models.GVOperatorModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class GVOperatorAdapter extends BaseAdapter {
    Context context;
    ArrayList<GVOperatorModel.GVOperator> spinnerList;
    LayoutInflater mInflater;

    public GVOperatorAdapter(Context context, ArrayList<GVOperatorModel.GVOperator> spinnerList) {
        this.context = context;
        this.spinnerList = spinnerList;
        mInflater = LayoutInflater.from(context);

        GVOperatorModel.GVOperator gvOperatorModel =  new GVOperatorModel.GVOperator();
        gvOperatorModel.setOperator(context.getString(R.string.select_operator_name));

        // The caller's list is changed in place. A non-empty list gets the prompt inserted at the
        // front; an empty one gets it appended, which gives a one-row spinner.
        if(spinnerList!=null && spinnerList.size() >0)
            spinnerList.add(0,gvOperatorModel);
        else {
            // Only null is replaced by a new list, and the prompt is then its only entry.
            if (this.spinnerList == null)
                this.spinnerList = new ArrayList<GVOperatorModel.GVOperator>();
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
        // All rows share id 0, so selections are identified by position.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        view = mInflater.inflate(R.layout.item_select_country_currency, null);
        TextView name = view.findViewById(R.id.textView_name);

        CircleImageView circleImageView = view.findViewById(R.id.imageView);
        circleImageView.setVisibility(View.GONE);
        name.setText(spinnerList.get(position).getOperator());
        return view;
    }
}
