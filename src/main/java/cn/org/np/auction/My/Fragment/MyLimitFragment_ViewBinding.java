/*
 * Butter Knife binder that assigns tv_jl and rcv from the inflated layout. It fails with an error
 * naming the field if either view is absent or of the wrong type. unbind nulls both fields and
 * throws IllegalStateException if called again.
 */
package cn.org.np.auction.My.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class MyLimitFragment_ViewBinding implements Unbinder {
  private MyLimitFragment target;

  @UiThread
  public MyLimitFragment_ViewBinding(MyLimitFragment target, View source) {
    this.target = target;

    target.tv_jl = Utils.findRequiredViewAsType(source, R.id.mylimit_tvjl, "field 'tv_jl'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.mylimit_rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLimitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jl = null;
    target.rcv = null;
  }
}
