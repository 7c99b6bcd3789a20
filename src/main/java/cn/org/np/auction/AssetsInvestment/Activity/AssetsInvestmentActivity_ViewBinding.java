/*
 * Copies the views of AssetsInvestmentActivity from a layout into its fields and clears them
 * again. Construction resolves each field by resource id, and unbind() may run only once after
 * that.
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

public class AssetsInvestmentActivity_ViewBinding implements Unbinder {
  private AssetsInvestmentActivity target;

  @UiThread
  public AssetsInvestmentActivity_ViewBinding(AssetsInvestmentActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsInvestmentActivity_ViewBinding(AssetsInvestmentActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is not under source or the view is not
    // of the given class, so a layout mismatch shows up at bind time.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'et_search'", RegisterEditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_search'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu_investment, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsInvestmentActivity target = this.target;
    // A second unbind() fails fast. this.target is cleared before the fields so the binding stops
    // holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.et_search = null;
    target.tv_search = null;
    target.dropDownMenu = null;
  }
}
