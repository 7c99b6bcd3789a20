/*
 * Connects twenty-three views of EnterpriseCertificationActivity to their layout ids and clears
 * the same twenty-three fields on unbind, under ButterKnife's Unbinder contract. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one searches any
 * given root. Several fields are bound to a type or id that differs from what their names suggest,
 * so the activity's field types must match the classes given here, not the prefixes.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.widget.RegisterEditText;

public class EnterpriseCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while it is bound; unbind sets it to null, and that null marks the bindings
   * as cleared.
   */
  private EnterpriseCertificationActivity target;

  @UiThread
  public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target) {
    // All ids, including the ones without the enterprise prefix, are looked up in this one window
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target, View source) {
    // Each findRequiredViewAsType call throws if its id is missing or its view is of another type,
    // and the quoted field name appears in that error.
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_orgtype = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_tvorgtype, "field 'tv_orgtype'", TextView.class);
    target.iv_orgzm = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_ivorgzm, "field 'iv_orgzm'", ImageView.class);
    target.tv_frtype = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_tvfrtype, "field 'tv_frtype'", TextView.class);
    target.iv_frbm = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_ivbm, "field 'iv_frbm'", ImageView.class);
    // The four text fields use the app's RegisterEditText widget, so the layout must declare that
    // class for these ids.
    target.et_orgname = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_etorgname, "field 'et_orgname'", RegisterEditText.class);
    target.et_orgnum = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_etorgnum, "field 'et_orgnum'", RegisterEditText.class);
    target.et_frname = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_etfrname, "field 'et_frname'", RegisterEditText.class);
    target.et_frnum = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_etfrnum, "field 'et_frnum'", RegisterEditText.class);
    target.iv_frzm = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_ivzm, "field 'iv_frzm'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_tvname, "field 'tv_name'", TextView.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_tvmail, "field 'tv_mail'", TextView.class);
    // et_call is bound as a plain TextView, not an EditText.
    target.et_call = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_etcall, "field 'et_call'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_tvnext, "field 'tv_next'", TextView.class);
    // tv_zmtitle and tv_bmtitle are TextViews even though their ids contain "iv".
    target.tv_zmtitle = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_ivzmtitle, "field 'tv_zmtitle'", TextView.class);
    target.tv_bmtitle = Utils.findRequiredViewAsType(source, R.id.enterprise_pi_ivbmtitle, "field 'tv_bmtitle'", TextView.class);
    // rl_bm is bound as a LinearLayout, while the three fields below whose names start with rl are
    // RelativeLayouts.
    target.rl_bm = Utils.findRequiredViewAsType(source, R.id.enterprise_rl_bm, "field 'rl_bm'", LinearLayout.class);
    // These four ids have no enterprise prefix and are looked up in the same source as the others.
    target.rl_id_validity_type = Utils.findRequiredViewAsType(source, R.id.rl_id_validity_type, "field 'rl_id_validity_type'", RelativeLayout.class);
    target.tv_id_validity_type = Utils.findRequiredViewAsType(source, R.id.tv_id_validity_type, "field 'tv_id_validity_type'", TextView.class);
    target.rl_validity = Utils.findRequiredViewAsType(source, R.id.rl_validity, "field 'rl_validity'", RelativeLayout.class);
    target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);
    target.iv_validity = Utils.findRequiredViewAsType(source, R.id.iv_validity, "field 'iv_validity'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseCertificationActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound, one for each lookup above.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_orgtype = null;
    target.iv_orgzm = null;
    target.tv_frtype = null;
    target.iv_frbm = null;
    target.et_orgname = null;
    target.et_orgnum = null;
    target.et_frname = null;
    target.et_frnum = null;
    target.iv_frzm = null;
    target.tv_name = null;
    target.tv_mail = null;
    target.et_call = null;
    target.tv_next = null;
    target.tv_zmtitle = null;
    target.tv_bmtitle = null;
    target.rl_bm = null;
    target.rl_id_validity_type = null;
    target.tv_id_validity_type = null;
    target.rl_validity = null;
    target.tv_validity = null;
    target.iv_validity = null;
  }
}
