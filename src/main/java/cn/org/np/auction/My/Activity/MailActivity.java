/*
 * Shows a paged list of inbox notices in a RecyclerView with pull-to-refresh and load-more. init
 * wires the title bar, adapter and refresh listener, then asks the presenter for the first page
 * and for the state data. The presenter answers through GetINMailSuccess, which appends the
 * returned items to mlist and redraws the adapter. page holds the requested page index: a refresh
 * resets it to 0 and empties the list, while load-more raises it before the next request.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.My.Adapter.MailAdapter;
import cn.org.np.auction.My.Bean.MailBean;
import cn.org.np.auction.My.Contract.InMailContract;
import cn.org.np.auction.My.Presenter.InMailPresenter;
import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class MailActivity extends BaseActivity<InMailContract.View, InMailContract.Presenter> implements OnRefreshLoadmoreListener, InMailContract.View {

    @BindView(R.id.mail_refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.mail_rcv)
    RecyclerView rcv;

    /**
     * Backing list shared with MailAdapter, which is built on this same instance. It is changed in
     * place and never replaced, so notifyDataSetChanged is enough to show changes.
     */
    private List<MailBean> mlist = new ArrayList<>();
    /**
     * Zero-based page index sent as pageindex. For example, after two load-more gestures from a
     * fresh start, the request carries 2.
     */
    private int page = 0;
    private MailAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.mail_layout;
    }

    /**
     * Requests one page of 10 items at the current page with an empty state value. The result
     * arrives later in GetINMailSuccess.
     */
    private void setData() {
        Map<String, Object> m = new HashMap<>();
        m.put("state", "");
        m.put("pagesize", "10");
        m.put("pageindex", page);
        getPresenter().GetINMailData(m, true, true);
    }

    private void setStateData() {
        getPresenter().GetINMailStateData(false, true);
    }

    @Override
    public void init() {
        refreshLayout.setOnRefreshLoadmoreListener(this);
        tv_title.setText("通知");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MailAdapter(mlist, this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards the index lookup against an empty list, such as right after onRefresh
                // cleared it.
                if (mlist != null && mlist.size() > 0) {
                    MailBean bean = mlist.get(position);
                    if (bean != null) {
                        bean.getType();
                    }
                }
            }
        });
        setData();
        setStateData();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public InMailContract.Presenter createPresenter() {
        return new InMailPresenter(this);
    }

    @Override
    public InMailContract.View createView() {
        return this;
    }

    @Override
    public void GetINMailStateSuccess(ResponseBody body) {

    }

    @Override
    public void GetINMailSuccess(BaseResponse<List<MailBean>> body) {
        // A null body or null data leaves the list untouched. An empty page still triggers a
        // redraw.
        if (body != null && body.getData() != null) {
            if (body.getData().size() > 0) {
                // Appends rather than replaces, so pages accumulate in response order. Only
                // onRefresh clears them.
                mlist.addAll(body.getData());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        page++;
        setData();
        // The load-more indicator is closed right after the request is sent, not when the response
        // arrives.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 0;
        // The list is cleared and redrawn before page 0 is requested, so items from before the
        // refresh are not kept alongside the new first page.
        mlist.clear();
        adapter.notifyDataSetChanged();
        setData();
        refreshLayout.finishRefresh();
    }
}
