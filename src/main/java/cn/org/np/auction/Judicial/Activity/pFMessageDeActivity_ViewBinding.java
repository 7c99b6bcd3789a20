/*
 * Binds pFMessageDeActivity's back icon, title, message list, input box and send button by
 * resource id into its fields, and nulls them on unbind. The one-argument constructor searches
 * from the window's decor view, so it needs the layout to be in place. Any missing id or
 * mismatched view type throws at construction, and a second unbind throws.
 */
package cn.org.np.auction.Judicial.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class pFMessageDeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind is rejected by this check.
   */
  private pFMessageDeActivity target;

  @UiThread
  public pFMessageDeActivity_ViewBinding(pFMessageDeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public pFMessageDeActivity_ViewBinding(pFMessageDeActivity target, View source) {
    // Kept so that unbind can clear the same activity's fields.
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.lv_msg = Utils.findRequiredViewAsType(source, R.id.pfmessage_lv, "field 'lv_msg'", ListView.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.pfmessage_et, "field 'et_msg'", EditText.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.pfmessage_tvsend, "field 'tv_send'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    pFMessageDeActivity target = this.target;
    // A repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.lv_msg = null;
    target.et_msg = null;
    target.tv_send = null;
  }
}
