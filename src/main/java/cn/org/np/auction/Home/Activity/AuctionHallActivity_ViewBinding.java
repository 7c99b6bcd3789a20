/*
 * Binds `AuctionHallActivity`'s view fields to the views in its layout. The constructor looks up
 * each view by id in the source view and writes it directly into the activity's fields. `unbind`
 * later clears them, and it may run only once per binding.
 */
package cn.org.np.auction.Home.Activity;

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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AuctionHallActivity_ViewBinding implements Unbinder {
  private AuctionHallActivity target;

  @UiThread
  public AuctionHallActivity_ViewBinding(AuctionHallActivity target) {
    // Uses the window's decor view as the source, so the lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionHallActivity_ViewBinding(AuctionHallActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails instead of returning null when the id is missing or the view
    // has another type, and the quoted field name appears in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.auctionhall_refreshlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.base_back_title_lishare, "field 'rl_share'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.auctionhall_tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.auctionhall_vp, "field 'vp'", ViewPager.class);
    target.iv_tou = Utils.findRequiredViewAsType(source, R.id.auctionhall_top_ivtou, "field 'iv_tou'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.auctionhall_top_tvname, "field 'tv_name'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.auctionhall_top_tvcompany, "field 'tv_company'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.auctionhall_top_tvmsg, "field 'tv_msg'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.auctionhall_top_ivbg, "field 'iv_bg'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.auctionhall_top_tvtype, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.auctionhall_top_tvtime, "field 'tv_time'", TextView.class);
    target.iv_style = Utils.findRequiredViewAsType(source, R.id.auctionhall_top_ivstyle, "field 'iv_style'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionHallActivity target = this.target;
    // A second `unbind` call throws because `target` was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeated call is rejected even
    // if clearing the fields fails partway.
    this.target = null;

    // Nulling every bound field stops the activity from holding on to its views after unbinding.
    target.tv_title = null;
    target.iv_back = null;
    target.refreshLayout = null;
    target.rl_share = null;
    target.tab = null;
    target.vp = null;
    target.iv_tou = null;
    target.tv_name = null;
    target.tv_company = null;
    target.tv_msg = null;
    target.iv_bg = null;
    target.tv_type = null;
    target.tv_time = null;
    target.iv_style = null;
  }
}
