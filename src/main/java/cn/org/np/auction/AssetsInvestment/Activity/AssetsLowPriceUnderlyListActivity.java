/*
 * Shows a paged, filterable list of lots. Pages are fetched through the presenter and appended to
 * a shared list that backs the RecyclerView adapter. Four header cells open one shared popup
 * anchored under the filter bar, each swapping in its own pre-inflated panel for sort, type,
 * location or buying options. Choosing a sort, type or location, or confirming the buying options,
 * writes the request fields, resets the page to 0, clears the list and calls initData, so the
 * response rebuilds the list from scratch. The presenter reports back through GetAssetsSuccess and
 * GetLocationSuccess, and isdroppos tracks the open panel so a second tap on the same header
 * closes it.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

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
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsAllUnderlyFgAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsLowPriceUnderlyListContract;
import cn.org.np.auction.AssetsInvestment.Presenter.AssetsLowPriceUnderlyListPresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Adapter.JudicialUnderlyTypeAdapter;
import cn.org.np.auction.Home.Adapter.SearchDropCityAdapter;
import cn.org.np.auction.Home.Adapter.SearchDropLeftAdapter;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.widget.PopupWindowCompat;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 流拍再降价    列表页
 */
public class AssetsLowPriceUnderlyListActivity extends BaseActivity<AssetsLowPriceUnderlyListContract.View, AssetsLowPriceUnderlyListContract.Presenter>
        implements AssetsLowPriceUnderlyListContract.View, OnRefreshLoadmoreListener, View.OnClickListener {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.judicial_fg_tvtype)
    TextView tv_type;
    @BindView(R.id.judicial_fg_tvdz)
    TextView tv_dz;
    @BindView(R.id.judicial_fg_tvpx)
    TextView tv_px;
    @BindView(R.id.judicial_fg_tvmore)
    TextView tv_more;
    @BindView(R.id.drop_down_ivtype)
    ImageView iv_type;
    @BindView(R.id.judicial_fg_ivdz)
    ImageView iv_dz;
    @BindView(R.id.judicial_fg_ivpx)
    ImageView iv_px;
    @BindView(R.id.judicial_fg_ivmore)
    ImageView iv_more;
    /**
     * Clickable header cells; their ids are the cases dispatched in onClick.
     */
    @BindView(R.id.judicial_fg_rltype)
    RelativeLayout rl_type;
    @BindView(R.id.judicial_fg_rldz)
    RelativeLayout rl_dz;
    @BindView(R.id.judicial_fg_rlpx)
    RelativeLayout rl_px;
    @BindView(R.id.judicial_fg_rlmore)
    RelativeLayout rl_more;
    /**
     * The filter bar itself; every panel is shown as a drop-down of this view rather than of the
     * tapped header.
     */
    @BindView(R.id.drop_down_layout)
    LinearLayout li_drop;
    /**
     * Single popup reused for all four panels; setDrop swaps its content view before each show.
     */
    private PopupWindowCompat popupWindow1;

    /**
     * Pre-inflated panels: contentView holds the sort list, TypeView the type grid, AddressView
     * the province and city columns, MoreView the buying-option grid. All are built once at the
     * end of init.
     */
    private View contentView,AddressView,MoreView,TypeView;
    private AssetsDropMListAdapter mTopmoreAdapter;
    private JudicialUnderlyTypeAdapter gListAdapter;
    private AssetsDropListAdapter listAdapter;
    /**
     * Sort field and direction sent with every request; both are empty strings when the default
     * sort entry is chosen.
     */
    private String sortname ="",sortorder = "";
    /**
     * Current filter values copied into the request map by initData; an empty string means the
     * filter is not set.
     */
    private String standardType  = "",province = "",city="",canLoan="",status = "",isRestricted="";
    private String et_name="",provincename = "",istype = "2",searchname = "";      //istype 2标的 1包
    /**
     * Province picked in the left column, held until a city is picked, at which point it is copied
     * into province.
     */
    private String provinceid = "";
    /**
     * Zero-based page index sent as start; each load-more adds one, and a refresh or any applied
     * filter sets it back to 0.
     */
    private int page = 0;
    private int isdroppos = -1;   //0排序筛选  1类型  2地址 3更多

    /**
     * Backing list of underlyFgAdapter; it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<AssetsAllBean.ItemsBean> mlist = new ArrayList<>();
    private AssetsAllUnderlyFgAdapter underlyFgAdapter;

    /**
     * Pull-to-refresh and load-more container whose callbacks are onRefresh and onLoadmore.
     */
    @BindView(R.id.assets_fg_refresh)
    RefreshLayout rfl;
    @BindView(R.id.assets_fg_bottom_rcv)
    RecyclerView rcv_bootom;
    @BindView(R.id.assets_fg_mask)
    View mask;
    /**
     * Empty-state view, shown instead of rcv_bootom when the first page comes back with no items.
     */
    @BindView(R.id.assets_fg_bottom_sv)
    NestedScrollView nsv_nodata;

    /**
     * Restarts paging at page 0: the no-more-data flag is reset, and the list is emptied and
     * redrawn before the request, so old rows don't stay while the first page loads. The refresh
     * indicator is closed right after the request is issued, not when the response arrives.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        rfl.resetNoMoreData();
        page = 0;
        mlist.clear();
        underlyFgAdapter.notifyDataSetChanged();
        initData(false);
        rfl.finishRefresh();
    }

    /**
     * Requests the next page without clearing mlist; GetAssetsSuccess appends the result because
     * page is then non-zero. Example: after the first page and two load-mores, page is 2 and the
     * request carries start=2, count=10.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        page = page + 1;
        initData(false);
        rfl.finishLoadmore();
    }

    /**
     * Builds the request from the current filter fields and hands it to the presenter; isloading
     * is passed on as given, true for filter changes and the first load, false for refresh and
     * load-more.
     */
    private void initData(Boolean isloading){
        Map<String,Object> map = new HashMap<>();
        map.put("type","2");    //1包 2标

        // start carries the page index itself (0, 1, 2…) rather than page times count, and count
        // fixes the page size at 10.
        map.put("start",page);
        map.put("count",10);
        map.put("sortName",sortname);
        map.put("sortOrder",sortorder);
        map.put("province",province);
        map.put("city",city);
        map.put("isRestricted",isRestricted);
        map.put("canLoan",canLoan);
        map.put("standardType",standardType);

        getPresenter().GetAssetsData(map,isloading,true);

    }



    /**
     * Left-column provinces and right-column cities; both lists are shared with their adapters and
     * refilled in place.
     */
    private List<SearchLocationBean> provincelist = new ArrayList<>();
    private List<SearchLocationBean.CitiesBean> citieslist = new ArrayList<>();
    private SearchDropCityAdapter cityAdapter;
    private SearchDropLeftAdapter leftAdapter;
    /**
     * Asks the presenter for provinces and cities; the answer arrives in GetLocationSuccess.
     */
    private void initLocationData(){
        getPresenter().GetLocationData(true,true);
    }

    /**
     * Puts a nationwide entry with id "0" and no cities first, then the server list. provincelist
     * is appended to, not cleared; onClick only requests again after finding it empty. When it was
     * empty beforehand, entry 0 is that nationwide entry, so citieslist stays empty until a
     * province is tapped.
     */
    @Override
    public void GetLocationSuccess(List<SearchLocationBean> list) {
        if (list != null) {
            SearchLocationBean dropBean = new SearchLocationBean();
            dropBean.setProName("全国");
            dropBean.setCities(null);
            dropBean.setProId("0");

            provincelist.add(dropBean);
            provincelist.addAll(list);

            citieslist.clear();
            if (provincelist.get(0).getCities() != null){
                citieslist.addAll(provincelist.get(0).getCities());
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Wires the two-column location panel. Tapping the nationwide row applies at once; tapping a
     * province only fills the city column, and the filter is applied when a city is tapped.
     */
    private void setAddressDropData() {
        RecyclerView rcv_left = AddressView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView rcv_right = AddressView.findViewById(R.id.assets_droploca_rcvright);

        rcv_left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new SearchDropLeftAdapter(provincelist,this);
        rcv_left.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);

        rcv_right.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new SearchDropCityAdapter(citieslist,this);
        rcv_right.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);

        leftAdapter.setOnItemClickListener(new SearchDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the nationwide entry: it clears both province and city, reloads
                // from page 0 and closes the panel.
                if (position == 0){
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();

                    // For the nationwide entry the header goes back to its default label;
                    // otherwise it shows the row's name.
                    if ("全国".equals(provincelist.get(position).getProName())){
                        tv_dz.setText("所在地");
                    }else {
                        tv_dz.setText("" + provincelist.get(position).getProName());
                    }
                    province = "";
                    city = "";
                    page = 0;
                    mlist.clear();
                    underlyFgAdapter.notifyDataSetChanged();
                    initData(true);
                    isdroppos= -1;
                    popupWindow1.dismiss();
                }else {
                    // Name and id are only remembered here; province itself is not changed until a
                    // city is chosen, so closing the panel now keeps the previous filter.
                    provincename = provincelist.get(position).getProName();
                    provinceid = provincelist.get(position).getProId();
                    leftAdapter.setIsCheck(position);
                    cityAdapter.setIsCheck(0);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();

                    // An "all" row with id "0" is put first so the whole province can be chosen; a
                    // province whose cities are null leaves the right column empty.
                    if (provincelist.get(position).getCities() != null){
                        SearchLocationBean.CitiesBean bean = new SearchLocationBean.CitiesBean();
                        bean.setCityId("0");
                        bean.setCityName("全部");

                        citieslist.add(bean);
                        citieslist.addAll(provincelist.get(position).getCities());
                    }
                    cityAdapter.notifyDataSetChanged();
                }
            }
        });

        cityAdapter.setOnItemClickListener(new SearchDropCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                cityAdapter.setIsCheck(position);
                cityAdapter.notifyDataSetChanged();

                // For the "all" row and the two other listed names the header shows the province
                // name; any other city shows its own name.
                if ("全部".equals(citieslist.get(position).getCityName()) || "市辖区".equals(citieslist.get(position).getCityName()) || "县".equals(citieslist.get(position).getCityName())){
                    tv_dz.setText("" + provincename);
                }else {
                    tv_dz.setText("" + citieslist.get(position).getCityName());
                }
                // province takes the pending provinceid, and the "all" row maps to an empty city
                // so only the province filters. Example: tapping "all" under a province with id P
                // sends province=P, city="".
                province = provinceid;
                if ("全部".equals(citieslist.get(position).getCityName())){
                    city = "";
                }else {
                    city = citieslist.get(position).getCityId();
                }
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos= -1;
                popupWindow1.dismiss();

            }
        });
    }


    /**
     * Puts the panel into the shared popup and shows it under the filter bar. Outside touches and
     * focus are turned off, so taps that close it land on the visible mask.
     */
    private void setDrop(View view,View vdn) {
        popupWindow1.setContentView(view);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setFocusable(false);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.showAsDropDown(li_drop);
        mask.setVisibility(View.VISIBLE);
    }


    /**
     * Builds the four-column buying-option grid from DataUtils.getUnderlytopMoreList. The item
     * click listener does nothing; the confirm button reads the adapter's isMap to learn which
     * entries are ticked.
     */
    private  void setMoreDropData(){
        RecyclerView rcv_topmore = MoreView.findViewById(R.id.assets_drop_moreway_rcv);
        Button btn_yes = MoreView.findViewById(R.id.assets_drop_more_btnyes);
        Button btn_del = MoreView.findViewById(R.id.assets_drop_more_btndel);

        rcv_topmore.setLayoutManager(new GridLayoutManager(this, 4));
        mTopmoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlytopMoreList(), this);
        rcv_topmore.setAdapter(mTopmoreAdapter);
        mTopmoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both flags are cleared first so unticked options drop out, then set from isMap
                // entries 0 and 1: entry 0 gives canLoan="1", entry 1 gives isRestricted="2". With
                // only entry 1 ticked the request carries canLoan="" and isRestricted="2".
                isRestricted = "";
                canLoan = "";
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                if (mTopmoreAdapter.isMap.get(0)){       //可贷款
                    canLoan = "1";
                }
                if (mTopmoreAdapter.isMap.get(1)){       //无限制
                    isRestricted = "2";
                }
                initData(true);
                isdroppos= -1;
                popupWindow1.dismiss();
            }
        });

        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the ticks by giving the adapter a fresh option list and clears the stored
                // flags, but neither reloads nor closes the panel; the cleared values take effect
                // on the next request.
                mTopmoreAdapter.setDelData(DataUtils.getUnderlytopMoreList());
                mTopmoreAdapter.notifyDataSetChanged();
                isRestricted = "";
                status = "";
                canLoan = "";
                isdroppos= -1;
            }
        });
    }


    /**
     * Builds the sort list from DataUtils.getMrList with entry 0 marked as selected.
     */
    private void setPxDropData() {
        RecyclerView rcv_px = contentView.findViewById(R.id.assets_drop_rcv);
        rcv_px.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(), this);
        rcv_px.setAdapter(listAdapter);
        listAdapter.setIscheck(0);

        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 1 to 4 map to a field and direction: 1 nowPrice desc, 2 nowPrice asc,
                // 3 bidCount desc, 4 bidCount asc. Any other position clears both and shows that
                // entry's own text in the header.
                if (position == 1) {        //价格高
                    tv_px.setText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                } else if (position == 2) {     //价格低
                    tv_px.setText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                } else if (position == 3) {     //出价次数多
                    tv_px.setText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                } else if (position == 4) {     //出价次数少
                    tv_px.setText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                } else {
                    sortname = "";
                    sortorder = "";
                    tv_px.setText((CharSequence) DataUtils.getMrList().get(position));
                }
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos= -1;
                if (popupWindow1 != null){
                    popupWindow1.dismiss();
                }
            }
        });
    }

    /**
     * Type entries built in init from the stored type JSON; if nothing is stored the list stays
     * empty and so does the type grid.
     */
    private List<MyIconModel> typelist = new ArrayList<>();
    private void setTypeDropData() {
        RecyclerView rcv_type = TypeView.findViewById(R.id.assets_drop_rcv);
        rcv_type.setLayoutManager(new GridLayoutManager(this, 4));
        gListAdapter = new JudicialUnderlyTypeAdapter(typelist, this);
        rcv_type.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);

        gListAdapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Names of four or more characters are cut to their first three plus "...": a
                // five-character name shows three characters and the ellipsis.
                if (typelist.get(position).getName().length() >= 4) {
                    tv_type.setText(typelist.get(position).getName().substring(0, 3) + "...");
                } else {
                    tv_type.setText(typelist.get(position).getName());
                }
                // The "all" entry clears standardType; any other entry sends its id, which init
                // took from standardNum.
                if ("全部".equals(typelist.get(position).getName())) {
                    standardType = "";
                } else {
                    standardType = typelist.get(position).getId();
                }
                page = 0;
                mlist.clear();
                underlyFgAdapter.notifyDataSetChanged();
                initData(true);
                isdroppos= -1;
                popupWindow1.dismiss();
            }
        });
    }

    /**
     * A null bean is ignored. On page 0 an empty item list switches to the empty-state view and a
     * non-empty one back to the list; on later pages items are appended with no change of
     * visibility, so an empty later page changes nothing on screen.
     */
    @Override
    public void GetAssetsSuccess(AssetsAllBean assetsAllBean) {
        if (assetsAllBean != null){
            if (page == 0){
                if (assetsAllBean.getItems().size() > 0){
                    mlist.addAll(assetsAllBean.getItems());
                    underlyFgAdapter.notifyDataSetChanged();
                    nsv_nodata.setVisibility(View.GONE);
                    rcv_bootom.setVisibility(View.VISIBLE);
                }else {
                    nsv_nodata.setVisibility(View.VISIBLE);
                    rcv_bootom.setVisibility(View.GONE);
                }
            }else {
                mlist.addAll(assetsAllBean.getItems());
                underlyFgAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Exposes the base class's bindToLifecycle transformer through the view contract.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Set-up order: title, refresh listener, popup and header listeners, type list from storage,
     * list adapter and item navigation, the first data and location requests, close handling for
     * popup and mask, and last the four panels. The panels exist before any header tap can pass
     * them to setDrop.
     */
    @Override
    public void init() {
        tv_title.setText("流拍再降价");
        rfl.setOnRefreshLoadmoreListener(this);
        // Full width and content height, so each panel spans the screen under the filter bar.
        popupWindow1 = new PopupWindowCompat(this);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        rl_dz.setOnClickListener(this);
        rl_more.setOnClickListener(this);
        rl_px.setOnClickListener(this);
        rl_type.setOnClickListener(this);

        tv_more.setText("购买方式");

        // Parsed only when the stored string is present and non-empty; each stored type becomes
        // one grid entry with name, id and an icon URL made of ApiS.imgUrl plus its logo path.
        if (SpManager.getZcType() != null && !"".equals(SpManager.getZcType())){
            List<WtTypeBean> acetypelist = JsonUtil.parseJsonToList(SpManager.getZcType(), new TypeToken<List<WtTypeBean>>(){}.getType());
            for (int i = 0;i< acetypelist.size();i++){
                MyIconModel iconModel = new MyIconModel(this);
                iconModel.setName(acetypelist.get(i).getStandardName());     //Name
                iconModel.setId(acetypelist.get(i).getStandardNum());     //id
                iconModel.setUrl(ApiS.imgUrl +acetypelist.get(i).getLogoPath());    //url
                typelist.add(iconModel);
            }
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rcv_bootom.setLayoutManager(new LinearLayoutManager(this));
        underlyFgAdapter = new AssetsAllUnderlyFgAdapter(mlist,this);
        rcv_bootom.setAdapter(underlyFgAdapter);
        underlyFgAdapter.setOnItemClickListener(new AssetsAllUnderlyFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Items whose platform is "1" open UnderlyingDetailsActivity with lot id, meet id
                // and lot status as strings; all others, a null platform included, open
                // AssetsZzUnderlyDeActivity with the lot id only.
                if (mlist.get(position).getPlatform() != null && "1".equals(mlist.get(position).getPlatform())){
                    startActivity(new Intent(AssetsLowPriceUnderlyListActivity.this, UnderlyingDetailsActivity.class)
                            .putExtra("id", mlist.get(position).getLotId())
                            .putExtra("meetid", mlist.get(position).getMeetId() + "")
                            .putExtra("status", mlist.get(position).getLotStatus() + ""));
                    //标的详情
                }else {
                    startActivity(new Intent(AssetsLowPriceUnderlyListActivity.this, AssetsZzUnderlyDeActivity.class)
                            .putExtra("id", mlist.get(position).getLotId()));

                }
            }
        });

        // The first page is requested with isloading true, then the location data for the address
        // panel.
        initData(true);
        initLocationData();

        // Runs on each dismissal, however it is triggered: all four headers return to the
        // unselected icon and font_3 colour, and the mask is hidden.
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

        // Tapping the mask closes the open panel and clears isdroppos, so the next header tap
        // opens a panel rather than toggling one shut.
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isdroppos= -1;
                popupWindow1.dismiss();
            }
        });

        // Sort and type panels use the same layout but are inflated separately, each getting its
        // own RecyclerView and adapter.
        contentView = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null, false);
        setPxDropData();
        TypeView = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null, false);
        setTypeDropData();
        AddressView = LayoutInflater.from(this).inflate(R.layout.assests_droplocation_layout, null, false);
        setAddressDropData();
        MoreView = LayoutInflater.from(this).inflate(R.layout.assets_drop_buy_way_layout, null, false);
        setMoreDropData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_asserts_underly_low_price_layout;
    }

    @Override
    public AssetsLowPriceUnderlyListContract.Presenter createPresenter() {
        return new AssetsLowPriceUnderlyListPresenter(this);
    }

    @Override
    public AssetsLowPriceUnderlyListContract.View createView() {
        return this;
    }

    /**
     * Each header toggles its panel. The popup is dismissed first, which resets all headers
     * through the dismiss listener if a panel was open; then if isdroppos already holds this
     * header's code it becomes -1 and nothing reopens, otherwise the code is stored, this header
     * is highlighted and its panel shown. Example: tapping sort twice stores 0, then dismisses and
     * sets -1.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.judicial_fg_rltype:
                popupWindow1.dismiss();
                if (isdroppos == 1){ isdroppos= -1; }else { isdroppos = 1;
                    tv_type.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_type.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(TypeView,rl_type);
                }
                break;
            case R.id.judicial_fg_rldz:
                // If no provinces have loaded yet, both lists are emptied and requested again
                // before the panel opens; the columns fill in when GetLocationSuccess arrives.
                if (provincelist.size() <= 0){
                    provincelist.clear();
                    citieslist.clear();
                    initLocationData();
                }
                popupWindow1.dismiss();
                if (isdroppos == 2){ isdroppos= -1; }else { isdroppos = 2;
                    tv_dz.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_dz.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(AddressView,rl_dz);
                }
                break;
            case R.id.judicial_fg_rlpx:
                popupWindow1.dismiss();
                if (isdroppos == 0){ isdroppos= -1; }else { isdroppos = 0;
                    tv_px.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_px.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(contentView,rl_px);
                }
                break;
            case R.id.judicial_fg_rlmore:
                popupWindow1.dismiss();
                if (isdroppos == 3){ isdroppos= -1; }else { isdroppos = 3;
                    tv_more.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_more.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_px.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(MoreView,rl_more);
                }
                break;
        }
    }
}
