/*
 * Robolectric tests for the settings-side screens: saving preferences, sending feedback with a
 * picture, calling the hotline, clearing the cache, opening notification settings and agreements,
 * the privacy and permission pages, the collected-information page, and sharing to a WeChat
 * friend. Tests reuse FeeJobsTest's login, fromMyTab, dialogView and toast helpers. They check
 * results on screen and also in the test server's store, where saved preferences and feedback are
 * read back as JSON. serverHas polls that store from the test thread alone, for screens that
 * finish while their request is out, and clickItem clicks a list child once enough children exist.
 * The last two tests cover refused input, the login gate on the privacy pages, and sharing when no
 * WeChat API has been put in place.
 */
package cn.org.np.auction;

import static cn.org.np.auction.FeeJobsTest.dialogView;
import static cn.org.np.auction.FeeJobsTest.fromMyTab;
import static cn.org.np.auction.FeeJobsTest.login;
import static cn.org.np.auction.FeeJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.My.Activity.CameraPermissionActivity;
import cn.org.np.auction.My.Activity.FeedbackActivity;
import cn.org.np.auction.My.Activity.InfomationGatherActivity;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Activity.PermissionManageActivity;
import cn.org.np.auction.My.Activity.PreferenceActivity;
import cn.org.np.auction.My.Activity.PrivacyActivity;
import cn.org.np.auction.My.Activity.SetActivity;
import cn.org.np.auction.My.Activity.UsageProcessActivity;
import cn.org.np.auction.My.Activity.WebXyActivity;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.SpManager;

/** Jobs 107 and 117-121 of the census: preferences, feedback, settings, privacy, collected data, sharing. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.reset();
        // Reset leaves the first-run flag true (StartJobsTest.job03 asserts this), and a true flag
        // shows the privacy dialog at app start, so every test clears it.
        SpManager.setFlag(false);
    }

    /** Waits for the server to hold something without running the main looper (the screen may close meanwhile). */
    private static boolean serverHas(BooleanSupplier cond, long ms) throws InterruptedException {
        // Checks the condition, sleeping 20 ms between tries, until it holds or ms milliseconds
        // have passed. It then checks once more, so a change during the last sleep still counts;
        // with 8000 that is about 400 tries. Nothing posted to the main looper runs during the
        // wait.
        long end = System.currentTimeMillis() + ms;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return cond.getAsBoolean();
    }

    private static String loadedUrl(Activity web) {
        // Reads the URL that Robolectric's WebView shadow last loaded. The web screens are
        // expected to load their page into webview_web.
        return shadowOf((WebView) web.findViewById(R.id.webview_web)).getLastLoadedUrl();
    }

    private static void clickItem(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        // getChildAt indexes laid-out children rather than adapter positions. The wait therefore
        // needs more children than the position: position 2 needs three.
        assertTrue(AppRunner.idleUntil(() -> list.getChildCount() > position, 8000));
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job107_setPreferences() throws Exception {
        // the settings row is always hidden: the screen is started as SetActivity would start it
        login("bidder");
        Activity pref = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), PreferenceActivity.class).putExtra("type", "my"));
        // Waiting for a region label shows the option lists have loaded before any row is clicked.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(pref, "闽"), 8000));
        // One pick in each of three lists: the first address, the second type and the third price
        // range. The saved JSON below is checked against these picks.
        clickItem(pref, R.id.pereference_addressrcv, 0);
        clickItem(pref, R.id.pereference_typercv, 1);
        clickItem(pref, R.id.pereference_moneyrcv, 2);
        pref.findViewById(R.id.pereference_yestv).performClick();
        // serverHas is used because the screen is expected to finish after saving, so its looper
        // is not idled while waiting.
        assertTrue(serverHas(() -> AppRunner.server().store().all("preferences").size() == 1, 8000));
        JsonObject saved = AppRunner.server().store().all("preferences").get(0);
        // The first location must carry province "35" and the first start-price range must start
        // at "100000". Exactly one type is saved, matching the single type click.
        assertEquals("35", saved.getAsJsonArray("location").get(0).getAsJsonObject().get("province").getAsString());
        assertEquals("100000", saved.getAsJsonArray("startPrice").get(0).getAsJsonObject().get("from").getAsString());
        assertEquals(1, saved.getAsJsonArray("type").size());
        // This wait's result is ignored; the assertion after it checks that the screen finished.
        AppRunner.idleUntil(pref::isFinishing, 3000);
        assertTrue(pref.isFinishing());
    }

    @Test
    public void job117_sendFeedbackWithAPicture() throws Exception {
        Activity fb = fromMyTab(R.id.my_fg_rlidea);
        assertTrue(fb instanceof FeedbackActivity);
        // The first image cell is expected to start a picker for a result. The PNG is written
        // after the click but before the result is delivered, so the returned URI points at a real
        // 8x8 file.
        clickItem(fb, R.id.feedback_rcvimg, 0);
        File png = new File(fb.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Takes the for-result intent off the queue and answers it with RESULT_OK and the file's
        // URI, as a picker would.
        Intent picker = shadowOf(fb).getNextStartedActivityForResult().intent;
        shadowOf(fb).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload must report success before the form is filled, so the submission below can
        // refer to the uploaded picture.
        assertTrue(AppRunner.idleUntil(() -> "图片上传成功".equals(toast()), 8000));

        ((EditText) fb.findViewById(R.id.feedback_etcall)).setText("13800000001");
        ((EditText) fb.findViewById(R.id.feedback_etidea)).setText("出价记录希望能按时间筛选");
        AppRunner.click(fb, R.id.feedback_tvgo);
        assertTrue(AppRunner.idleUntil(fb::isFinishing, 8000));
        assertEquals("反馈成功", toast());
        // The stored feedback must carry source "wt", the entered phone and text, and an image
        // whose filePath names a file the server kept. This ties the upload above to this
        // submission.
        JsonObject sent = AppRunner.server().store().all("feedback").get(0);
        assertEquals("wt", sent.get("source").getAsString());
        assertEquals("13800000001", sent.get("telephone").getAsString());
        assertEquals("出价记录希望能按时间筛选", sent.get("content").getAsString());
        String path = sent.getAsJsonArray("imageList").get(0).getAsJsonObject().get("filePath").getAsString();
        assertNotNull(AppRunner.server().store().file(path));
    }

    @Test
    public void job117_callTheHotline() throws Exception {
        // Launched directly with type "wt", the same value the stored feedback carries as its
        // source in the test above.
        Activity fb = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("type", "wt"));
        AppRunner.click(fb, R.id.feedback_tvcall);
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        Intent dial = shadowOf(fb).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void job118_basicSettings() throws Exception {
        Activity set = fromMyTab(R.id.my_fg_rlset);
        assertTrue(set instanceof SetActivity);
        AppRunner.click(set, R.id.set_tvclearcache);
        // Clearing the cache goes through a confirm dialog. Only after its yes button does the
        // size label have to read "0".
        dialogView(R.id.alert_cache_btnyes, 3000).performClick();
        assertEquals("清除成功", toast());
        assertEquals("0", ((TextView) set.findViewById(R.id.tv_cache)).getText().toString());

        AppRunner.click(set, R.id.set_notification);
        Intent notify = shadowOf(set).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notify.getAction());
        assertEquals("cn.org.np.auction", notify.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        AppRunner.click(set, R.id.set_tvyhxy);
        // The user agreement opens in a web screen whose loaded URL must equal ApiS.USER_AUGREEM
        // exactly.
        assertEquals(ApiS.USER_AUGREEM, loadedUrl(AppRunner.follow(set, 3000)));
    }

    @Test
    public void job119_privacyAndPermissions() throws Exception {
        // A login is stored because, as settingsRules_refusedInputAndLoginFirst shows, the privacy
        // entry sends a logged-out user to LoginActivity.
        login("bidder");
        Activity set = fromMyTab(R.id.my_fg_rlset);
        AppRunner.click(set, R.id.set_tvysxy);
        Activity privacy = AppRunner.follow(set, 3000);
        assertTrue(privacy instanceof PrivacyActivity);
        AppRunner.click(privacy, R.id.tv_privacy);
        assertEquals(ApiS.PAIVACY_AUGREEM, loadedUrl(AppRunner.follow(privacy, 3000)));

        AppRunner.click(privacy, R.id.tv_permission);
        Activity manage = AppRunner.follow(privacy, 3000);
        assertTrue(manage instanceof PermissionManageActivity);
        // The test grants no camera permission, and the camera page is expected to show its title
        // with a not-allowed status.
        AppRunner.click(manage, R.id.ll_camera);
        Activity camera = AppRunner.follow(manage, 3000);
        assertTrue(camera instanceof CameraPermissionActivity);
        assertTrue(AppRunner.shows(camera, "相机权限"));
        assertTrue(AppRunner.shows(camera, "未允许"));
    }

    @Test
    public void job120_collectedInformationAndUsageRecords() throws Exception {
        login("bidder");
        Activity set = fromMyTab(R.id.my_fg_rlset);
        AppRunner.click(set, R.id.tv_user_info_gather);
        Activity gather = AppRunner.follow(set, 3000);
        assertTrue(gather instanceof InfomationGatherActivity);
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(gather, "获取1次"), 8000));
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(gather, "用户名：bidder"), 8000));
        assertTrue(AppRunner.shows(gather, "邮箱：bidder@example.com"));
        // Robolectric reports robolectric as the device's Build values, so this checks that device
        // details are listed on the page.
        assertTrue(AppRunner.shows(gather, "robolectric"));
        AppRunner.click(gather, R.id.infogather_tvusage);
        assertTrue(AppRunner.follow(gather, 3000) instanceof UsageProcessActivity);

        // The sharing entry is clicked on set again, after the information screens were followed
        // from it.
        AppRunner.click(set, R.id.tv_user_info_share);
        assertEquals(ApiS.USER_INFO_SHARE_URL, loadedUrl(AppRunner.follow(set, 3000)));
    }

    @Test
    public void job121_shareTheAppToAWeChatFriend() throws Exception {
        Activity set = fromMyTab(R.id.my_fg_rlset);
        // WeChat itself can't be had here: a WeChat API that is installed and keeps what it is sent
        List<Object> sent = new ArrayList<>();
        // ApplicationUtil.api is a static field, so the share code calls this proxy. A
        // java.lang.reflect.Proxy answers every IWXAPI method through the one handler.
        ApplicationUtil.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    // Only sendReq calls are recorded, by their first argument.
                    if ("sendReq".equals(method.getName())) {
                        sent.add(args[0]);
                    }
                    // Boolean methods return true, so checks such as whether WeChat is installed
                    // pass; int methods return 0 and all others null. Returning null for a
                    // primitive type from a proxy throws NullPointerException, which is why these
                    // two primitive cases are handled.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null;
                });
        AppRunner.click(set, R.id.set_tvrecommend);
        dialogView(R.id.action_share_tv_friend, 3000).performClick();
        // The first recorded request must be a SendMessageToWX.Req for a chat session
        // (WXSceneSession rather than the timeline). It must carry the app's title, the download
        // page URL and a non-empty thumbnail.
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("中拍平台", req.message.title);
        assertEquals("https://share.example/pages/appShare/app_download.html", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    public void settingsRules_refusedInputAndLoginFirst() throws Exception {
        Activity fb = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("type", "wt"));
        // Validation happens before any request. With both fields empty the phone message comes
        // first; with a phone but no text the opinion message comes; and nothing reaches the
        // store.
        AppRunner.click(fb, R.id.feedback_tvgo);
        assertEquals("手机号码不能为空", toast());
        ((EditText) fb.findViewById(R.id.feedback_etcall)).setText("13800000001");
        AppRunner.click(fb, R.id.feedback_tvgo);
        assertEquals("意见不能为空", toast());
        assertTrue(AppRunner.server().store().all("feedback").isEmpty());

        login("bidder");
        Activity pref = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), PreferenceActivity.class).putExtra("type", "my"));
        // Saving with no choice in any list shows a toast and keeps the screen open.
        AppRunner.click(pref, R.id.pereference_yestv);
        assertEquals("每项至少选择一项", toast());
        assertFalse(pref.isFinishing());

        // privacy pages need a login
        SpManager.setIsLogin(false);
        // Setting the login flag to false is enough to send the privacy entry to LoginActivity,
        // even though the token from login is still saved.
        Activity set = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SetActivity.class));
        AppRunner.click(set, R.id.set_tvysxy);
        assertTrue(AppRunner.follow(set, 3000) instanceof LoginActivity);
    }

    @Test
    public void shareRules_withoutWeChatNothingIsSent() throws Exception {
        // This test puts no proxy in place, and the friend-circle choice must end in a toast
        // saying WeChat is not installed.
        Activity set = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SetActivity.class));
        AppRunner.click(set, R.id.set_tvrecommend);
        dialogView(R.id.action_share_tv_friendcircle, 3000).performClick();
        assertEquals("您还未安装微信客户端", toast());
    }
}
