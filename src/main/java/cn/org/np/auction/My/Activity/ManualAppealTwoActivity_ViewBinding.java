/*
 * Binds twenty-two views of ManualAppealTwoActivity from a view tree into the activity's fields by
 * id and releases them on unbind, following ButterKnife's Unbinder contract. All lookups run in
 * the constructor, so once it returns every field is non-null, or construction has already failed.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class ManualAppealTwoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private ManualAppealTwoActivity target;

  @UiThread
  public ManualAppealTwoActivity_ViewBinding(ManualAppealTwoActivity target) {
    // The decor view of the activity's window is the search root, so the activity must have set
    // its content layout before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualAppealTwoActivity_ViewBinding(ManualAppealTwoActivity target, View source) {
    this.target = target;

    // The back button and title come from the shared back-title header ids, not the jgappealtwo
    // ids used for the rest of this form.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    // Each lookup casts to the class given. A missing id, or a view of another type, fails with
    // the quoted field description.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etname, "field 'et_name'", EditText.class);
    target.et_linkman = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etlinkman, "field 'et_linkman'", EditText.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etcall, "field 'et_call'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etyemail, "field 'et_email'", EditText.class);
    target.et_frid = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etfrid, "field 'et_frid'", EditText.class);
    target.tv_frtype = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_tvfrtype, "field 'tv_frtype'", TextView.class);
    target.et_jgid = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etjgid, "field 'et_jgid'", EditText.class);
    target.tv_zjtype = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_tvzjtype, "field 'tv_zjtype'", TextView.class);
    target.et_frname = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etfrname, "field 'et_frname'", EditText.class);
    target.iv_bm = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_pi_ivbm, "field 'iv_bm'", ImageView.class);
    target.iv_zl = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_pi_ivzl, "field 'iv_zl'", ImageView.class);
    target.iv_zm = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_pi_ivzm, "field 'iv_zm'", ImageView.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etmsg, "field 'et_msg'", EditText.class);
    // et_num is resolved as a TextView, so the activity field must be declared as TextView or a
    // supertype even though its name begins with et.
    target.et_num = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_tvnum, "field 'et_num'", TextView.class);
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_etmailivyzm, "field 'et_ivyzm'", EditText.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_tvnext, "field 'tv_next'", TextView.class);
    target.tv_emailtitle = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_tvyemailtitle, "field 'tv_emailtitle'", TextView.class);
    // li_call is cast to LinearLayout and v_call only to View, so the layout may use any view type
    // for jgappealtwo_vcall.
    target.li_call = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_licall, "field 'li_call'", LinearLayout.class);
    target.v_call = Utils.findRequiredViewAsType(source, R.id.jgappealtwo_vcall, "field 'v_call'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualAppealTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second call throws at the check above instead of
    // running again.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.et_name = null;
    target.et_linkman = null;
    target.et_call = null;
    target.et_email = null;
    target.et_frid = null;
    target.tv_frtype = null;
    target.et_jgid = null;
    target.tv_zjtype = null;
    target.et_frname = null;
    target.iv_bm = null;
    target.iv_zl = null;
    target.iv_zm = null;
    target.et_msg = null;
    target.et_num = null;
    target.et_ivyzm = null;
    target.iv_yzm = null;
    target.tv_next = null;
    target.tv_emailtitle = null;
    target.li_call = null;
    target.v_call = null;
  }
}
