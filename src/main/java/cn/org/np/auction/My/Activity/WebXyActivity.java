/*
 * Shows the web page given in the "url" extra inside a WebView under the back bar; this page has
 * no presenter or view contract. The header starts with getDefTitle and switches to the page's own
 * title once the page reports a usable one. Links with an http or https scheme stay in the
 * WebView, others go to the system, and the back key steps through the page history before it
 * closes the page.
 */
package cn.org.np.auction.My.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;

/**
 * 协议、规则等网页：在 WebView 中打开 "url" 传入的地址，标题取网页标题
 */
public class WebXyActivity extends BaseActivity {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.webview_web)
    WebView webView;

    /**
     * Protected, together with getDefTitle, so subclasses can read the address and supply their
     * own fallback title.
     */
    protected String url = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * 网页没有标题时显示的标题
     */
    protected String getDefTitle() {
        return "";
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init() {
        url = getIntent().getStringExtra("url");
        tv_title.setText(getDefTitle());
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on so script-driven pages work; wide viewport with
        // overview mode fits pages built for a wide screen onto the display.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // "http" also matches "https"; returning false lets the WebView load the link
                // itself.
                if (link.startsWith("http")) {
                    return false;
                }
                // 支付宝、微信等外部协议交给系统处理
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception e) {
                    // When no app handles the scheme, starting the activity throws; the error is
                    // printed and the link is still consumed.
                    e.printStackTrace();
                }
                // true tells the WebView not to load the link itself.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Null or empty titles, and titles that begin with "http" such as a bare address,
                // are ignored so the default title stays.
                if (title != null && !"".equals(title) && !title.startsWith("http")) {
                    tv_title.setText(title);
                }
            }
        });
        // A missing or empty extra leaves the WebView blank instead of loading anything.
        if (url != null && !"".equals(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history; only when there is no earlier page does it
        // close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity, so its resources are released along with
        // the page.
        webView.destroy();
        super.onDestroy();
    }
}
