/*
 * Drives one auction lot's detail screen: it requests lot data through the presenter, renders
 * price, status, countdown, bid controls, registration state and fees, and keeps them current from
 * socket messages that arrive through EventBus. Loading starts in init with the lot and meeting
 * ids from the intent. GetUnderDeSuccess then fills shared fields (bid mode, priority weights,
 * increment, start price) that CsMoneyData, setStatus, setPrice and the plus and minus handlers
 * all read. Socket bids either patch the screen directly or trigger the lighter setReData reload.
 * Switching lots resets per-lot fields, assigns id, reloads and resubscribes, in that order.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Adapter.HalldialogAdapter;
import cn.org.np.auction.Home.Adapter.PriceLotAdapter;
import cn.org.np.auction.Home.Adapter.SortAllAdapter;
import cn.org.np.auction.Home.Adapter.UndelyViechleMsgAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyMoreAdapter;
import cn.org.np.auction.Home.Adapter.ViewMaterialFragmentPagerAdapter;
import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Bean.BidLotBean;
import cn.org.np.auction.Home.Bean.CjNoticeDeBean;
import cn.org.np.auction.Home.Bean.CjNoticeDeData;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Home.Bean.NoticeEventBean;
import cn.org.np.auction.Home.Bean.SocketBean;
import cn.org.np.auction.Home.Bean.SocketMessge;
import cn.org.np.auction.Home.Bean.SortAllBean;
import cn.org.np.auction.Home.Bean.SpeakLogBean;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Home.Bean.ViechleUnderlyDeBean;
import cn.org.np.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.np.auction.Home.Bean.WkOrderBean;
import cn.org.np.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.np.auction.Home.Fragment.BaseWtNoticeFragment;
import cn.org.np.auction.Home.Presenter.UnderlyingDetailsPresenter;
import cn.org.np.auction.Home.data.ViechleUnderlyDataHelper;
import cn.org.np.auction.MainActivity;
import cn.org.np.auction.My.Activity.AgencyInformationActivity;
import cn.org.np.auction.My.Activity.ArtificialPictureActivity;
import cn.org.np.auction.My.Activity.EnterpriseCertificationActivity;
import cn.org.np.auction.My.Activity.InformationActivity;
import cn.org.np.auction.My.Activity.InsuranceDeActivity;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Activity.SoftwareFeeActivity;
import cn.org.np.auction.My.Activity.WebXyActivity;
import cn.org.np.auction.My.Bean.AcquirePaymentCode;
import cn.org.np.auction.My.Bean.IsJnFwfBean;
import cn.org.np.auction.My.Bean.MoreBean;
import cn.org.np.auction.My.Bean.PaymentCodeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.ClickUtils;
import cn.org.np.auction.Utils.ContentUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.MyJudicialImageLoader;
import cn.org.np.auction.Utils.NetWorkChangReceiver;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.PopupWindowUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.TimeTools;
import cn.org.np.auction.Utils.TimelongTools;
import cn.org.np.auction.Utils.ToastCenterUtil;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.ActionConfirmCashDialog;
import cn.org.np.auction.widget.ActionShareUnderDialog;
import cn.org.np.auction.widget.ActionSoftwareDialog;
import cn.org.np.auction.widget.AlertCacheDialog;
import cn.org.np.auction.widget.AlertDialog;
import cn.org.np.auction.widget.AlertOneTsDialog;
import cn.org.np.auction.widget.AlertPriceDialog;
import cn.org.np.auction.widget.AlertRedTsDialog;
import cn.org.np.auction.widget.AlertTsNoTitleDialog;
import cn.org.np.auction.widget.AlertTsZdlDialog;
import cn.org.np.auction.widget.AlertTsfwfDialog;
import cn.org.np.auction.widget.AlertUnderlyDropDialog;
import cn.org.np.auction.widget.AutoScaleTextView;
import cn.org.np.auction.widget.BidAlertDialog;
import cn.org.np.auction.widget.MyMqttSocket;
import cn.org.np.auction.widget.PopupWindowCompat;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * A single onClick dispatches every click by view id. The contract callbacks receive presenter
 * results, onRefresh handles pull-to-refresh, and onOffsetChanged swaps the two title bars as the
 * app bar collapses.
 */
public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener, UnderlyingDetailsContract.View, OnRefreshListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Static, so it keeps the last loaded lot detail even across instances of this screen. It is
     * assigned only in GetUnderDeSuccess. Sharing, the fee button, the software fee dialog and
     * socket message type 14 read it directly, so they expect at least one detail load to have
     * finished.
     */
    public static UnderlyDeBean Ubean;
    @BindView(R.id.underdetails_ivbanner)
    Banner banner;
    @BindView(R.id.details_title_ivback)
    ImageView iv_back;
    @BindView(R.id.details_title_ivsc)
    ImageView iv_sc;
    @BindView(R.id.details_title_ivshare)
    ImageView iv_share;
    @BindView(R.id.details_title_ivqt)
    ImageView iv_more;
    private ActionShareUnderDialog shareDialog;
    @BindView(R.id.details_onetitle_rl)
    RelativeLayout rl_onetitle;
    @BindView(R.id.details_twotitle_rl)
    RelativeLayout rl_twotitle;
    private PopupWindowCompat popupWindow1;
    @BindView(R.id.details_twotitle_ivback)
    ImageView iv_twoback;
    @BindView(R.id.details_twotitle_ivmore)
    ImageView iv_twomore;
    @BindView(R.id.details_twotitle_ivshare)
    ImageView iv_towshare;
    @BindView(R.id.details_twotitle_ivsc)
    ImageView iv_towsc;
    @BindView(R.id.underdetails_tvauctionname)
    TextView tv_auctionname;
    @BindView(R.id.underdetails_tvname)
    TextView tv_name;
    @BindView(R.id.underdetails_tv_address)
    TextView tv_address;
    @BindView(R.id.underdetails_tv_sigintime)
    TextView tv_sigintime;
    @BindView(R.id.underdetails_tv_sigintimetitle)
    TextView tv_sigintimetitle;
    /**
     * Shows the headline price: the start price, the current price or the deal price, depending on
     * the branch of setStatus. setAnimation decides which in and out animations play when its text
     * changes.
     */
    @BindView(R.id.underdetails_tvmoney)
    TextSwitcher tv_money;
    private Animation animation;
    @BindView(R.id.auctiondetails_liauction)
    LinearLayout li_auction;
    @BindView(R.id.underdetails_tvbxck)
    TextView tv_bxck;
    @BindView(R.id.underdetails_tvtime)
    TextView tv_time;
    @BindView(R.id.underdetails_tvstarttype)
    TextView tv_type;
    @BindView(R.id.underdetails_tvcompany)
    TextView tv_company;
    @BindView(R.id.underdetails_tvcall)
    TextView tv_call;
    @BindView(R.id.underdetails_tvlinkman)
    TextView tv_linkman;
    @BindView(R.id.underdetails_tvstatus)
    TextView tv_status;
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;
    @BindView(R.id.bid_tvbid)
    TextView tv_bid;
    @BindView(R.id.underdetails_tv_zh)
    TextView tv_zh;
    @BindView(R.id.underdetaild_rlzh)
    RelativeLayout rl_zh;
    @BindView(R.id.underdetails_libid)
    LinearLayout li_bid;
    @BindView(R.id.bid_tvbidnum)
    TextView tv_bidnum;
    @BindView(R.id.bid_ivminus)
    ImageView iv_minus;
    @BindView(R.id.bid_ivadd)
    ImageView iv_add;
    @BindView(R.id.bid_li_cj)
    LinearLayout li_cjbid;
    @BindView(R.id.underdetails_tvwgnum)
    TextView tv_wgnum;
    @BindView(R.id.bid_tvbidcount)
    TextView tv_bidcount;
    /**
     * Holds the amount the user would bid. The plus and minus handlers and setCjData parse its
     * text back with Double.valueOf, so it must always hold a plain number such as the output of
     * NumberUtils.numberdMoney. Any other text throws NumberFormatException on the next tap.
     */
    @BindView(R.id.bid_tvmoney)
    AutoScaleTextView tv_bidmoney;
    @BindView(R.id.underlyingdetails_tvauctiontype)
    TextView tv_auctiontype;
    @BindView(R.id.underdrtails_tvmoneytype)
    TextView tv_moneytype;
    @BindView(R.id.underdetails_tvcj)
    TextView tv_cj;
    @BindView(R.id.underdetails_libx)
    LinearLayout li_bx;
    @BindView(R.id.underdetails_bx_tvtype)
    TextView tv_bxtype;
    @BindView(R.id.underdetails_bx_litwotype)
    LinearLayout li_typezf;
    @BindView(R.id.underdetails_fwfts)
    TextView tv_fwfts;
    private ViewMaterialFragmentPagerAdapter myPagerAdapter;
    @BindView(R.id.underly_de_viewpager)
    ViewPager vp;
    @BindView(R.id.underly_de_tablayout)
    XTabLayout tab;
    @BindView(R.id.underlyingde_srl)
    RefreshLayout refreshLayout;
    @BindView(R.id.underly_de_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.underdetaild_mask)
    View mask;
    @BindView(R.id.underdetaild_hallmask)
    View hall_mask;
    @BindView(R.id.d_toolbar_small_mask)
    View v_toolbar_small_mask;
    @BindView(R.id.d_toolbar_search_mask)
    View v_toolbar_search_mask;
    @BindView(R.id.underdetails_bottomrl)
    LinearLayout rl_bottom;
    @BindView(R.id.software_v)
    View soft_v;
    @BindView(R.id.iv_publicity)
    ImageView iv_publicity;
    @BindView(R.id.line_publicity)
    View line_publicity;
    @BindView(R.id.underdetails_rlbx)
    RelativeLayout rl_bx;
    @BindView(R.id.underdetails_bx_iv)
    ImageView iv_bx;
    @BindView(R.id.underdetails_rlmsg)
    RelativeLayout rl_companymsg;
    @BindView(R.id.underdetails_iv_hall)
    ImageView iv_hall;
    @BindView(R.id.underdetails_rl_hall)
    RelativeLayout rl_hall;
    @BindView(R.id.underlyingdetails_top_rlfwf)
    RelativeLayout rl_fwf;
    @BindView(R.id.underdetails_top_ivmore)
    ImageView iv_fwfmore;
    @BindView(R.id.underdetails_top_tvcjhsl)
            TextView tv_cjhsl;
    @BindView(R.id.underdetails_top_tvcjqsl)
            TextView tv_cjqsl;
    @BindView(R.id.underdetails_price_tvall)
    TextView tv_price_all;
    @BindView(R.id.underdetails_price_tvnum)
    TextView tv_price_num;
    @BindView(R.id.underdetails_price_li)
    LinearLayout li_price;
    @BindView(R.id.underlyingdetails_rcvprice)
    RecyclerView rcv_price;
    @BindView(R.id.underdetaild_rcvmsg)
    RecyclerView rcv_msg;
    @BindView(R.id.underdetails_ivtou)
    CircleImageView iv_tou;
    @BindView(R.id.underdetails_ivvedio)
    ImageView iv_video;
    @BindView(R.id.underdetails_tvnologin)
    TextView tv_nologin;
    @BindView(R.id.no_network)
    TextView tv_nonetwork;
    private NetWorkChangReceiver netBroadcastReceiver;
    @BindView(R.id.underlyingdetails_top_v)
    View v_fwf;
    private BidAlertDialog bidAlertDialog;
    private CountDownTimer mCountDownTimer;
    @BindView(R.id.underdetails_bootom_lifwf)
    LinearLayout li_bootomfwf;
    @BindView(R.id.underdetails_bootom_tvwk)
    TextView tv_jnwk;
    @BindView(R.id.underdetails_bootom_tvfwf)
    TextView tv_jnfwf;
    @BindView(R.id.ll_viechle_rcvmsg)
    LinearLayout ll_viechle_rcvmsg;
    @BindView(R.id.viechle_rcvmsg)
    RecyclerView viechle_rcvmsg;
    private UndelyViechleMsgAdapter undelyViechleMsgAdapter;
    private PopupWindow popupWindow;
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
    @BindView(R.id.rl_viechle_tip)
    RelativeLayout rl_viechle_tip;
    @BindView(R.id.tv_viechle_see_tip)
    TextView tv_viechle_see_tip;

    private AlertDialog dialog;
    private CjNoticeDeBean cjNoticeDeBean;
    private String charge;
    private List<String> mlist = new ArrayList<>();
    /**
     * Lot currently shown. It stays -1 until the intent supplies an id and is replaced whenever
     * the user or a socket message switches lots. Every request, socket subscription and lot-id
     * comparison reads it.
     */
    private int id = -1;
    private int companyId = -1;
    /**
     * Total bid count shown in the "bid records" title. It is set from the server total in
     * setPrice and raised by one for each socket bid in setCjData. GetUnderReDeSuccess compares it
     * with the server total to detect stale responses.
     */
    private int pricecount = 0;
    /**
     * The user's own bid count. It comes from the server in setBottomViewXs and is raised locally
     * after each successful bid.
     */
    private int bidcount = 0;
    /**
     * 0 means the tab pager has not been built for the current lot. The first detail load builds
     * it and sets this to 1. Later loads only post the new bean to the existing pages.
     */
    private int istab = 0;
    /**
     * One-shot flags for the countdown thresholds at two thirds and one third of the limit time.
     * They make each threshold trigger a single setReData call. Countdown finish and every socket
     * message reset them to 0.
     */
    private int is1 = 0;
    private int is3 = 0;
    /**
     * Delay timer used by SetDownTimer. Its only effect is a full reload when it finishes.
     */
    private CountDownTimer mTimer;
    /**
     * Software charge ids passed to the payment step. Only its size is shown, as the order count
     * in the confirm dialog.
     */
    private ArrayList<String> idlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private HalldialogAdapter halldialogAdapter;
    private TextView halltvno;
    private RecyclerView rcv;
    private UnderlyMoreAdapter msgadapter;
    private SortAllAdapter sortAllAdapter;
    /**
     * Newest bid records for the top grid, at most three. The user's own entries have their bid
     * number replaced with the literal "我" ("me"), and setPriceGo checks for that literal.
     */
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist = new ArrayList<>();
    private PriceLotAdapter priceLotAdapter;
    /**
     * Isstartprice is "0" before any bid and "1" once a price exists. weight is the priority
     * weight of the current top bid and myweight the user's own. bidNum is the user's bid number
     * and nowbidnum the number holding the top bid. Istopprice is "1" while the user holds it.
     * logId is the lot announced by socket message 23.
     */
    private String meetid = "", bidmoney = "", logId = "", Isstartprice = "", weight = "", myweight = "", bidNum = "", Istopprice = "", nowbidnum = "";
    /**
     * isbdts is set to "0" when a lot has just ended. The next detail load then shows the late-fee
     * or service-fee dialog once and clears it back to "".
     */
    private String newTime = "", lotmode = "", unit = "", isbdts = "", bxstatus = "", bxid = "", imgurl = "";
    /**
     * Slist is what the lot-switch popup shows. Sxlist is the full copy that the search filters
     * from, so a cleared query can restore every entry.
     */
    private List<SortAllBean> Slist = new ArrayList<>();
    private List<SortAllBean> Sxlist = new ArrayList<>();
    private List<String> urlList = new ArrayList<>();
    private List<SpeakLogBean> speakList = new ArrayList<>();
    private MyMqttSocket wtMqttSocket;
    /**
     * nowPrice is -1 while nobody has bid. The minus handler then uses startPrice as the lowest
     * amount instead of the current price.
     */
    private double startPrice = 0.0, nowPrice = 0.0;
    /**
     * status is the lot status code used by setStatus and the bid button. msubstatus is "0" while
     * the lot waits for the auctioneer, which blocks bidding, and "" while bidding is open.
     */
    private String status = "", msubstatus = "";
    private String contentmsg = "";
    /**
     * Bid increment as a numeric string. It is added to or subtracted from the bid amount on each
     * plus or minus tap and when the default bid is computed.
     */
    private String RateLadder = "0.0";
    private String tztype = "";
    private AlertPriceDialog priceDialog;
    private String applicantsTypeMatch = "";
    private String applicantsType = "";
    /**
     * Becomes true when connectivity drops, so the first reconnect reloads the lot and reconnects
     * the socket exactly once.
     */
    private boolean isnetwork = false;
    /**
     * Whether the user follows this lot. The follow icon click uses it to choose between the
     * follow and unfollow requests.
     */
    private boolean isgz = false;
    /**
     * True when a socket bid arrived inside the limited-bidding window. The next setStatus then
     * leaves tv_money alone, so the price just pushed by the socket is not overwritten, and clears
     * the flag.
     */
    private boolean mills1 = false;
    /**
     * Milliseconds left at the last countdown tick. setCjData compares it with the limit time to
     * see whether a bid landed inside the limit window.
     */
    private long millisUntil = 0L;
    /**
     * Limit time in seconds, as delivered by the server. setCjData multiplies it by 1000, and the
     * countdown divides it by 3 to find its two refresh thresholds.
     */
    private String smillisuntil = "";
    private String videourl = "";
    private String endtime = "";
    /**
     * Base color of the title masks. onOffsetChanged reuses its RGB and varies only the alpha.
     */
    private int mMaskColor;
    private String meetMode = "";
    /**
     * "1" when the fee rate ladder has more than one step, else "0". It is passed to the software
     * fee dialog.
     */
    private String isfwftype = "";
    /**
     * Bid mode of the lot, following the title labels in GetUnderDeSuccess: "2" descending-price,
     * "3" V-shaped, any other value a normal ascending auction. The default bid, the countdown
     * text and the plus and minus enabling all branch on it.
     */
    private String ispmtype = "";
    /**
     * The lot's current price user. In bid mode "3", empty means the lot is still in its
     * price-dropping phase and non-empty means increment bidding has begun.
     */
    private String isjzzprice = "";
    /**
     * Agreement type set from the charge basis in GetUnderDeSuccess.
     */
    private String xytype = "";
    private String chargeStatus = "";
    private AlertTsfwfDialog tsfwfDialog;
    private AlertTsZdlDialog zdlDialog;
    /**
     * Set to "1" by the register click, so GetIsFwfSuccess goes on to the registration screen when
     * no fee is owed.
     */
    private String isdl = "";
    /**
     * 预览
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();

    /**
     * Computes the default bid amount shown in tv_bidmoney and sets nowPrice. The user may only
     * match the current price when another bidder's priority outranks theirs; otherwise it adds
     * one increment. For example, with current price 1000 and increment 50 the amount becomes 1050
     * in normal mode. In descending-price mode it stays 1000, because bids there accept the
     * current price.
     */
    private void CsMoneyData(UnderlyDeBean underdata) {
        // No bid yet: the amount starts at the start price and nowPrice becomes -1, which the
        // minus handler reads as "floor is the start price".
        if (underdata.getNowPrice() == null || "".equals(underdata.getNowPrice())) {//没有出价时
            Isstartprice = "0";
            tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(underdata.getStartPrice())) + "");
            nowPrice = -1;
        } else { //有出价时-
            Isstartprice = "1";

            // The user has no priority weight, so only the bid mode decides whether to match the
            // price or add an increment. Integer.valueOf throws if myweight holds non-numeric
            // text.
            if ("".equals(myweight) || Integer.valueOf(myweight) == 0) {
                // In V-shaped mode an empty price user means the price is still dropping, so the
                // amount equals the current price. Once someone has taken the price, one increment
                // is added.
                if ("3".equals(ispmtype)) {
                    if (isjzzprice == null || "".equals(isjzzprice)) {
                        tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(underdata.getNowPrice())) + "");
                    } else {
                        tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(NumberUtils.add(
                                Double.valueOf(String.valueOf(underdata.getNowPrice())), Double.valueOf(RateLadder))))
                                + "");
                    }
                } else if ("2".equals(ispmtype)) {
                    tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(underdata.getNowPrice())) + "");
                } else {
                    tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(NumberUtils.add(
                            Double.valueOf(String.valueOf(underdata.getNowPrice())), Double.valueOf(RateLadder))))
                            + "");
                }
            } else if (!"".equals(weight) && weight != null && !"0".equals(weight)) {
                // A higher-priority holder outranks the user, so the user's amount stays at the
                // current price. Example: weight 3 against myweight 1 keeps 1000.
                if (Integer.valueOf(weight) > Integer.valueOf(myweight)) {
                    tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(underdata.getNowPrice())) + "");
                } else {
                    if ("3".equals(ispmtype)) {
                        if (isjzzprice == null || "".equals(isjzzprice)) {
                            tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(underdata.getNowPrice())) + "");
                        } else {
                            tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(NumberUtils.add(
                                    Double.valueOf(String.valueOf(underdata.getNowPrice())), Double.valueOf(RateLadder))))
                                    + "");
                        }
                    } else if ("2".equals(ispmtype)) {
                        tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(underdata.getNowPrice())) + "");
                    } else {
                        tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(NumberUtils.add(
                                Double.valueOf(String.valueOf(underdata.getNowPrice())), Double.valueOf(RateLadder)))) + "");
                    }
                }
            } else {
                // The top bid carries no priority weight while the user has one, so the user may
                // match the current price without adding an increment.
                tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(underdata.getNowPrice())) + "");
            }

            // nowPrice becomes the numeric current price. The minus handler and setCjData compare
            // bid amounts against it.
            if (("".equals(underdata.getNowPrice())) || (underdata.getNowPrice() == null)) {
                nowPrice = Double.valueOf(underdata.getStartPrice()); //传入的当前价格
            } else {
                nowPrice = Double.valueOf(underdata.getNowPrice()); //传入的当前价格
            }
        }
    }

    /**
     * Filters the full lot list for the popup search. The mode "名称" (name) matches any lot whose
     * name contains the keyword. Any other mode needs an exact match on row order. It returns an
     * empty list when nothing matches.
     */
    private List<SortAllBean> SearchList(String search, String keywo) {
        List<SortAllBean> list = new ArrayList<>();
        if ("名称".equals(search)) {
            for (int i = 0; i < Sxlist.size(); i++) {
                if (Sxlist.get(i).getName().contains(keywo)) {
                    list.add(Sxlist.get(i));
                }
            }
        } else {
            for (int i = 0; i < Sxlist.size(); i++) {
                if (Sxlist.get(i).getRowOrder().equals(keywo)) {
                    list.add(Sxlist.get(i));
                }
            }
        }
        return list;
    }

    /**
     * Builds and shows the share dialog with the status text, a price label, the lot name, the
     * company and a share page link.
     */
    private void ShareWx() {
        // A visible status badge supplies the share text. Otherwise the text falls back to "sold",
        // the one case handled here where setStatus hides the badge.
        if (tv_status.getVisibility() == View.VISIBLE) {
            contentmsg = tv_status.getText().toString();
        } else {
            contentmsg = "已成交";
        }
        String price = "";
        if (Ubean.getStartPrice() != null) {
            // The price label depends on lot mode: "1" is per unit (yuan per unit), "0" is a total
            // in yuan, and any other mode leaves the label empty.
            if ("1".equals(Ubean.getLotMode())) { //单价
                price = NumberUtils.amountConversion(Double.valueOf(Ubean.getStartPrice())) + "元/" + Ubean.getUnit();
            } else if ("0".equals(Ubean.getLotMode())) {//总价
                price = NumberUtils.amountConversion(Double.valueOf(Ubean.getStartPrice())) + "元";
            } else {//暂无
                price = "";
            }
        } else {
            //暂无
            price = "";
        }

        shareDialog = new ActionShareUnderDialog(this).builder()
                .ShareFriend("微信好友")
                .ShareFriendCircle("朋友圈");
        // The share link appends the lot and meeting ids to the server base URL, so it points at
        // the lot currently shown.
        shareDialog.setData(imgurl, price, Ubean.getLotName(), Ubean.getCompanyName(), ApiS.baseUrl + "pages/appShare/yanping_bd_list.html?lotId=" + id + "&meetId=" + meetid);
        shareDialog.show();
    }

    /**
     * Refreshes the popup list for a search query. An empty query restores the full list from
     * Sxlist. Otherwise SearchList filters by the mode shown in the car label. An empty result
     * hides the list and shows the "no data" text.
     */
    private void TcUnderly(String name, RecyclerView rcv, TextView tvno, TextView car) {
        if ("".equals(name)) {
            Slist.clear();
            Slist.addAll(Sxlist);
        } else {
            List<SortAllBean> serachlist = SearchList(car.getText().toString(), name);
            Slist.clear();
            Slist.addAll(serachlist);
        }
        if (Slist.size() == 0) {
            rcv.setVisibility(View.GONE);
            tvno.setVisibility(View.VISIBLE);
        } else {
            rcv.setVisibility(View.VISIBLE);
            tvno.setVisibility(View.GONE);
        }
        sortAllAdapter.notifyDataSetChanged();
    }

    /**
     * 付款码
     */
    private String softwareChargeBusinessOrderNo = "";
    private List<AcquirePaymentCode> acquirePaymentCodeParamDetails = new ArrayList<>();
    private String payUrl = "";
    /**
     * Requests a payment code for the software charge order captured from applyInfo. Without an
     * order number it returns silently. The body is JSON holding the one-item detail list and
     * business type "3". The answer arrives in AcquirePaymentCodeSuccess.
     */
    private void acquirePaymentCode(){
        if(TextUtils.isEmpty(softwareChargeBusinessOrderNo)){
            return;
        }
        // The detail list is cleared first, so repeated taps send a single entry rather than one
        // per tap.
        acquirePaymentCodeParamDetails.clear();
        AcquirePaymentCode acquirePaymentCode = new AcquirePaymentCode();
        acquirePaymentCode.setBusinessOrderNo(softwareChargeBusinessOrderNo);
        acquirePaymentCodeParamDetails.add(acquirePaymentCode);
        Map<String, Object> params = new HashMap<>();
        params.put("acquirePaymentCodeParamDetails",acquirePaymentCodeParamDetails);
        params.put("businessType","3");
        String json = JsonUtil.parseMapToJson(params);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().AcquirePaymentCode(requestBody, true, true);
    }

    private ActionSoftwareDialog softwareDialog;

    private List<MoreBean> moreList = new ArrayList<>();

    /**
     * Writes the countdown into textview with the four number blocks highlighted. The span offsets
     * assume a time string laid out like " 00  天  00  时  00  分  00  秒", where each " 00 " block is
     * 4 characters and blocks start 7 characters apart. With the 6-character prefix "距下次降价 ",
     * blocks start at 6, 13, 20 and 27. With the 4-character "倒计时 ", they start at 4, 11, 18 and
     * 25.
     */
    private void addImageSpan(TextView textview,String price){
        // Descending-price mode counts down to the next price drop, so the "time to next drop"
        // prefix is used.
        if("2".equals(ispmtype)){
            SpannableString spannablegj = new SpannableString("距下次降价 "+price);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 20, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 27, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview.setText(spannablegj);
        }else if("3".equals(ispmtype)){
            // V-shaped mode uses the drop prefix while no one has taken the price, and the plain
            // countdown prefix after that.
            if(isjzzprice==null||"".equals(isjzzprice)){
                SpannableString spannablegj = new SpannableString("距下次降价 "+price);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 20, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 27, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textview.setText(spannablegj);
            }else {
                SpannableString spannablegj = new SpannableString("倒计时 "+price);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 4,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 18, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 25, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textview.setText(spannablegj);
            }


        }else {
            SpannableString spannablegj = new SpannableString("倒计时 "+price);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 4,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 18, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablegj.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#C13939"), Color.parseColor("#FFFFFF")), 25, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview.setText(spannablegj);
        }
    }

    /**
     * Picks the TextSwitcher animations for the next price change. "1", passed from Isstartprice
     * once a bid exists, uses the money_in and money_to pair. Any other value uses the moneyd
     * pair.
     */
    private void setAnimation(String type){

        if("1".equals(type)){
            tv_money.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.money_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.money_to));
        }else {
            tv_money.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.moneyd_in));
            tv_money.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.moneyd_to));
        }

    }

    //检查竞价者状态
    private void checkApplyStatus(UnderlyDeBean datahelp){
        if("1".equals(datahelp.getIsAuthExpire())){
            tv_apply.setText("您的个人证件已过期，请重新认证");
        }else {
            tv_apply.setText("我要报名");
        }
        tv_apply.setVisibility(View.VISIBLE);
        tv_apply.setBackgroundResource(R.color.bg_c1);
        tv_apply.setEnabled(true);
    }

    //检查去订单详情
    private void checkToOrderDetail(){
        if(Ubean==null||TextUtils.isEmpty(Ubean.getSoftwareChargeId())){
            setData(false, String.valueOf(id));
        }else {
            idlist.clear();
            idlist.add(String.valueOf(Ubean.getSoftwareChargeId()));
            acquirePaymentCode();
        }
    }

    //请求公示标的详情
    private void getPublicityDetail(String lotid){
        getPresenter().GetPublicityLotData(lotid, false, true);
    }

    //竞拍者服务费查看
    private void getRjfwfData(UnderlyDeBean dataHelper){
        // Any status other than "3" hides the bottom payment bar and shows only the rate notice.
        if ("3".equals(dataHelper.getLotStatus())) {
            // The bar is shown first and then hidden again below if neither of its buttons stays
            // visible.
            li_bootomfwf.setVisibility(View.VISIBLE);
            // The final-payment button appears only when the server flags it with "1".
            if("1".equals(dataHelper.getShowFinalPayment())){
                tv_jnwk.setVisibility(View.VISIBLE);
            }else {
                tv_jnwk.setVisibility(View.GONE);
            }

            tv_cjhsl.setVisibility(View.VISIBLE);
            tv_cjqsl.setVisibility(View.GONE);
            // The pay-fee button appears for charge status "0" and "4". For "4", the click handler
            // shows a "wait for confirmed quantity" notice instead of paying.
            if(dataHelper.getChargeStatus()!=null&&("0".equals(dataHelper.getChargeStatus())||"4".equals(dataHelper.getChargeStatus()))){
                tv_jnfwf.setVisibility(View.VISIBLE);
            }else {
                tv_jnfwf.setVisibility(View.GONE);
            }

            // Both buttons hidden means the bar would be empty, so it is hidden too.
            if(tv_jnfwf.getVisibility() == View.GONE&&tv_jnwk.getVisibility() == View.GONE){
                li_bootomfwf.setVisibility(View.GONE);
            }else {
                li_bootomfwf.setVisibility(View.VISIBLE);
            }
            // With a known charge amount the row text follows charge status: "4" shows the rate
            // notice, "1" paid, "2" or "9" waived, "5" paid by the company. Any other status is
            // treated as unpaid and gets the red background and arrow.
            if(dataHelper.getCharge()!=null&&!"".equals(dataHelper.getCharge())){
                if(dataHelper.getChargeStatus()!=null&& "4".equals(dataHelper.getChargeStatus())){
                    rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                    iv_fwfmore.setImageResource(R.drawable.icon_go);
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("成交后，需向平台另付"+dataHelper.getChargeRate()+"的软件使用费");
                }else if(dataHelper.getChargeStatus()!=null&& "1".equals(dataHelper.getChargeStatus())){
                    //已缴纳服务费
                    rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                    iv_fwfmore.setImageResource(R.drawable.icon_go);
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("软件使用费 ¥"+NumberUtils.numberfMoney(dataHelper.getCharge())+" (已缴纳)");
                } else if(dataHelper.getChargeStatus()!=null&&("2".equals(dataHelper.getChargeStatus())||"9".equals(dataHelper.getChargeStatus()))){
                    rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                    iv_fwfmore.setImageResource(R.drawable.icon_go);
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("软件使用费 ¥"+NumberUtils.numberfMoney(dataHelper.getCharge())+" (已免缴)");
                }else if(dataHelper.getChargeStatus()!=null&& "5".equals(dataHelper.getChargeStatus())){
                    rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                    iv_fwfmore.setImageResource(R.drawable.icon_go);
                    tv_cjhsl.setVisibility(View.GONE);
                    tv_cjqsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setText("软件使用费 ¥"+NumberUtils.numberfMoney(dataHelper.getCharge())+" (企业已代付)");
                } else {
                    rl_fwf.setBackgroundColor(Color.parseColor("#F7E7E8"));
                    iv_fwfmore.setImageResource(R.drawable.icon_redgo);
                    //待缴纳
                    tv_cjhsl.setVisibility(View.VISIBLE);
                    tv_cjqsl.setVisibility(View.GONE);
                    tv_cjhsl.setText("软件使用费 ¥" + NumberUtils.numberfMoney(dataHelper.getCharge()));
                }

            }else {
                rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
                iv_fwfmore.setImageResource(R.drawable.icon_go);
                tv_cjhsl.setVisibility(View.GONE);
                tv_cjqsl.setVisibility(View.VISIBLE);
                tv_cjqsl.setText("成交后，需向平台另付" + dataHelper.getChargeRate() + "的软件使用费");
            }

        } else {

            rl_fwf.setBackgroundColor(Color.parseColor("#ffffff"));
            iv_fwfmore.setImageResource(R.drawable.icon_go);
            li_bootomfwf.setVisibility(View.GONE);
            tv_cjhsl.setVisibility(View.GONE);
            tv_cjqsl.setVisibility(View.VISIBLE);
            tv_cjqsl.setText("成交后，需向平台另付" + dataHelper.getChargeRate() + "的软件使用费");
        }
        // A rate ladder needs more than one step to count as tiered. A single step or a missing
        // ladder gives "0".
        if(dataHelper.getRateLadderObj()!=null&&dataHelper.getRateLadderObj().getLadderArray()!=null&&dataHelper.getRateLadderObj().getLadderArray().size()>1){
            isfwftype="1";
        }else {
            isfwftype="0";
        }
    }

    /**
     * Shows the vehicle attributes grid from the list ViechleUnderlyDataHelper builds. An empty
     * list hides the block. The adapter, layout manager and spacing decoration are created only
     * once; later loads swap the data, so decorations do not stack up on repeated loads.
     */
    private void initViechleMsgView(ViechleUnderlyDeBean ubean) {
       List<String> helplist =  ViechleUnderlyDataHelper.buildViechleMsg(ubean);
        if(helplist.size()>0){
            ll_viechle_rcvmsg.setVisibility(View.VISIBLE);
            if(undelyViechleMsgAdapter==null){
                undelyViechleMsgAdapter = new UndelyViechleMsgAdapter(helplist);
                viechle_rcvmsg.setLayoutManager(new GridLayoutManager(UnderlyingDetailsActivity.this,4));
                viechle_rcvmsg.addItemDecoration(new GridSpaceItemDecoration(4, ScreenUtils.dip2px(viechle_rcvmsg.getContext(),10),true));
                viechle_rcvmsg.setAdapter(undelyViechleMsgAdapter);
            }else {
                undelyViechleMsgAdapter.setNewData(helplist);
            }
        }else {
            ll_viechle_rcvmsg.setVisibility(View.GONE);
        }

    }

    //刷新
    private void refreshData(){
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
            tv_time.setText("");
        }
        plist.clear();
        setData(false, String.valueOf(id));
        if (wtMqttSocket != null && !wtMqttSocket.isConnected()) {
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
        }
        refreshLayout.finishRefresh();

    }

    /**
     * 设置更多内容
     */
    private void setBdMsgData(UnderlyDeBean underlyDeBean) {
            moreList.clear();
            // Long.valueOf on the period fields in these branches throws if the server leaves them
            // empty, so they are expected for the matching bid modes.
            if ("2".equals(underlyDeBean.getBidMode())) {
                //降价拍
                moreList.add(new MoreBean("拍卖形式", "降价拍"));
                if ("1".equals(underlyDeBean.getLotMode())) {
                    moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(underlyDeBean.getStartPrice()+"") + "元/" + underlyDeBean.getUnit()));
                } else if ("0".equals(underlyDeBean.getLotMode())) {
                    moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(underlyDeBean.getStartPrice()+"") + "元"));
                }
                moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(underlyDeBean.getCashDeposit()+"") + "元"));
                moreList.add(new MoreBean("降价周期", "" + TimeTools.getCountTimeByLong(Long.valueOf(underlyDeBean.getReduceTime())) + ""));
                moreList.add(new MoreBean("降价幅度", NumberUtils.numberfMoney(underlyDeBean.getReduceLadder()+"") + "元"));
                if ("1".equals(underlyDeBean.getLotMode())) {
                    if (underlyDeBean.getAssessPrice()!=null&&!"".equals(underlyDeBean.getAssessPrice())){
                        moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(underlyDeBean.getAssessPrice()) + "元/" + underlyDeBean.getUnit()));
                    }else{
                        moreList.add(new MoreBean("评估价", "--"));
                    }
                } else if ("0".equals(underlyDeBean.getLotMode())) {
                    if (underlyDeBean.getAssessPrice()!=null&&!"".equals(underlyDeBean.getAssessPrice())){
                        moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(underlyDeBean.getAssessPrice()) + "元"));
                    }else{
                        moreList.add(new MoreBean("评估价", "--"));
                    }
                }
                if (underlyDeBean.isHasMinPrice()) {
                    //有
                    moreList.add(new MoreBean("保留价", "有"));
                } else {
                    moreList.add(new MoreBean("保留价", "无"));
                }
                if ("1".equals(underlyDeBean.getLotMode())){
                    if (underlyDeBean.getAmount()!=null&&!"".equals(underlyDeBean.getAmount())){
                        // An amount that formats to "-1" marks a quantity settled later, so the
                        // row reads "subject to the actual quantity" instead of a number.
                        if ("-1".equals(NumberUtils.numberdMoney(underlyDeBean.getAmount()))){
                            moreList.add(new MoreBean("标的数量", "以实际数量为准"));
                        }else{
                            moreList.add(new MoreBean("标的数量", NumberUtils.numberdfourMoney(underlyDeBean.getAmount()) + underlyDeBean.getUnit()));
                        }
                    }else{
                        moreList.add(new MoreBean("标的数量", "无"));
                    }
                }
            } else if ("3".equals(underlyDeBean.getBidMode())) {
                //V字拍
                moreList.add(new MoreBean("拍卖形式", "V字拍"));
                if ("1".equals(underlyDeBean.getLotMode())) {
                    moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(underlyDeBean.getStartPrice()+"") + "元/" + underlyDeBean.getUnit()));
                } else if ("0".equals(underlyDeBean.getLotMode())) {
                    moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(underlyDeBean.getStartPrice()+"") + "元"));
                }
                moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(underlyDeBean.getCashDeposit()+"") + "元"));
                moreList.add(new MoreBean("降价周期", "" + TimeTools.getCountTimeByLong(Long.valueOf(underlyDeBean.getReduceTime())) + ""));
                moreList.add(new MoreBean("降价幅度", NumberUtils.numberfMoney(underlyDeBean.getReduceLadder()+"") + "元"));
                moreList.add(new MoreBean("限时竞价时间", TimeTools.getCountTimeByLong(Long.valueOf(underlyDeBean.getLimitTime()))));
                moreList.add(new MoreBean("加价幅度", NumberUtils.numberfMoney(underlyDeBean.getRateLadder()+"") + "元"));
                if ("1".equals(underlyDeBean.getLotMode())) {
                    if (underlyDeBean.getAssessPrice()!=null&&!"".equals(underlyDeBean.getAssessPrice())){
                        moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(underlyDeBean.getAssessPrice()) + "元/" + underlyDeBean.getUnit()));
                    }else{
                        moreList.add(new MoreBean("评估价", "--"));
                    }
                } else if ("0".equals(underlyDeBean.getLotMode())) {
                    if (underlyDeBean.getAssessPrice()!=null&&!"".equals(underlyDeBean.getAssessPrice())){
                        moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(underlyDeBean.getAssessPrice()) + "元"));
                    }else{
                        moreList.add(new MoreBean("评估价", "--"));
                    }
                }
                if (underlyDeBean.isHasMinPrice()) {
                    //有
                    moreList.add(new MoreBean("保留价", "有"));
                } else {
                    moreList.add(new MoreBean("保留价", "无"));
                }
                if (underlyDeBean.isHasProv()) {
                    moreList.add(new MoreBean("优先购买权人", "有"));
                } else {
                    moreList.add(new MoreBean("优先购买权人", "无"));
                }
                if ("1".equals(underlyDeBean.getLotMode())){
                    if (underlyDeBean.getAmount()!=null&&!"".equals(underlyDeBean.getAmount())){
                        if ("-1".equals(NumberUtils.numberdMoney(underlyDeBean.getAmount()))){
                            moreList.add(new MoreBean("标的数量", "以实际数量为准"));
                        }else{
                            moreList.add(new MoreBean("标的数量", NumberUtils.numberdfourMoney(underlyDeBean.getAmount()) + underlyDeBean.getUnit()));
                        }
                    }else{
                        moreList.add(new MoreBean("标的数量", "无"));
                    }
                }
            } else {
                if ("1".equals(underlyDeBean.getLotMode())) {
                    moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(underlyDeBean.getStartPrice()+"") + "元/" + underlyDeBean.getUnit()));
                } else if ("0".equals(underlyDeBean.getLotMode())) {
                    moreList.add(new MoreBean("起拍价", NumberUtils.numberfMoney(underlyDeBean.getStartPrice()+"") + "元"));
                }
                moreList.add(new MoreBean("保证金", NumberUtils.numberfMoney(underlyDeBean.getCashDeposit()+"") + "元"));
                moreList.add(new MoreBean("加价幅度", NumberUtils.numberfMoney(underlyDeBean.getRateLadder()+"") + "元"));
                if ("1".equals(underlyDeBean.getLotMode())) {
                    if (underlyDeBean.getAssessPrice()!=null&&!"".equals(underlyDeBean.getAssessPrice())){
                        moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(underlyDeBean.getAssessPrice()) + "元/" + underlyDeBean.getUnit()));
                    }else{
                        moreList.add(new MoreBean("评估价", "--"));
                    }
                } else if ("0".equals(underlyDeBean.getLotMode())) {
                    if (underlyDeBean.getAssessPrice()!=null&&!"".equals(underlyDeBean.getAssessPrice())){
                        moreList.add(new MoreBean("评估价", NumberUtils.numberfMoney(underlyDeBean.getAssessPrice()) + "元"));
                    }else{
                        moreList.add(new MoreBean("评估价", "--"));
                    }
                }
                moreList.add(new MoreBean("自由竞价时间",TimeTools.getCountTimeByLong(Long.valueOf(underlyDeBean.getFreeTime()))));
                moreList.add(new MoreBean("限时竞价时间",TimeTools.getCountTimeByLong(Long.valueOf(underlyDeBean.getLimitTime()))));
                if (underlyDeBean.isHasMinPrice()) {
                    //有
                    moreList.add(new MoreBean("保留价", "有"));
                } else {
                    moreList.add(new MoreBean("保留价", "无"));
                }
                if (underlyDeBean.isHasProv()) {
                    moreList.add(new MoreBean("优先购买权人", "有"));
                } else {
                    moreList.add(new MoreBean("优先购买权人", "无"));
                }
                if ("1".equals(underlyDeBean.getLotMode())){
                    if (underlyDeBean.getAmount()!=null&&!"".equals(underlyDeBean.getAmount())){
                        if ("-1".equals(NumberUtils.numberdMoney(underlyDeBean.getAmount()))){
                            moreList.add(new MoreBean("标的数量", "以实际数量为准"));
                        }else{
                            moreList.add(new MoreBean("标的数量", NumberUtils.numberdfourMoney(underlyDeBean.getAmount()) + underlyDeBean.getUnit()));
                        }
                    }else{
                        moreList.add(new MoreBean("标的数量", "无"));
                    }
                }
            }
        msgadapter.notifyDataSetChanged();
    }

    /**
     * 调用出价接口
     * @param price
     */
    private void setBidLotData(String price) {
        Map<String,Object> map=new HashMap<>();
        map.put("lotId",id);
        map.put("price",price);
        String jsonString1 = JsonUtil.parseMapToJson(map);
        RequestBody body1 = RequestBody.create(ApplicationUtil.JSON, jsonString1);
        getPresenter().GetBidLotData(body1,true,true);
    }

    /**
     * 设置底部控件，出价after
     * @param data
     */
    private void setBottomViewXs(UnderlyDeBean data) {
        tv_apply.setVisibility(View.GONE);//报名
        li_bid.setVisibility(View.VISIBLE);//价格
        bidNum= data.getBidNum();//牌号
        //        判断是否我的出价
        if (plist.size() > 0) {
            // This needs bidNum to be set first, so it is assigned just above before any record is
            // relabeled.
            for (int s = 0; s < plist.size(); s++) {
                if (plist.get(s).getBidNum().equals(bidNum)) {
                    plist.get(s).setBidNum("我");
                }
            }
            priceLotAdapter.setISLX(false);
            priceLotAdapter.notifyDataSetChanged();
        }
        // Integer.valueOf throws if the server sends no bid count.
        bidcount = Integer.valueOf(data.getBidCount());
        if (data.isPrior()){
            tv_bidnum.setText("我的竞买号：" + data.getBidNum() + "(优)");

        }else{
            tv_bidnum.setText("我的竞买号：" + data.getBidNum());
        }
        tv_bidcount.setText("我的出价次数：" + bidcount + "次");
        // When the top bid number equals the user's, the bid dialog is told the user already
        // leads.
        if (nowbidnum.equals(bidNum)){
            Istopprice = "1";
        }else{
            Istopprice="";
        }
    }

    /**
     * 取消动画
     */
    private void setCancelDh() {
        Animation animation = this.animation;
        if (animation != null) {
            animation.cancel();
            this.animation.reset();
        }
    }

    /**
     * 设置关注的取消接口数据
     */
    private void setCancleAttentionData() {
        Map<String, Object> map=new HashMap<>();
        map.put("lotId",id);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().GetCancleAttentionData(body,true,true);
    }

    /**
     * SOCKET成交数据设置
     * @param data
     */
    private void setCjData(SocketBean data) {
        if (String.valueOf(id).equals(data.getLotId())) {
            mills1 = false;
            Isstartprice ="1" ;
            weight=data.getPriorWeight();
            setAnimation(Isstartprice);
            // Equal or lower incoming price means a priority match rather than a raise, so no new
            // record is inserted locally and the reload supplies it.
            if (nowPrice >= Double.valueOf(data.getPrice())) {
                //优先权
                if ("1".equals(status)) {
                    setPriceGo(data);
                }
                if (mCountDownTimer!=null){
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }
                nowbidnum = data.getBidNum();
                setReData(false, String.valueOf(id));// 刷新更多
            } else {
                // setPriceGo runs before the new record is inserted, so plist.get(0) inside it is
                // still the previous top bid.
                setPriceGo(data);
                // Limit time is in seconds and the countdown in milliseconds. With limit "300",
                // any bid with under 300000 ms left counts as inside the window. mills1 then keeps
                // the socket price through the reload.
                if (millisUntil<Long.valueOf(smillisuntil)*1000) {
                    mills1 = true;
                    setReData(false, String.valueOf(id));// 刷新更多
                }
                if (li_price.getVisibility()==View.GONE) {
                    li_price.setVisibility(View.VISIBLE);
                }
                    nowPrice = Double.valueOf(data.getPrice());
                    // The title count goes up by one here instead of waiting for the server total.
                    pricecount=pricecount+1;
                    tv_price_num.setText("竞价记录(" + pricecount + "次)");
                    tv_money.setText(""+NumberUtils.numberfMoney(data.getPrice()));
                    UnderlyDeBean.PriceRecordPage.ItemsBean bean0 = new UnderlyDeBean.PriceRecordPage.ItemsBean();
                // A bid carrying the user's own number is labeled "我" and marks the user as top
                // bidder; any other number clears that mark.
                if (!data.getBidNum().equals(bidNum)){
                    bean0.setBidNum(data.getBidNum());
                    Istopprice = "";
                }else{
                    Istopprice = "1";
                    bean0.setBidNum("我");
                }
                    bean0.setPrice(Double.valueOf(data.getPrice()));
                    bean0.setIsProv(data.getPriorWeight());
                if ("1".equals(data.getIsOnsiteBidder())){
                    bean0.setIsRecord("1");
                }else{
                    bean0.setIsRecord("0");
                }
                    // Keeps the grid at three entries: the oldest, at index 2, is dropped and the
                    // new bid goes to the front.
                    if (plist.size() >= 3) {
                        plist.remove(2);
                        plist.add(0, bean0);
                    }else{
                        plist.add(0, bean0);
                    }
                    priceLotAdapter.setISLX(false);
                    priceLotAdapter.notifyDataSetChanged();
                //出价金额设置
                if (Double.valueOf(tv_bidmoney.getText().toString())<=Double.valueOf(data.getPrice())){
                    // Incoming bid without priority: a user with no weight recorded must add an
                    // increment, for example 1200 plus 50 gives 1250. A user with positive weight
                    // may match 1200.
                    if ("".equals(data.getPriorWeight())||"0".equals(data.getPriorWeight())){
                        if ("".equals(myweight)){
                            tv_bidmoney.setText("" + NumberUtils.numberdMoney(
                                    String.valueOf(NumberUtils.add(Double.valueOf(data.getPrice()),
                                            Double.valueOf(RateLadder)))));
                        }else{
                            if (Integer.valueOf(myweight)>0){
                                tv_bidmoney.setText(""+NumberUtils.numberdMoney(data.getPrice()));
                            }else{
                                tv_bidmoney.setText("" + NumberUtils.numberdMoney(
                                        String.valueOf(NumberUtils.add(Double.valueOf(data.getPrice()),
                                                Double.valueOf(RateLadder)))));
                            }
                        }
                    }else{
                        if ("".equals(myweight)||"0".equals(myweight)){
                            tv_bidmoney.setText("" + NumberUtils.numberdMoney(
                                    String.valueOf(NumberUtils.add(Double.valueOf(data.getPrice()),
                                            Double.valueOf(RateLadder)))));
                        }else{
                            // Both sides carry priority weights: the amount matches the price when
                            // the incoming weight is higher, and otherwise adds one increment.
                            // This mirrors the weight rule in CsMoneyData.
                            if (Integer.valueOf(data.getPriorWeight())>Integer.valueOf(myweight)){
                                tv_bidmoney.setText(""+NumberUtils.numberdMoney(data.getPrice()));
                            }else{
                                tv_bidmoney.setText("" + NumberUtils.numberdMoney(
                                        String.valueOf(NumberUtils.add(Double.valueOf(data.getPrice()),
                                                Double.valueOf(RateLadder)))));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取标的详情
     * @param b
     */
    private void setData(Boolean b,String id) {
        getPresenter().GetUnderDeData(id,b,true);
    }

    /**
     * 重新调入详情对话框
     *
     * @param msg
     * @param img
     */
    private void setDialog(String msg, String img) {

        // The confirm action is registered as the negative button; closing with the other button
        // keeps the current lot.
        dialog = new AlertDialog(this).builder().setImg(img).setMsg(msg).setNegativeButton("确认切换", v -> {

            // Open bid dialogs and the sort popup are closed first because they refer to the lot
            // being left.
            if (bidAlertDialog != null && bidAlertDialog.isshow()) {
                bidAlertDialog.dimss();
            }
            if (popupWindow1 != null && popupWindow1.isShowing()) {
                popupWindow1.dismiss();
            }
            // Every piece of per-lot state (price, increment, bid count, timer, top bids) is reset
            // so that nothing from the previous lot shows while the new data loads.
            tv_bidmoney.setText("0");
            tv_money.setText("");
            setAnimation("0");
            pricecount = 0;
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            tv_time.setText("");
            plist.clear();
            // Fails with NumberFormatException if logId is empty or not numeric; id must be
            // updated here, before setData and the socket resubscribe below, because both use the
            // new lot.
            id = Integer.valueOf(logId);
            // Resetting istab to 0 makes the tabs be laid out again for the newly loaded lot.
            istab = 0;
            if (myPagerAdapter != null) {
                // The pager is emptied before setData so pages of the previous lot are not kept
                // next to the new ones.
                myPagerAdapter.clear(vp);
            }

            setData(true, logId);
            // A connected socket first drops the old subscription and then subscribes with the new
            // meeting and lot ids; otherwise it connects first and then subscribes.
            if (wtMqttSocket != null && wtMqttSocket.isConnected()) {
                wtMqttSocket.unsubscribe();
                wtMqttSocket.setReconnect(meetid, String.valueOf(id));
            } else {
                wtMqttSocket.connect();
                wtMqttSocket.setReconnect(meetid, String.valueOf(id));
            }
            // setTop fully expands the app bar so the new lot is shown from its header.
            setTop();
        }).setCloseButton(v -> {
        });
        dialog.show();
    }

    /**
     * 设置顶部排序
     *
     * @param layoutId
     * @param view
     */
    private void setDrop(int layoutId, View view) {
        mask.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(this).inflate(layoutId, null);
        RecyclerView rcv;
        rcv = contentView.findViewById(R.id.alerttop_dialog_rcv);
        TextView tv_no = contentView.findViewById(R.id.alerttop_dialog_tvno);
        ImageView iv_close = contentView.findViewById(R.id.alerttop_dialog_del);
        TextView tv_name = contentView.findViewById(R.id.alerttop_dialog_tvname);
        EditText et_log_name = contentView.findViewById(R.id.alerttop_dialog_etname);
        EditText et_log_num = contentView.findViewById(R.id.alerttop_dialog_etnum);
        TextView tv_cancel = contentView.findViewById(R.id.alerttop_dialog_tvcancel);
        RelativeLayout rl_log = contentView.findViewById(R.id.alerttop_dialog_rllog);

        StringUtils.setEditTextInputSpace(et_log_name);

        // The selector replaces the mode label, and the matching input field is shown. TcUnderly
        // reads the label text to decide how to filter.
        rl_log.setOnClickListener(v -> {
            new AlertUnderlyDropDialog(this, s -> {
                tv_name.setText(s);
                if ("名称".equals(s)) {
                    et_log_name.setVisibility(View.VISIBLE);
                    et_log_num.setVisibility(View.GONE);
                } else {
                    et_log_name.setVisibility(View.GONE);
                    et_log_num.setVisibility(View.VISIBLE);
                }
            }).builder(tv_name).show();
        });

        // Clearing both fields fires their watchers with empty text, which restores the full list.
        tv_cancel.setOnClickListener(v -> {
            et_log_name.setText("");
            et_log_num.setText("");
        });
        // Each keystroke filters again; there is no delay, so every character triggers a full pass
        // over Sxlist.
        et_log_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = charSequence.toString();
                //搜索分组
                TcUnderly(s, rcv, tv_no, tv_name);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_log_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = charSequence.toString();
                //搜索分组
                TcUnderly(s, rcv, tv_no, tv_name);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Marks and scrolls to the entry whose id matches the current lot; if no entry matches,
        // the adapter keeps its previous selection.
        for (int i = 0; i < Slist.size(); i++) {
            if (Slist.get(i).getId() == id) {
                sortAllAdapter.setId(i);
                rcv.scrollToPosition(i);
            }
        }
        rcv.setAdapter(sortAllAdapter);

        popupWindow1 = new PopupWindowCompat(this);
        popupWindow1.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        popupWindow1.setContentView(contentView);
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setFocusable(true);
        // A background drawable is set so that outside touches dismiss the popup.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.setAnimationStyle(R.style.anim_pop_bottombar);
        popupWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
        // Dismissing clears both lists. GetSortAllSuccess appends to them with addAll, so without
        // this the next opening would show every lot twice.
        popupWindow1.setOnDismissListener(() -> {
            mask.setVisibility(View.GONE);
            Slist.clear();
            Sxlist.clear();
        });

        // The close icon dismisses the popup, which runs the clearing listener above.
        iv_close.setOnClickListener(view12 -> popupWindow1.dismiss());
    }

    /**
     * 设置动画
     */
    private void setFdUtil() {
        animation = AnimationUtils.loadAnimation(this, R.anim.sfdh);
        //使用ImageView显示动画
        iv_hall.startAnimation(animation);
    }

    /**
     * 处理底部
     */

    private void setIsloginSmBm(UnderlyDeBean contentListBeanBeans) {
        if (contentListBeanBeans.getIsLogin() != null && !"".equals(contentListBeanBeans.getIsLogin()) && "1".equals(contentListBeanBeans.getIsLogin())) {
            if (contentListBeanBeans.getIsAudit() != null && !"".equals(contentListBeanBeans.getIsAudit()) && "1".equals(contentListBeanBeans.getIsAudit())) {
                tv_nologin.setVisibility(View.GONE);
                if (contentListBeanBeans.getApplyInfo() != null) {
                    bxstatus = contentListBeanBeans.getApplyInfo().getInsuranceStatus();
                    bxid = contentListBeanBeans.getApplyInfo().getInsurancePolicyId();
                    // isApply "0" means the user has not applied. Registration is hidden for
                    // status "2", "3" and "5", which setStatus labels as failed, sold and
                    // withdrawn.
                    if (contentListBeanBeans.getApplyInfo().getIsApply() != null && "0".equals(contentListBeanBeans.getApplyInfo().getIsApply())) {
                        li_bid.setVisibility(View.GONE);
                        if ("2".equals(contentListBeanBeans.getLotStatus()) || "3".equals(contentListBeanBeans.getLotStatus()) || "5".equals(contentListBeanBeans.getLotStatus())) {
                            tv_apply.setVisibility(View.GONE);
                        } else {
                            if (contentListBeanBeans.getSignEndTime() != null && (!"".equals(contentListBeanBeans.getSignEndTime()))) {
                                if (contentListBeanBeans.getNowTime() != null && !"".equals(contentListBeanBeans.getNowTime())) {
                                    // Both times are epoch milliseconds from the server; a server
                                    // "now" past the sign-up end disables the button as
                                    // "registration closed". Missing times fall through to the
                                    // normal button.
                                    if (Long.valueOf(contentListBeanBeans.getNowTime()) > Long.valueOf(contentListBeanBeans.getSignEndTime())) {
                                        tv_apply.setVisibility(View.VISIBLE);
                                        tv_apply.setBackgroundResource(R.color.bg_ca);
                                        tv_apply.setEnabled(false);
                                        tv_apply.setText("报名已截止");
                                    } else {
                                        checkApplyStatus(contentListBeanBeans);
                                    }
                                } else {
                                    checkApplyStatus(contentListBeanBeans);
                                }
                            } else {
                                checkApplyStatus(contentListBeanBeans);
                            }
                        }
                    } else if (contentListBeanBeans.getApplyInfo().getIsOffline() != null && "0".equals(contentListBeanBeans.getApplyInfo().getIsOffline())) {//线上
                        if (contentListBeanBeans.getApplyInfo().getDptStatus() != null && "0".equals(contentListBeanBeans.getApplyInfo().getDptStatus())) {

                            li_bx.setVisibility(View.GONE);
                            li_bid.setVisibility(View.GONE);
                            if ("2".equals(contentListBeanBeans.getLotStatus()) || "3".equals(contentListBeanBeans.getLotStatus()) || "5".equals(contentListBeanBeans.getLotStatus())) {
                                tv_apply.setVisibility(View.GONE);
                            } else {
                                if (contentListBeanBeans.getSignEndTime() != null && (!"".equals(contentListBeanBeans.getSignEndTime()))) {
                                    if (contentListBeanBeans.getNowTime() != null && !"".equals(contentListBeanBeans.getNowTime())) {
                                        if (Long.valueOf(contentListBeanBeans.getNowTime()) > Long.valueOf(contentListBeanBeans.getSignEndTime())) {
                                            tv_apply.setVisibility(View.VISIBLE);
                                            tv_apply.setBackgroundResource(R.color.bg_ca);
                                            tv_apply.setEnabled(false);
                                            tv_apply.setText("报名已截止");
                                        } else {
                                            checkApplyStatus(contentListBeanBeans);
                                        }
                                    } else {
                                        checkApplyStatus(contentListBeanBeans);
                                    }
                                } else {
                                    checkApplyStatus(contentListBeanBeans);
                                }
                            }
                        } else if (contentListBeanBeans.getApplyInfo().getDptStatus() != null && "1".equals(contentListBeanBeans.getApplyInfo().getDptStatus())) {
                            setBottomViewXs(contentListBeanBeans);

                        }
                    } else if (contentListBeanBeans.getApplyInfo().getIsOffline() != null && "1".equals(contentListBeanBeans.getApplyInfo().getIsOffline())) {//线下
                        if (contentListBeanBeans.getApplyInfo().getDptStatus() != null && "0".equals(contentListBeanBeans.getApplyInfo().getDptStatus())) {
                            tv_apply.setBackgroundResource(R.color.bg_c1);
                            tv_apply.setVisibility(View.VISIBLE);
                            li_bid.setVisibility(View.GONE);
                            tv_apply.setText("您已选择线下缴纳保证金，请尽快联系企业");
                            tv_apply.setEnabled(false);
                        } else if (contentListBeanBeans.getApplyInfo().getDptStatus() != null && "1".equals(contentListBeanBeans.getApplyInfo().getDptStatus())) {
                            setBottomViewXs(contentListBeanBeans);
                        }
                    } else if (contentListBeanBeans.getApplyInfo().getIsOffline() != null && "2".equals(contentListBeanBeans.getApplyInfo().getIsOffline())) {
                        if (contentListBeanBeans.getApplyInfo().getDptStatus() != null && "0".equals(contentListBeanBeans.getApplyInfo().getDptStatus())) {
                            if ("2".equals(contentListBeanBeans.getLotStatus()) || "3".equals(contentListBeanBeans.getLotStatus()) || "5".equals(contentListBeanBeans.getLotStatus())) {
                                li_bx.setVisibility(View.GONE);
                                li_bid.setVisibility(View.GONE);
                                tv_apply.setVisibility(View.GONE);
                            } else {
                                // Insurance status "0", "2", "12" or "13" drops back to the normal
                                // register button.
                                if (contentListBeanBeans.getApplyInfo().getInsuranceStatus() != null && ("2".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus()) || "0".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus()) || "12".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus()) || "13".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus()))) {
                                    li_bx.setVisibility(View.GONE);
                                    li_bid.setVisibility(View.GONE);
                                    checkApplyStatus(contentListBeanBeans);
                                } else if (contentListBeanBeans.getApplyInfo().getInsuranceStatus() != null && ("3".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus()) || "4".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus()))) {
                                    //显示保险支付入口
                                    li_bx.setVisibility(View.VISIBLE);
                                    li_bid.setVisibility(View.GONE);
                                    tv_apply.setVisibility(View.GONE);
                                    if ("1".equals(contentListBeanBeans.getApplyInfo().getInsuranceMechanismId())) {
                                        iv_bx.setImageResource(R.drawable.icon_underlyde_yg);
                                    } else if ("0".equals(contentListBeanBeans.getApplyInfo().getInsuranceMechanismId())) {
                                        iv_bx.setImageResource(R.drawable.icon_underlyde_rb);
                                    }
                                    payUrl = contentListBeanBeans.getApplyInfo().getPayUrl();
                                    tv_bxtype.setVisibility(View.GONE);
                                    li_typezf.setVisibility(View.VISIBLE);
                                } else {//已出单 保单审核中 待出单 出单失败 已退保
                                    li_bid.setVisibility(View.GONE);
                                    tv_apply.setVisibility(View.GONE);
                                    li_bx.setVisibility(View.VISIBLE);
                                    if ("1".equals(contentListBeanBeans.getApplyInfo().getInsuranceMechanismId())) {
                                        iv_bx.setImageResource(R.drawable.icon_underlyde_yg);
                                    } else if ("0".equals(contentListBeanBeans.getApplyInfo().getInsuranceMechanismId())) {
                                        iv_bx.setImageResource(R.drawable.icon_underlyde_rb);
                                    }
                                    tv_bxtype.setVisibility(View.VISIBLE);
                                    li_typezf.setVisibility(View.GONE);
                                    if ("1".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus())) {//保单审核中
                                        tv_bxtype.setText("保单审核中");
                                    } else if ("5".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus())) {//待出单
                                        tv_bxtype.setText("待出单");
                                    } else if ("6".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus())) {//出单失败
                                        tv_bxtype.setText("出单失败");
                                    } else if ("11".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus())) {//已退保
                                        tv_bxtype.setText("已退保");
                                    } else {
                                        tv_bxtype.setText("已出单");
                                    }
                                }
                            }
                        } else if (contentListBeanBeans.getApplyInfo().getDptStatus() != null && "1".equals(contentListBeanBeans.getApplyInfo().getDptStatus())) {
                            setBottomViewXs(contentListBeanBeans);
                        }
                    }
                }
            } else {
                tv_apply.setVisibility(View.GONE);
                li_bid.setVisibility(View.GONE);
                tv_nologin.setVisibility(View.VISIBLE);
                tv_nologin.setText("未实名认证");
            }

        } else {
            // The server reports the user as not logged in, so the stored login flags are cleared
            // to match.
            SpManager.setIsLogin(false);
            SpManager.setFlag(false);
            tv_apply.setVisibility(View.GONE);
            li_bid.setVisibility(View.GONE);
            tv_nologin.setVisibility(View.VISIBLE);
            tv_nologin.setText("登录后可参拍");
        }
    }

    /**
     * 注册网络切换广播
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
     * 处理顶部出价记录
     */
    private void setPrice(String IsPrice, UnderlyDeBean drlist) {

        plist.clear();
        if ("0".equals(IsPrice)) {// 是否出价 0 无  1 有
            li_price.setVisibility(View.GONE);
        } else {
            plist.clear();
            if (drlist.getPriceRecordPage() != null && drlist.getPriceRecordPage().getItems().size() > 0) {
                li_price.setVisibility(View.VISIBLE);
                // Only the first three records are copied; the full history is behind the "all
                // records" link.
                if (drlist.getPriceRecordPage().getItems().size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        plist.add(drlist.getPriceRecordPage().getItems().get(i));
                    }
                } else {
                    plist.addAll(drlist.getPriceRecordPage().getItems());
                }
                for (int i = 0; i < plist.size(); i++) {
                    if (plist.get(i).getBidNum().equals(bidNum)) {
                        plist.get(i).setBidNum("我");
                    }
                }
                priceLotAdapter.setISLX(false);
                priceLotAdapter.notifyDataSetChanged();
                // The server total replaces the local count here, so setCjData increments from a
                // fresh base.
                pricecount = drlist.getPriceRecordPage().getTotalCount();
                tv_price_num.setText("竞价记录(" + pricecount + "次)");
            } else {
                li_price.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 自己的最高出价被他人超过时弹出提示
     */
    private void setPriceGo(SocketBean bean) {
        if (SpManager.getIsLogin() && plist.size() > 0) {
            if (plist != null
                    && (plist.get(0).getBidNum().equals(bidNum) || "我".equals(plist.get(0).getBidNum()))
                    && !bean.getBidNum().equals(bidNum)) {
                priceDialog.setPositiveButton().show();
            }
        }
    }

    /**
     * 获取重新调用数据
     */
    private void setReData(Boolean show, String lotid) {
        getPresenter().GetUnderReDeData(lotid, show, true);
    }

    /**
     * 关注
     */
    private void setSaveAttentionData() {
        Map params = new HashMap();
        // Uses the current lot id, which is still -1 until a lot id has been assigned.
        params.put("lotId", id);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(params));
        getPresenter().GetSaveAttentionData(body, true, true);
    }

    /**
     * 获取拍卖会分组排序数据
     */
    private void setSortAllData() {
        Map<String, Object> params = new HashMap<>();
        params.put("meetId", meetid);
        getPresenter().GetSortAllData(params, true, true);
    }

    /**
     * Requests the first 100 hall messages for the current meeting and lot. GetSpeaklogSuccess
     * fills the hall popup list with them.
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
     * Puts the screen into the state for status code mstatus: "0" upcoming, "1" running, "2"
     * failed, "3" sold, "5" withdrawn, "7" paused; any other code leaves the views as they are.
     * Callers pass the price user as closetime and the bid mode as jjtime. All times are
     * epoch-millisecond strings.
     */
    private void setStatus(String cancelTime, String mstatus, String substatus, Object nowPrice, String pretime, String endtime, String pause, String servertime, String closetime, String jjtime) {
        // Any running countdown is stopped first, so a status change never leaves two timers
        // writing to tv_time.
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
                // pretime is the planned start; it shows as "expected to start at ...".
                if (pretime != null && !"".equals(pretime)) {
                    tv_time.setText("预计" + DateUtil.getCMillon(Long.valueOf(pretime)) + "开始");
                }
                // Each non-running state disables the bid button and both stepper icons while they
                // are shown.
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
                // jjtime holds the bid mode here, so "3" marks a V-shaped lot. A non-empty price
                // user means it is in its limited-bidding phase; otherwise it is still in the
                // dropping phase.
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
                // Sub-status "0" means the auctioneer must act. Bidding is blocked and msubstatus
                // is set so the bid button shows a toast instead of the dialog.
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
                    // Descending-price lots bid at the shown price, so the stepper stays disabled.
                    // V-shaped lots enable it only after someone has taken the price. Normal lots
                    // always enable it. The minus icon starts greyed in each case until plus is
                    // tapped.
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
                    // The countdown length is the end time minus the server's "now", which avoids
                    // depending on the device clock. Example: end 1000060000 and now 1000000000
                    // give a 60000 ms countdown.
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
                // mills1 set by a socket bid means tv_money already shows the newest price. It is
                // skipped once and the flag cleared.
                if (!mills1) {
                    // nowPrice here is the parameter, not the field; a null or empty value falls
                    // back to the start price.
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
        vp.setOffscreenPageLimit(4);
        tab.setupWithViewPager(vp);
    }

    /**
     * 全展开
     */
    private void setTop() {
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

    /**
     * Requests the vehicle details for a lot; GetViechleUnderlydeSuccess shows or hides the
     * vehicle block.
     */
    private void setViechleDetaiData(Boolean show, String lotId) {
        getPresenter().getViechleUnderlydeData(lotId, show, true);
    }

    /**
     * Tells the user their documents expired. Upload opens the personal re-upload screen for user
     * type 0 or the enterprise certification screen for type 1; other types do nothing.
     */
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

    /**
     * Only standard type "5" has vehicle data, so only those lots trigger the request. Other lots
     * hide the vehicle tip and grid right away.
     */
    private void viechleViewVisibility(UnderlyDeBean bean) {
        if (TextUtils.equals("5", bean.getStandardType())) {
            setViechleDetaiData(false, bean.getLotId());
        } else {
            rl_viechle_tip.setVisibility(View.GONE);
            ll_viechle_rcvmsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> data) {
        if (data != null && data.getData() != null) {
            if (!TextUtils.isEmpty(data.getData().getPaymentCode())) {
                new ActionConfirmCashDialog(this)
                        .builder()
                        .setOrderNumViewGone()
                        .setData(NumberUtils.numberfMoney(charge), idlist.size())
                        .setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
            if (bean.getMsg().equals("success")) {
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
            if ("200".equals(bean.getCode())) {
                isgz = false;
                iv_towsc.setImageResource(R.drawable.icon_details_twosc);
                iv_sc.setImageResource(R.drawable.icon_details_sc);
                ToastCenterUtil.showShortToast("取消关注成功");
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("wtrefresh"));
            } else {
                ToastCenterUtil.showShortToast("" + bean.getMessage());
            }
        }
    }

    @Override
    public void GetSortAllSuccess(List<SortAllBean> bean) {

        if (bean != null) {

            Slist.addAll(bean);
            Sxlist.addAll(bean);
            if (rl_onetitle.getVisibility() == View.VISIBLE) {
                setDrop(R.layout.alerttop_dialog_layout, rl_onetitle);
            } else {
                setDrop(R.layout.alerttop_dialog_layout, rl_twotitle);
            }


        }
    }

    @Override
    public void GetSpeaklogSuccess(BaseResponse<List<SpeakLogBean>> bean) {

        if (bean != null) {
            if (bean.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                halltvno.setVisibility(View.GONE);
                speakList.addAll(bean.getData());
                if (halldialogAdapter != null) {
                    halldialogAdapter.notifyDataSetChanged();
                }
                if (speakList.size() > 0) {
                    rcv.scrollToPosition(speakList.size() - 1);
                }
            } else {
                rcv.setVisibility(View.GONE);
                halltvno.setVisibility(View.VISIBLE);
            }
        }


    }

    @Override
    public void GetUnderDeSuccess(UnderlyDeBean bean) {


        if (bean != null) {
            getPublicityDetail(bean.getLotId());
            viechleViewVisibility(bean);


            meetid = bean.getMeetId();

            Ubean = bean;
            applicantsType = bean.getApplicantsType();
            applicantsTypeMatch = bean.getApplicantsTypeMatch();
            chargeStatus = bean.getChargeStatus();
            charge = bean.getCharge();
            // Insurance support "0" hides the insurance row.
            if ("0".equals(bean.getInsuranceSupport())) {
                rl_bx.setVisibility(View.GONE);
            } else {
                rl_bx.setVisibility(View.VISIBLE);
            }


            //滞纳费，罚款提示（加载文案）
            if ("0".equals(isbdts) && "3".equals(bean.getLotStatus())) {
                if ("4".equals(bean.getChargeStatus())) {//滞纳费
                    if (zdlDialog == null) {
                        zdlDialog = new AlertTsZdlDialog(UnderlyingDetailsActivity.this).builder().
                                setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                    }
                    if (zdlDialog != null && !zdlDialog.isShow()) {
                        zdlDialog.show();
                    }
                } else if ("0".equals(bean.getChargeStatus())) {
                    // Any previous fee dialog is dismissed and replaced, so its amount matches
                    // this load.
                    if (tsfwfDialog != null) {
                        tsfwfDialog.dismiss();
                        tsfwfDialog = null;
                    }
                    tsfwfDialog = new AlertTsfwfDialog(UnderlyingDetailsActivity.this).builder().setMoney(bean.getCharge()).
                            setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    checkToOrderDetail();
                                }
                            });
                    if (tsfwfDialog != null && !tsfwfDialog.isShow()) {
                        tsfwfDialog.show();
                    }
                }
                isbdts = "";
            }

            // A fixed channel identifier gives xytype "3"; otherwise company type "1" gives "1"
            // and "8" gives "2". Other values leave the previous xytype.
            if (bean.getChargeBasis() != null) {
                if (bean.getChargeBasis().getChannelUuid() != null && "14963cc1-e63b-4b9d-9f9a-7c6d08db1e94".equals(bean.getChargeBasis().getChannelUuid())) {
                    xytype = "3";
                } else if (bean.getChargeBasis().getCompanyType() != null && "1".equals(bean.getChargeBasis().getCompanyType())) {
                    xytype = "1";
                } else if (bean.getChargeBasis().getCompanyType() != null && "8".equals(bean.getChargeBasis().getCompanyType())) {
                    xytype = "2";
                }
            }

            //保存公告
            if (bean.getContent() != null && !"".equals(bean.getContent())) {
                // The notice and guidance texts are stored in preferences, with placeholders when
                // empty. This gives the tab pages their text.
                SpManager.setNotice(bean.getContent() + "");
            } else {
                SpManager.setNotice("暂无拍卖公告");
            }
            //保存竞拍须知
            if (bean.getGuidance() != null && !"".equals(bean.getGuidance())) {
                SpManager.setJpxz(bean.getGuidance() + "");
            } else {
                SpManager.setJpxz("暂无竞买须知");
            }
            //公司ID
            companyId = Integer.valueOf(bean.getCompanyId());

            meetMode = bean.getMeetMode();

            if (bean.getNowBidNum() != null) {
                nowbidnum = bean.getNowBidNum();
            }
            newTime = bean.getNowTime();

            tv_wgnum.setText(bean.getOnLooker() + "次围观");

            ispmtype = bean.getBidMode();
            isjzzprice = bean.getNowPriceUser();
            lotmode = bean.getLotMode();
            unit = bean.getUnit();
            setBdMsgData(bean);
            //类型仅限个人报名/仅限机构报名/皆可
            if (bean.getApplicantsType() != null && !"".equals(bean.getApplicantsType())) {
                if ("1".equals(bean.getApplicantsType())) {//仅限个人报名
                    rl_zh.setVisibility(View.VISIBLE);
                    tv_zh.setText("仅限个人报名");
                } else if ("2".equals(bean.getApplicantsType())) {//仅限机构报名
                    rl_zh.setVisibility(View.VISIBLE);
                    tv_zh.setText("仅限机构报名");
                } else {
                    rl_zh.setVisibility(View.GONE);
                }
            } else {
                rl_zh.setVisibility(View.GONE);
            }

            // Missing priority weights become "0", so the Integer.valueOf comparisons in
            // CsMoneyData get a number.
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


            //截至时间
            if (bean.getSignEndTime() != null && !"".equals(bean.getSignEndTime())) {
                endtime = DateUtil.getCMillon(Long.valueOf(bean.getSignEndTime()));

                tv_sigintimetitle.setVisibility(View.VISIBLE);
                tv_sigintime.setVisibility(View.VISIBLE);
                tv_sigintime.setText("" + DateUtil.getCMillon(Long.valueOf(bean.getSignEndTime()).longValue()));

            } else {
                tv_sigintimetitle.setVisibility(View.GONE);
                tv_sigintime.setVisibility(View.GONE);
            }

            tv_address.setText(bean.getPosition() + "");

            setIsloginSmBm(bean);

            // The first load builds the tabs. Later loads post the new bean through EventBus
            // instead of recreating the pages.
            if (istab == 0) {
                istab++;
                setTabView();
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(new NoticeEventBean("bean", Ubean));
            }

            tv_auctionname.setText(bean.getMeetName() + "");
            // Meet mode "0" is labeled synchronous auction; any other value is labeled online
            // auction. Socket message 23 only switches lots in mode "0".
            if (!"".equals(bean.getMeetMode()) && "0".equals(bean.getMeetMode())) {
                tv_auctiontype.setText("同步拍");
                tv_auctiontype.setBackgroundResource(R.color.bg_fda);
                tv_auctiontype.setTextColor(getResources().getColor(R.color.font_fda));
            } else {
                tv_auctiontype.setText("网络拍");
                tv_auctiontype.setBackgroundResource(R.color.bg_007);
                tv_auctiontype.setTextColor(getResources().getColor(R.color.font_007));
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


            //竞价方式
            if ("2".equals(ispmtype)) {//降价拍
                tv_name.setText("【降价拍】" + bean.getLotName());
            } else if ("3".equals(ispmtype)) {//V字拍
                tv_name.setText("【V字拍】" + bean.getLotName());
            } else {
                tv_name.setText(bean.getLotName() + "");
            }

            tv_company.setText(bean.getCompanyName() + "");
            if (!"".equals(bean.getLinkMan())) {
                tv_linkman.setText(bean.getLinkMan());
            }
            tv_call.setText(bean.getLinkTel());
            com.bumptech.glide.Glide.with(UnderlyingDetailsActivity.this).load(ApiS.imgUrl + bean.getCompanyLogo()).
                    apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.icon_company).error(R.drawable.icon_company)).into(iv_tou);

            // An empty start price keeps the previous startPrice; Double.valueOf throws on a null
            // value.
            if (!"".equals(bean.getStartPrice())) {
                startPrice = Double.valueOf(bean.getStartPrice());
            }

            // The increment is normalized through NumberUtils so later Double.valueOf(RateLadder)
            // calls get plain numeric text.
            RateLadder = NumberUtils.numberMoney(String.valueOf(bean.getRateLadder()));

            smillisuntil = bean.getLimitTime();

            CsMoneyData(bean);

            if (!"".equals(bean.getLotStatus()) && null != bean.getLotStatus()) {
                status = bean.getLotStatus();
                setStatus(bean.getUnnormalTime(), bean.getLotStatus(), bean.getSubStatus(), bean.getNowPrice(), bean.getStartTime(), bean.getEndTime(), bean.getSuspendTime(), bean.getNowTime(), bean.getNowPriceUser(), bean.getBidMode());
            }

            if (urlList == null) {
                urlList = new ArrayList<>();
            }
            urlList.clear();

            //视频
            videourl = bean.getVideoPath();
            // The video comes first, so banner position 0 is the video. onPageSelected shows the
            // play icon only there. Paths on the known media hosts are used as they are, and other
            // paths get the image base URL.
            if (videourl != null && !"".equals(videourl)) {
                if (videourl.contains("testmedia.auction.example") || videourl.contains("media.auction.example")) {//视频
                    urlList.add(videourl);
                } else {
                    urlList.add(ApiS.imgUrl + videourl);
                }
            }


            if (bean.getPicOriginal() != null && bean.getPicOriginal().size() > 0) {
                for (int i = 0; i < bean.getPicOriginal().size(); i++) {
                    urlList.add(ApiS.imgUrl + bean.getPicOriginal().get(i).getFilePath());
                }
                // The first picture's relative path becomes the share image.
                imgurl = bean.getPicOriginal().get(0).getFilePath();
            }
            banner.setImages(urlList);
            banner.start();


            if ("1".equals(bean.getLotMode())) {
                tv_moneytype.setText("元/" + bean.getUnit());
            } else if ("0".equals(bean.getLotMode())) {
                tv_moneytype.setText("元");
            }

            setPrice(status, bean);

            //处理手续费
            if ("true".equals(bean.getHasCharge())) {
                rl_fwf.setVisibility(View.VISIBLE);
                v_fwf.setVisibility(View.VISIBLE);
                soft_v.setVisibility(View.VISIBLE);
            } else {
                rl_fwf.setVisibility(View.GONE);
                v_fwf.setVisibility(View.GONE);
                soft_v.setVisibility(View.GONE);
            }
            // Commission "1" shows the commission notice with rate and cap, or with the rate
            // alone, or a generic text when the rate is missing. An empty value shows the generic
            // text only when a charge exists.
            if (bean.getHasCommission() != null) {
                if (!"".equals(bean.getHasCommission())) {
                    if ("0".equals(bean.getHasCommission())) {
                        tv_fwfts.setVisibility(View.GONE);
                    } else if ("1".equals(bean.getHasCommission())) {
                        tv_fwfts.setVisibility(View.VISIBLE);
                        if (bean.getTopCommission() != null && !"".equals(bean.getTopCommission())) {
                            tv_fwfts.setText("成交后，需向拍卖企业另付" + bean.getCommissionRate() + "的佣金，上限" + NumberUtils.amountConversion(Double.valueOf(bean.getTopCommission())) + "元");
                        } else {
                            //防止没有佣金比例，固默认显示
                            if (bean.getCommissionRate() != null && !"".equals(bean.getCommissionRate())) {
                                tv_fwfts.setText("成交后，需向拍卖企业另付" + bean.getCommissionRate() + "的佣金");
                            } else {
                                tv_fwfts.setText("成交后，需向拍卖企业另付佣金，具体规则请联系拍卖企业");
                            }

                        }
                    }
                } else {
                    if ("true".equals(bean.getHasCharge())) {
                        tv_fwfts.setVisibility(View.VISIBLE);
                        tv_fwfts.setText("成交后，需向拍卖企业另付佣金，具体规则请联系拍卖企业");
                    } else {
                        tv_fwfts.setVisibility(View.GONE);
                    }
                }

            } else {
                tv_fwfts.setVisibility(View.GONE);
            }

            //处理软件服务费
            getRjfwfData(bean);

            // The order number kept here is what acquirePaymentCode sends.
            if (bean.getApplyInfo() != null) {
                softwareChargeBusinessOrderNo = bean.getApplyInfo().getSoftwareChargeBusinessOrderNo();
            }
        }
    }

    @Override
    public void GetSaveAttentionSuccess(AttentionBaseBean bean) {

        if (bean != null) {
            if ("200".equals(bean.getCode())) {
                isgz = true;
                iv_towsc.setImageResource(R.drawable.icon_details_twoscyes);
                iv_sc.setImageResource(R.drawable.icon_details_scyes);
                ToastCenterUtil.showShortToast("关注成功");
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("wtrefresh"));
            } else {
                ToastCenterUtil.showShortToast(bean.getMessage() + "");
            }
        }

    }

    @Override
    public void GetIsFwfSuccess(IsJnFwfBean bean) {

        if (bean != null) {
            if ("1".equals(isdl)){
                //1.软件费是否到期
                if ("true".equals(bean.getData().getHasArrearage())) {
                    new AlertRedTsDialog(UnderlyingDetailsActivity.this).builder().setMsg("当前您有未缴纳的软件使用费,\n" +
                            "请您及时缴纳。").setYesButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(UnderlyingDetailsActivity.this, SoftwareFeeActivity.class));
                        }
                    }).show();
                } else {
                    //2.不到期跳转缴纳保证金方法
                    startActivity(new Intent(UnderlyingDetailsActivity.this, ApplyActivity.class).putExtra("id", String.valueOf(id)).putExtra("meetid", String.valueOf(meetid)));
                }
            }else {
                if ("true".equals(bean.getData().getHasArrearage())) {
                    new AlertRedTsDialog(UnderlyingDetailsActivity.this).builder().setMsg("当前您有未缴纳的软件使用费,\n" +
                            "请您及时缴纳。").setYesButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(UnderlyingDetailsActivity.this, SoftwareFeeActivity.class));
                        }
                    }).show();
                    SpManager.setIsFwf("false");
                } else {
                    if ("true".equals(SpManager.getIsFwf())){
                        new AlertTsNoTitleDialog(UnderlyingDetailsActivity.this).builder().setMsg("平台于2021年6月1日向竞得标的的竞买人收取软件使用费。收取标准以标的页面显示为准。").show();
                    }
                    SpManager.setIsFwf("false");
                }
            }


        }

    }

    @Override
    public void GetPublicityLotSuccess(CjNoticeDeData bean) {
        if (bean != null) {
            if (bean.getData() != null) {
                cjNoticeDeBean = bean.getData();

                if ("1".equals(bean.getData().getShowPublicity())) {
                    iv_publicity.setVisibility(View.VISIBLE);
                    line_publicity.setVisibility(View.VISIBLE);
                } else {
                    iv_publicity.setVisibility(View.GONE);
                    line_publicity.setVisibility(View.GONE);
                }

            }

        }


    }

    @Override
    public void GetUnderReDeSuccess(UnderlyDeBean bean) {
        if (bean != null) {
            //                手续费率
            charge = bean.getCharge();
            if (bean.getPriceRecordPage() != null) {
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
                        endtime = DateUtil.getCMillon(Long.valueOf(bean.getSignEndTime()));
                        tv_sigintimetitle.setVisibility(View.VISIBLE);
                        tv_sigintime.setVisibility(View.VISIBLE);
                        tv_sigintime.setText(DateUtil.getCMillon(Long.valueOf(bean.getSignEndTime())) + "");
                    } else {
                        tv_sigintimetitle.setVisibility(View.GONE);
                        tv_sigintime.setVisibility(View.GONE);
                    }
                    if (bean.getStartPrice() != null && !"".equals(bean.getStartPrice())) {
                        startPrice = Double.valueOf(bean.getStartPrice());
                    }
                    RateLadder = NumberUtils.numberMoney(String.valueOf(bean.getRateLadder()));
                    smillisuntil = bean.getLimitTime();
                    CsMoneyData(bean);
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
        if (viechleUnderlyDeData == null || viechleUnderlyDeData.getData() == null || TextUtils.isEmpty(viechleUnderlyDeData.getData().getBurningCar())) {
            rl_viechle_tip.setVisibility(View.GONE);
            ll_viechle_rcvmsg.setVisibility(View.GONE);
        } else {
            rl_viechle_tip.setVisibility(View.VISIBLE);
            initViechleMsgView(viechleUnderlyDeData.getData());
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
     * Reloads the lot after i milliseconds; an earlier delay is cancelled first. A non-positive
     * delay creates no timer, so no reload happens. Socket message 13 uses it with 1000 ms after a
     * lot is sold or fails.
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
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        //        网络监听
        setNetWork();
//        设置图片加载框架
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        // A missing extra leaves id at -1, and that value is sent in the requests.
        id = getIntent().getIntExtra("id", -1);
        meetid = getIntent().getStringExtra("meetid");
        status = getIntent().getStringExtra("status");
        tztype = getIntent().getStringExtra("tztype");
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(this);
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
        // Tapping the auction-form row explains the descending-price or V-shaped rules; other rows
        // and modes do nothing.
        msgadapter.setOnItemClickListener(new UnderlyMoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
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
        // Switching lots from the popup: the status of the chosen lot is adopted, the price, timer
        // and records are reset, the socket resubscribes with the new id, the tabs are marked for
        // rebuild, and the new details load.
        sortAllAdapter.setOnItemClickListener(new SortAllAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
//                重新加载数据
                setCancelDh();
                status = String.valueOf(Slist.get(position).getStatus());
                tv_money.setText("");
                setAnimation("0");
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }
                plist.clear();
                // id is assigned before the resubscribe and setData below, since both use it.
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
                // The popup has just been dismissed, which cleared Slist, so the highlighted
                // position is recorded by index for the next opening.
                sortAllAdapter.setId(position);
                setTop();
            }
        });
//        弹框隐藏
        hall_mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the mask closes the hall popup, and its dismiss listener hides the mask.
                popupWindow.dismiss();
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The play icon shows only on page 0 and only when the lot has a video.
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
                // The preview list is rebuilt from the banner URLs. With a video, the first entry
                // also carries the video URL, taken as is for the known media hosts and prefixed
                // with the image base URL otherwise.
                mThumbViewInfoList.clear();
                if (videourl == null || "".equals(videourl)) {
                    for (int i = 0; i < urlList.size(); i++) {
                        mThumbViewInfoList.add(new UserViewInfo(urlList.get(i)));
                    }
                } else {
                    for (int i = 0; i < urlList.size(); i++) {
                        UserViewInfo info = new UserViewInfo(urlList.get(i));
                        if (i == 0) {
                            if (videourl.contains("testmedia.auction-cdn.example") || videourl.contains("media.auction-cdn.example")) {
                                info.setVideoUrl(videourl);
                            } else {
                                info.setVideoUrl(ApiS.imgUrl + videourl);
                            }

                        }
                        mThumbViewInfoList.add(info);
                    }
                }
                if (mThumbViewInfoList.size() > 0) {
                    GPreviewBuilder builder = GPreviewBuilder.from(UnderlyingDetailsActivity.this);
                    builder.setData(mThumbViewInfoList);
                    builder.setCurrentIndex(position);
                    builder.setSingleFling(true);
                    builder.setDrag(true);
                    builder.setOnVideoPlayerListener(new com.liuzq.imagepreview.loader.VideoClickListener() {
                        public void onPlayerVideo(String videoUrl) {

                        }
                    });
                    builder.setType(GPreviewBuilder.IndicatorType.Number);
                    builder.start();
                }
            }
        });
        //        滚动初始赋值
        setAnimation("0");
        // Each child the switcher creates is a red 21sp TextView, so prices look the same
        // whichever child is showing.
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
        // The outbid dialog is built once here; setPriceGo only shows it.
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
                // Collapses the app bar at once so the content below the header, the tabs, comes
                // into view.
                appBarLayout.setExpanded(false, false);
            }
        });
    }

    /**
     * 初始化倒计时
     */
    public void initCountDownTimer(final long millisInFuture) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // A zero or negative length starts no timer and only draws zeros.
        if (millisInFuture > 0) {
            mCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    millisUntil = millisUntilFinished;
                    if ((millisUntilFinished / 1000) == (Long.valueOf(smillisuntil) / 3 * 2)) {//获取剩余时间的2/3处
                        if (is1 == 0) {
                            is1 = is1 + 1;
                            setAnimation("0");
                            setReData(false, String.valueOf(id));
                        }
                    } else if ((millisUntilFinished / 1000) == (Long.valueOf(smillisuntil) / 3)) {//获取剩余时间的1/3处
                        if (is3 == 0) {
                            is3 = is3 + 1;
                            setAnimation("0");
                            setReData(false, String.valueOf(id));
                        }
                    }
                    addImageSpan(tv_time, TimelongTools.getCountTimeByLong(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    is1 = 0;
                    is3 = 0;
                    isbdts = "0";
                    setAnimation("0");
                    addImageSpan(tv_time, " 00  天  00  时  00  分  00  秒");
                    setData(true, String.valueOf(id));
                }


            };
            mCountDownTimer.start();
        } else {
            addImageSpan(tv_time, " 00  天  00  时  00  分  00  秒");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {//点击事件
            case R.id.details_twotitle_ivback://标题的返回
            case R.id.details_title_ivback://返回
                finish();
                break;
            case R.id.details_title_ivshare://分享
            case R.id.details_twotitle_ivshare:
                ShareWx();
                break;
            case R.id.details_title_ivsc://收藏
            case R.id.details_twotitle_ivsc://收藏
                if (SpManager.getIsLogin()) {
                    // ClickUtils guards against rapid repeat taps before the follow request is
                    // sent.
                    if (ClickUtils.isInvalidClick()) {
                        if (isgz) {//已关注
                            setCancleAttentionData();//取消关注数据
                        } else {//未关注
                            setSaveAttentionData();//关注数据
                        }
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.details_title_ivqt://其他操作
            case R.id.details_twotitle_ivmore:
                // Any open hall popup is closed before the lot list is requested; the list arrives
                // in GetSortAllSuccess.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                setSortAllData();//其他操作数据
                break;
            case R.id.auctiondetails_liauction://拍卖厅
                // Integer.valueOf throws if meetid is missing or not numeric.
                startActivity(new Intent(this, AuctionHallActivity.class).putExtra("id", Integer.valueOf(meetid)));
                break;
            case R.id.bid_tvbid://立即出价
                // Bidding starts only while the lot is running (status "1") and is not waiting for
                // the auctioneer; other states ignore the tap.
                if ("1".equals(status)) {
                    if ("".equals(msubstatus)) {//未暂停
                        //mqtt判断是否连接
                        if (!wtMqttSocket.isConnected()) {
                            wtMqttSocket.connect();
                            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
                        }
                        // The amount is captured when the dialog opens, so confirming sends what
                        // the dialog shows even if a socket bid changes tv_bidmoney meanwhile.
                        bidmoney = tv_bidmoney.getText().toString();
                        bidAlertDialog = new BidAlertDialog(this).builder().setNum(bidNum).setHint(Istopprice)
                                .setMoney(bidmoney).setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //出价
                                        setBidLotData(bidmoney);
                                    }
                                }).setCancelButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });

                        bidAlertDialog.show();
                    } else {
                        ToastUtil.showShortToast("标的已暂停，无法出价");
                    }

                }
                break;
            case R.id.process_1:
                startActivity(new Intent(this, WebXyActivity.class).putExtra("url", ApiS.PROCESSURL+"#d1"));
                break;
            case R.id.process_2:
                startActivity(new Intent(this, WebXyActivity.class).putExtra("url", ApiS.PROCESSURL+"#d2"));
                break;
            case R.id.process_3:
                startActivity(new Intent(this, WebXyActivity.class).putExtra("url", ApiS.PROCESSURL+"#d3"));
                break;
            case R.id.process_4:
                startActivity(new Intent(this, WebXyActivity.class).putExtra("url", ApiS.PROCESSURL+"#d4"));
                break;
            case R.id.process_5:
                startActivity(new Intent(this, WebXyActivity.class).putExtra("url", ApiS.PROCESSURL+"#d5"));
                break;
            case R.id.process_6:
                startActivity(new Intent(this, WebXyActivity.class).putExtra("url", ApiS.PROCESSURL+"#d6"));
                break;
            case R.id.underdetails_price_tvall://交易记录
                startActivity(new Intent(this, TradingRecordActivity.class).putExtra("id", String.valueOf(id)));
                break;
            case R.id.underdetails_rlmsg://公司信息
                startActivity(new Intent(this, CompanyActivity.class).putExtra("companyId", companyId));
                break;
            case R.id.iv_publicity://点击查看成交公示
                if (cjNoticeDeBean != null) CjNoticeWithoutLotDetailActivity.startCjNoticeWithoutLotDetailActivity(this, cjNoticeDeBean);
                break;
            case R.id.underdetails_tvapply://去报名
                if ("我要报名".equals(tv_apply.getText().toString())) {
                    // applicantsTypeMatch "0" means the user's type does not match the lot's
                    // restriction, so a toast explains it and registration stops. Otherwise the
                    // outstanding-fee check runs first, and GetIsFwfSuccess continues from there.
                    if (applicantsTypeMatch != null && !"".equals(applicantsTypeMatch) && "0".equals(applicantsTypeMatch)) {//报名类型受限
                        if (applicantsType != null && !"".equals(applicantsType)) {
                            if ("1".equals(applicantsType)) {//仅限个人
                                ToastUtil.showShortToast("仅限个人报名");
                            } else if ("2".equals(applicantsType)) {//仅限机构
                                ToastUtil.showShortToast("仅限机构报名");
                            }
                        }
                    } else {
                        isdl = "1";
                        getPresenter().GetIsJnFwfData(false, true);
                    }
                } else {
                    // Any other button text, such as the expired-identity message, leads to the
                    // re-upload dialog.
                    showAuthDialog();
                }
                break;
            case R.id.underdetails_rl_hall://点击拍卖厅
                // Opens the hall popup just above the bottom bar: y is the bar's top on screen
                // minus the popup height. History is requested and new socket messages are
                // appended to speakList while it is open.
                setCancelDh();
                speakList.clear();
                setSpeakLogData();//请求呼牌数据
                hall_mask.setVisibility(View.VISIBLE);
                View contentView = LayoutInflater.from(this).inflate(R.layout.actionhall_dialoglayout, null);
                rcv = contentView.findViewById(R.id.hall_dialog_rcv);
                halltvno = contentView.findViewById(R.id.hall_dialog_tvno);
                rcv.setLayoutManager(new LinearLayoutManager(this));
                halldialogAdapter = new HalldialogAdapter(speakList, this);
                rcv.setAdapter(halldialogAdapter);
                int[] xy = new int[2];
                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, PopupWindowUtil.setWidthandHeight(this), true);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                popupWindow.setOutsideTouchable(false);
                popupWindow.setFocusable(true);
                rl_bottom.getLocationOnScreen(xy);
                // 显示在底部栏的正上方
                popupWindow.showAtLocation(rl_bottom, 0, xy[0], xy[1] - popupWindow.getHeight());

                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        hall_mask.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.bid_ivminus://竞买价减
                // With no bids the floor is the start price. Example: start 1000 and increment 50:
                // from 1100 one tap gives 1050, and at 1000 the minus icon is greyed instead.
                if (nowPrice == -1) {//无人出价
                    if (Double.valueOf(tv_bidmoney.getText().toString()) <= startPrice) {
                        iv_minus.setImageResource(R.drawable.icon_nominus);
                    } else {
                        tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.sub(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)))));

                    }
                } else {
                    // With bids present the floor is usually current price plus one increment.
                    // Example: price 1000 and increment 50: from 1100 a tap gives 1050, and at
                    // 1050 it stops.
                    if ("".equals(myweight)) {
                        if (Double.valueOf(tv_bidmoney.getText().toString()) <= nowPrice + Double.valueOf(RateLadder)) {
                            iv_minus.setImageResource(R.drawable.icon_nominus);
                        } else {
                            tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.sub(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)))));
                        }
                    } else {
                        // A positive user weight at least equal to the top bid's keeps the
                        // increment floor. When the top bid has no weight or a higher one, the
                        // floor drops to the current price itself.
                        if (Integer.valueOf(myweight) > 0) {
                            if (weight != null && !"".equals(weight) && !"0".equals(weight) && Integer.valueOf(weight) <= Integer.valueOf(myweight)) {
                                if (Double.valueOf(tv_bidmoney.getText().toString()) <= nowPrice + Double.valueOf(RateLadder)) {
                                    iv_minus.setImageResource(R.drawable.icon_nominus);
                                } else {
                                    tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.sub(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)))));
                                }
                            } else {
                                if (Double.valueOf(tv_bidmoney.getText().toString()) <= nowPrice) {
                                    iv_minus.setImageResource(R.drawable.icon_nominus);
                                } else {
                                    tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.sub(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)))));
                                }
                            }
                        } else {
                            if (Double.valueOf(tv_bidmoney.getText().toString()) <= nowPrice + Double.valueOf(RateLadder)) {
                                iv_minus.setImageResource(R.drawable.icon_nominus);
                            } else {
                                tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.sub(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)))));
                            }
                        }
                    }
                }
                break;
            case R.id.bid_ivadd://竞买价加
                // Plus has no upper limit; it adds one increment and re-enables the minus icon.
                iv_minus.setImageResource(R.drawable.icon_minus);
                tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.add(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)))));
                break;
            case R.id.underdetails_tvnologin:
                if ("登录后可参拍".equals(tv_nologin.getText().toString())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (SpManager.getUserType() == 0) {//个人
                        startActivity(new Intent(this, InformationActivity.class));
                    } else if (SpManager.getUserType() == 1) {//机构
                        startActivity(new Intent(this, AgencyInformationActivity.class));
                    }
                }
                break;
            case R.id.underdetails_bootom_tvfwf://支付服务费
                if (ClickUtils.isInvalidClick()) {
                    if (Ubean.getCharge() != null && !"".equals(Ubean.getCharge())) {
                        // Fees above 100000 cannot be paid here, so the user is told to pay from a
                        // computer.
                        if (Double.valueOf(Ubean.getCharge()) > 100000) {//超过十万限额，就需要自己在电脑端网页支付
                            ToastUtil.showShortToast("当前支付金额超过10万限额，请前往电脑端支付。");
                        } else {
                            // Charge status "4" waits for the company to confirm the quantity;
                            // every other status goes on to payment.
                            if ("4".equals(chargeStatus)) {//支付状态是待确定成交量后可缴纳
                                AlertTsNoTitleDialog alertTsNoTitleDialog = new AlertTsNoTitleDialog(this).builder().setMsg("等待拍卖企业确认成交数量后可缴纳");
                                alertTsNoTitleDialog.show();
                            } else {
                                checkToOrderDetail();
                            }
                        }
                    }
                }
                break;
            case R.id.underdetails_tvbxck://查看保险
                if (SpManager.getIsLogin()) {
                    if (SpManager.getUserType() == 0) {
                        ToastUtil.showShortToast("保险仅支持机构使用");
                    } else {
                        // Insurance needs a logged-in enterprise user; personal users (type 0) get
                        // a toast instead.
                        startActivity(new Intent(this, InsuranceJsActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.underdetails_bx_tvtype://保险详情
                startActivity(new Intent(this, InsuranceDeActivity.class).putExtra("lotid", String.valueOf(id)).putExtra("id", bxid).putExtra("status", bxstatus));
                break;
            case R.id.underdetails_bx_litwotype:
                if (!TextUtils.isEmpty(payUrl)) {//网页支付
                    startActivity(new Intent(this, WebPayActivity.class).putExtra("url", payUrl));
                }
                break;
            case R.id.underlyingdetails_top_rlfwf://使用软件服务费
                // Both dialog buttons open the same software-fee explanation page. The dialog gets
                // the lot, the ladder flag and a "wt" tag.
                softwareDialog = new ActionSoftwareDialog(this).builder().SoftwareOneButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(UnderlyingDetailsActivity.this, WebXyActivity.class).putExtra("url", ApiS.baseUrl + "pages/appShare/yanpingAboutsoftwareusagefeewt.html"));
                    }
                }).SoftwareTwoButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(UnderlyingDetailsActivity.this, WebXyActivity.class).putExtra("url", ApiS.baseUrl + "pages/appShare/yanpingAboutsoftwareusagefeewt.html"));
                    }
                }).ShareFriend(Ubean, isfwftype, null, "wt");
                softwareDialog.show();
                break;
            case R.id.underdetails_bootom_tvwk:
                if (ClickUtils.isInvalidClick()) {
                    // ClickUtils guards against repeated taps; GetWkSuccess decides whether the
                    // final-payment order opens.
                    getPresenter().GetWkData(String.valueOf(id), true, true);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SocketMessge socketMessge) {
        if ("socket".equals(socketMessge.getMsg())) {
                is1=0;is3=0;
                String s=socketMessge.getSocketmsg();
                SocketBean socketBean = new Gson().fromJson(s,SocketBean.class);
                if ("11".equals(socketBean.getMessageType())) {//实时竞价返回数据
                    // Descending-price lots, and V-shaped lots still dropping, reload from the
                    // server; other lots apply the bid locally through setCjData.
                    if ("2".equals(ispmtype)){//一拍制
                        setReData(false,String.valueOf(id));
                    }else if ("3".equals(ispmtype)){//两拍制
                        if (isjzzprice==null||"".equals(isjzzprice)){
                            setReData(false,String.valueOf(id));
                        }else {
                            setCjData(socketBean);
                        }
                    }else {//正常拍卖
                        setCjData(socketBean);
                    }
                }else if ("12".equals(socketBean.getMessageType())){//发送消息返回数据
                    // A chat line is appended with date 0 and the server log time. isSystem 0 is
                    // stored as null; the list scrolls only when the hall popup adapter exists.
                    setFdUtil();
                    SpeakLogBean speakLogBean=new SpeakLogBean();
                    speakLogBean.setContent(socketBean.getMsg());
                    speakLogBean.setDate(0L);
                    speakLogBean.setTime(socketBean.getLogTime());
                    if (socketBean.getIsSystem()==0){
                        speakLogBean.setIsSystem(null);
                    }else {
                        speakLogBean.setIsSystem(socketBean.getIsSystem());
                    }
                    speakLogBean.setLotId(socketBean.getLotId());
                    speakList.add(speakLogBean);
                    if (halldialogAdapter!=null){
                        halldialogAdapter.notifyDataSetChanged();
                        if (speakList.size()>0){
                            rcv.scrollToPosition(speakList.size() - 1);//定位到指定位置
                        }
                    }
                }else if ("13".equals(socketBean.getMessageType())){//改变拍品状态返回数据
                    // Only status changes for the current lot matter; Integer.valueOf throws on a
                    // non-numeric lot id.
                    if (id==Integer.valueOf(socketBean.getLotId())) {
                        if (mCountDownTimer!=null){
                            mCountDownTimer.cancel();
                        }
                        // Status "3" (sold) sets isbdts so the next load can show fee dialogs;
                        // other statuses clear it.
                        if ("3".equals(socketBean.getStatus())){
                            isbdts="0";
                        }else {
                            isbdts="";
                        }
                        // Sold or failed lots reload after one second through SetDownTimer; any
                        // other status clears the countdown text and reloads at once.
                        if ("2".equals(socketBean.getStatus())||"3".equals(socketBean.getStatus())){
                            SetDownTimer(1000);
                        }else {
                            tv_time.setText("");
                            setData(false,String.valueOf(id));
                        }
                        // An open lot-switch popup gets the new status for that lot in place.
                        if (popupWindow1!=null&&popupWindow1.isShowing()){
                            if (Slist!=null&&Slist.size()>0){
                                for (int i=0;i<Slist.size();i++){
                                    if (String.valueOf(Slist.get(i).getId()).equals(socketBean.getLotId())){
                                        Slist.get(i).setStatus(Integer.valueOf(socketBean.getStatus()));
                                        sortAllAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }

                    }
                }else if ("21".equals(socketBean.getMessageType())){//主持人发送消息返回数据
                    setFdUtil();
                    SpeakLogBean speakLogBean=new SpeakLogBean();
                    speakLogBean.setContent(socketBean.getMsg());
                    speakLogBean.setDate(0L);
                    speakLogBean.setTime(socketBean.getLogTime());
                    if (socketBean.getIsSystem()==0){
                        speakLogBean.setIsSystem(null);
                    }else {
                        speakLogBean.setIsSystem(socketBean.getIsSystem());
                    }
                    // Host messages belong to the meeting rather than one lot, so no lot id is
                    // stored.
                    speakLogBean.setLotId(null);
                    speakList.add(speakLogBean);
                    if (halldialogAdapter!=null){
                        halldialogAdapter.notifyDataSetChanged();
                        if (speakList.size()>0){
                            rcv.scrollToPosition(speakList.size() - 1);//定位到指定位置
                        }
                    }
                }else if ("22".equals(socketBean.getMessageType())){//结束拍卖直播返回数据
                    // Live status "1" (started) reloads the lot with a loading dialog.
                    if ("1".equals(socketBean.getStatus())){//0 未开始 1已开始  2：已结束
                        setData(true,String.valueOf(id));
                    }
                }else if ("23".equals(socketBean.getMessageType())){//提示拍卖启动返回数据
                    if (!"".equals(meetMode)){
                        if ("0".equals(meetMode)){
                            // In a synchronous meeting, another lot starting closes popups and fee
                            // dialogs, stores its id in logId and offers the switch dialog. The
                            // stale bid records are cleared first.
                            if ("1".equals(socketBean.getLotStatus())){
                                if (id!=Integer.valueOf(socketBean.getLotId())) {
                                    if (popupWindow1!=null&&popupWindow1.isShowing()){
                                        popupWindow1.dismiss();
                                    }
                                    if (dialog!=null){
                                        dialog.dismiss();
                                    }
                                    logId=socketBean.getLotId();
                                    plist.clear();
                                    if (zdlDialog!=null){
                                        zdlDialog.dismiss();
                                    }
                                    if (tsfwfDialog!=null){
                                        tsfwfDialog.dismiss();
                                    }
                                    setDialog(socketBean.getLotName(),socketBean.getLotPic());
                                }
                            }else {
                                if (id!=Integer.valueOf(socketBean.getLotId())){
                                    if (popupWindow1!=null&&popupWindow1.isShowing()){
                                        if (Slist!=null&&Slist.size()>0){
                                            for (int i=0;i<Slist.size();i++){
                                                if (String.valueOf(Slist.get(i).getId()).equals(socketBean.getLotId())){
                                                    Slist.get(i).setStatus(Integer.valueOf(socketBean.getLotStatus()));
                                                    sortAllAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }else if ("14".equals(socketBean.getMessageType())) {
                    // New parameters are copied into Ubean so later dialogs and shares use them.
                    Ubean.setRateLadder(socketBean.getRateLadder());
                    Ubean.setHasMinPrice(Boolean.valueOf(socketBean.getHasMinPrice()));
                    Ubean.setStartPrice(socketBean.getStartPrice());
                    Ubean.setFreeTime(socketBean.getFree());
                    Ubean.setLimitTime(socketBean.getTerm());
                    Ubean.setReduceLadder(socketBean.getReduceLadder());
                    Ubean.setReduceTime(socketBean.getReduceTime());
                    // Normalized to "true" or "false" so the equals("false") check below works; a
                    // null value becomes "false".
                    if ("true".equals(socketBean.getHasMinPrice())){
                        socketBean.setHasMinPrice("true");
                    }else {
                        socketBean.setHasMinPrice("false");
                    }
                    // Only a lot that has not started (status "0") takes the new start price for
                    // its bid amount, headline and start-price row.
                    if ("0".equals(status)){
                        tv_bidmoney.setText(""+ NumberUtils.numberdMoney(String.valueOf(socketBean.getStartPrice())));
                        tv_money.setText(NumberUtils.numberfMoney(String.valueOf(socketBean.getStartPrice()))+"元");
                        if (moreList!=null){
                            for (int m=0;m<moreList.size();m++){
                                if ("1".equals(lotmode)){
                                    if (moreList.get(m).getName().equals("起拍价")) {
                                        moreList.get(m).setContent(NumberUtils.numberfMoney(String.valueOf(socketBean.getStartPrice()))+"元/"+unit);
                                    }
                                }else {
                                    if (moreList.get(m).getName().equals("起拍价")) {
                                        moreList.get(m).setContent(NumberUtils.numberfMoney(String.valueOf(socketBean.getStartPrice())) + "元");
                                    }
                                }
                            }
                        }
                    }
                    // Info rows are found by their names as built in setBdMsgData and updated in
                    // place; rows absent for this bid mode are skipped.
                    if (moreList!=null){
                        for (int m=0;m<moreList.size();m++){
                            if (moreList.get(m).getName().equals("加价幅度")) {
                                moreList.get(m).setContent(NumberUtils.numberfMoney(String.valueOf(socketBean.getRateLadder()))+"元");
                            }
                            if (moreList.get(m).getName().equals("自由竞价时间")) {
                                moreList.get(m).setContent(""+ TimeTools.getCountTimeByLong(Long.valueOf(socketBean.getFree())));
                            }
                            if (moreList.get(m).getName().equals("限时竞价时间")) {
                                moreList.get(m).setContent(""+TimeTools.getCountTimeByLong(Long.valueOf(socketBean.getTerm())));
                            }
                            if (moreList.get(m).getName().equals("降价周期")) {
                                moreList.get(m).setContent(""+TimeTools.getCountTimeByLong(Long.valueOf(socketBean.getReduceTime())));
                            }
                            if (moreList.get(m).getName().equals("降价幅度")) {
                                moreList.get(m).setContent(NumberUtils.numberfMoney(String.valueOf(socketBean.getReduceLadder()))+"元");
                            }
                            if (moreList.get(m).getName().equals("保留价")) {
                                if (socketBean.getHasMinPrice().equals("false"))moreList.get(m).setContent("无");
                                else moreList.get(m).setContent("有");
                            }
                        }
                    }
                    msgadapter.notifyDataSetChanged();
                }
        }
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        if (netMobile == -1) {//无网络

            isnetwork=true;
            tv_nonetwork.setVisibility(View.VISIBLE);
        }else {

            if (isnetwork){
                if (mCountDownTimer!=null){
                    mCountDownTimer.cancel();
                    tv_time.setText("");
                }
                isnetwork=false;
                setData(false,String.valueOf(id));
                if (wtMqttSocket!=null){
                    if (!wtMqttSocket.isConnected()){
                        wtMqttSocket.connect();
                        wtMqttSocket.setReconnect(meetid,String.valueOf(id));
                    }

                }
            }
            tv_nonetwork.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int abs = Math.abs(i);
        int totalScrollRange = appBarLayout.getTotalScrollRange();  //总的滑动范围
        //用颜色填充，透明度随滑动距离渐变
        int colorSearch = Color.argb(abs * 2, Color.red(mMaskColor),
                Color.green(mMaskColor),Color.blue(mMaskColor));

        // The small mask fades out as the bar collapses. For example, abs 150 gives smallAlpha 50 and an
        // alpha of 100. From abs 200 onward it stays fully transparent.
        int smallAlpha = 200 - abs;

        if (smallAlpha < 0){
            smallAlpha = 0;
        }

        int colorSmall = Color.argb(Math.min(255, smallAlpha * 2), Color.red(mMaskColor),
                Color.green(mMaskColor),Color.blue(mMaskColor));

        if (abs <= totalScrollRange / 20) {  //显示默认标题栏，隐藏其它栏目
            rl_onetitle.setVisibility(View.VISIBLE);
            rl_twotitle.setVisibility(View.GONE);

            v_toolbar_search_mask.setBackgroundColor(colorSearch);  //设置渐变透明色

        } else {  //显示其它栏目，隐藏默认标题栏

            rl_onetitle.setVisibility(View.GONE);
            rl_twotitle.setVisibility(View.VISIBLE);
            v_toolbar_small_mask.setBackgroundColor(colorSmall);

        }
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refresh) {
        setAnimation("0");
        if (mCountDownTimer!=null){
            mCountDownTimer.cancel();
            tv_time.setText("");
        }
        plist.clear();
        setData(false,String.valueOf(id));
        if (wtMqttSocket!=null){
            if (!wtMqttSocket.isConnected()){
                wtMqttSocket.connect();
                wtMqttSocket.setReconnect(meetid,String.valueOf(id));
            }
        }
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        plist.clear();
        Slist.clear();
        Sxlist.clear();
        if (mCountDownTimer!=null)mCountDownTimer.cancel();
        if (mTimer!=null)mTimer.cancel();
        if (wtMqttSocket!=null){
            wtMqttSocket.unsubscribe();
            wtMqttSocket.DisConnected();
        }
        if (netBroadcastReceiver!=null) unregisterReceiver(netBroadcastReceiver);
        if (priceDialog!=null)priceDialog.dismiss();
        if (dialog!=null)dialog.dismiss();
        if (bidAlertDialog!=null)bidAlertDialog.dimss();
        bidNum="";
        if ("shear".equals(SpManager.getShear())&&!StringUtils.isForeground(this,"cn.org.caa.auction.MainActivity")&&"fx".equals(tztype)){
            Intent intent=new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        super.onDestroy();

    }

    @Override
    protected void onRestart() {
        // Coming back may follow a login or logout, so the bid number is cleared for logged-out
        // users. A pending fee check runs once. The bottom controls are hidden until the reload
        // decides them again. The socket reconnects, or drops and renews its subscription, because
        // onStop unsubscribed it.
        super.onRestart();
        setAnimation("0");
        if (!SpManager.getIsLogin()){
            bidNum="";
        }
        if (SpManager.getIsLogin()&&"true".equals(SpManager.getIsFwfLogin())){
            getPresenter().GetIsJnFwfData(false,true);
            SpManager.setIsFwfLogin("false");
        }
        tv_apply.setVisibility(View.GONE);
        li_bid.setVisibility(View.GONE);
        setData(false,String.valueOf(id));
        if (wtMqttSocket!=null&&!wtMqttSocket.isConnected()){
            wtMqttSocket.connect();
            wtMqttSocket.setReconnect(meetid,String.valueOf(id));
        }else {
            wtMqttSocket.unsubscribe();
            wtMqttSocket.setReconnect(meetid,String.valueOf(id));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 开始轮播
         */
        if (banner!=null)banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (wtMqttSocket!=null){
            wtMqttSocket.unsubscribe();
        }
        banner.stopAutoPlay();
    }

    @Override
    public UnderlyingDetailsContract.Presenter createPresenter() {
        // Each screen instance gets its own presenter, which receives this activity as its view.
        return new UnderlyingDetailsPresenter(this);
    }

    @Override
    public UnderlyingDetailsContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.underlyingdetails_layout;
    }
}
