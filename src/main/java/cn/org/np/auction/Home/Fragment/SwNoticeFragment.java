/*
 * Shows a paged list of notices that can be filtered by a search term, a notice type and a time
 * range. The type and time filters are offered as two dropdown grids that share one popup window.
 * init builds the popup, both dropdown views and the list, then wires the listeners. Every filter
 * pick, search event, refresh or load-more updates the shared fields (datatype, the two stamps,
 * searchname, page) and calls setSwNoticeData, which posts them as a JSON body through the
 * presenter. Replies land in GetSwNoticeSuccess, and isdroppos records which dropdown is open so a
 * second tap on its header closes it.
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
import cn.org.np.auction.Home.Activity.SwNoticeDeActivity;
import cn.org.np.auction.Home.Adapter.JudicialUnderlyTypeAdapter;
import cn.org.np.auction.Home.Adapter.SwNoticeAdapter;
import cn.org.np.auction.Home.Bean.EventAllNoticeBean;
import cn.org.np.auction.Home.Bean.JudicialNoticeBean;
import cn.org.np.auction.Home.Bean.NoticeBean;
import cn.org.np.auction.Home.Bean.SwNoticeBean;
import cn.org.np.auction.Home.Contract.AllNoticeContract;
import cn.org.np.auction.Home.Presenter.AllNoticePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.widget.PopupWindowCompat;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class SwNoticeFragment extends BaseFragment<AllNoticeContract.View, AllNoticeContract.Presenter> implements AllNoticeContract.View {

    private String type = "";
    //选中下拉项目
    @BindView(R.id.notice_fg_ivtype)
    ImageView iv_type;
    @BindView(R.id.notice_fg_tvtype)
    TextView tv_type;
    @BindView(R.id.notice_fg_rltype)
    RelativeLayout rl_type;
    @BindView(R.id.notice_fg_rltime)
    RelativeLayout rl_time;
    @BindView(R.id.notice_down_ivtime)
    ImageView iv_time;
    @BindView(R.id.notice_fg_tvtime)
    TextView tv_time;

    @BindView(R.id.notice_down_layout)
    LinearLayout li_drop;
    @BindView(R.id.noticefg_rcv)
    RecyclerView rcv;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.noticefg_tvno)
    TextView tv_no;
    @BindView(R.id.noticefg_srl)
    RefreshLayout refreshLayout;
    //筛选内容
    private JudicialUnderlyTypeAdapter gListAdapter;

    //item适配器
    private SwNoticeAdapter adapter;

    //公告类型
    private String datatype ="";
    /**
     * Search term from the allnotice event; together with datatype and the two stamps it is sent
     * in every request, and all four start empty.
     */
    private String searchname = "";
    /**
     * Both stamps are set together by the time grid, and the grid entry with an empty id resets
     * both to empty.
     */
    private String endTimeStamp = "";
    private String startTimeStamp = "";
    //页码
    private int page = 0;
    /**
     * Inflated once in init from the same layout as TimeView; each view holds its own grid and is
     * swapped into popupWindow1 by setDrop.
     */
    private View TypeView;
    private View TimeView;
    /**
     * -1 when no dropdown is open, 0 for the type grid and 1 for the time grid; each header
     * compares against it to toggle.
     */
    private int isdroppos = -1;
    //弹窗
    private PopupWindowCompat popupWindow1;
    //列表数据
    private List<SwNoticeBean.DataBean> mlist = new ArrayList<>();
    /**
     * Must run after init has created popupWindow1 and adapter, because listeners are attached to
     * both.
     */
    private void initListener() {
        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any open dropdown is dismissed first, and its dismiss listener returns both
                // headers to the unselected look before the tapped header is highlighted.
                popupWindow1.dismiss();
                // A second tap on the open type header only closes it: isdroppos goes from 0 to -1
                // and nothing is shown.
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
            public void onClick(View v) {
                popupWindow1.dismiss();
                // Same toggle as the type header, keyed on 1.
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
        // Header taps, grid picks, mask taps and lifecycle calls all close the popup through
        // dismiss, so header styling and the mask are reset here in one place.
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
        // The popup is neither focusable nor outside-touchable, so taps beside it land on this
        // mask, which closes the dropdown.
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isdroppos =-1;
                popupWindow1.dismiss();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 0 with an empty list, keeping all current filters.
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setSwNoticeData(false);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The reply is appended because page is then above 0.
                page++;
                setSwNoticeData(false);
            }
        });
        /*
        item点击事件，点击item，跳转详情*/
        adapter.setOnItemClickListener(new SwNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int posion) {
                // Passes the item id unchanged and an empty type extra.
                startActivity(new Intent(mContext, SwNoticeDeActivity.class)
                        .putExtra("id",mlist.get(posion).getId())
                .putExtra("type",""));
            }
        });
    }

    public static SwNoticeFragment newInstance(String type) {
        SwNoticeFragment fragment = new SwNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 显示下拉弹窗
     */
    private void setDrop(View view, View locview) {
        // Both dropdowns reuse popupWindow1 by swapping its content view; the popup is shown below
        // li_drop and the mask is made visible at the same time.
        popupWindow1.setContentView(view);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setFocusable(false);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.showAsDropDown(li_drop);
        mask.setVisibility(View.VISIBLE);
    }

    /**
     * 列表数据请求参数封装
     */
    private void setSwNoticeData(Boolean showLoading) {
        // appStart carries the page number and count is fixed at 10, so after two load-mores
        // appStart is 2.
        Map<String, Object> map = new HashMap<>();
        map.put("title", searchname);
        map.put("startTimeStamp", startTimeStamp);
        map.put("endTimeStamp", endTimeStamp);
        map.put("appStart", page);
        map.put("count", "10");
        map.put("type", datatype);
        String strEntity = JsonUtil.parseMapToJson(map);//把map转换为json字符串
        okhttp3.RequestBody body = RequestBody.create(ApplicationUtil.JSON, strEntity);//把json字符串按照json的格式编码成为二进制
        // The lazy first load and the dropdown picks pass true for showLoading, while pull actions
        // and search pass false.
        getPresenter().GetSwNoticeData(body, showLoading, true);
    }

    /**
     * 公告时间下拉筛选
     */
    private void setTimeDropData() {
        // Three-column grid of time options inside TimeView.
        RecyclerView recyclerView = TimeView.findViewById(R.id.assets_drop_rcv);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

        // setTypeDropData assigns gListAdapter again, so after init this field refers to the type
        // adapter.
        gListAdapter = new JudicialUnderlyTypeAdapter(DataUtils.getNoticeTimeList(), getContext());
        recyclerView.setAdapter(gListAdapter);
        // Highlights the first entry on creation; whatever was picked earlier is not restored
        // here.
        gListAdapter.setIsCheck(0);//默认选择全部
        gListAdapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int posion) {
                // Header label: the 全部 entry restores the default caption, and names of four or
                // more characters are cut to their first three characters plus "...". A
                // five-character name shows as three characters and "...", and shorter names show
                // in full.
                if ("全部".equals(DataUtils.getNoticeTimeList().get(posion).getName()))
                    tv_time.setText("公告时间");
                else if (DataUtils.getNoticeTimeList().get(posion).getName().length() >= 4)
                    tv_time.setText(DataUtils.getNoticeTimeList().get(posion).getName().substring(0, 3) + "...");
                else
                    tv_time.setText(DataUtils.getNoticeTimeList().get(posion).getName());
                // An empty id clears both stamps. Otherwise the start comes from DateUtil.getLong
                // on the day string of a reference time with " 00:00:00" appended, and the end is
                // DateUtil.millis().
                if ("".equals((DataUtils.getNoticeTimeList().get(posion).getId()))) {
                    //全部
                    startTimeStamp = "";
                    endTimeStamp = "";
                } else if ("1".equals((DataUtils.getNoticeTimeList().get(posion).getId()))) {
                    // For id "1" the reference time is DateUtil.millis() itself.
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.millis()) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                } else if ("3".equals((DataUtils.getNoticeTimeList().get(posion).getId()))) {
                    // For id "3" the reference time is DateUtil.getStartTime(2); any other
                    // non-empty id falls through to getStartTime(6).
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.getStartTime(2)) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                } else {
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.getStartTime(6)) + " 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());

                }
                // Any filter pick restarts at page 0 with an empty list before requesting, then
                // closes the dropdown and clears isdroppos.
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setSwNoticeData(true);
                isdroppos = -1;
                popupWindow1.dismiss();

            }
        });
    }

    /**
     * 公告类型下拉筛选
     */
    private void setTypeDropData() {
        // Built like the time grid, but its entries come from DataUtils.getSwNoticeList().
        RecyclerView recyclerView = TypeView.findViewById(R.id.assets_drop_rcv);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

        gListAdapter = new JudicialUnderlyTypeAdapter(DataUtils.getSwNoticeList(), getContext());
        recyclerView.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);//默认选择全部
        gListAdapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int posion) {
                if ("全部".equals(DataUtils.getSwNoticeList().get(posion).getName()))
                    tv_type.setText("公告类型");
                else if (DataUtils.getSwNoticeList().get(posion).getName().length() >= 4)
                    tv_type.setText(DataUtils.getSwNoticeList().get(posion).getName().substring(0, 3) + "...");
                else
                    tv_type.setText(DataUtils.getSwNoticeList().get(posion).getName());
               // The picked entry's id is sent unchanged as the type filter.
               datatype = DataUtils.getSwNoticeList().get(posion).getId();
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setSwNoticeData(true);
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });
    }

    /**
     * Left empty: only the SwNoticeBean callback of the shared contract is used here.
     */
    @Override
    public void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> response) {

    }

    /**
     * 通知列表数据请求成功
     */
    @Override
    public void GetSwNoticeSuccess(SwNoticeBean bean) {
        // Both indicators are finished before the null check, so a null bean or null data still
        // stops them.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
        //刷新获取数据
        if (bean != null &&bean.getData()!=null) {
            // Page 0 with data clears mlist before the append below. Page 0 with no data shows
            // tv_no and appends nothing, and later pages always show the list.
            if (page == 0) {
                if (bean.getData().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                    mlist.clear();
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
            }
            // Runs for every reply that has data, so each later page grows mlist.
            mlist.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetSfNoticeListSuccess(BaseResponse<List<JudicialNoticeBean>> response) {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Rx streams bound with this transformer complete when the fragment's view is destroyed.
        return this.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }


    /**
     * Fragment初始化
     */
    @Override
    public void init() {
        // Paired with unregister in onDestroyView, so search and "gg" events reach
        // onEventMainThread.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        // The popup and both dropdown views are built before initListener, which attaches its
        // dismiss listener to popupWindow1.
        popupWindow1 = new PopupWindowCompat(mContext);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        TimeView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        setTimeDropData();
        TypeView = LayoutInflater.from(mContext).inflate(R.layout.assests_drop_list_layout, null);
        setTypeDropData();
        //设置列表数据
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SwNoticeAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        initListener();
    }

    @Override
    public void onDestroyView() {
        // Closes any open dropdown and clears isdroppos before the view is torn down.
        if (popupWindow1 != null) {
            popupWindow1.dismiss();
            isdroppos = -1;
        }
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAllNoticeBean cmb) {
        //搜了拍品跳转
        if ("allnotice".equals(cmb.getMsg())) {
            // A search keeps the type and time filters, resets to page 0 with an empty list and
            // requests with the new term.
            searchname = cmb.getName();
            mlist.clear();
            adapter.notifyDataSetChanged();
            page = 0;
            setSwNoticeData(false);
        }else if("gg".equals(cmb.getMsg())){
            if(popupWindow1!=null) {
                popupWindow1.dismiss();
                isdroppos = -1;
            }
        }

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first load shows loading and uses whatever filters are set, which start out empty.
        setSwNoticeData(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before init has created the popup, hence the null check; a visibility
        // change in either direction closes any dropdown.
        if(popupWindow1!=null){
            popupWindow1.dismiss();
            isdroppos = -1;
        }
    }

    //createPresent
    @Override
    public AllNoticeContract.Presenter createPresenter() {
        return new AllNoticePresenter(mContext);
    }

    //布局id
    @Override
    public int getLayoutId() {
        return R.layout.noticefg_layout;
    }

    //createView
    @Override
    public AllNoticeContract.View createView() {
        return this;
    }
}
