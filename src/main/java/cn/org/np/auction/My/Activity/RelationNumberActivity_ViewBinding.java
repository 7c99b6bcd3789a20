/*
 * Binds the six view fields of RelationNumberActivity to their layout IDs, and nulls them again on
 * unbind.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class RelationNumberActivity_ViewBinding implements Unbinder {
  private RelationNumberActivity target;

  @UiThread
  public RelationNumberActivity_ViewBinding(RelationNumberActivity target) {
    // Without an explicit source, views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationNumberActivity_ViewBinding(RelationNumberActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its ID is absent or its view type differs, naming the
    // field in the error.
    target.btn_yes = Utils.findRequiredViewAsType(source, R.id.relation_login_loginbtn, "field 'btn_yes'", Button.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.relation_login_username, "field 'et_name'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.relation_login_password, "field 'et_pwd'", EditText.class);
    target.tv_regist = Utils.findRequiredViewAsType(source, R.id.relation_login_regist, "field 'tv_regist'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationNumberActivity target = this.target;
    // Clearing target on the first call makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views.
    target.btn_yes = null;
    target.et_name = null;
    target.et_pwd = null;
    target.tv_regist = null;
    target.iv_back = null;
    target.tv_title = null;
  }
}
