/*
 * Connects a NoticeDetailsActivity to its thirteen views: the title bar with back and share icons,
 * the header text fields, the web view, the tab strip and the pager. The constructor finds each
 * one by id under a root view and assigns it, cast to the field's type, to the activity field of
 * the same name. unbind nulls every one of those fields. It works only once, because the target is
 * cleared first and a repeat call finds nothing left.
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

import im.delight.android.webview.AdvancedWebView;

public class NoticeDetailsActivity_ViewBinding implements Unbinder {
  private NoticeDetailsActivity target;

  @UiThread
  public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target) {
    // The decor view is used as the root when none is given, so the activity's content view must
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type; the quoted field name appears in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivfx, "field 'iv_share'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.wtnoticedetop_tvname, "field 'tv_name'", TextView.class);
    target.tv_ly = Utils.findRequiredViewAsType(source, R.id.wtnoticedetop_tvly, "field 'tv_ly'", TextView.class);
    target.tv_pmaddress = Utils.findRequiredViewAsType(source, R.id.wtnoticedetop_tvaddress, "field 'tv_pmaddress'", TextView.class);
    target.tv_pmtime = Utils.findRequiredViewAsType(source, R.id.wtnoticedetop_tvtime, "field 'tv_pmtime'", TextView.class);
    target.tv_yzaddress = Utils.findRequiredViewAsType(source, R.id.wtnoticedetop_tvyz, "field 'tv_yzaddress'", TextView.class);
    target.tv_yztime = Utils.findRequiredViewAsType(source, R.id.wtnoticedetop_tvyztime, "field 'tv_yztime'", TextView.class);
    // The web view is bound as AdvancedWebView, so the layout element with this id must be of that
    // type or a subclass.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wtnoticedetop_web, "field 'webView'", AdvancedWebView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.notice_tab, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.notice_vp, "field 'vp'", ViewPager.class);
    target.tv_fbtime = Utils.findRequiredViewAsType(source, R.id.wtnoticedetop_tvfbtime, "field 'tv_fbtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailsActivity target = this.target;
    // A second unbind throws IllegalStateException here instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so none of them should be
    // touched after unbind.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_share = null;
    target.tv_name = null;
    target.tv_ly = null;
    target.tv_pmaddress = null;
    target.tv_pmtime = null;
    target.tv_yzaddress = null;
    target.tv_yztime = null;
    target.webView = null;
    target.tabLayout = null;
    target.vp = null;
    target.tv_fbtime = null;
  }
}
