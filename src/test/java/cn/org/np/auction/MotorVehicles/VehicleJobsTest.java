/*
 * Drives the motor vehicle channel under Robolectric, from its home screen through to the screens
 * its rows open. Each test launches VerhickesActivity directly with a plain intent. It waits with
 * AppRunner.idleUntil until the server's answers have rendered, then clicks a row by its text and
 * checks the started activity or its intent extras. Tabs are switched with tab(), and each tab's
 * fragment view is fetched with AppRunner.page. The tests also read what the screens store in
 * SpManager (the vehicle category list and the search history), which is why setUp resets that
 * state before every test.
 */
package cn.org.np.auction.MotorVehicles;

import static cn.org.np.auction.AppRunner.clickText;
import static cn.org.np.auction.AppRunner.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.org.np.auction.AppRunner;
import cn.org.np.auction.Home.Activity.AuctionHallActivity;
import cn.org.np.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.np.auction.MotorVehicles.activity.VerhickesActivity;
import cn.org.np.auction.MotorVehicles.activity.ViechleSearchActivity;
import cn.org.np.auction.MotorVehicles.activity.ViechleSearchResultActivity;
import cn.org.np.auction.MotorVehicles.fragment.ViechleAuctionFragment;
import cn.org.np.auction.MotorVehicles.fragment.ViechleNoticeFragment;
import cn.org.np.auction.MotorVehicles.fragment.ViechleUnderlyListFragment;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.SpManager;

/** Jobs 59-63 of the census: the motor vehicle channel (started as HomeFragment starts it; nothing reachable does). */
@RunWith(RobolectricTestRunner.class)
public class VehicleJobsTest {

    /**
     * Title of the seed lot that the tests expect on the channel home, in the category-filtered
     * list, on the lot's own screen and among the search results.
     */
    private static final String CAR = "2018年丰田凯美瑞轿车";

    @Before
    public void setUp() throws Exception {
        // Runs before every test: AppRunner is reset first and SpManager's flag is set after it,
        // so each test begins the same way whatever order JUnit runs them in.
        AppRunner.reset();
        SpManager.setFlag(false);
    }

    private static Activity vehicles() throws ClassNotFoundException {
        // Opens the channel home with no extras, in the same way for every test that needs it.
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), VerhickesActivity.class));
    }

    /**
     * Clicks the tab's own view instead of selecting the tab in code, so the TabLayout's listeners
     * switch the page as a tap would; the tests use index 1 for lots, 2 for auctions and 3 for
     * notices.
     */
    private static void tab(Activity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.allnotice_tab)).getTabAt(index).view.performClick();
        // Runs the main looper until it is idle, so the page switch and anything it posts have
        // happened before the caller looks for the fragment.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job59_vehicleChannelHome() throws Exception {
        Activity cars = vehicles();
        // the category strip and the lots grouped by category come in two answers
        assertTrue(AppRunner.idleUntil(() -> find(cars.findViewById(R.id.ll_category), "小型轿车") != null
                && AppRunner.shows(cars, CAR), 10000));
        // The channel saves the category list it loaded into SpManager, so the stored value must
        // include the category shown on screen.
        assertTrue(SpManager.getViechleType().contains("小型轿车"));
        assertTrue(AppRunner.shows(cars, "7次围观"));
        clickText(cars.findViewById(R.id.recyclerView), CAR);
        // getNextStartedActivity pops the intent that the click started; the seed lot's id, 3,
        // travels as an int extra named "id".
        assertEquals(3, shadowOf(cars).getNextStartedActivity().getIntExtra("id", 0));
        // the notices and auctions rows are below the lots: scroll down to them
        RecyclerView home = cars.findViewById(R.id.recyclerView);
        // A RecyclerView only binds rows near the visible area, so scrolling to positions 2 and 3
        // makes the notices and auctions rows bind before their text is searched.
        home.scrollToPosition(2);
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(cars, "南平市2024年机动车专场拍卖公告"), 5000));
        home.scrollToPosition(3);
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(cars, "南平市2024年机动车专场拍卖会"), 5000));
        // The house-property auction from the seed data must be absent, which shows the home rows
        // hold only vehicle items.
        assertFalse(AppRunner.shows(cars, "南平市2024年第一期房产拍卖"));
    }

    @Test
    public void job60_vehicleLotsFilteredByCategory() throws Exception {
        Activity cars = vehicles();
        // The wait for the category chip comes before clickText, which can only click a view that
        // is already laid out.
        assertTrue(AppRunner.idleUntil(() -> find(cars.findViewById(R.id.ll_category), "小型轿车") != null, 10000));
        clickText(cars.findViewById(R.id.ll_category), "小型轿车");
        TabLayout tabs = cars.findViewById(R.id.allnotice_tab);
        View lots = AppRunner.page(cars, ViechleUnderlyListFragment.class);
        // the list first loads unfiltered; the category is taken a moment later
        TextView type = lots.findViewById(R.id.judicial_fg_tvtype);
        // The list first shows unfiltered lots, so this wait also requires tab 1 to be selected
        // and the type label to show the category; checking only for the lot could pass on the
        // unfiltered list.
        assertTrue(AppRunner.idleUntil(() -> tabs.getSelectedTabPosition() == 1 && find(lots, CAR) != null
                && "小型轿车".equals(type.getText().toString()), 10000));
        assertTrue(find(lots, "7次围观") != null);

        clickText(lots, CAR);
        // Waits up to 5000 ms for the activity the click started, then checks that the lot id
        // reached it and that it loaded that lot.
        Activity lot = AppRunner.follow(cars, 5000);
        assertEquals(3, lot.getIntent().getIntExtra("id", 0));
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(lot, CAR), 10000));
    }

    @Test
    public void job61_vehicleAuctionsOpenTheHall() throws Exception {
        Activity cars = vehicles();
        tab(cars, 2);
        View meets = AppRunner.page(cars, ViechleAuctionFragment.class);
        assertTrue(AppRunner.idleUntil(() -> find(meets, "南平市2024年机动车专场拍卖会") != null, 10000));
        // Only vehicle auctions are listed; the house auction from the same seed data must not
        // appear.
        assertNull(find(meets, "南平市2024年第一期房产拍卖会"));
        clickText(meets, "南平市2024年机动车专场拍卖会");
        Activity hall = AppRunner.follow(cars, 5000);
        assertTrue(hall instanceof AuctionHallActivity);
        // Auctions pass their id as an int extra, while notices pass it as the String "2"; reading
        // either with the other getter would fail the assertion.
        assertEquals(2, hall.getIntent().getIntExtra("id", 0));
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(hall, "南平市2024年机动车专场拍卖会"), 10000));
    }

    @Test
    public void job62_vehicleNoticesOpenTheNotice() throws Exception {
        Activity cars = vehicles();
        tab(cars, 3);
        View notices = AppRunner.page(cars, ViechleNoticeFragment.class);
        assertTrue(AppRunner.idleUntil(() -> find(notices, "南平市2024年机动车专场拍卖公告") != null, 10000));
        assertNull(find(notices, "南平市2024年第一期房产拍卖公告"));
        clickText(notices, "南平市2024年机动车专场拍卖公告");
        Activity notice = AppRunner.follow(cars, 5000);
        assertTrue(notice instanceof NoticeDetailsActivity);
        assertEquals("2", notice.getIntent().getStringExtra("id"));
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(notice, "机动车专场拍卖"), 10000));
    }

    @Test
    public void job63_vehicleSearchKeepsHistoryAndShowsResults() throws Exception {
        Activity cars = vehicles();
        AppRunner.click(cars, R.id.iv_search);
        Activity search = AppRunner.follow(cars, 5000);
        assertTrue(search instanceof ViechleSearchActivity);
        ((EditText) search.findViewById(R.id.judicial_underly_title_ret)).setText("凯美瑞");
        // The search button stores the term before starting the result screen, which is why the
        // history is checked before follow() is called.
        AppRunner.click(search, R.id.judicial_underly_title_tv);
        // The history is kept as a JSON array string, so one search for the term gives a
        // one-element array.
        assertEquals("[\"凯美瑞\"]", SpManager.getViechleHistory());
        Activity result = AppRunner.follow(search, 5000);
        assertTrue(result instanceof ViechleSearchResultActivity);
        View lots = AppRunner.page(result, ViechleUnderlyListFragment.class);
        assertTrue(AppRunner.idleUntil(() -> find(lots, CAR) != null, 10000));
    }

    @Test
    public void searchRefusesAnEmptyTerm() throws Exception {
        // Launched directly with extra "index" 0, and with no term typed, so the button press
        // meets an empty field.
        Activity search = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ViechleSearchActivity.class).putExtra("index", 0));
        AppRunner.click(search, R.id.judicial_underly_title_tv);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
        // With an empty term, no activity starts and the history stays the empty string it had
        // after reset.
        assertEquals("", SpManager.getViechleHistory());
    }
}
