/*
 * Inflates the merchant sign-up layout and, through the required LoginSignUpActivity host, sets
 * the toolbar title to "Merchant SignUp". It adds no listeners and makes no requests.
 */
package com.app.ezeepayglobal.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.databinding.FragmentMerchantSignUpBinding;

public class MerchantSignUpFragment extends Fragment {

    FragmentMerchantSignUpBinding binding;

    public MerchantSignUpFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMerchantSignUpBinding.inflate(inflater, container, false);

        ((LoginSignUpActivity) getActivity()).loginToolbar("Merchant SignUp", 0);

        return binding.getRoot();
    }
}
