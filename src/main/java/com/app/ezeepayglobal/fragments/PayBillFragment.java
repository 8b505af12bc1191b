/*
 * A bill payment screen that loads the payment channels for one service account, shows them in a
 * spinner and a radio list, quotes the fee while an amount is typed, and after confirmation posts
 * one payment request. The string field paymentModeCode ("RRP" by default, "ZMA" or "CDC", chosen
 * through the radio list) decides how channel replies are applied, which fee request is made, what
 * the add-money part of the request holds and where a successful reply leads. The integer field
 * paymentMode is set by whichever channel reply was applied last, and the one shared spinner
 * listener uses it to pick which code and name pair to write. A fee request must have answered
 * before the confirm dialog opens, or the dialog shows a fee of 0.0. The hosting activity must be
 * a HomeActivity, because several paths cast getActivity() to it.
 */
package com.app.ezeepayglobal.fragments;

import android.Manifest;
import android.app.Activity;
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
import com.app.ezeepayglobal.databinding.FragmentPayBillBinding;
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
 * Receives taps from the submit button and the main contact pick button through onClick, and radio
 * taps from AddMobileMoneyRadioBtnAdapter through moMORadioBTnInterface.
 */
public class PayBillFragment extends Fragment implements View.OnClickListener, RadioBtnInterface {

    /**
     * Rows of the radio list. setRadioButtonAdapterData rebuilds it, and moMORadioBTnInterface
     * indexes into it by the tapped position.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    /**
     * One list serves both spinners. It holds whichever channel reply was applied last, and the
     * shared item listener reads it by position.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.PayServices> payServicesArrayList;
    SelectChannelMoMoAdapter selectChannelMoMoAdapter;
    AddMobileMoneyRadioBtnAdapter addMobileMoneyAdapter;
    FragmentPayBillBinding binding;
    ProgressDialog progressdialog;
    /**
     * Holds "RRP", "ZMA" or "CDC". It starts as "RRP" in onCreateView and is changed only by radio
     * taps.
     */
    String paymentModeCode;
    /**
     * Filled by the spinner listener while paymentMode is not 1. It is sent as AccountCode of the
     * ZMA add-money part and as the first argument of the ZMA fee request.
     */
    String addServiceAccountCode = "";
    String addServiceChannelName = "";
    /**
     * Filled by the spinner listener while paymentMode is 1, that is after the main spinner's list
     * was applied.
     */
    String payServiceChannelName = "";
    String payServiceAccountCode = "";
    /**
     * Both strings are built just before sending and are nested as string values, not as objects,
     * in the outer payment request.
     */
    String reqAddService;
    String reqPayService;
    /**
     * Set to 1 by setChannelDataPayServiceSpinner and to 2 by setChannelDataAddServiceSpinner. It
     * is separate from the paymentMode parameter of callChannelPayServiceApi.
     */
    int paymentMode;
    String accountCode;
    RelativeLayout dailogMobileMoney, relCloseImage;
    EditText dailogEdtMobileMoneyNumber;
    Button moMODialogsendMoney;
    Spinner dailogChannelAddMoneySpinner;
    /**
     * Request code given to the contact picker and matched in onActivityResult.
     */
    private static final int REQUEST_PICK_CONTACT = 110;
    Dialog dialog;
    Window window;
    TextView dailogIsdCodeName, dailogPayServicesPhonePick;
    /**
     * The pay service object lives as long as the fragment and is refilled on each submit; the
     * add money object is replaced with a new one on each submit.
     */
    JSONObject jsonRequestAddMoney = new JSONObject();
    JSONObject jsonRequestService = new JSONObject();
    /**
     * Parsed from the amount field in callPayMobileMoneyApi just before both sub-requests are
     * built, so it holds 0.0 until the first payment attempt.
     */
    private double edtAmount;
    int checkMode;
    /**
     * Bundle key read in onCreateView. newInstance callers put the service account code under it.
     */
    private static final String KEY_ACCOUNT_ID = "accountcode";
    private double totalCommission, totalAmount;
    /**
     * Holds the most recently enqueued fee request. Replies from any earlier request are dropped
     * by comparing against it.
     */
    private Call<GetCommisionModel> commissionCall;


    /**
     * Stores the bundle as fragment arguments. Without the "accountcode" key, accountCode stays
     * null and is passed unchanged to the channel request.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new PayBillFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Inflates the view, reads the account code, shows the stored balance and country details,
     * then starts the first channel load in mode 1.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPayBillBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Pay Bill", 0);
        // initialize progress dialogue
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        // get data from Request parameter
        if (getArguments() != null) {
            // The same code is used as the channel lookup key and is later sent as ServiceCode in
            // the payment request.
            accountCode = getArguments().getString(KEY_ACCOUNT_ID);
        }

        // set Value
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        // The balance, currency, logo and ISD code come from stored preferences and are not
        // refreshed here.
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);
        binding.payServiceMobileSource.setText(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());
        // Because the default is "RRP", the first channel reply in mode 1 also builds the radio
        // list.
        paymentModeCode = "RRP";
        // Call
        binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        callChannelPayServiceApi(accountCode, 1);
        // OnClick
        setUpClickListener();
        return binding.getRoot();
    }

    /**
     * Both buttons are routed to onClick. The main spinner gets the listener that is shared with
     * the dialog spinner.
     */
    private void setUpClickListener() {
        binding.submitBtn.setOnClickListener(this);
        binding.payServicesPhonePick.setOnClickListener(this);
        binding.spinnerSelectChannelPayService.setOnItemSelectedListener(getSelectedChannelPayServiceItem());
    }

    // ##################  Radio button click perform   #####################################################################################

    @Override
    public void moMORadioBTnInterface(int position) {
        // Clears every row before marking the tapped one, so exactly one row shows as selected
        // after the refresh.
        for (int i = 0; i < addMoneyServiceArrayList.size(); i++) {
            addMoneyServiceArrayList.get(i).setSelected(false);
        }
        addMoneyServiceArrayList.get(position).setSelected(true);
        addMobileMoneyAdapter.notifyDataSetChanged();

        // For service id 4, position 0 selects "ZMA" and opens the mobile money dialog, position 1
        // selects "CDC" and position 2 selects "RRP". For service id 3 every tap selects "RRP".
        // For any other id, only the selection mark changes.
        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 4) {
            if (position == 0) {
                paymentModeCode = "ZMA";
                // The dialog sets checkMode to 1 and requests its own channel list in mode 2.
                DailogMobileMoneyPay(1);
                binding.payServiceAmount.getText().clear();
                binding.payServiceMobileNumber.getText().clear();
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
                // This label stays only until an amount is typed, because afterTextChanged
                // overwrites tvCommissionFee.
                binding.tvCommissionFee.setText(getString(R.string.lbl_fee) + " + Int.Card Charges ");
            } else if (position == 1) {
                // Example: a tap on row 1 sets "CDC", clears the amount, number and account code
                // fields, and reloads channels in mode 1. Under "CDC" that reply refills only the
                // spinner, so the radio list keeps this selection.
                paymentModeCode = "CDC";
                binding.payServiceAmount.getText().clear();
                binding.payServiceMobileNumber.getText().clear();
                binding.payServiceAccountCode.setText("");
                callChannelPayServiceApi(accountCode, 1);
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
            } else if (position == 2) {
                // Under "RRP" the reload in mode 1 rebuilds the radio list, and the rebuild
                // preselects the last row again.
                paymentModeCode = "RRP";
                binding.payServiceAmount.getText().clear();
                binding.payServiceMobileNumber.getText().clear();
                binding.payServiceAccountCode.setText("");
                callChannelPayServiceApi(accountCode, 1);
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
            }
        } else if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 3) {
            paymentModeCode = "RRP";
            callChannelPayServiceApi(accountCode, 1);
            binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        }

    }


    //  ################## Method : Get CHANNEL PAY SERVICE API CALL      #########################################################################################
    // paymentMode code = 1 for Payservice , paymentCode = 2 for AddService
    private void callChannelPayServiceApi(String accountCode, int paymentMode) {
        // Fetches the channel list for the given code and applies it by paymentModeCode. Mode 1
        // refills the main spinner; any other mode refills the dialog spinner. Under "RRP", either
        // mode also rebuilds the radio list. Under "ZMA", either mode clears the main mobile
        // number. Example: from the dialog, code "ZMA" with mode 2 leads to
        // setChannelDataAddServiceSpinner, which sets the field paymentMode to 2.
        if (Utility.isInternetConnection(getContext())) {
            // The keyboard is hidden while the progress dialog blocks input. Both callbacks
            // dismiss the dialog.
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            // A new API interface is created from the shared Retrofit instance on every call.
            HomeApiInterface api_interface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<SelectChannelMoMoModel> call = api_interface.getChannestListApi(accountCode);
            call.enqueue(new Callback<SelectChannelMoMoModel>() {
                @Override
                public void onResponse(final Call<SelectChannelMoMoModel> call, Response<SelectChannelMoMoModel> response) {
                    try {
                        progressdialog.dismiss();
                        // A null body throws inside the try and is caught and reported with a
                        // message; the progress dialog is already closed by the line above.
                        if (response.body().getApiStatus()) {
                            if (paymentMode == 1) {    // Apicall for Payservice Channel Methods

                                if (paymentModeCode.equals("ZMA")) {
                                    binding.payServiceMobileNumber.getText().clear();
                                } else if (paymentModeCode.equals("RRP")) {
                                    setRadioButtonAdapterData(response.body());
                                } else if (paymentModeCode.equals("CDC")) {
                                }
                                setChannelDataPayServiceSpinner(response.body()); // Payservice
                            } else {    // For Add Service Methods
                                if (paymentModeCode.equals("ZMA")) {
                                    binding.payServiceMobileNumber.getText().clear();
                                } else if (paymentModeCode.equals("RRP")) {
                                    setRadioButtonAdapterData(response.body());
                                } else if (paymentModeCode.equals("CDC")) {
                                }
                                // Fills dailogChannelAddMoneySpinner, which exists only after
                                // DailogMobileMoneyPay has run. Mode 2 is requested only from
                                // there.
                                setChannelDataAddServiceSpinner(response.body());  // Add Service
                            }

                        } else {
                            // A reply with a false status clears every stored preference and opens
                            // the login screen. This fragment is not removed here.
                            if (!response.body().getApiStatus()) {
                                PreferenceUtil.instanceOf(getContext()).clearAllPref();
                                Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        // Checks getActivity() because the reply can arrive after the fragment has
                        // left its activity.
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.payBillParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.payBillParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });

        } else {
            // Offline, the user gets an alert whose OK button replaces this screen with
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
    //  ################## Method : Setting CHANNEL Pay SERVICE SPINNER Data    #########################################################################################

    /**
     * Method : Setting Payservice Channel Spinner dynamically on their behalf of the AccountCode.
     *
     * @param response
     */

    private void setChannelDataPayServiceSpinner(SelectChannelMoMoModel response) {
        // Setting paymentMode to 1 makes later main spinner selections write the pay service name
        // and code.
        paymentMode = 1;
        payServicesArrayList = new ArrayList<>();
        payServicesArrayList.addAll(response.getApiData().getPayservices());
        selectChannelMoMoAdapter = new SelectChannelMoMoAdapter(getContext(), payServicesArrayList);
        // Setting an adapter usually makes the spinner report position 0 as selected, which writes
        // that row's values through the shared listener. The validators treat position 0 as no
        // choice.
        binding.spinnerSelectChannelPayService.setAdapter(selectChannelMoMoAdapter);
        selectChannelMoMoAdapter.notifyDataSetChanged();
    }

    //  ################## Method : Setting CHANNEL ADD SERVICE SPINNER Data    #########################################################################################
    // Channel Spinner

    /**
     * Method : Setting AddService Channel Spinner dynamically on their behalf of the AccountCode.
     *
     * @param response
     */

    private void setChannelDataAddServiceSpinner(SelectChannelMoMoModel response) {

        // Both spinner fillers read getPayservices(). Only the target spinner and the value of
        // paymentMode differ.
        paymentMode = 2;
        payServicesArrayList = new ArrayList<>();
        payServicesArrayList.addAll(response.getApiData().getPayservices());
        selectChannelMoMoAdapter = new SelectChannelMoMoAdapter(getContext(), payServicesArrayList);
        dailogChannelAddMoneySpinner.setAdapter(selectChannelMoMoAdapter);
        selectChannelMoMoAdapter.notifyDataSetChanged();
    }

    //  ################## Method : Setting RadioButton Data    #########################################################################################

    /**
     * Method : Setting Radio button by passing Response Object.
     * @param response
     */
    private void setRadioButtonAdapterData(SelectChannelMoMoModel response) {

        // A fresh list and adapter are made on every call, with this fragment as the radio
        // callback.
        addMoneyServiceArrayList = new ArrayList<>();
        addMoneyServiceArrayList.addAll(response.getApiData().getAddmoneyservice());
        addMobileMoneyAdapter = new AddMobileMoneyRadioBtnAdapter(getContext(), addMoneyServiceArrayList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Preselects the last entry. An empty list leaves nothing selected.
        if (!addMoneyServiceArrayList.isEmpty()) {
            addMoneyServiceArrayList.get(addMoneyServiceArrayList.size() - 1).setSelected(true);
        }
        binding.recyclerView.setAdapter(addMobileMoneyAdapter);
        addMobileMoneyAdapter.notifyDataSetChanged();
    }

    //  ################## Method : Call Channel Pay Service Item    #########################################################################################

    /**
     * Setting Item Selected listener on the channel spinners
     *
     * @return
     */
    private AdapterView.OnItemSelectedListener getSelectedChannelPayServiceItem() {
        // Branches on the field paymentMode, not on which spinner fired. As a result, the spinner
        // whose list was applied last decides which name and code pair any selection overwrites.
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                  /* select and fetch data by using spinner  position.*/
                if (paymentMode == 1) {
                    payServiceChannelName = payServicesArrayList.get(position).getName();
                    payServiceAccountCode = payServicesArrayList.get(position).getCode();
                    // Shows the chosen channel's code in the read-only view of the form.
                    binding.payServiceAccountCode.setText(payServiceAccountCode);
                } else {
                    addServiceChannelName = payServicesArrayList.get(position).getName();
                    addServiceAccountCode = payServicesArrayList.get(position).getCode();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

    }



    //  ################## Method : Mobile Money Dialog    #########################################################################################

    private void DailogMobileMoneyPay(int check) {
        // Builds the mobile money dialog, points contact picks at it through checkMode 1, and
        // requests its channels with "ZMA" as the lookup code in mode 2. The dialog cannot be
        // cancelled; only a valid send or the close image dismisses it. Its views stay in fields
        // after dismissal, and addServiceRequested later reads the number from one of them.
        checkMode = 1;
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_for_mobile_money_send);
        window = dialog.getWindow();
        // Width matches the screen and height wraps the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        dailogChannelAddMoneySpinner = dialog.findViewById(R.id.spinner_select_channel_add_money);
        dailogEdtMobileMoneyNumber = dialog.findViewById(R.id.dailog_tv_pay_service_mobile);
        moMODialogsendMoney = dialog.findViewById(R.id.dialog_send_money);
        dailogMobileMoney = dialog.findViewById(R.id.dialog_mobile_money);
        relCloseImage = dialog.findViewById(R.id.rel_close_image);
        dailogIsdCodeName = dialog.findViewById(R.id.pay_service_isd_name);
        dailogPayServicesPhonePick = dialog.findViewById(R.id.pay_services_phone_pick);
        // The ISD code is shown beside the number field. The same value is later sent as
        // CountryIsdCode.
        dailogIsdCodeName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());
        /*#######Api Call for Add Service Channel Spinner   ###### */
        callChannelPayServiceApi("ZMA", 2);


        // Perform selected Item
        dailogChannelAddMoneySpinner.setOnItemSelectedListener(getSelectedChannelPayServiceItem());

        //  ################## Method : Add Money Button ADD    #########################################################################################


        moMODialogsendMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After validation, the dialog closes and the main channels reload in mode 1. That
                // reload sets paymentMode back to 1 and, under "ZMA", clears the main mobile
                // number. The dialog's channel and number remain for the payment request.
                if (isValidationAddService()) {
                    dialog.dismiss();
                    callChannelPayServiceApi(accountCode, 1);

                    // Adds yet another amount watcher on top of those already attached.
                    binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
                }
            }
        });


        //  ################## Method : Dailog cut button    #########################################################################################
        relCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing leaves paymentModeCode as "ZMA". The reload returns the main spinner to
                // mode 1.
                dialog.dismiss();
                binding.payServiceMobileNumber.getText().clear();
                callChannelPayServiceApi(accountCode, 1);
            }
        });


        //  ################## Method : Dailog Pick Contact    #########################################################################################

        // Requests the contacts permission and opens the contact picker.
        dailogPayServicesPhonePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkMode is already 1 from the dialog setup, so the picked number lands in the
                // dialog field.
                phoneCallPermission();
            }
        });
        dialog.show();
    }

    /**
     * Returns a new watcher on each call. Every attached watcher reacts independently to the same
     * edit.
     */
    private TextWatcher getEdtAmountTextChangeListener() {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field hides the fee and net payable panel.
                if (s.length() == 0) {
                    binding.layoutComission.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the panel first. If parsing fails, for example on "." alone, the method
                // returns and the panel keeps the previous figures. "12." parses to 12.0 and
                // proceeds.
                if ((s.toString() != null)) {
                    if (!s.toString().isEmpty()) {
                        binding.layoutComission.setVisibility(View.VISIBLE);
                        double amount;
                        try {
                            amount = Double.parseDouble(binding.payServiceAmount.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Labels use the stored currency name. The "CDC" branch below replaces
                        // them with dollar labels.
                        binding.tvCommissionFee.setText("Fee(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                        binding.tvNetPayable.setText("Net Payable(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                        if (paymentModeCode.equals("CDC")) {
                            // For "CDC" and "RRP", the fee request gets the pay service code and
                            // the mode code. For "ZMA", it gets the add and pay service codes. No
                            // other mode code requests a fee.
                            callGetCommisionApi(amount, payServiceAccountCode, paymentModeCode);
                            binding.tvCommissionFee.setText("Fee(dollar)");
                            binding.tvNetPayable.setText("Net Payable(dollar)");
                        } else {
                            if (paymentModeCode.equals("RRP")) {
                                callGetCommisionApi(amount, payServiceAccountCode, paymentModeCode);
                            } else if (paymentModeCode.equals("ZMA")) {
                                callGetCommisionApi(amount, addServiceAccountCode, payServiceAccountCode);
                            }
                        }
                    }
                }

            }
        };
    }

    //  ################## Method : CallGetCommissionApi    #########################################################################################
    private void callGetCommisionApi(double amount, String addServiceAccountCode, String payServiceAccountCode) {

        // Requests the fee and total for an amount. The parameter names shadow the fields, so the
        // second and third arguments are whatever the caller passes. Offline, an alert appears on
        // every edit that reaches here.
        if (Utility.isInternetConnection(getContext())) {

            HomeApiInterface api_interface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            commissionCall = api_interface.getComissionApi(amount, addServiceAccountCode, payServiceAccountCode);
            commissionCall.enqueue(new Callback<GetCommisionModel>() {
                @Override
                public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
                    // Example: typing "1" then "10" enqueues two requests. If the reply for "1"
                    // arrives after the "10" request has started, it no longer matches
                    // commissionCall and is ignored. The failure handler below makes no such
                    // check.
                    if (call != commissionCall) {
                        return;
                    }
                    try {

                        // A null body updates nothing and shows no message.
                        GetCommisionModel commisionModel = response.body();
                        // Check request is successfull.
                        if (response.body() != null) {
                            // These totals persist in fields. The confirm dialog shows
                            // totalCommission from the reply to the latest request, or 0.0 if none
                            // has arrived yet.
                            totalAmount = commisionModel.getApiData().getTotalAmount();
                            totalCommission = commisionModel.getApiData().getTotalCommission();
                            // Three decimals in the device's default locale, so 1.5 shows as
                            // "1.500", or "1,500" where the locale uses a decimal comma.
                            binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                            binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));
                        }
                    } catch (Exception e) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.payBillParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<GetCommisionModel> call, Throwable t) {
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.payBillParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    //  ################## Method : ADD Service METHOD      #########################################################################################

    private void addServiceRequested() {
        // Builds the add-money part from paymentModeCode. "CDC" and "RRP" send only the amount and
        // their own code as AccountCode. "ZMA" adds the dialog's channel, number, chosen code and
        // the ISD code. edtAmount must already hold the parsed amount.
        jsonRequestAddMoney = new JSONObject();
        if (paymentModeCode.equals("CDC")) {
            try {
                // The request object is replaced on every submit, so keys put in an earlier
                // mode, such as Channel from ZMA, do not remain in later requests.
                jsonRequestAddMoney.put("Amount", edtAmount);
                // The fixed mode code is sent in place of a channel code.
                jsonRequestAddMoney.put("AccountCode", "CDC");
                reqAddService = jsonRequestAddMoney.toString();


            } catch (final JSONException e) {

                e.printStackTrace();
            }

        } else {
            if (paymentModeCode.equals("RRP")) {
                try {
                    jsonRequestAddMoney.put("Amount", edtAmount);
                    jsonRequestAddMoney.put("AccountCode", "RRP");
                    reqAddService = jsonRequestAddMoney.toString();
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            } else if (paymentModeCode.equals("ZMA")) {
                try {
                    jsonRequestAddMoney.put("Channel", addServiceChannelName);
                    jsonRequestAddMoney.put("Amount", edtAmount);
                    // Reads the number from the dialog's field, which remains referenced after the
                    // dialog has closed.
                    jsonRequestAddMoney.put("MobileMoneySource", dailogEdtMobileMoneyNumber.getText().toString());
                    jsonRequestAddMoney.put("AccountCode", addServiceAccountCode);
                    jsonRequestAddMoney.put("CountryIsdCode", PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());
                    reqAddService = jsonRequestAddMoney.toString();
                } catch (final JSONException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    //  ################## Method :  Channel  Pay Service    #########################################################################################

    private void payServiceRequested() {

        // Writes the same five keys into the long-lived object each time. put replaces earlier
        // values, so the serialized string reflects the current form.
        try {
            jsonRequestService.put("Channel", payServiceChannelName);
            jsonRequestService.put("Amount", edtAmount);
            // Under "ZMA", the main mobile number is cleared when channels reload, so this value
            // is empty unless it was typed again.
            jsonRequestService.put("MobileMoneySource", binding.payServiceMobileNumber.getText().toString());
            jsonRequestService.put("AccountCode", payServiceAccountCode);
            jsonRequestService.put("CountryIsdCode", PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());

        } catch (final JSONException e) {
            e.printStackTrace();
        }
        // Serialized after the try block, so a JSONException part-way still leaves the keys put so
        // far.
        reqPayService = jsonRequestService.toString();

    }


    //  ################## Method : PayMobileApiCall    #########################################################################################

    private void callPayMobileMoneyApi(final AlertDialog alertDialog) {
        // Parses the amount, builds both sub-requests in that order, wraps them as strings in one
        // outer object and posts it. The caller's confirm dialog is passed in so the reply handler
        // can dismiss it.
        if (Utility.isInternetConnection(getContext())) {

            edtAmount = Double.parseDouble(binding.payServiceAmount.getText().toString());

            addServiceRequested();
            payServiceRequested();
            // Example shape:
            // {"PayServicsReq":"{\"Channel\":...}","AddServicsReq":"{\"Amount\":...}","ServiceCode":...}.
            // The sub-requests are escaped strings, not nested objects.
            JSONObject jsonRequest = new JSONObject();
            try {
                jsonRequest = new JSONObject();
                jsonRequest.put("PayServicsReq", reqPayService);
                jsonRequest.put("AddServicsReq", reqAddService);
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
            HomeApiInterface api_interface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            // The whole request is sent as one JSON string argument.
            Call<PayMoneyModel> call = api_interface.payMobileMoney(jsonRequest.toString());
            call.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    try {
                        progressdialog.dismiss();
                        // HTTP 500, other unsuccessful codes and a null body get a fixed
                        // message, with the progress dialog closed and the confirm dialog
                        // left open.
                        if (response.code() == 500 || !response.isSuccessful() || response.body() == null) {
                            Utility.showSnackbarMessage(getActivity(), binding.payBillParent, "Something went wrong");
                        } else {
                            if (response.isSuccessful()) {
                                final PayMoneyModel payMoneyModel = response.body();

                                // check response  null or not
                                if (response.body() != null) {

                                    // A null status code is the normal path. Any non-null value
                                    // dismisses the confirm dialog and shows the 30-second dialog
                                    // instead.
                                    if (response.body().getApiStatusCode() == null) {

                                        if ((payMoneyModel.getApiStatus())) {
                                            // For service id 4 with "CDC", the reply's URL field
                                            // opens in WebLoaderCreditDebitOptionActivity. Every
                                            // other successful case shows SuccessFragment with the
                                            // reference, total, remark, status, date and
                                            // beneficiary number.
                                            if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 4) {
                                                if (paymentModeCode.equals("CDC")) {
                                                    Intent intent = new Intent(getContext(), WebLoaderCreditDebitOptionActivity.class);
                                                    intent.putExtra("keyWebUrl", response.body().getApiData().getUbaresponse());
                                                    startActivity(intent);
                                                    alertDialog.dismiss();
                                                } else {
                                                    Bundle paybundle = new Bundle();
                                                    paybundle.putString("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                                    // The total is passed as text through
                                                    // String.valueOf, for example 10.5 becomes "10.5".
                                                    paybundle.putString("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                                    paybundle.putString("remark", payMoneyModel.getApiData().getRemark());
                                                    paybundle.putString("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                                    paybundle.putString("entryDate", payMoneyModel.getApiData().getEntryDate());
                                                    paybundle.putString("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());

                                                    ((HomeActivity) getActivity()).replaceFragment(SuccessFragment.newInstance(paybundle), true);
                                                    alertDialog.dismiss();
                                                }
                                            }
                                            else {
                                                Bundle paybundle = new Bundle();
                                                paybundle.putString("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                                paybundle.putString("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                                paybundle.putString("remark", payMoneyModel.getApiData().getRemark());
                                                paybundle.putString("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                                paybundle.putString("entryDate", payMoneyModel.getApiData().getEntryDate());
                                                paybundle.putString("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());

                                                ((HomeActivity) getActivity()).replaceFragment(SuccessFragment.newInstance(paybundle), true);
                                                alertDialog.dismiss();
                                            }
                                        } else {
                                            // IF payMoneyModel.getApiStatus return false value then it will show an alert message
                                            alertDialog.dismiss();
                                            // A false status closes the confirm dialog and shows
                                            // the server's own message.
                                            Utility.showSnackbarMessage(getActivity(), binding.payBillParent, payMoneyModel.getApiMessage());
                                        }
                                    } else {
                                        alertDialog.dismiss();
                                        Utility.showDialogFor30Sec(getActivity());

                                    }

                                }
                            }
                        }

                    } catch (Exception e) {
                        // Any exception in the handling, including a cast or a missing field, ends
                        // here and closes the progress dialog. The confirm dialog is left open.
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.payBillParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.payBillParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });

        } else {

            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    //  ################## Method : OnClick    #########################################################################################


    @Override
    public void onClick(View view) {


        // Submit validates the channel and amount, then opens the shared confirm dialog and fills
        // the views it hands back. The pick button routes contact results to the main number
        // field.
        switch (view.getId()) {
            case R.id.submit_btn:
                if (isValidationForPayService()) {
                    Utility.showPayConfirmDialog(getActivity(), new PayConfirmInterface() {
                        @Override
                        public void payConfirmInterfaceee(TextView accounName, TextView tvaddBankName, TextView transactionTypeText, TextView channelName, TextView remark, TextView amount,
                                                          TextView fee, TextView netPayAble, Button btnProceed, final AlertDialog alertDialog) {
                            accounName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_NAME());
                            tvaddBankName.setText(payServiceChannelName);
                            transactionTypeText.setText("Pay Bill");
                            // The view passed as channelName receives the mobile number. The
                            // channel name goes to tvaddBankName.
                            channelName.setText(binding.payServiceMobileNumber.getText().toString());
                            amount.setText(binding.payServiceAmount.getText().toString());
                            remark.setText(null);
                            if (paymentModeCode.equals("CDC")) {
                                // Shows the last applied fee reply, or 0.0 if none has arrived.
                                // The netPayAble view is not filled here.
                                fee.setText(totalCommission + " (dollar)");
                            } else {
                                fee.setText("" + totalCommission);
                            }
                            btnProceed.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Each tap on Proceed sends a new payment request with the
                                    // current form values.
                                    callPayMobileMoneyApi(alertDialog);
                                }
                            });
                        }
                    });
                }
                break;
            case R.id.pay_services_phone_pick:
                checkMode = 2;
                phoneCallPermission();
                break;
        }
    }

    //  ################## Method : Contact Permission    #########################################################################################
    private void phoneCallPermission() {
        // Uses Dexter to check READ_CONTACTS. If granted, it opens the picker over phone number
        // rows. A denial does nothing. A rationale request continues straight to the system
        // prompt.
        Dexter.withContext(getActivity()).withPermission(Manifest.permission.READ_CONTACTS).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                // Started from the fragment so the result returns to this fragment's
                // onActivityResult.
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
        // Cancelled picks and other request codes are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            // checkMode 1 sends the number to the dialog's field. Any other value, including the
            // default 0 before the dialog has opened, sends it to the main mobile number field. The
            // main pick button sets it to 2.
            if (checkMode == 1) {
                setSelectedContactNumber1(data);
            } else {
                setSelectedContactNumber2(data);
            }
        }
    }

    /**
     * Puts the picked number into the dialog's field with all spaces removed, for example " 12 34
     * 56 " becomes "123456", and moves the cursor to the end. A null or empty pick changes
     * nothing.
     */
    private void setSelectedContactNumber1(Intent data) {
        checkMode = 1;
        // contactPicked reads the chosen contact from the returned intent.
        String contactList = Utility.contactPicked(getContext(), data);
        if (contactList != null && !contactList.isEmpty()) {
            String number = contactList.trim().replace(" ", "");
            try {
                dailogEdtMobileMoneyNumber.setText(number);
                dailogEdtMobileMoneyNumber.setSelection(dailogEdtMobileMoneyNumber.getText().toString().trim().length());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same cleanup as setSelectedContactNumber1, but the number goes to the main mobile number
     * field.
     */
    private void setSelectedContactNumber2(Intent data) {
        checkMode = 2;
        String contactList = Utility.contactPicked(getContext(), data);
        if (contactList != null && !contactList.isEmpty()) {
            String number = contactList.trim().replace(" ", "");
            binding.payServiceMobileNumber.setText(number);
            binding.payServiceMobileNumber.setSelection(binding.payServiceMobileNumber.getText().toString().trim().length());
        }
    }

    //  ################## Method : Validation    #########################################################################################

    private boolean isValidationForPayService() {
        // Accepts the form only when a spinner row after position 0 is chosen and the amount is
        // non-empty and passes isValidAmount. The mobile number is not checked here.
        ValidHelper helper = new ValidHelper(getContext());
        if (binding.spinnerSelectChannelPayService.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.payBillParent, getString(R.string.plz_select_channel));
            return false;
        } else if (helper.isTextFieldEmpty(binding.payServiceAmount) || !ValidHelper.isValidAmount(binding.payServiceAmount.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.payBillParent, getActivity().getResources().getString(R.string.enter_amount));
            return false;
        }
        return true;
    }

    /**
     * Dialog check in order: a channel after position 0, a non-empty number, then at least 8
     * characters. For example, "1234567" is rejected and "12345678" passes. The length counts
     * every character, including a leading plus sign.
     */
    private boolean isValidationAddService() {
        ValidHelper helper = new ValidHelper(getContext());
        if (dailogChannelAddMoneySpinner.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());

            // The snackbar is anchored to a view inside the dialog so it appears over it.
            Utility.showSnackbarMessage(getContext(), dailogMobileMoney, getString(R.string.plz_select_channel));
            return false;
        }

        else if (helper.isTextFieldEmpty(dailogEdtMobileMoneyNumber)) {
            Utility.hideKeyboard(getActivity());

            Utility.showSnackbarMessage(getActivity(), dailogMobileMoney, getActivity().getResources().getString(R.string.error_mobile));
            return false;
        }
        else if (dailogEdtMobileMoneyNumber.getText().length()<8){
            Utility.hideKeyboard(getActivity());

            Utility.showSnackbarMessage(getContext(), dailogMobileMoney, "Maximum Length Mobile No. is 12 & Minimum Length Mobile No. is 8");
            return false;        }
        return true;
    }


}
