/*
 * Lists the records for the id passed in the launching intent, with pull-to-refresh and load-more.
 * init reads the id, sets up the list and requests page 0. The presenter replies through
 * GetJudicialRecordsSuccess, which appends to recordsList, the list the adapter shows. onLoadmore
 * raises page and requests again, while onRefresh resets page to 0 and clears the rows first.
 */
package cn.org.np.auction.Judicial.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Judicial.Adapter.JudicialRecordAdapter;
import cn.org.np.auction.Judicial.Bean.JudicialRecordsBean;
import cn.org.np.auction.Judicial.Contract.JudicialRecordContract;
import cn.org.np.auction.Judicial.Presenter.JudicialRecordsPresenter;
import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JudicialRecordsActivity extends BaseActivity<JudicialRecordContract.View, JudicialRecordContract.Presenter> implements JudicialRecordContract.View, OnRefreshLoadmoreListener {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.tradingrecord_rcv)
    RecyclerView rcv;
    @BindView(R.id.tradingrecord_refresh)
    RefreshLayout refreshLayout;
    private List<JudicialRecordsBean> recordsList = new ArrayList<>();
    private JudicialRecordAdapter adapter;
    /**
     * Filled from the intent extra "id" in init. If the extra is missing it becomes null, and
     * String.valueOf then sends the text "null".
     */
    private String id = "";
    private int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.tradingrecord_layout;
    }

    @Override
    public void init() {
        refreshLayout.setOnRefreshLoadmoreListener((OnRefreshLoadmoreListener) this);
        // Read here because the first request at the end of init needs it.
        id = getIntent().getStringExtra("id");
        tv_title.setText("竞价记录");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JudicialRecordAdapter(recordsList, this);
        rcv.setAdapter(adapter);
        setPriceLot();

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public JudicialRecordContract.Presenter createPresenter() {
        return new JudicialRecordsPresenter(this);
    }

    private void setPriceLot() {
        Map<String, Object> map = new HashMap<String, Object>();
        // start is the page counter and count is the fixed text "50"; after three load-mores,
        // start is 3.
        map.put("start", page);
        map.put("count", "50");
        getPresenter().GetJudicialRecordsData(String.valueOf(id), map, true, true);
    }

    @Override
    public JudicialRecordContract.View createView() {
        return this;
    }

    @Override
    public void GetJudicialRecordsSuccess(BaseResponse<List<JudicialRecordsBean>> response) {
        // Only a non-null response with at least one row is added, so an empty page leaves the
        // shown rows unchanged. This screen has no empty-state view.
        if (response != null && response.getData().size() > 0) {
            recordsList.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        page++;
        setPriceLot();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 0;
        // Emptied before refetching because the success callback appends.
        recordsList.clear();
        adapter.notifyDataSetChanged();
        setPriceLot();
        // Uses the callback's layout argument, while onLoadmore uses the field. Both close the
        // indicator as soon as the request is sent.
        refreshlayout.finishRefresh();
    }
}
