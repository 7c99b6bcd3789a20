/*
 * Assigns the tab strip and the pager found in the fragment's layout to its fields. unbind clears
 * them and throws if it is called a second time.
 */
package cn.org.np.auction.AssetsInvestment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;

public class AssetsAllFragment_ViewBinding implements Unbinder {
  private AssetsAllFragment target;

  @UiThread
  public AssetsAllFragment_ViewBinding(AssetsAllFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is absent or the view is of another class.
    target.tab = Utils.findRequiredViewAsType(source, R.id.assetsall_tablayout, "field 'tab'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.assetsall_vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call hits the check above.
    this.target = null;

    target.tab = null;
    target.vp = null;
  }
}
