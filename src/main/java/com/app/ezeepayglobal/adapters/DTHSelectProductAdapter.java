/*
 * Supplies a spinner of DTH product amounts from ProductVoucherListAmounts entries, showing each
 * entry's text in a plain row with the circular image hidden. The constructor guarantees a prompt
 * entry, the select-product-name string, at index 0.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.models.GetMobileVoucherModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class DTHSelectProductAdapter extends BaseAdapter {
    Context context;
    ArrayList<GetMobileVoucherModel.ApiData.ProductVoucherListAmounts> spinnerList;
    LayoutInflater mInflater;

    public DTHSelectProductAdapter(Context context, ArrayList<GetMobileVoucherModel.ApiData.ProductVoucherListAmounts> spinnerList) {
        this.context = context;
        this.spinnerList = spinnerList;
        mInflater = LayoutInflater.from(context);

        GetMobileVoucherModel.ApiData.ProductVoucherListAmounts productVoucherListAmounts = new GetMobileVoucherModel.ApiData.ProductVoucherListAmounts();
        productVoucherListAmounts.setText(context.getString(R.string.select_product_name));

        // A non-empty caller list gets the prompt inserted before its first item. An empty list
        // gets it appended, which also lands at index 0. Either way the caller's own list is
        // changed. Example: three products give getCount 4, with the first product at position 1.
        if (spinnerList != null && spinnerList.size() > 0) {
            spinnerList.add(0, productVoucherListAmounts);
        } else {
            // Only a null list is replaced, so getCount is never below 1.
            if (this.spinnerList == null) {
                this.spinnerList = new ArrayList<GetMobileVoucherModel.ApiData.ProductVoucherListAmounts>();
            }
            this.spinnerList.add(productVoucherListAmounts);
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
        name.setText(spinnerList.get(position).getText());
        return view;
    }
}
