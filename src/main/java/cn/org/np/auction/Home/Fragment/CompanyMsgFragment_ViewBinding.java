package cn.org.np.auction.Home.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

/**
 * Binds the four company text views. Each lookup is required and type-checked, so a layout without
 * one of these ids throws here.
 */
public class CompanyMsgFragment_ViewBinding implements Unbinder {
  private CompanyMsgFragment target;

  @UiThread
  public CompanyMsgFragment_ViewBinding(CompanyMsgFragment target, View source) {
    this.target = target;

    target.tv_region = Utils.findRequiredViewAsType(source, R.id.company_tvregion, "field 'tv_region'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.company_tvcall, "field 'tv_call'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.company_tvtime, "field 'tv_time'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.company_tvmsg, "field 'tv_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMsgFragment target = this.target;
    // Calling unbind twice throws. The target is cleared before its fields, so the check catches
    // every repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_region = null;
    target.tv_call = null;
    target.tv_time = null;
    target.tv_msg = null;
  }
}
