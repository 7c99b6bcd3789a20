/*
 * Robolectric tests drive the fee screens end to end against the server that AppRunner runs in the
 * test process. Each test starts from a reset server and reset saved flags. It saves a login
 * through SpManager, then opens a screen either by tapping through the main activity's My tab or
 * by launching it with an intent. It then waits for texts, dialogs and started activities, and
 * checks the records the server stored. The login has to be saved before the screen opens: the
 * expired-login test shows the screen acts on whatever token is saved when it starts.
 */
package cn.org.np.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.org.np.auction.Home.Activity.CashRegisterActivity;
import cn.org.np.auction.Home.Activity.SoftwareChargeDetailsActivity;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Activity.SoftwareFeeActivity;
import cn.org.np.auction.My.Activity.WebXyActivity;
import cn.org.np.auction.My.Fragment.SoftwareYesFeeFragment;
import cn.org.np.auction.Utils.SpManager;

/** Jobs 102-106 of the census: software fees, the cashier, the fee pages, the arrears reminder. */
@RunWith(RobolectricTestRunner.class)
public class FeeJobsTest {

    @Before
    public void setUp() throws Exception {
        // Clears the server's store and sessions between tests, so payments and agreements created
        // by one test are not counted by the next.
        AppRunner.reset();
        SpManager.setFlag(false);
    }

    /** A saved login as LoginActivity stores it. */
    static void login(String user) {
        // The token comes from the server's own tokenFor, so the server accepts the screens'
        // requests; a token it never issued, like "expired" below, is refused.
        SpManager.setToken(AppRunner.server().tokenFor(user));
        SpManager.setIsLogin(true);
        SpManager.setLoginUserName(user);
        SpManager.setUserName(user);
        SpManager.setIsAccount("jm");
    }

    /** From the start: the My tab, then the row with this id; returns the screen it opens. */
    static Activity fromMyTab(int row) throws Exception {
        // The My tab has to be shown before the row is clicked, because the row lives on that
        // tab's page.
        Activity main = AppRunner.startApp();
        AppRunner.click(main, R.id.my_layout);
        AppRunner.click(main, row);
        // Waits up to 3000 ms for the activity the row click started and returns it.
        return AppRunner.follow(main, 3000);
    }

    /** The view with this id in a showing dialog, waiting up to ms. */
    static View dialogView(int id, long ms) {
        // A one-element array lets the lambda hand back the view, since it can only capture
        // effectively final locals.
        View[] found = new View[1];
        AppRunner.idleUntil(() -> {
            // Walks every dialog Robolectric recorded as shown, skipping dismissed ones through
            // isShowing; the first dialog that has the id wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d.findViewById(id);
                    return true;
                }
            }
            return false;
        }, ms);
        // Null when no showing dialog had the id within ms, so callers check the result with
        // assertNotNull before clicking it.
        return found[0];
    }

    static String toast() {
        // Text of the most recent toast, or null when none has been shown in this test.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void job102_seeAndPayOutstandingSoftwareFees() throws Exception {
        login("bidder");
        Activity fee = fromMyTab(R.id.my_fg_rlfwf);
        // The message is String.valueOf(fee), so a failure names the screen that actually opened,
        // or "null" when none did.
        assertTrue(String.valueOf(fee), fee instanceof SoftwareFeeActivity);
        // The fee list loads from the server asynchronously, so the test polls for up to 8 s
        // instead of reading the screen at once.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(fee, "您有1笔软件使用费已逾期，请尽快缴纳"), 8000));
        // terminated trades cannot be chosen: the one open order (¥6,000) is preselected
        assertTrue(AppRunner.shows(fee, "已选1个订单"));
        assertTrue(AppRunner.shows(fee, "¥ 6,000.00"));

        // The pay button only brings up a confirmation dialog; the cashier starts after its
        // tv_confirm is clicked.
        AppRunner.click(fee, R.id.software_tvkp);
        View confirm = dialogView(R.id.tv_confirm, 8000);
        assertNotNull(confirm);
        confirm.performClick();
        Activity cash = AppRunner.follow(fee, 3000);
        assertTrue(cash instanceof CashRegisterActivity);
        // The fee screen hands the cashier orderType 3, the same extra that job104 and the cashier
        // rule test use when they launch it directly.
        assertEquals(3, cash.getIntent().getIntExtra("orderType", 0));
        // The payment record was created on the server and its code travels in the intent; looking
        // it up checks that the amount saved, 6000, matches the ¥ 6,000.00 on screen.
        JsonObject payment = AppRunner.server().store().find("payments", "paymentCode", cash.getIntent().getStringExtra("paymentCode"));
        assertEquals("6000", payment.get("payableAmount").getAsString());
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(cash, "订单号：SC202403150002"), 8000));
    }

    @Test
    public void job103_seePaidSoftwareFeeAndOrderDetail() throws Exception {
        login("bidder");
        Activity fee = fromMyTab(R.id.my_fg_rlfwf);
        ((TabLayout) fee.findViewById(R.id.mycompete_tablayout)).getTabAt(1).select();
        // Finds the paid tab's list by scanning the attached fragments after the second tab is
        // selected; it stays null if that fragment has not been added.
        RecyclerView paid = null;
        for (Fragment f : ((FragmentActivity) fee).getSupportFragmentManager().getFragments()) {
            if (f instanceof SoftwareYesFeeFragment) {
                paid = f.getView().findViewById(R.id.software_rcv);
            }
        }
        // Copied to an effectively final local so the lambda below can read it.
        RecyclerView list = paid;
        // The seed data holds exactly one paid software-fee order for this user.
        assertTrue(AppRunner.idleUntil(() -> list.getChildCount() == 1, 8000));
        list.getChildAt(0).performClick();
        Activity detail = AppRunner.follow(fee, 3000);
        assertTrue(detail instanceof SoftwareChargeDetailsActivity);
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(detail, "SC202402100003"), 8000));
        assertTrue(AppRunner.shows(detail, "2018年丰田凯美瑞轿车（闽H·A1234）"));
        assertTrue(AppRunner.shows(detail, "¥ 860.00"));
        assertTrue(AppRunner.shows(detail, "2024-02-12 10:20:00"));
    }

    @Test
    public void job104_payAtTheCashier() throws Exception {
        login("bidder");
        // Launched directly with the extras the fee screen passes, with module left empty.
        Activity cash = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CashRegisterActivity.class)
                .putExtra("paymentCode", "PC202403150002").putExtra("orderType", 3).putExtra("module", ""));
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(cash, "订单号：SC202403150002"), 8000));
        assertTrue(AppRunner.shows(cash, "6,000.00"));
        assertTrue(AppRunner.shows(cash, "微信支付"));

        // Opening the agreement and accepting it in its dialog makes the app post an agreement
        // record to the server.
        AppRunner.click(cash, R.id.ll_xieyi);
        dialogView(R.id.alert_web_xieyi_btnyes, 3000).performClick();
        assertTrue(AppRunner.idleUntil(() -> AppRunner.server().store().all("agreements").size() == 1, 8000));
        // "209" is the agreementSource the cashier sends for this agreement.
        assertEquals("209", AppRunner.server().store().all("agreements").get(0).get("agreementSource").getAsString());

        // WeChat Pay through CPCN needs the WeChat app: the app stops there and the order stays unpaid
        AppRunner.click(cash, R.id.tv_pay);
        assertEquals("您可能未安装微信或当前微信版本过低，无法完成支付", toast());
        // The tap ends at the toast, so the seeded payment keeps status "0".
        assertEquals("0", AppRunner.server().store().find("payments", "paymentCode", "PC202403150002").get("status").getAsString());
    }

    @Test
    public void job105_feeRulesAndPaymentQueryPages() throws Exception {
        // No login here: the rules and query pages open for a visitor.
        Activity rules = fromMyTab(R.id.my_fg_rlgz);
        assertTrue(rules instanceof WebXyActivity);
        String url = rules.getIntent().getStringExtra("url");
        assertTrue(url.contains("pages/appShare/yanpingAboutsoftwareusagefeewt.html"));
        // Checks that the WebView actually loaded the url passed in the extra, not just that the
        // extra was set.
        assertEquals(url, shadowOf((WebView) rules.findViewById(R.id.webview_web)).getLastLoadedUrl());

        Activity query = fromMyTab(R.id.rl_yjf);
        assertTrue(query instanceof WebXyActivity);
        assertTrue(shadowOf((WebView) query.findViewById(R.id.webview_web)).getLastLoadedUrl().startsWith("https://portal.example:9095/yp/xwzx/"));
    }

    @Test
    public void job106_arrearsReminderOnTheMyTab() throws Exception {
        login("bidder");
        // Saves the flag that the reminder check reads when the My tab is shown.
        SpManager.setIsFwfLogin("true");
        Activity main = AppRunner.startApp();
        // Going to the My tab, away to another tab and back again is the sequence after which this
        // test finds the reminder dialog up.
        AppRunner.click(main, R.id.my_layout);
        AppRunner.click(main, R.id.art_pat_layout);
        AppRunner.click(main, R.id.my_layout);
        View yes = dialogView(R.id.alert_red_ts_btnyes, 8000);
        assertNotNull(yes);
        // By the time the dialog is showing, both saved flags read "false".
        assertEquals("false", SpManager.getIsFwfLogin());
        assertEquals("false", SpManager.getIsFwf());
        yes.performClick();
        assertTrue(AppRunner.follow(main, 3000) instanceof SoftwareFeeActivity);
    }

    @Test
    public void feeRules_expiredLoginGoesToLoginAndPayingNeedsAChoice() throws Exception {
        // A token the server never issued, with the login flag still set, makes the first request
        // fail.
        SpManager.setToken("expired");
        SpManager.setIsLogin(true);
        Activity expired = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SoftwareFeeActivity.class));
        // The app clears the saved login flag before starting LoginActivity.
        assertTrue(AppRunner.idleUntil(() -> !SpManager.getIsLogin(), 8000));
        assertTrue(AppRunner.follow(expired, 3000) instanceof LoginActivity);

        login("bidder");
        Activity fee = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SoftwareFeeActivity.class));
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(fee, "已选1个订单"), 8000));
        // Toggling select-all unchecks the preselected order, so paying has nothing chosen and is
        // refused with the toast.
        AppRunner.click(fee, R.id.software_cball);
        AppRunner.click(fee, R.id.software_tvkp);
        assertEquals("请选择要支付的订单", toast());
        assertFalse(AppRunner.shows(fee, "已选1个订单"));
    }

    @Test
    public void cashierRules_payingNeedsTheAgreement() throws Exception {
        login("bidder");
        Activity cash = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CashRegisterActivity.class)
                .putExtra("paymentCode", "PC202403150002").putExtra("orderType", 3).putExtra("module", ""));
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(cash, "微信支付"), 8000));
        // Paying before the agreement is accepted only shows a toast.
        AppRunner.click(cash, R.id.tv_pay);
        assertEquals("请先阅读并同意协议", toast());
        // The single payment is the seeded one; the refused tap created no record.
        assertEquals(1, AppRunner.server().store().all("payments").size());

        // without a payment code the cashier closes at once
        Activity none = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CashRegisterActivity.class).putExtra("orderType", 3));
        // Without a paymentCode extra the cashier finishes during launch.
        assertTrue(none.isFinishing());
    }
}
