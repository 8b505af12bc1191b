/*
 * Groups static helpers for screens: styled Snackbars and AlertDialogs that report button presses
 * through callback interfaces, keyboard hiding, a UTC-to-local time reformatter, a network check,
 * dialog sizing from display metrics, reading a phone number from a picked contact, opening a URL
 * in WebPageLoaderActivity, and two custom-layout dialogs for payment confirmation and a 30-second
 * wait. The class keeps no state of its own. setMargins relies on getDisplayDimensions, which in
 * turn uses the status and navigation bar height lookups. The wait dialog reads the saved country
 * logo through PreferenceUtil.
 */
package com.app.ezeepayglobal.utlis;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.app.ezeepayglobal.R;
import com.app.ezeepayglobal.activities.WebPageLoaderActivity;
import com.app.ezeepayglobal.interfaces.OkCallback;
import com.app.ezeepayglobal.interfaces.OkCancelCallback;
import com.app.ezeepayglobal.interfaces.PayConfirmInterface;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Utility {

    /**
     * Shows a long-duration bar with an accent background and yellow text that can wrap up to five
     * lines; a later call on the same container replaces the bar stored in its tag.
     */
    public static void showSnackbarMessage(Context context, View container, String message) {
        Snackbar snackbar = Snackbar.make(container, message, Snackbar.LENGTH_LONG);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        // snackbar_text is the Material library's own id for the message view inside the bar, so
        // this lookup depends on that library layout.
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_yellow_feb50f));
        textView.setMaxLines(5);  // show multiple line
        container.setTag(R.id.snackbar_text, snackbar); // SnackbarManager holds a waiting bar only weakly
        snackbar.show();
    }

    /**
     * Returns a one-element array holding a LengthFilter that caps input at length characters;
     * passing it to setFilters replaces any filters the field already had instead of adding to
     * them.
     */
    public static InputFilter[] setFilter(int length) {
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(length);
        return fArray;
    }


    /**
     * Casts context to Activity to find the focused view; if context is not an Activity or nothing
     * has focus (getCurrentFocus returns null), the resulting exception is swallowed and the
     * keyboard stays as it is.
     */
    public static void hideKeyboard(Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view1 = ((Activity) context).getCurrentFocus();
            imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    /**
     * The indefinite bar stays until it is dismissed or replaced; tapping the action forwards the
     * click to onClickListener, which must be non-null or the tap throws, and the bar then closes.
     */
    public static void showSnackBarWithActionButton(Context context, View container, String message, String btnText, final
    View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(container, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(btnText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.onClick(v);
                    }
                })
                .setActionTextColor(ContextCompat.getColor(context, R.color.color_yellow_feb50f));
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_yellow_feb50f));
        textView.setMaxLines(5);  // show multiple line
        container.setTag(R.id.snackbar_text, snackbar); // SnackbarManager holds a waiting bar only weakly
        snackbar.show();


    }

    /**
     * Non-cancellable confirm/cancel dialog: back presses and outside taps do nothing, so the user
     * must pick a button. Each button dismisses the dialog first and then calls the matching
     * callback if one was given; a null message shows as empty text.
     */
    public static void showAlertDialogWithCallback(final Context context, String alertMessage, final OkCancelCallback okCancelCallback) {
        if (alertMessage == null) alertMessage = "";
        AlertDialog.Builder alert = new AlertDialog.Builder(context)
                .setMessage(alertMessage)
                .setTitle(context.getString(R.string.app_name)).setIcon(R.drawable.centrelized_logo)
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (okCancelCallback != null) {
                            okCancelCallback.onCancelClicked();
                        }
                    }
                }).setCancelable(false)
                .setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (okCancelCallback != null) {
                            okCancelCallback.onOkClicked();
                        }
                    }
                });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        // getButton only returns the buttons after show() has built the dialog's views, so the
        // colours have to be set after show.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorAccent));
    }


    /**
     * Single OK button; the dialog is returned so callers can dismiss it themselves, and
     * okCallback may be null.
     */
    public static AlertDialog showAlertDialogWithOkButton(final Context context, String alertMessage, final OkCallback okCallback) {
        if (alertMessage == null) alertMessage = "";
        AlertDialog.Builder alert = new AlertDialog.Builder(context)
                .setMessage(alertMessage)
                .setTitle(context.getString(R.string.app_name)).setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (okCallback != null) {
                            okCallback.onOkClicked();
                        }
                    }
                });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.colorAccent));

        return alertDialog;
    }


    /**
     * Plain OK dialog with no callback; cancel() closes it and would also fire any cancel listener
     * the caller adds to the returned dialog.
     */
    public static AlertDialog showAlertDialogWithOkButtonIntConn(final Context context, String alertMessage) {
        if (alertMessage == null) alertMessage = "";
        AlertDialog.Builder alert = new AlertDialog.Builder(context)
                .setMessage(alertMessage).setTitle(context.getString(R.string.app_name)).setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();

                    }
                });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        return alertDialog;
    }


    /**
     * Stays open until OK is pressed or the caller dismisses the returned dialog; no timer is
     * attached here.
     */
    public static AlertDialog showAlertDialogWith30sec(final Context context, String alertMessage) {
        if (alertMessage == null) alertMessage = "";
        AlertDialog.Builder alert = new AlertDialog.Builder(context).setMessage(alertMessage)
                .setTitle(context.getString(R.string.app_name)).setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        return alertDialog;
    }

    /**
     * Same flow as showAlertDialogWithCallback, but the button labels come from the caller, the
     * app icon is shown, and both buttons get the accent colour.
     */
    public static void showAlertDialogWithCallbackAndText(final Context context, String alertMessage, final
    OkCancelCallback okCancelCallback, String posButnTxt, String negButnTxt) {
        if (alertMessage == null) alertMessage = "";
        AlertDialog.Builder alert = new AlertDialog.Builder(context).setMessage(alertMessage)
                .setTitle(context.getString(R.string.app_name)).setIcon(R.drawable.app_icon).setNegativeButton(negButnTxt, new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (okCancelCallback != null) {
                                    okCancelCallback.onCancelClicked();
                                }
                            }
                        }).setCancelable(false).setPositiveButton(posButnTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (okCancelCallback != null) {
                            okCancelCallback.onOkClicked();
                        }
                    }
                });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    /**
     * Unlike hideKeyboard, this checks the activity, its focused view and the window token before
     * acting, so it does nothing instead of throwing when no view has focus.
     */
    public static void hideSoftKeyBoard(Activity activity) {

        if (activity != null && activity != null && activity.getCurrentFocus() != null && activity
                .getCurrentFocus().getWindowToken() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity
                    .INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }


    /**
     * Parses time as a UTC value with incomingPattern, then formats it in the device's default
     * zone with the trimmed outGoingPattern. For example, "10:30" with pattern "HH:mm" in a zone
     * fixed at UTC+02:00 gives "12:30". If parsing fails, the stack trace is printed and "" is
     * returned. The formatters are local to each call, so concurrent calls share no formatter
     * state.
     */
    public static String parseDateTimeUtc(String time, String incomingPattern, String outGoingPattern) {
        String outputPattern = "";
        SimpleDateFormat sdf = new SimpleDateFormat(incomingPattern);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = sdf.parse(time);

            SimpleDateFormat sdf3 = new SimpleDateFormat(outGoingPattern.trim());
            sdf3.setTimeZone(TimeZone.getDefault());
            outputPattern = sdf3.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputPattern;
    }

    /**
     * Checks only the mobile and Wi-Fi network types through the per-type NetworkInfo and returns
     * true if either is CONNECTED; other transport types are not checked.
     */
    public static boolean isInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //Check internet connection for Wifi or Mobile enable or not
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State
                .CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo
                .State.CONNECTED);

    }

    /**
     * Places the dialog window at offset (left, top) and sizes it to the usable display minus the
     * margins. For example, a 1080 by 2000 usable area with margins 20, 100, 20, 50 gives a window
     * 1040 wide and 1850 high. If there is no window, the dialog is returned unchanged.
     */
    public static Dialog setMargins(Dialog dialog, int left, int top, int right, int bottom) {
        Window window = dialog.getWindow();
        if (window == null) {
            return dialog;
        }
        Context context = dialog.getContext();
        window.setGravity(Gravity.TOP | Gravity.RIGHT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = left;
        params.y = top;
        window.setAttributes(params);
        Point dimension = getDisplayDimensions(context);
        // set the width and height of the dialog according to the margins
        window.setLayout(dimension.x - left - right, dimension.y - top - bottom);
        return dialog;
    }

    /**
     * @return the display width and the display height without the status bar area
     */
    public static Point getDisplayDimensions(Context context) {
        // getMetrics fills in the app-usable size, and getRealMetrics below overwrites the same
        // object with the full physical size, so width1 and height1 must be copied out first.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int width1 = displayMetrics.widthPixels;
        int height1 = displayMetrics.heightPixels;

        // real screen size, including the system bar areas
        display.getRealMetrics(displayMetrics);
        int height2 = displayMetrics.heightPixels;

        int statusBarHeight = getStatusBarHeight(context);
        int navigationBarHeight = getNavigationBarHeight(context);

        // Example: real height 2340, usable height 2210 and navigation bar 130 give a difference
        // of 130, so the result is 2210 minus the status bar (say 63), which is 2147; a difference
        // of 200 matches neither case, so 2210 is returned as is.
        int difference = height2 - height1;
        // the status bar is still part of the reported height, so take it off
        int height = difference == 0 || difference == navigationBarHeight ? height1 - statusBarHeight : height1;

        return new Point(width1, height);
    }

    /**
     * Looks up the platform dimension status_bar_height by name; returns 0 if the resource is
     * absent, so the subtraction in getDisplayDimensions then removes nothing.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Same lookup for navigation_bar_height; when it yields 0, only a difference of 0 triggers the
     * status bar subtraction.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }


    /**
     * Queries the URI returned by a contact-picker intent and reads the phone number and display
     * name columns from the first row; only the number is returned. Any exception during the
     * lookup, including one caused by a null cursor, is caught and printed, and the method then
     * returns null. The cursor is closed in finally whenever it was opened.
     */
    public static String contactPicked(final Context context, Intent intent) {

        String phoneNo = null;
        String name = null;
        Cursor cursor = null;
        try {
            Uri uri = intent.getData();

            ContentResolver cr = context.getContentResolver();
            cursor = cr.query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
            }

            int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            phoneNo = cursor.getString(phoneIndex);
            name = cursor.getString(nameIndex);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return phoneNo;

    }

    /**
     * Starts WebPageLoaderActivity with the URL as the extra "keyWebUrl"; a null or empty URL
     * shows a toast instead, and a null context does nothing at all.
     */
    public static void loadWebPageFromHtml(Context context, String url) {
        if (context != null) {
            if (url != null && !url.isEmpty()) {
                Intent launchWebPageAct = new Intent(context, WebPageLoaderActivity.class);
                launchWebPageAct.putExtra("keyWebUrl", url);
                context.startActivity(launchWebPageAct);

            } else {
                Toast.makeText(context, context.getResources().getString(R.string.url_not_found), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }


    /**
     * Shows the confirmation dialog, then hands its text views, its OK button and the dialog
     * itself to payConfirmInterface so the caller can fill in the values and attach the OK action.
     * Only Cancel is handled here: it closes the dialog and hides the keyboard.
     */
    public static void showPayConfirmDialog(Activity context, PayConfirmInterface payConfirmInterface) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view = context.getLayoutInflater().inflate(R.layout.dailog_pay_confirm, null);

        builder.setView(view);

        Button tv_ok = view.findViewById(R.id.tv_ok);
        Button tv_cancel = view.findViewById(R.id.tv_cancel);

        TextView tv_show_country_name = view.findViewById(R.id.tv_show_country_name);
        TextView tv_show_opertor_name = view.findViewById(R.id.tv_show_opertor_name);
        // Variable names and layout ids differ here: tv_show_service_name is passed as the
        // account-number view and tv_show_account_no as the cardless account view, so keep this
        // mapping when the layout changes.
        TextView tv_show_account_no = view.findViewById(R.id.tv_show_service_name);
        TextView tv_show_mobile_no = view.findViewById(R.id.tv_show_mobile_no);
        TextView tv_show_cardless_acc_no = view.findViewById(R.id.tv_show_account_no);
        TextView tv_show_amount = view.findViewById(R.id.tv_show_amount);
        TextView tv_show_fees = view.findViewById(R.id.tv_show_fees);
        TextView tv_fees = view.findViewById(R.id.tv_fees);

        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();

        // The argument order decides which view the callback receives in each parameter, so it
        // must match the interface's parameter list.
        payConfirmInterface.payConfirmInterfaceee(tv_show_country_name, tv_show_opertor_name, tv_show_account_no,
                tv_show_mobile_no, tv_show_cardless_acc_no, tv_show_amount, tv_show_fees, tv_fees, tv_ok,
                alertDialog);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // context is an Activity here, so the cast inside hideKeyboard succeeds.
                hideKeyboard(context);
            }
        });


    }

    /**
     * Non-cancellable dialog that shows a fixed retry message and a countdown, loads the country
     * logo saved in preferences into the header image, and dismisses itself when the 30-second
     * timer ends; the back button does not close it.
     */
    public static void showDialogFor30Sec(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view = context.getLayoutInflater().inflate(R.layout.dailog_for_30_sec, null);

        builder.setView(view);

        TextView tv_show_time = view.findViewById(R.id.tv_show_time);
        TextView tv_show_crm = view.findViewById(R.id.tv_ezipay_name);
        ImageView img_logo = view.findViewById(R.id.logo_icon);

        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();


        tv_show_crm.setText("Please try your transaction after 30 Seconds.");

        // instanceOf builds a fresh PreferenceUtil here, and the value read is whatever
        // setPREF_COUNTRY_LOGO last saved, or "" if it was never set.
        Glide.with(context).load(PreferenceUtil.instanceOf(context).getPREF_COUNTRY_LOGO()).into(img_logo);

        //creating a timer object
        CountDownTimer timer = new CountDownTimer((30 * 1000), 1000) {
            // Called about once per second; the integer division truncates, so 29400 ms remaining
            // shows as " 29".
            public void onTick(long millisUntilFinished) {
                tv_show_time.setText(" " + (millisUntilFinished / 1000));
            }

            // Runs once the full 30 seconds have elapsed and closes the dialog.
            public void onFinish() {
                alertDialog.dismiss();
            }
        };

        timer.start();   //start the timer


    }

}
