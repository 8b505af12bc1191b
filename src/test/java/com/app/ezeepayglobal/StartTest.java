/*
 * Checks the first screens under Robolectric against a stub server. A fresh launch must open
 * LoginSignUpActivity with its service-country spinner filled from the server. A launch after a
 * user has logged in must show WelcomeFragment in the login container, and it must still be there
 * after the activity is recreated. The server is started once for the class and stopped after its
 * last test.
 */
package com.app.ezeepayglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import com.app.ezeepayglobal.activities.LoginSignUpActivity;
import com.app.ezeepayglobal.fragments.WelcomeFragment;
import com.app.ezeepayglobal.models.ServiceCountryModel;
import com.app.ezeepayglobal.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
    public void startOpensLoginWithServiceCountriesFromServer() {
        Activity screen = AppDriver.launch();
        assertEquals(LoginSignUpActivity.class, screen.getClass());
        Spinner countries = screen.findViewById(R.id.spinner_mobile_no_list);
        // the adapter puts its prompt first, then the server's countries
        AppDriver.waitFor("service countries", () -> countries.getAdapter() != null && countries.getCount() >= 3);
        // Row 0 is skipped; each server entry must have a positive service id and a provider name
        // that is not empty.
        for (int i = 1; i < countries.getCount(); i++) {
            ServiceCountryModel country = (ServiceCountryModel) countries.getItemAtPosition(i);
            assertTrue(country.getServiceId() > 0);
            assertTrue(!country.getServiceProvider().isEmpty());
        }
    }

    @Test
    public void nextStartOfASignedInUserOpensWelcomeWhichStaysWhenTheScreenIsRecreated() {
        // Logs a user in first, so the next launch starts as a signed-in user.
        AppDriver.home("grace.banda@example.com", 3);
        Activity again = AppDriver.launch();
        // A separate controller is built from the launched intent so that recreate can be called
        // on it.
        ActivityController<LoginSignUpActivity> screen = Robolectric.buildActivity(LoginSignUpActivity.class, again.getIntent()).setup();
        AppDriver.waitFor("welcome", () -> AppDriver.fragmentIn(screen.get(), R.id.login_container) instanceof WelcomeFragment);
        screen.recreate();
        // Idling runs the restored fragment work before the container is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppDriver.fragmentIn(screen.get(), R.id.login_container) instanceof WelcomeFragment);
    }
}
