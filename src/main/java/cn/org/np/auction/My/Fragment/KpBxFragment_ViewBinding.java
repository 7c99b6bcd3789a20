/*
 * Assigns KpBxFragment's refresh layout, list and empty-text fields from the given root view by
 * id, and sets them back to null on unbind. A second unbind throws IllegalStateException.
 */
package cn.org.np.auction.My.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class KpBxFragment_ViewBinding implements Unbinder {
    private KpBxFragment target;

    @UiThread
    public KpBxFragment_ViewBinding(KpBxFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.kpbx_srl, "field 'refreshLayout'", RefreshLayout.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.kpbx_rcv, "field 'rcv'", RecyclerView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.kpbx_tvno, "field 'tv_no'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KpBxFragment target = this.target;
        // target is cleared before the fields are nulled, so a repeated unbind reaches this check
        // and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rcv = null;
        target.tv_no = null;
    }
}
