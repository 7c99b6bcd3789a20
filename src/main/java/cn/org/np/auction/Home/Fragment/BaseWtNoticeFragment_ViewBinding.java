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

import im.delight.android.webview.AdvancedWebView;

/**
 * Binds thirteen views of BaseWtNoticeFragment. Every lookup is required, so a layout missing one
 * of these ids fails at bind time rather than on first use.
 */
public class BaseWtNoticeFragment_ViewBinding implements Unbinder {
  private BaseWtNoticeFragment target;

  @UiThread
  public BaseWtNoticeFragment_ViewBinding(BaseWtNoticeFragment target, View source) {
    this.target = target;

    target.li_notice = Utils.findRequiredViewAsType(source, R.id.basewt_notice_li, "field 'li_notice'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.basewt_notice_fg_web, "field 'webView'", AdvancedWebView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.underdetails_bottom_tvname, "field 'tv_name'", AdvancedWebView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.underdetails_bottom_tvdz, "field 'tv_address'", TextView.class);
    target.li_cl = Utils.findRequiredViewAsType(source, R.id.basewt_notice_licl, "field 'li_cl'", LinearLayout.class);
    target.rcv_cl = Utils.findRequiredViewAsType(source, R.id.basewt_notice_rcv, "field 'rcv_cl'", RecyclerView.class);
    target.li_clun = Utils.findRequiredViewAsType(source, R.id.basewt_notice_liuncl, "field 'li_clun'", LinearLayout.class);
    target.rcv_clun = Utils.findRequiredViewAsType(source, R.id.basewt_notice_rcvun, "field 'rcv_clun'", RecyclerView.class);
    target.viechle_msg_recycler = Utils.findRequiredViewAsType(source, R.id.viechle_msg_recycler, "field 'viechle_msg_recycler'", RecyclerView.class);
    // These two are bound as plain View, so no type check is made on them.
    target.line_viechle_msg = Utils.findRequiredView(source, R.id.line_viechle_msg, "field 'line_viechle_msg'");
    target.line_viechle_report = Utils.findRequiredView(source, R.id.line_viechle_report, "field 'line_viechle_report'");
    target.viechle_report_recycler = Utils.findRequiredViewAsType(source, R.id.viechle_report_recycler, "field 'viechle_report_recycler'", RecyclerView.class);
    target.img_recycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'img_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWtNoticeFragment target = this.target;
    // Guards against a double unbind. The target reference is dropped before its fields are
    // cleared, so any later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's view references after unbind. A field added to
    // the constructor needs a matching line here.
    target.li_notice = null;
    target.webView = null;
    target.tv_name = null;
    target.tv_address = null;
    target.li_cl = null;
    target.rcv_cl = null;
    target.li_clun = null;
    target.rcv_clun = null;
    target.viechle_msg_recycler = null;
    target.line_viechle_msg = null;
    target.line_viechle_report = null;
    target.viechle_report_recycler = null;
    target.img_recycler = null;
  }
}
