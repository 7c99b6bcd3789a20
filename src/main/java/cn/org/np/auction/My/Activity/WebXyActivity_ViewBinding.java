/*
 * Binds WebXyActivity's back icon, title and WebView fields to the layout views and nulls them on
 * unbind; a second unbind throws.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class WebXyActivity_ViewBinding implements Unbinder {
  private WebXyActivity target;

  @UiThread
  public WebXyActivity_ViewBinding(WebXyActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebXyActivity_ViewBinding(WebXyActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type ends in an exception naming the field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebXyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call is caught by the check above.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.webView = null;
  }
}
