/*
 * Connects BaseSfPfNoticeFragment's eight annotated view fields to views in the inflated layout,
 * and disconnects them again. The constructor looks up each view by id in source and casts it to
 * the field's type. unbind nulls every field so the fragment drops its view references.
 */
package cn.org.np.auction.Judicial.Fragment;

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

public class BaseSfPfNoticeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as released.
   */
  private BaseSfPfNoticeFragment target;

  @UiThread
  public BaseSfPfNoticeFragment_ViewBinding(BaseSfPfNoticeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the quoted field in the error; tv_name must be an AdvancedWebView.
    target.li_notice = Utils.findRequiredViewAsType(source, R.id.basewt_notice_li, "field 'li_notice'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.basewt_notice_fg_web, "field 'webView'", AdvancedWebView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.underdetails_bottom_tvname, "field 'tv_name'", AdvancedWebView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.underdetails_bottom_tvdz, "field 'tv_address'", TextView.class);
    target.li_cl = Utils.findRequiredViewAsType(source, R.id.basewt_notice_licl, "field 'li_cl'", LinearLayout.class);
    target.rcv_cl = Utils.findRequiredViewAsType(source, R.id.basewt_notice_rcv, "field 'rcv_cl'", RecyclerView.class);
    target.li_clun = Utils.findRequiredViewAsType(source, R.id.basewt_notice_liuncl, "field 'li_clun'", LinearLayout.class);
    target.rcv_clun = Utils.findRequiredViewAsType(source, R.id.basewt_notice_rcvun, "field 'rcv_clun'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSfPfNoticeFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer keeps the fragment reachable.
    this.target = null;

    target.li_notice = null;
    target.webView = null;
    target.tv_name = null;
    target.tv_address = null;
    target.li_cl = null;
    target.rcv_cl = null;
    target.li_clun = null;
    target.rcv_clun = null;
  }
}
