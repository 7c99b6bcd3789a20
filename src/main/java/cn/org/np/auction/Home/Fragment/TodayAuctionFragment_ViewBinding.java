/*
 * Binds TodayAuctionFragment's list, refresh layout and no-data text to their views by id,
 * throwing if one is missing or of the wrong type. unbind clears those fields again.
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

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TodayAuctionFragment_ViewBinding implements Unbinder {
  private TodayAuctionFragment target;

  @UiThread
  public TodayAuctionFragment_ViewBinding(TodayAuctionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_tab_rcv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_tab_srl, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.home_tab_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayAuctionFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop views that are no longer in use.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tv_nodata = null;
  }
}
