/*
 * Lists add-money services as radio-button rows, with a single selection kept by the adapter
 * itself. The selected position lives in mSelectedItem, and each bind checks only the row whose
 * position matches. A check change updates that field, reports the position to the callback and
 * rebinds every row, so the previous choice clears.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.interfaces.RadioBtnInterface;
import com.app.ezeepayglobal.models.SelectChannelMoMoModel;

import java.util.ArrayList;

public class AddMoneyServiceAdapter extends RecyclerView.Adapter<AddMoneyServiceAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> mResult;
    public RadioBtnInterface radioBtnInterface;
    /**
     * Starts at 1, so the second row shows checked on the first bind without any callback, because
     * listeners are detached while binding. A value of -1 means no row is selected.
     */
    public int mSelectedItem = 1;
    private RadioButton lastCheckedRB = null;

    public AddMoneyServiceAdapter(Context mContext, ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> mResult, RadioBtnInterface radioBtnInterface) {
        this.mContext = mContext;
        this.mResult = mResult;
        this.radioBtnInterface = radioBtnInterface;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.add_mobile_money_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final SelectChannelMoMoModel.ApiData.AddMoneyService model = mResult.get(position);
        if (mResult.size() > 0) {
            holder.name.setText(model.getName());
        }
        // Detached before setChecked so that restoring state on a recycled holder does not fire
        // the listener left from its previous position.
        holder.radioButton.setOnCheckedChangeListener(null);
        holder.radioButton.setChecked(mSelectedItem == position);


        holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // A check reported for the row that is already selected clears the selection:
                    // the button is unchecked and mSelectedItem becomes -1. Any other row becomes
                    // the selection, e.g. tapping row 3 while row 1 is selected sets it to 3.
                    if (position == mSelectedItem) {
                        holder.radioButton.setChecked(false);
                        mSelectedItem = -1;
                        Log.d("pos", mSelectedItem + "");
                    } else {
                        mSelectedItem = position;
                    }
                    // The callback receives the position in both cases, including when the
                    // selection was just cleared.
                    radioBtnInterface.moMORadioBTnInterface(position);
                    notifyDataSetChanged();
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return mResult.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RadioGroup radioGroup;
        RadioButton radioButton;
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            radioButton = view.findViewById(R.id.radio_btn);
            name = view.findViewById(R.id.radio_btn_name);
        }
    }
}
