/*
 * Shows one software-fee invoice record. init() reads the record id, sets up an info list and a
 * lot list, and requests the details. The details reply fills both lists and saves the email and
 * invoice title, which the resend-mail click and the invoice dialog later use. The view click
 * requests the invoice file entry and shows it in a dialog. The mail click posts the id and the
 * saved email as a JSON body.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Bean.LsFwfBean;
import cn.org.np.auction.My.Adapter.InvoiceDeMsgAdapter;
import cn.org.np.auction.My.Adapter.InvoiceDeUnderlyAdapter;
import cn.org.np.auction.My.Bean.InvoiceBaseBean;
import cn.org.np.auction.My.Bean.InvoiceDeBean;
import cn.org.np.auction.My.Bean.SoftWareBean;
import cn.org.np.auction.My.Contract.InvoiceDeContract;
import cn.org.np.auction.My.Presenter.InvoiceDePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.ClickUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertFpListDialog;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 软件使用费发票详情："id" 为开票记录 id；可查看/分享发票文件、重发发票邮件
 */
public class InvoiceDeActivity extends BaseActivity<InvoiceDeContract.View, InvoiceDeContract.Presenter> implements InvoiceDeContract.View, View.OnClickListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.invoicede_rcvmsg)
    RecyclerView rcv_msg;       //发票信息
    @BindView(R.id.invoicede_rcvlot)
    RecyclerView rcv_lot;       //开票标的
    @BindView(R.id.invoicede_tvlook)
    TextView tv_look;           //查看发票
    @BindView(R.id.invoicede_tvmail)
    TextView tv_mail;           //重发邮件

    private String id = "";
    /**
     * Empty until the details reply arrives, so a mail click before that sends an empty email.
     */
    private String email = "";
    private String invoiceTitle = "";
    private List<InvoiceBaseBean> mlist = new ArrayList<>();
    /**
     * The info rows and the lots are each refilled in place, so their adapters keep the same
     * lists.
     */
    private List<LsFwfBean.LotBean> lotList = new ArrayList<>();
    private InvoiceDeMsgAdapter msgAdapter;
    private InvoiceDeUnderlyAdapter lotAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoicede_layout;
    }

    @Override
    public InvoiceDeContract.Presenter createPresenter() {
        return new InvoiceDePresenter(this);
    }

    @Override
    public InvoiceDeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // A missing extra leaves id null, and it is sent as is in every request.
        id = getIntent().getStringExtra("id");
        tv_title.setText("发票详情");
        rcv_msg.setLayoutManager(new LinearLayoutManager(this));
        msgAdapter = new InvoiceDeMsgAdapter(mlist, this);
        rcv_msg.setAdapter(msgAdapter);
        rcv_lot.setLayoutManager(new LinearLayoutManager(this));
        lotAdapter = new InvoiceDeUnderlyAdapter(lotList, this);
        rcv_lot.setAdapter(lotAdapter);
        iv_back.setOnClickListener(this);
        tv_look.setOnClickListener(this);
        tv_mail.setOnClickListener(this);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        getPresenter().GetInvoiceDeData(map, true, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.invoicede_tvlook:
                // Requests go out only when ClickUtils.isInvalidClick() returns true.
                if (ClickUtils.isInvalidClick()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", id);
                    getPresenter().GetInvoiceListData(map, true, true);
                }
                break;
            case R.id.invoicede_tvmail:
                if (ClickUtils.isInvalidClick()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", id);
                    map.put("email", email);
                    // The mail request takes a JSON body built from the map, while the other
                    // requests pass the map itself.
                    RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
                    getPresenter().GetCfMailData(body, true, true);
                }
                break;
        }
    }

    @Override
    public void GetInvoiceDeSuccess(BaseObjectBean<InvoiceDeBean> bean) {
        // A null reply leaves the earlier rows, email and title untouched.
        if (bean == null || bean.getData() == null) {
            return;
        }
        InvoiceDeBean data = bean.getData();
        email = text(data.getEmail());
        invoiceTitle = text(data.getInvoiceTitle());
        mlist.clear();
        // Invoice type "2" adds four registration and bank rows. For example, a plain invoice with
        // no reject reason yields 7 rows, type "2" yields 11, and a reject reason adds one more.
        mlist.add(new InvoiceBaseBean("发票类型", "2".equals(data.getInvoiceType()) ? "增值税专用发票" : "增值税普通发票"));
        mlist.add(new InvoiceBaseBean("发票抬头", invoiceTitle));
        mlist.add(new InvoiceBaseBean("税号", text(data.getTaxNo())));
        if ("2".equals(data.getInvoiceType())) {
            mlist.add(new InvoiceBaseBean("注册公司地址", text(data.getRegisterAddress())));
            mlist.add(new InvoiceBaseBean("注册公司电话", text(data.getRegisterPhone())));
            mlist.add(new InvoiceBaseBean("开户行", text(data.getBankName())));
            mlist.add(new InvoiceBaseBean("银行账号", text(data.getBankAccount())));
        }
        mlist.add(new InvoiceBaseBean("接收邮箱", email));
        mlist.add(new InvoiceBaseBean("发票金额", NumberUtils.numberfMoney(data.getAmount()) + "元"));
        mlist.add(new InvoiceBaseBean("发票状态", text(data.getStatusDesc())));
        // A null or empty reject reason is skipped rather than shown blank.
        if (data.getRejectReason() != null && !"".equals(data.getRejectReason())) {
            mlist.add(new InvoiceBaseBean("驳回原因", data.getRejectReason()));
        }
        mlist.add(new InvoiceBaseBean("申请时间", text(data.getApplyInvoiceTime())));
        // Status and type are set on the adapter before it is notified, so the redraw sees the new
        // values.
        msgAdapter.setInvoiceStatus(data.getStatus());
        msgAdapter.setInvoiceType(data.getInvoiceType());
        msgAdapter.notifyDataSetChanged();
        // Lots are replaced, not merged; a null lot list leaves the list empty.
        lotList.clear();
        if (data.getLots() != null) {
            lotList.addAll(data.getLots());
        }
        lotAdapter.notifyDataSetChanged();
    }

    /**
     * Null becomes an empty string, so a missing field shows as a bare label.
     */
    private String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void GetInvoiceListSuccess(BaseObjectBean<SoftWareBean.InvoiceUrlListBean> bean) {
        if (bean != null && bean.getData() != null) {
            // The reply holds a single invoice entry, wrapped in a one-item list for the dialog
            // together with the saved title.
            List<SoftWareBean.InvoiceUrlListBean> list = new ArrayList<>();
            list.add(bean.getData());
            new AlertFpListDialog(this).builder().setMsg(list, invoiceTitle).setCancelable(true).show();
        } else {
            // A null reply or null data is treated as an invoice not yet issued.
            ToastUtil.showShortToast("发票尚未开具");
        }
    }

    @Override
    public void GetCfMailSuccess(BaseObjectBean<Object> bean) {
        // Any non-null reply is reported as sent, and the screen stays open.
        if (bean != null) {
            ToastUtil.showShortToast("发票邮件已重新发送");
        }
    }
}
