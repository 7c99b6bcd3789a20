/*
 * Shows a paged list of software usage fees that have already been paid, fetched ten rows at a
 * time with status "1" through the presenter and held in mlist. onLazyLoad builds the adapter over
 * mlist, wires pull-to-refresh, load-more and item clicks, then requests page 0.
 * GetSoftWareSuccess replaces mlist for page 0 and appends to it for later pages. An EventBus
 * event with flag 10 reloads page 0, but only after a response has already arrived; the
 * subscription is registered in init and unregistered in onDestroy.
 */
package cn.org.np.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.SoftwareChargeDetailsActivity;
import cn.org.np.auction.MotorVehicles.bean.EventFlag;
import cn.org.np.auction.My.Adapter.SoftWareYesFeeAdapter;
import cn.org.np.auction.My.Bean.PaymentCodeBean;
import cn.org.np.auction.My.Bean.SoftWareBean;
import cn.org.np.auction.My.Bean.SoftwareChargeBean;
import cn.org.np.auction.My.Contract.SoftwareContract;
import cn.org.np.auction.My.Presenter.SoftWarePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.widget.MyDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述：软件使用费已缴Fragment
 */
public class SoftwareYesFeeFragment extends BaseFragment<SoftwareContract.View, SoftwareContract.Presenter> implements SoftwareContract.View {
    @BindView(R.id.software_rcv)
    RecyclerView rcv;
    @BindView(R.id.software_srl)
    RefreshLayout srl;
    @BindView(R.id.software_tvno)
    TextView tv_no;
    @BindView(R.id.softwarefee_rlbootom)
    RelativeLayout rl_bootom;
    private SoftWareYesFeeAdapter adapter;
    /**
     * Page index sent as "start"; 0 makes the next response replace the list, any larger value
     * makes it append.
     */
    private int page = 0;//刷新页码
    private int isposition = 0;
    private List<SoftWareBean> mlist = new ArrayList<>();//已缴纳软件使用费列表数据
    private MyDialog dialog;

    /**
     * Set by the success callback, which needs a request made from onLazyLoad or its listeners, so
     * flag-10 reloads cannot start before onLazyLoad has built the adapter that the callback
     * notifies.
     */
    private boolean hasRequestData = false;

    public static SoftwareYesFeeFragment newInstance(String type) {
        SoftwareYesFeeFragment fragment = new SoftwareYesFeeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.softwarefee_yesorno_layout;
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
    public void init() {
        // Needed for onEventMainThread to receive EventFlag posts; undone in onDestroy.
        EventBus.getDefault().register(this);
        rl_bootom.setVisibility(View.GONE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the destroyed fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it may touch views and mlist directly. Flag 10 resets to page 0
     * and reloads with isShow false; null events and other flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag ef) {
        if(ef != null && ef.getFlag() == 10) {
            if(hasRequestData) {
                page = 0;
                setData(false);
            }
        }
    }

    /**
     * 获取数据
     */
    private void setData(Boolean isShow) {
        // One page of paid entries: page 2, for example, sends status="1", start=2, count="10".
        Map<String, Object> map = new HashMap<>();
        map.put("status", "1");//查询状态：1 已缴纳
        map.put("start", page);//开始位置
        map.put("count", "10");//查询条数
        getPresenter().GetSoftWare(map, isShow, true);
    }

    /**
     * 查询软件使用费列表数据回调
     *
     * @param data
     */
    @Override
    public void GetSoftWareSuccess(BaseObjectBean<BaseResponse<List<SoftWareBean>>> data) {
        // Set before the null check, so even a response with no data enables flag-10 reloads.
        hasRequestData = true;
        if (null == data || null == data.getData() || null == data.getData().getData()) {
            return;
        }
        // Page 0 clears mlist and resets the no-more-data state, so load-more works again after a
        // refresh that follows an exhausted list. An empty first page shows the message instead of
        // the list.
        if (page == 0) {
            mlist.clear();
            //刷新数据后进行复位处理
            srl.resetNoMoreData();
            if (data.getData().getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
            } else {
                tv_no.setText("您当前没有已缴纳过的软件使用费 快去参拍吧！");
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
            mlist.addAll(data.getData().getData());
            adapter.notifyDataSetChanged();
        } else {
            rcv.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            // An empty later page marks the end of the data until the next page-0 response resets
            // it. For example, pages 0 to 2 of 10 rows each give 30 items, and an empty page 3
            // stops paging.
            if (0 == data.getData().getData().size()) {
                //已没有更多数据
                srl.finishLoadmoreWithNoMoreData();

            }
            mlist.addAll(data.getData().getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取软件使用费所需金额回调（暂未使用）
     *
     * @param data
     */
    @Override
    public void GetSoftWareNumSuccess(BaseObjectBean<SoftwareChargeBean> data) {

    }

    /**
     * 软件使用费缴纳二维码回调（暂未使用）
     *
     * @param data
     */
    @Override
    public void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> data) {

    }

    /**
     * 请求失败错误提示
     *
     * @param errorMsg
     */
    @Override
    public void onError(String errorMsg) {
        // A failed first page shows the empty view in place of the list; a failed later page keeps
        // the rows already loaded visible.
        if (page == 0) {
            rcv.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        } else {
            rcv.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
        }
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        dialog = new MyDialog(mContext);
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SoftWareYesFeeAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        // Both handlers end their animation right after sending the request, without waiting for
        // the response.
        srl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the response takes the append branch
                // of GetSoftWareSuccess.
                page++;
                setData(false);
                srl.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying here empties the screen while page 0 reloads;
                // GetSoftWareSuccess clears the list again when the response arrives.
                mlist.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                page = 0;
                setData(false);
                srl.finishRefresh();
            }
        });
        adapter.setOnItemClickListener(new SoftWareYesFeeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The size check ignores clicks while the list is empty, for example right after a
                // refresh cleared it.
                if (null != mlist && mlist.size() > 0) {
                    startActivity(new Intent(mContext, SoftwareChargeDetailsActivity.class)
                            .putExtra("module", mlist.get(position).getModule())
                            .putExtra("id", String.valueOf(mlist.get(position).getLotId())));
                }
            }
        });
        // First request of the fragment, and the only one made with isShow true.
        setData(true);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer complete when the fragment pauses, so a response
        // that arrives after that is not delivered.
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }
}
