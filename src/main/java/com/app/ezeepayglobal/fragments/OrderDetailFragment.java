/*
 * Loads one order by the reference id passed in the fragment arguments and fills two sections of
 * the screen, one for the service part and one for the payment part of the transaction.
 * onCreateView reads the id and builds the dialog before calling callOrderDeatilsApi. That method
 * checks connectivity first; with no connection it shows an alert whose OK button swaps in
 * HomeFragment. Otherwise one Retrofit call fetches an OrderDetailModel, and its callback writes
 * every field into the binding.
 */
package com.app.ezeepayglobal.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.databinding.FragmentOrderDetailBinding;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.models.OrderDetailModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailFragment extends Fragment {
    FragmentOrderDetailBinding binding;
    ProgressDialog progressdialog;

    /**
     * Read from the "refernceId" argument key; it stays null when no arguments were given and is
     * still sent to the server as null.
     */
    private String refernceId;

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new OrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderDetailBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Order Details", 0);
        // Arguments are read before the call below, since the request needs the id.
        if (getArguments() != null) {
            refernceId = getArguments().getString("refernceId");
        }

        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        callOrderDeatilsApi(refernceId);
        return binding.getRoot();
    }

    private void callOrderDeatilsApi(String refernceId) {
        // With no connection no request is made and no dialog is shown; only the alert path runs.
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface apiService = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<OrderDetailModel> call = apiService.geOrderDetailsApi(refernceId);
            call.enqueue(new Callback<OrderDetailModel>() {
                @Override
                public void onResponse(Call<OrderDetailModel> call, Response<OrderDetailModel> response) {
                    try {
                        // Dismissed before the body is read, so the dialog closes even if filling
                        // the views throws below.
                        progressdialog.dismiss();
                        OrderDetailModel orderDetailModel = response.body();

                        if (response.isSuccessful()) {
                            if (response.body() != null) {

                                // The service mode part must be present in the body, because a
                                // null section throws and ends in the empty catch, which leaves
                                // the fields filled so far and shows no message.
                                binding.tvShowRefernceId.setText(orderDetailModel.getApiData().getServiceMode().getEziPayReferenceId());
                                binding.tvShowServiceName.setText(orderDetailModel.getApiData().getServiceMode().getServiceName());
                                binding.tvShowDestination.setText(orderDetailModel.getApiData().getServiceMode().getDestination());
                                binding.tvShowTranstionStatus.setText(orderDetailModel.getApiData().getServiceMode().getTransactionStatus());
                                // Amounts are shown as the server's number, a space, then the
                                // stored currency name, so a commission of 2.5 reads as "2.5 "
                                // followed by that name.
                                binding.tvServiceShowCommisionFee.setText(orderDetailModel.getApiData().getServiceMode().getCommission() + " " + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
                                binding.tvServiceShowAmount.setText(orderDetailModel.getApiData().getServiceMode().getAmount() + " " + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());

                                // Turns the server timestamp, in the first pattern, into a display
                                // form of full month name, day, year and a 12-hour time with AM or
                                // PM.
                                String serviceTime = Utility.parseDateTimeUtc(orderDetailModel.getApiData().getServiceMode().getTransactionDate(), "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy, hh:mm a");
                                binding.tvServiceShowDateTime.setText(serviceTime);

                                // When these payment values are null, the literal text "null" is
                                // shown in their place. The other payment fields below are passed
                                // straight to setText.
                                if (orderDetailModel.getApiData().getPaymentMode().getEziPayReferenceId() == null) {
                                    binding.tvPaymentShowRefernceId.setText("null");
                                } else {
                                    binding.tvPaymentShowRefernceId.setText(orderDetailModel.getApiData().getPaymentMode().getEziPayReferenceId());
                                }

                                if (orderDetailModel.getApiData().getPaymentMode().getDestination() == null) {
                                    binding.tvPaymentShowDestination.setText("null");
                                } else {
                                    binding.tvPaymentShowDestination.setText(orderDetailModel.getApiData().getPaymentMode().getDestination());
                                }

                                binding.tvPaymentShowServiceName.setText(orderDetailModel.getApiData().getPaymentMode().getServiceName());
                                binding.tvPaymentShowTranstionStatus.setText(orderDetailModel.getApiData().getPaymentMode().getTransactionStatus());
                                binding.tvPaymentShowCommisionFee.setText(orderDetailModel.getApiData().getPaymentMode().getCommission() + " " + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
                                binding.tvPaymentShowAmount.setText(orderDetailModel.getApiData().getPaymentMode().getAmount() + " " + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());

                                String paymentTime = Utility.parseDateTimeUtc(orderDetailModel.getApiData().getPaymentMode().getTransactionDate(), "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy, hh:mm a");
                                binding.tvPaymentShowDateTime.setText(paymentTime);
                            } else {
                                Utility.showSnackbarMessage(getActivity(), binding.relParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                            }
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.relParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<OrderDetailModel> call, Throwable t) {
                    progressdialog.dismiss();
                    // The snackbar is skipped when the fragment is no longer attached, since it
                    // needs the activity's resources.
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.relParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        } else {
            // The alert is built from getActivity() without a null check, so this path assumes the
            // fragment is attached.
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    // Leaving for HomeFragment takes the user off a screen that cannot load
                    // without a connection.
                    Fragment fragment = HomeFragment.newInstance(new Bundle());
                    ((HomeActivity) getActivity()).replaceFragment(fragment, true);
                }
            });
        }
    }
}
