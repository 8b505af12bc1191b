/*
 * Backs a spinner of sender occupations. The constructor puts a prompt entry at index 0, whose
 * value is the sender-occupation string resource, and getView renders each entry's value as a
 * plain text row with the image hidden. Selection position 0 is therefore the prompt, and real
 * occupations start at 1.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.models.TTBBeneficaryModel;

import java.util.ArrayList;

public class BeneficiarySenderOccupationAdapter extends BaseAdapter {
    Context context;
    ArrayList<TTBBeneficaryModel.ApiData.Result.ResultData> spinnerList;
    LayoutInflater mInflater;

    public BeneficiarySenderOccupationAdapter(Context context, ArrayList<TTBBeneficaryModel.ApiData.Result.ResultData> spinnerList) {
        this.context = context;
        this.spinnerList = spinnerList;
        mInflater = LayoutInflater.from(context);

        TTBBeneficaryModel.ApiData.Result.ResultData resultData =  new TTBBeneficaryModel.ApiData.Result.ResultData();
        resultData.setValue(context.getString(R.string.sender_occupation));

        // The caller's list is changed in place, even when it is empty, so an empty list ends up
        // holding only the prompt. Building a second adapter on the same list inserts a second
        // prompt.
        if(spinnerList!=null)
            spinnerList.add(0,resultData);
        else {
            // A null list is replaced by a new list holding just the prompt, so getCount is at
            // least 1.
            this.spinnerList = new ArrayList<TTBBeneficaryModel.ApiData.Result.ResultData>();
            this.spinnerList.add(resultData);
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

        ImageView imageView = view.findViewById(R.id.imageView);
        imageView.setVisibility(View.GONE);
        name.setText(spinnerList.get(position).getValue());
        return view;
    }
}
