/*
 * Shows the user's current notifications in a list under a balance header, then marks the unread
 * ones on the server. onCreateView starts two independent Retrofit calls, both with role 2. The
 * list call feeds setDataInRcylerView. The count call collects notification ids into listIdsTmp
 * and then chains into the update call, which sends those ids with status flag "F" and empties the
 * list once the server answers with a body. Both first calls share one progress dialog, which is
 * hidden as soon as either of them responds.
 */
package com.app.ezeepayglobal.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.adapters.NotificationListAdapter;
import com.app.ezeepayglobal.databinding.FragmentNotificationBinding;
import com.app.ezeepayglobal.models.GetCountCurrentNotificationModel;
import com.app.ezeepayglobal.models.GetCurrentNotificationListModel;
import com.app.ezeepayglobal.models.UpdateCurrentNotificationModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFragment extends Fragment {
    /**
     * Holds a fresh copy of the last list response and is the list the adapter displays; it is
     * replaced on each load.
     */
    ArrayList<GetCurrentNotificationListModel> results;
    ProgressDialog progressdialog;
    FragmentNotificationBinding binding;
    NotificationListAdapter notificationListAdapter;
    /**
     * Ids gathered from the count response that wait to be sent to the update call; they build up
     * across responses and are cleared only after a successful update with a non-null body.
     */
    List<Integer> listIdsTmp = new ArrayList<>();

    /**
     * Passes the bundle through setArguments so the arguments survive the fragment being
     * recreated; this fragment does not read them.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new NotificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header values come from stored preferences, so they show the balance as last saved
        // rather than a fresh server value.
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Notification", 0);
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);
        // The service id from preferences is passed as the first argument, which the list method
        // names userID, while the count call below passes the real user id and the service id
        // separately.
        callCurrentNotificationListApi(PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID(), 2);
        callGetCountNotificationApi(PreferenceUtil.instanceOf(getContext()).getPREF_ID(), PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID(), 2);
        return binding.getRoot();
    }

    private void callCurrentNotificationListApi(int userID, int role) {
        progressdialog.show();
        Utility.hideKeyboard(getActivity());
        ApiInterface apiService = AppControllerr.getRetrofit().create(ApiInterface.class);
        Call<ArrayList<GetCurrentNotificationListModel>> call = apiService.getCurentNotificationListApi(userID, role);
        call.enqueue(new Callback<ArrayList<GetCurrentNotificationListModel>>() {
            @Override
            public void onResponse(Call<ArrayList<GetCurrentNotificationListModel>> call, Response<ArrayList<GetCurrentNotificationListModel>> response) {
                progressdialog.dismiss();
                // A null body is skipped without any message, so the list stays empty.
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            setDataInRcylerView(response.body());
                        }
                    }
                } catch (Exception e) {
                    progressdialog.dismiss();
                    Utility.showSnackbarMessage(getActivity(), binding.relNotificationn, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<ArrayList<GetCurrentNotificationListModel>> call, Throwable t) {
                progressdialog.dismiss();
                // The callback can arrive after the fragment has left its activity; returning here
                // avoids reading resources from a null activity.
                if (getActivity() == null) {
                    return;
                }
                Utility.showSnackbarMessage(getActivity(), binding.relNotificationn, getActivity().getResources().getString(R.string.msg_something_went_wrong));
            }
        });
    }

    /**
     * Builds a new adapter and layout manager on every call instead of updating the old adapter,
     * so a repeated load fully replaces what is shown.
     */
    private void setDataInRcylerView(ArrayList<GetCurrentNotificationListModel> body) {
        results = new ArrayList<GetCurrentNotificationListModel>();
        results.addAll(body);
        notificationListAdapter = new NotificationListAdapter(getContext(), results);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(notificationListAdapter);
        binding.recyclerView.setHasFixedSize(true);
        notificationListAdapter.notifyDataSetChanged();
    }

    private void callGetCountNotificationApi(int userID, int countryId, int role) {
        progressdialog.show();
        Utility.hideKeyboard(getContext());
        ApiInterface apiService = AppControllerr.getRetrofit().create(ApiInterface.class);
        Call<ArrayList<GetCountCurrentNotificationModel>> call = apiService.getCountCurentNotificationApi(userID, countryId, role);
        call.enqueue(new Callback<ArrayList<GetCountCurrentNotificationModel>>() {
            @Override
            public void onResponse(Call<ArrayList<GetCountCurrentNotificationModel>> call, Response<ArrayList<GetCountCurrentNotificationModel>> response) {
                progressdialog.dismiss();
                try {
                    // A null body makes size() throw inside the try, and the catch only hides the
                    // dialog, so no update is sent. An empty list also skips the update.
                    if (response.isSuccessful() && response.body().size() > 0) {
                        for (int i = 0; i < response.body().size(); i++) {
                            // For example, a response with ids 4 and 9 appends them, making
                            // listIdsTmp [4, 9] if it was empty before.
                            listIdsTmp.add(response.body().get(i).getId());
                        }
                        callUpadateCurrentNotificationApi();
                    }
                } catch (Exception e) {
                    progressdialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetCountCurrentNotificationModel>> call, Throwable t) {
                progressdialog.dismiss();
            }
        });
    }

    /**
     * Reads listIdsTmp when it runs, so it must be called after the count response has filled it.
     * With ids [4, 9] the body is
     * {"notificationalertId":[4,9],"statusflag":"F","userId":…,"countryid":…,"roleid":2}, sent as
     * a raw JSON string.
     */
    private void callUpadateCurrentNotificationApi() {
        JSONObject object = new JSONObject();
        try {
            object.put("notificationalertId", new JSONArray(listIdsTmp));
            object.put("statusflag", "F");
            object.put("userId", PreferenceUtil.instanceOf(getContext()).getPREF_ID());
            object.put("countryid", PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID());
            object.put("roleid", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Utility.hideKeyboard(getActivity());
        ApiInterface apiService = AppControllerr.getRetrofit().create(ApiInterface.class);
        Call<UpdateCurrentNotificationModel> call = apiService.updateCurentNotificationApi(object.toString());
        call.enqueue(new Callback<UpdateCurrentNotificationModel>() {
            @Override
            public void onResponse(Call<UpdateCurrentNotificationModel> call, Response<UpdateCurrentNotificationModel> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // Clearing only after a non-null success means ids from a failed
                            // update stay in the list and are sent again together with the next
                            // batch.
                            listIdsTmp.clear();
                        }
                    }
                } catch (Exception e) {
                    Utility.showSnackbarMessage(getActivity(), binding.relNotificationn, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<UpdateCurrentNotificationModel> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                Utility.showSnackbarMessage(getActivity(), binding.relNotificationn, getActivity().getResources().getString(R.string.msg_something_went_wrong));
            }
        });
    }
}
