/*
 * Runs an e-mail verification form shared by several flows, chosen by the "type" intent extra:
 * change phone number, change e-mail, bind e-mail, and manual appeal ("rg"). The user loads an
 * image captcha keyed by ivrandom and types it in to request an e-mail code through btn_yzm, which
 * also starts a countdown on that button. Then tv_next submits the address and the e-mail code for
 * checking. Presenter callbacks drive the next step: GetCheckCodeSuccess opens
 * ManualAppealTwoActivity or shows a result dialog, and onError reloads the captcha and resets the
 * countdown.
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
import cn.org.np.auction.My.Contract.ManualAppealContract;
import cn.org.np.auction.My.Presenter.ManualAppealPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertTsDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ManualAppealActivity extends BaseActivity<ManualAppealContract.View, ManualAppealContract.Presenter>
        implements ManualAppealContract.View {

    @BindView(R.id.manualappeal_tvnext)
    TextView tv_next;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.manualappeal_ivyzm)
    ImageView iv_yzm;
    @BindView(R.id.manualappeal_etmail)
    EditText et_mail;
    @BindView(R.id.manualappeal_etmailivyzm)
    EditText et_ivyzm;
    @BindView(R.id.manualappeal_etyzm)
    EditText et_yzm;
    @BindView(R.id.manualappeal_btnyzm)
    Button btn_yzm;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    /**
     * Flow selector read from the intent. It is compared with a constant on the left of equals, so
     * a null extra falls into the default branches.
     */
    private String type = "";
    /**
     * Passed in by the caller and sent only with the non-appeal e-mail code request.
     */
    private String random = "";
    /**
     * Key that links the captcha image to its later check. The image URL and both code requests
     * send this same value, which is set once from the current time in milliseconds in init.
     */
    private String ivrandom = "";
    private MyCountTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.maunalappeal_layout;
    }

    @Override
    public void init() {
        new ActivityUtils().addBdActivity(this);
        type = getIntent().getStringExtra("type");
        random = getIntent().getStringExtra("random");
        ivrandom = String.valueOf(DateUtil.millis());
        // Countdown attached to btn_yzm. onError and onDestroy stop it.
        timer = new MyCountTimer(btn_yzm, "点击获取");
        // Only the appeal type labels the button as a next step. An unknown type gets the same
        // texts as the change-e-mail branch.
        if ("call".equals(type)) {
            tv_title.setText("修改手机号");
            tv_next.setText("提交");
        } else if ("xgemil".equals(type)) {
            tv_title.setText("修改邮箱");
            tv_next.setText("提交");
        } else if ("bdemil".equals(type)) {
            tv_title.setText("绑定邮箱");
            tv_next.setText("提交");
        } else if ("rg".equals(type)) {
            tv_title.setText("人工申诉");
            tv_next.setText("下一步");
        } else {
            tv_title.setText("修改邮箱");
            tv_next.setText("提交");
        }
        setivData();
        initListener();
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting needs both the address and the e-mail code. The image captcha field
                // is not checked here; only btn_yzm uses it.
                if ("".equals(et_mail.getText().toString())) {
                    ToastUtil.showShortToast("邮箱不能为空");
                } else {
                    if ("".equals(et_yzm.getText().toString())) {
                        ToastUtil.showShortToast("邮箱验证码不能为空");
                    } else {
                        // The check type is "1" for the appeal flow and "0" for every other type.
                        if ("rg".equals(type)) {
                            setCheckCode("1");
                        } else {
                            setCheckCode("0");
                        }

                    }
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
                if ("".equals(et_mail.getText().toString())) {
                    ToastUtil.showShortToast("邮箱不能为空");
                } else {
                    if ("".equals(et_ivyzm.getText().toString())) {
                        ToastUtil.showShortToast("图形验证码不能为空");
                    } else {
                        // The countdown starts before the request goes out. If the request fails,
                        // onError stops and finishes it.
                        timer.start();
                        // The appeal flow asks GetJgMailCodeData and leaves out random. Every
                        // other flow uses GetMailCodeData and includes it.
                        if ("rg".equals(type)) {
                            setRgCode();
                        } else {
                            setCode();
                        }
                    }
                }
            }
        });
    }

    private void setCheckCode(String t) {
        Map<String, Object> m = new HashMap<>();
        m.put("type", t);
        m.put("captcha", et_yzm.getText().toString());
        m.put("mail", et_mail.getText().toString());
        getPresenter().GetCheckCodeData(m, true, true);
    }

    private void setCode() {
        Map<String, Object> m = new HashMap<>();
        m.put("mail", et_mail.getText().toString());
        m.put("piccha", et_ivyzm.getText().toString());
        m.put("random", random);
        m.put("picchaRandom", ivrandom);
        getPresenter().GetMailCodeData(m, true, true);
    }

    private void setRgCode() {
        Map<String, Object> m = new HashMap<>();
        m.put("mail", et_mail.getText().toString());
        m.put("piccha", et_ivyzm.getText().toString());
        m.put("picchaRandom", ivrandom);
        getPresenter().GetJgMailCodeData(m, true, true);
    }

    // Loads the captcha image for the current random value into iv_yzm
    private void setivData() {
        // Memory and disk caching are both turned off because the URL stays the same for a given
        // ivrandom. With caching, tapping the image to reload would show the old picture again.
        BaseRequestOptions options = new RequestOptions();
        ((RequestOptions) options.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(ApiS.imgUrl + "/base-user/captcha/image/jpeg?random=" + ivrandom)
                .apply(options)
                .into(iv_yzm);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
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
    public void GetJgMailCodeSuccess(ResponseBody body) {

    }

    @Override
    public void GetMailCodeSuccess(ResponseBody body) {

    }

    /**
     * Dispatches on type. A null body does nothing.
     */
    @Override
    public void GetCheckCodeSuccess(ImgRandomBean body) {
        if (body != null) {
            if ("rg".equals(type)) {
                // The appeal continues on the second screen with the random returned by the check,
                // type "email", and the entered address as newMail.
                startActivity(new Intent(this, ManualAppealTwoActivity.class).
                        putExtra("random", body.getRandom()).putExtra("type", "email")
                        .putExtra("newMail", et_mail.getText().toString()));
            } else if ("bdemil".equals(type)) {
                AlertTsDialog dialog = new AlertTsDialog(this);
                dialog.builder()
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ActivityUtils().finishBdAllActivity();
                            }
                        }).setMsg("绑定邮箱成功").show();
            } else if ("xgemil".equals(type)) {
                AlertTsDialog dialog = new AlertTsDialog(this);
                dialog.builder()
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ActivityUtils().finishBdAllActivity();
                            }
                        }).setMsg("修改邮箱成功").show();
            } else {
                // Reached for "call" and for any unrecognized type. It shows the appeal-submitted
                // dialog, whose button stores a mail status of "1" through SpManager.
                AlertTsDialog dialog = new AlertTsDialog(this);
                dialog.builder()
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SpManager.setUserMailStatus("1");
                            }
                        })
                        .setTitle("申诉提交成功")
                        .setMsg("具体结果我们会下发短信给您，请您耐心等待！如有任何疑问，请拨打我们的客服专线！" + "400-000-0000")
                        .show();
            }
        }
    }

    @Override
    public void onError() {
        // Any presenter error reloads the captcha with the same key. It then stops the countdown
        // and runs its finish step by hand, as a natural end of the count would.
        setivData();
        timer.stop();
        timer.onFinish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers teardown before init has created the timer. Stopping it keeps it
        // from touching btn_yzm after the activity is gone.
        if (timer != null) {
            timer.stop();
        }
        super.onDestroy();
    }
}
