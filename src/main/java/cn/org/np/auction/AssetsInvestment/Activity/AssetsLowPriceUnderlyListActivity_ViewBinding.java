/*
 * Binds the views of the low-price asset list screen into the activity's fields, and releases them
 * again. The constructor looks up nineteen ids in a source view. Eighteen of them go through
 * Utils.findRequiredViewAsType, which throws an exception naming the field when the id is missing
 * or holds another type. The mask goes through Utils.findRequiredView. Binding must come after the
 * activity's content is set, and unbind clears the same fields and may run only once per instance.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AssetsLowPriceUnderlyListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; a null value marks the bindings as
   * already cleared.
   */
  private AssetsLowPriceUnderlyListActivity target;

  @UiThread
  public AssetsLowPriceUnderlyListActivity_ViewBinding(AssetsLowPriceUnderlyListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole
    // hierarchy can be found, the title bar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsLowPriceUnderlyListActivity_ViewBinding(AssetsLowPriceUnderlyListActivity target,
      View source) {
    // Stored before the lookups so that unbind can later reach the same activity.
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    // Bound by the RefreshLayout interface type, so the view behind this id must implement that
    // interface or the type check throws.
    target.rfl = Utils.findRequiredViewAsType(source, R.id.assets_fg_refresh, "field 'rfl'", RefreshLayout.class);
    target.li_drop = Utils.findRequiredViewAsType(source, R.id.drop_down_layout, "field 'li_drop'", LinearLayout.class);
    target.tv_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvpx, "field 'tv_px'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvtype, "field 'tv_type'", TextView.class);
    target.tv_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvdz, "field 'tv_dz'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvmore, "field 'tv_more'", TextView.class);
    target.iv_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivdz, "field 'iv_dz'", ImageView.class);
    target.iv_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivpx, "field 'iv_px'", ImageView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.drop_down_ivtype, "field 'iv_type'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivmore, "field 'iv_more'", ImageView.class);
    target.rl_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rldz, "field 'rl_dz'", RelativeLayout.class);
    target.rl_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rlpx, "field 'rl_px'", RelativeLayout.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rltype, "field 'rl_type'", RelativeLayout.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rlmore, "field 'rl_more'", RelativeLayout.class);
    // Bound as a plain View with findRequiredView, so any view type is accepted here; only a
    // missing id fails.
    target.mask = Utils.findRequiredView(source, R.id.assets_fg_mask, "field 'mask'");
    target.rcv_bootom = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_rcv, "field 'rcv_bootom'", RecyclerView.class);
    target.nsv_nodata = Utils.findRequiredViewAsType(source, R.id.assets_fg_bottom_sv, "field 'nsv_nodata'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsLowPriceUnderlyListActivity target = this.target;
    // A second unbind on the same instance throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding itself no longer references the activity.
    this.target = null;

    // After this, any code that reads these fields gets null, so views must not be touched after
    // unbind.
    target.iv_back = null;
    target.tv_title = null;
    target.rfl = null;
    target.li_drop = null;
    target.tv_px = null;
    target.tv_type = null;
    target.tv_dz = null;
    target.tv_more = null;
    target.iv_dz = null;
    target.iv_px = null;
    target.iv_type = null;
    target.iv_more = null;
    target.rl_dz = null;
    target.rl_px = null;
    target.rl_type = null;
    target.rl_more = null;
    target.mask = null;
    target.rcv_bootom = null;
    target.nsv_nodata = null;
  }
}
