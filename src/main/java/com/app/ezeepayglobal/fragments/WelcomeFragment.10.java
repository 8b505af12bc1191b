package com.app.ezeepayglobal.fragments;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.KycCountryInterface;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

public class WelcomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, IsdCallInterface,  KycCountryInterface {

    /**
     * Pixel sizes of the front and back pictures, compared against the 600-pixel minimum when
     * kycStatus is "0".
     */
    int imageHeightFront, imageWidthFront, imageHeightBack, imageWidthBack;

    EditText dailogKycAddress;
    EditText dailogKycCity;
    TextView dailogKycEdtCardExpiryDate;
    EditText dailogKycEdtCardNo;
    TextView dailogKycEdtIdExpiryDate;
    EditText dailogKycEdtIdNo;
    TextView dailogKycIdDOB;
    TextView dailogKycIsdName;
    EditText dailogKycState;
    EditText dailogKycZipCode;
    Spinner dailogSpinnerKycCardType;
    Spinner dailogSpinnerKycIdType;
    Spinner kycGenderSpinner;
    RelativeLayout merchant_parent;
    LinearLayout parent_kyc_status;
    private String typeCardDocName;
    private String typeIdDocName;

    File idCardFile;
    File debitCardFile;
    File idDebitCardFrontFile;
    File idDebitCardBackFile;
    File imageFile1;

    private String ipAddress;

    /**
     * Checks the KYC form top to bottom and stops at the first failure, showing its message in
     * parent_kyc_status and returning false. The order decides which message the user sees first.
     * kycStatus must be set before the gender check passes, because every later branch calls
     * equals on it.
     */
    private boolean validateForKyc() {
        ValidHelper validHelper = new ValidHelper(getContext());
        // Only the country name is trimmed. The other length checks use the raw text, so spaces
        // count toward the minimum.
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
     * Requires all six merchant files in this order and reports the first missing one in
     * merchant_parent. Three of them share the same generic message.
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

    File imageFile7;
    File imageFile13;
    File certiOfIncop;
    File merchantLogoiFile;
    File memArticleOfAssFile;

    private String kycStatus;


    /**
     * When one of these flags is true, validateForKyc skips the matching type and upload check for
     * status "4".
     */
    boolean idCardFrontKycTypeStatus;
    boolean idCardBackKycTypeStatus;
    boolean idCardKycTypeStatus;
    boolean debitCardKycTypeStatus;

    @Override
    public void onRefresh() {
        callRefreshWelcomeApi();
    }

    // Looks up the device's public IP address and stores it in ipAddress.
    public class GetPublicIP extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            {
                try {
                    // The "\\A" delimiter matches only at the start of input, so next() returns
                    // the whole response body as one token.
                    Scanner s = new Scanner(new URL("https://api.ipify.org").openStream(), "UTF-8").useDelimiter("\\A");
                    // This writes the fragment field from the background thread. Main-thread code
                    // that reads it directly may see the old value until the task has run.
                    ipAddress = s.next();
                    Log.d("ippp", "" + ipAddress);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // This returns the field rather than a local, so a failed lookup passes on any earlier
            // address.
            return ipAddress;
        }

        @Override
        protected void onPostExecute(String str) {

            super.onPostExecute(str);
            Log.e("PublicIP", "" + str);


        }

    }
}
