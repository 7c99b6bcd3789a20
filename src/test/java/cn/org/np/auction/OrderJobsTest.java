/*
 * Robolectric tests that drive the My-tab screens for a logged-in user and check what each one
 * lists: bids split into live, won and ended lots, followed lots, deposits and a deposit's detail,
 * viewing appointments, in-site messages, and recommended lots. Each test starts from setUp,
 * stores a login with login, then reaches a screen in one of two ways: fromMy goes from app start
 * through the My tab to an entry, and start opens the screen directly by intent. waitFor and
 * clickRow keep the main looper running until the expected text or list row appears, because none
 * of it has to be there when the screen opens. The last test checks that, without a login, each
 * list entry leads to LoginActivity instead.
 */
package cn.org.np.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Activity.MailActivity;
import cn.org.np.auction.My.Activity.MyApplyActivity;
import cn.org.np.auction.My.Activity.MyCompeteActivity;
import cn.org.np.auction.My.Activity.MyInterestActivity;
import cn.org.np.auction.My.Activity.RecommendActivity;
import cn.org.np.auction.My.Activity.TrustMoneyActivity;
import cn.org.np.auction.My.Activity.TrustMoneyDetailsActivity;
import cn.org.np.auction.Utils.SpManager;

/** Jobs 86-91 of the census: my bids, followed lots, deposits, viewing applications, messages, recommended lots. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.reset();
        // The flag is set to false after every reset. StartJobsTest.job03 shows that the flag is
        // true right after reset and that a true flag makes the app open with a privacy dialog,
        // which would otherwise sit over these screens.
        SpManager.setFlag(false);
    }

    /** A saved login, as LoginActivity stores it. */
    static void login(String user, String userType) {
        // The token is taken from the test server for this user name. Account kind "jm" is the
        // kind that StartJobsTest.job01 shows routes to MainActivity; "pf" routes to the auxiliary
        // screen instead.
        SpManager.setToken(AppRunner.server().tokenFor(user));
        SpManager.setIsLogin(true);
        SpManager.setLoginUserName(user);
        SpManager.setIsAccount("jm");
        SpManager.setUserType(userType);
    }

    /** From the app's start: the My tab, then the entry with this id; returns the screen it opens. */
    static Activity fromMy(int id) throws Exception {
        Activity main = AppRunner.startApp();
        AppRunner.click(main, R.id.my_layout);
        AppRunner.click(main, id);
        return AppRunner.follow(main, 3000);
    }

    /**
     * Opens a screen by its class with the application as context, for screens whose My-tab entry
     * cannot be clicked (see job90).
     */
    static Activity start(Class<?> screen) throws Exception {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Returns whether the text appeared within the wait instead of failing on its own, so callers
     * assert on the result.
     */
    static boolean waitFor(Activity a, String text) {
        return AppRunner.idleUntil(() -> AppRunner.shows(a, text), 8000);
    }

    /**
     * A childId of 0 means the row's itemView itself is clicked and no child view is looked up.
     */
    static void clickRow(Activity a, int listId, int pos) {
        clickRow(a, listId, pos, 0);
    }

    /** Clicks row pos of the list with this id (or the row's view childId), once it is laid out. */
    static void clickRow(Activity a, int listId, int pos, int childId) {
        RecyclerView rv = a.findViewById(listId);
        // The wait's result is not checked here. If the row is still not laid out when the wait
        // ends, the next line throws NullPointerException, and that fails the test.
        AppRunner.idleUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null, 3000);
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        // Idling the main looper lets work posted by the click, such as starting the next screen,
        // run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job86_myBidsWonAndEndedLots() throws Exception {
        login("bidder", "0");
        // Three seed lots, each expected in different bid lists. The live one appears only in the
        // ongoing list, the won one in both the bought and ended lists, and the unsold one only in
        // the ended list.
        String live = "南平市延平区滨江花园3号楼502室住宅", won = "清代青花缠枝莲纹瓶", unsold = "清代粉彩花卉纹盘";
        Activity main = AppRunner.startApp();
        AppRunner.click(main, R.id.my_layout);
        // Each bid list is a separate screen started from the My tab. That is why every entry is
        // clicked on main and follow is always given main.
        AppRunner.click(main, R.id.my_fg_tvcp);
        Activity bids = AppRunner.follow(main, 3000);
        assertTrue(bids instanceof MyCompeteActivity);
        assertTrue(waitFor(bids, live));
        // The ongoing list must show neither finished lot.
        assertFalse(AppRunner.shows(bids, won) || AppRunner.shows(bids, unsold));
        AppRunner.click(main, R.id.my_fg_tvpx);
        Activity bought = AppRunner.follow(main, 3000);
        assertTrue(waitFor(bought, won));
        assertFalse(AppRunner.shows(bought, live) || AppRunner.shows(bought, unsold));
        AppRunner.click(main, R.id.my_fg_tvend);
        Activity ended = AppRunner.follow(main, 3000);
        assertTrue(waitFor(ended, won));
        assertFalse(AppRunner.shows(ended, live));
        ((RecyclerView) ended.findViewById(R.id.competefg_rcv)).scrollToPosition(1);
        assertTrue(waitFor(ended, unsold));
        // the court auctions tab: names and times as the list prints them
        ((ViewPager) ended.findViewById(R.id.mycompete_viewpager)).setCurrentItem(1);
        assertTrue(waitFor(ended, "南平市延平区江南新城5号楼1203室"));
        // Expects a four-digit year and two-digit month, day, hour and minute, followed directly
        // by the end marker, with no seconds.
        assertTrue(AppRunner.texts(ended).stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}结束")));
    }

    @Test
    public void job87_myFollowedLots() throws Exception {
        login("bidder", "0");
        Activity interest = fromMy(R.id.my_fg_rlinterest);
        assertTrue(interest instanceof MyInterestActivity);
        assertTrue(waitFor(interest, "南平市建阳区商业街12号商铺"));
    }

    @Test
    public void job88_myDepositsAndTheirDetail() throws Exception {
        login("bidder", "0");
        Activity deposits = fromMy(R.id.my_fg_rltrustmoney);
        assertTrue(deposits instanceof TrustMoneyActivity);
        assertTrue(waitFor(deposits, "南平市延平区滨江花园3号楼502室住宅"));
        // Row 0 is the deposit for the lot shown above. Clicking it must open the detail screen.
        clickRow(deposits, R.id.trustmoney_rcv, 0);
        Activity detail = AppRunner.follow(deposits, 2000);
        assertTrue(detail instanceof TrustMoneyDetailsActivity);
        // The amount is matched as printed, with a thousands separator, so a plain 100000 would
        // not count.
        assertTrue(waitFor(detail, "100,000"));
        // the transaction of the sign-up: its type, status and channel in words, its number and time as shown
        assertTrue(AppRunner.shows(detail, "缴纳保证金"));
        assertTrue(AppRunner.shows(detail, "已缴纳"));
        assertTrue(AppRunner.shows(detail, "线下转账"));
        assertTrue(AppRunner.shows(detail, "BM202403010001"));
        // The detail prints its time with seconds, unlike the minute-only times in the bid list.
        assertTrue(AppRunner.texts(detail).stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")));
        // Java turns a null value into the text null when concatenating strings, so this catches a
        // detail field that got no value.
        assertFalse(AppRunner.shows(detail, "null"));
    }

    @Test
    public void job89_myViewingApplications() throws Exception {
        // This test uses the corp account, the only login in this file stored with user type "1".
        login("corp", "1");
        Activity apply = fromMy(R.id.my_fg_rlkyapply);
        assertTrue(apply instanceof MyApplyActivity);
        // corp's seed appointment for the pf lot, and no empty state over it
        assertTrue(waitFor(apply, "延平区某小区住宅（拍辅）"));
        assertTrue(AppRunner.shows(apply, "看样地点：小区门口"));
        assertFalse(AppRunner.shows(apply, "暂无预约"));
    }

    @Test
    public void job90_readInSiteMessagesMarksThemRead() throws Exception {
        login("bidder", "0");
        // the My tab's entry (rl_msg) is INVISIBLE: the screen is started by its intent
        Activity mail = start(MailActivity.class);
        assertTrue(waitFor(mail, "报名成功通知"));
        // The first stored inmail's state field must become "1" within the wait. It is read from
        // the server store as JSON after the message list has shown.
        assertTrue(AppRunner.idleUntil(() -> "1".equals(
                AppRunner.server().store().all("inmails").get(0).get("state").getAsString()), 5000));
    }

    @Test
    public void job91_recommendedLots() throws Exception {
        login("bidder", "0");
        Activity rec = fromMy(R.id.my_fg_rlrecommend);
        assertTrue(rec instanceof RecommendActivity);
        assertTrue(waitFor(rec, "清代青花缠枝莲纹瓶"));
    }

    @Test
    public void myListsNeedLogin() throws Exception {
        // An empty token and a false login flag stand for a logged-out user.
        SpManager.setToken("");
        SpManager.setIsLogin(false);
        int[] entries = {R.id.my_fg_tvcp, R.id.my_fg_rlinterest, R.id.my_fg_rltrustmoney, R.id.my_fg_rlrecommend};
        Activity main = AppRunner.startApp();
        AppRunner.click(main, R.id.my_layout);
        // Robolectric's getNextStartedActivity removes the intent it returns. Each check therefore
        // sees only the start caused by its own click, and the My tab stays on main for the next
        // entry.
        for (int id : entries) {
            AppRunner.click(main, id);
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
