/*
 * Shows a paged list of auctions for one day, whose title argument DateUtil turns into the request
 * date. onLazyLoad builds two drop-down filter panels (mode and stage) around the list, resets
 * paging and filters, and calls setData. setData packs the page and filter fields into a request
 * map for the presenter, and GetAuctionSuccess adds each reply to mlist. Filter changes,
 * pull-to-refresh and load-more change page and the filter fields, which setData reads as shared
 * state. Filter changes and refresh also clear mlist first, so a new query starts from an empty
 * list.
 */
package cn.org.np.auction.AuctionCalendar;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.AuctionCalendar.Adapter.AuctionBaseAdapter;
import cn.org.np.auction.AuctionCalendar.Adapter.AuctionDropListAdapter;
import cn.org.np.auction.AuctionCalendar.Adapter.AuctionDropWtAdapter;
import cn.org.np.auction.AuctionCalendar.Contract.AuctionFgContract;
import cn.org.np.auction.AuctionCalendar.Presenter.AuctionFgPresenter;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.AuctionHallActivity;
import cn.org.np.auction.Home.Bean.HotToBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.Drop.DropDownMenu;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//按日期展示的拍卖会列表
public class AuctionBaseFragment extends BaseFragment<AuctionFgContract.View, AuctionFgContract.Presenter> implements AuctionFgContract.View, OnRefreshLoadmoreListener {
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private String title;
    /**
     * Sent as "start". The value 0 marks the first page, and GetAuctionSuccess uses it to decide
     * whether to show the no-data layout.
     */
    private int page = 0;
    /**
     * An empty string sends no choice; the mode panel always sets mode and type to the same value,
     * "", "0" or "1".
     */
    private String mode = "";//拍卖会模式
    private String type = "";//拍卖会模式列表类型
    /**
     * Holds the checked stage positions with a trailing comma, e.g. "0,2,", or is empty when none
     * is checked.
     */
    private String statusArray = "";//拍卖会阶段
    private String attributeArray = "";//拍卖会属性
    private AuctionDropListAdapter mTypeAdapter;
    private AuctionDropWtAdapter mListAdapter;
    private AuctionDropWtAdapter mStageAdapter;

    private RecyclerView type_rcv;
    private RecyclerView wt_rcv;
    private RecyclerView stage_rcv;
    private LinearLayout li_no;


    private RecyclerView rcv;
    private AuctionBaseAdapter auctionBaseAdapter;
    private List<HotToBean> mlist = new ArrayList<>();


    /**
     * These are parallel lists for dropDownMenu: title i belongs to popup view i, so setView
     * clears and refills them together.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();
    RefreshLayout refreshLayout;

    @Override
    public void init() {

    }

    /**
     * count is fixed at 10 and sent as a string, while start is the integer page. isfist is passed
     * on as the presenter's first flag, and the third argument is always true here.
     */
    private void setData(Boolean isfist) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("count", "10");
        // title is the day label from the fragment arguments, converted by DateUtil into the value
        // the request expects.
        map.put("date", DateUtil.getstrtoLong(title));
        map.put("mode", mode);
        map.put("statusArray", statusArray);//选中阶段的序号，以逗号分隔
        map.put("attributeArray", attributeArray);
        map.put("type", type);
        map.put("channelUuid", "0ce110ee-f1c3-4745-b73e-bfcc67aec130");

        getPresenter().GetAuctionData(map, isfist, true);

    }


    /**
     * Reinflates both panels and the list content and hands them to dropDownMenu, so each call
     * replaces the adapters and RecyclerView fields.
     */
    private void setView() {
        titlelist.clear();
        popupViews.clear();
        titlelist.add("拍卖会模式");
        titlelist.add("拍卖会阶段");

        final View typeView = LayoutInflater.from(getActivity()).inflate(R.layout.auction_type_layout, null);
        type_rcv = (RecyclerView) typeView.findViewById(R.id.auction_type_rcv);
        type_rcv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mTypeAdapter = new AuctionDropListAdapter(DataUtils.getAuctionTypeList(), mContext);
        // Position 0 is the "all" entry and starts checked.
        mTypeAdapter.setIscheck(0);
        mTypeAdapter.setOnItemClickListener(new AuctionDropListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mTypeAdapter.setIscheck(position);
                // Position 0 clears both filters and restores the tab label, and position 1 sends
                // "0". Every position from 2 up sends "1" and uses that entry's text as the tab
                // label.
                if (position==0){//全部
                    dropDownMenu.setTabText("拍卖会模式");
                    mode = "";
                    type="";
                }else if (position==1){
                    mode = "0";
                    type="0";
                    dropDownMenu.setTabText(DataUtils.getAuctionTypeList().get(position));
                }else {
                    mode = "1";
                    type="1";
                    dropDownMenu.setTabText(DataUtils.getAuctionTypeList().get(position));
                }
                // Resetting page and clearing mlist before setData makes GetAuctionSuccess treat
                // the reply as a first page.
                page = 0;
                mlist.clear();
                auctionBaseAdapter.notifyDataSetChanged();
                setData(true);
                dropDownMenu.closeMenu();
            }
        });
        type_rcv.setAdapter(mTypeAdapter);
        popupViews.add(typeView);

        final View stageView = LayoutInflater.from(getActivity()).inflate(R.layout.auction_dcphase_layout, null);
        stage_rcv = (RecyclerView) stageView.findViewById(R.id.auction_dcphash_rcv);
        TextView auction_stage_tvclose = (TextView) stageView.findViewById(R.id.auction_stage_tvclose);
        TextView auction_stage_tvyes = (TextView) stageView.findViewById(R.id.auction_stage_tvyes);
        stage_rcv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mStageAdapter = new AuctionDropWtAdapter(DataUtils.getAuctionStageList(), mContext);
        stage_rcv.setAdapter(mStageAdapter);
        mStageAdapter.setOnItemClickListener(new AuctionDropWtAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This only redraws; the choice is read from mStageAdapter.isMap when the confirm
                // button is tapped.
                mStageAdapter.notifyDataSetChanged();
            }
        });

        popupViews.add(stageView);

        auction_stage_tvclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the stage list back to the adapter through setDelData and redraws;
                // statusArray and the shown list stay as they are until confirm.
                mStageAdapter.setDelData(DataUtils.getAuctionStageList());
                mStageAdapter.notifyDataSetChanged();
            }
        });
        auction_stage_tvyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                mlist.clear();
                auctionBaseAdapter.notifyDataSetChanged();
                statusArray = "";
                // Checks at positions 0 and 2 give "0,2,". isMap.get(i) is unboxed, so every index
                // below the list size needs an entry.
                for (int i = 0; i < DataUtils.getAuctionStageList().size(); i++) {
                    if (mStageAdapter.isMap.get(i)) {
                        statusArray = statusArray + i + ",";
                    }
                }
                setData(true);
                dropDownMenu.closeMenu();
            }
        });


        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.underly_ceshi_layout, null);

        refreshLayout = (RefreshLayout) contentView.findViewById(R.id.underly_list_rfl);

        rcv = (RecyclerView) contentView.findViewById(R.id.underly_list_fg_rcv);
        li_no = (LinearLayout) contentView.findViewById(R.id.underly_list_no_data_li);
        TextView no_underlydata_tv=(TextView) contentView.findViewById(R.id.no_underlydata_tv);

        // This fragment serves as both the refresh listener and the load-more listener.
        refreshLayout.setOnRefreshLoadmoreListener(this);
        no_underlydata_tv.setText("暂无数据");
        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        auctionBaseAdapter = new AuctionBaseAdapter(mlist, getActivity());
        rcv.setAdapter(auctionBaseAdapter);
        auctionBaseAdapter.setOnItemClickListener(new AuctionBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mlist, the list the adapter was built on, and the item's id
                // goes to the auction hall screen.
                startActivity(new Intent(mContext, AuctionHallActivity.class).putExtra("id", mlist.get(position).getId()));

            }
        });


        dropDownMenu.setDropDownMenu(titlelist, popupViews, contentView);

    }


    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // title must be in the arguments. setView runs before setData so that auctionBaseAdapter,
        // rcv and li_no exist when the reply arrives.
        title = getArguments().getString("title");
        setView();
        mlist.clear();
        // A page whose view is built again starts over from its first page and, like its rebuilt menus, unfiltered.
        page = 0;
        mode = "";
        type = "";
        statusArray = "";
        setData(true);


    }

    @Override
    public int getLayoutId() {
        return R.layout.auctionbasefg_layout;
    }


    @Override
    public AuctionFgContract.Presenter createPresenter() {
        return new AuctionFgPresenter(mContext);
    }

    @Override
    public AuctionFgContract.View createView() {
        return this;
    }

    @Override
    public void GetAuctionSuccess(BaseResponse<List<HotToBean>> mbase) {
        if (mbase != null) {
            // On the first page, an empty reply shows the no-data layout and hides the list. Later
            // pages only append and leave visibility as it is.
            if (page == 0) {
                if (mbase.getData().size() > 0) {
                    li_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(mbase.getData());
                    auctionBaseAdapter.notifyDataSetChanged();
                } else {
                    li_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }

            } else {
                mlist.addAll(mbase.getData());
                auctionBaseAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // The request is bound until PAUSE, so a reply that arrives after the fragment pauses is
        // not delivered.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // start carries the page number, not an item offset; after two load-mores it sends 2.
        page++;
        setData(false);
        // The loading indicator closes as soon as the request is issued, without waiting for its
        // reply.
        this.refreshLayout.finishLoadmore();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Keeps the current filters but starts again from page 0 with an empty list.
        page = 0;
        mlist.clear();
        auctionBaseAdapter.notifyDataSetChanged();
        setData(false);
        this.refreshLayout.finishRefresh();
    }
}
