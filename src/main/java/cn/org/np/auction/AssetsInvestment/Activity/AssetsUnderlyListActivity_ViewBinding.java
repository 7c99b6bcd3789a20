/*
 * Binds the five views of the underlying-asset list screen into the activity: the back icon, the
 * title, a DropDownMenu, a RegisterEditText and a text view. unbind clears them again. Each lookup
 * throws, naming the field, when its id is missing or holds another type, and unbind fails if it
 * is called twice.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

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

public class AssetsUnderlyListActivity_ViewBinding implements Unbinder {
  private AssetsUnderlyListActivity target;

  @UiThread
  public AssetsUnderlyListActivity_ViewBinding(AssetsUnderlyListActivity target) {
    // Uses the decor view as the search root, which covers the activity's whole hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsUnderlyListActivity_ViewBinding(AssetsUnderlyListActivity target, View source) {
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
    AssetsUnderlyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the field resets, leaving no reference from the binding to the activity.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.drop_underly = null;
    target.ret = null;
    target.tv_cancel = null;
  }
}
