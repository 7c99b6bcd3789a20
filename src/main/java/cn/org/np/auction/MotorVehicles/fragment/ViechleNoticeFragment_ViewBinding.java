/*
 * Binds the four annotated fields of ViechleNoticeFragment to views in the inflated layout, and
 * nulls them again on unbind.
 */
package cn.org.np.auction.MotorVehicles.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ViechleNoticeFragment_ViewBinding implements Unbinder {
  private ViechleNoticeFragment target;

  @UiThread
  public ViechleNoticeFragment_ViewBinding(ViechleNoticeFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing, or for the typed ones if the view has
    // the wrong class; mask is taken as a plain View.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.noticefg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.noticefg_tvno, "field 'tv_no'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.noticefg_srl, "field 'refreshLayout'", RefreshLayout.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViechleNoticeFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.tv_no = null;
    target.refreshLayout = null;
    target.mask = null;
  }
}
