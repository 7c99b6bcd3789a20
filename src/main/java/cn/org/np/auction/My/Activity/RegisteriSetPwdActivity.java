/*
 * Collects a user name, password and confirmation for registration, in a mode set by the "type"
 * intent extra, either "qy" or "gr". init reads the extras and wires the listeners. The confirm
 * button runs a fixed chain of checks in onClick, and each failing check stops with a toast or the
 * tv_pwdno hint. For "qy" the values go on to EnterpriseRgcallActivity with no request made. For
 * "gr", setRegister posts a JSON body through the presenter, and GetUserPwdSuccess stores the
 * returned token and opens RegisterYesActivity.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Bean.UserPwdBean;
import cn.org.np.auction.My.Contract.RegisterSetPwdContract;
import cn.org.np.auction.My.Presenter.RegisterSetPwdPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.Md5;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WatcherText;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

/**
 * Acts as the presenter's view and as the single click listener for the back, eye and confirm
 * controls, which onClick tells apart by view ID.
 */
public class RegisteriSetPwdActivity extends BaseActivity<RegisterSetPwdContract.View, RegisterSetPwdContract.Presenter> implements View.OnClickListener ,RegisterSetPwdContract.View{
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.register_iphone_psd_eyes_iv)
    ImageView iv_psd_eyes;
    @BindView(R.id.register_iphone_cfpsd_eyes_iv)
    ImageView iv_cfpsd_eyes;
    @BindView(R.id.register_pwd_bnt_yes)
    Button bnt_yes;
    @BindView(R.id.register_iphone_username)
    EditText et_name;
    @BindView(R.id.register_iphone_password)
    EditText et_pwd;
    @BindView(R.id.register_iphone_cfpwd)
    EditText et_cfpwd;
    @BindView(R.id.register_iphone_pwdno)
    TextView tv_pwdno;

    /**
     * Both fields are overwritten in init by getStringExtra, which returns null for a missing
     * extra. With a null type, neither mode branch matches, so the button keeps its layout label
     * and the confirm tap does nothing.
     */
    private String type="";
    private String mobile="";
    @Override
    public RegisterSetPwdContract.Presenter createPresenter() {
        // The presenter is created with this activity, and its results come back through
        // GetUserPwdSuccess.
        return new RegisterSetPwdPresenter(RegisteriSetPwdActivity.this);
    }

    @Override
    public RegisterSetPwdContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.registerisetpwd_layout;
    }

    @Override
    public void init() {
        new ActivityUtils().addRegisterActivity(this);
        type = getIntent().getStringExtra("type");
        mobile = getIntent().getStringExtra("mobile");
        tv_title.setText("注册");
        iv_back.setOnClickListener(this);
        iv_cfpsd_eyes.setOnClickListener(this);
        iv_psd_eyes.setOnClickListener(this);
        bnt_yes.setOnClickListener(this);
        //设置edittext不能输入空格
        StringUtils.setEditTextInputSpace(et_name);
        StringUtils.setEditTextInputSpace(et_pwd);
        StringUtils.setEditTextInputSpace(et_cfpwd);
        // The 20 passed here matches the upper bound of the 4-20 name length check in onClick.
        et_name.addTextChangedListener(new WatcherText(20, et_name));
        // Only the button label differs by mode here; the mode's real effect is the branch taken
        // in onClick.
        if ("qy".equals(type)) {
            bnt_yes.setText("下一步");
        } else if ("gr".equals(type)) {
            bnt_yes.setText("完成");
        }
    }
    //请求注册
    private void setRegister() {
        // Reached only from the "gr" branch of onClick after every check has passed, so the
        // empty-name and mismatch tests below repeat checks already made.
        String name = et_name.getText().toString();
        String pwd = et_pwd.getText().toString();
        String cfPwd = et_cfpwd.getText().toString();
        if (!"".equals(name)) {
            if (pwd.equals(cfPwd)) {
                //请求个人注册
                HashMap<String, String> map = new LinkedHashMap<>();
                // A LinkedHashMap iterates in insertion order, so the map yields mobile, password,
                // repassword, username, then type.
                map.put("mobile", mobile);
                // Both password fields carry Md5.parseStrToMd5U32 digests rather than the typed
                // text.
                map.put("password", Md5.parseStrToMd5U32(pwd));
                map.put("repassword", Md5.parseStrToMd5U32(cfPwd));
                map.put("username", name);
                // Maps the mode to "0" or "1". Because only "gr" calls this method, the value sent
                // is "0".
                if ("gr".equals(type)) {
                    map.put("type", "0");
                } else if ("qy".equals(type)) {
                    map.put("type", "1");
                }
                String json = JsonUtil.parseMapToJson(map);
                // The JSON string is wrapped with the ApplicationUtil.JSON media type for the
                // presenter's request.
                RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
                getPresenter().GetUserPwdData(body,true,true);
            } else {
                ToastUtil.showShortToast("密码不一致");
            }
        } else {
            ToastUtil.showShortToast("用户名不能为空");
        }
    }

    @Override
    public void GetUserPwdSuccess(UserPwdBean UserPwdBean) {
        // The token is saved before the next screen starts, so that screen can already read it
        // from SpManager.
        SpManager.setToken(UserPwdBean.getToken());
        // The extras are fixed to type "gr" and an empty "emil", since only the "gr" path sends
        // this request.
        startActivity(new Intent(RegisteriSetPwdActivity.this, RegisterYesActivity.class).putExtra("mobile", mobile).putExtra("username", et_name.getText().toString()).putExtra("emil", "").putExtra("type", "gr"));
    }

    @Override
    public void GetPfPushSaveSuccess(BaseObjectBean<Object> objectBaseObjectBean) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter this activity's bindToLifecycle transformer, so its streams follow
        // this screen's lifecycle.
        return this.bindToLifecycle();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                RegisteriSetPwdActivity.this.finish();
                break;
            //显示隐藏密码
            case R.id.register_iphone_psd_eyes_iv:
                // Only the exact value TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD counts
                // as visible. Any other input type, including the layout's starting one, counts as
                // hidden, so the first tap reveals the password.
                if (et_pwd.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_psd_eyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_psd_eyes.setImageResource(R.drawable.icon_eye_open);
                }
                break;
            case R.id.register_iphone_cfpsd_eyes_iv:
                // This is the same toggle as the one above, applied to the confirmation field and
                // its own icon.
                if (et_cfpwd.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                    et_cfpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_cfpsd_eyes.setImageResource(R.drawable.icon_eye_close);
                } else {
                    et_cfpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_cfpsd_eyes.setImageResource(R.drawable.icon_eye_open);
                }
                break;
            case R.id.register_pwd_bnt_yes:
                // The checks run in order and stop at the first failure: empty name, all-digit
                // name, empty password or confirmation, name length 4-20, password length,
                // isRePassword, isSpecialChar on the name, then equality. For example, the name
                // "1234" fails the all-digit check and never reaches the length test.
                if ("qy".equals(type)) {
                    //判断用户名是否为空
                    if (!"".equals(et_name.getText().toString())) {
                        //判断用户名是否为数字
                        if (!StringUtils.isNumeric(et_name.getText().toString())) {
                            if (!"".equals(et_pwd.getText().toString()) && !"".equals(et_cfpwd.getText().toString())) {
                                if (et_name.getText().length() >= 4 && et_name.getText().length() <= 20) {
                                    // In "qy" mode the password must have 8 to 20 characters.
                                    if (et_pwd.getText().length() >= 8 && et_pwd.getText().length() <= 20) {
                                        if (StringUtils.isRePassword(et_pwd.getText().toString())) {
                                            // A password that fails isRePassword makes the
                                            // tv_pwdno text visible instead of a toast. It is
                                            // hidden again as soon as a later attempt passes.
                                            tv_pwdno.setVisibility(View.GONE);
                                            if (StringUtils.isSpecialChar(et_name.getText().toString())) {
                                                if (et_pwd.getText().toString().equals(et_cfpwd.getText().toString())) {
                                                    // The server is not called here. The typed password
                                                    // and name are passed on as extras, and mobile
                                                    // travels under the "emil" key.
                                                    RegisteriSetPwdActivity.this.startActivity(new Intent(RegisteriSetPwdActivity.this, EnterpriseRgcallActivity.class).putExtra("emil", mobile).putExtra("pwd", et_pwd.getText().toString()).putExtra("name", et_name.getText().toString()));
                                                } else {
                                                    ToastUtil.showShortToast("两次密码不一致");
                                                }
                                            } else {
                                                ToastUtil.showShortToast("用户名只能含有下划线和减号");
                                            }
                                        } else {
                                            tv_pwdno.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        ToastUtil.showShortToast("密码长度为8-20");
                                    }
                                } else {
                                    ToastUtil.showShortToast("用户名字符长度为4-20");
                                }
                            } else {
                                ToastUtil.showShortToast("密码不能为空");
                            }
                        } else {
                            ToastUtil.showShortToast("用户名不能全为数字");
                        }
                    } else {
                        ToastUtil.showShortToast("用户名不能为空");
                    }
                } else if ("gr".equals(type)) {
                    //判断用户名是否为空
                    if (!"".equals(et_name.getText().toString())) {
                        //判断用户名是否为数字
                        if (!StringUtils.isNumeric(et_name.getText().toString())) {
                            if (!"".equals(et_pwd.getText().toString()) && !"".equals(et_cfpwd.getText().toString())) {
                                if (et_name.getText().length() >= 4 && et_name.getText().length() <= 20) {
                                    // The "gr" chain matches the "qy" one except here. For
                                    // example, a 6-character password passes this check but would
                                    // fail the "qy" minimum of 8.
                                    if (et_pwd.getText().length() >= 6 && et_pwd.getText().length() <= 20) {
                                        if (StringUtils.isRePassword(et_pwd.getText().toString())) {
                                            tv_pwdno.setVisibility(View.GONE);
                                            if (StringUtils.isSpecialChar(et_name.getText().toString())) {
                                                if (et_pwd.getText().toString().equals(et_cfpwd.getText().toString())) {
                                                    // Only a "gr" entry that passes every check reaches
                                                    // the network request.
                                                    setRegister();
                                                } else {
                                                    ToastUtil.showShortToast("两次密码不一致");
                                                }
                                            } else {
                                                ToastUtil.showShortToast("用户名只能含有下划线和减号");
                                            }
                                        } else {
                                            tv_pwdno.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        ToastUtil.showShortToast("密码长度为8-20");
                                    }
                                } else {
                                    ToastUtil.showShortToast("用户名字符长度为4-20");
                                }
                            } else {
                                ToastUtil.showShortToast("密码不能为空");
                            }
                        } else {
                            ToastUtil.showShortToast("用户名不能全为数字");
                        }
                    } else {
                        ToastUtil.showShortToast("用户名不能为空");
                    }
                }

                break;
        }
    }
}
