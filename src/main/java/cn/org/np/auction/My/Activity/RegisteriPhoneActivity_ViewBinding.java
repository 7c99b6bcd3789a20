/*
 * Connects RegisteriPhoneActivity's 10 annotated view fields to its layout and releases them on
 * unbind. The constructor finds each id under the root view and casts it, including the custom
 * RegisterEditText for the phone field. unbind clears the activity reference first so a second
 * call throws, then nulls every field.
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
import cn.org.np.auction.widget.RegisterEditText;

public class RegisteriPhoneActivity_ViewBinding implements Unbinder {
  private RegisteriPhoneActivity target;

  @UiThread
  public RegisteriPhoneActivity_ViewBinding(RegisteriPhoneActivity target) {
    // With no root given, the search defaults to the window's decor view, which contains the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteriPhoneActivity_ViewBinding(RegisteriPhoneActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_yz = Utils.findRequiredViewAsType(source, R.id.register_iphone_ivyz, "field 'iv_yz'", ImageView.class);
    target.bnt_yz = Utils.findRequiredViewAsType(source, R.id.register_iphone_bnt_hq, "field 'bnt_yz'", Button.class);
    target.cb_yes = Utils.findRequiredViewAsType(source, R.id.caapatcooperation_ck_yes, "field 'cb_yes'", CheckBox.class);
    target.bnt_next = Utils.findRequiredViewAsType(source, R.id.register_iphone_bnt_next, "field 'bnt_next'", Button.class);
    // The view is requested as RegisterEditText, so the layout must use that class for this id or
    // the lookup throws.
    target.et_iphone = Utils.findRequiredViewAsType(source, R.id.register_et_iphone, "field 'et_iphone'", RegisterEditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.register_et_yzm, "field 'et_yzm'", EditText.class);
    target.et_iphoneyzm = Utils.findRequiredViewAsType(source, R.id.register_et_iphoneyz, "field 'et_iphoneyzm'", EditText.class);
    target.tv_zp = Utils.findRequiredViewAsType(source, R.id.register_iphone_zp, "field 'tv_zp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteriPhoneActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while this binding object is
    // still reachable.
    target.tv_title = null;
    target.iv_back = null;
    target.iv_yz = null;
    target.bnt_yz = null;
    target.cb_yes = null;
    target.bnt_next = null;
    target.et_iphone = null;
    target.et_yzm = null;
    target.et_iphoneyzm = null;
    target.tv_zp = null;
  }
}
