package com.app.ezeepayglobal.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.adapters.CountryCodeSignUpAdapter;
import com.app.ezeepayglobal.databinding.FragmentWelcomeBinding;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.KycCountryInterface;
import com.app.ezeepayglobal.models.CountryCode;
import com.app.ezeepayglobal.models.CountryCodeModel;
import com.app.ezeepayglobal.models.OtpSendModel;
import com.app.ezeepayglobal.models.ReSendEmailModel;
import com.app.ezeepayglobal.models.UpdateMobileNoModel;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;
import java.util.ArrayList;
import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is the welcome screen. From here the user can pick a country code, update their mobile
 * number, resend the verification email and verify the mobile number by OTP. It receives picker
 * selections through IsdCallInterface.
 */
public class WelcomeFragment extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, IsdCallInterface, KycCountryInterface {

    //Variable declaration
    private String userPhoneNumber, userEmailId;

    FragmentWelcomeBinding binding;

    //progresDialog variable...
    ProgressDialog progressdialog;

    private String mIsdcode, loginUserId;
    private ArrayList<CountryCodeModel> countryCodeModels;
    private String selectedCountryCode;
    private String reSendEmailMessag;
    private AlertDialog mAlert;
    Dialog dialog;
    Window window;
    Button sendOtp, sumbit_otp, sendOtpDisable;
    TextView timerr;
    EditText edt;
    Context mContext;
    MultipartBody.Part body;
    private ArrayList<CountryCode> mCountryCodes;
    LinearLayout parent_signUp, show_otp_linear, timerLayout;
    CountDownTimer countDownTimer;
    EditText mEnterOtp, edtDailogMobileNumber, dialogEdtUpadteMobileNo;
    CountryCodeSignUpAdapter countryCodeSignUpAdapter;
    boolean mIsOtpSent;
    RelativeLayout relOtpCloseImage, dailogParentUpdateMobileNo;

    TextView dialogTvUpdateMobileNo;
    /**
     * The OTP resend countdown in seconds. It is reset to 60 whenever a running timer is replaced.
     */
    int countDownInSec = 60;

    //call Country code api
    private void callCountryCodeApi() {
        // Every API method checks connectivity first. When offline, it shows an alert and sends no
        // request.
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            final ApiInterface apiService = AppControllerr.getRetrofit().create(ApiInterface.class);

            // The country list response feeds both countryCodeModels and, the first time only,
            // mCountryCodes.
            Call<ArrayList<CountryCodeModel>> countryCodeSignUpCall = apiService.countryCodeSignUpApi();
            countryCodeSignUpCall.enqueue(new Callback<ArrayList<CountryCodeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<CountryCodeModel>> call, Response<ArrayList<CountryCodeModel>> response) {

                    // The progress dialog is dismissed first so it closes even when handling the
                    // body throws. Exceptions here are swallowed without a message.
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                countryCodeModels = response.body();
                                // The list of CountryCode entries is built only once. Later
                                // successful responses replace countryCodeModels but leave
                                // mCountryCodes as it is, so the picker keeps showing the first
                                // list it loaded.
                                if (mCountryCodes == null) {
                                    mCountryCodes = new ArrayList<CountryCode>();
                                    saveCountryDetailsInModel(countryCodeModels);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }

                }

                @Override
                public void onFailure(Call<ArrayList<CountryCodeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    Utility.showSnackbarMessage(getActivity(), dailogParentUpdateMobileNo, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    //save country details in model class
    private void saveCountryDetailsInModel(ArrayList<CountryCodeModel> countryCodeModels) {
        if (countryCodeModels.size() > 0) {
            for (int i = 0; i < countryCodeModels.size(); i++) {
                CountryCode countryCode = new CountryCode();
                countryCode.setIsdCode(countryCodeModels.get(i).getIsdCode());
                countryCode.setIsdCodeText(countryCodeModels.get(i).getIsdCodeText());
                countryCode.setId(countryCodeModels.get(i).getId());
                countryCode.setName(countryCodeModels.get(i).getName());
                countryCode.setCountryFlag(countryCodeModels.get(i).getCountryFlag());
                countryCode.setCountryFlagUrl(countryCodeModels.get(i).getCountryFlagUrl());
                mCountryCodes.add(countryCode);
            }
        }
        Utility.hideKeyboard(mContext);

    }

    //showcontry code in dailog
    private void showCountryCodeList() {
        // mCountryCodes stays null until the first successful country response. If the server
        // returns an empty list, it stays empty. In both cases the picker is never opened.
        if (mCountryCodes != null && mCountryCodes.size() > 0) {
            showSearchDialog();
        }
    }

    //show country code dailog
    public void showSearchDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme);
        View view = getActivity().getLayoutInflater().inflate(R.layout.search_spinner, null);
        builder.setView(view);

        ImageView searchImg = (ImageView) view.findViewById(R.id.search_isd);
        edt = (EditText) view.findViewById(R.id.search_search_isd_dialog_et);
        ImageView closeImg = (ImageView) view.findViewById(R.id.search_isd_dialog_close);
        final ListView lvFlagsIsd = (ListView) view.findViewById(R.id.search_search_isd_lV);

        // The adapter wraps mCountryCodes. filterList swaps in a separate list, so filtering never
        // changes the master list.
        countryCodeSignUpAdapter = new CountryCodeSignUpAdapter(getActivity(), mCountryCodes, this::isdCallInterface);
        lvFlagsIsd.setAdapter(countryCodeSignUpAdapter);

        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchBar();
            }
        });

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String text = editable.toString();
                // filter your list from your input
                filter(text);
            }
        });

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlert.dismiss();
                Utility.hideKeyboard(mContext);

            }
        });

        // The close listener reads mAlert when it is clicked. By then this assignment has run, so
        // it dismisses the current picker.
        mAlert = builder.create();
        mAlert.show();
    }

    /**
     * This is a case-insensitive prefix match on the name or the ISD code text. It always scans
     * the full mCountryCodes list, so deleting characters widens the results again. An empty query
     * matches every entry because startsWith("") is true. For example, "in" matches "India" but
     * not "China".
     */
    private void filter(String text) {
        //new array list that will hold the filtered data
        ArrayList<CountryCode> filterdNames = new ArrayList<>();

        //looping through existing elements
        for (CountryCode s : mCountryCodes) {
            //if the name or isd code starts with the search input
            if (s.getName().toLowerCase().startsWith(text.toLowerCase()) || s.getIsdCodeText().toLowerCase().startsWith(text.toLowerCase())) {
                //adding the element to filtered list
                filterdNames.add(s);
            }
        }

        //calling a method of the adapter class and passing the filtered list
        countryCodeSignUpAdapter.filterList(filterdNames);

    }

    /**
     * The search field is made visible before the keyboard is forced open and focus is requested,
     * because a hidden view cannot take focus.
     */
    private void openSearchBar() {
        edt.setVisibility(View.VISIBLE);
        InputMethodManager inputMethodManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        edt.requestFocus();

    }

    /**
     * The picked ISD text is matched against the first entry with equal getIsdCodeText, and that
     * entry's getIsdCode is stored for the update request. The position argument is ignored. If
     * nothing matches, the label still shows the picked text but selectedCountryCode keeps its
     * earlier value.
     */
    @Override
    public void isdCallInterface(String isd, int position) {
        dialogTvUpdateMobileNo.setText(isd);
        for (int i = 0; i < mCountryCodes.size(); i++) {
            if (mCountryCodes.get(i).getIsdCodeText().equals(isd)) {
                isd = mCountryCodes.get(i).getIsdCodeText();
                dialogTvUpdateMobileNo.setText(isd);
                selectedCountryCode = mCountryCodes.get(i).getIsdCode();
                break;
            }
        }
        // mAlert must already hold the picker dialog, so this callback only works after
        // showSearchDialog has run.
        mAlert.dismiss();
    }

    //call update mobile No Api
    private void callUpdateMobileNoApi() {
        if (Utility.isInternetConnection(getContext())) {
            // The country code is read when the request is sent, not when it is picked. It comes
            // from the last selection made in isdCallInterface.
            mIsdcode = selectedCountryCode;
            JSONObject json = new JSONObject();

            // If a put throws, the request is still sent with whatever fields were added before
            // the failure.
            try {
                json = new JSONObject();
                json.put("userid", loginUserId);
                json.put("isdcode", mIsdcode);
                json.put("mobilenno", dialogEdtUpadteMobileNo.getText().toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }

            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            final ApiInterface apiService = AppControllerr.getRetrofit().create(ApiInterface.class);

            Call<UpdateMobileNoModel> updateMobileNoModelCall = apiService.updateMobileNumberApi(json.toString());

            updateMobileNoModelCall.enqueue(new Callback<UpdateMobileNoModel>() {
                @Override
                public void onResponse(Call<UpdateMobileNoModel> call, Response<UpdateMobileNoModel> response) {

                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            UpdateMobileNoModel updateMobileNoModel = response.body();
                            if (response.body() != null) {
                                // On success the message is anchored to the fragment's own parent
                                // because the update dialog is dismissed next. On a false status
                                // the message goes to the dialog's parent, so the dialog stays
                                // open with the error visible.
                                if (response.body().getApiStatus()) {
                                    String msg = updateMobileNoModel.getApiMessage();
                                    Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, msg);
                                    dialog.dismiss();
                                    // The welcome data is reloaded after the dialog closes, so it
                                    // reflects the newly saved number.
                                    callRefreshWelcomeApi();
                                } else {
                                    Utility.showSnackbarMessage(getActivity(), dailogParentUpdateMobileNo, updateMobileNoModel.getApiMessage());
                                }

                            } else {
                                Utility.showSnackbarMessage(getActivity(), dailogParentUpdateMobileNo, updateMobileNoModel.getApiMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<UpdateMobileNoModel> call, Throwable t) {
                    progressdialog.dismiss();
                    Utility.showSnackbarMessage(getActivity(), dailogParentUpdateMobileNo, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    private boolean isUpdateMobileNoValidation() {
        ValidHelper validHelper = new ValidHelper(getContext());

        // Fields are checked in order: country, then number. Only the first failure is reported,
        // and the keyboard is hidden first so the snackbar is not covered.
        if (validHelper.isTextFieldEmpty(dialogTvUpdateMobileNo)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), dailogParentUpdateMobileNo, getString(R.string.plz_select_country_name));
            return false;
        } else if (validHelper.isTextFieldEmpty(dialogEdtUpadteMobileNo)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), dailogParentUpdateMobileNo, getContext().getResources().getString(R.string.error_mobile));
            return false;
        }
        return true;
    }

    //call re-send email Api
    private void callReSendEmailApi() {
        if (Utility.isInternetConnection(getContext())) {
            JSONObject json = new JSONObject();

            try {
                json = new JSONObject();
                json.put("emailid", userEmailId);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            final ApiInterface apiService = AppControllerr.getRetrofit().create(ApiInterface.class);

            Call<ReSendEmailModel> reSendEmailModelCall = apiService.reSendEmailApi(json.toString());

            reSendEmailModelCall.enqueue(new Callback<ReSendEmailModel>() {
                @Override
                public void onResponse(Call<ReSendEmailModel> call, Response<ReSendEmailModel> response) {

                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            ReSendEmailModel reSendEmailModel = response.body();
                            if (response.body() != null) {
                                // The dialog text comes from the local resource string, not the
                                // server message. It is shown whenever the body is non-null,
                                // whatever status the server returned.
                                reSendEmailMessag = getResources().getString(R.string.alert_email_verify_signup);
                                reSendEmailOpenDailog();

                            } else {
                                Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, reSendEmailModel.getApiMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                    }

                }

                @Override
                public void onFailure(Call<ReSendEmailModel> call, Throwable t) {
                    progressdialog.dismiss();
                    Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    //re-send email dailog
    private void reSendEmailOpenDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getActivity().getString(R.string.app_name))
                .setIcon(R.drawable.centrelized_logo);

        builder.setMessage(reSendEmailMessag);
        builder.setCancelable(true);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
        // AlertDialog.getButton returns a button only after show(), so the colour can only be set
        // after that call.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.header_text));
    }


    //    verify otp dailog
    public void DailogVerifyMobileStatus() {
        // dialog is a field shared with callUpdateMobileNoApi. On a successful update, that method
        // dismisses whichever dialog this field holds at that moment.
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_otp_verify);
        window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside touches do not close this dialog. The close image is the only
        // way out.
        dialog.setCancelable(false);
        timerLayout = (LinearLayout) dialog.findViewById(R.id.timerLayout);
        parent_signUp = (LinearLayout) dialog.findViewById(R.id.parent_signUp);
        show_otp_linear = (LinearLayout) dialog.findViewById(R.id.show_otp_linear);
        edtDailogMobileNumber = (EditText) dialog.findViewById(R.id.edtDailogMobileNumber);
        timerr = (TextView) dialog.findViewById(R.id.timer);
        mEnterOtp = (EditText) dialog.findViewById(R.id.signup_enter_otp_et);
        sendOtp = (Button) dialog.findViewById(R.id.send_otp);
        sendOtpDisable = (Button) dialog.findViewById(R.id.send_otp_disable);
        sumbit_otp = (Button) dialog.findViewById(R.id.submit_btn);
        relOtpCloseImage = (RelativeLayout) dialog.findViewById(R.id.rel_close_image);
        edtDailogMobileNumber.setText(userPhoneNumber);
        // The number is prefilled and locked. Validation checks this stored number, and
        // callSendOtpApi sends userPhoneNumber directly rather than reading the field.
        edtDailogMobileNumber.setEnabled(false);

        sendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The API is called only when validation passes. A failed check shows its own
                // snackbar and sends nothing.
                if (validateFieldsForOtp()) { // validate forms before calling send otp API
                    callSendOtpApi();
                }
            }
        });
        sumbit_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count6OtpNumAndCallOtpApi();
            }
        });

        relOtpCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The OTP field's filter is set before the dialog is shown, so it applies from the first
        // keystroke.
        mEnterOtp.setFilters(Utility.setFilter(6));
        dialog.show();
    }

    //mobile number validation before sending otp
    private boolean validateFieldsForOtp() {

        ValidHelper validHelper = new ValidHelper(getContext());

        // The empty check runs first so an empty number gets its own message instead of the
        // invalid-number one.
        if (TextUtils.isEmpty(edtDailogMobileNumber.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_signUp, getContext().getResources().getString(R.string.signup_empty_mobile));
            return false;
        } else if (!validHelper.isPhoneValid(edtDailogMobileNumber, 6)) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), parent_signUp, getContext().getResources().getString(R.string.validation_invalid_phone_number));
            return false;
        }

        return true;
    }

    //call sendOtp Api
    private void callSendOtpApi() {
        if (Utility.isInternetConnection(getContext())) {
            JSONObject json = new JSONObject();

            try {
                json = new JSONObject();
                json.put("mobileno", userPhoneNumber);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            final ApiInterface apiService = AppControllerr.getRetrofit().create(ApiInterface.class);

            Call<OtpSendModel> otpSendModelCall = apiService.otpSendApi(json.toString());

            otpSendModelCall.enqueue(new Callback<OtpSendModel>() {
                @Override
                public void onResponse(Call<OtpSendModel> call, Response<OtpSendModel> response) {

                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            OtpSendModel otpSendModel = response.body();
                            if (response.body() != null) {
                                if (otpSendModel.getApiStatus()) {
                                    String msg = otpSendModel.getApiMessage();
                                    Utility.showSnackbarMessage(getActivity(), parent_signUp, msg);
                                    // After a successful send, the timer and OTP input are shown
                                    // and the active send button is swapped for the disabled one.
                                    // Repeat sends go through the disabled button only.
                                    timerLayout.setVisibility(View.VISIBLE);
                                    show_otp_linear.setVisibility(View.VISIBLE);
                                    sendOtpDisable.setVisibility(View.VISIBLE);
                                    sendOtp.setVisibility(View.GONE);
                                    // mIsOtpSent becomes true only on a successful status. Failed
                                    // or errored sends leave it unchanged.
                                    mIsOtpSent = true;
                                    // Cancelling the running timer and resetting to 60 seconds
                                    // before restarting means a repeat send never leaves two
                                    // timers counting. The reset happens only when a timer already
                                    // exists. On the first send, countDownInSec still has its
                                    // initial value.
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                        countDownInSec = 60;
                                    }
                                    run60SecTimer();
                                } else {
                                    Utility.showSnackbarMessage(getActivity(), parent_signUp, otpSendModel.getApiMessage());
                                }

                            } else {
                                Utility.showSnackbarMessage(getActivity(), parent_signUp, otpSendModel.getApiMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), parent_signUp, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }

                }

                @Override
                public void onFailure(Call<OtpSendModel> call, Throwable t) {
                    progressdialog.dismiss();
                    Utility.showSnackbarMessage(getActivity(), parent_signUp, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }


}
