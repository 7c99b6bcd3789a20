/*
 * Shows one paged list of insurance policies filtered by the status string given to newInstance,
 * and opens a detail screen or a web payment screen when a row or its pay button is tapped. init
 * reads the status from the arguments, gives mlist to the adapter and hooks pull-to-refresh and
 * load-more. onLazyLoad sends the first request, and later resumes reload from page 0. Every
 * request goes through initData to the presenter, which answers in GetMyPolicyListSuccess, where
 * page decides whether the reply replaces the rows or is appended. mlist is only changed in place,
 * and each change is followed by notifyDataSetChanged.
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
import cn.org.np.auction.Home.Activity.WebPayActivity;
import cn.org.np.auction.My.Activity.InsuranceDeActivity;
import cn.org.np.auction.My.Adapter.BasePolicyAdapter;
import cn.org.np.auction.My.Bean.MyPolicyListBean;
import cn.org.np.auction.My.Contract.MyPolicyListContract;
import cn.org.np.auction.My.Presenter.MyPolicyListPresenter;
import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasePolicyFragment extends BaseFragment<MyPolicyListContract.View, MyPolicyListContract.Presenter> implements MyPolicyListContract.View {
    @BindView(R.id.mypolicy_srl)
    RefreshLayout refreshLayout;
    @BindView(R.id.mypolicy_rcv)
    RecyclerView rcv;
    @BindView(R.id.mypolicy_tvno)
    TextView tv_no;
    private BasePolicyAdapter adapter;
    /**
     * Status filter sent as insPolicyStatus; it stays empty until init copies it from the "type"
     * argument.
     */
    private String type = "";
    /**
     * Sent as "start". 0 makes GetMyPolicyListSuccess replace the rows, and any other value makes
     * it append. Load-more adds one, not the count of 10, so the third batch is requested with
     * start=2.
     */
    private int page = 0;
    /**
     * Counts onResume calls. onResume tests it before incrementing, so the first call sees 0 and
     * skips the reload, and the second sees 1 and reloads.
     */
    private int isp = 0;
    private List<MyPolicyListBean.DataBean.ItemBean> mlist = new ArrayList<>();
    /**
     * Sends start as an int but count as the string "10". ifload is passed on as the presenter's
     * first flag: true from onLazyLoad and onResume, false from refresh and load-more.
     */
    private void initData(Boolean ifload) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", "10");
        map.put("insPolicyStatus", type);
        getPresenter().GetMyPolicyListData(map, ifload, true);
    }
    /**
     * The status is kept in the arguments bundle under "type", the same key init reads back.
     */
    public static BasePolicyFragment newInstance(String type) {
        BasePolicyFragment myPolicyListFragment = new BasePolicyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        myPolicyListFragment.setArguments(bundle);
        return myPolicyListFragment;
    }

    @Override
    public void GetMyPolicyListSuccess(MyPolicyListBean myPolicyListBean) {
        // Both finish calls sit inside the null check, so they run only when a response object
        // arrives.
        if (myPolicyListBean != null) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();        //mypolicy_srl
            // On page 0 an empty reply hides the list and shows tv_no, leaving mlist as it is;
            // refresh and resume have already cleared it before asking. On later pages rows are
            // appended even when none came back, and the list is made visible again.
            if (page == 0) {
                if (myPolicyListBean.getData().getItems().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.clear();
                    mlist.addAll(myPolicyListBean.getData().getItems());
                    adapter.notifyDataSetChanged();
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                mlist.addAll(myPolicyListBean.getData().getItems());
                adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer end at the fragment's PAUSE event, so a reply
        // that comes after pausing is not delivered to the success callback.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }
    @Override
    public void init() {
        // Relies on the fragment having been built with newInstance; with no arguments bundle
        // getArguments() returns null and this line throws.
        type = getArguments().getString("type");
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BasePolicyAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {//mypolicy_srl
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before asking, so the reply takes the append branch.
                page++;
                initData(false);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 0 and emptying the list first sends the reply down the replace
                // branch, and the old rows vanish at once rather than when the reply arrives.
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                initData(false);
            }
        });
        adapter.setOnItemClickListener(new BasePolicyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // postion indexes mlist directly, so the adapter's positions must follow mlist
                // order. Lot id, policy id and status go to the detail screen as extras.
                startActivity(new Intent(mContext, InsuranceDeActivity.class).putExtra("lotid", mlist.get(postion).getLotId()).putExtra("id", mlist.get(postion).getInsPolicyId()).putExtra("status", mlist.get(postion).getInsPolicyStatus()));
            }

            @Override
            public void onItemZfClick(View view, int postion) {
                // The pay button opens the row's payUrl in the web payment screen under the "url"
                // extra.
                startActivity(new Intent(mContext, WebPayActivity.class).putExtra("url", mlist.get(postion).getPayUrl()));
            }
        });

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first request runs with ifload true, the same flag the later reloads in onResume
        // use.
        initData(true);
    }
    @Override
    public void onResume() {
        super.onResume();
        // the first resume is covered by onLazyLoad; later ones reload from the first page
        if (isp++>0){
            page=0;
            mlist.clear();
            adapter.notifyDataSetChanged();
            initData(true);
        }
    }
    @Override
    public MyPolicyListContract.Presenter createPresenter() {
        return new MyPolicyListPresenter(mContext);
    }

    @Override

    public MyPolicyListContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        // The layout must hold the three ids bound above.
        return R.layout.base_policy_layout;
    }

}
