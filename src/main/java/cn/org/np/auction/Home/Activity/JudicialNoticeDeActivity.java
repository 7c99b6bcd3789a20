/*
 * Shows one judicial notice. init reads the id and tztype extras, sets up the WebView and the
 * share button, and requests the notice. GetNoticeDetailsSuccess fills in the title, court and
 * time, renders the notice HTML and builds the lot and attachment tabs. The share text from that
 * response is kept for the share buttons. tztype is read only in onDestroy, where it helps decide
 * whether MainActivity is opened after this screen closes.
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
import cn.org.np.auction.Home.Bean.JudicialNoticeDeBean;
import cn.org.np.auction.Home.Contract.JudicialNoticeDeContract;
import cn.org.np.auction.Home.Fragment.SfNoticeBaseFragment;
import cn.org.np.auction.Home.Presenter.JudicialNoticeDePresenter;
import cn.org.np.auction.MainActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ArticleWebViewClient;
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

public class JudicialNoticeDeActivity extends BaseActivity<JudicialNoticeDeContract.View, JudicialNoticeDeContract.Presenter> implements JudicialNoticeDeContract.View {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_ivfx)
    ImageView iv_fx;
    @BindView(R.id.sfnotice_tab)
    TabLayout tabLayout;
    @BindView(R.id.sfnotice_vp)
    ViewPager vp;
    @BindView(R.id.sfnoticedetop_web)
    AdvancedWebView webView;
    @BindView(R.id.sfnoticedetop_tvname)
    TextView tv_name;
    @BindView(R.id.sfnoticedetop_tvdw)
    TextView tv_dw;
    @BindView(R.id.sfnoticedetop_tvfbtime)
    TextView tv_fbtime;
    /**
     * id comes from the intent and is used for both the detail request and the share link. content
     * starts empty and is replaced by the response's share text.
     */
    private String id = "",content="",tztype="";
    private MyPagerAdapter myPagerAdapter;
    /**
     * Titles and fragments are index-aligned and filled only in GetNoticeDetailsSuccess.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    @Override
    public int getLayoutId() { return R.layout.judicial_notice_layout; }

    @Override
    public JudicialNoticeDeContract.Presenter createPresenter() {
        return new JudicialNoticeDePresenter(this);
    }

    @Override
    public JudicialNoticeDeContract.View createView() { return this; }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        tztype = getIntent().getStringExtra("tztype");
        id = getIntent().getStringExtra("id");
        tv_title.setText("司法公告详情");
        iv_fx.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        });
        //适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        //设置默认为屏幕宽度
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        //不使用缓存
        webView.getSettings().setAppCacheEnabled(false);
        //设置webview是否支持变焦
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDefaultFontSize(16);
        //缓存模式
        webView.getSettings().setCacheMode( WebSettings.LOAD_NO_CACHE );
        webView.requestFocus();
        // setMixedContentMode exists only from API 21, hence the version check. ALWAYS_ALLOW lets
        // the rendered content load http resources in any context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new ArticleWebViewClient());
        // Both share buttons send the same page: tv_name's current text as the title, content as
        // the description, and a link of ApiS.baseUrl plus the appsfnotice page with noticeId set
        // to id. They differ only in the second argument: 0 for the 微信好友 button and 1 for the 朋友圈
        // button.
        iv_fx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionShareDialog(JudicialNoticeDeActivity.this).builder().
                        ShareFriend("微信好友", new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {
                                WxShareUtil.shareWeb(JudicialNoticeDeActivity.this,0,tv_name.getText().toString(),content, ApiS.baseUrl+"pages/appShare/appsfnotice.html?noticeId="+id,null);
                            }
                        }).
                                ShareFriendCircle("朋友圈", new View.OnClickListener(){
                                    @Override
                                    public void onClick(View view) {
                                        WxShareUtil.shareWeb(JudicialNoticeDeActivity.this,1,tv_name.getText().toString(),content,ApiS.baseUrl+"pages/appShare/appsfnotice.html?noticeId="+id,null);
                                    }
                                }).
                                show();
            }
        });
        setNoticeData();
    }

    private void setNoticeData() {
        getPresenter().GetNoticeDetailsData(id,true,true);
    }

    @Override
    public void GetNoticeDetailsSuccess(JudicialNoticeDeBean bean) {
        // A null bean leaves the text views, the WebView and the tabs unfilled.
        if (bean != null) {
            content = bean.getShareContent();
            // Title and time keep their previous text when the response has null for them.
            if (bean.getNoticeTitle() != null) {
                tv_name.setText(""+bean.getNoticeTitle());
            }
            tv_dw.setText(""+bean.getCourt());
            if (bean.getNoticeTime() != null) {
                tv_fbtime.setText(""+bean.getNoticeTime());
            }
            // Null or empty content skips loading. Otherwise HtmlUtil.getHtmlData wraps the
            // content, which is then loaded as utf-8 text/html with no base URL.
            if (bean.getNoticeContent() != null && !bean.getNoticeContent().equals("")) {
                webView.loadDataWithBaseURL(null,HtmlUtil.getHtmlData(bean.getNoticeContent()), "text/html","utf-8", null);
            }
            // Example: if the notice has two enclosures, the titles are 所含拍品 and 所含附件 and two
            // fragments are built, each given the lot list, the enclosures and the id. If
            // enclosures are empty or null, only the 所含拍品 page is built. The title passed to
            // newInstance is what tells the fragments apart.
            if (bean.getEnclosures() != null && bean.getEnclosures().size() > 0) {
                titlelist.add("所含拍品");
                titlelist.add("所含附件");
                for (int i = 0; i < titlelist.size(); i++) {
                    flist.add(SfNoticeBaseFragment.newInstance(titlelist.get(i),bean.getLotList(),bean.getEnclosures(),id));
                }
            } else {
                titlelist.add("所含拍品");
                flist.add(SfNoticeBaseFragment.newInstance(titlelist.get(0),bean.getLotList(),bean.getEnclosures(),id));
            }
            myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), titlelist, flist);
            vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            vp.setAdapter(myPagerAdapter);
            tabLayout.setupWithViewPager(vp);
        }
    }

    /**
     * Starts MainActivity once this screen is destroyed, but only when three conditions all hold:
     * SpManager.getShear() returns "shear", StringUtils.isForeground reports false for the given
     * MainActivity class name, and tztype is "fx".
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ("shear".equals(SpManager.getShear()) && !StringUtils.isForeground(this,"cn.org.caa.auction.MainActivity") && "fx".equals(tztype)) {
            startActivity(new Intent(JudicialNoticeDeActivity.this, MainActivity.class));
        }
    }
}
