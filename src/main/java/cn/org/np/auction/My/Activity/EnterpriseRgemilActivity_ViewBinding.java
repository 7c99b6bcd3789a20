/*
 * Binds the activity's eight view fields by resource id and clears them again later. The
 * one-argument constructor searches for the views under the activity window's decor view. Unbind
 * sets every field to null and may run only once.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class EnterpriseRgemilActivity_ViewBinding implements Unbinder {
  private EnterpriseRgemilActivity target;

  @UiThread
  public EnterpriseRgemilActivity_ViewBinding(EnterpriseRgemilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseRgemilActivity_ViewBinding(EnterpriseRgemilActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type, so the layout must contain all eight views.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.bnt_next = Utils.findRequiredViewAsType(source, R.id.qy_register_iphone_bnt_next, "field 'bnt_next'", Button.class);
    target.et_emill = Utils.findRequiredViewAsType(source, R.id.qy_register_et_emill, "field 'et_emill'", EditText.class);
    target.bnt_hq = Utils.findRequiredViewAsType(source, R.id.qy_register_email_bnt_hq, "field 'bnt_hq'", Button.class);
    target.et_emailyz = Utils.findRequiredViewAsType(source, R.id.qy_register_et_emailyz, "field 'et_emailyz'", EditText.class);
    target.cb_yes = Utils.findRequiredViewAsType(source, R.id.qy_caapatcooperation_ck_yes, "field 'cb_yes'", CheckBox.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.enterprisergemil_tvxy, "field 'tv_xy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseRgemilActivity target = this.target;
    // A second unbind finds target already null and throws, so every binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so they can be released
    // even while the activity object is still referenced.
    target.iv_back = null;
    target.tv_title = null;
    target.bnt_next = null;
    target.et_emill = null;
    target.bnt_hq = null;
    target.et_emailyz = null;
    target.cb_yes = null;
    target.tv_xy = null;
  }
}
