/*
 * Looks up the views of CjNoticeActivity's layout by id, stores them in the activity's fields, and
 * clears them again on unbind. Either constructor does the lookups: the one-argument form searches
 * the window's decor view, and the other searches any root the caller passes. Every lookup is a
 * required one, so a missing id or a view of the wrong type stops binding with an exception that
 * names the field. unbind may be called once, and afterwards every bound field is null.
 */
package cn.org.np.auction.Home.Activity;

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
import cn.org.np.auction.widget.RegisterEditText;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CjNoticeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CjNoticeActivity target;

  @UiThread
  public CjNoticeActivity_ViewBinding(CjNoticeActivity target) {
    // The decor view is the root of the whole window, so this form only finds the views once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjNoticeActivity_ViewBinding(CjNoticeActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message when the id is missing or the view is
    // not an ImageView.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'et_search'", RegisterEditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_search'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.noticefg_rcv, "field 'rcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.noticefg_tvno, "field 'tv_no'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.noticefg_srl, "field 'refreshLayout'", RefreshLayout.class);
    target.li_drop = Utils.findRequiredViewAsType(source, R.id.notice_down_layout, "field 'li_drop'", LinearLayout.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.notice_fg_rltype, "field 'rl_type'", RelativeLayout.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.notice_fg_rltime, "field 'rl_time'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.notice_fg_tvtime, "field 'tv_time'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.notice_fg_tvtype, "field 'tv_type'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.notice_fg_ivtype, "field 'iv_type'", ImageView.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.notice_down_ivtime, "field 'iv_time'", ImageView.class);
    // mask is bound as a plain View, so no type check is made for it.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CjNoticeActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the layout's views, so code that reads
    // them afterwards sees null.
    target.iv_back = null;
    target.tv_title = null;
    target.rl_bg = null;
    target.et_search = null;
    target.tv_search = null;
    target.rcv = null;
    target.tv_no = null;
    target.refreshLayout = null;
    target.li_drop = null;
    target.rl_type = null;
    target.rl_time = null;
    target.tv_time = null;
    target.tv_type = null;
    target.iv_type = null;
    target.iv_time = null;
    target.mask = null;
  }
}
