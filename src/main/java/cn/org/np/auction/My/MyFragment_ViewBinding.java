/*
 * Connects the fragment's view fields to views found under a given root view, and later releases
 * them. The constructor looks up each view by id and expected class and stores it on the target.
 * unbind clears the same fields and drops the held target. The constructor must run before the
 * fragment reads these fields, and unbind can succeed only once; a second call throws
 * IllegalStateException.
 */
package cn.org.np.auction.My;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private MyFragment target;

  /**
   * Every lookup is required. If an id is missing under source, or the view is not of the stated
   * class, Utils.findRequiredViewAsType throws, naming the quoted field. The layout must therefore
   * hold all of these ids.
   */
  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.tv_username = Utils.findRequiredViewAsType(source, R.id.my_fg_tvusername, "field 'tv_username'", TextView.class);
    target.tv_cp = Utils.findRequiredViewAsType(source, R.id.my_fg_tvcp, "field 'tv_cp'", TextView.class);
    target.tv_px = Utils.findRequiredViewAsType(source, R.id.my_fg_tvpx, "field 'tv_px'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.my_fg_tvend, "field 'tv_end'", TextView.class);
    target.tv_rz = Utils.findRequiredViewAsType(source, R.id.my_fg_tvrz, "field 'tv_rz'", TextView.class);
    target.tv_msgnum = Utils.findRequiredViewAsType(source, R.id.my_fg_tvmsgnum, "field 'tv_msgnum'", TextView.class);
    // The avatar is looked up as a CircleImageView, so the layout view with that id must be of
    // that class.
    target.iv_tx = Utils.findRequiredViewAsType(source, R.id.my_fg_cliv, "field 'iv_tx'", CircleImageView.class);
    target.li_infor = Utils.findRequiredViewAsType(source, R.id.my_fg_liinfor, "field 'li_infor'", LinearLayout.class);
    target.rl_idea = Utils.findRequiredViewAsType(source, R.id.my_fg_rlidea, "field 'rl_idea'", RelativeLayout.class);
    target.rl_msg = Utils.findRequiredViewAsType(source, R.id.my_fg_rlmsg, "field 'rl_msg'", RelativeLayout.class);
    target.rl_trustmoney = Utils.findRequiredViewAsType(source, R.id.my_fg_rltrustmoney, "field 'rl_trustmoney'", RelativeLayout.class);
    target.rl_recommend = Utils.findRequiredViewAsType(source, R.id.my_fg_rlrecommend, "field 'rl_recommend'", RelativeLayout.class);
    target.rl_interest = Utils.findRequiredViewAsType(source, R.id.my_fg_rlinterest, "field 'rl_interest'", RelativeLayout.class);
    target.rl_set = Utils.findRequiredViewAsType(source, R.id.my_fg_rlset, "field 'rl_set'", RelativeLayout.class);
    target.rl_ky = Utils.findRequiredViewAsType(source, R.id.my_fg_rlkyapply, "field 'rl_ky'", RelativeLayout.class);
    target.rl_fwf = Utils.findRequiredViewAsType(source, R.id.my_fg_rlfwf, "field 'rl_fwf'", RelativeLayout.class);
    target.rl_gz = Utils.findRequiredViewAsType(source, R.id.my_fg_rlgz, "field 'rl_gz'", RelativeLayout.class);
    target.rl_bx = Utils.findRequiredViewAsType(source, R.id.my_fg_rlbx, "field 'rl_bx'", RelativeLayout.class);
    target.rl_fp = Utils.findRequiredViewAsType(source, R.id.my_fg_rlfp, "field 'rl_fp'", RelativeLayout.class);
    // v_bx and v_fwf are typed as plain View, so any view class with these ids satisfies them.
    target.v_bx = Utils.findRequiredViewAsType(source, R.id.my_fg_vbx, "field 'v_bx'", View.class);
    target.v_fwf = Utils.findRequiredViewAsType(source, R.id.my_fg_vfwf, "field 'v_fwf'", View.class);
    target.rl_aboutus = Utils.findRequiredViewAsType(source, R.id.my_fg_rlaboutus, "field 'rl_aboutus'", RelativeLayout.class);
    // The remaining ids do not use the my_fg_ prefix, but each must still exist under source.
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.myfg_go, "field 'iv_go'", ImageView.class);
    target.rl_xq_demand = Utils.findRequiredViewAsType(source, R.id.rl_xq_demand, "field 'rl_xq_demand'", RelativeLayout.class);
    target.rl_pm_demand = Utils.findRequiredViewAsType(source, R.id.rl_pm_demand, "field 'rl_pm_demand'", RelativeLayout.class);
    target.rl_gzh = Utils.findRequiredViewAsType(source, R.id.rl_gzh, "field 'rl_gzh'", RelativeLayout.class);
    target.rl_yjf = Utils.findRequiredViewAsType(source, R.id.rl_yjf, "field 'rl_yjf'", RelativeLayout.class);
    target.rl_register = Utils.findRequiredViewAsType(source, R.id.rl_register, "field 'rl_register'", RelativeLayout.class);
    target.rl_head_bg = Utils.findRequiredViewAsType(source, R.id.rl_head_bg, "field 'rl_head_bg'", RelativeLayout.class);
    // Both the field and the id are spelled scorll_view, and the layout id must match that
    // spelling.
    target.scorll_view = Utils.findRequiredViewAsType(source, R.id.scorll_view, "field 'scorll_view'", NestedScrollView.class);
  }

  /**
   * CallSuper requires an override of unbind to call this method, so that the fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before the field is cleared, so the nulling below still reaches
    // the fragment.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a second unbind fails the check above instead of nulling the fields
    // again.
    this.target = null;

    // Drops every view reference set in the constructor, so the fragment no longer holds views of
    // the old layout. This list must match the lookups above field for field.
    target.tv_username = null;
    target.tv_cp = null;
    target.tv_px = null;
    target.tv_end = null;
    target.tv_rz = null;
    target.tv_msgnum = null;
    target.iv_tx = null;
    target.li_infor = null;
    target.rl_idea = null;
    target.rl_msg = null;
    target.rl_trustmoney = null;
    target.rl_recommend = null;
    target.rl_interest = null;
    target.rl_set = null;
    target.rl_ky = null;
    target.rl_fwf = null;
    target.rl_gz = null;
    target.rl_bx = null;
    target.rl_fp = null;
    target.v_bx = null;
    target.v_fwf = null;
    target.rl_aboutus = null;
    target.iv_go = null;
    target.rl_xq_demand = null;
    target.rl_pm_demand = null;
    target.rl_gzh = null;
    target.rl_yjf = null;
    target.rl_register = null;
    target.rl_head_bg = null;
    target.scorll_view = null;
  }
}
