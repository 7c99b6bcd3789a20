/*
 * Binds the four view fields of TrustMoneyActivity to views of its layout and clears them again.
 * The constructor looks up each required view by id and casts it to the field's type. unbind nulls
 * those fields and the stored target, so each binding can be unbound only once.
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

import com.androidkun.xtablayout.XTabLayout;

public class TrustMoneyActivity_ViewBinding implements Unbinder {
    private TrustMoneyActivity target;

    @UiThread
    public TrustMoneyActivity_ViewBinding(TrustMoneyActivity target) {
        // Uses the window's decor view as the lookup root, so the activity must already have set
        // its content view when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrustMoneyActivity_ViewBinding(TrustMoneyActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.mycompete_title_ivback, "field 'iv_back'", ImageView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.mycompete_tablayout, "field 'tab'", XTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.mycompete_viewpager, "field 'vp'", ViewPager.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrustMoneyActivity target = this.target;
        // A second unbind fails here because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tab = null;
        target.vp = null;
        target.tv_title = null;
    }
}
