/*
 * Binds the six view fields of TrustMoneyDetailsActivity (list, back icon, title and the three
 * detail texts) to layout views by id and nulls them on unbind. Each lookup goes through
 * ButterKnife's required-view helper, which throws an error naming the field if the id is absent
 * or the view has another type.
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

public class TrustMoneyDetailsActivity_ViewBinding implements Unbinder {
    private TrustMoneyDetailsActivity target;

    @UiThread
    public TrustMoneyDetailsActivity_ViewBinding(TrustMoneyDetailsActivity target) {
        // Looks views up under the window decor view, which only contains them once the activity
        // has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrustMoneyDetailsActivity_ViewBinding(TrustMoneyDetailsActivity target, View source) {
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
        TrustMoneyDetailsActivity target = this.target;
        // A repeated unbind throws, since the first call cleared the target reference.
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
