/*
 * Wires the five header and tab views of CourtListActivity's layout into its fields, then clears
 * them on unbind. The two-argument constructor does the lookups against a given root view, and the
 * one-argument form uses the activity window's decor view as that root. unbind may run only once
 * per instance.
 */
package cn.org.np.auction.Judicial.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class CourtListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CourtListActivity target;

  @UiThread
  public CourtListActivity_ViewBinding(CourtListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourtListActivity_ViewBinding(CourtListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the searched tree or names a view of another
    // type, quoting the field name in the message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.courtlist_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.courtlist_title_tvtitle, "field 'tv_title'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.judicial_court_rg, "field 'rg'", RadioGroup.class);
    target.rb_underly = Utils.findRequiredViewAsType(source, R.id.judicial_court_rb_underly, "field 'rb_underly'", RadioButton.class);
    target.rb_notice = Utils.findRequiredViewAsType(source, R.id.judicial_court_rb_notice, "field 'rb_notice'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourtListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rg = null;
    target.rb_underly = null;
    target.rb_notice = null;
  }
}
