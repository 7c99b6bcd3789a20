/*
 * Shows a judicial-auction sign-up form. On start it asks the presenter for the applicant and lot
 * details, fills the form from the reply, and decides from the deposit whether confirming starts a
 * deposit payment or submits the sign-up directly. Confirming needs two agreement flags, which
 * only the agreement dialogs' buttons set, and a deposit above 10000 is refused with a toast. A
 * payment request returns an auth code that is handed to the CPCN pay SDK. A bus event stores a
 * payment outcome in iszf, and later resumes read it to show a result dialog or reset it.
 */
package cn.org.np.auction.Judicial.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Bean.EventAllNoticeBean;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Judicial.Bean.JudicialApplyBean;
import cn.org.np.auction.AssetsInvestment.Contract.AutonomyApplyContract;
import cn.org.np.auction.Judicial.Presenter.SfApplyPresenter;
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
 * Serves as the contract's view, with callbacks the presenter built in createPresenter can invoke.
 * The bound fields below are filled by SfApplyActivity_ViewBinding.
 */
public class SfApplyActivity extends BaseActivity<AutonomyApplyContract.View, AutonomyApplyContract.Presenter> implements AutonomyApplyContract.View ,View.OnClickListener {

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
    @BindView(R.id.ll_online_xieyi)
    LinearLayout ll_online_xieyi;
    @BindView(R.id.tv_allow_online_xy)
    TextView tv_allow_online_xy;
    @BindView(R.id.apply_online_xy)
    CheckBox apply_online_xy;

    /**
     * Read from the launching intent and passed to each of the three requests this screen makes:
     * form data, direct sign-up and payment order.
     */
    private String id = "";
    /**
     * Intent extra compared with "1" to choose between two label variants for the deposit type and
     * the confirm button.
     */
    private String times = "";
    /**
     * Set in GetJudicialApplyData: "0" when a deposit is due, so confirming requests a payment;
     * "1" when none is due, so confirming submits the sign-up directly.
     */
    private String istype = "";
    /**
     * Deposit parsed from the reply. It stays 0.0 when no deposit is due, and any value above
     * 10000 makes the confirm button stop with a toast.
     */
    private Double price = 0.0;
    /**
     * Payment outcome from the event bus: "0" after a "jnyes" message, "1" for the other matched
     * message, empty otherwise. onResume acts on it.
     */
    private String iszf = "";
    private String isclickzf = "";
    /**
     * Counts onResume calls so the first resume, which follows creation, can be told apart from
     * later returns to this screen.
     */
    private int ispo = 0;


    /**
     * Registers on the event bus first, so the unregister in onDestroy always has a matching
     * registration. It wires the six clickable views to onClick and picks the deposit-type label
     * from times. It builds the agreement texts, then asks the presenter for the form data through
     * setInfoData.
     */
    @Override
    public void init() {
        //注册eventbus
        EventBus.getDefault().register(SfApplyActivity.this);
        new ActivityUtils().addActivity(this);

        id = getIntent().getStringExtra("");
        times = getIntent().getStringExtra("times");
        tv_title.setText("");
        iv_back.setOnClickListener(SfApplyActivity.this);
        btn_yes.setOnClickListener(SfApplyActivity.this);
        tv_allow_allxy.setOnClickListener(SfApplyActivity.this);
        tv_allow_online_xy.setOnClickListener(SfApplyActivity.this);
        cb_xy.setOnClickListener(SfApplyActivity.this);
        apply_online_xy.setOnClickListener(SfApplyActivity.this);
        if ("1".equals(times)) {
            tv_moneytype.setText("");

        } else {
            tv_moneytype.setText("");
        }
        initTvData();
        setInfoData();
        initReadAllXieyiTip();
        initReadOnlineXieyiTip();
    }


    @Override
    public AutonomyApplyContract.Presenter createPresenter() {
        return new SfApplyPresenter(SfApplyActivity.this);
    }

    @Override
    public AutonomyApplyContract.View createView() {
        return SfApplyActivity.this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.judicial_apply_layout;
    }

    /**
     * Delegates to the base class's lifecycle binding so presenter streams can be tied to this
     * activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Fills the form from the reply; a null bean leaves the screen untouched. An applicant flag
     * other than "0" or "1" leaves the applicant-type label unchanged.
     */
    @Override
    public void GetJudicialApplyData(JudicialApplyBean bean) {
        if (bean != null) {
            // A deposit counts as due only when it is present and NumberUtils.numberdMoney does
            // not format it to "0". For example, a deposit that formats to "0" takes the else
            // branch, hides the payment row and sets istype to "1".
            if (bean.getDeposite() != null && !"".endsWith(bean.getDeposite()) && !"0".equals(NumberUtils.numberdMoney(bean.getDeposite()))) {
                // Double.valueOf needs a parseable number and throws NumberFormatException
                // otherwise.
                price = Double.valueOf(bean.getDeposite());
                li_wxzf.setVisibility(View.VISIBLE);
                if ("1".equals(times)) {
                    btn_yes.setText( "" + NumberUtils.numberfMoney(bean.getDeposite()) + "");
                } else {
                    btn_yes.setText("" + NumberUtils.numberfMoney(bean.getDeposite()) + "");
                }
                istype = "0";
            } else {
                istype = "1";
                li_wxzf.setVisibility(View.GONE);
                btn_yes.setText("");

            }
            //是否法人
            if ("0".equals(bean.getIsCorp())) {
                tv_typename.setText("");
            } else if("1".equals(bean.getIsCorp())) {
                tv_typename.setText("");
            }
            // Concatenating with "" shows a null field as the text "null" instead of throwing.
            tv_name.setText(""+bean.getBidderName());
            tv_num.setText(""+bean.getIdNum());
            tv_call.setText(""+bean.getMobile());
            tv_actionnotice.setText(""+bean.getNoticeTitle());
            tv_underlyname.setText(""+bean.getGoodsTitle());
            tv_cashdeposit.setText(""+NumberUtils.numberfMoney(bean.getDeposite()));

            // The ID type must be an integer string, since Integer.valueOf throws
            // NumberFormatException otherwise; setIdType then chooses the label.
            setIdType(tv_idtype,Integer.valueOf(bean.getIdType()));
        }
    }

    /**
     * Handles the reply to the direct sign-up sent by setOrdernum. Only code "200" shows the
     * result dialog, whose yes button closes this screen; any other code does nothing here.
     */
    @Override
    public void GetZzTsJmrPayData(BaseErrorBean bean) {
        if (bean != null && bean.getCode().equals("200")) {
            new AlertApplyXsDialog(SfApplyActivity.this).builder().setYesButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }

    }

    /**
     * A non-empty auth code from the payment order is passed to the pay SDK's WeChat payment; a
     * missing or empty code does nothing.
     */
    @Override
    public void GetAppPaymentSuccess(FwfPaymentBean bean) {
        if (bean != null && bean.getAuthCode() != null && !"".equals(bean.getAuthCode())) {
            CPCNPay.weixinPay(SfApplyActivity.this, "", bean.getAuthCode());

        }
    }

    private void setInfoData() {
        getPresenter().GetJudicialApplyData(id, true, true);
    }

    /**
     * Makes two ranges of tv_xy tappable, characters 2 to 11 and 13 to 24 (span ends are
     * exclusive). Each range opens a different agreement page in WebXyActivity. The paired
     * UnderlineSpan subclasses recolour those ranges and turn the underline off.
     */
    private void initTvData() {
        SpannableStringBuilder spannable = new SpannableStringBuilder("");
        //下划线
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor(""));
                ds.setUnderlineText(false);
            }
        };
        UnderlineSpan underlineSpan1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor(""));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(SfApplyActivity.this, WebXyActivity.class).putExtra("url", ApiS.baseUrl + "pages/appagreement/auctionrules.html"));
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(SfApplyActivity.this, WebXyActivity.class).putExtra("url", ApiS.baseUrl + "pages/appagreement/useagreement.html"));
            }
        };
        spannable.setSpan(clickableSpan1, 2, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(clickableSpan2, 13, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(underlineSpan, 2, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(underlineSpan1, 13, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches to the ClickableSpans; without it the ranges are drawn
        // but do not react to taps.
        tv_xy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xy.setText(spannable);
    }

    /**
     * Maps ID types 1 to 11 onto labels. Any value outside that range falls through the switch and
     * leaves the text as it was.
     */
    private void setIdType(TextView tv, int type) {
        switch (type) {
            case 1:
                tv.setText("");
                break;
            case 2:
                tv.setText("中国公民护照");
                break;
            case 3:
                tv.setText("台湾居民来往大陆通行证");
                break;
            case 4:
                tv.setText("港澳居民来往内地通行证");
                break;
            case 5:
                tv.setText("外国公民护照");
                break;
            case 6:
                tv.setText("");
                break;
            case 7:
                tv.setText("");
                break;
            case 8:
                tv.setText("");
                break;
            case 9:
                tv.setText("事业法人登记证");
                break;
            case 10:
                tv.setText("机关群团等统一社会信用代码证书");
                break;
            case 11:
                tv.setText("");
                break;
        }
    }

    /**
     * Routes taps by view id. Each agreement row shares a case with its checkbox, so tapping the
     * text or the box behaves the same.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            // Both agreement flags are checked before the deposit, even when no deposit is due.
            case R.id.zzapply_btn_yes:
                //保证金等于0可直接报名
                if (!hasSelectPmXieyi || !hasSelectPayOnlineXieyi){
                    ToastUtil.showShortToast("请阅读并同意以上所有事项");

                    return;
                }

                // A deposit above 10000 stops here with a toast and sends no request. For example,
                // 20000.0 never reaches the payment call, while 10000.0 passes on.
                if (price > 10000) {
                    ToastUtil.showShortToast("");

                } else {
                    // In the code shown, cb_xy is set checked only by the showXieyiDialog
                    // callback. When it is unchecked, the page scrolls to the bottom and a toast
                    // asks for consent.
                    if (cb_xy.isChecked()) {
                        // istype "1" means no deposit, so the sign-up is sent directly; any other
                        // value requests a payment order.
                        if ("1".equals(istype)) {
                            setOrdernum();
                        } else {
                            setAppPaymentData();
                        }
                    } else {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        ToastUtil.showShortToast("请阅读并同意以上所有事项");

                    }
                }
                break;

            case R.id.tv_allow_allxy:
            case R.id.zzapply_cbxy:
                // The CheckBox toggles itself on click, so it is unchecked again here and only the
                // dialog callback may check it. A tap after acceptance revokes the agreement, and
                // the dialogs must be gone through again.
                cb_xy.setChecked(false);
                if (hasSelectPmXieyi){
                    hasSelectPmXieyi = false;

                } else {
                    showXieyiDialog();
                }
                break;
            case R.id.tv_allow_online_xy:
            case R.id.apply_online_xy:
                // Follows the same rule for the payment agreement: untick the box, then either
                // revoke an accepted agreement or show its dialog.
                apply_online_xy.setChecked(false);
                if (hasSelectPayOnlineXieyi) {
                    hasSelectPayOnlineXieyi = false;

                } else {
                    showPayOnlineXieyiDialog();
                }
                break;
        }

    }

    /**
     * Clears the payment outcome and ends the bus subscription made in init, so events stop
     * reaching this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        iszf = "";
        //反注册eventbus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, as ThreadMode.MAIN requests. It only records the outcome in
     * iszf, and the UI reacts in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean eventBean) {
        if ("jnyes".equals(eventBean.getMsg())) {
            iszf = "0";
        } else if("".equals(eventBean.getMsg())) {
            iszf = "1";
        } else {
            iszf = "";
        }
    }


    /**
     * ispo++ compares the old value, so the test is false only on the first resume, when ispo is
     * 0. On later resumes, iszf "0" shows the result dialog whose yes button finishes the screen.
     * iszf "1" is cleared so the same outcome is not handled twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ispo++ > 0) {
            if ("0".equals(iszf)) {
                new AlertApplyXsDialog(SfApplyActivity.this).builder().setYesorNo(true).setYesButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();
            } else if("1".equals(iszf)) {
                iszf = "";
            } else {

                if ("0".equals(isclickzf)) {
                    finish();
                }
            }
        }
    }

    /**
     * Builds a JSON body from id and channelWay "4", typed with ApplicationUtil.JSON, and asks the
     * presenter for a payment order.
     */
    private void setAppPaymentData() {
        Map<String, String> map = new HashMap<>();
        map.put("", id);
        map.put("channelWay", "4");
        String jrData = JsonUtil.parseMapToJson(map);
        RequestBody requestBody =RequestBody.create(ApplicationUtil.JSON, jrData);
        getPresenter().GetAppPaymentData(requestBody, true, true);
    }


    /**
     * Submits the sign-up without payment; onClick calls it when istype is "1".
     */
    private void setOrdernum() {
        getPresenter().GetZzTsJmrPayData(id, true, true);
    }


    /**
     * Keeps the first auction-agreement dialog so a repeated tap can dismiss it before opening a
     * new one.
     */
    private AlertWebXieyiDialog pmXieyiDialog;
    boolean hasSelectPmXieyi = false;
    /**
     * Chains two agreement pages. The first dialog's button opens a second dialog, and only the
     * second dialog's button sets hasSelectPmXieyi and checks cb_xy, so acceptance requires
     * passing through both pages.
     */
    private void showXieyiDialog() {
        //注意多次弹出的问题,如果已经弹出未关闭, 则关闭旧的再弹

        if (pmXieyiDialog != null){
            pmXieyiDialog.dismiss();
            pmXieyiDialog = null;
        }

        pmXieyiDialog = new AlertWebXieyiDialog(SfApplyActivity.this).builder(ApiS.baseUrl + "pages/appagreement/auctionrules.html").setNegativeButton(view -> {

            AlertWebXieyiDialog dialog = new AlertWebXieyiDialog(SfApplyActivity.this).builder(ApiS.baseUrl + "pages/appagreement/useagreement.html").setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hasSelectPmXieyi = true;
                    cb_xy.setChecked(true);
                }
            });
            if (dialog != null && !dialog.isShow())
                dialog.show();
        });
        pmXieyiDialog.show();
    }
    private AlertWebXieyiDialog payOnlineXieyiDialog;
    /**
     * Read by the confirm button. Only the payment-agreement dialog's button sets it, and a tap on
     * its row or box clears it once set.
     */
    private boolean hasSelectPayOnlineXieyi = false;

    /**
     * A single-page version of the agreement flow: it dismisses any earlier dialog, and accepting
     * sets the flag and checks apply_online_xy.
     */
    private void showPayOnlineXieyiDialog() {
        if (payOnlineXieyiDialog != null){
            payOnlineXieyiDialog.dismiss();
            payOnlineXieyiDialog = null;
        }
        payOnlineXieyiDialog = new AlertWebXieyiDialog(SfApplyActivity.this).builder(ApiS.baseUrl + "pages/appagreement/paymentagreement.html").setNegativeButton(view -> {
            hasSelectPayOnlineXieyi = true;
            apply_online_xy.setChecked(true);
        });
        payOnlineXieyiDialog.show();
    }


    /**
     * The tip is 50 characters long, and no ClickableSpan is added, so no part of this text opens
     * a page by itself.
     */
    private void initReadAllXieyiTip() {

        SpannableStringBuilder spannable = new SpannableStringBuilder("本人已知晓并同意以上所有事项。(提示：需将平台的拍卖规则以及网络拍卖平台使用协议阅读完毕后才可勾选)");
        //下划线
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor(""));
                ds.setUnderlineText(false);
            }
        };

        // The span from 16 to 50 starts right after the opening bracket at index 15 and runs to
        // the end of the text, so it covers the hint and its closing bracket.
        spannable.setSpan(underlineSpan, 16, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_allow_allxy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_allow_allxy.setText(spannable);

    }

    /**
     * Of the 43 characters, 8 to 18 is the bracketed agreement title including both brackets,
     * which is tappable and recoloured. The range 19 to 43 is the whole bracketed hint, which is
     * only recoloured.
     */
    private void initReadOnlineXieyiTip() {

        SpannableStringBuilder spannable = new SpannableStringBuilder("本人已知晓并同意《在线支付服务协议》。(提示：需将在线支付服务协议阅读完毕后才可勾选)");
        //下划线
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor(""));
                ds.setUnderlineText(false);
            }
        };

        UnderlineSpan underlineSpan1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor(""));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(SfApplyActivity.this, WebXyActivity.class).putExtra("url", ApiS.baseUrl + "pages/appagreement/paymentagreement.html"));
            }
        };
        spannable.setSpan(clickableSpan, 8, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//底层协议点击
        spannable.setSpan(underlineSpan, 8, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//底层协议下划线
        spannable.setSpan(underlineSpan1, 19, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//上层提示文案下划线
        tv_allow_online_xy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_allow_online_xy.setText(spannable);

    }


}
