/*
 * Connects RegisterYesActivity's annotated view fields to the views in its layout and later
 * releases them. The constructor looks up each of the 14 ids under a root view and stores the cast
 * result in the matching field. unbind clears the stored activity first and then nulls all 14
 * fields, so a binding can be released only once.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class RegisterYesActivity_ViewBinding implements Unbinder {
  private RegisterYesActivity target;

  @UiThread
  public RegisterYesActivity_ViewBinding(RegisterYesActivity target) {
    // When no root is given, the window's decor view is searched, because it holds the whole
    // content layout set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterYesActivity_ViewBinding(RegisterYesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // quoted field name goes into that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.bnt_lj = Utils.findRequiredViewAsType(source, R.id.rg_complete_bnt_l, "field 'bnt_lj'", Button.class);
    target.bnt_sh = Utils.findRequiredViewAsType(source, R.id.rg_complete_bnt_s, "field 'bnt_sh'", Button.class);
    target.rl_emill = Utils.findRequiredViewAsType(source, R.id.rg_yes_rlemill, "field 'rl_emill'", RelativeLayout.class);
    target.rl_iphone = Utils.findRequiredViewAsType(source, R.id.rg_yes_rliphone, "field 'rl_iphone'", RelativeLayout.class);
    target.rl_name = Utils.findRequiredViewAsType(source, R.id.rg_yes_rlname, "field 'rl_name'", RelativeLayout.class);
    target.rl_call = Utils.findRequiredViewAsType(source, R.id.rg_yes_rlcall, "field 'rl_call'", RelativeLayout.class);
    target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.rg_yes_tvprompt, "field 'tv_prompt'", TextView.class);
    target.tv_redprompt = Utils.findRequiredViewAsType(source, R.id.rg_yes_tvredprompt, "field 'tv_redprompt'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.register_complete_tvname, "field 'tv_name'", TextView.class);
    target.tv_iphone = Utils.findRequiredViewAsType(source, R.id.register_complete_tviphone, "field 'tv_iphone'", TextView.class);
    target.tv_emill = Utils.findRequiredViewAsType(source, R.id.register_complete_tvemill, "field 'tv_emill'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.register_complete_tvcall, "field 'tv_call'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterYesActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of writing into an
    // activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be garbage collected even while this
    // binding object is still held.
    target.tv_title = null;
    target.iv_back = null;
    target.bnt_lj = null;
    target.bnt_sh = null;
    target.rl_emill = null;
    target.rl_iphone = null;
    target.rl_name = null;
    target.rl_call = null;
    target.tv_prompt = null;
    target.tv_redprompt = null;
    target.tv_name = null;
    target.tv_iphone = null;
    target.tv_emill = null;
    target.tv_call = null;
  }
}
