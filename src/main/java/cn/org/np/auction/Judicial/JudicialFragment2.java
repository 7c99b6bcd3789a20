/*
 * Shows a tab of auction listings: a five-column grid of category tiles, a rotating list of court
 * notices, an optional scrolling banner, and a paged list of lots that four drop-down panels
 * (sort, category, region and "more" flags) narrow down. Every panel writes into shared filter
 * fields, resets page and julist, and calls setUrlData, which packs those fields into one query
 * map for the presenter. The presenter answers through the Get...Success callbacks, which fill the
 * lists and refresh their adapters. One PopupWindowCompat is reused for all four panels, swapping
 * its content view, and isdroppos records which panel is open. init must run first, because it
 * builds the panels and adapters that every click handler and callback touches.
 */
package cn.org.np.auction.Judicial;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.np.auction.Home.Activity.JudicialSearchActivity;
import cn.org.np.auction.Home.Activity.JudicialUnderlyActivity;
import cn.org.np.auction.Home.Adapter.JudicialCityAdapter;
import cn.org.np.auction.Home.Adapter.JudicialLocationLeftAdapter;
import cn.org.np.auction.Home.Adapter.JudicialUnderlyTypeAdapter;
import cn.org.np.auction.Home.Bean.HomeTopBean;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.UpgradeInfoBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.Judicial.Activity.CaaPfListActivity;
import cn.org.np.auction.Judicial.Activity.CourtNoticeActivity;
import cn.org.np.auction.Judicial.Activity.CourtProvinceActivity;
import cn.org.np.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.np.auction.Judicial.Adapter.AutoPollAdapter;
import cn.org.np.auction.Judicial.Adapter.JudicialTopAdapter;
import cn.org.np.auction.Judicial.Adapter.JudicialpopAdapter;
import cn.org.np.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.np.auction.Judicial.Bean.JudicialBean;
import cn.org.np.auction.Judicial.Contract.JudicialFgContract;
import cn.org.np.auction.Judicial.Presenter.JudicialFgPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StatusBarUtil;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.np.auction.widget.MarqueeTextView;
import cn.org.np.auction.widget.PopupWindowCompat;
import cn.org.np.auction.widget.SfAutoPollRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own MVP view, its refresh and load-more listener, and the click handler for the
 * header, filter bar and shortcut icons.
 */
public class JudicialFragment2 extends BaseFragment<JudicialFgContract.View, JudicialFgContract.Presenter> implements JudicialFgContract.View, OnRefreshLoadmoreListener, View.OnClickListener {
    @BindView(R.id.home_title_li)
    RelativeLayout rl_home;
    @BindView(R.id.base_tvtitle)
    TextView tv_title;
    @BindView(R.id.search_title_li)
    RelativeLayout li_search;
    @BindView(R.id.base_title_li)
    RelativeLayout rl_base;
    @BindView(R.id.judicial_fg_upview)
    SfAutoPollRecyclerView upview;
    @BindView(R.id.judicial_fg_noticelist)
    TextView tv_noticelist;
    @BindView(R.id.judicial_refreshlayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.judicial_fg_rcv)
    RecyclerView rcv;
    private JudicialTopAdapter adapter;
    /**
     * Court notices for the rotating strip; replaced wholesale on each notice response and read by
     * position when a notice is tapped.
     */
    private List<CourtNoticeBean> mlist = new ArrayList();
    /**
     * Lots shown in the bottom list; cleared whenever a filter changes and appended to as each
     * page arrives.
     */
    private List<JudicialBean> julist = new ArrayList();
    @BindView(R.id.mask)
    View mask;//蒙板
    @BindView(R.id.ju_appbarlayout)
    AppBarLayout mAppBarLayout;  //顶部头布局

    @BindView(R.id.judicial_fg_rldz)
    RelativeLayout rl_dz;
    @BindView(R.id.judicial_fg_rlmore)
    RelativeLayout rl_more;
    @BindView(R.id.judicial_fg_rlpx)
    RelativeLayout rl_px;
    @BindView(R.id.judicial_fg_rltype)
    RelativeLayout rl_type;
    @BindView(R.id.judicial_fg_bottom_sv)
    NestedScrollView nsv_nodata;//无数据布局
    @BindView(R.id.judicial_fg_bottom_rcv)
    RecyclerView rcv_bottom;

    @BindView(R.id.drop_down_layout)
    LinearLayout li_drop;
    @BindView(R.id.judicial_fg_tvdz)
    TextView tv_dz;
    @BindView(R.id.judicial_fg_tvmore)
    TextView tv_more;
    @BindView(R.id.judicial_fg_tvpx)
    TextView tv_px;
    @BindView(R.id.judicial_fg_tvtype)
    TextView tv_type;  //委托类型

    @BindView(R.id.judicial_scrolltv)
    MarqueeTextView tv_scroll;

    @BindView(R.id.judicial_fg_ivdz)
    ImageView iv_dz;
    @BindView(R.id.judicial_fg_ivmore)
    ImageView iv_more;
    @BindView(R.id.judicial_fg_ivpf)
    ImageView iv_pf;
    @BindView(R.id.judicial_fg_ivpx)
    ImageView iv_px;
    @BindView(R.id.drop_down_ivtype)
    ImageView iv_type;
    private JudicialpopAdapter mAdapter;
    private AssetsDropListAdapter listAdapter;    //排序
    private AssetsDropMListAdapter mListAdapter;   //更多

    private JudicialCityAdapter cityAdapter;
    private JudicialLocationLeftAdapter leftAdapter;

    private PopupWindowCompat popupWindow1;
    private View contentView;
    private AssetsDropMListAdapter mTopmoreAdapter;
    private View MoreView;
    private View AddressView;  //地址
    private JudicialUnderlyTypeAdapter gListAdapter;
    private View TypeView;  //委托类型
    @BindView(R.id.judicial_fg_ivcourt)
    ImageView iv_court;

    /**
     * Index 0 is a synthetic nationwide entry that GetLocationSuccess inserts ahead of the
     * server's provinces.
     */
    private List<ProvinceBean> loctionList = new ArrayList<>();//省份数据
    /**
     * Cities of the province picked in the left column, led by a synthetic "全部" entry; stays empty
     * while the nationwide entry is selected.
     */
    private List<ProvinceBean.CitiesBean> cityList = new ArrayList<>();//城市数据
    /**
     * Page counter sent as "start"; 0 marks a fresh query, and GetJudicialSuccess uses that to
     * decide whether to show the empty-state view.
     */
    private int page = 0;
    /**
     * Which panel is open: -1 none, 0 sort, 1 category, 2 region, 3 more; tapping the header of
     * the open panel closes it instead of reopening it.
     */
    private int isdroppos = -1;
    /**
     * Comma-terminated index lists built by the "more" panel's confirm button, e.g. "1,3,"; empty
     * means no restriction.
     */
    private String times = "", status = "";
    private String sortname = "", sortorder = "";//排序
    private String standardType = "";//委托类型
    private String province = "";//省
    /**
     * Kept apart from province so that browsing a province's cities changes no filter until a city
     * is actually tapped.
     */
    private String pickedProvince = "";//地址面板中点选的省
    private String city = "";//市

    /**
     * Tiles for the top grid and entries for the category panel, built side by side from the same
     * type response.
     */
    private List<HomeTopBean> mtypelist = new ArrayList<>();
    private List<MyIconModel> typelist = new ArrayList<>();  //委托列表

    /**
     * Builds the presenter behind every Get...Data request issued from this fragment.
     */
    @Override
    public JudicialFgContract.Presenter createPresenter() {
        return new JudicialFgPresenter(mContext);
    }

    @Override
    public JudicialFgContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.judicialfragment_layout;
    }

    /**
     * Uses RxLifecycle to dispose requests bound through this transformer once the fragment
     * pauses, so a response arriving after that never reaches these callbacks.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    /**
     * Wires the views, builds the shared popup and its four panels, and fires the first requests;
     * the filter click handlers depend on the panels built here.
     */
    @Override
    public void init() {
        StatusBarUtil.setLightMode(getActivity(), false);
        refreshLayout.setOnRefreshLoadmoreListener(this);
        popupWindow1 = new PopupWindowCompat(mContext);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Registers the fragment a second time as a plain refresh listener, alongside the combined
        // refresh/load-more registration above.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        tv_title.setText("司法拍卖");

        // Five tiles per row; the tile list starts empty and is filled by GetTypeSuccess.
        rcv.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
        adapter = new JudicialTopAdapter(mtypelist, mContext);
        rcv.setAdapter(adapter);
        // Opens the category list screen for the tapped tile, passing its title and number; the
        // number is empty for a "全部" tile when more than nine types arrived.
        adapter.setOnItemClickListener(new JudicialTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                //资产类型
                startActivity(new Intent(getContext(), JudicialUnderlyActivity.class)
                        .putExtra("title", mtypelist.get(postion).getTitle())
                        .putExtra("id", mtypelist.get(postion).getNum()));
            }
        });

        mAdapter = new JudicialpopAdapter(julist, mContext);
        rcv_bottom.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rcv_bottom.setAdapter(mAdapter);

        rl_dz.setOnClickListener(this);
        rl_more.setOnClickListener(this);
        rl_px.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        li_search.setOnClickListener(this);
        rl_home.setOnClickListener(this);
        tv_noticelist.setOnClickListener(this);
        iv_court.setOnClickListener(this);
        iv_pf.setOnClickListener(this);

        // Notices and the first page of lots are requested together; page is still 0 here, so both
        // ask for their first items.
        setGourtNoticeData(false);
        setUrlData(true);
        mAdapter.setOnItemClickListener(new JudicialpopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                // Chooses the detail screen from the item's launch code: "1", "2" or "3" and a
                // null code open the auction detail, any other value opens the asset detail.
                if (julist.get(postion).getLaunch() != null) {
                    if ("1".equals(julist.get(postion).getLaunch()) || "2".equals(julist.get(postion).getLaunch()) || "3".equals(julist.get(postion).getLaunch())) {
                        //司法拍卖
                        startActivity(new Intent(getContext(), JudicialUnderlyDeActivity.class).putExtra("id", julist.get(postion).getId()));
                    } else {
                        //金融资产
                        startActivity(new Intent(getContext(), AssetsZzUnderlyDeActivity.class).putExtra("id", julist.get(postion).getId()));
                    }
                } else {
                    //普通资产类型
                    startActivity(new Intent(getContext(), JudicialUnderlyDeActivity.class).putExtra("id", julist.get(postion).getId()));
                }
            }
        });
        // Dismissal from any path lands here, so every header's arrow and text colour is reset and
        // the mask hidden in one place.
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
        // Tapping the dimmed area closes the panel; isdroppos is cleared first so the next header
        // tap opens a panel rather than toggling it shut.
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
        // Each panel view is inflated before its setup method, which looks up the RecyclerViews
        // and buttons inside it.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        setPxDropData();
        TypeView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        setTypeDropData();
        AddressView = LayoutInflater.from(mContext).inflate(R.layout.assests_droplocation_layout, null);
        setAddressDropData();
        MoreView = LayoutInflater.from(mContext).inflate(R.layout.judicial_drop_more_layout, null);
        setMoreDropData();
        // When the header is fully collapsed (offset magnitude equals the total scroll range) the
        // filter bar turns white; otherwise it keeps the page background.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {//折叠
                    li_drop.setBackgroundResource(R.color.white);
                } else {
                    li_drop.setBackgroundResource(R.color.bgf6);
                }
            }
        });
        // Category types load last; until they arrive, the top grid and the category panel are
        // empty.
        getPresenter().GetWtTypeData(false, true);
        setUpInfo();
    }

    /**
     * 地址数据
     */
    private void SetLoctionData() {
        // Result arrives in GetLocationSuccess, which fills both columns of the region panel.
        getPresenter().GetLocationData(false, true);
    }

    /**
     * Collapses the header so the filter bar sits at the top before a panel drops below it. With
     * an app bar 600 px tall and a 120 px filter bar, the offset becomes -480.
     */
    private void setTop() {
        //通过CoordinatorLayout.LayoutParams来获取到AppBarLayout所配置的Behavior
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            //将AppBarLayout上移，只露出筛选栏
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-mAppBarLayout.getHeight() + li_drop.getHeight());
        }
    }

    /**
     * Swaps the given panel into the shared popup and anchors it under the filter bar; the popup
     * takes no focus and ignores outside touches, so the mask handles taps outside it.
     */
    private void setDrop(View view, View v) {
        popupWindow1.setContentView(view);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setFocusable(false);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.showAsDropDown(li_drop);
        mask.setVisibility(View.VISIBLE);
    }

    /**
     * Position 0 and any position past 4 clear the sort and show that row's label; positions 1 to
     * 4 pick price or bid count, descending or ascending.
     */
    private void setPxDropData() {
        RecyclerView rcv = contentView.findViewById(R.id.assets_drop_rcv);
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), getContext());
        rcv.setAdapter(listAdapter);
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                if (postion == 1) {
                    tv_px.setText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (postion == 2) {
                    tv_px.setText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (postion == 3) {
                    tv_px.setText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (postion == 4) {
                    tv_px.setText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";
                    tv_px.setText(DataUtils.getMrList().get(postion));
                }
                // Any sort change restarts paging: the counter returns to 0, the shown lots are
                // cleared and the first page is requested again.
                page = 0;
                julist.clear();
                mAdapter.notifyDataSetChanged();
                setUrlData(true);
                isdroppos = -1;
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
            }
        });
    }

    /**
     * Builds the lot query from the current filter fields, ten items per request, with page sent
     * as "start" unscaled, so the third page asks for start 2. The isinit flag goes to the
     * presenter unchanged.
     */
    private void setUrlData(Boolean isinit) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", 10);
        map.put("sortname", sortname);
        map.put("sortorder", sortorder);
        map.put("status", status);
        map.put("times", times);
        map.put("standardType", standardType);
        map.put("province", province);
        map.put("city", city);
        getPresenter().GetJudicialData(map, isinit, true);
    }

    /**
     * Reads the shared page counter for "start", so notices follow the lot paging; at startup and
     * on refresh it is 0.
     */
    private void setGourtNoticeData(Boolean isinit) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("start", page);
        map.put("count", "5");
        map.put("sortname", "id");
        map.put("sortorder", "desc");
        getPresenter().GetCourtNoticeData(map, isinit, true);
    }

    /**
     * Builds the two-column region panel over loctionList and cityList, which GetLocationSuccess
     * fills after the first fetch; both columns start with their first row marked.
     */
    private void setAddressDropData() {
        RecyclerView rcvleft = AddressView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView rcvright = AddressView.findViewById(R.id.assets_droploca_rcvright);
        rcvleft.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new JudicialLocationLeftAdapter(loctionList, getContext());
        rcvleft.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);
        rcvright.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter = new JudicialCityAdapter(cityList, getContext());
        rcvright.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);
        leftAdapter.setOnItemClickListener(new JudicialLocationLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                // Row 0 is the nationwide entry: it clears both province and city, reloads and
                // closes the panel at once.
                if (postion == 0) {
                    leftAdapter.setIsCheck(postion);
                    leftAdapter.notifyDataSetChanged();
                    cityList.clear();
                    cityAdapter.notifyDataSetChanged();
                    tv_dz.setText(loctionList.get(postion).getProName() + "");
                    province = "";
                    city = "";
                    page = 0;
                    julist.clear();
                    mAdapter.notifyDataSetChanged();
                    setUrlData(true);
                    isdroppos = -1;
                    popupWindow1.dismiss();
                } else {
                    pickedProvince = loctionList.get(postion).getProName();
                    leftAdapter.setIsCheck(postion);
                    cityAdapter.setIsCheck(0);
                    leftAdapter.notifyDataSetChanged();
                    cityList.clear();
                    if (loctionList.get(postion).getCities() != null) {
                        ProvinceBean.CitiesBean model = new ProvinceBean.CitiesBean();
                        model.setCityId(0);
                        model.setCityName("全部");
                        cityList.add(model);
                        cityList.addAll(loctionList.get(postion).getCities());
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        cityAdapter.setOnItemClickListener(new JudicialCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                // Commits the province browsed on the left, so the request filters by that
                // province together with the chosen city.
                cityAdapter.setIsCheck(postion);
                province = pickedProvince;
                cityAdapter.notifyDataSetChanged();
                // For "全部", "市辖区" or "县" the label shows the province name; any other choice shows
                // the city name.
                if ("全部".equals(cityList.get(postion).getCityName()) || "市辖区".equals(cityList.get(postion).getCityName()) || "县".equals(cityList.get(postion).getCityName())) {
                    tv_dz.setText(province + "");
                } else {
                    tv_dz.setText(cityList.get(postion).getCityName() + "");
                }
                // Only "全部" drops the city filter; "市辖区" and "县" are still sent as city values.
                if ("全部".equals(cityList.get(postion).getCityName())) {
                    city = "";
                } else {
                    city = cityList.get(postion).getCityName();
                }
                page = 0;
                julist.clear();
                mAdapter.notifyDataSetChanged();
                setUrlData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    /**
     * Builds the "more" panel: two four-column grids of toggles plus confirm and reset buttons;
     * nothing is sent until confirm is pressed.
     */
    private void setMoreDropData() {
        RecyclerView rcvtop = MoreView.findViewById(R.id.judicial_drop_moretop_rcv);
        RecyclerView rcv = MoreView.findViewById(R.id.judicial_drop_more_rcv);
        Button btnyes = MoreView.findViewById(R.id.judicial_drop_more_btnyes);
        Button btndel = MoreView.findViewById(R.id.judicial_drop_more_btndel);
        rcv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rcvtop.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mTopmoreAdapter = new AssetsDropMListAdapter(DataUtils.getJudicialtopMoreList(), getContext());
        rcvtop.setAdapter(mTopmoreAdapter);
        mListAdapter = new AssetsDropMListAdapter(DataUtils.getSearchMoreList(), getContext());
        rcv.setAdapter(mListAdapter);
        mTopmoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int steps) {

            }
        });
        mListAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int steps) {

            }
        });
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The strings are rebuilt from scratch on every confirm, so earlier choices never
                // pile up.
                times = "";
                status = "";
                page = 0;
                julist.clear();
                mAdapter.notifyDataSetChanged();
                // Top-grid items are encoded 1-based: checking the first and third items gives
                // times = "1,3,".
                for (int i = 0; i < DataUtils.getJudicialtopMoreList().size(); i++) {
                    if (mTopmoreAdapter.isMap.get(i)) {
                        times += (i + 1) + ",";
                    }
                }

                // Lower-grid items are encoded 0-based: checking only the second item gives status
                // = "1,".
                for (int i = 0; i < DataUtils.getSearchMoreList().size(); i++) {
                    if (mListAdapter.isMap.get(i)) {
                        status += (i) + ",";
                    }
                }
                setUrlData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
        // Reset clears the toggles and both strings but neither reloads nor closes the panel; the
        // list changes only on the next confirm or on another filter.
        btndel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTopmoreAdapter.setDelData(DataUtils.getJudicialtopMoreList());
                mListAdapter.setDelData(DataUtils.getSearchMoreList());
                mTopmoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
                times = "";
                status = "";
                isdroppos = -1;
            }
        });
    }

    /**
     * Dispatches header, filter-bar and shortcut taps. Each filter case dismisses the popup,
     * collapses the header, then toggles: a second tap on the open panel only closes it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_title_li:
                //搜索
                startActivity(new Intent(mContext, JudicialSearchActivity.class));
                break;
            case R.id.home_title_li:
                //搜索
                startActivity(new Intent(mContext, JudicialSearchActivity.class));
                break;
            case R.id.judicial_fg_noticelist:
                //法庭公告
                startActivity(new Intent(mContext, CourtNoticeActivity.class));
                break;
            case R.id.judicial_fg_rldz:
                //地址
                if (loctionList.size() <= 0) {
                    loctionList.clear();
                    cityList.clear();
                    SetLoctionData();
                }
                // If the popup is showing, dismissing it fires the dismiss listener, which resets
                // every header; the highlight below is applied afterwards so it survives that
                // reset.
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
            case R.id.judicial_fg_rlpx:
                //排序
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
            case R.id.judicial_fg_rltype:
                //类型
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
                    setDrop(TypeView, rl_type);
                }
                break;
            case R.id.judicial_fg_ivcourt:
                //查法庭
                startActivity(new Intent(mContext, CourtProvinceActivity.class));
                break;
            case R.id.judicial_fg_ivpf:
                //评分
                startActivity(new Intent(mContext, CaaPfListActivity.class));
                break;
        }
    }

    /**
     * Builds the category panel as a four-column grid over typelist, which GetTypeSuccess fills;
     * the first entry starts marked.
     */
    private void setTypeDropData() {
        RecyclerView rcv = TypeView.findViewById(R.id.assets_drop_rcv);
        rcv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        gListAdapter = new JudicialUnderlyTypeAdapter(typelist, getContext());
        rcv.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                // Names of four or more characters are cut to their first three plus "...", so a
                // five-character name shows three characters and an ellipsis; shorter names appear
                // whole.
                if (typelist.get(postion).getName().length() >= 4) {
                    tv_type.setText(typelist.get(postion).getName().substring(0, 3) + "...");
                } else {
                    tv_type.setText(typelist.get(postion).getName());
                }
                // The id is empty for a "全部" entry when more than nine types arrived, which sends
                // no category filter.
                standardType = typelist.get(postion).getId();
                page = 0;
                julist.clear();
                mAdapter.notifyDataSetChanged();
                setUrlData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the host to include this fragment in its options menu callbacks.
        setHasOptionsMenu(true);
    }

    /**
     * Pull-to-refresh: types are fetched again only if none loaded before, then the banner, the
     * first page of lots and the notices are requested again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (mtypelist.size() == 0) {
            getPresenter().GetWtTypeData(false, true);
        }
        setUpInfo();
        page = 0;
        julist.clear();
        mAdapter.notifyDataSetChanged();
        setUrlData(false);
        setGourtNoticeData(false);
        // The spinner is stopped immediately rather than when the responses arrive.
        refreshLayout.finishRefresh();
    }

    /**
     * Advances the counter and requests the next page, which GetJudicialSuccess appends; the
     * spinner stops without waiting for the response.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        page = page + 1;
        setUrlData(false);
        refreshLayout.finishLoadmore();
    }

    /**
     * When the tab is hidden, an open panel is closed and its state cleared; when it is shown
     * again, the status bar style is set again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (popupWindow1 != null) {
                popupWindow1.dismiss();
                isdroppos = -1;
            }
        } else {
            StatusBarUtil.setLightMode(getActivity(), false);
        }

    }

    /**
     * On page 0 an empty result swaps the list for the no-data view, and a non-empty one swaps it
     * back. Later pages only append, so an empty later page leaves the view as it was.
     */
    @Override
    public void GetJudicialSuccess(BaseResponse<List<JudicialBean>> model) {
        if (model != null) {
            if (page == 0) {
                if (model.getData().size() > 0) {
                    julist.addAll(model.getData());
                    mAdapter.notifyDataSetChanged();
                    nsv_nodata.setVisibility(View.GONE);
                    rcv_bottom.setVisibility(View.VISIBLE);
                } else {
                    nsv_nodata.setVisibility(View.VISIBLE);
                    rcv_bottom.setVisibility(View.GONE);
                }
            } else {
                julist.addAll(model.getData());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A status of "0" stops and hides the scrolling banner; any other status shows it with the
     * returned text.
     */
    @Override
    public void GetUpInfoSuccess(UpgradeInfoBean model) {
        if (model != null) {
            if (model.getStatus().equals("0")) {
                tv_scroll.stopScroll();
                tv_scroll.setVisibility(View.GONE);
            } else {
                tv_scroll.startScroll();
                tv_scroll.setVisibility(View.VISIBLE);
                tv_scroll.setText(model.getContent());
            }
        }
    }

    /**
     * Puts the nationwide entry (null cities, id 0) ahead of the server's provinces. Because its
     * cities are null, the city column starts empty.
     */
    @Override
    public void GetLocationSuccess(List<ProvinceBean> list) {
        if (list != null) {
            loctionList.clear();
            cityList.clear();
            ProvinceBean model = new ProvinceBean();
            model.setProName("全国");
            model.setCities(null);
            model.setProId(0);

            loctionList.add(model);
            loctionList.addAll(list);
            if (loctionList.size() > 0) {
                if (loctionList.get(0).getCities() != null)
                    cityList.addAll(loctionList.get(0).getCities());
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the notices with the latest response, then rebuilds the rotating strip.
     */
    @Override
    public void GetCourtNoticeSuccess(BaseResponse<List<CourtNoticeBean>> model) {
        if (model != null) {
            mlist.clear();
            mlist.addAll(model.getData());
            UpviewData();
        }
    }

    /**
     * The strip is set up only when at least three notices exist; with fewer, this call leaves it
     * as it was.
     */
    private void UpviewData() {
        if (mlist.size() >= 3) {
            upview.setLayoutManager(new LinearLayoutManager(mContext));
            AutoPollAdapter autoPollAdapter = new AutoPollAdapter(mContext, mlist);
            upview.setAdapter(autoPollAdapter);
            upview.start();
            //点击事件监听
            autoPollAdapter.setOnItemClickListener(new AutoPollAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped position is wrapped to fit the list, so position 7 with five
                    // notices opens the notice at index 2.
                    startActivity(new Intent(mContext, JudicialNoticeDeActivity.class).putExtra("id", mlist.get(position % mlist.size()).getId() + ""));

                }
            });
        }
    }

    /**
     * Clears both tile lists, then builds grid tiles and panel entries from each type, joining the
     * image base path with its logo path.
     */
    @Override
    public void GetTypeSuccess(List<WtTypeBean> list) {
        mtypelist.clear();
        typelist.clear();
        if (list != null && list.size() > 0) {
            // With ten or more types only the first ten are used, and any "全部" entry among them
            // gets an empty id. With nine or fewer, every type is used with its own number.
            if (list.size() > 9) {
                for (int i = 0; i < 10; i++) {
                    HomeTopBean model = new HomeTopBean();
                    model.setTitle(list.get(i).getStandardName());
                    if (list.get(i).getStandardName() != null && "全部".equals(list.get(i).getStandardName())) {
                        model.setNum("");
                    } else {
                        model.setNum(list.get(i).getStandardNum());
                    }
                    model.setUrl(ApiS.sfimgUrl + list.get(i).getLogoPath());
                    mtypelist.add(model);
                    //委托类型
                    MyIconModel model1 = new MyIconModel(mContext);
                    model1.setName(list.get(i).getStandardName());
                    if (list.get(i).getStandardName() != null && "全部".equals(list.get(i).getStandardName())) {
                        model1.setId("");
                    } else {
                        model1.setId(list.get(i).getStandardNum());
                    }
                    model1.setUrl(ApiS.sfimgUrl + list.get(i).getLogoPath());
                    typelist.add(model1);
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    HomeTopBean model = new HomeTopBean();
                    model.setTitle(list.get(i).getStandardName());
                    model.setNum(list.get(i).getStandardNum());
                    model.setUrl(ApiS.sfimgUrl + list.get(i).getLogoPath());
                    mtypelist.add(model);
                    //委托类型
                    MyIconModel model1 = new MyIconModel(mContext);
                    model1.setName(list.get(i).getStandardName());
                    model1.setId(list.get(i).getStandardNum());
                    model1.setUrl(ApiS.sfimgUrl + list.get(i).getLogoPath());
                    typelist.add(model1);
                }
            }
            // The raw type list is saved as JSON; on an empty or null response the fallback list
            // from DataUtils is saved instead.
            SpManager.setSfType(JsonUtil.parseListToJson(list));
            adapter.notifyDataSetChanged();
            gListAdapter.notifyDataSetChanged();
        } else {
            SpManager.setSfType(JsonUtil.parseListToJson(DataUtils.getJudicialTopList()));
        }
    }

    /**
     * Requests the scrolling banner with type "2"; the reply arrives in GetUpInfoSuccess.
     */
    private void setUpInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        getPresenter().GetUpInfoData(map, false, true);
    }
}
