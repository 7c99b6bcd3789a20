/*
 * Looks up each view that PmServiceDeActivity's fields need in its layout by resource id, stores
 * it into the matching field, and clears those fields again on unbind. The one-argument
 * constructor searches the activity window's decor view, so it must run after the content view has
 * been set. Each lookup throws if the id is missing or the view has the wrong type, and the
 * message names the field. A binding can be unbound only once.
 */
package cn.org.np.auction.Judicial.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class PmServiceDeActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; it becomes null afterwards, which marks this binding as spent.
   */
  private PmServiceDeActivity target;

  @UiThread
  public PmServiceDeActivity_ViewBinding(PmServiceDeActivity target) {
    // Delegates to the two-argument constructor with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PmServiceDeActivity_ViewBinding(PmServiceDeActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.pmservicede_iv, "field 'iv_pic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.pmservicede_tvname, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.pmservicede_tvaddress, "field 'tv_address'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.pmservicede_tvtype, "field 'tv_type'", TextView.class);
    target.web_content = Utils.findRequiredViewAsType(source, R.id.pmservicede_web, "field 'web_content'", WebView.class);
    target.tv_yx = Utils.findRequiredViewAsType(source, R.id.pmservicede_tvyx, "field 'tv_yx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PmServiceDeActivity target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer points at the activity.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_pic = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_type = null;
    target.web_content = null;
    target.tv_yx = null;
  }
}
