/*
 * Looks up the seventeen views of the UpCallActivity layout by id, stores them in that activity's
 * fields, and nulls all seventeen in unbind. Two of them, v_idnum and v_type, are bound as plain
 * View, so no narrower class is checked for those ids.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class UpCallActivity_ViewBinding implements Unbinder {
  private UpCallActivity target;

  @UiThread
  public UpCallActivity_ViewBinding(UpCallActivity target) {
    // Takes the window's decor view as root; calling it before the content view is set makes every
    // required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpCallActivity_ViewBinding(UpCallActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    // Several field names differ from their ids, for example tv_type reads upcall_tvidtype,
    // btn_yzm reads upcall_btnhq and et_ivyzm reads upcall_etmailivyzm. Renaming a layout id means
    // editing the matching line here.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.upcall_tvname, "field 'tv_name'", TextView.class);
    target.tv_rg = Utils.findRequiredViewAsType(source, R.id.upcall_tvrg, "field 'tv_rg'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.upcall_tvcontent, "field 'tv_content'", TextView.class);
    target.li_idnum = Utils.findRequiredViewAsType(source, R.id.upcall_liidnum, "field 'li_idnum'", LinearLayout.class);
    // Passing View.class accepts any view at this id, so only its absence fails.
    target.v_idnum = Utils.findRequiredViewAsType(source, R.id.upcall_vidnum, "field 'v_idnum'", View.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.upcall_tvidtype, "field 'tv_type'", TextView.class);
    target.et_id = Utils.findRequiredViewAsType(source, R.id.upcall_etid, "field 'et_id'", EditText.class);
    target.li_type = Utils.findRequiredViewAsType(source, R.id.upcall_litype, "field 'li_type'", LinearLayout.class);
    target.v_type = Utils.findRequiredViewAsType(source, R.id.upcall_vtype, "field 'v_type'", View.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.upcall_tvcall, "field 'tv_call'", TextView.class);
    // Bound as Button, so the view at upcall_btnhq has to be a Button or a subclass for binding to
    // succeed.
    target.btn_yzm = Utils.findRequiredViewAsType(source, R.id.upcall_btnhq, "field 'btn_yzm'", Button.class);
    target.et_ivyzm = Utils.findRequiredViewAsType(source, R.id.upcall_etmailivyzm, "field 'et_ivyzm'", EditText.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.upcall_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.upcall_etcallyzm, "field 'et_yzm'", EditText.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.upcall_tvnext, "field 'tv_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpCallActivity target = this.target;
    // Throws on a repeated call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every view bound in the constructor, in the same set and
    // order.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_rg = null;
    target.tv_content = null;
    target.li_idnum = null;
    target.v_idnum = null;
    target.tv_type = null;
    target.et_id = null;
    target.li_type = null;
    target.v_type = null;
    target.tv_call = null;
    target.btn_yzm = null;
    target.et_ivyzm = null;
    target.iv_yzm = null;
    target.et_yzm = null;
    target.tv_next = null;
  }
}
