/*
 * Runs the login screen: account-and-password login with an optional image captcha,
 * phone-and-SMS-code login, WeChat authorization, and links to registration, password recovery and
 * the two agreement pages. Each submit goes through the presenter, which answers through one of
 * the Get...Success callbacks or OnError. A successful password login chains GetLoginSuccess, then
 * the profile fetch in setLodinMine, then GetLoginMineSuccess, then the preference sync, whose
 * callback finishes the screen. WeChat login runs sendReq, then an EventBus WxEventBean carrying
 * the code, then setWxLogin, then handler, then setWxToken, then GetWxTokenSuccess. The fields
 * random, iscaptcha, isAccount, flag, opentid and unid carry state between these steps, and the
 * EventBus registration in init is paired with the unregister in onDestroy.
 */
package cn.org.np.auction.My.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AuctinoAuxilliary.Activity.MyAuxilliaryActivity;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfLoginBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfLoginMainBean;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseKyBean;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Judicial.Bean.WxEventBean;
import cn.org.np.auction.MainActivity;
import cn.org.np.auction.My.Bean.CallLoginBean;
import cn.org.np.auction.My.Bean.LoginBean;
import cn.org.np.auction.My.Bean.LoginCaptchaBean;
import cn.org.np.auction.My.Bean.LoginMineBean;
import cn.org.np.auction.My.Bean.SyncMyPreferenceBean;
import cn.org.np.auction.My.Bean.WxLoginBean;
import cn.org.np.auction.My.Bean.WxTokenBean;
import cn.org.np.auction.My.Contract.LoginContract;
import cn.org.np.auction.My.Presenter.LoginPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.HttpUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.Md5;
import cn.org.np.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.np.auction.Utils.MyCallCountTimer;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.ActionSheetDialog;
import cn.org.np.auction.widget.AlertTsDialog;
import cn.org.np.auction.widget.MyDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginContract.View, LoginContract.Presenter> implements
        View.OnClickListener, LoginContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.login_main_wjpwd)
    TextView tv_wjpwd;
    @BindView(R.id.login_main_regist)
    TextView tv_regist;
    @BindView(R.id.login_main_loginbtn)
    Button bnt_login;
    @BindView(R.id.login_main_username)
    EditText et_name;
    @BindView(R.id.login_main_password)
    EditText et_pwd;

    @BindView(R.id.login_main_captcha)
    EditText et_captcha;

    @BindView(R.id.login_main_ivcaptcha)
    ImageView iv_captcha;

    @BindView(R.id.li_captcha)
    LinearLayout li_captcha;

    @BindView(R.id.li_captcha_v)
    View v_captcha;

    @BindView(R.id.login_main_cut)
    TextView tv_cut;

    @BindView(R.id.login_main_tvxy)
    TextView tv_xy;

    @BindView(R.id.login_main_tvzc)
    TextView tv_zc;

    @BindView(R.id.login_tvpwdorcall)
    ImageView tv_pwdorcall;

    @BindView(R.id.login_tvwx)
    TextView tv_wx;

    @BindView(R.id.login_rlcall)
    RelativeLayout rl_call;
    @BindView(R.id.login_rlpwd)
    RelativeLayout rl_pwd;
    @BindView(R.id.login_main_usercall)
    EditText et_call;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.bt_get_code)
    Button bt_get_code;

    @BindView(R.id.login_main_loginmsg)
    TextView tv_msg;

    @BindView(R.id.login_liqt)
    LinearLayout li_qt;

    @BindView(R.id.login_liqtdl)
    LinearLayout li_qtdl;

    @BindView(R.id.iv_pwd_toogle)
    ImageButton iv_pwd_toogle;

    @BindView(R.id.iv_read)
    ImageButton iv_read;

    @BindView(R.id.login_main_lizc)
    RelativeLayout li_zc;

    /**
     * Set once in init to the current millisecond time. It goes both in the captcha image URL and
     * in the "random" field of the login body, so the image the user reads and the answer they
     * submit carry the same key.
     */
    private String random="";
    /**
     * Taken from the "presenter" intent extra and may be null. When it equals "pf", both OnError
     * and GetSyncMyPreferenceSuccess open MainActivity with istype "1" before finishing.
     */
    private String ispresenter="";
    /**
     * Filled from the WeChat token reply inside the HTTP callback and read later on the main
     * thread. Together with unid it is passed to RelationNumberActivity when no app token comes
     * back.
     */
    private String opentid="";
    private String unid="";
    /**
     * Shown when a WeChat code arrives. It is dismissed either by the handler's failure branch or
     * by GetWxTokenSuccess.
     */
    private MyDialog dialog;

    /**
     * Set only by GetLoginCaptchaSuccess. When true, setData insists on a captcha and adds the
     * random and captcha fields to the body.
     */
    private boolean iscaptcha=false;//判断是否需要验证码

    /**
     * True selects the account endpoints and captcha URL, false selects the "pf" ones. Read by the
     * login button, setData, setivData and setLodinMine.
     */
    private boolean isAccount = true;//默认监码

    /**
     * Agreement checkbox state, toggled by iv_read. The login button refuses every login mode
     * until it is true.
     */
    private boolean hasRead=false;

    /**
     * Created in init. It is started only after the SMS request returns "200" and is cancelled in
     * onDestroy.
     */
    private MyCallCountTimer timer;

    /**
     * 1 means the password form is shown and 2 means the phone-and-code form is shown. Flipped by
     * the login_tvpwdorcall button.
     */
    private int flag = 1;

    /**
     * True means the next tap on iv_pwd_toogle reveals the password, false means it masks it
     * again.
     */
    private boolean isHide = true;


    @Override
    public LoginContract.Presenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public LoginContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_layout;
    }

    /**
     * The order matters. The EventBus registration must exist before WeChat can post its result,
     * and the stored tokens are cleared before the captcha check is sent.
     */
    @Override
    public void init() {

        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // Registers this screen with the activity lists, so that finishAllActivity in
        // GetPhoneLoginSuccess closes it together with the others.
        new ActivityUtils().addActivity(this);
        new MyAuxiliaryActivityUtils().addActivity(this);
        new ActivityUtils().addRegisterActivity(this);

        // getStringExtra returns null when the extra is absent, which is why every later read of
        // ispresenter checks for null first.
        ispresenter = getIntent().getStringExtra("presenter");

        random = String.valueOf(DateUtil.millis());

        tv_title.setText("登录");
        dialog = new MyDialog(this);
        tv_cut.setVisibility(View.GONE);
        iv_back.setOnClickListener(this);
        tv_regist.setOnClickListener(this);
        tv_wjpwd.setOnClickListener(this);
        bnt_login.setOnClickListener(this);
        iv_captcha.setOnClickListener(this);
        tv_cut.setOnClickListener(this);
        tv_xy.setOnClickListener(this);
        tv_zc.setOnClickListener(this);
        tv_pwdorcall.setOnClickListener(this);
        tv_wx.setOnClickListener(this);
        iv_pwd_toogle.setOnClickListener(this);
        bt_get_code.setOnClickListener(this);
        iv_read.setOnClickListener(this);

        // Resets the login flag and both tokens, so the screen starts from a logged-out state.
        // Only the success callbacks set them again.
        SpManager.setIsLogin(false);
        SpManager.setToken("");
        SpManager.setpfToken("");
        SpManager.setIsFwf("true");

        // Asks the server whether a captcha is needed. The answer arrives in
        // GetLoginCaptchaSuccess, which shows or hides the captcha row.
        setLoginCaptchaData();

        // Binds the countdown to the get-code button. The button text "重新发送" means "resend".
        timer = new MyCallCountTimer(bt_get_code,"重新发送");



    }

    /**
     * Trades the WeChat unionid for an app token. It is called from handler on the main thread,
     * and the result comes back in GetWxTokenSuccess.
     */
    private void setWxToken(String unionid) {
        Map<String, Object> map = new HashMap<>();
        map.put("unionid", unionid);
        getPresenter().GetWxTokenData(map, false, true);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.base_back_title_ivback:
                finish();
                break;

            // Checks run in a fixed order: agreement first, then isAccount, then flag. For
            // example, with the agreement ticked, isAccount true, flag 2 and an empty phone field,
            // only the "phone number empty" toast appears and no request is sent.
            case R.id.login_main_loginbtn:
                if (hasRead){
                    if (isAccount){
                        if (flag==1){
                            setData();
                        } else {
                            if ("".equals(et_call.getText().toString())){
                                ToastUtil.showShortToast("手机号不能为空");
                            } else {
                                if ("".equals(et_code.getText().toString())){
                                    ToastUtil.showShortToast("验证码不能为空");
                                } else {
                                    phoneLogin(et_code.getText().toString());
                                }
                            }
                        }

                    } else {
                        setPfData();
                    }

                } else {
                    ToastUtil.showLongToast("请先勾选同意协议后再登录");
                }

                break;

            case R.id.iv_read:
                // The icon is chosen from the old value before hasRead flips, so the image ends up
                // matching the new state.
                if (hasRead){
                    iv_read.setImageResource(R.drawable.icon_no_read);
                } else {
                    iv_read.setImageResource(R.drawable.icon_has_read);
                }
                hasRead = !hasRead;
                break;
            case R.id.login_main_wjpwd:
                    // The two sheet items open password recovery with type "0" for a personal
                    // account and "1" for an institution account.
                    new ActionSheetDialog(this)
                            .addSheetItem("竞买个人账户", null, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    startActivity(new Intent(LoginActivity.this, ForgotPwdActivity.class).putExtra("type","0"));
                                }
                            })
                            .addSheetItem("竞买机构账户", null, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    startActivity(new Intent(LoginActivity.this, ForgotPwdActivity.class).putExtra("type","1"));
                                }
                            })
                            .builder()
                            .show();

                break;

            case R.id.iv_pwd_toogle:
                // Switches the field between plain text and masked text, and swaps the eye icon to
                // match.
                if (isHide){
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    et_pwd.setTransformationMethod(method);
                    iv_pwd_toogle.setImageResource(R.drawable.icon_pwd_open);
                } else {
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    et_pwd.setTransformationMethod(method);
                    iv_pwd_toogle.setImageResource(R.drawable.icon_pwd_close);
                }
                isHide = !isHide;
                break;
            case R.id.login_tvwx:
                // Stops when WeChat is missing. Otherwise it sends an auth request with the
                // snsapi_userinfo scope, and the reply comes back later as a WxEventBean handled
                // in onEventMainThread.
                if (!ApplicationUtil.api.isWXAppInstalled()){
                    ToastUtil.showShortToast("您还没有安装微信");
                    return;
                }

                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                ApplicationUtil.api.sendReq(req);


                break;
            case R.id.login_main_ivcaptcha:
                // Tapping the captcha image reloads it. The caching rules in setivData make each
                // reload fetch a new image.
                setivData();
                break;
            case R.id.login_main_tvzc:
                startActivity(new Intent(this,WebXyActivity.class).putExtra("url",ApiS.PAIVACY_AUGREEM));
                break;
            case R.id.login_main_tvxy:
                startActivity(new Intent(this,WebXyActivity.class).putExtra("url",ApiS.USER_AUGREEM));
                break;

            case R.id.login_main_regist:
                // Registration offers the same personal-or-institution choice, but each choice
                // opens its own activity instead of passing a type extra.
                new ActionSheetDialog(this)
                        .addSheetItem("竞买个人账户", null, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                startActivity(new Intent(LoginActivity.this, RegisteriPhoneActivity.class));

                            }
                        })
                        .addSheetItem("竞买机构账户", null, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                startActivity(new Intent(LoginActivity.this, EnterpriseRgemilActivity.class));
                            }
                        })
                        .builder()
                        .show();
                break;

            case R.id.login_tvpwdorcall:
                // Switches between the two forms. The phone form hides the password row, the
                // forgot-password link and li_zc and shows tv_msg; the other branch reverses every
                // one of these.
                if (flag==1){
                    flag=2;
                    rl_call.setVisibility(View.VISIBLE);
                    rl_pwd.setVisibility(View.GONE);
                    tv_wjpwd.setVisibility(View.GONE);
                    li_zc.setVisibility(View.GONE);
                    tv_msg.setVisibility(View.VISIBLE);
                    tv_pwdorcall.setImageResource(R.drawable.icon_pwd);
                } else {
                    flag=1;
                    rl_call.setVisibility(View.GONE);
                    rl_pwd.setVisibility(View.VISIBLE);
                    tv_wjpwd.setVisibility(View.VISIBLE);
                    li_zc.setVisibility(View.VISIBLE);
                    tv_msg.setVisibility(View.GONE);
                    tv_pwdorcall.setImageResource(R.drawable.icon_iphone);
                }
                break;

            case R.id.bt_get_code:
                // Only an empty phone number is rejected here. The countdown starts only when
                // GetSmsCodeSuccess sees code "200".
                if (!"".equals(et_call.getText().toString())){
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", et_call.getText().toString());
                    getPresenter().GetSmsCodeData(map,true,true);
                } else {
                    ToastUtil.showShortToast("手机号不能为空");
                }
                break;
        }

    }

    /**
     * Sends the SMS code under the key "captcha" next to "mobile" as a JSON body. The result
     * arrives in GetPhoneLoginSuccess.
     */
    private void phoneLogin(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", et_call.getText().toString());
        map.put("captcha", code);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetCallLoginData(requestBody, true, true);
    }

    @Override
    public void GetPhoneLoginSuccess(CallLoginBean bean) {
        // On "200" it stores the token from data, marks the user as logged in with type "jm", then
        // closes every registered activity, this one included. Unlike password login it does not
        // fetch the profile or sync preferences.
        if (bean!=null && "200".equals(bean.getCode())){

            SpManager.setToken(bean.getData().getCaaToken());
            SpManager.setIsLogin(true);
            SpManager.setIsAccount("jm");
            SpManager.setIsFwfLogin("true");

            new ActivityUtils().finishAllActivity();

        } else {
            ToastUtil.showShortToast(""+bean.getMsg());
        }
    }

    @Override
    public void GetSmsCodeSuccess(BaseKyBean bean) {
        // Any code other than "200" is ignored without a message, and the countdown does not
        // start.
        if (bean!=null){
            if ("200".equals(bean.getCode())){
                timer.start();
                ToastUtil.showShortToast("发送成功");
            }
        }
    }

    private void setivData() {
        RequestOptions options = new RequestOptions();
        // Both the memory cache and the disk cache are skipped. Without this, the unchanged URL
        // would be served from cache and the same image would show again.
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        if (isAccount){
            // The random query parameter ties this image to the random field that setData later
            // puts in the login body.
            Glide.with(this).load(ApiS.imgUrl  + "/base-user/captcha/image/jpeg?random="+random).apply(options).into(iv_captcha);
        } else {
            Glide.with(this).load(ApiS.imgUrl  + "/cooperation-euc-ws/ws/0.1/captcha").apply(options).into(iv_captcha);
        }

    }

    /**
     * Validates the name, then the password, then the captcha when needed, and stops at the first
     * empty one. LinkedHashMap keeps the JSON keys in the order username, password, random,
     * captcha.
     */
    private void setData() {
        String name = et_name.getText().toString();
        String pwd = et_pwd.getText().toString();
        String captcha = et_captcha.getText().toString();
        Map<String, Object> map = new LinkedHashMap<>();
        if ("".equals(name)) {
            ToastUtil.showShortToast("用户名不能为空");
        } else {
            map.put("username", name);
            if ("".equals(pwd)) {
                ToastUtil.showShortToast("密码不能为空");
            } else {
                // The password is passed through Md5.parseStrToMd5U32 before it is sent, and the
                // success callbacks store the same value.
                map.put("password", Md5.parseStrToMd5U32(pwd));
                // When a captcha is required, the body always goes to GetLoginData, whatever
                // isAccount holds.
                if (true==iscaptcha){
                    map.put("random",random);
                    if ("".equals(captcha)){
                        ToastUtil.showShortToast("验证码不能为空");
                    } else {
                        map.put("captcha",et_captcha.getText().toString());
                        String json = JsonUtil.parseMapToJson(map);
                        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
                        getPresenter().GetLoginData(requestBody, true, true);
                    }
                } else {
                    String json = JsonUtil.parseMapToJson(map);
                    RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
                    // Without a captcha, isAccount decides whether the account endpoint or the
                    // "pf" endpoint receives the body.
                    if (isAccount){
                        getPresenter().GetLoginData(requestBody, true, true);
                    } else {
                        getPresenter().GetPfLoginData(requestBody, true, true);
                    }

                }
            }
        }

    }

    /**
     * The "pf" variant of setData. It never adds captcha or random fields.
     */
    private void setPfData() {
        String name = et_name.getText().toString();
        String pwd = et_pwd.getText().toString();
        Map<String, Object> map = new LinkedHashMap<>();
        if ("".equals(name)) {
            ToastUtil.showShortToast("用户名不能为空");
        } else {
            map.put("username", name);
            if ("".equals(pwd)) {
                ToastUtil.showShortToast("密码不能为空");
            } else {
                map.put("password", Md5.parseStrToMd5U32(pwd));

                String json = JsonUtil.parseMapToJson(map);
                RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);

                getPresenter().GetPfLoginData(requestBody, true, true);

            }
        }

    }

    @Override
    public void GetPfLoginSuccess(PfLoginBean bean) {
        // A null bean is ignored. On "200" it stores the "pf" token, the user name, the password
        // from the same Md5 call used at login, and the account type, then fetches the profile.
        if (bean!=null){
            if ("200".equals(bean.getCode())){
                SpManager.setpfToken(bean.getToken());
                SpManager.setLoginUserName(et_name.getText().toString());
                SpManager.setUserPwd(Md5.parseStrToMd5U32(et_pwd.getText().toString()));//md5
                SpManager.setIsAccount("pf");
                setLodinMine();

            } else {
                ToastUtil.showShortToast(""+bean.getMsg());
            }


        }
    }

    @Override
    public void GetPfPushSaveSuccess(BaseObjectBean<Object> bean) {
    }

    @Override
    public void GetLoginSuccess(LoginBean bean) {
        if (bean!=null){
             // Success is judged by isStatus rather than by a code. On failure the captcha
             // requirement is queried again, so the captcha row follows the server's latest answer
             // before the error toast shows.
             if (bean.isStatus()){ //成功
                 SpManager.setLoginUserName(et_name.getText().toString());
                     SpManager.setUserPwd(Md5.parseStrToMd5U32(et_pwd.getText().toString()));//md5
                     SpManager.setIsAccount("jm");
                     SpManager.setToken(bean.getToken());
                     SpManager.setIsFwfLogin("true");
                 setLodinMine();
             } else {

                 setLoginCaptchaData();
                 ToastUtil.showShortToast(""+bean.getMsg());
             }


        }
    }

    @Override
    public void GetLoginMineSuccess(LoginMineBean bean) {
        if (bean!=null){
                // The logged-in flag is set here, only after the profile has arrived, and not when
                // the token is stored.
                SpManager.setIsLogin(true);
                SpManager.setUserName(bean.getUserName());
                SpManager.setUserType(bean.getUserType());//类型
                SpManager.setUserId(bean.getUserId());
                SpManager.setIsCharge(bean.getDisplayCharge());

                SyncMyPreference();

        }
    }

    @Override
    public void GetPfLoginMineSuccess(PfLoginMainBean bean) {
        if (bean!=null){

            // Only role types "1", "2" and "3" are accepted. For these the user id string is
            // turned into an int with Integer.valueOf, so it must be numeric.
            if ("1".equals(bean.getRoleType()) || "2".equals(bean.getRoleType()) || "3".equals(bean.getRoleType())) {

                SpManager.setIsLogin(true);
                SpManager.setUserName(bean.getUserName());
                SpManager.setPfUserType(bean.getRoleType());
                SpManager.setUserId(Integer.valueOf(bean.getUserId()));//id
                SpManager.setCompanyId(bean.getCompanyId());//机构id
                SpManager.setcorpName(bean.getCompanyName());

                startActivity(new Intent(this, MyAuxilliaryActivity.class));
                finish();
            }

            else {
                // Any other role shows a dialog saying this is not a "pf" account. The stored "pf"
                // token and credentials are cleared only when its negative button is tapped.
                new AlertTsDialog(this).builder().setMsg("当前账号不是拍辅账号，请切换拍辅账号进行登录")
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                SpManager.setpfToken("");
                                SpManager
                                        .setLoginUserName("");
                                SpManager
                                        .setUserPwd("");
                                SpManager
                                        .setIsAccount("");
                            }
                        }).show();
            }
        }
    }

    @Override
    public void OnError(String msg) {
        // Any error from the presenter ends the screen. It first opens MainActivity for "pf"
        // callers and sets firstFlag to true.
        if (ispresenter!=null) {
            if ("pf".equals(ispresenter)) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("istype", "1");
                startActivity(intent);
            }
        }
        SpManager.setfirstFlag(true);
        finish();

    }

    @Override
    public void GetLoginCaptchaSuccess(LoginCaptchaBean bean) {
        if (bean!=null){
            // The flag arrives as the string "true", not as a boolean. When it is true, the image
            // loads and the captcha row and its divider appear.
            if (bean.getCaptcha().equals("true")){
                iscaptcha = true;
                setivData();
                li_captcha.setVisibility(View.VISIBLE);
                v_captcha.setVisibility(View.VISIBLE);
            } else {
                iscaptcha = false;
                li_captcha.setVisibility(View.GONE);
                v_captcha.setVisibility(View.GONE);
            }
        }
    }

    private void setLoginCaptchaData() {
        getPresenter().GetLoginCaptchaData(false,true);
    }

    /**
     * Chooses the account or the "pf" profile request to match the login that just succeeded.
     */
    private void setLodinMine() {
        if (isAccount){
            getPresenter().GetLoginMineData(true,true);
        } else {
            getPresenter().GetPfLoginMineData(true,true);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled so it stops updating a button that no longer exists. The
        // unregister call mirrors the register in init.
        iscaptcha=false;
        if (timer != null) {
            timer.cancel();
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Trades the WeChat auth code for openid and unionid over a plain HTTP GET. The callback never
     * touches views itself; it posts message 0 for success or 1 for failure to handler.
     */
    private void setWxLogin(String code){

        HttpUtils.doGetAsyn("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code +"&grant_type=authorization_code", new HttpUtils.CallBack() {
            @Override
            public void onRequestComplete(String result) {

                WxLoginBean wxLoginBean = JsonUtil.parseJsonToBean(result, WxLoginBean.class);

                if (wxLoginBean!=null){
                    // Success needs a non-null unionid. The openid is stored alongside but is not
                    // checked.
                    if (wxLoginBean.getUnionid()!=null){
                        opentid = wxLoginBean.getOpenid();
                        unid = wxLoginBean.getUnionid();

                        handler.sendEmptyMessage(0);
                        return;
                    }
                }
                // Reached when the reply can't be parsed or has no unionid, and it is reported as
                // the same failure as a network error.
                handler.sendEmptyMessage(1);

            }

            @Override
            public void onRequestError(final String msg) {
                handler.sendEmptyMessage(1);
            }
        });
    }


    /**
     * Created on the main thread, so messages posted from the HTTP callback run on the main
     * thread. Message 0 moves on to the token exchange; message 1 closes the progress dialog and
     * shows the failure toast.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                setWxToken(unid);
            } else if (msg.what == 1){
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtil.showShortToast("微信登录失败");
            }
        };
    };



    @Override
    public void GetWxTokenSuccess(WxTokenBean bean) {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // A non-empty caaToken logs the user in and closes the screen. Otherwise
        // RelationNumberActivity opens with openid and unionid to link an account, and this screen
        // stays open beneath it.
        if (bean!=null && bean.getCaaToken()!=null&&!"".equals(bean.getCaaToken())){
            SpManager.setToken(bean.getCaaToken());
            SpManager.setIsLogin(true);
            SpManager.setIsFwfLogin("true");

            ToastUtil.showShortToast("登录成功");
            finish();
        } else {
            startActivity(new Intent(this, RelationNumberActivity.class).putExtra("opentid",opentid)
                    .putExtra("unionid",unid));
        }

    }

    private void SyncMyPreference() {
        getPresenter().GetSyncMyPreferenceData(false,true);
    }

    /**
     * firstFlag becomes false when type, startPrice and location are all non-null, or when skip is
     * "1"; otherwise it becomes true. For example, a set type, a null location and skip "0" give
     * true. A null data object leaves the flag unchanged, and a null bean leaves the screen open.
     */
    @Override
    public void GetSyncMyPreferenceSuccess(SyncMyPreferenceBean bean) {
        if (bean!=null){
            if (bean.getData()!=null){
                if (bean.getData().getType()!=null&&bean.getData().getStartPrice()!=null&&bean.getData().getLocation()!=null){
                    SpManager.setfirstFlag(false);
                } else {
                    if (bean.getSkip().equals("1")){
                        SpManager.setfirstFlag(false);
                    } else {
                        SpManager.setfirstFlag(true);
                    }
                }
            }
            if (ispresenter!=null){
                if ("pf".equals(ispresenter)){
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("istype","1");
                    startActivity(intent);
                }
            }
            finish();
        }
    }
    /**
     * Delivered on the main thread. Only events titled "login" with a non-empty token are handled,
     * and the token field carries the WeChat auth code; the dialog is shown before the exchange
     * starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxEventBean wxEventBean) {

        if ("login".equals(wxEventBean.getTitle()) && !"".equals(wxEventBean.getToken())){
            String code = wxEventBean.getToken();
            dialog.show();
            setWxLogin(code);
        }
    }
}
