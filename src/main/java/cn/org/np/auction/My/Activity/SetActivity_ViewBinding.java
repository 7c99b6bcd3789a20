/*
 * Fills SetActivity's annotated fields by looking up each view id in a source view, and nulls them
 * all again on unbind. Each lookup is a required lookup, so a layout that lacks one of the ids
 * fails while binding rather than leaving a null field. One binding instance can be unbound only
 * once.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class SetActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; unbind uses a null value here to detect a
     * second call.
     */
    private SetActivity target;

    @UiThread
    public SetActivity_ViewBinding(SetActivity target) {
        // Without an explicit source, the activity's window decor view is searched, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetActivity_ViewBinding(SetActivity target, View source) {
        this.target = target;

        // The string passed with each id names the target field and is used only in the error
        // message when the lookup fails.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.bnt_logout = Utils.findRequiredViewAsType(source, R.id.set_btnlogout, "field 'bnt_logout'", Button.class);
        target.tv_clearcache = Utils.findRequiredViewAsType(source, R.id.set_tvclearcache, "field 'tv_clearcache'", RelativeLayout.class);
        target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
        target.tv_gxdz = Utils.findRequiredViewAsType(source, R.id.set_tvgxdz, "field 'tv_gxdz'", TextView.class);
        target.tv_commend = Utils.findRequiredViewAsType(source, R.id.set_tvrecommend, "field 'tv_commend'", TextView.class);
        target.rl_version = Utils.findRequiredViewAsType(source, R.id.set_rlversion, "field 'rl_version'", RelativeLayout.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.set_tvversion, "field 'tv_version'", TextView.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.set_tvaccount, "field 'tv_account'", TextView.class);
        // This lookup is untyped because the field is declared as a plain View.
        target.v_changepwd = Utils.findRequiredView(source, R.id.set_tvchangepwdv, "field 'v_changepwd'");
        target.tv_yhxy = Utils.findRequiredViewAsType(source, R.id.set_tvyhxy, "field 'tv_yhxy'", TextView.class);
        target.tv_ysxy = Utils.findRequiredViewAsType(source, R.id.set_tvysxy, "field 'tv_ysxy'", TextView.class);
        target.set_notification = Utils.findRequiredViewAsType(source, R.id.set_notification, "field 'set_notification'", RelativeLayout.class);
        target.iv_notify = Utils.findRequiredViewAsType(source, R.id.iv_notify, "field 'iv_notify'", ImageView.class);
        target.set_pwd = Utils.findRequiredViewAsType(source, R.id.set_pwd, "field 'set_pwd'", TextView.class);
        target.tv_user_info_gather = Utils.findRequiredViewAsType(source, R.id.tv_user_info_gather, "field 'tv_user_info_gather'", TextView.class);
        target.tv_user_info_share = Utils.findRequiredViewAsType(source, R.id.tv_user_info_share, "field 'tv_user_info_share'", TextView.class);
        target.rl_zx = Utils.findRequiredViewAsType(source, R.id.accountsecurity_rlzx, "field 'rl_zx'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a later unbind sees null and
        // fails.
        this.target = null;

        target.tv_title = null;
        target.iv_back = null;
        target.bnt_logout = null;
        target.tv_clearcache = null;
        target.tv_cache = null;
        target.tv_gxdz = null;
        target.tv_commend = null;
        target.rl_version = null;
        target.tv_version = null;
        target.tv_account = null;
        target.v_changepwd = null;
        target.tv_yhxy = null;
        target.tv_ysxy = null;
        target.set_notification = null;
        target.iv_notify = null;
        target.set_pwd = null;
        target.tv_user_info_gather = null;
        target.tv_user_info_share = null;
        target.rl_zx = null;
    }
}
