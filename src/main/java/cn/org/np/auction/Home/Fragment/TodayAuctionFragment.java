/*
 * Shows a paged list of today's lots and opens a lot's details when a row is tapped. Each request
 * asks the presenter for ten rows. onLazyLoad starts at page 0, onLoadmore moves page up by one
 * and asks again, and GetTodayLotsSuccess appends each reply to mlist, which backs the adapter. A
 * reply shorter than ten switches load-more off. A "refresh" event clears the list and reloads
 * from page 0, and a "top" event scrolls back to the first row. The EventBus registration made in
 * init is undone in onDestroyView.
 */
package cn.org.np.auction.Home.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Adapter.SearchListUnderlyAdapter;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Home.Bean.UnderlyListBean;
import cn.org.np.auction.Home.Contract.TodayAuctionContract;
import cn.org.np.auction.Home.Presenter.TodayAuctionPresenter;
import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 今日拍卖：今天开拍的标的，分页加载，点击进入标的详情
 */
public class TodayAuctionFragment extends BaseFragment<TodayAuctionContract.View, TodayAuctionContract.Presenter> implements OnLoadmoreListener, TodayAuctionContract.View {
    @BindView(R.id.home_tab_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.home_tab_srl)
    RefreshLayout refreshLayout;
    @BindView(R.id.home_tab_nodata)
    TextView tv_nodata;

    private List<UnderlyListBean> mlist = new ArrayList<>();
    private SearchListUnderlyAdapter adapter;
    /**
     * Page index sent as start. Lazy load and the refresh event reset it to 0, and each load-more
     * raises it by one.
     */
    private int page = 0;

    /**
     * Builds the query from the current page and always passes true as the presenter's last flag.
     */
    private void setData(boolean showLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        // Page size ten, matching the size check in GetTodayLotsSuccess that decides when the list
        // has run out.
        map.put("count", "10");
        getPresenter().GetTodayLotsData(map, showLoading, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_tabview_layout;
    }

    @Override
    public void init() {
        // Pull-to-refresh is off; reloads come only from lazy load or the refresh event.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(this);
        // Paired with the unregister in onDestroyView. EventBus rejects a second registration of
        // the same subscriber, so init must not run again before that.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SearchListUnderlyAdapter(mlist, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchListUnderlyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sends the tapped row's id, its meeting id as a string, and its status. position
                // indexes mlist, so mlist must match what the adapter shows.
                startActivity(new Intent(mContext, UnderlyingDetailsActivity.class)
                        .putExtra("id", mlist.get(position).getId())
                        .putExtra("meetid", String.valueOf(mlist.get(position).getMeetId()))
                        .putExtra("status", mlist.get(position).getStatus()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Refresh clears the rows and the no-more state, then asks for page 0 again without the
        // loading indicator.
        if ("refresh".equals(messageEvent.getMessage())) {
            page = 0;
            mlist.clear();
            adapter.notifyDataSetChanged();
            // Without this reset, a list that earlier reached its end would keep load-more
            // disabled after reloading.
            refreshLayout.resetNoMoreData();
            setData(false);
        } else if ("top".equals(messageEvent.getMessage())) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Starts over at page 0 with the loading indicator shown.
        page = 0;
        mlist.clear();
        setData(true);
    }

    @Override
    public TodayAuctionContract.Presenter createPresenter() {
        return new TodayAuctionPresenter(mContext);
    }

    @Override
    public TodayAuctionContract.View createView() {
        return this;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is raised before the request is sent. finishLoadmore then ends the footer animation
        // at once, before the reply arrives.
        page++;
        setData(false);
        refreshLayout.finishLoadmore();
    }

    @Override
    public void GetTodayLotsSuccess(List<UnderlyListBean> list) {
        // A null list is ignored entirely, leaving load-more enabled.
        if (list != null) {
            // Only an empty first page shows the no-data text. An empty later page just appends
            // nothing.
            if (page == 0 && list.size() == 0) {
                tv_nodata.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                tv_nodata.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                mlist.addAll(list);
                adapter.notifyDataSetChanged();
            }
            // A short page marks the end; for example, 7 rows turns load-more off until
            // resetNoMoreData runs.
            if (list.size() < 10) {
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // The rxlifecycle transformer ends a request's stream when the fragment pauses, so replies
        // arriving after a pause are dropped.
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }
}
