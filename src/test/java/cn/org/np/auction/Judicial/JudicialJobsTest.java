/*
 * Robolectric tests, run on a tall 360x1600 dp screen, that walk the judicial, self-run and
 * auxiliary auction screens. A test starts from the app, from a share link or by launching one
 * activity with an id extra. Each test resets AppRunner and SpManager first and can plant a saved
 * login with login(user). It then drives views through clickText, clickInDialog and AppRunner's
 * click and follow, and checks the texts and toasts shown, the started intents or the stub
 * server's store through awaitRecord. The bidding tests also wait for the lot screen's MQTT client
 * before the first bid, and then rely on the push after a bid to move the shown amount up. The
 * helpers poll with AppRunner.idleUntil and fail with messages that list what was on screen.
 */
package cn.org.np.auction.Judicial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import cn.org.np.auction.AppRunner;
import cn.org.np.auction.NoticeJobsTest;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.np.auction.AssetsInvestment.Activity.AutonomyApplyActivity;
import cn.org.np.auction.Home.Activity.CompanyActivity;
import cn.org.np.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.np.auction.Home.Activity.JudicialSearchActivity;
import cn.org.np.auction.Home.Activity.JudicialUnderlyActivity;
import cn.org.np.auction.Home.Activity.OrderDeActivity;
import cn.org.np.auction.Home.Activity.WkOrderActivity;
import cn.org.np.auction.Judicial.Activity.CaaPfListActivity;
import cn.org.np.auction.Judicial.Activity.CourtNoticeActivity;
import cn.org.np.auction.Judicial.Activity.CourtProvinceActivity;
import cn.org.np.auction.Judicial.Activity.JudicialRecordsActivity;
import cn.org.np.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.np.auction.Judicial.Activity.PmServiceActivity;
import cn.org.np.auction.Judicial.Activity.SfApplyActivity;
import cn.org.np.auction.Judicial.Activity.SfKyAppointmentActivity;
import cn.org.np.auction.Judicial.Activity.SfPfUnderlyDeActivity;
import cn.org.np.auction.Judicial.Activity.WritInentionActivity;
import cn.org.np.auction.Judicial.Activity.pFMessageDeActivity;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Activity.MyApplyActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.SpActivity;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.widget.MyMqttSocket;
import cn.org.np.auction.server.StubServer;

/** Jobs 34-50 of the census: judicial (court) lots, self-run lots, service providers, auxiliary (pf) lots. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class JudicialJobsTest {

    /**
     * Titles the screens are expected to show; clickText matches them exactly first, so a changed
     * title in the server's data has to be changed here too.
     */
    private static final String HOUSE = "南平市延平区江南新城5号楼1203室";
    private static final String PARKING = "南平市延平区江南新城地下车位B-18";
    private static final String PLANT = "顺昌县工业园3号厂房（自主拍卖）";
    private static final String OFFICE = "顺昌县某企业办公用房（自主拍卖）";
    private static final String PF_LOT = "延平区某小区住宅（拍辅）";
    private static final String COURT_NOTICE = "南平市中级人民法院关于延平区某住宅的拍卖公告";

    @Before
    public void setUp() throws Exception {
        AppRunner.reset();
        SpManager.setFlag(false);
    }

    @Test
    public void job34_judicialHomeListsTypesAndLots() throws Exception {
        Activity host = AppRunner.startApp();
        AppRunner.click(host, R.id.caa_shop_layout);
        waitFor(host, HOUSE);
        waitFor(host, "住宅用房");
        // court lots open the judicial screen, self-run lots the self-run one
        clickText(host, HOUSE);
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // intent of the second click.
        assertEquals(JudicialUnderlyDeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        clickText(host, PLANT);
        assertEquals(AssetsZzUnderlyDeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job35_searchJudicialLotsByName() throws Exception {
        Activity search = AppRunner.launch(intent(JudicialSearchActivity.class));
        ((EditText) search.findViewById(R.id.judicial_search_title_ret)).setText("中级人民法院");
        AppRunner.click(search, R.id.judicial_search_title_tv);
        // The term goes into the search history as soon as the search is clicked, before the
        // result screen opens.
        assertTrue(SpManager.getJudicialHistory().contains("中级人民法院"));
        Activity list = AppRunner.follow(search, 5000);
        waitFor(list, PARKING);
        assertTrue(AppRunner.shows(list, HOUSE));
        // PLANT is a self-run lot, so its absence shows the name search returns court lots only.
        assertFalse(AppRunner.shows(list, PLANT));
        AppRunner.click(list, R.id.judicial_search_rb_notice);
        waitFor(list, COURT_NOTICE);
        // Switching to notices must list the court notice but not the self-run one.
        assertFalse(AppRunner.shows(list, "南平市延平区人民法院抵债资产自主拍卖公告"));
        // the notice's date as a day, not the millis it comes in
        assertTrue(AppRunner.texts(list).stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2}")));
    }

    @Test
    public void job36_browseJudicialLotsByType() throws Exception {
        Activity host = AppRunner.startApp();
        AppRunner.click(host, R.id.caa_shop_layout);
        waitFor(host, "住宅用房");
        AppRunner.tapText(host, "住宅用房");
        Activity list = AppRunner.follow(host, 5000);
        // The message argument prints the screen actually reached if the check fails.
        assertTrue(String.valueOf(list), list instanceof JudicialUnderlyActivity);
        waitFor(list, HOUSE);
        assertFalse(AppRunner.shows(list, PLANT));
    }

    @Test
    public void job37_browseCourtsThenACourtsLots() throws Exception {
        Activity provinces = AppRunner.launch(intent(CourtProvinceActivity.class));
        waitFor(provinces, "福建省");
        // a pull reloads the provinces, and the refresh comes to an end
        AppRunner.drag(provinces, provinces.findViewById(R.id.courtprovince_rcv), 600);
        // The drag of 600 pixels pulls the list down, and the test waits for the refresh header's
        // done text.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(provinces, "刷新完成"), 5000));
        waitFor(provinces, "福建省");
        clickText(provinces, "福建省");
        Activity cities = AppRunner.follow(provinces, 5000);
        waitFor(cities, "南平市");
        clickText(cities, "南平市");
        waitFor(cities, "南平市中级人民法院");
        clickText(cities, "南平市中级人民法院");
        Activity court = AppRunner.follow(cities, 5000);
        waitFor(court, HOUSE);
        // The lots tab label must count two lots for this court.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(court, "标的(2)"), 5000));
        assertFalse(AppRunner.shows(court, PLANT));
        AppRunner.click(court, R.id.judicial_court_rb_notice);
        waitFor(court, COURT_NOTICE);
        // The expected date is record 101's publishTime formatted as a day by NoticeJobsTest.time,
        // so the check follows the data and not a fixed value.
        assertTrue(AppRunner.shows(court, NoticeJobsTest.time("sfnotices", "101", "publishTime", "yyyy-MM-dd")));
    }

    @Test
    public void job38_courtNoticeListOpensTheNotice() throws Exception {
        Activity notices = AppRunner.launch(intent(CourtNoticeActivity.class));
        waitFor(notices, COURT_NOTICE);
        assertTrue(AppRunner.shows(notices, NoticeJobsTest.time("sfnotices", "101", "publishTime", "yyyy-MM-dd")));
        clickText(notices, COURT_NOTICE);
        Activity notice = AppRunner.follow(notices, 5000);
        assertTrue(notice instanceof JudicialNoticeDeActivity);
        waitFor(notice, PARKING);
    }

    @Test
    public void job39_viewAJudicialLotFromTheShareLinkAndBid() throws Exception {
        login("bidder");
        // The share link opens SpActivity, and follow waits for the notice screen that it starts.
        Activity notice = AppRunner.follow(AppRunner.launch(shareLink("101")), 5000);
        waitFor(notice, HOUSE);
        clickText(notice, HOUSE);
        Activity lot = AppRunner.follow(notice, 5000);
        assertTrue(lot instanceof JudicialUnderlyDeActivity);
        // The bidder's own bid number shows only with the saved login in place.
        waitFor(lot, "我的竞买号：2001");
        assertTrue(AppRunner.shows(lot, "5分钟/次"));
        // A bid made before the client subscribes would miss the push that the later waitForText
        // depends on.
        awaitMqtt(lot);
        AppRunner.click(lot, R.id.bid_tvbid);
        clickInDialog(R.id.bid_alert_btnyes);
        JsonObject bid = awaitRecord("pricelogs", "lotId", "101");
        // The first bid is the shown starting amount, 800000, stored for userId 1.
        assertEquals(800000, bid.get("price").getAsDouble(), 0);
        assertEquals("1", bid.get("userId").getAsString());
        assertTrue(AppRunner.idleUntil(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Element 0 of the last published entry is its topic, which must be lot 101's update
        // topic.
        assertEquals("/sf/infoUpdate/lot/101", last(AppRunner.server().published())[0]);
        // the platform's push on that topic moves the next amount one step up
        waitForText(lot, R.id.bid_tvmoney, "805000.00");
        // a bid below it (the first amount again) is refused
        ((TextView) lot.findViewById(R.id.bid_tvmoney)).setText("800000");
        // The amount field is set back to 800000, below the new minimum of 805000, so that the
        // refusal path runs.
        AppRunner.click(lot, R.id.bid_tvbid);
        clickInDialog(R.id.bid_alert_btnyes);
        assertTrue(AppRunner.idleUntil(() -> "出价不能低于805000元".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Still exactly one price log, so the refused bid stored nothing.
        assertEquals(1, AppRunner.server().store().where("pricelogs", "lotId", "101").size());
    }

    @Test
    public void job40_bidRecordsOfALot() throws Exception {
        // Here the id is an int extra, while other screens take it as a String.
        Activity lot = AppRunner.launch(intent(AssetsZzUnderlyDeActivity.class).putExtra("id", 104));
        waitFor(lot, OFFICE);
        // The result is ignored; the wait only gives the bid list time to load before the full
        // records open.
        AppRunner.idleUntil(() -> AppRunner.shows(lot, "2003"), 5000);
        AppRunner.click(lot, R.id.judicialunderdetails_price_tvall);
        Activity records = AppRunner.follow(lot, 5000);
        assertTrue(records instanceof JudicialRecordsActivity);
        waitFor(records, "2004");
        List<String> texts = AppRunner.texts(records);
        // 2003 must come before 2004 in on-screen order.
        assertTrue(texts.indexOf("2003") < texts.indexOf("2004"));
        assertTrue(AppRunner.shows(records, "领先"));
    }

    /** Up to the sign-up screen's intent: SfApplyActivity's own texts are hidden in the given code, it fails on opening. */
    @Test
    public void job41_signUpForAJudicialLot() throws Exception {
        login("bidder");
        Activity lot = AppRunner.launch(intent(JudicialUnderlyDeActivity.class).putExtra("id", 102));
        // Waits until the button reads 报名, so the click reaches the sign-up state and not a
        // loading one.
        waitForText(lot, R.id.underdetails_tvapply, "报名");
        AppRunner.click(lot, R.id.underdetails_tvapply);
        // Only the started intent is checked; the sign-up screen itself is not opened.
        Intent apply = shadowOf(lot).getNextStartedActivity();
        assertEquals(SfApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("102", apply.getStringExtra("id"));
    }

    @Test
    public void job42_viewASelfRunLotFromTheShareLinkAndBid() throws Exception {
        login("bidder");
        Activity notice = AppRunner.follow(AppRunner.launch(shareLink("102")), 5000);
        waitFor(notice, PLANT);
        clickText(notice, PLANT);
        Activity lot = AppRunner.follow(notice, 5000);
        assertTrue(lot instanceof AssetsZzUnderlyDeActivity);
        waitFor(lot, "我的竞买号：2002");
        awaitMqtt(lot);
        AppRunner.click(lot, R.id.bid_tvbid);
        clickInDialog(R.id.bid_alert_btnyes);
        // Lot 103 takes 50000 as its first bid, and after the push the next amount is 51000, one
        // step of 1000 up.
        assertEquals(50000, awaitRecord("pricelogs", "lotId", "103").get("price").getAsDouble(), 0);
        waitForText(lot, R.id.bid_tvmoney, "51000.00");
        // the notice's sold lot, whose buyer owes the final payment: 支付尾款 asks for it, and an amount above the
        // WeChat quota opens the final-payment order
        clickText(notice, OFFICE);
        Activity sold = AppRunner.follow(notice, 5000);
        // The sold lot's id arrives as an int extra, 104.
        assertEquals(104, sold.getIntent().getIntExtra("id", 0));
        // The final-payment button appears only once the lot's state has loaded, hence the long
        // wait.
        assertTrue(AppRunner.idleUntil(() -> sold.findViewById(R.id.underdetails_bootom_tvwk).isShown(), 8000));
        Thread.sleep(1000); // ClickUtils lets one click a second through
        AppRunner.click(sold, R.id.underdetails_bootom_tvwk);
        Activity order = AppRunner.follow(sold, 5000);
        assertTrue(order instanceof WkOrderActivity);
        assertEquals("104", order.getIntent().getStringExtra("id"));
        // The order screen must show the final amount and the lot's title.
        waitFor(order, "支付 24,000.00元");
        waitFor(order, OFFICE);
    }

    /** Up to the sign-up screen's intent: AutonomyApplyActivity's own texts are hidden in the given code, it fails on opening. */
    @Test
    public void job43_signUpForASelfRunLot() throws Exception {
        login("corp");
        Activity lot = AppRunner.launch(intent(AssetsZzUnderlyDeActivity.class).putExtra("id", 103));
        // A self-run lot labels the button 我要报名, where the judicial lot in job 41 shows 报名.
        waitForText(lot, R.id.underdetails_tvapply, "我要报名");
        AppRunner.click(lot, R.id.underdetails_tvapply);
        Intent apply = shadowOf(lot).getNextStartedActivity();
        assertEquals(AutonomyApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("103", apply.getStringExtra("id"));
    }

    @Test
    public void job44_paySelfRunLotSoftwareFee() throws Exception {
        login("bidder");
        // buildActivity gives the test the controllers, which the later pause and resume of
        // OrderDeActivity need.
        ActivityController<AssetsZzUnderlyDeActivity> c = Robolectric.buildActivity(AssetsZzUnderlyDeActivity.class,
                intent(AssetsZzUnderlyDeActivity.class).putExtra("id", 104)).setup();
        waitFor(c.get(), "软件使用费 ¥260");
        AppRunner.click(c.get(), R.id.underdetails_bootom_tvfwf);
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        // The fee button passes the order numbers as a string list, and the first must be order
        // 101.
        assertEquals("101", next.getStringArrayListExtra("nlist").get(0));
        // The next screen is built by hand from the captured intent, so the test keeps its
        // controller.
        ActivityController<OrderDeActivity> order = Robolectric.buildActivity(OrderDeActivity.class, next).setup();
        waitFor(order.get(), OFFICE);
        waitFor(order.get(), "260");
        // without the agreement the pay button is refused
        assertTrue(AppRunner.shows(order.get(), "确认支付"));
        assertFalse(order.get().findViewById(R.id.orderde_tvzf).isEnabled());
        // Opening the agreement and confirming it in its dialog is what enables the pay button.
        AppRunner.click(order.get(), R.id.apply_online_xy);
        clickInDialog(R.id.alert_web_xieyi_btnyes);
        assertTrue(order.get().findViewById(R.id.orderde_tvzf).isEnabled());
        Thread.sleep(1000); // ClickUtils lets one click a second through
        AppRunner.click(order.get(), R.id.orderde_tvzf);
        // The payment is found by its payable amount of 260, the fee shown, and must have status
        // "0" right after creation.
        JsonObject pay = awaitRecord("payments", "payableAmount", "260");
        assertEquals("0", pay.get("status").getAsString());
        // back from the payment app: the order's result is queried and shown
        order.pause().resume();
        // On resume the screen queries the order and shows a dialog; the test waits until that
        // dialog is showing.
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.alert_ts_btnno) != null
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
    }

    @Test
    public void job45_findAServiceProviderAndLeaveAnIntention() throws Exception {
        Activity lot = AppRunner.launch(intent(JudicialUnderlyDeActivity.class).putExtra("id", 101));
        // The result is ignored; the wait only lets the provider entry become visible before the
        // click.
        AppRunner.idleUntil(() -> lot.findViewById(R.id.judicialunderly_top_fwrl).getVisibility() == View.VISIBLE, 8000);
        AppRunner.click(lot, R.id.judicialunderly_top_fwrl);
        Activity providers = AppRunner.follow(lot, 5000);
        assertTrue(providers instanceof PmServiceActivity);
        waitFor(providers, "南平拍卖有限公司");
        clickText(providers, "南平拍卖有限公司");
        Activity provider = AppRunner.follow(providers, 5000);
        waitFor(provider, "地区：福建省");
        AppRunner.click(provider, R.id.pmservicede_tvyx);
        Activity form = AppRunner.follow(provider, 5000);
        assertTrue(form instanceof WritInentionActivity);
        ((EditText) form.findViewById(R.id.yx_etname)).setText("王五");
        ((EditText) form.findViewById(R.id.yx_etcall)).setText("13900000009");
        AppRunner.click(form, R.id.yx_btnyzm);
        // StubServer keeps the code issued for the number, and the test types that code back in.
        assertTrue(AppRunner.idleUntil(() -> StubServer.captchaFor("13900000009") != null, 5000));
        ((EditText) form.findViewById(R.id.yx_etyzm)).setText(StubServer.captchaFor("13900000009"));
        ((EditText) form.findViewById(R.id.yx_etsm)).setText("想了解看样安排");
        AppRunner.click(form, R.id.writeintent_tvtj);
        JsonObject intention = awaitRecord("intentions", "telephone", "13900000009");
        assertEquals("王五", intention.get("name").getAsString());
        // The intention must be tied to provider 1, the one clicked.
        assertEquals("1", intention.get("assetsProviderId").getAsString());
        assertTrue(AppRunner.idleUntil(form::isFinishing, 5000));
    }

    @Test
    public void job46_browseAuxiliaryLots() throws Exception {
        Activity list = AppRunner.launch(intent(CaaPfListActivity.class));
        waitFor(list, PF_LOT);
        clickText(list, PF_LOT);
        // The auxiliary list passes the lot id as the String "201".
        assertEquals("201", shadowOf(list).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void job47_viewAnAuxiliaryLotFromTheCompanyPage() throws Exception {
        Activity company = AppRunner.launch(intent(CompanyActivity.class).putExtra("companyId", 1));
        waitFor(company, "拍辅标的列表");
        clickText(company, "拍辅标的列表");
        waitFor(company, PF_LOT);
        clickText(company, PF_LOT);
        Activity lot = AppRunner.follow(company, 5000);
        assertTrue(String.valueOf(lot), lot instanceof SfPfUnderlyDeActivity);
        waitFor(lot, PF_LOT);
        // The price is checked in the screen's own format, with separators and two decimals.
        assertTrue(AppRunner.shows(lot, "450,000.00元"));
    }

    @Test
    public void job48_bookAViewingOnce() throws Exception {
        login("bidder");
        // This screen takes its id as a String extra, unlike the int ids above.
        Activity lot = AppRunner.launch(intent(SfPfUnderlyDeActivity.class).putExtra("id", "201"));
        waitFor(lot, PF_LOT);
        AppRunner.click(lot, R.id.sfpf_underly_tvky);
        Activity book = AppRunner.follow(lot, 5000);
        assertTrue(book instanceof SfKyAppointmentActivity);
        waitFor(book, "小区门口");
        AppRunner.click(book, R.id.sfky_tvbtn);
        // The booking must reference slot 1 of the lot.
        JsonObject apply = awaitRecord("viewApplies", "userId", "1");
        assertEquals("1", apply.get("lotViewId").getAsString());
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(book, "已预约"), 5000));
        // the same slot again is refused
        AppRunner.click(book, R.id.sfky_tvbtn);
        assertTrue(AppRunner.idleUntil(() -> "您已预约该标的看样".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A single record after two clicks shows the second booking stored nothing.
        assertEquals(1, AppRunner.server().store().where("viewApplies", "userId", "1").size());
    }

    @Test
    public void job49_messageAuxiliaryCustomerService() throws Exception {
        login("bidder");
        Activity lot = AppRunner.launch(intent(SfPfUnderlyDeActivity.class).putExtra("id", "201"));
        waitFor(lot, PF_LOT);
        AppRunner.click(lot, R.id.pfunderdetails_tv_hall);
        Activity chat = AppRunner.follow(lot, 5000);
        assertTrue(chat instanceof pFMessageDeActivity);
        waitFor(chat, "客服：您好，该标的可预约看样");
        // The chat sends through the lot screen's connection, which is reached through
        // SfPfUnderlyDeActivity.getInstance.
        assertTrue(AppRunner.idleUntil(() -> SfPfUnderlyDeActivity.getInstance().isConnected(), 8000));
        ((EditText) chat.findViewById(R.id.pfmessage_et)).setText("周六可以看样吗");
        AppRunner.click(chat, R.id.pfmessage_tvsend);
        waitFor(chat, "我：周六可以看样吗");
        // the screen subscribes on its next retry (each second), then customer service answers
        AppRunner.idleUntil(() -> false, 1500);
        // The reply is published on the chat's topic as sent by pfadmin, and the screen must show
        // it under the 客服 prefix.
        AppRunner.server().publish("pfCustomerService/1/201/bidder/pfadmin", "{\"sendUser\":\"pfadmin\",\"content\":\"周六上午可以\"}");
        waitFor(chat, "客服：周六上午可以");
    }

    @Test
    public void job50_myViewingAppointmentsAndCancelOne() throws Exception {
        login("bidder");
        Activity lot = AppRunner.launch(intent(SfPfUnderlyDeActivity.class).putExtra("id", "201"));
        waitFor(lot, PF_LOT);
        AppRunner.click(lot, R.id.sfpf_underly_tvky);
        Activity book = AppRunner.follow(lot, 5000);
        waitFor(book, "小区门口");
        AppRunner.click(book, R.id.sfky_tvbtn);
        awaitRecord("viewApplies", "userId", "1");
        Activity main = AppRunner.startApp();
        AppRunner.click(main, R.id.my_layout);
        AppRunner.click(main, R.id.my_fg_rlkyapply);
        Activity mine = AppRunner.follow(main, 5000);
        assertTrue(mine instanceof MyApplyActivity);
        // the booking, with the lot and the times of the slot booked
        JsonObject slot = AppRunner.server().store().find("pflots", "id", "201").getAsJsonArray("seeTime").get(0).getAsJsonObject();
        // The format's pattern is 16 characters long; substring(11) on the end time drops the
        // "yyyy-MM-dd " part and keeps HH:mm, so the text reads start date and time ~ end time.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        waitFor(mine, "预约时间：" + f.format(new Date(slot.get("viewStartTime").getAsLong()))
                + "~" + f.format(new Date(slot.get("viewEndTime").getAsLong())).substring(11));
        assertTrue(AppRunner.shows(mine, PF_LOT));
        assertTrue(AppRunner.shows(mine, "预约人：bidder"));
        // The count is taken before the cancel, so the check below expects exactly one fewer.
        int n = AppRunner.server().store().where("viewApplies", "userId", "1").size();
        clickText(mine, "取消预约");
        clickInDialog(R.id.ky_dialog_btnyes);
        assertTrue(AppRunner.idleUntil(() -> AppRunner.server().store().where("viewApplies", "userId", "1").size() == n - 1, 5000));
    }

    // ---- rules and error paths ----

    @Test
    public void anIntentionWithoutANameIsRefused() throws Exception {
        Activity form = AppRunner.launch(intent(WritInentionActivity.class).putExtra("id", 1));
        ((EditText) form.findViewById(R.id.yx_etcall)).setText("13900000009");
        AppRunner.click(form, R.id.writeintent_tvtj);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        // The empty name must be refused before anything reaches the server.
        assertTrue(AppRunner.server().store().all("intentions").isEmpty());
    }

    @Test
    public void anExpiredLoginOnALotGoesToLogin() throws Exception {
        login("corp");
        // A token the server does not know makes the login-only click below fail on the server
        // side.
        SpManager.setToken("expired");
        Activity lot = AppRunner.launch(intent(JudicialUnderlyDeActivity.class).putExtra("id", 101));
        waitFor(lot, HOUSE);
        AppRunner.click(lot, R.id.details_title_ivsc);
        Activity next = AppRunner.follow(lot, 8000);
        assertTrue(next instanceof LoginActivity);
        // The failed request must also clear the saved login flag.
        assertFalse(SpManager.getIsLogin());
    }

    // ---- helpers ----

    /** A saved login as LoginActivity stores it. */
    private static void login(String user) {
        // tokenFor returns a token the stub server accepts for this user, so requests pass without
        // the login screen.
        SpManager.setToken(AppRunner.server().tokenFor(user));
        SpManager.setIsLogin(true);
        SpManager.setLoginUserName(user);
        SpManager.setUserName(user);
        SpManager.setIsAccount("jm");
    }

    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /** The share link of a judicial notice (sharetype 4), as SpActivity receives it. */
    private static Intent shareLink(String noticeId) {
        // The custom-scheme URI carries the share type and the notice id as query parameters;
        // setClassName targets SpActivity explicitly.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("npauction://share?sharetype=4&noticeId=" + noticeId));
        return link.setClassName("cn.org.np.auction", SpActivity.class.getName());
    }

    /** Waits until the lot screen's MQTT client is connected and has subscribed to the lot's topic. */
    private static void awaitMqtt(Activity lot) throws Exception {
        // getDeclaredField looks only in the activity's own class, so the field must be declared
        // there and not in a superclass.
        Field f = lot.getClass().getDeclaredField("sfMqttSocket");
        f.setAccessible(true);
        MyMqttSocket socket = (MyMqttSocket) f.get(lot);
        assertTrue("MQTT not connected", AppRunner.idleUntil(socket::isConnected, 8000));
        // A condition that is never true just lets 300 ms pass, time for the subscription that
        // follows the connect.
        AppRunner.idleUntil(() -> false, 300);
    }

    private static void waitForText(Activity a, int id, String text) {
        TextView v = a.findViewById(id);
        // Both visibility and exact text are required. The message is built before the poll, so it
        // shows the text as it was when the wait began.
        assertTrue("not shown: " + text + " but " + v.getText(), AppRunner.idleUntil(() -> v.isShown() && text.equals(v.getText().toString()), 10000));
    }

    private static void waitFor(Activity a, String text) {
        // As in waitForText, the listed texts are the ones on screen before the 10-second wait
        // starts.
        assertTrue("not shown: " + text + " in " + AppRunner.texts(a), AppRunner.idleUntil(() -> AppRunner.shows(a, text), 10000));
    }

    /** Clicks the nearest clickable view around the first text equal to (else containing) text. */
    private static void clickText(Activity a, String text) {
        // An exact match is tried first, so a short text such as 报名 is not taken from inside a
        // longer one such as 我要报名.
        View v = find(a.getWindow().getDecorView(), text, true);
        if (v == null) {
            v = find(a.getWindow().getDecorView(), text, false);
        }
        assertNotNull("no text " + text, v);
        // Climbs to the first clickable ancestor; if there is none, the topmost view receives the
        // click.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // A zero-length idle after the click lets work posted by the click run before the next
        // step.
        AppRunner.idleUntil(() -> true, 0);
    }

    private static View find(View v, String text, boolean exact) {
        // A view that is not VISIBLE hides its whole subtree, so hidden pages and gone rows never
        // match.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (exact ? t.equals(text) : t.contains(text)) {
                return v;
            }
        }
        // Depth-first in child order, so the first match in layout order wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text, exact);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Clicks the view with this id in the last shown dialog that has one. */
    private static void clickInDialog(int id) {
        View button = null;
        // The loop does not stop at a match, so of the showing dialogs the one latest in the list
        // wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                button = d.findViewById(id);
            }
        }
        // The failure message turns the id into its resource name.
        assertNotNull("no dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), button);
        button.performClick();
        AppRunner.idleUntil(() -> true, 0);
    }

    /** Waits for the server to store a record whose field has the value. */
    private static JsonObject awaitRecord(String coll, String field, String value) {
        // A one-element array lets the lambda hand the found record out.
        final JsonObject[] hit = new JsonObject[1];
        // The result of the wait is ignored; the assertNotNull below decides, and its message
        // includes the latest toast.
        AppRunner.idleUntil(() -> (hit[0] = AppRunner.server().store().find(coll, field, value)) != null, 8000);
        assertNotNull("nothing stored in " + coll + " with " + field + "=" + value + ", toast " + ShadowToast.getTextOfLatestToast(), hit[0]);
        return hit[0];
    }

    private static <T> T last(List<T> list) {
        // Fails with an assertion on an empty list instead of an index exception.
        assertFalse(list.isEmpty());
        return list.get(list.size() - 1);
    }
}
