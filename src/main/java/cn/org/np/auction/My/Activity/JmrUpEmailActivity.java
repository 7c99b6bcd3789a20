/*
 * Verifies the user with an image captcha and an SMS code, then opens ManualAppealActivity. The
 * "type" extra sets the title and what is passed on. One random value is made at startup; it goes
 * into the captcha image URL and into the SMS request. The user types the image code, which starts
 * the countdown and requests an SMS. The user then types the SMS code, and "next" checks it
 * through the presenter. GetCheckCodeSuccess moves on, and onError reloads the image and resets
 * the button.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.JmrUpEmailContract;
import cn.org.np.auction.My.Presenter.JmrUpEmailPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class JmrUpEmailActivity extends BaseActivity<JmrUpEmailContract.View, JmrUpEmailContract.Presenter> implements JmrUpEmailContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.jmrupemail_tvnext)
    TextView tv_next;
    @BindView(R.id.jmrupemail_liyzm)
    LinearLayout li_yzm;
    @BindView(R.id.jmrupemail_vyzm)
    View v_yzm;
    @BindView(R.id.jmrupemail_ivyzm)
    ImageView iv_yzm;
    @BindView(R.id.jmrupemail_tvname)
    TextView tv_name;
    @BindView(R.id.jmrupemail_etcall)
    TextView tv_call;
    @BindView(R.id.jmrupemail_btnhq)
    Button btn_yzm;
    @BindView(R.id.jmrupemail_etemilyzm)
    EditText et_yzm;
    @BindView(R.id.jmrupemail_etmailivyzm)
    EditText et_ivyzm;

    private MyCountTimer timer;
    /**
     * Either "xgemil", "bdemil" or any other value, which is taken as the manual appeal case; it
     * picks the title here and the extras passed on later.
     */
    private String type="";
    /**
     * Set once from the current time in millis and never changed, so every image reload requests
     * the same URL.
     */
    private String random="";
    @Override
    public int getLayoutId() {
        return R.layout.jmrupemail_layout;
    }

    @Override
    public JmrUpEmailContract.Presenter createPresenter() {
        return new JmrUpEmailPresenter(this);
    }

    @Override
    public JmrUpEmailContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        new ActivityUtils().addBdActivity(this);
        type=getIntent().getStringExtra("type");
        timer=new MyCountTimer(btn_yzm,"点击获取");
        random=String.valueOf(DateUtil.millis());
        // All three branches show the same verification rows; only the title differs.
        if ("xgemil".equals(type)){
            tv_title.setText("修改邮箱");
            li_yzm.setVisibility(View.VISIBLE);
            v_yzm.setVisibility(View.VISIBLE);
        }else if ("bdemil".equals(type)){
            tv_title.setText("绑定邮箱");
            li_yzm.setVisibility(View.VISIBLE);
            v_yzm.setVisibility(View.VISIBLE);
        }else {
            tv_title.setText("人工申诉");
            li_yzm.setVisibility(View.VISIBLE);
            v_yzm.setVisibility(View.VISIBLE);
        }
        tv_call.setText(SpManager.getMobile());
        // The nickname is shown wrapped in double quotes.
        tv_name.setText("\""+SpManager.getnickName()+"\"");
        setivData();
        initListener();
    }



    private void initListener(){
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused; spaces count as input.
                if (!"".equals(et_yzm.getText().toString())){
                    setCheckCode();
                }else {
                    ToastUtil.showShortToast("短信验证码不能为空");
                }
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
                // The countdown starts before the request is sent; if the request fails, onError
                // stops it again.
                if (!"".equals(et_ivyzm.getText().toString())) {
                    timer.start();
                    setCode();
                }else {
                    ToastUtil.showShortToast("图形验证码不能为空");
                }
            }
        });
    }


    private void setCode(){
        Map<String, Object> map = new HashMap<>();
        // Both the SMS request and the check send type "2"; only the SMS request carries the image
        // code and the random value.
        map.put("type", "2");
        map.put("piccha", et_ivyzm.getText().toString());
        map.put("random", random);
        getPresenter().GetCallCodeData(map,true,true);
    }


    private void setCheckCode(){
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("captcha", et_yzm.getText().toString());
        getPresenter().GetCheckCodeData(map,true,true);
    }
    private void setivData(){
        // Image captcha is reloaded each time, so bypass memory and disk caches
        BaseRequestOptions options = new RequestOptions();
        ((RequestOptions) options.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
        // The URL is ApiS.imgUrl plus the captcha path and the random value, for example
        // random=1700000000000.
        Glide.with(this).load(ApiS.imgUrl + "/base-user/captcha/image/jpeg?random="+random)
                .apply(options)
                .into(iv_yzm);
    }
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void GetCallCodeSuccess(ResponseBody responseBody) {
        // Any response body that arrives here counts as a successful send; its content is not
        // read.
        ToastUtil.showShortToast("发送成功");
    }

    @Override
    public void GetCheckCodeSuccess(ImgRandomBean imgRandomBean) {
        // A null bean leads nowhere; any non-null bean navigates, whatever it contains.
        if (imgRandomBean!=null){
            if ("xgemil".equals(type)){
                // For "xgemil", a returned random "R" is passed on as extras type=xgemil and
                // random=R; "bdemil" does the same.
                startActivity(new Intent(this,ManualAppealActivity.class).putExtra("type",type).putExtra("random",imgRandomBean.getRandom()));
            }else if ("bdemil".equals(type)){
                startActivity(new Intent(this,ManualAppealActivity.class).putExtra("type",type).putExtra("random",imgRandomBean.getRandom()));
            }else {
                // The appeal case passes only the type, without a random value.
                startActivity(new Intent(this,ManualAppealActivity.class).putExtra("type",type));
            }
        }
    }

    @Override
    public void onError() {
        // Loads a new captcha image, stops the countdown and calls onFinish straight away so the
        // button returns to its finished state at once.
        setivData();
        timer.stop();
        timer.onFinish();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // The timer is stopped before super.onDestroy so it no longer updates the button.
            timer.stop();
        }
        super.onDestroy();
    }
}
