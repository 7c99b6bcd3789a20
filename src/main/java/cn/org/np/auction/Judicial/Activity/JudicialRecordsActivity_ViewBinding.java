/*
 * Binds JudicialRecordsActivity's title, back button, list and refresh layout fields to their
 * views, and nulls them on unbind. The one-argument constructor uses the activity's decor view as
 * the root of the search, so the content view must already be set.
 */
package cn.org.np.auction.Judicial.Activity;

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

public class JudicialRecordsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it, so a second call throws instead of clearing twice.
   */
  private JudicialRecordsActivity target;

  @UiThread
  public JudicialRecordsActivity_ViewBinding(JudicialRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialRecordsActivity_ViewBinding(JudicialRecordsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view's type
    // differs.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.tradingrecord_rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tradingrecord_refresh, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.rcv = null;
    target.refreshLayout = null;
  }
}
