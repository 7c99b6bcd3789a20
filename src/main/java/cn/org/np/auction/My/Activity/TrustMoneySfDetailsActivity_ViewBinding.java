/*
 * Connects the six bound fields of TrustMoneySfDetailsActivity to views of its layout and releases
 * them on unbind. The ids match those in TrustMoneyDetailsActivity_ViewBinding, since both
 * activities inflate the same layout. A missing id or a view of the wrong class makes
 * ButterKnife's required lookup throw, with the field name in the message.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class TrustMoneySfDetailsActivity_ViewBinding implements Unbinder {
    private TrustMoneySfDetailsActivity target;

    @UiThread
    public TrustMoneySfDetailsActivity_ViewBinding(TrustMoneySfDetailsActivity target) {
        // Uses the decor view as the source by default, so this form only works after the content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrustMoneySfDetailsActivity_ViewBinding(TrustMoneySfDetailsActivity target, View source) {
        this.target = target;

        target.rcv = Utils.findRequiredViewAsType(source, R.id.trustmoney_details_rcv, "field 'rcv'", RecyclerView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.trustmoney_de_tvno, "field 'tv_no'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.trustmoney_details_tvmoney, "field 'tv_money'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.trustmoney_details_tvtype, "field 'tv_type'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrustMoneySfDetailsActivity target = this.target;
        // Guards against a repeated unbind, because after the first call the target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv = null;
        target.iv_back = null;
        target.tv_title = null;
        target.tv_no = null;
        target.tv_money = null;
        target.tv_type = null;
    }
}
