/*
 * Looks up the seven views that AssetsConsultDeActivity declares with @BindView, including its
 * AdvancedWebView and RefreshLayout, and stores them in its fields. unbind clears those fields
 * again. Each lookup pairs an id from R with the field name, which is used in the error message if
 * the view is missing.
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

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import im.delight.android.webview.AdvancedWebView;

public class AssetsConsultDeActivity_ViewBinding implements Unbinder {
  private AssetsConsultDeActivity target;

  @UiThread
  public AssetsConsultDeActivity_ViewBinding(AssetsConsultDeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsConsultDeActivity_ViewBinding(AssetsConsultDeActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if its id is not in the layout or the view cannot be
    // cast to the requested class. For webView, that means the layout element must be an
    // AdvancedWebView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assets_consultde_refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.assets_consultde_tvname, "field 'tv_name'", TextView.class);
    target.tv_publish_name = Utils.findRequiredViewAsType(source, R.id.assets_consultde_tvpublish_name, "field 'tv_publish_name'", TextView.class);
    target.tv_publish_time = Utils.findRequiredViewAsType(source, R.id.assets_consultde_tvpublish_time, "field 'tv_publish_time'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.assets_consultde_webmsg, "field 'webView'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsConsultDeActivity target = this.target;
    // target serves as a one-time flag: the first unbind clears it, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field, including the WebView, keeps the activity from holding its views
    // after unbind.
    target.tv_title = null;
    target.iv_back = null;
    target.refreshLayout = null;
    target.tv_name = null;
    target.tv_publish_name = null;
    target.tv_publish_time = null;
    target.webView = null;
  }
}
