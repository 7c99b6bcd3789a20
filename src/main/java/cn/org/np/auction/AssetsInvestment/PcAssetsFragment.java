/*
 * Shows a pageable list of asset lots under a collapsing header that holds a five-column category
 * grid and a news ticker, with a sticky filter bar of four drop-down panels (type, location, sort,
 * more). Every request goes through the presenter, and the results come back through the
 * GetAssetsSuccess, GetLocationSuccess and GetTypeSuccess callbacks, which fill the shared lists
 * and notify their adapters. The filter state lives in the string fields and in page, and each
 * filter change resets page to 0, clears mlist and calls initData. One PopupWindowCompat is reused
 * for all four panels, and isdroppos records which panel is open so that a second tap on the same
 * tab closes it. onLazyLoad creates the popup, the adapters and the inflated panels, so it must
 * run before any click or callback.
 */
package cn.org.np.auction.AssetsInvestment;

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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsAllSearchActivity;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsConsultActivity;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsConsultDeActivity;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsUnderlyListActivity;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsAllUnderlyFgAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsPcAutoPollAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsTopAdapter;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsNewsBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsFgContract;
import cn.org.np.auction.AssetsInvestment.Presenter.AssetsFgPresenter;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Adapter.JudicialUnderlyTypeAdapter;
import cn.org.np.auction.Home.Adapter.SearchDropCityAdapter;
import cn.org.np.auction.Home.Adapter.SearchDropLeftAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyDropZcListAdapter;
import cn.org.np.auction.Home.Bean.HomeTopBean;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.Judicial.Bean.WxEventBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StatusBarUtil;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.np.auction.widget.AutoPollRecyclerView;
import cn.org.np.auction.widget.PopupWindowCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 资产投资PC listfragment
 */
public class PcAssetsFragment extends BaseFragment<AssetsFgContract.View, AssetsFgContract.Presenter> implements AssetsFgContract.View, OnRefreshLoadmoreListener, View.OnClickListener {
    @BindView(R.id.assets_appbarlayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.assets_fg_toprcv)
    RecyclerView rcv_top;
    @BindView(R.id.assets_fg_bottom_rcv)
    RecyclerView rcv_bootom;
    @BindView(R.id.assets_fg_refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.assets_fg_upview)
    AutoPollRecyclerView upview;
    @BindView(R.id.assets_fg_noticelist)
    ImageView iv_noticelist;
    @BindView(R.id.drop_down_layout)
    LinearLayout li_drop;
    @BindView(R.id.judicial_fg_rltype)
    RelativeLayout rl_type;
    @BindView(R.id.judicial_fg_tvtype)
    TextView tv_type;
    @BindView(R.id.judicial_fg_ivmore)
    ImageView iv_more;//方向箭头
    @BindView(R.id.judicial_fg_tvmore)
    TextView tv_more;
    @BindView(R.id.judicial_fg_rlmore)
    RelativeLayout rl_more;
    /**
     * Scroll view shown instead of rcv_bootom when the first page comes back with no items.
     */
    @BindView(R.id.assets_fg_bottom_sv)
    NestedScrollView nsv_nodata;
    @BindView(R.id.jrassets_tvsearch)
    TextView tv_search;

    /**
     * Dimming overlay made visible by setDrop while a panel is open; tapping it closes the panel.
     */
    @BindView(R.id.assets_fg_mask)
    View mask;

    @BindView(R.id.judicial_fg_rlpx)
    RelativeLayout rl_px;
    @BindView(R.id.judicial_fg_tvpx)
    TextView tv_px;
    @BindView(R.id.judicial_fg_ivpx)
    ImageView iv_px;

    @BindView(R.id.judicial_fg_rldz)
    RelativeLayout rl_dz;
    @BindView(R.id.judicial_fg_ivdz)
    ImageView iv_dz;//方向箭头
    @BindView(R.id.judicial_fg_tvdz)
    TextView tv_dz;
    @BindView(R.id.drop_down_ivtype)
    ImageView iv_type;

    private JudicialUnderlyTypeAdapter gListAdapter;
    private AssetsDropListAdapter listAdapter;
    private PopupWindowCompat popupWindow1;
    private UnderlyDropZcListAdapter mListAdapter;
    private AssetsTopAdapter topadapter;
    private AssetsAllUnderlyFgAdapter underlyFgAdapter;
    private SearchDropCityAdapter cityAdapter;//市集合
    private SearchDropLeftAdapter leftAdapter;//省集合
    private AssetsDropMListAdapter mTopmoreAdapter;
    /**
     * Backing list of the news ticker; each news response replaces its contents.
     */
    private List<AssetsNewsBean> newsList = new ArrayList<>();
    /**
     * Backing list of the lot adapter; it is cleared before every page-0 load and appended to on
     * later pages.
     */
    private List<AssetsAllBean.ItemsBean> mlist = new ArrayList<>();
    /**
     * Starts empty and is filled on the first tap of the location tab; GetLocationSuccess puts a
     * synthetic "全国" entry with ProId "0" and no cities at index 0.
     */
    private List<SearchLocationBean> provincelist =new ArrayList<>();
    /**
     * Cities of the selected province, with a synthetic "全部" entry (CityId "0") at index 0 when
     * the province has cities.
     */
    private List<SearchLocationBean.CitiesBean> citieslist =new ArrayList<>();

    /**
     * The four panel views are inflated once in onLazyLoad and swapped into the shared popup by
     * setDrop.
     */
    private View MoreView, contentView,AddressView,TypeView;

    /**
     * Page index sent unchanged as "start"; 0 means the first page, and onLoadmore adds one per
     * call.
     */
    private int page=0;
    /**
     * Open panel: 0 sort, 1 type, 2 location, 3 more; -1 means none. onClick compares it to toggle
     * a tab closed.
     */
    private int isdroppos =-1;
    /**
     * Empty strings mean no filter and are sent as-is; for example, sorting by price high to low
     * sets sortname "nowPrice" and sortorder "desc".
     */
    private String sortname = "", sortorder = "";
    private String standardType = "";
    private String province = "", provincename = "";
    private String city ="";
    private String  canLoan="";
    private String  status="";
    private String  isRestricted="";

    /**
     * Both lists are built from the same category response: mtypelist feeds the top grid and
     * typelist feeds the type panel.
     */
    private List<HomeTopBean> mtypelist =new ArrayList<>();
    private List<MyIconModel> typelist =new ArrayList<>();
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(getActivity(), false);
        refreshLayout.setOnRefreshLoadmoreListener(this);
        // The popup must exist before the tab listeners below can fire, because every tab calls
        // popupWindow1.dismiss().
        popupWindow1 = new PopupWindowCompat(mContext);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        rl_dz.setOnClickListener(this);
        rl_more.setOnClickListener(this);
        rl_px.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        iv_noticelist.setOnClickListener(this);

        // Five columns, so the at most ten categories built by GetTypeSuccess fill two rows.
        rcv_top.setLayoutManager(new GridLayoutManager(getActivity(), 5, RecyclerView.VERTICAL, false));
        topadapter = new AssetsTopAdapter(mtypelist, getActivity());
        rcv_top.setAdapter(topadapter);
        topadapter.setOnItemClickListener(new AssetsTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the category list with an empty search, istype "1", and the category's
                // standard number as "id".
                startActivity(new Intent(mContext, AssetsUnderlyListActivity.class)
                        .putExtra("searchname", "")
                        .putExtra("istype", "1")
                        .putExtra("title", mtypelist.get(position).getTitle())
                        .putExtra("id", mtypelist.get(position).getNum()));
            }
        });
        rcv_bootom.setLayoutManager(new LinearLayoutManager(mContext));
        underlyFgAdapter = new AssetsAllUnderlyFgAdapter(mlist, mContext);
        rcv_bootom.setAdapter(underlyFgAdapter);
        underlyFgAdapter.setOnItemClickListener(new AssetsAllUnderlyFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Lots whose platform is "1" open the platform detail with lot, meeting and
                // status; any other value, including null, opens the asset detail with only the
                // lot id.
                if (mlist.get(position).getPlatform()!= null && "1".equals(mlist.get(position).getPlatform())){//平台标的
                    startActivity(new Intent(mContext, UnderlyingDetailsActivity.class).putExtra("id", mlist.get(position).getLotId())
                            .putExtra("meetid", String.valueOf(mlist.get(position).getMeetId()))
                            .putExtra("status", String.valueOf(mlist.get(position).getLotStatus())));
                }else {//资产标的
                    startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class).putExtra("id", mlist.get(position).getLotId()));
                }
            }
        });
        // First page with a loading indicator, then the news; categories are requested at the end
        // of this method.
        initData(true);
        initNewsData();
        // Whichever panel was open, every dismiss path resets all four arrows and labels and hides
        // the mask, so tabs only need to set their own highlight.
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
                // isdroppos is cleared first so that the next tap on any tab opens its panel
                // instead of toggling it closed.
                isdroppos=-1;
                popupWindow1.dismiss();
            }
        });
        //排序
        contentView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null, false);
        // Each panel view must be inflated before its setXxxDropData call, because those calls
        // look up their RecyclerViews inside it.
        setPxDropData();
        TypeView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null, false);
        setTypeDropData();
        AddressView = LayoutInflater.from(mContext).inflate(R.layout.assests_droplocation_layout, null, false);
        setAddressDropData();
        MoreView = LayoutInflater.from(mContext).inflate(R.layout.assets_drop_more_layout, null, false);
        setMoreDropData();
        //悬浮吸顶
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fully collapsed means the absolute offset equals the total scroll range; only
                // then does the pinned filter bar turn white.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    li_drop.setBackgroundResource(R.color.white);
                } else {
                    li_drop.setBackgroundResource(R.color.bgf6);
                }
            }
        });
        setTypeData();
    }

    @Override
    public void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.pcassets_layout;
    }

    @Override
    public AssetsFgContract.Presenter createPresenter() {
        return new AssetsFgPresenter(mContext);
    }

    @Override
    public AssetsFgContract.View createView() {
        return this;
    }

    /**
     * Builds the full list query from the current filter fields with fixed "type" "1" and count
     * 10; after picking price ascending and a province, sortname is "nowPrice", sortorder "asc",
     * province is that province id and city is "".
     */
    private void initData(Boolean showLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("start", page);
        map.put("count", 10);
        map.put("sortname", sortname);
        map.put("sortorder", sortorder);
        map.put("name", "");
        map.put("status", status);
        map.put("attribute", "");
        map.put("province", province);
        map.put("city", city);
        map.put("priceStart", "");
        map.put("priceEnd", "");
        map.put("isRestricted", isRestricted);
        map.put("canLoan", canLoan);
        map.put("standardType", standardType);
        map.put("secondaryType", "");
        map.put("term", "");
        map.put("startTimeStamp", "");
        map.put("endTimeStamp", "");
        // The answer arrives in GetAssetsSuccess(AssetsAllBean), which reads page to decide
        // between replacing and appending.
        getPresenter().GetAssetsData(map, showLoading, true);
    }

    private void initLocationData() {
        // The answer arrives in GetLocationSuccess, which fills provincelist.
        getPresenter().GetLocationData( true, true);
    }

    /**
     * Asks for three news items of type "7" stamped with the current time, without a loading
     * indicator; the answer arrives in GetAssetsSuccess(List).
     */
    private void initNewsData() {
        Map<String, Object> map = new HashMap<>();
        map.put("count", "3");
        map.put("type", "7");
        map.put("time", DateUtil.millis());
        getPresenter().GetAssetsNewsData(map, false, true);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxEventBean tEvent) {
        if ("assets".equals(tEvent.getTitle())) {
            if (popupWindow1 != null) {
                popupWindow1.dismiss();
                isdroppos=-1;
            }
        }
    }
    private void UpviewData() {
        // With fewer than two items the ticker is left as it was; otherwise a fresh adapter is set
        // and polling restarts on every news response.
        if (newsList.size() >= 2) {
            upview.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
            AssetsPcAutoPollAdapter adapter = new AssetsPcAutoPollAdapter(mContext, newsList);
            upview.setAdapter(adapter);
            upview.start();
            adapter.setOnItemClickListener(new AssetsPcAutoPollAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position is taken modulo the list size, so with 3 items position 7 opens
                    // item 1.
                    startActivity(new Intent(mContext, AssetsConsultDeActivity.class).putExtra("type", "pc")
                            .putExtra("id", String.valueOf(newsList.get(position % newsList.size()).getId())));
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Closing the popup when the fragment becomes hidden keeps a panel from staying over
        // another page.
        if (!isVisibleToUser) {
            if (popupWindow1 != null) {
                popupWindow1.dismiss();
                isdroppos=-1;
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Presenter streams bound through this transformer are disposed when the fragment pauses.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    /**
     * The popup always drops below the filter bar li_drop, so every panel opens at the same spot
     * under the pinned bar.
     */
    private void setDrop(View contentView,View anchor) {
        popupWindow1.setContentView(contentView);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setFocusable(false);
        // 设置弹出窗体的背景
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.showAsDropDown(li_drop);
        mask.setVisibility(View.VISIBLE);
    }
    /**
     * Location panel: provinces in the left column and cities of the chosen province in the right.
     */
    private void setAddressDropData() {
        RecyclerView rcv_left = AddressView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView rcv_right = AddressView.findViewById(R.id.assets_droploca_rcvright);
        rcv_left.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new SearchDropLeftAdapter(provincelist,mContext);
        rcv_left.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);

        rcv_right.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter = new SearchDropCityAdapter(citieslist,mContext);
        rcv_right.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);
        leftAdapter.setOnItemClickListener(new SearchDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int postion) {
                // Index 0 is the synthetic "全国" entry: it clears province and city, reloads, and
                // closes at once, while other provinces only fill the city column and wait for a
                // city tap.
                if (postion==0){
                    leftAdapter.setIsCheck(postion);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    if ("全国".equals(provincelist.get(postion).getProName())){
                        // The nationwide choice shows the generic "所在地" label rather than the
                        // entry name.
                        tv_dz.setText("所在地");
                    }else {
                        tv_dz.setText(provincelist.get(postion).getProName()+"");
                    }
                    province = "";
                    city="";
                    page=0;
                    mlist.clear();
                    underlyFgAdapter.notifyDataSetChanged();
                    initData(true);
                    isdroppos=-1;
                    popupWindow1.dismiss();
                }else {
                    // Picking a province stores its id and clears city but does not reload; the
                    // list reloads only after a city is tapped.
                    provincename = provincelist.get(postion).getProName();
                    province = provincelist.get(postion).getProId();
                    city = "";
                    leftAdapter.setIsCheck(postion);
                    cityAdapter.setIsCheck(0);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    // A province with null cities leaves the city column empty; otherwise "全部"
                    // with id "0" goes first, followed by its cities.
                    if (provincelist.get(postion).getCities() != null) {
                        SearchLocationBean.CitiesBean  ca = new SearchLocationBean.CitiesBean();
                        ca.setCityId("0");
                        ca.setCityName("全部");
                        citieslist.add(ca);
                        citieslist.addAll(provincelist.get(postion).getCities());
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        cityAdapter.setOnItemClickListener(new SearchDropCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                cityAdapter.setIsCheck(postion);
                cityAdapter.notifyDataSetChanged();
                // "全部", "市辖区" and "县" are not named cities, so the label falls back to the stored
                // province name.
                if ("全部".equals(citieslist.get(postion).getCityName()) || "市辖区".equals(citieslist.get(postion).getCityName()) || "县".equals(citieslist.get(postion).getCityName())) {
                    tv_dz.setText(provincename+"");
                }else {
                    tv_dz.setText(citieslist.get(postion).getCityName()+"");
                }
                // Only "全部" clears the city filter; "市辖区" and "县" still send their own city id.
                if ("全部".equals(citieslist.get(postion).getCityName())) {
                    city = "";
                } else {
                    city = citieslist.get(postion).getCityId();
                }
                page=0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos=-1;
                popupWindow1.dismiss();
            }
        });
    }
    //更多筛选
    private void setMoreDropData() {
        RecyclerView rcv_way =MoreView.findViewById(R.id.assets_drop_moreway_rcv);
        RecyclerView rcv_status =MoreView.findViewById(R.id.assets_drop_morestatus_rcv);
        Button btn_yes = MoreView.findViewById(R.id.assets_drop_more_btnyes);
        Button btn_del = MoreView.findViewById(R.id.assets_drop_more_btndel);
        rcv_way.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rcv_status.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Option grid for the loan and restriction flags; its selections are read from isMap only
        // when confirm is tapped.
        mTopmoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlytopMoreList(), getContext());
        rcv_way.setAdapter(mTopmoreAdapter);
        mListAdapter = new UnderlyDropZcListAdapter(DataUtils.getSearchZcMoreList(), getContext());
        rcv_status.setAdapter(mListAdapter);
        mTopmoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mListAdapter.setOnItemClickListener(new UnderlyDropZcListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // setData updates the adapter's mark for this position and getData reads it back;
                // a marked item sets status to its id, an unmarked one clears status, so only the
                // last tap decides the value.
                mListAdapter.setData(position);
                if (mListAdapter.getData(position)) {
                    status = DataUtils.getSearchZcMoreList().get(position).getId();
                } else {
                    status = "";
                }
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are cleared first, so an option left unmarked in isMap sends no
                // filter.
                isRestricted = "";
                canLoan = "";
                page=0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                // Key 0 of isMap is the loan option (canLoan "1") and key 1 is the restriction
                // option (isRestricted "2").
                if (mTopmoreAdapter.isMap.get(0)) {
                    canLoan = "1";
                }
                if (mTopmoreAdapter.isMap.get(1)) {
                    isRestricted = "2";
                }
                initData(true);
                isdroppos=-1;
                popupWindow1.dismiss();
            }
        });
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the marks and the three filter fields, but it neither reloads the
                // list nor dismisses the popup; the list changes only after confirm.
                mTopmoreAdapter.setDelData(DataUtils.getUnderlytopMoreList());
                mListAdapter.setDelData(DataUtils.getSearchZcMoreList());
                mTopmoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                isRestricted = "";
                status = "";
                canLoan = "";
                isdroppos=-1;
            }
        });
    }
    //排序
    private void setPxDropData() {
        RecyclerView rcv_dropList = contentView.findViewById(R.id.assets_drop_rcv);
        rcv_dropList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Sort options come from DataUtils.getMrList(); entry 0 is checked by default.
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), getContext());
        rcv_dropList.setAdapter(listAdapter);
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 1–4 map to price descending, price ascending, bid count descending and
                // bid count ascending; for example, position 3 gives sortname "bidCount" with
                // "desc". Any other position clears the sort and uses the entry text as the label.
                if (position == 1) {
                    tv_px.setText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (position == 2) {
                    tv_px.setText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (position == 3) {
                    tv_px.setText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (position == 4) {
                    tv_px.setText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";
                    tv_px.setText(DataUtils.getMrList().get(position));
                }
                page=0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos=-1;
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
            }
        });
    }
    private void setTop() {
        // Offsets the app bar by its height minus the filter bar height, so the bar is pinned
        // before the popup drops under it; with a 600 px app bar and a 120 px bar the offset is
        // -480.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)mAppBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if ( behavior instanceof AppBarLayout.Behavior ) {
            //设置AppBarLayout偏移量，使筛选栏吸顶
            ( ( AppBarLayout.Behavior ) behavior ).setTopAndBottomOffset( -mAppBarLayout.getHeight()+li_drop.getHeight() );
        }
    }
    //类型筛选
    private void setTypeDropData() {
        RecyclerView rcv_dropList = TypeView.findViewById(R.id.assets_drop_rcv);
        // Four-column grid of category icons built from typelist.
        rcv_dropList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        gListAdapter = new JudicialUnderlyTypeAdapter(typelist, getContext());
        rcv_dropList.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Names of four or more characters are cut to their first three plus "...", so a
                // five-character name shows three characters and the ellipsis.
                if (typelist.get(position).getName().length() >= 4) {
                    tv_type.setText(typelist.get(position).getName().substring(0, 3) + "...");
                } else {
                    tv_type.setText(typelist.get(position).getName());
                }
                // "全部" clears standardType; any other entry sends its standard number.
                if ("全部".equals(typelist.get(position).getName())){
                    standardType ="";
                }else {
                    standardType = typelist.get(position).getId();
                }
                page=0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos=-1;
                popupWindow1.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each filter tab first dismisses the popup, whose listener resets every highlight, then
        // pins the bar; tapping the tab that is already open sets isdroppos to -1 and leaves it
        // closed, and any other tab highlights itself and shows its panel.
        switch (view.getId()) {
            case R.id.judicial_fg_rltype: {//类型
                popupWindow1.dismiss();
                setTop();
                if (isdroppos == 1) {
                    isdroppos = -1;
                } else {
                    isdroppos = 1;
                    tv_type.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_type.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(TypeView,rl_type);
                }
                break;
            }
            case R.id.judicial_fg_rlmore: {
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
                    setDrop(MoreView,rl_more);
                }
                break;
            }
            case R.id.judicial_fg_rlpx: {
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
                    setDrop(contentView,rl_px);
                }
                break;
            }
            case R.id.judicial_fg_rldz: {
                // The province list is fetched only while it is empty; the panel opens at once and
                // fills in when GetLocationSuccess arrives.
                if (provincelist.size()<=0){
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
                    setDrop(AddressView,rl_dz);
                }
                break;
            }
            case R.id.jrassets_tvsearch: {
                startActivity(new Intent(mContext, AssetsAllSearchActivity.class).putExtra("type", "pc"));
                break;
            }
            case R.id.assets_fg_noticelist: {//资讯列表
                startActivity(new Intent(mContext, AssetsConsultActivity.class).putExtra("type", "pc"));
                break;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Categories are requested again only if the first request left the grid empty.
        if (mtypelist.size()==0){
            setTypeData();
        }
        page = 0;
        mlist.clear();
        underlyFgAdapter.notifyDataSetChanged();
        initData(false);
        initNewsData();
        // The refresh indicator is finished right away, not when the responses arrive.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Moves to the next page while keeping mlist, so GetAssetsSuccess appends instead of
        // replacing.
        page = page + 1;
        initData(false);
        refreshLayout.finishLoadmore();
    }

    @Override
    public void GetAssetsSuccess(AssetsAllBean bean) {
        if (bean !=null){
            // On page 0 an empty result shows the no-data view and a non-empty one shows the list;
            // later pages only append and never switch views, and a null bean is ignored.
            if (page==0){
                if (bean.getItems().size()>0){
                    mlist.addAll(bean.getItems());
                    underlyFgAdapter.notifyDataSetChanged();
                    nsv_nodata.setVisibility(View.GONE);
                    rcv_bootom.setVisibility(View.VISIBLE);
                }else {
                    nsv_nodata.setVisibility(View.VISIBLE);
                    rcv_bootom.setVisibility(View.GONE);
                }
            }else {
                mlist.addAll(bean.getItems());
                underlyFgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void GetAssetsSuccess(List<AssetsNewsBean> list) {
        if (list !=null){
            // Replaces the ticker data, notifies any adapter already attached, then rebuilds the
            // ticker through UpviewData.
            newsList.clear();
            newsList.addAll(list);
            if (upview.getAdapter() != null) {
                upview.getAdapter().notifyDataSetChanged();
            }
            UpviewData();
        }
    }

    @Override
    public void GetLocationSuccess(List<SearchLocationBean> beanList) {
        if (beanList !=null){
            // The synthetic nationwide entry with ProId "0" and null cities goes first, so index 0
            // in the left click handler is always this entry and the city column starts empty.
            SearchLocationBean  sl = new SearchLocationBean();
            sl.setProName("全国");
            sl.setCities(null);
            sl.setProId("0");
            provincelist.add(sl);
            provincelist.addAll(beanList);
            citieslist.clear();
            if (provincelist.get(0).getCities() != null) {
                citieslist.addAll(provincelist.get(0).getCities());
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }
    //获取资产分类
    private void setTypeData() {
        Map<String, Object> map = new HashMap<>();
        // Requests the asset categories with platform "ban"; the answer arrives in GetTypeSuccess.
        map.put("platform", "ban");
        getPresenter().GetWtTypeData(map, false, true);
    }
    @Override
    public void GetTypeSuccess(List<WtTypeBean> beanList) {
        // Builds both category lists from the first min(size, 10) entries, so 15 categories give
        // 10 items and 7 give 7; each logo URL is ApiS.imgUrl plus the logo path.
        if (beanList !=null &&beanList.size()>0){
            mtypelist.clear();
            typelist.clear();
            if (beanList.size()>9){
                for (int i=0;i<10;i++){
                    HomeTopBean top = new HomeTopBean();
                    top.setTitle(beanList.get(i).getStandardName());
                    top.setNum(beanList.get(i).getStandardNum());
                    top.setUrl(ApiS.imgUrl + beanList.get(i).getLogoPath());
                    mtypelist.add(top);
                    MyIconModel mm = new MyIconModel(mContext);
                    mm.setName(beanList.get(i).getStandardName());
                    mm.setId(beanList.get(i).getStandardNum());
                    mm.setUrl(ApiS.imgUrl + beanList.get(i).getLogoPath());
                    typelist.add(mm);
                }
            }else {
                for (int i=0;i<beanList.size();i++){
                    HomeTopBean top = new HomeTopBean();
                    top.setTitle(beanList.get(i).getStandardName());
                    top.setNum(beanList.get(i).getStandardNum());
                    top.setUrl(ApiS.imgUrl + beanList.get(i).getLogoPath());
                    mtypelist.add(top);
                    MyIconModel mm = new MyIconModel(mContext);
                    mm.setName(beanList.get(i).getStandardName());
                    mm.setId(beanList.get(i).getStandardNum());
                    mm.setUrl(ApiS.imgUrl + beanList.get(i).getLogoPath());
                    typelist.add(mm);
                }
            }
            // The full response, not the trimmed list, is stored as JSON through SpManager.
            SpManager.setZcType(JsonUtil.parseListToJson(beanList));
            topadapter.notifyDataSetChanged();
            gListAdapter.notifyDataSetChanged();
        }else {
            // A null or empty response leaves both lists unchanged and stores
            // DataUtils.AssetsList() instead.
            SpManager.setZcType(JsonUtil.parseListToJson(DataUtils.AssetsList()));
        }
    }
}
