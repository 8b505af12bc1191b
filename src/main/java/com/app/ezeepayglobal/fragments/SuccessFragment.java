/*
 * Shows the result screen for a finished payment, built from values passed in the fragment's
 * arguments. onCreateView reads those arguments, turns the numeric status code into a label and an
 * icon, and fills in the amount, beneficiary, reference, remark and a reformatted date. The
 * country logo and currency name come from PreferenceUtil. The back button replaces this screen
 * with HomeFragment.
 */
package com.app.ezeepayglobal.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.databinding.FragmentSuccessBinding;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;

/**
 * A simple {@link Fragment} subclass.
 */
public class SuccessFragment extends Fragment implements View.OnClickListener {

    private int accountType;
    /**
     * Filled only from the argument bundle in onCreateView; a key missing from the bundle leaves
     * the field null.
     */
    private String benificaryNumber, totalAmount, ezipayRefId, date, transtionStatus, remark;

    FragmentSuccessBinding binding;

    public SuccessFragment() {
        // Required empty public constructor
    }

    /**
     * The caller must put the keys read in onCreateView into the bundle, and transactionStatus is
     * required.
     */
    public static Fragment newInstance(Bundle bundle) {
        SuccessFragment successFragment = new SuccessFragment();
        successFragment.setArguments(bundle);
        return successFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentSuccessBinding.inflate(inflater, container, false);

        ((HomeActivity) getActivity()).homeToolbar("Payment", 0);

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            totalAmount = bundle.getString("totalAmount");
            ezipayRefId = bundle.getString("eziPayReferenceId");
            date = bundle.getString("entryDate");
            transtionStatus = bundle.getString("transactionStatus");
            remark = bundle.getString("remark");
            benificaryNumber = bundle.getString("benificaryNumber");
        }

        // Codes "0" to "4" each set a label and an icon, and "1" and "4" show the same processing
        // state. Any other code leaves the layout's own text and icon.
        if (transtionStatus.equals("0")) {
            binding.tvSuccessfull.setText("Pending");
            binding.suceesIcon.setImageResource(R.drawable.failed_icon);
        } else if (transtionStatus.equals("1")) {
            binding.tvSuccessfull.setText("Proccessing");
            binding.suceesIcon.setImageResource(R.drawable.processing_icon);

        } else if (transtionStatus.equals("2")) {
            binding.tvSuccessfull.setText("Success");
            binding.suceesIcon.setImageResource(R.drawable.success_icon);


        } else if (transtionStatus.equals("3")) {
            binding.tvSuccessfull.setText("Failed");
            binding.suceesIcon.setImageResource(R.drawable.cancel_icon);

        } else if (transtionStatus.equals("4")) {
            binding.tvSuccessfull.setText("Proccessing");
            binding.suceesIcon.setImageResource(R.drawable.processing_icon);

        }


        // The amount is shown with the stored currency name after it, so "100" with "USD" shows
        // "100 USD".
        binding.tvShowSuccessBalance.setText(totalAmount + " " + PreferenceUtil.instanceOf(getContext()).getPREF_CURRENCY_NAME());
        binding.tvShowBenficaryNumber.setText(benificaryNumber);
        binding.tvShowInvoiceNo.setText(ezipayRefId);
        binding.tvPaymentMode.setText(remark);

        // Reformats the raw entryDate from an ISO-style 24-hour pattern into a date with a 12-hour
        // time and AM/PM.
        String date = Utility.parseDateTimeUtc(this.date, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd hh:mm a");
        binding.tvShowRelDateTime.setText(date);


        setUpClickListener();

        Glide.with(getContext())
                .load(PreferenceUtil.instanceOf(getContext()).getPREF_COUNTRY_LOGO())
                .into(binding.logoIcon);

        return binding.getRoot();
    }


    private void setUpClickListener() {
        binding.btnBackToHome.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Home is opened with an empty bundle, so HomeFragment starts with no arguments.
            case R.id.btn_back_to_home:
                Bundle bundle = new Bundle();
                ((HomeActivity) getActivity()).replaceFragment(HomeFragment.newInstance(bundle), true);
                break;
        }

    }
}
