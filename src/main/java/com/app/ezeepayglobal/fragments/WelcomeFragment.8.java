package com.app.ezeepayglobal.fragments;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.KycCountryInterface;
import com.app.ezeepayglobal.models.GetKycDetailModel;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;

/**
 * Fragment that shows a user's KYC documents and fills its form fields and upload controls from a
 * GetKycDetailModel response.
 */
public class WelcomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, IsdCallInterface
        , KycCountryInterface {

    Activity activity;

    Button buttonIdCard;

    ImageView idCardImageView;

    ImageView debitCardImageView;

    Button buttonDebitCard;


    EditText dailogKycAddress;

    EditText dailogKycCity;

    EditText dailogKycState;

    EditText dailogKycZipCode;

    TextView dailogKycIdDOB;


    TextView dailogKycCardTv;

    TextView dailogKycIdTypeTv;

    TextView dailogKycIsdName;

    RelativeLayout dailogKycCountryCodeLayout;

    TextView dailogTvWarnig;

    TextView dailogTvrRemarStatus;


    EditText dailogKycEdtCardNo;

    TextView dailogKycEdtCardExpiryDate;  //MM-yyyy

    CircleImageView calenderCardImageView;

    CircleImageView calenderIdImageView;

    EditText dailogKycEdtIdNo;

    TextView dailogKycEdtIdExpiryDate;  //MM-yyyy

    CircleImageView calenderDOBImageView;

    Spinner dailogSpinnerKycCardType;

    Spinner dailogSpinnerKycIdType;

    Button buttonIDDebitCardFront;

    Button buttonIDDebitCardBack;

    ImageView idDebitCardImageViewFront;

    ImageView idDebitCardImageViewBack;

    RelativeLayout dailogKycSelectCardType;

    RelativeLayout dailogKycSelectIdType;

    Spinner kycGenderSpinner;

    TextView tvShowGenderValue;


    /**
     * Set per document entry from isKycTypeStatus in fetchKycUserDatailsDataForStatus4; a true
     * flag locks that document's controls. The fields are never reset, so a flag not set by the
     * current response keeps its value from an earlier call, or false on first use.
     */
    boolean debitCardKycTypeStatus, idCardKycTypeStatus, idCardFrontKycTypeStatus, idCardBackKycTypeStatus;
    private String idTypeDate, cardTypedate;

    private String edtIdNumber, edtCardNumber, expirayIdDate, expirayCardDate;
    /**
     * Copies of the server values that fetchKycUserDatailsDataForStatus4 keeps beside the views,
     * so they are held even when the user edits nothing.
     */
    private String selectGenderValue, kycState, kycAddress, kycCity, kycZipCode, selectedDOB;

    /**
     * Kyc type ids taken from the IDPROOF and CARD entries; they are only assigned in some
     * branches, so otherwise they keep their earlier value.
     */
    int typeId, typeCard;


    private ArrayList<GetKycDetailModel.ApiData> getKycUserDetailsArraryList;
    /**
     * Country id comes from the IDPROOF entry; the country code layout is disabled in those same
     * places so this id matches what is shown.
     */
    int selectedKycCountryId;

    /**
     * Read-only fill: every control for a returned document is disabled and shows the server
     * value. getApiData() must not be null (ArrayList.addAll throws on null), and every entry
     * needs a non-null KycMaster and Doc_Name. An empty list leaves all views as they were, and a
     * repeated Doc_Name means the later entry overwrites the earlier one.
     */
    private void fetchKycUserDatailsDataForStatus1and3(GetKycDetailModel getKycDetailModel) {
        // A new list on each call, so entries from an earlier response do not remain.
        getKycUserDetailsArraryList = new ArrayList<>();
        getKycUserDetailsArraryList.addAll(getKycDetailModel.getApiData());
        for (int i = 0; i < getKycUserDetailsArraryList.size(); i++) {
            if (getKycUserDetailsArraryList.get(i).getKycMaster().getDoc_Name().equals("IDPROOF")) {
                // A null warning hides the label instead of showing "Warning : null".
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


                // Locked because the country is already fixed by the stored IDPROOF entry.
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
                // With these patterns, "2027-03-15T10:00:00" is shown as "03-2027", matching the
                // MM-yyyy expiry fields.
                idTypeDate = Utility.parseDateTimeUtc(getKycUserDetailsArraryList.get(i).getExpiry(), "yyyy-MM-dd'T'HH:mm:ss", "MM-yyyy");
                dailogKycEdtIdExpiryDate.setText(idTypeDate);
                buttonIdCard.setEnabled(false);
                // Disabled upload buttons get the main_text background with white text; every
                // locked button in this class uses the same pair.
                buttonIdCard.setBackgroundColor(getResources().getColor(R.color.main_text));
                buttonIdCard.setTextColor(getResources().getColor(R.color.white));
                // Needs activity to be set before this runs, since Glide is bound to it.
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(idCardImageView);

                dailogKycAddress.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getAddress());
                dailogKycCity.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getCity());
                dailogKycState.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getState());
                dailogKycZipCode.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getZipCode());
                dailogKycIdDOB.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getDob());
                tvShowGenderValue.setText(getKycUserDetailsArraryList.get(i).getUserInfo().getGender());
                // The spinner is hidden and the fixed gender is shown as text.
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
     * Mixed fill: each document is locked or left editable depending on its isKycTypeStatus. Entry
     * order matters. IDCARD and IDBACK read idCardKycTypeStatus and debitCardKycTypeStatus, which
     * are current only if the IDPROOF and CARD entries come earlier in the list. The same null,
     * empty and duplicate rules as fetchKycUserDatailsDataForStatus1and3 apply.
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

                // Must be assigned before the check below and before any IDCARD or IDBACK entry
                // that reads it.
                this.idCardKycTypeStatus = getKycUserDetailsArraryList.get(i).isKycTypeStatus();
                idTypeDate = Utility.parseDateTimeUtc(getKycUserDetailsArraryList.get(i).getExpiry(), "yyyy-MM-dd'T'HH:mm:ss", "MM-yyyy");
                dailogKycEdtIdExpiryDate.setText(idTypeDate);
                // Kept in fields as well as in the views, so the values exist without user input.
                selectedDOB = getKycUserDetailsArraryList.get(i).getUserInfo().getDob();
                dailogKycIdDOB.setText(selectedDOB);
                selectGenderValue = getKycUserDetailsArraryList.get(i).getUserInfo().getGender();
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
                    // Every branch sets expirayIdDate to idTypeDate. Only typeId and edtIdNumber
                    // differ between branches.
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
                    // Only the expiry is copied here; typeId and edtIdNumber keep whatever they
                    // held before.
                    expirayIdDate = idTypeDate;
                }

                // These run for all three branches above, so the number, image and address always
                // show the server values.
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
                // Must be assigned before the check below and before IDCARD and IDBACK entries
                // read it.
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
                    // Only the expiry is copied; typeCard and edtCardNumber keep their earlier
                    // values.
                    expirayCardDate = cardTypedate;
                }


                dailogKycEdtCardNo.setText(getKycUserDetailsArraryList.get(i).getKycNumber());
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(debitCardImageView);

            } else if (getKycUserDetailsArraryList.get(i).getKycMaster().getDoc_Name().equals("IDCARD")) {
                buttonIDDebitCardFront.setVisibility(View.VISIBLE);
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(idDebitCardImageViewFront);
                // Stored before the checks below, which read it together with the flags from other
                // entries.
                this.idCardFrontKycTypeStatus = getKycUserDetailsArraryList.get(i).isKycTypeStatus();
                if (getKycUserDetailsArraryList.get(i).isKycTypeStatus()) {
                    buttonIDDebitCardFront.setEnabled(false);
                    buttonIDDebitCardFront.setBackgroundColor(getResources().getColor(R.color.main_text));
                    buttonIDDebitCardFront.setTextColor(getResources().getColor(R.color.white));
                } else {
                    buttonIDDebitCardFront.setVisibility(View.VISIBLE);
                }
                // Locks the card section when neither the ID front nor the ID proof is marked.
                if (!this.idCardFrontKycTypeStatus && !this.idCardKycTypeStatus) {
                    dailogSpinnerKycCardType.setVisibility(View.GONE);
                    dailogSpinnerKycCardType.setEnabled(false);
                    dailogKycCardTv.setVisibility(View.VISIBLE);
                    dailogKycSelectCardType.setVisibility(View.VISIBLE);
                    // Reads position 1 of the list, not i. This needs at least two entries and
                    // uses whatever entry is at that position.
                    dailogKycCardTv.setText(getKycUserDetailsArraryList.get(1).getKycTypeName());
                    dailogKycEdtCardNo.setEnabled(false);
                    calenderCardImageView.setEnabled(false);

                } else if (!this.idCardFrontKycTypeStatus && !this.debitCardKycTypeStatus) {

                    dailogSpinnerKycIdType.setVisibility(View.GONE);
                    dailogSpinnerKycIdType.setEnabled(false);
                    dailogKycIdTypeTv.setVisibility(View.VISIBLE);
                    dailogKycSelectIdType.setVisibility(View.VISIBLE);
                    // Reads position 0, not i, so it shows the first entry's type name whatever
                    // that entry is.
                    dailogKycIdTypeTv.setText(getKycUserDetailsArraryList.get(0).getKycTypeName());
                    calenderIdImageView.setEnabled(false);
                    dailogKycEdtIdNo.setEnabled(false);
                    dailogKycCountryCodeLayout.setEnabled(false);

                }
                // Runs after the lock above, so when all four flags are false it overrides that
                // lock and makes card input editable again. idCardBackKycTypeStatus here is only
                // current if IDBACK came earlier in the list.
                if (!this.idCardKycTypeStatus && !this.debitCardKycTypeStatus && !this.idCardBackKycTypeStatus && !this.idCardFrontKycTypeStatus) {
                    buttonDebitCard.setVisibility(View.VISIBLE);
                    dailogSpinnerKycCardType.setEnabled(true);
                    dailogSpinnerKycCardType.setVisibility(View.VISIBLE);
                    dailogKycCardTv.setVisibility(View.GONE);
                    dailogKycEdtCardNo.setEnabled(true);
                    calenderCardImageView.setEnabled(true);

                }
            } else if (getKycUserDetailsArraryList.get(i).getKycMaster().getDoc_Name().equals("IDBACK")) {
                buttonIDDebitCardBack.setVisibility(View.VISIBLE);
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(idDebitCardImageViewBack);

                // Stored before the checks below; the IDCARD branch reads it only if this entry
                // comes first.
                this.idCardBackKycTypeStatus = getKycUserDetailsArraryList.get(i).isKycTypeStatus();
                if (getKycUserDetailsArraryList.get(i).isKycTypeStatus()) {
                    buttonIDDebitCardBack.setEnabled(false);
                    buttonIDDebitCardBack.setBackgroundColor(getResources().getColor(R.color.main_text));
                    buttonIDDebitCardBack.setTextColor(getResources().getColor(R.color.white));
                } else {
                    buttonIDDebitCardBack.setVisibility(View.VISIBLE);
                }
                // Mirrors the IDCARD branch using the back-side flag.
                if (!this.idCardBackKycTypeStatus && !this.idCardKycTypeStatus) {
                    dailogSpinnerKycCardType.setVisibility(View.GONE);
                    dailogSpinnerKycCardType.setEnabled(false);
                    dailogKycCardTv.setVisibility(View.VISIBLE);
                    dailogKycSelectCardType.setVisibility(View.VISIBLE);
                    // Same fixed position 1 read as in the IDCARD branch; it needs at least two
                    // entries.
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
                // Runs last for this entry, so with all four flags false the card input ends up
                // editable even if the block above locked it.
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
}
