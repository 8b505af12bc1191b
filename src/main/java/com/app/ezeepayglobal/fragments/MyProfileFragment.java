/*
 * Shows the signed-in user's profile inside HomeActivity, loads it from the server when the view
 * is created, and lets the user replace the photo and edit the first and last name. onCreateView
 * borrows the host activity's user id, service id and toolbar edit/save icons, builds one shared
 * progress dialog, wires the listeners and then starts callGetUserDetailsApi, whose response fills
 * fields such as email_id that later requests reuse. Tapping edit swaps in the save icon and
 * enables the text fields; save runs isAllFieldValidated and then callChangeFirstLastNameApi,
 * whose success swaps the icons back, disables the fields and stores the names in PreferenceUtil.
 * Tapping the camera opens a dialog whose "Take Photo" choice picks an image and uploads it at
 * once through uploadProfileApi.
 */
package com.app.ezeepayglobal.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.databinding.FragmentMyProfileBinding;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.models.ChangeFirstLastNameModel;
import com.app.ezeepayglobal.models.LoginModel;
import com.app.ezeepayglobal.models.UploadImageModel;
import com.app.ezeepayglobal.utlis.ImageUtilityCrop;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;
import com.bumptech.glide.Glide;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MyProfileFragment extends Fragment implements View.OnClickListener {
    
    /**
     * View binding created in onCreateView; every handler and network callback reaches the profile
     * views through it.
     */
    FragmentMyProfileBinding binding;
    /**
     * Verification flags as the server sends them, compared below against the literal "true" or
     * the codes "1" to "4".
     */
    private String emailVeriyOrNot;
    private String kycStatus;
    private String phoneConfirmedorNot;
    private String editFirstName;
    private String editLastName;
    private String email_id;
    private String phoneNumber;
    private String userId;
    private int serviceId;
    private String imageUrl;
    /**
     * One dialog shared by all three requests: each request shows it before enqueueing and its
     * callbacks dismiss it.
     */
    ProgressDialog progressdialog;
    Uri uri;
    /**
     * Set by cameraPhoto just before uploadProfileApi reads it, so the upload only runs after an
     * image has been picked.
     */
    File profileFile;
    /**
     * These icons live in the host activity's toolbar, not in this fragment's layout;
     * setUpClickListener toggles their visibility to switch between view and edit mode.
     */
    ImageView editIcon, saveIcon;
    /**
     * Built in onCreateView, but selectImage creates its own local builder with the same name
     * rather than using this one.
     */
    AlertDialog.Builder builder;
    /**
     * Captured when the name change is sent, so the success callback stores the values that were
     * sent rather than whatever the fields hold when the reply arrives.
     */
    private String firstName;
    private String lastName;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMyProfileBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("My Profile", 0);
        
        userId = ((HomeActivity) getActivity()).userId;
        serviceId = ((HomeActivity) getActivity()).serviceId;
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        // Not cancelable, so the user cannot close it while a request is running; only the request
        // callbacks dismiss it.
        progressdialog.setCancelable(false);
        editIcon = ((HomeActivity) getActivity()).editImageView;
        saveIcon = ((HomeActivity) getActivity()).saveImageView;
        builder = new AlertDialog.Builder(getContext(), R.style.MyAlertDialogStyle);
        
        // Must come after editIcon and saveIcon are assigned above, because it sets listeners on
        // them and would otherwise hit a null reference.
        setUpClickListener();
        // The request is asynchronous, so the view returned below shows the layout's default text
        // until the response fills it in.
        callGetUserDetailsApi();
        
        return binding.getRoot();
    }
    
    private void callGetUserDetailsApi() {
        // When offline no request is made; the alert's OK button replaces this screen with a fresh
        // HomeFragment.
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            
            Retrofit retrofit = AppControllerr.getRetrofit();
            ApiInterface apiInterface = retrofit.create(ApiInterface.class);
            Call<LoginModel> call = apiInterface.getUserDetailsApi();
            call.enqueue(new Callback<LoginModel>() {
                @Override
                public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                    try {
                        // Dismissed first so the dialog closes whatever happens to the parsing
                        // that follows.
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            LoginModel loginModel = response.body();
                            // A null getApiData() or a null status string below throws inside this
                            // try and ends in the outer catch, which shows the generic error
                            // snackbar.
                            if (response.body() != null) {
                                // These values are kept in fields because later requests reuse
                                // them; the photo upload and the name change both send email_id.
                                // Before this response the upload sends the stored email instead.
                                emailVeriyOrNot = loginModel.getApiData().getEmailidstatus();
                                kycStatus = loginModel.getApiData().getKycstatus();
                                phoneConfirmedorNot = loginModel.getApiData().getMobilenostatus();
                                editFirstName = loginModel.getApiData().getFirstName();
                                editLastName = loginModel.getApiData().getLastName();
                                email_id = loginModel.getApiData().getEmailid();
                                phoneNumber = loginModel.getApiData().getMobileno();
                                imageUrl = loginModel.getApiData().getProfileImage();
                                // Glide errors are swallowed so a failed image load does not stop
                                // the text fields from being filled.
                                try {
                                    Glide.with(getContext()).load(imageUrl).placeholder(R.drawable.default_user_menu).into(binding.profileImage);
                                } catch (Exception e) {
                                }
                                try {
                                    binding.myProfileFirstUserName.setText(editFirstName);
                                    binding.myProfileLastUserName.setText(editLastName);
                                    binding.myProfileUserEmailId.setText(email_id);
                                    binding.myProfileUserMobile.setText(phoneNumber);
                                } catch (Exception e) {
                                
                                }
                                
                                // Only the exact string "true" marks the email as verified; any
                                // other value leaves the label with its layout text and colour.
                                if (emailVeriyOrNot.equals("true")) {
                                    binding.verifyLayoutEmail.setText("Verified");
                                    binding.verifyLayoutEmail.setTextColor(getResources().getColor(R.color.color_green));
                                }
                                
                                // Unlike the email label, a verified mobile label is also disabled
                                // so it can no longer be tapped.
                                if (phoneConfirmedorNot.equals("true")) {
                                    binding.verifyLayoutMobileOtp.setText("Verified");
                                    binding.verifyLayoutMobileOtp.setTextColor(getResources().getColor(R.color.color_green));
                                    binding.verifyLayoutMobileOtp.setEnabled(false);
                                }
                                
                                // KYC codes map as "1" Pending, "2" Verified (green), "3" Rejected
                                // and "4" document not ok; any other value leaves the label
                                // unchanged.
                                if (kycStatus.equals("1")) {
                                    binding.verifyLayoutKyc.setText("Pending");
                                    binding.verifyLayoutKyc.setTextColor(getResources().getColor(R.color.welcome_name));
                                } else if (kycStatus.equals("2")) {
                                    binding.verifyLayoutKyc.setText("Verified");
                                    binding.verifyLayoutKyc.setTextColor(getResources().getColor(R.color.color_green));
                                } else if (kycStatus.equals("3")) {
                                    binding.verifyLayoutKyc.setText("Rejected");
                                    binding.verifyLayoutKyc.setTextColor(getResources().getColor(R.color.welcome_name));
                                } else if (kycStatus.equals("4")) {
                                    binding.verifyLayoutKyc.setText("Your Document Is Not Ok");
                                    binding.verifyLayoutKyc.setTextColor(getResources().getColor(R.color.welcome_name));
                                    
                                }
                                
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                        // If the fragment was detached before the reply arrived there is no
                        // activity to read resources from, so it returns after closing the dialog.
                        if (getActivity() == null) {
                            return;
                        }
                        Utility.showSnackbarMessage(getActivity(), binding.myProfileParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }
                
                @Override
                public void onFailure(Call<LoginModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() == null) {
                        return;
                    }
                    Utility.showSnackbarMessage(getActivity(), binding.myProfileParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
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
    
    private void setUpClickListener() {
        binding.profileCamera.setOnClickListener(this);
        // Entering edit mode: the save icon replaces the edit icon and the name and email fields
        // become editable.
        editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveIcon.setVisibility(View.VISIBLE);
                editIcon.setVisibility(View.GONE);
                enable();
                
            }
        });
        saveIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent when validation fails; isAllFieldValidated has already shown its
                // own message.
                if (isAllFieldValidated()) {
                    callChangeFirstLastNameApi();
                    
                }
            }
        });
        
        
    }
    
    @Override
    public void onClick(View view) {
        // Only the camera view uses this listener; the toolbar icons have their own anonymous
        // listeners set above.
        int id = view.getId();
        if (id == R.id.profile_camera) {
            selectImage();
        }
        
    }
    
    private void selectImage() {
        // The choice is matched by label text below, so renaming an option means changing both
        // this array and the comparison.
        final CharSequence[] options = {"Take Photo", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    cameraPhoto();
                    
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    
    private void cameraPhoto() {
        // The lambda receives the chosen image's path: it previews the image locally, keeps it as
        // profileFile and starts the upload right away, with no separate confirm step.
        Intent intent = ImageUtilityCrop.pickSingle(getActivity(), 0);
        ImageUtilityCrop.getImageBean(getActivity(), intent).subscribe(imageBean -> {
            Glide.with(getContext()).load(imageBean.imagePath).into(binding.profileImage);
            profileFile = new File(imageBean.imagePath);
            uploadProfileApi();
        });
        
    }
    
    private void uploadProfileApi() {
        if (Utility.isInternetConnection(getContext())) {
            // Sent as a multipart request: the file goes in a part named "image" under its own
            // file name, next to a plain text email part.
            RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), profileFile);
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", profileFile.getName(), reqFile);
            // email_id is still null if the details response has not arrived or failed, so the
            // email saved in preferences is used instead.
            RequestBody emailId = RequestBody.create(MediaType.parse("multipart/form-data"), email_id != null ? email_id : PreferenceUtil.instanceOf(getContext()).getPREF_EMAIL_ID());
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            
            Retrofit retrofit = AppControllerr.getRetrofit();
            ApiInterface apiInterface = retrofit.create(ApiInterface.class);
            Call<UploadImageModel> call = apiInterface.uploadProfileImageApi(body, emailId);
            call.enqueue(new Callback<UploadImageModel>() {
                @Override
                public void onResponse(Call<UploadImageModel> call, Response<UploadImageModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            UploadImageModel imageModel = response.body();
                            if (response.body() != null) {
                                try {
                                    // The upload reply's apiData is the new image URL; it is
                                    // stored with setPREF_API_DATA and loaded into the view,
                                    // replacing the local preview.
                                    imageUrl = imageModel.getApiData();
                                    PreferenceUtil.instanceOf(getContext()).setPREF_API_DATA(imageUrl);
                                    Glide.with(getContext()).load(imageUrl).placeholder(R.drawable.default_user_menu).into(binding.profileImage);
                                    Utility.showSnackbarMessage(getActivity(), binding.myProfileParent, imageModel.getApiMessage());
                                } catch (Exception ex) {
                                    Utility.showSnackbarMessage(getActivity(), binding.myProfileParent, imageModel.getApiMessage());
                                }
                            } else {
                                Utility.showSnackbarMessage(getActivity(), binding.myProfileParent, "Something went wrong");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.myProfileParent, "Something went wrong");
                    }
                }
                
                @Override
                public void onFailure(Call<UploadImageModel> call, Throwable t) {
                    progressdialog.dismiss();
                    // The snackbar needs an attached activity, so a detached fragment only closes
                    // the dialog.
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.myProfileParent, "Something went wrong");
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
    
    private void callChangeFirstLastNameApi() {
        if (Utility.isInternetConnection(getContext())) {
            
            // Names come from the edit fields, but the email sent below is email_id from the
            // server response, not the text in the editable email field.
            firstName = binding.myProfileFirstUserName.getText().toString();
            lastName = binding.myProfileLastUserName.getText().toString();
            JSONObject object = new JSONObject();
            try {
                object = new JSONObject();
                object.put("firstName", firstName);
                object.put("lastName", lastName);
                object.put("emailId", email_id);
                
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            
            Retrofit retrofit = AppControllerr.getRetrofit();
            ApiInterface apiInterface = retrofit.create(ApiInterface.class);
            // The JSON is passed as a string; how it is encoded on the wire is decided by
            // ApiInterface.
            Call<ChangeFirstLastNameModel> call = apiInterface.changeFirstLastNameApi(object.toString());
            call.enqueue(new Callback<ChangeFirstLastNameModel>() {
                @Override
                public void onResponse(Call<ChangeFirstLastNameModel> call, Response<ChangeFirstLastNameModel> response) {
                    try {
                        progressdialog.dismiss();
                        // Edit mode ends only on an HTTP success; on an error status the save icon
                        // and enabled fields stay so the user can try again.
                        if (response.isSuccessful()) {
                            saveIcon.setVisibility(View.GONE);
                            editIcon.setVisibility(View.VISIBLE);
                            disable();
                            // Preferences are updated only when the reply has a body, so a success
                            // with an empty body resets the icons but keeps the old stored names.
                            if (response.body() != null) {
                                PreferenceUtil.instanceOf(getContext()).setPREF_FIRST_NAME(firstName);
                                PreferenceUtil.instanceOf(getContext()).setPREF_LAST_NAME(lastName);
                                
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.myProfileParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }
                
                @Override
                public void onFailure(Call<ChangeFirstLastNameModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.myProfileParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // Unlike the other two requests, being offline here shows the generic error text and
            // does not leave the screen.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_something_went_wrong));
        }
    }
    
    /**
     * Turns the same three fields read-only that enable unlocks, the email field included.
     */
    private void disable() {
        binding.myProfileFirstUserName.setEnabled(false);
        binding.myProfileLastUserName.setEnabled(false);
        binding.myProfileUserEmailId.setEnabled(false);
        
        
    }
    
    private void enable() {
        binding.myProfileFirstUserName.setEnabled(true);
        binding.myProfileLastUserName.setEnabled(true);
        binding.myProfileUserEmailId.setEnabled(true);
        
        
    }
    
    /**
     * Checks run in order and stop at the first failure with its own message: first name empty
     * then invalid, last name empty then invalid, email empty then badly formed. For example an
     * empty first name returns false before the last name is looked at.
     */
    private boolean isAllFieldValidated() {
        ValidHelper helper = new ValidHelper(getActivity());
        if (helper.isTextFieldEmpty(binding.myProfileFirstUserName)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.myProfileParent, getActivity().getResources().getString(R.string.error_first_name));
            return false;
        }
        if ((ValidHelper.isTextFieldInvalid(binding.myProfileFirstUserName.getText().toString()))) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.myProfileParent, getActivity().getResources().getString(R.string.error_first_name_valid));
            return false;
        }
        if (helper.isTextFieldEmpty(binding.myProfileLastUserName)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.myProfileParent, getActivity().getResources().getString(R.string.error_last_name));
            return false;
        }
        if ((ValidHelper.isTextFieldInvalid(binding.myProfileLastUserName.getText().toString()))) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.myProfileParent, getActivity().getResources().getString(R.string.error_last_name_valid));
            return false;
        }
        if (helper.isTextFieldEmpty(binding.myProfileUserEmailId)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.myProfileParent, getActivity().getResources().getString(R.string.error_email));
            return false;
        }
        // The email is trimmed before the format check, so surrounding spaces do not fail it,
        // although the trimmed text is not written back to the field.
        if (!helper.isEmailValid(binding.myProfileUserEmailId.getText().toString().trim())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.myProfileParent, getActivity().getResources().getString(R.string.error_invalid_email));
            return false;
        }
        
        return true;
    }
}
