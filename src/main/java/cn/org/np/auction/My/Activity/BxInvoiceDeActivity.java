/*
 * Shows the details of one insurance-policy invoice. init reads the policy id and the invoice file
 * address from the launching Intent, wires up the list and the buttons, and then asks the
 * presenter to load the invoice for that policy id. The presenter answers through GetBxDeSuccess,
 * which rebuilds the shared mlist as label/value rows and refreshes the adapter that was handed
 * that same list in init. The "view invoice" link opens the remote PDF page and is shown only when
 * a non-empty address came in with the Intent.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.My.Adapter.InvoiceDeMsgAdapter;
import cn.org.np.auction.My.Bean.BxInvoiceDeBean;
import cn.org.np.auction.My.Bean.InvoiceBaseBean;
import cn.org.np.auction.My.Contract.BxInvoiceDeContract;
import cn.org.np.auction.My.Presenter.BxInvoiceDePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保单发票详情："id" 保单 id，"url" 已开发票的文件地址（开出后可查看）
 */
public class BxInvoiceDeActivity extends BaseActivity<BxInvoiceDeContract.View, BxInvoiceDeContract.Presenter> implements BxInvoiceDeContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.bxinvoicede_rcv)
    RecyclerView rcv;           //发票信息
    @BindView(R.id.bxinvoicede_tvlook)
    TextView tv_look;           //查看发票

    /**
     * Policy id from the Intent extra "id", sent to the presenter as insPolicyId; getStringExtra
     * gives null when the extra is absent.
     */
    private String id = "";
    /**
     * Invoice file address from the Intent extra "url"; a null or empty value hides tv_look, and
     * the value is passed unchanged to the PDF page.
     */
    private String url = "";
    /**
     * Backing rows shared by reference with the adapter; they are cleared and refilled in place
     * rather than replaced, so the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<InvoiceBaseBean> mlist = new ArrayList<>();
    private InvoiceDeMsgAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bxinvoicede_layout;
    }

    @Override
    public BxInvoiceDeContract.Presenter createPresenter() {
        return new BxInvoiceDePresenter(this);
    }

    @Override
    public BxInvoiceDeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        id = getIntent().getStringExtra("id");
        url = getIntent().getStringExtra("url");
        tv_title.setText("发票详情");
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceDeMsgAdapter(mlist, this);
        rcv.setAdapter(adapter);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Visibility is decided once, from the Intent value: null or "" gives GONE, and any other
        // text gives VISIBLE.
        tv_look.setVisibility(url != null && !"".equals(url) ? View.VISIBLE : View.GONE);
        tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PDF page receives istype "0" together with the same url that made this link
                // visible.
                startActivity(new Intent(BxInvoiceDeActivity.this, RemotePDFActivity.class).putExtra("istype", "0").putExtra("url", url));
            }
        });
        Map<String, Object> map = new HashMap<>();
        map.put("insPolicyId", id);
        // The load request is sent last, after the adapter is attached, so the callback always has
        // an adapter to refresh.
        getPresenter().GetBxDeData(map, true, true);
    }

    @Override
    public void GetBxDeSuccess(BaseObjectBean<BxInvoiceDeBean> dataBean) {
        // A missing response or missing data leaves any rows already shown untouched and only
        // shows a toast.
        if (dataBean == null || dataBean.getData() == null) {
            ToastUtil.showShortToast("暂无发票信息");
            return;
        }
        BxInvoiceDeBean bean = dataBean.getData();
        // Clearing first lets a repeated callback replace the six rows instead of appending a
        // second set; the rows always come in this fixed order.
        mlist.clear();
        mlist.add(new InvoiceBaseBean("发票抬头", text(bean.getInvoiceTitle())));
        mlist.add(new InvoiceBaseBean("税号", text(bean.getTaxNo())));
        mlist.add(new InvoiceBaseBean("接收邮箱", text(bean.getEmail())));
        // The amount goes through NumberUtils.numberfMoney and gets the unit "元" appended; it does
        // not pass through text(), unlike the other rows.
        mlist.add(new InvoiceBaseBean("发票金额", NumberUtils.numberfMoney(bean.getAmount()) + "元"));
        mlist.add(new InvoiceBaseBean("发票状态", text(bean.getStatusDesc())));
        mlist.add(new InvoiceBaseBean("申请时间", text(bean.getApplyTime())));
        // The status is handed to the adapter before notifyDataSetChanged, so rows rebound by that
        // refresh use the current status.
        adapter.setInvoiceStatus(bean.getInvoiceStatus());
        adapter.notifyDataSetChanged();
    }

    /**
     * Turns a null field into "" so that every row gets a non-null value.
     */
    private String text(String s) {
        return s == null ? "" : s;
    }
}
