/*
 * Binds the views of an UpcallAppealActivity by finding each layout id under a root view and
 * assigning the typed view to the activity's field; unbind resets them all to null. The
 * one-argument constructor roots the lookup at the window's decor view and hands off to the
 * two-argument constructor, which performs every lookup. unbind may be called only once: the
 * target reference is checked, then dropped, and a repeated call throws.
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

public class UpcallAppealActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is set back to null by unbind and marks whether the bindings are still
   * live.
   */
  private UpcallAppealActivity target;

  @UiThread
  public UpcallAppealActivity_ViewBinding(UpcallAppealActivity target) {
    // Uses the decor view as the root, so setContentView must have run first or the required
    // lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpcallAppealActivity_ViewBinding(UpcallAppealActivity target, View source) {
    this.target = target;

    // Any id that is missing from the layout, or whose view has another class, makes
    // findRequiredViewAsType throw, and the quoted field name appears in the message.
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.upcallAppeal_tvnext, "field 'tv_next'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.upcallAppeal_etname, "field 'et_name'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.upcallAppeal_tvzjtype, "field 'tv_type'", TextView.class);
    target.et_id = Utils.findRequiredViewAsType(source, R.id.upcallAppeal_etid, "field 'et_id'", EditText.class);
    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivsc, "field 'iv_sc'", ImageView.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.upcallAppeal_etmsg, "field 'et_msg'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.upcallAppeal_tvnum, "field 'tv_num'", TextView.class);
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.upcallappeal_etmailivyzm, "field 'et_ivyzm'", EditText.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.upcallappeal_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.upcallAppeal_etcall, "field 'et_call'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcallAppealActivity target = this.target;
    // Guards against a double unbind by throwing instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the activity reference before nulling the fields, so nothing keeps the activity
    // reachable through this object.
    this.target = null;

    target.tv_next = null;
    target.iv_back = null;
    target.tv_title = null;
    target.et_name = null;
    target.tv_type = null;
    target.et_id = null;
    target.iv_sc = null;
    target.et_msg = null;
    target.tv_num = null;
    target.et_ivyzm = null;
    target.iv_yzm = null;
    target.et_call = null;
  }
}
