/*
 * Shows a paged, pull-to-refresh list of notices, filtered by an optional search string taken from
 * the fragment arguments. The first load runs from onLazyLoad, and both load-more and refresh go
 * through SetNoticeData. The presenter hands results back to GetNoticeListSuccess, which fills the
 * shared noticeList that the adapter draws. The page field is the shared cursor: it is sent as the
 * request start, reset to 0 before a fresh load, and advanced only after a non-null response.
 */
package cn.org.np.auction.MotorVehicles.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.np.auction.Home.Adapter.WtNoticeAdapter;
import cn.org.np.auction.Home.Bean.NoticeBean;
import cn.org.np.auction.MotorVehicles.contract.ViechleNoticeContract;
import cn.org.np.auction.MotorVehicles.presenter.ViechleNoticePresenter;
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

public class ViechleNoticeFragment extends BaseFragment<ViechleNoticeContract.View,ViechleNoticeContract.Presenter> implements ViechleNoticeContract.View {

    @BindView(R.id.noticefg_rcv)
    RecyclerView rcv;

    @BindView(R.id.noticefg_tvno)
    ImageView tv_no;

    @BindView(R.id.noticefg_srl)
    RefreshLayout refreshLayout;

    @BindView(R.id.mask)
    View mask;

    private WtNoticeAdapter adapter;

    /**
     * Page counter sent as start. At 0 the next response replaces the list; any higher value means
     * it is appended. It grows by one per non-null response, so after the first load start is 1,
     * not 10.
     */
    private int page = 0;

    private List<NoticeBean> noticeList = new ArrayList<>();

    private String searchContent;

    /**
     * Builds the request with start set to the current page, count fixed at 10 and name set to the
     * search string, which is null when no arguments were given.
     */
    private void SetNoticeData(Boolean showDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("start",page);
        map.put("count", "10");
        map.put("standardType","5");
        map.put("name",searchContent);
        getPresenter().GetNoticeListData(map,false,true);
    }

    @Override
    public ViechleNoticeContract.Presenter createPresenter() {
        return new ViechleNoticePresenter(mContext);
    }

    @Override
    public ViechleNoticeContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_viechle_notice;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            // Only set through the bundle built in newInstance; otherwise it stays null.
            searchContent = getArguments().getString("search_content");
        }
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds this same noticeList instance, so every later change to the list must
        // be followed by a notify call to redraw.
        adapter = new WtNoticeAdapter(noticeList,mContext);
        rcv.setAdapter(adapter);
        initListener();
    }

    private void initListener() {
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout h) {
                SetNoticeData(false);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout h) {
                // Resets and clears before requesting, so the reply is treated as a first page and
                // stale rows disappear at once.
                page = 0;
                noticeList.clear();
                adapter.notifyDataSetChanged();
                SetNoticeData(false);
            }
        });
        adapter.setOnItemClickListener( new WtNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The index comes from the adapter and is read straight from noticeList; the
                // notice id is passed on as a string extra.
                startActivity(new Intent(mContext,NoticeDetailsActivity.class).putExtra("id",String.valueOf((noticeList.get(i)).getId())));
            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests are bound until DESTROY_VIEW, so a response arriving after the view is destroyed
        // does not reach it.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        SetNoticeData(true);
    }

    @Override
    public void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> response) {
        // Both indicators are closed because the same callback serves load-more and refresh
        // replies.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
        if (response != null){
            // On page 0 an empty result shows tv_no and hides the list rather than clearing it;
            // later pages are appended.
            if (page == 0) {
                if (response.getData().size() > 0){
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    noticeList.clear();
                    noticeList.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                }else {
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            }else {
                noticeList.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }
            // Advances even when the returned list is empty, so the next load-more asks for the
            // following page.
            page++;
        }

    }

    public static ViechleNoticeFragment newInstance(String searchContent) {
        ViechleNoticeFragment fragment = new ViechleNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_content", searchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The page > 0 check skips reloads before the first load has returned, and the reload then
        // runs only for a non-empty search string.
        if (isVisibleToUser && page > 0) {
            if (!TextUtils.isEmpty(searchContent)) {
                page = 0;
                noticeList.clear();
                adapter.notifyDataSetChanged();
                SetNoticeData(true);
            }
        }
    }
}
