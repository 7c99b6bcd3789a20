/*
 * Shows the user's name, mobile and mail and routes each row to its edit screen. onResume asks the
 * presenter for the profile and for whether the user name may be changed, so the values refresh
 * each time the user returns from an edit screen. The replies set the modifiable flag and the
 * cached mail. onClick reads them to decide whether a tap on the name does anything, and which
 * mail screen and mode to open. The user type from SpManager picks between the jg and gr flows.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.IndivcertinfoBean;
import cn.org.np.auction.My.Contract.AccountSecurityContract;
import cn.org.np.auction.My.Presenter.AccountSecurityPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.SpManager;

import io.reactivex.ObservableTransformer;

import okhttp3.ResponseBody;

/**
 * 账号与安全：用户名、手机号、邮箱、登录密码、注销账户
 */
public class AccountSecurityActivity extends BaseActivity<AccountSecurityContract.View, AccountSecurityContract.Presenter> implements AccountSecurityContract.View, View.OnClickListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.accountsecurity_tvname)
    TextView tv_name;           //用户名
    @BindView(R.id.accountsecurity_tvcall)
    TextView tv_call;           //手机号
    @BindView(R.id.accountsecurity_tvemail)
    TextView tv_email;          //邮箱
    @BindView(R.id.accountsecurity_tvpwd)
    TextView tv_pwd;            //登录密码
    @BindView(R.id.accountsecurity_tvzx)
    TextView tv_zx;             //注销账户

    /**
     * Stays false until GetModifiable reports true, so taps on the name before that reply do
     * nothing.
     */
    private boolean modifiable = false;
    /**
     * Cached bound mail, empty when there is none; it picks the mode of the mail screen.
     */
    private String mail = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_accountsecurity_layout;
    }

    @Override
    public AccountSecurityContract.Presenter createPresenter() {
        return new AccountSecurityPresenter(this);
    }

    @Override
    public AccountSecurityContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        tv_title.setText("账号与安全");
        iv_back.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        tv_call.setOnClickListener(this);
        tv_email.setOnClickListener(this);
        tv_pwd.setOnClickListener(this);
        tv_zx.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, not only on creation, so edits made on other screens
        // show on return.
        getPresenter().GetMyIndivcertinfoData(false, true);
        getPresenter().GetModifiable(false, true);
    }

    @Override
    public void onClick(View v) {
        // A user type of 1 maps to jg; any other value maps to gr.
        String type = SpManager.getUserType() == 1 ? "jg" : "gr";
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.accountsecurity_tvname:
                if (modifiable) {
                    startActivity(new Intent(this, UpUserNameActivity.class).putExtra("name", SpManager.getUserName()));
                }
                break;
            case R.id.accountsecurity_tvcall:
                startActivity(new Intent(this, UpCallActivity.class).putExtra("type", type));
                break;
            case R.id.accountsecurity_tvemail:
                if ("jg".equals(type)) {
                    startActivity(new Intent(this, UpEmailActivity.class));
                } else {
                    // Example: with no mail bound, mail is empty and the screen opens in bdemil
                    // mode; with a mail bound, it opens in xgemil mode. Before the profile reply
                    // arrives, mail is still empty, so bdemil is sent.
                    startActivity(new Intent(this, JmrUpEmailActivity.class).putExtra("type", "".equals(mail) ? "bdemil" : "xgemil"));
                }
                break;
            case R.id.accountsecurity_tvpwd:
                startActivity(new Intent(this, ChangePwdActivity.class));
                break;
            case R.id.accountsecurity_tvzx:
                startActivity(new Intent(this, CancelAccountActivity.class));
                break;
        }
    }

    @Override
    public void GetModifiable(Object value) {
        // 返回 true 时用户名可修改
        modifiable = value != null && "true".equals(String.valueOf(value));
    }

    @Override
    public void GetMyIndivcertinfoSuccess(IndivcertinfoBean dataBean) {
        if (dataBean != null) {
            // A null mail is stored as empty, so the checks here and in onClick need no null test.
            mail = dataBean.getMail() == null ? "" : dataBean.getMail();
            tv_name.setText("用户名：" + (dataBean.getUsername() == null ? "" : dataBean.getUsername()));
            tv_call.setText("手机号：" + (dataBean.getMobile() == null ? "" : dataBean.getMobile()));
            tv_email.setText("邮箱：" + ("".equals(mail) ? "未绑定" : mail));
        }
    }

    @Override
    public void GetUpDataSuccess(ResponseBody value) {
        // 本页不上传图片，不会收到签名结果
        getPresenter().GetMyIndivcertinfoData(false, true);
    }
}
