/*
 * Runs the step between login and the home screen. It fetches the user's profile and verification
 * states, shows them, and starts the home screen only when email and phone are "true" and KYC is
 * "2", and for merchant roles when merchant documents are also "2". Edit icons and status labels
 * open dialogs to change the email or mobile, verify the phone by OTP, or upload KYC or merchant
 * documents. Each successful dialog call dismisses the shared dialog and re-runs the refresh call.
 * Fields carry state: the refresh fills the status strings, pickers and camera callbacks fill ids
 * and files, and imageType routes each capture to its view.
 */
package com.app.ezeepayglobal.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.adapters.CountryCodeSignUpAdapter;
import com.app.ezeepayglobal.adapters.KycCountryAdapter;
import com.app.ezeepayglobal.adapters.KycTypeCardAdapter;
import com.app.ezeepayglobal.adapters.KycTypeIdAdapter;
import com.app.ezeepayglobal.constant.AppConstant;
import com.app.ezeepayglobal.databinding.FragmentWelcomeBinding;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.KycCountryInterface;
import com.app.ezeepayglobal.models.CountryCode;
import com.app.ezeepayglobal.models.CountryCodeModel;
import com.app.ezeepayglobal.models.GetKycDetailModel;
import com.app.ezeepayglobal.models.KycModell;
import com.app.ezeepayglobal.models.KycSenderCardTypeModel;
import com.app.ezeepayglobal.models.KycSenderIdTypeModel;
import com.app.ezeepayglobal.models.LoginModel;
import com.app.ezeepayglobal.models.OtpSendModel;
import com.app.ezeepayglobal.models.ReSendEmailModel;
import com.app.ezeepayglobal.models.UpdateEmailModel;
import com.app.ezeepayglobal.models.UpdateMobileNoModel;
import com.app.ezeepayglobal.models.WelcomeEzipayModel;
import com.app.ezeepayglobal.utlis.AesAlgo;
import com.app.ezeepayglobal.utlis.ImageUtilityCrop;
import com.app.ezeepayglobal.utlis.ImageUtilityNotCrop;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Scanner;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Welcome screen shown after login or sign-up. It handles its own clicks, pull-to-refresh, ISD
 * code selection and KYC country selection callbacks.
 *
 * Welcome screen that shows the signed-in user's profile and verification state, refreshes it from
 * the server, and opens dialogs to change the email or mobile number.
 *
 * This is the welcome screen. From here the user can pick a country code, update their mobile
 * number, resend the verification email and verify the mobile number by OTP. It receives picker
 * selections through IsdCallInterface.
 *
 * Fragment that verifies the phone OTP and hosts the KYC dialog with its country-code picker. It
 * acts as the listener for its own clicks, refresh and country selection.
 *
 * Welcome screen that uploads the user's KYC documents and opens the merchant document dialog. It
 * also receives ISD code and KYC country callbacks and handles swipe-to-refresh.
 *
 * Welcome screen fragment that uploads merchant KYC documents and loads KYC details for the
 * signed-in user. It also receives click, swipe-refresh, ISD and KYC-country callbacks through the
 * interfaces it implements.
 *
 * Fragment that shows a user's KYC documents and fills its form fields and upload controls from a
 * GetKycDetailModel response.
 *
 * Welcome screen fragment. Loads KYC document images into their views for the
 * merchant flow, and calls the welcome API to store session values and open the
 * home screen.
 */
public class WelcomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, IsdCallInterface, KycCountryInterface {
    //Variable declaration
    Activity activity;
    int type;
    /**
     * Role string from the refresh response. Every role check tests contains("USER") before
     * contains("MERCHANT"). A role text containing both words therefore takes the user path. A
     * role containing neither word never gets the continue button, and a tap on continue does
     * nothing.
     */
    private String userRole;
    /**
     * Service id read from the "serviceId" argument. It is sent in the refresh and welcome request
     * bodies and passed on to HomeActivity. service_id holds the different value that the refresh
     * response returns.
     */
    int loginServiceID;
    /**
     * Service id from the refresh response, saved to preferences. It is kept apart from
     * loginServiceID, which is the value the requests send.
     */
    int service_id;
    /**
     * User id from the "userid" argument. It keys the refresh, email update and mobile update
     * requests, and it is written to preferences only after the welcome call succeeds.
     */
    private String loginUserId;
    /**
     * View binding inflated in onCreateView. The network callbacks reach the snackbar parent, the
     * swipe layout and the status labels through it, so they rely on the view still existing when
     * a response arrives.
     */
    FragmentWelcomeBinding binding;
    private String serviceId;
    /**
     * Email from the refresh response. Besides being displayed, it identifies the user in the
     * resend email call and the KYC detail lookup, and it is sent as a text part in both document
     * uploads.
     */
    private String userEmailId;
    /**
     * Message shown by reSendEmailOpenDailog. It is set from a string resource just before that
     * dialog opens.
     */
    private String reSendEmailMessag;
    /**
     * Email and phone states arrive as the strings "true" or "false" and are compared with equals
     * rather than parsed as booleans. The refresh response fills them, and onClick and the dialogs
     * read them afterwards.
     */
    private String emailVeriyOrNot;
    private String phoneConfirmedorNot;
    /**
     * KYC state as a digit string. The refresh callback labels "0" Upload Kyc Docs, "1" Pending,
     * "2" Verified, "3" Rejected and "4" Your Document Is Not Ok. Status "2" is the only one that
     * does not open the KYC dialog, and statuses 1, 3 and 4 make the dialog load stored details.
     */
    private String kycStatus;
    private String isdCode;
    private String userPhoneNumber;
    private String userFirstName;
    private String userLastName;
    /**
     * Merchant document state, using the same "0" to "4" codes and labels as kycStatus. Only
     * merchant roles need it to be "2" before they can continue.
     */
    private String merchantStatus;
    /**
     * Public IP written by GetPublicIP on its background thread and read on the main thread by
     * uploadKycDocsApi. The volatile keyword makes the background write visible to that reader.
     * The field stays null until the lookup finishes, and in that case the upload sends an empty
     * string.
     */
    private volatile String ipAddress;

    /**
     * Copies of the latest ID type and card type lists. Each load replaces the list and the
     * spinner adapter rather than appending to them.
     */
    private ArrayList<KycSenderCardTypeModel> kycSenderCardTypeModelArrayList;
    private ArrayList<KycSenderIdTypeModel> kycSenderIdTypeModelArrayList;

    /**
     * Firebase messaging token from getFirebaseToken. It is also written to preferences, and the
     * welcome call reads the preference copy rather than this field.
     */
    private String firebaseToken;

    /**
     * Multipart file parts for both uploads. The KYC upload uses body1 to body4, and the merchant
     * upload uses every body field. As fields they keep their last value between submissions, so a
     * part built for one send is still set on the next one unless it is reassigned.
     */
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
    /**
     * Card expiry from a status-4 detail response, converted to MM-yyyy. It is copied into
     * expirayCardDate when the card flag is false, so a resubmission carries the stored date
     * unless a new one is picked.
     */
    private String cardTypedate;
    File certiOfIncop;
    /**
     * Current OTP resend timer. It is kept so that a new send or a successful verify can cancel it
     * before another one starts.
     */
    CountDownTimer countDownTimer;
    /**
     * Raw country list from whichever country endpoint answered last. Only the first response is
     * converted into mCountryCodes.
     */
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
    TextView dailogKycEdtCardExpiryDate;  //MM-yyyy
    EditText dailogKycEdtCardNo;
    TextView dailogKycEdtIdExpiryDate;  //MM-yyyy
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
    /**
     * Shared by the three date pickers. Each opener replaces it before showing its own picker.
     */
    DatePickerDialog datePickerDialog;
    /**
     * Captured image files for the four KYC documents. The camera callbacks set them according to
     * imageType, and validateForKyc and uploadKycDocsApi read them.
     */
    File debitCardFile;
    ImageView debitCardImageView;
    /**
     * Per-document flags read from a status-4 detail response. When a flag is true, that document
     * stays as stored: its controls lock, the upload skips its image and validateForKyc skips its
     * type and picture checks. The flags default to false and persist across dialog openings.
     */
    boolean debitCardKycTypeStatus;
    /**
     * The single Dialog field shared by every dialog this screen opens. Each opener overwrites it,
     * so the dismiss calls in network callbacks close whichever dialog was opened most recently.
     */
    Dialog dialog;
    Button dialogBtnUpadteMobileNo;
    EditText dialogEdtUpadteMobileNo;
    EditText dialogEdtUpdateEmail;
    TextView dialogTvUpdateMobileNo;
    Button dialogUpadteEmailBtn;
    /**
     * Search box of whichever country picker is open. Both pickers assign it, and openSearchBar
     * and openKycSearchBar reveal and focus it.
     */
    EditText edt;
    private String edtCardNumber;
    EditText edtDailogMobileNumber;
    private String edtIdNumber;
    private String expirayCardDate;
    private String expirayIdDate;
    /**
     * Records from the last KYC detail response. Each fill method rebuilds it from scratch before
     * iterating.
     */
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
    /**
     * ID proof expiry from the detail response, converted to MM-yyyy for display. In status 4 it
     * is reused as expirayIdDate.
     */
    private String idTypeDate;
    /**
     * Preview views for the 18 merchant document slots. image1 to image6 hold address proofs,
     * image7 to image12 director ID copies, and image13 to image18 shareholder pictures. These
     * match the imageType tags set in DailogMerchantOpen.
     */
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
    /**
     * Files for the same 18 merchant slots, numbered like the image views. uploadDocsMerchantApi
     * sends only the files that are non-null.
     */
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
    /**
     * Pixel sizes of the latest front and back captures, measured by getDropboxIMGSize. They stay
     * 0 until a capture is measured. For status 0, validateForKyc therefore rejects the form until
     * both sides measure at least 600 in each direction.
     */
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
    /**
     * The currently open country picker. isdCallInterface, isdKycInterface and the picker close
     * icons dismiss it through this field.
     */
    private AlertDialog mAlert;
    Context mContext;
    /**
     * Country entries shared by both pickers. The list is created only while the field is null, by
     * the first country response of either kind, and a later call to the other endpoint does not
     * replace it. The update-mobile loader fills isdCodeText, while the KYC loader leaves it
     * unset.
     */
    private ArrayList<CountryCode> mCountryCodes;
    int mDay;
    EditText mEnterOtp;
    /**
     * Set once an OTP send succeeds and not cleared afterwards in this class. Submitting a
     * correctly sized OTP does nothing until this flag is true.
     */
    boolean mIsOtpSent;
    boolean mIsOtpVerify;
    private String mIsdcode;
    /**
     * Date parts used to seed the next DatePickerDialog. Each picker refreshes them from the
     * shared calendar when it opens and after a date is set.
     */
    int mMonth;
    int mYear;
    File memArticleOfAssFile;
    /**
     * Server type numbers for each merchant document. Each stays 0 until uploadDocsMerchantApi
     * finds the matching file and sets the fixed number that is sent next to that part.
     * fetchMerchantUserDatailsDataFor1Status3 matches the same numbers to put stored images back
     * into their views.
     */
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
    //progresDialog variable...
    ProgressDialog progressdialog;
    RelativeLayout relEmailCloseImage;
    RelativeLayout relKycCloseImage;
    RelativeLayout relMobileCloseImage;
    RelativeLayout relOtpCloseImage;
    /**
     * Plain-text parts naming each document. They are built from the same tag strings that
     * imageType uses and are sent beside the matching file part.
     */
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
    /**
     * Gender code sent with the KYC upload. It holds "M", "F" or "O" from the spinner, or the
     * stored gender when a status-4 response is loaded.
     */
    private String selectGenderValue;
    /**
     * ISD code taken from the entry picked in the update-mobile picker. It is sent as "isdcode".
     */
    private String selectedCountryCode;
    /**
     * Date of birth, either as dd-MM-yyyy from the picker or as the server returned it when a
     * status-4 response is loaded.
     */
    private String selectedDOB;
    /**
     * Country chosen in the KYC picker. Its id is the value the upload sends.
     */
    private String selectedKycCountryCode;
    int selectedKycCountryId;
    Button sendOtp;
    Button sendOtpDisable;
    LinearLayout show_otp_linear;
    Button sumbit_otp;
    LinearLayout timerLayout;
    TextView timerr;
    TextView tvShowGenderValue;
    /**
     * Id of the selected card type. The card spinner listener writes it, and so does a status-4
     * response when the card must be resubmitted.
     */
    int typeCard;
    private String typeCardDocName;
    /**
     * Id of the selected ID type. The ID spinner listener writes it, and so does a status-4
     * response. uploadKycDocsApi may overwrite it with typeCard.
     */
    int typeId;
    private String typeIdDocName;
    Window window;
    /**
     * Tag naming which document the next capture belongs to. Every upload button sets it before
     * starting the camera. The capture callbacks read it when the result arrives, so the value at
     * delivery time decides which view and file receive the image. Tags without a matching branch
     * are ignored.
     */
    String imageType = "";
    /**
     * Seconds shown on the OTP timer. It is decremented on each tick and reset to 60 when the
     * timer finishes, when it is cancelled for a new send, and after a verify.
     */
    int countDownInSec = 60;
    boolean callMeEnabled = false;
    /**
     * Helper built when the fragment object is constructed. The refresh callback uses it to
     * capitalise the first and last names.
     */
    ValidHelper vh = new ValidHelper(getActivity());
    /**
     * Authorization value built from the welcome response as "Bearer " plus the server token, then
     * stored in preferences.
     */
    String token = "";
    String countryIsdCode = "";
    //------------------date picker-------------------------------------------------------------------
    final Calendar calendar = Calendar.getInstance();
    /**
     * Spinner entries for gender. Index 0 is a prompt that validateForKyc rejects, and indexes 1
     * to 3 map to the codes M, F and O.
     */
    String[] genderList = {"Select Your Gender", "Male", "Female", "Other"};

    /**
     * Attaches the arguments unchanged. onCreateView reads "type", "userid" and "serviceId" from
     * them. Under Bundle rules a missing int key reads as 0 and a missing string as null.
     */
    public static Fragment newInstance(Bundle args) {
        WelcomeFragment fragment = new WelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Caches the host activity before the view exists. The KYC and merchant fill methods pass it
     * to Glide, which ties those image loads to the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    /**
     * Order matters here. The progress dialog must exist before callRefreshWelcomeApi shows it,
     * and the listeners are attached before the refresh so its response finds a wired screen. The
     * Firebase token and public IP lookups then run alongside the refresh and finish on their own.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false);
        ((LoginSignUpActivity) getActivity()).loginToolbar("", 8);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            type = bundle.getInt("type");
            loginUserId = bundle.getString("userid");
            loginServiceID = bundle.getInt("serviceId");
        }
        // Created once with a custom style and reused by every request in this fragment.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        setUpClickListener();
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.color_yellow_feb50f));
        callRefreshWelcomeApi();
        getFirebaseToken();
        // Starts the background IP lookup. If it has not finished by the time KYC documents are
        // uploaded, the IP part is sent empty.
        new GetPublicIP().execute();
        return binding.getRoot();
    }

    /**
     * Routes every status label, edit icon, continue and back tap to onClick, and swipe gestures
     * to onRefresh.
     */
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
     * Requests the current Firebase messaging token asynchronously. On success it keeps the token
     * in firebaseToken and in preferences. On failure it stores nothing, so the welcome call sends
     * whatever token preferences already hold.
     */
    private void getFirebaseToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        firebaseToken = task.getResult();
                        PreferenceUtil.instanceOf(getContext()).setPREF_FIREBASE_TOKEN(firebaseToken);
                    }
                });
    }

    /**
     * Dispatches taps by view id. Status-dependent actions check the strings from the last
     * refresh, so each tap reflects the server state as of that refresh.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image: {
                ((LoginSignUpActivity) getActivity()).replaceFragment(LoginFragment.newInstance(), true);
                break;
            }
            case R.id.continue_btn: {
                // Continue proceeds only when every requirement for the role is met, the same
                // conditions under which the refresh showed the button. Example: a merchant with
                // email and phone "true", KYC "2" and merchant status "1" gets no response from
                // the tap.
                if (userRole.contains("USER")) {
                    if (emailVeriyOrNot.equals("true") && phoneConfirmedorNot.equals("true") && kycStatus.equals("2")) {
                        callWelcomeEziayApi();
                    }
                } else if (userRole.contains("MERCHANT")) {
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

            // Only an unverified email, "false", triggers a resend. A tap on a verified email
            // label does nothing.
            case R.id.email_verified_or_not: {
                if (emailVeriyOrNot.equals("false")) {
                    callReSendEmailApi();
                }
                break;
            }

            case R.id.kyc_status_id_tv: {
                // Statuses 0, 1, 3 and 4 open the KYC dialog, and status 2 is ignored. The dialog
                // itself decides whether to show an empty form or stored data.
                if (kycStatus.equals("0") || kycStatus.equals("1") || kycStatus.equals("3") || kycStatus.equals("4")) {
                    DailogKycStatus();
                }
                break;
            }

            case R.id.merchant_status_tv: {
                // Same gate for merchant documents: statuses 0, 1, 3 and 4 open the merchant
                // dialog, and status 2 is ignored.
                if (merchantStatus.equals("0") || merchantStatus.equals("1") || merchantStatus.equals("3") || merchantStatus.equals("4")) {
                    DailogMerchantOpen();
                }
                break;
            }
        }
    }

    /**
     * Posts the user id and login service id as a JSON string. On a non-null response it copies
     * the profile into fields, preferences and the screen, then derives from the role and statuses
     * which labels and buttons show. It is the common follow-up after every successful update, so
     * changes to the fields it sets affect all dialogs. Without a connection it only shows the
     * offline alert.
     */
    private void callRefreshWelcomeApi() {
        if (Utility.isInternetConnection(getContext())) {
            JSONObject object = new JSONObject();
            try {
                object = new JSONObject();
                object.put("userid", loginUserId);
                object.put("serviceId", loginServiceID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The keyboard is hidden and the modal spinner shown before the call, so the screen
            // cannot be used while the request runs.
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            Call<LoginModel> call = AppControllerr.getRetrofit().create(ApiInterface.class).refreshWelcomeApi(object.toString());
            call.enqueue(new Callback<LoginModel>() {
                @Override
                public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                    try {
                        LoginModel model;
                        progressdialog.dismiss();
                        // Stops the pull-to-refresh indicator before the response is checked, so
                        // it also stops on an HTTP error status.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (response.isSuccessful()) {
                            model = response.body();
                            if (response.body() != null) {
                                if (binding.swipeRefreshLayout.isRefreshing()) {
                                    binding.swipeRefreshLayout.setRefreshing(false);
                                }
                                // Names are capitalised through ValidHelper and saved in that
                                // form, so preferences hold the capitalised names.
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

                                // Profile values are written to preferences on every refresh,
                                // overwriting the previous values.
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

                                // Visibility rules by role. Labels and the continue button are
                                // only ever made visible here and never hidden again, so once a
                                // state unlocks them they stay shown until the view is rebuilt.
                                // Example: a user with email and phone "true" and KYC "1" gets the
                                // KYC label but no continue button.
                                if (userRole.contains("USER")) {
                                    binding.frameLayoutMerchant.setVisibility(View.GONE);
                                    if (emailVeriyOrNot.equals("true") && phoneConfirmedorNot.equals("true")) {
                                        binding.kycStatusIdTv.setVisibility(View.VISIBLE);
                                    }
                                    if (emailVeriyOrNot.equals("true") && phoneConfirmedorNot.equals("true")
                                            && kycStatus.equals("2")) {
                                        binding.continueBtn.setVisibility(View.VISIBLE);
                                    }
                                } else if (userRole.contains("MERCHANT")) {
                                    // Merchants see the merchant frame. They get the merchant
                                    // label once KYC is "2", and the continue button only when
                                    // merchant status is also "2".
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

                                // A verified email hides its edit icon and shows a spacer in its
                                // place. An unverified email keeps the icon and a label inviting a
                                // resend tap.
                                if (emailVeriyOrNot.equals("true")) {
                                    binding.relEditEmail.setVisibility(View.GONE);
                                    binding.relativeSpace.setVisibility(View.VISIBLE);
                                    binding.emailVerifiedOrNot.setText("Verified");
                                    binding.emailVerifiedOrNot.setTextColor(getResources().getColor(R.color.color_green));
                                } else {
                                    binding.emailVerifiedOrNot.setText("Click Here Email Verify");
                                }
                                // A verified phone hides its edit icon and disables the label, so
                                // the OTP dialog can no longer be opened.
                                if (phoneConfirmedorNot.equals("true")) {
                                    binding.relEditMobileNumber.setVisibility(View.GONE);
                                    binding.mobileNoStatusTv.setText("Verified");
                                    binding.mobileNoStatusTv.setTextColor(getResources().getColor(R.color.color_green));
                                    binding.mobileNoStatusTv.setEnabled(false);
                                } else {
                                    binding.mobileNoStatusTv.setText("Click Here Otp Verify");
                                }
                                // Status codes map to label text here. Any value other than "0" to
                                // "4" leaves the label text from the layout or the previous
                                // refresh unchanged.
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
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // The activity check prevents building a message after the fragment has been
                    // detached from its host.
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, getActivity().
                                getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // Offline case: an alert is shown and no request is made. The other network methods
            // here follow the same pattern.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }

    }

    /**
     * Builds the change-email dialog from its layout and sizes it to full width. It is
     * non-cancelable, so only the close icon or a successful update dismisses it.
     */
    private void DailogUpdateEmail() {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_update_email);
        window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        relEmailCloseImage = dialog.findViewById(R.id.rel_close_image);
        dialogEdtUpdateEmail = dialog.findViewById(R.id.edt_update_email);
        dialogUpadteEmailBtn = dialog.findViewById(R.id.dailog_update_email_btn);
        dailogParentUpdateEmail = dialog.findViewById(R.id.parent_update_email);

        dialogUpadteEmailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The API call runs only after the field passes the emptiness check.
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
     * Sends the user id and the typed email as a JSON string. With apiStatus true, the message
     * shows on the main screen, the dialog closes and the profile refreshes so the new email and
     * its state appear. With apiStatus false, the server message shows inside the dialog, which
     * stays open for another try.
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
                                    Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, model.getApiMessage());
                                    dialog.dismiss();
                                    callRefreshWelcomeApi();
                                } else {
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
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), dailogParentUpdateEmail, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Only emptiness is checked here. The email format is not checked on the device.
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
     * Opens the change-mobile dialog and starts loading countries at once. The picker can open
     * only after the list arrives, because showCountryCodeList needs a non-empty mCountryCodes.
     * Tapping it earlier does nothing.
     */
    private void DailogUpdateMobileNumber() {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_update_mobile_number);
        window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        callCountryCodeApi();
        dialog.setCancelable(false);

        relMobileCloseImage = dialog.findViewById(R.id.rel_close_image);
        dailogCountryCode = dialog.findViewById(R.id.country_code_layout);
        dialogTvUpdateMobileNo = dialog.findViewById(R.id.update_mobile_no_isd_name);
        dialogEdtUpadteMobileNo = dialog.findViewById(R.id.edt_update_mobile_number);
        dialogBtnUpadteMobileNo = dialog.findViewById(R.id.dailog_update_mobile_no_btn);
        dailogParentUpdateMobileNo = dialog.findViewById(R.id.parent_update_mobile_no);

        dailogCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    //call Country code api
    private void callCountryCodeApi() {
        // Loads the sign-up country list. The list is converted only while mCountryCodes is null,
        // so repeated openings reuse the first list and a list already loaded by the KYC picker is
        // kept. Exceptions in the handler are caught and ignored.
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            final ApiInterface apiService = AppControllerr.getRetrofit().create(ApiInterface.class);

            Call<ArrayList<CountryCodeModel>> countryCodeSignUpCall = apiService.countryCodeSignUpApi();
            countryCodeSignUpCall.enqueue(new Callback<ArrayList<CountryCodeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<CountryCodeModel>> call, Response<ArrayList<CountryCodeModel>> response) {

                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                countryCodeModels = response.body();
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
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), dailogParentUpdateMobileNo, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    //save country details in model class
    private void saveCountryDetailsInModel(ArrayList<CountryCodeModel> countryCodeModels) {
        // Copies six picker fields from each model, including the ISD text that filter and
        // isdCallInterface match on. An empty list adds nothing.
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
        if (mCountryCodes != null && mCountryCodes.size() > 0) {
            showSearchDialog();
        }
    }

    //show country code dailog
    public void showSearchDialog() {
        // Builds the country picker over mCountryCodes with CountryCodeSignUpAdapter, which
        // reports a choice through isdCallInterface. The dialog is stored in mAlert so that
        // callback can close it, and the search field filters the adapter on every edit.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme);
        View view = getActivity().getLayoutInflater().inflate(R.layout.search_spinner, null);
        builder.setView(view);

        ImageView searchImg = view.findViewById(R.id.search_isd);
        edt = view.findViewById(R.id.search_search_isd_dialog_et);
        ImageView closeImg = view.findViewById(R.id.search_isd_dialog_close);
        final ListView lvFlagsIsd = view.findViewById(R.id.search_search_isd_lV);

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

        mAlert = builder.create();
        mAlert.show();
    }

    /**
     * Matches the country name or the ISD text by case-insensitive prefix and hands the adapter a
     * new list, leaving mCountryCodes complete. Example: typing "in" keeps the entries whose name
     * starts with "In". Clearing the box matches every entry, because any string starts with the
     * empty string.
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
     * The search box is revealed here, the soft keyboard forced open and focus moved to the box,
     * so typing goes straight to the filter.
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
     * Called by the adapter with the tapped ISD text. The label is set at once, and the first
     * entry whose ISD text equals it supplies selectedCountryCode, the code actually sent. If
     * nothing matches, the previous selection stays. The picker closes either way.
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
        mAlert.dismiss();
    }

    //call update mobile No Api
    private void callUpdateMobileNoApi() {
        // Sends the user id, the picked ISD code and the typed number under the keys the server
        // expects. On success the dialog closes and a refresh reloads the number and its
        // verification state. On a false apiStatus the server message shows inside the dialog.
        if (Utility.isInternetConnection(getContext())) {
            mIsdcode = selectedCountryCode;
            JSONObject json = new JSONObject();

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
                                if (response.body().getApiStatus()) {
                                    String msg = updateMobileNoModel.getApiMessage();
                                    Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, msg);
                                    dialog.dismiss();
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
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), dailogParentUpdateMobileNo, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Only the picker writes the country label in this class, so an empty label means no country
     * was chosen. The number is checked only for emptiness.
     */
    private boolean isUpdateMobileNoValidation() {
        ValidHelper validHelper = new ValidHelper(getContext());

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
        // Asks the server to resend the verification mail to the email from the last refresh. Any
        // non-null response body, whatever its status, opens the confirmation alert with a fixed
        // resource text rather than the server message.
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
                                reSendEmailMessag = getResources().getString(R.string.alert_email_verify_signup);
                                reSendEmailOpenDailog();

                            } else {
                                Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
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
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    //re-send email dailog
    private void reSendEmailOpenDailog() {
        // Shows a plain alert with the app name, the logo and the resend text. The OK button is
        // recoloured after show, because AlertDialog creates its buttons only when it is shown and
        // getButton returns null before that.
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
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.header_text));
    }

    //    verify otp dailog
    public void DailogVerifyMobileStatus() {
        // Opens the OTP dialog for the number on file. The number is filled from the last refresh
        // and disabled, and callSendOtpApi sends userPhoneNumber itself, so the OTP always goes to
        // that number. The OTP row and timer are made visible only after a send succeeds.
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_otp_verify);
        window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        timerLayout = dialog.findViewById(R.id.timerLayout);
        parent_signUp = dialog.findViewById(R.id.parent_signUp);
        show_otp_linear = dialog.findViewById(R.id.show_otp_linear);
        edtDailogMobileNumber = dialog.findViewById(R.id.edtDailogMobileNumber);
        timerr = dialog.findViewById(R.id.timer);
        mEnterOtp = dialog.findViewById(R.id.signup_enter_otp_et);
        sendOtp = dialog.findViewById(R.id.send_otp);
        sendOtpDisable = dialog.findViewById(R.id.send_otp_disable);
        sumbit_otp = dialog.findViewById(R.id.submit_btn);
        relOtpCloseImage = dialog.findViewById(R.id.rel_close_image);
        edtDailogMobileNumber.setText(userPhoneNumber);
        edtDailogMobileNumber.setEnabled(false);

        sendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateFieldsForOtp()) { // validate forms before calling send otp API
                    callSendOtpApi();
                }
            }
        });
        sumbit_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit checks the OTP length first and calls verify only after an OTP has been
                // sent.
                count6OtpNumAndCallOtpApi();
            }
        });

        relOtpCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mEnterOtp.setFilters(Utility.setFilter(AppConstant.MAX_OTP));
        dialog.show();
    }

    //mobile number validation before sending otp
    private boolean validateFieldsForOtp() {

        // Checks the displayed number before sending: an empty number fails first, then
        // ValidHelper.isPhoneValid with AppConstant.VALID_PHONE_DIGIT. Because the field holds the
        // stored number and cannot be edited, a failure here points at the profile data.
        ValidHelper validHelper = new ValidHelper(getContext());

        if (TextUtils.isEmpty(edtDailogMobileNumber.getText().toString())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_signUp, getContext().getResources().getString(R.string.signup_empty_mobile));
            return false;
        } else if (!validHelper.isPhoneValid(edtDailogMobileNumber, AppConstant.VALID_PHONE_DIGIT)) {
            Utility.hideKeyboard(getContext());
            Utility.showSnackbarMessage(getContext(), parent_signUp, getContext().getResources().getString(R.string.validation_invalid_phone_number));
            return false;
        }

        return true;
    }

    //call sendOtp Api
    private void callSendOtpApi() {
        // Requests an OTP for the stored number. With apiStatus true it reveals the timer, the OTP
        // row and the disabled send button, hides the active send button, sets mIsOtpSent and
        // restarts the 60-second countdown. A new OTP cannot be requested until the countdown
        // ends.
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
                                    timerLayout.setVisibility(View.VISIBLE);
                                    show_otp_linear.setVisibility(View.VISIBLE);
                                    sendOtpDisable.setVisibility(View.VISIBLE);
                                    sendOtp.setVisibility(View.GONE);
                                    mIsOtpSent = true;
                                    // Cancelling any earlier timer and resetting the counter means
                                    // the new countdown starts from 60 with a single timer driving
                                    // it.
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
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), parent_signUp, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Sends the typed OTP as a JSON number together with the stored mobile number. Parsing to int
     * drops leading zeros, so 012345 goes out as 12345. On success it stops the timer, refreshes
     * the profile so the phone shows as verified, and closes the dialog. Otherwise the server
     * message shows in the dialog.
     */
    private void callVerifyOtpApi() {
        if (Utility.isInternetConnection(getContext())) {
            JSONObject object = new JSONObject();

            try {
                object = new JSONObject();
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
                public void onResponse(Call<OtpSendModel> call, Response<OtpSendModel> response) {

                    try {
                        progressdialog.dismiss();

                        if (response.isSuccessful()) {
                            OtpSendModel otpSendModel = response.body();


                            if (response.body() != null) {
                                if (otpSendModel.getApiStatus()) {

                                    // Stops the countdown and resets its counter, so a later send
                                    // starts again at 60.
                                    mIsOtpVerify = true;
                                    if(countDownTimer!=null){
                                        countDownTimer.cancel();
                                        countDownInSec=60;
                                        callMeEnabled=false;
                                    }
                                    callRefreshWelcomeApi();
                                    timerLayout.setVisibility(View.GONE);
                                    Utility.showSnackbarMessage(getActivity(), parent_signUp, otpSendModel.getApiMessage());
                                    dialog.dismiss();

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
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), parent_signUp, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity()
                    .getResources().getString(R.string.msg_check_int_conn));
        }
    }

    private void count6OtpNumAndCallOtpApi() {

        int length = mEnterOtp.getText().length();
        // Compares the typed length with the sign_up_otp_length integer resource. A wrong length
        // shows an error. A right length before any successful send does nothing.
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
     * Counts 60 seconds in one-second ticks. Each tick decrements countDownInSec before showing
     * it, so the first tick, which fires right at start, shows 59. On finish the counter resets,
     * the OTP row and timer hide, and the active send button returns so a new OTP can be
     * requested.
     */
    private void run60SecTimer() {

        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                callMeEnabled=false;
                countDownInSec--;
                timerr.setTextColor(Color.parseColor("#FFFFFF"));
                timerr.setText(countDownInSec + "");
                timerLayout.setVisibility(View.VISIBLE);


            }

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

    /**
     * Builds the full-screen KYC dialog. It starts the country load, plus the ID and card type
     * loads for status 0, before finding views. Their responses arrive on the main thread after
     * this method returns, so the views are found by then. For status 1, 3 or 4 it also loads
     * stored details, which fill and lock fields. The gender spinner is wired last, then the
     * dialog shown.
     */
    public void DailogKycStatus() {

        dialog = new Dialog(getContext());

        dialog.setContentView(R.layout.dailog_kyc);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        callKycCountryApi();

        if(kycStatus.equals("0")) {
                // Passes 1 and 2 as the lookup ids for the ID type and card type lists. Status 4
                // reloads the lists with the same values.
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
        calenderDOBImageView = dialog.findViewById(R.id.calender_dob_image_view);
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

        calenderIdImageView = dialog.findViewById(R.id.calender_id_image_view);
        calenderCardImageView = dialog.findViewById(R.id.calender_card_image_view);

        dailogTvWarnig = dialog.findViewById(R.id.tv_warning);
        dailogTvrRemarStatus = dialog.findViewById(R.id.tv_remarstatus);

        dailogKycAddress = dialog.findViewById(R.id.dailog_kyc_address);
        dailogKycCity = dialog.findViewById(R.id.dailog_kyc_city);
        dailogKycState = dialog.findViewById(R.id.dailog_kyc_state);
        dailogKycZipCode = dialog.findViewById(R.id.dailog_kyc_zipCode);


        // The spinner listeners copy the chosen type's id and name into typeId and typeIdDocName,
        // or typeCard and typeCardDocName, for validation and upload.
        dailogSpinnerKycIdType.setOnItemSelectedListener(getSelectedTypeIdItem());
        dailogSpinnerKycCardType.setOnItemSelectedListener(getSelectedTypeCardItem());


        // Inserts a dash after each group of four characters while the user is typing forward.
        dailogKycEdtCardNo.addTextChangedListener(new TextWatcher() {
            // Length before each edit, which lets the watcher tell typing apart from deleting.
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
                // Only growth adds a dash, so deleting never re-inserts one. Typing 1234 gives
                // length 4 and becomes 1234-, and continuing to 1234-5678 adds another dash. The
                // append re-enters this watcher, but the length then goes from 4 to 5, which is
                // not in the list, so only one dash is added. Reaching 19 characters also appends
                // a dash.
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
                // A space only triggers a warning snackbar; the text is left as typed.
                if(dailogKycZipCode.getText().toString().contains(" ")){
                    Utility.hideKeyboard(getActivity());
                    Utility.showSnackbarMessage(getContext(),parent_kyc_status,"No Spaces Allowed");
                }
            }
        });

        // Each calendar icon opens its own picker. The ID and card expiry pickers allow only dates
        // from today on, and the birth date picker only dates up to today.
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

        // ID proof and card pictures use the cropping camera. The front and back ID pictures use
        // the non-cropping path, which also measures their pixel size for the 600-pixel check in
        // validateForKyc.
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

               // The upload runs only when validateForKyc passes all its checks in order.
               if (validateForKyc()){
                   uploadKycDocsApi();
               }
            }
        });

        // Statuses 1, 3 and 4 load the stored details into the form. Status 0 keeps the form empty
        // for a first submission.
        if(kycStatus.equals("1") || kycStatus.equals("3") || kycStatus.equals("4" )){

            callGetKycDetailsApi();
        }
        selectKycGender();
        dialog.show();

    }

    /**
     * Loads the country list from countryCodeApi, a different endpoint from the update-mobile
     * loader. Like that loader, it converts the response only while mCountryCodes is null, so
     * whichever list arrives first serves both pickers.
     */
    private void callKycCountryApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface mApiService = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<ArrayList<CountryCodeModel>> call = mApiService.countryCodeApi();
            call.enqueue(new Callback<ArrayList<CountryCodeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<CountryCodeModel>> call, Response<ArrayList<CountryCodeModel>> response) {

                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                countryCodeModels = response.body();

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
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), parent_kyc_status, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity()
                    .getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Copies five fields per country. Unlike the update-mobile loader it leaves the ISD text
     * unset, and the KYC picker matches on the ISD code instead.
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

        if(mCountryCodes != null && mCountryCodes.size() > 0){
            showSearchKycDialog();
        }

    }

    /**
     * Uses the same picker layout as showSearchDialog but with KycCountryAdapter, which reports a
     * choice to isdKycInterface through this fragment. It reassigns edt and mAlert, which both
     * pickers share.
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
     * Same prefix filter as filter, but it matches the ISD code instead of the ISD text. Example:
     * typing 9 keeps the entries whose name or ISD code starts with 9.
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
     * Reveals and focuses the KYC picker's search box, with the keyboard forced open.
     */
    private void openKycSearchBar() {
        edt.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        edt.requestFocus();
    }

    /**
     * Fills the gender spinner from genderList using a custom item layout and records the chosen
     * code. Choosing the prompt at index 0 leaves selectGenderValue unchanged, and validateForKyc
     * blocks that position.
     */
    private void selectKycGender() {
        ArrayAdapter genderAdapter = new ArrayAdapter<>(getContext(), R.layout.kyc_gender_spinner_item, genderList);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        kycGenderSpinner.setAdapter(genderAdapter);
        kycGenderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                kycGenderSpinner.setSelection(position);
                //position 1 male, 2 female, 3 other
                if (position == 1) {
                    selectGenderValue = "M";
                } else if (position == 2) {
                    selectGenderValue = "F";
                } else if (position == 3) {
                    selectGenderValue = "O";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //------------------------image upload or not upload----------------------------------------
    private void selectImageCrop() {
        // Offers Take Photo or Cancel. Only Take Photo continues to the cropping camera, and the
        // imageType set by the caller stays in place for the callback.
        final CharSequence[] options = {"Take Photo", "Cancel"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    cameraPhotoCrop();
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void cameraPhotoCrop() {
        // Subscribes to ImageUtilityCrop for one capture. When the result arrives it compares
        // imageType with each document tag in turn. The matching branch loads the image path into
        // that tag's preview with Glide and keeps a File for upload. A tag with no branch, such as
        // IDCARD, leaves every view and file unchanged.
        ImageUtilityCrop.getImageBean(getActivity(), ImageUtilityCrop.pickSingle(getActivity(), 0)).subscribe(bean -> {

            if (imageType.equals("IDPROOF")) {
                Glide.with(getContext()).load(bean.imagePath).into(idCardImageView);
                idCardFile = new File(bean.imagePath);

            } else if (imageType.equals("CARD")) {
                Glide.with(getContext()).load(bean.imagePath).into(debitCardImageView);
                debitCardFile = new File(bean.imagePath);

            } else if (imageType.equals("MERCHANTLOGO")) {
                Glide.with(getContext()).load(bean.imagePath).into(merchant_image);
                merchantLogoiFile = new File(bean.imagePath);

            } else if (imageType.equals("MEMORANDUMARTICLESOFASSOCIATION")) {
                Glide.with(getContext()).load(bean.imagePath).into(iv_mem_article_of_ass);
                memArticleOfAssFile = new File(bean.imagePath);

            } else if (imageType.equals("CERTIFICATEOFINCORPORATION")) {
                Glide.with(getContext()).load(bean.imagePath).into(iv_certi_of_incop);
                certiOfIncop = new File(bean.imagePath);

            } else if (imageType.equals("ADDRESSPROOFDOCUMENTS1")) {
                Glide.with(getContext()).load(bean.imagePath).into(image1);
                imageFile1 = new File(bean.imagePath);

            } else if (imageType.equals("ADDRESSPROOFDOCUMENTS2")) {
                Glide.with(getContext()).load(bean.imagePath).into(image2);
                imageFile2 = new File(bean.imagePath);

            } else if (imageType.equals("ADDRESSPROOFDOCUMENTS3")) {
                Glide.with(getContext()).load(bean.imagePath).into(image3);
                imageFile3 = new File(bean.imagePath);

            } else if (imageType.equals("ADDRESSPROOFDOCUMENTS4")) {
                Glide.with(getContext()).load(bean.imagePath).into(image4);
                imageFile4 = new File(bean.imagePath);

            } else if (imageType.equals("ADDRESSPROOFDOCUMENTS5")) {
                Glide.with(getContext()).load(bean.imagePath).into(image5);
                imageFile5 = new File(bean.imagePath);

            } else if (imageType.equals("ADDRESSPROOFDOCUMENTS6")) {
                Glide.with(getContext()).load(bean.imagePath).into(image6);
                imageFile6 = new File(bean.imagePath);

            } else if (imageType.equals("IDCOPIESOFDIRECTORS1")) {
                Glide.with(getContext()).load(bean.imagePath).into(image7);
                imageFile7 = new File(bean.imagePath);

            } else if (imageType.equals("IDCOPIESOFDIRECTORS2")) {
                Glide.with(getContext()).load(bean.imagePath).into(image8);
                imageFile8 = new File(bean.imagePath);

            } else if (imageType.equals("IDCOPIESOFDIRECTORS3")) {
                Glide.with(getContext()).load(bean.imagePath).into(image9);
                imageFile9 = new File(bean.imagePath);

            } else if (imageType.equals("IDCOPIESOFDIRECTORS4")) {
                Glide.with(getContext()).load(bean.imagePath).into(image10);
                imageFile10 = new File(bean.imagePath);

            } else if (imageType.equals("IDCOPIESOFDIRECTORS5")) {
                Glide.with(getContext()).load(bean.imagePath).into(image11);
                imageFile11 = new File(bean.imagePath);

            } else if (imageType.equals("IDCOPIESOFDIRECTORS6")) {
                Glide.with(getContext()).load(bean.imagePath).into(image12);
                imageFile12 = new File(bean.imagePath);
            }else if (imageType.equals("PICTURESOFSHAREHOLDERS1")) {
                Glide.with(getContext()).load(bean.imagePath).into(image13);
                imageFile13 = new File(bean.imagePath);

            } else if (imageType.equals("PICTURESOFSHAREHOLDERS2")) {
                Glide.with(getContext()).load(bean.imagePath).into(image14);
                imageFile14 = new File(bean.imagePath);

            } else if (imageType.equals("PICTURESOFSHAREHOLDERS3")) {
                Glide.with(getContext()).load(bean.imagePath).into(image15);
                imageFile15 = new File(bean.imagePath);

            } else if (imageType.equals("PICTURESOFSHAREHOLDERS4")) {
                Glide.with(getContext()).load(bean.imagePath).into(image16);
                imageFile16 = new File(bean.imagePath);

            } else if (imageType.equals("PICTURESOFSHAREHOLDERS5")) {
                Glide.with(getContext()).load(bean.imagePath).into(image17);
                imageFile17 = new File(bean.imagePath);

            } else if (imageType.equals("PICTURESOFSHAREHOLDERS6")) {
                Glide.with(getContext()).load(bean.imagePath).into(image18);
                imageFile18 = new File(bean.imagePath);

            }


        });
    }

    //------------------------image upload or not upload----------------------------------------
    private void selectImageNotCrop() {
        final CharSequence[] options = {"Take Photo", "Cancel"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    cameraPhotoNotCrop();
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void cameraPhotoNotCrop() {
        // Same flow for the front and back ID pictures, with one more step: the file's pixel size
        // is measured so validateForKyc can enforce the 600-pixel minimum. Any other tag is
        // ignored.
        ImageUtilityNotCrop.getImageBean(getActivity(), ImageUtilityNotCrop.pickSingle(getActivity(), 0)).subscribe(bean -> {

            if (imageType.equals("IDCARD")) {

                Glide.with(getContext()).load(bean.imagePath).into(idDebitCardImageViewFront);
                idDebitCardFrontFile = new File(bean.imagePath);
                getDropboxIMGSize(Uri.parse(bean.imagePath));
            } else if (imageType.equals("IDBACK")) {
                Glide.with(getContext()).load(bean.imagePath).into(idDebitCardImageViewBack);
                idDebitCardBackFile = new File(bean.imagePath);
                getDropboxIMGSize(Uri.parse(bean.imagePath));
            }
        });
    }

    /**
     * The KYC adapter passes the tapped ISD code. The first entry whose code equals it supplies
     * the country id and code sent with the upload. The label shows the code even when no entry
     * matches, and in that case the earlier id stays.
     */
    @Override
    public void isdKycInterface(String selectedIsd, int position) {
        //country code picker----------------------------------
        dailogKycIsdName.setText(selectedIsd);
        for (int i = 0; i < mCountryCodes.size(); i++) {
            if (mCountryCodes.get(i).getIsdCode().equals(selectedIsd)) {
                selectedKycCountryId = mCountryCodes.get(i).getId();
                selectedKycCountryCode = mCountryCodes.get(i).getIsdCode();

                break;
            }
        }
        mAlert.dismiss();
    }

    /**
     * Fetches the ID type list for the given id and fills the ID spinner. A null body leaves the
     * spinner as it was, and exceptions in the handler are caught and ignored.
     */
    private void callKycSenderTypeIdApi(int countryid) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface apiService =
                    AppControllerr.getRetrofit().create(ApiInterface.class);

            Call<ArrayList<KycSenderIdTypeModel>> call = apiService.getKycTyprIdApi(countryid);

            call.enqueue(new Callback<ArrayList<KycSenderIdTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<KycSenderIdTypeModel>> call, Response<ArrayList<KycSenderIdTypeModel>> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.body() != null) {
                            setKycTypeIdDataInSpinner(response.body());
                        }
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onFailure(Call<ArrayList<KycSenderIdTypeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), parent_kyc_status, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Replaces the list and adapter. Setting a new adapter makes the spinner select its first
     * item, which fires the listener and sets typeId and typeIdDocName. validateForKyc treats the
     * name "Select Id Type" or position 0 as no choice.
     */
    private void setKycTypeIdDataInSpinner(ArrayList<KycSenderIdTypeModel> kycSenderIdTypeModels) {


        kycSenderIdTypeModelArrayList = new ArrayList<>();
        kycSenderIdTypeModelArrayList.addAll(kycSenderIdTypeModels);
        kycTypeIdAdapter = new KycTypeIdAdapter(getContext(), kycSenderIdTypeModelArrayList);
        dailogSpinnerKycIdType.setAdapter(kycTypeIdAdapter);
        kycTypeIdAdapter.notifyDataSetChanged();
    }

    private AdapterView.OnItemSelectedListener getSelectedTypeIdItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Reads the selected model rather than indexing by position, so the id and name
                // come straight from the server list.
                KycSenderIdTypeModel kycSenderIdTypeModels = (KycSenderIdTypeModel) dailogSpinnerKycIdType.getSelectedItem();
                typeId = kycSenderIdTypeModels.getId();
                typeIdDocName = kycSenderIdTypeModels.getDoc_Name();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    /**
     * Same as the ID type loader, but it fills the card type spinner.
     */
    private void callKycSenderTypeCardApi(int id) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface apiService =
                    AppControllerr.getRetrofit().create(ApiInterface.class);

            Call<ArrayList<KycSenderCardTypeModel>> call = apiService.getKycTyprCardApi(id);

            call.enqueue(new Callback<ArrayList<KycSenderCardTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<KycSenderCardTypeModel>> call, Response<ArrayList<KycSenderCardTypeModel>> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.body() != null) {
                            setKycTypeCardDataInSpinner(response.body());
                        }
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onFailure(Call<ArrayList<KycSenderCardTypeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), parent_kyc_status, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Same replacement as for ID types. The initial selection sets typeCard and typeCardDocName,
     * and validateForKyc counts "Select Card Type" as no choice.
     */
    private void setKycTypeCardDataInSpinner(ArrayList<KycSenderCardTypeModel> kycSenderCardTypeModels) {


        kycSenderCardTypeModelArrayList = new ArrayList<>();
        kycSenderCardTypeModelArrayList.addAll(kycSenderCardTypeModels);
        kycTypeCardAdapter = new KycTypeCardAdapter(getContext(), kycSenderCardTypeModelArrayList);
        dailogSpinnerKycCardType.setAdapter(kycTypeCardAdapter);
        kycTypeCardAdapter.notifyDataSetChanged();
    }

    private AdapterView.OnItemSelectedListener getSelectedTypeCardItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                KycSenderCardTypeModel kycSenderCardTypeModels = (KycSenderCardTypeModel) dailogSpinnerKycCardType.getSelectedItem();
                typeCard = kycSenderCardTypeModels.getId();
                typeCardDocName = kycSenderCardTypeModels.getDoc_Name();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    private void openIdCalender() {//for datepicker--------
        // Opens at the shared calendar's date and stores the chosen date as MM-yyyy. Picking day
        // 15 of month index 2 therefore shows 03 followed by the year, and the day is not kept in
        // the stored value.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        expirayIdDate = new SimpleDateFormat("MM-yyyy").format(calendar.getTime());
                        dailogKycEdtIdExpiryDate.setText(expirayIdDate);
                        mYear = calendar.get(Calendar.YEAR);
                        mMonth = calendar.get(Calendar.MONTH);
                        mDay = calendar.get(Calendar.DAY_OF_MONTH);

                    }
                }, mYear, mMonth, mDay);
        // The minimum is the current time, so only dates from today on can be chosen.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
        // The buttons exist only after show, so they are recoloured afterwards.
        Button nButton = datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        nButton.setTextColor(getResources().getColor(R.color.header_text));
        Button pButton = datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        pButton.setTextColor(getResources().getColor(R.color.header_text));
    }

    private void openCardCalender() {//for datepicker--------
        // Same as the ID expiry picker, but it stores expirayCardDate. It refreshes year and month
        // from the calendar but not the day, so the day comes from whatever mDay the previous
        // picker left.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        expirayCardDate = new SimpleDateFormat("MM-yyyy").format(calendar.getTime());
                        dailogKycEdtCardExpiryDate.setText(expirayCardDate);
                        mYear = calendar.get(Calendar.YEAR);
                        mMonth = calendar.get(Calendar.MONTH);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
        Button pButton = datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        pButton.setTextColor(getResources().getColor(R.color.header_text));

        Button nButton = datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        nButton.setTextColor(getResources().getColor(R.color.header_text));

    }

    private void openDateOfBirthCalender() {//for datepicker--------
        // Birth date picker limited to today and earlier, stored as dd-MM-yyyy. Afterwards the
        // shared calendar sits at the birth date for the next picker.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        selectedDOB = new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
                        dailogKycIdDOB.setText(selectedDOB);
                        mYear = calendar.get(Calendar.YEAR);
                        mMonth = calendar.get(Calendar.MONTH);
                        mDay = calendar.get(Calendar.DAY_OF_MONTH);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
        Button nButton = datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        nButton.setTextColor(getResources().getColor(R.color.header_text));
        Button pButton = datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        pButton.setTextColor(getResources().getColor(R.color.header_text));
    }

    private void getDropboxIMGSize(Uri uri) {
        // Reads only the image header. With inJustDecodeBounds set, BitmapFactory fills outWidth
        // and outHeight without allocating pixels. If the file cannot be decoded, both are -1,
        // which then fails the 600-pixel check. The path comes from the Uri form of the stored
        // image path.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(uri.getPath()).getAbsolutePath(), options);

        // The measured size is stored for the side named by imageType.
        if (imageType.equals("IDCARD")) {
            imageHeightFront = options.outHeight;
            imageWidthFront = options.outWidth;
        } else {
            // Any tag other than IDCARD writes the back size; besides IDCARD, only IDBACK reaches
            // this method.
            imageHeightBack = options.outHeight;
            imageWidthBack = options.outWidth;
        }
    }

    /**
     * Builds the KYC multipart request from the form and the captured files. Status 0 sends all
     * four images. Status 4 sends only those whose flag is false and chooses the numbers by which
     * documents are kept. Each image part uses the form name "image" plus a text part naming its
     * document. A 500 reply goes back to LoginSignUpActivity, and apiStatus true closes the dialog
     * and refreshes.
     */
    private void uploadKycDocsApi() {

        if (Utility.isInternetConnection(getContext())) {



            // Status 0 needs all four files. validateForKyc has already required each of them for
            // this status, so none is null here.
            if(kycStatus.equals("0")){
                requestFile1 = RequestBody.create(MediaType.parse("image/*"), idCardFile);
                body1 = MultipartBody.Part.createFormData("image", idCardFile.getName(), requestFile1);
                requestCard1 = RequestBody.create(MediaType.parse("multipart/form-data"), "IDPROOF");
                requestFile2 = RequestBody.create(MediaType.parse("image/*"), debitCardFile);
                body2 = MultipartBody.Part.createFormData("image", debitCardFile.getName(), requestFile2);
                requestCard2 = RequestBody.create(MediaType.parse("multipart/form-data"), "CARD");
                requestFile3 = RequestBody.create(MediaType.parse("image/*"), idDebitCardFrontFile);
                body3 = MultipartBody.Part.createFormData("image", idDebitCardFrontFile.getName(), requestFile3);
                requestCard3 = RequestBody.create(MediaType.parse("multipart/form-data"), "IDCARD");
                requestFile4 = RequestBody.create(MediaType.parse("image/*"), idDebitCardBackFile);
                body4 = MultipartBody.Part.createFormData("image", idDebitCardBackFile.getName(), requestFile4);
                requestCard4 = RequestBody.create(MediaType.parse("multipart/form-data"), "IDBACK");
            }
            else if(kycStatus.equals("4")){

                // Status 4 rebuilds only the parts whose flag is false. Parts for kept documents
                // are whatever the fields already hold.
                if(!idCardKycTypeStatus){
                    requestFile1 = RequestBody.create(MediaType.parse("image/*"), idCardFile);
                    body1 = MultipartBody.Part.createFormData("image", idCardFile.getName(), requestFile1);
                    requestCard1 = RequestBody.create(MediaType.parse("multipart/form-data"), "IDPROOF");

                }

                if(!debitCardKycTypeStatus) {
                    requestFile2 = RequestBody.create(MediaType.parse("image/*"), debitCardFile);
                    body2 = MultipartBody.Part.createFormData("image", debitCardFile.getName(), requestFile2);
                    requestCard2 = RequestBody.create(MediaType.parse("multipart/form-data"), "CARD");
                }

                if(!idCardFrontKycTypeStatus) {
                    requestFile3 = RequestBody.create(MediaType.parse("image/*"), idDebitCardFrontFile);
                    body3 = MultipartBody.Part.createFormData("image", idDebitCardFrontFile.getName(), requestFile3);
                    requestCard3 = RequestBody.create(MediaType.parse("multipart/form-data"), "IDCARD");
                }
                if(!idCardBackKycTypeStatus) {
                    requestFile4 = RequestBody.create(MediaType.parse("image/*"), idDebitCardBackFile);
                    body4 = MultipartBody.Part.createFormData("image", idDebitCardBackFile.getName(), requestFile4);
                    requestCard4 = RequestBody.create(MediaType.parse("multipart/form-data"), "IDBACK");
                }
            }


            // The form part named token carries the email from the last refresh.
            RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), userEmailId);
            String currentIp = ipAddress;
            // An unfinished or failed IP lookup sends an empty string.
            RequestBody ipAddress2 = RequestBody.create(MediaType.parse("multipart/form-data"),currentIp != null ? currentIp : "");



            // Chooses number, type and expiry for status 4. ID proof and card both open: both
            // numbers come from their fields. ID proof kept, card open, and either picture side
            // open: the card number fills both slots, the card expiry replaces the ID expiry and
            // typeId takes typeCard. Both sides kept instead: the ID proof part is dropped and its
            // number and expiry cleared. Card kept: the ID number is read, and the card number
            // cleared unless both sides are kept.
            if(kycStatus.equals("4")){

                if(!debitCardKycTypeStatus && !idCardKycTypeStatus){
                    edtIdNumber = dailogKycEdtIdNo.getText().toString().trim();
                    edtCardNumber = dailogKycEdtCardNo.getText().toString().trim();

                    typeId = typeId;
                }
                else{
                    if(!debitCardKycTypeStatus){
                        if(!idCardFrontKycTypeStatus || !idCardBackKycTypeStatus){
                            edtIdNumber = edtCardNumber = dailogKycEdtCardNo.getText().toString().trim();
                            expirayIdDate = expirayCardDate;
                            typeId = typeCard;
                        }
                        else {
                            body1=null;
                            requestCard1=null;
                            edtCardNumber = dailogKycEdtCardNo.getText().toString().trim();
                            edtIdNumber=null;
                            expirayIdDate=null;
                            typeId = typeCard;
                        }
                    }
                    else {
                        if(idCardFrontKycTypeStatus && idCardBackKycTypeStatus){
                            edtIdNumber = dailogKycEdtIdNo.getText().toString().trim();
                        }
                        else {
                            edtIdNumber = dailogKycEdtIdNo.getText().toString().trim();
                            edtCardNumber=null;

                        }
                    }
                }

            }else {
                // Other statuses read both numbers straight from their fields.
                edtIdNumber = dailogKycEdtIdNo.getText().toString().trim();
                edtCardNumber = dailogKycEdtCardNo.getText().toString().trim();
            }


            // Address, city, state and zip are read from the form at send time.
            kycAddress = dailogKycAddress.getText().toString().trim();
            kycCity = dailogKycCity.getText().toString().trim();
            kycState = dailogKycState.getText().toString().trim();
            kycZipCode = dailogKycZipCode.getText().toString();





            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface api = AppControllerr.getRetrofit().create(ApiInterface.class);

            // Argument order follows ApiInterface.kycDetailsApi. The first group carries part,
            // name, ID type, number, expiry and country id. The second carries the card type,
            // number and expiry. The front and back groups reuse the ID type, number and expiry.
            // Each group has a "true" flag. Then come the email, IP, address, city, state, zip,
            // birth date and gender.
            Call<KycModell> call = api.kycDetailsApi(body1,requestCard1,typeId,edtIdNumber,expirayIdDate,
                    selectedKycCountryId,"true",
                    body2,requestCard2,typeCard,edtCardNumber,expirayCardDate,
                    "true",body3,requestCard3,
                    typeId,edtIdNumber,expirayIdDate,"true",body4,requestCard4,typeId,edtIdNumber,
                    expirayIdDate,
                    "true",
                    token,ipAddress2,kycAddress,kycCity,kycState,kycZipCode,selectedDOB,selectGenderValue);

            call.enqueue(new Callback<KycModell>() {
                @Override
                public void onResponse(Call<KycModell> call, Response<KycModell> response) {
                    try {
                        progressdialog.dismiss();
                        // A 500 reply opens LoginSignUpActivity. Other unsuccessful codes show
                        // nothing and leave the dialog open.
                        if (response.code() == 500) {
                            Intent gotoHome = new Intent(getContext(), LoginSignUpActivity.class);
                            startActivity(gotoHome);
                        }
                        else {
                            if (response.isSuccessful()) {
                                KycModell model = response.body();
                                // apiStatus true shows the message on the main screen, refreshes
                                // the profile and closes the dialog. apiStatus false keeps the
                                // dialog open with the server message.
                                if(response.body().getApiStatus()){
                                    Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, model.getApiMessage());
                                    callRefreshWelcomeApi();
                                    dialog.dismiss();
                                }
                                else {
                                    Utility.showSnackbarMessage(getActivity(), parent_kyc_status, model.getApiMessage());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), parent_kyc_status, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }
                @Override
                public void onFailure(Call<KycModell> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), parent_kyc_status, "Please Try Again...");
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Builds the full-screen merchant dialog. It finds the logo, memorandum, certificate and 18
     * document views, gives each a click that sets its imageType tag and opens the cropping
     * camera, and wires save and close. For merchant status 1, 3 or 4 it disables every picker,
     * hides save and loads the stored images instead.
     */
    private void DailogMerchantOpen() {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_merchant);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        dailogMerchantRelCloseImage = dialog.findViewById(R.id.rel_merchant_close_image);

        image1 = dialog.findViewById(R.id.imageView_1);
        image2 = dialog.findViewById(R.id.imageView_2);
        image3 = dialog.findViewById(R.id.imageView_3);
        image4 = dialog.findViewById(R.id.imageView_4);
        image5 = dialog.findViewById(R.id.imageView_5);
        image6 = dialog.findViewById(R.id.imageView_6);
        image7 = dialog.findViewById(R.id.imageView_7);
        image8 = dialog.findViewById(R.id.imageView_8);
        image9 = dialog.findViewById(R.id.imageView_9);
        image10 = dialog.findViewById(R.id.imageView_10);
        image11 = dialog.findViewById(R.id.imageView_11);
        image12 = dialog.findViewById(R.id.imageView_12);
        image13 = dialog.findViewById(R.id.imageView_13);
        image14 = dialog.findViewById(R.id.imageView_14);
        image15 = dialog.findViewById(R.id.imageView_15);
        image16 = dialog.findViewById(R.id.imageView_16);
        image17 = dialog.findViewById(R.id.imageView_17);
        image18 = dialog.findViewById(R.id.imageView_18);

        saveMerchantDataBtn = dialog.findViewById(R.id.merchant_save_btn);
        merchant_parent = dialog.findViewById(R.id.merchant_parent);

        //LOGO
    button_merchant_image=dialog.findViewById(R.id.button_merchant_image);
        merchant_image=dialog.findViewById(R.id.merchant_image);

iv_mem_article_of_ass=dialog.findViewById(R.id.iv_mem_article_of_ass);
iv_certi_of_incop=dialog.findViewById(R.id.iv_certi_of_incop);
btn_mem_article_of_ass=dialog.findViewById(R.id.btn_mem_article_of_ass);
btn_certi_of_incop=dialog.findViewById(R.id.btn_certi_of_incop);

button_merchant_image.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
imageType="MERCHANTLOGO";
        selectImageCrop();
    }
});



btn_mem_article_of_ass.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        imageType="MEMORANDUMARTICLESOFASSOCIATION";
        selectImageCrop();
    }
});

btn_certi_of_incop.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        imageType="CERTIFICATEOFINCORPORATION";
        selectImageCrop();
    }
});


button_merchant_image.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        imageType="MERCHANTLOGO";
        selectImageCrop();
    }
});

        button_merchant_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="MERCHANTLOGO";
                selectImageCrop();
            }
        });

        // Tags follow the view numbers: image1 to image6 use ADDRESSPROOFDOCUMENTS1 to 6, image7
        // to image12 use IDCOPIESOFDIRECTORS1 to 6, and image13 to image18 use
        // PICTURESOFSHAREHOLDERS1 to 6. cameraPhotoCrop routes results back with the same mapping.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="ADDRESSPROOFDOCUMENTS1";
                selectImageCrop();
            }
        });
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="ADDRESSPROOFDOCUMENTS2";
                selectImageCrop();
            }
        });

        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="ADDRESSPROOFDOCUMENTS3";
                selectImageCrop();
            }
        });

        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="ADDRESSPROOFDOCUMENTS4";
                selectImageCrop();
            }
        });

        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="ADDRESSPROOFDOCUMENTS5";
                selectImageCrop();
            }
        });

        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="ADDRESSPROOFDOCUMENTS6";
                selectImageCrop();
            }
        });

        image7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="IDCOPIESOFDIRECTORS1";
                selectImageCrop();
            }
        });

        image8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="IDCOPIESOFDIRECTORS2";
                selectImageCrop();
            }
        });

        image9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="IDCOPIESOFDIRECTORS3";
                selectImageCrop();
            }
        });

        image10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="IDCOPIESOFDIRECTORS4";
                selectImageCrop();
            }
        });


        image11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType  ="IDCOPIESOFDIRECTORS5";
                selectImageCrop();
            }
        });


        image12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="IDCOPIESOFDIRECTORS6";
                selectImageCrop();
            }
        });


        image13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="PICTURESOFSHAREHOLDERS1";

                selectImageCrop();
            }
        });

        image14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="PICTURESOFSHAREHOLDERS2";

                selectImageCrop();
            }
        });

        image15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="PICTURESOFSHAREHOLDERS3";

                selectImageCrop();
            }
        });

        image16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="PICTURESOFSHAREHOLDERS4";

                selectImageCrop();
            }
        });

        image17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="PICTURESOFSHAREHOLDERS5";

                selectImageCrop();
            }
        });

        image18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType="PICTURESOFSHAREHOLDERS6";

                selectImageCrop();
            }
        });




        saveMerchantDataBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upload starts only after merchantValidation confirms the required files.
                if(merchantValidation()){
                    uploadDocsMerchantApi();
                }
            }
        });

        dailogMerchantRelCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });


        // Submitted states switch the dialog to read-only. Previews and buttons are disabled and
        // recoloured, save is hidden, and the stored images are loaded into the previews.
        if(merchantStatus.equals("1") || merchantStatus.equals("3") || merchantStatus.equals("4")){

            image1.setEnabled(false);
            image2.setEnabled(false);
            image3.setEnabled(false);
            image4.setEnabled(false);
            image5.setEnabled(false);
            image6.setEnabled(false);
            image7.setEnabled(false);
            image8.setEnabled(false);
            image9.setEnabled(false);
            image10.setEnabled(false);
            image11.setEnabled(false);
            image12.setEnabled(false);
            image13.setEnabled(false);
            image14.setEnabled(false);
            image15.setEnabled(false);
            image16.setEnabled(false);
            image17.setEnabled(false);
            image18.setEnabled(false);

            saveMerchantDataBtn.setVisibility(View.GONE);

            button_merchant_image.setEnabled(false);
            button_merchant_image.setBackgroundColor(  getResources().getColor(R.color.main_text));


            btn_mem_article_of_ass.setEnabled(false);
            btn_mem_article_of_ass.setBackgroundColor(  getResources().getColor(R.color.main_text));
            btn_certi_of_incop.setEnabled(false);
            btn_certi_of_incop.setBackgroundColor(  getResources().getColor(R.color.main_text));


            callGetKycDetailsApi();

        }
        dialog.show();
    }

    // Call API kyc type and merchant
    private void uploadDocsMerchantApi() {

       if (merchantLogoiFile != null) {

            requestFile = RequestBody.create(MediaType.parse("image/*"), merchantLogoiFile);
            body = MultipartBody.Part.createFormData("image", merchantLogoiFile.getName(), requestFile);

            requestCard = RequestBody.create(MediaType.parse("multipart/form-data"), "MERCHANTLOGO");
            merchantLogoKycType=8;

        }if(memArticleOfAssFile != null){
           requestFileMemArticleOfAss = RequestBody.create(MediaType.parse("image/*"), memArticleOfAssFile);
           bodyMemArticleOfAss = MultipartBody.Part.createFormData("image", memArticleOfAssFile.getName(), requestFileMemArticleOfAss);

           requestCardMemArticleOfAss = RequestBody.create(MediaType.parse("multipart/form-data"), "MEMORANDUMARTICLESOFASSOCIATION");
           merchantKycTypeMem=31;
       }if(certiOfIncop != null){
           requestFileCertiOfIncop = RequestBody.create(MediaType.parse("image/*"), certiOfIncop);
           bodyCertiOfIncop = MultipartBody.Part.createFormData("image", certiOfIncop.getName(), requestFileCertiOfIncop);
           requestCardCertiOfIncop = RequestBody.create(MediaType.parse("multipart/form-data"), "CERTIFICATEOFINCORPORATION");
           merchantKycTypeCert=32;
       }if(imageFile1 != null){
           requestFile1 = RequestBody.create(MediaType.parse("image/*"), imageFile1);
           body1 = MultipartBody.Part.createFormData("image", imageFile1.getName(), requestFile1);
           requestCard1 = RequestBody.create(MediaType.parse("multipart/form-data"), "ADDRESSPROOFDOCUMENTS1");
           merchantKycTypeAddressProof1=22;
       }if(imageFile2 != null){
           requestFile2 = RequestBody.create(MediaType.parse("image/*"), imageFile2);
           body2 = MultipartBody.Part.createFormData("image", imageFile2.getName(), requestFile2);
           requestCard2 = RequestBody.create(MediaType.parse("multipart/form-data"), "ADDRESSPROOFDOCUMENTS2");
           merchantKycTypeAddressProof2=23;
       }if(imageFile3 != null){
           requestFile3 = RequestBody.create(MediaType.parse("image/*"), imageFile3);
           body3 = MultipartBody.Part.createFormData("image", imageFile3.getName(), requestFile3);
           requestCard3 = RequestBody.create(MediaType.parse("multipart/form-data"), "ADDRESSPROOFDOCUMENTS3");
           merchantKycTypeAddressProof3=24;
       }if(imageFile4 != null){
           requestFile4 = RequestBody.create(MediaType.parse("image/*"), imageFile4);
           body4 = MultipartBody.Part.createFormData("image", imageFile4.getName(), requestFile4);
           requestCard4 = RequestBody.create(MediaType.parse("multipart/form-data"), "ADDRESSPROOFDOCUMENTS4");
           merchantKycTypeAddressProof4=25;
       }if(imageFile5 != null){
           requestFile5 = RequestBody.create(MediaType.parse("image/*"), imageFile5);
           body5 = MultipartBody.Part.createFormData("image", imageFile5.getName(), requestFile5);
           requestCard5 = RequestBody.create(MediaType.parse("multipart/form-data"), "ADDRESSPROOFDOCUMENTS5");
           merchantKycTypeAddressProof5=26;
       }if(imageFile6 != null){
           requestFile6 = RequestBody.create(MediaType.parse("image/*"), imageFile6);
           body6 = MultipartBody.Part.createFormData("image", imageFile6.getName(), requestFile6);
           requestCard6 = RequestBody.create(MediaType.parse("multipart/form-data"), "ADDRESSPROOFDOCUMENTS6");
           merchantKycTypeAddressProof6=9;
       }if(imageFile7 != null){
           requestFile7 = RequestBody.create(MediaType.parse("image/*"), imageFile7);
           body7 = MultipartBody.Part.createFormData("image", imageFile7.getName(), requestFile7);

           requestCard7 = RequestBody.create(MediaType.parse("multipart/form-data"), "IDCOPIESOFDIRECTORS1");
           merchantKycTypeIdCopies1=10;
       }if(imageFile8 != null){
           requestFile8 = RequestBody.create(MediaType.parse("image/*"), imageFile8);
           body8 = MultipartBody.Part.createFormData("image", imageFile8.getName(), requestFile8);
           requestCard8 = RequestBody.create(MediaType.parse("multipart/form-data"), "IDCOPIESOFDIRECTORS2");
           merchantKycTypeIdCopies2=17;
       }if(imageFile9 != null){
           requestFile9 = RequestBody.create(MediaType.parse("image/*"), imageFile9);
           body9 = MultipartBody.Part.createFormData("image", imageFile9.getName(), requestFile9);
           requestCard9 = RequestBody.create(MediaType.parse("multipart/form-data"), "IDCOPIESOFDIRECTORS3");
           merchantKycTypeIdCopies3=18;
       }if(imageFile10 != null){
           requestFile10 = RequestBody.create(MediaType.parse("image/*"), imageFile10);
           body10 = MultipartBody.Part.createFormData("image", imageFile10.getName(), requestFile10);
           requestCard10 = RequestBody.create(MediaType.parse("multipart/form-data"), "IDCOPIESOFDIRECTORS4");
           merchantKycTypeIdCopies4=19;
       }if(imageFile11 != null){
           requestFile11 = RequestBody.create(MediaType.parse("image/*"), imageFile11);
           body11 = MultipartBody.Part.createFormData("image", imageFile11.getName(), requestFile11);
           requestCard11 = RequestBody.create(MediaType.parse("multipart/form-data"), "IDCOPIESOFDIRECTORS5");
           merchantKycTypeIdCopies5=20;
       }if(imageFile12 != null){
           requestFile12 = RequestBody.create(MediaType.parse("image/*"), imageFile12);
           body12 = MultipartBody.Part.createFormData("image", imageFile12.getName(), requestFile12);
           requestCard12 = RequestBody.create(MediaType.parse("multipart/form-data"), "IDCOPIESOFDIRECTORS6");
           merchantKycTypeIdCopies6=21;
       }if(imageFile13 != null){
           requestFile13 = RequestBody.create(MediaType.parse("image/*"), imageFile13);
           body13 = MultipartBody.Part.createFormData("image", imageFile13.getName(), requestFile13);
           requestCard13 = RequestBody.create(MediaType.parse("multipart/form-data"), "PICTURESOFSHAREHOLDERS1");
           merchantKycTypePictureHolder1=11;
       }if(imageFile14 != null){
           requestFile14 = RequestBody.create(MediaType.parse("image/*"), imageFile14);
           body14 = MultipartBody.Part.createFormData("image", imageFile14.getName(), requestFile14);
           requestCard14 = RequestBody.create(MediaType.parse("multipart/form-data"), "PICTURESOFSHAREHOLDERS2");
           merchantKycTypePictureHolder2=12;
       }if(imageFile15 != null){
           requestFile15 = RequestBody.create(MediaType.parse("image/*"), imageFile15);
           body15 = MultipartBody.Part.createFormData("image", imageFile15.getName(), requestFile15);
           requestCard15 = RequestBody.create(MediaType.parse("multipart/form-data"), "PICTURESOFSHAREHOLDERS3");
           merchantKycTypePictureHolder3=13;
       }if(imageFile16 != null){
           requestFile16 = RequestBody.create(MediaType.parse("image/*"), imageFile16);
           body16 = MultipartBody.Part.createFormData("image", imageFile16.getName(), requestFile16);
           requestCard16 = RequestBody.create(MediaType.parse("multipart/form-data"), "PICTURESOFSHAREHOLDERS4");
           merchantKycTypePictureHolder4=14;
       }if(imageFile17 != null){
           requestFile17 = RequestBody.create(MediaType.parse("image/*"), imageFile17);
           body17 = MultipartBody.Part.createFormData("image", imageFile17.getName(), requestFile17);
           requestCard17 = RequestBody.create(MediaType.parse("multipart/form-data"), "PICTURESOFSHAREHOLDERS5");
           merchantKycTypePictureHolder5=15;
       }if(imageFile18 != null) {
           requestFile18 = RequestBody.create(MediaType.parse("image/*"), imageFile18);
           body18 = MultipartBody.Part.createFormData("image", imageFile18.getName(), requestFile18);
           requestCard18 = RequestBody.create(MediaType.parse("multipart/form-data"), "PICTURESOFSHAREHOLDERS6");
           merchantKycTypePictureHolder6=16;

       }
            // The email from the last refresh is sent as the final part.
            RequestBody requestFileUserEmail = RequestBody.create(MediaType.parse("multipart/form-data"), userEmailId);
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface jsonPostService = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<KycModell> call = jsonPostService.getMerchantApi(body, requestCard,merchantLogoKycType,
                    bodyMemArticleOfAss,requestCardMemArticleOfAss,merchantKycTypeMem,bodyCertiOfIncop,requestCardCertiOfIncop,
                    merchantKycTypeCert,body1,requestCard1,merchantKycTypeAddressProof1,body2,requestCard2,
                    merchantKycTypeAddressProof2,body3,requestCard3,merchantKycTypeAddressProof3,body4,requestCard4,
                    merchantKycTypeAddressProof4,body5,requestCard5,merchantKycTypeAddressProof5,body6,requestCard6,
                    merchantKycTypeAddressProof6,body7,requestCard7,merchantKycTypeIdCopies1,body8,requestCard8,
                    merchantKycTypeIdCopies2,body9,requestCard9,merchantKycTypeIdCopies3,body10,requestCard10,
                    merchantKycTypeIdCopies4,body11,requestCard11,merchantKycTypeIdCopies5,body12,requestCard12,
                    merchantKycTypeIdCopies6,body13,requestCard13,merchantKycTypePictureHolder1,body14,requestCard14,
                    merchantKycTypePictureHolder2,body15,requestCard15,merchantKycTypePictureHolder3,body16,requestCard16,
                    merchantKycTypePictureHolder4,body17,requestCard17,merchantKycTypePictureHolder5,body18,requestCard18,
                    merchantKycTypePictureHolder6,requestFileUserEmail);
            call.enqueue(new Callback<KycModell>() {
                @Override
                public void onResponse(Call<KycModell> call,
                                       Response<KycModell> response) {
                    try {
                        progressdialog.dismiss();
                        // Any non-null body counts as success here, whatever its apiStatus. The
                        // message shows, the profile refreshes and the dialog closes.
                        if (response.isSuccessful()) {
                            KycModell userPojoo = response.body();
                            if (response.body() != null) {
                                Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, userPojoo.getApiMessage());
                                callRefreshWelcomeApi();
                                dialog.dismiss();
                            } else {
                                Utility.showSnackbarMessage(getActivity(), merchant_parent, userPojoo.getApiMessage());
                            }
                        } else {
                            Utility.showSnackbarMessage(getActivity(), merchant_parent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), merchant_parent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<KycModell> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), merchant_parent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
    }

    // Call get KYC Details (KYC status API)
    private void callGetKycDetailsApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            ApiInterface jsonPostService = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<GetKycDetailModel> call = jsonPostService.getKycDetailApi(userEmailId);
            call.enqueue(new Callback<GetKycDetailModel>() {
                @Override
                public void onResponse(Call<GetKycDetailModel> call,
                                       Response<GetKycDetailModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (userRole.contains("USER")) {
                                    if (kycStatus.equals("1")) {
                                        fetchKycUserDatailsDataForStatus1and3(response.body());
                                        kyc_save_btn.setVisibility(View.GONE);
                                    }else if (kycStatus.equals("3")) {
                                        fetchKycUserDatailsDataForStatus1and3(response.body());
                                        kyc_save_btn.setVisibility(View.GONE);
                                    }  else if (kycStatus.equals("4")) {
                                        fetchKycUserDatailsDataForStatus4(response.body());
                                        // Save stays visible while any document still has a false
                                        // flag.
                                        if(idCardKycTypeStatus && debitCardKycTypeStatus && idCardFrontKycTypeStatus && idCardBackKycTypeStatus) {
                                            kyc_save_btn.setVisibility(View.GONE);
                                        } else {
                                            kyc_save_btn.setVisibility(View.VISIBLE);
                                        }
                                        // Type lists are reloaded only for documents that must be
                                        // chosen again. Example: with ID proof and card both
                                        // false, the first check loads the ID types and the third
                                        // loads the card types. With ID proof true and card false,
                                        // only the card types load.
                                        if(!idCardKycTypeStatus){
                                            callKycSenderTypeIdApi(1);
                                        }else if(!debitCardKycTypeStatus) {
                                            callKycSenderTypeCardApi(2);
                                        }if(!idCardKycTypeStatus && !debitCardKycTypeStatus) {
                                            callKycSenderTypeCardApi(2);
                                        }
                                        saveMerchantDataBtn.setVisibility(View.VISIBLE);

                                    }
                                }else if (userRole.contains("MERCHANT")) {
                                    // Merchant statuses 1, 3 and 4 all use the same image fill.
                                    if (merchantStatus.equals("1")) {
                                        fetchMerchantUserDatailsDataFor1Status3(response.body());
                                    } else if (merchantStatus.equals("3")) {
                                        fetchMerchantUserDatailsDataFor1Status3(response.body());
                                    } else if (merchantStatus.equals("4")) {
                                        fetchMerchantUserDatailsDataFor1Status3(response.body());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<GetKycDetailModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Fills the KYC form read-only from the stored records, choosing views by each record's master
     * doc name. The IDPROOF record also supplies the warning, remark, country, address, birth date
     * and gender. CARD fills the card row, and IDCARD and IDBACK only show their pictures. Expiry
     * timestamps are converted from yyyy-MM-dd'T'HH:mm:ss to MM-yyyy. Records with other names are
     * skipped.
     */
    private void fetchKycUserDatailsDataForStatus1and3(GetKycDetailModel getKycDetailModel) {
        getKycUserDetailsArraryList = new ArrayList<>();
        getKycUserDetailsArraryList.addAll(getKycDetailModel.getApiData());
        for (int i = 0; i < getKycUserDetailsArraryList.size(); i++) {
            if (getKycUserDetailsArraryList.get(i).getKycMaster().getDoc_Name().equals("IDPROOF")) {
                // The warning and remark rows appear only when the server sends text for them.
                if (getKycUserDetailsArraryList.get(i).getWarring() != null) {
                    dailogTvWarnig.setVisibility(View.VISIBLE);
                    dailogTvWarnig.setText("Warning : " + getKycUserDetailsArraryList.get(i).getWarring());
                } else {
                    dailogTvWarnig.setVisibility(View.GONE);
                }
                if (getKycUserDetailsArraryList.get(i).getKycremarkstatus() != null) {
                    dailogTvrRemarStatus.setVisibility(View.VISIBLE);
                    dailogTvrRemarStatus.setText("Remark : " + getKycUserDetailsArraryList.get(i).getKycremarkstatus());
                } else {
                    dailogTvrRemarStatus.setVisibility(View.GONE);
                }


                dailogKycCountryCodeLayout.setEnabled(false);
                dailogKycIsdName.setText(getKycUserDetailsArraryList.get(i).getCountrycode());
                selectedKycCountryId = getKycUserDetailsArraryList.get(i).getCountryId();
                dailogSpinnerKycIdType.setVisibility(View.GONE);
                dailogSpinnerKycIdType.setEnabled(false);
                dailogKycIdTypeTv.setVisibility(View.VISIBLE);
                dailogKycIdTypeTv.setText(getKycUserDetailsArraryList.get(i).getKycTypeName());
                dailogKycEdtIdNo.setEnabled(false);
                dailogKycEdtIdNo.setText(getKycUserDetailsArraryList.get(i).getKycNumber());
                calenderIdImageView.setEnabled(false);
                idTypeDate = Utility.parseDateTimeUtc(getKycUserDetailsArraryList.get(i).getExpiry(), "yyyy-MM-dd'T'HH:mm:ss", "MM-yyyy");
                dailogKycEdtIdExpiryDate.setText(idTypeDate);
                buttonIdCard.setEnabled(false);
                buttonIdCard.setBackgroundColor(getResources().getColor(R.color.main_text));
                buttonIdCard.setTextColor(getResources().getColor(R.color.white));
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(idCardImageView);

                dailogKycAddress.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getAddress());
                dailogKycCity.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getCity());
                dailogKycState.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getState());
                dailogKycZipCode.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getZipCode());
                dailogKycIdDOB.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getDob());
                tvShowGenderValue.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getGender());
                // Gender is shown as stored text, and the spinner is hidden so it cannot be
                // changed.
                kycGenderSpinner.setVisibility(View.GONE);
                tvShowGenderValue.setVisibility(View.VISIBLE);
                tvShowGenderValue.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getGender());
                dailogKycAddress.setEnabled(false);
                dailogKycCity.setEnabled(false);
                dailogKycState.setEnabled(false);
                dailogKycZipCode.setEnabled(false);
                calenderDOBImageView.setEnabled(false);
            } else if (getKycUserDetailsArraryList.get(i).getKycMaster().getDoc_Name().equals("CARD")) {
                dailogSpinnerKycCardType.setEnabled(false);
                dailogSpinnerKycCardType.setVisibility(View.GONE);
                dailogKycCardTv.setVisibility(View.VISIBLE);
                dailogKycCardTv.setText(getKycUserDetailsArraryList.get(i).getKycTypeName());
                dailogKycEdtCardNo.setEnabled(false);
                dailogKycEdtCardNo.setText(getKycUserDetailsArraryList.get(i).getKycNumber());
                calenderCardImageView.setEnabled(false);
                String expiryDate = Utility.parseDateTimeUtc(getKycUserDetailsArraryList.get(i).getExpiry(), "yyyy-MM-dd'T'HH:mm:ss", "MM-yyyy");
                dailogKycEdtCardExpiryDate.setText(expiryDate);
                buttonDebitCard.setEnabled(false);
                buttonDebitCard.setBackgroundColor(getResources().getColor(R.color.main_text));
                buttonDebitCard.setTextColor(getResources().getColor(R.color.white));
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(debitCardImageView);
            } else if (getKycUserDetailsArraryList.get(i).getKycMaster().getDoc_Name().equals("IDCARD")) {
                buttonIDDebitCardFront.setEnabled(false);
                buttonIDDebitCardFront.setBackgroundColor(getResources().getColor(R.color.main_text));
                buttonIDDebitCardFront.setTextColor(getResources().getColor(R.color.white));
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(idDebitCardImageViewFront);
            } else if (getKycUserDetailsArraryList.get(i).getKycMaster().getDoc_Name().equals("IDBACK")) {
                buttonIDDebitCardBack.setEnabled(false);
                buttonIDDebitCardBack.setBackgroundColor(getResources().getColor(R.color.main_text));
                buttonIDDebitCardBack.setTextColor(getResources().getColor(R.color.white));
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(idDebitCardImageViewBack);
            }
        }

    }

    /**
     * Fills the form for resubmission. For each record it stores the server flag, locks that
     * document's controls when the flag is true and opens them otherwise. It also copies stored
     * numbers, dates, types and address into the fields uploadKycDocsApi sends. Later branches
     * test flags set by earlier records, so IDPROOF and CARD must come before IDCARD and IDBACK
     * for those tests to see current values.
     */
    private void fetchKycUserDatailsDataForStatus4(GetKycDetailModel getKycDetailModel) {
        getKycUserDetailsArraryList = new ArrayList<>();
        getKycUserDetailsArraryList.addAll(getKycDetailModel.getApiData());
        for (int i = 0; i < getKycUserDetailsArraryList.size(); i++) {
            if (getKycUserDetailsArraryList.get(i).getKycMaster().getDoc_Name().equals("IDPROOF")) {

                if (getKycUserDetailsArraryList.get(i).getWarring() != null) {
                    dailogTvWarnig.setVisibility(View.VISIBLE);
                    dailogTvWarnig.setText("Warning : " + getKycUserDetailsArraryList.get(i).getWarring());
                } else {
                    dailogTvWarnig.setVisibility(View.GONE);
                }
                if (getKycUserDetailsArraryList.get(i).getKycremarkstatus() != null) {
                    dailogTvrRemarStatus.setVisibility(View.VISIBLE);
                    dailogTvrRemarStatus.setText("Remark : " + getKycUserDetailsArraryList.get(i).getKycremarkstatus());
                } else {
                    dailogTvrRemarStatus.setVisibility(View.GONE);
                }

                // The ID proof flag is stored first, because every later branch for this record
                // and for the others tests it.
                this.idCardKycTypeStatus = getKycUserDetailsArraryList.get(i).isKycTypeStatus();
                idTypeDate = Utility.parseDateTimeUtc(getKycUserDetailsArraryList.get(i).getExpiry(), "yyyy-MM-dd'T'HH:mm:ss", "MM-yyyy");
                dailogKycEdtIdExpiryDate.setText(idTypeDate);
                // Birth date and gender are copied into the upload fields, so the resubmission
                // sends the stored values unless new ones are picked.
                selectedDOB = getKycUserDetailsArraryList.get(i).getUserInfo().getDob();
                dailogKycIdDOB.setText(selectedDOB);
                selectGenderValue = getKycUserDetailsArraryList.get(i).getUserInfo().getGender();
                // Flag true: the ID proof row locks and shows the stored type name, and the stored
                // expiry and type id are kept for the upload.
                if (this.idCardKycTypeStatus) {
                    buttonIdCard.setEnabled(false);
                    buttonIdCard.setBackgroundColor(getResources().getColor(R.color.main_text));
                    buttonIdCard.setTextColor(getResources().getColor(R.color.white));
                    dailogSpinnerKycIdType.setVisibility(View.GONE);
                    dailogSpinnerKycIdType.setEnabled(false);
                    dailogKycIdTypeTv.setVisibility(View.VISIBLE);
                    dailogKycSelectIdType.setVisibility(View.VISIBLE);
                    dailogKycIdTypeTv.setText(getKycUserDetailsArraryList.get(i).getKycTypeName());
                    calenderIdImageView.setEnabled(false);
                    dailogKycEdtIdNo.setEnabled(false);
                    dailogKycCountryCodeLayout.setEnabled(false);
                    expirayIdDate = idTypeDate;
                    typeId = getKycUserDetailsArraryList.get(i).getKycTypeId();
                } else if (this.idCardKycTypeStatus || this.debitCardKycTypeStatus) {
                    buttonIdCard.setVisibility(View.VISIBLE);
                    dailogSpinnerKycIdType.setVisibility(View.VISIBLE);
                    dailogSpinnerKycIdType.setEnabled(true);
                    dailogKycIdTypeTv.setVisibility(View.GONE);
                    dailogSpinnerKycCardType.setVisibility(View.GONE);
                    dailogSpinnerKycCardType.setEnabled(false);
                    dailogKycCardTv.setVisibility(View.VISIBLE);
                    dailogKycSelectCardType.setVisibility(View.VISIBLE);
                    dailogKycEdtCardNo.setEnabled(false);
                    calenderCardImageView.setEnabled(false);
                    expirayIdDate = idTypeDate;
                    typeId = getKycUserDetailsArraryList.get(i).getKycTypeId();
                    edtIdNumber = getKycUserDetailsArraryList.get(i).getKycNumber();
                } else {
                    expirayIdDate = idTypeDate;
                }

                // Country, number, picture and address are filled whatever the flag. The address
                // is also copied into the upload fields.
                dailogKycIsdName.setText(getKycUserDetailsArraryList.get(i).getCountrycode());
                selectedKycCountryId = getKycUserDetailsArraryList.get(i).getCountryId();
                dailogKycEdtIdNo.setText(getKycUserDetailsArraryList.get(i).getKycNumber());
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(idCardImageView);

                dailogKycAddress.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getAddress());
                dailogKycCity.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getCity());
                dailogKycState.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getState());
                dailogKycZipCode.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getZipCode());
                kycAddress = getKycUserDetailsArraryList.get(i).getUserInfo().getAddress();
                kycState = getKycUserDetailsArraryList.get(i).getUserInfo().getState();
                kycCity = getKycUserDetailsArraryList.get(i).getUserInfo().getCity();
                kycZipCode = getKycUserDetailsArraryList.get(i).getUserInfo().getZipCode();
            } else if (getKycUserDetailsArraryList.get(i).getKycMaster().getDoc_Name().equals("CARD")) {
                // Card flag true locks the card row with its stored type name. A false flag with
                // the ID proof flag true reopens the card spinner and keeps the stored expiry,
                // type and number. Both flags false keep only the expiry.
                this.debitCardKycTypeStatus = getKycUserDetailsArraryList.get(i).isKycTypeStatus();
                cardTypedate = Utility.parseDateTimeUtc(getKycUserDetailsArraryList.get(i).getExpiry(), "yyyy-MM-dd'T'HH:mm:ss", "MM-yyyy");
                dailogKycEdtCardExpiryDate.setText(cardTypedate);
                if (this.debitCardKycTypeStatus) {
                    buttonDebitCard.setEnabled(false);
                    buttonDebitCard.setBackgroundColor(getResources().getColor(R.color.main_text));
                    buttonDebitCard.setTextColor(getResources().getColor(R.color.white));
                    dailogSpinnerKycCardType.setVisibility(View.GONE);
                    dailogSpinnerKycCardType.setEnabled(false);
                    dailogKycCardTv.setVisibility(View.VISIBLE);
                    dailogKycSelectCardType.setVisibility(View.VISIBLE);
                    dailogKycCardTv.setText(getKycUserDetailsArraryList.get(i).getKycTypeName());
                    dailogKycEdtCardNo.setEnabled(false);
                    calenderCardImageView.setEnabled(false);

                } else if (this.idCardKycTypeStatus || this.debitCardKycTypeStatus) {
                    buttonDebitCard.setVisibility(View.VISIBLE);
                    dailogSpinnerKycCardType.setEnabled(true);
                    dailogSpinnerKycCardType.setVisibility(View.VISIBLE);
                    dailogKycCardTv.setVisibility(View.GONE);
                    expirayCardDate = cardTypedate;

                    typeCard = getKycUserDetailsArraryList.get(i).getKycTypeId();
                    edtCardNumber = getKycUserDetailsArraryList.get(i).getKycNumber();
                } else {
                    expirayCardDate = cardTypedate;
                }


                dailogKycEdtCardNo.setText(getKycUserDetailsArraryList.get(i).getKycNumber());
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(debitCardImageView);

            } else if (getKycUserDetailsArraryList.get(i).getKycMaster().getDoc_Name().equals("IDCARD")) {
                // Front picture: its own flag decides whether its button locks.
                buttonIDDebitCardFront.setVisibility(View.VISIBLE);
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(idDebitCardImageViewFront);
                this.idCardFrontKycTypeStatus = getKycUserDetailsArraryList.get(i).isKycTypeStatus();
                if (getKycUserDetailsArraryList.get(i).isKycTypeStatus()) {
                    buttonIDDebitCardFront.setEnabled(false);
                    buttonIDDebitCardFront.setBackgroundColor(getResources().getColor(R.color.main_text));
                    buttonIDDebitCardFront.setTextColor(getResources().getColor(R.color.white));
                } else {
                    buttonIDDebitCardFront.setVisibility(View.VISIBLE);
                }
                // With the front open and the ID proof also open, the card row locks and shows the
                // type name of record 1. With the ID proof kept but the card open, the ID row
                // locks and shows the name of record 0. Those positions rely on the server listing
                // the ID proof first and the card second.
                if (!this.idCardFrontKycTypeStatus && !this.idCardKycTypeStatus) {
                    dailogSpinnerKycCardType.setVisibility(View.GONE);
                    dailogSpinnerKycCardType.setEnabled(false);
                    dailogKycCardTv.setVisibility(View.VISIBLE);
                    dailogKycSelectCardType.setVisibility(View.VISIBLE);
                    dailogKycCardTv.setText(getKycUserDetailsArraryList.get(1).getKycTypeName());
                    dailogKycEdtCardNo.setEnabled(false);
                    calenderCardImageView.setEnabled(false);

                } else if (!this.idCardFrontKycTypeStatus && !this.debitCardKycTypeStatus) {

                    dailogSpinnerKycIdType.setVisibility(View.GONE);
                    dailogSpinnerKycIdType.setEnabled(false);
                    dailogKycIdTypeTv.setVisibility(View.VISIBLE);
                    dailogKycSelectIdType.setVisibility(View.VISIBLE);
                    dailogKycIdTypeTv.setText(getKycUserDetailsArraryList.get(0).getKycTypeName());
                    calenderIdImageView.setEnabled(false);
                    dailogKycEdtIdNo.setEnabled(false);
                    dailogKycCountryCodeLayout.setEnabled(false);

                }
                // All four flags false re-enables the card row, undoing the lock just applied, so
                // the card can be entered again.
                if (!this.idCardKycTypeStatus && !this.debitCardKycTypeStatus && !this.idCardBackKycTypeStatus && !this.idCardFrontKycTypeStatus) {
                    buttonDebitCard.setVisibility(View.VISIBLE);
                    dailogSpinnerKycCardType.setEnabled(true);
                    dailogSpinnerKycCardType.setVisibility(View.VISIBLE);
                    dailogKycCardTv.setVisibility(View.GONE);
                    dailogKycEdtCardNo.setEnabled(true);
                    calenderCardImageView.setEnabled(true);

                }
            } else if (getKycUserDetailsArraryList.get(i).getKycMaster().getDoc_Name().equals("IDBACK")) {
                // Back picture: the same logic as the front, driven by the back flag.
                buttonIDDebitCardBack.setVisibility(View.VISIBLE);
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(idDebitCardImageViewBack);

                this.idCardBackKycTypeStatus = getKycUserDetailsArraryList.get(i).isKycTypeStatus();
                if (getKycUserDetailsArraryList.get(i).isKycTypeStatus()) {
                    buttonIDDebitCardBack.setEnabled(false);
                    buttonIDDebitCardBack.setBackgroundColor(getResources().getColor(R.color.main_text));
                    buttonIDDebitCardBack.setTextColor(getResources().getColor(R.color.white));
                } else {
                    buttonIDDebitCardBack.setVisibility(View.VISIBLE);
                }
                if (!this.idCardBackKycTypeStatus && !this.idCardKycTypeStatus) {
                    dailogSpinnerKycCardType.setVisibility(View.GONE);
                    dailogSpinnerKycCardType.setEnabled(false);
                    dailogKycCardTv.setVisibility(View.VISIBLE);
                    dailogKycSelectCardType.setVisibility(View.VISIBLE);
                    dailogKycCardTv.setText(getKycUserDetailsArraryList.get(1).getKycTypeName());
                    dailogKycEdtCardNo.setEnabled(false);
                    calenderCardImageView.setEnabled(false);

                } else if (!this.idCardBackKycTypeStatus && !this.debitCardKycTypeStatus) {

                    dailogSpinnerKycIdType.setVisibility(View.GONE);
                    dailogSpinnerKycIdType.setEnabled(false);
                    dailogKycIdTypeTv.setVisibility(View.VISIBLE);
                    dailogKycSelectIdType.setVisibility(View.VISIBLE);
                    dailogKycIdTypeTv.setText(getKycUserDetailsArraryList.get(0).getKycTypeName());
                    calenderIdImageView.setEnabled(false);
                    dailogKycEdtIdNo.setEnabled(false);
                    dailogKycCountryCodeLayout.setEnabled(false);

                }
                if (!this.idCardKycTypeStatus && !this.debitCardKycTypeStatus && !this.idCardBackKycTypeStatus && !this.idCardFrontKycTypeStatus) {
                    buttonDebitCard.setVisibility(View.VISIBLE);
                    dailogSpinnerKycCardType.setEnabled(true);
                    dailogSpinnerKycCardType.setVisibility(View.VISIBLE);
                    dailogKycCardTv.setVisibility(View.GONE);
                    dailogKycEdtCardNo.setEnabled(true);
                    calenderCardImageView.setEnabled(true);

                }

            }
        }

    }

    /**
     * Loads each stored merchant image into the view whose type number matches the record's kycId.
     * These are the numbers uploadDocsMerchantApi sends, so 8 goes to the logo view and 22 to
     * image1. Every record is tested against every number. Ids with no match are skipped, and a
     * later record with the same id replaces the earlier image.
     */
    private void fetchMerchantUserDatailsDataFor1Status3(GetKycDetailModel getKycDetailModel) {
        getKycUserDetailsArraryList = new ArrayList<>();
        getKycUserDetailsArraryList.addAll(getKycDetailModel.getApiData());

        for (int i = 0; i < getKycUserDetailsArraryList.size(); i++) {
            if (getKycUserDetailsArraryList.get(i).getKycId() == 8) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(merchant_image);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 31) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(iv_mem_article_of_ass);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 32) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(iv_certi_of_incop);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 22) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image1);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 23) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image2);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 24) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image3);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 25) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image4);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 26) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image5);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 9) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image6);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 17) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image8);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 18) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image9);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 19) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image10);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 20) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image11);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 21) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image12);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 10) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image7);
            }
            if (getKycUserDetailsArraryList.get(i).getKycId() == 12) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image14);
            }
            if (getKycUserDetailsArraryList.get(i).getKycId() == 13) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image15);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 14) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image16);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 15) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image17);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 16) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image18);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 11) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image13);
            }
        }
    }

    /**
     * Same mapping as the status 1 and 3 version, except that a stored logo, id 8, also hides the
     * logo button and the save button.
     */
    private void fetchMerchantUserDatailsDataForStatus4(GetKycDetailModel getKycDetailModel) {
        getKycUserDetailsArraryList = new ArrayList<>();
        getKycUserDetailsArraryList.addAll(getKycDetailModel.getApiData());

        for (int i = 0; i < getKycUserDetailsArraryList.size(); i++) {
            if (getKycUserDetailsArraryList.get(i).getKycId() == 8) {
                button_merchant_image.setVisibility(View.GONE);
                saveMerchantDataBtn.setVisibility(View.GONE);
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(merchant_image);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 9) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image6);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 31) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(iv_mem_article_of_ass);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 32) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(iv_certi_of_incop);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 10) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image7);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 11) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image13);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 12) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image14);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 13) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image15);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 14) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image16);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 15) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image17);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 16) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image18);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 17) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image8);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 18) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image9);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 19) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image10);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 20) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image11);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 21) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image12);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 22) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image1);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 23) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image2);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 24) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image3);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 25) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image4);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 26) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image5);
            }
        }
    }

    /**
     * Builds the login payload: email, phone, login service id, device type 2 and the Firebase
     * token from preferences. It encrypts the JSON text with AesAlgo and sends it wrapped as
     * requestbody. With apiStatus true it saves the user id, bearer token, ISD code, base URL and
     * service name. It then starts HomeActivity with the user and service ids and finishes the
     * host, so Back does not return here.
     */
    private void callWelcomeEziayApi() {
        if (Utility.isInternetConnection(getContext())) {
            JSONObject obj = new JSONObject();
            try {
                obj = new JSONObject();
                obj.put("emailid", userEmailId);
                obj.put("mobileno", userPhoneNumber);
                obj.put("serviceId", loginServiceID);
                obj.put("userDeviceType", 2);
                obj.put("userDeviceToken", PreferenceUtil.instanceOf(getContext()).getPREF_FIREBASE_TOKEN());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the inner JSON text is encrypted. The outer object just carries the ciphertext
            // under requestbody.
            String result = AesAlgo.encrypt(obj.toString());

            JSONObject object = new JSONObject();
            try {
                object.put("requestbody", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface api = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<WelcomeEzipayModel> call = api.welcomeEzipayApi(object.toString());
            call.enqueue(new Callback<WelcomeEzipayModel>() {
                @Override
                public void onResponse(Call<WelcomeEzipayModel> call, Response<WelcomeEzipayModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            WelcomeEzipayModel welcomeEzipayModel = response.body();
                            if (response.body().getApiStatus()) {
                                PreferenceUtil.instanceOf(getContext()).setPREF_USER_ID(loginUserId);
                                // The token is stored with the Bearer prefix already attached.
                                token = "Bearer " + welcomeEzipayModel.getApiData().getToken();
                                Log.d("tokenn", "token received");
                                countryIsdCode = welcomeEzipayModel.getApiData().getCountryIsdcode();
                                PreferenceUtil.instanceOf(getActivity()).setPREF_TOKEN(token);
                                PreferenceUtil.instanceOf(getActivity()).setPREF_COUNTRY_ISD_CODE(countryIsdCode);
                                PreferenceUtil.instanceOf(getActivity()).setPREF_BASE_URL(welcomeEzipayModel.getApiData().getUrl());
                                PreferenceUtil.instanceOf(getContext()).setPREF_SERVICE_NAME(countryName);
                                Intent in = new Intent(getActivity(), HomeActivity.class);
                                in.putExtra("userid", loginUserId);
                                in.putExtra("serviceId", loginServiceID);
                                startActivity(in);
                                getActivity().finish();
                            } else {
                                Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, welcomeEzipayModel.getApiMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<WelcomeEzipayModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));

        }
    }

    /**
     * Runs the checks in a fixed order and reports only the first failure. The common checks cover
     * country, ID number and expiry, address, city, state, zip, birth date and gender. Status 0
     * adds type choice, all four pictures and the 600-pixel size check for front and back. Status
     * 4 asks for a type and picture only where that document's flag is false.
     */
    private boolean validateForKyc() {
        ValidHelper validHelper = new ValidHelper(getContext());
        if (dailogKycIsdName.getText().toString().trim().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getResources().getString(R.string.plz_select_country_name));
            return false;
        } else if (validHelper.isTextFieldEmpty(dailogKycEdtIdNo)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_id_number));
            return false;
        } else if (validHelper.isTextFieldEmpty(dailogKycEdtIdExpiryDate)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.chooose_expiry_id_date));
            return false;
        } else if (validHelper.isTextFieldEmpty(dailogKycAddress)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_address));
            return false;
        } else if (dailogKycAddress.getText().length() < 2) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_address_length));
            return false;
        } else if (validHelper.isTextFieldEmpty(dailogKycCity)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_enter_city));
            return false;
        } else if (dailogKycCity.getText().length() < 2) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_city_length));
            return false;
        } else if (validHelper.isTextFieldEmpty(dailogKycState)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_enter_state));
            return false;
        } else if (dailogKycState.getText().length() < 3) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_state_length));
            return false;
        } else if (validHelper.isTextFieldEmpty(dailogKycZipCode)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.zip_code));
            return false;
        } else if (dailogKycZipCode.getText().length() < 2) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.min_zip_code));
            return false;
        } else if (dailogKycIdDOB.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.plz_expiry_dob_date));
            return false;
        } else if (kycGenderSpinner.getSelectedItemPosition() == 0) {
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.plz_select_your_gender));
            return false;
        } else if (kycStatus.equals("0") && typeIdDocName.equals("Select Id Type")) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_select_id_type));
            return false;
        } else if (kycStatus.equals("0") && typeCardDocName.equals("Select Card Type")) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.select_card_typee));
            return false;
        } else if (kycStatus.equals("4") && !idCardKycTypeStatus && typeIdDocName.equals("Select Id Type")) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_select_id_type));
            return false;
        } else if (kycStatus.equals("4") && !debitCardKycTypeStatus && typeCardDocName.equals("Select Card Type")) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_select_card_type));
            return false;
        } else if (dailogKycEdtCardNo.getText().length() < 19) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_enter_card_no));
            return false;
        } else if (validHelper.isTextFieldEmpty(dailogKycEdtCardExpiryDate)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_choose_expiry_card_date));
            return false;
        } else if (kycStatus.equals("0") && dailogSpinnerKycIdType.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_select_id_type));
            return false;
        } else if (kycStatus.equals("0") && dailogSpinnerKycCardType.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_select_card_type));
            return false;

        } else if (kycStatus.equals("0") && (idCardFile == null || idCardFile.equals(""))) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getResources().getString(R.string.select_id_card_selfi));
            return false;
        } else if (kycStatus.equals("0") && (debitCardFile == null || debitCardFile.equals(""))) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getResources().getString(R.string.select_debit_card_selfi));
            return false;
        } else if (kycStatus.equals("0") && (idDebitCardFrontFile == null || idDebitCardFrontFile.equals(""))) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getResources().getString(R.string.select_front_picture));
            return false;
        } else if (kycStatus.equals("0") && (idDebitCardBackFile == null || idDebitCardBackFile.equals(""))) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getResources().getString(R.string.select_back_picture));
            return false;
        } else if (kycStatus.equals("4") && (idCardFile == null && !idCardKycTypeStatus)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_upload_card_image));
            return false;
        } else if (kycStatus.equals("4") && (debitCardFile == null && !debitCardKycTypeStatus)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_upload_debit_image));
            return false;
        } else if (kycStatus.equals("4") && (idDebitCardFrontFile == null && !idCardFrontKycTypeStatus)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_upload_front_picture));
            return false;
        } else if (kycStatus.equals("4") && (idDebitCardBackFile == null && !idCardBackKycTypeStatus)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), parent_kyc_status, getString(R.string.kyc_upload_back_picture));
            return false;
        } else if (kycStatus.equals("0") && (imageHeightFront < 600 || imageWidthFront < 600)) {
            Utility.showSnackbarMessage(getActivity(), parent_kyc_status, "Front Picture Minimum Resolution Of 600x600 Pixels");
            return false;
        } else if (kycStatus.equals("0") && (imageHeightBack < 600 || imageWidthBack < 600)) {
            Utility.showSnackbarMessage(getActivity(), parent_kyc_status, "Back Picture Minimum Resolution Of 600x600 Pixels");
            return false;
        } else {
            return true;
        }

    }

    /**
     * Requires the logo, the memorandum and the certificate, plus the first slot of each group:
     * address proof 1, director copy 1 and shareholder picture 1. The other fifteen slots are
     * optional. Example: with everything except shareholder picture 1 chosen, the check stops at
     * that slot.
     */
    private boolean merchantValidation() {
        if (merchantLogoiFile == null || merchantLogoiFile.equals("")) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), merchant_parent, getResources().getString(R.string.select_a_image));
            return false;
        } else if (memArticleOfAssFile == null || memArticleOfAssFile.equals("")) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), merchant_parent, "Upload Memorandum Articles of Association Image");
            return false;
        } else if (certiOfIncop == null || certiOfIncop.equals("")) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), merchant_parent, "Upload Certificate of Incorporation Image");
            return false;
        } else if (imageFile1 == null || imageFile1.equals("")) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), merchant_parent, getResources().getString(R.string.select_a_image));
            return false;
        } else if (imageFile7 == null || imageFile7.equals("")) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), merchant_parent, getResources().getString(R.string.select_a_image));
            return false;
        } else if (imageFile13 == null || imageFile13.equals("")) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), merchant_parent, getResources().getString(R.string.select_a_image));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Swipe-to-refresh reuses the same refresh call, whose callback stops the spinner.
     */
    @Override
    public void onRefresh() {
        callRefreshWelcomeApi();
    }

    // Looks up the device's public IP address in the background.
    public class GetPublicIP extends AsyncTask<String, String, String> {
        /**
         * Opens a stream on the URL that AppControllerr.baseUrl builds for a public IP lookup
         * service. It reads the whole reply as one token, since the \A delimiter matches only at
         * the start of input. The result goes into the volatile ipAddress field. On IOException
         * the field keeps its previous value, which is null on the first run.
         */
        @Override
        protected String doInBackground(String... strings) {
            try {
                Scanner s = new Scanner(AppControllerr.baseUrl("https://api.ipify.org").url().openStream(), "UTF-8").useDelimiter("\\A");
                ipAddress = s.next();
                s.close();
                Log.d("ippp", ipAddress + "");
            } catch (IOException e) {
                e.printStackTrace();
            }
            return ipAddress;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.e("PublicIP", "" + s);
        }
    }
}
