/*
 * Binds the login screen's views to LoginActivity fields and later releases them. The one-argument
 * constructor uses the activity's window decor view as the search root and passes it to the
 * two-argument constructor. That constructor finds each view by resource id and assigns it to the
 * matching field of target. unbind first drops the stored target, so a second call throws, and
 * then nulls every field the constructor set.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views. It becomes null in unbind, and that null is how a
   * repeated unbind is detected.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window, so this must run after the activity's content view is set.
    // Otherwise the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Every lookup is required. If the id is absent from source, or the view is not of the given
    // class, Utils throws an exception whose message includes the quoted field description. A
    // layout change that drops or retypes a view therefore fails here, at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_regist = Utils.findRequiredViewAsType(source, R.id.login_main_regist, "field 'tv_regist'", TextView.class);
    target.tv_wjpwd = Utils.findRequiredViewAsType(source, R.id.login_main_wjpwd, "field 'tv_wjpwd'", TextView.class);
    target.bnt_login = Utils.findRequiredViewAsType(source, R.id.login_main_loginbtn, "field 'bnt_login'", Button.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.login_main_username, "field 'et_name'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.login_main_password, "field 'et_pwd'", EditText.class);
    target.li_captcha = Utils.findRequiredViewAsType(source, R.id.li_captcha, "field 'li_captcha'", LinearLayout.class);
    // v_captcha is fetched as a plain View, so no type check is made for it.
    target.v_captcha = Utils.findRequiredView(source, R.id.li_captcha_v, "field 'v_captcha'");
    target.iv_captcha = Utils.findRequiredViewAsType(source, R.id.login_main_ivcaptcha, "field 'iv_captcha'", ImageView.class);
    target.et_captcha = Utils.findRequiredViewAsType(source, R.id.login_main_captcha, "field 'et_captcha'", EditText.class);
    target.tv_cut = Utils.findRequiredViewAsType(source, R.id.login_main_cut, "field 'tv_cut'", TextView.class);
    target.li_zc = Utils.findRequiredViewAsType(source, R.id.login_main_lizc, "field 'li_zc'", RelativeLayout.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.login_main_tvxy, "field 'tv_xy'", TextView.class);
    target.tv_zc = Utils.findRequiredViewAsType(source, R.id.login_main_tvzc, "field 'tv_zc'", TextView.class);
    target.li_qt = Utils.findRequiredViewAsType(source, R.id.login_liqt, "field 'li_qt'", LinearLayout.class);
    target.li_qtdl = Utils.findRequiredViewAsType(source, R.id.login_liqtdl, "field 'li_qtdl'", LinearLayout.class);
    // tv_pwdorcall is looked up as an ImageView, so the view under login_tvpwdorcall must be an
    // ImageView for this lookup to pass.
    target.tv_pwdorcall = Utils.findRequiredViewAsType(source, R.id.login_tvpwdorcall, "field 'tv_pwdorcall'", ImageView.class);
    target.tv_wx = Utils.findRequiredViewAsType(source, R.id.login_tvwx, "field 'tv_wx'", TextView.class);
    target.rl_call = Utils.findRequiredViewAsType(source, R.id.login_rlcall, "field 'rl_call'", RelativeLayout.class);
    target.rl_pwd = Utils.findRequiredViewAsType(source, R.id.login_rlpwd, "field 'rl_pwd'", RelativeLayout.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.login_main_usercall, "field 'et_call'", EditText.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.login_main_loginmsg, "field 'tv_msg'", TextView.class);
    target.iv_pwd_toogle = Utils.findRequiredViewAsType(source, R.id.iv_pwd_toogle, "field 'iv_pwd_toogle'", ImageButton.class);
    target.bt_get_code = Utils.findRequiredViewAsType(source, R.id.bt_get_code, "field 'bt_get_code'", Button.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.iv_read = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'iv_read'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The stored reference is cleared before the fields, so the next call sees null here and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments mirror the constructor one for one. Any binding added there needs a
    // matching null assignment here.
    target.tv_title = null;
    target.iv_back = null;
    target.tv_regist = null;
    target.tv_wjpwd = null;
    target.bnt_login = null;
    target.et_name = null;
    target.et_pwd = null;
    target.li_captcha = null;
    target.v_captcha = null;
    target.iv_captcha = null;
    target.et_captcha = null;
    target.tv_cut = null;
    target.li_zc = null;
    target.tv_xy = null;
    target.tv_zc = null;
    target.li_qt = null;
    target.li_qtdl = null;
    target.tv_pwdorcall = null;
    target.tv_wx = null;
    target.rl_call = null;
    target.rl_pwd = null;
    target.et_call = null;
    target.tv_msg = null;
    target.iv_pwd_toogle = null;
    target.bt_get_code = null;
    target.et_code = null;
    target.iv_read = null;
  }
}
