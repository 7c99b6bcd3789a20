/*
 * Binds SoftwareFeeActivity's back button, title, tab bar and pager by required id lookups and
 * clears them again on unbind. A missing id makes binding fail at once, and a second unbind
 * throws.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.google.android.material.tabs.TabLayout;

public class SoftwareFeeActivity_ViewBinding implements Unbinder {
    private SoftwareFeeActivity target;

    @UiThread
    public SoftwareFeeActivity_ViewBinding(SoftwareFeeActivity target) {
        // Searches the window decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SoftwareFeeActivity_ViewBinding(SoftwareFeeActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.mycompete_tablayout, "field 'tab'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.mycompete_viewpager, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoftwareFeeActivity target = this.target;
        // Guards against a repeated unbind; target is nulled first so any later call reaches this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.tab = null;
        target.vp = null;
    }
}
