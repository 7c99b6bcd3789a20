/*
 * Lets the user set a new username and password. Two eye icons switch each password field between
 * hidden and visible text. Submitting checks the inputs in a fixed order and stops at the first
 * failure with a toast. When all checks pass, both passwords are MD5-hashed, packed with the name
 * into a JSON body, and sent through the presenter. The presenter answers in GetUpSuccess, which
 * opens a success dialog on code "200" and otherwise toasts the server message.
 */
package cn.org.np.auction.My.Activity;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Contract.UpUserNameContract;
import cn.org.np.auction.My.Presenter.UpUserNamePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.Md5;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertTsDialog;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class UpUserNameActivity extends BaseActivity<UpUserNameContract.View, UpUserNameContract.Presenter> implements UpUserNameContract.View{
    @BindView(R.id.upusername_tvtj)
    TextView tv_tj;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.upusername_etname)
    EditText et_name;
    @BindView(R.id.upusername_etpwd)
    EditText et_pwd;
    @BindView(R.id.upisermame_psd_eyes_iv)
    ImageView iv_eyes;
    @BindView(R.id.upusername_etqrpwd)
    EditText et_qrpwd;
    @BindView(R.id.upisermame_psd_eyes_ivqr)
    ImageView iv_qreyes;
    /**
     * Read from the "name" intent extra in init.
     */
    private String name = "";
    private void initListener(){
        iv_eyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact visible-password combination counts as visible, and any other
                // input type counts as hidden. So if the layout starts with another type, the
                // first tap shows the text and swaps in the open-eye icon.
                if (et_pwd.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    //隐藏密码
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_eyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    //显示密码
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_eyes.setImageResource(R.drawable.icon_eye_open);
                }
            }
        });
        iv_qreyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same toggle as above, applied to the confirm field and its own icon.
                if (et_qrpwd.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    //隐藏密码
                    et_qrpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_qreyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    //显示密码
                    et_qrpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_qreyes.setImageResource(R.drawable.icon_eye_open);
                }
            }
        });
        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order: name empty, name format, password empty, confirm
                // empty, match, password format. For example, "abc12345" against "abc12346" gets
                // the mismatch toast before any format check runs.
                if (!"".equals(et_name.getText().toString())) {
                    if (StringUtils.isUsername(et_name.getText().toString())) {
                        if (!"".equals(et_pwd.getText().toString())) {
                            if (!"".equals(et_qrpwd.getText().toString())) {
                                if (et_pwd.getText().toString().equals(et_qrpwd.getText().toString())) {
                                    if (StringUtils.isUpPassword(et_pwd.getText().toString()) && StringUtils.isUpPassword(et_qrpwd.getText().toString())) {
                                        setTjData(et_name.getText().toString(), et_pwd.getText().toString(), et_qrpwd.getText().toString());
                                    } else {
                                        ToastUtil.showShortToast("密码格式为大写字母、小写字母、数字和符号两种及以上，8-20位");
                                    }
                                } else {
                                    ToastUtil.showShortToast("两次密码不一致");
                                }
                            } else {
                                ToastUtil.showShortToast("确认密码不能为空");
                            }
                        } else {
                            ToastUtil.showShortToast("密码不能为空");
                        }
                    } else {
                        ToastUtil.showShortToast("用户名格式中文、字母、数字、“-”、“_”组合， 4-20个字符");
                    }
                } else {
                    ToastUtil.showShortToast("用户名不能为空");
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpUserNameActivity.this.finish();
            }
        });
    }
    private void setTjData(String name, String pwd, String qrpwd){
        Map urlmap = new HashMap<>();
        urlmap.put("userName", name);
        // Only the 32-character MD5 hashes leave the device. Since both strings matched, password
        // and rePassword carry the same hash.
        urlmap.put("password", Md5.parseStrToMd5U32(pwd));
        urlmap.put("rePassword", Md5.parseStrToMd5U32(qrpwd));
        String json = JsonUtil.parseMapToJson(urlmap);
        // Sends the map as a JSON request body with the media type held in ApplicationUtil.JSON.
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetUpSuccess(body, true, true);
    }

    @Override
    public void GetUpSuccess(BaseErrorBean baseErrorBean) {
        // Success means the code string is exactly "200". Any other non-null result shows the
        // server message, and a null result shows nothing.
        if (baseErrorBean != null && baseErrorBean.getCode().equals("200")) {
            new AlertTsDialog(UpUserNameActivity.this).builder().setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The screen closes only after the user dismisses the success dialog.
                    UpUserNameActivity.this.finish();
                }
            }).setMsg("用户名、密码修改成功").show();
        } else if (baseErrorBean != null) {
            ToastUtil.showShortToast("" + baseErrorBean.getMsg());
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter the transformer from bindToLifecycle so its request follows this
        // activity's lifecycle.
        return this.bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.upusername_layout;
    }

    @Override
    public void init() {
        // getStringExtra yields null when the extra is absent.
        name = getIntent().getStringExtra("name");
        tv_title.setText("修改用户名");
        StringUtils.setEditTextInputSpace(et_name);
        StringUtils.setEditTextInputSpace(et_pwd);
        StringUtils.setEditTextInputSpace(et_qrpwd);
        initListener();
    }

    @Override
    public UpUserNameContract.Presenter createPresenter() {
        // The presenter receives this activity as the view it reports results to.
        return new UpUserNamePresenter(this);
    }

    @Override
    public UpUserNameContract.View createView() {
        return this;
    }
}
