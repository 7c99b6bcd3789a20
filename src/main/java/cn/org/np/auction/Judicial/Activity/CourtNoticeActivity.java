/*
 * Shows a paged list of court notices with pull-to-refresh and load-more, plus an empty-state
 * panel when the first page has no rows. init builds the list and asks the presenter for the page
 * held in the page field. The presenter answers through GetCourtNoticeSuccess, which appends to
 * mlist, the list the adapter displays. onRefresh resets page to 0 and empties mlist before asking
 * again, while onLoadmore advances page and keeps the rows already shown. Tapping a row opens
 * JudicialNoticeDeActivity with that row's id.
 */
package cn.org.np.auction.Judicial.Activity;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.np.auction.Judicial.Adapter.CourtNoticeAdapter;
import cn.org.np.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.np.auction.Judicial.Contract.CourtNoticeContract;
import cn.org.np.auction.Judicial.Presenter.CourtNoticePresenter;
import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourtNoticeActivity extends BaseActivity<CourtNoticeContract.View, CourtNoticeContract.Presenter> implements CourtNoticeContract.View, OnRefreshLoadmoreListener {

    @BindView(R.id.courtnotice_rfl)
    RefreshLayout refreshLayout;
    @BindView(R.id.courtnotice_rcv)
    RecyclerView rcv;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.courtnotice_no_data_li)
    LinearLayout li_no;
    /**
     * Sent as "start". A value of 0 marks the first request, and only that request decides whether
     * the empty-state panel shows.
     */
    private int page = 0;
    private CourtNoticeAdapter adapter;
    /**
     * Shared with the adapter, so every change here must be followed by a notify call before the
     * list redraws.
     */
    private List<CourtNoticeBean> mlist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.courtnotice_layout;
    }

    @Override
    public void init() {
        tv_title.setText("法院公告");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshLoadmoreListener((OnRefreshLoadmoreListener) this);
        adapter = new CourtNoticeAdapter(mlist, this);
        rcv.setAdapter(adapter);
        setCourtNoticeData();
        adapter.setOnItemClickListener(new CourtNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mlist directly, which assumes the adapter shows mlist in the
                // same order. The id is passed as a string under the key "id".
                startActivity(new Intent(CourtNoticeActivity.this, JudicialNoticeDeActivity.class).putExtra("id", String.valueOf(mlist.get(position).getId())));
            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public CourtNoticeContract.Presenter createPresenter() {
        return new CourtNoticePresenter(this);
    }

    private void setCourtNoticeData(){
        // start is the page counter as an integer, count is the fixed text "10", and both sort
        // fields are empty; after two load-mores, start is 2.
        Map<String,Object> map = new ArrayMap<>();
        map.put("start",page);
        map.put("count","10");
        map.put("sortname","");
        map.put("sortorder","");
        getPresenter().GetCourtNoticeData(map, true, true);
    }

    @Override
    public CourtNoticeContract.View createView() {
        return this;
    }

    @Override
    public void GetCourtNoticeSuccess(BaseResponse<List<CourtNoticeBean>> response) {
        // A null response is ignored, leaving the list and both panels as they were.
        if (response!=null){
            // Only the first page can show the empty panel. For example, page 0 with 0 rows hides
            // the list, while page 3 with 0 rows still shows the list holding the earlier rows.
            if (page==0){
                if (response.getData().size()==0){
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }else {
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                }
            }else {
                li_no.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
            }
            mlist.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        page++;
        setCourtNoticeData();
        // The load-more indicator is closed as soon as the request is sent, not when its response
        // arrives.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 0;
        // Rows are cleared and redrawn before the new request, so earlier pages do not stay above
        // the fresh first page.
        mlist.clear();
        adapter.notifyDataSetChanged();
        setCourtNoticeData();
        refreshLayout.finishRefresh();
    }
}
