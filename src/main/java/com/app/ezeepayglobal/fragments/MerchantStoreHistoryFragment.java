/*
 * Fetches the merchant store history when the view is created and lists it in a RecyclerView. The
 * adapter reports a store's QR code through merchantQRCodeInterface, which opens a full-width
 * dialog showing that code. The request runs only when a connection is available; offline, an
 * alert's OK button sends the user to the home screen instead. Server failures and unreadable
 * responses end in a generic snackbar, while a response whose status is false shows the server's
 * message.
 */
package com.app.ezeepayglobal.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.adapters.MerchantStoreHistoryAdapter;
import com.app.ezeepayglobal.databinding.FragmentMerchantStoreHistoryBinding;
import com.app.ezeepayglobal.interfaces.MerchantStoreQRCodeInterface;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.models.MerchantStoreHistoryModel;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantStoreHistoryFragment extends Fragment implements MerchantStoreQRCodeInterface {

    FragmentMerchantStoreHistoryBinding binding;
    ProgressDialog progressdialog;
    MerchantStoreHistoryAdapter merchantStoreHistoryAdapter;
    /**
     * Copy of the last loaded records, handed to the adapter in setDataInRec.
     */
    private ArrayList<MerchantStoreHistoryModel.ApiData> apiDataArrayList;
    /**
     * QR dialog created most recently; each showQrCodeDialog call replaces it.
     */
    Dialog dialog;
    Window window;


    public MerchantStoreHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMerchantStoreHistoryBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Merchant Store History", 0);
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        // Runs on every view creation, so coming back to this screen reloads the history.
        getMerchantStoreHistoryApi();



        return binding.getRoot();
    }

    private void getMerchantStoreHistoryApi() {
        if (Utility.isInternetConnection(getContext()))
        {
            // The dialog is not cancelable, so the screen stays blocked until a callback dismisses
            // it.
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface apiInterface = AppControllerr.getRetrofit().create(ApiInterface.class);
            apiInterface.getMerchantStoreHistoryApi().enqueue(new Callback<MerchantStoreHistoryModel>() {
                @Override
                public void onResponse(Call<MerchantStoreHistoryModel> call, Response<MerchantStoreHistoryModel> response) {
                    try {
                        // Dismissed first so the dialog always closes, even if reading the body
                        // below throws. A null body or null data list throws here and shows the
                        // generic message.
                        progressdialog.dismiss();
                        // A true status fills the list. A false status shows the server's
                        // apiMessage and leaves the list empty.
                        if (response.body().isApiStatus()) {
                            setDataInRec(response.body());
                        }
                        else {
                            Utility.showSnackbarMessage(getActivity(), binding.merchantStoreHistoryParent, response.body().getApiMessage());
                        }

                    }
                    catch (Exception ex){
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.merchantStoreHistoryParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<MerchantStoreHistoryModel> call, Throwable t) {
                    progressdialog.dismiss();
                    // getActivity returns null once the fragment is detached, and the message
                    // needs the activity's resources.
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.merchantStoreHistoryParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        }

        else {
            // No request is made. The OK button replaces this screen with a HomeFragment built
            // from an empty Bundle.
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }

            });
        }
    }

    /**
     * Copies the server's record list into a new ArrayList and builds a new adapter with this
     * fragment as the QR callback. A null record list throws inside addAll, and the caller's catch
     * turns that into the generic message.
     */
    private void setDataInRec(MerchantStoreHistoryModel merchantStoreHistoryModel) {
        apiDataArrayList = new ArrayList<>();
        apiDataArrayList.addAll(merchantStoreHistoryModel.getApiData());
        merchantStoreHistoryAdapter = new MerchantStoreHistoryAdapter(getContext(), apiDataArrayList, this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider2));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(merchantStoreHistoryAdapter);
        // Tells RecyclerView that changes to the items do not change its own size, so it can skip
        // measuring its bounds again.
        binding.recyclerView.setHasFixedSize(true);
        merchantStoreHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void merchantQRCodeInterface(String qrCode) {
        showQrCodeDialog(qrCode);
    }

    private void showQrCodeDialog(String qrCode) {
        // A new Dialog is built on each call. Its window is sized to full width and content height
        // after setContentView, and Glide loads the image asynchronously, so the image may appear
        // just after the dialog opens.
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_merchant_qrcode);
        window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView qrCodeImage =dialog.findViewById(R.id.qrCodeImage);
        Glide.with(getContext()).load(qrCode).into(qrCodeImage);
        dialog.show();
    }
}
