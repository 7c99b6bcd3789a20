/*
 * Drives a final-payment screen. init fills the bidder rows from saved login data and asks the
 * presenter for the lot's payment details, which GetWkSuccess renders. The pay button stays
 * disabled until the user accepts the online payment agreement in a dialog; pressing it then posts
 * a JSON payment request, and GetAppPaymentSuccess passes the returned auth code to
 * CPCNPay.weixinPay. The outcome arrives as an EventBus message, so the activity registers in init
 * and unregisters in onDestroy.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Bean.EventAllNoticeBean;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Home.Bean.WkOrderBean;
import cn.org.np.auction.Home.Contract.WkOrderContract;
import cn.org.np.auction.Home.Presenter.WkOrderPresenter;
import cn.org.np.auction.My.Activity.ProtocolActivity;
import cn.org.np.auction.My.Activity.WebXyActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.ClickUtils;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertWebXieyiDialog;

import com.cpcn.cpcn_pay_sdk.CPCNPay;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 尾款支付：展示成交标的的尾款和竞买人信息，同意在线支付协议后通过微信（中金）支付，"id" 为标的 id
 */
public class WkOrderActivity extends BaseActivity<WkOrderContract.View, WkOrderContract.Presenter> implements WkOrderContract.View, View.OnClickListener {
    @BindView(R.id.wkorder_ivback)
    ImageView iv_back;
    @BindView(R.id.wkorder_tvpmnotice)
    TextView tv_pmnotice;           //拍卖公告
    @BindView(R.id.wkorder_tvpmhname)
    TextView tv_pmhname;            //拍卖会名称
    @BindView(R.id.wkorder_tvbdname)
    TextView tv_bdname;             //标的名称
    @BindView(R.id.wkorder_tvwk)
    TextView tv_wk;                 //尾款
    @BindView(R.id.wkorder_tvjmrname)
    TextView tv_jmrname;
    @BindView(R.id.wkorder_tvjmridtype)
    TextView tv_jmridtype;
    @BindView(R.id.wkorder_tvjmrid)
    TextView tv_jmrid;
    @BindView(R.id.wkorder_tvjmriphone)
    TextView tv_jmriphone;
    @BindView(R.id.wkorderde_tvxy)
    TextView tv_xy;                 //在线支付协议
    @BindView(R.id.wkorderde_tvzf)
    TextView tv_zf;                 //支付
    @BindView(R.id.apply_online_xy)
    CheckBox apply_online_xy;
    @BindView(R.id.tv_read)
    TextView tv_read;

    /**
     * Lot id from the "id" extra, sent both to GetWkData and as lotId in the payment request.
     */
    private String id = "";
    /**
     * Becomes true only through the agreement dialog's button set with setNegativeButton; it gates
     * payment in onClick.
     */
    private boolean hasSelectPayOnlineXieyi = false;
    /**
     * Kept so that opening a new agreement dialog can dismiss the previous one.
     */
    private AlertWebXieyiDialog payOnlineXieyiDialog;

    @Override
    public int getLayoutId() {
        return R.layout.wkorder_layout;
    }

    @Override
    public WkOrderContract.Presenter createPresenter() {
        return new WkOrderPresenter(this);
    }

    @Override
    public WkOrderContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroy; without it onEventMainThread never receives
        // payment results.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        iv_back.setOnClickListener(this);
        tv_pmnotice.setOnClickListener(this);
        tv_xy.setOnClickListener(this);
        tv_zf.setOnClickListener(this);
        apply_online_xy.setOnClickListener(this);
        tv_read.setOnClickListener(this);
        // Pay starts disabled and is enabled only when the agreement is accepted.
        tv_zf.setEnabled(false);
        // 竞买人信息取登录时保存的用户信息
        tv_jmrname.setText(SpManager.getUserType() == 1 ? SpManager.getcorpName() : SpManager.getnickName());
        tv_jmriphone.setText(SpManager.getMobile());
        // Maps the saved id type to a display name by matching each entry's msg; if several match
        // the last one wins, and with no match the row keeps its layout text.
        for (int i = 0; i < DataUtils.getFrtypeList().size(); i++) {
            if (DataUtils.getFrtypeList().get(i).getMsg().equals(SpManager.getUserIdType())) {
                tv_jmridtype.setText(DataUtils.getFrtypeList().get(i).getName());
            }
        }
        getPresenter().GetWkData(id, true, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wkorder_ivback:
                finish();
                break;
            case R.id.wkorder_tvpmnotice:
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("type", "notice"));
                break;
            case R.id.wkorderde_tvxy:
                startActivity(new Intent(this, WebXyActivity.class).putExtra("url", ApiS.ONLINE_PAY_AUGREEM));
                break;
            case R.id.wkorderde_tvzf:
                // Without acceptance the user only gets a toast and no request is made.
                if (!hasSelectPayOnlineXieyi) {
                    ToastUtil.showShortToast("请先阅读并同意在线支付协议");
                } else if (ClickUtils.isInvalidClick()) {
                    setAppPaymentData();
                }
                break;
            case R.id.apply_online_xy:
            case R.id.tv_read:
                // A CheckBox toggles itself on click, so it is reset here and only the dialog's
                // confirm button can check it. Clicking again after acceptance withdraws it and
                // disables pay.
                apply_online_xy.setChecked(false);
                if (hasSelectPayOnlineXieyi) {
                    hasSelectPayOnlineXieyi = false;
                    tv_zf.setEnabled(false);
                } else {
                    showPayOnlineXieyiDialog();
                }
                break;
        }
    }

    private void showPayOnlineXieyiDialog() {
        // Dismissing the old dialog keeps repeated clicks from stacking several dialogs.
        if (payOnlineXieyiDialog != null) {
            payOnlineXieyiDialog.dismiss();
        }
        payOnlineXieyiDialog = new AlertWebXieyiDialog(this).builder(ApiS.ONLINE_PAY_AGREE_URL).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the flag, the checkbox and the pay button together so the three stay
                // consistent.
                hasSelectPayOnlineXieyi = true;
                apply_online_xy.setChecked(true);
                tv_zf.setEnabled(true);
            }
        });
        payOnlineXieyiDialog.show();
    }

    private void setAppPaymentData() {
        // The body carries the lot id, channel "4" and payment type "2"; the map is serialized to
        // JSON sent with ApplicationUtil.JSON as media type.
        Map<String, Object> map = new HashMap<>();
        map.put("lotId", id);
        map.put("paymentChannel", "4");
        map.put("bidderPaymentTypeId", "2");    //2 尾款（1 为保证金）
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().GetAppPaymentData(body, true, true);
    }

    @Override
    public void GetWkSuccess(WkOrderBean data) {
        // A null bean leaves every field unchanged; a null meeting name, lot name or id number
        // shows as empty text.
        if (data != null) {
            tv_pmhname.setText(data.getMeetName() == null ? "" : data.getMeetName());
            tv_bdname.setText(data.getLotName() == null ? "" : data.getLotName());
            tv_jmrid.setText(data.getIdNum() == null ? "" : data.getIdNum());
            // The amount is formatted by NumberUtils.numberfMoney and shown in both the balance
            // row and the pay button; a null or empty amount leaves both untouched.
            if (data.getFinalPaymentAmount() != null && !"".equals(data.getFinalPaymentAmount())) {
                tv_wk.setText(NumberUtils.numberfMoney(data.getFinalPaymentAmount()) + "元");
                tv_zf.setText("支付 " + NumberUtils.numberfMoney(data.getFinalPaymentAmount()) + "元");
            }
        }
    }

    @Override
    public void GetAppPaymentSuccess(FwfPaymentBean data) {
        // Only the auth code of the response is used to start the payment.
        if (data != null) {
            CPCNPay.weixinPay(this, "", data.getAuthCode());
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where toasts and finish belong.
     * "jnyes" closes the screen after a success toast, "jnno" keeps it open, and any other message
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean bean) {
        if ("jnyes".equals(bean.getMsg())) {
            ToastUtil.showShortToast("支付成功");
            finish();
        } else if ("jnno".equals(bean.getMsg())) {
            ToastUtil.showShortToast("支付未完成");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no result event is delivered to this activity
        // afterwards.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
