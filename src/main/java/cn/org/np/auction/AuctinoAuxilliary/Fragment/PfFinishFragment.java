/*
 * Shows a filterable, paged list of finished auction lots and opens a lot's details on tap. init
 * wires the search box and then calls setDropMenuView, which builds three drop-down panels
 * (platform, lot type, and a "more" panel for stage and status) and the refreshable list shown
 * under the menu. Every filter change, search, refresh or load-more edits the filter fields or
 * page and then calls setUnderlyListData, which sends them to the presenter; GetTypeSuccess and
 * GetUnderlyListSuccess take the answers. mlist is the adapter's backing list and is changed in
 * place, so each clear or append is followed by notifyDataSetChanged. The protected moreList and
 * parentStatus set the "more" entries and the status sent with each request.
 */
package cn.org.np.auction.AuctinoAuxilliary.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AuctinoAuxilliary.Activity.PfUnderlyDetailsActivity;
import cn.org.np.auction.AuctinoAuxilliary.Adapter.PfDropListAdapter;
import cn.org.np.auction.AuctinoAuxilliary.Adapter.PfDropTypeListAdapter;
import cn.org.np.auction.AuctinoAuxilliary.Adapter.PfFUnderlyListAdapter;
import cn.org.np.auction.AuctinoAuxilliary.Adapter.PfUnderlyTypeAdapter;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfUnderlyListBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.np.auction.AuctinoAuxilliary.Contract.PfUnderlyManagerContract;
import cn.org.np.auction.AuctinoAuxilliary.Presenter.PfUnderlyManagerPresenter;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.Judicial.Bean.WxEventBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.Drop.DropDownMenu;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.np.auction.widget.DividerGridItemDecoration;
import cn.org.np.auction.widget.RegisterEditText;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PfFinishFragment extends BaseFragment<PfUnderlyManagerContract.View, PfUnderlyManagerContract.Presenter> implements OnRefreshLoadmoreListener, PfUnderlyManagerContract.View {
    @BindView(R.id.pf_funderly_dropmenu)
    DropDownMenu drop_underly;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText ret;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_cacle;
    /**
     * Created in setDropMenuView from the inflated content layout, not bound by ButterKnife; rcv
     * and li_no are set up the same way.
     */
    RefreshLayout refreshLayout;
    private RecyclerView rcv;
    private LinearLayout li_no;
    /**
     * 下拉菜单弹出的内容view list
     */
    private List<View> popupViews = new ArrayList<>();//下拉框

    private PfDropListAdapter pfDropListAdapter;//平台

    private PfFUnderlyListAdapter pfUnderlyListAdapter;
    private PfUnderlyTypeAdapter pfUnderlyTypeAdapter;//标的
    private PfDropTypeListAdapter pfStageAdapter;//标的
    private PfDropTypeListAdapter pfTypeAdapter;//标的
    /**
     * Backing list of pfUnderlyListAdapter; filter handlers clear it and GetUnderlyListSuccess
     * appends each page to it.
     */
    private List<PfUnderlyListBean> mlist = new ArrayList<>();
    /**
     * Read from the "type" argument in init.
     */
    private String type = "";
    /**
     * Current filter values, where an empty string leaves the filter out of the request: etname is
     * the search text, ptname the platform's msg, underlylx the type id, underlyjd the stage msg
     * and underlystatus the status msg.
     */
    private String etname = "";
    private String ptname = "";
    private String underlylx = "";
    private String underlyjd = "";
    private String underlystatus="";
    /**
     * Page counter sent as "start": 0 is the first page, each new filter resets it, and onLoadmore
     * increments it.
     */
    private int page = 0;
    /**
     * Options of the lot-type grid. The adapter receives this list before GetTypeSuccess fills it,
     * so the same instance must be kept and changed in place.
     */
    private List<MyIconModel> typelist=new ArrayList<>();
    /**
     * Stores param1 under "type", which init reads back with getArguments().
     */
    public static PfFinishFragment newInstance(String param1) {
        PfFinishFragment fragment = new PfFinishFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Builds the drop-down panels and the list. popupViews gets them in the order platform, type,
     * more, and the menu receives them with DataUtils.getPfTitleList() as tab titles and
     * layoutview as content. It also creates refreshLayout, rcv, li_no and pfUnderlyListAdapter,
     * which every reload path and GetUnderlyListSuccess use.
     */
    private void setDropMenuView() {
        // init menu popupViews

        //平台
        View platform_view = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView pt_rcv = platform_view.findViewById(R.id.assets_drop_rcv);
        pt_rcv.setLayoutManager(new LinearLayoutManager(mContext));
        pfDropListAdapter = new PfDropListAdapter(DataUtils.PfTerraceList(), mContext);
        pt_rcv.setAdapter(pfDropListAdapter);
        pfDropListAdapter.setIscheck(0);
        pfDropListAdapter.setOnItemClickListener(new PfDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The request uses the item's msg while the tab shows its name; picking "全部" puts
                // the default title "拍卖平台" back on the tab.
                ptname = DataUtils.PfTerraceList().get(position).getMsg();
                if ("全部".equals(DataUtils.PfTerraceList().get(position).getName()))
                    drop_underly.setTabText("拍卖平台");
                else
                    drop_underly.setTabText(DataUtils.PfTerraceList().get(position).getName());
                // Each filter change restarts from page 0 with an emptied list before the new
                // request, so rows from the old filter are not mixed in.
                page=0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(platform_view);
        /**
         * 标的类型
         */
        View type_view = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView lx_rcv = type_view.findViewById(R.id.assets_drop_rcv);
        // Four-column grid over typelist, which stays empty until GetTypeSuccess fills it.
        lx_rcv.setLayoutManager(new GridLayoutManager(mContext, 4));
        lx_rcv.addItemDecoration(new DividerGridItemDecoration(mContext));
        pfUnderlyTypeAdapter = new PfUnderlyTypeAdapter(typelist, mContext);
        lx_rcv.setAdapter(pfUnderlyTypeAdapter);
        pfUnderlyTypeAdapter.setIsCheck(0);
        pfUnderlyTypeAdapter.setOnItemClickListener(new PfUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sends the option's id, the standardNum copied in GetTypeSuccess, as
                // standardType.
                underlylx = typelist.get(position).getId();
                if ("全部".equals(typelist.get(position).getName()))
                    drop_underly.setTabText("标的类型");
                else
                    drop_underly.setTabText(typelist.get(position).getName());
                page=0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(type_view);


        View view_more = LayoutInflater.from(mContext).inflate(R.layout.pf_drop_more_layout, null);
        RecyclerView jd_rcv = view_more.findViewById(R.id.pf_drop_moretop_rcv);
        RecyclerView more_rcv = view_more.findViewById(R.id.pf_drop_more_rcv);
        Button btn_yes = view_more.findViewById(R.id.pf_drop_more_btnyes);
        Button btn_del = view_more.findViewById(R.id.pf_drop_more_btndel);
        more_rcv.setLayoutManager(new GridLayoutManager(mContext, 4));
        jd_rcv.setLayoutManager(new GridLayoutManager(mContext, 4));

        pfStageAdapter=new PfDropTypeListAdapter(DataUtils.getPfAuctionJdList(),mContext);
        jd_rcv.setAdapter(pfStageAdapter);

        pfTypeAdapter = new PfDropTypeListAdapter(moreList(), mContext);
        more_rcv.setAdapter(pfTypeAdapter);

        // Stage and status picks reload at once but leave the panel open; btn_yes only closes it.
        pfStageAdapter.setOnItemClickListener(new PfDropTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                underlyjd = DataUtils.getPfAuctionJdList().get(position).getMsg();
                page=0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
            }
        });

        pfTypeAdapter.setOnItemClickListener(new PfDropTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                underlystatus = moreList().get(position).getMsg();
                page=0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drop_underly.closeMenu();
            }
        });
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the stage and status filters and their selection in both grids, then
                // reloads from page 0.
                underlyjd = "";
                underlystatus = "";
                pfStageAdapter.setDelData();
                pfTypeAdapter.setDelData();
                pfStageAdapter.notifyDataSetChanged();
                pfTypeAdapter.notifyDataSetChanged();
                page=0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
            }
        });
        popupViews.add(view_more);




        View layoutview = LayoutInflater.from(mContext).inflate(R.layout.pf_ceshi_layout, null);
        refreshLayout=layoutview.findViewById(R.id.pf_underlylist_rfl);
        rcv=layoutview.findViewById(R.id.pf_auctionbase_fg_rcv);
        li_no=layoutview.findViewById(R.id.pf_searchlist_no_data_li);
        TextView tv_no=layoutview.findViewById(R.id.no_underlydata_tv);
        // Pull-to-refresh and load-more are handled by this fragment's onRefresh and onLoadmore.
        refreshLayout.setOnRefreshLoadmoreListener( this);
        tv_no.setText("暂无标的");
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        pfUnderlyListAdapter = new PfFUnderlyListAdapter(mlist,mContext);
        rcv.setAdapter(pfUnderlyListAdapter);
        pfUnderlyListAdapter.setOnItemClickListener(new PfFUnderlyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the lot as read locally, posts WxEventBean("wd") on the default EventBus,
                // then opens PfUnderlyDetailsActivity with the lot id under "lotid".
                mlist.get(position).setStatusChangeUnread("0");
                pfUnderlyListAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new WxEventBean("wd"));
                startActivity(new Intent(mContext, PfUnderlyDetailsActivity.class)
                        .putExtra("lotid",mlist.get(position).getId()));
            }
        });
        drop_underly.setDropDownMenu(DataUtils.getPfTitleList(), popupViews, layoutview);

    }
    /**
     * Filters holding "" are left out of the request; parentStatus is parentStatus(), "0" here. "start" carries
     * the page counter, not a row offset: the third page sends start=2, count="10".
     */
    private void setUnderlyListData(Boolean b){
        // LinkedHashMap keeps the parameters in insertion order; note that "start" goes in as an
        // int while "count" goes in as a string.
        Map<String,Object> map=new LinkedHashMap<>();
        if (!"".equals(etname))
        map.put("name",etname);
        if (!"".equals(ptname))
        map.put("platform",ptname);
        if (!"".equals(underlylx))
        map.put("standardType",underlylx);
        if (!"".equals(underlyjd))
        map.put("timesNum",underlyjd);
        if (!"".equals(underlystatus))
        map.put("lotStatus",underlystatus);
        map.put("parentStatus",parentStatus());
        map.put("start",page);
        map.put("count","10");
        // The flag is true for the first load, searches and filter changes, and false for refresh
        // and load-more.
        getPresenter().GetUnderlyListSuccess(map,b,true);
    }
    /**
     * Rebuilds typelist from the server types: name from standardName, id from standardNum, and
     * image url from ApiS.sfimgUrl plus logoPath. The raw list is saved as JSON through SpManager.
     * On null or an empty list typelist is left empty and the adapter is not notified; only the
     * DataUtils.getSfUnderlyTabList() fallback is saved.
     */
    @Override
    public void GetTypeSuccess(List<WtTypeBean> typeBeans) {
        typelist.clear();
        if(typeBeans!=null&&typeBeans.size()>0){
            for (int i = 0; i < typeBeans.size(); i++) {
                MyIconModel model=new MyIconModel(mContext);
                model.setName(typeBeans.get(i).getStandardName());
                model.setId(typeBeans.get(i).getStandardNum());
                model.setUrl(ApiS.sfimgUrl+typeBeans.get(i).getLogoPath());
                typelist.add(model);
            }
            SpManager.setPfUserType(JsonUtil.parseListToJson(typeBeans));
            pfUnderlyTypeAdapter.notifyDataSetChanged();
        }else
            SpManager.setPfUserType(JsonUtil.parseListToJson(DataUtils.getSfUnderlyTabList()));

    }

    /**
     * Does nothing for null. On page 0 it resets the no-more-data state and then shows either the
     * rows or, for an empty result, the "暂无标的" view. On later pages the rows are appended even
     * when empty. Any page with fewer than 10 rows turns load-more off: page 0 with 7 rows shows
     * them and stops, while page 2 with 10 rows keeps load-more on.
     */
    @Override
    public void GetUnderlyListSuccess(List<PfUnderlyListBean> underlyListBeans) {
        if (underlyListBeans != null){
            if (page == 0){
                refreshLayout.resetNoMoreData();
                if (underlyListBeans.size() > 0){
                    rcv.setVisibility(View.VISIBLE);
                    li_no.setVisibility(View.GONE);
                    mlist.addAll(underlyListBeans);
                    pfUnderlyListAdapter.notifyDataSetChanged();
                    if (underlyListBeans.size() < 10){
                        refreshLayout.finishLoadmoreWithNoMoreData();//不支持加载更多
                    }
                }else {
                    rcv.setVisibility(View.GONE);
                    li_no.setVisibility(View.VISIBLE);
                }
            }else {
                if (underlyListBeans.size() < 10){
                    refreshLayout.finishLoadmoreWithNoMoreData();//不支持加载更多
                }
                    rcv.setVisibility(View.VISIBLE);
                    li_no.setVisibility(View.GONE);
                    mlist.addAll(underlyListBeans);
                    pfUnderlyListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests bound through this transformer are disposed when the fragment pauses.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        type=getArguments().getString("type");
        ret.setHint("搜索标的名称或处置机构名称");
        // The keyboard search action and a tap on tv_cacle do the same thing: hide the keyboard,
        // take the text as etname and reload from page 0. An empty box clears the name filter.
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    etname=ret.getText().toString();
                    page=0;
                    mlist.clear();
                    pfUnderlyListAdapter.notifyDataSetChanged();
                    setUnderlyListData(true);
                    return true;
                }
                // Other editor actions are left unconsumed.
                return false;
            }
        });
        tv_cacle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                etname = ret.getText().toString();
                page = 0;
                mlist.clear();
                pfUnderlyListAdapter.notifyDataSetChanged();
                setUnderlyListData(true);
            }
        });
        // Runs after the listeners above are set; those listeners use pfUnderlyListAdapter only
        // when fired, and this call creates it.
        setDropMenuView();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
            // Requests the lot types for the type grid, then the first page of lots with the
            // current filters.
            getPresenter().GetWtTypeData(false, true);
            setUnderlyListData(true);
    }
    @Override
    public int getLayoutId() {
        return R.layout.pf_funderly_fg_layout;
    }

    /**
     * The stage/status entries of the "more" panel; the in-progress tab (PfUnderwayFragment) lists its own.
     */
    protected List<TerraceBean> moreList() {
        return DataUtils.getPfEndMoreList();
    }

    /**
     * parentStatus of the listed lots: "0" finished, "1" in progress (PfUnderwayFragment).
     */
    protected String parentStatus() {
        return "0";
    }

    @Override
    public PfUnderlyManagerContract.Presenter createPresenter() {
        return new PfUnderlyManagerPresenter(mContext);
    }

    @Override
    public PfUnderlyManagerContract.View createView() {
        return this;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Asks for the next page and stops the load-more indicator at once, before the rows
        // arrive; from page 0, the first load-more sends start=1.
        page++;
        setUnderlyListData(false);
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarts at page 0 with an emptied list and stops the refresh indicator at once, without
        // waiting for the data.
        page = 0;
        mlist.clear();
        pfUnderlyListAdapter.notifyDataSetChanged();
        setUnderlyListData(false);
        refreshLayout.finishRefresh();
    }
}
