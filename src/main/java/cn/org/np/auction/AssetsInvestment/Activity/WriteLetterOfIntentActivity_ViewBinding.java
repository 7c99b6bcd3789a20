/*
 * Connects the ten views of the letter-of-intent layout to WriteLetterOfIntentActivity's fields,
 * which are filled by the id lookups below. unbind clears the same ten fields and the stored
 * target, so a binding can be released only once.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class WriteLetterOfIntentActivity_ViewBinding implements Unbinder {
  private WriteLetterOfIntentActivity target;

  @UiThread
  public WriteLetterOfIntentActivity_ViewBinding(WriteLetterOfIntentActivity target) {
    // Looks views up under the decor view, which requires setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteLetterOfIntentActivity_ViewBinding(WriteLetterOfIntentActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view type differs, naming the quoted field in
    // the error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.writeintent_et_name, "field 'et_name'", EditText.class);
    target.et_imgyzm = Utils.findRequiredViewAsType(source, R.id.writeintent_et_imgyzm, "field 'et_imgyzm'", EditText.class);
    target.iv_yzm = Utils.findRequiredViewAsType(source, R.id.writeintent_ivyzm, "field 'iv_yzm'", ImageView.class);
    target.et_iphone = Utils.findRequiredViewAsType(source, R.id.writeintent_et_iphone, "field 'et_iphone'", EditText.class);
    target.et_callyzm = Utils.findRequiredViewAsType(source, R.id.writeintent_et_callyzm, "field 'et_callyzm'", EditText.class);
    target.bnt_yzm = Utils.findRequiredViewAsType(source, R.id.writeintent_bntyzm, "field 'bnt_yzm'", Button.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.writeintent_et_msg, "field 'et_msg'", EditText.class);
    target.bnt_yes = Utils.findRequiredViewAsType(source, R.id.writeintent_bnt_yes, "field 'bnt_yes'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteLetterOfIntentActivity target = this.target;
    // Reaching this with a null target means unbind was already called for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even while the activity object itself is
    // still referenced.
    target.tv_title = null;
    target.iv_back = null;
    target.et_name = null;
    target.et_imgyzm = null;
    target.iv_yzm = null;
    target.et_iphone = null;
    target.et_callyzm = null;
    target.bnt_yzm = null;
    target.et_msg = null;
    target.bnt_yes = null;
  }
}
