/*
 * Binds the invoice-information form's views to the fields of InvoiceMsgGlActivity and clears them
 * again. The one-argument constructor takes the window's decor view as the root and hands off to
 * the two-argument one. That constructor looks up each layout id in turn and stores the result
 * straight into the activity's fields. unbind nulls the same fields and can run only once per
 * binding object.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class InvoiceMsgGlActivity_ViewBinding implements Unbinder {
  private InvoiceMsgGlActivity target;

  @UiThread
  public InvoiceMsgGlActivity_ViewBinding(InvoiceMsgGlActivity target) {
    // The decor view is the window's top-level view, so every view in the activity's content is
    // searched; the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceMsgGlActivity_ViewBinding(InvoiceMsgGlActivity target, View source) {
    // The target is kept so that unbind can reach the same fields; a non-null value also marks the
    // bindings as still live.
    this.target = target;

    // The quoted field text is only used in the error thrown when the id is absent from the layout
    // or the view has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.et_invoice_title = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'et_invoice_title'", EditText.class);
    target.iv_clear_invoice_title = Utils.findRequiredViewAsType(source, R.id.iv_clear_invoice_title, "field 'iv_clear_invoice_title'", ImageButton.class);
    target.et_tax_number = Utils.findRequiredViewAsType(source, R.id.et_tax_number, "field 'et_tax_number'", EditText.class);
    target.iv_clear_tax_number = Utils.findRequiredViewAsType(source, R.id.iv_clear_tax_number, "field 'iv_clear_tax_number'", ImageButton.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.invoicemsggl_etmail, "field 'et_mail'", EditText.class);
    target.et_zcaddress = Utils.findRequiredViewAsType(source, R.id.invoicemsggl_etzcaddress, "field 'et_zcaddress'", EditText.class);
    target.et_khh = Utils.findRequiredViewAsType(source, R.id.invoicemsggl_etkhh, "field 'et_khh'", EditText.class);
    target.et_call = Utils.findRequiredViewAsType(source, R.id.invoicemsggl_etcall, "field 'et_call'", EditText.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.invoicemsggl_tvyes, "field 'tv_yes'", TextView.class);
    target.et_yhnum = Utils.findRequiredViewAsType(source, R.id.invoicemsggl_etyhnum, "field 'et_yhnum'", EditText.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // This field is a plain View, so the lookup has no type check and no cast.
    target.ll_rcv_invoice_title = Utils.findRequiredView(source, R.id.ll_rcv_invoice_title, "field 'll_rcv_invoice_title'");
    target.recyclerView_invoice_title = Utils.findRequiredViewAsType(source, R.id.recyclerView_invoice_title, "field 'recyclerView_invoice_title'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceMsgGlActivity target = this.target;
    // A second unbind call fails here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the binding counts as used even if a later
    // step fails.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.et_invoice_title = null;
    target.iv_clear_invoice_title = null;
    target.et_tax_number = null;
    target.iv_clear_tax_number = null;
    target.et_mail = null;
    target.et_zcaddress = null;
    target.et_khh = null;
    target.et_call = null;
    target.tv_yes = null;
    target.et_yhnum = null;
    target.tv_tip = null;
    target.ll_rcv_invoice_title = null;
    target.recyclerView_invoice_title = null;
  }
}
