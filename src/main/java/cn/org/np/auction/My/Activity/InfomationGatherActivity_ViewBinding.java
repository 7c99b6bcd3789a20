/*
 * Attaches InfomationGatherActivity's back icon, title, basic-info text, the two device lists and
 * the usage link to views by resource id, and detaches them on unbind(). Each field is looked up
 * as a required view of the stated type, so an absent or mismatched id fails while binding.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class InfomationGatherActivity_ViewBinding implements Unbinder {
  private InfomationGatherActivity target;

  @UiThread
  public InfomationGatherActivity_ViewBinding(InfomationGatherActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be inflated
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfomationGatherActivity_ViewBinding(InfomationGatherActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_basic = Utils.findRequiredViewAsType(source, R.id.infogather_tvbasic, "field 'tv_basic'", TextView.class);
    target.rcv_model = Utils.findRequiredViewAsType(source, R.id.infogather_rcvmodel, "field 'rcv_model'", RecyclerView.class);
    target.rcv_idfv = Utils.findRequiredViewAsType(source, R.id.infogather_rcvidfv, "field 'rcv_idfv'", RecyclerView.class);
    target.tv_usage = Utils.findRequiredViewAsType(source, R.id.infogather_tvusage, "field 'tv_usage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfomationGatherActivity target = this.target;
    // Checked before clearing, so a second unbind() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; any later use of them
    // would hit null.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_basic = null;
    target.rcv_model = null;
    target.rcv_idfv = null;
    target.tv_usage = null;
  }
}
