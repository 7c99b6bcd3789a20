/*
 * Shows a paged list of news items with pull-to-refresh and load-more, and opens a detail screen
 * when an item is tapped. setData builds the query map and hands it to the presenter. Results come
 * back through GetAssetsNoticeSuccess, which appends them to mlist. The adapter shares mlist, so
 * every change to the list must be followed by a notify call. page is a row offset that is reset
 * on refresh and advanced on load-more.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.AssetsInvestment.Adapter.AssetsConsultAdapter;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsNewsPageBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsConsultContract;
import cn.org.np.auction.AssetsInvestment.Presenter.AssetsConsultPresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AssetsConsultActivity extends BaseActivity<AssetsConsultContract.View, AssetsConsultContract.Presenter> implements OnRefreshLoadmoreListener, AssetsConsultContract.View {

    @BindView(R.id.assetsnotice_rcv)
    RecyclerView rcv;
    @BindView(R.id.assetsnotice_refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.assetsnotice_tvno)
    TextView tv_no;
    /**
     * Row offset rather than page number: it starts at 0 and grows by 20, matching the "count"
     * sent in setData, so after two load-mores "start" is 40. GetAssetsNoticeSuccess treats page
     * == 0 as the first load.
     */
    private int page = 0;
    /**
     * Read from the intent and forwarded to the detail screen; "jr" selects request type 8, and
     * any other value, including null, selects 7.
     */
    private String type = "";
    /**
     * The adapter holds this same list object, so it is only ever changed in place (clear,
     * addAll); assigning a new list would leave the adapter showing the old one.
     */
    private List<AssetsNewsPageBean> mlist = new ArrayList<>();
    private AssetsConsultAdapter assetsConsultAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.assetsnotice_layout;
    }

    @Override
    public void init() {
        // getStringExtra returns null when the extra is absent; the later "jr".equals(type)
        // comparisons tolerate that.
        type = getIntent().getStringExtra("type");
        tv_title.setText("资讯列表");
        refreshLayout.setOnRefreshLoadmoreListener(this);
        rcv.setLayoutManager(new LinearLayoutManager(AssetsConsultActivity.this));
        assetsConsultAdapter = new AssetsConsultAdapter(mlist, AssetsConsultActivity.this);
        rcv.setAdapter(assetsConsultAdapter);
        assetsConsultAdapter.setOnItemClickListener(new AssetsConsultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mlist directly; the id is turned into a String because the
                // detail screen reads it with getStringExtra.
                startActivity(new Intent(AssetsConsultActivity.this, AssetsConsultDeActivity.class).putExtra("type", type).putExtra("id", String.valueOf(mlist.get(position).getID())));
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The first load passes true for isShow, while refresh and load-more pass false.
        setData(true);
    }

    /**
     * The sort fields are sent empty; "start" goes as an int while "count" goes as the string
     * "20".
     */
    private void setData(Boolean isShow) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("sortname", "");
        map.put("sortorder", "");
        map.put("start", page);
        map.put("count", "20");
        if ("jr".equals(type)) {
            map.put("type", "8");
        } else {
            map.put("type", "7");
        }
        getPresenter().GetAssetsNoticeData(map, isShow, true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The offset is advanced before the request is sent. finishLoadmore runs right away
        // instead of waiting for the response.
        page += 20;
        setData(false);
        this.refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The offset is reset and the list cleared before the request, so the response is handled
        // as a first page. The notify call stops the adapter from drawing rows that have been
        // removed.
        page = 0;
        mlist.clear();
        assetsConsultAdapter.notifyDataSetChanged();
        setData(false);
        this.refreshLayout.finishRefresh();
    }

    @Override
    public AssetsConsultContract.Presenter createPresenter() {
        return new AssetsConsultPresenter(this);
    }

    @Override
    public AssetsConsultContract.View createView() {
        return this;
    }

    @Override
    public void GetAssetsNoticeSuccess(BaseResponse<List<AssetsNewsPageBean>> data) {
        if (data != null) {
            // Only the first page switches between the list and the empty-state text. Later pages
            // are appended even when they are empty, and visibility is left as it was.
            if (page == 0) {
                if (data.getData().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll(data.getData());
                    assetsConsultAdapter.notifyDataSetChanged();
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                mlist.addAll(data.getData());
                assetsConsultAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the transformer from bindToLifecycle so it can tie its streams to
        // this activity.
        return bindToLifecycle();
    }
}
