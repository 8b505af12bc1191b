/*
 * Declares the app's HTTP calls as a Retrofit interface, each method tying a path from ApiConstant
 * to its parameters and a response model. Retrofit builds the implementation, and each method
 * returns a Call that sends nothing until it is executed or enqueued, and a Call instance runs
 * only once. GET methods send their arguments as query parameters, and the JSON POST methods take
 * a request body the caller has already written as a String. The multipart methods send files
 * together with named form fields, in argument order.
 */
package com.app.ezeepayglobal.LoginManagementApi;

import com.app.ezeepayglobal.models.AddMoneyCardModel;
import com.app.ezeepayglobal.models.AddMoneyCardUploadModel;
import com.app.ezeepayglobal.models.ApiKeyMerchantModel;
import com.app.ezeepayglobal.models.ApplicationVersionModel;
import com.app.ezeepayglobal.models.ChangeFirstLastNameModel;
import com.app.ezeepayglobal.models.CountryCodeModel;
import com.app.ezeepayglobal.models.GetCountCurrentNotificationModel;
import com.app.ezeepayglobal.models.GetCurrentNotificationListModel;
import com.app.ezeepayglobal.models.GetKycDetailModel;
import com.app.ezeepayglobal.models.KycModell;
import com.app.ezeepayglobal.models.KycSenderCardTypeModel;
import com.app.ezeepayglobal.models.KycSenderIdTypeModel;
import com.app.ezeepayglobal.models.LoginModel;
import com.app.ezeepayglobal.models.MerchantStoreHistoryModel;
import com.app.ezeepayglobal.models.MerchantstoreQRCodeModel;
import com.app.ezeepayglobal.models.OtpSendModel;
import com.app.ezeepayglobal.models.PayMoneyModel;
import com.app.ezeepayglobal.models.ReSendEmailModel;
import com.app.ezeepayglobal.models.ServiceCountryModel;
import com.app.ezeepayglobal.models.SignUpModel;
import com.app.ezeepayglobal.models.TokenLoginModel;
import com.app.ezeepayglobal.models.UpdateCurrentNotificationModel;
import com.app.ezeepayglobal.models.UpdateEmailModel;
import com.app.ezeepayglobal.models.UpdateMobileNoModel;
import com.app.ezeepayglobal.models.UploadImageModel;
import com.app.ezeepayglobal.models.WelcomeEzipayModel;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit checks each method's annotations when that method is first loaded, so a wrong path or
 * part declaration shows up at run time, not as a compile error.
 */
public interface ApiInterface {

    @GET(ApiConstant.COUNTRY_CODE)
    Call<ArrayList<CountryCodeModel>> countryCodeApi();

    @GET(ApiConstant.COUNTRY_CODE_SIGN_UP)
    Call<ArrayList<CountryCodeModel>> countryCodeSignUpApi();

    @GET(ApiConstant.GENEARTE_TOKEN_API)
    Call<TokenLoginModel> generateTokenLoginApi();

    @GET(ApiConstant.SERVICE_COUNTRY_API)
    Call<ArrayList<ServiceCountryModel>> serviceCountryApi();

    @GET(ApiConstant.GET_USER_DETAILS)
    Call<LoginModel> getUserDetailsApi();

    /**
     * Uses the same path and kycid query as getKycTyprCardApi, and the method chosen only decides
     * whether the reply items are decoded as KycSenderIdTypeModel or KycSenderCardTypeModel. The
     * int is sent as decimal text, so 2 becomes kycid=2.
     */
    @GET(ApiConstant.KYC_TYPE_ID)
    Call<ArrayList<KycSenderIdTypeModel>> getKycTyprIdApi(@Query("kycid") int kycid);

    @GET(ApiConstant.KYC_TYPE_ID)
    Call<ArrayList<KycSenderCardTypeModel>> getKycTyprCardApi(@Query("kycid") int kycid);

    @GET(ApiConstant.GET_MERCANT_STORE_API)
    Call<MerchantStoreHistoryModel> getMerchantStoreHistoryApi();

    @GET(ApiConstant.GET_MERCHNT_API_KEY)
    Call<ApiKeyMerchantModel> getMerchantApiKey();

    /**
     * Retrofit leaves a null query value out of the URL, so a null UserName sends the request
     * without that parameter.
     */
    @GET(ApiConstant.GET_KYC_USER_DETAILS)
    Call<GetKycDetailModel> getKycDetailApi(@Query("UserName") String UserName);

    @GET(ApiConstant.GET_OTP_COUNTRY)
    Call<ArrayList<CountryCodeModel>> getOtpCountryList();

    @GET(ApiConstant.ADD_MONEY_CARD_LIST)
    Call<AddMoneyCardModel> getCardListApi();

    /**
     * storeid is a String appended as ?storeid=..., with Retrofit URL-encoding the value.
     */
    @GET(ApiConstant.MERCHANT_STORE_QRCODE)
    Call<MerchantstoreQRCodeModel> getMerchantstoreQRCodeApi(@Query("storeid") String storeid);

    /**
     * The body arrives already serialised as a String, and the fixed header labels the request as
     * application/json, so the caller is responsible for producing the JSON text.
     */
    @Headers("Content-Type: application/json")
    @POST(ApiConstant.REFRESH_WELCOME_EZIPAY)
    Call<LoginModel> refreshWelcomeApi(@Body String jsonBody);

    @Headers("Content-Type: application/json")
    @POST(ApiConstant.WELCOME_EZIPAY)
    Call<WelcomeEzipayModel> welcomeEzipayApi(@Body String jsonBody);

    @Headers("Content-Type: application/json")
    @POST(ApiConstant.LOGIN_API)
    Call<LoginModel> loginApi(@Body String jsonBody);


    /**
     * The sign-up, forget-password, forget-password OTP and change-password calls all decode into
     * SignUpModel, so callers read each outcome from the same model fields.
     */
    @Headers("Content-Type: application/json")
    @POST(ApiConstant.SIGNUP_API)
    Call<SignUpModel> signUpApi(@Body String jsonBody);

    @Headers("Content-Type: application/json")
    @POST(ApiConstant.FORGET_PASSWORD)
    Call<SignUpModel> forgetPassApi(@Body String jsonBody);

    @Headers("Content-Type: application/json")
    @POST(ApiConstant.FORGET_PASSWORD_OTP)
    Call<SignUpModel> forgetPassOtpApi(@Body String jsonBody);

    @Headers("Content-Type: application/json")
    @POST(ApiConstant.CHANGE_PASSWORD)
    Call<SignUpModel> changePasswordApi(@Body String jsonBody);

    @Headers("Content-Type: application/json")
    @POST(ApiConstant.RESEND_EMAIL)
    Call<ReSendEmailModel> reSendEmailApi(@Body String jsonBody);

    @Headers("Content-Type: application/json")
    @POST(ApiConstant.UPDATE_MOBILE)
    Call<UpdateMobileNoModel> updateMobileNumberApi(@Body String jsonBody);

    @Headers("Content-Type: application/json")
    @POST(ApiConstant.UPDATE_EMAIL)
    Call<UpdateEmailModel> updateEmailApi(@Body String jsonBody);

    @Headers("Content-Type: application/json")
    @POST(ApiConstant.MERCANT_STORE_API)
    Call<PayMoneyModel> merchantStoreApi(@Body String jsonBody);

    @Multipart
    @POST(ApiConstant.MERCHANT_DOC)
    Call<KycModell> getMerchantApi(
            @Part MultipartBody.Part PticImageFile, @Part("ImageType") RequestBody ImageType, @Part("KycType") int TRAD,
            @Part MultipartBody.Part PticImageFile1, @Part("ImageType") RequestBody ImageType1, @Part("KycType") int TCC,
            @Part MultipartBody.Part PticImageFile2, @Part("ImageType") RequestBody ImageType2, @Part("KycType") int TRDL,
            @Part MultipartBody.Part PticImageFile3, @Part("ImageType") RequestBody ImageType3, @Part("KycType") int PAN,
            @Part MultipartBody.Part PticImageFile4, @Part("ImageType") RequestBody ImageType4, @Part("KycType") int TMBR,
            @Part MultipartBody.Part PticImageFile5, @Part("ImageType") RequestBody ImageType5, @Part("KycType") int TGST,
            @Part MultipartBody.Part PticImageFile6, @Part("ImageType") RequestBody ImageType6, @Part("KycType") int TDUNS,
            @Part MultipartBody.Part PticImageFile7, @Part("ImageType") RequestBody ImageType7, @Part("KycType") int TMOA,
            @Part MultipartBody.Part PticImageFile8, @Part("ImageType") RequestBody ImageType8, @Part("KycType") int TBOAC,
            @Part MultipartBody.Part PticImageFile9, @Part("ImageType") RequestBody ImageType9, @Part("KycType") int TCHAC,
            @Part MultipartBody.Part PticImageFile10, @Part("ImageType") RequestBody ImageType10, @Part("KycType") int TADD,
            @Part MultipartBody.Part PticImageFile11, @Part("ImageType") RequestBody ImageType11, @Part("KycType") int TAOA,
            @Part MultipartBody.Part PticImageFile12, @Part("ImageType") RequestBody ImageType12, @Part("KycType") int TCEOPAN,
            @Part MultipartBody.Part PticImageFile13, @Part("ImageType") RequestBody ImageType13, @Part("KycType") int TFNP,
            @Part MultipartBody.Part PticImageFile14, @Part("ImageType") RequestBody ImageType14, @Part("KycType") int TGEC,
            @Part MultipartBody.Part PticImageFile15, @Part("ImageType") RequestBody ImageType15, @Part("KycType") int TPOL,
            @Part MultipartBody.Part PticImageFile16, @Part("ImageType") RequestBody ImageType16, @Part("KycType") int TCP,
            @Part MultipartBody.Part PticImageFile17, @Part("ImageType") RequestBody ImageType17, @Part("KycType") int TUOR,
            @Part MultipartBody.Part PticImageFile18, @Part("ImageType") RequestBody ImageType18, @Part("KycType") int TTM,
            @Part MultipartBody.Part PticImageFile19, @Part("ImageType") RequestBody ImageType19, @Part("KycType") int TAUBOR,
            @Part MultipartBody.Part PticImageFile20, @Part("ImageType") RequestBody ImageType20, @Part("KycType") int TCPWOPAN,
            @Part("Username") RequestBody Username
    );

    /**
     * Sends four document groups to the KYC path, each made of a file, ImageType, KycType,
     * KycNumber, kycExpiry and kycTypeStatus. countryid is sent once, inside the first group, and
     * Username, ipaddress and the address, city, state, zipcode, USERDOB and Gender fields follow.
     * The String and int parts pass through the Retrofit converter, unlike the RequestBody parts,
     * which are sent as given, so their encoding depends on the converter factory the client is
     * built with.
     */
    @Multipart
    @POST(ApiConstant.KYC)
    Call<KycModell> kycDetailsApi(
            @Part MultipartBody.Part PticImageFile, @Part("ImageType") RequestBody ImageType, @Part("KycType") int KycType,
            @Part("KycNumber") String KycNumber, @Part("kycExpiry") String kycExpiry, @Part("countryid") int countryid,
            @Part("kycTypeStatus") String kycTypeStatus, @Part MultipartBody.Part PticImageFile1, @Part("ImageType") RequestBody ImageType1,
            @Part("KycType") int KycType1, @Part("KycNumber") String KycNumber1, @Part("kycExpiry") String kycExpiry1, @Part("kycTypeStatus") String kycTypeStatus1,
            @Part MultipartBody.Part PticImageFile2, @Part("ImageType") RequestBody ImageType2, @Part("KycType") int KycType2,
            @Part("KycNumber") String KycNumber2, @Part("kycExpiry") String kycExpiry2, @Part("kycTypeStatus") String kycTypeStatus2,
            @Part MultipartBody.Part PticImageFile3, @Part("ImageType") RequestBody ImageType3, @Part("KycType") int KycType3,
            @Part("KycNumber") String KycNumber3, @Part("kycExpiry") String kycExpiry3, @Part("kycTypeStatus") String kycTypeStatus3,
            @Part("Username") RequestBody Username, @Part("ipaddress") RequestBody ipaddress
            , @Part("address") String address, @Part("city") String city, @Part("state") String state, @Part("zipcode") String zipcode, @Part("USERDOB") String USERDOB, @Part("Gender") String Gender
    );

    /**
     * A shorter request to the same KYC path, with two document groups that have no kycTypeStatus
     * and no address or identity fields. countryid and Username come at the end, and the server
     * receives both KYC methods as posts to Login/Kyc.
     */
    @Multipart
    @POST(ApiConstant.KYC)
    Call<KycModell> kycDetailsApiStatus3And4(
            @Part MultipartBody.Part PticImageFile, @Part("ImageType") RequestBody ImageType, @Part("KycType") int KycType,
            @Part("KycNumber") String KycNumber, @Part("kycExpiry") String kycExpiry,
            @Part MultipartBody.Part PticImageFile1, @Part("ImageType") RequestBody ImageType1,
            @Part("KycType") int KycType1, @Part("KycNumber") String KycNumber1, @Part("kycExpiry") String kycExpiry1,
            @Part("countryid") int countryid, @Part("Username") RequestBody Username);

    /**
     * Only two parts are sent, the image file and the Username as a RequestBody text part.
     */
    @Multipart
    @POST(ApiConstant.UPLOAD_PROFILE_IMAGE)
    Call<UploadImageModel> uploadProfileImageApi(
            @Part MultipartBody.Part PticImageFile, @Part("Username") RequestBody Username
    );

    /**
     * Sending and verifying an OTP both decode into OtpSendModel, so both outcomes are read from
     * the same fields.
     */
    @Headers("Content-Type: application/json")
    @POST(ApiConstant.OTP_SEND)
    Call<OtpSendModel> otpSendApi(@Body String jsonBody);

    @Headers("Content-Type: application/json")
    @POST(ApiConstant.OTP_VERIFFY)
    Call<OtpSendModel> otpVerifyApi(@Body String jsonBody);

    //Current Notification
    @GET(ApiConstant.GET_CURRENT_NOTIFICATION_LIST)
    Call<ArrayList<GetCurrentNotificationListModel>> getCurentNotificationListApi(@Query("countryid") int countryid
            , @Query("roleid") int roleid);

    /**
     * The notification to update is described inside the caller-built JSON body, unlike the list
     * and count calls, which take their filters as query parameters.
     */
    @Headers("Content-Type: application/json")
    @POST(ApiConstant.UPDATE_CURRENT_NOTIFICATION)
    Call<UpdateCurrentNotificationModel> updateCurentNotificationApi(@Body String jsonBody);

    /**
     * The three int values become query parameters in this order, for example
     * Userid=5&countryid=1&roleid=2, and the reply is decoded as a list of
     * GetCountCurrentNotificationModel.
     */
    @GET(ApiConstant.GET_COUNT_CURRENT_NOTIFICATION)
    Call<ArrayList<GetCountCurrentNotificationModel>> getCountCurentNotificationApi(
            @Query("Userid") int Userid
            , @Query("countryid") int countryid
            , @Query("roleid") int roleid);

    //Version Api
    @GET(ApiConstant.GET_APPLICATION_VERSION)
    Call<ApplicationVersionModel> getApplicationVersion(@Query("AppVersionCode") int appVersionCode,
                                                        @Query("DeviceType") int deviceType,
                                                        @Query("Serviceid") int servciceid);


    /**
     * Follows the same pattern as the other JSON POSTs, with the new names carried in a String
     * body the caller has already serialised.
     */
    @Headers("Content-Type: application/json")
    @POST(ApiConstant.CHANGE_FIRST_LAST_NAME)
    Call<ChangeFirstLastNameModel> changeFirstLastNameApi(@Body String jsonBody);

    /**
     * Uploads one card image with ImageType and KycType, the card number under the part name
     * Number and its expiry under kycExpiry, reusing the KYC field names. Number and kycExpiry are
     * String parts that pass through the converter, while ImageType is a RequestBody that is sent
     * as given.
     */
    @Multipart
    @POST(ApiConstant.ADD_MONEY_CARD_UPLOAD)
    Call<AddMoneyCardUploadModel> addMoneyCardUploadApi(
            @Part MultipartBody.Part PticImageFile,
            @Part("ImageType") RequestBody ImageType,
            @Part("KycType") int KycType,
            @Part("Number") String CardNUmber,
            @Part("kycExpiry") String Expiry
    );

}
