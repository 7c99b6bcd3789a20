/*
 * Finds the fragment's refresh layout, list, empty-notice view and tip text view in the given root
 * view by id and assigns them to its fields. The lookup fails if any view is missing or of the
 * wrong type. unbind clears all four fields, and a second call throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoricalSyfFragment_ViewBinding implements Unbinder {
  private HistoricalSyfFragment target;

  @UiThread
  public HistoricalSyfFragment_ViewBinding(HistoricalSyfFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.historical_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.historical_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.historical_tvno, "field 'tv_no'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalSyfFragment target = this.target;
    // target is null only after an earlier unbind, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
    target.tv_tip = null;
  }
}
