/*
 * Binds the views of JudicialSearchActivity by finding each one by id in a source view and storing
 * it in the activity's package-visible fields, and nulls them again on unbind. The one-argument
 * constructor uses the window's decor view, so the content view must already be set. Every lookup
 * is required and typed, so an absent id or a view of another class makes construction throw.
 * unbind works once; a second call throws.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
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

public class JudicialSearchActivity_ViewBinding implements Unbinder {
  private JudicialSearchActivity target;

  @UiThread
  public JudicialSearchActivity_ViewBinding(JudicialSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialSearchActivity_ViewBinding(JudicialSearchActivity target, View source) {
    this.target = target;

    // ret must be a RegisterEditText, the custom input that the activity reads terms from.
    target.ret = Utils.findRequiredViewAsType(source, R.id.judicial_search_title_ret, "field 'ret'", RegisterEditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.judicial_search_title_tv, "field 'tv_search'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.judicial_search_title_ivback, "field 'iv_back'", ImageView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.judicial_search_rg, "field 'rg'", RadioGroup.class);
    target.rcv_search = Utils.findRequiredViewAsType(source, R.id.search_rcv, "field 'rcv_search'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.search_tv_no, "field 'tv_no'", TextView.class);
    target.rl_record = Utils.findRequiredViewAsType(source, R.id.search_rl_record, "field 'rl_record'", RelativeLayout.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.search_tvdel, "field 'tv_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind reach the exception above.
    this.target = null;

    target.ret = null;
    target.tv_search = null;
    target.iv_back = null;
    target.rg = null;
    target.rcv_search = null;
    target.tv_no = null;
    target.rl_record = null;
    target.tv_del = null;
  }
}
