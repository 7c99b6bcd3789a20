/*
 * Connects the fields of ChangePwdActivity to its layout's views and releases them again. The
 * one-argument constructor binds against the window's decor view, and the two-argument one looks
 * each id up under the given source. unbind nulls every bound field so the activity stops
 * referencing its views.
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

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view of another type, makes binding fail with
    // the quoted field name. All nine fields are therefore set once the constructor returns.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.changepwd_tvmobile, "field 'tv_mobile'", TextView.class);
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.changepwd_btnyzm, "field 'btn_yzm'", Button.class);
    target.btn_yes = Utils.findRequiredViewAsType(source, R.id.changepwd_bntyes, "field 'btn_yes'", Button.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.changepwd_et_iphoneyz, "field 'et_yzm'", EditText.class);
    // Field and id names cross over here: et_imgyzm takes changepwd_et_yzm, while et_yzm above
    // takes changepwd_et_iphoneyz.
    target.et_imgyzm = Utils.findRequiredViewAsType(source, R.id.changepwd_et_yzm, "field 'et_imgyzm'", EditText.class);
    target.iv_yz = Utils.findRequiredViewAsType(source, R.id.changepwd_iv_yz, "field 'iv_yz'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.changepwd_tvcontent, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_mobile = null;
    target.btn_yzm = null;
    target.btn_yes = null;
    target.et_yzm = null;
    target.et_imgyzm = null;
    target.iv_yz = null;
    target.tv_content = null;
  }
}
