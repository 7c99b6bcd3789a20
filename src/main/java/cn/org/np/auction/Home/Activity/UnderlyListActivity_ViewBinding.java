/*
 * Finds five views of UnderlyListActivity by resource id under a root view and stores them in its
 * fields, then sets those fields back to null on unbind. Binding happens once, in a constructor.
 * Unbind may then run only once, and the activity's fields stay null afterwards.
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

public class UnderlyListActivity_ViewBinding implements Unbinder {
  private UnderlyListActivity target;

  @UiThread
  public UnderlyListActivity_ViewBinding(UnderlyListActivity target) {
    // The search starts at the window's decor view, so the activity's content view must already be
    // set, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnderlyListActivity_ViewBinding(UnderlyListActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.judicial_underly_dropmenu, "field 'drop_underly'", DropDownMenu.class);
    target.ret = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'ret'", RegisterEditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderlyListActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.drop_underly = null;
    target.ret = null;
    target.tv_cancel = null;
  }
}
