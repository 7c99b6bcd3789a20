/*
 * Fills the three view fields of ArtificialCompleteActivity from a root view and nulls them on
 * unbind. The one-argument constructor uses the window's decor view as the root, so it must run
 * after the activity's content view is set. unbind works once; a second call throws
 * IllegalStateException.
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

public class ArtificialCompleteActivity_ViewBinding implements Unbinder {
  private ArtificialCompleteActivity target;

  @UiThread
  public ArtificialCompleteActivity_ViewBinding(ArtificialCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtificialCompleteActivity_ViewBinding(ArtificialCompleteActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the hierarchy or the view is of an incompatible
    // class, so a broken layout fails at bind time rather than at first use.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.bnt_back = Utils.findRequiredViewAsType(source, R.id.artificialcom_bntback, "field 'bnt_back'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtificialCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so this guard catches any repeated
    // unbind.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.bnt_back = null;
  }
}
