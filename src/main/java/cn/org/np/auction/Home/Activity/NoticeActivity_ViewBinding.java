/*
 * Connects a NoticeActivity to six views: the title bar, the tab strip, the pager, the search box
 * and the cancel text. The constructor finds each view by id under the root and stores it in the
 * activity field of the same name. unbind nulls those fields and throws if it is called a second
 * time.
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
import cn.org.np.auction.widget.RegisterEditText;

import com.google.android.material.tabs.TabLayout;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Without an explicit root the decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all six ids.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.allnotice_tab, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.allnotice_vp, "field 'vp'", ViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'et_search'", RegisterEditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // The target is cleared before the fields, so any later call to unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tabLayout = null;
    target.vp = null;
    target.et_search = null;
    target.tv_cancel = null;
  }
}
