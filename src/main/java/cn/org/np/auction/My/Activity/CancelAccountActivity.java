/*
 * Handles account deletion in two stages that use two presenters. The base presenter runs the
 * eligibility check as the last step of init. A second presenter is created and attached in init
 * and detached in onDestroy; it sends the SMS code to the stored phone number and submits the
 * deletion. The code section stays hidden until the check reports status true. After a successful
 * deletion the stored login is cleared, pages registered through ActivityUtils are finished, and
 * MainActivity is started; a failed code send resets the countdown through Error().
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

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.MainActivity;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Bean.CancelBean;
import cn.org.np.auction.My.Bean.SendCaptchaBean;
import cn.org.np.auction.My.Contract.CancelAccountContract;
import cn.org.np.auction.My.Contract.CancelAccountIphoneContract;
import cn.org.np.auction.My.Presenter.CancelAccountIphonePresenter;
import cn.org.np.auction.My.Presenter.CancelAccountPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 注销账户：先做注销前校验，通过后向绑定手机发送验证码并提交注销
 */
public class CancelAccountActivity extends BaseActivity<CancelAccountContract.View, CancelAccountContract.Presenter> implements CancelAccountContract.View, CancelAccountIphoneContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.cancelaccount_tvmsg)
    TextView tv_msg;            //校验结果
    @BindView(R.id.cancelaccount_licode)
    LinearLayout li_code;       //验证码区域，校验通过后显示
    @BindView(R.id.cancelaccount_tvcall)
    TextView tv_call;
    @BindView(R.id.cancelaccount_etyzm)
    EditText et_yzm;
    @BindView(R.id.cancelaccount_btnhq)
    Button btn_yzm;
    @BindView(R.id.cancelaccount_tvyes)
    TextView tv_yes;            //确认注销

    /**
     * Countdown on btn_yzm; it is started on every send click and reset by Error().
     */
    private MyCountTimer timer;
    /**
     * 发送验证码和提交注销用的第二个 Presenter，随本页绑定和解绑
     */
    private CancelAccountIphonePresenter iphonePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancelaccount_layout;
    }

    @Override
    public CancelAccountContract.Presenter createPresenter() {
        return new CancelAccountPresenter(this);
    }

    @Override
    public CancelAccountContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // It is attached in init, before any click listener can call it, and detached in
        // onDestroy.
        iphonePresenter = new CancelAccountIphonePresenter(this);
        iphonePresenter.attachView(this);
        tv_title.setText("注销账户");
        // The displayed number comes from SpManager; the send request takes no number from this
        // page.
        tv_call.setText("验证手机：" + SpManager.getMobile());
        // Hidden at first, so no code can be sent or deletion submitted until GetCancelJySuccess
        // reports status true.
        li_code.setVisibility(View.GONE);
        timer = new MyCountTimer(btn_yzm, "点击获取");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the result arrives; a failed send resets it through
                // Error().
                timer.start();
                iphonePresenter.GetSendCaptchaData(true, true);
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(et_yzm.getText().toString())) {
                    ToastUtil.showShortToast("短信验证码不能为空");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("captcha", et_yzm.getText().toString());
                    // The captcha is sent as a JSON body, for example {"captcha":"123456"}.
                    RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
                    iphonePresenter.GetCancelAuccountData(body, true, true);
                }
            }
        });
        // The check runs only after every listener is set, so its result can show the section at
        // once.
        getPresenter().GetCancelJyData(true, true);
    }

    @Override
    public void GetCancelJySuccess(CancelBean dataBean) {
        // A null result changes neither the message nor the visibility, so the code section stays
        // hidden.
        if (dataBean != null) {
            if (dataBean.isStatus()) {
                tv_msg.setText("您的账号符合注销条件，注销后账号信息将无法恢复");
                li_code.setVisibility(View.VISIBLE);
            } else {
                // Shows the server's message when it has one, and otherwise a default text; the
                // code section is hidden again.
                tv_msg.setText(dataBean.getMsg() == null ? "您的账号暂不符合注销条件" : dataBean.getMsg());
                li_code.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void GetSendCaptchaSuccess(SendCaptchaBean dataBean) {
        // Here success means the integer code 0; anything else, including a null bean, resets the
        // countdown.
        if (dataBean != null && dataBean.getCode() == 0) {
            ToastUtil.showShortToast("发送成功");
        } else {
            Error();
        }
    }

    @Override
    public void GetCancelAuccountSuccess(BaseErrorBean dataBean) {
        // The deletion result instead counts as success only when the string code equals "200".
        if (dataBean != null && "200".equals(dataBean.getCode())) {
            ToastUtil.showShortToast("账号已注销");
            // Order matters: the stored session is cleared first, then registered pages are
            // finished, then MainActivity is started with CLEAR_TOP, and finally this page closes.
            SpManager.doExit();
            new ActivityUtils().finishZxAllActivity();
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else {
            // Prefers the server's message and falls back to a default text when the bean or its
            // message is null.
            ToastUtil.showShortToast(dataBean != null && dataBean.getMsg() != null ? dataBean.getMsg() : "注销失败");
        }
    }

    @Override
    public void Error() {
        // Stopping and then calling onFinish returns the code button to its idle state at once.
        timer.stop();
        timer.onFinish();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.stop();
        }
        // Only the second presenter is detached here, since it was attached by hand in init.
        iphonePresenter.detachView();
        super.onDestroy();
    }
}
