package cn.org.np.auction;

import static cn.org.np.auction.NoticeJobsTest.clickRow;
import static cn.org.np.auction.NoticeJobsTest.field;
import static cn.org.np.auction.NoticeJobsTest.next;
import static cn.org.np.auction.NoticeJobsTest.type;
import static cn.org.np.auction.NoticeJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.org.np.auction.AssetsInvestment.Activity.AssetsCompanyActivity;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsConsultActivity;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsAllSearchActivity;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsInvestmentActivity;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsInvestmentDetailsActivity;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsLowPriceUnderlyListActivity;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsUnderlyListActivity;
import cn.org.np.auction.AssetsInvestment.Activity.WriteLetterOfIntentActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.My.Activity.AuctionRegisterActivity;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.server.StubServer;

/** Jobs 51-58 of the census: the Assets tab, asset news, asset lists, investment projects, asset registration. */
@RunWith(RobolectricTestRunner.class)
public class AssetsJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so no captcha, stored record or login carries over from an
        // earlier test.
        AppRunner.reset();
        SpManager.setFlag(false);
    }

    /**
     * Opens the screen straight from an explicit Intent on the Robolectric application, skipping
     * the screens that would lead to it.
     */
    private static Activity start(Class<? extends Activity> screen) throws Exception {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * The tab's rows are looked up within main after the tap, so main itself is returned rather
     * than a new screen.
     */
    private static Activity assetsTab() throws Exception {
        Activity main = AppRunner.startApp();
        AppRunner.click(main, R.id.selected_pat_layout);
        return main;
    }

    /** Types the image captcha shown, asks for the SMS code to the mobile, and returns that code. */
    private static String smsCode(Activity a, int imgCode, int sendButton, String mobile) {
        // the screen has its captcha once it keeps the text (capText) or the random the server made it for
        AppRunner.idleUntil(() -> !field(a, "capText").isEmpty() || StubServer.captchaFor(field(a, "random")) != null, 8000);
        type(a, imgCode, StubServer.lastCaptcha());
        AppRunner.click(a, sendButton);
        // Sending the code is asynchronous. If no code reaches this mobile within 8 s, captchaFor
        // returns null, and so does this method.
        AppRunner.idleUntil(() -> StubServer.captchaFor(mobile) != null, 8000);
        return StubServer.captchaFor(mobile);
    }

    /** Opens the location picker of this row (once the places are loaded) and confirms its first province and city. */
    private static void pickFirst(Activity form, int row) {
        // the places load under a progress dialog; a tap before they are there only asks for them again
        assertTrue(AppRunner.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 8000));
        // The row opens the picker dialog, and that dialog becomes the latest one, in place of the
        // progress dialog awaited above.
        AppRunner.click(form, row);
        NoticeJobsTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void job51_browseFinancialAssetLots() throws Exception {
        Activity main = assetsTab();
        clickRow(main, "南平市延平区滨江花园3号楼502室住宅");
        assertTrue(AppRunner.shows(main, "25次围观"));
        // next is the Intent the row click started. getIntExtra defaults to 0, so a missing id
        // fails the check rather than passing.
        Intent lot = next(main);
        assertEquals(UnderlyingDetailsActivity.class.getName(), lot.getComponent().getClassName());
        assertEquals(1, lot.getIntExtra("id", 0));
    }

    @Test
    public void job52_readAssetNews() throws Exception {
        Activity main = assetsTab();
        // Robolectric only records the Intent the news entry starts, so launch builds the screen
        // from it.
        AppRunner.click(main, R.id.assets_fg_noticelist);
        Activity news = AppRunner.launch(next(main));
        assertTrue(news instanceof AssetsConsultActivity);
        clickRow(news, "不良资产处置市场2024年展望");
        assertFalse(AppRunner.shows(news, "破产资产网络拍卖指引解读"));
        Activity article = AppRunner.launch(next(news));
        assertTrue(waitFor(article, "发布方：资产研究部"));
        assertTrue(AppRunner.shows(article, "金融资讯详情"));
    }

    @Test
    public void job53_searchBankruptcyAssets() throws Exception {
        // The pc type picks the bankruptcy-asset search; its saved terms are read back at the end
        // through getPcAssetsHistory.
        Activity search = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), AssetsAllSearchActivity.class).putExtra("type", "pc"));
        type(search, R.id.assetssearch_title_ret, "建阳区");
        AppRunner.click(search, R.id.assetssearch_title_tv);
        Activity list = AppRunner.launch(next(search));
        assertTrue(list instanceof AssetsUnderlyListActivity);
        clickRow(list, "南平市建阳区商业街12号商铺");
        // Only lots matching 建阳区 are listed, so the 延平区 lot that job51 opens must be absent.
        assertFalse(AppRunner.shows(list, "南平市延平区滨江花园3号楼502室住宅"));
        assertTrue(AppRunner.shows(list, "11次围观"));
        assertEquals(2, next(list).getIntExtra("id", 0));
        // The search also saves its term into SpManager's pc history.
        assertTrue(SpManager.getPcAssetsHistory().contains("建阳区"));
    }

    @Test
    public void job54_browseReAuctionLots() throws Exception {
        // Opened directly. Only lot 2, the shop, is expected here, not lot 1.
        Activity list = start(AssetsLowPriceUnderlyListActivity.class);
        clickRow(list, "南平市建阳区商业街12号商铺");
        assertTrue(AppRunner.shows(list, "11次围观"));
        assertFalse(AppRunner.shows(list, "南平市延平区滨江花园3号楼502室住宅"));
        assertEquals(2, next(list).getIntExtra("id", 0));
    }

    @Test
    public void job55_browseInvestmentProjects() throws Exception {
        Activity list = start(AssetsInvestmentActivity.class);
        clickRow(list, "南平某商业综合体债权招商");
        Intent detail = next(list);
        assertEquals(AssetsInvestmentDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Project ids travel as String extras, unlike the int id extra of lots.
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void job56_viewAProjectAndSendALetterOfIntent() throws Exception {
        // link opens the app through a share link carrying this query, reaching the project
        // without any navigation.
        Activity project = NoticeJobsTest.link("sharetype=6&id=1");
        assertTrue(project instanceof AssetsInvestmentDetailsActivity);
        assertTrue(waitFor(project, "南平某商业综合体债权招商"));
        AppRunner.click(project, R.id.assets_de_tvpurpose);
        Activity letter = AppRunner.launch(next(project));
        assertTrue(letter instanceof WriteLetterOfIntentActivity);
        type(letter, R.id.writeintent_et_iphone, "13900000009");
        // The mobile is typed first, because smsCode waits for a code issued to that number.
        String sms = smsCode(letter, R.id.writeintent_et_imgyzm, R.id.writeintent_bntyzm, "13900000009");
        type(letter, R.id.writeintent_et_name, "王五");
        type(letter, R.id.writeintent_et_callyzm, sms);
        type(letter, R.id.writeintent_et_msg, "有意收购该债权");
        AppRunner.click(letter, R.id.writeintent_bnt_yes);
        // Success means the screen finishes, and then that exactly one stored intent carries this
        // name and points at project 1.
        assertTrue(AppRunner.idleUntil(letter::isFinishing, 8000));
        List<JsonObject> intents = AppRunner.server().store().where("intents", "name", "王五");
        assertEquals(1, intents.size());
        assertEquals("1", intents.get(0).get("investid").getAsString());
    }

    @Test
    public void letterOfIntentRefusesEmptyNameAndWrongCodes() throws Exception {
        // Pressing submit with every field empty is refused on the name before anything else.
        Activity letter = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), WriteLetterOfIntentActivity.class).putExtra("id", "1"));
        AppRunner.click(letter, R.id.writeintent_bnt_yes);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(letter, R.id.writeintent_et_iphone, "13900000009");
        type(letter, R.id.writeintent_et_imgyzm, "wrong");
        AppRunner.click(letter, R.id.writeintent_bntyzm);
        // A wrong image captcha is refused as soon as the send button is pressed.
        assertEquals("请填写正确的图片验证码", ShadowToast.getTextOfLatestToast());

        // A real SMS code is issued here but thrown away; the code typed below does not match it,
        // so the server refuses it.
        smsCode(letter, R.id.writeintent_et_imgyzm, R.id.writeintent_bntyzm, "13900000009");
        type(letter, R.id.writeintent_et_name, "王五");
        type(letter, R.id.writeintent_et_callyzm, "000000x");
        AppRunner.click(letter, R.id.writeintent_bnt_yes);
        assertTrue(AppRunner.idleUntil(() -> ShadowToast.showedToast("验证码错误"), 8000)); // the code's own toast may come later
        // On a wrong code the screen stays open and the store stays without any intent.
        assertFalse(letter.isFinishing());
        assertTrue(AppRunner.server().store().all("intents").isEmpty());
    }

    @Test
    public void job57_browseAssetCompanies() throws Exception {
        // companyId 1 shows only its own project 1. Project 2 belongs to the sub-company opened
        // below.
        Activity company = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), AssetsCompanyActivity.class).putExtra("companyId", "1"));
        assertTrue(waitFor(company, "南平某商业综合体债权招商"));
        assertFalse(AppRunner.shows(company, "建阳区某厂房资产招商"));
        // the recommended sub-company, with its count of projects, opens on its own projects
        assertTrue(waitFor(company, "发布招商：1"));
        clickRow(company, "建阳资产管理分公司");
        // The sub-company row opens a list showing only project 2, whose id extra is the String 2.
        Activity sub = AppRunner.launch(next(company));
        assertTrue(waitFor(sub, "建阳区某厂房资产招商"));
        assertFalse(AppRunner.shows(sub, "南平某商业综合体债权招商"));
        clickRow(sub, "建阳区某厂房资产招商");
        assertEquals("2", next(sub).getStringExtra("id"));
    }

    @Test
    public void job58_registerAnAssetDemand() throws Exception {
        Activity main = AppRunner.startApp();
        AppRunner.click(main, R.id.my_layout);
        // The demand form is reached from the My tab's rl_xq_demand item, inside the main screen.
        AppRunner.click(main, R.id.rl_xq_demand);
        Activity form = AppRunner.launch(next(main));
        assertTrue(form instanceof AuctionRegisterActivity);
        assertTrue(waitFor(form, "资产需求登记"));
        clickRow(form, "房产");
        pickFirst(form, R.id.rl_assert_location);
        assertTrue(AppRunner.shows(form, "福建省 福州市"));
        type(form, R.id.et_asset_desc, "求购南平市区商铺一间");
        type(form, R.id.et_name, "赵六");
        type(form, R.id.et_phone, "13900000010");
        // smsCode runs inside the type call, so the captcha and the send happen before the code
        // field is filled.
        type(form, R.id.et_code, smsCode(form, R.id.et_img_code, R.id.get_code, "13900000010"));
        ((CheckBox) form.findViewById(R.id.btn_check)).setChecked(true);
        // Commit runs with the btn_check box ticked directly just above; the record is then found
        // by its phone number.
        AppRunner.click(form, R.id.commit);
        assertTrue(AppRunner.idleUntil(form::isFinishing, 8000));
        JsonObject reg = AppRunner.server().store().find("assetRegs", "linkTel", "13900000010");
        assertEquals("6", reg.get("standardType").getAsString());
        assertEquals("3501", reg.get("assetsCity").getAsString());
    }

    @Test
    public void auctionRegistrationRefusesMissingCategoryAndPictures() throws Exception {
        // REGISTER_PM opens the form as auction registration, which shows its own title rather
        // than job58's demand title.
        Activity form = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), AuctionRegisterActivity.class)
                .putExtra("registerType", AuctionRegisterActivity.REGISTER_PM));
        assertTrue(waitFor(form, "资产拍卖登记"));
        AppRunner.click(form, R.id.commit);
        // The category is the first field checked, so an empty form is refused on it.
        assertEquals("请选择资产类别", ShadowToast.getTextOfLatestToast());
        clickRow(form, "土地");
        // Both the asset and seller locations are picked, so the next refusal is the pictures,
        // which are never added here.
        pickFirst(form, R.id.rl_assert_location);
        pickFirst(form, R.id.rl_seller_location);
        AppRunner.click(form, R.id.commit);
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
    }
}
