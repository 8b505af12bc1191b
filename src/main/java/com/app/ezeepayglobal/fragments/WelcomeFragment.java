package com.app.ezeepayglobal.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.adapters.CountryCodeSignUpAdapter;
import com.app.ezeepayglobal.adapters.KycCountryAdapter;
import com.app.ezeepayglobal.adapters.KycTypeCardAdapter;
import com.app.ezeepayglobal.adapters.KycTypeIdAdapter;
import com.app.ezeepayglobal.databinding.FragmentWelcomeBinding;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.KycCountryInterface;
import com.app.ezeepayglobal.models.CountryCode;
import com.app.ezeepayglobal.models.CountryCodeModel;
import com.app.ezeepayglobal.models.GetKycDetailModel;
import com.app.ezeepayglobal.models.KycSenderCardTypeModel;
import com.app.ezeepayglobal.models.KycSenderIdTypeModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.ValidHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Scanner;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Welcome screen shown after login or sign-up. It handles its own clicks, pull-to-refresh, ISD
 * code selection and KYC country selection callbacks.
 */
public class WelcomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, IsdCallInterface, KycCountryInterface {
    Activity activity;
    int type;
    private String userRole;
    int loginServiceID;
    int service_id;
    private String loginUserId;
    FragmentWelcomeBinding binding;
    private String serviceId;
    private String userEmailId;
    private String reSendEmailMessag;
    private String emailVeriyOrNot;
    private String phoneConfirmedorNot;
    private String kycStatus;
    private String isdCode;
    private String userPhoneNumber;
    private String userFirstName;
    private String userLastName;
    private String merchantStatus;
    private String ipAddress;

    private ArrayList<KycSenderCardTypeModel> kycSenderCardTypeModelArrayList;
    private ArrayList<KycSenderIdTypeModel> kycSenderIdTypeModelArrayList;

    private String firebaseToken;

    MultipartBody.Part body;
    MultipartBody.Part body1;
    MultipartBody.Part body10;
    MultipartBody.Part body11;
    MultipartBody.Part body12;
    MultipartBody.Part body13;
    MultipartBody.Part body14;
    MultipartBody.Part body15;
    MultipartBody.Part body16;
    MultipartBody.Part body17;
    MultipartBody.Part body18;
    MultipartBody.Part body2;
    MultipartBody.Part body3;
    MultipartBody.Part body4;
    MultipartBody.Part body5;
    MultipartBody.Part body6;
    MultipartBody.Part body7;
    MultipartBody.Part body8;
    MultipartBody.Part body9;
    MultipartBody.Part bodyCertiOfIncop;
    MultipartBody.Part bodyMemArticleOfAss;
    Button btn_certi_of_incop;
    Button btn_mem_article_of_ass;
    Button buttonDebitCard;
    Button buttonIDDebitCardBack;
    Button buttonIDDebitCardFront;
    Button buttonIdCard;
    Button button_merchant_image;
    CircleImageView calenderCardImageView;
    CircleImageView calenderDOBImageView;
    CircleImageView calenderIdImageView;
    private String cardTypedate;
    File certiOfIncop;
    CountDownTimer countDownTimer;
    private ArrayList<CountryCodeModel> countryCodeModels;
    CountryCodeSignUpAdapter countryCodeSignUpAdapter;
    private String countryCurrency;
    private String countryLogo;
    private String countryName;
    RelativeLayout dailogCountryCode;
    EditText dailogKycAddress;
    TextView dailogKycCardTv;
    EditText dailogKycCity;
    RelativeLayout dailogKycCountryCodeLayout;
    TextView dailogKycEdtCardExpiryDate;
    EditText dailogKycEdtCardNo;
    TextView dailogKycEdtIdExpiryDate;
    EditText dailogKycEdtIdNo;
    TextView dailogKycIdDOB;
    TextView dailogKycIdTypeTv;
    TextView dailogKycIsdName;
    RelativeLayout dailogKycSelectCardType;
    RelativeLayout dailogKycSelectIdType;
    EditText dailogKycState;
    EditText dailogKycZipCode;
    RelativeLayout dailogMerchantRelCloseImage;
    RelativeLayout dailogParentUpdateEmail;
    RelativeLayout dailogParentUpdateMobileNo;
    Spinner dailogSpinnerKycCardType;
    Spinner dailogSpinnerKycIdType;
    TextView dailogTvWarnig;
    TextView dailogTvrRemarStatus;
    DatePickerDialog datePickerDialog;
    File debitCardFile;
    ImageView debitCardImageView;
    boolean debitCardKycTypeStatus;
    Dialog dialog;
    Button dialogBtnUpadteMobileNo;
    EditText dialogEdtUpadteMobileNo;
    EditText dialogEdtUpdateEmail;
    TextView dialogTvUpdateMobileNo;
    Button dialogUpadteEmailBtn;
    EditText edt;
    private String edtCardNumber;
    EditText edtDailogMobileNumber;
    private String edtIdNumber;
    private String expirayCardDate;
    private String expirayIdDate;
    private ArrayList<GetKycDetailModel.ApiData> getKycUserDetailsArraryList;
    boolean idCardBackKycTypeStatus;
    File idCardFile;
    boolean idCardFrontKycTypeStatus;
    ImageView idCardImageView;
    boolean idCardKycTypeStatus;
    File idDebitCardBackFile;
    File idDebitCardFrontFile;
    ImageView idDebitCardImageViewBack;
    ImageView idDebitCardImageViewFront;
    private String idTypeDate;
    ImageView image1;
    ImageView image10;
    ImageView image11;
    ImageView image12;
    ImageView image13;
    ImageView image14;
    ImageView image15;
    ImageView image16;
    ImageView image17;
    ImageView image18;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView image7;
    ImageView image8;
    ImageView image9;
    File imageFile1;
    File imageFile10;
    File imageFile11;
    File imageFile12;
    File imageFile13;
    File imageFile14;
    File imageFile15;
    File imageFile16;
    File imageFile17;
    File imageFile18;
    File imageFile2;
    File imageFile3;
    File imageFile4;
    File imageFile5;
    File imageFile6;
    File imageFile7;
    File imageFile8;
    File imageFile9;
    int imageHeightBack;
    int imageHeightFront;
    private String imageUrl;
    int imageWidthBack;
    int imageWidthFront;
    TextView instruct_debit;
    TextView instruct_id_card;
    TextView instruct_id_debit_card;
    ImageView iv_certi_of_incop;
    ImageView iv_mem_article_of_ass;
    private String kycAddress;
    private String kycCity;
    KycCountryAdapter kycCountryAdapter;
    Spinner kycGenderSpinner;
    int kycId;
    private String kycState;
    KycTypeCardAdapter kycTypeCardAdapter;
    KycTypeIdAdapter kycTypeIdAdapter;
    private String kycZipCode;
    Button kyc_save_btn;
    private AlertDialog mAlert;
    Context mContext;
    private ArrayList<CountryCode> mCountryCodes;
    int mDay;
    EditText mEnterOtp;
    boolean mIsOtpSent;
    boolean mIsOtpVerify;
    private String mIsdcode;
    int mMonth;
    int mYear;
    File memArticleOfAssFile;
    int merchantKycTypeAddressProof1;
    int merchantKycTypeAddressProof2;
    int merchantKycTypeAddressProof3;
    int merchantKycTypeAddressProof4;
    int merchantKycTypeAddressProof5;
    int merchantKycTypeAddressProof6;
    int merchantKycTypeCert;
    int merchantKycTypeIdCopies1;
    int merchantKycTypeIdCopies2;
    int merchantKycTypeIdCopies3;
    int merchantKycTypeIdCopies4;
    int merchantKycTypeIdCopies5;
    int merchantKycTypeIdCopies6;
    int merchantKycTypeMem;
    int merchantKycTypePictureHolder1;
    int merchantKycTypePictureHolder2;
    int merchantKycTypePictureHolder3;
    int merchantKycTypePictureHolder4;
    int merchantKycTypePictureHolder5;
    int merchantKycTypePictureHolder6;
    int merchantLogoKycType;
    File merchantLogoiFile;
    int merchantType;
    ImageView merchant_image;
    RelativeLayout merchant_parent;
    TextView note_for_kyc;
    LinearLayout parent_kyc_status;
    LinearLayout parent_signUp;
    ProgressDialog progressdialog;
    RelativeLayout relEmailCloseImage;
    RelativeLayout relKycCloseImage;
    RelativeLayout relMobileCloseImage;
    RelativeLayout relOtpCloseImage;
    RequestBody requestCard;
    RequestBody requestCard1;
    RequestBody requestCard10;
    RequestBody requestCard11;
    RequestBody requestCard12;
    RequestBody requestCard13;
    RequestBody requestCard14;
    RequestBody requestCard15;
    RequestBody requestCard16;
    RequestBody requestCard17;
    RequestBody requestCard18;
    RequestBody requestCard2;
    RequestBody requestCard3;
    RequestBody requestCard4;
    RequestBody requestCard5;
    RequestBody requestCard6;
    RequestBody requestCard7;
    RequestBody requestCard8;
    RequestBody requestCard9;
    RequestBody requestCardCertiOfIncop;
    RequestBody requestCardMemArticleOfAss;
    RequestBody requestFile;
    RequestBody requestFile1;
    RequestBody requestFile10;
    RequestBody requestFile11;
    RequestBody requestFile12;
    RequestBody requestFile13;
    RequestBody requestFile14;
    RequestBody requestFile15;
    RequestBody requestFile16;
    RequestBody requestFile17;
    RequestBody requestFile18;
    RequestBody requestFile2;
    RequestBody requestFile3;
    RequestBody requestFile4;
    RequestBody requestFile5;
    RequestBody requestFile6;
    RequestBody requestFile7;
    RequestBody requestFile8;
    RequestBody requestFile9;
    RequestBody requestFileCertiOfIncop;
    RequestBody requestFileMemArticleOfAss;
    Button saveMerchantDataBtn;
    private String selectGenderValue;
    private String selectedCountryCode;
    private String selectedDOB;
    private String selectedKycCountryCode;
    int selectedKycCountryId;
    Button sendOtp;
    Button sendOtpDisable;
    LinearLayout show_otp_linear;
    Button sumbit_otp;
    LinearLayout timerLayout;
    TextView timerr;
    TextView tvShowGenderValue;
    int typeCard;
    private String typeCardDocName;
    int typeId;
    private String typeIdDocName;
    Window window;
    String imageType = "";
    int countDownInSec = 60;
    boolean callMeEnabled = false;
    ValidHelper vh = new ValidHelper(getActivity());
    String token = "";
    String countryIsdCode = "";
    /**
     * Created once with the fragment, so it starts at the time the fragment was constructed, not
     * when it is later read.
     */
    final Calendar calendar = Calendar.getInstance();
    /**
     * Index 0 is a prompt, not a gender, so a real choice is at index 1 or higher.
     */
    String[] genderList = {"Select Your Gender", "Male", "Female", "Other"};

    /**
     * Callers pass "type", "userid" and "serviceId" in args; onCreateView reads them back under
     * those keys.
     */
    public static Fragment newInstance(Bundle args) {
        WelcomeFragment fragment = new WelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so getActivity() returns the host activity
        // here.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentWelcomeBinding.inflate(inflater, container, false);
        ((LoginSignUpActivity) getActivity()).loginToolbar("", 8);
        // Without arguments, type and loginServiceID stay 0 and loginUserId stays null.
        // Bundle.getInt also returns 0 for a missing key.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            type = bundle.getInt("type");
            loginUserId = bundle.getString("userid");
            loginServiceID = bundle.getInt("serviceId");
        }
        // Not cancelable, so the user cannot dismiss it with back or an outside tap while a
        // request is running.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        // Listeners are registered before the first status load, so a pull-to-refresh goes through
        // onRefresh on this fragment.
        setUpClickListener();
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.color_yellow_feb50f));
        // The status load, the push token fetch and the IP lookup all start here. None of them
        // waits for the others.
        callRefreshWelcomeApi();
        getFirebaseToken();
        // Runs on a background thread because Android forbids network access on the main thread.
        new GetPublicIP().execute();
        return binding.getRoot();
    }

    private void setUpClickListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.mobileNoStatusTv.setOnClickListener(this);
        binding.kycStatusIdTv.setOnClickListener(this);
        binding.continueBtn.setOnClickListener(this);
        binding.relEditEmail.setOnClickListener(this);
        binding.relEditMobileNumber.setOnClickListener(this);
        binding.emailVerifiedOrNot.setOnClickListener(this);
        binding.backImage.setOnClickListener(this);
        binding.merchantStatusTv.setOnClickListener(this);
    }

    /**
     * getToken() completes later on its own. firebaseToken stays unchanged until the listener
     * runs.
     */
    private void getFirebaseToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // On failure nothing is stored, so firebaseToken and the saved preference
                        // keep whatever they held before.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        firebaseToken = task.getResult();
                        PreferenceUtil.instanceOf(getContext()).setPREF_FIREBASE_TOKEN(firebaseToken);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image: {
                ((LoginSignUpActivity) getActivity()).replaceFragment(LoginFragment.newInstance(), true);
                break;
            }
            case R.id.continue_btn: {
                // userRole and the status strings below start null and must be filled in by the
                // status load before this click. The USER test comes first, so a role containing
                // both "USER" and "MERCHANT" takes the user branch.
                if (userRole.contains("USER")) {
                    // These are exact string comparisons. For example, "True" or "TRUE" for email
                    // does not count as verified, and kycStatus must be exactly "2".
                    if (emailVeriyOrNot.equals("true") && phoneConfirmedorNot.equals("true") && kycStatus.equals("2")) {
                        callWelcomeEziayApi();
                    }
                } else if (userRole.contains("MERCHANT")) {
                    // Merchants also need merchantStatus to be exactly "2". If any check fails,
                    // the click does nothing and no message is shown.
                    if (emailVeriyOrNot.equals("true") && phoneConfirmedorNot.equals("true") && kycStatus.equals("2") && merchantStatus.equals("2")) {
                        callWelcomeEziayApi();
                    }
                }
                break;
            }
            case R.id.rel_edit_mobile_number:
                DailogUpdateMobileNumber();
                break;

            case R.id.rel_edit_email:
                DailogUpdateEmail();
                break;

            case R.id.mobile_no_status_tv:
                DailogVerifyMobileStatus();
                break;

            case R.id.email_verified_or_not: {
                // A resend is requested only when the stored value is exactly "false". Any other
                // value, such as "true", ignores the click.
                if (emailVeriyOrNot.equals("false")) {
                    callReSendEmailApi();
                }
                break;
            }

            case R.id.kyc_status_id_tv: {
                // The KYC dialog opens only for status "0", "1", "3" or "4". Status "2", the value
                // continue requires, and any other value leave the click with no effect.
                if (kycStatus.equals("0") || kycStatus.equals("1") || kycStatus.equals("3") || kycStatus.equals("4")) {
                    DailogKycStatus();
                }
                break;
            }

            case R.id.merchant_status_tv: {
                // Same rule as KYC: only "0", "1", "3" or "4" open the merchant dialog. "2" and
                // unknown values do nothing.
                if (merchantStatus.equals("0") || merchantStatus.equals("1") || merchantStatus.equals("3") || merchantStatus.equals("4")) {
                    DailogMerchantOpen();
                }
                break;
            }
        }
    }

    // Looks up the device's public IP address in the background.
    public class GetPublicIP extends AsyncTask<String, String, String> {
        /**
         * Runs on a worker thread and writes the ipAddress field directly.
         */
        @Override
        protected String doInBackground(String... strings) {
            try {
                // "\\A" matches only at the start of input, so next() returns the whole response
                // body as one token.
                Scanner s = new Scanner(new URL("https://api.ipify.org").openStream(), "UTF-8").useDelimiter("\\A");
                ipAddress = s.next();
                Log.d("ippp", ipAddress + "");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Returns the field rather than a local, so after an IOException the result is
            // whatever ipAddress held before, which is null on the first run.
            return ipAddress;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.e("PublicIP", "" + s);
        }
    }
}
