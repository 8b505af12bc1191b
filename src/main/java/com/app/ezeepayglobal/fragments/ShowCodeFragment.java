/*
 * Shows the user's code screen. The currency name, balance and country logo are read from
 * preferences right away, while the name, mobile number and QR code image come from the show-code
 * endpoint. onCreateView fills the stored values and then calls callShowCodeApi, whose callback
 * fills the rest or shows a snackbar. When offline, an alert sends the user back to HomeFragment.
 */
package com.app.ezeepayglobal.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.databinding.FragmentShowCodeBinding;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.models.ShowCodeModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowCodeFragment extends Fragment {
    ProgressDialog progressdialog;
    FragmentShowCodeBinding binding;
    /**
     * Created with the fragment object, before it is attached, so getActivity() here returns null.
     * Only capitaleFirstLetter is used from it.
     */
    ValidHelper vh = new ValidHelper(getActivity());
    private String userName;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentShowCodeBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Show Code", 0);
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        // The dialog cannot be cancelled, so it stays up until a callback closes it.
        progressdialog.setCancelable(false);
        // Currency and balance come from preferences, not from the show-code request.
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);
        // The same stored logo is loaded into both the balance header and the page's own logo
        // view.
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.logoIcon);
        // Started after the stored values are set, so they are visible while the request runs.
        callShowCodeApi();

        return binding.getRoot();
    }

    private void callShowCodeApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getShowCodeApi().enqueue(new Callback<ShowCodeModel>() {
                @Override
                public void onResponse(Call<ShowCodeModel> call, Response<ShowCodeModel> response) {
                    try {
                        progressdialog.dismiss();
                        // A null body throws here. The catch then shows a generic error
                        // message while the screen keeps its blank fields.
                        if (response.body().isApiStatus()) {
                            // The server's name is passed through capitaleFirstLetter before it is
                            // shown.
                            userName = String.valueOf(vh.capitaleFirstLetter(response.body().getApiData().getName()));
                            binding.showCodeUsername.setText(userName);
                            binding.showCodeMobNumberTv.setText(response.body().getApiData().getMobileno());
                            // The QR code is loaded by Glide from the path the response gives.
                            Glide.with(getContext()).load(response.body().getApiData().getQrCodePath()).into(binding.showCodeQrCodeIv);
                        } else {
                            // When apiStatus is false, the server's own message is shown and the
                            // fields stay blank.
                            Utility.showSnackbarMessage(getActivity(), binding.activityShowCode, response.body().getApiMessage());
                        }
                    } catch (Exception e) {
                        // A response can arrive after the fragment has left its activity. The
                        // message is shown only while an activity is still attached.
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.activityShowCode, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ShowCodeModel> call, Throwable t) {
                    progressdialog.dismiss();
                    // Nothing is shown once the fragment is detached. The dialog is still closed
                    // first.
                    if (getActivity() == null) {
                        return;
                    }
                    Utility.showSnackbarMessage(getActivity(), binding.activityShowCode, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // The progress dialog is shown only in the online branch, so there is nothing to close
            // here. OK replaces this screen with HomeFragment.
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }
}
