/*
 * Binds the seventeen view fields of ViechleUnderlyListFragment to views in its layout and nulls
 * each one again on unbind. The fields are a RecyclerView, a RefreshLayout, a row of text, image
 * and relative-layout views, a LinearLayout, a plain mask view and one more ImageView. Every
 * lookup is required, so the layout must contain each id with a matching view class or binding
 * fails at once. Binding happens in the constructor. unbind may run only once, since it clears
 * target before releasing the fields.
 */
package cn.org.np.auction.MotorVehicles.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ViechleUnderlyListFragment_ViewBinding implements Unbinder {
  private ViechleUnderlyListFragment target;

  @UiThread
  public ViechleUnderlyListFragment_ViewBinding(ViechleUnderlyListFragment target, View source) {
    this.target = target;

    // Each call throws at bind time if the id is absent or the view is not of the named class, so
    // layout ids and field types must change together.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.underly_list_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.rfl = Utils.findRequiredViewAsType(source, R.id.underly_list_rfl, "field 'rfl'", RefreshLayout.class);
    target.tv_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvpx, "field 'tv_px'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvtype, "field 'tv_type'", TextView.class);
    target.tv_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvdz, "field 'tv_dz'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_tvmore, "field 'tv_more'", TextView.class);
    target.iv_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivdz, "field 'iv_dz'", ImageView.class);
    target.iv_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivpx, "field 'iv_px'", ImageView.class);
    // iv_type is looked up under drop_down_ivtype, unlike its sibling fields, whose ids use the
    // judicial_fg_ prefix.
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.drop_down_ivtype, "field 'iv_type'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_ivmore, "field 'iv_more'", ImageView.class);
    target.rl_dz = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rldz, "field 'rl_dz'", RelativeLayout.class);
    target.rl_px = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rlpx, "field 'rl_px'", RelativeLayout.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rltype, "field 'rl_type'", RelativeLayout.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.judicial_fg_rlmore, "field 'rl_more'", RelativeLayout.class);
    // mask is found without a class check, so any View type satisfies it.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.li_drop = Utils.findRequiredViewAsType(source, R.id.drop_down_layout, "field 'li_drop'", LinearLayout.class);
    // li_no uses the same noticefg_tvno id that ViechleNoticeFragment binds, so each layout bound
    // here or there must define that id as an ImageView.
    target.li_no = Utils.findRequiredViewAsType(source, R.id.noticefg_tvno, "field 'li_no'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViechleUnderlyListFragment target = this.target;
    // Throws on a second call because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment no longer holds any bound view after unbind.
    target.rcv = null;
    target.rfl = null;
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
    target.li_drop = null;
    target.li_no = null;
  }
}
