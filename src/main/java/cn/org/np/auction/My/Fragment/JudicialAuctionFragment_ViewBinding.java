/*
 * Finds the fragment's refresh layout, list, empty-notice view and radio group in the given root
 * view by id and assigns them to its fields. The lookup fails if any view is missing or of the
 * wrong type. unbind clears all four fields and may run only once.
 */
package cn.org.np.auction.My.Fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class JudicialAuctionFragment_ViewBinding implements Unbinder {
  private JudicialAuctionFragment target;

  @UiThread
  public JudicialAuctionFragment_ViewBinding(JudicialAuctionFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.competesffg_srf, "field 'srl'", RefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.competesffg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.competesffg_tvno, "field 'tv_no'", TextView.class);
    target.rg_wt = Utils.findRequiredViewAsType(source, R.id.competesffg_rgwt, "field 'rg_wt'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialAuctionFragment target = this.target;
    // A repeated unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rcv = null;
    target.tv_no = null;
    target.rg_wt = null;
  }
}
