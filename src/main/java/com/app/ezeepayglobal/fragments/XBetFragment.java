/*
 * Runs a payment screen for one service, identified by the "accountcode" argument. On creation it
 * loads the current balance header and fetches the list of payment channels. "Get details" looks
 * up the typed account number and, if the lookup succeeds, fills and locks the name and email
 * fields. Each edit of the amount requests a fee quote. Submit builds a nested JSON request from
 * the amount, account number, beneficiary name and comment, and opens a success screen when the
 * server accepts it. All calls are asynchronous Retrofit requests. They share the `amount` and
 * `paymentModeCode` fields, and the pay request takes the values most recently written by the
 * amount watcher.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.activities.SuccesActivity;
import com.app.ezeepayglobal.adapters.AddMobileMoneyRadioBtnAdapter;
import com.app.ezeepayglobal.databinding.FragmentXBetBinding;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.interfaces.RadioBtnInterface;
import com.app.ezeepayglobal.models.GetCommisionModel;
import com.app.ezeepayglobal.models.PayMoneyModel;
import com.app.ezeepayglobal.models.SelectChannelMoMoModel;
import com.app.ezeepayglobal.models.XBetAccountModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own button clicks through onClick. It also receives channel-row selections from
 * AddMobileMoneyRadioBtnAdapter through moMORadioBTnInterface, which works because `this` is
 * passed to the adapter as the RadioBtnInterface.
 */
public class XBetFragment extends Fragment implements View.OnClickListener, RadioBtnInterface {
    FragmentXBetBinding binding;
    ProgressDialog progressdialog;
    /**
     * accountCode comes from the fragment arguments and is sent to the channel, fee and pay
     * endpoints. paymentModeCode is only ever assigned "RRP" in this class.
     */
    private String accountCode,paymentModeCode;
    /**
     * Replaced with a new list each time a channel response arrives. It is null until the first
     * successful fetch.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    AddMobileMoneyRadioBtnAdapter addMobileMoneyAdapter;
    /**
     * reqAddService and reqPayService hold JSON text built just before a pay request. They are
     * embedded as string values in the outer request.
     */
    private String reqAddService,firstName,lastName,email;
    private String reqPayService;
    /**
     * Last amount parsed by the text watcher. It is 0 after unparsable input, and it is the value
     * the fee check and the pay request both read.
     */
    private double amount;
    private double totalAmount,totalCommission;
    /**
     * Created once per fragment and reused on every submit. Each put overwrites the same keys, so
     * earlier values do not pile up.
     */
    JSONObject jsonRequestService = new JSONObject();
    JSONObject jsonRequestAddMoney = new JSONObject();

    public XBetFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle should carry the service code under "accountcode". Without it, accountCode stays
     * null and is sent that way.
     */
    public static Fragment newInstance(Bundle bundle) {
        XBetFragment fragment = new XBetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentXBetBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("X-Bet",0);
        // One non-cancelable dialog covers the channel, account and pay calls. Fee quotes run
        // without it, so typing is not blocked.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        if (getArguments() != null) {
            accountCode = getArguments().getString("accountcode");
        }
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);
        // Must be set before the watcher and the first channel fetch, because both read it.
        paymentModeCode="RRP";
        binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        setUpClickListener();
        callPayServiceApi(accountCode);
        return binding.getRoot();

    }

    private void setUpClickListener() {
        binding.btnGetDetails.setOnClickListener(this);
        binding.btnSubmitXBet.setOnClickListener(this);
    }

    @Override
    public void moMORadioBTnInterface(int position) {
        for (int i = 0; i < addMoneyServiceArrayList.size(); i++) {
            addMoneyServiceArrayList.get(i).setSelected(false);
        }
        addMoneyServiceArrayList.get(position).setSelected(true);
        addMobileMoneyAdapter.notifyDataSetChanged();
        // For service id 3, this re-fetches the channel list. The response replaces the list and
        // adapter through setRadioButtonAdapterData.
        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 3) {
            paymentModeCode = "RRP";
            callPayServiceApi(accountCode);
        }
    }
    private void callPayServiceApi(String accountCode1) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            // Runs asynchronously. The dialog shown just above is dismissed in both onResponse and
            // onFailure.
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getChannestListApi(accountCode1).enqueue(new Callback<SelectChannelMoMoModel>() {
                @Override
                public void onResponse(Call<SelectChannelMoMoModel> call, Response<SelectChannelMoMoModel> response) {
                    try {
                        progressdialog.dismiss();
                        // A null body throws here. The catch below turns that into the generic
                        // snackbar.
                        if (response.body().getApiStatus()) {
                            // Only the RRP mode shows the channel list
                            if (paymentModeCode.equals("ZMA")){
                            }else if (paymentModeCode.equals("CDC")) {

                            }else if (paymentModeCode.equals("RRP")) {
                                setRadioButtonAdapterData(response.body());
                            }
                        } else if (!response.body().getApiStatus()) {
                            // A false apiStatus is treated as a session failure: every stored
                            // preference is wiped and the login screen is opened.
                            PreferenceUtil.instanceOf(getContext()).clearAllPref();
                            Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        // Checking getActivity guards against a response that arrives after the
                        // fragment has been detached.
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.xbetParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.xbetParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // With no connection, the screen is not kept. Confirming the alert replaces it with
            // HomeFragment.
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle=new Bundle();
                    ((HomeActivity)getActivity()).replaceFragment(HomeFragment.newInstance(bundle),true);
                }
            });
        }
    }
    private void setRadioButtonAdapterData(SelectChannelMoMoModel body) {
        addMoneyServiceArrayList = new ArrayList<>();
        addMoneyServiceArrayList.addAll(body.getApiData().getAddmoneyservice());
        // The adapter gets this fragment as its callback, so row taps come back to
        // moMORadioBTnInterface.
        addMobileMoneyAdapter = new AddMobileMoneyRadioBtnAdapter(getContext(), addMoneyServiceArrayList,this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The last channel is preselected. An empty list leaves nothing selected.
        if (!addMoneyServiceArrayList.isEmpty()) {
            addMoneyServiceArrayList.get(addMoneyServiceArrayList.size()-1).setSelected(true);
        }
        binding.recyclerView.setAdapter(addMobileMoneyAdapter);
        addMobileMoneyAdapter.notifyDataSetChanged();
    }

    private void callXBetAccountApi(String accountNumber) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getXBetAccountApi(accountNumber).enqueue(new Callback<XBetAccountModel>() {
                @Override
                public void onResponse(Call<XBetAccountModel> call, Response<XBetAccountModel> response) {
                    try {
                        progressdialog.dismiss();
                        // A non-2xx response only dismisses the dialog; no message is shown.
                        if (response.isSuccessful()) {
                            if (response.body().isApiStatus()) {
                                // There are two levels of status. apiStatus covers the request
                                // itself, and getApiData().getStatus() covers the account lookup.
                                // Each failure shows its own server message.
                                if (response.body().getApiData().getStatus())
                                {
                                    binding.linLayout.setVisibility(View.VISIBLE);
                                    // Once an account is found, the account number field is
                                    // locked. The pay request then reads that same number as
                                    // MobileMoneySource.
                                    binding.accountNumber.setEnabled(false);
                                    firstName=response.body().getApiData().getUser_info().getSurname();
                                    lastName=response.body().getApiData().getUser_info().getName();
                                    email=response.body().getApiData().getUser_info().getEmail();
                                    binding.edtFirstName.setText(firstName);
                                    binding.edtLastName.setText(lastName);
                                    binding.edtEmail.setText(email);
                                    binding.edtFirstName.setEnabled(false);
                                    binding.edtLastName.setEnabled(false);
                                    binding.edtEmail.setEnabled(false);
                                }else {
                                    Utility.showSnackbarMessage(getActivity(), binding.xbetParent, response.body().getApiData().getError());
                                }

                            } else {
                                Utility.showSnackbarMessage(getActivity(), binding.xbetParent, response.body().getApiMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Also catches a null body or null user info, which would otherwise throw
                        // inside the nested getters.
                        Utility.showSnackbarMessage(getActivity(), binding.xbetParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                    }
                }

                @Override
                public void onFailure(Call<XBetAccountModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.xbetParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle=new Bundle();
                    ((HomeActivity)getActivity()).replaceFragment(HomeFragment.newInstance(bundle),true);
                }
            });
        }
    }

    private TextWatcher getEdtAmountTextChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the fee block as soon as the field is cleared. afterTextChanged only acts
                // on non-empty text, so it never shows the block again for empty input.
                if (s.length() == 0) {
                    binding.layoutComission.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // toString never returns null here, so only the emptiness test has any effect.
                if (s.toString() != null && !s.toString().isEmpty()) {
                    binding.layoutComission.setVisibility(View.VISIBLE);
                    try {
                        // The text is read from the view, not from `s`, though both hold the same
                        // content at this point.
                        amount = Double.parseDouble(binding.payServiceAmount.getText().toString());
                    } catch (NumberFormatException e) {
                        // Input such as "." fails to parse. That sets amount to 0 and skips the
                        // fee request, so the fee views keep their last values.
                        amount = 0;
                        return;
                    }
                    // Labels take the stored currency name. For example, a currency named "GHS"
                    // gives "Fee(GHS)" and "Net Payable(GHS)".
                    binding.tvCommissionFee.setText("Fee" + "(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                    binding.tvNetPayable.setText("Net Payable" + "(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");

                    // This runs on every edit, so typing "150" sends requests for 1, 15 and 150.
                    // Only the response for the latest amount sets the fee and net payable shown.
                    callGetCommisionApi(amount, paymentModeCode, accountCode);
                }
            }
        };
    }

    private void callGetCommisionApi(double amount, String paymentModeCode, String accountCode) {
        if (Utility.isInternetConnection(getContext())) {
            // The fee quote is built only from amount, payment mode and service code. No progress
            // dialog is used, so several calls can be in flight at once.
            Call<GetCommisionModel> getCommisionModelCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .getComissionApi(amount, paymentModeCode, accountCode);
            getCommisionModelCall.enqueue(new Callback<GetCommisionModel>() {
                @Override
                public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
                    // The parameter `amount` holds the value this request was sent with, and
                    // XBetFragment.this.amount holds the latest typed value. For example, a reply
                    // for 15 that arrives after the user has typed 150 is dropped, because 15 !=
                    // 150.
                    if (amount != XBetFragment.this.amount) {
                        return;
                    }
                    try {
                        GetCommisionModel getCommisionModel = response.body();
                        // A null body, such as on a non-2xx response, leaves the previous fee
                        // figures in place.
                        if (response.body() != null) {
                            totalAmount = getCommisionModel.getApiData().getTotalAmount();
                            totalCommission = getCommisionModel.getApiData().getTotalCommission();
                            // Shows three decimals, so 2.5 becomes "2.500". String.format without
                            // a Locale uses the device default, so some locales show a comma as
                            // the separator.
                            binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                            binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));
                        }
                    } catch (Exception e) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getContext(), binding.xbetParent, getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<GetCommisionModel> call, Throwable t) {
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getContext(), binding.xbetParent, getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // Unlike the other calls, losing the connection here only shows an alert and keeps the
            // screen open.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getResources().getString(R.string.msg_check_int_conn));
        }

    }
    private void addServiceRequested() {
        // Always true in this class. If paymentModeCode held another value, reqAddService would
        // keep its old value, or null on the first submit.
        if (paymentModeCode.equals("RRP")){
            try {
                jsonRequestAddMoney.put("Amount", amount);
                // "RRP" is sent as AccountCode here, while the pay part below sends the service's
                // accountCode.
                jsonRequestAddMoney.put("AccountCode", "RRP");
                reqAddService = jsonRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void payServiceRequested() {
        try {
            // Android's org.json removes a key when it is given a null value, so these two keys
            // are left out of the output, not written as JSON null.
            jsonRequestService.put("Channel",null);
            jsonRequestService.put("Amount",amount);
            // Reads the account number field directly, so a submit without a prior lookup sends
            // whatever text is typed there.
            jsonRequestService.put("MobileMoneySource", binding.accountNumber.getText().toString());
            jsonRequestService.put("AccountCode", accountCode);
            jsonRequestService.put("CountryIsdCode",null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Converted to a string after the try, so this runs even if a put fails.
        reqPayService = jsonRequestService.toString();
    }

    private void callXBetPayMoneyApi() {
        if (Utility.isInternetConnection(getContext())) {
            // Both inner requests must be built before the outer object, because the outer object
            // reads reqPayService and reqAddService.
            addServiceRequested();
            payServiceRequested();
            JSONObject registerJson = new JSONObject();
            try {
                registerJson = new JSONObject();
                // These values are strings, so the inner JSON is escaped inside the outer JSON,
                // for example "PayServicsReq":"{\"Amount\":150.0,...}".
                registerJson.put("PayServicsReq", reqPayService);
                registerJson.put("AddServicsReq", reqAddService);
                registerJson.put("ServiceCode", accountCode);
                registerJson.put("PaymentModeCode", paymentModeCode);
                registerJson.put("DeviceType", "Android");
                registerJson.put("beneficiary_name", binding.payServiceBenificaryName.getText().toString().trim());
                registerJson.put("Comment", binding.payServiceDesc.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The dialog opens only after the request body is built and the connection check has
            // passed.
            progressdialog.show();
            Utility.hideKeyboard(getContext());
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getXBetPayMoneyApi(registerJson.toString()).enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    progressdialog.dismiss();
                    // 400 and 500 get a fixed message before the isSuccessful check. Other non-2xx
                    // codes show the generic error.
                    if (response.code() == 500 || response.code() == 400) {
                        Utility.showSnackbarMessage(getContext(), binding.xbetParent, "Something went wrong");
                    } else {
                        if (response.isSuccessful()) {
                            PayMoneyModel payMoneyModel = response.body();
                            if (response.body() != null) {
                                // A null apiStatusCode is the normal path. Any non-null code skips
                                // the status check and shows the 30-second dialog.
                                if (response.body().getApiStatusCode()==null){
                                    if (payMoneyModel.getApiStatus()){
                                        Intent intent = new Intent(getContext(), SuccesActivity.class);
                                        // All details go to the success screen as extras.
                                        // totalAmount is converted to a string first, so the
                                        // receiver reads every extra as text.
                                        intent.putExtra("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                        intent.putExtra("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                        intent.putExtra("remark", payMoneyModel.getApiData().getRemark());
                                        intent.putExtra("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                        intent.putExtra("entryDate", payMoneyModel.getApiData().getEntryDate());
                                        intent.putExtra("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());
                                        startActivity(intent);
                                    }else {
                                        Utility.showSnackbarMessage(getContext(), binding.xbetParent, payMoneyModel.getApiMessage());
                                    }
                                }else {
                                    // Shown whenever the body carries any apiStatusCode, whatever
                                    // its value or the apiStatus flag.
                                    Utility.showDialogFor30Sec(getActivity());
                                }
                            } else {
                                Utility.showSnackbarMessage(getContext(), binding.xbetParent, getResources().getString(R.string.msg_something_went_wrong));
                            }
                        } else {
                            Utility.showSnackbarMessage(getContext(), binding.xbetParent, getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }
                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getContext(), binding.xbetParent, getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getResources().getString(R.string.msg_check_int_conn));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_details:
                // The lookup only needs a non-empty account number. The lookup call itself locks
                // the field after a successful reply.
                if (isValidationAccNo()) {
                    callXBetAccountApi(binding.accountNumber.getText().toString());
                }
                break;
            case R.id.btn_submit_x_bet:
                // Submit checks only the amount. It does not require a successful account lookup
                // or a selected channel.
                if (isValidation()) {
                    callXBetPayMoneyApi();
                }
                break;
            default:
                break;
        }

    }

    private boolean isValidationAccNo() {
        // The text is not trimmed, so an entry of only spaces passes.
        if (binding.accountNumber.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), binding.xbetParent, "Please Enter Account Number");
            return false;
        }
        return true;
    }
    private boolean isValidation() {
        // Only emptiness is checked. The amount sent is whatever the watcher last parsed, which is
        // 0 for text such as ".".
        if (binding.payServiceAmount.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), binding.xbetParent, "Please Enter Amount");
            return false;
        }
        return true;
    }
}
