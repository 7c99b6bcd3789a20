/*
 * Binds the back button, title and two lists of CourtCitisActivity by layout id and clears them on
 * unbind. A missing or mistyped id makes the constructor throw.
 */
package cn.org.np.auction.Judicial.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class CourtCitisActivity_ViewBinding implements Unbinder {
  private CourtCitisActivity target;

  @UiThread
  public CourtCitisActivity_ViewBinding(CourtCitisActivity target) {
    // Uses the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourtCitisActivity_ViewBinding(CourtCitisActivity target, View source) {
    this.target = target;

    // Quoted field names appear only in the error message when a lookup fails.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.rcv_left = Utils.findRequiredViewAsType(source, R.id.courtcitis_left_rcv, "field 'rcv_left'", RecyclerView.class);
    target.rcv_right = Utils.findRequiredViewAsType(source, R.id.courtcitis_right_rcv, "field 'rcv_right'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourtCitisActivity target = this.target;
    // Calling unbind twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rcv_left = null;
    target.rcv_right = null;
  }
}
