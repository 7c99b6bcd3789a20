/*
 * Binds the views of an UpUserNameActivity by looking up each layout id in a root view and writing
 * the typed view into the matching activity field; unbind later sets those fields back to null.
 * The one-argument constructor takes the window's decor view as the root and hands off to the
 * two-argument one. unbind may run only once, because a second call throws.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class UpUserNameActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; once it is null, the binding counts as cleared.
   */
  private UpUserNameActivity target;

  @UiThread
  public UpUserNameActivity_ViewBinding(UpUserNameActivity target) {
    // Takes the decor view as the root, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpUserNameActivity_ViewBinding(UpUserNameActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view has another class; the
    // quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.upusername_etname, "field 'et_name'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.upusername_etpwd, "field 'et_pwd'", EditText.class);
    target.iv_eyes = Utils.findRequiredViewAsType(source, R.id.upisermame_psd_eyes_iv, "field 'iv_eyes'", ImageView.class);
    target.et_qrpwd = Utils.findRequiredViewAsType(source, R.id.upusername_etqrpwd, "field 'et_qrpwd'", EditText.class);
    target.iv_qreyes = Utils.findRequiredViewAsType(source, R.id.upisermame_psd_eyes_ivqr, "field 'iv_qreyes'", ImageView.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.upusername_tvtj, "field 'tv_tj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpUserNameActivity target = this.target;
    // A second unbind call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer points at
    // the activity.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.et_name = null;
    target.et_pwd = null;
    target.iv_eyes = null;
    target.et_qrpwd = null;
    target.iv_qreyes = null;
    target.tv_tj = null;
  }
}
