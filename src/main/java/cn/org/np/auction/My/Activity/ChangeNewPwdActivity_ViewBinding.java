/*
 * Connects the fields of ChangeNewPwdActivity to the views of its layout and releases them again.
 * The constructor looks each view up by id under the source view, which by default is the window's
 * decor view. unbind nulls every field so the activity no longer holds its views.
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

public class ChangeNewPwdActivity_ViewBinding implements Unbinder {
  private ChangeNewPwdActivity target;

  @UiThread
  public ChangeNewPwdActivity_ViewBinding(ChangeNewPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNewPwdActivity_ViewBinding(ChangeNewPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at binding time if an id is absent from the layout or its view
    // has another type, naming the quoted field in the message. Each of the eight fields is
    // therefore non-null once binding succeeds.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.changenewpwd_et_pwd, "field 'et_pwd'", EditText.class);
    target.et_repwd = Utils.findRequiredViewAsType(source, R.id.changenewpwd_et_repwd, "field 'et_repwd'", EditText.class);
    target.bnt_yes = Utils.findRequiredViewAsType(source, R.id.changenewpwd_bnt_yes, "field 'bnt_yes'", Button.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.changenewpwd_tvcontent, "field 'tv_content'", TextView.class);
    target.iv_eyes = Utils.findRequiredViewAsType(source, R.id.changenewpwd_eyes_iv, "field 'iv_eyes'", ImageView.class);
    target.iv_cfeyes = Utils.findRequiredViewAsType(source, R.id.changenewpwd_qreyes_iv, "field 'iv_cfeyes'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNewPwdActivity target = this.target;
    // Binding is one-shot: a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above catches any later call.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.et_pwd = null;
    target.et_repwd = null;
    target.bnt_yes = null;
    target.tv_content = null;
    target.iv_eyes = null;
    target.iv_cfeyes = null;
  }
}
