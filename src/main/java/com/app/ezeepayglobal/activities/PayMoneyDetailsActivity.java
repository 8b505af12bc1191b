/*
 * Collects a recipient number, amount, beneficiary name and comment for a money transfer, shows
 * the fee and net payable as the amount is typed, and submits the payment. onCreate reads the
 * intent extras. A phoneNumber of the form mobile|storeCode fills in the number and fetches the
 * store name, while a missing phoneNumber leaves the country picker usable. A country list fetched
 * at startup feeds a searchable dialog, whose pick arrives through isdCallInterface and sets the
 * countryCode that validation needs when type is not 1. The pay button validates the form, builds
 * a nested JSON body in shared fields and, on success, opens SuccesActivity with the returned
 * details.
 */
package com.app.ezeepayglobal.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.adapters.IsdAdapter;
import com.app.ezeepayglobal.databinding.ActivityPayMoneyDetailsBinding;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.models.CountryCode;
import com.app.ezeepayglobal.models.CountryCodeModel;
import com.app.ezeepayglobal.models.GetCommisionModel;
import com.app.ezeepayglobal.models.MerchantstoreQRCodeModel;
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
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayMoneyDetailsActivity extends AppCompatActivity implements View.OnClickListener, IsdCallInterface {


    ActivityPayMoneyDetailsBinding binding;
    /**
     * Request code matched in onActivityResult to recognise the contact picker's result; it has no
     * other use here.
     */
    private static final int REQUEST_PICK_CONTACT = 110;

    /**
     * Read from the "type" extra, defaulting to 0. A value of 1 sends the intent's phoneNumber as
     * mobileno and skips the country-selection check; any other value prefixes the typed number
     * with the chosen ISD code.
     */
    private int type;
    /**
     * Raw "phoneNumber" extra. When present it hides the country picker and contact-pick button,
     * and it keeps countryCode null in isdCallInterface.
     */
    String phoneNumber;
    /**
     * paymentModeCode is fixed in onCreate. accountCode comes from the "AddAccountCode" extra and
     * is sent as the service code to both the commission and payment calls.
     */
    String paymentModeCode, accountCode;
    private double edtAmount;

    /**
     * Stays null until a country is picked while phoneNumber is null. The validator rejects a null
     * value unless type is 1.
     */
    private String countryCode;
    /**
     * Last amount parsed from the amount field. It is reset to 0 when parsing fails and is the
     * value sent in the payment request.
     */
    private double amount;

    ProgressDialog progressdialog;

    //for search dialog
    private ArrayList<CountryCode> mCountryCodes;
    private IsdAdapter isdAdapter;
    private EditText edt;
    private AlertDialog mAlert;
    private ArrayList<CountryCodeModel> countryCodeModels;
    String selectedCountryCode;

    /**
     * Both totals come from the commission response and are only displayed; the payment request
     * does not send them.
     */
    private double totalCommission;
    private double totalAmount;
    String reqPayService, reqAddService;

    /**
     * Shared across pay attempts. Each attempt overwrites the same five keys, so values from an
     * earlier attempt do not persist.
     */
    JSONObject jsonRequestService = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first, so the views can be filled and wired before
        // setContentView attaches its root at the end of onCreate.
        binding = ActivityPayMoneyDetailsBinding.inflate(getLayoutInflater());
        progressdialog = new ProgressDialog(PayMoneyDetailsActivity.this, R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        phoneNumber = getIntent().getStringExtra("phoneNumber");
        type = getIntent().getIntExtra("type", 0);
        accountCode = getIntent().getStringExtra("AddAccountCode");
        Log.d("accountCode", "" + accountCode);
        if(phoneNumber != null) {
            binding.dthCountryCodeLayout.setVisibility(View.GONE);
            binding.payServicesPhonePick.setVisibility(View.GONE);
            // A "|" marks a QR-style value holding both a mobile number and a merchant store code.
            if (phoneNumber.contains("|")){
                binding.tvMerchantUserName.setVisibility(View.VISIBLE);
                // StringTokenizer skips leading delimiters, so a value starting with "|" would
                // otherwise return the store code as the first token. The startsWith check handles
                // this: "123|ABC" gives mobile "123" and store "ABC", and "|ABC" gives mobile ""
                // and store "ABC".
                StringTokenizer st = new StringTokenizer(phoneNumber, "|", false);
                String mobileNumber = phoneNumber.startsWith("|") ? "" : st.nextToken();
                String merchantCode = st.hasMoreTokens() ? st.nextToken() : "";
                binding.payServiceMobileNumber.setText(mobileNumber);

                // For "123|" there is no second token, so merchantCode is empty and no store
                // lookup is made.
                if (!merchantCode.isEmpty()) {
                    callMerchantQRCodeApi(merchantCode);
                }
            } else {
                binding.tvMerchantUserName.setVisibility(View.GONE);
                binding.payServiceMobileNumber.setText(phoneNumber);
            }



        } else {
            binding.tvMerchantUserName.setVisibility(View.GONE);
        }

        // The balance, currency name and country logo all come from stored preferences, not from a
        // network call.
        binding.showBalanceHeaderBalanceTv.setText(
                PreferenceUtil.instanceOf(getApplicationContext()).getPREF_CURRENT_BALANCE());

        binding.showBalanceCurrencyName.setText(
                PreferenceUtil.instanceOf(getApplicationContext()).getPREF_CURRENCY_NAME());

        Glide.with(getApplicationContext()).load(PreferenceUtil.instanceOf(getApplicationContext())
                .getPREF_COUNTRY_LOGO()).into(binding.showBalanceLogo);

        // Fixed payment-mode code passed unchanged to both the commission and payment requests.
        paymentModeCode = "RRP";

        // The watcher is attached before any text is set in the amount field, so every edit from
        // here on triggers a commission lookup.
        binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        // Starts the country-list fetch asynchronously. Until it returns, showCountryCodeList does
        // nothing because mCountryCodes is still null.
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

    private void callMerchantQRCodeApi(String storeCode) {
        // Without a connection the method returns silently: no dialog and no store name.
        if (Utility.isInternetConnection(getApplicationContext())){
            progressdialog.show();
            Utility.hideKeyboard(getApplicationContext());
            ApiInterface apiInterface = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<MerchantstoreQRCodeModel> modelCall = apiInterface.getMerchantstoreQRCodeApi(storeCode);
            modelCall.enqueue(new Callback<MerchantstoreQRCodeModel>() {
                @Override
                public void onResponse(Call<MerchantstoreQRCodeModel> call, Response<MerchantstoreQRCodeModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.code() == 200) {
                            // Only an HTTP 200 response fills the merchant name label. Other codes
                            // show the generic error snackbar.
                            binding.tvMerchantUserName.setText(response.body().getStoreName());
                        } else{
                            Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, getResources().getString(R.string.msg_something_went_wrong));
                        }

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<MerchantstoreQRCodeModel> call, Throwable t) {
                    progressdialog.dismiss();
                    Utility.showSnackbarMessage(getApplicationContext(),binding.slParent,getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        }
    }

    private void callCountryCodeApi() {
        ApiInterface apiInterface = AppControllerr.getRetrofit().create(ApiInterface.class);
        Call<ArrayList<CountryCodeModel>> countryCodeModelCall = apiInterface.countryCodeApi();
        countryCodeModelCall.enqueue(new Callback<ArrayList<CountryCodeModel>>() {

            @Override
            public void onResponse(Call<ArrayList<CountryCodeModel>> call, Response<ArrayList<CountryCodeModel>> response) {

                try {
                    progressdialog.dismiss();
                    if (response.isSuccessful()) {
                        if (response.body() != null) {

                            // countryCodeModels keeps the latest response, but mCountryCodes is
                            // built from it only on the first success.
                            countryCodeModels = response.body();
                            if (mCountryCodes == null) {
                                mCountryCodes = new ArrayList<>();
                                saveCountryDetailsInModel(countryCodeModels);
                            }
                        }
                    }
                } catch (Exception e){
                }

            }

            @Override
            public void onFailure(Call<ArrayList<CountryCodeModel>> call, Throwable t) {
                progressdialog.dismiss();
                Utility.showSnackbarMessage(PayMoneyDetailsActivity.this, binding.slParent, getApplicationContext().getResources().getString(R.string.msg_something_went_wrong));
            }
        });
    }

    private void saveCountryDetailsInModel(ArrayList<CountryCodeModel> countryCodeModels) {
        // Copies each server model into the CountryCode type that IsdAdapter and the filter work
        // with, keeping the ISD code, id, name, flag and flag URL.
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
        Utility.hideKeyboard(PayMoneyDetailsActivity.this);
    }

    private void showCountryCodeList() {

        // The dialog opens only when the country list has loaded and is non-empty; otherwise the
        // tap is ignored.
        if (mCountryCodes != null && mCountryCodes.size() > 0) {
            showSearchDialog();
        }

    }

    public void showSearchDialog() {
        // A new dialog and a new adapter are created on each open, so the search text and the
        // filter start fresh each time.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AppTheme);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.search_spinner, null);
        alertDialog.setView(dialogLayout);

        ImageView mSearchIcon = dialogLayout.findViewById(R.id.search_isd);

        edt = dialogLayout.findViewById(R.id.search_search_isd_dialog_et);
        ImageView mSearchCloseIcon = dialogLayout.findViewById(R.id.search_isd_dialog_close);

        ListView mListView = dialogLayout.findViewById(R.id.search_search_isd_lV);
        // The activity passes itself as the IsdCallInterface, so tapping a row in the adapter
        // calls isdCallInterface below.
        isdAdapter = new IsdAdapter(PayMoneyDetailsActivity.this, mCountryCodes, this);
        mListView.setAdapter(isdAdapter);


        mSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchBar();
            }
        });

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is re-filtered after every edit, using the full current search text.
                filter(s.toString());
            }
        });

        mSearchCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlert.dismiss();
                Utility.hideKeyboard(getApplicationContext());
            }
        });

        // mAlert holds the most recent dialog, which the close icon and isdCallInterface dismiss.
        mAlert = alertDialog.create();
        mAlert.show();


    }

    /**
     * Case-insensitive prefix match on either the country name or the ISD code. For example, "ke"
     * keeps any country whose name starts with "Ke". An empty string matches every entry, which
     * brings back the full list.
     */
    private void filter(String text) {

        ArrayList<CountryCode> filterList = new ArrayList<>();
        for (CountryCode countryCode : mCountryCodes) {

            if (countryCode.getName().toLowerCase().startsWith(text.toLowerCase()) ||
                    countryCode.getIsdCode().toLowerCase().startsWith(text.toLowerCase())) {
                filterList.add(countryCode);
            }

        }

        // The adapter receives a new list each time, so mCountryCodes itself is never reduced by
        // filtering.
        isdAdapter.filterList(filterList);
    }

    /**
     * The search field starts hidden in the layout, so this shows it, forces the soft keyboard
     * open and focuses the field.
     */
    private void openSearchBar() {
        edt.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        edt.requestFocus();

    }

    @Override
    public void isdCallInterface(String isdCode, int position) {
        for (int i = 0; i < mCountryCodes.size(); i++) {
            if (mCountryCodes.get(i).getIsdCode().equals(isdCode)) {

                binding.dthIsdName.setText(mCountryCodes.get(i).getName());
                selectedCountryCode = mCountryCodes.get(i).getIsdCode();

                // Changing the country clears all four inputs, so a number typed for one country
                // is not sent with another's prefix. Clearing the amount also hides the commission
                // layout through the amount watcher.
                binding.payServiceBenificaryName.getText().clear();
                binding.payServiceDesc.getText().clear();
                binding.payServiceAmount.getText().clear();
                binding.payServiceMobileNumber.getText().clear();

                // With an intent-supplied number, countryCode stays null even after a pick, while
                // selectedCountryCode is still updated.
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field hides the fee section here, because afterTextChanged below only
                // acts on non-empty text.
                if (s.length() == 0) {
                    binding.layoutComission.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString() != null && !s.toString().isEmpty()) {
                    binding.layoutComission.setVisibility(View.VISIBLE);
                    try {
                        // Input such as "." fails to parse. In that case amount becomes 0, the fee
                        // section is hidden and no commission call is made.
                        amount = Double.parseDouble(binding.payServiceAmount.getText().toString());
                    } catch (NumberFormatException e) {
                        amount = 0;
                        binding.layoutComission.setVisibility(View.GONE);
                        return;
                    }
                    // The fee and net-payable labels are rebuilt with the stored currency name,
                    // e.g. "Fee(" + name + ")".
                    binding.tvCommissionFee.setText("Fee("+PreferenceUtil.instanceOf(getApplicationContext()).getPREF_CURRENCY_NAME()+")");
                    binding.tvNetPayable.setText("Net Payable("+PreferenceUtil.instanceOf(getApplicationContext()).getPREF_CURRENCY_NAME()+")");

                    // One commission request is sent per valid edit. Responses may arrive out of
                    // order, and the last one to arrive sets the displayed totals.
                    callGetCommisionApi(amount, paymentModeCode, accountCode);
                }

            }
        };
    }

    private void callGetCommisionApi(double amount, String paymentModeCode, String serviceCode) {
        if (Utility.isInternetConnection(getApplicationContext())) {
            HomeApiInterface apiInterface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<GetCommisionModel> getCommisionModelCall = apiInterface.getComissionApi(amount, paymentModeCode, serviceCode);
            getCommisionModelCall.enqueue(new Callback<GetCommisionModel>() {
                @Override
                public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
                    try {
                        GetCommisionModel getCommisionModel = response.body();
                        if (response.body() != null && getCommisionModel.getApiData() != null) {

                            // The server-computed totals replace any earlier values.
                            totalAmount = getCommisionModel.getApiData().getTotalAmount();
                            totalCommission = getCommisionModel.getApiData().getTotalCommission();


                            // Shown with three decimals, e.g. a commission of 2.5 displays as
                            // "2.500".
                            binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                            binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));

                        } else {
                            // A missing body or missing apiData clears both amounts, so figures
                            // for an earlier amount are not left on screen.
                            binding.tvCommissionFeeAmount.setText("");
                            binding.tvNetPayableAmount.setText("");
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
            // Without a connection the user sees an alert instead of a silent skip. The fee
            // section stays visible with whatever values it last held.
            Utility.showAlertDialogWithOkButtonIntConn(getApplicationContext(), getApplicationContext().getResources().getString(R.string.msg_check_int_conn));
        }

    }

    //pay Service
    private void payServiceRequested() {
        try {

            // type 1 sends the intent's phoneNumber exactly as received. Otherwise the selected
            // ISD code is joined directly to the typed digits, e.g. "254" and "712345678" become
            // "254712345678".
            if (type == 1) {
                jsonRequestService.put("mobileno", phoneNumber);
            } else {
                jsonRequestService.put("mobileno", ""+selectedCountryCode + binding.payServiceMobileNumber.getText());
            }

            // amount is the last value parsed by the amount watcher, not re-read from the field at
            // this point.
            jsonRequestService.put("amount", amount);
            jsonRequestService.put("accountcode", accountCode);
            jsonRequestService.put("beneficiary", binding.payServiceBenificaryName.getText().toString().trim());
            jsonRequestService.put("comment", binding.payServiceDesc.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The inner request is turned into a string here. callPayMobileMoneyApi embeds that string
        // as the serviceReq value, so the body holds JSON text nested inside JSON.
        reqPayService = jsonRequestService.toString();
    }

    private void callPayMobileMoneyApi() {
        if (Utility.isInternetConnection(getApplicationContext())) {

            // Must run before the outer object is built, because it sets reqPayService, which is
            // read on the next lines.
            payServiceRequested();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                jsonObject.put("serviceReq", reqPayService);
                jsonObject.put("serviceCode", accountCode);
                jsonObject.put("paymentModeCode", paymentModeCode);
                // serviceCode repeats accountCode at the outer level, alongside the fixed payment
                // mode and a device-type marker.
                jsonObject.put("deviceType", "Android");


            } catch (JSONException e) {
                e.printStackTrace();
            }

            progressdialog.show();
            Utility.hideKeyboard(getApplicationContext());
            HomeApiInterface apiInterface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            // The whole outer object goes to the server as one string argument.
            Call<PayMoneyModel> payMoneyModelCall = apiInterface.payMoney(jsonObject.toString());
            payMoneyModelCall.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    progressdialog.dismiss();

                    // Status 500 and status 400 both produce the same generic message. A
                    // successful response with apiStatus false shows the server's own apiMessage
                    // instead.
                    if (response.code() == 500) {
                        Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, "Something Went Wrong");
                    } else if (response.code() == 400) {
                        Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, "Something Went Wrong");
                    } else {
                        if (response.isSuccessful()) {
                            PayMoneyModel payMoneyModel = response.body();
                            if (response.body() != null) {
                                if (payMoneyModel.getApiStatus()) {
                                    // A successful payment passes six response fields to
                                    // SuccesActivity as extras. totalAmount is converted to a
                                    // String first.
                                    Intent intent = new Intent(PayMoneyDetailsActivity.this, SuccesActivity.class);
                                    intent.putExtra("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                    intent.putExtra("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                    intent.putExtra("remark", payMoneyModel.getApiData().getRemark());
                                    intent.putExtra("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                    intent.putExtra("entryDate", payMoneyModel.getApiData().getEntryDate());
                                    intent.putExtra("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());
                                    startActivity(intent);
                                } else {
                                    Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, payMoneyModel.getApiMessage());
                                }

                            } else {
                                Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, getApplicationContext().getResources().getString(R.string.msg_something_went_wrong));
                            }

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

    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.slParent, fragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_image:
                // Back starts a new PayMoneyActivity and does not finish this one.
                startActivity(new Intent(getApplicationContext(), PayMoneyActivity.class));
                break;
            case R.id.pay_money_btn:
                // Payment is sent only after every validation check passes.
                if (isValidationForPayService()) {
                    callPayMobileMoneyApi();
                }
                break;

            case R.id.pay_services_phone_pick:
                phoneCallPermission();
                break;

            case R.id.dth_country_code_layout:
                showCountryCodeList();
                break;
        }

    }

    private void phoneCallPermission() {
        // Asks for READ_CONTACTS at run time. A denial is silently ignored, so the picker simply
        // does not open.
        Dexter.withContext(getApplicationContext())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // permission is granted, open the contact picker
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        // The contact picker's result comes back in onActivityResult under
                        // REQUEST_PICK_CONTACT.
                        startActivityForResult(intent, REQUEST_PICK_CONTACT);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // open permission dialog
                        token.continuePermissionRequest();
                    }
                }).check();

    }

    //start Methods for contact pick
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed pick from this activity's own contact request is handled; a cancelled
        // picker changes nothing.
        if (requestCode == REQUEST_PICK_CONTACT) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                //When the user has selected the number
                setSelectedContactNumber(data);
            }
        }
    }

    /*
     * Set selected contact from phone book
     */
    private void setSelectedContactNumber(Intent data) {
        // An empty or null result from the helper leaves the number field unchanged.
        String number = Utility.contactPicked(PayMoneyDetailsActivity.this, data);

        if (number != null && !number.isEmpty()) {
            // Only spaces are removed, e.g. "+1 555 0100" becomes "+15550100". Other separators
            // are kept.
            number = number.trim().replace(" ", "");
            binding.payServiceMobileNumber.setText(number);
            // Moves the cursor to the end of the inserted number.
            binding.payServiceMobileNumber.setSelection(binding.payServiceMobileNumber.
                    getText().toString().trim().length());
        }
    }

    //end methods for contact pick

    //start methods for validation service
    private boolean isValidationForPayService() {

        ValidHelper validHelper = new ValidHelper(getApplicationContext());
        // Only type values other than 1 need a chosen country, since type 1 sends the intent's
        // number as received.
        if (type != 1) {
            if (countryCode == null) {
                Utility.hideKeyboard(PayMoneyDetailsActivity.this);
                Utility.showSnackbarMessage(PayMoneyDetailsActivity.this, binding.dthCountryCodeLayout, getResources().getString(R.string.select_currency_name));
                return false;
            }
        }


        // Checks run in order and stop at the first failure: country, empty number, number length,
        // then amount. Only one message is shown at a time.
        if (binding.payServiceMobileNumber.getText().toString().isEmpty()) {
            Utility.hideKeyboard(PayMoneyDetailsActivity.this);
            Utility.showSnackbarMessage(PayMoneyDetailsActivity.this, binding.dthCountryCodeLayout, getResources().getString(R.string.error_mobile));
            return false;
        } else if (binding.payServiceMobileNumber.getText().length() < 8) {
            Utility.hideKeyboard(PayMoneyDetailsActivity.this);
            Utility.showSnackbarMessage(PayMoneyDetailsActivity.this, binding.dthCountryCodeLayout, "Maximum Length Mobile No. is 13 & Minimum Length Mobile No. is 8");
            return false;
        } else if (validHelper.isTextFieldEmpty(binding.payServiceAmount)) {
            Utility.hideKeyboard(getApplicationContext());
            Utility.showSnackbarMessage(getApplicationContext(), binding.slParent, getApplicationContext().getResources().getString(R.string.enter_amount));
            return false;

        }
        return true;
    }
}
