/*
 * Runs an add-money screen that reads an account code from its arguments, loads a channel list and
 * the saved-card list from the server, and lets the user choose a funding mode, which is kept in
 * paymentModeCode. Each amount edit asks the server for fees, and only the reply for the current
 * amount and mode fills the fee views. A submit button validates the form, builds a JSON payload
 * from the shared mode, amount, card and channel fields, and posts it to one of three endpoints. A
 * separate dialog uploads a new card with a photo and then reloads the card list.
 */
package com.app.ezeepayglobal.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.activities.WebViewActivity;
import com.app.ezeepayglobal.adapters.AddMoneyCardListAdapter;
import com.app.ezeepayglobal.adapters.AddMoneyChannelAdapter;
import com.app.ezeepayglobal.adapters.AddMoneyServiceAdapter;
import com.app.ezeepayglobal.adapters.KycTypeCardAdapter;
import com.app.ezeepayglobal.databinding.FragmentAddMoneyBinding;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.interfaces.RadioBtnInterface;
import com.app.ezeepayglobal.models.AddMoneyCardModel;
import com.app.ezeepayglobal.models.AddMoneyCardUploadModel;
import com.app.ezeepayglobal.models.AddMoneyFlutterBankTransferModel;
import com.app.ezeepayglobal.models.AddMoneyModel;
import com.app.ezeepayglobal.models.GetCommisionModel;
import com.app.ezeepayglobal.models.KycSenderCardTypeModel;
import com.app.ezeepayglobal.models.PayMoMoModel;
import com.app.ezeepayglobal.models.SelectChannelMoMoModel;
import com.app.ezeepayglobal.utlis.ImageUtilityCrop;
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment passes itself to AddMoneyServiceAdapter as the RadioBtnInterface, so mode picks
 * arrive through moMORadioBTnInterface. It is also the click listener for the submit, add-card and
 * contact-pick buttons registered in setUpClickListener.
 */
public class AddMoneyFragment extends Fragment implements RadioBtnInterface, View.OnClickListener {

    FragmentAddMoneyBinding binding;
    ProgressDialog progressdialog;
    AddMoneyServiceAdapter addMoneyServiceAdapter;
    AddMoneyCardListAdapter addMoneyCardListAdapter;
    AddMoneyChannelAdapter addMoneyChannelAdapter;
    /**
     * Both setRadioButtonAdapterData and setChannelData assign a fresh list here. In the AMD flow
     * the mode list is stored first and the SMA channel reply replaces it later. The channel
     * spinner listener therefore indexes the channel entries, while the mode adapter keeps the
     * earlier list object it was built with.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    /**
     * Stays null until the card-list reply is handled. The FCD branch of moMORadioBTnInterface
     * reads its size inside a try block, so a pick made before that reply changes nothing.
     */
    private ArrayList<AddMoneyCardModel.ApiData> addMoneyCardModelArrayList;
    private ArrayList<KycSenderCardTypeModel> kycSenderCardTypeModelArrayList;
    KycTypeCardAdapter kycTypeCardAdapter;
    /**
     * Replaced at the start of every submit, so keys put for an earlier mode are not sent on
     * later requests.
     */
    JSONObject jsonRequestAddMoney = new JSONObject();
    /**
     * The JSON text built by addServiceRequested. Each submit method nests it as a string under
     * "addServicsReq" in an outer object.
     */
    private String reqAddService;
    /**
     * Request code for the contact picker, matched again in onActivityResult.
     */
    private static final int REQUEST_PICK_CONTACT = 110;
    /**
     * Card number of the entry chosen in the saved-card spinner. It is sent as "Cardno" in the
     * card modes.
     */
    private String addCardNumber;
    /**
     * Expiry chosen in the date picker, formatted "MM-yyyy". It is sent with the card upload and
     * also fills the expiry field that validation checks.
     */
    private String expirayCardDate;
    int addCardUserId;
    int mYear;
    int mMonth;
    int mDay;
    /**
     * One Calendar serves the whole date-picker flow. onDateSet moves it to the picked date, so
     * the next time the picker opens it starts at that year and month.
     */
    final Calendar calendar = Calendar.getInstance();
    DatePickerDialog datePickerDialog;
    /**
     * The current mode code. It starts as "SMA", moMORadioBTnInterface changes it to GCD, FCD or
     * NBD, and the AMD channel reply sets it to FCD outside service 3. It decides which fee
     * request is sent, which validation runs, which JSON keys are put, and whether a fee reply is
     * dropped.
     */
    private String paymentModeCode;
    /**
     * Read from the "AddAccountCode" argument. It is the code for the first channel-list request
     * and the account type for fee requests, except in SMA mode under service 3, where "ORA" is
     * sent instead.
     */
    private String accountCode;
    /**
     * Set to "CARD" just before the camera opens. cameraPhoto keeps the captured image only when
     * it holds that value.
     */
    private String imageType;
    /**
     * amount is the last value the amount field parsed to, and every submit sends it. The three
     * totals come from the latest fee reply that passed the staleness check.
     */
    private double amount, totalAmount, totalCommission,totalRecevibleAmount;
    private String channelName;
    private String payoutCurrency;
    /**
     * Filled from the bank-transfer reply and passed straight into dailogNGNTranferbank.
     */
    private String accountExpiration, transferAccount,transferAmount,transferBank,transferNote,transfer_reference;


    /**
     * The bundle becomes the fragment arguments, and onCreateView reads "AddAccountCode" from it.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new AddMoneyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public AddMoneyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentAddMoneyBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Add Money", 0);
        if (getArguments() != null) {
            accountCode = getArguments().getString("AddAccountCode");
            Log.d("accountCode", "" + accountCode);
        }

        // This single dialog serves every request that shows progress. It cannot be cancelled, so
        // it stays until a callback dismisses it. The channel and card-list requests both start
        // here, and whichever reply comes first hides it.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);

        // Pre-fills the mobile source field with the country dialling prefix stored in
        // preferences.
        binding.payServiceMobileSource.setText(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());

        // Set before any mode row is picked, so amounts typed right after the screen opens are
        // priced as SMA.
        paymentModeCode = "SMA";
        binding.addMoneyAmountEt.addTextChangedListener(getEdtAmountTextChangeListener());

        // Listeners are attached before the two loads start, so the spinners already have their
        // selection listeners when the replies set their adapters.
        setUpClickListener();
        callChannelPayServiceApi(accountCode);
        callAddCardListApi();

        return binding.getRoot();

    }

    private void setUpClickListener() {
        binding.addCardBtn.setOnClickListener(this);
        binding.creditDebitAddMoneyBtn.setOnClickListener(this);
        binding.mobbileMoneyAddMoneyBtn.setOnClickListener(this);
        binding.payServicesPhonePick.setOnClickListener(this);
        binding.ngnAddMoneyBtn.setOnClickListener(this);
        binding.spinnerAddCardList.setOnItemSelectedListener(getSelectedAddCardListItem());
        binding.spinnerSelectChannel.setOnItemSelectedListener(getSelectedChannelItemItem());
    }

    /**
     * Last row position reported by the mode adapter. Only 0, 1 and 2 change anything.
     */
    int radioBtnPos;

    /**
     * Maps row 0 to GCD, row 1 to FCD and row 2 to NBD, and shows the matching option layout.
     * Every branch clears the amount. The existing watcher's onTextChanged then sees length 0 and
     * hides both fee panels, so a fee in the new mode needs a fresh entry. Any other position
     * leaves the mode and layouts as they were.
     */
    @Override
    public void moMORadioBTnInterface(int mPos) {
        radioBtnPos = mPos;
        if (radioBtnPos == 0) {
            binding.creditDebitCardOptionLayout.setVisibility(View.VISIBLE);
            binding.mobileMoneyRadioOptionLayout.setVisibility(View.GONE);
            binding.ngnCardOptionLayout.setVisibility(View.GONE);
            paymentModeCode = "GCD";
            binding.addMoneyAmountEt.addTextChangedListener(getEdtAmountTextChangeListener());
            binding.addMoneyAmountEt.getText().clear();
            binding.txtCurrencyInCd.setVisibility(View.GONE);
        } else if (radioBtnPos == 1) {

            binding.creditDebitCardOptionLayout.setVisibility(View.VISIBLE);
            binding.mobileMoneyRadioOptionLayout.setVisibility(View.GONE);
            binding.ngnCardOptionLayout.setVisibility(View.GONE);
            paymentModeCode = "FCD";
            binding.addMoneyAmountEt.getText().clear();
            binding.addMoneyAmountEt.addTextChangedListener(getEdtAmountTextChangeListener());
            binding.txtCurrencyInCd.setVisibility(View.GONE);
            // With FCD picked, saved cards hide the "select card" hint. An empty list opens the
            // notice dialog and shows the hint instead.
            try {
                if (addMoneyCardModelArrayList.size() > 0) {
                    binding.tvSelectCardNumber.setVisibility(View.GONE);
                } else if (paymentModeCode.equals("FCD")) {
                    openDailog();
                    binding.tvSelectCardNumber.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }

        } else if (radioBtnPos == 2) {
            binding.creditDebitCardOptionLayout.setVisibility(View.GONE);
            binding.mobileMoneyRadioOptionLayout.setVisibility(View.GONE);
            binding.ngnCardOptionLayout.setVisibility(View.VISIBLE);
            paymentModeCode = "NBD";
            binding.addMoneyAmountEt.getText().clear();
            binding.addMoneyAmountEt.addTextChangedListener(getEdtAmountTextChangeListener());
        }
    }

    /**
     * Fetches the saved cards when the screen opens and again after a successful card upload.
     * Offline, it shows an alert whose OK button replaces this screen with HomeFragment. A null
     * body is ignored, and any exception while handling the reply shows the generic message.
     */
    private void callAddCardListApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface apiInterface = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<AddMoneyCardModel> call = apiInterface.getCardListApi();
            call.enqueue(new Callback<AddMoneyCardModel>() {
                @Override
                public void onResponse(Call<AddMoneyCardModel> call, Response<AddMoneyCardModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.body() != null) {
                            setCardListData(response.body());
                        }
                    } catch (Exception exception) {
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<AddMoneyCardModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }

    /**
     * Copies the reply into a new list and builds a new adapter on each call, so a reload after an
     * upload resets the spinner to its first entry. A null getApiData makes addAll throw, and the
     * caller's catch shows the generic message.
     */
    private void setCardListData(AddMoneyCardModel addMoneyCardModel) {
        addMoneyCardModelArrayList = new ArrayList<>();
        addMoneyCardModelArrayList.addAll(addMoneyCardModel.getApiData());
        int size = addMoneyCardModelArrayList.size();
        addMoneyCardListAdapter = new AddMoneyCardListAdapter(getContext(), addMoneyCardModelArrayList);
        binding.spinnerAddCardList.setAdapter(addMoneyCardListAdapter);
        addMoneyCardListAdapter.notifyDataSetChanged();
    }

    /**
     * The number is read from the list by position, and the user id from the spinner's selected
     * item, which is the same entry. Card submits need a position above 0, so entry 0 is never
     * sent.
     */
    private AdapterView.OnItemSelectedListener getSelectedAddCardListItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int addCardposition, long id) {
                AddMoneyCardModel.ApiData apiDataAddCard = (AddMoneyCardModel.ApiData) binding.spinnerAddCardList.getSelectedItem();
                addCardNumber = addMoneyCardModelArrayList.get(addCardposition).getNumber();
                addCardUserId = apiDataAddCard.getUserId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * One Dialog field is shared by the notice, add-card and bank-details dialogs. Each open
     * replaces it, so dialog.dismiss() always closes whichever of them was opened last.
     */
    Dialog dialog;
    Window window;
    TextView tvCancel, tvOk, tvEzipayName;
    ImageView logoIcon;

    /**
     * Informational only. Cancel is hidden and the dialog cannot be dismissed from outside, so OK
     * is the only way to close it.
     */
    private void openDailog() {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.custom_dailog);
        window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvOk = dialog.findViewById(R.id.tv_ok);
        tvEzipayName = dialog.findViewById(R.id.tv_ezipay_name);
        logoIcon = dialog.findViewById(R.id.logo_icon);
        tvCancel.setVisibility(View.GONE);
        tvEzipayName.setText(R.string.request_kindly);
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(logoIcon);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Requests the channel list for the account code and branches on the service id kept in
     * preferences. Under service 3, SMA only shows the mobile-money layout. AMD also fills the
     * mode list and starts the SMA channel request. Under other services only AMD changes
     * anything: it fills the mode list and switches the mode to FCD. A null account code throws
     * inside the try and shows the generic message.
     */
    private void callChannelPayServiceApi(String accountCode) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface apiInterface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<SelectChannelMoMoModel> call = apiInterface.getChannestListApi(accountCode);
            call.enqueue(new Callback<SelectChannelMoMoModel>() {
                @Override
                public void onResponse(Call<SelectChannelMoMoModel> call, Response<SelectChannelMoMoModel> response) {
                    try {
                        progressdialog.dismiss();
                        // response.body() is null on an HTTP error. The resulting exception, like
                        // any other here, goes into the catch, and the screen keeps its current
                        // layouts and shows a message.
                        if (response.body().getApiStatus()) {
                            if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 3) {
                                if (accountCode.equals("SMA")) {
                                    binding.mobileMoneyRadioOptionLayout.setVisibility(View.VISIBLE);
                                    binding.creditDebitCardOptionLayout.setVisibility(View.GONE);
                                } else if (accountCode.equals("AMD")) {
                                    binding.mobileMoneyRadioOptionLayout.setVisibility(View.VISIBLE);
                                    binding.creditDebitCardOptionLayout.setVisibility(View.GONE);
                                    setRadioButtonAdapterData(response.body());
                                    callChannelPayServiceSMAApi("SMA");
                                }
                            } else {
                                if (!accountCode.equals("SMA") && accountCode.equals("AMD")) {
                                    setRadioButtonAdapterData(response.body());
                                    paymentModeCode = "FCD";
                                }
                            }
                        }
                    } catch (Exception exception) {
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }

    /**
     * Second channel request, made only from the AMD branch under service 3. Its reply fills the
     * channel spinner rather than the mode list.
     */
    private void callChannelPayServiceSMAApi(String accountCode) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface apiInterface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<SelectChannelMoMoModel> call = apiInterface.getChannestListApi(accountCode);
            call.enqueue(new Callback<SelectChannelMoMoModel>() {
                @Override
                public void onResponse(Call<SelectChannelMoMoModel> call, Response<SelectChannelMoMoModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.body().getApiStatus()) {
                            setChannelData(response.body());
                            
                        }
                    } catch (Exception exception) {
                        if (getActivity() != null) {
                            Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SelectChannelMoMoModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }

    /**
     * The adapter gets this fragment as its callback, so mode picks reach moMORadioBTnInterface. A
     * new layout manager and adapter are set on every call.
     */
    private void setRadioButtonAdapterData(SelectChannelMoMoModel selectChannelMoMoModel) {
        addMoneyServiceArrayList = new ArrayList<>();
        addMoneyServiceArrayList.addAll(selectChannelMoMoModel.getApiData().getAddmoneyservice());
        addMoneyServiceAdapter = new AddMoneyServiceAdapter(getContext(), addMoneyServiceArrayList, this);
        binding.rcvAddMoney.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcvAddMoney.setAdapter(addMoneyServiceAdapter);
        addMoneyServiceAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the shared list field before building the spinner adapter, so
     * getSelectedChannelItemItem indexes the same entries the spinner shows.
     */
    private void setChannelData(SelectChannelMoMoModel selectChannelMoMoModel) {
        addMoneyServiceArrayList = new ArrayList<>();
        addMoneyServiceArrayList.addAll(selectChannelMoMoModel.getApiData().getAddmoneyservice());
        addMoneyChannelAdapter = new AddMoneyChannelAdapter(getContext(), addMoneyServiceArrayList);
        binding.spinnerSelectChannel.setAdapter(addMoneyChannelAdapter);
        addMoneyChannelAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the channel name that addServiceRequested sends as "Channel" in SMA mode.
     * validationMobileMoneyOption rejects position 0.
     */
    private AdapterView.OnItemSelectedListener getSelectedChannelItemItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int channelposition, long id) {
                channelName = addMoneyServiceArrayList.get(channelposition).getName();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Attached in onCreateView and again on every mode pick, each time as a new watcher.
     */
    private TextWatcher getEdtAmountTextChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text hides both fee panels, the plain one and the NBD one.
                // afterTextChanged then skips its request because the text is empty.
                if (s.length() == 0) {
                    binding.layoutComission.setVisibility(View.GONE);
                    binding.mobileMoneyAmount.mLinParent.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit sends a new fee request. Replies can come back in any
                // order; only one for the current amount and mode updates the totals and views.
                if (s.toString() != null && !s.toString().isEmpty()) {
                    binding.layoutComission.setVisibility(View.VISIBLE);
                    // Text such as "." alone fails to parse. The method then returns with the
                    // previous amount still stored and no request sent, even though the fee layout
                    // was just made visible.
                    try {
                        amount = Double.parseDouble(binding.addMoneyAmountEt.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Under service 3, SMA shows fee and net-payable labels in the stored currency
                    // and prices with account type "ORA". The other modes hide the fee line, label
                    // the net value in dollars and use accountCode. Outside service 3, NBD hides
                    // the plain panel and shows the currency text, while the other modes show fee
                    // and net-payable labels.
                    if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 3) {
                        if (paymentModeCode.equals("SMA")) {
                            binding.layoutComission.setVisibility(View.VISIBLE);
                            binding.tvCommissionFee.setVisibility(View.VISIBLE);
                            binding.tvCommissionFee.setText("Fee(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                            binding.tvNetPayable.setText("Net Payable(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                            callGetCommisionApi(amount, paymentModeCode, "ORA");
                        } else {
                            binding.tvCommissionFee.setVisibility(View.GONE);
                            binding.tvCommissionFeeAmount.setVisibility(View.GONE);
                            binding.tvNetPayable.setText("Net Amount In Dollar($)");
                            callGetCommisionApi(amount, paymentModeCode, accountCode);
                        }
                    } else {
                        if (paymentModeCode.equals("NBD")) {
                            binding.layoutComission.setVisibility(View.GONE);
                            binding.tvCommissionFee.setVisibility(View.GONE);
                            binding.txtCurrencyInCd.setVisibility(View.VISIBLE);
                            callGetCommisionApi(amount, paymentModeCode, accountCode);
                        } else {
                            binding.layoutComission.setVisibility(View.VISIBLE);
                            binding.tvCommissionFee.setVisibility(View.VISIBLE);
                            binding.tvCommissionFee.setText("Fee(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                            binding.tvNetPayable.setText("Net Payable(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                            callGetCommisionApi(amount, paymentModeCode, accountCode);
                        }
                    }
                }
            }
        };
    }

    /**
     * No progress dialog is shown here, so typing is never blocked while fees load. Offline, only
     * an OK alert appears, and the user stays on this screen.
     */
    private void callGetCommisionApi(double amount, String modeCode, String accountType) {
        if (Utility.isInternetConnection(getContext())) {
            HomeApiInterface apiInterface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<GetCommisionModel> call = apiInterface.getComissionApi(amount, modeCode, accountType);
            call.enqueue(new Callback<GetCommisionModel>() {
                @Override
                public void onResponse(Call<GetCommisionModel> call, Response<GetCommisionModel> response) {
                    // The parameter amount shadows the field, so this compares the amount this
                    // request was sent for with the latest parsed one. If "1", "10" and "100" are
                    // typed, requests go out for 1.0, 10.0 and 100.0. A late reply for 10.0
                    // arrives when the field holds 100.0 and is dropped. A reply whose mode
                    // differs from the current paymentModeCode is dropped too.
                    if (getActivity() == null || amount != AddMoneyFragment.this.amount || !modeCode.equals(paymentModeCode)) {
                        return;
                    }
                    try {
                        GetCommisionModel getCommisionModel = response.body();
                        if (response.body() != null) {
                            totalAmount = getCommisionModel.getApiData().getTotalAmount();
                            totalCommission = getCommisionModel.getApiData().getTotalCommission();
                            totalRecevibleAmount=getCommisionModel.getApiData().getActualAmount();
                            payoutCurrency=getCommisionModel.getApiData().getPayoutCurrency();
                            // Plain fee views show three decimals, so a commission of 2.5 appears
                            // as "2.500". The NBD panel concatenates the raw doubles instead, so
                            // the same value appears as "2.5" and the payout-currency amount
                            // follows a leading space.
                            if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 3) {
                                if (paymentModeCode.equals("SMA")) {
                                    binding.tvCommissionFeeAmount.setVisibility(View.VISIBLE);
                                    binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                                    binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));
                                } else {
                                    binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                                    binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));
                                }
                            } else {
                                if (paymentModeCode.equals("NBD")) {
                                    binding.layoutComission.setVisibility(View.GONE);
                                    binding.mobileMoneyAmount.mLinParent.setVisibility(View.VISIBLE);
                                    binding.mobileMoneyAmount.tvUsdFee.setText("Fee(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                                    binding.mobileMoneyAmount.tvUsdNetpaybleAmount.setText("Net Amount In(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                                    binding.mobileMoneyAmount.tvUsdFeeShow.setText(""+totalCommission);
                                    binding.mobileMoneyAmount.tvUsdNetpaybleAmountShow.setText(""+totalAmount);
                                    binding.mobileMoneyAmount.tvUsdReceiveableAmount.setText("Receiveable Amount In "+payoutCurrency);
                                    binding.mobileMoneyAmount.tvUsdReceiveableAmountShow.setText(" "+totalRecevibleAmount);
                                } else {
                                    binding.tvCommissionFeeAmount.setText("" + String.format("%.3f", totalCommission));
                                    binding.tvNetPayableAmount.setText("" + String.format("%.3f", totalAmount));
                                }
                            }
                        }
                    } catch (Exception exception) {
                        // A reply that cannot be read hides both fee panels before the message, so
                        // no stale totals stay on screen. A network failure below only shows the
                        // message and leaves the panels as they were.
                        binding.layoutComission.setVisibility(View.GONE);
                        binding.mobileMoneyAmount.mLinParent.setVisibility(View.GONE);
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<GetCommisionModel> call, Throwable t) {
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Views of the add-card dialog. They are refreshed on each addCardDailog call and read by
     * validation, the camera callback, the type listener and the upload.
     */
    Button dailogUploadImageBtn;
    CircleImageView dialogCalenderCardImageView;
    ImageView dialogDebitCardSelfiImage;
    Button dialogSaveBtn;
    LinearLayout dialoglinAddCard;
    Spinner dailogSpinnerSelectCardType;
    TextView dailogEdtCardExpiryDate;
    EditText dailogEdtCardNo;
    RelativeLayout dailogCloseImage;

    /**
     * Builds the add-card dialog and requests the card types with type 2 to fill its spinner. Save
     * runs validationAddCardDailog and uploads only when it passes. The close button only
     * dismisses the dialog, and cardFile and expirayCardDate keep their values for the next time
     * it opens.
     */
    private void addCardDailog() {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.add_card_dailog);
        window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dailogCloseImage = dialog.findViewById(R.id.rel_close_image);
        dailogSpinnerSelectCardType = dialog.findViewById(R.id.dailog_spinner_select_kyc_type);
        dailogEdtCardNo = dialog.findViewById(R.id.dailog_edt_card_no);
        dailogEdtCardExpiryDate = dialog.findViewById(R.id.dailog_edt_card_expiryDate);
        dialogCalenderCardImageView = dialog.findViewById(R.id.calender_card_image_view);
        dialogDebitCardSelfiImage = dialog.findViewById(R.id.debit_card_selfi);
        dialogSaveBtn = dialog.findViewById(R.id.save_btn);
        dialoglinAddCard = dialog.findViewById(R.id.parent_addCard);
        dailogUploadImageBtn = dialog.findViewById(R.id.upload_image_btn);
        dailogSpinnerSelectCardType.setOnItemSelectedListener(getSelectedTypeCardItem());
        callKycSenderTypeCardApi(2);
        dailogUploadImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType = "CARD";
                selectImage();
            }
        });
        dialogCalenderCardImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCardCalender();
            }
        });
        dialogSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validationAddCardDailog()) {
                    getCardUploadApi();
                }
            }
        });
        dailogCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        // Inserts a dash after every group of four digits while typing
        dailogEdtCardNo.addTextChangedListener(new TextWatcher() {
            int length_before = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                length_before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only growth in length can add a dash. Deleting back to 4 characters appends
                // nothing, so the user can remove a dash without it coming back at once.
                if (length_before < s.length()) {
                    // Dash points follow groups of four. The 4th digit gives "1234" and a dash.
                    // The 8th digit reaches 9 characters and the 12th reaches 14. The 16th digit
                    // reaches 19 characters and gets no dash.
                    if (s.length() == 4 || s.length() == 9 || s.length() == 14) {
                        s.append("-");
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * The picker starts at the shared calendar's year and month, and its minimum date is the
     * current moment, so past dates cannot be chosen. Months count from 0, so picking month index
     * 2 stores "03-" followed by the four-digit year.
     */
    private void openCardCalender() {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);

        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                expirayCardDate = new SimpleDateFormat("MM-yyyy").format(calendar.getTime());
                dailogEdtCardExpiryDate.setText(expirayCardDate);

                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH);
            }
        }, mYear, mMonth, mDay);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
        // The buttons are recoloured after show() because getButton returns null until the dialog
        // has been created.
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.header_text));
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.header_text));

    }

    /**
     * Only "Take Photo" does anything. "Cancel" just closes the chooser.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    cameraPhoto();
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * The captured image path is shown in the dialog preview and kept as cardFile, the file that
     * validation requires and the upload sends.
     */
    private void cameraPhoto() {
        ImageUtilityCrop.getImageBean(getActivity(), ImageUtilityCrop.pickSingle(getActivity(), 0)).subscribe(mImageBean -> {
            if (imageType.equals("CARD")) {
                Glide.with(getContext()).load(mImageBean.imagePath).into(dialogDebitCardSelfiImage);
                cardFile = new File(mImageBean.imagePath);
            }
        });
    }

    /**
     * Fills the card-type spinner in the add-card dialog. Exceptions while handling the reply are
     * swallowed, and network failures show their message on the dialog's own layout.
     */
    private void callKycSenderTypeCardApi(int typeKyc) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface apiInterface = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<ArrayList<KycSenderCardTypeModel>> call = apiInterface.getKycTyprCardApi(typeKyc);
            call.enqueue(new Callback<ArrayList<KycSenderCardTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<KycSenderCardTypeModel>> call, Response<ArrayList<KycSenderCardTypeModel>> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.body() != null) {
                            setKycTypeCardDataInSpinner(response.body());
                        }
                    } catch (Exception exception) {
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<KycSenderCardTypeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), dialoglinAddCard, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    private void setKycTypeCardDataInSpinner(ArrayList<KycSenderCardTypeModel> list) {
        kycSenderCardTypeModelArrayList = new ArrayList<>();
        kycSenderCardTypeModelArrayList.addAll(list);
        kycTypeCardAdapter = new KycTypeCardAdapter(getContext(), kycSenderCardTypeModelArrayList);
        dailogSpinnerSelectCardType.setAdapter(kycTypeCardAdapter);
        kycTypeCardAdapter.notifyDataSetChanged();
    }

    /**
     * Id of the chosen card type, sent with the upload. Validation rejects spinner position 0.
     */
    int type_card;

    private AdapterView.OnItemSelectedListener getSelectedTypeCardItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                KycSenderCardTypeModel kycSenderCardTypeModel = (KycSenderCardTypeModel) dailogSpinnerSelectCardType.getSelectedItem();
                type_card = kycSenderCardTypeModel.getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    private File cardFile;
    private String edtCardNumber;

    /**
     * Requires a non-null cardFile, which validationAddCardDailog checks first. Sends a multipart
     * request: the photo as part "image", a text part "CARD", the type id, the number as typed
     * with its dashes, and the expiry. On success it shows the server message on the main layout,
     * reloads the card list and closes the dialog. Other outcomes report on the dialog.
     */
    private void getCardUploadApi() {
        if (Utility.isInternetConnection(getContext())) {
            RequestBody requestProductImg = RequestBody.create(MediaType.parse("image/*"), cardFile);
            MultipartBody.Part cardImageFile = MultipartBody.Part.createFormData("image", cardFile.getName(), requestProductImg);
            RequestBody requestCostmerBody = RequestBody.create(MediaType.parse("multipart/form-data"), "CARD");
            edtCardNumber = dailogEdtCardNo.getText().toString();
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface apiInterface = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<AddMoneyCardUploadModel> call = apiInterface.addMoneyCardUploadApi(cardImageFile, requestCostmerBody, type_card, edtCardNumber, expirayCardDate);
            call.enqueue(new Callback<AddMoneyCardUploadModel>() {
                @Override
                public void onResponse(Call<AddMoneyCardUploadModel> call, Response<AddMoneyCardUploadModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            AddMoneyCardUploadModel addMoneyCardUploadModel = response.body();
                            if (response.body() != null) {
                                Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, addMoneyCardUploadModel.getApiMessage());
                                callAddCardListApi();
                                dialog.dismiss();
                            } else {
                                Utility.showSnackbarMessage(getActivity(), dialoglinAddCard, addMoneyCardUploadModel.getApiMessage());
                            }
                        } else {
                            Utility.showSnackbarMessage(getActivity(), dialoglinAddCard, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), dialoglinAddCard, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<AddMoneyCardUploadModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), dialoglinAddCard, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Card modes send "Cardno" and "Amount". SMA sends the channel, the typed mobile number, fixed
     * account and dialling-code values, and the amount. NBD sends only "Amount". In every case the
     * amount is the last parsed value, not a fresh read of the field.
     */
    private void addServiceRequested() {
        jsonRequestAddMoney = new JSONObject();
        if (paymentModeCode.equals("SCD") || paymentModeCode.equals("FCD") || paymentModeCode.equals("GCD")) {
            try {
                jsonRequestAddMoney.put("Cardno", addCardNumber);
                jsonRequestAddMoney.put("Amount", amount);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reqAddService = jsonRequestAddMoney.toString();
        } else {
            if (paymentModeCode.equals("SMA")) {
                try {
                    jsonRequestAddMoney.put("Channel", channelName);
                    jsonRequestAddMoney.put("MobileMoneySource", binding.mobileNumber.getText().toString());
                    jsonRequestAddMoney.put("AccountCode", "ORA");
                    jsonRequestAddMoney.put("CountryIsdCode", "+232");
                    jsonRequestAddMoney.put("Amount", amount);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                reqAddService = jsonRequestAddMoney.toString();
            } else if (paymentModeCode.equals("NBD")) {
                try {
                    jsonRequestAddMoney.put("Amount", amount);
                    reqAddService = jsonRequestAddMoney.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The payload JSON is nested as a string under "addServicsReq", next to the mode code, and the
     * whole object is posted as text. A successful status opens the returned URL in
     * WebViewActivity under "PAYMENT_URL". A false status shows the server message.
     */
    private void callCreditDebitAddMoneyApi() {
        if (Utility.isInternetConnection(getContext())) {
            addServiceRequested();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                jsonObject.put("addServicsReq", reqAddService);
                jsonObject.put("paymentModeCode", paymentModeCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface apiInterface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<AddMoneyModel> call = apiInterface.addCardMoneyApi(jsonObject.toString());
            call.enqueue(new Callback<AddMoneyModel>() {
                @Override
                public void onResponse(Call<AddMoneyModel> call, Response<AddMoneyModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            AddMoneyModel addMoneyModel = response.body();
                            if (response.body() != null) {
                                if (addMoneyModel.getApiStatus()) {
                                    String url = addMoneyModel.getApiData();
                                    Intent it = new Intent(getContext(), WebViewActivity.class);
                                    it.putExtra("PAYMENT_URL", url);
                                    startActivity(it);
                                } else {
                                    Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, addMoneyModel.getApiMessage());
                                }
                            } else {
                                Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, addMoneyModel.getApiMessage());
                            }
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<AddMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Same envelope as the card submit. Here the returned payment URL is opened with ACTION_VIEW
     * in an outside app, not in WebViewActivity.
     */
    private void callMobileMoneyAddMoneyApi() {
        if (Utility.isInternetConnection(getContext())) {
            addServiceRequested();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                jsonObject.put("addServicsReq", reqAddService);
                jsonObject.put("paymentModeCode", paymentModeCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface apiInterface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<PayMoMoModel> call = apiInterface.payMoMoApi(jsonObject.toString());
            call.enqueue(new Callback<PayMoMoModel>() {
                @Override
                public void onResponse(Call<PayMoMoModel> call, Response<PayMoMoModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            PayMoMoModel payMoMoModel = response.body();
                            if (response.body() != null) {
                                if (payMoMoModel.isApiStatus()) {
                                    String url = payMoMoModel.getApiData().getPayment_url();
                                    Intent in = new Intent(Intent.ACTION_VIEW);
                                    in.setData(Uri.parse(url));
                                    startActivity(in);
                                } else {
                                    Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, payMoMoModel.getApiMessage());
                                }
                            } else {
                                Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, payMoMoModel.getApiMessage());
                            }
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<PayMoMoModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Used only for NBD. The six transfer fields are read from the reply's meta authorization
     * block and shown in the bank-details dialog. A null anywhere along that chain throws inside
     * the try and shows the generic message.
     */
    private void callAddMoneyFlutterBankTransferApi() {
        if (Utility.isInternetConnection(getContext())) {
            addServiceRequested();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                jsonObject.put("addServicsReq", reqAddService);
                jsonObject.put("paymentModeCode", paymentModeCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface apiInterface = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<AddMoneyFlutterBankTransferModel> call = apiInterface.addMoneyFlutterBankTransferApi(jsonObject.toString());
            call.enqueue(new Callback<AddMoneyFlutterBankTransferModel>() {
                @Override
                public void onResponse(Call<AddMoneyFlutterBankTransferModel> call, Response<AddMoneyFlutterBankTransferModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            AddMoneyFlutterBankTransferModel payMoMoModel = response.body();
                            if (response.body() != null) {
                                if (payMoMoModel.isApiStatus()) {
                                    accountExpiration = payMoMoModel.getApiData().getMeta().getAuthorization().getAccount_expiration();
                                    transferAccount = payMoMoModel.getApiData().getMeta().getAuthorization().getTransfer_account();
                                    transferAmount = payMoMoModel.getApiData().getMeta().getAuthorization().getTransfer_amount();
                                    transferBank = payMoMoModel.getApiData().getMeta().getAuthorization().getTransfer_bank();
                                    transferNote = payMoMoModel.getApiData().getMeta().getAuthorization().getTransfer_note();
                                    transfer_reference = payMoMoModel.getApiData().getMeta().getAuthorization().getTransfer_reference();
                                    dailogNGNTranferbank(accountExpiration, transferAccount, transferAmount, transferBank, transferNote, transfer_reference);

                                } else {
                                    Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, payMoMoModel.getApiMessage());
                                }
                            } else {
                                Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, payMoMoModel.getApiMessage());
                            }
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<AddMoneyFlutterBankTransferModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.parentAddMoney, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_card_btn:
                addCardDailog();
                break;
            case R.id.credit_debit_add_money_btn:
                // Credit/debit and NBD submits share this validation. In NBD mode the card check
                // is skipped, so only a non-empty amount is needed.
                if (validationCreditDebitOption()) {
                    callCreditDebitAddMoneyApi();
                }
                break;
            case R.id.mobbile_money_add_money_btn:
                if (validationMobileMoneyOption()) {
                    callMobileMoneyAddMoneyApi();
                }
                break;
            case R.id.ngn_add_money_btn:
                if (validationCreditDebitOption()) {
                    // If the mode is not NBD when this button is tapped, nothing is sent and no
                    // message appears.
                    if (paymentModeCode.equals("NBD")) {
                        callAddMoneyFlutterBankTransferApi();
                    }
                }
                break;
            case R.id.pay_services_phone_pick:
                phoneCallPermission();
                break;

            default:
                break;
        }
    }

    /**
     * Asks for READ_CONTACTS through Dexter. If granted, it opens the phone-number picker, and the
     * result comes back to this fragment's onActivityResult. A denial does nothing, and a
     * rationale request just continues, so the system prompt is shown again.
     */
    private void phoneCallPermission() {
        Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        Intent intent = new
                                Intent(Intent.ACTION_PICK,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        startActivityForResult(intent, REQUEST_PICK_CONTACT);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest,
                                                                   PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful contact pick is handled, and other request codes pass through
        // untouched.
        if (REQUEST_PICK_CONTACT == requestCode && resultCode ==
                Activity.RESULT_OK) {
            setSelectedContactNumber(data);
        }
    }

    /**
     * Strips surrounding and inner spaces, so " 12 34 56" becomes "123456", then places the cursor
     * at the end. A null or empty pick leaves the field unchanged.
     */
    private void setSelectedContactNumber(Intent data) {
        String phoneNumber = Utility.contactPicked(getContext(), data);
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            phoneNumber = phoneNumber.trim().replace(" ", "");
            binding.mobileNumber.setText(phoneNumber);
            binding.mobileNumber.setSelection(binding.mobileNumber.getText().toString().trim().length());
        }
    }

    /**
     * Cannot be cancelled, so Close is the only exit. Close then shows the deposit notice, and its
     * OK starts a new HomeActivity rather than replacing this fragment.
     */
    private void dailogNGNTranferbank(String accountExpiration, String transferAccount, String transferAmount, String transferBank, String transferNote, String transferReference) {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.nigeria_bank_details_layout);
        window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        final TextView tvBalance = dialog.findViewById(R.id.tv_ngn_balnce);
        final TextView tvTransferNote = dialog.findViewById(R.id.tv_bnk_trnsfer_note);
        final TextView tvAccountNumber = dialog.findViewById(R.id.tv_ngn_account_number);
        final TextView tvAccountExpiration = dialog.findViewById(R.id.tv_ngn_account_expiration);
        final TextView tvBankName = dialog.findViewById(R.id.tv_ngn_bank_name);
        final TextView tvRefNumber = dialog.findViewById(R.id.tv_ngn_ref_number);
        final Button closeBtn = dialog.findViewById(R.id.closeBtn);
        tvAccountExpiration.setText(accountExpiration);
        tvAccountNumber.setText(transferAccount);
        tvBalance.setText(transferAmount);
        tvBankName.setText(transferBank);
        tvTransferNote.setText(transferNote);
        tvRefNumber.setText(transferReference);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utility.showAlertDialogWithOkButton(getContext(), getResources().getString(R.string.deposit_amount), new OkCallback() {
                    @Override
                    public void onOkClicked() {
                        Intent in = new Intent(getContext(), HomeActivity.class);
                        startActivity(in);
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Checks run in order, and the first failure shows its message on the dialog. Position 0 of
     * the type spinner is rejected. The number must reach 19 characters, which is 16 digits plus
     * the three dashes the watcher adds. The expiry must be chosen and a photo taken.
     */
    private boolean validationAddCardDailog() {
        ValidHelper vh = new ValidHelper(getContext());
        if (dailogSpinnerSelectCardType.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), dialoglinAddCard, "Please Select Card Type");
            return false;
        } else if (dailogEdtCardNo.getText().length() < 19) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), dialoglinAddCard, "Please Enter Full Card Number");
            return false;
        } else if (vh.isTextFieldEmpty(dailogEdtCardExpiryDate)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), dialoglinAddCard, "Please Choose Expiry Card Date");
            return false;
        } else if (cardFile == null || cardFile.equals("")) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), dialoglinAddCard, getResources().getString(R.string.select_a_image));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks that an amount was typed and, in a card mode, that a card is selected. Both the card
     * and the NBD submit use it.
     */
    private boolean validationCreditDebitOption() {
        if (binding.addMoneyAmountEt.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.parentAddMoney, "Please Enter Amount First");
            return false;
        } else if ((paymentModeCode.equals("SCD") || paymentModeCode.equals("FCD") || paymentModeCode.equals("GCD")) && binding.spinnerAddCardList.getSelectedItemPosition() <= 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.parentAddMoney, "Please Select Card");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks the amount, the mobile number and the channel in that order. Numbers shorter than 8
     * characters are rejected, so 7 digits fails. Channel position 0 is rejected. The mode is not
     * checked here; this button belongs to the mobile-money layout.
     */
    private boolean validationMobileMoneyOption() {
        if (binding.addMoneyAmountEt.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.parentAddMoney, "Please Enter Amount First");
            return false;
        } else if (binding.mobileNumber.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.parentAddMoney, "Please Enter Mobile Number");
            return false;
        } else if (binding.mobileNumber.getText().length() < 8) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.parentAddMoney, "Maximum Length Mobile No. is 12 & Minimum Length Mobile No. is 8");
            return false;
        } else if (binding.spinnerSelectChannel.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.parentAddMoney, "Please Select Channel");
            return false;
        } else {
            return true;
        }
    }
}
