/*
 * Exercises profile editing, photo upload, password change, logout, contact, FAQ, API key,
 * merchant store and show-my-code screens, each starting from a fresh sign-in via AppDriver.home
 * against one stub server shared by the class. The tests reach screens through drawer, which fires
 * navigation items the way a tap does, or through home tiles. They then poll with
 * AppDriver.waitFor until the asynchronous replies reach the views. Where the screen alone cannot
 * prove a result, a test calls the same Retrofit API synchronously, or decodes a QR image from its
 * URL with ZXing. Because the server is shared, profile and password changes persist for later
 * tests in the class.
 */
package com.app.ezeepayglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.HomeManagementApi.HomeApiController;
import com.app.ezeepayglobal.HomeManagementApi.HomeApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.ApiInterface;
import com.app.ezeepayglobal.LoginManagementApi.AppControllerr;
import com.app.ezeepayglobal.activities.HomeActivity;
import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.fragments.ChangePasswordFragment;
import com.app.ezeepayglobal.fragments.MerchantStoreFragment;
import com.app.ezeepayglobal.fragments.MerchantStoreHistoryFragment;
import com.app.ezeepayglobal.models.MerchantStoreHistoryModel;
import com.app.ezeepayglobal.stubserver.StubServer;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;

/** Profile, settings, support and the merchant tools, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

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
    public void profileNameChangeIsSavedAndShownAgain() {
        HomeActivity home = (HomeActivity) AppDriver.home("mutale.zulu@example.com", 3);
        drawer(home, R.id.profile);
        AppDriver.waitFor("profile", () -> "Zulu".equals(text(home, R.id.my_profile_last_user_name)));
        assertEquals("Mutale", text(home, R.id.my_profile_first_user_name));
        assertEquals("Verified", text(home, R.id.verify_layout_kyc));
        // Edit mode has to be on before the name fields accept input; saving with an empty first
        // name must be refused and must keep the save icon showing.
        home.editImageView.performClick();
        ((EditText) home.findViewById(R.id.my_profile_first_user_name)).setText("");
        home.saveImageView.performClick();
        AppDriver.waitFor("empty name", () -> home.getString(R.string.error_first_name)
                .equals(AppDriver.snackbar(home.getWindow().getDecorView())));
        assertEquals(View.VISIBLE, home.saveImageView.getVisibility());

        ((EditText) home.findViewById(R.id.my_profile_first_user_name)).setText("Mwila");
        ((EditText) home.findViewById(R.id.my_profile_last_user_name)).setText("Phiri");
        home.saveImageView.performClick();
        // A successful save switches back to the edit icon and disables the fields, which the next
        // assertion confirms.
        AppDriver.waitFor("saved", () -> home.editImageView.getVisibility() == View.VISIBLE);
        assertFalse(home.findViewById(R.id.my_profile_first_user_name).isEnabled());
        home.onBackPressed();
        drawer(home, R.id.profile);
        AppDriver.waitFor("profile again", () -> "Phiri".equals(text(home, R.id.my_profile_last_user_name)));
        assertEquals("Mwila", text(home, R.id.my_profile_first_user_name));
    }

    @Test
    public void profilePhotoFromTheCameraIsUploadedAndKept() throws Exception {
        // Granting CAMERA in advance keeps a permission prompt from interrupting the path to the
        // camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = (HomeActivity) AppDriver.home("mutale.zulu@example.com", 3);
        drawer(home, R.id.profile);
        AppDriver.waitFor("profile", () -> !text(home, R.id.my_profile_user_email_id).isEmpty());
        home.findViewById(R.id.profile_camera).performClick();
        // Item 0 of the photo-source chooser is taken as the camera; the assertNotNull below fails
        // if it started something else.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Runs the click handler posted to the main looper so the camera activity is actually
        // requested.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertNotNull("camera not started", camera);
        // Delivers the result the way a camera thumbnail arrives, as a Bitmap in the "data" extra.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)));
        AppDriver.waitFor("uploaded", () -> "Profile image updated".equals(AppDriver.snackbar(home.getWindow().getDecorView())));
        String url = PreferenceUtil.instanceOf(home).getPREF_API_DATA();
        assertTrue(url, url.startsWith(server.url() + "/files/"));
        // The stored URL must match what the server now reports for the user, showing the upload
        // was kept server-side and not only saved locally.
        assertEquals(url, AppControllerr.getRetrofit().create(ApiInterface.class).getUserDetailsApi().execute()
                .body().getApiData().getProfileImage());
    }

    @Test
    public void changePasswordChecksTheOldOneAndTheNewOneLogsIn() {
        HomeActivity home = (HomeActivity) AppDriver.home("bwalya.tembo@example.com", 3);
        drawer(home, R.id.setting);
        home.findViewById(R.id.setting_change_password).performClick();
        AppDriver.waitFor("form", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof ChangePasswordFragment);
        ((EditText) home.findViewById(R.id.change_password_current)).setText("Wrong0ne@1");
        ((EditText) home.findViewById(R.id.change_password_new)).setText("N3wPass@2");
        ((EditText) home.findViewById(R.id.change_password_confirm_password)).setText("N3wPass@2");
        // The new and confirm fields match, so the only reason for refusal is the wrong current
        // password.
        home.findViewById(R.id.save_pass_btn).performClick();
        AppDriver.waitFor("refusal", () -> "The current password is incorrect".equals(AppDriver.snackbar(home.getWindow().getDecorView())));

        ((EditText) home.findViewById(R.id.change_password_current)).setText("Passw0rd@1");
        home.findViewById(R.id.save_pass_btn).performClick();
        AppDriver.waitFor("changed", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ezipay_name) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Password Changed Successfully.", ((TextView) done.findViewById(R.id.tv_ezipay_name)).getText().toString());
        done.findViewById(R.id.tv_ok).performClick();
        // Signing in with the new password below proves the server accepted the change.
        Activity login = loginScreenAfter(home);
        AppDriver.login(login, "bwalya.tembo@example.com", "N3wPass@2", 3);
        AppDriver.waitFor("welcome screen", () -> login.findViewById(R.id.continue_btn) != null
                && login.findViewById(R.id.continue_btn).getVisibility() == View.VISIBLE);
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        HomeActivity home = (HomeActivity) AppDriver.home("grace.banda@example.com", 3);
        assertFalse(PreferenceUtil.instanceOf(home).getPREF_TOKEN().isEmpty());
        drawer(home, R.id.setting);
        home.findViewById(R.id.setting_logout_tv).performClick();
        // Confirming the dialog must empty the saved token immediately, before the login screen
        // appears.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("", PreferenceUtil.instanceOf(home).getPREF_TOKEN());
        Activity login = loginScreenAfter(home);
        assertTrue(login instanceof LoginSignUpActivity);
        assertNotNull(login.findViewById(R.id.login_btn));
    }

    @Test
    public void contactUsSubjectsFromServerAndACallbackRequested() {
        HomeActivity home = (HomeActivity) AppDriver.home("grace.banda@example.com", 3);
        drawer(home, R.id.contact_us);
        AppDriver.waitFor("company", () -> "Wallet Services Zambia Ltd".equals(text(home, R.id.tv_company_name_show)));
        home.findViewById(R.id.request_call_back_button).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        Spinner subjects = form.findViewById(R.id.spinner_subject_list);
        AppDriver.waitFor("subjects", () -> subjects.getAdapter() != null);
        assertEquals(6, subjects.getCount());
        ((EditText) form.findViewById(R.id.edt_name)).setText("Grace Banda");
        ((EditText) form.findViewById(R.id.edt_emailId)).setText("grace.banda@example.com");
        ((EditText) form.findViewById(R.id.edt_mobileNo)).setText("971000001");
        ((EditText) form.findViewById(R.id.edt_write_msg)).setText("My top-up has not arrived");
        form.findViewById(R.id.submit_btn).performClick();
        // With no subject chosen, the form must refuse and stay open.
        AppDriver.waitFor("no subject", () -> "Please select a subject".equals(AppDriver.snackbar(home.getWindow().getDecorView())));
        assertTrue(form.isShowing());

        // Selecting position 2 and idling the looper lets the spinner's selection listener run
        // before submitting; the server echoes that subject, "(Payments and transfers)", in its
        // reply.
        subjects.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.submit_btn).performClick();
        AppDriver.waitFor("sent", () -> !form.isShowing());
        assertTrue(AppDriver.snackbar(home.getWindow().getDecorView()).contains("(Payments and transfers) has been received"));
        // After a successful request the button label changes to this text.
        assertEquals("REQUEST SEND", text(home, R.id.request_call_back_button));
    }

    @Test
    public void faqQuestionsFromServerAndATapShowsTheAnswer() {
        HomeActivity home = (HomeActivity) AppDriver.home("grace.banda@example.com", 3);
        drawer(home, R.id.faq);
        RecyclerView list = home.findViewById(R.id.faq_rcv);
        AppDriver.waitFor("questions", () -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(4, list.getAdapter().getItemCount());
        // Row 1 is the second question; its answer is hidden until the row's header is tapped.
        View row = list.getChildAt(1);
        assertEquals("What fee is charged on a payment?", ((TextView) row.findViewById(R.id.faq_header_text)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.faq_details_text).getVisibility());
        row.findViewById(R.id.relative).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.faq_details_text).getVisibility());
        assertTrue(((TextView) row.findViewById(R.id.faq_details_text)).getText().toString().startsWith("The fee for the amount"));
    }

    @Test
    public void merchantApiKeyIsShown() {
        HomeActivity home = (HomeActivity) AppDriver.home("chanda.mwanza@example.com", 3);
        drawer(home, R.id.apikey);
        // The key must be exactly 32 lowercase hex characters.
        AppDriver.waitFor("key", () -> text(home, R.id.tv_api_key_show).matches("[0-9a-f]{32}"));
        assertEquals("chanda.mwanza@example.com", text(home, R.id.tv_userNameShow));
    }

    @Test
    public void apiKeyIsRefusedToAUser() {
        HomeActivity home = (HomeActivity) AppDriver.home("grace.banda@example.com", 3);
        drawer(home, R.id.apikey);
        AppDriver.waitFor("refusal", () -> "API keys are available to merchant accounts only"
                .equals(AppDriver.snackbar(home.getWindow().getDecorView())));
    }

    @Test
    public void merchantStoreIsCreatedListedAndShowsItsCode() throws Exception {
        HomeActivity home = (HomeActivity) AppDriver.home("chanda.mwanza@example.com", 3);
        AppDriver.tapTile(home, "Merchant Store");
        MerchantStoreFragment form = (MerchantStoreFragment) AppDriver.fragmentIn(home, R.id.app_bar_home_frame);
        // Submitting before a country is chosen must show the select-country message.
        home.findViewById(R.id.pay_money_btn).performClick();
        AppDriver.waitFor("no country", () -> home.getString(R.string.plz_select_country)
                .equals(AppDriver.snackbar(home.getWindow().getDecorView())));
        ListView picker = countryPicker(home, form).findViewById(R.id.search_search_isd_lV);
        // The first visible row of the unfiltered picker is expected to be Zambia.
        picker.getChildAt(0).findViewById(R.id.linParent).performClick();
        assertEquals("Zambia", text(home, R.id.country_isd_name));
        submitStore(home, "Cairo Road Shop", "Plot 12, Cairo Road", "Lusaka", "Groceries");
        AppDriver.waitFor("created", () -> AppDriver.snackbar(home.getWindow().getDecorView()).startsWith("Store Cairo Road Shop created in Zambia"));

        home.findViewById(R.id.show_merchant_store_his_btn).performClick();
        AppDriver.waitFor("history", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof MerchantStoreHistoryFragment);
        RecyclerView stores = home.findViewById(R.id.recycler_view);
        AppDriver.waitFor("stores", () -> stores.getChildCount() > 0);
        View row = stores.getChildAt(0);
        assertEquals("Cairo Road Shop", ((TextView) row.findViewById(R.id.tv_store_name_show)).getText().toString());
        assertEquals("Lusaka", ((TextView) row.findViewById(R.id.tv_store_city_show)).getText().toString());
        row.findViewById(R.id.qr_code_image).performClick();
        ImageView code = ShadowDialog.getLatestDialog().findViewById(R.id.qrCodeImage);
        AppDriver.waitFor("code", () -> code.getDrawable() != null);
        MerchantStoreHistoryModel.ApiData store = AppControllerr.getRetrofit().create(ApiInterface.class)
                .getMerchantStoreHistoryApi().execute().body().getApiData().get(0);
        // The store's QR code must encode the merchant's number, a "|" and "ST" followed by
        // digits.
        assertTrue(qrText(store.getQrCodepath()).matches("\\+260971000011\\|ST\\d+"));
    }

    @Test
    public void storeCountryIsTheRowPickedAmongCountriesSharingACode() throws Exception {
        HomeActivity home = (HomeActivity) AppDriver.home("lubinda.kalaba@example.com", 3);
        // Binding port 0 takes a free loopback port; closing the socket at the end of the try
        // block leaves that port refusing connections, so the country load that follows fails.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(AppControllerr.API_HOST_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        AppDriver.tapTile(home, "Merchant Store");
        // Once the failure message shows, the host is pointed back at the stub server for the rest
        // of the test.
        AppDriver.awaitSnackbar(home, home.getString(R.string.msg_something_went_wrong));
        System.setProperty(AppControllerr.API_HOST_PROPERTY, server.url());
        int dialogs = ShadowDialog.getShownDialogs().size();
        home.findViewById(R.id.rel_layout_country).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no country list loaded, tapping the country row must open no dialog, so the count
        // of shown dialogs stays the same.
        assertEquals("no country list to pick from", dialogs, ShadowDialog.getShownDialogs().size());

        home.onBackPressed();
        AppDriver.waitForTiles(home);
        AppDriver.tapTile(home, "Merchant Store");
        MerchantStoreFragment form = (MerchantStoreFragment) AppDriver.fragmentIn(home, R.id.app_bar_home_frame);
        Dialog picker = countryPicker(home, form);
        ((EditText) picker.findViewById(R.id.search_search_isd_dialog_et)).setText("+1");
        ListView rows = picker.findViewById(R.id.search_search_isd_lV);
        // getView builds row 1 of the filtered adapter directly, so it does not depend on the
        // ListView having laid out its children.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.linParent).performClick();
        assertEquals("United States", text(home, R.id.country_isd_name));
        submitStore(home, "Main Street Shop", "1 Main Street", "Boston", "Books");
        AppDriver.waitFor("created", () -> String.valueOf(AppDriver.snackbar(home.getWindow().getDecorView()))
                .startsWith("Store Main Street Shop created in United States"));
    }

    @Test
    public void showMyCodeShowsTheUsersQrCode() throws Exception {
        HomeActivity home = (HomeActivity) AppDriver.home("grace.banda@example.com", 3);
        AppDriver.tapTile(home, "Show My Code");
        AppDriver.waitFor("code", () -> "+260971000001".equals(text(home, R.id.show_code_mob_number_tv)));
        assertEquals("Grace Banda", text(home, R.id.show_code_username));
        ImageView code = home.findViewById(R.id.show_code_qr_code_iv);
        AppDriver.waitFor("image", () -> code.getDrawable() != null);
        String url = HomeApiController.getRetrofitUserMange().create(HomeApiInterface.class).getShowCodeApi()
                .execute().body().getApiData().getQrCodePath();
        assertEquals("+260971000001", qrText(url));
    }

    /** Opens a drawer item as a tap on it does. */
    static void drawer(Activity home, int item) {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        NavigationView menu = home.findViewById(R.id.navigationView);
        home.runOnUiThread(() -> menu.getMenu().performIdentifierAction(item, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Follows the app to the login screen it started and waits for its service countries. */
    private static Activity loginScreenAfter(Activity from) {
        // The spinner counts as loaded only once it holds more than one entry.
        Activity login = AppDriver.next(from);
        Spinner countries = login.findViewById(R.id.spinner_mobile_no_list);
        AppDriver.waitFor("service countries", () -> countries.getAdapter() != null && countries.getCount() > 1);
        return login;
    }

    /** The text of the QR code in the PNG at this URL. */
    static String qrText(String url) throws Exception {
        // ImageIO and java.awt run on the JVM here, not on Android, which lets the test read the
        // PNG straight from the server. getRGB returns the pixels row by row, the layout
        // RGBLuminanceSource expects. decode throws when no QR code is found, which fails the
        // calling test.
        BufferedImage image = javax.imageio.ImageIO.read(new URL(url));
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
    }

    /** Waits until the store form has its countries, taps the country row and returns the picker. */
    private static Dialog countryPicker(HomeActivity home, MerchantStoreFragment form) throws Exception {
        // Reads the form's private mCountryCodes field by reflection, since a non-null value is
        // the only sign the country list has arrived; tapping earlier opens no picker.
        java.lang.reflect.Field countries = MerchantStoreFragment.class.getDeclaredField("mCountryCodes");
        countries.setAccessible(true);
        AppDriver.waitFor("countries", () -> field(countries, form) != null);
        home.findViewById(R.id.rel_layout_country).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Fills the store form's fields and taps its submit button. */
    private static void submitStore(HomeActivity home, String name, String address, String city, String description) {
        ((EditText) home.findViewById(R.id.edt_store_name)).setText(name);
        ((EditText) home.findViewById(R.id.edt_store_address)).setText(address);
        ((EditText) home.findViewById(R.id.edt_store_city)).setText(city);
        ((EditText) home.findViewById(R.id.pay_service_desc)).setText(description);
        // The same button serves as the store form's submit.
        home.findViewById(R.id.pay_money_btn).performClick();
    }

    private static Object field(java.lang.reflect.Field f, Object owner) {
        try {
            return f.get(owner);
        } catch (IllegalAccessException e) {
            // Rewraps the checked exception so that field can be called inside waitFor lambdas.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void logoutLeavesNoSignedInScreenBehindTheLogin() {
        HomeActivity home = (HomeActivity) AppDriver.home("grace.banda@example.com", 3);
        drawer(home, R.id.setting);
        home.findViewById(R.id.setting_logout_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        assertFalse(confirm.isShowing());
        // Masking keeps only these two bits, so other flags on the intent do not affect the check.
        // Both must be set so the login screen replaces the task and no signed-in screen is left
        // behind it.
        int flags = shadowOf(home).peekNextStartedActivity().getFlags();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                flags & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
