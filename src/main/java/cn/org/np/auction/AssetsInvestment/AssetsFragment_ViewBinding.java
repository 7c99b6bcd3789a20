/*
 * Wires each view field of AssetsFragment to its widget in the given root view and releases them
 * in unbind. Each id is resolved with a required lookup, so the layout must contain all of them
 * with the stated classes. Otherwise construction fails before the fragment can use any field.
 * unbind drops the target reference first and then nulls each field, so the fragment holds no
 * views afterwards and a second unbind throws.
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
import cn.org.np.auction.widget.RegisterEditText;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AssetsFragment_ViewBinding implements Unbinder {
  private AssetsFragment target;

  @UiThread
  public AssetsFragment_ViewBinding(AssetsFragment target, View source) {
    this.target = target;

    target.li_drop = Utils.findRequiredViewAsType(source, R.id.drop_down_layout, "field 'li_drop'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assets_fg_refresh, "field 'refreshLayout'", RefreshLayout.class);
    // The filter bar has four entries (px, type, dz, more), each a TextView, an ImageView and a
    // RelativeLayout bound mostly from judicial_fg_ ids, so this fragment's layout must reuse
    // those ids.
    target.tv_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvpx, "field 'tv_px'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvtype, "field 'tv_type'", TextView.class);
    target.tv_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvdz, "field 'tv_dz'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvmore, "field 'tv_more'", TextView.class);
    target.iv_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivdz, "field 'iv_dz'", ImageView.class);
    target.iv_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivpx, "field 'iv_px'", ImageView.class);
    // The type icon alone comes from drop_down_ivtype rather than from a judicial_fg_ id.
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.drop_down_ivtype, "field 'iv_type'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivmore, "field 'iv_more'", ImageView.class);
    target.rl_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rldz, "field 'rl_dz'", RelativeLayout.class);
    target.rl_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rlpx, "field 'rl_px'", RelativeLayout.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rltype, "field 'rl_type'", RelativeLayout.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rlmore, "field 'rl_more'", RelativeLayout.class);
    // Bound as a plain View because no specific class is required for the mask.
    target.mask = Utils.findRequiredView(source, R.id.assets_fg_mask, "field 'mask'");
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.assets_appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.rcv_bootom = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_rcv, "field 'rcv_bootom'", RecyclerView.class);
    target.nsv_nodata = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_sv, "field 'nsv_nodata'", NestedScrollView.class);
    target.rcv_auction_status = Utils.findRequiredViewAsType(source, R.id.rcv_auction_status, "field 'rcv_auction_status'", RecyclerView.class);
    // The search input uses the custom RegisterEditText widget, so the layout element must be that
    // class or a subclass of it.
    target.ret = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'ret'", RegisterEditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_cancel'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing this.target before nulling the fields means a repeated unbind fails at
    // the check instead of touching an already released fragment again.
    AssetsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the fragment outlive its view hierarchy without keeping that
    // hierarchy in memory.
    target.li_drop = null;
    target.refreshLayout = null;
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
    target.mAppBarLayout = null;
    target.rcv_bootom = null;
    target.nsv_nodata = null;
    target.rcv_auction_status = null;
    target.ret = null;
    target.tv_cancel = null;
    target.ll_root = null;
  }
}
