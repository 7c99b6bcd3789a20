/*
 * Shows a list of orders with amounts, lets the user pick some of them, and sends the picked
 * business order numbers plus their summed amount to OrderFpActivity. onLazyLoad asks the
 * presenter for data, and the presenter answers through GetKpFwfSuccess, which fills mlist and
 * hands it to the adapter. The adapter holds a position-to-Boolean selection map (getYMap). The
 * row listener, the select-all checkbox and the submit button read that map. They keep the running
 * total allmoney and the selected count page in step with it. Pull to refresh and an EventBus
 * "kpsx" message both reset the selection, clear the list and request the data again.
 */
package cn.org.np.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.My.Activity.OrderFpActivity;
import cn.org.np.auction.My.Adapter.KpSoftWareAdapter;
import cn.org.np.auction.My.Bean.KpSoftWareBean;
import cn.org.np.auction.My.Contract.KpSoftWareContract;
import cn.org.np.auction.My.Presenter.KpSoftWarePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.ToastUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KpSoftWareFragment extends BaseFragment<KpSoftWareContract.View, KpSoftWareContract.Presenter> implements KpSoftWareContract.View {

    @BindView(R.id.kpsoftware_rcv)
    RecyclerView rcv;
    @BindView(R.id.kpsoftware_tvno)
    TextView tv_no;
    @BindView(R.id.fksoftware_cball)
    CheckBox cb_all;
    @BindView(R.id.kpsoftware_tvnum)
    TextView tv_yxnum;
    @BindView(R.id.kpsoftware_tvhjmoney)
    TextView tv_hjmoney;
    @BindView(R.id.kpsoftware_tvkp)
    TextView tv_kp;
    @BindView(R.id.orderfp_srl) SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_bottom) View ll_bottom;
    @BindView(R.id.tv_tip) TextView tv_tip;
    private KpSoftWareAdapter  adapter;
    /**
     * Running sum of the Amount values of the selected rows, kept as a double and shown through
     * NumberUtils.numberfMoney; reset to 0.0 before every reload.
     */
    private Double allmoney=0.0;
    /**
     * Despite its name this is the number of selected rows, not a page index; it is shown in
     * tv_yxnum and set to mlist.size() by select-all.
     */
    private int page=0;
    /**
     * Each response replaces this list's rows, and every reload path clears it first.
     */
    private List<KpSoftWareBean> mlist=new ArrayList<>();
    /**
     * Rebuilt from scratch on each tap of tv_kp and passed to OrderFpActivity under the extra
     * "nlist".
     */
    private ArrayList<String> numlist=new ArrayList<>();

    /**
     * Stores the argument under "type"; nothing in this class reads it back.
     */
    public static KpSoftWareFragment newInstance(String type) {
        KpSoftWareFragment fragment = new KpSoftWareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * New rows replace the current ones. An empty result hides the list and bottom bar. A null
     * bean or null data leaves every view as it was.
     */
    @Override
    public void GetKpFwfSuccess(BaseObjectBean<List<KpSoftWareBean>> bean) {
        // allmoney and page are not touched here; the reload paths zero them before the request,
        // so they start from 0 against the new rows.
        if (bean != null && bean.getData() != null) {
            if(bean.getData().size()>0){
                ll_bottom.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                mlist.clear();
                mlist.addAll(bean.getData());
                // The adapter gets the refreshed list before notifyDataSetChanged so it redraws
                // against the new rows.
                adapter.setMap(mlist);
                adapter.notifyDataSetChanged();
            }else{
                ll_bottom.setVisibility(View.GONE);
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests bound with this transformer are disposed when the fragment pauses, so a
        // response that arrives after pausing does not reach GetKpFwfSuccess.
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }


    @Override
    public void init() {
        // Paired with the unregister in onDestroyView; without it the "kpsx" event would not reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
        tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。");
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new KpSoftWareAdapter(mlist,mContext);
        rcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new KpSoftWareAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The map holds the row's state after the click: true adds the row's amount and
                // one to the count, false takes them back off. With amounts "10.5" and "20",
                // selecting both gives 30.5 and 2, and then deselecting the first gives 20.0 and
                // 1. Double.parseDouble throws on an amount that is not numeric.
                if (adapter.getYMap().get(position)) {
                    allmoney+=Double.parseDouble(mlist.get(position).getAmount());
                    page++;
                }else {
                    allmoney-=Double.parseDouble(mlist.get(position).getAmount());
                    page--;
                }
                tv_yxnum.setText("已选"+page+"个订单");
                tv_hjmoney.setText( "¥ " + NumberUtils.numberfMoney(String.valueOf(allmoney)));
                // The header box is checked only when every entry in the selection map is true, so
                // deselecting one row unchecks it.
                if (setAllSelect(adapter.getYMap())) {
                    cb_all.setChecked(true);
                }else {
                    cb_all.setChecked(false);
                }
            }
        });

        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles before its click listener runs, so isChecked is already the
                // new state. The total is summed again from zero rather than added to, so rows
                // that were already selected are not counted twice. For example, with rows 10, 20
                // and 5 and row 10 already picked, the result is 35.0 and a count of 3.
                if (cb_all.isChecked()) {
                    adapter.setAllMap(mlist);
                    allmoney=0.0;
                    if (mlist != null && mlist.size() > 0) {
                        for (int i = 0; i < mlist.size(); i++) {
                            allmoney += Double.parseDouble(mlist.get(i).getAmount());
                        }
                    }
                    page=mlist.size();
                    tv_yxnum.setText("已选"+page+"个订单");

                    tv_hjmoney.setText("¥ "+NumberUtils.numberfMoney(String.valueOf(allmoney)));

                } else {

                    adapter.setNoMap(mlist);
                    allmoney=0.0;
                    // The cleared total is written as the literal "¥ 0" rather than through
                    // numberfMoney.
                    tv_hjmoney.setText("¥ "+"0");
                    page=0;
                    tv_yxnum.setText("已选"+page+"个订单");
                }
            }
        });

        tv_kp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numlist.clear();
                // Walks the selection map by index and collects the order numbers in list order.
                // The mlist.size()>i check skips any map index that has no row in the list, for
                // example after mlist has been cleared.
                for (int i = 0; i < adapter.getYMap().size(); i++) {
                    if (adapter.getYMap().get(i)) {
                        if(mlist.size()>i) {
                            numlist.add(mlist.get(i).getBusinessOrderNo());
                        }
                    }
                }
                if (numlist.size() > 0) {
                    // The amount travels as the string form of the double, for example "30.5".
                    startActivity(new Intent(mContext, OrderFpActivity.class).putExtra("money",String.valueOf(allmoney)).putStringArrayListExtra("nlist",numlist));
                } else {
                    ToastUtil.showShortToast("未选择订单");
                }

            }
        });

        // Load-more is off, so each request returns the whole list and replaces it.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The selection state and the list are cleared before the request so that no stale
                // picks or rows survive the reload. finishRefresh is called straight away instead
                // of waiting for the response.
                allmoney=0.0;
                tv_hjmoney.setText("¥ "+"0");
                page=0;
                tv_yxnum.setText("已选"+page+"个订单");
                cb_all.setChecked(false);
                mlist.clear();
                adapter.notifyDataSetChanged();
                getPresenter().GetKpFwfData(false,true);
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Runs the same reset and reload as pull to refresh, without touching the refresh
        // indicator.
        if ("kpsx".equals(event.getMessage())) {
            allmoney=0.0;
            tv_hjmoney.setText("¥ "+"0");
            page=0;
            tv_yxnum.setText("已选"+page+"个订单");
            cb_all.setChecked(false);
            mlist.clear();
            adapter.notifyDataSetChanged();
            getPresenter().GetKpFwfData(false,true);
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        getPresenter().GetKpFwfData(true,true);
    }

    /**
     * Checks keys 0 to size-1 and stops at the first false. An empty map returns true.
     */
    private Boolean setAllSelect( Map<Integer, Boolean> selects){
        boolean isAll=true;
        for(int i=0;i<selects.size();i++){
            if(!selects.get(i)){
                isAll=false;
                break;
            }
        }
        return isAll;
    }


    @Override
    public KpSoftWareContract.Presenter createPresenter() {
        return new KpSoftWarePresenter(mContext);
    }

    @Override
    public KpSoftWareContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.kpsoftware_layout;
    }
}
