/*
 * Runs the email step of enterprise registration: the user enters an address, asks for a code,
 * then submits that code, and on success EnterpriseRgcallActivity opens with the verified address.
 * Asking for a code takes two server round trips chained through the presenter. First the address
 * is posted to get a random token, then GetValiditySuccess uses that token to request that the
 * code be mailed. The token and its address are kept in fields so the later check pairs the typed
 * code with them. A countdown timer on the request button starts on tap and is stopped on error or
 * destroy.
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
import cn.org.np.auction.My.Bean.EnterpriseEmilBean;
import cn.org.np.auction.My.Bean.MailValidityBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;
import cn.org.np.auction.My.Contract.EnterpriseRgemilContract;
import cn.org.np.auction.My.Presenter.EnterpriseRgemilPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Serves as its own view for the presenter, which reports results back through the Get...Success
 * callbacks and onError.
 */
public class EnterpriseRgemilActivity extends BaseActivity<EnterpriseRgemilContract.View, EnterpriseRgemilContract.Presenter> implements View.OnClickListener,EnterpriseRgemilContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.qy_register_iphone_bnt_next)
    Button bnt_next;
    @BindView(R.id.qy_register_et_emill)
    EditText et_emill;
    @BindView(R.id.qy_register_email_bnt_hq)
    Button bnt_hq;
    @BindView(R.id.qy_register_et_emailyz)
    EditText et_emailyz;
    @BindView(R.id.qy_caapatcooperation_ck_yes)
    CheckBox cb_yes;
    @BindView(R.id.enterprisergemil_tvxy)
    TextView tv_xy;


    /**
     * Countdown bound to the code-request button; it is assigned in init, so it is null until init
     * has run.
     */
    private MyCountTimer timer;
    /**
     * Token from the last validity response that carried one; it stays empty until then, so
     * pressing next earlier sends an empty random.
     */
    private String vrandom = "";
    /**
     * Address paired with vrandom; it is copied from sentEmail only when a non-empty token
     * arrives.
     */
    private String vemail = "";
    /**
     * Address of the latest validity request, recorded before the response so GetValiditySuccess
     * can tell which address the token belongs to.
     */
    private String sentEmail = "";


    private String xystring = "我已阅读并同意《阳光平台会员注册协议》、《阳光平台用户服务协议》、《阳光平台隐私政策》";

    /**
     * Turns each agreement title into a red, non-underlined link that opens WebXyActivity with
     * that agreement's URL. Worked offsets: the first title with its brackets is 12 characters and
     * spans 7 to 19; a one-character separator follows, so the second, also 12, spans 20 to 32;
     * the third is 10 characters and spans 33 to 43, the end of the string.
     */
    private void initView() {
        SpannableStringBuilder style = new SpannableStringBuilder("" + xystring);

        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(EnterpriseRgemilActivity.this, WebXyActivity.class).putExtra("url", ApiS.REGISTER_AUGREEM));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#c1272d"));
                ds.setUnderlineText(false);
            }
        }, 7, 7 + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(EnterpriseRgemilActivity.this, WebXyActivity.class).putExtra("url", ApiS.USER_AUGREEM));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#c1272d"));
                ds.setUnderlineText(false);
            }
        }, 20, 20 + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(EnterpriseRgemilActivity.this, WebXyActivity.class).putExtra("url", ApiS.PAIVACY_AUGREEM));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#c1272d"));
                ds.setUnderlineText(false);
            }
        }, 33, 33 + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans; the
        // transparent highlight keeps a tapped title from being shaded.
        tv_xy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xy.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tv_xy.setText(style);
    }

    //校验邮箱验证码
    private void setEmailCaptchaData(String random) {
        // Pairs the token from the validity step with the typed code; the presenter answers
        // through GetMailCaptchaSuccess.
        Map<String, String> map = new HashMap<>();

        map.put("random", random);
        map.put("captcha", et_emailyz.getText().toString());
        getPresenter().GetMailCaptchaData(map, true, true);
    }

    //发送邮箱验证码
    private void setEmailData(String random) {
        // Requests that a code be mailed for this token; the only caller is GetValiditySuccess, so
        // a code is sent only after a token is received.
        Map<String, String> map = new HashMap<>();

        map.put("random", random);

        getPresenter().GetSendCaptchaData(map, true, true);
    }

    //发送邮箱，换取random
    private void setValidity() {

        String emill = et_emill.getText().toString();

        HashMap<String, String> hashMap = new LinkedHashMap<>();

        if ("".equals(emill)) {
            ToastUtil.showShortToast("邮箱不能为空");
            return;
        }

        hashMap.put("mail", emill);
        sentEmail = emill;
        String content = JsonUtil.parseMapToJson(hashMap);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, content);

        getPresenter().GetValidityData(requestBody, true, true);

    }

    @Override
    public void GetMailCaptchaSuccess(EnterpriseEmilBean bean) {
        // Any status other than "success" leaves the user on this screen with no message.
        if (bean != null) {
            if ("success".equals(bean.getStatus())) {
                // The address the verified code was sent to is passed on as "emil", not whatever
                // the email field holds now.
                startActivity(new Intent(EnterpriseRgemilActivity.this, EnterpriseRgcallActivity.class).putExtra("emil", vemail));
            }
        }
    }


    @Override
    public void GetSendCaptchaSuccess(SendCaptchaBean bean) {
        // Only code 0 shows the "sent" toast; other codes show nothing.
        if (bean.getCode() == 0) {
            ToastUtil.showShortToast("发送成功");
        }
    }

    @Override
    public void GetValiditySuccess(MailValidityBean bean) {
        if (bean != null) {
            // A null or empty token leaves vrandom and vemail unchanged and sends no code, so any
            // earlier token stays in use.
            if (bean.getRandom() != null && !"".equals(bean.getRandom())) {
                vrandom = bean.getRandom();
                vemail = sentEmail;
                setEmailData(bean.getRandom());
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        new ActivityUtils().addRegisterActivity(this);
        //设置导航栏标题
        tv_title.setText("注册");
        //设置导航栏监听事件
        iv_back.setOnClickListener(this);
        bnt_next.setOnClickListener(this);
        bnt_hq.setOnClickListener(this);

        // The timer receives the button and its default label, which means "get code".
        timer = new MyCountTimer(bnt_hq, "获取验证码");

        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.qy_register_iphone_bnt_next:
                // Checks run in this order: agreement ticked, address present, code present; the
                // first failure shows its toast and stops. The code is checked against vrandom,
                // not against the address now in the field.
                if (cb_yes.isChecked()) {
                    if (!"".equals(et_emill.getText().toString())) {
                        if (!"".equals(et_emailyz.getText().toString())) {
                            setEmailCaptchaData(vrandom);
                        } else {
                            ToastUtil.showShortToast("邮箱验证码不能为空");
                        }
                    } else {
                        ToastUtil.showShortToast("邮箱不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("未同意《阳光平台会员注册协议》");
                }


                break;
            case R.id.qy_register_email_bnt_hq://获取验证码
                if (!"".equals(et_emill.getText().toString())) {
                    // The countdown starts before the request is sent; onError ends it again if
                    // the presenter reports a failure.
                    timer.start();
                    setValidity();
                } else {
                    ToastUtil.showShortToast("邮箱不能为空");
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.stop();
    }

    @Override
    public void onError() {
        // An error ends the countdown at once: stop halts it and onFinish runs the timer's end
        // step immediately.
        timer.stop();
        timer.onFinish();
    }

    @Override
    public EnterpriseRgemilContract.Presenter createPresenter() {
        // Each activity creates its own presenter, which holds this activity as its view.
        return new EnterpriseRgemilPresenter(this);
    }

    @Override
    public EnterpriseRgemilContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.enterprisergemil_layout;
    }
}
