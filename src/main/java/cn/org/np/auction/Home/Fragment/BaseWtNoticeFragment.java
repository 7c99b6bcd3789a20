/*
 * Shows one tab of an auction item's detail page, picked by the "type" argument: the item
 * introduction, the auction announcement, the bidding instructions or the important notice. init
 * copies text, attachment lists and image URLs from the static UnderlyingDetailsActivity.Ubean
 * into fields, sets up both WebViews and the lists, and wires attachment clicks to a viewer
 * activity. setContent, run from onLazyLoad, then picks which blocks are visible and loads the
 * matching HTML or a placeholder. A NoticeEventBean with msg "bean" posted on EventBus replaces
 * the same fields and reruns setContent, so the registration in init must stay paired with the
 * unregister in onDestroyView. Vehicle details arrive through setViechleDataInfo and are drawn
 * only on the introduction tab.
 */
package cn.org.np.auction.Home.Fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Activity.PhotoViewPagerActivity;
import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Adapter.BaseWtNoticeClAdapter;
import cn.org.np.auction.Home.Adapter.BaseWtUnNoticeClAdapter;
import cn.org.np.auction.Home.Adapter.UndelyIntroduceImgAdapter;
import cn.org.np.auction.Home.Adapter.UndelyViechleIntroduceMsgAdapter;
import cn.org.np.auction.Home.Adapter.UndelyViechleIntroduceReportAdapter;
import cn.org.np.auction.Home.Bean.NoticeEventBean;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Home.Bean.ViechleIdInfo;
import cn.org.np.auction.Home.Bean.ViechleMsgInfo;
import cn.org.np.auction.Home.Bean.ViechleUnderlyDeBean;
import cn.org.np.auction.Home.data.ViechleUnderlyDataHelper;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ArticleWebViewClient;
import cn.org.np.auction.Utils.HtmlUtil;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.np.auction.widget.decoration.GridSpaceItemDecoration;
import cn.org.np.auction.widget.decoration.SpacesItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Has no presenter or view contract; its data comes from the static activity bean, the event bus
 * or setViechleDataInfo.
 */
public class BaseWtNoticeFragment extends BaseFragment {

    /**
     * Wraps the introduction-only content; shown only when type is the introduction label.
     */
    @BindView(R.id.basewt_notice_li)
    LinearLayout li_notice;
    /**
     * Holds the announcement attachment list backed by elist.
     */
    @BindView(R.id.basewt_notice_licl)
    LinearLayout li_cl;
    /**
     * Holds the introduction attachment list backed by unlist.
     */
    @BindView(R.id.basewt_notice_liuncl)
    LinearLayout li_clun;

    @BindView(R.id.basewt_notice_rcv)
    RecyclerView rcv_cl;
    @BindView(R.id.basewt_notice_rcvun)
    RecyclerView rcv_clun;

    /**
     * Despite its name this is a WebView; it renders the introduction HTML (Describe), while
     * webView renders the other three tabs.
     */
    @BindView(R.id.underdetails_bottom_tvname)
    AdvancedWebView tv_name;
    /**
     * Hidden in init and never shown again in this class.
     */
    @BindView(R.id.underdetails_bottom_tvdz)
    TextView tv_address;
    @BindView(R.id.basewt_notice_fg_web)
    AdvancedWebView webView;

    @BindView(R.id.img_recycler)
    RecyclerView img_recycler;

    /**
     * Tab label from the arguments, compared by exact string in init, setContent and
     * setViechleDataInfo; a label matching none of the four leaves setContent doing nothing.
     */
    private String type = "";
    /**
     * The text fields start as "" so a bean without a value still leads setContent to its
     * placeholder branch.
     */
    private String remark = "";//重要提示
    private String guidance = "";//竞买须知
    private String Describe = "";//标的介绍
    private String position = "";//位置描述
    private String content = "";//内容
    /**
     * Announcement attachments; the adapter is built on this same list object, so updates clear
     * and refill it in place instead of assigning a new list.
     */
    private List<UnderlyDeBean.NoticeEnclosure> elist = new ArrayList<>();
    /**
     * Introduction attachments, kept in place for unadapter in the same way as elist.
     */
    private List<UnderlyDeBean.EnclosuresBean> unlist = new ArrayList<>();
    private String standardType = "";

    private BaseWtNoticeClAdapter adapter;
    private BaseWtUnNoticeClAdapter unadapter;
    private UnderlyDeBean bean;
    /**
     * Picture records; reassigned to the bean's list rather than copied, so the image adapter is
     * handed the new list through setNewData.
     */
    private List<UnderlyDeBean.PicLargeBean> imgList = new ArrayList<>();
    private UndelyIntroduceImgAdapter adpter;
    /**
     * Full image URLs at the same indices as imgList, passed whole to the photo pager; it is only
     * ever cleared and refilled, which keeps the ArrayList cast in the click handler valid.
     */
    private List<String> urllist = new ArrayList<>();

    /**
     * Stores the tab label under "type"; init reads it back, so the fragment must be created here
     * for getArguments to be non-null.
     */
    public static BaseWtNoticeFragment newInstance(String info) {
        BaseWtNoticeFragment fragment = new BaseWtNoticeFragment();
        Bundle args = new Bundle();
        args.putString("type", info);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No presenter is used; the fragment drives itself.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * Vertical image list with nested scrolling off so the enclosing page does the scrolling; a
     * tap opens PhotoViewPagerActivity with every URL and the tapped index, so tapping the third
     * picture starts the pager at position 2.
     */
    private void initImgRecycler() {
        img_recycler.setNestedScrollingEnabled(false);
        img_recycler.setLayoutManager(new LinearLayoutManager(img_recycler.getContext()));
        adpter = new UndelyIntroduceImgAdapter(imgList);
        img_recycler.setAdapter(adpter);
        adpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, PhotoViewPagerActivity.class)
                        .putStringArrayListExtra("mlist", (ArrayList<String>) urllist).putExtra("position", position));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.basewtnoticefg_layout;
    }

    /**
     * Single-column, no-cache, JavaScript-enabled setup with a 16 font size; the announcement
     * branch of setContent runs it again on webView before loading HTML.
     */
    private void initWebView() {
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);//设置自动加载图片
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        webView.getSettings().setJavaScriptEnabled(true);
        // MIXED_CONTENT_ALWAYS_ALLOW exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new ArticleWebViewClient());
    }

    @Override
    public void init() {
        // Registration here must be matched by the unregister in onDestroyView, or a second
        // registration of the same instance would fail.
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        // A null static bean leaves every field at its empty default, so each tab shows its
        // placeholder.
        bean = UnderlyingDetailsActivity.Ubean;
        // The introduction tab shows the li_notice block and hides webView; the other tabs do the
        // reverse.
        if ("标的介绍".equals(type)) {
            li_notice.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            li_notice.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
        tv_address.setVisibility(View.GONE);
        if (bean != null) {
            if (bean.getRemark() != null) {
                remark = bean.getRemark();
            }
            if (bean.getGuidance() != null) {
                guidance = bean.getGuidance();
            }
            if (bean.getDescribe() != null) {
                Describe = bean.getDescribe();
            }
            if (bean.getPosition() != null) {
                position = bean.getPosition();
            }
            if (bean.getContent() != null) {
                content = bean.getContent();
            }
            // Clearing before addAll keeps the lists from collecting duplicates if init runs again
            // for the same fragment.
            unlist.clear();
            if (bean.getEnclosures() != null) {
                unlist.addAll(bean.getEnclosures());
            }
            elist.clear();
            if (bean.getNoticeEnclosure() != null) {
                elist.addAll(bean.getNoticeEnclosure());
            }
            standardType = bean.getStandardType();
            // Each picture's filePath is prefixed with ApiS.sfimgUrl; a filePath "a.jpg" becomes
            // ApiS.sfimgUrl + "a.jpg" at the same index as its record.
            if (bean.getPicOriginal() != null) {//获取图片
                imgList = bean.getPicOriginal();
                for (int i = 0; i < imgList.size(); i++) {
                    urllist.add(ApiS.sfimgUrl+imgList.get(i).getFilePath());
                }
            }
        }
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);//设置自动加载图片
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        webView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new ArticleWebViewClient());
        // The introduction WebView gets the same settings as webView so both render the server
        // HTML alike.
        tv_name.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tv_name.getSettings().setLoadsImagesAutomatically(true);//设置自动加载图片
        tv_name.getSettings().setUseWideViewPort(true);
        tv_name.getSettings().setLoadWithOverviewMode(true);
        tv_name.getSettings().setAppCacheEnabled(false);
        tv_name.getSettings().setSupportZoom(false);
        tv_name.getSettings().setDefaultFontSize(16);
        tv_name.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        tv_name.getSettings().setJavaScriptEnabled(true);
        tv_name.requestFocus();
        if (Build.VERSION.SDK_INT >= 21) {
            tv_name.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        tv_name.setWebViewClient(new ArticleWebViewClient());
        // Both attachment lists are built on the field lists, so later notifyDataSetChanged calls
        // see whatever init or the event handler put in them.
        rcv_cl.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new BaseWtNoticeClAdapter(elist,mContext);
        rcv_cl.setAdapter(adapter);
        rcv_clun.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        unadapter = new BaseWtUnNoticeClAdapter(unlist,mContext);
        rcv_clun.setAdapter(unadapter);
        // Must run after imgList is filled above, because the image adapter is constructed with
        // the current imgList.
        initImgRecycler();
        // Empty or null paths are ignored. The viewer is chosen by the code StringUtils.isStr
        // returns for the path: "1" opens AssetsWebViewActivity (istype "0") on the online office
        // viewer URL, "2" opens the same activity (istype "1") on the raw path, "3" opens
        // RemotePDFActivity on the raw path, and any other code shows a toast.
        adapter.setOnItemClickListener(new BaseWtNoticeClAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // "".equals(null) is false, so a null path passes the first test and is then
                // stopped by the null test without an exception.
                if (!("".equals(elist.get(position).getFilePath())) && elist.get(position).getFilePath()!= null) {
                    if ("1".equals(StringUtils.isStr(elist.get(position).getFilePath()))) {
                        // Paths that already contain a media host are used as they are; other
                        // paths are relative and get ApiS.imgUrl in front, so "/f/a.doc" becomes
                        // src=ApiS.imgUrl + "/f/a.doc".
                        if (elist.get(position).getFilePath().contains("testmedia.auction.example") || elist.get(position).getFilePath().contains("media.auction.example")) {
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                    .putExtra("istype", "0")
                                    .putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + elist.get(position).getFilePath()));
                        } else {
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                    .putExtra("istype", "0")
                                    .putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + ApiS.imgUrl + elist.get(position).getFilePath()));
                        }
                    } else if ("2".equals(StringUtils.isStr(elist.get(position).getFilePath()))) {
                        startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                .putExtra("istype", "1")
                                .putExtra("url", elist.get(position).getFilePath()));
                    } else if ("3".equals(StringUtils.isStr(elist.get(position).getFilePath()))) {
                        startActivity(new Intent(mContext, RemotePDFActivity.class)
                                .putExtra("istype", "1")
                                .putExtra("url", elist.get(position).getFilePath()));
                    }else{
                        ToastUtil.showShortToast("手机端暂不支持查看此类型文件，请前往电脑端查看");
                    }
                }
            }
        });
        // Same viewer selection as the announcement list, applied to the introduction attachments
        // in unlist.
        unadapter.setOnItemClickListener(new BaseWtUnNoticeClAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!("".equals(unlist.get(position).getFilePath())) && unlist.get(position).getFilePath()!= null) {
                    if ("1".equals(StringUtils.isStr(unlist.get(position).getFilePath()))) {
                        if (unlist.get(position).getFilePath().contains("testmedia.auction.example") || unlist.get(position).getFilePath().contains("media.auction.example")) {
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                    .putExtra("istype", "0")
                                    .putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + unlist.get(position).getFilePath()));
                        } else {
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                    .putExtra("istype", "0")
                                    .putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + ApiS.imgUrl + unlist.get(position).getFilePath()));
                        }
                    } else if ("2".equals(StringUtils.isStr(unlist.get(position).getFilePath()))) {
                        startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                .putExtra("istype", "1")
                                .putExtra("url", unlist.get(position).getFilePath()));
                    } else if ("3".equals(StringUtils.isStr(unlist.get(position).getFilePath()))) {
                        startActivity(new Intent(mContext, RemotePDFActivity.class)
                                .putExtra("istype", "1")
                                .putExtra("url", unlist.get(position).getFilePath()));
                    }else{
                        ToastUtil.showShortToast("手机端暂不支持查看此类型文件，请前往电脑端查看");
                    }
                }
            }
        });
    }

    /**
     * Needs the adapters created in init, so it must not run before init.
     */
    private void setContent() {
        if ("标的介绍".equals(type)) {
            // On the introduction tab only the introduction attachments can show; li_cl stays
            // hidden in both branches.
            if (unlist != null && unlist.size() > 0) {
                li_cl.setVisibility(View.GONE);
                li_clun.setVisibility(View.VISIBLE);
            } else {
                li_cl.setVisibility(View.GONE);
                li_clun.setVisibility(View.GONE);
            }
            unadapter.notifyDataSetChanged();
            // An empty or null description loads a centered placeholder message instead of the
            // wrapped HTML.
            if (!("".equals(Describe)) && Describe != null) {
                tv_name.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(Describe), "text/html", "utf-8", null);
            } else {
                tv_name.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">" + "暂无标的介绍" + "</span></p>", "text/html", "utf-8", null);
            }
        } else if ("拍卖公告".equals(type)) {
            // Reapplies the WebView settings before loading the announcement; li_clun is not
            // touched in this branch.
            initWebView();
            // The attachment block is shown only when there is at least one announcement
            // attachment.
            if (elist != null && elist.size() > 0) {
                li_cl.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            } else {
                li_cl.setVisibility(View.GONE);
            }
            if (!("".equals(content)) && content != null) {
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(content), "text/html", "utf-8", null);
            } else {
                webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">" + "暂无拍卖公告" + "</span></p>", "text/html", "utf-8", null);
            }
        } else if ("竞买须知".equals(type)) {
            // Both attachment blocks are hidden; only the instructions HTML or its placeholder
            // shows.
            li_clun.setVisibility(View.GONE);
            li_cl.setVisibility(View.GONE);
            if (!("".equals(guidance)) && guidance != null) {
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(guidance), "text/html", "utf-8", null);
            } else {
                webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">" + "暂无竞买须知" + "</span></p>", "text/html", "utf-8", null);
            }
        } else if ("重要提示".equals(type)) {
            // Same as the instructions tab, but for the remark text.
            li_cl.setVisibility(View.GONE);
            li_clun.setVisibility(View.GONE);
            if (!("".equals(remark)) && remark != null) {
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(remark), "text/html", "utf-8", null);
            } else {
                webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">" + "暂无重要提示" + "</span></p>", "text/html", "utf-8", null);
            }
        }
    }

    /**
     * Content is loaded here rather than in init, so the HTML is rendered only when the base class
     * triggers its lazy load.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        setContent();
    }

    /**
     * Runs on the main thread so it can touch views; only events whose msg is "bean" are handled.
     * Text fields take the new values without a fallback, so a null value makes setContent show
     * the placeholder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeEventBean bean){
        if("bean".equals(bean.getMsg())){
            remark = bean.getBean().getRemark();
            guidance = bean.getBean().getGuidance();
            Describe = bean.getBean().getDescribe();
            position = bean.getBean().getPosition();
            content = bean.getBean().getContent();
            standardType = bean.getBean().getStandardType();
            unlist.clear();
            if (bean.getBean().getEnclosures() != null) {
                unlist.addAll(bean.getBean().getEnclosures());
            }
            elist.clear();
            if (bean.getBean().getNoticeEnclosure() != null) {
                elist.addAll(bean.getBean().getNoticeEnclosure());
            }
            // urllist is emptied first so its indices line up with the new imgList; a null picture
            // list leaves both empty.
            urllist.clear();
            imgList = new ArrayList<>();
            if(bean.getBean().getPicOriginal() != null){//获取图片
                imgList = bean.getBean().getPicOriginal();
                for (int i = 0; i < imgList.size(); i++) {
                    urllist.add(ApiS.sfimgUrl+imgList.get(i).getFilePath());
                }
            }
            // The image adapter is given the new list because imgList now points to a different
            // object than the one it was built with.
            adpter.setNewData(imgList);
            setContent();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in init so events stop reaching a fragment whose views are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @BindView(R.id.viechle_msg_recycler) RecyclerView viechle_msg_recycler;//车辆信息
    @BindView(R.id.viechle_report_recycler) RecyclerView viechle_report_recycler;//车辆检测报告
    @BindView(R.id.line_viechle_msg)View line_viechle_msg;
    @BindView(R.id.line_viechle_report)View line_viechle_report;
    /**
     * Created on the first non-empty list; later calls only swap data, so the layout manager and
     * item decoration are set up once.
     */
    private UndelyViechleIntroduceMsgAdapter undelyViechleMsgAdapter;
    private UndelyViechleIntroduceReportAdapter undelyViechleIdImgAdapter;
    //车辆信息
    private void viechleMsgUi(List<ViechleMsgInfo> list){
        if(list!=null && list.size()>0){
            viechle_msg_recycler.setNestedScrollingEnabled(false);
            viechle_msg_recycler.setVisibility(View.VISIBLE);
            line_viechle_msg.setVisibility(View.VISIBLE);
            if(undelyViechleMsgAdapter == null){
                undelyViechleMsgAdapter = new UndelyViechleIntroduceMsgAdapter(list);
                // Two-column grid with 20dp spacing; the decoration is added only when the adapter
                // is first created, because adding it on every call would stack the spacing.
                viechle_msg_recycler.setLayoutManager(new GridLayoutManager(viechle_msg_recycler.getContext(), 2));
                viechle_msg_recycler.addItemDecoration(new GridSpaceItemDecoration(2, ScreenUtils.dip2px(viechle_msg_recycler.getContext(), 20), true));
                viechle_msg_recycler.setAdapter(undelyViechleMsgAdapter);
            }else{
                undelyViechleMsgAdapter.setNewData(list);
            }
        }else{
            viechle_msg_recycler.setVisibility(View.GONE);
            line_viechle_msg.setVisibility(View.GONE);
        }
    }

    //车辆检测报告
    private void viechleIdImgUi(List<ViechleIdInfo> list){
        if(list!=null && list.size()>0){
            viechle_report_recycler.setNestedScrollingEnabled(false);
            viechle_report_recycler.setVisibility(View.VISIBLE);
            line_viechle_report.setVisibility(View.VISIBLE);
            if(undelyViechleIdImgAdapter == null){
                undelyViechleIdImgAdapter = new UndelyViechleIntroduceReportAdapter(getActivity(),list);
                viechle_report_recycler.setLayoutManager(new LinearLayoutManager(viechle_report_recycler.getContext()));
                viechle_report_recycler.addItemDecoration(new SpacesItemDecoration(0, SizeUtils.dp2px(10)));
                viechle_report_recycler.setAdapter(undelyViechleIdImgAdapter);
            }else{
                undelyViechleIdImgAdapter.setNewData(list);
            }
        }else{
            viechle_report_recycler.setVisibility(View.GONE);
            line_viechle_report.setVisibility(View.GONE);
        }
    }
    //获取车辆信息
    public void setViechleDataInfo(ViechleUnderlyDeBean bean) {
        if(bean!=null){
            if ("标的介绍".equals(type)) {
                List<ViechleMsgInfo> viechleMsgInfoList = ViechleUnderlyDataHelper.buildViechleIntroduceMsg(bean);
                viechleMsgUi(viechleMsgInfoList);
                List<ViechleIdInfo> list = ViechleUnderlyDataHelper.buildViechleIntroduceIdMsg(bean);
                viechleIdImgUi(list);
            }
        }
    }
}
