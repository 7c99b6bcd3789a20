/*
 * Links an existing account to a WeChat identity whose openid and unionid arrive as intent extras.
 * The login button checks that the name and password are non-empty, then setWxBindData posts them
 * with the ids and the reBind flag through the presenter. GetWxBindSuccess handles the reply. Code
 * "605" asks for confirmation and sends again with reBind "1". Code "200" stores the token and
 * login flags and calls finishAllActivity. Any other code shows the server message. The register
 * link opens AddNumberActivity in "gr" or "jg" mode with the same ids.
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
import cn.org.np.auction.My.Bean.WxBindBean;
import cn.org.np.auction.My.Contract.RelationNumberContract;
import cn.org.np.auction.My.Presenter.RelationNumberPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.Md5;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.ActionSheetDialog;
import cn.org.np.auction.widget.AlertKyDialog;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class RelationNumberActivity extends BaseActivity<RelationNumberContract.View, RelationNumberContract.Presenter> implements RelationNumberContract.View {
    @BindView(R.id.relation_login_loginbtn)
    Button btn_yes;
    @BindView(R.id.relation_login_username)
    EditText et_name;
    @BindView(R.id.relation_login_password)
    EditText et_pwd;
    @BindView(R.id.relation_login_regist)
    TextView tv_regist;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    /**
     * Filled from the "opentid" extra in init and sent under the "openid" key.
     */
    private String opentid = "";
    private String unionid = "";
    /**
     * Starts at "0" and becomes "1" only when the user confirms the dialog shown for code "605".
     * It is set back to "0" once that confirmed request has been built.
     */
    private String reBind = "0";
    /**
     * Held in a field so the yes-button listener can dismiss the dialog it belongs to.
     */
    private AlertKyDialog dialog;
    @Override
    public RelationNumberContract.Presenter createPresenter() {
        return new RelationNumberPresenter(RelationNumberActivity.this);
    }

    @Override
    public RelationNumberContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.relation_num_layout;
    }

    @Override
    public void init() {
        new ActivityUtils().addActivity(this);
        opentid = getIntent().getStringExtra("opentid");
        unionid = getIntent().getStringExtra("unionid");
        initListener();
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelationNumberActivity.this.finish();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; the length and pattern rules of the registration
                // screen are not applied.
                if (!"".equals(et_name.getText().toString())) {
                    if (!"".equals(et_pwd.getText().toString())) {
                        setWxBindData();
                    } else {
                        ToastUtil.showShortToast("密码不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("账号名称不能为空");
                }
            }
        });
        tv_regist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both sheet items ignore the which index. They differ only in the "type" extra,
                // "gr" or "jg", and both forward the two ids.
                new ActionSheetDialog(RelationNumberActivity.this).addSheetItem("竞买个人", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        startActivity(new Intent(RelationNumberActivity.this, AddNumberActivity.class).putExtra("type", "gr").putExtra("opentid", opentid).putExtra("unionid", unionid));
                    }
                }).addSheetItem("竞买机构", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        startActivity(new Intent(RelationNumberActivity.this, AddNumberActivity.class).putExtra("type", "jg").putExtra("opentid", opentid).putExtra("unionid", unionid));
                    }
                }).builder().show();
            }
        });
    }

    //与微信关联
    private void setWxBindData() {
        Map<String, String> map = new HashMap<>();
        map.put("userName", et_name.getText().toString());
        // The password leaves as an Md5.parseStrToMd5U32 digest, and the name is sent as typed.
        map.put("password", Md5.parseStrToMd5U32(et_pwd.getText().toString()));
        map.put("openid", opentid);
        map.put("unionid", unionid);
        map.put("reBind", reBind);//是否是二次关联 否：0  是：1
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        // The reply arrives in GetWxBindSuccess.
        getPresenter().GetWxBindData(body,true,true);
    }

    @Override
    public void GetWxBindSuccess(WxBindBean wxBindBean) {
        // Code "605" means the account needs confirmation before binding. The request is repeated
        // only if the user taps yes.
        if (wxBindBean != null && "605".equals(wxBindBean.getCode())) {
            dialog = new AlertKyDialog(RelationNumberActivity.this)
                    .builder()
                    .setMsg("提示", "当前账号已被其他微信号关联，再次关联，将自动与已关联微信解除，是否确定？")
                    .setYesButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // setWxBindData builds the body before it returns, so raising the flag
                            // just around this call sends "1" once. Later taps on the login button
                            // send "0" again.
                            reBind = "1";
                            setWxBindData();
                            reBind = "0";
                            dialog.dismiss();
                        }
                    });
            dialog.show();

        } else if ("200".equals(wxBindBean.getCode())) {
            // On "200" the token from getData().getCaaToken() is saved and both login flags are
            // set before finishAllActivity runs.
            SpManager.setToken(wxBindBean.getData().getCaaToken());
            SpManager.setIsLogin(true);
            SpManager.setIsFwfLogin("true");
            new ActivityUtils().finishAllActivity();
        } else {
            // Concatenating with "" turns any getMsg value into a String for the toast; a null
            // message shows as "null".
            ToastUtil.showShortToast("" + wxBindBean.getMsg());
        }

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Ties the presenter's streams to this activity's lifecycle through bindToLifecycle.
        return this.bindToLifecycle();
    }
}
