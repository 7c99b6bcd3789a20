/*
 * Shows a filterable, paged list of auction items with a keyword box and a drop-down menu whose
 * four tabs set the sort, type, location and "more" filters. Every filter lives in a string field,
 * and SetUnderlyData packs all of them into a request map for the presenter. Each filter change
 * follows the same steps: reset page to 0, clear mlist, notify the adapter and request again.
 * GetUnderlyListSuccess then appends the results to mlist, which is the list underlyAdapter
 * displays. init must run first: it reads the intent extras, then builds the menu and its
 * adapters, then loads locations and the first page.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.text.TextUtils;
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

import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Adapter.SearchDropCityAdapter;
import cn.org.np.auction.Home.Adapter.SearchDropLeftAdapter;
import cn.org.np.auction.Home.Adapter.SearchListUnderlyAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyDropMListAdapter;
import cn.org.np.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.SearchLocationBean;
import cn.org.np.auction.Home.Bean.UnderlyListBean;
import cn.org.np.auction.Home.Contract.UnderlyListContract;
import cn.org.np.auction.Home.Presenter.UnderlyListPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.Drop.DropDownMenu;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.np.auction.widget.RegisterEditText;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, receiving location and list results, and as the refresh/load-more
 * listener of the content view's refresh layout.
 */
public class UnderlyListActivity extends BaseActivity<UnderlyListContract.View, UnderlyListContract.Presenter> implements UnderlyListContract.View,OnRefreshLoadmoreListener {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText ret;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_cancel;
    @BindView(R.id.judicial_underly_dropmenu)
    DropDownMenu drop_underly;

    /**
     * rfl, li_no and rcv are not bound by ButterKnife; setDropMenuView looks them up in the
     * inflated content view, so they stay null until that method has run.
     */
    RefreshLayout rfl;
    private LinearLayout li_no;
    private RecyclerView rcv;
    private SearchListUnderlyAdapter underlyAdapter;
    /**
     * These filter values start empty and are sent as empty strings when unset; secondaryType is
     * the one value left out of the request when empty.
     */
    private String et_name = "",standardType = "",titlename = "",sortname="",sortorder="",province = "",city="",canLoan="";
    private String status = "",isRestricted = "",provincename="",insuranceSupport="",secondaryType = "";
    /**
     * Page counter sent as "start": 0 for a fresh query, raised by one on each load-more, so after
     * two load-mores it sends 2.
     */
    private int page = 0;
    /**
     * Backing list of underlyAdapter; it is cleared and appended in place, and every change is
     * followed by a notify call.
     */
    private List<UnderlyListBean> mlist = new ArrayList<>();
    /**
     * Entry 0 is the synthetic nationwide ("全国") entry added in GetLocationSuccess; the real
     * provinces follow it.
     */
    private List<SearchLocationBean> provincelist = new ArrayList<>();    //省
    private List<SearchLocationBean.CitiesBean> citieslist = new ArrayList<>();    //市  县
    /**
     * Popup panels are added in tab order: sort, type, location, more.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Replaced in init with the fixed type list before setDropMenuView hands it to gListAdapter.
     */
    private List<MyIconModel> typelist = new ArrayList<>();

    private AssetsDropListAdapter listAdapter;
    private UnderlyTypeAdapter gListAdapter;
    private SearchDropLeftAdapter leftAdapter;
    private SearchDropCityAdapter cityAdapter;
    private AssetsDropMListAdapter mWayMoreAdapter;
    private UnderlyDropMListAdapter mListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.judicialunderly_layout;
    }

    //获取位置
    private void SetLoctionData(){
        getPresenter().GetLocationData(true,true);
    }

    @Override
    public void GetLocationSuccess(List<SearchLocationBean> list) {
        if (list != null){
            SearchLocationBean bean = new SearchLocationBean();
            bean.setProName("全国");
            bean.setCities(null);
            bean.setProId("0");
            provincelist.add(bean);
            provincelist.addAll(list);
            citieslist.clear();
            if (provincelist.get(0).getCities()!=null){
                citieslist.addAll(provincelist.get(0).getCities());
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }

    //-----------------------------------------------获取标的----------------------------------------
    private void SetUnderlyData(Boolean refresh){
        Map<String, Object> map = new HashMap<>();
        // The page counter goes out as "start", with a fixed page size of "10".
        map.put("start",page);
        map.put("count","10");
        map.put("name",et_name);
        map.put("sortname",sortname);
        map.put("sortorder",sortorder);
        map.put("statusArray",status);
        map.put("province",province);
        map.put("city",city);
        map.put("isRestricted",isRestricted);
        map.put("standardType",standardType);
        map.put("canLoan",canLoan);
        map.put("insuranceSupport",insuranceSupport);
        // The same fixed channel id is sent with every list request.
        map.put("channelUuid","0ce110ee-f1c3-4745-b73e-bfcc67aec130");
        // The secondaryType intent extra may be null or empty; TextUtils.isEmpty covers both
        // cases, and the key is then omitted.
        if (!TextUtils.isEmpty(secondaryType)){
            map.put("secondaryType",secondaryType);
        }
        // init, search and every filter change pass refresh=true; pull-to-refresh and load-more
        // pass false.
        getPresenter().GetUnderlyListData(map,refresh,true);
    }

    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> response) {
        if (response != null){
            // On page 0 an empty result shows li_no and hides the list. Because callers clear
            // mlist before requesting, the list is already empty in that case.
            if (page==0){
                if (response.getData().size()>0){
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(response.getData());
                    underlyAdapter.notifyDataSetChanged();
                }else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            }else {
                // Later pages only append; an empty later page changes nothing visible.
                mlist.addAll(response.getData());
                underlyAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Builds the four popup panels and the content view, and creates every adapter and view that
     * the callbacks and result handlers use, so it must run before the first request.
     */
    private void setDropMenuView() {
        //排序
        View view0 = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView rcv0 = view0.findViewById(R.id.assets_drop_rcv);
        rcv0.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new AssetsDropListAdapter(DataUtils.getMrList(),this);
        rcv0.setAdapter(listAdapter);
        // The sort panel starts with entry 0, the default order, marked as selected.
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Maps each sort row to request fields. For example, pos 2 sets sortname
                // "nowPrice", sortorder "asc" and tab text "价格↑". Any position other than 1 to 4
                // clears both fields and shows that row's label.
                if (pos==1){
                    drop_underly.setTabText("价格↓");
                    sortname = "nowPrice";
                    sortorder = "desc";
                }else if (pos==2){
                    drop_underly.setTabText("价格↑");
                    sortname = "nowPrice";
                    sortorder = "asc";
                }else if (pos==3){
                    drop_underly.setTabText("出价次数↓");
                    sortname = "bidCount";
                    sortorder = "desc";
                }else if (pos==4){
                    drop_underly.setTabText("出价次数↑");
                    sortname = "bidCount";
                    sortorder = "asc";
                }else {
                    sortname = "";
                    sortorder = "";
                    drop_underly.setTabText(DataUtils.getMrList().get(pos));
                }
                // Starts a fresh first page so results from the new sort are not appended after
                // the old ones.
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(view0);

        //类型
        View view1 = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView rcv1 = view1.findViewById(R.id.assets_drop_rcv);
        rcv1.setLayoutManager(new GridLayoutManager(this,3));
        gListAdapter = new UnderlyTypeAdapter(typelist,this);
        rcv1.setAdapter(gListAdapter);
        // Preselects the type whose name equals the title extra. The loop does not break, so the
        // last match wins. A null or unmatched title leaves the adapter's selection untouched.
        if ("全部".equals(titlename)){
            gListAdapter.setIsCheck(0);
        }else {
            for (int i=0;i<typelist.size();i++){
                if (typelist.get(i).getName().equals(titlename)){
                    gListAdapter.setIsCheck(i);
                }
            }
        }
        gListAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The "全部" (all) entry shows the generic tab label "类型" (type). Either way, both
                // standardType and secondaryType are taken from the tapped item.
                if ("全部".equals(typelist.get(pos).getName())){
                    drop_underly.setTabText("类型");
                }else {
                    drop_underly.setTabText(""+typelist.get(pos).getName());
                }
                standardType = typelist.get(pos).getId();
                secondaryType = typelist.get(pos).getSecondaryType();
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(view1);

        //位置
        View view2 = LayoutInflater.from(this).inflate(R.layout.assests_droplocation_layout, null);
        RecyclerView rcv2 = view2.findViewById(R.id.assets_droploca_rcvleft);  //省
        RecyclerView rcv3 = view2.findViewById(R.id.assets_droploca_rcvright);  //市
        rcv2.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new SearchDropLeftAdapter(provincelist,this);
        rcv2.setAdapter(leftAdapter);
        // The nationwide entry starts selected, which matches province and city starting empty.
        leftAdapter.setIsCheck(0);
        rcv3.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new SearchDropCityAdapter(citieslist,this);
        rcv3.setAdapter(cityAdapter);
        leftAdapter.setOnItemClickListener(new SearchDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Tapping nationwide clears province and city, empties the city column and queries
                // at once. Tapping any other province only selects it and fills the city column,
                // and no query runs until a city is tapped.
                if (pos==0){   //全国
                    leftAdapter.setIsCheck(pos);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    if ("全国".equals(provincelist.get(pos).getProName())){
                        drop_underly.setTabText("所在地");
                    }else {
                        drop_underly.setTabText(""+provincelist.get(pos).getProName());
                    }
                    province = "";
                    city = "";
                    page = 0;
                    mlist.clear();
                    underlyAdapter.notifyDataSetChanged();
                    SetUnderlyData(true);
                    drop_underly.closeMenu();
                }else {
                    // The province name is remembered so the city handler can show it when a
                    // catch-all city row is picked.
                    provincename = provincelist.get(pos).getProName();
                    province = provincelist.get(pos).getProId();
                    city = "";
                    leftAdapter.setIsCheck(pos);
                    cityAdapter.setIsCheck(0);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    // Puts an "全部" (all) row with cityId "0" ahead of the real cities. A province
                    // with null cities leaves the city column empty.
                    if (provincelist.get(pos).getCities()!=null){
                        SearchLocationBean.CitiesBean bean = new SearchLocationBean.CitiesBean();
                        bean.setCityId("0");
                        bean.setCityName("全部");
                        citieslist.add(bean);
                        citieslist.addAll(provincelist.get(pos).getCities());
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        cityAdapter.setOnItemClickListener(new SearchDropCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Province stays as set by the left column, and city becomes the tapped id, so the
                // "全部" row sends city "0". For "全部", "市辖区" and "县" the tab shows the province name
                // instead of the row name.
                city = citieslist.get(pos).getCityId();
                cityAdapter.setIsCheck(pos);
                cityAdapter.notifyDataSetChanged();
                if ("全部".equals(citieslist.get(pos).getCityName())||"市辖区".equals(citieslist.get(pos).getCityName())|| "县".equals(citieslist.get(pos).getCityName())){
                    drop_underly.setTabText(""+provincename);
                }else {
                    drop_underly.setTabText(""+citieslist.get(pos).getCityName());
                }
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(view2);

        //更多
        View view3 = LayoutInflater.from(this).inflate(R.layout.search_drop_more_layout, null);
        RecyclerView rcvWay = view3.findViewById(R.id.search_drop_more_rcvway);
        RecyclerView rcvType = view3.findViewById(R.id.search_drop_more_rcvtype);
        Button btnDel = view3.findViewById(R.id.search_drop_more_btndel);
        Button btnYes = view3.findViewById(R.id.search_drop_more_btnyes);

        // The "more" panel has two four-column grids: one of toggles feeding canLoan and
        // isRestricted, and one of status options.
        rcvType.setLayoutManager(new GridLayoutManager(this,4));
        rcvWay.setLayoutManager(new GridLayoutManager(this,4));
        mWayMoreAdapter = new AssetsDropMListAdapter(DataUtils.getUnderlytopMoreList(),this);
        rcvWay.setAdapter(mWayMoreAdapter);
        mListAdapter = new UnderlyDropMListAdapter(DataUtils.getSearchWtMoreList(),this);
        rcvType.setAdapter(mListAdapter);

        mListAdapter.setOnItemClickListener(new UnderlyDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });
        mWayMoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming clears these filters and rebuilds them from the current selections.
                // Selection 0 of the top grid sets canLoan to "1", selection 1 sets isRestricted
                // to "2", and insuranceSupport is only cleared here.
                isRestricted = "";
                status = "";
                canLoan = "";
                insuranceSupport = "";
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                if (mWayMoreAdapter.isMap.get(0)){
                    canLoan = "1";
                }
                if (mWayMoreAdapter.isMap.get(1)){
                    isRestricted = "2";
                }

                //状态
                for (int i=0;i<DataUtils.getSearchWtMoreList().size();i++){
                    if (mListAdapter.isMap.get(i)){
                        status += DataUtils.getSearchWtMoreList().get(i).getId()+",";
                    }
                }

                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });

        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset only clears the checkmarks in both grids; the filter fields and results
                // keep their old values until confirm is pressed.
                mWayMoreAdapter.setDelData(DataUtils.getUnderlytopMoreList());
                mListAdapter.setDelData(DataUtils.getSearchWtMoreList());
                mWayMoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
            }
        });
        popupViews.add(view3);

        //标的信息
        View view4 = LayoutInflater.from(this).inflate(R.layout.underly_ceshi_layout, null);
        // The content view holds the refresh layout, the result list and the empty-state layout;
        // this activity handles both refresh and load-more.
        rfl = view4.findViewById(R.id.underly_list_rfl);
        rcv = view4.findViewById(R.id.underly_list_fg_rcv);
        li_no = view4.findViewById(R.id.underly_list_no_data_li);
        TextView tv_msg = view4.findViewById(R.id.no_underlydata_tv);
        rfl.setOnRefreshLoadmoreListener(this);
        tv_msg.setText("暂无标的");
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this,RecyclerView.VERTICAL,false));
        underlyAdapter = new SearchListUnderlyAdapter(mlist,this);
        rcv.setAdapter(underlyAdapter);
        underlyAdapter.setOnItemClickListener(new SearchListUnderlyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Opens the detail screen with the item's id, its meeting id converted to a string
                // and its status.
                startActivity(new Intent(UnderlyListActivity.this, UnderlyingDetailsActivity.class).putExtra("id",mlist.get(pos).getId())
                        .putExtra("meetid",String.valueOf(mlist.get(pos).getMeetId())).putExtra("status",mlist.get(pos).getStatus()));
            }
        });

        // The tab titles come from titlename, so the type tab can start with the passed title.
        // Panels pair with tabs in popupViews order, and view4 is shown beneath the tabs.
        drop_underly.setDropDownMenu(DataUtils.getJudicialTitleList(titlename), popupViews, view4);
    }


    @Override
    public UnderlyListContract.Presenter createPresenter() {
        return new UnderlyListPresenter(this);
    }

    @Override
    public UnderlyListContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }
    @Override
    public void init() {
        // These extras preset the type filter for the first query. Any of them may be null; the
        // equals checks are written as constant.equals(value), so a null title causes no
        // exception.
        standardType = getIntent().getStringExtra("id");
        secondaryType = getIntent().getStringExtra("secondaryType");
        titlename = getIntent().getStringExtra("title");
        tv_title.setText("公共产权交易");
        // Assigned before setDropMenuView because that method builds gListAdapter over this list
        // and searches it for the title.
        typelist = DataUtils.getNpWtTypeList();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The cancel text works as a search button: it hides the keyboard, takes the keyword and
        // reloads from page 0.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                et_name = ret.getText().toString();
                page = 0;
                mlist.clear();
                underlyAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
            }
        });

        StringUtils.setEditTextInputSpace(ret);
        //软键盘事件
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query and consumes the event; other
                // actions return false so default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name = ret.getText().toString();
                    page = 0;
                    mlist.clear();
                    underlyAdapter.notifyDataSetChanged();
                    SetUnderlyData(true);
                    return true;
                }
                return false;
            }
        });

        // The menu must be built first because GetLocationSuccess and GetUnderlyListSuccess notify
        // adapters created there.
        setDropMenuView();
        SetLoctionData();
        SetUnderlyData(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets paging and drops the held results as the activity is destroyed.
        page = 0;
        mlist.clear();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        mlist.clear();
        underlyAdapter.notifyDataSetChanged();
        SetUnderlyData(false);
        rfl.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Load-more asks for the next page, which GetUnderlyListSuccess appends below the current
        // items.
        page += 1;
        SetUnderlyData(false);
        rfl.finishLoadmore();
    }
}
