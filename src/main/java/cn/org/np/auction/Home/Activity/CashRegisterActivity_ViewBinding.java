/*
 * Attaches CashRegisterActivity's view fields to views found by id under a root view, and later
 * sets them all back to null. The constructor must run on the UI thread before the activity reads
 * these fields, and unbind may be called only once.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class CashRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind nulls it; a null value marks the bindings as already cleared.
   */
  private CashRegisterActivity target;

  @UiThread
  public CashRegisterActivity_ViewBinding(CashRegisterActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashRegisterActivity_ViewBinding(CashRegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // Kept as a plain View, so no class check is made for this field.
    target.ll_order_num = Utils.findRequiredView(source, R.id.ll_order_num, "field 'll_order_num'");
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.iv_more_num = Utils.findRequiredViewAsType(source, R.id.iv_more_num, "field 'iv_more_num'", ImageView.class);
    target.rcv_payment_way = Utils.findRequiredViewAsType(source, R.id.rcv_payment_way, "field 'rcv_payment_way'", RecyclerView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_weixin_tip = Utils.findRequiredViewAsType(source, R.id.tv_weixin_tip, "field 'tv_weixin_tip'", AppCompatTextView.class);
    target.ll_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    target.apply_online_xy = Utils.findRequiredViewAsType(source, R.id.apply_online_xy, "field 'apply_online_xy'", CheckBox.class);
    target.tv_allow_online_xy = Utils.findRequiredViewAsType(source, R.id.tv_allow_online_xy, "field 'tv_allow_online_xy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashRegisterActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the bound views.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_money = null;
    target.ll_order_num = null;
    target.tv_order_num = null;
    target.iv_more_num = null;
    target.rcv_payment_way = null;
    target.tv_pay = null;
    target.tv_weixin_tip = null;
    target.ll_xieyi = null;
    target.apply_online_xy = null;
    target.tv_allow_online_xy = null;
  }
}
