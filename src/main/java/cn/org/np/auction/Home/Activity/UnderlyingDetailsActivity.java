package cn.org.np.auction.Home.Activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Adapter.HalldialogAdapter;
import cn.org.np.auction.Home.Adapter.PriceLotAdapter;
import cn.org.np.auction.Home.Adapter.SortAllAdapter;
import cn.org.np.auction.Home.Adapter.UndelyViechleMsgAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyMoreAdapter;
import cn.org.np.auction.Home.Adapter.ViewMaterialFragmentPagerAdapter;
import cn.org.np.auction.Home.Bean.CjNoticeDeBean;
import cn.org.np.auction.Home.Bean.SortAllBean;
import cn.org.np.auction.Home.Bean.SpeakLogBean;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.np.auction.My.Bean.AcquirePaymentCode;
import cn.org.np.auction.My.Bean.MoreBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.NetWorkChangReceiver;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.widget.ActionShareUnderDialog;
import cn.org.np.auction.widget.ActionSoftwareDialog;
import cn.org.np.auction.widget.AlertDialog;
import cn.org.np.auction.widget.AlertPriceDialog;
import cn.org.np.auction.widget.AlertTsZdlDialog;
import cn.org.np.auction.widget.AlertTsfwfDialog;
import cn.org.np.auction.widget.AutoScaleTextView;
import cn.org.np.auction.widget.BidAlertDialog;
import cn.org.np.auction.widget.MyMqttSocket;
import cn.org.np.auction.widget.PopupWindowCompat;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.c.c_2;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.b0;

public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener, UnderlyingDetailsContract.View, c_2, AppBarLayout.OnOffsetChangedListener {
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
    h refreshLayout;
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
     * -1 means no lot id has been assigned yet. The share link uses this value as it stands.
     */
    private int id = -1;
    private int companyId = -1;
    private int pricecount = 0;
    private int bidcount = 0;
    private int istab = 0;
    private int is1 = 0;
    private int is3 = 0;
    private CountDownTimer mTimer;
    private ArrayList<String> idlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private HalldialogAdapter halldialogAdapter;
    private TextView halltvno;
    private RecyclerView rcv;
    private UnderlyMoreAdapter msgadapter;
    private SortAllAdapter sortAllAdapter;
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist = new ArrayList<>();
    private PriceLotAdapter priceLotAdapter;
    /**
     * These start as empty strings rather than null, so the equals checks against them stay
     * null-free until real values arrive.
     */
    private String meetid = "", bidmoney = "", logId = "", Isstartprice = "", weight = "", myweight = "", bidNum = "", Istopprice = "", nowbidnum = "";
    private String newTime = "", lotmode = "", unit = "", isbdts = "", bxstatus = "", bxid = "", imgurl = "";
    private List<SortAllBean> Slist = new ArrayList<>();
    private List<SortAllBean> Sxlist = new ArrayList<>();
    private List<String> urlList = new ArrayList<>();
    private List<SpeakLogBean> speakList = new ArrayList<>();
    private MyMqttSocket wtMqttSocket;
    /**
     * nowPrice is -1 while the lot has no bid, as set in CsMoneyData.
     */
    private double startPrice = 0.0, nowPrice = 0.0;
    private String status = "", msubstatus = "";
    private String contentmsg = "";
    /**
     * Starts as "0.0" so Double.valueOf can parse it before a real step value is assigned.
     */
    private String RateLadder = "0.0";
    private String tztype = "";
    private AlertPriceDialog priceDialog;
    private String applicantsTypeMatch = "";
    private String applicantsType = "";
    private boolean isnetwork = false;
    private boolean isgz = false;
    private boolean mills1 = false;
    private long millisUntil = 0L;
    private String smillisuntil = "";
    private String videourl = "";
    private String endtime = "";
    private int mMaskColor;
    private String meetMode = "";
    private String isfwftype = "";
    private String ispmtype = "";
    private String isjzzprice = "";
    private String xytype = "";
    private String chargeStatus = "";
    private AlertTsfwfDialog tsfwfDialog;
    private AlertTsZdlDialog zdlDialog;
    private String isdl = "";
    /**
     * 预览
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();

    /**
     * Sets the bid amount shown in tv_bidmoney and records nowPrice. Isstartprice becomes "0" when
     * the lot has no current price and "1" once one exists.
     */
    private void CsMoneyData(UnderlyDeBean underdata) {
        // With no current price the start price is shown as it is, and nowPrice is set to -1 to
        // mark that nothing has been bid yet.
        if (underdata.getNowPrice() == null || "".equals(underdata.getNowPrice())) {//没有出价时
            Isstartprice = "0";
            tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(underdata.getStartPrice())) + "");
            nowPrice = -1;
        } else { //有出价时-
            Isstartprice = "1";

            // An empty or zero myweight means the user has no weight of their own. The empty check
            // runs first, so an empty string never reaches Integer.valueOf.
            if ("".equals(myweight) || Integer.valueOf(myweight) == 0) {
                // In mode "3", RateLadder is added to the current price only when isjzzprice is
                // set. Otherwise the current price is shown unchanged.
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
                // When another weight is above the user's own, the current price is shown without
                // adding RateLadder. For example, weight "3" against myweight "2" shows the
                // current price as it is, while "2" against "2" falls through to the mode rules
                // below.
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
                // With no usable weight, the current price is shown as it is, whatever the mode.
                tv_bidmoney.setText(NumberUtils.numberdMoney(String.valueOf(underdata.getNowPrice())) + "");
            }

            // nowPrice takes the start price only when the current price is null or empty, and the
            // current price in every other case.
            if (("".equals(underdata.getNowPrice())) || (underdata.getNowPrice() == null)) {
                nowPrice = Double.valueOf(underdata.getStartPrice()); //传入的当前价格
            } else {
                nowPrice = Double.valueOf(underdata.getNowPrice()); //传入的当前价格
            }
        }
    }

    /**
     * Filters Sxlist, which is only read here, into a new list. The label "名称" selects a substring
     * match on the name, and any other label selects an exact match on the row order. No match
     * gives an empty list.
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
     * Opens the share dialog for the current lot. Ubean must be non-null before this runs, because
     * its getters are called without a check.
     */
    private void ShareWx() {
        // The share text copies the visible status label. When that label is hidden, the fixed
        // deal text is used instead.
        if (tv_status.getVisibility() == View.VISIBLE) {
            contentmsg = tv_status.getText().toString();
        } else {
            contentmsg = "已成交";
        }
        String price = "";
        if (Ubean.getStartPrice() != null) {
            // lotMode "1" shows a unit price such as "100元/" followed by the unit, and "0" shows a
            // total price. Any other mode, or a null start price, shares an empty price.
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
        // The share link carries the lot id and the meeting id as query parameters on
        // ApiS.baseUrl.
        shareDialog.setData(imgurl, price, Ubean.getLotName(), Ubean.getCompanyName(), ApiS.baseUrl + "pages/appShare/yanping_bd_list.html?lotId=" + id + "&meetId=" + meetid);
        shareDialog.show();
    }

    /**
     * Refills Slist from Sxlist. An empty keyword restores every entry, and any other keyword is
     * matched using the label currently shown in car.
     */
    private void TcUnderly(String name, RecyclerView rcv, TextView tvno, TextView car) {
        if ("".equals(name)) {
            // Slist is cleared and refilled in place rather than replaced, so the same list
            // instance is still in place when sortAllAdapter is notified below.
            Slist.clear();
            Slist.addAll(Sxlist);
        } else {
            List<SortAllBean> serachlist = SearchList(car.getText().toString(), name);
            Slist.clear();
            Slist.addAll(serachlist);
        }
        // An empty result hides the list and shows tvno instead, and a non-empty result does the
        // reverse.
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
     * Requests a payment code for the stored software-charge order number. Nothing is sent when
     * that number is null or empty.
     */
    private void acquirePaymentCode(){
        if(TextUtils.isEmpty(softwareChargeBusinessOrderNo)){
            return;
        }
        // The detail list is cleared first, so every request carries exactly one entry for the
        // current order number.
        acquirePaymentCodeParamDetails.clear();
        AcquirePaymentCode acquirePaymentCode = new AcquirePaymentCode();
        acquirePaymentCode.setBusinessOrderNo(softwareChargeBusinessOrderNo);
        acquirePaymentCodeParamDetails.add(acquirePaymentCode);
        Map<String, Object> params = new HashMap<>();
        params.put("acquirePaymentCodeParamDetails",acquirePaymentCodeParamDetails);
        // The business type is sent as the string "3" next to the detail list in the same JSON
        // object.
        params.put("businessType","3");
        String json = JsonUtil.parseMapToJson(params);
        // The map is serialised to JSON and sent with the ApplicationUtil.JSON media type. Both
        // boolean flags are passed to the presenter as true.
        b0 requestBody = b0.create(ApplicationUtil.JSON, json);
        getPresenter().AcquirePaymentCode(requestBody, true, true);
    }

    private ActionSoftwareDialog softwareDialog;

    private List<MoreBean> moreList = new ArrayList<>();
}
