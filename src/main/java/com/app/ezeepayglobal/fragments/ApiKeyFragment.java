/*
 * Shows the merchant's username and API key, fetched from the server when the view is created,
 * under a balance header filled from stored preferences. onCreateView sets up the binding, the
 * toolbar and a non-cancelable progress dialog, fills the header, and only then calls
 * callMerchantApiKey, which needs both binding and progressdialog to be ready. The request runs
 * asynchronously through Retrofit, and its callback dismisses the dialog and then either fills the
 * two text fields or shows the server's message. With no connection, an alert appears whose OK
 * button returns to HomeFragment.
 */
package com.app.ezeepayglobal.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.databinding.FragmentApiKeyBinding;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.models.ApiKeyMerchantModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiKeyFragment extends Fragment {
    /**
     * Assigned in onCreateView and read later by the network callbacks, both to fill the text
     * fields and to anchor snackbars.
     */
    FragmentApiKeyBinding binding;
    /**
     * Shown while the key request is in flight; it is non-cancelable, so only the callbacks close
     * it.
     */
    ProgressDialog progressdialog;

    public ApiKeyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentApiKeyBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Api Key", 0);
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        // The header values come from PreferenceUtil rather than the network, so they show
        // whatever was last stored there.
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext())
                .load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO())
                .into(binding.showBalance.showBalanceLogo);
        // This must run after progressdialog and binding are assigned, because callMerchantApiKey
        // uses both.
        callMerchantApiKey();
        return binding.getRoot();
    }

    private void callMerchantApiKey() {
        // Connectivity is checked before any request is built, so offline the dialog is never
        // shown.
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            AppControllerr.getRetrofit().create(ApiInterface.class)
                    .getMerchantApiKey()
                    .enqueue(new Callback<ApiKeyMerchantModel>() {
                        @Override
                        public void onResponse(Call<ApiKeyMerchantModel> call, Response<ApiKeyMerchantModel> response) {
                            try {
                                // Dismissed first so the dialog closes whatever the body contains.
                                progressdialog.dismiss();
                                // Success is decided by the body's status flag, not by the HTTP
                                // code; a false flag shows the server's own message instead.
                                if (response.body().isApiStatus()) {
                                    binding.tvUserNameShow.setText(response.body().getApiData().getUsername());
                                    // The key field is filled from the password value of the
                                    // returned data.
                                    binding.tvApiKeyShow.setText(response.body().getApiData().getPassword());
                                } else {
                                    Utility.showSnackbarMessage(getActivity(), binding.relParentApiKey, response.body().getApiMessage());
                                }
                            } catch (Exception e) {

                            }

                        }

                        @Override
                        public void onFailure(Call<ApiKeyMerchantModel> call, Throwable t) {
                            progressdialog.dismiss();
                            // The fragment may be detached by the time a failure arrives, and the
                            // check skips the snackbar then.
                            if (getActivity() != null)
                                Utility.showSnackbarMessage(getActivity(), binding.relParentApiKey, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    });
        } else {
            // OK replaces the current screen with a new HomeFragment built from an empty bundle,
            // passing true to replaceFragment.
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle),true);
                }
            });
        }
    }


}
