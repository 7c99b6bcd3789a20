/*
 * Binds twenty views from a fragment's layout to its fields, and later releases them. The
 * constructor looks up each id in source and writes the typed view into the matching
 * ZzBaseNoticeFragment field. unbind nulls the same twenty fields and the binding's own target, so
 * after it the fragment holds no views. Each binding can be unbound only once.
 */
package cn.org.np.auction.Judicial.Fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class ZzBaseNoticeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is what marks the binding as cleared.
   */
  private ZzBaseNoticeFragment target;

  /**
   * Must run on the main thread, and source must already contain every id used below.
   */
  @UiThread
  public ZzBaseNoticeFragment_ViewBinding(ZzBaseNoticeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvurl, "field 'tv_url'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.base_notice_rcv, "field 'rcv'", RecyclerView.class);
    target.web_notice = Utils.findRequiredViewAsType(source, R.id.base_judicial_webnotice, "field 'web_notice'", WebView.class);
    // These two rows are cast only to View, so the fragment gets no layout-specific type for them.
    target.line_viechle_report = Utils.findRequiredViewAsType(source, R.id.line_viechle_report, "field 'line_viechle_report'", View.class);
    target.viechle_report_recycler = Utils.findRequiredViewAsType(source, R.id.viechle_report_recycler, "field 'viechle_report_recycler'", RecyclerView.class);
    target.line_viechle_msg = Utils.findRequiredViewAsType(source, R.id.line_viechle_msg, "field 'line_viechle_msg'", View.class);
    target.viechle_msg_recycler = Utils.findRequiredViewAsType(source, R.id.viechle_msg_recycler, "field 'viechle_msg_recycler'", RecyclerView.class);
    target.li_cl = Utils.findRequiredViewAsType(source, R.id.base_judicial_licl, "field 'li_cl'", LinearLayout.class);
    target.rcv_cl = Utils.findRequiredViewAsType(source, R.id.base_judicial_rcv, "field 'rcv_cl'", RecyclerView.class);
    target.li_deal = Utils.findRequiredViewAsType(source, R.id.base_judicial_lideal, "field 'li_deal'", LinearLayout.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresult, "field 'tv_result'", TextView.class);
    // Field names do not always echo the ids: tv_time takes tvresulttime, tv_nuit takes tvunit,
    // and web_underly, a WebView, takes tvunderly.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresulttime, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresultcontent, "field 'tv_content'", TextView.class);
    target.tv_noticetime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvnoticetime, "field 'tv_noticetime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvendtime, "field 'tv_endtime'", TextView.class);
    target.tv_nuit = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvunit, "field 'tv_nuit'", TextView.class);
    target.tv_cameartime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvcameartime, "field 'tv_cameartime'", TextView.class);
    target.li_underly = Utils.findRequiredViewAsType(source, R.id.base_judicial_liunderly, "field 'li_underly'", LinearLayout.class);
    target.tv_underlyname = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvunderlyname, "field 'tv_underlyname'", TextView.class);
    target.web_underly = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvunderly, "field 'web_underly'", WebView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZzBaseNoticeFragment target = this.target;
    // A second unbind finds target null and throws; clearing target on the next line is what makes
    // this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference, including both WebViews, lets the views be freed once the layout is
    // gone, even if the fragment itself lives on.
    target.tv_url = null;
    target.rcv = null;
    target.web_notice = null;
    target.line_viechle_report = null;
    target.viechle_report_recycler = null;
    target.line_viechle_msg = null;
    target.viechle_msg_recycler = null;
    target.li_cl = null;
    target.rcv_cl = null;
    target.li_deal = null;
    target.tv_result = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_noticetime = null;
    target.tv_endtime = null;
    target.tv_nuit = null;
    target.tv_cameartime = null;
    target.li_underly = null;
    target.tv_underlyname = null;
    target.web_underly = null;
  }
}
