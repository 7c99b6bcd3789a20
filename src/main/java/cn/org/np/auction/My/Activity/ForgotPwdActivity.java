/*
 * Runs the first step of password recovery: the user types an account and an image code, and the
 * server's answer is turned into a request to send a further code by phone or mail. The picture
 * comes from imgRandom, then GetImgRandomSuccess, then setivData. The submit path is onClick,
 * setUserMsg, GetForgotPwdSuccess, setCaptcha and GetSenCaptchaSuccess, which opens
 * ForgotPwdCodeActivity. The fields name, random, call and type are filled by those callbacks and
 * passed on as Intent extras, so each step depends on the ones before it having run.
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
import cn.org.np.auction.My.Bean.BaseSuccessBean;
import cn.org.np.auction.My.Bean.ForgotPwdBean;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.ForgotPwdContract;
import cn.org.np.auction.My.Presenter.ForgotPwdPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertCallEmilDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

/**
 * @Description 找回密码填写用户信息
 */

public class ForgotPwdActivity extends BaseActivity<ForgotPwdContract.View, ForgotPwdContract.Presenter> implements ForgotPwdContract.View, View.OnClickListener {
    @BindView(R.id.forgotpwd_etname)
    EditText et_name;
    @BindView(R.id.forgotpwd_etyzm)
    EditText et_yzm;
    @BindView(R.id.forgotpwd_bntnext)
    Button bnt_next;
    @BindView(R.id.forgotpwd_iv)
    ImageView iv;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    /**
     * All start as empty strings. Later, name and random are overwritten from the server response,
     * ivrandom from the image-code response, and type and call when the delivery channel is
     * chosen.
     */
    private String name = "", yzm = "", random = "", call = "", type = "", ivrandom = "", typeId = "";

    @Override
    public int getLayoutId() {
        return R.layout.forgotpwd_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void init() {
        new ActivityUtils().addActivity(this);
        // typeId comes from the caller and is sent back unchanged in setUserMsg. Only "0" and "1"
        // change the title and hint below; any other value, or a missing extra, keeps the layout's
        // defaults.
        typeId = getIntent().getStringExtra("type");
        bnt_next.setOnClickListener(this);
        iv.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        // The first image code is requested at start, so the picture can appear before the user
        // types.
        imgRandom();
        if ("0".equals(typeId)) {
            tv_title.setText("竞买个人找回密码");
            et_name.setHint("请输入用户名/手机");
        } else if ("1".equals(typeId)) {
            tv_title.setText("竞买机构找回密码");
            et_name.setHint("请输入用户名/邮箱");
        }
    }

    /**
     * @Method 获取图片验证码的随机数
     */

    private void imgRandom() {
        // The answer arrives in GetImgRandomSuccess, which stores the new value in ivrandom and
        // loads the picture.
        getPresenter().GetImgRandomData(false, false);
    }

    /**
     * @Method 按所选方式（手机或邮箱）发送验证码
     */

    private void setCaptcha(String captchaType) {
        // random here is the value returned by GetForgotPwdSuccess, not ivrandom from the image
        // code.
        HashMap<String, String> extras = new LinkedHashMap<>();
        extras.put("username", name);
        extras.put("type", captchaType);
        extras.put("random", random);
        getPresenter().GetSenCaptchaData(extras, true, true);
    }

    /**
     * @Method 根据输入的账号与验证码验证用户信息
     */

    private void setUserMsg() {
        // LinkedHashMap keeps insertion order, so the JSON lists username, captcha, random and
        // type in that order. random is ivrandom, the value the current picture was loaded with,
        // and type is the typeId extra.
        HashMap<String, String> map_json = new LinkedHashMap<>();
        map_json.put("username", name);
        map_json.put("captcha", yzm);
        map_json.put("random", ivrandom);
        map_json.put("type", typeId);
        String msg_json = JsonUtil.parseMapToJson(map_json);
        // The body is sent with the ApplicationUtil.JSON media type; the server's answer comes
        // back through GetForgotPwdSuccess.
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, msg_json);
        getPresenter().GetForgotPwdData(requestBody, true, true);
    }

    /**
     * @Method 获取图片的验证码
     */

    private void setivData() {
        // Memory and disk caching are both turned off, so the picture is always fetched from the
        // server instead of from a cache.
        BaseRequestOptions options = new RequestOptions().skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(ApiS.imgUrl + "/base-user/captcha/image/jpeg?random=" + ivrandom).apply(options).into(iv);
    }

    @Override
    public void GetForgotPwdSuccess(final ForgotPwdBean data) {
        if (data != null) {
            // The response replaces the typed account with the username it returns, and its random
            // is kept for the code-sending requests.
            random = data.getRandom();
            name = data.getUsername();
            // The empty-string checks come first but cannot throw, since "".equals(null) is false.
            // With the null checks, the dialog appears only when both mobile and mail are present
            // and non-empty.
            if (!"".equals(data.getMobile()) && !"".equals(data.getMail()) && data.getMobile() != null && data.getMail() != null) {
                new AlertCallEmilDialog(this).builder().setCall(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The choice sets type "0" for mobile or "1" for mail, and call keeps the
                        // matching address to show on the next screen.
                        type = "0";
                        setCaptcha("0");
                        call = data.getMobile();
                    }
                }).setEmil(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        type = "1";
                        setCaptcha("1");
                        call = data.getMail();

                    }
                }).show();
            } else {
                // With at most one channel present, mail is used only if it is non-empty;
                // otherwise phone is used. For example, mobile "" and mail "" take the "0" branch,
                // so call is empty on the next screen.
                if (data.getMail() == null || "".equals(data.getMail())) {
                    type = "0";
                    setCaptcha("0");
                    call = data.getMobile();
                } else {
                    type = "1";
                    setCaptcha("1");
                    call = data.getMail();
                }
            }
        }
    }

    @Override
    public void GetImgRandomSuccess(ImgRandomBean bean) {
        if (bean != null) {
            // An empty random leaves ivrandom and the picture unchanged, while a null random
            // passes this check and is stored.
            if (!"".equals(bean.getRandom())) {
                ivrandom = bean.getRandom();
                setivData();
            }
        }
    }

    @Override
    public void GetSenCaptchaSuccess(BaseSuccessBean bean) {
        if (bean != null) {
            // Only a true status moves on; otherwise the screen stays as it is. The four extras
            // are read by ForgotPwdCodeActivity.init.
            if (bean.isStatus()) {
                startActivity(new Intent(this, ForgotPwdCodeActivity.class)
                        .putExtra("name", name)
                        .putExtra("call", call)
                        .putExtra("type", type)
                        .putExtra("random", random));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgotpwd_bntnext:
                // A new image code is requested before the fields are read. setUserMsg reads
                // ivrandom when it runs, so it sends whatever value GetImgRandomSuccess last
                // stored.
                imgRandom();
                name = et_name.getText().toString();
                yzm = et_yzm.getText().toString();
                // The account is checked before the code, so when both are empty only the account
                // message shows. Text is not trimmed, so spaces alone pass.
                if (!"".equals(name)) {
                    if (!"".equals(yzm)) {
                        setUserMsg();
                    } else {
                        ToastUtil.showShortToast("验证码不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("账号不能为空");
                }

                break;
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.forgotpwd_iv:
                // Tapping the picture asks for a new random and so loads a new image.
                imgRandom();
                break;
        }
    }

    @Override
    public ForgotPwdContract.Presenter createPresenter() {
        return new ForgotPwdPresenter(this);
    }

    @Override
    public ForgotPwdContract.View createView() {
        return this;
    }
}
