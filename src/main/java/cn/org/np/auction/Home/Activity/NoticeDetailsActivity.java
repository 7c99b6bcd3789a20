/*
 * Shows one notice in detail: header text fields, an HTML body in a web view, and tabs of related
 * auctions, lots and, if present, attachments. Share buttons send a link to the notice through
 * WxShareUtil. init reads the notice id and "tztype" from the intent, sets up the web view and the
 * share dialog, then asks the presenter for the details. The presenter answers through
 * GetNoticeDetailsSuccess, which fills the views and only then builds the pager, so the tabs stay
 * empty until data arrives. On destroy, a launch that came from a share may start MainActivity.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Adapter.MyPagerAdapter;
import cn.org.np.auction.Home.Bean.NoticeDetailsBean;
import cn.org.np.auction.Home.Contract.NoticeDetailsContract;
import cn.org.np.auction.Home.Fragment.WtNoticeBaseFragment;
import cn.org.np.auction.Home.Presenter.NoticeDetailsPresenter;
import cn.org.np.auction.MainActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ArticleWebViewClient;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.HtmlUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.WxShareUtil;
import cn.org.np.auction.widget.ActionShareDialog;

import com.google.android.material.tabs.TabLayout;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class NoticeDetailsActivity extends BaseActivity<NoticeDetailsContract.View, NoticeDetailsContract.Presenter> implements NoticeDetailsContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivfx)
    ImageView iv_share;
    @BindView(R.id.wtnoticedetop_tvname)
    TextView tv_name;
    @BindView(R.id.wtnoticedetop_tvly)
    TextView tv_ly;
    @BindView(R.id.wtnoticedetop_tvaddress)
    TextView tv_pmaddress;
    @BindView(R.id.wtnoticedetop_tvtime)
    TextView tv_pmtime;
    @BindView(R.id.wtnoticedetop_tvyz)
    TextView tv_yzaddress;
    @BindView(R.id.wtnoticedetop_tvyztime)
    TextView tv_yztime;
    @BindView(R.id.wtnoticedetop_web)
    AdvancedWebView webView;
    @BindView(R.id.notice_tab)
    TabLayout tabLayout;
    @BindView(R.id.notice_vp)
    ViewPager vp;
    @BindView(R.id.wtnoticedetop_tvfbtime)
    TextView tv_fbtime;
    /**
     * Notice id from the intent; it goes to the presenter, into the share link and into each tab
     * fragment.
     */
    private String id = "";
    private MyPagerAdapter myPagerAdapter;
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    /**
     * Set from the bean's source on success; before details arrive the share text has no source in
     * front of it.
     */
    private String content = "";

    private String tztype = "";

    @Override
    public int getLayoutId() {
        return R.layout.notice_layout;
    }

    @Override
    public NoticeDetailsContract.Presenter createPresenter() {
        return new NoticeDetailsPresenter(this);
    }

    @Override
    public NoticeDetailsContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // getStringExtra returns null when the extra is absent; onDestroy compares on the literal
        // "fx", so null just skips the restart.
        tztype = getIntent().getStringExtra("tztype");
        id = getIntent().getStringExtra("id");
        iv_share.setVisibility(View.VISIBLE);
        tv_title.setText("公告详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One column at the screen's width, overview zoom, no zoom controls and no caching, so
        // each load shows the current body.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new ArticleWebViewClient());
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both options share the notice name as title, the source plus a fixed phrase as
                // text, and a page link carrying the id; the second argument is 0 for friends and
                // 1 for the circle.
                new ActionShareDialog(NoticeDetailsActivity.this).builder()
                        .ShareFriend("微信好友", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //分享微信好友
                                WxShareUtil.shareWeb(NoticeDetailsActivity.this,
                                        0,
                                        tv_name.getText().toString(),
                                        content + "拍卖公告，快来看看吧！",
                                        ApiS.baseUrl + "pages/appShare/yanping_appwtnotice.html?noticeId=" + id
                                        , null);
                            }
                        })
                        .ShareFriendCircle("朋友圈", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //分享朋友圈
                                WxShareUtil.shareWeb(NoticeDetailsActivity.this,
                                        1,
                                        tv_name.getText().toString(),
                                        content + "拍卖公告，快来看看吧！",
                                        ApiS.baseUrl + "pages/appShare/yanping_appwtnotice.html?noticeId=" + id
                                        , null);
                            }
                        }).show();
            }
        });
        // Runs last, after all listeners are set, so the views are ready when the presenter
        // answers.
        setNoticeData();

    }

    private void setNoticeData() {
        getPresenter().GetNoticeDetailsData(id, true, true);
    }

    @Override
    public void GetNoticeDetailsSuccess(NoticeDetailsBean bean) {
        // A null bean leaves the header blank and builds no pager at all.
        if (bean != null) {
            content = bean.getSource();
            // String concatenation turns a null value into the text "null" rather than throwing.
            tv_name.setText("" + bean.getName());
            tv_ly.setText("" + bean.getSource());
            // Uses mediaPublishTime when it is non-empty, otherwise publishDate; both are parsed
            // with Long.valueOf, which throws NumberFormatException on a non-numeric string.
            if (!"".equals(bean.getMediaPublishTime()) && bean.getMediaPublishTime() != null)
                tv_fbtime.setText("" + DateUtil.getDay(Long.valueOf(bean.getMediaPublishTime())));
            else tv_fbtime.setText("" + DateUtil.getDay(Long.valueOf(bean.getPublishDate())));
            tv_pmaddress.setText("" + bean.getAddress());
            tv_pmtime.setText("" + DateUtil.getMinute(bean.getAuctionTime()));
            tv_yzaddress.setText("" + bean.getPreviewAddress());
            tv_yztime.setText("" + bean.getPreviewTime());
            // The body is loaded only when present; a null base URL means relative links in the
            // HTML do not resolve.
            if (bean.getContent() != null && !"".equals(bean.getContent()))
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getContent()), "text/html", "utf-8", null);
            // With attachments there are three tabs, otherwise two; each fragment gets its own
            // title plus the same annex list, which may be null, and the notice id.
            if (bean.getAnnexeList() != null && bean.getAnnexeList().size() > 0) {
                titlelist.add("所含拍卖会");
                titlelist.add("所含标的");
                titlelist.add("所含附件");
                for (int i = 0; i < titlelist.size(); i++) {
                    flist.add(WtNoticeBaseFragment.newInstance(titlelist.get(i), bean.getAnnexeList(), id));
                }
            } else {
                titlelist.add("所含拍卖会");
                titlelist.add("所含标的");
                for (int i = 0; i < titlelist.size(); i++) {
                    flist.add(WtNoticeBaseFragment.newInstance(titlelist.get(i), bean.getAnnexeList(), id));
                }
            }

            // The adapter is built here rather than in init because the tab count depends on the
            // annex list.
            myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), titlelist, flist);
            vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            vp.setAdapter(myPagerAdapter);

            tabLayout.setupWithViewPager(vp);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MainActivity is started only if three things hold: the stored share flag is "shear", the
        // named main activity is not in the foreground, and tztype is "fx". Closing a notice
        // opened from a share then leads into the app.
        if ("shear".equals(SpManager.getShear())) {
            if (!StringUtils.isForeground(NoticeDetailsActivity.this, "cn.org.caa.auction.MainActivity")) {
                if ("fx".equals(tztype))
                    startActivity(new Intent(NoticeDetailsActivity.this, MainActivity.class));
            }

        }
    }

    /**
     * Hands the presenter the transformer from bindToLifecycle, so streams composed with it stop
     * with this activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

}
