/*
 * Lists the current user's insurance policies requested with invoiceStatus "0", in pages of 10.
 * When SpManager.getUserType() is 0, no request is ever made and a fixed message is shown instead.
 * onLazyLoad makes the first request with a loading indicator, refresh resets to page 0 and clears
 * mlist, and load-more bumps page. The success handler appends items, sets the empty state on page
 * 0 and marks the end when a page has fewer than 10. Tapping a row opens InvoiceMsgActivity with
 * the policy id and approval fee.
 */
package cn.org.np.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.My.Activity.InvoiceMsgActivity;
import cn.org.np.auction.My.Adapter.KpBxAdapter;
import cn.org.np.auction.My.Bean.HistoricalBxBean;
import cn.org.np.auction.My.Contract.KpBxContract;
import cn.org.np.auction.My.Presenter.KpBxPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KpBxFragment extends BaseFragment<KpBxContract.View, KpBxContract.Presenter> implements KpBxContract.View {
    @BindView(R.id.kpbx_srl)
    RefreshLayout refreshLayout;


    @BindView(R.id.kpbx_rcv)
    RecyclerView rcv;
    @BindView(R.id.kpbx_tvno)
    TextView tv_no;

    private KpBxAdapter adapter;

    /**
     * Page index sent as "start". It is 0 for the first page and incremented by load-more before
     * the request.
     */
    private int page = 0;

    private void initData(Boolean showLoading) {
        // For user type 0 nothing is fetched, but the indicators still have to be closed here, or
        // a refresh or load-more gesture would leave the layout spinning.
        if (SpManager.getUserType() == 0) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", "10");
        // Every request carries the same fixed invoiceStatus filter of "0".
        map.put("invoiceStatus", "0");
        ((KpBxContract.Presenter) getPresenter()).GetMyPolicyListData(map, showLoading, true);
    }

    /**
     * Puts the given type into the fragment's arguments under the key "type".
     */
    public static KpBxFragment newInstance(String type) {
        KpBxFragment fragment = new KpBxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<HistoricalBxBean.DataBean.ItemBean> mlist = new ArrayList<>();

    @Override
    public void GetMyPolicyListSuccess(HistoricalBxBean bean) {
        if (bean != null && bean.getData() != null) {
            // Both indicators are closed on any non-null response, whichever gesture started it.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
            if (page == 0) {
                // A refresh clears an earlier no-more-data state, so load-more works again after
                // the list is rebuilt.
                refreshLayout.resetNoMoreData();
                if (bean.getData().getItems().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll(bean.getData().getItems());
                    adapter.notifyDataSetChanged();

                    // A first page shorter than the requested 10 items, say 7, triggers
                    // refreshLayout.finishLoadmoreWithNoMoreData(). A full page of 10 does not.
                    if (bean.getData().getItems().size() < 10) {
                        refreshLayout.finishLoadmoreWithNoMoreData();
                    }

                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                // For a later page, a short result, say 3 items, marks the end, and those 3 are
                // still appended below.
                if (bean.getData().getItems().size() < 10) {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                mlist.addAll(bean.getData().getItems());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests are bound until DESTROY_VIEW, so a response that arrives after the view is torn
        // down is not delivered to the bound fields.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public KpBxContract.Presenter createPresenter() {
        return new KpBxPresenter(mContext);
    }

    @Override
    public KpBxContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.kpbx_layout;
    }

    @Override
    public void init() {
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new KpBxAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, so page 0 is followed by start=1.
                page++;
                initData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // mlist is cleared and the adapter notified before the new first page is
                // requested.
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                initData(false);
            }
        });
        adapter.setOnItemClickListener(new KpBxAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both extras come from the tapped row's item in mlist, which lines up with the
                // adapter's positions because the adapter was built with the same list.
                startActivity(new Intent(mContext, InvoiceMsgActivity.class).
                        putExtra("id",mlist.get(position).getInsPolicyId()).
                        putExtra("money",mlist.get(position).getApprovalFee()));
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The user type is checked here as well as in initData, so type 0 gets the fixed message
        // in tv_no and the list stays hidden.
        if (SpManager.getUserType() == 0) {
            rcv.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
            tv_no.setText("保险服务相关功能针对竞买个人暂未开放！");
        } else {
            rcv.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            // The first load shows a loading indicator, unlike the refresh and load-more requests,
            // which pass false.
            initData(true);
        }
    }
}
