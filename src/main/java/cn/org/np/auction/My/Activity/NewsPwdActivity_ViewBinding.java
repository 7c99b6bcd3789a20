/*
 * Looks up the five views of the set-new-password screen by id and assigns them to
 * NewsPwdActivity's fields, so they are non-null from construction until unbind clears them.
 * unbind nulls the same five fields and throws if it is called a second time.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class NewsPwdActivity_ViewBinding implements Unbinder {
  private NewsPwdActivity target;

  @UiThread
  public NewsPwdActivity_ViewBinding(NewsPwdActivity target) {
    // Searches from the window's decor view, which holds the layout only once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPwdActivity_ViewBinding(NewsPwdActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once, quoting the field name, if the id is absent or the view
    // has another class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.newspwd_etpwd, "field 'et_pwd'", EditText.class);
    target.et_repwd = Utils.findRequiredViewAsType(source, R.id.newspwd_etrepwd, "field 'et_repwd'", EditText.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.newspwd_tvyes, "field 'tv_yes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.et_pwd = null;
    target.et_repwd = null;
    target.tv_yes = null;
  }
}
