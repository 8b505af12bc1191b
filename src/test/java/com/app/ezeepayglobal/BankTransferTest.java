/*
 * End-to-end Robolectric tests of the Transfer To Bank screen, each starting from the app's
 * launcher through AppDriver.home and tapping the screen's tile. One stub server serves the whole
 * class, so beneficiaries added or edited and money taken in one test stay for the others; balance
 * checks therefore compare against a value read at the test's start. The private helpers drive
 * widgets (search pickers, spinners, date pickers, the Send button), and dialogWith tells apart
 * the details popup, confirm dialog and pickers by a view id each holds. balance() asks the server
 * through the app's own Retrofit client, so it sees the server's state rather than the screen's.
 */
package com.app.ezeepayglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.fragments.SuccessFragment;
import com.app.ezeepayglobal.fragments.TTBBenificaryFragment;
import com.app.ezeepayglobal.fragments.TTBEditBeneficiaryFragment;
import com.app.ezeepayglobal.fragments.TransferToBankFragment;
import com.app.ezeepayglobal.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BankTransferTest {

    /**
     * Set once in startServer before any test and stopped once after all of them.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void addBeneficiaryFromACountryWithNone() {
        Activity home = transferToBank("grace.banda@example.com");
        pick(home, R.id.country_code_layout, "Bangladesh");
        // no beneficiary in Bangladesh yet: the add screen opens by itself
        AppDriver.waitFor("add screen", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof TTBBenificaryFragment);
        select(home, R.id.spinner_benificary_type, 1);
        pick(home, R.id.layout_benificary_country, "Bangladesh");
        // Choosing Bangladesh as the beneficiary's country is what fills the ISD code 880 checked
        // here.
        assertEquals("880", text(home, R.id.beneficary_isd_code));
        // The search text is only a prefix; pick taps the first row of the filtered list, so the
        // full bank name it chose is checked next.
        pick(home, R.id.bank_list_layout, "Dutch");
        assertEquals("Dutch-Bangla Bank", text(home, R.id.isd_bank_name));
        pick(home, R.id.layout_branch_code, "Gulshan");
        type(home, R.id.benificary_account_no, "1051234567");
        type(home, R.id.benificary_first_name, "Rahim");
        type(home, R.id.benificary_last_name, "Uddin");
        type(home, R.id.benificary_address, "House 5, Road 12, Dhaka");
        type(home, R.id.benificary_email, "rahim.uddin@example.com");
        type(home, R.id.benificary_phone, "1712345678");
        select(home, R.id.spinner_benificary_relnsp_sender, 1);
        select(home, R.id.spinner_benificary_id_type, 2);
        select(home, R.id.spinner_benificary_sender_occupation, 1);
        select(home, R.id.spinner_benificary_sender_fund_source, 3);
        select(home, R.id.spinner_benificary_remittance_purpose, 1);
        type(home, R.id.benificary_id_number, "BD7788990011");
        // updateDate takes a zero-based month, so 0 here is January and 5 below is June.
        pickDate(home, R.id.iv_rcv_rxpiry_date, 2031, 0, 15);
        pickDate(home, R.id.iv_rcv_date_of_birth, 1991, 5, 20);
        home.findViewById(R.id.submit_btn).performClick();

        AppDriver.waitFor("back on transfer to bank", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof TransferToBankFragment);
        assertEquals("Beneficiary added successfully", AppDriver.snackbar(home.getWindow().getDecorView()));
        pick(home, R.id.country_code_layout, "Bangladesh");
        Spinner beneficiaries = home.findViewById(R.id.spinner_select_beneficiary);
        // A count of 2 means one entry ahead of the beneficiary just added, which sits at position
        // 1.
        AppDriver.waitFor("beneficiaries", () -> beneficiaries.getCount() == 2);
        select(home, R.id.spinner_select_beneficiary, 1);
        Dialog popup = popup();
        assertEquals("Dutch-Bangla Bank", text(popup, R.id.tv_show_bank_name));
        assertEquals("1051234567", text(popup, R.id.tv_show_bank_account_no));
        assertEquals("Rahim", text(popup, R.id.tv_show_beneficiary_first_name));
        // The phone is shown as the ISD code 880 joined to the typed 1712345678.
        assertEquals("8801712345678", text(popup, R.id.tv_show_beneficiary_phone));
    }

    @Test
    public void transferWithPayoutQuoteAndRefusedWhenShort() throws Exception {
        Activity home = transferToBank("grace.banda@example.com");
        double before = balance();
        pick(home, R.id.country_code_layout, "India");
        select(home, R.id.spinner_select_beneficiary, 1);
        Dialog popup = popup();
        assertEquals("State Bank of India", text(popup, R.id.tv_show_bank_name));
        assertEquals("India", text(popup, R.id.tv_show_country_name));
        popup.findViewById(R.id.image_close).performClick();

        // more than the wallet holds: the server refuses, nothing is taken
        type(home, R.id.transfer_bank_amount, "9000");
        // The confirm dialog is accepted, so the refusal comes from the server and not from the
        // form's own checks.
        send(home).findViewById(R.id.tv_ok).performClick();
        AppDriver.waitFor("refusal", () -> String.valueOf(AppDriver.snackbar(home.getWindow().getDecorView()))
                .startsWith("Insufficient balance"));
        // After the refusal no confirm dialog is left open and the balance read from the server is
        // unchanged to within 0.001.
        assertNull(dialogWith(R.id.tv_ok));
        assertEquals(before, balance(), 0.001);

        // 1000 ZMW at 26.5 ZMW and 83 INR to the dollar; fee 1 % + 1
        type(home, R.id.transfer_bank_amount, "1000");
        // Awaited because the quote depends on the server's answer; 1000 / 26.5 = 37.7358 dollars,
        // times 83 = 3132.0755, shown as 3132.08. The fee is 10 (1 % of 1000) plus 1, giving 11.0
        // and a net payable of 1011.0.
        AppDriver.waitFor("quote", () -> "3132.08".equals(text(home, R.id.tv_usd_receiveable_amount_show)));
        // The two spaces are part of the expected label text.
        assertEquals("Receiveable Amount In  INR", text(home, R.id.tv_usd_receiveable_amount));
        assertEquals("11.0", text(home, R.id.tv_usd_fee_show));
        assertEquals("1011.0", text(home, R.id.tv_usd_netpayble_amount_show));
        type(home, R.id.transfer_bank_benificiary_name, "Priya Sharma");
        type(home, R.id.transfer_bank_description, "School fees");
        Dialog confirm = send(home);
        assertEquals("India", text(confirm, R.id.tv_show_country_name));
        assertEquals("30012345678", text(confirm, R.id.tv_show_account_no));
        assertEquals("1000 ZMW", text(confirm, R.id.tv_show_amount));
        confirm.findViewById(R.id.tv_ok).performClick();
        AppDriver.waitFor("receipt", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof SuccessFragment);
        assertEquals("1011.0 ZMW", text(home, R.id.tv_show_success_balance));
        assertEquals("State Bank of India 30012345678", text(home, R.id.tv_show_benficary_number));
        // The wallet falls by the net payable 1011, fee included, not just by the 1000 sent.
        assertEquals(before - 1011, balance(), 0.001);
    }

    @Test
    public void editBeneficiaryFromItsDetails() {
        Activity home = transferToBank("bwalya.chilufya@example.com");
        pick(home, R.id.country_code_layout, "India");
        select(home, R.id.spinner_select_beneficiary, 1);
        popup().findViewById(R.id.edit_btn).performClick();
        // One idle suffices for the fragment switch, while the beneficiary's details are awaited
        // below because they arrive later.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof TTBEditBeneficiaryFragment);
        AppDriver.waitFor("details", () -> "Ravi".equals(text(home, R.id.benificary_first_name)));
        assertEquals("HDFC Bank", text(home, R.id.tv_bank_name));
        assertEquals("HDFC0004321", text(home, R.id.benificary_ifc_code));
        type(home, R.id.benificary_first_name, "Ravindra");
        type(home, R.id.benificary_account_no, "50100999999");
        home.findViewById(R.id.submit_btn).performClick();

        AppDriver.waitFor("back on transfer to bank", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof TransferToBankFragment);
        assertEquals("Beneficiary updated successfully", AppDriver.snackbar(home.getWindow().getDecorView()));
        // Reopening the country and the same row shows the edited values, so the update reached
        // the server rather than only the form.
        pick(home, R.id.country_code_layout, "India");
        select(home, R.id.spinner_select_beneficiary, 1);
        Dialog popup = popup();
        assertEquals("Ravindra", text(popup, R.id.tv_show_beneficiary_first_name));
        assertEquals("50100999999", text(popup, R.id.tv_show_bank_account_no));
    }

    @Test
    public void mistakesShowTheScreensMessages() {
        Activity home = transferToBank("grace.banda@example.com");
        // Pressed with nothing chosen; awaitSnackbar matches the message by prefix and lets the
        // clock run so earlier snackbars can leave.
        tap(home, R.id.transfer_bank_send_btn);
        AppDriver.awaitSnackbar(home, home.getString(R.string.select_currency_name));
        pick(home, R.id.country_code_layout, "India");
        Spinner beneficiaries = home.findViewById(R.id.spinner_select_beneficiary);
        // Waiting for the beneficiaries first makes the next message the beneficiary one rather
        // than one about the country.
        AppDriver.waitFor("beneficiaries", () -> beneficiaries.getCount() == 2);
        tap(home, R.id.transfer_bank_send_btn);
        AppDriver.awaitSnackbar(home, home.getString(R.string.plz_select_beneficiary));
        select(home, R.id.spinner_select_beneficiary, 1);
        popup().findViewById(R.id.image_close).performClick();
        tap(home, R.id.transfer_bank_send_btn);
        AppDriver.awaitSnackbar(home, home.getString(R.string.enter_amountt));
        // None of the three checks let the form reach the confirm dialog.
        assertNull(dialogWith(R.id.tv_ok));

        // the add screen: a last name left empty stops the form before it is sent
        home.findViewById(R.id.add_benificary_deatil_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        select(home, R.id.spinner_benificary_type, 1);
        pick(home, R.id.layout_benificary_country, "Kenya");
        pick(home, R.id.bank_list_layout, "Equity");
        type(home, R.id.benificary_account_no, "0123456789");
        type(home, R.id.benificary_first_name, "Wanjiru");
        tap(home, R.id.submit_btn);
        AppDriver.awaitSnackbar(home, home.getString(R.string.select_beneficiary_last_name));
        // The form stays on the add screen after the missing last name.
        assertTrue(AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof TTBBenificaryFragment);
    }

    /** From the app's start to the Transfer To Bank screen. */
    private static Activity transferToBank(String user) {
        // Service id 3 picks the login screen's service country with that id.
        Activity home = AppDriver.home(user, 3);
        AppDriver.tapTile(home, "Transfer To Bank");
        assertTrue(AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof TransferToBankFragment);
        return home;
    }

    /** Opens a search picker (once its list has loaded), searches for the text and taps the first row. */
    private static void pick(Activity screen, int layoutId, String search) {
        // The click sits inside the condition, so it is repeated every round: a click before the
        // list has loaded yields no dialog with the list view, and the next round clicks again.
        AppDriver.waitFor("list behind " + screen.getResources().getResourceEntryName(layoutId), () -> {
            screen.findViewById(layoutId).performClick();
            idle();
            return dialogWith(R.id.search_search_isd_lV) != null;
        });
        Dialog picker = dialogWith(R.id.search_search_isd_lV);
        picker.findViewById(R.id.search_isd).performClick();
        ((EditText) picker.findViewById(R.id.search_search_isd_dialog_et)).setText(search);
        ListView rows = picker.findViewById(R.id.search_search_isd_lV);
        // Row 0 is built through the adapter's getView rather than taken from the list's children,
        // so no layout pass of the dialog's list is needed before clicking.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.linParent).performClick();
        idle();
    }

    private static void select(Activity screen, int spinnerId, int position) {
        Spinner spinner = screen.findViewById(spinnerId);
        AppDriver.waitFor("items of " + screen.getResources().getResourceEntryName(spinnerId),
                () -> spinner.getAdapter() != null && spinner.getCount() > position);
        // startServer turns on real spinner selection, so the listener runs only after layout; the
        // idle below gives it that chance.
        spinner.setSelection(position);
        idle();
    }

    private static void pickDate(Activity screen, int iconId, int year, int month, int day) {
        screen.findViewById(iconId).performClick();
        idle();
        // Relies on the date picker being the newest dialog; the cast throws otherwise.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps Send and returns the confirm dialog it opens. */
    private static Dialog send(Activity home) {
        home.findViewById(R.id.transfer_bank_send_btn).performClick();
        idle();
        // Null when the screen stopped before opening a confirm dialog, which is how the refusal
        // checks assert that none appeared.
        return dialogWith(R.id.tv_ok);
    }

    /** Taps a view and returns the snackbar it shows. */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    private static Dialog popup() {
        // The details popup is recognized as the showing dialog that holds edit_btn.
        AppDriver.waitFor("details popup", () -> dialogWith(R.id.edit_btn) != null);
        return dialogWith(R.id.edit_btn);
    }

    /** The newest showing dialog that holds a view with this id, or null. */
    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The shown-dialog list can keep dialogs that have since been dismissed, hence the
        // isShowing check; scanning from the end returns the newest match.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static double balance() throws Exception {
        // A synchronous call from the test thread straight to the stub server, independent of
        // anything the screen displays.
        return Double.parseDouble(HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                .getCurrentBalanceApi().execute().body().getApiData().getCurrentBalance());
    }

    private static void idle() {
        // Moves the clock 50 ms forward, running tasks that come due within that time and not only
        // those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void sendingAPointAsTheAmountAsksForAnAmount() throws Exception {
        Activity home = transferToBank("grace.banda@example.com");
        double before = balance();
        pick(home, R.id.country_code_layout, "India");
        select(home, R.id.spinner_select_beneficiary, 1);
        popup().findViewById(R.id.image_close).performClick();
        type(home, R.id.transfer_bank_amount, ".");
        // A lone point still passes to the confirm dialog; only accepting it brings the
        // enter-amount message, and the balance check confirms no money moved.
        send(home).findViewById(R.id.tv_ok).performClick();
        idle();
        AppDriver.awaitSnackbar(home, home.getString(R.string.enter_amountt));
        assertNull(dialogWith(R.id.tv_ok));
        assertEquals(before, balance(), 0.001);
    }
}
