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

public class CompanyPfUnderlyFragment_ViewBinding implements Unbinder {
  private CompanyPfUnderlyFragment target;

  @UiThread
  public CompanyPfUnderlyFragment_ViewBinding(CompanyPfUnderlyFragment target, View source) {
    this.target = target;

    // Binds the list, the refresh layout and the empty text by id. Any missing or wrongly typed
    // view throws at bind time.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_srl, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.underlyiniglist_fg_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyPfUnderlyFragment target = this.target;
    // unbind may run only once. The target is nulled first, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.refreshLayout = null;
    target.tv_no = null;
  }
}
