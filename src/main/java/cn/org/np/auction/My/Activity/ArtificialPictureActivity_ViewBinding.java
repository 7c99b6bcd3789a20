/*
 * Fills the eighteen view fields of ArtificialPictureActivity from views found under a root view,
 * and nulls all of them on unbind so the activity stops referencing its views. All lookups happen
 * once, in the constructor. The one-argument form roots the search at the window's decor view,
 * which needs the content view to be set first. The target field doubles as a one-shot flag: it is
 * non-null from construction until unbind, and a second unbind throws.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.widget.RegisterEditText;

public class ArtificialPictureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null means the bindings have already been released.
   */
  private ArtificialPictureActivity target;

  @UiThread
  public ArtificialPictureActivity_ViewBinding(ArtificialPictureActivity target) {
    // The decor view holds the whole window hierarchy, including the base_back_title_* title-bar
    // ids that the other screens here also bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtificialPictureActivity_ViewBinding(ArtificialPictureActivity target, View source) {
    this.target = target;

    // Views are matched by resource id, not by field name. Each call casts to the given class and
    // throws with the quoted field name if the id is missing or the cast fails.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.artificial_pi_tvname, "field 'tv_name'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.artificial_pi_tvcall, "field 'tv_call'", TextView.class);
    target.tv_fs = Utils.findRequiredViewAsType(source, R.id.artificial_pi_tvfs, "field 'tv_fs'", TextView.class);
    // et_name and et_id must be RegisterEditText, or a subclass of it, in the layout; a plain
    // EditText there fails the cast.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.artificial_pi_etname, "field 'et_name'", RegisterEditText.class);
    target.tv_lx = Utils.findRequiredViewAsType(source, R.id.artificial_pi_tvlx, "field 'tv_lx'", TextView.class);
    target.et_id = Utils.findRequiredViewAsType(source, R.id.artificial_pi_etid, "field 'et_id'", RegisterEditText.class);
    // rl_sc and rl_bm are cast to LinearLayout, so changing the container type in the layout
    // requires changing the class argument here too.
    target.rl_sc = Utils.findRequiredViewAsType(source, R.id.artificial_rl_sc, "field 'rl_sc'", LinearLayout.class);
    target.rl_bm = Utils.findRequiredViewAsType(source, R.id.artificial_rl_bm, "field 'rl_bm'", LinearLayout.class);
    target.iv_zm = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivzm, "field 'iv_zm'", ImageView.class);
    target.iv_bm = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivbm, "field 'iv_bm'", ImageView.class);
    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivsc, "field 'iv_sc'", ImageView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.artificial_pi_tvgo, "field 'tv_go'", TextView.class);
    // These three title fields bind ids containing "iv", yet they are cast to TextView; the layout
    // views must be TextViews or subclasses.
    target.tv_sctitle = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivsctitle, "field 'tv_sctitle'", TextView.class);
    target.tv_bmtitle = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivbmtitle, "field 'tv_bmtitle'", TextView.class);
    target.tv_zmtitle = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivzmtitle, "field 'tv_zmtitle'", TextView.class);
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivgo, "field 'iv_go'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtificialPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the guard above instead of silently
    // nulling the fields again.
    this.target = null;

    // Every bound field is reset, so the activity keeps no view references after unbinding; an
    // added binding also needs a matching line here.
    target.tv_title = null;
    target.iv_back = null;
    target.tv_name = null;
    target.tv_call = null;
    target.tv_fs = null;
    target.et_name = null;
    target.tv_lx = null;
    target.et_id = null;
    target.rl_sc = null;
    target.rl_bm = null;
    target.iv_zm = null;
    target.iv_bm = null;
    target.iv_sc = null;
    target.tv_go = null;
    target.tv_sctitle = null;
    target.tv_bmtitle = null;
    target.tv_zmtitle = null;
    target.iv_go = null;
  }
}
