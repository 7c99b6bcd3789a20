/*
 * Lets a user who has already passed verification set a new password. init reads the user name,
 * verification type and code from the launching intent and wires the two buttons. setResetPwdData
 * checks the two entries and sends a JSON reset request through the presenter, and
 * GetResetPwdSuccess reacts to the reply. The three intent values are held in fields between init
 * and the submit click.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.BaseSuccessBean;
import cn.org.np.auction.My.Contract.NewsPwdContract;
import cn.org.np.auction.My.Presenter.NewsPwdPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.Md5;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 忘记密码-设置新密码："name" 用户名、"type" 验证方式、"yzm" 已校验的验证码
 */
public class NewsPwdActivity extends BaseActivity<NewsPwdContract.View, NewsPwdContract.Presenter> implements NewsPwdContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.newspwd_etpwd)
    EditText et_pwd;            //新密码
    @BindView(R.id.newspwd_etrepwd)
    EditText et_repwd;          //确认密码
    @BindView(R.id.newspwd_tvyes)
    TextView tv_yes;            //确定

    /**
     * These empty defaults are replaced in init by the intent extras; an absent extra gives null,
     * not the empty default.
     */
    private String yzm = "";
    private String name = "";
    private String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_newspwd_layout;
    }

    @Override
    public NewsPwdContract.Presenter createPresenter() {
        return new NewsPwdPresenter(this);
    }

    @Override
    public NewsPwdContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        yzm = getIntent().getStringExtra("yzm");
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        tv_title.setText("设置新密码");
        StringUtils.setEditTextInputSpace(et_pwd);
        StringUtils.setEditTextInputSpace(et_repwd);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResetPwdData();
            }
        });
    }

    /**
     * Checks run in a fixed order and only the first failure is shown: empty, length, character
     * mix, then equality. Length and mix are tested on the first entry alone, and the second only
     * has to equal it. For example, a 21-character first entry with any non-empty confirmation
     * stops at the length toast before the entries are compared.
     */
    private void setResetPwdData() {
        String pwd = et_pwd.getText().toString();
        String repwd = et_repwd.getText().toString();
        if ("".equals(pwd) || "".equals(repwd)) {
            ToastUtil.showShortToast("密码不能为空");
        } else if (pwd.length() < 8 || pwd.length() > 20) {
            ToastUtil.showShortToast("密码长度为8-20");
        } else if (!StringUtils.isRePassword(pwd)) {
            ToastUtil.showShortToast("必须使用大写、小写字母、数字和符号两种及以上,长度8-20字符");
        } else if (!repwd.equals(pwd)) {
            ToastUtil.showShortToast("两次密码不相同");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("username", name);
            map.put("type", type);
            map.put("captcha", yzm);
            // Both entries go through Md5.parseStrToMd5U32 before sending; because the entries are
            // equal at this point, the two sent values are equal too.
            map.put("password", Md5.parseStrToMd5U32(pwd));
            map.put("repassword", Md5.parseStrToMd5U32(repwd));
            RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
            getPresenter().GetResetPwdData(body, true, true);
        }
    }

    @Override
    public void GetResetPwdSuccess(BaseSuccessBean bean) {
        // A null reply is ignored without any toast. A non-null reply with a false status keeps
        // the user on this page, so they can try again.
        if (bean != null) {
            if (bean.isStatus()) {
                ToastUtil.showShortToast("密码重置成功，请重新登录");
                // 回到登录页，并关闭其上的忘记密码页面
                startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            } else {
                ToastUtil.showShortToast("密码重置失败");
            }
        }
    }
}
