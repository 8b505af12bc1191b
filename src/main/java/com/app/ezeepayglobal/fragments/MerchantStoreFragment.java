/*
 * Lets the user register a merchant store. It shows the cached currency, balance and country logo,
 * then loads a country list from the server. The user picks a store country and fills in the store
 * name, address, city and description. Tapping the country row opens a searchable dialog built
 * over mCountryCodes, and picking a row sets the shown country name and selectedCountryId through
 * isdCallInterface. The submit button runs isValidation, then posts the fields as one JSON string
 * and shows the server's message in a snackbar.
 */
package com.app.ezeepayglobal.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.adapters.IsdAdapter;
import com.app.ezeepayglobal.databinding.FragmentMerchantStoreBinding;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.models.CountryCode;
import com.app.ezeepayglobal.models.CountryCodeModel;
import com.app.ezeepayglobal.models.PayMoneyModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantStoreFragment extends Fragment implements View.OnClickListener, IsdCallInterface {

    Context mContext;
    FragmentMerchantStoreBinding binding;
    /**
     * Search box of the country dialog that is open now. showSearchDialog reassigns it for each
     * new dialog, and openSearchBar reads it.
     */
    EditText edt;
    /**
     * Raw server list from the last successful country call.
     */
    private ArrayList<CountryCodeModel> countryCodeModels;
    /**
     * Converted country list read by the dialog, filter and isdCallInterface. It stays null until
     * the first successful response, so a tap on the country row before then does nothing.
     */
    private ArrayList<CountryCode> mCountryCodes;
    /**
     * Adapter of the open dialog. filter replaces its shown rows, and isdCallInterface reads the
     * tapped row from it.
     */
    private IsdAdapter isdAdapter;
    private AlertDialog mAlert;
    /**
     * Sent as StoreCountryid in the create-store request.
     */
    private int selectedCountryId;
    ProgressDialog progressdialog;

    public MerchantStoreFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMerchantStoreBinding.inflate(inflater, container, false);

        ((HomeActivity) getActivity()).homeToolbar("Create Merchant Store", 0);
        // Shown only while the create-store request runs. The country callbacks also dismiss it,
        // and dismissing a dialog that is not showing has no effect.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        // The balance header comes from stored preferences, not from a server call, so it shows
        // the last saved values.
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);

        // Asynchronous, so the country list arrives some time after this view is returned.
        callCountryCodeApi();
        setUpClickListener();
        return binding.getRoot();
    }

    private void setUpClickListener() {
        binding.relLayoutCountry.setOnClickListener(this);
        binding.payMoneyBtn.setOnClickListener(this);
        binding.showMerchantStoreHisBtn.setOnClickListener(this);

    }

    //Code for Calling CountryCode api for getting List of CountryCode and Isd codes
    private void callCountryCodeApi() {
        ApiInterface apiInterface = AppControllerr.getRetrofit().create(ApiInterface.class);
        apiInterface.countryCodeSignUpApi().enqueue(new Callback<ArrayList<CountryCodeModel>>() {
            @Override
            public void onResponse(Call<ArrayList<CountryCodeModel>> call, Response<ArrayList<CountryCodeModel>> response) {
                // Any exception while reading the response is caught and ignored, which leaves the
                // country list unset.
                try {
                    progressdialog.dismiss();
                    if (response.isSuccessful()) {

                        if (response.body() != null) {
                            // countryCodeModels is replaced on every success, but mCountryCodes is
                            // filled only while it is null. A repeat call on the same fragment
                            // instance, such as when its view is recreated, therefore adds no
                            // duplicate rows.
                            countryCodeModels = response.body();
                            //Condition Check as initilize One time
                            if (mCountryCodes == null) {
                                mCountryCodes = new ArrayList<>();
                                saveCountryDetailsInModel(countryCodeModels);
                            }
                        }
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onFailure(Call<ArrayList<CountryCodeModel>> call, Throwable t) {
                progressdialog.dismiss();
                // getResources needs the fragment to be attached, so the message is skipped once
                // it has been detached.
                if (getActivity() != null)
                    Utility.showSnackbarMessage(getContext(), binding.merchantStoreParent, getResources().getString(R.string.msg_something_went_wrong));

            }
        });
    }

    /**
     * Copies each server model's ISD code, id, name, flag and flag URL into a new CountryCode
     * appended to mCountryCodes. An empty list adds nothing. The caller must create mCountryCodes
     * first.
     */
    private void saveCountryDetailsInModel(ArrayList<CountryCodeModel> countryCodeModels) {
        if (countryCodeModels.size() > 0) {
            for (int i = 0; i < countryCodeModels.size(); i++) {
                CountryCode countryCode = new CountryCode();
                countryCode.setIsdCode(countryCodeModels.get(i).getIsdCode());
                countryCode.setId((countryCodeModels.get(i).getId()));
                countryCode.setName(countryCodeModels.get(i).getName());
                countryCode.setCountryFlag((countryCodeModels.get(i).getCountryFlag()));
                countryCode.setCountryFlagUrl(countryCodeModels.get(i).getCountryFlagUrl());
                mCountryCodes.add(countryCode);
            }
        }
        Utility.hideKeyboard(getContext());

    }

    /**
     * Opens the picker only when the list holds at least one country. Otherwise the tap is ignored
     * and no message is shown.
     */
    private void showCountryCodeList() {
        if (mCountryCodes != null && mCountryCodes.size() > 0) {
            showSearchDialog();
        }
    }

    public void showSearchDialog()   //Shows the search Dialog
    {
        // Each call builds a fresh dialog and a fresh IsdAdapter over the full mCountryCodes, so
        // text typed in an earlier dialog no longer filters anything.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppTheme);
        LayoutInflater layoutInflater = getLayoutInflater();
        @SuppressLint("InflateParams")
        View dialogView = layoutInflater.inflate(R.layout.search_spinner, null);
        builder.setView(dialogView);
        ImageView searchImageView = dialogView.findViewById(R.id.search_isd);
        edt = dialogView.findViewById(R.id.search_search_isd_dialog_et);
        ImageView closeImageView = dialogView.findViewById(R.id.search_isd_dialog_close);
        ListView listView = dialogView.findViewById(R.id.search_search_isd_lV);
        isdAdapter = new IsdAdapter(getContext(), mCountryCodes, this);
        listView.setAdapter(isdAdapter);

        searchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The search field is revealed only after the search icon is tapped.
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

                // Filters on every edit. Clearing the text shows every country again, because
                // every string starts with the empty prefix.
                filter(s.toString());
            }
        });

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mAlert is assigned below before the dialog is shown, so it is already set by the
                // time this button can be tapped.
                mAlert.dismiss();
                Utility.hideKeyboard(getContext());
            }
        });
        mAlert = builder.create();
        mAlert.show();
    }

    /**
     * Keeps, in their original order, each country whose name or ISD code starts with the typed
     * text, ignoring case. For example, "ca" keeps a country whose name begins "Ca" and drops one
     * that only contains "ca" later in the name. The kept items are the same objects held in
     * mCountryCodes, which the identity check in isdCallInterface relies on.
     */
    private void filter(String text) {
        //new array list that will hold the filtered data
        ArrayList<CountryCode> filterdNames = new ArrayList<>();

        //looping through existing elements
        for (CountryCode s : mCountryCodes) {
            //if the existing elements contains the search input
            if (s.getName().toLowerCase().startsWith(text.toLowerCase()) || s.getIsdCode().toLowerCase().startsWith(text.toLowerCase())) {
                //adding the element to filtered list
                filterdNames.add(s);
            }
        }
        //calling a method of the adapter class and passing the filtered list
        isdAdapter.filterList(filterdNames);
    }

    private void openSearchBar() {
        edt.setVisibility(View.VISIBLE);
        // Toggles the soft keyboard so the user can type into the field just made visible. The
        // close button hides it again.
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        edt.requestFocus();
    }

    /**
     * Picks the country of the tapped row, pos in the dialog's (possibly filtered) list, so a
     * country that shares its ISD code with another is picked as itself. Until a choice is made,
     * selectedCountryId keeps the int default of 0.
     */
    @Override
    public void isdCallInterface(String isdC, int pos) {

        // Compares by reference. The adapter's rows are the CountryCode objects from
        // mCountryCodes, because filter copies references, not values. If no entry matches, the
        // shown country and the id stay unchanged, but the dialog still closes.
        for (int cc = 0; cc < mCountryCodes.size(); cc++) {
            if (mCountryCodes.get(cc) == isdAdapter.getItem(pos)) {
                binding.countryIsdName.setText(mCountryCodes.get(cc).getName());
                selectedCountryId = mCountryCodes.get(cc).getId();
                break;
            }

        }
        mAlert.dismiss();


    }


    private void callPayMerchantStoreApi() {
        if (Utility.isInternetConnection(getContext())) {
            // A JSONException is only logged, and the request is still sent with whatever keys
            // were added before it.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                jsonObject.put("StoreCountryid", selectedCountryId);
                jsonObject.put("storeName", binding.edtStoreName.getText().toString());
                jsonObject.put("storeAddress", binding.edtStoreAddress.getText().toString());
                jsonObject.put("storeCity", binding.edtStoreCity.getText().toString());
                jsonObject.put("description", binding.payServiceDesc.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The dialog is not cancelable, so the screen stays blocked until one of the callbacks
            // dismisses it.
            progressdialog.show();
            Utility.hideKeyboard(getContext());
            ApiInterface apiInterface = AppControllerr.getRetrofit().create(ApiInterface.class);
            apiInterface.merchantStoreApi(jsonObject.toString()).enqueue(new Callback<PayMoneyModel>() {

                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    progressdialog.dismiss();
                    // A 400 or 500 response shows the generic message. A successful response shows
                    // the server's own apiMessage whether apiStatus is true or false. A missing
                    // body falls back to the generic message.
                    if (response.code() == 500 || response.code() == 400) {
                        Utility.showSnackbarMessage(getContext(), binding.merchantStoreParent, getResources().getString(R.string.msg_something_went_wrong));
                    } else if (response.isSuccessful()) {
                        PayMoneyModel payMoneyModel = response.body();
                        if (response.body() != null) {
                            if (payMoneyModel.getApiStatus()) {
                                Utility.showSnackbarMessage(getContext(), binding.merchantStoreParent, payMoneyModel.getApiMessage());
                            } else {
                                Utility.showSnackbarMessage(getContext(), binding.merchantStoreParent, payMoneyModel.getApiMessage());
                            }
                        } else {
                            Utility.showSnackbarMessage(getContext(), binding.merchantStoreParent, getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getContext(), binding.merchantStoreParent, getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // Offline, nothing is sent, and an alert asks the user to check the connection.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getResources().getString(R.string.msg_check_int_conn));

        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id to the three listeners registered in setUpClickListener.
        switch (v.getId()) {

            case R.id.rel_layout_country:
                showCountryCodeList();
                break;


            case R.id.pay_money_btn:
                // The request is made only when every field passes. Otherwise isValidation has
                // already shown the reason.
                if (isValidation()) {
                    callPayMerchantStoreApi();
                }
                break;
            case R.id.show_merchant_store_his_btn:
                ((HomeActivity) getActivity()).replaceFragment(new MerchantStoreHistoryFragment(), true);
                break;
        }
    }

    /**
     * Checks the country, store name, address, city and description in that order and stops at the
     * first problem, hiding the keyboard and showing that field's message. It returns true only
     * when all checks pass. The country check reads the displayed country name, which only
     * isdCallInterface sets.
     */
    private boolean isValidation() {

        ValidHelper validHelper = new ValidHelper(getContext());
        if (binding.countryIsdName.getText().equals("")) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), binding.merchantStoreParent, getResources().getString(R.string.plz_select_country));
            return false;
        } else if (validHelper.isTextFieldEmpty(binding.edtStoreName)) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), binding.merchantStoreParent, getString(R.string.enter_store_name));
            return false;
        } else if (validHelper.isTextFieldEmpty(binding.edtStoreAddress)) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), binding.merchantStoreParent, getString(R.string.enter_store_address));
            return false;
        } else if (validHelper.isTextFieldEmpty(binding.edtStoreCity)) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), binding.merchantStoreParent, getString(R.string.enter_store_city));
            return false;
        } else if (validHelper.isTextFieldEmpty(binding.payServiceDesc)) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), binding.merchantStoreParent, getString(R.string.enter_store_descp));
            return false;
        } else {
            return true;
        }
    }


}
