/*
 * Lets the user browse and search country codes on the login and sign-up screen. The view triggers
 * a country-code request, and when it returns a non-null body the list is copied into a
 * FilterAdapter bound to the RecyclerView. The search box then forwards every submitted or changed
 * query to that adapter's filter.
 */
package com.app.ezeepayglobal.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.adapters.FilterAdapter;
import com.app.ezeepayglobal.databinding.FragmentFilterBinding;
import com.app.ezeepayglobal.models.CountryCodeModel;
import com.app.ezeepayglobal.utlis.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterFragment extends Fragment {
    FragmentFilterBinding binding;
    FilterAdapter filterAdapter;
    private ArrayList<CountryCodeModel> mCountryCodes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFilterBinding.inflate(inflater, container, false);
        ((LoginSignUpActivity) getActivity()).loginToolbar("Filter", 0);
        callCountryCodeApi();
        binding.searchIsd.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Queries typed before the response arrives are ignored, because the adapter stays
                // null until saveCountryDetailsInModel runs.
                if (filterAdapter != null) {
                    filterAdapter.getFilter().filter(query);
                }
                // Returning false leaves the SearchView to apply its default handling after the
                // filter call.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (filterAdapter != null) {
                    filterAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
        return binding.getRoot();
    }

    private void callCountryCodeApi() {
        // When offline, nothing is requested and no message is shown, so the list stays empty.
        if (Utility.isInternetConnection(getContext())) {
            Utility.hideKeyboard(getActivity());
            Call<ArrayList<CountryCodeModel>> call = AppControllerr.getRetrofit().create(ApiInterface.class).countryCodeSignUpApi();
            call.enqueue(new Callback<ArrayList<CountryCodeModel>>() {
                @Override
                public void onResponse(Call<ArrayList<CountryCodeModel>> call, Response<ArrayList<CountryCodeModel>> response) {
                    // Non-2xx replies, null bodies and any exception while building the list are
                    // all dropped silently; only a transport failure produces a message.
                    try {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                saveCountryDetailsInModel(response.body());
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<CountryCodeModel>> call, Throwable t) {
                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.rcv, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                }

            });
        }
    }

    /**
     * Copies the response into mCountryCodes and replaces any previous adapter with one over that
     * copy; the keyboard is hidden once the list is bound.
     */
    private void saveCountryDetailsInModel(ArrayList<CountryCodeModel> countryCodeModelArrayList) {
        mCountryCodes = new ArrayList<>();
        mCountryCodes.addAll(countryCodeModelArrayList);
        // Fixed size tells RecyclerView that changes to its content do not alter its own
        // dimensions.
        binding.rcv.setHasFixedSize(true);
        filterAdapter = new FilterAdapter(getContext(), mCountryCodes);
        binding.rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcv.setAdapter(filterAdapter);
        Utility.hideKeyboard(getContext());
    }
}
