/*
 * Runs the sign-up screen. On view creation it sets up a progress dialog and click handling, shows
 * a help dialog, loads the country list from the API, requests a Firebase messaging token, turns
 * part of the terms text into a link, and starts a background public-IP lookup. Country data is
 * copied from CountryCodeModel into mCountryCodes and feeds a searchable dialog, whose adapter
 * reports the chosen code back through isdCallInterface, which sets mIsdcode. On register,
 * isAllFieldValidated runs first; if it passes, callSignUpApi builds JSON from the form, the
 * stored token and ipAddress, encrypts it and posts it wrapped under "requestbody".
 */
package com.app.ezeepayglobal.fragments;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.adapters.CountryCodeSignUpAdapter;
import com.app.ezeepayglobal.adapters.FilterAdapter;
import com.app.ezeepayglobal.adapters.HelpListAdapter;
import com.app.ezeepayglobal.databinding.FragmentSignUpBinding;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.models.CountryCode;
import com.app.ezeepayglobal.models.CountryCodeModel;
import com.app.ezeepayglobal.models.SignUpModel;
import com.app.ezeepayglobal.utlis.AesAlgo;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements IsdCallInterface so that CountryCodeSignUpAdapter can pass the tapped country back to
 * this fragment.
 */
public class SignUpFragment extends Fragment implements View.OnClickListener, IsdCallInterface {
    FragmentSignUpBinding binding;
    /**
     * Used for the empty-field and email checks in isAllFieldValidated; the password and phone
     * checks there are static calls on ValidHelper instead.
     */
    ValidHelper vh = new ValidHelper(getActivity());
    Context mContext;
    String firstName;
    String lastName;
    String password;
    String mobileNo;
    String emailId;
    CountryCodeSignUpAdapter countryCodeSignUpAdapter;
    FilterAdapter filterAdapter;
    /**
     * Shared by the date picker and its callback: it holds the last picked date, so the next time
     * the picker opens it starts on that date rather than today.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * mYear, mMonth and mDay copy the calendar fields used to seed the picker; mMonth is
     * zero-based, as Calendar.MONTH is.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    DatePickerDialog datePickerDialog;
    /**
     * Holds the picked date as dd-MM-yyyy text and is shown in etDate.
     */
    String selectedDate;
    /**
     * Read by the search dialog, by filter and by isdCallInterface; each successful country
     * response replaces it with a new list.
     */
    private ArrayList<CountryCode> mCountryCodes;
    /**
     * Set only in isdCallInterface and sent as "isdCode" in the sign-up request.
     */
    String mIsdcode;
    private ArrayList<CountryCodeModel> countryCodeModels;
    /**
     * Written by GetPublicIP on a background thread; it stays null if that lookup fails or has not
     * finished before sign-up is pressed.
     */
    String ipAddress;
    /**
     * The fetched token is also written to PreferenceUtil, and callSignUpApi reads the preference
     * rather than this field.
     */
    String firebaseToken;
    /**
     * Shared by the help dialog and the country search dialog, so the close and selection handlers
     * dismiss whichever dialog was created last.
     */
    private AlertDialog mAlert;
    /**
     * Search field of the most recently built search dialog; openSearchBar uses it.
     */
    EditText edt;
    /**
     * Non-cancelable spinner shown during both the country-list call and the sign-up call.
     */
    ProgressDialog progressdialog;

    /**
     * Arguments are an empty Bundle; nothing in this fragment reads them.
     */
    public static Fragment newInstance() {
        SignUpFragment fragment = new SignUpFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignUpBinding.inflate(inflater, container, false);
        ((LoginSignUpActivity) getActivity()).loginToolbar("Sign Up", 0);
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        setUpClickListener();
        // Both lists are created before callCountryCodeApi, because its response handler fills
        // mCountryCodes only when it is non-null.
        mCountryCodes = new ArrayList<>();
        countryCodeModels = new ArrayList<>();


        // The help dialog opens every time the view is created, before any country data arrives.
        showHelpTable();
        callCountryCodeApi();
        getFirebaseToken();
        // LinkMovementMethod is needed for the ClickableSpan set below to receive taps.
        binding.signupTermsTxt.setMovementMethod(LinkMovementMethod.getInstance());
        setClickOnTermsAndCondition();

        // Runs in parallel with the API calls above, and its result lands in ipAddress whenever it
        // finishes.
        new GetPublicIP().execute();

        return binding.getRoot();
    }

    private void setClickOnTermsAndCondition() {
        // Tapping the linked part of the text opens the bundled terms.html asset through
        // Utility.loadWebPageFromHtml.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Utility.loadWebPageFromHtml(getActivity(), "file:///android_asset/terms.html");
            }
        };

        // Skipped while detached, because both the string and the colour come from the activity's
        // resources.
        if (getActivity()!=null){
            String text = getActivity().getResources().getString(R.string.signup_terms_condition);
            SpannableString ss = new SpannableString(text);
            // Colour and link the text from index 15 to the end
            ss.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.colorPrimary)), 15, getActivity().getResources().getString(R.string.signup_terms_condition).length(), 0);
            // The link covers the same range as the colour: for a 40-character string, characters
            // 15 to 39. The string must be at least 15 characters long, or setSpan throws on a
            // start past the end.
            ss.setSpan(clickableSpan, 15, getActivity().getResources().getString(R.string.signup_terms_condition).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.signupTermsTxt.setText(ss);
        }
    }

    /**
     * Asynchronous: the listener runs later, and a failed task returns early, so the preference
     * keeps whatever token it already held.
     */
    private void getFirebaseToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get new FCM registration token
                        firebaseToken = task.getResult();
                        // Persisting the token makes it available to callSignUpApi, which reads it
                        // from PreferenceUtil.
                        PreferenceUtil.instanceOf(getContext()).setPREF_FIREBASE_TOKEN(firebaseToken);
                    }
                });
    }

    /**
     * Each registered view sends its taps to onClick, which dispatches them by view id.
     */
    private void setUpClickListener() {
        binding.signUpAlreadyLoginTv.setOnClickListener(this);
        binding.signUpAlreadyLoginTv.setOnClickListener(this);
        binding.signUpRegisterTv.setOnClickListener(this);
        // onClick has no case for the checkbox id, so its checked state matters only when
        // isAllFieldValidated reads it.
        binding.signupCheckbox.setOnClickListener(this);
        binding.layoutCountrySignUp.setOnClickListener(this);
        binding.calenderIdImageView.setOnClickListener(this);

    }

    /**
     * Fills a full-screen help dialog with eight field titles and eight explanations, built in
     * matching order so that title i lines up with description i for HelpListAdapter.
     */
    private void showHelpTable() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme);
        ArrayList<String> tableTitle = new ArrayList<String>(Arrays.asList(getString(R.string.first_name), getString(R.string.last_name), getString(R.string.password), getString(R.string.confirm_password),
                getString(R.string.txt_country_code), getString(R.string.my_profile_mobile), getString(R.string.send_otp), getString(R.string.email_id)));

        ArrayList<String> tableDescription = new ArrayList<String>(Arrays.asList(getString(R.string.txt_info_first_name), getString(R.string.txt_info_last_name), getString(R.string.txt_info_password),
                getString(R.string.txt_info_re_enter_pass), getString(R.string.txt_info_country_code), getString(R.string.txt_info_phone), getString(R.string.txt_info_otp),
                getString(R.string.txt_info_email)));

        // Inflated with no parent because the AlertDialog supplies its own container through
        // setView.
        View rowList = getActivity().getLayoutInflater().inflate(R.layout.item_help_dialog, null);

        alertDialog.setView(rowList);

        RecyclerView helpTextRecycler = rowList.findViewById(R.id.help_list_recycler_view);
        helpTextRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        HelpListAdapter forgetPasswordAdapter = new HelpListAdapter(getContext(), tableTitle, tableDescription);
        helpTextRecycler.setAdapter(forgetPasswordAdapter);

        rowList.findViewById(R.id.ic_close_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through mAlert, which still points at this dialog only if the search
                // dialog has not been created since.
                mAlert.dismiss();
                Utility.hideKeyboard(mContext);
            }
        });
        mAlert = alertDialog.create();
        mAlert.show();

    }

    /**
     * Fetches the country list when online; when offline it shows an alert whose OK button returns
     * to LoginFragment.
     */
    private void callCountryCodeApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            // A fresh ApiInterface is created from the shared Retrofit instance on each call, and
            // enqueue delivers the result on a callback.
            ApiInterface apiInterface = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<ArrayList<CountryCodeModel>> call = apiInterface.countryCodeSignUpApi();
            call.enqueue(new Callback<ArrayList<CountryCodeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<CountryCodeModel>> call, Response<ArrayList<CountryCodeModel>> response) {
                    // The spinner is dismissed first, so it closes even if processing the body
                    // throws; any such exception is swallowed and leaves mCountryCodes as it was.
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            // A successful response with no body leaves the current list
                            // untouched.
                            if (response.body() == null) {
                                return;
                            } else {
                                countryCodeModels = response.body();

                                if (mCountryCodes != null){
                                    // A new list is created before copying so that a retry from
                                    // the validation snackbar does not add each country a second
                                    // time.
                                    mCountryCodes = new ArrayList<>();
                                    saveCountryDetailsInModel(countryCodeModels);
                                }
                            }
                        }
                    } catch (Exception e) {
                        return;
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<CountryCodeModel>> call, Throwable t) {
                    // A network failure closes the spinner and shows a generic snackbar, but only
                    // while the fragment is attached.
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    ((LoginSignUpActivity) getActivity()).replaceFragment(LoginFragment.newInstance(), true);
                }
            });
        }

    }

    /**
     * Copies six fields from each API model into a CountryCode and appends it to mCountryCodes. An
     * empty response adds nothing, so showCountryCodeList then does nothing and validation shows
     * the retry snackbar.
     */
    private void saveCountryDetailsInModel(ArrayList<CountryCodeModel> countryCodeModels) {
        if (countryCodeModels.size()>0) {
            for (int i = 0; i < countryCodeModels.size(); i++) {
                CountryCode countryDetails = new CountryCode();
                countryDetails.setIsdCode(countryCodeModels.get(i).getIsdCode());
                countryDetails.setId(countryCodeModels.get(i).getId());
                countryDetails.setName(countryCodeModels.get(i).getName());
                countryDetails.setIsdCodeText(countryCodeModels.get(i).getIsdCodeText());
                countryDetails.setCountryFlag(countryCodeModels.get(i).getCountryFlag());
                countryDetails.setCountryFlagUrl(countryCodeModels.get(i).getCountryFlagUrl());
                mCountryCodes.add(countryDetails);

            }
        }
        Utility.hideKeyboard(mContext);
    }

    /**
     * The search dialog opens only after at least one country has loaded; before that, tapping the
     * country row does nothing.
     */
    private void showCountryCodeList() {
        if (mCountryCodes!=null && mCountryCodes
                .size()>0){
            showSearchDialog();
        }
    }

    /**
     * Builds a new dialog and a new adapter over the full mCountryCodes on each call, so a filter
     * from an earlier opening does not carry over.
     */
    public void showSearchDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme);
        View rowList = getActivity().getLayoutInflater().inflate(R.layout.search_spinner, null);

        alertDialog.setView(rowList);
        ImageView searchImage = rowList.findViewById(R.id.search_isd);
        edt = rowList.findViewById(R.id.search_search_isd_dialog_et);
        ImageView ic_search_isd_dialog_close = rowList.findViewById(R.id.search_isd_dialog_close);
        ListView listView = rowList.findViewById(R.id.search_search_isd_lV);
        // Passing this as the callback lets a tap on a row reach isdCallInterface.
        countryCodeSignUpAdapter = new CountryCodeSignUpAdapter(getActivity(), mCountryCodes, this);
        listView.setAdapter(countryCodeSignUpAdapter);

        // Event to open search bar
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchBar();
            }
        });

        // Filters again after every edit, using the full text of the search field.
        edt.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable edt) {
                String text = edt.toString();
                filter(text);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        // Event to close dialog
        ic_search_isd_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlert.dismiss();
                Utility.hideKeyboard(mContext);
            }
        });
        mAlert = alertDialog.create();
        mAlert.show();
    }

    /**
     * Keeps countries whose name or ISD text starts with the typed text, ignoring case. For
     * example, typing "ca" keeps any name starting "Ca", and empty text keeps every entry, because
     * every string starts with "". It always scans the full mCountryCodes, so deleting characters
     * widens the result again.
     */
    private void filter(String text) {
        ArrayList<CountryCode> countryCodeArrayList = new ArrayList<>();

        for (CountryCode item : mCountryCodes) {
            if (item.getName().toLowerCase().startsWith(text.toLowerCase()) || item.getIsdCodeText().toLowerCase().startsWith(text.toLowerCase()))
                countryCodeArrayList.add(item);

        }
        // The adapter gets the new subset, while mCountryCodes itself is never reduced.
        countryCodeSignUpAdapter.filterList(countryCodeArrayList);
    }

    // Method to open keyboard
    private void openSearchBar() {
        // The search field is made visible only when the search icon is tapped.
        edt.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED keeps the keyboard open until it is explicitly hidden, which is why the
            // close handlers call Utility.hideKeyboard.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        edt.requestFocus();
    }


    /**
     * Finds the country by its ISD text and ignores position, so the first entry with matching
     * text wins. If nothing matches, the labels and mIsdcode stay as they were, but the dialog
     * still closes.
     */
    @Override
    public void isdCallInterface(String isdCode, int position) {
        for (int i = 0; i < mCountryCodes.size(); i++) {
            if (mCountryCodes.get(i)
                    .getIsdCodeText().equals(isdCode)) {
                // The country name set here is what isAllFieldValidated checks to decide whether a
                // country was chosen.
                binding.countryIsdName.setText(mCountryCodes
                        .get(i).getName());
                binding.isdNameTv.setText(mCountryCodes
                        .get(i).getIsdCodeText());
                mIsdcode = mCountryCodes
                        .get(i).getIsdCode();
                break;
            }
        }
        mAlert.dismiss();
    }

    private void openDateCalender() {
        // Seeds the picker from calendar, which is today on first use and the last picked date
        // afterwards.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                // monthOfYear is zero-based but the formatter prints real months; picking year
                // 1990, month 0, day 5 yields "05-01-1990".
                selectedDate = new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
                binding.etDate.setText(selectedDate);
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH);
                mDay = calendar.get(Calendar.DAY_OF_MONTH);

            }
        }, mYear, mMonth, mDay);
        // Disables dates after the current moment, so only today or earlier can be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
        // Dialog buttons are created only when the dialog is shown, which is why the colours are
        // applied after show().
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.header_text));
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.header_text));
    }

    /**
     * Reads the raw field values, wraps them in an encrypted payload and posts it. It assumes
     * isAllFieldValidated has already passed, since onClick calls it only then.
     */
    private void callSignUpApi() {
        if (Utility.isInternetConnection(getContext())) {
            firstName = binding.signupFirstNameEt.getText().toString();
            lastName = binding.signupLastNameEt.getText().toString();
            emailId = binding.signupEmailIdEt.getText().toString();
            password = binding.signupPasswordEt.getText().toString();
            mobileNo = binding.signupVerfiyPhoneEt.getText().toString();
            // This shows a snackbar but does not return, so execution continues to build and send
            // the request.
            if (mIsdcode.isEmpty()) {
                Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, "Please select country code");
            }

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                jsonObject.put("firstName", firstName);
                jsonObject.put("lastName", lastName);
                jsonObject.put("emailId", emailId);
                jsonObject.put("password", password);
                jsonObject.put("isdCode", mIsdcode);
                jsonObject.put("mobileNo", mobileNo);
                jsonObject.put("UserDeviceType", 2);
                jsonObject.put("UserDeviceToken", PreferenceUtil.instanceOf(getContext()).getPREF_FIREBASE_TOKEN());
                // If ipAddress is still null, JSONObject.put with a null value removes the key, so
                // "ipaddress" is left out of the payload.
                jsonObject.put("ipaddress", ipAddress);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The whole JSON text is encrypted through AesAlgo.encrypt, so the server receives
            // only the "requestbody" wrapper built below.
            String enryptobj = AesAlgo.encrypt(jsonObject.toString());

            JSONObject finalJsonObject = new JSONObject();
            try {
                finalJsonObject.put("requestbody", enryptobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface apiInterface = AppControllerr.getRetrofit().create(ApiInterface.class);
            // The wrapper is sent as a JSON string, not as an object.
            Call<SignUpModel> call = apiInterface.signUpApi(finalJsonObject.toString());
            call.enqueue(new Callback<SignUpModel>() {
                @Override
                public void onResponse(Call<SignUpModel> call, retrofit2.Response<SignUpModel> response) {
                    progressdialog.dismiss();
                    // HTTP 400 gets its own message. Other unsuccessful codes fail isSuccessful
                    // below and show nothing, although the spinner is already closed.
                    if (response.code() == 400) {
                        Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, "Something went wrong");
                    } else {
                        try {
                            if (response.isSuccessful()) {
                                SignUpModel signUpModel = response.body();

                                if (response.body() != null) {
                                    // A true API status opens the verification dialog, whose OK
                                    // button returns to login; a false status shows the server's
                                    // message in a snackbar.
                                    if (signUpModel.getApiStatus()) {
                                        String title = getResources().getString(R.string.alert_email_verify_signup);
                                        signUpDialog(getActivity(), signUpModel.getApiMessage(), title);
                                    } else {
                                        Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, signUpModel.getApiMessage());
                                    }
                                } else {
                                    Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, signUpModel.getApiMessage());
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while handling the body ends in the generic error
                            // snackbar.
                            e.printStackTrace();
                            progressdialog.dismiss();
                            Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }

                }

                @Override
                public void onFailure(Call<SignUpModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // When offline, this shows only an alert and stays on the screen, unlike the
            // country-list check, which navigates back to login.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }

    }

    /**
     * Shows the title in an alert with an OK button; OK replaces this fragment with LoginFragment.
     */
    public void signUpDialog(Context context, String msg, String title) {
        Utility.showAlertDialogWithOkButton(context, title, new OkCallback() {
            @Override
            public void onOkClicked() {
                ((LoginSignUpActivity) getActivity()).replaceFragment(LoginFragment.newInstance(), true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.signUp_already_login_tv:
                ((LoginSignUpActivity) getActivity()).replaceFragment(LoginFragment.newInstance(), true);
                break;
            // Registration goes ahead only when every validation check passes, so callSignUpApi
            // never runs with a failing field.
            case R.id.signUp_register_tv:
                if (isAllFieldValidated()) {
                    callSignUpApi();
                }
                break;
            case R.id.layout_country_signUp:
                // call show country code
                showCountryCodeList();
                break;
            case R.id.calender_id_image_view:
                openDateCalender();
                break;
        }

    }

    /**
     * Checks fields in a fixed order and stops at the first failure, hiding the keyboard and
     * showing that field's message, so the order decides which error appears. Password strength is
     * checked before the confirm field, and the phone and email checks come after the country.
     */
    private boolean isAllFieldValidated() {
        if (vh.isTextFieldEmpty(binding.signupFirstNameEt)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.parentSignUp, getActivity().getResources().getString(R.string.error_first_name));
            return false;
        } else if (vh.isTextFieldEmpty(binding.signupLastNameEt)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.error_last_name));
            return false;
        } else if (vh.isTextFieldEmpty(binding.signupPasswordEt)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.error_password_));
            return false;
        } else if (!ValidHelper.isPasswordValidAtLeast(binding.signupPasswordEt.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.error_password_pattern_invalid));
            return false;
        } else if (vh.isTextFieldEmpty(binding.signupConfirmPasswordEt)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.error_confirm_password));
            return false;
        } else if (!binding.signupConfirmPasswordEt.getText().toString().equals(binding.signupPasswordEt.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.error_confirm_passwordd));
            return false;
        } else if (binding.countryIsdName.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.select_currency_name));
            return false;
        } else if (vh.isTextFieldEmpty(binding.signupVerfiyPhoneEt)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.error_mobile));
            return false;
        } else if (ValidHelper.isPhoneInvalid(binding.signupVerfiyPhoneEt.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.error_valid_mobile));
            return false;
        } else if (vh.isTextFieldEmpty(binding.signupEmailIdEt)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.error_email));
            return false;
        } else if (!vh.isEmailValid(binding.signupEmailIdEt.getText().toString().trim())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.error_invalid_email));
            return false;
        } else if (!binding.signupCheckbox.isChecked()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.error_terms_condition));
            return false;
        }
        // Reached only when every field check has passed. An empty country list shows a snackbar
        // with a retry action that reloads the countries, but the method still returns true.
        if (mCountryCodes.size() <= 0) {
            Utility.showSnackBarWithActionButton(getActivity(), binding.parentSignUp, getActivity().getResources().getString(R.string.unable_isd_code) + getActivity().getResources().getString(R.string.alert_no_internet),
                    getActivity().getResources().getString(R.string.retry), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            callCountryCodeApi();
                        }
                    });

        }
        return true;
    }

    /**
     * An inner class, so doInBackground writes straight into the fragment's ipAddress field off
     * the main thread.
     */
    public class GetPublicIP extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... voids) {
            try {
                // The "\\A" delimiter matches only at the start of input, so next() returns the
                // whole response body as a single token.
                Scanner s = new Scanner(AppControllerr.baseUrl("http://api.ipify.org").url().openStream(), "UTF-8").useDelimiter("\\A");
                try {
                    ipAddress = s.next();
                } finally {
                    s.close();
                }
                Log.d("ippp", "" + ipAddress);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return ipAddress; }

       @Override
       protected void onPostExecute(String ip) {
           super.onPostExecute(ip);
           Log.e("PublicIP", ip + "");
       }
    }
}
