/*
 * Binds the nine view fields of RegisteriSetPwdActivity to their layout IDs, and nulls them all
 * again on unbind.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class RegisteriSetPwdActivity_ViewBinding implements Unbinder {
  private RegisteriSetPwdActivity target;

  @UiThread
  public RegisteriSetPwdActivity_ViewBinding(RegisteriSetPwdActivity target) {
    // With no source view given, lookups run against the activity's window decor view, which holds
    // the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteriSetPwdActivity_ViewBinding(RegisteriSetPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at bind time if an ID is missing or has the wrong view type.
    // The quoted field name appears in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_psd_eyes = Utils.findRequiredViewAsType(source, R.id.register_iphone_psd_eyes_iv, "field 'iv_psd_eyes'", ImageView.class);
    target.iv_cfpsd_eyes = Utils.findRequiredViewAsType(source, R.id.register_iphone_cfpsd_eyes_iv, "field 'iv_cfpsd_eyes'", ImageView.class);
    target.bnt_yes = Utils.findRequiredViewAsType(source, R.id.register_pwd_bnt_yes, "field 'bnt_yes'", Button.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.register_iphone_username, "field 'et_name'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.register_iphone_password, "field 'et_pwd'", EditText.class);
    target.et_cfpwd = Utils.findRequiredViewAsType(source, R.id.register_iphone_cfpwd, "field 'et_cfpwd'", EditText.class);
    target.tv_pwdno = Utils.findRequiredViewAsType(source, R.id.register_iphone_pwdno, "field 'tv_pwdno'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteriSetPwdActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding ends.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_psd_eyes = null;
    target.iv_cfpsd_eyes = null;
    target.bnt_yes = null;
    target.et_name = null;
    target.et_pwd = null;
    target.et_cfpwd = null;
    target.tv_pwdno = null;
  }
}
