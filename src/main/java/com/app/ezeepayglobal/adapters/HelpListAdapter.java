/*
 * Binds a help list to RecyclerView rows, each backed by one ItemHelpListBinding that holds a
 * title text and a description text. The adapter keeps references to the caller's lists, so rows
 * change when those lists are edited and the adapter is notified.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.databinding.ItemHelpListBinding;

import java.util.ArrayList;

/**
 * Help table rows: a title and its description. The two lists are parallel, so row i shows
 * titles[i] with descriptions[i], and the row count is the number of titles.
 */
public class HelpListAdapter extends RecyclerView.Adapter<HelpListAdapter.ViewHolder> {

    Context context;
    private ArrayList<String> titles;
    private ArrayList<String> descriptions;

    /**
     * descriptions must hold at least as many entries as titles. A shorter list makes binding a
     * later row throw IndexOutOfBoundsException, and any extra descriptions are never shown.
     */
    public HelpListAdapter(Context context, ArrayList<String> titles, ArrayList<String> descriptions) {
        this.context = context;
        this.titles = titles;
        this.descriptions = descriptions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches each row itself.
        return new ViewHolder(ItemHelpListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.txtTitle.setText(titles.get(position));
        holder.binding.txtDescription.setText(descriptions.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemHelpListBinding binding;

        public ViewHolder(@NonNull ItemHelpListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
