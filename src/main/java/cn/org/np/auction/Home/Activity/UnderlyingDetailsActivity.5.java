package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Adapter.ViewMaterialFragmentPagerAdapter;
import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Bean.BidLotBean;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.np.auction.Home.Fragment.BaseWtNoticeFragment;
import cn.org.np.auction.My.Activity.ArtificialPictureActivity;
import cn.org.np.auction.My.Activity.EnterpriseCertificationActivity;
import cn.org.np.auction.My.Bean.PaymentCodeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastCenterUtil;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.ActionConfirmCashDialog;
import cn.org.np.auction.widget.AlertCacheDialog;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.c.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail screen for one auction lot: status banner, price, countdown, bid controls and four info
 * tabs. The bid controls are only restyled when the bid button is visible, so their presence is
 * decided outside setStatus.
 */
public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter>
        implements View.OnClickListener, UnderlyingDetailsContract.View, c_2, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.underly_de_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.bid_ivadd)
    ImageView iv_add;
    @BindView(R.id.bid_ivminus)
    ImageView iv_minus;
    @BindView(R.id.details_title_ivsc)
    ImageView iv_sc;
    @BindView(R.id.details_twotitle_ivsc)
    ImageView iv_towsc;
    @BindView(R.id.bid_li_cj)
    LinearLayout li_cjbid;
    @BindView(R.id.ll_viechle_rcvmsg)
    LinearLayout ll_viechle_rcvmsg;
    @BindView(R.id.rl_viechle_tip)
    RelativeLayout rl_viechle_tip;
    @BindView(R.id.underly_de_tablayout)
    XTabLayout tab;
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;
    @BindView(R.id.bid_tvbid)
    TextView tv_bid;
    @BindView(R.id.bid_tvbidcount)
    TextView tv_bidcount;
    @BindView(R.id.underdetails_tvcj)
    TextView tv_cj;
    @BindView(R.id.underdetails_tvmoney)
    TextSwitcher tv_money;
    @BindView(R.id.underdetails_tvstatus)
    TextView tv_status;
    @BindView(R.id.underdetails_tvtime)
    TextView tv_time;
    @BindView(R.id.underdetails_tvstarttype)
    TextView tv_type;
    @BindView(R.id.underly_de_viewpager)
    ViewPager vp;
    private CountDownTimer mCountDownTimer;
    private ViewMaterialFragmentPagerAdapter myPagerAdapter;
    /**
     * Stays -1 until a lot is loaded. It is sent as lotId in the speak log request.
     */
    private int id = -1;
    private int bidcount = 0;
    private String meetid = "", charge;
    private List<String> mlist = new ArrayList<>();
    private ArrayList<String> idlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private double startPrice = 0;
    /**
     * Holds "0" while the lot is running but waiting on the auctioneer, and "" otherwise. Only the
     * running branch of setStatus writes it.
     */
    private String msubstatus = "";
    private boolean isgz = false;
    /**
     * One-shot flag: when true, the next running-state refresh leaves the shown price alone and
     * clears the flag.
     */
    private boolean mills1 = false;
    private String ispmtype = "", isjzzprice = "";

    /**
     * Requests the speak log for this meeting and lot, from offset 0 and at most 100 entries.
     */
    private void setSpeakLogData() {
        Map<String, Object> map = new HashMap<>();
        map.put("meetId", meetid);
        map.put("lotId", id);
        map.put("start", 0);
        map.put("count", 100);
        getPresenter().GetSpeakLogData(map, false, true);
    }

    /**
     * Redraws the status area for one status code: "0" upcoming, "1" running, "2" passed in, "3"
     * sold, "5" withdrawn, "7" paused. Times are millisecond strings parsed with Long.valueOf, so
     * a non-numeric value throws NumberFormatException. mstatus must not be null, because a switch
     * on a null String throws NullPointerException. Any other code matches no case and leaves the
     * views as they were.
     */
    private void setStatus(String cancelTime, String mstatus, String substatus, Object nowPrice, String pretime, String endtime, String pause, String servertime, String closetime, String jjtime) {
        // Stop the old countdown first so that at most one timer updates the views. The running
        // branch may start a new one.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        switch (mstatus) {
            case "0": {//即将开始
                li_cjbid.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.VISIBLE);

                tv_status.setBackgroundResource(R.color.bg_3e);
                tv_time.setBackgroundResource(R.color.bg_e5);
                tv_time.setTextColor(getResources().getColor(R.color.bg_3e));
                tv_status.setText("即将开始");
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                tv_type.setText("起拍价");
                // A null or empty pretime leaves the previous time text in place.
                if (pretime != null && !"".equals(pretime)) {
                    tv_time.setText("预计" + DateUtil.getCMillon(Long.valueOf(pretime)) + "开始");
                }
                if (tv_bid.getVisibility() == View.VISIBLE) {//出价
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    iv_add.setEnabled(false);
                    iv_minus.setEnabled(false);
                    iv_minus.setImageResource(R.drawable.icon_nominus);
                    iv_add.setImageResource(R.drawable.icon_noadd);
                }
                break;
            }
            case "1": {//进行中
                li_cjbid.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setTextColor(getResources().getColor(R.color.font_c1));
                tv_status.setBackgroundResource(R.color.bg_b4);
                // The stage line appears only when jjtime is "3". A non-empty closetime selects
                // the timed bidding stage, otherwise the price-reduction stage is shown.
                if ("3".equals(jjtime)) {
                    if (closetime != null && !"".equals(closetime)) {//开启了限时竞拍
                        tv_status.setText(Html.fromHtml("正在进行<br><small>限时竞价阶段</small>"));
                    } else {
                        tv_status.setText(Html.fromHtml("正在进行<br><small>降价阶段</small>"));
                    }
                } else {
                    tv_status.setText("正在进行");
                }
                tv_time.setBackgroundResource(R.color.bg_47c1);
                // Sub-status "0" means running but waiting on the auctioneer. Bidding is disabled
                // and tv_cj replaces the status and time banners.
                if (substatus != null && !"".equals(substatus) && "0".equals(substatus)) {
                    msubstatus = "0";
                    tv_cj.setBackgroundResource(R.color.bg_b4);
                    tv_cj.setText("等待拍卖师操作");
                    tv_cj.setVisibility(View.VISIBLE);
                    tv_status.setVisibility(View.GONE);
                    tv_time.setVisibility(View.GONE);

                    if (tv_bid.getVisibility() == View.VISIBLE) {//出价
                        tv_bid.setBackgroundResource(R.color.bg_ca);
                        tv_bid.setEnabled(false);
                        iv_add.setEnabled(false);
                        iv_minus.setEnabled(false);
                        iv_minus.setImageResource(R.drawable.icon_nominus);
                        iv_add.setImageResource(R.drawable.icon_noadd);
                    }
                } else {
                    msubstatus = "";
                    tv_bid.setBackgroundResource(R.color.bg_c1);
                    tv_bid.setEnabled(true);
                    // Type "2" keeps the +/- steppers off while the bid button stays on. Type "3"
                    // turns them on only when isjzzprice is non-empty, and any other type turns
                    // them on. The minus image is always the disabled icon here, even when the
                    // button is enabled.
                    if ("2".equals(ispmtype)) {
                        iv_add.setEnabled(false);
                        iv_minus.setEnabled(false);
                        iv_minus.setImageResource(R.drawable.icon_nominus);
                        iv_add.setImageResource(R.drawable.icon_noadd);
                    } else if ("3".equals(ispmtype)) {
                        if (isjzzprice != null && !"".equals(isjzzprice)) {
                            iv_add.setEnabled(true);
                            iv_minus.setEnabled(true);
                            iv_minus.setImageResource(R.drawable.icon_nominus);
                            iv_add.setImageResource(R.drawable.icon_add);
                        } else {
                            iv_add.setEnabled(false);
                            iv_minus.setEnabled(false);
                            iv_minus.setImageResource(R.drawable.icon_nominus);
                            iv_add.setImageResource(R.drawable.icon_noadd);
                        }
                    } else {
                        iv_add.setEnabled(true);
                        iv_minus.setEnabled(true);
                        iv_minus.setImageResource(R.drawable.icon_nominus);
                        iv_add.setImageResource(R.drawable.icon_add);
                    }
                    // The countdown uses the server's clock, not the device's. For example,
                    // endtime "90000" and servertime "30000" give a 60000 ms countdown. An end
                    // time at or before server time shows the waiting text and disables bidding.
                    if (endtime != null && !"".equals(endtime) && servertime != null && !"".equals(servertime)) {
                        if (Long.valueOf(endtime) > Long.valueOf(servertime)) {
                            long mmills = Long.valueOf(endtime) - Long.valueOf(servertime);
                            initCountDownTimer(mmills);
                        } else {
                            tv_cj.setBackgroundResource(R.color.bg_b4);
                            tv_cj.setText("等待拍卖师操作");
                            tv_cj.setVisibility(View.VISIBLE);
                            tv_status.setVisibility(View.GONE);
                            tv_time.setVisibility(View.GONE);
                            if (tv_bid.getVisibility() == View.VISIBLE) {//出价
                                tv_bid.setBackgroundResource(R.color.bg_ca);
                                tv_bid.setEnabled(false);
                                iv_add.setEnabled(false);
                                iv_minus.setEnabled(false);
                                iv_minus.setImageResource(R.drawable.icon_nominus);
                                iv_add.setImageResource(R.drawable.icon_noadd);
                            }
                        }
                    } else {
                        // Without both times no countdown can be derived. The lot is shown as
                        // still being processed and bidding is disabled.
                        tv_cj.setBackgroundResource(R.color.bg_ca);
                        tv_cj.setText("系统处理中");
                        tv_cj.setVisibility(View.VISIBLE);
                        tv_status.setVisibility(View.GONE);
                        tv_time.setVisibility(View.GONE);
                        if (tv_bid.getVisibility() == View.VISIBLE) {//出价
                            tv_bid.setBackgroundResource(R.color.bg_ca);
                            tv_bid.setEnabled(false);
                            iv_add.setEnabled(false);
                            iv_minus.setEnabled(false);
                            iv_minus.setImageResource(R.drawable.icon_nominus);
                            iv_add.setImageResource(R.drawable.icon_noadd);
                        }
                    }

                }
                if (!mills1) {
                    // nowPrice is an Object, so only an empty String counts as empty. Any other
                    // value is shown through String.valueOf, and null falls back to the start
                    // price.
                    if (nowPrice != null && !"".equals(nowPrice)) {
                        tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(nowPrice)));
                    } else {
                        tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                    }
                } else {
                    mills1 = false;
                }

                tv_type.setText("当前价");
                break;
            }
            case "2": {//流拍
                // Passed-in, sold and withdrawn lots hide both the apply button and the whole bid
                // row.
                tv_apply.setVisibility(View.GONE);
                li_cjbid.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setTextColor(getResources().getColor(R.color.font_9));
                tv_time.setBackgroundResource(R.color.bg_e2);
                tv_status.setBackgroundResource(R.color.font_9);
                tv_status.setText("已流拍");
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                tv_type.setText("起拍价");
                if (tv_bid.getVisibility() == View.VISIBLE) {//出价
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    iv_add.setEnabled(false);
                    iv_minus.setEnabled(false);
                    iv_minus.setImageResource(R.drawable.icon_nominus);
                    iv_add.setImageResource(R.drawable.icon_noadd);
                }
                if (endtime != null && !"".equals(endtime)) {
                    tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                }
                break;
            }
            case "3": {//已成交
                tv_apply.setVisibility(View.GONE);
                li_cjbid.setVisibility(View.GONE);
                tv_time.setTextColor(getResources().getColor(R.color.font_9));
                tv_time.setBackgroundResource(R.color.bg_e2);
                tv_status.setBackgroundResource(R.color.font_9);
                tv_status.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.VISIBLE);
                tv_status.setText("已成交");
                if (endtime != null && !"".equals(endtime)) {
                    tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                }
                if (nowPrice != null && !"".equals(nowPrice)) {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(nowPrice)));
                } else {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                }
                if (tv_bid.getVisibility() == View.VISIBLE) {//出价
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    iv_add.setEnabled(false);
                    iv_minus.setEnabled(false);
                    iv_minus.setImageResource(R.drawable.icon_nominus);
                    iv_add.setImageResource(R.drawable.icon_noadd);
                }
                tv_type.setText("成交价");
                break;
            }
            case "5": {//已撤拍
                tv_apply.setVisibility(View.GONE);
                li_cjbid.setVisibility(View.GONE);
                tv_status.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setTextColor(getResources().getColor(R.color.font_9));
                tv_time.setBackgroundResource(R.color.bg_e2);
                tv_status.setBackgroundResource(R.color.font_9);
                tv_status.setText("已撤拍");
                // Withdrawn lots show the cancel time as their end, not endtime.
                if (cancelTime != null && !"".equals(cancelTime)) {
                    tv_time.setText(DateUtil.getCMillon(Long.valueOf(cancelTime)) + "结束");
                }
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                tv_type.setText("起拍价");
                if (tv_bid.getVisibility() == View.VISIBLE) {//出价
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    iv_add.setEnabled(false);
                    iv_minus.setEnabled(false);
                    iv_minus.setImageResource(R.drawable.icon_nominus);
                    iv_add.setImageResource(R.drawable.icon_noadd);
                }
                break;
            }
            case "7": {//已暂停
                li_cjbid.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setTextColor(getResources().getColor(R.color.font_b3));
                tv_time.setBackgroundResource(R.color.bg_ffdca);

                tv_status.setBackgroundResource(R.color.bg_dca);
                tv_status.setText("已暂停");
                // A null or empty pause time leaves the previous time text in place.
                if (pause != null && !"".equals(pause)) {
                    tv_time.setText(DateUtil.getCMillon(Long.valueOf(pause)) + "暂停");
                }
                if (tv_bid.getVisibility() == View.VISIBLE) {//出价
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    iv_add.setEnabled(false);
                    iv_minus.setEnabled(false);
                    iv_minus.setImageResource(R.drawable.icon_nominus);
                    iv_add.setImageResource(R.drawable.icon_noadd);
                }
                if (nowPrice != null && !"".equals(nowPrice)) {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(nowPrice)));
                } else {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                }
                tv_type.setText("当前价");
                break;
            }
        }
    }

    /**
     * 设置Tab
     */
    private void setTabView() {
        // Clear both lists first so a repeat call does not double the tabs.
        mlist.clear();
        flist.clear();
        mlist.add("标的介绍");
        mlist.add("拍卖公告");
        mlist.add("竞买须知");
        mlist.add("重要提示");
        for (int i = 0; i < mlist.size(); i++) {
            flist.add(BaseWtNoticeFragment.newInstance(mlist.get(i)));
        }
        myPagerAdapter = new ViewMaterialFragmentPagerAdapter(getSupportFragmentManager(), mlist, flist);
        XTabLayout.TabLayoutOnPageChangeListener mListener = new XTabLayout.TabLayoutOnPageChangeListener(tab);
        vp.addOnPageChangeListener(mListener);
        vp.setAdapter(myPagerAdapter);
        // A limit of 4 keeps all four tab pages alive while switching between them.
        vp.setOffscreenPageLimit(4);
        tab.setupWithViewPager(vp);
    }

    /**
     * 全展开
     */
    private void setTop() {
        // Fully expands the app bar by resetting its offset to 0. It does nothing if the layout
        // uses another behavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behaviorx = layoutParams.getBehavior();
        if (behaviorx instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) behaviorx;
            int topAndBottomOffset = behavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                behavior.setTopAndBottomOffset(0);
            }
        }
    }

    private void setViechleDetaiData(Boolean show, String lotId) {
        getPresenter().getViechleUnderlydeData(lotId, show, true);
    }

    private void showAuthDialog() {
        new AlertCacheDialog(this)
                .builder()
                .setTitleGone()
                .setCancelTextColor(R.color.font_6)
                .setConfirmTextColor(R.color.font_c1)
                .setMsg("您的证件已过期，请重新上传并提交认证")
                .setPositiveButton("上传", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // User type 0 goes to the personal re-upload screen with type "zd", and
                        // type 1 goes to enterprise certification. Any other type does nothing.
                        if (SpManager.getUserType() == 0) {
                            startActivity(new Intent(UnderlyingDetailsActivity.this, ArtificialPictureActivity.class).putExtra("type", "zd"));
                        } else if (SpManager.getUserType() == 1) {
                            startActivity(new Intent(UnderlyingDetailsActivity.this, EnterpriseCertificationActivity.class));
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }


    private void viechleViewVisibility(UnderlyDeBean bean) {
        // Standard type "5" fetches vehicle details and leaves the vehicle views to that result.
        // Every other type hides them.
        if (TextUtils.equals("5", bean.getStandardType())) {
            setViechleDetaiData(false, bean.getLotId());
        } else {
            rl_viechle_tip.setVisibility(View.GONE);
            ll_viechle_rcvmsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> data) {
        // A null response or null data triggers a full refresh. A present but empty payment code
        // shows nothing.
        if (data != null && data.getData() != null) {
            if (!TextUtils.isEmpty(data.getData().getPaymentCode())) {
                new ActionConfirmCashDialog(this)
                        .builder()
                        .setOrderNumViewGone()
                        .setData(NumberUtils.numberfMoney(charge), idlist.size())
                        .setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog's confirm button opens the cashier with this payment
                                // code.
                                CashRegisterActivity.startCashRegisterActivity(UnderlyingDetailsActivity.this, data.getData().getPaymentCode(), 3, "1");
                            }
                        })
                        .show();
            }
        } else {
            refreshData();
        }
    }

    @Override
    public void GetBidLotSuccess(BidLotBean bean) {
        if (bean != null) {
            // Only a message of exactly "success" counts as a placed bid. Any other message is
            // shown to the user as is.
            if (bean.getMsg().equals("success")) {
                // The text shows bidcount + 1 before the field is incremented, so both end up
                // equal.
                tv_bidcount.setText("我的出价次数：" + (bidcount + 1) + "次");
                bidcount++;
                ToastUtil.showShortToast("出价成功");
            } else {
                ToastUtil.showShortToast(bean.getMsg());
            }
        }
    }

    @Override
    public void GetCancleAttentionSuccess(AttentionBaseBean bean) {
        if (bean != null) {
            // Only code "200" clears the followed state and resets both follow icons. Any other
            // code shows the server message and keeps the icons as they are.
            if ("200".equals(bean.getCode())) {
                isgz = false;
                iv_towsc.setImageResource(R.drawable.icon_details_twosc);
                iv_sc.setImageResource(R.drawable.icon_details_sc);
                ToastCenterUtil.showShortToast("取消关注成功");
                org.greenrobot.eventbus.c_2.b().a(new MessageEvent("wtrefresh"));
            } else {
                ToastCenterUtil.showShortToast("" + bean.getMessage());
            }
        }
    }
}
