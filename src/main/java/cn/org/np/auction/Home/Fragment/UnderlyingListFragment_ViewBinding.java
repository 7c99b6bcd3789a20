/*
 * Binds UnderlyingListFragment's list, refresh layout and no-data text to their views by id,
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

public class UnderlyingListFragment_ViewBinding implements Unbinder {
  private UnderlyingListFragment target;

  @UiThread
  public UnderlyingListFragment_ViewBinding(UnderlyingListFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_srl, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderlyingListFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop views that are no longer in use.
    target.rcv = null;
    target.refreshLayout = null;
    target.tv_no = null;
  }
}
