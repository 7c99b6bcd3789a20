/*
 * Connects HistoricalInvoiceActivity's four view fields, including the XTabLayout and the
 * ViewPager, to its layout and clears them on unbind.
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

public class HistoricalInvoiceActivity_ViewBinding implements Unbinder {
  private HistoricalInvoiceActivity target;

  @UiThread
  public HistoricalInvoiceActivity_ViewBinding(HistoricalInvoiceActivity target) {
    // Searches the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalInvoiceActivity_ViewBinding(HistoricalInvoiceActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    // If the id is missing or the view is not of the given class, an IllegalStateException names
    // the quoted field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.orderkp_tablayout, "field 'tabLayout'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.orderkp_viewpager, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalInvoiceActivity target = this.target;
    // Throws on a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
