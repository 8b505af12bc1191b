/*
 * Screen for paying a merchant. On creation it reads the account code from the launching intent,
 * fills the balance header from stored preferences, and starts two separate requests: one for the
 * payment channels shown as radio buttons and one for the merchant list that fills the spinner.
 * Typing an amount triggers a fee request whose reply fills the fee and net payable rows. Pressing
 * pay validates the form, builds a nested JSON request from the chosen merchant, the amount and
 * the text fields, then opens the success screen or shows a message depending on the reply. The
 * fields amount, countryValue and paymentModeCode carry state between these steps.
 */
package com.app.ezeepayglobal.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ezeepayglobal.Base.BaseApplication;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.adapters.AddMobileMoneyRadioBtnAdapter;
import com.app.ezeepayglobal.adapters.SelectMerchantCountryAdapter;
import com.app.ezeepayglobal.databinding.ActivityPaymerchantBinding;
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

public class PayMerchantActivity extends AppCompatActivity implements View.OnClickListener ,RadioBtnInterface {

    ActivityPaymerchantBinding binding;
    /**
     * Reused on every pay attempt: each put replaces that key's earlier value, so the object holds
     * the values from the latest submission.
     */
    JSONObject jsonRequestService = new JSONObject();
    /**
     * reqPayService holds the serialized inner request built by payServiceRequested. countryValue
     * and countryName come from the spinner selection and stay null until the spinner reports one.
     */
    private String reqPayService, accountCode, phoneNumber, paymentModeCode, countryValue, countryName;
    private int type;
    AddMobileMoneyRadioBtnAdapter addMobileMoneyAdapter;
    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    /**
     * amount is the last successfully parsed amount text and is the value sent for payment.
     * totalCommission and totalAmount hold the latest fee reply and are only displayed.
     */
    private double amount, edtAmount, totalCommission, totalAmount;
    ProgressDialog progressdialog;
    SelectMerchantCountryAdapter selectMerchantCountryAdapter;
    ArrayList<MerchantCountryListModel.ApiData> merchantCountryArraryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymerchantBinding.inflate(getLayoutInflater());
        binding.toolbarText.setText("Pay Merchant");
        // The pay request and both startup requests share this one dialog. The first startup reply
        // to arrive dismisses it, so it can close before the other startup request finishes.
        progressdialog = new ProgressDialog(PayMerchantActivity.this, R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        // Missing extras leave accountCode and phoneNumber null and type 0. accountCode is still
        // passed to the channel, fee and pay requests.
        if (getIntent() != null) {
            accountCode = getIntent().getStringExtra("accountcode");
            phoneNumber = getIntent().getStringExtra("phoneNumber");
            type = getIntent().getIntExtra("type", 0);
        }

        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_CURRENT_BALANCE());

        Glide.with(BaseApplication.getContext())
                .load(PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_COUNTRY_LOGO())
                .into(binding.showBalance.showBalanceLogo);

        // Starts as RRP. The channel reply is applied only while the mode is RRP, and the mode is
        // also sent with the fee and pay requests.
        paymentModeCode = "RRP";
        binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        setUpClickListener();
        // The two requests run concurrently and neither uses the other's result.
        callChannelPayServiceApi(accountCode);
        callCountryListApi();

        // The views already exist in the inflated binding, so setting the content view last still
        // shows everything configured above.
        setContentView(binding.getRoot());
    }

    private void setUpClickListener() {
        binding.payMoneyBtn.setOnClickListener(this);
        binding.scanIcon.setOnClickListener(this);
        binding.backImage.setOnClickListener(this);
        binding.merchantSpinnerServiceName.setOnItemSelectedListener(getSelectedMerchantCountryItem());
    }

    /**
     * The radio adapter calls this with the tapped row. Every row is cleared first so that only
     * the tapped row stays selected.
     */
    @Override
    public void moMORadioBTnInterface(int position) {
        for (int j = 0; j < addMoneyServiceArrayList.size(); j++) {
                addMoneyServiceArrayList.get(j).setSelected(false);
        }
        addMoneyServiceArrayList.get(position).setSelected(true);
        addMobileMoneyAdapter.notifyDataSetChanged();

        // When the stored service id is 3, the mode is reset to RRP and the amount and account
        // fields are cleared. Clearing the amount reaches onTextChanged with empty text, which
        // hides the fee layout. Another watcher instance is then attached to the amount field.
        if (PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_SERVICE_ID() == 3) {
            paymentModeCode = "RRP";
            binding.payServiceAmount.getText().clear();
            binding.payServiceAccountCode.setText("");
            binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        }
    }

    private void callChannelPayServiceApi(String serviceAccountCode) {
        // Without a connection nothing is sent and no message is shown.
        if (com.app.ezeepayglobal.utlis.Utility.isInternetConnection(BaseApplication.getContext())) {
            progressdialog.show();
            com.app.ezeepayglobal.utlis.Utility.hideKeyboard(PayMerchantActivity.this);

            // The channel list is fetched for the account code taken from the intent.
            Call<SelectChannelMoMoModel> channelMODel = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getChannestListApi(serviceAccountCode);

            channelMODel.enqueue(new Callback<SelectChannelMoMoModel>() {
                @Override
                public void onResponse(Call<SelectChannelMoMoModel> call, Response<SelectChannelMoMoModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.body() == null) {
                            com.app.ezeepayglobal.utlis.Utility.showSnackbarMessage(BaseApplication.getContext(), binding.merchantParent, BaseApplication.getContext().getResources().getString(R.string.msg_something_went_wrong));
                        } else if (response.body().getApiStatus()) {
                            // The combined check reduces to paymentModeCode being RRP.
                            if (!paymentModeCode.equals("ZMA") && !paymentModeCode.equals("CDC") && paymentModeCode.equals("RRP")) {
                                setRadioButtonAdapterData(response.body());
                            }
                        } else if (!response.body().getApiStatus()) {
                            PreferenceUtil.instanceOf(BaseApplication.getContext()).clearAllPref();
                            Intent i = new Intent(BaseApplication.getContext(), LoginSignUpActivity.class);
                            startActivity(i);
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                    progressdialog.dismiss();
                    com.app.ezeepayglobal.utlis.Utility.showSnackbarMessage(BaseApplication.getContext(), binding.merchantParent, BaseApplication.getContext().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        }
    }

    /**
     * The last channel is preselected. An empty list leaves nothing preselected.
     */
    private void setRadioButtonAdapterData(SelectChannelMoMoModel addMoneyModel) {
        // A fresh list and adapter replace any earlier ones, so moMORadioBTnInterface works on the
        // same list the adapter shows.
        addMoneyServiceArrayList = new ArrayList<>();
        addMoneyServiceArrayList.addAll(addMoneyModel.getApiData().getAddmoneyservice());
        addMobileMoneyAdapter = new AddMobileMoneyRadioBtnAdapter(BaseApplication.getContext(), addMoneyServiceArrayList, PayMerchantActivity.this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        if (!addMoneyServiceArrayList.isEmpty()) {
            addMoneyServiceArrayList.get(addMoneyServiceArrayList.size() - 1).setSelected(true);
        }
        binding.recyclerView.setAdapter(addMobileMoneyAdapter);
        addMobileMoneyAdapter.notifyDataSetChanged();
    }

    private void callCountryListApi() {
        // Like the channel request, this does nothing when offline.
        if (Utility.isInternetConnection(BaseApplication.getContext())) {
            progressdialog.show();
            com.app.ezeepayglobal.utlis.Utility.hideKeyboard(BaseApplication.getContext());

            Call<MerchantCountryListModel> merchantCountryListModelCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getMerchantListApi();

            merchantCountryListModelCall.enqueue(new Callback<MerchantCountryListModel>() {
                @Override
                public void onResponse(Call<MerchantCountryListModel> call, Response<MerchantCountryListModel> response) {
                    try {
                        progressdialog.dismiss();
                        // Non-2xx replies and empty bodies are ignored without a message, leaving
                        // the spinner empty.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                setDataInSpinner(response.body());
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<MerchantCountryListModel> call, Throwable t) {
                    progressdialog.dismiss();
                    com.app.ezeepayglobal.utlis.Utility.showSnackbarMessage(BaseApplication.getContext(), binding.merchantParent, BaseApplication.getContext().getResources().getString(R.string.msg_something_went_wrong));
                }
            });

        }
    }

    private void setDataInSpinner(MerchantCountryListModel merchantCountryListModel) {
        // Spinner positions map one to one onto this list, and onItemSelected indexes it by
        // position.
        merchantCountryArraryList = new ArrayList<>();
        merchantCountryArraryList.addAll(merchantCountryListModel.getApiData());
        selectMerchantCountryAdapter = new SelectMerchantCountryAdapter(BaseApplication.getContext(), merchantCountryArraryList);
        binding.merchantSpinnerServiceName.setAdapter(selectMerchantCountryAdapter);
        selectMerchantCountryAdapter.notifyDataSetChanged();
    }

    private AdapterView.OnItemSelectedListener getSelectedMerchantCountryItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // payServiceRequested reads these values later. countryValue goes into the
                // mobileno field of the pay request.
                countryValue = merchantCountryArraryList.get(position).getValue();
                countryName = merchantCountryArraryList.get(position).getText();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    private TextWatcher getEdtAmountTextChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only emptying the text hides the fee layout here; afterTextChanged handles
                // non-empty text.
                if (charSequence.length() == 0) {
                    binding.layoutComission.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text is parsed as a double on every edit; text that does not parse
                // hides the fee layout.
                if (editable.toString() == null || editable.toString().isEmpty()) {

                } else {
                    binding.layoutComission.setVisibility(View.VISIBLE);
                    try {
                        // Example: "12.5" gives 12.5 and sends a fee request. "." throws, so
                        // amount becomes 0 and the layout is hidden without a request.
                        amount = Double.parseDouble(binding.payServiceAmount.getText().toString());
                    } catch (NumberFormatException e) {
                        amount = 0;
                        binding.layoutComission.setVisibility(View.GONE);
                        return;
                    }
                    binding.tvCommissionFee.setText("Fee(" + PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_CURRENCY_NAME() + ")");
                    binding.tvNetPayable.setText("Net Payable(" + PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_CURRENCY_NAME() + ")");
                    // A fee request goes out on every accepted edit, so typing 125 sends three
                    // requests, for 1, 12 and 125.
                    callGetCommisionApi(amount, paymentModeCode, accountCode);
                }
            }
        };
    }

    /**
     * Arguments are positional: the caller passes the payment mode as mobileno and the account
     * code as servicecode, and both reach getComissionApi in that order. Unlike the other
     * requests, this one shows no progress dialog. When offline it shows an alert instead of
     * staying silent.
     */
    private void callGetCommisionApi(double commisionAmount, String mobileno, String servicecode) {
        if (com.app.ezeepayglobal.utlis.Utility.isInternetConnection(BaseApplication.getContext())) {
            Call<GetCommisionModel> getCommisionModelCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .getComissionApi(commisionAmount, mobileno, servicecode);
            getCommisionModelCall.enqueue(new Callback<GetCommisionModel>() {
                @Override
                public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
                    try {
                        GetCommisionModel getCommissionModel = response.body();
                        if (response.body() != null) {
                            if (response.body().getApiStatus()) {
                                totalAmount = getCommissionModel.getApiData().getTotalAmount();
                                totalCommission = getCommissionModel.getApiData().getTotalCommission();
                                // Values are shown with three decimals, so 1.5 becomes 1.500.
                                // String.format uses the default locale, so the decimal separator
                                // may be a comma.
                                binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                                binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));
                            } else {
                                // A false status shows the server's own message instead of the
                                // generic one.
                                com.app.ezeepayglobal.utlis.Utility.hideKeyboard(BaseApplication.getContext());
                                com.app.ezeepayglobal.utlis.Utility.showSnackbarMessage(BaseApplication.getContext(), binding.merchantParent, response.body().getApiMessage());

                            }
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Call<GetCommisionModel> call, Throwable t) {
                    // On failure the generic message appears and the previously shown fee values
                    // stay on screen.
                    Utility.showSnackbarMessage(BaseApplication.getContext(), binding.merchantParent, getResources().getString(R.string.msg_something_went_wrong));
                }

            });
        } else {
            com.app.ezeepayglobal.utlis.Utility.showAlertDialogWithOkButtonIntConn(BaseApplication.getContext(), getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * The inner request is serialized to a string here and later nested as the string value of
     * serviceReq, not as a JSON object. If one put throws, the remaining puts are skipped, but
     * whatever was already added is still serialized.
     */
    private void payServiceRequested() {
        try {
            jsonRequestService.put("mobileno", countryValue);
            // This is the last value parsed by the amount watcher, not the total from the fee
            // reply.
            jsonRequestService.put("amount", amount);
            jsonRequestService.put("accountcode", accountCode);
            jsonRequestService.put("beneficiary", binding.payServiceBenificaryName.getText().toString().trim());
            jsonRequestService.put("comment", binding.payServiceDesc.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        reqPayService = jsonRequestService.toString();
    }

    private void callPayMerchantApi() {
        if (com.app.ezeepayglobal.utlis.Utility.isInternetConnection(BaseApplication.getContext())) {

            // Must run before the outer object is built, because it sets reqPayService.
            payServiceRequested();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                jsonObject.put("serviceReq", reqPayService);
                jsonObject.put("serviceCode", accountCode);
                jsonObject.put("paymentModeCode", paymentModeCode);
                jsonObject.put("deviceType", "Android");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            progressdialog.show();
            com.app.ezeepayglobal.utlis.Utility.hideKeyboard(BaseApplication.getContext());
            Call<PayMoneyModel> payMoneyApiModel = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).
                    getPayMerchantApi(jsonObject.toString());
            payMoneyApiModel.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    progressdialog.dismiss();
                    // Any unsuccessful status or a missing body gets the generic message.
                    if (!response.isSuccessful() || response.body() == null) {
                        com.app.ezeepayglobal.utlis.Utility.showSnackbarMessage(BaseApplication.getContext(), binding.merchantParent, getResources().getString(R.string.msg_something_went_wrong));
                    } else {
                        if (response.isSuccessful()) {
                            PayMoneyModel payMoneyModel = response.body();

                            if (response.body() != null) {
                                // A non-null status code takes precedence over the status flag and
                                // shows the timed dialog instead of a result.
                                if (response.body().getApiStatusCode() == null) {
                                    if (payMoneyModel.getApiStatus()) {
                                        // Result details from the reply are passed on as extras;
                                        // totalAmount is converted to a string first.
                                        Intent intent = new Intent(BaseApplication.getContext(), SuccesActivity.class);
                                        intent.putExtra("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                        intent.putExtra("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                        intent.putExtra("remark", payMoneyModel.getApiData().getRemark());
                                        intent.putExtra("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                        intent.putExtra("entryDate", payMoneyModel.getApiData().getEntryDate());
                                        intent.putExtra("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());
                                        startActivity(intent);
                                    } else {
                                        // A false status with no status code shows the server's
                                        // message.
                                        com.app.ezeepayglobal.utlis.Utility.showSnackbarMessage(BaseApplication.getContext(), binding.merchantParent, payMoneyModel.getApiMessage());
                                    }
                                } else {
                                    Utility.showDialogFor30Sec(PayMerchantActivity.this);
                                }
                            }
                        }

                    }

                }

                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    com.app.ezeepayglobal.utlis.Utility.showSnackbarMessage(BaseApplication.getContext(), binding.merchantParent, getResources().getString(R.string.msg_something_went_wrong));
                }

            });
        } else {
            com.app.ezeepayglobal.utlis.Utility.showAlertDialogWithOkButtonIntConn(BaseApplication.getContext(), getResources().getString(R.string.msg_check_int_conn));
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Payment starts only after every field passes validation.
            case R.id.pay_money_btn:
                if (isValidationForPayService()) {
                    callPayMerchantApi();
                }
                break;
            case R.id.scan_icon:
                // The scanner screen receives the account code under the key accountCode, which
                // differs in case from the accountcode key read in onCreate.
                Intent intent = new Intent(BaseApplication.getContext(), ScannerViewMerchantWalletActivity.class);
                intent.putExtra("accountCode", accountCode);
                startActivity(intent);
                break;
            case R.id.back_image:
                // Opens the home screen as a new activity; this screen is not finished.
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                break;

        }

    }

    /**
     * Checks run in order and stop at the first failure, each hiding the keyboard and showing its
     * own message. Position 0 counts as no merchant chosen, so the first spinner entry can never
     * be paid.
     */
    private boolean isValidationForPayService() {
        ValidHelper validHelper = new ValidHelper(BaseApplication.getContext());

        if (binding.merchantSpinnerServiceName.getSelectedItemPosition() == 0) {
            com.app.ezeepayglobal.utlis.Utility.hideKeyboard(BaseApplication.getContext());
            com.app.ezeepayglobal.utlis.Utility.showSnackbarMessage(BaseApplication.getContext(), binding.merchantParent, "Select Merchant Name");
            return false;
        } else if (validHelper.isTextFieldEmpty(binding.payServiceAmount)) {
            com.app.ezeepayglobal.utlis.Utility.hideKeyboard(BaseApplication.getContext());
            com.app.ezeepayglobal.utlis.Utility.showSnackbarMessage(BaseApplication.getContext(), binding.merchantParent, getResources().getString(R.string.enter_amount));
            return false;
        } else if (validHelper.isTextFieldEmpty(binding.payServiceBenificaryName)) {
            Utility.hideKeyboard(getApplicationContext());
            Utility.showSnackbarMessage(getApplicationContext(), binding.merchantParent, getApplicationContext().getResources().getString(R.string.error_bene_name));
            return false;
        } else if (validHelper.isTextFieldEmpty(binding.payServiceDesc)) {
            Utility.hideKeyboard(getApplicationContext());
            Utility.showSnackbarMessage(getApplicationContext(), binding.merchantParent, getApplicationContext().getResources().getString(R.string.error_acc_descp));
            return false;
        }
        return true;
    }


}
