/*
 * Robolectric tests that drive the home side of the app through whole user flows: the feed,
 * categories, search, meeting halls, companies, the update check and the auction calendar. Each
 * test starts from the reset runner and clean preferences. It opens a screen with
 * AppRunner.startApp or launch, clicks through it, and takes the next screen with
 * AppRunner.follow. Some tests first edit the server's record store, by cloning lots or meetings,
 * to shape what the screens load. The shared helpers poll rather than sleep: assertShows waits for
 * texts, and clickItem waits for a bound row before clicking it.
 */
package cn.org.np.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Activity.AuctionActivity;
import cn.org.np.auction.Home.Activity.AuctionHallActivity;
import cn.org.np.auction.Home.Activity.CompanyActivity;
import cn.org.np.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.Home.Activity.SearchActivity;
import cn.org.np.auction.Home.Activity.SearchListActivity;
import cn.org.np.auction.Home.Activity.UnderlyListActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Fragment.CompanyUnderlyFragment;
import cn.org.np.auction.Home.HomeFragment;
import cn.org.np.auction.Utils.SpManager;

/** Jobs 5-9, 23-26 and 64 of the census: the home feed, categories, search, halls, companies, the calendar (on a phone-sized screen). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeJobsTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from the same runner and store, so lots or meetings inserted by one
        // test never reach the next.
        AppRunner.reset();
        // The flag and the search history live in shared preferences, which outlive a single test,
        // so both are set again here.
        SpManager.setFlag(false);
        SpManager.setHistory("");
    }

    @Test
    public void job05_browseTheHomeFeed() throws Exception {
        Activity main = AppRunner.startApp();
        assertShows(main, "南平市延平区滨江花园3号楼502室住宅", "南平市2024年第一期房产拍卖会");
        // the types come in an answer of their own
        assertTrue(AppRunner.idleUntil(() -> SpManager.getWtType().contains("文物艺术品"), 8000));
        // Row 0 of the lot list is seed lot 1, which belongs to meeting 1; follow waits up to 3000
        // ms for the screen the click starts.
        clickItem(main, R.id.lot_recyclerView, 0);
        Activity lot = AppRunner.follow(main, 3000);
        assertTrue(lot instanceof UnderlyingDetailsActivity);
        assertEquals(1, lot.getIntent().getIntExtra("id", 0));
        assertEquals("1", lot.getIntent().getStringExtra("meetid"));
        // the stand-in's three home banners; a tap opens what the banner names
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // The wait covers both the adapter's three pages and at least one laid-out child, because
        // performClick needs a real child view.
        assertTrue(AppRunner.idleUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3 && banner.getChildCount() > 0, 8000));
        banner.getChildAt(0).performClick();
        Intent hall = shadowOf(main).getNextStartedActivity();
        assertEquals(AuctionHallActivity.class.getName(), hall.getComponent().getClassName());
        assertEquals(1, hall.getIntExtra("id", 0));
        // The jump to the third page has no animation, and the test then clicks the pager's last
        // child, expecting the notice with id "2".
        banner.setCurrentItem(2, false);
        banner.getChildAt(banner.getChildCount() - 1).performClick();
        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeDetailsActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("2", notice.getStringExtra("id"));
        // pushes on the feed fold its header away, then load a page at each push at its end; a drag down scrolls it back, with no refresh
        addLots(10, "加拍标的");
        View feed = view(main, R.id.refreshlayout);
        RecyclerView lots = view(main, R.id.lot_recyclerView);
        // The target is 10 and then 15 items. Each round drags up by 700 px, at most 8 times, with
        // a 1 s idle after each drag, and stops once the target is reached. The exact assertEquals
        // then proves that one push loads a single page and never overshoots.
        for (int count = 10; count <= 15; count += 5) {
            for (int i = 0; i < 8 && lots.getAdapter().getItemCount() < count; i++) {
                AppRunner.drag(main, feed, -700);
                // The condition is always false, so this simply runs the main looper for the whole
                // second.
                AppRunner.idleUntil(() -> false, 1000);
            }
            assertEquals(count, lots.getAdapter().getItemCount());
        }
        AppRunner.idleUntil(() -> false, 500);
        // The offset at the bottom of the list is kept, so the downward drag can be shown to
        // scroll the list back.
        int end = lots.computeVerticalScrollOffset();
        AppRunner.drag(main, feed, 200);
        AppRunner.idleUntil(() -> false, 1000);
        assertTrue(lots.computeVerticalScrollOffset() < end);
        // The count still being 15 shows that the drag down did not reload the feed from its first
        // page.
        assertEquals(15, lots.getAdapter().getItemCount());
    }

    @Test
    public void job06_browseTheLotsOfACategory() throws Exception {
        Activity main = AppRunner.startApp();
        // Grid cell 3 is the category whose id is "6"; its list must hold only lots of that
        // category, so a lot of another kind is absent.
        clickItem(main, R.id.grid_recyclerView, 3);
        Activity list = AppRunner.follow(main, 3000);
        assertTrue(list instanceof UnderlyListActivity);
        assertEquals("6", list.getIntent().getStringExtra("id"));
        assertShows(list, "南平市延平区滨江花园3号楼502室住宅");
        assertFalse(AppRunner.shows(list, "2018年丰田凯美瑞"));
        // The text box sets the filter and the text view beside it runs it; afterwards only the
        // matching lot is listed.
        this.<EditText>view(list, R.id.judicial_underly_title_ret).setText("商铺");
        AppRunner.click(list, R.id.judicial_underly_title_tv);
        assertShows(list, "南平市建阳区商业街12号商铺");
        assertFalse(AppRunner.shows(list, "滨江花园"));
        clickItem(list, R.id.underly_list_fg_rcv, 0);
        // Once filtered, the first row is lot 2.
        assertEquals(2, AppRunner.follow(list, 3000).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void job07_searchLotsMeetingsCompaniesAndNotices() throws Exception {
        // The copies are added before the app starts, so the first search already counts them
        // together with the seed lots that match.
        addLots(9, "南平加拍标的");
        Activity main = AppRunner.startApp();
        AppRunner.click(main, R.id.iv_search);
        Activity search = AppRunner.follow(main, 3000);
        assertTrue(search instanceof SearchActivity);
        this.<EditText>view(search, R.id.search_title_ret).setText("南平");
        AppRunner.click(search, R.id.search_title_tv);
        // The history is stored as a JSON array of terms, newest first, and it is written as soon
        // as the search runs.
        assertEquals("[\"南平\"]", SpManager.getHistory());
        Activity results = AppRunner.follow(search, 3000);
        assertTrue(results instanceof SearchListActivity);
        assertShows(results, "南平市延平区滨江花园3号楼502室住宅");
        // 12 found lots come 10 to a page: a push at the end of the list loads the rest
        RecyclerView found = this.<View>view(results, R.id.dropDownMenu_underly).findViewById(R.id.auctionbase_fg_rcv);
        assertEquals(10, found.getAdapter().getItemCount());
        for (int i = 0; i < 8 && found.getAdapter().getItemCount() < 12; i++) {
            AppRunner.drag(results, found, -700);
            AppRunner.idleUntil(() -> false, 1000);
        }
        assertEquals(12, found.getAdapter().getItemCount());
        // The list is scrolled to row 10 so that the added lot's row gets bound and its text can
        // be found.
        found.scrollToPosition(10);
        assertShows(results, "南平加拍标的8");
        AppRunner.click(results, R.id.search_rb_auction);
        assertShows(results, "南平市2024年机动车专场拍卖会", "南平市2024年第一期房产拍卖会");
        AppRunner.click(results, R.id.search_rb_notice);
        assertShows(results, "南平市2024年第一期房产拍卖公告");
        AppRunner.click(results, R.id.search_rb_company);
        assertShows(results, "南平拍卖有限公司");
        assertFalse(AppRunner.shows(results, "福州海峡拍卖行"));
        // The company filter leaves only the matching company at row 0, whose id is 1.
        clickItem(results, R.id.search_list_rcvcompany, 0);
        Activity company = AppRunner.follow(results, 3000);
        assertTrue(company instanceof CompanyActivity);
        assertEquals(1, company.getIntent().getIntExtra("companyId", 0));
        // a search with no notice: 标的 shows its lots without the 公告 tab's empty text, and 类型 → 全部 lists them again
        Activity again = AppRunner.launch(search.getIntent());
        this.<EditText>view(again, R.id.search_title_ret).setText("南平加拍标的");
        AppRunner.click(again, R.id.search_title_tv);
        Activity added = AppRunner.follow(again, 3000);
        AppRunner.click(added, R.id.search_rb_notice);
        assertShows(added, "暂无公告");
        AppRunner.click(added, R.id.search_rb_underly);
        assertShows(added, "南平加拍标的1");
        assertFalse(AppRunner.shows(added, "暂无公告"));
        // The type menu is opened by its label. Picking a type with no lots empties the list, and
        // tapping the picked type's text again reopens the menu so that "全部" can be picked.
        AppRunner.tapText(added, "类型");
        AppRunner.tapText(added, "农副产品");
        assertShows(added, "暂无标的");
        AppRunner.tapText(added, "农副产品");
        AppRunner.tapText(added, "全部");
        assertShows(added, "南平加拍标的1");
    }

    @Test
    public void job08_legacyHomePage() throws Exception {
        Activity main = AppRunner.startApp();
        // The older home fragment replaces the current tab content inside the running main
        // activity.
        host((FragmentActivity) main, new HomeFragment());
        // the categories come from the server, the "today" tab lists the lots on auction
        assertShows(main, "文物艺术品", "今日拍卖", "南平市延平区滨江花园3号楼502室住宅");
        // Row 0 of the category list carries both the title and the id into the list screen.
        clickItem(main, R.id.home_fg_rcv, 0);
        Activity list = AppRunner.follow(main, 3000);
        assertTrue(list instanceof UnderlyListActivity);
        assertEquals("房产", list.getIntent().getStringExtra("title"));
        assertEquals("6", list.getIntent().getStringExtra("id"));
    }

    @Test
    public void job09_updateCheckOffersTheNewVersion() throws Exception {
        // a browser is installed to open the download link
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        // An https VIEW filter is registered on a fake activity, so the package manager can
        // resolve the download link.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        // The settings screen is reached through its row on the My tab.
        Activity set = FeeJobsTest.fromMyTab(R.id.my_fg_rlset);
        AppRunner.click(set, R.id.set_rlversion);
        // a loading dialog may open first: wait for the update dialog itself
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.alert_new_version_tvmsg) != null, 8000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新版本1.8.0：优化竞价体验", ((TextView) dialog.findViewById(R.id.alert_new_version_tvmsg)).getText().toString());
        dialog.findViewById(R.id.alert_new_version_btnyes).performClick();
        // The started intent wraps the VIEW intent in EXTRA_INTENT, as a chooser does, so the link
        // is read from that extra.
        Intent view = shadowOf(set).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.platform.example/app/np-auction-1.8.0.apk", view.getDataString());
    }

    @Test
    public void job23_openAMeetingHallAndBrowseItsLots() throws Exception {
        Activity main = AppRunner.startApp();
        assertShows(main, "南平市2024年第一期房产拍卖会");
        // Item 2 of the home meeting list is meeting 1.
        clickItem(main, R.id.auction_recyclerView, 2);
        Activity hall = AppRunner.follow(main, 3000);
        assertTrue(hall instanceof AuctionHallActivity);
        assertEquals(1, hall.getIntent().getIntExtra("id", 0));
        assertShows(hall, "南平市2024年第一期房产拍卖会", "南平拍卖有限公司", "正在进行", "南平市延平区滨江花园3号楼502室住宅");
        RecyclerView lots = hall.findViewById(R.id.underlyiniglist_fg_rcv);
        // Meeting 1 has two lots in the seed data, so the hall lists exactly two.
        assertEquals(2, lots.getAdapter().getItemCount());
        clickItem(hall, R.id.underlyiniglist_fg_rcv, 0);
        Activity lot = AppRunner.follow(hall, 3000);
        assertTrue(lot instanceof UnderlyingDetailsActivity);
        assertEquals("1", lot.getIntent().getStringExtra("meetid"));
    }

    @Test
    public void job24_readAMeetingsNoticeAndItsAttachment() throws Exception {
        Activity hall = AppRunner.launch(screen(AuctionHallActivity.class).putExtra("id", 1));
        // The hall's second tab shows the meeting's notice and its attachments.
        this.<TabLayout>view(hall, R.id.auctionhall_tab).getTabAt(1).select();
        assertShows(hall, "南平市2024年第一期房产拍卖公告", "拍卖规则.pdf");
        clickItem(hall, R.id.auctionsign_rcv, 0);
        Activity pdf = AppRunner.follow(hall, 3000);
        assertTrue(pdf instanceof RemotePDFActivity);
        // The attachment's stored path is joined onto ApiS.imgUrl to build the URL handed to the
        // PDF screen.
        assertEquals(ApiS.imgUrl + "/files/seed/rules.pdf", pdf.getIntent().getStringExtra("url"));
        // a second meeting of notice 1 (whose own meeting is 1) shows that notice as well
        JsonObject second = AppRunner.server().store().find("meets", "id", "1");
        second.addProperty("id", 5);
        AppRunner.server().store().insert("meets", second);
        Activity secondHall = AppRunner.launch(screen(AuctionHallActivity.class).putExtra("id", 5));
        this.<TabLayout>view(secondHall, R.id.auctionhall_tab).getTabAt(1).select();
        assertShows(secondHall, "南平市2024年第一期房产拍卖公告", "拍卖规则.pdf");
    }

    @Test
    public void job25_viewAnAuctionCompany() throws Exception {
        Activity hall = AppRunner.launch(screen(AuctionHallActivity.class).putExtra("id", 1));
        assertShows(hall, "南平拍卖有限公司");
        // The organiser line at the top of the hall opens that company's page.
        AppRunner.click(hall, R.id.auctionhall_top_tvmsg);
        Activity company = AppRunner.follow(hall, 3000);
        assertTrue(company instanceof CompanyActivity);
        assertEquals(1, company.getIntent().getIntExtra("companyId", 0));
        // name, sold lots, lots, meetings; a pf company has the pf lots tab
        assertShows(company, "南平拍卖有限公司", "拍辅标的列表");
        RecyclerView lots = AppRunner.page(company, CompanyUnderlyFragment.class).findViewById(R.id.underlyiniglist_fg_rcv);
        // The company lots list is polled until it loads its three lots.
        assertTrue(AppRunner.idleUntil(() -> lots.getAdapter().getItemCount() == 3, 8000));
        // the pager keeps only neighbouring pages: away to the last tab and back (a lot added meanwhile), each lot is listed once
        ViewPager pages = view(company, R.id.company_auctionhall_vp);
        // Going to the last page drops page 0's view. The lot added meanwhile makes it reload when
        // it comes back, and it must reload without stacking the old rows.
        pages.setCurrentItem(3, false);
        JsonObject added = AppRunner.server().store().find("lots", "id", "1");
        added.addProperty("id", 99);
        AppRunner.server().store().insert("lots", added);
        pages.setCurrentItem(0, false);
        RecyclerView again = AppRunner.page(company, CompanyUnderlyFragment.class).findViewById(R.id.underlyiniglist_fg_rcv);
        assertTrue(AppRunner.idleUntil(() -> again.getAdapter().getItemCount() >= 4, 8000));
        // Exactly 4, not just at least 4: the rebuilt page replaced its rows instead of adding
        // them to the old three.
        assertEquals(4, again.getAdapter().getItemCount());
        // The header counts are asserted as first loaded, 3 lots and 2 meetings, after the page
        // has been rebuilt.
        assertEquals("3", this.<TextView>view(company, R.id.company_tvunderly).getText().toString());
        assertEquals("2", this.<TextView>view(company, R.id.company_tvauction).getText().toString());
        // The meetings tab lists only this company's meetings, so another company's meeting is
        // absent.
        this.<TabLayout>view(company, R.id.company_auctionhall_tab).getTabAt(1).select();
        assertShows(company, "南平市2024年机动车专场拍卖会");
        assertFalse(AppRunner.shows(company, "福州海峡2023年秋季艺术品拍卖会"));
    }

    @Test
    public void job26_browseAllAuctionMeetings() throws Exception {
        Activity main = AppRunner.startApp();
        AppRunner.click(main, R.id.tv_more_auction);
        Activity all = AppRunner.follow(main, 3000);
        assertTrue(all instanceof AuctionActivity);
        assertShows(all, "正在进行", "南平市2024年第一期房产拍卖会");
        assertFalse(AppRunner.shows(all, "南平市2024年机动车专场拍卖会"));
        // Page 2 of the meetings pager lists the meeting that the first page leaves out.
        this.<ViewPager>view(all, R.id.mycompete_viewpager).setCurrentItem(2);
        assertShows(all, "南平市2024年机动车专场拍卖会");
    }

    @Test
    public void job64_auctionCalendar() throws Exception {
        Activity main = AppRunner.startApp();
        // This opens the calendar tab in the main activity; its tabs are one per day of the month
        // shown.
        AppRunner.click(main, R.id.synchronization_pat_layout);
        // the tab of the day a meeting starts on (meeting 1, an hour ago, or meeting 2, in two days, when
        // meeting 1 started last month) lists it, and not the other one
        String[] names = {"南平市2024年第一期房产拍卖会", "南平市2024年机动车专场拍卖会"};
        int meet = 0;
        Calendar start = startOf("1");
        // Day tabs cover only the current month. If meeting 1 started in the previous month, for
        // example at 00:30 on the 1st with its start an hour earlier, then meeting 2 is checked
        // instead.
        if (start.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            meet = 1;
            start = startOf("2");
        }
        // Tab index = day - 1; a start on the 14th selects tab 13.
        this.<TabLayout>view(main, R.id.auction_fg_tab).getTabAt(start.get(Calendar.DAY_OF_MONTH) - 1).select();
        assertShows(main, names[meet]);
        assertFalse(AppRunner.shows(main, names[1 - meet]));
        // No toast appeared, so loading the day's meetings raised no error.
        assertNull(ShadowToast.getTextOfLatestToast());
        // two days picked in turn in the month shown: the page of the second, built again, asks for its meetings again
        int day = start.get(Calendar.DAY_OF_MONTH);
        // A different day is picked first so that the second pick is a real change; day 20 picks 1
        // and then 20, and day 3 picks 28 and then 3. Day 28 exists in every month.
        for (int pick : new int[]{day > 15 ? 1 : 28, day}) {
            AppRunner.click(main, R.id.auction_fg_ivdate);
            // Each click on the date icon opens a new popup, so its content is fetched again every
            // time.
            View cal = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            AppRunner.clickText(cal.findViewById(R.id.calendarView), String.valueOf(pick));
        }
        assertShows(main, names[meet]);
        // next month's meeting (4): the picker's arrow reaches its month, and its day's tab lists it
        assertTrue(AppRunner.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 8000));
        AppRunner.click(main, R.id.auction_fg_ivdate);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The next arrow moves the picker to the following month, where meeting 4 starts.
        picker.findViewById(R.id.drop_down_ivnext).performClick();
        AppRunner.clickText(picker.findViewById(R.id.calendarView), String.valueOf(startOf("4").get(Calendar.DAY_OF_MONTH)));
        assertShows(main, "福州海峡古籍善本专场拍卖会");
        assertFalse(AppRunner.shows(main, names[meet]));
        // the calendar's own paging (a swipe, not the arrow) back to this month, then its last day: the tabs follow that month
        AppRunner.click(main, R.id.auction_fg_ivdate);
        CalendarView swiped = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.calendarView);
        // scrollToPre pages the calendar itself back one month, without the arrow.
        swiped.scrollToPre();
        Calendar now = Calendar.getInstance();
        int last = now.getActualMaximum(Calendar.DAY_OF_MONTH);
        AppRunner.clickText(swiped, String.valueOf(last));
        TabLayout tabs = view(main, R.id.auction_fg_tab);
        // Calendar.MONTH counts from 0, hence the +1. Picking the 30th in April should select the
        // tab "4月30日".
        assertEquals((now.get(Calendar.MONTH) + 1) + "月" + last + "日", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }

    @Test
    public void searchMovesARepeatedTermToTheFrontAndKeepsNoEmptyOne() throws Exception {
        // The history starts with two terms, so the moved term and the kept order can be checked.
        SpManager.setHistory("[\"商铺\",\"住宅\"]");
        Activity search = AppRunner.launch(screen(SearchActivity.class).putExtra("istype", "home"));
        assertShows(search, "商铺", "住宅");
        EditText box = view(search, R.id.search_title_ret);
        box.setText("住宅");
        AppRunner.click(search, R.id.search_title_tv);
        assertEquals("[\"住宅\",\"商铺\"]", SpManager.getHistory());
        // The chosen term is passed to the results screen as the "name" extra.
        assertEquals("住宅", shadowOf(search).getNextStartedActivity().getStringExtra("name"));
        // an empty search still opens the results, but is not kept
        box.setText("");
        AppRunner.click(search, R.id.search_title_tv);
        assertEquals("[\"住宅\",\"商铺\"]", SpManager.getHistory());
        // An empty box still starts the results screen with an empty name, while the history keeps
        // only its two earlier terms.
        assertEquals("", shadowOf(search).getNextStartedActivity().getStringExtra("name"));
        // at ten entries a new term takes the place of the oldest, the last one
        SpManager.setHistory("[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"g\",\"h\",\"i\",\"j\"]");
        Activity full = AppRunner.launch(screen(SearchActivity.class).putExtra("istype", "home"));
        ((EditText) view(full, R.id.search_title_ret)).setText("k");
        AppRunner.click(full, R.id.search_title_tv);
        assertEquals("[\"k\",\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"g\",\"h\",\"i\"]", SpManager.getHistory());
    }

    @Test
    public void aSearchWithoutMatchesShowsTheEmptyStates() throws Exception {
        // The results screen is started directly with the extras that the search screen would
        // pass, with isRb 0 selecting the lots tab.
        Activity results = AppRunner.launch(screen(SearchListActivity.class).putExtra("name", "不存在的名称").putExtra("isRb", 0).putExtra("istype", "home"));
        assertShows(results, "暂无标的");
        AppRunner.click(results, R.id.search_rb_company);
        assertShows(results, "暂无拍卖企业");
    }

    @Test
    public void anUnknownMeetingShowsTheServersError() throws Exception {
        // No meeting has id 99, so the server answers with an error and the screen shows its
        // message as a toast.
        Activity hall = AppRunner.launch(screen(AuctionHallActivity.class).putExtra("id", 99));
        assertTrue(AppRunner.idleUntil(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // The hall must not fill its fields with the text "null" after the failed load.
        assertFalse(AppRunner.shows(hall, "null"));
    }

    /** Waits until the activity shows all the texts; fails with what it shows instead. */
    /** Copies of lot 1 named prefix1 to prefixN. */
    private static void addLots(int n, String prefix) {
        // Lot 1 is looked up again on each pass and edited to make each copy. With n = 3 this
        // gives ids 101 to 103, named prefix1 to prefix3.
        for (int i = 1; i <= n; i++) {
            JsonObject lot = AppRunner.server().store().find("lots", "id", "1");
            lot.addProperty("id", 100 + i);
            lot.addProperty("name", prefix + i);
            AppRunner.server().store().insert("lots", lot);
        }
    }

    /**
     * This polls for up to 8000 ms until every text is shown at once. On failure the message lists
     * all the texts AppRunner finds on screen, which shows what was there instead.
     */
    private static void assertShows(Activity activity, String... texts) {
        boolean ok = AppRunner.idleUntil(() -> {
            for (String t : texts) {
                if (!AppRunner.shows(activity, t)) {
                    return false;
                }
            }
            return true;
        }, 8000);
        assertTrue("shown: " + AppRunner.texts(activity), ok);
    }

    private static Calendar startOf(String meetId) {
        Calendar c = Calendar.getInstance();
        // The "start" field holds epoch milliseconds as a string, and it is read in the default
        // time zone.
        c.setTimeInMillis(Long.parseLong(AppRunner.server().store().find("meets", "id", meetId).get("start").getAsString()));
        return c;
    }

    private static Intent screen(Class<?> activity) {
        // Builds an explicit intent by package and class name with no extras; callers add the ones
        // each screen reads.
        return new Intent().setClassName("cn.org.np.auction", activity.getName());
    }

    /** Shows the fragment in MainActivity's content, where the app puts its tab fragments. */
    private static void host(FragmentActivity main, Fragment fragment) {
        // commitNow attaches the fragment before this call returns, and idling the main looper
        // then runs the work the fragment posted.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T> T view(Activity activity, int id) {
        // T is taken from the caller's target type; a view of another type throws
        // ClassCastException where it is assigned.
        return (T) activity.findViewById(id);
    }

    /** Clicks the item at pos of the RecyclerView with this id. */
    private static void clickItem(Activity activity, int id, int pos) {
        RecyclerView rv = activity.findViewById(id);
        // The row may not be bound until the adapter has data, so the click waits up to 5000 ms
        // for its holder.
        assertTrue(AppRunner.idleUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null, 5000));
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Idling the looper lets the click's startActivity and any posted work run before the test
        // goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
