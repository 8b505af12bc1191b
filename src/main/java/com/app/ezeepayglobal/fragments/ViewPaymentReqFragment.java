/*
 * Shows the user's incoming payment requests in a list and lets them accept or reject each one.
 * onCreateView prepares a shared progress dialog, reads the account code from the arguments, fills
 * the balance header from stored preferences and starts the list fetch. The adapter reports a tap
 * back through the two interface methods, passing the row position and its button. Those methods
 * store the button and the row's reference id in fields, then start the accept or reject call.
 * That call's response reads those fields, greys the button and fetches the list again. When there
 * is no connection, every network method offers a dialog that returns to the home screen.
 */
package com.app.ezeepayglobal.fragments;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.adapters.ViewPaymentReqAdapter;
import com.app.ezeepayglobal.databinding.FragmentViewPaymentReqBinding;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.interfaces.PaymentAccetReqInterface;
import com.app.ezeepayglobal.interfaces.PaymentRecjetInterface;
import com.app.ezeepayglobal.models.PaymentAcceptModel;
import com.app.ezeepayglobal.models.ViewPaymentReqModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both adapter callback interfaces, so this one instance is passed to the adapter
 * twice, once as the accept listener and once as the reject listener.
 */
public class ViewPaymentReqFragment extends Fragment implements PaymentAccetReqInterface, PaymentRecjetInterface {

    FragmentViewPaymentReqBinding binding;
    ProgressDialog progressdialog;
    /**
     * accountCode stays null when no arguments bundle was supplied. ezipayRefId is overwritten on
     * every tap, so it always holds the id of the most recently tapped row.
     */
    private String accountCode,ezipayRefId;
    /**
     * Rebuilt on each successful list fetch. The tap callbacks index into it by adapter position,
     * so positions must match the list the adapter was given.
     */
    private ArrayList<ViewPaymentReqModel.ApiData> arrayList;
    private ViewPaymentReqAdapter viewPaymentReqAdapter;
    /**
     * Hold the button from the most recent tap, so the asynchronous response can restyle the right
     * row.
     */
    Button acceptedBtn,rejectedBtn;

    /**
     * The bundle is expected to carry the account code under the key "AddAccountCode", which
     * onCreateView reads.
     */
    public static Fragment newInstance(Bundle bundle) {
        ViewPaymentReqFragment viewPaymentReqFragment=new ViewPaymentReqFragment();
        viewPaymentReqFragment.setArguments(bundle);
        return viewPaymentReqFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentViewPaymentReqBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("View Payment Request",0);

        // The dialog is not cancelable, so the user cannot dismiss it while a request is in
        // flight. Every response and failure path dismisses it.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        Bundle bundle=getArguments();
        if (bundle!=null)
        {
            accountCode=bundle.getString("AddAccountCode");
        }

        // The balance header comes from values already saved in preferences, not from this
        // screen's requests.
        binding.showBalance.showBalanceCurrencyName.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.showBalance.showBalanceHeaderBalanceTv.setText(PreferenceUtil.instanceOf(getContext()).getPREF_CURRENT_BALANCE());

        Glide.with(getContext()).load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO())
                .into(binding.showBalance.showBalanceLogo);
        // The fetch runs asynchronously, so the view is returned empty and filled in later when
        // the response arrives.
        callViewPaymentReqApi();
        return binding.getRoot();
    }

    private void callViewPaymentReqApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            // Retrofit's enqueue runs the request off the main thread and delivers the callbacks
            // on the Android main thread, so the callbacks can touch views directly.
            Call<ViewPaymentReqModel> call =HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).viewPaymentReqApi();
            call.enqueue(new Callback<ViewPaymentReqModel>() {
                @Override
                public void onResponse(Call<ViewPaymentReqModel> call, Response<ViewPaymentReqModel> response) {
                    try {
                        // The dialog is dismissed before the body is read, so it closes even if a
                        // later step throws into the empty catch.
                        progressdialog.dismiss();
                        // Only a successful HTTP response is examined. When the API status is
                        // false, the server's own message is shown in a snackbar instead of the
                        // list.
                        if (response.isSuccessful()) {
                            ViewPaymentReqModel model = response.body();
                            if (response.body().isApiStatus()) {
                                setDataInRecyclerView(response.body());
                            } else {
                                Utility.showSnackbarMessage(getActivity(), binding.paymentRequestParam, model.getApiMessage());
                            }
                        }
                    }catch (Exception e){

                    }
                }

                @Override
                public void onFailure(Call<ViewPaymentReqModel> call, Throwable t) {
                    progressdialog.dismiss();
                    // The activity check avoids reading resources after the fragment has been
                    // detached while the request was pending.
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.paymentRequestParam, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // Without a connection no request is made. The OK button replaces this screen with a
            // fresh HomeFragment.
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources()
                    .getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }

    private void setDataInRecyclerView(ViewPaymentReqModel viewPaymentReqModel) {
        // A new list is built on every call, so a refresh after accept or reject replaces the old
        // rows rather than appending to them.
        arrayList =new ArrayList<>();
        arrayList.addAll(viewPaymentReqModel.getApiData());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.paymentRequestRecycler.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider2));
        binding.paymentRequestRecycler.addItemDecoration(dividerItemDecoration);
        viewPaymentReqAdapter = new ViewPaymentReqAdapter(getContext(), arrayList,this,this);
        binding.paymentRequestRecycler.setHasFixedSize(true);
        binding.paymentRequestRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An empty result still reaches setAdapter below. For example, with 0 items the toast
        // appears and any previously shown rows are cleared by the new empty adapter.
        if (arrayList.size() <= 0) {
            Toast.makeText(getContext(), "No Payment Request Found...", Toast.LENGTH_SHORT).show();
        }
        binding.paymentRequestRecycler.setAdapter(viewPaymentReqAdapter);
        viewPaymentReqAdapter.notifyDataSetChanged();
    }

    private void callPaymentAcceptReqApi() {
        if (Utility.isInternetConnection(getContext())) {


            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            // Builds the request body as a JSON string with two keys, ezipayRefid and accountCode.
            // In org.json, putting a null value removes the key, so a missing account code leaves
            // that key out.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject();
                jsonObject.put("ezipayRefid", ezipayRefId);
                jsonObject.put("accountCode", accountCode);


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSON is sent as a plain string argument, not as a serialized object.
            Call<PaymentAcceptModel> call = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).paymentAcceptApi(jsonObject.toString());
            call.enqueue(new Callback<PaymentAcceptModel>() {
                @Override
                public void onResponse(Call<PaymentAcceptModel> call, Response<PaymentAcceptModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            PaymentAcceptModel model = response.body();
                            if (response.body().isApiStatus()) {
                                // Greys and disables the button captured at tap time. The refresh
                                // that follows rebuilds the adapter, so the row is then redrawn
                                // from the server's updated data.
                                acceptedBtn.setText("Payed");
                                acceptedBtn.setEnabled(false);
                                acceptedBtn.setBackgroundColor(Color.GRAY);

                                Utility.showSnackbarMessage(getActivity(), binding.paymentRequestParam, model.getApiMessage());
                                // Re-fetches the whole list so the accepted request's new state
                                // comes from the server.
                                callViewPaymentReqApi();

                            } else {
                                Utility.showSnackbarMessage(getActivity(), binding.paymentRequestParam, model.getApiMessage());
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Call<PaymentAcceptModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.paymentRequestParam, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources()
                    .getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }

    /**
     * Unlike accept, the reject request sends only the reference id string, with no JSON wrapper
     * and no account code.
     */
    private void callPaymentRejectedReqApi(String paymentAcceptReq) {
        if (Utility.isInternetConnection(getContext())) {


            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            Call<PaymentAcceptModel> call = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).paymentRejectApi(paymentAcceptReq);
            call.enqueue(new Callback<PaymentAcceptModel>() {
                @Override
                public void onResponse(Call<PaymentAcceptModel> call, Response<PaymentAcceptModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            PaymentAcceptModel model = response.body();
                            if (response.body().isApiStatus()) {
                                // Marks the tapped row's reject button as done before the list
                                // refresh redraws the rows.
                                rejectedBtn.setText("Rejected");
                                rejectedBtn.setEnabled(false);
                                rejectedBtn.setBackgroundColor(Color.GRAY);

                                Utility.showSnackbarMessage(getActivity(), binding.paymentRequestParam, model.getApiMessage());
                                // Reloads the list so the rejected request's state reflects the
                                // server.
                                callViewPaymentReqApi();

                            } else {
                                Utility.showSnackbarMessage(getActivity(), binding.paymentRequestParam, model.getApiMessage());
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Call<PaymentAcceptModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.paymentRequestParam, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources()
                    .getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }

    @Override
    public void paymentAccetInterface(String paymentAcceptReq, int position, Button acceptedBtn) {
        // The button is stored first because the response callback reads this field, not a
        // parameter.
        this.acceptedBtn=acceptedBtn;
        // The reference id is looked up from the fragment's current list by position. For example,
        // a tap on the third row reads arrayList.get(2).
        ezipayRefId=arrayList.get(position).getEzipayRefrenceid();
        callPaymentAcceptReqApi();
    }

    @Override
    public void paymentrejectedInterface(String paymentRejected, int position,Button rejectedBtn) {
        this.rejectedBtn=rejectedBtn;
        ezipayRefId=arrayList.get(position).getEzipayRefrenceid();
        // The looked-up id is passed straight to the reject call and is also kept in ezipayRefId.
        callPaymentRejectedReqApi(ezipayRefId);
    }


}
