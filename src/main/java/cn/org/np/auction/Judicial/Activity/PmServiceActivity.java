/*
 * Shows a paged list of service entries for the province id passed in the intent, with
 * pull-to-refresh and load-more. init wires the views and adapter and issues the first request.
 * setData builds the query from the shared page counter start and hands it to the presenter, whose
 * success callback appends items to mlist, the list the adapter also reads. onRefresh resets start
 * to 0 and empties mlist before requesting, and onLoadmore advances start by one. The callback
 * uses start == 0 to tell a first page from a later one.
 */
package cn.org.np.auction.Judicial.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Judicial.Adapter.PmServiceAdapter;
import cn.org.np.auction.Judicial.Bean.PmServiceBean;
import cn.org.np.auction.Judicial.Contract.PmServiceContract;
import cn.org.np.auction.Judicial.Presenter.PmServicePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmServiceActivity extends BaseActivity<PmServiceContract.View, PmServiceContract.Presenter> implements PmServiceContract.View, OnRefreshLoadmoreListener {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.pmservice_srl)
    RefreshLayout refreshLayout;
    @BindView(R.id.pmservice_rcv)
    RecyclerView rcv;
    @BindView(R.id.pmservice_tvno)
    TextView tv_no;

    /**
     * Page index sent as start: 0 for the first page, then 1, 2 and so on for each load-more, and
     * back to 0 on refresh.
     */
    private int start = 0;
    private PmServiceAdapter adapter;
    private String id = "";
    private String lotid = "";
    /**
     * Backing list shared with the adapter; each change to it here is followed by
     * notifyDataSetChanged.
     */
    private List<PmServiceBean.ItemBean> mlist=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.pmservice_layout;
    }

    @Override
    public void init() {
        // REFRESH_FOOTER_ALLLOADED is a static field of ClassicsFooter, so this text applies to every ClassicsFooter in
        // the process, not just this screen.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED="没有更多了~";
        // getStringExtra returns null when the extra is absent; setData sends an empty provinceId
        // in that case.
        id = getIntent().getStringExtra("id");
        tv_title.setText("拍卖服务");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        refreshLayout.setOnRefreshLoadmoreListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new PmServiceAdapter(mlist,this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PmServiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mlist, the same list the adapter shows, so the tapped row's id
                // and cooperation type are the ones forwarded.
                startActivity(new Intent(PmServiceActivity.this,PmServiceDeActivity.class).putExtra("id",mlist.get(position).getId()).putExtra("type",mlist.get(position).getCooperationType()).putExtra("lotid",lotid));
            }
        });
        setData(true);
    }

    /**
     * The flag goes through unchanged as the presenter's second argument: init passes true, while
     * refresh and load-more pass false. count is always 10, which matches the size checks in
     * GetPmServiceListSuccess.
     */
    private void setData(Boolean b) {
        Map<String, Object> map = new HashMap<>();
        map.put("start",start);
        map.put("count","10");
        map.put("type","");
        if (id != null) {
            map.put("provinceId",id);
        }else  map.put("provinceId","");
        getPresenter().GetPmServiceListData(map, b,true);
    }
    @Override
    public void GetPmServiceListSuccess(PmServiceBean bean) {
        // A null bean or null item list changes nothing. Example: a first page of 7 items shows
        // the list and, since 7 < 10, marks no more data; 0 items hides the list and shows tv_no;
        // a later page of 10 is appended with load-more still open.
        if (bean != null && bean.getItem() != null) {
            if (start == 0) {
                if (bean.getItem().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll(bean.getItem());
                    adapter.notifyDataSetChanged();
                    if (bean.getItem().size()<10){
                        refreshLayout.finishLoadmoreWithNoMoreData();
                    }
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                if (bean.getItem().size()<10){
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                mlist.addAll(bean.getItem());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return super.bindToLifecycle();
    }

    @Override
    public PmServiceContract.Presenter createPresenter() {
        return new PmServicePresenter(this);
    }

    @Override
    public PmServiceContract.View createView() {
        return this;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        start = start + 1;
        setData(false);
        // finishLoadmore runs right after the request is issued, not in the success callback.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // resetNoMoreData reopens load-more after an earlier short page closed it. Clearing mlist
        // before the request makes the callback's start == 0 branch begin from an empty list.
        refreshLayout.resetNoMoreData();
        mlist.clear();
        adapter.notifyDataSetChanged();
        start = 0;
        setData(false);
        refreshLayout.finishRefresh();
    }
}
