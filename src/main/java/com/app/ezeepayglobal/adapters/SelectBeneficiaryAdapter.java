/*
 * Backs a spinner of beneficiaries, displaying each element's text in the shared country/currency
 * row with the image hidden. When the caller's list is non-empty, the constructor inserts a prompt
 * built from a string resource into that same list at index 0, so the caller's list grows by one
 * and real beneficiaries sit at positions 1 and up.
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
import com.app.ezeepayglobal.models.BeneficiaryTypeModel;

import java.util.ArrayList;

public class SelectBeneficiaryAdapter extends BaseAdapter {

    Context context;

    ArrayList<BeneficiaryTypeModel> spinnerList;

    LayoutInflater mInflater;

    public SelectBeneficiaryAdapter(Context cntxt, ArrayList<BeneficiaryTypeModel> rList) {
        this.context = cntxt;
        this.spinnerList = rList;
        this.mInflater = LayoutInflater.from(context);

        BeneficiaryTypeModel model = new BeneficiaryTypeModel();
        // The prompt uses the text field, which getView reads for every row.
        model.setText(cntxt.getString(R.string.select_beneficiary));

        if (spinnerList!=null&&spinnerList.size()>0){
            spinnerList.add(0, model);
        }else {
            ArrayList<BeneficiaryTypeModel> arrayList = new ArrayList<>();
            arrayList.add(model);
        }

    }

    @Override
    public int getCount() {
        return spinnerList.size();
    }

    @Override
    public Object getItem(int position) {
        return spinnerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; the position is what identifies a selection.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = mInflater.inflate(R.layout.item_select_country_currency, null);

        TextView textView = v.findViewById(R.id.textView_name);
        ImageView imageView= v.findViewById(R.id.imageView);
        // Hidden on every row because this selector shows text only.
        imageView.setVisibility(View.GONE);

        textView.setText(spinnerList.get(position).getText());

        return v;
    }
}
