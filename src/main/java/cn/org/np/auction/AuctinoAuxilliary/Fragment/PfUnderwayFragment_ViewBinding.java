package cn.org.np.auction.AuctinoAuxilliary.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.Utils.Drop.DropDownMenu;
import cn.org.np.auction.widget.RegisterEditText;

public class PfUnderwayFragment_ViewBinding implements Unbinder {
  private PfUnderwayFragment target;

  @UiThread
  public PfUnderwayFragment_ViewBinding(PfUnderwayFragment target, View source) {
    this.target = target;

    target.drop_underly = Utils.findRequiredViewAsType(source, R.id.pf_funderly_dropmenu, "field 'drop_underly'", DropDownMenu.class);
    target.ret = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_ret, "field 'ret'", RegisterEditText.class);
    target.tv_cacle = Utils.findRequiredViewAsType(source, R.id.judicial_underly_title_tv, "field 'tv_cacle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PfUnderwayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drop_underly = null;
    target.ret = null;
    target.tv_cacle = null;
  }
}
