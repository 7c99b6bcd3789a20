/*
 * Binds UpEmailTwoActivity's fields to the views in its layout and clears them. The short
 * constructor uses the window's decor view as the root. The long one resolves each id and checks
 * the view's type, and throws if a view is missing. unbind nulls each field and throws when called
 * a second time.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class UpEmailTwoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private UpEmailTwoActivity target;

    @UiThread
    public UpEmailTwoActivity_ViewBinding(UpEmailTwoActivity target) {
        // Starting from the decor view means the lookup covers the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpEmailTwoActivity_ViewBinding(UpEmailTwoActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.tv_yes = Utils.findRequiredViewAsType(source, R.id.upemailtwo_tvyes, "field 'tv_yes'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);

        // These ids all carry the upemailtwo prefix, unlike the shared title-bar ids above them.
        target.et_mail = Utils.findRequiredViewAsType(source, R.id.upemailtwo_etmail, "field 'et_mail'", EditText.class);
        target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.upemailtwo_etmailivyzm, "field 'et_ivyzm'", EditText.class);
        target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.upemailtwo_ivyzm, "field 'iv_yzm'", ImageView.class);
        target.et_yzm = Utils.findRequiredViewAsType(source, R.id.upemailtwo_etyzm, "field 'et_yzm'", EditText.class);
        target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.upemailtwo_btnyzm, "field 'btn_yzm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpEmailTwoActivity target = this.target;
        // Guards against clearing twice, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_yes = null;
        target.iv_back = null;
        target.et_mail = null;
        target.et_ivyzm = null;
        target.iv_yzm = null;
        target.et_yzm = null;

        target.btn_yzm = null;
    }
}
