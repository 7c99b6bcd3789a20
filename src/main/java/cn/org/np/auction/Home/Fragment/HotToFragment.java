/*
 * Shows a paged list of HotToBean items, requested ten at a time with status "1" and an empty
 * name, and appended to one list that backs HomeTabAdapter. The first request goes out from
 * onLazyLoad. Load-more fetches the next page. The EventBus messages "refresh" and "top" either
 * reload from page 0 or scroll back to the first row. Tapping a row opens AuctionHallActivity with
 * that row's id.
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

public class HotToFragment extends BaseFragment<HotToFgContract.View, HotToFgContract.Presenter> implements OnLoadmoreListener, HotToFgContract.View {


    private List<HotToBean> mlist=new ArrayList<>();
    /**
     * Zero-based page index sent as "start"; only a page-0 reply can switch to the no-data view.
     */
    private  int page=0;
    @BindView(R.id.home_tab_rcv)
    RecyclerView recyclerView;
    @BindView(R.id.home_tab_srl)
    RefreshLayout refreshLayout;
    private HomeTabAdapter adapter;
    @BindView(R.id.home_tab_nodata)
    TextView tv_nodata;
    /**
     * showLoading goes to the presenter as its second argument and is true only for the onLazyLoad
     * request. Example: the second load-more sends start=2, count "10", status "1" and name "".
     */
    private void setData(boolean showLoading){
        Map<String,Object> map=new HashMap<>();
        map.put("start",page);
        map.put("count","10");
        map.put("status","1");
        map.put("name","");
        getPresenter().GetHotToData(map,showLoading,true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_tabview_layout;
    }



    @Override
    public void init() {

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadmoreListener(this);
        // Registration here is paired with the unregister in onDestroyView, so messages arrive
        // only while this view exists.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new HomeTabAdapter(mlist,getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mlist directly, so the adapter's rows must match mlist's order.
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
    public void onEventMainThread(MessageEvent messageEvent){
        // On "refresh" the list is cleared and the adapter notified before the new first page is
        // requested, so old rows vanish at once. "top" only scrolls, and other messages are
        // ignored.
        if ("refresh".equals(messageEvent.getMessage())){
            page=0;
            mlist.clear();
            adapter.notifyDataSetChanged();
            setData(false);
        }else if("top".equals(messageEvent.getMessage())){
            recyclerView.scrollToPosition(0);
        }
    }
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Lazy load always asks for page 0, and it is the one request sent with showLoading true.
        page=0;
        setData(true);
    }

    @Override
    public HotToFgContract.Presenter createPresenter() {
        return new HotToFgPresenter(mContext);
    }

    @Override
    public HotToFgContract.View createView() {
        return this;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // From page 0 the first load-more requests start=1.
        page++;
        setData(false);
        // Closed right after the request is sent, before any reply arrives.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void GetHotToSuccess(BaseResponse<List<HotToBean>> response) {
        // A null response changes nothing.
        if(response!=null){
            // On page 0, rows are added only when the page has items, and an empty page shows
            // tv_nodata and hides the list. Later pages append without touching visibility.
            if(page==0){
                    if(response.getData().size()>0){
                        tv_nodata.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        mlist.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                    }else{
                        tv_nodata.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
            }else{
                mlist.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer are disposed when the fragment reaches PAUSE.
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }
}
