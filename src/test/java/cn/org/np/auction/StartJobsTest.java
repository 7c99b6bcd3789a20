/*
 * Robolectric tests of how the app starts: routing by the saved account kind, opening a lot from a
 * share link through SpActivity, the privacy dialog on a first run, and switching the bottom tabs,
 * then exiting with two back presses. Each test begins from AppRunner.reset and sets its own
 * SpManager values; job03 relies on reset leaving the first-run flag true. tab, assertIcon and
 * visibleFragment check which fragment in the R.id.content container is showing and which drawable
 * each tab image holds.
 */
package cn.org.np.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import cn.org.np.auction.AssetsInvestment.AssetsFragment;
import cn.org.np.auction.AuctinoAuxilliary.Activity.MyAuxilliaryActivity;
import cn.org.np.auction.AuctionCalendar.AuctionFragment;
import cn.org.np.auction.Home.MainFragment;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Judicial.JudicialFragment2;
import cn.org.np.auction.My.MyFragment;
import cn.org.np.auction.Utils.SpManager;

/** Jobs 1-4 of the census: the start, share links, the privacy agreement, the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.reset();
    }

    @Test
    public void job01_launchRoutesBySavedAccount() throws Exception {
        // No login flag is stored here. A saved jm account with a valid token must still start
        // MainActivity and end up marked as logged in.
        SpManager.setFlag(false);
        SpManager.setLoginUserName("bidder");
        SpManager.setIsAccount("jm");
        SpManager.setToken(AppRunner.server().tokenFor("bidder"));
        Activity main = AppRunner.startApp();
        assertTrue(main instanceof MainActivity);
        assertTrue(SpManager.getIsLogin());

        // Switching the saved account to pf, with a pf token, must route to MyAuxilliaryActivity
        // instead and leave the main token empty.
        SpManager.setLoginUserName("pfadmin");
        SpManager.setIsAccount("pf");
        SpManager.setpfToken(AppRunner.server().tokenFor("pfadmin"));
        Activity pf = AppRunner.startApp();
        assertTrue(pf instanceof MyAuxilliaryActivity);
        assertEquals("", SpManager.getToken());
    }

    @Test
    public void job02_shareLinkOpensTheLot() throws Exception {
        SpManager.setFlag(false);
        // A share link of type 2 carrying lotId and meetId must open UnderlyingDetailsActivity for
        // lot 1, with tztype "fx" in the intent and a share marker saved in SpManager.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("npauction://share?sharetype=2&lotId=1&meetId=1"));
        // setClassName sends the view intent straight to SpActivity, so no intent-filter match is
        // needed.
        link.setClassName("cn.org.np.auction", SpActivity.class.getName());
        Activity lot = AppRunner.follow(AppRunner.launch(link), 5000);
        assertTrue(lot instanceof UnderlyingDetailsActivity);
        assertEquals(1, lot.getIntent().getIntExtra("id", 0));
        assertEquals("fx", lot.getIntent().getStringExtra("tztype"));
        assertEquals("shear", SpManager.getShear());
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(lot, "南平市延平区滨江花园3号楼502室住宅"), 8000));
        // a link without the lot's id only closes the splash
        Intent broken = new Intent(Intent.ACTION_VIEW, Uri.parse("npauction://share?sharetype=2&meetId=1"));
        broken.setClassName("cn.org.np.auction", SpActivity.class.getName());
        Activity splash = AppRunner.launch(broken);
        assertTrue(AppRunner.idleUntil(splash::isFinishing, 5000));
        // Without the lot's id nothing is started: getNextStartedActivity gives null when no start
        // was recorded.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void job03_privacyAgreementOnFirstRun() throws Exception {
        // The secure ANDROID_ID setting gets a value before start, and after agreeing, the saved
        // device id is checked to be non-empty.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5b1e0c3a9f2d4e71");
        // Nothing sets the flag in this test, so it is true straight after reset, which marks a
        // first run.
        assertTrue(SpManager.getFlag());
        Activity main = AppRunner.startApp();
        assertTrue(main instanceof MainActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ys_xy_btnyes).performClick();
        // This wait is not asserted; the flag check after it decides the result.
        AppRunner.idleUntil(() -> !dialog.isShowing(), 2000);
        assertFalse(SpManager.getFlag());
        assertFalse(TextUtils.isEmpty(SpManager.getDeviceId()));
        assertFalse(TextUtils.isEmpty(SpManager.getUserAgent()));
    }

    @Test
    public void job04_switchTabsAndPressBackTwiceToExit() throws Exception {
        SpManager.setFlag(false);
        Activity main = AppRunner.startApp();
        tab(main, R.id.caa_shop_layout, JudicialFragment2.class, "南平市延平区江南新城5号楼1203室");
        assertIcon(main, R.id.caa_shop_image, R.drawable.icon_justice_red);
        tab(main, R.id.selected_pat_layout, AssetsFragment.class, "南平市延平区滨江花园3号楼502室住宅");
        assertIcon(main, R.id.selected_pat_image, R.drawable.icon_investment_red);
        assertIcon(main, R.id.caa_shop_image, R.drawable.icon_justice_gray);
        Calendar today = Calendar.getInstance();
        // The calendar tab must show today as month and day with their suffixes. Calendar.MONTH
        // counts from 0, so March comes back as 2 and the + 1 prints 3.
        tab(main, R.id.synchronization_pat_layout, AuctionFragment.class, (today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日");
        tab(main, R.id.my_layout, MyFragment.class, "注册/登录");
        tab(main, R.id.art_pat_layout, MainFragment.class, "南平市2024年第一期房产拍卖会");

        // The first back press only shows the warning toast and keeps main open; the second one,
        // right after, finishes it.
        main.onBackPressed();
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Taps the tab; its fragment is the one shown, and shows the text. */
    private static void tab(Activity main, int id, Class<? extends Fragment> shown, String text) {
        AppRunner.click(main, id);
        assertTrue(shown.isInstance(visibleFragment((FragmentActivity) main)));
        assertTrue("shown: " + AppRunner.texts(main), AppRunner.idleUntil(() -> AppRunner.shows(main, text), 8000));
    }

    /** The tab's image shows the drawable (same resource, same shared state). */
    private static void assertIcon(Activity main, int image, int drawable) {
        // getDrawable returns a new Drawable object on every call, so the check compares
        // ConstantState objects, which drawables from one resource share.
        assertSame(main.getDrawable(drawable).getConstantState(), ((ImageView) main.findViewById(image)).getDrawable().getConstantState());
    }

    private static Fragment visibleFragment(FragmentActivity activity) {
        // Idling first lets the fragment transaction from the tab click commit before the fragment
        // list is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The isHidden check lets other tabs' fragments stay in the same container. The method
            // returns null when no shown fragment is found there, and isInstance then fails.
            if (f.getId() == R.id.content && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
