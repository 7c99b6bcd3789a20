/*
 * Assigns each view field of a BaseAssetsFragment from a root view, looking each one up by id, and
 * sets them back to null on unbind. The constructor must run before the fragment's init touches
 * those fields. After unbind the fragment holds no references to the views.
 */
package cn.org.np.auction.AssetsInvestment.Fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class BaseAssetsFragment_ViewBinding implements Unbinder {
  private BaseAssetsFragment target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the id is missing from source or the
   * view is not the expected class. The quoted field name goes into that error message.
   */
  @UiThread
  public BaseAssetsFragment_ViewBinding(BaseAssetsFragment target, View source) {
    this.target = target;

    target.li_de = Utils.findRequiredViewAsType(source, R.id.baseassets_delayout, "field 'li_de'", LinearLayout.class);
    target.li_dy = Utils.findRequiredViewAsType(source, R.id.baseassets_dylayout, "field 'li_dy'", LinearLayout.class);
    target.li_img = Utils.findRequiredViewAsType(source, R.id.baseassets_imglayout, "field 'li_img'", FrameLayout.class);
    target.li_cl = Utils.findRequiredViewAsType(source, R.id.baseassets_cllayout, "field 'li_cl'", LinearLayout.class);
    target.tv_de_name = Utils.findRequiredViewAsType(source, R.id.baseassets_de_tvname, "field 'tv_de_name'", TextView.class);
    target.tv_de_time = Utils.findRequiredViewAsType(source, R.id.baseassets_de_tvtime, "field 'tv_de_time'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.baseassets_de_webmsg, "field 'webView'", WebView.class);
    target.rcv_img = Utils.findRequiredViewAsType(source, R.id.baseassets_img_rcv, "field 'rcv_img'", RecyclerView.class);
    target.tv_imgno = Utils.findRequiredViewAsType(source, R.id.baseassets_img_tvno, "field 'tv_imgno'", TextView.class);
    target.rcv_cl = Utils.findRequiredViewAsType(source, R.id.baseassets_cl_rcv, "field 'rcv_cl'", RecyclerView.class);
    target.tv_clno = Utils.findRequiredViewAsType(source, R.id.baseassets_cl_tvno, "field 'tv_clno'", TextView.class);
    target.rcv_dy = Utils.findRequiredViewAsType(source, R.id.baseassets_dy_rcv, "field 'rcv_dy'", RecyclerView.class);
    target.tv_dyno = Utils.findRequiredViewAsType(source, R.id.baseassets_dy_tvno, "field 'tv_dyno'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of running twice.
    BaseAssetsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any fragment code that reads these fields gets null, so it must not run after
    // unbind.
    target.li_de = null;
    target.li_dy = null;
    target.li_img = null;
    target.li_cl = null;
    target.tv_de_name = null;
    target.tv_de_time = null;
    target.webView = null;
    target.rcv_img = null;
    target.tv_imgno = null;
    target.rcv_cl = null;
    target.tv_clno = null;
    target.rcv_dy = null;
    target.tv_dyno = null;
  }
}
