/*
 * Runs the Internet payment form: it fetches a channel list for the service code passed in
 * arguments, fills a channel spinner and a radio list of funding options, quotes a fee on each
 * amount edit, and posts one combined payment request after a confirmation dialog. The field
 * paymentModeCode, one of RRP, CDC or ZMA, holds the chosen funding option and decides how channel
 * replies are applied, which fee lookup runs and which keys the add-money request carries. The
 * field paymentMode tells the one shared spinner listener whether the channel list was last loaded
 * into the main spinner or the dialog spinner, and checkMode sends a picked contact to the dialog
 * field or the main field. onCreateView sets RRP before the first channel fetch, so that first
 * reply builds the radio list.
 */
package com.app.ezeepayglobal.fragments;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.app.ezeepayglobal.activities.WebLoaderCreditDebitOptionActivity;
import com.app.ezeepayglobal.adapters.AddMobileMoneyRadioBtnAdapter;
import com.app.ezeepayglobal.adapters.SelectChannelMoMoAdapter;
import com.app.ezeepayglobal.databinding.FragmentInternetBinding;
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
 * Passed to the radio list adapter as its RadioBtnInterface, so a tap on a funding option comes
 * back here as moMORadioBTnInterface with the tapped position.
 */
public class InternetFragment extends Fragment implements View.OnClickListener, RadioBtnInterface {


    /**
     * Request code for the contact picker; onActivityResult acts only on results carrying this
     * value.
     */
    private static final int REQUEST_PICK_CONTACT = 110;
    AddMobileMoneyRadioBtnAdapter addMobileMoneyAdapter;
    SelectChannelMoMoAdapter selectChannelMoMoAdapter;
    /**
     * Shared by both spinners: whichever of setChannelDataPayServiceSpinner or
     * setChannelDataAddServiceSpinner ran last replaces it, and the selection listener indexes
     * into it by spinner position.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.PayServices> payServicesArrayList;
    /**
     * Filled only by setRadioButtonAdapterData; the radio adapter is built over this same list, so
     * the positions it reports index into it.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    Dialog dialog;
    Spinner dailogChannelAddMoneySpinner;
    TextView dailogCountryCode, dailogIsdCodeName, dailogPayServicesPhonePick;
    EditText dailogEdtMobileMoneyNumber;
    Button moMODialogsendMoney;
    Window window;
    RelativeLayout dailogMobileMoney, relCloseImage;
    FragmentInternetBinding binding;
    String accountCode;
    ProgressDialog progressdialog;
    /**
     * totalAmount and totalCommission come from the latest fee reply and feed the confirmation
     * dialog; edtAmount is parsed from the amount field only when payment is confirmed.
     */
    private double totalAmount, totalCommission, edtAmount;
    /**
     * Holds the most recent fee request, so replies to older requests can be recognised and
     * dropped.
     */
    private Call<GetCommisionModel> commissionCall;
    /**
     * Channel name and code for each side, written by the spinner listener; each stays empty until
     * a selection lands on that side.
     */
    String addServiceAccountCode = "", addServiceChannelName = "", payServiceChannelName = "", payServiceAccountCode = "";
    /**
     * Rebuilt on each call of addServiceRequested.
     */
    JSONObject jsonRequestAddMoney = new JSONObject();
    /**
     * Reused across payments. Each put replaces the key of the same name, and the same five keys
     * are always written, so values from an earlier payment are overwritten.
     */
    JSONObject jsonRequestService = new JSONObject();
    /**
     * reqPayService and reqAddService hold the serialized inner requests, which are then placed as
     * string values in the outer payment request.
     */
    String reqPayService, reqAddService, paymentModeCode;
    /**
     * paymentMode: 1 means the channel list belongs to the main spinner, 2 means the dialog
     * spinner. checkMode: 1 means the dialog number field, 2 means the main number field.
     */
    int paymentMode, checkMode;

    /**
     * The bundle is expected to carry "accountcode", which onCreateView reads as the service code.
     */
    public static Fragment newInstance(Bundle bundle) {
        InternetFragment frag = new InternetFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated before anything else, because every later step reads or writes
        // its views.
        binding = FragmentInternetBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Internet", 0);
        // One non-cancelable progress dialog is shared by the channel and payment calls, so the
        // user waits for each reply.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        if (getArguments() != null) {
            // accountCode is both the code used to fetch channels and the ServiceCode sent with
            // the payment; it stays null if no arguments were given.
            accountCode = getArguments().getString("accountcode");
        }
        setUpClickListener();
        // The balance header is filled from stored preferences, not from a network call.
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);
        binding.payServiceMobileSource.setText(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());
        // RRP is set before the first fetch so that its reply builds the radio list of funding
        // options.
        paymentModeCode = "RRP";
        // The watcher shows the fee panel and requests a fee quote as the amount changes.
        binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        // First channel fetch with paymentMode 1, so the reply fills the main spinner.
        callChannelPayServiceApi(accountCode, 1);
        return binding.getRoot();
    }

    /**
     * The main spinner and the dialog spinner share one listener; it tells them apart through the
     * paymentMode field.
     */
    private void setUpClickListener() {
        binding.submitBtn.setOnClickListener(this);
        binding.payServicesPhonePick.setOnClickListener(this);
        binding.spinnerSelectChannelPayService.setOnItemSelectedListener(getSelectedChannelPayServiceItem());
    }

    @Override
    public void moMORadioBTnInterface(int position) {

        // All flags are cleared and then only the tapped one is set, so exactly one option is
        // marked selected.
        for (int i = 0; i < addMoneyServiceArrayList.size(); i++) {
            addMoneyServiceArrayList.get(i).setSelected(false);
        }

        addMoneyServiceArrayList.get(position).setSelected(true);
        addMobileMoneyAdapter.notifyDataSetChanged();
        // Only service ids 4 and 3 react to a tap; for any other id the tap changes only the radio
        // selection.
        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 4) {
            if (position == 0) {
                binding.payServiceAmount.getText().clear();
                // The dialog starts its channel fetch before paymentModeCode becomes ZMA on the
                // next line. The reply arrives later on the main thread, sees ZMA, and so clears
                // the number instead of rebuilding the radio list.
                DailogMobileMoneyPay(1);
                paymentModeCode = "ZMA";
                // In ZMA mode the fee label gets a card-charges suffix; the watcher later
                // overwrites it when an amount is typed.
                binding.tvCommissionFee.setText(getString(R.string.lbl_fee) + " + Int.Card Charges ");
                binding.payServiceMobileNumber.getText().clear();
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
            } else if (position == 1) {
                binding.payServiceAmount.getText().clear();
                binding.payServiceAccountCode.setText("");
                // As with ZMA, the mode code is set after the fetch starts. The reply sees CDC, so
                // it leaves the radio list alone and only rebuilds the main spinner.
                callChannelPayServiceApi(accountCode, 1);
                paymentModeCode = "CDC";
                binding.payServiceMobileNumber.getText().clear();
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
            } else if (position == 2) {
                binding.payServiceAmount.getText().clear();
                binding.payServiceAccountCode.setText("");
                callChannelPayServiceApi(accountCode, 1);
                // Under RRP the reply rebuilds the radio list, and that rebuild moves the
                // selection back to the last entry.
                paymentModeCode = "RRP";
                binding.payServiceMobileNumber.getText().clear();
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
            }
        } else if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 3) {
            // Service id 3 ignores the position and always falls back to RRP.
            binding.payServiceAmount.getText().clear();
            binding.payServiceAccountCode.setText("");
            callChannelPayServiceApi(accountCode, 1);
            paymentModeCode = "RRP";
            binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        }
    }

    // ################## Select Channel Api  #################
    private void callChannelPayServiceApi(String aCode, int paymentMode) {

        // Without a connection no request is sent, and the user is offered a way back to the home
        // screen.
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            // The paymentMode parameter shadows the field of the same name. The callback captures
            // the parameter to choose the spinner, and the chosen setChannelData method then sets
            // the field.
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getChannestListApi(aCode).enqueue(new Callback<SelectChannelMoMoModel>() {
                @Override
                public void onResponse(Call<SelectChannelMoMoModel> call, Response<SelectChannelMoMoModel> response) {

                    try {
                        progressdialog.dismiss();
                        // A null body throws here and ends in the catch, which reports it; because
                        // the progress dialog is dismissed first, it still closes.
                        if (response.body().getApiStatus()) {
                            // The reply is applied according to paymentModeCode as it stands when
                            // the reply arrives, not when the request was sent.
                            if (paymentMode == 1) {
                                if (paymentModeCode.equals("ZMA")) {
                                    binding.payServiceMobileNumber.getText().clear();
                                } else if (paymentModeCode.equals("RRP")) {
                                    setRadioButtonAdapterData(response.body());
                                } else if (paymentModeCode.equals("CDC")) {

                                }
                                // The main spinner is rebuilt on every successful mode-1 reply,
                                // whatever the mode code is.
                                setChannelDataPayServiceSpinner(response.body());
                            } else {
                                if (paymentModeCode.equals("ZMA")) {
                                    binding.payServiceMobileNumber.getText().clear();
                                } else if (paymentModeCode.equals("RRP")) {
                                    setRadioButtonAdapterData(response.body());
                                } else if (paymentModeCode.equals("CDC")) {

                                }
                                // Fills the dialog spinner, which DailogMobileMoneyPay finds
                                // before it starts this fetch.
                                setChannelDataAddServiceSpinner(response.body());
                            }

                        } else if (!response.body().getApiStatus()) {
                            // A false status clears every stored preference and opens the login
                            // screen.
                            PreferenceUtil.instanceOf(getContext()).clearAllPref();
                            Intent revokeIntent = new Intent(getActivity(), LoginSignUpActivity.class);
                            startActivity(revokeIntent);
                        }
                    } catch (Exception e) {
                        // The activity is checked before reporting, because the reply may come
                        // after the fragment has detached.
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                    // The progress dialog is dismissed before the error is shown, so a transport
                    // failure doesn't leave the screen blocked.
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });

        } else {
            // Pressing OK replaces this fragment with HomeFragment and adds it to the back stack.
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
     * Setting paymentMode to 1 makes the shared listener write the pay-service channel and show
     * its code. A null channel list throws at addAll, and the caller's catch reports it.
     */
    private void setChannelDataPayServiceSpinner(SelectChannelMoMoModel body) {
        paymentMode = 1;
        payServicesArrayList = new ArrayList<>();
        payServicesArrayList.addAll(body.getApiData().getPayservices());
        selectChannelMoMoAdapter = new SelectChannelMoMoAdapter(getContext(), payServicesArrayList);
        binding.spinnerSelectChannelPayService.setAdapter(selectChannelMoMoAdapter);
        selectChannelMoMoAdapter.notifyDataSetChanged();
    }

    /**
     * Setting paymentMode to 2 makes later selections write the add-service channel fields. This
     * method also fills from the pay-services list of the reply.
     */
    private void setChannelDataAddServiceSpinner(SelectChannelMoMoModel body) {
        paymentMode = 2;
        payServicesArrayList = new ArrayList<>();
        payServicesArrayList.addAll(body.getApiData().getPayservices());
        selectChannelMoMoAdapter = new SelectChannelMoMoAdapter(getContext(), payServicesArrayList);
        dailogChannelAddMoneySpinner.setAdapter(selectChannelMoMoAdapter);
        selectChannelMoMoAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the funding options from the add-money list of the reply, with this fragment as the
     * tap callback.
     */
    private void setRadioButtonAdapterData(SelectChannelMoMoModel body) {

        addMoneyServiceArrayList = new ArrayList<>();
        addMoneyServiceArrayList.addAll(body.getApiData().getAddmoneyservice());
        addMobileMoneyAdapter = new AddMobileMoneyRadioBtnAdapter(getContext(), addMoneyServiceArrayList, InternetFragment.this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The last entry is preselected. An empty list leaves nothing selected.
        if (!addMoneyServiceArrayList.isEmpty()) {
            addMoneyServiceArrayList.get(addMoneyServiceArrayList.size() - 1).setSelected(true);
        }
        binding.recyclerView.setAdapter(addMobileMoneyAdapter);
        addMobileMoneyAdapter.notifyDataSetChanged();
    }

    /**
     * One listener serves both spinners, and the paymentMode field decides which pair of fields a
     * selection writes.
     */
    private AdapterView.OnItemSelectedListener getSelectedChannelPayServiceItem() {


        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // paymentMode is read when the selection happens, so a selection is stored for
                // whichever list was loaded last.
                if (paymentMode == 1) {
                    payServiceChannelName = payServicesArrayList.get(position).getName();
                    payServiceAccountCode = payServicesArrayList.get(position).getCode();
                    // The selected channel code is also shown in the form's account code field.
                    binding.payServiceAccountCode.setText(payServiceAccountCode);
                } else {
                    addServiceChannelName = payServicesArrayList.get(position).getName();
                    addServiceAccountCode = payServicesArrayList.get(position).getCode();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }


    /**
     * Builds a fresh dialog on each call and reassigns the dialog view fields, so later reads of
     * those fields use the newest dialog's views.
     */
    private void DailogMobileMoneyPay(int mode) {
        // Each pick button sets checkMode, so a picked contact fills the field of the button that
        // was tapped.
        checkMode = 1;
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_for_mobile_money_send);
        window = dialog.getWindow();
        // The dialog spans the full screen width, and its height wraps its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Back and outside taps don't close it; only the close image or a valid send does.
        dialog.setCancelable(false);

        dailogChannelAddMoneySpinner = dialog.findViewById(R.id.spinner_select_channel_add_money);
        dailogEdtMobileMoneyNumber = dialog.findViewById(R.id.dailog_tv_pay_service_mobile);
        moMODialogsendMoney = dialog.findViewById(R.id.dialog_send_money);
        dailogMobileMoney = dialog.findViewById(R.id.dialog_mobile_money);
        relCloseImage = dialog.findViewById(R.id.rel_close_image);
        dailogIsdCodeName = dialog.findViewById(R.id.pay_service_isd_name);
        dailogPayServicesPhonePick = dialog.findViewById(R.id.pay_services_phone_pick);
        // The ISD code label comes from the stored country preference.
        dailogIsdCodeName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());

        // The fetch starts only after the dialog spinner is found, because its reply needs that
        // spinner as the target for the channel list.
        callChannelPayServiceApi("ZMA", 2);
        // With the shared listener attached here and paymentMode set to 2 by the reply, dialog
        // selections go to the add-service fields.
        dailogChannelAddMoneySpinner.setOnItemSelectedListener(getSelectedChannelPayServiceItem());

        moMODialogsendMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a valid channel and number the dialog closes and the main list is fetched
                // again with paymentMode 1. That refetch resets the main spinner, and under ZMA it
                // clears the main mobile number.
                if (isValidationAddService()) {
                    dialog.dismiss();
                    callChannelPayServiceApi(accountCode, 1);
                    binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
                }
            }
        });

        relCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Closing keeps paymentModeCode at ZMA; the mobile number is cleared and the main
                // channel list is fetched again.
                binding.payServiceMobileNumber.getText().clear();
                callChannelPayServiceApi(accountCode, 1);
            }
        });

        dailogPayServicesPhonePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkMode 1 routes the picked contact into the dialog's number field.
                checkMode = 1;
                phoneCallPermission();
            }
        });

        dialog.show();
    }

    /**
     * jsonRequestAddMoney is rebuilt on each call, so only the keys of the current payment mode
     * are sent.
     */
    private void addServiceRequested() {

        jsonRequestAddMoney = new JSONObject();
        // CDC and RRP send only the amount, with a fixed account code equal to the mode code.
        if (paymentModeCode.equals("CDC")) {
            try {
                jsonRequestAddMoney.put("Amount", edtAmount);
                jsonRequestAddMoney.put("AccountCode", "CDC");
                reqAddService = jsonRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        if (paymentModeCode.equals("RRP")) {
            try {
                jsonRequestAddMoney.put("Amount", edtAmount);
                jsonRequestAddMoney.put("AccountCode", "RRP");
                reqAddService = jsonRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // ZMA sends the channel chosen in the dialog and the number typed there.
        // dailogEdtMobileMoneyNumber exists, because choosing ZMA always opens the dialog first.
        if (paymentModeCode.equals("ZMA")) {
            try {
                jsonRequestAddMoney.put("Channel", addServiceChannelName);
                jsonRequestAddMoney.put("Amount", edtAmount);
                jsonRequestAddMoney.put("MobileMoneySource", dailogEdtMobileMoneyNumber.getText().toString());
                jsonRequestAddMoney.put("AccountCode", addServiceAccountCode);
                jsonRequestAddMoney.put("CountryIsdCode", PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());
                reqAddService = jsonRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void payServiceRequested() {

        try {
            // All five values come from the main form and the pay-service selection, whatever the
            // payment mode is.
            jsonRequestService.put("Channel", payServiceChannelName);
            jsonRequestService.put("Amount", edtAmount);
            jsonRequestService.put("MobileMoneySource", binding.payServiceMobileNumber.getText().toString());
            jsonRequestService.put("AccountCode", payServiceAccountCode);
            jsonRequestService.put("CountryIsdCode", PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Serialized after the puts, so a put that throws still leaves the earlier keys in the
        // string.
        reqPayService = jsonRequestService.toString();
    }

    // ################## Pay Mobile Money Api  #################
    private void callPayMobileMoneyApi(AlertDialog alertDialog) {
        if (Utility.isInternetConnection(getContext())) {
            // Validation has already checked the amount. It is parsed here at tap time, so the
            // payment uses the amount currently in the field.
            edtAmount = Double.parseDouble(binding.payServiceAmount.getText().toString());
            // Order matters: both builders read edtAmount, so the amount must be parsed first.
            addServiceRequested();
            payServiceRequested();
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest = new JSONObject();
                // The inner requests go in as strings, not nested objects; e.g. PayServicsReq
                // holds text such as {"Channel":"…","Amount":50.0,…}.
                jsonRequest.put("PayServicsReq", reqPayService);
                jsonRequest.put("AddServicsReq", reqAddService);
                // ServiceCode is the code from the fragment arguments.
                jsonRequest.put("ServiceCode", accountCode);
                jsonRequest.put("PaymentModeCode", paymentModeCode);
                jsonRequest.put("DeviceType", "Android");
                jsonRequest.put("beneficiary_name", binding.payServiceBenificaryName.getText().toString().trim());
                jsonRequest.put("Comment", binding.payServiceDesc.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            // The outer object is sent serialized as a single string argument.
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).payMobileMoney(jsonRequest.toString()).enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    try {
                        progressdialog.dismiss();
                        // A 500, other unsuccessful codes and a null body show a fixed message and
                        // leave the confirmation dialog open.
                        if (response.code() == 500 || !response.isSuccessful() || response.body() == null) {
                            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, "Something went wrong");
                        } else if (response.isSuccessful()) {
                            PayMoneyModel payMoneyModel = response.body();
                            if (response.body() != null) {
                                // A non-null ApiStatusCode closes the confirmation and shows the
                                // timed dialog, whatever ApiStatus says.
                                if (response.body().getApiStatusCode() == null) {
                                    if (response.body().getApiStatus()) {
                                        // For service id 4 with CDC, the Ubaresponse value from
                                        // the reply is opened as keyWebUrl in the web loader.
                                        // Every other successful case goes to the success screen.
                                        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 4) {
                                            if (paymentModeCode.equals("CDC")) {
                                                Intent intent = new Intent(getContext(), WebLoaderCreditDebitOptionActivity.class);
                                                intent.putExtra("keyWebUrl", response.body().getApiData().getUbaresponse());
                                                startActivity(intent);
                                                alertDialog.dismiss();
                                            } else {
                                                // Receipt values for the success screen; totalAmount
                                                // is passed as a string made with String.valueOf.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                                bundle.putString("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                                bundle.putString("remark", payMoneyModel.getApiData().getRemark());
                                                bundle.putString("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                                bundle.putString("entryDate", payMoneyModel.getApiData().getEntryDate());
                                                bundle.putString("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());
                                                ((HomeActivity) getActivity()).replaceFragment(SuccessFragment.newInstance(bundle), true);
                                                alertDialog.dismiss();
                                            }
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                            bundle.putString("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                            bundle.putString("remark", payMoneyModel.getApiData().getRemark());
                                            bundle.putString("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                            bundle.putString("entryDate", payMoneyModel.getApiData().getEntryDate());
                                            bundle.putString("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());
                                            ((HomeActivity) getActivity()).replaceFragment(SuccessFragment.newInstance(bundle), true);
                                            alertDialog.dismiss();
                                        }
                                    } else {
                                        // A false status closes the confirmation and shows the
                                        // server's own message.
                                        alertDialog.dismiss();
                                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, payMoneyModel.getApiMessage());
                                    }
                                } else {
                                    alertDialog.dismiss();
                                    Utility.showDialogFor30Sec(getActivity());
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Any exception while reading the reply, such as missing ApiData, ends
                        // here: the progress dialog is closed and a generic message is shown.
                        ex.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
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
            // Offline, the payment isn't sent and the confirmation dialog stays open.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }

    }

    private TextWatcher getEdtAmountTextChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field hides the fee panel; the last fee values stay in the fields.
                if (s.length() == 0) {
                    binding.layoutComission.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Any non-empty text shows the fee panel before parsing, so an unparsable entry
                // leaves it visible with the old figures.
                if (editable.toString() != null && !editable.toString().isEmpty()) {
                    binding.layoutComission.setVisibility(View.VISIBLE);
                    double amount;
                    try {
                        // "12." parses as 12.0, but "." throws and returns without a quote.
                        amount = Double.parseDouble(binding.payServiceAmount.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The labels use the stored currency name; CDC then replaces them with dollar
                    // labels.
                    binding.tvCommissionFee.setText("Fee(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                    binding.tvNetPayable.setText("Net Payable(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                    if (paymentModeCode.equals("CDC")) {
                        // The arguments are the amount, the pay-service channel code and the mode
                        // code.
                        callGetCommisionApi(amount, payServiceAccountCode, "CDC");
                        binding.tvCommissionFee.setText("Fee(dollar)");
                        binding.tvNetPayable.setText("Net Payable(dollar)");
                    } else if (paymentModeCode.equals("RRP")) {
                        callGetCommisionApi(amount, payServiceAccountCode, "RRP");
                    } else if (paymentModeCode.equals("ZMA")) {
                        // For ZMA the add-service code is passed as the channel and the
                        // pay-service code takes the mode-code position.
                        callGetCommisionApi(amount, addServiceAccountCode, payServiceAccountCode);
                    }

                }
            }
        };
    }

    private void callGetCommisionApi(double amount, String channelAccountCode, String paymentModeCode) {

        if (Utility.isInternetConnection(getContext())) {

            // Storing the call before enqueueing it lets the callback compare against the newest
            // request.
            commissionCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getComissionApi(amount, channelAccountCode, paymentModeCode);
            commissionCall.enqueue(new Callback<GetCommisionModel>() {
                @Override
                public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
                    // Drops stale replies. Typing "1" and then "12" starts two calls; if the reply
                    // for "1" arrives last, it no longer equals commissionCall and is ignored.
                    if (call != commissionCall) {
                        return;
                    }
                    try {
                        GetCommisionModel getCommisionModel = response.body();
                        if (response.body() != null) {
                            // These fields feed the fee in the confirmation dialog; with several
                            // requests in flight, only the reply to the latest one is used.
                            totalAmount = getCommisionModel.getApiData().getTotalAmount();
                            totalCommission = getCommisionModel.getApiData().getTotalCommission();
                            // Shown to three decimals, e.g. 2.5 becomes "2.500".
                            binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                            binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));
                        }
                    } catch (Exception e) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<GetCommisionModel> call, Throwable t) {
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
            case R.id.pay_services_phone_pick:
                // checkMode 2 routes the picked contact into the main number field.
                checkMode = 2;
                phoneCallPermission();
                break;
            case R.id.submit_btn:
                // The confirmation dialog opens only after the channel and amount pass validation.
                if (isValidationForPayService()) {
                    Utility.showPayConfirmDialog(getActivity(), new PayConfirmInterface() {
                        @Override
                        public void
                        payConfirmInterfaceee(TextView tvServiceName, TextView tvChannelName, TextView tvCategoryName, TextView tvMobileNumber, TextView tvRemark,
                                              TextView tvAmount, TextView tvFeed, TextView tvNetPayable,
                                              Button payBtn, AlertDialog alertDialog) {
                            tvServiceName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_NAME());
                            tvChannelName.setText(payServiceChannelName);
                            tvCategoryName.setText("Internet");
                            // The remark row is left blank.
                            tvRemark.setText(null);
                            tvMobileNumber.setText(binding.payServiceMobileNumber.getText().toString());
                            tvAmount.setText(binding.payServiceAmount.getText().toString());
                            // The fee shown is the last quote received, or 0.0 if none has
                            // arrived.
                            if (paymentModeCode.equals("CDC")) {
                                tvFeed.setText(totalCommission + " (dollar)");
                            } else {
                                tvFeed.setText(totalCommission + "");
                            }

                            payBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The dialog is passed on so the payment callback can close it
                                    // on the outcomes that need it.
                                    callPayMobileMoneyApi(alertDialog);
                                }
                            });
                        }
                    });
                }
                break;
        }
    }

    private void phoneCallPermission() {

        // Asks for READ_CONTACTS at run time. A denial does nothing, and the rationale case simply
        // continues the request.
        Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        // The picker lists phone entries, and its result comes back through
                        // onActivityResult under REQUEST_PICK_CONTACT.
                        startActivityForResult(intent, REQUEST_PICK_CONTACT);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }).check();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_PICK_CONTACT) {
            if (resultCode == RESULT_OK) {
                // checkMode 1: the number goes into the mobile money dialog, otherwise into the main form
                if (checkMode == 1) {
                    setSelectedContactNumber1(data);
                } else {
                    setSelectedContactNumber2(data);
                }
            }
        }
    }

    private void setSelectedContactNumber1(Intent data) {
        checkMode = 1;
        // Spaces are removed, e.g. " 024 123 4567" becomes "0241234567", and the cursor is placed
        // at the end.
        String contactNumber = Utility.contactPicked(getContext(), data);
        if (contactNumber != null && !contactNumber.isEmpty()) {
            contactNumber = contactNumber.trim().replace(" ", "");
            try {
                dailogEdtMobileMoneyNumber.setText(contactNumber);
                dailogEdtMobileMoneyNumber.setSelection(dailogEdtMobileMoneyNumber.getText().toString().trim().length());
            } catch (Exception e) {

            }
        }
    }

    private void setSelectedContactNumber2(Intent data) {
        checkMode = 2;
        // A null or empty pick leaves the main number field unchanged.
        String contactNumber = Utility.contactPicked(getContext(), data);
        if (contactNumber != null && !contactNumber.isEmpty()) {
            contactNumber = contactNumber.trim().replace(" ", "");
            binding.payServiceMobileNumber.setText(contactNumber);
            binding.payServiceMobileNumber.setSelection(binding.payServiceMobileNumber.getText().toString().trim().length());
        }
    }

    private boolean isValidationForPayService() {
        ValidHelper valid = new ValidHelper(getContext());
        // Position 0 counts as no channel chosen, so the first list entry can never pass.
        if (binding.spinnerSelectChannelPayService.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getString(R.string.plz_select_channel));
            return false;
        }
        else if (valid.isTextFieldEmpty(binding.payServiceAmount) || !ValidHelper.isValidAmount(binding.payServiceAmount.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.enter_amount));
            return false;
        }
        return true;
    }

    private boolean isValidationAddService() {

        ValidHelper valid = new ValidHelper(getContext());
        // The same position-0 rule applies to the dialog spinner.
        if (dailogChannelAddMoneySpinner.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), dailogMobileMoney, getString(R.string.plz_select_channel));
            return false;
        }
        else if (valid.isTextFieldEmpty(dailogEdtMobileMoneyNumber)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), dailogMobileMoney, getActivity().getResources().getString(R.string.error_mobile));
            return false;
        }else if (dailogEdtMobileMoneyNumber.getText().length() < 8) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.payMobileMoney, "Maximum Length Mobile No. is 12 & Minimum Length Mobile No. is 8");
            return false;
        }
        return true;
    }
}
