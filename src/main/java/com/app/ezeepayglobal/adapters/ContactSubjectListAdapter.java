/*
 * Feeds a spinner of contact subjects from subject records, showing each record's subject text in
 * a shared row layout with its circular image hidden. The constructor decides whether a prompt row
 * leads the list, and getCount, getItem and getView then all read that same list.
 */
package com.app.ezeepayglobal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.models.SubjectListModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ContactSubjectListAdapter extends BaseAdapter {
    Context context;
    ArrayList<SubjectListModel.ApiData> spinnerList;
    LayoutInflater mInflater;

    public ContactSubjectListAdapter(Context context, ArrayList<SubjectListModel.ApiData> spinnerList) {
        this.context = context;
        this.spinnerList = spinnerList;
        mInflater = LayoutInflater.from(context);

        SubjectListModel.ApiData apiData =  new SubjectListModel.ApiData();
        apiData.setSubject("Select Subject");

        // This changes the list passed in: the prompt is inserted at index 0. Selection position 0
        // therefore means no subject was chosen, and real subjects start at 1.
        // An empty list stays empty: the caller then shows its own subject label.
        if(spinnerList!=null && spinnerList.size() >0)
            spinnerList.add(0,apiData);
        else if (spinnerList == null) {
            // A null list becomes a new list holding only the prompt, so the spinner still has one
            // row; getCount is 0 only for a non-null empty list.
            this.spinnerList = new ArrayList<SubjectListModel.ApiData>();
            this.spinnerList.add(apiData);
        }

    }

    @Override
    public int getCount() {
        return spinnerList.size();
    }

    @Override
    public Object getItem(int i) {
        return spinnerList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so only the position identifies the selected subject.
        return 0;

    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The recycled view argument is not reused: each call inflates a fresh row.
        view = mInflater.inflate(R.layout.item_select_country_currency, null);
        TextView name = view.findViewById(R.id.textView_name);

        CircleImageView circleImageView = view.findViewById(R.id.imageView);
        circleImageView.setVisibility(View.GONE);
        name.setText(spinnerList.get(position).getSubject());
        return view;
    }
}
