/*
 * Connects the twelve @BindView fields of SwNoticeDeActivity to views in its window and later
 * releases them. The constructors look up each annotated id under the given root and assign the
 * found view directly to the target's field. unbind() nulls the same twelve fields and drops the
 * target. The ids here mirror the @BindView annotations, so a changed annotation id must be
 * changed in both places.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import im.delight.android.webview.AdvancedWebView;

public class SwNoticeDeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which marks the bindings as already cleared.
   */
  private SwNoticeDeActivity target;

  @UiThread
  public SwNoticeDeActivity_ViewBinding(SwNoticeDeActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwNoticeDeActivity_ViewBinding(SwNoticeDeActivity target, View source) {
    this.target = target;

    // Each lookup raises an exception quoting the field description when the id is missing or the
    // view has a different type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_fx = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivfx, "field 'iv_fx'", ImageView.class);
    target.iv_xz = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivxz, "field 'iv_xz'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.swnoticede_tvtitle, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.swnoticede_tvtime, "field 'tv_time'", TextView.class);
    target.tv_mt = Utils.findRequiredViewAsType(source, R.id.swnoticede_tvmt, "field 'tv_mt'", TextView.class);
    target.tv_qy = Utils.findRequiredViewAsType(source, R.id.swnoticede_tvqy, "field 'tv_qy'", TextView.class);
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.swnoticede_ivgo, "field 'iv_go'", ImageView.class);
    // The WebView field is typed as AdvancedWebView, so the layout view with this id must be that
    // class.
    target.webView = Utils.findRequiredViewAsType(source, R.id.swnoticede_web, "field 'webView'", AdvancedWebView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.swnoticede_rl, "field 'rl_top'", RelativeLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.swnoticede_rcv, "field 'rcv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The field is read into a local and then cleared, so a second unbind() throws instead of
    // repeating the work.
    SwNoticeDeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null; code in SwNoticeDeActivity that runs later,
    // such as a download thread updating iv_xz, would read null.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_fx = null;
    target.iv_xz = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_mt = null;
    target.tv_qy = null;
    target.iv_go = null;
    target.webView = null;
    target.rl_top = null;
    target.rcv = null;
  }
}
