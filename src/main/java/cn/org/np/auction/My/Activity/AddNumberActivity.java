/*
 * Runs the account-creation screen, whose form and request chain depend on the "type" intent
 * extra: the "gr" type hides the email and contact rows, and every other value, null included,
 * shows them. Each button builds JSON bodies or parameter maps from the fields and passes them to
 * the presenter, and each success callback on this view starts the next request, carrying a random
 * key from one response into the next call. The "gr" chain validates the phone and image captcha,
 * sends a phone code, checks it and registers. The other chain checks the image captcha, asks for
 * a phone code, sends and checks an email code, opens the user and then binds it using the openId
 * and unionId extras. Both chains end by saving the token and login flags and finishing every
 * registered activity, while onError resets whichever countdown the last code request started.
 */
package cn.org.np.auction.My.Activity;

import logging.core.util.Logger;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.EnterpriseEmilBean;
import cn.org.np.auction.My.Bean.EnterpriseRguserBean;
import cn.org.np.auction.My.Bean.IphoneValidityBean;
import cn.org.np.auction.My.Bean.MailValidityBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;
import cn.org.np.auction.My.Bean.UserPwdBean;
import cn.org.np.auction.My.Bean.WxBindBean;
import cn.org.np.auction.My.Contract.AddnumberContract;
import cn.org.np.auction.My.Presenter.AddNumberPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.Md5;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertKyDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class AddNumberActivity extends BaseActivity<AddnumberContract.View, AddnumberContract.Presenter>
        implements AddnumberContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.addnumber_etcall)
    EditText et_call;
    @BindView(R.id.addnumber_ivyzm)
    ImageView iv_yzm;
    @BindView(R.id.addnumber_btncallhq)
    Button btn_callhq;
    @BindView(R.id.addnumber_etemil)
    EditText et_mail;
    @BindView(R.id.addnumber_btnmailhq)
    Button btn_mailhq;
    @BindView(R.id.addnumber_etcallyzm)
    EditText et_callyzm;
    @BindView(R.id.addnumber_etemilyzm)
    EditText et_mailyzm;
    @BindView(R.id.addnumber_etcallname)
    EditText et_callname;
    @BindView(R.id.addnumber_etname)
    EditText et_name;
    @BindView(R.id.addnumber_etpwd)
    EditText et_pwd;
    @BindView(R.id.addnumber_etqrpwd)
    EditText et_qrpwd;
    @BindView(R.id.addnumber_tvyes)
    TextView tv_yes;
    @BindView(R.id.addnumber_psd_eyes_iv)
    ImageView iv_eyes;
    @BindView(R.id.addnumber_psd_qreyes_iv)
    ImageView iv_qreyes;


    @BindView(R.id.addnumber_etivyzm)
    EditText et_ivyzm;
    @BindView(R.id.addnumber_liemil)
    LinearLayout li_emil;
    @BindView(R.id.addnumber_vemil)
    View v_emil;
    @BindView(R.id.addnumber_liemilyzm)
    LinearLayout li_emilyzm;
    @BindView(R.id.addnumber_vemilyzm)
    View v_emilyzm;
    @BindView(R.id.addnumber_licallname)
    LinearLayout li_callname;
    @BindView(R.id.addnumber_vcallname)
    View v_callname;

    /**
     * Countdown tied to the phone-code button; started on a code request and reset in onError when
     * iscode is "call".
     */
    private MyCountTimer timer;
    /**
     * Countdown tied to the email-code button; reset in onError for any iscode other than "call",
     * including the initial empty value.
     */
    private MyCountTimer emiltimer;
    /**
     * Intent extra that picks the form variant and request chain; may be null, which the
     * "gr".equals checks treat as the non-"gr" case.
     */
    private String type = "";
    private String ivrandom = "";//图形验证码生成的随机码
    private String iscode = "";//判断当前获取手机或者邮箱的验证码
    private String random = "";//获取手机验证码的随机码数
    /**
     * openId and unionId come from the intent and are sent unchanged in registration and binding
     * requests.
     */
    private String opentid = "";
    private String unionid = "";
    private String reBind = "0";//重新微信绑定
    /**
     * Key returned by GetValiditySuccess; tv_yes sends it with the typed email code, so it stays
     * empty until the email step has succeeded.
     */
    private String vrandom = "";
    private AlertKyDialog dialog;

    /**
     * Set to true once the server reports zero remaining phone codes; nothing in this activity
     * sets it back to false.
     */
    private boolean ranmin = false;

    /**
     * Exposes the base class's lifecycle binding through the contract's View interface.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void init() {
        // Registers this activity so finishAllActivity, called after a successful registration or
        // binding, also closes it.
        new ActivityUtils().addActivity(this);
        type = getIntent().getStringExtra("type");
        opentid = getIntent().getStringExtra("opentid");
        unionid = getIntent().getStringExtra("unionid");
        tv_title.setText("创建账号");
        // The key is made once per screen, so every image reload and every captcha request in this
        // activity uses the same value.
        ivrandom = String.valueOf(DateUtil.millis());
        timer = new MyCountTimer(btn_callhq, "点击获取");
        emiltimer = new MyCountTimer(btn_mailhq, "点击获取");
        // Blocks spaces in the username and both password fields before the format checks in
        // isNull and isCropNull run.
        StringUtils.setEditTextInputSpace(et_name);//禁止输入空格
        StringUtils.setEditTextInputSpace(et_pwd);
        StringUtils.setEditTextInputSpace(et_qrpwd);


        // "gr" hides both email rows, the contact name row and their divider views; every other
        // type shows all of them.
        if ("gr".equals(type)) {
            li_emil.setVisibility(View.GONE);
            li_emilyzm.setVisibility(View.GONE);
            v_emil.setVisibility(View.GONE);
            v_emilyzm.setVisibility(View.GONE);
            li_callname.setVisibility(View.GONE);
            v_callname.setVisibility(View.GONE);
        } else {
            li_emil.setVisibility(View.VISIBLE);
            li_emilyzm.setVisibility(View.VISIBLE);
            v_emil.setVisibility(View.VISIBLE);
            v_emilyzm.setVisibility(View.VISIBLE);
            li_callname.setVisibility(View.VISIBLE);
            v_callname.setVisibility(View.VISIBLE);
        }
        initListener();
        // Loads the first image captcha right away, since the image field is required before any
        // phone code can be requested.
        setivData();
    }

    /**
     * Wires every click handler; init calls it once after the views are bound and the type is
     * known.
     */
    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tapping the image reloads it with the same ivrandom; setivData disables both caches, so
        // a new image is fetched each time.
        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setivData();
            }
        });
        btn_callhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recorded before validation, so a later onError resets the phone countdown even
                // if this click showed a toast instead of sending a request.
                iscode = "call";
                // The "gr" path checks the phone and image fields itself and starts the countdown
                // before setIphone sends its request.
                if ("gr".equals(type)) {
                    if (!"".equals(et_call.getText().toString())) {
                        if (!"".equals(et_ivyzm.getText().toString())) {

                            timer.start();
                            setIphone();
                        } else {
                            ToastUtil.showShortToast("图形不能为空");
                        }
                    } else {
                        ToastUtil.showShortToast("手机号不能为空");
                    }
                } else {
                    if (!"".equals(et_call.getText().toString())) {
                        // Once GetBindMobileSuccess reports zero remaining codes, every later tap
                        // only shows the limit toast.
                        if (ranmin) {
                            ToastUtil.showShortToast("获取验证码次数不足，明天再试！");
                        } else {
                            setRandom();
                        }

                    } else {
                        ToastUtil.showShortToast("手机号不能为空");
                    }
                }
            }
        });
        btn_mailhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is empty-checked here and again in setValidity; only this handler sets
                // iscode to "mail" and starts the email countdown.
                if (!"".equals(et_mail.getText().toString())) {
                    iscode = "mail";
                    emiltimer.start();
                    setValidity();
                } else {
                    ToastUtil.showShortToast("电子邮箱不能为空");
                }
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting does not register directly: it first verifies the phone code ("gr")
                // or the email code (other types), and the success callbacks continue the chain.
                if ("gr".equals(type)) {
                    if (isNull()) {
                        setMobile();
                    }
                } else {
                    if (isCropNull()) {
                        // Sends vrandom, which stays empty until the email-code request has
                        // succeeded.
                        setEmailCaptchaData(vrandom);
                    }

                }
            }
        });
        iv_eyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //修改可见状态
                if (et_pwd.getInputType() == 0x00000090) {
                    // Each tap switches the password field between two input types and swaps the
                    // eye icon to match; any type other than the first constant counts as the
                    // second state.
                    et_pwd.setInputType(0x00000081);
                    iv_eyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    et_pwd.setInputType(0x00000090);
                    iv_eyes.setImageResource(R.drawable.icon_eye_open);
                }
            }
        });
        iv_qreyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as above, applied to the confirm-password field and its icon.
                if (et_qrpwd.getInputType() == 0x00000090) {
                    et_qrpwd.setInputType(0x00000081);
                    iv_qreyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    et_qrpwd.setInputType(0x00000090);
                    iv_qreyes.setImageResource(R.drawable.icon_eye_open);
                }
            }
        });
    }

    /**
     * Checks the full form for non-"gr" types in a fixed order, shows a toast only for the first
     * failure and returns false; example: an empty email with everything earlier valid toasts the
     * email message and skips the remaining checks.
     */
    private Boolean isCropNull() {
        if (!"".equals(et_call.getText().toString())) {
            if (!"".equals(et_callyzm.getText().toString())) {
                if (!"".equals(et_ivyzm.getText().toString())) {
                    if (!"".equals(et_name.getText().toString())) {
                        if (StringUtils.isUsername(et_name.getText().toString())) {
                            if (!"".equals(et_mail.getText().toString())) {
                                if (!"".equals(et_mailyzm.getText().toString())) {
                                    if (!"".equals(et_callname.getText().toString())) {
                                        if (!"".equals(et_pwd.getText().toString())) {
                                            if (!"".equals(et_qrpwd.getText().toString())) {
                                                if (StringUtils.isRePassword(et_pwd.getText().toString())) {
                                                    if (et_qrpwd.getText().toString().equals(et_pwd.getText().toString())) {
                                                        return true;
                                                    } else {
                                                        ToastUtil.showShortToast("两次密码不一致");
                                                    }
                                                } else {
                                                    ToastUtil.showShortToast("密码格式为大写字母、小写字母、数字和符号两种及以上，8-20位");
                                                }
                                            } else {
                                                ToastUtil.showShortToast("确认密码不能为空");
                                            }
                                        } else {
                                            ToastUtil.showShortToast("密码不能为空");
                                        }
                                    } else {
                                        ToastUtil.showShortToast("联系人不能为空");
                                    }
                                } else {
                                    ToastUtil.showShortToast("邮箱验证码不能为空");
                                }
                            } else {
                                ToastUtil.showShortToast("电子邮箱不能为空");
                            }
                        } else {
                            ToastUtil.showShortToast("用户名格式支持中文、字母、数字、“-”、“_”组合， 4-20个字符");
                        }
                    } else {
                        ToastUtil.showShortToast("用户名不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("图形验证码不能为空");
                }
            } else {
                ToastUtil.showShortToast("手机验证码不能为空");
            }
        } else {
            ToastUtil.showShortToast("手机号不能为空");
        }
        return false;
    }

    /**
     * Same ordered checks as isCropNull but without email, email code and contact name, for the
     * "gr" form.
     */
    private Boolean isNull() {
        if (!"".equals(et_call.getText().toString())) {
            if (!"".equals(et_callyzm.getText().toString())) {
                if (!"".equals(et_ivyzm.getText().toString())) {
                    if (!"".equals(et_name.getText().toString())) {
                        if (StringUtils.isUsername(et_name.getText().toString())) {
                            if (!"".equals(et_pwd.getText().toString())) {
                                if (!"".equals(et_qrpwd.getText().toString())) {
                                    if (StringUtils.isRePassword(et_pwd.getText().toString())) {
                                        if (et_qrpwd.getText().toString().equals(et_pwd.getText().toString())) {
                                            return true;
                                        } else {
                                            ToastUtil.showShortToast("两次密码不一致");
                                        }
                                    } else {
                                        ToastUtil.showShortToast("密码格式为大写字母、小写字母、数字和符号两种及以上，8-20位");
                                    }
                                } else {
                                    ToastUtil.showShortToast("确认密码不能为空");
                                }
                            } else {
                                ToastUtil.showShortToast("登录密码不能为空");
                            }
                        } else {
                            ToastUtil.showShortToast("用户名格式支持中文、字母、数字、“-”、“_”组合， 4-20个字符");
                        }
                    } else {
                        ToastUtil.showShortToast("用户名不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("图形验证码不能为空");
                }
            } else {
                ToastUtil.showShortToast("手机验证码不能为空");
            }
        } else {
            ToastUtil.showShortToast("手机号不能为空");
        }
        return false;
    }

    //加载图形验证码
    private void setivData() {
        // Both caches are skipped because the URL never changes within the screen, so a cached
        // copy would keep showing the old image.
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(true);//跳过内存缓存
        options.diskCacheStrategy(DiskCacheStrategy.NONE);//设置磁盘缓存策略
        Glide.with(this).load(ApiS.imgUrl + "/base-user/captcha/image/jpeg?random=" + ivrandom)
                .apply(options)
                .into(iv_yzm);
    }

    //获取手机验证码
    private void setRandom() {
        // Repeats the empty checks from the click handler and fills the map only as each check
        // passes; the countdown starts only when both fields are present.
        String mobile = et_call.getText().toString();
        String captcha = et_ivyzm.getText().toString();
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        if ("".equals(mobile)) {
            ToastUtil.showShortToast("手机号不能为空");
        } else {
            map.put("mobile", mobile);
            if ("".equals(captcha)) {
                ToastUtil.showShortToast("图形验证码不能为空");
            } else {
                timer.start();
                map.put("captcha", captcha);
                map.put("random", ivrandom);
                String data = JsonUtil.parseMapToJson(map);
                Logger.debug("==" + data);
                RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
                // On success GetMobilPicchaSuccess passes the returned key to setJgMobilData; a
                // failure goes to onError, which resets the phone countdown.
                getPresenter().GetMobilPicchaData(body, true, true);
            }
        }
    }


    //验证手机信息
    private void setIphone() {
        // Sends the phone number, typed image captcha and the image key; IphoneValiditySuccess
        // handles the response.
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("mobile", et_call.getText().toString());
        map.put("captcha", et_ivyzm.getText().toString());
        map.put("random", ivrandom);
        String data = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetIphoneValidityData(body, false, true);
    }

    //发送手机信息
    private void setSend(String random) {
        // Uses the key from IphoneValiditySuccess with type "1"; SendCaptchaSuccess has an empty
        // body, so only a failure, through onError, changes the screen.
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("random", random);
        map.put("type", "1");
        String data = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetSendCaptchaData(body, true, true);
    }

    //验证信息
    private void setMobile() {
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        // Pairs the key saved in IphoneValiditySuccess with the typed phone code; random is empty
        // if the code request was never answered.
        map.put("random", random);
        map.put("captcha", et_callyzm.getText().toString());
        String data = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetMobileCaptchaData(body, true, true);
    }

    //注册
    private void setRegister() {
        String username = et_name.getText().toString();
        String pwd = et_pwd.getText().toString();
        String qr_pwd = et_qrpwd.getText().toString();
        if (!"".equals(username)) {
            // Repeats the username and match checks already done by isNull, since setRegister runs
            // from a callback and reads the fields again.
            if (pwd.equals(qr_pwd)) {
                HashMap<String, String> map = new LinkedHashMap<String, String>();
                map.put("mobile", et_call.getText().toString());
                // Both passwords go through Md5.parseStrToMd5U32 before they are sent, here and in
                // setRguser and setWxBindData.
                map.put("password", Md5.parseStrToMd5U32(pwd));
                map.put("repassword", Md5.parseStrToMd5U32(qr_pwd));
                map.put("username", username);
                // "0" here versus "1" in setRguser is the only type value the two registration
                // bodies differ on.
                map.put("type", "0");
                map.put("openId", opentid);
                map.put("unionId", unionid);

                String data = JsonUtil.parseMapToJson(map);
                RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
                // Success lands in GetUserPwdSuccess, which stores the token and closes the
                // activity stack.
                getPresenter().GetUserPwdData(body, true, true);

            } else {
                ToastUtil.showShortToast("密码不一致");
            }
        } else {
            ToastUtil.showShortToast("用户名不能为空");
        }
    }

    //验证邮箱信息
    private void setValidity() {
        String mail = et_mail.getText().toString();
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        if ("".equals(mail)) {
            ToastUtil.showShortToast("电子邮箱不能为空");
        } else {
            map.put("mail", mail);
            String data = JsonUtil.parseMapToJson(map);
            RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
            // GetValiditySuccess receives the key from this check and starts the email-code
            // request with it.
            getPresenter().GetValidityData(body, true, true);
        }
    }

    /**
     * 获取邮箱验证码
     */
    private void setEmailData(String random) {
        Map<String, String> params = new HashMap<>();
        params.put("random", random);
        // Unlike most calls here, this one passes a parameter map instead of a JSON body.
        getPresenter().GetSendmailCaptchaData(params, true, true);
    }

    /**
     * 获取手机验证码
     */
    private void setJgMobilData(String random) {
        Map<String, String> params = new HashMap<>();
        params.put("random", random);
        // The response's remaining-count field is read by GetBindMobileSuccess to set ranmin.
        getPresenter().GetBindMobileData(params, true, true);
    }

    /**
     * 验证邮箱验证码
     */
    private void setEmailCaptchaData(String random) {
        Map<String, String> params = new HashMap<>();
        // GetMailCaptchaSuccess continues to setRguser only when the status is "success".
        params.put("random", random);
        params.put("captcha", et_mailyzm.getText().toString());
        getPresenter().GetMailCaptchaData(params, true, true);
    }

    /**
     * 开通用户
     */
    private void setRguser() {
        // Reads the fields again at callback time; the typed phone code is sent here, while for
        // these types no separate phone-code check request is made.
        Map<String, String> params = new HashMap<>();
        params.put("username", et_name.getText().toString());
        params.put("mail", et_mail.getText().toString());
        params.put("password", Md5.parseStrToMd5U32(et_pwd.getText().toString()));
        params.put("repassword", Md5.parseStrToMd5U32(et_qrpwd.getText().toString()));
        params.put("mobile", et_call.getText().toString());
        params.put("captcha", et_callyzm.getText().toString());
        params.put("name", et_callname.getText().toString());
        params.put("type", "1");
        params.put("openId", opentid);
        params.put("unionId", unionid);
        String data = JsonUtil.parseMapToJson(params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
        // GetRguserSuccess then sends the binding request with the same username and password.
        getPresenter().GetRguserData(body, true, true);
    }

    //微信绑定信息
    private void setWxBindData() {
        // Called first with reBind "0" and again with "1" if the user confirms the dialog shown
        // for code "605".
        Map<String, String> params = new HashMap<>();
        params.put("userName", et_name.getText().toString());
        params.put("password", Md5.parseStrToMd5U32(et_pwd.getText().toString()));
        params.put("openid", opentid);
        params.put("unionid", unionid);
        params.put("reBind", reBind);
        String data = JsonUtil.parseMapToJson(params);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, data);
        getPresenter().GetWxBindData(body, true, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.addnumber_layout;
    }

    @Override
    public AddnumberContract.Presenter createPresenter() {
        return new AddNumberPresenter(this);
    }

    @Override
    public AddnumberContract.View createView() {
        return this;
    }

    /**
     * An empty key stops the "gr" chain with no message; any other key is stored for setMobile and
     * used to send the code.
     */
    @Override
    public void IphoneValiditySuccess(IphoneValidityBean mBean) {
        if (!"".equals(mBean.getRandom())) {
            random = mBean.getRandom();
            setSend(mBean.getRandom());
        }
    }

    /**
     * Any non-null response counts as a passed phone-code check and moves on to registration.
     */
    @Override
    public void MobileCaptchaSuccess(SendCaptchaBean mBean) {
        if (mBean != null) {
            setRegister();
        }
    }

    /**
     * Intentionally empty: a successful send needs no UI change, and the countdown is already
     * running.
     */
    @Override
    public void SendCaptchaSuccess(SendCaptchaBean mBean) {

    }

    @Override
    public void GetUserPwdSuccess(UserPwdBean mBean) { //注册成功
        if (mBean != null) {
            // Saves the token and both login flags before finishAllActivity closes this screen and
            // every registered one.
            SpManager.setToken(mBean.getToken());
            SpManager.setIsLogin(true);
            SpManager.setIsFwfLogin("true");
            new ActivityUtils().finishAllActivity();

        }

    }

    @Override
    public void GetValiditySuccess(MailValidityBean mBean) { //邮箱信息查询成功
        // Null or empty keys stop the email chain; otherwise the key is kept for tv_yes and used
        // to request the email code.
        if (mBean != null && mBean.getRandom() != null && !"".equals(mBean.getRandom())) {
            vrandom = mBean.getRandom();
            setEmailData(mBean.getRandom());
        }
    }

    @Override
    public void GetSendMailCaptchaSuccess(SendCaptchaBean mBean) { //邮箱验证码发送成功
        // A code other than 0 shows nothing; the countdown keeps running.
        if (mBean.getCode() == 0) {
            ToastUtil.showShortToast("发送成功");
        }
    }

    @Override
    public void GetBindMobileSuccess(SendCaptchaBean mBean) { //手机验证码剩余次数
        // Only the exact string "0" sets the limit flag; an empty or other value leaves requests
        // allowed.
        if (mBean != null && !"".equals(mBean.getRemain())) {
            if ("0".equals(mBean.getRemain())) {
                ranmin = true;
            }
        }
    }

    @Override
    public void GetMailCaptchaSuccess(EnterpriseEmilBean mBean) { //邮箱验证码校验成功
        if (mBean != null) {
            // Any status other than "success" stops the chain without a message.
            if ("success".equals(mBean.getStatus())) {
                setRguser();

            }
        }
    }

    @Override
    public void GetMobilPicchaSuccess(MailValidityBean mBean) {//图形验证码校验成功
        // The returned key goes straight to the phone-code request and is not kept in a field.
        if (mBean != null && mBean.getRandom() != null && !"".equals(mBean.getRandom())) {
            setJgMobilData(mBean.getRandom());
        }

    }

    @Override
    public void GetRguserSuccess(EnterpriseRguserBean mBean) {
        // A null or empty message stops the chain; otherwise binding starts.
        if (mBean != null && !"".equals(mBean.getMsg())) {
            if (mBean != null) {
                setWxBindData();
            }

        }
    }

    @Override
    public void GetWxBindSuccess(WxBindBean mBean) {

        // Code "605" opens a dialog whose confirm button resends the binding with reBind "1"; the
        // dialog is kept in a field.
        if (mBean != null && "605".equals(mBean.getCode())) {
            dialog = new AlertKyDialog(this).builder()
                    .setMsg("提示", "当前账号已被其他微信号关联，再次关联，将自动与已关联微信解除，是否确定？")
                    .setYesButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // reBind stays "1" for any later binding request made from this
                            // screen.
                            reBind = "1";
                            setWxBindData();
                        }
                    });
            dialog.show();
        } else {
            if ("200".equals(mBean.getCode())) {
                // Code "200" reads the token from the response's data object, unlike registration,
                // which reads it from the bean itself.
                SpManager.setToken(mBean.getData().getCaaToken());
                SpManager.setIsLogin(true);
                SpManager.setIsFwfLogin("true");
                new ActivityUtils().finishAllActivity();

            } else {
                // Any other code shows the server message; the "" prefix turns a null message into
                // the text "null" instead of failing.
                ToastUtil.showShortToast("" + mBean.getMsg());
            }
        }

    }

    @Override
    public void onError() {
        // Resets the countdown picked by the last code button pressed; stop followed by onFinish
        // sets the button back to its idle state at once.
        if ("call".equals(iscode)) {
            timer.stop();
            timer.onFinish();
        } else {
            emiltimer.stop();
            emiltimer.onFinish();
        }
    }

    @Override
    protected void onDestroy() {
        // Both timers are stopped before the base teardown so no countdown keeps updating a button
        // after the screen is gone.
        if (timer != null) {
            timer.stop();
        }
        if (emiltimer != null) {
            emiltimer.stop();
        }
        super.onDestroy();
    }
}
