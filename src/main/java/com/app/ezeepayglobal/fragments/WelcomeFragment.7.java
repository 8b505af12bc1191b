package com.app.ezeepayglobal.fragments;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.databinding.FragmentWelcomeBinding;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.KycCountryInterface;
import com.app.ezeepayglobal.models.GetKycDetailModel;
import com.app.ezeepayglobal.models.KycModell;
import com.app.ezeepayglobal.utlis.Utility;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Welcome screen fragment that uploads merchant KYC documents and loads KYC details for the
 * signed-in user. It also receives click, swipe-refresh, ISD and KYC-country callbacks through the
 * interfaces it implements.
 */
public class WelcomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        IsdCallInterface,
        KycCountryInterface {
    FragmentWelcomeBinding binding;
    RelativeLayout merchant_parent;
    private String merchantStatus;
    private String userEmailId;
    private String kycStatus;
    private String userRole;

    boolean idCardKycTypeStatus,debitCardKycTypeStatus,idCardFrontKycTypeStatus,idCardBackKycTypeStatus;
    Dialog dialog;
    ProgressDialog progressdialog;
    Button saveMerchantDataBtn;
    /**
     * Each document slot has one file, one file part, one label part and one int type code. For
     * example, imageFile7 fills requestFile7, body7, requestCard7 ("IDCOPIESOFDIRECTORS1") and
     * merchantKycTypeIdCopies1.
     */
    RequestBody requestFile, requestFile1, requestFile2, requestFile3, requestFile4,
            requestFile5, requestFile6,requestFile7,requestFile8, requestFile9, requestFile10
            ,requestFile11, requestFile12,requestFile13,requestFile14, requestFile15, requestFile16
            ,requestFile17, requestFile18,requestFileMemArticleOfAss,requestFileCertiOfIncop
            ,requestCard,requestCard1, requestCard2, requestCard3, requestCard4,
            requestCard5, requestCard6,requestCard7,requestCard8, requestCard9, requestCard10
            ,requestCard11, requestCard12,requestCard13,requestCard14, requestCard15, requestCard16
            ,requestCard17, requestCard18,requestCardMemArticleOfAss,requestCardCertiOfIncop;
    /**
     * These parts are fields, not locals, so they keep their values between uploads. A slot whose
     * file is null is sent as whatever its part already holds, which is null before any earlier
     * upload.
     */
    MultipartBody.Part body,body1,body2,body3, body4,body5,body6,body7, body8,body9,body10,body11
            , body12,body13,body14, body15,body16,body17, body18, bodyMemArticleOfAss, bodyCertiOfIncop;
    File merchantLogoiFile, imageFile1,imageFile2,imageFile3, imageFile4,imageFile5,imageFile6
            ,imageFile7, imageFile8,imageFile9,imageFile10,imageFile11, imageFile12,imageFile13,imageFile14
            , imageFile15,imageFile16,imageFile17, imageFile18, memArticleOfAssFile,certiOfIncop;

    Button kyc_save_btn;
    /**
     * A type code stays 0 until its slot's file is set in uploadDocsMerchantApi. Once set, it is
     * never reset there.
     */
    int merchantLogoKycType,merchantKycTypeMem,merchantKycTypeCert,merchantKycTypeAddressProof1,merchantKycTypeAddressProof2,merchantKycTypeAddressProof3,merchantKycTypeAddressProof4
            ,merchantKycTypeAddressProof5,merchantKycTypeAddressProof6,merchantKycTypeIdCopies1,merchantKycTypeIdCopies2,merchantKycTypeIdCopies3,merchantKycTypeIdCopies4
            ,merchantKycTypeIdCopies5,merchantKycTypeIdCopies6,merchantKycTypePictureHolder1,merchantKycTypePictureHolder2,merchantKycTypePictureHolder3,merchantKycTypePictureHolder4
            ,merchantKycTypePictureHolder5,merchantKycTypePictureHolder6;



    // Call API kyc type and merchant
    private void uploadDocsMerchantApi() {

       if (merchantLogoiFile != null) {

            requestFile = RequestBody.create(MediaType.parse("image/*"), merchantLogoiFile);
            body = MultipartBody.Part.createFormData("image", merchantLogoiFile.getName(), requestFile);

            // The label goes as a plain text part. It is paired with the fixed type code on the
            // next line, and the two must stay in step.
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
           // This slot's code (9) does not follow the 22–26 run used by address proofs 1–5. Keep
           // it as it stands and do not renumber it to follow the sequence.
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
            // The user's email is always sent as its own text part, even when no document file is
            // set.
            RequestBody requestFileUserEmail = RequestBody.create(MediaType.parse("multipart/form-data"), userEmailId);
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface jsonPostService = AppControllerr.getRetrofit().create(ApiInterface.class);
            // The arguments come in triples of part, label and type code, in the order logo,
            // memorandum, certificate, address proofs 1–6, ID copies 1–6 and shareholder pictures
            // 1–6, with the email last.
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
                        // Every path through this callback dismisses the progress dialog that was
                        // shown before the call was enqueued.
                        if (response.isSuccessful()) {
                            KycModell userPojoo = response.body();
                            if (response.body() != null) {
                                // On success the message is posted to the fragment's own layout.
                                // The details are refreshed before the upload dialog is dismissed.
                                Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, userPojoo.getApiMessage());
                                callRefreshWelcomeApi();
                                dialog.dismiss();
                            } else {
                                Utility.showSnackbarMessage(getActivity(), merchant_parent, userPojoo.getApiMessage());
                            }
                        } else {
                            // A non-2xx status shows only the generic error. The server's message
                            // is not read.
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
                        // A non-2xx response or an empty body only closes the progress dialog, and
                        // no message is shown.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // The USER check comes first, so a role string containing both
                                // "USER" and "MERCHANT" takes the user branch.
                                if (userRole.contains("USER")) {
                                    // Statuses "1" and "3" are handled the same way, and the save
                                    // button is hidden. Any other status, such as "2", leaves the
                                    // screen unchanged.
                                    if (kycStatus.equals("1")) {
                                        fetchKycUserDatailsDataForStatus1and3(response.body());
                                        kyc_save_btn.setVisibility(View.GONE);
                                    }else if (kycStatus.equals("3")) {
                                        fetchKycUserDatailsDataForStatus1and3(response.body());
                                        kyc_save_btn.setVisibility(View.GONE);
                                    }  else if (kycStatus.equals("4")) {
                                        fetchKycUserDatailsDataForStatus4(response.body());
                                        // These flags are checked only after the status-4 fetch
                                        // above has run. The save button stays hidden only when
                                        // all four flags are true.
                                        if(idCardKycTypeStatus && debitCardKycTypeStatus && idCardFrontKycTypeStatus && idCardBackKycTypeStatus) {
                                            kyc_save_btn.setVisibility(View.GONE);
                                        } else {
                                            kyc_save_btn.setVisibility(View.VISIBLE);
                                        }
                                        if(!idCardKycTypeStatus){
                                            callKycSenderTypeIdApi(1);
                                        }else if(!debitCardKycTypeStatus) {
                                            callKycSenderTypeCardApi(2);
                                        }if(!idCardKycTypeStatus && !debitCardKycTypeStatus) {
                                            callKycSenderTypeCardApi(2);
                                        }
                                        // In status 4 the merchant save button is made visible
                                        // whatever the flag values.
                                        saveMerchantDataBtn.setVisibility(View.VISIBLE);

                                    }
                                }else if (userRole.contains("MERCHANT")) {
                                    // For merchants, statuses "1", "3" and "4" all use the same
                                    // handler. Any other status does nothing.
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
                    // A network failure shows the generic error on the fragment's root layout.
                    progressdialog.dismiss();
                    Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }


}
