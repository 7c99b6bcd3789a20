/*
 * Binds the views of UpEmailActivity's layout to the activity's fields and clears them again. The
 * one-argument constructor takes the window's decor view as the root and passes it to the
 * two-argument constructor. That constructor looks up each view by id and casts it to the field's
 * type, and fails with an exception if a view is missing or has another type. unbind nulls every
 * field it set and may run only once per binding.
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

public class UpEmailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled; set to null by unbind, which marks the bindings
     * as cleared.
     */
    private UpEmailActivity target;

    @UiThread
    public UpEmailActivity_ViewBinding(UpEmailActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpEmailActivity_ViewBinding(UpEmailActivity target, View source) {
        this.target = target;

        // The title and back-arrow ids are shared with the other screens here; the remaining ids
        // are specific to this screen.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.upemail_tvnext, "field 'tv_next'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_rg = Utils.findRequiredViewAsType(source, R.id.upemail_tvrg, "field 'tv_rg'", TextView.class);
        target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.upemail_btnhq, "field 'btn_yzm'", Button.class);

        target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.upemail_ivyzm, "field 'iv_yzm'", ImageView.class);
        target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.upemail_etmailivyzm, "field 'et_ivyzm'", EditText.class);
        target.et_yzm = Utils.findRequiredViewAsType(source, R.id.upemail_etcallyzm, "field 'et_yzm'", EditText.class);

        target.tv_jgtype = Utils.findRequiredViewAsType(source, R.id.upemail_tvjgtype, "field 'tv_jgtype'", TextView.class);
        target.et_jgid = Utils.findRequiredViewAsType(source, R.id.upemail_etjgid, "field 'et_jgid'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.upemail_etfrname, "field 'et_name'", EditText.class);
        target.tv_frtype = Utils.findRequiredViewAsType(source, R.id.upemail_tvfrtype, "field 'tv_frtype'", TextView.class);
        target.et_frid = Utils.findRequiredViewAsType(source, R.id.upemail_etfrid, "field 'et_frid'", EditText.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.upemail_tvname, "field 'tv_name'", TextView.class);
        target.tv_call = Utils.findRequiredViewAsType(source, R.id.upemail_tvcall, "field 'tv_call'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpEmailActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released, and the local copy is used for the
        // nulling that follows.
        this.target = null;

        target.tv_title = null;
        target.tv_next = null;
        target.iv_back = null;
        target.tv_rg = null;
        target.btn_yzm = null;

        target.iv_yzm = null;
        target.et_ivyzm = null;
        target.et_yzm = null;

        target.tv_jgtype = null;
        target.et_jgid = null;
        target.et_name = null;
        target.tv_frtype = null;
        target.et_frid = null;
        target.tv_name = null;
        target.tv_call = null;
    }
}
