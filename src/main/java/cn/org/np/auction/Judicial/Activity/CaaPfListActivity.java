/*
 * Shows a paged, filterable list of auction-support lots and opens a lot's detail screen when a
 * row is tapped. Each filter is held in a string field, and each filter control writes its field;
 * most controls then reset page to 0, clear mlist and call setListData, which packs every field
 * into one request map for the presenter. The presenter answers through GetUnderlyListSuccess,
 * which appends rows, and through GetLocationSuccess, which fills the province list the first time
 * the address filter is opened. The type, status and address choices share one popup whose content
 * is swapped between three inflated views and tracked by isdroppos. The viewing, platform and
 * price filters sit in a right-side drawer and take effect only when its confirm button is tapped.
 */
package cn.org.np.auction.Judicial.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsMoneyBean;
import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Adapter.JudicialCityAdapter;
import cn.org.np.auction.Home.Adapter.JudicialLocationLeftAdapter;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Judicial.Adapter.CaaPfLxListAdapter;
import cn.org.np.auction.Judicial.Adapter.CaaPfPriceListAdapter;
import cn.org.np.auction.Judicial.Adapter.SfPfUnderlyListAdapter;
import cn.org.np.auction.Judicial.Bean.SfPfUnderlyBean;
import cn.org.np.auction.Judicial.Contract.CaaPfListContract;
import cn.org.np.auction.Judicial.Presenter.CaaPfListPresenter;
import cn.org.np.auction.My.Activity.WebXyActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.widget.PopupWindowCompat;
import cn.org.np.auction.widget.RegisterEditText;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaaPfListActivity extends BaseActivity<CaaPfListContract.View, CaaPfListContract.Presenter> implements View.OnClickListener, CaaPfListContract.View {

    @BindView(R.id.base_redtitle_ivback)
    ImageView iv_back;
    @BindView(R.id.base_redtitle_tvrz)
    TextView tv_rz;
    @BindView(R.id.base_redtitle_tvtitle)
    TextView tv_title;
    @BindView(R.id.pf_fg_tvmore)
    TextView tv_more;
    @BindView(R.id.pf_fg_tvpx)
    TextView tv_lx;
    @BindView(R.id.pf_fg_tvtype)
    TextView tv_type;
    @BindView(R.id.pf_fg_tvdz)
    TextView tv_dz;
    @BindView(R.id.pf_fg_rlmore)
    RelativeLayout rl_more;
    @BindView(R.id.pf_fg_rlpx)
    RelativeLayout rl_lx;
    @BindView(R.id.pf_fg_rltype)
    RelativeLayout rl_type;
    @BindView(R.id.pf_fg_rldz)
    RelativeLayout rl_dz;
    @BindView(R.id.pf_fg_ivmore)
    ImageView iv_more;
    @BindView(R.id.pf_fg_ivpx)
    ImageView iv_lx;
    @BindView(R.id.pf_fg_ivtype)
    ImageView iv_type;
    @BindView(R.id.pf_fg_ivdz)
    ImageView iv_dz;
    @BindView(R.id.caapf_rcv)
    RecyclerView rcv;
    @BindView(R.id.caapf_srl)
    RefreshLayout refreshLayout;
    @BindView(R.id.pf_drop_layout)
    LinearLayout li_drop;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText et_search;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_search;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.caapf_liright)
    LinearLayout li_right;
    @BindView(R.id.caapf_right_ptrcv)
    RecyclerView right_rcvpt;
    @BindView(R.id.caapf_right_ztrcv)
    RecyclerView right_rcvzt;
    @BindView(R.id.caapf_right_tvqk)
    TextView tv_qk;
    @BindView(R.id.caapf_right_tvqr)
    TextView tv_qr;
    @BindView(R.id.caapf_tvno)
    TextView tv_no;
    @BindView(R.id.caapf_right_pricercv)
    RecyclerView right_pricercv;

    /**
     * One popup is reused for the type, status and address dropdowns; setDrop swaps its content
     * view before showing it.
     */
    private PopupWindowCompat popupWindow1;
    /**
     * Page index sent as "start". Zero means the first page, and GetUnderlyListSuccess only shows
     * the empty-state text when it is zero.
     */
    private int page=0;

    /**
     * Dropdown contents are inflated once in init: contentView holds the type grid, TypeView the
     * status grid and AddressView the province and city lists.
     */
    private View TypeView,contentView,AddressView;
    /**
     * Records which header is open: -1 none, 0 type, 1 status, 2 address, 3 the more drawer. A
     * second tap on the same header finds its own value, resets to -1 and leaves the popup closed.
     */
    private int isdroppos=-1;
    private CaaPfLxListAdapter lxListAdapter;
    private CaaPfLxListAdapter ptListAdapter;
    private CaaPfLxListAdapter ztListAdapter;
    private CaaPfLxListAdapter KyListAdapter;
    private CaaPfPriceListAdapter priceListAdapter;
    private SfPfUnderlyListAdapter adapter;
    private JudicialLocationLeftAdapter leftAdapter;
    private JudicialCityAdapter cityAdapter;
    /**
     * Backs the left address column and stays empty until GetLocationSuccess; onClick uses that
     * emptiness to decide whether to fetch provinces.
     */
    private List<ProvinceBean> loctionList = new ArrayList<>();
    /**
     * Cities of the chosen province, headed by a synthetic 全部 entry. The same list instance is
     * shared with cityAdapter, so it is only ever changed in place.
     */
    private List<ProvinceBean.CitiesBean> cityList = new ArrayList<>();
    /**
     * Rows accumulated across pages. It is cleared before every reload from page 0, and row clicks
     * index into it by adapter position.
     */
    private List<SfPfUnderlyBean> mlist = new ArrayList<>();
    /**
     * Each filter defaults to an empty string, and setListData sends it unchanged.
     */
    private String status="";//状态ID
    private String sortname="";//排序
    private String standardType="";//类型ID
    private String province="";//省份
    private String city="";
    private String canview="";//可否看样
    /**
     * Always set together with canview by the viewing-status grid in the drawer.
     */
    private String showview="";
    private String minPrice="";//最低价格
    private String maxPrice="";//最高价格
    private String Platform="";//拍卖平台
    /**
     * Search text, captured only on the keyboard search action or a tap on the search button, not
     * while the user types.
     */
    private String et_name="";
    /**
     * Only provinceid and cityid go into the request; province keeps the name so the address
     * header can show it.
     */
    private String provinceid="";//省份
    private String cityid="";
    @Override
    public int getLayoutId() {
        return R.layout.caapf_layout;
    }

    @Override
    public CaaPfListContract.Presenter createPresenter() {
        return new CaaPfListPresenter(this);
    }

    @Override
    public CaaPfListContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        et_search.setHint("搜索拍辅标的名称、拍辅企业名称");
        tv_title.setText("中拍拍辅");
        rl_dz.setOnClickListener(this);
        rl_more.setOnClickListener(this);
        rl_lx.setOnClickListener(this);
        rl_type.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_qk.setOnClickListener(this);
        tv_qr.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        tv_rz.setVisibility(View.VISIBLE);
        tv_rz.setOnClickListener(this);
        rcv.setLayoutManager(new LinearLayoutManager(CaaPfListActivity.this));
        adapter = new SfPfUnderlyListAdapter(mlist, this);
        rcv.setAdapter(adapter);
        // Passes the tapped lot's id as the string extra "id". The position indexes mlist, which
        // works because the adapter was built on this same list.
        adapter.setOnItemClickListener(new SfPfUnderlyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                startActivity(new Intent(CaaPfListActivity.this, SfPfUnderlyDeActivity.class)
                .putExtra("id",String.valueOf(mlist.get(position).getId())));
            }
        });

        // Locked closed, the drawer cannot be swiped open; only the more header opens it, and the
        // drawer's two buttons close it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        popupWindow1=new PopupWindowCompat(CaaPfListActivity.this);
        popupWindow1.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Whichever dropdown was open, dismissing resets all four header arrows and texts to the
        // unselected look and hides the mask. onClick relies on this: it dismisses first and only
        // then highlights the newly chosen header.
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                iv_lx.setImageResource(R.drawable.drop_down_unselected_icon);
                iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                tv_more.setTextColor(getResources().getColor(R.color.font_3));
                tv_lx.setTextColor(getResources().getColor(R.color.font_3));
                tv_dz.setTextColor(getResources().getColor(R.color.font_3));
                tv_type.setTextColor(getResources().getColor(R.color.font_3));
                mask.setVisibility(View.GONE);
            }
        });
        // The mask covers the content while a dropdown shows. A tap on it clears isdroppos before
        // dismissing, so the next header tap opens a popup instead of counting as a second tap.
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isdroppos=-1;
                popupWindow1.dismiss();
            }
        });
        // Each view must be inflated before its setup method runs, because that method looks up
        // the RecyclerView inside it. The drawer setups below use views that are already bound.
        contentView= LayoutInflater.from(CaaPfListActivity.this).inflate(R.layout.assests_drop_list_layout,null,false);
        setLxDropData();
        TypeView= LayoutInflater.from(CaaPfListActivity.this).inflate(R.layout.assests_drop_list_layout,null,false);
        setZtDropData();
        AddressView= LayoutInflater.from(CaaPfListActivity.this).inflate(R.layout.assests_droplocation_layout,null,false);
        setAddressDropData();
        setDyZtDropData();
        setPmPtDropData();
        setPriceDropData();
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener(){
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Making the opened drawer clickable keeps taps on its empty areas from reaching
                // the list underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        initListener();
        // First load runs with page 0, empty filters and flag true.
        setListData(true);
    }
    private void SetLoctionData() {
        // The reply arrives in GetLocationSuccess; both boolean arguments are passed through to
        // the presenter as they are.
        getPresenter().GetLocationData(true,true);
    }

    /**
     * 设置监听器
     */
    private void initListener() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more advances page and keeps mlist, so new rows append. For example, after
                // the first page, page becomes 1 and the request carries start=1.
                page++;
                setListData(false);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying before the request removes stale rows at once. Page 0
                // also lets the reply decide the empty state. Refresh and load-more pass false,
                // where the other reloads pass true.
                page=0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setListData(false);
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is handled; returning false lets every other action
                // keep its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    ((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(et_search.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name=et_search.getText().toString();
                    // Resets the dropdown tracker and paging, then reloads the first page with the
                    // new search text.
                    isdroppos=-1;
                    page=0;
                    mlist.clear();
                    adapter.notifyDataSetChanged();
                    setListData(true);
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * 设置地址PopupWindow的数据
     */
    private void setAddressDropData() {
        RecyclerView left_recyclerView = (RecyclerView) AddressView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView right_recyclerView = (RecyclerView) AddressView.findViewById(R.id.assets_droploca_rcvright);
        left_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new JudicialLocationLeftAdapter(loctionList, this);
        left_recyclerView.setAdapter(leftAdapter);
        // Both columns start with row 0 marked, which matches the 全国 head of the provinces and the
        // 全部 head of the cities.
        leftAdapter.setIsCheck(0);
        right_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new JudicialCityAdapter(cityList, this);
        right_recyclerView.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);

        leftAdapter.setOnItemClickListener(new JudicialLocationLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Position 0 is the 全国 entry that GetLocationSuccess prepends. Choosing it clears
                // all four location fields, empties the city column, reloads and closes the popup,
                // without any city step.
                if (position == 0) {
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    cityList.clear();
                    cityAdapter.notifyDataSetChanged();
                    tv_dz.setText("" + loctionList.get(position).getProName());
                    province="";
                    city="";
                    provinceid="";
                    cityid="";
                    page=0;
                    mlist.clear();
                    adapter.notifyDataSetChanged();
                    setListData(true);
                    isdroppos=-1;
                    popupWindow1.dismiss();
                    return;
                }else {
                    // Choosing another province only records it and lists its cities; the lot list
                    // is reloaded only after a city tap. cityid is cleared so a city from the
                    // previous province does not carry over.
                    provinceid=String.valueOf(loctionList.get(position).getProId());
                    cityid="";
                    province = loctionList.get(position).getProName();
                }
                leftAdapter.setIsCheck(position);
                cityAdapter.setIsCheck(0);
                leftAdapter.notifyDataSetChanged();
                cityList.clear();
                // When getCities is null the right column stays empty, and the filter is applied
                // only from a city tap.
                if (loctionList.get(position).getCities() != null) {
                    // A synthetic head with id 0 lets the user pick the whole province. The city
                    // click handler turns it back into an empty cityid.
                    ProvinceBean.CitiesBean cityBean = new ProvinceBean.CitiesBean();
                    cityBean.setCityId(0);
                    cityBean.setCityName("全部");
                    cityList.add(cityBean);
                    cityList.addAll(loctionList.get(position).getCities());
                    cityAdapter.notifyDataSetChanged();
                }
            }
        });
        cityAdapter.setOnItemClickListener(new JudicialCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                cityAdapter.setIsCheck(position);
                cityAdapter.notifyDataSetChanged();
                // For 全部, 市辖区 or 县 the header shows the province name. Only 全部 clears the ids:
                // picking 市辖区 shows the province name but still sends that entry's city id.
                if ("全部".equals(cityList.get(position).getCityName())||"市辖区".equals(cityList.get(position).getCityName())||"县".equals(cityList.get(position).getCityName())) {
                    tv_dz.setText("" + province);
                } else {
                    tv_dz.setText("" + cityList.get(position).getCityName());
                }
                if("全部".equals(cityList.get(position).getCityName())){
                    cityid="";
                    city="";
                }else {
                    city = cityList.get(position).getCityName();
                    cityid=String.valueOf(cityList.get(position).getCityId());
                }
                // A city tap applies the location filter: it reloads from the first page and
                // closes the popup.
                page=0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setListData(true);
                isdroppos=-1;
                popupWindow1.dismiss();
            }
        });
    }
    /**
     * 设置popupWindow的View到DropDown
     * @param view
     * @param targetView
     */
    private void setDrop(View view,View targetView) {
        // Every dropdown is anchored below li_drop, the header strip, so all three open in the
        // same place.
        popupWindow1.setContentView(view);
        // With the popup neither focusable nor outside-touchable, taps outside it reach the
        // activity's own views. That is how the headers and the mask get clicks while the popup is
        // showing.
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setFocusable(false);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.showAsDropDown(li_drop);
        // The mask stays visible until the dismiss listener hides it.
        mask.setVisibility(View.VISIBLE);
    }
    /**
     * 看样状态
     */
    private void setDyZtDropData() {
        right_rcvzt.setLayoutManager(new GridLayoutManager(this,3));
        // The click handler fetches getSfPfMoreKyList again and indexes it by position, so it
        // relies on DataUtils returning the same entries in the same order on every call.
        KyListAdapter=new CaaPfLxListAdapter(DataUtils.getSfPfMoreKyList(), CaaPfListActivity.this);//设置适配器
        right_rcvzt.setAdapter(KyListAdapter);
        KyListAdapter.setIscheck(0);
        KyListAdapter.setOnItemClickListener(new CaaPfLxListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Maps the chosen name to a canview/showview pair: 看样排期中 gives 1/0, 可看样 gives 1/1,
                // 不可看样 gives 0 and empty, and anything else gives empty/empty. The values are only
                // stored; the reload happens on the drawer's confirm button.
                if ("看样排期中".equals(DataUtils.getSfPfMoreKyList().get(position).getName())) {
                    canview="1";showview="0";
                }else if("可看样".equals(DataUtils.getSfPfMoreKyList().get(position).getName())){
                    canview="1";showview="1";
                }else if("不可看样".equals(DataUtils.getSfPfMoreKyList().get(position).getName())){
                    canview="0";showview="";
                }else {canview="";showview="";}
                // Only the dropdown popup is dismissed; the drawer stays open for further choices.
                isdroppos=-1;
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
            }
        });
    }
    /**
     * 拍卖平台
     */
    private void setPmPtDropData() {
        right_rcvpt.setLayoutManager(new GridLayoutManager(this,3));
        ptListAdapter=new CaaPfLxListAdapter(DataUtils.SfPfTerraceList(), CaaPfListActivity.this);//设置适配器
        right_rcvpt.setAdapter(ptListAdapter);
        ptListAdapter.setIscheck(0);
        ptListAdapter.setOnItemClickListener(new CaaPfLxListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Stores the platform id from the chosen entry; like the other drawer choices, it
                // takes effect on confirm.
                Platform=DataUtils.SfPfTerraceList().get(position).getId();
                isdroppos=-1;
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
            }
        });
    }
    /**
     * 价格
     */
    private void setPriceDropData() {
        right_pricercv.setLayoutManager(new GridLayoutManager(this,3));
        priceListAdapter=new CaaPfPriceListAdapter(DataUtils.getSfPreferenceList(), CaaPfListActivity.this);//设置适配器
        right_pricercv.setAdapter(priceListAdapter);
        priceListAdapter.setIscheck(0);
        priceListAdapter.setOnItemClickListener(new CaaPfPriceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The price range comes as two strings from the chosen entry and is sent unchanged
                // as minPrice and maxPrice when the drawer is confirmed.
                minPrice=DataUtils.getSfPreferenceList().get(position).getPricestart();
                maxPrice=DataUtils.getSfPreferenceList().get(position).getPriceend();
                isdroppos=-1;
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
            }
        });
    }
    /**
     * 设置状态PopupWindow的数据
     */
    private void setZtDropData() {
        RecyclerView my_recyclerView = (RecyclerView) TypeView.findViewById(R.id.assets_drop_rcv);
        my_recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        ztListAdapter=new CaaPfLxListAdapter(DataUtils.getSfPfMoreList(), CaaPfListActivity.this);//设置适配器
        my_recyclerView.setAdapter(ztListAdapter);
        ztListAdapter.setIscheck(0);
        ztListAdapter.setOnItemClickListener(new CaaPfLxListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // A status choice reloads at once. 全部 restores the header placeholder and clears
                // status; any other entry sends its id and shows its name.
                if("全部".equals(DataUtils.getSfPfMoreList().get(position).getName())) {
                    tv_type.setText("状态");status="";
                }else{
                    status = DataUtils.getSfPfMoreList().get(position).getId();
                    tv_type.setText(DataUtils.getSfPfMoreList().get(position).getName());
                }
                isdroppos=-1;
                page=0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setListData(true);
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
            }
        });
    }
    /**
     * 设置类型PopupWindow的数据
     */
    private void setLxDropData() {
        RecyclerView my_recyclerView = (RecyclerView) contentView.findViewById(R.id.assets_drop_rcv);
        my_recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        lxListAdapter = new CaaPfLxListAdapter(DataUtils.getSfUnderlyTabList(), CaaPfListActivity.this);//设置适配器
        my_recyclerView.setAdapter(lxListAdapter);
        lxListAdapter.setIscheck(0);
        lxListAdapter.setOnItemClickListener(new CaaPfLxListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // A type choice works the same way as status: 全部 restores the header placeholder
                // and clears standardType; any other entry sends its id and shows its name.
                if("全部".equals(DataUtils.getSfUnderlyTabList().get(position).getName())) {
                    tv_lx.setText("类型");standardType="";
                }else{
                    tv_lx.setText(DataUtils.getSfUnderlyTabList().get(position).getName());
                    standardType=DataUtils.getSfUnderlyTabList().get(position).getId();
                }
                isdroppos=-1;
                page=0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setListData(true);
                if (popupWindow1 != null) {
                    popupWindow1.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.base_redtitle_ivback:
                finish();
                break;
            case R.id.pf_fg_rlpx:
                // Dismissing before the toggle check lets the dismiss listener reset every header.
                // The branch that follows then highlights only the header being opened.
                popupWindow1.dismiss();
                if(isdroppos==0){
                    isdroppos=-1;
                }else{
                    isdroppos=0;
                    tv_lx.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_lx.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(contentView,rl_lx);
                }
                break;
            case R.id.pf_fg_rltype:
                popupWindow1.dismiss();
                if(isdroppos==1){
                    isdroppos=-1;
                }else{
                    isdroppos=1;
                    tv_type.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_type.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_lx.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(TypeView,rl_type);
                }
                break;
            case R.id.pf_fg_rldz:
                // Provinces are fetched on the first open. The popup opens at once with whatever
                // the lists hold, and GetLocationSuccess fills it when the reply arrives.
                if(loctionList.size()<=0){
                    loctionList.clear();
                    cityList.clear();
                    SetLoctionData();
                }
                popupWindow1.dismiss();
                if(isdroppos==2){
                    isdroppos=-1;
                }else{
                    isdroppos=2;
                    // The more header's text is reset here too, since the more button has no popup
                    // of its own to reset it through the dismiss listener.
                    tv_more.setTextColor(getResources().getColor(R.color.font_3));
                    tv_dz.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_dz.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_more.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_lx.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(AddressView,rl_dz);
                }
                break;
            case R.id.pf_fg_rlmore:
                popupWindow1.dismiss();
                // The drawer opens on every tap; isdroppos only alternates between 3 and -1 for
                // this header.
                drawerLayout.openDrawer(li_right);
                if(isdroppos==3){
                    isdroppos=-1;
                }else{
                    isdroppos=3;
                    iv_lx.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_dz.setImageResource(R.drawable.drop_down_unselected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                }
                break;
            case R.id.judicial_underly_title_tv:
                // Applies the search box text with the same reset and reload as the keyboard
                // search action.
                et_name=et_search.getText().toString();
                isdroppos=-1;
                page=0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setListData(true);
                break;
            case R.id.base_redtitle_tvrz:
                // Opens the web screen on a page built from ApiS.baseUrl plus a fixed path.
                startActivity(new Intent(this, WebXyActivity.class)
                        .putExtra("url", ApiS.baseUrl + "pages/appShare/companysettlement.html"));
                break;
            case R.id.caapf_right_tvqr:
                // Confirm applies the drawer's stored choices (viewing status, platform and price)
                // by reloading from the first page.
                page=0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setListData(true);
                drawerLayout.closeDrawer(li_right);
                break;
            case R.id.caapf_right_tvqk:
                // Closes the drawer without reloading; choices already made stay in their fields
                // and take effect on the next reload.
                drawerLayout.closeDrawer(li_right);
                break;
        }
    }

    /**
     * 获取地址列表
     * @param data
     */
    @Override
    public void GetLocationSuccess(List<ProvinceBean> data) {
        // A null reply leaves both lists and adapters untouched.
        if (data != null) {
            loctionList.clear();
            cityList.clear();
            // A 全国 entry with id 0 and null cities is prepended, so row 0 of the left column is
            // always the nationwide choice that setAddressDropData handles specially.
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.setProName("全国");
            provinceBean.setCities(null);
            provinceBean.setProId(0);
            loctionList.add(provinceBean);
            loctionList.addAll(data);
            // The head entry always has null cities, so in practice cityList stays empty here
            // until a province is tapped.
            if (loctionList.size() > 0 && loctionList.get(0).getCities() != null) {
                cityList.addAll(loctionList.get(0).getCities());
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 设置列表数据
     */
    private void setListData(Boolean flag) {
        // Builds a new map on every call from the current field values. Example: on a second
        // load-more, start is 2 and count is "10", while every unset filter is sent as an empty
        // string.
        Map<String,Object> maps=new HashMap<>();
        maps.put("name",et_name);
        maps.put("start",page);
        maps.put("count","10");
        maps.put("sortname",sortname);
        maps.put("lotStatus",status);
        maps.put("provinceId",provinceid);
        maps.put("cityId",cityid);
        maps.put("standardType",standardType);
        maps.put("platform",Platform);
        maps.put("canView",canview);
        maps.put("showView",showview);
        maps.put("minPrice",minPrice);
        maps.put("maxPrice",maxPrice);
        // The caller's flag is passed through together with a constant true.
        getPresenter().GetUnderlyList(maps,flag,true);
    }

    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<SfPfUnderlyBean>> response) {
        // Both indicators are stopped whichever one started the request; stopping one that is not
        // running is harmless.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // A null data field leaves the rows and the visibility unchanged.
        if (response.getData() != null) {
            // The empty state is decided only on page 0: an empty first page hides the list and
            // shows tv_no. A later page always shows the list, so an empty load-more keeps the
            // earlier rows visible.
            if (page == 0) {
                if(response.getData().size()>0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                }else{
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            }else {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
            }
            mlist.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * RxLifecycle transformer: any stream composed with it is disposed when the activity reaches
     * onDestroy.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
