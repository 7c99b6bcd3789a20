/*
 * Connects the fields of AssetsZzUnderlyDeActivity to the views of its layout and later releases
 * them, following the Butterknife Unbinder contract. The two-argument constructor looks up each
 * field's view by resource id under a root view and assigns it directly into the activity's
 * fields. The one-argument constructor uses the window's decor view as that root. unbind() undoes
 * this by clearing the stored target and setting each bound field back to null, so it only works
 * once per binding instance. Every lookup is required, so the activity's field declarations and
 * the layout ids must stay in step with this class.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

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

/**
 * Fills the fields of a single activity. The target reference is its only state, and it also tells
 * unbind whether clearing has already happened.
 */
public class AssetsZzUnderlyDeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call, and null afterwards. The view fields
     * themselves live on the activity, not here.
     */
    private AssetsZzUnderlyDeActivity target;

    /**
     * Searches the activity's decor view, so the layout must already be attached to the window, or
     * the required lookups below fail and throw.
     */
    @UiThread
    public AssetsZzUnderlyDeActivity_ViewBinding(AssetsZzUnderlyDeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs on the UI thread because it touches views. source can be any view whose subtree holds
     * all the ids below, which lets callers bind against a root other than the decor view.
     */
    @UiThread
    public AssetsZzUnderlyDeActivity_ViewBinding(AssetsZzUnderlyDeActivity target, View source) {
        // Stored before any lookup. If a lookup below throws, construction fails, the fields
        // assigned before it stay set on the activity, and the fields after it are left untouched.
        this.target = target;

        // Each findRequiredViewAsType call searches source for the id and casts the result to the
        // given class. If the view is absent it throws IllegalStateException naming the quoted
        // field. The quoted text only feeds that error message, so it should match the field name
        // for failures to be readable.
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
        // findRequiredView returns a plain View with no cast, so the activity field only needs to
        // accept a View and any widget type in the layout passes.
        target.v_toolbar_small_mask = Utils.findRequiredView(source, R.id.d_toolbar_small_mask, "field 'v_toolbar_small_mask'");
        target.v_toolbar_search_mask = Utils.findRequiredView(source, R.id.d_toolbar_search_mask, "field 'v_toolbar_search_mask'");
        // The tab strip and the ViewPager below are bound as separate fields, and nothing in this
        // class links them to each other.
        target.tab = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tablayout, "field 'tab'", XTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_viewpager, "field 'vp'", ViewPager.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_banner, "field 'banner'", Banner.class);
        // The view with this id must be an instance of RefreshLayout, or binding stops here.
        target.rfl = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_refreshlayout, "field 'rfl'", RefreshLayout.class);
        // Lookups run in a fixed order, so when several ids are missing, the exception names only
        // the first field that fails.
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvstatus, "field 'tv_status'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvtime, "field 'tv_time'", TextView.class);
        target.tv_cj = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvcj, "field 'tv_cj'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvname, "field 'tv_name'", TextView.class);
        // tv_money is typed TextSwitcher rather than TextView, despite its prefix. The layout
        // element for this id must be a TextSwitcher, or the cast check throws.
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvmoney, "field 'tv_money'", TextSwitcher.class);
        target.tv_moneytype = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvmoneytype, "field 'tv_moneytype'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvstarttype, "field 'tv_type'", TextView.class);
        target.tv_wgnum = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvwgnum, "field 'tv_wgnum'", TextView.class);
        target.tv_bmnum = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvbmnum, "field 'tv_bmnum'", TextView.class);
        target.tv_cashdeposit = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvcashdeposit, "field 'tv_cashdeposit'", TextView.class);
        target.tv_rateladder = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvrateladder, "field 'tv_rateladder'", TextView.class);
        target.tv_assessprice = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvassessprice, "field 'tv_assessprice'", TextView.class);
        target.li_price = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_price_li, "field 'li_price'", LinearLayout.class);
        // Ids with several different prefixes are mixed here, so these views may come from
        // included layouts as long as all of them end up under source.
        target.tv_pricelot = Utils.findRequiredViewAsType(source, R.id.judicialunderdetails_price_tvnum, "field 'tv_pricelot'", TextView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.judicialunderdetails_price_tvall, "field 'tv_all'", TextView.class);
        // Only the RecyclerView itself is found. No adapter or layout manager is set here, so the
        // activity has to supply both before the list shows anything.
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
        target.tv_jddw = Utils.findRequiredViewAsType(source, R.id.jgmsg_tvjddw, "field 'tv_jddw'", TextView.class);
        target.li_jddw = Utils.findRequiredViewAsType(source, R.id.jgmsg_lijddw, "field 'li_jddw'", LinearLayout.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_tvaddress, "field 'tv_address'", TextView.class);
        target.tv_fbjg = Utils.findRequiredViewAsType(source, R.id.jgmsg_tvfbjg, "field 'tv_fbjg'", TextView.class);
        target.tv_nologin = Utils.findRequiredViewAsType(source, R.id.underdetails_tvnologin, "field 'tv_nologin'", TextView.class);
        target.tv_apply = Utils.findRequiredViewAsType(source, R.id.underdetails_tvapply, "field 'tv_apply'", TextView.class);
        target.li_bid = Utils.findRequiredViewAsType(source, R.id.underdetails_libid, "field 'li_bid'", LinearLayout.class);
        target.li_cj = Utils.findRequiredViewAsType(source, R.id.bid_li_cj, "field 'li_cj'", LinearLayout.class);
        // ivminus and ivadd are bound as plain ImageViews, and no click listeners are attached in
        // this class.
        target.ivminus = Utils.findRequiredViewAsType(source, R.id.bid_ivminus, "field 'ivminus'", ImageView.class);
        target.ivadd = Utils.findRequiredViewAsType(source, R.id.bid_ivadd, "field 'ivadd'", ImageView.class);
        target.tv_bidmoney = Utils.findRequiredViewAsType(source, R.id.bid_tvmoney, "field 'tv_bidmoney'", TextView.class);
        target.tv_bidnum = Utils.findRequiredViewAsType(source, R.id.bid_tvbidnum, "field 'tv_bidnum'", TextView.class);
        target.tv_bidcount = Utils.findRequiredViewAsType(source, R.id.bid_tvbidcount, "field 'tv_bidcount'", TextView.class);
        target.tv_bid = Utils.findRequiredViewAsType(source, R.id.bid_tvbid, "field 'tv_bid'", TextView.class);
        target.tv_nonetwork = Utils.findRequiredViewAsType(source, R.id.judicial_no_network, "field 'tv_nonetwork'", TextView.class);
        // The material AppBarLayout is only stored here, and no offset or scroll listeners are
        // attached by this binding.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.judicialunderly_de_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
        target.iv_video = Utils.findRequiredViewAsType(source, R.id.pfunderdetails_ivvedio, "field 'iv_video'", ImageView.class);
        target.rl_fw = Utils.findRequiredViewAsType(source, R.id.judicialunderly_top_fwrl, "field 'rl_fw'", RelativeLayout.class);
        // rl_fwv, like soft_v below, goes through findRequiredView, so its prefix says nothing
        // about the widget type it actually holds.
        target.rl_fwv = Utils.findRequiredView(source, R.id.judicialunderly_top_fwv, "field 'rl_fwv'");
        target.rl_fwf = Utils.findRequiredViewAsType(source, R.id.underlyingdetails_top_rlfwf, "field 'rl_fwf'", RelativeLayout.class);
        target.tv_cjqsl = Utils.findRequiredViewAsType(source, R.id.underdetails_top_tvcjqsl, "field 'tv_cjqsl'", TextView.class);
        target.tv_cjhsl = Utils.findRequiredViewAsType(source, R.id.underdetails_top_tvcjhsl, "field 'tv_cjhsl'", TextView.class);
        target.iv_fwfmore = Utils.findRequiredViewAsType(source, R.id.underdetails_top_ivmore, "field 'iv_fwfmore'", ImageView.class);
        target.li_bootomfwf = Utils.findRequiredViewAsType(source, R.id.underdetails_bootom_lifwf, "field 'li_bootomfwf'", LinearLayout.class);
        target.tv_jnwk = Utils.findRequiredViewAsType(source, R.id.underdetails_bootom_tvwk, "field 'tv_jnwk'", TextView.class);
        target.tv_jnfwf = Utils.findRequiredViewAsType(source, R.id.underdetails_bootom_tvfwf, "field 'tv_jnfwf'", TextView.class);
        target.soft_v = Utils.findRequiredView(source, R.id.sfsoftware_v, "field 'soft_v'");
        target.li_software = Utils.findRequiredViewAsType(source, R.id.judicialunderly_topsoftware_li, "field 'li_software'", LinearLayout.class);

        // The groups from here on follow the same required-lookup rule, so each of these ids must
        // also exist in the layout, even for sections that are not currently displayed.
        target.li_zzmsg = Utils.findRequiredViewAsType(source, R.id.zzunderly_more_li, "field 'li_zzmsg'", LinearLayout.class);
        target.tv_spjg = Utils.findRequiredViewAsType(source, R.id.zzunderly_more_tvspjg, "field 'tv_spjg'", TextView.class);
        // rcv_price_out_msg and viechle_rcvmsg are RecyclerViews in addition to rcv_price, and
        // each is found independently by its own id.
        target.rcv_price_out_msg = Utils.findRequiredViewAsType(source, R.id.rv_price_cut_auction_msg, "field 'rcv_price_out_msg'", RecyclerView.class);

        target.ll_normal_msg = Utils.findRequiredViewAsType(source, R.id.ll_normal_msg, "field 'll_normal_msg'", LinearLayout.class);
        target.price_cut_label = Utils.findRequiredViewAsType(source, R.id.price_cut_label, "field 'price_cut_label'", TextView.class);

        target.rl_viechle_tip = Utils.findRequiredViewAsType(source, R.id.rl_viechle_tip, "field 'rl_viechle_tip'", RelativeLayout.class);
        target.tv_viechle_see_tip = Utils.findRequiredViewAsType(source, R.id.tv_viechle_see_tip, "field 'tv_viechle_see_tip'", TextView.class);

        target.ll_viechle_rcvmsg = Utils.findRequiredViewAsType(source, R.id.ll_viechle_rcvmsg, "field 'll_viechle_rcvmsg'", LinearLayout.class);
        target.viechle_rcvmsg = Utils.findRequiredViewAsType(source, R.id.viechle_rcvmsg, "field 'viechle_rcvmsg'", RecyclerView.class);

    }

    /**
     * CallSuper means a subclass overriding unbind must call this version, so that the target
     * check and the field clearing still run.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is cleared, so the field resets below still have a
        // reference to work on.
        AssetsZzUnderlyDeActivity target = this.target;
        // A second call finds the target already null and throws, which makes unbinding one-shot.
        // Callers should keep the returned Unbinder and call it exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so this binding no longer holds the activity once
        // unbind returns.
        this.target = null;

        // Each view field is set to null so the activity stops holding views after unbinding. Any
        // activity code that reads these fields afterwards will see null.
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
        target.tv_jddw = null;
        target.li_jddw = null;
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
        // rl_fwv and soft_v are reset like the typed fields, because their plain View references
        // would otherwise keep the view tree reachable.
        target.rl_fwv = null;
        target.rl_fwf = null;
        target.tv_cjqsl = null;
        target.tv_cjhsl = null;
        target.iv_fwfmore = null;
        target.li_bootomfwf = null;
        target.tv_jnwk = null;
        target.tv_jnfwf = null;
        target.soft_v = null;
        target.li_software = null;

        // The later groups are cleared too. Any field added to the constructor needs a matching
        // reset here, or its view stays referenced after unbind.
        target.li_zzmsg = null;
        target.tv_spjg = null;
        target.rcv_price_out_msg = null;
        target.ll_normal_msg = null;
        target.price_cut_label = null;
        target.rl_viechle_tip = null;
        target.tv_viechle_see_tip = null;
        target.ll_viechle_rcvmsg = null;
        // The last reset mirrors the last lookup in the constructor, and both lists cover the same
        // fields in the same order.
        target.viechle_rcvmsg = null;
    }
}
