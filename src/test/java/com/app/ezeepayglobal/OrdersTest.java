/*
 * Robolectric tests cover order history, order details, statement downloads, notifications and the
 * country filter against a stub server shared by the class. start() creates the payments once: one
 * user asks the other for money eleven times and the other accepts each request. The static flag
 * paid keeps later tests from repeating this. History tests page through the list, check that a
 * failed page is asked for again, and point the app at dead sockets through a system property.
 * settled() waits for OkHttp's dispatcher and the main looper to go idle before the next step.
 */
package com.app.ezeepayglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.fragments.FilterFragment;
import com.app.ezeepayglobal.fragments.NotificationFragment;
import com.app.ezeepayglobal.fragments.TransStatementFragment;
import com.app.ezeepayglobal.stubserver.StubServer;
import com.google.android.material.navigation.NavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private static final String GRACE = "grace.banda@example.com", CHANDA = "chanda.mwanza@example.com";
    /** One more than a page of the order history. */
    private static final int PAYMENTS = 11;
    private static StubServer server;
    /**
     * Set once start() has made the payments; the server keeps them for the rest of the class.
     */
    private static boolean paid;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void historyListsNewestFirstAPageAtATimeAndStopsAtTheEnd() {
        Activity home = start(CHANDA);
        RecyclerView list = history(home);
        // Newest first: the last request, 20.00, heads the list, and 19.00 follows.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("20.00 ZMW", shown(list, 0, R.id.tv_total_amount_show));
        assertEquals("19.00 ZMW", shown(list, 1, R.id.tv_total_amount_show));
        assertEquals("1.20", shown(list, 0, R.id.tv_commision_fee_show));

        // Scrolling far past the end is what asks the list for its next page.
        list.scrollBy(0, 100000);
        AppDriver.waitFor("next page", () -> list.getAdapter().getItemCount() == PAYMENTS);
        // The last row is the oldest payment, the first request for 10.00.
        assertEquals("10.00 ZMW", shown(list, PAYMENTS - 1, R.id.tv_total_amount_show));
        // Leaving the end and returning to it when no page is left must not show the progress bar.
        list.scrollBy(0, -500);
        list.scrollBy(0, 100000);
        assertEquals("no further page asked", View.GONE, home.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void historyThatCannotLoadLeavesNoWaitDialogAndAFailedPageIsAskedForAgain() throws Exception {
        Activity home = start(CHANDA);
        AppDriver.waitForTiles(home);
        // Both network infos are saved so they can be put back once the offline path has been
        // checked.
        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = network.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = network.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        // Only dialogs shown from now on are examined below.
        int before = ShadowDialog.getShownDialogs().size();
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        NavigationView drawer = home.findViewById(R.id.navigationView);
        home.runOnUiThread(() -> drawer.getMenu().performIdentifierAction(R.id.order_history, 0));
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog shown : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
            assertFalse("a wait dialog stays under the alert", shown instanceof ProgressDialog && shown.isShowing());
        }
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitForTiles(home);

        // a page that fails after the user has gone back home is dropped
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            RecyclerView list = history(home);
            // Points AppControllerr's API host property at the silent socket, so the next page
            // request goes there.
            System.setProperty(AppControllerr.API_HOST_PROPERTY, "http://127.0.0.1:" + silent.getLocalPort());
            list.scrollBy(0, 100000);
            // accept returns only once the app has connected, so the request is known to be in
            // flight.
            Socket held = silent.accept();
            // The real host is restored before going back, so later calls reach the stub server.
            System.setProperty(AppControllerr.API_HOST_PROPERTY, server.url());
            home.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // Closing the held connection fails the request after its screen has already left.
            held.close();
        }
        // Waits for that failure to be handled before the history is opened again.
        settled();

        // a page that fails on the screen is asked for again at the next scroll to the end
        RecyclerView list = history(home);
        // The socket is opened and closed again to get a port nothing listens on, so the next
        // request is refused at once.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(AppControllerr.API_HOST_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        list.scrollBy(0, 100000);
        settled();
        // The failed page leaves no progress bar showing.
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
        System.setProperty(AppControllerr.API_HOST_PROPERTY, server.url());
        list.scrollBy(0, -500);
        // Leaving the end and coming back asks for the failed page again, this time from the real
        // server.
        list.scrollBy(0, 100000);
        AppDriver.waitFor("the page again", () -> list.getAdapter().getItemCount() == PAYMENTS);
    }

    @Test
    public void aTappedOrderShowsItsDetailsFromTheServer() {
        Activity home = start(CHANDA);
        RecyclerView list = history(home);
        // The newest order's reference is read from the list, so the details screen can be matched
        // against it.
        String ref = shown(list, 0, R.id.tv_ref_id);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_layout).performClick();
        AppDriver.waitFor("details", () -> home.findViewById(R.id.tv_show_refernce_id) != null
                && ref.equals(text(home, R.id.tv_show_refernce_id)));
        assertEquals("Payment Request", text(home, R.id.tv_show_service_name));
        assertEquals("+260971000001", text(home, R.id.tv_show_destination));
        assertEquals("Success", text(home, R.id.tv_show_transtion_status));
        assertEquals("1.20 ZMW", text(home, R.id.tv_service_show_commision_fee));
        assertEquals("20.00 ZMW", text(home, R.id.tv_service_show_amount));
        assertEquals("Wallet", text(home, R.id.tv_payment_show_service_name));
        // Total paid: amount 20.00 plus fee 1.20 = 21.20.
        assertEquals("21.20 ZMW", text(home, R.id.tv_payment_show_amount));
        // The time is written as a month name, a two-digit day, a four-digit year and a 12-hour
        // time with AM or PM.
        assertTrue(text(home, R.id.tv_service_show_date_time).matches("[A-Z][a-z]+ \\d\\d, \\d{4}, \\d\\d:\\d\\d [AP]M"));
    }

    @Test
    public void statementOfADateRangeAsPdfAndCsv() throws Exception {
        Activity home = start(CHANDA);
        history(home);
        home.findViewById(R.id.relDownloadStatementImage).performClick();
        AppDriver.waitFor("statement screen", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof TransStatementFragment);
        // Storage permission is granted so the download is not stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View form = AppDriver.fragmentIn(home, R.id.app_bar_home_frame).requireView();
        // Both downloads are written to this folder under the public Downloads directory.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "EzipayGlobalData");

        form.findViewById(R.id.download_pdf).performClick();
        // With no dates chosen, a snackbar asks for the from date and no PDF is written.
        AppDriver.waitFor("date message", () -> home.getString(R.string.plz_select_from_date)
                .equals(AppDriver.snackbar(home.getWindow().getDecorView())));
        assertFalse(new File(dir, "OrderDownload.pdf").exists());

        // The payments were made today, so today is chosen as both the from and the to date.
        Calendar day = Calendar.getInstance();
        pickDate(form, R.id.from_date_calender, day);
        pickDate(form, R.id.to_date_calender, day);
        form.findViewById(R.id.download_pdf).performClick();
        // The PDF is read only once it ends with its end-of-file marker, so a half-written file is
        // never checked.
        String pdf = read(new File(dir, "OrderDownload.pdf"), text -> text.endsWith("%%EOF\n"));
        assertTrue(pdf.startsWith("%PDF-1.4"));
        // Splitting on the service name gives one piece more than the number of occurrences, so 12
        // pieces mean 11 rows.
        assertEquals(PAYMENTS, pdf.split("Payment Request").length - 1);
        assertTrue(pdf.contains("total 21.20 ZMW"));
        form.findViewById(R.id.download_csv).performClick();
        String csv = read(new File(dir, "OrderDownload.csv"), text -> !text.isEmpty());
        // Eleven rows plus one header line, separated by CRLF.
        assertEquals(PAYMENTS + 1, csv.split("\r\n").length);
        assertTrue(csv.contains(",Payment Request,+260971000001,RRP,Success,20.00,1.20,21.20,ZMW"));

        // For yesterday, a range with no payments, the CSV holds only its header line.
        day.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(form, R.id.from_date_calender, day);
        pickDate(form, R.id.to_date_calender, day);
        form.findViewById(R.id.download_csv).performClick();
        read(new File(dir, "OrderDownload.csv"), text -> text.split("\r\n").length == 1);
    }

    @Test
    public void notificationsOfPaymentsAreListedAndReadAndTheBadgeDrops() {
        Activity home = start(GRACE);
        // The requester received eleven payments, so the badge shows 11.
        AppDriver.waitFor("badge", () -> String.valueOf(PAYMENTS).equals(text(home, R.id.notification_count)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rel_count_noti).getVisibility());
        home.findViewById(R.id.rel_notification).performClick();
        AppDriver.waitFor("notifications", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof NotificationFragment);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        AppDriver.waitFor("list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == PAYMENTS);
        assertEquals("Payment Request", shown(list, 0, R.id.title));
        assertEquals("You received 20.00 ZMW (Payment Request) from +260971000011", shown(list, 0, R.id.description));
        // Relative time: a payment made moments ago shows either "just now" or a number of
        // minutes.
        assertTrue(shown(list, 0, R.id.time).matches("just now|\\d+ min ago"));
        // Lets every pending call and main-thread task finish before leaving the screen.
        settled();

        home.onBackPressed();
        // After the list has been read, home's badge count drops to 0 and its container is hidden.
        AppDriver.waitFor("badge cleared", () -> home.findViewById(R.id.rcv_add_service) != null
                && "0".equals(text(home, R.id.notification_count)));
        assertEquals(View.GONE, home.findViewById(R.id.rel_count_noti).getVisibility());
    }

    @Test
    public void countryListFiltersAsTheUserTypes() {
        LoginSignUpActivity screen = (LoginSignUpActivity) AppDriver.loginScreen();
        screen.replaceFragment(new FilterFragment(), true);
        AppDriver.waitFor("countries", () -> screen.findViewById(R.id.rcv) != null
                && ((RecyclerView) screen.findViewById(R.id.rcv)).getAdapter() != null);
        RecyclerView list = screen.findViewById(R.id.rcv);
        // The country list holds seven entries before any filter is applied.
        assertEquals(7, list.getAdapter().getItemCount());
        ((SearchView) screen.findViewById(R.id.search_isd)).setQuery("ia", false);
        // Matches "ia" as a substring; the two matches keep the order they have in the full list.
        AppDriver.waitFor("filtered", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("Zambia", shown(list, 0, R.id.isd_country_name));
        assertEquals("Nigeria", shown(list, 1, R.id.isd_country_name));
        ((SearchView) screen.findViewById(R.id.search_isd)).setQuery("", false);
        // An empty query brings back all seven countries.
        AppDriver.waitFor("all again", () -> list.getAdapter().getItemCount() == 7);
    }

    /**
     * From the app's start as the user, after payments made through the app: Grace asks Chanda for
     * 10, 11, ... 20 ZMW and Chanda accepts each (made once; the server keeps them for every test).
     */
    private static Activity start(String user) {
        // Later calls skip creating the payments and only log in as the user.
        if (paid) {
            return AppDriver.home(user, 3);
        }
        Activity home = AppDriver.home(GRACE, 3);
        List<String> refs = new ArrayList<>();
        for (int i = 0; i < PAYMENTS; i++) {
            // The requests ask for 10 + i ZMW, so the amounts run from 10 to 20.
            AppDriver.askForMoney(home, "Zambia", "971000011", String.valueOf(10 + i));
            refs.add(AppDriver.requestSent(home));
            home.findViewById(R.id.btn_back_to_home).performClick();
        }
        // Switches to the payer, whose View Payment Request list holds all eleven requests.
        Activity payer = AppDriver.switchUser(home, CHANDA, 3);
        AppDriver.tapTile(payer, "View Payment Request");
        RecyclerView list = payer.findViewById(R.id.payment_request_recycler);
        for (int i = 0; i < PAYMENTS; i++) {
            // Rows expected after this acceptance; for example, after the first one 11 − 0 − 1 =
            // 10 remain.
            int left = PAYMENTS - i - 1;
            String ref = refs.get(i);
            // Each request is found by its reference, since the rows' order is not relied on.
            AppDriver.waitFor(ref, () -> AppDriver.row(list, R.id.tv_ref_id_show, ref) != null);
            AppDriver.row(list, R.id.tv_ref_id_show, ref).findViewById(R.id.accept_btn).performClick();
            // An accepted request leaves the list, and any dialog it opened must close before the
            // next request.
            AppDriver.waitFor("paid", () -> list.getAdapter().getItemCount() == left && !ShadowDialog.getLatestDialog().isShowing());
        }
        paid = true;
        payer.onBackPressed();
        // Returns the payer's home directly when the payer was asked for; otherwise switches back
        // to the requested user.
        return user.equals(CHANDA) ? payer : AppDriver.switchUser(payer, user, 3);
    }

    /** Opens the drawer's order history and waits for its first page. */
    private static RecyclerView history(Activity home) {
        AppDriver.waitForTiles(home);
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        NavigationView drawer = home.findViewById(R.id.navigationView);
        home.runOnUiThread(() -> drawer.getMenu().performIdentifierAction(R.id.order_history, 0));
        // Waits until the list exists and holds at least one row, which means the first page has
        // arrived.
        AppDriver.waitFor("order history", () -> home.findViewById(R.id.recv_order_history) != null
                && ((RecyclerView) home.findViewById(R.id.recv_order_history)).getAdapter().getItemCount() > 0);
        return home.findViewById(R.id.recv_order_history);
    }

    /** The text of a view in the list's row at the position (scrolled into view). */
    private static String shown(RecyclerView list, int position, int id) {
        // Scrolling and idling make sure the row's view holder exists before it is read.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /** Taps a calendar and sets the day in the picker it opens. */
    private static void pickDate(View form, int calendarId, Calendar day) {
        form.findViewById(calendarId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The chosen day is set on the picker, and its positive button passes it on to the form.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The downloaded file's text once it satisfies the condition. */
    private static String read(File file, java.util.function.Predicate<String> done) {
        // A one-element array, so the lambda can store the last text it read.
        String[] text = {""};
        AppDriver.waitFor(file.getName(), () -> {
            try {
                // ISO-8859-1 maps every byte to one character, so the binary parts of the PDF read
                // without decoding errors; a missing file reads as empty.
                text[0] = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1) : "";
            } catch (java.io.IOException e) {
                // An IOException ends the wait as a test failure.
                throw new AssertionError(e);
            }
            return done.test(text[0]);
        });
        return text[0];
    }

    /** Waits until no call of the app is under way and no reply waits on the main thread. */
    private static void settled() {
        // Uses the dispatcher of the OkHttpClient behind the app's Retrofit instance, which counts
        // its running and queued calls.
        okhttp3.Dispatcher calls = ((OkHttpClient) AppControllerr.getRetrofit().callFactory()).dispatcher();
        // Settled means no running calls, no queued calls and an idle main looper, so no reply is
        // still waiting to be delivered.
        AppDriver.waitFor("calls done", () -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
