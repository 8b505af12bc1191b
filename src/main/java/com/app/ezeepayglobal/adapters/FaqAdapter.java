/*
 * Shows FAQ entries in a RecyclerView, one row per FaqModel, with its question as the header and
 * its detail text below. Taps on a row are handed to FaqInterface together with that row's detail
 * view, so any reaction to the tap is decided by the callback.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.interfaces.FaqInterface;
import com.app.ezeepayglobal.models.FaqModel;

import java.util.ArrayList;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

    /**
     * This initial empty list is replaced by the constructor's argument, which the adapter keeps
     * and reads directly.
     */
    ArrayList<FaqModel> faqModelArrayList = new ArrayList<>();
    Context context;
    private FaqInterface faqInterfaceee;

    public FaqAdapter(Context context, ArrayList<FaqModel> mFaqModels, FaqInterface faqInterface) {
        this.context = context;
        this.faqModelArrayList = mFaqModels;
        this.faqInterfaceee = faqInterface;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_header_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // When the list is empty, getItemCount is 0 and no binding happens, so this guard does not
        // change normal binding.
        if (faqModelArrayList.size() > 0) {
            FaqModel faqModel = faqModelArrayList.get(position);
            // The question text goes into the row's tag so the click listener can read it from the
            // clicked view.
            holder.relativeLayout.setTag(faqModel.getQuestionText());
            holder.faq_header_text.setText(faqModel.getQuestionText());
            holder.faq_details_text.setText(faqModel.getDetail());
        }
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = (String) v.getTag();
                // position is the value captured at bind time. The callback gets the question,
                // this row's detail TextView and that position.
                faqInterfaceee.faqInteface(text, holder.faq_details_text, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return faqModelArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView faq_header_text, faq_details_text;
        RelativeLayout relativeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            faq_header_text = itemView.findViewById(R.id.faq_header_text);
            faq_details_text = itemView.findViewById(R.id.faq_details_text);
            relativeLayout = itemView.findViewById(R.id.relative);
        }
    }
}
