/*
 * Binds the four views of MyApplyActivity from the ids of the shared mycompete layout and clears
 * them on unbind, per ButterKnife's Unbinder contract.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;

public class MyApplyActivity_ViewBinding implements Unbinder {
  private MyApplyActivity target;

  @UiThread
  public MyApplyActivity_ViewBinding(MyApplyActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApplyActivity_ViewBinding(MyApplyActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description when the id is missing or the view has another
    // type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.mycompete_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.mycompete_tablayout, "field 'tab'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.mycompete_viewpager, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the null check.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tab = null;
    target.vp = null;
  }
}
