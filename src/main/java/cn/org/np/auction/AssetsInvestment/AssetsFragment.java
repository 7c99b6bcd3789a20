/*
 * Shows a paged, filterable list of auction items and opens an item's detail screen on tap. The
 * search text, sort order, type, location, buy-way and auction-status choices are kept in string
 * fields, and initData sends all of them with each list request. Every filter change follows the
 * same steps: set page to 0, clear mlist, refresh the adapter, then call initData; the presenter's
 * answer arrives in GetUnderlyListSuccess, which appends to mlist. One popup window is shared by
 * four inflated dropdown views, and isdroppos records which one is open. init must run before any
 * listener fires, because it builds the popup, the adapters and the dropdown views that the
 * listeners use.
 */
package cn.org.np.auction.AssetsInvestment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import cn.org.np.auction.AssetsInvestment.Activity.AssetsConsultActivity;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.np.auction.AssetsInvestment.Contract.FinancialAssetsContract;
import cn.org.np.auction.AssetsInvestment.Presenter.FinancialAssetsPresenter;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Adapter.JudicialUnderlyTypeAdapter;
import cn.org.np.auction.Home.Adapter.SearchDropCityAdapter;
import cn.org.np.auction.Home.Adapter.SearchDropLeftAdapter;
import cn.org.np.auction.Home.Adapter.SearchListUnderlyAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyDropAuctionStatusListAdapter;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.Home.Bean.UnderlyListBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.Judicial.Bean.WxEventBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StatusBarUtil;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.widget.PopupWindowCompat;
import cn.org.np.auction.widget.RegisterEditText;
import cn.org.np.auction.widget.decoration.SpacesItemDecoration;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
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
 用途：金融资产
 */
public class AssetsFragment extends BaseFragment<FinancialAssetsContract.View, FinancialAssetsContract.Presenter> implements FinancialAssetsContract.View, OnRefreshLoadmoreListener, View.OnClickListener {


    @BindView(R.id.judicial_fg_rltype)
    RelativeLayout rl_type;
    @BindView(R.id.judicial_fg_tvtype)
    TextView tv_type;
    @BindView(R.id.judicial_fg_ivmore)
    ImageView iv_more;
    @BindView(R.id.judicial_fg_rlmore)
    RelativeLayout rl_more;
    @BindView(R.id.judicial_fg_tvmore)
    TextView tv_more;
    @BindView(R.id.judicial_fg_rlpx)
    RelativeLayout rl_px;
    @BindView(R.id.judicial_fg_rldz)
    RelativeLayout rl_dz;
    @BindView(R.id.judicial_fg_ivdz)
    ImageView iv_dz;
    @BindView(R.id.judicial_fg_tvdz)
    TextView tv_dz;
    @BindView(R.id.judicial_fg_ivpx)
    ImageView iv_px;
    @BindView(R.id.judicial_fg_tvpx)
    TextView tv_px;
    @BindView(R.id.assets_fg_mask)
    View mask;
    @BindView(R.id.drop_down_layout)
    LinearLayout li_drop;
    @BindView(R.id.drop_down_ivtype)
    ImageView iv_type;
    @BindView(R.id.assets_fg_refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.assets_fg_bottom_rcv)
    RecyclerView rcv_bootom;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText ret;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_cancel;
    @BindView(R.id.assets_fg_bottom_sv)
    NestedScrollView nsv_nodata; //无数据布局
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.assets_appbarlayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.rcv_auction_status)
    RecyclerView rcv_auction_status; //拍卖状态
    /**
     * Displays mlist itself, so every clear or append on mlist must be followed by a notify on
     * this adapter.
     */
    private SearchListUnderlyAdapter underlyFgAdapter;
    /**
     * Holds every page loaded since the last reset: page 0 fills it and each load-more appends to
     * it.
     */
    private List<UnderlyListBean> mlist = new ArrayList<>();
    private JudicialUnderlyTypeAdapter gListAdapter;
    private AssetsDropListAdapter listAdapter;
    /**
     * The single popup that setDrop fills with whichever dropdown view is being opened; its
     * dismiss listener resets every header.
     */
    private PopupWindowCompat popupWindow1;
    /**
     * Sort dropdown, inflated in init and wired by setPxDropData; TypeView uses the same layout
     * for the type grid.
     */
    private View contentView;
    private View MoreView;
    private View AddressView;
    private View TypeView;
    private AssetsDropMListAdapter mTopmoreAdapter;
    private SearchDropLeftAdapter leftAdapter;
    private SearchDropCityAdapter cityAdapter;
    /**
     * Backs the left column of the location dropdown; GetLocationSuccess fills it with a leading
     * nationwide entry at index 0.
     */
    private List<SearchLocationBean> provincelist = new ArrayList<>();
    /**
     * Backs the right column and is refilled on each province tap with a leading "全部" entry whose
     * id is "0".
     */
    private List<SearchLocationBean.CitiesBean> citieslist = new ArrayList<>();
    /**
     * Sent as "start"; reset to 0 on every new search or filter and raised by one for each
     * load-more.
     */
    private int page = 0;
    /**
     * Open dropdown: 0 sort, 1 type, 2 location, 3 buy-way, -1 none; a tap on the header of the
     * open one only closes it.
     */
    private int isdroppos = -1;
    /**
     * Filter values sent on every request; an empty string is sent as is, except secondaryType,
     * which initData leaves out when empty.
     */
    private String et_name = "";
    private String sortname = "";
    private String sortorder = "";
    private String standardType = "";
    private String province = "";
    private String provincename = "";
    private String city = "";
    private String canLoan = "";
    private String status = "";
    private String isRestricted = "";
    private String secondaryType = "";
    /**
     * Replaced in init by DataUtils.getNpWtTypeList() before setTypeDropData builds its adapter
     * over it, so GetTypeSuccess edits the same list object that the grid shows.
     */
    private List<MyIconModel> typelist = new ArrayList<>();
    private UnderlyDropAuctionStatusListAdapter underlyDropAuctionStatusListAdapter;

    /**
     * 初始化拍卖状态RecyclerView
     */
    private void initAuctionStatusRecyclerView() {
        // Horizontal row of auction-status chips, spaced 15dp apart and built from
        // DataUtils.getSearchWtMoreList().
        rcv_auction_status.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcv_auction_status.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(15.0F), 0));
        underlyDropAuctionStatusListAdapter = new UnderlyDropAuctionStatusListAdapter(DataUtils.getSearchWtMoreList(), getContext());
        rcv_auction_status.setAdapter(underlyDropAuctionStatusListAdapter);
        underlyDropAuctionStatusListAdapter.setOnItemClickListener(new UnderlyDropAuctionStatusListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // setData updates the tapped chip, then getData reports whether it is now
                // selected; a selected chip sends that item's id as statusArray, otherwise the
                // status filter is cleared.
                underlyDropAuctionStatusListAdapter.setData(position);
                if (underlyDropAuctionStatusListAdapter.getData(position)) {
                    status = DataUtils.getSearchWtMoreList().get(position).getId();
                } else {
                    status = "";
                }
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                // Also closes any open dropdown, because the chip row sits outside the popup and
                // could be tapped while one is showing.
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    @Override
    public FinancialAssetsContract.Presenter createPresenter() {

        return new FinancialAssetsPresenter(mContext);
    }

    @Override
    public FinancialAssetsContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.assetsfragment_layout;
    }


    /**
     * Builds the query from the current filter fields and page and hands it to the presenter,
     * whose result comes back through GetUnderlyListSuccess. For example, after two load-mores the
     * map holds start 2 with count "10". isshow is passed straight through; refresh and load-more
     * pass false, while filter changes pass true.
     */
    private void initData(Boolean isshow) {
        //隐藏键盘
        KeyboardUtils.hideSoftInput(ret);
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", "10");
        map.put("name", et_name);
        map.put("sortname", sortname);
        map.put("sortorder", sortorder);
        map.put("statusArray", status);
        map.put("province", province);
        map.put("city", city);
        map.put("isRestricted", isRestricted);
        map.put("standardType", standardType);
        map.put("canLoan", canLoan);
        map.put("channelUuid", "0ce110ee-f1c3-4745-b73e-bfcc67aec130");
        // Only this key is left out when empty; every other filter is sent even as an empty
        // string.
        if (!TextUtils.isEmpty(secondaryType)) {
            map.put("secondaryType", secondaryType);
        }
        getPresenter().GetUnderlyListData(map, isshow, true);
    }

    /**
     * 获取地址
     */
    private void initLocationData() {
        getPresenter().GetLocationData(true, true);
    }

    /**
     * 初始化地址数据
     */
    private void setAddressDropData() {

        // Both columns are built over provincelist and citieslist while they may still be empty;
        // GetLocationSuccess fills the same list objects later and notifies these adapters.
        RecyclerView rcv_left = AddressView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView rcv_right = AddressView.findViewById(R.id.assets_droploca_rcvright);
        rcv_left.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new SearchDropLeftAdapter(provincelist, mContext);
        rcv_left.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);

        rcv_right.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter = new SearchDropCityAdapter(citieslist, mContext);
        rcv_right.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);

        leftAdapter.setOnItemClickListener(new SearchDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Row 0 is the nationwide entry, so choosing it clears both province and city and
                // reloads at once. Any other row only records the province and fills the city
                // column; the list reloads when a city is picked.
                if (position == 0) {
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    // The nationwide row shows the default "所在地" label instead of its own name.
                    if ("全国".equals(provincelist.get(position).getProName())) {
                        tv_dz.setText("所在地");
                    } else {
                        tv_dz.setText(provincelist.get(position).getProName() + "");
                    }
                    province = "";
                    city = "";
                    page = 0;
                    mlist.clear();
                    underlyFgAdapter.notifyDataSetChanged();
                    initData(true);
                    isdroppos = -1;
                    popupWindow1.dismiss();
                } else {
                    // Kept so a whole-province city choice can later label the header with the
                    // province name.
                    provincename = provincelist.get(position).getProName();
                    province = provincelist.get(position).getProId();
                    city = "";
                    leftAdapter.setIsCheck(position);
                    cityAdapter.setIsCheck(0);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    // The synthetic "全部" row at index 0 stands for the whole province. For
                    // example, tapping it leaves city empty, so only the province filter applies.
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
                // Whole-province style rows ("全部", "市辖区", "县") show the province name in the
                // header; other rows show the city name.
                if ("全部".equals(citieslist.get(position).getCityName()) || "市辖区".equals(citieslist.get(position).getCityName()) || "县".equals(citieslist.get(position).getCityName())) {
                    tv_dz.setText(provincename + "");
                } else {
                    tv_dz.setText(citieslist.get(position).getCityName() + "");
                }
                // Only "全部" clears the city filter; "市辖区" and "县" still send their own city id.
                if ("全部".equals(citieslist.get(position).getCityName())) {
                    city = "";
                } else {
                    city = citieslist.get(position).getCityId();
                }
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    /**
     * Swaps the requested view into the shared popup and anchors it under the filter bar li_drop,
     * then shows the mask. The popup is neither focusable nor outside-touchable, so taps outside
     * it reach the mask, whose click closes the popup. onDismiss hides the mask again.
     */
    private void setDrop(View vie, View vi) {
        popupWindow1.setContentView(vie);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setFocusable(false);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.showAsDropDown(li_drop);
        mask.setVisibility(View.VISIBLE);
        //隐藏键盘
        KeyboardUtils.hideSoftInput(ret);
    }

    /**
     * 初始化更多数据
     */
    private void setMoreDropData() {
        RecyclerView rcv_moreway = MoreView.findViewById(R.id.assets_drop_moreway_rcv);
        Button btn_yes = MoreView.findViewById(R.id.assets_drop_more_btnyes);
        Button btn_del = MoreView.findViewById(R.id.assets_drop_more_btndel);
        // Buy-way options laid out four per row from DataUtils.getUnderlytopMoreList().
        rcv_moreway.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mTopmoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlytopMoreList(), getContext());
        rcv_moreway.setAdapter(mTopmoreAdapter);
        mTopmoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRestricted = "";
                canLoan = "";
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                // Reads the adapter's selection map by position: entry 0 sets canLoan to "1" and
                // entry 1 sets isRestricted to "2". For example, with only entry 1 ticked the
                // request sends canLoan "" and isRestricted "2".
                if (mTopmoreAdapter.isMap.get(0)) {
                    canLoan = "1"; //可贷款
                }
                if (mTopmoreAdapter.isMap.get(1)) {
                    isRestricted = "2";
                }

                initData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the buy-way options and every selected status chip, and clears their
                // filter fields. It neither reloads nor closes the popup, so the cleared filters
                // take effect with the next request.
                mTopmoreAdapter.setDelData(DataUtils.getUnderlytopMoreList());
                mTopmoreAdapter.notifyDataSetChanged();
                isRestricted = "";
                status = "";
                for (int i = 0; i < DataUtils.getSearchWtMoreList().size(); i++) {
                    // Calls setData on each chip that getData reports as selected, then refreshes
                    // the row.
                    if (underlyDropAuctionStatusListAdapter.getData(i)) {
                        underlyDropAuctionStatusListAdapter.setData(i);
                    }
                }
                underlyDropAuctionStatusListAdapter.notifyDataSetChanged();
                canLoan = "";
                isdroppos = -1;
            }
        });

    }

    /**
     * Builds the sort list from DataUtils.getMrList() with row 0 checked at start.
     */
    private void setPxDropData() {

        RecyclerView rcv_drx = contentView.findViewById(R.id.assets_drop_rcv);
        rcv_drx.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), getContext());
        rcv_drx.setAdapter(listAdapter);
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Rows 1 to 4 map to price or bid-count, each descending or ascending. For
                // example, pos 2 sets sortname "nowPrice" and sortorder "asc" and shows "价格↑". Any
                // other row clears the sort and shows that row's own label.
                if (pos == 1) {
                    tv_px.setText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (pos == 2) {
                    tv_px.setText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (pos == 3) {
                    tv_px.setText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (pos == 4) {
                    tv_px.setText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";
                    tv_px.setText(DataUtils.getMrList().get(pos));
                }
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos = -1;
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
            }
        });
    }

    /**
     * The order of steps matters: the popup exists before the headers can open it,
     * underlyFgAdapter exists before the first initData, and each dropdown view is inflated just
     * before its set...Data method looks up children inside it.
     */
    @Override
    public void init() {
        // Registered here and unregistered in onDestroyView, so onEventMainThread receives events
        // only while the view exists.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(getActivity(), true);
        refreshLayout.setOnRefreshLoadmoreListener(this);

        popupWindow1 = new PopupWindowCompat(mContext);
        popupWindow1.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        rl_dz.setOnClickListener(this);
        rl_more.setOnClickListener(this);
        rl_px.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        // 资讯列表: onClick has its case, but the view is not bound
        getView().findViewById(R.id.assets_fg_noticelist).setOnClickListener(this);
        // The search button and the keyboard's search action both take the current text as the
        // name filter and restart from page 0.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_name = ret.getText().toString();
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
            }
        });
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(ret);
            }
        });
        //去掉输入名称的空格
        StringUtils.setEditTextInputSpace(ret);
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
        rcv_bootom.setLayoutManager(new LinearLayoutManager(mContext));
        underlyFgAdapter = new SearchListUnderlyAdapter(mlist, mContext);
        rcv_bootom.setAdapter(underlyFgAdapter);
        underlyFgAdapter.setOnItemClickListener(new SearchListUnderlyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Passes the item id, its meet id as a string and its status to the detail screen.
                startActivity(new Intent(mContext, UnderlyingDetailsActivity.class).putExtra("id", mlist.get(pos).getId())
                        .putExtra("meetid", String.valueOf(mlist.get(pos).getMeetId())).putExtra("status",mlist.get(pos).getStatus()));
            }
        });
        typelist = DataUtils.getNpWtTypeList();
        initData(true);
        tv_more.setText("购买方式");
        // Runs on every close, whatever triggered it, and returns all four headers to their
        // unselected icon and text colour. This is why onClick can dismiss first and then style
        // the header it is opening.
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
            public void onClick(View view) {
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
        contentView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null, false);
        setPxDropData();
        TypeView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null, false);
        setTypeDropData();
        AddressView = LayoutInflater.from(mContext).inflate(R.layout.assests_droplocation_layout, null, false);
        setAddressDropData();
        MoreView = LayoutInflater.from(mContext).inflate(R.layout.assets_drop_buy_way_layout, null, false);
        setMoreDropData();
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fully collapsed means the absolute offset equals the total scroll range. For
                // example, with a range of 300 an offset of -300 turns the filter bar white; any
                // other offset keeps the grey bgf6.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    li_drop.setBackgroundResource(R.color.white);
                    rcv_auction_status.setBackgroundResource(R.color.bgf6);
                } else {
                    li_drop.setBackgroundResource(R.color.bgf6);
                    rcv_auction_status.setBackgroundResource(R.color.bgf6);
                }
            }
        });
        // Any scroll of the result list hides the soft keyboard.
        rcv_bootom.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                KeyboardUtils.hideSoftInput(ret);
            }
        });
        // Runs last; btn_del in the buy-way dropdown uses this adapter, and its clicks can only
        // happen after init returns.
        initAuctionStatusRecyclerView();
    }

    @Override
    public void onLoadmore(RefreshLayout layout) {
        page++;
        initData(false);
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        page = 0;
        mlist.clear();
        underlyFgAdapter.notifyDataSetChanged();
        initData(false);
        refreshLayout.finishRefresh();
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> data) {
        if (null != data) {
            if (page == 0) {
                if (data.getData().size() > 0) {
                    mlist.addAll(data.getData());
                    underlyFgAdapter.notifyDataSetChanged();
                    nsv_nodata.setVisibility(View.GONE);
                    rcv_bootom.setVisibility(View.VISIBLE);
                } else {
                    nsv_nodata.setVisibility(View.VISIBLE);
                    rcv_bootom.setVisibility(View.GONE);
                }
            } else {
                mlist.addAll(data.getData());
                underlyFgAdapter.notifyDataSetChanged();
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
    public void onClick(View v) {
        switch (v.getId()) {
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
            case R.id.judicial_fg_rldz:
                // Provinces are requested only while the list is empty, so the first open of the
                // location dropdown loads them and later opens reuse them.
                if (provincelist.size() <= 0) {
                    provincelist.clear();
                    citieslist.clear();
                    initLocationData();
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
            case R.id.assets_fg_noticelist:
                // Opens the consult screen with type "jr".
                startActivity(new Intent(mContext, AssetsConsultActivity.class).putExtra("type", "jr"));
                break;
        }
    }

    @Override
    public void GetTypeSuccess(List<WtTypeBean> List) {
        if (null != List && List.size() > 0) {
            typelist.clear();
            for (int i = 0; i < List.size(); i++) {
                MyIconModel model = new MyIconModel(mContext);
                model.setName(List.get(i).getStandardName());
                model.setId(List.get(i).getStandardNum());
                model.setUrl(ApiS.imgUrl + List.get(i).getLogoPath());
                typelist.add(model);
            }
            MyIconModel model = new MyIconModel(mContext);
            model.setName("租赁权");
            model.setId("13");
            typelist.add(2, model);

            MyIconModel model1 = new MyIconModel(mContext);
            model1.setName("林权");
            model1.setId("11");
            typelist.add(3, model1);
            SpManager.setWtType(JsonUtil.parseListToJson(List));
        } else {
            SpManager.setWtType(JsonUtil.parseListToJson(DataUtils.getHomeBfList()));
        }
    }

    /**
     * Asks for the type list of platform "wt"; the answer arrives in GetTypeSuccess.
     */
    private void setTypeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "wt");
        getPresenter().GetWtTypeData(map, false, true);
    }

    private void setTypeDropData() {
        RecyclerView rcv_right = TypeView.findViewById(R.id.assets_drop_rcv);
        // Type grid, four per row, over typelist with the first entry checked.
        rcv_right.setLayoutManager(new GridLayoutManager(getContext(), 4));
        gListAdapter = new JudicialUnderlyTypeAdapter(typelist, getContext());
        rcv_right.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);

        gListAdapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Names of four or more characters show only the first three plus "...". For
                // example, a five-character name shows as three characters and "...".
                if (typelist.get(position).getName().length() >= 4) {
                    tv_type.setText(typelist.get(position).getName().substring(0, 3) + "...");
                } else {
                    tv_type.setText(typelist.get(position).getName());
                }
                // "全部" restores the "类型" label and clears both type filters; any other entry sends
                // its id as standardType and its secondaryType.
                if ("全部".equals(typelist.get(position).getName())) {
                    tv_type.setText("类型");
                    standardType = "";
                    secondaryType = "";
                } else {
                    standardType = typelist.get(position).getId();
                    secondaryType = typelist.get(position).getSecondaryType();
                }
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && popupWindow1 !=null) {
            popupWindow1.dismiss();
            isdroppos=-1;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //隐藏键盘
        KeyboardUtils.hideSoftInput(ret);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setLightMode(getActivity(), true);
        } else {
            if (popupWindow1 != null) {
                popupWindow1.dismiss();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxEventBean desktopBean) {
        if ("assets".equals(desktopBean.getTitle())) {
            if (popupWindow1 != null) {
                popupWindow1.dismiss();
                isdroppos = -1;
            }
        }
    }
}
