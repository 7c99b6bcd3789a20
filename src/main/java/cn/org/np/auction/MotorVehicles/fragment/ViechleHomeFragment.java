/*
 * Builds the vehicle-section home screen from presenter responses: a banner carousel, a horizontal
 * category strip, a grid of topic tiles and a vertical list of mixed rows. init sizes the banner,
 * attaches the list adapter, sends six requests through the presenter and installs
 * pull-to-refresh; the presenter answers through the ViechleHomeContract.View callbacks below.
 * Banner, category and topic callbacks update their views directly. The lots, notice and auction
 * callbacks each store their data, set a flag and call createAdapter, which builds the list rows
 * only once all three flags are set. A refresh clears the flags and the three lists, then sends
 * every request again.
 */
package cn.org.np.auction.MotorVehicles.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsConsultDeActivity;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsInvestmentDetailsActivity;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.AuctionHallActivity;
import cn.org.np.auction.Home.Activity.CompanyActivity;
import cn.org.np.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Activity.WebUnderlyActivity;
import cn.org.np.auction.Home.Bean.HomeImagesBean;
import cn.org.np.auction.Home.Bean.HotToBean;
import cn.org.np.auction.Home.Bean.NoticeBean;
import cn.org.np.auction.MotorVehicles.adapter.ViechleHomeAdapter;
import cn.org.np.auction.MotorVehicles.adapter.ViechleTopicAdapter;
import cn.org.np.auction.MotorVehicles.bean.CommonSecondaryBean;
import cn.org.np.auction.MotorVehicles.bean.EventFlag;
import cn.org.np.auction.MotorVehicles.bean.ShowCaseBean;
import cn.org.np.auction.MotorVehicles.bean.ViechleEntity;
import cn.org.np.auction.MotorVehicles.bean.ViechleUnderlyData;
import cn.org.np.auction.MotorVehicles.contract.ViechleHomeContract;
import cn.org.np.auction.MotorVehicles.presenter.ViechlePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.BannerImageLoader;
import cn.org.np.auction.Utils.GlideImageLoader;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 高车用户端首页
 */
public class ViechleHomeFragment extends BaseFragment<ViechleHomeContract.View, ViechleHomeContract.Presenter> implements ViechleHomeContract.View {
    @BindView(R.id.fl_banner)
    FrameLayout fl_banner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    /**
     * initCategoryView removes this strip's children and then adds one inflated cell per category,
     * so each category response replaces the earlier cells.
     */
    @BindView(R.id.ll_category)
    LinearLayout ll_category;//高车分类

    /**
     * Gets one grid column per topic in initTopicView and is hidden when the topic response has an
     * empty or null list.
     */
    @BindView(R.id.grid_recyclerView)
    RecyclerView grid_recyclerView;//高车专题
    /**
     * Displays dataList through viechleHomeAdapter with a vertical LinearLayoutManager.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Used for pull-to-refresh only; initListener turns load-more off.
     */
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * urlList holds one image address per ivlist entry, in the same order. A banner click position
     * indexes ivlist, so both lists are replaced together when a new banner response fills
     * them.
     */
    private List<String> urlList = new ArrayList<>();
    private List<HomeImagesBean> ivlist = new ArrayList<>();
    /**
     * Passed to ViechleHomeAdapter once in initRecyclerView and never reassigned; its rows are
     * changed only by clear and add followed by notifyDataSetChanged, each row being a
     * ViechleEntity built with type 1, 2, 3 or 4.
     */
    private List<ViechleEntity> dataList = new ArrayList<>();
    private ViechleHomeAdapter viechleHomeAdapter;

    /**
     * These three lists are replaced by the response list only when that list is non-empty; a null
     * or empty response leaves the current list, which after a refresh is the cleared one, so its
     * row is skipped.
     */
    private List<ViechleUnderlyData> lotsList = new ArrayList<>();//精选标的
    private List<NoticeBean> noticeList = new ArrayList<>();//竞买须知
    private List<HotToBean> auctionBeanList = new ArrayList<>();//专场

    /**
     * Each flag is set by its callback even when the data is empty, and onRefresh resets all three
     * to false. Example: if the lots response comes first, the flags are true, false, false and
     * createAdapter only stops the refresh indicator.
     */
    private boolean isRequestViechleLots = false;
    private boolean isRequestNotice = false;
    private boolean isRequestAuction = false;

    private ViechleTopicAdapter viechleTopicAdapter;

    /**
     * Runs after each of the three list responses. When all have arrived it appends rows in a
     * fixed order: type 1 if lots exist, type 2 always, type 3 if notices exist, type 4 if
     * auctions exist. Example: no lots, 4 notices and 10 auctions give the rows 2, 3, 4.
     */
    private void createAdapter() {
        // This runs on every call, so the refresh indicator stops when the first of the three
        // responses arrives, not the last.
        refreshlayout.finishRefresh();
        if (isRequestViechleLots && isRequestNotice && isRequestAuction) {
            if (!lotsList.isEmpty()) {
                ViechleEntity viechleEntity = new ViechleEntity(1);
                viechleEntity.setUnderlyDataList(lotsList);
                dataList.add(viechleEntity);
            }

            // The type 2 row carries no list and is added each time the rows are built.
            ViechleEntity viechleEntity_2 = new ViechleEntity(2);
            dataList.add(viechleEntity_2);
            if (!noticeList.isEmpty()) {
                ViechleEntity viechleEntity_3 = new ViechleEntity(3);
                viechleEntity_3.setNoticeBeanList(noticeList);
                dataList.add(viechleEntity_3);
            }
            if (!auctionBeanList.isEmpty()) {
                ViechleEntity viechleEntity_4 = new ViechleEntity(4);
                viechleEntity_4.setAuctionBeanList(auctionBeanList);
                dataList.add(viechleEntity_4);
            }

            viechleHomeAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_viechle_layout;
    }

    @Override
    public void init() {
        // Banner height is half the screen width, truncated to int; a 1080 px wide screen gives a
        // 540 px high banner.
        ViewGroup.LayoutParams params = fl_banner.getLayoutParams();
        int screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
        params.height = (int) (screenWidth * 0.5);
        fl_banner.setLayoutParams(params);
        // viechleHomeAdapter is created before any request is sent, because the list callbacks
        // call notifyDataSetChanged on it through createAdapter.
        initRecyclerView();
        setDataRequest();
        initListener();
    }

    /**
     * Called from GetBannerSuccess each time a non-empty banner list arrives; it gives the banner
     * the current urlList, sets the click handler that reads ivlist, and starts the carousel.
     */
    private void initBannerView() {
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        banner.setImages(urlList);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Routes a click by the item's type string: 1 opens AuctionHallActivity by meet
                // id, 2 UnderlyingDetailsActivity with lot id, meet id and status, 3
                // AssetsConsultDeActivity with the news id, 4 NoticeDetailsActivity, 5
                // CompanyActivity and 6 AssetsInvestmentDetailsActivity.
                if ("1".equals(ivlist.get(position).getType())) {
                    startActivity(new Intent(mContext, AuctionHallActivity.class).putExtra("id", Integer.valueOf(ivlist.get(position).getMeetId())));
                } else if ("2".equals(ivlist.get(position).getType())) {
                    startActivity(new Intent(getActivity(), UnderlyingDetailsActivity.class)
                            .putExtra("id", Integer.valueOf(ivlist.get(position).getLotId()))
                            .putExtra("meetid", ivlist.get(position).getMeetId())
                            .putExtra("status", String.valueOf(ivlist.get(position).getStatus()))
                    );
                } else if ("3".equals(ivlist.get(position).getType())) {
                    startActivity(new Intent(mContext, AssetsConsultDeActivity.class).
                            putExtra("id", ivlist.get(position).getNewsId()).putExtra("type", "home"));
                } else if ("4".equals(ivlist.get(position).getType())) {
                    startActivity(new Intent(mContext, NoticeDetailsActivity.class).
                            putExtra("id", String.valueOf(ivlist.get(position).getNoticeId())));
                } else if ("5".equals(ivlist.get(position).getType())) {
                    startActivity(new Intent(mContext, CompanyActivity.class).
                            putExtra("companyId", Integer.valueOf(ivlist.get(position).getCompanyId())));
                } else if ("6".equals(ivlist.get(position).getType())) {
                    startActivity(new Intent(mContext, AssetsInvestmentDetailsActivity.class).putExtra("id", ivlist.get(position).getInvestId()));
                } else if (!"".equals(ivlist.get(position).getLink()) && ivlist.get(position).getLink() != null) {
                    startActivity(new Intent(mContext, WebUnderlyActivity.class).putExtra("url", ivlist.get(position).getLink()));
                }
            }
        });

        //启动轮播图
        banner.start();
    }

    /**
     * Rebuilds the category strip from the response; with a null or empty list the strip is left
     * empty after removeAllViews.
     */
    private void initCategoryView(List<CommonSecondaryBean> categoryList) {
        ll_category.removeAllViews();
        int screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
        // Each cell is screenWidth less SizeUtils.dp2px(20.0F), divided by 4.5, so four full cells and half of
        // a fifth fit across.
        int width = (int) ((screenWidth - SizeUtils.dp2px(20.0F)) / 4.5);
        // For example, a 1080 px screen at density 3 gives (1080 − 60) / 4.5 = 226 px per cell;
        // every cell shares this one LayoutParams object.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (categoryList != null && !categoryList.isEmpty()) {
            // The list is stored as JSON through SpManager only when it has entries, so an empty
            // response leaves the stored value unchanged.
            SpManager.setViechleType(JsonUtil.parseListToJson(categoryList));
            for (int i = 0; i < categoryList.size(); i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_viechle_category_view, null);
                ImageView iv_img = (ImageView) view.findViewById(R.id.iv_img);
                TextView tv_category = (TextView) view.findViewById(R.id.tv_category);
                GlideImageLoader.loadeNormalImage(iv_img.getContext(), iv_img, ApiS.imgUrl + categoryList.get(i).getsLogoPath());
                tv_category.setText(categoryList.get(i).getSecondaryName());
                // The index is copied into a final local so each click listener keeps its own
                // category.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap posts an EventFlag with code 1 and the category name on the
                        // default EventBus.
                        EventBus.getDefault().post(new EventFlag(1, categoryList.get(finalI).getSecondaryName()));
                    }
                });
                ll_category.addView(view, params);
            }
        }
    }

    private void initListener() {
        refreshlayout.setEnableLoadmore(false);
        refreshlayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The flags, dataList and the adapter are reset before the requests are sent, so
                // the rows are rebuilt from scratch when all three list responses return again.
                isRequestViechleLots = false;
                isRequestNotice = false;
                isRequestAuction = false;
                dataList.clear();
                viechleHomeAdapter.notifyDataSetChanged();
                auctionBeanList.clear();
                noticeList.clear();
                lotsList.clear();
                setDataRequest();
            }
        });
    }

    private void initRecyclerView() {
        viechleHomeAdapter = new ViechleHomeAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(viechleHomeAdapter);
    }

    /**
     * Lays the topics out in one row: the grid gets as many columns as there are topics, and with
     * more than one column a 10dp space decoration is added. Example: 3 topics give 3 columns with
     * spaces between them.
     */
    private void initTopicView(final List<ShowCaseBean> showCaseList) {
        grid_recyclerView.setLayoutManager(new GridLayoutManager(mContext, showCaseList.size()));
        // The spacing is added only when there is more than one column, and any earlier spacing is
        // removed first, so repeated refreshes do not stack the 10dp gaps.
        while (grid_recyclerView.getItemDecorationCount() > 0) {
            grid_recyclerView.removeItemDecorationAt(0);
        }
        if (showCaseList.size() > 1) {
            grid_recyclerView.addItemDecoration(new GridSpaceItemDecoration(showCaseList.size(), ScreenUtils.dip2px(grid_recyclerView.getContext(), 10.0F), false));
        }
        viechleTopicAdapter = new ViechleTopicAdapter(showCaseList);
        grid_recyclerView.setAdapter(viechleTopicAdapter);
        viechleTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tile opens a web page under ApiS.baseUrl with its topic id as a query
                // parameter, e.g. topic id 7 ends the URL with "?topicId=7".
                String topicUrl = ApiS.baseUrl + "pages/activity/m_activity_detail.html?topicId=" + showCaseList.get(position).getTopicId();
                startActivity(new Intent(mContext, WebUnderlyActivity.class).putExtra("url", topicUrl));
            }
        });
    }

    /**
     * Creates the fragment with the given type string stored in its arguments under the key
     * "type".
     */
    public static ViechleHomeFragment newInstance(String type) {
        ViechleHomeFragment viechleHomeFragment = new ViechleHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        viechleHomeFragment.setArguments(bundle);
        return viechleHomeFragment;
    }

    /**
     * Asks for the first 10 auctions (start 0, count 10) with noticeStandardType 5; the reply
     * arrives in GetAuctionListSuccess, one of the three responses createAdapter waits for.
     */
    private void setAuctionListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", "0");
        map.put("count", "10");
        map.put("noticeStandardType", "5");
        getPresenter().GetAuctionListData(map, false, true);
    }

    /**
     * Sends six presenter requests one after another; createAdapter waits on the three flags, so
     * it does not matter in which order the lots, notice and auction responses come back.
     */
    private void setDataRequest() {
        setGetBannerListRequest();//首页Banner
        setViechleSecondaryRequest();//高车二级分类
        setShowCaseListRequest();//高车专场
        setViechleLotsDataRequest();//高车精选标的
        setNoticeListDataRequest();//拍卖须知
        setAuctionListData();//精彩拍卖
    }

    /**
     * 获取banner数据
     */
    private void setGetBannerListRequest() {
        getPresenter().GetBannerData(false, false);
    }

    /**
     * 拍卖须知
     */
    private void setNoticeListDataRequest() {
        // Asks for the first 4 notices with standardType 5; the reply goes to
        // GetNoticeListSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("start", "0");
        map.put("count", "" + 4);
        map.put("standardType", "5");
        getPresenter().GetNoticeListData(map, false, true);
    }

    /**
     * 高车专场
     */
    private void setShowCaseListRequest() {
        getPresenter().getShowCaseListData(false, true);
    }

    /**
     * 高车精选标的6个
     */
    private void setViechleLotsDataRequest() {
        // The limit of 6 is put as an Integer, while the other request maps carry strings.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 6);
        getPresenter().getViechleLotsData(map, false, true);
    }

    /**
     * 高车二级分类列表
     */
    private void setViechleSecondaryRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("standardType", "5");
        getPresenter().GetViechleSecondaryData(map, false, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void GetAuctionListSuccess(BaseResponse<List<HotToBean>> listBaseResponse) {
        isRequestAuction = true;
        if (listBaseResponse != null && listBaseResponse.getData() != null && !listBaseResponse.getData().isEmpty()) {
            auctionBeanList = listBaseResponse.getData();
        }
        createAdapter();
    }

    @Override
    public void GetBannerSuccess(BaseResponse<List<HomeImagesBean>> bannerList) {
        // With no images, iv_default is shown in place of the banner, and ivlist and urlList keep
        // their earlier contents.
        if (bannerList != null && bannerList.getData() != null && bannerList.getData().size() > 0) {
            banner.setVisibility(View.VISIBLE);
            iv_default.setVisibility(View.GONE);
            // ivlist takes the response list itself. urlList is cleared here and then appended to.
            ivlist = bannerList.getData();
            urlList.clear();
            for (int i = 0; i < bannerList.getData().size(); i++) {
                urlList.add(ApiS.imgUrl + bannerList.getData().get(i).getImgUrl());
            }
            initBannerView();
        } else {
            iv_default.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> listBaseResponse) {
        isRequestNotice = true;
        if (listBaseResponse != null && listBaseResponse.getData() != null && !listBaseResponse.getData().isEmpty()) {
            noticeList = listBaseResponse.getData();
        }
        createAdapter();
    }

    @Override
    public void GetShowCaseListDataSuccess(BaseResponse<List<ShowCaseBean>> showCaseListBean) {
        // A null response changes nothing; a response with an empty or null list hides the topic
        // grid.
        if (showCaseListBean != null) {
            List<ShowCaseBean> showCaseList = showCaseListBean.getData();
            if (showCaseList != null && !showCaseList.isEmpty()) {
                grid_recyclerView.setVisibility(View.VISIBLE);
                initTopicView(showCaseList);
            } else {
                grid_recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void GetViechleLotsSuccess(List<ViechleUnderlyData> viechleUnderlyDataList) {
        // The lots callback gets the list itself rather than a BaseResponse, and, like the other
        // two, sets its flag before the null check.
        isRequestViechleLots = true;
        if (viechleUnderlyDataList != null && !viechleUnderlyDataList.isEmpty()) {
            lotsList = viechleUnderlyDataList;
        }
        createAdapter();
    }

    @Override
    public void GetViechleSecondarySuccess(List<CommonSecondaryBean> categoryList) {
        // The category list goes straight to initCategoryView, which handles a null or empty list.
        initCategoryView(categoryList);
    }

    @Override
    public ViechleHomeContract.Presenter createPresenter() {
        // The presenter is built with mContext and is the object getPresenter returns for each
        // request method above.
        return new ViechlePresenter(mContext);
    }

    @Override
    public ViechleHomeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Rx streams composed with this transformer end when the fragment's view is destroyed.
        return this.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }
}
