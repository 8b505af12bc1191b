/*
 * Shows a contact screen: when the view is created it fetches the company's contact details from a
 * refresh endpoint and fills six text views with them. A request-callback button opens a dialog
 * whose subject spinner is filled by a second request, and its submit button validates the fields
 * and posts them as JSON to a third endpoint. The dialog's views are stored in fields set by
 * openRequestCallBackDailog and read later by the spinner listener, the validation and the submit
 * call, so those paths only work after the dialog has been opened. All three network calls share
 * one non-cancelable progress dialog, which each callback dismisses. A second button opens a fixed
 * external chat link.
 */
package com.app.ezeepayglobal.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.adapters.ContactSubjectListAdapter;
import com.app.ezeepayglobal.databinding.FragmentContactUsBinding;
import com.app.ezeepayglobal.models.InsertContactUsModel;
import com.app.ezeepayglobal.models.LoginModel;
import com.app.ezeepayglobal.models.SubjectListModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for both screen buttons; the dialog-related fields below are
 * overwritten each time a new callback dialog is built.
 */
public class ContactUsFragment extends Fragment implements View.OnClickListener {
    FragmentContactUsBinding binding;
    /**
     * Shared by every request; because it is not cancelable, the user waits until the matching
     * callback dismisses it.
     */
    ProgressDialog progressdialog;
    /**
     * These six strings are filled only inside the refresh callback and are used there to set the
     * matching text views.
     */
    private String whtsSupport;
    private String customerService;
    private String emailUs;
    private String visitUs;
    private String companyAddress;
    private String companyName;
    /**
     * Rebuilt from scratch on every subject-list response, so stale subjects from an earlier
     * dialog are not kept.
     */
    ArrayList<SubjectListModel.ApiData> subjectListModelArrayList;
    ContactSubjectListAdapter contactSubjectListAdapter;
    /**
     * Points at the most recently opened dialog; a successful submit dismisses this one.
     */
    Dialog dialog;
    Window window;
    /**
     * The views below belong to the current dialog and stay null until openRequestCallBackDailog
     * runs.
     */
    EditText edtName;
    EditText edtEmsil;
    EditText edtMobileNo;
    EditText edtEnterMesg;
    TextView tv_subject;
    RelativeLayout rel_close_image, relParent;
    Button submitBtn;
    Spinner spinnerSubjectList;
    /**
     * Set by the spinner listener and sent as "subject"; it stays null until an item is selected.
     */
    private String subjectType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentContactUsBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Contact Us", 0);
        // Built before callRefreshWelcomeApi, because that call shows it immediately.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        // Runs on every onCreateView, so coming back to this fragment from the back stack fetches
        // the details again.
        callRefreshWelcomeApi();
        setUpClickListener();
        return binding.getRoot();
    }

    private void setUpClickListener() {
        binding.requestCallBackButton.setOnClickListener(this);
        binding.whatsUpIv.setOnClickListener(this);
    }

    /**
     * Sends the stored user id and service id, and on a successful non-null response copies six
     * contact fields into the views; without a connection it shows an alert and sends nothing.
     */
    private void callRefreshWelcomeApi() {
        if (Utility.isInternetConnection(getContext())) {
            JSONObject object = new JSONObject();
            try {
                object = new JSONObject();
                object.put("userid", PreferenceUtil.instanceOf(getContext()).getPREF_USER_ID());
                object.put("serviceId", PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Shown just before enqueueing; both onResponse and onFailure dismiss it.
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface apiService = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<LoginModel> call = apiService.refreshWelcomeApi(object.toString());
            call.enqueue(new Callback<LoginModel>() {
                @Override
                public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                    try {
                        progressdialog.dismiss();
                        // For a non-2xx response the progress dialog is closed but no message is
                        // shown, and the views keep their layout text.
                        if (response.isSuccessful()) {
                            LoginModel loginModel = response.body();
                            // Only the body is null-checked; a null getApiData would throw here
                            // and fall into the catch, which shows the generic message.
                            if (response.body() != null) {
                                emailUs = loginModel.getApiData().getEmailsus();
                                visitUs = loginModel.getApiData().getVisitus();
                                whtsSupport = loginModel.getApiData().getWhatsappSupport();
                                customerService = loginModel.getApiData().getCustomerService();
                                companyAddress = loginModel.getApiData().getCompanyaddresss();
                                companyName = loginModel.getApiData().getCompanyName();

                                binding.tvCompanyNameShow.setText(companyName);
                                binding.tvCompanyAddressShow.setText(companyAddress);
                                binding.tvEmailName.setText(emailUs);
                                binding.tvInternetName.setText(visitUs);
                                binding.tvCusService.setText(customerService);
                                binding.tvWhtsSupport.setText(whtsSupport);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.parentContact, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<LoginModel> call, Throwable t) {
                    progressdialog.dismiss();
                    // If the fragment is already detached there is no activity to anchor a
                    // snackbar, so the failure is dropped silently.
                    if (getActivity() == null) {
                        return;
                    }
                    Utility.showSnackbarMessage(getActivity(), binding.parentContact, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Loads the subjects for the callback dialog; errors appear as snackbars anchored on the
     * dialog's relParent, so this must run after that view is looked up.
     */
    private void callSelectSubjectListApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface apiService = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<SubjectListModel> call = apiService.getContactSubjectListApi();
            call.enqueue(new Callback<SubjectListModel>() {
                @Override
                public void onResponse(Call<SubjectListModel> call, Response<SubjectListModel> response) {
                    try {
                        // The progress dialog is dismissed first so it closes even if filling the
                        // spinner throws. Any exception here shows a generic message.
                        progressdialog.dismiss();
                        // There is no isSuccessful check here; an error response has a null body,
                        // so the spinner simply stays unfilled.
                        if (response.body() != null) {
                            setCurrencyDataInSpinner(response.body());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), relParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<SubjectListModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), relParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Copies the response subjects into a fresh list and adapter, then shows tv_subject only when
     * the list is empty; for example 3 subjects hide tv_subject and the spinner offers 3 entries,
     * while 0 subjects show it.
     */
    private void setCurrencyDataInSpinner(SubjectListModel body) {
        subjectListModelArrayList = new ArrayList<>();
        // A null subject list makes addAll throw, and the caller's catch turns that into the
        // generic snackbar.
        subjectListModelArrayList.addAll(body.getApiData());
        contactSubjectListAdapter = new ContactSubjectListAdapter(getContext(), subjectListModelArrayList);
        if (subjectListModelArrayList.size() > 0) {
            tv_subject.setVisibility(View.GONE);
        } else {
            tv_subject.setVisibility(View.VISIBLE);
        }
        spinnerSubjectList.setAdapter(contactSubjectListAdapter);
        contactSubjectListAdapter.notifyDataSetChanged();
    }

    /**
     * The returned listener records the chosen subject text so the submit call can send it.
     */
    private AdapterView.OnItemSelectedListener getSelectedSubjectItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Casting requires the spinner's adapter to hold SubjectListModel.ApiData items,
                // which setCurrencyDataInSpinner provides.
                SubjectListModel.ApiData selectedSublis = (SubjectListModel.ApiData) spinnerSubjectList.getSelectedItem();
                subjectType=selectedSublis.getSubject();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Builds a fresh dialog on each click and rebinds every dialog field to its views. Because it
     * is not cancelable, only the close icon or a successful submit closes it.
     */
    private void openRequestCallBackDailog() {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_request_callback);
        window = dialog.getWindow();
        // The window layout is set after setContentView so the dialog spans the full width and
        // wraps its height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        edtName = dialog.findViewById(R.id.edt_name);
        edtEmsil = dialog.findViewById(R.id.edt_emailId);
        edtMobileNo = dialog.findViewById(R.id.edt_mobileNo);
        edtEnterMesg = dialog.findViewById(R.id.edt_write_msg);
        submitBtn = dialog.findViewById(R.id.submit_btn);
        spinnerSubjectList = dialog.findViewById(R.id.spinner_subject_list);
        rel_close_image = dialog.findViewById(R.id.rel_close_image);
        relParent = dialog.findViewById(R.id.relParent);
        tv_subject = dialog.findViewById(R.id.tv_subject);
        // The listener is attached before the subject request starts, so any selection made once
        // the data arrives is recorded.
        spinnerSubjectList.setOnItemSelectedListener(getSelectedSubjectItem());
        // The request is asynchronous, so the dialog appears at once and the spinner fills in when
        // the response arrives.
        callSelectSubjectListApi();
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submit request is sent only when every field passes validation; otherwise a
                // snackbar names the first missing field.
                if (isValidation()) {
                    callInsertContactUSApi();
                }
            }
        });
        rel_close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Hands the link to whichever app handles ACTION_VIEW for that URI.
     */
    private void openSocialLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Views with any other id are ignored.
        switch (v.getId()) {
            case R.id.request_call_back_button:
                openRequestCallBackDailog();
                break;
            case R.id.whatsUp_iv:
                openSocialLink("https://api.whatsapp.com/send?phone=15550100000");
                break;
        }
    }

    /**
     * Reads the current dialog's fields into a JSON body before the connectivity check. With
     * org.json, putting a null subjectType removes the "subject" key, so it is left out when
     * nothing was selected.
     */
    private void callInsertContactUSApi() {
        JSONObject object = new JSONObject();
        try {
            object = new JSONObject();
            object.put("name", edtName.getText().toString());
            object.put("mobileno", edtMobileNo.getText().toString());
            object.put("emailid", edtEmsil.getText().toString());
            object.put("subject", subjectType);
            object.put("msg", edtEnterMesg.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface apiService = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<InsertContactUsModel> call = apiService.getInsertContactUsApi(object.toString());
            call.enqueue(new Callback<InsertContactUsModel>() {
                @Override
                public void onResponse(Call<InsertContactUsModel> call, Response<InsertContactUsModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            InsertContactUsModel registrationModel = response.body();
                            if (response.body() != null) {
                                // When the API status is true, the server message is shown, the
                                // screen button label changes and the dialog closes; when it is
                                // false, the message is shown and the dialog stays open so the
                                // user can retry.
                                if (registrationModel.getApiStatus()) {
                                    Utility.showSnackbarMessage(getActivity(), binding.parentContact, registrationModel.getApiMessage());
                                    // The new label belongs only to this view instance; when the
                                    // view is recreated the layout text returns.
                                    binding.requestCallBackButton.setText("REQUEST SEND");
                                    dialog.dismiss();
                                } else {
                                    Utility.showSnackbarMessage(getActivity(), binding.parentContact, registrationModel.getApiMessage());
                                }
                            } else {
                                // A successful response with an empty body is reported with the
                                // generic message.
                                Utility.showSnackbarMessage(getActivity(), binding.parentContact, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.parentContact, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<InsertContactUsModel> call, Throwable t) {
                    progressdialog.dismiss();
                    // Returns early when detached, so no snackbar is anchored to a view that is
                    // gone.
                    if (getActivity() == null) {
                        return;
                    }
                    Utility.showSnackbarMessage(getActivity(), binding.parentContact, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getActivity(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Checks name, email, mobile number and message in that order and stops at the first failure,
     * anchoring its message on the dialog. Emptiness checks do not trim, so a name of only spaces
     * passes. Email format is not checked. For the mobile number this method tests only the
     * minimum length: "1234567" (7 characters) fails, while "12345678" passes.
     */
    private boolean isValidation() {
        if (edtName.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), relParent, "Please Enter Name");
            return false;
        } else if (edtEmsil.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), relParent, "Please Enter Email Id");
            return false;
        } else if (edtMobileNo.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), relParent, "Please Enter Mobile Number");
            return false;
        } else if (edtMobileNo.getText().length() < 8) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), relParent, "Maximum Length Mobile No. is 12 & Minimum Length Mobile No. is 8");
            return false;
        } else if (edtEnterMesg.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), relParent, "Please Enter Message");
            return false;
        }
        return true;
    }
}
