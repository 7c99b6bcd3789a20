/*
 * Binds the views of JudicialSearchListActivity by finding each one by id in a source view and
 * writing it into the activity's fields, and nulls them on unbind. It looks up the same title,
 * input and radio-group ids as the search screen, so this screen's layout must also contain
 * judicial_search_title_ret, judicial_search_title_tv, judicial_search_title_ivback and
 * judicial_search_rg. The one-argument constructor uses the window's decor view, so the content
 * view must be set first. Every lookup is required and typed, and unbind may run only once.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.Utils.Drop.DropDownMenu;
import cn.org.np.auction.widget.RegisterEditText;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class JudicialSearchListActivity_ViewBinding implements Unbinder {
  private JudicialSearchListActivity target;

  @UiThread
  public JudicialSearchListActivity_ViewBinding(JudicialSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialSearchListActivity_ViewBinding(JudicialSearchListActivity target, View source) {
    this.target = target;

    target.ret = Utils.findRequiredViewAsType(source, R.id.judicial_search_title_ret, "field 'ret'", RegisterEditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.judicial_search_title_tv, "field 'tv_search'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.judicial_search_rg, "field 'rg'", RadioGroup.class);
    // The view under judicialdrop_refresh must be an instance of RefreshLayout, or binding throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.judicialdrop_refresh, "field 'refreshLayout'", RefreshLayout.class);
    // drop_underly must be the app's own DropDownMenu class, not a platform view.
    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.judicialdrop_underly, "field 'drop_underly'", DropDownMenu.class);
    target.rcv_notice = Utils.findRequiredViewAsType(source, R.id.judicialdrop_rcvnotice, "field 'rcv_notice'", RecyclerView.class);
    // no_data_li has no prefix tied to this screen; whichever layout supplies it must keep it a
    // LinearLayout.
    target.no_li = Utils.findRequiredViewAsType(source, R.id.no_data_li, "field 'no_li'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.judicial_search_title_ivback, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialSearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.ret = null;
    target.tv_search = null;
    target.rg = null;
    target.refreshLayout = null;
    target.drop_underly = null;
    target.rcv_notice = null;
    target.no_li = null;
    target.iv_back = null;
  }
}
