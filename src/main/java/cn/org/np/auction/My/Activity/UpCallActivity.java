/*
 * First step of changing the bound phone number: the user confirms identity with an image captcha
 * and an SMS code, plus an id number for a personal account. init picks the personal or
 * organisation layout from the type extra, creates a timestamp random and loads the captcha image.
 * That random is sent in the image URL and in every request, which ties them together. The SMS
 * button starts the countdown and asks the presenter for a code. Next sends the SMS code, plus id
 * data for personal users, to be checked. A successful check opens UpCallTwoActivity with the
 * random the server returns, and any error resets the countdown and reloads the captcha.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.UpCallContract;
import cn.org.np.auction.My.Presenter.UpCallPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 修改手机号->个人或机构验证
 */
public class UpCallActivity extends BaseActivity<UpCallContract.View, UpCallContract.Presenter> implements UpCallContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;                  //返回按钮
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;                  //title

    @BindView(R.id.upcall_tvname)
    TextView tv_name;                   //昵称或者公司名
    @BindView(R.id.upcall_tvrg)
    TextView tv_rg;                     //申诉人工
    @BindView(R.id.upcall_tvcontent)
    TextView tv_content;                //展示文本

    @BindView(R.id.upcall_liidnum)
    LinearLayout li_idnum;              //证件号item
    @BindView(R.id.upcall_vidnum)
    View v_idnum;                       //证件号View
    @BindView(R.id.upcall_tvidtype)
    TextView tv_type;                   //证件类型
    @BindView(R.id.upcall_etid)
    EditText et_id;                     //证件号EditText
    @BindView(R.id.upcall_litype)
    LinearLayout li_type;
    @BindView(R.id.upcall_vtype)
    View v_type;
    @BindView(R.id.upcall_tvcall)
    TextView tv_call;                   //验证号码

    @BindView(R.id.upcall_btnhq)
    Button btn_yzm;                     //获取按钮
    @BindView(R.id.upcall_etmailivyzm)
    EditText et_ivyzm;                  //图形验证码EditText
    @BindView(R.id.upcall_ivyzm)
    ImageView iv_yzm;                   //图形验证码ImageView
    @BindView(R.id.upcall_etcallyzm)
    EditText et_yzm;                    //短信验证码EditText
    @BindView(R.id.upcall_tvnext)
    TextView tv_next;                   //下一步按钮

    private String random = "";         //图形验证码發送tag  取值时间戳
    private MyCountTimer timer ;        //验证码倒计时
    private String type = "";           //个人--gr;其他为机构

    @Override
    public int getLayoutId() {
        return R.layout.upcall_layout;
    }

    @Override
    public UpCallContract.View createView() {
        return this;
    }

    @Override
    public UpCallContract.Presenter createPresenter() {
        return new UpCallPresenter(this);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void init() {
        new ActivityUtils().addBdActivity(this);
        type = getIntent().getStringExtra("type");
        // Only the exact value "gr" selects the personal flow; null or any other value falls into
        // the organisation branch.
        if("gr".equals(type)){
            tv_name.setText("\""+SpManager.getnickName()+"\"");
            tv_content.setText("为确保是您本人操作，请完成以下验证");
            li_idnum.setVisibility(View.VISIBLE);
            li_type.setVisibility(View.VISIBLE);
            v_idnum.setVisibility(View.VISIBLE);
            v_type.setVisibility(View.VISIBLE);
            // Shows the name of the id type whose msg equals the stored user id type. If none
            // match, tv_type keeps its layout text, and if several match, the last one wins.
            for(int i = 0 ; i<DataUtils.getFrtypeList().size();i++){
                if(SpManager.getUserIdType().equals(DataUtils.getFrtypeList().get(i).getMsg())){
                    tv_type.setText(""+DataUtils.getFrtypeList().get(i).getName());
                }
            }
        }else{
            tv_name.setText("\""+SpManager.getcorpName()+"\"");
            tv_content.setText("为确保是公司内部人员操作，请完成以下验证");
            li_idnum.setVisibility(View.GONE);
            li_type.setVisibility(View.GONE);
            v_idnum.setVisibility(View.GONE);
            v_type.setVisibility(View.GONE);
        }
        tv_title.setText("修改手机号");
        tv_call.setText(SpManager.getMobile());
        // Created once per screen instance; the captcha image URL and all three request maps send
        // this same value.
        random = String.valueOf(DateUtil.millis());
        timer = new MyCountTimer(btn_yzm,"点击获取");
        initListener();
        setivData();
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
                // Checks run in order: the SMS code first, then, only for personal users, the id
                // number. Organisation users go straight to the captcha check.
                if(!"".equals(et_yzm.getText().toString())){
                    if("gr".equals(type)){
                        if(!"".equals(et_id.getText().toString())){
                            setRzCode();
                        }else{
                            ToastUtil.showShortToast("用户证件号不能为空");
                        }
                    }else{
                        setJGCode();
                    }
                }else{
                    ToastUtil.showShortToast("短信验证码不能为空");
                }
            }
        });
        tv_rg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the account type on to the appeal screen.
                startActivity(new Intent(UpCallActivity.this,CallAppealActivity.class).putExtra("type",type));
            }
        });
        btn_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!"".equals(et_ivyzm.getText().toString())){
                    // The countdown starts before the request is sent, and onError stops it again
                    // if the request fails.
                    timer.start();
                    setCode();
                }else{
                    ToastUtil.showShortToast("图形验证码不能为空");
                }
            }
        });
        iv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setivData();
            }
        });
    }

    private void setCode(){
        Map<String, Object> map = new HashMap<>();
        map.put("type","0");
        // Sends the typed image captcha together with the screen's random.
        map.put("piccha",et_ivyzm.getText().toString());
        map.put("random",random);
        getPresenter().GetCallCodeData(map,true,true);
    }

    private void setJGCode(){
        // For the organisation check, only the SMS code and random go to GetCheckCaptchaData, as a
        // plain map.
        Map<String, Object> map = new HashMap<>();
        map.put("type","0");
        map.put("captcha",et_yzm.getText().toString());
        map.put("random",random);
        getPresenter().GetCheckCaptchaData(map,true,true);
    }

    private void setRzCode(){
        // For the personal check, unlike the other two requests, the map is serialised to JSON and
        // sent as a request body, adding the id number and the stored id type.
        Map<String,Object> map = new HashMap<>();
        map.put("captcha",et_yzm.getText().toString());
        map.put("idNum",et_id.getText().toString());
        map.put("random",random);
        map.put("idType",SpManager.getUserIdType());
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetRzCodeData(body,true,true);
    }

    private void setivData(){
        // Skips both the memory and the disk cache, so each load fetches the image again even
        // though the URL, built from the unchanged random, stays the same.
        BaseRequestOptions options = new RequestOptions();
        ((RequestOptions) options.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(ApiS.imgUrl+"/base-user/captcha/image/jpeg?random="+random).apply(options).into(iv_yzm);
    }

    @Override
    public void GetCallCodeSuccess(ResponseBody response) {
        //验证码发送成功
    }

    /**
     * Runs on a failed request: it stops the countdown, runs its finish handler at once and loads
     * the captcha image again.
     */
    @Override
    public void onError() {
        //异常状态
        timer.stop();
        timer.onFinish();
        setivData();
    }

    @Override
    public void GetCheckCaptchaSuccess(ImgRandomBean data) {
        // Both success paths forward the server's random, not the local one, together with the
        // account type to the second step; a null result does nothing.
        if(data!=null){
            startActivity(new Intent(this,UpCallTwoActivity.class).putExtra("random",data.getRandom()).putExtra("type",type));
        }
    }

    @Override
    public void GetRzCodeSuccess(ImgRandomBean data) {
        if(data!=null){
            startActivity(new Intent(this,UpCallTwoActivity.class).putExtra("random",data.getRandom()).putExtra("type",type));
        }
    }

    @Override
    protected void onDestroy() {
        // timer is only null if init never ran, since init is the only place it is assigned.
        if (timer != null) {
            timer.stop();
        }
        super.onDestroy();
    }
}
