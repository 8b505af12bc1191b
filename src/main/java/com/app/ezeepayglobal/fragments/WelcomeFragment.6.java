package com.app.ezeepayglobal.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.databinding.FragmentWelcomeBinding;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.KycCountryInterface;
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
 * Welcome screen that uploads the user's KYC documents and opens the merchant document dialog. It
 * also receives ISD code and KYC country callbacks and handles swipe-to-refresh.
 */
public class WelcomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, IsdCallInterface,KycCountryInterface {


    /**
     * Each picker in the merchant dialog sets this tag before selectImageCrop(), so the picked
     * image can be routed by the tag.
     */
    String imageType="";


    FragmentWelcomeBinding binding;
    private String ipAddress,userEmailId,kycStatus,merchantStatus,expirayIdDate,expirayCardDate,edtIdNumber,edtCardNumber;
    File idCardFile,debitCardFile,idDebitCardFrontFile,idDebitCardBackFile;
    int imageWidthFront,imageHeightFront,imageWidthBack,imageHeightBack;



    /**
     * These are fields, not locals. With kycStatus "4" only some parts are rebuilt, and the rest
     * keep whatever an earlier call left here.
     */
    RequestBody requestFile1,requestFile2,requestFile3,requestFile4,requestCard1,requestCard2,requestCard3,requestCard4;
    MultipartBody.Part body1,body2,body3,body4,body,body11;

    Dialog dialog;
    EditText dailogKycEdtIdNo,dailogKycEdtCardNo,dailogKycAddress,dailogKycCity,dailogKycState,dailogKycZipCode;
    RelativeLayout dailogMerchantRelCloseImage,merchant_parent;
    LinearLayout parent_kyc_status;
    Button saveMerchantDataBtn,button_merchant_image,btn_mem_article_of_ass,btn_certi_of_incop;


    /**
     * Reads only the image bounds. inJustDecodeBounds skips pixel allocation, so even a large file
     * costs no bitmap memory. The Uri path is read as a local file path. If decoding fails,
     * BitmapFactory reports -1 for both sizes.
     */
    private void getDropboxIMGSize(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(uri.getPath()).getAbsolutePath(), options);

        imageHeightFront = options.outHeight;
        imageWidthFront = options.outWidth;
        // The same measured size is stored for both front and back.
        imageHeightBack = options.outHeight;
        imageWidthBack = options.outWidth;
    }



    ProgressDialog progressdialog;
    private String kycAddress,kycCity,kycState,kycZipCode;
    private String selectedDOB,selectGenderValue;
    int typeId,typeCard,selectedKycCountryId;
    boolean idCardKycTypeStatus,debitCardKycTypeStatus,idCardFrontKycTypeStatus,idCardBackKycTypeStatus;

    /**
     * Sends the KYC form and its images as one multipart request. kycStatus, progressdialog and
     * the dialog's EditTexts must already be set, because this method reads them without null
     * checks.
     */
    private void uploadKycDocsApi() {

        if (Utility.isInternetConnection(getContext())) {



            // Status "0" is a first submission, so all four documents are attached. Each image
            // goes under the form name "image", paired with a type tag such as "IDPROOF" or
            // "CARD".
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


            // The user's email id is sent as the "token" part.
            RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), userEmailId);
            RequestBody ipAddress2 = RequestBody.create(MediaType.parse("multipart/form-data"),ipAddress);



            // For a resubmission, the ID number, expiry and type sent depend on which documents
            // are being resent.
            if(kycStatus.equals("4")){

                // Neither the ID proof nor the card is being resent here, so both numbers come
                // from their own fields.
                if(!debitCardKycTypeStatus && !idCardKycTypeStatus){
                    edtIdNumber = dailogKycEdtIdNo.getText().toString().trim();
                    edtCardNumber = dailogKycEdtCardNo.getText().toString().trim();

                    typeId = typeId;
                }
                else{
                    // The card is resent but the ID proof is not.
                    if(!debitCardKycTypeStatus){
                        // A side of the ID card is being resent, so the card number, card expiry
                        // and card type also fill the ID slots.
                        if(!idCardFrontKycTypeStatus || !idCardBackKycTypeStatus){
                            // Example: card number "1234" with the ID card back pending sends
                            // "1234" as both edtIdNumber and edtCardNumber.
                            edtIdNumber = edtCardNumber = dailogKycEdtCardNo.getText().toString().trim();
                            expirayIdDate = expirayCardDate;
                            typeId = typeCard;
                        }
                        else {
                            // Only the card is resent. Clearing body1 and requestCard1 keeps the
                            // ID proof part out of the request, and the ID number and expiry go as
                            // null.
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
                            dailogKycEdtCardNo=null;

                        }
                    }
                }

            }else {
                edtIdNumber = dailogKycEdtIdNo.getText().toString().trim();
                edtCardNumber = dailogKycEdtCardNo.getText().toString().trim();
            }


            kycAddress = dailogKycAddress.getText().toString().trim();
            kycCity = dailogKycCity.getText().toString().trim();
            kycState = dailogKycState.getText().toString().trim();
            kycZipCode = dailogKycZipCode.getText().toString();





            // The progress dialog is shown before the call is queued. Every path in both callbacks
            // dismisses it.
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface api = AppControllerr.getRetrofit().create(ApiInterface.class);

            // The ID card front and back parts reuse typeId, edtIdNumber and expirayIdDate from
            // the ID proof. The literal "true" is passed once for each of the four documents.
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
                        // An HTTP 500 sends the user to the login screen instead of showing a
                        // message.
                        if (response.code() == 500) {
                            Intent gotoHome = new Intent(getContext(), LoginSignUpActivity.class);
                            startActivity(gotoHome);
                        }
                        else {
                            if (response.isSuccessful()) {
                                KycModell model = response.body();
                                // On success, the message is shown on the fragment's own layout,
                                // the welcome data is refreshed and the dialog closes. An
                                // API-level failure keeps the dialog open and shows its message
                                // inside it.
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
                    Utility.showSnackbarMessage(getActivity(), parent_kyc_status, "Please Try Again...");
                }
            });
        } else {
            // With no connection, nothing is sent and only an alert is shown.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    ImageView merchant_image,iv_mem_article_of_ass,iv_certi_of_incop;

    ImageView image1,image2,image3,image4,image5,image6,image7,image8,image9,image10,image11,image12,image13,image14,image15,image16,image17,image18;
    /**
     * Builds the full-screen merchant documents dialog. Each picker tags the document type before
     * opening the image cropper.
     */
    private void DailogMerchantOpen() {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_merchant);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Back press and outside touches do not close the dialog. Only the close icon and a
        // successful save path dismiss it.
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

// The logo, memorandum and certificate buttons each tag their document type before picking an
// image.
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

        // Pickers 1 to 6 are address proof slots, 7 to 12 are director ID copies, and 13 to 18 are
        // shareholder pictures. The tag suffix is the slot number.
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
                // The upload runs only when merchantValidation() passes. Otherwise the dialog
                // stays as it is.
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


        // Merchant status "1", "3" or "4" makes the dialog read-only. All pickers are disabled,
        // save is hidden, and the stored details are loaded by callGetKycDetailsApi().
        // merchantStatus must not be null here.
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
            // Disabled buttons are painted with the main text color so they look inactive.
            button_merchant_image.setBackgroundColor(  getResources().getColor(R.color.main_text));


            btn_mem_article_of_ass.setEnabled(false);
            btn_mem_article_of_ass.setBackgroundColor(  getResources().getColor(R.color.main_text));
            btn_certi_of_incop.setEnabled(false);
            btn_certi_of_incop.setBackgroundColor(  getResources().getColor(R.color.main_text));


            callGetKycDetailsApi();

        }
        // The dialog is shown only after all listeners and the read-only state are set, so the
        // user never sees it half configured.
        dialog.show();
    }
}
