/*
 * Connects the fragment's four view fields to views in its inflated layout, and clears them again.
 * The constructor looks up each view by id in source and casts it to the field's type, failing if
 * one is missing. unbind nulls the same fields and throws IllegalStateException on a second call,
 * because the first call clears target.
 */
package cn.org.np.auction.Home.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SfNoticeFragment_ViewBinding implements Unbinder {
  private SfNoticeFragment target;

  @UiThread
  public SfNoticeFragment_ViewBinding(SfNoticeFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.noticefg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.noticefg_tvno, "field 'tv_no'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.noticefg_srl, "field 'refreshLayout'", RefreshLayout.class);
    target.li_drop = Utils.findRequiredViewAsType(source, R.id.notice_down_layout, "field 'li_drop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SfNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.tv_no = null;
    target.refreshLayout = null;
    target.li_drop = null;
  }
}
