/*
 * Binds the six views of the company recommendation screen into the activity's fields, and clears
 * them again. The constructor looks each id up in a source view with Utils.findRequiredViewAsType,
 * which throws an exception naming the field when the id is missing or holds another type. unbind
 * resets the same fields and may run only once.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AssetsMoreCompanyActivity_ViewBinding implements Unbinder {
  private AssetsMoreCompanyActivity target;

  @UiThread
  public AssetsMoreCompanyActivity_ViewBinding(AssetsMoreCompanyActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsMoreCompanyActivity_ViewBinding(AssetsMoreCompanyActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    // Bound by the RefreshLayout interface type, so the view at this id must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.assets_fg_refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.rcv_recommend_company = Utils.findRequiredViewAsType(source, R.id.rcv_recommend_company, "field 'rcv_recommend_company'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsMoreCompanyActivity target = this.target;
    // Calling unbind a second time throws here instead of repeating the reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are reset, leaving the binding with no reference to the activity.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.iv_company = null;
    target.tv_company_name = null;
    target.refreshLayout = null;
    target.rcv_recommend_company = null;
  }
}
