/*
 * Shows a paged list of HotToBean items fetched through the HotToFg presenter, and opens
 * AuctionHallActivity with an item's id when the item is tapped. The first fetch happens in
 * onLazyLoad. Reaching the end triggers onLoadmore, which advances the page counter and fetches
 * again. GetHotToSuccess appends each result to mlist, the list the adapter was built with.
 * EventBus messages either reload the list from the start or scroll it to the top.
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
import cn.org.np.auction.Home.Activity.AuctionHallActivity;
import cn.org.np.auction.Home.Adapter.HomeTabAdapter;
import cn.org.np.auction.Home.Bean.HotToBean;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Home.Contract.HotToFgContract;
import cn.org.np.auction.Home.Presenter.HotToFgPresenter;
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

public class AuctionNoticeFragment extends BaseFragment<HotToFgContract.View, HotToFgContract.Presenter> implements OnLoadmoreListener, HotToFgContract.View {
    @BindView(R.id.home_tab_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.home_tab_srl)
    RefreshLayout refreshLayout;
    @BindView(R.id.home_tab_nodata)
    TextView tv_nodata;

    private List<HotToBean> mlist = new ArrayList<>();
    private HomeTabAdapter adapter;

    /**
     * Zero-based page index, sent as "start". A value of 0 marks a fresh load, which
     * GetHotToSuccess handles differently from an appended page.
     */
    private int page=0;
    @Override
    public HotToFgContract.Presenter createPresenter() {
        return new HotToFgPresenter(mContext);
    }

    @Override
    public HotToFgContract.View createView() {
        return this;
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests composed with this transformer are disposed when the fragment pauses, so a
        // response arriving after onPause does not reach the views.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_tabview_layout;
    }

    @Override
    public void init() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(this);
        // Registered here and unregistered in onDestroyView; EventBus throws if the same
        // subscriber registers twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomeTabAdapter(mlist, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext,AuctionHallActivity.class).putExtra("id",mlist.get(position).getId()));
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent event){
        // A "refresh" message returns to page 0 and empties the list first, so the response counts
        // as a fresh load and can show the no-data text; it passes false as isPrompt.
        if ("refresh".equals(event.getMessage())){
            page=0;
            mlist.clear();
            adapter.notifyDataSetChanged();
            setData(false);
        }else if ("top".equals(event.getMessage())){
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        page=0;
        setData(true);
    }

    private void setData(boolean isshow){
        Map<String,Object> map = new HashMap<>();
        // page goes in as an int, while count is fixed at the string "10"; after two load-more
        // calls the request carries start=2.
        map.put("start",page);
        map.put("count","10");
        map.put("status","0");
        map.put("name","");
        getPresenter().GetHotToData(map, isshow,true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Increments before fetching, so the first load-more requests page 1; finishLoadmore is
        // called right away rather than after the response.
        page++;
        setData(false);
        refreshLayout.finishLoadmore();
    }

    @Override
    public void GetHotToSuccess(BaseResponse<List<HotToBean>> data) {
        if (data!=null){
            // On page 0 an empty result switches to the no-data text; later pages are appended
            // with no visibility change, so an empty later page leaves the list as it is.
            if (page==0){
                if (data.getData().size()>0){
                    tv_nodata.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mlist.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                }else {
                    tv_nodata.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }else {
                mlist.addAll(data.getData());
                adapter.notifyDataSetChanged();
            }

        }
    }
}
