/*
 * Shows the user's deposit records as a paged list, twenty rows per request, in a fragment that is
 * its own refresh and load-more listener. init wires the listener, the adapter over mlist, and
 * item clicks that open the detail page with the row's id and type. onLazyLoad makes the first
 * request. GetDepositSuccess adds page-0 rows only when there are any and shows the empty text
 * otherwise; later pages are appended. onRefresh empties mlist before asking for page 0 again.
 */
package cn.org.np.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.My.Activity.TrustMoneyDetailsActivity;
import cn.org.np.auction.My.Adapter.TrustMoneyAdapter;
import cn.org.np.auction.My.Bean.DepositBean;
import cn.org.np.auction.My.Contract.TrustMoneyContract;
import cn.org.np.auction.My.Presenter.TrustMoneyPresenter;
import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：保证金Fragment
 */
public class WtCashDepositFragment extends BaseFragment<TrustMoneyContract.View, TrustMoneyContract.Presenter> implements OnRefreshLoadmoreListener, TrustMoneyContract.View {
    @BindView(R.id.trustmoney_rcv)
    RecyclerView rcv;
    @BindView(R.id.trustmoney_srl)
    RefreshLayout refreshLayout;
    @BindView(R.id.trustmoney_tvno)
    TextView tv_no;
    private TrustMoneyAdapter adapter;//保证金适配器
    private List<DepositBean> mlist = new ArrayList<>();//保证金数据
    private int page = 0;//保证金数据刷新页码
    private String type = "";//tab类型

    public static WtCashDepositFragment newInstance(String type) {
        WtCashDepositFragment fragment = new WtCashDepositFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.trustmoney_layout;
    }

    @Override
    public TrustMoneyContract.Presenter createPresenter() {
        return new TrustMoneyPresenter(mContext);
    }

    @Override
    public TrustMoneyContract.View createView() {
        return this;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // First request, and the only one in this fragment made with show true.
        setDepositData(true);
    }

    @Override
    public void init() {
        type = getArguments().getString("type");

        // The fragment handles both gestures itself, through onRefresh and onLoadmore below.
        refreshLayout.setOnRefreshLoadmoreListener(this);
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TrustMoneyAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        //列表Item点击监听
        adapter.setOnItemClickListener(new TrustMoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转至详情页面
                startActivity(new Intent(mContext, TrustMoneyDetailsActivity.class)
                        .putExtra("id", mlist.get(position).getId())
                        .putExtra("type", mlist.get(position).getType()));
            }
        });
    }

    /**
     * 获取保证金数据请求
     */
    private void setDepositData(Boolean show) {
        // The page index goes as "start", with 20 rows and empty sort fields; after two
        // load-mores, for example, page is 2 and start=2.
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);//开始位置
        map.put("sortname", "");//返回数据排序字符串
        map.put("count", "20");//查询条数
        map.put("sortorder", "");//排序方式

        getPresenter().GetDepositData(map, show, true);
    }

    /**
     * 获取保证金数据回调
     *
     * @param data
     */
    @Override
    public void GetDepositSuccess(BaseResponse<List<DepositBean>> data) {
        if (data != null) {
            // Page 0 adds rows without clearing, so it relies on mlist being empty, either at
            // start or after onRefresh. Five rows after a refresh give a list of 5; an empty first
            // page shows "暂无数据" and hides the list.
            if (page == 0) {
                if (data.getData().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    tv_no.setText("暂无数据");
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                // Later pages append and leave visibility unchanged; an empty later page adds
                // nothing and does not mark the end of the data.
                mlist.addAll(data.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        page++;
        setDepositData(false);
        // The load-more animation ends as soon as the request is sent, not when the data arrives.
        this.refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset and the list emptied before the request, so the page-0 branch starts
        // from an empty list.
        page = 0;
        mlist.clear();
        adapter.notifyDataSetChanged();
        setDepositData(false);
        this.refreshLayout.finishRefresh();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams bound here complete on pause, so a response that arrives after the fragment
        // pauses is dropped.
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }
}
