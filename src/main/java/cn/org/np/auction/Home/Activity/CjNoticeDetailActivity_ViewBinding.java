/*
 * Binds the ten views of CjNoticeDetailActivity's layout to its fields and clears them again. The
 * one-argument constructor searches from the window's decor view, so it needs the content view
 * already set, while the other searches any given root. Each lookup is required, so a missing id
 * or a wrong view type ends binding with an exception naming the field. unbind may run only once
 * and leaves every field null.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import im.delight.android.webview.AdvancedWebView;

public class CjNoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where null marks the bindings as already cleared.
   */
  private CjNoticeDetailActivity target;

  @UiThread
  public CjNoticeDetailActivity_ViewBinding(CjNoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjNoticeDetailActivity_ViewBinding(CjNoticeDetailActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvname, "field 'tv_name'", TextView.class);
    target.tv_dw = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvdw, "field 'tv_dw'", TextView.class);
    target.tv_fbtime = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvfbtime, "field 'tv_fbtime'", TextView.class);
    // The web view is bound as an AdvancedWebView, so the layout must hold that type under this
    // id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_web, "field 'webView'", AdvancedWebView.class);
    target.rv_lot = Utils.findRequiredViewAsType(source, R.id.rv_lot, "field 'rv_lot'", RecyclerView.class);
    target.iv_fx = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivfx, "field 'iv_fx'", ImageView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.noticebase_tvno, "field 'tv_no'", TextView.class);
    target.tv_publish_campany = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvdwtitle, "field 'tv_publish_campany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CjNoticeDetailActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset so the activity no longer holds its views once unbound.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_dw = null;
    target.tv_fbtime = null;
    target.webView = null;
    target.rv_lot = null;
    target.iv_fx = null;
    target.tv_no = null;
    target.tv_publish_campany = null;
  }
}
