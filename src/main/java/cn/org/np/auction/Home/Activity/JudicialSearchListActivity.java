/*
 * Shows search results for a keyword in two modes picked by a radio group: a filterable list of
 * lots inside a drop-down menu, and a list of auction notices. Choices made in the drop-down
 * panels are kept in string fields. Each choice resets the lot page to zero, clears the loaded
 * lots and calls SetUnderlyData, which packs every filter into one request map for the presenter.
 * The presenter answers through GetUnderlyListSuccess, GetNoticeListSuccess and
 * GetLocationSuccess, which append rows to the lists the adapters display. Pull-to-refresh
 * restarts the current mode at page zero, and load-more advances that mode's own page counter.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Adapter.JudicialCityAdapter;
import cn.org.np.auction.Home.Adapter.JudicialLocationLeftAdapter;
import cn.org.np.auction.Home.Adapter.JudicialNoticeAdapter;
import cn.org.np.auction.Home.Adapter.JudicialTypeAdapter;
import cn.org.np.auction.Home.Bean.JudicialNoticeBean;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.Home.Contract.JudicialSearchListContract;
import cn.org.np.auction.Home.Presenter.JudicialSearchListPresenter;
import cn.org.np.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.np.auction.Judicial.Adapter.JudicialpopAdapter;
import cn.org.np.auction.Judicial.Bean.JudicialBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.Drop.DropDownMenu;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.widget.DividerGridItemDecoration;
import cn.org.np.auction.widget.RegisterEditText;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.ObservableTransformer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JudicialSearchListActivity extends BaseActivity<JudicialSearchListContract.View, JudicialSearchListContract.Presenter> implements RadioGroup.OnCheckedChangeListener, JudicialSearchListContract.View, OnRefreshLoadmoreListener {

    @BindView(R.id.judicial_search_rg)
    RadioGroup rg;

    @BindView(R.id.judicialdrop_underly)
    DropDownMenu drop_underly;

    @BindView(R.id.judicialdrop_rcvnotice)
    RecyclerView rcv_notice;
    @BindView(R.id.judicialdrop_refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.judicial_search_title_ret)
    RegisterEditText ret;
    @BindView(R.id.judicial_search_title_tv)
    TextView tv_search;
    @BindView(R.id.judicial_search_title_ivback)
    ImageView iv_back;
    @BindView(R.id.no_data_li)
    LinearLayout no_li;

    /**
     * Search keyword from the starting intent; it is sent as name in lot requests and as info in
     * notice requests.
     */
    private String et_name = "";
    /**
     * Current mode: 0 shows lots with the drop-down filters, 1 shows notices. onLoadmore and
     * onRefresh branch on it, and other values make them do nothing but finish the animation.
     */
    private int isRb = 0;
    /**
     * Lot and notice pages use separate counters, each set back to 0 whenever its list is cleared,
     * so paging one mode leaves the other's position alone.
     */
    private int page = 0;
    private int pageindex = 0;


    /**
     * Rows behind mAdapter. It is cleared before every page-0 lot request and appended to by
     * GetUnderlyListSuccess; without the clear, results of a new filter would be added under the
     * old rows.
     */
    private List<JudicialBean> mlist = new ArrayList<>();
    /**
     * Provinces for the left location column, headed by a 全国 entry added locally. cityList feeds
     * the right column and is rebuilt on each province click.
     */
    private List<ProvinceBean> loctionList = new ArrayList<>();
    private List<ProvinceBean.CitiesBean> cityList = new ArrayList<>();
    private List<JudicialNoticeBean> NoticeList = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();
    /**
     * Category grid items built in init from stored JSON; the category panel's click handler
     * indexes into it by grid position.
     */
    private List<MyIconModel> typelist = new ArrayList<>();

    private RecyclerView rcv;
    private LinearLayout li_no;
    private AssetsDropListAdapter listAdapter;
    private AssetsDropMListAdapter mListAdapter, mTopmoreAdapter;//更多 底部 顶部
    private JudicialTypeAdapter gListAdapter;
    private JudicialLocationLeftAdapter leftAdapter;
    private JudicialCityAdapter cityAdapter;
    private JudicialpopAdapter mAdapter;
    private JudicialNoticeAdapter noticeAdapter;

    /**
     * times and status are comma lists with a trailing comma, built only by the confirm button of
     * the more panel and sent as empty strings until then.
     */
    private String times = "";//拍卖时间
    private String status = "";//拍卖状态code;

    private String sortname = "";//排序名称
    private String sortorder = "";//排序 asc desc
    /**
     * Empty means no category filter is applied.
     */
    private String standardType = ""; //标准分类Id
    private String province = "";//省名
    private String city = "";//市名

    /**
     * Callers only request provinces while loctionList is empty, so they load at most once unless
     * the first load returned nothing.
     */
    private void SetLoctionData() {
        getPresenter().GetLocationData(false, true);
    }

    /**
     * Builds the lot query from the current filter fields. start carries the page counter itself
     * (0, 1, 2 …) with ten rows per page, and fields this screen has no control for go out as
     * empty strings. For example, price ascending on the second page gives start 1, sortname
     * nowPrice, sortorder asc.
     */
    private void SetUnderlyData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", "10");
        map.put("name", et_name);
        map.put("sortname", sortname);
        map.put("sortorder", sortorder);
        map.put("province", province);
        map.put("city", city);
        map.put("standardType", standardType);
        map.put("status", status);
        map.put("times", times);
        map.put("lotMode", "");
        map.put("secondaryType", "");
        map.put("timeStart", "");
        map.put("lotName", "");
        getPresenter().GetUnderlyListData(map, true, true);
    }

    /**
     * Builds the four filter panels and the result list, then hands them to drop_underly.
     * popupViews is filled in the order sort, category, location, more, and is passed with
     * DataUtils.getTitleList() while the result list becomes the menu's content view.
     */
    private void setDropMenuView() {
        //设置所有标的数据
        View dropListView = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView dropListRcv = (RecyclerView) dropListView.findViewById(R.id.assets_drop_rcv);
        dropListRcv.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), this);
        dropListRcv.setAdapter(listAdapter);
        listAdapter.setIscheck(0);
        // Positions 1 to 4 pick price or bid-count sorting, each descending before ascending. Any
        // other position, including 0, clears both sort fields and shows that item's own label
        // from DataUtils.getMrList().
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                /**
                 * 重置数据
                 */
                if (postion == 1) {
                    drop_underly.setTabText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (postion == 2) {
                    drop_underly.setTabText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (postion == 3) {
                    drop_underly.setTabText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (postion == 4) {
                    drop_underly.setTabText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";
                    drop_underly.setTabText(DataUtils.getMrList().get(postion));
                }
                // Every filter change ends the same way: page back to 0, list emptied and redrawn,
                // new request, panel closed.
                page = 0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                SetUnderlyData();
                drop_underly.closeMenu();
            }
        });
        popupViews.add(dropListView);
        //弹出标的分类类型
        View typeView = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView typeRcv = (RecyclerView) typeView.findViewById(R.id.assets_drop_rcv);
        // Category panel lays typelist out four icons per row with grid dividers.
        typeRcv.setLayoutManager(new GridLayoutManager(this, 4));
        typeRcv.addItemDecoration(new DividerGridItemDecoration(this));
        gListAdapter = new JudicialTypeAdapter(typelist, this);
        typeRcv.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new JudicialTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                /**
                 * 重置数据
                 */
                drop_underly.setTabText("" + typelist.get(postion).getName());
                // standardType takes the tapped item's id, so the 全部 item, whose id is empty,
                // removes the category filter.
                standardType = typelist.get(postion).getId();
                page = 0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                SetUnderlyData();
                drop_underly.closeMenu();
            }
        });
        popupViews.add(typeView);
        //设置所有地区数据
        //--设置地区数据
        View locationView = LayoutInflater.from(this).inflate(R.layout.assests_droplocation_layout, null);
        RecyclerView locationLeftRcv = (RecyclerView) locationView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView locationRightRcv = (RecyclerView) locationView.findViewById(R.id.assets_droploca_rcvright);
        locationLeftRcv.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new JudicialLocationLeftAdapter(loctionList, this);
        locationLeftRcv.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);
        locationRightRcv.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new JudicialCityAdapter(cityList, this);
        locationRightRcv.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);
        popupViews.add(locationView);

        // A province click only refills the city column and leaves the search for the city click,
        // except position 0, which searches at once.
        leftAdapter.setOnItemClickListener(new JudicialLocationLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                province = loctionList.get(postion).getProName();
                // city is emptied so a city from the previous province is not sent with the new
                // one.
                city = "";
                leftAdapter.setIsCheck(postion);
                cityAdapter.setIsCheck(0);
                leftAdapter.notifyDataSetChanged();
                // The city column is rebuilt with a 全部 entry first, so city position 0 stands for
                // the whole province. A province whose cities are null leaves the column empty.
                cityList.clear();
                if (loctionList.get(postion).getCities() != null) {
                    ProvinceBean.CitiesBean citiesBean = new ProvinceBean.CitiesBean();
                    citiesBean.setCityId(0);
                    citiesBean.setCityName("全部");
                    cityList.add(citiesBean);
                    cityList.addAll(loctionList.get(postion).getCities());
                    cityAdapter.notifyDataSetChanged();
                }
                cityAdapter.notifyDataSetChanged();
                // Position 0 is the 全国 entry prepended in GetLocationSuccess. It searches with
                // province and city emptied, and the tab falls back to the label 所在地 when the name
                // is 全国.
                if (postion == 0) {
                    if ("全国".equals(loctionList.get(postion).getProName())) {
                        drop_underly.setTabText("所在地");
                    } else {
                        drop_underly.setTabText("" + loctionList.get(postion).getProName());
                    }
                    province = "";
                    city = "";
                    page = 0;
                    mlist.clear();
                    mAdapter.notifyDataSetChanged();
                    SetUnderlyData();
                    drop_underly.closeMenu();
                }
            }
        });
        cityAdapter.setOnItemClickListener(new JudicialCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The picked name is sent as city as it stands, 全部 included. For 全部, 市辖区 and 县 the
                // tab shows the province instead of the city name.
                city = cityList.get(postion).getCityName();
                cityAdapter.setIsCheck(postion);
                cityAdapter.notifyDataSetChanged();
                if ("全部".equals(cityList.get(postion).getCityName()) || "市辖区".equals(cityList.get(postion).getCityName()) || "县".equals(cityList.get(postion).getCityName())) {
                    drop_underly.setTabText("" + province);
                } else {
                    drop_underly.setTabText("" + cityList.get(postion).getCityName());
                }
                page = 0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                SetUnderlyData();
                drop_underly.closeMenu();
            }
        });

        //设置更多加载数据
        View moreView = LayoutInflater.from(this).inflate(R.layout.judicial_drop_more_layout, null);
        RecyclerView moreTopRcv = (RecyclerView) moreView.findViewById(R.id.judicial_drop_moretop_rcv);
        RecyclerView moreRcv = (RecyclerView) moreView.findViewById(R.id.judicial_drop_more_rcv);
        Button moreYesButton = (Button) moreView.findViewById(R.id.judicial_drop_more_btnyes);
        Button moreDelButton = (Button) moreView.findViewById(R.id.judicial_drop_more_btndel);
        moreRcv.setLayoutManager(new GridLayoutManager(this, 4));
        moreTopRcv.setLayoutManager(new GridLayoutManager(this, 4));
        mTopmoreAdapter = new AssetsDropMListAdapter(DataUtils.getJudicialtopMoreList(), this);
        moreTopRcv.setAdapter(mTopmoreAdapter);
        mListAdapter = new AssetsDropMListAdapter(DataUtils.getSearchMoreList(), this);
        moreRcv.setAdapter(mListAdapter);
        // Both chip listeners are empty; the selection is read from each adapter's isMap only when
        // the confirm button is pressed.
        mTopmoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mListAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
            }
        });

        moreYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both filters are rebuilt from scratch on each confirm. times uses position plus
                // one and status the position itself, each followed by a comma: top items 0 and 2
                // checked give times "1,3,", bottom items 0 and 1 checked give status "0,1,".
                times = "";
                status = "";
                page = 0;
                mlist.clear();
                for (int i = 0; i < DataUtils.getJudicialtopMoreList().size(); i++) {
                    if (mTopmoreAdapter.isMap.get(i)) {
                        times = times + (i + 1 + ",");
                    }
                }
                for (int i = 0; i < DataUtils.getSearchMoreList().size(); i++) {
                    if (mListAdapter.isMap.get(i)) {
                        status = status + (i  + ",");
                    }
                }
                mAdapter.notifyDataSetChanged();
                SetUnderlyData();
                drop_underly.closeMenu();
            }
        });
        // Reset only clears the chip selections in both adapters. times and status keep their old
        // values and no request is sent until confirm is pressed.
        moreDelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTopmoreAdapter.setDelData(DataUtils.getJudicialtopMoreList());
                mListAdapter.setDelData(DataUtils.getSearchMoreList());
                mTopmoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
            }
        });
        popupViews.add(moreView);

        // Content view shown under the tabs: the lot list and its empty-state view, which
        // GetUnderlyListSuccess switches between on page 0.
        View listView = LayoutInflater.from(this).inflate(R.layout.ceshi_layout, null);
        rcv = (RecyclerView) listView.findViewById(R.id.auctionbase_fg_rcv);
        li_no = (LinearLayout) listView.findViewById(R.id.searchlist_no_data_li);
        TextView tv_des = (TextView) listView.findViewById(R.id.no_underlydata_tv);
        tv_des.setText("暂无标的");
        rcv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JudicialpopAdapter(mlist, this);
        rcv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new JudicialpopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A launch value of 1, 2 or 3, or no launch value at all, opens the judicial
                // detail screen; any other value opens the asset detail screen. Both get the lot
                // id under the key id.
                if (mlist.get(position).getLaunch() != null) {
                    if ("1".equals(mlist.get(position).getLaunch()) || "2".equals(mlist.get(position).getLaunch()) || "3".equals(mlist.get(position).getLaunch())) {
                        startActivity(new Intent(JudicialSearchListActivity.this, JudicialUnderlyDeActivity.class).putExtra("id", mlist.get(position).getId()));
                    } else {
                        startActivity(new Intent(JudicialSearchListActivity.this, AssetsZzUnderlyDeActivity.class).putExtra("id", mlist.get(position).getId()));
                    }
                } else {
                    startActivity(new Intent(JudicialSearchListActivity.this, JudicialUnderlyDeActivity.class).putExtra("id", mlist.get(position).getId()));
                }

            }
        });

        drop_underly.setDropDownMenu(DataUtils.getTitleList(), popupViews, listView);
    }

    /**
     * Applies the mode from the intent at start-up: checks the matching radio button, shows that
     * mode's view and loads its first page. It runs before the radio listener is attached in init,
     * so rg.check here does not also fire onCheckedChanged and send a second request.
     */
    private void setIsRb() {
        switch (isRb) {
            case 0:
                rg.check(R.id.judicial_search_rb_underly);
                drop_underly.setVisibility(View.VISIBLE);
                rcv_notice.setVisibility(View.GONE);
                page = 0;
                mlist.clear();
                if (loctionList.size() <= 0) {
                    SetLoctionData();
                }
                SetUnderlyData();
                break;
            case 1:
                rg.check(R.id.judicial_search_rb_notice);
                drop_underly.setVisibility(View.GONE);
                rcv_notice.setVisibility(View.VISIBLE);
                pageindex = 0;
                NoticeList.clear();
                setNoticeData();
                break;
        }
    }

    /**
     * Notice query: pageindex as the page, ten per page, keyword as info.
     */
    private void setNoticeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageindex", pageindex);
        map.put("pagesize", "10");
        map.put("info", et_name);
        getPresenter().GetNoticeListData(map, true, true);
    }

    /**
     * Puts a 全国 entry with null cities and id 0 ahead of the server's provinces; since provinces
     * are only requested while loctionList is empty, that entry lands at position 0, which the
     * province click handler treats as nationwide. A null list leaves everything unchanged.
     */
    @Override
    public void GetLocationSuccess(List<ProvinceBean> list) {
        if (list != null) {
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.setProName("全国");
            provinceBean.setCities(null);
            provinceBean.setProId(0);
            loctionList.add(provinceBean);
            loctionList.addAll(list);
            if (loctionList.size() > 0) {
                if (loctionList.get(0).getCities() != null) {
                    cityList.addAll(loctionList.get(0).getCities());
                }
            }
            leftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On page 0 an empty result shows no_li and hides the notice list. Later pages are appended
     * without touching visibility, so an empty later page leaves the list as it was. A null
     * response is ignored.
     */
    @Override
    public void GetNoticeListSuccess(BaseResponse<List<JudicialNoticeBean>> response) {
        if (response != null) {
            if (pageindex == 0) {
                if (response.getData().size() > 0) {
                    no_li.setVisibility(View.GONE);
                    rcv_notice.setVisibility(View.VISIBLE);
                    NoticeList.addAll(response.getData());
                    noticeAdapter.notifyDataSetChanged();
                } else {
                    no_li.setVisibility(View.VISIBLE);
                    rcv_notice.setVisibility(View.GONE);
                }
            } else {
                NoticeList.addAll(response.getData());
                noticeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same rule for lots: page 0 chooses between rcv and the empty view li_no, later pages only
     * append. Filter changes clear mlist before requesting, so page-0 rows never stack on stale
     * ones.
     */
    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<JudicialBean>> response) {
        if (response != null) {
            if (page == 0) {
                if (response.getData().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    li_no.setVisibility(View.GONE);
                    mlist.addAll(response.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    rcv.setVisibility(View.GONE);
                    li_no.setVisibility(View.VISIBLE);
                }
            } else {
                mlist.addAll(response.getData());
                mAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Hands the presenter the transformer from bindToLifecycle so its streams are tied to this
     * activity.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public JudicialSearchListContract.Presenter createPresenter() {
        return new JudicialSearchListPresenter(this);
    }

    @Override
    public JudicialSearchListContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.judicialsearchlist_layout;
    }

    /**
     * Setup order: intent extras and categories are read first, setIsRb sends the first request,
     * the radio listener is attached after it, then the drop-down panels and the notice list are
     * built.
     */
    @Override
    public void init() {

        isRb = getIntent().getIntExtra("isRb", 0);

        et_name = getIntent().getStringExtra("name");
        // The search field is display-only. Tapping it, the search text or the back icon closes
        // this screen.
        ret.setFocusable(false);
        ret.setFocusableInTouchMode(false);

        refreshLayout.setOnRefreshLoadmoreListener(this);


        // Categories are parsed from JSON kept by SpManager. When that value is null or empty,
        // typelist stays empty and the category panel shows nothing.
        if (SpManager.getSfType() != null && !"".equals(SpManager.getSfType())) {
            Type type = new TypeToken<List<WtTypeBean>>() {
            }.getType();
            List<WtTypeBean> list = JsonUtil.parseJsonToList(SpManager.getSfType(), type);
            for (int i = 0; i < list.size(); i++) {
                MyIconModel t = new MyIconModel(this);
                t.setName(list.get(i).getStandardName());
                // 全部 gets an empty id so picking it sends standardType as empty; every other
                // category uses its standard number.
                if (list.get(i).getStandardName() != null && "全部".equals(list.get(i).getStandardName())) {
                    t.setId("");
                } else {
                    t.setId(list.get(i).getStandardNum());
                }
                // The icon address is ApiS.imgUrl joined directly with the logo path, with no
                // separator added.
                t.setUrl(ApiS.imgUrl + list.get(i).getLogoPath());
                typelist.add(t);
            }
        }

        ret.setText(et_name);
        ret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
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

        setIsRb();
        rg.setOnCheckedChangeListener(this);

        setDropMenuView();


        rcv_notice.setLayoutManager(new LinearLayoutManager(this));
        noticeAdapter = new JudicialNoticeAdapter(NoticeList, this);
        rcv_notice.setAdapter(noticeAdapter);
        // The notice id is turned into text before being passed as the id extra for the detail
        // screen.
        noticeAdapter.setOnItemClickListener(new JudicialNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                /**
                 * 拍卖公告详情
                 */
                startActivity(new Intent(JudicialSearchListActivity.this, JudicialNoticeDeActivity.class).putExtra("id", String.valueOf(NoticeList.get(position).getId())));
            }
        });
    }

    /**
     * User tab switches do the same work as setIsRb. They also redraw the cleared adapter, since
     * by now the list views exist and would otherwise keep showing the old rows until the reply
     * arrives.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        switch (i) {
            case R.id.judicial_search_rb_underly:
                isRb = 0;
                drop_underly.setVisibility(View.VISIBLE);
                rcv_notice.setVisibility(View.GONE);

                page = 0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                if (loctionList.size() <= 0) {
                    SetLoctionData();
                }

                SetUnderlyData();
                break;
            case R.id.judicial_search_rb_notice:
                isRb = 1;
                drop_underly.setVisibility(View.GONE);
                rcv_notice.setVisibility(View.VISIBLE);

                pageindex = 0;
                NoticeList.clear();
                noticeAdapter.notifyDataSetChanged();
                setNoticeData();
                break;
        }
    }

    /**
     * Advances only the active mode's counter and requests the next page. finishLoadmore is called
     * right away, not when the data arrives.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (isRb == 0) {
            page++;
            SetUnderlyData();
        } else if (isRb == 1) {
            pageindex++;
            setNoticeData();
        }
        refreshLayout.finishLoadmore();
    }

    /**
     * Restarts the active mode at page 0 and fetches provinces too if they never loaded.
     * finishRefresh is likewise called immediately.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (isRb == 0) {
            page = 0;
            mlist.clear();
            mAdapter.notifyDataSetChanged();
            if (loctionList.size() <= 0) {
                SetLoctionData();
            }
            SetUnderlyData();
        } else if (isRb == 1) {
            pageindex = 0;
            NoticeList.clear();
            noticeAdapter.notifyDataSetChanged();
            setNoticeData();
        }
        refreshLayout.finishRefresh();
    }
}
