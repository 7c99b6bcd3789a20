/*
 * Runs the second step of password recovery: it shows the account and the phone or mail address
 * passed from ForgotPwdActivity, lets the user resend and enter the code, and checks it with the
 * server. init reads the name, call, type and random extras, and every later request reuses them.
 * A correct code leads, through GetCheckCaptchaSuccess, to NewsPwdActivity with the code, name and
 * type. When type is "0" the mobile input is used, and when it is "1" the mail input is used.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.BaseSuccessBean;
import cn.org.np.auction.My.Contract.ForgotPwdCodeContract;
import cn.org.np.auction.My.Presenter.ForgotPwdCodePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

public class ForgotPwdCodeActivity extends BaseActivity<ForgotPwdCodeContract.View, ForgotPwdCodeContract.Presenter> implements ForgotPwdCodeContract.View, View.OnClickListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.forgotpwdcode_bntnext)
    Button bnt_next;
    @BindView(R.id.forgotpwdcode_bntyzm)
    Button bnt_yzm;
    @BindView(R.id.forgotpwdcode_etyzm)
    EditText et_yzm;
    @BindView(R.id.forgotpwdcode_etemilyzm)
    EditText et_emilyzm;
    @BindView(R.id.forgotpwdcode_tvcall)
    TextView tv_call;
    @BindView(R.id.forgotpwdcode_tvname)
    TextView tv_name;
    @BindView(R.id.forgotpwdcode_tvyzmtitle)
    TextView tv_yzmtitle;

    private MyCountTimer timer;
    /**
     * Filled from Intent extras in init, so a missing extra makes the field null. yzm holds the
     * code last read on submit.
     */
    private String name = "", call = "", type = "", random = "", yzm = "";


    @Override
    public int getLayoutId() {
        return R.layout.forgotpwdcode_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Resend results are ignored: no message is shown and the screen stays as it is, whether or
     * not the send succeeded.
     */
    @Override
    public void GetSenCaptchaSuccess(BaseSuccessBean bean) {

    }


    @Override
    public void init() {
        new ActivityUtils().addActivity(this);
        name = getIntent().getStringExtra("name");
        call = getIntent().getStringExtra("call");
        type = getIntent().getStringExtra("type");
        random = getIntent().getStringExtra("random");

        // The timer starts at once because ForgotPwdActivity has already asked for a code before
        // opening this screen.
        timer = new MyCountTimer(bnt_yzm, "获取验证码");
        timer.start();
        tv_title.setText("找回密码");
        iv_back.setOnClickListener(this);
        bnt_yzm.setOnClickListener(this);
        bnt_next.setOnClickListener(this);
        tv_name.setText("账户“" + name + "”，为确保是您本人操作，请完成以下验证");
        // Only the input that matches the channel chosen on the previous screen is shown. For any
        // other type, both inputs stay as the layout declares them.
        if ("0".equals(type)) {
            tv_call.setText("绑定手机号:" + call);
            tv_yzmtitle.setText("手机验证码：");
            et_yzm.setVisibility(View.VISIBLE);
            et_emilyzm.setVisibility(View.GONE);
        } else if ("1".equals(type)) {
            tv_call.setText("绑定邮箱号:" + call);
            tv_yzmtitle.setText("邮箱验证码：");
            et_yzm.setVisibility(View.GONE);
            et_emilyzm.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgotpwdcode_bntyzm:
                // The timer restarts before each resend. The request reuses the random from the
                // previous screen, so no new image code is needed.
                timer.start();
                setCaptcha();
                break;
            case R.id.forgotpwdcode_bntnext:
                // The code is read from the input shown for this type. For any other type, yzm
                // keeps its previous value, which starts empty and so leads to the toast.
                if ("0".equals(type)) {
                    yzm = et_yzm.getText().toString();
                } else if ("1".equals(type)) {
                    yzm = et_emilyzm.getText().toString();
                }
                if (!"".equals(yzm)) {
                    setCheckCaptcha(yzm);
                } else {
                    ToastUtil.showShortToast("验证码不能为空");
                }
                break;
            case R.id.base_back_title_ivback:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer created in init when the screen is destroyed.
        timer.stop();
    }

    private void setCaptcha() {
        HashMap<String, String> extras = new LinkedHashMap<>();
        extras.put("username", name);
        extras.put("type", type);
        extras.put("random", random);
        getPresenter().GetSenCaptchaData(extras, true, true);
    }

    /**
     * Unlike setCaptcha, this body carries no random. username, captcha and type are sent as
     * ordered JSON with the ApplicationUtil.JSON media type.
     */
    private void setCheckCaptcha(String captcha) {
        HashMap<String, String> map_json = new LinkedHashMap<>();
        map_json.put("username", name);
        map_json.put("captcha", captcha);
        map_json.put("type", type);
        String msg_json = JsonUtil.parseMapToJson(map_json);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, msg_json);
        getPresenter().GetCheckCaptchaData(requestBody, true, true);
    }


    @Override
    public ForgotPwdCodeContract.Presenter createPresenter() {
        return new ForgotPwdCodePresenter(this);
    }

    @Override
    public ForgotPwdCodeContract.View createView() {
        return this;
    }

    @Override
    public void GetCheckCaptchaSuccess(BaseSuccessBean bean) {
        if (bean != null) {
            // Only a true status opens NewsPwdActivity; a false status leaves the user here to try
            // again. The yzm passed on is the value read on the last submit.
            if (bean.isStatus()) {
                startActivity(new Intent(this, NewsPwdActivity.class)
                        .putExtra("yzm", yzm)
                        .putExtra("name", name)
                        .putExtra("type", type)
                );
            }
        }
    }
}
