/*
 * Shows one deal publicity notice. It reads a notice id from the launching Intent, asks
 * CjNoticeDetailsPresenter for the details, and fills the header texts, an HTML body in a web view
 * and a list of lots from the answer. init configures the web view before setNoticeData sends the
 * request, and the presenter's result arrives in GetNoticeDetailsSuccess. Tapping a lot opens one
 * of two detail screens, chosen by the notice's module value saved from the same response.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Adapter.CjUnderlyLotAdapter;
import cn.org.np.auction.Home.Bean.CjNoticeDeBean;
import cn.org.np.auction.Home.Bean.CjNoticeUnderlyBean;
import cn.org.np.auction.Home.Contract.CjNoticeDetailsContract;
import cn.org.np.auction.Home.Presenter.CjNoticeDetailsPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ArticleWebViewClient;
import cn.org.np.auction.Utils.HtmlUtil;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成交公示详情
 */
public class CjNoticeDetailActivity extends BaseActivity<CjNoticeDetailsContract.View, CjNoticeDetailsContract.Presenter> implements CjNoticeDetailsContract.View {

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
    @BindView(R.id.rv_lot)
    RecyclerView rv_lot;
    @BindView(R.id.base_back_title_ivfx)
    ImageView iv_fx;
    @BindView(R.id.noticebase_tvno)
    TextView tv_no;
    @BindView(R.id.sfnoticedetop_tvdwtitle)
    TextView tv_publish_campany;


    private CjUnderlyLotAdapter lotAdapter;

    /**
     * The notice id from the Intent extra "id", sent to the presenter under the key publicityId.
     */
    private String id = "";
    private String content = "";
    /**
     * Replaced by the bean's lot list on each successful response. The click handler reads it at
     * tap time, so taps always use the latest list.
     */
    private List<CjNoticeUnderlyBean> mlist = new ArrayList<>();

    /**
     * The module code from the last response, which decides which screen a tapped lot opens.
     */
    String module = "";


    /**
     * Launches this screen for one notice, and init reads the id back under the same "id" key.
     */
    public static void startCjNoticeDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, CjNoticeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }


    private void setNoticeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("publicityId", id);
        getPresenter().GetNoticeDetailsData(map, true, true);

    }


    @Override
    public CjNoticeDetailsContract.View createView() {
        return this;
    }

    @Override
    public CjNoticeDetailsContract.Presenter createPresenter() {
        // The presenter is created with this activity as its view, so its results come back to
        // GetNoticeDetailsSuccess.
        return new CjNoticeDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cj_notice_layout;
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return super.bindToLifecycle();
    }

    @Override
    public void init() {
        // This is null if the activity was started without the "id" extra.
        id = getIntent().getStringExtra("id");
        tv_title.setText("成交公示详情");
        iv_fx.setVisibility(View.GONE);
        tv_publish_campany.setText("发布企业：");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A single-column layout with a wide viewport and overview mode fits the notice HTML to
        // the screen width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultFontSize(16);
        // Caching is off, so each load fetches resources again.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        // The mixed-content setting exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0 以上允许混合内容
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setWebViewClient(new ArticleWebViewClient());
        // The request is sent last, after the web view is configured, so the response is rendered
        // with these settings.
        setNoticeData();
    }


    @Override
    public void GetNoticeDetailsSuccess(CjNoticeDeBean bean) {
        // A null bean leaves the screen as laid out.
        if (bean != null) {
            module = bean.getModule();
            if (bean.getTitle() != null) {
                tv_name.setText("" + bean.getTitle());
            }
            // There is no null check here, so a null company name is shown as the text "null" by
            // the string concatenation.
            tv_dw.setText("" + bean.getCompanyName());
            if (bean.getPublishTime() != null) {
                tv_fbtime.setText("" + bean.getPublishTime());
            }

            // A null or empty body leaves the web view blank.
            if (bean.getNoticeContent() != null && !bean.getNoticeContent().equals("")) {

                // The body is passed through HtmlUtil.getHtmlData and loaded as inline HTML with
                // no base URL.
                webView.loadDataWithBaseURL(null,  HtmlUtil.getHtmlData(bean.getNoticeContent()), "text/html", "utf-8", null);
            }
            mlist = bean.getPublicityLotDTOS();
            // The layout manager is set even when there are no lots.
            rv_lot.setLayoutManager(new WrapContentLinearLayoutManager(this));
            if (mlist != null && mlist.size() > 0) {
                rv_lot.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);

                lotAdapter = new CjUnderlyLotAdapter(mlist, this);
                rv_lot.setAdapter(lotAdapter);

                lotAdapter.setOnItemClickListener(new CjUnderlyLotAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {


                        // Module "1" opens UnderlyingDetailsActivity, and any other value, null
                        // included, opens AssetsZzUnderlyDeActivity. Both receive the tapped lot's
                        // id as an Integer extra named "id".
                        if ("1".equals(module)) {
                            //原标详情

                            startActivity(new Intent(CjNoticeDetailActivity.this, UnderlyingDetailsActivity.class).putExtra("id", Integer.valueOf(mlist.get(position).getId())));

                        } else {

                            //资产证券化
                            startActivity(new Intent(CjNoticeDetailActivity.this, AssetsZzUnderlyDeActivity.class).putExtra("id", Integer.valueOf(mlist.get(position).getId())));

                        }


                    }


                });

            } else {
                // With no lots, the list is hidden and the empty-state text tv_no is shown.
                rv_lot.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }


        }
    }

}
