/*
 * Finds CourtNoticeFragment's refresh layout, list and no-data view by id in the given root view
 * and stores them in its fields. unbind nulls those fields again, and findRequiredViewAsType
 * requires each view to exist with the expected type.
 */
package cn.org.np.auction.Judicial.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CourtNoticeFragment_ViewBinding implements Unbinder {
  private CourtNoticeFragment target;

  @UiThread
  public CourtNoticeFragment_ViewBinding(CourtNoticeFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.judicialcourtdrop_refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.rcv_notice = Utils.findRequiredViewAsType(source, R.id.judicialcourtdrop_rcvnotice, "field 'rcv_notice'", RecyclerView.class);
    target.li_nodata = Utils.findRequiredViewAsType(source, R.id.no_data_li, "field 'li_nodata'", LinearLayout.class);
  }

  /**
   * This may run only once: it nulls target first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourtNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rcv_notice = null;
    target.li_nodata = null;
  }
}
