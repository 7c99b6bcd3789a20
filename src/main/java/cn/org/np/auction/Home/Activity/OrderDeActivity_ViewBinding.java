/*
 * Fills OrderDeActivity's view fields by looking each id up in a root view and casting it to the
 * field's type. unbind clears the same fields again.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class OrderDeActivity_ViewBinding implements Unbinder {
  private OrderDeActivity target;

  @UiThread
  public OrderDeActivity_ViewBinding(OrderDeActivity target) {
    // With no root given, the lookup uses the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDeActivity_ViewBinding(OrderDeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, so every
    // bound view must exist in the layout.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.orderde_tvxy, "", TextView.class);
    target.tv_zf = Utils.findRequiredViewAsType(source, R.id.orderde_tvzf, "", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.orderde_rcv, "field 'rcv'", RecyclerView.class);

    target.apply_online_xy = Utils.findRequiredViewAsType(source, R.id.apply_online_xy, "field 'apply_online_xy'", CheckBox.class);
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    target.ll_ask = Utils.findRequiredViewAsType(source, R.id.ll_ask, "", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDeActivity target = this.target;
    // unbind works once: it nulls target first, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_xy = null;
    target.tv_zf = null;
    target.rcv = null;

    target.apply_online_xy = null;
    target.tv_read = null;
    target.ll_ask = null;
  }
}
