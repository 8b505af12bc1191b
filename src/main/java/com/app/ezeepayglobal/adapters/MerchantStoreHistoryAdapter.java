/*
 * Binds merchant store history entries to RecyclerView cards. Each card shows the store name, city
 * and address, a formatted entry date, and a QR code image loaded with Glide. Tapping the QR image
 * hands that entry's QR code path to MerchantStoreQRCodeInterface. The list is held by reference,
 * and its size is the item count.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.interfaces.MerchantStoreQRCodeInterface;
import com.app.ezeepayglobal.models.MerchantStoreHistoryModel;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MerchantStoreHistoryAdapter extends RecyclerView.Adapter<MerchantStoreHistoryAdapter.ViewHolder> {


    Context context;
    private ArrayList<MerchantStoreHistoryModel.ApiData> arrayList;
    private MerchantStoreQRCodeInterface merchantStoreQRCodeInterface;
    public MerchantStoreHistoryAdapter(Context context, ArrayList<MerchantStoreHistoryModel.ApiData> arrayList, MerchantStoreQRCodeInterface merchantStoreQRCodeInterface) {
        // RecyclerView only redraws after a notify call, so changes to this list need one before
        // they are shown.
        this.arrayList = arrayList;
        this.context=context;
        this.merchantStoreQRCodeInterface = merchantStoreQRCodeInterface;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.merchant_store_history_item,parent,
                false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Positions passed here are below getItemCount, so this check only excludes an empty list,
        // which is never bound.
        if (arrayList.size()>0){
            final MerchantStoreHistoryModel.ApiData mercahntStoreHistryModel = arrayList.get(position);

    holder.tvAddress.setText(mercahntStoreHistryModel.getStoreAddress());
    holder.tvStoreCity.setText(mercahntStoreHistryModel.getStoreCity());
    holder.tvStoreName.setText(mercahntStoreHistryModel.getStoreName());

    // If the QR image fails to load, the launcher icon is shown instead.
    Glide.with(context).load(mercahntStoreHistryModel.getQrCodepath()).error(R.mipmap.ic_launcher)
            .into(holder.qrCodeImageView);

    // Parses the entry date with the pattern "yyyy-MM-dd'T'HH:mm:ss". It shows the full month
    // name, two-digit day, year, and 12-hour time followed by an AM/PM marker.
    String s = Utility.parseDateTimeUtc(mercahntStoreHistryModel.getEntryDate(),"yyyy-MM-dd'T'HH:mm:ss","MMMM dd, yyyy, hh:mm a");
    holder.tvDateTime.setText(s);

     // The listener captures this bound entry, so the path it sends is read from that entry when
     // the tap happens.
     holder.qrCodeImageView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             merchantStoreQRCodeInterface.merchantQRCodeInterface(mercahntStoreHistryModel.getQrCodepath());
         }
     });

        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Caches the circular QR image and the four text views, which are found once for each inflated
     * card.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        CircleImageView qrCodeImageView;
        TextView tvStoreName, tvDateTime,tvStoreCity,tvAddress;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            qrCodeImageView=itemView.findViewById(R.id.qr_code_image);
            tvStoreName=itemView.findViewById(R.id.tv_store_name_show);
            tvDateTime=itemView.findViewById(R.id.tv_date_time);
            tvStoreCity=itemView.findViewById(R.id.tv_store_city_show);
            tvAddress=itemView.findViewById(R.id.tv_store_address_show);
        }
    }

}
