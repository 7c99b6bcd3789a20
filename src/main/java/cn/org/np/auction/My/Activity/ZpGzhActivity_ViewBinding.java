/*
 * Binds ZpGzhActivity's title, back icon, QR image and save label fields to their views, and nulls
 * them again on unbind.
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

public class ZpGzhActivity_ViewBinding implements Unbinder {
  private ZpGzhActivity target;

  @UiThread
  public ZpGzhActivity_ViewBinding(ZpGzhActivity target) {
    // Searches the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZpGzhActivity_ViewBinding(ZpGzhActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws an exception naming the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.zpgzh_iv, "field 'iv_qr'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.zpgzh_tvsave, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZpGzhActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.iv_qr = null;
    target.tv_save = null;
  }
}
