/*
 * Assigns the six views of the insurance form to OpenInsuranceActivity's fields by id and clears
 * them in unbind. The activity's onClick switches on three of these same ids (back, attachment,
 * submit), so the ids here and in that switch must stay in step.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class OpenInsuranceActivity_ViewBinding implements Unbinder {
  private OpenInsuranceActivity target;

  @UiThread
  public OpenInsuranceActivity_ViewBinding(OpenInsuranceActivity target) {
    // Uses the decor view as the root, so binding has to happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenInsuranceActivity_ViewBinding(OpenInsuranceActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at once, with the field name taken from the
    // quoted text.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.openinsurance_tvmsg, "field 'tv_msg'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.openinsurance_etmoney, "field 'et_money'", EditText.class);
    target.tv_fj = Utils.findRequiredViewAsType(source, R.id.openinsurance_tvfj, "field 'tv_fj'", TextView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.openinsurance_tvyes, "field 'tv_yes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenInsuranceActivity target = this.target;
    // Guards against a second unbind; the target reference is dropped before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_msg = null;
    target.et_money = null;
    target.tv_fj = null;
    target.tv_yes = null;
  }
}
