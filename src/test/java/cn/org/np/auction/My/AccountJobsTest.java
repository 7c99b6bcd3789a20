/*
 * Drives the My page and every account flow under Robolectric: login by password, SMS code and
 * WeChat, registration, password reset, certification, profile edits, account security,
 * cancellation and logout. loginAs writes the preferences a successful login would write, so most
 * tests start already signed in without going through the login screen. open() and next() follow
 * each started screen, codeFor and imageCode read the codes StubServer generated, and choose,
 * showing and dialogShows search the dialogs that are showing. After a flow, the server's store is
 * queried to check what was saved. The WeChat test swaps the JVM-wide default ProxySelector and
 * restores it in a finally block.
 */
package cn.org.np.auction.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import cn.org.np.auction.AppRunner;
import cn.org.np.auction.MainActivity;
import cn.org.np.auction.My.Activity.AccountSecurityActivity;
import cn.org.np.auction.My.Activity.AgencyInformationActivity;
import cn.org.np.auction.My.Activity.ArtificialCompleteActivity;
import cn.org.np.auction.My.Activity.AutomationCompleteActivity;
import cn.org.np.auction.My.Activity.CallAppealActivity;
import cn.org.np.auction.My.Activity.CancelAccountActivity;
import cn.org.np.auction.My.Activity.ChangeNewPwdActivity;
import cn.org.np.auction.My.Activity.ChangePwdActivity;
import cn.org.np.auction.My.Activity.EnterpriseCertificationActivity;
import cn.org.np.auction.My.Activity.EnterpriseRgcallActivity;
import cn.org.np.auction.My.Activity.EnterpriseRgemilActivity;
import cn.org.np.auction.My.Activity.ForgotPwdActivity;
import cn.org.np.auction.My.Activity.ForgotPwdCodeActivity;
import cn.org.np.auction.My.Activity.InformationActivity;
import cn.org.np.auction.My.Activity.JmrUpEmailActivity;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Activity.ManualAppealActivity;
import cn.org.np.auction.My.Activity.NewsPwdActivity;
import cn.org.np.auction.My.Activity.RegisterYesActivity;
import cn.org.np.auction.My.Activity.RegisteriPhoneActivity;
import cn.org.np.auction.My.Activity.RegisteriSetPwdActivity;
import cn.org.np.auction.My.Activity.RelationNumberActivity;
import cn.org.np.auction.My.Activity.SetActivity;
import cn.org.np.auction.My.Activity.UpCallActivity;
import cn.org.np.auction.My.Activity.UpCallTwoActivity;
import cn.org.np.auction.My.Activity.UpUserNameActivity;
import cn.org.np.auction.My.Activity.UpcallAppealActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.Md5;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.server.StubServer;

/** Jobs 65-85 of the census: the My page, login, registration, certification, profile and account security. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Password shared by the seed accounts: loginAs stores its digest, and the login tests type it
     * in plain text.
     */
    private static final String PWD = "Passw0rd";
    /**
     * Identity number typed into the certification, phone-change and appeal forms; job74 reads it
     * back from the stored user.
     */
    private static final String ID_NUM = "11010519491231002X";

    @Before
    public void setUp() throws Exception {
        // Resets AppRunner before every test so no test depends on what an earlier one left, then
        // sets SpManager's flag to false.
        AppRunner.reset();
        SpManager.setFlag(false);
    }

    // ---- helpers ----

    /** A login as LoginActivity stores it, for a seed account. */
    private static void loginAs(String user) {
        // The account must exist in the server's store; for an unknown name u is null and the
        // u.get calls below throw.
        JsonObject u = AppRunner.server().store().find("users", "username", user);
        SpManager.setLoginUserName(user);
        // Stores the Md5.parseStrToMd5U32 digest of PWD, not the plain password.
        SpManager.setUserPwd(Md5.parseStrToMd5U32(PWD));
        SpManager.setIsAccount("jm");
        // The token comes from the server for this user, so authenticated requests are accepted;
        // anExpiredSessionOnTheMyPageGoesToLogin overwrites it with "expired".
        SpManager.setToken(AppRunner.server().tokenFor(user));
        SpManager.setIsLogin(true);
        SpManager.setUserName(user);
        // userType, id and mobile are copied from the stored record, so the preferences match what
        // the server answers later.
        SpManager.setUserType(u.get("userType").getAsString());
        SpManager.setUserId(u.get("id").getAsString());
        SpManager.setMobile(u.get("mobile").getAsString());
    }

    /** The app's start, then the My tab. */
    private static Activity myTab() throws Exception {
        // Starts the app as a user would and then taps the My tab; the same main activity is
        // returned so callers can click inside it.
        Activity main = AppRunner.startApp();
        AppRunner.click(main, R.id.my_layout);
        return main;
    }

    /** Clicks a view and returns the screen it opens. */
    private static Activity open(Activity from, int id) throws Exception {
        AppRunner.click(from, id);
        return next(from);
    }

    private static Activity next(Activity from) throws Exception {
        // Waits up to 10000 ms; the assertion message names the screen that failed to start
        // anything.
        Activity a = AppRunner.follow(from, 10000);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), a);
        return a;
    }

    /** The login screen as the user reaches it: My tab, header. */
    private static Activity loginScreen() throws Exception {
        // When no one is logged in, the My page header opens login; when logged in, the same id
        // opens the profile screens (jobs 74 to 78).
        Activity login = open(myTab(), R.id.my_fg_liinfor);
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    /**
     * Sets the text directly, without key events; any TextWatcher on the field still fires,
     * because setText notifies it.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static boolean waitFor(Activity a, String text) {
        // Waits up to 10000 ms for the text to appear anywhere on the screen.
        return AppRunner.idleUntil(() -> AppRunner.shows(a, text), 10000);
    }

    /** Records each request to WeChat's sign-in server and keeps it from leaving; other requests go on as before. */
    private static ProxySelector stopAtWeChatServer(ProxySelector before, List<URI> toWeChat) {
        // The replacement selector is installed as the JVM default, so it is consulted for every
        // proxied connection the app's HTTP client opens while the WeChat test runs.
        return new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Requests to any host other than WeChat's sign-in server go to the previous
                // selector unchanged.
                if (!"api.weixin.qq.com".equals(uri.getHost())) {
                    return before.select(uri);
                }
                // The URI is recorded before throwing, so the test can read the query, with its
                // code, even though the request never gets a proxy list.
                toWeChat.add(uri);
                throw new IllegalArgumentException("WeChat's sign-in server is outside");
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                // Connection failures are forwarded to the previous selector, which keeps its
                // handling for the requests it served.
                before.connectFailed(uri, sa, ioe);
            }
        };
    }

    /** WeChat's app as the SDK looks for it: its package, signed with the certificate the SDK checks. */
    private static void installWeChat() throws Exception {
        // Reads the certificate constant the SDK compares against, so the fake package passes the
        // SDK's signature check; the field is static, so get(null) reads it.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[] {new Signature((String) cert.get(null))};
        // Registers the package with Robolectric's package manager, where the SDK's installed-app
        // check finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** Taps 微信登录 and returns the SendAuth request that the SDK sent to WeChat's app. */
    private static SendAuth.Req weChatLogin(Activity login) {
        // The SDK starts WeChat's app itself, so the intent is taken from the application's shadow
        // instead of the login screen's.
        AppRunner.click(login, R.id.login_tvwx);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // Rebuilds the request from the intent's extras and checks the scope it asks for, as the
        // app sets it.
        SendAuth.Req req = new SendAuth.Req(sent.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        return req;
    }

    /** WeChat's app answering a request: the Resp's bundle, its package and the SDK's checksum, to the app's entry. */
    private static Activity answer(SendAuth.Req req, int errCode, String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // state and transaction are copied from the request, so the answer pairs with the request
        // as WeChat's own reply would.
        resp.state = req.state;
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        // The answer is written into the bundle in the SDK's own format, so the entry activity can
        // read it back.
        resp.toBundle(extras);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The target is the app's package plus the SDK's default entry class name; the extras give
        // the SDK version, the sender's package, the SDK's checksum over both, and the message
        // token.
        Intent intent = new Intent().setClassName(pkg, pkg + MMessageActV2.DEFAULT_ENTRY_CLASS_NAME)
                .putExtras(extras)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, b.a(null, Build.SDK_INT, "com.tencent.mm"))
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The entry activity must be exported, because WeChat's app calls it from outside;
        // Robolectric would launch it either way, so this is checked separately.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).exported);
        return AppRunner.launch(intent);
    }

    /** Whether the toast was shown (an earlier request's answer may show its own toast after it). */
    private static boolean toast(String text) {
        // showedToast searches every toast shown so far, not only the latest, so a later toast
        // from another answer does not hide this one.
        return AppRunner.idleUntil(() -> ShadowToast.showedToast(text), 10000);
    }

    /** The code the server sent to this mobile, mail or random. */
    private static String codeFor(String key) {
        // If no code appears within 10000 ms, the wait's result is ignored and null is returned,
        // which then fails when typed or compared.
        AppRunner.idleUntil(() -> StubServer.captchaFor(key) != null, 10000);
        return StubServer.captchaFor(key);
    }

    /** The code of the image captcha the screen has loaded (the random it keeps in ivrandom or random). */
    private static String imageCode(Activity a) {
        // A one-element array holds the code, because a lambda cannot assign a local variable.
        String[] code = new String[1];
        AppRunner.idleUntil(() -> (code[0] = StubServer.captchaFor(random(a))) != null, 10000);
        return code[0];
    }

    private static String random(Activity a) {
        // Fields are tried in this order, and the first declared field found decides the value
        // even if it holds null.
        for (String name : new String[]{"ivrandom", "random"}) {
            try {
                Field f = a.getClass().getDeclaredField(name);
                f.setAccessible(true);
                return f.get(a) == null ? "" : (String) f.get(a);
            } catch (ReflectiveOperationException ignored) {
                // the screen names it the other way
            }
        }
        return "";
    }

    /** Clicks the row with this text in the dialog that shows it (action sheets, choice dialogs). */
    private static void choose(String text) {
        // The dialog is found by a row's text, and the looper is idled after the click so the
        // row's action has run before the caller continues.
        Dialog d = showing(x -> find(x.getWindow().getDecorView(), text) != null);
        assertNotNull("no row " + text, d);
        find(d.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest showing dialog that matches: a request's progress dialog may have opened after it. */
    private static Dialog showing(Predicate<Dialog> p) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The search runs from newest to oldest and skips dismissed dialogs, so a progress dialog
        // opened later does not hide an older action sheet.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && p.test(shown.get(i))) {
                return shown.get(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; the first match in
     * child order wins, and null means no match.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static boolean dialogShows(String text) {
        // Waits up to 10000 ms for any showing dialog that contains this exact text.
        return AppRunner.idleUntil(() -> showing(d -> find(d.getWindow().getDecorView(), text) != null) != null, 10000);
    }

    /** Picks a photo from the gallery for the view with this id, as the album answers, and waits for its upload. */
    private static void pickPhoto(Activity a, int id) throws Exception {
        // The permissions are granted first, so the screen's permission check passes and the
        // picker opens without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRunner.click(a, id);
        choose("相册");
        // The gallery intent the screen started after the 相册 row was chosen.
        Intent pick = shadowOf(a).getNextStartedActivity();
        // A small .png file is written to the temp folder so the result carries a real file URI
        // that the screen can read and upload.
        File f = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // Delivers the result to the screen as the gallery would, with the file's URI as the data.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // the screen's progress dialog closes when the upload has answered
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.idleUntil(() -> !progress.isShowing(), 10000));
    }

    /** Waits for a dialog holding the view with this id, and returns it. */
    private static Dialog dialogWith(int id) {
        // Waits for the dialog, then searches again to return it; assertNotNull fails if it never
        // appeared within 10000 ms.
        AppRunner.idleUntil(() -> showing(d -> d.findViewById(id) != null) != null, 10000);
        Dialog d = showing(x -> x.findViewById(id) != null);
        assertNotNull(d);
        return d;
    }

    private static JsonObject user(String name) {
        // Returns null when no stored user has this name; the tests use that to show an account
        // was not created or was removed.
        return AppRunner.server().store().find("users", "username", name);
    }

    private static String md5(String s) {
        return Md5.parseStrToMd5U32(s);
    }

    /** Fills the registration's password screen for buyer_01 and submits it. */
    private static Activity setPassword(Activity pwd) {
        // Returns the same screen, so a caller can pass it to next() to reach the screen the
        // submit started.
        type(pwd, R.id.register_iphone_username, "buyer_01");
        type(pwd, R.id.register_iphone_password, "Secret123");
        type(pwd, R.id.register_iphone_cfpwd, "Secret123");
        AppRunner.click(pwd, R.id.register_pwd_bnt_yes);
        return pwd;
    }

    // ---- jobs ----

    @Test
    public void job65_myPageShowsAccountStatus() throws Exception {
        // The My page loads its status from the server with the stored token; 已认证 appears only
        // after that answer.
        loginAs("bidder");
        Activity main = myTab();
        assertTrue(waitFor(main, "已认证"));
        assertTrue(AppRunner.shows(main, "bidder"));
        // The nickname is not set by loginAs, so it must come from the profile the My page loaded.
        assertEquals("张三", SpManager.getnickName());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.my_fg_rlmsg).getVisibility());
    }

    @Test
    public void job66_logInWithPassword() throws Exception {
        Activity login = loginScreen();
        type(login, R.id.login_main_username, "bidder");
        type(login, R.id.login_main_password, PWD);
        // Ticks the agreement; without it the login is refused (see
        // loginNeedsTheAgreementAndAfterAWrongPasswordACaptcha).
        AppRunner.click(login, R.id.iv_read);
        AppRunner.click(login, R.id.login_main_loginbtn);
        // The screen finishes only after the login answer has been stored, so the preference
        // checks below follow it.
        assertTrue(AppRunner.idleUntil(login::isFinishing, 10000));
        assertTrue(SpManager.getIsLogin());
        assertEquals("jm", SpManager.getIsAccount());
        assertEquals("bidder", SpManager.getUserName());
        // getUserType returns a number, and the seed user bidder has type 0.
        assertEquals(0, SpManager.getUserType());
    }

    @Test
    public void job67_logInWithAnSmsCode() throws Exception {
        Activity login = loginScreen();
        // Switches the screen from password to SMS-code login; the code is then read back from the
        // server by mobile.
        AppRunner.click(login, R.id.login_tvpwdorcall);
        type(login, R.id.login_main_usercall, "13800000001");
        AppRunner.click(login, R.id.bt_get_code);
        type(login, R.id.et_code, codeFor("13800000001"));
        AppRunner.click(login, R.id.iv_read);
        AppRunner.click(login, R.id.login_main_loginbtn);
        assertTrue(AppRunner.idleUntil(SpManager::getIsLogin, 10000));
        assertEquals("jm", SpManager.getIsAccount());
        assertTrue(login.isFinishing());
    }

    @Test
    public void job68_logInWithWeChatNeedsTheWeChatApp() throws Exception {
        // without WeChat's app installed, 微信登录 stops at a toast
        Activity login = loginScreen();
        // With no WeChat package installed, the SDK check fails and no request starts.
        AppRunner.click(login, R.id.login_tvwx);
        assertTrue(toast("您还没有安装微信"));
        assertFalse(SpManager.getIsLogin());
    }

    @Test
    public void job68_logInWithWeChatTakesTheCodeWeChatAnswers() throws Exception {
        // WeChat's app and its sign-in server are outside: this test installs the one and answers for it,
        // and stops the request to the other where it leaves, reading the code it carries
        Activity login = loginScreen();
        installWeChat();
        List<URI> toWeChat = new CopyOnWriteArrayList<>();
        // The previous default is kept so that every other host still uses it, and so the finally
        // block can restore it for later tests in the same JVM.
        ProxySelector before = ProxySelector.getDefault();
        ProxySelector.setDefault(stopAtWeChatServer(before, toWeChat));
        try {
            // the user cancels in WeChat: nothing goes on
            Activity entry = answer(weChatLogin(login), BaseResp.ErrCode.ERR_USER_CANCEL, null);
            assertTrue(entry.isFinishing());
            // idleUntil returns false when its condition held false for the whole 1000 ms, so no
            // request to WeChat's server was made after the cancel.
            assertFalse(AppRunner.idleUntil(() -> !toWeChat.isEmpty(), 1000));
            assertFalse(login.isFinishing());
            // the user agrees: LoginActivity takes the code and asks WeChat's server for the unionid with it
            String code = "code-" + System.nanoTime();
            entry = answer(weChatLogin(login), BaseResp.ErrCode.ERR_OK, code);
            assertTrue(entry.isFinishing());
            assertTrue(AppRunner.idleUntil(() -> !toWeChat.isEmpty(), 10000));
            // The code sits between other parameters, so it is matched with an ampersand on both
            // sides; that also rules out a longer value that merely starts with it.
            assertTrue(toWeChat.get(0).getQuery().contains("&code=" + code + "&"));
        } finally {
            ProxySelector.setDefault(before);
        }
    }

    @Test
    public void job69_bindWeChatToAnAccount() throws Exception {
        // The extra names opentid and unionid are the ones RelationNumberActivity reads; binding
        // saves the unionid on the account.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelationNumberActivity.class)
                .putExtra("opentid", "o-test").putExtra("unionid", "u-test");
        Activity bind = AppRunner.launch(intent);
        type(bind, R.id.relation_login_username, "bidder");
        type(bind, R.id.relation_login_password, PWD);
        AppRunner.click(bind, R.id.relation_login_loginbtn);
        assertTrue(AppRunner.idleUntil(SpManager::getIsLogin, 10000));
        assertEquals("u-test", user("bidder").get("unionid").getAsString());
    }

    @Test
    public void job70_pfLoginIsDeadCodeAndAPfCallerGetsTheMyTab() throws Exception {
        // Extra presenter=pf: the screen hides the login_main_cut view, and the account used next
        // is a pf one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("presenter", "pf");
        Activity login = AppRunner.launch(intent);
        assertEquals(View.GONE, login.findViewById(R.id.login_main_cut).getVisibility());
        type(login, R.id.login_main_username, "pfadmin");
        type(login, R.id.login_main_password, PWD);
        AppRunner.click(login, R.id.iv_read);
        AppRunner.click(login, R.id.login_main_loginbtn);
        // the wt login refuses the pf account; a wt account goes back to the My tab
        assertTrue(toast("用户名或密码错误"));
        // after the failed login the screen asks for an image code
        assertTrue(AppRunner.idleUntil(() -> login.findViewById(R.id.li_captcha).getVisibility() == View.VISIBLE, 10000));
        type(login, R.id.login_main_username, "bidder");
        type(login, R.id.login_main_captcha, imageCode(login));
        AppRunner.click(login, R.id.login_main_loginbtn);
        Activity main = next(login);
        assertTrue(main instanceof MainActivity);
        // The retry succeeds with the wt account bidder and starts MainActivity with istype "1",
        // the My tab.
        assertEquals("1", main.getIntent().getStringExtra("istype"));
        assertEquals("jm", SpManager.getIsAccount());
    }

    @Test
    public void job71_registerAPersonalAccount() throws Exception {
        Activity login = loginScreen();
        AppRunner.click(login, R.id.login_main_regist);
        choose("竞买个人账户");
        Activity phone = next(login);
        assertTrue(phone instanceof RegisteriPhoneActivity);
        type(phone, R.id.register_et_iphone, "13900000009");
        // The image code must be filled before the SMS code can be requested.
        type(phone, R.id.register_et_yzm, imageCode(phone));
        AppRunner.click(phone, R.id.register_iphone_bnt_hq);
        String code = codeFor("13900000009");
        ((CheckBox) phone.findViewById(R.id.caapatcooperation_ck_yes)).setChecked(true);
        // a wrong code is refused; the next screen, started anyway as the phone screen starts it, makes no account
        type(phone, R.id.register_et_iphoneyz, "000000".equals(code) ? "111111" : "000000");
        AppRunner.click(phone, R.id.register_iphone_bnt_next);
        assertTrue(toast("验证码错误"));
        assertNull(shadowOf(phone).getNextStartedActivity());
        // Starts the password screen directly with the extras the phone screen gives it; since the
        // mobile was never verified, the server refuses with 手机号未验证 and no account is made.
        setPassword(AppRunner.launch(new Intent(phone, RegisteriSetPwdActivity.class).putExtra("type", "gr").putExtra("mobile", "13900000009")));
        assertTrue(toast("手机号未验证"));
        assertNull(user("buyer_01"));
        type(phone, R.id.register_et_iphoneyz, code);
        // With the right code the phone screen itself starts the password screen.
        Activity pwd = open(phone, R.id.register_iphone_bnt_next);
        assertTrue(pwd instanceof RegisteriSetPwdActivity);
        Activity done = next(setPassword(pwd));
        assertTrue(done instanceof RegisterYesActivity);
        assertTrue(AppRunner.shows(done, "buyer_01"));
        assertTrue(AppRunner.shows(done, "13900000009"));
        assertEquals("13900000009", user("buyer_01").get("mobile").getAsString());
        // The server stores the Md5.parseStrToMd5U32 digest of the password, not the plain text.
        assertEquals(md5("Secret123"), user("buyer_01").get("passwordMd5").getAsString());
    }

    @Test
    public void job72_registerAnOrganisationAccount() throws Exception {
        Activity login = loginScreen();
        AppRunner.click(login, R.id.login_main_regist);
        // The organisation path starts with mail verification and only then asks for contact
        // details, a mobile code and the account's password.
        choose("竞买机构账户");
        Activity mail = next(login);
        assertTrue(mail instanceof EnterpriseRgemilActivity);
        type(mail, R.id.qy_register_et_emill, "org@example.com");
        AppRunner.click(mail, R.id.qy_register_email_bnt_hq);
        type(mail, R.id.qy_register_et_emailyz, codeFor("org@example.com"));
        ((CheckBox) mail.findViewById(R.id.qy_caapatcooperation_ck_yes)).setChecked(true);
        Activity call = open(mail, R.id.qy_register_iphone_bnt_next);
        assertTrue(call instanceof EnterpriseRgcallActivity);
        type(call, R.id.qycall_register_et_name, "王五");
        type(call, R.id.qycall_register_et_iphone, "13900000008");
        type(call, R.id.qy_register_et_yzm, imageCode(call));
        AppRunner.click(call, R.id.qycall_register_iphone_bnt_hq);
        type(call, R.id.qycall_register_et_iphoneyz, codeFor("13900000008"));
        type(call, R.id.register_iphone_username, "org_02");
        type(call, R.id.register_iphone_password, "Secret123");
        type(call, R.id.register_iphone_cfpwd, "Secret123");
        Activity done = open(call, R.id.qycall_register_iphone_bnt_next);
        assertTrue(done instanceof RegisterYesActivity);
        assertTrue(AppRunner.shows(done, "org@example.com"));
        // Organisation accounts are stored with userType "1", while bidder has 0.
        assertEquals("1", user("org_02").get("userType").getAsString());
        assertEquals("org@example.com", user("org_02").get("mail").getAsString());
    }

    @Test
    public void job73_resetAForgottenPassword() throws Exception {
        Activity login = loginScreen();
        AppRunner.click(login, R.id.login_main_wjpwd);
        choose("竞买个人账户");
        Activity forgot = next(login);
        assertTrue(forgot instanceof ForgotPwdActivity);
        type(forgot, R.id.forgotpwd_etname, "bidder");
        type(forgot, R.id.forgotpwd_etyzm, imageCode(forgot));
        AppRunner.click(forgot, R.id.forgotpwd_bntnext);
        // A dialog asks how to receive the code; clicking alert_call_emil_tvcall chooses the
        // mobile, so the code goes to bidder's number.
        dialogWith(R.id.alert_call_emil_tvcall).findViewById(R.id.alert_call_emil_tvcall).performClick();
        Activity code = next(forgot);
        assertTrue(code instanceof ForgotPwdCodeActivity);
        // The next screen shows the mobile the code was sent to.
        assertTrue(AppRunner.shows(code, "13800000001"));
        type(code, R.id.forgotpwdcode_etyzm, codeFor("13800000001"));
        Activity news = open(code, R.id.forgotpwdcode_bntnext);
        assertTrue(news instanceof NewsPwdActivity);
        type(news, R.id.newspwd_etpwd, "NewPass123");
        type(news, R.id.newspwd_etrepwd, "NewPass123");
        AppRunner.click(news, R.id.newspwd_tvyes);
        assertTrue(toast("密码重置成功，请重新登录"));
        // The reset changes the stored digest, which the next login would check.
        assertEquals(md5("NewPass123"), user("bidder").get("passwordMd5").getAsString());
    }

    @Test
    public void job74_personalCertificationBySystemCheck() throws Exception {
        loginAs("newbie");
        Activity info = open(myTab(), R.id.my_fg_liinfor);
        assertTrue(info instanceof InformationActivity);
        // The uncertified layout shows only after the profile answer says the account has no
        // certification; the button inside it is clicked only then.
        assertTrue(AppRunner.idleUntil(() -> info.findViewById(R.id.information_novalidation_layout).getVisibility() == View.VISIBLE, 10000));
        Activity cert = open(info, R.id.information_novalidation_bntzd);
        assertTrue(AppRunner.shows(cert, "系统认证"));
        pickPhoto(cert, R.id.artificial_pi_ivzm);
        pickPhoto(cert, R.id.artificial_pi_ivbm);
        // typed after the uploads, as the stored name the screen loads on start replaces what is typed before
        type(cert, R.id.artificial_pi_etname, "王小明");
        type(cert, R.id.artificial_pi_etid, ID_NUM);
        Activity done = open(cert, R.id.artificial_pi_tvgo);
        assertTrue(done instanceof AutomationCompleteActivity);
        assertTrue(AppRunner.shows(done, "认证成功"));
        // System certification stores auditState "1"; the manual path below stores "2".
        assertEquals("1", user("newbie").get("auditState").getAsString());
        assertEquals("王小明", user("newbie").get("name").getAsString());
        // the manual path: the form and a hand-held photo go to review, and its completion screen follows
        loginAs("u13900000005");
        Activity info2 = open(myTab(), R.id.my_fg_liinfor);
        assertTrue(AppRunner.idleUntil(() -> info2.findViewById(R.id.information_novalidation_layout).getVisibility() == View.VISIBLE, 10000));
        Activity manual = open(info2, R.id.information_novalidation_bntrg);
        assertTrue(AppRunner.shows(manual, "人工认证"));
        pickPhoto(manual, R.id.artificial_pi_ivzm);
        pickPhoto(manual, R.id.artificial_pi_ivbm);
        // The manual form needs a third, hand-held photo as well as both sides of the ID card.
        pickPhoto(manual, R.id.artificial_pi_ivsc);
        type(manual, R.id.artificial_pi_etname, "李小红");
        type(manual, R.id.artificial_pi_etid, ID_NUM);
        assertTrue(open(manual, R.id.artificial_pi_tvgo) instanceof ArtificialCompleteActivity);
        assertEquals("2", user("u13900000005").get("auditState").getAsString());
        assertEquals(ID_NUM, user("u13900000005").get("idNum").getAsString());
    }

    @Test
    public void job75_organisationCertification() throws Exception {
        loginAs("neworg");
        Activity info = open(myTab(), R.id.my_fg_liinfor);
        assertTrue(info instanceof AgencyInformationActivity);
        // The organisation profile shows its certification entry only after its data has loaded.
        assertTrue(AppRunner.idleUntil(() -> info.findViewById(R.id.agencyinfor_item).getVisibility() == View.VISIBLE, 10000));
        Activity cert = open(info, R.id.agencyinfor_bntrz);
        assertTrue(cert instanceof EnterpriseCertificationActivity);
        // the stored certification (none yet) sets the form's document types
        assertTrue(waitFor(cert, "营业执照"));
        assertTrue(AppRunner.shows(cert, "上传居民身份证人像面"));
        // the form is refused until the licence is uploaded
        type(cert, R.id.enterprise_pi_etorgname, "南平新机构有限公司");
        type(cert, R.id.enterprise_pi_etorgnum, "91350700MA3456789E");
        type(cert, R.id.enterprise_pi_etfrname, "王五");
        type(cert, R.id.enterprise_pi_etfrnum, "110105194912310029");
        AppRunner.click(cert, R.id.enterprise_pi_tvnext);
        assertTrue(ShadowToast.showedToast("请上传证件照"));
        // No screen starts while the form is refused.
        assertNull(shadowOf(cert).getNextStartedActivity());
    }

    @Test
    public void job76_viewThePersonalProfile() throws Exception {
        loginAs("bidder");
        Activity info = open(myTab(), R.id.my_fg_liinfor);
        assertTrue(info instanceof InformationActivity);
        assertTrue(waitFor(info, "已认证"));
        assertTrue(AppRunner.shows(info, "张三"));
        assertTrue(AppRunner.shows(info, "13800000001"));
    }

    @Test
    public void job77_viewTheOrganisationProfile() throws Exception {
        loginAs("corp");
        Activity info = open(myTab(), R.id.my_fg_liinfor);
        assertTrue(info instanceof AgencyInformationActivity);
        assertTrue(waitFor(info, "91350700MA00000001"));
        Activity cert = open(info, R.id.tv_update_info);
        assertTrue(waitFor(cert, "110105194912310029")); // filled from the stored record before it is edited
        type(cert, R.id.enterprise_pi_etorgnum, "91350700MA3456789E");
        // The validity type is set through an action sheet, whose 长期/永久 row is clicked by
        // choose().
        AppRunner.click(cert, R.id.rl_id_validity_type);
        choose("长期/永久");
        Activity done = open(cert, R.id.enterprise_pi_tvnext);
        assertTrue(done instanceof ArtificialCompleteActivity);
        // Opening the profile again reloads it from the server, so the new organisation number
        // shown there comes from the stored record.
        Activity again = open(myTab(), R.id.my_fg_liinfor);
        assertTrue(waitFor(again, "91350700MA3456789E"));
        assertTrue(AppRunner.shows(again, "南平示例资产管理有限公司"));
    }

    @Test
    public void job78_changeTheUsername() throws Exception {
        loginAs("u13900000005");
        Activity info = open(myTab(), R.id.my_fg_liinfor);
        assertTrue(waitFor(info, "u13900000005"));
        // Waits until the name row is visible before clicking the name field inside it.
        assertTrue(AppRunner.idleUntil(() -> info.findViewById(R.id.information_base_namev).getVisibility() == View.VISIBLE, 10000));
        Activity up = open(info, R.id.information_base_tvname);
        assertTrue(up instanceof UpUserNameActivity);
        type(up, R.id.upusername_etname, "buyer_05");
        type(up, R.id.upusername_etpwd, "Secret123");
        type(up, R.id.upusername_etqrpwd, "Secret123");
        AppRunner.click(up, R.id.upusername_tvtj);
        assertTrue(dialogShows("用户名、密码修改成功"));
        assertNotNull(user("buyer_05"));
        // The rename moves the account: the new name is found in the store and the old name is
        // not.
        assertNull(user("u13900000005"));
    }

    @Test
    public void job79_changeThePassword() throws Exception {
        loginAs("bidder");
        Activity set = open(myTab(), R.id.my_fg_rlset);
        // set_pwd is the password row on SetActivity.
        Activity change = open(set, R.id.set_pwd);
        assertTrue(change instanceof ChangePwdActivity);
        type(change, R.id.changepwd_et_yzm, imageCode(change));
        AppRunner.click(change, R.id.changepwd_btnyzm);
        type(change, R.id.changepwd_et_iphoneyz, codeFor("13800000001"));
        Activity fresh = open(change, R.id.changepwd_bntyes);
        assertTrue(fresh instanceof ChangeNewPwdActivity);
        type(fresh, R.id.changenewpwd_et_pwd, "NewPass123");
        type(fresh, R.id.changenewpwd_et_repwd, "NewPass123");
        AppRunner.click(fresh, R.id.changenewpwd_bnt_yes);
        // dialogWith is used only as a wait for the success dialog, so the store is checked after
        // the change has been answered.
        dialogWith(R.id.alert_change_pwd_btnyes);
        assertEquals(md5("NewPass123"), user("bidder").get("passwordMd5").getAsString());
    }

    @Test
    public void job80_accountSecurityHub() throws Exception {
        // SetActivity's row to this screen is always GONE: started by its intent
        loginAs("bidder");
        Activity hub = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), AccountSecurityActivity.class));
        // The labels come from the stored profile, with each value after its field name.
        assertTrue(waitFor(hub, "用户名：bidder"));
        assertTrue(AppRunner.shows(hub, "手机号：13800000001"));
        assertTrue(AppRunner.shows(hub, "邮箱：bidder@example.com"));
    }

    @Test
    public void job81_changeTheBoundPhone() throws Exception {
        loginAs("bidder");
        // loginAs does not set the id type, and UpCallActivity reads it, so it is stored before
        // the screen starts.
        SpManager.setUserIdType("1");
        Activity up = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), UpCallActivity.class).putExtra("type", "gr"));
        assertTrue(AppRunner.shows(up, "修改手机号"));
        // These screens' image-code field is filled with a fixed 0000 instead of a code read with
        // imageCode.
        type(up, R.id.upcall_etmailivyzm, "0000");
        AppRunner.click(up, R.id.upcall_btnhq);
        type(up, R.id.upcall_etcallyzm, codeFor("13800000001"));
        type(up, R.id.upcall_etid, ID_NUM);
        Activity two = open(up, R.id.upcall_tvnext);
        assertTrue(two instanceof UpCallTwoActivity);
        type(two, R.id.upcalltwo_etcall, "13900000011");
        type(two, R.id.upcalltwo_etivyzm, "0000");
        AppRunner.click(two, R.id.upcalltwo_btnhq);
        // a wrong code keeps the old number, on the device and on the server
        String code = codeFor("13900000011");
        // As in job71, a code that cannot match the real one is typed first, to check that a wrong
        // code changes nothing.
        type(two, R.id.upcalltwo_etyzm, code.equals("000000") ? "111111" : "000000");
        AppRunner.click(two, R.id.upcalltwo_tvyes);
        assertTrue(toast("验证码错误"));
        // A refused code leaves the number unchanged both in the preferences and in the server's
        // record.
        assertEquals("13800000001", SpManager.getMobile());
        assertEquals("13800000001", user("bidder").get("mobile").getAsString());
        type(two, R.id.upcalltwo_etyzm, code);
        AppRunner.click(two, R.id.upcalltwo_tvyes);
        assertTrue(toast("手机号修改成功"));
        assertEquals("13900000011", user("bidder").get("mobile").getAsString());
    }

    @Test
    public void job82_changeTheEmail() throws Exception {
        loginAs("bidder");
        Activity up = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), JmrUpEmailActivity.class).putExtra("type", "xgemil"));
        assertTrue(AppRunner.shows(up, "修改邮箱"));
        type(up, R.id.jmrupemail_etmailivyzm, "0000");
        AppRunner.click(up, R.id.jmrupemail_btnhq);
        // The email change is first confirmed with a code sent to the account's current mobile,
        // not to a mail address.
        type(up, R.id.jmrupemail_etemilyzm, codeFor("13800000001"));
        Activity appeal = open(up, R.id.jmrupemail_tvnext);
        assertTrue(appeal instanceof ManualAppealActivity);
        assertTrue(AppRunner.shows(appeal, "修改邮箱"));
        type(appeal, R.id.manualappeal_etmail, "zhang@example.com");
        type(appeal, R.id.manualappeal_etmailivyzm, "0000");
        AppRunner.click(appeal, R.id.manualappeal_btnyzm);
        // The new address then gets its own code, looked up by the address.
        type(appeal, R.id.manualappeal_etyzm, codeFor("zhang@example.com"));
        AppRunner.click(appeal, R.id.manualappeal_tvnext);
        assertTrue(dialogShows("修改邮箱成功"));
        assertEquals("zhang@example.com", user("bidder").get("mail").getAsString());
    }

    @Test
    public void job83_manualAppealForALostPhone() throws Exception {
        loginAs("bidder");
        Activity up = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), UpCallActivity.class).putExtra("type", "gr"));
        // upcall_tvrg leads to the appeal path used when the old phone is lost.
        Activity call = open(up, R.id.upcall_tvrg);
        assertTrue(call instanceof CallAppealActivity);
        type(call, R.id.callappeal_etcall, "13900000007");
        type(call, R.id.callappeal_etivyzm, imageCode(call));
        AppRunner.click(call, R.id.callappeal_btnhq);
        type(call, R.id.callappeal_etyzm, codeFor("13900000007"));
        Activity appeal = open(call, R.id.callappeal_tvyes);
        assertTrue(appeal instanceof UpcallAppealActivity);
        type(appeal, R.id.upcallAppeal_etname, "张三");
        type(appeal, R.id.upcallAppeal_etcall, "13800000001");
        type(appeal, R.id.upcallAppeal_etid, ID_NUM);
        type(appeal, R.id.upcallappeal_etmailivyzm, "0000");
        type(appeal, R.id.upcallAppeal_etmsg, "原手机号已停用");
        AppRunner.click(appeal, R.id.upcallAppeal_tvnext);
        assertTrue(dialogShows("申诉提交成功"));
        // The appeal is found by the new mobile it names, and the reason typed on the form must be
        // saved with it.
        JsonObject stored = AppRunner.server().store().find("appeals", "newMobile", "13900000007");
        assertEquals("原手机号已停用", stored.get("appealReason").getAsString());
    }

    @Test
    public void job84_cancelTheAccount() throws Exception {
        loginAs("bidder");
        Activity set = open(myTab(), R.id.my_fg_rlset);
        Activity cancel = open(set, R.id.accountsecurity_rlzx);
        assertTrue(cancel instanceof CancelAccountActivity);
        // The code row shows only after the screen has loaded; the code is then sent to bidder's
        // mobile.
        assertTrue(AppRunner.idleUntil(() -> cancel.findViewById(R.id.cancelaccount_licode).getVisibility() == View.VISIBLE, 10000));
        AppRunner.click(cancel, R.id.cancelaccount_btnhq);
        type(cancel, R.id.cancelaccount_etyzm, codeFor("13800000001"));
        AppRunner.click(cancel, R.id.cancelaccount_tvyes);
        assertTrue(toast("账号已注销"));
        // Cancelling removes the stored user and clears the login flag on the device.
        assertNull(user("bidder"));
        assertFalse(SpManager.getIsLogin());
    }

    @Test
    public void job85_logOut() throws Exception {
        loginAs("bidder");
        Activity set = open(myTab(), R.id.my_fg_rlset);
        assertTrue(set instanceof SetActivity);
        AppRunner.click(set, R.id.set_btnlogout);
        assertTrue(toast("退出登录成功"));
        assertFalse(SpManager.getIsLogin());
        // Logging out clears the token to the empty string as well as the login flag, and closes
        // the settings screen.
        assertEquals("", SpManager.getToken());
        assertTrue(set.isFinishing());
    }

    // ---- rules ----

    @Test
    public void loginNeedsTheAgreementAndAfterAWrongPasswordACaptcha() throws Exception {
        // The first press, with the agreement unticked, is refused before any request; the second
        // reaches the server and fails on the password.
        Activity login = loginScreen();
        type(login, R.id.login_main_username, "bidder");
        type(login, R.id.login_main_password, "wrong");
        AppRunner.click(login, R.id.login_main_loginbtn);
        assertTrue(toast("请先勾选同意协议后再登录"));
        AppRunner.click(login, R.id.iv_read);
        AppRunner.click(login, R.id.login_main_loginbtn);
        assertTrue(toast("用户名或密码错误"));
        // The wrong password makes the image-code row visible, and the user stays logged out.
        assertTrue(AppRunner.idleUntil(() -> login.findViewById(R.id.li_captcha).getVisibility() == View.VISIBLE, 10000));
        assertFalse(SpManager.getIsLogin());
    }

    @Test
    public void registrationRefusesEmptyFieldsAndATakenMobile() throws Exception {
        // Started directly, and next is pressed before anything is filled: the agreement is
        // checked first and the mobile second.
        Activity phone = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), RegisteriPhoneActivity.class));
        AppRunner.click(phone, R.id.register_iphone_bnt_next);
        assertTrue(toast("请同意《阳光平台会员注册协议》"));
        ((CheckBox) phone.findViewById(R.id.caapatcooperation_ck_yes)).setChecked(true);
        AppRunner.click(phone, R.id.register_iphone_bnt_next);
        assertTrue(toast("手机号不能为空"));
        type(phone, R.id.register_et_iphone, "13800000001");
        type(phone, R.id.register_et_yzm, imageCode(phone));
        AppRunner.click(phone, R.id.register_iphone_bnt_hq);
        // A mobile already in use is refused when the SMS code is requested, so the server
        // generates no code for it.
        assertTrue(toast("该账号已注册"));
        assertNull(StubServer.captchaFor("13800000001"));
    }

    @Test
    public void anExpiredSessionOnTheMyPageGoesToLogin() throws Exception {
        loginAs("bidder");
        // An invalid token with the login flag still set: the My page's request fails and sends
        // the user to login.
        SpManager.setToken("expired");
        Activity login = next(myTab());
        assertTrue(login instanceof LoginActivity);
        // Going to login also clears the stored login flag.
        assertFalse(SpManager.getIsLogin());
    }
}
