/*
 * Finds RegisterStepActivity's title, back arrow and image view by id under a root view and
 * assigns them to its fields. unbind sets the same three fields back to null. The single-argument
 * constructor uses the activity window's decor view as that root.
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

public class RegisterStepActivity_ViewBinding implements Unbinder {
  private RegisterStepActivity target;

  @UiThread
  public RegisterStepActivity_ViewBinding(RegisterStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterStepActivity_ViewBinding(RegisterStepActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // requested class, and the message names the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.iv_img = null;
  }
}
