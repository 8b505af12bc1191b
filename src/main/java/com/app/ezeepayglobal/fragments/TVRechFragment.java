/*
 * Runs a TV recharge payment screen: it loads payment channels for a service account code, quotes
 * a fee as the amount is typed, and posts a combined pay request once the user confirms. One
 * channel lookup fills either the main spinner or the mobile-money dialog's spinner, depending on
 * its second argument. A shared list plus the paymentMode flag tell the single selection listener
 * which channel fields to set. The paymentModeCode string steers the radio list rebuild, the fee
 * request parameters, the request body and the success route. It is RRP by default, or CDC or ZMA
 * picked from the radio entries when the stored service id is 4. Contact picks pass a
 * READ_CONTACTS check, and checkMode routes the number to the dialog field or the main field.
 */
package com.app.ezeepayglobal.fragments;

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
import com.app.ezeepayglobal.databinding.FragmentTVRechBinding;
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
 * Implements the click listener for the submit and main pick buttons, and RadioBtnInterface so the
 * radio adapter can report which entry was tapped.
 */
public class TVRechFragment extends Fragment implements View.OnClickListener, RadioBtnInterface {

    FragmentTVRechBinding binding;
    /**
     * Non-cancelable progress dialog shared by the channel lookup and the pay call; fee quotes run
     * without it.
     */
    ProgressDialog progressdialog;
    /**
     * acountCode comes from the "accountcode" argument and is used both for the channel lookup and
     * as ServiceCode in the pay request; paymentModeCode holds "RRP", "CDC" or "ZMA".
     */
    String acountCode, reqPayService, reqAddService, paymentModeCode;
    Dialog dialog;
    Window window;
    /**
     * checkMode is set to 1 when the mobile-money dialog opens and to 2 when the main pick button
     * is tapped. While it is 1, picked contacts go to the dialog's number field; otherwise they go
     * to the main one, so the default 0 routes to the main field.
     */
    int paymentMode, checkMode;
    SelectChannelMoMoAdapter selectChannelMoMoAdapter;
    Button moMODialogsendMoney;
    Spinner dailogChannelAddMoneySpinner;
    EditText dailogEdtMobileMoneyNumber;
    /**
     * One list feeds whichever spinner was filled last, the main one or the dialog one, so a
     * selected position is read against the most recent lookup reply.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.PayServices> payServicesArrayList;
    /**
     * Entries shown as radio buttons; their selected flags are kept so that exactly one is marked
     * after each tap.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    /**
     * Filled by the selection listener only while paymentMode is 2, that is after the dialog
     * spinner was loaded; used for ZMA fee quotes and the ZMA add request.
     */
    String addServiceAccountCode = "", addServiceChannelName = "";
    /**
     * Filled while paymentMode is 1 from the main spinner; the code is also mirrored into the
     * visible account code field and used for every fee quote and the pay request.
     */
    String payServiceChannelName = "", payServiceAccountCode = "";
    /**
     * Request code that onActivityResult matches to recognise a contact pick reply.
     */
    private static final int REQUEST_PICK_CONTACT = 110;
    RelativeLayout dailogMobileMoney, relCloseImage;
    TextView dailogIsdCodeName;
    TextView dailogPayServicesPhonePick;
    /**
     * edtAmount is parsed only at pay time; totalCommission and totalAmount hold the latest
     * accepted fee quote, and the confirmation dialog shows totalCommission from it.
     */
    private double edtAmount, totalCommission, totalAmount;
    /**
     * Holds the most recently issued fee request so replies to older requests can be recognised
     * and dropped.
     */
    private Call<GetCommisionModel> commissionCall;
    /**
     * jsonRequestAddMoney is replaced on each pay attempt, while jsonRequestService below is
     * reused and has its keys overwritten.
     */
    JSONObject jsonRequestAddMoney = new JSONObject();
    JSONObject jsonRequestService = new JSONObject();
    AddMobileMoneyRadioBtnAdapter addMobileMoneyAdapter;

    /**
     * The bundle is expected to carry "accountcode"; with a null bundle getArguments() returns
     * null and acountCode stays null.
     */
    public static Fragment newInstance(Bundle bundle) {
        TVRechFragment tvRechFragment = new TVRechFragment();
        tvRechFragment.setArguments(bundle);
        return tvRechFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTVRechBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("TV Recharge", 0);
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        if (getArguments() != null) {
            acountCode = getArguments().getString("accountcode");
        }

        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);
        binding.payServiceMobileSource.setText(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());
        // RRP is the starting mode, matching the radio list built later with its last entry
        // selected.
        paymentModeCode = "RRP";
        binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        // Passing 1 loads the main spinner, and in RRP mode the reply also builds the radio list.
        callChannelPayServiceApi(acountCode, 1);
        setUpClickListener();
        return binding.getRoot();
    }

    private void setUpClickListener() {

        binding.submitBtn.setOnClickListener(this);
        binding.payServicesPhonePick.setOnClickListener(this);
        // The dialog spinner gets a listener from the same factory, so paymentMode decides which
        // set of fields a selection writes.
        binding.spinnerSelectChannelPayService.setOnItemSelectedListener(getSelectedChannelPayServiceItem());
    }

    /**
     * Called by the radio adapter with the tapped index; first marks that entry alone as selected,
     * then switches mode from the index.
     */
    @Override
    public void moMORadioBTnInterface(int position) {
        for (int i = 0; i < addMoneyServiceArrayList.size(); i++) {
            addMoneyServiceArrayList.get(i).setSelected(false);
        }
        addMoneyServiceArrayList.get(position).setSelected(true);
        addMobileMoneyAdapter.notifyDataSetChanged();

        // Under service id 4 the index picks the mode: 0 is ZMA, 1 is CDC, 2 is RRP; other indices
        // change only the selection.
        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 4) {
            if (position == 0) {
                paymentModeCode = "ZMA";
                // Opens the dialog first; clearing the amount afterwards fires the amount watcher
                // with empty text, which hides the fee layout.
                DailogMobileMoneyPay(1);
                binding.payServiceAmount.getText().clear();
                binding.payServiceMobileNumber.getText().clear();
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
                // Set after the clear so the watcher-driven label updates do not overwrite it
                // until a new amount is typed.
                binding.tvCommissionFee.setText(getString(R.string.lbl_fee) + " + Int.Card Charges ");

            } else if (position == 1) {
                paymentModeCode = "CDC";
                binding.payServiceAmount.getText().clear();
                binding.payServiceAccountCode.setText("");
                binding.payServiceMobileNumber.getText().clear();
                // In CDC mode the lookup reply refills only the main spinner and leaves the radio
                // list, and so the tapped selection, as it is.
                callChannelPayServiceApi(acountCode, 1);
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());

            } else if (position == 2) {
                paymentModeCode = "RRP";
                binding.payServiceAmount.getText().clear();
                binding.payServiceAccountCode.setText("");
                // In RRP mode the reply rebuilds the radio list, which again marks the last entry
                // selected.
                callChannelPayServiceApi(acountCode, 1);
                binding.payServiceMobileNumber.getText().clear();
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());

            }
        } else if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 3) {
            paymentModeCode = "RRP";
            binding.payServiceAmount.getText().clear();
            binding.payServiceAccountCode.setText("");
            callChannelPayServiceApi(acountCode, 1);
            binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());

        }

    }

    /**
     * Looks up channels for the given code; i == 1 targets the main spinner, any other value
     * targets the dialog spinner, which must already exist.
     */
    private void callChannelPayServiceApi(String acountCode, int i) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            Call<SelectChannelMoMoModel> call = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getChannestListApi(acountCode);
            call.enqueue(new Callback<SelectChannelMoMoModel>() {
                @Override

                public void onResponse(Call<SelectChannelMoMoModel> call, Response<SelectChannelMoMoModel> response) {
                    // Any exception in this block, including one from a null body, is caught and
                    // reported with a message after the progress dialog has been dismissed.
                    try {
                        progressdialog.dismiss();
                        if ((response.body().getApiStatus())) {
                            // Both branches first act on the current mode: ZMA clears the main
                            // mobile number, RRP rebuilds the radio list and CDC does nothing
                            // extra; then the chosen spinner is filled.
                            if (i == 1) {
                                if (paymentModeCode.equals("ZMA")) {
                                    binding.payServiceMobileNumber.getText().clear();
                                } else if (paymentModeCode.equals("RRP")) {
                                    setRadioButtonAdapterData(response.body());
                                } else if (paymentModeCode.equals("CDC")) {

                                }
                                setChannelDataPayServiceSpinner(response.body());
                            } else {
                                if (paymentModeCode.equals("ZMA")) {
                                    binding.payServiceMobileNumber.getText().clear();
                                } else if (paymentModeCode.equals("RRP")) {
                                    setRadioButtonAdapterData(response.body());
                                } else if (paymentModeCode.equals("CDC")) {

                                }
                                setChannelDataAddServiceSpinner(response.body());
                            }
                        } else {
                            // A false status clears every stored preference and opens the login
                            // screen; this fragment itself is not closed here.
                            if (response.body().getApiStatus() == false) {
                                PreferenceUtil.instanceOf(getContext()).clearAllPref();
                                Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
                                startActivity(intent);
                            }

                        }
                    } catch (Exception ex) {
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.tvRechParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.tvRechParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // Without a connection no request is made and no spinner or radio list changes.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Sets paymentMode to 1 so later spinner selections write the pay-service fields, and replaces
     * the shared list with the reply's pay services.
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
     * Fills the dialog spinner, also from the reply's pay services list, and sets paymentMode to 2
     * so selections write the add-service fields.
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
     * Builds the radio list from the reply's add-money services, with this fragment as the
     * callback for taps.
     */
    private void setRadioButtonAdapterData(SelectChannelMoMoModel body) {
        addMoneyServiceArrayList = new ArrayList<>();
        addMoneyServiceArrayList.addAll(body.getApiData().getAddmoneyservice());
        addMobileMoneyAdapter = new AddMobileMoneyRadioBtnAdapter(getContext(), addMoneyServiceArrayList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The last radio entry starts selected, which matches the "RRP" default when the list has
        // three entries. An empty list leaves nothing selected.
        if (!addMoneyServiceArrayList.isEmpty()) {
            addMoneyServiceArrayList.get(addMoneyServiceArrayList.size() - 1).setSelected(true);
        }

        binding.recyclerView.setAdapter(addMobileMoneyAdapter);
        addMobileMoneyAdapter.notifyDataSetChanged();
    }

    private AdapterView.OnItemSelectedListener getSelectedChannelPayServiceItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // paymentMode reflects the last spinner filled, not the spinner that fired;
                // position is an index into the shared list from that last fill.
                if (paymentMode == 1) {
                    payServiceChannelName = payServicesArrayList.get(position).getName();
                    payServiceAccountCode = payServicesArrayList.get(position).getCode();
                    // The picked code is copied into the visible account code field, which the CDC
                    // and RRP branches clear when the mode changes.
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
     * Builds and shows the mobile-money dialog; checkMode 1 makes contact picks land in the
     * dialog's number field.
     */
    private void DailogMobileMoneyPay(int i) {
        checkMode = 1;
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_for_mobile_money_send);
        window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because the dialog cannot be cancelled, it closes only through the close image or a send
        // that passes validation.
        dialog.setCancelable(false);

        dailogChannelAddMoneySpinner = dialog.findViewById(R.id.spinner_select_channel_add_money);
        dailogEdtMobileMoneyNumber = dialog.findViewById(R.id.dailog_tv_pay_service_mobile);
        moMODialogsendMoney = dialog.findViewById(R.id.dialog_send_money);
        dailogMobileMoney = dialog.findViewById(R.id.dialog_mobile_money);
        relCloseImage = dialog.findViewById(R.id.rel_close_image);
        dailogIsdCodeName = dialog.findViewById(R.id.pay_service_isd_name);
        dailogPayServicesPhonePick = dialog.findViewById(R.id.pay_services_phone_pick);

        dailogIsdCodeName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());
        // The lookup with code "ZMA" and i == 2 fills the dialog spinner; since paymentModeCode is
        // already ZMA, the reply also clears the main mobile number.
        callChannelPayServiceApi("ZMA", 2);
        dailogChannelAddMoneySpinner.setOnItemSelectedListener(getSelectedChannelPayServiceItem());

        moMODialogsendMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a valid send the dialog closes and the main channels are reloaded, which sets
                // paymentMode back to 1 once the reply arrives; the add-service fields picked in
                // the dialog stay set.
                if (isValidationAddService()) {
                    dialog.dismiss();
                    callChannelPayServiceApi(acountCode, 1);
                    binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
                }
            }
        });
        // Closing keeps paymentModeCode as ZMA and the radio selection on position 0, and
        // reloads the main channels.
        relCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                binding.payServiceMobileNumber.getText().clear();
                callChannelPayServiceApi(acountCode, 1);

            }
        });
        dailogPayServicesPhonePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneCallPermission();
            }
        });
        dialog.show();
    }

    /**
     * Builds the watcher that keeps the fee layout in step with the amount field and requests a
     * fee quote for each non-empty edit.
     */
    private TextWatcher getEdtAmountTextChangeListener() {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field hides the fee layout; afterTextChanged then skips the empty
                // text, so no quote is requested.
                if (s.length() == 0) {
                    binding.layoutComission.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString() != null && !editable.toString().isEmpty()) {
                    binding.layoutComission.setVisibility(View.VISIBLE);
                    double pay_amt;
                    try {
                        // The field text is parsed rather than the editable, e.g. "12.5" gives
                        // 12.5, while "." or "-" throws and hides the fee layout without a
                        // request.
                        pay_amt = Double.parseDouble(binding.payServiceAmount.getText().toString());
                    } catch (NumberFormatException e) {
                        binding.layoutComission.setVisibility(View.GONE);
                        return;
                    }
                    // Labels take the stored currency name first; CDC then overwrites them with
                    // dollar labels after issuing its request.
                    binding.tvCommissionFee.setText("Fee(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                    binding.tvNetPayable.setText("Net Payable(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                    if (paymentModeCode.equals("CDC")) {
                        callGetCommisionApi(pay_amt, payServiceAccountCode, paymentModeCode);
                        binding.tvCommissionFee.setText("Fee(dollar)");
                        binding.tvNetPayable.setText("Net Payable(dollar)");
                    } else if (paymentModeCode.equals("RRP")) {
                        callGetCommisionApi(pay_amt, payServiceAccountCode, paymentModeCode);
                    } else if (paymentModeCode.equals("ZMA")) {
                        // For ZMA the dialog's add-service code fills the account slot and the
                        // pay-service code fills the mode slot of the fee request.
                        callGetCommisionApi(pay_amt, addServiceAccountCode, payServiceAccountCode);
                    }
                }
            }
        };
    }

    /**
     * The parameters share names with the fields and are used instead of them. No progress dialog
     * is shown, so each edit sends its own request, and only the reply to the latest request sets
     * the displayed fee and totalCommission.
     */
    private void callGetCommisionApi(double pay_amt, String payServiceAccountCode, String paymentModeCode) {
        if (Utility.isInternetConnection(getContext())) {
            commissionCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getComissionApi(pay_amt, payServiceAccountCode, paymentModeCode);
            commissionCall.enqueue(new Callback<GetCommisionModel>() {
                @Override

                public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
                    // Example: typing "1" then "10" issues two requests; if the reply for "1"
                    // arrives after the "10" request was issued, it no longer matches
                    // commissionCall and is ignored.
                    if (call != commissionCall) {
                        return;
                    }
                    try {
                        GetCommisionModel modelComMon = response.body();
                        // A null body changes nothing, so the previous quote and displayed values
                        // remain.
                        if (response.body() != null) {
                            totalAmount = modelComMon.getApiData().getTotalAmount();
                            totalCommission = modelComMon.getApiData().getTotalCommission();
                            // Values are shown with three decimals, e.g. a commission of 2.5 is
                            // displayed as 2.500.
                            binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                            binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));
                        }
                    } catch (Exception ex) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.tvRechParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<GetCommisionModel> call, Throwable t) {
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.tvRechParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * jsonRequestAddMoney is rebuilt on each call, so only the keys of the current mode are sent.
     * For CDC and RRP the AccountCode is the mode code itself.
     */
    private void addServiceRequested() {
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
            try {
                jsonRequestAddMoney.put("Channel", addServiceChannelName);
                jsonRequestAddMoney.put("Amount", edtAmount);
                // The ZMA branch reads the dialog's number field, which exists because ZMA is set
                // only alongside opening the dialog.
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
     * All five keys are written on every call, so reusing the same object still yields only the
     * latest values in reqPayService.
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
        reqPayService = jsonRequestService.toString();
    }

    /**
     * Parses the amount, builds both nested requests and posts them; the confirmation dialog
     * passed in is dismissed on a bad amount and on each server outcome except a transport or HTTP
     * failure.
     */
    private void callPayMobileMoneyApi(AlertDialog dialog) {
        if (Utility.isInternetConnection(getContext())) {
            try {
                // Parsing happens before the request builders because both read edtAmount; a bad
                // amount stops here with the confirmation closed and nothing sent.
                edtAmount = Double.parseDouble(binding.payServiceAmount.getText().toString());
            } catch (NumberFormatException e) {
                dialog.dismiss();
                Utility.showSnackbarMessage(getActivity(), binding.tvRechParent, getString(R.string.enter_amount));
                return;
            }
            addServiceRequested();
            payServiceRequested();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                // The pay and add requests are stored as JSON strings inside the outer object, so
                // they travel as escaped string values rather than nested objects.
                jsonObject.put("PayServicsReq", reqPayService);
                jsonObject.put("AddServicsReq", reqAddService);
                jsonObject.put("ServiceCode", acountCode);
                jsonObject.put("PaymentModeCode", paymentModeCode);
                jsonObject.put("DeviceType", "Android");
                jsonObject.put("beneficiary_name", binding.payServiceBenificaryName.getText().toString().trim());
                jsonObject.put("Comment", binding.payServiceDesc.getText().toString().trim());

            } catch (JSONException e) {
                e.printStackTrace();
            }

            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            Call<PayMoneyModel> call = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).payMobileMoney(jsonObject.toString());
            call.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    try {
                        progressdialog.dismiss();
                        // Code 500, any other non-2xx code and a null body show a fixed message,
                        // leaving the confirmation open.
                        if (response.code() == 500 || !response.isSuccessful() || response.body() == null) {
                            Utility.showSnackbarMessage(getActivity(), binding.tvRechParent, "Something went wrong");
                        } else if (response.isSuccessful()) {
                            PayMoneyModel payMoneyModel = response.body();
                            if (response.body() != null) {

                                // A null ApiStatusCode means a regular result; a non-null one
                                // leads to the 30-second dialog branch below.
                                if (response.body().getApiStatusCode() == null) {
                                    if (payMoneyModel.getApiStatus()) {
                                        // Under service id 4, CDC opens the web loader with the
                                        // returned URL instead of the success screen; every other
                                        // mode and service id goes to the success fragment.
                                        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 4) {
                                            if (paymentModeCode.equals("CDC")) {
                                                Intent intent = new Intent(getContext(), WebLoaderCreditDebitOptionActivity.class);
                                                intent.putExtra("keyWebUrl", response.body().getApiData().getUbaresponse());
                                                startActivity(intent);
                                                dialog.dismiss();
                                            } else {
                                                // The success screen receives reference, totals,
                                                // remark, status, entry date and beneficiary number
                                                // as strings; totalAmount is converted with
                                                // String.valueOf.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                                bundle.putString("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                                bundle.putString("remark", payMoneyModel.getApiData().getRemark());
                                                bundle.putString("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                                bundle.putString("entryDate", payMoneyModel.getApiData().getEntryDate());
                                                bundle.putString("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());
                                                ((HomeActivity) getActivity()).replaceFragment(SuccessFragment.newInstance(bundle), true);
                                                dialog.dismiss();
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
                                            dialog.dismiss();
                                        }

                                    } else {
                                        // A false API status closes the confirmation and shows the
                                        // server's own message.
                                        dialog.dismiss();
                                        Utility.showSnackbarMessage(getActivity(), binding.tvRechParent, payMoneyModel.getApiMessage());
                                    }
                                } else {
                                    // Any non-null status code closes the confirmation and shows
                                    // the utility's 30-second dialog instead of a result.
                                    dialog.dismiss();
                                    Utility.showDialogFor30Sec(getActivity());

                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Any exception while handling the reply dismisses the progress dialog and
                        // shows the generic message; the confirmation dialog stays open.
                        ex.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.tvRechParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.tvRechParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches the submit button and the main pick button; other views registered here would
        // fall through without action.
        switch (view.getId()) {
            case R.id.submit_btn:
                if (isValidationForPayService()) {
                    Utility.showPayConfirmDialog(getActivity(), new PayConfirmInterface() {
                        @Override
                        public void payConfirmInterfaceee(TextView tvService, TextView tvChannel, TextView tvTitle, TextView tvMobileNumber, TextView tvRemark, TextView tvAmount, TextView tvFee, TextView tvNetPayable, Button btnConfirm, AlertDialog dialog) {
                            tvService.setText(PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_NAME());
                            tvChannel.setText(payServiceChannelName);
                            tvTitle.setText("TV Recharge");
                            tvMobileNumber.setText(binding.payServiceMobileNumber.getText().toString());
                            tvAmount.setText(binding.payServiceAmount.getText().toString());
                            tvRemark.setText(null);
                            if (paymentModeCode.equals("CDC")) {
                                // CDC fees are labelled in dollars to match the dollar labels the
                                // amount watcher shows for that mode.
                                tvFee.setText(totalCommission + " (dollar)");
                            } else {
                                tvFee.setText("" + totalCommission);
                            }
                            btnConfirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    callPayMobileMoneyApi(dialog);
                                }
                            });
                        }
                    });

                }
                break;
            case R.id.pay_services_phone_pick:
                // checkMode 2 sends the picked number to the main field.
                checkMode = 2;
                phoneCallPermission();
                break;
        }
    }

    /**
     * Asks for READ_CONTACTS through Dexter; only a grant opens the picker, a denial does nothing,
     * and the rationale case continues the request without showing any explanation.
     */
    private void phoneCallPermission() {
        Dexter.withContext(getActivity()).withPermission(android.Manifest.permission.READ_CONTACTS).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                // Picks from phone entries, so the reply refers to a phone number row rather than
                // a whole contact.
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

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_CONTACT) {
            // On successful pick from the contact list, activity's return code will have '-1'
            if (resultCode == Activity.RESULT_OK) {
                // Any checkMode other than 1, including the initial 0, sends the number to the
                // main field.
                if (checkMode == 1) {
                    setSelectedContactNumber1(data);
                } else {
                    setSelectedContactNumber2(data);
                }
            }
        }
    }

    /**
     * Writes a picked number into the dialog field; a null or empty result leaves the field
     * unchanged.
     */
    private void setSelectedContactNumber1(Intent data) {
        checkMode = 1;
        String number = Utility.contactPicked(getContext(), data);
        if (number != null && !number.isEmpty()) {
            number = number.trim();
            // Only spaces are removed, e.g. " 12 34 56 " becomes "123456", while dashes or
            // brackets remain.
            number = number.replace(" ", "");
            try {
                dailogEdtMobileMoneyNumber.setText(number);
                // Puts the cursor at the end of the inserted number.
                dailogEdtMobileMoneyNumber.setSelection(dailogEdtMobileMoneyNumber.getText().toString().trim().length());
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Writes a picked number into the main mobile field after the same trimming and space removal.
     */
    private void setSelectedContactNumber2(Intent data) {
        checkMode = 2;
        String number = Utility.contactPicked(getContext(), data);
        if (number != null && !number.isEmpty()) {
            number = number.trim();
            number = number.replace(" ", "");
            binding.payServiceMobileNumber.setText(number);
            binding.payServiceMobileNumber.setSelection(binding.payServiceMobileNumber.getText().toString().trim().length());
        }
    }

    /**
     * Checks run in order and the first failure alone is reported: channel first, then amount.
     */
    private boolean isValidationForPayService() {
        ValidHelper valid = new ValidHelper(getContext());
        // Position 0 of the main spinner is rejected as no channel chosen.
        if (binding.spinnerSelectChannelPayService.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.tvRechParent, getString(R.string.plz_select_channel));
            return false;
        } else if (valid.isTextFieldEmpty(binding.payServiceAmount) || !ValidHelper.isValidAmount(binding.payServiceAmount.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.tvRechParent, getActivity().getResources().getString(R.string.enter_amount));
            return false;
        }
        return true;
    }

    /**
     * Validates the dialog before sending; messages are shown on the dialog's own layout so they
     * appear above it.
     */
    private boolean isValidationAddService() {
        ValidHelper valid = new ValidHelper(getContext());
        // Position 0 of the dialog spinner counts as no channel chosen.
        if (dailogChannelAddMoneySpinner.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), dailogMobileMoney, getString(R.string.plz_select_channel));
            return false;
        } else if (valid.isTextFieldEmpty(dailogEdtMobileMoneyNumber)) {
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
