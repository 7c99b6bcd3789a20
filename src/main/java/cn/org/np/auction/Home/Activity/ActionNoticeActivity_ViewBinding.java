/*
 * Binds ActionNoticeActivity's two title-bar views: a constructor finds the title text and back
 * arrow under a root view and stores them in the activity's fields. unbind nulls both fields and
 * forgets the activity, and a second unbind call throws, so it must run exactly once per binding.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class ActionNoticeActivity_ViewBinding implements Unbinder {
  private ActionNoticeActivity target;

  @UiThread
  public ActionNoticeActivity_ViewBinding(ActionNoticeActivity target) {
    // Uses the window's decor view as root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionNoticeActivity_ViewBinding(ActionNoticeActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
  }
}
