/*
 * Shows a paged two-column grid of vehicle auction lots and lets the user narrow it through four
 * drop-down panels (sort, category, location, more) that all share one popup window. Filter
 * choices are kept in string fields. Each change resets page to 0, clears mlist and calls
 * SetUnderlyData; the presenter then delivers the results to GetUnderlyListSuccess, which appends
 * them and advances page. Province and city lists arrive through GetLocationSuccess into lists
 * that the address panel's adapters read. An EventBus event can switch the category after a short
 * delay, and isdroppos records which panel is open so that tapping its header again closes it.
 */
package cn.org.np.auction.MotorVehicles.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Adapter.SearchDropCityAdapter;
import cn.org.np.auction.Home.Adapter.SearchDropLeftAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyDropMListAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.MotorVehicles.adapter.ViechleUnderlyAdapter;
import cn.org.np.auction.MotorVehicles.bean.CommonSecondaryBean;
import cn.org.np.auction.MotorVehicles.bean.EventFlag;
import cn.org.np.auction.MotorVehicles.contract.ViechleUnderlyContract;
import cn.org.np.auction.MotorVehicles.presenter.ViechleUnderlyPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.widget.PopupWindowCompat;
import cn.org.np.auction.widget.decoration.GridSpaceItemDecoration;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 车辆拍卖-标的
 */
public class ViechleUnderlyListFragment extends BaseFragment<ViechleUnderlyContract.View, ViechleUnderlyContract.Presenter> implements ViechleUnderlyContract.View, OnRefreshLoadmoreListener, View.OnClickListener {
    /**
     * Each header tab pairs a RelativeLayout click target with an arrow ImageView and a label
     * TextView. onClick highlights the tab whose panel opens, and the popup's dismiss listener
     * returns all four tabs to the unselected icon and colour.
     */
    @BindView(R.id.judicial_fg_rldz)
    RelativeLayout rl_dz;
    @BindView(R.id.judicial_fg_rlmore)
    RelativeLayout rl_more;
    @BindView(R.id.judicial_fg_rlpx)
    RelativeLayout rl_px;
    @BindView(R.id.judicial_fg_ivdz)
    ImageView iv_dz;
    @BindView(R.id.judicial_fg_tvdz)
    TextView tv_dz;
    @BindView(R.id.judicial_fg_ivpx)
    ImageView iv_px;
    @BindView(R.id.judicial_fg_tvpx)
    TextView tv_px;
    @BindView(R.id.judicial_fg_ivmore)
    ImageView iv_more;
    @BindView(R.id.judicial_fg_tvmore)
    TextView tv_more;
    @BindView(R.id.judicial_fg_rltype)
    RelativeLayout rl_type;
    @BindView(R.id.drop_down_ivtype)
    ImageView iv_type;
    @BindView(R.id.judicial_fg_tvtype)
    TextView tv_type;

    /**
     * This is the single popup for all four panels. setDrop swaps its content view, so at most one
     * panel is shown at a time.
     */
    private PopupWindowCompat popupWindow1;
    private View contentView;//排序视图
    private View MoreView;//更多视图
    private View AddressView;//所在地视图
    private View TypeView;//类别视图
    private AssetsDropListAdapter listAdapter;
    private SearchDropLeftAdapter leftAdapter;//地址适配器
    private SearchDropCityAdapter cityAdapter;
    private AssetsDropMListAdapter mWayMoreAdapter;//多选适配器
    private UnderlyTypeAdapter gListAdapter;//类型
    private UnderlyDropMListAdapter mListAdapter;//多选适配器车辆状态

    /**
     * The mask is made visible in setDrop and hidden by the dismiss listener. Tapping it closes
     * whichever panel is open.
     */
    @BindView(R.id.mask)
    View mask;

    @BindView(R.id.underly_list_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.underly_list_rfl)
    RefreshLayout rfl;
    @BindView(R.id.noticefg_tvno)
    ImageView li_no;
    @BindView(R.id.drop_down_layout)
    LinearLayout li_drop;
    private ViechleUnderlyAdapter underlyAdapter;
    /**
     * Sent as the "start" parameter. It is reset to 0 on every filter change or refresh and
     * incremented after each non-null result, so a value above 0 means at least one load has
     * succeeded.
     */
    private int page = 0;
    /**
     * The code clears or appends to mlist and then notifies underlyAdapter, so item-click
     * positions index straight into mlist.
     */
    private List<AssetsAllBean.ItemsBean> mlist = new ArrayList<>();
    /**
     * Both location lists are handed to the address panel's adapters. They are changed in place
     * and then notified, never reassigned.
     */
    private List<SearchLocationBean> provincelist = new ArrayList<>();//省
    private List<SearchLocationBean.CitiesBean> cityList = new ArrayList<>();//市
    private List<View> popupViews = new ArrayList<>();
    /**
     * The category entries shown by the type panel. onLazyLoad fills it with a "全部" entry with an
     * empty id, followed by the stored secondary types.
     */
    private List<MyIconModel> typelist = new ArrayList<>();
    /**
     * Empty strings in these filter fields mean no filter. They are sent as they stand in
     * SetUnderlyData.
     */
    private String secondaryType = "";
    /**
     * The category name to preselect when the type panel is built. "全部" selects index 0 with an
     * empty secondaryType.
     */
    private String titlename = "全部";
    private String sortname = "";
    private String sortorder = "";
    private String province = "";
    private String city = "";
    private String canLoan = "";//贷款
    private String status = "";
    private String isRestricted = "";//限售
    private String searchContent;
    private String provincename = "";
    private String insuranceSupport = "";//保险
    private int isdroppos = -1;//当前展开的下拉 -1无 0排序 1类型 2所在地 3更多

    /**
     * Stores the search text under "search_content". init reads it back, and every list request
     * sends it as "name".
     */
    public static ViechleUnderlyListFragment newInstance(String str) {
        ViechleUnderlyListFragment fragment = new ViechleUnderlyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_content", str);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_viechle_underly_layout2;
    }

    @Override
    public void init() {
        // Without arguments, searchContent stays null and is put into the request map as a null
        // "name".
        if (getArguments() != null) {
            searchContent = getArguments().getString("search_content");
        }
        // Registered here and unregistered in onDestroyView, so events are only received while the
        // view exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        initListener();
        li_drop.setBackgroundResource(R.color.white);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    private void initListener() {
        // Both registrations point at this fragment, so the pull-to-refresh and load-more gestures
        // land in onRefresh and onLoadmore below.
        rfl.setOnRefreshLoadmoreListener((OnRefreshLoadmoreListener) this);
        rfl.setOnRefreshListener((OnRefreshListener) this);
        rcv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Two columns with a 10dp gap, converted to pixels for the decoration.
        rcv.addItemDecoration(new GridSpaceItemDecoration(2, ScreenUtils.dip2px(rcv.getContext(), 10), true));
        underlyAdapter = new ViechleUnderlyAdapter(mlist, getContext());
        rcv.setAdapter(underlyAdapter);
        underlyAdapter.setOnItemClickListener(new ViechleUnderlyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View holder, final int position) {//跳转车辆详情
                // Lots whose platform is "1" open UnderlyingDetailsActivity with the lot id,
                // meeting id and lot status as strings. Any other value, null included, opens
                // AssetsZzUnderlyDeActivity with only the lot id.
                if (mlist.get(position).getPlatform() != null && "1".equals(mlist.get(position).getPlatform())) {
                    startActivity(new Intent(mContext, UnderlyingDetailsActivity.class)
                            .putExtra("id", mlist.get(position).getLotId())
                            .putExtra("meetid", String.valueOf(mlist.get(position).getMeetId()))
                            .putExtra("status", String.valueOf(mlist.get(position).getLotStatus()))
                    );
                } else {
                    startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class)
                            .putExtra("id", mlist.get(position).getLotId())
                    );
                }

            }
        });
        // All four panels are inflated and wired once here, then reused every time a header is
        // tapped.
        initDropView();
        rl_dz.setOnClickListener(this);
        rl_more.setOnClickListener(this);
        rl_px.setOnClickListener(this);
        rl_type.setOnClickListener(this);
    }

    private void SetLoctionData() {//获取地址列表数据
        // The result arrives in GetLocationSuccess.
        getPresenter().GetLocationData(true, true);
    }

    /**
     * Builds the query from the current filter fields. Filter changes and the first load pass true
     * for idLoad, while the refresh and load-more gestures pass false.
     */
    private void SetUnderlyData(Boolean idLoad) {//获取标的列表数据
        Map<String, Object> paramap = new HashMap<>();
        paramap.put("start", page);
        // Page size is fixed at ten and sent as a string, while start is sent as an int.
        paramap.put("count", "10");
        paramap.put("sortName", sortname);
        paramap.put("sortOrder", sortorder);
        // A comma-separated list built by the "more" panel's confirm button, with a trailing
        // comma, for example "a,b,".
        paramap.put("statusArray", status);
        paramap.put("province", province);
        paramap.put("city", city);
        paramap.put("isRestricted", isRestricted);
        paramap.put("secondaryType", secondaryType);
        paramap.put("canLoan", canLoan);//canLoan是否可贷款 0 不可贷款 1 可贷款
        paramap.put("insuranceSupport", insuranceSupport);//是否保险支持 0 否（默认） 1 是
        paramap.put("name", searchContent);
        getPresenter().GetUnderlyListData(paramap, idLoad, true);
    }

    @Override
    public ViechleUnderlyContract.View createView() {
        return this;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        // The category list is built only when SpManager holds stored type JSON. Otherwise
        // typelist stays empty.
        if (SpManager.getViechleType() != null && !"".equals(SpManager.getViechleType())) {
            MyIconModel model1 = new MyIconModel(getContext());
            model1.setName("全部");
            model1.setId("");
            typelist.add(model1);
            List<CommonSecondaryBean> typeList = JsonUtil.parseJsonToList(SpManager.getViechleType(), new TypeToken<List<CommonSecondaryBean>>() {
            }.getType());
            for (int i = 0; i < typeList.size(); i++) {
                MyIconModel model = new MyIconModel(getContext());
                model.setName(typeList.get(i).getSecondaryName());
                model.setId(String.valueOf(typeList.get(i).getSecondaryType()));
                // The logo URL is ApiS.imgUrl with the stored logo path appended directly, with no
                // separator added.
                model.setUrl(ApiS.imgUrl + typeList.get(i).getLogoPath());
                typelist.add(model);
            }
        }
        // Locations and the first page of lots are requested together on the first lazy load.
        SetLoctionData();
        SetUnderlyData(true);
    }

    @Override
    public void GetLocationSuccess(List<SearchLocationBean> locationBeans) {
        // A null response leaves both lists untouched. Otherwise a synthetic "全国" entry with proId
        // "0" and no cities is put first, and the server provinces follow it.
        if (locationBeans != null) {
            SearchLocationBean bean = new SearchLocationBean();
            bean.setProName("全国");
            bean.setCities(null);
            bean.setProId("0");
            provincelist.add(bean);
            provincelist.addAll(locationBeans);
            cityList.clear();
            // Because "全国" is first and has no cities, cityList starts empty until a province is
            // tapped.
            if (provincelist.get(0).getCities() != null) {
                cityList.addAll(provincelist.get(0).getCities());
            }
            if (leftAdapter != null) {
                leftAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void GetUnderlyListSuccess(AssetsAllBean bean) {
        rfl.finishLoadmore();
        rfl.finishRefresh();
        if (bean != null) {
            if (page == 0) {
                if (bean.getItems().size() > 0) {
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(bean.getItems());
                    underlyAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                mlist.addAll(bean.getItems());
                underlyAdapter.notifyDataSetChanged();
            }
            // page advances on any non-null bean, including an empty first page.
            page++;
        }

    }

    private void initDropView() {
        // The popup is full width with its height wrapped to the panel content.
        popupWindow1 = new PopupWindowCompat(mContext);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Resets all four tabs whatever panel was open, then hides the mask.
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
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
        // Clearing isdroppos before dismissing means the next header tap opens its panel instead
        // of toggling it closed.
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
        // Sort and type inflate the same layout as separate instances, so each looks up its own
        // assets_drop_rcv. The inflation has no parent, and each setup method must run after its
        // view exists.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        setPxDropData();
        TypeView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        setTypeDropData();
        AddressView = LayoutInflater.from(mContext).inflate(R.layout.assests_droplocation_layout, null);
        setAddressDropData();
        MoreView = LayoutInflater.from(mContext).inflate(R.layout.search_drop_more_layout, null);
        setMoreDropData();
    }


    /**
     * All panels drop down under the li_drop bar. The popup neither takes focus nor closes on
     * outside touches, so the mask handles taps outside it.
     */
    private void setDrop(View contentview, View showview) {
        popupWindow1.setContentView(contentview);
        //设置不可获取焦点
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setFocusable(false);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        // 以下拉的方式显示
        popupWindow1.showAsDropDown(li_drop);
        mask.setVisibility(View.VISIBLE);
    }

    /**
     * Sort positions map as follows: 1 is price descending, 2 price ascending, 3 bid count
     * descending, 4 bid count ascending. Any other position, such as 0, clears sorting and shows
     * that entry's label from DataUtils.getMrList().
     */
    private void setPxDropData() {//排序筛选
        RecyclerView Rclistup = contentView.findViewById(R.id.assets_drop_rcv);
        Rclistup.setLayoutManager(new LinearLayoutManager(getContext()));// 布局管理器
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), getContext());
        Rclistup.setAdapter(listAdapter);
        // Entry 0 is highlighted when the panel is first built.
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int pos) {
                if (pos == 1) {//价高
                    tv_px.setText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (pos == 2) {//价低
                    tv_px.setText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (pos == 3) {//次多
                    tv_px.setText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (pos == 4) {//次少
                    tv_px.setText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";
                    tv_px.setText(DataUtils.getMrList().get(pos));
                }
                // Every sort choice restarts from page 0 with an empty grid before reloading, then
                // closes the panel.
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);

                isdroppos = -1;
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }

            }
        });

    }

    /**
     * Two four-column grids. Their item clicks do nothing here; each adapter keeps its own checked
     * state in isMap, which is read only when the confirm button is pressed.
     */
    private void setMoreDropData() {//多选
        RecyclerView RclistwayMore = MoreView.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView RclistMore = MoreView.findViewById(R.id.search_drop_more_rcvtype);
        Button btnyes = MoreView.findViewById(R.id.search_drop_more_btnyes);
        Button btndel = MoreView.findViewById(R.id.search_drop_more_btndel);
        RclistMore.setLayoutManager(new GridLayoutManager(getContext(), 4));// 布局管理器
        RclistwayMore.setLayoutManager(new GridLayoutManager(getContext(), 4));// 布局管理器
        mWayMoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlyMoreList(), getContext());
        RclistwayMore.setAdapter(mWayMoreAdapter);
        mListAdapter = new UnderlyDropMListAdapter(DataUtils.getSearchWtMoreList(), getContext());
        RclistMore.setAdapter(mListAdapter);

        mWayMoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }
        });
        mListAdapter.setOnItemClickListener(new UnderlyDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }
        });

        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//确定
                // All four "more" filters are cleared first, so options the user has unchecked
                // drop out of the query.
                isRestricted = "";
                status = "";
                canLoan = "";
                insuranceSupport = "";
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();

                // Relies on isMap holding an entry for each index checked here. Way option 0 sets
                // canLoan to "1", option 1 sets isRestricted to "2", and option 2 sets
                // insuranceSupport to "1".
                if (mWayMoreAdapter.isMap.get(0)) {
                    canLoan = "1";
                }
                if (mWayMoreAdapter.isMap.get(1)) {
                    isRestricted = "2";
                }
                if (mWayMoreAdapter.isMap.get(2)) {
                    insuranceSupport = "1";
                }

                // Walks the same list that mListAdapter was built from. Each checked index appends
                // its id and a comma: checking indexes 0 and 2 gives "id0,id2,".
                for (int i = 0; i < DataUtils.getSearchWtMoreList().size(); i++) {
                    if (mListAdapter.isMap.get(i)) {
                        status += DataUtils.getSearchWtMoreList().get(i).getId() + ",";
                    }
                }

                SetUnderlyData(true);

                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
        btndel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//重置
                reSetMoreDropData();
            }
        });
    }

    /**
     * Resets both adapters' checked state through setDelData and clears the four filter fields. It
     * neither reloads nor resets page, so the cleared values take effect on the next request.
     */
    private void reSetMoreDropData() {
        if (mWayMoreAdapter != null) {
            mWayMoreAdapter.setDelData(DataUtils.getJudicialtopMoreList());
            mWayMoreAdapter.notifyDataSetChanged();
        }
        if (mListAdapter != null) {
            mListAdapter.setDelData(DataUtils.getSearchWtMoreList());
            mListAdapter.notifyDataSetChanged();
        }

        status = "";//状态码
        isdroppos = -1;//初始化当前窗口
        isRestricted = "";//限售
        status = "";//标的状态
        canLoan = "";//贷款
        insuranceSupport = "";//保险
    }

    /**
     * Provinces appear on the left and cities on the right. Tapping "全国" at position 0 clears the
     * location filter and reloads at once. Tapping another province only records its id and name
     * and fills the city list; the reload waits for a city tap.
     */
    private void setAddressDropData() {//所在地
        RecyclerView RcleftAddress = AddressView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView RcRightAddress = AddressView.findViewById(R.id.assets_droploca_rcvright);
        RcleftAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new SearchDropLeftAdapter(provincelist, getContext());
        RcleftAddress.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);

        RcRightAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter = new SearchDropCityAdapter(cityList, getContext());
        RcRightAddress.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);
        leftAdapter.setOnItemClickListener(new SearchDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if (pos == 0) {
                    leftAdapter.setIsCheck(pos);
                    leftAdapter.notifyDataSetChanged();
                    cityList.clear();
                    cityAdapter.notifyDataSetChanged();
                    // The tab reads "所在地" when entry 0 is "全国", and that province's name
                    // otherwise.
                    if ("全国".equals(provincelist.get(pos).getProName())) {
                        tv_dz.setText("所在地");
                    } else {
                        tv_dz.setText(provincelist.get(pos).getProName() + "");
                    }
                    province = "";
                    city = "";
                    page = 0;
                    mlist.clear();
                    underlyAdapter.notifyDataSetChanged();
                    SetUnderlyData(true);
                    isdroppos = -1;
                    popupWindow1.dismiss();
                } else {
                    provincename = provincelist.get(pos).getProName();
                    province = provincelist.get(pos).getProId();
                    // The previous city is cleared so that a city id from another province is
                    // never sent with this one.
                    city = "";
                    leftAdapter.setIsCheck(pos);
                    cityAdapter.setIsCheck(0);
                    leftAdapter.notifyDataSetChanged();
                    cityList.clear();
                    // The city list is a "全部" entry with id "0" followed by the province's cities.
                    // If the province has no cities, the right list stays empty.
                    if (provincelist.get(pos).getCities() != null) {
                        SearchLocationBean.CitiesBean bean = new SearchLocationBean.CitiesBean();
                        bean.setCityId("0");
                        bean.setCityName("全部");
                        cityList.add(bean);
                        cityList.addAll(provincelist.get(pos).getCities());
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        cityAdapter.setOnItemClickListener(new SearchDropCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                cityAdapter.setIsCheck(pos);
                cityAdapter.notifyDataSetChanged();

                // "全部", "市辖区" and "县" show the province name on the tab instead of the city name.
                if ("全部".equals(cityList.get(pos).getCityName()) || "市辖区".equals(cityList.get(pos).getCityName()) || "县".equals(cityList.get(pos).getCityName())) {
                    tv_dz.setText(provincename + "");
                } else {
                    tv_dz.setText(cityList.get(pos).getCityName() + "");
                }
                // Only "全部" leaves city empty, so the province alone filters. Tapping "市辖区" still
                // sends its own city id while the tab shows the province name.
                if ("全部".equals(cityList.get(pos).getCityName())) {
                    city = "";
                } else {
                    city = cityList.get(pos).getCityId();
                }
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }


    /**
     * Builds a fresh adapter over typelist each time it is called. If any category's name equals
     * titlename, the matching entry is highlighted and secondaryType is set to its id; if none
     * matches, neither is changed.
     */
    private void setTypeDropData() {//类型
        RecyclerView Rclistup = TypeView.findViewById(R.id.assets_drop_rcv);
        Rclistup.setLayoutManager(new GridLayoutManager(getContext(), 4));
        gListAdapter = new UnderlyTypeAdapter(typelist, getContext());
        Rclistup.setAdapter(gListAdapter);

        if (("全部").equals(titlename)) {
            gListAdapter.setIsCheck(0);
            secondaryType = "";
        } else {
            // If two names match, the last one wins.
            for (int i = 0; i < typelist.size(); i++) {
                if (typelist.get(i).getName().equals(titlename)) {
                    gListAdapter.setIsCheck(i);
                    secondaryType = typelist.get(i).getId();
                }
            }
        }

        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Names of four or more characters are cut to their first three plus "...". A
                // five-character name shows as three characters and "...".
                if (typelist.get(pos).getName().length() >= 4) {
                    tv_type.setText(typelist.get(pos).getName().substring(0, 3) + "...");
                } else {
                    tv_type.setText(typelist.get(pos).getName());
                }
                secondaryType = typelist.get(pos).getId();
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        SetUnderlyData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        mlist.clear();
        underlyAdapter.notifyDataSetChanged();
        SetUnderlyData(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.judicial_fg_rldz:
                // When no provinces have been loaded, for example after a null response, the
                // location fetch is tried again before the panel opens.
                if (provincelist.size() <= 0) {
                    cityList.clear();
                    SetLoctionData();
                }
                popupWindow1.dismiss();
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
            case R.id.judicial_fg_rlpx:
                popupWindow1.dismiss();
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
            case R.id.judicial_fg_rltype:
                popupWindow1.dismiss();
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
        }
    }

    @Override
    public ViechleUnderlyContract.Presenter createPresenter() {
        // The presenter is built with the fragment's mContext.
        return new ViechleUnderlyPresenter(mContext);
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lifecycle-bound streams are cut off when the fragment's view is destroyed, not when it
        // pauses.
        return this.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EventFlag event) {
        if(event.getFlag()==1 && !TextUtils.isEmpty(event.getType())){
            tv_type.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setTypeView(event.getType());
                }
            }, 500);

        }
    }

    /**
     * The fragment must be attached, otherwise requireNonNull throws. Storing titlename before
     * setTypeDropData makes the rebuilt type panel preselect the matching entry and set
     * secondaryType, and the list then reloads from page 0.
     */
    public void setTypeView(String name) {
        titlename = name;
        // The tab text may be cut to "abc...", so a long name like "abcde" differs from it and
        // also clears the "more" filters.
        if (!TextUtils.equals(tv_type.getText().toString(), titlename)) {
            reSetMoreDropData();
        }
        Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_type.setText(titlename);
            }
        });

        setTypeDropData();
        page = 0;
        mlist.clear();
        underlyAdapter.notifyDataSetChanged();
        SetUnderlyData(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            isdroppos = -1;
            if (popupWindow1 != null) {
                popupWindow1.dismiss();
            }
        } else {
            if (page > 0) {
                if (!TextUtils.isEmpty(searchContent)) {
                    page = 0;
                    mlist.clear();
                    underlyAdapter.notifyDataSetChanged();
                    SetUnderlyData(true);
                }
            }
        }
    }

}
