/*
 * Shows a searchable, paged list of judicial auction items under a drop-down menu with four filter
 * panels: sort order, item type, location (province then city) and a "more" panel of multi-select
 * options. Every filter, search or refresh changes one of the shared query fields, resets page to
 * 0, clears mlist and calls SetUnderlyData, which sends all fields to the presenter. The presenter
 * answers through GetUnderlyListSuccess, which fills mlist, and GetLocationSuccess, which fills
 * the province list. setDropMenuView must run before any request, because it creates the list
 * adapter and views that the callbacks use.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropListAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDropMListAdapter;
import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Adapter.JudicialCityAdapter;
import cn.org.np.auction.Home.Adapter.JudicialLocationLeftAdapter;
import cn.org.np.auction.Home.Adapter.JudicialTypeAdapter;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.Home.Contract.JudicialUnderlyContract;
import cn.org.np.auction.Home.Presenter.JudicialUnderlyPresenter;
import cn.org.np.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.np.auction.Judicial.Adapter.JudicialpopAdapter;
import cn.org.np.auction.Judicial.Bean.JudicialBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.Drop.DropDownMenu;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.widget.RegisterEditText;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*  司法标的
 */

public class JudicialUnderlyActivity extends BaseActivity<JudicialUnderlyContract.View, JudicialUnderlyContract.Presenter> implements JudicialUnderlyContract.View, OnRefreshLoadmoreListener {

    @BindView(R.id.judicial_underly_dropmenu)
    DropDownMenu drop_underly;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText ret;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_cancel;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    /**
     * Filter panels in tab order: sort, type, location, more. They are handed to the drop-down
     * menu together with the title list.
     */
    private List<View> popupViews = new ArrayList<>();
    private LinearLayout li_no;
    private AssetsDropListAdapter listAdapter;
    private JudicialLocationLeftAdapter leftAdapter;
    private JudicialCityAdapter cityAdapter;
    private JudicialTypeAdapter gListAdapter;
    //全部列表
    private RecyclerView rcv;
    private JudicialpopAdapter mAdapter;
    private AssetsDropMListAdapter mTopmoreAdapter;
    private AssetsDropMListAdapter mListAdapter;

    //刷新
    RefreshLayout refreshLayout;

    /**
     * Provinces shown in the left location column. Index 0 is always the "全国" entry added in
     * GetLocationSuccess.
     */
    private List<ProvinceBean> loctionList = new ArrayList<>();
    /**
     * Cities of the selected province, shown in the right column. The same list object is shared
     * with cityAdapter, so it is changed in place and never replaced.
     */
    private List<ProvinceBean.CitiesBean> cityList=new ArrayList<>();
    /**
     * Loaded list items. They accumulate page by page and are cleared whenever a query field
     * changes.
     */
    private List<JudicialBean> mlist=new ArrayList<>();
    private String et_name="";
    private String titlename="";
    /**
     * Type filter. It starts as the "id" extra and is replaced by the id of the chosen type; the
     * "全部" type maps to an empty string.
     */
    private String standardType="";
    private String province="";
    private String city="";
    /**
     * Page index sent as "start". It is reset to 0 for every new query and increased by one for
     * each load-more.
     */
    private int page=0;
    /**
     * Comma-separated positions chosen in the top "more" grid, built only when the confirm button
     * is pressed.
     */
    private String times="";
    private String status="";
    private String sortname="";
    private String sortorder="";
    /**
     * Type entries for the type panel, built in init from the cached JSON before the panel's
     * adapter wraps this same list.
     */
    private List<MyIconModel> typelist=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.judicialunderly_layout;
    }

    @Override
    public JudicialUnderlyContract.Presenter createPresenter() {
        return new JudicialUnderlyPresenter(this);
    }

    @Override
    public JudicialUnderlyContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // Reads the intent extras first, because standardType feeds the first request and
        // titlename feeds the menu titles.
        titlename=getIntent().getStringExtra("title");
        standardType=getIntent().getStringExtra("id");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Builds the type list only when the cached type JSON is non-null and non-empty; otherwise
        // the type panel stays empty.
        if(SpManager.getSfType()!=null&&!"".equals(SpManager.getSfType())){
            List<WtTypeBean> list= JsonUtil.parseJsonToList(SpManager.getSfType(),new TypeToken<List<WtTypeBean>>(){}.getType());
            for (int i=0;i<list.size();i++){
                MyIconModel model=new MyIconModel(JudicialUnderlyActivity.this);
                model.setName(list.get(i).getStandardName());
                // The "全部" entry gets an empty id, so choosing it sends an empty standardType and
                // removes the type filter.
                if(list.get(i).getStandardName()!=null&&"全部".equals(list.get(i).getStandardName())){
                    model.setId("");
                }else {
                    model.setId(list.get(i).getStandardNum());
                }
                // The icon URL is the image base URL joined with the entry's logo path.
                model.setUrl(ApiS.imgUrl+list.get(i).getLogoPath());
                typelist.add(model);
            }
        }
        tv_title.setText("司法标的");
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 3 is the keyboard's search action. The handler hides the keyboard,
                // takes the typed text as the name filter and restarts from page 0. Returning true
                // marks the event as handled; other actions fall through to default handling.
                if(actionId==3){
                    InputMethodManager mg = (InputMethodManager) ret
                            .getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    mg.hideSoftInputFromWindow(ret.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name=ret.getText().toString();
                    page=0;
                    mlist.clear();
                    mAdapter.notifyDataSetChanged();
                    SetUnderlyData(true);
                    return true;
                }

                return false;
            }
        });
        // The button beside the search box does the same search as the keyboard action, using the
        // current text.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager mg = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                mg.hideSoftInputFromWindow(ret.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                et_name=ret.getText().toString();
                page=0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
            }
        });
        // The order matters: setDropMenuView creates mAdapter, rcv and li_no, which the list
        // callback needs. The item list and location list are then requested.
        setDropMenuView();
        SetUnderlyData(true);
        SetLoctionData();
    }

    private void SetLoctionData() {
        getPresenter().GetLocationData(true,true);
    }

    /**
     * Puts every filter into one map on each call, so the request always carries the full current
     * state. Empty strings stand for "no filter", and lotMode, secondaryType, timeStart and
     * lotName are always sent empty. The page size is fixed at "10". The flag is passed through to
     * the presenter unchanged.
     */
    private void SetUnderlyData(Boolean is) {
        Map<String,Object> map=new HashMap<>();
        map.put("start",page);
        map.put("count","10");
        map.put("name",et_name);
        map.put("sortname",sortname);
        map.put("sortorder",sortorder);
        map.put("province",province);
        map.put("city",city);
        map.put("standardType",standardType);
        map.put("status",status);
        map.put("times",times);
        map.put("lotMode","");
        map.put("secondaryType","");/**二级类型*/
        map.put("timeStart","");
        map.put("lotName","");
        getPresenter().GetUnderlyListData(map,is,true);
    }

    private void setDropMenuView() {
        View view1=LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout,null);
        RecyclerView rv=view1.findViewById(R.id.assets_drop_rcv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        listAdapter=new AssetsDropListAdapter(DataUtils.getMrList(),this);
        rv.setAdapter(listAdapter);
        // The first sort entry is marked as selected at start.
        listAdapter.setIscheck(0);
        listAdapter.setOnItemClickListener(new AssetsDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 1 to 4 pick price or bid count in descending or ascending order and
                // label the tab to match. Any other position, such as 0, sorts by bid count
                // ascending and labels the tab with that entry's own text.
                if(position==1){
                    drop_underly.setTabText("价格↓");
                    sortname="nowPrice";
                    sortorder="desc";
                }else if(position==2){
                    drop_underly.setTabText("价格↑");
                    sortname="nowPrice";
                    sortorder="asc";
                }else if(position==3){
                    drop_underly.setTabText("出价次数↓");
                    sortname="bidCount";
                    sortorder="desc";
                }else if(position==4){
                    drop_underly.setTabText("出价次数↑");
                    sortname="bidCount";
                    sortorder="asc";
                }else {
                    sortname = "bidCount";
                    sortorder = "asc";
                    drop_underly.setTabText(DataUtils.getMrList().get(position));
                }
                // Any sort change restarts from page 0 with an empty list before the request, so
                // old rows are not mixed with the new order.
                page=0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(view1);

        View view_one=LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout,null);
        //类型列表
        RecyclerView rcvone=(RecyclerView) view_one.findViewById(R.id.assets_drop_rcv);
        // Types are laid out four per row.
        rcvone.setLayoutManager(new GridLayoutManager(this,4));
        gListAdapter=new JudicialTypeAdapter(typelist,this);
        rcvone.setAdapter(gListAdapter);
        gListAdapter.setOnItemClickListener(new JudicialTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                drop_underly.setTabText(typelist.get(position).getName()+"");
                // The chosen type's id replaces standardType. For example, picking the "全部" entry
                // sets it to "" and drops the type filter.
                standardType=typelist.get(position).getId();
                page=0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(view_one);


        View view2=LayoutInflater.from(this).inflate(R.layout.assests_droplocation_layout,null);
        RecyclerView rv_droplocationleft=(RecyclerView) view2.findViewById(R.id.assets_droploca_rcvleft);
        RecyclerView rv_droplocationRight=(RecyclerView) view2.findViewById(R.id.assets_droploca_rcvright);
        rv_droplocationleft.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter=new JudicialLocationLeftAdapter(loctionList,this);
        rv_droplocationleft.setAdapter(leftAdapter);
        // Both location columns start with their first row marked as selected.
        leftAdapter.setIsCheck(0);
        rv_droplocationRight.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter=new JudicialCityAdapter(cityList,this);
        rv_droplocationRight.setAdapter(cityAdapter);
        cityAdapter.setIsCheck(0);

        popupViews.add(view2);

        leftAdapter.setOnItemClickListener(new JudicialLocationLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Choosing a province sets the province filter and clears the city. It then
                // rebuilds the city column with a leading "全部" entry, but only when the province
                // has a city list. No request is sent yet; the query waits for a city pick.
                province=loctionList.get(position).getProName();
                city="";
                leftAdapter.setIsCheck(position);
                cityAdapter.setIsCheck(0);
                leftAdapter.notifyDataSetChanged();
                cityList.clear();
                if(loctionList.get(position).getCities()!=null){
                    ProvinceBean.CitiesBean c=new ProvinceBean.CitiesBean();
                    c.setCityId(0);
                    c.setCityName("全部");
                    cityList.add(c);
                    cityList.addAll(loctionList.get(position).getCities());
                }
                cityAdapter.notifyDataSetChanged();
                // Row 0 is the nationwide entry. It clears both location filters and reloads at
                // once, because it has no cities to choose from. The tab shows "所在地" when the row
                // is named "全国", and the row's name otherwise.
                if(position==0){
                    //全国
                    if("全国".equals(loctionList.get(position).getProName())){
                        drop_underly.setTabText("所在地");
                    }else {
                        drop_underly.setTabText(loctionList.get(position).getProName()+"");
                    }
                    province="";
                    city="";
                    page=0;
                    mlist.clear();
                    mAdapter.notifyDataSetChanged();
                    SetUnderlyData(true);
                    drop_underly.closeMenu();
                }
            }
        });

        cityAdapter.setOnItemClickListener(new JudicialCityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The city filter takes the chosen city's name, including "全部". Only the tab label
                // treats it specially.
                city=cityList.get(position).getCityName();
                cityAdapter.setIsCheck(position);
                cityAdapter.notifyDataSetChanged();
                // For "全部", "市辖区" or "县" the tab shows the province name, because the city name
                // alone does not describe the location.
                if("全部".equals(cityList.get(position).getCityName())||
                        "市辖区".equals(cityList.get(position).getCityName())||"县".equals(cityList.get(position).getCityName())){
                    drop_underly.setTabText(""+province);
                }else{
                    drop_underly.setTabText(cityList.get(position).getCityName()+"");
                }
                page=0;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });

        //更多

        View moreview=LayoutInflater.from(this).inflate(R.layout.judicial_drop_more_layout,null);
        RecyclerView rcv_more=(RecyclerView) moreview.findViewById(R.id.judicial_drop_moretop_rcv);
        RecyclerView rcv_fw=(RecyclerView) moreview.findViewById(R.id.judicial_drop_more_rcv);
        Button btn_yes=moreview.findViewById(R.id.judicial_drop_more_btnyes);
        Button btn_del=moreview.findViewById(R.id.judicial_drop_more_btndel);
        rcv_fw.setLayoutManager(new GridLayoutManager(this,4));
        rcv_more.setLayoutManager(new GridLayoutManager(this,4));
        mTopmoreAdapter=new AssetsDropMListAdapter(DataUtils.getJudicialtopMoreList(),this);
        rcv_more.setAdapter(mTopmoreAdapter);
        mListAdapter=new AssetsDropMListAdapter(DataUtils.getSearchMoreList(),this);
        rcv_fw.setAdapter(mListAdapter);
        // Item clicks in both "more" grids do nothing here. Their selection is read from each
        // adapter's isMap only when the confirm button is pressed.
        mTopmoreAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mListAdapter.setOnItemClickListener(new AssetsDropMListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // Rebuilds both multi-select filters from scratch from the adapters' selection state.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                times="";
                status="";
                page=0;
                mlist.clear();
                // The top grid's positions are stored 1-based with a trailing comma. For example,
                // if rows 0 and 2 are selected, times becomes "1,3,".
                for(int i=0;i<DataUtils.getJudicialtopMoreList().size();i++){
                    if(mTopmoreAdapter.isMap.get(i)){
                        times=times+(i+1+",");
                    }
                }
                // The status grid's positions are stored 0-based with a trailing comma. For
                // example, if rows 1 and 2 are selected, status becomes "1,2,".
                for(int i=0;i<DataUtils.getSearchMoreList().size();i++){
                    if(mListAdapter.isMap.get(i)){
                        status=status+(i+",");
                    }
                }
                mAdapter.notifyDataSetChanged();
                SetUnderlyData(true);
                drop_underly.closeMenu();
            }
        });
        // Resets both grids' selection by handing their source lists back to the adapters. It
        // sends no request; the cleared filters take effect only when the confirm button is
        // pressed.
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTopmoreAdapter.setDelData(DataUtils.getJudicialtopMoreList());
                mListAdapter.setDelData(DataUtils.getSearchMoreList());
                mTopmoreAdapter.notifyDataSetChanged();
                mListAdapter.notifyDataSetChanged();
            }
        });
        popupViews.add(moreview);


        //列表
        View view4=LayoutInflater.from(this).inflate(R.layout.underly_ceshi_layout,null);
        refreshLayout=(RefreshLayout) view4.findViewById(R.id.underly_list_rfl);
        rcv=(RecyclerView)view4.findViewById(R.id.underly_list_fg_rcv);
        li_no=(LinearLayout)view4.findViewById(R.id.underly_list_no_data_li);
        TextView tv_no=(TextView)view4.findViewById(R.id.no_underlydata_tv);

        // Pull-to-refresh and load-more on this layout are both handled by the activity itself.
        refreshLayout.setOnRefreshLoadmoreListener(this);
        tv_no.setText("暂无标的");
        rcv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new JudicialpopAdapter(mlist,JudicialUnderlyActivity.this);
        rcv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new JudicialpopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int posi) {
                // The launch value decides the detail screen. A null value or "1", "2" or "3"
                // opens the judicial detail screen; any other value opens the asset detail screen.
                // Both receive the item id.
                if(mlist.get(posi).getLaunch()!=null){
                    if("1".equals(mlist.get(posi).getLaunch())||"2".equals(mlist.get(posi).getLaunch())||"3".equals(mlist.get(posi).getLaunch())){
                        startActivity(new Intent(JudicialUnderlyActivity.this,
                                JudicialUnderlyDeActivity.class).putExtra("id",mlist.get(posi).getId()));
                    }else {
                        startActivity(new Intent(JudicialUnderlyActivity.this,
                                AssetsZzUnderlyDeActivity.class).putExtra("id",mlist.get(posi).getId()));
                    }
                }else {
                    startActivity(new Intent(JudicialUnderlyActivity.this,
                            JudicialUnderlyDeActivity.class).putExtra("id",mlist.get(posi).getId()));
                }
            }
        });
        // The list view is the menu's main content, shown under the tabs whose titles come from
        // titlename.
        drop_underly.setDropDownMenu(DataUtils.getJudicialTitleList(titlename),popupViews,view4);
    }

    @Override
    public void GetLocationSuccess(List<ProvinceBean> data) {
        // A null result leaves the location columns unchanged.
        if(data!=null){
            // Puts a nationwide entry with no cities in front of the server's provinces. Because
            // this entry has null cities, the city column stays empty until a real province is
            // chosen.
            ProvinceBean pro=new ProvinceBean();
            pro.setProName("全国");
            pro.setCities(null);
            pro.setProId(0);
            loctionList.add(pro);
            loctionList.addAll(data);
            if(loctionList.size()>0){
                if(loctionList.get(0).getCities()!=null){
                    cityList.addAll(loctionList.get(0).getCities());
                }
            }
            leftAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<JudicialBean>> listbase) {
        // A null response leaves the list as it is.
        if(listbase!=null){
            // The empty-state view is only switched on the first page. An empty first page shows
            // the "暂无标的" message, while an empty later page just adds nothing.
            if(page==0){
                if(listbase.getData().size()>0){
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(listbase.getData());
                    mAdapter.notifyDataSetChanged();
                }else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            }else {
                mlist.addAll(listbase.getData());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Hands the presenter the activity's lifecycle binding for its streams.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }


    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page with all current filters; the response appends to mlist.
        page=page+1;
        SetUnderlyData(false);
        // The load-more indicator is closed as soon as the request is issued, not when its
        // response arrives.
        this.refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh reloads page 0 with unchanged filters, clearing the shown rows first so the
        // response replaces them.
        page=0;
        mlist.clear();
        mAdapter.notifyDataSetChanged();
        SetUnderlyData(false);
        this.refreshLayout.finishRefresh();
    }
}
