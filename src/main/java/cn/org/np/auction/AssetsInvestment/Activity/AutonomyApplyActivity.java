/*
 * Shows a bidder's application details for one auction item and submits the registration, either
 * with a deposit payment or without one. init registers on EventBus, wires the click listeners,
 * builds the agreement text spans and asks the presenter for the application info.
 * GetJudicialApplyData then fills the views and sets istype. The submit button needs both
 * agreement flags, which only the agreement dialogs set. It then calls either the no-payment
 * registration (answered in GetZzTsJmrPayData) or the payment request (answered in
 * GetAppPaymentSuccess, which starts CPCNPay). On later resumes, the outcome held in iszf from
 * EventBus notices decides whether to show a result dialog or finish.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Contract.AutonomyApplyContract;
import cn.org.np.auction.AssetsInvestment.Presenter.AutonomyApplyPresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Bean.EventAllNoticeBean;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Judicial.Bean.JudicialApplyBean;
import cn.org.np.auction.My.Activity.WebXyActivity;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertApplyXsDialog;
import cn.org.np.auction.widget.AlertWebXieyiDialog;

import com.cpcn.cpcn_pay_sdk.CPCNPay;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 标的申请
 */

public class AutonomyApplyActivity extends BaseActivity<AutonomyApplyContract.View, AutonomyApplyContract.Presenter> implements AutonomyApplyContract.View, View.OnClickListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.zzapply_btn_yes)
    Button btn_yes;
    @BindView(R.id.zzapply_id_typename)
    TextView tv_typename;
    @BindView(R.id.zzapply_id_name)
    TextView tv_name;
    @BindView(R.id.zzapply_id_num)
    TextView tv_num;
    @BindView(R.id.zzapply_id_type)
    TextView tv_idtype;
    @BindView(R.id.zzapply_id_call)
    TextView tv_call;
    @BindView(R.id.zzapply_auction_notice)
    TextView tv_actionnotice;
    @BindView(R.id.zzapply_auction_name)
    TextView tv_underlyname;
    @BindView(R.id.zzapply_auction_moneytype)
    TextView tv_moneytype;
    @BindView(R.id.zzapply_auction_money)
    TextView tv_cashdeposit;
    @BindView(R.id.zzapply_cbxy)
    CheckBox cb_xy;
    @BindView(R.id.zzapply_tvxy)
    TextView tv_xy;
    @BindView(R.id.zzapply_wxlayout)
    LinearLayout li_wxzf;
    @BindView(R.id.zzapply_slv)
    ScrollView scrollView;
    @BindView(R.id.tv_allow_allxy)
    TextView tv_allow_allxy;
    @BindView(R.id.tv_allow_online_xy)
    TextView tv_allow_online_xy;
    @BindView(R.id.apply_online_xy)
    CheckBox apply_online_xy;
    @BindView(R.id.ll_online_xieyi)
    LinearLayout ll_online_xieyi;
    /**
     * Read from the intent in init and sent with each of the three presenter requests.
     */
    private String id = "";
    /**
     * When this is "1", the first of two label variants is used for the deposit type and the
     * submit button.
     */
    private String times = "";
    /**
     * Stays "" until GetJudicialApplyData sets "0" (payment) or "1" (no payment). onClick treats
     * any value other than "1", including the initial "", as the payment path.
     */
    private String istype = "";
    /**
     * Parsed from the raw deposit string only on the payment path, and compared with 10000 before
     * submitting.
     */
    private Double price = 0.0;
    /**
     * Written only by onEventMainThread, and read and cleared by onResume.
     */
    private String iszf = "";
    private String isclickzf = "";
    /**
     * Counts onResume calls so that the first resume, which directly follows init, is ignored.
     */
    private int ispo = 0;
    /**
     * Becomes true only through the use-agreement dialog opened from showXieyiDialog, and tapping
     * the checkbox or its text while true resets it.
     */
    boolean hasSelectPmXieyi = false;
    private boolean hasSelectPayOnlineXieyi = false;//在线支付服务协议

    /**
     * Kept so that reopening the dialog dismisses the previous instance first.
     */
    private AlertWebXieyiDialog pmXieyiDialog;//拍卖声明对话框
    private AlertWebXieyiDialog payOnlineXieyiDialog;

    /**
     * The activity is its own contract view, and the presenter is built with it and delivers
     * responses to the Get... callbacks below.
     */
    @Override
    public AutonomyApplyContract.View createView() {
        return this;
    }

    @Override
    public AutonomyApplyContract.Presenter createPresenter() {
        return new AutonomyApplyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.judicial_apply_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    /**
     * Registering on EventBus first means notices posted while this screen lives reach
     * onEventMainThread. The info request at the end fills the screen asynchronously through
     * GetJudicialApplyData.
     */
    @Override
    public void init() {
        //register()注册事件订阅者
        EventBus.getDefault().register(this);
        ActivityUtils util = new ActivityUtils();
        util.addActivity(this);

        id = getIntent().getStringExtra("");
        times = getIntent().getStringExtra("times");
        tv_title.setText("");
        iv_back.setOnClickListener(this);
        btn_yes.setOnClickListener(this);
        tv_allow_allxy.setOnClickListener(this);
        tv_allow_online_xy.setOnClickListener(this);
        cb_xy.setOnClickListener(this);
        apply_online_xy.setOnClickListener(this);
        if ("1".equals(times)) {
            tv_moneytype.setText("");
        } else {
            tv_moneytype.setText("");
        }

        initTvData();
        setInfoData();

        initReadAllXieyiTip();//阅读并同意以上所有事项提示
        initReadOnlineXieyiTip();

    }

    /**
     * The text has 50 characters, so the range 16–50 starts at 提示 (just after the opening
     * parenthesis) and runs to the end, recolouring the hint without underlining it. There is no
     * ClickableSpan here, so taps reach onClick through the listener set in init.
     */
    private void initReadAllXieyiTip() {
        SpannableStringBuilder ssb_zzswjzxcxl = new SpannableStringBuilder("本人已知晓并同意以上所有事项。(提示：需将平台的拍卖规则以及网络拍卖平台使用协议阅读完毕后才可勾选)");
        UnderlineSpan us_1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor(""));
                ds.setUnderlineText(false);
            }
        };
        ssb_zzswjzxcxl.setSpan(us_1, 16, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_allow_allxy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_allow_allxy.setText(ssb_zzswjzxcxl);
    }

    /**
     * In this 43-character text, 8–18 covers 《在线支付服务协议》 with both brackets (indices 8 to 17) and
     * is made clickable to open the payment agreement page in WebXyActivity. 19–43 covers the
     * parenthesised hint through the end.
     */
    private void initReadOnlineXieyiTip() {
        SpannableStringBuilder ssb_zzswjzxcxl = new SpannableStringBuilder("本人已知晓并同意《在线支付服务协议》。(提示：需将在线支付服务协议阅读完毕后才可勾选)");
        UnderlineSpan us_1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor(""));
                ds.setUnderlineText(false);
            }
        };

        UnderlineSpan us_2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor(""));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan cs_2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(AutonomyApplyActivity.this, WebXyActivity.class).putExtra("url", ApiS.baseUrl + "pages/appagreement/paymentagreement.html"));
            }
        };

        ssb_zzswjzxcxl.setSpan(cs_2, 8, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb_zzswjzxcxl.setSpan(us_1, 8, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb_zzswjzxcxl.setSpan(us_2, 19, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive touches. Without it the
        // bracketed title would not open the page.
        tv_allow_online_xy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_allow_online_xy.setText(ssb_zzswjzxcxl);
    }

    /**
     * Sets two clickable ranges, 2–12 opening the auction rules page and 13–25 opening the use
     * agreement page. The UnderlineSpans over the same ranges, added after the ClickableSpans,
     * recolour the text and switch the underline off.
     */
    private void initTvData() {
        SpannableStringBuilder ssb_zzswjzxcxl = new SpannableStringBuilder("");
        UnderlineSpan us_1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor(""));
                ds.setUnderlineText(false);
            }
        };

        UnderlineSpan us_2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor(""));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan cs_2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(AutonomyApplyActivity.this, WebXyActivity.class).putExtra("url", ApiS.baseUrl + "pages/appagreement/auctionrules.html"));
            }
        };
        ClickableSpan cs_3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(AutonomyApplyActivity.this, WebXyActivity.class).putExtra("url", ApiS.baseUrl + "pages/appagreement/useagreement.html"));
            }
        };

        ssb_zzswjzxcxl.setSpan(cs_2, 2, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb_zzswjzxcxl.setSpan(cs_3, 13, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb_zzswjzxcxl.setSpan(us_1, 2, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb_zzswjzxcxl.setSpan(us_2, 13, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_xy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xy.setText(ssb_zzswjzxcxl);
    }

    /**
     * 调用缴费登记接口
     */
    private void setAppPaymentData() {
        // Builds a JSON body holding id and channelWay "4". The presenter's answer arrives in
        // GetAppPaymentSuccess.
        Map<String, String> map = new HashMap<>();
        map.put("", id);
        map.put("channelWay", "4");
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetAppPaymentData(body, true, true);
    }

    /**
     * 获取申请信息接口
     */
    private void setInfoData() {
        // The answer arrives in GetJudicialApplyData, which decides istype and price.
        getPresenter().GetJudicialApplyData(id, true, true);
    }

    /**
     * 无需付款时直接提交登记
     */
    private void setOrdernum() {
        // The answer arrives in GetZzTsJmrPayData.
        getPresenter().GetZzTsJmrPayData(id, true, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            // Submitting requires both agreement flags and then a checked cb_xy. Missing flags
            // only show a toast. A flag set with an unchecked box also scrolls the form to the
            // bottom.
            case R.id.zzapply_btn_yes: {
                if (hasSelectPmXieyi && hasSelectPayOnlineXieyi) {
                    // For example, a deposit of 20000 gives price 20000.0, so the toast shows and
                    // nothing is sent, while 5000 continues to the checkbox test.
                    if (price > 10000) {
                        ToastUtil.showShortToast("");
                        return;
                    }
                    if (cb_xy.isChecked()) {
                        if ("1".equals(istype)) {
                            setOrdernum();//不可付款上线登记
                        } else {
                            setAppPaymentData();//可付款上线付款
                        }
                    } else {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        ToastUtil.showShortToast("请阅读并同意以上所有事项");
                    }
                } else {
                    ToastUtil.showShortToast("请阅读并同意以上所有事项");
                }
            }
            break;
            // A CheckBox has already toggled itself when its click listener runs, so
            // setChecked(false) undoes that, and the box ends up checked only from the dialog
            // callback. If the rules were already accepted, a tap withdraws acceptance without
            // opening a dialog.
            case R.id.tv_allow_allxy: {
                cb_xy.setChecked(false);
                if (hasSelectPmXieyi) {
                    hasSelectPmXieyi = false;
                } else {
                    showXieyiDialog();
                }
            }
            break;
            case R.id.zzapply_cbxy: {
                cb_xy.setChecked(false);
                if (hasSelectPmXieyi) {
                    hasSelectPmXieyi = false;
                } else {
                    showXieyiDialog();
                }
            }
            break;
            // Same handling as above, but for the online-payment agreement flag and its own
            // checkbox.
            case R.id.tv_allow_online_xy:
            case R.id.apply_online_xy: {
                apply_online_xy.setChecked(false);
                if (hasSelectPayOnlineXieyi) {
                    hasSelectPayOnlineXieyi = false;
                } else {
                    showPayOnlineXieyiDialog();
                }
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in init, so EventBus stops holding and
        // notifying a destroyed activity.
        iszf = "";
        //unregister()移除事件订阅者
        EventBus.getDefault().unregister(this);
    }

    /**
     * The message "jnyes" sets iszf to "0", the second matched message sets it to "1", and any
     * other message clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean noticeBean) {
        if ("jnyes".equals(noticeBean.getMsg())) {
            iszf = "0";
        } else if ("".equals(noticeBean.getMsg())) {
            iszf = "1";
        } else {
            iszf = "";
        }
    }

    /**
     * The first call, right after init, only increments ispo. From the second resume on, iszf "0"
     * opens a dialog whose yes button finishes the activity. iszf "1" is cleared, so a later
     * resume does not react to it again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ispo++;
        if (ispo > 1) {
            if ("0".equals(iszf)) {
                AlertApplyXsDialog applyEnterDialogxs = new AlertApplyXsDialog(this);
                applyEnterDialogxs.builder().setYesorNo(true).setYesButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();

            } else if ("1".equals(iszf)) {
                iszf = "";
            } else if ("0".equals(isclickzf)) {
                finish();
            }
        }
    }

    /**
     * Maps the numeric id type 1–11 to its label. Any other value leaves the TextView's text
     * unchanged.
     */
    private void setIdType(TextView textView, int idType) {
        switch (idType) {
            case 1:
                textView.setText("");
                break;
            case 2:
                textView.setText("中国公民护照");
                break;
            case 3:
                textView.setText("台湾居民来往大陆通行证");
                break;
            case 4:
                textView.setText("港澳居民来往内地通行证");
                break;
            case 5:
                textView.setText("外国公民护照");
                break;
            case 6:
                textView.setText("");
                break;
            case 7:
                textView.setText("");
                break;
            case 8:
                textView.setText("");
                break;
            case 9:
                textView.setText("事业法人登记证");
                break;
            case 10:
                textView.setText("机关群团等统一社会信用代码证书");
                break;
            case 11:
                textView.setText("");
                break;
        }
    }

    /**
     * A deposit that is present and does not format to "0" selects the payment path. It stores
     * price, shows the payment layout and puts the formatted amount on the button. Otherwise
     * istype becomes "1" and the payment layout is hidden.
     */
    @Override
    public void GetJudicialApplyData(JudicialApplyBean bean) {
        if (bean != null) {
            if (bean.getDeposite() != null && !"".endsWith(bean.getDeposite()) && !"0".equals(NumberUtils.numberdMoney(bean.getDeposite()))) {//0-线上付款，1-线下付款
                // The raw deposit string is parsed here, not the formatted one, so for example
                // "12000" becomes 12000.0.
                price = Double.valueOf(bean.getDeposite());
                istype = "0";
                li_wxzf.setVisibility(View.VISIBLE);
                if ("1".equals(times)) {
                    btn_yes.setText("" + NumberUtils.numberfMoney(bean.getDeposite()) + "");
                } else {
                    btn_yes.setText("" + NumberUtils.numberfMoney(bean.getDeposite()) + "");
                }
            } else {
                istype = "1";
                li_wxzf.setVisibility(View.GONE);
                btn_yes.setText("");
            }
            if ("0".equals(bean.getIsCorp())) {
                tv_typename.setText("");
            } else if ("1".equals(bean.getIsCorp())) {
                tv_typename.setText("");
            }
            tv_name.setText("" + bean.getBidderName());
            tv_num.setText("" + bean.getIdNum());
            tv_call.setText("" + bean.getMobile());
            tv_actionnotice.setText("" + bean.getNoticeTitle());//公告
            tv_underlyname.setText("" + bean.getGoodsTitle());//标的信息
            tv_cashdeposit.setText("" + NumberUtils.numberfMoney(bean.getDeposite()));//保证金
            // The id type arrives as a value that Integer.valueOf converts before setIdType maps
            // it to a label.
            setIdType(tv_idtype, Integer.valueOf(bean.getIdType()));
        }
    }

    /**
     * Only a response code of "200" opens the confirmation dialog, whose yes button finishes the
     * activity. Other codes leave the screen as it is.
     */
    @Override
    public void GetZzTsJmrPayData(BaseErrorBean bean) {
        if (bean != null && bean.getCode().equals("200")) {
            AlertApplyXsDialog applyEnterDialogxs = new AlertApplyXsDialog(this);
            applyEnterDialogxs.builder().setYesButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    /**
     * CPCNPay.weixinPay starts only when the returned auth code is non-null and non-empty. Nothing
     * here records the payment result, because iszf is set only by onEventMainThread.
     */
    @Override
    public void GetAppPaymentSuccess(FwfPaymentBean bean) {
        if (bean != null) {
            if (bean.getAuthCode() != null && !"".equals(bean.getAuthCode())) {
                CPCNPay.weixinPay(AutonomyApplyActivity.this, "", bean.getAuthCode());
            }
        }
    }

    /**
     * Two dialogs run in sequence: the auction rules page first, then the use agreement page. Only
     * the second dialog's negative button sets hasSelectPmXieyi and checks cb_xy.
     */
    private void showXieyiDialog() {
        if (pmXieyiDialog != null) {
            pmXieyiDialog.dismiss();
            pmXieyiDialog = null;
        }

        pmXieyiDialog = new AlertWebXieyiDialog(this).builder(ApiS.baseUrl + "pages/appagreement/auctionrules.html").setNegativeButton((view) -> {
            AlertWebXieyiDialog useAgreeMentDialog = new AlertWebXieyiDialog(this).builder(ApiS.baseUrl + "pages/appagreement/useagreement.html").setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hasSelectPmXieyi = true;
                    cb_xy.setChecked(true);
                }
            });
            // The isShow check keeps the use-agreement dialog from being shown twice if the first
            // dialog's button fires again.
            if (useAgreeMentDialog != null && !useAgreeMentDialog.isShow()) {
                useAgreeMentDialog.show();
            }
        });
        pmXieyiDialog.show();
    }

    /**
     * A single dialog: its negative button sets hasSelectPayOnlineXieyi and checks
     * apply_online_xy, and any earlier instance is dismissed first.
     */
    private void showPayOnlineXieyiDialog() {
        if (payOnlineXieyiDialog != null) {
            payOnlineXieyiDialog.dismiss();
            payOnlineXieyiDialog = null;
        }

        payOnlineXieyiDialog = new AlertWebXieyiDialog(this).builder(ApiS.baseUrl + "pages/appagreement/paymentagreement.html").setNegativeButton((view) -> {
            hasSelectPayOnlineXieyi = true;
            apply_online_xy.setChecked(true);
        });
        payOnlineXieyiDialog.show();
    }
}
