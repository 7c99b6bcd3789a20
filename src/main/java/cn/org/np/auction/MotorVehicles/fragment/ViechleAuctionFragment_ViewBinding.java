/*
 * Binds the fragment's menu field to the view with id underly_dropmenu, and ButterKnife throws if
 * that view is missing or of another type. unbind clears the field and nulls target first, so a
 * second call throws IllegalStateException.
 */
package cn.org.np.auction.MotorVehicles.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.Utils.Drop.DropDownMenu;

public class ViechleAuctionFragment_ViewBinding implements Unbinder {
  private ViechleAuctionFragment target;

  @UiThread
  public ViechleAuctionFragment_ViewBinding(ViechleAuctionFragment target, View source) {
    this.target = target;

    target.dropDownMenu_auction = Utils.findRequiredViewAsType(source, R.id.underly_dropmenu, "field 'dropDownMenu_auction'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViechleAuctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu_auction = null;
  }
}
