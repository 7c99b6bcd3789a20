/*
 * Binds CompanyActivity's view fields by resource id and clears them again. The constructor looks
 * up each id under a root view and casts it to the field's type. unbind nulls those same fields,
 * so the activity stops holding the views. Each binding can be unbound only once.
 */
package cn.org.np.auction.Home.Activity;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must be found somewhere in the
   * activity's content.
   */
  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws an exception naming the quoted field when an id is missing or
   * its view has a different type. A layout that drops or retypes one of these ids therefore fails
   * when binding happens, not on first use.
   */
  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.company_auctionhall_tab, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.company_auctionhall_vp, "field 'pager'", ViewPager.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.company_ivlogo, "field 'iv_logo'", ImageView.class);
    target.tv_deal = Utils.findRequiredViewAsType(source, R.id.company_tvdeal, "field 'tv_deal'", TextView.class);
    target.tv_underly = Utils.findRequiredViewAsType(source, R.id.company_tvunderly, "field 'tv_underly'", TextView.class);
    target.tv_auction = Utils.findRequiredViewAsType(source, R.id.company_tvauction, "field 'tv_auction'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.company_tvname, "field 'tv_name'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.company_refreshlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_pftitle = Utils.findRequiredViewAsType(source, R.id.company_tvpftitle, "field 'tv_pftitle'", TextView.class);
    target.tv_pf = Utils.findRequiredViewAsType(source, R.id.company_tvpf, "field 'tv_pf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tabLayout = null;
    target.pager = null;
    target.iv_logo = null;
    target.tv_deal = null;
    target.tv_underly = null;
    target.tv_auction = null;
    target.tv_name = null;
    target.refreshLayout = null;
    target.tv_pftitle = null;
    target.tv_pf = null;
  }
}
