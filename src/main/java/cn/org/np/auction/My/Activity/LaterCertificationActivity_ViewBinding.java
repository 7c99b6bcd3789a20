/*
 * Binds four views from the layout to the activity's fields and later clears them: the constructor
 * finds each view by id in a source view and assigns it, and unbind nulls the same fields once.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class LaterCertificationActivity_ViewBinding implements Unbinder {
  private LaterCertificationActivity target;

  @UiThread
  public LaterCertificationActivity_ViewBinding(LaterCertificationActivity target) {
    // Without a source view, the lookup searches the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaterCertificationActivity_ViewBinding(LaterCertificationActivity target, View source) {
    this.target = target;

    // Butter Knife fails if the id is absent or the view is another class, naming the quoted field
    // in the error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.bnt_rg = Utils.findRequiredViewAsType(source, R.id.later_bnt_rg, "field 'bnt_rg'", Button.class);
    target.bnt_sh = Utils.findRequiredViewAsType(source, R.id.later_bnt_sh, "field 'bnt_sh'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaterCertificationActivity target = this.target;
    // A second unbind call throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.bnt_rg = null;
    target.bnt_sh = null;
  }
}
