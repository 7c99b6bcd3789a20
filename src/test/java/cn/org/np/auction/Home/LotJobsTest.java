/*
 * Robolectric tests of the lot detail screen and the screens it starts, run against AppRunner's
 * server, which also publishes the MQTT messages the screen subscribes to. Every screen is built
 * through open with an ActivityController and kept in opened, so tearDown can pause, stop and
 * destroy it after each test. lot() opens a lot with the extras the lot lists put and waits for a
 * given text. Screens the app starts are caught by nextIntent from the shadow's queue of started
 * activities, then either only checked or opened with next. Text checks read every attached window
 * through WindowManagerGlobal, so dialogs and popups count, and each wait polls
 * AppRunner.idleUntil for up to 8 seconds.
 */
package cn.org.np.auction.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.org.np.auction.AppRunner;
import cn.org.np.auction.R;
import cn.org.np.auction.Home.Activity.ApplyActivity;
import cn.org.np.auction.Home.Activity.CashRegisterActivity;
import cn.org.np.auction.Home.Activity.CjNoticeWithoutLotDetailActivity;
import cn.org.np.auction.Home.Activity.InsuranceJsActivity;
import cn.org.np.auction.Home.Activity.TradingRecordActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Activity.WkOrderActivity;
import cn.org.np.auction.My.Activity.InformationActivity;
import cn.org.np.auction.My.Activity.InsuranceDeActivity;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Activity.SoftwareFeeActivity;
import cn.org.np.auction.My.Activity.WebXyActivity;
import cn.org.np.auction.Utils.SpManager;

/** Jobs 10-22 of the census: a lot of the entrusted platform, following it, live bidding, signing up and paying. */
@RunWith(RobolectricTestRunner.class)
public class LotJobsTest {

    /**
     * Lot names as the seed data stores them; tests wait for them to know the lot has loaded.
     */
    private static final String LOT1 = "南平市延平区滨江花园3号楼502室住宅";
    private static final String LOT2 = "南平市建阳区商业街12号商铺";
    private static final String LOT4 = "清代青花缠枝莲纹瓶";
    private static final String CAR = "2018年丰田凯美瑞轿车（闽H·A1234）";
    /**
     * Controllers of every screen opened in this test, in order, for tearDown.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Server and saved flags are reset so attention, bid and application records from earlier
        // tests do not leak in.
        AppRunner.reset();
        SpManager.setFlag(false);
    }

    @After
    public void tearDown() {
        // the lot screens hold MQTT clients and EventBus registrations
        for (ActivityController<? extends Activity> c : opened) {
            // Each controller is torn down on its own, so one that fails to move through its
            // lifecycle does not keep the others from being destroyed.
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    @Test
    public void job10_viewALot() throws Exception {
        // as the vehicle meeting's lot list starts it
        Activity lot = lot(3, "2", "0", CAR);
        shows("南平拍卖有限公司");
        shows("南平市2024年机动车专场拍卖会");
        shows("1,000.00元");
        shows("标的介绍");
        shows("登录后可参拍");
        // the vehicle record's codes in words: every attribute known
        shows("非营运");
        // Scans all visible text: none of the vehicle's attributes may fall back to the 不确定
        // wording.
        assertFalse(screen().stream().anyMatch(t -> t.contains("不确定")));
        assertFalse(AppRunner.shows(lot, "网络异常"));
    }

    @Test
    public void job11_followAndUnfollowALot() throws Exception {
        login("bidder", "0");
        Activity lot = lot(1, "1", "1", LOT1);
        // The favourite icon toggles: the first tap follows the lot, the second unfollows it.
        AppRunner.click(lot, R.id.details_title_ivsc);
        assertTrue(AppRunner.idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // User id "1" is "bidder", as the bid record in job12 also shows.
        assertNotNull(attention("1", "1"));
        // Without this one-second wait the second tap would be dropped by ClickUtils.
        oneTapASecond();
        AppRunner.click(lot, R.id.details_title_ivsc);
        assertTrue(AppRunner.idleUntil(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertNull(attention("1", "1"));
    }

    @Test
    public void job12_placeABidAndSeeItLive() throws Exception {
        login("bidder", "0");
        Activity lot = lot(1, "1", "1", "我的竞买号：1001");
        // The screen must be subscribed before bidding, or the server's price push would be
        // missed.
        awaitMqtt(lot);
        AppRunner.click(lot, R.id.bid_ivadd);
        // One tap on add raises the amount by one step, from the 1000000.00 start price to
        // 1005000.00.
        assertEquals("1005000.00", text(lot, R.id.bid_tvmoney));
        AppRunner.click(lot, R.id.bid_tvbid);
        shows("1005000.00");
        // The confirmation dialog repeats the amount; confirming it posts the bid.
        tap(R.id.bid_alert_btnyes);
        assertTrue(AppRunner.idleUntil(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        JsonObject bid = AppRunner.server().store().find("pricelogs", "lotId", "1");
        assertEquals(1005000, bid.get("price").getAsInt());
        assertEquals("1", bid.get("userId").getAsString());
        // the platform's push on /wt/infoUpdate/lot/1 moves the price and the next amount
        shows("1,005,000.00");
        // After the push the next amount is the new price plus one step: 1005000 + 5000 =
        // 1010000.00.
        assertTrue(AppRunner.idleUntil(() -> "1010000.00".equals(text(lot, R.id.bid_tvmoney)), 8000));
        shows("我的出价次数：1次");
    }

    @Test
    public void job13_switchLotsInTheMeeting() throws Exception {
        Activity lot = lot(1, "1", "1", LOT1);
        awaitMqtt(lot);
        AppRunner.click(lot, R.id.details_title_ivqt);
        // Waits for the search field of the dialog that lists the meeting's lots.
        assertTrue(AppRunner.idleUntil(() -> lookup(R.id.alerttop_dialog_etname) != null, 8000)); // the meeting's lots
        ((TextView) find(R.id.alerttop_dialog_etname)).setText("商铺"); // search the meeting's lots by name
        // Picks the shop lot from the filtered list; the screen then shows that lot's name and
        // status.
        clickRow(LOT2);
        shows("即将开始");
        assertTrue(AppRunner.idleUntil(() -> text(lot, R.id.underdetails_tvname).equals(LOT2), 8000));
        // the hall moves on to another lot: the platform announces it on the meeting's topic
        AppRunner.server().publish("/wt/infoUpdate/meet/1",
                "{\"messageType\":\"23\",\"lotId\":\"1\",\"lotStatus\":\"1\",\"lotName\":\"" + LOT1 + "\",\"lotPic\":\"/files/seed/lot1.png\"}");
        // A type "23" message on the meeting topic makes the screen ask before it switches back to
        // lot 1.
        shows("确认切换");
        tap(R.id.alert_dialog_btnyes);
        assertTrue(AppRunner.idleUntil(() -> text(lot, R.id.underdetails_tvname).equals(LOT1), 8000));
    }

    @Test
    public void job14_watchTheHallCalls() throws Exception {
        Activity lot = lot(1, "1", "1", LOT1);
        awaitMqtt(lot);
        // Opens the hall panel, which lists the meeting's messages.
        AppRunner.click(lot, R.id.underdetails_rl_hall);
        shows("拍卖会已开始，请竞买人注意出价。");
        // A type "21" message on the meeting topic is added to the hall panel.
        AppRunner.server().publish("/wt/infoUpdate/meet/1",
                "{\"messageType\":\"21\",\"msg\":\"1号标的即将进入限时竞价\",\"logTime\":\"10:00:00\",\"isSystem\":1}");
        shows("1号标的即将进入限时竞价");
    }

    @Test
    public void job15_viewBidRecords() throws Exception {
        // Lot 4 with status "3" has two bid records in the seed data.
        Activity lot = lot(4, "3", "3", LOT4);
        shows("竞价记录(2次)");
        AppRunner.click(lot, R.id.underdetails_price_tvall);
        // The tapped link starts the full record list, which next opens so its rows can be read.
        Activity records = next(lot);
        assertTrue(records instanceof TradingRecordActivity);
        shows("520,000.00元");
        shows("510,000.00元");
        shows("领先");
    }

    @Test
    public void job16_signUpForALot() throws Exception {
        // "corp" has userType "1".
        login("corp", "1");
        Activity lot = lot(2, "1", "0", "我要报名");
        AppRunner.click(lot, R.id.underdetails_tvapply);
        // no unpaid fee: the sign-up form is started for this lot. ApplyActivity itself can't run: strings
        // hidden in its source (getStringExtra(""), SpannableStringBuilder(""), parseColor("")) are left as they are
        Intent apply = nextIntent(lot);
        // The sign-up intent carries the lot id and meeting id as strings.
        assertEquals(ApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("2", apply.getStringExtra("id"));
        assertEquals("1", apply.getStringExtra("meetid"));
    }

    @Test
    public void job17_payTheFinalPayment() throws Exception {
        login("bidder", "0");
        Activity lot = lot(4, "3", "3", LOT4);
        // The final-payment button is hidden until the lot's state has loaded.
        assertTrue(AppRunner.idleUntil(() -> lot.findViewById(R.id.underdetails_bootom_tvwk).getVisibility() == View.VISIBLE, 8000));
        AppRunner.click(lot, R.id.underdetails_bootom_tvwk);
        // 470000 is above the WeChat quota of 50000: the app sends the bidder to the website
        assertTrue(AppRunner.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("请前往网站端缴纳"), 8000));
        // within the quota that tap opens the order with this intent
        Activity order = open(new Intent(lot, WkOrderActivity.class).putExtra("id", "4"));
        // The order screen shows the amount due and the lot name.
        shows("470,000.00元");
        shows(LOT4);
        // Accepting the agreement is needed before paying; the wait then lets ClickUtils accept
        // the pay tap.
        AppRunner.click(order, R.id.tv_read);
        tap(R.id.alert_web_xieyi_btnyes);
        oneTapASecond();
        AppRunner.click(order, R.id.wkorderde_tvzf);
        // Paying creates an unpaid payment for lot 4 with the full 470000.
        assertTrue(AppRunner.idleUntil(() -> !AppRunner.server().store().where("payments", "lotId", "4").isEmpty(), 8000));
        assertEquals("0", AppRunner.server().store().find("payments", "lotId", "4").get("status").getAsString());
        assertEquals("470000", AppRunner.server().store().find("payments", "lotId", "4").get("payableAmount").getAsString());
        assertTrue(AppRunner.idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void job18_payTheSoftwareFee() throws Exception {
        login("bidder", "0");
        // The lot screen shows its software fee before the fee button is tapped.
        Activity lot = lot(4, "3", "3", "软件使用费 ¥5,200.00");
        AppRunner.click(lot, R.id.underdetails_bootom_tvfwf);
        assertTrue(AppRunner.idleUntil(() -> lookup(R.id.tv_confirm) != null, 8000));
        // The fee dialog repeats the amount as 5,200.00.
        assertEquals("5,200.00", ((TextView) find(R.id.tv_money)).getText().toString());
        tap(R.id.tv_confirm);
        Intent cashier = nextIntent(lot);
        assertEquals(CashRegisterActivity.class.getName(), cashier.getComponent().getClassName());
        JsonObject payment = AppRunner.server().store().find("payments", "paymentCode", cashier.getStringExtra("paymentCode"));
        assertNotNull(payment);
        // The payment the dialog created lists this lot's fee order among its orderInfos.
        assertTrue(payment.get("orderInfos").toString().contains("SC202310200001"));
        assertEquals(3, cashier.getIntExtra("orderType", 0));
        // Started from the lot, the cashier gets module "1", whereas the fee list passes module
        // "".
        assertEquals("1", cashier.getStringExtra("module"));
    }

    @Test
    public void job19_viewADealPublicity() throws Exception {
        Activity lot = lot(4, "3", "3", LOT4);
        // The publicity icon appears only after the lot's state has loaded.
        assertTrue(AppRunner.idleUntil(() -> lot.findViewById(R.id.iv_publicity).getVisibility() == View.VISIBLE, 8000));
        AppRunner.click(lot, R.id.iv_publicity);
        Activity publicity = next(lot);
        assertTrue(publicity instanceof CjNoticeWithoutLotDetailActivity);
        shows("清代青花缠枝莲纹瓶成交公示");
        shows("福州海峡拍卖行");
        shows("2023-10-20");
    }

    @Test
    public void job20_readTheBiddingGuide() throws Exception {
        Activity lot = lot(1, "1", "1", LOT1);
        // Each bidding step opens the guide page at its own anchor; step 3 ends in #d3.
        AppRunner.click(lot, R.id.process_3);
        Intent guide = nextIntent(lot);
        assertEquals(WebXyActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(guide.getStringExtra("url").endsWith("pages/appShare/bidprocess.html#d3"));
        // The guide intent is opened to check the screen starts with it.
        assertNotNull(open(guide));
    }

    @Test
    public void job21_openALotsInsurance() throws Exception {
        login("corp", "1");
        Activity lot = lot(2, "1", "0", "我要报名");
        // The insurance link starts InsuranceJsActivity for this organisation account.
        AppRunner.click(lot, R.id.underdetails_tvbxck);
        Activity insurance = next(lot);
        assertTrue(insurance instanceof InsuranceJsActivity);
        // the organisation's insurance account of the first product is open
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(insurance, "查看"), 8000));
        // signed up with insurance, its policy to pay: the lot offers payment until the policy is cancelled
        JsonObject signUp = new JsonObject();
        // The application record is built field by field, every value a string property.
        for (String[] f : new String[][] {{"userId", "2"}, {"lotId", "2"}, {"meetId", "1"}, {"isOffline", "2"}, {"dptStatus", "0"},
                {"insuranceStatus", "3"}, {"insurancePolicyId", "1"}, {"insuranceMechanismId", "1"}, {"payUrl", "https://pay.example/policy/1"}}) {
            signUp.addProperty(f[0], f[1]);
        }
        // Inserted straight into the server's store, with no sign-up through the app.
        AppRunner.server().store().insert("applications", signUp);
        // Opening the lot again makes it reload and pick up the new application.
        Activity toPay = lot(2, "1", "0", "去支付");
        // Opens the policy detail with the extras the lot's pay link would use, the policy in
        // status "3".
        Activity policy = open(new Intent(toPay, InsuranceDeActivity.class).putExtra("lotid", "2").putExtra("id", "1").putExtra("status", "3"));
        shows("保单状态：待支付");
        AppRunner.click(policy, R.id.insurancede_tvcancel);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Cancelling sets the stored policy's insPolicyStatus to "11".
        assertTrue(AppRunner.idleUntil(() -> "11".equals(AppRunner.server().store().find("policies", "id", "1").get("insPolicyStatus").getAsString()), 5000));
        // Reopened, the lot shows the policy as cancelled and no longer offers payment.
        Activity cancelled = lot(2, "1", "0", "已退保");
        assertFalse(AppRunner.shows(cancelled, "去支付"));
    }

    @Test
    public void job22_shareALotAsAnImageCard() throws Exception {
        Activity lot = lot(1, "1", "1", LOT1);
        // The share sheet renders the lot as a card with its price and company.
        AppRunner.click(lot, R.id.details_title_ivshare);
        shows("微信好友");
        shows("1,000,000.00元");
        TextView company = (TextView) find(R.id.action_shareunder_tvcompany);
        assertEquals("南平拍卖有限公司", company.getText().toString());
        tap(R.id.action_shareunder_tv_friend);
        // WeChat is outside this project: the app stops at its check
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void visitorsAndAccountsAreSentWhereTheyCanGoOn() throws Exception {
        // No login is saved, so the lot offers only a login button.
        Activity lot = lot(2, "1", "0", "登录后可参拍");
        AppRunner.click(lot, R.id.underdetails_tvnologin);
        // nextIntent takes each started intent off the queue, so the second call below sees only
        // the favourite tap's intent.
        assertEquals(LoginActivity.class.getName(), nextIntent(lot).getComponent().getClassName());
        AppRunner.click(lot, R.id.details_title_ivsc);
        assertEquals(LoginActivity.class.getName(), nextIntent(lot).getComponent().getClassName());

        // "newbie" is logged in but has not been verified.
        login("newbie", "0");
        Activity uncertified = lot(2, "1", "0", "未实名认证");
        AppRunner.click(uncertified, R.id.underdetails_tvnologin);
        assertEquals(InformationActivity.class.getName(), nextIntent(uncertified).getComponent().getClassName());
        AppRunner.click(uncertified, R.id.underdetails_tvbxck);
        // userType "0" makes the insurance link refuse with a toast.
        assertEquals("保险仅支持机构使用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnpaidSoftwareFeeStopsTheSignUp() throws Exception {
        // "bidder" has an unpaid software fee in the seed data, so signing up stops at a warning.
        login("bidder", "0");
        Activity lot = lot(2, "1", "0", "我要报名");
        AppRunner.click(lot, R.id.underdetails_tvapply);
        shows("当前您有未缴纳的软件使用费");
        tap(R.id.alert_red_ts_btnyes);
        assertEquals(SoftwareFeeActivity.class.getName(), nextIntent(lot).getComponent().getClassName());
        // No application was created for lot 2.
        assertTrue(AppRunner.server().store().where("applications", "lotId", "2").isEmpty());
    }

    @Test
    public void theBidAmountKeepsItsFloorAndAnOvertakenBidIsRefused() throws Exception {
        login("bidder", "0");
        Activity lot = lot(1, "1", "1", "我的竞买号：1001");
        awaitMqtt(lot);
        // The amount starts at the 1000000.00 floor, and minus does not take it lower.
        AppRunner.click(lot, R.id.bid_ivminus);
        assertEquals("1000000.00", text(lot, R.id.bid_tvmoney));
        AppRunner.click(lot, R.id.bid_tvbid);
        shows("1000000.00");
        // while the bidder confirms, another bidder takes the start price
        bidAs("corp", "1000000");
        // The server's push raises the shown next amount to 1005000.00.
        assertTrue(AppRunner.idleUntil(() -> "1005000.00".equals(text(lot, R.id.bid_tvmoney)), 8000));
        tap(R.id.bid_alert_btnyes);
        // The dialog still submits the old 1000000; the server refuses it as below the new
        // minimum.
        assertTrue(AppRunner.idleUntil(() -> "出价不能低于1005000元".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // Only the other bidder's bid was stored.
        assertEquals(1, AppRunner.server().store().where("pricelogs", "lotId", "1").size());
    }

    @Test
    public void aLapsedLoginLeadsToTheLoginScreen() throws Exception {
        login("bidder", "0");
        Activity lot = lot(1, "1", "1", "我的竞买号：1001");
        // After the reset the saved token no longer matches a session, so the next request is
        // refused.
        AppRunner.server().reset(); // the server forgets the session
        AppRunner.click(lot, R.id.details_title_ivsc);
        assertTrue(AppRunner.idleUntil(() -> lookup(R.id.btn_loginyes) != null, 8000));
        tap(R.id.btn_loginyes);
        assertEquals(LoginActivity.class.getName(), nextIntent(lot).getComponent().getClassName());
        // The app has cleared the saved login flag by the time LoginActivity is started.
        assertFalse(SpManager.getIsLogin());
    }

    // ---- helpers ----

    /** A logged-in state as LoginActivity leaves it. */
    private static void login(String user, String userType) {
        // Unlike the fee tests' login, this one sets userType instead of the user name.
        SpManager.setToken(AppRunner.server().tokenFor(user));
        SpManager.setIsLogin(true);
        SpManager.setLoginUserName(user);
        SpManager.setIsAccount("jm");
        SpManager.setUserType(userType);
    }

    /** ClickUtils lets one tap a second through. */
    private static void oneTapASecond() {
        // The condition never holds, so this just keeps the looper running for the full 1000 ms.
        AppRunner.idleUntil(() -> false, 1000);
    }

    /** Another bidder's bid, straight to the platform. */
    private static void bidAs(String user, String price) throws Exception {
        // Builds an OkHttp request straight to the bid endpoint with the other user's token, so
        // the app's screens are not involved.
        okhttp3.Request request = new okhttp3.Request.Builder().url(AppRunner.server().baseUrl() + "paimai-web/bid/lot")
                .header("token", AppRunner.server().tokenFor(user))
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"lotId\":1,\"price\":\"" + price + "\"}"))
                .build();
        // try-with-resources closes the response body after it is read.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // The platform's reply must contain "success", or the test fails here.
            assertTrue(response.body().string().contains("success"));
        }
    }

    /** The lot screen with the extras the lot lists put, once it shows the text. */
    private Activity lot(int id, String meetId, String status, String text) throws Exception {
        // The id goes in as an int, the meeting id and status as strings, matching what the lot
        // lists put.
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("cn.org.np.auction", UnderlyingDetailsActivity.class.getName())
                .putExtra("id", id).putExtra("meetid", meetId).putExtra("status", status);
        // open records the controller, so tearDown releases this screen.
        Activity lot = open(intent);
        shows(text);
        return lot;
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and making it visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static Intent nextIntent(Activity from) {
        final Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps polling: Robolectric's getNextStartedActivity
        // returns null until a start is queued, then takes it off the queue.
        AppRunner.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 8000);
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next[0]);
        return next[0];
    }

    private Activity next(Activity from) throws ClassNotFoundException {
        return open(nextIntent(from));
    }

    /** Waits until the lot screen's MQTT client is connected and subscribed. */
    private static void awaitMqtt(Activity lot) throws Exception {
        // The MQTT client is private, so it is read by reflection from the lot screen.
        java.lang.reflect.Field f = UnderlyingDetailsActivity.class.getDeclaredField("wtMqttSocket");
        f.setAccessible(true);
        cn.org.np.auction.widget.MyMqttSocket socket = (cn.org.np.auction.widget.MyMqttSocket) f.get(lot);
        assertTrue("MQTT not connected", AppRunner.idleUntil(socket::isConnected, 8000));
        // Being connected comes before being subscribed, so a further 300 ms is waited out so that
        // published messages are received.
        AppRunner.idleUntil(() -> false, 300);
    }

    private static JsonObject attention(String userId, String lotId) {
        return mine("attention", userId, lotId);
    }

    private static JsonObject mine(String coll, String userId, String lotId) {
        // Returns the first record for the lot whose userId matches, or null when this user has
        // none.
        for (JsonObject o : AppRunner.server().store().where(coll, "lotId", lotId)) {
            if (userId.equals(o.get("userId").getAsString())) {
                return o;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        // The view must be a TextView; any other view makes the cast throw.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The root views of all windows (activities, dialogs, popups), the newest last. */
    private static List<View> windows() {
        List<View> out = new ArrayList<>();
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        // Every view root the window manager knows; roots not yet or no longer attached are
        // skipped.
        for (String name : g.getViewRootNames()) {
            View v = g.getRootView(name);
            if (v != null && v.isAttachedToWindow()) {
                out.add(v);
            }
        }
        return out;
    }

    private static List<String> screen() {
        List<String> out = new ArrayList<>();
        for (View w : windows()) {
            collect(w, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view's whole subtree is skipped, so GONE and INVISIBLE text never counts as
        // shown.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text is trimmed and blank texts are dropped.
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Waits until some window shows the text. */
    private static void shows(String text) {
        // Matches a substring of any visible text in any window.
        if (!AppRunner.idleUntil(() -> screen().stream().anyMatch(t -> t.contains(text)), 8000)) {
            // The failure message includes the whole screen's text and the latest toast, to show
            // what appeared instead.
            fail("not shown: " + text + "\non screen: " + screen() + "\ntoast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The view with this id in the newest window that has it. */
    private static View find(int id) {
        View v = lookup(id);
        if (v == null) {
            throw new AssertionError("no view " + id + " on screen: " + screen());
        }
        return v;
    }

    private static View lookup(int id) {
        List<View> w = windows();
        // Searches from the last window back, so a dialog's view wins over the same id in the
        // activity beneath it.
        for (int i = w.size() - 1; i >= 0; i--) {
            View v = w.get(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static void tap(int id) {
        find(id).performClick();
        // The main looper is idled after the click so work the click posted runs before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the list row that shows the text. */
    private static void clickRow(String text) {
        shows(text);
        ArrayList<View> hits = new ArrayList<>();
        for (View w : windows()) {
            // Collects every view, in every window, whose text contains the given text.
            w.findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT);
        }
        // The last hit is used, which belongs to the last window searched.
        View row = hits.get(hits.size() - 1);
        // Climbs from the matched text to the RecyclerView's direct child, the row itself; the
        // text must sit inside a RecyclerView row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
