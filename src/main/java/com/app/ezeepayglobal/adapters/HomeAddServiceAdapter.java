/*
 * Fills a RecyclerView with add-money service tiles. Each tile shows an icon loaded through Glide
 * and the service name. A tap on the tile's layout passes a tag string and the adapter position to
 * HomeAddInterface. The list is stored by reference, and its size is the item count.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.interfaces.HomeAddInterface;
import com.app.ezeepayglobal.models.HomeModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class HomeAddServiceAdapter extends RecyclerView.Adapter<HomeAddServiceAdapter.ViewHolder> {


    Context context;
    /**
     * The constructor overwrites this empty default with its argument, so passing null leaves the
     * field null.
     */
    ArrayList<HomeModel.ApiData.AddMoneyService> homeWalletModelArrayList = new ArrayList<>();
    private HomeAddInterface homeAddInterface;

    public HomeAddServiceAdapter(Context context, ArrayList<HomeModel.ApiData.AddMoneyService> homeWalletModelArrayList, HomeAddInterface homeAddInterface) {
        this.context = context;
        this.homeWalletModelArrayList = homeWalletModelArrayList;
        this.homeAddInterface = homeAddInterface;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_service_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Binding happens only for positions below getItemCount, so this check matters only for an
        // empty list, which RecyclerView does not bind at all.
        if (homeWalletModelArrayList.size() > 0) {
            final HomeModel.ApiData.AddMoneyService homeWalletModel = homeWalletModelArrayList.get(position);


            // Any exception from loading the icon or setting the name is swallowed here, so
            // binding still goes on to attach the click listener.
            try {

                // The add-money drawable is shown while the icon loads.
                Glide.with(context).load(homeWalletModel.
                        getIcon()).placeholder(R.drawable.ic_add_money).into(holder.imageIconWalletService);
                holder.tvWalletService.setText(homeWalletModel.getName());

            } catch (Exception e) {

            }




        }


        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read from the clicked layout when the tap happens and is cast to
                // String. The position is the value captured when the row was bound.
                String tag=(String)v.getTag();
                homeAddInterface.homeAddInterface(tag,position);

            }
        });





    }

    @Override
    public int getItemCount() {
        return homeWalletModelArrayList.size();
    }

    /**
     * Caches the tile's icon, label and clickable layout, which are looked up once when the tile
     * is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageIconWalletService;
        TextView tvWalletService;
        LinearLayout linearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            imageIconWalletService = itemView.findViewById(R.id.icon_wallet_service);
            tvWalletService = itemView.findViewById(R.id.tv_wallet_service);
            linearLayout = itemView.findViewById(R.id.lin_layout);
        }
    }


}
