/*
 * Fills the activity's three bound view fields by looking each one up by id, and clears them again
 * on unbind.
 */
package cn.org.np.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;

public class PfUnderlyManagerActivity_ViewBinding implements Unbinder {
  private PfUnderlyManagerActivity target;

  @UiThread
  public PfUnderlyManagerActivity_ViewBinding(PfUnderlyManagerActivity target) {
    // Without an explicit root, the lookups search the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PfUnderlyManagerActivity_ViewBinding(PfUnderlyManagerActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the requested type, and the
    // quoted text names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.mycompete_title_ivback, "field 'iv_back'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.mycompete_tablayout, "field 'tab'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.pf_underly_viewpager, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfUnderlyManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tab = null;
    target.vp = null;
  }
}
