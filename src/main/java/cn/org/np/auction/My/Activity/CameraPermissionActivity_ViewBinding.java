/*
 * Connects the five views that CameraPermissionActivity declares with @BindView to their layout
 * ids and clears them on unbind, under ButterKnife's Unbinder contract. The one-argument
 * constructor searches the activity window's decor view, and the other searches a given root.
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

public class CameraPermissionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null means the bindings are already cleared.
   */
  private CameraPermissionActivity target;

  @UiThread
  public CameraPermissionActivity_ViewBinding(CameraPermissionActivity target) {
    // The decor view is the whole window, so the title-bar ids and the page ids are found
    // together.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraPermissionActivity_ViewBinding(CameraPermissionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted field name appears in the error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.camerapermission_tvdesc, "field 'tv_desc'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.camerapermission_tvstatus, "field 'tv_status'", TextView.class);
    target.tv_set = Utils.findRequiredViewAsType(source, R.id.camerapermission_tvset, "field 'tv_set'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraPermissionActivity target = this.target;
    // Guards against a second unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call is caught by the check above.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_desc = null;
    target.tv_status = null;
    target.tv_set = null;
  }
}
