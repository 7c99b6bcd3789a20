/*
 * Copies the three views with ids fg_pf_webview, fg_pf_lotrcv and fg_pf_noticercv from an inflated
 * view tree into the matching BasePfUnderlyFragment fields, and clears them again in unbind. The
 * binding must be done before init uses those fields.
 */
package cn.org.np.auction.AuctinoAuxilliary.Fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class BasePfUnderlyFragment_ViewBinding implements Unbinder {
  private BasePfUnderlyFragment target;

  @UiThread
  public BasePfUnderlyFragment_ViewBinding(BasePfUnderlyFragment target, View source) {
    this.target = target;

    // Throws when an id is absent from the tree or the view has a different type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.fg_pf_webview, "field 'webView'", WebView.class);
    target.log_rcv = Utils.findRequiredViewAsType(source, R.id.fg_pf_lotrcv, "field 'log_rcv'", RecyclerView.class);
    target.notice_rcv = Utils.findRequiredViewAsType(source, R.id.fg_pf_noticercv, "field 'notice_rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePfUnderlyFragment target = this.target;
    // target is nulled before the fields are cleared, so unbind succeeds once and every later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.log_rcv = null;
    target.notice_rcv = null;
  }
}
