/*
 * Drives the home screen: a banner carousel, a five-column grid of up to ten categories, a marquee
 * notice strip, three tabbed auction lists in a ViewPager, and a popup with two registration
 * entries. init wires every view, listener and child fragment, then requests banner and category
 * data. The presenter answers through the GetXxxSuccess callbacks, which fill the shared lists
 * ivlist, urlList, colorlist and mtypelist that the click and page listeners read later. The
 * version check runs only after a banner load succeeds, and only while a static flag in
 * ApplicationUtil still allows it. Scrolling the app bar switches between two title bars and sets
 * isLight, which the status bar mode follows. Pull-to-refresh reloads the banner and broadcasts a
 * refresh event.
 */
package cn.org.np.auction.Home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsConsultDeActivity;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsInvestmentActivity;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsInvestmentDetailsActivity;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.AuctionActivity;
import cn.org.np.auction.Home.Activity.AuctionHallActivity;
import cn.org.np.auction.Home.Activity.CjNoticeActivity;
import cn.org.np.auction.Home.Activity.CompanyActivity;
import cn.org.np.auction.Home.Activity.NoticeActivity;
import cn.org.np.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.np.auction.Home.Activity.SearchActivity;
import cn.org.np.auction.Home.Activity.UnderlyListActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Activity.WebUnderlyActivity;
import cn.org.np.auction.Home.Adapter.HomeTypeAdapter;
import cn.org.np.auction.Home.Adapter.MyPagerAdapter;
import cn.org.np.auction.Home.Bean.AppVersionBean;
import cn.org.np.auction.Home.Bean.HomeImagesBean;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Home.Bean.UpgradeInfoBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.Home.Contract.HomeFgContract;
import cn.org.np.auction.Home.Fragment.AuctionNoticeFragment;
import cn.org.np.auction.Home.Fragment.HotToFragment;
import cn.org.np.auction.Home.Fragment.TodayAuctionFragment;
import cn.org.np.auction.Home.Presenter.HomeImgFgPresenter;
import cn.org.np.auction.MotorVehicles.activity.VerhickesActivity;
import cn.org.np.auction.My.Activity.AuctionRegisterActivity;
import cn.org.np.auction.My.Activity.PreferenceActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.DataUtils;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StatusBarUtil;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertNewVersionDialog;
import cn.org.np.auction.widget.AlertYsXyDialog;
import cn.org.np.auction.widget.ArcView;
import cn.org.np.auction.widget.BannerViewHolder;
import cn.org.np.auction.widget.MarqueeTextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zhouwei.mzbanner.MZBannerView;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomeFgContract.View, HomeFgContract.Presenter> implements HomeFgContract.View, OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.home_fg_arcview)
    ArcView arcView;
    @BindView(R.id.home_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.refreshlayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.home_fg_rltitle)
    RelativeLayout rl_scroll;
    @BindView(R.id.home_one_rl)
    RelativeLayout rl_onetitle;
    @BindView(R.id.home_two_rl)
    RelativeLayout rl_twotitle;
    @BindView(R.id.home_scrolltv)
    MarqueeTextView tv_scroll;
    @BindView(R.id.home_gg_rlmt)
    RelativeLayout rl_mt;
    @BindView(R.id.home_gg_rlzc)
    RelativeLayout rl_zc;
    @BindView(R.id.home_gg_cjgs)
    RelativeLayout rl_cj;
    @BindView(R.id.home_fg_tvmore)
    TextView tv_more;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.home_fg_demand_register)
    ImageView home_fg_demand_register;

    /**
     * Created once in initDemandRegisterWindow during init. The toggle listener and show() both do
     * nothing while it is null.
     */
    private PopupWindow demandRegisterWindow;
    /**
     * Full image URLs, each built by prefixing ApiS.imgUrl to a banner item's path, handed to the
     * banner as its pages.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * One color string per banner item, index-aligned with ivlist. onPageSelected reads it only
     * when both lists have the same size.
     */
    private List<String> colorlist = new ArrayList<>();
    /**
     * Banner items from the last successful load. The page click listener looks up the tapped
     * position here to pick the destination.
     */
    private List<HomeImagesBean> ivlist = new ArrayList<>();
    /**
     * Tab titles, kept in the same order as flist because MyPagerAdapter pairs the two lists by
     * index.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    /**
     * Set from the version tip, true for "2" and false for "1", and passed to the update dialog's
     * setIsNegative.
     */
    private Boolean isupdate = false;
    /**
     * Message for the update dialog. It falls back to a fixed text when the server sends an empty
     * or null content.
     */
    private String content = "";
    /**
     * Read from R.color.transf in init. onOffsetChanged takes its red, green and blue channels.
     */
    private int mMaskColor;
    /**
     * Backing list shared with HomeTypeAdapter. It is cleared and refilled in place, so the
     * adapter shows new data after notifyDataSetChanged without being recreated.
     */
    private List<WtTypeBean> mtypelist = new ArrayList<>();
    private HomeTypeAdapter adapter;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Becomes true once the app bar is scrolled past the threshold in onOffsetChanged, and
     * changeStatusBarMode applies it.
     */
    private boolean isLight = false; //状态栏模式

    /**
     * 改变状态栏模式
     */
    private void changeStatusBarMode() {
        // Called after every app bar offset change and whenever the fragment becomes visible
        // again, so the status bar always matches the current scroll state.
        StatusBarUtil.setLightMode(getActivity(), isLight);
    }

    /**
     * Does nothing unless websites is true. GetVersionSuccess always passes true along with a
     * non-empty download path.
     */
    public static void install(Context mContext, String downPath, String Version, boolean websites) {
        if (websites) {
            downloadByWeb(mContext, downPath);
        }
    }

    /**
     * Hands downPath to whichever app handles an ACTION_VIEW of that URI to do the download. If
     * startActivity throws, for example because no app can handle the URI, the catch shows a toast
     * instead of crashing.
     */
    private static void downloadByWeb(Context context, String downPath) {
        try {
            Uri uri = Uri.parse(downPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showShortToast("暂时无法更新，请前往官网或应用市场下载最新应用。");
        }
    }

    /**
     * 首页item设置大小
     */
    private void homeItemSize() {
        // Gives each of the three notice entries 41% of the screen width. For example, a 1080 px
        // screen gives (int)(1080 * 0.41) = 442 px each.
        int width = ScreenUtils.getScreenWidth();
        // The cast requires that the parent of rl_mt, rl_zc and rl_cj be a LinearLayout; any other
        // parent type would throw ClassCastException here.
        LinearLayout.LayoutParams rltmparames = (LinearLayout.LayoutParams) rl_mt.getLayoutParams();
        int mtwidth = (int) (width * 0.41);
        rltmparames.width = mtwidth;
        rl_mt.setLayoutParams(rltmparames);

        LinearLayout.LayoutParams rltzcparames = (LinearLayout.LayoutParams) rl_zc.getLayoutParams();
        rltzcparames.width = mtwidth;
        rl_zc.setLayoutParams(rltzcparames);

        LinearLayout.LayoutParams rlcjparames = (LinearLayout.LayoutParams) rl_cj.getLayoutParams();
        rlcjparames.width = mtwidth;
        rl_cj.setLayoutParams(rlcjparames);
    }

    private void initDemandRegisterWindow() {
        // Inflated with a null parent, so the root's own layout size is not used; the PopupWindow
        // constructor below sets the size instead.
        View demandRegisterView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_home_demand_register, null);
        LinearLayout ll_pm = demandRegisterView.findViewById(R.id.ll_pm);
        LinearLayout ll_demand = demandRegisterView.findViewById(R.id.ll_demand);
        // The popup is sized as 157 by 100 units through SizeUtils.dp2px.
        demandRegisterWindow = new PopupWindow(demandRegisterView, SizeUtils.dp2px(157.0F), SizeUtils.dp2px(100.0F));
        // With a background set and outside touches enabled, a tap outside dismisses the popup.
        // Being focusable lets the popup take key events such as back.
        demandRegisterWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_popupwindow_bg));
        demandRegisterWindow.setOutsideTouchable(true);
        demandRegisterWindow.setTouchable(true);
        demandRegisterWindow.setFocusable(true);

        // Both entries open AuctionRegisterActivity, with mode 1 here and 2 below. Each then
        // dismisses the popup so it is not still showing when the user returns.
        ll_pm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuctionRegisterActivity.startAuctionRegisterActivity(mContext, 1);
                demandRegisterWindow.dismiss();
            }
        });
        ll_demand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuctionRegisterActivity.startAuctionRegisterActivity(mContext, 2);
                demandRegisterWindow.dismiss();
            }
        });
    }

    /**
     * Requests composed with this transformer are cut off at the fragment's PAUSE event, so late
     * responses do not reach the view callbacks after onPause.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    private void initListener() {
        rl_zc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, AssetsInvestmentActivity.class));
            }
        });
        rl_mt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, NoticeActivity.class).putExtra("type", 0));
            }
        });
        rl_cj.setOnClickListener((View v) -> CjNoticeActivity.startCjNoticeActivity(mContext));


        //需求登记按钮点击
        home_fg_demand_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button acts as a toggle: a tap while the popup is showing dismisses it
                // instead of opening it again.
                if (demandRegisterWindow != null) {
                    if (demandRegisterWindow.isShowing()) {
                        demandRegisterWindow.dismiss();
                    } else {
                        show();
                    }
                }
            }
        });
    }

    /**
     * 获取主要分类数据
     */
    private void setTypeData() {
        // Asks for categories of platform "wt". The result arrives in GetTypeSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("platform", "wt");
        getPresenter().GetWtTypeData(map, false, true);
    }

    @Override
    public void GetTypeSuccess(List<WtTypeBean> list) {
        // Shows at most the first ten categories, two rows of the five-column grid. For example,
        // 13 returned items give indices 0 to 9. The full list is still saved through SpManager.
        if (list != null && list.size() > 0) {
            mtypelist.clear();
            if (list.size() > 10) {
                for (int i = 0; i < 10; i++) {
                    mtypelist.add(list.get(i));
                }
            } else {
                mtypelist.addAll(list);
            }
            adapter.notifyDataSetChanged();
            SpManager.setWtType(JsonUtil.parseListToJson(list));
        } else {
            // When the list is null or empty, the grid keeps its current items and only the stored
            // copy is replaced with the built-in backup list.
            SpManager.setWtType(JsonUtil.parseListToJson(DataUtils.getHomeBfList()));  //无数据时保存备份分类
        }
    }

    /**
     * 轮播图片
     */
    private void setUrlData() {
        // The result arrives in GetHomeImgSuccess, which also starts the version check the first
        // time.
        getPresenter().GetHomeImgData(false, false);
    }

    @Override
    public void GetHomeImgSuccess(BaseResponse<List<HomeImagesBean>> model) {
        if (model != null) {
            // Resets the arc to the default color while the pages are rebuilt. onPageSelected sets
            // the per-page color afterwards.
            arcView.setmBgColor("#c1393c");
            ivlist.clear();
            colorlist.clear();
            urlList.clear();
            // All three lists are rebuilt from the same data in one pass, so index i means the
            // same banner item in ivlist, urlList and colorlist. The click and page listeners rely
            // on this alignment.
            ivlist.addAll(model.getData());
            for (int i = 0; i < model.getData().size(); i++) {
                urlList.add(ApiS.imgUrl + model.getData().get(i).getImgUrl());
                // A null or empty color falls back to the default, so colorlist stays exactly as
                // long as ivlist.
                if (model.getData().get(i).getColorValue() != null && !"".equals(model.getData().get(i).getColorValue())) {
                    colorlist.add(model.getData().get(i).getColorValue());
                } else {
                    colorlist.add("#c1393c");
                }
            }
            banner.setPages(urlList, BannerViewHolder::new);
            banner.start();

            //判断是否检测版本
            if (ApplicationUtil.istime == 0) {
                ApplicationUtil.istime = 1;
                setVersionData();
            }
        }
    }

    private void setUpInfo() {
        Map<String, Object> map = new HashMap<>();
        // Requests the notice strip content with type "1". GetUpInfoSuccess handles the reply.
        map.put("type", "1");
        getPresenter().GetUpInfoData(map, false, true);
    }

    @Override
    public void GetUpInfoSuccess(UpgradeInfoBean dataBean) {
        if (dataBean != null) {
            // Status "0" stops and hides the marquee. Any other status shows it and sets the text
            // from the server.
            if (dataBean.getStatus().equals("0")) {
                tv_scroll.stopScroll();
                rl_scroll.setVisibility(View.GONE);
            } else {
                tv_scroll.startScroll();
                rl_scroll.setVisibility(View.VISIBLE);
                tv_scroll.setText(dataBean.getContent());
            }
        }
    }

    private void setVersionData() {
        Map<String, Object> map = new HashMap<>();
        // Sends the app's own version, ApiS.Version, so the server can decide which tip to return.
        map.put("appVersion", ApiS.Version);
        getPresenter().GetVersionData(map, false, true);
    }

    @Override
    public void GetVersionSuccess(AppVersionBean dataBean) {
        if (dataBean != null) {
            // Tip "3" blocks use of the app: the dialog cannot be cancelled, and its only button
            // finishes the hosting activity.
            if ("3".equals(dataBean.getTip())) {
                new AlertDialog.Builder(mContext).setCancelable(false).setMessage("此版本目前无法使用，请前往电脑端操作，给您带来的不便，敬请谅解").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                }).create().show();
            } else {
                // Tips "1" and "2" offer an update, with "2" passing true to setIsNegative. Any
                // other tip shows nothing.
                if ("1".equals(dataBean.getTip()) || "2".equals(dataBean.getTip())) {
                    if ("2".equals(dataBean.getTip())) {
                        isupdate = true;
                    } else {
                        isupdate = false;
                    }
                    if (dataBean.getContent() != null && !"".equals(dataBean.getContent())) {
                        content = dataBean.getContent();
                    } else {
                        content = "您的版本需要更新！";
                    }
                    new AlertNewVersionDialog(mContext)
                            .builder()
                            .setIsNegative(isupdate)
                            .setMsg(content)
                            .setPositiveButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Without a download path, the user is told to go to an app
                                    // store instead.
                                    if (dataBean.getDownloadPath() != null && !"".equals(dataBean.getDownloadPath())) {
                                        install(mContext, dataBean.getDownloadPath(), "", true);
                                    } else {
                                        ToastUtil.showShortToast("请前往应用市场下载。");
                                    }
                                }
                            })
                            .setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();

                }
            }
        }
    }

    @Override
    public void init() {
        // Starts in non-light mode, which matches the initial false value of isLight before any
        // scroll offset arrives.
        StatusBarUtil.setLightMode(getActivity(), false); //重置成初始状态
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadmore(false);//是否启用上拉加载更多
        //添加滑动监听(控制AppbarLayout中布局的隐藏与显示)
        appBarLayout.addOnOffsetChangedListener(this);
        // A limit of 3 keeps both neighbours of every page alive, so all three tab fragments
        // survive tab switches.
        viewPager.setOffscreenPageLimit(3);
        mMaskColor = getResources().getColor(R.color.transf);//这是蒙版的基色
        // Titles and fragments are added in matching order. Index 1 is TodayAuctionFragment, the
        // tab selected below.
        mlist.add("正在进行");
        mlist.add("今日拍卖");
        mlist.add("拍卖预告");
        flist.add(new HotToFragment());
        flist.add(new TodayAuctionFragment());
        flist.add(new AuctionNoticeFragment());
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mlist, flist);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setAdapter(myPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Opens on the middle tab. getTabAt(1) exists because setupWithViewPager has just created
        // one tab per adapter page.
        tabLayout.getTabAt(1).select();
        //初始化rcv
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        rcv.setLayoutManager(gridLayoutManager);
        adapter = new HomeTypeAdapter(mtypelist, mContext);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The category whose standard name equals "机动车" has its own screen. Every other
                // category opens the generic list, with its name as the title and its standard
                // number as the id.
                if ("机动车".equals(mtypelist.get(position).getStandardName())) {
                    VerhickesActivity.startMotorVerhickesActivity(mContext);
                } else {
                    startActivity(new Intent(mContext, UnderlyListActivity.class).putExtra("title", mtypelist.get(position).getStandardName()).putExtra("id", mtypelist.get(position).getStandardNum()));
                }

            }
        });
        //点击图片触发跳转
        banner.setIndicatorVisible(true);//是否展示导航点
        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // The item's type string selects the destination. Types 1, 2 and 5 parse their ids
                // with Integer.valueOf, so those ids must be numeric strings or a
                // NumberFormatException is thrown.
                if ("1".equals(ivlist.get(position).getType())) { //跳拍卖会详情
                    startActivity(new Intent(mContext, AuctionHallActivity.class).putExtra("id", Integer.valueOf(ivlist.get(position).getMeetId())));
                } else if ("2".equals(ivlist.get(position).getType())) {  //标的
                    startActivity(new Intent(getActivity(), UnderlyingDetailsActivity.class).putExtra("id", Integer.valueOf(ivlist.get(position).getLotId())).putExtra("meetid", ivlist.get(position).getMeetId()).putExtra("status", String.valueOf(ivlist.get(position).getStatus())));
                } else if ("3".equals(ivlist.get(position).getType())) { //文章
                    startActivity(new Intent(mContext, AssetsConsultDeActivity.class).putExtra("id", ivlist.get(position).getNewsId()).putExtra("type", "home"));
                } else if ("4".equals(ivlist.get(position).getType())) {  //公告
                    startActivity(new Intent(mContext, NoticeDetailsActivity.class).putExtra("id", String.valueOf(ivlist.get(position).getNoticeId())));
                } else if ("5".equals(ivlist.get(position).getType())) {  //资产客户详情
                    startActivity(new Intent(mContext, CompanyActivity.class).putExtra("companyId", Integer.valueOf(ivlist.get(position).getCompanyId())));
                } else if ("6".equals(ivlist.get(position).getType())) {  //资产投资
                    startActivity(new Intent(mContext, AssetsInvestmentDetailsActivity.class).putExtra("id", ivlist.get(position).getInvestId()));
                } else {   //连接
                    // Any other type is treated as a link, and it is opened in WebUnderlyActivity
                    // only when the link is non-empty.
                    if (!"".equals(ivlist.get(position).getLink()) && ivlist.get(position).getLink() != null) {
                        startActivity(new Intent(mContext, WebUnderlyActivity.class).putExtra("url", ivlist.get(position).getLink()));
                    }
                }
            }
        });
        //轮播页面改变监听
        banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                //页面改变之后从这里进行监听
                //刷新页面
                if (colorlist.size() > 0 && colorlist.size() == ivlist.size()) {
                    arcView.setmBgColor("" + colorlist.get(position));
                } else {
                    arcView.setmBgColor("#c1393c");
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Both title bars open the same search screen. onOffsetChanged keeps only one of them
        // visible at a time.
        rl_onetitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("istype", "home"));
            }
        });
        rl_twotitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("istype", "home"));
            }
        });
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, AuctionActivity.class));
            }
        });
        // The banner request starts before the privacy dialog check, so data loads even while that
        // dialog is showing.
        setUrlData();
        //判断是否是隐私政策
        if (SpManager.getFlag()) {
            // Shown when SpManager.getFlag() is true. Its negative button finishes the hosting
            // activity.
            new AlertYsXyDialog(mContext).builder().setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            }).show();
        }

        //允许拖动AppBarLayout
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                if (behavior != null) {
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                }
            }
        });

        // Built before initListener, so the toggle listener finds the window already non-null.
        initDemandRegisterWindow();

        setTypeData();

        initListener();
        // Posted so the width change is applied after rl_mt has gone through its first layout
        // pass.
        rl_mt.post(() -> {
            homeItemSize();
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, the fragment opens the preference screen while
        // SpManager.getfirstFlag() is set and reapplies the scroll-based status bar mode. On
        // hiding, it resets to non-light mode for the screen that takes its place.
        if (!hidden) {
            if (SpManager.getfirstFlag()) {
                startActivity(new Intent(mContext, PreferenceActivity.class).putExtra("type", "home"));
            }

            changeStatusBarMode();

        } else {
            StatusBarUtil.setLightMode(getActivity(), false);
        }
    }

    @Override
    public HomeFgContract.Presenter createPresenter() {
        return new HomeImgFgPresenter(mContext);
    }

    @Override
    public HomeFgContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.homefragment_layout;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {  //verticalOffset <0  竖直的偏移量
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses, so abs is the distance scrolled.
        int abs = Math.abs(verticalOffset);
        //最大的滚动范围
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        int alph = (abs) * 2;
        Color.argb(alph, Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor));
        int alph1 = 200 - abs;
        int alp1 = (alph1 < 0 ? 0 : alph1) * 2;
        Color.argb(alp1, Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor));
        // The threshold is one twentieth of the scroll range. With a range of 600, the first title
        // bar stays until abs passes 30; after that, the second bar shows and isLight becomes
        // true.
        if (abs <= totalScrollRange / 20) {
            isLight = false;
            rl_onetitle.setVisibility(View.VISIBLE);
            rl_twotitle.setVisibility(View.GONE);
        } else {
            isLight = true;
            rl_onetitle.setVisibility(View.GONE);
            rl_twotitle.setVisibility(View.VISIBLE);
        }
        changeStatusBarMode();
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // urlList is emptied here before reloading, and GetHomeImgSuccess clears it again before
        // appending, so the banner never shows an image twice.
        urlList.clear();
        // Besides reloading the banner, this posts a "refresh" MessageEvent on the default
        // EventBus for its subscribers. Categories are fetched again only if none were loaded.
        setUrlData();
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("refresh"));
        if (mtypelist.size() == 0) {
            setTypeData();
        }
        // Called right away rather than after the responses arrive, so the refresh indicator
        // closes before the new data shows.
        refreshLayout.finishRefresh();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts banner autoplay on every resume. It pairs with the pause in onStop, so the
        // carousel does not keep turning while the fragment is not visible.
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.pause();
    }

    private void show() {
        if (demandRegisterWindow != null) {
            int[] location = new int[2];
            home_fg_demand_register.getLocationOnScreen(location);
            // With Gravity.END, the x offset is measured from the right edge: 30 dp minus half the
            // button width. For example, at density 3 with a 60 px button, 90 − 30 = 60 px from
            // the right.
            int homeFgIvDemandRegisterX = SizeUtils.dp2px(30.0F) - home_fg_demand_register.getWidth() / 2;
            // With Gravity.TOP, the y offset is measured from the top, so the popup starts just
            // below the button's bottom edge on screen.
            int homeFgIvDemandRegisterY = location[1] + home_fg_demand_register.getHeight();
            demandRegisterWindow.showAtLocation(
                    ll_root, Gravity.TOP | Gravity.END,
                    homeFgIvDemandRegisterX,
                    homeFgIvDemandRegisterY);
        }
    }
}
