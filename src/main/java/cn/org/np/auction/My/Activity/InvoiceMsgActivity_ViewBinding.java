/*
 * Looks up the seven bound views of InvoiceMsgActivity in a view tree and nulls them on unbind,
 * under ButterKnife's Unbinder contract.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class InvoiceMsgActivity_ViewBinding implements Unbinder {
  private InvoiceMsgActivity target;

  @UiThread
  public InvoiceMsgActivity_ViewBinding(InvoiceMsgActivity target) {
    // Searches from the window's decor view, so the content layout must already be on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceMsgActivity_ViewBinding(InvoiceMsgActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.invoicemsg_tvmoney, "field 'tv_money'", TextView.class);
    // The three inputs are cast to EditText, so the layout views with these ids must be EditText
    // or a subclass; otherwise the lookup fails with the quoted field description.
    target.et_title = Utils.findRequiredViewAsType(source, R.id.invoicemsg_ettitle, "field 'et_title'", EditText.class);
    target.et_tax = Utils.findRequiredViewAsType(source, R.id.invoicemsg_ettax, "field 'et_tax'", EditText.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.invoicemsg_etmail, "field 'et_mail'", EditText.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.invoicemsg_tvyes, "field 'tv_yes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail on the null check instead of
    // repeating.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_money = null;
    target.et_title = null;
    target.et_tax = null;
    target.et_mail = null;
    target.tv_yes = null;
  }
}
