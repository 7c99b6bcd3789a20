/*
 * Binds SwNoticeFragment's view fields to views looked up by id in the inflated source view, and
 * clears them again on unbind. The constructor looks up each required view and casts it, so
 * binding fails as soon as one is missing or of the wrong type. unbind takes the target, nulls the
 * stored reference first and then nulls every bound field, so a second call throws instead of
 * running twice.
 */
package cn.org.np.auction.Home.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SwNoticeFragment_ViewBinding implements Unbinder {
  private SwNoticeFragment target;

  @UiThread
  public SwNoticeFragment_ViewBinding(SwNoticeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type. The quoted field name only labels that error message.
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.notice_fg_ivtype, "field 'iv_type'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.notice_fg_tvtype, "field 'tv_type'", TextView.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.notice_fg_rltype, "field 'rl_type'", RelativeLayout.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.notice_fg_rltime, "field 'rl_time'", RelativeLayout.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.notice_down_ivtime, "field 'iv_time'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.notice_fg_tvtime, "field 'tv_time'", TextView.class);
    target.li_drop = Utils.findRequiredViewAsType(source, R.id.notice_down_layout, "field 'li_drop'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.noticefg_rcv, "field 'rcv'", RecyclerView.class);
    target.mask = Utils.findRequiredViewAsType(source, R.id.mask, "field 'mask'", View.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.noticefg_tvno, "field 'tv_no'", TextView.class);
    // Typed as the RefreshLayout interface, so the widget under this id must implement it or the
    // cast fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.noticefg_srl, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwNoticeFragment target = this.target;
    // The target is nulled just below, so reaching this line with null means unbind already ran
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment release its views once the view is destroyed.
    target.iv_type = null;
    target.tv_type = null;
    target.rl_type = null;
    target.rl_time = null;
    target.iv_time = null;
    target.tv_time = null;
    target.li_drop = null;
    target.rcv = null;
    target.mask = null;
    target.tv_no = null;
    target.refreshLayout = null;
  }
}
