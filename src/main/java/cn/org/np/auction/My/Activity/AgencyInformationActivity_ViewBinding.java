/*
 * Wires the activity's bound view fields to views in its layout and releases them again.
 * Construction looks up each id under a root view and assigns the cast result to the matching
 * field, failing at once if a required view is absent. unbind clears every field and the target
 * reference, and can run only once per binding.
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

public class AgencyInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private AgencyInformationActivity target;

  @UiThread
  public AgencyInformationActivity_ViewBinding(AgencyInformationActivity target) {
    // Uses the activity window's decor view as the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyInformationActivity_ViewBinding(AgencyInformationActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type; the quoted
    // text names the field in the error raised when the view is missing or of another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_iphone = Utils.findRequiredViewAsType(source, R.id.information_base_tviphone, "field 'tv_iphone'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.information_base_tvname, "field 'tv_name'", TextView.class);
    target.bnt_rz = Utils.findRequiredViewAsType(source, R.id.agencyinfor_bntrz, "field 'bnt_rz'", Button.class);
    target.li_yeslayout = Utils.findRequiredViewAsType(source, R.id.agencyinfor_yes, "field 'li_yeslayout'", LinearLayout.class);
    target.li_nolayout = Utils.findRequiredViewAsType(source, R.id.agencyinfor_no, "field 'li_nolayout'", LinearLayout.class);
    target.li_notitemlayout = Utils.findRequiredViewAsType(source, R.id.agencyinfor_item, "field 'li_notitemlayout'", LinearLayout.class);
    target.bnt_sh = Utils.findRequiredViewAsType(source, R.id.information_yes_bntsh, "field 'bnt_sh'", Button.class);
    target.bnt_submit = Utils.findRequiredViewAsType(source, R.id.agencyinfor_nobntresubmit, "field 'bnt_submit'", Button.class);
    target.tv_companyname = Utils.findRequiredViewAsType(source, R.id.agencyinfor_tvcompanyname, "field 'tv_companyname'", TextView.class);
    target.tv_idtype = Utils.findRequiredViewAsType(source, R.id.agencyinfor_tvidtype, "field 'tv_idtype'", TextView.class);
    target.tv_idnum = Utils.findRequiredViewAsType(source, R.id.agencyinfor_tvidnum, "field 'tv_idnum'", TextView.class);
    target.tv_frname = Utils.findRequiredViewAsType(source, R.id.agencyinfor_tvfrname, "field 'tv_frname'", TextView.class);
    target.tv_frtype = Utils.findRequiredViewAsType(source, R.id.agencyinfor_tvidfrtype, "field 'tv_frtype'", TextView.class);
    target.tv_fridnum = Utils.findRequiredViewAsType(source, R.id.agencyinfor_tvidfridnum, "field 'tv_fridnum'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.agencyinfor_notvmsg, "field 'tv_msg'", TextView.class);
    target.iv_tou = Utils.findRequiredViewAsType(source, R.id.infomation_ivtou, "field 'iv_tou'", ImageView.class);
    // name_v is declared as a plain View, so this lookup does no cast.
    target.name_v = Utils.findRequiredView(source, R.id.information_base_namev, "field 'name_v'");
    target.tv_full_info = Utils.findRequiredViewAsType(source, R.id.tv_full_info, "field 'tv_full_info'", TextView.class);
    target.tv_update_info = Utils.findRequiredViewAsType(source, R.id.tv_update_info, "field 'tv_update_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyInformationActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_iphone = null;
    target.tv_name = null;
    target.bnt_rz = null;
    target.li_yeslayout = null;
    target.li_nolayout = null;
    target.li_notitemlayout = null;
    target.bnt_sh = null;
    target.bnt_submit = null;
    target.tv_companyname = null;
    target.tv_idtype = null;
    target.tv_idnum = null;
    target.tv_frname = null;
    target.tv_frtype = null;
    target.tv_fridnum = null;
    target.tv_msg = null;
    target.iv_tou = null;
    target.name_v = null;
    target.tv_full_info = null;
    target.tv_update_info = null;
  }
}
