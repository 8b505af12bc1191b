/*
 * Runs a screen for buying an international gift voucher. The user picks a payment mode, then a
 * country, service, operator and product, sees the fee and net amount, confirms, and the purchase
 * is posted. Each pick starts the next Retrofit lookup in a chain: countries, then services for
 * the country, operators for the service and country, products for the operator, and a commission
 * quote for the product value. Replies fill list fields and spinner adapters that later listeners
 * index by position, and paymentModeCode decides the quote arguments, labels and request fields. A
 * single non-cancelable progress dialog is shown before most lookups and dismissed in their
 * callbacks.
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

import androidx.annotation.NonNull;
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
import com.app.ezeepayglobal.adapters.GVOperatorAdapter;
import com.app.ezeepayglobal.adapters.GVProductAdapter;
import com.app.ezeepayglobal.adapters.GVServiceAdapter;
import com.app.ezeepayglobal.adapters.GvCountryAdpater;
import com.app.ezeepayglobal.adapters.SelectChannelMoMoAdapter;
import com.app.ezeepayglobal.databinding.FragmentIntGiftVoucherBinding;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.interfaces.PayConfirmInterface;
import com.app.ezeepayglobal.interfaces.RadioBtnInterface;
import com.app.ezeepayglobal.models.GVCountryModel;
import com.app.ezeepayglobal.models.GVOperatorModel;
import com.app.ezeepayglobal.models.GVProductModel;
import com.app.ezeepayglobal.models.GVServiceModel;
import com.app.ezeepayglobal.models.GetCommisionModel;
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

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own click listener, as the radio callback for payment modes, and as the row
 * callback handed to the country adapter in showSearchDialog.
 */
public class IntGiftVoucherFragment extends Fragment implements View.OnClickListener, RadioBtnInterface,
        IsdCallInterface {

    /**
     * Request code passed to startActivityForResult for the contact picker; onActivityResult acts
     * only when it sees this code again.
     */
    private static final int REQUEST_PICK_CONTACT = 110;

    /**
     * View binding inflated in onCreateView. Every network callback writes through it, so the
     * callbacks rely on it being set.
     */
    FragmentIntGiftVoucherBinding binding;
    Window window;
    /**
     * Mobile-money dialog built by DailogMobileMoneyPay. A new instance replaces it each time the
     * ZMA radio entry is chosen.
     */
    Dialog dialog;
    Button gVDialogSendMoney;
    /**
     * Serialized JSON strings made by payServiceRequested and addServiceRequested just before
     * callPayMoneyApi wraps them in the outer request.
     */
    String reqGVPayService, reqGVAddMoney;
    /**
     * Recreated on every addServiceRequested call, so keys written in one mode do not carry into a
     * request made in another mode.
     */
    private JSONObject jsonGVRequestAddMoney = new JSONObject();
    /**
     * Reused across attempts. payServiceRequested puts the same six keys each time, so each put
     * replaces the value from the previous attempt.
     */
    private JSONObject jsonGVRequestService = new JSONObject();
    /**
     * Views of the mobile-money dialog. They hold values only after DailogMobileMoneyPay has run
     * at least once.
     */
    Spinner dailogChannelAddMoneySpinner;
    RelativeLayout relCloseImage;
    EditText dailogEdtMobileMoneyNumber;
    RelativeLayout dailogMobileMoney;
    /**
     * Shared progress dialog, made non-cancelable in onCreateView. Each lookup and the pay call
     * show it, and their callbacks dismiss it.
     */
    ProgressDialog progressdialog;
    /**
     * The country search dialog. Its close icon dismisses it, and so does isdCallInterface after a
     * row is tapped.
     */
    private AlertDialog mAlert;
    Context mContext;
    /**
     * Channel code picked in the mobile-money dialog. It is sent as the quote mode for ZMA and as
     * AccountCode in the ZMA add-money request.
     */
    private String addServiceAccountCode = "";
    /**
     * acountCode is read from the accountcode argument. It is sent as ServiceCode, as the pay
     * request AccountCode and as the account code of every quote.
     */
    private String addServiceChannelName = "", giftVoucherServiceName = "", giftVoucherOperatorName = "",
            giftVoucherProductName = "", acountCode = "";
    String dailogMobileMoneySource;
    TextView dailogIsdCodeName;
    TextView dailogCountryCode;
    String selectedCountryCode;
    SelectChannelMoMoAdapter selectChannelMoMoAdapter;
    AddMobileMoneyRadioBtnAdapter addMobileMoneyAdapter;
    TextView dailogPayServicesPhonePick;
    /**
     * Radio entries for the payment modes. They are built only when a channel reply arrives while
     * the mode is RRP, and the radio callback indexes them.
     */
    ArrayList<SelectChannelMoMoModel.ApiData.AddMoneyService> addMoneyServiceArrayList;
    /**
     * Full country list from the last country reply. filter builds subsets from it, and
     * isdCallInterface searches it by name.
     */
    private ArrayList<GVCountryModel.GVCountries> gvCountryModelArrayList;
    private ArrayList<GVCountryModel> zambiaGVCountryModels;
    /**
     * Service, operator and product lists are replaced on each reply and read by position in the
     * spinner listeners. Each adapter is built from the same list instance that its listener
     * indexes.
     */
    private ArrayList<GVServiceModel.GVService> gvServiceArrayList;
    private ArrayList<GVOperatorModel.GVOperator> gvOperatorArrayList;
    private ArrayList<GVProductModel> gvProductModelArrayList;
    /**
     * Channels shown in the mobile-money dialog spinner, read by position in
     * getSelectedAddServiceItem.
     */
    private ArrayList<SelectChannelMoMoModel.ApiData.PayServices> payServicesArrayList;
    GvCountryAdpater zambiaGvCountryAdpater;
    private GVServiceAdapter zambiaGVServiceAdapter;
    private GVOperatorAdapter zambiaGVOperatorAdapter;
    private GVProductAdapter zambiaGVProductAdapter;
    /**
     * In the code shown it holds RRP, CDC or ZMA. It starts as RRP and is changed only in
     * moMORadioBTnInterface.
     */
    String paymentModeCode;
    private EditText edt;
    /**
     * The operator id is kept as text because the product lookup takes a string and the pay
     * request sends it as product_id.
     */
    String giftVoucherOperatorId;
    private int giftVoucherCountryId,giftVoucherServiceId,giftVoucherOperatorCountryId;
    private String giftVoucherCountryName,payoutCurrency;
    /**
     * The product value drives the quote and both requests. totalAmount and totalCommission come
     * from the last quote reply and fill the confirm dialog.
     */
    private double giftVoucherProductValue,totalAmount,totalCommission;

    /**
     * Creates the fragment with the given bundle. onCreateView reads accountcode from it.
     */
    public static Fragment newInstance(Bundle bundle) {
        IntGiftVoucherFragment intGiftVoucherFragment = new IntGiftVoucherFragment();
        intGiftVoucherFragment.setArguments(bundle);
        return intGiftVoucherFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host is cast to HomeActivity so the toolbar title can be set there. The same cast is
        // used later for navigation.
        binding = FragmentIntGiftVoucherBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("International Gift Voucher Recharge", 0);
        // The progress dialog is created before the two lookups below, because both show it
        // straight away.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        // Without arguments, acountCode keeps its initial empty string.
        if (getArguments() != null) {
            acountCode = getArguments().getString("accountcode");
        }
        // RRP is the starting mode. The first channel reply builds the radio list only while this
        // value is still RRP.
        paymentModeCode = "RRP";
        // The header shows the currency, balance and logo stored in preferences, not values
        // fetched by this screen.
        binding.showBalance.showBalanceCurrencyName.setText(
                PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext())
                .getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(
                binding.showBalance.showBalanceLogo);
        // Two lookups start together: the country list for the picker, and the channel list for
        // acountCode, whose reply builds the payment-mode radios. Both share one progress dialog,
        // so the first reply to arrive dismisses it.
        callGVCountryCodeApi();
        callGVAddServiceApi(acountCode);
        // Retrofit posts its callbacks to the main thread after this method returns, so the
        // spinner listeners are attached before any list reply can fill a spinner.
        setUpOnClickListener();
        return binding.getRoot();
    }

    /**
     * Only the pay button and the country row go through onClick. The three spinners drive the
     * lookup chain through their own listeners.
     */
    private void setUpOnClickListener() {
        binding.giftVoucherBtnPayMoney.setOnClickListener(this);
        binding.giftVoucherCountryCodeLayout.setOnClickListener(this);
        binding.giftVoucherSpinnerServiceName.setOnItemSelectedListener(getSelectedGVServiceItem());
        binding.giftVoucherSpinnerOperatorName.setOnItemSelectedListener(getSelectedGVOperatorItem());
        binding.giftVoucherSpinnerProductName.setOnItemSelectedListener(getSelectedGVProductItem());
    }

    @Override
    public void moMORadioBTnInterface(int position) {
        // Clearing every entry and then setting the tapped one keeps exactly one radio entry
        // marked.
        for (int i = 0; i < addMoneyServiceArrayList.size(); i++) {
            addMoneyServiceArrayList.get(i).setSelected(false);
        }
        addMoneyServiceArrayList.get(position).setSelected(true);
        addMobileMoneyAdapter.notifyDataSetChanged();

        // Under service id 4, positions 0, 1 and 2 map to ZMA, CDC and RRP. Each clears the
        // service, operator, product, fee and account fields and the country label, so a new
        // country must be picked before a new quote. Other service ids, apart from 3, only move
        // the radio mark.
        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 4) {
            if (position == 0) {
                paymentModeCode = "ZMA";
                binding.giftVoucherRelServiceName.setVisibility(View.GONE);
                binding.giftVoucherRelOperatorName.setVisibility(View.GONE);
                binding.giftVoucherRelProductName.setVisibility(View.GONE);
                binding.layoutComission.setVisibility(View.GONE);
                binding.giftVoucherPayAccountNumber.getText().clear();
                binding.giftVoucherPayAccountNumber.setVisibility(View.GONE);
                binding.giftVoucherIsdName.setText("");
                // ZMA also opens the mobile-money dialog. Its send button reloads the country
                // list, but only after the channel and number pass validation.
                DailogMobileMoneyPay();
            } else if (position == 1) {
                paymentModeCode = "CDC";
                binding.giftVoucherRelServiceName.setVisibility(View.GONE);
                binding.giftVoucherRelOperatorName.setVisibility(View.GONE);
                binding.giftVoucherRelProductName.setVisibility(View.GONE);
                binding.giftVoucherPayAccountNumber.getText().clear();
                binding.giftVoucherPayAccountNumber.setVisibility(View.GONE);
                binding.layoutComission.setVisibility(View.GONE);
                binding.giftVoucherIsdName.setText("");
                // CDC reloads the country list straight away, with no extra dialog.
                callGVCountryCodeApi();
            } else if (position == 2) {
                paymentModeCode = "RRP";
                binding.giftVoucherRelServiceName.setVisibility(View.GONE);
                binding.giftVoucherRelOperatorName.setVisibility(View.GONE);
                binding.giftVoucherRelProductName.setVisibility(View.GONE);
                binding.layoutComission.setVisibility(View.GONE);
                binding.giftVoucherPayAccountNumber.getText().clear();
                binding.giftVoucherPayAccountNumber.setVisibility(View.GONE);
                binding.giftVoucherIsdName.setText("");
                // RRP reloads the countries in the same way as CDC. Only the stored mode differs,
                // and it changes the quote arguments and the labels later on.
                callGVCountryCodeApi();
            }
        } else if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 3) {
            // Under service id 3, any position sets RRP and reloads countries, but the form fields
            // are not reset.
            paymentModeCode = "RRP";
            callGVCountryCodeApi();
        }
    }

    /**
     * Fetches the country list. A successful reply with a body replaces gvCountryModelArrayList.
     * Any other reply is dropped without a message, so the picker keeps its old list.
     */
    private void callGVCountryCodeApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface apiService = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<GVCountryModel> call = apiService.getGVCountryApi();
            call.enqueue(new Callback<GVCountryModel>() {
                @Override
                public void onResponse(@NonNull Call<GVCountryModel> call,
                                       @NonNull Response<GVCountryModel> response) {
                    // Exceptions thrown while handling the reply are swallowed. The dismiss comes
                    // first, so the progress dialog does not stay up.
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                saveCountryDetailsInModel(response.body());
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GVCountryModel> call, @NonNull Throwable t) {
                    progressdialog.dismiss();
                    // The fragment may already be detached when the failure arrives. Without an
                    // activity there is nowhere to show the message.
                    if (getActivity() == null) {
                        return;
                    }
                    Utility.showSnackbarMessage(getActivity(), binding.giftVoucherPareent, getActivity().getResources()
                            .getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // When offline, pressing OK replaces this screen with HomeFragment rather than
            // retrying.
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources()
                    .getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle mBundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(mBundle), true);
                }
            });
        }
    }

    /**
     * Only stores the list. The picker is built later, on demand, by showSearchDialog.
     */
    private void saveCountryDetailsInModel(GVCountryModel response) {
        gvCountryModelArrayList = new ArrayList<>();
        gvCountryModelArrayList.addAll(response.getCountries());
        Utility.hideKeyboard(mContext);
    }

    /**
     * Nothing opens until at least one country has loaded, so a tap before the first reply does
     * nothing.
     */
    private void showCountryCodeList() {
        if (gvCountryModelArrayList != null && gvCountryModelArrayList.size() > 0) {
            showSearchDialog();
        }
    }

    /**
     * Builds a new search dialog and country adapter on every open. The adapter reports a tapped
     * row through isdCallInterface, which then closes the dialog through mAlert.
     */
    public void showSearchDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity(), R.style.AppTheme);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View convertView = inflater.inflate(R.layout.search_spinner, null);
        alert.setView(convertView);

        ImageView search_isd = convertView.findViewById(R.id.search_isd);
        edt = convertView.findViewById(R.id.search_search_isd_dialog_et);
        ImageView isd_dialog_close = convertView.findViewById(R.id.search_isd_dialog_close);
        ListView lv = convertView.findViewById(R.id.search_search_isd_lV);
        // The adapter starts with the full list. filter later swaps in narrowed copies.
        zambiaGvCountryAdpater = new GvCountryAdpater(getActivity(), gvCountryModelArrayList, this);
        lv.setAdapter(zambiaGvCountryAdpater);
        // openSearchBar makes the search field visible, focuses it and raises the keyboard.
        search_isd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchBar();
            }
        });

        // Filters after every edit, so the list follows the text as it is typed.
        edt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        isd_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlert.dismiss();
                Utility.hideKeyboard(mContext);
            }
        });

        // mAlert must be assigned before a row tap or a close tap can reach it, because both
        // listeners read the field rather than a local variable.
        mAlert = alert.create();
        mAlert.show();

    }

    /**
     * Keeps countries whose name starts with the text, ignoring case. For the input "in", India
     * and Indonesia stay while Bahrain drops out, because only a match at the start counts.
     */
    private void filter(String text) {
        ArrayList<GVCountryModel.GVCountries> temp = new ArrayList<>();
        for (GVCountryModel.GVCountries d : gvCountryModelArrayList) {
            if (d.getCountry().toLowerCase().startsWith(text.toLowerCase())) {
                temp.add(d);
            }
        }
        // The adapter gets a new list on each call, and gvCountryModelArrayList itself is not
        // changed here. Clearing the text therefore brings every country back.
        zambiaGvCountryAdpater.filterList(temp);
    }

    /**
     * SHOW_FORCED raises the keyboard even though the field was never touched. requestFocus then
     * sends the typing into the search field.
     */
    private void openSearchBar() {
        edt.setVisibility(View.VISIBLE);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        edt.requestFocus();
    }

    /**
     * Finds the tapped country by exact name, since the name is the only thing compared. The first
     * match sets the country id, resets the form and asks for that country's services. With no
     * match, the label still changes but no lookup runs, and the dialog closes either way.
     */
    @Override
    public void isdCallInterface(String isdName, int position) {
        binding.giftVoucherIsdName.setText(isdName);
        for (int k = 0; k < gvCountryModelArrayList.size(); k++) {
            if (gvCountryModelArrayList.get(k).getCountry().equals(isdName)) {
                giftVoucherCountryName = gvCountryModelArrayList.get(k).getCountry();
                giftVoucherCountryId = gvCountryModelArrayList.get(k).getCountry_id();
                // Every downstream row is hidden and the field text cleared, so choices made for
                // the previous country cannot reach the next quote or request.
                binding.giftVoucherRelServiceName.setVisibility(View.GONE);
                binding.giftVoucherRelOperatorName.setVisibility(View.GONE);
                binding.giftVoucherRelProductName.setVisibility(View.GONE);
                binding.layoutComission.setVisibility(View.GONE);
                binding.giftVoucherPayAccountNumber.getText().clear();
                binding.giftVoucherPayBeneficiaryName.getText().clear();
                binding.giftVoucherPayServiceDesc.getText().clear();
                binding.giftVoucherPayAccountNumber.setVisibility(View.GONE);
                // Only the service row comes back. The operator and product rows return only after
                // a real pick in the spinner above each of them.
                binding.giftVoucherRelServiceName.setVisibility(View.VISIBLE);
                callGVServiceApi(giftVoucherCountryId);
                break;
            }
        }
        mAlert.dismiss();
    }

    /**
     * Fetches the services for countryCodeId. A successful reply with a body becomes the service
     * spinner's adapter. Failures show a message, and offline use returns to HomeFragment.
     */
    private void callGVServiceApi(int countryCodeId) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface apiService = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<GVServiceModel> call = apiService.getGVServiceApi(countryCodeId);
            call.enqueue(new Callback<GVServiceModel>() {
                @Override
                public void onResponse(@NonNull Call<GVServiceModel> call, @NonNull Response<GVServiceModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                setGVServiceDataInSpinner(response.body());
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GVServiceModel> call, @NonNull Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() == null) {
                        return;
                    }
                    Utility.showSnackbarMessage(getActivity(), binding.giftVoucherPareent, getActivity().getResources()
                            .getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources()
                    .getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle mBundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(mBundle), true);
                }
            });
        }
    }

    /**
     * Builds a new adapter on each reply. If the spinner then reports its first row, the listener
     * sees position 0 and only records it without chaining further.
     */
    private void setGVServiceDataInSpinner(GVServiceModel response) {
        gvServiceArrayList = new ArrayList<>();
        gvServiceArrayList.addAll(response.getServices());
        zambiaGVServiceAdapter = new GVServiceAdapter(getContext(), gvServiceArrayList);
        binding.giftVoucherSpinnerServiceName.setAdapter(zambiaGVServiceAdapter);
        zambiaGVServiceAdapter.notifyDataSetChanged();
    }

    /**
     * Records the service of the chosen row. Position 0 counts as no choice, the same rule
     * isValidationPayMoneyButton applies. A later row, for example row 2, shows the operator row
     * and fetches operators using that row's service id together with giftVoucherCountryId from
     * isdCallInterface.
     */
    private AdapterView.OnItemSelectedListener getSelectedGVServiceItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                GVServiceModel.GVService currentItem =
                        (GVServiceModel.GVService) binding.giftVoucherSpinnerServiceName.getSelectedItem();
                giftVoucherServiceName = gvServiceArrayList.get(position).getService();
                giftVoucherServiceId = gvServiceArrayList.get(position).getService_id();
                binding.giftVoucherServiceName.setVisibility(View.GONE);
                if (position != 0) {
                    binding.giftVoucherRelOperatorName.setVisibility(View.VISIBLE);
                    callGVOperatorApi(giftVoucherServiceId, giftVoucherCountryId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Fetches the operators for a service and country pair. The reply replaces the operator
     * adapter, and failures or offline use are handled as in the other lookups.
     */
    private void callGVOperatorApi(int serviceId, int countryId) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface apiService = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<GVOperatorModel> call = apiService.getGVOperatorApi(serviceId, countryId);
            call.enqueue(new Callback<GVOperatorModel>() {
                @Override
                public void onResponse(@NonNull Call<GVOperatorModel> call, @NonNull Response<GVOperatorModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                setGVOperatorDataInSpinner(response.body());
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GVOperatorModel> call, @NonNull Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() == null) {
                        return;
                    }
                    Utility.showSnackbarMessage(getActivity(), binding.giftVoucherPareent, getActivity().getResources()
                            .getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources()
                    .getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle mBundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(mBundle), true);
                }
            });
        }
    }

    /**
     * Replaces the operator list and adapter together, so positions read by
     * getSelectedGVOperatorItem match the rows shown.
     */
    private void setGVOperatorDataInSpinner(GVOperatorModel response) {
        gvOperatorArrayList = new ArrayList<>();
        gvOperatorArrayList.addAll(response.getOperators());
        zambiaGVOperatorAdapter = new GVOperatorAdapter(getContext(), gvOperatorArrayList);
        binding.giftVoucherSpinnerOperatorName.setAdapter(zambiaGVOperatorAdapter);
        zambiaGVOperatorAdapter.notifyDataSetChanged();
    }

    /**
     * Row 0 only records its fields. A later row stores the operator name, its id as text and its
     * country id, shows the product row, and fetches products for that operator id.
     */
    private AdapterView.OnItemSelectedListener getSelectedGVOperatorItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                GVOperatorModel.GVOperator currentItem =
                        (GVOperatorModel.GVOperator) binding.giftVoucherSpinnerOperatorName.getSelectedItem();
                giftVoucherOperatorName = gvOperatorArrayList.get(position).getOperator();
                giftVoucherOperatorId = String.valueOf(gvOperatorArrayList.get(position).getOperator_id());
                giftVoucherOperatorCountryId = gvOperatorArrayList.get(position).getCountry_id();
                binding.giftVoucherOperatorName.setVisibility(View.GONE);
                if (position != 0) {
                    binding.giftVoucherRelProductName.setVisibility(View.VISIBLE);
                    callGVProductApi(giftVoucherOperatorId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Fetches the products for an operator id. Unlike the other lookups, the reply is a bare list
     * rather than a wrapper model.
     */
    private void callGVProductApi(String giftVoucherOperatorId) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface apiService = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<ArrayList<GVProductModel>> call = apiService.getGVProductApi(giftVoucherOperatorId);
            call.enqueue(new Callback<ArrayList<GVProductModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<GVProductModel>> call,
                                       @NonNull Response<ArrayList<GVProductModel>> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                setGVProductDataInSpinner(response.body());
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<GVProductModel>> call, @NonNull Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() == null) {
                        return;
                    }
                    Utility.showSnackbarMessage(getActivity(), binding.giftVoucherPareent, getActivity().getResources()
                            .getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources()
                    .getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle mBundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(mBundle), true);
                }
            });
        }
    }

    /**
     * Copies the reply into a new list and adapter. The product listener reads text and value from
     * this list by position.
     */
    private void setGVProductDataInSpinner(ArrayList<GVProductModel> response) {
        gvProductModelArrayList = new ArrayList<>();
        gvProductModelArrayList.addAll(response);
        zambiaGVProductAdapter = new GVProductAdapter(getContext(), gvProductModelArrayList);
        binding.giftVoucherSpinnerProductName.setAdapter(zambiaGVProductAdapter);
        zambiaGVProductAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the mobile-money dialog for ZMA. It binds its views, requests the channel list under
     * ZMA, and wires the send, close and contact-pick actions. The channel and number typed here
     * are read later by addServiceRequested.
     */
    private void DailogMobileMoneyPay() {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_for_mobile_money_send);
        window = dialog.getWindow();
        // setLayout runs after setContentView so that the dialog window spans the screen width.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so the dialog closes only through its close area or a send that passes
        // validation.
        dialog.setCancelable(false);
        dailogChannelAddMoneySpinner = dialog.findViewById(R.id.spinner_select_channel_add_money);
        dailogEdtMobileMoneyNumber = dialog.findViewById(R.id.dailog_tv_pay_service_mobile);
        gVDialogSendMoney = dialog.findViewById(R.id.dialog_send_money);
        dailogMobileMoney = dialog.findViewById(R.id.dialog_mobile_money);
        relCloseImage = dialog.findViewById(R.id.rel_close_image);
        dailogIsdCodeName = dialog.findViewById(R.id.pay_service_isd_name);
        dailogPayServicesPhonePick = dialog.findViewById(R.id.pay_services_phone_pick);
        // The ISD label comes from preferences, not from the country picked for the voucher.
        dailogIsdCodeName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());
        // The channel spinner is bound above, before this lookup starts, because the reply fills
        // dailogChannelAddMoneySpinner through setDataAddServiceSpinner.
        callGVAddServiceApi("ZMA");
        dailogChannelAddMoneySpinner.setOnItemSelectedListener(getSelectedAddServiceItem());

        // After a valid send, the dialog closes and the country list reloads. The channel fields
        // and the number field keep their values for the add-money request.
        gVDialogSendMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidationAddService()) {
                    dialog.dismiss();
                    callGVCountryCodeApi();
                }
            }
        });
        relCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dailogPayServicesPhonePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact picker is reached only through the permission check, which launches
                // it after READ_CONTACTS is granted.
                phoneCallPermission();
            }
        });

        dialog.show();
    }

    /**
     * Fetches channel lists for accountCodeNo. onCreateView passes acountCode and the mobile-money
     * dialog passes ZMA, and one reply feeds both the payment-mode radios and the dialog channel
     * spinner.
     */
    private void callGVAddServiceApi(String accountCodeNo) {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface apiService = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<SelectChannelMoMoModel> call = apiService.getChannestListApi(accountCodeNo);
            call.enqueue(new Callback<SelectChannelMoMoModel>() {
                @Override
                public void onResponse(@NonNull Call<SelectChannelMoMoModel> call,
                                       @NonNull Response<SelectChannelMoMoModel> response) {
                    try {
                        progressdialog.dismiss();
                        // A null body shows an error message and leaves the spinners untouched. A
                        // false apiStatus clears every stored preference and opens
                        // LoginSignUpActivity.
                        if (response.body() == null) {
                            Utility.showSnackbarMessage(getActivity(), binding.giftVoucherPareent, getActivity().getResources()
                                    .getString(R.string.msg_something_went_wrong));
                        } else if (response.body().getApiStatus()) {
                            // the payment-mode radio buttons are only built in RRP mode
                            if (paymentModeCode.equals("RRP")) {
                                setRadioButtonAdapterData(response.body());
                            }
                            // Runs after the radio list is built, so the radios are already in
                            // place before the channel spinner is filled.
                            setDataAddServiceSpinner(response.body());
                        } else if (!response.body().getApiStatus()) {
                            PreferenceUtil.instanceOf(getContext()).clearAllPref();
                            Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SelectChannelMoMoModel> call, @NonNull Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.giftVoucherPareent, getActivity().getResources()
                                .getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // When offline, this shows an OK dialog without navigating away, unlike the country,
            // service, operator and product lookups.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity()
                    .getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * The order of channels in the reply decides which position getSelectedAddServiceItem reads.
     */
    private void setDataAddServiceSpinner(SelectChannelMoMoModel response) {
        payServicesArrayList = new ArrayList<>();
        payServicesArrayList.addAll(response.getApiData().getPayservices());
        selectChannelMoMoAdapter = new SelectChannelMoMoAdapter(getContext(), payServicesArrayList);
        dailogChannelAddMoneySpinner.setAdapter(selectChannelMoMoAdapter);
        selectChannelMoMoAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the payment-mode radio list and hands this fragment to the adapter, so a tap reaches
     * moMORadioBTnInterface.
     */
    private void setRadioButtonAdapterData(SelectChannelMoMoModel response) {
        addMoneyServiceArrayList = new ArrayList<>();
        addMoneyServiceArrayList.addAll(response.getApiData().getAddmoneyservice());
        addMobileMoneyAdapter = new AddMobileMoneyRadioBtnAdapter(getContext(), addMoneyServiceArrayList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Preselects the last radio entry. Under service id 4 that is position 2, which matches
        // the RRP default set in onCreateView. An empty list leaves nothing selected.
        if (!addMoneyServiceArrayList.isEmpty()) {
            addMoneyServiceArrayList.get(addMoneyServiceArrayList.size() - 1).setSelected(true);
        }
        binding.recyclerView.setAdapter(addMobileMoneyAdapter);
        addMobileMoneyAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the name and code of any row, including row 0. isValidationAddService is what rejects
     * row 0 when the user presses send.
     */
    private AdapterView.OnItemSelectedListener getSelectedAddServiceItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SelectChannelMoMoModel.ApiData.PayServices currentItem =
                        (SelectChannelMoMoModel.ApiData.PayServices) dailogChannelAddMoneySpinner.getSelectedItem();
                addServiceChannelName = payServicesArrayList.get(position).getName();
                addServiceAccountCode = payServicesArrayList.get(position).getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Row 0 only records its text and value. A later row shows the account field, labels the fee
     * and net amount with the stored currency, and requests a quote on the product value. CDC and
     * RRP pass the mode itself as the quote mode.
     */
    private AdapterView.OnItemSelectedListener getSelectedGVProductItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                giftVoucherProductName = gvProductModelArrayList.get(position).getText();
                giftVoucherProductValue = gvProductModelArrayList.get(position).getValue();
                binding.giftVoucherProductName.setVisibility(View.GONE);
                if (position != 0) {
                    // The account number field appears only once a real product is picked, and the
                    // pay validation requires it to be filled.
                    binding.giftVoucherPayAccountNumber.setVisibility(View.VISIBLE);
                    binding.tvCommissionFee.setText("Fee(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");
                    binding.tvNetPayable.setText("Net Payable(" + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME() + ")");

                    if (paymentModeCode.equals("CDC")) {
                        callGetCommisionApi(giftVoucherProductValue, paymentModeCode, acountCode);
                        // These labels are set after the CDC quote is queued. The reply only fills
                        // amounts and visibility, so the labels stay as set here.
                        binding.tvCommissionFee.setText("Fee(dollar)");
                        binding.tvNetPayable.setText("Net Payable(dollar)");
                    } else if (paymentModeCode.equals("RRP")) {
                        callGetCommisionApi(giftVoucherProductValue, paymentModeCode, acountCode);
                    } else if (paymentModeCode.equals("ZMA")) {
                        // For ZMA the channel code picked in the dialog goes in the mode slot and
                        // acountCode goes in the account-code slot.
                        callGetCommisionApi(giftVoucherProductValue, addServiceAccountCode, acountCode);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Shows no progress dialog. A failed or unreadable reply hides layoutComission, resets the
     * product choice and shows a message. isSuccessful is not checked; only a null body is skipped.
     */
    private void callGetCommisionApi(double amount, String modeCode, String accountCode) {
        if (Utility.isInternetConnection(getContext())) {
            HomeApiInterface apiService = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<GetCommisionModel> call = apiService.getComissionApi(amount, modeCode, accountCode);
            call.enqueue(new Callback<GetCommisionModel>() {
                @Override
                public void onResponse(@NonNull Call<GetCommisionModel> call,
                                       @NonNull Response<GetCommisionModel> response) {
                    try {
                        GetCommisionModel getCommisionModel = response.body();
                        if (response.body() != null) {
                            // The panel is made visible before the amounts are read, so a reply
                            // whose apiData is missing leaves the panel shown and ends in the
                            // catch below.
                            binding.layoutComission.setVisibility(View.VISIBLE);
                            totalAmount = getCommisionModel.getApiData().getTotalAmount();
                            totalCommission = getCommisionModel.getApiData().getTotalCommission();
                            payoutCurrency = getCommisionModel.getApiData().getPayoutCurrency();
                            // RRP hides the fee row and shows only the net amount in
                            // payoutCurrency, while other modes show both. Amounts are printed
                            // with three decimals, so 12.5 shows as 12.500. String.format uses the
                            // default locale, so the decimal mark may be a comma.
                            if (paymentModeCode.equals("RRP")) {
                                binding.tvCommissionFee.setVisibility(View.GONE);
                                binding.tvNetPayable.setText("Net Payable(" + payoutCurrency + ")");
                                binding.tvNetPayableAmount.setText("" + String.format("%.3f",totalAmount));
                            } else {
                                binding.tvCommissionFee.setVisibility(View.VISIBLE);
                                binding.tvCommissionFeeAmount.setText("" + String.format("%.3f",totalCommission));
                                binding.tvNetPayableAmount.setText("" + String.format("%.3f",totalAmount));
                            }
                        }
                    } catch (Exception e) {
                        // An exception while reading the body ends here with only a generic
                        // message. Visibility and earlier fields are not rolled back.
                        if (getActivity() != null)
                            Utility.showSnackbarMessage(getActivity(), binding.giftVoucherPareent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetCommisionModel> call, @NonNull Throwable t) {
                    // Resetting the product spinner to row 0 blocks the pay validation until a
                    // product is picked again.
                    binding.layoutComission.setVisibility(View.GONE);
                    binding.giftVoucherSpinnerProductName.setSelection(0);
                    if (getActivity() != null) {
                        Utility.showSnackbarMessage(getActivity(), binding.giftVoucherPareent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }
            });
        } else {
            // When offline, no quote is requested and the fee panel keeps whatever it showed
            // before.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity()
                    .getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Builds the add-money JSON for the current mode. CDC and RRP send the product value with the
     * mode as AccountCode. ZMA also sends the dialog channel name and code, the typed mobile
     * number and the ISD code from preferences, so it relies on the dialog having been opened, as
     * choosing ZMA does.
     */
    private void addServiceRequested() {
        jsonGVRequestAddMoney = new JSONObject();
        if (paymentModeCode.equals("CDC")) {
            try {
                jsonGVRequestAddMoney.put("Amount", giftVoucherProductValue);
                jsonGVRequestAddMoney.put("AccountCode", "CDC");
                reqGVAddMoney = jsonGVRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (paymentModeCode.equals("RRP")) {
            try {
                jsonGVRequestAddMoney.put("Amount", giftVoucherProductValue);
                jsonGVRequestAddMoney.put("AccountCode", "RRP");
                reqGVAddMoney = jsonGVRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (paymentModeCode.equals("ZMA")) {
            try {
                jsonGVRequestAddMoney.put("Channel", addServiceChannelName);
                jsonGVRequestAddMoney.put("Amount", giftVoucherProductValue);
                jsonGVRequestAddMoney.put("MobileMoneySource", dailogEdtMobileMoneyNumber.getText().toString());
                jsonGVRequestAddMoney.put("AccountCode", addServiceAccountCode);
                jsonGVRequestAddMoney.put("CountryIsdCode",
                        PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_ISD_CODE());
                reqGVAddMoney = jsonGVRequestAddMoney.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * AmountinUsd carries the product value, and product_id carries the operator id. The
     * beneficiary name and comment are put as the field contents without toString.
     */
    private void payServiceRequested() {
        try {
            jsonGVRequestService.put("account_number", binding.giftVoucherPayAccountNumber.getText().toString());
            jsonGVRequestService.put("product_id", giftVoucherOperatorId);
            jsonGVRequestService.put("AmountinUsd", giftVoucherProductValue);
            jsonGVRequestService.put("AccountCode", acountCode);
            jsonGVRequestService.put("BeneficiaryName", binding.giftVoucherPayBeneficiaryName.getText());
            jsonGVRequestService.put("Comment", binding.giftVoucherPayServiceDesc.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The string is built even after a JSONException, so it holds whichever keys were put
        // before the failure.
        reqGVPayService = jsonGVRequestService.toString();
    }

    /**
     * Builds both inner request strings, then sends an outer JSON object that holds them as
     * strings, not as nested objects. The outer object adds acountCode as ServiceCode, the mode
     * and a fixed device type.
     */
    private void callPayMoneyApi(AlertDialog mAlertDialog) {
        if (Utility.isInternetConnection(getContext())) {
            addServiceRequested();
            payServiceRequested();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                jsonObject.put("PayServicsReq", reqGVPayService);
                jsonObject.put("AddServicsReq", reqGVAddMoney);
                jsonObject.put("ServiceCode", acountCode);
                jsonObject.put("PaymentModeCode", paymentModeCode);
                jsonObject.put("DeviceType", "Android");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The progress dialog appears only after the request body is built, just before the
            // call is queued.
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            HomeApiInterface apiService = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class);
            Call<PayMoneyModel> call = apiService.giftVoucherPayMoneyApi(jsonObject.toString());
            call.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(@NonNull Call<PayMoneyModel> call, @NonNull Response<PayMoneyModel> response) {
                    try {
                        progressdialog.dismiss();
                        // A 500, any other non-2xx code and a null body show a fixed message,
                        // with the confirm dialog still open.
                        if (response.code() == 500 || !response.isSuccessful() || response.body() == null) {
                            Utility.showSnackbarMessage(getActivity(), binding.giftVoucherPareent, "Something went wrong");
                        } else if (response.isSuccessful()) {
                            PayMoneyModel responseLogin = response.body();
                            if (response.body() != null) {
                                // A non-null apiStatusCode takes precedence over apiStatus. The
                                // confirm dialog closes and Utility.showDialogFor30Sec is shown in
                                // its place.
                                if (response.body().getApiStatusCode() == null) {
                                    if (response.body().getApiStatus()) {
                                        // Under service id 4, a CDC purchase opens
                                        // WebLoaderCreditDebitOptionActivity with getUbaresponse
                                        // passed as keyWebUrl. Every other success, including all
                                        // modes under other service ids, passes the reply details
                                        // to SuccessFragment.
                                        if (PreferenceUtil.instanceOf(getContext()).getPREF_SERVICE_ID() == 4) {
                                            if (paymentModeCode.equals("CDC")) {
                                                Intent intent = new Intent(getContext(), WebLoaderCreditDebitOptionActivity.class);
                                                intent.putExtra("keyWebUrl", response.body().getApiData().getUbaresponse());
                                                startActivity(intent);
                                                mAlertDialog.dismiss();
                                            } else {
                                                // The success screen receives the reference id,
                                                // total, remark, status, entry date and beneficiary
                                                // number, all as strings. The total is converted
                                                // with String.valueOf.
                                                Bundle mBundle = new Bundle();
                                                mBundle.putString("eziPayReferenceId",
                                                        responseLogin.getApiData().getEziPayReferenceId());
                                                mBundle.putString("totalAmount",
                                                        String.valueOf(responseLogin.getApiData().getTotalAmount()));
                                                mBundle.putString("remark", responseLogin.getApiData().getRemark());
                                                mBundle.putString("transactionStatus",
                                                        responseLogin.getApiData().getTransactionStatus());
                                                mBundle.putString("entryDate", responseLogin.getApiData().getEntryDate());
                                                mBundle.putString("benificaryNumber",
                                                        responseLogin.getApiData().getBeneficiarynumber());
                                                ((HomeActivity) getActivity()).replaceFragment(
                                                        SuccessFragment.newInstance(mBundle), true);
                                                mAlertDialog.dismiss();
                                            }
                                        } else {
                                            Bundle mBundle = new Bundle();
                                            mBundle.putString("eziPayReferenceId",
                                                    responseLogin.getApiData().getEziPayReferenceId());
                                            mBundle.putString("totalAmount",
                                                    String.valueOf(responseLogin.getApiData().getTotalAmount()));
                                            mBundle.putString("remark", responseLogin.getApiData().getRemark());
                                            mBundle.putString("transactionStatus",
                                                    responseLogin.getApiData().getTransactionStatus());
                                            mBundle.putString("entryDate", responseLogin.getApiData().getEntryDate());
                                            mBundle.putString("benificaryNumber",
                                                    responseLogin.getApiData().getBeneficiarynumber());
                                            ((HomeActivity) getActivity()).replaceFragment(
                                                    SuccessFragment.newInstance(mBundle), true);
                                            mAlertDialog.dismiss();
                                        }
                                    } else {
                                        // A false apiStatus closes the confirm dialog and shows
                                        // the server's apiMessage.
                                        mAlertDialog.dismiss();
                                        Utility.showSnackbarMessage(getActivity(), binding.giftVoucherPareent,
                                                responseLogin.getApiMessage());
                                    }
                                } else {
                                    mAlertDialog.dismiss();
                                    Utility.showDialogFor30Sec(getActivity());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions from reading apiData, such as a missing field, end here with
                        // the generic message, and the confirm dialog stays open.
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.giftVoucherPareent, getActivity().getResources()
                                .getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PayMoneyModel> call, @NonNull Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.giftVoucherPareent, getActivity().getResources()
                                .getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity()
                    .getResources().getString(R.string.msg_check_int_conn));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gift_Voucher_btn_pay_money:
                // The confirm dialog is filled from the stored selections and the last quote.
                // Nothing is sent until its confirm button is pressed.
                if (isValidationPayMoneyButton()) {
                    Utility.showPayConfirmDialog(getActivity(), new PayConfirmInterface() {
                        @Override
                        public void payConfirmInterfaceee(TextView dialogCountryName, TextView dialogOperatorName,
                                                          TextView dailogServiceType, TextView dailogAccountNumber, TextView dailogBeneficiaryName,
                                                          TextView dailogAmount, TextView dialogCommissionAmount, TextView tvNetPayable, Button
                                                                  dailogConfirmPayButton,
                                                          AlertDialog mAlertDialog) {
                            dialogCountryName.setText(giftVoucherCountryName);
                            dialogOperatorName.setText(giftVoucherOperatorName);
                            dailogServiceType.setText("International Gift Voucher");
                            dailogAccountNumber.setText(binding.giftVoucherPayAccountNumber.getText().toString());
                            dailogBeneficiaryName.setText(binding.giftVoucherPayBeneficiaryName.getText().toString());
                            // RRP labels both amounts with payoutCurrency and relabels the net
                            // payable caption as Fee, while other modes show bare numbers. These
                            // use default double text, so 12.5 shows as 12.5, not the 12.500 of
                            // the fee panel.
                            if (paymentModeCode.equals("RRP")) {
                                dialogCommissionAmount.setText(totalCommission + " " + payoutCurrency);
                                dailogAmount.setText(totalAmount + " " + payoutCurrency);
                                tvNetPayable.setText("Fee");
                            } else {
                                dialogCommissionAmount.setText("" + totalCommission);
                                dailogAmount.setText("" + totalAmount);
                            }
                            dailogConfirmPayButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each press sends a new request. callPayMoneyApi closes the
                                    // dialog only when the server answers.
                                    callPayMoneyApi(mAlertDialog);
                                }
                            });
                        }
                    });
                }
                break;

            case R.id.gift_voucher_country_code_layout:
                // Opens the country picker, but only once the country list has loaded.
                showCountryCodeList();
                break;
        }
    }

    /**
     * Asks for READ_CONTACTS through Dexter and opens the phone-number picker once it is granted.
     * A denial does nothing.
     */
    private void phoneCallPermission() {
        Dexter.withContext(getActivity()).withPermission(Manifest.permission.READ_CONTACTS).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(intent, REQUEST_PICK_CONTACT);
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest
                                                                   permissionRequest, PermissionToken permissionToken) {
                // Continuing the token lets the system prompt appear again without a custom
                // rationale screen.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks and other request codes are ignored.
        if (requestCode == REQUEST_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            setSelectedContactNumber(data);
        }
    }

    /**
     * Removes every space so the number becomes one run of characters, for example 12 34 56 78
     * becomes 12345678. It then puts the cursor at the end. A null or empty pick leaves the field
     * unchanged.
     */
    private void setSelectedContactNumber(Intent data) {
        String number = Utility.contactPicked(getContext(), data);
        if (number != null && !number.isEmpty()) {
            number = number.trim().replace(" ", "");
            dailogEdtMobileMoneyNumber.setText(number);
            dailogEdtMobileMoneyNumber.setSelection(
                    dailogEdtMobileMoneyNumber.getText().toString().trim().length());
        }
    }

    /**
     * Checks in this order: a channel other than row 0, a non-empty number, then a length of at
     * least 8 characters. The first failure shows its message in the dialog and returns false.
     */
    private boolean isValidationAddService() {
        ValidHelper mValid = new ValidHelper(getContext());
        if (dailogChannelAddMoneySpinner.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), dailogMobileMoney, getString(R.string.plz_select_channel));
            return false;
        } else if (mValid.isTextFieldEmpty(dailogEdtMobileMoneyNumber)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), dailogMobileMoney, getActivity().getResources()
                    .getString(R.string.error_mobile));
            return false;
        } else if (dailogEdtMobileMoneyNumber.getText().length() < 8) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), dailogMobileMoney,
                    "Maximum Length Mobile No. is 12 & Minimum Length Mobile No. is 8");
            return false;
        }
        return true;
    }

    /**
     * Each spinner must be past row 0 and the account number must be filled. The checks run in
     * screen order, so the first missing field is the one reported. The beneficiary name and
     * comment are not checked.
     */
    private boolean isValidationPayMoneyButton() {
        ValidHelper mValid = new ValidHelper(getContext());
        if (binding.giftVoucherSpinnerServiceName.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.giftVoucherPareent,
                    getString(R.string.plz_select_service_name));
            return false;
        } else if (binding.giftVoucherSpinnerOperatorName.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.giftVoucherPareent,
                    getString(R.string.plz_select_operator_name));
            return false;
        } else if (binding.giftVoucherSpinnerProductName.getSelectedItemPosition() == 0) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.giftVoucherPareent,
                    getString(R.string.plz_select_product_name));
            return false;
        } else if (mValid.isTextFieldEmpty(binding.giftVoucherPayAccountNumber)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.giftVoucherPareent,
                    getString(R.string.select_account_number));
            return false;
        } else {
            return true;
        }
    }
}
