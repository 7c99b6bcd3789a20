/*
 * Connects the six TextView fields of MyAuxilliaryActivity to their views by id and releases them
 * again in unbind.
 */
package cn.org.np.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class MyAuxilliaryActivity_ViewBinding implements Unbinder {
  private MyAuxilliaryActivity target;

  @UiThread
  public MyAuxilliaryActivity_ViewBinding(MyAuxilliaryActivity target) {
    // Without an explicit root, the lookup searches the activity window's decor view, that is, the
    // whole inflated screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAuxilliaryActivity_ViewBinding(MyAuxilliaryActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.myauxilliary_tvname, "field 'tv_name'", TextView.class);
    target.tv_underway = Utils.findRequiredViewAsType(source, R.id.myauxilliary_tvunderway, "field 'tv_underway'", TextView.class);
    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.myauxilliary_tvfinish, "field 'tv_finish'", TextView.class);
    target.tv_underly = Utils.findRequiredViewAsType(source, R.id.myauxilliary_tvunderly, "field 'tv_underly'", TextView.class);
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.myauxilliary_tvfeedback, "field 'tv_feedback'", TextView.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.myauxilliary_tvlogout, "field 'tv_logout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuxilliaryActivity target = this.target;
    // A second unbind call throws because target is nulled on the first one. Nulling the fields
    // lets the activity drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_underway = null;
    target.tv_finish = null;
    target.tv_underly = null;
    target.tv_feedback = null;
    target.tv_logout = null;
  }
}
