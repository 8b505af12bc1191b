/*
 * Starts a password reset by sending an email address to the forgetPassOtpApi endpoint. A tap on
 * submit runs isAllFieldValidated, then callForgetPassApi wraps the email JSON in the same
 * encrypted "requestbody" format and sends it asynchronously under a progress dialog. When the
 * server reports success, an alert is shown, and its OK button replaces this fragment with
 * ForgetPassFragment, passing the submitted email under "emailId". The emailId field carries the
 * address from the request to that OK handler, so callForgetPassApi must run before the alert
 * appears.
 */
package com.app.ezeepayglobal.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.databinding.FragmentForgetBinding;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.models.SignUpModel;
import com.app.ezeepayglobal.utlis.AesAlgo;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordFragment extends Fragment implements View.OnClickListener{

    /**
     * Created in onCreateView; the callbacks and validation use it for the input field and the
     * snackbar anchor.
     */
    FragmentForgetBinding binding;
    Window window;
    Dialog dialog;
    /**
     * Only emailId is ever assigned; it is set from the input field in callForgetPassApi and read
     * later in the alert's OK handler.
     */
    String currentPass,newPass,confirmPass,emailId;
    /**
     * Not cancelable, so only the response or failure callbacks close it.
     */
    ProgressDialog progressdialog;

    /**
     * Always supplies an empty argument bundle; this fragment reads nothing from it.
     */
    public static Fragment newInstance() {
        Fragment fragment = new ForgetPasswordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  FragmentForgetBinding.inflate (inflater,container,false);
        ((LoginSignUpActivity) getActivity()).loginToolbar ("Forgot Password", 0);

        progressdialog = new ProgressDialog(getContext(),R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        setUpClickListener();

        return binding.getRoot ();
    }

    private void setUpClickListener() {
        binding.submitBtn.setOnClickListener(this);
    }


    /**
     * Unlike ForgetPassFragment, this reads the email and builds the body only after the
     * connectivity check passes.
     */
    private void callForgetPassApi() {
        if(Utility.isInternetConnection(getContext())) {
            emailId = binding.forgetEmailIdEt.getText().toString();

            JSONObject object;
            object = new JSONObject();

            try {
                object = new JSONObject();
                object.put("emailId", emailId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The plain JSON is never sent; only the AesAlgo.encrypt result wrapped under
            // "requestbody" goes out.
            String encryptedtext = AesAlgo.encrypt(object.toString());
            JSONObject finalBody = new JSONObject();
            try {
                finalBody.put("requestbody", encryptedtext);
            } catch (JSONException e) {
                e.printStackTrace();
            }

                progressdialog.show();
                Utility.hideKeyboard(getActivity());

                AppControllerr.getRetrofit()
                        .create(ApiInterface.class)
                        .forgetPassOtpApi(finalBody.toString())
                        .enqueue(new Callback<SignUpModel>() {
                            @Override
                            public void onResponse(Call<SignUpModel> call, Response<SignUpModel> response) {
                                try {
                                    progressdialog.dismiss();
                                    // A non-successful HTTP response only dismisses the progress
                                    // dialog, with no message shown.
                                    if (response.isSuccessful()) {
                                        SignUpModel userModel = response.body();

                                        if (response.body() != null) {
                                            // The server's status flag chooses between the alert,
                                            // whose text is the alert_forget_pass resource and not
                                            // the server message, and a snackbar showing the
                                            // server message.
                                            if (userModel.getApiStatus()) {

                                                String alertText = getResources().getString(R.string.alert_forget_pass);
                                                forgetpassDialog(getActivity(), userModel.getApiMessage(), alertText);

                                            } else {
                                                Utility.showSnackbarMessage(getActivity(), binding.parentForget, userModel.getApiMessage());
                                            }

                                        } else {
                                            Utility.showSnackbarMessage(getActivity(), binding.parentForget, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                                        }
                                    }
                                } catch (Exception ignored) {
                                    ignored.printStackTrace();
                                    progressdialog.dismiss();
                                    Utility.showSnackbarMessage(getActivity(), binding.parentForget, getActivity().getResources().getString(R.string.msg_something_went_wrong));


                                }
                            }

                            @Override
                            public void onFailure(Call<SignUpModel> call, Throwable t) {
                                progressdialog.dismiss();
                                // The message is shown only while the fragment is still attached.
                                if (getActivity() != null)
                                    Utility.showSnackbarMessage(getActivity(), binding.parentForget, getActivity().getResources().getString(R.string.msg_something_went_wrong));


                            }
                        });
            }else {
            Utility.showAlertDialogWithOkButtonIntConn(getActivity(),getActivity().getResources().getString(R.string.msg_check_int_conn));
        }




    }


    /**
     * Shows a one-button alert, and on OK hands the stored emailId to a new ForgetPassFragment
     * through the "emailId" bundle key that ForgetPassFragment reads.
     */
    public void forgetpassDialog(Context context, String mess, String alertText) {

        Utility.showAlertDialogWithOkButton(context,alertText
                ,
                new OkCallback() {
                    @Override
                    public void onOkClicked() {

                        Bundle bundle = new Bundle ();
                        bundle.putString("emailId", emailId);
                        ((LoginSignUpActivity) getActivity()).replaceFragment (ForgetPassFragment.newInstance (bundle), true);
                    }
                });
    }




    //OnClick Events
    @Override
    public void onClick(View v) {
        // Only the submit button is registered; invalid input leaves the switch without a request.
        switch (v.getId()) {

            case R.id.submit_btn:
                if (isAllFieldValidated()) {
                    callForgetPassApi();
                    break;
                }

        }
    }

    // validations

    private boolean isAllFieldValidated() {
        // Checks for an empty field first, then the address format on the trimmed text; the first
        // failure shows its message and returns false.
        ValidHelper valid = new ValidHelper(getActivity());

        if (valid.isTextFieldEmpty(binding.forgetEmailIdEt)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.parentForget, getActivity().getResources().getString(R.string.error_email));
            return false;
        } else if (!valid.isEmailValid(binding.forgetEmailIdEt.getText().toString().trim())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.parentForget, getActivity().getResources().getString(R.string.error_invalid_email));
            return false;
        }
        return true;
    }


}
