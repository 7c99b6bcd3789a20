/*
 * Binds the seven views of SubscribeListFragment by id into its fields and later clears them. The
 * constructor looks up the refresh layout, the list, the go button and the three parts of the
 * empty page in the given root view. Each lookup is required and cast to the field's type, so a
 * missing id or a wrong view type fails at bind time. unbind nulls every field and can run only
 * once per binding; a second call finds no target and throws IllegalStateException.
 */
package cn.org.np.auction.My.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 预约
 */
public class SubscribeListFragment_ViewBinding implements Unbinder {
    private SubscribeListFragment target;

    @UiThread
    public SubscribeListFragment_ViewBinding(SubscribeListFragment target, View source) {
        this.target = target;

        // The refresh layout is looked up as the RefreshLayout interface, so the view with this id
        // must implement it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.subscribelist_srl, "field 'refreshLayout'", RefreshLayout.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.subscribelist_rcv, "field 'rcv'", RecyclerView.class);
        target.tv_go = Utils.findRequiredViewAsType(source, R.id.subscribelist_tvgo, "field 'tv_go'", TextView.class);
        target.iv_no = Utils.findRequiredViewAsType(source, R.id.subscribelist_iv, "field 'iv_no'", ImageView.class);
        target.tv_zwtitle = Utils.findRequiredViewAsType(source, R.id.subscribelist_tvzwtitle, "field 'tv_zwtitle'", TextView.class);
        target.tv_zw = Utils.findRequiredViewAsType(source, R.id.subscribelist_tvzw, "field 'tv_zw'", TextView.class);
        target.li_no = Utils.findRequiredViewAsType(source, R.id.subscribelist_lino, "field 'li_no'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        SubscribeListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled, so a repeated unbind throws rather
        // than touching the fragment again.
        this.target = null;

        target.refreshLayout = null;
        target.rcv = null;
        target.tv_go = null;
        target.iv_no = null;
        target.tv_zwtitle = null;
        target.tv_zw = null;
        target.li_no = null;
    }
}
