/*
 * Lets a signed-in user change their password: the input is checked locally, sent encrypted to the
 * server, and on success a dialog logs the user out. A tap on the save button reaches onClick,
 * which runs isAllFieldValidated and calls callChangePasswordApi only when every check passes.
 * That method reads the three fields, builds a JSON object with the stored email, encrypts its
 * text with AesAlgo and wraps the ciphertext under a "requestbody" key before enqueuing the
 * Retrofit call. A successful reply whose status is true opens changePasswordDialog, whose OK
 * button clears preferences and restarts at LoginSignUpActivity in a fresh task.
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
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.databinding.FragmentChangePasswordBinding;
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

public class ChangePasswordFragment extends Fragment implements View.OnClickListener {
    FragmentChangePasswordBinding binding;
    ProgressDialog progressdialog;
    /**
     * Raw field texts captured when the request is built; they are only copied into the JSON
     * payload.
     */
    String currentPass, newPass, confirmPass;
    /**
     * Views of the success dialog, looked up again each time changePasswordDialog builds it.
     */
    TextView tvCancel, tvOk, tvEzipaytText;
    ImageView logoIcon;
    /**
     * Holds the most recent success dialog so its button listeners can dismiss it.
     */
    Dialog dialog;
    Window window;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Change Password", 0);
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        // Only the save button is wired here, and its clicks are routed through this fragment's
        // onClick.
        setUpClickListener();
        return binding.getRoot();
    }

    private void setUpClickListener() {
        binding.savePassBtn.setOnClickListener(this);
    }

    private void callChangePasswordApi() {

        // The fields are read again here rather than passed in; validation has already run, so
        // they are non-empty and the new and confirm values match.
        currentPass = binding.changePasswordCurrent.getText().toString();
        newPass = binding.changePasswordNew.getText().toString();
        confirmPass = binding.changePasswordConfirmPassword.getText().toString();

        JSONObject object = new JSONObject();
        try {
            object = new JSONObject();
            // The payload pairs the stored email with the three typed values; if a put throws, the
            // object keeps only the keys added before it.
            object.put("EmailId", PreferenceUtil.instanceOf(getContext()).getPREF_EMAIL_ID());
            object.put("currentPassword", currentPass);
            object.put("newPassword", newPass);
            object.put("confirmPassword", confirmPass);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whole JSON text is encrypted as one string.
        String aes_body = AesAlgo.encrypt(object.toString());
        // The outer object carries only the ciphertext, and its string form is what
        // changePasswordApi receives.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("requestbody", aes_body);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The payload is built before this check, so offline it is built and then discarded.
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            AppControllerr.getRetrofit().create(ApiInterface.class)
                    .changePasswordApi(jsonObj.toString())
                    .enqueue(new Callback<SignUpModel>() {
                        @Override
                        public void onResponse(Call<SignUpModel> call, Response<SignUpModel> response) {
                            try {
                                progressdialog.dismiss();
                                // Only 2xx replies go further; for any other code the dialog
                                // closes and no message is shown.
                                if (response.isSuccessful()) {
                                    SignUpModel signUpModel = response.body();
                                    if (response.body() != null) {
                                        // A true status means the server accepted the change;
                                        // false comes with a server message that is shown in a
                                        // snackbar.
                                        if (signUpModel.getApiStatus()) {
                                            changePasswordDialog();
                                        } else {
                                            Utility.showSnackbarMessage(getActivity(), binding.changePassword, signUpModel.getApiMessage());
                                        }
                                    } else {
                                        Utility.showSnackbarMessage(getActivity(), binding.changePassword, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while handling the reply dismisses the dialog
                                // again and shows the generic error.
                                e.printStackTrace();
                                progressdialog.dismiss();
                                Utility.showSnackbarMessage(getActivity(), binding.changePassword, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                            }

                        }

                        @Override
                        public void onFailure(Call<SignUpModel> call, Throwable t) {
                            progressdialog.dismiss();
                            // Returns early when the fragment is detached, because the snackbar
                            // needs the activity and its resources.
                            if (getActivity() == null) {
                                return;
                            }
                            Utility.showSnackbarMessage(getActivity(), binding.changePassword, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    });
        } else {
            // No callback is given, so after the alert the user stays on the form with their
            // entries intact.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }


    private void changePasswordDialog() {

        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.custom_dailog);
        window = dialog.getWindow();
        // Full width, with height following the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Non-cancelable, so Back or an outside tap cannot close it; OK is the way out.
        dialog.setCancelable(false);

        tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvOk = dialog.findViewById(R.id.tv_ok);
        logoIcon = dialog.findViewById(R.id.logo_icon);
        tvEzipaytText = dialog.findViewById(R.id.tv_ezipay_name);
        Glide.with(getContext())
                .load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO())
                .into(logoIcon);
        tvEzipaytText.setText("Password Changed Successfully.");
        // Cancel is hidden, which leaves OK, and with it the logout, as the only visible action.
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
                // Preferences are cleared before the login screen opens, so the user has to sign
                // in again with the new password.
                PreferenceUtil.instanceOf(getContext()).clearAllPref();
                Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
                // NEW_TASK together with CLEAR_TASK drops HomeActivity and its back stack, so Back
                // cannot return to the signed-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The dialog is dismissed before the activity switch so its window is not left
                // attached to a finishing activity.
                dialog.dismiss();
                startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Only the save button's id is handled; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.save_pass_btn:
                if (isAllFieldValidated()) {
                    callChangePasswordApi();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each hiding the keyboard and
     * showing one snackbar; for example, an empty current password shows error_old_password_, and
     * no later check runs.
     */
    private boolean isAllFieldValidated() {
        ValidHelper helper = new ValidHelper(getContext());

        //=======empty old password======//
        if (helper.isTextFieldEmpty(binding.changePasswordCurrent)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.changePassword, getResources().getString(R.string.error_old_password_));
            return false;
        }
        //=======Password Pattern Validation======//
        if (!ValidHelper.isPasswordValidAtLeast(binding.changePasswordCurrent.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.changePassword, getActivity().getResources().getString(R.string.error_password_pattern_invalid));
            return false;
        }

        //=======empty new password======//
        if (helper.isTextFieldEmpty(binding.changePasswordNew)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.changePassword, getResources().getString(R.string.error_new_password_));
            return false;
        }

        //=======New Password Pattern Validation======//
        if (!ValidHelper.isPasswordValidAtLeast(binding.changePasswordNew.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.changePassword, getResources().getString(R.string.error_password_pattern_invalid_new));
            return false;
        }

        //=======empty confirm password======//
        if (helper.isTextFieldEmpty(binding.changePasswordConfirmPassword)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.changePassword, getResources().getString(R.string.error_confirm_password));
            return false;
        }

        //=======Check New password and Confim Password========//
        if (!binding.changePasswordConfirmPassword.getText().toString().equals(binding.changePasswordNew.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.changePassword, getResources().getString(R.string.error_confirmpassword_mismatch));
            return false;
        }
        return true;
    }
}
