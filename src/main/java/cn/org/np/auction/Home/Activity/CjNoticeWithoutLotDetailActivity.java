/*
 * Shows a deal publicity notice that has no lot list, using a CjNoticeDeBean handed over in the
 * launching Intent rather than fetched. No presenter or view is created. init hides the divider,
 * configures the web view the same way as the notice detail screen, and then passes the bean to
 * setData. setData fills the title, company and publish time texts and loads the HTML body.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.CjNoticeDeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ArticleWebViewClient;
import cn.org.np.auction.Utils.HtmlUtil;

import im.delight.android.webview.AdvancedWebView;

/**
 * 成交公示详情
 */
public class CjNoticeWithoutLotDetailActivity extends BaseActivity {

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.sfnoticedetop_tvname)
    TextView tv_name;
    @BindView(R.id.sfnoticedetop_tvdw)
    TextView tv_dw;
    @BindView(R.id.sfnoticedetop_tvfbtime)
    TextView tv_fbtime;
    @BindView(R.id.sfnoticedetop_web)
    AdvancedWebView webView;
    @BindView(R.id.base_back_title_ivfx)
    ImageView iv_fx;
    @BindView(R.id.sfnoticedetop_tvdwtitle)
    TextView tv_publish_campany;

    @BindView(R.id.line_detail)
    View line_detail;

    private String id = "";
    private String content = "";

    String module = "";

    /**
     * The bean read from the Intent in init, which is null if the extra is missing.
     */
    private CjNoticeDeBean cjNoticeDeBean;


    /**
     * The bean is put as an Intent extra and read back with getSerializableExtra, so it must
     * travel as a Serializable.
     */
    public static void startCjNoticeWithoutLotDetailActivity(Context context, CjNoticeDeBean cjNoticeDeBean) {
        Intent intent = new Intent(context, CjNoticeWithoutLotDetailActivity.class);
        intent.putExtra("cjdetail", cjNoticeDeBean);
        context.startActivity(intent);
    }




    @Override
    public BasePresenter createPresenter() {
        // There is no presenter, because all data comes from the Intent and nothing is requested.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cj_notice_detail_layout;
    }


    @Override
    public void init() {
        // The divider bound as line_detail is hidden on this screen.
        line_detail.setVisibility(View.GONE);
        cjNoticeDeBean = (CjNoticeDeBean) getIntent().getSerializableExtra("cjdetail");
        tv_title.setText("成交公示详情");
        iv_fx.setVisibility(View.GONE);
        tv_publish_campany.setText("发布企业：");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        // The mixed-content setting is only available from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0 以上允许混合内容
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setWebViewClient(new ArticleWebViewClient());
        // This runs after the web view settings, so the body loads with them.
        setData(cjNoticeDeBean);
    }


    /**
     * A null bean, such as one from a missing extra, leaves the views as laid out.
     */
    public void setData(CjNoticeDeBean bean) {
        if (bean != null) {
            module = bean.getModule();
            if (bean.getTitle() != null) {
                tv_name.setText("" + bean.getTitle());
            }
            // A null company name becomes the text "null" through the concatenation.
            tv_dw.setText("" + bean.getCompanyName());
            if (bean.getPublishTime() != null) {
                tv_fbtime.setText("" + bean.getPublishTime());
            }

            // Only a non-empty body is loaded. It goes through HtmlUtil.getHtmlData and is loaded
            // with no base URL.
            if (bean.getNoticeContent() != null && !bean.getNoticeContent().equals("")) {

                webView.loadDataWithBaseURL(null,  HtmlUtil.getHtmlData(bean.getNoticeContent()), "text/html", "utf-8", null);
            }
        }
    }

}
