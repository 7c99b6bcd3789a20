/*
 * Binds the fragment's dropDownMenu field to the view with id dropDownMenu and clears the field
 * again on unbind. Construction throws if that view is missing or has another type. The target is
 * cleared before the field, so a second unbind throws IllegalStateException.
 */
package cn.org.np.auction.AuctionCalendar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.Utils.Drop.DropDownMenu;

public class AuctionBaseFragment_ViewBinding implements Unbinder {
  private AuctionBaseFragment target;

  @UiThread
  public AuctionBaseFragment_ViewBinding(AuctionBaseFragment target, View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
  }
}
