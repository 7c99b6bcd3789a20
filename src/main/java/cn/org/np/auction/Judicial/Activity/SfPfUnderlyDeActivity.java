/*
 * Shows the detail screen for one lot, whose id comes from the "id" Intent extra. init wires the
 * listeners, then asks the presenter for the data. GetUnderlyDeSuccess fills the views and builds
 * the banner lists, with any video placed first. It stores the result in the static bean field,
 * builds the tabs on the first load and posts the bean on EventBus on later loads. Collapsing the
 * app bar swaps the large title bar for the small one and fades their masks. A static
 * MsgMqttSocket is created once and reconnected on restart.
 */
package cn.org.np.auction.Judicial.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Activity.WebUnderlyActivity;
import cn.org.np.auction.Home.Adapter.UnderlyPagerAdapter;
import cn.org.np.auction.Home.Bean.NoticeEventBean;
import cn.org.np.auction.Judicial.Bean.SfPfUnderlyDeBean;
import cn.org.np.auction.Judicial.Contract.SfPfUnderlyDeContract;
import cn.org.np.auction.Judicial.Fragment.BaseSfPfNoticeFragment;
import cn.org.np.auction.Judicial.Presenter.SfPfUnderlyDePresenter;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.ClickUtils;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.MyJudicialImageLoader;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.widget.ActionSfPfUndetailsMoreDialog;
import cn.org.np.auction.widget.MsgMqttSocket;
import cn.org.np.auction.widget.TestImageLoader;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.ZoomMediaLoader;
import com.liuzq.imagepreview.loader.VideoClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.ObservableTransformer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own contract View, so the presenter reports back through GetUnderlyDeSuccess. It
 * also listens to the app bar offset for the title bar swap.
 */
public class SfPfUnderlyDeActivity extends BaseActivity<SfPfUnderlyDeContract.View,SfPfUnderlyDeContract.Presenter> implements SfPfUnderlyDeContract.View, AppBarLayout.OnOffsetChangedListener{
    @BindView(R.id.pfunderly_de_appbarlayout)
    AppBarLayout appBarLayout;                   //折叠布局
    @BindView(R.id.details_title_ivback)
    ImageView      iv_back;                 //返回
    @BindView(R.id.sfpfunderdetails_ivbanner)
    Banner                 banner;                 //标的图片轮播
    @BindView(R.id.sfpfunderdetails_ivvedio)
    ImageView              iv_video;               //播放视频（顶部播放视频提示）
    @BindView(R.id.sfpfunderdetails_tvname)
    TextView               tv_name;                //名称
    @BindView(R.id.sfpfunderdetails_tvmoney)
    TextView               tv_money;               //金额
    @BindView(R.id.sfpfunderdrtails_tvmoneytype)
    TextView               tv_moneytype;           //带单位显示元
    @BindView(R.id.sfpfunderdetails_tvtime)
    TextView               tv_time;                //开始时间
    @BindView(R.id.sfpfunderdetails_tv_more)
    TextView               tv_monre;              //更多
    @BindView(R.id.sfpfunderdetails_tvstarttype)
    TextView               tv_type;               //价格类型
    @BindView(R.id.sfpfunderdetails_tvstatus)
    TextView               tv_status;              //拍卖状态
    @BindView(R.id.details_title_ivsc)
    ImageView              iv_sc;                  //收藏
    @BindView(R.id.details_title_ivshare)
    ImageView              iv_share;               //分享
    @BindView(R.id.details_title_ivqt)
    ImageView              iv_more;                   //更多
    @BindView(R.id.underdetails_tvcall)
    TextView               tv_call;                 //拍卖单位电话
    @BindView(R.id.underdetails_tvlxr)
    TextView               tv_lxr;                  //拍卖单位联系人
    @BindView(R.id.underdetails_tv_jg)
    TextView               tv_jg;                  //拍卖单位名称
    @BindView(R.id.underdetails_tvqpj)
    TextView               tv_startprice;          //拍卖起拍价
    @BindView(R.id.underdetails_tvpgj)
    TextView               tv_pgj;                 //评估价
    @BindView(R.id.underdetails_tvpt)
    TextView               tv_pt;                 //拍卖平台
    @BindView(R.id.underdetails_tvaddress)
    TextView               tv_address;             //详细地址
    @BindView(R.id.details_twotitle_ivback)
    ImageView              iv_twoback;              //二级返回
    @BindView(R.id.d_toolbar_small_mask)
    View                   v_toolbar_small_mask;    //背景渐透
    @BindView(R.id.details_twotitle_ivmore)
    ImageView              iv_twomore;              //关闭 二级更多
    @BindView(R.id.details_twotitle_ivsc)
    ImageView              iv_towsc;                //关闭二级收藏
    @BindView(R.id.details_twotitle_ivshare)
    ImageView              iv_towshare;             //关闭二级分享
    @BindView(R.id.d_toolbar_search_mask)
    View                   v_toolbar_search_mask;   //背景渐透
    @BindView(R.id.details_onetitle_rl)
    RelativeLayout         rl_onetitle;             //一级标题栏
    @BindView(R.id.details_twotitle_rl)
    RelativeLayout         rl_twotitle;             //二级标题栏隐藏
    @BindView(R.id.underdetails_tvlink)
    TextView               tv_link;                  //链接
    @BindView(R.id.sfpf_de_rlbz)
    RelativeLayout         rl_bz;                    //图片备注
    @BindView(R.id.sfpf_de_tvbz)
    TextView               tv_bz;                    //图片备注文字
    @BindView(R.id.pfunderly_de_viewpager)
    ViewPager vp;                                     //viewPager
    @BindView(R.id.pfunderly_de_tablayout)
    TabLayout tab;                                     //tabLayOut
    @BindView(R.id.pf_de_vrrl)
    RelativeLayout     rlvr;                     //VR链接
    @BindView(R.id.pfunderlyingde_srl)
    RefreshLayout refreshLayout;         //刷新
    @BindView(R.id.sfpf_underly_tvky)
    TextView           tv_ky;                //看样
    @BindView(R.id.pfunderdetails_tv_hall)
    TextView           tv_ly;                 //留言

    /**
     * Lot id read from the Intent in init. It is passed to every presenter load and to the message
     * and appointment screens, and is null if the extra is absent.
     */
    private String id = "";
    /**
     * Path of the first video, or "" when there is none. A non-empty value means banner page 0 is
     * the video, which drives the video icon and the preview item 0.
     */
    private String videourl = "";
    private String linkurl = "";
    private String vrurl = "";
    /**
     * Raw ViewStatus from the last load, forwarded to the appointment screen. The button state
     * itself is set from the bean, not from this field.
     */
    private String ViewStatus = "";   //是否可以预约看样
    private String status = "";  //拍卖状态
    /**
     * Full URL of the first picture, set only when the lot has pictures, so otherwise it keeps its
     * earlier value.
     */
    private String pic = "";
    private String seetime = "";
    private String phone = "";
    private String customer = "";
    private String companyid = "";
    private ActionSfPfUndetailsMoreDialog moreDialog;
    /**
     * Static, so it outlives this instance and is shared with the more dialog and the EventBus
     * event. It stays null until the first load that returns data.
     */
    public static SfPfUnderlyDeBean bean;
    /**
     * Full image URLs in banner order, rebuilt on each successful load. When there is a video,
     * index 0 holds the video URL.
     */
    private List<String>            urlList = new ArrayList<>();
    /**
     * Parallel to urlList: the same size and order, with "" for the video slot and the picture
     * remark for each picture. This lets the banner position index both lists.
     */
    private List<String>            titleList = new ArrayList<>();
    /**
     * Base color for both title masks. onOffsetChanged keeps its RGB and replaces only the alpha.
     */
    private int             mMaskColor;
    private UnderlyPagerAdapter myPagerAdapter;
    /**
     * Rebuilt from urlList on each banner click and handed to the preview screen.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList  = new ArrayList<>();
    /**
     * Counts loads that reached the tab step. Only the first such load builds the tabs, and later
     * loads notify through EventBus instead.
     */
    private int                     istab            = 0;    //是否首次创建tab
    /**
     * Set to 1 when the ky button sends a logged-out user to login. onResume then reloads once and
     * clears it.
     */
    private int     istype = 0;
    /**
     * Shared across all instances of this activity. It is created by getInstance and reconnected
     * in onRestart.
     */
    private static MsgMqttSocket msgMqttSocket;
    /**
     * Tab titles. Each index matches the fragment at the same index in flist.
     */
    private  List<String>      mlist            = new ArrayList<>();                                      //标签页标题List
    private  List<Fragment>    flist            = new ArrayList<>();
    /**
     * Creates the socket lazily on the first call, with a null check inside a lock on the class.
     * The user name is taken from SpManager at creation time, and later calls return that same
     * instance.
     */
    public static MsgMqttSocket getInstance() {
        if (msgMqttSocket == null) {
            synchronized (MsgMqttSocket.class) {
                if (msgMqttSocket == null) {
                    msgMqttSocket = new MsgMqttSocket(ApplicationUtil.mContext, SpManager.getUserName());
                }
            }
        }
        return msgMqttSocket;
    }
    @Override
    public int getLayoutId() {
        return R.layout.sfpf_underly_layout;
    }
    @Override
    public void init() {
        // The preview library's loader must be set before a banner click opens the preview.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
       id =  getIntent().getStringExtra("id");
        // Read once here, then used for every alpha computed during scrolling.
        mMaskColor = getResources().getColor(R.color.transf);
        appBarLayout.addOnOffsetChangedListener(this);
        // Only pull-to-refresh is used; the refresh listener reloads the same id.
        refreshLayout.setEnableLoadmore(false);
        // All favorite, share and more icons in both title bars start hidden, and nothing in this
        // class shows them again.
        iv_more.setVisibility(View.GONE);
        iv_sc.setVisibility(View.GONE);
        iv_towsc.setVisibility(View.GONE);
        iv_twomore.setVisibility(View.GONE);
        iv_share.setVisibility(View.GONE);
        iv_towshare.setVisibility(View.GONE);
        banner.setBannerStyle(2);
        banner.setImageLoader(new MyJudicialImageLoader());
        banner.setIndicatorGravity(7);
        // Listeners go on before the first load so that the refresh layout and banner callbacks
        // are ready when data arrives.
        initListener();
        // First load. Pull-to-refresh calls the same method with false as the first flag instead
        // of true.
        getPresenter().GetUnderlyDeData(id,true,true);
        // Called only for its side effect of creating the static socket; the return value is
        // unused.
        getInstance();
    }
    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
        });
        iv_twoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
        });
        //轮播切换时更新视频提示和图片备注
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            // Runs on each banner page change. It keeps the video icon and the remark strip in
            // step with the current page.
            @Override
            public void onPageSelected(int i) {
                // The video icon shows only on page 0 and only when a video exists, because
                // GetUnderlyDeSuccess puts the video URL first in urlList.
                if (videourl!=null&&!"".equals(videourl)) {
                    if (i==0) {
                        iv_video.setVisibility(View.VISIBLE);
                    }else {
                        iv_video.setVisibility(View.GONE);
                    }
                }else {
                    iv_video.setVisibility(View.GONE);
                }
                //            设置图片标题:自动对应
                 if (titleList.size()==titleList.size()){
                        // titleList lines up with urlList, so i picks the current page's remark.
                        // With a video and two pictures, titleList is ["", r1, r2]. Page 0 hides
                        // the strip and page 1 shows r1.
                        if (!"".equals(titleList.get(i))){
                            rl_bz.setVisibility(View.VISIBLE);
                            tv_bz.setText(titleList.get(i));
                        }else {
                            rl_bz.setVisibility(View.GONE);
                        }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {


            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // Cleared on each click so that repeated clicks do not add the items again.
                mThumbViewInfoList.clear();
               if (videourl!=null&&!"".equals(videourl)) {
                   for (int x = 0; x < urlList.size(); x++) {
                       UserViewInfo tInfo = new UserViewInfo(urlList.get(x));
                       if (x == 0) {
                           // Only item 0 gets the video URL, matching the video's place at the
                           // head of urlList. The other items are images only.
                           tInfo.setVideoUrl(ApiS.imgUrl+videourl);
                       }
                       mThumbViewInfoList.add(tInfo);
                   }
               }else {
                   for (int x = 0; x < urlList.size(); x++) {
                       UserViewInfo tInfo = new UserViewInfo(urlList.get(x));
                       mThumbViewInfoList.add(tInfo);
                   }
               }
                // With an empty urlList nothing opens.
                if (mThumbViewInfoList.size()>0) {
                    GPreviewBuilder builder = GPreviewBuilder.from(SfPfUnderlyDeActivity.this);
                    builder.setData(mThumbViewInfoList);
                    // The preview starts at the clicked banner position, which indexes the same
                    // order as urlList.
                    builder.setCurrentIndex(i);
                    builder.setSingleFling(true);
                    builder.setDrag(true);
                    builder.setOnVideoPlayerListener(new VideoClickListener() {
                                @Override
                                public void onPlayerVideo(String videoUrl) {

                                }
                            });
                    builder.setType(GPreviewBuilder.IndicatorType.Number);
                    builder.start();
                }
            }
        });
        // Posted so that it runs after layout, when the CoordinatorLayout has attached the
        // AppBarLayout.Behavior that the cast below needs.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                // canDrag returning true lets the user drag the app bar itself to collapse or
                // expand it, not only scroll content under it.
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });
        //拍卖链接
        tv_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // linkurl is set by each successful load. Before the first one it is still "".
                startActivity(new Intent(SfPfUnderlyDeActivity.this, WebUnderlyActivity.class).putExtra("url",linkurl));
            }
        });
        rlvr.setOnClickListener(new View.OnClickListener() {     //查看VR
            @Override
            public void onClick(View view) {
                // vrurl comes from the last load. The VR row is visible only when vrurl is
                // non-empty.
                startActivity(new Intent(SfPfUnderlyDeActivity.this,WebUnderlyActivity.class).putExtra("url",vrurl));
            }
        });
        tv_monre.setOnClickListener(new View.OnClickListener() {     //界面更多
            @Override
            public void onClick(View view) {
                    // The dialog is built and shown only when ClickUtils.isInvalidClick() returns
                    // true.
                    if (ClickUtils.isInvalidClick()) {
                        moreDialog = new ActionSfPfUndetailsMoreDialog(SfPfUnderlyDeActivity.this).builder();
                        // Gets the static bean from the last successful load, which is null if
                        // none has finished yet.
                        moreDialog.setChatList(bean).show();
                    }
            }
        });
        tv_ly .setOnClickListener(new View.OnClickListener() {    //留言
            @Override
            public void onClick(View view) {
                // Logged-in users go to the message screen with the id, creator and company id
                // from the last load. Others go to login, with no reload on return.
                if(SpManager.getIsLogin()) {
                    startActivity(new Intent(SfPfUnderlyDeActivity.this, pFMessageDeActivity.class).putExtra("id", id)
                            .putExtra("customer",customer).putExtra("companyid",companyid));
                }else {
                    startActivity(new Intent(SfPfUnderlyDeActivity.this, LoginActivity.class));
                }
            }
        });
        tv_ky.setOnClickListener(new View.OnClickListener() { //预约看样
            @Override
            public void onClick(View view) {
                // Sends the fields captured in GetUnderlyDeSuccess, plus the name and company
                // texts read straight from the views.
                if(SpManager.getIsLogin()){
                    startActivity(new Intent(SfPfUnderlyDeActivity.this,SfKyAppointmentActivity.class).putExtra("id",id).putExtra("viewstatus",ViewStatus).
                            putExtra("name",tv_name.getText().toString()).putExtra("status",status).putExtra("pic",pic).putExtra("seetime",seetime).
                            putExtra("phone",phone).putExtra("jg",tv_jg.getText().toString()));
                }else {
                    // Flags a reload so that onResume refreshes the data after login returns to
                    // this screen.
                    istype = 1;
                    startActivity(new Intent(SfPfUnderlyDeActivity.this,LoginActivity.class));
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reload after a pull. GetUnderlyDeSuccess calls finishRefresh to end the spinner.
                getPresenter().GetUnderlyDeData(id,false,true);
            }
        });
    }
    @Override
    public SfPfUnderlyDeContract.View createView() {
        return this;
    }
    @Override
    public SfPfUnderlyDeContract.Presenter createPresenter() {
        return new SfPfUnderlyDePresenter(this);
    }
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Presenter streams composed with this transformer end when the activity is destroyed.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
    @Override
    public void GetUnderlyDeSuccess(SfPfUnderlyDeBean sfpfunderdetailsBean) {
        // Runs before the null check, so a reply without data still stops the refresh spinner.
        refreshLayout.finishRefresh();
        if (sfpfunderdetailsBean != null && sfpfunderdetailsBean.getData() != null) {
            // Stored statically for the more dialog and for the event posted on later loads.
            bean = sfpfunderdetailsBean;
            customer = sfpfunderdetailsBean.getData().getCreator();
            companyid = sfpfunderdetailsBean.getData().getCompanyId();
            ViewStatus = sfpfunderdetailsBean.getData().getViewStatus();
            if (urlList==null){
                urlList = new ArrayList<>();
            }
            // Both lists are cleared together so that they stay the same length and index-aligned.
            urlList.clear();
            titleList.clear();
            // Only the first video is used; any others are ignored.
            if (sfpfunderdetailsBean.getData().getVideo() != null && sfpfunderdetailsBean.getData().getVideo().size()>0) {
                videourl= sfpfunderdetailsBean.getData().getVideo().get(0).getPath();
            }else {
                videourl="";
            }
            // The video goes in before the pictures, with an empty remark so that titleList keeps
            // its alignment.
            if (videourl!=null&&!"".equals(videourl)){
                urlList.add(ApiS.imgUrl+videourl);
                titleList.add("");
            }
            if (sfpfunderdetailsBean.getData().getPic()!=null && sfpfunderdetailsBean.getData().getPic().size()>0) {
                // The first picture's full URL is kept for the appointment screen. Every picture
                // is then added along with its remark.
                pic = ApiS.imgUrl+sfpfunderdetailsBean.getData().getPic().get(0).getPath();
                for (int i = 0; i < sfpfunderdetailsBean.getData().getPic().size(); i++) {
                    urlList.add(ApiS.imgUrl+sfpfunderdetailsBean.getData().getPic().get(i).getPath());
                    titleList.add(sfpfunderdetailsBean.getData().getPic().get(i).getRemark());
                }
            }
            phone = sfpfunderdetailsBean.getData().getTelephone();
            // The see-time list is turned into a JSON string so that it can travel as a String
            // extra to the appointment screen.
            seetime = JsonUtil.parseListToJson(sfpfunderdetailsBean.getData().getSeeTime());
            tv_name.setText(sfpfunderdetailsBean.getData().getName());
            linkurl = sfpfunderdetailsBean.getData().getLinkUrl();
            vrurl = sfpfunderdetailsBean.getData().getVrUrl();
            tv_pt.setText(sfpfunderdetailsBean.getData().getPlatform()+"");
            // When the start price is empty, this view keeps whatever text it had before. The
            // assessed price, by contrast, falls back to "无".
            if (sfpfunderdetailsBean.getData().getStartPrice()!=null&&!"".equals(sfpfunderdetailsBean.getData().getStartPrice())) {
                tv_startprice.setText(NumberUtils.numberfMoney(sfpfunderdetailsBean.getData().getStartPrice()) + "元");
            }
            if (sfpfunderdetailsBean.getData().getAssessPrice()!=null&&!"".equals(sfpfunderdetailsBean.getData().getAssessPrice())) {
                tv_pgj.setText(NumberUtils.numberfMoney(sfpfunderdetailsBean.getData().getAssessPrice()) + "元");
            }else {
                tv_pgj.setText("无");
            }
            // Province and city names are joined with no separator.
            tv_address.setText(sfpfunderdetailsBean.getData().getProvinceName()+sfpfunderdetailsBean.getData().getCityName());
            tv_lxr.setText(sfpfunderdetailsBean.getData().getLinkman()+"");
            tv_call.setText(sfpfunderdetailsBean.getData().getLinkPhoneNumber()+"");
            tv_jg.setText(sfpfunderdetailsBean.getData().getCompanyName()+"");
            if (vrurl!=null&&!"".equals(vrurl)){
                rlvr.setVisibility(View.VISIBLE);
            }else {
                rlvr.setVisibility(View.GONE);
            }
            // The first load builds the tabs, which receive their data through this static bean.
            // Later loads post the bean under the "bean" key for EventBus subscribers.
            if (istab==0) {
                istab++;
                setTabView();   //加载标签
            }else {
                EventBus.getDefault().post(new NoticeEventBean("bean",bean));
            }
            // The ky button is always visible. It is enabled only when ViewStatus is "1";
            // otherwise it is disabled with a closed label, which a later load with "1" does not
            // reset.
            if ("1".equals(sfpfunderdetailsBean.getData().getViewStatus())){
                tv_ky.setVisibility(View.VISIBLE);
                tv_ky.setEnabled(true);
            }else {
                tv_ky.setVisibility(View.VISIBLE);
                tv_ky.setEnabled(false);
                tv_ky.setText("看样已截止");
            }
            // Kept so that the appointment screen gets the same status code that setStatus uses.
            status = sfpfunderdetailsBean.getData().getLotStatus();
            setStatus(sfpfunderdetailsBean.getData().getLotStatus(),sfpfunderdetailsBean.getData().getStartTime(),
                    sfpfunderdetailsBean.getData().getStartPrice(),sfpfunderdetailsBean.getData().getEndTime(),sfpfunderdetailsBean.getData().getNowPrice());
            // Images are set and the banner restarted last, after urlList and titleList have both
            // been rebuilt.
            banner.setImages(urlList);  //加载图片
            banner.start();
        }
    }
    /**
     * Builds four tabs from fixed titles, one BaseSfPfNoticeFragment per title created from that
     * title. The adapter gets both lists, so positions match.
     */
    private void setTabView() {
        mlist.clear();
        flist.clear();
        mlist.add("拍卖公告");
        mlist.add("标的介绍");
        mlist.add("竞买须知");
        mlist.add("重要提示");
        for (int i = 0; i < mlist.size(); i++) {
            flist.add(BaseSfPfNoticeFragment.newInstance(mlist.get(i)));
        }
        myPagerAdapter = new UnderlyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        // Keeps the TabLayout indicator following pager swipes. setupWithViewPager below then
        // fills the tabs from the adapter's titles.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);
        tab.setupWithViewPager(vp);
    }
    /**
     * Maps the lot status code to a label, colors and a price. "40" and "60" show nowPrice and the
     * other codes show startPrice. Any other code leaves these views as they were. A non-empty startTime
     * must be a numeric millisecond string, or Long.valueOf throws.
     */
    private void setStatus(String lotStatus, String startTime, String startPrice, String endTime, String nowPrice) {
        // Status "30" uses the bg_3e palette and shows the start price.
        if ("30".equals(lotStatus)) {                          //即将开始 (待开始)
            tv_status.setText("即将开始");
            // When startTime is empty, tv_time keeps its earlier text. Every branch below handles
            // it the same way.
            if (startTime != null && !"".equals(startTime)) {
                tv_time.setText("开始时间" + DateUtil.getCMillon(Long.valueOf(startTime)));
            }
            tv_status.setBackgroundResource(R.color.bg_3e);
            tv_time.setBackgroundResource(R.color.bg_e5);
            tv_time.setTextColor(getResources().getColor(R.color.bg_3e));
            tv_type.setText("起拍价");
            tv_money.setText(NumberUtils.numberfMoney(startPrice));
            tv_type.setTextColor(getResources().getColor(R.color.bg_3e));
            tv_money.setTextColor(getResources().getColor(R.color.bg_3e));
            tv_moneytype.setTextColor(getResources().getColor(R.color.bg_3e));
        } else if ("40".equals(lotStatus)) {                    //正在进行 (进行中)
            tv_status.setText("正在进行");
            if (startTime != null && !"".equals(startTime)) {
                tv_time.setText("开始时间" + DateUtil.getCMillon(Long.valueOf(startTime)));
            }

            // Status "40" uses the font_c1 palette and shows nowPrice as the current price.
            tv_status.setBackgroundResource(R.color.bg_b4);
            tv_time.setBackgroundResource(R.color.bg_47c1);
            tv_time.setTextColor(getResources().getColor(R.color.font_c1));
            tv_type.setText("当前价");
            tv_money.setText(NumberUtils.numberfMoney(nowPrice));
            tv_type.setTextColor(getResources().getColor(R.color.font_c1));
            tv_money.setTextColor(getResources().getColor(R.color.font_c1));
            tv_moneytype.setTextColor(getResources().getColor(R.color.font_c1));
        } else if ("50".equals(lotStatus)) {                  //流拍（流拍）
            // Status "50" and the three codes after "60" share the font_9/bg_e2 palette and the
            // start price, differing only in label.
            tv_status.setText("已流拍");
            if (startTime != null && !"".equals(startTime)) {
                tv_time.setText("开始时间" + DateUtil.getCMillon(Long.valueOf(startTime)));
            }
            tv_status.setBackgroundResource(R.color.font_9);
            tv_time.setBackgroundResource(R.color.bg_e2);
            tv_time.setTextColor(getResources().getColor(R.color.font_9));
            tv_type.setText("起拍价");
            tv_money.setText(NumberUtils.numberfMoney(startPrice));
            tv_type.setTextColor(getResources().getColor(R.color.font_9));
            tv_money.setTextColor(getResources().getColor(R.color.font_9));
            tv_moneytype.setTextColor(getResources().getColor(R.color.font_9));
        } else if ("60".equals(lotStatus)) {                   //成交（已成交）
            tv_status.setText("已成交");
            if (startTime != null && !"".equals(startTime)) {
                tv_time.setText("开始时间" + DateUtil.getCMillon(Long.valueOf(startTime)));
            }
            tv_status.setBackgroundResource(R.color.font_9);
            tv_time.setBackgroundResource(R.color.bg_e2);
            tv_time.setTextColor(getResources().getColor(R.color.font_9));
            // "60" is the only grey branch that shows nowPrice, labelled as the deal price.
            tv_type.setText("成交价");
            tv_money.setText(NumberUtils.numberfMoney(nowPrice));
            tv_type.setTextColor(getResources().getColor(R.color.font_9));
            tv_money.setTextColor(getResources().getColor(R.color.font_9));
            tv_moneytype.setTextColor(getResources().getColor(R.color.font_9));
        } else if ("70".equals(lotStatus)) {                //中止 (已中止)
            tv_status.setText("已中止");
            if (startTime != null && !"".equals(startTime)) {
                tv_time.setText("开始时间" + DateUtil.getCMillon(Long.valueOf(startTime)));
            }
            tv_status.setBackgroundResource(R.color.font_9);
            tv_time.setBackgroundResource(R.color.bg_e2);
            tv_time.setTextColor(getResources().getColor(R.color.font_9));
            tv_type.setText("起拍价");
            tv_money.setText(NumberUtils.numberfMoney(startPrice));
            tv_type.setTextColor(getResources().getColor(R.color.font_9));
            tv_money.setTextColor(getResources().getColor(R.color.font_9));
            tv_moneytype.setTextColor(getResources().getColor(R.color.font_9));
        } else if ("80".equals(lotStatus)) {                     //撤回（已撤回）
            tv_status.setText("已撤回");
            if (startTime != null && !"".equals(startTime)) {
                tv_time.setText("开始时间" + DateUtil.getCMillon(Long.valueOf(startTime)));
            }
            tv_status.setBackgroundResource(R.color.font_9);
            tv_time.setBackgroundResource(R.color.bg_e2);
            tv_time.setTextColor(getResources().getColor(R.color.font_9));
            tv_type.setText("起拍价");
            tv_money.setText(NumberUtils.numberfMoney(startPrice));
            tv_type.setTextColor(getResources().getColor(R.color.font_9));
            tv_money.setTextColor(getResources().getColor(R.color.font_9));
            tv_moneytype.setTextColor(getResources().getColor(R.color.font_9));
        } else if ("90".equals(lotStatus)) {                    //暂缓（已暂缓）
            tv_status.setText("已暂缓");
            if (startTime != null && !"".equals(startTime)) {
                tv_time.setText("开始时间" + DateUtil.getCMillon(Long.valueOf(startTime)));
            }
            tv_status.setBackgroundResource(R.color.font_9);
            tv_time.setBackgroundResource(R.color.bg_e2);
            tv_time.setTextColor(getResources().getColor(R.color.font_9));
            tv_type.setText("起拍价");
            tv_money.setText(NumberUtils.numberfMoney(startPrice));
            tv_type.setTextColor(getResources().getColor(R.color.font_9));
            tv_money.setTextColor(getResources().getColor(R.color.font_9));
            tv_moneytype.setTextColor(getResources().getColor(R.color.font_9));
        }
    }

    /**
     * Also runs on the first start. At that point istype is 0, so only autoplay resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (istype==1){
            // Reset before reloading, so that each login trip triggers exactly one reload.
            istype=0;
            getPresenter().GetUnderlyDeData(id,true,true);
        }
        // Autoplay resumes here and stops in onStop, so it runs only while the screen is visible.
        if (banner!=null) {
            banner.startAutoPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }
    @Override
    protected void onRestart(){
        super.onRestart();
        // Only reconnects an existing socket that has dropped. It does not create one.
        if (msgMqttSocket!=null&&!msgMqttSocket.isConnected()){
            msgMqttSocket.connect();
        }
    }
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset is 0 when the app bar is fully expanded and grows negative as it collapses,
        // so the absolute value is the distance collapsed.
        int absOffset = Math.abs(i);
        int totalRange = appBarLayout.getTotalScrollRange();
        // The large title's mask becomes more opaque as the bar collapses: an offset of -50 gives
        // alpha 100.
        int searchMaskColor = Color.argb(absOffset * 2, Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor));
        // The small title's alpha falls as the bar collapses and is clamped at 0. At absOffset 50,
        // 150 doubles to 300 and is capped to 255. At 120 it gives 160, and from 200 onward it is
        // fully clear.
        int smallAlpha = 200 - absOffset;

        if (smallAlpha < 0) {
            smallAlpha = 0;
        }
        int smallMaskColor = Color.argb(Math.min(smallAlpha * 2, 255), Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor));
        //完全展开的总距离的1/20 即认为完全展开
        if (absOffset <= totalRange / 20) {
            //完全展开
            //大标题
            rl_onetitle.setVisibility(View.VISIBLE);
            //小标题
            rl_twotitle.setVisibility(View.GONE);
            //大标题渐变
            v_toolbar_search_mask.setBackgroundColor(searchMaskColor);

        } else {
            //没完全展开

            //大标题
            rl_onetitle.setVisibility(View.GONE);
            //小标题
            rl_twotitle.setVisibility(View.VISIBLE);
            //小标题渐变
            v_toolbar_small_mask.setBackgroundColor(smallMaskColor);

        }
    }
}
