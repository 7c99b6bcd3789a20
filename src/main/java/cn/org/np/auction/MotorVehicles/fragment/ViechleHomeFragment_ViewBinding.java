/*
 * Connects the fragment's seven view fields to views found by id in the inflated layout, and
 * clears those fields again on unbind. The constructor is marked @UiThread, and each lookup is
 * required, so a layout lacking one of these ids makes binding fail with an error naming the
 * field.
 */
package cn.org.np.auction.MotorVehicles.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ViechleHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards.
   */
  private ViechleHomeFragment target;

  @UiThread
  public ViechleHomeFragment_ViewBinding(ViechleHomeFragment target, View source) {
    this.target = target;

    target.fl_banner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'fl_banner'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.grid_recyclerView = Utils.findRequiredViewAsType(source, R.id.grid_recyclerView, "field 'grid_recyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViechleHomeFragment target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the views it had been bound
    // to.
    target.fl_banner = null;
    target.banner = null;
    target.iv_default = null;
    target.ll_category = null;
    target.grid_recyclerView = null;
    target.recyclerView = null;
    target.refreshlayout = null;
  }
}
