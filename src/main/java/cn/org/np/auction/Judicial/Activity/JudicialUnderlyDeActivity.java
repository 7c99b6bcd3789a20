/*
 * Shows one auction lot, chosen by the "id" intent extra, and lets a logged-in, verified bidder
 * place bids on it. Start-up asks for the goods data (pictures and position). That response
 * triggers the detail request, and the detail response fills the banner, tabs, info grid, status
 * and countdown. When the user is logged in, it then runs the chain identity check → deposit check
 * → bid info, which reveals the bid panel. Socket pushes arrive as EventBus SocketMessge events
 * and re-fetch the detail. The countdown timer also forces extra refreshes before the end or
 * before each price cut. Shared fields such as nowPrice, RateLadder, bidNum, status and ispmtype
 * tie the responses, the bid controls and the timers together.
 */
package cn.org.np.auction.Judicial.Activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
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
import cn.org.np.auction.Home.Adapter.JudicialUnderPriceAdapter;
import cn.org.np.auction.Home.Adapter.MyPagerAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyMoreAdapter;
import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Home.Bean.SocketBean;
import cn.org.np.auction.Home.Bean.SocketMessge;
import cn.org.np.auction.Judicial.Bean.BidBean;
import cn.org.np.auction.Judicial.Bean.BidInfoBean;
import cn.org.np.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.np.auction.Judicial.Bean.JudicialRecordsBean;
import cn.org.np.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.np.auction.Judicial.Bean.PmServiceBean;
import cn.org.np.auction.Judicial.Contract.JudicialUnderlyDeContract;
import cn.org.np.auction.Judicial.Fragment.BaseNoticeFragment;
import cn.org.np.auction.Judicial.Model.JudicialCheckpayBean;
import cn.org.np.auction.Judicial.Presenter.JudicialUnderlyDePresenter;
import cn.org.np.auction.My.Activity.AgencyInformationActivity;
import cn.org.np.auction.My.Activity.InformationActivity;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.IndivcertinfoBean;
import cn.org.np.auction.My.Bean.MoreBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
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
import cn.org.np.auction.widget.AlertLoginDialog;
import cn.org.np.auction.widget.AlertOneTsDialog;
import cn.org.np.auction.widget.AlertPriceDialog;
import cn.org.np.auction.widget.BidAlertDialog;
import cn.org.np.auction.widget.MyMqttSocket;
import cn.org.np.auction.widget.RoundBackgroundColorSpan;
import cn.org.np.auction.widget.TestImageLoader;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.ZoomMediaLoader;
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

public class JudicialUnderlyDeActivity extends BaseActivity<JudicialUnderlyDeContract.View, JudicialUnderlyDeContract.Presenter> implements JudicialUnderlyDeContract.View,
        View.OnClickListener, OnRefreshListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * The annotated fields below are ButterKnife bindings against the layout returned by
     * getLayoutId, so every id must exist in that layout.
     */
    @BindView(R.id.judicialunderly_de_refreshlayout)
    RefreshLayout rfl;
    @BindView(R.id.judicialunderly_de_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.judicialunderly_de_banner)
    Banner banner;
    @BindView(R.id.pfunderdetails_ivvedio)
    ImageView iv_video;
    @BindView(R.id.judicialunderly_de_tvname)
    TextView tv_name;
    @BindView(R.id.judicialunderly_de_tvbidcycletitle)
    TextView tv_bidcycletitle;
    @BindView(R.id.judicialunderly_de_tvbidcycle)
    TextView tv_bidcycle;
    @BindView(R.id.judicialunderly_de_tvprepaytitle)
    TextView tv_prepaytitle;
    @BindView(R.id.judicialunderly_de_tvprepay)
    TextView tv_prepay;
    @BindView(R.id.judicialunderly_de_tvwgnum)
    TextView tv_wgnum;
    @BindView(R.id.judicialunderly_de_tvbmnum)
    TextView tv_bmnum;
    @BindView(R.id.judicialunderly_de_tvtime)
    TextView tv_time;
    @BindView(R.id.judicialunderly_de_tvdelaycycle)
    TextView tv_delaycycle;
    @BindView(R.id.judicialunderly_de_tablayout)
    XTabLayout tab;
    @BindView(R.id.judicialunderly_de_viewpager)
    ViewPager vp;
    @BindView(R.id.judicialunderly_de_tvcj)
    TextView tv_cj;
    @BindView(R.id.bid_li_cj)
    LinearLayout li_cj;
    @BindView(R.id.ll_normal_msg)
    LinearLayout ll_normal_msg;
    @BindView(R.id.judicialunderly_de_tvyx)
    TextView tv_yx;
    @BindView(R.id.judicialunderly_de_liyx)
    LinearLayout li_yx;
    @BindView(R.id.judicialunderdetails_price_tvall)
    TextView tv_all;
    @BindView(R.id.judicialunderly_de_tvstarttype)
    TextView tv_type;
    /**
     * The switcher's child TextViews come from the factory set in init, which makes them red at
     * size 21. setAnimation picks which in/out animation pair plays when the price text changes.
     */
    @BindView(R.id.judicialunderly_de_tvmoney)
    TextSwitcher tv_money;
    @BindView(R.id.judicialunderly_de_tvmoneytype)
    TextView tv_moneytype;
    @BindView(R.id.judicialunderdetails_price_rcv)
    RecyclerView rcv_price;
    @BindView(R.id.judicialunderly_de_tvtype)
    TextView tv_selltype;
    @BindView(R.id.details_title_ivback)
    ImageView iv_back;
    @BindView(R.id.details_twotitle_ivback)
    ImageView iv_twoback;
    @BindView(R.id.details_title_ivqt)
    ImageView iv_more;
    @BindView(R.id.details_title_ivshare)
    ImageView iv_share;
    @BindView(R.id.details_twotitle_ivmore)
    ImageView iv_twomore;
    @BindView(R.id.details_twotitle_ivshare)
    ImageView iv_towshare;
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;
    @BindView(R.id.judicialunderly_de_tvcashdeposit)
    TextView tv_cashdeposit;
    @BindView(R.id.judicialunderly_de_tvrateladder)
    TextView tv_rateladder;
    @BindView(R.id.judicialunderly_de_tvstatus)
    TextView tv_status;
    @BindView(R.id.judicialunderly_de_tvsellprice)
    TextView tv_sellprice;
    @BindView(R.id.judicialunderly_de_tvsellpricetitle)
    TextView tv_sellpricetitle;
    @BindView(R.id.judicialunderly_de_tvassessprice)
    TextView tv_assessprice;
    @BindView(R.id.jgmsg_tvlink)
    TextView tv_link;
    @BindView(R.id.details_onetitle_rl)
    RelativeLayout rl_onetitle;
    @BindView(R.id.details_twotitle_rl)
    RelativeLayout rl_twotitle;
    @BindView(R.id.judicialunderly_top_fwrl)
    RelativeLayout rl_fw;
    @BindView(R.id.judicialunderly_top_fwv)
    View rl_fwv;
    @BindView(R.id.jgmsg_tvcall)
    TextView tv_call;
    @BindView(R.id.jgmsg_tvfbjg)
    TextView tv_fbjg;
    @BindView(R.id.judicialunderly_de_tvaddress)
    TextView tv_address;
    @BindView(R.id.jgmsg_li)
    LinearLayout li_msg;
    @BindView(R.id.judicialunderdetails_price_tvnum)
    TextView tv_pricelot;
    @BindView(R.id.judicialunderly_topsoftware_li)
    LinearLayout li_software;
    @BindView(R.id.judicialunderly_de_price_li)
    LinearLayout li_price;
    @BindView(R.id.underdetails_libid)
    LinearLayout li_bid;
    @BindView(R.id.bid_tvmoney)
    TextView tv_bidmoney;
    @BindView(R.id.bid_tvbidnum)
    TextView tv_bidnum;
    @BindView(R.id.bid_tvbidcount)
    TextView tv_bidcount;
    @BindView(R.id.bid_ivminus)
    ImageView ivminus;
    @BindView(R.id.bid_ivadd)
    ImageView ivadd;
    @BindView(R.id.bid_tvbid)
    TextView tv_bid;
    @BindView(R.id.judicial_no_network)
    TextView tv_nonetwork;
    @BindView(R.id.d_toolbar_search_mask)
    View v_toolbar_search_mask;//搜索栏背景色
    @BindView(R.id.d_toolbar_small_mask)
    View v_toolbar_small_mask;//toolbar背景色
    @BindView(R.id.underdetails_tvnologin)
    TextView tv_nologin;
    @BindView(R.id.details_twotitle_ivsc)
    ImageView iv_towsc;
    @BindView(R.id.rv_price_cut_auction_msg)
    RecyclerView rcv_price_out_msg;
    @BindView(R.id.price_cut_label)
    TextView price_cut_label;
    @BindView(R.id.details_title_ivsc)
    ImageView iv_sc;
    /**
     * These hold the tab titles and their fragments in matching order. setTabView clears and
     * refills both on every detail response.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;
    private XTabLayout.TabLayoutOnPageChangeListener tabPageListener;
    /**
     * These are the banner image URLs. When the lot has a video, its URL is placed first, so
     * banner page 0 is the video in both banner listeners.
     */
    private List<String> urlList = new ArrayList<>();
    private JudicialUnderPriceAdapter priceAdapter;
    /**
     * Holds the latest bid records, at most the three asked for by getJudicialRecordsData. The
     * current user's own bid number is rewritten to "我", so ownership checks compare against both
     * bidNum and "我".
     */
    private List<JudicialRecordsBean> recordsList = new ArrayList<>();
    /**
     * The lot id from the intent, or -1 when the extra is absent. It goes into every request and
     * into the socket subscription, so it must be read before any of those run.
     */
    private int id = -1;
    private NetWorkChangReceiver netBroadcastReceiver;//广播监听
    private MyMqttSocket sfMqttSocket;
    private UnderlyMoreAdapter msgadapter;
    private AlertPriceDialog priceDialog;
    /**
     * mTimer is the one-shot delay before re-fetching after a socket status message.
     * mCountDownTimer drives the visible remaining-time display and the timed refreshes.
     */
    private CountDownTimer mTimer;
    private CountDownTimer mCountDownTimer;
    /**
     * bidcount starts from the bid-info response and is bumped locally after each accepted bid.
     * pricecount stores the server's total record count.
     */
    private int pricecount = 0, bidcount = 0;
    /**
     * Both values come from each detail response. When they are equal, nobody has bid yet, and
     * that changes the suggested amount and the lower limit of the minus button.
     */
    private double startPrice = 0, nowPrice = 0;
    /**
     * bidNum is the user's own bid number from the bid-info response. Istopprice becomes "1" when
     * the newest record is the user's, and it is passed as the hint to the bid dialog. myweight is
     * "1" for a prior bidder and "0" otherwise.
     */
    private String bidNum = "", Istopprice = "", myweight = "";
    private String status = "";
    /**
     * RateLadder holds the bid increment formatted by NumberUtils.numberMoney, and it is later
     * parsed with Double.valueOf, so it must stay a plain number. bidmoney freezes the displayed
     * amount when the confirm dialog opens, so that amount is the one sent.
     */
    private String RateLadder = "", bidmoney = "";
    /**
     * Holds the reduce period as text from the detail response. In bid mode "2" the countdown
     * compares it, divided by three, against the whole seconds left.
     */
    private String smillisuntil;
    private String times = "", address = "", videourl = "", provinceId = "";
    /**
     * Bid number of the newest bid, taken from records or a socket push. When it is non-empty, a
     * non-prior user's suggestion starts one increment above nowPrice even if the price has not
     * moved.
     */
    private String newBid = "";
    /**
     * isnetwork becomes true when connectivity is lost, so the re-fetch and socket resubscribe run
     * once per outage. isgz mirrors the attention (follow) state shown by the two star icons.
     */
    private boolean isnetwork = false, isgz = false;
    private int ists = 0;
    /**
     * Once-only guards for the refreshes fired at 200 and 100 seconds left. A socket push or the
     * end of the countdown resets them to 0, so the next countdown can fire them again.
     */
    private int is1 = 0, is3 = 0;
    /**
     * The last detail received. The apply button reads its lot mode, so the button must not be
     * used before a detail response has arrived.
     */
    private JudicialUnderlyDeBean bean = null;
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();
    /**
     * Rows for the two-column info grid, rebuilt by setBdMsgData. The grid's click listener
     * matches rows by their display name.
     */
    private List<MoreBean> moreList = new ArrayList<>();
    /**
     * The mask's own RGB is kept, and only the alpha is replaced while the app bar scrolls.
     */
    private int mMaskColor;
    /**
     * The bid mode of the lot. "2" turns on the price-cut behaviour: label, refresh points,
     * countdown wording and locked amount buttons. "3" only selects which explanation dialog the
     * grid shows.
     */
    private String ispmtype = "";

    @Override
    public int getLayoutId() {
        return R.layout.judicialunderly_de_layout;
    }

    /**
     * Hands the base class's lifecycle-bound transformer to the contract view, so the presenter
     * can tie its streams to this activity.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public JudicialUnderlyDeContract.View createView() {
        return this;
    }

    @Override
    public JudicialUnderlyDeContract.Presenter createPresenter() {
        return new JudicialUnderlyDePresenter(this);
    }

    /**
     * Wires views and listeners, then starts the first requests and the socket. The steps that use
     * id (goods, look, socket) come after id is read from the intent.
     */
    @Override
    public void init() {
        setNetWork();
        // The preview loader must be set up before a banner click opens GPreviewBuilder.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        id = getIntent().getIntExtra("id", -1);
        li_software.setVisibility(View.GONE);
        iv_share.setVisibility(View.GONE);
        iv_more.setVisibility(View.GONE);
        iv_towshare.setVisibility(View.GONE);
        iv_twomore.setVisibility(View.GONE);
        li_msg.setVisibility(View.VISIBLE);

        // Registers for the SocketMessge events handled in onEventMainThread. onDestroy
        // unregisters, so the bus does not keep a reference to a finished activity.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        iv_back.setOnClickListener(this);
        iv_twoback.setOnClickListener(this);
        tv_nologin.setOnClickListener(this);
        ivadd.setOnClickListener(this);
        ivminus.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_apply.setOnClickListener(this);
        tv_bid.setOnClickListener(this);
        // Only pull-to-refresh is used. onRefresh re-fetches the detail rather than paging.
        rfl.setEnableLoadmore(false);
        rfl.setOnRefreshListener(this);
        iv_sc.setOnClickListener(this);
        iv_towsc.setOnClickListener(this);
        rl_fw.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        mMaskColor = getResources().getColor(R.color.transf);

        banner.setBannerStyle(2);
        banner.setImageLoader(new MyJudicialImageLoader());
        banner.setIndicatorGravity(7);
        // The records grid shows three records per row, matching the three records requested.
        rcv_price.setLayoutManager(new GridLayoutManager(JudicialUnderlyDeActivity.this, 3, GridLayoutManager.VERTICAL, false));
        priceAdapter = new JudicialUnderPriceAdapter(recordsList, JudicialUnderlyDeActivity.this);
        rcv_price.setAdapter(priceAdapter);

        // The exact prompt text matters: onClick compares tv_nologin's text with this string to
        // decide between opening login and opening the identity screens.
        if (!SpManager.getIsLogin()) {
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");
        }
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The play icon shows only on page 0 and only when a video URL exists, because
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
            public void onPageScrollStateChanged(int state) {

            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The preview list is rebuilt on each click from urlList, so it follows the latest
                // detail response.
                mThumbViewInfoList.clear();
                if (videourl != null && !"".equals(videourl)) {
                    for (int i = 0; i < urlList.size(); i++) {
                        UserViewInfo info = new UserViewInfo(urlList.get(i));
                        if (i == 0) {
                            // Only entry 0 gets the video URL. URLs containing either of the two
                            // host markers are used as given, and any other path is prefixed with
                            // ApiS.sfimgUrl, the same rule GetJudicialDeSuccess uses.
                            if (videourl.contains("testmedia.auction.example") || videourl.contains("media.auction.example")) {
                                info.setVideoUrl(videourl);
                            } else {
                                info.setVideoUrl(ApiS.sfimgUrl + videourl);
                            }
                        }
                        mThumbViewInfoList.add(info);
                    }
                } else {
                    for (int i = 0; i < urlList.size(); i++) {
                        UserViewInfo info = new UserViewInfo(urlList.get(i));
                        mThumbViewInfoList.add(info);
                    }
                }

                // An empty list opens no preview. The banner position is used directly as the
                // start index, which works because both lists share urlList's order.
                if (mThumbViewInfoList.size() > 0) {
                    GPreviewBuilder builder = GPreviewBuilder.from(JudicialUnderlyDeActivity.this);
                    builder.setData(mThumbViewInfoList);
                    builder.setCurrentIndex(position);
                    builder.setSingleFling(true);
                    builder.setOnVideoPlayerListener(new com.liuzq.imagepreview.loader.VideoClickListener() {

                        public void onPlayerVideo(String uri) {
                            //可以在这设置播放的界面 ，如添加关闭按钮
                        }
                    });
                    builder.setType(GPreviewBuilder.IndicatorType.Number);
                    builder.start();
                }
            }
        });

        // Starts with the "0" animation pair. Only a socket bid push switches to pair "1", and
        // onrefrsh switches back.
        setAnimation("0");

        tv_money.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView tv = new TextView(JudicialUnderlyDeActivity.this);
                tv.setTextSize(21);
                tv.setTextColor(Color.RED);
                return tv;
            }
        });
        // The goods request goes first: its success starts the detail request, which needs
        // bannerPictures and address filled in. setLookData is sent separately, and its response
        // is ignored.
        setGoodsData();
        setLookData();
        // Either way the socket is subscribed to this lot through setsfReconnect. It connects
        // first only when not yet connected.
        sfMqttSocket = new MyMqttSocket(JudicialUnderlyDeActivity.this);
        if (sfMqttSocket.isConnected()) {
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        } else {
            sfMqttSocket.connect();
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        }

        // Built once and reused: the socket handler shows it when the user is outbid, and
        // onDestroy dismisses it.
        priceDialog = new AlertPriceDialog(JudicialUnderlyDeActivity.this).builder();

        // Deferred until after layout, once the CoordinatorLayout has resolved the app bar's
        // behavior. canDrag returning true lets the app bar be dragged by touch.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                AppBarLayout.Behavior barLayoutBehavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                barLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });

        // msgadapter must exist before any detail response reaches setBdMsgData, which calls
        // notifyDataSetChanged on it.
        initMsgRecycler();
    }

    /**
     * Two-column info grid. Tapping the "拍卖形式" (auction form) row explains the bid mode in a
     * dialog for mode "2" or "3"; other modes and other rows do nothing.
     */
    private void initMsgRecycler() {
        rcv_price_out_msg.setLayoutManager(new GridLayoutManager(this, 2));
        msgadapter = new UnderlyMoreAdapter(moreList, this);
        rcv_price_out_msg.setAdapter(msgadapter);
        msgadapter.setOnItemClickListener((view, position) -> {
            if (moreList.get(position).getName().equals("拍卖形式")) {
                if ("2".equals(ispmtype)) {
                    new AlertOneTsDialog(JudicialUnderlyDeActivity.this).builder().setMsg(ContentUtils.JJPSTRING).show();
                } else if ("3".equals(ispmtype)) {
                    new AlertOneTsDialog(JudicialUnderlyDeActivity.this).builder().setMsg(ContentUtils.ZJPSTRING).show();
                }
            }
        });
    }

    /**
     * Tears down everything init and the responses set up: the bus registration, the socket
     * subscription and connection, both timers, the network receiver and the price dialog. This
     * stops callbacks from touching views after the activity is gone.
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

    /**
     * Runs on the main thread, so the view updates below need no posting. Only messages tagged
     * "socket" are handled, and their payload is parsed as SocketBean JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketMessge event) {
        if ("socket".equals(event.getMsg())) {
            // Any push re-arms the 200- and 100-second refreshes, because the detail response that
            // follows restarts the countdown.
            is1 = 0;
            is3 = 0;
            String data = event.getSocketmsg();
            SocketBean bean = new Gson().fromJson(data, SocketBean.class);
            // Type "11" messages carry a new bid. In bid mode "2" an extra detail request is sent
            // through setReData; after that, every such message switches to the "1" price
            // animation and records the new bidder.
            if ("11".equals(bean.getMessageType())) {
                if ("2".equals(ispmtype)) {
                    setReData(false, String.valueOf(id));
                }
                setAnimation("1");
                newBid = bean.getBidNum();
                if (li_price.getVisibility() == View.GONE) {
                    li_price.setVisibility(View.VISIBLE);
                }
                // The running countdown is stopped. setStatus starts a new one from the fresh end
                // time when the detail response comes back.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }

                // Shows the outbid dialog when the newest record before this push belonged to the
                // user, as the raw number or "我", and the pushed bid number is different. Example:
                // top record "我", bidNum "A12", pushed "B07" → the dialog shows.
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
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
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
     * The refresh indicator is closed straight away rather than when the detail response arrives.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        onrefrsh(false);
        rfl.finishRefresh();
    }

    /**
     * Rebuilds the tabs: notice and terms tabs named for an auction (lot mode "1") or for a sale
     * (any other mode), then the lot description, plus a confirmation tab only for status "3".
     * That gives three or four tabs, each a BaseNoticeFragment for this lot.
     */
    private void setTabView(String status, String lotmold) {
        mlist.clear();
        flist.clear();
        if ("1".equals(lotmold)) {
            mlist.add("竞拍公告");
            mlist.add("竞买须知");
        } else {
            mlist.add("变卖公告");
            mlist.add("变卖须知");
        }

        mlist.add("标的介绍");
        if ("3".equals(status)) {
            mlist.add("确认书");
        }
        for (int i = 0; i < mlist.size(); i++) {
            flist.add(BaseNoticeFragment.newInstance(mlist.get(i), String.valueOf(id)));
        }
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        // The previous page listener is removed first. Without this, each detail response would
        // stack another listener on the same ViewPager.
        if (tabPageListener != null) {
            vp.removeOnPageChangeListener(tabPageListener);
        }
        tabPageListener = new XTabLayout.TabLayoutOnPageChangeListener(tab);
        vp.addOnPageChangeListener(tabPageListener);//页面变化时Tab也要变化
        vp.setAdapter(myPagerAdapter);
        tab.setupWithViewPager(vp);//ViewPager,TabLayout关联起来
    }

    /**
     * First step of the login chain: identity check → GetCheckpayData → GetBidInfoData. Each step
     * starts only from the success of the step before.
     */
    private void setIndivcertinfoData() {
        getPresenter().GetMyIndivcertinfoData(false, true);
    }

    @Override
    public void GetMyIndivcertinfoSuccess(IndivcertinfoBean indivcirtinfoBean) {
        // An empty username stops the chain with a login dialog. Its button opens the login screen
        // and clears the stored login flag.
        if (indivcirtinfoBean.getUsername() == null || indivcirtinfoBean.getUsername().equals("")) {
            new AlertLoginDialog(JudicialUnderlyDeActivity.this).builder().setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(JudicialUnderlyDeActivity.this, LoginActivity.class));
                    SpManager.setIsLogin(false);
                }
            }).show();
            return;
        }
        if (indivcirtinfoBean != null) {
            // Only audit state "1" goes on to the deposit check. A null or other state shows the
            // "未实名认证" (not real-name verified) prompt, which onClick routes to an information
            // screen by user type.
            if (indivcirtinfoBean.getAuditState() != null) {
                if ("1".equals(indivcirtinfoBean.getAuditState())) {
                    tv_nologin.setVisibility(View.GONE);
                    setCheckPayData();
                } else {
                    tv_nologin.setVisibility(View.VISIBLE);
                    tv_nologin.setText("未实名认证");
                }
            } else {
                tv_nologin.setVisibility(View.VISIBLE);
                tv_nologin.setText("未实名认证");
            }

        }

    }

    private void setCheckPayData() {
        getPresenter().GetCheckpayData(String.valueOf(id), false, true);
    }

    @Override
    public void GetCheckpaySuccess(JudicialCheckpayBean judicialCheckpayBean) {
        // A true status means the deposit is in place: the apply button is swapped for the bid
        // panel, and the bid info is fetched. Otherwise code "201" shows a disabled
        // offline-deposit notice.
        if (judicialCheckpayBean != null) {
            if (judicialCheckpayBean.isStatus() == true) {
                tv_apply.setVisibility(View.GONE);
                li_bid.setVisibility(View.VISIBLE);
                setBidInfoData();
            } else {
                if ("201".equals(judicialCheckpayBean.getCode())) {
                    tv_apply.setBackgroundResource(R.color.bg_c1);
                    tv_apply.setVisibility(View.VISIBLE);
                    li_bid.setVisibility(View.GONE);
                    tv_apply.setText("您已选择线下缴纳保证金，请尽快联系企业");
                    tv_apply.setEnabled(false);
                } else {
                    // For statuses "2" to "5" no apply button is offered. Any other status shows
                    // an enabled "报名" (sign up) button, and onClick acts only on that exact text.
                    if ("2".equals(status) || "3".equals(status) || "4".equals(status) || "5".equals(status)) {
                        tv_apply.setVisibility(View.GONE);
                    } else {
                        tv_apply.setVisibility(View.VISIBLE);
                        tv_apply.setText("报名");
                        tv_apply.setBackgroundResource(R.color.bg_c1);
                        tv_apply.setEnabled(true);
                    }
                }

            }
        }
    }

    private void setBidInfoData() {
        getPresenter().GetBidInfoData(String.valueOf(id), false, true);
    }

    @Override
    public void GetBidInfoSuccess(BidInfoBean bidInfoBean) {
        if (bidInfoBean != null) {
            // Records that arrived before this response are relabelled here.
            // GetJudicialRecordsSuccess does the same for later ones, so the order of the two
            // responses does not matter.
            bidNum = bidInfoBean.getBidNum();
            bidcount = bidInfoBean.getBidCount();
            if (recordsList.size() > 0) {
                for (int i = 0; i < recordsList.size(); i++) {
                    if (recordsList.get(i).getBidNum().equals(bidNum)) {
                        recordsList.get(i).setBidNum("我");
                    }
                }
                priceAdapter.notifyDataSetChanged();
            }
            // The label adds (优) for a prior bidder and (优)(委) for a prior bidder who is also an
            // agent. A non-prior bidder gets just the number, even when acting as agent.
            if (bidInfoBean.isIsPrior() == true) {
                tv_bidnum.setText("我的竞买号：" + bidInfoBean.getBidNum() + "(优)");
                if (bidInfoBean.isIsAgent() == true) {
                    tv_bidnum.setText("我的竞买号：" + bidInfoBean.getBidNum() + "(优)(委)");
                } else {
                    tv_bidnum.setText("我的竞买号：" + bidInfoBean.getBidNum() + "(优)");
                }
            } else {
                tv_bidnum.setText("我的竞买号：" + bidInfoBean.getBidNum());
            }
            tv_bidcount.setText("我的出价次数：" + bidcount + "次");
            // Prior bidders start at nowPrice unless they already hold the top bid, in which case
            // they start one increment above it. Example: nowPrice 10000, RateLadder "500", top
            // record "我" → 10500.
            if (bidInfoBean.isIsPrior() == true) {
                myweight = "1";
                if (recordsList.size() > 0) {
                    if (!recordsList.get(0).getBidNum().equals(bidNum) && !"我".equals(recordsList.get(0).getBidNum())) {
                        tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(nowPrice)));
                    } else {
                        tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.add(nowPrice, Double.valueOf(RateLadder)))));
                    }
                } else {
                    tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(nowPrice)));
                }

            } else {
                myweight = "0";
                // For non-prior bidders: with no bids and no bid seen yet, the suggestion is
                // nowPrice itself. Otherwise it is nowPrice plus one increment, for example 10000
                // + 500 = 10500.
                if (startPrice == nowPrice) {//无人出价
                    if (!"".equals(newBid)) {
                        tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.add(nowPrice, Double.valueOf(RateLadder)))));
                    } else {
                        tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(nowPrice)));
                    }

                } else {
                    tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.add(nowPrice, Double.valueOf(RateLadder)))));
                }

            }

            // With no records, Istopprice keeps its earlier value. It is recomputed again when the
            // bid button is pressed.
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
     * Requests the first ten service entries for the lot's province, sending an empty string when
     * provinceId is null. The result only decides whether the service entry is shown.
     */
    private void setData() {
        Map<String, Object> m = new HashMap<>();
        m.put("start", 0);
        m.put("count", "10");
        m.put("type", "");
        if (provinceId != null) {
            m.put("provinceId", provinceId);
        } else {
            m.put("provinceId", "");
        }
        getPresenter().GetPmServiceListData(m, false, true);
    }

    @Override
    public void GetPmServiceListSuccess(PmServiceBean pmServiceBean) {
        // A non-empty list shows the service row and its divider, and an empty list hides both. A
        // null item list leaves them unchanged.
        if (pmServiceBean != null) {
            if (pmServiceBean.getItem() != null) {
                if (pmServiceBean.getItem().size() > 0) {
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
    public void GetJudicialDeSuccess(JudicialUnderlyDeBean beans) {
        if (beans != null) {
            // provinceId is kept for the service-list query in setData and for the service screen
            // opened from onClick.
            bean = beans;
            provinceId = beans.getProvinceId();
            if (urlList == null) {
                urlList = new ArrayList<>();
            }
            // urlList is rebuilt from scratch: the video, if any, first, then each goods picture
            // prefixed with ApiS.sfimgUrl. bannerPictures is filled by the goods response that
            // started this request.
            urlList.clear();
            videourl = beans.getVideo();
            if (videourl != null && !"".equals(videourl)) {
                if (videourl != null && !"".equals(videourl)) {
                    if (videourl.contains("testmedia.auction.example") || videourl.contains("media.auction.example")) {
                        urlList.add(videourl);
                    } else {
                        urlList.add(ApiS.sfimgUrl + videourl);
                    }
                }
            }
            if (bannerPictures != null && bannerPictures.size() > 0) {
                for (int i = 0; i < bannerPictures.size(); i++) {
                    urlList.add(ApiS.sfimgUrl + bannerPictures.get(i).getFilePath());
                }
            }
            banner.setImages(urlList);
            banner.start();

            // A missing or empty lot status builds the tabs as status "0".
            if (beans.getLotStatus() != null && !"".equals(beans.getLotStatus())) {
                setTabView(beans.getLotStatus(), beans.getLotMode());
            } else {
                setTabView("0", beans.getLotMode());
            }

            // Lot mode "1" titles carry the round as a Chinese numeral when times is non-zero
            // (e.g. 2 → "【二拍】"). Any other mode is prefixed "【变卖】" (sale).
            if ("1".equals(beans.getLotMode())) {
                if (beans.getTimes() == 0) {
                    times = "1";
                    tv_name.setText("" + beans.getName());
                } else {
                    times = "1";
                    tv_name.setText("【" + NumFormatUtil.int2chineseNum(beans.getTimes()) + "拍】" + beans.getName());
                }
            } else {
                times = "0";
                tv_name.setText("【变卖】" + beans.getName());
            }
            if (beans.isHasAttention() == true) {
                isgz = true;
                iv_sc.setImageResource(R.drawable.icon_details_scyes);
                iv_towsc.setImageResource(R.drawable.icon_details_twoscyes);
            } else {
                isgz = false;
                iv_sc.setImageResource(R.drawable.icon_details_sc);
                iv_towsc.setImageResource(R.drawable.icon_details_twosc);
            }
            tv_wgnum.setText(beans.getOnLooker() + "次围观");
            tv_bmnum.setText(beans.getEnrollment() + "人报名");
            tv_cashdeposit.setText(NumberUtils.numberfMoney(String.valueOf(beans.getCashDeposit())) + "元");
            // RateLadder is taken as a plain-number string here because the bid controls later
            // parse it with Double.valueOf.
            RateLadder = NumberUtils.numberMoney(String.valueOf(beans.getRateLadder()));
            tv_rateladder.setText(NumberUtils.numberfMoney(String.valueOf(beans.getRateLadder())) + "元");
            startPrice = beans.getStartPrice();
            nowPrice = beans.getNowPrice();
            if (beans.getAssessPrice() != null && !"".equals(beans.getAssessPrice())) {
                tv_assessprice.setText(NumberUtils.numberfMoney(beans.getAssessPrice()) + "元");
            } else {
                tv_assessprice.setText("--");
            }
            // smillisuntil and ispmtype must be set before setStatus below. Case "1" reads
            // ispmtype, and the countdown it starts reads smillisuntil on every tick.
            smillisuntil = beans.getReduceTime();
            ispmtype = beans.getBidMode();
            if ("2".equals(beans.getBidMode())) {
                price_cut_label.setVisibility(View.VISIBLE);
            } else {
                price_cut_label.setVisibility(View.GONE);
            }
            setBdMsgData(beans);
            tv_link.setText("" + beans.getLinkMan());
            // The landline number is used when present, otherwise the mobile number. If both are
            // empty, the call field keeps its previous text.
            if ("".equals(beans.getLinkTel()) || beans.getLinkTel() == null) {
                if (!"".equals(beans.getLinkMobile()) && beans.getLinkMobile() != null) {
                    tv_call.setText("" + beans.getLinkMobile());
                }
            } else {
                tv_call.setText("" + beans.getLinkTel());
            }
            // address comes from the goods response, so it is filled in only after that response
            // has arrived.
            tv_address.setText("" + address);
            tv_fbjg.setText("" + beans.getCourt());
            tv_delaycycle.setText(beans.getDelayTime() + "分钟/次");
            // The status field and the status display change only when the response carries a
            // non-empty status; otherwise the previous status stays.
            if (!"".equals(beans.getLotStatus()) && beans.getLotStatus() != null) {
                status = beans.getLotStatus();
                setStatus(beans.getLotStatus(), beans.getNowPrice(), beans.getStartPrice(), beans.getStartTime(), beans.getEndTime(), beans.getNowTime());
            }

            // Status "0" hides the records section. Every other status fetches the newest records.
            if ("0".equals(status)) {
                li_price.setVisibility(View.GONE);
            } else {
                getJudicialRecordsData();
            }
            // The identity → deposit → bid-info chain runs again on each detail response for a
            // logged-in user.
            if (SpManager.getIsLogin()) {
                setIndivcertinfoData();
            }

        }
        // The service-list request runs even when the detail response is null.
        setData();
    }

    /**
     * Asks for the first three records only; the "all" link opens JudicialRecordsActivity for the
     * full list.
     */
    private void getJudicialRecordsData() {
        Map<String, Object> m = new HashMap<>();
        m.put("start", "0");
        m.put("count", "3");
        getPresenter().GetJudicialRecordsData(String.valueOf(id), m, false, true);
    }

    /**
     * Builds one of three grid layouts: bid mode "2" (price-cut auction), then lot mode "2"
     * (sale), then a regular auction. Bid mode is checked first, so a price-cut lot never shows
     * the sale rows.
     */
    private void setBdMsgData(JudicialUnderlyDeBean beans) {
        moreList.clear();
        if ("2".equals(beans.getBidMode())) {
            moreList.add(new MoreBean("拍卖形式", "降价拍"));
            if (String.valueOf(beans.getStartPrice()) == null || "".equals(String.valueOf(beans.getStartPrice())) || "0.0".equals(String.valueOf(beans.getStartPrice()))) {
                moreList.add(new MoreBean("起拍价", "--"));
            } else {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(beans.getStartPrice())) + "元"));
            }

            moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(beans.getCashDeposit())) + "元"));
            moreList.add(new MoreBean("降价周期", "" + TimeTools.getCountTimeByLong(Long.valueOf(beans.getReduceTime()))));
            moreList.add(new MoreBean("降价幅度", NumberUtils.numberfMoney(String.valueOf(beans.getReduceLadder())) + "元"));

            if (beans.getAssessPrice() != null && !"".equals(beans.getAssessPrice())) {
                moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(beans.getAssessPrice()) + "元"));
            } else {
                moreList.add(new MoreBean("评估价", "--"));
            }
            if (beans.isValue() == true) {
                moreList.add(new MoreBean("保留价", "有"));
            } else {
                moreList.add(new MoreBean("保留价", "无"));
            }
        } else {
            if ("2".equals(beans.getLotMode())) {
                moreList.add(new MoreBean("变卖价", NumberUtils.numberfMoney(String.valueOf(beans.getStartPrice())) + "元"));
                moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(beans.getCashDeposit())) + "元"));
                moreList.add(new MoreBean("加价幅度", NumberUtils.numberfMoney(String.valueOf(beans.getRateLadder())) + "元"));

                if (beans.getAssessPrice() != null && !"".equals(beans.getAssessPrice())) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(beans.getAssessPrice()) + "元"));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
                moreList.add(new MoreBean("延时周期", beans.getDelayTime() + "分钟/次"));
                moreList.add(new MoreBean("类型", "变卖"));
                // The term is divided by 24 and shown in days, e.g. 240 → "10天".
                moreList.add(new MoreBean("变卖期", (Long.valueOf(beans.getTerm()) / 24) + "天"));
                moreList.add(new MoreBean("变卖预缴款", NumberUtils.numberfMoney(String.valueOf(beans.getStartPrice())) + "元"));
                if (beans.isHasProv() == true) {
                    moreList.add(new MoreBean("优先购买权人", "有"));
                } else {
                    moreList.add(new MoreBean("优先购买权人", "无"));
                }
            } else {
                moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(String.valueOf(beans.getStartPrice())) + "元"));
                moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(String.valueOf(beans.getCashDeposit())) + "元"));
                moreList.add(new MoreBean("加价幅度", NumberUtils.numberfMoney(String.valueOf(beans.getRateLadder())) + "元"));

                if (beans.getAssessPrice() != null && !"".equals(beans.getAssessPrice())) {
                    moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(beans.getAssessPrice()) + "元"));
                } else {
                    moreList.add(new MoreBean("评估价", "--"));
                }
                moreList.add(new MoreBean("延时周期", beans.getDelayTime() + "分钟/次"));
                moreList.add(new MoreBean("类型", "拍卖"));
                // The term is multiplied by 3600 before formatting, e.g. 24 → 86400.
                moreList.add(new MoreBean("竞价周期", TimeTools.getCountTimeLong(Long.valueOf(beans.getTerm()) * 60 * 60) + ""));
                if (beans.isHasProv() == true) {
                    moreList.add(new MoreBean("优先购买权人", "有"));
                } else {
                    moreList.add(new MoreBean("优先购买权人", "无"));
                }
            }
        }
        msgadapter.notifyDataSetChanged();
    }

    /**
     * Filled by the goods response and read by the next detail response when it builds the banner.
     */
    private List<JudicialGoodsBean.PicturesBean> bannerPictures = new ArrayList<>();

    private void setGoodsData() {
        getPresenter().GetJudicialGoodsData(String.valueOf(id), false, true);
    }

    @Override
    public void GetJudicialGoodsSuccess(JudicialGoodsBean goodsBean) {
        // The detail request is started only from here at launch, so the banner pictures and
        // address are present when the detail fills the screen. A null goods response leaves the
        // detail unrequested.
        if (goodsBean != null) {
            bannerPictures = goodsBean.getPictures();
            address = goodsBean.getPosition();
            setJudicialDeData(true);
        }
    }

    @Override
    public void GetJudicialRecordsSuccess(BaseResponse<List<JudicialRecordsBean>> bean) {
        // The list is replaced, not appended, so only the newest records show. The heading shows
        // the server's total count, e.g. "竞价记录（12次）".
        if (bean != null) {
            recordsList.clear();
            if (bean.getData().size() > 0) {
                li_price.setVisibility(View.VISIBLE);
                pricecount = bean.getTotalCount();
                tv_pricelot.setText("竞价记录（" + bean.getTotalCount() + "次）");
                recordsList.addAll(bean.getData());
                // The newest bidder is remembered for the suggestion logic in GetBidInfoSuccess.
                newBid = bean.getData().get(0).getBidNum();
                // Relabelling needs bidNum, which is filled only after the bid-info response.
                // Until then the user's own records show the raw number.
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
     * 状态判断
     */
    private void setStatus(String status, Object currentprice, double startPrice, String starttime, String endtime, String now) {
        switch (status) {
            case "0":
                li_cj.setVisibility(View.VISIBLE);
                tv_status.setBackgroundResource(R.color.bg_3e);
                tv_time.setBackgroundResource(R.color.bg_e5);
                tv_time.setTextColor(getResources().getColor(R.color.bg_3e));

                tv_status.setText("即将开始");
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));

                tv_type.setText("起拍价");
                tv_time.setText("预计" + DateUtil.getCMillon(Long.valueOf(starttime)) + "开始");

                // Bid controls are greyed out here only when the bid button is visible. The same
                // guard appears in each non-running status below.
                if (tv_bid.getVisibility() == View.VISIBLE) {
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    ivadd.setEnabled(false);
                    ivminus.setEnabled(false);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                }
                break;
            case "1":
                li_cj.setVisibility(View.VISIBLE);
                tv_status.setBackgroundResource(R.color.bg_c1);
                tv_status.setText("正在进行");

                tv_time.setBackgroundResource(R.color.bg_47c1);
                tv_time.setTextColor(getResources().getColor(R.color.font_c1));

                // Uses the server's end and now times, so the device clock plays no part. Example:
                // end 1000000, now 400000 → 600000 ms, a 10-minute countdown.
                initCountDownTimer(Long.valueOf(endtime) - Long.valueOf(now));

                tv_bid.setBackgroundResource(R.color.bg_c1);
                tv_bid.setEnabled(true);
                ivadd.setEnabled(true);
                ivminus.setEnabled(true);
                ivminus.setImageResource(R.drawable.icon_nominus);
                ivadd.setImageResource(R.drawable.icon_add);
                if ("".equals(currentprice) || currentprice == null) {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                } else {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(currentprice)));
                }

                tv_type.setText("当前价");

                // In price-cut mode the plus and minus buttons are locked, so the suggested amount
                // is bid as shown.
                if ("2".equals(ispmtype)) {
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
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));

                tv_type.setText("起拍价");
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                break;
            case "3":
                li_cj.setVisibility(View.GONE);
                tv_time.setBackgroundResource(R.color.bg_e2);
                tv_time.setTextColor(getResources().getColor(R.color.font_9));
                tv_status.setBackgroundResource(R.color.font_9);
                tv_status.setText("已成交");
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                if (tv_bid.getVisibility() == View.VISIBLE) {
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    ivadd.setEnabled(false);
                    ivminus.setEnabled(false);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                }
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(currentprice)));
                tv_type.setText("成交价");
                break;
            case "4":
                li_cj.setVisibility(View.GONE);
                tv_status.setBackgroundResource(R.color.font_9);
                tv_time.setBackgroundResource(R.color.bg_e2);
                tv_time.setTextColor(getResources().getColor(R.color.font_9));
                tv_status.setText("已中止");
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                if (tv_bid.getVisibility() == View.VISIBLE) {
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    ivadd.setEnabled(false);
                    ivminus.setEnabled(false);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                }
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));

                tv_type.setText("起拍价");
                break;
            case "5":
                li_cj.setVisibility(View.GONE);
                tv_status.setBackgroundResource(R.color.font_9);
                tv_time.setBackgroundResource(R.color.bg_e2);
                tv_time.setTextColor(getResources().getColor(R.color.font_9));
                tv_status.setText("已撤回");
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                if (tv_bid.getVisibility() == View.VISIBLE) {
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    ivadd.setEnabled(false);
                    ivminus.setEnabled(false);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                }
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));

                tv_type.setText("起拍价");
                break;
            case "6":
                li_cj.setVisibility(View.VISIBLE);
                tv_status.setBackgroundResource(R.color.font_9);
                tv_time.setBackgroundResource(R.color.bg_e2);
                tv_time.setTextColor(getResources().getColor(R.color.font_9));
                tv_status.setText("已暂缓");
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "结束");
                if (tv_bid.getVisibility() == View.VISIBLE) {
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    ivadd.setEnabled(false);
                    ivminus.setEnabled(false);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                }
                tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));

                tv_type.setText("起拍价");
                break;
            case "7":
                li_cj.setVisibility(View.VISIBLE);
                tv_status.setBackgroundResource(R.color.bg_dca);
                tv_time.setBackgroundResource(R.color.bg_ca);
                tv_time.setTextColor(getResources().getColor(R.color.font_9));
                tv_status.setText("已暂停");
                tv_time.setText(DateUtil.getCMillon(Long.valueOf(endtime)) + "暂停");
                if (tv_bid.getVisibility() == View.VISIBLE) {
                    tv_bid.setBackgroundResource(R.color.bg_ca);
                    tv_bid.setEnabled(false);
                    ivadd.setEnabled(false);
                    ivminus.setEnabled(false);
                    ivminus.setImageResource(R.drawable.icon_nominus);
                    ivadd.setImageResource(R.drawable.icon_noadd);
                }
                if ("".equals(currentprice) || currentprice == null) {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(startPrice)));
                } else {
                    tv_money.setText("" + NumberUtils.numberfMoney(String.valueOf(currentprice)));
                }

                tv_type.setText("当前价");
                break;

        }
    }

    /**
     * Posts a JSON body with the lot id and the price as it appeared on screen, not as a
     * re-formatted number.
     */
    private void setBid(String m) {
        Map<String, Object> map = new HashMap<>();
        map.put("lotId", id);
        map.put("price", m);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetBidData(requestBody, false, true);
    }

    @Override
    public void GetBidSuccess(BidBean bean) {
        if (bean != null) {
            // Only the message "success" counts as accepted. The shown count and bidcount both
            // become the old value plus one, and any other message is shown as a toast.
            if (bean.getMsg().equals("success")) {
                tv_bidcount.setText("我的出价次数：" + (bidcount + 1) + "次");
                bidcount++;
                ToastUtil.showShortToast("出价成功");
            } else {
                ToastUtil.showShortToast(bean.getMsg());
            }
        }
    }

    /**
     * Replaces any running countdown. It ticks each second, and a non-positive duration just shows
     * the zero text without a timer.
     */
    public void initCountDownTimer(long millis) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (millis > 0) {

            mCountDownTimer = new CountDownTimer(millis, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Price-cut mode refreshes when the whole seconds left reach 2/3 and 1/3 of
                    // the reduce period, using integer division. Example: period "300" → refreshes
                    // at 200 s and 100 s. lastSecond stops a second refresh within the same
                    // second.
                    if ("2".equals(ispmtype)) {
                        long s = millisUntilFinished / 1000;
                        if (lastSecond != s) {
                            if (s == (Long.parseLong(smillisuntil) / 3) * 2 || s == Long.parseLong(smillisuntil)
                                    / 3) {
                                lastSecond = s;
                                onrefrsh(false);
                            }
                        }
                    } else {
                        // Other modes refresh once at 200 s left and once at 100 s left, guarded
                        // by is1 and is3.
                        long s = millisUntilFinished / 1000;
                        if (s == 200) {
                            if (is1 == 0) {
                                is1++;
                                onrefrsh(false);
                            }
                        } else if (s == 100) {
                            if (is3 == 0) {
                                is3++;
                                onrefrsh(false);
                            }
                        }

                    }

                    addImageSpan(tv_time, TimelongTools.getCountTimeByLong(millisUntilFinished));
                }

                // At zero the guards are reset, the zero text is shown, and a full refresh
                // re-fetches the detail so setStatus can show the new state.
                @Override
                public void onFinish() {
                    is1 = 0;
                    is3 = 0;
                    addImageSpan(tv_time, " 00  天  00  时  00  分  00  秒");
                    onrefrsh(true);
                }
            };
            mCountDownTimer.start();
        } else {
            addImageSpan(tv_time, " 00  天  00  时  00  分  00  秒");
        }
    }

    /*延时后重新拉取详情数据*/
    public void SetDownTimer(long millis) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (millis > 0) {

            mTimer = new CountDownTimer(millis, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    setJudicialDeData(true);
                }
            };
            mTimer.start();
        }
    }

    /**
     * The second at which the last price-cut refresh fired. It is a field, so it survives the
     * countdown being recreated.
     */
    private long lastSecond = 0;

    /**
     * Puts rounded red highlights on the four two-digit groups of the time. The offsets assume the
     * layout of the zero string, " 00  天  00  时  00  分  00  秒". After the 6-character prefix
     * "距下次降价 ", the spans 6–10, 13–17, 20–24 and 27–31 each cover " 00 ".
     */
    private void addImageSpan(TextView myTextView, String time) {

        if ("2".equals(ispmtype)) {
            String strOut = "距下次降价 " + time;
            SpannableString spanString = new SpannableString(strOut);
            spanString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 6, 10,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 13, 17,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 20, 24,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 27, 31,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            myTextView.setText(spanString);
        } else {
            // The prefix "距结束 " is 4 characters, so the same groups fall at 4–8, 11–15, 18–22 and
            // 25–29.
            String strOut = "距结束 " + time;
            SpannableString spanString = new SpannableString(strOut);
            spanString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 4, 8,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 11, 15,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 18, 22,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 25, 29,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            myTextView.setText(spanString);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.details_title_ivback:
            case R.id.details_twotitle_ivback:
                finish();
                break;
            case R.id.judicialunderly_top_fwrl:
                startActivity(new Intent(JudicialUnderlyDeActivity.this, PmServiceActivity.class).putExtra("id", provinceId).putExtra("lotid", String.valueOf(id)));
                break;
            case R.id.details_title_ivsc:
            case R.id.details_twotitle_ivsc:
                // Following or unfollowing needs a login; isgz decides which request is sent.
                if (SpManager.getIsLogin()) {
                    if (isgz) {
                        setCancleAttentionData();
                    } else {
                        setSaveAttentionData();
                    }
                } else {
                    startActivity(new Intent(JudicialUnderlyDeActivity.this, LoginActivity.class));
                }
                break;
            case R.id.underdetails_tvnologin:
                // The prompt's text picks the target: the login text opens login. Otherwise user
                // type 0 opens the personal information screen and type 1 the agency screen; any
                // other type does nothing.
                if ("登录后可参拍".equals(tv_nologin.getText().toString())) {
                    startActivity(new Intent(JudicialUnderlyDeActivity.this, LoginActivity.class));
                } else {
                    if (SpManager.getUserType() == 0) {
                        startActivity(new Intent(JudicialUnderlyDeActivity.this, InformationActivity.class));
                    } else if (SpManager.getUserType() == 1) {
                        startActivity(new Intent(JudicialUnderlyDeActivity.this, AgencyInformationActivity.class));
                    }

                }
                break;
            case R.id.judicialunderdetails_price_tvall:
                if (recordsList.size() > 0) {
                    startActivity(new Intent(JudicialUnderlyDeActivity.this, JudicialRecordsActivity.class).putExtra("id", String.valueOf(id)));
                } else {
                    ToastUtil.showShortToast("暂无出价记录");
                }

                break;
            case R.id.underdetails_tvapply:
                // Acts only on the "报名" text set by GetCheckpaySuccess. The lot mode from the last
                // detail is passed as the "times" extra.
                if ("报名".equals(tv_apply.getText().toString())) {
                    startActivity(new Intent(JudicialUnderlyDeActivity.this, SfApplyActivity.class).putExtra("id", String.valueOf(id)).putExtra("times", bean.getLotMode()));
                }

                break;
            case R.id.bid_tvbid:
                // Bids are offered only while the status is "1". The socket is reconnected first
                // if needed, and the top-bid hint is recomputed from the current records.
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
                    // The amount is captured before the dialog opens. The dialog's negative button
                    // sends that captured amount through setBid.
                    bidmoney = tv_bidmoney.getText().toString();
                    new BidAlertDialog(JudicialUnderlyDeActivity.this).builder().setNum(bidNum).setHint(Istopprice).setMoney(bidmoney).setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setBid(bidmoney);
                        }
                    }).setCancelButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).show();
                }
                break;
            case R.id.bid_ivadd:
                // Adds one increment to the displayed amount and shows the active minus icon
                // again. Example: 10500 + 500 → 11000.
                ivminus.setImageResource(R.drawable.icon_minus);
                tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.add(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)))));
                break;
            case R.id.bid_ivminus:
                // The minus floor is nowPrice when nobody has bid or when the user is a prior
                // bidder, and nowPrice plus one increment otherwise. At or below the floor the
                // icon greys out and the amount stays. Example: nowPrice 10000, increment 500,
                // non-prior → 11000 becomes 10500, and 10500 does not change.
                if (startPrice == nowPrice) {//无人出价
                    if (Double.valueOf(tv_bidmoney.getText().toString()) <= nowPrice) {
                        ivminus.setImageResource(R.drawable.icon_nominus);
                    } else {
                        tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.sub(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)))));
                    }

                } else {
                    if (myweight.equals("1")) {
                        if (Double.valueOf(tv_bidmoney.getText().toString()) <= nowPrice) {
                            ivminus.setImageResource(R.drawable.icon_nominus);
                        } else {
                            tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.sub(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)))));
                        }

                    } else {
                        if (Double.valueOf(tv_bidmoney.getText().toString()) <= (nowPrice + Double.valueOf(RateLadder))) {
                            ivminus.setImageResource(R.drawable.icon_nominus);
                        } else {
                            tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.sub(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)))));
                        }

                    }
                }
                break;
        }
    }

    /**
     * The title bar switches once the bar has scrolled past a twentieth of its range. For a range
     * of 600, that is 30 px. The large-bar mask takes alpha = offset × 2. The small-bar mask takes
     * (200 − offset) × 2, clamped to 0 from offset 200 and to 255 at most. For example, offset 150
     * gives alpha 100.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int abs = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        int color = Color.argb((int) abs * 2, Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor));
        int color_search = Color.argb((200 - abs) < 0 ? 0 : Math.min(255, (200 - abs) * 2), Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor));
        if (abs <= totalScrollRange / 20) {
            rl_onetitle.setVisibility(View.VISIBLE);
            rl_twotitle.setVisibility(View.GONE);
            v_toolbar_search_mask.setBackgroundColor(color);
        } else {
            rl_onetitle.setVisibility(View.GONE);
            rl_twotitle.setVisibility(View.VISIBLE);
            v_toolbar_small_mask.setBackgroundColor(color_search);
        }
    }

    /**
     * Code -1 records the outage and shows the no-network notice. The first non-(-1) code after an
     * outage re-fetches the detail with refresh true and resubscribes the socket; the later ones
     * just hide the notice.
     */
    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        // 网络连接变化的时候，会走到这里
        if (netMobile == -1) {
            isnetwork = true;
            tv_nonetwork.setVisibility(View.VISIBLE);
        } else {
            if (isnetwork) {
                if (!SpManager.getIsLogin()) {
                    tv_nologin.setVisibility(View.VISIBLE);
                    tv_nologin.setText("登录后可参拍");
                }
                // The stale remaining time is cleared, because the countdown restarts only when
                // the new detail response arrives.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }
                isnetwork = false;
                setJudicialDeData(true);//网重连后主动更新数据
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

    @Override
    public void onStop() {
        super.onStop();
        // Banner auto-play stops while the activity is hidden, and onResume starts it again.
        banner.stopAutoPlay();
    }

    /**
     * Registers the connectivity receiver only once. onDestroy unregisters it.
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
     * Posts the lot id with type "0"; GetLookSuccess ignores the response.
     */
    private void setLookData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "0");
        String json = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetLookData(requestBody, false, true);
    }

    /**
     * Re-fetches the detail for the given lot with the given refresh flag.
     */
    private void setReData(Boolean refrsh, String lotId) {
        getPresenter().GetJudicialDeData(lotId, refrsh, true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After a logout elsewhere, bidNum is cleared, so new records are no longer relabelled as
        // "我".
        if (!SpManager.getIsLogin()) {
            bidNum = "";
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");
        }
        setJudicialDeData(false);//切回来后主动更新数据
        if (!sfMqttSocket.isConnected()) {
            sfMqttSocket.connect();
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        } else {
            sfMqttSocket.unsfsubscribe();
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        }
        // Both entry points are hidden until the login chain, started again by the detail
        // response, decides which one to show.
        tv_apply.setVisibility(View.GONE);
        li_bid.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    private void setJudicialDeData(Boolean refrsh) {
        getPresenter().GetJudicialDeData(String.valueOf(id), refrsh, true);
    }

    /**
     * Resets the price animation to the "0" pair, shows the login prompt when logged out, and
     * re-fetches the detail. Unlike onRestart, it does not resubscribe an already connected
     * socket.
     */
    private void onrefrsh(Boolean isrefrsh) {
        setAnimation("0");
        if (!SpManager.getIsLogin()) {
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");
        }
        setJudicialDeData(isrefrsh);//主动更新数据
        if (!sfMqttSocket.isConnected()) {
            sfMqttSocket.connect();
            sfMqttSocket.setsfReconnect(String.valueOf(id));
        }
    }

    /**
     * Follows the lot. Only code "200" changes isgz and the icons; any other code shows the server
     * message.
     */
    private void setSaveAttentionData() {
        Map<String, Object> map = new HashMap<>();
        map.put("lotId", id);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().GetSaveAttentionData(requestBody, true, true);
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
                ToastCenterUtil.showShortToast("" + bean.getMessage());
            }
        }
    }

    private void setCancleAttentionData() {
        Map<String, Object> map = new HashMap<>();
        map.put("lotId", id);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().GetCancleAttentionData(requestBody, true, true);
    }

    /**
     * After a successful unfollow, a "sfrefresh" MessageEvent is posted for other bus subscribers.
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
                ToastCenterUtil.showShortToast("" + bean.getMessage());
            }
        }
    }

    /**
     * "1" selects the money_in/money_to pair used for pushed bids. Any other value selects the
     * moneyd pair used for initial and manual refreshes.
     */
    private void setAnimation(String start) {
        if ("1".equals(start)) {
            tv_money.setInAnimation(AnimationUtils.loadAnimation(JudicialUnderlyDeActivity.this, R.anim.money_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(JudicialUnderlyDeActivity.this, R.anim.money_to));
        } else {
            tv_money.setInAnimation(AnimationUtils.loadAnimation(JudicialUnderlyDeActivity.this, R.anim.moneyd_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(JudicialUnderlyDeActivity.this, R.anim.moneyd_to));
        }
    }


    /**
     * The look request's response is not used.
     */
    @Override
    public void GetLookSuccess(Object looBean) {

    }
}
