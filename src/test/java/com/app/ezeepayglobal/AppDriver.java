package com.app.ezeepayglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.models.ServiceCountryModel;
import com.app.ezeepayglobal.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app as the host would: starts it at its launcher and follows the screens it opens. */
public final class AppDriver {

    private AppDriver() {
    }

    /** Starts the stub server and points the app's setting at it. */
    public static StubServer startServer() throws Exception {
        // spinners report a selection after layout, as on a device (Robolectric's default calls the
        // listener inside every setSelection, which loops with the welcome screen's gender listener)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        StubServer server = StubServer.start();
        System.setProperty(AppControllerr.API_HOST_PROPERTY, server.url());
        return server;
    }

    /** Launches the manifest's launcher activity and follows it to the first screen it opens. */
    public static Activity launch() {
        // snackbars wait in one queue for the whole process: a new run of the app starts with none pending
        try {
            java.lang.reflect.Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            queue.setAccessible(true);
            queue.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", launcher);
        Activity splash = start(launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(splash);
    }

    /** Starts the activity the given one has asked to start. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the app and waits until the login screen has its service countries. */
    public static Activity loginScreen() {
        Activity screen = launch();
        Spinner countries = screen.findViewById(R.id.spinner_mobile_no_list);
        waitFor("service countries", () -> countries.getAdapter() != null && countries.getCount() > 1);
        return screen;
    }

    /** Fills the login form (service country by id) and taps Login. */
    public static void login(Activity screen, String user, String password, int serviceId) {
        Spinner countries = screen.findViewById(R.id.spinner_mobile_no_list);
        for (int i = 1; i < countries.getCount(); i++) {
            if (((ServiceCountryModel) countries.getItemAtPosition(i)).getServiceId() == serviceId) {
                countries.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.login_email_phone_et)).setText(user);
        ((EditText) screen.findViewById(R.id.login_password_et)).setText(password);
        screen.findViewById(R.id.login_btn).performClick();
    }

    /**
     * From the app's start: logs in, taps the welcome screen's Continue and waits until home shows
     * its service tiles. Returns HomeActivity.
     */
    public static Activity home(String user, int serviceId) {
        Activity screen = loginScreen();
        login(screen, user, "Passw0rd@1", serviceId);
        waitFor("welcome screen", () -> screen.findViewById(R.id.continue_btn) != null
                && screen.findViewById(R.id.continue_btn).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.continue_btn).performClick();
        waitFor("home screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Activity home = next(screen);
        RecyclerView tiles = home.findViewById(R.id.rcv_pay_service);
        waitFor("service tiles", () -> tiles.getAdapter().getItemCount() > 0);
        return home;
    }

    /** Taps the home tile with this name (add or pay service). */
    public static void tapTile(Activity home, String name) {
        for (int list : new int[]{R.id.rcv_add_service, R.id.rcv_pay_service}) {
            RecyclerView tiles = home.findViewById(list);
            for (int i = 0; i < tiles.getChildCount(); i++) {
                View tile = tiles.getChildAt(i);
                if (name.equals(((TextView) tile.findViewById(R.id.tv_wallet_service)).getText().toString())) {
                    tile.findViewById(R.id.lin_layout).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        fail("no home tile " + name);
    }

    /** The text of the newest snackbar under root (older ones may still be in the tree), or null. */
    public static String snackbar(View root) {
        String text = null;
        if (root.getId() == com.google.android.material.R.id.snackbar_text) {
            text = ((TextView) root).getText().toString();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String inner = snackbar(((ViewGroup) root).getChildAt(i));
                text = inner != null ? inner : text;
            }
        }
        return text;
    }

    /**
     * Waits for the snackbar that starts with this text. The clock moves on meanwhile: the app shows
     * one snackbar at a time, and a new one comes in only after the one before has left.
     */
    public static void awaitSnackbar(Activity screen, String message) {
        View root = screen.getWindow().getDecorView();
        try {
            waitFor(message, () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                return String.valueOf(snackbar(root)).startsWith(message);
            });
        } catch (AssertionError e) {
            org.junit.Assert.assertEquals(message, snackbar(root));
        }
    }

    /** The fragment shown in the given container. */
    public static Fragment fragmentIn(Activity screen, int containerId) {
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(containerId);
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), 15 s at most. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Logs out through the drawer's settings, then logs in as another user from the app's start. */
    public static Activity switchUser(Activity home, String user, int serviceId) {
        ((androidx.drawerlayout.widget.DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(androidx.core.view.GravityCompat.START, false);
        com.google.android.material.navigation.NavigationView drawer = home.findViewById(R.id.navigationView);
        home.runOnUiThread(() -> drawer.getMenu().performIdentifierAction(R.id.setting, 0));
        waitFor("settings", () -> fragmentIn(home, R.id.app_bar_home_frame) instanceof com.app.ezeepayglobal.fragments.SettingFragment);
        home.findViewById(R.id.setting_logout_tv).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        home.finish();
        shadowOf(home).getNextStartedActivity(); // the login screen logout opens; the app is started again instead
        return home(user, serviceId);
    }

    /** Fills "Make Payment Request" (country by name, number, amount) and taps Submit; returns the form. */
    public static View askForMoney(Activity home, String country, String number, String amount) {
        waitForTiles(home);
        tapTile(home, "Make Payment Request");
        View form = fragmentIn(home, R.id.app_bar_home_frame).requireView();
        waitFor("country list", () -> {
            form.findViewById(R.id.dth_country_code_layout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return shown != null && shown.findViewById(R.id.search_search_isd_lV) != null;
        });
        android.widget.ListView countries = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.search_search_isd_lV);
        for (int i = 0; i < countries.getCount(); i++) {
            if (country.equals(((com.app.ezeepayglobal.models.CountryCode) countries.getItemAtPosition(i)).getName())) {
                countries.getAdapter().getView(i, null, countries).findViewById(R.id.linParent).performClick();
            }
        }
        ((EditText) form.findViewById(R.id.pay_service_mobile_number)).setText(number);
        ((EditText) form.findViewById(R.id.pay_service_amount)).setText(amount);
        ((EditText) form.findViewById(R.id.pay_service_desc)).setText("Lunch");
        form.findViewById(R.id.submit_btn).performClick();
        return form;
    }

    /** The request's reference on the receipt that follows askForMoney. */
    public static String requestSent(Activity home) {
        waitFor("receipt", () -> fragmentIn(home, R.id.app_bar_home_frame) instanceof com.app.ezeepayglobal.fragments.SuccessFragment);
        return ((TextView) home.findViewById(R.id.tv_show_invoice_no)).getText().toString();
    }

    /** In "View Payment Request", taps the given button (accept_btn, reject_btn) on the request's row. */
    public static void answerRequest(Activity home, String ref, int button) {
        waitForTiles(home);
        tapTile(home, "View Payment Request");
        RecyclerView list = home.findViewById(R.id.payment_request_recycler);
        waitFor("request " + ref, () -> row(list, R.id.tv_ref_id_show, ref) != null);
        row(list, R.id.tv_ref_id_show, ref).findViewById(button).performClick();
        waitFor("request " + ref + " answered", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && list.getAdapter() != null && row(list, R.id.tv_ref_id_show, ref) == null);
    }

    /** The list's row whose text view shows the text (scrolling through the list), or null. */
    public static View row(RecyclerView list, int textId, String text) {
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            if (row != null && text.equals(((TextView) row.itemView.findViewById(textId)).getText().toString())) {
                return row.itemView;
            }
        }
        return null;
    }

    /** Waits until home (shown again, e.g. after Back) has laid out its tiles. */
    public static void waitForTiles(Activity home) {
        waitFor("home tiles", () -> home.findViewById(R.id.rcv_add_service) != null
                && ((RecyclerView) home.findViewById(R.id.rcv_add_service)).getChildCount() > 0);
    }

    /** Taps the contact button and answers the picker with a contact holding this number. */
    public static void pickContact(Activity home, String number) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Contacts.number = number;
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        home.findViewById(R.id.pay_services_phone_pick).performClick();
        waitFor("contact picker", () -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone's contacts: one contact with the number a test sets. */
    public static class Contacts extends ContentProvider {
        static String number;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"A friend", number});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
