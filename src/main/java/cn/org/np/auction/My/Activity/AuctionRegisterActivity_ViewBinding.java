/*
 * Fills the twenty view fields of AuctionRegisterActivity from views found under a root view, then
 * nulls them on unbind. The bound views include two RecyclerViews, text inputs for name, phone and
 * two codes, a CheckBox and two RelativeLayout rows. As in the other bindings, the lookups run
 * once in the constructor and target is non-null until unbind. A repeated unbind throws
 * IllegalStateException.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;

public class AuctionRegisterActivity_ViewBinding implements Unbinder {
  private AuctionRegisterActivity target;

  @UiThread
  public AuctionRegisterActivity_ViewBinding(AuctionRegisterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionRegisterActivity_ViewBinding(AuctionRegisterActivity target, View source) {
    this.target = target;

    // The two title-bar ids are shared with the other screens that bind base_back_title_*.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
    // rcv_img binds id rv_img: the field and id names differ, so renaming the layout id means
    // changing only this argument.
    target.rcv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rcv_img'", RecyclerView.class);
    target.rv_asset_category = Utils.findRequiredViewAsType(source, R.id.rv_asset_category, "field 'rv_asset_category'", RecyclerView.class);
    target.et_asset_desc = Utils.findRequiredViewAsType(source, R.id.et_asset_desc, "field 'et_asset_desc'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // These two rows are cast to RelativeLayout; any other container type in the layout makes the
    // lookup throw.
    target.rl_assert_location = Utils.findRequiredViewAsType(source, R.id.rl_assert_location, "field 'rl_assert_location'", RelativeLayout.class);
    target.rl_seller_location = Utils.findRequiredViewAsType(source, R.id.rl_seller_location, "field 'rl_seller_location'", RelativeLayout.class);
    target.tv_asset_location = Utils.findRequiredViewAsType(source, R.id.tv_asset_location, "field 'tv_asset_location'", TextView.class);
    target.tv_seller_location = Utils.findRequiredViewAsType(source, R.id.tv_seller_location, "field 'tv_seller_location'", TextView.class);
    target.tv_seller_location_title = Utils.findRequiredViewAsType(source, R.id.tv_seller_location_title, "field 'tv_seller_location_title'", TextView.class);
    target.get_code = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'get_code'", Button.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_img_code = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'et_img_code'", EditText.class);
    // img_code binds the id register_iphone_ivyz, whose name does not follow this screen's other
    // ids.
    target.img_code = Utils.findRequiredViewAsType(source, R.id.register_iphone_ivyz, "field 'img_code'", ImageView.class);
    // The cast accepts any subclass of the given class, so the layout element behind commit may be
    // a TextView or a subclass such as Button.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    // btn_check must be a CheckBox or a subclass of it.
    target.btn_check = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btn_check'", CheckBox.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails at the guard rather than
    // repeating the work.
    this.target = null;

    // Every field set in the constructor is reset here; a newly added binding needs a matching
    // null line or the activity keeps a reference to that view.
    target.tv_title = null;
    target.iv_back = null;
    target.rcv_img = null;
    target.rv_asset_category = null;
    target.et_asset_desc = null;
    target.tv_num = null;
    target.rl_assert_location = null;
    target.rl_seller_location = null;
    target.tv_asset_location = null;
    target.tv_seller_location = null;
    target.tv_seller_location_title = null;
    target.get_code = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_code = null;
    target.et_img_code = null;
    target.img_code = null;
    target.commit = null;
    target.btn_check = null;
    target.ll_img = null;
  }
}
