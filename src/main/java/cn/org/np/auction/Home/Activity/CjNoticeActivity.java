/*
 * Shows a paged, searchable list of notices with two drop-down filters, one by type and one by
 * publish-time range. The search text, the selected type id and the two timestamps are held in
 * fields, and every request is rebuilt from them in SetNoticeData, which hands the map to the
 * presenter. Results come back through GetNoticeListSuccess and fill the shared noticeList that
 * the list adapter displays. Both filter grids live in one PopupWindowCompat whose content view is
 * swapped, with isdroppos recording which one is open and a mask view shown while it is open. init
 * must run its steps in order, since the listeners and the type list use the popup and adapters it
 * creates.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Adapter.CjNoticeAdapter;
import cn.org.np.auction.Home.Adapter.JudicialUnderlyTypeAdapter;
import cn.org.np.auction.Home.Bean.CjNoticeBean;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.Home.Contract.CjNoticeContract;
import cn.org.np.auction.Home.Presenter.CjNoticePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StatusBarUtil;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.widget.PopupWindowCompat;
import cn.org.np.auction.widget.RegisterEditText;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CjNoticeActivity extends BaseActivity<CjNoticeContract.View, CjNoticeContract.Presenter> implements CjNoticeContract.View {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText et_search;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_search;
    @BindView(R.id.notice_fg_rltype)
    RelativeLayout rl_type;
    @BindView(R.id.notice_fg_rltime)
    RelativeLayout rl_time;
    @BindView(R.id.notice_fg_tvtype)
    TextView tv_type;
    @BindView(R.id.notice_fg_tvtime)
    TextView tv_time;
    @BindView(R.id.notice_fg_ivtype)
    ImageView iv_type;
    @BindView(R.id.notice_down_ivtime)
    ImageView iv_time;
    @BindView(R.id.notice_down_layout)
    LinearLayout li_drop;

    @BindView(R.id.noticefg_tvno)
    TextView tv_no;

    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.noticefg_srl)
    RefreshLayout refreshLayout;
    @BindView(R.id.noticefg_rcv)
    RecyclerView rcv;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;

    /**
     * Both are inflated from the same layout and set in turn as the popup's content.
     */
    private View TimeView, TypeView;
    private PopupWindowCompat popupWindow1;
    /**
     * Shared by both filter grids. setTypeDropData runs last in init, so afterwards this field
     * refers to the type adapter, which initTypeList relies on when it calls notifyDataSetChanged.
     */
    private JudicialUnderlyTypeAdapter gListAdapter;
    private CjNoticeAdapter adapter;
    /**
     * Zero-based page index sent as the "start" parameter. It is reset to 0 on each new search,
     * filter choice or pull-to-refresh, and raised by one for each load-more.
     */
    private int page = 0;
    // Open drop-down: 0 = type, 1 = time, -1 = none
    private int isdroppos = -1;
    /**
     * Filled only by GetNoticeListSuccess and cleared before each page-0 request; the list adapter
     * and the item clicks read from it by position.
     */
    private List<CjNoticeBean> noticeList = new ArrayList<>();
    private List<MyIconModel> typelist = new ArrayList<>();
    /**
     * These start empty, the "全部" choices set them back to empty strings, and they are sent
     * unchanged in every request.
     */
    private String searchname = "";
    private String standardType = "";
    private String endTimeStamp = "";
    private String startTimeStamp ="";


    public static void startCjNoticeActivity(Context context) {
        Intent intent = new Intent(context, CjNoticeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts a fresh search: reads the box text, empties the list at once so old rows vanish
     * before the reply arrives, and asks for page 0.
     */
    private void searchNoticeList() {
        searchname = et_search.getText().toString();
        noticeList.clear();
        adapter.notifyDataSetChanged();
        page = 0;
        SetNoticeData(false);
    }

    private void SetNoticeData(Boolean refresh) {
        // The same search text goes into both "title" and "companyName". "count" is fixed at "10",
        // which matches the size check that enables load-more in GetNoticeListSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("title", searchname);
        map.put("companyName", searchname);
        map.put("start", page);
        map.put("count", "10");
        map.put("standardType", standardType);
        map.put("startPublishTime", startTimeStamp);
        map.put("endPublishTime", endTimeStamp);
        // refresh is true for filter choices and the first load, and false for search,
        // pull-to-refresh and load-more; it and the third argument go to the presenter unchanged.
        getPresenter().GetNoticeListData(map, refresh, true);
    }

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchNoticeList();
                    return true;
                }
                return false;
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchNoticeList();
            }
        });

        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss first, because its listener resets both headers to the unselected icon
                // and colour, which would otherwise undo the styling set below. Clicking the type
                // header while its list is open (isdroppos 0) only closes it; otherwise the type
                // grid opens and replaces the time grid if that was showing.
                popupWindow1.dismiss();
                if (isdroppos == 0) isdroppos = -1;
                else {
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
                // Same toggle as the type header, with 1 marking the time list.
                if (isdroppos == 1) isdroppos = -1;
                else {
                    isdroppos = 1;
                    tv_time.setTextColor(getResources().getColor(R.color.font_f6));
                    iv_time.setImageResource(R.drawable.drop_down_selected_icon);
                    iv_type.setImageResource(R.drawable.drop_down_unselected_icon);
                    setDrop(TimeView, rl_time);
                }
            }
        });

        // Runs on every dismissal, whether from a header, the mask or a grid choice, so the
        // headers and the mask return to their closed look each time.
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

        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting isdroppos means the next click on either header opens its list instead
                // of being taken as a close.
                isdroppos = -1;
                popupWindow1.dismiss();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Fetches the next page with the current filters; the rows are appended because
                // page is then non-zero.
                page++;
                SetNoticeData(false);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                noticeList.clear();
                adapter.notifyDataSetChanged();
                SetNoticeData(false);
            }
        });

        adapter.setOnItemClickListener(new CjNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes noticeList, which the adapter also holds, so the clicked
                // row and the id sent match.
                CjNoticeDetailActivity.startCjNoticeDetailActivity(CjNoticeActivity.this, noticeList.get(position).getId());
            }
        });
    }


    private void setDrop(View view, View v) {
        // Outside touch and focus are turned off, so the popup closes only through the mask click,
        // the header toggles or a grid choice.
        popupWindow1.setContentView(view);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setFocusable(false);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.showAsDropDown(li_drop);
        mask.setVisibility(View.VISIBLE);
    }

    private void setTimeDropData() {
        // Time choices come from DataUtils.getNoticeTimeList(), laid out three per row and looked
        // up again by position on each click.
        RecyclerView rc = TimeView.findViewById(R.id.assets_drop_rcv);
        rc.setLayoutManager(new GridLayoutManager(this, 3));
        gListAdapter = new JudicialUnderlyTypeAdapter(DataUtils.getNoticeTimeList(), this);
        rc.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The "全部" entry restores the "公告时间" heading. A name of four or more characters is
                // cut to its first three plus "...", so a five-character name shows as three
                // characters and "...", while a three-character name is shown whole.
                if ("全部".equals(DataUtils.getNoticeTimeList().get(position).getName())) {
                    tv_time.setText("公告时间");
                }else if ( DataUtils.getNoticeTimeList().get(position).getName().length()>=4){
                    tv_time.setText(DataUtils.getNoticeTimeList().get(position).getName().substring(0,3)+"...");
                }else {
                    tv_time.setText(DataUtils.getNoticeTimeList().get(position).getName());
                }
                // The id picks the range. An empty id clears both timestamps. "1" starts at
                // DateUtil.getLong of the date text from getYMillon of the current millis with "
                // 00:00:00" appended. "3" does the same from DateUtil.getStartTime(2), and any
                // other id uses getStartTime(6). Every non-empty choice ends at the current
                // millis, and both values are sent as decimal strings.
                if ("".equals(DataUtils.getNoticeTimeList().get(position).getId())){
                    startTimeStamp = "";
                    endTimeStamp = "";
                }else if ("1".equals(DataUtils.getNoticeTimeList().get(position).getId())){
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.millis())+" 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                }else if ("3".equals(DataUtils.getNoticeTimeList().get(position).getId())){
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.getStartTime(2))+" 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                }else{
                    startTimeStamp = String.valueOf(DateUtil.getLong(DateUtil.getYMillon(DateUtil.getStartTime(6))+" 00:00:00"));
                    endTimeStamp = String.valueOf(DateUtil.millis());
                }

                // A new filter restarts from page 0 with an emptied list, then closes the popup
                // with isdroppos cleared so the next header click opens a list again.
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
        RecyclerView rc = TypeView.findViewById(R.id.assets_drop_rcv);
        rc.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter holds typelist itself, so entries that initTypeList adds later appear after
        // notifyDataSetChanged.
        gListAdapter = new JudicialUnderlyTypeAdapter(typelist, this);
        rc.setAdapter(gListAdapter);
        gListAdapter.setIsCheck(0);
        gListAdapter.setOnItemClickListener(new JudicialUnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The "全部" entry shows the "公告类型" heading and clears standardType. Other entries
                // use the same three-character cut as the time labels and send their own id as
                // standardType.
                if ("全部".equals(typelist.get(position).getName())){
                    tv_type.setText("公告类型");
                    standardType = "";
                }else {
                    if (typelist.get(position).getName().length() >= 4)
                        tv_type.setText(typelist.get(position).getName().substring(0, 3) + "...");
                    else
                        tv_type.setText(typelist.get(position).getName());
                    standardType = typelist.get(position).getId();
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


    // Fills the type list from the cached types, or from the default list when none are cached
    private void initTypeList() {
        // wttypeStr is checked for null, then SpManager.getWtType() is read again for the empty
        // check and for the parse.
        String wttypeStr = SpManager.getWtType();
        if (wttypeStr == null || "".equals(SpManager.getWtType())) {
            for (int i = 0; i < DataUtils.getHomeBfList().size(); i++) {
                MyIconModel m = new MyIconModel(this);
                m.setName(DataUtils.getHomeBfList().get(i).getName());
                m.setId(DataUtils.getHomeBfList().get(i).getId());
                typelist.add(m);
            }
            gListAdapter.notifyDataSetChanged();
        } else {
            // Cached types are JSON for a list of WtTypeBean; standardName becomes the label and
            // standardNum becomes the id sent as standardType.
            List<WtTypeBean> datalist = JsonUtil.parseJsonToList(SpManager.getWtType(), new TypeToken<List<WtTypeBean>>() {
            }.getType());
            for (int i = 0; i < datalist.size(); i++) {
                MyIconModel m = new MyIconModel(this);
                m.setName(datalist.get(i).getStandardName());
                m.setId(datalist.get(i).getStandardNum());
                typelist.add(m);
            }
            gListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetNoticeListSuccess(BaseResponse<List<CjNoticeBean>> response) {
        // Both spinners stop on any reply, including a null response or null data; in those cases
        // the list and the load-more state stay as they were.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
        if (response != null && response.getData() != null) {
            // Page 0 replaces the list, or shows the empty message and hides the list when no rows
            // came back. Later pages append.
            if (page == 0) {
                if (response.getData().size() > 0) {
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    noticeList.clear();
                    noticeList.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            } else {
                noticeList.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }
            // Load-more stays on only after a full page: 10 rows enable it and 7 disable it, and
            // it stays off until a later reply brings a full page again.
            refreshLayout.setEnableLoadmore(response.getData().size() >= 10);
        }
    }

    @Override
    public void init() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.bg_c1393c));
        et_search.setHint("搜索公示标题、企业名称");
        tv_title.setText("成交公示");
        rl_bg.setBackgroundResource(R.color.bg_c1393c);
        tv_title.setTextColor(getResources().getColor(R.color.white));
        StringUtils.setEditTextInputSpace(et_search);
        // The popup must exist before the grids and listeners are set up, since the click handlers
        // call dismiss on it and initListener sets its dismiss listener. Its width fills the
        // screen and its height wraps the grid.
        popupWindow1 = new PopupWindowCompat(this);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        TimeView = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null);
        setTimeDropData();
        TypeView = LayoutInflater.from(this).inflate(R.layout.assests_drop_list_layout, null);
        setTypeDropData();
        // The list adapter is created before initListener registers its item click. The first
        // SetNoticeData runs last, after every filter has its empty starting value.
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CjNoticeAdapter(noticeList, this);
        rcv.setAdapter(adapter);
        initListener();
        // Must follow setTypeDropData, because it notifies gListAdapter, which at this point is
        // the type grid's adapter.
        initTypeList();
        SetNoticeData(true);
    }

    @Override
    public CjNoticeContract.Presenter createPresenter() {
        // The presenter receives the maps built in SetNoticeData through GetNoticeListData.
        return new CjNoticePresenter(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_cjnotice_layout;
    }
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // RxLifecycle ends bound streams at onDestroy, so a request still running when the activity
        // is destroyed never reaches the view callbacks.
        return this.bindUntilEvent(ActivityEvent.DESTROY);
    }
    @Override
    public CjNoticeContract.View createView() {
        // The activity itself is the view whose GetNoticeListSuccess receives the presenter's
        // results.
        return this;
    }
}
