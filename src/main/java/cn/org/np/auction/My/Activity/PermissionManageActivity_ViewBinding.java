/*
 * Attaches PermissionManageActivity's title, back button and two menu rows to views in its layout,
 * and detaches them again in unbind.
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

public class PermissionManageActivity_ViewBinding implements Unbinder {
  private PermissionManageActivity target;

  @UiThread
  public PermissionManageActivity_ViewBinding(PermissionManageActivity target) {
    // Searches from the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionManageActivity_ViewBinding(PermissionManageActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    // The two rows are declared as plain View, so they are found with no type check and any view
    // type at these ids is accepted.
    target.ll_camera = Utils.findRequiredView(source, R.id.ll_camera, "field 'll_camera'");
    target.ll_album = Utils.findRequiredView(source, R.id.ll_album, "field 'll_album'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionManageActivity target = this.target;
    // Throws on a second unbind, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.ll_camera = null;
    target.ll_album = null;
  }
}
