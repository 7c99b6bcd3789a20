/*
 * Collects a name, phone number, SMS code and an optional note, and submits them with the integer
 * "id" extra as a JSON body through the presenter. Tapping the code button starts the countdown on
 * that button and requests an SMS code for the typed phone. An empty phone or a failed request
 * stops the countdown. Submission runs only when name, phone and code are all non-empty, and a
 * successful reply closes the screen.
 */
package cn.org.np.auction.Judicial.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Judicial.Bean.ResultBean;
import cn.org.np.auction.Judicial.Contract.WritInentionContract;
import cn.org.np.auction.Judicial.Presenter.WritInentionPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class WritInentionActivity extends BaseActivity<WritInentionContract.View, WritInentionContract.Presenter> implements WritInentionContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;//标题 tv
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;//标题 返回按钮 iv
    @BindView(R.id.base_back_title_tvbj)
    TextView tv_bj;

    @BindView(R.id.yx_etname)
    EditText et_name;//姓名 et
    @BindView(R.id.yx_etcall)
    EditText et_call;//电话 et
    @BindView(R.id.yx_etyzm)
    EditText et_yzm;//验证码 et
    @BindView(R.id.yx_etsm)
    EditText et_sm;//说明 et

    @BindView(R.id.yx_btnyzm)
    Button btn_hqyzm;//获取验证码 btn

    @BindView(R.id.writeintent_tvtj)
    TextView tv_tj;//提交 tv

    private MyCountTimer timer;
    /**
     * Sent as assetsProviderId; it is 0 when the Intent carries no "id" extra.
     */
    private int id=0;

    @Override
    public WritInentionContract.Presenter createPresenter() {
        return new WritInentionPresenter(this);
    }

    @Override
    public WritInentionContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.writinention_layout;
    }

    @Override
    public void init() {
        id=getIntent().getIntExtra("id",0);
        tv_title.setText("\u63d0\u4ea4\u4fe1\u606f");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The timer is bound to btn_hqyzm. It is started on each tap and stopped by setSmsData
        // when the phone is empty, or by onError.
        timer = new MyCountTimer(btn_hqyzm, "\u70b9\u51fb\u83b7\u53d6");
        btn_hqyzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer starts before the phone is checked, so setSmsData must stop it again
                // in the empty case.
                timer.start();
                setSmsData();
            }
        });
        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString();//姓名
                String telephone = et_call.getText().toString();//电话
                String capCha = et_yzm.getText().toString();//验证码
                String s = et_sm.getText().toString();//说明
                // The note s is optional and is sent even when empty.
                if (TvIsNullData(name, telephone, capCha)) {
                    saveData(name, telephone, capCha,s);
                }
            }
        });

        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts the name back to 10 characters and moves the cursor to its end. The setText
                // call fires this watcher again, but the new length is exactly 10, so the check
                // fails and the recursion stops. For example, pasting 12 characters leaves the
                // first 10.
                if (s.length() > 10) {
                    et_name.setText(s.toString().substring(0, 10));
                    et_name.setSelection(10);
                    ToastUtil.showShortToast("\u8f93\u5165\u5b57\u6570\u5df2\u8fbe\u4e0a\u9650");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_yzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same truncation for the code field, with a 100-character cap.
                if (s.length() > 100) {
                    et_yzm.setText(s.toString().substring(0, 100));
                    et_yzm.setSelection(100);
                    ToastUtil.showShortToast("\u8f93\u5165\u5b57\u6570\u5df2\u8fbe\u4e0a\u9650");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //判断输入框是否为空
    private boolean TvIsNullData(String name, String telephone, String capCha) {
        // Checks name, then phone, then code, and shows a toast only for the first empty one. It
        // returns true only when all three are non-empty. Fields are not trimmed, so a lone space
        // passes.
        if (!"".equals(name)) {
            if (!"".equals(telephone)) {
                if (!"".equals(capCha)) {
                    return true;
                } else {
                    ToastUtil.showShortToast("\u624b\u673a\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                }
            } else {
                ToastUtil.showShortToast("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
            }
        } else {
            ToastUtil.showShortToast("\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a");
        }
        return false;
    }

    //提交数据
    private void saveData(String name, String telephone, String capCha,String s) {
        // A LinkedHashMap keeps the keys in the order they are put, so serialisation sees them in
        // this order.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("assetsProviderId",id);
        map.put("capCha",capCha);
        map.put("instruction",s);
        map.put("name",name);
        map.put("telephone",telephone);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody bj = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().getSaveInentionSuccess(bj, true, true);
    }

    @Override
    public void getSaveInentionSuccess(Object o) {
        // Any reply passed here is treated as success: the payload is not inspected before the
        // toast and finish.
        ToastUtil.showShortToast("\u63d0\u4ea4\u6210\u529f");
        finish();
    }

    @Override
    public void GetSmsCaptchaSuccess(ResultBean s) {

    }

    @Override
    public void onError() {
        // Stops the countdown started by the code button.
        timer.stop();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
    private void setSmsData() {
        String call = et_call.getText().toString();
        // Unlike saveData, this map goes to the presenter as a map rather than as a JSON
        // RequestBody.
        HashMap<String, Object> map = new LinkedHashMap<>();
        if ("".equals(call)) {
            ToastUtil.showShortToast("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
            timer.stop();
        } else {
            map.put("tel", call);
            getPresenter().GetSmsCaptchaSuccess(map, true, true);
        }
    }
}
