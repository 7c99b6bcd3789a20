/*
 * Binds the sixteen views of the invoice form to OrderFpActivity's fields by id and nulls the same
 * sixteen in unbind. The activity's init uses many of them at once, such as tv_title, tv_money,
 * li_zp, rcv_title and rg, so it relies on this binding having set them.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class OrderFpActivity_ViewBinding implements Unbinder {
  private OrderFpActivity target;

  @UiThread
  public OrderFpActivity_ViewBinding(OrderFpActivity target) {
    // Searches from the window's decor view, which contains these ids only after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFpActivity_ViewBinding(OrderFpActivity target, View source) {
    this.target = target;

    // Every lookup is required, including the special-invoice boxes that start hidden. Views that
    // are gone from sight are still in the layout, so only an absent id or a wrong class fails.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.orderfp_tvmoney, "field 'tv_money'", TextView.class);
    // The radio group and its two buttons are bound separately: the activity listens on rg and
    // compares checked ids, and it checks rb_pp directly when the special choice is refused.
    target.rg = Utils.findRequiredViewAsType(source, R.id.orderfp_rg, "field 'rg'", RadioGroup.class);
    target.rb_pp = Utils.findRequiredViewAsType(source, R.id.orderfp_rbpp, "field 'rb_pp'", RadioButton.class);
    target.rb_zp = Utils.findRequiredViewAsType(source, R.id.orderfp_rbzp, "field 'rb_zp'", RadioButton.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.orderfp_ettitle, "field 'et_title'", EditText.class);
    // Typed as RecyclerView so the activity can attach a layout manager and adapter without
    // casting.
    target.rcv_title = Utils.findRequiredViewAsType(source, R.id.orderfp_rcvtitle, "field 'rcv_title'", RecyclerView.class);
    target.et_tax = Utils.findRequiredViewAsType(source, R.id.orderfp_ettax, "field 'et_tax'", EditText.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.orderfp_etmail, "field 'et_mail'", EditText.class);
    target.li_zp = Utils.findRequiredViewAsType(source, R.id.orderfp_lizp, "field 'li_zp'", LinearLayout.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.orderfp_etaddress, "field 'et_address'", EditText.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.orderfp_etcall, "field 'et_call'", EditText.class);
    target.et_khh = Utils.findRequiredViewAsType(source, R.id.orderfp_etkhh, "field 'et_khh'", EditText.class);
    target.et_yhnum = Utils.findRequiredViewAsType(source, R.id.orderfp_etyhnum, "field 'et_yhnum'", EditText.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.orderfp_tvyes, "field 'tv_yes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFpActivity target = this.target;
    // Once the bindings are cleared, a further unbind throws, and the activity's view fields stay
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_money = null;
    target.rg = null;
    target.rb_pp = null;
    target.rb_zp = null;
    target.et_title = null;
    target.rcv_title = null;
    target.et_tax = null;
    target.et_mail = null;
    target.li_zp = null;
    target.et_address = null;
    target.et_call = null;
    target.et_khh = null;
    target.et_yhnum = null;
    target.tv_yes = null;
  }
}
