/*
 * Runs the travel payment screen: it loads payment channels from the server, lets the user pick a
 * funding method, shows a fee quote while the amount is typed, and submits one combined payment
 * request. Creating the view requests the channel list for the account code in the arguments; the
 * reply fills the main channel spinner and, in RRP mode, the radio list of funding methods.
 * Picking a radio entry sets paymentModeCode, which then steers the fee request, the add-money
 * request body and the handling of the pay reply. ZMA opens a dialog with its own channel spinner
 * and number field, and shared fields such as paymentMode, payServicesArrayList and checkMode send
 * spinner selections and picked contacts to either the dialog or the main form. Submitting
 * validates the form and shows a confirm dialog; its confirm button sends the request and opens
 * either a card web page or the success screen.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.app.ezeepayglobal.databinding.FragmentTravelBinding;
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
 * Serves as the click listener for the submit and contact-pick buttons and as the radio callback
 * for the funding-method list, so those views call straight back into this fragment.
 */
public class TravelFragment extends Fragment implements View.OnClickListener, RadioBtnInterface {

    /**
     * View binding for the main layout, set in onCreateView and read by the network callbacks to
     * update the form.
     */
    FragmentTravelBinding binding;
    /**
     * One blocking progress dialog shared by the channel and pay requests; each shows it before
     * enqueueing and dismisses it in both onResponse and onFailure. The fee request does not use
     * it.
     */
    ProgressDialog progressdialog;
    /**
     * Service account code read from the arguments key "accountcode"; it is sent as the service
     * code when loading the main channels and as ServiceCode in the pay request.
     */
    String accountCode;
    /**
     * Radio list adapter and its backing list, rebuilt by setRadioButtonAdapterData on each RRP
     * channel reply; moMORadioBTnInterface changes the selected flags in place so that one entry
     * stays marked.
     */
    AddMobileMoneyRadioBtnAdapter addMobileMoneyAdapter;
    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    /**
     * Backing list of whichever channel spinner was filled last; both spinner setups replace it,
     * and the shared selection listener reads from it by position.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.PayServices> payServicesArrayList;
    SelectChannelMoMoAdapter selectChannelMoMoAdapter;
    /**
     * 1 when the main spinner was filled last, 2 when the dialog spinner was; the shared selection
     * listener reads it to pick which channel name and code fields to update.
     */
    int paymentMode;

    /**
     * totalCommission and totalAmount hold the latest fee reply, and the confirm dialog shows
     * totalCommission; edtAmount is parsed from the amount field just before a pay request and is
     * written into both request bodies.
     */
    private double totalCommission;
    private double totalAmount, edtAmount;
    /**
     * Holds the most recent fee request, so a reply can tell whether a newer request has replaced
     * it.
     */
    private Call<GetCommisionModel> commissionCall;

    /**
     * Views of the ZMA dialog, found by DailogMobileMoneyPay; they stay null until that dialog has
     * been opened, and the add-money validation, the ZMA request body and
     * setSelectedContactNumber1 read them.
     */
    Spinner dailogChannelAddMoneySpinner;
    EditText dailogEdtMobileMoneyNumber;
    Button moMODialogsendMoney;
    TextView dailogIsdCodeName;
    TextView dailogPayServicesPhonePick;
    RelativeLayout dailogMobileMoney, relCloseImage;

    Dialog dialog;
    /**
     * Request code for the contact picker, matched in onActivityResult.
     */
    private static final int REQUEST_PICK_CONTACT = 110;
    Window window;
    TextView dailogCountryCode;
    /**
     * 1 sends a picked contact to the dialog number field; any other value sends it to the main
     * number field. The field starts at 0, opening the dialog sets it to 1, and closing it sets
     * it back to 0.
     */
    int checkMode;

    /**
     * These request objects are fields. The add-money request is recreated for each submission,
     * while the service request is reused and put overwrites keys of the same name.
     */
    JSONObject jsonRequestAddMoney = new JSONObject();
    JSONObject jsonRequestService = new JSONObject();
    /**
     * Serialized inner request bodies; the pay request embeds them as string values, not as nested
     * objects.
     */
    String reqPayService, reqAddService;
    /**
     * paymentModeCode is only ever set to RRP, CDC or ZMA here. The pay-service channel fields
     * come from the main spinner and the add-service fields from the dialog spinner.
     */
    String payServiceChannelName = "", addServiceChannelName = "", paymentModeCode;
    /**
     * Codes of the selected channels; payServiceAccountCode is also copied into the visible
     * account code field.
     */
    String payServiceAccountCode = "", addServiceAccountCode = "";


    /**
     * Factory; the bundle is expected to hold the "accountcode" string that onCreateView reads.
     */
    public static Fragment newInstance(Bundle bundle) {
        TravelFragment travelFragment = new TravelFragment();
        travelFragment.setArguments(bundle);
        return travelFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the returned root is handed back to
        // the fragment manager; the host is then cast to HomeActivity to set the Travel title.
        binding = FragmentTravelBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Travel", 0);

        // Created before callChannelPayServiceApi below, which shows it right away.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);


        // Without arguments, accountCode stays null and that null goes into the channel request.
        if (getArguments() != null) {
            accountCode = getArguments().getString("accountcode");
        }

        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());

        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);

        // The mobile source field starts with the stored country dialling code.
        binding.payServiceMobileSource.setText(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());

        //payment mode code
        paymentModeCode = "RRP";

        // Fee quotes begin only once this watcher is attached; paymentModeCode is already RRP at
        // this point, so the first typed amount asks for an RRP quote.
        binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());

        // Mode 1 sends the reply to the main spinner, and with paymentModeCode at RRP the reply
        // also fills the radio list.
        callChannelPayServiceApi(accountCode, 1);
        setUpClickListener();
        return binding.getRoot();
    }

    /**
     * Both buttons go to onClick below; the main spinner gets the shared selection listener, which
     * the dialog spinner also uses.
     */
    private void setUpClickListener() {
        binding.submitBtn.setOnClickListener(this);
        binding.payServicesPhonePick.setOnClickListener(this);
        binding.spinnerSelectChannelPayService.setOnItemSelectedListener(getSelectedChannelPayServiceItem());
    }

    /**
     * Radio callback from the funding-method adapter with the tapped position. It clears every
     * selected flag, marks pos and redraws, then acts on the stored service id. For id 4, position
     * 0 picks ZMA and opens the dialog, 1 picks CDC and 2 picks RRP, and the last two clear the
     * inputs and reload the main channels. For id 3 any position picks RRP. For other ids only the
     * radio marks change.
     */
    @Override
    public void moMORadioBTnInterface(int pos) {
        for (int i = 0; i < addMoneyServiceArrayList.size(); i++) {
            addMoneyServiceArrayList.get(i).setSelected(false);
        }
        addMoneyServiceArrayList.get(pos).setSelected(true);
        addMobileMoneyAdapter.notifyDataSetChanged();

        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 4) {
            // paymentModeCode is set before DailogMobileMoneyPay so that its channel reply is
            // handled in ZMA mode, which clears the main number and does not rebuild the radio
            // list.
            if (pos == 0) {
                paymentModeCode = "ZMA";
                DailogMobileMoneyPay(1);
                binding.payServiceAmount.getText().clear();
                binding.payServiceMobileNumber.getText().clear();
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
                // The fee label gets a card-charge note; the watcher replaces it with the plain
                // Fee label once an amount is typed.
                binding.tvCommissionFee.setText(getString(R.string.lbl_fee) + " + Int.Card Charges ");
            } else if (pos == 1) {
                paymentModeCode = "CDC";
                binding.payServiceAmount.getText().clear();
                binding.payServiceAccountCode.setText("");
                binding.payServiceMobileNumber.getText().clear();
                callChannelPayServiceApi(accountCode, 1);
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
            } else if (pos == 2) {
                paymentModeCode = "RRP";
                binding.payServiceAmount.getText().clear();
                binding.payServiceAccountCode.setText("");
                binding.payServiceMobileNumber.getText().clear();
                callChannelPayServiceApi(accountCode, 1);
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
            }

        } else if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 3) {
            // Service id 3 has no choice of mode: any tap keeps RRP and reloads the channels,
            // which rebuilds the radio list.
            paymentModeCode = "RRP";
            callChannelPayServiceApi(accountCode, 1);
            binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        }
    }

    /**
     * Loads the channel list for a service code. paymentMode 1 fills the main spinner and 2 fills
     * the dialog spinner; in both cases RRP also rebuilds the radio list and ZMA clears the main
     * number. A false status from the server clears all stored preferences and opens the login
     * screen. With no connection the user gets an alert, and OK returns to the home screen.
     */
    private void callChannelPayServiceApi(String service_account_code, final int paymentMode) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            // A new service proxy is built from the shared Retrofit instance on each call; the
            // request runs asynchronously, and its callbacks run after this method has returned.
            Call<SelectChannelMoMoModel> getChannelModelCall = HomeApiController.getRetrofitUserMange()
                    .create(HomeApiInterface.class)
                    .getChannestListApi(service_account_code);

            getChannelModelCall.enqueue(new Callback<SelectChannelMoMoModel>() {
                @Override
                public void onResponse(Call<SelectChannelMoMoModel> call, Response<SelectChannelMoMoModel> response) {
                    try {
                        progressdialog.dismiss();
                        // A null body throws here, and the catch below turns that into the generic
                        // error message.
                        if (response.body().getApiStatus() == true) {
                            if (paymentMode == 1) {
                                // The branch uses the mode code that is current when the reply
                                // arrives, not the one current when the request was sent.
                                if (paymentModeCode.equals("ZMA")) {
                                    binding.payServiceMobileNumber.getText().clear();
                                } else if (paymentModeCode.equals("RRP")) {
                                    setRadioButtonAdapterData(response.body());
                                } else if (paymentModeCode.equals("CDC")) {

                                }

                                // This also sets paymentMode back to 1 for the shared selection
                                // listener.
                                setChannelDataPayServiceSpinner(response.body());
                            } else {
                                // Dialog replies take the same mode-specific step before filling
                                // the dialog spinner.
                                if (paymentModeCode.equals("ZMA")) {
                                    binding.payServiceMobileNumber.getText().clear();
                                } else if (paymentModeCode.equals("RRP")) {
                                    setRadioButtonAdapterData(response.body());
                                } else if (paymentModeCode.equals("CDC")) {

                                }

                                // Sets paymentMode to 2, so spinner selections now update the
                                // add-service channel fields.
                                setChannelDataAddServiceSpinner(response.body());
                            }
                        } else if (response.body().getApiStatus() == false) {
                            // Clearing every stored preference signs the user out before the login
                            // screen opens.
                            PreferenceUtil.instanceOf(getContext()).clearAllPref();
                            Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
                            startActivity(intent);
                        }

                    } catch (Exception ex) {
                        // The activity check stops the message from being shown once the fragment
                        // is detached.
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.travelParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.travelParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {

            // OK on the alert replaces this screen with a new home fragment built from an empty
            // bundle.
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
     * Fills the main channel spinner from the reply's pay-service list; paymentMode is set first
     * so that the selection listener writes into the pay-service fields and the visible account
     * code.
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
     * Fills the dialog spinner from the pay-service list of the ZMA reply, and paymentMode 2 sends
     * its selections to the add-service fields. The dialog spinner exists only after
     * DailogMobileMoneyPay has run, and that method is the only caller that asks for mode 2.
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
     * The last entry starts selected. An empty list makes get(-1) throw, the caller's catch
     * shows a generic error, and the recycler is left without this adapter.
     */
    private void setRadioButtonAdapterData(SelectChannelMoMoModel body) {
        // A new list and a new adapter each time; this fragment is passed in as the radio
        // callback.
        addMoneyServiceArrayList = new ArrayList<>();
        addMoneyServiceArrayList.addAll(body.getApiData().getAddmoneyservice());
        addMobileMoneyAdapter = new AddMobileMoneyRadioBtnAdapter(getContext(), addMoneyServiceArrayList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (!addMoneyServiceArrayList.isEmpty()) {
            addMoneyServiceArrayList.get(addMoneyServiceArrayList.size() - 1).setSelected(true);
        }
        binding.recyclerView.setAdapter(addMobileMoneyAdapter);
        addMobileMoneyAdapter.notifyDataSetChanged();
    }

    /**
     * Shared by both spinners. It reads payServicesArrayList, which holds the list of the spinner
     * filled last, and paymentMode chooses the target: 1 stores the pay-service channel name and
     * code and shows the code, while any other value stores the add-service name and code.
     */
    private AdapterView.OnItemSelectedListener getSelectedChannelPayServiceItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (paymentMode == 1) {
                    payServiceChannelName = payServicesArrayList.get(position).getName();
                    payServiceAccountCode = payServicesArrayList.get(position).getCode();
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

    /**
     * Opens the ZMA add-money dialog. It sets checkMode so that a picked contact goes to the
     * dialog's number field, stores the dialog views in fields, and asks for the ZMA channels with
     * mode 2 to fill the dialog spinner. Send validates the dialog, then closes it and reloads the
     * main channels; close does the same without validating and also clears the main number.
     */
    private void DailogMobileMoneyPay(int pos) {
        checkMode = 1;

        // Each opening builds a new dialog, and new view references replace the previous ones.
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_for_mobile_money_send);
        window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so back presses and outside taps do not close it; only send or close
        // can, and both reset checkMode.
        dialog.setCancelable(false);

        dailogChannelAddMoneySpinner = dialog.findViewById(R.id.spinner_select_channel_add_money);
        dailogEdtMobileMoneyNumber = dialog.findViewById(R.id.dailog_tv_pay_service_mobile);
        moMODialogsendMoney = dialog.findViewById(R.id.dialog_send_money);
        dailogMobileMoney = dialog.findViewById(R.id.dialog_mobile_money);
        relCloseImage = dialog.findViewById(R.id.rel_close_image);
        dailogIsdCodeName = dialog.findViewById(R.id.pay_service_isd_name);
        dailogPayServicesPhonePick = dialog.findViewById(R.id.pay_services_phone_pick);
        dailogIsdCodeName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());
        
        // Requested only after the spinner has been found, because the mode-2 reply sets an
        // adapter on it.
        callChannelPayServiceApi("ZMA", 2);

        dailogChannelAddMoneySpinner.setOnItemSelectedListener(getSelectedChannelPayServiceItem());

        moMODialogsendMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When validation passes, the dialog's channel and typed number remain in the
                // add-service fields and the dialog view, and the ZMA request body reads them at
                // submit time.
                if (isValidationAddService()) {

                    dialog.dismiss();
                    checkMode = 0;
                    // Reloading with mode 1 sets paymentMode back to 1, so main spinner selections
                    // update the pay-service fields again; paymentModeCode stays ZMA, so the reply
                    // clears the main number.
                    callChannelPayServiceApi(accountCode, 1);
                    binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
                }
            }
        });

        relCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                checkMode = 0;
                // Closing without sending clears the main number; paymentModeCode stays ZMA, so
                // the reload's reply clears it once more.
                binding.payServiceMobileNumber.getText().clear();
                callChannelPayServiceApi(accountCode, 1);
            }
        });

        dailogPayServicesPhonePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same permission and picker flow as the main button; checkMode 1 sends
                // the result to the dialog field.
                phoneCallPermission();
            }
        });
        dialog.show();

    }

    /**
     * Builds a watcher for the amount field. Empty text hides the fee layout. Any other text shows
     * the layout, sets the labels and asks for a fee quote; text that does not parse, such as ".",
     * returns after the layout is shown and leaves the previous quote on screen.
     */
    private TextWatcher getEdtAmountTextChangeListener() {
        return new TextWatcher() {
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
            public void afterTextChanged(Editable s) {
                if (s.toString() != null && !s.toString().isEmpty()) {
                    binding.layoutComission.setVisibility(View.VISIBLE);
                    double amount;
                    try {
                        amount = Double.parseDouble(binding.payServiceAmount.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Labels use the stored currency name, for example Fee(X) for a currency named
                    // X; CDC then replaces both labels with dollar labels.
                    binding.tvCommissionFee.setText("Fee" + "(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");

                    binding.tvNetPayable.setText("Net Payable" + "(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                    // CDC and RRP request a quote with the main channel code and the mode code
                    // itself.
                    if (paymentModeCode.equals("CDC")) {
                        callGetCommisionApi(amount, payServiceAccountCode, paymentModeCode);
                        binding.tvCommissionFee.setText("Fee" + "(dollar)");
                        binding.tvNetPayable.setText("Net Payable" + "(dollar)");

                    } else if (paymentModeCode.equals("RRP")) {
                        callGetCommisionApi(amount, payServiceAccountCode, paymentModeCode);
                    } else if (paymentModeCode.equals("ZMA")) {
                        // ZMA sends the dialog channel code as the service code and the main
                        // channel code in the mode-code position.
                        callGetCommisionApi(amount, addServiceAccountCode, payServiceAccountCode);
                    }
                }
            }
        };
    }

    /**
     * Stores the totals that the confirm dialog shows. No progress dialog is shown here, so typing
     * continues, and only the reply to the latest request is used. For example, 12.5 is shown as "12.500",
     * using the default locale's decimal separator.
     */
    private void callGetCommisionApi(double amount, String service_account_code, String payment_mode_code) {
        if (Utility.isInternetConnection(getContext())) {

            // Replacing the field before enqueueing makes any earlier request that is still
            // pending out of date.
            commissionCall = HomeApiController.getRetrofitUserMange()
                    .create(HomeApiInterface.class).getComissionApi(amount, service_account_code, payment_mode_code);
            commissionCall.enqueue(new Callback<GetCommisionModel>() {
                @Override
                public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
                    if (call != commissionCall) {
                        return;
                    }
                    try {
                        GetCommisionModel commisionModel = response.body();
                        // A null body is skipped with no message, and the earlier figures stay on
                        // screen.
                        if (response.body() != null) {
                            totalAmount = commisionModel.getApiData().getTotalAmount();
                            totalCommission = commisionModel.getApiData().getTotalCommission();
                            binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                            binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));
                        }
                    } catch (Exception e) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.travelParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<GetCommisionModel> call, Throwable t) {
                    // Failures skip the out-of-date check, so a failed older request still shows
                    // the error.
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.travelParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // Typing while offline shows an alert in place of a quote, and the earlier figures
            // stay.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Builds the add-money part of the pay request from paymentModeCode. CDC and RRP send only the
     * amount, with their own mode code as AccountCode; ZMA sends the dialog channel, the dialog
     * number, its channel code and the country dialling code. For example, RRP with 12.5 gives
     * {"Amount":12.5,"AccountCode":"RRP"}.
     */
    private void addServiceRequested() {
        // A new object each time, so ZMA-only keys such as Channel are gone after switching to CDC
        // or RRP.
        jsonRequestAddMoney = new JSONObject();
        if (paymentModeCode.equals("CDC")) {
            try {
                jsonRequestAddMoney.put("Amount", edtAmount);
                jsonRequestAddMoney.put("AccountCode", "CDC");
                reqAddService = jsonRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (paymentModeCode.equals("RRP")) {
            try {
                jsonRequestAddMoney.put("Amount", edtAmount);
                jsonRequestAddMoney.put("AccountCode", "RRP");
                reqAddService = jsonRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (paymentModeCode.equals("ZMA")) {
            // The ZMA body reads dailogEdtMobileMoneyNumber; ZMA is set only on the path that
            // opens the dialog, so the field exists when this runs.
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

    /**
     * Builds the pay-service part from the main form: the main channel name and code, the main
     * mobile number, the amount and the country dialling code. All five keys are written on every
     * call, so each value comes from the current submission.
     */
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
        // Serialized even when a put has failed, so the string holds whichever keys were written.
        reqPayService = jsonRequestService.toString();
    }

    /**
     * Sends the payment for the given confirm dialog. The outer body carries the two inner bodies
     * as JSON strings plus the service code, mode code, device type, beneficiary name and comment.
     * An accepted reply opens the card page or the success screen and closes the confirm dialog.
     */
    private void callPayMobileMoneyApi(AlertDialog alertDialog) {
        if (Utility.isInternetConnection(getContext())) {
            // Both builders below read edtAmount, so it has to be set before they run; validation
            // has already checked the amount with isValidAmount.
            edtAmount = Double.parseDouble(binding.payServiceAmount.getText().toString());
            addServiceRequested();
            payServiceRequested();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                // Each inner body goes in as an escaped string value, for example
                // "PayServicsReq":"{\"Channel\":...}".
                jsonObject.put("PayServicsReq", reqPayService);
                jsonObject.put("AddServicsReq", reqAddService);
                jsonObject.put("ServiceCode", accountCode);
                jsonObject.put("PaymentModeCode", paymentModeCode);
                jsonObject.put("DeviceType", "Android");
                jsonObject.put("beneficiary_name", binding.payServiceBenificaryName.getText().toString().trim());
                jsonObject.put("Comment", binding.payServiceDesc.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Shown only once the body is built, and the keyboard is hidden before the request
            // goes out.
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            Call<PayMoneyModel> payMoneyModelCall = HomeApiController.getRetrofitUserMange()
                    .create(HomeApiInterface.class)
                    .payMobileMoney(jsonObject.toString());
            payMoneyModelCall.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    try {
                        progressdialog.dismiss();
                        // A 500, any other non-2xx code and a null body get a fixed message, and
                        // the confirm dialog stays open.
                        if (response.code() == 500 || !response.isSuccessful() || response.body() == null) {
                            Utility.showSnackbarMessage(getActivity(), binding.travelParent, "Something went wrong");
                        } else if (response.isSuccessful()) {

                            PayMoneyModel payMoneyModel = response.body();
                            if (response.body() != null) {
                                // A non-null ApiStatusCode comes before ApiStatus: the confirm
                                // dialog closes and the 30-second dialog is shown.
                                if (response.body().getApiStatusCode() == null) {

                                    if (payMoneyModel.getApiStatus() == true) {
                                        // Service id 4 with CDC goes to a card payment page; every
                                        // other accepted case goes to the success screen.
                                        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 4) {
                                            if (paymentModeCode.equals("CDC")) {
                                                Intent intent = new Intent(getContext(), WebLoaderCreditDebitOptionActivity.class);
                                                // The URL from the reply's ubaresponse field is
                                                // passed under keyWebUrl.
                                                intent.putExtra("keyWebUrl", response.body().getApiData().getUbaresponse());
                                                startActivity(intent);
                                                alertDialog.dismiss();
                                            } else {
                                                // The success screen gets the reference, the total
                                                // amount as text, the remark, the status, the entry
                                                // date and the beneficiary number; for example, a
                                                // total of 12.5 is passed as "12.5".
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
                                        // A false ApiStatus closes the confirm dialog and shows
                                        // the server's message.
                                        alertDialog.dismiss();
                                        Utility.showSnackbarMessage(getActivity(), binding.travelParent, payMoneyModel.getApiMessage());
                                    }
                                } else {
                                    alertDialog.dismiss();
                                    Utility.showDialogFor30Sec(getActivity());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while handling the reply ends here with the generic
                        // message, and the confirm dialog stays open.
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.travelParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.travelParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Handles the contact-pick and submit buttons by view id. Submit runs the pay-service
     * validation, then fills the confirm dialog with the service name, channel, Travel category,
     * number, amount and fee; only its confirm button sends the payment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_services_phone_pick:

                phoneCallPermission();
                break;

            case R.id.submit_btn:


                if (isValidationForPayService()) {
                    Utility.showPayConfirmDialog(getActivity(), new PayConfirmInterface() {
                        @Override
                        public void payConfirmInterfaceee(TextView txtServiceName, TextView txtChannelName, TextView txtCategoryName, TextView txtMobileNumber, TextView txtDescription, TextView txtAmount, TextView txtTotalCommission, TextView txtNetPayable, Button buttonConfirm, AlertDialog alertDialog) {
                            txtServiceName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_NAME());
                            txtChannelName.setText(payServiceChannelName);
                            txtCategoryName.setText("Travel");
                            txtMobileNumber.setText(binding.payServiceMobileNumber.getText().toString());
                            txtAmount.setText(binding.payServiceAmount.getText().toString());
                            txtDescription.setText(null);
                            // The fee is the raw double from the last quote, for example 2.5 shows
                            // as "2.5", and CDC adds a dollar note; if no quote has arrived it
                            // shows 0.0.
                            if (paymentModeCode.equals("CDC")) {
                                txtTotalCommission.setText(totalCommission + " (dollar)");
                            } else {
                                txtTotalCommission.setText("" + totalCommission);
                            }
                            // The confirm dialog is passed on so that the pay callback can close
                            // it on the outcomes that end the flow.
                            buttonConfirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    callPayMobileMoneyApi(alertDialog);
                                }
                            });
                        }
                    });
                }

                break;
        }
    }

    /**
     * Asks for permission to read contacts through Dexter. When it is granted, the phone-number
     * picker opens and its result arrives in onActivityResult; a denial does nothing, and the
     * rationale case simply carries on with the request.
     */
    private void phoneCallPermission() {
        Dexter.withContext(getActivity()).withPermission(Manifest.permission.READ_CONTACTS).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // Picks from phone-number entries, not from whole contacts.
                Intent contactPickerIntent =
                        new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(contactPickerIntent, REQUEST_PICK_CONTACT);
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

    /**
     * Handles only a successful contact pick; checkMode 1 fills the dialog number, and any other
     * value fills the main number.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            if (checkMode == 1) {
                setSelectedContactNumber1(data);
            } else {
                setSelectedContactNumber2(data);
            }
        }
    }

    /**
     * Puts the picked number into the dialog field with spaces removed, for example " 12 34 56 "
     * becomes "123456", and moves the cursor to the end. A null or empty result is ignored, and
     * any exception while setting the field is swallowed.
     */
    private void setSelectedContactNumber1(Intent data) {
        checkMode = 1;
        String strMobileNumber = Utility.contactPicked(getContext(), data);
        if (strMobileNumber != null && !strMobileNumber.isEmpty()) {
            String number = strMobileNumber.trim().replace(" ", "");
            try {
                dailogEdtMobileMoneyNumber.setText(number);
                dailogEdtMobileMoneyNumber.setSelection(dailogEdtMobileMoneyNumber.getText().toString().trim().length());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Does the same clean-up for the main mobile number field; setting checkMode to 2 keeps later
     * picks on the main field, since only 1 selects the dialog.
     */
    private void setSelectedContactNumber2(Intent data) {
        checkMode = 2;
        String strMobileNumber = Utility.contactPicked(getContext(), data);
        if (strMobileNumber != null && !strMobileNumber.isEmpty()) {
            String number = strMobileNumber.trim().replace(" ", "");
            binding.payServiceMobileNumber.setText(number);
            binding.payServiceMobileNumber.setSelection(binding.payServiceMobileNumber.getText().toString().trim().length());
        }
    }

    /**
     * Checks the main form before the confirm dialog opens: first the channel, then a non-empty
     * amount that ValidHelper.isValidAmount accepts. Each failure hides the keyboard, shows one
     * message and returns false.
     */
    private boolean isValidationForPayService() {
        ValidHelper validHelper = new ValidHelper(getContext());

        // Position 0 counts as no channel chosen. The amount must be a number; its value is not
        // checked.
        if (binding.spinnerSelectChannelPayService.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.travelParent, getString(R.string.plz_select_channel));
            return false;
        }  else if (validHelper.isTextFieldEmpty(binding.payServiceAmount) || !ValidHelper.isValidAmount(binding.payServiceAmount.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.travelParent, getActivity().getResources().getString(R.string.enter_amount));
            return false;
        }
        return true;
    }

    /**
     * Checks the ZMA dialog before it closes: a channel past position 0, a non-empty number, and a
     * number of at least eight characters, so seven digits fail and eight pass. The messages are
     * attached to the dialog's own layout.
     */
    private boolean isValidationAddService() {
        ValidHelper validHelper = new ValidHelper(getContext());

        if (dailogChannelAddMoneySpinner.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), dailogMobileMoney, getString(R.string.plz_select_channel));
            return false;
        } else if (validHelper.isTextFieldEmpty(dailogEdtMobileMoneyNumber)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), dailogMobileMoney, getActivity().getResources().getString(R.string.error_mobile));
            return false;
        } else if (dailogEdtMobileMoneyNumber.getText().length() < 8) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), dailogMobileMoney, "Maximum Length Mobile No. is 12 & Minimum Length Mobile No. is 8");
            return false;
        }

        return true;
    }
}
