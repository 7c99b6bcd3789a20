/*
 * Binds EditTextWebActivity's web view, title text and back button to their layout ids when
 * created, and sets those fields back to null on unbind so the activity no longer holds the views.
 */
package cn.org.np.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class EditTextWebActivity_ViewBinding implements Unbinder {
  private EditTextWebActivity target;

  @UiThread
  public EditTextWebActivity_ViewBinding(EditTextWebActivity target) {
    // Uses the window's decor view as the root, so the ids are searched in the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextWebActivity_ViewBinding(EditTextWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.edittext_web, "field 'webView'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTextWebActivity target = this.target;
    // unbind works once; target is nulled first, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tv_title = null;
    target.iv_back = null;
  }
}
