package com.app.ezeepayglobal.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.databinding.FragmentWelcomeBinding;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.interfaces.KycCountryInterface;
import com.app.ezeepayglobal.models.GetKycDetailModel;
import com.app.ezeepayglobal.models.WelcomeEzipayModel;
import com.app.ezeepayglobal.utlis.AesAlgo;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;
import java.util.ArrayList;
import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Welcome screen fragment. Loads KYC document images into their views for the
 * merchant flow, and calls the welcome API to store session values and open the
 * home screen.
 */
public class WelcomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, IsdCallInterface, KycCountryInterface {
    Activity activity;
    FragmentWelcomeBinding binding;

    ProgressDialog progressdialog;
    private String countryName;
    private String userEmailId;
    private String userPhoneNumber;
    private String loginUserId;

    int loginServiceID;

    Button saveMerchantDataBtn;
    ImageView merchant_image;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView image7;
    ImageView image8;
    ImageView image9;
    ImageView image10;
    ImageView image11;
    ImageView image12;
    ImageView image13;
    ImageView image14;
    ImageView image15;
    ImageView image16;
    ImageView image17;
    ImageView image18;
    ImageView iv_mem_article_of_ass;
    ImageView iv_certi_of_incop;

    Button button_merchant_image;

    private ArrayList<GetKycDetailModel.ApiData> getKycUserDetailsArraryList;

    MultipartBody.Part body;
    /**
     * Empty until the welcome call succeeds, then holds the full "Bearer <token>" value.
     */
    String token="";
    String countryIsdCode="";

    /**
     * Puts each KYC document image into the view for its kycId, for status 3. Entries whose id has
     * no case here are skipped. If two entries share an id, both load into the same view and Glide
     * drops the earlier request for that view, so the later entry is shown. The list is rebuilt on
     * each call, and a null getApiData() makes addAll throw.
     */
    private void fetchMerchantUserDatailsDataFor1Status3(GetKycDetailModel getKycDetailModel) {
        getKycUserDetailsArraryList = new ArrayList<>();
        getKycUserDetailsArraryList.addAll(getKycDetailModel.getApiData());

        for (int i = 0; i < getKycUserDetailsArraryList.size(); i++) {
            if (getKycUserDetailsArraryList.get(i).getKycId() == 8) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(merchant_image);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 31) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(iv_mem_article_of_ass);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 32) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(iv_certi_of_incop);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 22) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image1);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 23) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image2);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 24) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image3);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 25) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image4);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 26) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image5);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 9) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image6);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 17) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image7);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 18) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image8);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 19) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image9);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 20) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image10);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 21) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image11);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 10) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image12);
            }
            if (getKycUserDetailsArraryList.get(i).getKycId() == 12) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image13);
            }
            if (getKycUserDetailsArraryList.get(i).getKycId() == 13) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image14);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 14) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image15);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 15) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image16);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 16) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image17);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 11) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image18);
            }
        }
    }

    /**
     * Uses the same kycId-to-view pairs as fetchMerchantUserDatailsDataFor1Status3, so a change to
     * one mapping needs the same change in the other. The one difference is on id 8.
     */
    private void fetchMerchantUserDatailsDataForStatus4(GetKycDetailModel getKycDetailModel) {
        getKycUserDetailsArraryList = new ArrayList<>();
        getKycUserDetailsArraryList.addAll(getKycDetailModel.getApiData());

        for (int i = 0; i < getKycUserDetailsArraryList.size(); i++) {
            // Id 8 also hides the merchant image button and the save button. They stay hidden
            // after this call, and when no id 8 entry arrives they keep their current visibility.
            if (getKycUserDetailsArraryList.get(i).getKycId() == 8) {
                button_merchant_image.setVisibility(View.GONE);
                saveMerchantDataBtn.setVisibility(View.GONE);
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(merchant_image);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 9) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image6);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 31) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(iv_mem_article_of_ass);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 32) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(iv_certi_of_incop);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 10) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image12);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 11) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image18);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 12) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image13);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 13) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image14);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 14) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image15);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 15) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image16);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 16) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image17);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 17) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image7);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 18) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image8);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 19) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image9);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 20) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image10);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 21) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image11);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 22) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image1);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 23) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image2);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 24) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image3);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 25) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image4);
            }

            if (getKycUserDetailsArraryList.get(i).getKycId() == 26) {
                Glide.with(activity).load(getKycUserDetailsArraryList.get(i).getDoc_Path()).into(image5);
            }
        }
    }

    /**
     * Sends the user's email, mobile number, service id and device token to the welcome API. On
     * success it stores the session values and replaces this screen with HomeActivity. With no
     * connection it only shows an alert and sends nothing.
     */
    private void callWelcomeEziayApi() {
        if (Utility.isInternetConnection(getContext())) {
            JSONObject obj = new JSONObject();
            try {
                obj = new JSONObject();
                obj.put("emailid", userEmailId);
                obj.put("mobileno", userPhoneNumber);
                obj.put("serviceId", loginServiceID);
                obj.put("userDeviceType", 2);
                obj.put("userDeviceToken", PreferenceUtil.instanceOf(getContext()).getPREF_FIREBASE_TOKEN());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The whole JSON payload is encrypted as one string and sent under the single key
            // "requestbody". The server therefore never sees these fields in plain form.
            String result = AesAlgo.encrypt(obj.toString());

            JSONObject object = new JSONObject();
            try {
                object.put("requestbody", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The dialog is shown before the request is queued. Every callback path below
            // dismisses it, so a new exit path must dismiss it too.
            progressdialog.show();
            Utility.hideKeyboard(getActivity());
            ApiInterface api = AppControllerr.getRetrofit().create(ApiInterface.class);
            Call<WelcomeEzipayModel> call = api.welcomeEzipayApi(object.toString());
            call.enqueue(new Callback<WelcomeEzipayModel>() {
                @Override
                public void onResponse(Call<WelcomeEzipayModel> call, Response<WelcomeEzipayModel> response) {
                    try {
                        // It is dismissed first so that it closes on every response, including a
                        // non-successful HTTP status. That case shows no message.
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            WelcomeEzipayModel welcomeEzipayModel = response.body();
                            // A null body or null apiData throws here or below, and the catch
                            // block turns it into the generic error message.
                            if (response.body().getApiStatus()) {
                                PreferenceUtil.instanceOf(getContext()).setPREF_USER_ID(loginUserId);
                                // The "Bearer " scheme is added before the token is saved, so the
                                // stored token is ready for use as-is. For example, a server token
                                // "abc" is stored as "Bearer abc", and code reading PREF_TOKEN
                                // must not add the prefix again.
                                token = "Bearer " + welcomeEzipayModel.getApiData().getToken();
                                // Only the fact of receipt is logged, not the token value.
                                Log.d("tokenn", "token received");
                                countryIsdCode = welcomeEzipayModel.getApiData().getCountryIsdcode();
                                // All session preferences are written before HomeActivity starts,
                                // so they are in place when the next screen reads them.
                                PreferenceUtil.instanceOf(getActivity()).setPREF_TOKEN(token);
                                PreferenceUtil.instanceOf(getActivity()).setPREF_COUNTRY_ISD_CODE(countryIsdCode);
                                // The base URL comes from the server response, not from the app,
                                // and is replaced on every successful welcome call.
                                PreferenceUtil.instanceOf(getActivity()).setPREF_BASE_URL(welcomeEzipayModel.getApiData().getUrl());
                                PreferenceUtil.instanceOf(getContext()).setPREF_SERVICE_NAME(countryName);
                                Intent in = new Intent(getActivity(), HomeActivity.class);
                                in.putExtra("userid", loginUserId);
                                in.putExtra("serviceId", loginServiceID);
                                startActivity(in);
                                // Finishing the hosting activity removes it from the back stack,
                                // so Back from the home screen does not return here.
                                getActivity().finish();
                            } else {
                                Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, welcomeEzipayModel.getApiMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressdialog.dismiss();
                        Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<WelcomeEzipayModel> call, Throwable t) {
                    progressdialog.dismiss();
                    Utility.showSnackbarMessage(getActivity(), binding.fragmentWelcomeParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));

        }
    }

}
