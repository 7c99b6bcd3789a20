/*
 * Connects the four views that BxInvoiceDeActivity declares with @BindView to their layout ids,
 * and clears them again on unbind under ButterKnife's Unbinder contract. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one searches
 * whatever root it is given.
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

public class BxInvoiceDeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null marks the bindings as cleared.
   */
  private BxInvoiceDeActivity target;

  @UiThread
  public BxInvoiceDeActivity_ViewBinding(BxInvoiceDeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BxInvoiceDeActivity_ViewBinding(BxInvoiceDeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is of another
    // type; the quoted text names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.bxinvoicede_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.bxinvoicede_tvlook, "field 'tv_look'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BxInvoiceDeActivity target = this.target;
    // A second unbind throws instead of running again on an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later call fails at the check
    // above.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rcv = null;
    target.tv_look = null;
  }
}
