/*
 * Shows a paged list of investment-promotion listings under a drop-down filter bar, and reloads it
 * whenever a filter or the search text changes. init wires the search box, builds the four filter
 * panels and the list in setView, seeds the institution options, then asks the presenter for
 * listing types, the first page and the province tree. The presenter answers through the
 * Get…Success callbacks, which fill the shared lists and notify their adapters. Every committed
 * filter choice writes one of the string fields, resets page to 0, clears mlist and calls
 * initData, which packs all the fields into one JSON body; pull-to-refresh restarts at page 0 and
 * load-more increments page.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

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
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropCityAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropGListAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropLeftAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropMoneyAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsFgAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsTypeAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsjgAdapter;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsJgBean;
import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.AssetsInvestment.Contract.ReferralsInvestmentContract;
import cn.org.np.auction.AssetsInvestment.Presenter.ReferralsInvestmentPresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.Drop.DropDownMenu;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.widget.RegisterEditText;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 招商推介列表界面
 */
public class ReferralsInvestmentActivity extends BaseActivity<ReferralsInvestmentContract.View,
        ReferralsInvestmentContract.Presenter> implements ReferralsInvestmentContract.View, OnRefreshLoadmoreListener, View.OnClickListener {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText et_search;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_search;
    @BindView(R.id.dropDownMenu_investment)
    DropDownMenu dropDownMenu;
    /**
     * Not bound by annotation: assigned in setView from the inflated list layout that becomes the
     * drop-down menu's content view.
     */
    RefreshLayout refreshLayout;
    /**
     * List view inside that content layout; GetAssetsSuccess toggles its visibility against li_no.
     */
    private RecyclerView rcv;
    /**
     * Filter panels in tab order (type, location, amount, more), handed to dropDownMenu together
     * with the tab titles.
     */
    private List<View> popupViews = new ArrayList<>();
    private AssetsFgAdapter assetsFgAdapter;
    /**
     * Listings shown so far across all loaded pages; it is owned by assetsFgAdapter, so every
     * clear or append is followed by a notify.
     */
    private List<AssetsFgBean> mlist = new ArrayList<>();
    private List<AssetsJgBean> jglist = new ArrayList<>();
    private AssetsDropMoneyAdapter mListAdapter;
    private AssetsTypeAdapter mTypeAdapter;
    private AssetsjgAdapter mJgAdapter;
    private AssetsDropLeftAdapter leftAdapter;
    private AssetsDropCityAdapter cityAdapter;
    private List<ProvinceBean> provincelist = new ArrayList<>();
    private List<ProvinceBean.CitiesBean> citieslist = new ArrayList<>();
    /**
     * Sent unchanged as the "start" request field with a fixed count of 10, so after a reset and
     * two load-mores the request carries start=2.
     */
    private int page = 0;
    // 默认必传参数
    private String sortname = "";
    private String sortorder = "";
    private String standardType = "";
    private String province = "";
    private String city = "";
    private String status = "";
    private String priceStart = "";
    private String priceEnd = "";

    /**
     * Name of the province last tapped, kept so the tab can fall back to it when a city entry
     * stands for the whole province.
     */
    private String provincename = "";
    /**
     * "5,9" asks for both institution kinds at once; it is the value restored by "全部" and by the
     * clear button.
     */
    private String companyType = "5,9";
    /**
     * Search text, captured only when the search key or button is pressed, not on each keystroke.
     */
    private String et_name = "";
    private LinearLayout li_no;
    private List<MyIconModel> typelist = new ArrayList<>();
    private AssetsDropGListAdapter gListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.assetsinvestment_layout;
    }

    @Override
    public ReferralsInvestmentContract.Presenter createPresenter() {
        return new ReferralsInvestmentPresenter(this);
    }

    @Override
    public ReferralsInvestmentContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        tv_title.setText("招商推介");
        et_search.setHint("搜索招商信息");
        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                // Only the IME search action triggers a query; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) et_search.getContext().getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Same reset-and-reload sequence as the search button in onClick: page back to
                    // 0 and the old rows dropped before the request, so results never mix with a
                    // previous query.
                    et_name = et_search.getText().toString();
                    page = 0;
                    mlist.clear();
                    assetsFgAdapter.notifyDataSetChanged();
                    initData(true);
                    return true;
                }
                return false;
            }
        });
        // Order matters: setView must run before buildJgData and initData, because those notify
        // mJgAdapter and feed assetsFgAdapter, both of which setView creates.
        setTypeData();
        setView();
        buildJgData();
        initData(true);
        initLocationData();
    }

    //资产类型
    private void setTypeData() {
        Map<String, Object> map = new HashMap<>();
        // Tags the type request with the "inv" platform value; the presenter call passes false and
        // true as its two flags, as the other presenter calls here also do.
        map.put("platform", "inv");
        getPresenter().GetWtTypeData(map, false, true);
    }

    /**
     * Builds the institution options locally: "全部" maps to both ids "5,9", the other two map to a
     * single id each. The click listener on mJgAdapter copies the chosen id into companyType.
     */
    private void buildJgData() {
        AssetsJgBean jgBean = new AssetsJgBean();
        jgBean.setName("全部");
        jgBean.setId("5,9");
        jgBean.setSort("");
        jglist.add(jgBean);

        AssetsJgBean jgBean2 = new AssetsJgBean();
        jgBean2.setName("资产公司");
        jgBean2.setId("5");
        jgBean2.setSort("5");
        jglist.add(jgBean2);

        AssetsJgBean jgBean1 = new AssetsJgBean();
        jgBean1.setName("银行");
        jgBean1.setId("9");
        jgBean1.setSort("9");
        jglist.add(jgBean1);
        mJgAdapter.notifyDataSetChanged();
    }

    private void setJgData() {
        getPresenter().GetAssetsJgData(false, true);
    }

    /**
     * Collects every filter into one map, serialises it to JSON and posts it as the request body;
     * the flag is passed through to the presenter and is true for user-initiated loads and false
     * for refresh and load-more.
     */
    private void initData(Boolean ispog) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", 10);
        map.put("sortname", sortname);
        map.put("sortorder", sortorder);
        map.put("title", et_name);
        map.put("status", status);
        map.put("province", province);
        map.put("city", city);
        map.put("priceStart", priceStart);
        map.put("priceEnd", priceEnd);
        map.put("standardType", standardType);
        // Source is always sent empty.
        map.put("source", "");
        map.put("companyType", companyType);
        String jsonObj = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, jsonObj);
        getPresenter().GetAssetsData(body, ispog, true);
    }

    //省市
    private void initLocationData() {
        getPresenter().GetProvinceData(true, true);
    }

    private void setView() {
        //类型
        final View view1 = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView rcv1 = (RecyclerView) view1.findViewById(R.id.assets_drop_rcv);
        // Types are laid out three per row.
        rcv1.setLayoutManager(new GridLayoutManager(this, 3));
        gListAdapter = new AssetsDropGListAdapter(typelist, this);
        gListAdapter.setIsCheck(0);
        rcv1.setAdapter(gListAdapter);
        gListAdapter.setOnItemClickListener(new AssetsDropGListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picking "全部" restores the generic tab title instead of showing the option name.
                if ("全部".equals(typelist.get(position).getName())) {
                    dropDownMenu.setTabText("类型");
                } else {
                    dropDownMenu.setTabText("" + typelist.get(position).getName());
                }
                // The selected model's id becomes standardType; for the "全部" entry this is
                // whatever id the server supplied for it.
                standardType = typelist.get(position).getId();
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(view1);

        //所在地
        View view2 = LayoutInflater.from(this).inflate(R.layout.assests_droplocation_layout, null);
        RecyclerView rcv21 = (RecyclerView) view2.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView rcv22 = (RecyclerView) view2.findViewById(R.id.assets_droploca_rcvright);
        rcv21.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new AssetsDropLeftAdapter(provincelist, this);
        rcv21.setAdapter(leftAdapter);
        // Both location columns start with their first entry highlighted, matching the initial
        // empty province and city.
        leftAdapter.setIsCheck(0);

        rcv22.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new AssetsDropCityAdapter(citieslist, this);
        rcv22.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);
        popupViews.add(view2);

        leftAdapter.setOnItemClickListener(new AssetsDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Entry 0 is the "全国" placeholder that GetProvinceSuccess prepends, so it clears
                // both province and city and reloads at once.
                if (position == 0) {
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    if ("全国".equals(provincelist.get(position).getProName())) {
                        dropDownMenu.setTabText("所在地");
                    } else {
                        dropDownMenu.setTabText("" + provincelist.get(position).getProName());
                    }

                    province = "";
                    city = "";
                    page = 0;
                    mlist.clear();
                    assetsFgAdapter.notifyDataSetChanged();
                    initData(true);
                    dropDownMenu.closeMenu();
                } else {
                    // Any other province only stores its id and fills the city column; no request
                    // is sent until a city is chosen, so the list keeps its old rows until then.
                    provincename = provincelist.get(position).getProName();
                    province = String.valueOf(provincelist.get(position).getProId());
                    city = "";
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    cityAdapter.setIsCheck(0);
                    citieslist.clear();
                    // A synthetic "全部" city with id 0 is put first so the whole province can still
                    // be chosen; a province with null cities leaves the column empty.
                    if (provincelist.get(position).getCities() != null) {
                        ProvinceBean.CitiesBean bean = new ProvinceBean.CitiesBean();
                        bean.setCityName("全部");
                        bean.setCityId(0);
                        citieslist.add(bean);
                        citieslist.addAll(provincelist.get(position).getCities());
                        cityAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

        cityAdapter.setOnItemClickListener(new AssetsDropCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is that synthetic "全部" entry, so city stays empty and only the
                // province filter applies.
                if (position == 0) {
                    city = "";
                } else {
                    city = String.valueOf(citieslist.get(position).getCityId());
                }
                cityAdapter.setIsCheck(position);
                cityAdapter.notifyDataSetChanged();
                // Entries named "全部", "市辖区" or "县" describe the whole province rather than a named
                // city, so the tab shows the stored province name instead.
                if ("全部".equals(citieslist.get(position).getCityName()) || "市辖区".equals(citieslist.get(position).getCityName()) || "县".equals(citieslist.get(position).getCityName())) {
                    dropDownMenu.setTabText("" + provincename);
                } else {
                    dropDownMenu.setTabText("" + citieslist.get(position).getCityName());
                }


                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });

        //更多预期金额
        View viewmore = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView recycler = (RecyclerView) viewmore.findViewById(R.id.assets_drop_rcv);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Amount ranges come from a fixed list in DataUtils; selecting one copies its start and
        // end prices and uses its title as the tab text.
        mListAdapter = new AssetsDropMoneyAdapter(DataUtils.getMoreList(), this);
        mListAdapter.setIscheck(0);
        recycler.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new AssetsDropMoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                priceStart = "";
                priceEnd = "";
                mListAdapter.setIscheck(position);
                priceStart = DataUtils.getMoreList().get(position).getPricestart();
                priceEnd = DataUtils.getMoreList().get(position).getPriceend();
                mListAdapter.notifyDataSetChanged();
                dropDownMenu.setTabText(DataUtils.getMoreList().get(position).getTitle());
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(viewmore);

        //更多 多项
        final View view3 = LayoutInflater.from(this).inflate(R.layout.assests_drop_more_new_layout, null);
        RecyclerView rcv5 = (RecyclerView) view3.findViewById(R.id.assets_drop_jgmore_rcv);
        RecyclerView rcv31 = (RecyclerView) view3.findViewById(R.id.assets_drop_typemore_rcv);
        Button btndel = (Button) view3.findViewById(R.id.assets_drop_typemore_btndel);
        Button btnyes = (Button) view3.findViewById(R.id.assets_drop_typemore_btnyes);

        // The "more" panel lays out both option grids four per row.
        rcv31.setLayoutManager(new GridLayoutManager(this, 4));
        rcv5.setLayoutManager(new GridLayoutManager(this, 4));
        mTypeAdapter = new AssetsTypeAdapter(DataUtils.getAssetsTypeList(), this);
        mTypeAdapter.setDelData(0);
        rcv31.setAdapter(mTypeAdapter);

        mJgAdapter = new AssetsjgAdapter(jglist, this);
        mJgAdapter.setDelData(0);
        rcv5.setAdapter(mJgAdapter);

        // Taps here only record the status choice; nothing is sent until the confirm button.
        // Position 0 means no status filter, 2 and 3 send their own numbers, and 1 or any later
        // position sends "0,1".
        mTypeAdapter.setOnItemClickListener(new AssetsTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                status = "";
                if (position == 0) {
                    status = "";
                } else if (position == 3) {
                    status = "3";
                } else if (position == 2) {
                    status = "2";
                } else {
                    status = "0,1";
                }

            }
        });

        // Like the status grid, this only records the institution; "全部" always falls back to
        // "5,9", even for the entry GetAssetsJgData creates with an empty id.
        mJgAdapter.setOnItemClickListener(new AssetsjgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                companyType = "5,9";
                if ("全部".equals(jglist.get(position).getName())) {
                    companyType = "5,9";
                } else {
                    companyType = jglist.get(position).getId();
                }
            }
        });

        // Clear resets status and companyType and passes -1 to both adapters, but does not reload;
        // the list still reflects the old filter until confirm is pressed.
        btndel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "";
                companyType = "5,9";
                mJgAdapter.setDelData(-1);
                mTypeAdapter.setDelData(-1);
                mTypeAdapter.notifyDataSetChanged();
                mJgAdapter.notifyDataSetChanged();
            }
        });
        // Confirm applies whatever status and companyType are currently held and restarts the list
        // from the first page.
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(view3);

        View view4 = LayoutInflater.from(this).inflate(R.layout.underly_ceshi_layout, null);
        refreshLayout = (RefreshLayout) view4.findViewById(R.id.underly_list_rfl);
        rcv = (RecyclerView) view4.findViewById(R.id.underly_list_fg_rcv);
        li_no = view4.findViewById(R.id.underly_list_no_data_li);
        TextView tv_no = view4.findViewById(R.id.no_underlydata_tv);

        refreshLayout.setOnRefreshLoadmoreListener(this);
        tv_no.setText("暂无招商数据");

        rcv.setLayoutManager(new LinearLayoutManager(this));
        assetsFgAdapter = new AssetsFgAdapter(mlist, this);
        rcv.setAdapter(assetsFgAdapter);

        assetsFgAdapter.setOnItemClickListener(new AssetsFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen receives the listing id as a string extra under "id".
                startActivity(new Intent(ReferralsInvestmentActivity.this, AssetsInvestmentDetailsActivity.class).putExtra("id", String.valueOf(mlist.get(position).getId())));
            }
        });

        // The content view must be ready first, because the menu hosts view4 below its tabs.
        dropDownMenu.setDropDownMenu(DataUtils.getAssetsTitleList(), popupViews, view4);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void GetAssetsSuccess(BaseResponse<List<AssetsFgBean>> listBaseResponse) {
        if (listBaseResponse != null) {
            // On the first page an empty result swaps the list for the "no data" message; on later
            // pages rows are only appended and the visibility is left as it was.
            if (page == 0) {
                if (listBaseResponse.getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(listBaseResponse.getData());
                    assetsFgAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                mlist.addAll(listBaseResponse.getData());
                assetsFgAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> bean) {
        // Replaces the local institution options with server data behind a leading "全部" entry
        // whose id is empty.
        if (bean != null) {
            jglist.clear();
            AssetsJgBean bean1 = new AssetsJgBean();
            bean1.setName("全部");
            bean1.setId("");
            bean1.setSort("");
            jglist.add(bean1);
            jglist.addAll(bean.getData());
            mJgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetProvinceSuccess(List<ProvinceBean> bean) {
        if (bean != null) {
            provincelist.clear();
            citieslist.clear();
            // A "全国" entry with id 0 and no cities is placed first so the left column always
            // offers a nationwide choice.
            ProvinceBean bean1 = new ProvinceBean();
            bean1.setProId(0);
            bean1.setProName("全国");
            bean1.setCities(null);
            provincelist.add(bean1);
            provincelist.addAll(bean);
            // Index 0 is always that prepended entry with null cities, so the city column starts
            // empty until a province is tapped.
            if (provincelist.size() > 0 && provincelist.get(0).getCities() != null) {
                citieslist.addAll(provincelist.get(0).getCities());
            }

            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetTypeSuccess(List<WtTypeBean> bean) {
        // Each server type becomes an icon model whose image URL is the API image base joined with
        // the logo path. The raw list is also saved as JSON in SpManager; on a null or empty reply
        // a fixed tab list from DataUtils is saved instead and typelist is left unchanged.
        if (bean != null && bean.size() > 0) {
            typelist.clear();
            for (int i = 0; i < bean.size(); i++) {
                MyIconModel model = new MyIconModel(this);
                model.setName(bean.get(i).getStandardName());
                model.setId(bean.get(i).getStandardNum());
                model.setUrl(ApiS.imgUrl + bean.get(i).getLogoPath());
                typelist.add(model);
            }
            gListAdapter.notifyDataSetChanged();
            SpManager.setZsType(JsonUtil.parseListToJson(bean));
        } else {
            SpManager.setZsType(JsonUtil.parseListToJson(DataUtils.getAssetsTabList()));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            // Search button: same reset-and-reload sequence as the keyboard search action.
            case R.id.judicial_underly_title_tv:
                et_name = et_search.getText().toString();
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        mlist.clear();
        assetsFgAdapter.notifyDataSetChanged();
        if (provincelist.size() <= 0) {
            initLocationData();
        }
        if (typelist.size() == 0) {
            setTypeData();
        }
        initData(false);
        // The refresh indicator is closed right after the request is issued, without waiting for
        // its result.
        this.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Moves to the next page index and appends whatever that request returns; mlist is not
        // cleared here.
        page++;
        initData(false);
        this.refreshLayout.finishLoadmore();
    }
}
