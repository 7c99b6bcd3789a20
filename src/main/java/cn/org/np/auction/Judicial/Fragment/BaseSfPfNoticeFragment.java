/*
 * Shows one tab of a judicial auction lot's detail screen. The "type" argument picks the tab: lot
 * introduction, auction notice, bidding instructions or important notice. init reads the lot from
 * the static SfPfUnderlyDeActivity.bean, copies its text fields and two attachment lists into this
 * fragment's fields, sets up both web views, and gives each attachment list a click handler that
 * opens a viewer chosen from the file path. setContent then renders the tab's HTML and shows or
 * hides the attachment sections. It runs on lazy load, and again whenever a NoticeEventBean with
 * message "bean" arrives over EventBus after that event has refreshed the cached fields.
 */
package cn.org.np.auction.Judicial.Fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.Home.Adapter.BaseSfpfNoticeClAdapter;
import cn.org.np.auction.Home.Bean.NoticeEventBean;
import cn.org.np.auction.Judicial.Activity.SfPfUnderlyDeActivity;
import cn.org.np.auction.Judicial.Bean.SfPfUnderlyDeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ArticleWebViewClient;
import cn.org.np.auction.Utils.HtmlUtil;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseSfPfNoticeFragment extends BaseFragment {
    @BindView(R.id.basewt_notice_li)
    LinearLayout li_notice;
    @BindView(R.id.basewt_notice_fg_web)
    AdvancedWebView webView;
    @BindView(R.id.underdetails_bottom_tvname)
    AdvancedWebView tv_name;
    @BindView(R.id.underdetails_bottom_tvdz)
    TextView tv_address;
    @BindView(R.id.basewt_notice_licl)
    LinearLayout li_cl;
    @BindView(R.id.basewt_notice_rcv)
    RecyclerView rcv_cl;
    @BindView(R.id.basewt_notice_liuncl)
    LinearLayout li_clun;
    @BindView(R.id.basewt_notice_rcvun)
    RecyclerView rcv_clun;
    /**
     * Must equal one of the four Chinese tab titles compared in setContent; any other value leaves
     * the views as init set them and loads no content.
     */
    private String type = "";
    /**
     * The text fields hold lot text or HTML; when one is null or empty, setContent loads a
     * centered placeholder instead.
     */
    private String remark = "";
    private String guidance = "";
    private String Describe = "";
    private String position = "";
    private String content ="";
    /**
     * elist holds the notice attachments (getNoticeannx) and unlist holds the lot attachments
     * (getAnnx). Both are refilled in place with clear and addAll, and the click listeners index
     * into these same fields by adapter position.
     */
    private List<SfPfUnderlyDeBean.DataBean.AnnxBean> elist=new ArrayList<>();
    private List<SfPfUnderlyDeBean.DataBean.AnnxBean> unlist=new ArrayList<>();
    private BaseSfpfNoticeClAdapter noticeClAdapter;
    private BaseSfpfNoticeClAdapter unNoticeClAdapter;
    /**
     * Taken from the activity in init; the event handler refreshes the copied fields but never
     * reassigns this reference.
     */
    private SfPfUnderlyDeBean bean;
   /**
    * No presenter or view contract is used; all data comes from the activity's static bean and
    * from EventBus events.
    */
   @Override
    public BasePresenter createPresenter() {
        return null;
    }
    @Override
    public BaseView createView() {
        return null;
    }
    @Override
    public int getLayoutId() {
        return R.layout.basewtnoticefg_layout;
    }
    @Override
    public void init() {
        // subscribe to NoticeEventBean updates
        EventBus.getDefault().register(this);
        // getArguments() is only non-null if the fragment was built with arguments, as newInstance
        // does.
        type = getArguments().getString("type");
        // Precondition: SfPfUnderlyDeActivity.bean and its getData() must be non-null here, and
        // getAnnx() and getNoticeannx() must return lists, because addAll throws on null.
        bean=SfPfUnderlyDeActivity.bean;
        // The lot introduction tab shows the li_notice container and hides webView; the other
        // three tabs do the reverse.
        if ("标的介绍".equals(type)){
            li_notice.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }else {
            li_notice.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
        // The address view is hidden on every tab.
        tv_address.setVisibility(View.GONE);
        remark=bean.getData().getAttention();
        guidance=bean.getData().getGuidance();
        Describe=bean.getData().getDescribe();
        position=bean.getData().getProvinceName();
        content=bean.getData().getNoticeContent();
        unlist.clear();
        unlist.addAll(bean.getData().getAnnx());
        elist.clear();
        elist.addAll(bean.getData().getNoticeannx());

        // A single-column layout plus a wide viewport with overview mode fits pages to the screen
        // width; the disabled app cache and LOAD_NO_CACHE stop cached copies from being used.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(false);
        //禁用SupportZoom
        webView.getSettings().setSupportZoom(false);
        //设置默认字体大小
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //得到焦点
        webView.requestFocus();

        // setMixedContentMode exists only from API 21, hence the version check; ALWAYS_ALLOW lets
        // http resources load inside the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new ArticleWebViewClient());
        // tv_name gets the same setup as webView, except that zoom is enabled.
        tv_name.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tv_name.getSettings().setLoadsImagesAutomatically(true);
        tv_name.getSettings().setUseWideViewPort(true);
        tv_name.getSettings().setLoadWithOverviewMode(true);
        tv_name.getSettings().setAppCacheEnabled(false);
        tv_name.getSettings().setSupportZoom(true);
        //设置默认字体大小
        tv_name.getSettings().setDefaultFontSize(16);
        tv_name.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //得到焦点
        tv_name.requestFocus();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tv_name.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        tv_name.setWebViewClient(new ArticleWebViewClient());


        rcv_cl.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        noticeClAdapter = new BaseSfpfNoticeClAdapter(elist, mContext);
        rcv_cl.setAdapter(noticeClAdapter);
        rcv_clun.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        unNoticeClAdapter = new BaseSfpfNoticeClAdapter(unlist, mContext);
        rcv_clun.setAdapter(unNoticeClAdapter);
        // A tap does nothing unless the path is non-empty and non-null. StringUtils.isStr's code
        // for the path selects the viewer. "1" opens AssetsWebViewActivity with istype "0" on an
        // online Office viewer URL. "2" opens AssetsWebViewActivity with istype "1", and "3" opens
        // RemotePDFActivity, both on the raw path. Any other code shows a toast saying the phone
        // cannot open that file type.
        noticeClAdapter.setOnItemClickListener(new BaseSfpfNoticeClAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // "".equals(null) is false, so a null path still reaches the null test before
                // contains is called below.
                if (!"".equals(elist.get(position).getPath())&&elist.get(position).getPath()!=null){
                    if ("1".equals(StringUtils.isStr(elist.get(position).getPath()))) {
                        // Example: the path "/files/x" has no media host, so the src becomes
                        // ApiS.imgUrl + "/files/x"; a path that already holds a media host is
                        // passed unchanged.
                        if (elist.get(position).getPath().contains("testmedia.auction.example")||elist.get(position).getPath().contains("media.auction.example")){
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "0").putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + elist.get(position).getPath()));
                        }else {
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "0").putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + ApiS.imgUrl +elist.get(position).getPath()));
                        }
                    }else if ("2".equals(StringUtils.isStr(elist.get(position).getPath()))){
                        startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "1").putExtra("url", elist.get(position).getPath()));
                    }else if ("3".equals(StringUtils.isStr(elist.get(position).getPath()))){
                        startActivity(new Intent(mContext, RemotePDFActivity.class).putExtra("istype", "1").putExtra("url",elist.get(position).getPath()));
                    }else {
                        ToastUtil.showShortToast("手机端暂不支持查看此类型文件，请前往电脑端查看");
                    }
                }
            }
        });
        // Same routing as the notice listener, but over unlist.
        unNoticeClAdapter.setOnItemClickListener(new BaseSfpfNoticeClAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!"".equals(unlist.get(position).getPath())&&unlist.get(position).getPath()!=null){
                    if ("1".equals(StringUtils.isStr(unlist.get(position).getPath()))) {
                        if (unlist.get(position).getPath().contains("testmedia.auction.example")||unlist.get(position).getPath().contains("media.auction.example")){
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "0").putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + unlist.get(position).getPath()));
                        }else {
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "0").putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + ApiS.imgUrl + unlist.get(position).getPath()));
                        }
                    }else if ("2".equals(StringUtils.isStr(unlist.get(position).getPath()))){
                        // For lot attachments, types "2" and "3" get ApiS.imgUrl in front of a path
                        // without a media host, unlike the notice listener.
                        startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "1").putExtra("url", (unlist.get(position).getPath().contains("testmedia.auction.example")||unlist.get(position).getPath().contains("media.auction.example") ? "" : ApiS.imgUrl) + unlist.get(position).getPath()));
                    }else if ("3".equals(StringUtils.isStr(unlist.get(position).getPath()))){
                        // The PDF viewer gets the absolute URL built the same way as for type "2".
                        startActivity(new Intent(mContext, RemotePDFActivity.class).putExtra("istype", "1").putExtra("url",(unlist.get(position).getPath().contains("testmedia.auction.example")||unlist.get(position).getPath().contains("media.auction.example") ? "" : ApiS.imgUrl) + unlist.get(position).getPath()));
                    }else {
                        ToastUtil.showShortToast("手机端暂不支持查看此类型文件，请前往电脑端查看");
                    }
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unsubscribe from event updates
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onLazyLoad() {
        // Rendering waits for BaseFragment's lazy-load callback; init only prepares the data and
        // views.
        super.onLazyLoad();
        setContent();
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, which web views and adapters require. Only the
     * message "bean" is handled. The parameter shadows the field bean, so the data is read from
     * getPfbean() and re-rendered at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeEventBean bean) {
        if ("bean".equals(bean.getMsg())) {
            remark=bean.getPfbean().getData().getAttention();
            guidance=bean.getPfbean().getData().getGuidance();
            Describe=bean.getPfbean().getData().getDescribe();
            position=bean.getPfbean().getData().getProvinceName();
            content=bean.getPfbean().getData().getNoticeContent();
            unlist.clear();
            unlist.addAll(bean.getPfbean().getData().getAnnx());
            elist.clear();
            elist.addAll(bean.getPfbean().getData().getNoticeannx());
            setContent();
        }
    }
    /**
     * Example: type "拍卖公告" with two notice attachments and an empty content shows li_cl, refreshes
     * its adapter and loads the "no auction notice" placeholder into webView.
     */
    private void setContent() {
        if ("标的介绍".equals(type)){
            // On the introduction tab, notice attachments are never shown; the lot attachment
            // section appears only when unlist has entries.
            if (null!=unlist&&unlist.size()>0){
                li_cl.setVisibility(View.GONE);
                li_clun.setVisibility(View.VISIBLE);
            }else {
                li_cl.setVisibility(View.GONE);
                li_clun.setVisibility(View.GONE);
            }
            // Refreshed on both branches, so rows always match unlist even when the section is
            // hidden.
            unNoticeClAdapter.notifyDataSetChanged();
            if (!"".equals(Describe) && null != Describe) {
                // A null base URL leaves relative links resolving against about:blank; HtmlUtil's
                // output is loaded as UTF-8 HTML.
                tv_name.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(Describe), "text/html", "utf-8", null);
            } else {
                tv_name.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无标的介绍</span></p>", "text/html", "utf-8", null);
            }
        }else if ("拍卖公告".equals(type)){
            if (null!=elist&&elist.size()>0){
                li_cl.setVisibility(View.VISIBLE);
                // The adapter is refreshed only when there are rows to show; otherwise the whole
                // section is hidden.
                noticeClAdapter.notifyDataSetChanged();
            }else {
                li_cl.setVisibility(View.GONE);
            }
            if (!"".equals(content) && null != content) {
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(content), "text/html", "utf-8", null);
            } else {
                webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无拍卖公告</span></p>", "text/html", "utf-8", null);
            }
        }else if ("竞买须知".equals(type)){
            // The bidding instructions and important notice tabs hide both attachment sections and
            // render guidance or remark into webView.
            li_clun.setVisibility(View.GONE);
            li_cl.setVisibility(View.GONE);
            if (!"".equals(guidance) && null != guidance) {
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(guidance), "text/html", "utf-8", null);
            } else {
                webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无竞买须知</span></p>", "text/html", "utf-8", null);
            }
        }else if ("重要提示".equals(type)){
            li_cl.setVisibility(View.GONE);
            li_clun.setVisibility(View.GONE);
            if (!"".equals(remark) && null != remark) {
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(remark), "text/html", "utf-8", null);
            } else {
                webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无重要提示</span></p>", "text/html", "utf-8", null);
            }
        }
    }
    /**
     * The type travels in the arguments Bundle, which the system restores when it recreates the
     * fragment; init reads it back from there.
     */
    public static BaseSfPfNoticeFragment newInstance(String value) {
        BaseSfPfNoticeFragment fragment = new BaseSfPfNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", value);
        fragment.setArguments(bundle);
        return fragment;
    }
}
