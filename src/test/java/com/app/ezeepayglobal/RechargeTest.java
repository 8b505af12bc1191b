/*
 * Runs whole app flows under Robolectric against a stub server: international recharge, gift
 * vouchers, mobile money and saved beneficiaries. Each test logs a user in with AppDriver.home and
 * taps a home tile. It then fills views by resource id through the private helpers, confirms
 * through payNow, and waits for a SuccessFragment in the home frame. One server instance serves
 * every test in the class. The helpers run the main looper after each input, so listeners and
 * posted work settle before the next step reads the screen.
 */
package com.app.ezeepayglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.activities.WebLoaderCreditDebitOptionActivity;
import com.app.ezeepayglobal.fragments.MobileMoneyFragment;
import com.app.ezeepayglobal.fragments.SuccessFragment;
import com.app.ezeepayglobal.models.BeneficiaryTypeModel;
import com.app.ezeepayglobal.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /**
     * Static so that one instance outlives the test methods; startServer sets it before any test
     * runs and stopServer stops it after the last.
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
    public void internationalRechargeOfProductForNumber() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        AppDriver.tapTile(home, "International Recharge");
        chooseCountry(home, R.id.dth_country_code_layout, "Ghana");
        type(home, R.id.dth_mobile_number, "241234567");
        home.findViewById(R.id.btn_get_product).performClick();
        // Row 0 is skipped here, as in every other spinner pick in this file, so the first real
        // product is at position 1.
        select(home, R.id.dth_spinner_select_product, 1);
        assertEquals("MTN Ghana", text(home, R.id.dth_tv_operator_name));
        // The net payable text has three decimals. The receipt later shows the same sum as 13.12
        // ZMW, and the header balance is checked after returning home.
        AppDriver.waitFor("fee", () -> text(home, R.id.tv_net_payable_amount).equals("13.120"));
        payNow(home, R.id.btn_pay_money);
        // payNow returns as soon as Pay now is tapped, so the receipt fragment has to be waited
        // for rather than read at once.
        AppDriver.waitFor("receipt", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof SuccessFragment);
        assertEquals("13.12 ZMW", text(home, R.id.tv_show_success_balance));
        // The receipt joins the Ghana prefix +233 to the typed local number 241234567.
        assertEquals("+233241234567", text(home, R.id.tv_show_benficary_number));
        // After going back home the header balance is refreshed, so it is waited on until it shows
        // the amount left after this payment.
        home.findViewById(R.id.btn_back_to_home).performClick();
        AppDriver.waitFor("balance", () -> "4986.88".equals(text(home, R.id.show_balance_header_balance_tv)));
    }

    @Test
    public void giftVoucherThroughCountryServiceOperatorProduct() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        AppDriver.tapTile(home, "International Gift Voucher Recharge");
        // Service, operator and product are chosen in this order. Each select waits until its
        // spinner has enough rows, so a list that loads after the previous choice is still picked
        // up.
        chooseCountry(home, R.id.gift_voucher_country_code_layout, "United States");
        select(home, R.id.giftVoucher_spinner_service_name, 1);
        select(home, R.id.giftVoucher_spinner_operator_name, 1);
        select(home, R.id.giftVoucher_spinner_product_name, 2);
        AppDriver.waitFor("fee", () -> text(home, R.id.tv_net_payable_amount).equals("51.500"));
        // Tapping pay while the account field is empty must show select_account_number; the same
        // button is tapped again for real once the field is typed.
        assertMessage(home, R.id.gift_Voucher_btn_pay_money, R.string.select_account_number);
        type(home, R.id.gift_voucher_pay_account_number, "amazon.buyer@example.com");
        payNow(home, R.id.gift_Voucher_btn_pay_money);
        AppDriver.waitFor("receipt", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof SuccessFragment);
        // For a voucher, the beneficiary line is the operator name followed by the typed account,
        // not a phone number.
        assertEquals("Amazon US amazon.buyer@example.com", text(home, R.id.tv_show_benficary_number));
    }

    @Test
    public void mobileMoneyToNumberPickedFromContacts() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        AppDriver.tapTile(home, "Mobile Money");
        select(home, R.id.spinner_select_channel_pay_service, 1);
        // The picked contact's spaces are removed when its number is copied into the field, as the
        // next assertion checks.
        AppDriver.pickContact(home, "0977 123 456");
        assertEquals("0977123456", text(home, R.id.pay_service_mobile_number));
        type(home, R.id.pay_service_amount, "100");
        // An amount of 100 gives a net payable of 102.000, that is, a fee of 2.
        AppDriver.waitFor("fee", () -> text(home, R.id.tv_net_payable_amount).equals("102.000"));
        payNow(home, R.id.submit_btn);
        AppDriver.waitFor("receipt", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof SuccessFragment);
        assertEquals("0977123456", text(home, R.id.tv_show_benficary_number));
    }

    @Test
    public void mobileMoneyByCardAndFromOwnMobileMoney() {
        Activity home = AppDriver.home("fatmata.sesay@example.com", 4);
        AppDriver.tapTile(home, "Mobile Money");
        RecyclerView modes = home.findViewById(R.id.recyclerView);
        // Three pay modes are expected; the radio button of row 1 is used for the card route and
        // row 0 later for own mobile money.
        AppDriver.waitFor("pay modes", () -> modes.getChildCount() == 3);
        Spinner channels = home.findViewById(R.id.spinner_select_channel_pay_service);
        // Kept so that the wait below can spot, by identity, the new adapter that checking another
        // mode puts on the channel spinner.
        SpinnerAdapter walletChannels = channels.getAdapter();
        ((RadioButton) modes.getChildAt(1).findViewById(R.id.radio_btn)).setChecked(true);
        AppDriver.waitFor("card channels", () -> channels.getAdapter() != walletChannels);
        select(home, R.id.spinner_select_channel_pay_service, 1);
        type(home, R.id.pay_service_mobile_number, "076123456");
        type(home, R.id.pay_service_amount, "50");
        // On the card mode, 50 plus a 1.500 fee gives 51.500.
        AppDriver.waitFor("card fee", () -> text(home, R.id.tv_net_payable_amount).equals("51.500"));
        payNow(home, R.id.submit_btn);
        // The card route ends in a started activity instead of a receipt fragment.
        // peekNextStartedActivity waits without taking it off the queue, and
        // getNextStartedActivity then takes it.
        AppDriver.waitFor("card page", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent card = shadowOf(home).getNextStartedActivity();
        assertEquals(WebLoaderCreditDebitOptionActivity.class.getName(), card.getComponent().getClassName());
        // The card page URL points at the stub server's card-gateway path, with a reference
        // starting with EZ.
        assertTrue(card.getStringExtra("keyWebUrl").startsWith(server.url() + "/card-gateway?ref=EZ"));

        ((RadioButton) modes.getChildAt(0).findViewById(R.id.radio_btn)).setChecked(true);
        // Checking row 0 opens the own mobile money dialog; idling lets it show before
        // getLatestDialog reads it.
        idle();
        Dialog source = ShadowDialog.getLatestDialog();
        // The dialog's spinner lives in the dialog window, not the activity, so the View overload
        // of select is given the dialog's decor view.
        select(source.getWindow().getDecorView(), R.id.spinner_select_channel_add_money, 1);
        ((EditText) source.findViewById(R.id.dailog_tv_pay_service_mobile)).setText("076000009");
        // Taken before the dialog is submitted, so the later wait can tell that the submission
        // replaced the channel list once more.
        SpinnerAdapter cardChannels = channels.getAdapter();
        source.findViewById(R.id.dialog_send_money).performClick();
        idle();
        // Once the looper has run, submitting must have closed the dialog.
        assertFalse(source.isShowing());
        AppDriver.waitFor("channels", () -> channels.getAdapter() != cardChannels);
        // A fresh adapter is now in place, and position 2 of that list is the channel used for
        // this payment.
        select(home, R.id.spinner_select_channel_pay_service, 2);
        // After the own mobile money dialog, a picked contact fills the payee number, not the dialog's.
        AppDriver.pickContact(home, "077 555 666");
        assertEquals("077555666", text(home, R.id.pay_service_mobile_number));
        assertEquals("076000009", ((TextView) source.findViewById(R.id.dailog_tv_pay_service_mobile)).getText().toString());
        type(home, R.id.pay_service_amount, "40");
        // On this route 40 plus a 1.400 fee gives 41.400.
        AppDriver.waitFor("fee", () -> text(home, R.id.tv_net_payable_amount).equals("41.400"));
        payNow(home, R.id.submit_btn);
        AppDriver.waitFor("receipt", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof SuccessFragment);
        assertEquals("077555666", text(home, R.id.tv_show_benficary_number));
        home.findViewById(R.id.btn_back_to_home).performClick();
        AppDriver.waitFor("balance", () -> "4000.00".equals(text(home, R.id.show_balance_header_balance_tv)));
    }

    @Test
    public void mobileMoneyToSavedBeneficiaryWithDetailsPopup() {
        Activity home = AppDriver.home("kwame.mensah@example.com", 7);
        AppDriver.tapTile(home, "Mobile Money");
        chooseCountry(home, R.id.beneficiary_country_code_layout, "Ghana");
        // chooseBeneficiary selects the saved row that starts with this name and returns the
        // details popup it opens. The popup's fields are read before it is closed.
        Dialog details = chooseBeneficiary(home, "Ama");
        assertEquals("Ghana", ((TextView) details.findViewById(R.id.tv_show_country_name)).getText().toString());
        assertEquals("MTN MoMo", ((TextView) details.findViewById(R.id.tv_show_channel_name)).getText().toString());
        assertEquals("Family", ((TextView) details.findViewById(R.id.tv_show_beneficiary_relationship)).getText().toString());
        details.findViewById(R.id.image_close).performClick();
        type(home, R.id.pay_service_amount, "100");
        // This screen's net amount is checked in tv_usd_netpayble_amount_show, which has one
        // decimal: 102.0 rather than 102.000.
        AppDriver.waitFor("fee", () -> text(home, R.id.tv_usd_netpayble_amount_show).equals("102.0"));
        payNow(home, R.id.submit_btn);
        AppDriver.waitFor("receipt", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof SuccessFragment);
        // The receipt shows the saved beneficiary's number with its +233 prefix.
        assertEquals("+233241112233", text(home, R.id.tv_show_benficary_number));
    }

    @Test
    public void addBeneficiaryFindItAndEditIt() {
        Activity home = AppDriver.home("kwame.mensah@example.com", 7);
        AppDriver.tapTile(home, "Mobile Money");
        // Opens the add form; idling lets it be set up before its spinners are looked up.
        home.findViewById(R.id.add_benificary_deatil_btn).performClick();
        idle();
        // Fields are filled in form order: type, country, channel, names, contact, relationship,
        // then ID type and number.
        select(home, R.id.spinner_benificary_type, 1);
        chooseCountry(home, R.id.layout_benificary_country, "Ghana");
        select(home, R.id.spinner_benificary_channel, 2);
        type(home, R.id.benificary_first_name, "Kofi");
        type(home, R.id.benificary_last_name, "Boateng");
        type(home, R.id.benificary_address, "4 Liberation Road, Accra");
        type(home, R.id.benificary_email, "kofi.boateng@example.com");
        type(home, R.id.benificary_phone, "205556677");
        select(home, R.id.spinner_benificary_relnsp_sender, 2);
        select(home, R.id.spinner_benificary_id_type, 2);
        type(home, R.id.benificary_id_number, "G1234567");
        home.findViewById(R.id.submit_btn).performClick();
        // Submitting returns to the MobileMoneyFragment, where the new entry is looked up next.
        AppDriver.waitFor("mobile money", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof MobileMoneyFragment);

        // Each return to Mobile Money has the country chosen again before the saved list is read.
        chooseCountry(home, R.id.beneficiary_country_code_layout, "Ghana");
        Dialog details = chooseBeneficiary(home, "Kofi");
        // Channel position 2 of the form is shown in the popup as Vodafone Cash.
        assertEquals("Vodafone Cash", ((TextView) details.findViewById(R.id.tv_show_channel_name)).getText().toString());
        // Edit reopens the form filled from the saved entry. The phone comes back as
        // +233205556677, so waiting on it shows the form is loaded before the last name is
        // changed.
        details.findViewById(R.id.edit_btn).performClick();
        idle();
        AppDriver.waitFor("saved details", () -> text(home, R.id.benificary_phone).equals("+233205556677"));
        type(home, R.id.benificary_last_name, "Asante");
        home.findViewById(R.id.submit_btn).performClick();
        AppDriver.waitFor("mobile money", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof MobileMoneyFragment);
        chooseCountry(home, R.id.beneficiary_country_code_layout, "Ghana");
        details = chooseBeneficiary(home, "Kofi");
        // The entry is reopened from the list, so the popup shows the last name as the server now
        // holds it.
        assertEquals("Asante", ((TextView) details.findViewById(R.id.tv_show_beneficiary_last_name)).getText().toString());
    }

    @Test
    public void emptyFieldsShowTheScreensMessagesAndShortBalanceIsRefused() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        AppDriver.tapTile(home, "International Recharge");
        // Each assertMessage taps a button with a field still missing. The order shows which check
        // comes first: country, then mobile number, then its length, then product.
        assertMessage(home, R.id.btn_get_product, R.string.plz_select_country_name);
        chooseCountry(home, R.id.dth_country_code_layout, "Ghana");
        assertMessage(home, R.id.btn_get_product, R.string.error_mobile);
        // Seven digits are below the minimum of 8 named in the expected message.
        type(home, R.id.dth_mobile_number, "2412345");
        assertMessage(home, R.id.btn_get_product, "Maximum Length Mobile No. is 12 & Minimum Length Mobile No. is 8");
        type(home, R.id.dth_mobile_number, "201234567");
        home.findViewById(R.id.btn_get_product).performClick();
        // The product list must have two rows before pay is tried with none picked, otherwise the
        // message would come from an unfinished fetch.
        AppDriver.waitFor("products", () -> ((Spinner) home.findViewById(R.id.dth_spinner_select_product)).getCount() == 2);
        assertMessage(home, R.id.btn_pay_money, R.string.plz_select_product_name);

        // Back leaves the recharge screen; the tiles are waited for before another one is tapped.
        home.onBackPressed();
        AppDriver.waitForTiles(home);
        AppDriver.tapTile(home, "Mobile Money");
        AppDriver.waitFor("channels", () -> ((Spinner) home.findViewById(R.id.spinner_select_channel_pay_service)).getCount() > 1);
        assertMessage(home, R.id.submit_btn, R.string.plz_select_channel);
        select(home, R.id.spinner_select_channel_pay_service, 1);
        assertMessage(home, R.id.submit_btn, R.string.enter_amountt);
        // The amount check comes before the mobile number check on this screen, unlike the
        // recharge screen.
        type(home, R.id.pay_service_amount, "6000");
        assertMessage(home, R.id.submit_btn, R.string.error_mobile);
        type(home, R.id.pay_service_mobile_number, "0977123456");
        payNow(home, R.id.submit_btn);
        // A payment of 6000 passes the form and the confirm dialog, and is then refused with this
        // message. The screen stays on Mobile Money.
        awaitMessage(home, "Insufficient balance");
        assertTrue(AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof MobileMoneyFragment);
    }

    @Test
    public void beneficiaryChecksOnTheFormAndOnTheServer() {
        Activity home = AppDriver.home("kwame.mensah@example.com", 7);
        AppDriver.tapTile(home, "Mobile Money");
        // With no country chosen, submitting asks for the country first.
        assertMessage(home, R.id.submit_btn, R.string.plz_select_country);
        home.findViewById(R.id.add_benificary_deatil_btn).performClick();
        AppDriver.waitFor("types", () -> ((Spinner) home.findViewById(R.id.spinner_benificary_type)).getCount() > 1);
        // The add form checks beneficiary type, then currency, before its other fields.
        assertMessage(home, R.id.submit_btn, R.string.select_bebeficary_Type);
        select(home, R.id.spinner_benificary_type, 1);
        assertMessage(home, R.id.submit_btn, R.string.select_currency_name);
        chooseCountry(home, R.id.layout_benificary_country, "Ghana");
        select(home, R.id.spinner_benificary_channel, 1);
        type(home, R.id.benificary_first_name, "Ama");
        type(home, R.id.benificary_last_name, "Owusu");
        type(home, R.id.benificary_address, "12 Ring Road, Accra");
        // An email with nothing after the @ stops the form at the email check, although every
        // earlier field is filled.
        type(home, R.id.benificary_email, "ama.owusu@");
        type(home, R.id.benificary_phone, "241112233");
        assertMessage(home, R.id.submit_btn, R.string.error_invalid_email);
        type(home, R.id.benificary_email, "ama.owusu@example.com");
        select(home, R.id.spinner_benificary_relnsp_sender, 3);
        select(home, R.id.spinner_benificary_id_type, 1);
        type(home, R.id.benificary_id_number, "GHA-123456789");
        // The remarks spinner is waited on, then submitting without a remark must show
        // select_other_remark.
        AppDriver.waitFor("remarks", () -> ((Spinner) home.findViewById(R.id.spinner_benificary_other_remark)).getCount() > 1);
        assertMessage(home, R.id.submit_btn, R.string.select_other_remark);
        select(home, R.id.spinner_benificary_other_remark, 1);
        home.findViewById(R.id.submit_btn).performClick();
        AppDriver.waitFor("mobile money", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof MobileMoneyFragment);
        chooseCountry(home, R.id.beneficiary_country_code_layout, "Ghana");
        Spinner saved = home.findViewById(R.id.spinner_select_beneficiary);
        AppDriver.waitFor("beneficiaries", () -> saved.getAdapter() != null && saved.getCount() > 1);
        // Counts the rows that hold this number, from index 1 on. Exactly one must be found, so
        // submitting a number that is already saved must not add a second row.
        int same = 0;
        for (int i = 1; i < saved.getCount(); i++) {
            same += ((BeneficiaryTypeModel) saved.getItemAtPosition(i)).getText().contains("+233241112233") ? 1 : 0;
        }
        assertEquals("the same number is saved once", 1, same);
    }

    // ---------------------------------------------------------------- helpers

    private static void idle() {
        // Runs every task queued on Robolectric's paused main looper, so clicks, text watchers and
        // posted callbacks take effect before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        // The view is cast to TextView, so the id has to belong to a TextView or a subclass such
        // as EditText.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        idle();
    }

    /** Taps the country field until its search list opens, searches the name and taps its row. */
    private static void chooseCountry(Activity screen, int layoutId, String name) {
        // Remembered so the wait only accepts a dialog opened after this call, not one left over
        // from an earlier step.
        Dialog before = ShadowDialog.getLatestDialog();
        AppDriver.waitFor("country list", () -> {
            // The tap is repeated on each check until a new dialog with the search list appears,
            // so a tap that opened nothing is retried.
            screen.findViewById(layoutId).performClick();
            idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != before && latest != null && latest.findViewById(R.id.search_search_isd_lV) != null;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        // The search field is opened before the name is typed. After filtering, the first row must
        // be exactly this country.
        picker.findViewById(R.id.search_isd).performClick();
        ((EditText) picker.findViewById(R.id.search_search_isd_dialog_et)).setText(name);
        idle();
        View row = ((ListView) picker.findViewById(R.id.search_search_isd_lV)).getChildAt(0);
        assertEquals(name, ((TextView) row.findViewById(R.id.isd_country_name)).getText().toString());
        // Tapping the row's linParent picks the country and must close the picker.
        row.findViewById(R.id.linParent).performClick();
        idle();
        assertFalse(picker.isShowing());
    }

    /** Waits for the spinner's list and selects the row at position. */
    private static void select(View root, int spinnerId, int position) {
        Spinner spinner = root.findViewById(spinnerId);
        // getCount must be above position, so a list filled later from the server is waited for.
        // setSelection only reaches the listener once idle runs.
        AppDriver.waitFor("spinner items", () -> spinner.getAdapter() != null && spinner.getCount() > position);
        spinner.setSelection(position);
        idle();
    }

    private static void select(Activity screen, int spinnerId, int position) {
        // Searches the activity's whole window through its decor view.
        select(screen.getWindow().getDecorView(), spinnerId, position);
    }

    /** Taps the button and expects the screen's own message. */
    private static void assertMessage(Activity screen, int button, String message) {
        screen.findViewById(button).performClick();
        awaitMessage(screen, message);
    }

    private static void awaitMessage(Activity screen, String message) {
        // Messages are expected as a snackbar on this screen, through AppDriver.awaitSnackbar.
        AppDriver.awaitSnackbar(screen, message);
    }

    private static void assertMessage(Activity screen, int button, int message) {
        // The resource is resolved through the activity, so the expected text is the same string
        // the screen uses.
        assertMessage(screen, button, screen.getString(message));
    }

    /** Selects the saved beneficiary whose row starts with the name; returns the details popup it opens. */
    private static Dialog chooseBeneficiary(Activity screen, String name) {
        Spinner list = screen.findViewById(R.id.spinner_select_beneficiary);
        // More than one row is required because row 0 is not a beneficiary; the loop below starts
        // at 1.
        AppDriver.waitFor("beneficiaries", () -> list.getAdapter() != null && list.getCount() > 1);
        Dialog before = ShadowDialog.getLatestDialog();
        // Every row that starts with the name is selected in turn, so with several matches the
        // last one stays selected. With none, the popup wait below fails.
        for (int i = 1; i < list.getCount(); i++) {
            if (((BeneficiaryTypeModel) list.getItemAtPosition(i)).getText().startsWith(name)) {
                list.setSelection(i);
            }
        }
        // A new dialog that has an edit button marks the details popup; the check against before
        // stops an older popup from passing.
        AppDriver.waitFor("details popup", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.edit_btn) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the screen's pay button and "Pay now" in the confirm dialog it opens. */
    private static void payNow(Activity screen, int payButton) {
        // Only the confirm dialog's tv_ok is tapped, and nothing after it is awaited, so each
        // caller waits for its own result.
        screen.findViewById(payButton).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tv_ok).performClick();
    }
}
