/*
 * Finds the DropDownMenu of CourtUndrlyFragment by id in the root view, requiring it to exist with
 * that type, and nulls the field on unbind. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package cn.org.np.auction.Judicial.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.Utils.Drop.DropDownMenu;

public class CourtUndrlyFragment_ViewBinding implements Unbinder {
  private CourtUndrlyFragment target;

  @UiThread
  public CourtUndrlyFragment_ViewBinding(CourtUndrlyFragment target, View source) {
    this.target = target;

    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.judicialcourtdrop_underly, "field 'drop_underly'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourtUndrlyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drop_underly = null;
  }
}
