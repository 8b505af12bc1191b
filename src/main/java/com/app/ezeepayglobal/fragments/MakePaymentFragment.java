/*
 * Lets the user request a payment from a mobile number, and shows the fee and the net payable
 * amount as the amount is typed. When the view is created it loads the country ISD list, which
 * feeds a searchable picker dialog. Picking a country sets selectedCountryCode and clears the
 * form. A contact picker can fill the mobile number. On submit, the inputs are validated and
 * packed into a JSON request. On success the app moves to SuccessFragment with the returned
 * details. accountCode, read from the arguments, is used by both the commission request and the
 * payment request. commissionCall keeps only the newest fee request live.
 */
package com.app.ezeepayglobal.fragments;

import android.Manifest;
import android.app.Activity;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.adapters.IsdAdapter;
import com.app.ezeepayglobal.databinding.FragmentMakePaymntBinding;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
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

/**
 * Handles clicks for the country row, the contact-pick icon and the submit button, and implements
 * IsdCallInterface so IsdAdapter can report the chosen country back here.
 */
public class MakePaymentFragment extends Fragment implements View.OnClickListener,
        IsdCallInterface {
    ProgressDialog progressdialog;
    FragmentMakePaymntBinding binding;
    private AlertDialog mAlert;
    private EditText edt;
    private ArrayList<CountryCodeModel> countryCodeModels;
    private ArrayList<CountryCode> mCountryCodes;
    /**
     * accountCode is sent as the account number of the commission request, and as both
     * "accountcode" and "serviceCode" in the payment request; reqPayService holds the serialized
     * inner payment JSON built by payServiceRequested.
     */
    String accountCode,paymentModeCode,reqPayService;
    private static final int REQUEST_PICK_CONTACT = 110;
    private IsdAdapter isdAdapter;
    /**
     * selectedCountryCode stays null until a country is picked in isdCallInterface, which also
     * fills dthIsdName; validation checks that text, so both are set before a submit can pass.
     */
    String selectedCountryCode,payServiceAccountCode="";
    /**
     * One object is reused across submits; put overwrites the same five keys each time, so a
     * second submit replaces the values rather than adding to them.
     */
    JSONObject jsonRequestService = new JSONObject();
    private double totalCommission,totalAmount;
    private double amount;
    /**
     * Holds the most recent commission request so the next edit can cancel it and its callbacks
     * can tell whether they are stale.
     */
    private Call<GetCommisionModel> commissionCall;
     /**
      * The bundle is expected to carry "AddAccountCode"; onCreateView reads it into accountCode.
      */
     public static Fragment newInstance(Bundle bundle) {
    MakePaymentFragment makePaymentFragment = new MakePaymentFragment();
    makePaymentFragment.setArguments(bundle);
    return makePaymentFragment;
    }
    public MakePaymentFragment() {
    // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    binding = FragmentMakePaymntBinding.inflate(inflater, container, false);
    ((HomeActivity) getActivity()).homeToolbar("Make Payment Request", 0);
    progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
    progressdialog.setMessage("Please Wait...");
    progressdialog.setCancelable(false);
                // Without arguments, accountCode stays null and is passed as null to both APIs.
                if (getArguments() != null) {
                    accountCode = getArguments().getString("AddAccountCode");
                }

                binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
    binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
    Glide.with(getContext())
    .load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO())
    .into(binding.showBalance.showBalanceLogo);
    // The payment mode is fixed to "RRP" for both the commission and payment requests.
    paymentModeCode="RRP";
    // The amount watcher is attached before the country list arrives, so fee lookups can run even
    // before any country is chosen.
    binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        callCountryCodeApi();
        setUpClickListener();
    return binding.getRoot();
    }

    private void setUpClickListener() {
    binding.submitBtn.setOnClickListener(this);
    binding.payServicesPhonePick.setOnClickListener(this);
    binding.dthCountryCodeLayout.setOnClickListener(this);
    }

    /**
     * The progress dialog is shown before enqueueing and dismissed in both callbacks; when
     * offline, the alert's OK action replaces this screen with HomeFragment.
     */
    private void  callCountryCodeApi(){
    if(Utility.isInternetConnection(getContext())){
    progressdialog.show();
    Utility.hideKeyboard(getActivity());
    ApiInterface apiInterface = AppControllerr.getRetrofit().create(ApiInterface.class);
    apiInterface.countryCodeApi().enqueue(new Callback<ArrayList<CountryCodeModel>>() {
    @Override
    public void onResponse(Call<ArrayList<CountryCodeModel>> call, Response<ArrayList<CountryCodeModel>> response) {
			try{
				progressdialog.dismiss();
				   if (response.isSuccessful() && response.body()!=null) {
					   countryCodeModels = response.body();
					   // The list is built only once per fragment instance; if the view is
					   // recreated and this call repeats, the existing entries are kept instead of
					   // being appended a second time.
					   if (mCountryCodes == null) {
						   mCountryCodes = new ArrayList<>();
						   saveCountryDetailsInModel(countryCodeModels);
					   }
				   }
			}catch(Exception e){

			}

    }
    @Override
    public void onFailure(Call<ArrayList<CountryCodeModel>> call, Throwable t) {
    progressdialog.dismiss();
    // The activity check guards against a response that arrives after the fragment has been
    // detached.
    if (getActivity() != null)
        Utility.showSnackbarMessage(getActivity(),
        binding.slParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));

    }
    });
    }else{
    Utility.showAlertDialogWithOkButton(getContext(),
    getActivity().getResources().getString(R.string.msg_check_int_conn),
    () -> {
            final Bundle bundle = new Bundle();
            ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle),true);
        });
    }
    }

    /**
     * Copies the ISD code, id, name, flag and flag URL of each server entry into a CountryCode and
     * appends it; an empty response leaves mCountryCodes empty, so the picker never opens.
     */
    private void saveCountryDetailsInModel(ArrayList<CountryCodeModel> countryCodeModels) {
    if (countryCodeModels.size() > 0) {
    for (int index = 0; index < countryCodeModels.size(); index++) {
    CountryCode addBankModel = new CountryCode();
    addBankModel.setIsdCode(countryCodeModels.get(index).getIsdCode());
    addBankModel.setId(countryCodeModels.get(index).getId());
    addBankModel.setName(countryCodeModels.get(index).getName());
    addBankModel.setCountryFlag(countryCodeModels.get(index).getCountryFlag());
    addBankModel.setCountryFlagUrl(countryCodeModels.get(index).getCountryFlagUrl());
    mCountryCodes.add(addBankModel);
    }
    }
    Utility.hideKeyboard(getContext());
    }

    // method to show list of country codes
    private void showCountryCodeList() {
    // Tapping the country row before the list has loaded, or after an empty load, does nothing.
    if (mCountryCodes != null && mCountryCodes.size() > 0) {
    showSearchDialog();
    }
    }
    // method to open country code search dialog
    public void showSearchDialog() {
    // Every call builds a new dialog, search field and adapter and stores them in mAlert, edt and
    // isdAdapter, which filter, the close button and isdCallInterface then use.
    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme);
    final LayoutInflater inflater = getActivity().getLayoutInflater();
    final View dialogLayout = inflater.inflate(R.layout.search_spinner, null);
    builder.setView(dialogLayout);
    // findViewById
    ImageView img_Search = dialogLayout.findViewById(R.id.search_isd);
    edt = dialogLayout.findViewById(R.id.search_search_isd_dialog_et);
    ImageView img_Close = dialogLayout.findViewById(R.id.search_isd_dialog_close);
    ListView mListView = dialogLayout.findViewById(R.id.search_search_isd_lV);
    // setAdapter
    isdAdapter = new IsdAdapter(getActivity(), mCountryCodes, MakePaymentFragment.this);
    mListView.setAdapter(isdAdapter);
    img_Search.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
    openSearchBar();
    }
    });
    // Every edit of the search field re-filters the adapter with the full current text.
    edt.addTextChangedListener(new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
    @Override
    public void afterTextChanged(Editable editable) {
    filter(editable.toString());
    }

    });
    img_Close.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
    mAlert.dismiss();
    Utility.hideKeyboard(getContext());
    }
    });
    mAlert = builder.create();
    mAlert.show();
    }
    /**
     * Matches the start of the name or ISD code, ignoring case, always against the full
     * mCountryCodes list; for example, typing "9" keeps every code that starts with "9", and
     * deleting text widens the list again; empty text matches every entry.
     */
    private void filter(String text) {
    ArrayList<CountryCode> filteredlist = new ArrayList<>();
    for (CountryCode street : mCountryCodes) {
    if (street.getName().toLowerCase().startsWith(text.toLowerCase()) || street.getIsdCode().toLowerCase().startsWith(text.toLowerCase())) {
    filteredlist.add(street);
    }
    }
    isdAdapter.filterList(filteredlist);
    }
    // method to open search bar
    private void openSearchBar() {
    // The search field starts hidden in the dialog layout and is revealed here, with the soft
    // keyboard forced open and focus moved to the field.
    edt.setVisibility(View.VISIBLE);
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
    edt.requestFocus();
    }

    @Override
    public void isdCallInterface(String str, int position) {
    // The match is made on the ISD code string, not the position; if two entries share a code, the
    // first one wins; the dialog is dismissed even when nothing matches.
    for (int index = 0; index < mCountryCodes.size(); index++) {
    if (mCountryCodes.get(index).getIsdCode().equals(str)) {
    binding.dthIsdName.setText(mCountryCodes.get(index).getName());
    selectedCountryCode=mCountryCodes.get(index).getIsdCode();
                // Clearing the fields stops data typed for the previous country from being sent
                // with the new one; clearing the amount also fires the amount watcher with empty
                // text, which hides the fee panel.
                binding.payServiceBenificaryName.getText().clear();
                binding.payServiceAmount.getText().clear();
                binding.payServiceDesc.getText().clear();
                binding.payServiceMobileNumber.getText().clear();
    break;
    }
    }
    mAlert.dismiss();
    }
    private TextWatcher getEdtAmountTextChangeListener() {
    return new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    // Hides the fee panel when the amount becomes empty; afterTextChanged does not request a fee
    // for empty text, so the panel stays hidden until a valid amount is typed.
    if (charSequence.length() == 0) {
    binding.layoutComission.setVisibility(View.GONE);
    }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    // Every edit that leaves the amount a valid number sends a new commission request with the current
    // value.
    if (editable.toString() != null && !editable.toString().isEmpty() && ValidHelper.isValidAmount(editable.toString())) {
    binding.layoutComission.setVisibility(View.VISIBLE);
    // The labels carry the stored currency name, so the user sees which currency the fee and net
    // payable are in.
    binding.tvCommissionFee.setText("Fee("+PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME()+")");
    binding.tvNetPayable.setText("Net Payable("+PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME()+")");
    double trancationamount=Double.parseDouble(binding.payServiceAmount.getText().toString());
    callGetCommisionApi(trancationamount,paymentModeCode,accountCode);
            }
    }
    };
    }
    /**
     * Any earlier request still in flight is cancelled before the new one is sent, so typing "1",
     * "12", "125" quickly leaves only the request for 125 able to update the panel.
     */
    private void callGetCommisionApi(double trancationamount,String paymentModeCode,String accountNo) {

    if (Utility.isInternetConnection(getContext())) {
	

    HomeApiInterface homeApiInterface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
	 if (commissionCall != null) {
	 commissionCall.cancel();
	 }
	 commissionCall = homeApiInterface.getComissionApi(trancationamount,paymentModeCode,accountNo);
	 commissionCall.enqueue(new Callback<GetCommisionModel>() {
	 @Override
	 public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
	 try{ 
	  // The identity check drops a response from a call that has since been replaced, in case it
	  // arrives despite cancel.
	  if (call != commissionCall) return;
	  GetCommisionModel commisionModel = response.body();
	  if (response.body() != null) {
	  totalAmount= commisionModel.getApiData().getTotalAmount();
	  totalCommission= commisionModel.getApiData().getTotalCommission();
	  // Both values are shown with three decimals, for example 2.5 is shown as "2.500".
	  binding.tvCommissionFeeAmount.setText(""+ String.format("%.3f", totalCommission));
	  binding.tvNetPayableAmount.setText(""+ String.format("%.3f", totalAmount));
	   
		}
	  }
	  catch(Exception e){
	  Utility.showSnackbarMessage(getActivity(),
	  binding.slParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
	  }		
	 }
	 @Override
	   public void onFailure(Call<GetCommisionModel> call, Throwable t) {
		// Cancelled or replaced calls also report failure; this check keeps them from showing an
		// error snackbar.
		if (call != commissionCall) return;
		if (getActivity() != null)
    		Utility.showSnackbarMessage(getActivity(),
    		binding.slParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
		}  
		 });  
    } else {
		
    // Unlike the country-list load, a missing connection here only shows an alert and stays on
    // this screen.
    Utility.showAlertDialogWithOkButtonIntConn(getContext(),getActivity().getResources().getString(R.string.msg_check_int_conn));
    }
    }

    private void payServiceRequested(){
        // The amount is parsed again from the field; validation has already accepted it by the
        // time submit reaches here.
        amount = Double.parseDouble(binding.payServiceAmount.getText().toString());
    try {
     // The selected ISD code and the typed number are joined with no separator to form "mobileno".
     jsonRequestService.put("mobileno",selectedCountryCode+binding.payServiceMobileNumber.getText().toString());
     jsonRequestService.put("accountcode", accountCode);
    jsonRequestService.put("amount", amount);
    jsonRequestService.put("beneficiary", binding.payServiceBenificaryName.getText().toString().trim());
    jsonRequestService.put("comment", binding.payServiceDesc.getText().toString().trim());
    } catch (JSONException e) {
    e.printStackTrace();
    }
    reqPayService=jsonRequestService.toString();
    }

    private void callPayMobileMoneyApi(){
    if(Utility.isInternetConnection(getContext())){
    payServiceRequested();
    JSONObject jsonBody = new JSONObject();
    try {
    jsonBody= new JSONObject();
    // serviceReq is set to the inner request as a JSON string, so the outer body carries it as an
    // escaped string value, not as a nested object.
    jsonBody.put("serviceReq",reqPayService);
    jsonBody.put("serviceCode",accountCode);
    jsonBody.put("paymentModeCode",paymentModeCode);
    jsonBody.put("deviceType", "Android");
    } catch (JSONException e) {
    e.printStackTrace();
    }
    progressdialog.show();
    Utility.hideKeyboard(getActivity());
    HomeApiInterface payServiceRequestedService = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
    payServiceRequestedService.makePaymentRequest(jsonBody.toString()).enqueue(new Callback<PayMoneyModel>() {
    @Override
    public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
    try {
    progressdialog.dismiss();
    // A 500 status is checked before isSuccessful and gets a fixed message; other non-success
    // codes fall to the generic string resource.
    if(response.code()==500){
    Utility.showSnackbarMessage(getActivity(),
    binding.slParent, "Something went wrong");
    }else if(response.isSuccessful()){
    PayMoneyModel payMoneyModel=response.body();
    if (response.body() != null) {
    // apiStatus decides the outcome: if true, the reference id, the total amount as text, the
    // remark, the status, the entry date and the beneficiary number are passed on to
    // SuccessFragment; if false, the server's message is shown.
    if(payMoneyModel.getApiStatus()){
	Bundle bundle = new Bundle();
	bundle.putString("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
	bundle.putString("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount())); 
	bundle.putString("remark", payMoneyModel.getApiData().getRemark());
	bundle.putString("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
	bundle.putString("entryDate", payMoneyModel.getApiData().getEntryDate());
	bundle.putString("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());
	((HomeActivity) getActivity()).replaceFragment(SuccessFragment.newInstance(bundle), true);
    }else{
    Utility.showSnackbarMessage(getActivity(),
    binding.slParent, payMoneyModel.getApiMessage());
		}
   }else{
    Utility.showSnackbarMessage(getActivity(),
    binding.slParent, payMoneyModel.getApiMessage());
	}
    }else{
    Utility.showSnackbarMessage(getActivity(),
    binding.slParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
    }
    }
    catch (Exception e) {
    e.printStackTrace();
    // Dismissing again here covers exceptions thrown before the first dismiss ran.
    progressdialog.dismiss();
    Utility.showSnackbarMessage(getActivity(),binding.slParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
    }
    }
    @Override
    public void onFailure(Call<PayMoneyModel> call, Throwable t) {
    progressdialog.dismiss();
    if (getActivity() != null)
        Utility.showSnackbarMessage(getActivity(), binding.slParent,
        getActivity().getResources().getString(R.string.msg_something_went_wrong));
    }
    });
    }else{
    Utility.showAlertDialogWithOkButtonIntConn(getContext(),
    getActivity().getResources().getString(R.string.msg_check_int_conn));
    }
    }

    @Override
    public void onClick(View view) {
    switch (view.getId()) {
    case R.id.dth_country_code_layout:
     showCountryCodeList();
     break;

    case R.id.submit_btn:
    // The payment request is sent only after every validation rule passes; a failed rule leaves
    // its own snackbar and sends nothing.
    if (isValidationForPayService()) {
    callPayMobileMoneyApi();
    }
    break;

     case R.id.pay_services_phone_pick:
    phoneCallPermission();
     break;
    }
    }
    // method to check permission for reading contacts
    private void phoneCallPermission() {
    // Requests READ_CONTACTS through Dexter; only when it is granted does the phone-number picker
    // open under REQUEST_PICK_CONTACT; a denial is ignored, and the rationale callback simply
    // continues the request without explaining.
    Dexter.withContext(getActivity())
    .withPermission(Manifest.permission.READ_CONTACTS)
    .withListener(new PermissionListener() {
    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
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
    @Override
    public void onActivityResult(int requestcode, int resultCode, Intent intent) {
    super.onActivityResult(requestcode, resultCode, intent);
    switch (requestcode) {
    case REQUEST_PICK_CONTACT:
    // A cancelled pick returns a result other than RESULT_OK and leaves the mobile field as it
    // was.
    if (resultCode == Activity.RESULT_OK) {
    setSelectedContactNumber(intent);

    }
    break;
    }
    }
    // method to set selected contact number in edittView
    private void setSelectedContactNumber(Intent intent) {
    // The number is trimmed and every space removed, for example " 98 765 4321 " becomes
    // "987654321"; other characters are kept, and the cursor is moved to the end.
    String phoneNumber = Utility.contactPicked(getContext(), intent);
    if (phoneNumber != null && !phoneNumber.isEmpty()) {
    String value = phoneNumber.trim();
    String number = value.replace(" ", "");
    binding.payServiceMobileNumber.setText(number);
    binding.payServiceMobileNumber.setSelection(binding.payServiceMobileNumber.getText().toString().trim().length());
    }
    }

    /**
     * Rules run in order (country chosen, mobile present, mobile at least 8 characters, amount
     * present, amount valid), and the first failure hides the keyboard, shows its message and
     * returns false; here a 7-character number fails and an 8-character one passes the length
     * rule.
     */
    private boolean isValidationForPayService(){
    ValidHelper validHelper = new ValidHelper(getContext());
	if (binding.dthIsdName.getText().toString().isEmpty()){
    Utility.hideKeyboard(getContext());
    Utility.showSnackbarMessage(getContext(),
    binding.dthCountryCodeLayout, getResources().getString(R.string.select_currency_name));
    return  false;
    }else if (binding.payServiceMobileNumber.getText().toString().isEmpty()){
    Utility.hideKeyboard(getContext());
    Utility.showSnackbarMessage(getContext(),
    binding.dthCountryCodeLayout, getResources().getString(R.string.error_mobile));
    return  false;
    }else if (binding.payServiceMobileNumber.getText().length()<8 ){
    Utility.hideKeyboard(getActivity());
    Utility.showSnackbarMessage(getContext(), binding.dthCountryCodeLayout,
    "Maximum Length Mobile No. is 12 & Minimum Length Mobile No. is 8");
    return false;
    }else if (validHelper.isTextFieldEmpty(binding.payServiceAmount)) {
    Utility.hideKeyboard(getActivity());
    Utility.showSnackbarMessage(getActivity(), binding.slParent,
    getActivity().getResources().getString(R.string.enter_amount));
    return false;
    }else if (!ValidHelper.isValidAmount(binding.payServiceAmount.getText().toString())) {
    Utility.hideKeyboard(getActivity());
    Utility.showSnackbarMessage(getActivity(), binding.slParent,
    getActivity().getResources().getString(R.string.enter_amount));
    return false;
    }
    return true;
    }
	
}
