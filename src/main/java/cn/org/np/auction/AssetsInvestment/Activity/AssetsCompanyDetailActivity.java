/*
 * Shows one asset company's header details and a paged, filterable list of its assets, and opens
 * an asset's detail screen when a row is tapped. init reads the company id, logo path and short
 * name from the launching Intent, builds the list and four drop-down panels in setView, then asks
 * the presenter for transaction types, institutions, the company detail, the first page of assets
 * and the province list. The presenter answers through the Get...Success callbacks. The filter
 * fields and page are shared state: each panel changes them, resets page to 0, empties mlist and
 * calls initData, which sends them all in one JSON body. One popup is reused for every panel, and
 * isdroppos records which panel is open, so tapping the same header again closes it.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import cn.org.np.auction.AssetsInvestment.Bean.AssetsMoneyBean;
import cn.org.np.auction.AssetsInvestment.Bean.CompanyDetailsBean;
import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsCompanyDetailContract;
import cn.org.np.auction.AssetsInvestment.Presenter.AssetsCompanyDetailPresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.GlideImageLoader;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.widget.PopupWindowCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Acts as the MVP view and as its own click and refresh/load-more listener, so the back button,
 * the four filter headers and the pull gestures all arrive in the methods below.
 */
public class AssetsCompanyDetailActivity extends BaseActivity<AssetsCompanyDetailContract.View, AssetsCompanyDetailContract.Presenter> implements AssetsCompanyDetailContract.View, OnRefreshLoadmoreListener, View.OnClickListener {
    @BindView(R.id.assets_fg_refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.iv_company)
    ImageView iv_company;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_full_name)
    TextView tv_full_name;
    @BindView(R.id.tv_totle_count)
    TextView tv_totle_count;
    @BindView(R.id.tv_in_count)
    TextView tv_in_count;
    @BindView(R.id.tv_end_count)
    TextView tv_end_count;
    @BindView(R.id.assets_fg_bottom_rcv)
    RecyclerView assets_fg_bottom_rcv;
    /**
     * Empty-state container that is shown in place of the list when the first page comes back with
     * no items.
     */
    @BindView(R.id.assets_fg_bottom_sv)
    NestedScrollView li_no;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.judicial_fg_tvpx)
    TextView tv_px;
    @BindView(R.id.judicial_fg_ivpx)
    ImageView iv_px;
    @BindView(R.id.judicial_fg_rlpx)
    RelativeLayout rl_px;
    @BindView(R.id.judicial_fg_tvdz)
    TextView tv_dz;
    @BindView(R.id.judicial_fg_ivdz)
    ImageView iv_dz;
    @BindView(R.id.judicial_fg_rldz)
    RelativeLayout rl_dz;
    @BindView(R.id.judicial_fg_tvmore)
    TextView tv_more;
    @BindView(R.id.judicial_fg_ivmore)
    ImageView iv_more;
    @BindView(R.id.judicial_fg_rlmore)
    RelativeLayout rl_more;
    @BindView(R.id.judicial_fg_tvtype)
    TextView tv_type;
    @BindView(R.id.drop_down_ivtype)
    ImageView iv_type;
    @BindView(R.id.judicial_fg_rltype)
    RelativeLayout rl_type;
    /**
     * Filter header bar that every panel is shown under; its background follows the app bar's
     * collapse state.
     */
    @BindView(R.id.drop_down_layout)
    LinearLayout li_drop;
    /**
     * Overlay shown while a panel is open. Tapping it closes the panel, because the popup itself
     * ignores outside touches and takes no focus.
     */
    @BindView(R.id.assets_fg_mask)
    View mask;
    @BindView(R.id.assets_appbarlayout)
    AppBarLayout mAppBarLayout;
    private AssetsFgAdapter assetsFgAdapter;
    /**
     * Backing list of assetsFgAdapter. Page-0 results are appended to it, so it must be emptied
     * before any page-0 request or old rows would stay above the new ones.
     */
    private List<AssetsFgBean> mlist = new ArrayList<>();
    /**
     * Single popup shared by all four panels; setDrop swaps its content view on each open.
     */
    private PopupWindowCompat popupWindow1;
    private List<AssetsJgBean> jglist = new ArrayList<>();
    /**
     * Position 0 is a synthetic "全国" entry added by GetProvinceSuccess. The adapters hold these
     * lists, so they are changed in place and never replaced.
     */
    private List<ProvinceBean> provincelist = new ArrayList<>();
    private List<ProvinceBean.CitiesBean> citieslist = new ArrayList<>();
    private String sortname = "";//排序字段

    private String sortorder = "";//排序方式

    private String standardType = "";//标的物类型
    private String province = "";//省
    private String city = "";//市
    private String status = "";//状态
    private String priceStart = "";//价格
    private String priceEnd = "";//价格
    /**
     * Panel roots inflated once in setView and reused on every open, so a panel keeps its
     * highlighted choice between openings.
     */
    private View TypeView;
    private View AddressView;
    private View contentView;
    private View MoreView;
    private String provincename = "";
    /**
     * Province picked in the left column but not yet applied; it is copied into province only when
     * a city is tapped.
     */
    private String pendingProvince = "";
    private String companyType = "";
    private String et_name = "";
    private AssetsDropMoneyAdapter mListAdapter;
    private AssetsTypeAdapter mTypeAdapter;
    private AssetsjgAdapter mJgAdapter;
    private List<MyIconModel> typelist = new ArrayList<>();//交易类型
    private AssetsDropGListAdapter gListAdapter; //交易类型
    private AssetsDropCityAdapter cityAdapter;//地址
    private AssetsDropLeftAdapter leftAdapter;//地址
    /**
     * Page index sent as start. 0 means the list is being rebuilt, and GetAssetsSuccess checks it
     * to choose between the empty state and appending.
     */
    private int page = 0;//分页
    /**
     * Open panel: -1 none, 0 price (tv_px), 1 type, 2 address, 3 more.
     */
    private int isdroppos = -1;//判断筛选框状态
    private String assetCompanyId = "";
    private String logoPath = "";
    private String shortName;

    @Override
    public AssetsCompanyDetailContract.View createView() {
        return this;
    }

    @Override
    public AssetsCompanyDetailContract.Presenter createPresenter() {
        return new AssetsCompanyDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_assert_detail_layout;
    }

    /**
     * Gives the presenter bindToLifecycle so its Rx streams are tied to this activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        assetCompanyId = getIntent().getStringExtra("companyId");
        logoPath = getIntent().getStringExtra("logoPath");
        shortName = getIntent().getStringExtra("shortName");
        // The image URL is ApiS.imgUrl with logoPath appended as is.
        GlideImageLoader.loadeCircleImage(this, iv_company, ApiS.imgUrl + logoPath);
        tv_company_name.setText(shortName);
        tv_title.setText(shortName);
        iv_back.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadmoreListener(this);
        setTypeData();//交易类型
        setJgData();//交易机构
        // Must run before any presenter callback is handled, because the callbacks notify
        // gListAdapter, mJgAdapter, leftAdapter, cityAdapter and assetsFgAdapter, which are all
        // created here.
        setView();
        sendDetailRequest(false);
        initData(true);
        initLocationData();
    }

    /**
     * Builds the asset query from every filter field plus page and posts it as JSON; the reply
     * lands in GetAssetsSuccess. An empty string is what each panel stores for its "all" choice.
     */
    private void initData(Boolean loading) {
        Map<String, Object> map = new HashMap<>(); //注意此处为HashMap
        // page goes out unchanged as start with a fixed count of 10; for example, after three
        // load-mores start is 3.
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
        map.put("assetCompanyId", assetCompanyId);
        String json = JsonUtil.parseMapToJson(map);//转换为json字符串
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);//转换为RequestBody对象;
        getPresenter().getChildCompanyAssetsData(requestBody, loading, true);
    }

    /**
     * The reply goes to GetProvinceSuccess, which rebuilds both address columns.
     */
    private void initLocationData() {
        getPresenter().GetProvinceData(true, true);
    }

    /**
     * The body carries only assetCompanyId; the header counters are filled in
     * GetAssetsCompanyDetailSuccess.
     */
    private void sendDetailRequest(Boolean loading) {
        Map<String, Object> map = new HashMap<>(); //注意此处为HashMap
        map.put("assetCompanyId", assetCompanyId);
        String json = JsonUtil.parseMapToJson(map);//转换为json字符串
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);//转换为RequestBody对象;
        getPresenter().getAssetsCompanyDetailData(requestBody, loading, true);
    }

    /**
     * Two-column address picker: provinces on the left and the chosen province's cities on the
     * right. Both adapters share provincelist and citieslist, which GetProvinceSuccess fills
     * later.
     */
    private void setAddressDropData() {
        RecyclerView left_rcv = (RecyclerView) AddressView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView right_rcv = (RecyclerView) AddressView.findViewById(R.id.assets_droploca_rcvright);
        left_rcv.setLayoutManager(new LinearLayoutManager(this));
        left_rcv.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new AssetsDropLeftAdapter(provincelist, this);
        left_rcv.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);
        right_rcv.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new AssetsDropCityAdapter(citieslist, this);
        right_rcv.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);
        leftAdapter.setOnItemClickListener(new AssetsDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Position 0 is the synthetic nationwide entry. Choosing it clears both province
                // and city and applies the filter at once.
                if (postion == 0) {
                    leftAdapter.setIsCheck(postion);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    // The header falls back to the generic "所在地" label when the nationwide entry
                    // is chosen.
                    if ("全国".equals(provincelist.get(postion).getProName())) {
                        tv_dz.setText("所在地");
                    } else {
                        tv_dz.setText("" + provincelist.get(postion).getProName());
                    }
                    province = "";
                    city = "";
                    // Reset page and empty mlist before initData so page-0 results replace the old
                    // rows.
                    page = 0;
                    mlist.clear();
                    assetsFgAdapter.notifyDataSetChanged();
                    initData(true);
                    isdroppos = -1;
                    popupWindow1.dismiss();
                } else {
                    // Other provinces only stage the choice and fill the city column. Closing the
                    // panel now leaves the province and city filters unchanged until a city is
                    // tapped.
                    provincename = provincelist.get(postion).getProName();
                    pendingProvince = String.valueOf(provincelist.get(postion).getProId());
                    leftAdapter.setIsCheck(postion);
                    leftAdapter.notifyDataSetChanged();
                    cityAdapter.setIsCheck(0);
                    citieslist.clear();
                    // A "全部" entry with id 0 is prepended, so city position 0 means the whole
                    // province. A province with null cities leaves the column cleared.
                    if (provincelist.get(postion).getCities() != null) {
                        ProvinceBean.CitiesBean mbean = new ProvinceBean.CitiesBean();
                        mbean.setCityName("全部");
                        mbean.setCityId(0);
                        citieslist.add(mbean);
                        citieslist.addAll(provincelist.get(postion).getCities());
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        cityAdapter.setOnItemClickListener(new AssetsDropCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                cityAdapter.setIsCheck(postion);
                cityAdapter.notifyDataSetChanged();
                // These three names show the province name instead. For example, tapping "县" under
                // a province labels the header with that province.
                if ("全部".equals(citieslist.get(postion).getCityName()) || "市辖区".equals(citieslist.get(postion).getCityName()) || "县".equals(citieslist.get(postion).getCityName())) {
                    tv_dz.setText("" + provincename);
                } else {
                    tv_dz.setText("" + citieslist.get(postion).getCityName());
                }
                // Commits the staged province. city becomes "" for "全部", otherwise the id as text;
                // a city with id 12 sends "12".
                province = pendingProvince;
                if ("全部".equals(citieslist.get(postion).getCityName())) {
                    city = "";
                } else {
                    city = String.valueOf(citieslist.get(postion).getCityId());
                }
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    /**
     * Swaps the shared popup's content, shows it under li_drop and shows the mask. Outside touch
     * and focus are off, so it closes only through the mask, a header tap or a panel action.
     */
    private void setDrop(View contentView, View view1) {
        popupWindow1.setContentView(contentView);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setFocusable(false);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        //(View)下拉框偏移的位置
        popupWindow1.showAsDropDown(li_drop);
        mask.setVisibility(View.VISIBLE);
    }

    /**
     * The reply goes to GetAssetsJgData, which fills jglist.
     */
    private void setJgData() {
        getPresenter().GetAssetsJgData(false, true);
    }

    /**
     * Status panel. The institution title and grid are hidden, though their adapter is still built
     * here and fed by GetAssetsJgData.
     */
    private void setMoreDropData() {
        TextView tv_title = (TextView) MoreView.findViewById(R.id.tv_jg_title);
        RecyclerView jg_rcv = (RecyclerView) MoreView.findViewById(R.id.assets_drop_jgmore_rcv);
        tv_title.setVisibility(View.GONE);
        jg_rcv.setVisibility(View.GONE);
        RecyclerView more_rcv = (RecyclerView) MoreView.findViewById(R.id.assets_drop_typemore_rcv);
        Button del = (Button) MoreView.findViewById(R.id.assets_drop_typemore_btndel);
        Button ok = (Button) MoreView.findViewById(R.id.assets_drop_typemore_btnyes);
        more_rcv.setLayoutManager(new GridLayoutManager(this, 4));
        jg_rcv.setLayoutManager(new GridLayoutManager(this, 4));
        mTypeAdapter = new AssetsTypeAdapter(DataUtils.getAssetsTypeList(), this);
        mTypeAdapter.setDelData(0);
        more_rcv.setAdapter(mTypeAdapter);
        mJgAdapter = new AssetsjgAdapter(jglist, this);
        mJgAdapter.setDelData(0);
        jg_rcv.setAdapter(mJgAdapter);
        mTypeAdapter.setOnItemClickListener(new AssetsTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                status = "";
                // Positions map to status as follows: 0 gives "", 2 gives "2", 3 gives "3", and
                // any other position (1, or 4 and up) gives "0,1". The choice is only stored; the
                // ok button sends it.
                if (postion == 0) {
                    status = "";
                } else if (postion == 3) {
                    status = "3";
                } else if (postion == 2) {
                    status = "2";
                } else {
                    status = "0,1";
                }
            }
        });
        mJgAdapter.setOnItemClickListener(new AssetsjgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                companyType = "";
                // The "全部" row added in GetAssetsJgData is matched by name and yields "".
                if ("全部".equals(jglist.get(postion).getName())) {
                    companyType = "";
                } else {
                    companyType = jglist.get(postion).getId();
                }
            }
        });
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the staged values and sets both highlights to -1 (nothing selected)
                // without reloading; ok must still be pressed for the list to change.
                status = "";
                companyType = "";
                mJgAdapter.setDelData(-1);
                mTypeAdapter.setDelData(-1);
                mTypeAdapter.notifyDataSetChanged();
                mJgAdapter.notifyDataSetChanged();
                isdroppos = -1;
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the staged status: reload from page 0 on an emptied list, then close.
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    /**
     * Price panel: each row of DataUtils.getMoreList() is an AssetsMoneyBean whose pricestart and
     * priceend become the price filters and whose title becomes the tv_px label. A tap applies it
     * at once.
     */
    private void setPxDropData() {
        RecyclerView more_rcv = (RecyclerView) contentView.findViewById(R.id.assets_drop_rcv);
        more_rcv.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new AssetsDropMoneyAdapter(DataUtils.getMoreList(), this);
        mListAdapter.setIscheck(0);
        more_rcv.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new AssetsDropMoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Both bounds are overwritten on each tap, so a row with empty bounds removes the
                // price filter.
                priceStart = "";
                priceEnd = "";
                mListAdapter.setIscheck(postion);
                priceStart = ((AssetsMoneyBean) DataUtils.getMoreList().get(postion)).getPricestart();
                priceEnd = ((AssetsMoneyBean) DataUtils.getMoreList().get(postion)).getPriceend();
                mListAdapter.notifyDataSetChanged();
                tv_px.setText(((AssetsMoneyBean) DataUtils.getMoreList().get(postion)).getTitle());
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos = -1;
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
            }
        });
    }

    /**
     * Collapses the app bar without animation, so a panel opens under the filter bar at its
     * collapsed position.
     */
    private void setTop() {
        mAppBarLayout.setExpanded(false, false);
    }

    /**
     * Asks for types with platform "inv"; GetTypeSuccess fills typelist.
     */
    private void setTypeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "inv");
        getPresenter().GetWtTypeData(map, false, true);
    }

    /**
     * Three-column type grid over typelist. "全部" resets the label to "类型" and clears standardType;
     * any other row sends its id, which GetTypeSuccess took from getStandardNum.
     */
    private void setTypeDropData() {
        RecyclerView type_rcv = (RecyclerView) TypeView.findViewById(R.id.assets_drop_rcv);
        type_rcv.setLayoutManager(new GridLayoutManager(this, 3));
        gListAdapter = new AssetsDropGListAdapter(typelist, this);
        gListAdapter.setIsCheck(0);
        type_rcv.setAdapter(gListAdapter);
        gListAdapter.setOnItemClickListener(new AssetsDropGListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                if ("全部".equals(typelist.get(postion).getName())) {
                    tv_type.setText("类型");
                    standardType = "";
                } else {
                    tv_type.setText("" + typelist.get(postion).getName());
                    standardType = typelist.get(postion).getId();
                }
                page = 0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }


    /**
     * Wires the asset list, the shared popup with its dismiss and mask handling, the four header
     * listeners and the four panels, then follows the app bar's collapse state.
     */
    private void setView() {
        assets_fg_bottom_rcv.setLayoutManager(new LinearLayoutManager(this));
        assetsFgAdapter = new AssetsFgAdapter(mlist, this);
        assets_fg_bottom_rcv.setAdapter(assetsFgAdapter);
        assetsFgAdapter.setOnItemClickListener(new AssetsFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Passes the tapped asset's id as text under the extra "id".
                startActivity(new Intent(AssetsCompanyDetailActivity.this, AssetsInvestmentDetailsActivity.class).putExtra("id", String.valueOf(mlist.get(pos).getId())));
            }
        });
        popupWindow1 = new PopupWindowCompat(this);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        rl_dz.setOnClickListener(this);
        rl_more.setOnClickListener(this);
        rl_px.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        // Resets every header icon and text colour and hides the mask on any dismiss. Header
        // clicks dismiss first, so this reset runs before the new panel is styled.
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                tv_more.setTextColor(getResources().getColor(R.color.font_3));
                tv_px.setTextColor(getResources().getColor(R.color.font_3));
                tv_dz.setTextColor(getResources().getColor(R.color.font_3));
                tv_type.setTextColor(getResources().getColor(R.color.font_3));
                mask.setVisibility(View.GONE);
            }
        });
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
        TypeView = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null, false);
        setTypeDropData();
        AddressView = LayoutInflater.from(this).inflate(R.layout.assests_droplocation_layout, null, false);
        setAddressDropData();
        // Inflated from the same layout as TypeView, but as a separate instance, so the price and
        // type panels each get their own RecyclerView.
        contentView = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null, false);
        setPxDropData();
        MoreView = LayoutInflater.from(this).inflate(R.layout.assests_drop_more_layout, null, false);
        setMoreDropData();
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fully collapsed when the offset's magnitude equals the scroll range; with a
                // range of 300, an offset of -300 gives the white background.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    //当完全折叠时执行的动作
                    li_drop.setBackgroundResource(R.color.white);
                } else {
                    //当没有完全折叠时执行的动作
                    li_drop.setBackgroundResource(R.color.bgf6);
                }
            }
        });
    }

    /**
     * page becomes at least 1, so GetAssetsSuccess appends. The load-more indicator is finished
     * right after the request is sent, not when the reply arrives.
     */
    @Override
    public void onLoadmore(RefreshLayout layout) {
        page++;
        initData(false);
        refreshLayout.finishLoadmore();
    }

    /**
     * Rebuilds page 0 and retries the province and type loads if earlier ones left their lists
     * empty. After a successful province load, the list holds at least the synthetic entry.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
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
        refreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        // Each header dismisses the current panel (so onDismiss restyles all headers), collapses
        // the app bar and then toggles through isdroppos.
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.judicial_fg_rltype:
                popupWindow1.dismiss();
                setTop();
                // Toggle: with the type panel open (1), tapping type again sets -1 and leaves it
                // closed; tapping price sets 0 and opens the price panel.
                if (isdroppos == 1) {
                    isdroppos = -1;
                } else {
                    isdroppos = 1;
                    tv_type.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_type.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(TypeView, rl_type);
                }
                break;
            case R.id.judicial_fg_rlpx:
                popupWindow1.dismiss();
                setTop();
                if (isdroppos == 0) {
                    isdroppos = -1;
                } else {
                    isdroppos = 0;
                    tv_px.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_px.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(contentView, rl_px);
                }
                break;
            case R.id.judicial_fg_rlmore:
                popupWindow1.dismiss();
                setTop();
                if (isdroppos == 3) {
                    isdroppos = -1;
                } else {
                    isdroppos = 3;
                    tv_more.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_more.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(MoreView, rl_more);
                }
                break;
            case R.id.judicial_fg_rldz:
                // Retries the province load when the list is still empty, before the address panel
                // opens.
                if (provincelist.size() <= 0) {
                    provincelist.clear();
                    citieslist.clear();
                    initLocationData();
                }
                popupWindow1.dismiss();
                setTop();
                if (isdroppos == 2) {
                    isdroppos = -1;
                } else {
                    isdroppos = 2;
                    tv_dz.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_dz.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(AddressView, rl_dz);
                }
                break;
        }
    }

    /**
     * Converts each type into a MyIconModel with name, id and full image URL and caches the raw
     * list as JSON. On null or empty input, typelist is left as it was and the default list from
     * DataUtils.getAssetsTabList() is cached instead.
     */
    @Override
    public void GetTypeSuccess(List<WtTypeBean> bean) {
        if (bean != null && bean.size() > 0) {
            typelist.clear();
            for (int i = 0; i < bean.size(); i++) {
                MyIconModel mItem = new MyIconModel(this);
                mItem.setName(bean.get(i).getStandardName());
                mItem.setId(bean.get(i).getStandardNum());
                mItem.setUrl(ApiS.imgUrl + bean.get(i).getLogoPath());
                typelist.add(mItem);
            }
            //缓存交易类型
            SpManager.setZsType(JsonUtil.parseListToJson(bean));
            gListAdapter.notifyDataSetChanged();
        } else {
            //如果没有类型数据，用默认保存
            String tabJson = JsonUtil.parseListToJson(DataUtils.getAssetsTabList());
            SpManager.setZsType(tabJson);
        }
    }

    /**
     * Rebuilds jglist with a "全部" row (id "") first, followed by the server rows.
     */
    @Override
    public void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> bean) {
        if (bean != null) {
            jglist.clear();
            AssetsJgBean mBean = new AssetsJgBean();
            mBean.setName("全部");
            mBean.setId("");
            mBean.setSort("");
            jglist.add(mBean);
            jglist.addAll(bean.getData());
            mJgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On page 0, a non-empty reply shows the list and an empty one shows li_no. On later pages,
     * rows are appended without touching the empty state.
     */
    @Override
    public void GetAssetsSuccess(BaseResponse<List<AssetsFgBean>> bean) {
        if (bean != null) {
            if (page == 0) {
                if (bean.getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                    assets_fg_bottom_rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(bean.getData());
                    assetsFgAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    assets_fg_bottom_rcv.setVisibility(View.GONE);
                }
            } else {
                mlist.addAll(bean.getData());
                assetsFgAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds the province column with a synthetic "全国" entry (id 0, null cities) at position 0,
     * followed by the server provinces.
     */
    @Override
    public void GetProvinceSuccess(List<ProvinceBean> bean) {
        if (bean != null) {
            provincelist.clear();
            citieslist.clear();
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.setProId(0);
            provinceBean.setProName("全国");
            provinceBean.setCities(null);
            provincelist.add(provinceBean);
            provincelist.addAll(bean);
            // Position 0 is the synthetic entry with null cities, so citieslist stays empty until
            // a province is tapped.
            if (provincelist.size() > 0) {
                if (provincelist.get(0).getCities() != null) {
                    citieslist.addAll(provincelist.get(0).getCities());
                }
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the full name and the three counters from the detail reply; a null reply leaves the
     * header as it was.
     */
    @Override
    public void GetAssetsCompanyDetailSuccess(CompanyDetailsBean bean) {
        if (bean != null) {
            tv_full_name.setText(bean.getName());
            tv_end_count.setText(bean.getEndCount());
            tv_in_count.setText(bean.getInCount());
            tv_totle_count.setText(bean.getTotalCount());
        }
    }

    /**
     * Launch helper. The extra keys companyId, logoPath and shortName must match the ones init
     * reads.
     */
    public static void startAssetsCompanyDetailActivity(Context context, String id, String logoPath, String shortName){
        Intent intent = new Intent(context, AssetsCompanyDetailActivity.class);
        intent.putExtra("companyId", id);
        intent.putExtra("logoPath", logoPath);
        intent.putExtra("shortName", shortName);
        context.startActivity(intent);
    }
}
