/*
 * Fills a RecyclerView with pay-service tiles that use the same tile layout as the add-money list.
 * Each tile shows a Glide-loaded icon and the service name. A tap on the tile's layout sends a tag
 * string and the adapter position to the IsdCallInterface callback. The list is kept by reference,
 * and its size drives the item count.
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
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.models.HomeModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class HomePayServiceAdapter extends RecyclerView.Adapter<HomePayServiceAdapter.ViewHolder> {


    Context context;
    /**
     * The constructor replaces this empty default with the caller's list, so a null argument
     * leaves the field null.
     */
    ArrayList<HomeModel.ApiData.PayServices> homeWalletModelArrayList = new ArrayList<>();
    private IsdCallInterface mCallback;

    public HomePayServiceAdapter(Context context, ArrayList<HomeModel.ApiData.PayServices> homeWalletModelArrayList,
                                 IsdCallInterface callback) {
        this.context = context;
        this.homeWalletModelArrayList = homeWalletModelArrayList;
        this.mCallback = callback;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wallet_service_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // RecyclerView only binds positions below the item count, so this check only matters when
        // the list is empty. In that case nothing is bound.
        if (homeWalletModelArrayList.size() > 0) {
            final HomeModel.ApiData.PayServices data = homeWalletModelArrayList.get(position);


            // An exception from the image load or the text update is caught and dropped, so the
            // click listener below is still attached.
            try {

                // While the icon loads, the add-money drawable is shown as a placeholder.
                Glide.with(context).load(data.
                        getIcon()).placeholder(R.drawable.ic_add_money).into(holder.imageIconWalletService);
                holder.tvWalletService.setText(data.getName());

            } catch (Exception e) {

            }


        }


        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag comes from the tapped layout at click time and is cast to String. The
                // position is the one in effect when this row was bound.
                String tag = (String) v.getTag();
                mCallback.isdCallInterface(tag, position);

            }
        });


    }

    @Override
    public int getItemCount() {

        return homeWalletModelArrayList.size();

    }

    /**
     * Holds the icon, label and clickable layout, which are found once per inflated tile and
     * reused while it is recycled.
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
