/*
 * Turns the payment extras into a receipt. A status label and icon are chosen from the
 * transactionStatus code, and the amount is followed by the stored currency name. The beneficiary,
 * reference, remark and a reformatted date are shown under the stored country logo. Its one button
 * leaves the payment flow for a fresh HomeActivity.
 */
package com.app.ezeepayglobal.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.databinding.ActivitySuccesBinding;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.app.ezeepayglobal.utlis.Utility;
import com.bumptech.glide.Glide;

/**
 * Receipt screen after a payment. Reads the String extras eziPayReferenceId, totalAmount, remark,
 * transactionStatus, entryDate and benificaryNumber, and shows them as SuccessFragment does.
 */
public class SuccesActivity extends AppCompatActivity implements View.OnClickListener {

    ActivitySuccesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuccesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String totalAmount = intent.getStringExtra("totalAmount");
        String ezipayRefId = intent.getStringExtra("eziPayReferenceId");
        String date = intent.getStringExtra("entryDate");
        String transtionStatus = intent.getStringExtra("transactionStatus");
        String remark = intent.getStringExtra("remark");
        String benificaryNumber = intent.getStringExtra("benificaryNumber");

        // Each comparison calls equals on the literal, so a missing extra simply matches nothing;
        // null or any value other than 0 to 4 keeps the text and icon the layout already has.
        if ("0".equals(transtionStatus)) {
            binding.tvSuccessfull.setText("Pending");
            binding.suceesIcon.setImageResource(R.drawable.failed_icon);
        } else if ("1".equals(transtionStatus) || "4".equals(transtionStatus)) {
            binding.tvSuccessfull.setText("Proccessing");
            binding.suceesIcon.setImageResource(R.drawable.processing_icon);
        } else if ("2".equals(transtionStatus)) {
            binding.tvSuccessfull.setText("Success");
            binding.suceesIcon.setImageResource(R.drawable.success_icon);
        } else if ("3".equals(transtionStatus)) {
            binding.tvSuccessfull.setText("Failed");
            binding.suceesIcon.setImageResource(R.drawable.cancel_icon);
        }

        // The currency is the stored name the balance header uses, not one sent with the payment.
        binding.tvShowSuccessBalance.setText(totalAmount + " " + PreferenceUtil.instanceOf(getApplicationContext()).getPREF_CURRENCY_NAME());
        binding.tvShowBenficaryNumber.setText(benificaryNumber);
        binding.tvShowInvoiceNo.setText(ezipayRefId);
        binding.tvPaymentMode.setText(remark);
        // Utility gets the server form (date, T, 24-hour time to the second) as the input pattern
        // and a date with 12-hour time and an AM/PM marker as the output pattern.
        binding.tvShowRelDateTime.setText(Utility.parseDateTimeUtc(date, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd hh:mm a"));

        // The logo URL comes from preferences and Glide loads it into the header asynchronously.
        Glide.with(getApplicationContext())
                .load(PreferenceUtil.instanceOf(getApplicationContext()).getPREF_COUNTRY_LOGO())
                .into(binding.logoIcon);

        binding.btnBackToHome.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back_to_home) {
            // Home starts as a new task, so Back from it does not return to the payment screens.
            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            // CLEAR_TASK takes effect only together with NEW_TASK; the pair removes every activity
            // in the task, this receipt included, before HomeActivity starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}
