/*
 * Binds the views of SfPfUnderlyDeActivity. The constructor finds each view by id under the given
 * root and stores it in the matching activity field, and unbind sets all of those fields back to
 * null. The binder holds the activity in target between the two calls, and unbind may run only
 * once. Any field added to or removed from the activity's bindings needs a matching line in both
 * the constructor and unbind, or a view reference stays set after unbinding.
 */
package cn.org.np.auction.Judicial.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class SfPfUnderlyDeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private SfPfUnderlyDeActivity target;

  @UiThread
  public SfPfUnderlyDeActivity_ViewBinding(SfPfUnderlyDeActivity target) {
    // Searches from the window's decor view, which holds the content only after the activity has
    // set its layout, so this constructor must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SfPfUnderlyDeActivity_ViewBinding(SfPfUnderlyDeActivity target, View source) {
    this.target = target;

    // Two title layouts, each with its own group of four icon views bound below: iv_back,
    // iv_share, iv_more and iv_sc for the first, and the iv_two/iv_tow fields for the second.
    target.rl_onetitle = Utils.findRequiredViewAsType(source, R.id.details_onetitle_rl, "field 'rl_onetitle'", RelativeLayout.class);
    target.rl_twotitle = Utils.findRequiredViewAsType(source, R.id.details_twotitle_rl, "field 'rl_twotitle'", RelativeLayout.class);
    // The two mask views use findRequiredView without a type, so they are kept as plain View and
    // get no class check.
    target.v_toolbar_small_mask = Utils.findRequiredView(source, R.id.d_toolbar_small_mask, "field 'v_toolbar_small_mask'");
    target.v_toolbar_search_mask = Utils.findRequiredView(source, R.id.d_toolbar_search_mask, "field 'v_toolbar_search_mask'");
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.details_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.details_title_ivshare, "field 'iv_share'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.details_title_ivqt, "field 'iv_more'", ImageView.class);
    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.details_title_ivsc, "field 'iv_sc'", ImageView.class);
    target.iv_twoback = Utils.findRequiredViewAsType(source, R.id.details_twotitle_ivback, "field 'iv_twoback'", ImageView.class);
    target.iv_towsc = Utils.findRequiredViewAsType(source, R.id.details_twotitle_ivsc, "field 'iv_towsc'", ImageView.class);
    target.iv_towshare = Utils.findRequiredViewAsType(source, R.id.details_twotitle_ivshare, "field 'iv_towshare'", ImageView.class);
    target.iv_twomore = Utils.findRequiredViewAsType(source, R.id.details_twotitle_ivmore, "field 'iv_twomore'", ImageView.class);
    // Every typed lookup throws when the id is absent or the view is not an instance of the stated
    // class, for example if sfpfunderdetails_ivbanner were not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.sfpfunderdetails_ivbanner, "field 'banner'", Banner.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.sfpfunderdetails_ivvedio, "field 'iv_video'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.sfpfunderdetails_tvstatus, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.sfpfunderdetails_tvtime, "field 'tv_time'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.pfunderly_de_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.sfpfunderdetails_tvname, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.sfpfunderdetails_tvstarttype, "field 'tv_type'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.sfpfunderdetails_tvmoney, "field 'tv_money'", TextView.class);
    target.tv_moneytype = Utils.findRequiredViewAsType(source, R.id.sfpfunderdrtails_tvmoneytype, "field 'tv_moneytype'", TextView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.underdetails_tvlink, "field 'tv_link'", TextView.class);
    target.rlvr = Utils.findRequiredViewAsType(source, R.id.pf_de_vrrl, "field 'rlvr'", RelativeLayout.class);
    target.tv_pt = Utils.findRequiredViewAsType(source, R.id.underdetails_tvpt, "field 'tv_pt'", TextView.class);
    target.tv_startprice = Utils.findRequiredViewAsType(source, R.id.underdetails_tvqpj, "field 'tv_startprice'", TextView.class);
    target.tv_pgj = Utils.findRequiredViewAsType(source, R.id.underdetails_tvpgj, "field 'tv_pgj'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.underdetails_tvaddress, "field 'tv_address'", TextView.class);
    target.tv_lxr = Utils.findRequiredViewAsType(source, R.id.underdetails_tvlxr, "field 'tv_lxr'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.underdetails_tvcall, "field 'tv_call'", TextView.class);
    target.tv_jg = Utils.findRequiredViewAsType(source, R.id.underdetails_tv_jg, "field 'tv_jg'", TextView.class);
    target.tv_monre = Utils.findRequiredViewAsType(source, R.id.sfpfunderdetails_tv_more, "field 'tv_monre'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.pfunderly_de_tablayout, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.pfunderly_de_viewpager, "field 'vp'", ViewPager.class);
    target.tv_ly = Utils.findRequiredViewAsType(source, R.id.pfunderdetails_tv_hall, "field 'tv_ly'", TextView.class);
    target.tv_ky = Utils.findRequiredViewAsType(source, R.id.sfpf_underly_tvky, "field 'tv_ky'", TextView.class);
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.sfpf_de_tvbz, "field 'tv_bz'", TextView.class);
    target.rl_bz = Utils.findRequiredViewAsType(source, R.id.sfpf_de_rlbz, "field 'rl_bz'", RelativeLayout.class);
    // refreshLayout is looked up as the RefreshLayout interface type, so any view under that id
    // that implements it passes the check.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pfunderlyingde_srl, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SfPfUnderlyDeActivity target = this.target;
    // Throws on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fields be cleared through it after the binder's own reference is
    // dropped.
    this.target = null;

    // Nulling every field drops the activity's references to the bound views.
    target.rl_onetitle = null;
    target.rl_twotitle = null;
    target.v_toolbar_small_mask = null;
    target.v_toolbar_search_mask = null;
    target.iv_back = null;
    target.iv_share = null;
    target.iv_more = null;
    target.iv_sc = null;
    target.iv_twoback = null;
    target.iv_towsc = null;
    target.iv_towshare = null;
    target.iv_twomore = null;
    target.banner = null;
    target.iv_video = null;
    target.tv_status = null;
    target.tv_time = null;
    target.appBarLayout = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_money = null;
    target.tv_moneytype = null;
    target.tv_link = null;
    target.rlvr = null;
    target.tv_pt = null;
    target.tv_startprice = null;
    target.tv_pgj = null;
    target.tv_address = null;
    target.tv_lxr = null;
    target.tv_call = null;
    target.tv_jg = null;
    target.tv_monre = null;
    target.tab = null;
    target.vp = null;
    target.tv_ly = null;
    target.tv_ky = null;
    target.tv_bz = null;
    target.rl_bz = null;
    target.refreshLayout = null;
  }
}
