/*
 * Shows a form for editing one mobile money beneficiary. On view creation it reads the beneficiary
 * id and account code from the arguments, fetches that beneficiary and fills the five text fields
 * from the first record returned. Tapping submit runs the field checks in updateIsValidation and,
 * only if they all pass, posts the edited fields with the same id to the update endpoint. A
 * successful update opens MobileMoneyFragment with the stored account code, so the arguments must
 * carry that code for the next screen to receive it. The shared progress dialog is shown before
 * each request and dismissed in each callback.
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
import com.app.ezeepayglobal.databinding.FragmentEditBenficiaryBinding;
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

public class EditBenficiaryFragment extends Fragment implements View.OnClickListener {
    FragmentEditBenficiaryBinding binding;
    /**
     * accountCode is only carried through: it is read from the arguments here and handed to
     * MobileMoneyFragment after a successful update.
     */
    private String paymentModeCode, accountCode;
    ProgressDialog progressdialog;
    /**
     * Beneficiary id used both to load the record and as the id field of the update body; it stays
     * 0 when there are no arguments or no id key.
     */
    private int id;
    private String editfirstName, editlastName, editAddress, editPhone, editEmail;

    /**
     * Factory that attaches the caller's bundle as arguments; onCreateView reads the keys
     * accountcode (String) and id (int) from it.
     */
    public static Fragment newInstance(Bundle bundle) {
        EditBenficiaryFragment editBeneficiary = new EditBenficiaryFragment();
        editBeneficiary.setArguments(bundle);
        return editBeneficiary;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditBenficiaryBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Edit Mobile Money Beneficiary", 0);
        // One non-cancelable dialog instance is reused for both the load and the update requests,
        // which is why every callback path dismisses it.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        /*get account code and beneficiary id from arguments*/
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            accountCode = bundle.getString("accountcode");
            // A missing id yields 0, and the fetch below still runs with that value.
            id = bundle.getInt("id", 0);
        }
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO()).into(binding.showBalance.showBalanceLogo);
        // The fetch runs on every view creation, so coming back to this fragment reloads the
        // server values over any unsaved edits.
        getBeneficiaryId(id);
        setUpClickListener();
        return binding.getRoot();
    }

    private void setUpClickListener() {
        binding.submitBtn.setOnClickListener(this);
    }

    /**
     * Loads the beneficiary asynchronously. Only when the device reports a connection does it show
     * the dialog and enqueue the call; otherwise it shows an alert whose OK button navigates to
     * HomeFragment.
     */
    private void getBeneficiaryId(int id) {
        if (Utility.isInternetConnection(getActivity())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            Call<ArrayList<BeneficiaryTypeModel>> call = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getBeneficiaryIdApi(id);
            call.enqueue(new Callback<ArrayList<BeneficiaryTypeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<BeneficiaryTypeModel>> call, Response<ArrayList<BeneficiaryTypeModel>> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            // Only the first element of the returned list is used; an empty list
                            // or null body makes this throw, and the catch below shows the generic
                            // error instead.
                            binding.benificaryFirstName.setText(response.body().get(0).getBeneficiary_fname());
                            binding.benificaryLastName.setText(response.body().get(0).getBeneficiary_lname());
                            binding.benificaryAddress.setText(response.body().get(0).getBeneficiary_address());
                            binding.benificaryEmail.setText(response.body().get(0).getBeneficiary_email());
                            binding.benificaryPhone.setText(response.body().get(0).getBeneficiary_phone());
                        } else {
                            Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception e) {
                        Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                    }
                }

                @Override
                public void onFailure(Call<ArrayList<BeneficiaryTypeModel>> call, Throwable t) {
                    progressdialog.dismiss();
                    // The activity check keeps resources from being resolved after the fragment
                    // was detached while the request was in flight.
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getActivity(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    // An empty bundle is passed, so HomeFragment gets no arguments from this path.
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }

    /**
     * Builds the update body from the current field text plus the id loaded from the arguments and
     * sends it as a JSON string; field values are sent untrimmed, exactly as typed.
     */
    private void callUpdateBeneficiary() {
        if (Utility.isInternetConnection(getContext())) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                jsonObject.put("id", id);
                jsonObject.put("beneficiary_fname", binding.benificaryFirstName.getText().toString());
                jsonObject.put("beneficiary_lname", binding.benificaryLastName.getText().toString());
                jsonObject.put("beneficiary_address", binding.benificaryAddress.getText().toString());
                jsonObject.put("beneficiary_phone", binding.benificaryPhone.getText().toString());
                jsonObject.put("beneficiary_email", binding.benificaryEmail.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            progressdialog.show();
            Utility.hideKeyboard(getContext());
            Call<PayMoneyModel> call = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).updateBeneficiaryDetailsApi(jsonObject.toString());
            call.enqueue(new Callback<PayMoneyModel>() {
                @Override
                public void onResponse(Call<PayMoneyModel> call, Response<PayMoneyModel> response) {
                    progressdialog.dismiss();
                    // 400 and 500 are singled out first; any other non-2xx code still ends in the
                    // same generic message through the isSuccessful check below.
                    if (response.code() == 500 || response.code() == 400) {
                        Utility.showSnackbarMessage(getContext(), binding.beneficaryEdit, getResources().getString(R.string.msg_something_went_wrong));
                    } else {
                        if (response.isSuccessful()) {
                            PayMoneyModel responseModel = response.body();
                            // A 2xx reply with an empty body counts as failure. With a body, the
                            // server's apiMessage is shown and the screen is replaced by the
                            // mobile money list for the same account.
                            if (response.body() != null) {
                                Utility.showSnackbarMessage(getContext(), binding.beneficaryEdit, responseModel.getApiMessage());
                                Bundle bundle = new Bundle();
                                bundle.putString("accountcode", accountCode);
                                ((HomeActivity) getActivity()).replaceFragment(MobileMoneyFragment.newInstance(bundle), true);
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
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getContext(), binding.beneficaryEdit, getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // Unlike the load path, being offline here only shows an alert and leaves the user on
            // the form.
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getResources().getString(R.string.msg_check_int_conn));
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one message for
     * it. Email is the only trimmed field and is judged by ValidHelper. Phone must be non-empty
     * and longer than one character, so "7" fails the length check while "77" passes.
     */
    private boolean updateIsValidation() {
        ValidHelper valid = new ValidHelper(getContext());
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
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getString(R.string.plz_sender_reciver_address));
            return false;
        } else if (!valid.isEmailValid(binding.benificaryEmail.getText().toString().trim())) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getActivity().getResources().getString(R.string.error_invalid_email));
            return false;
        } else if (binding.benificaryPhone.getText().toString().isEmpty()) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getString(R.string.plz_error_mobile_money_code));
            return false;
        } else if (binding.benificaryPhone.getText().length() <= 1) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getActivity(), binding.beneficaryEdit, getString(R.string.error_valid_mobile_money));
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is handled, and the update call is made only after validation
        // returns true.
        switch (v.getId()) {
            case R.id.submit_btn:
                if (updateIsValidation()) {
                    callUpdateBeneficiary();
                }
                break;
        }
    }

}
