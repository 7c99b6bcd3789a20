/*
 * Binds the views of JudicialUnderlyDeActivity's screen (two title bars, tabs and pager, banner,
 * refresh layout, price and bidding controls) onto the activity's fields, and later clears them.
 * The two-argument constructor finds each view by resource id under a root view and writes it
 * straight into a field of the activity, so those fields cannot be private. The one-argument
 * constructor supplies the window's decor view as that root. unbind reverses the work: it drops
 * the stored activity and nulls every field the constructor filled, and it allows only one unbind
 * per instance.
 */
package cn.org.np.auction.Judicial.Activity;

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

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class JudicialUnderlyDeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind, where null marks
   * an instance that has already been unbound.
   */
  private JudicialUnderlyDeActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs; otherwise the required lookups below fail and throw.
   */
  @UiThread
  public JudicialUnderlyDeActivity_ViewBinding(JudicialUnderlyDeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source for the id and throws IllegalStateException, naming the field from
   * the quoted description, when the view is missing; the typed variant also throws when the view
   * found is not of the given class. A failure part way through leaves the earlier fields already
   * assigned.
   */
  @UiThread
  public JudicialUnderlyDeActivity_ViewBinding(JudicialUnderlyDeActivity target, View source) {
    this.target = target;

    // The second title bar's icons use their own ids, so pairs such as iv_back and iv_twoback
    // point at two different views.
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
    // findRequiredView with no class returns a plain View, so any view type at these two mask ids
    // is accepted; only presence is checked.
    target.v_toolbar_small_mask = Utils.findRequiredView(source, R.id.d_toolbar_small_mask, "field 'v_toolbar_small_mask'");
    target.v_toolbar_search_mask = Utils.findRequiredView(source, R.id.d_toolbar_search_mask, "field 'v_toolbar_search_mask'");
    target.tab = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tablayout, "field 'tab'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_viewpager, "field 'vp'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_banner, "field 'banner'", Banner.class);
    // rfl is bound as class RefreshLayout, so the view at this id must be an instance of that type or the
    // lookup throws.
    target.rfl = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_refreshlayout, "field 'rfl'", RefreshLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvstatus, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvtime, "field 'tv_time'", TextView.class);
    target.tv_cj = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvcj, "field 'tv_cj'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvname, "field 'tv_name'", TextView.class);
    // tv_money is bound as TextSwitcher, not TextView, so the layout must hold a TextSwitcher at
    // this id and the activity's field must be declared with a type that accepts it.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvmoney, "field 'tv_money'", TextSwitcher.class);
    target.tv_moneytype = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvmoneytype, "field 'tv_moneytype'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvstarttype, "field 'tv_type'", TextView.class);
    target.tv_wgnum = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvwgnum, "field 'tv_wgnum'", TextView.class);
    target.tv_bmnum = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvbmnum, "field 'tv_bmnum'", TextView.class);
    target.tv_cashdeposit = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvcashdeposit, "field 'tv_cashdeposit'", TextView.class);
    target.tv_rateladder = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvrateladder, "field 'tv_rateladder'", TextView.class);
    target.tv_assessprice = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvassessprice, "field 'tv_assessprice'", TextView.class);
    target.li_price = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_price_li, "field 'li_price'", LinearLayout.class);
    // The ids from here on use several prefixes yet are all searched in the same source tree; if
    // an id occurs more than once there, the first match found is the one bound.
    target.tv_pricelot = Utils.findRequiredViewAsType(source, R.id.judicialunderdetails_price_tvnum, "field 'tv_pricelot'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.judicialunderdetails_price_tvall, "field 'tv_all'", TextView.class);
    target.rcv_price = Utils.findRequiredViewAsType(source, R.id.judicialunderdetails_price_rcv, "field 'rcv_price'", RecyclerView.class);
    target.tv_sellprice = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvsellprice, "field 'tv_sellprice'", TextView.class);
    target.tv_sellpricetitle = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvsellpricetitle, "field 'tv_sellpricetitle'", TextView.class);
    target.tv_bidcycle = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvbidcycle, "field 'tv_bidcycle'", TextView.class);
    target.tv_bidcycletitle = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvbidcycletitle, "field 'tv_bidcycletitle'", TextView.class);
    target.tv_delaycycle = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvdelaycycle, "field 'tv_delaycycle'", TextView.class);
    target.tv_prepay = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvprepay, "field 'tv_prepay'", TextView.class);
    target.tv_prepaytitle = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvprepaytitle, "field 'tv_prepaytitle'", TextView.class);
    target.tv_selltype = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvtype, "field 'tv_selltype'", TextView.class);
    target.li_yx = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_liyx, "field 'li_yx'", LinearLayout.class);
    target.tv_yx = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvyx, "field 'tv_yx'", TextView.class);
    target.li_msg = Utils.findRequiredViewAsType(source, R.id.jgmsg_li, "field 'li_msg'", LinearLayout.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.jgmsg_tvlink, "field 'tv_link'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.jgmsg_tvcall, "field 'tv_call'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvaddress, "field 'tv_address'", TextView.class);
    target.tv_fbjg = Utils.findRequiredViewAsType(source, R.id.jgmsg_tvfbjg, "field 'tv_fbjg'", TextView.class);
    target.tv_nologin = Utils.findRequiredViewAsType(source, R.id.underdetails_tvnologin, "field 'tv_nologin'", TextView.class);
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.underdetails_tvapply, "field 'tv_apply'", TextView.class);
    target.li_bid = Utils.findRequiredViewAsType(source, R.id.underdetails_libid, "field 'li_bid'", LinearLayout.class);
    target.li_cj = Utils.findRequiredViewAsType(source, R.id.bid_li_cj, "field 'li_cj'", LinearLayout.class);
    target.ivminus = Utils.findRequiredViewAsType(source, R.id.bid_ivminus, "field 'ivminus'", ImageView.class);
    target.ivadd = Utils.findRequiredViewAsType(source, R.id.bid_ivadd, "field 'ivadd'", ImageView.class);
    target.tv_bidmoney = Utils.findRequiredViewAsType(source, R.id.bid_tvmoney, "field 'tv_bidmoney'", TextView.class);
    target.tv_bidnum = Utils.findRequiredViewAsType(source, R.id.bid_tvbidnum, "field 'tv_bidnum'", TextView.class);
    target.tv_bidcount = Utils.findRequiredViewAsType(source, R.id.bid_tvbidcount, "field 'tv_bidcount'", TextView.class);
    target.tv_bid = Utils.findRequiredViewAsType(source, R.id.bid_tvbid, "field 'tv_bid'", TextView.class);
    target.tv_nonetwork = Utils.findRequiredViewAsType(source, R.id.judicial_no_network, "field 'tv_nonetwork'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.pfunderdetails_ivvedio, "field 'iv_video'", ImageView.class);
    target.rl_fw = Utils.findRequiredViewAsType(source, R.id.judicialunderly_top_fwrl, "field 'rl_fw'", RelativeLayout.class);
    // rl_fwv is fetched untyped like the two mask views, so whatever view sits at this id is
    // accepted, while its neighbour rl_fw must be a RelativeLayout.
    target.rl_fwv = Utils.findRequiredView(source, R.id.judicialunderly_top_fwv, "field 'rl_fwv'");
    target.li_software = Utils.findRequiredViewAsType(source, R.id.judicialunderly_topsoftware_li, "field 'li_software'", LinearLayout.class);
    // This RecyclerView and rcv_price are bound separately; neither gets an adapter or layout
    // manager here, which is left to the activity.
    target.rcv_price_out_msg = Utils.findRequiredViewAsType(source, R.id.rv_price_cut_auction_msg, "field 'rcv_price_out_msg'", RecyclerView.class);
    target.ll_normal_msg = Utils.findRequiredViewAsType(source, R.id.ll_normal_msg, "field 'll_normal_msg'", LinearLayout.class);
    // This is the last binding. A new field in the activity needs a line here and a matching null
    // assignment in unbind.
    target.price_cut_label = Utils.findRequiredViewAsType(source, R.id.price_cut_label, "field 'price_cut_label'", TextView.class);
  }

  /**
   * CallSuper requires any subclass override to call this implementation, so the fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, because the field is cleared before the view fields
    // are nulled.
    JudicialUnderlyDeActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference also stops this binding object from keeping the activity reachable.
    this.target = null;

    // Nulling each field drops the activity's references to its views; any later use of these
    // fields in the activity gets a NullPointerException.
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
    target.banner = null;
    target.rfl = null;
    target.tv_status = null;
    target.tv_time = null;
    target.tv_cj = null;
    target.tv_name = null;
    target.tv_money = null;
    target.tv_moneytype = null;
    target.tv_type = null;
    target.tv_wgnum = null;
    target.tv_bmnum = null;
    target.tv_cashdeposit = null;
    target.tv_rateladder = null;
    target.tv_assessprice = null;
    target.li_price = null;
    target.tv_pricelot = null;
    target.tv_all = null;
    target.rcv_price = null;
    target.tv_sellprice = null;
    target.tv_sellpricetitle = null;
    target.tv_bidcycle = null;
    target.tv_bidcycletitle = null;
    target.tv_delaycycle = null;
    target.tv_prepay = null;
    target.tv_prepaytitle = null;
    target.tv_selltype = null;
    target.li_yx = null;
    target.tv_yx = null;
    target.li_msg = null;
    target.tv_link = null;
    target.tv_call = null;
    target.tv_address = null;
    target.tv_fbjg = null;
    target.tv_nologin = null;
    target.tv_apply = null;
    target.li_bid = null;
    target.li_cj = null;
    target.ivminus = null;
    target.ivadd = null;
    target.tv_bidmoney = null;
    target.tv_bidnum = null;
    target.tv_bidcount = null;
    target.tv_bid = null;
    target.tv_nonetwork = null;
    target.appBarLayout = null;
    target.iv_video = null;
    target.rl_fw = null;
    target.rl_fwv = null;
    target.li_software = null;
    target.rcv_price_out_msg = null;
    target.ll_normal_msg = null;
    // The cleared set mirrors the constructor's bindings field for field.
    target.price_cut_label = null;
  }
}
