/*
 * Runs the phone-number step of personal registration as three server round trips through
 * RegisterIphonePresenter. On start, and on each tap of the image, it fetches a random token and
 * loads the matching image captcha. The get-code button sends the phone number and image code with
 * that token, and on success sends an SMS code using the new token the server returns. The next
 * button checks the agreement box and all three fields, verifies the SMS code against that second
 * token, and on success opens the password screen. When the presenter reports an error, the
 * countdown stops and a fresh image captcha is fetched.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Bean.IphoneValidityBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;
import cn.org.np.auction.My.Contract.RegisterIphoneContract;
import cn.org.np.auction.My.Presenter.RegisterIphonePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.RegisterEditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

public class RegisteriPhoneActivity extends BaseActivity<RegisterIphoneContract.View, RegisterIphoneContract.Presenter> implements View.OnClickListener, RegisterIphoneContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.register_iphone_ivyz)
    ImageView iv_yz;
    @BindView(R.id.register_iphone_bnt_hq)
    Button bnt_yz;
    @BindView(R.id.caapatcooperation_ck_yes)
    CheckBox cb_yes;
    @BindView(R.id.register_iphone_zp)
    TextView tv_zp;
    @BindView(R.id.register_iphone_bnt_next)
    Button bnt_next;

    @BindView(R.id.register_et_iphone)
    RegisterEditText et_iphone;
    @BindView(R.id.register_et_yzm)
    EditText et_yzm;
    @BindView(R.id.register_et_iphoneyz)
    EditText et_iphoneyzm;


    /**
     * Countdown shown on the get-code button. It starts on a tap and is stopped on empty input, on
     * error and on destroy.
     */
    private MyCountTimer timer;

    /**
     * Token from the image-captcha request, sent with the phone check. It is replaced on each
     * reload, so a typed image code only matches the latest image.
     */
    private String random = "";
    /**
     * Token returned by the phone check, used by both the SMS send and the final SMS-code check.
     */
    private String mobilerandom = "";
    /**
     * Number confirmed by the last successful phone check, unlike sentMobile, which is set before
     * the server answers.
     */
    private String vmobile = "";
    private String sentMobile = "";
    /**
     * The span offsets in initView depend on this exact text: 7 lead-in characters, then three
     * bracketed titles of 12, 12 and 10 characters separated by single commas, 43 characters in
     * all.
     */
    private String xystring = "我已阅读并同意《阳光平台会员注册协议》、《阳光平台用户服务协议》、《阳光平台隐私政策》";
    private boolean istimer = false;

    @Override
    public int getLayoutId() {
        return R.layout.registeriphone_layout;
    }

    @Override
    public RegisterIphoneContract.Presenter createPresenter() {
        return new RegisterIphonePresenter(this);
    }

    @Override
    public RegisterIphoneContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        new ActivityUtils().addRegisterActivity(this);
        tv_title.setText("注册");
        iv_back.setOnClickListener(this);
        iv_yz.setOnClickListener(this);
        bnt_next.setOnClickListener(this);
        bnt_yz.setOnClickListener(this);
        timer = new MyCountTimer(bnt_yz, "发送验证码");
        initView();
        imgRandom();


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();

                break;
            case R.id.register_iphone_bnt_hq:
                // The countdown starts before validation, and setIphone stops it again if the
                // phone or image code is empty.
                timer.start();
                setIphone();
                break;
            case R.id.register_iphone_bnt_next:
                // Checks run in the order agreement, phone, image code, SMS code, and only the
                // first failure is shown as a toast.
                if (cb_yes.isChecked()) {
                    if (!"".equals(et_iphone.getText().toString())) {
                        if (!"".equals(et_yzm.getText().toString())) {
                            if (!"".equals(et_iphoneyzm.getText().toString())) {
                                setMobile();
                            } else {
                                ToastUtil.showShortToast("手机验证码不能为空");

                            }
                        } else {
                            ToastUtil.showShortToast("图片验证码不能为空");

                        }
                    } else {
                        ToastUtil.showShortToast("手机号不能为空");

                    }
                } else {
                    ToastUtil.showShortToast("请同意《阳光平台会员注册协议》");

                }

                break;
            case R.id.register_iphone_ivyz:
                imgRandom();
                break;
        }
    }

    private void imgRandom() {
        getPresenter().GetImgRandomData(false, false);

    }

    @Override
    public void GetImgRandomSuccess(ImgRandomBean bean) {
        // An empty token is ignored, so the previous random value and image stay in place.
        if (bean != null) {
            if (!"".equals(bean.getRandom())) {
                random = bean.getRandom();

                setivData(bean.getRandom());
            }
        }

    }


    private void initView() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(xystring + "");

        // This span runs from 7 to 19 and covers the first bracketed title, from 《 at index 7
        // through 》 at 18, because the end index is exclusive.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                startActivity(new Intent(RegisteriPhoneActivity.this, WebXyActivity.class).putExtra("url", ApiS.REGISTER_AUGREEM));

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

                ds.setColor(Color.parseColor("#c1272d"));    //设置颜色
                ds.setUnderlineText(false);      //设置下划线
            }
        }, 7, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Covers indices 20 to 31, skipping the comma at index 19.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                startActivity(new Intent(RegisteriPhoneActivity.this, WebXyActivity.class).putExtra("url", ApiS.USER_AUGREEM));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

                ds.setColor(Color.parseColor("#c1272d"));    //设置颜色
                ds.setUnderlineText(false);      //设置下划线
            }
        }, 20, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Ends at 43, the full length of xystring, so shortening the text without moving these
        // offsets would make setSpan throw.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                startActivity(new Intent(RegisteriPhoneActivity.this, WebXyActivity.class).putExtra("url", ApiS.PAIVACY_AUGREEM));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

                ds.setColor(Color.parseColor("#c1272d"));    //设置颜色
                ds.setUnderlineText(false);      //设置下划线
            }
        }, 33, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets taps on the spans reach their onClick methods, and the
        // transparent highlight hides the press colour.
        tv_zp.setMovementMethod(LinkMovementMethod.getInstance());
        tv_zp.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tv_zp.setText(spannableString);

    }

    private void setivData(String random) {
        // Caching is turned off so the image is fetched from the server for the current random
        // value rather than reused.
        BaseRequestOptions options = new RequestOptions();
        ((RequestOptions) options.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
        // The query parameter ties the image to the token. For example, random=abc requests the
        // image whose code the server will check against abc.
        Glide.with(RegisteriPhoneActivity.this).load(ApiS.imgUrl + "/base-user/captcha/image/jpeg?random=" + random).apply(options).into(iv_yz);

    }

    private void setIphone() {
        String phone = et_iphone.getText().toString();
        String yzm = et_yzm.getText().toString();
        // LinkedHashMap iterates in insertion order, so the body's keys come out as mobile,
        // captcha, random.
        HashMap<String, String> map = new LinkedHashMap<>();
        if (!"".equals(phone)) {
            map.put("mobile", phone);
            // Recorded when the request is sent, and copied to vmobile only once the server
            // accepts it.
            sentMobile = phone;
        } else {
            ToastUtil.showShortToast("用户名不能为空");
            timer.stop();
            return;
        }
        if (!"".equals(yzm)) {
            map.put("captcha", yzm);
        } else {
            ToastUtil.showShortToast("验证码不能为空");
            timer.stop();
            return;
        }
        // The token from the last image load, so a code typed from an older image is checked
        // against the newer token.
        map.put("random", random);

        String jsonObject = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, jsonObject);
        getPresenter().GetIphoneValidityData(requestBody, false, true);
    }

    @Override
    public void IphoneValiditySuccess(IphoneValidityBean bean) {
        // Only a non-empty token moves the chain forward. It is stored for setMobile, the checked
        // number is confirmed, and the SMS send starts with the same token.
        if (!"".equals(bean.getRandom())) {
            mobilerandom = bean.getRandom();
            vmobile = sentMobile;
            setSend(bean.getRandom());
        }
    }

    /**
     * Intentionally empty: once the SMS is sent, the running countdown is the only feedback.
     */
    @Override
    public void SendCaptchaSuccess(SendCaptchaBean bean) {

    }

    /**
     * Checks the SMS code against mobilerandom, the token from the phone check, not the image
     * token.
     */
    private void setMobile() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("random", mobilerandom);
        map.put("captcha", et_iphoneyzm.getText().toString());
        String jsonObject = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, jsonObject);
        getPresenter().GetMobileCaptchaData(requestBody, true, true);

    }

    @Override
    public void MobileCaptchaSuccess(SendCaptchaBean bean) {
        if (bean != null) {
            // The mobile passed on is the one the SMS code was sent to, not whatever the field
            // holds now.
            startActivity(new Intent(RegisteriPhoneActivity.this, RegisteriSetPwdActivity.class).putExtra("type", "gr").putExtra("mobile", vmobile));

        }
    }


    /**
     * Second link of the get-code chain, called only from IphoneValiditySuccess with the token it
     * received. The type field is sent as the fixed value "5".
     */
    private void setSend(String random) {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("random", random);
        map.put("type", "5");
        String jsonObject = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, jsonObject);
        getPresenter().GetSendCaptchaData(requestBody, true, true);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void onError() {
        // Reloading the image replaces random, so the user must read a new image code before
        // retrying the get-code step.
        timer.stop();
        imgRandom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started by the get-code button, after the base class has torn the
        // screen down.
        timer.stop();
    }

}
