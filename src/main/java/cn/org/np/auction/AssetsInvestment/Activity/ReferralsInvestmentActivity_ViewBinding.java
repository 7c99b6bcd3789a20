/*
 * Connects five views in the referral investment screen's layout to ReferralsInvestmentActivity's
 * fields, and later clears them. The constructor looks up each view by id under the source view
 * and assigns it to the matching field. unbind nulls those same fields and may run only once per
 * binding, because it drops the stored target.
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

public class ReferralsInvestmentActivity_ViewBinding implements Unbinder {
  private ReferralsInvestmentActivity target;

  @UiThread
  public ReferralsInvestmentActivity_ViewBinding(ReferralsInvestmentActivity target) {
    // With no explicit source, views are searched under the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferralsInvestmentActivity_ViewBinding(ReferralsInvestmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted field name is used in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'et_search'", RegisterEditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_search'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu_investment, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralsInvestmentActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.et_search = null;
    target.tv_search = null;
    target.dropDownMenu = null;
  }
}
