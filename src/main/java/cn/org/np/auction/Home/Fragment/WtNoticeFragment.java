/*
 * Shows a paged list of notices filtered by a type drop-down, a time drop-down and a search name.
 * Choosing a filter, pulling to refresh, loading more or receiving a search event each sets `page`
 * and the filter fields, then calls SetNoticeData. SetNoticeData packs those fields into a request
 * map for the presenter. The presenter's result returns through GetNoticeListSuccess, which
 * replaces noticeList on page 0 and appends to it otherwise. Both drop-downs share one popup, and
 * isdroppos records which one is open. init must run before onLazyLoad, because onLazyLoad fills
 * typelist and notifies gListAdapter.
 */
package cn.org.np.auction.Home.Fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.np.auction.Home.Adapter.JudicialUnderlyTypeAdapter;
import cn.org.np.auction.Home.Adapter.WtNoticeAdapter;
import cn.org.np.auction.Home.Bean.EventAllNoticeBean;
import cn.org.np.auction.Home.Bean.JudicialNoticeBean;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.NoticeBean;
import cn.org.np.auction.Home.Bean.SwNoticeBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.Home.Contract.AllNoticeContract;
import cn.org.np.auction.Home.Presenter.AllNoticePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.widget.PopupWindowCompat;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class WtNoticeFragment extends BaseFragment< AllNoticeContract.View, AllNoticeContract.Presenter> implements AllNoticeContract.View {

    /**
     * One popup serves both drop-downs; setDrop swaps its content view before each show, so only
     * one list can be open at a time.
     */
    private PopupWindowCompat popupWindow1;
    /**
     * Each view is inflated once in init from the same layout and holds a RecyclerView of filter
     * options.
     */
    private View  TimeView, TypeView;
    /**
     * This field is assigned twice in init, first to the time adapter and then to the type
     * adapter. After init it refers to the type adapter, which is the one onLazyLoad notifies.
     */
    private JudicialUnderlyTypeAdapter gListAdapter;

    @BindView(R.id.noticefg_rcv)
    RecyclerView rcv;
    @BindView(R.id.noticefg_tvno)
    TextView tv_no;
    @BindView(R.id.noticefg_srl)
    RefreshLayout refreshLayout;

    @BindView(R.id.notice_down_layout)
    LinearLayout li_drop;//头部
    @BindView(R.id.notice_fg_rltype)
    RelativeLayout rl_type;//类型
    @BindView(R.id.notice_fg_rltime)
    RelativeLayout rl_time;//时间
    @BindView(R.id.notice_fg_tvtime)
    TextView tv_time;
    @BindView(R.id.notice_fg_tvtype)
    TextView tv_type;
    @BindView(R.id.notice_fg_ivtype)
    ImageView iv_type;
    @BindView(R.id.notice_down_ivtime)
    ImageView iv_time;

    @BindView(R.id.mask)
    View mask;



    private WtNoticeAdapter adapter;

    private String type = "";

    private String searchname = "";
    /**
     * Here and below, an empty string means that filter is off; the values are sent unchanged as
     * request parameters.
     */
    private String standardType = "";  //类型
    private String endTimeStamp = ""; //结束时间
    private String startTimeStamp = "";//开始时间

    /**
     * Zero-based page index, sent as "start"; 0 means the response replaces the list rather than
     * extending it.
     */
    private int page = 0;
    /**
     * -1 means no drop-down is open, 0 the type list and 1 the time list; clicking an open header
     * again only resets this to -1.
     */
    private int isdroppos = -1;

    /**
     * The adapter is given this same list, so it is cleared and extended in place and never
     * reassigned.
     */
    private List<NoticeBean> noticeList = new ArrayList<>();
    /**
     * Type options, filled in onLazyLoad and shown by the type adapter, which holds this list.
     */
    private List<MyIconModel> typelist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.noticefg_layout;
    }

    /**
     * The value is stored under "type" and read back in init, so fragments built without this
     * method have no arguments there.
     */
    public static WtNoticeFragment newInstance(String p1) {
        WtNoticeFragment fragment = new WtNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", p1);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public AllNoticeContract.Presenter createPresenter() {
        return new AllNoticePresenter(mContext);
    }

    @Override
    public AllNoticeContract.View createView() {
        return this;
    }

    /**
     * Order matters here: the popup and both inflated views must exist before the drop-down
     * adapters are built, and the list adapter must exist before initListener registers its item
     * click.
     */
    @Override
    public void init() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this); //EventBus注册

        type = getArguments().getString("type");

        popupWindow1 = new PopupWindowCompat(mContext);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        TimeView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        setTimeDropData();

        TypeView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        setTypeDropData();

        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WtNoticeAdapter(noticeList, mContext);
        rcv.setAdapter(adapter);

        initListener();
    }

    private void initListener() {
        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first fires the dismiss listener, which resets both headers and hides
                // the mask. For example, with the time list open (1), a click here sets 0,
                // highlights type, and shows TypeView in the same popup. A second click on type
                // only sets -1.
                popupWindow1.dismiss();
                if (isdroppos == 0) {
                    isdroppos = -1;
                } else {
                    isdroppos = 0;
                    tv_type.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_type.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_time.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(TypeView, rl_type);
                }
            }
        });

        rl_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow1.dismiss();
                if (isdroppos == 1) {
                    isdroppos = -1;
                } else {
                    isdroppos = 1;
                    tv_time.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_time.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(TimeView, rl_time);
                }
            }
        });

        // Resets both headers whichever list was open, but leaves isdroppos alone; each caller
        // resets it itself.
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_time.setImageResource(R.drawable.drop_down_unselected_icon);
                iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                tv_time.setTextColor(getResources().getColor(R.color.font_3));
                tv_type.setTextColor(getResources().getColor(R.color.font_3));
                mask.setVisibility(View.GONE);
            }
        });

        // The mask is shown behind the popup by setDrop, so tapping outside the list closes it.
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
        // 上拉加载 下拉刷新
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The next page is requested without a progress indicator, and
                // GetNoticeListSuccess appends it because page is now above 0.
                page++;
                SetNoticeData(false);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request empties the list on screen while page 0 loads; the
                // response then fills it again.
                page = 0;
                noticeList.clear();
                adapter.notifyDataSetChanged();
                SetNoticeData(false);
            }
        });


        adapter.setOnItemClickListener(new WtNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Positions index noticeList directly, since it is the adapter's own list.
                startActivity(new Intent(mContext, NoticeDetailsActivity.class).
                        putExtra("id", String.valueOf(noticeList.get(postion).getId())));
            }
        });
    }

    //拍卖公告列表数据请求
    private void SetNoticeData(Boolean showprog) {
        // Page size is fixed at ten, sent as the string "10", while "start" carries the page index
        // itself.
        Map<String, Object> map = new HashMap<>();
        map.put("name", searchname);
        map.put("start", page);
        map.put("count", "10");
        map.put("standardType", standardType);
        map.put("startTimeStamp", startTimeStamp);
        map.put("endTimeStamp", endTimeStamp);
        getPresenter().GetNoticeListData(map, showprog, true);

    }

    @Override
    public void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> result) {
        // Both indicators are closed on every response, whichever gesture started the request.
        refreshLayout.finishLoadmore();//关闭加载
        refreshLayout.finishRefresh();//关闭刷新
        // A null result leaves the list and the empty-state views unchanged.
        if (result != null) {
            // On page 0 an empty result shows the no-data text and hides the list; on later pages
            // the data is appended, empty or not.
            if (page == 0) {
                if (result.getData().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    noticeList.clear();
                    noticeList.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                noticeList.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void GetSwNoticeSuccess(SwNoticeBean result) {

    }

    @Override
    public void GetSfNoticeListSuccess(BaseResponse<List<JudicialNoticeBean>> result) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams bound with this end at onDestroyView, so a response that arrives after the view
        // is destroyed is dropped.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    /**
     * The popup always drops below the header row li_drop, and the mask is shown with it; the
     * dismiss listener hides the mask again.
     */
    private void setDrop(View contentView, View anchor) {
        popupWindow1.setContentView(contentView);//设置弹出窗口的布局显示
        popupWindow1.setOutsideTouchable(false);//点击非窗口区域弹窗会不会消失
        popupWindow1.setFocusable(false);//点击非窗口区域弹窗会不会消失
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.showAsDropDown(li_drop);
        mask.setVisibility(View.VISIBLE);
    }

    /**
     * Time options come from DataUtils.getNoticeTimeList() in a three-column grid; each click
     * reads the same list again by position.
     */
    private void setTimeDropData() {
        RecyclerView drop = (RecyclerView) TimeView.findViewById(R.id.assets_drop_rcv);
        drop.setLayoutManager(new GridLayoutManager(getContext(), 3));
        gListAdapter = new JudicialUnderlyTypeAdapter(DataUtils.getNoticeTimeList(), getContext());
        drop.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int pos) {
                // "全部" restores the default header text. Names of four or more characters are cut
                // to three plus "...", so a five-character name shows three characters and "...";
                // a three-character name shows in full.
                if ("全部".equals(DataUtils.getNoticeTimeList().get(pos).getName())) {
                    tv_time.setText("公告时间");
                } else {
                    if (DataUtils.getNoticeTimeList().get(pos).getName().length() >= 4) {
                        tv_time.setText(DataUtils.getNoticeTimeList().get(pos).getName().substring(0, 3) + "...");
                    } else {
                        tv_time.setText(DataUtils.getNoticeTimeList().get(pos).getName());
                    }
                }
                // The option id picks the range: an empty id clears both bounds, "1" starts at
                // midnight today, "3" at midnight of the day from DateUtil.getStartTime(2), and
                // any other id uses getStartTime(6). The end of the range is always the current
                // time in milliseconds. Each start is built by taking the date string from
                // getYMillon, appending " 00:00:00", and converting it with getLong.
                if ("".equals(DataUtils.getNoticeTimeList().get(pos).getId())) {
                    startTimeStamp = "";
                    endTimeStamp = "";
                } else if ("1".equals(DataUtils.getNoticeTimeList().get(pos).getId())) {
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.millis()) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                } else if ("3".equals(DataUtils.getNoticeTimeList().get(pos).getId())) {
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.getStartTime(2)) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                } else {
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.getStartTime(6)) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                }
                // Any filter change reloads from page 0 with a progress indicator and closes the
                // popup.
                page = 0;
                noticeList.clear();
                adapter.notifyDataSetChanged();
                SetNoticeData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    private void setTypeDropData() {
        RecyclerView drop = (RecyclerView) TypeView.findViewById(R.id.assets_drop_rcv);
        drop.setLayoutManager(new GridLayoutManager(getContext(), 3));
        gListAdapter = new JudicialUnderlyTypeAdapter(typelist, getContext());
        drop.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int pos) {
                // The same label rule as the time list applies; the chosen option's id becomes
                // standardType, and "全部" clears it.
                if ("全部".equals(typelist.get(pos).getName())) {
                    tv_type.setText("公告类型");
                    standardType = "";
                } else {
                    if (typelist.get(pos).getName().length() >= 4) {
                        tv_type.setText(typelist.get(pos).getName().substring(0, 3) + "...");
                    } else {
                        tv_type.setText(typelist.get(pos).getName());
                    }
                    standardType = typelist.get(pos).getId();
                }
                page = 0;
                noticeList.clear();
                adapter.notifyDataSetChanged();
                SetNoticeData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    /**
     * Type options come from the JSON stored by SpManager when it is non-empty, with standardName
     * as the label and standardNum as the id. Otherwise they come from DataUtils.getHomeBfList().
     * Entries are appended to typelist, then the type adapter is notified and the first page is
     * requested.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        if (SpManager.getWtType() == null || "".equals(SpManager.getWtType())) {
            for (int i = 0; i < DataUtils.getHomeBfList().size(); i++) {
                MyIconModel model1 = new MyIconModel(mContext);
                model1.setName(DataUtils.getHomeBfList().get(i).getName());
                model1.setId(DataUtils.getHomeBfList().get(i).getId());
                typelist.add(model1);
            }
            gListAdapter.notifyDataSetChanged();
        } else {
            List<WtTypeBean> datalist = JsonUtil.parseJsonToList(SpManager.getWtType(), new TypeToken<List<WtTypeBean>>() {
            }.getType());
            for (int i = 0; i < datalist.size(); i++) {
                MyIconModel model1 = new MyIconModel(mContext);
                model1.setName(datalist.get(i).getStandardName());
                model1.setId(datalist.get(i).getStandardNum());
                typelist.add(model1);
            }
            gListAdapter.notifyDataSetChanged();
        }
        SetNoticeData(true);

    }

    /**
     * This can be called before init has created the popup, hence the null check; each visibility
     * change closes any open list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (popupWindow1 != null) {
            popupWindow1.dismiss();
            isdroppos = -1;
        }
    }

    @Override
    public void onDestroyView() {
        // The popup is closed before the view goes away, and EventBus is unregistered after super.
        if (popupWindow1 != null) {
            popupWindow1.dismiss();
            isdroppos = -1;
        }
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this); //EventBus反注册
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean msgevent) {
        // "allnotice" applies the search name and reloads from page 0 without a progress
        // indicator; "gg" only closes an open drop-down.
        if ("allnotice".equals(msgevent.getMsg())) {
            searchname = msgevent.getName();
            noticeList.clear();
            adapter.notifyDataSetChanged();
            page = 0;
            SetNoticeData(false);
        } else if ("gg".equals(msgevent.getMsg())) {
            if (popupWindow1 != null) {
                popupWindow1.dismiss();
                isdroppos = -1;
            }
        }
    }
}
