/*
 * Butter Knife binder for KpSoftWareFragment. The constructor looks up each annotated view by id
 * in the inflated layout and assigns it to the matching fragment field. findRequiredViewAsType
 * fails with an error naming the field if the view is absent or of another type. unbind nulls
 * every field and drops the target, so the fragment holds no views after unbinding, and a second
 * call throws.
 */
package cn.org.np.auction.My.Fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KpSoftWareFragment_ViewBinding implements Unbinder {
  private KpSoftWareFragment target;

  @UiThread
  public KpSoftWareFragment_ViewBinding(KpSoftWareFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.kpsoftware_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.kpsoftware_tvno, "field 'tv_no'", TextView.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.fksoftware_cball, "field 'cb_all'", CheckBox.class);
    target.tv_yxnum = Utils.findRequiredViewAsType(source, R.id.kpsoftware_tvnum, "field 'tv_yxnum'", TextView.class);
    target.tv_hjmoney = Utils.findRequiredViewAsType(source, R.id.kpsoftware_tvhjmoney, "field 'tv_hjmoney'", TextView.class);
    target.tv_kp = Utils.findRequiredViewAsType(source, R.id.kpsoftware_tvkp, "field 'tv_kp'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.orderfp_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ll_bottom is declared as a plain View, so it needs no type check or cast.
    target.ll_bottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpSoftWareFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.tv_no = null;
    target.cb_all = null;
    target.tv_yxnum = null;
    target.tv_hjmoney = null;
    target.tv_kp = null;
    target.refreshLayout = null;
    target.ll_bottom = null;
    target.tv_tip = null;
  }
}
