/*
 * Screen that lists investment listings in pages, with four drop-down filters (category,
 * province/city, price range, and a "more" panel for status and institution type) above a
 * pull-to-refresh list. Each filter is held in a string field, and an empty string means no
 * filter. A filter change resets page to 0, clears mlist and calls initData, which sends every
 * field as one JSON body through the presenter. The presenter answers through the View callbacks
 * at the bottom, which fill the shared lists and notify the adapters built in setView. Those
 * adapters are created in setView, so the callbacks can only use them once setView has run.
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
import cn.org.np.auction.AssetsInvestment.Bean.AssetsMoneyBean;
import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsInvestmentContract;
import cn.org.np.auction.AssetsInvestment.Presenter.AssetsInvestmentPresenter;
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

public class AssetsInvestmentActivity extends BaseActivity<AssetsInvestmentContract.View, AssetsInvestmentContract.Presenter> implements AssetsInvestmentContract.View, OnRefreshLoadmoreListener, View.OnClickListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_search;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText et_search;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.dropDownMenu_investment)
    DropDownMenu dropDownMenu;
    /**
     * Popup views are added in the order category, location, price, more, and setDropDownMenu
     * receives them in that order together with the tab titles.
     */
    private List<View> popupViews = new ArrayList<>();
    RefreshLayout refreshLayout;
    private RecyclerView rcv;
    private LinearLayout li_no;
    private AssetsFgAdapter assetsFgAdapter;
    private List<AssetsFgBean> mlist = new ArrayList<>();
    private AssetsDropGListAdapter gListAdapter;
    private AssetsDropMoneyAdapter mListAdapter;
    private AssetsDropLeftAdapter leftAdapter;
    private AssetsDropCityAdapter cityAdapter;
    private AssetsTypeAdapter mTypeAdapter;
    private AssetsjgAdapter mJgAdapter;
    private List<AssetsJgBean> jglist = new ArrayList<>();
    private List<ProvinceBean> provincelist = new ArrayList<>();
    private List<ProvinceBean.CitiesBean> citieslist = new ArrayList<>();
    /**
     * Page counter sent as "start": 0 for the first page, raised by one on each load-more.
     * GetAssetsSuccess also uses page == 0 to decide whether to show the empty-data view.
     */
    private int page = 0;
    /**
     * Sort fields are sent on every request but nothing on this screen assigns them, so they stay
     * empty.
     */
    private String sortname = "";
    private String sortorder = "";
    private String standardType = "";
    /**
     * province and city hold ids as strings, such as "5" for a province whose id is 5, and an
     * empty string means no filter. provincename is kept only so the location tab can show it when
     * a generic city entry is picked.
     */
    private String province = "";
    private String city = "";
    private String status = "";
    private String priceStart = "";
    private String priceEnd = "";
    private String provincename = "";
    /**
     * companyType is set from the institution panel and status from the type panel. Neither is
     * applied until the "more" panel's confirm button reloads the list.
     */
    private String companyType = "";
    private String et_name = "";
    private List<MyIconModel> typelist =new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.assetsinvestment_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        tv_title.setText("资产招商");
        et_search.setHint("搜索招商信息");
        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        // Handles the keyboard's search action: it hides the soft keyboard, takes the typed text
        // as the title filter and restarts from page 0. Returning true consumes the action, and
        // any other action id returns false so normal handling continues.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
        // setTypeData and setJgData only start requests. setView then builds the adapters their
        // callbacks notify. initData loads the first page, and initLocationData fills the location
        // panel.
        setTypeData();
        setView();
        setJgData();
        initData(true);
        initLocationData();
    }
    //加载列表数据
    private void initData(Boolean b) {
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
        map.put("standardType",standardType);
        // source is always sent as an empty string.
        map.put("source", "");
        map.put("companyType", companyType);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody requestBody = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetAssetsData(requestBody, b, true);
    }
    /***初始化所在地***/
    private void initLocationData() {
        getPresenter().GetProvinceData(true, true);
    }
    //设置机构数据
    private void setJgData() {
        getPresenter().GetAssetsJgData(false, true);
    }
    //设置资产分类
    private void setTypeData() {
        Map<String,Object>map=new HashMap<>();
        map.put("platform","inv");
        getPresenter().GetWtTypeData(map,false,true);
    }
    //下拉筛选菜单及列表内容
    private void setView() {
        //分类
        View listView=LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout,null);
        RecyclerView rcv_list=listView.findViewById(R.id.assets_drop_rcv);
        rcv_list.setLayoutManager(new GridLayoutManager(this,3));
        gListAdapter=new AssetsDropGListAdapter(typelist,this);
        gListAdapter.setIsCheck(0);
        rcv_list.setAdapter(gListAdapter);
        gListAdapter.setOnItemClickListener(new AssetsDropGListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An item named "全部" (all) puts the tab back to its default label "类型". Its id is
                // still copied into standardType, so the filter value comes from the server data.
                // This check depends on the returned list containing an item with that exact name.
                if ("全部".equals(typelist.get(position).getName())) {
                    dropDownMenu.setTabText("类型");
                } else {
                    dropDownMenu.setTabText(typelist.get(position).getName()+"");
                }
                standardType=typelist.get(position).getId();
                page=0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(listView);
        //所在地
        final View addressView=LayoutInflater.from(this).inflate(R.layout.assests_droplocation_layout,null);
        RecyclerView rcv_left=addressView.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView rcv_right=addressView.findViewById(R.id.assets_droploca_rcvright);
        rcv_left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter=new AssetsDropLeftAdapter(provincelist,this);
        rcv_left.setAdapter(leftAdapter);
        leftAdapter.setIsCheck(0);
        rcv_right.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter=new AssetsDropCityAdapter(citieslist,this);
        rcv_right.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);
        popupViews.add(addressView);
        leftAdapter.setOnItemClickListener(new AssetsDropLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Index 0 is the "全国" (nationwide) entry that GetProvinceSuccess puts first.
                // Choosing it clears both province and city, empties the city column and reloads
                // at once.
                if(position==0){
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    citieslist.clear();
                    cityAdapter.notifyDataSetChanged();
                    if ("全国".equals(provincelist.get(position).getProName())) {
                        dropDownMenu.setTabText("所在地");
                    } else {
                        dropDownMenu.setTabText(provincelist.get(position).getProName()+"");
                    }
                    province="";
                    city="";
                    page=0;
                    mlist.clear();
                    assetsFgAdapter.notifyDataSetChanged();
                    initData(true);
                    dropDownMenu.closeMenu();
                }else {
                    provincename = provincelist.get(position).getProName();
                    province=String.valueOf(provincelist.get(position).getProId());
                    city="";
                    leftAdapter.setIsCheck(position);
                    leftAdapter.notifyDataSetChanged();
                    cityAdapter.setIsCheck(0);
                    citieslist.clear();
                    // The city column gets a synthetic "全部" entry with id 0 at index 0, followed
                    // by the province's cities. A province whose cities are null leaves the column
                    // empty.
                    if(provincelist.get(position).getCities()!=null){
                        ProvinceBean.CitiesBean bean=new ProvinceBean.CitiesBean();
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
                // Index 0 is the synthetic "全部" entry, so city is cleared while province is kept,
                // which filters by the whole province.
                if(position==0){
                    city="";
                }else {
                    city=String.valueOf(citieslist.get(position).getCityId());
                }
                cityAdapter.setIsCheck(position);
                cityAdapter.notifyDataSetChanged();
                // For "全部", "市辖区" or "县", the tab shows the stored province name instead of the
                // city name.
                if ("全部".equals(citieslist.get(position).getCityName())||"市辖区".equals(citieslist.get(position).getCityName())||"县".equals(citieslist.get(position).getCityName())) {
                    dropDownMenu.setTabText(provincename+"");
                } else {
                    dropDownMenu.setTabText(citieslist.get(position).getCityName()+"");
                }
                page=0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });
        //资产报价
        View rightView= LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout,null);
        RecyclerView rcv_money=rightView.findViewById(R.id.assets_drop_rcv);
        rcv_money.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter=new AssetsDropMoneyAdapter(DataUtils.getMoreList(),this);
        mListAdapter.setIscheck(0);
        rcv_money.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new AssetsDropMoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both bounds are cleared and then overwritten from the tapped preset's start and
                // end values. DataUtils.getMoreList() is fetched again for each value.
                priceStart="";
                priceEnd="";
                mListAdapter.setIscheck(position);
                priceStart=DataUtils.getMoreList().get(position).getPricestart();
                priceEnd=DataUtils.getMoreList().get(position).getPriceend();
                mListAdapter.notifyDataSetChanged();
                dropDownMenu.setTabText(DataUtils.getMoreList().get(position).getTitle());
                page=0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(rightView);
        //更多
        View more=LayoutInflater.from(this).inflate(R.layout.assests_drop_more_layout,null);
        RecyclerView rcv_jgmore=more.findViewById(R.id.assets_drop_jgmore_rcv);
        RecyclerView rcv_typemore=more.findViewById(R.id.assets_drop_typemore_rcv);
        Button btn_del=more.findViewById(R.id.assets_drop_typemore_btndel);
        Button btn_yes=more.findViewById(R.id.assets_drop_typemore_btnyes);
        rcv_typemore.setLayoutManager(new GridLayoutManager(this,4));
        rcv_jgmore.setLayoutManager(new GridLayoutManager(this,4));
        mTypeAdapter=new AssetsTypeAdapter(DataUtils.getAssetsTypeList(),this);
        mTypeAdapter.setDelData(0);
        rcv_typemore.setAdapter(mTypeAdapter);
        mJgAdapter=new AssetsjgAdapter(jglist,this);
        mJgAdapter.setDelData(0);
        rcv_jgmore.setAdapter(mJgAdapter);
        mTypeAdapter.setOnItemClickListener(new AssetsTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
               status="";
                // Maps the tapped position to a status value: 0 gives no filter, 3 gives "3", 2
                // gives "2", and every other position, such as 1, gives "0,1".
                if(position==0){
                    status="";
                }else if(position==3){
                    status="3";
                }else if(position==2){
                    status="2";
                }else {
                    status="0,1";
                }
            }
        });
        mJgAdapter.setOnItemClickListener(new AssetsjgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                companyType="";
                // The "全部" entry that GetAssetsJgData puts first carries an empty id. Either way
                // the result is an empty companyType, which means no institution filter.
                if("全部".equals(jglist.get(position).getName())){
                    companyType="";
                }else {
                    companyType=jglist.get(position).getId();
                }
            }
        });
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears both "more" filters and passes -1 to setDelData on both grids. It
                // does not reload the list, so the results stay filtered until confirm is pressed
                // or another filter changes.
                status="";
                companyType="";
                mJgAdapter.setDelData(-1);
                mTypeAdapter.setDelData(-1);
                mTypeAdapter.notifyDataSetChanged();
                mJgAdapter.notifyDataSetChanged();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm applies the stored status and companyType by restarting from page 0 and
                // closing the menu.
                page=0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                dropDownMenu.closeMenu();
            }
        });
        popupViews.add(more);
        //内容
        final View contentView = LayoutInflater.from(this).inflate(R.layout.underly_ceshi_layout, null);
        refreshLayout = contentView.findViewById(R.id.underly_list_rfl);
        rcv = contentView.findViewById(R.id.underly_list_fg_rcv);
        li_no = contentView.findViewById(R.id.underly_list_no_data_li);
        TextView noview=contentView.findViewById(R.id.no_underlydata_tv);
        refreshLayout.setOnRefreshLoadmoreListener(this);
        noview.setText("暂无招商数据");
        rcv.setLayoutManager(new LinearLayoutManager(this));
        assetsFgAdapter = new AssetsFgAdapter(mlist, this);
        rcv.setAdapter(assetsFgAdapter);
        assetsFgAdapter.setOnItemClickListener(new AssetsFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen receives the listing id as a String extra named "id".
                startActivity(new Intent(AssetsInvestmentActivity.this,AssetsInvestmentDetailsActivity.class).putExtra("id", String.valueOf(mlist.get(position).getId())));
            }
        });

        dropDownMenu.setDropDownMenu(DataUtils.getAssetsTitleList(), popupViews,contentView);

    }


    @Override
    public AssetsInvestmentContract.Presenter createPresenter() {
        return new AssetsInvestmentPresenter(this);
    }

    @Override
    public AssetsInvestmentContract.View createView() {
        return this;
    }

    @Override
    public void GetAssetsJgData(BaseObjectBean<List<AssetsJgBean>> baseResponse) {
        // Puts a "全部" entry with an empty id and sort value before the server institutions, so
        // position 0 always clears the institution filter. Each successful response replaces the
        // previous list.
        if(baseResponse!=null){
            jglist.clear();
            AssetsJgBean bean=new AssetsJgBean();
            bean.setName("全部");
            bean.setId("");
            bean.setSort("");
            jglist.add(bean);
            jglist.addAll(baseResponse.getData());
            mJgAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Raises page before the request, so the next page is fetched and appended by
     * GetAssetsSuccess. finishLoadmore is called right away and does not wait for the response.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        page++;
        initData(false);
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh starts again from page 0. The province and category lists are requested again
        // only if they are still empty, while the institution list is not requested again.
        page=0;
        mlist.clear();
        assetsFgAdapter.notifyDataSetChanged();
        if(provincelist.size()<=0){
            initLocationData();
        }
        if(typelist.size()==0){
            setTypeData();
        }
        initData(false);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.judicial_underly_title_tv:
                et_name = et_search.getText().toString();
                page=0;
                mlist.clear();
                assetsFgAdapter.notifyDataSetChanged();
                initData(true);
                break;
        }
    }

    @Override
    public void GetAssetsSuccess(BaseResponse<List<AssetsFgBean>> listBaseResponse) {
        // On page 0 an empty result shows the no-data view and hides the list. A non-empty result
        // does the reverse and fills the list, which the caller has already cleared. On later
        // pages the data is only appended and the views are left as they are. For example, if page
        // 0 returned 10 rows and page 3 returns none, the 10 rows stay visible.
        if (listBaseResponse != null) {
            if(page==0){
                if(listBaseResponse.getData().size()>0){
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(listBaseResponse.getData());
                    assetsFgAdapter.notifyDataSetChanged();
                }else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            }else {
                mlist.addAll(listBaseResponse.getData());
                assetsFgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void GetProvinceSuccess(List<ProvinceBean> list) {
        // Replaces both location lists and puts a "全国" entry with id 0 and no cities at index 0,
        // which the left-column click handler treats as "no location filter". A null list leaves
        // the panel unchanged.
        if (list != null) {
            provincelist.clear();
            citieslist.clear();
            ProvinceBean provinceBean=new ProvinceBean();
            provinceBean.setProId(0);
            provinceBean.setProName("全国");
            provinceBean.setCities(null);
            provincelist.add(provinceBean);
            provincelist.addAll(list);
            if(provincelist.size()>0){
                if(provincelist.get(0).getCities()!=null){
                    citieslist.addAll(provincelist.get(0).getCities());
                }
            }
            leftAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void GetTypeSuccess(List<WtTypeBean> listBaseResponse) {
        // Each returned type becomes an icon model whose name, id (the standard number) and image
        // URL are built from ApiS.imgUrl plus the logo path. The raw list is cached as JSON
        // through SpManager.setZsType. No "全部" entry is added here.
        if (listBaseResponse != null&&listBaseResponse.size()>0) {
            typelist.clear();
            for(int i=0;i<listBaseResponse.size();i++){
                MyIconModel model=new MyIconModel(this);
                model.setName(listBaseResponse.get(i).getStandardName());
                model.setId(listBaseResponse.get(i).getStandardNum());
                model.setUrl(ApiS.imgUrl+listBaseResponse.get(i).getLogoPath());
                typelist.add(model);
            }
            SpManager.setZsType(JsonUtil.parseListToJson(listBaseResponse));
            gListAdapter.notifyDataSetChanged();
        }else {
            SpManager.setZsType(JsonUtil.parseListToJson(DataUtils.getAssetsTabList()));
        }
    }
}
