/*
 * Displays order history entries in a RecyclerView and reports taps back to the owning screen
 * through OrderdetailsInterface. Each row shows the transaction remark, a text remark, the
 * reference id, commission, the transfer amount and exchange rate (both followed by the payout
 * currency), an icon fetched with Glide, and the transaction date reformatted by Utility. The
 * remark is also stored as the row layout's tag so the click listener can read it back without
 * holding the model. filterOrderList swaps in a new list and redraws every row, which is how a
 * narrowed list reaches the screen.
 */
package com.app.ezeepayglobal.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.interfaces.OrderdetailsInterface;
import com.app.ezeepayglobal.models.OrderHistoryModel;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, and replaced wholesale by filterOrderList.
     */
    private ArrayList<OrderHistoryModel.ApiData> zambiaOrderModels;
    /**
     * Receives the remark and position of a tapped row.
     */
    private OrderdetailsInterface mOrderdetailsInterface;
    Context context;


    public OrderHistoryAdapter(Context context, ArrayList<OrderHistoryModel.ApiData> zambiaOrderModelArrayList,OrderdetailsInterface mOrderdetailsInterface) {
        this.zambiaOrderModels = zambiaOrderModelArrayList;
        this.context = context;
        this.mOrderdetailsInterface=mOrderdetailsInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_history_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (zambiaOrderModels.size() > 0) {
            OrderHistoryModel.ApiData getdata = zambiaOrderModels.get(position);

            holder.tvRechSuccesfull.setText(getdata.getTransactionRemark());
            // The tag carries the remark to the click listener below, which reads it from the
            // clicked view.
            holder.relativeLayout.setTag(getdata.getTransactionRemark());
            holder.tvRechage.setText(getdata.getTextRemark());
            holder.tvRefId.setText(getdata.getEzipayRefrenceid());
            holder.tvCommisionFeeShow.setText(getdata.getCommission());
            // Amount and currency are joined with a space, e.g. "250.00" and "USD" give "250.00
            // USD"; a null part prints as the text null under Java string concatenation.
            holder.tvTotalAmount.setText(getdata.getTransferAmount()+" "+getdata.getPayoutCurrency());
            holder.tvExchangeRate.setText(getdata.getExchange_rate()+" "+getdata.getPayoutCurrency());
            // If the image load fails, the app launcher icon is shown instead.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(getdata.getImageUrl()).error(R.mipmap.ic_launcher);
            requestBuilder.into(holder.circleImageView);
            // Converts the server timestamp from year-month-day 'T' hours:minutes:seconds into
            // full month name, two-digit day, year and a 12-hour time with an AM/PM marker.
            String DateTime=Utility.parseDateTimeUtc(getdata.getTransactionDate(),"yyyy-MM-dd'T'HH:mm:ss","MMMM dd, yyyy, hh:mm a");
            holder.tvDateTime.setText(DateTime);

        }
        // A new listener is set on each bind, so a recycled row never keeps the listener of its
        // earlier position.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 String TrRemark= (String) v.getTag();
                 // position is the one captured at bind time, so it indexes the list that was
                 // current when this row was bound.
                 mOrderdetailsInterface.getOrderdetailsInterface(TrRemark,position);
           }
        });
    }

    @Override
    public int getItemCount() {
        return zambiaOrderModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRechSuccesfull, tvExchangeRate;
        CircleImageView circleImageView;
        TextView tvRechage, tvTotalAmount, tvRefId, tvCommisionFeeShow,tvDateTime;
        RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            tvRechSuccesfull = itemView.findViewById(R.id.tv_rechage_successfull);
            circleImageView = itemView.findViewById(R.id.order_profile_image);
            tvDateTime=itemView.findViewById(R.id.tv_date_time);
            tvRechage = itemView.findViewById(R.id.tv_rechage);
            tvRefId = itemView.findViewById(R.id.tv_ref_id);
            tvCommisionFeeShow = itemView.findViewById(R.id.tv_commision_fee_show);
            tvTotalAmount = itemView.findViewById(R.id.tv_total_amount_show);
            tvExchangeRate = itemView.findViewById(R.id.tv_exchange_rate_show);
            relativeLayout = itemView.findViewById(R.id.rel_layout);
        }
    }


    /**
     * Replaces the shown list with the given one and asks RecyclerView to rebind all rows, since
     * no finer-grained change is reported.
     */
    public void filterOrderList(ArrayList<OrderHistoryModel.ApiData> zambiastoreModel){
        this.zambiaOrderModels=zambiastoreModel;
        notifyDataSetChanged();
    }

}
