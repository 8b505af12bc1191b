/*
 * Robolectric tests drive the welcome screen shown after login against a local stub server, acting
 * through taps, typed text, dialogs and faked camera results, then checking the screen and what
 * the server recorded. Each test first calls welcome, which logs in through AppDriver and stores
 * the resulting activity in screen. The text, open and takePhoto helpers read that field, so they
 * only work after welcome has run. Dialog helpers take the newest dialog from ShadowDialog and
 * advance the main looper with idle. Asynchronous results are awaited by polling with
 * AppDriver.waitFor.
 */
package com.app.ezeepayglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.fragments.WelcomeFragment;
import com.app.ezeepayglobal.models.LoginModel;
import com.app.ezeepayglobal.stubserver.StubServer;
import com.app.ezeepayglobal.utlis.PreferenceUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The welcome screen after login: profile, email and mobile checks, KYC, merchant documents, Continue. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    /**
     * Started once in startServer and shared by every test in the class; tests read recorded OTPs
     * and its base URL from it.
     */
    private static StubServer server;
    /**
     * Set by welcome at the start of each test and read by the text, open, snackbars and takePhoto
     * callers.
     */
    private Activity screen;

    @BeforeClass
    public static void startServer() throws Exception {
        // spinners report a selection after layout, as on a device (Robolectric's default calls the
        // listener inside every setSelection, which loops with the gender listener's own setSelection)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Started before the Robolectric property above is needed by any test, and stopped once in
        // stopServer.
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared after the class so later test classes run with Robolectric's default spinner
        // behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void allowCamera() {
        // Granted before each test because takePhoto asserts that tapping a photo option started
        // an activity for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void profileAndStatusComeFromServer() {
        welcome("grace.banda@example.com");
        assertEquals("Grace", text(R.id.user_firstname));
        assertEquals("Banda", text(R.id.user_lastname));
        assertEquals("971000001", text(R.id.user_mobileNo));
        assertEquals("Zambia", text(R.id.tv_current_currency_name));
        assertEquals("Verified", text(R.id.email_verified_or_not));
        assertEquals("Verified", text(R.id.mobile_no_status_tv));
        assertEquals("Verified", text(R.id.kyc_status_id_tv));
        // Continue is only expected to be visible here, where the email, mobile and KYC statuses
        // all read Verified.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.continue_btn).getVisibility());
    }

    @Test
    public void updateEmail() {
        welcome("mary.phiri@example.com");
        assertEquals("Click Here Email Verify", text(R.id.email_verified_or_not));
        Dialog form = open(R.id.rel_edit_email);
        ((EditText) form.findViewById(R.id.edt_update_email)).setText("mary.p@example.com");
        form.findViewById(R.id.dailog_update_email_btn).performClick();
        // The new address appears only after the server round trip, so the test polls instead of
        // asserting at once.
        AppDriver.waitFor("new email", () -> text(R.id.user_email_idd).equals("mary.p@example.com"));
        assertFalse(form.isShowing());
        // Changing the email must also make the server issue an OTP for the new address.
        assertNotNull(server.lastOtp("mary.p@example.com"));
    }

    @Test
    public void updateMobileWithCountryCode() {
        welcome("peter.zulu@example.com");
        Dialog form = open(R.id.rel_edit_mobile_number);
        chooseCountry(form, R.id.country_code_layout, "Ghana");
        // Choosing Ghana in the picker must put its dialling code into the form's ISD label.
        assertEquals("+233", ((TextView) form.findViewById(R.id.update_mobile_no_isd_name)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_update_mobile_number)).setText("241234567");
        form.findViewById(R.id.dailog_update_mobile_no_btn).performClick();
        AppDriver.waitFor("new mobile number", () -> text(R.id.user_mobileNo).equals("241234567"));
        // A changed number returns the mobile status to unverified even though the update
        // succeeded.
        assertEquals("Click Here Otp Verify", text(R.id.mobile_no_status_tv));
    }

    @Test
    public void resendVerificationEmail() {
        welcome("ruth.mwale@example.com");
        screen.findViewById(R.id.email_verified_or_not).performClick();
        // Waits until the newest dialog is an AlertDialog, i.e. the notice shown after the server
        // accepts the resend.
        AppDriver.waitFor("sent notice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.alert_email_verify_signup), message.getText().toString());
        assertNotNull(server.lastOtp("ruth.mwale@example.com"));
    }

    @Test
    public void verifyMobileByOtpRefusingAWrongOne() {
        welcome("ruth.mwale@example.com");
        Dialog form = open(R.id.mobile_no_status_tv);
        form.findViewById(R.id.send_otp).performClick();
        // The snackbar is searched in the form dialog's own window, not in the activity window.
        waitSnackbar(form, "OTP sent to +260 971000006");
        String otp = server.lastOtp("971000006");
        EditText code = form.findViewById(R.id.signup_enter_otp_et);
        // Builds a six-digit code that always differs from the real one: for 123456, (123456 -
        // 99999) % 900000 = 23457, plus 100000 gives 123457; for 999999 the remainder is 0, giving
        // 100000.
        code.setText(String.valueOf(100000 + (Integer.parseInt(otp) - 99999) % 900000));
        form.findViewById(R.id.submit_btn).performClick();
        waitSnackbar(form, "Invalid OTP");
        // A refused code leaves the status unchanged, so the later correct code is checked from
        // the same starting state.
        assertEquals("Click Here Otp Verify", text(R.id.mobile_no_status_tv));
        code.setText(otp);
        form.findViewById(R.id.submit_btn).performClick();
        AppDriver.waitFor("mobile verified", () -> text(R.id.mobile_no_status_tv).equals("Verified"));
        assertFalse(form.isShowing());
    }

    @Test
    public void submitKyc() {
        welcome("daniel.tembo@example.com");
        assertEquals("Upload Kyc Docs", text(R.id.kyc_status_id_tv));
        Dialog form = open(R.id.kyc_status_id_tv);
        // Birth year 1990 makes the applicant an adult, so the server verifies the submission.
        fillKyc(form, 1990);
        takeKycPhotos(form);
        form.findViewById(R.id.kyc_save_btn).performClick();
        AppDriver.waitFor("KYC verified", () -> text(R.id.kyc_status_id_tv).equals("Verified"));
        // The success snackbar is shown in the activity window, unlike the form's validation
        // snackbars.
        assertTrue(snackbars(screen.getWindow().getDecorView()).contains("Your KYC has been verified"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.continue_btn).getVisibility());
    }

    /** The screen refuses a form without photos; the server rejects a minor; the stored form is shown again. */
    @Test
    public void kycIsCheckedAndShownAgainAsStored() {
        welcome("esther.lungu@example.com");
        Dialog form = open(R.id.kyc_status_id_tv);
        // Birth year 2015 makes the applicant a minor, which the server later rejects.
        fillKyc(form, 2015);
        form.findViewById(R.id.kyc_save_btn).performClick();
        // The first save has no photos, so the screen's own check refuses it before anything
        // reaches the server.
        waitSnackbar(form, screen.getString(R.string.select_id_card_selfi));
        takeKycPhotos(form);
        form.findViewById(R.id.kyc_save_btn).performClick();
        AppDriver.waitFor("KYC rejected", () -> text(R.id.kyc_status_id_tv).equals("Rejected"));

        // Reopening the rejected KYC shows what the server stored rather than an empty form.
        Dialog shown = open(R.id.kyc_status_id_tv);
        TextView idType = shown.findViewById(R.id.dailog_kyc_id_type_tv);
        // The stored values arrive asynchronously, so the test waits for the ID type before
        // reading any field.
        AppDriver.waitFor("stored KYC", () -> idType.getText().length() > 0);
        assertEquals("National ID", idType.getText().toString());
        assertEquals("ZM1234567", field(shown, R.id.dailog_kyc_edt_id_no));
        assertEquals("Visa Debit Card", field(shown, R.id.dailog_kyc_card_tv));
        // The card number typed as 16 plain digits comes back grouped in fours with dashes.
        assertEquals("4111-1111-1111-1111", field(shown, R.id.dailog_kyc_edt_card_no));
        // pickDate took month index 5 for the ID expiry; DatePicker months count from 0, so it is
        // shown as 06-2030.
        assertEquals("06-2030", field(shown, R.id.dailog_kyc_edt_id_expiryDate));
        assertEquals("12 Cairo Road", field(shown, R.id.dailog_kyc_address));
        assertEquals("Lusaka", field(shown, R.id.dailog_kyc_city));
        // The birth date picked as 2015, month index 6, day 15 is shown as 15-07-2015.
        assertEquals("15-07-2015", field(shown, R.id.dailog_kyc_edt_id_dob));
        assertEquals("Female", field(shown, R.id.tv_select_kyc_gender));
        assertEquals("Remark : Rejected: the applicant must be at least 18 years old", field(shown, R.id.tv_remarstatus));
        // A stored submission is read-only, so the save button is hidden.
        assertEquals(View.GONE, shown.findViewById(R.id.kyc_save_btn).getVisibility());
        waitImages(shown, R.id.id_card_selfi, R.id.debit_card_selfi, R.id.id_debit_card_selfi_front, R.id.id_debit_card_selfi_back);
    }

    @Test
    public void merchantDocumentsUploadedAndShownAgain() {
        welcome("joseph.mulenga@example.com");
        assertEquals("Upload Merchant Docs", text(R.id.merchant_status_tv));
        Dialog form = open(R.id.merchant_status_tv);
        // The six photo buttons whose pictures the server must store and send back.
        int[] pickers = {R.id.button_merchant_image, R.id.btn_mem_article_of_ass, R.id.btn_certi_of_incop,
                R.id.imageView_1, R.id.imageView_7, R.id.imageView_13};
        for (int picker : pickers) {
            takePhoto(form, picker);
        }
        form.findViewById(R.id.merchant_save_btn).performClick();
        // Merchant documents go to Pending after saving instead of being verified at once.
        AppDriver.waitFor("documents pending", () -> text(R.id.merchant_status_tv).equals("Pending"));

        Dialog shown = open(R.id.merchant_status_tv);
        assertEquals(View.GONE, shown.findViewById(R.id.merchant_save_btn).getVisibility());
        waitImages(shown, R.id.merchant_image, R.id.iv_mem_article_of_ass, R.id.iv_certi_of_incop,
                R.id.imageView_1, R.id.imageView_7, R.id.imageView_13);
        // imageView_12 was never given a picture, so the shown form must leave it empty.
        assertNull(((ImageView) shown.findViewById(R.id.imageView_12)).getDrawable());
    }

    @Test
    public void continueStoresTokenAndOpensHome() {
        welcome("grace.banda@example.com");
        screen.findViewById(R.id.continue_btn).performClick();
        // Polls until the screen has started another activity, which Continue does only after its
        // request completes.
        AppDriver.waitFor("home screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        PreferenceUtil prefs = PreferenceUtil.instanceOf(screen);
        // The stored token is "Bearer " followed by 32 lowercase hexadecimal characters.
        assertTrue(prefs.getPREF_TOKEN().matches("Bearer [0-9a-f]{32}"));
        assertEquals(server.url(), prefs.getPREF_BASE_URL());
        // The home activity is taken from what the welcome screen started; its header is filled
        // only after a user details call sent with the new token.
        Activity home = AppDriver.next(screen);
        assertEquals(HomeActivity.class, home.getClass());
        AppDriver.waitFor("user details with the token", () -> "Grace Banda".equals(
                ((TextView) home.findViewById(R.id.header_home_username_tv)).getText().toString()));
    }

    @Test
    public void userDetailsNeedTheToken() throws Exception {
        welcome("grace.banda@example.com");
        // Before Continue no token has been stored, so the server refuses the call.
        assertFalse(userDetails().getApiStatus());
        // A well-formed token that the server never issued is refused with its session-expired
        // message.
        PreferenceUtil.instanceOf(screen).setPREF_TOKEN("Bearer 0123456789abcdef0123456789abcdef");
        LoginModel refused = userDetails();
        assertFalse(refused.getApiStatus());
        assertEquals("Your session has expired. Please log in again.", refused.getApiMessage());
        // Emptying the token lets the wait below pass only once Continue has stored a fresh one.
        PreferenceUtil.instanceOf(screen).setPREF_TOKEN("");
        screen.findViewById(R.id.continue_btn).performClick();
        AppDriver.waitFor("token", () -> !PreferenceUtil.instanceOf(screen).getPREF_TOKEN().isEmpty());
        assertEquals("grace.banda@example.com", userDetails().getApiData().getEmailid());
    }

    // ---------------------------------------------------------------- helpers

    /** Starts the app, logs in (Zambia) and waits for the welcome screen's profile. */
    private void welcome(String email) {
        screen = AppDriver.loginScreen();
        AppDriver.login(screen, email, "Passw0rd@1", 3);
        // The null check on user_email_idd comes first so text() is not called on a view that is
        // not yet inflated.
        AppDriver.waitFor("welcome screen", () -> AppDriver.fragmentIn(screen, R.id.login_container) instanceof WelcomeFragment
                && screen.findViewById(R.id.user_email_idd) != null && text(R.id.user_email_idd).equals(email));
    }

    private String text(int id) {
        // Throws if the id is absent or is not a TextView, which fails the calling test.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String field(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Runs the main looper a few frames on, so that shown dialogs are laid out. */
    private static void idle() {
        // Advances the looper clock by 50 ms and runs whatever becomes due, including posted
        // layout and listener callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps a view of the screen and returns the dialog it opens. */
    private Dialog open(int id) {
        screen.findViewById(id).performClick();
        idle();
        // Returns the latest dialog even if the tap opened none, so a tap that does nothing yields
        // an older dialog.
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the snackbars shown in a window. */
    private static List<String> snackbars(View root) {
        List<String> texts = new ArrayList<>();
        // Walks the view tree depth first and collects every view carrying the Material snackbar
        // text id.
        if (root.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(snackbars(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void waitSnackbar(Dialog dialog, String text) {
        // The quoted text is only the label waitFor uses to describe what it was waiting for.
        AppDriver.waitFor("\"" + text + "\"", () -> snackbars(dialog.getWindow().getDecorView()).contains(text));
    }

    /** Opens a country picker, searches the country by name and taps its row. */
    private static void chooseCountry(Dialog form, int layoutId, String name) {
        // Taps the layout again on each poll until a dialog other than the form is the newest one.
        AppDriver.waitFor("country list", () -> {
            form.findViewById(layoutId).performClick();
            idle();
            return ShadowDialog.getLatestDialog() != form;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.search_isd).performClick();
        ((EditText) picker.findViewById(R.id.search_search_isd_dialog_et)).setText(name);
        idle();
        // The search must leave the wanted country as the first visible row, which is checked
        // before tapping it.
        View row = ((ListView) picker.findViewById(R.id.search_search_isd_lV)).getChildAt(0);
        assertEquals(name, ((TextView) row.findViewById(R.id.isd_country_name)).getText().toString());
        row.findViewById(R.id.linParent).performClick();
        idle();
        // Choosing a row must close the picker, leaving the form as the active dialog.
        assertFalse(picker.isShowing());
    }

    /** Taps a calendar icon and sets the date in the picker it opens. */
    private static void pickDate(Dialog form, int iconId, int year, int month, int day) {
        form.findViewById(iconId).performClick();
        idle();
        // Fails with a ClassCastException if the icon opened anything other than a date picker.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month is zero-based, so 5 means June and 0 means January.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void select(Dialog form, int spinnerId, int position) {
        Spinner spinner = form.findViewById(spinnerId);
        // Waits until the adapter holds more than position items; index 1 needs at least two
        // entries.
        AppDriver.waitFor("spinner items", () -> spinner.getAdapter() != null && spinner.getCount() > position);
        // With the real spinner selection property set, the listener fires only after layout,
        // which idle then runs.
        spinner.setSelection(position);
        idle();
    }

    /** Fills the KYC form as a person would, the card number key by key; birth year as given. */
    private static void fillKyc(Dialog form, int birthYear) {
        chooseCountry(form, R.id.dailog_kyc_country_code_layout, "Zambia");
        // Index 1 is the entry later shown back as National ID, and the card type at index 1 as
        // Visa Debit Card.
        select(form, R.id.dailog_spinner_kyc_id_type, 1);
        ((EditText) form.findViewById(R.id.dailog_kyc_edt_id_no)).setText("ZM1234567");
        pickDate(form, R.id.calender_id_image_view, 2030, 5, 15);
        select(form, R.id.dailog_spinner_select_kyc_card_type, 1);
        EditText card = form.findViewById(R.id.dailog_kyc_edt_card_no);
        // Appending one digit at a time calls the field's text listeners once per key, as typing
        // would.
        for (char digit : "4111111111111111".toCharArray()) {
            card.append(String.valueOf(digit));
        }
        // Card expiry January 2029, month index 0.
        pickDate(form, R.id.calender_card_image_view, 2029, 0, 1);
        ((EditText) form.findViewById(R.id.dailog_kyc_address)).setText("12 Cairo Road");
        ((EditText) form.findViewById(R.id.dailog_kyc_city)).setText("Lusaka");
        ((EditText) form.findViewById(R.id.dailog_kyc_state)).setText("Lusaka Province");
        ((EditText) form.findViewById(R.id.dailog_kyc_zipCode)).setText("10101");
        pickDate(form, R.id.calender_dob_image_view, birthYear, 6, 15);
        // Index 2 is the gender shown back as Female.
        select(form, R.id.spinner_select_kyc_gender, 2);
    }

    private void takeKycPhotos(Dialog form) {
        for (int button : new int[]{R.id.button_id_card, R.id.button_debit_card,
                R.id.button_id_debit_card_front, R.id.button_id_debit_card_back}) {
            takePhoto(form, button);
        }
    }

    /** Taps a photo button, chooses "Take Photo" and answers the camera with a 640x640 picture. */
    private void takePhoto(Dialog form, int buttonId) {
        takePhoto(form, buttonId, 640);
    }

    /** As takePhoto above, with a square picture of the given side. */
    private void takePhoto(Dialog form, int buttonId, int side) {
        form.findViewById(buttonId).performClick();
        idle();
        // The first item of the photo choice dialog is tapped; the test then expects a camera
        // request.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        // Takes the pending request off the shadow's queue, so each photo answers its own camera
        // request.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("camera not started", camera);
        // A blank ARGB_8888 bitmap; only its size matters, which the front picture check tests
        // against 600x600.
        Bitmap picture = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        // The picture is returned under the "data" extra, the key a camera thumbnail result uses.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        idle();
    }

    private static void waitImages(Dialog dialog, int... ids) {
        for (int id : ids) {
            ImageView image = dialog.findViewById(id);
            // The resource entry name identifies the missing picture in the timeout message.
            AppDriver.waitFor("picture " + dialog.getContext().getResources().getResourceEntryName(id),
                    () -> image.getDrawable() != null);
        }
    }

    /** Master/GetUserDetail through the app's own client, which sends the stored token. */
    private static LoginModel userDetails() throws Exception {
        // Runs the request synchronously on the test thread; body() is the parsed LoginModel for a
        // successful response.
        return AppControllerr.getRetrofit().create(ApiInterface.class).getUserDetailsApi().execute().body();
    }

    /** A front picture under 600x600 is refused, though a large back picture is taken after it. */
    @Test
    public void kycRefusesASmallFrontPictureTakenBeforeALargeBack() {
        welcome("chipo.mwansa@example.com");
        Dialog form = open(R.id.kyc_status_id_tv);
        fillKyc(form, 1990);
        takePhoto(form, R.id.button_id_card);
        takePhoto(form, R.id.button_debit_card);
        // 300x300 is below the 600x600 minimum for the front picture.
        takePhoto(form, R.id.button_id_debit_card_front, 300);
        // 800x800 satisfies the minimum, so only the earlier front picture can cause the refusal.
        takePhoto(form, R.id.button_id_debit_card_back, 800);
        form.findViewById(R.id.kyc_save_btn).performClick();
        waitSnackbar(form, "Front Picture Minimum Resolution Of 600x600 Pixels");
        // The refusal happens on the screen, so the KYC status stays at its initial upload prompt.
        assertEquals("Upload Kyc Docs", text(R.id.kyc_status_id_tv));
    }
}
