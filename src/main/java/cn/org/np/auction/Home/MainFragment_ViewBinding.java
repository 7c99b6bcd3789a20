/*
 * Connects MainFragment's fields to views under the root view passed in: the only constructor
 * takes that root explicitly, looks up each id, checks its type and assigns the fragment field.
 * unbind nulls every field and forgets the fragment. The fragment may use these fields only
 * between binding and unbind, and unbind throws if called twice.
 */
package cn.org.np.auction.Home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * No single-argument constructor exists, so the caller must supply the inflated view hierarchy
   * to search.
   */
  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.fl_banner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'fl_banner'", FrameLayout.class);
    // banner must be a Banner widget and iv_default an ImageView; each id is required, so removing
    // either from the layout makes binding fail.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.grid_recyclerView = Utils.findRequiredViewAsType(source, R.id.grid_recyclerView, "field 'grid_recyclerView'", RecyclerView.class);
    target.auction_recyclerView = Utils.findRequiredViewAsType(source, R.id.auction_recyclerView, "field 'auction_recyclerView'", RecyclerView.class);
    target.lot_recyclerView = Utils.findRequiredViewAsType(source, R.id.lot_recyclerView, "field 'lot_recyclerView'", RecyclerView.class);
    // Unlike ApplyActivity, which binds through the RefreshLayout interface, this field is checked
    // against the concrete SmartRefreshLayout class.
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    // The id is appbarlayout while the field is appBarLayout, so the two names differ only in
    // case.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    // fl_one_title and rl_two_title are checked as FrameLayout and RelativeLayout respectively, so
    // the layout classes at those ids must match.
    target.fl_one_title = Utils.findRequiredViewAsType(source, R.id.fl_one_title, "field 'fl_one_title'", FrameLayout.class);
    target.rl_two_title = Utils.findRequiredViewAsType(source, R.id.rl_two_title, "field 'rl_two_title'", RelativeLayout.class);
    target.tv_up = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tv_up'", TextView.class);
    target.home_fg_tvtwosearch = Utils.findRequiredViewAsType(source, R.id.home_fg_tvtwosearch, "field 'home_fg_tvtwosearch'", TextView.class);
    // iv_search is bound as ImageButton despite its iv_ prefix.
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageButton.class);
    target.tv_more_auction = Utils.findRequiredViewAsType(source, R.id.tv_more_auction, "field 'tv_more_auction'", TextView.class);
    target.tv_forest = Utils.findRequiredViewAsType(source, R.id.tv_forest, "field 'tv_forest'", TextView.class);
    target.tv_rent_hire_right = Utils.findRequiredViewAsType(source, R.id.tv_rent_hire_right, "field 'tv_rent_hire_right'", TextView.class);
    target.tv_agricultural_products = Utils.findRequiredViewAsType(source, R.id.tv_agricultural_products, "field 'tv_agricultural_products'", TextView.class);
    target.tv_other_assets = Utils.findRequiredViewAsType(source, R.id.tv_other_assets, "field 'tv_other_assets'", TextView.class);
    target.ll_standary = Utils.findRequiredViewAsType(source, R.id.ll_standary, "field 'll_standary'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a second unbind fail the null check instead of nulling the
    // fields again.
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; adding a binding needs a matching
    // line in both places.
    target.fl_banner = null;
    target.banner = null;
    target.iv_default = null;
    target.grid_recyclerView = null;
    target.auction_recyclerView = null;
    target.lot_recyclerView = null;
    target.refreshlayout = null;
    target.appBarLayout = null;
    target.fl_one_title = null;
    target.rl_two_title = null;
    target.tv_up = null;
    target.home_fg_tvtwosearch = null;
    target.iv_search = null;
    target.tv_more_auction = null;
    target.tv_forest = null;
    target.tv_rent_hire_right = null;
    target.tv_agricultural_products = null;
    target.tv_other_assets = null;
    target.ll_standary = null;
  }
}
