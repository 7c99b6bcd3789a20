/*
 * Connects a JudicialUnderlyActivity to five of its views and later releases them. The constructor
 * looks up each view by resource id under a root view and stores it, cast to the field's type, in
 * the matching activity field. unbind sets the same fields back to null and works only once: after
 * the first call no target is left, so a second call throws.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.Utils.Drop.DropDownMenu;
import cn.org.np.auction.widget.RegisterEditText;

public class JudicialUnderlyActivity_ViewBinding implements Unbinder {
  private JudicialUnderlyActivity target;

  @UiThread
  public JudicialUnderlyActivity_ViewBinding(JudicialUnderlyActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialUnderlyActivity_ViewBinding(JudicialUnderlyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.judicial_underly_dropmenu, "field 'drop_underly'", DropDownMenu.class);
    target.ret = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'ret'", RegisterEditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialUnderlyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.drop_underly = null;
    target.ret = null;
    target.tv_cancel = null;
  }
}
