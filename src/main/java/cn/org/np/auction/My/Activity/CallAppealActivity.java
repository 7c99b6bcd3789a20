/*
 * Runs the first step of a manual appeal for users who cannot receive codes on their registered
 * phone. The user enters a new phone number, the text of a picture captcha and an SMS code.
 * ivrandom is fixed once in init and serves two purposes: it is part of the captcha image URL and
 * it is sent as random with the SMS-code request, and the image is reloaded with that same value
 * on tap and after any error. Requesting a code needs a valid number and a non-empty captcha.
 * Confirming needs a valid number and a non-empty SMS code, and on success the returned random
 * token, the new number and the type move on to UpcallAppealActivity.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.CallAppealContract;
import cn.org.np.auction.My.Presenter.CallAppealPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 人工申诉（手机号无法接收验证码）：先验证新手机号，校验通过后带着凭证进入申诉资料页，"type" 个人 gr / 机构
 */
public class CallAppealActivity extends BaseActivity<CallAppealContract.View, CallAppealContract.Presenter> implements CallAppealContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.callappeal_etcall)
    EditText et_call;           //新手机号
    @BindView(R.id.callappeal_etivyzm)
    EditText et_ivyzm;          //图形验证码
    @BindView(R.id.callappeal_ivyzm)
    ImageView iv_yzm;
    @BindView(R.id.callappeal_etyzm)
    EditText et_yzm;            //短信验证码
    @BindView(R.id.callappeal_btnhq)
    Button btn_yzm;             //获取验证码
    @BindView(R.id.callappeal_tvyes)
    TextView tv_yes;            //确定

    /**
     * Read from the Intent extra "type" and only forwarded to the next page.
     */
    private String type = "";
    /**
     * Current time in milliseconds as text, set once per page; for example, 1234567 ms gives
     * "1234567", and it is used both in the image URL and in the code request.
     */
    private String ivrandom = "";
    /**
     * Countdown that drives btn_yzm, built with the button's idle label; it is started on request
     * and stopped on error or destroy.
     */
    private MyCountTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_callappeal_layout;
    }

    @Override
    public CallAppealContract.Presenter createPresenter() {
        return new CallAppealPresenter(this);
    }

    @Override
    public CallAppealContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        new ActivityUtils().addBdActivity(this);
        type = getIntent().getStringExtra("type");
        // Because this value never changes while the page is open, every reload of the image
        // reuses it; only the bypassed caches make the reload fetch a new picture.
        ivrandom = String.valueOf(DateUtil.millis());
        tv_title.setText("人工申诉");
        timer = new MyCountTimer(btn_yzm, "点击获取");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setivData();
            }
        });
        btn_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String call = et_call.getText().toString();
                // The checks run in order and only the first one that fails shows a toast: the
                // phone number first, then the captcha text.
                if (!StringUtils.isIphone(call)) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                } else if ("".equals(et_ivyzm.getText().toString())) {
                    ToastUtil.showShortToast("图形验证码不能为空");
                } else {
                    // The countdown starts before the server answers; onError stops it and resets
                    // the button if the request fails.
                    timer.start();
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", call);
                    map.put("piccha", et_ivyzm.getText().toString());
                    // The same ivrandom is in the image URL, so the captcha text sent here belongs
                    // to the picture currently on screen.
                    map.put("random", ivrandom);
                    getPresenter().GetCallCodeData(map, true, true);
                }
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming checks only the phone number and the SMS code; the captcha field is
                // not looked at again.
                if (!StringUtils.isIphone(et_call.getText().toString())) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                } else if ("".equals(et_yzm.getText().toString())) {
                    ToastUtil.showShortToast("短信验证码不能为空");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", et_call.getText().toString());
                    map.put("captcha", et_yzm.getText().toString());
                    // The answer comes back through GetRzCodeSuccess.
                    getPresenter().GetRzCodeData(map, true, true);
                }
            }
        });
        setivData();
    }

    /**
     * Reloads the captcha picture for the current ivrandom.
     */
    private void setivData() {
        RequestOptions options = new RequestOptions();
        // Glide's memory and disk caches are both skipped; otherwise a reload of the unchanged URL
        // could show the previous picture.
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(ApiS.imgUrl + "/base-user/captcha/image/jpeg?random=" + ivrandom).apply(options).into(iv_yzm);
    }

    @Override
    public void GetCallCodeSuccess(ResponseBody response) {
        ToastUtil.showShortToast("发送成功");
    }

    @Override
    public void GetRzCodeSuccess(ImgRandomBean bean) {
        if (bean != null) {
            // A null bean does nothing. The number passed on is read from the field when the
            // answer arrives, not as it was when the request was sent.
            startActivity(new Intent(this, UpcallAppealActivity.class).putExtra("random", bean.getRandom())
                    .putExtra("newcall", et_call.getText().toString()).putExtra("type", type));
        }
    }

    @Override
    public void onError() {
        // Stopping and then calling onFinish resets the code button at once instead of letting the
        // countdown run on.
        timer.stop();
        timer.onFinish();
        // After any error a fresh picture is shown, so the user has to type a new captcha.
        setivData();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where init never ran.
        if (timer != null) {
            timer.stop();
        }
        super.onDestroy();
    }
}
