/*
 * Binds the fragment's five view fields from the inflated layout and clears them again. The
 * constructor looks up each id in source and assigns it to the matching field of target, and
 * unbind sets those fields back to null and may be called only once.
 */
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

public class WtNoticeBaseFragment_ViewBinding implements Unbinder {
  private WtNoticeBaseFragment target;

  @UiThread
  public WtNoticeBaseFragment_ViewBinding(WtNoticeBaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // message names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.wtnoticebase_rsrl, "field 'refreshLayout'", RefreshLayout.class);
    target.arcv = Utils.findRequiredViewAsType(source, R.id.wtnoticebase_arcv, "field 'arcv'", RecyclerView.class);
    target.brcv = Utils.findRequiredViewAsType(source, R.id.wtnoticebase_brcv, "field 'brcv'", RecyclerView.class);
    target.frcv = Utils.findRequiredViewAsType(source, R.id.wtnoticebase_frcv, "field 'frcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.wtnoticebase_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WtNoticeBaseFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws IllegalStateException instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.refreshLayout = null;
    target.arcv = null;
    target.brcv = null;
    target.frcv = null;
    target.tv_no = null;
  }
}
