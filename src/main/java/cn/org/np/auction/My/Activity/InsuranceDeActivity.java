/*
 * Shows one insurance policy. init() reads the policy id, lot id and status from the launching
 * intent, sets the status text and whether pay and cancel show, then requests the policy details
 * and, when a lot id exists, the lot details. The details reply is stored in bean, which the
 * view-policy and pay clicks depend on; until it arrives, the pay click only shows a toast.
 * Cancelling asks for confirmation, sends the policy id and closes the screen when the reply comes
 * back.
 */
package cn.org.np.auction.My.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Activity.WebPayActivity;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.My.Bean.InsuranceDeBean;
import cn.org.np.auction.My.Contract.InsuranceDeContract;
import cn.org.np.auction.My.Presenter.InsuranceDePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ClickUtils;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

/**
 * 保单详情："id" 保单 id，"lotid" 所属标的，"status" 保单状态（1 审核中、3/4 待支付、5 待出单、6 出单失败、11 已退保，其余为已出单）；
 * 待支付时可支付或取消投保，人保（机构 0）需先上传盖章投保单
 */
public class InsuranceDeActivity extends BaseActivity<InsuranceDeContract.View, InsuranceDeContract.Presenter> implements InsuranceDeContract.View, View.OnClickListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.insurancede_tvlot)
    TextView tv_lot;            //所属标的
    @BindView(R.id.insurancede_tvmsg)
    TextView tv_msg;            //保单信息
    @BindView(R.id.insurancede_tvstatus)
    TextView tv_status;         //保单状态
    @BindView(R.id.insurancede_tvbd)
    TextView tv_bd;             //查看电子保单
    @BindView(R.id.insurancede_tvpay)
    TextView tv_pay;            //去支付
    @BindView(R.id.insurancede_tvcancel)
    TextView tv_cancel;         //取消投保

    /**
     * id, lotid and status are overwritten with the intent extras in init(), so any of them
     * becomes null if its extra is absent.
     */
    private String id = "";
    private String lotid = "";
    private String status = "";
    /**
     * Null until GetInsuranceDeSuccess stores the details reply.
     */
    private InsuranceDeBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurancede_layout;
    }

    @Override
    public InsuranceDeContract.Presenter createPresenter() {
        return new InsuranceDePresenter(this);
    }

    @Override
    public InsuranceDeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        id = getIntent().getStringExtra("id");
        lotid = getIntent().getStringExtra("lotid");
        status = getIntent().getStringExtra("status");
        tv_title.setText("保单详情");
        tv_status.setText("保单状态：" + statusText(status));
        // Pay and cancel show only for status "3" or "4"; for example, status "5" hides both.
        boolean toPay = "3".equals(status) || "4".equals(status);
        tv_pay.setVisibility(toPay ? View.VISIBLE : View.GONE);
        tv_cancel.setVisibility(toPay ? View.VISIBLE : View.GONE);
        // Stays hidden until the details reply carries a non-empty policy URL.
        tv_bd.setVisibility(View.GONE);
        iv_back.setOnClickListener(this);
        tv_lot.setOnClickListener(this);
        tv_bd.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        Map<String, Object> map = new HashMap<>();
        map.put("insPolicyId", id);
        getPresenter().GetInsuranceDeData(map, true, true);
        // A null or empty lot id skips the lot request and leaves tv_lot unchanged.
        if (lotid != null && !"".equals(lotid)) {
            getPresenter().GetUnderDeData(lotid, false, true);
        }
    }

    /**
     * Any code not listed, including null, falls through to "已出单"; for example "7" gives 已出单 and
     * "11" gives 已退保.
     */
    private String statusText(String s) {
        if ("1".equals(s)) {
            return "保单审核中";
        } else if ("3".equals(s) || "4".equals(s)) {
            return "待支付";
        } else if ("5".equals(s)) {
            return "待出单";
        } else if ("6".equals(s)) {
            return "出单失败";
        } else if ("11".equals(s)) {
            return "已退保";
        }
        return "已出单";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.insurancede_tvlot:
                if (lotid != null && !"".equals(lotid)) {
                    // The lot details screen takes an int id; a non-numeric lot id is caught and
                    // nothing opens.
                    try {
                        startActivity(new Intent(this, UnderlyingDetailsActivity.class).putExtra("id", Integer.parseInt(lotid)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.insurancede_tvbd:
                if (bean != null) {
                    startActivity(new Intent(this, RemotePDFActivity.class).putExtra("istype", "0").putExtra("url", bean.getPolicyUrl()));
                }
                break;
            case R.id.insurancede_tvpay:
                // There are three outcomes. With no loaded details or no pay URL, a toast is
                // shown. Institution id "0" goes through the stamped-form upload screen with the
                // policy id, pay URL and policy URL. Any other institution opens the pay URL
                // directly.
                if (bean == null || bean.getPayUrl() == null || "".equals(bean.getPayUrl())) {
                    ToastUtil.showShortToast("暂未获取到支付地址");
                } else if ("0".equals(bean.getInsuranceMechanismId())) {
                    // 人保保单需先上传盖章的投保单再支付
                    startActivity(new Intent(this, RbInsuranceActivity.class).putExtra("id", id)
                            .putExtra("url", bean.getPayUrl()).putExtra("bdurl", bean.getPolicyUrl()));
                } else {
                    startActivity(new Intent(this, WebPayActivity.class).putExtra("url", bean.getPayUrl()));
                }
                break;
            case R.id.insurancede_tvcancel:
                // The dialog opens only when ClickUtils.isInvalidClick() returns true, and the
                // cancel request is sent only from the positive button.
                if (ClickUtils.isInvalidClick()) {
                    new AlertDialog.Builder(this).setMessage("确定取消投保吗？").setNegativeButton("再想想", null)
                            .setPositiveButton("取消投保", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("insPolicyId", id);
                                    getPresenter().GetQxBdData(map, true, true);
                                }
                            }).show();
                }
                break;
        }
    }

    @Override
    public void GetInsuranceDeSuccess(BaseObjectBean<InsuranceDeBean> baseObjectBean) {
        if (baseObjectBean != null && baseObjectBean.getData() != null) {
            bean = baseObjectBean.getData();
            // Missing text fields show as just their label, while amounts go through
            // NumberUtils.numberfMoney with 元 appended.
            tv_msg.setText("保单号：" + text(bean.getInsPolicyNo())
                    + "\n保险机构：" + text(bean.getInsuranceMechanismName())
                    + "\n保险金额：" + NumberUtils.numberfMoney(bean.getAmount()) + "元"
                    + "\n保费：" + NumberUtils.numberfMoney(bean.getPremium()) + "元");
            tv_bd.setVisibility(bean.getPolicyUrl() != null && !"".equals(bean.getPolicyUrl()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only null is replaced here; an empty string is shown as is.
     */
    private String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void GetQxBdSuccess(BaseObjectBean<Object> baseObjectBean) {
        // Any non-null reply counts as success: a toast is shown, then finish() closes this
        // screen.
        if (baseObjectBean != null) {
            ToastUtil.showShortToast("已取消投保");
            finish();
        }
    }

    @Override
    public void GetUnderDeSuccess(UnderlyDeBean underlyDeBean) {
        // A null reply or null lot name leaves tv_lot unchanged.
        if (underlyDeBean != null && underlyDeBean.getLotName() != null) {
            tv_lot.setText("所属标的：" + underlyDeBean.getLotName());
        }
    }
}
