package com.app.ezeepayglobal.fragments;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.adapters.KycTypeCardAdapter;
import com.app.ezeepayglobal.adapters.KycTypeIdAdapter;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.KycCountryInterface;
import com.app.ezeepayglobal.models.CountryCode;
import com.app.ezeepayglobal.models.KycSenderCardTypeModel;
import com.app.ezeepayglobal.models.KycSenderIdTypeModel;
import com.app.ezeepayglobal.utlis.ImageUtilityCrop;
import com.app.ezeepayglobal.utlis.ImageUtilityNotCrop;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,

        IsdCallInterface, KycCountryInterface {

    MultipartBody.Part body;

    Spinner kycGenderSpinner;
    private String selectGenderValue;

    /**
     * The index of each entry is what the selection listener maps to a code, so the order must
     * stay in step with the branches below.
     */
    String[] genderList = {"Select Your Gender", "Male", "Female", "Other"};

    /**
     * Each imageN pairs with imageFileN: 1 to 6 are address proof documents, 7 to 12 director ID
     * copies, and 13 to 18 shareholder pictures.
     */
    ImageView image1, image2, image3, image4, image5, image6, image7, image8, image9, image10, image11, image12, image13, image14, image15, image16, image17, image18;
    File imageFile1, imageFile2, imageFile3, imageFile4, imageFile5, imageFile6, imageFile7, imageFile8, imageFile9, imageFile10, imageFile11,
            imageFile12, imageFile13, imageFile14, imageFile15, imageFile16, imageFile17, imageFile18;
    /**
     * These hold the path of the last photo captured for each document, and are null until one is
     * taken.
     */
    File idCardFile, debitCardFile, merchantLogoiFile, memArticleOfAssFile, certiOfIncop;
    File idDebitCardFrontFile, idDebitCardBackFile;


    DatePickerDialog datePickerDialog;
    /**
     * typeCard and typeId stay 0 until an item is selected in the matching spinner.
     */
    int typeCard;
    int typeId;
    int mYear, mMonth, mDay;


    private void selectKycGender() {
        // The closed spinner uses the app's own item layout, while the open list uses the
        // platform's dropdown layout.
        ArrayAdapter aa = new ArrayAdapter<>(getContext(), R.layout.kyc_gender_spinner_item, genderList);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        kycGenderSpinner.setAdapter(aa);
        kycGenderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This re-selects the position that was just chosen.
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
        final CharSequence[] options = {"Take Photo", "Cancel"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Items are matched by their label text. Renaming an entry in options requires the
                // same change here.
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
        // imageType decides which view shows the photo and which file field keeps its path. It
        // must be set before the picker opens. A value matching no branch drops the photo without
        // any message.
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
                // Items are matched by their label text. Renaming an entry in options requires the
                // same change here.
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
        ImageUtilityNotCrop.getImageBean(getActivity(), ImageUtilityNotCrop.pickSingle(getActivity(), 0)).subscribe(bean -> {

            // Only "IDCARD" and "IDBACK" are handled by the not-cropped picker. Any other
            // imageType is ignored.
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

    LinearLayout parent_kyc_status;
    ImageView idCardImageView, debitCardImageView, merchant_image, iv_mem_article_of_ass, iv_certi_of_incop;
    TextView dailogKycIdDOB, dailogKycIsdName, dailogKycEdtCardExpiryDate, dailogKycEdtIdExpiryDate;
    Spinner dailogSpinnerKycCardType, dailogSpinnerKycIdType;
    private ArrayList<KycSenderCardTypeModel> kycSenderCardTypeModelArrayList;
    KycTypeCardAdapter kycTypeCardAdapter;
    private AlertDialog mAlert;
    ProgressDialog progressdialog;
    private ArrayList<KycSenderIdTypeModel> kycSenderIdTypeModelArrayList;
    KycTypeIdAdapter kycTypeIdAdapter;
    private ArrayList<CountryCode> mCountryCodes;
    int selectedKycCountryId;
    private String selectedKycCountryCode;
    private String selectedDOB;

    @Override
    public void isdKycInterface(String selectedIsd, int position) {
        //country code picker----------------------------------
        dailogKycIsdName.setText(selectedIsd);
        // Only the first country whose ISD code equals the picked one is used. If none matches,
        // the id and code from the previous selection stay as they were. The dialog is dismissed
        // either way.
        for (int i = 0; i < mCountryCodes.size(); i++) {
            if (mCountryCodes.get(i).getIsdCode().equals(selectedIsd)) {
                selectedKycCountryId = mCountryCodes.get(i).getId();
                selectedKycCountryCode = mCountryCodes.get(i).getIsdCode();

                break;
            }
        }
        mAlert.dismiss();
    }

    private void callKycSenderTypeIdApi(int countryid) {
        // The connectivity check comes first. Without a connection no progress dialog is shown,
        // only the alert.
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface apiService =
                    AppControllerr.getRetrofit().create(ApiInterface.class);

            Call<ArrayList<KycSenderIdTypeModel>> call = apiService.getKycTyprIdApi(countryid);

            call.enqueue(new Callback<ArrayList<KycSenderIdTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<KycSenderIdTypeModel>> call, Response<ArrayList<KycSenderIdTypeModel>> response) {
                    // The progress dialog is dismissed before the body is read, so it closes even
                    // if filling the spinner throws. A null body leaves the spinner's current
                    // contents unchanged.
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
                    // The failure message is anchored to parent_kyc_status, so that view must
                    // already be set when a request can fail.
                    Utility.showSnackbarMessage(getActivity(), parent_kyc_status, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }


    private void setKycTypeIdDataInSpinner(ArrayList<KycSenderIdTypeModel> kycSenderIdTypeModels) {


        // The response is copied into a fresh list, and a new adapter is built each time, so
        // earlier entries never mix with new ones.
        kycSenderIdTypeModelArrayList = new ArrayList<>();
        kycSenderIdTypeModelArrayList.addAll(kycSenderIdTypeModels);
        kycTypeIdAdapter = new KycTypeIdAdapter(getContext(), kycSenderIdTypeModelArrayList);
        dailogSpinnerKycIdType.setAdapter(kycTypeIdAdapter);
        kycTypeIdAdapter.notifyDataSetChanged();
    }

    private String typeIdDocName;

    private AdapterView.OnItemSelectedListener getSelectedTypeIdItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The item is read from the spinner rather than from position. The cast holds only
                // while the spinner's adapter serves KycSenderIdTypeModel objects.
                KycSenderIdTypeModel kycSenderIdTypeModels = (KycSenderIdTypeModel) dailogSpinnerKycIdType.getSelectedItem();
                typeId = kycSenderIdTypeModels.getId();
                typeIdDocName = kycSenderIdTypeModels.getDoc_Name();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    private void callKycSenderTypeCardApi(int id) {
        // The connectivity check comes first. Without a connection no progress dialog is shown,
        // only the alert.
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface apiService =
                    AppControllerr.getRetrofit().create(ApiInterface.class);

            Call<ArrayList<KycSenderCardTypeModel>> call = apiService.getKycTyprCardApi(id);

            call.enqueue(new Callback<ArrayList<KycSenderCardTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<KycSenderCardTypeModel>> call, Response<ArrayList<KycSenderCardTypeModel>> response) {
                    // The progress dialog is dismissed before the body is read, so it closes even
                    // if filling the spinner throws. A null body leaves the spinner's current
                    // contents unchanged.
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
                    Utility.showSnackbarMessage(getActivity(), parent_kyc_status, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    private String typeCardDocName;

    private void setKycTypeCardDataInSpinner(ArrayList<KycSenderCardTypeModel> kycSenderCardTypeModels) {


        // The response is copied into a fresh list, and a new adapter is built each time, so
        // earlier entries never mix with new ones.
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

                // The item is read from the spinner rather than from position. The cast holds only
                // while the spinner's adapter serves KycSenderCardTypeModel objects.
                KycSenderCardTypeModel kycSenderCardTypeModels = (KycSenderCardTypeModel) dailogSpinnerKycCardType.getSelectedItem();
                typeCard = kycSenderCardTypeModels.getId();
                typeCardDocName = kycSenderCardTypeModels.getDoc_Name();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    ImageView idDebitCardImageViewBack, idDebitCardImageViewFront;

    //------------------date picker-------------------------------------------------------------------
    final Calendar calendar = Calendar.getInstance();
    private String expirayIdDate, expirayCardDate;

    private void openIdCalender() {//for datepicker--------
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        // Only month and year are kept. For example, picking 15 March 2030 stores
                        // "03-2030".
                        expirayIdDate = new SimpleDateFormat("MM-yyyy").format(calendar.getTime());
                        dailogKycEdtIdExpiryDate.setText(expirayIdDate);
                        mYear = calendar.get(Calendar.YEAR);
                        mMonth = calendar.get(Calendar.MONTH);
                        mDay = calendar.get(Calendar.DAY_OF_MONTH);

                    }
                }, mYear, mMonth, mDay);
        // The minimum is the current moment, so an expiry date can never be picked in the past.
        // Because the calendar is shared, the starting date may still be an earlier birth date.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
        // getButton only returns the buttons once the dialog has been shown, so the recolouring
        // must stay after show(). Called earlier, it yields null.
        Button nButton = datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        nButton.setTextColor(getResources().getColor(R.color.header_text));
        Button pButton = datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        pButton.setTextColor(getResources().getColor(R.color.header_text));
    }

    private void openCardCalender() {//for datepicker--------
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        // Only year and month are refreshed here. The day keeps whatever value the last picker
        // left in mDay.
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
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        // The full day is kept here. For example, 5 July 1990 becomes
                        // "05-07-1990".
                        selectedDOB = new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
                        dailogKycIdDOB.setText(selectedDOB);
                        mYear = calendar.get(Calendar.YEAR);
                        mMonth = calendar.get(Calendar.MONTH);
                        mDay = calendar.get(Calendar.DAY_OF_MONTH);

                    }
                }, mYear, mMonth, mDay);
        // The maximum is now, so a birth date in the future cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
        Button nButton = datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        nButton.setTextColor(getResources().getColor(R.color.header_text));
        Button pButton = datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        pButton.setTextColor(getResources().getColor(R.color.header_text));
    }
    /**
     * This starts empty rather than null, so the equals checks in the photo callbacks never fail
     * on it. The empty value matches no branch.
     */
    String imageType = "";

}
