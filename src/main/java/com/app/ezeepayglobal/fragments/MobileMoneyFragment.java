/*
 * Runs a mobile money payment screen: it fills a balance header from stored preferences, loads
 * channel lists, prices each typed amount through a commission call and, after validation and a
 * confirm dialog, posts one payment request. The stored service ID picks the layout. With 7, the
 * user chooses a country from a searchable dialog and then a saved beneficiary; with any other ID,
 * the user picks a channel and types or picks a mobile number. The field paymentModeCode starts at
 * "RRP" and is changed by the add-money radio list. It decides how a channel response is applied,
 * which commission arguments are sent and what goes into the add-money part of the request.
 * Network callbacks share one progress dialog, and checkMode tells the contact-picker result
 * whether to fill the add-money dialog or the main number field.
 */
package com.app.ezeepayglobal.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.activities.WebLoaderCreditDebitOptionActivity;
import com.app.ezeepayglobal.adapters.AddMobileMoneyRadioBtnAdapter;
import com.app.ezeepayglobal.adapters.GlobalMobileMoneyAdapter;
import com.app.ezeepayglobal.adapters.SelectBeneficiaryAdapter;
import com.app.ezeepayglobal.adapters.SelectChannelMoMoAdapter;
import com.app.ezeepayglobal.databinding.FragmentMobileMoneyBinding;
import com.app.ezeepayglobal.interfaces.CountryCodeInterface;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.interfaces.PayConfirmInterface;
import com.app.ezeepayglobal.interfaces.RadioBtnInterface;
import com.app.ezeepayglobal.models.BeneficiaryTypeModel;
import com.app.ezeepayglobal.models.GetCommisionModel;
import com.app.ezeepayglobal.models.GlobalMoMoCountryModel;
import com.app.ezeepayglobal.models.PayMoneyModel;
import com.app.ezeepayglobal.models.SelectChannelMoMoModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;
import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the main screen buttons, as the RadioBtnInterface callback
 * for the add-money radio list (moMORadioBTnInterface), and as the CountryCodeInterface callback
 * handed to the country search adapter (isCountryCodeInterface).
 */
public class MobileMoneyFragment extends Fragment implements View.OnClickListener, RadioBtnInterface, CountryCodeInterface {
    /**
     * Set once in onCreateView. Every later access to the main layout, including inside network
     * callbacks, goes through this binding.
     */
    FragmentMobileMoneyBinding binding;
    /**
     * bId is written by the beneficiary spinner listener on every selection, including position 0.
     * id copies bId when a beneficiary detail response arrives, and the popup's edit button passes
     * it on.
     */
    int id, bId, beneficaryId;
    /**
     * These add-money dialog views are assigned only when DailogMobileMoneyPay runs and stay null
     * before that. The ZMA request branch and isValidationAddService read them, and ZMA is set
     * only right after that dialog opens.
     */
    EditText dailogEdtMobileMoneyNumber;
    Button moMODialogsendMoney;
    RelativeLayout dailogMobileMoney, relCloseImage;
    GlobalMobileMoneyAdapter globalMobileMoneyAdapter;
    AddMobileMoneyRadioBtnAdapter addMobileMoneyAdapter;
    /**
     * One non-cancelable progress dialog is shared by the beneficiary, country, channel and
     * payment calls. Each response or failure dismisses it, so when two calls run together the
     * first reply closes it. The commission call never shows it.
     */
    ProgressDialog progressdialog;

    /**
     * Request code sent with the contact picker intent and matched again in onActivityResult.
     */
    private static final int REQUEST_PICK_CONTACT = 110;
    /**
     * Holds the country search dialog most recently built by showSearchDialog. Its close icon and
     * isCountryCodeInterface both dismiss whatever this field holds at that moment.
     */
    private AlertDialog mAlert;
    /**
     * Shared by the beneficiary details popup and the add-money dialog. Each opener replaces it,
     * and the click handlers read the field when clicked, so they act on the dialog opened last.
     */
    Dialog dialog;
    Window window;
    /**
     * The add* pair is written when the dialog channel spinner changes and the pay* pair when the
     * main channel spinner changes. Until the first selection they stay empty, and the commission
     * call and request bodies send whatever they hold at that time.
     */
    String addServiceAccountCode = "", addServiceChannelName = "", payServiceChannelName = "";
    String payServiceAccountCode = "";
    /**
     * Copied from the first item of the beneficiary details response and passed to the popup.
     * bChannel and bPhone are read again later by the confirm dialog for service 7.
     */
    private String bType, bCountryName, bChannel, bServiceName, bfirstName, blastName, bAddress, bEmail, bPhone, bRel, bItdtype, bIdNo, bNationality;
    /**
     * Country entries for service 7. The field stays null until the country response arrives,
     * which is why showCountryCodeList checks it before opening the search dialog.
     */
    ArrayList<GlobalMoMoCountryModel.ApiData.PayServices> globalPayServicesArrayList;
    private ArrayList<BeneficiaryTypeModel> beneficiaryTypeModelArrayList;
    ArrayList<SelectChannelMoMoModel.ApiData.PayServices> payServicesArrayList;
    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    SelectBeneficiaryAdapter selectBeneficiaryAdapter;
    SelectChannelMoMoAdapter selectChannelMoMoAdapter;
    /**
     * globalCountryName and globalCountryCode are set when a country is picked. bValue is the
     * value of the selected beneficiary and is used as the commission account code and the pay
     * request's MobileMoneySource for service 7.
     */
    private String globalCountryName, globalCountryCode, bValue;
    /**
     * The search field of the current country dialog. It is reassigned each time that dialog is
     * built.
     */
    private EditText edt;
    TextView dailogIsdCodeName, dailogPayServicesPhonePick;
    private String payoutCurrency;
    /**
     * Replaced by the "accountcode" argument when arguments exist. Bundle.getString returns null
     * for a missing key, so the field can end up null. It is sent to the channel API, passed on to
     * beneficiary screens and written as ServiceCode in the payment body.
     */
    String accountCode = "";
    /**
     * Stores the caller's bundle as the fragment arguments. onCreateView reads "accountcode" from
     * it.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new MobileMoneyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the screen and starts its first network calls. It assumes the host is a HomeActivity
     * because of the cast. The progress dialog and paymentModeCode are prepared before any call or
     * watcher, because every callback and the amount watcher use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMobileMoneyBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Mobile Money", 0);

        // Cancelable is false, so the user cannot dismiss the spinner while a request runs. Only
        // the callbacks close it.
        progressdialog = new ProgressDialog(getActivity(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        if (getArguments() != null) {
            accountCode = getArguments().getString("accountcode");
        }
        // paymentModeCode has no initializer at its declaration. It must be set here, before the
        // watcher is attached and before any channel response arrives, because both call equals on
        // it, and a null value would throw.
        paymentModeCode = "RRP";

        // Each edit of the amount field can start a commission request (see
        // getEdtAmountTextChangeListener).
        binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());

        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getActivity()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getActivity()).getPREF_CURRENT_BALANCE());
        Glide.with(getActivity()).load(PreferenceUtil.instanceOf(getActivity()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);

        // Pre-fills the source field with the stored country ISD code, read once at creation.
        binding.payServiceMobileSource.setText(PreferenceUtil.instanceOf(getActivity()).getPREF_COUNTRY_ISD_CODE());
        setUpClickListener();
        // Service ID 7 hides the channel picker and shows the country selector and add-beneficiary
        // button. It starts the country call and the channel call together, and both share the
        // progress dialog. The beneficiary spinner stays hidden until a country's beneficiaries
        // load.
        if (PreferenceUtil.instanceOf(getActivity()).getPREF_SERVICE_ID() == 7) {
            binding.layoutSelectChannelPayService.setVisibility(View.GONE);
            binding.beneficiaryCountryCodeLayout.setVisibility(View.VISIBLE);
            binding.linearSenderIdLayout.setVisibility(View.GONE);
            binding.mPayServiceLinLayout.setVisibility(View.GONE);
            binding.payServiceBenificaryName.setVisibility(View.GONE);
            binding.addBenificaryDeatilBtn.setVisibility(View.VISIBLE);
            binding.layoutSelectBeneficary.setVisibility(View.GONE);
            callCountryApi(accountCode);
            callChannelPayServiceApi(accountCode, 1);
        } else {
            binding.linearSenderIdLayout.setVisibility(View.GONE);
            binding.addBenificaryDeatilBtn.setVisibility(View.GONE);
            binding.beneficiaryCountryCodeLayout.setVisibility(View.GONE);
            binding.layoutSelectChannelPayService.setVisibility(View.VISIBLE);
            binding.layoutSelectBeneficary.setVisibility(View.GONE);
            callChannelPayServiceApi(accountCode, 1);
        }
        return binding.getRoot();
    }

    /**
     * The main channel spinner gets a listener from getSelectedChannelPayServiceItem. The dialog
     * spinner gets another one later from the same factory, and the listener tells the two apart
     * by the AdapterView it receives.
     */
    private void setUpClickListener() {
        binding.submitBtn.setOnClickListener(this);
        binding.payServicesPhonePick.setOnClickListener(this);
        binding.beneficiaryCountryCodeLayout.setOnClickListener(this);
        binding.addBenificaryDeatilBtn.setOnClickListener(this);
        binding.spinnerSelectChannelPayService.setOnItemSelectedListener(getSelectedChannelPayServiceItem());
        binding.spinnerSelectBeneficiary.setOnItemSelectedListener(getSelectedBeneficaryTypeItem());
    }

    /**
     * 1 while the add-money dialog is open, 0 after it is sent or closed, and 2 after a pick fills
     * the main field. onActivityResult puts a picked contact into the dialog only when it is 1.
     */
    int checkMode;

    /**
     * Marks only the tapped entry as selected by clearing every flag first. For service 4,
     * position 0 opens the add-money dialog and switches to "ZMA", position 1 switches to "CDC",
     * and position 2 switches to "RRP". Positions 1 and 2 reload the channel list. Service 3
     * always resets to "RRP", and other IDs only move the selection.
     */
    @Override
    public void moMORadioBTnInterface(int position) {
        for (int i = 0; i < addMoneyServiceArrayList.size(); i++) {
            addMoneyServiceArrayList.get(i).setSelected(false);
        }
        addMoneyServiceArrayList.get(position).setSelected(true);
        addMobileMoneyAdapter.notifyDataSetChanged();
        if (PreferenceUtil.instanceOf(getActivity()).getPREF_SERVICE_ID() == 4) {
            // Trace for position 0: the amount is cleared, and the empty text only hides panels.
            // DailogMobileMoneyPay starts the channel call, and then "ZMA" is set synchronously.
            // Because the response arrives later, it already sees "ZMA", clears the main number
            // and fills the dialog spinner.
            if (position == 0) {
                binding.payServiceAmount.getText().clear();
                DailogMobileMoneyPay(1);
                paymentModeCode = "ZMA";
                binding.tvCommissionFee.setText(getString(R.string.lbl_fee)+ " + Int.Card Charges ");
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
            } else if (position == 1) {
                paymentModeCode = "CDC";
                binding.payServiceAmount.getText().clear();
                binding.payServiceMobileNumber.getText().clear();
                callChannelPayServiceApi(accountCode, 1);
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
            } else if (position == 2) {
                paymentModeCode = "RRP";
                binding.payServiceAmount.getText().clear();
                binding.payServiceMobileNumber.getText().clear();
                callChannelPayServiceApi(accountCode, 1);
                binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
            }
        } else if (PreferenceUtil.instanceOf(getActivity()).getPREF_SERVICE_ID() == 3) {
            binding.payServiceAmount.getText().clear();
            binding.payServiceMobileNumber.getText().clear();
            paymentModeCode = "RRP";
            binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
        }
    }

    /**
     * Loads the saved beneficiaries for a country code. A successful reply makes the beneficiary
     * row visible and fills its spinner. An unsuccessful status shows a generic message. When
     * offline, an OK alert sends the user back to HomeFragment.
     */
    private void callSelectBeneficiaryApi(String code) {
        if (Utility.isInternetConnection(getActivity())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .getSelectBeneficiaryApi(code).enqueue(new Callback<ArrayList<BeneficiaryTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<BeneficiaryTypeModel>> call, Response<ArrayList<BeneficiaryTypeModel>> response) {
                    try {
                        progressdialog.dismiss();
                        // A successful status with a null body makes setSelectBeneficaryData call
                        // addAll on null. The exception is caught below and shows the generic
                        // message.
                        if (response.isSuccessful()) {
                            binding.layoutSelectBeneficary.setVisibility(View.VISIBLE);
                            setSelectBeneficaryData(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception ex) {
                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<BeneficiaryTypeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getActivity(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }

    /**
     * Copies the reply into a new list owned by this fragment and builds the adapter on it. With
     * no beneficiaries, it opens BenificaryFragment with the same account code so one can be
     * added; the adapter is still attached to the spinner first.
     */
    private void setSelectBeneficaryData(ArrayList<BeneficiaryTypeModel> beneficiaryTypeModelArrayList) {
        this.beneficiaryTypeModelArrayList = new ArrayList<>();
        this.beneficiaryTypeModelArrayList.addAll(beneficiaryTypeModelArrayList);
        selectBeneficiaryAdapter = new SelectBeneficiaryAdapter(getContext(), this.beneficiaryTypeModelArrayList);
        if (this.beneficiaryTypeModelArrayList.size()==0){
            binding.tvSelectBeneficiary.setVisibility(View.VISIBLE);
            binding.tvSelectBeneficiary.setText("Select Beneficiary");
            Bundle bundle=new Bundle();
            bundle.putString("accountcode",accountCode);
            ((HomeActivity) getActivity()).replaceFragment(BenificaryFragment.newInstance(bundle), true);
        } else {
            binding.tvSelectBeneficiary.setVisibility(View.GONE);
        }
        binding.spinnerSelectBeneficiary.setAdapter(selectBeneficiaryAdapter);
        selectBeneficiaryAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the item from the spinner, not from the position argument, and stores its value and ID
     * even for position 0. Only positions other than 0 fetch details. isValidationForPayService
     * also treats position 0 as nothing chosen.
     */
    private AdapterView.OnItemSelectedListener getSelectedBeneficaryTypeItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                BeneficiaryTypeModel selectedItem = (BeneficiaryTypeModel) binding.spinnerSelectBeneficiary.getSelectedItem();
                bValue = selectedItem.getValue();
                bId = selectedItem.getId();
                if (position != 0) {
                    callBenificariyDetailOnPopUp(bValue);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    /**
     * Fetches one beneficiary's details by its value and shows them in a popup. Empty or
     * unsuccessful replies show the generic message. Offline behaviour matches the other loaders:
     * an alert followed by a return to HomeFragment.
     */
    private void callBenificariyDetailOnPopUp(String bValue) {
        if (Utility.isInternetConnection(getActivity())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .getBeneficiaryDetailsPopUpApi(bValue).enqueue(new Callback<ArrayList<BeneficiaryTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<BeneficiaryTypeModel>> call, Response<ArrayList<BeneficiaryTypeModel>> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                            // Reads the first item of the response, fills the b* fields and opens
                            // one popup for it. Any exception shows an error message.
                            for (int i = 0; i < response.body().size(); i++) {
                                // The amount is cleared on each detail load, so a commission shown
                                // for an earlier beneficiary does not carry over. The watcher
                                // hides the panels when the text empties.
                                binding.payServiceAmount.getText().clear();
                                id = bId;
                                bType = response.body().get(i).getBeneficiary_type();
                                bCountryName = response.body().get(i).getBeneficiary_country();
                                bServiceName = response.body().get(i).getBeneficiary_serviceName();
                                bChannel = response.body().get(i).getChannel();
                                bfirstName = response.body().get(i).getBeneficiary_fname();
                                blastName = response.body().get(i).getBeneficiary_lname();
                                bAddress = response.body().get(i).getBeneficiary_address();
                                bEmail = response.body().get(i).getBeneficiary_email();
                                bPhone = response.body().get(i).getBeneficiary_phone();
                                bRel = response.body().get(i).getBeneficiary_relationship();
                                bItdtype = response.body().get(i).getBeneficiary_id();
                                bIdNo = response.body().get(i).getBeneficiary_id_number();
                                // bNationality takes the same getter as bCountryName, so both
                                // fields hold the country value from the reply.
                                bNationality = response.body().get(i).getBeneficiary_country();
                                openBeneficiaryPopUp(bType, bChannel, bServiceName, bfirstName, blastName,
                                        bAddress, bEmail, bPhone, bRel, bItdtype, bIdNo, bNationality, bCountryName,id);
                                break;
                            }
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception e) {
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<BeneficiaryTypeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getActivity(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }

    /**
     * The parameters shadow the fields of the same names. The country row reads the field
     * this.bCountryName, while the other rows read the parameters. The only caller passes the
     * fields themselves, so both sources hold the same values.
     */
    private void openBeneficiaryPopUp(String bType, String bChannel, String bServiceName, String bfirstName,
                                      String blastName, String bAddress, String bEmail, String bPhone,
                                      String bRel, String bItdtype, String bIdNo, String bNationality,
                                      String bCountryName, int id) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.beneficiary_detalils_popup);
        window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cancelable is false, so back and outside taps do nothing. Only the close icon or the
        // edit button dismisses the popup.
        dialog.setCancelable(false);
        TextView showServiceNameValueTv = dialog.findViewById(R.id.tv_show_service_name);
        TextView showCountryNameValueTv = dialog.findViewById(R.id.tv_show_country_name);
        TextView showChannelNameValueTv = dialog.findViewById(R.id.tv_show_channel_name);
        TextView showBenficaryFirstNameValueTv = dialog.findViewById(R.id.tv_show_beneficiary_first_name);
        TextView showBeneficaryLastNameValueTv = dialog.findViewById(R.id.tv_show_beneficiary_last_name);
        TextView showBeneficaryAddressValueTv = dialog.findViewById(R.id.tv_show_beneficiary_address);
        TextView showBeneficaryEmailValueTv = dialog.findViewById(R.id.tv_show_beneficiary_email);
        TextView showBeneficaryPhoneValueTv = dialog.findViewById(R.id.tv_show_beneficiary_phone);
        TextView showBeneficiaryRelationshipValueTv = dialog.findViewById(R.id.tv_show_beneficiary_relationship);
        TextView showBeneficiaryIdTypeValueTv = dialog.findViewById(R.id.tv_show_beneficiary_id_type);
        TextView showBeneficaryIdNoValueTv = dialog.findViewById(R.id.tv_show_beneficiary_id_no);
        TextView showBeneficaryNationalityValueTv = dialog.findViewById(R.id.tv_show_beneficiary_nationality);
        RelativeLayout relBankName = dialog.findViewById(R.id.rel_bank_name);
        RelativeLayout relBankAccountNo = dialog.findViewById(R.id.rel_bank_account_no);
        CircleImageView closeImage = dialog.findViewById(R.id.image_close);
        Button editbtn = dialog.findViewById(R.id.edit_btn);


        showServiceNameValueTv.setText(bServiceName);
        showCountryNameValueTv.setText(this.bCountryName);
        showChannelNameValueTv.setText(bChannel);
        showBenficaryFirstNameValueTv.setText(bfirstName);
        showBeneficaryLastNameValueTv.setText(blastName);
        showBeneficaryAddressValueTv.setText(bAddress);
        showBeneficaryEmailValueTv.setText(bEmail);
        showBeneficaryPhoneValueTv.setText(bPhone);
        showBeneficiaryRelationshipValueTv.setText(bRel);
        showBeneficiaryIdTypeValueTv.setText(bItdtype);
        showBeneficaryIdNoValueTv.setText(bIdNo);
        showBeneficaryNationalityValueTv.setText(bNationality);
        // Bank rows of the shared popup layout are hidden because a mobile money beneficiary has
        // no bank fields to show.
        relBankName.setVisibility(View.GONE);
        relBankAccountNo.setVisibility(View.GONE);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Opens EditBenficiaryFragment with the beneficiary id and account code, then dismisses
        // the popup so it does not stay above the new screen.
        editbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("accountcode",accountCode);
                ((HomeActivity) getActivity()).replaceFragment(EditBenficiaryFragment.newInstance(bundle), true);
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Loads the country list for service 7 into globalPayServicesArrayList. It fails in the same
     * way as the other loaders: a snackbar on error, and when offline an alert followed by a
     * return to HomeFragment.
     */
    private void callCountryApi(String serviceCode) {
        if (Utility.isInternetConnection(getActivity())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .getGlobalCountryApi(serviceCode).enqueue(new Callback<GlobalMoMoCountryModel>() {
                @Override
                public void onResponse(Call<GlobalMoMoCountryModel> call, Response<GlobalMoMoCountryModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful() && response.body() != null) {
                            saveCountryDetailsInModel(response.body());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception ex) {
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<GlobalMoMoCountryModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getActivity(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }

    /**
     * Replaces the country list with a fresh copy. If getPayservices returns null, addAll throws,
     * and onResponse's catch shows the generic message, so the list stays as it was.
     */
    private void saveCountryDetailsInModel(GlobalMoMoCountryModel body) {
        globalPayServicesArrayList = new ArrayList<>();
        globalPayServicesArrayList.addAll(body.getApiData().getPayservices());
        Utility.hideKeyboard(getActivity());
    }

    /**
     * Does nothing while the list is null or empty, for example when the country selector is
     * tapped before the country response arrives.
     */
    private void showCountryCodeList() {
        if (globalPayServicesArrayList != null && globalPayServicesArrayList.size() > 0) {
            showSearchDialog();
        }
    }

    /**
     * Builds a new full-screen dialog and a new adapter over the full country list on every call,
     * so a reopened dialog starts unfiltered. This fragment is passed as the CountryCodeInterface
     * callback, and mAlert is overwritten with the new dialog.
     */
    public void showSearchDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme);
        LayoutInflater li = getActivity().getLayoutInflater();

        View view = li.inflate(R.layout.search_spinner, null);
        alertDialog.setView(view);
        ImageView img_search = view.findViewById(R.id.search_isd);
        edt = view.findViewById(R.id.search_search_isd_dialog_et);
        ImageView img_close = view.findViewById(R.id.search_isd_dialog_close);
        ListView s_lv_ids = view.findViewById(R.id.search_search_isd_lV);
        globalMobileMoneyAdapter = new GlobalMobileMoneyAdapter(getActivity(), globalPayServicesArrayList, this);
        s_lv_ids.setAdapter(globalMobileMoneyAdapter);
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchBar();
            }
        });

        // Filters after every edit using the whole current text. The prefix match runs in filter.
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = edt.getText().toString();
                filter(text);
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlert.dismiss();
                Utility.hideKeyboard(getActivity());
            }
        });
        // mAlert is assigned after the close listener is registered. That still works because the
        // listener reads the field only when clicked, by which time it points at this dialog.
        mAlert = alertDialog.create();
        mAlert.show();
    }

    /**
     * Keeps entries whose name starts with the typed text, ignoring case: "ke" keeps names
     * beginning "Ke" or "KE". It always scans the full list, so deleting letters brings entries
     * back. Empty text keeps everything, because every string starts with "".
     */
    private void filter(String text) {
        ArrayList<GlobalMoMoCountryModel.ApiData.PayServices> filteredList = new ArrayList<>();
        for (GlobalMoMoCountryModel.ApiData.PayServices item : globalPayServicesArrayList) {
            if (item.getName().toLowerCase().startsWith(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        globalMobileMoneyAdapter.filterList(filteredList);
    }

    /**
     * Reveals the search field, forces the soft keyboard open and moves focus to the field so
     * typing goes there immediately.
     */
    private void openSearchBar() {
        edt.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        edt.requestFocus();
    }

    /**
     * Shows the picked name and looks it up by exact name. The first match sets the global country
     * name and code, clears the amount, beneficiary name and description, and loads that country's
     * beneficiaries. With no match, only the label changes. The dialog is dismissed in both cases.
     */
    @Override
    public void isCountryCodeInterface(String name, int position) {
        binding.beneficiaryIsdName.setText(name);
        for (int i = 0; i < globalPayServicesArrayList.size(); i++) {
            if (globalPayServicesArrayList.get(i).getName().equals(name)) {
                globalCountryName = globalPayServicesArrayList.get(i).getName();
                globalCountryCode = globalPayServicesArrayList.get(i).getCode();
                this.binding.payServiceAmount.getText().clear();
                this.binding.payServiceBenificaryName.getText().clear();
                this.binding.payServiceDesc.getText().clear();
                callSelectBeneficiaryApi(globalCountryCode);
                break;
            }
        }
        mAlert.dismiss();
    }

    /**
     * Fetches channels for a service code. mode 1 fills the main spinner and any other mode fills
     * the dialog spinner. paymentModeCode is read when the reply arrives, not when the call
     * starts, so a mode change made in between decides how the reply is applied.
     */
    private void callChannelPayServiceApi(String serviceCode, int mode) {
        if (Utility.isInternetConnection(getActivity())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .getChannestListApi(serviceCode).enqueue(new Callback<SelectChannelMoMoModel>() {
                @Override
                public void onResponse(Call<SelectChannelMoMoModel> call, Response<SelectChannelMoMoModel> response) {
                    try {
                        progressdialog.dismiss();
                        // A null body throws here, and the catch below shows an error message.
                        // When apiStatus is false, every preference is cleared and the login
                        // screen starts.
                        if (response.body().getApiStatus()) {
                            // Trace with mode 1: "ZMA" clears the main number, "RRP" also rebuilds
                            // the radio list, and "CDC" changes nothing extra. All three then
                            // refill the main spinner.
                            if (mode == 1) {
                                if (paymentModeCode.equals("ZMA")) {
                                    binding.payServiceMobileNumber.getText().clear();
                                } else if (paymentModeCode.equals("RRP")) {
                                    setRadioButtonAdapterData(response.body());
                                } else if (paymentModeCode.equals("CDC")) {
                                }
                                setChannelDataPayServiceSpinner(response.body());
                            } else {
                                if (paymentModeCode.equals("ZMA")) {
                                    binding.payServiceMobileNumber.getText().clear();
                                } else if (paymentModeCode.equals("RRP")) {
                                    setRadioButtonAdapterData(response.body());
                                } else if (paymentModeCode.equals("CDC")) {
                                }
                                setChannelDataAddServiceSpinner(response.body());
                            }
                        } else if (!response.body().getApiStatus()) {
                            // A false apiStatus clears stored preferences and starts the login
                            // screen. This fragment does not finish its activity here.
                            PreferenceUtil.instanceOf(getActivity()).clearAllPref();
                            Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getActivity(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }

    /**
     * Records which spinner the last channel response filled. 1 means the main channel spinner
     * and 2 means the dialog spinner. Whichever channel response arrived last sets it.
     */
    int paymentMode;

    /**
     * Rebuilds the shared channel list and adapter fields and attaches them to the main spinner.
     * Setting a new adapter makes the spinner fire its selection listener again, so the pay*
     * fields are rewritten from the new list.
     */
    private void setChannelDataPayServiceSpinner(SelectChannelMoMoModel selectChannelModel) {
        paymentMode = 1;
        payServicesArrayList = new ArrayList<>();
        payServicesArrayList.addAll(selectChannelModel.getApiData().getPayservices());
        selectChannelMoMoAdapter = new SelectChannelMoMoAdapter(getActivity(), payServicesArrayList);
        binding.spinnerSelectChannelPayService.setAdapter(selectChannelMoMoAdapter);
        selectChannelMoMoAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the same list and adapter fields as the main-spinner version. After this runs, those
     * fields refer to the dialog's data, while the main spinner keeps the adapter it was given
     * earlier.
     */
    private void setChannelDataAddServiceSpinner(SelectChannelMoMoModel selectChannelModel) {
        paymentMode = 2;
        payServicesArrayList = new ArrayList<>();
        payServicesArrayList.addAll(selectChannelModel.getApiData().getPayservices());
        selectChannelMoMoAdapter = new SelectChannelMoMoAdapter(getActivity(), payServicesArrayList);
        dailogChannelAddMoneySpinner.setAdapter(selectChannelMoMoAdapter);
        selectChannelMoMoAdapter.notifyDataSetChanged();
    }

    /**
     * One listener serves both the main spinner and the dialog spinner. The item is read from the
     * spinner that fired, and that spinner picks which pair of name and code fields gets written.
     */
    private AdapterView.OnItemSelectedListener getSelectedChannelPayServiceItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Compares by reference with the main spinner. Any other AdapterView, and only the
                // dialog spinner is given this listener, writes the add* fields.
                if (adapterView == binding.spinnerSelectChannelPayService) {
                    SelectChannelMoMoModel.ApiData.PayServices selectedItem = (SelectChannelMoMoModel.ApiData.PayServices) binding.spinnerSelectChannelPayService.getSelectedItem();
                    payServiceChannelName = selectedItem.getName();
                    payServiceAccountCode = selectedItem.getCode();
                } else {
                    SelectChannelMoMoModel.ApiData.PayServices selectedItem = (SelectChannelMoMoModel.ApiData.PayServices) dailogChannelAddMoneySpinner.getSelectedItem();
                    addServiceChannelName = selectedItem.getName();
                    addServiceAccountCode = selectedItem.getCode();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    /**
     * Assigned anew each time DailogMobileMoneyPay builds the dialog. Channel replies with mode 2
     * and isValidationAddService use this field.
     */
    Spinner dailogChannelAddMoneySpinner;

    /**
     * Opens the add-money dialog for "ZMA". checkMode becomes 1 so a picked contact fills the
     * dialog's number field. The ISD label comes from preferences, and the dialog's channels are
     * requested with code "ZMA" in mode 2.
     */
    private void DailogMobileMoneyPay(int mode) {
        checkMode = 1;
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dailog_for_mobile_money_send);
        window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dailogChannelAddMoneySpinner = dialog.findViewById(R.id.spinner_select_channel_add_money);
        dailogEdtMobileMoneyNumber = dialog.findViewById(R.id.dailog_tv_pay_service_mobile);
        moMODialogsendMoney = dialog.findViewById(R.id.dialog_send_money);
        dailogMobileMoney = dialog.findViewById(R.id.dialog_mobile_money);
        relCloseImage = dialog.findViewById(R.id.rel_close_image);
        dailogIsdCodeName = dialog.findViewById(R.id.pay_service_isd_name);
        dailogPayServicesPhonePick = dialog.findViewById(R.id.pay_services_phone_pick);
        dailogIsdCodeName.setText(PreferenceUtil.instanceOf(getActivity()).getPREF_COUNTRY_ISD_CODE());
        // The spinner listener is registered right after this line, before the asynchronous reply
        // can set the adapter, so the first selection from the reply is captured.
        callChannelPayServiceApi("ZMA", 2);
        dailogChannelAddMoneySpinner.setOnItemSelectedListener(getSelectedChannelPayServiceItem());

        moMODialogsendMoney.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

                // After validation, the dialog closes and checkMode returns to 0. Channels are
                // then fetched with "MMP" in mode 1, so with paymentModeCode still "ZMA" the reply
                // clears the main number and refills the main spinner.
                if (isValidationAddService()) {
                    dialog.dismiss();
                    checkMode = 0;
                    callChannelPayServiceApi("MMP", 1);
                    binding.payServiceAmount.addTextChangedListener(getEdtAmountTextChangeListener());
                }
            }
        });

        // Closing without sending leaves paymentModeCode as "ZMA". Only the main number is
        // cleared, and contact picks go back to the main field.
        relCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                checkMode = 0;
                binding.payServiceMobileNumber.getText().clear();
            }
        });


        // Uses the same permission flow as the main pick button. checkMode is 1 while this dialog
        // is open, so the result lands in the dialog field.
        dailogPayServicesPhonePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneCallPermission();
            }
        });
        dialog.show();
    }

    /**
     * Rebuilds the add-money radio list from the channel reply and gives the adapter this fragment
     * as its callback. A null addmoneyservice list makes addAll throw, and the caller's catch
     * shows the generic message.
     */
    private void setRadioButtonAdapterData(SelectChannelMoMoModel selectChannelModel) {
        addMoneyServiceArrayList = new ArrayList<>();
        addMoneyServiceArrayList.addAll(selectChannelModel.getApiData().getAddmoneyservice());
        addMobileMoneyAdapter = new AddMobileMoneyRadioBtnAdapter(getActivity(), addMoneyServiceArrayList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The last add-money option starts out selected. An empty list leaves nothing selected.
        if (!addMoneyServiceArrayList.isEmpty()) {
            addMoneyServiceArrayList.get(addMoneyServiceArrayList.size() - 1).setSelected(true);
        }
        binding.recyclerView.setAdapter(addMobileMoneyAdapter);
        addMobileMoneyAdapter.notifyDataSetChanged();
    }

    /**
     * Text that Double.parseDouble rejects is ignored. The amount is read from the field
     * itself, not from s. Clearing the field hides both the commission panel and the service 7
     * panel.
     */
    private TextWatcher getEdtAmountTextChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides both result panels as soon as the field empties. afterTextChanged then
                // sees empty text and makes no call, so clearing the field never requests a
                // commission.
                if (s.length() == 0) {
                    binding.layoutComission.setVisibility(View.GONE);
                    binding.mobileMoneyAmount.mLinParent.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString() != null && !s.toString().isEmpty()) {
                    // The commission panel is shown before parsing. For text such as "." the parse
                    // fails and the method returns, so the panel shows whatever totals it last
                    // held.
                    binding.layoutComission.setVisibility(View.VISIBLE);
                    double amount;
                    try {
                        amount = Double.parseDouble(binding.payServiceAmount.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The "dollar" labels set here are replaced by the currency labels in the
                    // response handler, unless the service ID is 7, in which case this panel is
                    // hidden.
                    if (paymentModeCode.equals("CDC")) {
                        callGetCommisionApi(amount, paymentModeCode, payServiceAccountCode);
                        binding.tvCommissionFee.setText("Fee(dollar)");
                        binding.tvNetPayable.setText("Net Payable(dollar)");
                    } else if (paymentModeCode.equals("RRP")) {
                        // For service 7, the selected beneficiary value is sent as the account
                        // code. Other IDs send the account code of the main channel.
                        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 7) {
                            callGetCommisionApi(amount, paymentModeCode, bValue);
                        } else {
                            callGetCommisionApi(amount, paymentModeCode, payServiceAccountCode);
                        }
                    } else if (paymentModeCode.equals("ZMA")) {
                        // With "ZMA", the argument order changes: the main channel's code goes in
                        // the collect-service slot and the dialog channel's code goes in the
                        // account slot. Example: main code "A" and dialog code "B" give
                        // getComissionApi(amount, "A", "B").
                        callGetCommisionApi(amount, payServiceAccountCode, addServiceAccountCode);
                    }
                }
            }
        };
    }

    /**
     * Totals from the last applied commission reply. They start at 0, are reset to 0 when the
     * reply cannot be read, and are shown by the confirm dialog's fee line.
     */
    private double totalRecevibleAmount, totalAmount, totalCommission;
    /**
     * The most recently started commission call. Replies from any earlier call are ignored.
     */
    private Call<GetCommisionModel> commissionCall;

    private void callGetCommisionApi(double amount, String collectServiceCode, String accountCode) {
        if (Utility.isInternetConnection(getActivity())) {
            // Assigned before enqueue so that the guard in onResponse compares against the newest
            // call.
            commissionCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .getComissionApi(amount, collectServiceCode, accountCode);
            commissionCall.enqueue(new Callback<GetCommisionModel>() {
                @Override
                public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
                    // Typing "1" and then "12" starts call A and then call B. If A's reply lands
                    // after B began, call differs from commissionCall and A's amounts are dropped,
                    // so the panel shows only the reply for the latest text.
                    if (call != commissionCall) {
                        return;
                    }
                    try {
                        GetCommisionModel getCommisionModel = response.body();
                        // A null body changes nothing, so the panels keep the previous totals.
                        if (response.body() != null) {
                            totalAmount = getCommisionModel.getApiData().getTotalAmount();
                            totalCommission = getCommisionModel.getApiData().getTotalCommission();
                            totalRecevibleAmount = getCommisionModel.getApiData().getActualAmount();
                            payoutCurrency = getCommisionModel.getApiData().getPayoutCurrency();
                            // Service 7 hides the plain commission panel and shows the
                            // mobileMoneyAmount panel. That panel shows the fee, the net amount in
                            // the user's currency and the receivable amount in the payout
                            // currency.
                            if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 7) {
                                binding.layoutComission.setVisibility(View.GONE);
                                binding.mobileMoneyAmount.mLinParent.setVisibility(View.VISIBLE);
                                binding.mobileMoneyAmount.tvUsdFee.setText("Service Charge + Platform Charges(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                                binding.mobileMoneyAmount.tvUsdNetpaybleAmount.setText("Net Amount In(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                                binding.mobileMoneyAmount.tvUsdReceiveableAmount.setText("Receiveable Amount In " + payoutCurrency);
                                binding.mobileMoneyAmount.tvUsdFeeShow.setText("" + totalCommission);
                                binding.mobileMoneyAmount.tvUsdNetpaybleAmountShow.setText("" + totalAmount);
                                binding.mobileMoneyAmount.tvUsdReceiveableAmountShow.setText(" " + totalRecevibleAmount);

                            } else {
                                binding.tvCommissionFee.setText("Fee(" + PreferenceUtil.instanceOf(getActivity()).getPREF_CURRENCY_NAME() + ")");
                                binding.tvNetPayable.setText("Net Payable(" + PreferenceUtil.instanceOf(getActivity()).getPREF_CURRENCY_NAME() + ")");
                                // "%.3f" pads or rounds to three decimals in the default locale:
                                // 2.5 becomes "2.500" and 1.23456 becomes "1.235".
                                binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                                binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));
                            }
                        }
                    } catch (Exception ex) {
                        totalAmount = 0;
                        totalCommission = 0;
                        totalRecevibleAmount = 0;
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetCommisionModel> call, Throwable t) {
                    // No totals are reset on failure, and there is no progress dialog to dismiss.
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // Offline here only shows an alert. Unlike the loaders, it does not navigate away, so
            // typing can continue.
            Utility.showAlertDialogWithOkButtonIntConn(getActivity(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Request bodies kept as JSON text. A JSONException while filling one leaves the string from
     * the previous submit in place.
     */
    private String reqPayService, reqAddService;
    /**
     * Both objects are fields replaced with new objects on every submit, so keys written in an
     * earlier mode are not carried into a later request.
     */
    JSONObject jsonRequestAddMoney = new JSONObject(), jsonRequestService = new JSONObject();
    /**
     * Parsed from the amount field at payment time and written into both request objects.
     */
    private double edtAmount;
    /**
     * Only "RRP", "ZMA" or "CDC" is ever assigned, in onCreateView and moMORadioBTnInterface. The
     * amount watcher, channel replies and addServiceRequested all branch on it.
     */
    private String paymentModeCode;

    /**
     * "CDC" and "RRP" send only the amount and a fixed AccountCode equal to the mode. "ZMA" also
     * sends the dialog channel name, the dialog mobile number, the dialog channel's code and the
     * stored ISD code.
     */
    private void addServiceRequested() {
        if (paymentModeCode.equals("CDC")) {
            try {
                jsonRequestAddMoney.put("Amount", edtAmount);
                jsonRequestAddMoney.put("AccountCode", "CDC");
                reqAddService = jsonRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (paymentModeCode.equals("RRP")) {
            try {
                jsonRequestAddMoney.put("Amount", edtAmount);
                jsonRequestAddMoney.put("AccountCode", "RRP");
                reqAddService = jsonRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (paymentModeCode.equals("ZMA")) {
            try {
                jsonRequestAddMoney.put("Channel", addServiceChannelName);
                jsonRequestAddMoney.put("Amount", edtAmount);
                jsonRequestAddMoney.put("MobileMoneySource", dailogEdtMobileMoneyNumber.getText().toString());
                jsonRequestAddMoney.put("AccountCode", addServiceAccountCode);
                jsonRequestAddMoney.put("CountryIsdCode", PreferenceUtil.instanceOf(getActivity()).getPREF_COUNTRY_ISD_CODE());
                reqAddService = jsonRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Service 7 pays the selected beneficiary: its value becomes MobileMoneySource and the picked
     * country code becomes AccountCode. Other IDs send the main channel name, the typed number,
     * the main channel code and the stored ISD code.
     */
    private void payServiceRequested() {
        if (PreferenceUtil.instanceOf(getActivity()).getPREF_SERVICE_ID() == 7) {
            try {
                jsonRequestService.put("Amount", edtAmount);
                jsonRequestService.put("MobileMoneySource", bValue);
                jsonRequestService.put("AccountCode", globalCountryCode);
                reqPayService = jsonRequestService.toString();
            } catch (Exception ex) {
            }
        } else {
            try {
                jsonRequestService.put("Channel", payServiceChannelName);
                jsonRequestService.put("Amount", edtAmount);
                jsonRequestService.put("MobileMoneySource", binding.payServiceMobileNumber.getText().toString());
                jsonRequestService.put("AccountCode", payServiceAccountCode);
                jsonRequestService.put("CountryIsdCode", PreferenceUtil.instanceOf(getActivity()).getPREF_COUNTRY_ISD_CODE());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Written after the try block, so even if one put fails, the keys added before the
            // failure are still sent.
            reqPayService = jsonRequestService.toString();
        }
    }

    /**
     * Runs when Pay Now is tapped in the confirm dialog. It re-parses the amount, since validation
     * only checked that the field is not empty. Text such as "." closes the dialog and asks for an
     * amount.
     */
    private void callPayMobileMoneyApi(AlertDialog alertDialog) {

        if (Utility.isInternetConnection(getActivity())) {
            try {
                edtAmount = Double.parseDouble(binding.payServiceAmount.getText().toString());
            } catch (NumberFormatException e) {
                alertDialog.dismiss();
                Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getString(R.string.enter_amountt));
                return;
            }
            jsonRequestAddMoney = new JSONObject();
            jsonRequestService = new JSONObject();
            // The add part must be built before the pay part only because both read edtAmount,
            // which was just parsed. Neither reads the other's output.
            addServiceRequested();
            payServiceRequested();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                // Both inner requests are stored as JSON strings, not nested objects, so the
                // server receives JSON text inside these two fields.
                jsonObject.put("PayServicsReq", reqPayService);
                jsonObject.put("AddServicsReq", reqAddService);
                jsonObject.put("ServiceCode", accountCode);
                jsonObject.put("PaymentModeCode", paymentModeCode);
                jsonObject.put("DeviceType", "Android");
                jsonObject.put("beneficiary_name", binding.payServiceBenificaryName.getText().toString().trim());
                jsonObject.put("Comment", binding.payServiceDesc.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .payMobileMoney(jsonObject.toString()).enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    try {
                        progressdialog.dismiss();
                        // 500 is checked before isSuccessful. Other unsuccessful codes, such as
                        // 404, match neither branch: the progress dialog closes, the confirm
                        // dialog stays open and no message appears.
                        if (response.code() == 500) {
                            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, "Something went wrong");
                        } else if (response.isSuccessful()) {
                            PayMoneyModel payMoneyModel = response.body();
                            if (response.body() != null) {

                                // A null apiStatusCode is the normal path. Any non-null value
                                // closes the confirm dialog and shows the 30-second dialog
                                // instead.
                                if (payMoneyModel.getApiStatusCode() == null) {
                                    Log.d("apiStatus", "" + response.body().getApiStatus());
                                    if (response.body().getApiStatus()) {
                                        // For service 4 with "CDC", the reply carries a web URL
                                        // that opens in WebLoaderCreditDebitOptionActivity. Every
                                        // other successful case opens SuccessFragment with six
                                        // string extras; totalAmount is converted with
                                        // String.valueOf.
                                        if (PreferenceUtil.instanceOf(getActivity()).getPREF_SERVICE_ID() == 4) {
                                            if (paymentModeCode.equals("CDC")) {
                                                Intent intent = new Intent(getActivity(), WebLoaderCreditDebitOptionActivity.class);
                                                intent.putExtra("keyWebUrl", response.body().getApiData().getUbaresponse());
                                                startActivity(intent);
                                                alertDialog.dismiss();

                                            } else {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                                bundle.putString("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                                bundle.putString("remark", payMoneyModel.getApiData().getRemark());
                                                bundle.putString("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                                bundle.putString("entryDate", payMoneyModel.getApiData().getEntryDate());
                                                bundle.putString("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());
                                                ((HomeActivity) getActivity()).replaceFragment(SuccessFragment.newInstance(bundle), true);
                                                alertDialog.dismiss();
                                            }
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("eziPayReferenceId", payMoneyModel.getApiData().getEziPayReferenceId());
                                            bundle.putString("totalAmount", String.valueOf(payMoneyModel.getApiData().getTotalAmount()));
                                            bundle.putString("remark", payMoneyModel.getApiData().getRemark());
                                            bundle.putString("transactionStatus", payMoneyModel.getApiData().getTransactionStatus());
                                            bundle.putString("entryDate", payMoneyModel.getApiData().getEntryDate());
                                            bundle.putString("benificaryNumber", payMoneyModel.getApiData().getBeneficiarynumber());
                                            ((HomeActivity) getActivity()).replaceFragment(SuccessFragment.newInstance(bundle), true);
                                            alertDialog.dismiss();
                                        }
                                    } else {
                                        // A false apiStatus shows the server's own message and
                                        // closes the confirm dialog.
                                        alertDialog.dismiss();
                                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, payMoneyModel.getApiMessage());
                                    }
                                } else {
                                    alertDialog.dismiss();
                                    Utility.showDialogFor30Sec(getActivity());
                                }

                            }
                        }
                    } catch (Exception e) {
                        // A reply whose apiData is missing throws during the bundle building. The
                        // catch shows the generic message and leaves the confirm dialog open.
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getActivity(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view ID among the four views registered in setUpClickListener. Any other
        // ID falls through unchanged.
        switch (view.getId()) {
            case R.id.beneficiary_country_code_layout:
                showCountryCodeList();
                break;
            case R.id.pay_services_phone_pick:
                phoneCallPermission();
                break;
            case R.id.submit_btn:
                // Validation runs first. Only a valid form opens the confirm dialog, which this
                // code fills with the country, service name, amount with currency, channel and
                // fee, and whose Pay Now button starts the payment.
                if (isValidationForPayService()) {

                    Utility.showPayConfirmDialog(getActivity(), new PayConfirmInterface() {
                        @Override
                        public void payConfirmInterfaceee(TextView countryName, TextView serviceName, TextView channelName,
                                                          TextView mobileno, TextView senderId, TextView amount, TextView fee,
                                                          TextView textPlatformFee,Button payNowbtn,AlertDialog alertDialog) {
                            countryName.setText(globalCountryName);
                            serviceName.setText("Mobile Money");
                            senderId.setText("null");
                            amount.setText(binding.payServiceAmount.getText().toString() + " " + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
                            // Service 7 shows the beneficiary's channel and phone from the last
                            // detail load. Other IDs show the main channel name.
                            if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 7) {
                                channelName.setText(bChannel);
                                mobileno.setText(bPhone);
                                textPlatformFee.setText("Service Charge + \nPlatform Charges");
                            } else {
                                channelName.setText(payServiceChannelName);
                            }
                            // The fee is the last applied totalCommission, so with no commission
                            // reply yet it reads "0.0". "CDC" adds "(dollar)" and other modes add
                            // the stored currency name.
                            if (paymentModeCode.equals("CDC")) {
                                fee.setText(totalCommission + " (dollar)");
                            } else {
                                fee.setText(totalCommission + " " + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
                            }

                            payNowbtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    callPayMobileMoneyApi(alertDialog);
                                }
                            });
                        }
                    });


                }
                break;
            // Opens BenificaryFragment with the account code so a new beneficiary can be added.
            case R.id.add_benificary_deatil_btn:
                Bundle bundle = new Bundle();
                bundle.putString("accountcode",accountCode);
                ((HomeActivity) getActivity()).replaceFragment(BenificaryFragment.newInstance(bundle), true);
                break;
        }
    }

    /**
     * Requests READ_CONTACTS through Dexter. When granted, the system phone picker opens with
     * request code 110. A denial does nothing. When a rationale is due, the request simply
     * continues.
     */
    private void phoneCallPermission() {
        Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        startActivityForResult(contactPickerIntent, REQUEST_PICK_CONTACT);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Only a RESULT_OK pick with code 110 is handled. checkMode 1 fills the add-money dialog
     * field, and any other value fills the main number field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK_CONTACT:
                if (resultCode == Activity.RESULT_OK) {
                    if (checkMode == 1) {
                        setSelectedContactNumber1(data);
                    } else {
                        setSelectedContactNumber2(data);
                    }
                }
                break;
        }
    }

    /**
     * Removes surrounding and inner spaces: " 12 345 678 " becomes "12345678". The cursor is then
     * placed at the end. Exceptions from a dialog view that is no longer usable are swallowed.
     */
    private void setSelectedContactNumber1(Intent data) {
        checkMode = 1;
        String formatedNumber = "";
        String pickedContactNumber = Utility.contactPicked(getActivity(), data);
        if (pickedContactNumber != null && !pickedContactNumber.isEmpty()) {
            formatedNumber = pickedContactNumber.trim().replace(" ", "");
            try {
                dailogEdtMobileMoneyNumber.setText(formatedNumber);
                dailogEdtMobileMoneyNumber.setSelection(dailogEdtMobileMoneyNumber.getText().toString().trim().length());
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Uses the same clean-up as the dialog variant, but writes to the main number field. It sets
     * checkMode to 2, which still routes later picks here.
     */
    private void setSelectedContactNumber2(Intent data) {
        checkMode = 2;
        String formatedNumber = "";
        String pickedContactNumber = Utility.contactPicked(getActivity(), data);
        if (pickedContactNumber != null && !pickedContactNumber.isEmpty()) {
            formatedNumber = pickedContactNumber.trim().replace(" ", "");
            binding.payServiceMobileNumber.setText(formatedNumber);
            binding.payServiceMobileNumber.setSelection(binding.payServiceMobileNumber.getText().toString().trim().length());
        }
    }

    /**
     * Checks run in order, and the first failure hides the keyboard, shows its message and returns
     * false. Service 7 needs a country label, a beneficiary other than position 0 and an amount.
     * Other IDs need a channel other than position 0, an amount and a number.
     */
    private boolean isValidationForPayService() {
        ValidHelper formValidator = new ValidHelper(getActivity());
        if (PreferenceUtil.instanceOf(getActivity()).getPREF_SERVICE_ID() == 7) {
            if (binding.beneficiaryIsdName.getText().toString().isEmpty()) {
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getString(R.string.plz_select_country));
                return false;
            } else if (binding.spinnerSelectBeneficiary.getSelectedItemPosition() == 0) {
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getString(R.string.plz_select_beneficiary));
                return false;
            } else if (formValidator.isTextFieldEmpty(binding.payServiceAmount)) {
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.enter_amountt));
                return false;
            }
        } else {
            if (binding.spinnerSelectChannelPayService.getSelectedItemPosition() == 0) {
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getString(R.string.plz_select_channel));
                return false;
            } else if (formValidator.isTextFieldEmpty(binding.payServiceAmount)) {
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.enter_amountt));
                return false;
            } else if (formValidator.isTextFieldEmpty(binding.payServiceMobileNumber)) {
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, getActivity().getResources().getString(R.string.error_mobile));
                return false;
            } else if (binding.payServiceMobileNumber.getText().length() < 8) {
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, "Maximum Length Mobile No. is 12 & Minimum Length Mobile No. is 8");
                return false;
            }
        }
        return true;
    }

    /**
     * Validates the add-money dialog: a channel other than position 0, a non-empty number and at
     * least 8 characters. The first two messages anchor on the dialog layout and the third on the
     * main layout.
     */
    private boolean isValidationAddService() {
        ValidHelper formValidator = new ValidHelper(getActivity());
        if (dailogChannelAddMoneySpinner.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), dailogMobileMoney, getString(R.string.plz_select_channel));
            return false;
        } else if (formValidator.isTextFieldEmpty(dailogEdtMobileMoneyNumber)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), dailogMobileMoney, getActivity().getResources().getString(R.string.error_mobile));
            return false;
        } else if (dailogEdtMobileMoneyNumber.getText().length() < 8) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.payMobileMoney, "Maximum Length Mobile No. is 12 & Minimum Length Mobile No. is 8");
            return false;
        }
        return true;
    }
}
