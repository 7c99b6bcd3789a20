/*
 * Connects the view fields of AccountSecurityActivity to layout views by id and releases them
 * again. Each lookup in the constructor requires the view to exist with the given type. unbind
 * clears the target, so a second call throws.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // With no root given, the lookups search the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.accountsecurity_tvname, "field 'tv_name'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.accountsecurity_tvcall, "field 'tv_call'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.accountsecurity_tvemail, "field 'tv_email'", TextView.class);
    target.tv_pwd = Utils.findRequiredViewAsType(source, R.id.accountsecurity_tvpwd, "field 'tv_pwd'", TextView.class);
    target.tv_zx = Utils.findRequiredViewAsType(source, R.id.accountsecurity_tvzx, "field 'tv_zx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_call = null;
    target.tv_email = null;
    target.tv_pwd = null;
    target.tv_zx = null;
  }
}
