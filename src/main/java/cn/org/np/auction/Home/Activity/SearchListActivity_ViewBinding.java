/*
 * Binds the ten view fields of SearchListActivity from a root view and clears them on unbind, in
 * the same way as the search screen's binding. The root defaults to the activity window's decor
 * view. A lookup throws when an id is absent or the view has a different type, so the layout must
 * contain every id listed here, including both drop-down menus, both recycler views and the
 * refresh layout. A second unbind call throws because the target reference is cleared first.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.Utils.Drop.DropDownMenu;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target, View source) {
    this.target = target;

    // Here ret is a plain TextView rather than the editable field of the search screen, while the
    // radio group and the notice button reuse the search screen's ids.
    target.ret = Utils.findRequiredViewAsType(source, R.id.searchlist_title_ret, "field 'ret'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.searchlist_title_back, "field 'iv_back'", ImageView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.search_rg, "field 'rg'", RadioGroup.class);
    target.dropDownMenu_underly = Utils.findRequiredViewAsType(source, R.id.dropDownMenu_underly, "field 'dropDownMenu_underly'", DropDownMenu.class);
    target.dropDownMenu_auction = Utils.findRequiredViewAsType(source, R.id.dropDownMenu_auction, "field 'dropDownMenu_auction'", DropDownMenu.class);
    target.rcv_company = Utils.findRequiredViewAsType(source, R.id.search_list_rcvcompany, "field 'rcv_company'", RecyclerView.class);
    target.rcv_notice = Utils.findRequiredViewAsType(source, R.id.search_list_rcvnotice, "field 'rcv_notice'", RecyclerView.class);
    // refreshLayout is typed as the SmartRefresh RefreshLayout interface, so the view under this
    // id must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.search_list_refresh, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.search_list_tvno, "field 'tv_no'", TextView.class);
    target.rb_notice = Utils.findRequiredViewAsType(source, R.id.search_rb_notice, "field 'rb_notice'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ret = null;
    target.iv_back = null;
    target.rg = null;
    target.dropDownMenu_underly = null;
    target.dropDownMenu_auction = null;
    target.rcv_company = null;
    target.rcv_notice = null;
    target.refreshLayout = null;
    target.tv_no = null;
    target.rb_notice = null;
  }
}
