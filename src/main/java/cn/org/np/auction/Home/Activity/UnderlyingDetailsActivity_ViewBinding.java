/*
 * Connects UnderlyingDetailsActivity to the views of its layout. The constructor finds each
 * required view by resource id under a root view and writes it straight into the matching
 * non-private field of the activity, and unbind writes null back into the same fields. The
 * activity must have its content view in place before binding and must not use these fields after
 * unbind. Lookups run in a fixed order and stop at the first id that is missing or has another
 * type, so the fields set before that point stay set. Both binding and unbinding are marked for
 * the UI thread.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.np.auction.R;
import cn.org.np.auction.widget.AutoScaleTextView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class UnderlyingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, null afterwards; it is the only state this object
   * holds.
   */
  private UnderlyingDetailsActivity target;

  /**
   * Short form for an activity: the root searched is the window's decor view, which holds the
   * whole content hierarchy.
   */
  @UiThread
  public UnderlyingDetailsActivity_ViewBinding(UnderlyingDetailsActivity target) {
    // The layout must already be inflated into the window; otherwise no id is found and the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the subtree searched for every id. A view lacking any listed id makes construction
   * fail with an exception naming that field, such as "field 'rl_onetitle'" when the very first
   * lookup misses.
   */
  @UiThread
  public UnderlyingDetailsActivity_ViewBinding(UnderlyingDetailsActivity target, View source) {
    // Kept so that unbind can later reach the same activity whose fields are filled below.
    this.target = target;

    // The quoted text is not an id; it only labels the field in the exception thrown when the view
    // is missing or cannot be cast to the given class.
    target.rl_onetitle = Utils.findRequiredViewAsType(source, R.id.details_onetitle_rl, "field 'rl_onetitle'", RelativeLayout.class);
    target.rl_twotitle = Utils.findRequiredViewAsType(source, R.id.details_twotitle_rl, "field 'rl_twotitle'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.details_title_ivback, "field 'iv_back'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.details_title_ivshare, "field 'iv_share'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.details_title_ivqt, "field 'iv_more'", ImageView.class);
    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.details_title_ivsc, "field 'iv_sc'", ImageView.class);
    target.iv_twoback = Utils.findRequiredViewAsType(source, R.id.details_twotitle_ivback, "field 'iv_twoback'", ImageView.class);
    target.iv_towsc = Utils.findRequiredViewAsType(source, R.id.details_twotitle_ivsc, "field 'iv_towsc'", ImageView.class);
    target.iv_towshare = Utils.findRequiredViewAsType(source, R.id.details_twotitle_ivshare, "field 'iv_towshare'", ImageView.class);
    target.iv_twomore = Utils.findRequiredViewAsType(source, R.id.details_twotitle_ivmore, "field 'iv_twomore'", ImageView.class);
    // findRequiredView does no type check and returns a plain View, so the two toolbar mask fields
    // accept whatever widget the layout declares under these ids.
    target.v_toolbar_small_mask = Utils.findRequiredView(source, R.id.d_toolbar_small_mask, "field 'v_toolbar_small_mask'");
    target.v_toolbar_search_mask = Utils.findRequiredView(source, R.id.d_toolbar_search_mask, "field 'v_toolbar_search_mask'");
    // Tab and pager come from library classes; the layout must inflate that class or a subclass
    // under each id, or the cast check throws.
    target.tab = Utils.findRequiredViewAsType(source, R.id.underly_de_tablayout, "field 'tab'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.underly_de_viewpager, "field 'vp'", ViewPager.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.underdetails_tvname, "field 'tv_name'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.underdetails_tvcompany, "field 'tv_company'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.underdetails_tvstatus, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.underdetails_tvtime, "field 'tv_time'", TextView.class);
    // tv_money is bound as a TextSwitcher, not a TextView, so the layout must declare a
    // TextSwitcher, or a subclass of it, under this id.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.underdetails_tvmoney, "field 'tv_money'", TextSwitcher.class);
    target.tv_moneytype = Utils.findRequiredViewAsType(source, R.id.underdrtails_tvmoneytype, "field 'tv_moneytype'", TextView.class);
    target.tv_wgnum = Utils.findRequiredViewAsType(source, R.id.underdetails_tvwgnum, "field 'tv_wgnum'", TextView.class);
    target.tv_nologin = Utils.findRequiredViewAsType(source, R.id.underdetails_tvnologin, "field 'tv_nologin'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.underdetails_tvstarttype, "field 'tv_type'", TextView.class);
    // Like every typed lookup here, a subclass of Banner in the layout passes the check, while an
    // unrelated view type fails construction.
    target.banner = Utils.findRequiredViewAsType(source, R.id.underdetails_ivbanner, "field 'banner'", Banner.class);
    target.tv_cj = Utils.findRequiredViewAsType(source, R.id.underdetails_tvcj, "field 'tv_cj'", TextView.class);
    target.li_price = Utils.findRequiredViewAsType(source, R.id.underdetails_price_li, "field 'li_price'", LinearLayout.class);
    target.tv_price_num = Utils.findRequiredViewAsType(source, R.id.underdetails_price_tvnum, "field 'tv_price_num'", TextView.class);
    target.tv_price_all = Utils.findRequiredViewAsType(source, R.id.underdetails_price_tvall, "field 'tv_price_all'", TextView.class);
    // Only the RecyclerView itself is obtained; no adapter or layout manager is set in this class,
    // and a RecyclerView shows no items without both.
    target.rcv_price = Utils.findRequiredViewAsType(source, R.id.underlyingdetails_rcvprice, "field 'rcv_price'", RecyclerView.class);
    // mask and hall_mask are plain View lookups with no cast, like the toolbar masks above.
    target.mask = Utils.findRequiredView(source, R.id.underdetaild_mask, "field 'mask'");
    target.hall_mask = Utils.findRequiredView(source, R.id.underdetaild_hallmask, "field 'hall_mask'");
    target.rl_hall = Utils.findRequiredViewAsType(source, R.id.underdetails_rl_hall, "field 'rl_hall'", RelativeLayout.class);
    target.iv_tou = Utils.findRequiredViewAsType(source, R.id.underdetails_ivtou, "field 'iv_tou'", CircleImageView.class);
    target.li_auction = Utils.findRequiredViewAsType(source, R.id.auctiondetails_liauction, "field 'li_auction'", LinearLayout.class);
    target.tv_auctionname = Utils.findRequiredViewAsType(source, R.id.underdetails_tvauctionname, "field 'tv_auctionname'", TextView.class);
    target.tv_auctiontype = Utils.findRequiredViewAsType(source, R.id.underlyingdetails_tvauctiontype, "field 'tv_auctiontype'", TextView.class);
    target.li_bid = Utils.findRequiredViewAsType(source, R.id.underdetails_libid, "field 'li_bid'", LinearLayout.class);
    target.iv_minus = Utils.findRequiredViewAsType(source, R.id.bid_ivminus, "field 'iv_minus'", ImageView.class);
    // The id must resolve to AutoScaleTextView or a subclass; a plain TextView in the layout would
    // fail the cast check here.
    target.tv_bidmoney = Utils.findRequiredViewAsType(source, R.id.bid_tvmoney, "field 'tv_bidmoney'", AutoScaleTextView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.bid_ivadd, "field 'iv_add'", ImageView.class);
    target.tv_bid = Utils.findRequiredViewAsType(source, R.id.bid_tvbid, "field 'tv_bid'", TextView.class);
    target.li_cjbid = Utils.findRequiredViewAsType(source, R.id.bid_li_cj, "field 'li_cjbid'", LinearLayout.class);
    target.tv_bidnum = Utils.findRequiredViewAsType(source, R.id.bid_tvbidnum, "field 'tv_bidnum'", TextView.class);
    target.tv_bidcount = Utils.findRequiredViewAsType(source, R.id.bid_tvbidcount, "field 'tv_bidcount'", TextView.class);
    // rl_bottom is typed LinearLayout, so the element under this id has to be a LinearLayout
    // whatever its field prefix suggests.
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.underdetails_bottomrl, "field 'rl_bottom'", LinearLayout.class);
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.underdetails_tvapply, "field 'tv_apply'", TextView.class);
    target.rl_companymsg = Utils.findRequiredViewAsType(source, R.id.underdetails_rlmsg, "field 'rl_companymsg'", RelativeLayout.class);
    target.tv_sigintimetitle = Utils.findRequiredViewAsType(source, R.id.underdetails_tv_sigintimetitle, "field 'tv_sigintimetitle'", TextView.class);
    target.tv_sigintime = Utils.findRequiredViewAsType(source, R.id.underdetails_tv_sigintime, "field 'tv_sigintime'", TextView.class);
    target.tv_nonetwork = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'tv_nonetwork'", TextView.class);
    // RefreshLayout is an interface from the refresh library; the cast succeeds for any inflated
    // view class that implements it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.underlyingde_srl, "field 'refreshLayout'", RefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.underly_de_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tv_linkman = Utils.findRequiredViewAsType(source, R.id.underdetails_tvlinkman, "field 'tv_linkman'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.underdetails_tvcall, "field 'tv_call'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.underdetails_ivvedio, "field 'iv_video'", ImageView.class);
    // The six process rows use ids process_1 to process_6 and go into six separate fields rather
    // than an array, so adding a row means a new field, a new lookup here and a new null-out line
    // in unbind.
    target.li_process1 = Utils.findRequiredViewAsType(source, R.id.process_1, "field 'li_process1'", LinearLayout.class);
    target.li_process2 = Utils.findRequiredViewAsType(source, R.id.process_2, "field 'li_process2'", LinearLayout.class);
    target.li_process3 = Utils.findRequiredViewAsType(source, R.id.process_3, "field 'li_process3'", LinearLayout.class);
    target.li_process4 = Utils.findRequiredViewAsType(source, R.id.process_4, "field 'li_process4'", LinearLayout.class);
    target.li_process5 = Utils.findRequiredViewAsType(source, R.id.process_5, "field 'li_process5'", LinearLayout.class);
    target.li_process6 = Utils.findRequiredViewAsType(source, R.id.process_6, "field 'li_process6'", LinearLayout.class);
    target.iv_hall = Utils.findRequiredViewAsType(source, R.id.underdetails_iv_hall, "field 'iv_hall'", ImageView.class);
    target.rl_fwf = Utils.findRequiredViewAsType(source, R.id.underlyingdetails_top_rlfwf, "field 'rl_fwf'", RelativeLayout.class);
    // v_fwf is another untyped View lookup; soft_v and line_publicity below are bound the same
    // way.
    target.v_fwf = Utils.findRequiredView(source, R.id.underlyingdetails_top_v, "field 'v_fwf'");
    target.tv_cjqsl = Utils.findRequiredViewAsType(source, R.id.underdetails_top_tvcjqsl, "field 'tv_cjqsl'", TextView.class);
    target.tv_cjhsl = Utils.findRequiredViewAsType(source, R.id.underdetails_top_tvcjhsl, "field 'tv_cjhsl'", TextView.class);
    target.iv_fwfmore = Utils.findRequiredViewAsType(source, R.id.underdetails_top_ivmore, "field 'iv_fwfmore'", ImageView.class);
    target.li_bootomfwf = Utils.findRequiredViewAsType(source, R.id.underdetails_bootom_lifwf, "field 'li_bootomfwf'", LinearLayout.class);
    target.tv_jnwk = Utils.findRequiredViewAsType(source, R.id.underdetails_bootom_tvwk, "field 'tv_jnwk'", TextView.class);
    target.tv_jnfwf = Utils.findRequiredViewAsType(source, R.id.underdetails_bootom_tvfwf, "field 'tv_jnfwf'", TextView.class);
    target.rcv_msg = Utils.findRequiredViewAsType(source, R.id.underdetaild_rcvmsg, "field 'rcv_msg'", RecyclerView.class);
    target.rl_zh = Utils.findRequiredViewAsType(source, R.id.underdetaild_rlzh, "field 'rl_zh'", RelativeLayout.class);
    target.tv_zh = Utils.findRequiredViewAsType(source, R.id.underdetails_tv_zh, "field 'tv_zh'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.underdetails_tv_address, "field 'tv_address'", TextView.class);
    target.soft_v = Utils.findRequiredView(source, R.id.software_v, "field 'soft_v'");
    target.tv_fwfts = Utils.findRequiredViewAsType(source, R.id.underdetails_fwfts, "field 'tv_fwfts'", TextView.class);
    target.rl_bx = Utils.findRequiredViewAsType(source, R.id.underdetails_rlbx, "field 'rl_bx'", RelativeLayout.class);
    target.tv_bxck = Utils.findRequiredViewAsType(source, R.id.underdetails_tvbxck, "field 'tv_bxck'", TextView.class);
    target.li_bx = Utils.findRequiredViewAsType(source, R.id.underdetails_libx, "field 'li_bx'", LinearLayout.class);
    target.iv_bx = Utils.findRequiredViewAsType(source, R.id.underdetails_bx_iv, "field 'iv_bx'", ImageView.class);
    target.tv_bxtype = Utils.findRequiredViewAsType(source, R.id.underdetails_bx_tvtype, "field 'tv_bxtype'", TextView.class);
    target.li_typezf = Utils.findRequiredViewAsType(source, R.id.underdetails_bx_litwotype, "field 'li_typezf'", LinearLayout.class);
    // From here the ids share their fields' names, but the two are still linked only through these
    // lines, so renaming an id in the layout means changing it here too.
    target.rl_viechle_tip = Utils.findRequiredViewAsType(source, R.id.rl_viechle_tip, "field 'rl_viechle_tip'", RelativeLayout.class);
    target.tv_viechle_see_tip = Utils.findRequiredViewAsType(source, R.id.tv_viechle_see_tip, "field 'tv_viechle_see_tip'", TextView.class);
    target.ll_viechle_rcvmsg = Utils.findRequiredViewAsType(source, R.id.ll_viechle_rcvmsg, "field 'll_viechle_rcvmsg'", LinearLayout.class);
    target.viechle_rcvmsg = Utils.findRequiredViewAsType(source, R.id.viechle_rcvmsg, "field 'viechle_rcvmsg'", RecyclerView.class);
    target.iv_publicity = Utils.findRequiredViewAsType(source, R.id.iv_publicity, "field 'iv_publicity'", ImageView.class);
    // Last lookup; reaching the end of the constructor means every field above was found and set.
    target.line_publicity = Utils.findRequiredView(source, R.id.line_publicity, "field 'line_publicity'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderlyingDetailsActivity target = this.target;
    // A null target means unbind already ran; a second call throws IllegalStateException instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this binder's own reference to the activity is what makes the check above reject
    // later calls.
    this.target = null;

    // Fields are cleared in the order they were bound; each field set in the constructor needs a
    // matching line here, or that view stays reachable from the activity after unbind.
    target.rl_onetitle = null;
    target.rl_twotitle = null;
    target.iv_back = null;
    target.iv_share = null;
    target.iv_more = null;
    target.iv_sc = null;
    target.iv_twoback = null;
    target.iv_towsc = null;
    target.iv_towshare = null;
    target.iv_twomore = null;
    target.v_toolbar_small_mask = null;
    target.v_toolbar_search_mask = null;
    target.tab = null;
    target.vp = null;
    target.tv_name = null;
    target.tv_company = null;
    target.tv_status = null;
    target.tv_time = null;
    // Only the field references are cleared; listeners, adapters or text set on these views are
    // left as they are.
    target.tv_money = null;
    target.tv_moneytype = null;
    target.tv_wgnum = null;
    target.tv_nologin = null;
    target.tv_type = null;
    target.banner = null;
    target.tv_cj = null;
    target.li_price = null;
    target.tv_price_num = null;
    target.tv_price_all = null;
    target.rcv_price = null;
    target.mask = null;
    target.hall_mask = null;
    target.rl_hall = null;
    target.iv_tou = null;
    target.li_auction = null;
    target.tv_auctionname = null;
    target.tv_auctiontype = null;
    target.li_bid = null;
    target.iv_minus = null;
    target.tv_bidmoney = null;
    target.iv_add = null;
    target.tv_bid = null;
    target.li_cjbid = null;
    target.tv_bidnum = null;
    target.tv_bidcount = null;
    target.rl_bottom = null;
    target.tv_apply = null;
    target.rl_companymsg = null;
    target.tv_sigintimetitle = null;
    target.tv_sigintime = null;
    target.tv_nonetwork = null;
    // From here on, activity code that still reads refreshLayout or appBarLayout, for example in a
    // delayed callback, gets null.
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.tv_linkman = null;
    target.tv_call = null;
    target.iv_video = null;
    target.li_process1 = null;
    target.li_process2 = null;
    target.li_process3 = null;
    target.li_process4 = null;
    target.li_process5 = null;
    target.li_process6 = null;
    target.iv_hall = null;
    target.rl_fwf = null;
    target.v_fwf = null;
    target.tv_cjqsl = null;
    target.tv_cjhsl = null;
    target.iv_fwfmore = null;
    target.li_bootomfwf = null;
    target.tv_jnwk = null;
    target.tv_jnfwf = null;
    target.rcv_msg = null;
    target.rl_zh = null;
    target.tv_zh = null;
    target.tv_address = null;
    target.soft_v = null;
    target.tv_fwfts = null;
    target.rl_bx = null;
    target.tv_bxck = null;
    target.li_bx = null;
    target.iv_bx = null;
    target.tv_bxtype = null;
    target.li_typezf = null;
    target.rl_viechle_tip = null;
    target.tv_viechle_see_tip = null;
    target.ll_viechle_rcvmsg = null;
    target.viechle_rcvmsg = null;
    target.iv_publicity = null;
    // The last field bound in the constructor is also cleared last, so the two lists stay in step.
    target.line_publicity = null;
  }
}
