/*
 * Shows the order history as a paged list and lets the user open an order's detail or the
 * statement screen. onCreateView sets up the RecyclerView and requests page 1. A scroll listener
 * then asks callOrderApi for each further page. The response callbacks append to
 * zambiaOrderArrayList and update loading, lastPage and pageSize, which the listener reads to
 * decide whether to request again. A filter dialog loads pay services, collects the picked codes
 * as a JSON array in the "USER" preferences, and posts that array to a separate filter endpoint.
 */
package com.app.ezeepayglobal.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.adapters.OrderHistoryAdapter;
import com.app.ezeepayglobal.adapters.OrderHistroyFilterAdapter;
import com.app.ezeepayglobal.databinding.FragmentOrderBinding;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.interfaces.OrderFilterInterface;
import com.app.ezeepayglobal.interfaces.OrderdetailsInterface;
import com.app.ezeepayglobal.models.HomeModel;
import com.app.ezeepayglobal.models.OrderHistoryModel;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderHistoryFragment extends Fragment implements View.OnClickListener, OrderFilterInterface, OrderdetailsInterface {
    FragmentOrderBinding binding;
    RelativeLayout relDnldStatementImage;
    ProgressDialog progressdialog;
    SharedPreferences sharedPreferences;
    /**
     * Backing list shared with the adapter. Each successful page is appended to it, and no code
     * here clears it, so it holds every page loaded so far.
     */
    ArrayList<OrderHistoryModel.ApiData> zambiaOrderArrayList = new ArrayList<>();
    OrderHistoryAdapter zambiaOrderHistoryAdapter;
    Dialog dialog;
    RecyclerView recyclerView;
    OrderHistroyFilterAdapter zambiaOrderHistroyFilterAdapter;
    RelativeLayout relativeLayout;
    ArrayList<HomeModel.ApiData.PayServices> homeModelArrayList;
    String refernceId;
    Button btnFilter;
    RelativeLayout rel_close_image;
    Window window;
    /**
     * Codes picked in the filter dialog, in pick order. A code picked twice is stored twice. It
     * starts empty for each new fragment instance.
     */
    ArrayList<String> newAddDataArrayList = new ArrayList<>();
    /**
     * JSON array text posted by callOrderFilterListApi. It stays null until
     * orderFilterDataInterface finds a non-empty stored value.
     */
    String jsonArrayData;
    String getCode;
    JSONArray array;
    /**
     * currentItem is the number of rows on screen, scrollOutItem the first visible position and
     * totalItem the adapter count, all refreshed on every scroll. pageSize is the total number of
     * rows loaded, set after each response.
     */
    int currentItem, pageSize, totalItem, scrollOutItem;
    LinearLayoutManager manager;
    /**
     * Set after each successful response. Once true, the scroll listener stops asking for pages.
     */
    private boolean lastPage;

    private Boolean isScrolling = false;
    /**
     * True while a page request is in flight, so that scroll events during the request do not send
     * a second one.
     */
    private boolean loading = false;

    /**
     * One-based page number. It is raised before each next-page request and lowered again when
     * that request fails.
     */
    int page = 1;
    /**
     * Rows asked for per page. It is also used to decide lastPage.
     */
    int limit = 10;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater, container, false);
        ((HomeActivity) getActivity()).homeToolbar("Order History", 0);
        sharedPreferences = getContext().getSharedPreferences("USER", Context.MODE_PRIVATE);

        // The blocking dialog covers only the first page. It is closed by callOrderApi's callbacks
        // or by its offline branch.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);
        progressdialog.show();

        relDnldStatementImage = ((HomeActivity) getActivity()).relDnldStatementImage;
        setUpClickListener();

        // When the view is recreated while a request is still in flight, the list setup and the
        // first request are skipped.
        if (!loading) {
            manager = new LinearLayoutManager(getContext());
            DividerItemDecoration itemDecor = new DividerItemDecoration(binding.recvOrderHistory.getContext(), DividerItemDecoration.VERTICAL);
            itemDecor.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider2));
            binding.recvOrderHistory.addItemDecoration(itemDecor);
            zambiaOrderHistoryAdapter = new OrderHistoryAdapter(getContext(), zambiaOrderArrayList, OrderHistoryFragment.this);
            binding.recvOrderHistory.setHasFixedSize(true);
            binding.recvOrderHistory.setLayoutManager(manager);
            binding.recvOrderHistory.setAdapter(zambiaOrderHistoryAdapter);
            // Starts the first page. Later pages come only from the scroll listener.
            callOrderApi(page, limit);
        }

        // The listener reads manager, which is assigned only in the block above.
        setUpPagination();

        return binding.getRoot();
    }

    private void setUpPagination() {
        binding.recvOrderHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentItem = manager.getChildCount();
                totalItem = manager.getItemCount();
                scrollOutItem = manager.findFirstVisibleItemPosition();
                Log.d("scrollOutItem", "" + scrollOutItem);

                // load the next page once the end of the list is reached
                if (!loading && !lastPage) {
                    // Worked example with limit 10: after page 1, totalItem and pageSize are both
                    // 10. If 6 rows are visible from position 4, then 6 + 4 >= 10, but 4 < 5, so
                    // nothing happens. Once 5 rows are visible from position 5, every test passes
                    // and page 2 is requested. The scrollOutItem >= 5 test means a list that never
                    // scrolls past its fifth row loads no more pages.
                    if ((currentItem + scrollOutItem >= totalItem) && scrollOutItem >= 0 && (totalItem >= pageSize) && scrollOutItem >= 5) {
                        // Raised before the call, so the request asks for the new page. The
                        // failure paths lower it again.
                        page++;
                        // Later pages show this inline bar instead of the blocking dialog.
                        binding.progressBar.setVisibility(View.VISIBLE);
                        callOrderApi(page, limit);
                    }
                }

            }
        });
    }

    /**
     * When offline no request is sent, loading is left unchanged and the first page's progress
     * dialog is closed. The alert's OK returns to HomeFragment.
     */
    private void callOrderApi(int page, int limit) {
        if (Utility.isInternetConnection(getContext())) {
            // Set before enqueue, so that scroll events arriving before the response skip the
            // request.
            loading = true;
            Utility.hideKeyboard(getActivity());

            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getOrderApi(page, limit).enqueue(new Callback<OrderHistoryModel>() {
                @Override
                public void onResponse(Call<OrderHistoryModel> call, Response<OrderHistoryModel> response) {
                    try {
                        // Closes the first-page dialog. Later pages rely on progressBar instead.
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                zambiaOrderArrayList.addAll(response.body().getApiData());
                                // This is the count of all rows loaded so far, not the size of the
                                // last page.
                                pageSize = zambiaOrderArrayList.size();
                            }

                            zambiaOrderHistoryAdapter.notifyDataSetChanged();

                            loading = false;
                            binding.progressBar.setVisibility(View.GONE);

                            if (zambiaOrderArrayList.size() > 0) {
                                // Example: on page 2 with limit 10, a list of 20 rows means more
                                // may follow. A list of 17 means page 2 held only 7 rows, so
                                // lastPage becomes true.
                                lastPage = zambiaOrderArrayList.size() >= page * limit ? false : true;
                            } else {
                                lastPage = true;
                            }

                            // The visible counts come from the last scroll event. Before any
                            // scroll both are 0, so an empty first page also shows this message.
                            if ((pageSize == (scrollOutItem + currentItem))) {
                                Toast.makeText(getContext(), "No More Data...", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // The page is asked for again at the next scroll to the end.
                            loading = false;
                            binding.progressBar.setVisibility(View.GONE);
                            OrderHistoryFragment.this.page--;
                        }
                    } catch (Exception e) {
                        Utility.showSnackbarMessage(getActivity(), binding.relOrder, getString(R.string.msg_something_went_wrong));
                    }
                }

                @Override
                public void onFailure(Call<OrderHistoryModel> call, Throwable t) {
                    // On any transport failure, both the dialog and the inline bar are closed, and
                    // the page number is rolled back so the same page is asked for again.
                    progressdialog.dismiss();
                    loading = false;
                    binding.progressBar.setVisibility(View.GONE);
                    OrderHistoryFragment.this.page--;
                    // The callback can arrive after the fragment has left its activity. Without an
                    // activity there is nothing to show the message on.
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.relOrder, getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // The offline branch sends no request, so the first-page dialog is closed here.
            progressdialog.dismiss();
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }

    @Override
    public void getOrderdetailsInterface(String value, int position) {
        for (int i = 0; i < zambiaOrderArrayList.size(); i++) {
            refernceId = zambiaOrderArrayList.get(position).getEzipayRefrenceid();
        }
        Bundle bundle = new Bundle();
        bundle.putString("refernceId", refernceId);
        ((HomeActivity) getActivity()).replaceFragment(OrderDetailFragment.newInstance(bundle), true);
    }

    private void setUpClickListener() {
        // The download button belongs to HomeActivity's toolbar. The listener is therefore set on
        // the activity's view, and it opens TransStatementFragment.
        relDnldStatementImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity) getActivity()).replaceFragment(new TransStatementFragment(), true);
            }
        });
    }

    /**
     * The filter dialog cannot be cancelled. It closes only through the close button or after a
     * successful filter response.
     */
    private void filterDailog() {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailog_order_history_filter);
        window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        // The pay-service request is enqueued before the views below are looked up. Its callback
        // runs on the main thread only after this method returns, so recyclerView is already set
        // when setFilterAdapterData uses it.
        callHomeZambiaApi();
        recyclerView = dialog.findViewById(R.id.dailog_rcyclrView);
        relativeLayout = dialog.findViewById(R.id.rel_parent);
        btnFilter = dialog.findViewById(R.id.btn_filter_data);
        rel_close_image = dialog.findViewById(R.id.rel_close_image);
        rel_close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callOrderFilterListApi();
            }
        });
        dialog.show();
    }

    private void callHomeZambiaApi() {

        progressdialog.show();
        Utility.hideKeyboard(getActivity());
        HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getHomeDataApi().enqueue(new Callback<HomeModel>() {
            @Override
            public void onResponse(Call<HomeModel> call, Response<HomeModel> response) {
                progressdialog.dismiss();

                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            setFilterAdapterData(response.body());
                        }
                    }
                } catch (Exception e) {
                    progressdialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeModel> call, Throwable t) {
                progressdialog.dismiss();
            }
        });
    }

    private void setFilterAdapterData(HomeModel homeModel) {
        // A new list and a new adapter are built on each load. The adapter reports picks back
        // through orderFilterDataInterface.
        homeModelArrayList = new ArrayList<>();
        homeModelArrayList.addAll(homeModel.getApiData().getPayservices());
        zambiaOrderHistroyFilterAdapter = new OrderHistroyFilterAdapter(getContext(), homeModelArrayList, OrderHistoryFragment.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(zambiaOrderHistroyFilterAdapter);
        recyclerView.setHasFixedSize(true);
        zambiaOrderHistroyFilterAdapter.notifyDataSetChanged();
    }

    private void callOrderFilterListApi() {
        if (Utility.isInternetConnection(getContext())) {
            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            // Posts jsonArrayData as it stands, which is null if no stored value has been read
            // yet.
            HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getOrderListApi(jsonArrayData).enqueue(new Callback<OrderHistoryModel>() {
                @Override
                public void onResponse(Call<OrderHistoryModel> call, Response<OrderHistoryModel> response) {
                    try {
                        progressdialog.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // The dialog closes only when the response is successful and has a
                                // body. In every other case it stays open for another try.
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<OrderHistoryModel> call, Throwable t) {
                    progressdialog.dismiss();
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.relOrder, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }
            });
        } else {
            // The progress dialog is not touched here, because the offline branch never shows it.
            Utility.showAlertDialogWithOkButton(getContext(), getActivity().getResources().getString(R.string.msg_check_int_conn), new OkCallback() {
                @Override
                public void onOkClicked() {
                    Bundle bundle = new Bundle();
                    ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void orderFilterDataInterface(ArrayList<HomeModel.ApiData.PayServices> payServices, int Position) {
        getCode = payServices.get(Position).getCode();
        PreferenceUtil.instanceOf(getContext()).setCODE(getCode);

        if (!TextUtils.isEmpty(sharedPreferences.getString("getCode", null))) {
            jsonArrayData = sharedPreferences.getString("getCode", null);
        }

        newAddDataArrayList.add(getCode);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The stored value is rewritten from this instance's list alone, so codes stored by an
        // earlier fragment instance are replaced rather than merged.
        editor.putString("getCode", new Gson().toJson(newAddDataArrayList));
        editor.apply();
    }
}
