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

/**
 * 标的管理-执行中：前期调查、即将开始、正在进行的标的（parentStatus 为 1），筛选与搜索同“已完成”页
 */
public class PfUnderwayFragment extends BaseFragment<PfUnderlyManagerContract.View, PfUnderlyManagerContract.Presenter> implements OnRefreshLoadmoreListener, PfUnderlyManagerContract.View {
    @BindView(R.id.pf_funderly_dropmenu)
    DropDownMenu drop_underly;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText ret;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_cacle;
    RefreshLayout refreshLayout;
    private RecyclerView rcv;
    private LinearLayout li_no;
    private List<View> popupViews = new ArrayList<>();//下拉框

    private PfDropListAdapter pfDropListAdapter;//平台

    private PfFUnderlyListAdapter pfUnderlyListAdapter;
    private PfUnderlyTypeAdapter pfUnderlyTypeAdapter;//标的
    private PfDropTypeListAdapter pfStageAdapter;//标的
    private PfDropTypeListAdapter pfTypeAdapter;//标的
    private List<PfUnderlyListBean> mlist = new ArrayList<>();
    private String type = "";
    private String etname = "";
    private String ptname = "";
    private String underlylx = "";
    private String underlyjd = "";
    private String underlystatus="";
    private int page = 0;
    private List<MyIconModel> typelist=new ArrayList<>();
    public static PfUnderwayFragment newInstance(String param1) {
        PfUnderwayFragment fragment = new PfUnderwayFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }
    private void setDropMenuView() {

        View platform_view = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView pt_rcv = platform_view.findViewById(R.id.assets_drop_rcv);
        pt_rcv.setLayoutManager(new LinearLayoutManager(mContext));
        pfDropListAdapter = new PfDropListAdapter(DataUtils.PfTerraceList(), mContext);
        pt_rcv.setAdapter(pfDropListAdapter);
        pfDropListAdapter.setIscheck(0);
        pfDropListAdapter.setOnItemClickListener(new PfDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ptname = DataUtils.PfTerraceList().get(position).getMsg();
                if ("全部".equals(DataUtils.PfTerraceList().get(position).getName()))
                    drop_underly.setTabText("拍卖平台");
                else
                    drop_underly.setTabText(DataUtils.PfTerraceList().get(position).getName());
                page=0;
                mlist.clear();
                setUnderlyListData(true);
                drop_underly.closeMenu();
            }
        });
        popupViews.add(platform_view);
        View type_view = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView lx_rcv = type_view.findViewById(R.id.assets_drop_rcv);
        lx_rcv.setLayoutManager(new GridLayoutManager(mContext, 4));
        lx_rcv.addItemDecoration(new DividerGridItemDecoration(mContext));
        pfUnderlyTypeAdapter = new PfUnderlyTypeAdapter(typelist, mContext);
        lx_rcv.setAdapter(pfUnderlyTypeAdapter);
        pfUnderlyTypeAdapter.setIsCheck(0);
        pfUnderlyTypeAdapter.setOnItemClickListener(new PfUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                underlylx = typelist.get(position).getId();
                if ("全部".equals(typelist.get(position).getName()))
                    drop_underly.setTabText("标的类型");
                else
                    drop_underly.setTabText(typelist.get(position).getName());
                page=0;
                mlist.clear();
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

        pfTypeAdapter = new PfDropTypeListAdapter(DataUtils.getPfGoMoreList(), mContext);
        more_rcv.setAdapter(pfTypeAdapter);

        pfStageAdapter.setOnItemClickListener(new PfDropTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                underlyjd = DataUtils.getPfAuctionJdList().get(position).getMsg();
                page=0;
                mlist.clear();
                setUnderlyListData(true);
            }
        });

        pfTypeAdapter.setOnItemClickListener(new PfDropTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                underlystatus = DataUtils.getPfGoMoreList().get(position).getMsg();
                page=0;
                mlist.clear();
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
                underlyjd = "";
                underlystatus = "";
                pfStageAdapter.setDelData();
                pfTypeAdapter.setDelData();
                pfStageAdapter.notifyDataSetChanged();
                pfTypeAdapter.notifyDataSetChanged();
                page=0;
                mlist.clear();
                setUnderlyListData(true);
            }
        });
        popupViews.add(view_more);




        View layoutview = LayoutInflater.from(mContext).inflate(R.layout.pf_ceshi_layout, null);
        refreshLayout=layoutview.findViewById(R.id.pf_underlylist_rfl);
        rcv=layoutview.findViewById(R.id.pf_auctionbase_fg_rcv);
        li_no=layoutview.findViewById(R.id.pf_searchlist_no_data_li);
        TextView tv_no=layoutview.findViewById(R.id.no_underlydata_tv);
        refreshLayout.setOnRefreshLoadmoreListener( this);
        tv_no.setText("暂无标的");
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        pfUnderlyListAdapter = new PfFUnderlyListAdapter(mlist,mContext);
        rcv.setAdapter(pfUnderlyListAdapter);
        pfUnderlyListAdapter.setOnItemClickListener(new PfFUnderlyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mlist.get(position).setStatusChangeUnread("0");
                pfUnderlyListAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new WxEventBean("wd"));
                startActivity(new Intent(mContext, PfUnderlyDetailsActivity.class)
                        .putExtra("lotid",mlist.get(position).getId()));
            }
        });
        drop_underly.setDropDownMenu(DataUtils.getPfTitleList(), popupViews, layoutview);

    }
    private void setUnderlyListData(Boolean b){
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
        map.put("parentStatus","1");
        map.put("start",page);
        map.put("count","10");
        getPresenter().GetUnderlyListSuccess(map,b,true);
    }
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
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        type=getArguments().getString("type");
        ret.setHint("搜索标的名称或处置机构名称");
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
        setDropMenuView();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
            getPresenter().GetWtTypeData(false, true);
            setUnderlyListData(true);
    }
    @Override
    public int getLayoutId() {
        return R.layout.pf_funderly_fg_layout;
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
        page++;
        setUnderlyListData(false);
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 0;
        mlist.clear();
        setUnderlyListData(false);
        refreshLayout.finishRefresh();
    }
}
