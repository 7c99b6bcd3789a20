/*
 * Attaches InvoiceDeActivity's back icon, title, the info and lot lists and the view and mail
 * texts to views by resource id, and detaches them on unbind(). Each lookup is required and typed,
 * so a missing or mismatched id fails during binding.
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

public class InvoiceDeActivity_ViewBinding implements Unbinder {
  private InvoiceDeActivity target;

  @UiThread
  public InvoiceDeActivity_ViewBinding(InvoiceDeActivity target) {
    // Searches from the window's decor view, which needs the layout already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDeActivity_ViewBinding(InvoiceDeActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.rcv_msg = Utils.findRequiredViewAsType(source, R.id.invoicede_rcvmsg, "field 'rcv_msg'", RecyclerView.class);
    target.rcv_lot = Utils.findRequiredViewAsType(source, R.id.invoicede_rcvlot, "field 'rcv_lot'", RecyclerView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.invoicede_tvlook, "field 'tv_look'", TextView.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.invoicede_tvmail, "field 'tv_mail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDeActivity target = this.target;
    // target is cleared before the fields are, so calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on its views.
    target.iv_back = null;
    target.tv_title = null;
    target.rcv_msg = null;
    target.rcv_lot = null;
    target.tv_look = null;
    target.tv_mail = null;
  }
}
