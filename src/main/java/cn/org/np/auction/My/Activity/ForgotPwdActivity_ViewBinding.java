/*
 * Connects the six ForgotPwdActivity view fields to the views of its layout and clears them again.
 * The constructor looks up each id under a root view and casts it to the field's type. unbind
 * nulls the fields and can succeed only once.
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

public class ForgotPwdActivity_ViewBinding implements Unbinder {
  private ForgotPwdActivity target;

  @UiThread
  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target, View source) {
    this.target = target;

    // Each lookup raises an IllegalStateException naming the quoted field if the id is absent or
    // the view has another type.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.forgotpwd_etname, "field 'et_name'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.forgotpwd_etyzm, "field 'et_yzm'", EditText.class);
    target.bnt_next = Utils.findRequiredViewAsType(source, R.id.forgotpwd_bntnext, "field 'bnt_next'", Button.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.forgotpwd_iv, "field 'iv'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPwdActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_yzm = null;
    target.bnt_next = null;
    target.iv = null;
    target.tv_title = null;
    target.iv_back = null;
  }
}
