package cn.org.np.auction.Home.Activity;

import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Adapter.PriceLotAdapter;
import cn.org.np.auction.Home.Adapter.SortAllAdapter;
import cn.org.np.auction.Home.Adapter.ViewMaterialFragmentPagerAdapter;
import cn.org.np.auction.Home.Bean.SocketBean;
import cn.org.np.auction.Home.Bean.SortAllBean;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.NetWorkChangReceiver;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.widget.AlertDialog;
import cn.org.np.auction.widget.AlertPriceDialog;
import cn.org.np.auction.widget.AlertUnderlyDropDialog;
import cn.org.np.auction.widget.AutoScaleTextView;
import cn.org.np.auction.widget.BidAlertDialog;
import cn.org.np.auction.widget.MyMqttSocket;
import cn.org.np.auction.widget.PopupWindowCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.c.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.b0;

public class UnderlyingDetailsActivity extends BaseActivity<UnderlyingDetailsContract.View, UnderlyingDetailsContract.Presenter> implements View.OnClickListener
        , UnderlyingDetailsContract.View, c_2, AppBarLayout.OnOffsetChangedListener {


    @BindView(R.id.underdetails_iv_hall)
    ImageView iv_hall; //设备转动

    @BindView(R.id.underdetails_tvmoney)
    TextSwitcher tv_money; //价格

    @BindView(R.id.bid_tvmoney)
    AutoScaleTextView tv_bidmoney;//加价幅度

    @BindView(R.id.underdetails_tvtime)
    TextView tv_time; //倒记时

    @BindView(R.id.underdetails_tvapply)
    TextView tv_apply; //底部报名

    @BindView(R.id.underdetails_tvnologin)
    TextView tv_nologin; //底部未登录未审核未报名

    @BindView(R.id.underdetails_libid)
    LinearLayout li_bid; //底部拍卖出价布局

    @BindView(R.id.underdetails_libx)
    LinearLayout li_bx; //底部保险

    @BindView(R.id.underdetails_bx_iv)
    ImageView iv_bx;

    @BindView(R.id.underdetails_bx_tvtype)
    TextView tv_bxtype; //保险类型

    @BindView(R.id.underdetails_bx_litwotype)
    LinearLayout li_typezf; //支付按钮

    @BindView(R.id.underly_de_viewpager)
    ViewPager vp;//viewpager

    @BindView(R.id.underdetails_price_li)
    LinearLayout li_price;//顶部出价

    @BindView(R.id.underdetails_price_tvnum)
    TextView tv_price_num;//出价次数

    @BindView(R.id.underdetaild_mask)
    View mask;//遮罩

    private SortAllAdapter sortAllAdapter;

    private CountDownTimer mCountDownTimer; //倒记时类

    /**
     * -1 until a group is chosen; setDialog sets it from logId.
     */
    private int id = -1; //分组id
    private PriceLotAdapter priceLotAdapter;
    private int pricecount = 0;
    private ViewMaterialFragmentPagerAdapter myPagerAdapter;// viewpager适配器
    private MyMqttSocket wtMqttSocket;
    private PopupWindowCompat popupWindow1;
    /**
     * 0 means the tabs have to be laid out again on the next data load.
     */
    private int istab = 0; //是否重新一排tab
    /**
     * At most three entries; setPrice may replace the user's own bid number with "我".
     */
    private List<UnderlyDeBean.PriceRecordPage.ItemsBean> plist = new ArrayList<>(); //出价前三记录
    private String meetid = "";//拍卖会id
    private String logId = ""; //物资批次id
    private String bidNum = ""; //出价编号
    private String bxstatus = ""; //保险状态
    private String bxid = ""; // 保险id
    private AlertDialog dialog;
    private BidAlertDialog bidAlertDialog;
    private AlertPriceDialog priceDialog;
    private List<SortAllBean> Slist = new ArrayList<>();
    private List<SortAllBean> Sxlist = new ArrayList<>();

    private Animation animation; //动画
    private String payUrl = "";
    private NetWorkChangReceiver netBroadcastReceiver; //网络切换

    /**
     * 重新调入详情对话框
     *
     * @param msg
     * @param img
     */
    private void setDialog(String msg, String img) {

        dialog = new AlertDialog(this).builder().setImg(img).setMsg(msg).setNegativeButton("确认切换", v -> {

            // Open bid dialogs and the sort popup are closed first because they refer to the group
            // being left.
            if (bidAlertDialog != null && bidAlertDialog.isshow()) {
                bidAlertDialog.dimss();
            }
            if (popupWindow1 != null && popupWindow1.isShowing()) {
                popupWindow1.dismiss();
            }
            // Every piece of per-lot state (price, increment, bid count, timer, top bids) is reset
            // so that nothing from the previous group shows while the new data loads.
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
            // new group.
            id = Integer.valueOf(logId);
            // Resetting istab to 0 makes the tabs be laid out again for the newly loaded group.
            istab = 0;
            if (myPagerAdapter != null) {
                // The pager is emptied before setData so pages of the previous group are not kept
                // next to the new ones.
                myPagerAdapter.clear(vp);
            }

            setData(true, logId);
            // A connected socket first drops the old subscription and then subscribes with the new
            // meeting and group ids; otherwise it connects first and then subscribes.
            if (wtMqttSocket != null && wtMqttSocket.isConnected()) {
                wtMqttSocket.unsubscribe();
                wtMqttSocket.setReconnect(meetid, String.valueOf(id));
            } else {
                wtMqttSocket.connect();
                wtMqttSocket.setReconnect(meetid, String.valueOf(id));
            }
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
        // The mask stays visible while the popup is open and is hidden only in the dismiss
        // listener.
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

        rl_log.setOnClickListener(v -> {
            new AlertUnderlyDropDialog(this, s -> {
                tv_name.setText(s);
                // Choosing "名称" searches by name; any other choice shows the number field instead,
                // and only one field is visible at a time.
                if ("名称".equals(s)) {
                    et_log_name.setVisibility(View.VISIBLE);
                    et_log_num.setVisibility(View.GONE);
                } else {
                    et_log_name.setVisibility(View.GONE);
                    et_log_num.setVisibility(View.VISIBLE);
                }
            }).builder(tv_name).show();
        });

        tv_cancel.setOnClickListener(v -> {
            // Clearing the fields fires onTextChanged, so the search runs again with an empty
            // string.
            et_log_name.setText("");
            et_log_num.setText("");
        });
        et_log_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both input fields run the same group search on every keystroke.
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
        // Marks and scrolls to the entry whose id matches the current group; if no entry matches,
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
        // A non-null background drawable lets the PopupWindow close on an outside touch on older
        // Android versions.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.setAnimationStyle(R.style.anim_pop_bottombar);
        popupWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
        popupWindow1.setOnDismissListener(() -> {
            mask.setVisibility(View.GONE);
            // Both lists are cleared on dismiss, so they must be filled again before the popup is
            // opened next time.
            Slist.clear();
            Sxlist.clear();
        });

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
        // Rules in order: not logged in, then not audited, then the application state. If
        // getApplyInfo() is null, the bottom bar only has tv_nologin hidden.
        if (contentListBeanBeans.getIsLogin() != null && !"".equals(contentListBeanBeans.getIsLogin()) && "1".equals(contentListBeanBeans.getIsLogin())) {
            if (contentListBeanBeans.getIsAudit() != null && !"".equals(contentListBeanBeans.getIsAudit()) && "1".equals(contentListBeanBeans.getIsAudit())) {
                tv_nologin.setVisibility(View.GONE);
                if (contentListBeanBeans.getApplyInfo() != null) {
                    // Insurance status and policy id are stored whatever branch follows.
                    bxstatus = contentListBeanBeans.getApplyInfo().getInsuranceStatus();
                    bxid = contentListBeanBeans.getApplyInfo().getInsurancePolicyId();
                    if (contentListBeanBeans.getApplyInfo().getIsApply() != null && "0".equals(contentListBeanBeans.getApplyInfo().getIsApply())) {
                        li_bid.setVisibility(View.GONE);
                        // Lot status 2, 3 or 5 hides the apply button. Otherwise registration
                        // closes only when nowTime is strictly later than signEndTime; an equal
                        // time still goes to checkApplyStatus. Both times must be numeric strings
                        // when present.
                        if ("2".equals(contentListBeanBeans.getLotStatus()) || "3".equals(contentListBeanBeans.getLotStatus()) || "5".equals(contentListBeanBeans.getLotStatus())) {
                            tv_apply.setVisibility(View.GONE);
                        } else {
                            if (contentListBeanBeans.getSignEndTime() != null && (!"".equals(contentListBeanBeans.getSignEndTime()))) {
                                if (contentListBeanBeans.getNowTime() != null && !"".equals(contentListBeanBeans.getNowTime())) {
                                    // Missing or empty times skip this check and fall through to
                                    // checkApplyStatus.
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
                            // An offline deposit not yet paid shows a disabled notice instead of
                            // the apply button.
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
                                // Insurance status 0, 2, 12 or 13 shows no insurance bar and uses
                                // the normal apply flow; 3 or 4 shows the pay entry; any other
                                // value shows a status text.
                                if (contentListBeanBeans.getApplyInfo().getInsuranceStatus() != null && ("2".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus()) || "0".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus()) || "12".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus()) || "13".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus()))) {
                                    li_bx.setVisibility(View.GONE);
                                    li_bid.setVisibility(View.GONE);
                                    checkApplyStatus(contentListBeanBeans);
                                } else if (contentListBeanBeans.getApplyInfo().getInsuranceStatus() != null && ("3".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus()) || "4".equals(contentListBeanBeans.getApplyInfo().getInsuranceStatus()))) {
                                    //显示保险支付入口
                                    li_bx.setVisibility(View.VISIBLE);
                                    li_bid.setVisibility(View.GONE);
                                    tv_apply.setVisibility(View.GONE);
                                    // A mechanism id other than "1" or "0" leaves whatever icon
                                    // iv_bx already shows.
                                    if ("1".equals(contentListBeanBeans.getApplyInfo().getInsuranceMechanismId())) {
                                        iv_bx.setImageResource(R.drawable.icon_underlyde_yg);
                                    } else if ("0".equals(contentListBeanBeans.getApplyInfo().getInsuranceMechanismId())) {
                                        iv_bx.setImageResource(R.drawable.icon_underlyde_rb);
                                    }
                                    // payUrl is only assigned in this branch; elsewhere it keeps
                                    // its last value.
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
            // A response that is not logged in also clears the stored login and flag values, so
            // later checks of SpManager.getIsLogin() return false.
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
        // The null check makes sure the receiver is registered only once.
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

        // plist is rebuilt from scratch on every call and holds at most the first three records.
        plist.clear();
        if ("0".equals(IsPrice)) {// 是否出价 0 无  1 有
            li_price.setVisibility(View.GONE);
        } else {
            plist.clear();
            if (drlist.getPriceRecordPage() != null && drlist.getPriceRecordPage().getItems().size() > 0) {
                li_price.setVisibility(View.VISIBLE);
                // Example: 7 records keeps items 0 to 2; 2 records keeps both.
                if (drlist.getPriceRecordPage().getItems().size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        plist.add(drlist.getPriceRecordPage().getItems().get(i));
                    }
                } else {
                    plist.addAll(drlist.getPriceRecordPage().getItems());
                }
                for (int i = 0; i < plist.size(); i++) {
                    // The user's own bid number is replaced with "我" in the record object itself,
                    // so later code comparing bid numbers has to accept "我" as well.
                    if (plist.get(i).getBidNum().equals(bidNum)) {
                        plist.get(i).setBidNum("我");
                    }
                }
                priceLotAdapter.setISLX(false);
                priceLotAdapter.notifyDataSetChanged();
                // The count shown comes from totalCount, not from plist, e.g. 3 rows shown with
                // the title "竞价记录(7次)".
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
        // plist.get(0) is taken as the current highest bid. The dialog shows only when that bid is
        // the user's own (raw number or "我") and the incoming socket bid comes from another
        // number.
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
        // The third argument is always true here; show is passed through unchanged.
        getPresenter().GetUnderReDeData(lotid, show, true);
    }

    /**
     * 关注
     */
    private void setSaveAttentionData() {
        Map params = new HashMap();
        // Uses the current group id, which is still -1 until a group has been set.
        params.put("lotId", id);
        b0 body = b0.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(params));
        getPresenter().GetSaveAttentionData(body, true, true);
    }

    /**
     * 获取拍卖会分组排序数据
     */
    private void setSortAllData() {
        Map<String, Object> params = new HashMap<>();
        params.put("meetId", meetid);
        // meetId is sent as stored; it is still "" until a meeting id has been assigned.
        getPresenter().GetSortAllData(params, true, true);
    }
}
