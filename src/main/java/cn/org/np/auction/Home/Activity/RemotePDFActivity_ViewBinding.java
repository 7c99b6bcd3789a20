/*
 * Binds RemotePDFActivity's title, back icon, progress bar and PDF container from a root view into
 * its fields, and clears them in unbind.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class RemotePDFActivity_ViewBinding implements Unbinder {
  private RemotePDFActivity target;

  @UiThread
  public RemotePDFActivity_ViewBinding(RemotePDFActivity target) {
    // Takes the activity window's decor view as the lookup root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemotePDFActivity_ViewBinding(RemotePDFActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    // pb_bar and pdf_root are what onSuccess and onFailure use, so both ids must be in the layout
    // or binding fails.
    target.pb_bar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pb_bar'", ProgressBar.class);
    target.pdf_root = Utils.findRequiredViewAsType(source, R.id.pdf_root, "field 'pdf_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemotePDFActivity target = this.target;
    // Only one unbind is allowed; target is cleared first so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.pb_bar = null;
    target.pdf_root = null;
  }
}
