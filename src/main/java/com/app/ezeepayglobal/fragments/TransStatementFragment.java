/*
 * Lets the user pick a from-date and a to-date and download a transaction statement for that range
 * as a PDF or CSV file on shared storage. Each date picker writes its choice into a Calendar
 * field, a formatted string field and a text view; the download calls send those string fields. A
 * download click first asks for write-storage permission through Dexter, then validates both date
 * fields, then enqueues a Retrofit call whose raw body writeResponseBodyToDisk streams into a
 * fixed file name per format. One progress dialog is shown before each request and dismissed at
 * the start of its callback, and error messages go to a snackbar on the parent layout.
 */
package com.app.ezeepayglobal.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.databinding.FragmentTransStatementBinding;
import com.app.ezeepayglobal.models.TransactionStatementModel;
import com.app.ezeepayglobal.utlis.Utility;
import com.app.ezeepayglobal.utlis.ValidHelper;
import com.github.barteksc.pdfviewer.PDFView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click listener, so one onClick dispatches all four buttons by view id.
 */
public class TransStatementFragment extends Fragment implements View.OnClickListener {

    FragmentTransStatementBinding binding;

    /**
     * Both pickers share this one dialog field; it holds whichever picker was opened last.
     */
    DatePickerDialog datePickerDialog;
    /**
     * Copies of the from calendar's year, month and day, used to seed the dialog's starting date.
     */
    private int mYearfromCal, mMonthfromCal, mDayfromCal;
    /**
     * Keeps the last picked from-date across openings, so reopening the picker starts on that
     * date; before any pick it holds the fragment's creation time.
     */
    final Calendar calendarfromCal = Calendar.getInstance();

    // PDF View
    PDFView pdfView;

    // Progress Dialog
    ProgressDialog progressdialog;

    /**
     * walletUserId is copied from HomeActivity in onCreateView; the other three mirror
     * calendartoCal as the from fields mirror calendarfromCal.
     */
    private int walletUserId, mYeartoCal, mMonthtoCal, mDaytoCol;

    final Calendar calendartoCal = Calendar.getInstance();

    /**
     * Formatted dates, null until the matching picker sets them; the download calls pass these
     * strings, not the Calendar objects.
     */
    private String fromCalender, toCalender;
    /**
     * Requested as a pair when the view is created; the download path itself asks only for the
     * write permission, through Dexter.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Returns false at the first permission not granted; below Android M, or with a null context
     * or array, the loop is skipped and it returns true, since runtime grants exist only from M
     * on.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTransStatementBinding.inflate(inflater, container, false);
        // permitAll lifts StrictMode checks on the calling thread, the main thread here; Retrofit
        // on Android delivers callbacks there, so the file writes in writeResponseBodyToDisk run
        // on it unflagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Set Toolbar
        ((HomeActivity) getActivity()).homeToolbar("Transaction Statement", 0);
        // Passing the activity sends the result for request code 112 to the activity's
        // onRequestPermissionsResult, not to this fragment.
        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, 112);
        // Read once per view creation; it becomes the Code value in the statement request.
        walletUserId = ((HomeActivity) getActivity()).walletUserId;

        // A non-cancelable dialog shared by every request: each call shows it before enqueueing
        // and each callback dismisses it first.
        progressdialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        progressdialog.setMessage("Please Wait...");
        progressdialog.setCancelable(false);

        setUpClickListener();

        return binding.getRoot();
    }

    private void setUpClickListener() {
        binding.fromDateCalender.setOnClickListener(this);
        binding.toDateCalender.setOnClickListener(this);
        binding.downloadPdf.setOnClickListener(this);
        binding.downloadCsv.setOnClickListener(this);
    }

    /**
     * Seeds the dialog from calendarfromCal and, on confirm, writes the choice back to that
     * calendar, to fromCalender and to the fromDate label.
     */
    private void openFromDateCalender() {

        mYearfromCal = calendarfromCal.get(Calendar.YEAR);
        mMonthfromCal = calendarfromCal.get(Calendar.MONTH);
        mDayfromCal = calendarfromCal.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // set changes only the date fields; the time of day stays as it was when the
                // Calendar was created.
                calendarfromCal.set(year, month, dayOfMonth);

                // MMM follows the device's default locale and DatePicker months are zero-based, so
                // day 5, month 2 renders as "05 Mar" and the year in an English locale; this exact
                // text is what the server receives.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                fromCalender = sdf.format(calendarfromCal.getTime());

                binding.fromDate.setText(fromCalender);

                mYearfromCal = calendarfromCal.get(Calendar.YEAR);
                mMonthfromCal = calendarfromCal.get(Calendar.MONTH);
                mDayfromCal = calendarfromCal.get(Calendar.DAY_OF_MONTH);

            }

        }, mYearfromCal, mMonthfromCal, mDayfromCal);

        // The ceiling is today, so any date up to today can be picked again.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // show must come before getButton, because an AlertDialog's buttons exist only once the
        // dialog has been created; earlier, getButton returns null.
        datePickerDialog.show();
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.header_text));
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.header_text));


    }

    /**
     * Mirrors openFromDateCalender for the to-date, using calendartoCal, toCalender and the toDate
     * label.
     */
    private void opentoDateCalender() {
        mYeartoCal = calendartoCal.get(Calendar.YEAR);
        mMonthtoCal = calendartoCal.get(Calendar.MONTH);
        mDaytoCol = calendartoCal.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                calendartoCal.set(year, month, dayOfMonth);

                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                toCalender = sdf.format(calendartoCal.getTime());

                binding.toDate.setText(toCalender);

                mYeartoCal = calendartoCal.get(Calendar.YEAR);
                mMonthtoCal = calendartoCal.get(Calendar.MONTH);
                mDaytoCol = calendartoCal.get(Calendar.DAY_OF_MONTH);

            }

        }, mYeartoCal, mMonthtoCal, mDaytoCol);

        // Same rule as the from-date picker: the ceiling is today. The two pickers do not bound
        // each other.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.header_text));
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.header_text));

    }

    /**
     * Posts a JSON body with both formatted dates, the wallet user id as Code and two fixed
     * numeric fields; on a true API status it opens a share chooser for a text/html send intent,
     * otherwise it shows the generic error snackbar.
     */
    private void callTransStatementApi() {

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject = new JSONObject();

            // Android's JSONObject drops a key whose value is null, so a date that was never
            // picked is left out of the body rather than sent as null.
            jsonObject.put("DateFrom", fromCalender);
            jsonObject.put("DateTo", toCalender);
            jsonObject.put("DownloadType", 1);
            jsonObject.put("TransactionType", 4);
            jsonObject.put("Code", walletUserId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        progressdialog.show();
        Utility.hideKeyboard(getActivity());

        Call<TransactionStatementModel> call = HomeApiController.getRetrofitUserMange()
                .create(HomeApiInterface.class)
                .transactionStatement(jsonObject.toString());

        call.enqueue(new Callback<TransactionStatementModel>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(Call<TransactionStatementModel> call, Response<TransactionStatementModel> response) {

                progressdialog.dismiss();

                try {
                    // An unsuccessful HTTP status falls through with only the dialog dismissed and
                    // no message shown.
                    if (response.isSuccessful()) {

                        if (response.body().isApiStatus()) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/html");
                            startActivity(Intent.createChooser(intent, getString(R.string.share_with)));
                        } else {
                            // SetSnakbar
                            Utility.showSnackbarMessage(getActivity(), binding.downloadstatementParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                        }

                    }
                } catch (Exception e) {

                    // Any exception in the success path shows the server's own apiMessage instead
                    // of the generic text.
                    Utility.showSnackbarMessage(getActivity(), binding.downloadstatementParent, response.body().getApiMessage());
                }
            }

            @Override
            public void onFailure(Call<TransactionStatementModel> call, Throwable t) {

                progressdialog.dismiss();

                // SetSnakbar

                if (getActivity() != null)
                    Utility.showSnackbarMessage(getActivity(), binding.downloadstatementParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));

            }
        });

    }

    /**
     * Does nothing, not even the progress dialog, when Utility reports no connection; otherwise
     * the date strings go to downloadFileInPdf and the raw body is saved as the PDF file.
     */
    private void callDownloadFileInPdfApi(String fromCalender, String toCalender) {

        if (Utility.isInternetConnection(getContext())) {

            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            Call<ResponseBody> call = HomeApiController.getRetrofitUserMange()
                    .create(HomeApiInterface.class)
                    .downloadFileInPdf(fromCalender, toCalender);

            call.enqueue(new Callback<ResponseBody>() {
                @SuppressLint("LongLogTag")
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Retrofit returns a null body for an unsuccessful HTTP status, so the log
                    // line below throws and the catch shows the generic error instead of writing a
                    // file.
                    try {
                        progressdialog.dismiss();

                        // Logs the stream object's identity, not its contents, so nothing is
                        // consumed before the write.
                        Log.e("response", "****" + response.body().byteStream().toString());
                        // id 1 selects the .pdf file name; a false return means the copy hit an
                        // IOException.
                        if (!writeResponseBodyToDisk(response.body(), 1)) {
                            Utility.showSnackbarMessage(getActivity(), binding.downloadstatementParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }
                    } catch (Exception e) {
                        Utility.showSnackbarMessage(getActivity(), binding.downloadstatementParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    // onFailure covers transport errors; getActivity is checked because the
                    // fragment may be detached by the time the call fails.
                    progressdialog.dismiss();

                    // SetSnakbar

                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.downloadstatementParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        }
    }

    /**
     * Same flow as the PDF download, differing only in the endpoint and in passing id 2, which
     * selects the .csv file name.
     */
    private void callDownloadFileInCSVApi(String fromCalender, String toCalender) {

        if (Utility.isInternetConnection(getContext())) {

            progressdialog.show();
            Utility.hideKeyboard(getActivity());

            Call<ResponseBody> call = HomeApiController.getRetrofitUserMange()
                    .create(HomeApiInterface.class)
                    .downloadFileInCsv(fromCalender, toCalender);

            call.enqueue(new Callback<ResponseBody>() {
                @SuppressLint("LongLogTag")
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {

                        progressdialog.dismiss();

                        Log.e("response", "****" + response.body().byteStream().toString());

                        if (!writeResponseBodyToDisk(response.body(), 2)) {
                            Utility.showSnackbarMessage(getActivity(), binding.downloadstatementParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));
                        }


                    } catch (Exception e) {

                        Utility.showSnackbarMessage(getActivity(), binding.downloadstatementParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                    }


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    progressdialog.dismiss();

                    // SetSnakbar

                    if (getActivity() != null)
                        Utility.showSnackbarMessage(getActivity(), binding.downloadstatementParent, getActivity().getResources().getString(R.string.msg_something_went_wrong));

                }
            });
        }
    }

    /**
     * Writes to a fixed file name per format, so each download of the same type replaces the
     * previous one; returns true after the success snackbar, false on any IOException.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, int id) {
        try {
            File amountfilePath;
            // From Android O the folder sits under the public Downloads directory; older versions
            // put it directly under the external storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                amountfilePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/EzipayGlobalData/");

            } else {
                amountfilePath = new File(Environment.getExternalStorageDirectory() + "/EzipayGlobalData");

            }

            // Rebuilding the File from its string gives the same path; mkdirs' result is ignored,
            // so a folder that cannot be created surfaces as an IOException from createNewFile and
            // a false return.
            File dir = new File(String.valueOf(amountfilePath));
            if (!dir.exists()) //check whether directory already exist
            {
                dir.mkdirs();//if missing then create the directory
            }
            File file;
            // id 1 is PDF; every other value is CSV.
            if (id == 1) {
                file = new File(dir, "OrderDownload.pdf");
            } else {
                file = new File(dir, "OrderDownload.csv");
            }

            // createNewFile returns false without error if the file exists; the FileOutputStream
            // below truncates it either way, so old contents never survive.
            file.createNewFile();

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in 4096-byte chunks until read returns -1; a zero-length body yields an
                // empty file and still counts as success.
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                Utility.showSnackbarMessage(getContext(), binding.downloadstatementParent, getString(R.string.data_saved_internal_stroage));
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // The finally block runs after the return true; if a close throws, that
                // IOException replaces the return and the outer catch turns it into false.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Checks the from field before the to field and stops at the first empty one, so each attempt
     * shows at most one message; the fields get their text from the pickers' onDateSet.
     */
    private boolean isValidation() {

        ValidHelper validhelper = new ValidHelper(getContext());

        if (validhelper.isTextFieldEmpty(binding.fromDate)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.downloadstatementParent, getString(R.string.plz_select_from_date));
            return false;
        } else if (validhelper.isTextFieldEmpty(binding.toDate)) {
            Utility.hideKeyboard(getActivity());
            Utility.showSnackbarMessage(getContext(), binding.downloadstatementParent, getString(R.string.plz_select_to_date));
            return false;
        }

        return true;
    }

    /**
     * Permission comes first and validation only after a grant, so an empty date is reported only
     * once write access is held; type 1 downloads the PDF, any other value the CSV.
     */
    @SuppressLint("LongLogTag")
    private void setPermission(final int type) {
        Dexter.withContext(getContext()).withPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                if (type == 1) {
                    if (isValidation()) {
                        callDownloadFileInPdfApi(fromCalender, toCalender);
                    }
                } else {
                    if (isValidation()) {
                        callDownloadFileInCSVApi(fromCalender, toCalender);
                    }
                }
            }

            // A denial ends the flow silently, with no request and no message.
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continuing lets the system permission dialog appear instead of leaving the
                // request pending.
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Lint flags switches on R ids because resource ids may not be final constants in library
     * modules; the suppression keeps the switch.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.from_date_calender:
                openFromDateCalender();
                break;
            case R.id.to_date_calender:
                opentoDateCalender();
                break;
            // Download buttons route through setPermission with 1 for PDF and 2 for CSV; the date
            // buttons just open their picker.
            case R.id.download_pdf:
                setPermission(1);
                break;
            case R.id.download_csv:
                setPermission(2);
                break;
        }

    }
}
