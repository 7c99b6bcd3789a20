/*
 * Binds the nine views of CjNoticeWithoutLotDetailActivity's layout to its fields and nulls them
 * on unbind. The one-argument constructor searches from the window's decor view, and the other
 * searches from a given root. Every lookup is required, so a missing id or a view of the wrong
 * type fails binding with an exception naming the field.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import im.delight.android.webview.AdvancedWebView;

public class CjNoticeWithoutLotDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and a later unbind call then throws.
   */
  private CjNoticeWithoutLotDetailActivity target;

  @UiThread
  public CjNoticeWithoutLotDetailActivity_ViewBinding(CjNoticeWithoutLotDetailActivity target) {
    // The decor view only contains the layout after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjNoticeWithoutLotDetailActivity_ViewBinding(CjNoticeWithoutLotDetailActivity target,
      View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvname, "field 'tv_name'", TextView.class);
    target.tv_dw = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvdw, "field 'tv_dw'", TextView.class);
    target.tv_fbtime = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvfbtime, "field 'tv_fbtime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_web, "field 'webView'", AdvancedWebView.class);
    target.iv_fx = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivfx, "field 'iv_fx'", ImageView.class);
    target.tv_publish_campany = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvdwtitle, "field 'tv_publish_campany'", TextView.class);
    // line_detail is taken as a plain View with no type check.
    target.line_detail = Utils.findRequiredView(source, R.id.line_detail, "field 'line_detail'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CjNoticeWithoutLotDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared first so that a repeated unbind is rejected by the check above.
    this.target = null;

    // Every bound field is reset to null, including line_detail.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_dw = null;
    target.tv_fbtime = null;
    target.webView = null;
    target.iv_fx = null;
    target.tv_publish_campany = null;
    target.line_detail = null;
  }
}
