/*
 * Binds the view fields of AddNumberActivity to layout views by id and clears them on unbind. The
 * constructor looks up every field at once, so the layout must contain all of them with matching
 * types or binding fails. unbind nulls the same fields and rejects a second call.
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

public class AddNumberActivity_ViewBinding implements Unbinder {
  private AddNumberActivity target;

  @UiThread
  public AddNumberActivity_ViewBinding(AddNumberActivity target) {
    // The one-argument form searches from the window's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNumberActivity_ViewBinding(AddNumberActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is of another class, and names the field
    // in the message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.addnumber_etcall, "field 'et_call'", EditText.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.addnumber_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.btn_callhq = Utils.findRequiredViewAsType(source, R.id.addnumber_btncallhq, "field 'btn_callhq'", Button.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.addnumber_etemil, "field 'et_mail'", EditText.class);
    target.btn_mailhq = Utils.findRequiredViewAsType(source, R.id.addnumber_btnmailhq, "field 'btn_mailhq'", Button.class);
    target.et_callyzm = Utils.findRequiredViewAsType(source, R.id.addnumber_etcallyzm, "field 'et_callyzm'", EditText.class);
    target.et_mailyzm = Utils.findRequiredViewAsType(source, R.id.addnumber_etemilyzm, "field 'et_mailyzm'", EditText.class);
    target.et_callname = Utils.findRequiredViewAsType(source, R.id.addnumber_etcallname, "field 'et_callname'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.addnumber_etname, "field 'et_name'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.addnumber_etpwd, "field 'et_pwd'", EditText.class);
    target.et_qrpwd = Utils.findRequiredViewAsType(source, R.id.addnumber_etqrpwd, "field 'et_qrpwd'", EditText.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.addnumber_tvyes, "field 'tv_yes'", TextView.class);
    // The two eye icons are bound as ImageView; a layout that uses another view class for them
    // fails at bind time.
    target.iv_eyes = Utils.findRequiredViewAsType(source, R.id.addnumber_psd_eyes_iv, "field 'iv_eyes'", ImageView.class);
    target.iv_qreyes = Utils.findRequiredViewAsType(source, R.id.addnumber_psd_qreyes_iv, "field 'iv_qreyes'", ImageView.class);
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.addnumber_etivyzm, "field 'et_ivyzm'", EditText.class);
    // The emil, emilyzm and callname rows are each bound as a LinearLayout plus a separate View,
    // so both must be present in the layout.
    target.li_emil = Utils.findRequiredViewAsType(source, R.id.addnumber_liemil, "field 'li_emil'", LinearLayout.class);
    // Typed as plain View, so any view class with this id is accepted.
    target.v_emil = Utils.findRequiredViewAsType(source, R.id.addnumber_vemil, "field 'v_emil'", View.class);
    target.li_emilyzm = Utils.findRequiredViewAsType(source, R.id.addnumber_liemilyzm, "field 'li_emilyzm'", LinearLayout.class);
    target.v_emilyzm = Utils.findRequiredViewAsType(source, R.id.addnumber_vemilyzm, "field 'v_emilyzm'", View.class);
    target.li_callname = Utils.findRequiredViewAsType(source, R.id.addnumber_licallname, "field 'li_callname'", LinearLayout.class);
    target.v_callname = Utils.findRequiredViewAsType(source, R.id.addnumber_vcallname, "field 'v_callname'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNumberActivity target = this.target;
    // Guards against a second unbind, or one after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so afterwards this binding holds no reference to the activity.
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added above must also be
    // cleared here.
    target.iv_back = null;
    target.tv_title = null;
    target.et_call = null;
    target.iv_yzm = null;
    target.btn_callhq = null;
    target.et_mail = null;
    target.btn_mailhq = null;
    target.et_callyzm = null;
    target.et_mailyzm = null;
    target.et_callname = null;
    target.et_name = null;
    target.et_pwd = null;
    target.et_qrpwd = null;
    target.tv_yes = null;
    target.iv_eyes = null;
    target.iv_qreyes = null;
    target.et_ivyzm = null;
    target.li_emil = null;
    target.v_emil = null;
    target.li_emilyzm = null;
    target.v_emilyzm = null;
    target.li_callname = null;
    target.v_callname = null;
  }
}
