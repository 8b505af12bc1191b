/*
 * Collects a new beneficiary's details and submits them to the server as one JSON request. On
 * creation it reads the "accountcode" argument and starts four independent requests: the country
 * list, beneficiary types, relationships and KYC ID types. Picking a country from the searchable
 * dialog starts a further request that fills the channel spinner and, in the "RRP" payment mode,
 * the add-money radio list. Spinner listeners copy the selected codes into fields. Submit runs
 * isValidation, builds the body from those fields and the text inputs, and on success replaces
 * this screen with MobileMoneyFragment for the same account code.
 */
package com.app.ezeepayglobal.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.adapters.AddMobileMoneyRadioBtnAdapter;
import com.app.ezeepayglobal.adapters.BeneficaryKycTypeAdapter;
import com.app.ezeepayglobal.adapters.BeneficaryRelationshipAdapter;
import com.app.ezeepayglobal.adapters.BeneficaryTypeAdapter;
import com.app.ezeepayglobal.adapters.GlobalMobileMoneyAdapter;
import com.app.ezeepayglobal.adapters.OtherRemarkAdapter;
import com.app.ezeepayglobal.adapters.SelectChannelMoMoAdapter;
import com.app.ezeepayglobal.databinding.FragmentBenificaryBinding;
import com.app.ezeepayglobal.interfaces.CountryCodeInterface;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.interfaces.RadioBtnInterface;
import com.app.ezeepayglobal.models.BeneficiaryTypeModel;
import com.app.ezeepayglobal.models.GlobalMoMoCountryModel;
import com.app.ezeepayglobal.models.PayMoneyModel;
import com.app.ezeepayglobal.models.SelectChannelMoMoModel;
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

public class BenificaryFragment extends Fragment implements View.OnClickListener, CountryCodeInterface, RadioBtnInterface {
    /**
     * View binding inflated in onCreateView; every view access below goes through it, so it must
     * not be used before onCreateView runs.
     */
    FragmentBenificaryBinding binding;
    /**
     * Written by the type, relationship, other-remark and ID-type listeners alike, so it holds the
     * document name of whichever of those spinners fired last.
     */
    private String beneficaryTypeDocname;
    private String beneficaryTypeCode;
    /**
     * Replaced by a new list each time the type, relationship, other-remark or KYC data arrives;
     * each adapter keeps its own list, and this field points at the most recent one.
     */
    private ArrayList<BeneficiaryTypeModel> beneficiaryTypeModelArrayList;
    BeneficaryTypeAdapter beneficaryTypeAdapter;
    /**
     * Set from the channel response, not from the country pick, and put in front of the typed
     * phone number when the request body is built.
     */
    private String countryISDCode;
    private EditText edt;
    private String globalCountryName;
    GlobalMobileMoneyAdapter globalMobileMoneyAdapter;
    private AlertDialog mAlert;
    /**
     * Full country list from the country request; it stays null until that reply arrives, which is
     * why showCountryCodeList checks it before opening the dialog.
     */
    ArrayList<GlobalMoMoCountryModel.ApiData.PayServices> globalPayServicesArrayList;
    SelectChannelMoMoAdapter selectChannelMoMoAdapter;
    /**
     * Channel entries in the same order as the channel spinner, so the spinner position indexes
     * straight into this list.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.PayServices> payServicesArrayList;
    /**
     * Add-money services shown as radio buttons; the selected flag on each entry is the selection
     * state the adapter draws.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    AddMobileMoneyRadioBtnAdapter addMobileMoneyRadioBtnAdapter;
    private String beneficaryRelationshipCode;
    BeneficaryRelationshipAdapter beneficaryRelationshipAdapter;
    private String beneficaryOtherremarkCode;
    OtherRemarkAdapter otherRemarkAdapter;
    private String beneficaryKycTypeCode;
    BeneficaryKycTypeAdapter beneficaryKycTypeAdapter;
    ProgressDialog progressdialog;
    /**
     * Account code taken from the fragment arguments; it is sent to the country request, put in
     * the add request, and passed on to MobileMoneyFragment after a successful save.
     */
    private String accountCode;
    private String globalCountryCode;
    private String globalCountryISDCode;
    /**
     * Stays empty until the channel spinner reports a selection; the code is sent as channel_Code.
     */
    String payServiceChannelName = "";
    String payServiceAccountCode = "";
    /**
     * Sent as the "id" key of the update request body.
     */
    private String id;
    /**
     * Chooses how a channel response is applied: "RRP" also builds the radio list, while "ZMA" and
     * "CDC" fill only the spinner.
     */
    private String paymentModeCode;

    /**
     * The bundle is stored as the fragment arguments, and onCreateView reads its "accountcode"
     * string from it.
     */
    public static Fragment newInstance(Bundle bundle){
        BenificaryFragment fragment =new BenificaryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding=FragmentBenificaryBinding.inflate(inflater,container,false);
        ((HomeActivity)getActivity()).homeToolbar("Add Beneficiary Details",0);
        // One dialog is shared by every request in this screen. It is not cancelable, so the user
        // cannot dismiss it while a reply is pending.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        // Without arguments accountCode stays null, and that null is what the country request and
        // the add request receive.
        if (getArguments()!=null){
            accountCode=getArguments().getString("accountcode");
        }

        // The four requests are enqueued one after another and run in parallel, so their replies
        // can arrive in any order; each reply fills only its own list or spinner.
        callCountryApi(accountCode);
        callBeneficiaryTypeApi();
        callBeneficiaryRelationshipApi();
        callBeneficiaryKycTypeApi();
        /*showBalance*/
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);


        // Set before the view is returned, so it is in place before the user can pick a country
        // and trigger the channel request that reads it.
        paymentModeCode="RRP";

        // Listeners go on after the requests are enqueued. Replies come back on the main thread
        // later, so every spinner has its listener before its adapter is set.
        setUpClickListener();
        return binding.getRoot();
    }

    /**
     * When a spinner adapter is set, Android selects position 0 and calls onItemSelected for it,
     * so every listener here also runs for the first entry.
     */
    private void setUpClickListener() {
        binding.layoutBenificaryCountry.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this);
        binding.spinnerBenificaryType.setOnItemSelectedListener(getSelectedBeneficaryTypeItem());
        binding.spinnerBenificaryRelnspSender.setOnItemSelectedListener(getSelectedBeneficaryRelationshipItem());
        binding.spinnerBenificaryOtherRemark.setOnItemSelectedListener(getSelectedOtherRemarkItem());
        binding.spinnerBenificaryIdType.setOnItemSelectedListener(getSelectedBeneficaryKycTypeItem());
        binding.spinnerBenificaryChannel.setOnItemSelectedListener(getSelectedChannelPayServiceItem());
    }


    /*Get data from radiobtn*/
    @Override
    public void moMORadioBTnInterface(int position) {
        // Clears every entry and then marks the tapped one, so exactly one service is selected.
        // For example, with three services and position 1 the flags end as false, true, false.
        for (int j = 0; j < addMoneyServiceArrayList.size(); j++) {
            addMoneyServiceArrayList.get(j).setSelected(false);
        }
        addMoneyServiceArrayList.get(position).setSelected(true);
        // The flags live in the list, so the adapter must be told to redraw before the new radio
        // state shows.
        addMobileMoneyRadioBtnAdapter.notifyDataSetChanged();
    }

    /*GetBeneficaryType Api*/
    private void callBeneficiaryTypeApi() {
        // Without a connection no request is made; instead a dialog offers a way back to the home
        // screen.
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            Call<ArrayList<BeneficiaryTypeModel>> responseBeneficaryTypeCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getBeneficiaryTypeApi();
            responseBeneficaryTypeCall.enqueue(new Callback<ArrayList<BeneficiaryTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<BeneficiaryTypeModel>> call, Response<ArrayList<BeneficiaryTypeModel>> response) {
                    // If the body is null, addAll in setBeneficaryTypeData throws
                    // NullPointerException; the catch turns that into the generic error snackbar.
                    try {
                        // The dialog is dismissed before the result is checked, so it closes on
                        // both the success and the error paths.
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            setBeneficaryTypeData(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception e) {
                        Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }
                @Override
                public void onFailure(Call<ArrayList<BeneficiaryTypeModel>> call, Throwable t) {
                    // Network failures and parse errors both end here, and the dialog is dismissed
                    // just as in onResponse.
                    progressdialog.dismiss();
                    // The snackbar needs the activity for its resources, so it is skipped when the
                    // fragment has already detached.
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn),
                    new OkCallback() {
                        @Override
                        public void onOkClicked() {
                            // Pressing OK replaces this screen with a fresh HomeFragment built
                            // from an empty bundle.
                            Bundle bundle=new Bundle();
                            ((HomeActivity)getActivity()).replaceFragment(HomeFragment.newInstance(bundle),true);

                        }
                    });
        }
    }
    /**
     * Copies the reply into a new list and sets a new adapter. Setting it selects position 0,
     * which the type listener then records.
     */
    private void setBeneficaryTypeData(ArrayList<BeneficiaryTypeModel> body) {
        beneficiaryTypeModelArrayList = new ArrayList<>();
        beneficiaryTypeModelArrayList.addAll(body);
        beneficaryTypeAdapter = new BeneficaryTypeAdapter(getContext(),  beneficiaryTypeModelArrayList);
        binding.spinnerBenificaryType.setAdapter(beneficaryTypeAdapter);
        beneficaryTypeAdapter.notifyDataSetChanged();
    }
    private AdapterView.OnItemSelectedListener getSelectedBeneficaryTypeItem(){
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the spinner's selected item rather than indexing a list, so the adapter's
                // items must be BeneficiaryTypeModel for the cast to succeed.
                BeneficiaryTypeModel beneficiaryTypeModel = (BeneficiaryTypeModel) binding.spinnerBenificaryType.getSelectedItem();
                beneficaryTypeDocname = beneficiaryTypeModel.getDoc_Name();
                // Sent as beneficiary_type when the add request body is built.
                beneficaryTypeCode = beneficiaryTypeModel.getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /*Get country name*/
    private void callCountryApi(String accountCode) {
        // The account code from the arguments decides which countries the server returns.
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            Call<GlobalMoMoCountryModel> responseCountryCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getGlobalCountryApi(accountCode);            responseCountryCall.enqueue(new Callback<GlobalMoMoCountryModel>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(Call<GlobalMoMoCountryModel> call, Response<GlobalMoMoCountryModel> response) {
                    try {
                        progressdialog.dismiss();
                        // An unsuccessful or empty country response shows an error message.
                        // The country picker then stays closed because the list is null or empty.
                        if (response.isSuccessful() && response.body()!=null) {
                            // Only stores the list. The picker opens later, when the user taps the
                            // country row.
                            saveCountryDetailsInModel(response.body());

                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception e) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }
                @Override
                public void onFailure(Call<GlobalMoMoCountryModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn),
                    new OkCallback() {
                        @Override
                        public void onOkClicked() {
                            Bundle bundle=new Bundle();
                            ((HomeActivity)getActivity()).replaceFragment(HomeFragment.newInstance(bundle),true);

                        }
                    });
        }
    }
    /**
     * A reply whose api data is null throws here, and the caller's catch shows the generic error;
     * the list then stays unset.
     */
    private void saveCountryDetailsInModel(GlobalMoMoCountryModel body) {
        globalPayServicesArrayList = new ArrayList<>();
        globalPayServicesArrayList.addAll(body.getApiData().getPayservices());
        Utility.hideKeyboard(getContext());
    }
    /**
     * A tap that comes before the country reply, or after an empty list, opens nothing.
     */
    private void showCountryCodeList() {
        if (globalPayServicesArrayList!=null && globalPayServicesArrayList.size()>0){
            showSearchDialog();
        }
    }
    /**
     * Builds a new dialog on each tap. It keeps the dialog in mAlert and the search box in edt, so
     * the close button, openSearchBar, filter and isCountryCodeInterface can reach them.
     */
    public void showSearchDialog() {
        AlertDialog.Builder mbuilder = new AlertDialog.Builder(getActivity(), R.style.AppTheme);
        View mview = getActivity().getLayoutInflater().inflate(R.layout.search_spinner, null);
        mbuilder.setView(mview);
        ImageView searchIcon = mview.findViewById(R.id.search_isd);
        edt = mview.findViewById(R.id.search_search_isd_dialog_et);
        ImageView searchIsdDialogClose = mview.findViewById(R.id.search_isd_dialog_close);
        ListView listView = mview.findViewById(R.id.search_search_isd_lV);
        // The fragment is handed to the adapter as its CountryCodeInterface, so tapping a row
        // calls isCountryCodeInterface.
        globalMobileMoneyAdapter = new GlobalMobileMoneyAdapter(getActivity(),globalPayServicesArrayList,this);
        listView.setAdapter(globalMobileMoneyAdapter);

        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search box is made visible on demand by openSearchBar rather than shown when
                // the dialog opens.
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
                // Filters again after every edit, so typing, deleting and pasting all update the
                // list at once.
                filter(s.toString());
            }
        });
        searchIsdDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mAlert is assigned below, before show(), and this listener can only run after
                // the dialog is showing, so mAlert is set by then.
                mAlert.dismiss();
                Utility.hideKeyboard(getContext());
            }
        });
        mAlert = mbuilder.create();
        mAlert.show();

    }

    /**
     * Keeps the countries whose name starts with the typed text, ignoring case, and always starts
     * from the full list. For example "ke" matches "Kenya" but not "Turkey", and empty text
     * matches every entry, which restores the whole list.
     */
    private void filter(String text) {
        ArrayList<GlobalMoMoCountryModel.ApiData.PayServices> payServicesArrayList = new ArrayList<>();
        for (GlobalMoMoCountryModel.ApiData.PayServices payServices : globalPayServicesArrayList) {
            if (payServices.getName().toLowerCase().startsWith(text.toLowerCase())) {
                payServicesArrayList.add(payServices);
            }
        }
        // Hands the adapter a new filtered list; the full list in globalPayServicesArrayList is
        // left untouched.
        globalMobileMoneyAdapter.filterList(payServicesArrayList);
    }
    private void openSearchBar() {

        edt.setVisibility(View.VISIBLE);
        // The keyboard is toggled open explicitly and then focus moves into the box, so the user
        // can type straight away.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        edt.requestFocus();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void isCountryCodeInterface(String countryName, int adapterPosition) {
        binding.benificaryCountryIsdName.setText(countryName);
        for (int i=0; i<globalPayServicesArrayList.size();i++){
            if (globalPayServicesArrayList.get(i).getName().equals(countryName)) {
                globalCountryName= globalPayServicesArrayList.get(i).getName();
                 globalCountryCode= globalPayServicesArrayList.get(i).getCode();
                globalCountryISDCode= globalPayServicesArrayList.get(i).getCountryISDCode();
                binding.beneficaryIsdCode.setText(globalCountryISDCode);
                // The inputs belonging to the previous country are cleared, so a country change
                // starts the text fields over.
                binding.benificaryPhone.getText().clear();
                binding.benificaryIdNumber.getText().clear();
                binding.benificaryEmail.getText().clear();
                binding.benificaryLastName.getText().clear();
                binding.benificaryFirstName.getText().clear();
                binding.benificaryAddress.getText().clear();
                // The channel list depends on the chosen country, so it is fetched again for each
                // pick.
                callChannelPayServiceApi(globalCountryCode);
                break;
            }
        }
        // The dialog closes even when no name matched; in that case the label changes but the
        // codes and channels stay as they were.
        mAlert.dismiss();
    }

    /*Select channel CountryPayService Api*/
    private void callChannelPayServiceApi(String countryCode) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            // The channel request takes the country code, not its name.
            Call<SelectChannelMoMoModel> responseChannelPayServiceCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getChannestListApi(countryCode);
            responseChannelPayServiceCall.enqueue(new Callback<SelectChannelMoMoModel>() {
                @Override
                public void onResponse( Call<SelectChannelMoMoModel> call,  Response<SelectChannelMoMoModel> response) {
                    try {
                        progressdialog.dismiss();
                        // A null body throws here, and the catch below clears the country label,
                        // so isValidation rejects submit until a country is picked again.
                        if (response.body().getApiStatus()) {
                            if (paymentModeCode.equals("ZMA") || paymentModeCode.equals("CDC")){


                            }else if (paymentModeCode.equals("RRP")){
 // Only the "RRP" mode builds the add-money radio list and hides the type label; in every mode
 // with a true status the channel spinner is filled below.
 setRadioButtonAdapterData(response.body());
 binding.tvBenificaryTypee.setVisibility(View.GONE);
                            }
                             setChannelDataPayServiceSpinner(response.body());
                        }else if (!response.body().getApiStatus()){
                            // A false api status clears every stored preference through
                            // clearAllPref and starts LoginSignUpActivity.
                            PreferenceUtil.instanceOf(getContext()).clearAllPref();
                            Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        // Blanking the label makes the country check in isValidation fail.
                        binding.benificaryCountryIsdName.setText("");
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }
                @Override
                public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn),
                    new OkCallback() {
                        @Override
                        public void onOkClicked() {
                            Bundle bundle=new Bundle();
                            ((HomeActivity)getActivity()).replaceFragment(HomeFragment.newInstance(bundle),true);
                        }
                    });
        }
    }

    /**
     * Copies the reply into a new list that the channel listener indexes by position.
     */
    private void setChannelDataPayServiceSpinner(SelectChannelMoMoModel body) {
        payServicesArrayList = new ArrayList<>();
        payServicesArrayList.addAll(body.getApiData().getPayservices());
        // Each pass overwrites countryISDCode, so it ends holding the ISD code of the last
        // channel. With three channels, the third one's code is shown and later sent. An empty
        // list leaves the previous value and the row's visibility unchanged.
        for (int i = 0; i < payServicesArrayList.size(); i++) {
            countryISDCode = payServicesArrayList.get(i).getCountryISDCode();
            binding.linIsdCode.setVisibility(View.VISIBLE);
            binding.beneficaryIsdCode.setText(countryISDCode);
        }
        selectChannelMoMoAdapter = new SelectChannelMoMoAdapter(getContext(), payServicesArrayList);
        binding.spinnerBenificaryChannel.setAdapter(selectChannelMoMoAdapter);
        selectChannelMoMoAdapter.notifyDataSetChanged();
    }

    private AdapterView.OnItemSelectedListener getSelectedChannelPayServiceItem(){
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is stored like any other entry; isValidation is what rejects it on
                // submit.
                payServiceChannelName = payServicesArrayList.get(position).getName();
                payServiceAccountCode = payServicesArrayList.get(position).getCode();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * The last add-money service starts selected. An empty list leaves nothing selected.
     */
    private void setRadioButtonAdapterData(SelectChannelMoMoModel body) {
        // Rebuilt for every channel response, so selections from an earlier country are dropped.
        addMoneyServiceArrayList = new ArrayList<>();
        addMoneyServiceArrayList.addAll(body.getApiData().getAddmoneyservice());
        addMobileMoneyRadioBtnAdapter = new AddMobileMoneyRadioBtnAdapter(getContext(), addMoneyServiceArrayList,this);
        // The layout manager is set before the adapter so the RecyclerView can lay out its items.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (!addMoneyServiceArrayList.isEmpty()) {
            // For example, with three services the entry at index 2 starts selected.
            addMoneyServiceArrayList.get(addMoneyServiceArrayList.size()-1).setSelected(true);
        }
        binding.recyclerView.setAdapter(addMobileMoneyRadioBtnAdapter);
        addMobileMoneyRadioBtnAdapter.notifyDataSetChanged();
    }

    /*GetBeneficaryRelnsp Api*/
    private void callBeneficiaryRelationshipApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            Call<ArrayList<BeneficiaryTypeModel>> responseBeneficaryRelationshipCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getBeneficiaryRelationshipApi();
            responseBeneficaryRelationshipCall.enqueue(new Callback<ArrayList<BeneficiaryTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<BeneficiaryTypeModel>> call, Response<ArrayList<BeneficiaryTypeModel>> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            spinnerBenificaryRelnspSender(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception e) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }
                @Override
                public void onFailure(Call<ArrayList<BeneficiaryTypeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn),
                    new OkCallback() {
                        @Override
                        public void onOkClicked() {
                            Bundle bundle=new Bundle();
                            ((HomeActivity)getActivity()).replaceFragment(HomeFragment.newInstance(bundle),true);
                        }
                    });
        }
    }
    /**
     * Setting the adapter selects position 0; the relationship listener skips that position for
     * its show/hide logic.
     */
    private void spinnerBenificaryRelnspSender(ArrayList<BeneficiaryTypeModel> body) {
        beneficiaryTypeModelArrayList = new ArrayList<>();
        beneficiaryTypeModelArrayList.addAll(body);
        beneficaryRelationshipAdapter = new BeneficaryRelationshipAdapter(getContext(),  beneficiaryTypeModelArrayList);
        binding.spinnerBenificaryRelnspSender.setAdapter(beneficaryRelationshipAdapter);
        beneficaryRelationshipAdapter.notifyDataSetChanged();
    }
    private AdapterView.OnItemSelectedListener getSelectedBeneficaryRelationshipItem(){
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the code for every position, including 0. The visibility change runs only
                // for later positions, so the automatic first selection leaves the remark row as
                // it is.
                BeneficiaryTypeModel beneficiaryTypeModel = (BeneficiaryTypeModel) binding.spinnerBenificaryRelnspSender.getSelectedItem();
                beneficaryTypeDocname = beneficiaryTypeModel.getDoc_Name();
                beneficaryRelationshipCode = beneficiaryTypeModel.getCode();
                if (position != 0) {
                    // The code "O" shows the other-remark spinner and fetches its options. Any
                    // other code hides it, and the request body then sends the relationship code
                    // itself.
                    if (beneficaryRelationshipCode.equals("O")) {
                        binding.layoutBenificaryOtherRemark.setVisibility(View.VISIBLE);
                        // The options are fetched again each time "O" is chosen, and the new
                        // adapter resets the remark spinner to position 0.
                        callBeneficiaryOtherRemarkApi();
                    } else {
                        binding.layoutBenificaryOtherRemark.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /*GetBeneficaryOtherRemark Api*/
    private void callBeneficiaryOtherRemarkApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            // The reply fills only the other-remark spinner; nothing else changes.
            Call<ArrayList<BeneficiaryTypeModel>> responseBeneficaryOtherRemarkCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getBeneficiaryOtherRemarkApi();
            responseBeneficaryOtherRemarkCall.enqueue(new Callback<ArrayList<BeneficiaryTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<BeneficiaryTypeModel>> call, Response<ArrayList<BeneficiaryTypeModel>> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            spinnerBenificaryOtherRemark(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception e) {
                        Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }
                @Override
                public void onFailure(Call<ArrayList<BeneficiaryTypeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn),
                    new OkCallback() {
                        @Override
                        public void onOkClicked() {
                            Bundle bundle=new Bundle();
                            ((HomeActivity)getActivity()).replaceFragment(HomeFragment.newInstance(bundle),true);
                        }
                    });
        }
    }
    /**
     * A new adapter each time, so an earlier remark selection does not carry over.
     */
    private void spinnerBenificaryOtherRemark(ArrayList<BeneficiaryTypeModel> body) {
        beneficiaryTypeModelArrayList = new ArrayList<>();
        beneficiaryTypeModelArrayList.addAll(body);
        otherRemarkAdapter = new OtherRemarkAdapter(getContext(), beneficiaryTypeModelArrayList);
        binding.spinnerBenificaryOtherRemark.setAdapter(otherRemarkAdapter);
        otherRemarkAdapter.notifyDataSetChanged();
    }
    private AdapterView.OnItemSelectedListener getSelectedOtherRemarkItem(){
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BeneficiaryTypeModel beneficiaryTypeModel = (BeneficiaryTypeModel) binding.spinnerBenificaryOtherRemark.getSelectedItem();
                beneficaryTypeDocname = beneficiaryTypeModel.getDoc_Name();
                // Sent as beneficiary_relationship in place of the relationship code when that
                // code is "O".
                beneficaryOtherremarkCode = beneficiaryTypeModel.getCode();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /*GetBeneficaryKycType Api*/
    private void callBeneficiaryKycTypeApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            // ID type options use the same model and the same error handling as the other list
            // requests.
            Call<ArrayList<BeneficiaryTypeModel>> responseBeneficaryKycTypeCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getBeneficiaryKycTypeApi();
            responseBeneficaryKycTypeCall.enqueue(new Callback<ArrayList<BeneficiaryTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<BeneficiaryTypeModel>> call, Response<ArrayList<BeneficiaryTypeModel>> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            spinnerBenificaryKycTypeSender(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception e) {
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }
                @Override
                public void onFailure(Call<ArrayList<BeneficiaryTypeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn),
                    new OkCallback() {
                        @Override
                        public void onOkClicked() {
                            Bundle bundle=new Bundle();
                            ((HomeActivity)getActivity()).replaceFragment(HomeFragment.newInstance(bundle),true);
                        }
                    });
        }
    }
    /**
     * The new adapter selects position 0, which isValidation treats as no ID type chosen.
     */
    private void spinnerBenificaryKycTypeSender(ArrayList<BeneficiaryTypeModel> body) {
        beneficiaryTypeModelArrayList = new ArrayList<>();
        beneficiaryTypeModelArrayList.addAll(body);
        beneficaryKycTypeAdapter = new BeneficaryKycTypeAdapter(getContext(),  beneficiaryTypeModelArrayList);
        binding.spinnerBenificaryIdType.setAdapter(beneficaryKycTypeAdapter);
        beneficaryKycTypeAdapter.notifyDataSetChanged();
    }
    private AdapterView.OnItemSelectedListener getSelectedBeneficaryKycTypeItem(){
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BeneficiaryTypeModel beneficiaryTypeModel = (BeneficiaryTypeModel) binding.spinnerBenificaryIdType.getSelectedItem();
                beneficaryTypeDocname = beneficiaryTypeModel.getDoc_Name();
                // Sent as beneficiary_id, with the typed number going separately as
                // beneficiary_id_number.
                beneficaryKycTypeCode = beneficiaryTypeModel.getCode();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /*Add Beneficiary Api*/
    private void callBeneficiarydetailsApi() {
        // Builds the body from the stored codes and the current text. For example, ISD code "254"
        // and phone "712345678" give "254712345678" for both beneficiary_phone and
        // beneficiary_account_no.
        if (Utility.isInternetConnection(getContext())) {
            JSONObject object = new JSONObject();
            try {
                object = new JSONObject();
                // org.json's put removes the key when the value is null, so any code still unset
                // is left out of the body rather than sent as null.
                object.put("beneficiary_type" , beneficaryTypeCode);
                object.put("beneficiary_country_Accountcode" , globalCountryCode);
                object.put("channel_Code" , payServiceAccountCode);
                object.put("beneficiary_fname" , binding.benificaryFirstName.getText().toString());
                object.put("beneficiary_lname" , binding.benificaryLastName.getText().toString());
                object.put("beneficiary_address" , binding.benificaryAddress.getText().toString());
                object.put("beneficiary_phone" , countryISDCode + binding.benificaryPhone.getText().toString());
                object.put("beneficiary_email" , binding.benificaryEmail.getText().toString());
                object.put("beneficiary_id" , beneficaryKycTypeCode);
                object.put("beneficiary_id_number" , binding.benificaryIdNumber.getText().toString());
                object.put("beneficiary_service_Accountcode" , accountCode);
                object.put("beneficiary_account_no" , countryISDCode + binding.benificaryPhone.getText().toString());

                // isValidation has already read this code, so submit reaches this point only once
                // a relationship has been selected.
                if (beneficaryRelationshipCode.equals("O")) {
                    object.put("beneficiary_relationship" , beneficaryOtherremarkCode);
                } else {
                    object.put("beneficiary_relationship" , beneficaryRelationshipCode);
                }

            } catch (JSONException e) {
                // On a JSON error the request still goes out, with whatever keys were added before
                // the failure.
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getContext());
            // The body travels as a JSON string built here, not as a serialized model.
            Call<PayMoneyModel> beneficaryDetailsResponseCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getBeneficiaryDetailsApi(object.toString());
            beneficaryDetailsResponseCall.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse( Call<PayMoneyModel> call,  Response<PayMoneyModel> response) {
                    progressdialog.dismiss();
                    // Codes 500 and 400 get a fixed message. Other unsuccessful codes get the
                    // generic error message.
                    if (response.code() == 500 || response.code() == 400) {
                        Utility.showSnackbarMessage(getContext(), binding.beneficaryType, "Something went wrong");
                    }else if (response.isSuccessful()){
                        // A successful reply with a body shows the server's message and returns to
                        // MobileMoneyFragment for the same account code.
                        PayMoneyModel data=response.body();
                        if (response.body()!=null){
                            Utility.showSnackbarMessage(getContext(), binding.beneficaryType, data.getApiMessage());
                            Bundle bundle=new Bundle();
                            bundle.putString("accountcode",accountCode);
                            ((HomeActivity)getActivity()).replaceFragment(MobileMoneyFragment.newInstance(bundle),true);
                        } else {
                            // A successful status with an empty body shows the generic error
                            // message and stays on this screen.
                            Utility.showSnackbarMessage(getContext(), binding.beneficaryType, getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } else {
                        Utility.showSnackbarMessage(getContext(), binding.beneficaryType, getResources().getString(R.string.msg_something_went_wrong));
                    }
                }
                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getContext(), binding.beneficaryType, getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // Offline, the submit shows a plain dialog with no navigation, unlike the list
            // requests, which offer a way back home.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getResources().getString(R.string.msg_check_int_conn));
        }
    }
    /**
     * Sends only the id and the five contact fields; the codes, country and channel are not part
     * of the update body.
     */
    private void callUpdateBeneficiary() {
        if (Utility.isInternetConnection(getContext())) {
            JSONObject object = new JSONObject();
            try {
                object = new JSONObject();
                object.put("id" , id);
                object.put("beneficiary_fname" , binding.benificaryFirstName.getText().toString());
                object.put("beneficiary_lname" , binding.benificaryLastName.getText().toString());
                object.put("beneficiary_address" , binding.benificaryAddress.getText().toString());
                object.put("beneficiary_phone" , countryISDCode + binding.benificaryPhone.getText().toString());
                object.put("beneficiary_email" , binding.benificaryEmail.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getContext());
            Call<PayMoneyModel> updatebeneficaryDetailsResponseCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).updateBeneficiaryDetailsApi(object.toString());
            updatebeneficaryDetailsResponseCall.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse( Call<PayMoneyModel> call,  Response<PayMoneyModel> response) {
                    progressdialog.dismiss();
                    // As in the add request, 500 and 400 get the fixed text, and a successful
                    // reply with a body navigates to MobileMoneyFragment.
                    if (response.code() == 500 || response.code() == 400) {
                        Utility.showSnackbarMessage(getContext(), binding.beneficaryType, "Something went wrong");
                    }else if (response.isSuccessful()){
                        PayMoneyModel data=response.body();
                        if (response.body()!=null){
                            Utility.showSnackbarMessage(getContext(), binding.beneficaryType, data.getApiMessage());
                            Bundle bundle=new Bundle();
                            bundle.putString("accountcode",accountCode);
                            ((HomeActivity)getActivity()).replaceFragment(MobileMoneyFragment.newInstance(bundle),true);
                        } else {
                            Utility.showSnackbarMessage(getContext(), binding.beneficaryType, getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }
                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getContext(), binding.beneficaryType, getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getResources().getString(R.string.msg_check_int_conn));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: the country row opens the picker, and the submit button sends
        // only after every validation check passes.
        switch (v.getId()) {
            case R.id.layout_benificary_country:
                showCountryCodeList();
                break;
            case R.id.submit_btn:
                if (isValidation()) {
                    callBeneficiarydetailsApi();
                }
                break;
        }
    }
    /**
     * Checks the contact fields in order and stops at the first failure, which hides the keyboard
     * and shows that field's message. Email goes through ValidHelper.isEmailValid and phone
     * through ValidHelper.isValidMobile, both on trimmed text.
     */
    private boolean updateIsValidation() {
        ValidHelper valid =new ValidHelper(getContext());
        if (binding.benificaryFirstName.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType,getString(R.string.select_beneficiary_first_name));
            return false;
        }
        if (binding.benificaryLastName.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType,getString(R.string.select_beneficiary_last_name));
            return false;
        }
        if (binding.benificaryAddress.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType,getString(R.string.sender_reciver_address));
            return false;
        }
        if (!valid.isEmailValid(binding.benificaryEmail.getText().toString().trim())){
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType,getActivity().getResources().getString(R.string.error_invalid_email));
            return false;
        }
        if (!ValidHelper.isValidMobile(binding.benificaryPhone.getText().toString().trim())){
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType,getActivity().getResources().getString(R.string.error_valid_mobile));
            return false;
        }
        return true;
    }
    /**
     * Walks the form from top to bottom and returns false at the first failure, after hiding the
     * keyboard and showing that field's message. Each spinner at position 0 counts as no choice.
     */
    private boolean isValidation() {
        ValidHelper valid =new ValidHelper(getContext());
        if (binding.spinnerBenificaryType.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getString(R.string.select_bebeficary_Type));
            return false;
        }
        // The country check reads the label text; both a country pick and the catch in the channel
        // request change it.
        if (binding.benificaryCountryIsdName.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType,getActivity().getResources().getString(R.string.select_currency_name));
            return false;
        }
        // The channel spinner must be off its first entry, which also means a channel response has
        // arrived for the chosen country.
        if (binding.spinnerBenificaryChannel.getSelectedItemPosition()==0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType,getString(R.string.select_channel_name));
            return false;
        }
        if (binding.benificaryFirstName.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType,getString(R.string.select_beneficiary_first_name));
            return false;
        }
        if (binding.benificaryLastName.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType,getString(R.string.select_beneficiary_last_name));
            return false;
        }
        if (binding.benificaryAddress.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType,getString(R.string.plz_sender_reciver_address));
            return false;
        }
        // Email validity is checked on trimmed text, although the request body sends the untrimmed
        // text.
        if (!valid.isEmailValid(binding.benificaryEmail.getText().toString().trim())){
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType,getActivity().getResources().getString(R.string.error_invalid_email));
            return false;
        }
        if(binding.benificaryPhone.getText().toString().isEmpty()){
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType,getActivity().getResources().getString(R.string.plz_error_mobile));
            return false;
        }
        // Rejects a one-character number. For example "7" fails here, while "71" passes.
        if(binding.benificaryPhone.getText().length()<=1){
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType,getActivity().getResources().getString(R.string.error_valid_mobile_money));
            return false;
        }
        if (binding.spinnerBenificaryRelnspSender.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getString(R.string.select_bebeficary_relationship));
            return false;
        }
        // The remark spinner is required only when the relationship code is "O", the same rule
        // that shows it and that picks the relationship value in the request body.
        if (beneficaryRelationshipCode.equals("O"))
        {
            if (binding.spinnerBenificaryOtherRemark.getSelectedItemPosition() == 0) {
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getString(R.string.select_other_remark));
                return false;
            }
        }
        if (binding.spinnerBenificaryIdType.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType, getString(R.string.select_bebeficary_kycType));
            return false;
        }
        // The ID number only has to be non-empty; its format is not checked here.
        if (binding.benificaryIdNumber.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryType,getActivity().getResources().getString(R.string.select_bebeficary_id_number));
            return false;
        }
        return true;
    }
}
