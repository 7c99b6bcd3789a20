/*
 * Looks up the refresh layout, recycler view and empty-state text view of a BasePolicyFragment in
 * its root view and assigns them to the fragment's fields, then sets them back to null on unbind.
 * Each lookup throws when the id is absent or the view has another type.
 */
package cn.org.np.auction.My.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BasePolicyFragment_ViewBinding implements Unbinder {
  private BasePolicyFragment target;

  @UiThread
  public BasePolicyFragment_ViewBinding(BasePolicyFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mypolicy_srl, "field 're'", RefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.mypolicy_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.mypolicy_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePolicyFragment target = this.target;
    // Unbind works once: the first call nulls the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
  }
}
