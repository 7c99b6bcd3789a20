/*
 * Runs the verification step before a password change. The user types the code from a captcha
 * image to have an SMS code sent, then submits that SMS code. init registers the activity with
 * ActivityUtils, creates the countdown helper and requests the first captcha image. Image
 * refreshes, sends and checks all go through the presenter, which answers through the callbacks
 * below, and a successful check opens ChangeNewPwdActivity with the token the server returned.
 */
package cn.org.np.auction.My.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.ChangePwdBean;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.ChangePwdContract;
import cn.org.np.auction.My.Presenter.ChangePwdPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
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

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity<ChangePwdContract.View, ChangePwdContract.Presenter>
		implements View.OnClickListener,ChangePwdContract.View {
	@BindView(R.id.base_back_title_tvtitle)
	TextView tv_title;
	@BindView(R.id.base_back_title_ivback)
	ImageView iv_back;
	@BindView(R.id.changepwd_tvmobile)
	TextView tv_mobile;
	@BindView(R.id.changepwd_btnyzm)
	Button btn_yzm;
	@BindView(R.id.changepwd_bntyes)
	Button btn_yes;
	@BindView(R.id.changepwd_et_iphoneyz)
	EditText et_yzm;
	@BindView(R.id.changepwd_et_yzm)
	EditText et_imgyzm;
	@BindView(R.id.changepwd_iv_yz)
	ImageView iv_yz;
	@BindView(R.id.changepwd_tvcontent)
	TextView tv_content;
    private MyCountTimer timer;
	/**
	 * Token of the captcha image now shown; set only in GetImgRandomSuccess and sent with each SMS
	 * request, so it must match the image on screen.
	 */
	private String ivrandom="";
	private void imgRandom(){
		getPresenter().GetImgRandomData(false, false);
	}
	//发送验证码相关操作和数据组装
	private void sendCaptchaData(){
		Map<String, Object> map = new HashMap<>();
//		动态密码 1=修改密码
		map.put("type", "1");
		map.put("random", ivrandom);
		// An empty image code stops and resets the countdown. Otherwise the countdown starts
		// before the request, and SendCaptchaSuccess or onError reset it if sending fails.
		if ("".equals(et_imgyzm.getText().toString())){
            if (timer!=null) {
                timer.stop();
                timer.onFinish();
            }
			ToastUtil.showShortToast("验证码不能为空");
		}else {
            timer.start();
            map.put("piccha", et_imgyzm.getText().toString());
			getPresenter().GetSendCaptchaData(map, true,true);
		}
	}
	//校验验证码相关操作和数据组装
	private void setCheckCaptchaData(){
		Map<String, Object> map = new HashMap<>();
//		动态密码 1=修改密码
		map.put("type", "1");
		// The SMS check does not send ivrandom; only type and the typed code go to the presenter.
		if ("".equals(et_yzm.getText().toString())){
			ToastUtil.showShortToast("验证码不能为空");
		}else {
			map.put("captcha", et_yzm.getText().toString());
			getPresenter().GetCheckCaptchaData(map, true,true);
		}
	}
	@SuppressLint("CheckResult")
	private void setivData(String random){
		BaseRequestOptions options=new RequestOptions();
		((RequestOptions) options.skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
		Glide.with(this).load(ApiS.imgUrl+"/base-user/captcha/image/jpeg?random="+random).apply(options).into(iv_yz);
	}
	@Override
	public void init() {
		new ActivityUtils().addChangePwdActivity(this);
        tv_title.setText("修改密码");
		iv_back.setOnClickListener(this);
		tv_mobile.setText(""+ SpManager.getMobile());
		btn_yes.setOnClickListener(this);
		btn_yzm.setOnClickListener(this);
		iv_yz.setOnClickListener(this);
        timer = new MyCountTimer(btn_yzm, "获取验证码");
		// User types other than 0 and 1 leave tv_content as defined in the layout.
		if (SpManager.getUserType()==0){
			tv_content.setText(Html.fromHtml("个人“<font color=\"#C13939\">"+SpManager.getUserName()+"</font>”，为确保是您本人操作，请完成以下验证"));
		}else if (SpManager.getUserType()==1){
			tv_content.setText(Html.fromHtml("机构“<font color=\"#C13939\">"+SpManager.getUserName()+"</font>”，为确保是公司内部人员操作，请完成以下验证"));
		}
		// Fetches the first image token; until it arrives ivrandom stays empty.
		imgRandom();
	}


	@Override
	public int getLayoutId() {
		return R.layout.changepwd_layout;
	}

	@Override
	public ChangePwdContract.Presenter createPresenter() {
		return new ChangePwdPresenter(this);
	}

	@Override
	public ChangePwdContract.View createView() {
		return this;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.base_back_title_ivback:
				finish();
				break;
//			完成
			case R.id.changepwd_bntyes:
				setCheckCaptchaData();
				break;
//			点击获取短信验证码
			case R.id.changepwd_btnyzm:
				sendCaptchaData();
				break;
//			点击刷新验证码
			case R.id.changepwd_iv_yz:
				imgRandom();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
        // Stop plus onFinish is the same reset used after an empty image code, a refused send or
        // an error.
        if (timer!=null) {
            timer.stop();
            timer.onFinish();
        }
	}

	@Override
	public void SendCaptchaSuccess(ChangePwdBean bean) {
		// Only a false status is handled: the countdown resets, the server error is shown and a
		// new captcha image is requested.
		if (!bean.getStatus()){
            if (timer!=null) {
                timer.stop();
                timer.onFinish();
            }
			ToastUtil.showShortToast(""+bean.getError());
			imgRandom();
		}
	}

	@Override
	public void GetImgRandomSuccess(ImgRandomBean bean) {
		// A null bean or an empty token is ignored, keeping the previous image and ivrandom.
		if (bean!=null&&!"".equals(bean.getRandom())) {
			ivrandom=bean.getRandom();
			setivData(bean.getRandom());
		}
	}

	@Override
	public void onError(){
        if (timer!=null) {
            timer.stop();
            timer.onFinish();
        }
		// On any presenter error the countdown resets and a fresh image token is requested.
		imgRandom();
	}

	@Override
	public void GetCheckCaptchaSuccess(ImgRandomBean bean) {
		if (bean!=null){
			// The returned token becomes the "random" extra that ChangeNewPwdActivity sends with
			// the new password.
			startActivity(new Intent(this, ChangeNewPwdActivity.class).putExtra("random",bean.getRandom()));
		}
	}

	@Override
	public <T> ObservableTransformer<T, T> bindLifecycle() {
		return bindToLifecycle();
	}
}
