package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Adapter.PriceLotAdapter;
import cn.org.np.auction.Home.Adapter.SortAllAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyMoreAdapter;
import cn.org.np.auction.Home.Adapter.ViewMaterialFragmentPagerAdapter;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.np.auction.Home.Bean.WkOrderBean;
import cn.org.np.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.np.auction.Home.Fragment.BaseWtNoticeFragment;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ContentUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.MyJudicialImageLoader;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertOneTsDialog;
import cn.org.np.auction.widget.AlertPriceDialog;
import cn.org.np.auction.widget.MyMqttSocket;
import cn.org.np.auction.widget.PopupWindowCompat;
import cn.org.np.auction.widget.TestImageLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.a_2;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.c.c_2;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.q;

import java.util.ArrayList;
import java.util.List;

/**
 * Lot detail screen. It loads one lot through the presenter and keeps an MQTT subscription keyed
 * by meetid and the lot id. It reloads the lot when the countdown in SetDownTimer finishes or when
 * another lot is picked from the list.
 */
public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener, UnderlyingDetailsContract.View, c_2, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.underdetails_ivbanner)
    Banner banner;
    @BindView(R.id.underdetails_ivvedio)
    ImageView iv_video;

    @BindView(R.id.details_title_ivback)
    ImageView iv_back;
    @BindView(R.id.details_title_ivqt)
    ImageView iv_more;
    @BindView(R.id.details_title_ivsc)
    ImageView iv_sc;
    @BindView(R.id.details_title_ivshare)
    ImageView iv_share;
    @BindView(R.id.ll_viechle_rcvmsg)
    LinearLayout ll_viechle_rcvmsg;
    @BindView(R.id.rl_viechle_tip)
    RelativeLayout rl_viechle_tip;
    @BindView(R.id.tv_viechle_see_tip)
    TextView tv_viechle_see_tip;
    private PopupWindowCompat popupWindow1;
    @BindView(R.id.underdetails_tvnologin)
    TextView tv_nologin;
    @BindView(R.id.underdetails_tvmoney)
    TextSwitcher tv_money;

    @BindView(R.id.underdetaild_rcvmsg)
    RecyclerView rcv_msg;
    @BindView(R.id.underdetaild_hallmask)
    View hall_mask;
    @BindView(R.id.underdetails_rlmsg)
    RelativeLayout rl_companymsg;
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;
    @BindView(R.id.underdetails_rl_hall)
    RelativeLayout rl_hall;
    @BindView(R.id.bid_tvbid)
    TextView tv_bid;
    @BindView(R.id.bid_ivadd)
    ImageView iv_add;
    @BindView(R.id.bid_ivminus)
    ImageView iv_minus;
    @BindView(R.id.underly_de_viewpager)
    ViewPager vp;
    @BindView(R.id.underdetails_tv_sigintimetitle)
    TextView tv_sigintimetitle;
    @BindView(R.id.underdetails_price_tvall)
    TextView tv_price_all;
    //     顶部剩余时间
    @BindView(R.id.underdetails_tvtime)
    TextView tv_time;
    @BindView(R.id.underdetails_tv_sigintime)
    TextView tv_sigintime;
    @BindView(R.id.underlyingdetails_top_rlfwf)
    RelativeLayout rl_fwf;
    @BindView(R.id.underdetails_bootom_tvfwf)
    TextView tv_jnfwf;
    @BindView(R.id.underdetails_bootom_tvwk)
    TextView tv_jnwk;
    @BindView(R.id.auctiondetails_liauction)
    LinearLayout li_auction;
    @BindView(R.id.underlyingdetails_rcvprice)
    RecyclerView rcv_price;
    @BindView(R.id.process_1)
    LinearLayout li_process1;
    @BindView(R.id.process_2)
    LinearLayout li_process2;
    @BindView(R.id.process_3)
    LinearLayout li_process3;
    @BindView(R.id.process_4)
    LinearLayout li_process4;
    @BindView(R.id.process_5)
    LinearLayout li_process5;
    @BindView(R.id.process_6)
    LinearLayout li_process6;
    @BindView(R.id.details_twotitle_ivsc)
    ImageView iv_towsc;
    @BindView(R.id.details_twotitle_ivshare)
    ImageView iv_towshare;
    @BindView(R.id.details_twotitle_ivback)
    ImageView iv_twoback;
    @BindView(R.id.details_twotitle_ivmore)
    ImageView iv_twomore;
    @BindView(R.id.underly_de_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.underlyingde_srl)
    h refreshLayout;
    @BindView(R.id.underdetails_bx_tvtype)
    TextView tv_bxtype;
    @BindView(R.id.underdetails_tvbxck)
    TextView tv_bxck;
    @BindView(R.id.underdetails_bx_litwotype)
    LinearLayout li_typezf;
    @BindView(R.id.iv_publicity)
    ImageView iv_publicity;
    //      拍品的id
    private int id = -1;
    //    拍品出价记录要传的参数
    private int pricecount = 0;
    private ViewMaterialFragmentPagerAdapter myPagerAdapter;
    private List<Fragment> flist = new ArrayList<>();
    /**
     * Reset to 0 whenever another lot is selected, together with clearing the pager.
     */
    private int istab = 0;

    /**
     * Applies a lot response. charge is always taken when the bean is non-null, and the apply
     * order number only when getApplyInfo() is non-null. All other lot fields are updated only
     * when a price record page exists and pricecount does not exceed its total count.
     */
    @Override
    public void GetUnderReDeSuccess(UnderlyDeBean bean) {
        if (bean != null) {
            //                手续费率
            charge = bean.getCharge();
            if (bean.getPriceRecordPage() != null) {
                // Responses where pricecount is above getTotalCount() are left unapplied on
                // purpose. This keeps the last shown state, for example pricecount 20 against a
                // total of 15.
                if (pricecount > bean.getPriceRecordPage().getTotalCount()) {
                } else {
                    if (bean.getNowBidNum() != null) {
                        nowbidnum = bean.getNowBidNum();
                    }
                    newTime = bean.getNowTime();
                    ispmtype = bean.getBidMode();
                    isjzzprice = bean.getNowPriceUser();
                    lotmode = bean.getLotMode();
                    unit = bean.getUnit();
                    // An empty or null weight becomes "0", so weight and myweight are never empty
                    // after a successful response.
                    if (bean.getCurrBidPriorWeight() != null && !bean.getCurrBidPriorWeight().equals("")) {
                        weight = bean.getCurrBidPriorWeight();
                    } else {
                        weight = "0";
                    }
                    if (bean.getPriorWeight() != null && !"".equals(bean.getPriorWeight())) {
                        myweight = bean.getPriorWeight();
                    } else {
                        myweight = "0";
                    }
                    if (bean.getSignEndTime() != null && !"".equals(bean.getSignEndTime())) {
                        // signEndTime must be a numeric string, because Long.valueOf throws
                        // NumberFormatException otherwise. When it is empty, both sign-up time
                        // views are hidden instead.
                        endtime = DateUtil.getCMillon(Long.valueOf(bean.getSignEndTime()));
                        tv_sigintimetitle.setVisibility(View.VISIBLE);
                        tv_sigintime.setVisibility(View.VISIBLE);
                        tv_sigintime.setText(DateUtil.getCMillon(Long.valueOf(bean.getSignEndTime())) + "");
                    } else {
                        tv_sigintimetitle.setVisibility(View.GONE);
                        tv_sigintime.setVisibility(View.GONE);
                    }
                    // An empty start price keeps the previous startPrice, which is 0.0 before the
                    // first response.
                    if (bean.getStartPrice() != null && !"".equals(bean.getStartPrice())) {
                        startPrice = Double.valueOf(bean.getStartPrice());
                    }
                    RateLadder = NumberUtils.numberMoney(String.valueOf(bean.getRateLadder()));
                    smillisuntil = bean.getLimitTime();
                    CsMoneyData(bean);
                    // status keeps the value from the intent or the selected list item unless the
                    // response carries a lot status. setPrice below still receives that older
                    // value.
                    if (bean.getLotStatus() != null && !"".equals(bean.getLotStatus())) {
                        status = bean.getLotStatus();
//            设置拍卖状态的方法
                        setStatus(bean.getUnnormalTime(), bean.getLotStatus(), bean.getSubStatus(), bean.getNowPrice(), bean.getStartTime(), bean.getEndTime(), bean.getSuspendTime(), bean.getNowTime(), bean.getNowPriceUser(), bean.getBidMode());
                    }
//                出价记录返回数据遍历
                    setPrice(status, bean);
                }
            }
            if (bean.getApplyInfo() != null) {
                softwareChargeBusinessOrderNo = bean.getApplyInfo().getSoftwareChargeBusinessOrderNo();
            }
        }
    }

    @Override
    public void GetViechleUnderlydeSuccess(ViechleUnderlyDeData viechleUnderlyDeData) {
        // The vehicle tip is shown only when getBurningCar() is non-empty. Otherwise both the tip
        // and the vehicle message list are hidden.
        if (viechleUnderlyDeData == null || viechleUnderlyDeData.getData() == null || TextUtils.isEmpty(viechleUnderlyDeData.getData().getBurningCar())) {
            rl_viechle_tip.setVisibility(View.GONE);
            ll_viechle_rcvmsg.setVisibility(View.GONE);
        } else {
            rl_viechle_tip.setVisibility(View.VISIBLE);
            initViechleMsgView(viechleUnderlyDeData.getData());
            // Assumes the first pager fragment is a BaseWtNoticeFragment. Any other type there
            // throws ClassCastException. With no fragments yet, the data is not passed on.
            if (flist.size() > 0) {
                BaseWtNoticeFragment f0 = (BaseWtNoticeFragment) flist.get(0);
                f0.setViechleDataInfo(viechleUnderlyDeData.getData());
            }
        }
    }

    @Override
    public void GetWkSuccess(WkOrderBean wkOrderBean) {
        if (wkOrderBean != null) {
            if (wkOrderBean.getFinalPaymentAmount() != null && !"".equals(wkOrderBean.getFinalPaymentAmount()) && wkOrderBean.getWxpayQuota() != null && !"".equals(wkOrderBean.getWxpayQuota())) {
                if (Double.valueOf(wkOrderBean.getFinalPaymentAmount()) > Double.valueOf(wkOrderBean.getWxpayQuota())) {
                    if (wkOrderBean.getWxpayQuota() != null && !"".equals(wkOrderBean.getWxpayQuota())) {
                        ToastUtil.showShortToast("当前限额" + NumberUtils.amountConversion(Double.valueOf(wkOrderBean.getWxpayQuota())) + "，请前往网站端缴纳。");
                    } else {
                        ToastUtil.showShortToast("当前限额1万，请前往网站端缴纳。");
                    }
                } else {
                    startActivity(new Intent(UnderlyingDetailsActivity.this, WkOrderActivity.class).putExtra("id", String.valueOf(id)));
                }
            }
        }
    }

    /**
     * Only one timer runs at a time, because an earlier one is cancelled first. Durations of 0 or
     * less leave no timer at all. The ticks are unused, so only onFinish matters, and it reloads
     * the lot with setData(false, ...).
     */
    public void SetDownTimer(long i) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (i > 0)
            mTimer = new CountDownTimer(i, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    setData(false, String.valueOf(id));
                }
            }.start();
    }

    @Override
    public <T> q<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    private UnderlyMoreAdapter msgadapter;
    private String charge;
    //    拍卖状态的标记
    private String status = "";
    //    当前出价的优先权重
    private String weight = "";
    //    我的优先权重
    private String myweight = "";
    private String nowbidnum = "";
    //    最新的系统时间
    private String newTime = "";
    //    定时器
    private CountDownTimer mCountDownTimer;
    private String lotmode = "";
    private String unit = "";
    //    定时器计时
    private CountDownTimer mTimer;
    private PriceLotAdapter priceLotAdapter;
    private SortAllAdapter sortAllAdapter;
    private double startPrice = 0.0;
    //    成交价加价幅度 默认0
    private String RateLadder = "0.0";
    //    竞价/提问倒计时
    private String smillisuntil = "";
    private String endtime = "";
    private int mMaskColor;
    private String ispmtype = "";
    private AlertPriceDialog priceDialog;
    private String isjzzprice = "";
    private String softwareChargeBusinessOrderNo = "";
    /**
     * Mqtt连接
     */
    private MyMqttSocket wtMqttSocket;
    //弹框
    private PopupWindow popupWindow;

    /**
     * Order matters here. id, meetid, status and tztype are read before the first setData and
     * before the MQTT subscription, which both use id and meetid.
     */
    @Override
    public void init() {
        //        网络监听
        setNetWork();
//        设置图片加载框架
        a_2.b().a(new TestImageLoader());
        id = getIntent().getIntExtra("id", -1);
        meetid = getIntent().getStringExtra("meetid");
        status = getIntent().getStringExtra("status");
        tztype = getIntent().getStringExtra("tztype");
        org.greenrobot.eventbus.c_2.b().b(this);
        refreshLayout.a(false);
        refreshLayout.a(this);
        iv_back.setOnClickListener(this);
        tv_nologin.setOnClickListener(this);
        tv_price_all.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        iv_more.setOnClickListener(this);
//        状态栏收藏
        iv_sc.setOnClickListener(this);
//        收藏
        iv_towsc.setOnClickListener(this);
        iv_towshare.setOnClickListener(this);
        iv_twoback.setOnClickListener(this);
        iv_twomore.setOnClickListener(this);
        rl_hall.setOnClickListener(this);
        rl_companymsg.setOnClickListener(this);
        tv_apply.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        iv_minus.setOnClickListener(this);
        tv_bid.setOnClickListener(this);
        li_auction.setOnClickListener(this);
        li_process1.setOnClickListener(this);
        li_process2.setOnClickListener(this);
        li_process3.setOnClickListener(this);
        li_process4.setOnClickListener(this);
        li_process5.setOnClickListener(this);
        li_process6.setOnClickListener(this);
        rl_fwf.setOnClickListener(this);
        tv_jnfwf.setOnClickListener(this);
        tv_jnwk.setOnClickListener(this);
        tv_bxck.setOnClickListener(this);
        tv_bxtype.setOnClickListener(this);
        li_typezf.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        iv_publicity.setOnClickListener(this);
        mMaskColor = getResources().getColor(R.color.transf);
        //        顶部轮播图片
        banner.setBannerStyle(2);
        banner.setImageLoader(new MyJudicialImageLoader());
        banner.setIndicatorGravity(7);
        //        拍品信息
        rcv_msg.setLayoutManager(new GridLayoutManager(this, 2));
        msgadapter = new UnderlyMoreAdapter(moreList, this);
        rcv_msg.setAdapter(msgadapter);
        msgadapter.setOnItemClickListener(new UnderlyMoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the "拍卖形式" item reacts to clicks. bidMode "2" and "3" each show their own
                // explanation, and any other mode shows nothing.
                if (moreList.get(position).getName().equals("拍卖形式")) {
                    if ("2".equals(ispmtype)) {
                        new AlertOneTsDialog(UnderlyingDetailsActivity.this).builder().setMsg(ContentUtils.JJPSTRING).show();
                    } else if ("3".equals(ispmtype)) {
                        new AlertOneTsDialog((UnderlyingDetailsActivity.this)).builder().setMsg(ContentUtils.ZJPSTRING).show();
                    }
                }
            }
        });

//        价格列表
        rcv_price.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        priceLotAdapter = new PriceLotAdapter(plist, this);
        rcv_price.setAdapter(priceLotAdapter);
        // 互拍商品列表
        sortAllAdapter = new SortAllAdapter(Slist, this);
        // Switching to another lot resets the shown state before loading. id is replaced before
        // the MQTT resubscription and before setData, so both use the new lot.
        sortAllAdapter.setOnItemClickListener(new SortAllAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
//                重新加载数据
                setCancelDh();
                // The new lot's status is taken from the list item until its details arrive.
                status = String.valueOf(Slist.get(position).getStatus());
                tv_money.setText("");
                setAnimation("0");
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }
                plist.clear();
                id = Slist.get(position).getId();
                if (wtMqttSocket != null && wtMqttSocket.isConnected()) {
                    wtMqttSocket.unsubscribe();
                    wtMqttSocket.setReconnect(meetid, String.valueOf(id));
                } else {
                    wtMqttSocket.connect();
                    wtMqttSocket.setReconnect(meetid, String.valueOf(id));
                }
                istab = 0;
                if (myPagerAdapter != null)
                    myPagerAdapter.clear(vp);
                setData(true, String.valueOf(id));
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
                // The adapter receives the list position, not the lot id.
                sortAllAdapter.setId(position);
                setTop();
            }
        });
//        弹框隐藏
        hall_mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The video icon is shown only on the first banner page and only when a video url
                // exists. In the preview the video is attached to the first image.
                if (videourl == null || "".equals(videourl)) {
                    iv_video.setVisibility(View.GONE);
                } else {
                    if (position == 0) {
                        iv_video.setVisibility(View.VISIBLE);
                    } else {
                        iv_video.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
//        轮播图预览
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The preview list is rebuilt on every click, so it follows the current urlList
                // and videourl.
                mThumbViewInfoList.clear();
                if (videourl == null || "".equals(videourl)) {
                    for (int i = 0; i < urlList.size(); i++) {
                        mThumbViewInfoList.add(new UserViewInfo(urlList.get(i)));
                    }
                } else {
                    for (int i = 0; i < urlList.size(); i++) {
                        UserViewInfo info = new UserViewInfo(urlList.get(i));
                        if (i == 0) {
                            // Urls that already point at the media hosts are used as they are. Any
                            // other url is prefixed with ApiS.imgUrl.
                            if (videourl.contains("testmedia.auction-cdn.example") || videourl.contains("media.auction-cdn.example")) {
                                info.setVideoUrl(videourl);
                            } else {
                                info.setVideoUrl(ApiS.imgUrl + videourl);
                            }

                        }
                        mThumbViewInfoList.add(info);
                    }
                }
                // The preview opens only when there is at least one image.
                if (mThumbViewInfoList.size() > 0) {
                    GPreviewBuilder builder = GPreviewBuilder.a(UnderlyingDetailsActivity.this);
                    builder.a(mThumbViewInfoList);
                    builder.a(position);
                    builder.b(true);
                    builder.a(true);
                    builder.a(new com.liuzq.imagepreview.b.c_2() {
                        public void onPlayerVideo(String videoUrl) {

                        }
                    });
                    builder.a(GPreviewBuilder.IndicatorType.Number);
                    builder.a();
                }
            }
        });
        //        滚动初始赋值
        setAnimation("0");
        // A TextSwitcher needs a factory to build its two child views. Both show the amount in red
        // at 21sp.
        tv_money.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(UnderlyingDetailsActivity.this);
                t.setTextSize(21);
                t.setTextColor(Color.RED);
                return t;
            }
        });
//        加载数据
        setData(true, String.valueOf(id));
//        连接mqtt
        wtMqttSocket = new MyMqttSocket(this);
        if (wtMqttSocket.isConnected()) {
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        } else {
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        }
        priceDialog = new AlertPriceDialog(this).builder();
        //        AppBarLayout上下滑动
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });

        tv_viechle_see_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses the app bar at once, without animation.
                appBarLayout.setExpanded(false, false);
            }
        });
    }
}
