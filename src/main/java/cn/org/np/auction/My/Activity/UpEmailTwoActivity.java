/*
 * Runs the second step of binding or changing an email address: the user enters an address, solves
 * an image captcha, requests an emailed code and submits it. init reads type and random from the
 * intent and builds ivrandom from the current time. The same ivrandom goes into the captcha image
 * URL and into the code request, so the server can match the answer to that image. Requests go
 * through the presenter; GetCheckCodeSuccess shows a result dialog chosen by type, and onError
 * reloads the captcha and resets the countdown.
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
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.ManualAppealContract;
import cn.org.np.auction.My.Presenter.ManualAppealPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertTsDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

//绑定、修改邮箱第二步
public class UpEmailTwoActivity extends BaseActivity<ManualAppealContract.View, ManualAppealContract.Presenter> implements ManualAppealContract.View{
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.upemailtwo_tvyes)
    TextView tv_yes;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.upemailtwo_etmail)
    EditText et_mail;
    @BindView(R.id.upemailtwo_etmailivyzm)
    EditText et_ivyzm;
    @BindView(R.id.upemailtwo_ivyzm)
    ImageView iv_yzm;
    @BindView(R.id.upemailtwo_etyzm)
    EditText et_yzm;
    @BindView(R.id.upemailtwo_btnyzm)
    Button btn_yzm;
    /**
     * Countdown shown on btn_yzm. It is created in init before the listeners exist, started on
     * each code request, and stopped on error and in onDestroy.
     */
    private MyCountTimer timer;
    /**
     * Comes from the intent. "xgemil" selects the change title and message, and "bdemil" the bind
     * message; any other value, null included, gets the bind title and no success dialog.
     */
    private String type = "";

    /**
     * Taken from the intent and sent back unchanged as the "random" parameter of the code request.
     */
    private String random = "";
    /**
     * Set once in init, so every captcha reload uses the same URL.
     */
    private String ivrandom = "";

    private void initListener(){
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpEmailTwoActivity.this.finish();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked, the address before the code; no email format check
                // happens here.
                if (!"".equals(et_mail.getText().toString())) {
                    if (!"".equals(et_yzm.getText().toString())) {
                        setCheckCode();
                    } else {
                        ToastUtil.showShortToast("邮箱验证码不能为空");
                    }

                } else {
                    ToastUtil.showShortToast("邮箱不能为空");
                }
            }
        });
        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setivData();
            }
        });
        btn_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!"".equals(et_mail.getText().toString())) {
                    if (!"".equals(et_ivyzm.getText().toString())) {
                        // The countdown starts before the request is sent, and onError stops it
                        // again if the request fails.
                        timer.start();
                        setCode();
                    } else {
                        ToastUtil.showShortToast("图形验证码不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("邮箱不能为空");
                }
            }
        });
    }
    //邮箱验证下一步
    private void setCheckCode(){
        // type is always "0" here, whether the screen binds or changes the address.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("captcha", et_yzm.getText().toString());
        map.put("mail", et_mail.getText().toString());
        getPresenter().GetCheckCodeData(map, true,true);
    }
    //发送邮箱验证码
    private void setCode(){
        Map<String, Object> map = new HashMap<>();
        map.put("mail", et_mail.getText().toString());
        map.put("piccha", et_ivyzm.getText().toString());
        map.put("random", random);
        map.put("picchaRandom", ivrandom);
        getPresenter().GetMailCodeData(map, true,true);
    }
    /**
     * 图形验证码
     */
    private void setivData() {
        RequestOptions options = new RequestOptions();
        // The URL never changes because ivrandom is fixed. Without skipping both caches, a reload
        // would show the cached image instead of fetching a new captcha.
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(UpEmailTwoActivity.this)
                .load(ApiS.imgUrl + "/base-user/captcha/image/jpeg?random=" + ivrandom)//设置图片路径
                .apply(options)
                .into(iv_yzm);
    }

    @Override
    public void GetCheckCodeSuccess(ImgRandomBean imgRandomBean) {
        // A null result shows nothing, and a non-null result with an unknown type does the same.
        if (imgRandomBean != null) {
            if ("bdemil".equals(type)) {
                new AlertTsDialog(UpEmailTwoActivity.this).builder().setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes every activity registered through addBdActivity, this one
                        // included, since init registers it.
                        new ActivityUtils().finishBdAllActivity();
                    }
                }).setMsg("绑定邮箱成功").show();
            } else if ("xgemil".equals(type)) {
                new AlertTsDialog(UpEmailTwoActivity.this).builder().setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ActivityUtils().finishBdAllActivity();
                    }
                }).setMsg("修改邮箱成功").show();
            }
        }
    }

    @Override
    public void GetJgMailCodeSuccess(ResponseBody body) {

    }

    /**
     * Nothing happens when the code is sent; the countdown started on click keeps running.
     */
    @Override
    public void GetMailCodeSuccess(ResponseBody body) {

    }

    @Override
    public void onError() {
        // A new captcha image is loaded. The timer is stopped and its onFinish is called, so its
        // finish handling runs at once instead of when the countdown would end.
        setivData();
        timer.stop();
        timer.onFinish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the transformer from bindToLifecycle so its requests follow this
        // activity's lifecycle.
        return this.bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.upemailtwo_layout;
    }

    @Override
    public void init() {
        // Registration is what lets finishBdAllActivity close this screen after success.
        new ActivityUtils().addBdActivity(this);
        type = getIntent().getStringExtra("type");
        random = getIntent().getStringExtra("random");
        // The time in milliseconds, turned to a decimal string, is placed after "random=" in the
        // image URL and sent as picchaRandom.
        ivrandom = String.valueOf(DateUtil.millis());
        if ("xgemil".equals(type)) {
            tv_title.setText("修改邮箱");
        } else {
            tv_title.setText("绑定邮箱");
        }
        timer = new MyCountTimer(btn_yzm, "点击获取");
        initListener();
        setivData();
    }

    @Override
    public ManualAppealContract.Presenter createPresenter() {
        return new ManualAppealPresenter(this);
    }

    @Override
    public ManualAppealContract.View createView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Guards against timer never having been created.
        if (timer != null) {
            timer.stop();
        }
        super.onDestroy();
    }
}
