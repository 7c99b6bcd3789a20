/*
 * Robolectric tests that walk the app's notice screens against the seeded data of AppRunner's
 * server: share links routed through SpActivity, notice lists with tabs and search, deal
 * publicity, court notices, bidding texts, and the PDF, photo and video viewers. Each test opens a
 * screen by intent or by link, then waits on the main looper until the expected text shows. It
 * then clicks rows and checks the class and extras of the intent that screen started. Every wait
 * polls with a budget in milliseconds and fails through assertTrue rather than hanging.
 */
package cn.org.np.auction;

import static cn.org.np.auction.AppRunner.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import cn.jzvd.JZVideoPlayer;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.np.auction.AuctinoAuxilliary.Activity.VideoAndAudioActivity;
import cn.org.np.auction.Home.Activity.AuctionHallActivity;
import cn.org.np.auction.Home.Activity.CjNoticeActivity;
import cn.org.np.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.np.auction.Home.Activity.NoticeActivity;
import cn.org.np.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.np.auction.Home.Activity.PhotoViewPagerActivity;
import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.Home.Activity.SwNoticeDeActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Fragment.WtNoticeFragment;
import cn.org.np.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.np.auction.My.Activity.ProtocolActivity;
import cn.org.np.auction.Utils.SpManager;

/** Jobs 27-33 of the census: notices, deal publicity, bidding texts and the shared viewers. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts from AppRunner's reset state rather than what
        // an earlier test left behind.
        AppRunner.reset();
        SpManager.setFlag(false);
    }

    /** Opens a share link (npauction://share?QUERY) and returns the screen SpActivity opens. */
    static Activity link(String query) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("npauction://share?" + query));
        intent.setClassName("cn.org.np.auction", SpActivity.class.getName());
        return AppRunner.follow(AppRunner.launch(intent), 5000);
    }

    /**
     * Returns false on timeout instead of throwing, so callers wrap it in assertTrue to get a
     * failure message.
     */
    static boolean waitFor(Activity activity, String text) {
        return AppRunner.idleUntil(() -> AppRunner.shows(activity, text), 8000);
    }

    static Intent next(Activity activity) {
        // Peeking leaves the intent queued while waiting; getNextStartedActivity then removes it,
        // so two calls return two different started intents, and after 3000 ms with none the
        // result is null.
        AppRunner.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 3000);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the list row showing this text (the first view from the text up to the row that takes clicks). */
    static void clickRow(Activity activity, String text) {
        assertTrue(text + " not in " + AppRunner.texts(activity), waitFor(activity, text));
        View v = find(activity.getWindow().getDecorView(), text);
        // Climbs from the text view until it reaches a view with a click listener or a direct
        // child of a RecyclerView, that is, the row's item view, so the click lands where the
        // adapter handles it.
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idling the main looper runs whatever the click posted before the caller checks the next
        // started intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickText(View root, String text) {
        find(root, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A screen's own state that it does not show yet. */
    static String field(Activity a, String name) {
        try {
            // getDeclaredField looks only at the activity's own class, not superclasses; a missing
            // field gives "" and a null value gives "null" through String.valueOf.
            Field f = a.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return String.valueOf(f.get(a));
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String html(Activity activity) {
        WebView web = activity.findViewById(R.id.protocol_webcontent);
        // The page's HTML is read from the last loadDataWithBaseURL call on the shadow, because
        // the test WebView renders nothing that could be searched as text.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Indexes start at 0, and getTabAt returns null for an index past the last tab.
     */
    private static void tab(Activity activity, int tabs, int index) {
        ((TabLayout) activity.findViewById(tabs)).getTabAt(index).select();
    }

    @Test
    public void job27_readAnAuctionNotice() throws Exception {
        // sharetype=3 with noticeId=1 must open the auction notice detail screen.
        Activity notice = link("sharetype=3&noticeId=1");
        assertTrue(notice instanceof NoticeDetailsActivity);
        assertTrue(waitFor(notice, "南平市2024年第一期房产拍卖公告"));
        assertTrue(AppRunner.shows(notice, "福建省南平市延平区滨江中路1号"));
        clickRow(notice, "南平市2024年第一期房产拍卖会");
        // only the notice's own meeting
        assertEquals(1, ((RecyclerView) notice.findViewById(R.id.wtnoticebase_arcv)).getAdapter().getItemCount());
        Intent hall = next(notice);
        assertEquals(AuctionHallActivity.class.getName(), hall.getComponent().getClassName());
        // The id is read as an int with default 0, so a missing extra fails as 0 rather than
        // passing.
        assertEquals(1, hall.getIntExtra("id", 0));

        // Tab 1 lists the notice's lots, each row leading to the lot detail screen.
        tab(notice, R.id.notice_tab, 1);
        clickRow(notice, "南平市延平区滨江花园3号楼502室住宅");
        Intent lot = next(notice);
        assertEquals(UnderlyingDetailsActivity.class.getName(), lot.getComponent().getClassName());
        assertEquals(1, lot.getIntExtra("id", 0));

        tab(notice, R.id.notice_tab, 2);
        clickRow(notice, "拍卖规则.pdf");
        // The recorded intent is launched by hand because the shadow only records started
        // activities and does not create them.
        Activity pdf = AppRunner.launch(next(notice));
        assertTrue(pdf instanceof RemotePDFActivity);
        // The url the viewer gets is the image server base followed by the file path.
        assertEquals(AppRunner.server().imgUrl() + "/files/seed/rules.pdf", pdf.getIntent().getStringExtra("url"));
        // the viewer puts its pager on screen once the file is downloaded, showing the file's one page
        assertTrue(AppRunner.idleUntil(() -> pdf.findViewById(R.id.pdf_pager) != null, 8000));
        ViewPager pager = pdf.findViewById(R.id.pdf_pager);
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(AppRunner.idleUntil(() -> pager.getChildCount() > 0, 3000));
        assertTrue(((PhotoView) pager.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void job28_browseNoticesByCategory() throws Exception {
        // type 0 opens the notice list on its first category tab.
        Activity notices = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class).putExtra("type", 0));
        assertTrue(waitFor(notices, "南平市2024年第一期房产拍卖公告（报刊版）"));
        tab(notices, R.id.allnotice_tab, 1);
        String court = "南平市中级人民法院关于延平区某住宅的拍卖公告";
        assertTrue(waitFor(notices, court));
        // The term must replace the court notice with the matching self-run auction notice, not
        // simply add results.
        search(notices, "自主拍卖");
        assertTrue(AppRunner.idleUntil(() -> !AppRunner.shows(notices, court)
                && AppRunner.shows(notices, "南平市延平区人民法院抵债资产自主拍卖公告"), 8000));
        // the search goes to every tab: tab 2 shows its own answer (none) before it opens, and opening it asks once
        // more behind a progress dialog, so that no answer of tab 2 to the first search comes after one to the second
        View none = AppRunner.page(notices, WtNoticeFragment.class).findViewById(R.id.noticefg_tvno);
        assertTrue(AppRunner.idleUntil(() -> none.getVisibility() == View.VISIBLE, 8000));
        tab(notices, R.id.allnotice_tab, 2);
        // Waits for the progress dialog raised by opening tab 2 to close, so its answer has
        // arrived before the second search is sent.
        assertTrue(AppRunner.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 8000));
        search(notices, "福州");
        assertTrue(waitFor(notices, "福州海峡2023年秋季艺术品拍卖公告"));
        // The search for "福州" must also filter out a notice that showed before it.
        assertFalse(AppRunner.shows(notices, "南平市2024年机动车专场拍卖公告"));
        clickRow(notices, "福州海峡2023年秋季艺术品拍卖公告");
        Intent detail = next(notices);
        assertEquals(NoticeDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // This screen passes the notice id as a String extra, unlike the int ids elsewhere.
        assertEquals("3", detail.getStringExtra("id"));
    }

    private static void search(Activity notices, String term) {
        // Setting the text and then sending IME_ACTION_SEARCH to the field mimics the keyboard's
        // search key, which is what starts the query.
        type(notices, R.id.judicial_underly_title_ret, term);
        ((EditText) notices.findViewById(R.id.judicial_underly_title_ret)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** A time of a stored record (millis) as the screens print it. */
    public static String time(String coll, String id, String field, String pattern) {
        // Looks up the record by its id in the given collection; the field holds millis as a
        // string, so a non-numeric value throws NumberFormatException. The date is formatted in
        // the default time zone and locale, as the screen formats it.
        long millis = Long.parseLong(AppRunner.server().store().find(coll, "id", id).get(field).getAsString());
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    @Test
    public void job29_readAMediaAnnouncementAndDownloadItsPdf() throws Exception {
        Activity sw = link("sharetype=5&noticeId=1");
        assertTrue(sw instanceof SwNoticeDeActivity);
        assertTrue(waitFor(sw, "拍卖企业：南平拍卖有限公司"));
        assertTrue(AppRunner.shows(sw, "南平市2024年第一期房产拍卖公告（报刊版）"));

        // The first tap, before storage permissions are granted, must only show the permission
        // toast.
        AppRunner.click(sw, R.id.base_back_title_ivxz);
        assertEquals("请打开文件读取权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The download is expected at 1.pdf in the app's external files directory.
        File pdf = new File(sw.getExternalFilesDir(null), "1.pdf");
        AppRunner.click(sw, R.id.base_back_title_ivxz);
        assertTrue(AppRunner.idleUntil(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(pdf.length() > 0);
        // the toast is posted before the screen takes the file as there, which the next tap opens
        assertTrue(AppRunner.idleUntil(() -> "1".equals(field(sw, "iswj")), 8000));
        AppRunner.click(sw, R.id.base_back_title_ivxz);
        // The third tap, made once the screen marks the file as present, opens it with a VIEW
        // intent.
        Intent open = next(sw);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The data uri carries the app's provider authority, so the file is shared as content
        // rather than as a file path.
        assertEquals("cn.org.np.auction.provider", open.getData().getAuthority());

        // the meeting comes in an answer of its own, which shows the button
        assertTrue(AppRunner.idleUntil(() -> sw.findViewById(R.id.swnoticede_ivgo).getVisibility() == View.VISIBLE, 8000));
        AppRunner.click(sw, R.id.swnoticede_ivgo);
        // The meeting button must lead to meeting 1.
        assertEquals(1, next(sw).getIntExtra("id", 0));
    }

    @Test
    public void job30_dealPublicityListAndDetail() throws Exception {
        Activity list = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CjNoticeActivity.class));
        assertTrue(waitFor(list, "清代青花缠枝莲纹瓶成交公示"));
        clickRow(list, "福州海峡2023年秋季艺术品拍卖会成交公示");
        // Launches the detail screen from the intent the list started.
        Activity detail = AppRunner.launch(next(list));
        assertTrue(waitFor(detail, "福州海峡2023年秋季艺术品拍卖会成交公示"));
        clickRow(detail, "清代青花缠枝莲纹瓶");
        Intent lot = next(detail);
        assertEquals(UnderlyingDetailsActivity.class.getName(), lot.getComponent().getClassName());
        // The lot row in the deal detail must carry lot id 4.
        assertEquals(4, lot.getIntExtra("id", 0));
    }

    @Test
    public void job31_readACourtNotice() throws Exception {
        Activity notice = link("sharetype=4&noticeId=101");
        assertTrue(notice instanceof JudicialNoticeDeActivity);
        assertTrue(waitFor(notice, "南平市中级人民法院关于延平区某住宅的拍卖公告"));
        // The expected time string is built from the stored noticeTime, so the check holds
        // whatever the test machine's time zone is.
        assertTrue(AppRunner.shows(notice, time("sfnotices", "101", "noticeTime", "yyyy-MM-dd HH:mm:ss")));
        clickRow(notice, "南平市延平区江南新城地下车位B-18");
        Intent lot = next(notice);
        assertEquals(JudicialUnderlyDeActivity.class.getName(), lot.getComponent().getClassName());
        // The parking-space row leads to the court lot screen with id 102.
        assertEquals(102, lot.getIntExtra("id", 0));
    }

    @Test
    public void job32_readBiddingTexts() throws Exception {
        // The notice text is stored before launch; type "notice" shows the title "拍卖公告" and loads
        // that stored HTML.
        SpManager.setNotice("<p>南平市2024年第一期房产拍卖公告全文</p>");
        Activity notice = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class).putExtra("type", "notice"));
        assertTrue(AppRunner.shows(notice, "拍卖公告"));
        assertTrue(html(notice).contains("南平市2024年第一期房产拍卖公告全文"));
        // With empty stored rules and an empty type, the page must show its own placeholder text
        // instead of blank HTML.
        SpManager.setJpxz("");
        Activity rules = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class).putExtra("type", ""));
        assertTrue(AppRunner.shows(rules, "竞买须知"));
        assertTrue(html(rules).contains("暂无竞买须知"));
    }

    @Test
    public void job33_previewAttachmentsPhotosAndVideos() throws Exception {
        String img = AppRunner.server().imgUrl();
        // istype "1" with a relative .png url must make the screen show the image view.
        Activity web = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), AssetsWebViewActivity.class)
                .putExtra("istype", "1").putExtra("url", "/files/seed/lot1.png"));
        assertEquals(View.VISIBLE, web.findViewById(R.id.iv_img).getVisibility());

        Activity pdf = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), RemotePDFActivity.class)
                .putExtra("istype", "1").putExtra("url", img + "/files/seed/rules.pdf"));
        // The viewer caches the download under its cache directory, named after the url's last
        // path segment, here rules.pdf.
        assertTrue(AppRunner.idleUntil(() -> new File(pdf.getCacheDir(), "rules.pdf").length() > 0, 8000));

        Activity photos = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), PhotoViewPagerActivity.class)
                .putStringArrayListExtra("mlist", new ArrayList<>(Arrays.asList(img + "/files/seed/lot1.png", img + "/files/seed/lot2.png")))
                .putExtra("position", 1));
        // position is zero-based, so index 1 of two photos shows the counter "2/2".
        assertTrue(waitFor(photos, "2/2"));

        Activity video = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), VideoAndAudioActivity.class)
                .putExtra("path", img + "/files/seed/video.mp4"));
        JZVideoPlayer player = video.findViewById(R.id.file_stand);
        // startVideo must move the player into the playing state straight away, before the looper
        // idles.
        player.startVideo();
        assertEquals(JZVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);
    }
}
