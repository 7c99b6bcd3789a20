/*
 * Fills AuctionFragment's annotated view fields by looking up each id in the source view, with
 * findRequiredViewAsType checking the view's type, and sets the fields back to null on unbind.
 */
package cn.org.np.auction.AuctionCalendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.google.android.material.tabs.TabLayout;

public class AuctionFragment_ViewBinding implements Unbinder {
  private AuctionFragment target;

  @UiThread
  public AuctionFragment_ViewBinding(AuctionFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.base_ivsearch, "field 'iv_search'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.auction_fg_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.auction_fg_vp, "field 'viewPager'", ViewPager.class);
    target.iv_date = Utils.findRequiredViewAsType(source, R.id.auction_fg_ivdate, "field 'iv_date'", ImageView.class);
    // mask is bound as a plain View, so no type check is made.
    target.mask = Utils.findRequiredView(source, R.id.auctionfg_mask, "field 'mask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionFragment target = this.target;
    // unbind may run only once, because a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_search = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.iv_date = null;
    target.mask = null;
  }
}
