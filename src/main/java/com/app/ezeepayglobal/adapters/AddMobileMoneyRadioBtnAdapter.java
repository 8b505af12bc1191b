/*
 * Lists add-money services as radio-button rows and reports which row the user checks. Each bind
 * takes the row's name and isSelected flag from the shared list, and checking a button passes that
 * row's position to the callback. Other rows change only when those flags change and the rows are
 * rebound.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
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

public class AddMobileMoneyRadioBtnAdapter extends RecyclerView.Adapter<AddMobileMoneyRadioBtnAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Kept by reference. The adapter reads names and isSelected flags but never writes them, so
     * the callback's owner must mark the picked model.
     */
    private ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> mResult;
    public RadioBtnInterface radioBtnInterface;
    public int mSelectedItem = -1;
    private RadioButton lastCheckedRB = null;

    public AddMobileMoneyRadioBtnAdapter(Context mContext, ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> mResult, RadioBtnInterface radioBtnInterface) {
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
        // Holders are recycled. Without detaching the listener first, setChecked would fire the
        // previous binding's listener and report that older position as a new pick.
        holder.radioButton.setOnCheckedChangeListener(null);
        // A row checked by a tap reverts on its next rebind unless its model was marked selected
        // in the meantime.
        if (model.isSelected()) {
            holder.radioButton.setChecked(true);

        } else {
            holder.radioButton.setChecked(false);
        }
        holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked is reported, and the position sent is the one captured
                // when the row was bound.
                if (isChecked) {
                    radioBtnInterface.moMORadioBTnInterface(position);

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
