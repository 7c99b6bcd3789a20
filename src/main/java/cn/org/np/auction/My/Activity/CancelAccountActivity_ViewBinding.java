/*
 * Connects the eight views that CancelAccountActivity declares with @BindView to their layout ids
 * and clears them on unbind, under ButterKnife's Unbinder contract. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one searches a given root.
 * li_code is bound as a LinearLayout because the activity shows and hides that whole section.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while it is bound; unbind sets it to null, and that null marks the bindings
   * as cleared.
   */
  private CancelAccountActivity target;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // The decor view is the whole window, so the shared title-bar ids and the page ids are found
    // in one search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type, and the
    // quoted field name appears in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.cancelaccount_tvmsg, "field 'tv_msg'", TextView.class);
    target.li_code = Utils.findRequiredViewAsType(source, R.id.cancelaccount_licode, "field 'li_code'", LinearLayout.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.cancelaccount_tvcall, "field 'tv_call'", TextView.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.cancelaccount_etyzm, "field 'et_yzm'", EditText.class);
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.cancelaccount_btnhq, "field 'btn_yzm'", Button.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.cancelaccount_tvyes, "field 'tv_yes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccountActivity target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a later call is stopped by the
    // check above.
    this.target = null;

    // Nulling every field releases the views that the activity would otherwise keep after being
    // destroyed.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_msg = null;
    target.li_code = null;
    target.tv_call = null;
    target.et_yzm = null;
    target.btn_yzm = null;
    target.tv_yes = null;
  }
}
