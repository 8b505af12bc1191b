/*
 * Builds the home dashboard from four independent calls that loadHome starts together. They fetch
 * the current balance (saved to preferences, then redrawn into the header), the banners, the
 * service tiles, and the unread-notification count shown on HomeActivity's bell. The tile lists
 * are fields handed to the two grid adapters; the home call refills them in place and notifies the
 * adapters. Tile taps come back through the two interface methods as positions into those same
 * lists, and openService turns each tile's server code into a fragment replacement or an activity
 * start. binding is cleared in onDestroyView, so callbacks check it before touching views.
 */
package com.app.ezeepayglobal.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.ezeepayglobal.Base.BaseApplication;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.activities.MerchantWalletActivity;
import com.app.ezeepayglobal.activities.PayMerchantActivity;
import com.app.ezeepayglobal.activities.PayMoneyActivity;
import com.app.ezeepayglobal.adapters.BannerPagerAdapters;
import com.app.ezeepayglobal.adapters.HomeAddServiceAdapter;
import com.app.ezeepayglobal.adapters.HomePayServiceAdapter;
import com.app.ezeepayglobal.databinding.FragmentHomeBinding;
import com.app.ezeepayglobal.interfaces.HomeAddInterface;
import com.app.ezeepayglobal.interfaces.IsdCallInterface;
import com.app.ezeepayglobal.models.CurrentBalanceModel;
import com.app.ezeepayglobal.models.GetCountCurrentNotificationModel;
import com.app.ezeepayglobal.models.GetBannerModel;
import com.app.ezeepayglobal.models.HomeModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: balance header, banners, and the add-money and pay service tiles from /api/Home.
 * It is the only writer of the stored balance and currency that the other screens show.
 */
public class HomeFragment extends Fragment implements HomeAddInterface, IsdCallInterface {
    /**
     * Null between onDestroyView and the next onCreateView, a gap in which network callbacks can
     * still arrive.
     */
    FragmentHomeBinding binding;
    /**
     * Shown only by callHomeDataApi and dismissed by both of its callbacks; the user cannot close
     * it.
     */
    ProgressDialog progressdialog;
    /**
     * Handed to the grid adapters once in onCreateView; callHomeDataApi clears and refills these
     * same list objects and then notifies the adapters.
     */
    ArrayList<HomeModel.ApiData.AddMoneyService> addMoneyServiceArrayList = new ArrayList<>();
    ArrayList<HomeModel.ApiData.PayServices> payServicesArrayList = new ArrayList<>();

    public static Fragment newInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Home", 0);
        // Created before loadHome below, because callHomeDataApi shows it straight away.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        // The service country is chosen on the login screen, so Home has no country picker.
        binding.layoutCountryList.setVisibility(View.GONE);
        binding.spinnerMobileNoList.setVisibility(View.GONE);
        binding.tvSelectMobileNumber.setVisibility(View.GONE);
        binding.tvChangeCountry.setVisibility(View.GONE);
        binding.serviceDropDownImg.setVisibility(View.GONE);

        // Draws the stored values at once, so the header shows the last known balance before the
        // balance call replies.
        showBalance();
        // Three tiles per row; both adapters get this fragment as their tap listener, so taps land
        // in homeAddInterface and isdCallInterface.
        binding.rcvAddService.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rcvAddService.setAdapter(new HomeAddServiceAdapter(getContext(), addMoneyServiceArrayList, this));
        binding.rcvPayService.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rcvPayService.setAdapter(new HomePayServiceAdapter(getContext(), payServicesArrayList, this));

        // The bell and the history icon are only reachable from here.
        ((HomeActivity) getActivity()).relNotificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).replaceFragment(NotificationFragment.newInstance(new Bundle()), true);
            }
        });
        binding.showBalanceForZambia.ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).replaceFragment(new OrderHistoryFragment(), true);
            }
        });
        // A pull to refresh reruns all four calls. The spinner is stopped by the home-data
        // callbacks, or right away when offline.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHome();
            }
        });

        loadHome();
        return binding.getRoot();
    }

    private void loadHome() {
        // Connectivity is checked once up front. When offline, no call starts, the spinner is
        // stopped here and an alert is shown instead.
        if (Utility.isInternetConnection(getContext())) {
            // The four calls run in parallel with no order among their replies; only the home-data
            // call controls the progress dialog and the refresh spinner.
            callCurrentBalanceApi();
            callBannerApi();
            callHomeDataApi();
            callNotificationCountApi();
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            Utility.showAlertDialogWithOkButtonIntConn(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn));
        }
    }

    private void showBalance() {
        PreferenceUtil pref = PreferenceUtil.instanceOf(getContext());
        binding.showBalanceForZambia.showBalanceCurrencyName.setText(pref.getPREF_CURRENCY_NAME());
        binding.showBalanceForZambia.showBalanceHeaderBalanceTv.setText(pref.getPREF_CURRENT_BALANCE());
        Glide.with(getContext()).load(pref.getPREF_COUNTRY_LOGO()).into(binding.showBalanceForZambia.showBalanceLogo);
    }

    private void callCurrentBalanceApi() {
        // Goes through HomeApiController, so the host is the stored PREF_BASE_URL when set and
        // HomeApiConstants.HOME_BASE_URL otherwise.
        HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getCurrentBalanceApi().enqueue(new Callback<CurrentBalanceModel>() {
            @Override
            public void onResponse(Call<CurrentBalanceModel> call, Response<CurrentBalanceModel> response) {
                // Read by every screen's balance header.
                if (response.isSuccessful() && response.body() != null && response.body().getApiData() != null) {
                    // Uses the application context because the fragment may be detached by the
                    // time the reply arrives.
                    PreferenceUtil pref = PreferenceUtil.instanceOf(BaseApplication.getContext());
                    pref.setPREF_CURRENT_BALANCE(response.body().getApiData().getCurrentBalance());
                    pref.setPREF_CURRENCY_NAME(response.body().getApiData().getCurrency());
                    // Preferences are updated even when the view is gone; only the redraw is
                    // skipped.
                    if (binding != null) {
                        showBalance();
                    }
                }
            }

            // A failed balance call shows nothing, and the header keeps the previously stored
            // value.
            @Override
            public void onFailure(Call<CurrentBalanceModel> call, Throwable t) {
            }
        });
    }

    private void callBannerApi() {
        HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getBannerApi().enqueue(new Callback<ArrayList<GetBannerModel>>() {
            @Override
            public void onResponse(Call<ArrayList<GetBannerModel>> call, Response<ArrayList<GetBannerModel>> response) {
                // On each success the pager gets a new adapter and the indicator is rebound to it;
                // on failure the previous banners stay.
                if (response.isSuccessful() && response.body() != null && binding != null) {
                    binding.viewPager.setAdapter(new BannerPagerAdapters(getContext(), response.body()));
                    binding.indicator.setViewPager(binding.viewPager);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetBannerModel>> call, Throwable t) {
            }
        });
    }

    /**
     * The badge on the bell: the number of unread notifications, hidden at none.
     */
    private void callNotificationCountApi() {
        PreferenceUtil pref = PreferenceUtil.instanceOf(getContext());
        // Uses AppControllerr's Retrofit (ApiConstant.BASE_URL), not the home one, with the stored
        // id and service id; the literal 2 is passed through unchanged as the third argument.
        AppControllerr.getRetrofit().create(ApiInterface.class).getCountCurentNotificationApi(pref.getPREF_ID(), pref.getPREF_SERVICE_ID(), 2)
                .enqueue(new Callback<ArrayList<GetCountCurrentNotificationModel>>() {
            @Override
            public void onResponse(Call<ArrayList<GetCountCurrentNotificationModel>> call, Response<ArrayList<GetCountCurrentNotificationModel>> response) {
                // Checks the activity rather than binding, because the badge views belong to
                // HomeActivity.
                HomeActivity activity = (HomeActivity) getActivity();
                if (activity != null && response.isSuccessful() && response.body() != null) {
                    // The count is the length of the returned list; for example, three items show
                    // 3 with the badge visible, and an empty list shows 0 with the badge hidden.
                    int count = response.body().size();
                    activity.notification_count.setText(String.valueOf(count));
                    activity.relCountNoti.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetCountCurrentNotificationModel>> call, Throwable t) {
            }
        });
    }

    private void callHomeDataApi() {
        // During a pull to refresh the spinner already shows progress, so the dialog appears only
        // when loadHome was not started by a refresh.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            progressdialog.show();
        }
        HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getHomeDataApi().enqueue(new Callback<HomeModel>() {
            @Override
            public void onResponse(Call<HomeModel> call, Response<HomeModel> response) {
                // Dismissed before the binding check so the dialog is closed even when the view is
                // gone.
                progressdialog.dismiss();
                if (binding == null) {
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                // A success with no body or no apiData is treated as a failure: the snackbar is
                // shown and the previous tiles stay.
                if (response.isSuccessful() && response.body() != null && response.body().getApiData() != null) {
                    HomeModel.ApiData data = response.body().getApiData();
                    // Each list is cleared before it is refilled, so a reload replaces the tiles;
                    // a null list from the server leaves that grid empty.
                    addMoneyServiceArrayList.clear();
                    if (data.getAddmoneyservice() != null) {
                        addMoneyServiceArrayList.addAll(data.getAddmoneyservice());
                    }
                    payServicesArrayList.clear();
                    if (data.getPayservices() != null) {
                        payServicesArrayList.addAll(data.getPayservices());
                    }
                    // Full notify because the whole content of both lists may have changed.
                    binding.rcvAddService.getAdapter().notifyDataSetChanged();
                    binding.rcvPayService.getAdapter().notifyDataSetChanged();
                } else {
                    Utility.showSnackbarMessage(getActivity(), binding.zambiaHome, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<HomeModel> call, Throwable t) {
                progressdialog.dismiss();
                if (binding != null) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    Utility.showSnackbarMessage(getActivity(), binding.zambiaHome, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            }
        });
    }

    /**
     * Add-money tile tapped. The adapter's tag is always null, so the position picks the service.
     */
    @Override
    public void homeAddInterface(String image, int position) {
        // The position is an index into addMoneyServiceArrayList, the list behind the add grid.
        openService(addMoneyServiceArrayList.get(position).getCode());
    }

    /**
     * Pay-service tile tapped.
     */
    @Override
    public void isdCallInterface(String id, int position) {
        // Same lookup in payServicesArrayList, the list behind the pay grid.
        openService(payServicesArrayList.get(position).getCode());
    }

    /**
     * Service code (the "code" the server sends with each tile) -> screen; the code is passed on
     * under the key that screen reads:
     * "accountcode": MMP MobileMoney, IMR MobileRech, GVR IntGiftVoucher, INT Internet,
     * TRV Travel, TVR TVRech, PBL PayBill, ART Airtime, MER Merchant, XBT XBet,
     * TTB TransferToBank, PMR PayMerchantActivity.
     * "AddAccountCode": SMA/AMD AddMoney, VPR ViewPaymentReq, MPR MakePayment, PMY PayMoneyActivity,
     * MCW (deposit) / MWW (withdrawal) MerchantWalletActivity.
     * No arguments: SHC ShowCode, MST MerchantStore. Any other code opens nothing.
     */
    private void openService(String code) {
        // Tiles the server sent without a code are ignored.
        if (code == null) {
            return;
        }
        HomeActivity activity = (HomeActivity) getActivity();
        // Both bundles are built for every code; each target gets the one whose key it reads.
        Bundle bundle = new Bundle();
        bundle.putString("accountcode", code);
        Bundle addBundle = new Bundle();
        addBundle.putString("AddAccountCode", code);
        // Fragment targets go through HomeActivity.replaceFragment with the same true argument the
        // bell and history handlers use. PMR, PMY, MCW and MWW start activities instead and carry
        // the code as an intent extra.
        switch (code) {
            case "MMP": activity.replaceFragment(MobileMoneyFragment.newInstance(bundle), true); break;
            case "IMR": activity.replaceFragment(MobileRechFragment.newInstance(bundle), true); break;
            case "GVR": activity.replaceFragment(IntGiftVoucherFragment.newInstance(bundle), true); break;
            case "INT": activity.replaceFragment(InternetFragment.newInstance(bundle), true); break;
            case "TRV": activity.replaceFragment(TravelFragment.newInstance(bundle), true); break;
            case "TVR": activity.replaceFragment(TVRechFragment.newInstance(bundle), true); break;
            case "PBL": activity.replaceFragment(PayBillFragment.newInstance(bundle), true); break;
            case "ART": activity.replaceFragment(AirtimeFragment.newInstance(bundle), true); break;
            case "MER": activity.replaceFragment(MerchantFragment.newInstance(bundle), true); break;
            case "XBT": activity.replaceFragment(XBetFragment.newInstance(bundle), true); break;
            case "TTB": activity.replaceFragment(TransferToBankFragment.newInstance(bundle), true); break;
            case "PMR": startActivity(new Intent(activity, PayMerchantActivity.class).putExtra("accountcode", code)); break;
            // SMA and AMD both open AddMoneyFragment, each passing its own code.
            case "SMA":
            case "AMD": activity.replaceFragment(AddMoneyFragment.newInstance(addBundle), true); break;
            case "VPR": activity.replaceFragment(ViewPaymentReqFragment.newInstance(addBundle), true); break;
            case "MPR": activity.replaceFragment(MakePaymentFragment.newInstance(addBundle), true); break;
            case "PMY": startActivity(new Intent(activity, PayMoneyActivity.class).putExtra("AddAccountCode", code)); break;
            // MCW and MWW share MerchantWalletActivity; only the code under AddAccountCode
            // differs.
            case "MCW":
            case "MWW": startActivity(new Intent(activity, MerchantWalletActivity.class).putExtra("AddAccountCode", code)); break;
            case "SHC": activity.replaceFragment(new ShowCodeFragment(), true); break;
            case "MST": activity.replaceFragment(new MerchantStoreFragment(), true); break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that pending callbacks see null and skip their view updates instead of
        // touching a destroyed layout.
        binding = null;
    }
}
