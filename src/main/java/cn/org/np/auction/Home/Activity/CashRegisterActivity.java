/*
 * Runs a checkout screen. It reads a payment code, an order type and a module from the launching
 * Intent, maps them to a business type, and asks the presenter for payment details, which fill in
 * the amount, the order numbers and the list of payment methods. The user picks a method and
 * accepts the online-payment agreement dialog, which records acceptance through the presenter;
 * only then does the pay button request a prepayment, whose response decides which payment SDK is
 * launched. The outcome comes back through onNewIntent, an EventBus event or a status query in
 * onResume, all meeting in the iszf flag and paymentOrderNo. On success it posts an event, opens
 * the result screen and finishes.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Adapter.PaymentWayAdapter;
import cn.org.np.auction.Home.Bean.EventAllNoticeBean;
import cn.org.np.auction.Home.Bean.PaymentDetailBean;
import cn.org.np.auction.Home.Bean.PaymentStatusBean;
import cn.org.np.auction.Home.Bean.PrePaymentBean;
import cn.org.np.auction.Home.Contract.CashRegisterContract;
import cn.org.np.auction.Home.Presenter.CashRegisterPresenter;
import cn.org.np.auction.MotorVehicles.bean.EventFlag;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.AntiShakeUtils;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.CpcnPayUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.NetWorkUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.YeePayUtil;
import cn.org.np.auction.widget.AlertOrderNumListDialog;
import cn.org.np.auction.widget.AlertWebXieyiDialog;
import cn.org.np.auction.widget.MyDialog;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the contract's View, so the presenter's result callbacks (GetPaymentDetailSuccess,
 * GetPrePaymentSuccess, GetPaymentOrderStatusSuccess) are delivered to this activity.
 */
public class CashRegisterActivity extends BaseActivity<CashRegisterContract.View, CashRegisterContract.Presenter> implements CashRegisterContract.View {
    @BindView(R.id.apply_online_xy)
    CheckBox apply_online_xy;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.rcv_payment_way)
    RecyclerView rcv_payment_way;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.iv_more_num)
    ImageView iv_more_num;
    @BindView(R.id.tv_weixin_tip)
    AppCompatTextView tv_weixin_tip;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.ll_order_num)
    View ll_order_num;
    /**
     * Read from the "orderType" extra with default 0; together with module it selects businessType
     * in init.
     */
    private int orderType;

    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_allow_online_xy)
    TextView tv_allow_online_xy;
    //支付列表的数据和适配器
    private List<PaymentDetailBean.TransCashRegisterInfo> paymentWayList = new ArrayList<>();
    private PaymentWayAdapter paymentWayAdapter;

    private List<PaymentDetailBean.OrderInfo> orderNumList = new ArrayList<>();

    /**
     * Starts at 0 because createPayWayList preselects the first row, so the first tap on another
     * row clears that row's highlight.
     */
    private int mSelectPos = 0;//选中的位置

    /**
     * cashRegisterId and paymentWay follow the selected row, and an empty cashRegisterId blocks
     * the pay button. paymentOrderNo is set by the prepayment response, and once it is non-empty
     * onResume queries the order status.
     */
    private String cashRegisterId = "", paymentWay = "", paymentOrderNo = "";
    /**
     * Sent as businessOrderNos in the prepayment request; GetPaymentDetailSuccess appends to it
     * each time it runs, without clearing it first.
     */
    private List<String> businessOrderIds = new ArrayList<>();
    private String paymentCode = "", module = "", businessType = "";


    /**
     * Set to true only from the agreement dialog's button, and cleared by tooglePayOnlineXieyi;
     * the checkbox is kept in step with it.
     */
    private boolean hasSelectPayOnlineXieyi = false;//是否已同意在线支付服务协议
    private AlertWebXieyiDialog payOnlineXieyiDialog;

    /**
     * The raw amount string from the details response, shown formatted and sent back unformatted
     * as totalAmount.
     */
    private String payableAmount = "";

    /**
     * "0" marks a reported success and "1" a reported failure; it stays empty until a payment
     * return arrives, and onResume reads it.
     */
    private String iszf = "";

    /**
     * The zorderId argument is stored under the "paymentCode" extra that init reads; a null or
     * empty value makes setPayDetailData close the screen.
     */
    public static void startCashRegisterActivity(Context context, String zorderId, int orderType, String module) {
        Intent intent = new Intent(context, CashRegisterActivity.class);
        intent.putExtra("paymentCode", zorderId);
        intent.putExtra("orderType", orderType);
        intent.putExtra("module", module);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_register_layout;
    }

    @Override
    public CashRegisterContract.Presenter createPresenter() {
        return new CashRegisterPresenter(this);
    }

    @Override
    public CashRegisterContract.View createView() {
        return this;
    }

    @Override
    public void AddAppUserAgreementConfirmRecordSuccess(BaseObjectBean baseObjectBean) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets the presenter tie its request streams to this activity's lifecycle.
        return this.bindToLifecycle();
    }

    /**
     * Created near the end of init, after the listeners are set; every use checks it for null.
     */
    private MyDialog payLoading;

    @Override
    public void init() {
        // Needed for onEventMainThread to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        //初始化数据
        orderType = getIntent().getIntExtra("orderType", 0);

        paymentCode = getIntent().getStringExtra("paymentCode");
        module = getIntent().getStringExtra("module");
        // Example: orderType 2 with module "2" gives "12". A null or unknown module takes the
        // inner else and gives "9" or "10", and any orderType other than 1 or 2 gives "3" whatever
        // the module is.
        if (orderType == 1) {
            if ("1".equals(module)) {
                businessType = "1";
            } else if ("2".equals(module)) {
                businessType = "11";
            } else {
                businessType = "9";
            }
        } else if (orderType == 2) {
            if ("1".equals(module)) {
                businessType = "2";
            } else if ("2".equals(module)) {
                businessType = "12";
            } else {
                businessType = "10";
            }
        } else {
            businessType = "3";
        }
        tv_title.setText("支付订单");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rcv_payment_way.setLayoutManager(new LinearLayoutManager(this));
        paymentWayAdapter = new PaymentWayAdapter(this, paymentWayList);
        rcv_payment_way.setAdapter(paymentWayAdapter);
        paymentWayAdapter.setOnItemClickListener(new PaymentWayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the already selected row does nothing, so a selection can only be moved,
                // never cleared. The old row is unhighlighted before the new one is recorded and
                // highlighted.
                if (paymentWayList != null && paymentWayList.size() > 0) {
                    if (mSelectPos != position) {
                        if (mSelectPos != -1) {
                            paymentWayList.get(mSelectPos).setSelected(false);
                            paymentWayAdapter.notifyItemChanged(mSelectPos);
                        }
                        cashRegisterId = paymentWayList.get(position).getCashRegisterId();
                        paymentWay = paymentWayList.get(position).getPaymentWay();
                        mSelectPos = position;
                        paymentWayList.get(position).setSelected(true);
                        paymentWayAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
        // Called after the adapter is attached, so the notifyDataSetChanged in createPayWayList
        // reaches the RecyclerView.
        setPayDetailData();
        ll_order_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderNumList != null && orderNumList.size() > 0) {
                    // The dialog opens only when there is more than one order number, matching the
                    // rule that shows iv_more_num.
                    if (orderNumList.size() > 1) {
                        showOrderNumListDialog();
                    }
                }
            }
        });
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 防抖动
                if (AntiShakeUtils.isInvalidClick(tv_pay)) {
                    return;
                }
                // Checks run in this order: a method is chosen, the agreement is accepted, way
                // "10" is rejected, the app for way "3" or "4" is installed, and then the
                // prepayment is requested.
                if (TextUtils.isEmpty(cashRegisterId)) {
                    ToastUtil.showShortToast("请选择支付方式");
                    return;
                }
                //支付协议
                if (!hasSelectPayOnlineXieyi) {
                    ToastUtil.showShortToast("请先阅读并同意协议");
                    return;
                }
                if ("10".equals(paymentWay)) {
                    ToastUtil.showShortToast("暂不支持云闪付");
                    return;
                }
                if ("3".equals(paymentWay)) {
                    if (!YeePayUtil.checkAliPayInstalled(CashRegisterActivity.this)) {
                        // With way "3" and no Alipay app, this URI is opened in a viewing app and
                        // no prepayment is sent.
                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                        startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                        return;
                    }
                } else if ("4".equals(paymentWay)) {
                    if (!YeePayUtil.checkWeiChatInstalled()) {
                        ToastUtil.showShortToast("您可能未安装微信或当前微信版本过低，无法完成支付");
                        return;
                    }
                }
                setPrePaymentData();
            }
        });


        payLoading = new MyDialog(this);
        // The container, the tip text and the checkbox all use the same toggle, so any of them
        // flips the agreement state in the same way.
        ll_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //支付协议
                tooglePayOnlineXieyi();
            }
        });
        tv_allow_online_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tooglePayOnlineXieyi();
            }
        });
        apply_online_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tooglePayOnlineXieyi();
            }
        });
        initReadOnlineXieyiTip();
    }

    /**
     * Builds the agreement sentence with the bracketed title coloured; updateDrawState sets the
     * colour and turns the underline off.
     */
    private void initReadOnlineXieyiTip() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder("本人已阅读并同意《在线支付服务协议》");
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_1677ff));//设置超链接字体的颜色
                ds.setUnderlineText(false);//true有下划线,false没有下划线
            }
        };  //下划线
        // The sentence is 18 characters long and the bracketed title runs from index 8 to the end,
        // so the span covers 8 to 18. Change these indices if the text changes.
        spannableString.setSpan(underlineSpan, 8, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //索引对应《在线支付服务协议》的位置
        tv_allow_online_xy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_allow_online_xy.setText(spannableString);
    }

    private void addUserAgreementConfirmRecord() {
        Map<String, String> map = new HashMap<>();
        // userType is "1" when SpManager.getUserType() is 0, and "2" otherwise.
        if (SpManager.getUserType() == 0) {
            map.put("userType", "1");
        } else {
            map.put("userType", "2");
        }
        map.put("agreementType", "2");
        // businessType values 1, 9 and 11 map to source 206, values 2, 10 and 12 to 207, and 3 to
        // 209. Every value init can produce falls into one of these groups, so agreementSource is
        // always set.
        if ("1".equals(businessType) || "9".equals(businessType) || "11".equals(businessType)) {
            map.put("agreementSource", "206");
        } else if ("2".equals(businessType) || "10".equals(businessType) || "12".equals(businessType)) {
            map.put("agreementSource", "207");
        } else if ("3".equals(businessType)) {
            map.put("agreementSource", "209");
        }
        String bj = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, bj);
        getPresenter().AddAppUserAgreementConfirmRecord(body, false, true);
    }

    private void tooglePayOnlineXieyi() {
        // The checkbox has already toggled itself on click, so it is forced off here. Only
        // accepting the dialog turns it back on, which means closing the dialog without accepting
        // leaves both the box and the flag off.
        apply_online_xy.setChecked(false);
        if (hasSelectPayOnlineXieyi) {
            hasSelectPayOnlineXieyi = false;
        } else {
            showPayOnlineXieyiDialog();
        }
    }

    private void showPayOnlineXieyiDialog() {
        // Dismisses any earlier dialog before building a new one, so only one agreement dialog is
        // open at a time.
        if (payOnlineXieyiDialog != null) {
            payOnlineXieyiDialog.dismiss();
            payOnlineXieyiDialog = null;
        }
        payOnlineXieyiDialog = new AlertWebXieyiDialog(this).builder(ApiS.ONLINE_PAY_AGREE_URL)
                .setNegativeButton(v -> {
                    //同意
                    hasSelectPayOnlineXieyi = true;
                    apply_online_xy.setChecked(true);
                    addUserAgreementConfirmRecord();
                });
        payOnlineXieyiDialog.show();
    }

    //展示订单号列表
    private void showOrderNumListDialog() {
        new AlertOrderNumListDialog(this).builder().setMsg(orderNumList).setYesButton(v -> {
        }).show();
    }

    /**
     * 设置支付信息
     */
    private void setPayDetailData() {
        // TextUtils.isEmpty also covers null, so a missing extra closes the screen without sending
        // a request.
        if (TextUtils.isEmpty(paymentCode)) {
            finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("paymentCode", paymentCode);
        map.put("cashRegisterType", "2");
        map.put("businessLine", "1");
        map.put("businessType", businessType);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetPaymentDetailData(body, true, true);
    }

    @Override
    public void GetPaymentDetailSuccess(BaseObjectBean<PaymentDetailBean> paymentDetailBeanBaseObjectBean) {
        // If the response or its data is null, the screen finishes after a 750 ms delay posted on
        // tv_money, which leaves time for any message shown by the caller.
        if (paymentDetailBeanBaseObjectBean != null && paymentDetailBeanBaseObjectBean.getData() != null) {
            PaymentDetailBean paymentDetailBean = paymentDetailBeanBaseObjectBean.getData();
            //获取支付金额
            payableAmount = paymentDetailBean.getPayableAmount();
            tv_money.setText(NumberUtils.numberfMoney(payableAmount));
            //获取支付方式
            createPayWayList(paymentDetailBean.getTransCashRegisterInfos());

            // The server's list replaces orderNumList. The first number is shown, and the arrow
            // appears only when there is more than one.
            orderNumList = paymentDetailBean.getOrderInfos();
            if (orderNumList != null && orderNumList.size() > 0) {
                tv_order_num.setText("订单号：" + orderNumList.get(0).getBusinessOrderNo());
                if (orderNumList.size() > 1) {
                    iv_more_num.setVisibility(View.VISIBLE);
                } else {
                    iv_more_num.setVisibility(View.GONE);
                }
                for (int i = 0; i < orderNumList.size(); i++) {
                    businessOrderIds.add(orderNumList.get(i).getBusinessOrderNo());
                }
            }
            if (!TextUtils.isEmpty(paymentDetailBean.getTipInfoStr())) {
                tv_weixin_tip.setVisibility(View.VISIBLE);
                // The tip string is rendered as HTML, so its markup controls the formatting.
                tv_weixin_tip.setText(Html.fromHtml(paymentDetailBean.getTipInfoStr()));
            } else {
                tv_weixin_tip.setVisibility(View.GONE);
            }
        } else {
            tv_money.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 750);
        }
    }

    /**
     * 创建支付方式
     */
    private void createPayWayList(List<PaymentDetailBean.TransCashRegisterInfo> list) {
        // Null entries are skipped and the first entry kept is preselected, matching mSelectPos 0.
        // A null or empty list leaves cashRegisterId empty, so the pay button shows the
        // select-method toast.
        if (list != null && list.size() > 0) {
            for (PaymentDetailBean.TransCashRegisterInfo info : list) {
                if (info != null) {
                    paymentWayList.add(info);
                }
            }
            if (paymentWayList != null && paymentWayList.size() > 0) {
                cashRegisterId = paymentWayList.get(0).getCashRegisterId();
                paymentWay = paymentWayList.get(0).getPaymentWay();
                paymentWayList.get(0).setSelected(true);
            }
            if (paymentWayAdapter != null) {
                paymentWayAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 发起预支付
     */
    private void setPrePaymentData() {
        // The connectivity check runs before the loading dialog appears, so an offline tap shows
        // only the toast.
        if (!NetWorkUtil.isNetConnected(this)) {
            ToastUtil.showShortToast("网络请求失败，请检查您的网络设置");
            return;
        }
        if (payLoading != null) {
            payLoading.show();
        }

        // The map holds Object values so businessOrderIds can be serialised as a list next to the
        // string fields.
        Map<String, Object> map = new HashMap<>();
        map.put("totalAmount", payableAmount);//支付金额
        map.put("paymentMode", "1");
        map.put("cashRegisterId", cashRegisterId);//收银台ID
        map.put("businessOrderNos", businessOrderIds);//订单号
        map.put("sourceCode", "ygpt-app");
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetPrePaymentData(body, false, true);
    }

    @Override
    public void GetPrePaymentSuccess(BaseObjectBean<PrePaymentBean> paymentDetailBeanBaseObjectBean) {
        // paymentOrderNo is saved before branching, so onResume can query the status even when no
        // SDK starts.
        if (paymentDetailBeanBaseObjectBean != null && paymentDetailBeanBaseObjectBean.getData() != null) {
            PrePaymentBean data = paymentDetailBeanBaseObjectBean.getData();
            paymentOrderNo = data.getPaymentOrderNo();
            PrePaymentBean.InvocationParamBean invocationParamBean = data.getInvocationParam();
            if (invocationParamBean != null) {
                // Only two combinations launch an SDK: agency "1" with way "4" and a non-empty
                // authCode goes to CpcnPayUtil.weiXinPay, and agency "5" with way "3" and a
                // non-empty prePayTn goes to YeePayUtil.AliPay. Those two keep the loading dialog
                // up for 3 seconds; every other path dismisses it at once, some with a toast.
                if ("1".equals(data.getPaymentAgency())) {
                    if ("4".equals(data.getPaymentWay())) {
                        if (!TextUtils.isEmpty(invocationParamBean.getAuthCode())) {
                            delayDismissPayLoading();
                            CpcnPayUtil.weiXinPay(CashRegisterActivity.this, invocationParamBean.getAuthCode());
                        } else {
                            dismissPayLoading();
                        }
                    } else {
                        dismissPayLoading();
                    }
                } else if ("5".equals(data.getPaymentAgency())) {
                    if ("3".equals(data.getPaymentWay())) {
                        if (!TextUtils.isEmpty(invocationParamBean.getPrePayTn())) {
                            delayDismissPayLoading();
                            YeePayUtil.AliPay(CashRegisterActivity.this, invocationParamBean.getPrePayTn());
                        } else {
                            dismissPayLoading();
                        }
                    } else if ("4".equals(data.getPaymentWay())) {
                        ToastUtil.showLongToast("暂不支持微信支付");
                        dismissPayLoading();
                    } else {
                        ToastUtil.showLongToast("暂不支持该方式支付");
                        dismissPayLoading();
                    }
                } else {
                    dismissPayLoading();
                }
            } else {
                dismissPayLoading();
            }
        } else {
            dismissPayLoading();
        }
    }

    /**
     * 查询支付订单状态
     */
    private void setPaymentOrderStatusData() {
        // Uses the paymentOrderNo saved from the prepayment response; onResume triggers it when no
        // success flag is set.
        Map<String, Object> map = new HashMap<>();
        map.put("paymentOrderNo", paymentOrderNo);
        getPresenter().GetPaymentOrderStatusData(map, true, true);
    }

    @Override
    public void GetPaymentOrderStatusSuccess(BaseObjectBean<PaymentStatusBean> paymentStatusBeanBaseObjectBean) {
        // Only status "1" leads to paySuccess, and any other status is ignored silently. Null data
        // shows the server's message instead.
        if (paymentStatusBeanBaseObjectBean != null) {
            if (paymentStatusBeanBaseObjectBean.getData() != null) {
                if ("1".equals(paymentStatusBeanBaseObjectBean.getData().getStatus())) {
                    paySuccess();
                }
            } else {
                ToastUtil.showLongToast(paymentStatusBeanBaseObjectBean.getMsg());
            }
        }
    }

    private void paySuccess() {
        // Posts EventFlag(7, "") so other subscribers can react before the result screen opens.
        // finish() then keeps the back button from returning to this checkout.
        EventBus.getDefault().post(new EventFlag(7, ""));
        startActivity(new Intent(CashRegisterActivity.this, PayResultSuccessActivity.class));
        finish();
    }

    private void dismissPayLoading() {
        if (payLoading != null) {
            payLoading.dismiss();
        }
    }

    /**
     * Waits 3000 ms, counted from the SDK launch, before hiding the loading dialog, posted on
     * tv_pay.
     */
    private void delayDismissPayLoading() {
        tv_pay.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissPayLoading();
            }
        }, 3000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. "jnyes" sets iszf to "0" and "jnno" sets it to "1"; any other
     * message leaves it unchanged, and onResume acts on the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean event) {
        if ("jnyes".equals(event.getMsg())) {
            iszf = "0";
        } else if ("jnno".equals(event.getMsg())) {
            iszf = "1";
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a payment app returns with a data URI, its "status" query parameter decides the
        // flag: "success" gives "0", and any other value, or none, gives "1". Android calls
        // onNewIntent before onResume, so onResume sees the new value.
        if (intent != null) {
            if (intent.getData() != null) {
                String dataString = intent.getDataString();
                Uri data = intent.getData();
                String zstatus = data.getQueryParameter("status");
                if ("success".equals(zstatus)) {
                    iszf = "0";
                } else {
                    iszf = "1";
                }
                LogUtils.d("backParam", dataString, data, zstatus);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A flag of "0" completes at once. Otherwise the server is asked for the status, but only
        // after a prepayment has produced paymentOrderNo, so the first resume sends nothing.
        if ("0".equals(iszf)) {
            //支付成功
            paySuccess();
        } else {
            if (!TextUtils.isEmpty(paymentOrderNo)) {
                setPaymentOrderStatusData();
            }
        }
    }
}
