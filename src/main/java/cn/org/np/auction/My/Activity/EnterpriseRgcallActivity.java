/*
 * Drives the enterprise sign-up screen, from picture captcha and SMS code to the registration
 * request. On start it asks the presenter for a picture captcha and keeps the returned random in
 * ivrandom. The get-code button sends the phone number, the typed picture code and that random to
 * the presenter. A successful reply triggers a second request whose answer can set ranmin and
 * block further code requests. The next button runs a chain of input checks and then submits the
 * registration; success stores the token and opens RegisterYesActivity. Errors refresh the captcha
 * and reset the timer.
 */
package cn.org.np.auction.My.Activity;

import common.util.log.Logger;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.EnterpriseRguserBean;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Bean.MailValidityBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;
import cn.org.np.auction.My.Contract.EnterpriseRgcallContract;
import cn.org.np.auction.My.Presenter.EnterpriseRgcallPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.Md5;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WatcherText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class EnterpriseRgcallActivity extends BaseActivity<EnterpriseRgcallContract.View, EnterpriseRgcallContract.Presenter>
        implements View.OnClickListener, EnterpriseRgcallContract.View{
    
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    
    @BindView(R.id.qycall_register_iphone_bnt_next)
    Button bnt_next;
    
    @BindView(R.id.qycall_register_et_name)
    EditText et_linkman;
    
    @BindView(R.id.qycall_register_et_iphone)
    EditText et_iphone;
    
    @BindView(R.id.qy_register_et_yzm)
    EditText et_ivyzm;
    
    @BindView(R.id.qycall_register_et_iphoneyz)
    EditText et_callyzm;
    
    @BindView(R.id.qy_register_iphone_ivyz)
    ImageView iv_yz;
    
    @BindView(R.id.qycall_register_iphone_bnt_hq)
    Button bnt_hq;
    @BindView(R.id.register_iphone_psd_eyes_iv)
    ImageView iv_psd_eyes;
    
    @BindView(R.id.register_iphone_cfpsd_eyes_iv)
    ImageView iv_cfpsd_eyes;
    
    @BindView(R.id.register_iphone_username)
    EditText et_name;
    
    @BindView(R.id.register_iphone_password)
    EditText et_pwd;
    
    @BindView(R.id.register_iphone_cfpwd)
    EditText et_cfpwd;
    
    @BindView(R.id.register_iphone_pwdno)
    TextView tv_pwdno;
    
    
    /**
     * Comes from the "emil" intent extra in init; it is sent as "mail" on registration and
     * forwarded under "emil" to the next screen.
     */
    private String emil = "";
    
    private String pwd = "";
    
    private String name = "";
    
    /**
     * Random paired with the picture captcha now shown; it is empty until the first
     * GetImgRandomSuccess and is replaced on each refresh, so a code typed for an older image is
     * sent with the newer random.
     */
    private String ivrandom = "";
    
    private MyCountTimer timer;
    
    /**
     * Set to true only when the server reports a remain of "0"; nothing resets it, so code
     * requests stay blocked until this activity is recreated.
     */
    private boolean ranmin = false;
    
    
    @Override
    public int getLayoutId() {
        return R.layout.enterprisergcal_layout;
    }
    
    @Override
    public EnterpriseRgcallContract.View createView() {
        return this;
    }
    
    @Override
    public EnterpriseRgcallContract.Presenter createPresenter() {
        return new EnterpriseRgcallPresenter(this);
    }
    
    @Override
    public void init() {
        new ActivityUtils().addRegisterActivity(this);
        // The timer is built around the get-code button, so setRandom, onError and onDestroy all
        // act on that button.
        timer = new MyCountTimer(bnt_hq, "获取验证码");
        emil = getIntent().getStringExtra("emil");
        tv_title.setText("注册");
        iv_back.setOnClickListener(this);
        bnt_next.setOnClickListener(this);
        iv_yz.setOnClickListener(this);
        bnt_hq.setOnClickListener(this);
        iv_cfpsd_eyes.setOnClickListener(this);
        iv_psd_eyes.setOnClickListener(this);
        StringUtils.setEditTextInputSpace(et_linkman);
        StringUtils.setEditTextInputSpace(et_iphone);
        StringUtils.setEditTextInputSpace(et_name);
        StringUtils.setEditTextInputSpace(et_pwd);
        StringUtils.setEditTextInputSpace(et_cfpwd);
        et_name.addTextChangedListener(new WatcherText(20, et_name));
        // Called last, after the listeners are attached, so the first captcha image arrives on a
        // fully wired screen.
        imgRandom();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            
            case R.id.qy_register_iphone_ivyz://验证码图片
                imgRandom();
                break;
            
            case R.id.qycall_register_iphone_bnt_hq://获取验证码
                // Both the phone-empty check and the ranmin check run here before setRandom, which
                // repeats the phone check itself.
                if (!"".equals(et_iphone.getText().toString())) {
                    if (!ranmin) {
                        setRandom();
                    
                    } else {
                        ToastUtil.showShortToast("获取验证码次数不足，明天再试！");
                    }
                } else {
                    ToastUtil.showShortToast("手机号不能为空");
                }
                break;
            
            case R.id.qycall_register_iphone_bnt_next://下一步
                // Name and pwd are stored in fields because setRguser and GetRguserSuccess read
                // them later. Checks run in a fixed order and stop at the first failure with a
                // single toast, so the user sees one error at a time. For example, "1234" fails
                // the all-digits check before the length check, and a 7-character password fails
                // the 8 to 20 length check before isRePassword runs.
                String linkman = et_linkman.getText().toString();
                String iphone = et_iphone.getText().toString();
                String callyzm = et_callyzm.getText().toString();
                name = et_name.getText().toString();
                pwd = et_pwd.getText().toString();
                if (!"".equals(name)) {
                    if (StringUtils.isUsername(et_name.getText().toString())) {
                        if (!StringUtils.isNumeric(et_name.getText().toString())) {
                            if (!"".equals(et_pwd.getText().toString()) &&
                                    !"".equals(et_cfpwd.getText().toString())) {
                                if (et_name.getText().length() >= 4 && et_name.getText().length() <= 20) {
                                    if (et_pwd.getText().length() >= 8 && et_pwd.getText().length() <= 20) {
                                        if (StringUtils.isRePassword(et_pwd.getText().toString())) {
                                            // The hint is hidden once isRePassword passes and
                                            // shown in the else branch below, so it reflects the
                                            // last password checked.
                                            tv_pwdno.setVisibility(View.GONE);
                                            if (StringUtils.isSpecialChar(et_name.getText().toString())) {
                                                if (et_pwd.getText().toString().equals(et_cfpwd.getText().toString())) {
                                                    if (!"".equals(linkman)) {
                                                        if (!"".equals(iphone)) {
                                                            if (!"".equals(callyzm)) {
                                                                setRguser(linkman, iphone, callyzm);
                                                            } else {
                                                                ToastUtil.showShortToast("验证码不能为空");
                                                            }
                                                        } else {
                                                            ToastUtil.showShortToast("手机号不能为空");
                                                        }
                                                    } else {
                                                        ToastUtil.showShortToast("姓名不能为空");
                                                    }
                                                } else {
                                                    ToastUtil.showShortToast("两次密码不一致");
                                                }
                                            } else {
                                                ToastUtil.showShortToast("用户名只能含有下划线和减号");
                                            }
                                        } else {
                                            tv_pwdno.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        ToastUtil.showShortToast("密码长度为8-20");
                                    }
                                } else {
                                    ToastUtil.showShortToast("用户名字符长度为4-20");
                                }
                            } else {
                                ToastUtil.showShortToast("密码不能为空");
                            }
                        } else {
                            ToastUtil.showShortToast("用户名不能全为数字");
                        }
                    } else {
                        ToastUtil.showShortToast("用户名格式中文、字母、数字、“-”、“_”组合， 4-20个字符");
                    }
                } else {
                    ToastUtil.showShortToast("用户名不能为空");
                }
                break;
            
            case R.id.register_iphone_cfpsd_eyes_iv:
                // TYPE_CLASS_TEXT is 0x1 and TYPE_TEXT_VARIATION_VISIBLE_PASSWORD is 0x90, so the
                // sum 0x91 equals their bitwise OR. Any other input type, including the initial
                // one, falls through to the visible branch.
                if (et_cfpwd.getInputType() == (InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    et_cfpwd.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_cfpsd_eyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    et_cfpwd.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_cfpsd_eyes.setImageResource(R.drawable.icon_eye_open);
                }
                break;
            
            case R.id.register_iphone_psd_eyes_iv:
                if (et_pwd.getInputType() == (InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_psd_eyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_psd_eyes.setImageResource(R.drawable.icon_eye_open);
                }
                break;
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer and then calling onFinish ends the countdown so it does not keep
        // running after the screen is destroyed.
        timer.stop();
        timer.onFinish();
    }
    
    //图形验证码
    private void imgRandom() {
        getPresenter().GetImgRandomData(false, false);
    }
    
    private void setivData(String random) {
        // Memory and disk caching are turned off so each load fetches a fresh image from the
        // server instead of reusing a cached one for the same URL.
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(ApiS.imgUrl + "/base-user/captcha/image/jpeg?random=" + random)
                .apply(options)
                .into(iv_yz);
    }
    
    private void setRandom() {
        // This local shadows the emil field and holds the phone number typed into et_iphone.
        String emil = et_iphone.getText().toString();
        String pic_yzm = et_ivyzm.getText().toString();
        Map map = new LinkedHashMap<>();
        if (!"".equals(emil)) {
            map.put("mobile", emil);
            if (!"".equals(pic_yzm)) {
                // The countdown starts before the request is sent; if the request fails, onError
                // stops it and resets the button.
                timer.start();
                map.put("captcha", pic_yzm);
                map.put("random", ivrandom);
                String json = JsonUtil.parseMapToJson(map);
                Logger.debug("==" + json);
                RequestBody t = RequestBody.create(ApplicationUtil.JSON, json);
                getPresenter().GetMobilPicchaData(t, true, true);
            } else {
                ToastUtil.showShortToast("验证码不能为空");
            }
        } else {
            ToastUtil.showShortToast("邮箱不能为空");
        }
    }
    
    private void setEmailData(String random) {
        // The random returned by the picture-code check is the only parameter of this follow-up
        // request.
        Map<String, String> map = new HashMap<>();
        map.put("random", random);
        getPresenter().GetBindMobileData(map, true, true);
    }
    
    private void setRguser(String realname, String iphone, String callyzm) {
        // The password and repassword fields both hash pwd, since the click handler already
        // required both inputs to match. The type is always the string "1".
        Map map = new HashMap();
        map.put("username", name);
        map.put("mail", emil);
        map.put("password", Md5.parseStrToMd5U32(pwd));
        map.put("repassword", Md5.parseStrToMd5U32(pwd));
        map.put("mobile", iphone);
        map.put("captcha", callyzm);
        map.put("name", realname);
        map.put("type", "1");
        String json = JsonUtil.parseMapToJson(map);
        RequestBody t = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetRguserData(t, true, true);
    }
    
    
    @Override
    public void GetRguserSuccess(EnterpriseRguserBean data) {
        // The token is stored before the next screen starts, and that screen gets the mobile
        // number read again from the field at this moment. A null bean or an empty msg does
        // nothing.
        if (data != null && !"".equals(data.getMsg())) {
            SpManager.setToken(data.getToken());
            startActivity(new Intent(EnterpriseRgcallActivity.this, RegisterYesActivity.class)
                    .putExtra("type", "qy")
                    .putExtra("emil", emil)
                    .putExtra("username", name)
                    .putExtra("mobile", et_iphone.getText().toString()));
        }
    }
    
    @Override
    public void GetImgRandomSuccess(ImgRandomBean data) {
        // ivrandom is updated before the image loads, so the next code request pairs with this
        // image.
        if (data != null && !"".equals(data.getRandom())) {
            ivrandom = data.getRandom();
            setivData(data.getRandom());
        }
    }
    
    @Override
    public void GetMobilPicchaSuccess(MailValidityBean data) {
        // The chain only continues when the reply carries a non-empty random; otherwise the code
        // flow stops with the timer still running.
        if (data != null && data.getRandom() != null && !"".equals(data.getRandom())) {
            setEmailData(data.getRandom());
        }
    }
    
    @Override
    public void GetBindMobileSuccess(SendCaptchaBean data) {
        if (data != null && !"".equals(data.getRemain())) {
            // Only the exact string "0" blocks further requests; any other remain value leaves
            // ranmin unchanged.
            if ("0".equals(data.getRemain())) {
                ranmin = true;
            }
        }
    }
    
    @Override
    public void onError() {
        // Any error shows a new captcha, because the old random may no longer be accepted, and
        // also stops the countdown so the user can ask for a code again.
        imgRandom();
        timer.stop();
        timer.onFinish();
    }
    
    
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
