/*
 * Drives the payment-request flow end to end against a stub server: the requester fills the
 * request form, the payer opens the request list and accepts or rejects, and each test checks the
 * screen text and the balances that follow. The stub server is started once for the class and
 * shared by every test, so requests and balances from one test stay on it for the next. Each test
 * first signs in through AppDriver, and a test that switches user carries on from the activity
 * that switchUser returns.
 */
package com.app.ezeepayglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.fragments.HomeFragment;
import com.app.ezeepayglobal.fragments.MakePaymentFragment;
import com.app.ezeepayglobal.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentRequestTest {

    private static final String GRACE = "grace.banda@example.com", CHANDA = "chanda.mwanza@example.com";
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
    public void askForMoneyByCountryNumberAndAmount() {
        Activity home = AppDriver.home(GRACE, 3);
        AppDriver.askForMoney(home, "Zambia", "971000011", "120");
        String ref = AppDriver.requestSent(home);
        // The reference is also the failure message, so an unexpected prefix shows up in the
        // report.
        assertTrue(ref, ref.startsWith("PR"));
        assertEquals("Pending", text(home, R.id.tv_successfull));
        assertEquals("+260971000011", text(home, R.id.tv_show_benficary_number));
        assertEquals("Payment request to Chanda Mwanza", text(home, R.id.tv_paymentMode));
    }

    @Test
    public void payerSeesAndAcceptsTheRequestAndTheLedgerMovesTheMoney() {
        Activity home = AppDriver.home(GRACE, 3);
        AppDriver.askForMoney(home, "Zambia", "971000011", "250");
        String ref = AppDriver.requestSent(home);
        Activity payer = AppDriver.switchUser(home, CHANDA, 3);

        AppDriver.tapTile(payer, "View Payment Request");
        RecyclerView list = payer.findViewById(R.id.payment_request_recycler);
        // The list fills asynchronously, so the test polls for the row carrying this reference
        // before reading it.
        AppDriver.waitFor("the request", () -> AppDriver.row(list, R.id.tv_ref_id_show, ref) != null);
        View row = AppDriver.row(list, R.id.tv_ref_id_show, ref);
        assertEquals("Grace Banda (+260971000001): Lunch", text(row, R.id.tv_details));
        assertEquals("250.00", text(row, R.id.tv_ShowAmount));
        assertEquals("3.50", text(row, R.id.tv_ShowFee));
        // The net payable is the amount plus the fee: 250.00 + 3.50 = 253.50.
        assertEquals("253.50", text(row, R.id.tv_ShowFee_NetPayble));
        // Accepts a date and time shaped like YYYY-MM-DD hh:mm followed by AM or PM.
        assertTrue(text(row, R.id.tv_date_time_show).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d [AP]M"));
        row.findViewById(R.id.accept_btn).performClick();
        // An accepted request leaves the payer's list, so the row vanishing marks the payment as
        // done.
        AppDriver.waitFor("request paid", () -> AppDriver.row(list, R.id.tv_ref_id_show, ref) == null);
        AppDriver.waitFor("receipt message", () -> snackbar(payer).startsWith("You paid 253.50 ZMW to Grace Banda"));

        // The payer is charged amount plus fee and the payee receives only the amount, so these
        // figures assume starting balances of 15000.00 and 5000.00 (15000.00 - 253.50 = 14746.50,
        // 5000.00 + 250.00 = 5250.00).
        assertBalanceAtHome(payer, "14746.50");
        assertBalanceAtHome(AppDriver.switchUser(payer, GRACE, 3), "5250.00");
    }

    @Test
    public void payerRejectsARequestAndNoMoneyMoves() {
        Activity home = AppDriver.home(GRACE, 3);
        AppDriver.askForMoney(home, "Zambia", "971000011", "40");
        String ref = AppDriver.requestSent(home);
        Activity payer = AppDriver.switchUser(home, CHANDA, 3);
        // Locale.ROOT keeps the decimal point a '.' whatever the default locale is, so the string
        // matches the header text, for example 15000 becomes "15000.00".
        String before = String.format(java.util.Locale.ROOT, "%.2f", server.balance(CHANDA));
        assertBalanceAtHome(payer, before);

        AppDriver.answerRequest(payer, ref, R.id.reject_btn);
        AppDriver.waitFor("rejected", () -> ("Payment request " + ref + " rejected").equals(snackbar(payer)));
        assertBalanceAtHome(payer, before);
    }

    @Test
    public void emptyNumberOrAmountAndUnknownNumber() {
        Activity home = AppDriver.home(GRACE, 3);
        AppDriver.askForMoney(home, "Zambia", "", "10");
        AppDriver.waitFor("number message", () -> home.getString(R.string.error_mobile).equals(snackbar(home)));
        // A refused request leaves the form open, as asserted for the next attempt, so back
        // returns to home before askForMoney starts again.
        home.onBackPressed();
        AppDriver.askForMoney(home, "Zambia", "971000011", "");
        AppDriver.waitFor("amount message", () -> home.getString(R.string.enter_amount).equals(snackbar(home)));
        assertTrue(AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof MakePaymentFragment);
        home.onBackPressed();

        AppDriver.askForMoney(home, "Zambia", "979999999", "10");
        AppDriver.waitFor("the server's answer", () -> "No wallet is registered with the mobile number +260979999999"
                .equals(snackbar(home)));
        assertTrue(AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof MakePaymentFragment);
    }

    /** Back to home (from any screen) and the balance it loads. */
    /** Goes back to home and waits until its header shows this balance (the reply of home's own balance call). */
    private static void assertBalanceAtHome(Activity home, String expected) {
        // Back is pressed only when another fragment is showing, because pressing back on home
        // itself would leave home.
        if (!(AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof HomeFragment)) {
            home.onBackPressed();
        }
        View root = home.getWindow().getDecorView();
        try {
            AppDriver.waitFor("balance " + expected, () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof HomeFragment
                    && expected.equals(text(root, R.id.show_balance_header_balance_tv)));
        } catch (AssertionError e) {
            // When the wait times out, comparing once more turns the failure into an
            // expected-versus-actual message.
            assertEquals(expected, text(root, R.id.show_balance_header_balance_tv));
        }
    }

    private static String snackbar(Activity screen) {
        // String.valueOf turns a missing snackbar into the text "null", so callers can use equals
        // or startsWith while nothing is showing.
        return String.valueOf(AppDriver.snackbar(screen.getWindow().getDecorView()));
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // The cast assumes the id names a TextView in this tree; an absent id makes findViewById
        // return null and this line throw.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aLoneDecimalPointAsAmountIsAskedForAgain() {
        Activity home = AppDriver.home(GRACE, 3);
        // A lone "." has no digits, so the app treats it like an empty amount and the form stays
        // open.
        AppDriver.askForMoney(home, "Zambia", "971000011", ".");
        AppDriver.waitFor("amount message", () -> home.getString(R.string.enter_amount).equals(snackbar(home)));
        assertTrue(AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof MakePaymentFragment);
    }
}
