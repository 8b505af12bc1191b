/*
 * Feeds a spinner with beneficiary-type documents, showing each element's document name in the
 * shared country/currency row layout with its image hidden. The constructor builds a prompt entry
 * from a string resource and places it at position 0, so real entries begin at position 1 and a
 * caller reading a selection has to treat index 0 as the prompt.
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

public class OtherRemarkAdapter extends BaseAdapter {

    Context context;

    ArrayList<BeneficiaryTypeModel> spinnerList;

    /**
     * Created once from the context so getView does not look it up for every row.
     */
    LayoutInflater mInflater;

    public OtherRemarkAdapter(Context cntxt, ArrayList<BeneficiaryTypeModel> rList) {
        this.context = cntxt;
        this.spinnerList = rList;
        this.mInflater = LayoutInflater.from(context);

        BeneficiaryTypeModel model = new BeneficiaryTypeModel();
        model.setDoc_Name(cntxt.getString(R.string.benificary_oher_remark));

        // The prompt is inserted into the caller's own list, which grows by one. Only a non-empty
        // list gets it; otherwise the adapter holds a new list with the prompt alone.
        if (spinnerList!=null&&spinnerList.size()>0){
            spinnerList.add(0, model);
        }else {
            ArrayList<BeneficiaryTypeModel> arrayList = new ArrayList<>();
            arrayList.add(model);
            this.spinnerList = arrayList;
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
        // Every row reports id 0, so ids do not tell rows apart; getItem(position) identifies the
        // element.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on each call and convertView is not reused, so no state carries
        // over between rows.
        View v = mInflater.inflate(R.layout.item_select_country_currency, null);

        TextView textView = v.findViewById(R.id.textView_name);
        ImageView imageView= v.findViewById(R.id.imageView);
        imageView.setVisibility(View.GONE);

        textView.setText(spinnerList.get(position).getDoc_Name());

        return v;
    }
}
