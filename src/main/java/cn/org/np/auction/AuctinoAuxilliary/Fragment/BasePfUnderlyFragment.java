/*
 * Shows one section of an auction lot's details, chosen by the "pftype" argument, using a
 * PfUnderlyDeBean passed as the "pfbean" argument. init reads both arguments and sets up the
 * WebView. It then attaches the lot and notice attachment lists to their adapters, with click
 * handlers that open each attachment in a viewer activity, and finally calls setContent.
 * setContent picks the HTML to load and which attachment list is visible. bean and type are set
 * once in init and read later by setContent and the click handlers.
 */
package cn.org.np.auction.AuctinoAuxilliary.Fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.np.auction.AuctinoAuxilliary.Adapter.PfUnderlyLotFjAdapter;
import cn.org.np.auction.AuctinoAuxilliary.Adapter.PfUnderlyNoticeFjAdapter;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfUnderlyDeBean;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ArticleWebViewClient;
import cn.org.np.auction.Utils.HtmlUtil;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.np.auction.widget.AlertTsDialog;

public class BasePfUnderlyFragment extends BaseFragment {

    @BindView(R.id.fg_pf_webview)
    WebView webView;

    @BindView(R.id.fg_pf_lotrcv)
    RecyclerView log_rcv;

    @BindView(R.id.fg_pf_noticercv)
    RecyclerView notice_rcv;

    /**
     * Null when the "pfbean" argument is missing; setContent and both adapter setups check for
     * null before using it.
     */
    private PfUnderlyDeBean bean;
    /**
     * Replaced in init by the "pftype" argument. A value that matches none of the four labels in
     * setContent leaves the WebView empty and both lists at their layout visibility.
     */
    private String type = "";
    private PfUnderlyLotFjAdapter lotFjAdapter;
    private PfUnderlyNoticeFjAdapter noticeFjAdapter;


    //设置内容
    private void setContent() {
        // Only the first label shows the lot attachment list, and only the second shows the notice
        // list; the last two hide both. Each branch wraps the bean's matching HTML field with
        // HtmlUtil.getHtmlData, or loads a centred placeholder line when that field is null or
        // empty.
        if (bean != null) {
            if ("标的介绍".equals(type)) { //标的介绍
                log_rcv.setVisibility(View.VISIBLE);
                notice_rcv.setVisibility(View.GONE);

                if (bean.getDescribe() != null && !"".equals(bean.getDescribe())) { //标的介绍
                    webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getDescribe()), "text/html", "utf-8", null);
                } else {
                    webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无标的介绍</span></p>", "text/html", "utf-8", null);
                }
            } else if ("拍卖公告".equals(type)) { //公告

                log_rcv.setVisibility(View.GONE);
                notice_rcv.setVisibility(View.VISIBLE);

                if (bean.getNoticeContent() != null && !"".equals(bean.getNoticeContent())) {
                    webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getNoticeContent()), "text/html", "utf-8", null);

                } else {
                    webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无公告</span></p>", "text/html", "utf-8", null);
                }

            } else if ("竞买须知".equals(type)) { //竞买须知
                log_rcv.setVisibility(View.GONE);
                notice_rcv.setVisibility(View.GONE);

                if (bean.getGuidance() != null && !"".equals(bean.getGuidance())) {
                    webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getGuidance()), "text/html", "utf-8", null);

                } else {
                    webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无须知</span></p>", "text/html", "utf-8", null);
                }

            } else if ("重要提示".equals(type)) { //重要提示
                log_rcv.setVisibility(View.GONE);
                notice_rcv.setVisibility(View.GONE);

                if (bean.getAttention() != null && !"".equals(bean.getAttention())) {
                    webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getAttention()), "text/html", "utf-8", null);
                } else {
                    webView.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无重要提示<span></p>", "text/html", "utf-8", null);
                }

            }
        }
    }


    //初始化
    @Override
    public void init() {

        // Both values must be supplied as fragment arguments by whoever creates this fragment;
        // bean stays null if the serializable entry is absent.
        type = getArguments().getString("pftype");
        bean = (PfUnderlyDeBean) getArguments().getSerializable("pfbean");


        webView.getSettings().setLoadsImagesAutomatically(true);
        // A wide viewport together with overview mode scales the page to fit the screen width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setDefaultFontSize(16);
        // Combined with the app cache being disabled, every load skips cached data.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webView.requestFocus();
        // setMixedContentMode exists only from API 21, so the call is guarded. ALWAYS_ALLOW lets
        // http resources load inside https content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new ArticleWebViewClient());

        // Both lists get their layout manager even when no adapter is attached below.
        log_rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        notice_rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));


        // The adapter and click handler exist only when the bean has a lot attachment list;
        // otherwise this list has no adapter.
        if (bean != null && bean.getLotAnnexe() != null) {
            lotFjAdapter = new PfUnderlyLotFjAdapter(bean.getLotAnnexe(), mContext);
            log_rcv.setAdapter(lotFjAdapter);

            lotFjAdapter.setOnItemClickListener(new PfUnderlyLotFjAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // An empty URL does nothing. StringUtils.isStr's result code picks the viewer.
                    // For "1", the URL is appended to the online document viewer's address and
                    // opened in AssetsWebViewActivity with istype "0". URLs containing either
                    // media host are passed unchanged; any other URL is first prefixed with
                    // ApiS.imgUrl, so "/files/a.doc" becomes viewer address + ApiS.imgUrl +
                    // "/files/a.doc".
                    if (!"".equals(bean.getLotAnnexe().get(position).getUrl())) {
                        if ("1".equals(StringUtils.isStr(bean.getLotAnnexe().get(position).getUrl()))) {
                            if (bean.getLotAnnexe().get(position).getUrl().contains("testmedia.auction.example") || bean.getLotAnnexe().get(position).getUrl().contains("media.auction.example")) {
                                startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "0").putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + bean.getLotAnnexe().get(position).getUrl()));
                            } else {
                                startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "0").putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + ApiS.imgUrl + bean.getLotAnnexe().get(position).getUrl()));
                            }

                        } else if ("2".equals(StringUtils.isStr(bean.getLotAnnexe().get(position).getUrl()))) {
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "1").putExtra("url", bean.getLotAnnexe().get(position).getUrl()));

                        } else if ("3".equals(StringUtils.isStr(bean.getLotAnnexe().get(position).getUrl()))) {
                            startActivity(new Intent(mContext, RemotePDFActivity.class).putExtra("istype", "1").putExtra("url", bean.getLotAnnexe().get(position).getUrl()));

                        } else {
                            // Any other code opens nothing and shows an AlertTsDialog.
                            new AlertTsDialog(mContext).builder().setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                        }
                    }
                }
            });
        }


        // The notice attachments use the same null guard, so this list has no adapter when
        // getNoticeAnnexe is null.
        if (bean != null && bean.getNoticeAnnexe() != null) {
            noticeFjAdapter = new PfUnderlyNoticeFjAdapter(bean.getNoticeAnnexe(), mContext);
            notice_rcv.setAdapter(noticeFjAdapter);

            noticeFjAdapter.setOnItemClickListener(new PfUnderlyNoticeFjAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Routing matches the lot list exactly; only the source list differs, read
                    // here at the clicked position.
                    if (!"".equals(bean.getNoticeAnnexe().get(position).getUrl())) {
                        if ("1".equals(StringUtils.isStr(bean.getNoticeAnnexe().get(position).getUrl()))) {

                            if (bean.getNoticeAnnexe().get(position).getUrl().contains("testmedia.auction.example") || bean.getNoticeAnnexe().get(position).getUrl().contains("media.auction.example")) {
                                startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "0").putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + bean.getNoticeAnnexe().get(position).getUrl()));
                            } else {
                                startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "0").putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + ApiS.imgUrl + bean.getNoticeAnnexe().get(position).getUrl()));
                            }
                        } else if ("2".equals(StringUtils.isStr(bean.getNoticeAnnexe().get(position).getUrl()))) {

                            startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "1").putExtra("url", bean.getNoticeAnnexe().get(position).getUrl()));

                        } else if ("3".equals(StringUtils.isStr(bean.getNoticeAnnexe().get(position).getUrl()))) {
                            startActivity(new Intent(mContext, RemotePDFActivity.class).putExtra("istype", "1").putExtra("url", bean.getNoticeAnnexe().get(position).getUrl()));
                        } else {
                            new AlertTsDialog(mContext).builder().setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                        }

                    }
                }


            });
        }

        // Called last, after type and bean have been read and both adapters attached, so the
        // visibility it sets is the final state.
        setContent();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the three view ids bound into webView, log_rcv and notice_rcv.
        return R.layout.basepfunderly_fg_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because the fragment uses no presenter and takes all its data from its
        // arguments.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

}
