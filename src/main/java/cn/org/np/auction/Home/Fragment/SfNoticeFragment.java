/*
 * Shows a paged, searchable list of judicial notices in a RecyclerView backed by mlist. init binds
 * the adapter and listeners and registers with EventBus, and onLazyLoad sends the first request.
 * Pull-to-refresh, load-more and an "allnotice" search event each adjust page or searchname and
 * then call setNoticeData. setNoticeData hands the query to the presenter, whose reply arrives in
 * GetSfNoticeListSuccess, which replaces the list on page 0 and appends to it otherwise. The page
 * counter, search term and list are shared by all these paths.
 */
package cn.org.np.auction.Home.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.np.auction.Home.Adapter.SfNoticeAdapter;
import cn.org.np.auction.Home.Bean.EventAllNoticeBean;
import cn.org.np.auction.Home.Bean.JudicialNoticeBean;
import cn.org.np.auction.Home.Bean.NoticeBean;
import cn.org.np.auction.Home.Bean.SwNoticeBean;
import cn.org.np.auction.Home.Contract.AllNoticeContract;
import cn.org.np.auction.Home.Presenter.AllNoticePresenter;
import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Controller：司法拍卖公告列表
 */
public class SfNoticeFragment extends BaseFragment<AllNoticeContract.View, AllNoticeContract.Presenter> implements AllNoticeContract.View {

    private String type = "";

    @BindView(R.id.notice_down_layout)
    LinearLayout li_drop;
    @BindView(R.id.noticefg_rcv)
    RecyclerView rcv;
    @BindView(R.id.noticefg_tvno)
    TextView tv_no;
    @BindView(R.id.noticefg_srl)
    RefreshLayout refreshLayout;
    //item适配器
    private SfNoticeAdapter adapter;

    /**
     * Search term sent as info on every request; it stays empty until an allnotice event sets it.
     */
    private String searchname = "";
    //页码
    private int page = 0;

    //列表数据
    private List<JudicialNoticeBean> mlist = new ArrayList<>();


    /**
     * Must run after init has created adapter, because the item click listener is attached to it
     * here.
     */
    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 0 and empties the list before the request, so the
                // reply goes through the page-0 branch that replaces the list.
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setNoticeData(false);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page, for example pageindex 1 after the first
                // load-more, and the reply is appended because page is no longer 0.
                page++;
                setNoticeData(false);
            }
        });
        /*
        item点击事件，点击item，跳转详情*/
        adapter.setOnItemClickListener(new SfNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int posion) {
                // posion indexes mlist directly, which is the same list handed to the adapter in
                // init.
                startActivity(new Intent(mContext, JudicialNoticeDeActivity.class)
                        .putExtra("id", String.valueOf(mlist.get(posion).getId())));
            }
        });
    }

    /**
     * Stores type in the arguments bundle, where init reads it back.
     */
    public static SfNoticeFragment newInstance(String type) {
        SfNoticeFragment fragment = new SfNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 列表数据请求参数封装
     */
    private void setNoticeData(Boolean showTs) {
        // Every request carries the current page, a fixed page size of 10 and the search term;
        // showTs is passed through unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("pageindex", page);
        map.put("pagesize", "10");
        map.put("info", searchname);
        getPresenter().GetSfNoticeListData(map, showTs, true);
    }

    /**
     * 通知列表数据请求成功
     */
    @Override
    public void GetSfNoticeListSuccess(BaseResponse<List<JudicialNoticeBean>> response) {
        // Both finish calls run before the null check, so neither indicator stays active when the
        // response is null.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
        //刷新获取数据
        if (response != null) {
            // On page 0 a non-empty result replaces mlist; an empty one hides the list and shows
            // tv_no instead.
            if (page == 0) {
                if (response.getData().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.clear();
                    mlist.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                // Later pages only append and leave visibility alone, so an empty later page
                // leaves the screen as it was.
                mlist.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Rx streams bound with this transformer complete when the fragment's view is destroyed.
        return this.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }


    /**
     * Fragment初始化
     */
    @Override
    public void init() {
        // Paired with unregister in onDestroyView; it lets onEventMainThread receive search
        // events.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        // This list has no dropdown filters, so the filter bar is hidden.
        li_drop.setVisibility(View.GONE);
        //设置列表数据
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SfNoticeAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean cmb) {
        //搜了拍品跳转
        if ("allnotice".equals(cmb.getMsg())) {
            // A search resets to page 0 with an empty list and then requests with the new term.
            searchname = cmb.getName();
            mlist.clear();
            adapter.notifyDataSetChanged();
            page = 0;
            setNoticeData(false);
        }

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first load passes true for showTs, while refresh, load-more and search pass false.
        setNoticeData(true);
    }

    //createPresent
    @Override
    public AllNoticeContract.Presenter createPresenter() {
        return new AllNoticePresenter(mContext);
    }

    //布局id
    @Override
    public int getLayoutId() {
        return R.layout.noticefg_layout;
    }

    //createView
    @Override
    public AllNoticeContract.View createView() {
        return this;
    }


    /**
     * Left empty: this fragment only uses the judicial notice callback of the shared contract.
     */
    @Override
    public void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> response) {

    }

    @Override
    public void GetSwNoticeSuccess(SwNoticeBean bean) {

    }
}
