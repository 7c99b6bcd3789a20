/*
 * Binds the InformationActivity fields marked with @BindView to their views and clears them again
 * through ButterKnife's Unbinder. The constructor looks up each view by id under the given root
 * and assigns it to the matching field, and unbind sets every field and the stored target to null.
 * Each lookup is required, so a missing id or a wrong view type fails during binding, with the
 * field named in the message.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private InformationActivity target;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Without an explicit root, binds against the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view under source and casts it to the given class; the
    // "field '…'" text names the field in the error when either step fails.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_iphone = Utils.findRequiredViewAsType(source, R.id.information_base_tviphone, "field 'tv_iphone'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.information_base_tvname, "field 'tv_name'", TextView.class);
    target.li_yeslayout = Utils.findRequiredViewAsType(source, R.id.information_yes_layout, "field 'li_yeslayout'", LinearLayout.class);
    target.li_nolayout = Utils.findRequiredViewAsType(source, R.id.information_no_layout, "field 'li_nolayout'", LinearLayout.class);
    target.li_novalidation = Utils.findRequiredViewAsType(source, R.id.information_novalidation_layout, "field 'li_novalidation'", LinearLayout.class);
    target.bnt_sh = Utils.findRequiredViewAsType(source, R.id.information_yes_bntsh, "field 'bnt_sh'", Button.class);
    target.tv_yusername = Utils.findRequiredViewAsType(source, R.id.information_yestvname, "field 'tv_yusername'", TextView.class);
    target.tvyidnum = Utils.findRequiredViewAsType(source, R.id.information_yes_tvnum, "field 'tvyidnum'", TextView.class);
    target.tv_yidtype = Utils.findRequiredViewAsType(source, R.id.information_yes_tvidtype, "field 'tv_yidtype'", TextView.class);
    target.bnt_vzd = Utils.findRequiredViewAsType(source, R.id.information_novalidation_bntzd, "field 'bnt_vzd'", Button.class);
    target.bnt_vrg = Utils.findRequiredViewAsType(source, R.id.information_novalidation_bntrg, "field 'bnt_vrg'", Button.class);
    target.bnt_nzd = Utils.findRequiredViewAsType(source, R.id.information_no_bntzd, "field 'bnt_nzd'", Button.class);
    target.bnt_nrg = Utils.findRequiredViewAsType(source, R.id.information_no_bntrg, "field 'bnt_nrg'", Button.class);
    target.tv_nomsg = Utils.findRequiredViewAsType(source, R.id.information_no_tvmsg, "field 'tv_nomsg'", TextView.class);
    target.iv_tou = Utils.findRequiredViewAsType(source, R.id.infomation_ivtou, "field 'iv_tou'", ImageView.class);
    // name_v is declared as a plain View, so no cast is needed.
    target.name_v = Utils.findRequiredView(source, R.id.information_base_namev, "field 'name_v'");
    target.tv_full_info = Utils.findRequiredViewAsType(source, R.id.tv_full_info, "field 'tv_full_info'", TextView.class);
    target.tv_update_info = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'tv_update_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call sees null and throws.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_iphone = null;
    target.tv_name = null;
    target.li_yeslayout = null;
    target.li_nolayout = null;
    target.li_novalidation = null;
    target.bnt_sh = null;
    target.tv_yusername = null;
    target.tvyidnum = null;
    target.tv_yidtype = null;
    target.bnt_vzd = null;
    target.bnt_vrg = null;
    target.bnt_nzd = null;
    target.bnt_nrg = null;
    target.tv_nomsg = null;
    target.iv_tou = null;
    target.name_v = null;
    target.tv_full_info = null;
    target.tv_update_info = null;
  }
}
