/*
 * Binds the views of JudicialNoticeDeActivity by finding each one by resource id in a source view
 * and storing it in the activity's fields, then nulls those fields on unbind. The one-argument
 * constructor uses the window's decor view as the source, so it must run after the activity's
 * content view is set. Every lookup is required and typed, so an absent id or a view of another
 * class makes construction throw. unbind works once; a second call throws because target is
 * already null.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.google.android.material.tabs.TabLayout;

import im.delight.android.webview.AdvancedWebView;

public class JudicialNoticeDeActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private JudicialNoticeDeActivity target;

  @UiThread
  public JudicialNoticeDeActivity_ViewBinding(JudicialNoticeDeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialNoticeDeActivity_ViewBinding(JudicialNoticeDeActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // has the wrong type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvname, "field 'tv_name'", TextView.class);
    target.tv_dw = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvdw, "field 'tv_dw'", TextView.class);
    target.tv_fbtime = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_tvfbtime, "field 'tv_fbtime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.sfnoticedetop_web, "field 'webView'", AdvancedWebView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sfnotice_tab, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.sfnotice_vp, "field 'vp'", ViewPager.class);
    target.iv_fx = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivfx, "field 'iv_fx'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialNoticeDeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_dw = null;
    target.tv_fbtime = null;
    target.webView = null;
    target.tabLayout = null;
    target.vp = null;
    target.iv_fx = null;
  }
}
