/*
 * Shows one section of an asset investment detail record passed in the fragment arguments. init
 * reads the bean and a title, and the title decides which of four section containers stays
 * visible. init still fills every section: the detail HTML goes into a WebView, and the picture,
 * material and pawn lists go into RecyclerViews, each with a no-data label as fallback. Taps on a
 * picture or on a material item start other activities with extras built from the bean. The bound
 * view fields must be set before init runs, and no presenter or view is created.
 */
package cn.org.np.auction.AssetsInvestment.Fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsClAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsDyAdapter;
import cn.org.np.auction.AssetsInvestment.Adapter.AssetsImgAdapter;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Activity.PhotoViewPagerActivity;
import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ArticleWebViewClient;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.HtmlUtil;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseAssetsFragment extends BaseFragment {

    @BindView(R.id.baseassets_delayout)
    LinearLayout li_de;

    @BindView(R.id.baseassets_dylayout)
    LinearLayout li_dy;

    @BindView(R.id.baseassets_imglayout)
    FrameLayout li_img;

    @BindView(R.id.baseassets_cllayout)
    LinearLayout li_cl;

    @BindView(R.id.baseassets_de_tvname)
    TextView tv_de_name;

    @BindView(R.id.baseassets_de_tvtime)
    TextView tv_de_time;

    @BindView(R.id.baseassets_de_webmsg)
    WebView webView;

    @BindView(R.id.baseassets_img_rcv)
    RecyclerView rcv_img;

    @BindView(R.id.baseassets_img_tvno)
    TextView tv_imgno;

    @BindView(R.id.baseassets_cl_rcv)
    RecyclerView rcv_cl;

    @BindView(R.id.baseassets_cl_tvno)
    TextView tv_clno;

    @BindView(R.id.baseassets_dy_rcv)
    RecyclerView rcv_dy;

    @BindView(R.id.baseassets_dy_tvno)
    TextView tv_dyno;

    /**
     * Matched against four fixed strings in init to choose the visible section; other values
     * change no visibility.
     */
    private String title;
    private AssetsDetailsBean bean;
    private AssetsImgAdapter imgAdapter;
    private AssetsClAdapter clAdapter;
    private AssetsDyAdapter dyAdapter;

    /**
     * Full picture URLs in the same order as the bean's picture list, so an adapter position
     * indexes straight into it.
     */
    private List<String> mlist = new ArrayList<>();

    @Override
    public void init() {
        // Both arguments are required here, because bean is dereferenced below without a null
        // check.
        bean = (AssetsDetailsBean) getArguments().getSerializable("bean");
        title = getArguments().getString("title");
        // Each matching title leaves exactly one container visible. A title matching none of the
        // four leaves all containers at the visibility set in the layout.
        if ("招商详情".equals(title)) {
            li_de.setVisibility(View.VISIBLE);
            li_dy.setVisibility(View.GONE);
            li_cl.setVisibility(View.GONE);
            li_img.setVisibility(View.GONE);
        } else if ("抵押物品".equals(title)) {
            li_de.setVisibility(View.GONE);
            li_dy.setVisibility(View.VISIBLE);
            li_cl.setVisibility(View.GONE);
            li_img.setVisibility(View.GONE);
        } else if ("招商图片".equals(title)) {
            li_de.setVisibility(View.GONE);
            li_dy.setVisibility(View.GONE);
            li_cl.setVisibility(View.GONE);
            li_img.setVisibility(View.VISIBLE);
        } else if ("补充材料".equals(title)) {
            li_de.setVisibility(View.GONE);
            li_dy.setVisibility(View.GONE);
            li_cl.setVisibility(View.VISIBLE);
            li_img.setVisibility(View.GONE);
        }
        {
            // The settings are applied before any load: single-column fitting, no cache, so each
            // load renders fresh content, and a default font size of 16.
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应屏幕
            webView.getSettings().setLoadsImagesAutomatically(true);//自动加载图片
            webView.getSettings().setUseWideViewPort(true);//缩放
            webView.getSettings().setLoadWithOverviewMode(true);//缩放
            webView.getSettings().setAppCacheEnabled(false);
            webView.getSettings().setDefaultFontSize(16);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //设置webview不走缓存
            webView.requestFocus();
            // Mixed content mode exists only from API 21 on, hence the version guard; ALWAYS_ALLOW
            // lets http resources load inside the page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webView.setWebViewClient(new ArticleWebViewClient());
        }
        // Concatenating with an empty string shows a null title as the text null instead of
        // throwing.
        tv_de_name.setText("" + bean.getTitle());
        tv_de_time.setText("发布时间：" + DateUtil.getMinute(bean.getPublishTime()));

        // Non-empty detail is wrapped by HtmlUtil before loading; null or empty detail shows a
        // centered placeholder instead. With a null base URL, relative links in the detail have no
        // origin to resolve against.
        if (!"".equals(bean.getDetail()) && bean.getDetail() != null) {
            webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getDetail()), "text/html", "utf-8", null);
        } else {
            webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无数据</span></p>", "text/html", "utf-8", null);
        }

        rcv_img.setLayoutManager(new LinearLayoutManager(mContext));
        if (bean.getInvestPictureList() != null && bean.getInvestPictureList().size() > 0) {
            // Cleared first so the indexes line up with adapter positions. For example, paths
            // a.jpg and b.jpg become imgUrl+a.jpg at index 0 and imgUrl+b.jpg at index 1.
            mlist.clear();
            for (int i = 0; i < bean.getInvestPictureList().size(); i++) {
                mlist.add(ApiS.imgUrl + bean.getInvestPictureList().get(i).getPicturePath());
            }
            tv_imgno.setVisibility(View.GONE);
            rcv_img.setVisibility(View.VISIBLE);
            imgAdapter = new AssetsImgAdapter(bean.getInvestPictureList(), mContext);
            rcv_img.setAdapter(imgAdapter);
            imgAdapter.setOnItemClickListener(new AssetsImgAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // The tapped position is sent along with the whole URL list so the viewer can
                    // open at that picture. The cast holds because mlist is created as an
                    // ArrayList.
                    startActivity(new Intent(mContext, PhotoViewPagerActivity.class)
                            .putStringArrayListExtra("mlist", (ArrayList<String>) mlist).putExtra("position", i));
                }
            });
        } else {
            tv_imgno.setVisibility(View.VISIBLE);
            rcv_img.setVisibility(View.GONE);
        }

        if (bean.getFlex() != null && bean.getFlex().size() > 0) {
            rcv_cl.setVisibility(View.VISIBLE);
            tv_clno.setVisibility(View.GONE);
            rcv_cl.setLayoutManager(new LinearLayoutManager(mContext));
            clAdapter = new AssetsClAdapter(bean.getFlex(), mContext);
            rcv_cl.setAdapter(clAdapter);
            clAdapter.setOnItemClickListener(new AssetsClAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // Null or empty paths ignore the tap. Otherwise StringUtils.isStr maps the
                    // path to a code that chooses the viewer: 1 opens through an online office
                    // viewer, 2 opens the raw path in AssetsWebViewActivity with istype 1, 3 opens
                    // RemotePDFActivity, and anything else shows a toast.
                    if (!"".equals(bean.getFlex().get(i).getFile_path()) && bean.getFlex().get(i).getFile_path() != null) {
                        if ("1".equals(StringUtils.isStr(bean.getFlex().get(i).getFile_path()))) {
                            // Paths that already contain either media host are passed whole as the
                            // viewer's src. Any other path gets ApiS.imgUrl prefixed, so x.doc
                            // becomes imgUrl + x.doc.
                            if (bean.getFlex().get(i).getFile_path().contains("testmedia.auction.example") || bean.getFlex().get(i).getFile_path().contains("media.auction.example")) {
                                startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                        .putExtra("istype", "0")
                                        .putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + bean.getFlex().get(i).getFile_path()));

                            } else {
                                startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                        .putExtra("istype", "0")
                                        .putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + ApiS.imgUrl + bean.getFlex().get(i).getFile_path()));
                            }
                        } else if ("2".equals(StringUtils.isStr(bean.getFlex().get(i).getFile_path()))) {
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                    .putExtra("istype", "1")
                                    .putExtra("url", bean.getFlex().get(i).getFile_path()));

                        } else if ("3".equals(StringUtils.isStr(bean.getFlex().get(i).getFile_path()))) {
                            startActivity(new Intent(mContext, RemotePDFActivity.class)
                                    .putExtra("istype", "1")
                                    .putExtra("url", bean.getFlex().get(i).getFile_path()));

                        } else {
                            ToastUtil.showShortToast("手机端暂不支持查看此类型文件，请前往电脑端查看");

                        }
                    }
                }
            });
        } else {
            // A null or empty material list shows only the no-data label.
            rcv_cl.setVisibility(View.GONE);
            tv_clno.setVisibility(View.VISIBLE);
        }

        // Pawn items get no click listener; this block only chooses between the list and its
        // no-data label.
        if (bean.getInvestPawnList() != null && bean.getInvestPawnList().size() > 0) {
            tv_dyno.setVisibility(View.GONE);
            rcv_dy.setVisibility(View.VISIBLE);
            rcv_dy.setLayoutManager(new LinearLayoutManager(mContext));
            dyAdapter = new AssetsDyAdapter(bean.getInvestPawnList(), mContext);
            rcv_dy.setAdapter(dyAdapter);
        } else {
            tv_dyno.setVisibility(View.VISIBLE);
            rcv_dy.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.baseassets_fg_layout;
    }

    /**
     * No view or presenter is supplied; all data comes from the arguments read in init.
     */
    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

}
