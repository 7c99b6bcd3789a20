package cn.org.np.auction.AuctinoAuxilliary;

import static cn.org.np.auction.AppRunner.clickText;
import static cn.org.np.auction.AppRunner.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.List;

import cn.org.np.auction.AppRunner;
import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AuctinoAuxilliary.Activity.EditTextWebActivity;
import cn.org.np.auction.AuctinoAuxilliary.Activity.MyAuxilliaryActivity;
import cn.org.np.auction.AuctinoAuxilliary.Activity.PfAddCaseActivity;
import cn.org.np.auction.AuctinoAuxilliary.Activity.PfUnderlyDetailsActivity;
import cn.org.np.auction.AuctinoAuxilliary.Activity.PfUnderlyManagerActivity;
import cn.org.np.auction.AuctinoAuxilliary.Fragment.PfFinishFragment;
import cn.org.np.auction.AuctinoAuxilliary.Fragment.PfUnderwayFragment;
import cn.org.np.auction.MainActivity;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.SpManager;

/** Jobs 108-112 of the census: the auxiliary (pf) area of an auction company's account. */
@RunWith(RobolectricTestRunner.class)
public class PfJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.reset();
        SpManager.setFlag(false);
    }

    /** The start with a stored pf login, as LoginActivity's pf path stores it. */
    private static Activity pfHome(String token) throws ClassNotFoundException {
        // All three values are set before startApp, which then opens the pf home, as job108
        // checks.
        SpManager.setLoginUserName("pfadmin");
        SpManager.setIsAccount("pf");
        SpManager.setpfToken(token);
        return AppRunner.startApp();
    }

    private static Activity launch(Class<?> screen, String... extras) throws ClassNotFoundException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as name, value pairs; an odd count makes extras[i + 1] throw.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return AppRunner.launch(intent);
    }

    private static View page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Matches the exact class, so a subclass is not found. The first match's view is
            // returned; with no match the test fails.
            if (f.getClass() == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the picker of the field and takes the option it offers first. */
    private static Dialog pick(Activity activity, int field) {
        AppRunner.click(activity, field);
        // The latest dialog is the picker this click opened. It is returned so a caller can tell
        // later dialogs apart from it, as job111 does.
        Dialog picker = ShadowDialog.getLatestDialog();
        clickText(picker.getWindow().getDecorView(), "确定");
        return picker;
    }

    @Test
    public void job108_auxiliaryHomeCountsLotsAndLogsOut() throws Exception {
        Activity home = pfHome(AppRunner.server().tokenFor("pfadmin"));
        assertTrue(home instanceof MyAuxilliaryActivity);
        // Both counts arrive asynchronously, so the two texts are awaited in one condition.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(home, "执行中：1") && AppRunner.shows(home, "已完成：1"), 8000));

        AppRunner.click(home, R.id.myauxilliary_tvlogout);
        // Logging out leads to MainActivity and leaves the stored account kind as an empty string.
        Activity main = AppRunner.follow(home, 8000);
        assertTrue(main instanceof MainActivity);
        assertEquals("", SpManager.getIsAccount());
    }

    @Test
    public void job109_manageLotsInProgressAndFinished() throws Exception {
        Activity home = pfHome(AppRunner.server().tokenFor("pfadmin"));
        AppRunner.click(home, R.id.myauxilliary_tvunderly);
        Activity lots = AppRunner.follow(home, 5000);
        assertTrue(lots instanceof PfUnderlyManagerActivity);
        View underway = page(lots, PfUnderwayFragment.class);
        assertTrue(AppRunner.idleUntil(() -> find(underway, "延平区某小区住宅（拍辅）") != null, 8000));
        // The underway page holds only pfadmin's unfinished lot, so both the finished shop and
        // another company's lot must be absent.
        assertEquals(null, find(underway, "延平区某商铺（拍辅）"));
        assertEquals(null, find(underway, "鼓楼区某写字楼（拍辅）")); // another company's
        // the finished lot's status changed unread: a red dot on its tab
        assertTrue(AppRunner.idleUntil(() -> lots.findViewById(R.id.iv_tab_red).getVisibility() == View.VISIBLE, 5000));

        // The TabLayout is the first child of the mycompete_tablayout container, and tab 1 opens
        // the finished page.
        TabLayout tabs = (TabLayout) ((ViewGroup) lots.findViewById(R.id.mycompete_tablayout)).getChildAt(0);
        tabs.getTabAt(1).view.performClick();
        View finished = page(lots, PfFinishFragment.class);
        assertTrue(AppRunner.idleUntil(() -> find(finished, "延平区某商铺（拍辅）") != null && find(finished, "已成交") != null, 8000));
    }

    @Test
    public void job110_viewLotDetail() throws Exception {
        // Only the stored account kind and token are needed; the manager screen is launched
        // without the home.
        SpManager.setIsAccount("pf");
        SpManager.setpfToken(AppRunner.server().tokenFor("pfadmin"));
        Activity lots = launch(PfUnderlyManagerActivity.class);
        View underway = page(lots, PfUnderwayFragment.class);
        assertTrue(AppRunner.idleUntil(() -> find(underway, "延平区某小区住宅（拍辅）") != null, 8000));
        clickText(underway, "延平区某小区住宅（拍辅）");
        Activity detail = AppRunner.follow(lots, 5000);
        assertTrue(detail instanceof PfUnderlyDetailsActivity);
        // The lot reaches the detail screen as the String extra lotid, 201 for the residence lot.
        assertEquals("201", detail.getIntent().getStringExtra("lotid"));
        assertTrue(AppRunner.idleUntil(() -> AppRunner.shows(detail, "竞买须知"), 8000));
        assertTrue(AppRunner.shows(detail, "标的详情"));
        // The intro goes in through loadDataWithBaseURL, so its HTML is read from the shadow's
        // last such call.
        ShadowWebView intro = shadowOf((WebView) detail.findViewById(R.id.fg_pf_webview));
        assertTrue(intro.getLastLoadDataWithBaseURL().data.contains("住宅一套。"));
    }

    @Test
    public void job111_addAWorkRecord() throws Exception {
        // type and id arrive as String extras. The record belongs to lot 201, as the stored lotId
        // shows.
        Activity add = launch(PfAddCaseActivity.class, "type", "1", "id", "201");
        assertTrue(AppRunner.shows(add, "新增工作记录"));
        Dialog stagePicker = pick(add, R.id.pf_addcase_tvtype);
        assertTrue(AppRunner.shows(add, "前期调查"));
        // the node names of the stage come from the server
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != stagePicker
                && !ShadowDialog.getLatestDialog().isShowing(), 5000));
        // Node names can be picked only after the stage's names have arrived; the first one is
        // 现场勘查.
        pick(add, R.id.pf_addcase_tvname);
        assertTrue(AppRunner.shows(add, "现场勘查"));
        pick(add, R.id.pf_addcase_tvtime);
        AppRunner.click(add, R.id.base_back_title_tvsave);

        assertTrue(AppRunner.idleUntil(add::isFinishing, 8000));
        // Saving ends the screen with RESULT_OK and stores one record for lot 201, with point 10
        // and the chosen name.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        List<JsonObject> records = AppRunner.server().store().where("lotProgress", "lotId", "201");
        assertEquals(1, records.size());
        assertEquals("10", records.get(0).get("point").getAsString());
        assertEquals("现场勘查", records.get(0).get("name").getAsString());
    }

    @Test
    public void job112_editRichTextThroughThePage() throws Exception {
        // content is the HTML handed to the editor page; the screen's title for this type is 标的介绍.
        Activity edit = launch(EditTextWebActivity.class, "type", "js", "content", "<p>住宅一套。</p>");
        assertTrue(AppRunner.shows(edit, "标的介绍"));
        WebView web = edit.findViewById(R.id.edittext_web);
        ShadowWebView page = shadowOf(web);
        assertEquals(ApiS.baseUrl + "pages/appShare/richtext.html", page.getLastLoadedUrl());
        // when the page has loaded the app hands it the text to edit
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        // The text goes in as a quoted JSON-style literal. <p>住宅一套。</p> becomes "<p>住宅一套。<\/p>",
        // with the slash of the closing tag escaped.
        assertEquals("javascript:showdata(\"<p>住宅一套。<\\/p>\")", page.getLastLoadedUrl());

        // the page posts the edited text back through its bridge
        Object bridge = page.getJavascriptInterface("jsandroid");
        // setAccessible lets the reflective call through even if the bridge's class is not public.
        Method post = bridge.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(bridge, "<p>住宅一套，已装修。</p>");
        // The post finishes the editor at once and returns the edited text under bdjs with
        // RESULT_OK.
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("<p>住宅一套，已装修。</p>", shadowOf(edit).getResultIntent().getStringExtra("bdjs"));
    }

    @Test
    public void workRecordRefusesMissingFields() throws Exception {
        Activity add = launch(PfAddCaseActivity.class, "type", "1", "id", "201");
        AppRunner.click(add, R.id.base_back_title_tvsave);
        // With nothing chosen, saving is refused on the node name.
        assertEquals("请选择节点名称", ShadowToast.getTextOfLatestToast());
        AppRunner.click(add, R.id.pf_addcase_tvname);
        // Asking for node names before any stage is refused too, and nothing reaches the store.
        assertEquals("请先选择节点阶段", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(AppRunner.server().store().all("lotProgress").isEmpty());
    }

    @Test
    public void anExpiredPfLoginLeadsToLogin() throws Exception {
        Activity home = pfHome("expired");
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 8000));
        // btn_loginyes starts LoginActivity with presenter pf and clears the login flag.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_loginyes).performClick();
        Activity login = AppRunner.follow(home, 3000);
        assertTrue(login instanceof LoginActivity);
        assertEquals("pf", login.getIntent().getStringExtra("presenter"));
        assertFalse(SpManager.getIsLogin());
    }
}
