/*
 * Binds the views of the wk order screen into fields of a WkOrderActivity and releases them again.
 * The one-argument constructor searches the activity window's decor view and passes it to the
 * two-argument constructor. That constructor resolves each id with Utils.findRequiredViewAsType,
 * so a missing or wrongly typed view fails during construction, with the quoted field name in the
 * message. unbind works once: it drops the stored target, then nulls every bound field so the
 * activity no longer holds the views.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class WkOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind; a null value marks the bindings as
     * already cleared.
     */
    private WkOrderActivity target;

    @UiThread
    public WkOrderActivity_ViewBinding(WkOrderActivity target) {
        // The decor view is the root of the whole window, so every id below is searched across the
        // activity's full content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WkOrderActivity_ViewBinding(WkOrderActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.wkorder_ivback, "field 'iv_back'", ImageView.class);
        target.tv_pmnotice = Utils.findRequiredViewAsType(source, R.id.wkorder_tvpmnotice, "field 'tv_pmnotice'", TextView.class);
        target.tv_pmhname = Utils.findRequiredViewAsType(source, R.id.wkorder_tvpmhname, "field 'tv_pmhname'", TextView.class);
        target.tv_bdname = Utils.findRequiredViewAsType(source, R.id.wkorder_tvbdname, "field 'tv_bdname'", TextView.class);
        target.tv_wk = Utils.findRequiredViewAsType(source, R.id.wkorder_tvwk, "field 'tv_wk'", TextView.class);
        target.tv_jmrname = Utils.findRequiredViewAsType(source, R.id.wkorder_tvjmrname, "field 'tv_jmrname'", TextView.class);
        target.tv_jmridtype = Utils.findRequiredViewAsType(source, R.id.wkorder_tvjmridtype, "field 'tv_jmridtype'", TextView.class);
        target.tv_jmrid = Utils.findRequiredViewAsType(source, R.id.wkorder_tvjmrid, "field 'tv_jmrid'", TextView.class);
        target.tv_jmriphone = Utils.findRequiredViewAsType(source, R.id.wkorder_tvjmriphone, "field 'tv_jmriphone'", TextView.class);
        target.tv_xy = Utils.findRequiredViewAsType(source, R.id.wkorderde_tvxy, "field 'tv_xy'", TextView.class);
        target.tv_zf = Utils.findRequiredViewAsType(source, R.id.wkorderde_tvzf, "field 'tv_zf'", TextView.class);
        target.apply_online_xy = Utils.findRequiredViewAsType(source, R.id.apply_online_xy, "field 'apply_online_xy'", CheckBox.class);
        target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WkOrderActivity target = this.target;
        // A second unbind finds target already null and throws here instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is dropped before the fields are cleared, so any later
        // unbind call fails at the check above.
        this.target = null;

        target.iv_back = null;
        target.tv_pmnotice = null;
        target.tv_pmhname = null;
        target.tv_bdname = null;
        target.tv_wk = null;
        target.tv_jmrname = null;
        target.tv_jmridtype = null;
        target.tv_jmrid = null;
        target.tv_jmriphone = null;
        target.tv_xy = null;
        target.tv_zf = null;
        target.apply_online_xy = null;
        target.tv_read = null;
    }
}
