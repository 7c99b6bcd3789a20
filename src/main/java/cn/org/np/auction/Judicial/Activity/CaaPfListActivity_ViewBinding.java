/*
 * Looks up every view field of a CaaPfListActivity by its layout id, assigns it, and clears those
 * same fields again on unbind. The one-argument constructor searches the activity window's decor
 * view, while the two-argument form searches whatever view the caller passes. Both fill all 29
 * fields in one pass. Each lookup throws if its id is absent or the view has a different type, so
 * the layout must hold every id before binding runs. Unbind may run only once per binding.
 */
package cn.org.np.auction.Judicial.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.widget.RegisterEditText;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CaaPfListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CaaPfListActivity target;

  @UiThread
  public CaaPfListActivity_ViewBinding(CaaPfListActivity target) {
    // Searches the whole window, so this must run after the activity's content view is set;
    // otherwise the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaaPfListActivity_ViewBinding(CaaPfListActivity target, View source) {
    // Kept so unbind can later clear the fields of this same instance.
    this.target = target;

    // The quoted field name only feeds the exception message raised when the id is missing or the
    // view has another type.
    target.tv_rz = Utils.findRequiredViewAsType(source, R.id.base_redtitle_tvrz, "field 'tv_rz'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_redtitle_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_redtitle_ivback, "field 'iv_back'", ImageView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_search'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'et_search'", RegisterEditText.class);
    target.tv_lx = Utils.findRequiredViewAsType(source, R.id.pf_fg_tvpx, "field 'tv_lx'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.pf_fg_tvtype, "field 'tv_type'", TextView.class);
    target.tv_dz = Utils.findRequiredViewAsType(source, R.id.pf_fg_tvdz, "field 'tv_dz'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.pf_fg_tvmore, "field 'tv_more'", TextView.class);
    target.iv_dz = Utils.findRequiredViewAsType(source, R.id.pf_fg_ivdz, "field 'iv_dz'", ImageView.class);
    target.iv_lx = Utils.findRequiredViewAsType(source, R.id.pf_fg_ivpx, "field 'iv_lx'", ImageView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.pf_fg_ivtype, "field 'iv_type'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.pf_fg_ivmore, "field 'iv_more'", ImageView.class);
    target.rl_dz = Utils.findRequiredViewAsType(source, R.id.pf_fg_rldz, "field 'rl_dz'", RelativeLayout.class);
    target.rl_lx = Utils.findRequiredViewAsType(source, R.id.pf_fg_rlpx, "field 'rl_lx'", RelativeLayout.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.pf_fg_rltype, "field 'rl_type'", RelativeLayout.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.pf_fg_rlmore, "field 'rl_more'", RelativeLayout.class);
    // mask is bound as a plain View with no cast, so any view type under this id is accepted.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.li_drop = Utils.findRequiredViewAsType(source, R.id.pf_drop_layout, "field 'li_drop'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    target.li_right = Utils.findRequiredViewAsType(source, R.id.caapf_liright, "field 'li_right'", LinearLayout.class);
    target.right_rcvzt = Utils.findRequiredViewAsType(source, R.id.caapf_right_ztrcv, "field 'right_rcvzt'", RecyclerView.class);
    target.right_rcvpt = Utils.findRequiredViewAsType(source, R.id.caapf_right_ptrcv, "field 'right_rcvpt'", RecyclerView.class);
    target.right_pricercv = Utils.findRequiredViewAsType(source, R.id.caapf_right_pricercv, "field 'right_pricercv'", RecyclerView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.caapf_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_qr = Utils.findRequiredViewAsType(source, R.id.caapf_right_tvqr, "field 'tv_qr'", TextView.class);
    target.tv_qk = Utils.findRequiredViewAsType(source, R.id.caapf_right_tvqk, "field 'tv_qk'", TextView.class);
    // RefreshLayout is an interface, so the view found under caapf_srl must implement it or the
    // typed lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.caapf_srl, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.caapf_tvno, "field 'tv_no'", TextView.class);
  }

  /**
   * Subclasses that override this must call through to it, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    CaaPfListActivity target = this.target;
    // A second unbind finds target already null and fails at once instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer refers to the activity.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so any code that reads
    // these fields after unbind sees null.
    target.tv_rz = null;
    target.tv_title = null;
    target.iv_back = null;
    target.tv_search = null;
    target.et_search = null;
    target.tv_lx = null;
    target.tv_type = null;
    target.tv_dz = null;
    target.tv_more = null;
    target.iv_dz = null;
    target.iv_lx = null;
    target.iv_type = null;
    target.iv_more = null;
    target.rl_dz = null;
    target.rl_lx = null;
    target.rl_type = null;
    target.rl_more = null;
    target.mask = null;
    target.li_drop = null;
    target.drawerLayout = null;
    target.li_right = null;
    target.right_rcvzt = null;
    target.right_rcvpt = null;
    target.right_pricercv = null;
    target.rcv = null;
    target.tv_qr = null;
    target.tv_qk = null;
    target.refreshLayout = null;
    target.tv_no = null;
  }
}
