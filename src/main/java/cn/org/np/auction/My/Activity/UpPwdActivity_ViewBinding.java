/*
 * Fills UpPwdActivity's three view fields from the layout and clears them. The single-argument
 * constructor roots the lookup at the window's decor view, and each lookup fails if its view is
 * missing. unbind can run only once.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class UpPwdActivity_ViewBinding implements Unbinder {
    private UpPwdActivity target;

    @UiThread
    public UpPwdActivity_ViewBinding(UpPwdActivity target) {
        // The decor view serves as the root for finding views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpPwdActivity_ViewBinding(UpPwdActivity target, View source) {
        this.target = target;

        target.tv_qr = Utils.findRequiredViewAsType(source, R.id.uppwd_tvqr, "field 'tv_qr'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpPwdActivity target = this.target;
        // target is null after the first unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_qr = null;
        target.iv_back = null;
        target.tv_title = null;
    }
}
