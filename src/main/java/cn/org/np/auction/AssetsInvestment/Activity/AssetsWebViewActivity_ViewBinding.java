/*
 * Binds the back icon, title, AdvancedWebView and preview ImageView of the file preview screen
 * into the activity, and clears them on unbind. Each lookup throws, naming the field, when its id
 * is missing or holds another type.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import im.delight.android.webview.AdvancedWebView;

public class AssetsWebViewActivity_ViewBinding implements Unbinder {
  private AssetsWebViewActivity target;

  @UiThread
  public AssetsWebViewActivity_ViewBinding(AssetsWebViewActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsWebViewActivity_ViewBinding(AssetsWebViewActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.assets_web, "field 'webView'", AdvancedWebView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsWebViewActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.webView = null;
    target.iv_img = null;
  }
}
