/*
 * Fills the seven @BindView fields of InvoiceGlActivity from a view tree and clears them again on
 * unbind, following ButterKnife's Unbinder contract.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;

public class InvoiceGlActivity_ViewBinding implements Unbinder {
  private InvoiceGlActivity target;

  @UiThread
  public InvoiceGlActivity_ViewBinding(InvoiceGlActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set on the window before this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceGlActivity_ViewBinding(InvoiceGlActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description when the id is absent from the tree or
    // the view cannot be cast to the given class, instead of leaving the field null.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_orderkp = Utils.findRequiredViewAsType(source, R.id.invoicegl_tvorderkp, "field 'tv_orderkp'", TextView.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.invoicegl_tvhistory, "field 'tv_history'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.invoicegl_tvmsg, "field 'tv_msg'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.invoicegl_tablayout, "field 'tab'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.invoicegl_viewpager, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceGlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call reaches the null check
    // above and throws rather than running twice.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_orderkp = null;
    target.tv_history = null;
    target.tv_msg = null;
    target.tab = null;
    target.vp = null;
  }
}
