/*
 * Finds WritInentionActivity's views in its layout by resource id, assigns them to the activity's
 * fields, and nulls them again on unbind. The single-argument form searches from the window's
 * decor view, so the layout must already be inflated. Every lookup is required: a missing id or a
 * view of another type throws, and the message carries the field name given. unbind succeeds once;
 * a later call throws.
 */
package cn.org.np.auction.Judicial.Activity;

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

public class WritInentionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private WritInentionActivity target;

  @UiThread
  public WritInentionActivity_ViewBinding(WritInentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WritInentionActivity_ViewBinding(WritInentionActivity target, View source) {
    // Stored first so that unbind can later reach the same activity.
    this.target = target;

    // Each lookup is independent of the others, but all of them must succeed or the constructor
    // throws.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_bj = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvbj, "field 'tv_bj'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.yx_etname, "field 'et_name'", EditText.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.yx_etcall, "field 'et_call'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.yx_etyzm, "field 'et_yzm'", EditText.class);
    target.et_sm = Utils.findRequiredViewAsType(source, R.id.yx_etsm, "field 'et_sm'", EditText.class);
    target.btn_hqyzm = Utils.findRequiredViewAsType(source, R.id.yx_btnyzm, "field 'btn_hqyzm'", Button.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.writeintent_tvtj, "field 'tv_tj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WritInentionActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise null the fields of a binding already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.tv_bj = null;
    target.et_name = null;
    target.et_call = null;
    target.et_yzm = null;
    target.et_sm = null;
    target.btn_hqyzm = null;
    target.tv_tj = null;
  }
}
