/*
 * Binds InsuranceJsActivity's five view fields by resource id, including the XTabLayout that
 * drives the info pager, and nulls them on unbind. unbind can run once; a second call throws.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;

public class InsuranceJsActivity_ViewBinding implements Unbinder {
  private InsuranceJsActivity target;

  /**
   * Searches for the views from the window's decor view.
   */
  @UiThread
  public InsuranceJsActivity_ViewBinding(InsuranceJsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the quoted field if the id is missing or its view is
   * not of the given type.
   */
  @UiThread
  public InsuranceJsActivity_ViewBinding(InsuranceJsActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.insurance_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.insurance_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.insurancejs_rcv, "field 'rcv'", RecyclerView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.insurancejs_tablayout, "field 'tab'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.insurancejs_viewpager, "field 'vp'", ViewPager.class);
  }

  /**
   * Nulling this.target before the fields makes a repeated call fail with IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    InsuranceJsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rcv = null;
    target.tab = null;
    target.vp = null;
  }
}
