/*
 * Attaches InsuranceDeActivity's back icon, title and the lot, message, status, view-policy, pay
 * and cancel texts to views by resource id, and detaches them on unbind(). Every lookup is
 * required, so a layout that lacks one of these ids, or holds a view of another type there, fails
 * while binding rather than later.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class InsuranceDeActivity_ViewBinding implements Unbinder {
  private InsuranceDeActivity target;

  @UiThread
  public InsuranceDeActivity_ViewBinding(InsuranceDeActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceDeActivity_ViewBinding(InsuranceDeActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_lot = Utils.findRequiredViewAsType(source, R.id.insurancede_tvlot, "field 'tv_lot'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.insurancede_tvmsg, "field 'tv_msg'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.insurancede_tvstatus, "field 'tv_status'", TextView.class);
    target.tv_bd = Utils.findRequiredViewAsType(source, R.id.insurancede_tvbd, "field 'tv_bd'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.insurancede_tvpay, "field 'tv_pay'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.insurancede_tvcancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceDeActivity target = this.target;
    // A second unbind() throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released along with the activity.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_lot = null;
    target.tv_msg = null;
    target.tv_status = null;
    target.tv_bd = null;
    target.tv_pay = null;
    target.tv_cancel = null;
  }
}
