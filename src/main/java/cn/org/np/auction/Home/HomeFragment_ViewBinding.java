/*
 * Connects a HomeFragment to the views of its inflated layout. The constructor finds each view by
 * resource id under the given root and stores it in the matching fragment field. unbind later
 * clears those same fields and the stored target, so each binding can be cleared only once, and
 * code that reads the fields after that sees null.
 */
package cn.org.np.auction.Home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.widget.ArcView;
import cn.org.np.auction.widget.MarqueeTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private HomeFragment target;

  /**
   * Must run on the UI thread. Each lookup uses findRequiredViewAsType, which throws if the id is
   * absent under source or the view is not the stated class. A layout change that drops or retypes
   * one of these ids therefore fails here rather than later. The quoted text names the field in
   * that error.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.home_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.rl_onetitle = Utils.findRequiredViewAsType(source, R.id.home_one_rl, "field 'rl_onetitle'", RelativeLayout.class);
    target.rl_twotitle = Utils.findRequiredViewAsType(source, R.id.home_two_rl, "field 'rl_twotitle'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.home_fg_tvmore, "field 'tv_more'", TextView.class);
    target.tv_scroll = Utils.findRequiredViewAsType(source, R.id.home_scrolltv, "field 'tv_scroll'", MarqueeTextView.class);
    target.rl_scroll = Utils.findRequiredViewAsType(source, R.id.home_fg_rltitle, "field 'rl_scroll'", RelativeLayout.class);
    target.arcView = Utils.findRequiredViewAsType(source, R.id.home_fg_arcview, "field 'arcView'", ArcView.class);
    target.rl_mt = Utils.findRequiredViewAsType(source, R.id.home_gg_rlmt, "field 'rl_mt'", RelativeLayout.class);
    target.rl_zc = Utils.findRequiredViewAsType(source, R.id.home_gg_rlzc, "field 'rl_zc'", RelativeLayout.class);
    target.rl_cj = Utils.findRequiredViewAsType(source, R.id.home_gg_cjgs, "field 'rl_cj'", RelativeLayout.class);
    target.home_fg_demand_register = Utils.findRequiredViewAsType(source, R.id.home_fg_demand_register, "field 'home_fg_demand_register'", ImageView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing the views, so a repeated
    // call throws IllegalStateException instead of clearing twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same set of fields the constructor assigns; a field added there must also be
    // cleared here.
    target.banner = null;
    target.rcv = null;
    target.rl_onetitle = null;
    target.rl_twotitle = null;
    target.appBarLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.refreshLayout = null;
    target.tv_more = null;
    target.tv_scroll = null;
    target.rl_scroll = null;
    target.arcView = null;
    target.rl_mt = null;
    target.rl_zc = null;
    target.rl_cj = null;
    target.home_fg_demand_register = null;
    target.ll_root = null;
  }
}
