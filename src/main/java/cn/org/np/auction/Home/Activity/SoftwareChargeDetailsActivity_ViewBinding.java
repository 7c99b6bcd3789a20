/*
 * Connects the view fields of SoftwareChargeDetailsActivity to views in its window and later
 * releases them. The one-argument constructor passes the window's decor view to the two-argument
 * one. That constructor looks up each id under that root and writes the found view straight into
 * the matching field of the target, so those fields cannot be private. unbind() nulls the same
 * twenty fields and drops the target; it may succeed only once per instance.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class SoftwareChargeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards, which is how unbind() detects a
   * repeated call.
   */
  private SoftwareChargeDetailsActivity target;

  @UiThread
  public SoftwareChargeDetailsActivity_ViewBinding(SoftwareChargeDetailsActivity target) {
    // The decor view is the root of the whole window, so the views can only be found after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoftwareChargeDetailsActivity_ViewBinding(SoftwareChargeDetailsActivity target,
      View source) {
    this.target = target;

    // Finds the view by id and casts it to the given class. The quoted field description is only
    // used in the exception raised when the id is absent or the type does not match.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    // The ll_ containers use findRequiredView without a cast, so their fields on the target are
    // declared as plain View.
    target.ll_lot = Utils.findRequiredView(source, R.id.ll_lot, "field 'll_lot'");
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.underlyinglist_item_iv, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.underlyinglist_item_tvname, "field 'tv_name'", TextView.class);
    target.tv_final_price = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tv_final_price'", TextView.class);
    target.tv_final_num = Utils.findRequiredViewAsType(source, R.id.tv_final_num, "field 'tv_final_num'", TextView.class);
    target.ll_order_num = Utils.findRequiredView(source, R.id.ll_order_num, "field 'll_order_num'");
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.ll_pay_money = Utils.findRequiredView(source, R.id.ll_pay_money, "field 'll_pay_money'");
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.ll_real_pay_money = Utils.findRequiredView(source, R.id.ll_real_pay_money, "field 'll_real_pay_money'");
    target.tv_real_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_real_pay_money, "field 'tv_real_pay_money'", TextView.class);
    target.ll_pay_way = Utils.findRequiredView(source, R.id.ll_pay_way, "field 'll_pay_way'");
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.ll_pay_time = Utils.findRequiredView(source, R.id.ll_pay_time, "field 'll_pay_time'");
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.ll_create_time = Utils.findRequiredView(source, R.id.ll_create_time, "field 'll_create_time'");
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any target field is touched, so a second
    // unbind() hits the null check and throws instead of running again.
    SoftwareChargeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the activity from holding views past unbinding; any later
    // read of these fields yields null.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_status = null;
    target.ll_lot = null;
    target.iv_cover = null;
    target.tv_name = null;
    target.tv_final_price = null;
    target.tv_final_num = null;
    target.ll_order_num = null;
    target.tv_order_num = null;
    target.ll_pay_money = null;
    target.tv_pay_money = null;
    target.ll_real_pay_money = null;
    target.tv_real_pay_money = null;
    target.ll_pay_way = null;
    target.tv_pay_way = null;
    target.ll_pay_time = null;
    target.tv_pay_time = null;
    target.ll_create_time = null;
    target.tv_create_time = null;
  }
}
