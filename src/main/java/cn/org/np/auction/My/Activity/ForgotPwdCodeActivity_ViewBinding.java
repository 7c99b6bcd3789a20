/*
 * Connects the nine ForgotPwdCodeActivity view fields to the views of its layout and clears them
 * on unbind. The one-argument constructor hands the window's decor view to the two-argument one,
 * which finds each id under that root and casts it to the field's type. unbind keeps a single
 * target reference and throws once it has been cleared, so it works only once per binding.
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

public class ForgotPwdCodeActivity_ViewBinding implements Unbinder {
  private ForgotPwdCodeActivity target;

  @UiThread
  public ForgotPwdCodeActivity_ViewBinding(ForgotPwdCodeActivity target) {
    // The decor view is searched, so the activity's layout must already be set before this binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPwdCodeActivity_ViewBinding(ForgotPwdCodeActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, raises an IllegalStateException that names the
    // quoted field, so the layout and the field types must match.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.bnt_next = Utils.findRequiredViewAsType(source, R.id.forgotpwdcode_bntnext, "field 'bnt_next'", Button.class);
    target.bnt_yzm = Utils.findRequiredViewAsType(source, R.id.forgotpwdcode_bntyzm, "field 'bnt_yzm'", Button.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.forgotpwdcode_etyzm, "field 'et_yzm'", EditText.class);
    target.et_emilyzm = Utils.findRequiredViewAsType(source, R.id.forgotpwdcode_etemilyzm, "field 'et_emilyzm'", EditText.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.forgotpwdcode_tvcall, "field 'tv_call'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.forgotpwdcode_tvname, "field 'tv_name'", TextView.class);
    target.tv_yzmtitle = Utils.findRequiredViewAsType(source, R.id.forgotpwdcode_tvyzmtitle, "field 'tv_yzmtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPwdCodeActivity target = this.target;
    // A second call finds target null and throws rather than repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.bnt_next = null;
    target.bnt_yzm = null;
    target.et_yzm = null;
    target.et_emilyzm = null;
    target.tv_call = null;
    target.tv_name = null;
    target.tv_yzmtitle = null;
  }
}
