package com.app.ezeepayglobal.fragments;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.adapters.KycCountryAdapter;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.KycCountryInterface;
import com.app.ezeepayglobal.models.CountryCode;
import com.app.ezeepayglobal.models.CountryCodeModel;
import com.app.ezeepayglobal.models.OtpSendModel;
import com.app.ezeepayglobal.utlis.Utility;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that verifies the phone OTP and hosts the KYC dialog with its country-code picker. It
 * acts as the listener for its own clicks, refresh and country selection.
 */
public class WelcomeFragment extends Fragment implements
        View.OnClickListener , SwipeRefreshLayout.OnRefreshListener, IsdCallInterface, KycCountryInterface {

    TextView timerr;
    EditText mEnterOtp;
    Button sendOtp, sendOtpDisable;
    LinearLayout show_otp_linear, timerLayout;
    LinearLayout parent_signUp;
    CountDownTimer countDownTimer;
    int countDownInSec = 60;
    boolean mIsOtpVerify;
    boolean mIsOtpSent;
    ProgressDialog progressdialog;
    boolean callMeEnabled = false;
    Context mContext;
    Dialog dialog;
    String imageType = "";
    MultipartBody.Part body;

    EditText dailogKycEdtIdNo, dailogKycEdtCardNo;
    private ArrayList<CountryCodeModel> countryCodeModels;
    private ArrayList<CountryCode> mCountryCodes;
    private AlertDialog mAlert;
    EditText dailogKycCity, dailogKycState, dailogKycZipCode;


    EditText dailogKycAddress;

    private String userPhoneNumber;
    private String kycStatus;

    /**
     * Posts the typed OTP and the stored phone number. On success it stops the resend timer,
     * refreshes the welcome data and closes the dialog. Callers must have created progressdialog,
     * parent_signUp, timerLayout and dialog first.
     */
    private void callVerifyOtpApi() {
        if (Utility.isInternetConnection(getContext())) {
            JSONObject object = new JSONObject();

            try {
                object = new JSONObject();
                // The OTP goes out as a JSON number, so "012345" is sent as 12345. Non-digit input
                // throws here, outside the JSONException catch.
                object.put("otpNumber", Integer.parseInt(mEnterOtp.getText().toString()));
                object.put("mobileno", userPhoneNumber);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface mApiService = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<OtpSendModel> call = mApiService.otpVerifyApi(object.toString());
            call.enqueue(new Callback<OtpSendModel>() {
                @Override
                public void onResponse(Call<OtpSendModel> call, Response<OtpSendModel> response1) {

                    try {
                        progressdialog.dismiss();

                        // An HTTP error status only dismisses the progress dialog and shows no
                        // message.
                        if (response1.isSuccessful()) {
                            OtpSendModel otpSendModel11 = response1.body();


                            if (response1.body() != null) {
                                if (otpSendModel11.getApiStatus()) {

                                    mIsOtpVerify = true;
                                    // Calling cancel() stops onFinish() from running, so the
                                    // counter and callMeEnabled are reset here instead. Without
                                    // this, the next timer would start from a stale count.
                                    if(countDownTimer!=null){
                                        countDownTimer.cancel();
                                        countDownInSec=60;
                                        callMeEnabled=false;
                                    }
                                    callRefreshWelcomeApi();
                                    timerLayout.setVisibility(View.GONE);
                                    Utility.showSnackbarMessage(getActivity(), parent_signUp, otpSendModel11.getApiMessage());
                                    dialog.dismiss();

                                } else {
                                    Utility.showSnackbarMessage(getActivity(), parent_signUp, otpSendModel11.getApiMessage());
                                }
                            } else {
                                Utility.showSnackbarMessage(getActivity(), parent_signUp, otpSendModel11.getApiMessage());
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
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity()
                    .getResources().getString(R.string.msg_check_int_conn));
        }
    }


    /**
     * Calls verify only when the length matches the sign_up_otp_length resource and an OTP has
     * been sent. A correct length before any OTP was sent does nothing.
     */
    private void count6OtpNumAndCallOtpApi() {

        int length = mEnterOtp.getText().length();
        boolean sixOtpCallNumLength = length == getContext().getResources().getInteger(R.integer.sign_up_otp_length);
        if (sixOtpCallNumLength) {
            if (mIsOtpSent) {
                callVerifyOtpApi();
            }
        } else {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), parent_signUp, getContext().getResources().getString(R.string.send_otp_error));
        }
    }



    /**
     * Runs a 60-second countdown with one-second ticks. It shows the remaining seconds and, when
     * it ends, restores the send button so an OTP can be requested again.
     */
    private void run60SecTimer() {

        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                callMeEnabled=false;
                // The countdown is kept in its own field and not taken from millisUntilFinished.
                // It must therefore be 60 when the timer starts; a leftover value carries into the
                // display.
                countDownInSec--;
                timerr.setTextColor(Color.parseColor("#FFFFFF"));
                timerr.setText(countDownInSec + "");
                timerLayout.setVisibility(View.VISIBLE);


            }

            // Resets the counter to 60 so the next run counts down from the start again.
            // callMeEnabled stays true only until the next tick.
            public void onFinish() {
                callMeEnabled=true;
                countDownInSec = 60;
                timerLayout.setVisibility(View.GONE);
                show_otp_linear.setVisibility(View.GONE);
                sendOtpDisable.setVisibility(View.GONE);
                sendOtp.setVisibility(View.VISIBLE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }.start();
    }


    TextView instruct_id_card,note_for_kyc,instruct_debit,instruct_id_debit_card,dailogKycEdtIdExpiryDate,dailogKycEdtCardExpiryDate,dailogKycIsdName,dailogKycCardTv,dailogKycIdTypeTv,dailogKycIdDOB,tvShowGenderValue;
    TextView dailogTvWarnig, dailogTvrRemarStatus;
    LinearLayout parent_kyc_status;
    Button kyc_save_btn,buttonIdCard,buttonDebitCard,buttonIDDebitCardFront,buttonIDDebitCardBack;
    ImageView idCardImageView,debitCardImageView,idDebitCardImageViewFront,idDebitCardImageViewBack;
    CircleImageView calenderDOBImageView,calenderIdImageView,calenderCardImageView;
    Spinner dailogSpinnerKycIdType,dailogSpinnerKycCardType,kycGenderSpinner;
    RelativeLayout relKycCloseImage,dailogKycCountryCodeLayout;
    RelativeLayout dailogKycSelectIdType,dailogKycSelectCardType;
    /**
     * Builds and shows the KYC dialog. kycStatus must be non-null before this is called. "0" loads
     * the ID-type and card-type lists for a new entry; "1", "3" and "4" load the saved details
     * instead.
     */
    public void DailogKycStatus() {

        dialog = new Dialog(getContext());

        dialog.setContentView(R.layout.dailog_kyc);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // The country request runs before the views below are looked up. This works because its
        // callbacks run later on the main thread, by which time parent_kyc_status has been
        // assigned.
        callKycCountryApi();

        if(kycStatus.equals("0")) {
                callKycSenderTypeIdApi(1);
                callKycSenderTypeCardApi(2);
        }

        parent_kyc_status = dialog.findViewById(R.id.parent_kyc);
        instruct_id_card = dialog.findViewById(R.id.instruct_id_card);
        note_for_kyc = dialog.findViewById(R.id.note_for_kyc);
        instruct_debit = dialog.findViewById(R.id.instruct_debit);
        instruct_id_debit_card = dialog.findViewById(R.id.instruct_id_debit_card);
        buttonIdCard= dialog.findViewById(R.id.button_id_card);
        buttonDebitCard=dialog.findViewById(R.id.button_debit_card);
        buttonIDDebitCardFront = dialog.findViewById(R.id.button_id_debit_card_front);
        buttonIDDebitCardBack = dialog.findViewById(R.id.button_id_debit_card_back);

        idCardImageView=dialog.findViewById(R.id.id_card_selfi);
        debitCardImageView=dialog.findViewById(R.id.debit_card_selfi);
        idDebitCardImageViewFront=dialog.findViewById(R.id.id_debit_card_selfi_front);
        idDebitCardImageViewBack=dialog.findViewById(R.id.id_debit_card_selfi_back);

        kyc_save_btn = dialog.findViewById(R.id.kyc_save_btn);
        relKycCloseImage = dialog.findViewById(R.id.rel_close_image);


        dailogKycIdDOB = dialog.findViewById(R.id.dailog_kyc_edt_id_dob);
        kycGenderSpinner = dialog.findViewById(R.id.spinner_select_kyc_gender);
        tvShowGenderValue = dialog.findViewById(R.id.tv_select_kyc_gender);
        calenderDOBImageView = (CircleImageView) dialog.findViewById(R.id.calender_dob_image_view);
        dailogKycCountryCodeLayout = dialog.findViewById(R.id.dailog_kyc_country_code_layout);


        dailogKycSelectIdType = dialog.findViewById(R.id.dailog_kyc_select_id_type);
        dailogKycIsdName = dialog.findViewById(R.id.dailog_kyc_isd_name);
        dailogSpinnerKycIdType = dialog.findViewById(R.id.dailog_spinner_kyc_id_type);
        dailogKycEdtIdNo = dialog.findViewById(R.id.dailog_kyc_edt_id_no);
        dailogKycIdTypeTv = dialog.findViewById(R.id.dailog_kyc_id_type_tv);
        dailogKycEdtIdExpiryDate = dialog.findViewById(R.id.dailog_kyc_edt_id_expiryDate);

        dailogKycSelectCardType = dialog.findViewById(R.id.dailog_kyc_select_card_type);
        dailogSpinnerKycCardType = dialog.findViewById(R.id.dailog_spinner_select_kyc_card_type);
        dailogKycEdtCardNo = dialog.findViewById(R.id.dailog_kyc_edt_card_no);
        dailogKycEdtCardExpiryDate = dialog.findViewById(R.id.dailog_kyc_edt_card_expiryDate);
        dailogKycCardTv = dialog.findViewById(R.id.dailog_kyc_card_tv);

        calenderIdImageView = (CircleImageView) dialog.findViewById(R.id.calender_id_image_view);
        calenderCardImageView = (CircleImageView) dialog.findViewById(R.id.calender_card_image_view);

        dailogTvWarnig = (TextView) dialog.findViewById(R.id.tv_warning);
        dailogTvrRemarStatus = (TextView) dialog.findViewById(R.id.tv_remarstatus);

        dailogKycAddress = dialog.findViewById(R.id.dailog_kyc_address);
        dailogKycCity = dialog.findViewById(R.id.dailog_kyc_city);
        dailogKycState = dialog.findViewById(R.id.dailog_kyc_state);
        dailogKycZipCode = dialog.findViewById(R.id.dailog_kyc_zipCode);


        dailogSpinnerKycIdType.setOnItemSelectedListener(getSelectedTypeIdItem());
        dailogSpinnerKycCardType.setOnItemSelectedListener(getSelectedTypeCardItem());


        // Inserts a dash after each group of four characters while the user is typing forward.
        dailogKycEdtCardNo.addTextChangedListener(new TextWatcher() {
            // Holds the length from just before each edit, so afterTextChanged can tell typing
            // forward from deleting.
            int length_before = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                length_before = charSequence.length();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Acts only when the text grew, so deleting a dash does not add it back. The
                // append triggers this watcher again, but at length 5 no dash is added. Example:
                // typing the 4th digit gives "1234-", and the 8th digit gives "1234-5678-".
                if (length_before < editable.length()) {
                    if (editable.length() == 4 || editable.length() == 9 || editable.length() == 14 || editable.length() == 19)
                        editable.append("-");
                }
            }
        });
        dailogKycZipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only warns. The space stays in the field, so the value must still be
                // checked on save.
                if(dailogKycZipCode.getText().toString().contains(" ")){
                    Utility.hideKeyboard(getActivity());
                    Utility.showSnackbarMessage(getContext(),parent_kyc_status,"No Spaces Allowed");
                }
            }
        });

        calenderIdImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openIdCalender();
            }
        });
        calenderDOBImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDateOfBirthCalender();
            }
        });

        calenderCardImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCardCalender();
            }
        });

        relKycCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dailogKycCountryCodeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showKycCountryCodeList();
            }
        });

        // Each button sets imageType before opening the picker. IDPROOF and CARD go through the
        // cropping picker, while IDCARD and IDBACK go through the non-cropping one.
        buttonIdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType = "IDPROOF";
                selectImageCrop();
            }
        });

        buttonDebitCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType = "CARD";
                selectImageCrop();

            }
        });
        buttonIDDebitCardFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType = "IDCARD";
                selectImageNotCrop();
            }
        });
        buttonIDDebitCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType = "IDBACK";
                selectImageNotCrop();
            }
        });

        kyc_save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // The upload runs only when validateForKyc() passes. Otherwise the dialog stays
               // open.
               if (validateForKyc()){
                   uploadKycDocsApi();
               }
            }
        });

        // Only these statuses load the previously submitted details into the form.
        if(kycStatus.equals("1") || kycStatus.equals("3") || kycStatus.equals("4" )){

            callGetKycDetailsApi();
        }
        selectKycGender();
        dialog.show();

    }


    /**
     * Fetches the country list for the KYC picker. Any exception in the response handler is
     * swallowed silently, so the picker just stays unavailable.
     */
    private void callKycCountryApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface mApiService = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<ArrayList<CountryCodeModel>> call = mApiService.countryCodeApi();
            call.enqueue(new Callback<ArrayList<CountryCodeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<CountryCodeModel>> call, Response<ArrayList<CountryCodeModel>> response1) {

                    try {
                        progressdialog.dismiss();
                        if (response1.isSuccessful()) {
                            if (response1.body() != null) {
                                countryCodeModels = response1.body();

                                // mCountryCodes is built only once per fragment instance. Later
                                // calls replace countryCodeModels but never rebuild the picker
                                // list, which avoids duplicate entries.
                                if (mCountryCodes == null) {
                                    mCountryCodes = new ArrayList<>();
                                    saveCountryDetailsInModelkyc(countryCodeModels);
                                }
                            }
                        }

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Call<ArrayList<CountryCodeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    Utility.showSnackbarMessage(getActivity(), parent_kyc_status, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity()
                    .getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Appends one CountryCode per model in server order. It appends rather than replaces, so it
     * must be called only on a freshly created list.
     */
    private void saveCountryDetailsInModelkyc(ArrayList<CountryCodeModel> countryCodeModels) {
        if(countryCodeModels.size()>0){
            for (int i = 0; i<countryCodeModels.size(); i++){
                CountryCode item = new CountryCode();
                item.setIsdCode(countryCodeModels.get(i).getIsdCode());
                item.setId(countryCodeModels.get(i).getId());
                item.setName(countryCodeModels.get(i).getName());
                item.setCountryFlag(countryCodeModels.get(i).getCountryFlag());
                item.setCountryFlagUrl(countryCodeModels.get(i).getCountryFlagUrl());
                mCountryCodes.add(item);
            }
        }
        Utility.hideKeyboard(mContext);
    }
    private void showKycCountryCodeList() {

        // Opening the picker does nothing until the country list has loaded and is non-empty.
        if(mCountryCodes != null && mCountryCodes.size() > 0){
            showSearchKycDialog();
        }

    }

    EditText edt;
    KycCountryAdapter kycCountryAdapter;
    /**
     * Builds a new search dialog each time it opens and stores it in mAlert. The close button
     * therefore dismisses the latest one. The adapter reads mCountryCodes, so filtering never
     * changes the full list.
     */
    public void showSearchKycDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppTheme);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View convertView = inflater.inflate(R.layout.search_spinner, null);
        alertDialogBuilder.setView(convertView);

        ImageView searchImageView = convertView.findViewById(R.id.search_isd);
        edt = convertView.findViewById(R.id.search_search_isd_dialog_et);
        ImageView closeImageView = convertView.findViewById(R.id.search_isd_dialog_close);
        ListView lv = convertView.findViewById(R.id.search_search_isd_lV);

        kycCountryAdapter = new KycCountryAdapter(getActivity(), mCountryCodes, this);
        lv.setAdapter(kycCountryAdapter);

        searchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openKycSearchBar();
            }
        });

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                kycFilter(s.toString());
            }
        });

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlert.dismiss();
                Utility.hideKeyboard(mContext);
            }
        });
        mAlert = alertDialogBuilder.create();
        mAlert.show();
    }

    /**
     * Case-insensitive prefix match on either the country name or the ISD code. Clearing the
     * search text restores every entry. Each entry needs a non-null name and ISD code, or this
     * throws.
     */
    private void kycFilter(String text) {
        ArrayList<CountryCode> filterdNames = new ArrayList<>();
        for (CountryCode s : mCountryCodes) {
            if (s.getName().toLowerCase().startsWith(text.toLowerCase()) || s.getIsdCode().toLowerCase().startsWith(text.toLowerCase())) {
                filterdNames.add(s);
            }
        }
        kycCountryAdapter.filterList(filterdNames);
    }

    /**
     * The search field becomes visible on demand. SHOW_FORCED opens the keyboard even though the
     * field has just become visible. Because toggleSoftInput toggles, calling it while the
     * keyboard is up hides it.
     */
    private void openKycSearchBar() {
        edt.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        edt.requestFocus();
    }



}
