package cn.org.np.auction.Home.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.AuctionHallActivity;
import cn.org.np.auction.Home.Adapter.CompayAuctionFgAdapter;
import cn.org.np.auction.Home.Bean.CompanyAuctionBean;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Home.Contract.CompanyAuctionContract;
import cn.org.np.auction.Home.Presenter.CompanyAuctionPresenter;
import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists one company's auctions in pages of 10, using the "companyid" argument. Tapping a row opens
 * AuctionHallActivity with that item's id.
 */
public class CompanyAuctionFragment extends BaseFragment<CompanyAuctionContract.View, CompanyAuctionContract.Presenter> implements CompanyAuctionContract.View, OnLoadmoreListener {
    @BindView(R.id.underlyiniglist_fg_srl)
    RefreshLayout refreshLayout;
    @BindView(R.id.underlyiniglist_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.underlyiniglist_fg_tvno)
    TextView tv_no;
    private CompayAuctionFgAdapter auctionFgAdapter;
    private String companyId = "";
    private List<CompanyAuctionBean> mlist = new ArrayList<>();
    /**
     * This is a page index sent as "start". It grows by one per load-more, not by the page size:
     * the third request sends start=2.
     */
    private int start = 0;

    @Override
    public CompanyAuctionContract.Presenter createPresenter() {
        return new CompanyAuctionPresenter(mContext);
    }


    private void setCompanyAuctionList() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("companyId", companyId);
        map.put("count", "10");
        getPresenter().GetCompanyAuctionListData(map, false, true);
    }

    @Override
    public void GetCompanyAuctionListSuccess(BaseResponse<List<CompanyAuctionBean>> CompanyAuctionListData) {
        // Only the first page decides the empty state. An empty first page hides the list and
        // shows tv_no, while later pages always show the list, even if they are empty. A null
        // response changes nothing, and getData() is expected to be non-null.
        if (CompanyAuctionListData != null) {
            if (start == 0) {
                if (CompanyAuctionListData.getData().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
            }
            // Results are appended. A reset must therefore clear mlist before requesting start 0,
            // as the "companyrf" handler does.
            mlist.addAll(CompanyAuctionListData.getData());
            auctionFgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // The request stream ends at PAUSE, so a reply arriving after the fragment pauses is not
        // delivered.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setEnableRefresh(false);
        companyId = getArguments().getString("companyid");
        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        auctionFgAdapter = new CompayAuctionFgAdapter(mlist, mContext);
        rcv.setAdapter(auctionFgAdapter);
        auctionFgAdapter.setOnItemClickListener(new CompayAuctionFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mlist directly. This works because the adapter was built on
                // this same list instance.
                startActivity(new Intent(mContext, AuctionHallActivity.class).putExtra("id", mlist.get(position).getId()));
            }
        });
        // A view built again (the pager keeps only neighbouring pages) starts over from the first page.
        start = 0;
        mlist.clear();
        setCompanyAuctionList();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        if ("companyrf".equals(messageEvent.getMessage())) {
            // Goes back to the first page and empties the list before the request, so the reply
            // replaces the old rows instead of adding to them.
            start = 0;
            mlist.clear();
            auctionFgAdapter.notifyDataSetChanged();
            setCompanyAuctionList();

        }
    }

    @Override
    public CompanyAuctionContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.underlyinglistfg_layout;
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Moves to the next page and requests it. The rows appear when the reply arrives.
        start++;
        setCompanyAuctionList();
        refreshLayout.finishLoadmore();
    }
}
