package cn.org.np.auction.AssetsInvestment.Activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.OrderDeActivity;
import cn.org.np.auction.Home.Activity.WkOrderActivity;
import cn.org.np.auction.Home.Adapter.JudicialUnderPriceAdapter;
import cn.org.np.auction.Home.Adapter.UndelyViechleMsgAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyMoreAdapter;
import cn.org.np.auction.Home.Adapter.ViewMaterialFragmentPagerAdapter;
import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Home.Bean.SocketBean;
import cn.org.np.auction.Home.Bean.SocketMessge;
import cn.org.np.auction.Home.Bean.ViechleUnderlyDeBean;
import cn.org.np.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.np.auction.Home.Bean.WkOrderBean;
import cn.org.np.auction.Home.data.ViechleUnderlyDataHelper;
import cn.org.np.auction.Judicial.Activity.JudicialRecordsActivity;
import cn.org.np.auction.Judicial.Activity.PmServiceActivity;
import cn.org.np.auction.Judicial.Bean.BidBean;
import cn.org.np.auction.Judicial.Bean.BidInfoBean;
import cn.org.np.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.np.auction.Judicial.Bean.JudicialRecordsBean;
import cn.org.np.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.np.auction.Judicial.Bean.PmServiceBean;
import cn.org.np.auction.Judicial.Contract.AutonomyUnderlyDeContract;
import cn.org.np.auction.Judicial.Fragment.ZzBaseNoticeFragment;
import cn.org.np.auction.Judicial.Model.JudicialCheckpayBean;
import cn.org.np.auction.Judicial.Presenter.AutonomyUnderlyDePresenter;
import cn.org.np.auction.My.Activity.AgencyInformationActivity;
import cn.org.np.auction.My.Activity.InformationActivity;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Activity.SoftwareFeeActivity;
import cn.org.np.auction.My.Activity.WebXyActivity;
import cn.org.np.auction.My.Bean.IndivcertinfoBean;
import cn.org.np.auction.My.Bean.IsJnFwfBean;
import cn.org.np.auction.My.Bean.MoreBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.ClickUtils;
import cn.org.np.auction.Utils.ContentUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.MyJudicialImageLoader;
import cn.org.np.auction.Utils.NetWorkChangReceiver;
import cn.org.np.auction.Utils.NumFormatUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.TimeTools;
import cn.org.np.auction.Utils.TimelongTools;
import cn.org.np.auction.Utils.ToastCenterUtil;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.ActionSoftwareDialog;
import cn.org.np.auction.widget.AlertLoginDialog;
import cn.org.np.auction.widget.AlertOneTsDialog;
import cn.org.np.auction.widget.AlertPriceDialog;
import cn.org.np.auction.widget.AlertRedTsDialog;
import cn.org.np.auction.widget.AlertTsNoTitleDialog;
import cn.org.np.auction.widget.AlertTsZdlDialog;
import cn.org.np.auction.widget.AlertTsfwfDialog;
import cn.org.np.auction.widget.BidAlertDialog;
import cn.org.np.auction.widget.MyMqttSocket;
import cn.org.np.auction.widget.RoundBackgroundColorSpan;
import cn.org.np.auction.widget.TestImageLoader;
import cn.org.np.auction.widget.decoration.GridSpaceItemDecoration;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.ZoomMediaLoader;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the contract view, so each GetXxxSuccess method below is a presenter callback; the
 * activity is also its own click, pull-to-refresh and app-bar offset listener.
 */
public class AssetsZzUnderlyDeActivity extends BaseActivity<AutonomyUnderlyDeContract.View,
        AutonomyUnderlyDeContract.Presenter> implements AutonomyUnderlyDeContract.View,
        View.OnClickListener, OnRefreshListener, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.judicialunderly_de_viewpager)
    ViewPager vp;
    @BindView(R.id.judicialunderly_de_tablayout)
    XTabLayout tab;
    @BindView(R.id.details_title_ivback)
    ImageView iv_back;
    @BindView(R.id.details_twotitle_ivback)
    ImageView iv_twoback;
    @BindView(R.id.details_title_ivsc)
    ImageView iv_sc;
    @BindView(R.id.details_twotitle_ivsc)
    ImageView iv_towsc;
    @BindView(R.id.details_title_ivshare)
    ImageView iv_share;
    @BindView(R.id.details_title_ivqt)
    ImageView iv_more;
    @BindView(R.id.details_twotitle_ivshare)
    ImageView iv_towshare;
    @BindView(R.id.details_twotitle_ivmore)
    ImageView iv_twomore;
    @BindView(R.id.pfunderdetails_ivvedio)
    ImageView iv_video;
    @BindView(R.id.underdetails_top_ivmore)
    ImageView iv_fwfmore;
    @BindView(R.id.judicialunderly_de_tvname)
    TextView tv_name;
    @BindView(R.id.judicialunderly_de_tvwgnum)
    TextView tv_wgnum;
    @BindView(R.id.judicialunderly_de_tvbmnum)
    TextView tv_bmnum;
    @BindView(R.id.judicialunderly_de_tvrateladder)
    TextView tv_rateladder;
    @BindView(R.id.judicialunderly_de_tvcashdeposit)
    TextView tv_cashdeposit;
    @BindView(R.id.price_cut_label)
    TextView price_cut_label;
    @BindView(R.id.judicialunderly_de_tvsellprice)
    TextView tv_sellprice;
    @BindView(R.id.judicialunderly_de_tvprepay)
    TextView tv_prepay;
    @BindView(R.id.judicialunderly_de_tvbidcycle)
    TextView tv_bidcycle;
    @BindView(R.id.judicialunderly_de_tvdelaycycle)
    TextView tv_delaycycle;
    @BindView(R.id.judicialunderly_de_tvyx)
    TextView tv_yx;
    @BindView(R.id.judicialunderly_de_tvassessprice)
    TextView tv_assessprice;
    @BindView(R.id.jgmsg_tvlink)
    TextView tv_link;
    @BindView(R.id.jgmsg_tvcall)
    TextView tv_call;
    @BindView(R.id.judicialunderly_de_tvaddress)
    TextView tv_address;
    @BindView(R.id.zzunderly_more_tvspjg)
    TextView tv_spjg;
    @BindView(R.id.jgmsg_tvjddw)
    TextView tv_jddw;
    @BindView(R.id.jgmsg_tvfbjg)
    TextView tv_fbjg;
    @BindView(R.id.judicialunderly_de_tvstatus)
    TextView tv_status;
    @BindView(R.id.judicialunderly_de_tvstarttype)
    TextView tv_type;
    @BindView(R.id.judicialunderly_de_tvtype)
    TextView tv_selltype;
    /**
     * A TextSwitcher, so price changes animate; its two TextViews come from the factory set in
     * init, and setAnimation picks which animation pair runs.
     */
    @BindView(R.id.judicialunderly_de_tvmoney)
    TextSwitcher tv_money;
    @BindView(R.id.judicialunderly_de_tvcj)
    TextView tv_cj;
    @BindView(R.id.judicialunderly_de_tvmoneytype)
    TextView tv_moneytype;
    @BindView(R.id.bid_tvbidnum)
    TextView tv_bidnum;
    @BindView(R.id.bid_tvbidcount)
    TextView tv_bidcount;
    @BindView(R.id.bid_tvbid)
    TextView tv_bid;
    @BindView(R.id.bid_ivminus)
    ImageView ivminus;
    @BindView(R.id.bid_ivadd)
    ImageView ivadd;
    @BindView(R.id.judicialunderly_de_tvbidcycletitle)
    TextView tv_bidcycletitle;
    @BindView(R.id.judicialunderly_de_tvprepaytitle)
    TextView tv_prepaytitle;
    @BindView(R.id.judicialunderly_de_tvsellpricetitle)
    TextView tv_sellpricetitle;
    @BindView(R.id.judicialunderly_de_tvtime)
    TextView tv_time;
    @BindView(R.id.judicialunderly_de_refreshlayout)
    RefreshLayout rfl;
    @BindView(R.id.bid_li_cj)
    LinearLayout li_cj;
    @BindView(R.id.jgmsg_lijddw)
    LinearLayout li_jddw;
    @BindView(R.id.jgmsg_li)
    LinearLayout li_msg;
    @BindView(R.id.zzunderly_more_li)
    LinearLayout li_zzmsg;
    @BindView(R.id.judicialunderly_de_price_li)
    LinearLayout li_price;
    @BindView(R.id.judicialunderly_de_banner)
    Banner banner;
    @BindView(R.id.bid_tvmoney)
    TextView tv_bidmoney;
    @BindView(R.id.judicialunderly_top_fwv)
    View rl_fwv;
    @BindView(R.id.judicialunderly_top_fwrl)
    RelativeLayout rl_fw;
    @BindView(R.id.underlyingdetails_top_rlfwf)
    RelativeLayout rl_fwf;
    @BindView(R.id.judicialunderly_topsoftware_li)
    LinearLayout li_software;
    @BindView(R.id.details_onetitle_rl)
    RelativeLayout rl_onetitle;
    @BindView(R.id.details_twotitle_rl)
    RelativeLayout rl_twotitle;
    @BindView(R.id.judicialunderly_de_liyx)
    LinearLayout li_yx;
    @BindView(R.id.judicialunderdetails_price_rcv)
    RecyclerView rcv_price;
    @BindView(R.id.judicialunderdetails_price_tvall)
    TextView tv_all;
    @BindView(R.id.judicialunderdetails_price_tvnum)
    TextView tv_pricelot;
    @BindView(R.id.underdetails_bootom_lifwf)
    LinearLayout li_bootomfwf;
    @BindView(R.id.underdetails_top_tvcjqsl)
    TextView tv_cjqsl;
    @BindView(R.id.underdetails_top_tvcjhsl)
    TextView tv_cjhsl;
    @BindView(R.id.underdetails_bootom_tvfwf)
    TextView tv_jnfwf;
    @BindView(R.id.underdetails_bootom_tvwk)
    TextView tv_jnwk;
    @BindView(R.id.underdetails_tvnologin)
    TextView tv_nologin;
    @BindView(R.id.judicial_no_network)
    TextView tv_nonetwork;
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;
    @BindView(R.id.underdetails_libid)
    LinearLayout li_bid;
    @BindView(R.id.judicialunderly_de_appbarlayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.ll_viechle_rcvmsg)
    LinearLayout ll_viechle_rcvmsg;
    @BindView(R.id.viechle_rcvmsg)
    RecyclerView viechle_rcvmsg;
    @BindView(R.id.rl_viechle_tip)
    RelativeLayout rl_viechle_tip;
    @BindView(R.id.tv_viechle_see_tip)
    TextView tv_viechle_see_tip;
    @BindView(R.id.ll_normal_msg)
    LinearLayout ll_normal_msg;
    @BindView(R.id.d_toolbar_search_mask)
    View v_toolbar_search_mask;
    @BindView(R.id.d_toolbar_small_mask)
    View v_toolbar_small_mask;
    @BindView(R.id.sfsoftware_v)
    View soft_v;
    @BindView(R.id.rv_price_cut_auction_msg)
    RecyclerView rcv_price_out_msg;
    /**
     * Base colour of both toolbar masks, read from R.color.transf in init; onOffsetChanged only
     * varies its alpha.
     */
    private int mMaskColor;
    /**
     * Kept so setTabView can clear the old adapter and remove the old tab listener each time the
     * tabs are rebuilt.
     */
    private ViewMaterialFragmentPagerAdapter myPagerAdapter;
    private XTabLayout.TabLayoutOnPageChangeListener tabPageListener;
    /**
     * The fee prompt dialog is rebuilt on each prompt so it carries the current charge, while the
     * quantity-confirmation dialog is built once and reused.
     */
    private AlertTsfwfDialog tsfwfDialog;
    private AlertTsZdlDialog zdlDialog;
    /**
     * Tab titles, parallel to flist index by index; the vehicle tip looks the lot introduction tab
     * up by its title.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private UnderlyMoreAdapter msgadapter;
    private UndelyViechleMsgAdapter undelyViechleMsgAdapter;

    /**
     * Banner sources in display order: the video URL first when one exists, then picture URLs, so
     * position 0 is special in both banner listeners.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Single-entry list of the software charge id passed to OrderDeActivity; cleared and refilled
     * on each use.
     */
    private ArrayList<String> idlist = new ArrayList<>();
    /**
     * Newest bid records shown in rcv_price; entries matching bidNum are relabelled "我", so later
     * checks compare against both the number and that label.
     */
    private List<JudicialRecordsBean> recordsList = new ArrayList<>();


    private JudicialUnderPriceAdapter priceAdapter;
    private NetWorkChangReceiver netBroadcastReceiver;

    /**
     * Lot id from the launching intent, -1 when the extra is missing; every request and the socket
     * subscription use it.
     */
    private int id = -1;
    private int pricecount = 0;
    /**
     * The user's bid count from bid info, increased locally after each successful bid.
     */
    private int bidcount = 0;
    private double startPrice = 0;//起拍价格
    private double nowPrice = 0;//当前出价
    private String bidNum = "";//竞拍号
    private String Istopprice = "";//是否最高出价
    private String myweight = "";//出价权重 1优先 0不优先
    private String status = "";//标的状态
    private String RateLadder = "";//加价幅度
    private String bidmoney = "";//竞价金额
    /**
     * Set to "1" for auction lots and "0" for every other lotMode in GetJudicialDeSuccess.
     */
    private String times = "";
    private String address = "";//标的地址
    private String videourl = "";//视频地址
    private String provinceId = "";//省份
    private String isfwftype = "";//是否多个阶梯
    /**
     * Video path from goods data; used for the banner only when the detail response has no video
     * of its own.
     */
    private String videoPath;
    private String newBid = "";//最新出价的竞拍号
    private String ispmtype = "";//拍卖方式
    /**
     * Type parameter for the software fee page, picked from the lot's charge basis; keeps its
     * previous value when no rule matches.
     */
    private String xytype = "";
    private String chargeStatus = "";
    /**
     * Arm flag for the fee prompt: set to "0" by the countdown finishing, by the post-message
     * delay timer or by a status "3" message, and cleared to "" once GetJudicialDeSuccess has
     * handled a sold lot.
     */
    private String isbdts = "";
    private String charge = "";
    /**
     * True after a no-network notice, so onNetChange refreshes only on the first callback back
     * online.
     */
    private boolean isnetwork = false;
    private boolean isgz = false;
    private int ists = 0;
    /**
     * Guards for the 200 s and 100 s refreshes of non-price-cut countdowns; each lets its refresh
     * run once and both are reset on finish and on each socket message.
     */
    private int is1 = 0;
    private int is3 = 0;
    /**
     * Main countdown to the end or next price cut, recreated each time setStatus handles status
     * "1".
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Short one-shot delay before refetching detail after a status message.
     */
    private CountDownTimer mTimer;


    private JudicialUnderlyDeBean bean = null;
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    private List<MoreBean> moreList = new ArrayList<>();
    /**
     * Price-cut period string from the detail response; its thirds mark the extra refresh points
     * of the price-cut countdown.
     */
    private String smillisuntil;
    //socket
    private MyMqttSocket sfMqttSocket;
    /**
     * Outbid dialog built once in init and shown again by each socket bid message that outbids the
     * user.
     */
    private AlertPriceDialog priceDialog;
    private ActionSoftwareDialog softwareDialog;
    //轮播图片
    private List<JudicialGoodsBean.PicturesBean> bannerPictures = new ArrayList<>();
    /**
     * Last vehicle detail response that had content.
     */
    private ViechleUnderlyDeData mViechleDeData;

    @Override
    public int getLayoutId() {
        return R.layout.zzunderly_de_layout;
    }

    /**
     * Lets the presenter tie its Rx streams to this activity's lifecycle through bindToLifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public AutonomyUnderlyDeContract.Presenter createPresenter() {
        return new AutonomyUnderlyDePresenter(this);
    }

    @Override
    public AutonomyUnderlyDeContract.View createView() {
        return this;
    }

    /**
     * Runs once after the layout is bound: wires listeners and widgets, then starts the load
     * chain, the view report and the socket subscription. Everything onDestroy releases (EventBus,
     * receiver, socket, dialog) is created here.
     */
    @Override
    public void init() {
        // Registers the connectivity receiver first so onNetChange can report a lost connection
        // from the start; onDestroy unregisters it.
        setNetWork();

        // The preview viewer opened from banner clicks loads images through this loader, so it is
        // set before any click can happen.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());

        id = getIntent().getIntExtra("id", -1);

        li_software.setVisibility(View.VISIBLE);
        iv_share.setVisibility(View.GONE);
        iv_more.setVisibility(View.GONE);
        iv_towshare.setVisibility(View.GONE);
        iv_twomore.setVisibility(View.GONE);

        // EventBus delivers socket messages to onEventMainThread; onDestroy unregisters this
        // subscriber.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        iv_back.setOnClickListener(this);
        iv_twoback.setOnClickListener(this);
        tv_nologin.setOnClickListener(this);
        ivadd.setOnClickListener(this);
        ivminus.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_apply.setOnClickListener(this);
        tv_bid.setOnClickListener(this);

        // Only pull-to-refresh is used; this page has no paging.
        rfl.setEnableLoadmore(false);
        rfl.setOnRefreshListener(this);
        iv_sc.setOnClickListener(this);
        iv_towsc.setOnClickListener(this);
        rl_fw.setOnClickListener(this);
        rl_fwf.setOnClickListener(this);
        tv_jnfwf.setOnClickListener(this);
        tv_jnwk.setOnClickListener(this);

        appBarLayout.addOnOffsetChangedListener(this);
        mMaskColor = getResources().getColor(R.color.transf);

        banner.setBannerStyle(2);
        banner.setImageLoader(new MyJudicialImageLoader());
        banner.setIndicatorGravity(7);


        // Three columns match the three newest records requested by getJudicialRecordsData.
        rcv_price.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        priceAdapter = new JudicialUnderPriceAdapter(recordsList, this);
        rcv_price.setAdapter(priceAdapter);

        // Logged-out users see the login prompt over the bid area; certification results replace
        // this text later, and onClick dispatches on whichever text is showing.
        if (!SpManager.getIsLogin()) {
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");
        }
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The play icon shows only on page 0 and only when a video exists, because
                // GetJudicialDeSuccess puts the video first in urlList.
                if (videourl != null && !"".equals(videourl)) {
                    if (position == 0) {
                        iv_video.setVisibility(View.VISIBLE);
                    } else {
                        iv_video.setVisibility(View.GONE);
                    }
                } else {
                    iv_video.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Rebuilds the preview list on each click from urlList, attaching the video URL to
                // item 0 so the viewer can play it.
                mThumbViewInfoList.clear();
                if (videourl != null && !"".equals(videourl)) {

                    for (int i = 0; i < urlList.size(); i++) {
                        UserViewInfo info = new UserViewInfo(urlList.get(i));
                        if (i == 0) {
                            // URLs that already contain either media host are used as they are;
                            // any other path is relative and gets ApiS.imgUrl prepended, matching
                            // how urlList was built.
                            if (videourl.contains("testmedia.platform.example") || videourl.contains("media.platform.example")) {
                                info.setVideoUrl(videourl);

                            } else {
                                info.setVideoUrl(ApiS.imgUrl + videourl);
                            }
                        }
                        mThumbViewInfoList.add(info);
                    }
                } else {
                    for (int i = 0; i < urlList.size(); i++) {
                        mThumbViewInfoList.add(new UserViewInfo(urlList.get(i)));
                    }
                }
                // Nothing opens while the banner is still empty.
                if (mThumbViewInfoList.size() > 0) {
                    GPreviewBuilder builder = GPreviewBuilder.from(AssetsZzUnderlyDeActivity.this);
                    builder.setData(mThumbViewInfoList);
                    builder.setCurrentIndex(position);
                    builder.setSingleFling(true);
                    builder.setOnVideoPlayerListener(new com.liuzq.imagepreview.loader.VideoClickListener() {
                        public void onPlayerVideo(String s) {

                        }
                    });
                    builder.setType(GPreviewBuilder.IndicatorType.Number);
                    builder.start();
                }

            }
        });

        // Starts with the non-bid animation pair; socket bid messages switch to the other pair and
        // each refresh switches back.
        setAnimation("0");
        // The factory must be in place before setStatus first calls setText, since a TextSwitcher
        // draws its two TextViews from it.
        tv_money.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(AssetsZzUnderlyDeActivity.this);//定义一个对象
                textView.setTextSize(21);
                textView.setTextColor(Color.RED);
                return textView;
            }
        });

        // Starts the load chain; goods data comes before detail data so the banner pictures, video
        // path and address are ready when detail is drawn.
        setGoodsData();

        // Reports the view to the server; GetLookSuccess ignores the response.
        setLookData();

        //启动socket
        sfMqttSocket = new MyMqttSocket(AssetsZzUnderlyDeActivity.this);
        // Either way the socket subscribes to this lot's topic through setsfReconnect; connect is
        // called only when it is not already connected.
        if (sfMqttSocket.isConnected()) {
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        } else {
            sfMqttSocket.connect();
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        }

        priceDialog = new AlertPriceDialog(this).builder();

        //设置可拖动手势
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after layout, when CoordinatorLayout has attached the
                // AppBarLayout behavior; returning true lets the app bar be dragged wherever the
                // touch lands.
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });

        // Creates msgadapter, which setBdMsgData notifies whenever a detail response arrives.
        initMsgRecycler();

        tv_viechle_see_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //收起AppBarLayout
                appBarLayout.setExpanded(false, false);
                //选中的定位到标的介绍
                if (vp != null) {
                    // indexOf finds the lot introduction tab by title; if setTabView stopped
                    // adding that title, indexOf would give -1 and ViewPager would clamp it to the
                    // first tab.
                    vp.setCurrentItem(mlist.indexOf("标的介绍"));
                }
            }
        });
    }

    /**
     * Fetches goods data (pictures, video path, position); GetJudicialGoodsSuccess stores it and
     * then requests detail.
     */
    private void setGoodsData() {
        getPresenter().GetJudicialGoodsData(String.valueOf(id), false, true);
    }

    /**
     * Refetches detail for the given lot id; used for price-cut lots on each socket bid message.
     */
    private void setReData(Boolean isreFlush, String lotId) {
        getPresenter().GetJudicialDeData(lotId, isreFlush, true);
    }

    /**
     * Posts {id, type "0"} as JSON to record the view.
     */
    private void setLookData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "0");
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetLookData(body, false, true);
    }

    /**
     * Asks whether the user has paid this lot's deposit; the answer goes to GetCheckpaySuccess.
     */
    private void setCheckPayData() {
        getPresenter().GetCheckpayData(String.valueOf(id), false, true);
    }

    private void setIndivcertinfoData() {
        getPresenter().GetMyIndivcertinfoData(false, true);
    }

    /**
     * Requests the first 10 services for the lot's province with an empty type; provinceId comes
     * from the detail response, and an empty string is sent when it is null.
     * GetPmServiceListSuccess only uses the result to show or hide the service row.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", 0);
        map.put("count", "10");
        map.put("type", "");
        if (provinceId != null) {
            map.put("provinceId", provinceId);
        } else {
            map.put("provinceId", "");
        }
        getPresenter().GetPmServiceListData(map, false, true);
    }

    /**
     * Rebuilds the two-column info grid in one of three layouts: price-cut bidding (bidMode "2"),
     * sale-off (lotMode "2") or regular auction. bidMode is checked first, so a price-cut lot
     * always gets the price-cut layout whatever its lotMode.
     */
    private void setBdMsgData(JudicialUnderlyDeBean bean) {
        moreList.clear();
        if ("2".equals(bean.getBidMode())) {
            moreList.add(new MoreBean("拍卖形式", "降价拍"));

            //起拍价判空
            if (String.valueOf(bean.getStartPrice()) != null && !"".equals(String.valueOf(bean.getStartPrice())) && !"0.0".equals(String.valueOf(bean.getStartPrice()))) {
                // String.valueOf of a double gives "0.0" for zero, so a zero start price shows
                // "--" instead of an amount.
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(
                        String.valueOf(bean.getStartPrice())) + "元"));
            } else {
                moreList.add(new MoreBean("起拍价", "--"));
            }
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(
                    String.valueOf(bean.getCashDeposit())) + "元"));
            // reduceTime is a numeric string; Long.valueOf throws NumberFormatException for
            // anything else, including an empty value.
            moreList.add(new MoreBean("降价周期",
                    TimeTools.getCountTimeByLong(Long.valueOf(bean.getReduceTime())) + ""));
            moreList.add(new MoreBean("降价幅度", NumberUtils.numberfMoney(
                    String.valueOf(bean.getReduceLadder())) + "元"));

            if (bean.getAssessPrice() != null && !"".equals(bean.getAssessPrice())) {
                moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(
                        bean.getAssessPrice()) + "元"));
            } else {
                moreList.add(new MoreBean("评估价", "--"));
            }

            if (bean.isValue()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
        } else if ("2".equals(bean.getLotMode())) {
            moreList.add(new MoreBean("变卖价", NumberUtils.numberfMoney(
                    String.valueOf(bean.getStartPrice())) + "元"));
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(
                    String.valueOf(bean.getCashDeposit())) + "元"));
            if (bean.isValue()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
            moreList.add(new MoreBean("加价幅度", NumberUtils.numberfMoney(
                    String.valueOf(bean.getRateLadder())) + "元"));
            if (bean.getAssessPrice() != null && !"".equals(bean.getAssessPrice())) {
                moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(
                        bean.getAssessPrice()) + "元"));
            } else {
                moreList.add(new MoreBean("评估价", "--"));
            }
            moreList.add(new MoreBean("延时周期", bean.getDelayTime() + "分钟/次"));
            moreList.add(new MoreBean("类型", "变卖"));
            // term counts hours here: a term of 72 shows 3天, and integer division drops the
            // remainder, so 30 hours shows 1天.
            moreList.add(new MoreBean("变卖期", Long.valueOf(bean.getTerm()) / 24 + "天"));
            // The sale-off pre-payment row shows the same startPrice as the sale price row.
            moreList.add(new MoreBean("变卖预缴款", NumberUtils.numberfMoney(
                    String.valueOf(bean.getStartPrice())) + "元"));
            if (bean.isHasProv()) {
                moreList.add(new MoreBean("优先购买权人", "有"));
            } else {
                moreList.add(new MoreBean("优先购买权人", "无"));
            }
        } else {
            moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(
                    String.valueOf(bean.getStartPrice())) + "元"));
            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(
                    String.valueOf(bean.getCashDeposit())) + "元"));
            if (bean.isValue()) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
            moreList.add(new MoreBean("加价幅度", NumberUtils.numberfMoney(
                    String.valueOf(bean.getRateLadder())) + "元"));

            if (bean.getAssessPrice() != null && !"".equals(bean.getAssessPrice())) {
                moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(
                        bean.getAssessPrice()) + "元"));
            } else {
                moreList.add(new MoreBean("评估价", "--"));
            }
            moreList.add(new MoreBean("延时周期", bean.getDelayTime() + "分钟/次"));
            moreList.add(new MoreBean("类型", "拍卖"));
            // Here term is converted from hours to seconds before formatting, so 24 becomes 86400.
            moreList.add(new MoreBean("竞价周期",
                    TimeTools.getCountTimeLong(Long.valueOf(bean.getTerm()) * 60 * 60) + ""));
            if (bean.isHasProv()) {
                moreList.add(new MoreBean("优先购买权人", "有"));
            } else {
                moreList.add(new MoreBean("优先购买权人", "无"));
            }

        }
        // Redraws the grid once moreList has been rebuilt.
        msgadapter.notifyDataSetChanged();

    }

    /**
     * Central refresh: socket messages, both timers, network return, restart and pull-to-refresh
     * all end here, and GetJudicialDeSuccess rebuilds the page from the response.
     */
    private void setJudicialDeData(Boolean isreFlush) {
        getPresenter().GetJudicialDeData(String.valueOf(id), isreFlush, true);
    }

    /**
     * Only the three newest records are fetched; the full list opens in JudicialRecordsActivity.
     */
    private void getJudicialRecordsData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", "0");
        map.put("count", "3");
        getPresenter().GetJudicialRecordsData(String.valueOf(id), map, false, true);
    }

    /**
     * Both attention requests send {lotId}; their callbacks flip isgz and the icons only when the
     * code is "200".
     */
    private void setCancleAttentionData() {

        Map<String, Object> map = new HashMap<>();
        map.put("lotId", id);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().GetCancleAttentionData(body, true, true);
    }

    private void setSaveAttentionData() {

        Map<String, Object> map = new HashMap<>();
        map.put("lotId", id);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().GetSaveAttentionData(body, true, true);
    }

    private void setBidInfoData() {
        getPresenter().GetBidInfoData(String.valueOf(id), false, true);
    }

    /**
     * price is the display string captured when the bid dialog opened and is sent as it is; the
     * new price reaches the screen through the socket bid message, not through this response.
     */
    private void setBid(String price) {
        Map<String, Object> map = new HashMap<>();
        map.put("lotId", id);
        map.put("price", price);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetBidData(body, false, true);
    }

    /**
     * Rebuilds five tabs: important notice, then announcement and instructions (auction wording
     * for lotMode "1", sale-off wording otherwise), lot introduction and deposit notes. The lot
     * introduction must stay second to last, because GetViechleUnderlydeSuccess fetches that
     * fragment by position.
     */
    private void setTabView(String status, String lotMode) {
        mlist.clear();
        flist.clear();
        mlist.add("重要提示");
        if ("1".equals(lotMode)) {
            mlist.add("竞拍公告");
            mlist.add("竞买须知");
        } else {
            mlist.add("变卖公告");
            mlist.add("变卖须知");
        }
        mlist.add("标的介绍");
        mlist.add("保证金须知");
        for (int i = 0; i < mlist.size(); i++) {
            flist.add(ZzBaseNoticeFragment.newInstance(mlist.get(i), String.valueOf(id)));
        }
        // Clears the old adapter's fragments from the pager before the replacement is built, since
        // this runs on every detail response.
        if (myPagerAdapter != null) {
            myPagerAdapter.clear(vp);
        }
        myPagerAdapter = new ViewMaterialFragmentPagerAdapter(getSupportFragmentManager(), mlist, flist);
        // Removes the previous tab listener so repeated refreshes don't stack listeners on the
        // pager.
        if (tabPageListener != null) {
            vp.removeOnPageChangeListener(tabPageListener);
        }
        tabPageListener = new XTabLayout.TabLayoutOnPageChangeListener(tab);
        vp.addOnPageChangeListener(tabPageListener);
        vp.setAdapter(myPagerAdapter);
        // Keeps every tab page alive instead of recreating pages as the user swipes.
        vp.setOffscreenPageLimit(flist.size());
        tab.setupWithViewPager(vp);
    }

    /**
     * Registers only once; netBroadcastReceiver stays non-null until onDestroy unregisters it.
     */
    private void setNetWork() {
        if (netBroadcastReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            netBroadcastReceiver = new NetWorkChangReceiver();
            registerReceiver(netBroadcastReceiver, filter);
        }
    }

    /**
     * 降价拍中上次触发刷新时的剩余秒数
     */
    private long lastSecond = 0;

    /**
     * Restarts the countdown from millisuntil, the server end time minus the server now time. Any
     * running timer is cancelled first so only one ticks, and a zero or negative value just shows
     * all zeros with no timer.
     */
    public void initCountDownTimer(long millisuntil) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();//如果已经创建了，取消
            mCountDownTimer = null;
        }
        if (millisuntil > 0) {
            mCountDownTimer = new CountDownTimer(millisuntil, 1000) {
                @Override
                public void onTick(long millisuntil) {
                    // For price-cut lots the countdown runs to the next cut and triggers two extra
                    // refreshes, at two thirds and one third of the cut period: with smillisuntil
                    // "300" they fire at 200 and 100 seconds left. lastSecond stops two ticks
                    // within the same matched second from refreshing twice.
                    if ("2".equals(ispmtype)) {
                        long tempSecond = millisuntil / 1000;
                        if (lastSecond != tempSecond) {
                            if (tempSecond == ((Long.parseLong(smillisuntil) / 3) * 2) || tempSecond == (Long.parseLong(smillisuntil) / 3)) {
                                lastSecond = tempSecond;
                                onrefrsh(false);
                            }
                        }
                    } else {
                        // Other lots refresh once at 200 seconds and once at 100 seconds before
                        // the end; is1 and is3 limit each to one refresh per countdown.
                        if (millisuntil / 1000 == 200) {
                            if (is1 == 0) {
                                is1++;
                                onrefrsh(false);
                            }
                        } else if (millisuntil / 1000 == 100) {
                            if (is3 == 0) {
                                is3++;
                                onrefrsh(false);
                            }
                        }
                    }
                    addImageSpan(tv_time, TimelongTools.getCountTimeByLong(millisuntil));
                }

                @Override
                public void onFinish() {
                    // At zero the guards reset and isbdts is armed, so the detail response that
                    // follows may show the fee prompt.
                    is1 = 0;
                    is3 = 0;
                    isbdts = "0";
                    addImageSpan(tv_time, " 00  天  00  时  00  分  00  秒");
                    onrefrsh(true);
                }
            };
            mCountDownTimer.start();
        } else {
            addImageSpan(tv_time, " 00  天  00  时  00  分  00  秒");
        }
    }

    /**
     * Type "1" selects money_in/money_to, used for socket bid updates; any other value selects the
     * moneyd pair.
     */
    private void setAnimation(String type) {
        if ("1".equals(type)) {
            tv_money.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.money_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.money_to));
        } else {
            tv_money.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.moneyd_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.moneyd_to));
        }
    }

    /**
     * Highlights the four two-digit fields of the countdown. The offsets assume the layout of the
     * all-zero literal: each field is a space, two digits and a space, seven characters apart,
     * starting right after the 4-character "距结束 " or the 6-character "距下次降价 " prefix. A shorter
     * string would make setSpan throw IndexOutOfBoundsException.
     */
    private void addImageSpan(TextView view, String price) {
        if ("2".equals(ispmtype)) {
            SpannableString span = new SpannableString("距下次降价 " + price);
            span.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 20, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 27, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(span);
        } else {
            SpannableString span = new SpannableString("距结束 " + price);
            span.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 18, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 25, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(span);
        }
    }

    /**
     * Tapping the "拍卖形式" row, which only the price-cut layout adds, explains the bidding mode: one
     * text for bidMode "2", another for "3", nothing otherwise.
     */
    private void initMsgRecycler() {
        rcv_price_out_msg.setLayoutManager(new GridLayoutManager(this, 2));
        msgadapter = new UnderlyMoreAdapter(moreList, this);
        rcv_price_out_msg.setAdapter(msgadapter);
        msgadapter.setOnItemClickListener((view, position) -> {
            if (moreList.get(position).getName().equals("拍卖形式")) {
                if ("2".equals(ispmtype)) {
                    new AlertOneTsDialog(AssetsZzUnderlyDeActivity.this).builder().setMsg(ContentUtils.JJPSTRING).show();
                } else if ("3".equals(ispmtype)) {
                    new AlertOneTsDialog(AssetsZzUnderlyDeActivity.this).builder().setMsg(ContentUtils.ZJPSTRING).show();
                }
            }
        });
    }

    /**
     * 扩展商品信息
     * 车辆信息
     */
    private void initViechleMsgView(ViechleUnderlyDeBean viechleMsgConfigBean) {
        // Builds the label list from the vehicle bean; an empty list hides the whole section.
        List<String> dataBeenList = ViechleUnderlyDataHelper.buildViechleMsg(viechleMsgConfigBean);
        if (dataBeenList.size() > 0) {
            ll_viechle_rcvmsg.setVisibility(View.VISIBLE);

            // The layout manager and spacing decoration are added only on first use; adding the
            // decoration again on later responses would stack extra spacing.
            if (undelyViechleMsgAdapter == null) {
                undelyViechleMsgAdapter = new UndelyViechleMsgAdapter(dataBeenList);
                viechle_rcvmsg.setLayoutManager(new GridLayoutManager(this, 4));
                viechle_rcvmsg.addItemDecoration(new GridSpaceItemDecoration(4, ScreenUtils.dip2px(viechle_rcvmsg.getContext(), 10), true));
                viechle_rcvmsg.setAdapter(undelyViechleMsgAdapter);
            } else {
                undelyViechleMsgAdapter.setNewData(dataBeenList);
            }

        } else {
            ll_viechle_rcvmsg.setVisibility(View.GONE);
        }

    }


    /**
     * Rebuilds the whole page from one detail response and fans out follow-up requests: vehicle
     * data, bid records unless not started, certification for logged-in users, and the service
     * list last. It also stores the shared state (status, prices, RateLadder, bidMode, charge
     * fields) that the timers, socket handling and bid buttons read.
     */
    @Override
    public void GetJudicialDeSuccess(JudicialUnderlyDeBean bean) {
        if (bean != null) {
            // Stored for checkToOrderDetail, the fee button and the software dialog, which read it
            // later.
            this.bean = bean;
            viechleViewVisibility(bean);
            chargeStatus = bean.getChargeStatus();
            charge = bean.getCharge();
            tv_spjg.setText(bean.getCourt() + "");

            // An empty supervision unit shows the block holding tv_spjg and hides the contact and
            // supervision rows; otherwise the contact and supervision rows show instead.
            if ("".equals(bean.getSupervisionUnit())) {
                li_zzmsg.setVisibility(View.VISIBLE);
                li_jddw.setVisibility(View.GONE);
                li_msg.setVisibility(View.GONE);
            } else {
                li_zzmsg.setVisibility(View.GONE);
                li_msg.setVisibility(View.VISIBLE);
                li_jddw.setVisibility(View.VISIBLE);
                tv_jddw.setText(bean.getSupervisionUnit() + "");
            }


            // The fee prompt fires only when isbdts was armed (timer finish or status message),
            // the lot is sold ("3") and chargeStatus is "0" or "4". isbdts is cleared at the end of this
            // block so the prompt shows once per arming.
            if ("0".equals(isbdts) && "3".equals(bean.getLotStatus())) {
                if ("4".equals(bean.getChargeStatus())) {
                    // Created once and then reused; the isShow check keeps a second response from
                    // stacking another copy.
                    if (zdlDialog == null) {
                        zdlDialog = new AlertTsZdlDialog(this).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }
                    if (zdlDialog != null && !zdlDialog.isShow()) {
                        zdlDialog.show();
                    }
                } else if ("0".equals(bean.getChargeStatus())) {
                    // Any earlier fee dialog is dismissed and a new one built with the current
                    // charge; its button opens the fee order, or refetches detail when no charge
                    // id is known yet.
                    if (tsfwfDialog != null) {
                        tsfwfDialog.dismiss();
                        tsfwfDialog = null;
                    }
                    tsfwfDialog = new AlertTsfwfDialog(this).builder().setMoney(charge).setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            checkToOrderDetail();

                        }
                    });
                    if (tsfwfDialog != null && !tsfwfDialog.isShow()) {
                        tsfwfDialog.show();
                    }
                }
                isbdts = "";
            }


            if (bean.getChargeBasis() != null) {
                // xytype follows a fixed priority: the channel id match wins, then company type
                // "1", then "8".
                if (bean.getChargeBasis().getChannelUuid() != null && "14963cc1-e63b-4b9d-9f9a-7c6d08db1e94".equals(bean.getChargeBasis().getChannelUuid())) {
                    xytype = "3";
                } else if (bean.getChargeBasis().getCompanyType() != null && "1".equals(bean.getChargeBasis().getCompanyType())) {
                    xytype = "1";
                } else if (bean.getChargeBasis().getCompanyType() != null && "8".equals(bean.getChargeBasis().getCompanyType())) {
                    xytype = "2";
                }
            }
            provinceId = bean.getProvinceId();
            if (urlList == null) urlList = new ArrayList<>();
            urlList.clear();
            // The detail video wins; otherwise the goods videoPath is used, which may be null.
            if (!TextUtils.isEmpty(bean.getVideo())) {
                videourl = bean.getVideo();
            } else {
                videourl = videoPath;
            }

            // The video goes in first so banner position 0 is the video, as both banner listeners
            // expect.
            if (videourl != null && !"".equals(videourl)) {
                if (videourl != null && !"".equals(videourl)) {
                    if (videourl.contains("testmedia.platform.example") || videourl.contains("media.platform.example")) {
                        urlList.add(videourl);
                    } else {
                        urlList.add(ApiS.imgUrl + videourl);
                    }
                }
            }
            // Picture paths are relative and get ApiS.sfimgUrl, a different prefix from the
            // video's.
            if (bannerPictures != null && bannerPictures.size() > 0) {

                for (int i = 0; i < bannerPictures.size(); i++) {
                    urlList.add(ApiS.sfimgUrl + bannerPictures.get(i).getFilePath());
                }
            }

            banner.setImages(urlList);
            banner.start();

            // An empty status still builds the tabs, passing "0".
            if (bean.getLotStatus() != null && !"".equals(bean.getLotStatus())) {
                setTabView(bean.getLotStatus(), bean.getLotMode());
            } else {
                setTabView("0", bean.getLotMode());
            }

            // Auction lots get a round prefix unless getTimes is 0, with the round number
            // converted by NumFormatUtil.int2chineseNum; every other lotMode is labelled 【变卖】.
            if ("1".equals(bean.getLotMode())) {
                if (bean.getTimes() == 0) {
                    times = "1";
                    tv_name.setText(bean.getName() + "");
                } else {
                    times = "1";
                    tv_name.setText("【" + NumFormatUtil.int2chineseNum(bean.getTimes()) + "拍】" + bean.getName() + "");
                }
            } else {
                times = "0";
                tv_name.setText("【变卖】" + bean.getName() + "");
            }
            if (bean.isHasAttention()) {
                isgz = true;
                iv_sc.setImageResource(R.drawable.icon_details_scyes);
                iv_towsc.setImageResource(R.drawable.icon_details_twoscyes);
            } else {
                isgz = false;
                iv_sc.setImageResource(R.drawable.icon_details_sc);
                iv_towsc.setImageResource(R.drawable.icon_details_twosc);
            }
            tv_wgnum.setText(bean.getOnLooker() + "次围观");
            tv_bmnum.setText(bean.getEnrollment() + "人报名");
            tv_cashdeposit.setText(NumberUtils.numberfMoney(bean.getCashDeposit() + "") + "元");
            // RateLadder keeps the increment as a string for the bid +/- maths, which parses it
            // with Double.valueOf, so it has to hold a plain number; the label uses a separately
            // formatted copy.
            RateLadder = NumberUtils.numberMoney(bean.getRateLadder() + "");
            tv_rateladder.setText(NumberUtils.numberfMoney(bean.getRateLadder() + "") + "元");
            startPrice = bean.getStartPrice();
            nowPrice = bean.getNowPrice();
            smillisuntil = bean.getReduceTime();
            if (bean.getAssessPrice() != null && !"".equals(bean.getAssessPrice())) {
                tv_assessprice.setText(NumberUtils.numberfMoney(bean.getAssessPrice()) + "元");
            } else {
                tv_assessprice.setText("--");
            }

            // ispmtype is set before setStatus below, which reads it to disable +/- for price-cut
            // lots, and before the countdown's first tick.
            ispmtype = bean.getBidMode();

            if ("2".equals(bean.getBidMode())) {
                price_cut_label.setVisibility(View.VISIBLE);
            } else {
                price_cut_label.setVisibility(View.GONE);
            }

            setBdMsgData(bean);

            tv_link.setText(bean.getLinkMan() + "");
            // Shows the landline when present, otherwise the mobile; with neither, the previous
            // text stays.
            if ("".equals(bean.getLinkTel()) || bean.getLinkTel() == null) {
                if (!"".equals(bean.getLinkMobile()) && bean.getLinkMobile() != null) {
                    tv_call.setText(bean.getLinkMobile() + "");
                }
            } else {
                tv_call.setText(bean.getLinkTel() + "");
            }
            // address comes from goods data, which arrives before this response.
            tv_address.setText(address + "");
            tv_fbjg.setText(bean.getCourt() + "");
            tv_delaycycle.setText(bean.getDelayTime() + "分钟/次");


            // status changes only when the response carries a non-empty value, otherwise the
            // previous one stays; setStatus then redraws the header and may restart the countdown.
            if (!"".equals(bean.getLotStatus()) && bean.getLotStatus() != null) {
                status = bean.getLotStatus();
                setStatus(bean.getLotStatus(), bean.getNowPrice(), bean.getStartPrice(), bean.getStartTime(), bean.getEndTime(), bean.getNowTime());
            }
            // A not-started lot hides the records panel without asking for records.
            if ("0".equals(status)) {
                li_price.setVisibility(View.GONE);
            } else {
                getJudicialRecordsData();
            }


            // Starts the certification, deposit check and bid info chain that decides whether the
            // sign-up or bid panel shows.
            if (SpManager.getIsLogin()) {
                setIndivcertinfoData();
            }
        }

        // The fee row and its divider show only when hasCharge is the string "true".
        if (bean.getHasCharge() != null && "true".equals(bean.getHasCharge())) {
            rl_fwf.setVisibility(View.VISIBLE);
            soft_v.setVisibility(View.VISIBLE);
        } else {
            rl_fwf.setVisibility(View.GONE);
            soft_v.setVisibility(View.GONE);
        }


        //标的状态判断
        if ("3".equals(bean.getLotStatus())) {
            // For a sold lot the bottom bar offers the final payment button when showFinalPayment
            // is "1" and the fee button when chargeStatus is "0" or "4"; if neither applies, the
            // bar is hidden.
            li_bootomfwf.setVisibility(View.VISIBLE);
            if ("1".equals(bean.getShowFinalPayment())) {
                tv_jnwk.setVisibility(View.VISIBLE);
            } else {
                tv_jnwk.setVisibility(View.GONE);
            }
            if (bean.getChargeStatus() != null && ("0".equals(bean.getChargeStatus()) || "4".equals(bean.getChargeStatus()))) {
                tv_jnfwf.setVisibility(View.VISIBLE);
            } else {
                tv_jnfwf.setVisibility(View.GONE);
            }

            if (tv_jnfwf.getVisibility() == View.GONE && tv_jnwk.getVisibility() == View.GONE) {
                li_bootomfwf.setVisibility(View.GONE);
            } else {
                li_bootomfwf.setVisibility(View.VISIBLE);
            }


            // With a charge amount the text follows chargeStatus: "4" shows the rate notice, "1"
            // paid, "2" or "9" waived, "5" paid by the company; anything else, "0" included, shows
            // the amount due on the red background with the red arrow.
            if (bean.getCharge() != null && !"".equals(bean.getCharge())) {
                if (bean.getChargeStatus() != null && "4".equals(bean.getChargeStatus())) {
                    rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                    iv_fwfmore.setImageResource(R.drawable.icon_go);
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("成交后，需向平台另付" + bean.getChargeRate() + "的软件使用费");
                } else if (bean.getChargeStatus() != null && "1".equals(bean.getChargeStatus())) {
                    rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                    iv_fwfmore.setImageResource(R.drawable.icon_go);
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("软件使用费 ¥" + NumberUtils.numberfMoney(bean.getCharge()) + " (已缴纳)");
                } else if (bean.getChargeStatus() != null && ("2".equals(bean.getChargeStatus()) || "9".equals(bean.getChargeStatus()))) {
                    rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                    iv_fwfmore.setImageResource(R.drawable.icon_go);
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("软件使用费 ¥" + NumberUtils.numberfMoney(bean.getCharge()) + " (已免缴)");
                } else if (bean.getChargeStatus() != null && "5".equals(bean.getChargeStatus())) {
                    rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                    iv_fwfmore.setImageResource(R.drawable.icon_go);
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("软件使用费 ¥" + NumberUtils.numberfMoney(bean.getCharge()) + " (企业已代付)");
                } else {
                    rl_fwf.setBackgroundColor(Color.parseColor("#F7E7E8"));
                    iv_fwfmore.setImageResource(R.drawable.icon_redgo);
                    tv_cjhsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setVisibility(View.GONE);
                    tv_cjhsl.setText("软件使用费 ¥" + NumberUtils.numberfMoney(bean.getCharge()));
                }
            } else {
                // Without a charge amount only the rate notice appears.
                rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                iv_fwfmore.setImageResource(R.drawable.icon_go);
                tv_cjhsl.setVisibility(View.GONE);
                tv_cjqsl.setVisibility(View.VISIBLE);
                tv_cjqsl.setText("成交后，需向平台另付" + bean.getChargeRate() + "的软件使用费");
            }
        } else {
            // Lots that are not sold show the rate notice and no bottom fee bar.
            rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
            iv_fwfmore.setImageResource(R.drawable.icon_go);
            li_bootomfwf.setVisibility(View.GONE);
            tv_cjhsl.setVisibility(View.GONE);
            tv_cjqsl.setVisibility(View.VISIBLE);
            tv_cjqsl.setText("成交后，需向平台另付" + bean.getChargeRate() + "的软件使用费");
        }

        // More than one ladder step sets isfwftype to "1", which the software dialog receives.
        if (bean.getRateLadderObj() != null && bean.getRateLadderObj().getLadderArray() != null) {
            if (bean.getRateLadderObj().getLadderArray().size() > 1) {
                isfwftype = "1";
            } else {
                isfwftype = "0";
            }
        } else {
            isfwftype = "0";
        }

        // The province is known only now, so the service list is requested last.
        setData();
    }

    /**
     * Replaces recordsList with the newest records and relabels the user's own entries as "我". The
     * first record is the newest, so its bidNum becomes newBid, which GetBidInfoSuccess uses to
     * tell whether anyone has bid yet.
     */
    @Override
    public void GetJudicialRecordsSuccess(BaseResponse<List<JudicialRecordsBean>> response) {
        if (response != null) {
            recordsList.clear();
            if (response.getData().size() > 0) {
                li_price.setVisibility(View.VISIBLE);
                pricecount = response.getTotalCount();

                tv_pricelot.setText("竞价记录（" + response.getTotalCount() + "次）");
                recordsList.addAll(response.getData());
                newBid = response.getData().get(0).getBidNum();
                // bidNum is still empty if bid info has not arrived; GetBidInfoSuccess repeats the
                // relabel for that order of arrival.
                if (!"".equals(bidNum)) {
                    for (int i = 0; i < recordsList.size(); i++) {
                        if (recordsList.get(i).getBidNum().equals(bidNum)) {
                            recordsList.get(i).setBidNum("我");
                        }
                    }
                }
                priceAdapter.notifyDataSetChanged();
            } else {
                li_price.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Three outcomes: deposit paid shows the bid panel and loads bid info; code "201" shows a
     * disabled offline-deposit notice; otherwise the sign-up button shows unless status is "2" to
     * "5" (failed, sold, suspended or withdrawn in setStatus).
     */
    @Override
    public void GetCheckpaySuccess(JudicialCheckpayBean bean) {
        if (bean != null) {
            if (bean.isStatus()) {
                tv_apply.setVisibility(View.GONE);
                li_bid.setVisibility(View.VISIBLE);
                setBidInfoData();
            } else if ("201".equals(bean.getCode())) {
                tv_apply.setBackgroundResource(R.color.bg_c1);
                tv_apply.setVisibility(View.VISIBLE);
                li_bid.setVisibility(View.GONE);
                tv_apply.setText("您已选择线下缴纳保证金，请尽快联系企业");
                tv_apply.setEnabled(false);
            } else {
                if ("2".equals(status) || "3".equals(status) || "4".equals(status) || "5".equals(status)) {//标的状态
                    tv_apply.setVisibility(View.GONE);
                } else {
                    tv_apply.setVisibility(View.VISIBLE);
                    tv_apply.setText("我要报名");
                    tv_apply.setBackgroundResource(R.color.bg_c1);
                    tv_apply.setEnabled(true);
                }
            }
        }
    }

    /**
     * An empty username shows a dialog that opens login and clears the stored login flag.
     * Otherwise audit state "1" hides the prompt and checks the deposit, and any other state, or
     * none, asks for real-name verification, a text that onClick dispatches on.
     */
    @Override
    public void GetMyIndivcertinfoSuccess(IndivcertinfoBean bean) {
        if (bean.getUsername() == null || bean.getUsername().equals("")) {
            new AlertLoginDialog(this).builder().setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(AssetsZzUnderlyDeActivity.this, LoginActivity.class));
                    SpManager.setIsLogin(false);
                }
            }).show();

        } else {
            if (bean != null) {
                if (bean.getAuditState() != null) {
                    if ("1".equals(bean.getAuditState())) {
                        tv_nologin.setVisibility(View.GONE);
                        setCheckPayData();
                    } else {
                        tv_nologin.setVisibility(View.VISIBLE);
                        tv_nologin.setText("请实名认证");
                    }
                } else {
                    tv_nologin.setVisibility(View.VISIBLE);
                    tv_nologin.setText("请实名认证");
                }
            }
        }
    }

    /**
     * The service row and its divider show when at least one service exists; a null item list
     * leaves them as they were.
     */
    @Override
    public void GetPmServiceListSuccess(PmServiceBean bean) {
        if (bean != null) {
            if (bean.getItem() != null) {
                if (bean.getItem().size() > 0) {
                    rl_fw.setVisibility(View.VISIBLE);
                    rl_fwv.setVisibility(View.VISIBLE);
                } else {
                    rl_fw.setVisibility(View.GONE);
                    rl_fwv.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void GetSaveAttentionSuccess(AttentionBaseBean bean) {
        if (bean != null) {
            if ("200".equals(bean.getCode())) {
                isgz = true;
                iv_sc.setImageResource(R.drawable.icon_details_scyes);
                iv_towsc.setImageResource(R.drawable.icon_details_twoscyes);
                ToastCenterUtil.showShortToast("关注成功");
            } else {
                ToastCenterUtil.showShortToast(bean.getMessage() + "");
            }
        }
    }

    /**
     * Unfollowing also posts "sfrefresh" so other EventBus subscribers can reload; following posts
     * nothing.
     */
    @Override
    public void GetCancleAttentionSuccess(AttentionBaseBean bean) {
        if (bean != null) {
            if ("200".equals(bean.getCode())) {
                isgz = false;
                iv_sc.setImageResource(R.drawable.icon_details_sc);
                iv_towsc.setImageResource(R.drawable.icon_details_twosc);
                ToastCenterUtil.showShortToast("取消关注成功");
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("sfrefresh"));
            } else {
                ToastCenterUtil.showShortToast(bean.getMessage() + "");
            }
        }
    }

    /**
     * Stores the user's bid number and count, relabels own records, and presets the bid amount.
     * The amount rules follow the worked numbers below, with nowPrice 1000 and RateLadder 100.
     */
    @Override
    public void GetBidInfoSuccess(BidInfoBean bean) {
        if (bean != null) {
            bidNum = bean.getBidNum();
            bidcount = bean.getBidCount();
            if (recordsList.size() > 0) {
                for (int i = 0; i < recordsList.size(); i++) {
                    if (recordsList.get(i).getBidNum().equals(bidNum)) {
                        recordsList.get(i).setBidNum("我");
                    }
                }
                priceAdapter.notifyDataSetChanged();
            }
            // A priority bidder may match the current price: 1000 is offered, or 1100 when the top
            // record is already theirs.
            if (bean.isIsPrior()) {
                tv_bidnum.setText("我的竞买号：" + bean.getBidNum() + "(优)");
                if (bean.isIsAgent()) {
                    tv_bidnum.setText("我的竞买号：" + bean.getBidNum() + "(优)(委)");
                } else {
                    tv_bidnum.setText("我的竞买号：" + bean.getBidNum() + "(优)");
                }
            } else {
                tv_bidnum.setText("我的竞买号：" + bean.getBidNum());
            }
            tv_bidcount.setText("我的出价次数：" + bidcount + "次");
            if (bean.isIsPrior()) {
                myweight = "1";
                if (recordsList.size() > 0) {
                    if (recordsList.get(0).getBidNum().equals(bidNum) || "我".equals(recordsList.get(0).getBidNum())) {
                        tv_bidmoney.setText(NumberUtils.numberdMoney(
                                NumberUtils.add(nowPrice, Double.valueOf(RateLadder)) + ""));
                    } else {
                        tv_bidmoney.setText(NumberUtils.numberdMoney(nowPrice + ""));
                    }
                } else {
                    tv_bidmoney.setText(NumberUtils.numberdMoney(nowPrice + ""));
                }
            } else {
                // Others get nowPrice plus one increment (1100), except before anyone has bid,
                // when nowPrice still equals startPrice and newBid is empty, and the start price
                // itself is offered.
                myweight = "0";
                if (startPrice == nowPrice) {
                    if (!"".equals(newBid)) {
                        tv_bidmoney.setText(NumberUtils.numberdMoney(
                                NumberUtils.add(nowPrice, Double.valueOf(RateLadder)) + ""));
                    } else {
                        tv_bidmoney.setText(NumberUtils.numberdMoney(nowPrice + ""));
                    }
                } else {
                    tv_bidmoney.setText(NumberUtils.numberdMoney(
                            NumberUtils.add(nowPrice, Double.valueOf(RateLadder)) + ""));
                }
            }
            // Istopprice "1" marks the user as the current top bidder for the bid dialog's hint.
            if (recordsList.size() > 0) {
                if (recordsList.get(0).getBidNum().equals(bidNum) || "我".equals(recordsList.get(0).getBidNum())) {
                    Istopprice = "1";
                } else {
                    Istopprice = "";
                }
            }
        }
    }

    /**
     * Only the local count changes on success; the new price arrives through the socket bid
     * message, so no refresh is requested here.
     */
    @Override
    public void GetBidSuccess(BidBean bean) {
        if (bean != null) {
            if (bean.getMsg().equals("success")) {
                tv_bidcount.setText("我的出价次数：" + (bidcount + 1) + "次");
                bidcount = bidcount + 1;
                ToastUtil.showShortToast("出价成功");
            } else {
                ToastUtil.showShortToast(bean.getMsg());
            }
        }
    }

    /**
     * With arrears a red dialog links to SoftwareFeeActivity; without, the one-time notice shows
     * only while the stored flag is "true". Both paths set the flag to "false", so the notice
     * appears at most once.
     */
    @Override
    public void GetIsFwfSuccess(IsJnFwfBean bean) {
        if (bean != null) {
            if (bean.getData().getHasArrearage() != null) {
                if ("true".equals(bean.getData().getHasArrearage())) {
                    new AlertRedTsDialog(this).builder().setMsg("当前您有未缴纳的软件使用费,\n请您及时缴纳。").setYesButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(AssetsZzUnderlyDeActivity.this, SoftwareFeeActivity.class));
                        }
                    }).show();
                    SpManager.setIsFwf("false");
                } else {
                    if ("true".equals(SpManager.getIsFwf())) {
                        new AlertTsNoTitleDialog(this).builder().setMsg("平台于2021年6月1日向竞得标的的竞买人收取软件使用费。收取标准以标的页面显示为准。").show();
                    }
                    SpManager.setIsFwf("false");

                }
            }
        }

    }

    /**
     * Stores what the detail response needs (video path, banner pictures, address) and then
     * requests detail; a null response ends the load chain.
     */
    @Override
    public void GetJudicialGoodsSuccess(JudicialGoodsBean bean) {

        if (bean != null) {
            if (bean.getVideoPath() != null) {
                videoPath = bean.getVideoPath().toString();
            }
            bannerPictures = bean.getPictures();
            address = bean.getPosition();
            setJudicialDeData(true);
        }
    }

    @Override
    public void GetLookSuccess(Object o) {

    }

    /**
     * Handles socket pushes on the main thread; each "socket" message resets the 200 s and 100 s
     * guards first, since a fresh countdown follows the refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketMessge Message) {
        if ("socket".equals(Message.getMsg())) {
            is1 = 0;
            is3 = 0;
            String json = Message.getSocketmsg();
            Gson gson = new Gson();
            SocketBean bean = gson.fromJson(json, SocketBean.class);
            // A bid message stops the countdown (setStatus restarts it from fresh server times),
            // makes the price panel visible and refetches detail; price-cut lots also get an extra
            // detail request through setReData.
            if ("11".equals(bean.getMessageType())) {
                if ("2".equals(ispmtype)) {
                    setReData(false, String.valueOf(id));
                }
                setAnimation("1");
                newBid = bean.getBidNum();

                if (li_price.getVisibility() == View.GONE) {
                    li_price.setVisibility(View.VISIBLE);
                }
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                // The outbid check reads recordsList as it was before this refresh: if the user
                // held the top record and the new bidNum belongs to someone else, the outbid
                // dialog shows.
                if (SpManager.getIsLogin()) {
                    if (recordsList.size() > 0) {
                        if (recordsList.get(0).getBidNum().equals(bidNum) || recordsList.get(0).getBidNum().equals("我")) {
                            if (!bean.getBidNum().equals(bidNum)) {
                                priceDialog.setPositiveButton().show();
                            }
                        }
                    }
                }
                setJudicialDeData(false);
            } else if ("13".equals(bean.getMessageType())) {
                // A status message arms isbdts for status "3"; statuses "1", "2" and "3" refetch
                // after a one-second delay, others refetch at once. The delay timer's onFinish
                // arms isbdts too, so after a delayed refetch the fee prompt depends only on the
                // refreshed lot status being "3".
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                if ("3".equals(bean.getStatus())) {
                    isbdts = "0";
                } else {
                    isbdts = "";
                }
                if ("2".equals(bean.getStatus()) || "3".equals(bean.getStatus()) || "1".equals(bean.getStatus())) {
                    SetDownTimer(1000);
                } else {
                    setJudicialDeData(true);
                }

            }

        }
    }

    /**
     * A one-shot delay: onTick does nothing and onFinish arms isbdts and refetches detail.
     * Starting a new delay cancels a pending one, so messages arriving within the delay collapse
     * into one refresh.
     */
    public void SetDownTimer(long mTime) {
        if (mTimer != null) {
            mTimer.cancel();  //如果已经创建了，取消
            mTimer = null;
        }
        if (mTime > 0) {
            mTimer = new CountDownTimer(mTime, 1000) {
                @Override
                public void onTick(long me) {

                }

                @Override
                public void onFinish() {
                    isbdts = "0";
                    setJudicialDeData(true);
                }
            };
            mTimer.start();
        }

    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        // netMobile -1 sets the flag and shows the no-network notice; any other value hides it.
        if (netMobile == -1) {
            isnetwork = true;
            tv_nonetwork.setVisibility(View.VISIBLE);
        } else {
            // Only the first callback after a loss clears the countdown, refetches detail and
            // reconnects or resubscribes the socket to this lot.
            if (isnetwork) {
                if (!SpManager.getIsLogin()) {
                    tv_nologin.setVisibility(View.VISIBLE);
                    tv_nologin.setText("登录后可参拍");
                }

                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }

                isnetwork = false;
                setJudicialDeData(true);
                if (!sfMqttSocket.isConnected()) {
                    sfMqttSocket.connect();
                    sfMqttSocket.setsfReconnect(String.valueOf(id));
                } else {
                    sfMqttSocket.unsfsubscribe();
                    sfMqttSocket.setsfReconnect(String.valueOf(id));
                }
            }
            tv_nonetwork.setVisibility(View.GONE);
        }
    }

    /**
     * finishRefresh runs at once, so the spinner does not wait for the detail response.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        onrefrsh(false);
        rfl.finishRefresh();
    }

    /**
     * Shared refresh for pull-to-refresh and countdown events: resets the price animation,
     * restores the login prompt for logged-out users, refetches detail, and reconnects the socket
     * only if it dropped.
     */
    private void onrefrsh(Boolean isreFlush) {
        setAnimation("0");
        if (!SpManager.getIsLogin()) {
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");
        }
        setJudicialDeData(isreFlush);
        if (!sfMqttSocket.isConnected()) {
            sfMqttSocket.connect();
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        }
    }

    /**
     * On return to this page it refetches: bidNum is cleared on logout, and the sign-up and bid
     * panels are hidden until the certification chain shows the right one again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!SpManager.getIsLogin()) {
            bidNum = "";
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");
        }
        // The arrears check runs once after a login that set the flag, which is then cleared.
        if (SpManager.getIsLogin() && "true".equals(SpManager.getIsFwfLogin())) {
            getPresenter().GetIsJnFwfData(false, true);
            SpManager.setIsFwfLogin("false");
        }
        setJudicialDeData(false);
        if (!sfMqttSocket.isConnected()) {
            sfMqttSocket.connect();
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        } else {
            sfMqttSocket.unsfsubscribe();
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        }

        tv_apply.setVisibility(View.GONE);
        li_bid.setVisibility(View.GONE);
    }

    /**
     * One handler for all registered controls, dispatched by view id; unlisted ids do nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.details_title_ivback:
            case R.id.details_twotitle_ivback:
                finish();
                break;
            case R.id.details_title_ivsc:
            case R.id.details_twotitle_ivsc:
                // Following needs login; isgz, set by the detail and attention callbacks, decides
                // follow or unfollow.
                if (SpManager.getIsLogin()) {
                    if (isgz) {
                        setCancleAttentionData();
                    } else {
                        setSaveAttentionData();
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.judicialunderly_top_fwrl:
                // Passes the province as "id" and the lot as "lotid".
                startActivity(new Intent(AssetsZzUnderlyDeActivity.this, PmServiceActivity.class).putExtra("id", provinceId).putExtra("lotid", String.valueOf(id)));
                break;
            // Both dialog buttons open the same software usage fee page with xytype as its type
            // parameter; the dialog also receives isfwftype and the current detail bean.
            case R.id.underlyingdetails_top_rlfwf:
                //软件按钮
                softwareDialog = new ActionSoftwareDialog(this).builder().SoftwareOneButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(AssetsZzUnderlyDeActivity.this, WebXyActivity.class).putExtra("url", ApiS.baseUrl + "pages/appShare/aboutsoftwareusagefeewt.html?type=" + xytype));
                    }
                }).SoftwareTwoButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(AssetsZzUnderlyDeActivity.this, WebXyActivity.class).putExtra("url", ApiS.baseUrl + "pages/appShare/aboutsoftwareusagefeewt.html?type=" + xytype));
                    }
                }).ShareFriend(null, isfwftype, bean, "zz");
                softwareDialog.show();
                break;
            case R.id.underdetails_bootom_tvwk:
                // Both payment buttons act only when ClickUtils.isInvalidClick returns true.
                if (ClickUtils.isInvalidClick()) {
                    getPresenter().GetWkData(String.valueOf(id), true, true);
                }
                break;
            case R.id.underdetails_bootom_tvfwf:
                if (ClickUtils.isInvalidClick()) {
                    // Charges over 100000 get a toast instead, chargeStatus "4" shows a
                    // wait-for-confirmation notice, and anything else opens the fee order.
                    if (bean.getCharge() != null && !"".equals(bean.getCharge())) {
                        if (Double.valueOf(bean.getCharge()) > 100000) {
                            ToastUtil.showShortToast("当前支付金额超过10万限额，请前往电脑端支付。");
                        } else {
                            if ("4".equals(chargeStatus)) {
                                new AlertTsNoTitleDialog(this).builder().setMsg("等待拍卖企业确认成交数量后可缴纳").show();
                            } else {
                                checkToOrderDetail();
                            }
                        }
                    }

                }
                break;
            case R.id.underdetails_tvnologin:
                // Dispatches on the prompt text: the login text opens login; the verification text
                // opens InformationActivity for user type 0 or AgencyInformationActivity for type
                // 1, and other types do nothing.
                if ("登录后可参拍".equals(tv_nologin.getText().toString())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (SpManager.getUserType() == 0) {
                        startActivity(new Intent(this, InformationActivity.class));
                    } else if (SpManager.getUserType() == 1) {
                        startActivity(new Intent(this, AgencyInformationActivity.class));
                    }
                }
                break;
            case R.id.underdetails_tvapply:
                // Acts only on the sign-up text, so the offline-deposit notice does nothing;
                // lotMode is passed as the "times" extra.
                if ("我要报名".equals(tv_apply.getText().toString())) {
                    startActivity(new Intent(AssetsZzUnderlyDeActivity.this, AutonomyApplyActivity.class).putExtra("id", String.valueOf(id)).putExtra("times", bean.getLotMode()));
                }
                break;
            case R.id.bid_ivadd:
                // Adds one increment to the shown amount with no upper limit, so 1100 with
                // RateLadder 100 becomes 1200, and restores the active minus icon.
                ivminus.setImageResource(R.drawable.icon_minus);
                tv_bidmoney.setText(NumberUtils.numberdMoney(
                        NumberUtils.add(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)) + ""));
                break;
            case R.id.bid_ivminus:
                // Minus stops at a floor: nowPrice while it still equals startPrice or when the
                // user has priority, otherwise nowPrice plus one increment. With nowPrice 1000 and
                // ladder 100 a regular bidder cannot go below 1100; at the floor only the icon
                // greys out.
                if (startPrice == nowPrice) {
                    if (Double.valueOf(tv_bidmoney.getText().toString()) <= nowPrice) {
                        ivminus.setImageResource(R.drawable.icon_nominus);
                    } else {
                        tv_bidmoney.setText(NumberUtils.numberdMoney(
                                NumberUtils.sub(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)) + ""));
                    }
                } else {
                    if (myweight.equals("1")) {
                        if (Double.valueOf(tv_bidmoney.getText().toString()) <= nowPrice) {
                            ivminus.setImageResource(R.drawable.icon_nominus);
                        } else {
                            tv_bidmoney.setText(NumberUtils.numberdMoney(
                                    NumberUtils.sub(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)) + ""));
                        }
                    } else {
                        if (Double.valueOf(tv_bidmoney.getText().toString()) <= nowPrice + Double.valueOf(RateLadder)) {
                            ivminus.setImageResource(R.drawable.icon_nominus);
                        } else {
                            tv_bidmoney.setText(NumberUtils.numberdMoney(
                                    NumberUtils.sub(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)) + ""));
                        }
                    }
                }
                break;
            case R.id.bid_tvbid:
                // Bidding works only while status is "1"; the amount is captured now so the
                // confirm button bids what the dialog showed even if the text changes afterwards.
                if ("1".equals(status)) {
                    if (!sfMqttSocket.isConnected()) {
                        sfMqttSocket.connect();
                        sfMqttSocket.setsfReconnect(String.valueOf(id));
                    }
                    if (recordsList.size() > 0) {
                        if (recordsList.get(0).getBidNum().equals(bidNum) || "我".equals(recordsList.get(0).getBidNum())) {
                            Istopprice = "1";
                        } else {
                            Istopprice = "";
                        }
                    }
                    bidmoney = tv_bidmoney.getText().toString();
                    new BidAlertDialog(this).builder().setNum(bidNum).setHint(Istopprice).setMoney(bidmoney).setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //出价
                            setBid(bidmoney);

                        }
                    }).setCancelButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();
                }
                break;
            case R.id.judicialunderdetails_price_tvall:
                if (recordsList.size() > 0) {
                    startActivity(new Intent(this, JudicialRecordsActivity.class).putExtra("id", String.valueOf(id)));
                } else {
                    ToastUtil.showShortToast("暂无出价记录");
                }

                break;
        }
    }

    /**
     * Redraws the header for status codes "0" to "7"; any other code changes nothing. Only "1"
     * starts the countdown and enables bidding, while the others disable the buttons when the bid
     * button is visible and show a start, deal or current price with a start, end or pause time.
     * Times are numeric strings parsed with Long.valueOf.
     */
    private void setStatus(String status, Object nowPrice, double startPrice, String startTime, String endTime, String nowTime) {
        switch (status) {
            case "0"://0未开始
                li_cj.setVisibility(View.VISIBLE);
                tv_status.setBackgroundResource(R.color.bg_3e);
                tv_time.setBackgroundResource(R.color.bg_e5);
                tv_time.setTextColor(getResources().getColor(R.color.bg_3e));
                tv_status.setText("即将开始");
                tv_money.setText(NumberUtils.numberfMoney(startPrice + "") + "");
                tv_type.setText("起拍价");
                tv_time.setText("预计" + DateUtil.getCMillon(Long.valueOf(startTime)) + "开始");

                if (tv_bid.getVisibility() == View.VISIBLE) {
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    ivadd.setEnabled(false);
                    ivminus.setEnabled(false);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                }
                break;
            case "1"://1进行中
                li_cj.setVisibility(View.VISIBLE);
                tv_status.setBackgroundResource(R.color.bg_c1);
                tv_status.setText("正在进行");
                tv_time.setBackgroundResource(R.color.bg_47c1);
                tv_time.setTextColor(getResources().getColor(R.color.font_c1));
                // Uses the server's now time rather than the device clock, so a skewed phone clock
                // does not shift the countdown.
                initCountDownTimer(Long.valueOf(endTime) - Long.valueOf(nowTime));
                tv_bid.setBackgroundResource(R.color.bg_c1);
                tv_bid.setEnabled(true);
                ivadd.setEnabled(true);
                ivminus.setEnabled(true);
                ivminus.setImageResource(R.drawable.icon_nominus);
                ivadd.setImageResource(R.drawable.icon_add);

                // nowPrice is an Object here; empty or null falls back to the start price.
                if ("".equals(nowPrice) || nowPrice == null) {
                    tv_money.setText(NumberUtils.numberfMoney(startPrice + "") + "");
                } else {
                    tv_money.setText(NumberUtils.numberfMoney(nowPrice + "") + "");
                }
                tv_type.setText("当前价");

                // Price-cut lots take the server's price, so the +/- buttons stay disabled.
                if ("2".equals(ispmtype)) {//降价拍
                    ivadd.setEnabled(false);
                    ivminus.setEnabled(false);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                } else {
                    ivadd.setEnabled(true);
                    ivminus.setEnabled(true);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_add);
                }
                break;
            case "2":
                //已流拍
                li_cj.setVisibility(View.GONE);
                tv_time.setBackgroundResource(R.color.bg_e2);
                tv_time.setTextColor(getResources().getColor(R.color.font_9));
                tv_status.setBackgroundResource(R.color.font_9);
                tv_status.setText("已流拍");
                if (tv_bid.getVisibility() == View.VISIBLE) {
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    ivadd.setEnabled(false);
                    ivminus.setEnabled(false);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                }
                tv_money.setText(NumberUtils.numberfMoney(startPrice + "") + "");
                tv_type.setText("起拍价");
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endTime)) + "结束");
                break;
            case "3":
                //已成交
                li_cj.setVisibility(View.GONE);
                tv_time.setBackgroundResource(R.color.bg_e2);
                tv_time.setTextColor(getResources().getColor(R.color.font_9));
                tv_status.setBackgroundResource(R.color.font_9);
                tv_status.setText("已成交");
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endTime)) + "结束");
                if (tv_bid.getVisibility() == View.VISIBLE) {
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    ivadd.setEnabled(false);
                    ivminus.setEnabled(false);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                }
                tv_money.setText(NumberUtils.numberfMoney(nowPrice + "") + "");
                tv_type.setText("成交价");
                break;
            case "4":
                //已中止
                li_cj.setVisibility(View.GONE);
                tv_status.setBackgroundResource(R.color.font_9);
                tv_time.setBackgroundResource(R.color.bg_e2);
                tv_time.setTextColor(getResources().getColor(R.color.font_9));
                tv_status.setText("已中止");
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endTime)) + "结束");
                if (tv_bid.getVisibility() == View.VISIBLE) {
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    ivadd.setEnabled(false);
                    ivminus.setEnabled(false);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                }
                tv_money.setText(NumberUtils.numberfMoney(startPrice + "") + "");
                tv_type.setText("起拍价");
                break;
            case "5":
                //已撤回
                li_cj.setVisibility(View.GONE);
                tv_status.setBackgroundResource(R.color.font_9);
                tv_time.setBackgroundResource(R.color.bg_e2);
                tv_time.setTextColor(getResources().getColor(R.color.font_9));
                tv_status.setText("已撤回");
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endTime)) + "结束");
                if (tv_bid.getVisibility() == View.VISIBLE) {
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    ivadd.setEnabled(false);
                    ivminus.setEnabled(false);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                }
                tv_money.setText(NumberUtils.numberfMoney(startPrice + "") + "");
                tv_type.setText("起拍价");
                break;
            case "6":
                //已暂缓
                li_cj.setVisibility(View.VISIBLE);
                tv_status.setBackgroundResource(R.color.font_9);
                tv_time.setBackgroundResource(R.color.bg_e2);
                tv_time.setTextColor(getResources().getColor(R.color.font_9));
                tv_status.setText("已暂缓");
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endTime)) + "结束");
                if (tv_bid.getVisibility() == View.VISIBLE) {
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    ivadd.setEnabled(false);
                    ivminus.setEnabled(false);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                }
                tv_money.setText(NumberUtils.numberfMoney(startPrice + "") + "");
                tv_type.setText("起拍价");
                break;
            case "7":
                //已暂停
                li_cj.setVisibility(View.VISIBLE);
                tv_status.setBackgroundResource(R.color.bg_dca);
                tv_time.setBackgroundResource(R.color.bg_ca);
                tv_time.setTextColor(getResources().getColor(R.color.font_9));
                tv_status.setText("已暂停");
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endTime)) + "暂停");
                if (tv_bid.getVisibility() == View.VISIBLE) {
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    ivadd.setEnabled(false);
                    ivminus.setEnabled(false);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                }
                if ("".equals(nowPrice) || nowPrice == null) {
                    tv_money.setText(NumberUtils.numberfMoney(startPrice + "") + "");
                } else {
                    tv_money.setText(NumberUtils.numberfMoney(nowPrice + "") + "");
                }
                tv_type.setText("当前价");
                break;
        }

    }

    /*
     * 滑动事件监听，修改toolbar的背景和标题栏的显示
     * */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // alpha is the collapse distance in pixels. Within a twentieth of the scroll range the
        // large title bar shows and its mask alpha is twice the distance; beyond that the small
        // bar shows and its mask fades: distance 50 gives alpha 255, 100 gives 200, and 200 or
        // more gives 0.
        int alpha = Math.abs(i);
        int delta = appBarLayout.getTotalScrollRange();
        int color = Color.argb(alpha * 2, Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor));
        int othercac = Color.argb((200 - alpha) < 0 ? 0 : Math.min(255, (200 - alpha) * 2), Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor));

        if (alpha <= delta / 20) {
            rl_onetitle.setVisibility(View.VISIBLE);
            rl_twotitle.setVisibility(View.GONE);
            v_toolbar_search_mask.setBackgroundColor(color);
        } else {
            rl_onetitle.setVisibility(View.GONE);
            rl_twotitle.setVisibility(View.VISIBLE);
            v_toolbar_small_mask.setBackgroundColor(othercac);
        }
    }

    /**
     * 有软件费id时跳转订单详情，否则重新获取标的详情
     */
    private void checkToOrderDetail() {

        // Without a charge id, detail is refetched and the user taps again once it holds one.
        if (bean != null && !TextUtils.isEmpty(bean.getSoftwareChargeId())) {
            idlist.clear();
            idlist.add(String.valueOf(bean.getSoftwareChargeId()));
            startActivity(new Intent(AssetsZzUnderlyDeActivity.this, OrderDeActivity.class).putExtra("nlist", idlist));
        } else {
            //获取软件费id
            setJudicialDeData(false);
        }
    }

    /**
     * Vehicle data is requested only for lots whose standardType is "机动车"; for all others both
     * vehicle views are hidden at once.
     */
    private void viechleViewVisibility(JudicialUnderlyDeBean bean) {
        if (TextUtils.equals("机动车", bean.getStandardType())) {
            setViechleDetaiData(false, String.valueOf(id));
        } else {
            rl_viechle_tip.setVisibility(View.GONE);
            ll_viechle_rcvmsg.setVisibility(View.GONE);
        }
    }

    /**
     * Undoes what init set up: EventBus registration, socket subscription and connection, both
     * timers, the network receiver and the outbid dialog.
     */
    @Override
    protected void onDestroy() {
        mlist.clear();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        if (sfMqttSocket != null) {
            sfMqttSocket.unsfsubscribe();
            sfMqttSocket.DisConnected();
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (netBroadcastReceiver != null) {
            unregisterReceiver(netBroadcastReceiver);
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (priceDialog != null) {
            priceDialog.dismiss();
        }
        ists = 0;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner autoplay runs only while the page is visible; onStop pauses it.
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * 获取机动车标的详情数据
     */
    private void setViechleDetaiData(Boolean isFlush, String id) {
        // The result arrives in GetViechleUnderlydeSuccess.
        getPresenter().getViechleUnderlydeData(id, isFlush, true);
    }

    @Override
    public void GetViechleUnderlydeSuccess(ViechleUnderlyDeData data) {
        // An empty burningCar field counts as no vehicle data and hides both vehicle views.
        if (data == null || data.getData() == null || TextUtils.isEmpty(data.getData().getBurningCar())) {
            rl_viechle_tip.setVisibility(View.GONE);
            ll_viechle_rcvmsg.setVisibility(View.GONE);
            return;
        }

        //初始化车辆展示文案
        mViechleDeData = data;
        rl_viechle_tip.setVisibility(View.VISIBLE);
        initViechleMsgView(data.getData());


        //进行标的介绍处理 默认是倒数第二个
        if (flist.size() > 2) {
            // Takes the second-to-last tab, the lot introduction in setTabView's order; if the
            // tabs have not been built yet, the vehicle data is not passed on.
            ZzBaseNoticeFragment biddingTimeFragment = (ZzBaseNoticeFragment) flist.get(flist.size() - 2);
            biddingTimeFragment.setViechleDataInfo(data.getData());

        }
    }

    @Override
    public void GetWkSuccess(WkOrderBean bean) {
        if (bean != null) {
            // With both amount and quota present, the final payment order opens only when the
            // amount exceeds the quota, such as 80000 against 50000. Otherwise a toast names the
            // quota, or a default limit when the quota is missing too.
            if (bean.getFinalPaymentAmount() != null && !"".equals(bean.getFinalPaymentAmount())
                    && bean.getWxpayQuota() != null && !"".equals(bean.getWxpayQuota())) {
                //尾款金额大于微信支付额度时跳转尾款订单
                if (Double.valueOf(bean.getFinalPaymentAmount()) > Double.valueOf(bean.getWxpayQuota())) {
                    startActivity(new Intent(AssetsZzUnderlyDeActivity.this, WkOrderActivity.class).putExtra("id", String.valueOf(id)));
                }
            } else {
                if (bean.getWxpayQuota() != null && !"".equals(bean.getWxpayQuota())) {
                    ToastUtil.showShortToast("当前限额" + NumberUtils.amountConversion(Double.valueOf(bean.getWxpayQuota())) + "，请前往网站端缴纳。");
                } else {
                    ToastUtil.showShortToast("当前限额5万，请前往网站端缴纳。");
                }
            }
        }
    }
}
