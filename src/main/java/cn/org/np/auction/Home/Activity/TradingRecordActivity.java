/*
 * Shows the bid history for one item. init reads the item id from the launching Intent, attaches
 * an adapter backed by plist and requests the first batch from the presenter. The presenter
 * answers through GetPricelogSuccess, which fills plist, switches between the list and the no-data
 * text, and passes the adapter the index of the first entry whose getIsBack() is not 1.
 * Pull-to-refresh resets page, position and plist before requesting again, while load-more
 * increments page and appends.
 */
package cn.org.np.auction.Home.Activity;

import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Adapter.TradingRecordAdapter;
import cn.org.np.auction.Home.Bean.PricelogBean;
import cn.org.np.auction.Home.Contract.TradingRecordContract;
import cn.org.np.auction.Home.Presenter.TradingRecordPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//竞价记录
public class TradingRecordActivity extends BaseActivity<TradingRecordContract.View, TradingRecordContract.Presenter> implements TradingRecordContract.View, OnRefreshLoadmoreListener {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.tradingrecord_rcv)
    RecyclerView rcv;
    @BindView(R.id.tradingrecord_refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.tradingrecord_tvnodata)
    TextView tv_nodata;
    /**
     * Passed to the adapter in init and only ever mutated in place here, each change followed by
     * notifyDataSetChanged.
     */
    private List<PricelogBean> plist = new ArrayList<>();
    private TradingRecordAdapter adapter;
    private String id = "";
    /**
     * Batch counter sent as the "start" query value; 0 marks the first batch, the only one that
     * can show the no-data text.
     */
    private int page = 0;
    /**
     * Index in plist of the first entry whose getIsBack() is not 1, or -1 while none is found;
     * flags 1, 1, 0 give 2.
     */
    private int position = -1;

    @Override
    public int getLayoutId() {
        return R.layout.tradingrecord_layout;
    }

    @Override
    public void init() {
        refreshLayout.setOnRefreshLoadmoreListener(this);
        // Null when the Intent carries no "id" extra, and passed to the presenter unchanged.
        id = getIntent().getStringExtra("id");
        tv_title.setText("竞价记录");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rcv.addItemDecoration(decoration);
        adapter = new TradingRecordAdapter(plist, this);
        rcv.setAdapter(adapter);
        setPriceLot();
    }

    private void setPriceLot() {
        Map<String, Object> query = new ArrayMap<>();
        query.put("sortname", "");
        query.put("sortorder", "");
        // start gets the raw page counter (0, 1, 2 and so on) while count stays 50, so the second
        // load sends start 1, not 50.
        query.put("start", page);
        query.put("count", 50);
        getPresenter().GetPriceLogData(this.id, query, true, true);
    }

    @Override
    public TradingRecordContract.Presenter createPresenter() {
        return new TradingRecordPresenter(this);
    }

    @Override
    public TradingRecordContract.View createView() {
        return this;
    }

    @Override
    public void GetPricelogSuccess(BaseResponse<List<PricelogBean>> data) {
        if (data == null)
            return;
        // Only the first batch decides visibility; an empty later batch leaves the list as it is.
        if (page == 0) {
            if (data.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                tv_nodata.setVisibility(View.GONE);
                plist.addAll(data.getData());
                for (int i = 0; i < plist.size(); i++) {
                    if (plist.get(i).getIsBack() != 1) {
                        position = i;
                        break;
                    }
                }
                // If every entry has getIsBack() equal to 1, the adapter receives -1.
                adapter.setIslx(position);
                adapter.notifyDataSetChanged();
            } else {
                rcv.setVisibility(View.GONE);
                tv_nodata.setVisibility(View.VISIBLE);
            }
        } else {
            plist.addAll(data.getData());
            // Rescanned only when no earlier load found a match; otherwise the earlier index stands.
            if (position == -1) {
                for (int i = 0; i < plist.size(); i++) {
                    if (plist.get(i).getIsBack() != 1) {
                        position = i;
                        break;
                    }
                }
            }
            adapter.setIslx(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void onLoadmore(RefreshLayout layout) {
        page++;
        setPriceLot();
        // Ends the load-more indicator as soon as the request is issued, before any response
        // arrives.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        page = 0;
        position = -1;
        // Cleared before the request so that the page-0 branch rebuilds the list from scratch.
        plist.clear();
        adapter.notifyDataSetChanged();
        setPriceLot();
        refreshLayout.finishRefresh();
    }

}
