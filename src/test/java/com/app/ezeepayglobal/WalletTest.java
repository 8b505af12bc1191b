/*
 * Runs wallet payments end to end under Robolectric with a stub server. The flows are paying users
 * by number or scanned code, merchant deposit, withdrawal and payment, adding cards, and adding
 * money by mobile money, card page or bank transfer. Tests move between activities with
 * AppDriver.next and return camera results through Robolectric's shadows. Balances read from the
 * server before and after each payment are compared. Native graphics mode lets bitmaps of
 * server-made codes be decoded and passed as camera data. Codes are fetched by logging in as their
 * owner, then clearing stored preferences before the test user logs in.
 */
package com.app.ezeepayglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.activities.SuccesActivity;
import com.app.ezeepayglobal.models.CountryCode;
import com.app.ezeepayglobal.models.MerchantCountryListModel;
import com.app.ezeepayglobal.stubserver.StubServer;
import com.app.ezeepayglobal.utlis.PreferenceUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    /**
     * One instance serves every test in this class, so balances it holds can be read before a test
     * and compared after it.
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

    @Before
    public void cameraAllowed() {
        // Granted before each test, so scan buttons and photo uploads find the camera permission
        // already given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void payAWalletUserByNumberWithTheFeeAndReceipt() {
        // Read first so that only the change is asserted; other tests in this class also pay this
        // user.
        double payee = server.balance("mapalo.sakala@example.com");
        Activity details = payMoneyDetails("mutale.phiri@example.com");
        pickCountry(details, "+260");
        type(details, R.id.pay_service_mobile_number, "971101101");
        type(details, R.id.pay_service_amount, "100");
        // The fee text is computed after typing, so it is waited for. 100 gives a 2.000 fee and
        // 102.000 net.
        AppDriver.waitFor("fee", () -> "2.000".equals(text(details, R.id.tv_commission_fee_amount)));
        assertEquals("102.000", text(details, R.id.tv_net_payable_amount));
        details.findViewById(R.id.pay_money_btn).performClick();
        Activity receipt = receipt(details);
        assertEquals("Success", text(receipt, R.id.tv_successfull));
        assertEquals("102.0 ZMW", text(receipt, R.id.tv_show_success_balance));
        assertEquals("+260971101101", text(receipt, R.id.tv_show_benficary_number));
        // The payer loses the net 102, while the payee gains only the 100 sent.
        assertEquals(2898, server.balance("mutale.phiri@example.com"), 0.001);
        assertEquals(payee + 100, server.balance("mapalo.sakala@example.com"), 0.001);
    }

    @Test
    public void anEmptyAmountSendsNothingAndMoreThanTheBalanceIsRefused() {
        double balance = server.balance("mwila.lungu@example.com");
        Activity details = payMoneyDetails("mwila.lungu@example.com");
        pickCountry(details, "+260");
        type(details, R.id.pay_service_mobile_number, "971101101");
        // With no amount typed, tapping pay must show enter_amount.
        details.findViewById(R.id.pay_money_btn).performClick();
        AppDriver.waitFor("message", () -> details.getString(R.string.enter_amount)
                .equals(AppDriver.snackbar(details.getWindow().getDecorView())));
        type(details, R.id.pay_service_amount, "5000");
        details.findViewById(R.id.pay_money_btn).performClick();
        // String.valueOf turns a missing snackbar text into "null", so startsWith never throws
        // while waiting.
        AppDriver.waitFor("refusal", () -> String.valueOf(AppDriver.snackbar(details.getWindow().getDecorView()))
                .startsWith("Insufficient balance"));
        // A refused payment opens no receipt and leaves the server balance unchanged.
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals(balance, server.balance("mwila.lungu@example.com"), 0.001);
    }

    @Test
    public void payByScanningTheQrCodeOfAWalletUser() throws Exception {
        // Fetched before this user logs in, because qrCodeOf logs in as the code's owner.
        Bitmap code = qrCodeOf("mapalo.sakala@example.com");
        double payer = server.balance("chilufya.zulu@example.com");
        Activity home = AppDriver.home("chilufya.zulu@example.com", 3);
        AppDriver.tapTile(home, "Pay Money");
        Activity payMoney = AppDriver.next(home);
        // scan returns the details screen that the code leads to, with the payee number filled in
        // from the code.
        Activity details = scan(payMoney, R.id.zxing_barcode_scanner, code);
        assertEquals("+260971101101", text(details, R.id.pay_service_mobile_number));
        type(details, R.id.pay_service_amount, "40");
        details.findViewById(R.id.pay_money_btn).performClick();
        receipt(details);
        // 40 sent plus a 1.400 fee: the payer's balance drops by 41.4.
        assertEquals(payer - 41.4, server.balance("chilufya.zulu@example.com"), 0.001);
    }

    @Test
    public void merchantDepositsToACustomerByNumber() {
        double customer = server.balance("natasha.mulenga@example.com");
        Activity home = AppDriver.home("lubinda.kalaba@example.com", 3);
        AppDriver.tapTile(home, "Merchant Wallet Deposit");
        Activity wallet = AppDriver.next(home);
        assertEquals("Merchant Deposit", text(wallet, R.id.toolbar_text));
        wallet.findViewById(R.id.pay_money_parent).performClick();
        Activity details = AppDriver.next(wallet);
        pickCountry(details, "+260");
        type(details, R.id.pay_service_mobile_number, "971101103");
        type(details, R.id.pay_service_amount, "200");
        // 200 carries a 3.000 fee, so the merchant pays 203; the later assertion expects 10000
        // minus that.
        AppDriver.waitFor("fee", () -> "3.000".equals(text(details, R.id.tv_commission_fee_amount)));
        details.findViewById(R.id.pay_money_btn).performClick();
        // Merchant flows are confirmed in a dialog before the receipt; the pay-by-number tests
        // skip this step.
        confirm();
        receipt(details);
        assertEquals(10000 - 203, server.balance("lubinda.kalaba@example.com"), 0.001);
        assertEquals(customer + 200, server.balance("natasha.mulenga@example.com"), 0.001);
    }

    @Test
    public void merchantWithdrawsForACustomerByScan() throws Exception {
        Bitmap code = qrCodeOf("natasha.mulenga@example.com");
        double customer = server.balance("natasha.mulenga@example.com");
        double merchant = server.balance("chanda.mwanza@example.com");
        Activity home = AppDriver.home("chanda.mwanza@example.com", 3);
        AppDriver.tapTile(home, "Merchant Wallet Withdrawal");
        Activity wallet = AppDriver.next(home);
        assertEquals("Merchant Withdrawal", text(wallet, R.id.toolbar_text));
        Activity details = scan(wallet, R.id.zxing_barcode_scanner_merchant, code);
        type(details, R.id.pay_service_amount, "100");
        details.findViewById(R.id.pay_money_btn).performClick();
        confirm();
        Activity receipt = receipt(details);
        assertEquals("+260971101103", text(receipt, R.id.tv_show_benficary_number));
        // The receipt text shows the amount the merchant received, with two decimals.
        assertTrue(text(receipt, R.id.tv_paymentMode).startsWith("You received 100.00 ZMW"));
        // The customer pays 100 plus a fee of 2, while the merchant gains 100.
        assertEquals(customer - 102, server.balance("natasha.mulenga@example.com"), 0.001);
        assertEquals(merchant + 100, server.balance("chanda.mwanza@example.com"), 0.001);
    }

    @Test
    public void payAMerchantFromTheListAndTheSamePaymentAgainWaits30Seconds() {
        Activity home = AppDriver.home("chilufya.zulu@example.com", 3);
        AppDriver.tapTile(home, "Pay Merchant");
        Activity pay = AppDriver.next(home);
        Spinner merchants = pay.findViewById(R.id.merchant_spinner_service_name);
        AppDriver.waitFor("merchants", () -> merchants.getCount() > 1);
        RecyclerView modes = pay.findViewById(R.id.recyclerView);
        // Both the merchant list and the pay modes come from the server and are waited for before
        // a merchant is chosen.
        AppDriver.waitFor("pay modes", () -> modes.getAdapter() != null && modes.getAdapter().getItemCount() > 0);
        selectMerchant(merchants, "Lubinda Kalaba");
        fillMerchantPayment(pay, "60");
        // 60 gives a 1.600 fee.
        AppDriver.waitFor("fee", () -> "1.600".equals(text(pay, R.id.tv_commission_fee_amount)));
        pay.findViewById(R.id.pay_money_btn).performClick();
        receipt(pay);
        // The same payment is sent again from the same screen right after the receipt; the app
        // answers with a dialog asking to wait 30 seconds.
        pay.findViewById(R.id.pay_money_btn).performClick();
        AppDriver.waitFor("30-second dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ezipay_name) != null);
        assertEquals("Please try your transaction after 30 Seconds.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_ezipay_name)).getText().toString());
    }

    @Test
    public void merchantTilePaysAMerchant() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        AppDriver.tapTile(home, "Merchant");
        Spinner merchants = home.findViewById(R.id.merchant_spinner_service_name);
        AppDriver.waitFor("merchants", () -> merchants.getCount() > 1);
        selectMerchant(merchants, "Chanda Mwanza");
        fillMerchantPayment(home, "25");
        // 25 gives a 1.250 fee, so the payer's balance is expected at 5000 minus 26.25.
        AppDriver.waitFor("fee", () -> "1.250".equals(text(home, R.id.tv_commission_fee_amount)));
        home.findViewById(R.id.pay_money_btn).performClick();
        receipt(home);
        assertEquals(5000 - 26.25, server.balance("grace.banda@example.com"), 0.001);
    }

    @Test
    public void addACardThenAddMoneyByMobileMoneyAndHomeShowsTheBalance() {
        Activity home = AppDriver.home("mwila.lungu@example.com", 3);
        AppDriver.tapTile(home, "Add Money");
        Spinner savedCards = addCard(home, "4111-1111-1111-1234");
        // The saved card's row shows only the last four digits of the number.
        assertEquals("XXXX-XXXX-XXXX-1234", ((TextView) savedCards.getAdapter().getView(1, null, savedCards)
                .findViewById(R.id.textView_name)).getText().toString());

        type(home, R.id.add_money_amount_et, "250");
        // 250 gives a 3.500 fee.
        AppDriver.waitFor("fee", () -> "3.500".equals(text(home, R.id.tv_commission_fee_amount)));
        type(home, R.id.mobile_number, "971555000");
        Spinner channels = home.findViewById(R.id.spinner_select_channel);
        // Three channel rows are expected; row 1 is the first real channel.
        AppDriver.waitFor("channels", () -> channels.getCount() == 3);
        channels.setSelection(1);
        idle();
        home.findViewById(R.id.mobbile_money_add_money_btn).performClick();
        AppDriver.waitFor("payment page", () -> shadowOf(home).peekNextStartedActivity() != null);
        // The top-up leaves through an intent whose data URL is the stub server's /topup path.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith(server.url() + "/topup"));
        home.onBackPressed();
        // Once back on home, the header is waited on until it shows 350.00.
        AppDriver.waitFor("new balance", () -> "350.00".equals(text(home, R.id.show_balance_header_balance_tv)));
    }

    @Test
    public void addMoneyByCardOnTheCardPaymentPage() throws Exception {
        Activity home = AppDriver.home("musonda.banda@example.com", 3);
        AppDriver.tapTile(home, "Add Money");
        Spinner savedCards = addCard(home, "5500-0000-0000-4242");
        // Option 0 must be the card option; the saved card is selected after it, so the selection
        // applies on the card route.
        chooseAddMoneyOption(home, 0, "Debit/Credit Card");
        savedCards.setSelection(1);
        type(home, R.id.add_money_amount_et, "300");
        // 300 is quoted as 304.000 net.
        AppDriver.waitFor("quote", () -> "304.000".equals(text(home, R.id.tv_net_payable_amount)));
        home.findViewById(R.id.credit_debit_add_money_btn).performClick();
        AppDriver.waitFor("payment page", () -> shadowOf(home).peekNextStartedActivity() != null);
        Activity page = AppDriver.next(home);
        // the web view's own load of the page (Robolectric's WebView fetches nothing)
        try (InputStream in = new URL(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("Payment complete: 300.00 ZMW added to your wallet"));
        }
        // Closing the page and going back returns to home, whose balance is then waited on.
        page.findViewById(R.id.back_image).performClick();
        home.onBackPressed();
        AppDriver.waitFor("new balance", () -> "1300.00".equals(text(home, R.id.show_balance_header_balance_tv)));
    }

    @Test
    public void addMoneyByBankTransferShowsTheBankDetails() {
        Activity home = AppDriver.home("kasonde.mwape@example.com", 3);
        AppDriver.tapTile(home, "Add Money");
        // Row 2 of the options must be Bank Transfer.
        chooseAddMoneyOption(home, 2, "Bank Transfer");
        type(home, R.id.add_money_amount_et, "200");
        home.findViewById(R.id.ngn_add_money_btn).performClick();
        AppDriver.waitFor("bank details", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_ngn_bank_name) != null);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Zanaco Bank", ((TextView) details.findViewById(R.id.tv_ngn_bank_name)).getText().toString());
        assertEquals("0001234567890", ((TextView) details.findViewById(R.id.tv_ngn_account_number)).getText().toString());
        // The dialog repeats the typed amount with two decimals and gives a reference starting
        // with EZ.
        assertEquals("200.00", ((TextView) details.findViewById(R.id.tv_ngn_balnce)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.tv_ngn_ref_number)).getText().toString().startsWith("EZ"));
        details.findViewById(R.id.closeBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The balance is read on the activity started by the dialog, not on the old home screen.
        Activity again = AppDriver.next(home);
        AppDriver.waitFor("new balance", () -> "1200.00".equals(text(again, R.id.show_balance_header_balance_tv)));
    }

    @Test
    public void payAMerchantStoreByScanningItsCode() throws Exception {
        Bitmap code = storeCodeOf("naledi.chisanga@example.com", "Kafue Road Market");
        double merchant = server.balance("naledi.chisanga@example.com");
        Activity home = AppDriver.home("kabwe.sichone@example.com", 3);
        AppDriver.tapTile(home, "Pay Money");
        Activity details = scan(AppDriver.next(home), R.id.zxing_barcode_scanner, code);
        // The store name appears after the scan and is waited for before the number is checked.
        AppDriver.waitFor("store name", () -> "Kafue Road Market".equals(text(details, R.id.tv_merchant_user_name)));
        assertEquals("+260971101402", text(details, R.id.pay_service_mobile_number));
        type(details, R.id.pay_service_amount, "50");
        details.findViewById(R.id.pay_money_btn).performClick();
        receipt(details);
        assertEquals(merchant + 50, server.balance("naledi.chisanga@example.com"), 0.001);
    }

    // ---------------------------------------------------------------- steps

    /** Adds a card on the Add Money screen (form + card photo) and waits until it is in the saved-card list. */
    private static Spinner addCard(Activity home, String number) {
        // The saved-card spinner must go from 1 row to 2, so this assumes the user starts with no
        // saved card.
        Spinner savedCards = home.findViewById(R.id.spinner_add_card_list);
        home.findViewById(R.id.add_card_btn).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        Spinner types = form.findViewById(R.id.dailog_spinner_select_kyc_type);
        AppDriver.waitFor("card types", () -> types.getCount() > 1);
        types.setSelection(1);
        ((EditText) form.findViewById(R.id.dailog_edt_card_no)).setText(number);
        form.findViewById(R.id.calender_card_image_view).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The expiry is set two years ahead in June (month index 5, since Calendar months start at
        // 0), so it is always in the future.
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 2, 5, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.upload_image_btn).performClick();
        // The upload prompt's first item starts the camera; camera then reads that request from
        // the queue of activities started for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        // The result carries a 320x200 bitmap under the "data" extra.
        shadowOf(home).receiveResult(camera(home), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888)));
        idle();
        form.findViewById(R.id.save_btn).performClick();
        // The form only counts as saved once the spinner has a second row.
        AppDriver.waitFor("saved card", () -> savedCards.getCount() == 2);
        return savedCards;
    }

    /** Taps the radio button of an add-money option (the list the server gives for AMD). */
    private static void chooseAddMoneyOption(Activity home, int row, String name) {
        RecyclerView options = home.findViewById(R.id.rcv_add_money);
        // Three options are expected. The label at the row is checked before its radio button is
        // clicked, so a reordered list fails here rather than paying the wrong way.
        AppDriver.waitFor("add-money options", () -> options.getChildCount() == 3);
        assertEquals(name, ((TextView) options.getChildAt(row).findViewById(R.id.radio_btn_name)).getText().toString());
        options.getChildAt(row).findViewById(R.id.radio_btn).performClick();
        idle();
    }

    /** Logs in and opens the details screen of Pay Money (by number). */
    private static Activity payMoneyDetails(String user) {
        // Two activity hops: home to Pay Money, then pay_money_parent to the details screen.
        Activity home = AppDriver.home(user, 3);
        AppDriver.tapTile(home, "Pay Money");
        Activity payMoney = AppDriver.next(home);
        payMoney.findViewById(R.id.pay_money_parent).performClick();
        return AppDriver.next(payMoney);
    }

    /** Opens the country list of a details screen and taps the country with this ISD code. */
    private static void pickCountry(Activity details, String isd) {
        // The tap is repeated on each check until a showing dialog with the country list exists.
        AppDriver.waitFor("countries", () -> {
            details.findViewById(R.id.dth_country_code_layout).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.search_search_isd_lV) != null;
        });
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.search_search_isd_lV);
        // Items are matched by ISD code. A new row view is made from the adapter and clicked, so
        // any position can be reached without scrolling. If no code matches, nothing is clicked.
        for (int i = 0; i < list.getCount(); i++) {
            if (isd.equals(((CountryCode) list.getItemAtPosition(i)).getIsdCode())) {
                list.getAdapter().getView(i, null, list).findViewById(R.id.linParent).performClick();
                break;
            }
        }
        idle();
    }

    /** Taps the scan button, lets the camera return a photo of the code and follows to the details screen. */
    private static Activity scan(Activity from, int button, Bitmap code) {
        // The scanner activity is started, given a camera result carrying the code bitmap, and
        // then followed to the screen it starts next.
        from.findViewById(button).performClick();
        Activity scanner = AppDriver.next(from);
        idle();
        shadowOf(scanner).receiveResult(camera(scanner), Activity.RESULT_OK, new Intent().putExtra("data", code));
        idle();
        return AppDriver.next(scanner);
    }

    /** The camera app the screen started (taken off the queue of started activities too). */
    private static Intent camera(Activity screen) {
        // Takes the latest start-for-result as the camera request. If a plain ACTION_IMAGE_CAPTURE
        // start is also queued, it is removed so that later next or receipt lookups do not pick it
        // up.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent started = shadowOf(screen).peekNextStartedActivity();
        if (started != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(started.getAction())) {
            shadowOf(screen).getNextStartedActivity();
        }
        return camera;
    }

    /** The user's own payment code as the server made it, photographed (logs in as that user). */
    private static Bitmap qrCodeOf(String user) throws Exception {
        Activity home = AppDriver.home(user, 3);
        // Asks the server for the logged-in user's code image path through the app's own Retrofit
        // client, so it relies on the login just made.
        String url = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class)
                .getShowCodeApi().execute().body().getApiData().getQrCodePath();
        // Clears what the login stored, before the caller logs in as a different user.
        PreferenceUtil.instanceOf(home).clearAllPref();
        return picture(url);
    }

    /** The code of a new store of the merchant as the server made it, photographed (logs in as the merchant). */
    private static Bitmap storeCodeOf(String merchant, String store) throws Exception {
        Activity home = AppDriver.home(merchant, 3);
        ApiInterface api = AppControllerr.getRetrofit().create(ApiInterface.class);
        // Creates a store, then takes entry 0 of the store history as the new store's code.
        api.merchantStoreApi(new JSONObject().put("StoreCountryid", 1).put("storeName", store).put("storeAddress", "Plot 7")
                .put("storeCity", "Lusaka").put("description", "Groceries").toString()).execute();
        String url = api.getMerchantStoreHistoryApi().execute().body().getApiData().get(0).getQrCodepath();
        PreferenceUtil.instanceOf(home).clearAllPref();
        return picture(url);
    }

    private static Bitmap picture(String url) throws Exception {
        // Downloads the image and decodes it; decodeStream returns null for data it cannot decode.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static void selectMerchant(Spinner merchants, String name) {
        // Matches the exact display text from row 1 on; with no match, the selection is left as it
        // was.
        for (int i = 1; i < merchants.getCount(); i++) {
            if (name.equals(((MerchantCountryListModel.ApiData) merchants.getItemAtPosition(i)).getText())) {
                merchants.setSelection(i);
            }
        }
        idle();
    }

    private static void fillMerchantPayment(Activity screen, String amount) {
        type(screen, R.id.pay_service_amount, amount);
        type(screen, R.id.pay_service_benificary_name, "Shop counter");
        type(screen, R.id.pay_service_desc, "Goods");
    }

    /** Taps Confirm on the pay-confirm dialog. */
    private static void confirm() {
        // Waits for a dialog that has tv_ok, then taps it.
        AppDriver.waitFor("confirm dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
    }

    /** Waits for the receipt screen the payment opens and starts it. */
    private static Activity receipt(Activity from) {
        // Peeks first to check that the started activity is SuccesActivity, before AppDriver.next
        // takes it. The invoice number must begin with EZ.
        AppDriver.waitFor("receipt", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(SuccesActivity.class.getName(), intent.getComponent().getClassName());
        Activity receipt = AppDriver.next(from);
        assertTrue(text(receipt, R.id.tv_show_invoice_no).startsWith("EZ"));
        return receipt;
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
        idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAmountBegunWithADecimalPointIsPaidOnceTyped() {
        double payer = server.balance("chilufya.zulu@example.com");
        double payee = server.balance("mapalo.sakala@example.com");
        Activity details = payMoneyDetails("chilufya.zulu@example.com");
        pickCountry(details, "+260");
        type(details, R.id.pay_service_mobile_number, "971101101");
        type(details, R.id.pay_service_amount, ".");
        // A lone decimal point is not a usable amount, so the commission layout stays hidden.
        assertEquals(android.view.View.GONE, details.findViewById(R.id.layout_comission).getVisibility());
        type(details, R.id.pay_service_amount, ".25");
        // ".25" is paid as 0.25 with a net of 1.250, a fee of 1.000.
        AppDriver.waitFor("fee", () -> "1.250".equals(text(details, R.id.tv_net_payable_amount)));
        details.findViewById(R.id.pay_money_btn).performClick();
        receipt(details);
        // The payer loses 1.25 and the payee gains 0.25.
        assertEquals(payer - 1.25, server.balance("chilufya.zulu@example.com"), 0.001);
        assertEquals(payee + 0.25, server.balance("mapalo.sakala@example.com"), 0.001);
    }

    @Test
    public void addMoneyAmountTypedFromItsDecimalPoint() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        AppDriver.tapTile(home, "Add Money");
        EditText amount = home.findViewById(R.id.add_money_amount_et);
        // append adds one character at a time, as typing does, so the first text the field sees is
        // ".".
        amount.append(".");
        amount.append("5");
        // The amount .5 is quoted as 1.500 net.
        AppDriver.waitFor("quote", () -> "1.500".equals(text(home, R.id.tv_net_payable_amount)));
    }
}
