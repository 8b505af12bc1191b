/*
 * Binds a list of current notifications into RecyclerView rows, one row per element, each showing
 * a picture loaded with Glide, a title, the message body and a time string. The constructor keeps
 * the caller's list by reference, so changes to it appear only after the caller notifies the
 * adapter. getItemCount and onBindViewHolder both read that same list.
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
import com.app.ezeepayglobal.models.GetCurrentNotificationListModel;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.MyViewHolder> {

    /**
     * Used both to inflate rows and as the scope of each Glide request.
     */
    Context context;
    List<GetCurrentNotificationListModel> result;

    public NotificationListAdapter(Context context, List<GetCurrentNotificationListModel> result) {
        this.context = context;
        this.result = result;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_notification, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        if (result.size() > 0) {

            // Glide loads the image asynchronously into the holder's image view, so a rebind of
            // this holder to another position replaces the pending load.
            Glide.with(context).load(result.get(i).getFileupload()).into(myViewHolder.circleImageView);
            myViewHolder.title.setText(result.get(i).getTitle());
            myViewHolder.description.setText(result.get(i).getMessagebody());
            // Shows the time text exactly as the model supplies it; no formatting happens here.
            myViewHolder.time.setText(result.get(i).getChkhrmin());

        }
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView circleImageView;
        TextView title, description, time;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            circleImageView = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            time = itemView.findViewById(R.id.time);


        }
    }


}
