/*
 * Collects invoice details for a set of orders and submits one invoice request. init reads the
 * amount and order numbers and wires a title-suggestion list, a plain/special radio choice and the
 * submit button. It then asks the presenter for the special-invoice threshold and the user's saved
 * invoice details. Replies arrive through the Get...Success callbacks, which fill baseline, the
 * suggestion list and the form, and setFpData validates the form and posts it. The isFill flag is
 * shared between code that fills the title and the title watcher, so filling does not start a
 * lookup.
 */
package cn.org.np.auction.My.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Adapter.InvoiceTitleAdapter;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Bean.FpXeBean;
import cn.org.np.auction.My.Bean.InvoiceMsgGlBean;
import cn.org.np.auction.My.Bean.InvoiceTitle;
import cn.org.np.auction.My.Contract.OrderFpContract;
import cn.org.np.auction.My.Presenter.OrderFpPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.ClickUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 软件使用费按订单开票："money" 开票金额，"nlist" 选中的订单号；普票或专票（金额超过专票额度才可申请）
 */
public class OrderFpActivity extends BaseActivity<OrderFpContract.View, OrderFpContract.Presenter> implements OrderFpContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.orderfp_tvmoney)
    TextView tv_money;          //开票金额
    @BindView(R.id.orderfp_rg)
    RadioGroup rg;
    @BindView(R.id.orderfp_rbpp)
    RadioButton rb_pp;          //普通发票
    @BindView(R.id.orderfp_rbzp)
    RadioButton rb_zp;          //专用发票
    @BindView(R.id.orderfp_ettitle)
    EditText et_title;          //发票抬头
    @BindView(R.id.orderfp_rcvtitle)
    RecyclerView rcv_title;     //抬头联想
    @BindView(R.id.orderfp_ettax)
    EditText et_tax;            //税号
    @BindView(R.id.orderfp_etmail)
    EditText et_mail;           //邮箱
    @BindView(R.id.orderfp_lizp)
    LinearLayout li_zp;         //专票信息
    @BindView(R.id.orderfp_etaddress)
    EditText et_address;
    @BindView(R.id.orderfp_etcall)
    EditText et_call;
    @BindView(R.id.orderfp_etkhh)
    EditText et_khh;
    @BindView(R.id.orderfp_etyhnum)
    EditText et_yhnum;
    @BindView(R.id.orderfp_tvyes)
    TextView tv_yes;            //提交

    private String money = "";
    /**
     * Starts empty and is replaced only when the intent carries the list, so the request always
     * has a list for orderNos.
     */
    private ArrayList<String> nlist = new ArrayList<>();
    /**
     * Special-invoice threshold as text. It is empty until GetFpXeSuccess sets it, and canZp
     * returns false while it is empty.
     */
    private String baseline = "";
    /**
     * "1" means a plain invoice and "2" a special one; it is kept in step with the radio group and
     * read by setFpData.
     */
    private String invoiceType = "1";
    /**
     * True only while code sets et_title, telling the title watcher not to send a lookup for text
     * the user did not type.
     */
    private boolean isFill = false;
    /**
     * The same list object is handed to the adapter, so callbacks clear and refill it in place and
     * then notify the adapter.
     */
    private List<InvoiceTitle> titleList = new ArrayList<>();
    private InvoiceTitleAdapter titleAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderfp_layout;
    }

    @Override
    public OrderFpContract.Presenter createPresenter() {
        return new OrderFpPresenter(this);
    }

    @Override
    public OrderFpContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        money = getIntent().getStringExtra("money");
        if (getIntent().getStringArrayListExtra("nlist") != null) {
            nlist = getIntent().getStringArrayListExtra("nlist");
        }
        tv_title.setText("开具发票");
        tv_money.setText("开票金额：" + NumberUtils.numberfMoney(money) + "元");
        // Both start hidden: the special-invoice fields until the special option is accepted, and
        // the suggestions until a lookup returns results.
        li_zp.setVisibility(View.GONE);
        rcv_title.setVisibility(View.GONE);
        titleAdapter = new InvoiceTitleAdapter(titleList);
        rcv_title.setLayoutManager(new LinearLayoutManager(this));
        rcv_title.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setText calls the watcher synchronously, so the flag must be set before and
                // reset after. Otherwise choosing a suggestion would start a new lookup and reopen
                // the list.
                isFill = true;
                et_title.setText(titleList.get(position).getComName());
                et_tax.setText(titleList.get(position).getTaxNo());
                isFill = false;
                rcv_title.setVisibility(View.GONE);
            }
        });
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Looks up only from two characters on: typing 'a' hides the list, while typing
                // 'ab' sends name=ab.
                if (!isFill && s.length() >= 2) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", s.toString());
                    getPresenter().getAutoInvoiceTitle(map, false, true);
                } else {
                    rcv_title.setVisibility(View.GONE);
                }
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.orderfp_rbzp) {
                    // The rejection checks the plain button, which fires this listener again
                    // through its else branch. That branch resets invoiceType and hides the
                    // special fields, so the return skips nothing that still needs doing.
                    if (!canZp()) {
                        rb_pp.setChecked(true);
                        ToastUtil.showShortToast(NumberUtils.numberfMoney(baseline) + "元及以下不支持线上专票申请");
                        return;
                    }
                    invoiceType = "2";
                    li_zp.setVisibility(View.VISIBLE);
                } else {
                    invoiceType = "1";
                    li_zp.setVisibility(View.GONE);
                }
            }
        });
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
                    setFpData();
                }
            }
        });
        // Both requests run asynchronously; until the threshold arrives, choosing the special
        // option is refused.
        getPresenter().getFpXeData(false, true);
        getPresenter().GetFpMsgCxData(true, true);
    }

    /**
     * 开票金额超过专票额度才可申请专票
     */
    private boolean canZp() {
        try {
            // The test is strictly greater: with money 1000 and baseline 1000 the result is false,
            // which matches the toast's 'and below' wording, while money 1000.01 gives true. A
            // null money or unparsable text on either side lands in the catch and gives false.
            return Double.parseDouble(money) > Double.parseDouble(baseline);
        } catch (Exception e) {
            return false;
        }
    }

    private void setFpData() {
        String title = et_title.getText().toString().trim();
        String tax = et_tax.getText().toString().trim();
        String mail = et_mail.getText().toString().trim();
        // Title and email are always required. The tax number is optional for a plain invoice but
        // must pass its format check when given.
        if (!StringUtils.isFpTt(title)) {
            ToastUtil.showShortToast("请输入正确的发票抬头");
            return;
        }
        if (!"".equals(tax) && !StringUtils.isSbhname(tax)) {
            ToastUtil.showShortToast("请输入正确的税号");
            return;
        }
        if (!StringUtils.isMail(mail)) {
            ToastUtil.showShortToast("请输入正确的邮箱");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // A special invoice also needs the tax number and the four bank and address fields, and
        // only then are those fields added to the body.
        if ("2".equals(invoiceType)) {
            if ("".equals(tax) || !StringUtils.isZcAddress(et_address.getText().toString().trim())
                    || !StringUtils.isZcCall(et_call.getText().toString().trim())
                    || !StringUtils.isKhh(et_khh.getText().toString().trim())
                    || !StringUtils.isyhnum(et_yhnum.getText().toString().trim())) {
                ToastUtil.showShortToast("请完整填写专票信息");
                return;
            }
            map.put("registerAddress", et_address.getText().toString().trim());
            map.put("registerPhone", et_call.getText().toString().trim());
            map.put("bankName", et_khh.getText().toString().trim());
            map.put("bankAccount", et_yhnum.getText().toString().trim());
        }
        // orderNos is the list itself, and amount is the raw intent text, not the formatted value
        // shown on screen.
        map.put("orderNos", nlist);
        map.put("amount", money);
        map.put("invoiceType", invoiceType);
        map.put("invoiceTitle", title);
        map.put("taxNo", tax);
        map.put("email", mail);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
        getPresenter().getSoftWareFpData(body, true, true);
    }

    @Override
    public void GetAutoInvoiceTitleSuccess(BaseObjectBean<List<InvoiceTitle>> result) {
        // Clearing first means an empty or null reply empties and hides the list instead of
        // leaving old suggestions.
        titleList.clear();
        if (result != null && result.getData() != null) {
            titleList.addAll(result.getData());
        }
        titleAdapter.notifyDataSetChanged();
        rcv_title.setVisibility(titleList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void GetFpXeSuccess(FpXeBean result) {
        // A reply without a baseline keeps the previous value, which may still be empty.
        if (result != null && result.getBaseline() != null) {
            baseline = result.getBaseline();
        }
    }

    @Override
    public void GetFpMsgCxSuccess(BaseObjectBean<InvoiceMsgGlBean> result) {
        if (result != null && result.getData() != null) {
            InvoiceMsgGlBean data = result.getData();
            // Only et_title has a watcher, so only that setText is guarded; filling the other
            // boxes cannot start a lookup.
            isFill = true;
            et_title.setText(data.getInvoiceTitle());
            isFill = false;
            et_tax.setText(data.getTaxNo());
            et_mail.setText(data.getEmail());
            et_address.setText(data.getRegisterAddress());
            et_call.setText(data.getRegisterPhone());
            et_khh.setText(data.getBankName());
            et_yhnum.setText(data.getBankAccount());
        }
    }

    @Override
    public void GetSoftWareFpSuccess(BaseErrorBean result) {
        // Success is judged only by the code text "200". Otherwise the server message is shown
        // when present, and a fixed fallback covers the rest, including a null reply.
        if (result != null && "200".equals(result.getCode())) {
            ToastUtil.showShortToast("开票申请已提交");
            finish();
        } else {
            ToastUtil.showShortToast(result != null && result.getMsg() != null ? result.getMsg() : "开票申请失败");
        }
    }
}
