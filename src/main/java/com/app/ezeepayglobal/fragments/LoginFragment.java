/*
 * Runs the login screen. On creation it stores a base URL preference and loads the service-country
 * list into a spinner, whose selection sets serviceID; login needs serviceID to be above zero.
 * Login validates the identifier, password and service, then sends AES-encrypted JSON inside a
 * single requestbody field. An accepted login opens WelcomeFragment, and a "Change Password" reply
 * opens a two-step reset dialog whose calls use the same encrypted wrapping. All four requests
 * check connectivity first and share one progress dialog, which is shown before enqueue and
 * dismissed in both callbacks.
 */
package com.app.ezeepayglobal.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.adapters.ServiceCountryCurrencyAdapter;
import com.app.ezeepayglobal.databinding.FragmentLoginBinding;
import com.app.ezeepayglobal.models.LoginModel;
import com.app.ezeepayglobal.models.ServiceCountryModel;
import com.app.ezeepayglobal.models.SignUpModel;
import com.app.ezeepayglobal.utlis.AesAlgo;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every lifecycle and click path casts getActivity() to LoginSignUpActivity for the toolbar or for
 * fragment replacement, so any other host activity would throw ClassCastException.
 */
public class LoginFragment extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Inflated in onCreateView and read later by network callbacks, so a reply can reach it after
     * the request that started it has finished.
     */
    FragmentLoginBinding binding;
    Context mContext;
    /**
     * Holds whichever dialog is current: the reset dialog first, then the confirmation dialog.
     * Close listeners dismiss whatever this field holds when they are clicked.
     */
    Dialog dialog;
    Window window;
    TextView tvCancel, tvOk, tvEzipaytText;
    /**
     * Input captured while each request is built; loginEmailPhone is also saved as the user-name
     * preference before the login reply arrives.
     */
    String loginEmailPhone, loginPasswordEt, verifyCode, emailId, newPass, confirmPass, userEmailId;
    Button sendCodeBtn, submitBtn;
    CircleImageView dialog_close;
    ImageView logoIcon;
    /**
     * One non-cancelable spinner shared by all requests. It is created in onCreateView, so no
     * request can start before that method runs.
     */
    ProgressDialog progressdialog;
    /**
     * Views of the reset dialog, assigned in openInvalidPassDailog; the reset validators and API
     * methods read them, so they can run only after that dialog has been built.
     */
    EditText edtEmailAddress, edtVerifyCode, edtNewPass, edtConfirmPass;
    ServiceCountryCurrencyAdapter serviceCountryCurrencyAdapter;
    /**
     * Replaced by a new list on each country response instead of being appended to, so a
     * pull-to-refresh does not duplicate entries.
     */
    ArrayList<ServiceCountryModel> serviceCountryList;
    LinearLayout lin_parent, parent_forget;
    /**
     * Stays 0, the int default, until a spinner item is selected; isAllFieldValidated rejects
     * values of 0 or less, so login waits for the list to load.
     */
    private int serviceID;
    String serviceName;

    /**
     * Attaches an empty Bundle so getArguments() is non-null; this class never reads arguments
     * itself.
     */
    public static Fragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        ((LoginSignUpActivity) getActivity()).loginToolbar("Login", 0);
        // Must be built before callSelectCountryCurrencyApi below, which shows it straight away.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        // Starts empty so the list exists before the first response replaces it.
        serviceCountryList = new ArrayList<>();
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.color_yellow_feb50f));
        // Registers the listeners before the fetch, so the selection listener is already set when
        // the response installs the adapter.
        setUpClickListener();
        // Stores one base URL before the country request; callLoginApi overwrites it with another,
        // so the stored value depends on which step ran last.
        PreferenceUtil.instanceOf(getContext()).setPREF_BASE_URL("https://test.payments-zm.example");
        callSelectCountryCurrencyApi();
        return binding.getRoot();
    }

    private void setUpClickListener() {
        binding.loginBtn.setOnClickListener(this);
        binding.loginSignupTv.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.merchantSignupTv.setOnClickListener(this);
        // This listener is the only place that assigns serviceID and the service-name preference.
        binding.spinnerMobileNoList.setOnItemSelectedListener(getSelectedCurrencyItem());
    }

    /**
     * Fills the spinner with the country list, but only when the response body is non-null.
     * Without connectivity it shows an alert and sends nothing, so serviceID keeps its previous
     * value.
     */
    private void callSelectCountryCurrencyApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            // Creates a Retrofit proxy from the shared Retrofit instance on each call.
            final ApiInterface apiService = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<ArrayList<ServiceCountryModel>> arrayListCall = apiService.serviceCountryApi();
            arrayListCall.enqueue(new Callback<ArrayList<ServiceCountryModel>>() {
                @Override
                public void onResponse(Call<ArrayList<ServiceCountryModel>> call, Response<ArrayList<ServiceCountryModel>> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.body() != null) {
                            // Stops the pull-to-refresh indicator only if a refresh is still
                            // showing it.
                            if (binding.swipeRefreshLayout.isRefreshing())
                                binding.swipeRefreshLayout.setRefreshing(false);
                            setCurrencyDataInSpinner(response.body());
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<ServiceCountryModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    // getActivity() is null once the fragment is detached, so a late failure shows
                    // no snackbar instead of throwing.
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.fragmentLoginParent,
                                getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(),
                    getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Wraps a fresh copy of the response in a new adapter. When the spinner gets a non-empty
     * adapter it selects the first item, and the listener then sets serviceID from that entry.
     */
    private void setCurrencyDataInSpinner(ArrayList<ServiceCountryModel> body) {
        serviceCountryList = new ArrayList<>();
        serviceCountryList.addAll(body);
        serviceCountryCurrencyAdapter = new ServiceCountryCurrencyAdapter(getContext(), serviceCountryList);
        binding.spinnerMobileNoList.setAdapter(serviceCountryCurrencyAdapter);
        serviceCountryCurrencyAdapter.notifyDataSetChanged();
    }


    /**
     * Builds the listener that copies the chosen model's service id and provider name into fields
     * and saves the provider name to preferences.
     */
    private AdapterView.OnItemSelectedListener getSelectedCurrencyItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the selection through the spinner, not through the position argument; both
                // refer to the same ServiceCountryModel.
                ServiceCountryModel serviceCountryModel = (ServiceCountryModel) binding.spinnerMobileNoList.getSelectedItem();
                // serviceID goes both into the login payload and into the check in
                // isAllFieldValidated that requires it to be above zero.
                serviceID = serviceCountryModel.getServiceId();
                serviceName = serviceCountryModel.getServiceProvider();
                PreferenceUtil.instanceOf(getContext()).setPREF_SERVICE_NAME(serviceName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    /**
     * Builds {userName, password, serviceId}, encrypts its JSON text with AesAlgo and puts the
     * cipher text in requestbody, the only field of the outer object that loginApi sends as a
     * string. The base URL and user-name preferences are written before the connectivity check, so
     * they change even when no request goes out.
     */
    private void callLoginApi() {
        // Replaces the base URL stored in onCreateView before the request is built.
        PreferenceUtil.instanceOf(getContext()).setPREF_BASE_URL("https://testnew.payments-sl.example");
        loginEmailPhone = binding.loginEmailPhoneEt.getText().toString();
        loginPasswordEt = binding.loginPasswordEt.getText().toString();
        // Saved before the reply, so the preference holds the entered name even if the server
        // rejects the login.
        PreferenceUtil.instanceOf(getContext()).setPREF_USER_NAME(loginEmailPhone);
        JSONObject json = new JSONObject();
        try {
            json = new JSONObject();
            json.put("userName", loginEmailPhone);
            json.put("password", loginPasswordEt);
            // serviceId is written as a JSON number: 3 becomes "serviceId":3 inside the plain
            // payload.
            json.put("serviceId", serviceID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String encrytedValue = AesAlgo.encrypt(json.toString());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requestbody", encrytedValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            final ApiInterface apiService = AppControllerr.getRetrofit().create(ApiInterface.class);
            // The server receives {"requestbody":"<cipher text>"}, a string built from the wrapper
            // object.
            Call<LoginModel> arrayListCall = apiService.loginApi(jsonObject.toString());
            arrayListCall.enqueue(new Callback<LoginModel>() {
                @Override
                public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            LoginModel loginModel = response.body();
                            if (response.body() != null) {
                                // apiStatus true means the login was accepted. The bundle takes
                                // userid and serviceId from the server's reply rather than from
                                // the spinner, plus a constant type of 1.
                                if (loginModel.getApiStatus()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userid", loginModel.getApiData().getUserid());
                                    bundle.putInt("serviceId", loginModel.getApiData().getServiceid());
                                    bundle.putInt("type", 1);
                                    ((LoginSignUpActivity) getActivity()).replaceFragment(WelcomeFragment.newInstance(bundle), true);

                                } else if (loginModel.getApiMessage().equals("Change Password")) {
                                    // Runs only when apiStatus is false and the message is exactly
                                    // "Change Password", with case counted; in that case the reset
                                    // dialog opens instead of a snackbar.
                                    openInvalidPassDailog();
                                } else if (loginModel.getApiStatus() == false) {
                                    // Any other rejection shows the server's message unchanged.
                                    Utility.showSnackbarMessage(getActivity(), binding.fragmentLoginParent, loginModel.getApiMessage());
                                }
                            } else {
                                // A successful status with an empty body falls back to the generic
                                // error text.
                                Utility.showSnackbarMessage(getActivity(), binding.fragmentLoginParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in the handler, such as getApiData() returning null, ends
                        // here with the generic message.
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.fragmentLoginParent,
                                getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<LoginModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.fragmentLoginParent,
                                getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(),
                    getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Two-step reset dialog. Step one sends a code to the entered email. Step two, the lin_parent
     * section, takes the code and new password. The dialog is not cancelable, so only dialog_close
     * or a successful reset dismisses it. Its views are kept in fields because the API callbacks
     * and validators read them later.
     */
    private void openInvalidPassDailog() {
        // Builds a new Dialog on each call and reassigns all the view fields, so they always point
        // at the latest reset dialog.
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_change_pass);
        window = dialog.getWindow();
        // Sizes the window to full screen width and to the height of its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        sendCodeBtn = dialog.findViewById(R.id.send_CodeBtn);
        submitBtn = dialog.findViewById(R.id.save_pass_btn);
        edtEmailAddress = dialog.findViewById(R.id.forget_email_id_et);
        edtVerifyCode = dialog.findViewById(R.id.verify_code);
        edtNewPass = dialog.findViewById(R.id.password_new);
        edtConfirmPass = dialog.findViewById(R.id.password_confirm_password);
        dialog_close = dialog.findViewById(R.id.dialog_close);
        parent_forget = dialog.findViewById(R.id.parent_forget);
        lin_parent = dialog.findViewById(R.id.lin_parent);
        // Step one: a valid email starts the code request, and callForgetPassApi hides this button
        // once the request succeeds.
        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAllFieldValidatedEmail()) {
                    callForgetPassApi();
                }
            }
        });
        // Step two: the code, new password and confirmation must all pass before the reset request
        // is sent.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAllFieldValidatedOtpVerify()) {
                    callChangeForgetPassApi();
                }
            }
        });
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the dialog held in the field at click time, which here is the reset
                // dialog.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Unlike login, checks connectivity before reading input, so nothing is built or encrypted
     * offline. Sends {emailId} encrypted in requestbody to forgetPassOtpApi. When apiStatus is
     * true it hides the send button and shows lin_parent for step two.
     */
    private void callForgetPassApi() {
        if (Utility.isInternetConnection(getContext())) {
            // The field keeps the address that was sent, but callChangeForgetPassApi reads the
            // edit text again, so an edit made between the two steps changes the reset email.
            emailId = edtEmailAddress.getText().toString();
            JSONObject json = new JSONObject();
            try {
                json = new JSONObject();
                json.put("emailId", emailId);


            } catch (JSONException e) {
                e.printStackTrace();
            }
            String encrytedValue = AesAlgo.encrypt(json.toString());

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("requestbody", encrytedValue);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            final ApiInterface apiService = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<SignUpModel> arrayListCall = apiService.forgetPassOtpApi(jsonObject.toString());
            arrayListCall.enqueue(new Callback<SignUpModel>() {
                @Override
                public void onResponse(Call<SignUpModel> call, Response<SignUpModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            SignUpModel signUpModel = response.body();
                            if (response.body() != null) {
                                if (signUpModel.getApiStatus()) {
                                    // Messages are anchored to parent_forget, so they appear
                                    // inside the dialog rather than behind it on the fragment.
                                    Utility.showSnackbarMessage(getActivity(), parent_forget, signUpModel.getApiMessage());
                                    // Hiding the button blocks repeat code requests; lin_parent
                                    // holds the code and password fields for step two.
                                    sendCodeBtn.setVisibility(View.GONE);
                                    lin_parent.setVisibility(View.VISIBLE);
                                } else {
                                    Utility.showSnackbarMessage(getActivity(), parent_forget, signUpModel.getApiMessage());
                                }

                            } else {
                                Utility.showSnackbarMessage(getActivity(), parent_forget, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), parent_forget,
                                getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<SignUpModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), parent_forget,
                                getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getActivity(),
                    getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Sends emailId, verifyCode, newPassword and confirmPassword, encrypted in requestbody, to
     * forgetPassApi. The payload is built and encrypted before the connectivity check.
     */
    private void callChangeForgetPassApi() {
        verifyCode = edtVerifyCode.getText().toString();
        newPass = edtNewPass.getText().toString();
        confirmPass = edtConfirmPass.getText().toString();

        JSONObject json = new JSONObject();
        try {
            json = new JSONObject();
            // Reads the email field's current text, not the emailId captured in step one.
            json.put("emailId", edtEmailAddress.getText().toString());
            json.put("verifyCode", verifyCode);
            json.put("newPassword", newPass);
            json.put("confirmPassword", confirmPass);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encrytedValue = AesAlgo.encrypt(json.toString());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requestbody", encrytedValue);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            final ApiInterface apiService = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<SignUpModel> arrayListCall = apiService.forgetPassApi(jsonObject.toString());
            arrayListCall.enqueue(new Callback<SignUpModel>() {
                @Override
                public void onResponse(Call<SignUpModel> call, Response<SignUpModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            SignUpModel signUpModel = response.body();
                            if (response.body() != null) {
                                if (signUpModel.getApiStatus()) {
                                    // Success closes the reset dialog. It then opens the confirmation
                                    // dialog, which replaces the dialog field's reference.
                                    dialog.dismiss();
                                    forgetPasswordDialog();
                                } else {
                                    // A rejected code or password keeps the reset dialog open with
                                    // the server's message, so the user can correct the input and
                                    // submit again.
                                    Utility.showSnackbarMessage(getActivity(), parent_forget, signUpModel.getApiMessage());
                                }

                            } else {
                                Utility.showSnackbarMessage(getActivity(), parent_forget, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), parent_forget,
                                getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<SignUpModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), parent_forget,
                                getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getActivity(),
                    getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Reuses a generic dialog layout: it replaces the title text, hides cancel, and makes OK clear
     * preferences and start LoginSignUpActivity. setCancelable is not called, so the Dialog
     * default keeps it cancelable, unlike the reset dialog.
     */
    private void forgetPasswordDialog() {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.custom_dailog);
        window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvOk = dialog.findViewById(R.id.tv_ok);
        logoIcon = dialog.findViewById(R.id.logo_icon);
        tvEzipaytText = dialog.findViewById(R.id.tv_ezipay_name);
        tvEzipaytText.setText("Password Changed Successfully");
        // Hidden, so its listener below cannot be reached through the screen.
        tvCancel.setVisibility(View.GONE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the stored preferences before starting the new activity, which therefore
                // begins without the values this fragment saved.
                PreferenceUtil.instanceOf(getContext()).clearAllPref();
                Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
                // Starts a fresh LoginSignUpActivity; this dialog and the current activity are not
                // closed here.
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Handles the four views registered in setUpClickListener. Only the login button validates
     * input; the other three replace the fragment through the host, passing true to
     * replaceFragment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                if (isAllFieldValidated()) {
                    callLoginApi();
                }
                break;
            case R.id.login_signup_tv:
                ((LoginSignUpActivity) getActivity()).replaceFragment(SignUpFragment.newInstance(), true);
                break;
            case R.id.merchant_signup_tv:
                ((LoginSignUpActivity) getActivity()).replaceFragment(new MerchantSignUpFragment(), true);
                break;
            // The link on the screen opens ForgetPasswordFragment; the in-fragment reset dialog
            // opens only after a "Change Password" login reply.
            case R.id.tv_forget_password:
                ((LoginSignUpActivity) getActivity()).replaceFragment(ForgetPasswordFragment.newInstance(), true);
                break;
        }
    }

    private boolean isAllFieldValidated() {
        ValidHelper validHelper = new ValidHelper(getActivity());

        // The empty test uses untrimmed text, but the next tests trim it. "   " passes here and
        // trims to "", which TextUtils.isDigitsOnly accepts, so it goes to the mobile check.
        if (binding.loginEmailPhoneEt.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.fragmentLoginParent,
                    getActivity().getResources().getString(R.string.err_login));
            return false;
        } else if (TextUtils.isDigitsOnly(binding.loginEmailPhoneEt.getText().toString().trim())) {
            if (!ValidHelper.isValidMobile(binding.loginEmailPhoneEt.getText().toString().trim())) {
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.fragmentLoginParent,
                        getActivity().getResources().getString(R.string.error_valid_mobile));
                return false;
            }
        } else if (!validHelper.isEmailValid(binding.loginEmailPhoneEt.getText().toString().trim())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.fragmentLoginParent,
                    getActivity().getResources().getString(R.string.error_invalid_email));
            return false;
        }
        // Password checks run only after the identifier has passed.
        if (validHelper.isTextFieldEmpty(binding.loginPasswordEt)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.fragmentLoginParent,
                    getActivity().getResources().getString(R.string.error_password_));
            return false;
        } else if (ValidHelper.isPasswordInvalid(binding.loginPasswordEt.getText().toString().trim())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.fragmentLoginParent,
                    getActivity().getResources().getString(R.string.error_password_pattern_invalid));
            return false;
        }
        // Checked last, so a missing service is reported only once the credentials pass; serviceID
        // stays 0 if the list never loaded.
        if (serviceID <= 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.fragmentLoginParent,
                    getString(R.string.plz_select_currency));
            return false;
        }
        return true;
    }

    /**
     * Step-one check: the email must be non-empty and then valid after trimming, and errors show
     * inside the dialog.
     */
    private boolean isAllFieldValidatedEmail() {
        ValidHelper validHelper = new ValidHelper(getActivity());
        if (validHelper.isTextFieldEmpty(edtEmailAddress)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), parent_forget, getActivity().getResources().getString(R.string.error_email));
            return false;
        } else if (!validHelper.isEmailValid(edtEmailAddress.getText().toString().trim())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), parent_forget,
                    getActivity().getResources().getString(R.string.error_invalid_email));
            return false;
        }
        return true;
    }

    /**
     * Checks in order: code present, new password present, new password accepted by
     * isPasswordValidAtLeast, confirmation present, confirmation equal to the new password.
     */
    private boolean isAllFieldValidatedOtpVerify() {
        ValidHelper validHelper = new ValidHelper(getContext());
        if (validHelper.isTextFieldEmpty(edtVerifyCode)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext()
                    , parent_forget, getResources().getString(R.string.error_verify_code));
            return false;
        } else if (validHelper.isTextFieldEmpty(edtNewPass)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext()
                    , parent_forget, getResources().getString(R.string.error_new_password_));
            return false;
        } else if (!ValidHelper.isPasswordValidAtLeast(edtNewPass.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), parent_forget,
                    getActivity().getResources().getString(R.string.error_password_pattern_invalid));
            return false;
        } else if (validHelper.isTextFieldEmpty(edtConfirmPass)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext()
                    , parent_forget, getResources().getString(R.string.error_confirm_password));
            return false;
        } else if (!(edtConfirmPass.getText().toString().equals(edtNewPass.getText().toString()))) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext()
                    , parent_forget, getResources().getString(R.string.error_confirmpassword_mismatch));
            return false;
        }
        return true;
    }

    @Override
    public void onRefresh() {
        // Fetches the list again. The indicator is turned off on the next line without waiting for
        // the reply, so the response handler's isRefreshing check usually finds it already off.
        callSelectCountryCurrencyApi();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

}
