/*
 * Shows a paged list of insurance-service invoice records, requested ten at a time with
 * invoiceStatus set to 1, and opens a detail screen when a row is tapped. onLazyLoad does all the
 * setup: it attaches the adapter over mlist, sets the item click and the refresh/load-more
 * listener, and then either shows a fixed notice for user type 0 or fetches the first page. The
 * page counter is shared by the listeners, setData and GetKpBxSuccess. Load-more increments it
 * before a request, and refresh sets it back to 0 and empties the list. The success callback reads
 * it to decide whether an empty result switches to the empty notice.
 */
package cn.org.np.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.My.Activity.BxInvoiceDeActivity;
import cn.org.np.auction.My.Adapter.HistoricalBxAdapter;
import cn.org.np.auction.My.Bean.HistoricalBxBean;
import cn.org.np.auction.My.Contract.HistoricalBxContract;
import cn.org.np.auction.My.Presenter.HistoricalBxPresenter;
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

public class HistoricalBxFragment extends BaseFragment<HistoricalBxContract.View, HistoricalBxContract.Presenter> implements HistoricalBxContract.View {

    @BindView(R.id.historical_srl)
    RefreshLayout refreshLayout;
    @BindView(R.id.historical_rcv)
    RecyclerView rcv;

    /**
     * Rows the adapter displays. The list is emptied on refresh and grows by one page on each
     * successful response, and every change is followed by notifyDataSetChanged.
     */
    private List<HistoricalBxBean.DataBean.ItemBean> mlist = new ArrayList<>();
    private HistoricalBxAdapter adapter;

    /**
     * Page index sent as the start parameter. Page 0 is the only page whose empty result hides the
     * list and shows the notice.
     */
    private int page = 0;
    @BindView(R.id.historical_tvno)
    TextView tv_no;

    /**
     * Creates the fragment with the given type stored in its arguments bundle under the key
     * "type".
     */
    public static HistoricalBxFragment newInstance(String type) {
        HistoricalBxFragment fragment = new HistoricalBxFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new HistoricalBxAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new HistoricalBxAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped row's policy id and invoice URL to the detail screen. position
                // indexes mlist directly, so mlist and the adapter must stay in step.
                startActivity(new Intent(mContext, BxInvoiceDeActivity.class)
                        .putExtra("id", mlist.get(position).getInsPolicyId())
                        .putExtra("url", mlist.get(position).getInvoiceUrl())
                );
            }
        });


        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advances the page before the request. For example, after the first page (0),
                // load-more asks for page 1.
                page++;
                setData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // resetNoMoreData re-enables load-more after a short page disabled it. The list is
                // cleared and redrawn before the request so old rows are not mixed with the new
                // first page.
                refreshLayout.resetNoMoreData();
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setData();


            }
        });

        // User type 0 gets a fixed notice instead of the list, and no request is sent. The refresh
        // listener is still attached, but setData sends nothing for this user type.
        if (SpManager.getUserType()==0){
            rcv.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
            tv_no.setText("保险服务相关功能针对竞买个人暂未开放！");
        }else {
            rcv.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            setData();
        }


    }

    private void setData() {
        // No response arrives for user type 0, so both indicators are finished here. Otherwise a
        // pull gesture would leave them running.
        if (SpManager.getUserType() == 0) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The count of 10 must agree with the under-ten test in GetKpBxSuccess, which treats a
        // shorter page as the last one.
        map.put("invoiceStatus", "1");
        map.put("start", page);
        map.put("count", "10");

        getPresenter().GetKpBxData(map, true, true);
    }

    @Override
    public HistoricalBxContract.Presenter createPresenter() {
        return new HistoricalBxPresenter(mContext);
    }

    @Override
    public HistoricalBxContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.basehistorical_layout;
    }

    @Override
    public void GetKpBxSuccess(HistoricalBxBean data) {
        // Nothing changes, not even the indicators, when the response or its data is null. For
        // example, page 0 with 7 items shows the list, adds 7 rows and disables load-more because
        // 7 < 10. Page 0 with no items shows the empty notice instead.
        if (data != null) {
            if (data.getData() != null) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                if (page == 0) {
                    if (data.getData().getItems().size() > 0) {
                        tv_no.setVisibility(View.GONE);
                        rcv.setVisibility(View.VISIBLE);
                        // A first page with fewer than ten rows means nothing more is available,
                        // so load-more is turned off until the next refresh.
                        if (data.getData().getItems().size() < 10) {
                            refreshLayout.finishLoadmoreWithNoMoreData();
                        }
                        mlist.addAll(data.getData().getItems());
                        adapter.notifyDataSetChanged();
                    } else {
                        tv_no.setVisibility(View.VISIBLE);
                        rcv.setVisibility(View.GONE);
                    }
                } else {
                    // On later pages the list stays visible because earlier rows remain. An empty
                    // later page counts as under ten and ends load-more.
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    if (data.getData().getItems().size() < 10) {
                        refreshLayout.finishLoadmoreWithNoMoreData();
                    }
                    mlist.addAll(data.getData().getItems());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Subscriptions bound here are disposed when the fragment's view is destroyed, so a response
     * that arrives after onDestroyView is dropped.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Tied to DESTROY_VIEW because callbacks here touch the bound views.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }
}
