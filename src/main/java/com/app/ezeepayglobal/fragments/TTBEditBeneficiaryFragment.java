/*
 * Loads one bank-transfer beneficiary by the id in the fragment's arguments, fills an edit form
 * with the details, and sends the edited values back as JSON. getBeneficiaryId runs from
 * onCreateView and stores countryName. updateIsValidation later reads that value to decide whether
 * the IFSC code is required. The submit button runs validation and then callUpdateBeneficiary. On
 * success that call opens TransferToBankFragment with the accountcode it received. Both requests
 * share one progress dialog, which is shown before each call and dismissed in each callback.
 */
package com.app.ezeepayglobal.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.databinding.FragmentTTBEditBeneficiaryBinding;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.models.BeneficiaryTypeModel;
import com.app.ezeepayglobal.models.PayMoneyModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class TTBEditBeneficiaryFragment extends Fragment implements View.OnClickListener {

    // for Edit Beneficiary
    private String editfirstName, editlastName, editAddress, editPhone, editEmail, accountCode;

    FragmentTTBEditBeneficiaryBinding binding;

    /**
     * Non-cancelable, so the user cannot dismiss it while a request is in flight; each callback
     * path has to dismiss it.
     */
    ProgressDialog progressdialog;

    /**
     * countryName stays null until the details response arrives, so it also depends on whether
     * that request succeeded.
     */
    private String countryName, paymentModeCode;
    /**
     * Bundle.getInt returns 0 when the key is absent, so with no id argument the fetch and the
     * update both use 0.
     */
    private int id;

    public TTBEditBeneficiaryFragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance(Bundle bundle) {
        TTBEditBeneficiaryFragment fragment = new TTBEditBeneficiaryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentTTBEditBeneficiaryBinding.inflate(inflater, container, false);

        ((HomeActivity) getActivity()).homeToolbar("Edit Bank Transfer Beneficiary", 0);

        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        // accountCode is not used for the fetch; it is only handed back to TransferToBankFragment
        // after a successful update.
        if (getArguments() != null) {
            Bundle bundle = getArguments();

            accountCode = bundle.getString("accountcode");
            id = bundle.getInt("id");

        }


        // The balance header shows the stored currency name and current balance, not values from
        // the beneficiary response.
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext())
                .load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO())
                .into(binding.showBalance.showBalanceLogo);

        // The fetch is asynchronous. If the user submits before it returns, countryName is still
        // null and the India-only IFSC check is skipped.
        getBeneficiaryId(id);
        setUpClickListener();
        return binding.getRoot();
    }

    private void setUpClickListener() {
        binding.submitBtn.setOnClickListener(this);

    }


    /**
     * With a connection, this shows the dialog and enqueues the details request. Without one, it
     * shows an alert whose OK button navigates back to HomeFragment.
     */
    private void getBeneficiaryId(int id) {
        if (Utility.isInternetConnection(getActivity())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            // The integer id is sent as a string, so 42 is sent as "42".
            Call<ArrayList<BeneficiaryTypeModel>> beneficiaryDetailsCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .getTTBBeneficiaryDetailsPopUpApi(String.valueOf(id));
            beneficiaryDetailsCall.enqueue(new Callback<ArrayList<BeneficiaryTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<BeneficiaryTypeModel>> call, Response<ArrayList<BeneficiaryTypeModel>> response) {

                    try {
                        // Dismissed before anything else so the dialog closes on every path,
                        // including exceptions caught below.
                        progressdialog.dismiss();

                        if (response.isSuccessful()) {

                            // Only the first list element is read. A null body or an empty list
                            // throws inside the try, and the catch shows the generic error.
                            countryName = response.body().get(0).getBeneficiary_country();

                            // The comparison is exact and case-sensitive. "India" shows the IFSC
                            // input, its label and its divider and fills the input with the bank
                            // code; any other value hides all three with GONE, so they take no
                            // space.
                            if (countryName.equals("India")) {
                                binding.benificaryIfcCode.setVisibility(View.VISIBLE);
                                binding.ifcCodeView.setVisibility(View.VISIBLE);
                                binding.tvIfcCode.setVisibility(View.VISIBLE);
                                binding.benificaryIfcCode.setText(response.body().get(0).getBeneficiary_bank_code());
                            } else {
                                binding.benificaryIfcCode.setVisibility(View.GONE);
                                binding.ifcCodeView.setVisibility(View.GONE);
                                binding.tvIfcCode.setVisibility(View.GONE);

                            }

                            binding.tvBankName.setText(response.body().get(0).getBeneficiary_bank_name());
                            binding.tvCountryName.setText(response.body().get(0).getBeneficiary_country());
                            binding.benificaryFirstName.setText(response.body().get(0).getBeneficiary_fname());
                            binding.benificaryLastName.setText(response.body().get(0).getBeneficiary_lname());
                            binding.benificaryAddress.setText(response.body().get(0).getBeneficiary_address());
                            binding.benificaryEmail.setText(response.body().get(0).getBeneficiary_email());
                            binding.benificaryPhone.setText(response.body().get(0).getBeneficiary_phone());
                            binding.benificaryAccountNo.setText(response.body().get(0).getBeneficiary_account_no());


                        } else {
                            // A non-2xx response leaves the form empty and shows the generic
                            // error.
                            Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }

                    } catch (Exception e) {
                        Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<BeneficiaryTypeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    // Checks the activity first because the fragment may have been detached before
                    // the failure arrives.
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // With no connection, the form is never filled, and the only way on from the alert
            // leads home.
            Utility.showAlertDialogWithOkButton(getActivity(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }


    /* Call Update Beneficiary API */
    private void callUpdateBeneficiary() {
        // Builds the request from whatever text the fields hold at submit time, not from the
        // values first loaded.
        if (Utility.isInternetConnection(getContext())) {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                // The id from the arguments identifies which beneficiary record is updated.
                jsonObject.put("id", id);
                jsonObject.put("beneficiary_fname", binding.benificaryFirstName.getText().toString());
                jsonObject.put("beneficiary_lname", binding.benificaryLastName.getText().toString());
                jsonObject.put("beneficiary_address", binding.benificaryAddress.getText().toString());
                jsonObject.put("beneficiary_phone", binding.benificaryPhone.getText().toString());
                jsonObject.put("beneficiary_email", binding.benificaryEmail.getText().toString());
                // The bank code is sent for every country. When the field is hidden it is sent
                // with whatever text it holds, because it is only filled for India.
                jsonObject.put("beneficiary_bank_code", binding.benificaryIfcCode.getText().toString());
                jsonObject.put("beneficiary_account_no", binding.benificaryAccountNo.getText().toString());

            } catch (JSONException e) {
                // A JSONException is only logged, and the request still goes out with the keys
                // added before it.
                e.printStackTrace();
            }

            progressdialog.show();
            Utility.hideKeyboard(getContext());

            Call<PayMoneyModel> paymoneyModelCall = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                    .ttbUpdateBeneficiaryDetailsApi(jsonObject.toString());
            paymoneyModelCall.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    progressdialog.dismiss();

                    // 400, 500 and any other unsuccessful code show the generic message.
                    if ((response.code() == 500) || (response.code() == 400)) {
                        Utility.showSnackbarMessage(getContext(), binding.beneficaryEdit, getResources().getString(R.string.msg_something_went_wrong));

                    } else {
                        if (response.isSuccessful()) {
                            // A successful status can still carry an empty body, so the body is
                            // checked before its message is shown.
                            PayMoneyModel payMoneyModel = response.body();

                            if (response.body() != null) {
                                Utility.showSnackbarMessage(getContext(), binding.beneficaryEdit, payMoneyModel.getApiMessage());

                                // Passes the original accountcode back so the transfer screen
                                // reopens for the same account.
                                Bundle bundle = new Bundle();
                                bundle.putString("accountcode",accountCode);
                                ((HomeActivity) getActivity()).replaceFragment(TransferToBankFragment.newInstance(bundle), true);
                            } else {
                                Utility.showSnackbarMessage(getContext(), binding.beneficaryEdit, getResources().getString(R.string.msg_something_went_wrong));

                            }
                        } else {
                            Utility.showSnackbarMessage(getContext(), binding.beneficaryEdit, getResources().getString(R.string.msg_something_went_wrong));
                        }
                    }

                }

                @Override
                public void onFailure(Call<PayMoneyModel> call, Throwable t) {
                    progressdialog.dismiss();

                    // The same detached-fragment guard as in the details request.
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getContext(), binding.beneficaryEdit, getResources().getString(R.string.msg_something_went_wrong));

                }
            });

        } else {
            // Unlike the fetch path, going offline here only shows an alert and keeps the user on
            // the form.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getResources().getString(R.string.msg_check_int_conn));

        }
    }


    /**
     * Checks run in a fixed order, and the first failure hides the keyboard, shows one snackbar
     * and returns false. The IFSC check applies only when the loaded country is exactly "India".
     */
    private boolean updateIsValidation() {

        ValidHelper validHelper = new ValidHelper(getContext());

        if ("India".equals(countryName)) {
            if (binding.benificaryIfcCode.getText().toString().isEmpty()) {
                Utility.hideKeyboard(getActivity());
                Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getString(R.string.entre_ifs_code));
                return false;
            }
        }


        if (binding.benificaryFirstName.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getString(R.string.select_beneficiary_first_name));
            return false;
        } else if (binding.benificaryLastName.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getString(R.string.select_beneficiary_last_name));
            return false;
        } else if (binding.benificaryAddress.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getString(R.string.sender_reciver_address));
            return false;
        } else if (!validHelper.isEmailValid(binding.benificaryEmail.getText().toString().trim())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getActivity().getResources().getString(R.string.error_invalid_email));
            return false;

        } else if (binding.benificaryPhone.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getString(R.string.plz_error_mobile_code));
            return false;
        } else if (binding.benificaryPhone.getText().length() <= 1) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getString(R.string.plz_error_valid_mobile_beneficiary));
            return false;
        } else if (binding.benificaryAccountNo.getText().toString().trim().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getActivity().getResources().getString(R.string.plz_beneficiary_account_no));
            return false;
        }

        return true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.submit_btn:
                // The update request is sent only when every validation check passes; otherwise
                // the snackbar from the failed check stays on screen.
                if (updateIsValidation()) {
                    callUpdateBeneficiary();
                }
                break;
        }

    }

}
