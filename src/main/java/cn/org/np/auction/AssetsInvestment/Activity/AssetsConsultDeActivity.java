/*
 * Shows one news item's title, publisher, publish time and HTML body, using the type and id passed
 * in the intent. init sets the title from type, configures the WebView, sends the detail request
 * and the separate news request, and wires pull-to-refresh to re-send only the detail request.
 * GetAssetsConsultDeSuccess fills the text views and loads the body into the WebView.
 * MyWebViewClient takes over link taps, opening matching links as in-app screens, and after each
 * page load it injects a script that fits images to the width.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.content.Intent;
import android.os.Build;
import android.util.ArrayMap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsConsultDeBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsConsultDeContract;
import cn.org.np.auction.AssetsInvestment.Presenter.AssetsConsultDePresenter;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Activity.AuctionHallActivity;
import cn.org.np.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.HtmlUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.ResponseBody;

public class AssetsConsultDeActivity extends BaseActivity<AssetsConsultDeContract.View, AssetsConsultDeContract.Presenter> implements AssetsConsultDeContract.View, OnRefreshListener {

    @BindView(R.id.assets_consultde_tvname)
    TextView tv_name;
    @BindView(R.id.assets_consultde_tvpublish_name)
    TextView tv_publish_name;
    @BindView(R.id.assets_consultde_tvpublish_time)
    TextView tv_publish_time;
    @BindView(R.id.assets_consultde_webmsg)
    AdvancedWebView webView;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.assets_consultde_refresh)
    RefreshLayout refreshLayout;
    /**
     * Both values come from the intent in init and may be null if the extra was not supplied.
     */
    private String id = "";
    private String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.assets_consultde_layout;
    }

    @Override
    public void init() {
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // Only pull-to-refresh is used here; load-more is disabled.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(this);
        // Types other than "home", "jr" and "pc" leave the title at whatever the layout sets.
        if ("home".equals(type)) {
            tv_title.setText("新闻资讯");
        } else if ("jr".equals(type)) {
            tv_title.setText("金融资讯详情");
        } else if ("pc".equals(type)) {
            tv_title.setText("破产资讯详情");
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Single-column layout reflows content to the screen width, which works together with the
        // wide-viewport and overview settings below.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置是否加载图片
        webView.getSettings().setLoadsImagesAutomatically(true);
        // 启用或禁用WebView中的JS脚本。默认情况下JavaScript被禁用。
        webView.getSettings().setJavaScriptEnabled(false);
        //使用大视口
        webView.getSettings().setUseWideViewPort(true);
        // 以概览模式加载页面
        webView.getSettings().setLoadWithOverviewMode(true);
        //不加载缓存内容
        webView.getSettings().setAppCacheEnabled(false);
        //字体大小
        webView.getSettings().setDefaultFontSize(16);
        //缓存策略
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        // setMixedContentMode and its constants exist only from Lollipop, hence the SDK check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The client is installed before setData, so the loaded body already goes through its link
        // handling.
        webView.setWebViewClient(new MyWebViewClient());
        setData(true);
        setNews();
    }

    private void setData(Boolean isShow) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        // Sends the current time in milliseconds along with the id.
        map.put("time", DateUtil.millis());
        getPresenter().GetAssetsConsultDeData(map, isShow, true);
    }

    /**
     * Sends only the id, with isShow false; the response arrives in GetOperationNewsData.
     */
    private void setNews() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        getPresenter().GetOperationNewsData(map, false, true);
    }

    @Override
    public void GetAssetsConsultDeSuccess(AssetsConsultDeBean data) {
        if (data != null) {
            // Concatenating with "" turns a null title into the text "null".
            tv_name.setText(data.getTitle() + "");
            tv_publish_name.setText("发布方：" + data.getPublisher());
            tv_publish_time.setText(DateUtil.getMinute(data.getPublishTime()) + "");
            // The "".equals check comes first because it is safe when the content is null; either
            // case shows a centered placeholder instead of the body.
            if ("".equals(data.getContent()) || null == data.getContent()) {
                webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无详情</span></p>", "text/html", "utf-8", null);
            } else {
                // The content is wrapped by HtmlUtil.getHtmlData and loaded with a null base URL
                // as UTF-8 HTML.
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(data.getContent()), "text/html", "utf-8", null);
            }
        }
    }

    @Override
    public void GetOperationNewsData(ResponseBody data) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads only the detail, not the news request, and ends the refresh animation
        // without waiting for the response.
        setData(false);
        this.refreshLayout.finishRefresh();
    }

    @Override
    public AssetsConsultDeContract.Presenter createPresenter() {
        return new AssetsConsultDePresenter(this);
    }

    @Override
    public AssetsConsultDeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matching is by substring anywhere in the URL. Conference links pass the id to
            // AuctionHallActivity as an Integer, and Integer.valueOf throws NumberFormatException
            // if the id is not numeric. Notice links pass the id as a String.
            if (url.contains("pages/meeting/conference.html?id")) {
                String sid = HtmlUtil.hemlMsg(url, "id");
                if (null != sid && !"".equals(sid)) {
                    startActivity(new Intent(AssetsConsultDeActivity.this, AuctionHallActivity.class).putExtra("id", Integer.valueOf(sid)));
                }
            } else if (url.contains("pages/notice/item.html?id")) {
                String sid = HtmlUtil.hemlMsg(url, "id");
                if (null != sid && !"".equals(sid)) {
                    startActivity(new Intent(AssetsConsultDeActivity.this, NoticeDetailsActivity.class).putExtra("id", sid));
                }
            }
            // Returning true for every URL means the WebView never navigates by itself, so links
            // that match neither pattern do nothing.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page load, including loadDataWithBaseURL content.
            imgReset(view);
        }

        private void imgReset(WebView view) {
            // The script caps each img at 100% of its container's width and sets its height to
            // auto, so images scale down without distortion.
            view.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "var img = objs[i];  " +
                    "   img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                    "}" +
                    "})()");
        }
    }
}
