/*
 * Fills CourtNoticeActivity's refresh layout, list, title, back button and empty-state panel
 * fields from its layout, and nulls them again on unbind. The one-argument constructor uses the
 * window's decor view as the root to search, and the two-argument one takes any root. All lookups
 * happen in the constructor, so it has to run after the activity's layout is in place.
 */
package cn.org.np.auction.Judicial.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CourtNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is null after unbind, and a second unbind then throws
   * IllegalStateException.
   */
  private CourtNoticeActivity target;

  @UiThread
  public CourtNoticeActivity_ViewBinding(CourtNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourtNoticeActivity_ViewBinding(CourtNoticeActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or not of the expected type, naming the field in the error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.courtnotice_rfl, "field 'refreshLayout'", RefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.courtnotice_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.li_no = Utils.findRequiredViewAsType(source, R.id.courtnotice_no_data_li, "field 'li_no'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourtNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rcv = null;
    target.tv_title = null;
    target.iv_back = null;
    target.li_no = null;
  }
}
