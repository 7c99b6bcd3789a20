/*
 * Fills SearchActivity's annotated view fields by looking up each id in a root view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup throws if the id is missing or the view has a different type. unbind can run
 * only once: it clears its own target reference first, so a second call throws.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.widget.RegisterEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // The field names in these messages match the @BindView fields of SearchActivity, so renaming
    // a field means changing it in both places.
    target.ret = Utils.findRequiredViewAsType(source, R.id.search_title_ret, "field 'ret'", RegisterEditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.search_title_tv, "field 'tv_search'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.search_title_ivback, "field 'iv_back'", ImageView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.search_rg, "field 'rg'", RadioGroup.class);
    target.rcv_search = Utils.findRequiredViewAsType(source, R.id.search_rcv, "field 'rcv_search'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.search_tv_no, "field 'tv_no'", TextView.class);
    target.rl_record = Utils.findRequiredViewAsType(source, R.id.search_rl_record, "field 'rl_record'", RelativeLayout.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.search_tvdel, "field 'tv_del'", TextView.class);
    target.rb_notice = Utils.findRequiredViewAsType(source, R.id.search_rb_notice, "field 'rb_notice'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity with no references to views of its old layout.
    target.ret = null;
    target.tv_search = null;
    target.iv_back = null;
    target.rg = null;
    target.rcv_search = null;
    target.tv_no = null;
    target.rl_record = null;
    target.tv_del = null;
    target.rb_notice = null;
  }
}
