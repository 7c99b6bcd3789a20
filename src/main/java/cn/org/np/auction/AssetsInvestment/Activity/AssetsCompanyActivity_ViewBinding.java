/*
 * Binds the views of AssetsCompanyActivity to its fields: the title bar, company image and name, a
 * refresh layout, two RecyclerViews and four filter tabs, each made of a text, an icon and a
 * container. It also binds a mask, the app bar, a drop-down container, a NestedScrollView and a
 * FrameLayout. Each lookup searches from the given root and fails if the id is missing or the view
 * is not of the requested type. unbind clears the target reference first and then every field it
 * set, and a second call throws IllegalStateException.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.FrameLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AssetsCompanyActivity_ViewBinding implements Unbinder {
  private AssetsCompanyActivity target;

  @UiThread
  public AssetsCompanyActivity_ViewBinding(AssetsCompanyActivity target) {
    // The search starts from the window's decor view, so the activity's layout must be in place
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsCompanyActivity_ViewBinding(AssetsCompanyActivity target, View source) {
    this.target = target;

    // Each quoted string names the field in the error raised when its lookup fails.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    // refreshLayout must be of type RefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assets_fg_refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.rcv_recommend_company = Utils.findRequiredViewAsType(source, R.id.rcv_recommend_company, "field 'rcv_recommend_company'", RecyclerView.class);
    target.assets_fg_bottom_rcv = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_rcv, "field 'assets_fg_bottom_rcv'", RecyclerView.class);
    // The four filter tabs share one pattern: tv_, iv_ and rl_ fields with the suffixes px, type,
    // dz and more. Only iv_type comes from a drop_down id.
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
    // mask is fetched as a plain View with no type check, unlike the other fields.
    target.mask = Utils.findRequiredView(source, R.id.assets_fg_mask, "field 'mask'");
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.assets_appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.li_drop = Utils.findRequiredViewAsType(source, R.id.drop_down_layout, "field 'li_drop'", LinearLayout.class);
    // li_no is looked up as a NestedScrollView, which matches the class passed to the lookup.
    target.li_no = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_sv, "field 'li_no'", NestedScrollView.class);
    target.fl_recommend_company = Utils.findRequiredViewAsType(source, R.id.fl_recommend_company, "field 'fl_recommend_company'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsCompanyActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added above needs a matching
    // line here.
    target.tv_title = null;
    target.iv_back = null;
    target.iv_company = null;
    target.tv_company_name = null;
    target.refreshLayout = null;
    target.rcv_recommend_company = null;
    target.assets_fg_bottom_rcv = null;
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
    target.li_drop = null;
    target.li_no = null;
    target.fl_recommend_company = null;
  }
}
