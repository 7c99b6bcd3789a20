package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Adapter.HalldialogAdapter;
import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Bean.CjNoticeDeBean;
import cn.org.np.auction.Home.Bean.CjNoticeDeData;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Home.Bean.NoticeEventBean;
import cn.org.np.auction.Home.Bean.SortAllBean;
import cn.org.np.auction.Home.Bean.SpeakLogBean;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.np.auction.My.Activity.SoftwareFeeActivity;
import cn.org.np.auction.My.Bean.IsJnFwfBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastCenterUtil;
import cn.org.np.auction.widget.AlertRedTsDialog;
import cn.org.np.auction.widget.AlertTsNoTitleDialog;
import cn.org.np.auction.widget.AlertTsZdlDialog;
import cn.org.np.auction.widget.AlertTsfwfDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.c.c_2;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one lot. The presenter callbacks below fill the views and keep most server
 * fields as the strings the bean returns.
 */
public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener, UnderlyingDetailsContract.View, c_2, AppBarLayout.OnOffsetChangedListener {
    /**
     * Stays -1 until a lot id is assigned. It is sent on to ApplyActivity as a string, so an
     * unassigned id arrives as "-1".
     */
    private int id = -1;//标的id
    private int companyId = -1;//标的公司ID
    @BindView(R.id.underdetails_ivbanner)
    Banner banner;
    @BindView(R.id.underdetaild_rlzh)
    RelativeLayout rl_zh;
    @BindView(R.id.details_title_ivsc)
    ImageView iv_sc;
    @BindView(R.id.details_twotitle_ivsc)
    ImageView iv_towsc;
    @BindView(R.id.details_twotitle_rl)
    RelativeLayout rl_twotitle;
    @BindView(R.id.details_onetitle_rl)
    RelativeLayout rl_onetitle;
    @BindView(R.id.underdetails_tvwgnum)
    TextView tv_wgnum;
    @BindView(R.id.underdetails_tvname)
    TextView tv_name;
    @BindView(R.id.underdrtails_tvmoneytype)
    TextView tv_moneytype;
    @BindView(R.id.underdetails_tv_address)
    TextView tv_address;
    @BindView(R.id.underlyingdetails_tvauctiontype)
    TextView tv_auctiontype;
    @BindView(R.id.underlyingdetails_top_rlfwf)
    RelativeLayout rl_fwf;
    @BindView(R.id.underlyingdetails_top_v)
    View v_fwf;

    @BindView(R.id.software_v)
    View soft_v;

    @BindView(R.id.underdetails_fwfts)
    TextView tv_fwfts;

    @BindView(R.id.underdetails_tv_zh)
    TextView tv_zh;
    @BindView(R.id.underdetails_tv_sigintimetitle)
    TextView tv_sigintimetitle;
    @BindView(R.id.underdetails_tv_sigintime)
    TextView tv_sigintime;
    /**
     * 0 until the first successful detail load builds the tabs. Later loads skip setTabView and
     * post the bean in a NoticeEventBean instead.
     */
    private int istab = 0;
    private String meetid = "";
    private String weight = "";
    private String myweight = "";
    private String nowbidnum = "";
    private String newTime = "";
    private String lotmode = "";
    private String unit = "";
    @BindView(R.id.underdetails_tvauctionname)
    TextView tv_auctionname;
    @BindView(R.id.underdetails_rlbx)
    RelativeLayout rl_bx;
    //公司名称
    @BindView(R.id.underdetails_tvcompany)
    TextView tv_company;
    /**
     * The fee prompt in GetUnderDeSuccess runs only while this is "0". It is cleared to ""
     * afterwards, so the prompt shows once until this is set back to "0".
     */
    private String isbdts = "";

    @BindView(R.id.iv_publicity)
    ImageView iv_publicity;

    @BindView(R.id.line_publicity)
    View line_publicity;

    //公司头像
    @BindView(R.id.underdetails_ivtou)
    CircleImageView iv_tou;
    //联系人
    @BindView(R.id.underdetails_tvlinkman)
    TextView tv_linkman;
    //联系人电话
    @BindView(R.id.underdetails_tvcall)
    TextView tv_call;
    private String imgurl = "";
    private List<SortAllBean> Slist = new ArrayList<>();//排序
    private List<SortAllBean> Sxlist = new ArrayList<>();//筛选
    private List<String> urlList = new ArrayList<>();//轮播
    private List<SpeakLogBean> speakList = new ArrayList<>();
    /**
     * Static, so it holds the bean from the most recent load by any instance of this screen and
     * outlives the activity.
     */
    public static UnderlyDeBean Ubean;

    private double startPrice = 0;
    private String status = "";
    private String RateLadder = "0.0";//加价幅度
    private String applicantsTypeMatch = "";// 报名人匹配
    private String applicantsType = "";//类型仅限个人报名/仅限机构报名/皆可
    //是否关注
    private boolean isgz = false;
    private RecyclerView rcv;
    private HalldialogAdapter halldialogAdapter;
    private TextView halltvno;

    private String smillisuntil = "";
    private String videourl = "";//视频
    //截至时间
    private String endtime = "";
    //标的类型
    private String meetMode = "";
    //竞价方式(2降价拍,3V字拍)
    private String ispmtype = "";
    private String isjzzprice = "";
    private String chargeStatus = "";
    private String charge;
    //协议类型
    private String xytype = "";

    private AlertTsZdlDialog zdlDialog;

    private AlertTsfwfDialog tsfwfDialog;

    private CjNoticeDeBean cjNoticeDeBean;

    //是否登录
    private String isdl = "";

    //软件服务费单号
    private String softwareChargeBusinessOrderNo = "";

    /**
     * Both lists are appended to, not replaced, so they start out with the same items. The
     * drop-down anchors to whichever title bar is currently visible.
     */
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

    /**
     * New log entries are appended and the list scrolls to the last one. An empty result hides the
     * list and shows the empty-state text instead.
     */
    @Override
    public void GetSpeaklogSuccess(BaseResponse<List<SpeakLogBean>> bean) {

        if (bean != null) {
            if (bean.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                halltvno.setVisibility(View.GONE);
                speakList.addAll(bean.getData());
                // Without an adapter the entries are still stored but not redrawn.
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

    /**
     * Order matters here. Ubean is set before the tabs or the event see it, status is set before
     * setPrice reads it, and urlList is cleared before the banner is refilled.
     */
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
            if ("0".equals(bean.getInsuranceSupport())) {
                rl_bx.setVisibility(View.GONE);
            } else {
                rl_bx.setVisibility(View.VISIBLE);
            }


            //滞纳费，罚款提示（加载文案）
            if ("0".equals(isbdts) && "0".equals(bean.getChargeStatus()) && "3".equals(bean.getLotStatus())) {
                if ("4".equals(bean.getChargeStatus())) {//滞纳费
                    // Created once and reused; shown only when not already on screen.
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
                    // Any earlier fee dialog is dismissed and dropped, so only one dialog shows
                    // and it carries the current charge.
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

            // A matching channel uuid takes priority over company type. Company type "1" gives "1"
            // and "8" gives "2". Any other combination leaves xytype at its previous value.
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

            // A null value keeps the previous nowbidnum.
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

            // Null or empty weights fall back to "0".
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

            // Only the first load builds the tabs; later loads wrap Ubean in a NoticeEventBean.
            if (istab == 0) {
                istab++;
                setTabView();
            } else {
                org.greenrobot.eventbus.c_2.b().a(new NoticeEventBean("bean", Ubean));
            }

            tv_auctionname.setText(bean.getMeetName() + "");
            // Only meetMode "0" is 同步拍. Anything else, including null, shows 网络拍.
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
            // An empty link man keeps the previous text on screen.
            if (!"".equals(bean.getLinkMan())) {
                tv_linkman.setText(bean.getLinkMan());
            }
            tv_call.setText(bean.getLinkTel());
            com.bumptech.glide.c_2.a(UnderlyingDetailsActivity.this).a(ApiS.imgUrl + bean.getCompanyLogo()).
                    a(new com.bumptech.glide.m.h().c(R.drawable.icon_company).a(R.drawable.icon_company)).a(iv_tou);

            // An empty start price keeps the previous startPrice.
            if (!"".equals(bean.getStartPrice())) {
                startPrice = Double.valueOf(bean.getStartPrice());
            }

            RateLadder = NumberUtils.numberMoney(String.valueOf(bean.getRateLadder()));

            smillisuntil = bean.getLimitTime();

            CsMoneyData(bean);

            // With a null or empty lot status, setStatus is skipped and status keeps its previous
            // value, which setPrice then uses.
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
            // Video paths already on the media hosts checked here are used as full URLs. Any other
            // path gets the ApiS.imgUrl prefix. The video goes in first, so it is the first banner
            // item.
            if (videourl != null && !"".equals(videourl)) {
                if (videourl.contains("testmedia.auction.example") || videourl.contains("media.auction.example")) {//视频
                    urlList.add(videourl);
                } else {
                    urlList.add(ApiS.imgUrl + videourl);
                }
            }


            // Pictures follow the video. imgurl keeps the first picture's path without the prefix.
            if (bean.getPicOriginal() != null && bean.getPicOriginal().size() > 0) {
                for (int i = 0; i < bean.getPicOriginal().size(); i++) {
                    urlList.add(ApiS.imgUrl + bean.getPicOriginal().get(i).getFilePath());
                }
                imgurl = bean.getPicOriginal().get(0).getFilePath();
            }
            banner.setImages(urlList);
            banner.start();


            // For lotMode "1" the price is per unit, e.g. unit "吨" shows "元/吨". For "0" it shows
            // "元". Any other value leaves the text as it was.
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
            // Commission hint rules. Null hides it. "0" hides it. "1" shows the rate, plus the cap
            // when topCommission is set: rate "5%" with cap "10000" shows the 5% rate and
            // amountConversion(10000.0) as the cap. An empty value shows a generic hint only when
            // hasCharge is "true". Any other value leaves visibility unchanged.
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

            // The order number is replaced only when apply info is present; otherwise the previous
            // one stays.
            if (bean.getApplyInfo() != null) {
                softwareChargeBusinessOrderNo = bean.getApplyInfo().getSoftwareChargeBusinessOrderNo();
            }
        }
    }

    /**
     * Only code "200" marks the lot as followed and posts "wtrefresh". Any other code shows the
     * server message and leaves isgz unchanged.
     */
    @Override
    public void GetSaveAttentionSuccess(AttentionBaseBean bean) {

        if (bean != null) {
            if ("200".equals(bean.getCode())) {
                isgz = true;
                iv_towsc.setImageResource(R.drawable.icon_details_twoscyes);
                iv_sc.setImageResource(R.drawable.icon_details_scyes);
                ToastCenterUtil.showShortToast("关注成功");
                org.greenrobot.eventbus.c_2.b().a(new MessageEvent("wtrefresh"));
            } else {
                ToastCenterUtil.showShortToast(bean.getMessage() + "");
            }
        }

    }

    /**
     * With isdl "1", an unpaid software fee opens a dialog that links to SoftwareFeeActivity.
     * Otherwise it goes straight to ApplyActivity with id and meetid as strings.
     */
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
                // On the other path no screen is opened. The IsFwf flag is set to "false" on both
                // branches, so the one-time notice below shows at most once.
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

    /**
     * The publicity data is kept for later use. The icon and its divider are visible only when
     * showPublicity is "1".
     */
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
}
