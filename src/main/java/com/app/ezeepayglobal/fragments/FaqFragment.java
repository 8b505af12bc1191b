/*
 * Fetches the FAQ list from the server when the view is created and shows it in a RecyclerView
 * through FaqAdapter, with a blocking progress dialog during the request. The fragment also acts
 * as the adapter's callback. When an item reports a tap with its question text and answer view,
 * the fragment flips that entry's expanded flag and shows or hides the view to match.
 */
package com.app.ezeepayglobal.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.adapters.FaqAdapter;
import com.app.ezeepayglobal.databinding.FragmentFaqBinding;
import com.app.ezeepayglobal.interfaces.FaqInterface;
import com.app.ezeepayglobal.models.FaqModel;
import com.app.ezeepayglobal.utlis.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaqFragment extends Fragment implements FaqInterface {
    FragmentFaqBinding binding;
    private ArrayList<FaqModel> faqModelArrayList = new ArrayList<>();
    private FaqAdapter faqAdapter;
    ProgressDialog progressdialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFaqBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("FAQ", 0);
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        callFaqApi();
        return binding.getRoot();
    }

    /**
     * No connectivity check is made here; an offline device ends in onFailure, which dismisses the
     * dialog and shows the generic message if the fragment is still attached.
     */
    private void callFaqApi() {
        progressdialog.show();
        Utility.hideKeyboard(getActivity());
        Call<ArrayList<FaqModel>> call = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getFaqApi();
        call.enqueue(new Callback<ArrayList<FaqModel>>() {
            @Override
            public void onResponse(Call<ArrayList<FaqModel>> call, Response<ArrayList<FaqModel>> response) {
                progressdialog.dismiss();
                if (response.isSuccessful()) {
                    setDataInRcv(response.body());
                } else if (getActivity() != null) {
                    Utility.showSnackbarMessage(getActivity(), binding.faqParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<FaqModel>> call, Throwable t) {
                progressdialog.dismiss();
                if (getActivity() != null)
                    Utility.showSnackbarMessage(getActivity(), binding.faqParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
            }
        });

    }

    /**
     * Copies the response into a fresh list and builds a new adapter over it, so the list the
     * toggle handler searches is the same one the adapter displays.
     */
    private void setDataInRcv(ArrayList<FaqModel> faqList) {
        faqModelArrayList = new ArrayList<>();
        faqModelArrayList.addAll(faqList);
        faqAdapter = new FaqAdapter(getContext(), faqModelArrayList, this);
        binding.faqRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.faqRcv.setAdapter(faqAdapter);
        faqAdapter.notifyDataSetChanged();
    }

    @Override
    public void faqInteface(String s, TextView textView, int pos) {
        for (int i = 0; i < faqModelArrayList.size(); i++) {
            if (faqModelArrayList.get(i).getQuestionText().equals(s)) {
                if (faqModelArrayList.get(i).getIsExpand() == 0) {
                    textView.setVisibility(View.VISIBLE);
                    faqModelArrayList.get(i).setIsExpand(1);
                } else {
                    textView.setVisibility(View.GONE);
                    faqModelArrayList.get(i).setIsExpand(0);
                }
            }
        }

    }

}
