/*
 * Looks up CourtProvinceActivity's back button, title, refresh layout and grid by id, stores them
 * in its fields, then releases them on unbind. The one-argument constructor searches the activity
 * window's decor view.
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

public class CourtProvinceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here means the fields were already released, and a repeated unbind
   * throws.
   */
  private CourtProvinceActivity target;

  @UiThread
  public CourtProvinceActivity_ViewBinding(CourtProvinceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourtProvinceActivity_ViewBinding(CourtProvinceActivity target, View source) {
    this.target = target;

    // Throws when the id is missing from the searched tree or names a view of another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.courtprovince_rfl, "field 'refreshLayout'", RefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.courtprovince_rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourtProvinceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.rcv = null;
  }
}
