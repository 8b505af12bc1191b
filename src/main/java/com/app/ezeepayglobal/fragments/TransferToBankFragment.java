/*
 * Runs a transfer-to-bank screen: on creation it shows the stored balance and starts two requests,
 * one for pay-service countries and one for payment channels. Picking a country in a searchable
 * dialog fetches that country's beneficiaries into a spinner. Choosing any spinner entry after the
 * first fetches that beneficiary's details into a popup. Typing an amount requests a commission
 * quote that fills the amount panel. The send button checks the country, beneficiary and amount,
 * opens a confirmation dialog, and on confirm builds a nested JSON request from fields that the
 * earlier steps filled, then posts it and opens a success screen when the server reports success.
 * Because each step reads instance fields set by the step before it, a country has to be chosen
 * before the beneficiary, quote and payment values mean anything.
 */
package com.app.ezeepayglobal.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.app.ezeepayglobal.adapters.GlobalMobileMoneyAdapter;
import com.app.ezeepayglobal.adapters.SelectBeneficiaryAdapter;
import com.app.ezeepayglobal.adapters.TTBBankListAdapter;
import com.app.ezeepayglobal.databinding.FragmentTransferToBankBinding;
import com.app.ezeepayglobal.interfaces.CountryCodeInterface;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.interfaces.PayConfirmInterface;
import com.app.ezeepayglobal.interfaces.RadioBtnInterface;
import com.app.ezeepayglobal.models.BeneficiaryTypeModel;
import com.app.ezeepayglobal.models.GetCommisionModel;
import com.app.ezeepayglobal.models.GlobalMoMoCountryModel;
import com.app.ezeepayglobal.models.PayMoneyModel;
import com.app.ezeepayglobal.models.SelectChannelMoMoModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener, as the radio callback for the channel adapter, and as the
 * country-pick callback for the country dialog adapter, so all user choices come back into this
 * one object.
 */
public class TransferToBankFragment extends Fragment implements RadioBtnInterface, CountryCodeInterface, View.OnClickListener {
    AddMobileMoneyRadioBtnAdapter addMobileMoneyAdapter;
    /**
     * Channel list behind the radio buttons. Each channel response replaces it with a fresh copy,
     * and its last entry starts selected.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    /**
     * Countries from the country API. It stays null until that call answers, which is why
     * showCountryCodeList checks it before opening the dialog.
     */
    ArrayList<GlobalMoMoCountryModel.ApiData.PayServices> globalPayServicesArrayList;
    SelectBeneficiaryAdapter selectBeneficiaryAdapter;
    ProgressDialog progressdialog;
    AlertDialog mAlert;
    String payServiceAccountCode = "";
    FragmentTransferToBankBinding binding;
    /**
     * Created once and reused. Each payment attempt overwrites the same Amount and AccountCode
     * keys, so no stale keys pile up between attempts.
     */
    JSONObject jsonRequestAddMoney = new JSONObject();
    /**
     * Search field of the most recently opened country dialog. openSearchBarr acts on whichever
     * dialog set it last.
     */
    EditText edt;
    private TTBBankListAdapter ttbBankListAdapter;
    private GlobalMobileMoneyAdapter globalMobileMoneyAdapter;
    private ArrayList<BeneficiaryTypeModel> beneficiaryTypeModelArrayList;
    /**
     * Taken from the "accountcode" argument. It is sent to the country and channel APIs, forwarded
     * to the beneficiary screens, and sent as ServiceCode in the payment request.
     */
    private String acountCode;
    /**
     * Assigned only "RRP" in the shown code (here and in the radio callback). That makes the RRP
     * branches in the channel callback and the amount watcher the ones that run.
     */
    private String paymentModeCode;
    /**
     * globalCountryName, globalCountryCode and requestService are set together in
     * isCountryCodeInterface. They stay null until a country is picked, and the quote and payment
     * requests pass globalCountryCode on as it is.
     */
    private String globalCountryName;
    private String globalCountryCode;
    private String requestService;
    /**
     * bValue, bText and bId come from the spinner selection. The other beneficiary fields come
     * from the first record of the details response and are read by the popup and the confirmation
     * dialog.
     */
    private String ttbBankName, ttbBankCode, bValue, bText, bBankName, bBankAccountNo;
    private String bfirstName, blastName, bAddress, bEmail, bPhone, bCountryName, bServiceName;
    private int bId;
    private String bRel, bItdtype, bIdNo, bNationality, bType;
    private ArrayList<BeneficiaryTypeModel> ttbBankListModelArrayList;
    private Dialog dialog;
    /**
     * Copy of bId taken when the details arrive. The popup's edit button passes it on as "id".
     */
    private int id;
    /**
     * Parsed from the amount field only in callPayTTBApi, just before both inner JSON requests are
     * built from it.
     */
    private double edtAmount;
    private String reqPayService;
    private String reqAddService;
    private String payoutCurrency;
    /**
     * The three totals and payoutCurrency hold the last quote that returned a body.
     * totalCommission is shown again in the confirmation dialog.
     */
    private double totalAmount;
    private double totalCommission;
    private double totalRecevibleAmount;
    private String bChannel;
    /**
     * Window of the latest beneficiary popup. It is used to stretch the popup to full width.
     */
    Window window;
    JSONObject jsonRequestService = new JSONObject();

    /**
     * Callers are expected to put the account code under "accountcode" in the bundle. onCreateView
     * reads it back from the fragment arguments.
     */
    public static Fragment newInstance(Bundle bundle) {
        TransferToBankFragment mFragment = new TransferToBankFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container. The root is returned at the end so the
        // fragment manager can attach it.
        binding = FragmentTransferToBankBinding.inflate(inflater, container, false);

        ((HomeActivity) getActivity()).homeToolbar("Transfer To Bank", 0);
        // One shared, non-cancelable progress dialog. Every request except the commission quote
        // shows it and dismisses it in its callbacks, so the screen is blocked while those
        // requests run.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        // Without arguments acountCode stays null, and null is then passed to both startup
        // requests.
        if (getArguments() != null) {
            acountCode = getArguments().getString("accountcode");
        }
        // Set before the channel request starts because its callback fills the radio list only
        // when the mode is "RRP".
        paymentModeCode = "RRP";

        // Currency name, balance and logo are read from preferences stored elsewhere. This screen
        // does not refresh them after a payment.
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil
                .instanceOf(getContext()).getPREF_CURRENCY_NAME());

        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil
                .instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext())
                .load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO())
                .into(binding.showBalance.showBalanceLogo);

        // Listeners are wired before the requests start, so taps during loading already reach
        // onClick.
        setUpOnClickListener();
        // Both requests start together and share one progress dialog. The first response to arrive
        // dismisses it for both.
        callCountryApi(acountCode);
        callChannelPayServiceApi(acountCode);

        // The amount watcher drives the commission quote. See getEdtAmountTextChangeListener for
        // when it fires a request.
        binding.transferBankAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        return binding.getRoot();
    }
    private void setUpOnClickListener() {
        // The spinner gets an item-selected listener instead of a click listener. Only three of
        // these views have a case in onClick.
        binding.layoutSelectBeneficiary.setOnClickListener(this);
        binding.countryCodeLayout.setOnClickListener(this);
        binding.transferBankSendBtn.setOnClickListener(this);
        binding.addBenificaryDeatilBtn.setOnClickListener(this);
        binding.spinnerSelectBeneficiary.setOnItemSelectedListener(getSelectedBeneficaryTypeItem());
    }
    @Override
    public void moMORadioBTnInterface(int position) {
        for (int i = 0; i < addMoneyServiceArrayList.size(); i++) {
            addMoneyServiceArrayList.get(i).setSelected(false);
        }
        addMoneyServiceArrayList.get(position).setSelected(true);
        addMobileMoneyAdapter.notifyDataSetChanged();
        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 3) {
            paymentModeCode = "RRP";
            // Clearing the text fires the amount watcher with empty text, which hides the
            // commission and amount panels before the reload.
            binding.transferBankAmount.getText().clear();
            callChannelPayServiceApi(acountCode);
            binding.transferBankAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        }
    }
    private void callChannelPayServiceApi(String accountCode) {
        // Fetches payment channels for the account code and, in RRP mode, fills the radio list.
        // When offline it shows an alert whose OK button sends the user back to the home fragment.
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .getChannestListApi(accountCode)
                    .enqueue(new Callback<SelectChannelMoMoModel>() {
                        @Override
                        public void onResponse(Call<SelectChannelMoMoModel> call, Response<SelectChannelMoMoModel> response) {
                            try {
                                progressdialog.dismiss();
                                // A false status clears every stored preference and opens the
                                // login screen, so the user has to sign in again.
                                if (response.body().getApiStatus()) {
                                    if (paymentModeCode.equals("RRP")) {
                                        setRadioButtonAdapterData(response.body());
                                    }
                                } else {
                                    if (!response.body().getApiStatus()) {
                                        PreferenceUtil.instanceOf(getContext()).clearAllPref();
                                        Intent mIntent = new Intent(getActivity(), LoginSignUpActivity.class);
                                        startActivity(mIntent);
                                    }
                                }
                            } catch (Exception e) {

                            }

                        }

                        @Override
                        public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                            progressdialog.dismiss();
                            // The fragment may be detached by the time the callback runs. The
                            // activity check keeps the snackbar from running without a host.
                            if (getActivity() != null)
                                Utility.showSnackbarMessage(getActivity(), binding.transferToBank,
                                        getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    });
        } else {
            // Offline handling: the alert's OK button replaces this screen with a new
            // HomeFragment, so the user does not stay on a screen that has no data.
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle),true);
                }
            });
        }
    }
    /**
     * Each call replaces the list and creates a new adapter instead of updating the old one. With
     * three channels, index 2 starts selected. With none, nothing is selected.
     */
    private void setRadioButtonAdapterData(SelectChannelMoMoModel body) {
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
    private void callCountryApi(String accountCode) {
        // Fetches the pay-service countries and only stores them. Nothing is shown until the user
        // opens the country dialog.
        if (Utility.isInternetConnection(getActivity())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .getGlobalCountryApi(accountCode)
                    .enqueue(new Callback<GlobalMoMoCountryModel>() {
                        @Override
                        public void onResponse(Call<GlobalMoMoCountryModel> call, Response<GlobalMoMoCountryModel> response) {
                            try {
                                progressdialog.dismiss();
                                // Unlike the channel call, this one checks both the HTTP status
                                // and the body before reading the data. A missing body shows the
                                // generic error.
                                if (response.isSuccessful() && response.body() != null) {
                                    saveCountryDetailsInModel(response.body());
                                } else {
                                    Utility.showSnackbarMessage(getActivity(), binding.transferToBank,
                                            getActivity().getResources().getString(R.string.msg_something_went_wrong));
                                }
                            } catch (Exception e) {
                                if (getActivity() != null) {
                                    Utility.showSnackbarMessage(getActivity(), binding.transferToBank,
                                            getActivity().getResources().getString(R.string.msg_something_went_wrong));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<GlobalMoMoCountryModel> call, Throwable t) {
                            progressdialog.dismiss();
                            if (getActivity() != null)
                                Utility.showSnackbarMessage(getActivity(), binding.transferToBank,
                                        getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    });
        } else {
            Utility.showAlertDialogWithOkButton(getActivity(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle),true);
                }
            });
        }
    }
    private void saveCountryDetailsInModel(GlobalMoMoCountryModel moMoCountryModel) {
        // Stores a fresh copy of the countries for the dialog and the filter. The previous list,
        // if any, is replaced.
        globalPayServicesArrayList = new ArrayList<>();
        globalPayServicesArrayList.addAll(moMoCountryModel.getApiData().getPayservices());

        Utility.hideKeyboard(getActivity());
    }
    private void showCountryCodeList() {
        // Does nothing until the country list has loaded with at least one entry, so early taps
        // are ignored without a message.
        if (globalPayServicesArrayList != null && globalPayServicesArrayList.size() > 0) {
            showCountrySearchDialog();
        }
    }
    public void showCountrySearchDialog() {
        // Builds a new dialog and adapter on each call, both over the full country list. The
        // adapter reports a pick through isCountryCodeInterface on this fragment. mAlert is kept
        // so that callback and the close icon can dismiss the dialog.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppTheme);
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.search_spinner, null);
        dialogBuilder.setView(dialogView);
        ImageView searchIsd = dialogView.findViewById(R.id.search_isd);
        // Overwrites the field so that openSearchBarr and the filter act on this dialog's search
        // box.
        edt = dialogView.findViewById(R.id.search_search_isd_dialog_et);
        ImageView isdDialogClose = dialogView.findViewById(R.id.search_isd_dialog_close);
        ListView listView = dialogView.findViewById(R.id.search_search_isd_lV);
        globalMobileMoneyAdapter = new GlobalMobileMoneyAdapter(getActivity(), globalPayServicesArrayList, TransferToBankFragment.this);
        listView.setAdapter(globalMobileMoneyAdapter);
        searchIsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchBarr();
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
                // This local shadows the edt field. It only holds the typed text that is passed to
                // the filter.
                String edt = s.toString();
                countryFilter(edt);
            }
        });
        isdDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlert.dismiss();
                Utility.hideKeyboard(getActivity());
            }
        });
        mAlert = dialogBuilder.create();
        mAlert.show();
    }
    /**
     * Case-insensitive prefix match on the country name. For example, "ab" keeps "Abc" but drops
     * "Xabc". Empty text keeps every entry, since every string starts with "". The adapter is
     * given the filtered list, and the full list is never changed.
     */
    private void countryFilter(String text) {
        //new array list that will hold the filtered data
        ArrayList<GlobalMoMoCountryModel.ApiData.PayServices> filterContact = new ArrayList<>();

        //looping through existing elements
        for (GlobalMoMoCountryModel.ApiData.PayServices s : globalPayServicesArrayList) {
            //if the existing element starts with the search input
            if (s.getName().toLowerCase().startsWith(text.toLowerCase())) {
                //adding the element to filtered list
                filterContact.add(s);
            }
        }

        //calling a method of the adapter class and passing the filtered list
        globalMobileMoneyAdapter.filterList(filterContact);
    }
    private void openSearchBarr() {
        // The search box becomes visible only after the search icon is tapped. Focus and a forced
        // keyboard follow so typing can start at once.
        edt.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        edt.requestFocus();
    }
    @Override
    public void isCountryCodeInterface(String countryName, int pos) {
        binding.payServiceIsdName.setText(countryName);
        for (int i = 0; i < globalPayServicesArrayList.size(); i++) {
            if (globalPayServicesArrayList.get(i).getName().equals(countryName)) {
                globalCountryName = globalPayServicesArrayList.get(i).getName();
                globalCountryCode = globalPayServicesArrayList.get(i).getCode();
                requestService = globalPayServicesArrayList.get(i).getRequestedService();
                callSelectBeneficiaryApi(globalCountryCode);
                break;
            }
        }
        mAlert.dismiss();
    }
    private void callSelectBeneficiaryApi(String countryCode) {
        // Fetches the beneficiaries for a country code. A successful response makes the
        // beneficiary section visible before the spinner is filled.
        if (Utility.isInternetConnection(getActivity())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .getSelectBeneficiarytApi(countryCode)
                    .enqueue(new Callback<ArrayList<BeneficiaryTypeModel>>() {
                        @Override
                        public void onResponse(Call<ArrayList<BeneficiaryTypeModel>> call, Response<ArrayList<BeneficiaryTypeModel>> response) {
                            try {
                                progressdialog.dismiss();
                                if (response.isSuccessful()) {
                                    binding.layoutSelectBeneficary.setVisibility(View.VISIBLE);
                                    setSelectBeneficaryData(response.body());
                                } else {
                                    Utility.showSnackbarMessage(getActivity(), binding.transferToBank,
                                            getActivity().getResources().getString(R.string.msg_something_went_wrong));
                                }
                            } catch (Exception e) {
                                Utility.showSnackbarMessage(getActivity(), binding.transferToBank,
                                        getActivity().getResources().getString(R.string.msg_something_went_wrong));
                            }
                        }

                        @Override
                        public void onFailure(Call<ArrayList<BeneficiaryTypeModel>> call, Throwable t) {
                            progressdialog.dismiss();
                            if (getActivity() != null)
                                Utility.showSnackbarMessage(getActivity(), binding.transferToBank,
                                        getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    });
        } else {
            Utility.showAlertDialogWithOkButton(getActivity(),
                    getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                        @Override
                        public void onOkClicked() {
                            Bundle bundle = new Bundle();
                            ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle),true);
                        }
                    });
        }
    }
    /**
     * An empty list sends the user to TTBBenificaryFragment with the account code so a beneficiary
     * can be added. The spinner still gets the empty adapter. With entries, the helper text is
     * hidden.
     */
    private void setSelectBeneficaryData(ArrayList<BeneficiaryTypeModel> selectBeneficaryModelArray) {
        beneficiaryTypeModelArrayList = new ArrayList<>();
        beneficiaryTypeModelArrayList.addAll(selectBeneficaryModelArray);
        selectBeneficiaryAdapter = new SelectBeneficiaryAdapter(getContext(), beneficiaryTypeModelArrayList);
        if (beneficiaryTypeModelArrayList.size() == 0) {
            binding.tvSelectBeneficiary.setVisibility(View.VISIBLE);
            binding.tvSelectBeneficiary.setText("Select Beneficiary");
            Bundle bundle = new Bundle();
            bundle.putString("accountcode", acountCode);
            ((HomeActivity) getActivity()).replaceFragment(TTBBenificaryFragment.newInstance(bundle), true);
        } else {
            binding.tvSelectBeneficiary.setVisibility(View.GONE);
        }
        binding.spinnerSelectBeneficiary.setAdapter(selectBeneficiaryAdapter);
        selectBeneficiaryAdapter.notifyDataSetChanged();
    }
    /**
     * Runs on every selection, including position 0, which the spinner reports when the adapter is
     * set. bValue, bText and bId are always stored, but only positions above 0 fetch details.
     * isValidationForPayService also treats position 0 as no choice.
     */
    private AdapterView.OnItemSelectedListener getSelectedBeneficaryTypeItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                BeneficiaryTypeModel beneficiaryTypeModel = (BeneficiaryTypeModel) binding.spinnerSelectBeneficiary.getSelectedItem();
                bValue = beneficiaryTypeModel.getValue();
                bText = beneficiaryTypeModel.getText();
                bId = beneficiaryTypeModel.getId();
                if (pos != 0) {
                    callBenificariyDetailOnPopUp(bValue);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }
    /**
     * The argument passed in is the selected entry's bValue. The details API is queried with it.
     */
    private void callBenificariyDetailOnPopUp(String mobileNumber) {
        if (Utility.isInternetConnection(getActivity())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .getTTBBeneficiaryDetailsPopUpApi(mobileNumber)
                    .enqueue(new Callback<ArrayList<BeneficiaryTypeModel>>() {
                        @Override
                        public void onResponse(Call<ArrayList<BeneficiaryTypeModel>> call, Response<ArrayList<BeneficiaryTypeModel>> response) {
                            try {
                                progressdialog.dismiss();
                                // An empty list is treated like a failure and shows the generic
                                // error.
                                if (response.isSuccessful() && !response.body().isEmpty()) {
                                    // The loop ends with break after the first record, so only
                                    // that record fills the fields and opens the popup.
                                    for (int i = 0; i < response.body().size(); i++) {
                                        // The amount is cleared for the new beneficiary. The
                                        // watcher then hides the quote panels until a new amount
                                        // is typed.
                                        binding.transferBankAmount.getText().clear();
                                        id = bId;
                                        bType = response.body().get(i).getBeneficiary_type();
                                        bCountryName = response.body().get(i).getBeneficiary_country();
                                        bServiceName = response.body().get(i).getBeneficiary_serviceName();
                                        bfirstName = response.body().get(i).getBeneficiary_fname();
                                        blastName = response.body().get(i).getBeneficiary_lname();
                                        bAddress = response.body().get(i).getBeneficiary_address();
                                        bEmail = response.body().get(i).getBeneficiary_email();
                                        bPhone = response.body().get(i).getBeneficiary_phone();
                                        bRel = response.body().get(i).getBeneficiary_relationship();
                                        bItdtype = response.body().get(i).getBeneficiary_id();
                                        bIdNo = response.body().get(i).getBeneficiary_id_number();
                                        // Nationality and country name both come from the
                                        // beneficiary country field.
                                        bNationality = response.body().get(i).getBeneficiary_country();
                                        bBankName = response.body().get(i).getBeneficiary_bank_name();
                                        bBankAccountNo = response.body().get(i).getBeneficiary_account_no();
                                        openBeneficiaryPopUp(bType, requestService,
                                                bServiceName, bfirstName, blastName,
                                                bAddress, bEmail, bPhone, bRel, bItdtype,
                                                bIdNo, bNationality, bCountryName,
                                                id, bBankName, bBankAccountNo);
                                        break;
                                    }
                                } else {
                                    Utility.showSnackbarMessage(getActivity(), binding.transferToBank,
                                            getActivity().getResources().getString(R.string.msg_something_went_wrong));
                                }
                            } catch (Exception e) {
                                if (getActivity() != null)
                                    Utility.showSnackbarMessage(getActivity(), binding.transferToBank,
                                            getActivity().getResources().getString(R.string.msg_something_went_wrong));
                            }
                        }

                        @Override
                        public void onFailure(Call<ArrayList<BeneficiaryTypeModel>> call, Throwable t) {
                            progressdialog.dismiss();
                            if (getActivity() != null)
                                Utility.showSnackbarMessage(getActivity(), binding.transferToBank,
                                        getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    });
        } else {
            Utility.showAlertDialogWithOkButton(getActivity(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle),true);
                }
            });
        }
    }
    /**
     * Shows the beneficiary's details read-only in a full-width dialog. Only the service, country,
     * bank, account and contact fields are filled. The rows for id type, id number, relationship,
     * nationality and channel are hidden.
     */
    private void openBeneficiaryPopUp(String type, String requestService,
                                      String serviceName, String fName, String lName,
                                      String address, String email, String phone,
                                      String rel, String itdType, String itdtName,
                                      String nationality, String countryName,
                                      int id, String bankName, String bankAccountNo) {

        // A new dialog on each call, stored in the field so the close and edit listeners dismiss
        // this one.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.beneficiary_detalils_popup);
        window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so only the close icon or the edit button can dismiss it. Back presses
        // and outside taps do nothing.
        dialog.setCancelable(false);

        TextView tvBeneficiaryTypeName = dialog.findViewById(R.id.tv_show_service_name);
        TextView tvBeneficiaryIsdName = dialog.findViewById(R.id.tv_show_country_name);
        TextView tvBankName = dialog.findViewById(R.id.tv_show_bank_name);
        TextView tvBankAccountNo = dialog.findViewById(R.id.tv_show_bank_account_no);
        TextView tvBeneficiaryFirstName = dialog.findViewById(R.id.tv_show_beneficiary_first_name);
        TextView tvBeneficiaryLastName = dialog.findViewById(R.id.tv_show_beneficiary_last_name);
        TextView tvBeneficiaryAddress = dialog.findViewById(R.id.tv_show_beneficiary_address);
        TextView tvBeneficiaryEmail = dialog.findViewById(R.id.tv_show_beneficiary_email);
        TextView tvBeneficiaryPhone = dialog.findViewById(R.id.tv_show_beneficiary_phone);
        RelativeLayout relBeneficiaryRelationship = dialog.findViewById(R.id.rel_beneficiary_relationship);
        RelativeLayout relBeneficiaryIdType = dialog.findViewById(R.id.rel_beneficiary_id_type);
        RelativeLayout relBeneficiaryNationality = dialog.findViewById(R.id.rel_beneficiary_id_no);
        RelativeLayout layoutBeneficiarryNationality = dialog.findViewById(R.id.rel_beneficiary_nationality);
        RelativeLayout layoutChannelName = dialog.findViewById(R.id.rel_channel_name);
        CircleImageView imgClose = dialog.findViewById(R.id.image_close);
        Button addBeneficaryBtn = dialog.findViewById(R.id.edit_btn);

        tvBeneficiaryTypeName.setText(serviceName);
        tvBeneficiaryIsdName.setText(countryName);
        tvBankName.setText(bankName);
        tvBankAccountNo.setText(bankAccountNo);
        tvBeneficiaryFirstName.setText(fName);
        tvBeneficiaryLastName.setText(lName);
        tvBeneficiaryAddress.setText(address);
        tvBeneficiaryEmail.setText(email);
        tvBeneficiaryPhone.setText(phone);
        relBeneficiaryIdType.setVisibility(View.GONE);
        relBeneficiaryRelationship.setVisibility(View.GONE);
        relBeneficiaryNationality.setVisibility(View.GONE);
        layoutBeneficiarryNationality.setVisibility(View.GONE);
        layoutChannelName.setVisibility(View.GONE);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        addBeneficaryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen gets the beneficiary id and account code. The fragment is
                // replaced first, and then the popup is dismissed.
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("accountcode", acountCode);
                ((HomeActivity) getActivity()).replaceFragment(TTBEditBeneficiaryFragment.newInstance(bundle), true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * An empty amount hides both panels. A non-empty amount that parses as a number shows the
     * amount panel at once and fills it when the quote returns; other text is ignored.
     */
    private TextWatcher getEdtAmountTextChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged runs before afterTextChanged. The empty case is handled here, and
                // afterTextChanged handles only non-empty text.
                if (charSequence.length() == 0) {
                    binding.layoutComission.setVisibility(View.GONE);
                    binding.ttbAmount.mLinParent.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString() != null && !editable.toString().isEmpty()) {
                    binding.layoutComission.setVisibility(View.GONE);
                    double termAmt;
                    try {
                        // "12." parses to 12.0. Text such as "." fails and returns early, which
                        // leaves the panels as they were.
                        termAmt = Double.parseDouble(binding.transferBankAmount.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (paymentModeCode.equals("RRP")) {
                        binding.ttbAmount.mLinParent.setVisibility(View.VISIBLE);
                        // A request starts on each keystroke. Typing "250" sends quotes for 2, 25
                        // and 250, and each response overwrites the panel and the total fields.
                        callGetCommisionApi(termAmt, paymentModeCode, globalCountryCode);
                    } else {
                        binding.ttbAmount.mLinParent.setVisibility(View.GONE);
                    }
                }
            }
        };
    }
    /**
     * Requests a fee quote without the progress dialog, so typing is not blocked. The parameters
     * shadow the fields of the same names. A response without a body leaves the previous totals
     * and panel text unchanged.
     */
    private void callGetCommisionApi(double termAmt, String paymentModeCode, String globalCountryCode) {
        if (Utility.isInternetConnection(getActivity())) {
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .getComissionApi(termAmt, paymentModeCode, globalCountryCode)
                    .enqueue(new Callback<GetCommisionModel>() {
                        @Override
                        public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
                            try {
                                GetCommisionModel getCommisionModel = response.body();
                                if (response.body() != null) {
                                    totalAmount = getCommisionModel.getApiData().getTotalAmount();
                                    totalCommission = getCommisionModel.getApiData().getTotalCommission();
                                    totalRecevibleAmount = getCommisionModel.getApiData().getActualAmount();
                                    payoutCurrency = getCommisionModel.getApiData().getPayoutCurrency();
                                    binding.layoutComission.setVisibility(View.GONE);
                                    // The receivable label uses the payout currency from the
                                    // quote. The fee and net labels use the sender currency from
                                    // preferences.
                                    binding.ttbAmount.tvUsdReceiveableAmount.setText("Receiveable Amount In  " + payoutCurrency);
                                    binding.ttbAmount.tvUsdFee.setText("Service Charge + Platform Charges(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                                    binding.ttbAmount.tvUsdNetpaybleAmount.setText("Net Amount In(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                                    // Concatenating with "" gives Java's default double text. For
                                    // example, 12.5 shows as "12.5", and 10000000.0 shows as
                                    // "1.0E7".
                                    binding.ttbAmount.tvUsdFeeShow.setText("" + totalCommission);
                                    binding.ttbAmount.tvUsdNetpaybleAmountShow.setText("" + totalAmount);
                                    binding.ttbAmount.tvUsdReceiveableAmountShow.setText("" + totalRecevibleAmount);

                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onFailure(Call<GetCommisionModel> call, Throwable t) {
                            if (getActivity() != null)
                                Utility.showSnackbarMessage(getActivity(), binding.transferToBank,
                                        getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    });
        } else {
            // Unlike the other requests, being offline here only shows a dialog and keeps the user
            // on this screen.
            Utility.showAlertDialogWithOkButtonIntConn(getActivity(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }
    @Override
    public void onClick(View view) {
        // Dispatches on view id. The add button opens the add-beneficiary screen with the account
        // code, and the country layout opens the country dialog.
        switch (view.getId()) {
            case R.id.add_benificary_deatil_btn:
                Bundle bundle = new Bundle();
                bundle.putString("accountcode", acountCode);
                ((HomeActivity) getActivity()).replaceFragment(TTBBenificaryFragment.newInstance(bundle), true);

                break;
            case R.id.country_code_layout:
                showCountryCodeList();
                break;
            case R.id.transfer_bank_send_btn:
                // Validation runs first. The confirmation dialog then hands its views to this
                // callback, which fills them from the current fields.
                if (isValidationForPayService()) {
                    Utility.showPayConfirmDialog(getActivity(), new PayConfirmInterface() {
                        @Override
                        public void payConfirmInterfaceee(TextView tv_otp_msg, TextView tvSevice, TextView tvIsdCode, TextView tv_transfer_to, TextView tv_beneficiary_name, TextView tv_transfer_amount, TextView tv_show_comission, TextView charges, Button dialog_yes_btn, AlertDialog alertDialog) {

                            // The country name, beneficiary text, phone and account number come
                            // from earlier selections. They are null if no beneficiary details
                            // were loaded.
                            tv_otp_msg.setText(globalCountryName);
                            tvSevice.setText(bText);
                            tvIsdCode.setText(R.string.transfer_to_bank);
                            tv_transfer_to.setText(bPhone);
                            tv_beneficiary_name.setText(bBankAccountNo);
                            tv_transfer_amount.setText(binding.transferBankAmount.getText().toString() + " " + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
                            // Shows the commission from the last quote with the sender currency.
                            // If no quote came back, the double field still holds 0.0.
                            tv_show_comission.setText(totalCommission + " " + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
                            charges.setText("Service Charge + \nPlatform Charges");

                            dialog_yes_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The payment is sent only after Yes is tapped. The dialog is
                                    // passed along so the response handler can close it.
                                    callPayTTBApi(alertDialog);
                                }
                            });
                        }
                    });
                }
                break;
        }
    }
    /**
     * Checks in a fixed order: country label, spinner past position 0, then a non-empty amount.
     * The first failure hides the keyboard, shows its message and returns false. Whether the
     * amount is numeric is checked later in callPayTTBApi.
     */
    private boolean isValidationForPayService() {
        if (binding.payServiceIsdName.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.transferToBank, getString(R.string.select_currency_name));
            return false;
        } else if (binding.spinnerSelectBeneficiary.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.transferToBank, getString(R.string.plz_select_beneficiary));
            return false;

        } else if (binding.transferBankAmount.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.transferToBank, getString(R.string.enter_amountt));
            return false;
        }
        return true;
    }
    /**
     * Builds the add-service part with the literal "RRP" as AccountCode and the parsed amount.
     * JSONObject.put rejects NaN and infinite doubles with JSONException. In that case the trace
     * is printed and reqAddService keeps its earlier value.
     */
    private void addServiceRequested() {
        try {
            jsonRequestAddMoney.put("Amount", edtAmount);
            jsonRequestAddMoney.put("AccountCode", "RRP");
            reqAddService = jsonRequestAddMoney.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the pay-service part from the parsed amount, the selected beneficiary value, the
     * country code and the trimmed name and comment fields. The string is taken outside the try,
     * so it holds whatever keys were put before any failure.
     */
    private void payServiceRequested() {
        try {
            jsonRequestService.put("Amount", edtAmount);
            jsonRequestService.put("MobileMoneySource", bValue);
            jsonRequestService.put("AccountCode", globalCountryCode);
            jsonRequestService.put("BeneficiaryName", binding.transferBankBenificiaryName.getText().toString().trim());
            jsonRequestService.put("Comment", binding.transferBankDescription.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reqPayService = jsonRequestService.toString();

    }
    /**
     * Steps run in order: parse the amount, build both inner requests, wrap them, then post. The
     * outer body carries each inner request as a quoted JSON string, not a nested object, next to
     * ServiceCode, PaymentModeCode and DeviceType.
     */
    private void callPayTTBApi(AlertDialog alertDialog) {
        if (Utility.isInternetConnection(getContext())) {
            try {
                // An amount that does not parse closes the confirmation dialog and asks for an
                // amount again. Nothing is sent.
                edtAmount = Double.parseDouble(binding.transferBankAmount.getText().toString());
            } catch (NumberFormatException e) {
                alertDialog.dismiss();
                Utility.showSnackbarMessage(getContext(), binding.transferToBank, getString(R.string.enter_amountt));
                return;
            }
            addServiceRequested();
            payServiceRequested();
            JSONObject finalPayApiRequested = new JSONObject();
            try {
                finalPayApiRequested = new JSONObject();
                finalPayApiRequested.put("PayServicsReq", reqPayService);
                finalPayApiRequested.put("AddServicsReq", reqAddService);
                finalPayApiRequested.put("ServiceCode", acountCode);
                finalPayApiRequested.put("PaymentModeCode", paymentModeCode);
                finalPayApiRequested.put("DeviceType", "Android");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .ttbPayApi(finalPayApiRequested.toString())
                    .enqueue(new Callback<PayMoneyModel>() {
                        @Override
                        public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                            progressdialog.dismiss();
                            PayMoneyModel payMoneyModel = response.body();
                            // Retrofit gives a null body for non-2xx responses, so a 500 or any
                            // missing body is reported first; the confirmation dialog stays open
                            // in that case.
                            if (response.code() == 500 || response.body() == null) {
                                Utility.showSnackbarMessage(getActivity(), binding.transferToBank, "Something went wrong");
                            } else if (response.body() != null) {
                                // A null status code is the normal path. Inside it, the status
                                // flag picks between success and a server message. A non-null code
                                // closes the dialog and shows showDialogFor30Sec.
                                if (response.body().getApiStatusCode() == null) {
                                    if (response.body().getApiStatus()) {
                                        // The receipt values are passed under fixed keys that
                                        // SuccessFragment reads. The total is passed as text
                                        // through String.valueOf.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                        bundle.putString("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                        bundle.putString("remark", payMoneyModel.getApiData().getRemark());
                                        bundle.putString("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());
                                        bundle.putString("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                        bundle.putString("entryDate", payMoneyModel.getApiData().getEntryDate());
                                        ((HomeActivity) getActivity()).replaceFragment(SuccessFragment.newInstance(bundle), true);
                                        alertDialog.dismiss();
                                    } else {
                                        alertDialog.dismiss();
                                        // The server's own message is shown on failure, and the
                                        // user stays on this screen with the entered values.
                                        Utility.showSnackbarMessage(getActivity(), binding.transferToBank, payMoneyModel.getApiMessage());
                                    }
                                } else {
                                    alertDialog.dismiss();
                                    Utility.showDialogFor30Sec(getActivity());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                            progressdialog.dismiss();
                            if (getActivity() != null)
                                Utility.showSnackbarMessage(getActivity(), binding.transferToBank,
                                        getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    });
        } else {
            // Offline, the confirmation dialog stays open and only an alert is shown, so the user
            // can retry.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }
}
