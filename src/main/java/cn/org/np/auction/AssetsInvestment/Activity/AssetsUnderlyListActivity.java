/*
 * Shows a paged, filterable list of asset lots, either financial or bankruptcy assets depending on
 * the "istype" extra, under a drop-down menu with four panels: sort, lot type, location and more
 * filters. Each search, filter or refresh writes the activity's filter fields, resets page and the
 * shared list mlist, then calls initData, which packs every field into one request map for the
 * presenter. The presenter answers through GetAssetsSuccess, which appends items and drives the
 * refresh footer, and GetLocationSuccess, which fills the province and city panels.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsAllUnderlyFgAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsUnderlyListContract;
import cn.org.np.auction.AssetsInvestment.Presenter.AssetsUnderlyListPresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Adapter.JudicialUnderlyTypeAdapter;
import cn.org.np.auction.Home.Adapter.SearchDropCityAdapter;
import cn.org.np.auction.Home.Adapter.SearchDropLeftAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyDropZcListAdapter;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.Drop.DropDownMenu;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.widget.RegisterEditText;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资产标的列表
 */
public class AssetsUnderlyListActivity extends BaseActivity<AssetsUnderlyListContract.View, AssetsUnderlyListContract.Presenter> implements AssetsUnderlyListContract.View, OnRefreshLoadmoreListener {
    @BindView(R.id.judicial_underly_dropmenu)
    DropDownMenu drop_underly;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_cancel;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText ret;
    //列表
    private RecyclerView rcv;
    /**
     * rcv, li_no and refreshLayout are not bound but looked up in the list content inflated by
     * setDropMenuView, so they stay null until that method has run; li_no is the empty-state view
     * swapped in for rcv when the first page has no items.
     */
    private LinearLayout li_no;
    /**
     * Built over mlist; every change this class makes to mlist is followed by notifyDataSetChanged
     * on this adapter.
     */
    private AssetsAllUnderlyFgAdapter underlyFgAdapter;
    //排序
    private AssetsDropListAdapter listAdapter;
    //更多：支持贷款、权属限制
    private AssetsDropMListAdapter mTopmoreAdapter;
    //拍卖状态
    private UnderlyDropZcListAdapter mListAdapter;

    /**
     * initData calls resetNoMoreData on this for page 0, so initData must not run before
     * setDropMenuView assigns it.
     */
    RefreshLayout refreshLayout;
    //排序字段
    private String sortname = "";
    //排序方式
    private String sortorder = "";
    //类型
    private String standardType = "";
    //所在地
    private String province = "";
    /**
     * province holds a proId and city a cityId, not names; an empty string sends no location
     * filter.
     */
    private String city = "";
    //是否支持贷款 1是
    private String canLoan = "";
    //拍卖状态
    private String status = "";
    //权属限制
    private String isRestricted = "";
    //下拉菜单切换
    private String titlename = "";
    //搜索的名称
    private String et_name = "";
    //上一次页面的名称
    private String searchname = "";
    //标的类型 2金融资产 其他为破产资产
    private String istype = "2";


    //下拉切换
    //标的类型
    private JudicialUnderlyTypeAdapter gListadapter;
    /**
     * Filled in init from the cached type list before setDropMenuView builds the type panel over
     * it.
     */
    private List<MyIconModel> typelist = new ArrayList<>();
    //所在地
    private SearchDropLeftAdapter leftAdapter;
    private SearchDropCityAdapter cityAdapter;
    /**
     * Name of the last tapped province, used as tab text when the chosen city row is "全部", "市辖区"
     * or "县".
     */
    private String provincename = "";




    /**
     * Holds all pages loaded so far; pages are appended, and only a reset clears it.
     */
    private List<AssetsAllBean.ItemsBean> mlist = new ArrayList<>();
    /**
     * Sent as "start" and counted in pages, not items: 0 for the first page, one more per
     * load-more, and every search, filter or pull-to-refresh sets it back to 0.
     */
    private int page = 0;
    //popupMenu下拉菜单的选择切换
    private List<View> popupViews = new ArrayList<>();
    //所在地数据来源
    private List<SearchLocationBean> provincelist = new ArrayList<>();
    /**
     * Cities of the selected province, with a made-up "全部" row of id "0" in front whenever that
     * province has cities.
     */
    private List<SearchLocationBean.CitiesBean> citieslist = new ArrayList<>();

    @Override
    public AssetsUnderlyListContract.Presenter createPresenter() {
        return new AssetsUnderlyListPresenter(this);
    }

    @Override
    public AssetsUnderlyListContract.View createView() {
        return this;
    }
    @Override
    public int getLayoutId() {
        return R.layout.judicialunderly_layout;
    }

    @Override
    public void init() {
        // The footer field is static, so this text applies to every ClassicsFooter in the process,
        // not only this screen.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "没有更多了~";
        Intent intent = getIntent();
        // standardType is the starting lot-type filter; titlename picks the type row to preselect
        // and decides whether standardType is sent at all.
        standardType = intent.getStringExtra("id");
        titlename = intent.getStringExtra("title");
        istype = intent.getStringExtra("istype");
        searchname = intent.getStringExtra("searchname");
        // A search name passed in from the previous screen pre-fills the box and becomes the first
        // query's name filter.
        if (searchname != null && !"".equals(searchname)) {
            et_name = searchname;
            ret.setText("" + searchname);
        }
        if ("2".equals(istype)) {
            tv_title.setText("金融资产标的");
        } else {
            tv_title.setText("破产资产标的");
        }
        // Builds one MyIconModel per cached type, taking the name from standardName, the id from
        // standardNum and the icon URL by appending logoPath to ApiS.imgUrl; an empty or missing
        // cache leaves typelist, and so the type panel, empty.
        if (SpManager.getZcType() != null && !"".equals(SpManager.getZcType())) {
            List<WtTypeBean> typlist = JsonUtil.parseJsonToList(SpManager.getZcType(),
                    new TypeToken<List<WtTypeBean>>() {}.getType());
            for (int i = 0; i < typlist.size(); i++) {
                MyIconModel model = new MyIconModel(AssetsUnderlyListActivity.this);
                model.setName(typlist.get(i).getStandardName());
                model.setId(typlist.get(i).getStandardNum());
                model.setUrl(ApiS.imgUrl + typlist.get(i).getLogoPath());
                typelist.add(model);
            }
        }


        //返回
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssetsUnderlyListActivity.this.finish();
            }
        });
        //搜索
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search button and the keyboard's search action run the same steps: hide the
                // keyboard, take the box text as the name filter, reset page and list, and reload.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                et_name = ret.getText().toString();
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
        StringUtils.setEditTextInputSpace(ret);
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is consumed; any other action returns false so the widget
                // handles it as usual.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) ret.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name = ret.getText().toString();
                    page = 0;
                    mlist.clear();
                    underlyFgAdapter.notifyDataSetChanged();
                    initData(true);
                    return true;
                }
                return false;
            }
        });
        // Order matters: setDropMenuView creates refreshLayout and underlyFgAdapter, which
        // initData and the search handlers use, and the location request goes out after
        // leftAdapter and cityAdapter exist for GetLocationSuccess to refresh.
        setDropMenuView();
        initData(true);
        initLocationData();
    }

    /**
     * Every filter field goes into each request, with unused keys sent as empty strings; the fixed
     * count of 10 pairs with the page-size check in GetAssetsSuccess.
     */
    private void initData(Boolean isloading) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", istype);
        map.put("start", page);
        map.put("count", 10);
        map.put("sortName", sortname);
        map.put("sortOrder", sortorder);
        map.put("name", et_name);
        map.put("status", status);
        map.put("attribute", "");
        map.put("province", province);
        map.put("city", city);
        map.put("priceStart", "");
        map.put("priceEnd", "");
        map.put("isRestricted", isRestricted);
        map.put("canLoan",canLoan);
        // For example, titlename "全部" sends an empty standardType even if the "id" extra carried a
        // value.
        if ("全部".equals(titlename)) {
            map.put("standardType", "");
        } else {
            map.put("standardType", standardType);
        }
        map.put("secondaryType", "");
        map.put("term", "");
        map.put("startTimeStamp", "");
        map.put("endTimeStamp", "");

        // A new first page clears the earlier no-more-data state, so load-more works again after a
        // filter change whose previous query had run out.
        if (page == 0) {
            refreshLayout.resetNoMoreData();
        }
        // isloading is true from init, search and filter changes, and false from pull-to-refresh
        // and load-more.
        getPresenter().GetAssetsData(map, isloading, true);
    }

    @Override
    public void GetAssetsSuccess(AssetsAllBean bean) {
        //列表
        if (bean != null) {
            if (page == 0) {
                if (bean.getItems().size() > 0) {
                    if (bean.getItems().size() < 10) {
                        refreshLayout.finishLoadmoreWithNoMoreData();
                    }
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(bean.getItems());
                    underlyFgAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                if (bean.getItems().size() == 0) {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                mlist.addAll(bean.getItems());
                underlyFgAdapter.notifyDataSetChanged();
            }
        }
    }
    //所在地数据
    private void initLocationData() {
        getPresenter().GetLocationData(true, true);

    }

    @Override
    public void GetLocationSuccess(List<SearchLocationBean> bean) {
        if (bean != null) {
            SearchLocationBean allbean = new SearchLocationBean();
            allbean.setProName("全国");
            allbean.setCities(null);
            allbean.setProId("0");
            provincelist.add(allbean);
            provincelist.addAll(bean);
            //默认第一个包含的城市
            citieslist.clear();
            if (provincelist.get(0).getCities() != null) {
                citieslist.addAll(provincelist.get(0).getCities());
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the four panel views into popupViews in the order sort, type, location, more, plus
     * the list content, then hands them to the drop menu with the titles from
     * DataUtils.getJudicialTitleList(titlename).
     */
    private void setDropMenuView() {
        //排序
        //价格↓      1
        //价格↑      2
        //出价次数↓  3
        //出价次数↑  4
        final View pricelistview = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView pricelistrcv = (RecyclerView) pricelistview.findViewById(R.id.assets_drop_rcv);

        pricelistrcv.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), this);
        pricelistrcv.setAdapter(listAdapter);
        // The first sort row starts checked, matching the empty sortname and sortorder fields.
        listAdapter.setIscheck(0);

        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Row positions map to fields, e.g. position 1 gives nowPrice desc and 4 gives
                // bidCount asc; any other position clears both sort fields and uses that row's
                // text from DataUtils.getMrList as tab text.
                if (position == 1) {
                    drop_underly.setTabText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (position == 2) {
                    drop_underly.setTabText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (position == 3) {
                    drop_underly.setTabText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (position == 4) {
                    drop_underly.setTabText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";
                    drop_underly.setTabText(DataUtils.getMrList().get(position));
                }
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(pricelistview);
        //标的类型
        final View locationview = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView locationrcv = (RecyclerView) locationview.findViewById(R.id.assets_drop_rcv);

        locationrcv.setLayoutManager(new GridLayoutManager(this, 4));
        gListadapter = new JudicialUnderlyTypeAdapter(typelist, this);
        locationrcv.setAdapter(gListadapter);
        // Preselects the row whose name equals titlename; "全部" always picks row 0, and when no
        // name matches nothing is preselected here.
        if ("全部".equals(titlename)) {
            gListadapter.setIsCheck(0);
        } else {
            for (int k = 0; k < typelist.size(); k++) {
                if (typelist.get(k).getName().equals(titlename)) {
                    gListadapter.setIsCheck(k);
                }
            }
        }
        gListadapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Updating titlename keeps initData's "全部" check in step with the new choice, and
                // the "全部" row also clears standardType.
                titlename = typelist.get(position).getName();
                drop_underly.setTabText("" + typelist.get(position).getName());
                if ("全部".equals(typelist.get(position).getName())) {
                    standardType = "";
                } else {
                    standardType = typelist.get(position).getId();
                }
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(locationview);
        //所在地
        final View searchlocview = LayoutInflater.from(this).inflate(R.layout.assests_droplocation_layout, null);
        RecyclerView searlocrcvl = (RecyclerView) searchlocview.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView searlocrcvr = (RecyclerView) searchlocview.findViewById(R.id.assets_droploca_rcvright);
        searlocrcvl.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new SearchDropLeftAdapter(provincelist, this);
        searlocrcvl.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);


        searlocrcvr.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new SearchDropCityAdapter(citieslist, this);
        searlocrcvr.setAdapter(cityAdapter);

        popupViews.add(searchlocview);

        leftAdapter.setOnItemClickListener(new SearchDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Row 0 is the "全国" entry added in GetLocationSuccess: it clears province and
                // city, empties the city panel and reloads at once; its tab text falls back to
                // "所在地".
                if (position == 0) {
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    if ("全国".equals(provincelist.get(position).getProName())) {
                        drop_underly.setTabText("所在地");
                    } else {
                        drop_underly.setTabText("" + provincelist.get(position).getProName());
                    }
                    province = "";
                    city = "";
                    page = 0;
                    mlist.clear();
                    underlyFgAdapter.notifyDataSetChanged();
                    initData(true);
                    drop_underly.closeMenu();
                } else {
                    // Any other province only stages the choice: province is set, city cleared and
                    // the city panel rebuilt with the "全部" row checked first, but no request is
                    // sent until a city is tapped, so the next request of any kind carries the new
                    // province. For a province with cities A and B the rows become "全部", A, B.
                    provincename = provincelist.get(position).getProName();
                    province = provincelist.get(position).getProId();
                    city = "";
                    leftAdapter.setIsCheck(position);
                    cityAdapter.setIsCheck(0);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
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
                cityAdapter.setIsCheck(position);
                cityAdapter.notifyDataSetChanged();
                // The province name is shown as tab text for "全部", "市辖区" and "县", but only "全部"
                // clears city; the other two still send their own cityId.
                if ("全部".equals(citieslist.get(position).getCityName()) || "市辖区".equals(citieslist.get(position).getCityName()) || "县".equals(citieslist.get(position).getCityName())) {
                    drop_underly.setTabText("" + provincename);
                } else {
                    drop_underly.setTabText("" + citieslist.get(position).getCityName());
                }
                if ("全部".equals(citieslist.get(position).getCityName())) {
                    city = "";
                } else {
                    city = citieslist.get(position).getCityId();
                }
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                drop_underly.closeMenu();
            }
        });

        //更多
        final View moreview = LayoutInflater.from(this).inflate(R.layout.assets_drop_more_layout, null);

        RecyclerView moreway = (RecyclerView) moreview.findViewById(R.id.assets_drop_moreway_rcv);
        RecyclerView morestatus = (RecyclerView) moreview.findViewById(R.id.assets_drop_morestatus_rcv);
        Button bnyes = (Button) moreview.findViewById(R.id.assets_drop_more_btnyes);
        Button btndel = (Button) moreview.findViewById(R.id.assets_drop_more_btndel);
        moreway.setLayoutManager(new GridLayoutManager(this, 4));
        morestatus.setLayoutManager(new GridLayoutManager(this, 4));
        mTopmoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlytopMoreList(), AssetsUnderlyListActivity.this);
        moreway.setAdapter(mTopmoreAdapter);
        mListAdapter = new UnderlyDropZcListAdapter(DataUtils.getSearchZcMoreList(), AssetsUnderlyListActivity.this);
        morestatus.setAdapter(mListAdapter);
        //支持贷款、权属限制
        mTopmoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        //拍卖状态
        mListAdapter.setOnItemClickListener(new UnderlyDropZcListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // status takes this row's id only if the adapter reports the row selected after
                // setData, otherwise it is cleared; no request is sent until the confirm button.
                mListAdapter.setData(position);
                if (mListAdapter.getData(position)) {
                    status = DataUtils.getSearchZcMoreList().get(position).getId();
                } else {
                    status = "";
                }
            }
        });
        //确定
        bnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds canLoan and isRestricted from rows 0 and 1 of mTopmoreAdapter.isMap, so
                // row 0 sets canLoan "1" and row 1 sets isRestricted "2"; status keeps the value
                // from the status taps, and then the list reloads.
                isRestricted = "";
                canLoan = "";
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                if (mTopmoreAdapter.isMap.get(0)) {
                    canLoan = "1";
                }
                if (mTopmoreAdapter.isMap.get(1)) {
                    isRestricted = "2";
                }

                initData(true);
                drop_underly.closeMenu();
            }
        });
        //重置
        btndel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores both grids and clears the three "more" fields but sends no request, so
                // the shown results stay until confirm or another reload.
                mTopmoreAdapter.setDelData(DataUtils.getUnderlytopMoreList());
                mListAdapter.setDelData(DataUtils.getSearchZcMoreList());
                mTopmoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                isRestricted = "";
                status = "";
                canLoan = "";

            }
        });
        popupViews.add(moreview);



        // The list content sits under the menu; this activity receives its pull-to-refresh and
        // load-more events.
        View rcvview = LayoutInflater.from(this).inflate(R.layout.underly_ceshi_layout, null);
        refreshLayout = (RefreshLayout) rcvview.findViewById(R.id.underly_list_rfl);
        rcv = (RecyclerView) rcvview.findViewById(R.id.underly_list_fg_rcv);
        li_no = (LinearLayout) rcvview.findViewById(R.id.underly_list_no_data_li);
        TextView tv_no = (TextView) rcvview.findViewById(R.id.no_underlydata_tv);
        refreshLayout.setOnRefreshLoadmoreListener(this);
        tv_no.setText("暂无标的");

        rcv.setLayoutManager(new LinearLayoutManager(this));
        underlyFgAdapter = new AssetsAllUnderlyFgAdapter(mlist, this);
        rcv.setAdapter(underlyFgAdapter);
        underlyFgAdapter.setOnItemClickListener(new AssetsAllUnderlyFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Platform "1" opens UnderlyingDetailsActivity with lot id, meet id and lot status
                // as strings; any other value, null included, opens AssetsZzUnderlyDeActivity with
                // the lot id only.
                if (mlist.get(position).getPlatform() != null && "1".equals(mlist.get(position).getPlatform())) {
                    startActivity(new Intent(AssetsUnderlyListActivity.this, UnderlyingDetailsActivity.class)
                            .putExtra("id",mlist.get(position).getLotId())
                            .putExtra("meetid",String.valueOf(mlist.get(position).getMeetId()))
                            .putExtra("status",String.valueOf(mlist.get(position).getLotStatus())));
                } else {
                    startActivity(new Intent(AssetsUnderlyListActivity.this, AssetsZzUnderlyDeActivity.class)
                            .putExtra("id", mlist.get(position).getLotId()));
                }


            }
        });


        // Panels are matched to titles by position, so popupViews must keep the order in which
        // setDropMenuView added them.
        drop_underly.setDropDownMenu(DataUtils.getJudicialTitleList(titlename), popupViews, rcvview);


    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        refreshLayout.resetNoMoreData();
        page = 0;
        mlist.clear();
        underlyFgAdapter.notifyDataSetChanged();
        initData(false);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout layout) {
        page++;
        initData(false);
        refreshLayout.finishLoadmore();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
}
