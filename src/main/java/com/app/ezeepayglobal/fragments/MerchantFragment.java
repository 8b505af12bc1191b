/*
 * Runs a merchant payment screen inside HomeActivity. On creation it fills a balance header from
 * stored preferences, then requests the payment channels for the account code passed in the
 * arguments and the merchant list shown in the spinner. Each edit of the amount box parses the
 * amount into a field and requests the fee, showing the fee and the net payable. The pay button
 * checks the inputs, nests one JSON request as a string inside another, posts it, and on success
 * opens SuccesActivity with the result. The fields accountCode, paymentModeCode, amount and
 * countryValue carry state from these steps to the final request.
 */
package com.app.ezeepayglobal.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.activities.SuccesActivity;
import com.app.ezeepayglobal.adapters.AddMobileMoneyRadioBtnAdapter;
import com.app.ezeepayglobal.adapters.SelectMerchantCountryAdapter;
import com.app.ezeepayglobal.databinding.FragmentMerchantBinding;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.interfaces.RadioBtnInterface;
import com.app.ezeepayglobal.models.GetCommisionModel;
import com.app.ezeepayglobal.models.MerchantCountryListModel;
import com.app.ezeepayglobal.models.PayMoneyModel;
import com.app.ezeepayglobal.models.SelectChannelMoMoModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantFragment extends Fragment implements View.OnClickListener, RadioBtnInterface {

    FragmentMerchantBinding binding;

    private String accountCode;
    private String countryValue;
    private String paymentModeCode;
    /**
     * amount is the last value parsed from the amount box, and the pay request sends it as is.
     * totalAmount and totalCommission hold the figures from the latest fee response.
     */
    private double amount, totalAmount, totalCommission, edtAmount;

    /**
     * One object is kept across pay attempts, and each put replaces the value stored under its
     * key.
     */
    JSONObject jsonRequestService = new JSONObject();
    /**
     * The request JSON as text, which is later placed under the outer key "serviceReq".
     */
    private String reqPayService;
    ProgressDialog progressdialog;

    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    AddMobileMoneyRadioBtnAdapter addMobileMoneyAdapter;

    ArrayList<MerchantCountryListModel.ApiData> merchantCountryArraryList;
    SelectMerchantCountryAdapter selectMerchantCountryAdapter;

    public MerchantFragment() {

    }

    /**
     * The bundle is expected to carry the account code under "accountcode".
     */
    public static Fragment newInstance(Bundle bundle) {
        MerchantFragment merchantFragment = new MerchantFragment();
        merchantFragment.setArguments(bundle);
        return merchantFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The hosting activity must be a HomeActivity, because the next line casts it to set the
        // toolbar.
        binding = FragmentMerchantBinding.inflate(inflater, container, false);

        ((HomeActivity) getActivity()).homeToolbar("Merchant", 0);

        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        // With no arguments, accountCode stays null and is still passed to the channel and fee
        // requests.
        if (getArguments() != null) {
            accountCode = getArguments().getString("accountcode");
        }

        // Currency name, balance and logo come from stored preferences, not from a network call.
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);

        // The mode code decides whether the channel response fills the list, and it is sent both
        // to the fee lookup and in the pay request.
        paymentModeCode = "RRP";

        //fetch the commission whenever the amount changes
        binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());

        setUpClickListener();
        // Both requests show the same dialog instance, so whichever response arrives first
        // dismisses it.
        callChannelPayServiceApi(accountCode);
        callCountryListApi();
        return binding.getRoot();
    }

    private void setUpClickListener() {
        binding.payMoneyBtn.setOnClickListener(this);
        binding.merchantSpinnerServiceName.setOnItemSelectedListener(getSelectedMerchantCountryItem());
    }


    /**
     * Called back by the channel adapter, which was given this fragment as its RadioBtnInterface.
     * All flags are cleared before the chosen one is set, so at most one channel is selected. When
     * the stored service id is 3, clearing the amount box makes the existing watcher hide the fee
     * layout, because the text length becomes zero.
     */
    @Override
    public void moMORadioBTnInterface(int position) {
        for (int i = 0; i < addMoneyServiceArrayList.size(); i++) {
            addMoneyServiceArrayList.get(i).setSelected(false);
        }
        addMoneyServiceArrayList.get(position).setSelected(true);
        addMobileMoneyAdapter.notifyDataSetChanged();
        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 3) {
            paymentModeCode = "RRP";
            binding.payServiceAmount.getText().clear();
            binding.payServiceAccountCode.setText("");
            //fetch the commission whenever the amount changes
            binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        }
    }

    private void callChannelPayServiceApi(String accountCode) {

        if (Utility.isInternetConnection(getContext())) {

            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            // The channel list is requested for the given account code.
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getChannestListApi(accountCode).enqueue(new Callback<SelectChannelMoMoModel>() {

                @Override
                public void onResponse(Call<SelectChannelMoMoModel> call, Response<SelectChannelMoMoModel> response) {
                    try {
                        progressdialog.dismiss();
                        // A null body throws here, and the catch below shows a generic message.
                        // A false status clears all stored preferences and opens the login
                        // screen.
                        if (response.body().getApiStatus()) {
                            if (paymentModeCode.equals("ZMA")) {
                            } else if (paymentModeCode.equals("CDC")) {
                            } else if (paymentModeCode.equals("RRP")) {
                                // Only the "RRP" mode fills the channel list from the response.
                                setRadioButtonAdapterData(response.body()); // setDataToAdapter
                            }
                        } else if (!response.body().getApiStatus()) {
                            PreferenceUtil.instanceOf(getContext()).clearAllPref();
                            Intent intentLogout = new Intent(getActivity(), LoginSignUpActivity.class);
                            startActivity(intentLogout);
                        }

                    } catch (Exception e) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.merchantParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.merchantParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // When there is no connection, pressing OK replaces this screen with a new
            // HomeFragment.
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
     * Copies the channels into a new list and preselects the last entry. For example, with three
     * channels index 2 starts selected. An empty list skips the preselection but still gets an
     * adapter.
     */
    private void setRadioButtonAdapterData(SelectChannelMoMoModel selectChannelMoMoModel) {

        addMoneyServiceArrayList = new ArrayList<>();
        addMoneyServiceArrayList.addAll(selectChannelMoMoModel.getApiData().getAddmoneyservice());
        addMobileMoneyAdapter = new AddMobileMoneyRadioBtnAdapter(getContext(), addMoneyServiceArrayList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (!addMoneyServiceArrayList.isEmpty()) {
            addMoneyServiceArrayList.get(addMoneyServiceArrayList.size() - 1).setSelected(true);
        }
        binding.recyclerView.setAdapter(addMobileMoneyAdapter);
        addMobileMoneyAdapter.notifyDataSetChanged();
    }

    private void callCountryListApi() {

        if (Utility.isInternetConnection(getContext())) {

            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .getMerchantListApi()
                    .enqueue(new Callback<MerchantCountryListModel>() {

                        @Override
                        public void onResponse(Call<MerchantCountryListModel> call, final Response<MerchantCountryListModel> response) {

                            try {
                                progressdialog.dismiss();
                                // An unsuccessful or empty response leaves the spinner as it was
                                // and shows no message.
                                if (response.isSuccessful() && response.body() != null) {
                                    setDataInSpinner(response.body());
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onFailure(Call<MerchantCountryListModel> call, Throwable t) {
                            progressdialog.dismiss();
                            if (getActivity() != null)
                                Utility.showSnackbarMessage(getActivity(), binding.merchantParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    });
        } else {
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
     * Spinner position i maps straight to merchantCountryArraryList.get(i), which the selection
     * listener relies on.
     */
    private void setDataInSpinner(MerchantCountryListModel merchantCountryListModel) {
        merchantCountryArraryList = new ArrayList<>();
        merchantCountryArraryList.addAll(merchantCountryListModel.getApiData());
        selectMerchantCountryAdapter = new SelectMerchantCountryAdapter(getContext(), merchantCountryArraryList);
        binding.merchantSpinnerServiceName.setAdapter(selectMerchantCountryAdapter);
        selectMerchantCountryAdapter.notifyDataSetChanged();
    }

    private AdapterView.OnItemSelectedListener getSelectedMerchantCountryItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The selected entry's value is later sent as "mobileno" in the pay request.
                countryValue = merchantCountryArraryList.get(i).getValue();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    /**
     * The fee row is hidden when the box becomes empty. Any other text is parsed into amount, and
     * one fee request is sent per change. For example, "12.5" sets amount to 12.5, sets labels
     * such as "Fee(<currency>)", and requests the fee. Text such as "." fails to parse, so amount
     * becomes 0, the row is hidden and no request is made. Emptying the box leaves amount at its
     * previous value, but validation rejects an empty box before paying.
     */
    private TextWatcher getEdtAmountTextChangeListener() {
        TextWatcher edtAmountTextChangeListener = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    binding.layoutComission.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString() != null && !editable.toString().isEmpty()) {
                    binding.layoutComission.setVisibility(View.VISIBLE);
                    try {
                        amount = Double.parseDouble(binding.payServiceAmount.getText().toString());
                    } catch (NumberFormatException e) {
                        amount = 0;
                        binding.layoutComission.setVisibility(View.GONE);
                        return;
                    }
                    binding.tvCommissionFee.setText("Fee(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                    binding.tvNetPayable.setText("Net Payable(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                    callGetCommisionApi(amount, paymentModeCode, accountCode);
                }
            }
        };
        return edtAmountTextChangeListener;
    }

    /**
     * No progress dialog is shown here, so fee replies update the labels quietly. Both values are
     * shown with three decimals, so 1.5 becomes "1.500". A false status shows the server's
     * message, and a null body changes nothing. When offline, this shows an alert without leaving
     * the screen, unlike the channel and merchant requests.
     */
    private void callGetCommisionApi(double amount, String payCode, String accountCode) {

        if (Utility.isInternetConnection(getContext())) {
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getComissionApi(amount, payCode, accountCode).enqueue(new Callback<GetCommisionModel>() {

                @Override
                public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
                    try {
                        GetCommisionModel getCommisionModel = response.body();
                        if (response.body() != null) {
                            if (response.body().getApiStatus()) {
                                totalAmount = getCommisionModel.getApiData().getTotalAmount();
                                totalCommission = getCommisionModel.getApiData().getTotalCommission();
                                binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                                binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));
                            } else {
                                Utility.hideKeyboard(getContext());
                                Utility.showSnackbarMessage(getContext(), binding.merchantParent, response.body().getApiMessage());
                            }
                        }
                    } catch (Exception e) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getContext(), binding.merchantParent, getResources().getString(R.string.msg_something_went_wrong));
                    }

                }

                @Override
                public void onFailure(Call<GetCommisionModel> call, Throwable t) {
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getContext(), binding.merchantParent, getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Fills the inner request from the shared fields and the form. The beneficiary and comment are
     * trimmed. Because JSONObject.put with a null value removes the key, a null countryValue or
     * accountCode leaves that key out. If a JSONException occurs it is only printed, and
     * reqPayService is still built from whatever keys were set.
     */
    private void payServiceRequested() {
        try {
            jsonRequestService.put("mobileno", countryValue);
            jsonRequestService.put("amount", amount);
            jsonRequestService.put("accountcode", accountCode);
            jsonRequestService.put("beneficiary", binding.payServiceBenificaryName.getText().toString().trim());
            jsonRequestService.put("comment", binding.payServiceDesc.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        reqPayService = jsonRequestService.toString();
    }

    /**
     * Builds the outer body from the inner request, which is sent as an escaped string, and the
     * account code, which appears both as "serviceCode" here and as "accountcode" inside. It also
     * adds the mode code and a fixed device type, then posts the body while the dialog is shown.
     */
    private void callMerchantMobileMoneyApi() {

        if (Utility.isInternetConnection(getContext())) {

            // This must run before the outer object is built, since it sets reqPayService.
            payServiceRequested(); // set request

            JSONObject mJsonObject = new JSONObject();
            try {

                mJsonObject = new JSONObject();
                mJsonObject.put("serviceReq", reqPayService);
                mJsonObject.put("serviceCode", accountCode);
                mJsonObject.put("paymentModeCode", paymentModeCode);
                mJsonObject.put("deviceType", "Android");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getContext());

            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).payMoneyMerchant(mJsonObject.toString()).enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    progressdialog.dismiss();
                    // Any unsuccessful status or a missing body gets a fixed message. Other
                    // responses are handled when isSuccessful() is true and the body is non-null.
                    if (!response.isSuccessful() || response.body() == null) {
                        Utility.showSnackbarMessage(getContext(), binding.merchantParent, "Something went wrong");
                    } else {
                        if (response.isSuccessful()) {
                            PayMoneyModel payMoneyModel = response.body();
                            if (response.body() != null) {
                                // A non-null status code skips the status check and goes to
                                // Utility.showDialogFor30Sec. Only a null code with a true status
                                // opens the success screen.
                                if (response.body().getApiStatusCode() == null) {
                                    if (payMoneyModel.getApiStatus()) {

                                        Intent intent = new Intent(getContext(), SuccesActivity.class);
                                        intent.putExtra("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                        // The total is passed as a String extra, not a number.
                                        intent.putExtra("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                        intent.putExtra("remark", payMoneyModel.getApiData().getRemark());
                                        intent.putExtra("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                        intent.putExtra("entryDate", payMoneyModel.getApiData().getEntryDate());
                                        intent.putExtra("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());
                                        startActivity(intent);
                                    } else {
                                        Utility.showSnackbarMessage(getContext(), binding.merchantParent, payMoneyModel.getApiMessage());
                                    }
                                } else {

                                    Utility.showDialogFor30Sec(getActivity());
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getContext(), binding.merchantParent, getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getResources().getString(R.string.msg_check_int_conn));
        }

    }

    @Override
    public void onClick(View v) {

        // Only the pay button is handled, and any other id does nothing.
        switch (v.getId()) {
            case R.id.pay_money_btn:
                if (isValidationForPayService()) {
                    callMerchantMobileMoneyApi();
                }
                break;
        }

    }

    /**
     * Checks run in order, and only the first failure's message is shown. A position of -1 means
     * the spinner has no selected item, for example when the merchant list never loaded. The
     * amount check only tests for emptiness through ValidHelper. When both pass, the method
     * returns true.
     */
    private boolean isValidationForPayService() {

        ValidHelper validHelper = new ValidHelper(getContext());

        if (binding.merchantSpinnerServiceName.getSelectedItemPosition() == -1) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), binding.merchantParent, "Please Select Merchant Name");
            return false;
        } else if (validHelper.isTextFieldEmpty(binding.payServiceAmount)) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), binding.merchantParent, getResources().getString(R.string.enter_amount));
            return false;
        }
        return true;
    }

}
