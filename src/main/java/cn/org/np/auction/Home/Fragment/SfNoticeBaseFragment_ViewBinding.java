/*
 * Binds and releases SfNoticeBaseFragment's two lists and its empty-state text: the constructor
 * finds each by id in the inflated view and assigns the fragment's field, and unbind nulls them.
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

public class SfNoticeBaseFragment_ViewBinding implements Unbinder {
  private SfNoticeBaseFragment target;

  @UiThread
  public SfNoticeBaseFragment_ViewBinding(SfNoticeBaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.brcv = Utils.findRequiredViewAsType(source, R.id.sfnoticebase_brcv, "field 'brcv'", RecyclerView.class);
    target.frcv = Utils.findRequiredViewAsType(source, R.id.sfnoticebase_frcv, "field 'frcv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.sfnoticebase_tvno, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SfNoticeBaseFragment target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brcv = null;
    target.frcv = null;
    target.tv_no = null;
  }
}
