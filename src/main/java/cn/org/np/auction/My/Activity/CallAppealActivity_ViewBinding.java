/*
 * Connects the eight views that CallAppealActivity declares with @BindView to their layout ids and
 * clears them on unbind, under ButterKnife's Unbinder contract. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one searches a given root. The
 * ids for the back button and the title are the same ones that other pages here bind, so they come
 * from a shared title bar layout.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class CallAppealActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while it is bound; unbind sets it to null, and that null marks the bindings
   * as cleared.
   */
  private CallAppealActivity target;

  @UiThread
  public CallAppealActivity_ViewBinding(CallAppealActivity target) {
    // Uses the whole window content as the search root, so every id must be inside the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallAppealActivity_ViewBinding(CallAppealActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type, and the
    // quoted field name appears in that error; the three EditTexts and the Button must keep these
    // exact types.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.callappeal_etcall, "field 'et_call'", EditText.class);
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.callappeal_etivyzm, "field 'et_ivyzm'", EditText.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.callappeal_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.callappeal_etyzm, "field 'et_yzm'", EditText.class);
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.callappeal_btnhq, "field 'btn_yzm'", Button.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.callappeal_tvyes, "field 'tv_yes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallAppealActivity target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    // Nulling the fields releases the view references held by the activity.
    target.iv_back = null;
    target.tv_title = null;
    target.et_call = null;
    target.et_ivyzm = null;
    target.iv_yzm = null;
    target.et_yzm = null;
    target.btn_yzm = null;
    target.tv_yes = null;
  }
}
