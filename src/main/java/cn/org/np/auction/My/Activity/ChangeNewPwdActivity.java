/*
 * Collects and submits a new password after the identity check in ChangePwdActivity, which passes
 * a token in the intent extra "random". init reads that token and wires the back button, the
 * submit button and two eye toggles. Submitting runs setChangeNewPwdData, which validates both
 * fields and sends a JSON body through the presenter. The presenter answers through
 * ChangeNewPwdSuccess, whose dialog closes every activity registered with ActivityUtils for the
 * change-password flow and then this one.
 */
package cn.org.np.auction.My.Activity;

import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.ChangePwdBean;
import cn.org.np.auction.My.Contract.ChangeNewPwdContract;
import cn.org.np.auction.My.Presenter.ChangeNewPwdPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.Md5;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.TvImageGetter;
import cn.org.np.auction.widget.AlertChangePwdDialog;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 修改密码
 */
public class ChangeNewPwdActivity extends BaseActivity<ChangeNewPwdContract.View, ChangeNewPwdContract.Presenter>
		implements ChangeNewPwdContract.View {
	@BindView(R.id.base_back_title_tvtitle)
	TextView tv_title;
	@BindView(R.id.base_back_title_ivback)
	ImageView iv_back;
	@BindView(R.id.changenewpwd_et_pwd)
	EditText et_pwd;
	@BindView(R.id.changenewpwd_et_repwd)
	EditText et_repwd;
	@BindView(R.id.changenewpwd_bnt_yes)
	Button bnt_yes;
	@BindView(R.id.changenewpwd_tvcontent)
	TextView tv_content;
	@BindView(R.id.changenewpwd_eyes_iv)
	ImageView iv_eyes;
	@BindView(R.id.changenewpwd_qreyes_iv)
	ImageView iv_cfeyes;
	/**
	 * Token from the intent, read in init; it goes into the request so the new password is tied to
	 * the captcha check that opened this screen.
	 */
	private String random="";
	//修改密码相关操作和数据组装
	private void setChangeNewPwdData(){
		String pwd=et_pwd.getText().toString();
		String repwd=et_repwd.getText().toString();
		// Checks run in order and stop at the first failure, each with its own toast: empty
		// password, empty confirmation, length, character rule, then mismatch. Only input that
		// passes all five reaches the request.
		if ("".equals(pwd)){
			ToastUtil.showShortToast("密码不能为空");
		}else if("".equals(repwd)){
			ToastUtil.showShortToast("密码不能为空");
		}else {
			// Length is counted in chars and both ends are inclusive: 8 and 20 pass, while 7 or 21
			// show the length toast.
			if (pwd.length()>=8&&pwd.length()<=20) {
				if (StringUtils.isRePassword(pwd)){
					if (!repwd.equals(pwd)){
						ToastUtil.showShortToast("两次密码不相同");
					}else {
						Map<String, Object> map = new HashMap<>();
						// Both fields go through Md5.parseStrToMd5U32 rather than as typed; they
						// are equal by now, so password and repassword carry the same value.
						map.put("password", Md5.parseStrToMd5U32(pwd));
						map.put("random", random);
						map.put("repassword", Md5.parseStrToMd5U32(repwd));
						String json = JsonUtil.parseMapToJson(map);
						RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
						// The two true flags are passed to the presenter as given; the result
						// arrives in ChangeNewPwdSuccess.
						getPresenter().GetChangeNewPwdData(body, true,true);
					}
				}else {
					ToastUtil.showShortToast("必须使用大写、小写字母、数字和符号两种及以上,长度8-20字符");
				}
			}else {
				ToastUtil.showShortToast("密码长度为8-20");
			}
		}
	}

	@Override
	public void init() {
		random=getIntent().getStringExtra("random");
		tv_title.setText("修改密码");
		StringUtils.setEditTextInputSpace(et_pwd);
		StringUtils.setEditTextInputSpace(et_repwd);
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The 'icon_mark' image in the hint is resolved by TvImageGetter, which draws it inline
		// before the text.
		tv_content.setText(Html.fromHtml("<img src='icon_mark'>为确保您的账号安全，密码应包含数字、大小写字母、特殊字符的两种或两种以上",new TvImageGetter(ChangeNewPwdActivity.this),null));
		bnt_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setChangeNewPwdData();
			}
		});
		iv_cfeyes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//判断密码是否显示
				int hide = et_repwd.getInputType();
				// Only the exact pair of TEXT class plus VISIBLE_PASSWORD counts as shown. Any
				// other input type, including the hidden password type, is switched to visible
				// with the open-eye icon, so each tap flips between the two states.
				if (hide == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)){
					//隐藏密码
					et_repwd.setInputType(InputType.TYPE_CLASS_TEXT |
							InputType.TYPE_TEXT_VARIATION_PASSWORD);
					iv_cfeyes.setImageResource(R.drawable.icon_eye_close);
				}
				else {
					//显示密码
					et_repwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					iv_cfeyes.setImageResource(R.drawable.icon_eye_open);
				}
			}
		});
		// Same toggle as above, for the first password field and its own eye icon.
		iv_eyes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//判断密码是否显示
				int hide = et_pwd.getInputType();
				if (hide == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)){
					//隐藏密码
					et_pwd.setInputType(InputType.TYPE_CLASS_TEXT |
							InputType.TYPE_TEXT_VARIATION_PASSWORD);
					iv_eyes.setImageResource(R.drawable.icon_eye_close);
				}
				else {
					//显示密码
					et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					iv_eyes.setImageResource(R.drawable.icon_eye_open);
				}
			}
		});
	}
	@Override
	public int getLayoutId() {
		return R.layout.changenewpwd_layout;
	}

	@Override
	public ChangeNewPwdContract.Presenter createPresenter() {
		return new ChangeNewPwdPresenter(this);
	}

	@Override
	public ChangeNewPwdContract.View createView() {
		return this;
	}

	@Override
	public void ChangeNewPwdSuccess(ChangePwdBean bean) {
		// A null bean or a false status does nothing here, leaving the user on this screen.
		if (bean!=null&&bean.getStatus()) {
			new AlertChangePwdDialog(ChangeNewPwdActivity.this).builder()
					.setNegativeButton(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Closes the earlier screens of the flow, such as ChangePwdActivity,
							// which registers itself in its init, before finishing this one.
							new ActivityUtils().finishChangePwdAllActivity();
							finish();
						}
					}).show();
		}
	}

	@Override
	public <T> ObservableTransformer<T, T> bindLifecycle() {
		// Returns the base class's bindToLifecycle transformer as this view's lifecycle binding.
		return bindToLifecycle();
	}
}
