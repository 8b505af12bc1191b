/*
 * Lets a user finish a password reset by entering a verification code and a new password twice,
 * for the email address passed in the fragment arguments. A tap on the save button runs
 * isAllFieldValidated, and only if every check passes does callChangeForgetPassApi build the
 * request and send it through Retrofit asynchronously. The progress dialog is shown before the
 * call and dismissed in each callback path. When the server reports success, forgetPasswordDialog
 * shows a confirmation whose OK button clears every stored preference and starts
 * LoginSignUpActivity.
 */
package com.app.ezeepayglobal.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.databinding.FragmentForgetPassBinding;
import com.app.ezeepayglobal.models.SignUpModel;
import com.app.ezeepayglobal.utlis.AesAlgo;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;
import com.bumptech.glide.Glide;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPassFragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView; the validation and the network callbacks reach every field through
     * it, so they rely on the view having been created.
     */
    FragmentForgetPassBinding binding;
    /**
     * userEmailId comes from the arguments once, while the other three are re-read from the input
     * fields on each submit.
     */
    String userEmailId,newPass,confirmPass,verifyCode;
    /**
     * These dialog views are looked up again each time forgetPasswordDialog builds a new dialog.
     */
    ImageView logoIcon;
    TextView tvCancel, tvOk, tvEzipaytText;
    Dialog dialog;
    Window window;
    /**
     * Built once per view creation and shared by the request and both callbacks.
     */
    ProgressDialog progressdialog;


    /**
     * The bundle becomes the fragment arguments, and onCreateView reads the email from its
     * "emailId" key; ForgetPasswordFragment builds exactly such a bundle.
     */
    public static Fragment newInstance(Bundle bundle) {

        Fragment fragment = new ForgetPassFragment ();
        fragment.setArguments (bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  FragmentForgetPassBinding.inflate (inflater,container,false);
        ((LoginSignUpActivity) getActivity()).loginToolbar ("Forgot Password", 0);

        // Without arguments userEmailId stays null, and org.json's put with a null value drops the
        // key, so the request then carries no emailId.
        if (getArguments() != null) {
            userEmailId = getArguments().getString("emailId");
        }

        progressdialog = new ProgressDialog(getContext(),R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        // Not cancelable, so the user cannot dismiss it while a request is in flight; only the
        // callbacks close it.
        progressdialog.setCancelable(false);

        setUpClickListener();

        return binding.getRoot ();
    }


    private void setUpClickListener() {

        binding.savePassBtn.setOnClickListener (this);

    }


    /**
     * Builds a JSON object with emailId, verifyCode, newPassword and confirmPassword, and sends
     * only the AesAlgo.encrypt output of its text as the "requestbody" field.
     */
    private void callChangeForgetPassApi() {

        verifyCode = binding.verifyCode.getText().toString();
        newPass = binding.passwordNew.getText().toString();
        confirmPass = binding.passwordConfirmPassword.getText().toString();

        JSONObject object;
        object = new JSONObject();
        try {
            object = new JSONObject();
            object.put("emailId", userEmailId);
            object.put("verifyCode", verifyCode);
            object.put("newPassword", newPass);
            object.put("confirmPassword", confirmPass);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encryptedtext = AesAlgo.encrypt(object.toString());
        JSONObject finalBody = new JSONObject();
        try {
            finalBody.put("requestbody", encryptedtext);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is built before the connectivity check; when offline, an alert is shown and no
        // request or progress dialog follows.
        if(Utility.isInternetConnection(getContext())){

            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            AppControllerr.getRetrofit()
                    .create(ApiInterface.class)
                    .forgetPassApi(finalBody.toString())
                    .enqueue(new Callback<SignUpModel>() {
                        @Override
                        public void onResponse(Call<SignUpModel> call, Response<SignUpModel> response) {
                            // Any exception while handling the response ends in the catch block,
                            // which shows the generic error message.
                            try {
                                progressdialog.dismiss();
                                // For a non-successful HTTP response only the progress dialog is
                                // dismissed and no message is shown.
                                if (response.isSuccessful()) {
                                    SignUpModel userModel = response.body();

                                    if (response.body() != null) {
                                        // The server's status flag, not the HTTP code, decides
                                        // between the success dialog and a snackbar with the
                                        // server's own message.
                                        if (userModel.getApiStatus()){
                                            forgetPasswordDialog();
                                        }else{
                                            Utility.showSnackbarMessage(getActivity(), binding.changePassword,userModel.getApiMessage());
                                        }

                                    } else {
                                        Utility.showSnackbarMessage(getActivity(), binding.changePassword, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                                    }
                                }
                            } catch (Exception ignored) {
                                ignored.printStackTrace();
                                progressdialog.dismiss();
                                Utility.showSnackbarMessage(getActivity(), binding.changePassword, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                            }
                        }

                        @Override
                        public void onFailure(Call<SignUpModel> call, Throwable t) {
                            progressdialog.dismiss();
                            // The snackbar is shown only while the fragment is still attached to
                            // an activity.
                            if (getActivity() != null)
                                Utility.showSnackbarMessage(getActivity(), binding.changePassword, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                        }
                    });
        }else {
            Utility.showAlertDialogWithOkButtonIntConn(getActivity(),getActivity().getResources().getString(R.string.msg_check_int_conn));

        }

    }


    /**
     * Creates a fresh Dialog on each success, with the country logo from preferences and a fixed
     * success text.
     */
    private void forgetPasswordDialog(){
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.custom_dailog);

        window = dialog.getWindow();
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants, so the dialog fills the
        // screen width and wraps its content height.
        window.setLayout( -1, -2);
        tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvOk = dialog.findViewById(R.id.tv_ok);
        logoIcon = dialog.findViewById(R.id.logo_icon);
        tvEzipaytText = dialog.findViewById(R.id.tv_ezipay_name);

        Glide.with(getContext())
                .load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO())
                .into(logoIcon);

        tvEzipaytText.setText("Password Change Successfully");

        // With Cancel hidden, OK is the only button left; the Cancel listener below stays attached
        // but cannot be tapped.
        tvCancel.setVisibility(View.GONE);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears every stored preference, including the logo entry read above, before the
                // login screen starts; this handler neither dismisses the dialog nor finishes the
                // current activity.
                PreferenceUtil.instanceOf(getContext()).clearAllPref();
                Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
                startActivity(intent);
            }
        });

        dialog.show();
    }


    // validations

    private boolean isAllFieldValidated() {

        // Runs its checks in a fixed order and stops at the first failure, which hides the
        // keyboard, shows one message and returns false. For example, code "1234" with new
        // password "abc" that fails isPasswordValidAtLeast yields error_password_pattern_invalid,
        // and the confirm field is never checked.
        ValidHelper valid = new ValidHelper(getContext());

        if (valid.isTextFieldEmpty(binding.verifyCode)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.changePassword, getResources().getString(R.string.error_verify_code));
            return false;
        } else if (valid.isTextFieldEmpty(binding.passwordNew)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.changePassword, getResources().getString(R.string.error_new_password_));
            return false;
        } else if (!ValidHelper.isPasswordValidAtLeast(binding.passwordNew.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.changePassword, getResources().getString(R.string.error_password_pattern_invalid));
            return false;
        } else if (valid.isTextFieldEmpty(binding.passwordConfirmPassword)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.changePassword, getResources().getString(R.string.error_confirm_password));
            return false;
        }  else if (!binding.passwordConfirmPassword.getText().toString().equals(binding.passwordNew.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.changePassword, getResources().getString(R.string.error_confirmpassword_mismatch));
            return false;
        }
        return true;
    }



//OnClick Events

    @Override
    public void onClick(View v) {

        // The save button is the only view registered here; when validation fails, control leaves
        // the switch without calling the API.
        switch (v.getId()) {

            case R.id.save_pass_btn:
                    if(isAllFieldValidated()) {
                        callChangeForgetPassApi();
                        break;
                    }

        }
    }
}
