/*
 * Connects ApplyActivity's fields to the views of its layout: the constructor looks up each view
 * by resource id under a root view, checks its type and assigns it to the matching activity field.
 * unbind later nulls every one of those fields and drops the activity reference. The activity's
 * code can only use these fields between binding and unbind, and the layout must contain every id
 * listed here, since each lookup is required.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private ApplyActivity target;

  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    // Convenience path for activities: the decor view is the root, so the layout must already be
    // set on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target, View source) {
    // Lookups below run in declaration order; the string argument names the field and appears in
    // the error thrown when an id is missing or the view has a different type.
    this.target = target;

    // The back arrow and title use the same shared title-bar ids that ActionNoticeActivity binds.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    // refreshLayout is cast to RefreshLayout, so the view at apply_srf must be an instance of
    // RefreshLayout or binding fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.apply_srf, "field 'refreshLayout'", RefreshLayout.class);
    // Each TextView binding accepts any TextView subclass at that id, since the type check is an
    // instance test.
    target.btn_yes = Utils.findRequiredViewAsType(source, R.id.apply_btn_yes, "field 'btn_yes'", Button.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.apply_tvname, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.apply_tvidtype, "field 'tv_type'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.apply_tvidnum, "field 'tv_num'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.apply_tvcall, "field 'tv_call'", TextView.class);
    target.tv_actionnotice = Utils.findRequiredViewAsType(source, R.id.apply_tvactionnotice, "field 'tv_actionnotice'", TextView.class);
    target.tv_underlyname = Utils.findRequiredViewAsType(source, R.id.apply_tvunderlyname, "field 'tv_underlyname'", TextView.class);
    target.tv_cashdeposit = Utils.findRequiredViewAsType(source, R.id.apply_tvcashdeposit, "field 'tv_cashdeposit'", TextView.class);
    target.tv_paymoney = Utils.findRequiredViewAsType(source, R.id.apply_tvpaymoney, "field 'tv_paymoney'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.apply_pay_rg, "field 'rg_pay'", RadioGroup.class);
    target.tv_firmname = Utils.findRequiredViewAsType(source, R.id.apply_firmname, "field 'tv_firmname'", TextView.class);
    target.tv_firmtype = Utils.findRequiredViewAsType(source, R.id.apply_firmidtype, "field 'tv_firmtype'", TextView.class);
    target.tv_firmnum = Utils.findRequiredViewAsType(source, R.id.apply_firmidnum, "field 'tv_firmnum'", TextView.class);
    target.tv_firmcall = Utils.findRequiredViewAsType(source, R.id.apply_firmcall, "field 'tv_firmcall'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.apply_tvnotice, "field 'tv_notice'", TextView.class);
    target.li_personage = Utils.findRequiredViewAsType(source, R.id.apply_identity_li, "field 'li_personage'", LinearLayout.class);
    target.li_firm = Utils.findRequiredViewAsType(source, R.id.apply_firmidentity_li, "field 'li_firm'", LinearLayout.class);
    // Field names and ids do not always match letter for letter (li_offlien from apppay_liofflien,
    // rb_xs from apply_pay_rbwx), so renaming a field or an id means editing the matching line
    // here and in unbind.
    target.li_offlien = Utils.findRequiredViewAsType(source, R.id.apppay_liofflien, "field 'li_offlien'", LinearLayout.class);
    target.li_xs = Utils.findRequiredViewAsType(source, R.id.apppay_lixs, "field 'li_xs'", LinearLayout.class);
    target.li_zfb = Utils.findRequiredViewAsType(source, R.id.apppay_lizfb, "field 'li_zfb'", LinearLayout.class);
    target.rb_offline = Utils.findRequiredViewAsType(source, R.id.apply_pay_rbofflinepay, "field 'rb_offline'", RadioButton.class);
    target.rb_xs = Utils.findRequiredViewAsType(source, R.id.apply_pay_rbwx, "field 'rb_xs'", RadioButton.class);
    target.rb_zfb = Utils.findRequiredViewAsType(source, R.id.apply_pay_rbzfb, "field 'rb_zfb'", RadioButton.class);
    target.tv_underlynum = Utils.findRequiredViewAsType(source, R.id.apply_tvunderlynum, "field 'tv_underlynum'", TextView.class);
    target.tv_underlymore = Utils.findRequiredViewAsType(source, R.id.apply_tvunderlymore, "field 'tv_underlymore'", TextView.class);
    // cb_xy is checked as CheckBox, so any view at apply_cbxy that is not a CheckBox fails
    // binding.
    target.cb_xy = Utils.findRequiredViewAsType(source, R.id.apply_cbxy, "field 'cb_xy'", CheckBox.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.apply_tvxy, "field 'tv_xy'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.apply_scl, "field 'scrollView'", ScrollView.class);
    // These three come from ids with two different prefixes; the lookup is by id across the whole
    // source tree, so how they are nested in the layout does not matter.
    target.rl_bx = Utils.findRequiredViewAsType(source, R.id.apply_money_rlbx, "field 'rl_bx'", RelativeLayout.class);
    target.iv_bx = Utils.findRequiredViewAsType(source, R.id.apply_pay_ivbx, "field 'iv_bx'", ImageView.class);
    target.rcv_bx = Utils.findRequiredViewAsType(source, R.id.apply_money_rcv, "field 'rcv_bx'", RecyclerView.class);
    target.tv_allow_allxy = Utils.findRequiredViewAsType(source, R.id.tv_allow_allxy, "field 'tv_allow_allxy'", TextView.class);
    target.ll_apply_count = Utils.findRequiredViewAsType(source, R.id.ll_apply_count, "field 'll_apply_count'", LinearLayout.class);
    // view_apply_count is fetched without a type argument, so any View passes; the field only
    // needs to be a View.
    target.view_apply_count = Utils.findRequiredView(source, R.id.view_apply_count, "field 'view_apply_count'");
    // Despite its ll_ prefix, ll_full_auc_view is checked as a RelativeLayout, so the layout must
    // use that class at this id.
    target.ll_full_auc_view = Utils.findRequiredViewAsType(source, R.id.ll_full_auc_view, "field 'll_full_auc_view'", RelativeLayout.class);
    target.tv_switch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tv_switch'", TextView.class);
    target.upload_img_view = Utils.findRequiredViewAsType(source, R.id.upload_img_view, "field 'upload_img_view'", RelativeLayout.class);
    target.tv_upload_text = Utils.findRequiredViewAsType(source, R.id.tv_upload_text, "field 'tv_upload_text'", TextView.class);
    // rcv_img reads its view from img_recycler, an id named differently from the field.
    target.rcv_img = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'rcv_img'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing this.target before nulling fields makes any later unbind hit
    // the null check and throw.
    ApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; every field set in the constructor
    // must be nulled here so the activity holds no stale views after unbind.
    target.iv_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.btn_yes = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_num = null;
    target.tv_call = null;
    target.tv_actionnotice = null;
    target.tv_underlyname = null;
    target.tv_cashdeposit = null;
    target.tv_paymoney = null;
    target.rg_pay = null;
    target.tv_firmname = null;
    target.tv_firmtype = null;
    target.tv_firmnum = null;
    target.tv_firmcall = null;
    target.tv_notice = null;
    target.li_personage = null;
    target.li_firm = null;
    target.li_offlien = null;
    target.li_xs = null;
    target.li_zfb = null;
    target.rb_offline = null;
    target.rb_xs = null;
    target.rb_zfb = null;
    target.tv_underlynum = null;
    target.tv_underlymore = null;
    target.cb_xy = null;
    target.tv_xy = null;
    target.scrollView = null;
    target.rl_bx = null;
    target.iv_bx = null;
    target.rcv_bx = null;
    target.tv_allow_allxy = null;
    target.ll_apply_count = null;
    target.view_apply_count = null;
    target.ll_full_auc_view = null;
    target.tv_switch = null;
    target.upload_img_view = null;
    target.tv_upload_text = null;
    target.rcv_img = null;
  }
}
