/*
 * Shows the user's unpaid software fee orders in a pull-to-refresh list. It keeps a running count
 * and sum of the orders ticked for payment, and turns a pay click into a request for a settlement
 * payment code. Each refresh (on resume, on pull, on event flag 9, or after an empty payment code
 * reply) resets the totals, sets start to 0 and asks the presenter for up to 1000 rows with status
 * "0". The list reply refills mlist, marks every row selected through the adapter and recomputes
 * the totals. A non-empty payment code reply opens a confirmation dialog whose confirm button
 * starts the cash register screen.
 */
package cn.org.np.auction.My.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.CashRegisterActivity;
import cn.org.np.auction.MotorVehicles.bean.EventFlag;
import cn.org.np.auction.My.Adapter.SoftWareNoFeeAdapter;
import cn.org.np.auction.My.Bean.AcquirePaymentCode;
import cn.org.np.auction.My.Bean.PaymentCodeBean;
import cn.org.np.auction.My.Bean.SoftWareBean;
import cn.org.np.auction.My.Bean.SoftwareChargeBean;
import cn.org.np.auction.My.Contract.SoftwareContract;
import cn.org.np.auction.My.Presenter.SoftWarePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.ActionConfirmCashDialog;
import cn.org.np.auction.widget.CustomSingleAlertDialog;
import cn.org.np.auction.widget.MarqueeTextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;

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
 * Acts as the contract's view: GetSoftWareSuccess, GetSoftWareNumSuccess,
 * AcquirePaymentCodeSuccess and onError receive the presenter's results for the requests made
 * here.
 */
public class SoftwareNoFeeFragment extends BaseFragment<SoftwareContract.View, SoftwareContract.Presenter> implements SoftwareContract.View{

    /**
     * The bound fields are not private so the generated SoftwareNoFeeFragment_ViewBinding can
     * assign them; they are null again after unbinding.
     */
    @BindView(R.id.software_rcv)
    RecyclerView rcv;
    @BindView(R.id.software_srl)
    RefreshLayout srl;
    @BindView(R.id.software_tvno)
    TextView tv_no;
    @BindView(R.id.software_tvts)
    MarqueeTextView tv_scroll;
    @BindView(R.id.software_yesorno_li)
    RelativeLayout li_scroll;
    @BindView(R.id.software_cball)
    CheckBox cb_all;
    @BindView(R.id.software_tvkp)  //支付
    TextView tv_zf;
    @BindView(R.id.software_tvnum)
    TextView tv_yxnum;
    @BindView(R.id.software_tvhjmoney)
    TextView tv_hjmoney;
    @BindView(R.id.softwarefee_rlbootom)
    RelativeLayout rl_bootom;
    private SoftWareNoFeeAdapter adapter;
    /**
     * Number of orders currently counted as selected, shown in tv_yxnum; item clicks move it by
     * one, and the select-all and reload paths recompute it.
     */
    private int page=0;
    /**
     * Offset sent as "start" in the list query; refreshData sets it to 0, and GetSoftWareSuccess
     * and onError treat 0 as a first load that replaces the list.
     */
    private int start=0;
    /**
     * The adapter was given this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<SoftWareBean> mlist=new ArrayList<>();
    private int ispo=0;
    /**
     * Running sum of the selected rows' charge strings, each parsed with Double.parseDouble; a
     * charge that is null or not a number makes the parse throw.
     */
    private Double allmoney=0.0;
    /**
     * Ids of the orders selected at the last pay click.
     */
    private ArrayList<String> numlist=new ArrayList<>();  //交款费id
    /**
     * Sum of the charges of the orders sent in the last payment request.
     */
    private Double payMoney=0.0;
    private boolean hasRequestData=false;
    /**
     * Filled by the pay click with one entry per selected row that has a business order number;
     * its size is the order count shown in the confirm dialog.
     */
    private List<AcquirePaymentCode> acquirePaymentCodeParamDetails = new ArrayList<>();

    //调用 查询结算中心获取支付代码接口
    private void acquirePaymentCode() {
        // Selected rows without a business order number add no entry, so if none of them has one
        // no request is sent and no message is shown.
        if (acquirePaymentCodeParamDetails.size() == 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("acquirePaymentCodeParamDetails", acquirePaymentCodeParamDetails);
        // The same business type, 3, is passed to the cash register screen when the user confirms.
        map.put("businessType", "3");
        String postBody = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, postBody);
        getPresenter().AcquirePaymentCode(requestBody,true,true);
    }

    @Override
    public void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> data) {
        if (data != null && data.getData() != null) {
            // An empty payment code ends here without a message and leaves the selection as it
            // was.
            if (TextUtils.isEmpty(data.getData().getPaymentCode())) {
                return;
            } else {
                // The dialog shows payMoney and the entry count as captured at the pay click; for
                // example, two rows charging "100" and "50.5" give 150.5 before formatting and a
                // count of 2.
                new ActionConfirmCashDialog(mContext)
                        .builder()
                        .setData(NumberUtils.numberfMoney(String.valueOf(payMoney)),acquirePaymentCodeParamDetails.size())
                        .setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CashRegisterActivity.startCashRegisterActivity(mContext, data.getData().getPaymentCode(), 3,"");
                            }
                        })
                        .show();
            }
        } else {
            // A missing reply body resets the selection and reloads the list.
            refreshData();
            //查询结算中心获取支付代码返回信息有误
        }
    }

    public static SoftwareNoFeeFragment newInstance(String type) {
        SoftwareNoFeeFragment fragment = new SoftwareNoFeeFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy, so EventFlag posts reach
        // onEventMainThread from init until the fragment is destroyed.
        EventBus.getDefault().register(this);
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new SoftWareNoFeeAdapter(mlist,mContext);
        rcv.setAdapter(adapter);
        // Load-more is off; with start reset to 0 on each refresh, one request of up to 1000 rows
        // fills the list.
        srl.setEnableLoadmore(false);
        srl.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs right after the request is issued, so the spinner stops
                // before the reply arrives.
                refreshData();
                srl.finishRefresh();
            }
        });
        adapter.setOnItemClickListener(new SoftWareNoFeeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Rows with transaction status "0" ignore clicks, and rows with charge status "4"
                // only show a waiting notice; neither case changes the totals.
                if(mlist!=null&&mlist.size()>0) {
                    if("0".equals(mlist.get(postion).getTransactionStatus())){
                        return;
                    }
                    if(mlist.get(postion).getChargeStatus() != null && "4".equals(mlist.get(postion).getChargeStatus())){
                        final CustomSingleAlertDialog mCustomSingleAlertDialog = new CustomSingleAlertDialog(mContext);
                        mCustomSingleAlertDialog.builder()
                                .setTitle("待确认")
                                .setMsg("等待拍卖企业确认成交数量后可缴纳")
                                .setConfirmText("知道了")
                                .show();
                    } else {
                        // The adapter's selection map is read after the click, so true means the
                        // row was just ticked: with allmoney 100.0 and page 1, ticking a row
                        // charging "25.5" gives 125.5 and 2, and unticking it returns to 100.0 and
                        // 1.
                        if (adapter.getYMap().get(postion)) { //选中
                            allmoney += Double.parseDouble(mlist.get(postion).getCharge());
                            page += 1;
                        } else {
                            allmoney -= Double.parseDouble(mlist.get(postion).getCharge());
                            page -= 1;
                        }

                        tv_yxnum.setText("已选" + page + "个订单");
                        tv_hjmoney.setText("¥ " + NumberUtils.numberfMoney(String.valueOf(allmoney)));
                        // The select-all box follows whether every payable row is now marked in
                        // the adapter.
                        if (setAllSelect()) {
                            cb_all.setChecked(true);
                        } else {
                            cb_all.setChecked(false);
                        }
                    }
                }
            }
        });
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_all.setText("全选");
                // isChecked already holds the state after the click.
                if(cb_all.isChecked()){
                    // setAllMap marks rows in the adapter, but only rows that are neither
                    // transaction status "0" nor charge status "4" are counted into page and
                    // allmoney.
                    adapter.setAllMap(mlist);
                    int num=0;
                    allmoney=0.0;
                    if(mlist!=null&& mlist.size()>0) {
                        for (int i = 0; i < mlist.size(); i++) {
                            if("0".equals(mlist.get(i).getTransactionStatus())){
                                continue;
                            }
                            if(mlist.get(i).getChargeStatus() != null && "4".equals(mlist.get(i).getChargeStatus())){
                                continue;
                            }
                            allmoney += Double.parseDouble(mlist.get(i).getCharge());
                            num++;
                        }
                    }
                    page=num;
                    tv_yxnum.setText("已选"+page+"个订单");
                    tv_hjmoney.setText("¥ "+NumberUtils.numberfMoney(String.valueOf(allmoney)));
                    // With no payable row the box is unchecked again, so it never shows a
                    // selection of nothing.
                    if(page==0){
                        cb_all.setChecked(false);
                    }
                } else {
                    adapter.setNoMap(mlist);
                    allmoney=0.0;
                    tv_hjmoney.setText("¥ 0");
                    page=0;
                    tv_yxnum.setText("已选"+page+"个订单");
                }
            }
        });
        tv_zf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Results of the previous pay click are cleared first, so each click sends only
                // the rows selected now.
                numlist.clear();
                acquirePaymentCodeParamDetails.clear();
                payMoney=0.0;
                // Walks the adapter's selection map by index and reads the row at the same index;
                // the size check skips map entries past the end of mlist.
                for (int i = 0; i < adapter.getYMap().size(); i++) {
                    if (adapter.getYMap().get(i)) {
                        if (mlist.size() > i) {
                            if (!TextUtils.isEmpty(mlist.get(i).getBusinessOrderNo())) {
                                AcquirePaymentCode acquirePaymentCode = new AcquirePaymentCode();
                                acquirePaymentCode.setBusinessOrderNo(mlist.get(i).getBusinessOrderNo());
                                acquirePaymentCodeParamDetails.add(acquirePaymentCode);
                                payMoney += Double.parseDouble(mlist.get(i).getCharge());
                            }
                            // Every selected row's id is collected even without a business order
                            // number, so numlist decides whether the toast shows while only
                            // acquirePaymentCodeParamDetails is sent.
                            numlist.add(String.valueOf(mlist.get(i).getId()));
                        }
                    }
                }
                if(numlist.size()>0){
                    acquirePaymentCode();
                } else {
                    ToastUtil.showShortToast("请选择要支付的订单");
                }
            }
        });
    }

    /**
     * 刷新 数据源
     */
    private void refreshData() {
        // Clears the shown selection before the reload; GetSoftWareSuccess then reselects every
        // row and recomputes the totals through setDallSelect.
        cb_all.setText("全选");
        allmoney=0.0;
        tv_hjmoney.setText("¥ 0");
        page=0;
        tv_yxnum.setText("已选"+page+"个订单");
        cb_all.setChecked(false);
        start=0;
        setData(true);
    }

    /**
     * Returns true when every payable row is marked in the adapter; rows with transaction status
     * "0" or charge status "4" are skipped, so a list with no payable row also returns true.
     */
    private Boolean setAllSelect(){
        Boolean result=true;
        for(int i=0;i<mlist.size();i++) {
            if("0".equals(mlist.get(i).getTransactionStatus())){
                continue;
            }
            if(mlist.get(i).getChargeStatus() != null && "4".equals(mlist.get(i).getChargeStatus())){
                continue;
            }
            if(!adapter.getMap(i)){
                result=false;
            }
        }
        return  result;
    }

    /**
     * Recomputes page and allmoney as if every payable row were selected, without reading the
     * adapter, which fits GetSoftWareSuccess marking all rows just before the call. For rows
     * charging "10" and "20" plus one with charge status "4", page becomes 2 and allmoney 30.0.
     */
    private void setDallSelect(){
        allmoney=0.0;
        int num=0;
        for(int i=0;i<mlist.size();i++) {
            if("0".equals(mlist.get(i).getTransactionStatus())){
                continue;
            }
            if(mlist.get(i).getChargeStatus() != null && "4".equals(mlist.get(i).getChargeStatus())){
                continue;
            }
            allmoney+=Double.parseDouble(mlist.get(i).getCharge());
            num++;
        }
        page=num;
        if(page==0){
            cb_all.setChecked(false);
        } else {
            cb_all.setChecked(true);
        }
        cb_all.setText("全选");
        tv_yxnum.setText("已选"+page+"个订单");
        tv_hjmoney.setText("¥ "+NumberUtils.numberfMoney(String.valueOf(allmoney)));
    }

    /**
     * Requests status "0" rows from offset start, 1000 at most; isTotal is passed to the presenter
     * unchanged.
     */
    private void setData(Boolean isTotal){
        Map<String, Object> map = new HashMap<>();
        map.put("status", "0");
        map.put("start", start);
        map.put("count", "1000");
        getPresenter().GetSoftWare(map, isTotal, true);
    }

    @Override
    public SoftwareContract.Presenter createPresenter() {
        return new SoftWarePresenter(mContext);
    }

    @Override
    public SoftwareContract.View createView() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.softwarefee_yesorno_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void GetSoftWareNumSuccess(BaseObjectBean<SoftwareChargeBean> data) {
        // The warning banner is shown only for a non-empty warning; otherwise its visibility is
        // left as it was.
        if(data!=null&&data.getData()!=null&&!TextUtils.isEmpty(data.getData().getWarning())){
            tv_scroll.startScroll();
            li_scroll.setVisibility(View.VISIBLE);
            tv_scroll.setText(data.getData().getWarning());
        }
    }

    @Override
    public void GetSoftWareSuccess(BaseObjectBean<BaseResponse<List<SoftWareBean>>> data) {
        if (data != null && data.getData() != null && data.getData().getData() != null) {
            // A zero offset means a fresh load: the list is cleared, and the bottom pay bar and
            // empty text switch on whether any row came back.
            if (start == 0) {
                mlist.clear();
                srl.resetNoMoreData();
                if (data.getData().getData().size() > 0) {
                    rl_bootom.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    // The warning query runs only when the fresh load has rows.
                    getPresenter().GetSoftWareNum(false, true);
                } else {
                    rl_bootom.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
                mlist.addAll(data.getData().getData());
                // Every loaded row is marked selected, and setDallSelect below brings page,
                // allmoney and the select-all box in line with that.
                adapter.setAllMap(mlist);
            } else {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                // A later page is appended, and an empty one tells the refresh layout there is no
                // more data.
                if (data.getData().getData().size() == 0) {
                    srl.finishLoadmoreWithNoMoreData();
                }
                mlist.addAll(data.getData().getData());
                adapter.setAllMap(mlist);
            }
            setDallSelect();
        }
    }

    @Override
    public void onError(String error) {
        // On a first-load failure the list hides and the empty text shows; otherwise the rows
        // already loaded stay visible.
        if(start==0){
            rcv.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        } else {
            rcv.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag eventFlag){
        if(eventFlag!=null){
            // Flag 9 reloads the list and resets the selection; other flags are ignored.
            if(eventFlag.getFlag()==9){
                refreshData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so returning from the cash register screen shows a fresh list
        // with the selection reset.
        refreshData();
    }
}
