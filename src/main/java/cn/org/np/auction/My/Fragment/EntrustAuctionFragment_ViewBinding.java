/*
 * Binds seven views of an EntrustAuctionFragment from its root view into its fields: the refresh
 * layout, the list, the empty-state text, the radio group and its three tab buttons. unbind sets
 * them back to null. Every lookup goes through findRequiredViewAsType, which throws when an id is
 * absent or the view has another type, so the layout must contain all seven ids.
 */
package cn.org.np.auction.My.Fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class EntrustAuctionFragment_ViewBinding implements Unbinder {
  private EntrustAuctionFragment target;

  @UiThread
  public EntrustAuctionFragment_ViewBinding(EntrustAuctionFragment target, View source) {
    this.target = target;

    // The refresh view is fetched as the RefreshLayout interface, so any view under competefg_srf
    // that implements it fits.
    target.srl = Utils.findRequiredViewAsType(source, R.id.competefg_srf, "field 'srl'", RefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.competefg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.competefg_tvno, "field 'tv_no'", TextView.class);
    target.rg_wt = Utils.findRequiredViewAsType(source, R.id.competefg_rgwt, "field 'rg_wt'", RadioGroup.class);
    target.rb_start = Utils.findRequiredViewAsType(source, R.id.competefg_tvstart, "field 'rb_start'", RadioButton.class);
    target.rb_ordered = Utils.findRequiredViewAsType(source, R.id.competefg_tvordered, "field 'rb_ordered'", RadioButton.class);
    target.rb_end = Utils.findRequiredViewAsType(source, R.id.competefg_tvend, "field 'rb_end'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustAuctionFragment target = this.target;
    // Unbind works once; the cleared target makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding holds no reference to the fragment
    // once unbind returns.
    this.target = null;

    target.srl = null;
    target.rcv = null;
    target.tv_no = null;
    target.rg_wt = null;
    target.rb_start = null;
    target.rb_ordered = null;
    target.rb_end = null;
  }
}
