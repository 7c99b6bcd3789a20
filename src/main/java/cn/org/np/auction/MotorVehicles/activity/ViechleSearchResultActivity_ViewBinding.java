/*
 * Fills the activity's five annotated view fields by finding each id under a root view and casting
 * it to the field's type. `unbind()` nulls them again. An instance binds exactly one activity, and
 * unbinding a second time is an error.
 */
package cn.org.np.auction.MotorVehicles.activity;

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

public class ViechleSearchResultActivity_ViewBinding implements Unbinder {
  private ViechleSearchResultActivity target;

  @UiThread
  public ViechleSearchResultActivity_ViewBinding(ViechleSearchResultActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViechleSearchResultActivity_ViewBinding(ViechleSearchResultActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing or has another type; the quoted field
    // name goes into that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.allnotice_tab, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.allnotice_vp, "field 'vp'", ViewPager.class);
    target.ret = Utils.findRequiredViewAsType(source, R.id.searchlist_title_ret, "field 'ret'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViechleSearchResultActivity target = this.target;
    // `target` is cleared just below, so a second `unbind()` fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tabLayout = null;
    target.vp = null;
    target.ret = null;
  }
}
