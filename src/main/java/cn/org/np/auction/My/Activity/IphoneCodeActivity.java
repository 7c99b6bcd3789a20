/*
 * Logs in with a phone number and an SMS code. init reads the number from the "call" extra and
 * starts the resend countdown. Once CodeEditView reports a finished entry, it shows a progress
 * dialog and posts the mobile and captcha as a JSON body through the presenter. The presenter
 * answers in GetLoginSuccess. On a "200" code that method saves the token and login flags in
 * SpManager and closes every activity registered with ActivityUtils. Otherwise it shows the server
 * message and empties the code field.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseKyBean;
import cn.org.np.auction.My.Bean.CallLoginBean;
import cn.org.np.auction.My.Contract.IphoneCodeContract;
import cn.org.np.auction.My.Presenter.IphoneCodePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.MyCallCountTimer;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.MyDialog;

import com.lkx.library.CodeEditView;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class IphoneCodeActivity extends BaseActivity<IphoneCodeContract.View, IphoneCodeContract.Presenter> implements IphoneCodeContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.iphone_code)
    CodeEditView codeView;
    @BindView(R.id.iphone_code_tvcall)
    TextView tv_call;
    @BindView(R.id.iphone_code_btnfs)
    Button btn_fs;

    /**
     * This dialog is shown while the login request runs; GetLoginSuccess and onDestroy both
     * dismiss it.
     */
    private MyDialog dialog;
    /**
     * getStringExtra gives null when the "call" extra is missing, and the label would then read
     * "null".
     */
    private String call="";
    private MyCallCountTimer timer;
    @Override
    public int getLayoutId() {
        return R.layout.iphone_code_layout;
    }

    @Override
    public IphoneCodeContract.Presenter createPresenter() {
        return new IphoneCodePresenter(this);
    }

    @Override
    public IphoneCodeContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // Registers this screen so that finishAllActivity can close it after a successful login.
        new ActivityUtils().addActivity(this);
        tv_title.setText("登录");
        dialog=new MyDialog(this);
        timer=new MyCallCountTimer(btn_fs,"重新发送");
        call=getIntent().getStringExtra("call");
        tv_call.setText("验证码已发送至  "+call);
        // input receives the entered code when entry ends; afterTextChanged is left empty, so
        // partial input triggers nothing.
        codeView.setOnInputEndCallBack(new CodeEditView.inputEndListener() {
            @Override
            public void input(String content) {
                dialog.show();
                Login(content);
            }

            @Override
            public void afterTextChanged(String content) {

            }
        });
        // The countdown starts at once because the label already says a code was sent to this
        // number before the screen opened.
        timer.start();
        initListener();
    }


    private void Login(String code){
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", call);
        map.put("captcha", code);
        String json = JsonUtil.parseMapToJson(map);
        // The map is turned into JSON and sent with the ApplicationUtil.JSON media type, whereas
        // the resend request passes its map as is.
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetCallLoginData(body ,false,  true);
    }
    private void initListener(){
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_fs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resend only happens when the button text equals the label the timer was
                // built with; clicks while it shows any other text do nothing.
                if ("重新发送".equals(btn_fs.getText().toString())){
                    timer.start();
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", call);
                    getPresenter().GetSmsCodeData(map ,true,  true);
                }
            }
        });
    }
    @Override
    public void GetLoginSuccess(CallLoginBean loginBean) {
        dialog.dismiss();
        // Only the string code "200" counts as a login; any other code shows the message and
        // clears the entry so the user can type it again.
        if (loginBean!=null && "200".equals(loginBean.getCode())){
            SpManager.setToken(loginBean.getData().getCaaToken());
            SpManager.setIsLogin(true);
            SpManager.setIsAccount("jm");
            SpManager.setIsFwfLogin("true");
            // Closes every activity registered with ActivityUtils, this one included.
            new ActivityUtils().finishAllActivity();
        }else {
            ToastUtil.showShortToast(""+loginBean.getMsg());
            codeView.clearText();
        }
    }

    @Override
    public void GetSmsCodeSuccess(BaseKyBean baseKyBean) {
        // A null response, or any code other than "200", is ignored without a message.
        if (baseKyBean!=null){
            if ("200".equals(baseKyBean.getCode())){
                ToastUtil.showShortToast("发送成功");
            }
        }
    }
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Ties the presenter's streams to this activity's lifecycle so they stop when it ends.
        return this.bindToLifecycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so it stops ticking on the button after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        // The dialog is dismissed so it does not outlive its window.
        dialog.dismiss();
    }

}
