/*
 * Binds the SMS-login screen's code input, number label, resend button, title and back icon to
 * IphoneCodeActivity, and clears them again. Each id is looked up as a required view of the given
 * type. unbind nulls the fields, and a second call throws.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.lkx.library.CodeEditView;

public class IphoneCodeActivity_ViewBinding implements Unbinder {
  private IphoneCodeActivity target;

  @UiThread
  public IphoneCodeActivity_ViewBinding(IphoneCodeActivity target) {
    // Uses the window's decor view as the root, so the whole content layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IphoneCodeActivity_ViewBinding(IphoneCodeActivity target, View source) {
    this.target = target;

    target.codeView = Utils.findRequiredViewAsType(source, R.id.iphone_code, "field 'codeView'", CodeEditView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.iphone_code_tvcall, "field 'tv_call'", TextView.class);
    target.btn_fs = Utils.findRequiredViewAsType(source, R.id.iphone_code_btnfs, "field 'btn_fs'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IphoneCodeActivity target = this.target;
    // A null target means unbind already ran, so calling it again is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeView = null;
    target.tv_call = null;
    target.btn_fs = null;
    target.tv_title = null;
    target.iv_back = null;
  }
}
