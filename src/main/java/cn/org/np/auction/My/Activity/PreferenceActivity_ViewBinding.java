/*
 * Connects PreferenceActivity's seven view fields to views in its layout and clears them again.
 * The first constructor searches the activity's decor view. The second accepts any root view, so
 * the same lookups can run against another hierarchy that holds these ids.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class PreferenceActivity_ViewBinding implements Unbinder {
  private PreferenceActivity target;

  @UiThread
  public PreferenceActivity_ViewBinding(PreferenceActivity target) {
    // The decor view holds the content only after the layout is set, so this must not run earlier.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferenceActivity_ViewBinding(PreferenceActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is absent or the view has another
    // type, so the layout must contain all seven views.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.preference_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_skip = Utils.findRequiredViewAsType(source, R.id.preference_back_title_tvskip, "field 'tv_skip'", TextView.class);
    target.rcv_address = Utils.findRequiredViewAsType(source, R.id.pereference_addressrcv, "field 'rcv_address'", RecyclerView.class);
    target.rcv_type = Utils.findRequiredViewAsType(source, R.id.pereference_typercv, "field 'rcv_type'", RecyclerView.class);
    target.rcv_money = Utils.findRequiredViewAsType(source, R.id.pereference_moneyrcv, "field 'rcv_money'", RecyclerView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.pereference_deltv, "field 'tv_del'", TextView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.pereference_yestv, "field 'tv_yes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferenceActivity target = this.target;
    // Refuses a second unbind; target is set to null before the fields, so a repeat call always
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.iv_back = null;
    target.tv_skip = null;
    target.rcv_address = null;
    target.rcv_type = null;
    target.rcv_money = null;
    target.tv_del = null;
    target.tv_yes = null;
  }
}
