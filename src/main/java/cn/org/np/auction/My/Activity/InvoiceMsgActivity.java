/*
 * Applies for an invoice on a single insurance policy. The policy id and amount arrive as intent
 * extras. The form is prefilled with the saved default title, tax number and email fetched by
 * InvoiceMsgPresenter, and a validated JSON request is submitted through the same presenter.
 * Replies come back through GetFpMsgCxSuccess and GetSqFpSuccess, and a successful submission
 * closes the screen.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Bean.InvoiceMsgGlBean;
import cn.org.np.auction.My.Contract.InvoiceMsgContract;
import cn.org.np.auction.My.Presenter.InvoiceMsgPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.ClickUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 保单开票：为 "id" 指定的保单申请发票，"money" 为保费；抬头默认取发票抬头管理中保存的信息
 */
public class InvoiceMsgActivity extends BaseActivity<InvoiceMsgContract.View, InvoiceMsgContract.Presenter> implements InvoiceMsgContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.invoicemsg_tvmoney)
    TextView tv_money;          //发票金额
    @BindView(R.id.invoicemsg_ettitle)
    EditText et_title;          //发票抬头
    @BindView(R.id.invoicemsg_ettax)
    EditText et_tax;            //税号
    @BindView(R.id.invoicemsg_etmail)
    EditText et_mail;           //邮箱
    @BindView(R.id.invoicemsg_tvyes)
    TextView tv_yes;            //提交

    /**
     * Both extras replace these "" defaults in init. getStringExtra returns null when a key is
     * absent, so either may end up null.
     */
    private String id = "";
    private String money = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoicemsg_layout;
    }

    @Override
    public InvoiceMsgContract.Presenter createPresenter() {
        return new InvoiceMsgPresenter(this);
    }

    @Override
    public InvoiceMsgContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Gives the presenter, through the contract view, the activity's RxLifecycle transformer
        // so streams it builds can be bound to this screen's lifecycle.
        return bindToLifecycle();
    }

    @Override
    public void init() {
        id = getIntent().getStringExtra("id");
        money = getIntent().getStringExtra("money");
        tv_title.setText("申请发票");
        // money is formatted only for display here; the unformatted extra is what setSqFpData
        // sends as "amount".
        tv_money.setText("发票金额：" + NumberUtils.numberfMoney(money) + "元");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isInvalidClick()) {
                    setSqFpData();
                }
            }
        });
        // Loads the saved default title data as soon as the screen opens; the result arrives in
        // GetFpMsgCxSuccess.
        getPresenter().GetFpMsgCxData(true, true);
    }

    private void setSqFpData() {
        String title = et_title.getText().toString().trim();
        String tax = et_tax.getText().toString().trim();
        String mail = et_mail.getText().toString().trim();
        // Checks run in order and only the first failure is shown. The tax number may be left
        // empty on this screen: an empty string skips isSbhname and is sent as "".
        if (!StringUtils.isFpTt(title)) {
            ToastUtil.showShortToast("请输入正确的发票抬头");
        } else if (!"".equals(tax) && !StringUtils.isSbhname(tax)) {
            ToastUtil.showShortToast("请输入正确的税号");
        } else if (!StringUtils.isMail(mail)) {
            ToastUtil.showShortToast("请输入正确的邮箱");
        } else {
            // The request takes a list of policy ids; this screen always sends a one-element list
            // holding the id from the intent.
            List<String> ids = new ArrayList<>();
            ids.add(id);
            Map<String, Object> map = new HashMap<>();
            map.put("insPolicyIds", ids);
            map.put("amount", money);
            map.put("invoiceTitle", title);
            map.put("taxNo", tax);
            map.put("email", mail);
            RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
            getPresenter().GetSqFpData(body, true, true);
        }
    }

    @Override
    public void GetFpMsgCxSuccess(BaseObjectBean<InvoiceMsgGlBean> bean) {
        // Overwrites whatever the user typed before the response arrived. A null bean or null data
        // leaves the fields untouched.
        if (bean != null && bean.getData() != null) {
            et_title.setText(bean.getData().getInvoiceTitle());
            et_tax.setText(bean.getData().getTaxNo());
            et_mail.setText(bean.getData().getEmail());
        }
    }

    @Override
    public void GetSqFpSuccess(BaseObjectBean<Object> bean) {
        // Any non-null response is treated as success: a toast is shown and the activity finishes.
        if (bean != null) {
            ToastUtil.showShortToast("发票申请已提交");
            finish();
        }
    }
}
