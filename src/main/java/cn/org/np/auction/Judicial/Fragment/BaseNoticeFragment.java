/*
 * Shows one tab of a judicial auction lot's detail. The type argument picks which panel is visible
 * and which presenter request runs, and the matching Get…Success callback fills that panel.
 * newInstance stores type and id in the arguments, and init reads them back before anything else.
 * Notice and instruction text render as HTML in web_notice. The lot introduction fills the photo
 * list, web_underly and the materials list, and the confirmation fills the deal text views. Photo
 * taps open a pager over urllist, and material taps are routed by the code StringUtils.isStr
 * returns for the file path.
 */
package cn.org.np.auction.Judicial.Fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Home.Activity.PhotoViewPagerActivity;
import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.Home.Bean.JudicialNoticeBean;
import cn.org.np.auction.Judicial.Adapter.BaseNoticeAdapter;
import cn.org.np.auction.Judicial.Adapter.NoticeMaterialAdapter;
import cn.org.np.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.np.auction.Judicial.Contract.BaseJudicialFgContract;
import cn.org.np.auction.Judicial.Model.JudicialDealBean;
import cn.org.np.auction.Judicial.Model.JudicialInstructionBean;
import cn.org.np.auction.Judicial.Presenter.BaseJudicialFgPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ArticleWebViewClient;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.HtmlUtil;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own contract view (createView returns this), so the presenter's results arrive
 * through the Get…Success methods below.
 */
public class BaseNoticeFragment extends BaseFragment<BaseJudicialFgContract.View, BaseJudicialFgContract.Presenter> implements BaseJudicialFgContract.View {

    /**
     * Both start empty and are replaced in init from the arguments; id goes into every request and
     * into the lot URL shown on the confirmation panel.
     */
    private String type = "", id = "";
    @BindView(R.id.base_notice_rcv)
    RecyclerView rcv;
    @BindView(R.id.base_judicial_webnotice)
    WebView web_notice;
    @BindView(R.id.base_judicial_lideal)
    LinearLayout li_deal;

    @BindView(R.id.base_judicial_liunderly)
    LinearLayout li_underly;
    @BindView(R.id.base_judicial_tvunderly)
    WebView web_underly;
    @BindView(R.id.base_judicial_tvunit)
    TextView tv_nuit;
    @BindView(R.id.base_judicial_tvunderlyname)
    TextView tv_underlyname;
    @BindView(R.id.base_judicial_tvurl)
    TextView tv_url;
    @BindView(R.id.base_judicial_tvnoticetime)
    TextView tv_noticetime;
    @BindView(R.id.base_judicial_tvcameartime)
    TextView tv_cameartime;
    @BindView(R.id.base_judicial_tvendtime)
    TextView tv_endtime;
    @BindView(R.id.base_judicial_tvresult)
    TextView tv_result;
    @BindView(R.id.base_judicial_tvresultcontent)
    TextView tv_content;
    @BindView(R.id.base_judicial_tvresulttime)
    TextView tv_time;
    @BindView(R.id.base_judicial_licl)
    LinearLayout li_cl;
    @BindView(R.id.base_judicial_rcv)
    RecyclerView rcv_cl;

    private BaseNoticeAdapter adapter;
    /**
     * Backing list handed to BaseNoticeAdapter in init; it is cleared and refilled in place so the
     * adapter keeps seeing the same list object.
     */
    private List<JudicialGoodsBean.PicturesBean> mlist = new ArrayList<>();
    private NoticeMaterialAdapter materialAdapter;
    /**
     * Backing list for the materials adapter; item clicks index straight into it, so it must stay
     * in the adapter's order.
     */
    private List<JudicialGoodsBean.EnclosuresBean> elist = new ArrayList<>();

    /**
     * The keys "type" and "id" must match the ones init reads back with getArguments().
     */
    public static BaseNoticeFragment newInstance(String type, String id) {
        BaseNoticeFragment fragment = new BaseNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * All four request helpers pass the same two boolean flags; only the presenter method differs
     * by tab.
     */
    private void setNoticeData() {
        getPresenter().GetJudicialNoticeData(String.valueOf(id), false, true);
    }


    private void setInstructionData() {
        getPresenter().GetJudicialInstructionData(String.valueOf(id), false, true);
    }

    private void setGoodsData() {
        getPresenter().GetJudicialGoodsData(String.valueOf(id), false, true);
    }

    private void setDealData() {
        getPresenter().GetJudicialDealData(String.valueOf(id), false, true);
    }

    @Override
    public void GetJudicialDealSuccess(JudicialDealBean bean) {
        // A null bean leaves every deal view as it was.
        if (bean != null) {
            tv_nuit.setText("" + bean.getCourtName());
            tv_underlyname.setText("" + bean.getName());
            tv_url.setText("https://auction.example/lot/" + id + ".html");
            tv_noticetime.setText("网络公告时间：" + DateUtil.getNMillon(bean.getNoticeTime()));
            tv_cameartime.setText("网络开拍时间：" + DateUtil.getNMillon(bean.getStartTime()));
            tv_endtime.setText("网络结束时间：" + DateUtil.getNMillon(bean.getEndTime()));
            // Each dynamic value is wrapped in a font tag so Html.fromHtml shows it in the
            // highlight colour. The end time here uses getYMillon, unlike the getNMillon labels
            // above, and the price appears as a BigDecimal string followed by
            // NumberUtils.moneyToChinese of the same value.
            String content_1 = "用户姓名：<font color='#C13939'>" + bean.getBarginUserName() + "</font>通过竞买号<font color='#C13939'>" +
                    bean.getNowPriceNum() + "</font>于<font color='#C13939'>" + DateUtil.getYMillon(bean.getEndTime()) + "</font>在<font color='#C13939'>" + bean.getCourtName() +
                    "</font>于中国拍卖行业协会网络平台展开的<font color='#C13939'>" +
                    bean.getName() + "</font>司法拍卖项目公开竞价中，以最高价胜出。该标的的网络拍卖成交价格：<font color='#C13939'> ￥" + new BigDecimal(bean.getBargainPrice()) +
                    "(" + NumberUtils.moneyToChinese(bean.getBargainPrice()) + ")</font>";
            tv_result.setText(Html.fromHtml(content_1));

            String content_2 = "在网络拍卖中竞买成功的用户，必须依照标的《竞买须知》、《拍卖公告》要求，" +
                    "按时完成余款交付、办理相关手续。标的物最终成交以<font color='#C13939'>" + bean.getCourtName() + "</font>出具拍卖成交裁定为准。";
            tv_content.setText(Html.fromHtml(content_2));
            // A third formatter, getCMillon, is used for the same end time on this line.
            tv_time.setText("网络竞价结果确认时间："+DateUtil.getCMillon(bean.getEndTime()));
        }
    }

    @Override
    public void GetJudicialGoodsSuccess(JudicialGoodsBean bean) {
        if (bean != null) {
            // Pictures are replaced only when the list is non-null; a null list keeps the earlier
            // photos and URLs.
            if (bean.getPictures() != null) {
                mlist.clear();
                urllist.clear();
                mlist.addAll(bean.getPictures());
                adapter.notifyDataSetChanged();
                // urllist is rebuilt in the same order as mlist, so click position i opens the
                // matching photo; for example a file path "a.jpg" becomes ApiS.sfimgUrl + "a.jpg".
                for (int i = 0; i < mlist.size(); i++) {
                    urllist.add(ApiS.sfimgUrl + mlist.get(i).getFilePath());
                }
            }
            // Empty and null remarks both reach the placeholder page; equals on the literal runs
            // first, and "".equals(null) is false, so a null remark does not throw.
            if (!"".equals(bean.getRemark()) && bean.getRemark() != null) {
                web_underly.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getRemark()), "text/html", "utf-8", null);
            } else {
                web_underly.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无介绍</span></p>", "text/html", "utf-8", null);
            }
            // A null or empty enclosure list hides the materials panel but leaves elist and the
            // adapter unchanged.
            if (bean.getEnclosures()!=null&&bean.getEnclosures().size()>0) {
                elist.clear();
                li_cl.setVisibility(View.VISIBLE);
                elist.addAll(bean.getEnclosures());
                materialAdapter.notifyDataSetChanged();
            } else {
                li_cl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void GetJudicialInstructionSuccess(JudicialInstructionBean bean) {
        if (bean != null) {
            // One callback serves both instruction tabs: only the "重要提示" literal shows hotTip, and
            // any other type shows guidance.
            if ("重要提示".equals(type)) {
                if (!"".equals(bean.getHotTip()) && bean.getHotTip() != null) {
                    web_notice.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getHotTip()), "text/html", "utf-8", null);
                } else {
                    web_notice.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无重要提示</span></p>", "text/html", "utf-8", null);
                }
            } else {
                if (!"".equals(bean.getGuidance()) && bean.getGuidance() != null) {
                    web_notice.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getGuidance()), "text/html", "utf-8", null);
                } else {
                    web_notice.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无须知</span></p>", "text/html", "utf-8", null);
                }
            }
        }
    }

    @Override
    public void GetJudicialNoticeSuccess(JudicialNoticeBean bean) {
        if (bean != null) {
            // Same empty-or-null check as the other HTML fields; either case loads the placeholder
            // page.
            if (!"".equals(bean.getNoticeContent()) && bean.getNoticeContent() != null) {
                web_notice.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getNoticeContent()), "text/html", "utf-8", null);
            } else {
                web_notice.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无公告</span></p>", "text/html", "utf-8", null);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.basenotice_fg_layout;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // RxLifecycle ends streams composed with this transformer when the fragment pauses, so a
        // response that arrives after onPause is not delivered to the callbacks.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        // getArguments() is non-null only if arguments were set, as newInstance does.
        type = getArguments().getString("type");
        id = getArguments().getString("id");
        //根据类型显示对应的内容
        if ("竞拍公告".equals(type)||"变卖公告".equals(type)) {
            web_notice.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            li_cl.setVisibility(View.GONE);
            setNoticeData();
        } else if ("竞买须知".equals(type)||"变卖须知".equals(type)) {
            li_cl.setVisibility(View.GONE);
            web_notice.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            setInstructionData();
        } else if ("重要提示".equals(type)) {
            li_cl.setVisibility(View.GONE);
            web_notice.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            setInstructionData();
        } else if ("标的介绍".equals(type)) {
            li_cl.setVisibility(View.VISIBLE);
            // Photos are cleared before the request, while urllist is reset only once the goods
            // response arrives.
            mlist.clear();
            web_notice.setVisibility(View.GONE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.VISIBLE);
            setGoodsData();
        } else if ("确认书".equals(type)) {
            li_cl.setVisibility(View.GONE);
            web_notice.setVisibility(View.GONE);
            li_deal.setVisibility(View.VISIBLE);
            li_underly.setVisibility(View.GONE);
            setDealData();
        }
        //标的照片列表的视图展示
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseNoticeAdapter(mlist, getContext());
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The cast holds because urllist is created as an ArrayList; position i indexes
                // the same order as mlist.
                startActivity(new Intent(mContext, PhotoViewPagerActivity.class)
                        .putStringArrayListExtra("mlist", (ArrayList<String>) urllist)
                        .putExtra("position", i));
            }
        });
        //公告内容Webview的展示
        web_notice.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web_notice.getSettings().setLoadsImagesAutomatically(true);
        web_notice.getSettings().setJavaScriptEnabled(false);
        web_notice.getSettings().setUseWideViewPort(true);
        web_notice.getSettings().setLoadWithOverviewMode(true);
        web_notice.getSettings().setAppCacheEnabled(false);
        web_notice.getSettings().setDefaultFontSize(16);
        web_notice.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web_notice.requestFocus();
        // setMixedContentMode exists from API 21; 0 is MIXED_CONTENT_ALWAYS_ALLOW, so an HTTPS
        // page may load HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            web_notice.getSettings().setMixedContentMode(0);
        }
        // With a WebViewClient set, link navigation is handled by that client instead of being
        // handed to another app.
        web_notice.setWebViewClient(new ArticleWebViewClient());
        //标的介绍Webview的展示
        web_underly.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web_underly.getSettings().setLoadsImagesAutomatically(true);
        web_underly.getSettings().setJavaScriptEnabled(false);
        web_underly.getSettings().setUseWideViewPort(true);
        web_underly.getSettings().setLoadWithOverviewMode(true);
        web_underly.getSettings().setAppCacheEnabled(false);
        web_underly.getSettings().setDefaultFontSize(16);
        web_underly.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web_underly.requestFocus();
        if (Build.VERSION.SDK_INT >= 21) {
            web_underly.getSettings().setMixedContentMode(0);
        }
        web_underly.setWebViewClient(new ArticleWebViewClient());
        //标的介绍材料列表的视图展示
        rcv_cl.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        materialAdapter = new NoticeMaterialAdapter(elist, mContext);
        rcv_cl.setAdapter(materialAdapter);
        materialAdapter.setOnItemClickListener(new NoticeMaterialAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Null or empty paths do nothing on click.
                if (!("".equals(elist.get(i).getFilePath()))&&elist.get(i).getFilePath() != null) {
                    // Routes by the code StringUtils.isStr returns: "1" and "2" open
                    // AssetsWebViewActivity with istype "0" and "1", "3" opens RemotePDFActivity,
                    // and any other code shows a toast.
                    if ("1".equals(StringUtils.isStr(elist.get(i).getFilePath()))) {
                        // Paths containing either host substring are appended to the viewer URL as
                        // they are; other paths get ApiS.imgUrl prefixed first, and neither is
                        // URL-encoded.
                        if (elist.get(i).getFilePath().contains("testmedia.files.example")||elist.get(i).getFilePath().contains("media.files.example")) {
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                    .putExtra("istype", "0")
                                    .putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + elist.get(i).getFilePath()));
                        }else {
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                    .putExtra("istype", "0")
                                    .putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + ApiS .imgUrl+elist.get(i).getFilePath()));
                        }
                    } else if ("2".equals(StringUtils.isStr(elist.get(i).getFilePath()))) {
                        startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                .putExtra("istype", "1")
                                .putExtra("url", elist.get(i).getFilePath()));
                    } else if ("3".equals(StringUtils.isStr(elist.get(i).getFilePath()))) {
                        startActivity(new Intent(mContext, RemotePDFActivity.class)
                                .putExtra("istype", "1")
                                .putExtra("url", elist.get(i).getFilePath()));
                    } else {
                        ToastUtil.showShortToast("手机端暂不支持查看此类型文件，请前往电脑端查看");
                    }
                }
            }
        });
    }

    @Override
    public BaseJudicialFgContract.Presenter createPresenter() {
        // The presenter gets the fragment's context; getContext() is null if the fragment is not
        // attached.
        return new BaseJudicialFgPresenter(getContext());
    }

    @Override
    public BaseJudicialFgContract.View createView() {
        return this;
    }

    /**
     * Full image URLs kept parallel to mlist for the photo pager; only GetJudicialGoodsSuccess
     * fills it.
     */
    private List<String> urllist = new ArrayList<>();
}
