/*
 * Looks up the five fields that AuctionSignFragment marks with @BindView under the given root
 * view, and clears them again in unbind.
 */
package cn.org.np.auction.Home.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import im.delight.android.webview.AdvancedWebView;

public class AuctionSignFragment_ViewBinding implements Unbinder {
  private AuctionSignFragment target;

  @UiThread
  public AuctionSignFragment_ViewBinding(AuctionSignFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the
    // requested type, for example if the content id pointed at a plain TextView instead of an
    // AdvancedWebView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.auctionsign_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.auctionsign_tvtime, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.auctionsign_tvcontent, "field 'tv_content'", AdvancedWebView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.auctionsign_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.auctionsign_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionSignFragment target = this.target;
    // unbind may run only once; target is nulled first, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views, including the web view.
    target.tv_title = null;
    target.tv_time = null;
    target.tv_content = null;
    target.rcv = null;
    target.tv_no = null;
  }
}
