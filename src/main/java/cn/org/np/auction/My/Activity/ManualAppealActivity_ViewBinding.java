/*
 * Binds ManualAppealActivity's title bar, captcha image, the three text inputs, and the next and
 * code buttons by resource id. When only the activity is given, it searches the window's decor
 * view. unbind reverses the binding and allows exactly one call.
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

public class ManualAppealActivity_ViewBinding implements Unbinder {
  private ManualAppealActivity target;

  @UiThread
  public ManualAppealActivity_ViewBinding(ManualAppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualAppealActivity_ViewBinding(ManualAppealActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, throws with the quoted
    // field description. Note that et_ivyzm comes from manualappeal_etmailivyzm, not from an id
    // named after the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.manualappeal_tvnext, "field 'tv_next'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.manualappeal_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.manualappeal_etmail, "field 'et_mail'", EditText.class);
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.manualappeal_etmailivyzm, "field 'et_ivyzm'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.manualappeal_etyzm, "field 'et_yzm'", EditText.class);
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.manualappeal_btnyzm, "field 'btn_yzm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualAppealActivity target = this.target;
    // The target is cleared before the fields, so a second unbind sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eight fields set by the constructor, so the activity keeps no references to the
    // views. Any binding added above needs a matching line here.
    target.tv_title = null;
    target.tv_next = null;
    target.iv_back = null;
    target.iv_yzm = null;
    target.et_mail = null;
    target.et_ivyzm = null;
    target.et_yzm = null;
    target.btn_yzm = null;
  }
}
