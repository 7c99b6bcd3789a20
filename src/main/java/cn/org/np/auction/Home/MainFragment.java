/*
 * Builds the auction home screen. When the base class calls init, it sizes the banner, sets up the
 * category grid and the two lists, sends four requests through the presenter, and wires the
 * refresh, paging, search and scroll listeners. Results return through the MainHomeContract.View
 * callbacks, which append to the fragment's lists and notify the adapters that share those lists.
 * Pull-to-refresh clears all four lists and repeats every request, while load-more only advances
 * page and requests more lots. On first run it also shows a consent dialog that either stores
 * device values or exits the app.
 */
package cn.org.np.auction.Home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.org.np.auction.Home.Activity.AuctionActivity;
import cn.org.np.auction.Home.Activity.AuctionHallActivity;
import cn.org.np.auction.Home.Activity.CompanyActivity;
import cn.org.np.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.np.auction.Home.Activity.SearchActivity;
import cn.org.np.auction.Home.Activity.UnderlyListActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Activity.WebUnderlyActivity;
import cn.org.np.auction.Home.Adapter.AuctionWtMenuAdapter;
import cn.org.np.auction.Home.Adapter.MainTypeAdapter;
import cn.org.np.auction.Home.Adapter.SearchListUnderlyAdapter;
import cn.org.np.auction.Home.Bean.HomeImagesBean;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Home.Bean.SearchAuctionBean;
import cn.org.np.auction.Home.Bean.UnderlyListBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.Home.Contract.MainHomeContract;
import cn.org.np.auction.Home.Presenter.MainHomePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.BannerImageLoader;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StatusBarUtil;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.np.auction.widget.AlertYsXyDialog;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as both the fragment and the view its presenter reports to, since createView returns
 * this.
 */
public class MainFragment extends BaseFragment<MainHomeContract.View, MainHomeContract.Presenter>
    implements MainHomeContract.View {

  @BindView(R.id.iv_search)
  ImageButton iv_search;
  @BindView(R.id.home_fg_tvtwosearch)
  TextView home_fg_tvtwosearch;
  @BindView(R.id.iv_default)
  ImageView iv_default;
  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.grid_recyclerView)
  RecyclerView grid_recyclerView;
  @BindView(R.id.lot_recyclerView)
  RecyclerView lot_recyclerView;
  @BindView(R.id.tv_more_auction)
  TextView tv_more_auction;
  @BindView(R.id.auction_recyclerView)
  RecyclerView auction_recyclerView;
  @BindView(R.id.appbarlayout)
  AppBarLayout appBarLayout;
  @BindView(R.id.fl_banner)
  FrameLayout fl_banner;
  @BindView(R.id.tv_up)
  TextView tv_up;
  @BindView(R.id.fl_one_title)
  FrameLayout fl_one_title;
  @BindView(R.id.refreshlayout)
  SmartRefreshLayout refreshlayout;
  @BindView(R.id.rl_two_title)
  RelativeLayout rl_two_title;
  @BindView(R.id.ll_standary)
  LinearLayout ll_standary;
  /**
   * Banner image URLs, each built by prefixing ApiS.imgUrl to an item's image path. They are
   * appended in the same order as ivlist, so a banner click position indexes the matching bean.
   */
  private List<String> urlList = new ArrayList<>();
  private List<HomeImagesBean> ivlist = new ArrayList<>();
  private SearchListUnderlyAdapter underlyAdapter;
  private AuctionWtMenuAdapter wtMenuAdapter;

  /**
   * These are the backing lists handed to the adapters in initRecyclerView; they are cleared and
   * appended in place and never reassigned.
   */
  private List<SearchAuctionBean> auctionBeanList = new ArrayList<>();
  private List<UnderlyListBean> lotsList = new ArrayList<>();
  /**
   * Height of ll_standary, measured after layout. It stays 0 until the runnable posted in init
   * runs, so early offset callbacks compare against a smaller threshold.
   */
  private int standaryHeight = 0;
  /**
   * Sent as "start" in the lot request; reset to 0 on refresh and increased by one on each
   * load-more.
   */
  private int page = 0;
  @BindView(R.id.tv_rent_hire_right)
  TextView tv_rent_hire_right;
  @BindView(R.id.tv_agricultural_products)
  TextView tv_agricultural_products;
  @BindView(R.id.tv_forest)
  TextView tv_forest;
  @BindView(R.id.tv_other_assets)
  TextView tv_other_assets;

  /**
   * Stores type in the arguments bundle under "type"; this class does not read it back.
   */
  public static MainFragment newInstance(String type) {
    MainFragment fragment = new MainFragment();
    Bundle args = new Bundle();
    args.putString("type", type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_main;
  }

  @Override
  public MainHomeContract.Presenter createPresenter() {
    return new MainHomePresenter(mContext);
  }

  @Override
  public MainHomeContract.View createView() {
    return this;
  }

  @Override
  public void init() {
    //本类拿到activity 设置
    StatusBarUtil.setLightMode(getActivity(), true);
    ViewGroup.LayoutParams layoutParams = fl_banner.getLayoutParams();
    // The banner height is 0.43 of the screen width minus 20dp. For example, a 1080px screen at 3x
    // density gives (1080 - 60) * 0.43 = 438.6, truncated to 438px. The value is final so the
    // offset listener below can read it.
    final int bannerHeight = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0F)) * 0.43);
    layoutParams.height = bannerHeight;
    fl_banner.setLayoutParams(layoutParams);
    //设置数据
    grid_recyclerView.post(new Runnable() {
      @Override
      public void run() {
        initGridRecycler();
      }
    });
    //初始化lot
    initRecyclerView();
    // Requests go out only after initRecyclerView, because the success callbacks call
    // notifyDataSetChanged on underlyAdapter and wtMenuAdapter, so both adapters must already
    // exist.
    setDataRequest();
    initListener();
    ll_standary.post(() -> {
      //获取
      standaryHeight = ll_standary.getHeight();
    });

    appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // i is the app bar offset, which grows more negative as the bar collapses. Past the
        // banner, the standard block and 80dp more, the first title bar is swapped for the second.
        // For example, banner 438px plus standard 300px plus 240px (80dp at 3x) swaps at 978px of
        // scroll.
        if (Math.abs(i) >= bannerHeight + standaryHeight + SizeUtils.dp2px(80.0F)) {
          fl_one_title.setVisibility(View.GONE);
          rl_two_title.setVisibility(View.VISIBLE);
        } else {
          fl_one_title.setVisibility(View.VISIBLE);
          rl_two_title.setVisibility(View.GONE);
        }
      }
    });

    // While the flag is true, confirming stores a device id and a user-agent string only where
    // none is saved, then clears the flag so the dialog is not shown again. Declining exits the
    // app.
    if (SpManager.getFlag()) {
      //未同意隐私协议，进行首次展示弹窗
      new AlertYsXyDialog(mContext).builder().setMakeSureButton(v -> {
        if (TextUtils.isEmpty(SpManager.getDeviceId())) {
          String androidId = DeviceUtils.getAndroidID();
          SpManager.setDeviceId(androidId);
        }
        if (TextUtils.isEmpty(SpManager.getUserAgent())) {
          // Produces "Android <release>;<Android ID>".
          String name = "Android "+ Build.VERSION.RELEASE+";"+DeviceUtils.getAndroidID();   //设备名
          SpManager.setUserAgent(name);
        }
        SpManager.setFlag(false);
      }).setNegativeButton(v -> com.blankj.utilcode.util.AppUtils.exitApp()).show();
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Re-applies the light status bar each time the fragment becomes visible again, since init
    // sets it only once.
    if (!hidden)
      StatusBarUtil.setLightMode(getActivity(), true);
  }

  @Override
  public <T> ObservableTransformer<T, T> bindLifecycle() {
    // Subscriptions end at DESTROY_VIEW. A response arriving after the view is destroyed is not
    // delivered to it.
    return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
  }

  public void onDestroyView() {
    super.onDestroyView();
  }

  private void initUmeng() {
  }

  // Banner clicks open the page that matches the item's type
  private void initBannerView() {
    banner.setBannerStyle(1);
    banner.setImageLoader(new BannerImageLoader());
    banner.setIndicatorGravity(6);
    banner.setImages(urlList);
    banner.setOnBannerListener(new OnBannerListener() {
      @Override
      public void OnBannerClick(int position) {
        // Ignores a click position outside ivlist, for example after a refresh has cleared the
        // list while the banner still shows old images.
        if (position < 0 || position >= ivlist.size()) {
          return;
        }
        HomeImagesBean bean = ivlist.get(position);
        // Types "1" to "6" each open a specific detail screen with that item's id. Types "1", "2"
        // and "5" parse their ids with Integer.valueOf before passing them.
        if ("1".equals(bean.getType())) {
          startActivity(new Intent(mContext, AuctionHallActivity.class)
              .putExtra("id", Integer.valueOf(bean.getMeetId())));
        } else if ("2".equals(bean.getType())) {
          startActivity(new Intent(getActivity(), UnderlyingDetailsActivity.class)
              .putExtra("id", Integer.valueOf(bean.getLotId()))
              .putExtra("meetid", bean.getMeetId())
              .putExtra("status", String.valueOf(bean.getStatus())));
        } else if ("3".equals(bean.getType())) {
          startActivity(new Intent(mContext, AssetsConsultDeActivity.class)
              .putExtra("id", bean.getNewsId())
              .putExtra("type", "home"));
        } else if ("4".equals(bean.getType())) {
          startActivity(new Intent(mContext, NoticeDetailsActivity.class)
              .putExtra("id", String.valueOf(bean.getNoticeId())));
        } else if ("5".equals(bean.getType())) {
          startActivity(new Intent(mContext, CompanyActivity.class)
              .putExtra("companyId", Integer.valueOf(bean.getCompanyId())));
        } else if ("6".equals(bean.getType())) {
          startActivity(new Intent(mContext, AssetsInvestmentDetailsActivity.class)
              .putExtra("id", bean.getInvestId()));
        } else if (!"".equals(bean.getLink()) && bean.getLink() != null) {
          startActivity(new Intent(mContext, WebUnderlyActivity.class)
              .putExtra("url", bean.getLink()));
        }
      }
    });
    banner.start();
  }

  /**
   * Each of the four requests has its own success callback, and each callback updates only its own
   * list.
   */
  private void setDataRequest() {
    setGetBannerListRequest();
    setTypeData();
    setLotsDataRequest();
    setAuctionListData();
  }

  private void setTypeData() {
    Map<String, Object> map = new HashMap<>();
    map.put("platform", "wt");
    getPresenter().GetWtTypeData(map,false,true);
  }

  private void setGetBannerListRequest() {
    //获取首页轮播图片
    getPresenter().GetBannerData(false,false);
  }

  private void setAuctionListData() {
    Map<String, Object> map = new HashMap<>();
    map.put("start", "0");
    map.put("count", "5");
    // Asks for the first five auctions of this channel. This list is never paged.
    map.put("channelUuid", "0ce110ee-f1c3-4745-b73e-bfcc67aec130");
    getPresenter().GetAuctionListData(map, false, true);
  }

  private void setLotsDataRequest() {
    Map<String, Object> map = new HashMap<>();
    // start takes the current page value; the empty strings leave every filter blank.
    map.put("start", page);
    map.put("count", "5");
    map.put("name", "");
    map.put("sortname", "");
    map.put("sortorder", "");
    map.put("statusArray", "");
    map.put("province", "");
    map.put("city", "");
    map.put("isRestricted", "");
    map.put("standardType", "");
    map.put("canLoan", "");
    map.put("channelUuid", "0ce110ee-f1c3-4745-b73e-bfcc67aec130");
    getPresenter().GetUnderlyListData(map, false, true);
  }

  private void initGridRecycler() {
    // Shows the fixed icon list from DataUtils in five columns. A click passes that item's name,
    // id and secondary type to UnderlyListActivity.
    final List<MyIconModel> mtypelist = DataUtils.getMainTypeList();
    final GridLayoutManager manager = new GridLayoutManager(mContext, 5);
    grid_recyclerView.setLayoutManager(manager);
    MainTypeAdapter adapter = new MainTypeAdapter(mtypelist, mContext);
    grid_recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new MainTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        jumpUnderlyListActivity(mtypelist.get(position).getName(),mtypelist.get(position).getId(),mtypelist.get(position).getSecondaryType());
      }
    });
  }

  private void initListener() {
    refreshlayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Clears every list and notifies both adapters before re-requesting, so old rows are gone
        // before new data is appended. The banner lists are cleared too, so the banner is rebuilt
        // only from the new response.
        page = 0;
        urlList.clear();
        ivlist.clear();
        auctionBeanList.clear();
        lotsList.clear();
        underlyAdapter.notifyDataSetChanged();
        wtMenuAdapter.notifyDataSetChanged();
        setDataRequest();
      }
    });
    refreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshLayout) {
        // Only the lot list pages; GetUnderlyListSuccess ends the load-more indicator.
        page++;
        setLotsDataRequest();
      }
    });
    iv_search.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(mContext, SearchActivity.class)
            .putExtra("istype", "home"));
      }
    });
    home_fg_tvtwosearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(mContext, SearchActivity.class)
            .putExtra("istype", "home"));
      }
    });

    tv_up.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Fully expands the app bar, which brings the offset back under the threshold so the
        // listener shows the first title again.
        appBarLayout.setExpanded(true);
      }
    });
    tv_more_auction.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(getContext(), AuctionActivity.class));
      }
    });
  }

  private void initRecyclerView() {
    lot_recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(lot_recyclerView.getContext()));
    underlyAdapter = new SearchListUnderlyAdapter(lotsList, lot_recyclerView.getContext());
    lot_recyclerView.setAdapter(underlyAdapter);
    underlyAdapter.setOnItemClickListener(new SearchListUnderlyAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // id, meetid and status come from the lot at the clicked position; meetid is converted to
        // a String first.
        startActivity(new Intent(getContext(), UnderlyingDetailsActivity.class)
            .putExtra("id", lotsList.get(position).getId())
            .putExtra("meetid", String.valueOf(lotsList.get(position).getMeetId()))
            .putExtra("status", lotsList.get(position).getStatus()));
      }
    });

    auction_recyclerView.setLayoutManager(new LinearLayoutManager(auction_recyclerView.getContext()));
    wtMenuAdapter = new AuctionWtMenuAdapter(auctionBeanList, auction_recyclerView.getContext());
    auction_recyclerView.setAdapter(wtMenuAdapter);
    wtMenuAdapter.setOnItemClickListener(new AuctionWtMenuAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        mContext.startActivity(new Intent(mContext, AuctionHallActivity.class)
            .putExtra("id", auctionBeanList.get(position).getId()));
      }
    });
  }

  @Override
  public void GetBannerSuccess(BaseResponse<List<HomeImagesBean>> data) {
    // Appends to ivlist and urlList and rebuilds the banner from both lists. This relies on
    // refresh having cleared them first; otherwise the banner would show the earlier images
    // followed by the new ones.
    if (data != null && data.getData() != null) {
      ivlist.addAll(data.getData());
      for (int i = 0; i < data.getData().size(); i++) {
        urlList.add(ApiS.imgUrl + data.getData().get(i).getImgUrl());
      }
      initBannerView();
    }
  }

  @Override
  public void GetTypeSuccess(List<WtTypeBean> list) {
    // Saves the type list as JSON in preferences. A null or empty result saves
    // DataUtils.getHomeBfList instead, so a type list is stored after every call.
    if(list!=null&&list.size()>0){
      SpManager.setWtType(JsonUtil.parseListToJson(list));
    }else{
      SpManager.setWtType(JsonUtil.parseListToJson(DataUtils.getHomeBfList()));
    }
  }

  @Override
  public void GetAuctionListSuccess(BaseResponse<List<SearchAuctionBean>> data) {
    // Ends the refresh indicator even for an empty response; the list changes only when data holds
    // at least one item.
    refreshlayout.finishRefresh();
    if (data != null && data.getData() != null && !data.getData().isEmpty()) {
      auctionBeanList.addAll(data.getData());
      wtMenuAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void GetUnderlyListSuccess(BaseResponse<List<UnderlyListBean>> data) {
    // Calls both finish methods because this callback answers either a refresh or a load-more. A
    // null result still stops the indicators but adds no rows.
    refreshlayout.finishRefresh();
    refreshlayout.finishLoadmore();
    if (data != null && data.getData() != null) {
      lotsList.addAll(data.getData());
      underlyAdapter.notifyDataSetChanged();
    }
  }


  /**
   * Opens the lot list screen with the category title, id and secondaryType as extras.
   */
  private void jumpUnderlyListActivity(String title,String id,String secondaryType) {
    startActivity(new Intent(mContext, UnderlyListActivity.class)
        .putExtra("title", title)
        .putExtra("secondaryType", secondaryType)
        .putExtra("id", id));
  }
}
