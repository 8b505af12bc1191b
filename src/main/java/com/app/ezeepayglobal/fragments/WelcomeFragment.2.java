package com.app.ezeepayglobal.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.databinding.FragmentWelcomeBinding;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.KycCountryInterface;
import com.app.ezeepayglobal.models.LoginModel;
import com.app.ezeepayglobal.models.UpdateEmailModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;
import com.bumptech.glide.Glide;
import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Welcome screen that shows the signed-in user's profile and verification state, refreshes it from
 * the server, and opens dialogs to change the email or mobile number.
 */
public class WelcomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        IsdCallInterface, KycCountryInterface {
    FragmentWelcomeBinding binding;
    private String loginUserId;
    /**
     * loginServiceID is the value sent with the refresh request; service_id holds the value the
     * server returns, and that one is what gets stored in preferences.
     */
    int service_id, loginServiceID;
    ProgressDialog progressdialog;
    ValidHelper vh = new ValidHelper(getActivity());
    private String userFirstName, userLastName, userPhoneNumber, userEmailId, countryName, countryCurrency, emailVeriyOrNot,
            kycStatus, phoneConfirmedorNot, imageUrl, countryLogo, merchantStatus, userRole, isdCode;
    /**
     * One dialog field is shared by the email and mobile dialogs, so each open replaces the
     * reference, and every dismiss acts on whichever dialog was opened last.
     */
    Dialog dialog;
    Window window;
    RelativeLayout dailogParentUpdateEmail, dailogParentUpdateMobileNo, dailogCountryCode,relEmailCloseImage,relMobileCloseImage;
    EditText dialogEdtUpdateEmail, dialogEdtUpadteMobileNo;
    TextView dialogTvUpdateMobileNo;
    Button dialogUpadteEmailBtn, dialogBtnUpadteMobileNo;
    MultipartBody.Part body;



    /**
     * Posts userid and serviceId as a JSON string. A reply with a body overwrites the profile
     * fields, the saved preferences and the views. When offline, an alert is shown and no request
     * is made.
     */
    private void callRefreshWelcomeApi() {
        if (Utility.isInternetConnection(getContext())) {
            JSONObject object = new JSONObject();
            try {
                object = new JSONObject();
                object.put("userid", loginUserId);
                object.put("serviceId", loginServiceID);
            } catch (JSONException e) {
                // If a put fails, the request still goes out with whatever keys were already
                // added.
                e.printStackTrace();
            }
            // The progress dialog is shown before the call is queued. Every callback path
            // dismisses it, including the exception path.
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            Call<LoginModel> call = AppControllerr.getRetrofit().create(ApiInterface.class).refreshWelcomeApi(object.toString());
            call.enqueue(new Callback<LoginModel>() {
                @Override
                public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                    try {
                        LoginModel model;
                        // Dismissed before parsing, so the dialog closes even when the body is
                        // unusable. A second dismiss in the catch has no effect once it is no
                        // longer showing.
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            model = response.body();
                            if (response.body() != null) {
                                if (binding.swipeRefreshLayout.isRefreshing()) {
                                    binding.swipeRefreshLayout.setRefreshing(false);
                                }
                                // String.valueOf turns a null result into the literal text "null".
                                userFirstName = String.valueOf(vh.capitaleFirstLetter(model.getApiData().getFirstName()));
                                userLastName = String.valueOf(vh.capitaleFirstLetter(model.getApiData().getLastName()));
                                userPhoneNumber = model.getApiData().getMobileno();
                                userEmailId = model.getApiData().getEmailid();
                                countryName = model.getApiData().getCountryName();
                                countryCurrency = model.getApiData().getCountryCurrency();
                                emailVeriyOrNot = model.getApiData().getEmailidstatus();
                                kycStatus = model.getApiData().getKycstatus();
                                phoneConfirmedorNot = model.getApiData().getMobilenostatus();
                                imageUrl = model.getApiData().getProfileImage();
                                countryLogo = model.getApiData().getCountrylogo();
                                service_id = model.getApiData().getServiceid();
                                merchantStatus = model.getApiData().getMerchantDoc_status();
                                userRole = model.getApiData().getUserRole();
                                isdCode = model.getApiData().getCountryIsdcode();

                                // PREF_API_DATA holds the profile image URL and PREF_SERVICE_NAME
                                // holds the country name, not a service name.
                                PreferenceUtil.instanceOf(getContext()).setPREF_FIRST_NAME(userFirstName);
                                PreferenceUtil.instanceOf(getContext()).setPREF_LAST_NAME(userLastName);
                                PreferenceUtil.instanceOf(getContext()).setPREF_API_DATA(imageUrl);
                                PreferenceUtil.instanceOf(getContext()).setPREF_COUNTRY_LOGO(countryLogo);
                                PreferenceUtil.instanceOf(getContext()).setPREF_SERVICE_ID(service_id);
                                PreferenceUtil.instanceOf(getContext()).setPREF_MOBILE_NUMBER(userPhoneNumber);
                                PreferenceUtil.instanceOf(getContext()).setPREF_EMAIL_ID(userEmailId);
                                PreferenceUtil.instanceOf(getContext()).setPREF_SERVICE_NAME(countryName);
                                binding.tvCurrentCurrencyName.setText(countryName);

                                Glide.with(getContext()).load(countryLogo).into(binding.welcomeLogoImage);
                                binding.userFirstname.setText(userFirstName);
                                binding.userLastname.setText(userLastName);
                                binding.userMobileNo.setText(userPhoneNumber);
                                binding.userEmailIdd.setText(userEmailId);

                                // Roles are matched by substring with USER tested first, so a role
                                // containing both words takes the USER branch. A role containing
                                // neither changes no visibility here.
                                if (userRole.contains("USER")) {
                                    binding.frameLayoutMerchant.setVisibility(View.GONE);
                                    // The KYC label appears only after both email and phone status
                                    // are exactly "true". Any other text, including "True", counts
                                    // as unverified.
                                    if (emailVeriyOrNot.equals("true") && phoneConfirmedorNot.equals("true")) {
                                        binding.kycStatusIdTv.setVisibility(View.VISIBLE);
                                    }
                                    // Users need KYC "2" for Continue. Merchants also need
                                    // merchant status "2". This method only ever makes Continue
                                    // visible and never hides it again.
                                    if (emailVeriyOrNot.equals("true") && phoneConfirmedorNot.equals("true")
                                            && kycStatus.equals("2")) {
                                        binding.continueBtn.setVisibility(View.VISIBLE);
                                    }
                                } else if (userRole.contains("MERCHANT")) {
                                    binding.frameLayoutMerchant.setVisibility(View.VISIBLE);
                                    if (emailVeriyOrNot.equals("true") && phoneConfirmedorNot.equals("true")) {
                                        binding.kycStatusIdTv.setVisibility(View.VISIBLE);
                                    }
                                    if (emailVeriyOrNot.equals("true") && phoneConfirmedorNot.equals("true")
                                            && kycStatus.equals("2")) {
                                        binding.merchantStatusTv.setVisibility(View.VISIBLE);
                                    }
                                    if (emailVeriyOrNot.equals("true") && phoneConfirmedorNot.equals("true")
                                            && kycStatus.equals("2") && merchantStatus.equals("2")) {
                                        binding.continueBtn.setVisibility(View.VISIBLE);
                                    }
                                }

                                // A null status field throws here and ends in the catch, which
                                // shows the generic error snackbar.
                                if (emailVeriyOrNot.equals("true")) {
                                    binding.relEditEmail.setVisibility(View.GONE);
                                    // relativeSpace is made visible whenever the email edit row is
                                    // hidden.
                                    binding.relativeSpace.setVisibility(View.VISIBLE);
                                    binding.emailVerifiedOrNot.setText("Verified");
                                    binding.emailVerifiedOrNot.setTextColor(getResources().getColor(R.color.color_green));
                                } else {
                                    binding.emailVerifiedOrNot.setText("Click Here Email Verify");
                                }
                                if (phoneConfirmedorNot.equals("true")) {
                                    binding.relEditMobileNumber.setVisibility(View.GONE);
                                    binding.mobileNoStatusTv.setText("Verified");
                                    binding.mobileNoStatusTv.setTextColor(getResources().getColor(R.color.color_green));
                                    // Once the phone is verified, the label is disabled so it no
                                    // longer takes clicks.
                                    binding.mobileNoStatusTv.setEnabled(false);
                                } else {
                                    binding.mobileNoStatusTv.setText("Click Here Otp Verify");
                                }
                                // KYC codes map as "0" upload, "1" pending, "2" verified, "3"
                                // rejected, "4" document not ok. Any other value leaves the label
                                // text unchanged.
                                if (kycStatus.equals("0")) {
                                    binding.kycStatusIdTv.setText("Upload Kyc Docs");
                                    binding.kycStatusIdTv.setTextColor(getResources().getColor(R.color.welcome_name));
                                } else if (kycStatus.equals("1")) {
                                    binding.kycStatusIdTv.setText("Pending");
                                    binding.kycStatusIdTv.setTextColor(getResources().getColor(R.color.welcome_name));
                                } else if (kycStatus.equals("2")) {
                                    binding.kycStatusIdTv.setText("Verified");
                                    binding.kycStatusIdTv.setTextColor(getResources().getColor(R.color.color_green));
                                } else if (kycStatus.equals("3")) {
                                    binding.kycStatusIdTv.setText("Rejected");
                                    binding.kycStatusIdTv.setTextColor(getResources().getColor(R.color.welcome_name));
                                } else if (kycStatus.equals("4")) {
                                    binding.kycStatusIdTv.setText("Your Document Is Not Ok");
                                    binding.kycStatusIdTv.setTextColor(getResources().getColor(R.color.welcome_name));
                                }
                                // Merchant status labels are set for every role, even though the
                                // merchant frame is hidden for users.
                                if (merchantStatus.equals("0")) {
                                    binding.merchantStatusTv.setText("Upload Merchant Docs");
                                    binding.merchantStatusTv.setTextColor(getResources().getColor(R.color.welcome_name));
                                } else if (merchantStatus.equals("1")) {
                                    binding.merchantStatusTv.setText("Pending");
                                    binding.merchantStatusTv.setTextColor(getResources().getColor(R.color.welcome_name));
                                } else if (merchantStatus.equals("2")) {
                                    binding.merchantStatusTv.setText("Verified");
                                    binding.merchantStatusTv.setTextColor(getResources().getColor(R.color.color_green));
                                } else if (merchantStatus.equals("3")) {
                                    binding.merchantStatusTv.setText("Rejected");
                                    binding.merchantStatusTv.setTextColor(getResources().getColor(R.color.welcome_name));
                                } else if (merchantStatus.equals("4")) {
                                    binding.merchantStatusTv.setText("Your Document Is Not Ok");
                                    binding.merchantStatusTv.setTextColor(getResources().getColor(R.color.welcome_name));
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, getActivity().
                                getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<LoginModel> call, Throwable e) {
                    progressdialog.dismiss();
                    Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, getActivity().
                            getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }

    }

    /**
     * Builds the email dialog fresh on every call. Because it is not cancelable, it closes only
     * through the close icon or a successful update.
     */
    private void DailogUpdateEmail() {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_update_email);
        window = dialog.getWindow();
        // setLayout is applied after setContentView so the dialog spans the full width.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        relEmailCloseImage = dialog.findViewById(R.id.rel_close_image);
        dialogEdtUpdateEmail = dialog.findViewById(R.id.edt_update_email);
        dialogUpadteEmailBtn = dialog.findViewById(R.id.dailog_update_email_btn);
        dailogParentUpdateEmail = dialog.findViewById(R.id.parent_update_email);

        dialogUpadteEmailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUpdateEmailValidation()) {
                    callUpdateEmailApi();
                }
            }
        });
        relEmailCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the typed email exactly as entered, with no trimming. Success closes the dialog and
     * reloads the profile, so the new address shows on this screen.
     */
    private void callUpdateEmailApi() {
        if (Utility.isInternetConnection(getContext())) {
            JSONObject object = new JSONObject();
            try {
                object = new JSONObject();
                object.put("userid", loginUserId);
                object.put("emailid", dialogEdtUpdateEmail.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            Call<UpdateEmailModel> call = AppControllerr.getRetrofit().create(ApiInterface.class).updateEmailApi(object.toString());
            call.enqueue(new Callback<UpdateEmailModel>() {
                @Override
                public void onResponse(Call<UpdateEmailModel> call, Response<UpdateEmailModel> response) {
                    try {
                        UpdateEmailModel model;
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            model = response.body();
                            if (response.body() != null) {
                                if (response.body().getApiStatus()) {
                                    // On success the message goes to the fragment root, because
                                    // the dialog is dismissed on the next line.
                                    Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, model.getApiMessage());
                                    dialog.dismiss();
                                    // The reload shows the progress dialog again and refreshes
                                    // every field, not only the email.
                                    callRefreshWelcomeApi();
                                } else {
                                    // Errors are shown inside the dialog's own layout so they
                                    // appear above the dialog rather than behind it.
                                    Utility.showSnackbarMessage(getActivity(), dailogParentUpdateEmail, model.getApiMessage());
                                }
                            } else {
                                Utility.showSnackbarMessage(getActivity(), dailogParentUpdateEmail, model.getApiMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<UpdateEmailModel> call, Throwable e) {
                    progressdialog.dismiss();
                    Utility.showSnackbarMessage(getActivity(), dailogParentUpdateEmail, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Only checks that the field is non-empty. The email format is left for the server to judge.
     */
    private boolean isUpdateEmailValidation() {
        ValidHelper vh = new ValidHelper(getContext());
        if (vh.isTextFieldEmpty(dialogEdtUpdateEmail)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), dailogParentUpdateEmail, getContext().getResources().getString(R.string.error_email));
            return false;
        }
        return true;

    }

    /**
     * Builds the mobile number dialog fresh on every call. Like the email dialog, it is not
     * cancelable and closes only through its close icon.
     */
    private void DailogUpdateMobileNumber() {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_update_mobile_number);
        window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The country code request starts while the dialog is still being built, before its views
        // are looked up and before it is shown.
        callCountryCodeApi();
        dialog.setCancelable(false);

        // Both dialog layouts use the id rel_close_image. Each lookup searches only its own
        // dialog, so the two never clash.
        relMobileCloseImage = dialog.findViewById(R.id.rel_close_image);
        dailogCountryCode = dialog.findViewById(R.id.country_code_layout);
        dialogTvUpdateMobileNo = dialog.findViewById(R.id.update_mobile_no_isd_name);
        dialogEdtUpadteMobileNo = dialog.findViewById(R.id.edt_update_mobile_number);
        dialogBtnUpadteMobileNo = dialog.findViewById(R.id.dailog_update_mobile_no_btn);
        dailogParentUpdateMobileNo = dialog.findViewById(R.id.parent_update_mobile_no);

        dailogCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the country code row opens the code list for picking an ISD code.
                showCountryCodeList();
            }
        });

        dialogBtnUpadteMobileNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUpdateMobileNoValidation()) {
                    callUpdateMobileNoApi();
                }
            }
        });

        relMobileCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
