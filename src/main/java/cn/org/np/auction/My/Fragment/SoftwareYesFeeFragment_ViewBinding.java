/*
 * Binds the four views of SoftwareYesFeeFragment by id into its fields and clears them again. The
 * constructor looks each one up in the given root view as the field's type. unbind nulls the
 * fields and can run only once, because a second call finds no target and throws.
 */
package cn.org.np.auction.My.Fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 已缴纳Fragment
 */

public class SoftwareYesFeeFragment_ViewBinding implements Unbinder {
    private SoftwareYesFeeFragment target;

    @UiThread
    public SoftwareYesFeeFragment_ViewBinding(SoftwareYesFeeFragment target, View source) {
        this.target = target;

        // Each lookup is required, so an id missing from the layout, or a view of another type,
        // fails here with the quoted field name in the error message.
        target.rcv = Utils.findRequiredViewAsType(source, R.id.software_rcv, "field 'rcv'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.software_srl, "field 'srl'", RefreshLayout.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.software_tvno, "field 'tv_no'", TextView.class);
        target.rl_bootom = Utils.findRequiredViewAsType(source, R.id.softwarefee_rlbootom, "field 'rl_bootom'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoftwareYesFeeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes any later unbind call throw instead of touching the
        // fragment again.
        this.target = null;

        target.rcv = null;
        target.srl = null;
        target.tv_no = null;
        target.rl_bootom = null;

    }
}
