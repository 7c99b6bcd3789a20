/*
 * Finds the back arrow, title, web view and plain text view by id under a root view and writes
 * them into ProtocolActivity's fields, so its init code can use them. Each lookup throws if the id
 * is missing from the layout or the view has a different type. unbind sets those fields back to
 * null so the activity no longer holds the views.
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

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.web_content = Utils.findRequiredViewAsType(source, R.id.protocol_webcontent, "field 'web_content'", WebView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.protocol_tvcontent, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.web_content = null;
    target.tv_content = null;
  }
}
