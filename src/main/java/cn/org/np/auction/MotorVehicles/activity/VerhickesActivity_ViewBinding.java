/*
 * Binds the VerhickesActivity view fields: the constructor finds each view by id under a root view
 * and assigns it to the matching field. unbind clears all five fields and can run only once per
 * binding.
 */
package cn.org.np.auction.MotorVehicles.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.google.android.material.tabs.TabLayout;

public class VerhickesActivity_ViewBinding implements Unbinder {
    private VerhickesActivity target;

    @UiThread
    public VerhickesActivity_ViewBinding(VerhickesActivity target) {
        // Without an explicit root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerhickesActivity_ViewBinding(VerhickesActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookup fails with the quoted field name if the id is absent or
        // has another type.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.allnotice_tab, "field 'tabLayout'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.allnotice_vp, "field 'vp'", ViewPager.class);
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerhickesActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, so this binding no longer holds the
        // activity.
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.tabLayout = null;
        target.vp = null;
        target.iv_search = null;
    }
}
