/*
 * Lists recommended lots in a pull-to-refresh RecyclerView and opens a lot's detail page when it
 * is tapped. mlist is the list given to the adapter. GetRecommendSuccess appends each response to
 * it, so onRefresh clears it before asking the presenter again. An empty response hides the list
 * and shows tv_no instead. Load-more is switched off, so data is requested only on the first load
 * and on pull-to-refresh.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.My.Adapter.RecommendListFgAdapter;
import cn.org.np.auction.My.Bean.RecommendBean;
import cn.org.np.auction.My.Contract.RecommendContract;
import cn.org.np.auction.My.Presenter.RecommendPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseActivity<RecommendContract.View, RecommendContract.Presenter> implements RecommendContract.View, OnRefreshListener {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.recommend_refreshlayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recommend_rcv)
    RecyclerView rcv;
    @BindView(R.id.recommend_tvno)
    TextView tv_no;
    private RecommendListFgAdapter adapter;
    private List<RecommendBean.DataBean> mlist = new ArrayList<>();

    /**
     * init passes true and onRefresh passes false. The second argument to the presenter is always
     * true.
     */
    private void setLotsData(Boolean refresh) {
        getPresenter().GetRecommendData(refresh, true);
    }

    @Override
    public void GetRecommendSuccess(RecommendBean bean) {
        // A null bean changes nothing, so the current visibility of the list and tv_no stays as it
        // is.
        if (bean != null) {
            if (bean.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                // Appends rather than replaces, which is why onRefresh must clear mlist first.
                // Without that step, each pull would duplicate the lots.
                mlist.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            } else {
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        tv_title.setText("推荐标的");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Disables load-more, so the only requests are the first load below and pull-to-refresh.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new RecommendListFgAdapter(mlist, this);
        rcv.setAdapter(adapter);
        setLotsData(true);
        adapter.setOnItemClickListener(new RecommendListFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the lot id converted with Integer.valueOf, plus getMeetId() and
                // getLotStatus(), all read from the tapped position in mlist.
                startActivity(new Intent(RecommendActivity.this, UnderlyingDetailsActivity.class)
                        .putExtra("id", Integer.valueOf(mlist.get(position).getId()))
                        .putExtra("meetid", mlist.get(position).getMeetId())
                        .putExtra("status", mlist.get(position).getLotStatus()));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.recommend_layout;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the list and redraws it first, so the items the reload appends start from an
        // empty list.
        mlist.clear();
        adapter.notifyDataSetChanged();
        setLotsData(false);
        // Uses the field rather than the shadowing parameter. The spinner stops right after the
        // request is sent, not when the response arrives.
        this.refreshLayout.finishRefresh();
    }

    @Override
    public RecommendContract.Presenter createPresenter() {
        return new RecommendPresenter(this);
    }

    @Override
    public RecommendContract.View createView() {
        return this;
    }
}
