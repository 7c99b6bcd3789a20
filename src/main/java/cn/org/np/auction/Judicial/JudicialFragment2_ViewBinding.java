/*
 * Finds each view field of a JudicialFragment2 inside the view it is given, assigns it, and nulls
 * the same 28 fields on unbind. Unlike the activity bindings, there is only one constructor, so
 * the caller must supply the view that contains the layout. Every lookup throws if its id is
 * missing or the view has another type, so that view must contain all 28 ids. Fields are valid
 * only between binding and unbind.
 */
package cn.org.np.auction.Judicial;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.widget.MarqueeTextView;
import cn.org.np.auction.widget.SfAutoPollRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class JudicialFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. Unbind clears it, and the null value is used to detect a repeated
   * unbind.
   */
  private JudicialFragment2 target;

  @UiThread
  public JudicialFragment2_ViewBinding(JudicialFragment2 target, View source) {
    // Stored before the lookups so unbind can reach the same fragment later.
    this.target = target;

    // Quoted names only appear in the exception message if a lookup fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.judicial_refreshlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_tvtitle, "field 'tv_title'", TextView.class);
    // li_search is bound as a RelativeLayout, so the view under search_title_li must be one or the
    // lookup throws.
    target.li_search = Utils.findRequiredViewAsType(source, R.id.search_title_li, "field 'li_search'", RelativeLayout.class);
    target.rl_base = Utils.findRequiredViewAsType(source, R.id.base_title_li, "field 'rl_base'", RelativeLayout.class);
    target.rl_home = Utils.findRequiredViewAsType(source, R.id.home_title_li, "field 'rl_home'", RelativeLayout.class);
    target.li_drop = Utils.findRequiredViewAsType(source, R.id.drop_down_layout, "field 'li_drop'", LinearLayout.class);
    // upview and tv_scroll use project widget classes, so the layout must declare those classes,
    // or subclasses of them, under these ids.
    target.upview = Utils.findRequiredViewAsType(source, R.id.judicial_fg_upview, "field 'upview'", SfAutoPollRecyclerView.class);
    target.rcv_bottom = Utils.findRequiredViewAsType(source, R.id.judicial_fg_bottom_rcv, "field 'rcv_bottom'", RecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ju_appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.tv_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvpx, "field 'tv_px'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvtype, "field 'tv_type'", TextView.class);
    target.tv_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvdz, "field 'tv_dz'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvmore, "field 'tv_more'", TextView.class);
    target.iv_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivdz, "field 'iv_dz'", ImageView.class);
    target.iv_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivpx, "field 'iv_px'", ImageView.class);
    // iv_type is found under drop_down_ivtype rather than a judicial_fg_ id like its neighbours,
    // so renaming layout ids must keep this one in step.
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.drop_down_ivtype, "field 'iv_type'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivmore, "field 'iv_more'", ImageView.class);
    target.rl_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rldz, "field 'rl_dz'", RelativeLayout.class);
    target.rl_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rlpx, "field 'rl_px'", RelativeLayout.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rltype, "field 'rl_type'", RelativeLayout.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rlmore, "field 'rl_more'", RelativeLayout.class);
    target.nsv_nodata = Utils.findRequiredViewAsType(source, R.id.judicial_fg_bottom_sv, "field 'nsv_nodata'", NestedScrollView.class);
    target.iv_court = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivcourt, "field 'iv_court'", ImageView.class);
    // mask is bound as a plain View, so its view type is not checked.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.tv_noticelist = Utils.findRequiredViewAsType(source, R.id.judicial_fg_noticelist, "field 'tv_noticelist'", TextView.class);
    target.tv_scroll = Utils.findRequiredViewAsType(source, R.id.judicial_scrolltv, "field 'tv_scroll'", MarqueeTextView.class);
    target.iv_pf = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivpf, "field 'iv_pf'", ImageView.class);
  }

  /**
   * Overrides must call this, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    JudicialFragment2 target = this.target;
    // Throws on a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so callbacks that fire later must not touch them.
    target.refreshLayout = null;
    target.rcv = null;
    target.tv_title = null;
    target.li_search = null;
    target.rl_base = null;
    target.rl_home = null;
    target.li_drop = null;
    target.upview = null;
    target.rcv_bottom = null;
    target.mAppBarLayout = null;
    target.tv_px = null;
    target.tv_type = null;
    target.tv_dz = null;
    target.tv_more = null;
    target.iv_dz = null;
    target.iv_px = null;
    target.iv_type = null;
    target.iv_more = null;
    target.rl_dz = null;
    target.rl_px = null;
    target.rl_type = null;
    target.rl_more = null;
    target.nsv_nodata = null;
    target.iv_court = null;
    target.mask = null;
    target.tv_noticelist = null;
    target.tv_scroll = null;
    target.iv_pf = null;
  }
}
