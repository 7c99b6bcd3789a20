/*
 * Lists the lots of one auction meeting ten per page and opens a lot's details on tap. init reads
 * the meeting id from the arguments; every request sends it, and each tap passes it to the detail
 * screen. onLazyLoad and the "hallrefresh" event restart at page 0, and onLoadmore moves to the
 * next page. GetUnderListSuccess appends the rows to mlist, which backs the adapter, and turns
 * load-more off after a short page. The EventBus registration lasts from init to onDestroyView.
 */
package cn.org.np.auction.Home.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Adapter.UnderlyingListFgAdapter;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Home.Bean.UnderlyingListBean;
import cn.org.np.auction.Home.Contract.UnderlyingListFgContract;
import cn.org.np.auction.Home.Presenter.UnderlyingListFgPresenter;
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
 * 拍卖厅-标的列表：本场拍卖会（参数 "meetid"，由 AuctionHallPgAdapter 放入）的标的，分页加载
 */
public class UnderlyingListFragment extends BaseFragment<UnderlyingListFgContract.View, UnderlyingListFgContract.Presenter> implements UnderlyingListFgContract.View, OnLoadmoreListener {
    @BindView(R.id.underlyiniglist_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.underlyiniglist_fg_srl)
    RefreshLayout refreshLayout;
    @BindView(R.id.underlyiniglist_fg_tvno)
    TextView tv_no;

    /**
     * Stays empty when there are no arguments. If the arguments lack the key, getString returns
     * null and null is then sent as meetId.
     */
    private String meetid = "";
    private int page = 0;
    private List<UnderlyingListBean> mlist = new ArrayList<>();
    private UnderlyingListFgAdapter adapter;

    /**
     * Every query value is a string here, so page is converted; for example, page 3 sends start
     * "3".
     */
    private void setData(boolean showLoading) {
        Map<String, String> map = new HashMap<>();
        map.put("meetId", meetid);
        map.put("start", String.valueOf(page));
        // Ten rows a page, the same size GetUnderListSuccess checks against to detect the last
        // page.
        map.put("count", "10");
        getPresenter().GetUnderListData(map, showLoading, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.underlyinglistfg_layout;
    }

    @Override
    public void init() {
        // Read before any request, since setData sends meetid.
        if (getArguments() != null) {
            meetid = getArguments().getString("meetid");
        }
        // Pull-to-refresh is off; reloads come from lazy load or the hallrefresh event.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(this);
        // Paired with the unregister in onDestroyView. A second registration without it would be
        // rejected by EventBus.
        EventBus.getDefault().register(this);
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new UnderlyingListFgAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new UnderlyingListFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes this list's meeting id rather than one from the row, along with the row's
                // id and status.
                startActivity(new Intent(mContext, UnderlyingDetailsActivity.class)
                        .putExtra("id", mlist.get(position).getId())
                        .putExtra("meetid", meetid)
                        .putExtra("status", mlist.get(position).getStatus()));
            }
        });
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
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only "hallrefresh" is handled; any other message is ignored by this list.
        if ("hallrefresh".equals(messageEvent.getMessage())) {
            page = 0;
            mlist.clear();
            adapter.notifyDataSetChanged();
            // Re-enables load-more in case an earlier short page had disabled it.
            refreshLayout.resetNoMoreData();
            setData(false);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is raised before the request, and the footer animation ends at once, before the
        // reply arrives.
        page++;
        setData(false);
        refreshLayout.finishLoadmore();
    }

    @Override
    public void GetUnderListSuccess(BaseResponse<List<UnderlyingListBean>> data) {
        // A null response or null data is skipped, so page stays raised and load-more stays
        // enabled.
        if (data != null && data.getData() != null) {
            // Only an empty first page shows the no-data text. An empty later page appends
            // nothing.
            if (page == 0 && data.getData().size() == 0) {
                tv_no.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.GONE);
            } else {
                tv_no.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
                mlist.addAll(data.getData());
                adapter.notifyDataSetChanged();
            }
            // A page shorter than ten, such as 4 rows, marks the end and turns load-more off.
            if (data.getData().size() < 10) {
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
        }
    }

    @Override
    public UnderlyingListFgContract.Presenter createPresenter() {
        return new UnderlyingListFgPresenter(mContext);
    }

    @Override
    public UnderlyingListFgContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // The stream ends when the fragment pauses, so replies arriving after a pause are dropped.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }
}
