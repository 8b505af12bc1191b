/*
 * Runs the screen for adding a bank-transfer beneficiary. On creation it sends four lookup
 * requests that fill the type, relationship and remittance-purpose spinners and cache the country
 * list, then it waits for taps. Picking a country from a searchable dialog copies that country's
 * codes into fields, clears the form, shows the IFS field or the branch picker by ISD code, swaps
 * the ID-type source by requested service and fetches the country's banks; picking a bank can then
 * fetch branches. Spinner listeners, dialog callbacks and date pickers write the chosen values
 * into shared String fields. Submit checks those fields in a fixed order and sends them together
 * as one JSON request.
 */
package com.app.ezeepayglobal.fragments;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.adapters.AddMobileMoneyRadioBtnAdapter;
import com.app.ezeepayglobal.adapters.BeneficaryKycTypeAdapter;
import com.app.ezeepayglobal.adapters.BeneficaryRelationshipAdapter;
import com.app.ezeepayglobal.adapters.BeneficaryTypeAdapter;
import com.app.ezeepayglobal.adapters.BeneficiaryIdTypeAdapter;
import com.app.ezeepayglobal.adapters.BeneficiaryRemittancePurposeAdapter;
import com.app.ezeepayglobal.adapters.BeneficiarySenderFundSourceAdapter;
import com.app.ezeepayglobal.adapters.BeneficiarySenderOccupationAdapter;
import com.app.ezeepayglobal.adapters.OtherRemarkAdapter;
import com.app.ezeepayglobal.adapters.TTBBankListAdapter;
import com.app.ezeepayglobal.adapters.TTBBenificaryCountryAdapter;
import com.app.ezeepayglobal.adapters.TTBBranchCodeAdapter;
import com.app.ezeepayglobal.databinding.FragmentTTBBenificaryBinding;
import com.app.ezeepayglobal.interfaces.CountryCodeInterface;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.interfaces.RadioBtnInterface;
import com.app.ezeepayglobal.interfaces.TTBBranchCodeInterface;
import com.app.ezeepayglobal.models.BeneficiaryTypeModel;
import com.app.ezeepayglobal.models.PayMoneyModel;
import com.app.ezeepayglobal.models.SelectChannelMoMoModel;
import com.app.ezeepayglobal.models.TTBBankListModel;
import com.app.ezeepayglobal.models.TTBBeneficaryModel;
import com.app.ezeepayglobal.models.TTBBranchCodeModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The three search dialogs give this fragment to their adapters as listener, and each row callback
 * below finds the tapped row by comparing its display name. onClick handles the country, bank and
 * branch layouts, the two date icons and the submit button.
 */
public class TTBBenificaryFragment extends Fragment implements View.OnClickListener, RadioBtnInterface, CountryCodeInterface, IsdCallInterface, TTBBranchCodeInterface {

    FragmentTTBBenificaryBinding binding;
    /**
     * Read from the "accountcode" argument. It is used for the country lookup, sent as the service
     * account code, and put back into the bundle when a successful submit moves on.
     */
    String accountCode;
    /**
     * One non-cancelable dialog shared by every request. Each call shows it and each callback
     * dismisses it, so when requests overlap, as the four started in onCreateView do, it hides as
     * soon as the first one answers.
     */
    ProgressDialog progressdialog;
    /**
     * Reassigned by each of the four BeneficiaryTypeModel loaders. Each loader builds a fresh list
     * and hands it to its own adapter, so reassigning the field does not change the rows of
     * spinners filled earlier.
     */
    private ArrayList<BeneficiaryTypeModel> beneficiaryTypeModelArrayList;
    String payServiceChannelName;
    String payServiceAccountCode;
    String paymentModeCode;
    String countryISDCode;
    BeneficaryTypeAdapter beneficaryTypeAdapter;
    /**
     * Holds whichever search dialog was created last. The close buttons and the country, bank and
     * branch row callbacks all dismiss what this field holds at that moment.
     */
    AlertDialog mAlert;
    /**
     * The search box of the search dialog opened most recently. Each show method reassigns it
     * before the search icon's handler uses it.
     */
    EditText edt;
    TTBBenificaryCountryAdapter ttbBenificaryCountryAdapter;
    private TTBBankListAdapter ttbBankListAdapter;
    /**
     * The country fields are set only by isCountryCodeInterface and the bank fields only by
     * isdCallInterface. The submit body reads all of them, and they stay null until a matching row
     * has been tapped.
     */
    String _countryName, _countryCode, requestedService, ttbEntryId, ttbBankName;
    String ttbCountryISDCode;
    /**
     * Set to 0 whenever a bank is picked and to the matched branch's entry id when a branch is
     * picked. Submit sends it as the bank code only for ISD code 880.
     */
    private int ttbBrachCodeEntryId;
    private ArrayList<TTBBankListModel.ApiData> ttbBankListModelArrayList;
    TTBBranchCodeAdapter ttbBranchCodeAdapter;
    ArrayList<SelectChannelMoMoModel.ApiData.PayServices> payServicesArrayList;
    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    ArrayList<TTBBranchCodeModel.ApiData> ttbBranchCodeArrayList;
    /**
     * Written by the spinner listeners and the two date pickers, and read by the submit request.
     * Each one keeps its last value until it is overwritten, including after the country changes.
     */
    String beneficaryTypeDocname, beneficaryTypeCode, beneficaryRelationshipCode, beneficaryIdType, beneficaryOcupationData,
            beneficaryFundSoureData, beneficaryRemittancePurposeData, selectedRcvDOBDate, selectedRcvExpiryDate, beneficaryOtherremarkCode, beneficaryKycTypeCode, beneficarySenderOcupationData;
    BeneficaryRelationshipAdapter beneficaryRelationshipAdapter;
    BeneficaryKycTypeAdapter beneficaryKycTypeAdapter;
    OtherRemarkAdapter otherRemarkAdapter;
    /**
     * Reassigned by each of the four ResultData loaders (ID type, occupation, fund source,
     * remittance purpose). Each gets a new list, so every adapter keeps its own rows.
     */
    private ArrayList<TTBBeneficaryModel.ApiData.Result.ResultData> ttbArrayList;
    BeneficiaryIdTypeAdapter beneficiaryIdTypeAdapter;
    BeneficiarySenderOccupationAdapter beneficiarySenderOccupationAdapter;
    BeneficiarySenderFundSourceAdapter beneficiarySenderFundSourceAdapter;
    BeneficiaryRemittancePurposeAdapter beneficiaryRemittancePurposeAdapter;
    DatePickerDialog datePickerDialog;
    /**
     * One Calendar shared by both date pickers, so each picker opens at the date last chosen in
     * either of them, or at today if none was chosen.
     */
    final Calendar calendar = Calendar.getInstance();
    private int mYear, mMonth, mDay;
    AddMobileMoneyRadioBtnAdapter addMobileMoneyRadioBtnAdapter;

    /**
     * Builds the fragment with the caller's bundle as its arguments. onCreateView expects the
     * bundle to hold "accountcode".
     */
    public static Fragment newInstance(Bundle args) {
        TTBBenificaryFragment fragment = new TTBBenificaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets up the screen and starts its data loads. The host must be a HomeActivity, because the
     * toolbar call casts to it. The progress dialog has to exist before the four lookup calls,
     * since each of them shows it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentTTBBenificaryBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Add Bank Transfer Beneficiary", 0);
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        // Without arguments accountCode stays null, and that null is what callCountryApi and the
        // submit body receive.
        if(getArguments() != null){
            accountCode = getArguments().getString("accountcode");
        }
        // Fills the balance header with the currency name, balance and country logo stored in
        // PreferenceUtil; Glide loads the logo into the header image.
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);
        paymentModeCode = "RRP";
        // The beneficiary type, country, relationship and remittance-purpose requests run at the
        // same time. The bank, branch, ID-type, occupation and fund-source lists are loaded later,
        // once a country or bank has been picked.
        callBeneficiaryTypeApi();
        callCountryApi(accountCode);
        callBeneficiaryRelationshipApi();
        callBeneficiaryRemittancePurposeApi("POR");
        // Wired after the requests start. The spinner listeners fire once their adapter is set, so
        // the type, relationship and purpose codes get the values of row 0 as soon as each list
        // arrives.
        setUpClickListener();
        return binding.getRoot();
    }


    private void setUpClickListener() {
        binding.layoutBenificaryCountry.setOnClickListener(this);
        binding.bankListLayout.setOnClickListener(this);
        binding.ivRcvRxpiryDate.setOnClickListener(this);
        binding.ivRcvDateOfBirth.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
        binding.layoutBranchCode.setOnClickListener(this);
        // The ID-type spinner is missing here on purpose: isCountryCodeInterface gives it the DOC
        // listener or the KYC listener, depending on the picked country's requested service.
        binding.spinnerBenificaryType.setOnItemSelectedListener(getSelectedBeneficaryTypeItem());
        binding.spinnerBenificaryRelnspSender.setOnItemSelectedListener(getSelectedBeneficaryRelationshipItem());
        binding.spinnerBenificarySenderOccupation.setOnItemSelectedListener(getSelectedBeneficarySenderOccupationItem());
        binding.spinnerBenificarySenderFundSource.setOnItemSelectedListener(getSelectedBeneficarySenderFundSourceItem());
        binding.spinnerBenificaryRemittancePurpose.setOnItemSelectedListener(getSelectedBeneficaryRemittancePurposeItem());
        binding.spinnerBenificaryOtherRemark.setOnItemSelectedListener(getSelectedOtherRemarkItem());
    }

    /**
     * Keeps exactly one add-money service flagged. Every entry is cleared first and then the one
     * at pos is set; for example, pos 2 in a list of four leaves only index 2 selected. Then the
     * adapter redraws.
     */
    @Override
    public void moMORadioBTnInterface(int pos) {
        for (int i = 0; i < addMoneyServiceArrayList.size(); i++) {
            addMoneyServiceArrayList.get(i).setSelected(false);
        }
        addMoneyServiceArrayList.get(pos).setSelected(true);
        addMobileMoneyRadioBtnAdapter.notifyDataSetChanged();
    }


    /**
     * Loads the beneficiary types into the first spinner. This is also the pattern for the other
     * lookups: check the connection, show progress, hide the keyboard, create the Retrofit
     * interface and enqueue. When offline, pressing OK on the alert replaces this screen with
     * HomeFragment.
     */
    private void callBeneficiaryTypeApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface api = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<ArrayList<BeneficiaryTypeModel>> beneficiaryTypeCall = api.getBeneficiaryTypeApi();
            beneficiaryTypeCall.enqueue(new Callback<ArrayList<BeneficiaryTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<BeneficiaryTypeModel>> call, Response<ArrayList<BeneficiaryTypeModel>> response) {
                    try {
                        progressdialog.dismiss();
                        // An unsuccessful HTTP code shows the generic message. Any exception
                        // thrown while filling the spinner, such as one from a null body, reaches
                        // the catch below and shows the same message.
                        if (response.isSuccessful()) {
                            setBeneficaryTypeData(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception ex) {
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<BeneficiaryTypeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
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
     * Copies the response into a fresh list and binds it to the type spinner. Setting the adapter
     * selects row 0, which validation treats as "nothing chosen".
     */
    private void setBeneficaryTypeData(ArrayList<BeneficiaryTypeModel> beneficiaryTypeModels) {
        this.beneficiaryTypeModelArrayList = new ArrayList<>();
        this.beneficiaryTypeModelArrayList.addAll(beneficiaryTypeModels);
        beneficaryTypeAdapter = new BeneficaryTypeAdapter(getContext(), beneficiaryTypeModelArrayList);
        binding.spinnerBenificaryType.setAdapter(beneficaryTypeAdapter);
        beneficaryTypeAdapter.notifyDataSetChanged();

    }


    /**
     * Returns the type listener, which reads the selected model straight from the spinner, not
     * from index i. The code goes to the submit body and the doc name into the shared
     * beneficaryTypeDocname, which the relationship, KYC and other-remark listeners also
     * overwrite.
     */
    private AdapterView.OnItemSelectedListener getSelectedBeneficaryTypeItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                BeneficiaryTypeModel beneficiaryTypeModel = (BeneficiaryTypeModel) binding.spinnerBenificaryType.getSelectedItem();
                beneficaryTypeDocname = beneficiaryTypeModel.getDoc_Name();
                beneficaryTypeCode = beneficiaryTypeModel.getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

    }

    /**
     * Asks for the pay channels of the given account code. Its response fills only the cached
     * country list; the dialog opens when the user taps the country layout.
     */
    private void callCountryApi(String accountCode) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface api = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<SelectChannelMoMoModel> countryListCall = api.getChannestListApi(accountCode);
            countryListCall.enqueue(new Callback<SelectChannelMoMoModel>() {
                @Override
                public void onResponse(Call<SelectChannelMoMoModel> call, Response<SelectChannelMoMoModel> response) {
                    try {
                        progressdialog.dismiss();
                        // A null body throws here, and the catch below shows the generic message.
                        if (response.body().getApiStatus()) {
                            saveCountryDetailsInModel(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, response.body().getApiMessage());
                        }

                    } catch (Exception e) {
                        // Unlike the type loader, this catch checks getActivity first, so a
                        // fragment that is already detached gets no snackbar.
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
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
     * Keeps the response's pay services as the country source. The dialog, filter and selection
     * callback all read this list, and each successful response replaces it.
     */
    private void saveCountryDetailsInModel(SelectChannelMoMoModel body) {
        payServicesArrayList = new ArrayList<>();
        payServicesArrayList.addAll(body.getApiData().getPayservices());
        Utility.hideKeyboard(getContext());


    }

    /**
     * Tapping the country layout before the list has loaded, or after an empty answer, does
     * nothing because the dialog opens only when the cached list has entries.
     */
    private void showCountryCodeList() {
        if (payServicesArrayList != null && payServicesArrayList.size() > 0) {
            showSearchDialog();
        }
    }


    /**
     * Builds the full-screen country search dialog. The adapter starts on the whole cached list
     * and gets this fragment as its listener. Typing filters it through filter(), and the created
     * dialog is saved in mAlert so that close or a row pick can dismiss it.
     */
    public void showSearchDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), (R.style.AppTheme));
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.search_spinner, null);
        dialogBuilder.setView(dialogView);
        ImageView serachIcon = dialogView.findViewById(R.id.search_isd);
        // Overwrites the shared edt, so openSearchBar works on this dialog's field.
        edt = dialogView.findViewById(R.id.search_search_isd_dialog_et);
        ImageView close = dialogView.findViewById(R.id.search_isd_dialog_close);
        ListView lv = dialogView.findViewById(R.id.search_search_isd_lV);
        ttbBenificaryCountryAdapter = new TTBBenificaryCountryAdapter(getActivity(), payServicesArrayList, this);
        lv.setAdapter(ttbBenificaryCountryAdapter);

        serachIcon.setOnClickListener(new View.OnClickListener() {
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

            // Filters again after every edit, so the list always matches the full current query
            // and not only the last typed character.
            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlert.dismiss();
                Utility.hideKeyboard(getContext());
            }
        });

        mAlert = dialogBuilder.create();
        mAlert.show();
    }


    /**
     * Keeps the services whose name or code starts with the query, ignoring case. For example,
     * "AL" matches a name "Alpha", but "lp" does not, because only the start of the string is
     * compared. The adapter then gets the new subset and the cached list is left as it was.
     */
    private void filter(String text) {
        ArrayList<SelectChannelMoMoModel.ApiData.PayServices> temp = new ArrayList();
        for (SelectChannelMoMoModel.ApiData.PayServices payServices : payServicesArrayList) {
            if (payServices.getName().toLowerCase().startsWith(text.toLowerCase()) || payServices.getCode().toLowerCase().startsWith(text.toLowerCase())) {
                temp.add(payServices);
            }
        }
        ttbBenificaryCountryAdapter.filterList(temp);
    }

    /**
     * Shows the search field in the country dialog and brings up the keyboard with SHOW_FORCED
     * before giving the field focus, so typing can begin at once.
     */
    private void openSearchBar() {
        edt.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        edt.requestFocus();
    }


    /**
     * Handles a tapped country. The display name is written first and then matched against the
     * cached list by name; only the first match is used. mAlert is dismissed even when no name
     * matches, and in that case the codes from the earlier pick stay.
     */
    @Override
    public void isCountryCodeInterface(String countryCode, int pos) {
        binding.benificaryCountryIsdName.setText(countryCode);
        for (int i = 0; i < payServicesArrayList.size(); i++) {
            if (payServicesArrayList.get(i).getName().equals(countryCode)) {
                _countryName = payServicesArrayList.get(i).getName();
                _countryCode = payServicesArrayList.get(i).getCode();
                countryISDCode = payServicesArrayList.get(i).getCountryISDCode();
                requestedService = payServicesArrayList.get(i).getRequestedService();
                binding.beneficaryIsdCode.setText(countryISDCode);
                // Clears every text input and both dates so that no details typed for another
                // country carry over. The spinner selections and the stored codes are not reset.
                binding.benificaryAddress.getText().clear();
                binding.benificaryIfsCode.getText().clear();
                binding.benificaryAccountNo.getText().clear();
                binding.benificaryEmail.getText().clear();
                binding.benificaryFirstName.getText().clear();
                binding.benificaryLastName.getText().clear();
                binding.benificaryIdNumber.getText().clear();
                binding.benificaryPhone.getText().clear();
                binding.tvRcvDateOfBirth.setText("");
                binding.tvRcvIdExpiryDate.setText("");

                // ISD code 91 needs a typed IFS code and 880 needs a branch picked from the branch
                // dialog; any other code hides both. isValidation and the submit body use the same
                // two values.
                if (countryISDCode.equals("91")) {
                    binding.benificaryIfsCode.setVisibility(View.VISIBLE);
                    binding.layoutBranchCode.setVisibility(View.GONE);
                } else if (countryISDCode.equals("880")) {
                    binding.layoutBranchCode.setVisibility(View.VISIBLE);
                    binding.benificaryIfsCode.setVisibility(View.GONE);
                } else {
                    binding.layoutBranchCode.setVisibility(View.GONE);
                    binding.benificaryIfsCode.setVisibility(View.GONE);
                }
                // Only when pos is not -1 is the bank name cleared and a bank request sent here.
                // The request at the end of this branch runs for every match, so this case sends
                // two bank-list requests.
                if (pos != -1) {
                    binding.isdBankName.setText("");
                    callTTBBankListApi(_countryCode);
                }
                // Service "LI" shows the occupation and fund-source spinners and loads the ID
                // types from the DOC lookup. Any other service hides those two spinners and loads
                // the KYC types instead. The ID-type listener is changed first, so the later
                // adapter swap reports to the matching field.
                if (requestedService.equals("LI")) {
                    binding.layoutBenificarySenderFundSource.setVisibility(View.VISIBLE);
                    binding.layoutBenificarySenderOccupation.setVisibility(View.VISIBLE);
                    binding.layoutBenificaryIdType.setVisibility(View.VISIBLE);
                    binding.spinnerBenificaryIdType.setOnItemSelectedListener(getSelectedBeneficaryIdTypeDOCItem());
                    callBeneficiarySenderOccupationApi("OCC");
                    callBeneficiarySenderFundSourceApi("SOF");
                    callBeneficiaryIdTypeDOCApi("DOC");
                } else {
                    // Here the ID-type spinner reports to beneficaryKycTypeCode, which the submit
                    // body sends as beneficiary_id for services other than "LI".
                    binding.spinnerBenificaryIdType.setOnItemSelectedListener(getSelectedBeneficaryKycTypeItem());
                    // This runs after the ISD rule above and repeats it, so the IFS field stays
                    // visible when the ISD code is "91".
                    binding.benificaryIfsCode.setVisibility(countryISDCode.equals("91") ? View.VISIBLE : View.GONE);
                    binding.layoutBenificarySenderFundSource.setVisibility(View.GONE);
                    binding.layoutBenificarySenderOccupation.setVisibility(View.GONE);
                    binding.layoutBenificaryIdType.setVisibility(View.VISIBLE);
                    callBeneficiaryKycTypeApi();
                }
                // Reloads the bank list for the chosen country code. The new list replaces the old
                // one when it arrives, so opening the bank dialog before then still shows the
                // earlier country's banks.
                callTTBBankListApi(_countryCode);
                break;
            }
        }
        mAlert.dismiss();
    }


    /**
     * Fetches the banks for a country code. An unsuccessful code or a null body leaves the earlier
     * list in place and shows no message; only an exception shows the generic snackbar.
     */
    private void callTTBBankListApi(String countryCode) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface api = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<TTBBankListModel> bankListCall = api.getTTBGlobalbnakListApi(countryCode);
            bankListCall.enqueue(new Callback<TTBBankListModel>() {
                @Override
                public void onResponse(Call<TTBBankListModel> call, Response<TTBBankListModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                saveCountryDetailsInModel(response.body());
                            }
                        }
                    } catch (Exception ex) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<TTBBankListModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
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
     * The bank-list overload of saveCountryDetailsInModel, chosen by the TTBBankListModel argument
     * type. It replaces the cached banks with the response's apiData.
     */
    private void saveCountryDetailsInModel(TTBBankListModel body) {
        ttbBankListModelArrayList = new ArrayList<>();
        ttbBankListModelArrayList.addAll(body.getApiData());
        Utility.hideKeyboard(getContext());
    }


    /**
     * Opens the bank dialog only when banks are cached, so a tap before the first country pick, or
     * after an empty answer, does nothing.
     */
    private void showBankList() {
        if (ttbBankListModelArrayList != null && ttbBankListModelArrayList.size() > 0) {
            showSearchDialogBankList();
        }
    }

    /**
     * The same dialog pattern as the country search, but built from the bank layout and the bank
     * adapter. It overwrites edt and mAlert, so the close button and isdCallInterface dismiss this
     * dialog.
     */
    public void showSearchDialogBankList() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), (R.style.AppTheme));
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.search_spinner_bank, null);
        dialogBuilder.setView(dialogView);
        ImageView serachIcon = dialogView.findViewById(R.id.search_isd);
        edt = dialogView.findViewById(R.id.search_search_isd_dialog_et);
        ImageView close = dialogView.findViewById(R.id.search_isd_dialog_close);
        ListView lv = dialogView.findViewById(R.id.search_search_isd_lV);
        ttbBankListAdapter = new TTBBankListAdapter(getActivity(), ttbBankListModelArrayList, this);
        lv.setAdapter(ttbBankListAdapter);

        serachIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchBarBankList();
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
                filterBankList(s.toString());
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlert.dismiss();
                Utility.hideKeyboard(getContext());
            }
        });

        mAlert = dialogBuilder.create();
        mAlert.show();
    }

    /**
     * Matches the query only against the start of each bank name, ignoring case. Unlike the
     * country filter, codes are not checked.
     */
    private void filterBankList(String text) {
        ArrayList<TTBBankListModel.ApiData> temp = new ArrayList();
        for (TTBBankListModel.ApiData bank : ttbBankListModelArrayList) {
            if (bank.getBankName().toLowerCase().startsWith(text.toLowerCase())) {
                temp.add(bank);
            }
        }
        ttbBankListAdapter.filterList(temp);
    }


    /**
     * The bank-dialog version of openSearchBar. It uses the edt set by showSearchDialogBankList.
     */
    private void openSearchBarBankList() {
        edt.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        edt.requestFocus();
    }


    /**
     * Handles a tapped bank. It stores the first bank whose name equals the tapped one, clears the
     * branch name and resets the branch id to 0, so a branch picked for another bank is never sent
     * with this one.
     */
    @Override
    public void isdCallInterface(String bankName, int pos) {
        binding.isdBankName.setText(bankName);
        for (int i = 0; i < ttbBankListModelArrayList.size(); i++) {
            if (ttbBankListModelArrayList.get(i).getBankName().equals(bankName)) {
                ttbEntryId = ttbBankListModelArrayList.get(i).getEntryId();
                ttbBankName = ttbBankListModelArrayList.get(i).getBankName();
                binding.benificaryBranchName.setText("");
                ttbBrachCodeEntryId = 0;
                // Only ISD code 880 uses branches, so only that code fetches them. Its entry id is
                // the key for the branch lookup.
                if (countryISDCode.equals("880")) {
                    callBranchCodeApi(ttbEntryId);
                }
                break;
            }
        }
        mAlert.dismiss();
    }


    /**
     * Fetches the branches of the bank with the given entry id. A false apiStatus shows the
     * server's message, and the earlier branch list stays cached.
     */
    private void callBranchCodeApi(String ttbEntryId) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface api = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<TTBBranchCodeModel> branchCodeCall = api.getTTBBranchCodeApi(ttbEntryId);
            branchCodeCall.enqueue(new Callback<TTBBranchCodeModel>() {
                @Override
                public void onResponse(Call<TTBBranchCodeModel> call, Response<TTBBranchCodeModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.body().isApiStatus()) {
                            saveBranchCodeInModel(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, response.body().getApiMessage());
                        }
                    } catch (Exception ex) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<TTBBranchCodeModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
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
     * Replaces the cached branches with the response's apiData. The branch dialog and
     * ttbBranchCodeInterface read this list.
     */
    private void saveBranchCodeInModel(TTBBranchCodeModel body) {
        ttbBranchCodeArrayList = new ArrayList<>();
        ttbBranchCodeArrayList.addAll(body.getApiData());
        Utility.hideKeyboard(getContext());
    }

    /**
     * The branch dialog opens only when branches are cached, which happens after an 880 bank pick
     * whose branch request succeeded.
     */
    private void showBranchCodeList() {
        if (ttbBranchCodeArrayList != null && ttbBranchCodeArrayList.size() > 0) {
            showSearchBranchCodeDialog();
        }
    }

    /**
     * The branch version of the search dialog, built from the serach_branch_code_spinner layout.
     * It takes over the shared edt and mAlert in the same way.
     */
    public void showSearchBranchCodeDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), (R.style.AppTheme));
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.serach_branch_code_spinner, null);
        dialogBuilder.setView(dialogView);
        ImageView serachIcon = dialogView.findViewById(R.id.search_isd);
        edt = dialogView.findViewById(R.id.search_search_isd_dialog_et);
        ImageView close = dialogView.findViewById(R.id.search_isd_dialog_close);
        ListView lv = dialogView.findViewById(R.id.search_search_isd_lV);
        ttbBranchCodeAdapter = new TTBBranchCodeAdapter(getActivity(), ttbBranchCodeArrayList, this);
        lv.setAdapter(ttbBranchCodeAdapter);

        serachIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchBarBranchCode();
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
                filterBranchCode(s.toString());
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlert.dismiss();
                Utility.hideKeyboard(getContext());
            }
        });

        mAlert = dialogBuilder.create();
        mAlert.show();
    }

    /**
     * Keeps the branches whose name or code starts with the query, ignoring case, in the same way
     * as the country filter.
     */
    private void filterBranchCode(String text) {
        ArrayList<TTBBranchCodeModel.ApiData> temp = new ArrayList();
        for (TTBBranchCodeModel.ApiData bankBranchCode : ttbBranchCodeArrayList) {
            if (bankBranchCode.getBankBranchName().toLowerCase().startsWith(text.toLowerCase()) || bankBranchCode.getBankBranchCode().toLowerCase().startsWith(text.toLowerCase())) {
                temp.add(bankBranchCode);
            }
        }
        ttbBranchCodeAdapter.filterList(temp);
    }


    /**
     * The branch-dialog version of openSearchBar. It uses the edt set by
     * showSearchBranchCodeDialog.
     */
    private void openSearchBarBranchCode() {
        edt.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        edt.requestFocus();
    }

    /**
     * Handles a tapped branch. The name is always shown, but the id is only taken from the first
     * branch with that exact name. If none matches, the id stays at the 0 set when the bank was
     * chosen, and that 0 would be sent as "0".
     */
    @Override
    public void ttbBranchCodeInterface(String branchName, int pos) {
        binding.benificaryBranchName.setText(branchName);
        for (int i = 0; i < ttbBranchCodeArrayList.size(); i++) {
            if (ttbBranchCodeArrayList.get(i).getBankBranchName().equals(branchName)) {
                ttbBrachCodeEntryId = ttbBranchCodeArrayList.get(i).getEntryId();
                break;
            }
        }
        mAlert.dismiss();
    }


    /**
     * Loads the relationship list. The response goes to spinnerBenificaryRelnspSender, whose
     * listener decides whether the other-remark spinner is needed.
     */
    private void callBeneficiaryRelationshipApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface api = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<ArrayList<BeneficiaryTypeModel>> relationshipCall = api.getBeneficiaryRelationshipApi();
            relationshipCall.enqueue(new Callback<ArrayList<BeneficiaryTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<BeneficiaryTypeModel>> call, Response<ArrayList<BeneficiaryTypeModel>> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            spinnerBenificaryRelnspSender(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception ex) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<BeneficiaryTypeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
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
     * Binds a fresh copy of the relationships to the relationship spinner. Because
     * beneficiaryTypeModelArrayList is reassigned, it no longer points to the type spinner's list.
     */
    private void spinnerBenificaryRelnspSender(ArrayList<BeneficiaryTypeModel> beneficiaryTypeModels) {
        this.beneficiaryTypeModelArrayList = new ArrayList<>();
        this.beneficiaryTypeModelArrayList.addAll(beneficiaryTypeModels);
        beneficaryRelationshipAdapter = new BeneficaryRelationshipAdapter(getContext(), beneficiaryTypeModelArrayList);
        binding.spinnerBenificaryRelnspSender.setAdapter(beneficaryRelationshipAdapter);
        beneficaryRelationshipAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the relationship listener, which stores the code of the selected row. Row 0 is
     * skipped for the visibility change, so the initial selection never shows the other-remark
     * block or starts its request.
     */
    private AdapterView.OnItemSelectedListener getSelectedBeneficaryRelationshipItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                BeneficiaryTypeModel beneficiaryTypeModel = (BeneficiaryTypeModel) binding.spinnerBenificaryRelnspSender.getSelectedItem();
                beneficaryTypeDocname = beneficiaryTypeModel.getDoc_Name();
                beneficaryRelationshipCode = beneficiaryTypeModel.getCode();
                if (i != 0) {
                    // Code "O" shows the other-remark spinner and reloads its list each time it is
                    // chosen. Any other code hides the spinner but keeps the last remark code,
                    // which the submit body still sends.
                    if (beneficaryRelationshipCode.equals("O")) {
                        binding.layoutBenificaryOtherRemark.setVisibility(View.VISIBLE);
                        callBeneficiaryOtherRemarkApi();
                    } else {
                        binding.layoutBenificaryOtherRemark.setVisibility(View.GONE);
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

    }


    /**
     * Loads the KYC ID types. isCountryCodeInterface calls it for services other than "LI", after
     * pointing the ID-type spinner at the KYC listener.
     */
    private void callBeneficiaryKycTypeApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface api = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<ArrayList<BeneficiaryTypeModel>> kycTypeCall = api.getBeneficiaryKycTypeApi();
            kycTypeCall.enqueue(new Callback<ArrayList<BeneficiaryTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<BeneficiaryTypeModel>> call, Response<ArrayList<BeneficiaryTypeModel>> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            spinnerBenificaryKycTypeSender(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception ex) {
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<BeneficiaryTypeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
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
     * Puts the KYC types into the same ID-type spinner that the DOC lookup uses. Whichever
     * response arrives last sets the spinner's rows.
     */
    private void spinnerBenificaryKycTypeSender(ArrayList<BeneficiaryTypeModel> beneficiaryTypeModels) {
        this.beneficiaryTypeModelArrayList = new ArrayList<>();
        this.beneficiaryTypeModelArrayList.addAll(beneficiaryTypeModels);
        beneficaryKycTypeAdapter = new BeneficaryKycTypeAdapter(getContext(), beneficiaryTypeModelArrayList);
        binding.spinnerBenificaryIdType.setAdapter(beneficaryKycTypeAdapter);
        beneficaryKycTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the KYC listener. It keeps the selected code in beneficaryKycTypeCode and overwrites
     * the shared beneficaryTypeDocname.
     */
    private AdapterView.OnItemSelectedListener getSelectedBeneficaryKycTypeItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                BeneficiaryTypeModel beneficiaryTypeModel = (BeneficiaryTypeModel) binding.spinnerBenificaryIdType.getSelectedItem();
                beneficaryTypeDocname = beneficiaryTypeModel.getDoc_Name();
                beneficaryKycTypeCode = beneficiaryTypeModel.getCode();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

    }


    /**
     * Loads the other-remark list. It runs only when the relationship listener sees code "O" at a
     * row other than 0.
     */
    private void callBeneficiaryOtherRemarkApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface api = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<ArrayList<BeneficiaryTypeModel>> otherRemarkCall = api.getBeneficiaryOtherRemarkApi();
            otherRemarkCall.enqueue(new Callback<ArrayList<BeneficiaryTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<BeneficiaryTypeModel>> call, Response<ArrayList<BeneficiaryTypeModel>> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            spinnerBenificaryOtherRemark(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception ex) {
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<BeneficiaryTypeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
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
     * Binds a fresh copy of the remarks to the other-remark spinner. Row 0 is the entry that
     * validation rejects when the relationship is "O".
     */
    private void spinnerBenificaryOtherRemark(ArrayList<BeneficiaryTypeModel> beneficiaryTypeModels) {
        this.beneficiaryTypeModelArrayList = new ArrayList<>();
        this.beneficiaryTypeModelArrayList.addAll(beneficiaryTypeModels);
        otherRemarkAdapter = new OtherRemarkAdapter(getContext(), beneficiaryTypeModelArrayList);
        binding.spinnerBenificaryOtherRemark.setAdapter(otherRemarkAdapter);
        otherRemarkAdapter.notifyDataSetChanged();
    }


    /**
     * Returns the other-remark listener, which keeps the chosen code in beneficaryOtherremarkCode
     * for the submit body.
     */
    private AdapterView.OnItemSelectedListener getSelectedOtherRemarkItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                BeneficiaryTypeModel beneficiaryTypeModel = (BeneficiaryTypeModel) binding.spinnerBenificaryOtherRemark.getSelectedItem();
                beneficaryTypeDocname = beneficiaryTypeModel.getDoc_Name();
                beneficaryOtherremarkCode = beneficiaryTypeModel.getCode();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

    }



    /**
     * Fetches the ID-document list for the given lookup code ("DOC" from the country callback).
     * Its rows are ResultData, not BeneficiaryTypeModel.
     */
    private void callBeneficiaryIdTypeDOCApi(String docCode) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface api = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<TTBBeneficaryModel> docTypeCall = api.getBeneficiaryBeneficiaryDOCApi(docCode);
            docTypeCall.enqueue(new Callback<TTBBeneficaryModel>() {
                @Override
                public void onResponse(Call<TTBBeneficaryModel> call, Response<TTBBeneficaryModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            spinnerBenificaryIdType(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception ex) {
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<TTBBeneficaryModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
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
     * Flattens apiData.result.result into ttbArrayList and binds it to the ID-type spinner. If a
     * level of the nesting is missing, an exception is thrown and the caller's catch handles it.
     */
    private void spinnerBenificaryIdType(TTBBeneficaryModel body) {
        ttbArrayList = new ArrayList<>();
        ttbArrayList.addAll(body.getApiData().getResult().getResult());
        beneficiaryIdTypeAdapter = new BeneficiaryIdTypeAdapter(getContext(), ttbArrayList);
        binding.spinnerBenificaryIdType.setAdapter(beneficiaryIdTypeAdapter);
        beneficiaryIdTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the DOC listener, which stores the selected row's data value. For service "LI" the
     * submit body sends it as beneficiary_id.
     */
    private AdapterView.OnItemSelectedListener getSelectedBeneficaryIdTypeDOCItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TTBBeneficaryModel.ApiData.Result.ResultData beneficiaryTypeModel = (TTBBeneficaryModel.ApiData.Result.ResultData) binding.spinnerBenificaryIdType.getSelectedItem();
                beneficaryIdType = beneficiaryTypeModel.getData();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

    }

    /**
     * Fetches the sender occupation list for the given lookup code ("OCC"). It runs only for the
     * "LI" service, together with the fund-source and DOC requests.
     */
    private void callBeneficiarySenderOccupationApi(String occupation) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface api = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<TTBBeneficaryModel> occupationCall = api.getBeneficiarySenderOccupationApi(occupation);
            occupationCall.enqueue(new Callback<TTBBeneficaryModel>() {
                @Override
                public void onResponse(Call<TTBBeneficaryModel> call, Response<TTBBeneficaryModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            spinnerBenificarySenderOccupation(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception ex) {
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<TTBBeneficaryModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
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
     * Binds the flattened occupation results to the occupation spinner. Row 0 is the entry that
     * validation rejects for the "LI" service.
     */
    private void spinnerBenificarySenderOccupation(TTBBeneficaryModel body) {
        ttbArrayList = new ArrayList<>();
        ttbArrayList.addAll(body.getApiData().getResult().getResult());
        beneficiarySenderOccupationAdapter = new BeneficiarySenderOccupationAdapter(getContext(), ttbArrayList);
        binding.spinnerBenificarySenderOccupation.setAdapter(beneficiarySenderOccupationAdapter);
        beneficiarySenderOccupationAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the occupation listener. It stores the selected row's data value, which the submit
     * body sends as senderOccupation for "LI" only.
     */
    private AdapterView.OnItemSelectedListener getSelectedBeneficarySenderOccupationItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TTBBeneficaryModel.ApiData.Result.ResultData beneficiaryTypeModel = (TTBBeneficaryModel.ApiData.Result.ResultData) binding.spinnerBenificarySenderOccupation.getSelectedItem();
                beneficaryOcupationData = beneficiaryTypeModel.getData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

    }

    /**
     * Fetches the sender fund-source list for the given lookup code ("SOF"), for the "LI" service
     * only.
     */
    private void callBeneficiarySenderFundSourceApi(String fundSourceCode) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface api = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<TTBBeneficaryModel> fundSourceCall = api.getBeneficiarySenderFundSourceApi(fundSourceCode);
            fundSourceCall.enqueue(new Callback<TTBBeneficaryModel>() {
                @Override
                public void onResponse(Call<TTBBeneficaryModel> call, Response<TTBBeneficaryModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            spinnerBenificarySenderFundSource(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception ex) {
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<TTBBeneficaryModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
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
     * Binds the flattened fund-source results to their spinner, using a fresh list as the other
     * loaders do.
     */
    private void spinnerBenificarySenderFundSource(TTBBeneficaryModel body) {
        ttbArrayList = new ArrayList<>();
        ttbArrayList.addAll(body.getApiData().getResult().getResult());
        beneficiarySenderFundSourceAdapter = new BeneficiarySenderFundSourceAdapter(getContext(), ttbArrayList);
        binding.spinnerBenificarySenderFundSource.setAdapter(beneficiarySenderFundSourceAdapter);
        beneficiarySenderFundSourceAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the fund-source listener. It stores the selected data value, which is sent as
     * senderSourceOfFund for "LI" only.
     */
    private AdapterView.OnItemSelectedListener getSelectedBeneficarySenderFundSourceItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TTBBeneficaryModel.ApiData.Result.ResultData beneficiaryTypeModel = (TTBBeneficaryModel.ApiData.Result.ResultData) binding.spinnerBenificarySenderFundSource.getSelectedItem();
                beneficaryFundSoureData = beneficiaryTypeModel.getData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

    }

    /**
     * Fetches the remittance purposes for the given lookup code; onCreateView passes "POR". Unlike
     * the other TTB lookups, this list does not depend on the chosen country.
     */
    private void callBeneficiaryRemittancePurposeApi(String purpose) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface api = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<TTBBeneficaryModel> remittancePurposeCall = api.getBeneficiarySenderRemittancePurposeApi(purpose);
            remittancePurposeCall.enqueue(new Callback<TTBBeneficaryModel>() {
                @Override
                public void onResponse(Call<TTBBeneficaryModel> call, Response<TTBBeneficaryModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            spinnerBenificaryRemittancePurpose(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception ex) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<TTBBeneficaryModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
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
     * Replaces ttbArrayList with the purpose rows and binds them to the remittance-purpose
     * spinner.
     */
    private void spinnerBenificaryRemittancePurpose(TTBBeneficaryModel body) {
        ttbArrayList = new ArrayList<>();
        // A missing level in apiData, result or result throws here, and the caller's catch shows
        // the generic message.
        ttbArrayList.addAll(body.getApiData().getResult().getResult());
        beneficiaryRemittancePurposeAdapter = new BeneficiaryRemittancePurposeAdapter(getContext(), ttbArrayList);
        binding.spinnerBenificaryRemittancePurpose.setAdapter(beneficiaryRemittancePurposeAdapter);
        beneficiaryRemittancePurposeAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the remittance-purpose listener. It stores the selected data value, which is sent as
     * purposeofremittance.
     */
    private AdapterView.OnItemSelectedListener getSelectedBeneficaryRemittancePurposeItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TTBBeneficaryModel.ApiData.Result.ResultData beneficiaryTypeModel = (TTBBeneficaryModel.ApiData.Result.ResultData) binding.spinnerBenificaryRemittancePurpose.getSelectedItem();
                beneficaryRemittancePurposeData = beneficiaryTypeModel.getData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

    }



    /**
     * Opens the ID expiry picker at the shared calendar's date. On confirm, the chosen day is
     * written back into that calendar, formatted, and shown in the expiry text view that
     * validation checks.
     */
    private void openRcvExpiryCalender() {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker and Calendar both count months from 0, so the value can go in
                // unchanged. In the yyyy-MM-dd format, month index 0 prints as 01 and day 9 as 09.
                calendar.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                selectedRcvExpiryDate = sdf.format(calendar.getTime());
                binding.tvRcvIdExpiryDate.setText(selectedRcvExpiryDate);
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH);
                mDay = calendar.get(Calendar.DAY_OF_MONTH);
            }
        }, mYear, mMonth, mDay);
        // Today is the earliest date the expiry picker allows, so a past expiry date cannot be
        // chosen here.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
        // The buttons exist only after show(), so they are recolored afterwards, using the
        // header_text color from resources.
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.header_text));
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.header_text));
    }

    /**
     * Opens the date-of-birth picker. It works the same way as the expiry picker and uses the same
     * shared calendar and fields, but stores the result in selectedRcvDOBDate.
     */
    private void openRcvDOBCalender() {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                selectedRcvDOBDate = sdf.format(calendar.getTime());
                binding.tvRcvDateOfBirth.setText(selectedRcvDOBDate);
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH);
                mDay = calendar.get(Calendar.DAY_OF_MONTH);
            }
        }, mYear, mMonth, mDay);
        // Today is the latest date the birth-date picker allows, so a future date of birth cannot
        // be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.header_text));
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.header_text));
    }

    /**
     * Builds and sends the add-beneficiary request after isValidation has passed. Every value
     * comes from the shared fields and the current text of the inputs. When offline it shows the
     * connection alert without navigating, unlike the lookup calls.
     */
    private void callBeneficiarydetailsApi() {
        if (Utility.isInternetConnection(getContext())) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                // With org.json, putting a null value removes the key, so fields that were never
                // chosen, such as the other-remark code when no remark was picked, are left out of
                // the body instead of being sent as null.
                jsonObject.put("beneficiary_type", beneficaryTypeCode);
                jsonObject.put("beneficiary_country_Accountcode", _countryCode);
                jsonObject.put("channel_Code", ttbEntryId);
                jsonObject.put("beneficiary_fname", binding.benificaryFirstName.getText().toString());
                jsonObject.put("beneficiary_lname", binding.benificaryLastName.getText().toString());
                jsonObject.put("beneficiary_address", binding.benificaryAddress.getText().toString());
                // The ISD code and the typed number are joined with no plus sign or separator; for
                // example, "91" and "12345" become "9112345".
                jsonObject.put("beneficiary_phone", countryISDCode + binding.benificaryPhone.getText().toString());
                jsonObject.put("beneficiary_email", binding.benificaryEmail.getText().toString());
                jsonObject.put("beneficiary_id_number", binding.benificaryIdNumber.getText().toString());
                jsonObject.put("beneficiary_service_Accountcode", accountCode);
                jsonObject.put("beneficiary_account_no", binding.benificaryAccountNo.getText().toString());
                jsonObject.put("ReceiverDateofbirth", selectedRcvDOBDate);
                jsonObject.put("ReceiverIdExpiryDate", selectedRcvExpiryDate);
                jsonObject.put("beneficiary_bank_name", ttbBankName);
                jsonObject.put("purposeofremittance", beneficaryRemittancePurposeData);
                jsonObject.put("beneficiary_relationship", beneficaryRelationshipCode);
                jsonObject.put("beneficiary_Other_Remarks", beneficaryOtherremarkCode);
                // The "LI" service sends the occupation, the fund source and the DOC id value. Any
                // other service sends the KYC code under the same beneficiary_id key.
                if(requestedService.equals("LI")){
                    jsonObject.put("senderOccupation", beneficaryOcupationData);
                    jsonObject.put("senderSourceOfFund", beneficaryFundSoureData);
                    jsonObject.put("beneficiary_id", beneficaryIdType);
                }else{
                    jsonObject.put("beneficiary_id", beneficaryKycTypeCode);
                }

                // ISD code 91 sends the typed IFS code and 880 sends the branch entry id as text,
                // so id 0 becomes "0". Any other ISD code sends no beneficiary_bank_code key.
                if (countryISDCode.equals("91")) {
                    jsonObject.put("beneficiary_bank_code", binding.benificaryIfsCode.getText().toString());
                } else if (countryISDCode.equals("880")) {
                    jsonObject.put("beneficiary_bank_code", String.valueOf(ttbBrachCodeEntryId));
                }

            } catch (JSONException ex) {
                // After a JSONException the trace is printed and the request still goes out,
                // carrying whatever keys were added before the failure.
                ex.printStackTrace();
            }

            progressdialog.show();
            Utility.hideKeyboard(getContext());
            HomeApiInterface homeApiInterface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            // The body is sent as a JSON string through getTTBBeneficiaryDetailsApi, and the
            // answer is read as a PayMoneyModel.
            Call<PayMoneyModel> addBeneficiaryCall = homeApiInterface.getTTBBeneficiaryDetailsApi(jsonObject.toString());
            addBeneficiaryCall.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    progressdialog.dismiss();
                    // 500 and 400 get the generic message before the success check; any other
                    // unsuccessful code gets it after.
                    if (response.code() == 500 || response.code() == 400) {
                        Utility.showSnackbarMessage(getContext(), binding.ttbBeneficary, getResources().getString(R.string.msg_something_went_wrong));
                        return;
                    }
                    // Any successful response with a body shows its apiMessage and replaces this
                    // screen with TransferToBankFragment, whatever the body contains. The same
                    // account code is passed on, so that screen can reload the right account.
                    if (response.isSuccessful()) {
                        PayMoneyModel payMoneyModel = response.body();
                        if (response.body() != null) {
                            Utility.showSnackbarMessage(getContext(), binding.ttbBeneficary, payMoneyModel.getApiMessage());
                            Bundle bundle = new Bundle();
                            bundle.putString("accountcode", accountCode);
                            ((HomeActivity) getActivity()).replaceFragment(TransferToBankFragment.newInstance(bundle), true);
                        } else {
                            Utility.showSnackbarMessage(getContext(), binding.ttbBeneficary, getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } else {
                        Utility.showSnackbarMessage(getContext(), binding.ttbBeneficary, getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getContext(), binding.ttbBeneficary, getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // Unlike the lookups, the offline case here leaves the user on the form with
            // everything typed still in place.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getResources().getString(R.string.msg_check_int_conn));
        }
    }



    /**
     * Sends each tapped view to its action by id. Submit sends the request only after every check
     * in isValidation passes.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_benificary_country:
                showCountryCodeList();
                break;
            case R.id.bank_list_layout:
                showBankList();
                break;
            case R.id.iv_rcv_rxpiry_date:
                openRcvExpiryCalender();
                break;
            case R.id.iv_rcv_date_of_birth:
                openRcvDOBCalender();
                break;
            case R.id.layout_branch_code:
                showBranchCodeList();
                break;

            case R.id.submit_btn:
                if (isValidation()) {
                    callBeneficiarydetailsApi();
                }
                break;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, which hides the keyboard
     * and shows that field's message. Spinner position 0 counts as "nothing chosen". The IFS,
     * branch, other-remark and "LI" checks apply only when the chosen country or relationship
     * calls for them.
     */
    private boolean isValidation() {
        ValidHelper valid = new ValidHelper(getContext());
        // Row 0 of the type spinner is treated as a placeholder, so the first real type is at
        // position 1.
        if (binding.spinnerBenificaryType.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getString(R.string.select_bebeficary_Type));
            return false;
        } else if (binding.benificaryCountryIsdName.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.select_currency_name));
            return false;
        } else if (binding.isdBankName.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.select_bank));
            return false;
        }else if (binding.benificaryAccountNo.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getString(R.string.entre_bank_account_no));
            return false;
        }
        // The IFS code must be longer than five characters: five characters are rejected and six
        // pass. Only the length is checked, not the characters.
        if(countryISDCode.equals("91")){
            if (binding.benificaryIfsCode.getText().toString().isEmpty()) {
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getString(R.string.entre_ifs_code));
                return false;
            } else if (binding.benificaryIfsCode.getText().length() <= 5) {
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getString(R.string.entre_ifs_code_length));
                return false;
            }
        }
        // For ISD code 880 only the shown branch name is checked, not whether a branch id was
        // matched.
        if (countryISDCode.equals("880")) {
            if ( binding.benificaryBranchName.getText().toString().isEmpty()) {
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getString(R.string.select_bank_branch_code));
                return false;
            }
        }
        if (binding.benificaryFirstName.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getString(R.string.select_beneficiary_first_name));
            return false;
        }else if (binding.benificaryLastName.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getString(R.string.select_beneficiary_last_name));
            return false;
        }else if (binding.benificaryAddress.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getString(R.string.plz_sender_reciver_address));
            return false;
        }else if (!valid.isEmailValid(binding.benificaryEmail.getText().toString().trim())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.error_invalid_email));
            return false;
        } else if (binding.benificaryPhone.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(),binding.ttbBeneficary, getActivity().getResources().getString(R.string.plz_error_beneficiary_mobile));
            return false;
        } else if (binding.benificaryPhone.getText().length() <= 1) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(),binding.ttbBeneficary, getActivity().getResources().getString(R.string.plz_error_valid_mobile_beneficiary));
            return false;
        }else if (binding.spinnerBenificaryRelnspSender.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getString(R.string.select_bebeficary_relationship));
            return false;
        }else if (beneficaryRelationshipCode.equals("O") && binding.spinnerBenificaryOtherRemark.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getString(R.string.select_other_remark));
            return false;
        }else if (binding.spinnerBenificaryIdType.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getString(R.string.select_bebeficary_kycType));
            return false;
        }
        // The occupation and fund-source spinners are visible only for the "LI" service, so only
        // that service requires a non-zero choice in them.
        if (requestedService.equals("LI")) {
            if(binding.spinnerBenificarySenderOccupation.getSelectedItemPosition() == 0){
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getString(R.string.plz_sender_occupation));
                return false;
            }
            if(binding.spinnerBenificarySenderFundSource.getSelectedItemPosition() == 0){
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getString(R.string.plz_sender_fund_source));
                return false;
            }
        }
        if (binding.spinnerBenificaryRemittancePurpose.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getString(R.string.plz_sender_remittance_purpose));
            return false;
        } else if (binding.benificaryIdNumber.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.select_bebeficary_id_number));
            return false;
        } else if (binding.tvRcvIdExpiryDate.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.plz_receiver_id_expiry_date));
            return false;
        } else if (binding.tvRcvDateOfBirth.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.ttbBeneficary, getActivity().getResources().getString(R.string.plz_receiver_dob));
            return false;
        }

        // Reached only when every check that applies has passed.
        return true;
    }


}
