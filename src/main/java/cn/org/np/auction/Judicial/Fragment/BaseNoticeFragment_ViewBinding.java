/*
 * Connects BaseNoticeFragment's annotated view fields to views in the fragment's inflated layout
 * and releases them again. The constructor finds each id in the source view, casts it and stores
 * it on the target. unbind drops the target and nulls every field, so the fragment must not use
 * these views after unbinding.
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

public class BaseNoticeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the binding as cleared.
   */
  private BaseNoticeFragment target;

  @UiThread
  public BaseNoticeFragment_ViewBinding(BaseNoticeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, naming the quoted field in the message, so a layout lacking any of these ids
    // fails here.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.base_notice_rcv, "field 'rcv'", RecyclerView.class);
    target.web_notice = Utils.findRequiredViewAsType(source, R.id.base_judicial_webnotice, "field 'web_notice'", WebView.class);
    target.li_deal = Utils.findRequiredViewAsType(source, R.id.base_judicial_lideal, "field 'li_deal'", LinearLayout.class);
    target.li_underly = Utils.findRequiredViewAsType(source, R.id.base_judicial_liunderly, "field 'li_underly'", LinearLayout.class);
    target.web_underly = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvunderly, "field 'web_underly'", WebView.class);
    target.tv_nuit = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvunit, "field 'tv_nuit'", TextView.class);
    target.tv_underlyname = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvunderlyname, "field 'tv_underlyname'", TextView.class);
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvurl, "field 'tv_url'", TextView.class);
    target.tv_noticetime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvnoticetime, "field 'tv_noticetime'", TextView.class);
    target.tv_cameartime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvcameartime, "field 'tv_cameartime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvendtime, "field 'tv_endtime'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresult, "field 'tv_result'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresultcontent, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.base_judicial_tvresulttime, "field 'tv_time'", TextView.class);
    target.li_cl = Utils.findRequiredViewAsType(source, R.id.base_judicial_licl, "field 'li_cl'", LinearLayout.class);
    target.rcv_cl = Utils.findRequiredViewAsType(source, R.id.base_judicial_rcv, "field 'rcv_cl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseNoticeFragment target = this.target;
    // A second call throws, so each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails the check above.
    this.target = null;

    // Nulling each field releases the fragment's references to the view tree.
    target.rcv = null;
    target.web_notice = null;
    target.li_deal = null;
    target.li_underly = null;
    target.web_underly = null;
    target.tv_nuit = null;
    target.tv_underlyname = null;
    target.tv_url = null;
    target.tv_noticetime = null;
    target.tv_cameartime = null;
    target.tv_endtime = null;
    target.tv_result = null;
    target.tv_content = null;
    target.tv_time = null;
    target.li_cl = null;
    target.rcv_cl = null;
  }
}
