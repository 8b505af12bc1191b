/*
 * Runs an international mobile recharge screen: it loads payment channels and the country ISD
 * list, looks up the operator and voucher products for a chosen country and number, fetches the
 * fee for the chosen product, and submits a combined add-money and pay-service request. Control
 * moves from onCreateView through country selection (isdCallInterface), Get Product (voucher list)
 * and product selection (fee lookup) to Pay (confirm dialog, then callPayMoneyApi).
 * paymentModeCode is the shared switch. It starts as RRP and is changed by moMORadioBTnInterface.
 * It decides how channel responses are applied, which codes the fee call sends, how the request
 * bodies are built and where a successful payment leads. checkMode sends a picked contact either
 * to the mobile-money dialog or to the main number field.
 */
package com.app.ezeepayglobal.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.activities.WebLoaderCreditDebitOptionActivity;
import com.app.ezeepayglobal.adapters.AddMobileMoneyRadioBtnAdapter;
import com.app.ezeepayglobal.adapters.DTHSelectProductAdapter;
import com.app.ezeepayglobal.adapters.IsdAdapter;
import com.app.ezeepayglobal.adapters.SelectChannelMoMoAdapter;
import com.app.ezeepayglobal.databinding.FragmentInternationalMobileRechBinding;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.interfaces.PayConfirmInterface;
import com.app.ezeepayglobal.interfaces.RadioBtnInterface;
import com.app.ezeepayglobal.models.CountryCode;
import com.app.ezeepayglobal.models.CountryCodeModel;
import com.app.ezeepayglobal.models.GetCommisionModel;
import com.app.ezeepayglobal.models.GetMobileVoucherModel;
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
 * Acts as its own click listener, as the RadioBtnInterface callback of the payment-mode list
 * adapter and as the IsdCallInterface callback of the country list adapter, so taps from both
 * adapters come back into this one instance.
 */
public class MobileRechFragment extends Fragment implements View.OnClickListener, RadioBtnInterface, IsdCallInterface {
    FragmentInternationalMobileRechBinding binding;
    /**
     * accountCode comes from the "accountcode" argument and is sent as the service code in the
     * channel, fee and payment calls; paymentModeCode holds RRP, CDC or ZMA and is read by the
     * channel response, product selection, request building and the confirm dialog.
     */
    String accountCode, paymentModeCode;
    private SelectChannelMoMoAdapter selectChannelMoMoAdapter;
    private ArrayList<SelectChannelMoMoModel.ApiData.PayServices> payServicesArrayList;
    private AddMobileMoneyRadioBtnAdapter addMobileMoneyAdapter;
    private ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    ProgressDialog progressdialog;
    private ArrayList<CountryCodeModel> countryCodeModels;
    /**
     * Stays null until the first country response builds it, and showCountryCodeList uses that to
     * keep the picker closed until data exists.
     */
    private ArrayList<CountryCode> mCountryCodes;
    private AlertDialog mAlert;
    /**
     * 1 sends the next picked contact to the mobile-money dialog's number field; 2, or the
     * starting value 0, sends it to the main mobile number field.
     */
    private int checkMode;
    /**
     * onActivityResult matches this request code to recognise the contact-picker result.
     */
    private static final int REQUEST_PICK_CONTACT = 110;
    /**
     * Set only by isdCallInterface; the code is sent as the ISD for the voucher lookup and the pay
     * request, and the name is shown in the confirm dialog.
     */
    private String selectedCountryCode, selectedCountryName;
    private EditText edt;
    private IsdAdapter isdAdapter;
    Context mContext;
    private ArrayList<GetMobileVoucherModel.ApiData.ProductVoucherListAmounts> productVoucherListAmountsArrayList;
    private DTHSelectProductAdapter dthSelectProductAdapter;
    private String opreatorName;
    private double showCurrentBalance;
    /**
     * Views of the mobile-money dialog, rebound each time DailogMobileMoneyPay builds a new
     * dialog; they stay null until ZMA is first chosen, which setChannelDataAddServiceSpinner
     * checks before attaching its adapter.
     */
    Dialog dialog;
    Window window;
    RelativeLayout dailogMobileMoney, relCloseImage;
    EditText dailogEdtMobileMoneyNumber;
    Spinner dailogChannelAddMoneySpinner;
    Button dthDialogSendMoney;
    TextView dailogIsdCodeName, dailogCountryCode, dailogPayServicesPhonePick;
    /**
     * payoutCurrency is filled by the fee response and appended to the amounts in the RRP and CDC
     * confirm dialog.
     */
    String dailogMobileMoneySource, payoutCurrency;
    /**
     * These request objects are fields. The add-money object is renewed for each payment attempt,
     * while the service object keeps its keys for the next attempt on this fragment instance.
     */
    private JSONObject jsonDthRequestAddMoney = new JSONObject();
    private JSONObject jsonDthRequestService = new JSONObject();
    /**
     * dthSelectProductValue comes from the selected product, and totalAmount and totalCommission
     * come from the fee response; the pay request and confirm dialog read whatever the last
     * selection and fee response left here.
     */
    private double dthSelectProductValue, totalAmount, totalCommission;
    /**
     * addServiceAccountCode starts empty and is filled by the dialog's channel spinner; in ZMA
     * mode it is sent as the payment mode of the fee call and as the AccountCode of the add-money
     * request.
     */
    private String reqDthAddMoney, reqDthPayService, addServiceAccountCode = "", addServiceChannelName;
    /**
     * Filled on every product selection; dthAmountInLocalCountry goes into the pay request as
     * AmountInLocalCountry.
     */
    private String dthSelctProductName = "", dthAmountInLocalCountry = "";

    public MobileRechFragment() {
    }

    /**
     * Callers pass the service code under the "accountcode" key, which onCreateView reads.
     */
    public static Fragment newInstance(Bundle args) {
        MobileRechFragment fragment = new MobileRechFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be HomeActivity: it is cast to set the toolbar here and, later, to replace
        // this fragment after a payment or when there is no connection.
        binding = FragmentInternationalMobileRechBinding.inflate(inflater, container, false);

        ((HomeActivity) getActivity()).homeToolbar("International Recharge", 0);
        // One non-cancelable progress dialog serves every call that shows progress, and each
        // response dismisses it; with the two calls started below, whichever response arrives
        // first hides it.
        progressdialog = new ProgressDialog(getContext(),R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        if (getArguments() != null) {
            accountCode = getArguments().getString("accountcode");
        }
        // The mode must be set before the channel call below, because that response is applied by
        // mode and RRP is the branch that fills the payment-mode radio list.
        paymentModeCode = "RRP";
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);

        // Loads the payment-mode list and the pay-service list for accountCode; the country list
        // request is queued right after, so both are in flight together.
        callChannelDTHPayServiceApi(accountCode);
        setUpOnClickListener();
        callCountryCodeApi();
        return binding.getRoot();
    }

    private void setUpOnClickListener() {
        binding.btnGetProduct.setOnClickListener(this);
        binding.btnPayMoney.setOnClickListener(this);
        binding.payServicesPhonePick.setOnClickListener(this);
        binding.dthCountryCodeLayout.setOnClickListener(this);

        // Product selection, not a button, triggers the fee lookup; this listener stays attached
        // while setSelectProductSpinner swaps in new adapters later.
        binding.dthSpinnerSelectProduct.setOnItemSelectedListener(getSelectedProductItem());
    }

    /**
     * Called by the radio adapter with the tapped row. Under service id 4 it maps row 0 to ZMA, 1
     * to CDC and 2 to RRP. Under service id 3 any row gives RRP, and under other ids the mode is
     * left unchanged.
     */
    @Override
    public void moMORadioBTnInterface(int position) {
        // Clearing every flag first keeps a single row selected before the whole list is redrawn.
        for (int i = 0; i < addMoneyServiceArrayList.size(); i++) {
            addMoneyServiceArrayList.get(i).setSelected(false);
        }
        addMoneyServiceArrayList.get(position).setSelected(true);
        addMobileMoneyAdapter.notifyDataSetChanged();

        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 4) {
            if (position == 0) {
                paymentModeCode = "ZMA";
                // The mode is set before the dialog opens because the dialog fetches channels at
                // once and that response is applied by paymentModeCode.
                DailogMobileMoneyPay(1);
                // Each mode switch clears the number, operator, comment, beneficiary and country
                // name and shows Get Product again; because dthIsdName is cleared,
                // isValidationForGetProductBtn blocks Get Product until a country is picked again.
                binding.dthMobileNumber.getText().clear();
                binding.dthTvOperatorName.setText("");
                binding.dthPayServiceDesc.getText().clear();
                binding.dthPayBeneficiaryName.getText().clear();
                binding.dthIsdName.setText("");
                dthSelctProductName.equals("");

                binding.dthRelativeLayoutProduct.setVisibility(View.GONE);
                binding.dthTvOperatorName.setVisibility(View.GONE);
                binding.layoutComission.setVisibility(View.GONE);
                binding.dthPayBeneficiaryName.setVisibility(View.GONE);
                binding.dthPayServiceDesc.setVisibility(View.GONE);
                binding.btnPayMoney.setVisibility(View.GONE);
                binding.btnGetProduct.setVisibility(View.VISIBLE);

            } else if (position == 1) {
                // Same reset as ZMA but without the dialog; under service id 4 a CDC payment later
                // opens a web page with a URL taken from the pay response.
                paymentModeCode = "CDC";
                binding.dthMobileNumber.getText().clear();
                binding.dthTvOperatorName.setText("");
                binding.dthPayServiceDesc.getText().clear();
                binding.dthPayBeneficiaryName.getText().clear();
                binding.dthIsdName.setText("");
                dthSelctProductName.equals("");

                binding.dthRelativeLayoutProduct.setVisibility(View.GONE);
                binding.dthTvOperatorName.setVisibility(View.GONE);
                binding.dthPayBeneficiaryName.setVisibility(View.GONE);
                binding.dthPayServiceDesc.setVisibility(View.GONE);
                binding.btnPayMoney.setVisibility(View.GONE);
                binding.layoutComission.setVisibility(View.GONE);
                binding.btnGetProduct.setVisibility(View.VISIBLE);

            } else if (position == 2) {
                paymentModeCode = "RRP";
                binding.dthMobileNumber.getText().clear();
                binding.dthTvOperatorName.setText("");
                binding.dthPayServiceDesc.getText().clear();
                binding.dthPayBeneficiaryName.getText().clear();
                binding.dthIsdName.setText("");
                dthSelctProductName.equals("");

                binding.dthRelativeLayoutProduct.setVisibility(View.GONE);
                binding.dthTvOperatorName.setVisibility(View.GONE);
                binding.dthPayBeneficiaryName.setVisibility(View.GONE);
                binding.dthPayServiceDesc.setVisibility(View.GONE);
                binding.btnPayMoney.setVisibility(View.GONE);
                binding.btnGetProduct.setVisibility(View.VISIBLE);
                binding.layoutComission.setVisibility(View.GONE);

            }
        } else if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 3) {
            // Under service id 3 the form is not reset when a row is tapped.
            paymentModeCode = "RRP";
        }
    }

    /**
     * Loads the country list for the ISD picker, with the same connection check, progress dialog
     * and offline fallback to HomeFragment as the other calls.
     */
    private void callCountryCodeApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            ApiInterface apiInterface = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<ArrayList<CountryCodeModel>> call = apiInterface.countryCodeApi();
            call.enqueue(new Callback<ArrayList<CountryCodeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<CountryCodeModel>> call, Response<ArrayList<CountryCodeModel>> response) {
                    // Any exception while storing or copying the list is swallowed without a
                    // message.
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                countryCodeModels = response.body();
                                // Only the first successful response builds the list, so calling
                                // this again from a later onCreateView on the same instance does
                                // not append duplicates.
                                if (mCountryCodes == null) {
                                    mCountryCodes = new ArrayList<>();
                                    saveCountryDetailsInModel(countryCodeModels);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<CountryCodeModel>> call, Throwable t) {
                    // After a network failure mCountryCodes stays null, so the picker stays closed
                    // until the next onCreateView retries the call.
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.dthParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });

        } else {
            // Without a connection the user is told so and, on OK, sent back to HomeFragment.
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
     * Copies ISD code, id, name and flag data from each response model into the CountryCode list
     * that the picker adapter and filter read; an empty response adds nothing.
     */
    private void saveCountryDetailsInModel(ArrayList<CountryCodeModel> countryCodeModels) {
        CountryCode item;
        if (countryCodeModels.size() > 0) {
            for (int i = 0; i < countryCodeModels.size(); i++) {
                item = new CountryCode();
                item.setIsdCode(countryCodeModels.get(i).getIsdCode());
                item.setId(countryCodeModels.get(i).getId());
                item.setName(countryCodeModels.get(i).getName());
                item.setCountryFlag(countryCodeModels.get(i).getCountryFlag());
                item.setCountryFlagUrl(countryCodeModels.get(i).getCountryFlagUrl());
                mCountryCodes.add(item);
            }
        }
        Utility.hideKeyboard(mContext);
    }

    /**
     * Before the country list has loaded with at least one entry, tapping the country field does
     * nothing.
     */
    private void showCountryCodeList() {
        if (mCountryCodes != null && mCountryCodes.size() > 0) {
            showSearchDialog();
        }
    }

    /**
     * Builds a new dialog from the search_spinner layout on every call and keeps it in mAlert so
     * the close button and isdCallInterface can dismiss it.
     */
    public void showSearchDialog() {
        // Create custom dialog object
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppTheme);
        LayoutInflater factory = getActivity().getLayoutInflater();
        final View view = factory.inflate(R.layout.search_spinner, null);

        alertDialogBuilder.setView(view);

        ImageView searchIsd = view.findViewById(R.id.search_isd);
        edt = view.findViewById(R.id.search_search_isd_dialog_et);
        ImageView isdDialogCrossBtn = view.findViewById(R.id.search_isd_dialog_close);
        ListView searchList = view.findViewById(R.id.search_search_isd_lV);


        // The adapter is created over mCountryCodes with this fragment as its IsdCallInterface, so
        // a tapped row comes back through isdCallInterface.
        isdAdapter = new IsdAdapter(getActivity(), mCountryCodes, this);
        searchList.setAdapter(isdAdapter);

        // The search field becomes visible only after the search icon is tapped.
        searchIsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Filtering runs after every edit and always starts from the full mCountryCodes
                // list, so deleting characters widens the results again.
                filter(s.toString());
            }
        });

        isdDialogCrossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlert.dismiss();
                Utility.hideKeyboard(mContext);
            }
        });

        mAlert = alertDialogBuilder.create();
        mAlert.show();
    }

    /**
     * Keeps entries whose name or ISD code starts with the typed text, ignoring case, and passes
     * the new list to the adapter without changing mCountryCodes.
     */
    private void filter(String text) {
        ArrayList<CountryCode> filteredList = new ArrayList<>();
        for (CountryCode item : mCountryCodes) {
            // For text "ab", an entry named "Abc" is kept, as is one whose ISD code starts with
            // "ab"; an empty string matches every entry because startsWith("") is true, which
            // restores the full list.
            if (item.getName().toLowerCase().startsWith(text.toLowerCase()) || item.getIsdCode().toLowerCase().startsWith(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        isdAdapter.filterList(filteredList);
    }

    private void openSearchBar() {
        edt.setVisibility(View.VISIBLE);
        // SHOW_FORCED toggles the soft keyboard open so typing can start as soon as the field
        // appears and takes focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        edt.requestFocus();
    }

    /**
     * Receives the tapped row's ISD code and looks it up by code in the full mCountryCodes list;
     * the position argument is not read.
     */
    @Override
    public void isdCallInterface(String countryIsdCode, int position) {
        for (int i = 0; i < mCountryCodes.size(); i++) {
            // The first entry with an equal code wins, so when two countries share an ISD code the
            // earlier one's name is shown and sent.
            if (mCountryCodes.get(i).getIsdCode().equals(countryIsdCode)) {
                binding.dthIsdName.setText(mCountryCodes.get(i).getName());
                selectedCountryCode = mCountryCodes.get(i).getIsdCode();
                selectedCountryName = mCountryCodes.get(i).getName();

                // Changing the country hides the product, fee and pay controls and clears the
                // number, so the pay button only reappears after Get Product runs for the new
                // country.
                binding.dthRelativeLayoutProduct.setVisibility(View.GONE);
                binding.dthTvOperatorName.setVisibility(View.GONE);
                binding.dthPayBeneficiaryName.setVisibility(View.GONE);
                binding.dthPayServiceDesc.setVisibility(View.GONE);
                binding.btnPayMoney.setVisibility(View.GONE);
                binding.btnGetProduct.setVisibility(View.VISIBLE);
                binding.layoutComission.setVisibility(View.GONE);

                binding.dthPayBeneficiaryName.getText().clear();
                binding.dthPayServiceDesc.getText().clear();
                binding.dthMobileNumber.getText().clear();
                break;
            }
        }
        // The picker is dismissed even when no entry matched the code.
        mAlert.dismiss();
    }

    /**
     * Opens the ZMA mobile-money dialog: it loads the ZMA channel list into the dialog spinner and
     * takes a source number typed or picked from contacts. On Send, after validation, it reloads
     * channels for accountCode.
     */
    private void DailogMobileMoneyPay(int i) {
        // Marks contact picks as belonging to this dialog until the main screen's pick button sets
        // 2.
        checkMode = 1;
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_for_mobile_money_send);
        window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so the dialog closes only through Send after validation or through the
        // close image.
        dialog.setCancelable(false);

        dailogChannelAddMoneySpinner = dialog.findViewById(R.id.spinner_select_channel_add_money);
        dailogEdtMobileMoneyNumber = dialog.findViewById(R.id.dailog_tv_pay_service_mobile);
        dthDialogSendMoney = dialog.findViewById(R.id.dialog_send_money);
        dailogMobileMoney = dialog.findViewById(R.id.dialog_mobile_money);
        relCloseImage = dialog.findViewById(R.id.rel_close_image);
        dailogIsdCodeName = dialog.findViewById(R.id.pay_service_isd_name);
        dailogPayServicesPhonePick = dialog.findViewById(R.id.pay_services_phone_pick);


        // Shows the ISD code stored in preferences for the user's own country.
        dailogIsdCodeName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());

        // Called while paymentModeCode is already ZMA, so the response clears the main number and
        // fills this dialog's spinner, which exists by now.
        callChannelDTHPayServiceApi("ZMA");
        dailogChannelAddMoneySpinner.setOnItemSelectedListener(getSelectedChannelPayServiceItem());

        // Send needs a channel other than spinner row 0 and a number of at least 8 characters;
        // only then is the dialog closed.
        dthDialogSendMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidationAddService()) {
                    dialog.dismiss();
                    // This reload also runs in ZMA mode, so it clears the main mobile number again
                    // and replaces payServicesArrayList; the chosen channel's name and code were
                    // already captured by the spinner listener.
                    callChannelDTHPayServiceApi(accountCode);
                }
            }
        });
        // Closing clears the main mobile number and leaves paymentModeCode as ZMA.
        relCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                binding.dthMobileNumber.getText().clear();
            }
        });

        dailogPayServicesPhonePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkMode = 1;
                phoneCallPermission();
            }
        });

        dialog.show();
    }

    /**
     * Applies the response by paymentModeCode as it is when the response arrives, not when the
     * call was made; the pay-service list always goes to setChannelDataAddServiceSpinner, while
     * only RRP rebuilds the radio list.
     */
    private void callChannelDTHPayServiceApi(String mCountryId) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            HomeApiInterface homeApiInterface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<SelectChannelMoMoModel> call = homeApiInterface.getChannestListApi(mCountryId);
            call.enqueue(new Callback<SelectChannelMoMoModel>() {
                @Override
                public void onResponse(Call<SelectChannelMoMoModel> call, Response<SelectChannelMoMoModel> response) {
                    try {
                        progressdialog.dismiss();
                        // A null body throws here and lands in the catch, which shows the generic
                        // snackbar.
                        if (response.body().getApiStatus()) {

                            // ZMA clears the main number, RRP rebuilds the radio list, and CDC
                            // changes nothing before the spinner data is set.
                            if (paymentModeCode.equals("ZMA")) {
                                binding.dthMobileNumber.getText().clear();
                            } else if (paymentModeCode.equals("RRP")) {
                                setRadioButtonAdapterData(response.body());
                            } else if (paymentModeCode.equals("CDC")) {

                            }
                            setChannelDataAddServiceSpinner(response.body());
                        } else {
                            // A false apiStatus wipes all stored preferences and starts
                            // LoginSignUpActivity; the current activity is not finished here.
                            if (!response.body().getApiStatus()) {
                                PreferenceUtil.instanceOf(getContext()).clearAllPref();
                                Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.dthParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.dthParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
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
     * Replaces the pay-service list and builds a new adapter, attached only when the dialog
     * spinner exists; on the first load from onCreateView the list is stored but not shown.
     */
    private void setChannelDataAddServiceSpinner(SelectChannelMoMoModel body) {
        payServicesArrayList = new ArrayList<>();
        payServicesArrayList.addAll(body.getApiData().getPayservices());
        selectChannelMoMoAdapter = new SelectChannelMoMoAdapter(getContext(), payServicesArrayList);
        if (dailogChannelAddMoneySpinner != null) {
            dailogChannelAddMoneySpinner.setAdapter(selectChannelMoMoAdapter);
        }
        selectChannelMoMoAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the payment-mode radio list from the add-money services and preselects the last
     * entry before attaching the adapter.
     */
    private void setRadioButtonAdapterData(SelectChannelMoMoModel body) {
        addMoneyServiceArrayList = new ArrayList<>();
        addMoneyServiceArrayList.addAll(body.getApiData().getAddmoneyservice());
        addMobileMoneyAdapter = new AddMobileMoneyRadioBtnAdapter(getContext(), addMoneyServiceArrayList, this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With three entries the preselected row is position 2, which moMORadioBTnInterface maps
        // to RRP, the same as the starting mode.
        if (!addMoneyServiceArrayList.isEmpty()) {
            addMoneyServiceArrayList.get(addMoneyServiceArrayList.size() - 1).setSelected(true);
        }
        binding.recyclerView.setAdapter(addMobileMoneyAdapter);
        addMobileMoneyAdapter.notifyDataSetChanged();
    }

    /**
     * Captures the channel's name and code on every selection, including row 0 when an adapter is
     * first set; isValidationAddService later rejects row 0.
     */
    private AdapterView.OnItemSelectedListener getSelectedChannelPayServiceItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                addServiceChannelName = payServicesArrayList.get(i).getName();
                addServiceAccountCode = payServicesArrayList.get(i).getCode();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }

    /**
     * Fetches the operator name and product list for an ISD code and number, together with the
     * code passed in by onClick; unlike the channel call it does not hide the keyboard.
     */
    private void callGetMobileVoucherListApi(String isdCode, String mobileNo, String mobileVoucherCode) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();


            HomeApiInterface homeApiInterface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<GetMobileVoucherModel> call = homeApiInterface.mobileVoucherListApi(isdCode, mobileNo, mobileVoucherCode);
            call.enqueue(new Callback<GetMobileVoucherModel>() {
                @Override
                public void onResponse(Call<GetMobileVoucherModel> call, Response<GetMobileVoucherModel> response) {
                    try {
                        progressdialog.dismiss();
                        GetMobileVoucherModel bannerModel = response.body();
                        // Only an HTTP 200 with a body updates the operator and products; any
                        // other response just dismisses progress, leaving the already shown
                        // product area empty.
                        if (response.body() != null && response.code() == 200) {
                            opreatorName = bannerModel.getApiData().getOperttor();
                            binding.dthTvOperatorName.setText(opreatorName);
                            setSelectProductSpinner(response.body());
                        }
                    } catch (Exception e) {
                        // A body without apiData throws here and shows the generic snackbar.
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.dthParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<GetMobileVoucherModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.dthParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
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
     * Replaces the product list and adapter; the selection falls back to row 0, which never starts
     * a fee call, so the fee waits until the user picks another row.
     */
    private void setSelectProductSpinner(GetMobileVoucherModel body) {
        productVoucherListAmountsArrayList = new ArrayList<>();
        productVoucherListAmountsArrayList.addAll(body.getApiData().getProductVoucherListAmountsArrayList());
        dthSelectProductAdapter = new DTHSelectProductAdapter(getContext(), productVoucherListAmountsArrayList);
        binding.dthSpinnerSelectProduct.setAdapter(dthSelectProductAdapter);
        dthSelectProductAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the selected product and relabels the fee rows with the stored currency name; for any
     * row but the first it requests the fee with arguments chosen by paymentModeCode.
     */
    private AdapterView.OnItemSelectedListener getSelectedProductItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // Reads the item from the spinner itself, and row 0 is read too, so its text and
                // value overwrite the product fields even though no fee is fetched.
                GetMobileVoucherModel.ApiData.ProductVoucherListAmounts s = (GetMobileVoucherModel.ApiData.ProductVoucherListAmounts) binding.dthSpinnerSelectProduct.getSelectedItem();
                dthSelctProductName = s.getText();
                dthSelectProductValue = s.getValue();
                dthAmountInLocalCountry = s.getAmountInLocalCountry();

                binding.tvCommissionFee.setText("Fee(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                binding.tvNetPayable.setText("Net Payable(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");

                // Row 0 never triggers a fee call, and isValidationForPayMoneyBtn also rejects it.
                if (i != 0) {
                    // CDC and RRP send paymentModeCode itself as the payment mode; CDC then
                    // replaces the labels set above with a dollar label before the fee response
                    // arrives.
                    if (paymentModeCode.equals("CDC")) {
                        callGetCommisionApi(dthSelectProductValue, paymentModeCode, accountCode);
                        binding.tvCommissionFee.setText("Fee(dollar)");
                        binding.tvNetPayable.setText("Net Payable(dollar)");
                    } else if (paymentModeCode.equals("RRP")) {
                        callGetCommisionApi(dthSelectProductValue, paymentModeCode, accountCode);
                    } else if (paymentModeCode.equals("ZMA")) {
                        // In ZMA mode the channel code chosen in the dialog goes in the paymentMode
                        // slot, and accountCode goes in the destination slot.
                        callGetCommisionApi(dthSelectProductValue, addServiceAccountCode, accountCode);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }

    /**
     * Fetches the fee and the total for a product. No progress dialog is shown, and a failure
     * hides the fee and resets the product choice.
     */
    private void callGetCommisionApi(double amount, String paymentMode, String destinationCode) {
        if (Utility.isInternetConnection(getContext())) {

            HomeApiInterface homeApiInterface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<GetCommisionModel> call = homeApiInterface.getComissionApi(amount, paymentMode, destinationCode);
            call.enqueue(new Callback<GetCommisionModel>() {
                @Override
                public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
                    try {
                        GetCommisionModel commisionModel = response.body();
                        if (response.body() != null) {
                            // Any non-null body reveals the fee layout; a body without apiData
                            // throws into the catch, leaving the layout visible with its old
                            // amounts.
                            binding.layoutComission.setVisibility(View.VISIBLE);
                            totalAmount = commisionModel.getApiData().getTotalAmount();
                            totalCommission = commisionModel.getApiData().getTotalCommission();
                            payoutCurrency = commisionModel.getApiData().getPayoutCurrency();

                            // Amounts show three decimals, e.g. a commission of 1.5 becomes
                            // "1.500"; String.format uses the device locale, so the decimal
                            // separator can vary. Only RRP also relabels net payable with the
                            // payout currency.
                            if (paymentModeCode.equals("RRP")) {
                                binding.tvNetPayable.setText("Net Payable(" + payoutCurrency + ")");
                                binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                                binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));
                            } else {
                                binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                                binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));
                            }
                        }
                    } catch (Exception e) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.dthParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<GetCommisionModel> call, Throwable t) {
                    // On a network failure the fee is hidden and the product reset to row 0; row 0
                    // starts no fee call, so the user must pick the product again to retry.
                    binding.layoutComission.setVisibility(View.GONE);
                    binding.dthSpinnerSelectProduct.setSelection(0);
                    if (getActivity() != null) {
                        Utility.showSnackbarMessage(getActivity(), binding.dthParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }
            });

        } else {
            // Without a connection this call shows an alert but stays on this screen instead of
            // returning to HomeFragment.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));

        }
    }

    /**
     * Builds the add-money part as a JSON string in reqDthAddMoney: CDC and RRP send the product
     * value with the mode as AccountCode, and ZMA also sends the dialog's channel name, source
     * number and channel code.
     */
    private void addServiceRequested() {
        // A fresh object drops keys left by an attempt in another mode, e.g. ZMA's Channel key
        // after a switch to RRP.
        jsonDthRequestAddMoney = new JSONObject();
        if (paymentModeCode.equals("CDC")) {
            try {
                jsonDthRequestAddMoney.put("Amount", dthSelectProductValue);
                jsonDthRequestAddMoney.put("AccountCode", "CDC");

                reqDthAddMoney = jsonDthRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (paymentModeCode.equals("RRP")) {
            try {
                // For an RRP product worth 5.5 this yields {"Amount":5.5,"AccountCode":"RRP"}.
                jsonDthRequestAddMoney.put("Amount", dthSelectProductValue);
                jsonDthRequestAddMoney.put("AccountCode", "RRP");

                reqDthAddMoney = jsonDthRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (paymentModeCode.equals("ZMA")) {
            try {
                jsonDthRequestAddMoney.put("Channel", addServiceChannelName);
                jsonDthRequestAddMoney.put("Amount", dthSelectProductValue);
                // The dialog field exists here because ZMA is only ever set by row 0 of the radio
                // list, which opens the dialog straight after.
                jsonDthRequestAddMoney.put("MobileMoneySource", dailogEdtMobileMoneyNumber.getText().toString());
                jsonDthRequestAddMoney.put("AccountCode", addServiceAccountCode);
                // CountryIsdCode is this fixed literal in every ZMA request.
                jsonDthRequestAddMoney.put("CountryIsdCode", "+260");
                reqDthAddMoney = jsonDthRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the pay-service part from the selected country code, the main number, the product
     * value and local amount, accountCode, and the beneficiary and comment fields, then stores its
     * string in reqDthPayService.
     */
    private void payServiceRequested() {
        try {
            jsonDthRequestService.put("ISD", selectedCountryCode);
            jsonDthRequestService.put("mobileNo", binding.dthMobileNumber.getText().toString());
            jsonDthRequestService.put("AmountinUsd", dthSelectProductValue);
            jsonDthRequestService.put("AmountInLocalCountry", dthAmountInLocalCountry);
            jsonDthRequestService.put("AccountCode", accountCode);
            jsonDthRequestService.put("BeneficiaryName", binding.dthPayBeneficiaryName.getText().toString());
            jsonDthRequestService.put("Comment", binding.dthPayServiceDesc.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reqDthPayService = jsonDthRequestService.toString();
    }

    /**
     * Sends one payment request whose body nests both parts as JSON strings, not objects, e.g.
     * {"PayServicsReq":"{\"ISD\":...}","AddServicsReq":"{\"Amount\":...}",...}, beside the service
     * code, mode and device type; the confirm dialog is passed in so the response decides when to
     * close it.
     */
    private void callPayMoneyApi(final AlertDialog alertDialog) {
        if (Utility.isInternetConnection(getContext())) {
            // Both parts are rebuilt from the current fields on each confirm tap; each call writes
            // its own field, so their order does not matter.
            addServiceRequested();
            payServiceRequested();

            JSONObject json = new JSONObject();
            try {
                json = new JSONObject();
                json.put("PayServicsReq", reqDthPayService);
                json.put("AddServicsReq", reqDthAddMoney);
                json.put("ServiceCode", accountCode);
                json.put("PaymentModeCode", paymentModeCode);
                json.put("DeviceType", "Android");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            HomeApiInterface homeApiInterface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<PayMoneyModel> call = homeApiInterface.dthPayMoneyApi(json.toString());
            call.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    try {
                        progressdialog.dismiss();
                        // An HTTP 500, any other unsuccessful code and a null body show a generic
                        // message, and the confirm dialog stays open.
                        if (response.code() == 500 || !response.isSuccessful() || response.body() == null) {
                            Utility.showSnackbarMessage(getActivity(), binding.dthParent, "Something went wrong");
                        } else if (response.isSuccessful()) {
                            PayMoneyModel dthCommissionModel = response.body();
                            if (response.body() != null) {
                                // A non-null apiStatusCode takes precedence over apiStatus: the
                                // confirm dialog closes and Utility.showDialogFor30Sec is shown,
                                // with no navigation.
                                if (response.body().getApiStatusCode() != null) {
                                    alertDialog.dismiss();
                                    Utility.showDialogFor30Sec(getActivity());
                                } else {
                                    if (response.body().getApiStatus()) {

                                        // Under service id 4, CDC opens
                                        // WebLoaderCreditDebitOptionActivity with the
                                        // getUbaresponse value under "keyWebUrl"; every other
                                        // successful case replaces this screen with
                                        // SuccessFragment.
                                        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 4) {
                                            if (paymentModeCode.equals("CDC")) {

                                                Intent intent = new Intent(getContext(), WebLoaderCreditDebitOptionActivity.class);
                                                intent.putExtra("keyWebUrl", response.body().getApiData().getUbaresponse());
                                                startActivity(intent);
                                                alertDialog.dismiss();
                                            } else {
                                                // SuccessFragment gets six strings from the
                                                // response: reference id, total amount as text,
                                                // remark, transaction status, entry date and
                                                // beneficiary number.
                                                Bundle args = new Bundle();
                                                args.putString("eziPayReferenceId", dthCommissionModel.getApiData().getEziPayReferenceId());
                                                args.putString("totalAmount", String.valueOf(dthCommissionModel.getApiData().getTotalAmount()));
                                                args.putString("remark", dthCommissionModel.getApiData().getRemark());
                                                args.putString("transactionStatus", dthCommissionModel.getApiData().getTransactionStatus());
                                                args.putString("entryDate", dthCommissionModel.getApiData().getEntryDate());
                                                args.putString("benificaryNumber", dthCommissionModel.getApiData().getBeneficiarynumber());
                                                ((HomeActivity) getActivity()).replaceFragment(SuccessFragment.newInstance(args), true);
                                                alertDialog.dismiss();
                                            }
                                        } else {
                                            Bundle args = new Bundle();
                                            args.putString("eziPayReferenceId", dthCommissionModel.getApiData().getEziPayReferenceId());
                                            args.putString("totalAmount", String.valueOf(dthCommissionModel.getApiData().getTotalAmount()));
                                            args.putString("remark", dthCommissionModel.getApiData().getRemark());
                                            args.putString("transactionStatus", dthCommissionModel.getApiData().getTransactionStatus());
                                            args.putString("entryDate", dthCommissionModel.getApiData().getEntryDate());
                                            args.putString("benificaryNumber", dthCommissionModel.getApiData().getBeneficiarynumber());
                                            ((HomeActivity) getActivity()).replaceFragment(SuccessFragment.newInstance(args), true);
                                            alertDialog.dismiss();
                                        }
                                    } else {
                                        // A false apiStatus closes the confirm dialog and shows
                                        // the server's apiMessage; the HTTP failures above leave
                                        // the dialog open.
                                        alertDialog.dismiss();
                                        Utility.showSnackbarMessage(getActivity(), binding.dthParent, dthCommissionModel.getApiMessage());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A success body without apiData throws into this catch, leaving the
                        // confirm dialog open.
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.dthParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.dthParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    @Override
    public void onClick(View view) {
        // Routes the four views registered in setUpOnClickListener: Get Product, Pay, the country
        // field and the main contact-pick button.
        switch (view.getId()) {
            case R.id.btn_get_product:

                // Validation needs a country name and a number of at least 8 characters; the
                // product section is then shown at once, before the voucher response arrives.
                if (isValidationForGetProductBtn()) {
                    callGetMobileVoucherListApi(selectedCountryCode, binding.dthMobileNumber.getText().toString(),"IMR");
                    // Get Product is hidden until a country or payment-mode change shows it again,
                    // so a number is looked up once per reset.
                    binding.dthRelativeLayoutProduct.setVisibility(View.VISIBLE);
                    binding.dthTvOperatorName.setVisibility(View.VISIBLE);
                    binding.dthPayBeneficiaryName.setVisibility(View.VISIBLE);
                    binding.dthPayServiceDesc.setVisibility(View.VISIBLE);
                    binding.btnPayMoney.setVisibility(View.VISIBLE);
                    binding.btnGetProduct.setVisibility(View.GONE);
                }
                break;

            case R.id.btn_pay_money:
                if (isValidationForPayMoneyBtn()) {
                    // Opens the confirm dialog from Utility, whose callback hands over the
                    // dialog's views to be filled from this fragment's state; only the confirm
                    // button reaches callPayMoneyApi.
                    Utility.showPayConfirmDialog(getActivity(), new PayConfirmInterface() {
                        @Override
                        public void payConfirmInterfaceee(TextView paymentMode, TextView country, TextView operator, TextView commissionFeeshow, TextView amountPayble, TextView feeCommission, TextView netPayable, TextView label, Button confirmBtn, final AlertDialog alert) {
                            paymentMode.setText(selectedCountryName);
                            country.setText(opreatorName);
                            operator.setText(R.string.int_mob_rech);
                            commissionFeeshow.setText(binding.dthMobileNumber.getText().toString());
                            amountPayble.setText("" + dthSelectProductValue);

                            // For CDC and RRP the amounts carry the payout currency and the label
                            // reads Fee; ZMA shows the bare numbers.
                            if (paymentModeCode.equals("CDC") || paymentModeCode.equals("RRP")) {
                                feeCommission.setText(totalAmount + " " + payoutCurrency);
                                netPayable.setText(totalCommission + " " + payoutCurrency);
                                label.setText("Fee");
                            } else {
                                feeCommission.setText("" + totalAmount);
                                netPayable.setText("" + totalCommission);
                            }

                            // Each confirm tap starts a new payment request with the current
                            // fields.
                            confirmBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    callPayMoneyApi(alert);
                                }
                            });

                        }

                    });
                }

                break;

            case R.id.dth_country_code_layout:
                showCountryCodeList();
                break;

            case R.id.pay_services_phone_pick:
                // 2 routes the picked contact to the main number field instead of the dialog's.
                checkMode = 2;
                phoneCallPermission();
                break;
        }
    }

    /**
     * Requests READ_CONTACTS through Dexter and opens the phone-number picker only when it is
     * granted; a denial does nothing, so the number must then be typed.
     */
    private void phoneCallPermission() {
        Dexter.withContext(getActivity()).withPermission(Manifest.permission.READ_CONTACTS).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(intent, REQUEST_PICK_CONTACT);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, final PermissionToken permissionToken) {
                // The request continues straight away without showing a rationale.
                permissionToken.continuePermissionRequest();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

            }
        }).check();
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Only a successful contact-picker result is handled; a cancelled pick leaves both number
        // fields unchanged.
        if (reqCode == REQUEST_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            if (checkMode == 1) {
                setSelectedContactNumber1(data);
            } else {
                setSelectedContactNumber2(data);
            }
        }
    }

    /**
     * Puts the picked number into the dialog field with the cursor at the end; any exception from
     * that field is swallowed.
     */
    private void setSelectedContactNumber1(Intent data) {
        checkMode = 1;
        String contact = Utility.contactPicked(getContext(), data);
        if (contact != null && !contact.isEmpty()) {
            // Trimming and removing spaces turns " 98 765 4321 " into "987654321"; other
            // characters such as dashes stay.
            String no = contact.trim().replace(" ", "");
            try {
                dailogEdtMobileMoneyNumber.setText(no);
                dailogEdtMobileMoneyNumber.setSelection(dailogEdtMobileMoneyNumber.getText().toString().trim().length());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same as setSelectedContactNumber1 but for the main number field, without catching
     * exceptions.
     */
    private void setSelectedContactNumber2(Intent data) {
        checkMode = 2;
        String contact = Utility.contactPicked(getContext(), data);
        if (contact != null && !contact.isEmpty()) {
            String no = contact.trim().replace(" ", "");
            binding.dthMobileNumber.setText(no);
            binding.dthMobileNumber.setSelection(binding.dthMobileNumber.getText().toString().trim().length());
        }
    }

    /**
     * Checks in order: channel row 0 is rejected, then an empty number, then a short one; the
     * first failure hides the keyboard, shows its message inside the dialog and returns false.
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
            // A 7-character number fails this check; 8 or more passes it.
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), dailogMobileMoney, "Maximum Length Mobile No. is 12 & Minimum Length Mobile No. is 8");

            return false;
        }
        return true;
    }

    /**
     * Rejects, in order, an empty country name field, an empty number and a number under 8
     * characters, showing a snackbar for the first failure.
     */
    private boolean isValidationForGetProductBtn() {
        ValidHelper validHelper = new ValidHelper(getContext());
        if (validHelper.isTextFieldEmpty(binding.dthIsdName)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.dthParent, getString(R.string.plz_select_country_name));
            return false;
        } else if (validHelper.isTextFieldEmpty(binding.dthMobileNumber)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.dthParent, getActivity().getResources().getString(R.string.error_mobile));
            return false;

        } else if (binding.dthMobileNumber.getText().length() < 8) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.dthParent, "Maximum Length Mobile No. is 12 & Minimum Length Mobile No. is 8");
            return false;
        }
        return true;
    }

    /**
     * Row 0 of the product spinner counts as no product, so Pay is refused until another row is
     * selected.
     */
    private boolean isValidationForPayMoneyBtn() {
        if (binding.dthSpinnerSelectProduct.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.dthParent, getString(R.string.plz_select_product_name));
            return false;
        }
        return true;
    }

}
