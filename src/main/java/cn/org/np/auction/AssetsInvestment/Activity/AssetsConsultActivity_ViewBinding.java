/*
 * Looks up the five views that AssetsConsultActivity declares with @BindView and stores them in
 * its fields. unbind clears those fields again. Each lookup uses the view id from R together with
 * the field name, and the name is used in the error message if the view cannot be found.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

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

public class AssetsConsultActivity_ViewBinding implements Unbinder {
  private AssetsConsultActivity target;

  @UiThread
  public AssetsConsultActivity_ViewBinding(AssetsConsultActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsConsultActivity_ViewBinding(AssetsConsultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.assetsnotice_rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assetsnotice_refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.assetsnotice_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsConsultActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means the activity no longer holds its views after unbind.
    target.rcv = null;
    target.refreshLayout = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_no = null;
  }
}
