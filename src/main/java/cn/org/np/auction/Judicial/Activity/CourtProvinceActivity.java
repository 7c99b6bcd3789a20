/*
 * Shows the provinces as a four-column grid with pull-to-refresh only, and opens
 * CourtCitisActivity for the tapped one. init sets up the grid and requests the list from the
 * presenter, which hands it back through GetCourtProvinceSuccess. That callback appends to mlist,
 * the list the adapter draws from. onRefresh empties mlist and requests the list again.
 */
package cn.org.np.auction.Judicial.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Judicial.Adapter.CourtProvinceAdapter;
import cn.org.np.auction.Judicial.Bean.CourtProvinceBean;
import cn.org.np.auction.Judicial.Contract.CourtProvinceContract;
import cn.org.np.auction.Judicial.Presenter.CourtProvincePresenter;
import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class CourtProvinceActivity extends BaseActivity<CourtProvinceContract.View, CourtProvinceContract.Presenter> implements OnRefreshListener, CourtProvinceContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.courtprovince_rfl)
    RefreshLayout refreshLayout;
    @BindView(R.id.courtprovince_rcv)
    RecyclerView rcv;
    /**
     * Backing list of the adapter. No paging state exists, so only onRefresh ever empties it.
     */
    private List<CourtProvinceBean> mlist = new ArrayList<>();
    private CourtProvinceAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.courtprovince_layout;
    }

    @Override
    public void init() {
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        // Load-more is turned off because the province request carries no page parameter.
        refreshLayout.setEnableLoadmore(false);
        tv_title.setText("法院");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rcv.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new CourtProvinceAdapter(mlist, this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new CourtProvinceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped province's id as a string and its name, both read from mlist
                // at the tapped position.
                startActivity(new Intent(CourtProvinceActivity.this, CourtCitisActivity.class)
                        .putExtra("id", String.valueOf(mlist.get(position).getId()))
                        .putExtra("name", mlist.get(position).getName()));
            }
        });
        setProvinceData();

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public CourtProvinceContract.Presenter createPresenter() {
        return new CourtProvincePresenter(this);
    }

    @Override
    public CourtProvinceContract.View createView() {
        return this;
    }

    private void setProvinceData() {
        getPresenter().GetCourtProvinceData(true, true);
    }

    @Override
    public void GetCourtProvinceSuccess(List<CourtProvinceBean> list) {
        // A null list is ignored. An empty one adds nothing and leaves the grid as it was.
        if (list!=null){
            mlist.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clearing first keeps a refresh from doubling the grid, since the success callback
        // appends rather than replaces.
        mlist.clear();
        adapter.notifyDataSetChanged();
        setProvinceData();
        // Ends the refresh animation right after the request is sent, without waiting for the
        // reply.
        refreshLayout.finishRefresh();
    }
}
