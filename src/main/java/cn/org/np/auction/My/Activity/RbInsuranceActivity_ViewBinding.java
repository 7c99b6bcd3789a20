/*
 * Binds RbInsuranceActivity's five view fields, including the RecyclerView and the two text views
 * it wires up in init. Each id is looked up under a root view, and unbind sets the fields back to
 * null. The one-argument form roots the search at the window's decor view. A lookup throws, naming
 * the field, if the id is absent or the view is of another type.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class RbInsuranceActivity_ViewBinding implements Unbinder {
  private RbInsuranceActivity target;

  @UiThread
  public RbInsuranceActivity_ViewBinding(RbInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RbInsuranceActivity_ViewBinding(RbInsuranceActivity target, View source) {
    this.target = target;

    target.tv_xz = Utils.findRequiredViewAsType(source, R.id.rbbd_tvxz, "field 'tv_xz'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_zf = Utils.findRequiredViewAsType(source, R.id.rbbd_tvzf, "field 'tv_zf'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rbbd_rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RbInsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call trips the guard above.
    this.target = null;

    target.tv_xz = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_zf = null;
    target.rcv = null;
  }
}
