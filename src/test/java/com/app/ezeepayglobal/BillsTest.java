/*
 * Robolectric tests drive the home screen's bill, TV, internet, travel, airtime and X-Bet payment
 * forms against one stub server started for the whole class. Each test logs in through AppDriver,
 * opens a tile and picks a channel from the spinner the server fills. It then types a number and
 * an amount, waits for the fee line, confirms the dialog, and checks the receipt and afterwards
 * the wallet balance on home. The private helpers wait for each asynchronous result instead of
 * assuming it is there. Every fee these tests expect matches 1% of the amount plus 1.
 */
package com.app.ezeepayglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.activities.SuccesActivity;
import com.app.ezeepayglobal.activities.WebLoaderCreditDebitOptionActivity;
import com.app.ezeepayglobal.fragments.HomeFragment;
import com.app.ezeepayglobal.fragments.PayBillFragment;
import com.app.ezeepayglobal.fragments.SuccessFragment;
import com.app.ezeepayglobal.stubserver.StubServer;
import com.app.ezeepayglobal.utlis.PreferenceUtil;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BillsTest {

    /**
     * Shared by every test in the class, so each test measures balance changes from the value it
     * reads first rather than from a fixed starting balance.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The returned server's url() is needed later to check the address and the content of the
        // card gateway page.
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void payBillShowsFeeAndReceiptAndDebitsTheWallet() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        // Read once home shows a non-empty balance header; the final assertion subtracts the
        // amount paid plus its fee from this value.
        double before = balance(home);
        open(home, "Pay Bill");
        chooseChannel(home, R.id.spinner_select_channel_pay_service, "Lusaka Water");
        type(home, R.id.pay_service_mobile_number, "0211123456");
        type(home, R.id.pay_service_amount, "250");
        // Worked fee: 250 × 1% + 1 = 3.5, shown here with three decimals as 3.500, so the net
        // payable becomes 250 + 3.5 = 253.500.
        AppDriver.waitFor("fee", () -> "3.500".equals(text(home, R.id.tv_commission_fee_amount)));
        assertEquals("253.500", text(home, R.id.tv_net_payable_amount));
        home.findViewById(R.id.submit_btn).performClick();
        // The confirm dialog repeats the channel and shows the fee without trailing zeros (3.5),
        // unlike the form.
        AlertDialog confirm = confirmDialog();
        assertEquals("Lusaka Water", text(confirm, R.id.tv_show_opertor_name));
        assertEquals("3.5", text(confirm, R.id.tv_show_fees));
        confirm.findViewById(R.id.tv_ok).performClick();
        // The receipt replaces the fragment in the home frame rather than starting a new activity,
        // so the same activity is queried next.
        AppDriver.waitFor("receipt", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof SuccessFragment);
        assertEquals("253.5 ZMW", text(home, R.id.tv_show_success_balance));
        assertEquals("0211123456", text(home, R.id.tv_show_benficary_number));
        assertEquals("Success", text(home, R.id.tv_successfull));
        // backHome blanks the stored balance, so the read that follows waits for the value home
        // fetches again after the payment.
        backHome(home);
        assertEquals(before - 253.5, balance(home), 0.001);
    }

    @Test
    public void tvInternetAndTravelEachPayTheirOwnChannel() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        double before = balance(home);
        open(home, "TV Recharge");
        chooseChannel(home, R.id.spinner_select_channel_pay_service, "Digital TV Zambia");
        // The picked contact's spaces are removed before it lands in the number field, as the
        // assertion below shows.
        AppDriver.pickContact(home, "+260 955 123 456");
        assertEquals("+260955123456", text(home, R.id.pay_service_mobile_number));
        // 100 plus a fee of 100 × 1% + 1 = 2 takes 102 from the wallet.
        pay(home, "100");
        assertEquals("+260955123456", text(home, R.id.tv_show_benficary_number));
        backHome(home);
        open(home, "Internet");
        chooseChannel(home, R.id.spinner_select_channel_pay_service, "Zambia Fibre");
        type(home, R.id.pay_service_mobile_number, "FIB-20044");
        pay(home, "300");
        backHome(home);
        open(home, "Travel");
        chooseChannel(home, R.id.spinner_select_channel_pay_service, "Zambezi Air");
        type(home, R.id.pay_service_mobile_number, "PNR7781");
        pay(home, "1200");
        // The receipt's payment-mode line combines the service name and the chosen channel.
        assertTrue(text(home, R.id.tv_paymentMode).contains("Travel (Zambezi Air)"));
        backHome(home);
        // The three fees follow the same rule: 100 → 2, 300 → 4, 1200 → 13, so 102 + 304 + 1213 =
        // 1619 leaves the wallet in total.
        assertEquals(before - 102 - 304 - 1213, balance(home), 0.001);
    }

    @Test
    public void serviceId4PaysByMobileMoneyAndByCard() throws Exception {
        // This user gets the payment-mode radio list (mobile money, card, wallet) that
        // choosePaymentMode taps.
        Activity home = AppDriver.home("fatmata.sesay@example.com", 4);
        double before = balance(home);
        // Pays from the user's own mobile money account, picked and filled in the dialog the mode
        // opens, instead of from the wallet.
        ownMobileMoneyDialog(home, "Pay Bill", R.id.dialog_send_money);
        chooseChannel(home, R.id.spinner_select_channel_pay_service, "Freetown Electricity");
        type(home, R.id.pay_service_mobile_number, "76123456");
        pay(home, "100");
        assertEquals("76123456", text(home, R.id.tv_show_benficary_number));
        backHome(home);
        // Nothing leaves the wallet, because this payment drew on mobile money.
        assertEquals(before, balance(home), 0.001);

        open(home, "Pay Bill");
        AppDriver.waitFor("channels", () -> ((Spinner) home.findViewById(R.id.spinner_select_channel_pay_service)).getCount() > 1);
        // The adapter object is kept so the wait below can tell, by reference, when the card mode
        // has loaded a new channel list.
        Object first = ((Spinner) home.findViewById(R.id.spinner_select_channel_pay_service)).getAdapter();
        choosePaymentMode(home, "Debit/Credit Card");
        AppDriver.waitFor("card channels", () -> ((Spinner) home.findViewById(R.id.spinner_select_channel_pay_service)).getAdapter() != first);
        chooseChannel(home, R.id.spinner_select_channel_pay_service, "Freetown Water");
        type(home, R.id.pay_service_mobile_number, "FW-5521");
        type(home, R.id.pay_service_amount, "50");
        // 50 × 1% + 1 = 1.5, shown as 1.500; in card mode the fee label reads Fee(dollar).
        AppDriver.waitFor("fee", () -> "1.500".equals(text(home, R.id.tv_commission_fee_amount)));
        assertEquals("Fee(dollar)", text(home, R.id.tv_commission_fee));
        home.findViewById(R.id.submit_btn).performClick();
        confirmDialog().findViewById(R.id.tv_ok).performClick();
        // A card payment starts a separate activity instead of showing the receipt fragment.
        AppDriver.waitFor("card page", () -> shadowOf(home).peekNextStartedActivity() != null);
        Activity card = AppDriver.next(home);
        assertTrue(card instanceof WebLoaderCreditDebitOptionActivity);
        // The shadow WebView records the last URL loaded, so the reference the app built can be
        // checked without rendering the page.
        String page = shadowOf((WebView) card.findViewById(R.id.webpageloader_webview)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(server.url() + "/card-gateway?ref=EZ"));
        // The gateway page is fetched straight from the stub server; its total 51.50 is the amount
        // 50 plus the fee 1.50.
        try (java.io.InputStream in = new java.net.URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Amount 51.50 SLE"));
        }
    }

    @Test
    public void airtimeForANumber() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        open(home, "Airtime");
        chooseChannel(home, R.id.spinner_select_channel_pay_service, "Zambezi Telecom");
        type(home, R.id.pay_service_mobile_number, "961234567");
        pay(home, "50");
        assertEquals("51.5 ZMW", text(home, R.id.tv_show_success_balance));
        assertEquals("961234567", text(home, R.id.tv_show_benficary_number));
        assertTrue(text(home, R.id.tv_paymentMode).contains("Airtime (Zambezi Telecom)"));
    }

    @Test
    public void xBetAccountLookedUpThenPaid() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        open(home, "X-Bet");
        type(home, R.id.account_number, "880099999");
        home.findViewById(R.id.btn_get_details).performClick();
        // An unknown account number stops at a snackbar, and the same field is retyped with a
        // known number.
        snackbar(home, "No X-Bet account has the number 880099999");
        type(home, R.id.account_number, "880012345");
        home.findViewById(R.id.btn_get_details).performClick();
        // A successful lookup fills the holder fields from the server; the test waits on one of
        // them because the reply is asynchronous.
        AppDriver.waitFor("holder", () -> "Phiri".equals(text(home, R.id.edt_first_name)));
        assertEquals("John", text(home, R.id.edt_last_name));
        assertEquals("john.phiri@example.com", text(home, R.id.edt_email));
        type(home, R.id.pay_service_amount, "200");
        // 200 × 1% + 1 = 3, so the net payable reaches 203.000 once the fee has been worked out.
        AppDriver.waitFor("fee", () -> "203.000".equals(text(home, R.id.tv_net_payable_amount)));
        home.findViewById(R.id.btn_submit_x_bet).performClick();
        // Unlike the bill receipts, the X-Bet receipt is a separate SuccesActivity, which is
        // picked up from the started intent.
        AppDriver.waitFor("receipt", () -> shadowOf(home).peekNextStartedActivity() != null);
        Activity receipt = AppDriver.next(home);
        assertTrue(receipt instanceof SuccesActivity);
        assertEquals("203.0 ZMW", text(receipt, R.id.tv_show_success_balance));
        assertEquals("880012345", text(receipt, R.id.tv_show_benficary_number));
    }

    @Test
    public void noChannelOrNoAmountIsStoppedOnTheScreen() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        open(home, "Pay Bill");
        Spinner channels = home.findViewById(R.id.spinner_select_channel_pay_service);
        AppDriver.waitFor("channels", () -> channels.getCount() > 1);
        // Submitting with no channel chosen shows the channel message first; only after a channel
        // is chosen does the missing amount get reported.
        home.findViewById(R.id.submit_btn).performClick();
        snackbar(home, home.getString(R.string.plz_select_channel));
        chooseChannel(home, R.id.spinner_select_channel_pay_service, "Lusaka Power Prepaid");
        home.findViewById(R.id.submit_btn).performClick();
        snackbar(home, home.getString(R.string.enter_amount));
        // Neither refusal may have opened the confirm dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void paymentBeyondTheBalanceIsRefused() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        double before = balance(home);
        open(home, "Pay Bill");
        chooseChannel(home, R.id.spinner_select_channel_pay_service, "Lusaka Power Prepaid");
        type(home, R.id.pay_service_mobile_number, "0977000111");
        // The whole part of the balance plus its fee is always more than the balance; for example
        // 4747.50 gives 4747, which needs 4747 × 1.01 + 1 = 4795.47.
        int amount = (int) before;
        type(home, R.id.pay_service_amount, String.valueOf(amount));
        AppDriver.waitFor("fee", () -> text(home, R.id.tv_commission_fee_amount).matches("[0-9.]+"));
        home.findViewById(R.id.submit_btn).performClick();
        confirmDialog().findViewById(R.id.tv_ok).performClick();
        // The expected message uses two decimals in Locale.ROOT, so the decimal point is a dot
        // whatever the default locale is.
        snackbar(home, "Insufficient balance: " + String.format(Locale.ROOT, "%.2f", amount * 1.01 + 1) + " ZMW is needed and your balance is "
                + String.format(Locale.ROOT, "%.2f", before) + " ZMW");
        // After the refusal the form stays in the home frame, ready to be corrected.
        assertTrue(AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof PayBillFragment);
        // Blanking the stored balance makes balance() below wait for the value home fetches again,
        // so the comparison uses the server's figure.
        PreferenceUtil.instanceOf(home).setPREF_CURRENT_BALANCE("");
        home.onBackPressed();
        assertEquals(before, balance(home), 0.001);
    }

    // ---------------------------------------------------------------- helpers

    /** Types the amount, waits for the fee, confirms and waits for the receipt. */
    private static void pay(Activity home, String amount) {
        type(home, R.id.pay_service_amount, amount);
        // The fee counts as computed only when its layout is visible and its text is made of
        // digits and dots, which rules out empty text and placeholders.
        AppDriver.waitFor("fee", () -> home.findViewById(R.id.layout_comission).getVisibility() == View.VISIBLE
                && text(home, R.id.tv_commission_fee_amount).matches("[0-9.]+"));
        home.findViewById(R.id.submit_btn).performClick();
        confirmDialog().findViewById(R.id.tv_ok).performClick();
        // The receipt is reached once the home frame holds a SuccessFragment.
        AppDriver.waitFor("receipt", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof SuccessFragment);
    }

    /** Taps the radio button of the named payment mode (service id 4: mobile money, card, wallet). */
    private static void choosePaymentMode(Activity home, String name) {
        RecyclerView modes = home.findViewById(R.id.recyclerView);
        // The mode list must show exactly three rows before it is searched; any other count ends
        // in this wait timing out.
        AppDriver.waitFor("payment modes", () -> modes.getChildCount() == 3);
        for (int i = 0; i < modes.getChildCount(); i++) {
            if (name.equals(text(modes.getChildAt(i), R.id.radio_btn_name))) {
                modes.getChildAt(i).findViewById(R.id.radio_btn).performClick();
                // Idling the main looper runs the click's listeners before the caller goes on.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row carries the requested name.
        throw new AssertionError("no payment mode " + name);
    }

    /** Waits until home shows the tile (home reloads them on return), then taps it. */
    private static void open(Activity home, String tile) {
        // Home reloads its tiles whenever it comes back, so the tile may not be laid out yet; the
        // list itself is null while another fragment fills the frame.
        AppDriver.waitFor(tile, () -> {
            RecyclerView tiles = home.findViewById(R.id.rcv_pay_service);
            for (int i = 0; tiles != null && i < tiles.getChildCount(); i++) {
                if (tile.equals(text(tiles.getChildAt(i), R.id.tv_wallet_service))) {
                    return true;
                }
            }
            return false;
        });
        AppDriver.tapTile(home, tile);
    }

    private static void snackbar(Activity screen, String message) {
        // Passes only when the snackbar text found under the decor view equals the whole message
        // exactly.
        AppDriver.waitFor(message, () -> message.equals(AppDriver.snackbar(screen.getWindow().getDecorView())));
    }

    /** Back to home from a receipt; the balance header stays empty until home has the balance anew. */
    private static void backHome(Activity home) {
        PreferenceUtil.instanceOf(home).setPREF_CURRENT_BALANCE("");
        // The balance read after the click is what makes this helper return only once home is back
        // with a fresh figure.
        home.findViewById(R.id.btn_back_to_home).performClick();
        balance(home);
    }

    private static double balance(Activity home) {
        // Both conditions are needed: the header keeps its view while blank, and parsing an empty
        // string would fail.
        AppDriver.waitFor("home", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof HomeFragment
                && !text(home, R.id.show_balance_header_balance_tv).isEmpty());
        return Double.parseDouble(text(home, R.id.show_balance_header_balance_tv));
    }

    /** Waits for the channels from the server and picks the named one. */
    private static void chooseChannel(Object in, int spinnerId, String name) {
        // Works on an activity, a dialog or a view through find, so the mobile money dialog's own
        // spinner can be used too.
        Spinner spinner = find(in, spinnerId);
        // A count of at least two is needed because position 0 is not a channel; the search starts
        // at 1.
        AppDriver.waitFor("channels", () -> spinner.getAdapter() != null && spinner.getCount() > 1);
        for (int i = 1; i < spinner.getCount(); i++) {
            // Each entry past position 0 is a PayServices model object and is matched by its name.
            if (name.equals(((com.app.ezeepayglobal.models.SelectChannelMoMoModel.ApiData.PayServices) spinner.getItemAtPosition(i)).getName())) {
                spinner.setSelection(i);
                // Runs the selection listener, which may load channel-specific fields, before the
                // caller types.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no channel " + name);
    }

    private static AlertDialog confirmDialog() {
        // Checking for tv_ok tells the confirm dialog apart from other alerts that may be the
        // latest dialog.
        AppDriver.waitFor("confirm dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the screen, chooses paying from the user's own mobile money, fills its dialog and taps
     * the dialog's button; returns once the dialog is gone and the main channels are loaded again.
     */
    private static void ownMobileMoneyDialog(Activity home, String screen, int button) {
        open(home, screen);
        Spinner channels = home.findViewById(R.id.spinner_select_channel_pay_service);
        AppDriver.waitFor("channels", () -> channels.getCount() > 1);
        // Kept so the final wait can tell, by reference, when the main channel list has been
        // loaded again.
        Object loaded = channels.getAdapter();
        choosePaymentMode(home, "Pay from your Mobile Money");
        AppDriver.waitFor("mobile money dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_send_money) != null);
        Dialog source = ShadowDialog.getLatestDialog();
        // The dialog's own channel spinner and number field are filled through find's Dialog
        // branch.
        chooseChannel(source, R.id.spinner_select_channel_add_money, "Africell Money");
        type(source, R.id.dailog_tv_pay_service_mobile, "77123456");
        // The button is either the dialog's send button or its close image; both must close the
        // dialog and reload the main channels.
        source.findViewById(button).performClick();
        AppDriver.waitFor("channels again", () -> !source.isShowing() && channels.getAdapter() != loaded);
    }

    private static void type(Object in, int id, String text) {
        ((EditText) find(in, id)).setText(text);
        // Idling runs the text watchers, which start fee lookups and other updates, before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Object in, int id) {
        return ((TextView) find(in, id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(Object in, int id) {
        // Anything that is neither an Activity nor a Dialog is cast to View, and any other type
        // fails with a ClassCastException.
        return in instanceof Activity ? ((Activity) in).findViewById(id)
                : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
    }

    @Test
    public void closedMobileMoneyDialogLeavesTheMainChannelAndNumberToTheForm() {
        Activity home = AppDriver.home("fatmata.sesay@example.com", 4);
        // Closes the dialog without sending, so the form's own channel and number are used
        // instead.
        ownMobileMoneyDialog(home, "Internet", R.id.rel_close_image);
        chooseChannel(home, R.id.spinner_select_channel_pay_service, "Freetown Broadband");
        AppDriver.pickContact(home, "76 123 456");
        assertEquals("76123456", text(home, R.id.pay_service_mobile_number));
        // A lone "." is typed first, so the form must accept text with no digits before pay
        // overwrites it with 100.
        type(home, R.id.pay_service_amount, ".");
        pay(home, "100");
        assertTrue(text(home, R.id.tv_paymentMode).contains("Freetown Broadband"));
        assertEquals("76123456", text(home, R.id.tv_show_benficary_number));
    }
}
