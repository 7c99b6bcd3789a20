/*
 * Assigns each widget of PcAssetsFragment's layout to the matching fragment field and releases
 * them in unbind. All lookups are required ones, so a missing id or a view of another class stops
 * construction with an error that quotes the field name. It binds the same drop-down, refresh,
 * filter bar, mask, app bar and bottom ids as the AssetsFragment binding. It adds a search text, a
 * top list, an AutoPollRecyclerView and a notice-list icon, and unbind may run only once.
 */
package cn.org.np.auction.AssetsInvestment;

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
import cn.org.np.auction.widget.AutoPollRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PcAssetsFragment_ViewBinding implements Unbinder {
  private PcAssetsFragment target;

  @UiThread
  public PcAssetsFragment_ViewBinding(PcAssetsFragment target, View source) {
    this.target = target;

    // The search entry point here is a plain TextView, not an editable field.
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.jrassets_tvsearch, "field 'tv_search'", TextView.class);
    target.li_drop = Utils.findRequiredViewAsType(source, R.id.drop_down_layout, "field 'li_drop'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assets_fg_refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.rcv_top = Utils.findRequiredViewAsType(source, R.id.assets_fg_toprcv, "field 'rcv_top'", RecyclerView.class);
    // Each filter entry contributes a text, an icon and a RelativeLayout. The type icon is the one
    // bound from drop_down_ivtype instead of from a judicial_fg_ id.
    target.tv_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvpx, "field 'tv_px'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvtype, "field 'tv_type'", TextView.class);
    target.tv_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvdz, "field 'tv_dz'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvmore, "field 'tv_more'", TextView.class);
    target.iv_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivdz, "field 'iv_dz'", ImageView.class);
    target.iv_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivpx, "field 'iv_px'", ImageView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.drop_down_ivtype, "field 'iv_type'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivmore, "field 'iv_more'", ImageView.class);
    target.rl_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rldz, "field 'rl_dz'", RelativeLayout.class);
    target.rl_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rlpx, "field 'rl_px'", RelativeLayout.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rltype, "field 'rl_type'", RelativeLayout.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rlmore, "field 'rl_more'", RelativeLayout.class);
    // A plain View lookup, so any widget class is accepted for the mask.
    target.mask = Utils.findRequiredView(source, R.id.assets_fg_mask, "field 'mask'");
    // Must be the custom AutoPollRecyclerView, not a plain RecyclerView, or the typed lookup
    // fails.
    target.upview = Utils.findRequiredViewAsType(source, R.id.assets_fg_upview, "field 'upview'", AutoPollRecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.assets_appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Field names must match the fragment's declarations exactly, since they are assigned directly
    // and not by reflection.
    target.rcv_bootom = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_rcv, "field 'rcv_bootom'", RecyclerView.class);
    target.nsv_nodata = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_sv, "field 'nsv_nodata'", NestedScrollView.class);
    target.iv_noticelist = Utils.findRequiredViewAsType(source, R.id.assets_fg_noticelist, "field 'iv_noticelist'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, so a second unbind
    // throws instead of repeating the work.
    PcAssetsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference keeps the fragment from holding on to a destroyed view
    // hierarchy.
    target.tv_search = null;
    target.li_drop = null;
    target.refreshLayout = null;
    target.rcv_top = null;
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
    target.mask = null;
    target.upview = null;
    target.mAppBarLayout = null;
    target.rcv_bootom = null;
    target.nsv_nodata = null;
    target.iv_noticelist = null;
  }
}
