/*
 * Fills the twelve view fields of AutomationCompleteActivity from views found under a root view,
 * then nulls them on unbind. The activity's init relies on these fields being set, since it
 * toggles the row LinearLayouts and writes the TextViews. The binding must complete before init
 * runs. target stays non-null until unbind, and a second unbind throws.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class AutomationCompleteActivity_ViewBinding implements Unbinder {
  private AutomationCompleteActivity target;

  @UiThread
  public AutomationCompleteActivity_ViewBinding(AutomationCompleteActivity target) {
    // Roots the lookup at the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutomationCompleteActivity_ViewBinding(AutomationCompleteActivity target, View source) {
    this.target = target;

    // Each lookup is by resource id and casts to the given class, throwing with the quoted field
    // name when the id is absent or the view's class does not match.
    target.iv_tu = Utils.findRequiredViewAsType(source, R.id.automationcom_iv, "field 'iv_tu'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.automationcom_tvtype, "field 'tv_type'", TextView.class);
    // The three info rows and li_rg are cast to LinearLayout; the layout must use that container,
    // or a subclass, for these ids.
    target.li_name = Utils.findRequiredViewAsType(source, R.id.automationcom_liname, "field 'li_name'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.automationcom_tvname, "field 'tv_name'", TextView.class);
    target.li_idtype = Utils.findRequiredViewAsType(source, R.id.automationcom_liidtype, "field 'li_idtype'", LinearLayout.class);
    target.li_idnum = Utils.findRequiredViewAsType(source, R.id.automationcom_liidnum, "field 'li_idnum'", LinearLayout.class);
    target.tv_idnum = Utils.findRequiredViewAsType(source, R.id.automationcom_tvidnum, "field 'tv_idnum'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.automationcom_tvno, "field 'tv_no'", TextView.class);
    target.li_rg = Utils.findRequiredViewAsType(source, R.id.automationcom_lirg, "field 'li_rg'", LinearLayout.class);
    target.bnt_back = Utils.findRequiredViewAsType(source, R.id.automation_bnt_back, "field 'bnt_back'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutomationCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields lets the guard above reject a repeated unbind.
    this.target = null;

    // All twelve fields are reset; any binding added to the constructor needs a matching line
    // here.
    target.iv_tu = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_type = null;
    target.li_name = null;
    target.tv_name = null;
    target.li_idtype = null;
    target.li_idnum = null;
    target.tv_idnum = null;
    target.tv_no = null;
    target.li_rg = null;
    target.bnt_back = null;
  }
}
