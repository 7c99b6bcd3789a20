/*
 * Binds the twelve view fields of FeedbackActivity to their layout views and later clears them.
 * The constructor looks up each id under the source view, or under the window's decor view when no
 * source is given, and fails if a view is missing or has the wrong type. unbind nulls every field
 * and works once; a second call throws IllegalStateException.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were bound; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.feedback_etcall, "field 'et_call'", EditText.class);
    target.et_idea = Utils.findRequiredViewAsType(source, R.id.feedback_etidea, "field 'et_idea'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.feedback_tvnum, "field 'tv_num'", TextView.class);
    target.rcv_img = Utils.findRequiredViewAsType(source, R.id.feedback_rcvimg, "field 'rcv_img'", RecyclerView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.feedback_tvgo, "field 'tv_go'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.feedback_ivvideo, "field 'iv_video'", ImageView.class);
    target.iv_aplay = Utils.findRequiredViewAsType(source, R.id.feedback_ivaplay, "field 'iv_aplay'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.feedback_ivdel, "field 'iv_del'", ImageView.class);
    target.li_call = Utils.findRequiredViewAsType(source, R.id.feedback_licall, "field 'li_call'", LinearLayout.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.feedback_tvcall, "field 'tv_call'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are reset, so this binding counts as
    // unbound from here on.
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.et_call = null;
    target.et_idea = null;
    target.tv_num = null;
    target.rcv_img = null;
    target.tv_go = null;
    target.iv_video = null;
    target.iv_aplay = null;
    target.iv_del = null;
    target.li_call = null;
    target.tv_call = null;
  }
}
