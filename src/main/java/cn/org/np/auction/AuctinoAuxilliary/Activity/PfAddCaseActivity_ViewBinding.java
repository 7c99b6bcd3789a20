/*
 * Binds PfAddCaseActivity's annotated view fields: the constructor looks up each view by id in a
 * source view and assigns it to the field, and unbind clears them all again.
 */
package cn.org.np.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class PfAddCaseActivity_ViewBinding implements Unbinder {
    private PfAddCaseActivity target;
    @UiThread
    public PfAddCaseActivity_ViewBinding(PfAddCaseActivity activity) {
        // With no source given, views are searched from the activity window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }
    @UiThread
    public PfAddCaseActivity_ViewBinding(PfAddCaseActivity target, View source) {
        this.target = target;
        // Each lookup is required and typed; the message names the field for the error raised when
        // a view is missing or has the wrong type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.pf_addcase_tvtype, "field 'tv_type'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.pf_addcase_tvname, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.pf_addcase_tvtime, "field 'tv_time'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.pf_addcase_etcontent, "field 'et_content'", EditText.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvsave, "field 'tv_save'", TextView.class);
        target.rcv_wj = Utils.findRequiredViewAsType(source, R.id.pf_addcase_rcv, "field 'rcv_wj'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PfAddCaseActivity target = this.target;
        // A second unbind throws, because the first call sets target to null before it clears the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_title = null;
        target.iv_back = null;
        target.tv_type = null;
        target.tv_name = null;
        target.tv_time = null;
        target.et_content = null;
        target.tv_save = null;
        target.rcv_wj = null;
    }
}
