/*
 * Binds the ten ViechleSearchActivity view fields. The constructor looks each view up by id under
 * the given root (the activity window's decor view when no root is passed) and assigns it to its
 * field. unbind sets all ten fields back to null; it works once, and a second call throws. The
 * field name in each lookup's description identifies which binding failed when a required view is
 * missing or has another type.
 */
package cn.org.np.auction.MotorVehicles.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.widget.RegisterEditText;
import cn.org.np.auction.widget.flowlayout.TagFlowLayout;

public class ViechleSearchActivity_ViewBinding implements Unbinder {
    private ViechleSearchActivity target;

    @UiThread
    public ViechleSearchActivity_ViewBinding(ViechleSearchActivity target) {
        // The one-argument form searches the whole window for the activity's views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViechleSearchActivity_ViewBinding(ViechleSearchActivity target, View source) {
        this.target = target;

        // ret and tv_search sit in the shared title bar ids used by the judicial search layout, so
        // the layout must contain those ids.
        target.ret = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'ret'", RegisterEditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_search'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.search_rg, "field 'rg'", RadioGroup.class);
        target.fl_history = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'fl_history'", TagFlowLayout.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.search_tv_no, "field 'tv_no'", TextView.class);
        target.tv_del = Utils.findRequiredViewAsType(source, R.id.search_tvdel, "field 'tv_del'", ImageButton.class);
        target.rb_notice = Utils.findRequiredViewAsType(source, R.id.search_rb_notice, "field 'rb_notice'", RadioButton.class);
        // rb_company must still exist in the layout, because this required lookup fails otherwise,
        // even though the activity hides it.
        target.rb_company = Utils.findRequiredViewAsType(source, R.id.search_rb_company, "field 'rb_company'", RadioButton.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViechleSearchActivity target = this.target;
        // The target is null only after an earlier unbind, which is why a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a failure while nulling fields still leaves this binding
        // released.
        this.target = null;

        target.ret = null;
        target.tv_search = null;
        target.iv_back = null;
        target.rg = null;
        target.fl_history = null;
        target.tv_no = null;
        target.tv_del = null;
        target.rb_notice = null;
        target.rb_company = null;
        target.tv_title = null;
    }
}
