/*
 * Shows one court's filterable, paged item list inside a DropDownMenu that has a type panel, a
 * status panel and a content view holding the refresh layout and list. Picking a filter,
 * refreshing or loading more all go through setUnderlyData. Each list response is handled by
 * GetJudicialSuccess, which stores the total and then requests the court's type counts.
 * GetCourtTypesSuccess rebuilds the type panel with a leading "全部" entry that carries that total.
 * The list request filters by title under the key "court", while courtId is used only for the
 * types request.
 */
package cn.org.np.auction.Judicial.Fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.np.auction.Judicial.Adapter.CourtDropGListAdapter;
import cn.org.np.auction.Judicial.Adapter.CourtTypeDropAdapter;
import cn.org.np.auction.Judicial.Adapter.JudicialpopAdapter;
import cn.org.np.auction.Judicial.Bean.CourtDropType;
import cn.org.np.auction.Judicial.Bean.CourtMsgEvent;
import cn.org.np.auction.Judicial.Bean.CourtTypesBean;
import cn.org.np.auction.Judicial.Bean.JudicialBean;
import cn.org.np.auction.Judicial.Contract.CourtUnderlyListContract;
import cn.org.np.auction.Judicial.Presenter.CourtUnderlyListPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.Drop.DropDownMenu;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CourtUndrlyFragment extends BaseFragment<CourtUnderlyListContract.View,CourtUnderlyListContract.Presenter> implements CourtUnderlyListContract.View,OnRefreshLoadmoreListener {
    /**
     * Filled in order, type panel first and then status panel, and handed to drop_underly together
     * with DataUtils.getCourtDropList().
     */
    private List<View> popupViews = new ArrayList<>();
    private List<JudicialBean> UnderlyList=new ArrayList<>();
    /**
     * Index 0 is the synthetic "全部" entry added in GetCourtTypesSuccess, and real types start at
     * 1. The list stays empty until the first types response.
     */
    private List<CourtTypesBean> typesList=new ArrayList<>();//法院下标的数类型

    private CourtDropGListAdapter mListAdapter;
    private JudicialpopAdapter mAdapter;
    private CourtTypeDropAdapter courtTypeDropAdapter;
    /**
     * refreshLayout, rcv and li_no are not annotation-bound. They are assigned from the inflated
     * content view in setDropMenuView and stay null until it runs.
     */
    private RefreshLayout refreshLayout;
    private LinearLayout li_no;
    @BindView(R.id.judicialcourtdrop_underly)
    DropDownMenu drop_underly;
    private RecyclerView rcv;
    private int page=0;//法院标的默认第一页
    /**
     * Holds the total from the latest list response and becomes the count shown on the "全部" type
     * entry.
     */
    private int underlyCount=0;//标的总数量

    private String title="";
    private String status="";//拍卖状态
    private String sortname="";//排序
    private String sortorder="";//正倒序
    private String standardType="";//大类型
    private String province="";
    private String city="";
    private String courtId="";

    /**
     * Must run before any request, because the list callbacks use mAdapter, rcv and li_no, which
     * are created here.
     */
    private void setDropMenuView() {
        //类型
        View tyView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView tyrv=tyView.findViewById(R.id.assets_drop_rcv);
        tyrv.setLayoutManager(new LinearLayoutManager(mContext));
        courtTypeDropAdapter=new CourtTypeDropAdapter(typesList,mContext);
        tyrv.setAdapter(courtTypeDropAdapter);
        courtTypeDropAdapter.setIscheck(0);
        courtTypeDropAdapter.setOnItemClickListener(new CourtTypeDropAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                courtTypeDropAdapter.setIscheck(position);
                // Choosing "全部" sends an empty standardType rather than its placeholder -1. Any
                // other row sends String.valueOf of its standardNum.
                if (position==0){
                    standardType="";
                }else {
                    standardType= String.valueOf(typesList.get(position).getStandardNum());
                }
                //设置新展示的值
                drop_underly.setTabText(typesList.get(position).getStandardType());
                // Clearing the list and resetting page before the request makes the response count
                // as a first page, so the empty-state toggle and the count post apply.
                UnderlyList.clear();
                mAdapter.notifyDataSetChanged();
                page=0;
                setUnderlyData(true);
                //关闭弹出
                drop_underly.closeMenu();
            }
        });
        popupViews.add(tyView);

        //拍卖状态
        View statView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        RecyclerView statv=statView.findViewById(R.id.assets_drop_rcv);
        statv.setLayoutManager(new GridLayoutManager(mContext,3));
        mListAdapter=new CourtDropGListAdapter(DataUtils.getCourtStatusList(),mContext);
        statv.setAdapter(mListAdapter);
        mListAdapter.setIsCheck(0);
        mListAdapter.setOnItemClickListener(new CourtDropGListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only status changes here, and standardType keeps its last value, so the two
                // filters combine in the next request.
                status=DataUtils.getCourtStatusList().get(position).getStatus();
                //设置新展示的值
                drop_underly.setTabText(DataUtils.getCourtStatusList().get(position).getName());
                UnderlyList.clear();
                mAdapter.notifyDataSetChanged();
                page=0;
                setUnderlyData(true);
                //关闭弹出
                drop_underly.closeMenu();

            }
        });
        popupViews.add(statView);

        View inquir_view = LayoutInflater.from(mContext).inflate(R.layout.underly_ceshi_layout, null);
        refreshLayout = (RefreshLayout) inquir_view.findViewById(R.id.underly_list_rfl);
        rcv=inquir_view.findViewById(R.id.underly_list_fg_rcv);
        li_no=inquir_view.findViewById(R.id.underly_list_no_data_li);
        TextView ntv=inquir_view.findViewById(R.id.no_underlydata_tv);

        refreshLayout.setOnRefreshLoadmoreListener(this);
        ntv.setText("暂无标的");
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        mAdapter=new JudicialpopAdapter(UnderlyList,mContext);
        rcv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new JudicialpopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                   // A launch of "1", "2" or "3" opens JudicialUnderlyDeActivity, any other
                   // non-null launch opens AssetsZzUnderlyDeActivity, and a null launch falls back
                   // to JudicialUnderlyDeActivity. Each passes the item id as "id".
                   if (UnderlyList.get(position).getLaunch()!=null){
                       if ("1".equals(UnderlyList.get(position).getLaunch())||"2".equals(UnderlyList.get(position).getLaunch())
                               ||"3".equals(UnderlyList.get(position).getLaunch())){
                           //普通法院标的
                           startActivity(new Intent(mContext, JudicialUnderlyDeActivity.class).putExtra("id",UnderlyList.get(position).getId()));
                       }else {
                           //资产招商标的
                           startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class).putExtra("id",UnderlyList.get(position).getId()));
                       }
                   }else {
                       startActivity(new Intent(mContext, JudicialUnderlyDeActivity.class).putExtra("id",UnderlyList.get(position).getId()));
                   }

            }
        });
        //设置数据
        drop_underly.setDropDownMenu(DataUtils.getCourtDropList(), popupViews, inquir_view);
    }
    private void setTypesData(){
        //获取标的下数量
        getPresenter().GetCourtsTypesData(courtId,false,true);
    }
    /**
     * sortname, sortorder, province and city are never changed in this class, so they are always
     * sent as empty strings. count is the int 10.
     */
    private void setUnderlyData(Boolean isForce) {
        Map<String,Object> params=new HashMap<>();
        params.put("start",page);
        params.put("count", 10);
        params.put("sortname",sortname);
        params.put("sortorder",sortorder);
        params.put("status", status);
        params.put("standardType",standardType);
        params.put("province", province);
        params.put("city", city);
        params.put("court",title);
        getPresenter().GetJudicialData(params,isForce,true);
    }
    @Override
    public void GetJudicialSuccess(BaseResponse<List<JudicialBean>> data) {
        if (data!=null){
            // Stored before setTypesData runs, so the rebuilt "全部" entry shows the total for the
            // current filters. For example, with a status filter whose response reports totalCount
            // 7, "全部" shows 7.
            underlyCount=data.getTotalCount();
            if (page==0){
                // Posted under "underlycourtnum" only for page 0, unlike the notice list, which
                // posts on every page.
                EventBus.getDefault().post(new CourtMsgEvent("underlycourtnum", String.valueOf(data.getTotalCount())));
                if (data.getData().size()>0){
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    UnderlyList.addAll(data.getData());
                    mAdapter.notifyDataSetChanged();
                }else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            }else {
                UnderlyList.addAll(data.getData());
                mAdapter.notifyDataSetChanged();

            }
            // Requested after every successful list response, including load-more pages, so the
            // type counts are fetched again each time.
            setTypesData();
        }

    }

    @Override
    public void GetCourtTypesSuccess(List<CourtTypesBean> data) {
        if (data!=null){
            // Clearing first keeps repeated type fetches from stacking duplicate entries. The -1
            // standardNum on the default entry is never sent, because position 0 is handled
            // separately.
            typesList.clear();
            CourtTypesBean def=new CourtTypesBean();
            def.setNum(underlyCount);
            def.setStandardNum(-1);
            def.setStandardType("全部");
            typesList.add(def);
            typesList.addAll(data);
            courtTypeDropAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.courtunderly_fg_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams end when the fragment pauses, so a late response is not delivered to this view.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public CourtUnderlyListContract.Presenter createPresenter() {
        return new CourtUnderlyListPresenter(mContext);
    }
    @Override
    public CourtUnderlyListContract.View createView() {
        return this;
    }
    @Override
    public void init() {
        // getArguments() must provide "courtId" and "title". setDropMenuView runs before the first
        // request, and the types request waits for the first list response.
        courtId=getArguments().getString("courtId");
        title=getArguments().getString("title");
        setDropMenuView();
        setUnderlyData(true);
    }
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The current filters are kept, and finishLoadmore is called without waiting for the
        // response.
        page++;
        setUnderlyData(false);
        this.refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Filters are kept, only the paging and rows are reset, and finishRefresh is called
        // immediately.
        page=0;
        UnderlyList.clear();
        mAdapter.notifyDataSetChanged();
        setUnderlyData(false);
        this.refreshLayout.finishRefresh();
    }
}
