/*
 * Binds five views of an ApplyUnderlyActivity by resource id into its fields, and unbind nulls
 * them again so the activity no longer holds them.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class ApplyUnderlyActivity_ViewBinding implements Unbinder {
  private ApplyUnderlyActivity target;

  @UiThread
  public ApplyUnderlyActivity_ViewBinding(ApplyUnderlyActivity target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyUnderlyActivity_ViewBinding(ApplyUnderlyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class; the quoted
    // field description goes into the error it throws when the view is missing.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvall, "field 'tv_all'", TextView.class);
    target.rcv_underly = Utils.findRequiredViewAsType(source, R.id.apply_underly_rcv, "field 'rcv_underly'", RecyclerView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.apply_underly_btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyUnderlyActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_all = null;
    target.rcv_underly = null;
    target.btn = null;
  }
}
