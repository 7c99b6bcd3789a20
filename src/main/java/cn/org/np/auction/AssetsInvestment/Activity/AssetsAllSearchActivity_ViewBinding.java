/*
 * Links the seven view fields of AssetsAllSearchActivity to views in its layout and releases them
 * again. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. Each lookup throws if its id is missing or the view has another type. unbind
 * sets target to null before clearing the fields, so a second call throws.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.widget.RegisterEditText;

public class AssetsAllSearchActivity_ViewBinding implements Unbinder {
  private AssetsAllSearchActivity target;

  @UiThread
  public AssetsAllSearchActivity_ViewBinding(AssetsAllSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsAllSearchActivity_ViewBinding(AssetsAllSearchActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error message if the lookup fails.
    target.ret = Utils.findRequiredViewAsType(source, R.id.assetssearch_title_ret, "field 'ret'", RegisterEditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.assetssearch_title_tv, "field 'tv_cancel'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.assetssearch_title_ivback, "field 'iv_back'", ImageView.class);
    target.rcv_search = Utils.findRequiredViewAsType(source, R.id.search_rcv, "field 'rcv_search'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.search_tv_no, "field 'tv_no'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.search_tvdel, "field 'tv_del'", TextView.class);
    target.rl_record = Utils.findRequiredViewAsType(source, R.id.search_rl_record, "field 'rl_record'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsAllSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views once unbinding is
    // done.
    target.ret = null;
    target.tv_cancel = null;
    target.iv_back = null;
    target.rcv_search = null;
    target.tv_no = null;
    target.tv_del = null;
    target.rl_record = null;
  }
}
