/*
 * Shows the charge items whose ids arrive in the Intent's "nlist" extra, puts their formatted
 * total on the pay button, and starts an online payment through the CPCN SDK. init requests the
 * item details once. The pay button posts the same ids with payment channel "4" to get an auth
 * code, and that code is handed to CPCNPay. When the payment flow comes back, either an EventBus
 * notice or the next onResume starts a payment status query, and its result opens a dialog that
 * closes the page. The pay button is enabled by confirming the agreement dialog and disabled by
 * unticking the agreement.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Bean.EventAllNoticeBean;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Home.Bean.SoftWareCxBean;
import cn.org.np.auction.Home.Bean.SoftwareDeBean;
import cn.org.np.auction.Home.Contract.OrderDeContract;
import cn.org.np.auction.Home.Presenter.OrderDePresenter;
import cn.org.np.auction.My.Activity.WebXyActivity;
import cn.org.np.auction.My.Adapter.OrderUnderlyAdapter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.ClickUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.np.auction.widget.AlertTsDialog;
import cn.org.np.auction.widget.AlertWebXieyiDialog;
import cn.org.np.auction.widget.PayOfflineDialog;

import com.cpcn.cpcn_pay_sdk.CPCNPay;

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
 * 支付页面
 */

public class OrderDeActivity extends BaseActivity<OrderDeContract.View, OrderDeContract.Presenter> implements OrderDeContract.View, View.OnClickListener {

    /**
     * Set to "1" once an EventBus notice has been handled, so the next onResume clears it instead
     * of sending a second status query.
     */
    private String iszf = "";
    /**
     * Becomes "0" on the first tap of the pay button; a status query in onResume runs only after
     * that.
     */
    private String isclickzf = "";
    /**
     * Counts onResume calls so that the first resume, which follows creation, never queries the
     * payment status.
     */
    private int ispo = 0;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.orderde_tvxy)
    TextView tv_xy;
    @BindView(R.id.orderde_tvzf)
    TextView tv_zf;
    @BindView(R.id.orderde_rcv)
    RecyclerView rcv;
    private OrderUnderlyAdapter adapter;
    private List<String> nlist;
    /**
     * The adapter holds this same list, so adding to it and then calling notifyDataSetChanged
     * refreshes the rows.
     */
    private List<SoftwareDeBean.SoftWareChargeInfoBean> mlist = new ArrayList<>();

    @BindView(R.id.apply_online_xy)
    CheckBox apply_online_xy;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.ll_ask)
    LinearLayout ll_ask;

    @Override
    public OrderDeContract.Presenter createPresenter() {
        return new OrderDePresenter(this);
    }

    @Override
    public OrderDeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.orderde_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Builds the body {"paymentChannel":"4","softwareChargeIds":[...ids]} from the same ids as
     * setData; the answer comes back in GetAppPaymentSuccess.
     */
    private void setAppPaymentData() {
        Map<String, Object> map = new HashMap<>();
        map.put("paymentChannel", "4");
        map.put("softwareChargeIds", nlist);
        String strEntity = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, strEntity);
        getPresenter().GetAppPaymentData(body, true, true);
    }

    @Override
    public void GetAppPaymentSuccess(FwfPaymentBean data) {
        if (data != null) {
            // Passes the auth code issued by the server to the CPCN SDK, which runs the payment
            // UI; a null bean starts nothing.
            CPCNPay.weixinPay(this, "", data.getAuthCode());
        }
    }

    @Override
    public void init() {
        // Registration is paired with the unregister in onDestroy; without it onEventMainThread
        // never receives the payment notices.
        EventBus.getDefault().register(this);
        tv_title.setText("");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDeActivity.this.finish();
            }
        });
        // All three requests on this page reuse these ids: details, payment and status query.
        nlist = getIntent().getStringArrayListExtra("nlist");
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new OrderUnderlyAdapter(mlist, this);
        rcv.setAdapter(adapter);
        tv_zf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before the click check, so a tap that gets throttled still
                // counts as a payment attempt for onResume.
                isclickzf = "0";
                if (ClickUtils.isInvalidClick()) {
                    //购买服务费
                    setAppPaymentData();
                }
            }
        });
        tv_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OrderDeActivity.this, WebXyActivity.class)
                        .putExtra("url", ApiS.ONLINE_PAY_AUGREEM));
            }
        });
        // Runs once per creation; the result fills mlist and the pay button's text.
        setData();

        apply_online_xy.setOnClickListener(this);
        tv_read.setOnClickListener(this);

        ll_ask.setOnClickListener(v -> {
            new PayOfflineDialog(OrderDeActivity.this).builder().show();
        });
    }

    @Override
    public void onClick(View v) {
        // The checkbox and its label behave the same way. The box is first forced unchecked, so a
        // direct tap never ticks it. If the agreement was accepted, the tap withdraws it and
        // disables pay; otherwise it opens the agreement dialog, whose confirm is the only thing
        // that ticks the box.
        switch (v.getId()) {
            case R.id.apply_online_xy:
            case R.id.tv_read:
                apply_online_xy.setChecked(false);
                if(hasSelectPayOnlineXieyi){
                    hasSelectPayOnlineXieyi = false;
                    tv_zf.setEnabled(false);
                }else{
                    showPayOnlineXieyiDialog();
                }
                break;
        }
    }

    /**
     * True only between confirming the agreement dialog and the next tap on the checkbox or label.
     */
    private boolean hasSelectPayOnlineXieyi = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean bean) {
        if ("jnyes".equals(bean.getMsg())) {
            iszf = "1";
            setZfCxData();
        } else if ("".equals(bean.getMsg())) {
            iszf = "1";
        } else {
            iszf = "";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Post-increment check: the first resume sees 0 and only bumps the count to 1. Returning
        // from the payment UI sees 1 > 0, so the checks run.
        if (ispo++ > 0) {
            if ("1".equals(iszf)) {
                iszf = "";
            } else if ("0".equals(isclickzf)) {
                setZfCxData();
            }
        }
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("softwareChargeIds", nlist);
        String strEntity = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, strEntity);
        getPresenter().GetOrderDeData(body, true, true);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void GetOrderDeSuccess(BaseObjectBean<SoftwareDeBean> data) {
        if (data != null && data.getData() != null) {
            // The total from the server is formatted by NumberUtils.numberfMoney before it is
            // shown on the pay button.
            tv_zf.setText("" + NumberUtils.numberfMoney(data.getData().getTotalCharge()) + "");
            if (data.getData().getSoftwareChargeInfos() != null) {
                // Items are appended without clearing the list; setData is called only from init.
                mlist.addAll(data.getData().getSoftwareChargeInfos());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only the first id is sent, as the single value "softwareChargeId"; an empty list is put into
     * the map as it is.
     */
    private void setZfCxData() {
        Map<String, Object> map = new HashMap<>();
        if (nlist.size() > 0) {
            map.put("softwareChargeId", nlist.get(0));
        } else {
            map.put("softwareChargeId", nlist);
        }
        getPresenter().GetZfCxData(map, true, true);
    }

    @Override
    public void GetZfCxSuccess(BaseObjectBean<SoftWareCxBean> baseData) {
        if (baseData != null) {
            // Only code "200" gives any feedback. Both payment results show a dialog whose button
            // finishes the page; other codes leave the page open in silence.
            if ("200".equals(baseData.getCode())) {
                //查询支付信息
                if ("1".equals(baseData.getData().getPaymentResult())) {
                    new AlertTsDialog(OrderDeActivity.this).builder().setMsg("")
                            .setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    OrderDeActivity.this.finish();
                                }
                            }).show();
                } else {
                    //支付未成功

                    new AlertTsDialog(OrderDeActivity.this).builder().setMsg("")
                            .setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    OrderDeActivity.this.finish();
                                }
                            }).show();

                }
            }
        }
    }

    /**
     * Kept so that an earlier agreement dialog is dismissed before a new one is built.
     */
    private AlertWebXieyiDialog payOnlineXieyiDialog;

    private void showPayOnlineXieyiDialog(){
        if(payOnlineXieyiDialog != null){
            payOnlineXieyiDialog.dismiss();
            payOnlineXieyiDialog = null;
        }

        // The dialog loads the agreement page from ApiS.baseUrl. Its negative button counts as
        // acceptance: it sets the flag, ticks the box and enables pay.
        payOnlineXieyiDialog = new AlertWebXieyiDialog(OrderDeActivity.this).builder(ApiS.baseUrl + "pages/appagreement/paymentagreement.html").setNegativeButton(view -> {
            hasSelectPayOnlineXieyi = true;
            apply_online_xy.setChecked(true);
            tv_zf.setEnabled(true);
        });
        payOnlineXieyiDialog.show();
    }
}
