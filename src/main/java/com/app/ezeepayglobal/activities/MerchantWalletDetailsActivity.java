/*
 * Runs a merchant deposit or withdrawal screen, where the launching intent picks the flow through
 * an account code and may supply a fixed destination phone number. On creation it loads the
 * country list for the ISD picker. After that, each edit of the amount asks the server for the fee
 * and net payable, which are shown and kept in fields. The pay button checks the inputs and fills
 * a shared confirmation dialog, and its yes button posts a JSON request built from the form to the
 * deposit or withdrawal endpoint. The reply opens the success screen, shows the server's message,
 * or holds the user in a non-cancelable 30-second countdown dialog.
 */
package com.app.ezeepayglobal.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.ezeepayglobal.Base.BaseApplication;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.adapters.IsdAdapter;
import com.app.ezeepayglobal.databinding.ActivityMerchantCashWalletDetailsBinding;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.PayConfirmInterface;
import com.app.ezeepayglobal.models.CountryCode;
import com.app.ezeepayglobal.models.CountryCodeModel;
import com.app.ezeepayglobal.models.GetCommisionModel;
import com.app.ezeepayglobal.models.PayMoneyModel;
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

public class MerchantWalletDetailsActivity extends AppCompatActivity implements View.OnClickListener, IsdCallInterface {
    /**
     * Shared wait dialog, shown before a pay request and dismissed in its callbacks; it is
     * non-cancelable so the user cannot back out while a request runs.
     */
    ProgressDialog progressdialog;
    /**
     * Request code passed to the contact picker; onActivityResult acts only on results carrying
     * it.
     */
    private static final int REQUEST_PICK_CONTACT = 110;
    /**
     * Raw country list from the server, kept so saveCountryDetailsInModel can copy it.
     */
    private ArrayList<CountryCodeModel> countryCodeModels;
    /**
     * List that the picker dialog, its filter and isdCallInterface all work on; it stays null
     * until the first successful country reply, so the picker cannot open before then.
     */
    private ArrayList<CountryCode> mCountryCodes;
    /**
     * The currently shown country dialog; isdCallInterface and the close icon dismiss it, so they
     * rely on showSearchDialog having run first.
     */
    private AlertDialog mAlert;
    private IsdAdapter isdAdapter;
    private String selectedCountryCodeName;
    private String selectedCountryCode;
    /**
     * Non-null only after a country was picked on a screen opened without a phone number;
     * validation accepts a destination when this is set or when type is 1.
     */
    private String countryCode;
    /**
     * Search field of the latest country dialog, set in showSearchDialog and used by
     * openSearchBar.
     */
    private EditText edt;
    /**
     * Flow flag from the intent, 0 when absent; 1 means the request sends the passed phone number
     * instead of the ISD code plus the typed digits.
     */
    private int type;
    /**
     * Payment mode sent both to the fee lookup and to the pay request.
     */
    String paymentModeCode;
    ActivityMerchantCashWalletDetailsBinding binding;
    /**
     * accountCode picks the flow: "MCW" means deposit and any other value means withdrawal. It is
     * also sent as the service code.
     */
    String accountCode, phoneNumber;
    /**
     * Fee and net total from the latest fee reply; the confirmation dialog shows totalCommission,
     * so it reflects whichever lookup answered last.
     */
    private double totalCommission;
    private double totalAmount;
    /**
     * Single object reused by every pay attempt; payServiceRequested overwrites the same five keys
     * each time.
     */
    JSONObject jsonRequestService = new JSONObject();
    String reqPayService;
    /**
     * Parsed amount field, and the value placed in the pay request.
     */
    private double amount;
    /**
     * Countdown dialog and its window, replaced each time show30secDailog runs.
     */
    Dialog dialog;
    Window window;
    String reqAddService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first so the views can be filled before setContentView attaches
        // them at the end.
        binding = ActivityMerchantCashWalletDetailsBinding.inflate(getLayoutInflater());
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        type = getIntent().getIntExtra("type", 0);
        accountCode = getIntent().getStringExtra("AddAccountCode");
        // Title follows the account code: "MCW" shows deposit wording, anything else shows
        // withdrawal.
        if (accountCode.equals("MCW")) {
            binding.toolbarText.setText("Merchant Deposit");
        } else {
            binding.toolbarText.setText("Merchant Withdrawal");
        }

        // A passed phone number hides the country picker and the contact button, so neither can
        // change the destination; the number is still written into the field below.
        if (phoneNumber != null) {
            binding.dthCountryCodeLayout.setVisibility(View.GONE);
            binding.payServicesPhonePick.setVisibility(View.GONE);
        }

        // With no passed number this sets null text, leaving the field empty for typing.
        binding.payServiceMobileNumber.setText(phoneNumber);
        progressdialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        // The balance header reads currency name, balance and logo from stored preferences, not
        // from the server.
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(BaseApplication.getContext()).load(PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);
        // Fixed mode used for every fee lookup and pay request; nothing in this class assigns it
        // again.
        paymentModeCode = "RRP";
        // From here on, every edit of the amount can trigger a fee lookup.
        binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        // The country request runs asynchronously; until it answers, tapping the country row does
        // nothing.
        callCountryCodeApi();
        setUpClickListener();
        setContentView(binding.getRoot());
    }


    private void setUpClickListener() {
        binding.backImage.setOnClickListener(this);
        binding.payMoneyBtn.setOnClickListener(this);
        binding.payServicesPhonePick.setOnClickListener(this);
        binding.dthCountryCodeLayout.setOnClickListener(this);
    }

    /**
     * Fetches the country list and turns it into the picker's model list on a successful reply
     * with a body. A failure only shows a snackbar, and the picker stays unavailable.
     */
    private void callCountryCodeApi() {
        ApiInterface service = AppControllerr.getRetrofit().create(ApiInterface.class);
        Call<ArrayList<CountryCodeModel>> responseBodyCall = service.countryCodeApi();
        responseBodyCall.enqueue(new Callback<ArrayList<CountryCodeModel>>() {
            @Override
            public void onResponse(Call<ArrayList<CountryCodeModel>> call, Response<ArrayList<CountryCodeModel>> response) {
                // An exception while handling the reply ends the handler silently, keeping
                // whatever entries were already added.
                try {
                    progressdialog.dismiss();
                    if (response.isSuccessful() && response.body() != null) {
                        countryCodeModels = response.body();
                        // The null check keeps the copy from running twice into the same list,
                        // which would duplicate every country.
                        if (mCountryCodes == null) {
                            mCountryCodes = new ArrayList<CountryCode>();
                            saveCountryDetailsInModel(countryCodeModels);
                        }

                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<ArrayList<CountryCodeModel>> call, Throwable t) {
                progressdialog.dismiss();
                Utility.showSnackbarMessage(MerchantWalletDetailsActivity.this, binding.slParent, getApplicationContext().getResources().getString(R.string.msg_something_went_wrong));

            }
        });
    }

    /**
     * Copies ISD code, id, name, flag and flag URL from each server model into a new CountryCode
     * and appends it in server order. An empty list adds nothing, and the keyboard is hidden in
     * either case.
     */
    private void saveCountryDetailsInModel(ArrayList<CountryCodeModel> countryCodeModels) {
        if (countryCodeModels.size() > 0) {
            for (int i = 0; i < countryCodeModels.size(); i++) {
                CountryCode countryCode = new CountryCode();
                countryCode.setIsdCode(countryCodeModels.get(i).getIsdCode());
                countryCode.setId(countryCodeModels.get(i).getId());
                countryCode.setName(countryCodeModels.get(i).getName());
                countryCode.setCountryFlag(countryCodeModels.get(i).getCountryFlag());
                countryCode.setCountryFlagUrl(countryCodeModels.get(i).getCountryFlagUrl());
                mCountryCodes.add(countryCode);
            }
        }
        Utility.hideKeyboard(this);
    }

    /**
     * Opens the picker only when at least one country was loaded; otherwise the tap is ignored.
     */
    private void showCountryCodeList() {
        if (mCountryCodes != null && mCountryCodes.size() > 0) {
            showSearchDialog();
        }
    }

    /**
     * Builds a fresh dialog on each call, with a new IsdAdapter over the full mCountryCodes, so an
     * earlier search filter does not carry over. Tapping a row reaches isdCallInterface because
     * this activity is passed as the adapter's callback.
     */
    public void showSearchDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme);
        View view = getLayoutInflater().inflate(R.layout.search_spinner, null);
        builder.setView(view);
        ImageView searchIcon = view.findViewById(R.id.search_isd);
        edt = view.findViewById(R.id.search_search_isd_dialog_et);
        ImageView closeIcon = view.findViewById(R.id.search_isd_dialog_close);
        ListView lv = view.findViewById(R.id.search_search_isd_lV);
        lv.setAdapter(isdAdapter = new IsdAdapter(this, mCountryCodes, this));

        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchBar();
            }
        });

        // Filtering runs after every change of the search text.
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });

        // The close icon only dismisses the dialog; no selection is made and any earlier choice
        // stays.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlert.dismiss();
                Utility.hideKeyboard(getApplicationContext());
            }
        });

        // mAlert must hold this dialog before a row is tapped, since isdCallInterface dismisses
        // it.
        mAlert = builder.create();
        mAlert.show();
    }

    /**
     * Builds a new list of matches and hands it to the adapter while leaving mCountryCodes
     * untouched, so clearing the text restores the full list. An empty search matches every entry
     * because any string starts with "". For example, text "9" keeps each country whose ISD code
     * begins with "9", plus any whose name does.
     */
    private void filter(String text) {
        ArrayList<CountryCode> temp = new ArrayList();
        for (CountryCode mm : mCountryCodes) {
            //keep entries whose name or ISD code starts with the search input
            if (mm.getName().toLowerCase().startsWith(text.toLowerCase()) || mm.getIsdCode().toLowerCase().startsWith(text.toLowerCase())) {
                temp.add(mm);
            }
        }
        isdAdapter.filterList(temp);
    }

    /**
     * Shows the search field, forces the soft keyboard open and moves focus to the field.
     */
    private void openSearchBar() {
        edt.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        edt.requestFocus();
    }

    /**
     * Finds the first country whose ISD code equals the picked one, shows its name and stores its
     * name and code. If none matches, only the dialog is closed. The position argument is not
     * used.
     */
    @Override
    public void isdCallInterface(String isd, int position) {
        for (int r = 0; r < mCountryCodes.size(); r++) {
            if (mCountryCodes.get(r).getIsdCode().equals(isd)) {
                binding.dthIsdName.setText(mCountryCodes.get(r).getName());
                selectedCountryCodeName = mCountryCodes.get(r).getName();
                selectedCountryCode = mCountryCodes.get(r).getIsdCode();
                // Picking a country clears beneficiary, amount, description and mobile fields, so
                // a number typed for the previous country is not sent with the new code. Clearing
                // the amount also hides the fee panel through the amount watcher.
                binding.payServiceBenificaryName.getText().clear();
                binding.payServiceAmount.getText().clear();
                binding.payServiceDesc.getText().clear();
                binding.payServiceMobileNumber.getText().clear();
                // With a passed phone number countryCode stays null, so validation then accepts
                // the form only when type is 1.
                if (phoneNumber != null) {
                    countryCode = null;
                } else {
                    countryCode = selectedCountryCode;
                }
                break;
            }
        }
        mAlert.dismiss();
    }

    private TextWatcher getEdtAmountTextChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence letter, int start, int before, int count) {
                // Hides the fee panel as soon as the text becomes empty; the non-empty case is
                // handled in afterTextChanged.
                if (letter.length() == 0) {
                    binding.layoutComission.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString() != null && !s.toString().isEmpty()) {
                    binding.layoutComission.setVisibility(View.VISIBLE);
                    // amount keeps the last non-empty parse, 0 for text that does not parse.
                    // Clearing the field hides the fee panel but leaves this value unchanged.
                    try {
                        // Example: "12.5" parses to 12.5 and goes to the fee lookup, while "."
                        // throws, so the panel is hidden and no request is made.
                        amount = Double.parseDouble(binding.payServiceAmount.getText().toString());
                    } catch (NumberFormatException e) {
                        amount = 0;
                        binding.layoutComission.setVisibility(View.GONE);
                        return;
                    }
                    // The labels carry the stored currency name and are refreshed on each valid
                    // edit.
                    binding.tvCommissionFee.setText("Fee(" + PreferenceUtil.instanceOf(getApplicationContext()).getPREF_CURRENCY_NAME() + ")");
                    binding.tvNetPayable.setText("Net Payable(" + PreferenceUtil.instanceOf(getApplicationContext()).getPREF_CURRENCY_NAME() + ")");
                    // A request goes out for every valid keystroke, so typing "125" sends lookups
                    // for 1, 12 and 125. Whichever reply arrives last sets the shown fee and
                    // totalCommission.
                    callGetCommisionApi(amount, paymentModeCode, accountCode);
                }
            }
        };
    }

    /**
     * Asks the server for the fee on an amount under the given payment mode and service code. A
     * positive status stores the total and fee and shows them with three decimals, so a fee of 1.5
     * appears as "1.500". A negative status shows the server's message and keeps the previous
     * values. Without connectivity no request is made and an alert is shown.
     */
    private void callGetCommisionApi(double amount, String paymentModeCode, String serviceCode) {
        if (Utility.isInternetConnection(getApplicationContext())) {
            HomeApiInterface service = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<GetCommisionModel> responseBodyCall = service.getComissionApi(amount, paymentModeCode, serviceCode);
            responseBodyCall.enqueue(new Callback<GetCommisionModel>() {
                @Override
                public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
                    try {
                        // A null body or any exception leaves the stored values and labels
                        // unchanged.
                        GetCommisionModel getCommisionModel = response.body();
                        if (response.body() != null) {
                            if (response.body().getApiStatus()) {
                                totalAmount = getCommisionModel.getApiData().getTotalAmount();
                                totalCommission = getCommisionModel.getApiData().getTotalCommission();
                                binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                                binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));
                            } else {
                                Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, response.body().getApiMessage());
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<GetCommisionModel> call, Throwable t) {
                    Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, getApplicationContext().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getApplicationContext(), getApplicationContext().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Fills the shared request object from the form and serializes it into reqPayService, which
     * both pay calls read right after calling this. The amount sent is the parsed field, not the
     * net payable from the fee lookup.
     */
    private void payServiceRequested() {

        try {

            // Type 1 sends the passed phone number as it is. Otherwise the selected ISD code
            // string and the typed digits are joined with no separator.
            if (type == 1) {
                jsonRequestService.put("mobileno", phoneNumber);
            } else {
                jsonRequestService.put("mobileno", selectedCountryCode + binding.payServiceMobileNumber.getText());
            }
            jsonRequestService.put("amount", amount);
            jsonRequestService.put("accountcode", accountCode);
            // Beneficiary and comment are trimmed, so a field of only spaces sends "".
            jsonRequestService.put("beneficiary", binding.payServiceBenificaryName.getText().toString().trim());
            jsonRequestService.put("comment", binding.payServiceDesc.getText().toString().trim());


        } catch (JSONException e) {
            // If a put fails, the keys written before it remain and the string is still produced
            // from them.
            e.printStackTrace();
        }
        reqPayService = jsonRequestService.toString();
    }

    /**
     * Sends a deposit in which the inner request is embedded as a JSON string under "serviceReq",
     * next to service code, payment mode and device type, and the whole object is posted as one
     * string. alertDialog is the confirmation dialog, closed here on each reply that carries a
     * body.
     */
    private void callPayMobileMoneyDepositApi(AlertDialog alertDialog) {
        if (Utility.isInternetConnection(getApplicationContext())) {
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
            // The wait dialog is shown only once the payload is ready, and each callback dismisses
            // it first.
            progressdialog.show();
            Utility.hideKeyboard(getApplicationContext());
            HomeApiInterface service = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<PayMoneyModel> responseBodyCall = service.payMoneyCashWallet(jsonObject.toString());
            responseBodyCall.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    progressdialog.dismiss();


                    // An unsuccessful reply shows a generic message and stops before the body is
                    // read.
                    if (!response.isSuccessful()) {
                        Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, "Something Went Wrong");
                        return;
                    }

                    if (response.isSuccessful()) {

                        PayMoneyModel payMoneyModel = response.body();

                        if (response.body() != null) {

                            // A null status code is the normal path. Any non-null status code
                            // closes the confirmation and shows the 30-second wait dialog instead
                            // of a result.
                            if (payMoneyModel.getApiStatusCode() == null) {
                                if (payMoneyModel.getApiStatus()) {
                                    // A positive status opens the success screen with the
                                    // reference, total as text, remark, status, date and
                                    // beneficiary number from the reply; this activity stays on
                                    // the back stack.
                                    Intent intent = new Intent(MerchantWalletDetailsActivity.this, SuccesActivity.class);
                                    intent.putExtra("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                    intent.putExtra("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                    intent.putExtra("remark", payMoneyModel.getApiData().getRemark());
                                    intent.putExtra("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                    intent.putExtra("entryDate", payMoneyModel.getApiData().getEntryDate());
                                    intent.putExtra("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());
                                    startActivity(intent);
                                    alertDialog.dismiss();
                                    return;
                                } else {
                                    alertDialog.dismiss();
                                    Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, payMoneyModel.getApiMessage());
                                    return;
                                }
                            } else {
                                alertDialog.dismiss();
                                show30secDailog();
                            }
                        } else {
                            // With no body the confirmation dialog stays open, so the user can
                            // press yes again.
                            Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, getApplicationContext().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, getApplicationContext().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getApplicationContext(), getApplicationContext().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Same request building and reply handling as the deposit call, but posted to the withdrawal
     * endpoint. The only other difference is that a non-successful reply shows the string resource
     * message instead of literal text.
     */
    private void callPayMobileMoneyWithdrawalApi(AlertDialog alertDialog) {
        if (Utility.isInternetConnection(getApplicationContext())) {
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
            Utility.hideKeyboard(getApplicationContext());
            HomeApiInterface service = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            // Uses payMoneyWalletCash, whereas the deposit call uses payMoneyCashWallet.
            Call<PayMoneyModel> responseBodyCall = service.payMoneyWalletCash(jsonObject.toString());
            responseBodyCall.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    progressdialog.dismiss();

                    if (!response.isSuccessful()) {
                        Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, getResources().getString(R.string.msg_something_went_wrong));
                        return;
                    }

                    if (response.isSuccessful()) {
                        PayMoneyModel payMoneyModel = response.body();

                        if (response.body() != null) {
                            if (payMoneyModel.getApiStatusCode() == null) {
                                if (payMoneyModel.getApiStatus()) {
                                    Intent intent = new Intent(MerchantWalletDetailsActivity.this, SuccesActivity.class);
                                    intent.putExtra("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                    intent.putExtra("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                    intent.putExtra("remark", payMoneyModel.getApiData().getRemark());
                                    intent.putExtra("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                    intent.putExtra("entryDate", payMoneyModel.getApiData().getEntryDate());
                                    intent.putExtra("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());
                                    startActivity(intent);
                                    alertDialog.dismiss();
                                    return;
                                } else {
                                    alertDialog.dismiss();
                                    Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, payMoneyModel.getApiMessage());
                                    return;
                                }
                            } else {
                                alertDialog.dismiss();
                                show30secDailog();
                            }
                        } else {
                            Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, getApplicationContext().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, getApplicationContext().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getApplicationContext(), getApplicationContext().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Replaces whatever is in the slParent container with the given fragment and commits at once.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.slParent, fragment);
        fragmentTransaction.commit();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back starts PayMoneyActivity as a new activity rather than finishing this one.
            case R.id.back_image:
                startActivity(new Intent(getApplicationContext(), PayMoneyActivity.class));
                break;
            case R.id.dth_country_code_layout:
                showCountryCodeList();
                break;
            case R.id.pay_money_btn:
                // Validation must pass before any confirmation appears. The two dialogs then
                // differ only in title wording and in which endpoint the yes button calls.
                if (isValidationForPayService()) {
                    if (accountCode.equals("MCW")) {
                        Utility.showPayConfirmDialog(this, new PayConfirmInterface() {
                            @Override
                            public void payConfirmInterfaceee(TextView serviceName, TextView serviceCountryName, TextView serviceType, TextView mobileNumber, TextView benificaryName, TextView amount, TextView commission, TextView isdTotalAmountText, Button yesBtn, AlertDialog alertDialog) {
                                serviceName.setText(PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_SERVICE_NAME());
                                serviceCountryName.setText(selectedCountryCodeName);
                                serviceType.setText("Merchant Deposit");
                                // The beneficiary row is left empty in the confirmation.
                                benificaryName.setText(null);
                                mobileNumber.setText(binding.payServiceMobileNumber.getText().toString());
                                amount.setText(binding.payServiceAmount.getText().toString());
                                // The commission row shows the stored totalCommission, with "
                                // (dollar)" appended only under payment mode "CDC"; a fee of 2.5
                                // under "RRP" shows "2.5".
                                if (paymentModeCode.equals("CDC")) {
                                    commission.setText(totalCommission + " (dollar)");
                                } else {
                                    commission.setText("" + totalCommission);
                                }
                                yesBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Each tap on yes sends a new request built from the
                                        // current form values.
                                        callPayMobileMoneyDepositApi(alertDialog);
                                    }
                                });
                            }
                        });

                    } else {
                        Utility.showPayConfirmDialog(this, new PayConfirmInterface() {
                            @Override
                            public void payConfirmInterfaceee(TextView serviceName, TextView serviceCountryName, TextView serviceType, TextView mobileNumber, TextView benificaryName, TextView amount, TextView commission, TextView isdTotalAmountText, Button yesBtn, AlertDialog alertDialog) {
                                serviceName.setText(PreferenceUtil.instanceOf(BaseApplication.getContext()).getPREF_SERVICE_NAME());
                                serviceCountryName.setText(selectedCountryCodeName);
                                serviceType.setText("Merchant Withdrawal");
                                benificaryName.setText(null);
                                mobileNumber.setText(binding.payServiceMobileNumber.getText().toString());
                                amount.setText(binding.payServiceAmount.getText().toString());
                                if (paymentModeCode.equals("CDC")) {
                                    commission.setText(totalCommission + " (dollar)");
                                } else {
                                    commission.setText("" + totalCommission);
                                }
                                yesBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        callPayMobileMoneyWithdrawalApi(alertDialog);
                                    }
                                });
                            }
                        });
                    }
                }
                break;
            case R.id.pay_services_phone_pick:
                // The contact picker opens only after the read-contacts permission is granted.
                phoneCallPermission();
                break;
        }
    }

    private void phoneCallPermission() {
        // Asks for read-contacts through Dexter. When granted it opens the phone picker under
        // REQUEST_PICK_CONTACT, a denial does nothing, and the rationale case continues the
        // request without showing an explanation.
        Dexter.withContext(getApplicationContext())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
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
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        // Only a successful pick from the contact request fills the number; a cancelled pick or
        // another request code is ignored after the super call.
        super.onActivityResult(reqCode, resultCode, data);

        if (reqCode == REQUEST_PICK_CONTACT) {
            if (resultCode == RESULT_OK) {
                setSelectedContactNumber(data);
            }
        }

    }

    private void setSelectedContactNumber(Intent data) {
        // Trims the picked number, removes every space so "98 765 4321" becomes "987654321", and
        // moves the cursor to its end. A null or empty result leaves the field as it was.
        String mobileNumber = Utility.contactPicked(this, data);
        if (mobileNumber != null && !mobileNumber.isEmpty()) {
            mobileNumber = mobileNumber.trim().replace(" ", "");
            binding.payServiceMobileNumber.setText(mobileNumber);
            binding.payServiceMobileNumber.setSelection(binding.payServiceMobileNumber.getText().toString().trim().length());
        }
    }

    private boolean isValidationForPayService() {
        // Checks run in order: a usable destination (type 1 or a chosen country), a non-empty
        // number, at least 8 characters, then a non-empty amount. The first failure hides the
        // keyboard, shows its message and returns false.
        ValidHelper valid = new ValidHelper(getApplicationContext());

        if (type == 1 || countryCode != null) {
            if (binding.payServiceMobileNumber.getText().toString().isEmpty()) {
                Utility.hideKeyboard(this);
                Utility.showSnackbarMessage(this, binding.dthCountryCodeLayout, getResources().getString(R.string.error_mobile));
                return false;
            } else if (binding.payServiceMobileNumber.getText().length() < 8) {
                Utility.hideKeyboard(this);
                Utility.showSnackbarMessage(this, binding.dthCountryCodeLayout, "Maximum Length Mobile No. is 13 & Minimum Length Mobile No. is 8");
                return false;
            } else if (valid.isTextFieldEmpty(binding.payServiceAmount)) {
                Utility.hideKeyboard(getApplicationContext());
                Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, getApplicationContext().getResources().getString(R.string.enter_amount));
                return false;
            }
        } else {
            // Reached when no country was picked, and also whenever a phone number was passed
            // while type is not 1.
            Utility.hideKeyboard(this);
            Utility.showSnackbarMessage(this, binding.dthCountryCodeLayout, getResources().getString(R.string.select_currency_name));
            return false;
        }
        return true;
    }

    private void show30secDailog() {
        // Shows a non-cancelable dialog that counts down 30 seconds in one-second ticks and closes
        // itself at the end. Each tick shows the remaining whole seconds, so 29999 ms left shows "
        // 29".
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dailog_for_30_sec);
        window = dialog.getWindow();
        // Full screen width, with height fitted to the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        TextView textTime = dialog.findViewById(R.id.tv_show_time);
        TextView textView = dialog.findViewById(R.id.tv_ezipay_name);
        ImageView imageView = dialog.findViewById(R.id.logo_icon);
        textView.setText("Please try your transaction after 30 Seconds.");
        Glide.with(MerchantWalletDetailsActivity.this).load(PreferenceUtil.instanceOf(MerchantWalletDetailsActivity.this).getPREF_COUNTRY_LOGO()).into(imageView);
        CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {
                textTime.setText(" " + (l / 1000));
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
            }
        }.start();
        dialog.show();
    }
}
