/*
 * Binds the verification screen's title, next action, captcha row, captcha image, name and phone
 * labels, SMS button and both code inputs to JmrUpEmailActivity. The views are found by id under
 * one root view and stored in the activity's fields. unbind clears each field and works only once.
 * Each lookup requires the view to exist with the given type, so a layout without one of these ids
 * fails at bind time.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class JmrUpEmailActivity_ViewBinding implements Unbinder {
  private JmrUpEmailActivity target;

  @UiThread
  public JmrUpEmailActivity_ViewBinding(JmrUpEmailActivity target) {
    // With no explicit root, the window's decor view is searched, so the content layout must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JmrUpEmailActivity_ViewBinding(JmrUpEmailActivity target, View source) {
    // Stored so that unbind can clear the same activity's fields later.
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.jmrupemail_tvnext, "field 'tv_next'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.li_yzm = Utils.findRequiredViewAsType(source, R.id.jmrupemail_liyzm, "field 'li_yzm'", LinearLayout.class);
    // The separator is bound as a plain View, so no type is checked for it.
    target.v_yzm = Utils.findRequiredView(source, R.id.jmrupemail_vyzm, "field 'v_yzm'");
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.jmrupemail_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.jmrupemail_tvname, "field 'tv_name'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.jmrupemail_etcall, "field 'tv_call'", TextView.class);
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.jmrupemail_btnhq, "field 'btn_yzm'", Button.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.jmrupemail_etemilyzm, "field 'et_yzm'", EditText.class);
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.jmrupemail_etmailivyzm, "field 'et_ivyzm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JmrUpEmailActivity target = this.target;
    // Stops a second unbind; the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call fails at the check
    // above.
    this.target = null;

    target.tv_title = null;
    target.tv_next = null;
    target.iv_back = null;
    target.li_yzm = null;
    target.v_yzm = null;
    target.iv_yzm = null;
    target.tv_name = null;
    target.tv_call = null;
    target.btn_yzm = null;
    target.et_yzm = null;
    target.et_ivyzm = null;
  }
}
