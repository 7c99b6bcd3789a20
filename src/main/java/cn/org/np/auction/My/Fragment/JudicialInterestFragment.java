/*
 * Shows a paged list of lots the user follows, asking the presenter for 10 items per page and
 * appending each successful response to mlist, the list the adapter was built with. init registers
 * with EventBus, wires the refresh layout and adapter, and requests page 0. Pull-to-refresh and a
 * "sfrefresh" MessageEvent both reset page to 0, clear the list and fetch again, while load-more
 * bumps page first. Tapping an item opens one of two detail activities, chosen by the item's
 * launch value, and passes the lot id as an Integer.
 */
package cn.org.np.auction.My.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.np.auction.My.Adapter.SfInterestListFgAdapter;
import cn.org.np.auction.My.Bean.SfInterestBean;
import cn.org.np.auction.My.Contract.JudicialInterestFgContract;
import cn.org.np.auction.My.Presenter.JudicialInterestFgPresenter;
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

public class JudicialInterestFragment extends BaseFragment<JudicialInterestFgContract.View, JudicialInterestFgContract.Presenter> implements JudicialInterestFgContract.View, OnRefreshLoadmoreListener {

    @BindView(R.id.interest_fg_refreshlayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.interest_fg_tvno)
    TextView tv_no;
    @BindView(R.id.interest_fg_rcv)
    RecyclerView rcv;
    private SfInterestListFgAdapter fgAdapter;
    /**
     * Page index sent as "start". It is reset to 0 by refresh and by the event, and incremented by
     * load-more before each request.
     */
    private int page = 0;

    public static JudicialInterestFragment newInstance() {
        JudicialInterestFragment fragment = new JudicialInterestFragment();
        return fragment;
    }

    @Override
    public JudicialInterestFgContract.Presenter createPresenter() {
        return new JudicialInterestFgPresenter(mContext);
    }

    @Override
    public JudicialInterestFgContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.interestfg_layout;
    }


    @Override
    public void init() {
        // This call on EventBus.getDefault() is paired with the one in onDestroyView. Keep both so each view
        // lifetime makes one of each.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshLoadmoreListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        // The adapter gets the same mlist instance, so each later change to mlist is followed by
        // notifyDataSetChanged to keep the rows in step.
        fgAdapter = new SfInterestListFgAdapter(mlist,mContext);
        rcv.setAdapter(fgAdapter);
        // First request for page 0, made without a loading indicator.
        setLotsData(false);
        fgAdapter.setOnItemClickListener(new SfInterestListFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A null or empty launch goes to JudicialUnderlyDeActivity, as do "1", "2" and
                // "3". Any other value, say "5", goes to AssetsZzUnderlyDeActivity.
                if (mlist.get(position).getLaunch()!=null && !"".equals(mlist.get(position).getLaunch())) {
                    if ("1".equals(mlist.get(position).getLaunch()) || "2".equals(mlist.get(position).getLaunch()) || "3".equals(mlist.get(position).getLaunch())) {
                        startActivity(new Intent(mContext, JudicialUnderlyDeActivity.class).putExtra("id", Integer.valueOf(mlist.get(position).getLotId())));
                    } else {
                        startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class).putExtra("id", Integer.valueOf(mlist.get(position).getLotId())));
                    }
                }else {
                    startActivity(new Intent(mContext, JudicialUnderlyDeActivity.class).putExtra("id", Integer.valueOf(mlist.get(position).getLotId())));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Only the "sfrefresh" message is acted on. It resets state the same way onRefresh does,
        // but it does not touch the refresh layout's indicators.
        if ("sfrefresh".equals(event.getMessage())) {
            page = 0;
            mlist.clear();
            fgAdapter.notifyDataSetChanged();
            setLotsData(false);
        }
    }

    /*获取关注标的数据*/
    private void setLotsData(Boolean showLoading) {
        /*获取列表*/
        Map<String, Object> map = new HashMap<>();
        // "start" carries the page index itself, and the page size is the fixed string "10".
        map.put("start", page);
        map.put("count", "10");
        ((JudicialInterestFgContract.Presenter) this.getPresenter()).GetSfAttentionLotsData(map, showLoading, true);
    }

    private List<SfInterestBean> mlist = new ArrayList<>();

    @Override
    public void GetSfAttentionLotsSuccess(BaseResponse<List<SfInterestBean>> response) {
        if (response != null) {
            // Only page 0 decides the empty state. An empty first page hides the list and shows
            // tv_no, while an empty later page just appends nothing.
            if (page == 0) {
                if (response.getData().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.addAll(response.getData());
                    fgAdapter.notifyDataSetChanged();
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                mlist.addAll(response.getData());
                fgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout layout) {
        // finishLoadmore runs right after the request is made, not when the response arrives.
        page++;
        setLotsData(false);
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Clearing mlist and notifying before the request means stale rows are not shown while
        // page 0 loads.
        page = 0;
        mlist.clear();
        fgAdapter.notifyDataSetChanged();
        setLotsData(false);
        refreshLayout.finishRefresh();
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests are bound until PAUSE, so a response that arrives after the fragment pauses is
        // not delivered to GetSfAttentionLotsSuccess.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }
}
