/*
 * Implements the screen for submitting an investment letter of intent, protected by an image
 * captcha and then an SMS code. init reads the investment id from the intent, wires the clicks and
 * asks the presenter for an image captcha. The image callback keeps its answer in capText and
 * shows the decoded picture. The SMS button compares the typed image code with capText locally
 * before starting the countdown and requesting an SMS. The submit button validates the fields,
 * stores them in the mobile, name and code fields, and sends them with the message and investid;
 * success shows a toast and closes the screen.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.AssetsInvestment.Bean.WriteIntentBean;
import cn.org.np.auction.AssetsInvestment.Bean.WriteIntentSendsmsBean;
import cn.org.np.auction.AssetsInvestment.Contract.WriteLetterOfIntentContract;
import cn.org.np.auction.AssetsInvestment.Presenter.WriteLetterOfIntentPresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.AppUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.MyCountTimer;
import cn.org.np.auction.Utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class WriteLetterOfIntentActivity extends BaseActivity<WriteLetterOfIntentContract.View, WriteLetterOfIntentContract.Presenter> implements View.OnClickListener, WriteLetterOfIntentContract.View {
 @BindView(R.id.base_back_title_tvtitle)
 TextView tv_title;
 @BindView(R.id.base_back_title_ivback)
 ImageView iv_back;
 @BindView(R.id.writeintent_et_name)
 EditText et_name;
 @BindView(R.id.writeintent_et_imgyzm)
 EditText et_imgyzm;
 @BindView(R.id.writeintent_ivyzm)
 ImageView iv_yzm;
 @BindView(R.id.writeintent_et_iphone)
 EditText et_iphone;
 @BindView(R.id.writeintent_et_callyzm)
 EditText et_callyzm;
 @BindView(R.id.writeintent_bntyzm)
 Button bnt_yzm;
 @BindView(R.id.writeintent_et_msg)
 EditText et_msg;
 @BindView(R.id.writeintent_bnt_yes)
 Button bnt_yes;
 /**
  * Answer of the latest image captcha; it is replaced each time a new image arrives and is sent
  * back in the SMS request.
  */
 private String capText = "";
 /**
  * Filled from the inputs in onClick and read later by the request builders, so they hold the last
  * values entered, even from failed attempts.
  */
 private String mobile = "";
 private String name = "";
 private String investid = "";
 private String code = "";
 /**
  * Created in init; both onDestroy and onError stop it.
  */
 private MyCountTimer timer;

 @Override
 public void init() {
  // This is null if the intent has no "id" extra, and it is passed unchanged as investid on
  // submit.
  investid = getIntent().getStringExtra("id");
  tv_title.setText("填写意向书");
  iv_back.setOnClickListener(this);
  iv_yzm.setOnClickListener(this);
  bnt_yzm.setOnClickListener(this);
  bnt_yes.setOnClickListener(this);
  timer = new MyCountTimer(bnt_yzm, "获取验证码");
  // Fetches the first captcha immediately, so capText is set before the SMS button can pass its
  // check.
  setImgData();
 }

 private void setImgData() {
  Map<String, Object> map = new HashMap<>();
  // The same pseudo-unique device token is sent in both captcha requests.
  map.put("token", AppUtils.getPesudoUniqueID());
  String json = JsonUtil.parseMapToJson(map);
  RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
  getPresenter().GetImgRandomData(body, false, true);
 }

 private void setSendSmsData() {
  Map<String, Object> map = new HashMap<>();
  map.put("token", AppUtils.getPesudoUniqueID());
  map.put("capText", capText);
  map.put("mobile", mobile);
  String json = JsonUtil.parseMapToJson(map);
  RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
  getPresenter().GetSendCaptchaData(body, true, true);
 }

 /**
  * Only the SMS code is sent here, not the image captcha, and the message is read from et_msg at
  * send time.
  */
 private void setSengContent() {
  Map<String, Object> map = new HashMap<>();
  map.put("code", code);
  map.put("name", name);
  map.put("mobile", mobile);
  map.put("instruction", et_msg.getText().toString());
  map.put("investid", investid);
  String json = JsonUtil.parseMapToJson(map);
  RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
  getPresenter().GetCheckCaptchaData(body, true, true);
 }

 @Override
 public void GetCheckCaptchaSuccess(WriteIntentSendsmsBean bean) {
  // A null bean leaves the screen open and shows nothing.
  if (bean != null) {
   ToastUtil.showShortToast("提交成功，将以短信的形式发送给您！");
   finish();
  }
 }

 @Override
 public void GetImgRandomSuccess(WriteIntentBean bean) {
  if (bean != null) {
   capText = bean.getCapText();
   // capTextImage holds Base64 image bytes; if they do not decode, BitmapFactory returns null and
   // the image view is left empty.
   byte[] decode = Base64.decode(bean.getCapTextImage(), Base64.DEFAULT);
   Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
   iv_yzm.setImageBitmap(bitmap);
  }
 }

 @Override
 public void SendCaptchaSuccess(WriteIntentSendsmsBean bean) {
  if (bean != null) {
   ToastUtil.showShortToast("发送验证码成功");
  }
 }

 @Override
 protected void onDestroy() {
  super.onDestroy();
  // Stops the countdown so it no longer updates the button once the activity is gone.
  timer.stop();
 }

 @Override
 public void onClick(View v) {
  switch (v.getId()) {
   case R.id.base_back_title_ivback:
    finish();
    break;
   case R.id.writeintent_ivyzm:
    // Tapping the image loads a new captcha and replaces capText, so any previously typed code
    // must match the new one.
    setImgData();
    break;
   case R.id.writeintent_bntyzm:
    if (!"".equals(et_iphone.getText().toString())) {
     mobile = et_iphone.getText().toString();
     if (!"".equals(et_imgyzm.getText().toString())) {
      // The comparison is exact and case-sensitive, for example "AB12" does not match "ab12". The
      // countdown starts before the request is sent.
      if (et_imgyzm.getText().toString().equals(capText)) {
       timer.start();
       setSendSmsData();
      } else {
       ToastUtil.showShortToast("请填写正确的图片验证码");
      }
     } else {
      ToastUtil.showShortToast("图片验证码不能为空");
     }
    } else {
     ToastUtil.showShortToast("手机号码不能为空");
    }
    break;
   case R.id.writeintent_bnt_yes:
    // The checks run in a fixed order: name, image code, phone, SMS code, then message length.
    // Only the first failure shows its toast, and the image code is checked only for being
    // non-empty.
    if (!"".equals(et_name.getText().toString())) {
     name = et_name.getText().toString();
     if (!"".equals(et_imgyzm.getText().toString())) {
      if (!"".equals(et_iphone.getText().toString())) {
       mobile = et_iphone.getText().toString();
       if (!"".equals(et_callyzm.getText().toString())) {
        code = et_callyzm.getText().toString();
        // A message of exactly 100 characters passes, 101 is rejected, and an empty message is
        // allowed.
        if (et_msg.getText().toString().length() > 100) {
         ToastUtil.showShortToast("意向说明请控制在100字内");
        } else {
         setSengContent();
        }
       } else {
        ToastUtil.showShortToast("手机验证码不能为空");
       }
      } else {
       ToastUtil.showShortToast("手机号码不能为空");
      }
     } else {
      ToastUtil.showShortToast("图片验证码不能为空");
     }
    } else {
     ToastUtil.showShortToast("姓名不能为空");
    }
    break;
  }
 }

 @Override
 public WriteLetterOfIntentContract.Presenter createPresenter() {
  return new WriteLetterOfIntentPresenter(this);
 }

 @Override
 public WriteLetterOfIntentContract.View createView() {
  return this;
 }

 @Override
 public int getLayoutId() {
  return R.layout.writeletterofintent_layout;
 }

 @Override
 public void onError() {
  // Stops the countdown started by the SMS button when the presenter reports a failure.
  timer.stop();
 }

 @Override
 public <T> ObservableTransformer<T, T> bindLifecycle() {
  return bindToLifecycle();
 }
}
