/*
 * Shows service names as checkbox rows and reports newly checked rows through
 * OrderFilterInterface. Checked state is kept per position in a SparseBooleanArray owned by the
 * adapter rather than in the recycled views, so a row scrolled off and back keeps its tick. When a
 * box becomes checked, the full service list and that row's position go to the callback;
 * unchecking only updates the stored state.
 */
package com.app.ezeepayglobal.adapters;

import android.annotation.SuppressLint;
import android.util.SparseBooleanArray;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.interfaces.OrderFilterInterface;
import com.app.ezeepayglobal.models.HomeModel;

import java.util.ArrayList;

public class OrderHistroyFilterAdapter extends RecyclerView.Adapter<OrderHistroyFilterAdapter.ViewHolder> {

    Context context;
    ArrayList<HomeModel.ApiData.PayServices> homeModelArrayList = new ArrayList<>();
    private OrderFilterInterface mCallback;
    /**
     * Maps row position to checked state; positions never touched read as false, so every box
     * starts unticked.
     */
    private final SparseBooleanArray checkedPositions = new SparseBooleanArray();

    public OrderHistroyFilterAdapter(Context context, ArrayList<HomeModel.ApiData.PayServices> homeModelArrayList,OrderFilterInterface callback) {
        this.context = context;
        this.homeModelArrayList = homeModelArrayList;
        this.mCallback=callback;

    }


    @NonNull
    @Override
    public OrderHistroyFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_history_items, parent, false);
        return new OrderHistroyFilterAdapter.ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final OrderHistroyFilterAdapter.ViewHolder holder, final int position) {
        if (homeModelArrayList != null && homeModelArrayList.size() > 0) {
            HomeModel.ApiData.PayServices getdata = homeModelArrayList.get(position);

            holder.filteItemName.setText(getdata.getName());
            // Restores the stored state before the listener is attached; setChecked does not fire
            // an OnClickListener, so this does not reach the callback.
            holder.checkBox.setChecked(checkedPositions.get(position));
            holder.checkBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // By the time onClick runs the CheckBox has already toggled itself, so
                    // isChecked() returns the new state.
                    checkedPositions.put(position, holder.checkBox.isChecked());
                    if (holder.checkBox.isChecked()){
                        // The callback gets the whole list plus the index, leaving it to the
                        // receiver to pick out the service.
                        mCallback.orderFilterDataInterface(homeModelArrayList,position);
                    }

                }
            });




        }
    }

    @Override
    public int getItemCount() {
        return homeModelArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView  filteItemName;
        CheckBox checkBox;
        RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            filteItemName = itemView.findViewById(R.id.filter_item_name);
            checkBox=itemView.findViewById(R.id.check_box_item);
             relativeLayout=itemView.findViewById(R.id.relative_orderHistory);

        }
    }


}
