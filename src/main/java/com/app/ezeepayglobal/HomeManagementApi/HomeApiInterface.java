/*
 * Declares the Retrofit endpoints that the app's home, payment, beneficiary, order and balance
 * features call on the backend. Retrofit builds the implementation from these annotations. Each
 * method only returns an unsent Call, which the caller must run with execute() or enqueue(); a
 * Call runs once, and clone() gives a fresh one. Paths begin with a slash, so they resolve from
 * the root of the base URL's host and drop any path the base URL carries. Methods with a String
 * body declare a JSON content type, so the caller passes an already serialized JSON string, and
 * the client needs a converter that writes String bodies.
 */
package com.app.ezeepayglobal.HomeManagementApi;

import com.app.ezeepayglobal.models.AddMoneyFlutterBankTransferModel;
import com.app.ezeepayglobal.models.AddMoneyModel;
import com.app.ezeepayglobal.models.BeneficiaryTypeModel;
import com.app.ezeepayglobal.models.CurrentBalanceModel;
import com.app.ezeepayglobal.models.FaqModel;
import com.app.ezeepayglobal.models.GVCountryModel;
import com.app.ezeepayglobal.models.GVOperatorModel;
import com.app.ezeepayglobal.models.GVProductModel;
import com.app.ezeepayglobal.models.GVServiceModel;
import com.app.ezeepayglobal.models.GetBannerModel;
import com.app.ezeepayglobal.models.GetCommisionModel;
import com.app.ezeepayglobal.models.GetMobileVoucherModel;
import com.app.ezeepayglobal.models.GlobalMoMoCountryModel;
import com.app.ezeepayglobal.models.HomeModel;
import com.app.ezeepayglobal.models.InsertContactUsModel;
import com.app.ezeepayglobal.models.MerchantCountryListModel;
import com.app.ezeepayglobal.models.OrderDetailModel;
import com.app.ezeepayglobal.models.OrderHistoryModel;
import com.app.ezeepayglobal.models.PayMoMoModel;
import com.app.ezeepayglobal.models.PayMoneyModel;
import com.app.ezeepayglobal.models.PaymentAcceptModel;
import com.app.ezeepayglobal.models.SelectChannelMoMoModel;
import com.app.ezeepayglobal.models.ShowCodeModel;
import com.app.ezeepayglobal.models.SubjectListModel;
import com.app.ezeepayglobal.models.TTBBankListModel;
import com.app.ezeepayglobal.models.TTBBeneficaryModel;
import com.app.ezeepayglobal.models.TTBBranchCodeModel;
import com.app.ezeepayglobal.models.TransactionStatementModel;
import com.app.ezeepayglobal.models.ViewPaymentReqModel;
import com.app.ezeepayglobal.models.XBetAccountModel;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface HomeApiInterface {

    @GET("/api/Banner/getbanner")
    Call<ArrayList<GetBannerModel>> getBannerApi();

    /**
     * The account number goes in as the accountNO query parameter. Retrofit leaves out a query
     * parameter whose value is null, so a null accountNo sends the request without it.
     */
    @GET("/api/eziPay/Xbet-accountExit")
    Call<XBetAccountModel> getXBetAccountApi(@Query("accountNO") String accountNo);

    /**
     * Retrofit turns the double into text with its string form, so an Amount of 100 is sent as
     * "100.0" and 12.5 as "12.5". Both service codes travel beside it as separate query
     * parameters.
     */
    @GET("/api/eziPay/Commission")
    Call<GetCommisionModel> getComissionApi(@Query("Amount") double Amount,
                                            @Query("AddService_Code") String AddService_Code,
                                            @Query("PayService_Code") String PayService_Code);

    /**
     * Each pay-style POST here takes the complete JSON payload as one String and maps the reply to
     * PayMoneyModel. The fields inside that payload are set by the server, not by this interface.
     */
    @POST("/api/eziPay/services/pay-XBet")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> getXBetPayMoneyApi(@Body String jsonBody);

    @POST("/api/eziPay/services/payment-req")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> makePaymentRequest(@Body String jsonBody);

    @POST("/api/eziPay/services/pay-ete")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> payMoney(@Body String jsonBody);

    @POST("/api/eziPay/services/pay-TTB")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> payTTBApi(@Body String jsonBody);

    @POST("/api/eziPay/services/pay-transfertoBank")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> ttbPayApi(@Body String jsonBody);

    @POST("/api/eziPay/services/pay-ete-deposit")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> payMoneyCashWallet(@Body String jsonBody);

    /**
     * Shares its path and body type with payMoneyMerchant, so both methods send the same kind of
     * request and differ only in name.
     */
    @POST("/api/eziPay/services/Merchant-goods-Services")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> getPayMerchantApi(@Body String jsonBody);

    /**
     * Same path as getBeneficiaryDetailsPopUpApi and getSelectBeneficiaryApi. This one sends the
     * id as an int, so it can't be null and is always in the query, while the String variant drops
     * the parameter when given null.
     */
    @GET("/api/BeneficiaryDetails/GetBeneficiaryDetails")
    Call<ArrayList<BeneficiaryTypeModel>> getBeneficiaryIdApi(@Query("id") int beneficiary_id);

    @GET("/api/Home/GetBeneficiary-Type")
    Call<ArrayList<BeneficiaryTypeModel>> getBeneficiaryTypeApi();

    @GET("/api/Home/GetkycType")
    Call<ArrayList<BeneficiaryTypeModel>> getBeneficiaryKycTypeApi();

    @GET("/api/Home/GetBeneficiary-Relationship")
    Call<ArrayList<BeneficiaryTypeModel>> getBeneficiaryRelationshipApi();

    /**
     * These four methods hit the same list endpoint and return the same type. Only the cattype
     * value the caller passes picks which category comes back, so the method names alone select
     * nothing.
     */
    @GET("/api/TransferToBank/global-benficarylist")
    Call<TTBBeneficaryModel> getBeneficiaryBeneficiaryDOCApi(@Query("cattype") String cattype);

    @GET("/api/TransferToBank/global-benficarylist")
    Call<TTBBeneficaryModel> getBeneficiarySenderOccupationApi(@Query("cattype") String cattype);

    @GET("/api/TransferToBank/global-benficarylist")
    Call<TTBBeneficaryModel> getBeneficiarySenderFundSourceApi(@Query("cattype") String cattype);

    @GET("/api/TransferToBank/global-benficarylist")
    Call<TTBBeneficaryModel> getBeneficiarySenderRemittancePurposeApi(@Query("cattype") String cattype);

    @GET("/api/Home/GetBeneficiary-Relationshipother")
    Call<ArrayList<BeneficiaryTypeModel>> getBeneficiaryOtherRemarkApi();

    @GET("/api/BeneficiaryDetails/GetBeneficiaryDetails")
    Call<ArrayList<BeneficiaryTypeModel>> getBeneficiaryDetailsPopUpApi(@Query("id") String beneficiary_id);

    @POST("/api/BeneficiaryDetails/BeneficiaryDetails")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> getBeneficiaryDetailsApi(@Body String jsonBody);

    @POST("/api/BeneficiaryDetails/update-BeneficiaryDetails")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> updateBeneficiaryDetailsApi(@Body String jsonBody);

    @GET("/api/Orders/Ordersdetails")
    Call<OrderDetailModel> geOrderDetailsApi(@Query("ezipayReferenceid") String orderId);

    @GET("/api/eziPay/services/view-paymentreq")
    Call<ViewPaymentReqModel> viewPaymentReqApi();

    @POST("/api/ContactUs/insert-contactus")
    @Headers("Content-Type: application/json")
    Call<InsertContactUsModel> getInsertContactUsApi(@Body String jsonBody);

    @GET("/api/eziPay/services/get-QRCode")
    Call<ShowCodeModel> getShowCodeApi();

    @GET("/api/ContactUs/contactussubjectlist")
    Call<SubjectListModel> getContactSubjectListApi();

    /**
     * getChannestListApi and getGlobalCountryApi call the same URL with the same Accountcode but
     * parse the reply into different models, so each model reads its own fields out of one
     * response.
     */
    @GET("/api/Home/ezipay/services")
    Call<SelectChannelMoMoModel> getChannestListApi(@Query("Accountcode") String countryCode);

    @GET("/api/Home/ezipay/services")
    Call<GlobalMoMoCountryModel> getGlobalCountryApi(@Query("Accountcode") String countryCode);

    /**
     * The query name here is spelled AccountCode, unlike Accountcode on the services call. Query
     * names are sent exactly as written, so keep their case when editing.
     */
    @GET("/api/TransferToBank/get-banklist")
    Call<TTBBankListModel> getTTBbnakListApi(@Query("AccountCode") String countryCode);

    @GET("/api/TransferToBank/global-banklist")
    Call<TTBBankListModel> getTTBGlobalbnakListApi(@Query("AccountCode") String countryCode);

    @GET("/api/TransferToBank/global-branchcode")
    Call<TTBBranchCodeModel> getTTBBranchCodeApi(@Query("bankentryid") String bankEntryId);

    @GET("/api/Home")
    Call<HomeModel> getHomeDataApi();

    /**
     * Filters the order list through a JSON body, whereas getOrderApi below pages with query
     * values.
     */
    @POST("/api/Orders/Orderslist")
    @Headers("Content-Type: application/json")
    Call<OrderHistoryModel> getOrderListApi(@Body String jsonBody);

    /**
     * Both ints are always sent. Page 2 with 20 records per page requests
     * Orders?page=2&recordperpage=20.
     */
    @GET("/api/Orders/Orders")
    Call<OrderHistoryModel> getOrderApi(@Query("page") int apiPage, @Query("recordperpage") int recordPerPage);

    @GET("/api/Home/getmerchant")
    Call<MerchantCountryListModel> getMerchantListApi();

    @GET("/api/UserAccountManage/UserBalance")
    Call<CurrentBalanceModel> getCurrentBalanceApi();

    @POST("/api/eziPay/add-money")
    @Headers("Content-Type: application/json")
    Call<AddMoneyModel> addCardMoneyApi(@Body String jsonBody);

    @POST("/api/eziPay/add-money-flluterbanktransfer")
    @Headers("Content-Type: application/json")
    Call<AddMoneyFlutterBankTransferModel> addMoneyFlutterBankTransferApi(@Body String jsonBody);

    @GET("/api/Banner/faq")
    Call<ArrayList<FaqModel>> getFaqApi();

    @POST("/api/PaymentRequestController/TransactionStatement")
    @Headers("Content-Type: application/json")
    Call<TransactionStatementModel> transactionStatement(@Body String jsonBody);

    @GET("/api/Orders/download-usertransactionHistory")
    @Headers("Content-Type: application/csv")
    @Streaming
    Call<ResponseBody> downloadFileInCsv(@Query("DateFrom") String dateFrom,@Query("DateTo") String dateTo);

    /**
     * The same streaming rules as the CSV download apply; only the path and the declared content
     * type differ.
     */
    @GET("/api/Orders/Orders-download")
    @Headers("Content-Type: application/pdf")
    @Streaming
    Call<ResponseBody> downloadFileInPdf(@Query("DateFrom") String dateFrom,@Query("DateTo") String dateTo);

    /**
     * The reference id travels as a query parameter, not in the body, whereas paymentAcceptApi
     * below takes its data as a JSON body.
     */
    @POST("/api/Orders/ViewPaymentReq-failed")
    @Headers("Content-Type: application/json")
    Call<PaymentAcceptModel> paymentRejectApi(@Query("ezipayrefid") String ezipayrefid);

    @POST("/api/eziPay/services/payment-accept")
    @Headers("Content-Type: application/json")
    Call<PaymentAcceptModel> paymentAcceptApi(@Body String jsonBody);

    /**
     * All three values are separate query parameters, and a null one is left out of the URL rather
     * than sent empty.
     */
    @GET("/api/eziPay/MobileVoucherList")
    Call<GetMobileVoucherModel> mobileVoucherListApi(@Query("IsdCode") String IsdCode,
                                                     @Query("mobileno") String mobileno,
                                                     @Query("AccountCode") String AccountCode);

    /**
     * Uses the same path as the id lookups above but filters by country account code. The tob-
     * paths below do the same for transfer-to-bank beneficiaries.
     */
    @GET("/api/BeneficiaryDetails/GetBeneficiaryDetails")
    Call<ArrayList<BeneficiaryTypeModel>> getSelectBeneficiaryApi(@Query("beneficiary_country_Accountcode") String beneficiary_country_Accountcode);

    @GET("/api/BeneficiaryDetails/tob-GetBeneficiaryDetails")
    Call<ArrayList<BeneficiaryTypeModel>> getSelectBeneficiarytApi(@Query("beneficiary_country_Accountcode") String beneficiary_country_Accountcode);

    @GET("/api/BeneficiaryDetails/tob-GetBeneficiaryDetails")
    Call<ArrayList<BeneficiaryTypeModel>> getTTBBeneficiaryDetailsPopUpApi(@Query("id") String beneficiary_id);

    @POST("/api/BeneficiaryDetails/tob-BeneficiaryDetails")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> getTTBBeneficiaryDetailsApi(@Body String jsonBody);

    @POST("/api/BeneficiaryDetails/update-tobBeneficiaryDetails")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> ttbUpdateBeneficiaryDetailsApi(@Body String jsonBody);

    /**
     * Same endpoint and body as getPayMerchantApi.
     */
    @POST("/api/eziPay/services/Merchant-goods-Services")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> payMoneyMerchant(@Body String body);

    @POST("/api/eziPay/services/airtime")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> payMobileMoneyAirtime(@Body String body);

    @POST("/api/eziPay/services/pay-mmo")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> payMobileMoney(@Body String body);

    @POST("/api/eziPay/services/International/Gift-voucher")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> giftVoucherPayMoneyApi(@Body String body);

    @POST("/api/eziPay/services/pay-ete-cash")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> payMoneyWalletCash(@Body String body);

    @GET("/api/eziPay/DTHcountries")
    Call<GVCountryModel> getGVCountryApi();

    /**
     * countryid here, and Service_id and country_id on the operators call, are plain ints and so
     * are always sent. productId for the product list is a String and is dropped when null.
     */
    @GET("/api/eziPay/DTHservices")
    Call<GVServiceModel> getGVServiceApi(@Query("countryid") int countryid);

    @GET("/api/eziPay/DTHoperators")
    Call<GVOperatorModel> getGVOperatorApi(@Query("Service_id") int Service_id,
                                           @Query("country_id") int country_id);

    @GET("/api/eziPay/DTHProductList")
    Call<ArrayList<GVProductModel>> getGVProductApi(@Query("productId") String productId);

    @POST("/api/eziPay/services/International/Top-up")
    @Headers("Content-Type: application/json")
    Call<PayMoneyModel> dthPayMoneyApi(@Body String body);

    /**
     * Posts to add-mmo and returns PayMoMoModel, unlike the pay-mmo call above, which returns
     * PayMoneyModel.
     */
    @POST("/api/eziPay/add-mmo")
    @Headers("Content-Type: application/json")
    Call<PayMoMoModel> payMoMoApi(@Body String body);
}
