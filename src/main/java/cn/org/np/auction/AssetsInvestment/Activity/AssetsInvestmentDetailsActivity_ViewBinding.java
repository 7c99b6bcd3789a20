/*
 * Fills the view fields of AssetsInvestmentDetailsActivity from a layout and clears them again in
 * unbind(). The constructor resolves each field by its resource id under the given root, and
 * unbind() nulls the same fields, so a field added to the activity needs both a lookup here and a
 * matching reset below. The activity reads these fields in init(), its click handlers and
 * GetAssetsDeSuccess, so that code must run between construction and unbind().
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AssetsInvestmentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). Null afterwards marks the binding as spent.
   */
  private AssetsInvestmentDetailsActivity target;

  @UiThread
  public AssetsInvestmentDetailsActivity_ViewBinding(AssetsInvestmentDetailsActivity target) {
    // Binds against the window's decor view, which requires the activity's content view to be set
    // already, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsInvestmentDetailsActivity_ViewBinding(AssetsInvestmentDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when its id is not under source or the view is not
    // of the stated class, and the quoted field name goes into that message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.li_share = Utils.findRequiredViewAsType(source, R.id.base_back_title_lishare, "field 'li_share'", RelativeLayout.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivshare, "field 'iv_share'", ImageView.class);
    // RefreshLayout is an interface, so the view behind assets_de_refresh must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assets_de_refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.iv_tu = Utils.findRequiredViewAsType(source, R.id.assets_de_ivtu, "field 'iv_tu'", ImageView.class);
    target.iv_assets = Utils.findRequiredViewAsType(source, R.id.assets_de_ivassets, "field 'iv_assets'", ImageView.class);
    target.tv_assetstitle = Utils.findRequiredViewAsType(source, R.id.assets_de_tvtitle, "field 'tv_assetstitle'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.assets_de_tvmoney, "field 'tv_money'", TextView.class);
    target.tv_moneymus = Utils.findRequiredViewAsType(source, R.id.assets_de_tvmoneymus, "field 'tv_moneymus'", TextView.class);
    target.tv_organization = Utils.findRequiredViewAsType(source, R.id.assets_de_tvorganization, "field 'tv_organization'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.assets_de_tvcall, "field 'tv_call'", TextView.class);
    target.tv_purpose = Utils.findRequiredViewAsType(source, R.id.assets_de_tvpurpose, "field 'tv_purpose'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.assets_de_tvtype, "field 'tv_type'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.assets_de_tablayout, "field 'tabLayout'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.assets_de_viewpager, "field 'vp'", ViewPager.class);
    // The view behind this id must sit in a CoordinatorLayout, because init() casts its layout
    // params to CoordinatorLayout.LayoutParams.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.assets_de_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    // Each optional row is bound as a container plus its text view, so GetAssetsDeSuccess can hide
    // the whole row while filling only the text.
    target.li_collateraltype = Utils.findRequiredViewAsType(source, R.id.assets_de_licollateraltype, "field 'li_collateraltype'", LinearLayout.class);
    target.tv_collateraltype = Utils.findRequiredViewAsType(source, R.id.assets_de_tvcollateraltype, "field 'tv_collateraltype'", TextView.class);
    target.li_style = Utils.findRequiredViewAsType(source, R.id.assets_de_listyle, "field 'li_style'", LinearLayout.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.assets_de_tvstyle, "field 'tv_style'", TextView.class);
    target.li_interest = Utils.findRequiredViewAsType(source, R.id.assets_de_liinterest, "field 'li_interest'", LinearLayout.class);
    target.tv_interest = Utils.findRequiredViewAsType(source, R.id.assets_de_tvinterest, "field 'tv_interest'", TextView.class);
    target.li_case = Utils.findRequiredViewAsType(source, R.id.assets_de_licase, "field 'li_case'", LinearLayout.class);
    target.tv_case = Utils.findRequiredViewAsType(source, R.id.assets_de_tvcase, "field 'tv_case'", TextView.class);
    target.li_warrantor = Utils.findRequiredViewAsType(source, R.id.assets_de_liwarrantor, "field 'li_warrantor'", LinearLayout.class);
    target.tv_warrantor = Utils.findRequiredViewAsType(source, R.id.assets_de_tvwarrantor, "field 'tv_warrantor'", TextView.class);
    target.li_lawsuitno = Utils.findRequiredViewAsType(source, R.id.assets_de_lilawsuitno, "field 'li_lawsuitno'", LinearLayout.class);
    target.tv_lawsuitno = Utils.findRequiredViewAsType(source, R.id.assets_de_tvlawsuitno, "field 'tv_lawsuitno'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsInvestmentDetailsActivity target = this.target;
    // A second unbind() is refused. Clearing this.target before the fields drops the binding's
    // reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets the activity's view fields are null, so its code must not touch them past
    // this point.
    target.iv_back = null;
    target.tv_title = null;
    target.li_share = null;
    target.iv_share = null;
    target.refreshLayout = null;
    target.iv_tu = null;
    target.iv_assets = null;
    target.tv_assetstitle = null;
    target.tv_money = null;
    target.tv_moneymus = null;
    target.tv_organization = null;
    target.tv_call = null;
    target.tv_purpose = null;
    target.tv_type = null;
    target.tabLayout = null;
    target.vp = null;
    target.appBarLayout = null;
    target.li_collateraltype = null;
    target.tv_collateraltype = null;
    target.li_style = null;
    target.tv_style = null;
    target.li_interest = null;
    target.tv_interest = null;
    target.li_case = null;
    target.tv_case = null;
    target.li_warrantor = null;
    target.tv_warrantor = null;
    target.li_lawsuitno = null;
    target.tv_lawsuitno = null;
  }
}
