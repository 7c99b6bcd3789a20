/*
 * Lists auction lots under three tabs, numbered 0, 1 and 2 in code and chosen with a radio group,
 * with pull-to-refresh and load-more. onLazyLoad picks the opening tab from the "type" argument
 * and checks its button. The check-change listener then resets page and mlist and calls setData,
 * which builds the request for the current tab and sends it to the presenter. Replies arrive in
 * GetComFgSuccess, which replaces the rows on page 0 and appends otherwise. page, isposition and
 * mlist are shared by the tab listener, the refresh callbacks and the reply handler, so each of
 * them works on the same tab and page.
 */
package cn.org.np.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.My.Adapter.CompeteFgAdapter;
import cn.org.np.auction.My.Bean.CompeteFgBean;
import cn.org.np.auction.My.Contract.CompeteFgContract;
import cn.org.np.auction.My.Presenter.CompeteFgPresenter;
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

//我的 委托竞买
public class EntrustAuctionFragment extends BaseFragment<CompeteFgContract.View, CompeteFgContract.Presenter> implements CompeteFgContract.View, OnRefreshLoadmoreListener {
    @BindView(R.id.competefg_srf)
    RefreshLayout srl;
    @BindView(R.id.competefg_rcv)
    RecyclerView rcv;
    @BindView(R.id.competefg_tvno)
    TextView tv_no;
    @BindView(R.id.competefg_rgwt)
    RadioGroup rg_wt;
    @BindView(R.id.competefg_tvstart)
    RadioButton rb_start;
    @BindView(R.id.competefg_tvordered)
    RadioButton rb_ordered;
    @BindView(R.id.competefg_tvend)
    RadioButton rb_end;
    private CompeteFgAdapter adapter;
    private List<CompeteFgBean> mlist = new ArrayList<>();
    private String type = "";
    /**
     * Sent as "start". 0 sends the reply down the replace branch of GetComFgSuccess, and each
     * load-more adds one.
     */
    private int page = 0;
    /**
     * The selected tab, 0 to 2, passed to setData as flag. Both the radio listener and onLazyLoad
     * set it.
     */
    private int isposition = 0;


    /**
     * onLazyLoad maps the type string to the opening tab: "2" to tab 1, "3" to tab 2, and any
     * other value, null included, to tab 0.
     */
    public static EntrustAuctionFragment newInstance(String type) {
        EntrustAuctionFragment competeFgFragment = new EntrustAuctionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        competeFgFragment.setArguments(bundle);
        return competeFgFragment;
    }

// 传入一个参数来确定 是哪个界面调用该方法：0：开始  1：已报名  2.结束
    private void setData(Boolean isLoad, int flag) {
        // This map takes only String values, so page is converted. sortorder and sortname are
        // always sent empty.
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(page));
        map.put("count", "10");
        map.put("sortorder", "");
        map.put("sortname", "");

        // Tabs 0 and 2 send the same apply value and differ only in isOn, 1 versus 0. Tab 1 sends
        // isDeal and neither isOn nor apply. Any flag other than 0 or 1 takes the last branch, so
        // flag 5 builds the same request as tab 2.
        if (flag == 0) {
            map.put("isOn", "1");
            map.put("apply", "0");
        } else if (flag == 1) {
            map.put("isDeal", "1");
        } else {
            map.put("isOn", "0");
            map.put("apply", "0");
        }


        // Fixed channel id added to every request whatever the tab.
        map.put("channelUuid", "0ce110ee-f1c3-4745-b73e-bfcc67aec130");
        getPresenter().GetComFgData(map, isLoad, true);
    }


    @Override
    public void GetComFgSuccess(BaseResponse<List<CompeteFgBean>> listBaseResponse) {
        if (listBaseResponse != null) {
            // On page 0 the no-more-data state is reset and mlist emptied before filling. The
            // reply therefore replaces whatever is shown, even when the list was not cleared
            // before the request, as in onLazyLoad.
            if (page == 0) {
                srl.resetNoMoreData();
                mlist.clear();
                if (listBaseResponse.getData().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(listBaseResponse.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                // Only a later page that comes back with no items reaches srl.finishLoadmoreWithNoMoreData(). A short but
                // non-empty page does not.
                if (listBaseResponse.getData().size() == 0) {
                    srl.finishLoadmoreWithNoMoreData();
                }
                mlist.addAll(listBaseResponse.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer end at the fragment's PAUSE event, so replies
        // arriving later are not delivered.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        // The first load does not start here; it waits for onLazyLoad to check a tab.
        type = getArguments().getString("type");
        srl.setOnRefreshLoadmoreListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CompeteFgAdapter(mlist, getActivity());
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new CompeteFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // meetid and status are converted to strings for the detail screen, while id keeps
                // whatever type getLotId returns.
                startActivity(new Intent(mContext, UnderlyingDetailsActivity.class).putExtra("id", mlist.get(postion).getLotId()).putExtra("meetid", String.valueOf(mlist.get(postion).getMeetId())).putExtra("status", String.valueOf(mlist.get(postion).getLotStatus())));
            }
        });
        rg_wt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each case resets the no-more-data state, the page and the rows before loading,
                // so a tab switch never appends to another tab's rows. The cases differ only in
                // the tab number.
                switch (checkedId) {
                    case R.id.competefg_tvstart:
                        srl.resetNoMoreData();
                        isposition = 0;
                        page = 0;
                        mlist.clear();
                        adapter.notifyDataSetChanged();
                        setData(true, isposition);
                        break;
                    case R.id.competefg_tvordered:
                        srl.resetNoMoreData();
                        isposition = 1;
                        page = 0;
                        mlist.clear();
                        adapter.notifyDataSetChanged();
                        setData(true, isposition);
                        break;
                    case R.id.competefg_tvend:
                        srl.resetNoMoreData();
                        isposition = 2;
                        page = 0;
                        mlist.clear();
                        adapter.notifyDataSetChanged();
                        setData(true, isposition);
                        break;
                    // Any other id is ignored, such as -1 when the group's check is cleared.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        mlist.clear();
        // checking a tab triggers the data load through the RadioGroup listener
        if ("2".equals(type)) {
            // isposition is also set here, after the listener has already set it to the same value
            // when the check changed.
            rb_ordered.setChecked(true);
            isposition = 1;
        } else if ("3".equals(type)) {
            rb_end.setChecked(true);
            isposition = 2;
        } else {
            rb_start.setChecked(true);
            isposition = 0;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // srl.finishLoadmore() runs right after the request is sent, not when the response arrives.
        page++;
        // The next page is asked for with the current tab, so appended rows match the filter
        // already shown.
        setData(false, isposition);
        srl.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh empties the rows at once and reloads page 0 of the current tab. Like load-more,
        // it stops the spinner without waiting for the reply.
        page = 0;
        mlist.clear();
        adapter.notifyDataSetChanged();
        setData(false, isposition);
        srl.finishRefresh();
    }

    @Override
    public CompeteFgContract.View createView() {
        return this;
    }

    @Override
    public CompeteFgContract.Presenter createPresenter() {
        // The presenter is built with the fragment's context; createView returns this fragment as
        // the view it reports to.
        return new CompeteFgPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        // The layout must hold the seven ids bound in the view binding.
        return R.layout.competefg_layout;
    }

}
