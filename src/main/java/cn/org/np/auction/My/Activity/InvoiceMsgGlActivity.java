/*
 * Edits and saves the user's default invoice header. On open it asks InvoiceMsgGlPresenter for the
 * stored values and fills every field. The save button validates the title, tax number and email,
 * then posts all seven values as JSON. Typing into the title field drives an autocomplete: each
 * edit of two or more characters requests matching company names, the replies fill a list under
 * the field, and picking one copies its name and tax number into the form. The isFill flag is
 * shared between these paths so that text set by code does not start another lookup.
 */
package cn.org.np.auction.My.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Adapter.InvoiceTitleAdapter;
import cn.org.np.auction.My.Bean.InvoiceMsgGlBean;
import cn.org.np.auction.My.Bean.InvoiceTitle;
import cn.org.np.auction.My.Contract.InvoiceMsgGlContract;
import cn.org.np.auction.My.Presenter.InvoiceMsgGlPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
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
 * 发票抬头管理：查询并保存默认发票抬头；输入抬头时联想企业名称并带出税号
 */
public class InvoiceMsgGlActivity extends BaseActivity<InvoiceMsgGlContract.View, InvoiceMsgGlContract.Presenter> implements InvoiceMsgGlContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.et_invoice_title)
    EditText et_invoice_title;          //发票抬头
    @BindView(R.id.iv_clear_invoice_title)
    ImageButton iv_clear_invoice_title;
    @BindView(R.id.et_tax_number)
    EditText et_tax_number;             //税号
    @BindView(R.id.iv_clear_tax_number)
    ImageButton iv_clear_tax_number;
    @BindView(R.id.invoicemsggl_etmail)
    EditText et_mail;                   //邮箱
    @BindView(R.id.invoicemsggl_etzcaddress)
    EditText et_zcaddress;              //注册地址
    @BindView(R.id.invoicemsggl_etkhh)
    EditText et_khh;                    //开户行
    @BindView(R.id.invoicemsggl_etcall)
    EditText et_call;                   //注册电话
    @BindView(R.id.invoicemsggl_tvyes)
    TextView tv_yes;                    //保存
    @BindView(R.id.invoicemsggl_etyhnum)
    EditText et_yhnum;                  //银行账号
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.ll_rcv_invoice_title)
    View ll_rcv_invoice_title;          //抬头联想列表
    @BindView(R.id.recyclerView_invoice_title)
    RecyclerView recyclerView_invoice_title;

    /**
     * The same list instance is given to titleAdapter in init. It is mutated in place, with the
     * adapter notified, and never reassigned.
     */
    private List<InvoiceTitle> titleList = new ArrayList<>();
    private InvoiceTitleAdapter titleAdapter;
    /**
     * 代码填入抬头时不触发联想
     */
    private boolean isFill = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoicemsggl_layout;
    }

    @Override
    public InvoiceMsgGlContract.Presenter createPresenter() {
        return new InvoiceMsgGlPresenter(this);
    }

    @Override
    public InvoiceMsgGlContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        tv_title.setText("发票抬头");
        tv_tip.setText("保存后将作为开具发票时的默认抬头，专票需填写注册地址、电话、开户行及账号");
        // The suggestion panel starts hidden and is shown only by GetAutoInvoiceTitleSuccess when
        // it has results.
        ll_rcv_invoice_title.setVisibility(View.GONE);
        titleAdapter = new InvoiceTitleAdapter(titleList);
        recyclerView_invoice_title.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_invoice_title.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setText calls the text watcher synchronously. With isFill set, the watcher takes
                // its else branch and hides the panel instead of sending a new lookup for the
                // chosen name.
                isFill = true;
                et_invoice_title.setText(titleList.get(position).getComName());
                et_tax_number.setText(titleList.get(position).getTaxNo());
                isFill = false;
                ll_rcv_invoice_title.setVisibility(View.GONE);
            }
        });
        et_invoice_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "a" hides the panel, and typing "ab" sends {"name": "ab"}.
                // Deleting back to one character, or clearing with the clear button, hides the
                // panel again without a request. Each qualifying keystroke issues its own request.
                if (!isFill && s.length() >= 2) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", s.toString());
                    getPresenter().getAutoInvoiceTitle(map, false, true);
                } else {
                    ll_rcv_invoice_title.setVisibility(View.GONE);
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_clear_invoice_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the title goes through the text watcher, which hides the suggestion
                // list because the length drops below two.
                et_invoice_title.setText("");
            }
        });
        iv_clear_tax_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_tax_number.setText("");
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSaveData();
            }
        });
        // Fetches the stored default header; the result lands in GetFpMsgCxSuccess.
        getPresenter().GetFpMsgCxData(true, true);
    }

    private void setSaveData() {
        String title = et_invoice_title.getText().toString().trim();
        String tax = et_tax_number.getText().toString().trim();
        String mail = et_mail.getText().toString().trim();
        // Only the first failing check is shown. Unlike InvoiceMsgActivity, there is no
        // empty-string exemption here: the tax number always goes through isSbhname.
        if (!StringUtils.isFpTt(title)) {
            ToastUtil.showShortToast("请输入正确的发票抬头");
        } else if (!StringUtils.isSbhname(tax)) {
            ToastUtil.showShortToast("请输入正确的税号");
        } else if (!StringUtils.isMail(mail)) {
            ToastUtil.showShortToast("请输入正确的邮箱");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("invoiceTitle", title);
            map.put("taxNo", tax);
            map.put("email", mail);
            // Address, phone, bank name and account are not validated. They are sent trimmed, and
            // as empty strings when left blank.
            map.put("registerAddress", et_zcaddress.getText().toString().trim());
            map.put("registerPhone", et_call.getText().toString().trim());
            map.put("bankName", et_khh.getText().toString().trim());
            map.put("bankAccount", et_yhnum.getText().toString().trim());
            RequestBody body = RequestBody.create(ApplicationUtil.JSON, JsonUtil.parseMapToJson(map));
            getPresenter().GetSaveMsgData(body, true, true);
        }
    }

    @Override
    public void GetFpMsgCxSuccess(BaseObjectBean<InvoiceMsgGlBean> bean) {
        if (bean != null && bean.getData() != null) {
            InvoiceMsgGlBean data = bean.getData();
            // isFill is raised only around the title, the one field with a text watcher, so
            // loading saved data does not pop up suggestions.
            isFill = true;
            et_invoice_title.setText(data.getInvoiceTitle());
            isFill = false;
            et_tax_number.setText(data.getTaxNo());
            et_mail.setText(data.getEmail());
            et_zcaddress.setText(data.getRegisterAddress());
            et_call.setText(data.getRegisterPhone());
            et_khh.setText(data.getBankName());
            et_yhnum.setText(data.getBankAccount());
        }
    }

    @Override
    public void GetSaveMsgSuccess(BaseObjectBean<Object> bean) {
        // A non-null reply counts as success: a toast is shown, then the screen closes.
        if (bean != null) {
            ToastUtil.showShortToast("保存成功");
            finish();
        }
    }

    @Override
    public void GetAutoInvoiceTitleSuccess(BaseObjectBean<List<InvoiceTitle>> bean) {
        // Clearing first means a null reply or null data empties the list and hides the panel,
        // rather than leaving stale suggestions.
        titleList.clear();
        if (bean != null && bean.getData() != null) {
            titleList.addAll(bean.getData());
        }
        titleAdapter.notifyDataSetChanged();
        ll_rcv_invoice_title.setVisibility(titleList.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
