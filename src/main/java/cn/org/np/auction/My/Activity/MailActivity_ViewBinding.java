/*
 * Binds MailActivity's refresh layout, title bar views and RecyclerView by resource id. When only
 * the activity is given, it searches the window's decor view. Each lookup is required and throws
 * if the id is missing or the view has another type. unbind clears the stored target first, so a
 * second call throws, and then nulls the four fields.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MailActivity_ViewBinding implements Unbinder {
  private MailActivity target;

  @UiThread
  public MailActivity_ViewBinding(MailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailActivity_ViewBinding(MailActivity target, View source) {
    this.target = target;

    // RefreshLayout is an interface type from the refresh library, so the view under mail_refresh
    // must implement it or this typed lookup fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mail_refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.mail_rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.iv_back = null;
    target.tv_title = null;
    target.rcv = null;
  }
}
