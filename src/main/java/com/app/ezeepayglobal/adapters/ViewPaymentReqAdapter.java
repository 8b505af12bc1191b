/*
 * Shows payment requests as RecyclerView cards with reference id, amount, fee, total, details, an
 * image and a formatted transaction date, plus Accept and Reject buttons. onCreateViewHolder
 * inflates a card and its ViewHolder caches the child views once; onBindViewHolder fills them for
 * a position and sets both button listeners again on each bind. Accept and Reject go to two
 * separate callbacks, each receiving the button's tag, the bound position and the button itself.
 * The list is held by reference with no update method here, so the view only reflects changes the
 * adapter is notified about.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.interfaces.PaymentAccetReqInterface;
import com.app.ezeepayglobal.interfaces.PaymentRecjetInterface;
import com.app.ezeepayglobal.models.ViewPaymentReqModel;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ViewPaymentReqAdapter extends RecyclerView.Adapter<ViewPaymentReqAdapter.ViewHolder> {

    private ArrayList<ViewPaymentReqModel.ApiData> arrayList;
    private PaymentAccetReqInterface okPaymentAccetReqInterface;
    private PaymentRecjetInterface okPaymentRejectedReqInterface;

    /**
     * Used only for Glide loads; inflation takes its context from the parent instead.
     */
    Context context;

    public ViewPaymentReqAdapter(Context context, ArrayList<ViewPaymentReqModel.ApiData> list, PaymentAccetReqInterface okPaymentAccetReqInterface,
                                 PaymentRecjetInterface okPaymentRejectedReqInterface) {
        this.arrayList = list;
        this.context = context;
        this.okPaymentAccetReqInterface = okPaymentAccetReqInterface;
        this.okPaymentRejectedReqInterface = okPaymentRejectedReqInterface;

    }

    @Override
    public ViewPaymentReqAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the card's XML layout params while leaving
        // attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_payment_req_item, parent, false);
        return new ViewPaymentReqAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // When the list is empty the fields are not filled, though getItemCount, which returns the
        // same size, then gives RecyclerView no positions to bind.
        if (arrayList.size() > 0) {
            final ViewPaymentReqModel.ApiData item = arrayList.get(position);
            holder.tvRefId.setText(item.getEzipayRefrenceid());
            holder.tvAmount.setText(item.getAmount());
            holder.tvFee.setText(item.getFee());
            holder.tvTotalAmount.setText(item.getTotalAmount());
            holder.tvDetails.setText(item.getDetails());
            // If the image fails to load, the launcher icon is shown in its place.
            Glide.with(context).load(item.getImageUrl()).error(R.mipmap.ic_launcher).into(holder.circleImageView);
            // Input must match yyyy-MM-dd'T'HH:mm:ss. The output uses 12-hour hh with the a
            // marker, so a time of 14:05 shows as "02:05 PM" after the date.
            String date = Utility.parseDateTimeUtc(item.getTransactionDate(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd hh:mm a");
            holder.tvDateTime.setText(date);
        }

        // position is the one captured at this bind, and resetting the listener each time keeps a
        // reused card reporting the item it currently shows.
        holder.acceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String getCountryCode = (String) view.getTag();
                // The button itself is passed on so the callback can act on the exact button that
                // was tapped.
                okPaymentAccetReqInterface.paymentAccetInterface(getCountryCode, position, holder.acceptBtn);
            }
        });

        holder.rejectedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String getCountryCode = (String) view.getTag();
                okPaymentRejectedReqInterface.paymentrejectedInterface(getCountryCode, position, holder.rejectedBtn);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up every child view once when the card is created, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView circleImageView;
        Button acceptBtn, rejectedBtn;
        TextView tvDateTime, tvRefId, tvAmount, tvTotalAmount, tvDetails, tvFee;
        RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            circleImageView = itemView.findViewById(R.id.order_profile_image);
            tvDateTime = itemView.findViewById(R.id.tv_date_time_show);
            tvRefId = itemView.findViewById(R.id.tv_ref_id_show);
            acceptBtn = itemView.findViewById(R.id.accept_btn);
            rejectedBtn = itemView.findViewById(R.id.reject_btn);
            relativeLayout = itemView.findViewById(R.id.rel_layout);
            tvAmount = itemView.findViewById(R.id.tv_ShowAmount);
            tvTotalAmount = itemView.findViewById(R.id.tv_ShowFee_NetPayble);
            tvDetails = itemView.findViewById(R.id.tv_details);
            tvFee = itemView.findViewById(R.id.tv_ShowFee);
            relativeLayout=itemView.findViewById(R.id.rel_layout);
        }
    }
}
