/*
 * Shows a paged, filterable list of auction items under a drop-down menu with four pop-up filter
 * panels. Each filter click stores a query value in a field, resets page and the shared mlist, and
 * asks the presenter for the first page. Pull-to-refresh and load-more go through the same request
 * builder, setAuctionListData. The presenter answers through GetAuctionListSuccess, which appends
 * to mlist (the list behind auctionAdapter) and advances page. The menu, list, adapter and rfl are
 * only created in onLazyLoad, so they stay null until then.
 */
package cn.org.np.auction.MotorVehicles.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.AuctionHallActivity;
import cn.org.np.auction.Home.Adapter.HomeTabAdapter;
import cn.org.np.auction.Home.Adapter.SearchAuctionDropAdapter;
import cn.org.np.auction.Home.Bean.HotToBean;
import cn.org.np.auction.Judicial.Adapter.CourtDropGListAdapter;
import cn.org.np.auction.Judicial.Bean.CourtDropType;
import cn.org.np.auction.MotorVehicles.contract.ViechleAuctionContract;
import cn.org.np.auction.MotorVehicles.presenter.ViechleAuctionPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.Drop.DropDownMenu;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViechleAuctionFragment extends BaseFragment<ViechleAuctionContract.View, ViechleAuctionContract.Presenter> implements ViechleAuctionContract.View, OnRefreshLoadmoreListener {


    @BindView(R.id.underly_dropmenu)
    DropDownMenu dropDownMenu_auction;

    private RecyclerView form_rcv, wt_rcv, stage_rcv, time_rcv, auction_rcv;

    private HomeTabAdapter auctionAdapter;

    private SearchAuctionDropAdapter auctionDropAdapter;
    private CourtDropGListAdapter WtTypeAdapter;
    private SearchAuctionDropAdapter StageAdapter;
    private SearchAuctionDropAdapter TimeAdapter;

    private ImageView auctionli_no;

    private String searchContent;

    /**
     * Page index sent as "start"; it rises by one per successful response, not by item count, so
     * after two loaded pages the next request sends start=2.
     */
    private int page = 0;
    private List<HotToBean> mlist = new ArrayList<>();

    /**
     * Set together with mode by the form filter; an empty string is still sent, as the value for
     * no filter.
     */
    private String type = "";
    // 0有起拍价1无起拍价
    private String mode = "";
    // 竞价类型
    private String attribute = "";
    // 0未开拍,1正在拍卖,2，拍卖完成
    private String auctionstatus = "";
    // 1:24小时以内拍卖 3:三日内拍卖 7:一周内拍卖
    private String term = "";
    private String provincename = "";
    private String istype = "";
    private String attributearrs = "";

    /**
     * Filter panels in the order they are added (form, bidding type, stage, time), handed with the
     * title list to setDropDownMenu.
     */
    private List<View> AuctionpopupViews = new ArrayList<>();
    RefreshLayout rfl;

    /**
     * The search text is stored under "search_content", the key init reads back.
     */
    public static ViechleAuctionFragment newInstance(String searchContent) {
        ViechleAuctionFragment fragment = new ViechleAuctionFragment();
        Bundle args = new Bundle();
        args.putString("search_content", searchContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_viechle_underly_layout;
    }

    @Override
    public void init() {
        // Without arguments searchContent stays null, and that null is later sent as the "name"
        // query value.
        if (getArguments() != null) {
            searchContent = getArguments().getString("search_content");
        }
        initListener();
    }

    /*拍卖端下拉*/
    private void setAuctionDropMenuView() {

        View form_view = LayoutInflater.from(getContext()).inflate(R.layout.auction_searchlist_layout, null);

        form_rcv = form_view.findViewById(R.id.auction_searchlist_rcv);
        form_rcv.setLayoutManager(new LinearLayoutManager(form_rcv.getContext()));

        auctionDropAdapter = new SearchAuctionDropAdapter(DataUtils.getFormList(), form_rcv.getContext());
        form_rcv.setAdapter(auctionDropAdapter);
        // Position 0 is marked at start, matching the empty default filter values.
        auctionDropAdapter.setIscheck(0);
        auctionDropAdapter.setOnItemClickListener(new SearchAuctionDropAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                auctionDropAdapter.setIscheck(position);
                // Picking "全部" puts the generic caption "形式" back on the tab instead of the
                // entry's own text.
                if ("全部".equals(DataUtils.getFormList().get(position))) {
                    dropDownMenu_auction.setTabText("形式");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getFormList().get(position));
                }
                // Position 0 clears both values, 1 sends "0"/"0", 2 sends "1"/"1"; any higher
                // position would keep the previous values.
                if (position == 0) {
                    type = "";
                    mode = "";
                } else if (position == 1) {
                    //有起拍价=保证金拍卖
                    type = "0";
                    mode = "0";
                } else if (position == 2) {
                    //无起拍价=网络拍卖
                    type = "1";
                    mode = "1";
                }
                // Resetting page to 0 makes the request start at 0 and makes GetAuctionListSuccess
                // treat the reply as a first page, including its empty-state check.
                page = 0;
                mlist.clear();
                auctionAdapter.notifyDataSetChanged();
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(form_view);

        View wt_view = LayoutInflater.from(getContext()).inflate(R.layout.auction_searchlist_layout, null);
        wt_rcv = wt_view.findViewById(R.id.auction_searchlist_rcv);
        wt_rcv.setLayoutManager(new GridLayoutManager(wt_rcv.getContext(), 3));

        WtTypeAdapter = new CourtDropGListAdapter(DataUtils.getWtTypeList(), wt_rcv.getContext());
        wt_rcv.setAdapter(WtTypeAdapter);
        WtTypeAdapter.setIsCheck(0);
        WtTypeAdapter.setOnItemClickListener(new CourtDropGListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                WtTypeAdapter.setIsCheck(position);

                // The value comes straight from the entry's status, so the list data defines what
                // is sent as "attribute".
                attribute = DataUtils.getWtTypeList().get(position).getStatus();
                dropDownMenu_auction.setTabText(DataUtils.getWtTypeList().get(position).getName());

                page = 0;
                mlist.clear();
                auctionAdapter.notifyDataSetChanged();
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();

            }
        });
        AuctionpopupViews.add(wt_view);


        View stage_view = LayoutInflater.from(getContext()).inflate(R.layout.auction_searchlist_layout, null);

        stage_rcv = stage_view.findViewById(R.id.auction_searchlist_rcv);
        stage_rcv.setLayoutManager(new LinearLayoutManager(stage_rcv.getContext()));

        StageAdapter = new SearchAuctionDropAdapter(DataUtils.getStageList(), stage_rcv.getContext());
        stage_rcv.setAdapter(StageAdapter);
        StageAdapter.setIscheck(0);
        StageAdapter.setOnItemClickListener(new SearchAuctionDropAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StageAdapter.setIscheck(position);

                // Positions do not map to values in numeric order: 1 sends "1", 2 sends "0", 3
                // sends "2", and 0 sends an empty filter.
                if (position == 0) {
                    auctionstatus = "";

                } else if (position == 1) {
                    auctionstatus = "1";

                } else if (position == 2) {
                    auctionstatus = "0";

                } else if (position == 3) {
                    auctionstatus = "2";

                }

                dropDownMenu_auction.setTabText(DataUtils.getStageList().get(position));
                page = 0;
                mlist.clear();
                auctionAdapter.notifyDataSetChanged();
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(stage_view);


        View time_view = LayoutInflater.from(getContext()).inflate(R.layout.auction_searchlist_layout, null);

        time_rcv = time_view.findViewById(R.id.auction_searchlist_rcv);
        time_rcv.setLayoutManager(new LinearLayoutManager(time_rcv.getContext()));

        TimeAdapter = new SearchAuctionDropAdapter(DataUtils.getAuctionTimeList(), time_rcv.getContext());
        time_rcv.setAdapter(TimeAdapter);
        TimeAdapter.setIscheck(0);
        TimeAdapter.setOnItemClickListener(new SearchAuctionDropAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TimeAdapter.setIscheck(position);

                // Position 1 sends "1", 2 sends "3", 3 sends "7"; position 0 sends an empty term.
                if (position == 0) {
                    term = "";

                } else if (position == 1) {
                    term = "1";

                } else if (position == 2) {
                    term = "3";

                } else if (position == 3) {
                    term = "7";

                }

                dropDownMenu_auction.setTabText(DataUtils.getAuctionTimeList().get(position));
                page = 0;
                mlist.clear();
                auctionAdapter.notifyDataSetChanged();
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(time_view);


        // Content shown under the menu: the refreshable list plus the empty-result view.
        View auctionview = LayoutInflater.from(getContext()).inflate(R.layout.layout_viechle_auction_view, null);

        rfl = auctionview.findViewById(R.id.underly_list_rfl);
        rfl.setOnRefreshLoadmoreListener(this);

        auction_rcv = auctionview.findViewById(R.id.underly_list_fg_rcv);
        auctionli_no = auctionview.findViewById(R.id.noticefg_tvno);
        auction_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        auctionAdapter = new HomeTabAdapter(mlist, getContext());
        auction_rcv.setAdapter(auctionAdapter);
        auctionAdapter.setOnItemClickListener(new HomeTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id is read from mlist, the same list the adapter displays, so position
                // indexes the clicked item.
                startActivity(new Intent(getActivity(), AuctionHallActivity.class)
                        .putExtra("id", mlist.get(position).getId())
                );
            }
        });
        // Must run after all four panels are added, because the list is handed over as it stands
        // at this point.
        dropDownMenu_auction.setDropDownMenu(DataUtils.getAuctionTitleList(), AuctionpopupViews, auctionview);
    }

    /**
     * Every filter is sent on each request, with empty strings for unset ones; the page size is
     * fixed at "10" and isRefresh is passed through to the presenter unchanged.
     */
    private void setAuctionListData(Boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", "10");
        map.put("noticeStandardType", "5");
        map.put("type", type);
        map.put("mode", mode);
        map.put("attribute", attribute);
        map.put("status", auctionstatus);
        map.put("term", term);
        map.put("name", searchContent);
        getPresenter().GetAuctionListData(map, isRefresh, true);
    }

    @Override
    public void GetAuctionListSuccess(BaseResponse<List<HotToBean>> response) {

        // Both indicators are stopped whichever gesture started the request, and this happens even
        // when response is null.
        rfl.finishLoadmore();
        rfl.finishRefresh();

        // A null response adds nothing and leaves page unchanged, so the next load-more asks for
        // the same page again.
        if (null != response) {
            // Only a first page toggles the empty view: zero items show auctionli_no and hide the
            // list. A later empty page changes nothing on screen, but page still advances.
            if (page == 0) {
                if (response.getData().size() > 0) {
                    auctionli_no.setVisibility(View.GONE);
                    auction_rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(response.getData());
                    auctionAdapter.notifyDataSetChanged();

                } else {
                    auctionli_no.setVisibility(View.VISIBLE);
                    auction_rcv.setVisibility(View.GONE);
                }
            } else {
                mlist.addAll(response.getData());
                auctionAdapter.notifyDataSetChanged();
            }

            page++;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests still in flight are dropped when the fragment's view is destroyed, so their
        // results never reach a released view.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from the first page when the tab becomes visible again with a search term. The
        // page > 0 check also means a first load has succeeded, so auctionAdapter already exists.
        if (isVisibleToUser && page > 0 && !TextUtils.isEmpty(searchContent)) {
            page = 0;
            mlist.clear();
            auctionAdapter.notifyDataSetChanged();
            setAuctionListData(true);
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Views must be built before the first request, since the reply handler uses rfl,
        // auction_rcv and auctionAdapter.
        setAuctionDropMenuView();
        setAuctionListData(true);
    }


    private void initListener() {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // page is not touched here; the previous success already advanced it to the next index.
        setAuctionListData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Unlike filter clicks, the reset request here passes false for isRefresh.
        page = 0;
        mlist.clear();
        auctionAdapter.notifyDataSetChanged();
        setAuctionListData(false);
    }

    @Override
    public ViechleAuctionContract.Presenter createPresenter() {
        return new ViechleAuctionPresenter(mContext);
    }

    @Override
    public ViechleAuctionContract.View createView() {
        return this;
    }
}
