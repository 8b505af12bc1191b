/*
 * Runs the airtime payment screen for one service code passed in the arguments. On creation it
 * fetches that service's channels and fills a channel spinner and, in "RRP" mode, a radio list of
 * add-money services. As the user types an amount, it asks the server for the fee and shows the
 * fee and net payable. Submitting validates the form, fills a confirmation dialog from the current
 * fields, and on confirm posts a nested JSON request and opens the success screen. The spinner
 * listener, the amount watcher and the fee reply share state through fields such as
 * payServiceAccountCode, amountt and totalCommission.
 */
package com.app.ezeepayglobal.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.adapters.AddMobileMoneyRadioBtnAdapter;
import com.app.ezeepayglobal.adapters.SelectChannelMoMoAdapter;
import com.app.ezeepayglobal.databinding.FragmentAirtimeBinding;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.interfaces.PayConfirmInterface;
import com.app.ezeepayglobal.interfaces.RadioBtnInterface;
import com.app.ezeepayglobal.models.GetCommisionModel;
import com.app.ezeepayglobal.models.PayMoneyModel;
import com.app.ezeepayglobal.models.SelectChannelMoMoModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;
import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles taps on the submit button and the contact-pick icon itself, and receives radio-row taps
 * from the add-money adapter through RadioBtnInterface.
 */
public class AirtimeFragment extends Fragment implements View.OnClickListener, RadioBtnInterface {

    /**
     * Created in onCreateView; every view access, including those inside network callbacks, reads
     * through this binding.
     */
    FragmentAirtimeBinding binding;

    AddMobileMoneyRadioBtnAdapter addMobileMoneyAdapter;
    /**
     * Backing list for the radio rows; its indexes are the positions the adapter passes back to
     * moMORadioBTnInterface, and it is rebuilt on each channel reply in "RRP" mode.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    /**
     * Backing list for the channel spinner, so a spinner position is also an index into this list.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.PayServices> payServicesArrayList;
    Spinner dailogChannelAddMoneySpinner;
    EditText dailogEdtMobileMoneyNumber;
    SelectChannelMoMoAdapter selectChannelMoMoAdapter;
    /**
     * Service code read from the "accountcode" argument; it is sent to the channel API and again
     * as ServiceCode in the payment request.
     */
    String accountCode;
    RelativeLayout dailogMobileMoney;

    /**
     * Reused across submissions: put overwrites the same keys, so each submit replaces the earlier
     * values rather than adding to them.
     */
    JSONObject jsonRequestAddMoney = new JSONObject();
    JSONObject jsonRequestService = new JSONObject();
    /**
     * Shared by the channel load and the payment call; because it cannot be cancelled, the screen
     * stays blocked until a callback dismisses it.
     */
    ProgressDialog progressdialog;
    /**
     * Payment mode sent as PaymentModeCode; the shown code only ever sets it to "RRP", which both
     * fills the radio list and builds AddServicsReq.
     */
    String paymentModeCode;
    private static final int REQUEST_PICK_CONTACT = 110;
    /**
     * Name and code of the selected channel, set by the spinner listener and "" until a selection
     * happens; both go into the fee query and the payment request.
     */
    String payServiceChannelName = "";
    String payServiceAccountCode = "";
    /**
     * Serialized inner requests; reqAddService stays null until addServiceRequested runs in "RRP"
     * mode.
     */
    String reqAddService;
    String reqPayService;
    /**
     * Amount parsed at submit time for the payment request, separate from amountt, which tracks
     * typing.
     */
    private double edtAmount;
    /**
     * amountt holds the latest typed amount and is used to drop stale fee replies; totalAmount and
     * totalCommission come from the last accepted reply, and totalCommission is shown in the
     * confirmation dialog (0.0 if no reply arrived).
     */
    private double amountt, totalAmount, totalCommission;

    /**
     * The bundle should carry "accountcode"; without it accountCode stays null and is passed on as
     * is.
     */
    public static Fragment newInstance(Bundle bundle) {
        AirtimeFragment fragment = new AirtimeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAirtimeBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Airtime", 0);

        // A single dialog is built here and reused by every call that shows progress.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        if (getArguments() != null) {
            accountCode = getArguments().getString("accountcode");
        }
        // The balance header and logo come from stored preferences, not from a network call.
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);
        // The mobile source field is prefilled with the stored country ISD code.
        binding.payServiceMobileSource.setText(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());

        // Starts in "RRP" so the first channel reply also fills the radio list.
        paymentModeCode = "RRP";
        binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());

        // call Api using  account code
        callChannelPayServiceApi(accountCode);
        setUpClickListener();

        return binding.getRoot();
    }

    /**
     * The spinner listener copies the chosen channel into fields that later requests read.
     */
    private void setUpClickListener() {
        binding.submitBtn.setOnClickListener(this);
        binding.payServicesPhonePick.setOnClickListener(this);
        binding.spinnerSelectChannelPayService.setOnItemSelectedListener(getSelectedChannelPayServiceItem());
    }

    /**
     * Keeps a single selection: every row is cleared, then only the tapped one is set, so tapping
     * position 1 of 3 leaves only index 1 selected. When the stored service id is 3, it also
     * clears the amount and channel code fields and reloads the channels. Clearing the amount
     * fires the watcher, which hides the fee block.
     */
    @Override
    public void moMORadioBTnInterface(int position) {
        for (int j = 0; j < addMoneyServiceArrayList.size(); j++) {
            addMoneyServiceArrayList.get(j).setSelected(false);
        }
        addMoneyServiceArrayList.get(position).setSelected(true);
        addMobileMoneyAdapter.notifyDataSetChanged();
        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 3) {
            paymentModeCode = "RRP";
            binding.payServiceAmount.getText().clear();
            binding.payServiceAccountCode.setText("");
            callChannelPayServiceApi(accountCode);
            binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        }
    }

    // Api Call method for get details
    private void callChannelPayServiceApi(String accountcode) {
        // Offline, nothing is sent; the alert's OK button replaces this screen with the home
        // fragment.
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface client = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<SelectChannelMoMoModel> call = client.getChannestListApi(accountcode);
            call.enqueue(new Callback<SelectChannelMoMoModel>() {
                @Override
                public void onResponse(Call<SelectChannelMoMoModel> call, Response<SelectChannelMoMoModel> response) {
                    try {
                        // Dismissed before the body is read, so a null body still closes the
                        // dialog. The resulting exception is reported by the catch.
                        progressdialog.dismiss();
                        // A true status fills the lists. A false status clears every stored
                        // preference and opens the login screen.
                        if (response.body().getApiStatus()) {
                            // The nested checks reduce to paymentModeCode equal to "RRP": "RRP"
                            // fills the radio list, while "ZMA", "CDC" or any other code skips it.
                            if (!paymentModeCode.equals("ZMA") && !paymentModeCode.equals("CDC")) {
                                if (paymentModeCode.equals("RRP")) {
                                    setRadioButtonAdapterData(response.body());
                                }
                            }
                            // The spinner is refilled on every successful reply, whatever the
                            // mode.
                            setChannelDataPayServiceSpinner(response.body());

                        } else if (!response.body().getApiStatus()) {
                            PreferenceUtil.instanceOf(getContext()).clearAllPref();
                            Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                    // The dialog is closed on transport failure too, so the screen does not stay
                    // blocked.
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // The offline alert sends the user back to the home fragment with an empty bundle.
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }

    // Channel spinner Pay service
    private void setChannelDataPayServiceSpinner(SelectChannelMoMoModel body) {
        // A new list and adapter are built on each reply instead of changing the old ones.
        payServicesArrayList = new ArrayList<>();
        payServicesArrayList.addAll(body.getApiData().getPayservices());
        selectChannelMoMoAdapter = new SelectChannelMoMoAdapter(getContext(), payServicesArrayList);
        binding.spinnerSelectChannelPayService.setAdapter(selectChannelMoMoAdapter);
        selectChannelMoMoAdapter.notifyDataSetChanged();
    }

    // Radio Button adapter
    private void setRadioButtonAdapterData(SelectChannelMoMoModel body) {
        // The radio adapter gets this fragment as its callback, so row taps reach
        // moMORadioBTnInterface.
        addMoneyServiceArrayList = new ArrayList<>();
        addMoneyServiceArrayList.addAll(body.getApiData().getAddmoneyservice());
        addMobileMoneyAdapter = new AddMobileMoneyRadioBtnAdapter(getContext(), addMoneyServiceArrayList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The last service starts out selected. An empty list leaves nothing selected.
        if (!addMoneyServiceArrayList.isEmpty()) {
            addMoneyServiceArrayList.get(addMoneyServiceArrayList.size() - 1).setSelected(true);
        }
        binding.recyclerView.setAdapter(addMobileMoneyAdapter);
        addMobileMoneyAdapter.notifyDataSetChanged();
    }

    // Spinner Item select callback method
    private AdapterView.OnItemSelectedListener getSelectedChannelPayServiceItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                payServiceChannelName = payServicesArrayList.get(position).getName();
                payServiceAccountCode = payServicesArrayList.get(position).getCode();
                binding.payServiceAccountCode.setText(payServiceAccountCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    // IS amount field text change callback method
    private TextWatcher getEdtAmountTextChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field hides the fee block; afterTextChanged then does nothing,
                // because the text is empty.
                if (s.length() == 0) {
                    binding.layoutComission.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text first shows the fee block; the parse below may hide it again.
                if (s.toString() != null && !s.toString().isEmpty()) {
                    binding.layoutComission.setVisibility(View.VISIBLE);
                    // Text that does not parse as a double hides the fee block and asks for no
                    // fee.
                    try {
                        // Reads the field through the binding rather than from s; both hold the
                        // same text at this point.
                        amountt = Double.parseDouble(binding.payServiceAmount.getText().toString());
                    } catch (NumberFormatException e) {
                        binding.layoutComission.setVisibility(View.GONE);
                        return;
                    }
                    // The labels carry the stored currency name, so they are refreshed on each
                    // change.
                    binding.tvCommissionFee.setText("Fee" + "(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                    binding.tvNetPayable.setText("Net Payable" + "(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                    // Uses the channel code selected at typing time, which is "" before any
                    // selection. Only the reply for the latest amount sets the fee shown.
                    callGetCommisionApi(amountt, paymentModeCode, payServiceAccountCode);
                }
            }
        };
    }

    // Get Commision
    private void callGetCommisionApi(double amount, String paymentCode, String serviceCode) {
        if (Utility.isInternetConnection(getContext())) {
            HomeApiInterface client = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<GetCommisionModel> call = client.getComissionApi(amount, paymentCode, serviceCode);
            call.enqueue(new Callback<GetCommisionModel>() {
                @Override
                public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
                    // Drops replies for an amount that is no longer current. Typing "1" then "12"
                    // sends 1.0 and 12.0; if the 1.0 reply arrives after amountt became 12.0, it
                    // is ignored. The comparison is exact, which holds because both values come
                    // from the same parse.
                    if (amount != amountt) {
                        return;
                    }
                    try {
                        GetCommisionModel getCommisionModel = response.body();
                        // A null body is ignored without a message, so the fields keep their
                        // earlier totals.
                        if (response.body() != null) {
                            totalAmount = getCommisionModel.getApiData().getTotalAmount();
                            totalCommission = getCommisionModel.getApiData().getTotalCommission();
                            // Shown with three decimals, so 0.5 appears as "0.500".
                            binding.tvCommissionFeeAmount.setText(String.format("%.3f", totalCommission) + "");
                            binding.tvNetPayableAmount.setText(String.format("%.3f", totalAmount) + "");
                        }
                    } catch (Exception e) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<GetCommisionModel> call, Throwable t) {
                    // Transport failures are not filtered by amount; any failed request shows the
                    // generic message.
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /******************************************************** Request Method********************************************/
    // Json Object Add money for send data
    private void addServiceRequested() {
        if (paymentModeCode.equals("RRP")) {
            try {
                jsonRequestAddMoney.put("Amount", edtAmount);
                jsonRequestAddMoney.put("AccountCode", "RRP");
                reqAddService = jsonRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    // Json Object Pay Service for send data
    private void payServiceRequested() {
        try {
            jsonRequestService.put("Channel", payServiceChannelName);
            jsonRequestService.put("Amount", edtAmount);
            jsonRequestService.put("MobileMoneySource", binding.payServiceMobileNumber.getText().toString());
            jsonRequestService.put("AccountCode", payServiceAccountCode);
            jsonRequestService.put("CountryIsdCode", PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        reqPayService = jsonRequestService.toString();
    }
    /******************************************************** *****************************************************/

    // Api Call method for Pay mobile money
    private void callPayMobileMoneyApi(AlertDialog alert) {
        if (Utility.isInternetConnection(getContext())) {
            // The amount is parsed again at submit time; text that is not a number closes the
            // confirmation and asks for the amount.
            try {
                edtAmount = Double.parseDouble(binding.payServiceAmount.getText().toString());
            } catch (NumberFormatException e) {
                alert.dismiss();
                Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getString(R.string.enter_amount));
                return;
            }

            // Both builders read edtAmount, which was set by the parse just above.
            addServiceRequested();
            payServiceRequested();
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest = new JSONObject();
                jsonRequest.put("PayServicsReq", reqPayService);
                jsonRequest.put("AddServicsReq", reqAddService);
                jsonRequest.put("ServiceCode", accountCode);
                jsonRequest.put("PaymentModeCode", paymentModeCode);
                jsonRequest.put("DeviceType", "Android");
                // Beneficiary name and comment are trimmed before sending.
                jsonRequest.put("beneficiary_name", binding.payServiceBenificaryName.getText().toString().trim());
                jsonRequest.put("Comment", binding.payServiceDesc.getText().toString().trim());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface client = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            // The whole request is sent as a single serialized string.
            Call<PayMoneyModel> call = client.payMobileMoneyAirtime(jsonRequest.toString());
            call.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    progressdialog.dismiss();
                    PayMoneyModel payMoneyModel = response.body();
                    // A 500 code shows a fixed message and leaves the confirmation dialog open.
                    if (response.code() == 500) {
                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, "Something went wrong");
                    } else {
                        // A null body with any other code shows a fixed message and leaves the
                        // confirm dialog open.
                        if (response.body() != null) {
                            // A null status code with a true status counts as success. A non-null
                            // status code closes the dialog and shows the 30-second dialog,
                            // whatever the status is.
                            if (response.body().getApiStatusCode() == null) {
                                if (response.body().getApiStatus()) {
                                    Bundle bundle = new Bundle();
                                    // The reply fields are passed to SuccessFragment as strings;
                                    // totalAmount is turned into text with String.valueOf.
                                    bundle.putString("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                    bundle.putString("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                    bundle.putString("remark", payMoneyModel.getApiData().getRemark());
                                    bundle.putString("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());
                                    bundle.putString("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                    bundle.putString("entryDate", payMoneyModel.getApiData().getEntryDate());
                                    ((HomeActivity) getActivity()).replaceFragment(SuccessFragment.newInstance(bundle), true);
                                    // The confirmation dialog is dismissed after the fragment is
                                    // replaced.
                                    alert.dismiss();

                                } else {
                                    alert.dismiss();
                                    // A false status shows the server's own message.
                                    Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, payMoneyModel.getApiMessage());
                                }
                            } else {
                                alert.dismiss();
                                Utility.showDialogFor30Sec(getActivity());
                            }
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }

                    }
                }

                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });

        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // The confirmation dialog opens only after every check passes.
                if (isValidationForPayService()) {
                    Utility.showPayConfirmDialog(getActivity(), new PayConfirmInterface() {
                        @Override
                        public void payConfirmInterfaceee(TextView txtServiceName, TextView txtChannelName, TextView txtPaymentMode, TextView txtMobileNumber, TextView txtAccountNumber, TextView txtAmmount, TextView txtCommissionAmmount, TextView tvCommissionFee, Button btnConfirm, AlertDialog alert) {
                            txtServiceName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_NAME());
                            txtChannelName.setText(payServiceChannelName);
                            txtPaymentMode.setText("Airtime");
                            txtAccountNumber.setText(null);
                            txtMobileNumber.setText(binding.payServiceMobileNumber.getText().toString());
                            txtAmmount.setText(binding.payServiceAmount.getText().toString());
                            txtCommissionAmmount.setText(totalCommission+"");

                            // Confirming starts the payment; the dialog stays open until the
                            // response handling dismisses it.
                            btnConfirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPayMobileMoneyApi(alert);
                                }
                            });
                        }
                    });

                }
                break;
            case R.id.pay_services_phone_pick:
                // Opens the contact picker only once contact permission is granted.
                phoneCallPermission();
                break;
        }
    }

    // permission contact  from phone
    private void phoneCallPermission() {

        Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Picks from the phone-numbers table, so the result refers to a single
                        // number row.
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        startActivityForResult(intent, REQUEST_PICK_CONTACT);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_CONTACT) {
            // check whether the result is ok
            if (resultCode == Activity.RESULT_OK) {
                setSelectedContactNumber(data);
                setSelectedContactNumber1(data);
            }
        }
    }

    // selected contact  in  pay service MobileNumber
    private void setSelectedContactNumber(Intent data) {
        String selectedContactNumber = Utility.contactPicked(getContext(), data);

        if (selectedContactNumber != null && !selectedContactNumber.isEmpty()) {
            // Trims the number and removes inner spaces, so " 024 123 4567 " becomes "0241234567";
            // the cursor is then moved to the end.
            String ph = selectedContactNumber.trim();
            ph = ph.replace(" ", "");
            binding.payServiceMobileNumber.setText(ph);
            binding.payServiceMobileNumber.setSelection(binding.payServiceMobileNumber.getText().toString().trim().length());
        }
    }

    // selected contact  in  add  service MobileNumber
    private void setSelectedContactNumber1(Intent data) {
        String selectedContactNumber = Utility.contactPicked(getContext(), data);

        if (selectedContactNumber != null && !selectedContactNumber.isEmpty()) {
            String ph = selectedContactNumber.trim();
            ph = ph.replace(" ", "");
            // Any exception while setting the dialog field is ignored, so the pay-service number
            // set just before remains.
            try {
                dailogEdtMobileMoneyNumber.setText(ph);
                dailogEdtMobileMoneyNumber.setSelection(dailogEdtMobileMoneyNumber.getText().toString().trim().length());
            } catch (Exception e) {

            }
        }
    }

    // Validation For Pay Service
    private boolean isValidationForPayService() {
        ValidHelper valid = new ValidHelper(getContext());
        if (binding.spinnerSelectChannelPayService.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getString(R.string.plz_select_channel));
            return false;
        }
        if (valid.isTextFieldEmpty(binding.payServiceAmount) || !ValidHelper.isValidAmount(binding.payServiceAmount.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.enter_amount));
            return false;
        }
        if (binding.payServiceMobileNumber.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.payMobileMoney, "Please Enter Mobile Number");
            return false;
        }
        if (binding.payServiceMobileNumber.getText().length() < 8) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.payMobileMoney, "Maximum Length Mobile No. is 12 & Minimum Length Mobile No. is 8");
            return false;
        }

        return true;
    }

    // Validation for Add service
    private boolean isValidationAddService() {
        ValidHelper valid = new ValidHelper(getContext());
        if (dailogChannelAddMoneySpinner.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), dailogMobileMoney, getString(R.string.plz_select_channel));
            return false;
        }
        if (valid.isTextFieldEmpty(dailogEdtMobileMoneyNumber)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), dailogMobileMoney, getActivity().getResources().getString(R.string.error_mobile));
            return false;
        }

        return true;
    }
}
