package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Adapter.HalldialogAdapter;
import cn.org.np.auction.Home.Bean.CjNoticeDeBean;
import cn.org.np.auction.Home.Bean.SpeakLogBean;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.np.auction.My.Activity.AgencyInformationActivity;
import cn.org.np.auction.My.Activity.InformationActivity;
import cn.org.np.auction.My.Activity.InsuranceDeActivity;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Activity.WebXyActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ClickUtils;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.PopupWindowUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.TimelongTools;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.ActionSoftwareDialog;
import cn.org.np.auction.widget.AlertTsNoTitleDialog;
import cn.org.np.auction.widget.AutoScaleTextView;
import cn.org.np.auction.widget.BidAlertDialog;
import cn.org.np.auction.widget.MyMqttSocket;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.c.c_2;

import java.util.ArrayList;
import java.util.List;

public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter>
        implements View.OnClickListener, UnderlyingDetailsContract.View, c_2, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.bid_ivminus)
    ImageView iv_minus;//竞买价减
    @BindView(R.id.bid_tvmoney)
    AutoScaleTextView tv_bidmoney;//竞买价
    @BindView(R.id.underdetails_tvnologin)
    TextView tv_nologin;//未登录文字
    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply;//去报名
    @BindView(R.id.underdetails_tvtime)
    TextView tv_time;//倒计时
    @BindView(R.id.underdetails_bottomrl)
    LinearLayout rl_bottom;
    @BindView(R.id.iv_publicity)
    ImageView iv_publicity;//公示查看按钮
    @BindView(R.id.underdetaild_hallmask)//弹出框遮罩层
            View hall_mask;
    private HalldialogAdapter halldialogAdapter;//弹出框数据适配器
    private int id = -1;//标的id
    private int companyId = -1;// 公司id
    private String meetid = "";//专场id
    private String bidmoney = "";//竞报价
    private String weight = "";//我的总重量
    private String myweight = "";//我的实际重量
    private String bidNum = "";//加价提示金额
    private String Istopprice = "";//限定金额
    private String isbdts = "";//是否播放动画 0否
    private String bxstatus = "";//保险状态
    private String bxid = "";//保险id
    private PopupWindow popupWindow;//弹出框
    private List<SpeakLogBean> speakList = new ArrayList<>();//弹出框内的呼牌记录数据
    private double startPrice = 0;//起拍价
    /**
     * -1 means no one has bid yet, as the minus button reads it.
     */
    private double nowPrice = 0;//最新价
    private String status = "";//拍卖状态 1=拍卖中
    private String msubstatus = "";//暂停状态类型，为空表示未暂停
    /**
     * Kept as a string and parsed with Double.valueOf on every step, so it must always hold a
     * number.
     */
    private String RateLadder = "0.0";//加价阶梯
    private BidAlertDialog bidAlertDialog;//出价弹出框
    private ActionSoftwareDialog softwareDialog;//软件服务费dialog
    /**
     * Static, so every open instance of this screen shares one value, and the last one written is
     * what the fee and share actions read.
     */
    public static UnderlyDeBean Ubean;//标的详情传递参数
    private String applicantsTypeMatch = "";//报名类型是否受限 0 受限
    private String applicantsType = "";//报名类型限制 1 个人 2 机构
    private RecyclerView rcv;//弹出框内的recyclerview
    private TextView halltvno;//弹出框内呼牌号
    private boolean isgz = false;//是否关注
    private CjNoticeDeBean cjNoticeDeBean;//成交公示信息,点击查看公示展示使用
    private CountDownTimer mCountDownTimer;//倒计时
    private long millisUntil = 0;//剩余时间
    private String smillisuntil = "";//总剩余时间
    private String isfwftype = "";//服务费类型
    private String chargeStatus = "";//服务费缴纳状态 4待确认成交量后缴纳
    private String isdl = "";//是否弹代理协议
    private String payUrl = "";//网页支付的地址
    private MyMqttSocket wtMqttSocket;//mqtt连接
    /**
     * is1 and is3 each stay 0 or 1 during one countdown.
     */
    private int is1 = 0;
    private int is3 = 0;

    /**
     * 初始化倒计时
     */
    public void initCountDownTimer(final long millisInFuture) {
        // Cancels any running timer first, so only one countdown ever writes to tv_time and
        // millisUntil.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // With zero or negative time no timer is started and the display is set straight to all
        // zeros.
        if (millisInFuture > 0) {
            mCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    millisUntil = millisUntilFinished;
                    // Compares whole seconds left with two thirds of smillisuntil using integer
                    // division. With smillisuntil "300", the detail is reloaded at 200 and at 100
                    // seconds left. smillisuntil must hold a whole number of seconds here, or
                    // Long.valueOf throws on the first tick.
                    if ((millisUntilFinished / 1000) == (Long.valueOf(smillisuntil) / 3 * 2)) {//获取剩余时间的2/3处
                        // is1 lets the two-thirds reload run at most once. It goes back to 0 only
                        // in onFinish, so a timer restarted before it ends will not reload again
                        // at that point.
                        if (is1 == 0) {
                            is1 = is1 + 1;
                            setAnimation("0");
                            setReData(false, String.valueOf(id));
                        }
                    } else if ((millisUntilFinished / 1000) == (Long.valueOf(smillisuntil) / 3)) {//获取剩余时间的1/3处
                        // is3 guards the one-third reload the same way as is1 and is reset only in
                        // onFinish.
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
                    // Resets both checkpoint counters so the next countdown can trigger its two
                    // reloads again.
                    is1 = 0;
                    is3 = 0;
                    isbdts = "0";
                    setAnimation("0");
                    addImageSpan(tv_time, " 00  天  00  时  00  分  00  秒");
                    // When the countdown ends the detail is loaded again with setData(true, …),
                    // not with the setReData(false, …) used at the checkpoints.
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
                // Logged-out users are sent to login instead of changing the follow state.
                // Logged-in users change it only when ClickUtils.isInvalidClick() returns true.
                if (SpManager.getIsLogin()) {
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
                // Closes any open popup before the other-operations data is requested.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                setSortAllData();//其他操作数据
                break;
            case R.id.auctiondetails_liauction://拍卖厅
                // meetid must hold an integer here, or Integer.valueOf throws on its empty
                // default.
                startActivity(new Intent(this, AuctionHallActivity.class).putExtra("id", Integer.valueOf(meetid)));
                break;
            case R.id.bid_tvbid://立即出价
                // Only status "1" allows bidding; any other status ignores the tap without a
                // message.
                if ("1".equals(status)) {
                    if ("".equals(msubstatus)) {//未暂停
                        //mqtt判断是否连接
                        if (!wtMqttSocket.isConnected()) {
                            wtMqttSocket.connect();
                            wtMqttSocket.setReconnect(meetid, String.valueOf(id));
                        }
                        // The amount is read from the on-screen value when the dialog is built.
                        // The confirm button sends whatever bidmoney holds when it is pressed.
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
                // All six steps open the same process page, each at its own anchor, #d1 to #d6.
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
                // The button text decides the path: "我要报名" starts sign-up, any other text opens
                // the auth dialog.
                if ("我要报名".equals(tv_apply.getText().toString())) {
                    // With a restricted type, only values "1" and "2" give a message; any other
                    // value does nothing.
                    if (applicantsTypeMatch != null && !"".equals(applicantsTypeMatch) && "0".equals(applicantsTypeMatch)) {//报名类型受限
                        if (applicantsType != null && !"".equals(applicantsType)) {
                            if ("1".equals(applicantsType)) {//仅限个人
                                ToastUtil.showShortToast("仅限个人报名");
                            } else if ("2".equals(applicantsType)) {//仅限机构
                                ToastUtil.showShortToast("仅限机构报名");
                            }
                        }
                    } else {
                        // isdl is set before the fee check so that its result can show the agency
                        // agreement.
                        isdl = "1";
                        getPresenter().GetIsJnFwfData(false, true);
                    }
                } else {
                    showAuthDialog();
                }
                break;
            case R.id.underdetails_rl_hall://点击拍卖厅
                setCancelDh();
                // The list is emptied before the request, so the new adapter never shows records
                // from an earlier opening.
                speakList.clear();
                setSpeakLogData();//请求呼牌数据
                // The mask is shown before the popup and hidden only by the dismiss listener
                // below, so the two always appear and go together.
                hall_mask.setVisibility(View.VISIBLE);
                View contentView = LayoutInflater.from(this).inflate(R.layout.actionhall_dialoglayout, null);
                rcv = contentView.findViewById(R.id.hall_dialog_rcv);
                halltvno = contentView.findViewById(R.id.hall_dialog_tvno);
                rcv.setLayoutManager(new LinearLayoutManager(this));
                halldialogAdapter = new HalldialogAdapter(speakList, this);
                rcv.setAdapter(halldialogAdapter);
                int[] xy = new int[2];
                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, PopupWindowUtil.setWidthandHeight(this), true);
                // A background drawable is set so the focusable popup can be dismissed with the
                // back key.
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
                // The lowest allowed amount depends on the state. With no bid yet it is
                // startPrice. Otherwise it is nowPrice plus one RateLadder, or nowPrice itself
                // when myweight > 0 and weight is missing, zero or larger than myweight. When the
                // amount is at or below that floor, the minus icon turns grey and the amount
                // stays. Example: nowPrice 1000, ladder 50: 1100 goes to 1050, then 1050 stays.
                if (nowPrice == -1) {//无人出价
                    if (Double.valueOf(tv_bidmoney.getText().toString()) <= startPrice) {
                        iv_minus.setImageResource(R.drawable.icon_nominus);
                    } else {
                        tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.sub(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)))));

                    }
                } else {
                    if ("".equals(myweight)) {
                        if (Double.valueOf(tv_bidmoney.getText().toString()) <= nowPrice + Double.valueOf(RateLadder)) {
                            iv_minus.setImageResource(R.drawable.icon_nominus);
                        } else {
                            tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.sub(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)))));
                        }
                    } else {
                        // myweight must parse as an integer once it is non-empty, or
                        // Integer.valueOf throws.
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
                // Any increase turns the minus icon back on, undoing the grey state set by the
                // floor checks. While RateLadder still holds its "0.0" default, the step adds
                // nothing.
                iv_minus.setImageResource(R.drawable.icon_minus);
                tv_bidmoney.setText("" + NumberUtils.numberdMoney(String.valueOf(NumberUtils.add(Double.valueOf(tv_bidmoney.getText().toString()), Double.valueOf(RateLadder)))));
                break;
            case R.id.underdetails_tvnologin:
                if ("登录后可参拍".equals(tv_nologin.getText().toString())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Only user types 0 (individual) and 1 (agency) lead anywhere; other types do
                    // nothing.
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
                        // Amounts over 100000 cannot be paid in the app. A null or empty charge
                        // makes the tap do nothing.
                        if (Double.valueOf(Ubean.getCharge()) > 100000) {//超过十万限额，就需要自己在电脑端网页支付
                            ToastUtil.showShortToast("当前支付金额超过10万限额，请前往电脑端支付。");
                        } else {
                            // Status "4" means the fee can be paid only after the auction company
                            // confirms the quantity.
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
                    // Insurance is open to every logged-in user type except 0 (individual).
                    if (SpManager.getUserType() == 0) {
                        ToastUtil.showShortToast("保险仅支持机构使用");
                    } else {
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
                // Nothing opens until a payment address has been received.
                if (!TextUtils.isEmpty(payUrl)) {//网页支付
                    startActivity(new Intent(this, WebPayActivity.class).putExtra("url", payUrl));
                }
                break;
            case R.id.underlyingdetails_top_rlfwf://使用软件服务费
                // Both dialog buttons open the same software-fee page.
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
                    getPresenter().GetWkData(String.valueOf(id), true, true);
                }
                break;
        }
    }
}
