/*
 * Assigns the refresh layout, list and empty-state text view of an EntrustInterestFragment from
 * its root view and sets them back to null on unbind. A missing id or a wrong view type makes the
 * lookup throw.
 */
package cn.org.np.auction.My.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class EntrustInterestFragment_ViewBinding implements Unbinder {
  private EntrustInterestFragment target;

  @UiThread
  public EntrustInterestFragment_ViewBinding(EntrustInterestFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.interest_fg_refreshlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.interest_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.interest_fg_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustInterestFragment target = this.target;
    // Unbind works once: after the target is cleared, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
  }
}
