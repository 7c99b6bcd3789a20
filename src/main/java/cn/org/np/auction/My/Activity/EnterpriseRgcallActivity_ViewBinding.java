/*
 * Connects each view field of EnterpriseRgcallActivity to its layout view by id and type, and
 * clears them again on unbind. The one-argument constructor uses the activity's decor view as the
 * root, and the two-argument one looks up every view from it. Each lookup checks the view's type
 * and throws if the id is missing, quoting the field name. unbind may run only once, because it
 * clears target before nulling the fields.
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

public class EnterpriseRgcallActivity_ViewBinding implements Unbinder {
    private EnterpriseRgcallActivity target;

    @UiThread
    public EnterpriseRgcallActivity_ViewBinding(EnterpriseRgcallActivity target) {
        // Uses the window's decor view, so every id in the activity's layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseRgcallActivity_ViewBinding(EnterpriseRgcallActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the error thrown when a view is missing or of the wrong
        // type, which points to the field to fix.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.bnt_next = Utils.findRequiredViewAsType(source, R.id.qycall_register_iphone_bnt_next, "field 'bnt_next'", Button.class);
        target.et_linkman = Utils.findRequiredViewAsType(source, R.id.qycall_register_et_name, "field 'et_linkman'", EditText.class);
        target.et_iphone = Utils.findRequiredViewAsType(source, R.id.qycall_register_et_iphone, "field 'et_iphone'", EditText.class);
        target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.qy_register_et_yzm, "field 'et_ivyzm'", EditText.class);
        target.et_callyzm = Utils.findRequiredViewAsType(source, R.id.qycall_register_et_iphoneyz, "field 'et_callyzm'", EditText.class);
        target.iv_yz = Utils.findRequiredViewAsType(source, R.id.qy_register_iphone_ivyz, "field 'iv_yz'", ImageView.class);
        target.bnt_hq = Utils.findRequiredViewAsType(source, R.id.qycall_register_iphone_bnt_hq, "field 'bnt_hq'", Button.class);
        target.iv_psd_eyes = Utils.findRequiredViewAsType(source, R.id.register_iphone_psd_eyes_iv, "field 'iv_psd_eyes'", ImageView.class);
        target.iv_cfpsd_eyes = Utils.findRequiredViewAsType(source, R.id.register_iphone_cfpsd_eyes_iv, "field 'iv_cfpsd_eyes'", ImageView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.register_iphone_username, "field 'et_name'", EditText.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.register_iphone_password, "field 'et_pwd'", EditText.class);
        target.et_cfpwd = Utils.findRequiredViewAsType(source, R.id.register_iphone_cfpwd, "field 'et_cfpwd'", EditText.class);
        target.tv_pwdno = Utils.findRequiredViewAsType(source, R.id.register_iphone_pwdno, "field 'tv_pwdno'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and clearing the field first makes a second call fail on the
        // null check instead of nulling the fields twice.
        EnterpriseRgcallActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view reference is dropped so the activity no longer holds these views after
        // unbinding.
        target.iv_back = null;
        target.tv_title = null;
        target.bnt_next = null;
        target.et_linkman = null;
        target.et_iphone = null;
        target.et_ivyzm = null;
        target.et_callyzm = null;
        target.iv_yz = null;
        target.bnt_hq = null;
        target.iv_psd_eyes = null;
        target.iv_cfpsd_eyes = null;
        target.et_name = null;
        target.et_pwd = null;
        target.et_cfpwd = null;
        target.tv_pwdno = null;
    }
}
