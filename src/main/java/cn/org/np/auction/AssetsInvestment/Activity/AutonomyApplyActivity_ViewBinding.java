/*
 * Butter Knife binding for AutonomyApplyActivity. The constructor looks up each @BindView id in a
 * source view, which defaults to the window's decor view. It casts each view and assigns it to the
 * activity's field, and Utils.findRequiredViewAsType fails if an id is missing or has the wrong
 * type. unbind reverses this by clearing every field, and it may run only once per binding.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class AutonomyApplyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, which sets it to null and so marks the bindings as cleared.
     */
    private AutonomyApplyActivity target;

    /**
     * Searches the whole window decor view, so every bound id must already be in the activity's
     * content when this constructor runs.
     */
    @UiThread
    public AutonomyApplyActivity_ViewBinding(AutonomyApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The string passed with each lookup names the field in the error raised when that view is
     * absent or of another type.
     */
    @UiThread
    public AutonomyApplyActivity_ViewBinding(AutonomyApplyActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.btn_yes = Utils.findRequiredViewAsType(source, R.id.zzapply_btn_yes, "field 'btn_yes'", Button.class);
        target.tv_typename = Utils.findRequiredViewAsType(source, R.id.zzapply_id_typename, "field 'tv_typename'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.zzapply_id_name, "field 'tv_name'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.zzapply_id_num, "field 'tv_num'", TextView.class);
        target.tv_idtype = Utils.findRequiredViewAsType(source, R.id.zzapply_id_type, "field 'tv_idtype'", TextView.class);
        target.tv_call = Utils.findRequiredViewAsType(source, R.id.zzapply_id_call, "field 'tv_call'", TextView.class);
        target.tv_actionnotice = Utils.findRequiredViewAsType(source, R.id.zzapply_auction_notice, "field 'tv_actionnotice'", TextView.class);
        target.tv_underlyname = Utils.findRequiredViewAsType(source, R.id.zzapply_auction_name, "field 'tv_underlyname'", TextView.class);
        target.tv_moneytype = Utils.findRequiredViewAsType(source, R.id.zzapply_auction_moneytype, "field 'tv_moneytype'", TextView.class);
        target.tv_cashdeposit = Utils.findRequiredViewAsType(source, R.id.zzapply_auction_money, "field 'tv_cashdeposit'", TextView.class);
        target.cb_xy = Utils.findRequiredViewAsType(source, R.id.zzapply_cbxy, "", CheckBox.class);
        target.tv_xy = Utils.findRequiredViewAsType(source, R.id.zzapply_tvxy, "", TextView.class);
        target.li_wxzf = Utils.findRequiredViewAsType(source, R.id.zzapply_wxlayout, "", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.zzapply_slv, "field 'scrollView'", ScrollView.class);
        target.tv_allow_allxy = Utils.findRequiredViewAsType(source, R.id.tv_allow_allxy, "field 'tv_allow_allxy'", TextView.class);
        target.tv_allow_online_xy = Utils.findRequiredViewAsType(source, R.id.tv_allow_online_xy, "field 'tv_allow_online_xy'", TextView.class);
        target.apply_online_xy = Utils.findRequiredViewAsType(source, R.id.apply_online_xy, "field 'apply_online_xy'", CheckBox.class);
        target.ll_online_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_online_xieyi, "field 'll_online_xieyi'", LinearLayout.class);
    }

    /**
     * Clears the activity's view fields so the views are no longer reachable through this activity
     * after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        AutonomyApplyActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so even a partial run leaves
        // this binding marked as cleared.
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.btn_yes = null;
        target.tv_typename = null;
        target.tv_name = null;
        target.tv_num = null;
        target.tv_idtype = null;
        target.tv_call = null;
        target.tv_actionnotice = null;
        target.tv_underlyname = null;
        target.tv_moneytype = null;
        target.tv_cashdeposit = null;
        target.cb_xy = null;
        target.tv_xy = null;
        target.li_wxzf = null;
        target.scrollView = null;
        target.tv_allow_allxy = null;
        target.tv_allow_online_xy = null;
        target.apply_online_xy = null;
        target.ll_online_xieyi = null;
    }
}
