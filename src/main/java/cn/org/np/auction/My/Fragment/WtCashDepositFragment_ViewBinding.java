/*
 * Binds the list, the refresh layout and the empty-text view of WtCashDepositFragment by id into
 * its fields, and clears them on unbind. Each lookup is required and typed, so a missing id or
 * wrong view type fails at bind time. unbind can run only once, because a second call finds no
 * target and throws.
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

/**
 * 保证金
 */
public class WtCashDepositFragment_ViewBinding implements Unbinder {
    private WtCashDepositFragment target;

    @UiThread
    public WtCashDepositFragment_ViewBinding(WtCashDepositFragment target, View source) {
        this.target = target;

        target.rcv = Utils.findRequiredViewAsType(source, R.id.trustmoney_rcv, "field 'rcv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.trustmoney_srl, "field 'refreshLayout'", RefreshLayout.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.trustmoney_tvno, "field 'tv_no'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WtCashDepositFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first is what makes a repeated unbind throw.
        this.target = null;

        target.rcv = null;
        target.refreshLayout = null;
        target.tv_no = null;
    }
}
