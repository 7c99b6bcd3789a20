/*
 * Shows a paged list of notices for one court, whose id comes from the fragment arguments, and
 * refills it on pull-to-refresh and load-more. init wires the adapter to NoticeList and asks the
 * presenter for the first page. The presenter answers through GetCourtNoticeSuccess, which appends
 * the rows to that shared list and posts the total over EventBus. noticePage is the only paging
 * state: refresh sets it back to 0 and load-more adds one.
 */
package cn.org.np.auction.Judicial.Fragment;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.np.auction.Judicial.Adapter.JudicialCourtNoticeAdapter;
import cn.org.np.auction.Judicial.Bean.CourtMsgEvent;
import cn.org.np.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.np.auction.Judicial.Contract.CourtNoticeListContract;
import cn.org.np.auction.Judicial.Presenter.CourtNoticeListPresenter;
import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Paged list of one court's notices. It is its own load-more and refresh listener (OnRefreshLoadmoreListener), and it
 * reports the total through CourtMsgEvent.
 */
public class CourtNoticeFragment extends BaseFragment<CourtNoticeListContract.View,CourtNoticeListContract.Presenter> implements CourtNoticeListContract.View,OnRefreshLoadmoreListener {
    @BindView(R.id.judicialcourtdrop_refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.judicialcourtdrop_rcvnotice)
    RecyclerView rcv_notice;
    @BindView(R.id.no_data_li)
    LinearLayout li_nodata;

    /**
     * The adapter holds this same list instance, so rows are added and cleared in place and
     * followed by notifyDataSetChanged; reassigning the field would detach it from the adapter.
     */
    private List<CourtNoticeBean> NoticeList=new ArrayList<>();
    private JudicialCourtNoticeAdapter noticeAdapter;//法院公告列表

    /**
     * Sent as the "start" value. It is 0 for the first page and grows by one per load-more, so
     * after two load-mores the request carries start=2.
     */
    private int noticePage=0;//法院公告默认第一页
    private String courtId="";
    /**
     * Builds the request with ten rows per call as the string "10", empty sort fields and this
     * court's id, and passes isForce and a constant true on to the presenter.
     */
    private void setNoticeData(Boolean isForce){
        Map<String,Object> params=new ArrayMap<>();
        params.put("start", noticePage);
        params.put("count", "10");
        params.put("sortname", "");
        params.put("sortorder", "");
        params.put("courtId", courtId);
        getPresenter().GetCourtNoticeData(params, isForce, true);
    }
    @Override
    public void GetCourtNoticeSuccess(BaseResponse<List<CourtNoticeBean>> data) {
        if (data!=null){
            // Only the first page toggles the empty state: an empty page 0 shows the no-data view
            // and hides the list. An empty later page just appends nothing.
            if (noticePage==0){
                if (data.getData().size()>0){
                    li_nodata.setVisibility(View.GONE);
                    rcv_notice.setVisibility(View.VISIBLE);
                    NoticeList.addAll(data.getData());
                    noticeAdapter.notifyDataSetChanged();
                }else {
                    li_nodata.setVisibility(View.VISIBLE);
                    rcv_notice.setVisibility(View.GONE);
                }

            }else {
                NoticeList.addAll(data.getData());
                noticeAdapter.notifyDataSetChanged();
            }
            // Posted on every successful page, not only the first, under the key "noticecourtnum"
            // with the total count as a string.
            EventBus.getDefault().post(new CourtMsgEvent("noticecourtnum", String.valueOf(data.getTotalCount())));

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.courtnotice_fg_layout;
    }

    /**
     * Streams end when the fragment pauses, so a response that arrives after pause does not reach
     * this view.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public CourtNoticeListContract.Presenter createPresenter() {
        return new CourtNoticeListPresenter(mContext);
    }

    @Override
    public CourtNoticeListContract.View createView() {
        return this;
    }

    /**
     * getArguments() must carry "courtId". The adapter is created before the first request because
     * GetCourtNoticeSuccess notifies it.
     */
    @Override
    public void init() {
        courtId=getArguments().getString("courtId");
        refreshLayout.setOnRefreshLoadmoreListener(this);
        rcv_notice.setLayoutManager(new LinearLayoutManager(mContext));
        noticeAdapter=new JudicialCourtNoticeAdapter(NoticeList,mContext);
        rcv_notice.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new JudicialCourtNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes NoticeList directly, and the notice id is passed as a string
                // extra "id".
                startActivity(new Intent(mContext, JudicialNoticeDeActivity.class).putExtra("id",String.valueOf(NoticeList.get(position).getId())));
            }
        });

        setNoticeData(true);
    }
    /**
     * finishLoadmore is called right away rather than when the response arrives.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        noticePage++;
        setNoticeData(false);
        this.refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared and notified before the new request, so the page-0 response is
        // appended to an empty list instead of duplicating the old rows.
        noticePage=0;
        NoticeList.clear();
        noticeAdapter.notifyDataSetChanged();
        setNoticeData(false);
        this.refreshLayout.finishRefresh();
    }
}
