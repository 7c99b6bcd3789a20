/*
 * Second step of changing the account phone number: the user enters a new number, asks for an SMS
 * code that is guarded by an image captcha, and then submits the number with that code. init reads
 * the "random" credential and "type" from the intent, makes a per-page captcha token in ivrandom,
 * and loads the captcha image. The get-code button sends the number, the typed captcha and
 * ivrandom through the presenter. The confirm button posts the number, the SMS code and the
 * intent's random as a JSON body. The presenter answers through GetCallCodeSuccess,
 * GetRzCodeSuccess or onError.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Contract.UpCallTwoContract;
import cn.org.np.auction.My.Presenter.UpCallTwoPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 修改手机号-绑定新手机号："random" 为上一步校验通过后返回的凭证，"type" 个人 gr / 机构
 */
public class UpCallTwoActivity extends BaseActivity<UpCallTwoContract.View, UpCallTwoContract.Presenter> implements UpCallTwoContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.upcalltwo_etcall)
    EditText et_call;           //新手机号
    @BindView(R.id.upcalltwo_etivyzm)
    EditText et_ivyzm;          //图形验证码
    @BindView(R.id.upcalltwo_ivyzm)
    ImageView iv_yzm;
    @BindView(R.id.upcalltwo_etyzm)
    EditText et_yzm;            //短信验证码
    @BindView(R.id.upcalltwo_btnhq)
    Button btn_yzm;             //获取验证码
    @BindView(R.id.upcalltwo_tvyes)
    TextView tv_yes;            //确定

    /**
     * Credential passed on by the previous step in the "random" extra; it goes only with the final
     * confirm request, never with the SMS request.
     */
    private String random = "";
    private String type = "";
    /**
     * Token that ties the captcha image to the SMS request: the same value goes into the image URL
     * and into the "random" field of the code request, so it must not change between showing the
     * image and sending the request.
     */
    private String ivrandom = "";
    private MyCountTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upcalltwo_layout;
    }

    @Override
    public UpCallTwoContract.Presenter createPresenter() {
        return new UpCallTwoPresenter(this);
    }

    @Override
    public UpCallTwoContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // Registers this page with ActivityUtils, so finishBdAllActivity, called after a
        // successful change, closes it along with the other registered pages.
        new ActivityUtils().addBdActivity(this);
        random = getIntent().getStringExtra("random");
        type = getIntent().getStringExtra("type");
        // Set once per page; each image refresh reuses this token, so the typed captcha is checked
        // against the last image loaded for it.
        ivrandom = String.valueOf(DateUtil.millis());
        tv_title.setText("绑定新手机号");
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
                if (!StringUtils.isIphone(call)) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                } else if ("".equals(et_ivyzm.getText().toString())) {
                    ToastUtil.showShortToast("图形验证码不能为空");
                } else {
                    // The countdown starts before the request is sent; if the request fails,
                    // onError stops it again.
                    timer.start();
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", call);
                    map.put("piccha", et_ivyzm.getText().toString());
                    map.put("random", ivrandom);
                    getPresenter().GetCallCodeData(map, true, true);
                }
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isIphone(et_call.getText().toString())) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                } else if ("".equals(et_yzm.getText().toString())) {
                    ToastUtil.showShortToast("短信验证码不能为空");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", et_call.getText().toString());
                    map.put("captcha", et_yzm.getText().toString());
                    // The previous step's credential, not ivrandom, goes with the confirm request.
                    map.put("random", random);
                    RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
                    getPresenter().GetRzCodeData(body, true, true);
                }
            }
        });
        setivData();
    }

    /**
     * Reloads the captcha image for ivrandom. Memory and disk caches are skipped because the URL
     * is the same on every refresh; with caching, tapping the image would show the old picture
     * instead of fetching a new one.
     */
    private void setivData() {
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(ApiS.imgUrl + "/base-user/captcha/image/jpeg?random=" + ivrandom).apply(options).into(iv_yzm);
    }

    @Override
    public void GetCallCodeSuccess(ResponseBody response) {
        ToastUtil.showShortToast("发送成功");
    }

    @Override
    public void GetRzCodeSuccess(ResponseBody response) {
        ToastUtil.showShortToast("手机号修改成功");
        // The new number is stored only after the server accepts it, and it is read from the field
        // as it is at that moment.
        SpManager.setMobile(et_call.getText().toString());
        // 关闭修改手机号流程中的页面
        new ActivityUtils().finishBdAllActivity();
        finish();
    }

    @Override
    public void onError() {
        // Stops the countdown and then calls onFinish at once, so the end-of-countdown handling
        // runs without waiting; a fresh captcha image is then loaded for the next attempt.
        timer.stop();
        timer.onFinish();
        setivData();
    }

    @Override
    protected void onDestroy() {
        // timer is null only if the page is destroyed before init has run.
        if (timer != null) {
            timer.stop();
        }
        super.onDestroy();
    }
}
