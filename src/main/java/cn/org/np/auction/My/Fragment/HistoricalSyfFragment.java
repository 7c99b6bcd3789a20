/*
 * Shows a paged list of LsFwfBean records, fetched ten at a time through the presenter, below a
 * fixed tax notice. init fills in the notice and sets up the adapter over mlist, the
 * refresh/load-more listener and the row clicks. onLazyLoad then fetches the first page. The page
 * counter is shared by the listeners and GetKpFwfSuccess. That callback appends each page, passes
 * the whole list to the adapter's setMap and ends load-more once a page has fewer than ten rows.
 */
package cn.org.np.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Bean.LsFwfBean;
import cn.org.np.auction.My.Activity.InvoiceDeActivity;
import cn.org.np.auction.My.Adapter.HistoricalSyfAdapter;
import cn.org.np.auction.My.Contract.HistoricalSyfContract;
import cn.org.np.auction.My.Presenter.HistoricalSyfPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoricalSyfFragment extends BaseFragment<HistoricalSyfContract.View,HistoricalSyfContract.Presenter> implements HistoricalSyfContract.View{

    @BindView(R.id.historical_srl)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.historical_rcv)
    RecyclerView rcv;

    /**
     * Accumulated rows. The list is cleared on refresh and grows with each page, and the adapter
     * receives it again through setMap after every append.
     */
    private List<LsFwfBean> mlist = new ArrayList<>();
    private HistoricalSyfAdapter adapter;
    private int page = 0;
    @BindView(R.id.historical_tvno)
    TextView tv_no;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    public static HistoricalSyfFragment newInstance(String type) {
        HistoricalSyfFragment fragment = new HistoricalSyfFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * load is passed straight to the presenter. The first lazy load passes true, while refresh and
     * load-more pass false. The count of 10 matches the under-ten test in GetKpFwfSuccess.
     */
    private void setData(Boolean load) {
        Map<String,Object> map = new HashMap<>();
        map.put("start",page);
        map.put("count","10");

        getPresenter().GetKpFwfData(map,load,true);
    }


    @Override
    public HistoricalSyfContract.Presenter createPresenter() {
        return new HistoricalSyfPresenter(mContext);
    }

    @Override
    public HistoricalSyfContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.basehistorical_layout;
    }

    @Override
    public void init() {
        // HistoricalBxFragment inflates the same basehistorical_layout, but only this fragment
        // shows the tip line.
        tv_tip.setVisibility(View.VISIBLE);
        tv_tip.setText("*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。");

        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new HistoricalSyfAdapter(mlist,mContext);
        rcv.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                setData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The qualified name reaches the fragment's field, because the callback parameter
                // with the same name hides it.
                HistoricalSyfFragment.this.refreshLayout.resetNoMoreData();
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setData(false);
            }
        });

        adapter.setOnItemAllClickListener(new HistoricalSyfAdapter.OnItemAllClickListener() {
            @Override
            public void onItemAllClick(View view, int position) {
            }
        });
        adapter.setOnItemClickListener(new HistoricalSyfAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen with the tapped row's id. position indexes mlist, so
                // mlist must match what the adapter shows.
                startActivity(new Intent(mContext,InvoiceDeActivity.class).putExtra("id",mlist.get(position).getId()));
            }
        });

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first fetch runs with page still 0 and load set to true.
        setData(true);
    }

    @Override
    public void GetKpFwfSuccess(BaseObjectBean<BaseResponse<List<LsFwfBean>>> data) {
        // All three levels must be non-null, or nothing is updated, the indicators included. For
        // example, page 0 with 10 rows shows the list and leaves load-more enabled, while page 0
        // with 0 rows shows the empty notice.
        if (data!=null){
            if (data.getData()!=null){
                if (data.getData().getData()!=null){

                    refreshLayout.finishLoadmore();
                    refreshLayout.finishRefresh();

                    if (page == 0){
                        if (data.getData().getData().size()>0){
                            rcv.setVisibility(View.VISIBLE);
                            tv_no.setVisibility(View.GONE);
                            mlist.addAll(data.getData().getData());
                            // setMap receives the full accumulated list, not just the page that
                            // arrived.
                            adapter.setMap(mlist);
                            adapter.notifyDataSetChanged();

                            if (data.getData().getData().size()<10){
                                refreshLayout.finishLoadmoreWithNoMoreData();
                            }


                        }else {
                            rcv.setVisibility(View.GONE);
                            tv_no.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // For example, if page 3 returns 4 rows, they are appended and load-more
                        // stays off until a refresh calls resetNoMoreData.
                        if (data.getData().getData().size()<10){
                            refreshLayout.finishLoadmoreWithNoMoreData();
                        }
                        mlist.addAll(data.getData().getData());
                        adapter.setMap(mlist);
                        adapter.notifyDataSetChanged();
                    }


                }
            }
        }
    }

    /**
     * Responses that arrive after the fragment's view is destroyed are dropped.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }
}
