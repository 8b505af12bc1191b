/*
 * Robolectric tests drive the real login activity through AppDriver against a StubServer that is
 * started once for the class. They check sign-up, login by email or mobile, forced and forgotten
 * password resets, merchant sign-up and the offline alert. Each test opens a fresh login screen,
 * clicks views, idles the main looper so posted work runs, and waits with AppDriver.waitFor for
 * server replies. Shared helpers find dialogs by a view id they contain, fill fields, confirm
 * alerts and check the welcome screen by its email text.
 */
package com.app.ezeepayglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ezeepayglobal.activities.WebPageLoaderActivity;
import com.app.ezeepayglobal.adapters.HelpListAdapter;
import com.app.ezeepayglobal.fragments.ForgetPassFragment;
import com.app.ezeepayglobal.fragments.LoginFragment;
import com.app.ezeepayglobal.fragments.MerchantSignUpFragment;
import com.app.ezeepayglobal.fragments.SignUpFragment;
import com.app.ezeepayglobal.fragments.WelcomeFragment;
import com.app.ezeepayglobal.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Sign-up, login and password reset, each from the app's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Static, so one server serves every test in the class. startServer sets it before the first
     * test and stopServer stops it after the last.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The same server later hands out reset codes through lastOtp.
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void signUpCreatesAnAccountThatCanLogIn() {
        Activity screen = AppDriver.loginScreen();
        screen.findViewById(R.id.login_signup_tv).performClick();
        // Idling the main looper runs the queued fragment transaction, so the sign-up fragment is
        // in login_container before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        SignUpFragment signUp = (SignUpFragment) AppDriver.fragmentIn(screen, R.id.login_container);
        View form = signUp.requireView();

        // the help table opens by itself, one row per field
        Dialog help = dialogWith(R.id.help_list_recycler_view);
        RecyclerView rows = help.findViewById(R.id.help_list_recycler_view);
        assertTrue(rows.getAdapter() instanceof HelpListAdapter);
        // The count is fixed at 8, so adding or dropping a help row means changing this number.
        assertEquals(8, rows.getAdapter().getItemCount());
        help.findViewById(R.id.ic_close_help).performClick();

        // country code from the server's list
        AppDriver.waitFor("the country list", () -> {
            // The tap is repeated inside waitFor because the country list may not have arrived
            // yet. Each try taps the layout again until a dialog holding the ISD list shows.
            form.findViewById(R.id.layout_country_signUp).performClick();
            return dialogWith(R.id.search_search_isd_lV) != null;
        });
        ListView countries = dialogWith(R.id.search_search_isd_lV).findViewById(R.id.search_search_isd_lV);
        // The row view is built through the adapter's getView and its linParent clicked directly,
        // which picks row 0. The assert below expects +260 for that row.
        countries.getAdapter().getView(0, null, countries).findViewById(R.id.linParent).performClick(); // Zambia
        assertEquals("+260", ((TextView) form.findViewById(R.id.isd_name_tv)).getText().toString());

        // The names are letters only, the password has 9 characters and the mobile has 9 digits,
        // within the 8 to 13 digit range that ValidHelper accepts.
        type(form, R.id.signup_first_name_et, "Ruth");
        type(form, R.id.signup_last_name_et, "Tembo");
        type(form, R.id.signup_password_et, "Secret@12");
        type(form, R.id.signup_confirm_password_et, "Secret@12");
        type(form, R.id.signup_verfiy_phone_et, "977123456");
        type(form, R.id.signup_email_id_et, "ruth.tembo@example.com");
        form.findViewById(R.id.signup_checkbox).performClick();

        // the terms link opens the terms page
        TextView terms = form.findViewById(R.id.signup_terms_txt);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        // The span's click starts another activity, and AppDriver.next returns the one started
        // from screen.
        Activity page = AppDriver.next(screen);
        assertEquals(WebPageLoaderActivity.class, page.getClass());
        // The terms come from a bundled asset loaded into the page's web view.
        assertEquals("file:///android_asset/terms.html",
                shadowOf((WebView) page.findViewById(R.id.webpageloader_webview)).getLastLoadedUrl());

        // Registering shows an alert asking the user to verify the email. confirm taps OK, and
        // after that the login fragment must be back in the container.
        form.findViewById(R.id.signUp_register_tv).performClick();
        confirm(screen.getString(R.string.alert_email_verify_signup));
        assertTrue(AppDriver.fragmentIn(screen, R.id.login_container) instanceof LoginFragment);

        // loginScreenOf first waits for the service-country spinner to fill, so the new account's
        // login is tried on a ready screen.
        AppDriver.login(loginScreenOf(screen), "ruth.tembo@example.com", "Secret@12", 3);
        assertWelcome(screen, "ruth.tembo@example.com");
    }

    @Test
    public void loginWithEmailOrMobileOpensWelcome() {
        Activity screen = AppDriver.loginScreen();
        AppDriver.login(screen, "grace.banda@example.com", "Passw0rd@1", 3);
        assertWelcome(screen, "grace.banda@example.com");

        // A second fresh login screen is needed because the first now shows the welcome fragment.
        // The mobile number must map to the same account, so the welcome email stays the same.
        screen = AppDriver.loginScreen();
        AppDriver.login(screen, "971000001", "Passw0rd@1", 3);
        assertWelcome(screen, "grace.banda@example.com");
    }

    @Test
    public void loginRefusesEmptyFieldsLocallyAndWrongPasswordWithServerMessage() {
        Activity screen = AppDriver.loginScreen();
        // An empty login field is refused before any request. assertStaysWithMessage then checks
        // that the local message is still there a second later.
        AppDriver.login(screen, "", "Passw0rd@1", 3);
        assertStaysWithMessage(screen, screen.getString(R.string.err_login));
        AppDriver.login(screen, "grace.banda@example.com", "", 3);
        assertStaysWithMessage(screen, screen.getString(R.string.error_password_));

        // Both fields are filled, so this attempt reaches the server, and its refusal text shows
        // in the snackbar.
        AppDriver.login(screen, "grace.banda@example.com", "Wrong@123", 3);
        View root = screen.getWindow().getDecorView();
        AppDriver.waitFor("the login reply", () -> "Invalid username or password".equals(AppDriver.snackbar(root)));
        assertTrue(AppDriver.fragmentIn(screen, R.id.login_container) instanceof LoginFragment);
    }

    @Test
    public void loginAskingForPasswordChangeResetsItInTheDialog() {
        Activity screen = AppDriver.loginScreen();
        // This account's login answers with a demand to change the password, so a reset dialog
        // opens instead of the welcome screen.
        AppDriver.login(screen, "aminata.kamara@example.com", "Temp0rary@1", 4);
        AppDriver.waitFor("the reset dialog", () -> dialogWith(R.id.send_CodeBtn) != null);
        Dialog reset = dialogWith(R.id.send_CodeBtn);
        View form = reset.findViewById(R.id.parent_forget);
        type(form, R.id.forget_email_id_et, "aminata.kamara@example.com");
        form.findViewById(R.id.send_CodeBtn).performClick();
        // The test treats lin_parent turning visible as the sign that the code was sent.
        AppDriver.waitFor("the code", () -> form.findViewById(R.id.lin_parent).getVisibility() == View.VISIBLE);

        // server.lastOtp reads the code the stub issued for this email, so the test needs no
        // mailbox.
        type(form, R.id.verify_code, server.lastOtp("aminata.kamara@example.com"));
        type(form, R.id.password_new, "Fresh@2024");
        type(form, R.id.password_confirm_password, "Fresh@2024");
        form.findViewById(R.id.save_pass_btn).performClick();
        AppDriver.waitFor("the confirmation", () -> dialogWith(R.id.tv_ok) != null);
        dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();

        // The OK tap leads to another activity, and the new login is done on the one
        // AppDriver.next returns.
        Activity again = loginScreenOf(AppDriver.next(screen));
        AppDriver.login(again, "aminata.kamara@example.com", "Fresh@2024", 4);
        assertWelcome(again, "aminata.kamara@example.com");
    }

    @Test
    public void forgotPasswordSetsANewPasswordWithTheEmailedCode() {
        // resetCodeRequested returns on the ForgetPassFragment after the code has been sent.
        Activity screen = resetCodeRequested("joseph.mulenga@example.com");
        setNewPassword(screen, server.lastOtp("joseph.mulenga@example.com"), "Joseph@2024");
        AppDriver.waitFor("the confirmation", () -> dialogWith(R.id.tv_ok) != null);
        dialogWith(R.id.tv_ok).findViewById(R.id.tv_ok).performClick();

        Activity again = loginScreenOf(AppDriver.next(screen));
        AppDriver.login(again, "joseph.mulenga@example.com", "Joseph@2024", 3);
        assertWelcome(again, "joseph.mulenga@example.com");
    }

    @Test
    public void forgotPasswordRefusesAWrongCode() {
        Activity screen = resetCodeRequested("grace.banda@example.com");
        // A code other than the one the stub issued, so the stub must refuse it.
        setNewPassword(screen, "000000", "Grace@2024");
        View root = screen.getWindow().getDecorView();
        AppDriver.waitFor("the reply", () -> "Invalid verification code".equals(AppDriver.snackbar(root)));
        // A refused code leaves the forget-password fragment in place.
        assertTrue(AppDriver.fragmentIn(screen, R.id.login_container) instanceof ForgetPassFragment);
    }

    @Test
    public void merchantSignUpOpensFromLogin() {
        Activity screen = AppDriver.loginScreen();
        screen.findViewById(R.id.merchant_signup_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppDriver.fragmentIn(screen, R.id.login_container) instanceof MerchantSignUpFragment);
        // The title is compared as a literal string, so a change of wording in the app fails this
        // test.
        assertEquals("Merchant SignUp", ((TextView) screen.findViewById(R.id.toolbar_text)).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    /** Forgot password -> email -> code sent -> OK: the second step's screen. */
    private static Activity resetCodeRequested(String email) {
        Activity screen = AppDriver.loginScreen();
        screen.findViewById(R.id.tv_forget_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(screen.getWindow().getDecorView(), R.id.forget_email_id_et, email);
        screen.findViewById(R.id.submit_btn).performClick();
        // The second-step fragment is expected only after the alert_forget_pass alert is
        // confirmed.
        confirm(screen.getString(R.string.alert_forget_pass));
        assertTrue(AppDriver.fragmentIn(screen, R.id.login_container) instanceof ForgetPassFragment);
        return screen;
    }

    private static void setNewPassword(Activity screen, String code, String password) {
        // The fields live in the current fragment's view, so the lookups start from it.
        View form = AppDriver.fragmentIn(screen, R.id.login_container).requireView();
        type(form, R.id.verify_code, code);
        type(form, R.id.password_new, password);
        type(form, R.id.password_confirm_password, password);
        form.findViewById(R.id.save_pass_btn).performClick();
    }

    /** The login screen shown by this activity, once its service countries have arrived. */
    private static Activity loginScreenOf(Activity screen) {
        Spinner countries = screen.findViewById(R.id.spinner_mobile_no_list);
        // The spinner must exist, have an adapter and hold more than one entry. A count of 1 or
        // less counts as not yet loaded.
        AppDriver.waitFor("service countries", () -> countries != null && countries.getAdapter() != null
                && countries.getCount() > 1);
        return screen;
    }

    /** The welcome screen is shown and has loaded the user's profile. */
    private static void assertWelcome(Activity screen, String email) {
        // Both the fragment type and the email text must match, so the wait lasts until
        // user_email_idd holds the profile's email, not just until the fragment shows.
        AppDriver.waitFor("the welcome screen", () -> AppDriver.fragmentIn(screen, R.id.login_container) instanceof WelcomeFragment
                && email.equals(((TextView) screen.findViewById(R.id.user_email_idd)).getText().toString()));
    }

    /** The screen's own message is shown, and after a while no server reply has replaced it. */
    private static void assertStaysWithMessage(Activity screen, String message) {
        View root = screen.getWindow().getDecorView();
        // The first idle lets the local snackbar appear. The one-second sleep gives any server
        // reply time to arrive, and the second idle runs it on the main thread, so a replaced
        // message would fail the second assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(message, AppDriver.snackbar(root));
        pause(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(message, AppDriver.snackbar(root));
        assertTrue(AppDriver.fragmentIn(screen, R.id.login_container) instanceof LoginFragment);
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible to the test runner
            // rather than dropping it.
            Thread.currentThread().interrupt();
        }
    }

    /** Waits for the app's OK alert with this message and taps OK. */
    private static void confirm(String message) {
        // The newest dialog holding android.R.id.message must be an AlertDialog with exactly this
        // text; an alert with other text does not end the wait.
        AppDriver.waitFor("the alert: " + message, () -> dialogWith(android.R.id.message) instanceof AlertDialog
                && message.equals(((TextView) dialogWith(android.R.id.message).findViewById(android.R.id.message)).getText().toString()));
        ((AlertDialog) dialogWith(android.R.id.message)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the tap runs the work the button handler posts, such as a fragment change,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest showing dialog that holds a view with this id, or null. */
    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The scan runs from the end so the newest dialog wins. A dismissed dialog can stay in the
        // shown list, hence the isShowing check.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /**
     * The id must name an EditText inside root. A missing view throws NullPointerException, and a
     * view of another type throws ClassCastException.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void signUpOfflineAlertOkGoesBackToLogin() {
        Activity screen = AppDriver.loginScreen();
        ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing both mobile and Wi-Fi network info makes the app see no connection, so tapping
        // sign-up shows the check-connection alert.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        screen.findViewById(R.id.login_signup_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm(screen.getString(R.string.msg_check_int_conn));
        // OK on the offline alert must leave the login fragment in the container.
        assertTrue(AppDriver.fragmentIn(screen, R.id.login_container) instanceof LoginFragment);
    }
}
