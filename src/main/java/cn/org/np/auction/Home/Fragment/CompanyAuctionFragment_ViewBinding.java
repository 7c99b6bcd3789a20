package cn.org.np.auction.Home.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Binds the refresh layout, the list and the empty-state text by id. A missing or wrongly typed
 * view throws during binding.
 */
public class CompanyAuctionFragment_ViewBinding implements Unbinder {
  private CompanyAuctionFragment target;

  @UiThread
  public CompanyAuctionFragment_ViewBinding(CompanyAuctionFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_srl, "field 'refreshLayout'", RefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAuctionFragment target = this.target;
    // A second unbind throws because target is already null. The fields are nulled afterwards to
    // release the fragment's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rcv = null;
    target.tv_no = null;
  }
}
