/*
 * Robolectric tests cover the home screen against a stub server shared by the class. They check
 * the balance header and the balance stored in preferences, the banners, the two tile lists and
 * pull-to-refresh. Other tests check what each tile opens, together with the account code it
 * passes on. The rest cover the drawer's screens, the notification badge and bell, the update
 * check, and the back press that asks before the app exits. Most steps wait through AppDriver,
 * because the screens load their data asynchronously.
 */
package com.app.ezeepayglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.ezeepayglobal.activities.MerchantWalletActivity;
import com.app.ezeepayglobal.activities.PayMerchantActivity;
import com.app.ezeepayglobal.activities.PayMoneyActivity;
import com.app.ezeepayglobal.fragments.AddMoneyFragment;
import com.app.ezeepayglobal.fragments.ApiKeyFragment;
import com.app.ezeepayglobal.fragments.ContactUsFragment;
import com.app.ezeepayglobal.fragments.FaqFragment;
import com.app.ezeepayglobal.fragments.HomeFragment;
import com.app.ezeepayglobal.fragments.MyProfileFragment;
import com.app.ezeepayglobal.fragments.NotificationFragment;
import com.app.ezeepayglobal.fragments.OrderHistoryFragment;
import com.app.ezeepayglobal.fragments.PayBillFragment;
import com.app.ezeepayglobal.fragments.SettingFragment;
import com.app.ezeepayglobal.stubserver.StubServer;
import com.app.ezeepayglobal.utlis.PreferenceUtil;
import com.google.android.material.navigation.NavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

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
    public void balanceBannersAndServicesAndRefresh() throws Exception {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        // The header is filled asynchronously, so the test waits for the stub server's balance for
        // this user before checking it.
        AppDriver.waitFor("balance", () -> "5000.00".equals(text(home, R.id.show_balance_header_balance_tv)));
        assertEquals("ZMW", text(home, R.id.show_balance_currency_name));
        // Home also stores the balance and the currency in PreferenceUtil; other tests blank that
        // stored balance to make home fetch it again.
        assertEquals("5000.00", PreferenceUtil.instanceOf(home).getPREF_CURRENT_BALANCE());
        assertEquals("ZMW", PreferenceUtil.instanceOf(home).getPREF_CURRENCY_NAME());
        ViewPager banners = home.findViewById(R.id.viewPager);
        AppDriver.waitFor("banners", () -> banners.getAdapter() != null);
        // Two banners, four add tiles and thirteen pay tiles are what the stub server returns for
        // this user.
        assertEquals(2, banners.getAdapter().getCount());
        RecyclerView add = home.findViewById(R.id.rcv_add_service);
        RecyclerView pay = home.findViewById(R.id.rcv_pay_service);
        assertEquals(4, add.getAdapter().getItemCount());
        assertEquals(13, pay.getAdapter().getItemCount());

        // Setting the stored balance to "0" means the wait below passes only after the refresh has
        // written the server's value again.
        PreferenceUtil.instanceOf(home).setPREF_CURRENT_BALANCE("0");
        SwipeRefreshLayout refresh = home.findViewById(R.id.swipe_refresh_layout);
        // Refreshing is turned on first, so a later false value shows the listener finished and
        // turned it off.
        refresh.setRefreshing(true);
        pull(refresh);
        AppDriver.waitFor("reloaded", () -> !refresh.isRefreshing()
                && "5000.00".equals(PreferenceUtil.instanceOf(home).getPREF_CURRENT_BALANCE()));
        // The count stays at 13 after the reload, so reloading does not add the tiles a second
        // time.
        assertEquals(13, pay.getAdapter().getItemCount());
    }

    @Test
    public void tilesOpenTheirScreensWithTheirCodes() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        AppDriver.tapTile(home, "Add Money");
        Fragment addMoney = AppDriver.fragmentIn(home, R.id.app_bar_home_frame);
        assertTrue(addMoney instanceof AddMoneyFragment);
        // Add Money replaces the home fragment and passes its code under the argument key
        // AddAccountCode.
        assertEquals("AMD", addMoney.getArguments().getString("AddAccountCode"));
        home.onBackPressed();
        // The tiles must be laid out again before the next tap can find one.
        AppDriver.waitFor("home again", () -> tilesShown(home));
        AppDriver.tapTile(home, "Pay Bill");
        Fragment payBill = AppDriver.fragmentIn(home, R.id.app_bar_home_frame);
        assertTrue(payBill instanceof PayBillFragment);
        // Pay Bill uses a different argument key, accountcode, for its code.
        assertEquals("PBL", payBill.getArguments().getString("accountcode"));
        home.onBackPressed();
        AppDriver.waitFor("home again", () -> tilesShown(home));
        AppDriver.tapTile(home, "Pay Money");
        // getNextStartedActivity removes the intent it returns, so each later check sees only
        // intents started after it.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PayMoneyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("PMY", started.getStringExtra("AddAccountCode"));
    }

    @Test
    public void everyServiceOfAMerchantLeadsToAScreen() {
        // This user has more add tiles than the first user, as the final count shows.
        Activity home = AppDriver.home("chanda.mwanza@example.com", 3);
        for (int list : new int[]{R.id.rcv_add_service, R.id.rcv_pay_service}) {
            RecyclerView tiles = home.findViewById(list);
            for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
                // Rows are read by child index, which assumes every tile of the list is laid out
                // as a child at the same time.
                String name = ((TextView) tiles.getChildAt(i).findViewById(R.id.tv_wallet_service)).getText().toString();
                AppDriver.tapTile(home, name);
                // Taking the intent clears it, so the next tile's check cannot see this tile's
                // activity.
                Intent started = shadowOf(home).getNextStartedActivity();
                Fragment shown = AppDriver.fragmentIn(home, R.id.app_bar_home_frame);
                // A tile passes if it started an activity or replaced the home fragment.
                assertTrue(name + " opened nothing", started != null || !(shown instanceof HomeFragment));
                // Only a replaced fragment needs a back press; a started activity leaves home in
                // place.
                if (started == null) {
                    home.onBackPressed();
                    AppDriver.waitFor("home again", () -> tilesShown(home));
                }
            }
        }
        // Six add tiles for this user, against four for the first user.
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.rcv_add_service)).getAdapter().getItemCount());
    }

    @Test
    public void drawerShowsTheUserAndOpensEachScreen() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        AppDriver.waitFor("user in the header", () -> "Grace Banda".equals(text(home, R.id.header_home_username_tv)));
        // Map.of gives an unspecified iteration order, so each drawer item must open its screen
        // whichever screen was shown before; the home item is included.
        Map<Integer, Class<?>> items = Map.of(R.id.profile, MyProfileFragment.class, R.id.order_history, OrderHistoryFragment.class,
                R.id.setting, SettingFragment.class, R.id.faq, FaqFragment.class, R.id.contact_us, ContactUsFragment.class,
                R.id.apikey, ApiKeyFragment.class, R.id.home, HomeFragment.class);
        NavigationView drawer = home.findViewById(R.id.navigationView);
        for (Map.Entry<Integer, Class<?>> item : items.entrySet()) {
            ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
            // Runs the menu action on the UI thread, which is what tapping the drawer item does.
            home.runOnUiThread(() -> drawer.getMenu().performIdentifierAction(item.getKey(), 0));
            // The screen counts as loaded only when its fragment is in the frame and the latest
            // dialog, such as a loading dialog, is no longer showing.
            AppDriver.waitFor(item.getValue().getSimpleName() + " loaded",
                    () -> item.getValue().isInstance(AppDriver.fragmentIn(home, R.id.app_bar_home_frame))
                            && !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void badgeHiddenWithoutNotificationsAndBellOpensThem() {
        Activity home = AppDriver.home("fatmata.sesay@example.com", 4);
        // This user has no notifications, so the count is 0 and the badge container is hidden.
        AppDriver.waitFor("count", () -> "0".equals(text(home, R.id.notification_count)));
        assertEquals(View.GONE, home.findViewById(R.id.rel_count_noti).getVisibility());
        home.findViewById(R.id.rel_notification).performClick();
        AppDriver.waitFor("notifications", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof NotificationFragment);
    }

    @Test
    public void updateCheckFindsNoUpdateAndHomeStays() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        // Home is not finishing and no dialog is up, so the update check left the user on home.
        assertFalse(home.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof HomeFragment);
    }

    /** What a pull-down gesture ends in: the layout's refresh listener. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // Reads SwipeRefreshLayout's private listener field by name, which depends on the
        // library's internal field name.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static boolean tilesShown(Activity home) {
        // Home counts as shown only once the home fragment is in the frame and at least one pay
        // tile is laid out.
        return AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof HomeFragment
                && home.findViewById(R.id.rcv_pay_service) != null
                && ((RecyclerView) home.findViewById(R.id.rcv_pay_service)).getChildCount() > 0;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerItemOfTheScreenShownKeepsThatScreen() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        NavigationView drawer = home.findViewById(R.id.navigationView);
        // Runs twice; the second pass picks the screen already shown, which must stay in the
        // frame.
        for (int time = 0; time < 2; time++) {
            ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
            home.runOnUiThread(() -> drawer.getMenu().performIdentifierAction(R.id.profile, 0));
            AppDriver.waitFor("profile loaded", () -> AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof MyProfileFragment
                    && !ShadowDialog.getLatestDialog().isShowing());
        }
        assertTrue(AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof MyProfileFragment);
    }

    @Test
    public void backOnHomeAfterAnotherScreenAsksAgainBeforeExiting() {
        Activity home = AppDriver.home("grace.banda@example.com", 3);
        // The first back press on home shows the exit toast instead of closing the app.
        home.onBackPressed();
        assertEquals("Press once again to exit app!", ShadowToast.getTextOfLatestToast());
        AppDriver.tapTile(home, "Add Money");
        assertTrue(AppDriver.fragmentIn(home, R.id.app_bar_home_frame) instanceof AddMoneyFragment);
        home.onBackPressed();
        AppDriver.waitFor("home again", () -> tilesShown(home));
        // Clears the toast record, so the assertion below can only pass on a toast shown after the
        // return to home.
        ShadowToast.reset();
        home.onBackPressed();
        // After a visit to another screen, a back press on home asks again rather than closing the
        // app.
        assertFalse(home.isFinishing());
        assertEquals("Press once again to exit app!", ShadowToast.getTextOfLatestToast());
    }
}
