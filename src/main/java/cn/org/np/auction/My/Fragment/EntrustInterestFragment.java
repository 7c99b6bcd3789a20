/*
 * Shows a paged list of lots fetched through GetAttentionLotsData, ten per request, with
 * pull-to-refresh, load-more, and a reload when a "wtrefresh" message arrives on the default
 * EventBus. init registers with the bus, gives mlist to the adapter and sends the first request at
 * once; onDestroyView unregisters. Every request goes through setLotsData, and
 * GetAttentionLotsSuccess either shows the empty-state view or appends rows, depending on whether
 * page is 0. Every path that sets page back to 0 also clears mlist before asking.
 */
package cn.org.np.auction.My.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.My.Adapter.InterestListFgAdapter;
import cn.org.np.auction.My.Bean.EntrustInterestBean;
import cn.org.np.auction.My.Contract.EntrustInterestFgContract;
import cn.org.np.auction.My.Presenter.EntrustInterestFgPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EntrustInterestFragment extends BaseFragment<EntrustInterestFgContract.View, EntrustInterestFgContract.Presenter> implements EntrustInterestFgContract.View, OnRefreshLoadmoreListener {
    @BindView(R.id.interest_fg_refreshlayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.interest_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.interest_fg_tvno)
    TextView tv_no;
    private InterestListFgAdapter fgAdapter;
    /**
     * Sent as start. 0 means the reply is treated as the first page.
     */
    private int page = 0;
    private List<EntrustInterestBean> mlist = new ArrayList<>();


    /**
     * No arguments bundle is set, and nothing in this class reads one.
     */
    public static EntrustInterestFragment newInstance() {
        EntrustInterestFragment interestListFgFragment = new EntrustInterestFragment();
        return interestListFgFragment;
    }

    /**
     * start is sent as an int and count as the string "10", with a fixed channel id. isLoad goes
     * to the presenter unchanged, and every caller here passes false.
     */
    private void setLotsData(Boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", "10");
        map.put("channelUuid", "0ce110ee-f1c3-4745-b73e-bfcc67aec130");
        getPresenter().GetAttentionLotsData(map, isLoad, true);
    }

    @Override
    public void GetAttentionLotsSuccess(BaseResponse<List<EntrustInterestBean>> listBaseResponse) {
        if (listBaseResponse != null) {
            // The first-page branch appends without clearing. It relies on mlist being empty
            // before any page-0 request, which holds for the new list in init and for the clears
            // in refresh and the event handler.
            if (page == 0) {
                if (listBaseResponse.getData().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll(listBaseResponse.getData());
                    fgAdapter.notifyDataSetChanged();
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                // Later pages are appended as they come, empty ones included, and no no-more-data
                // state is set.
                mlist.addAll(listBaseResponse.getData());
                fgAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshLoadmoreListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        fgAdapter = new InterestListFgAdapter(mlist, mContext);
        rcv.setAdapter(fgAdapter);
        // The first request is sent from init itself, not from a lazy-load hook.
        setLotsData(false);
        fgAdapter.setOnItemClickListener(new InterestListFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Integer.valueOf makes the lot id extra an Integer, while meetid and status are
                // passed as their getters return them.
                startActivity(new Intent(mContext, UnderlyingDetailsActivity.class).putExtra("id", Integer.valueOf(mlist.get(postion).getLotId())).putExtra("meetid", mlist.get(postion).getMeetId()).putExtra("status", mlist.get(postion).getLotStatus()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void onEventMainThread(MessageEvent m) {
        if ("wtrefresh".equals(m.getMessage())) {
            page = 0;
            mlist.clear();
            fgAdapter.notifyDataSetChanged();
            setLotsData(false);
        }
    }
    @Override
    public EntrustInterestFgContract.View createView() {
        return this;
    }

    @Override
    public EntrustInterestFgContract.Presenter createPresenter() {
        return new EntrustInterestFgPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.interestfg_layout;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        page++;
        setLotsData(false);
        // this. picks the bound field rather than the parameter of the same name. The footer stops
        // right after the request is sent, before the reply.
        this.refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh empties the rows at once and asks for page 0 again, stopping the spinner without
        // waiting.
        page = 0;
        mlist.clear();
        fgAdapter.notifyDataSetChanged();
        setLotsData(false);
        this.refreshLayout.finishRefresh();
    }

}
