package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.models.AddMoneyCardModel;

import java.util.ArrayList;

/**
 * Spinner adapter for saved cards. Row 0 is a prompt entry, not a card, and only its number text
 * is set.
 */
public class AddMoneyCardListAdapter extends BaseAdapter {
    LayoutInflater mInflater;
    Context context;
    ArrayList<AddMoneyCardModel.ApiData> spinnerList;

    public AddMoneyCardListAdapter(Context context, ArrayList<AddMoneyCardModel.ApiData> spinnerListS
    ) {
        this.context = context;
        this.spinnerList = spinnerListS;
        mInflater = LayoutInflater.from(context);
        AddMoneyCardModel.ApiData apiData = new AddMoneyCardModel.ApiData();
        apiData.setNumber("Select Card Number");
        // The prompt is inserted into the caller's own list only when the list already holds a
        // card (an empty list stays empty: the caller then offers to add a card), or into a new
        // list when none is given. Every card then sits one index higher, and a second adapter
        // over the same list adds a second prompt.
        if (spinnerList != null && spinnerList.size() > 0) {
            spinnerList.add(0, apiData);
        } else if (spinnerList == null) {
            spinnerList = new ArrayList<>();
            spinnerList.add(apiData);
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
        // Every row reports id 0, so rows are told apart by position only.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = mInflater.inflate(R.layout.kyc_id_card_layout, null);
        TextView kycId = view.findViewById(R.id.textView_name);
        kycId.setText(spinnerList.get(i).getNumber());
        return view;
    }
}
