package cn.org.np.auction.Home.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

/**
 * Binds the image and the intro block by id. Each lookup throws if the layout lacks the id or the
 * view has a different type.
 */
public class BaseInsuranceJsFragment_ViewBinding implements Unbinder {
  private BaseInsuranceJsFragment target;

  @UiThread
  public BaseInsuranceJsFragment_ViewBinding(BaseInsuranceJsFragment target, View source) {
    this.target = target;

    target.iv_tu = Utils.findRequiredViewAsType(source, R.id.baseinsurance_iv, "field 'iv_tu'", ImageView.class);
    target.li_js = Utils.findRequiredViewAsType(source, R.id.baseinsurance_lijs, "field 'li_js'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInsuranceJsFragment target = this.target;
    // unbind works once only. The target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tu = null;
    target.li_js = null;
  }
}
