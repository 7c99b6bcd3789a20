/*
 * Identity check before an organisation changes or binds its email. The user re-enters the
 * organisation's document number, the legal representative's name and document number, and an SMS
 * code; requesting that code first needs an image captcha. init picks change or bind from the
 * stored email, fills the read-only labels from SpManager, creates one random token and loads the
 * captcha image, and every click goes through onClick. The next button posts the form through the
 * presenter, and GetCheckSuccess opens UpEmailTwoActivity with the mode and the random returned by
 * the server. On error the countdown is reset and a new captcha image is loaded.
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
import cn.org.np.auction.My.Contract.UpEmailContract;
import cn.org.np.auction.My.Presenter.UpEmailPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.SpManager;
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
 * 机构修改/绑定邮箱-身份验证：核对机构证件、法人信息和绑定手机短信验证码，通过后进入新邮箱页
 */
public class UpEmailActivity extends BaseActivity<UpEmailContract.View, UpEmailContract.Presenter> implements UpEmailContract.View, View.OnClickListener {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.upemail_tvnext)
    TextView tv_next;           //下一步
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.upemail_tvrg)
    TextView tv_rg;             //人工申诉
    @BindView(R.id.upemail_btnhq)
    Button btn_yzm;             //获取验证码
    @BindView(R.id.upemail_ivyzm)
    ImageView iv_yzm;           //图形验证码
    @BindView(R.id.upemail_etmailivyzm)
    EditText et_ivyzm;
    @BindView(R.id.upemail_etcallyzm)
    EditText et_yzm;            //短信验证码
    @BindView(R.id.upemail_tvjgtype)
    TextView tv_jgtype;         //机构证件类型
    @BindView(R.id.upemail_etjgid)
    EditText et_jgid;           //机构证件号
    @BindView(R.id.upemail_etfrname)
    EditText et_name;           //法人姓名
    @BindView(R.id.upemail_tvfrtype)
    TextView tv_frtype;         //法人证件类型
    @BindView(R.id.upemail_etfrid)
    EditText et_frid;           //法人证件号
    @BindView(R.id.upemail_tvname)
    TextView tv_name;           //机构名称
    @BindView(R.id.upemail_tvcall)
    TextView tv_call;           //绑定手机号

    /**
     * Either "bdemil" (no email stored, so bind) or "xgemil" (an email is stored, so change); it
     * is passed on to the next page.
     */
    private String type = "";
    /**
     * One token used three ways: in the captcha image URL, in the SMS request and in the final
     * check request, so all three carry the same value.
     */
    private String random = "";
    private MyCountTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upemail_layout;
    }

    @Override
    public UpEmailContract.Presenter createPresenter() {
        return new UpEmailPresenter(this);
    }

    @Override
    public UpEmailContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // Registers the page so finishBdAllActivity can close it with the other registered pages;
        // this page stays open when the next one starts.
        new ActivityUtils().addBdActivity(this);
        // 已有邮箱为修改，否则为绑定
        type = "".equals(SpManager.getcorpEmil()) ? "bdemil" : "xgemil";
        tv_title.setText("xgemil".equals(type) ? "修改邮箱" : "绑定邮箱");
        // The organisation name is shown wrapped in double quotes.
        tv_name.setText("\"" + SpManager.getcorpName() + "\"");
        tv_call.setText(SpManager.getMobile());
        // The organisation's document code and the legal representative's code are both turned
        // into names using the same list.
        tv_jgtype.setText(typeName(SpManager.getCroupIdType()));
        tv_frtype.setText(typeName(SpManager.getFrIdType()));
        random = String.valueOf(DateUtil.millis());
        timer = new MyCountTimer(btn_yzm, "点击获取");
        iv_back.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        tv_rg.setOnClickListener(this);
        btn_yzm.setOnClickListener(this);
        iv_yzm.setOnClickListener(this);
        setivData();
    }

    /**
     * Finds the display name for a document type code by comparing it with getMsg of each entry in
     * DataUtils.getFrtypeList(). The first match wins. An unknown or null code returns an empty
     * string, so the label shows blank rather than the raw code.
     */
    private String typeName(String code) {
        for (int i = 0; i < DataUtils.getFrtypeList().size(); i++) {
            if (DataUtils.getFrtypeList().get(i).getMsg().equals(code)) {
                return DataUtils.getFrtypeList().get(i).getName();
            }
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.upemail_ivyzm:
                setivData();
                break;
            case R.id.upemail_tvrg:
                startActivity(new Intent(this, ManualAppealActivity.class).putExtra("type", "rg"));
                break;
            case R.id.upemail_btnhq:
                // Only the image captcha is checked here; the SMS request sends type "2" with the
                // captcha and token, and no phone number.
                if ("".equals(et_ivyzm.getText().toString())) {
                    ToastUtil.showShortToast("图形验证码不能为空");
                } else {
                    // The countdown starts before the request; onError stops it if the request
                    // fails.
                    timer.start();
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", "2");
                    map.put("piccha", et_ivyzm.getText().toString());
                    map.put("random", random);
                    getPresenter().GetCallCodeData(map, true, true);
                }
                break;
            case R.id.upemail_tvnext:
                // Fields are checked in screen order and only the first empty one is reported; the
                // image captcha field is not required at this step.
                if ("".equals(et_jgid.getText().toString())) {
                    ToastUtil.showShortToast("机构证件号不能为空");
                } else if ("".equals(et_name.getText().toString())) {
                    ToastUtil.showShortToast("法人姓名不能为空");
                } else if ("".equals(et_frid.getText().toString())) {
                    ToastUtil.showShortToast("法人证件号不能为空");
                } else if ("".equals(et_yzm.getText().toString())) {
                    ToastUtil.showShortToast("短信验证码不能为空");
                } else {
                    setCheckData();
                }
                break;
        }
    }

    private void setCheckData() {
        Map<String, Object> map = new HashMap<>();
        // Both document types come from SpManager, not from the screen, because their labels are
        // read-only; only the numbers, the name and the code are typed by the user.
        map.put("corpIdType", SpManager.getCroupIdType());
        map.put("corpIdNum", et_jgid.getText().toString());
        map.put("frName", et_name.getText().toString());
        map.put("frIdType", SpManager.getFrIdType());
        map.put("frIdNum", et_frid.getText().toString());
        map.put("captcha", et_yzm.getText().toString());
        map.put("random", random);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().GetCheckCodeData(body, true, true);
    }

    private void setivData() {
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        // Caching is off because the URL is identical on every refresh; without that, tapping the
        // image would not fetch a new captcha.
        Glide.with(this).load(ApiS.imgUrl + "/base-user/captcha/image/jpeg?random=" + random).apply(options).into(iv_yzm);
    }

    @Override
    public void GetCheckSuccess(ImgRandomBean response) {
        // A null result opens nothing and shows no message.
        if (response != null) {
            startActivity(new Intent(this, UpEmailTwoActivity.class).putExtra("type", type).putExtra("random", response.getRandom()));
        }
    }

    @Override
    public void GetCallCodeSuccess(ResponseBody response) {
        ToastUtil.showShortToast("发送成功");
    }

    @Override
    public void onError() {
        // Stops the countdown and runs onFinish directly, so the get-code button's
        // end-of-countdown handling happens at once; a fresh captcha image follows.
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
