/*
 * Assigns the three view fields of JudicialInterestFragment by looking up their ids in the given
 * root view, and sets them back to null on unbind. Because target is cleared before the fields, a
 * second unbind throws IllegalStateException.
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

public class JudicialInterestFragment_ViewBinding implements Unbinder {
    private JudicialInterestFragment target;

    @UiThread
    public JudicialInterestFragment_ViewBinding(JudicialInterestFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // field name appears in the message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.interest_fg_refreshlayout, "field 'refreshLayout'", RefreshLayout.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.interest_fg_rcv, "field 'rcv'", RecyclerView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.interest_fg_tvno, "field 'tv_no'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JudicialInterestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rcv = null;
        target.tv_no = null;
    }
}
