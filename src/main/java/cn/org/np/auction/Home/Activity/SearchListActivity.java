/*
 * Drives a search results screen for the name passed in the starting Intent, with a RadioGroup
 * switching among four result lists: items (isRb 0) and auctions (isRb 1), each inside its own
 * DropDownMenu with filter panels, plus companies (2) and notices (3) in plain RecyclerViews. A
 * filter click writes into a string field, resets that list's page counter and clears the list,
 * then a Set...Data method packs the current fields into a parameter map for the presenter. The
 * presenter answers through the Get...Success callbacks, which append to the backing list and
 * switch between the list and its empty-state view. isRb and the three page counters are shared
 * state that load-more and pull-to-refresh read to decide which list to extend or reload.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropTypeAdapter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Adapter.AuctionWtMenuAdapter;
import cn.org.np.auction.Home.Adapter.SearchAuctionDropAdapter;
import cn.org.np.auction.Home.Adapter.SearchCompanyAdapter;
import cn.org.np.auction.Home.Adapter.SearchDropCityAdapter;
import cn.org.np.auction.Home.Adapter.SearchDropLeftAdapter;
import cn.org.np.auction.Home.Adapter.SearchListUnderlyAdapter;
import cn.org.np.auction.Home.Adapter.SearchNoticeAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyDropMListAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.np.auction.Home.Bean.CompanyBean;
import cn.org.np.auction.Home.Bean.HomeTopBean;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.NoticeBean;
import cn.org.np.auction.Home.Bean.SearchAuctionBean;
import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.Home.Bean.UnderlyListBean;
import cn.org.np.auction.Home.Contract.SearchListContract;
import cn.org.np.auction.Home.Presenter.SearchListPresenter;
import cn.org.np.auction.Judicial.Adapter.CourtDropGListAdapter;
import cn.org.np.auction.Judicial.Bean.CourtDropType;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.Drop.DropDownMenu;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's View, as the RadioGroup listener and as the refresh and load-more
 * listener, so all three flows act on the same fields declared below.
 */
public class SearchListActivity extends BaseActivity<SearchListContract.View, SearchListContract.Presenter> implements RadioGroup.OnCheckedChangeListener, SearchListContract.View, OnRefreshLoadmoreListener {

    @BindView(R.id.searchlist_title_back)
    ImageView iv_back;
    @BindView(R.id.searchlist_title_ret)
    TextView ret;

    @BindView(R.id.search_rb_notice)
    RadioButton rb_notice;

    @BindView(R.id.search_list_rcvcompany)
    RecyclerView rcv_company;

    @BindView(R.id.search_list_rcvnotice)
    RecyclerView rcv_notice;

    /**
     * Shared empty-state text for the company and notice tabs only; the item and auction tabs show
     * their own empty layouts inside the drop menus.
     */
    @BindView(R.id.search_list_tvno)
    TextView tv_no;

    @BindView(R.id.dropDownMenu_auction)
    DropDownMenu dropDownMenu_auction;
    /**
     * Not bound by ButterKnife because they live in popup panels and content views inflated in
     * setAuctionDropMenuView and handed to the DropDownMenu.
     */
    private RecyclerView auction_rcv,wt_rcv,stage_rcv,time_rcv;
    private LinearLayout auctionli_no;
    private SearchAuctionDropAdapter auctionDropAdapter,StageAdapter,TimeAdapter;
    private CourtDropGListAdapter WtTypeAdapter;
    private AuctionWtMenuAdapter wtMenuAdapter;

    @BindView(R.id.dropDownMenu_underly)
    DropDownMenu dropDownMenu_underly;
    @BindView(R.id.search_rg)
    RadioGroup rg;

    @BindView(R.id.search_list_refresh)
    RefreshLayout refreshLayout;
    /**
     * rcv is the item result list inside dropDownMenu_underly's content view; form_rcv is the
     * first auction filter panel, assigned in setAuctionDropMenuView.
     */
    private RecyclerView rcv, form_rcv;
    private LinearLayout underlyli_no;
    private AssetsDropListAdapter listAdapter;
    private UnderlyTypeAdapter gListAdapter;
    private UnderlyDropMListAdapter mListAdapter;
    private AssetsDropMListAdapter mWayMoreAdapter;
    private AssetsDropTypeAdapter mTypeAdapter;

    private SearchDropLeftAdapter leftAdapter;
    private SearchDropCityAdapter cityAdapter;
    private SearchCompanyAdapter companyAdapter;
    private SearchNoticeAdapter noticeAdapter;
    private SearchListUnderlyAdapter underlyAdapter;

    /**
     * Item search filters; an empty string means the filter is off, and SetUnderlyData sends each
     * field exactly as it stands.
     */
    private String et_name = "", standardType = "", sortname = "", sortorder = "",
            province = "", city = "", canLoan = "", status = "", isRestricted = "", insuranceSupport = "";

    /**
     * type, mode, attribute, auctionstatus and term are auction filters sent by
     * setAuctionListData; provincename only feeds the location tab label; istype comes from the
     * Intent and decides whether the type section of the more panel is used.
     */
    private String type = "", mode = "", attribute = "", auctionstatus = "", term = "",provincename="",
            istype = "" , attributearrs = "",secondaryType = "";
    /**
     * isRb picks the active tab: 0 items, 1 auctions, 2 companies, 3 notices. page, auctionpage
     * and noticepage are sent as start; 0 marks the first page, the only case in which a success
     * callback may show the empty state.
     */
    private int isRb = 0, page = 0,noticepage =0, auctionpage = 0;

    /**
     * Backing list shared with underlyAdapter, so clearing it and calling notifyDataSetChanged
     * empties the visible list.
     */
    private List<UnderlyListBean> mlist = new ArrayList<>();
    /**
     * provincelist gets a synthetic first row in GetLocationSuccess; citieslist is rebuilt each
     * time a province row is tapped.
     */
    private List<SearchLocationBean> provincelist = new ArrayList<>();
    private List<SearchLocationBean.CitiesBean> citieslist = new ArrayList<>();
    /**
     * Filled by setDropMenuView in the order sort, type, location, more; AuctionpopupViews is
     * filled by setAuctionDropMenuView in the order form, commission type, stage, time.
     */
    private List<View> popupViews = new ArrayList<>();
    private List<View> AuctionpopupViews = new ArrayList<>();

    private List<SearchAuctionBean> wtmenulist = new ArrayList<>();
    private List<CompanyBean> companyList = new ArrayList<>();
    private List<NoticeBean> noticeList = new ArrayList<>();
    private List<MyIconModel> typelist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.search_list_layout;
    }

    @Override
    public SearchListContract.Presenter createPresenter() {
        return new SearchListPresenter(this);
    }

    @Override
    public SearchListContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // isRb falls back to 0, the item tab, when the Intent carries no "isRb" extra.
        isRb = getIntent().getIntExtra("isRb", 0);
        et_name = getIntent().getStringExtra("name");
        istype = getIntent().getStringExtra("istype");
        // Must be assigned before setDropMenuView builds the type panel's UnderlyTypeAdapter from
        // typelist.
        typelist = DataUtils.getNpWtTypeList();
        rb_notice.setVisibility(View.VISIBLE);
        attributearrs = "";
        // Selects the starting tab and issues its first request. Its rg.check runs before the
        // listener is registered below, so it does not also fire onCheckedChanged and send a
        // second request.
        setIsRb();
        ret.setText(et_name + "");
        // Tapping the search term shown in the title closes the screen, just like the back icon.
        ret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rg.setOnCheckedChangeListener(this);
        refreshLayout.setOnRefreshLoadmoreListener((OnRefreshLoadmoreListener) this);
        // Both drop menus are built whatever the starting tab is, because switching tabs later
        // only changes their visibility.
        setDropMenuView();
        setAuctionDropMenuView();

        rcv_company.setLayoutManager(new LinearLayoutManager(this));
        companyAdapter = new SearchCompanyAdapter(companyList, this);
        rcv_company.setAdapter(companyAdapter);
        companyAdapter.setOnItemClickListener(new SearchCompanyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the company page for the id of the tapped row in companyList.
                startActivity(new Intent(SearchListActivity.this, CompanyActivity.class).putExtra("companyId", companyList.get(position).getId()));
            }
        });

        rcv_notice.setLayoutManager(new LinearLayoutManager(this));
        noticeAdapter = new SearchNoticeAdapter(noticeList, this);
        rcv_notice.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new SearchNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The notice id is passed on as a String.
                startActivity(new Intent(SearchListActivity.this, NoticeDetailsActivity.class)
                        .putExtra("id", String.valueOf(noticeList.get(position).getId())));
            }
        });
    }

    /**
     * Builds the four auction filter panels and the auction result list, then hands them to
     * dropDownMenu_auction. Each panel click follows one pattern: mark the tapped row, set the
     * filter field, relabel the tab, reset auctionpage, clear wtmenulist, request the first page
     * with isLoad true and close the menu.
     */
    private void setAuctionDropMenuView() {
        View formview = LayoutInflater.from(this).inflate(R.layout.auction_searchlist_layout, null);
        form_rcv = formview.findViewById(R.id.auction_searchlist_rcv);
        form_rcv.setLayoutManager(new LinearLayoutManager(this));
        auctionDropAdapter = new SearchAuctionDropAdapter(DataUtils.getFormList(), this);
        form_rcv.setAdapter(auctionDropAdapter);
        // Row 0 starts checked, matching the empty initial filter values.
        auctionDropAdapter.setIscheck(0);
        auctionDropAdapter.setOnItemClickListener(new SearchAuctionDropAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                auctionDropAdapter.setIscheck(position);
                // Choosing the "全部" row restores the default tab label "形式"; any other row puts
                // its own text on the tab.
                if ("全部".equals(DataUtils.getFormList().get(position))) {
                    dropDownMenu_auction.setTabText("形式");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getFormList().get(position));
                }
                // type and mode are always set together: row 0 clears both, row 1 sets both to
                // "0", row 2 sets both to "1". A row past 2 leaves the previous values in place.
                if (position == 0) {
                    type = "";
                    mode = "";
                } else if (position == 1) {
                    type = "0";
                    mode = "0";
                } else if (position == 2) {
                    type = "1";
                    mode = "1";
                }
                // Resetting the counter before the request makes GetAuctionListSuccess treat the
                // answer as a first page; clearing wtmenulist makes the results replace rather
                // than extend the old ones.
                auctionpage = 0;
                wtmenulist.clear();
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(formview);
        View WtTypeView = LayoutInflater.from(this).inflate(R.layout.auction_searchlist_layout, null);
        wt_rcv = WtTypeView.findViewById(R.id.auction_searchlist_rcv);
        // The commission type panel is a three-column grid.
        wt_rcv.setLayoutManager(new GridLayoutManager(this, 3));
        WtTypeAdapter = new CourtDropGListAdapter(DataUtils.getWtTypeList(), this);
        wt_rcv.setAdapter(WtTypeAdapter);
        WtTypeAdapter.setIsCheck(0);
        WtTypeAdapter.setOnItemClickListener(new CourtDropGListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                WtTypeAdapter.setIsCheck(position);
                // The filter value is the row's status field, while the tab label comes from its
                // name.
                attribute = DataUtils.getWtTypeList().get(position).getStatus();
                if ("全部".equals(DataUtils.getWtTypeList().get(position).getName())) {
                    dropDownMenu_auction.setTabText("委托类型");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getWtTypeList().get(position).getName());
                }
                auctionpage = 0;
                wtmenulist.clear();
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(WtTypeView);

        View StageView = LayoutInflater.from(this).inflate(R.layout.auction_searchlist_layout, null);
        stage_rcv = StageView.findViewById(R.id.auction_searchlist_rcv);
        stage_rcv.setLayoutManager(new LinearLayoutManager(this));
        StageAdapter = new SearchAuctionDropAdapter(DataUtils.getStageList(), this);
        stage_rcv.setAdapter(StageAdapter);
        StageAdapter.setIscheck(0);
        StageAdapter.setOnItemClickListener(new SearchAuctionDropAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                StageAdapter.setIscheck(position);
                // Stage rows map out of list order: row 1 sends "1", row 2 sends "0", row 3 sends
                // "2", and row 0 sends an empty status. Reordering DataUtils.getStageList() means
                // updating this mapping as well.
                if (position == 0) {
                    auctionstatus = "";
                } else if (position == 1) {
                    auctionstatus = "1";
                } else if (position == 2) {
                    auctionstatus = "0";
                } else if (position == 3) {
                    auctionstatus = "2";
                }
                if ("全部".equals(DataUtils.getStageList().get(position))) {
                    dropDownMenu_auction.setTabText("阶段");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getStageList().get(position));
                }
                auctionpage = 0;
                wtmenulist.clear();
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(StageView);

        View TimeView = LayoutInflater.from(this).inflate(R.layout.auction_searchlist_layout, null);
        time_rcv = TimeView.findViewById(R.id.auction_searchlist_rcv);
        time_rcv.setLayoutManager(new LinearLayoutManager(this));
        TimeAdapter = new SearchAuctionDropAdapter(DataUtils.getAuctionTimeList(), this);
        time_rcv.setAdapter(TimeAdapter);
        TimeAdapter.setIscheck(0);
        TimeAdapter.setOnItemClickListener(new SearchAuctionDropAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                TimeAdapter.setIscheck(position);
                // Time rows map to term values: row 1 gives "1", row 2 gives "3", row 3 gives "7",
                // and row 0 clears the filter.
                if (position == 0) {
                    term = "";
                } else if (position == 1) {
                    term = "1";
                } else if (position == 2) {
                    term = "3";
                } else if (position == 3) {
                    term = "7";
                }
                if ("全部".equals(DataUtils.getAuctionTimeList().get(position))) {
                    dropDownMenu_auction.setTabText("时间");
                } else {
                    dropDownMenu_auction.setTabText(DataUtils.getAuctionTimeList().get(position));
                }
                auctionpage = 0;
                wtmenulist.clear();
                setAuctionListData(true);
                dropDownMenu_auction.closeMenu();
            }
        });
        AuctionpopupViews.add(TimeView);

        // The menu's content view holds the auction result list and its empty-state layout, both
        // from ceshi_layout; the empty text is set here.
        View popView = LayoutInflater.from(this).inflate(R.layout.ceshi_layout, null);
        auction_rcv = popView.findViewById(R.id.auctionbase_fg_rcv);
        auctionli_no = popView.findViewById(R.id.searchlist_no_data_li);
        TextView main_no_rcv = popView.findViewById(R.id.no_underlydata_tv);
        main_no_rcv.setText("暂无拍卖会");
        auction_rcv.setLayoutManager(new LinearLayoutManager(this));
        wtMenuAdapter = new AuctionWtMenuAdapter(wtmenulist, this);
        auction_rcv.setAdapter(wtMenuAdapter);
        wtMenuAdapter.setOnItemClickListener(new AuctionWtMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the auction hall for the id of the tapped row in wtmenulist.
                startActivity(new Intent(SearchListActivity.this, AuctionHallActivity.class)
                .putExtra("id",wtmenulist.get(position).getId()));
            }
        });

        // Titles come from DataUtils.getAuctionTitleList(), the panels come in the order they were
        // added above, and popView is shown beneath the tabs.
        dropDownMenu_auction.setDropDownMenu(DataUtils.getAuctionTitleList(), AuctionpopupViews, popView);

    }

    /**
     * Builds the item filter panels (sort, type, location, more) and the item result list for
     * dropDownMenu_underly. Single-choice panels reload at once: they reset page, clear mlist,
     * notify the adapter, request the first page and close the menu. The location panel reloads
     * only when province row 0 or a city is tapped, and the more panel only when its confirm
     * button is pressed.
     */
    private void setDropMenuView() {
        View popView = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView assets_rcv = popView.findViewById(R.id.assets_drop_rcv);
        assets_rcv.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), this);
        assets_rcv.setAdapter(listAdapter);
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sort rows: 1 gives nowPrice desc, 2 gives nowPrice asc, 3 gives bidCount desc, 4
                // gives bidCount asc. For example, tapping row 2 labels the tab "价格↑" and sends
                // sortname "nowPrice" with sortorder "asc".
                if (position == 1) {
                    dropDownMenu_underly.setTabText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (position == 2) {
                    dropDownMenu_underly.setTabText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (position == 3) {
                    dropDownMenu_underly.setTabText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (position == 4) {
                    dropDownMenu_underly.setTabText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    // Row 0, or any row past 4, clears both sort fields, which SetUnderlyData's
                    // own comment marks as the default ordering, and the tab shows that row's
                    // text.
                    sortname = "";
                    sortorder = "";
                    dropDownMenu_underly.setTabText(DataUtils.getMrList().get(position));
                }
                page = 0;
                mlist.clear();
                // Notifying right after the clear makes the old rows disappear before the new page
                // arrives.
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(popView);

        View gridviewpop = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView gList_rcv = gridviewpop.findViewById(R.id.assets_drop_rcv);
        gList_rcv.setLayoutManager(new GridLayoutManager(this, 3));
        gListAdapter = new UnderlyTypeAdapter(typelist, this);
        gList_rcv.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ("全部".equals(typelist.get(position).getName())) {
                    dropDownMenu_underly.setTabText("类型");
                } else {
                    dropDownMenu_underly.setTabText(typelist.get(position).getName() + "");
                }
                // Both the type id and its secondaryType are taken from the tapped row;
                // SetUnderlyData sends secondaryType only when it is not empty.
                standardType = typelist.get(position).getId();
                secondaryType = typelist.get(position).getSecondaryType();
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();
            }
        });
        popupViews.add(gridviewpop);

        View LocationView = LayoutInflater.from(this).inflate(R.layout.assests_droplocation_layout, null);
        RecyclerView provcirv = LocationView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView cityrcv = LocationView.findViewById(R.id.assets_droploca_rcvright);

        provcirv.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new SearchDropLeftAdapter(provincelist, this);
        provcirv.setAdapter(leftAdapter);
        // Row 0 is the "全国" row that GetLocationSuccess places in front of the server's provinces.
        leftAdapter.setIsCheck(0);

        cityrcv.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new SearchDropCityAdapter(citieslist, this);
        cityrcv.setAdapter(cityAdapter);

        leftAdapter.setOnItemClickListener(new SearchDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Row 0 clears province and city and reloads straight away. Any other row only
                // stores the province and fills the city column; nothing is requested until a city
                // is tapped.
                if (position == 0) {
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    if ("全国".equals(provincelist.get(position).getProName())) {
                        dropDownMenu_underly.setTabText("所在地");
                    } else {
                        dropDownMenu_underly.setTabText(provincelist.get(position).getProName() + "");
                    }
                    province = "";
                    city = "";
                    page = 0;
                    mlist.clear();
                    underlyAdapter.notifyDataSetChanged();
                    SetUnderlyData(true);
                    dropDownMenu_underly.closeMenu();
                } else {
                    // provincename is kept for the tab label used when a catch-all city row is
                    // picked later, and city is reset so the previous province's city is not sent.
                    provincename = provincelist.get(position).getProName();
                    province = provincelist.get(position).getProId();
                    city = "";
                    leftAdapter.setIsCheck(position);
                    cityAdapter.setIsCheck(0);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    // The city column gets a synthetic "全部" row with id "0" on top of the
                    // province's cities; when the province has no city list the column stays
                    // empty, so there is no city row to tap and trigger a request.
                    if (provincelist.get(position).getCities() != null) {
                        SearchLocationBean.CitiesBean bean = new SearchLocationBean.CitiesBean();
                        bean.setCityId("0");
                        bean.setCityName("全部");
                        citieslist.add(bean);
                        citieslist.addAll(provincelist.get(position).getCities());
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        cityAdapter.setOnItemClickListener(new SearchDropCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picking the synthetic top row sends city "0" together with the stored province
                // id.
                city = citieslist.get(position).getCityId();
                cityAdapter.setIsCheck(position);
                cityAdapter.notifyDataSetChanged();
                // For the "全部", "市辖区" and "县" rows the tab shows the province name instead of the
                // city row's text.
                if ("全部".equals(citieslist.get(position).getCityName())
                        || "市辖区".equals(citieslist.get(position).getCityName())
                        || "县".equals(citieslist.get(position).getCityName())) {
                    dropDownMenu_underly.setTabText(provincename + "");
                } else {
                    dropDownMenu_underly.setTabText(citieslist.get(position).getCityName() + "");
                }
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();
            }
        });

        popupViews.add(LocationView);
        View moreview = LayoutInflater.from(this).inflate(R.layout.search_drop_more_layout, null);
        LinearLayout ByType_li = moreview.findViewById(R.id.search_drop_moretype_li);
        RecyclerView way_Rcv = moreview.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView court_rcv = moreview.findViewById(R.id.search_drop_more_rcvtype);
        RecyclerView type_rcv = moreview.findViewById(R.id.search_drop_moretype_rcv);
        Button btndel = moreview.findViewById(R.id.search_drop_more_btndel);
        Button btnyes = moreview.findViewById(R.id.search_drop_more_btnyes);
        // The type section is shown only when istype is "assets", which matches the btnyes branch
        // that reads mTypeAdapter only in that case.
        if ("assets".equals(istype)) {
            ByType_li.setVisibility(View.VISIBLE);
        } else {
            ByType_li.setVisibility(View.GONE);
        }
        court_rcv.setLayoutManager(new GridLayoutManager(this, 4));
        way_Rcv.setLayoutManager(new GridLayoutManager(this, 4));
        type_rcv.setLayoutManager(new GridLayoutManager(this, 4));
        // Three multi-select grids of four columns. Their checks are kept in each adapter's isMap
        // by row index and take effect only when btnyes is pressed; row taps issue no request.
        mWayMoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlyMoreList(), this);
        way_Rcv.setAdapter(mWayMoreAdapter);
        mListAdapter = new UnderlyDropMListAdapter(DataUtils.getSearchWtMoreList(), this);
        court_rcv.setAdapter(mListAdapter);
        mTypeAdapter = new AssetsDropTypeAdapter(DataUtils.getAssetsTypeMoreList(), this);
        type_rcv.setAdapter(mTypeAdapter);

        mListAdapter.setOnItemClickListener(new UnderlyDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        mWayMoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        mTypeAdapter.setOnItemClickListener(new AssetsDropTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // Clears every more-panel filter, rebuilds each one from the current checks, then reloads
        // from page 0. Filters from the other panels (sort, type, location) are kept.
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRestricted = "";
                status = "";
                canLoan = "";
                attributearrs = "";
                insuranceSupport = "";
                page = 0;
                mlist.clear();
                // Row 0 of the way grid sets canLoan to "1" and row 1 sets isRestricted to "2";
                // unchecked rows leave them empty.
                if (mWayMoreAdapter.isMap.get(0)) {
                    canLoan = "1";
                }
                if (mWayMoreAdapter.isMap.get(1)) {
                    isRestricted = "2";
                }
                // 司法委托状态
                for (int i = 0; i < DataUtils.getSearchWtMoreList().size(); i++) {
                    if (mListAdapter.isMap.get(i)) {
                        status = status + DataUtils.getSearchWtMoreList().get(i).getId() + ",";
                    }
                }

                if ("assets".equals(istype)) {
                    // 类型
                    for (int i = 0; i < DataUtils.getAssetsTypeMoreList().size(); i++) {
                        if (mTypeAdapter.isMap.get(i)) {
                            // Built the same way from each checked row's num; when nothing is
                            // checked the assets search falls back to "2,3,6".
                            attributearrs = attributearrs + DataUtils.getAssetsTypeMoreList().get(i).getNum() + ",";
                        }
                    }
                    if ("".equals(attributearrs)) {
                        attributearrs = "2,3,6";
                    }
                }
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                dropDownMenu_underly.closeMenu();
            }
        });

        // Clears the checks in all three grids and the matching fields but sends no request, so
        // the shown results change only on the next confirm or another filter change. For assets
        // searches attributearrs goes back to the same "2,3,6" default that btnyes uses.
        btndel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 为查看更多选框
                mWayMoreAdapter.setDelData(DataUtils.getUnderlyMoreList());
                mListAdapter.setDelData(DataUtils.getSearchWtMoreList());
                mTypeAdapter.setDelData(DataUtils.getAssetsTypeMoreList());

                mWayMoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                mTypeAdapter.notifyDataSetChanged();
                isRestricted = "";
                status = "";
                canLoan = "";
                insuranceSupport = "";
                if ("assets".equals(istype)) {
                    attributearrs = "2,3,6";
                } else {
                    attributearrs = "";
                }
            }
        });


        popupViews.add(moreview);

        // The item menu's content view: the result list and its empty-state layout, again inflated
        // from ceshi_layout.
        View listView = LayoutInflater.from(this).inflate(R.layout.ceshi_layout, null);
        underlyli_no = listView.findViewById(R.id.searchlist_no_data_li);
        rcv = listView.findViewById(R.id.auctionbase_fg_rcv);
        TextView main_no_rcv = listView.findViewById(R.id.no_underlydata_tv);
        main_no_rcv.setText("暂无标的");
        rcv.setLayoutManager(new LinearLayoutManager(this));
        underlyAdapter = new SearchListUnderlyAdapter(mlist, this);
        rcv.setAdapter(underlyAdapter);
        underlyAdapter.setOnItemClickListener(new SearchListUnderlyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the item id, its meet id converted to a String and its status to the
                // details screen.
                Intent intent = new Intent(SearchListActivity.this, UnderlyingDetailsActivity.class)
                        .putExtra("id", mlist.get(position).getId())
                        .putExtra("meetid", String.valueOf(mlist.get(position).getMeetId()))
                        .putExtra("status",mlist.get(position).getStatus());
                startActivity(intent);
            }
        });

        // Titles come from DataUtils.getTitleList(), the panels come in the order added above, and
        // listView is the content.
        dropDownMenu_underly.setDropDownMenu(DataUtils.getTitleList(), popupViews, listView);
    }

    /**
     * Applies the tab requested by the Intent. Each case turns load-more on, except for companies,
     * which are never paged, checks the matching radio button, shows only that tab's container,
     * resets its list and counter and requests its first page. Only the item case also loads the
     * provinces; an isRb outside 0 to 3 does nothing.
     */
    private void setIsRb() {
        switch (isRb) {
            case 0:
                refreshLayout.setEnableLoadmore(true);
                rg.check(R.id.search_rb_underly);
                dropDownMenu_underly.setVisibility(View.VISIBLE);
                dropDownMenu_auction.setVisibility(View.GONE);
                rcv_company.setVisibility(View.GONE);
                rcv_notice.setVisibility(View.GONE);
                page = 0;
                mlist.clear();
                SetLoctionData();
                SetUnderlyData(true);
                break;
            case 1:
                refreshLayout.setEnableLoadmore(true);
                rg.check(R.id.search_rb_auction);
                dropDownMenu_underly.setVisibility(View.GONE);
                dropDownMenu_auction.setVisibility(View.VISIBLE);
                rcv_company.setVisibility(View.GONE);
                rcv_notice.setVisibility(View.GONE);
                auctionpage = 0;
                wtmenulist.clear();
                setAuctionListData(true);
                break;
            case 2:
                refreshLayout.setEnableLoadmore(false);
                rg.check(R.id.search_rb_company);
                dropDownMenu_underly.setVisibility(View.GONE);
                dropDownMenu_auction.setVisibility(View.GONE);
                rcv_company.setVisibility(View.VISIBLE);
                rcv_notice.setVisibility(View.GONE);
                companyList.clear();
                setCompanyListData(true);
                break;
            case 3:
                refreshLayout.setEnableLoadmore(true);
                rg.check(R.id.search_rb_notice);
                dropDownMenu_underly.setVisibility(View.GONE);
                dropDownMenu_auction.setVisibility(View.GONE);
                rcv_company.setVisibility(View.GONE);
                rcv_notice.setVisibility(View.VISIBLE);
                noticepage = 0;
                noticeList.clear();
                SetNoticeData(true);
                break;
            default:
                break;

        }
    }

    /**
     * Mirrors setIsRb for taps on the tabs, but also sets isRb, notifies each adapter after
     * clearing it, and hides tv_no on the item and auction tabs, whose empty state lives inside
     * their drop menus.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.search_rb_company:
                refreshLayout.setEnableLoadmore(false);
                isRb = 2;
                dropDownMenu_underly.setVisibility(View.GONE);
                dropDownMenu_auction.setVisibility(View.GONE);
                rcv_company.setVisibility(View.VISIBLE);
                rcv_notice.setVisibility(View.GONE);
                companyList.clear();
                companyAdapter.notifyDataSetChanged();
                setCompanyListData(true);
                break;

            case R.id.search_rb_notice:
                refreshLayout.setEnableLoadmore(true);
                isRb = 3;
                dropDownMenu_underly.setVisibility(View.GONE);
                dropDownMenu_auction.setVisibility(View.GONE);
                rcv_company.setVisibility(View.GONE);
                rcv_notice.setVisibility(View.VISIBLE);
                noticepage = 0;
                noticeList.clear();
                noticeAdapter.notifyDataSetChanged();
                SetNoticeData(true);
                break;

            case R.id.search_rb_underly:
                refreshLayout.setEnableLoadmore(true);
                isRb = 0;
                tv_no.setVisibility(View.GONE);
                dropDownMenu_underly.setVisibility(View.VISIBLE);
                dropDownMenu_auction.setVisibility(View.GONE);
                rcv_company.setVisibility(View.GONE);
                rcv_notice.setVisibility(View.GONE);
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                // Provinces are fetched only while provincelist is empty, because
                // GetLocationSuccess appends to it and a second fetch would add a second copy.
                if (provincelist.size() == 0) {
                    SetLoctionData();
                }
                SetUnderlyData(true);

                break;

            case R.id.search_rb_auction:
                refreshLayout.setEnableLoadmore(true);
                isRb = 1;
                tv_no.setVisibility(View.GONE);
                dropDownMenu_auction.setVisibility(View.VISIBLE);
                dropDownMenu_underly.setVisibility(View.GONE);
                rcv_company.setVisibility(View.GONE);
                rcv_notice.setVisibility(View.GONE);
                auctionpage = 0;
                wtmenulist.clear();
                wtMenuAdapter.notifyDataSetChanged();
                setAuctionListData(true);
                break;

            default:
                break;

        }

    }

    @Override
    protected void onDestroy() {
        // After the base teardown the item counter and list are reset.
        super.onDestroy();
        page = 0;
        mlist.clear();
    }

    @Override
    public void GetCompanyListSuccess(List<CompanyBean> data) {
        if (data != null) {
            if (data.size() > 0) {
                tv_no.setVisibility(View.GONE);
                rcv_company.setVisibility(View.VISIBLE);
                companyList.addAll(data);
                companyAdapter.notifyDataSetChanged();
            } else {
                rcv_company.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
                tv_no.setText("暂无拍卖企业");
            }
        }
    }

    @Override
    public void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> data) {
        if (data != null) {
            if (noticepage == 0) {
                if (data.getData().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    rcv_notice.setVisibility(View.VISIBLE);
                    noticeList.addAll(data.getData());
                    noticeAdapter.notifyDataSetChanged();
                } else {
                    tv_no.setText("暂无公告");
                    tv_no.setVisibility(View.VISIBLE);
                    rcv_notice.setVisibility(View.GONE);
                }
            } else {
                noticeList.addAll(data.getData());
                noticeAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> data) {
        if (data != null) {
            if (page == 0) {
                if (data.getData().size() > 0) {
                    underlyli_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(data.getData());
                    underlyAdapter.notifyDataSetChanged();
                } else {
                    underlyli_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                mlist.addAll(data.getData());
                underlyAdapter.notifyDataSetChanged();

            }

        }
    }

    @Override
    public void GetAuctionListSuccess(BaseResponse<List<SearchAuctionBean>> data) {
        if (data != null) {
            if (auctionpage == 0) {
                if (data.getData().size() > 0) {
                    auctionli_no.setVisibility(View.GONE);
                    auction_rcv.setVisibility(View.VISIBLE);
                    wtmenulist.addAll(data.getData());
                    wtMenuAdapter.notifyDataSetChanged();
                } else {
                    auctionli_no.setVisibility(View.VISIBLE);
                    auction_rcv.setVisibility(View.GONE);
                }
            } else {
                wtmenulist.addAll(data.getData());
                wtMenuAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void GetLocationSuccess(List<SearchLocationBean> data) {
        if (data != null) {
            SearchLocationBean bean = new SearchLocationBean();
            bean.setProName("全国");
            bean.setCities(null);
            bean.setProId("0");
            provincelist.add(bean);
            provincelist.addAll(data);
            citieslist.clear();
            if (provincelist.get(0).getCities() != null) {
                citieslist.addAll(provincelist.get(0).getCities());
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout layout) {
        if (isRb == 0) {
            page = page + 1;
            SetUnderlyData(false);
        } else if (isRb == 1) {
            auctionpage = auctionpage + 1;
            setAuctionListData(false);
        } else if (isRb == 3) {
            noticepage = noticepage + 1;
            SetNoticeData(false);
        }
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        if (isRb == 0) {
            page = 0;
            mlist.clear();
            underlyAdapter.notifyDataSetChanged();
            SetUnderlyData(false);
        } else if (isRb == 1) {
            auctionpage = 0;
            wtmenulist.clear();
            wtMenuAdapter.notifyDataSetChanged();
            setAuctionListData(false);
        } else if (isRb == 3) {
            noticepage = 0;
            noticeList.clear();
            noticeAdapter.notifyDataSetChanged();
            SetNoticeData(false);
        }
        refreshLayout.finishRefresh();
    }

    private void SetLoctionData() {
        // Both flags are passed as true on every call.
        getPresenter().GetLocationData(true, true);
    }

    /**
     * The company search sends only the search term, with no paging parameters.
     */
    private void setCompanyListData(Boolean isLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", et_name);
        getPresenter().GetCompanyListData(params, isLoad, true);
    }

    /**
     * Notice requests page by noticepage with a fixed count of "10" and a fixed channelUuid.
     */
    private void SetNoticeData(Boolean isLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", et_name);
        params.put("start", noticepage);
        params.put("count", "10");
        params.put("channelUuid", "CHANNEL_UUID_PLACEHOLDER");
        getPresenter().GetNoticeListData(params, isLoad, true);
    }

    /**
     * Builds the item query from the filter fields. Every field is sent even when empty, except
     * secondaryType, which is added only when set. start carries the page counter itself (0, 1, 2
     * and so on) with count fixed at "10".
     */
    private void SetUnderlyData(Boolean isLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", page);
        params.put("count", "10");
        params.put("name", et_name);
        // 排序字段：nowPrice、bidCount，空为综合排序
        params.put("sortname", sortname);
        // "desc" 降序，"asc" 升序，空为默认
        params.put("sortorder", sortorder);
        //状态  多选
        params.put("statusArray", status);
        params.put("province", province);
        params.put("attributeArray", attributearrs);
        //城市
        params.put("city", city);
        //是否查封
        params.put("isRestricted", isRestricted);
        // 类型
        params.put("standardType", standardType);
        // 是否有贷
        params.put("canLoan", canLoan);
        // 是否有险
        params.put("insuranceSupport", insuranceSupport);
        params.put("channelUuid", "CHANNEL_UUID_PLACEHOLDER");
        if (!TextUtils.isEmpty(secondaryType)) {
            params.put("secondaryType", secondaryType);
        }
        getPresenter().GetUnderlyListData(params, isLoad, true);

    }

    /**
     * Builds the auction query from the auction filter fields, using the same start and count
     * paging as the item query; empty fields are sent as empty strings.
     */
    private void setAuctionListData(Boolean isLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", auctionpage);
        params.put("count", "10");
        params.put("name", et_name);
        // 类型 
        params.put("type", type);
        // 形式
        params.put("mode", mode);
        // 委托类型
        params.put("attribute", attribute);
        // 阶段 
        params.put("status", auctionstatus);
        // 时间 
        params.put("term", term);
        params.put("channelUuid", "CHANNEL_UUID_PLACEHOLDER");
        getPresenter().GetAuctionListData(params, isLoad, true);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

}
