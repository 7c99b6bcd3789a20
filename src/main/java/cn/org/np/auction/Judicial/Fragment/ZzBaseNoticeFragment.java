/*
 * Renders one tab of a judicial auction item's detail page, and the tab is chosen by the "type"
 * argument. init reads the type and id that newInstance stored, shows the sections that type
 * needs, and either issues one presenter request or loads fixed HTML. The presenter's
 * GetJudicial*Success callbacks then load HTML into a WebView and fill the picture and attachment
 * lists. Those callbacks rely on the type field kept from init. mlist and urllist are filled
 * together so that picture positions match viewer URLs. Vehicle sections are filled only through
 * setViechleDataInfo, and only for the "标的介绍" type.
 */
package cn.org.np.auction.Judicial.Fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Home.Activity.PhotoViewPagerActivity;
import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.Home.Adapter.UndelyViechleIntroduceMsgAdapter;
import cn.org.np.auction.Home.Adapter.UndelyViechleIntroduceReportAdapter;
import cn.org.np.auction.Home.Bean.JudicialNoticeBean;
import cn.org.np.auction.Home.Bean.ViechleIdInfo;
import cn.org.np.auction.Home.Bean.ViechleMsgInfo;
import cn.org.np.auction.Home.Bean.ViechleUnderlyDeBean;
import cn.org.np.auction.Home.data.ViechleUnderlyDataHelper;
import cn.org.np.auction.Judicial.Adapter.BaseNoticeAdapter;
import cn.org.np.auction.Judicial.Adapter.NoticeMaterialAdapter;
import cn.org.np.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.np.auction.Judicial.Contract.BaseZzFgContract;
import cn.org.np.auction.Judicial.Model.JudicialInstructionBean;
import cn.org.np.auction.Judicial.Presenter.BaseZzFgPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ArticleWebViewClient;
import cn.org.np.auction.Utils.ContentUtils;
import cn.org.np.auction.Utils.HtmlUtil;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.np.auction.widget.decoration.GridSpaceItemDecoration;
import cn.org.np.auction.widget.decoration.SpacesItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class ZzBaseNoticeFragment extends BaseFragment<BaseZzFgContract.View, BaseZzFgContract.Presenter> implements BaseZzFgContract.View {

    /**
     * Keeps type and id in the fragment's arguments Bundle rather than in fields, so init can read
     * them again after the system recreates the fragment.
     */
    public static ZzBaseNoticeFragment newInstance(String type, String id) {
        ZzBaseNoticeFragment contentFragment = new ZzBaseNoticeFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("id", id);
        contentFragment.setArguments(args);
        return contentFragment;
    }

    @BindView(R.id.base_judicial_tvurl)
    TextView tv_url;

    @BindView(R.id.base_notice_rcv)
    RecyclerView rcv;
    @BindView(R.id.base_judicial_webnotice)
    WebView web_notice;

    @BindView(R.id.line_viechle_report)
    View line_viechle_report;

    @BindView(R.id.viechle_report_recycler)
    RecyclerView viechle_report_recycler;

    @BindView(R.id.line_viechle_msg)
    View line_viechle_msg;

    @BindView(R.id.viechle_msg_recycler)
    RecyclerView viechle_msg_recycler;


    @BindView(R.id.base_judicial_licl)
    LinearLayout li_cl;

    @BindView(R.id.base_judicial_rcv)
    RecyclerView rcv_cl;

    @BindView(R.id.base_judicial_lideal)
    LinearLayout li_deal;

    @BindView(R.id.base_judicial_tvresult)
    TextView tv_result;

    @BindView(R.id.base_judicial_tvresulttime)
    TextView tv_time;

    @BindView(R.id.base_judicial_tvresultcontent)
    TextView tv_content;

    @BindView(R.id.base_judicial_tvnoticetime)
    TextView tv_noticetime;

    @BindView(R.id.base_judicial_tvendtime)
    TextView tv_endtime;

    @BindView(R.id.base_judicial_tvunit)
    TextView tv_nuit;

    @BindView(R.id.base_judicial_tvcameartime)
    TextView tv_cameartime;

    @BindView(R.id.base_judicial_liunderly)
    LinearLayout li_underly;
    @BindView(R.id.base_judicial_tvunderlyname)
    TextView tv_underlyname;
    @BindView(R.id.base_judicial_tvunderly)
    WebView web_underly;

    /**
     * Both are replaced in init with the argument values and stay null if a key was never put, so
     * callers should create the fragment through newInstance.
     */
    private String type ="";
    private String id = "";

    private BaseNoticeAdapter adapter;
    /**
     * The picture adapter reads this list directly. It is only cleared and refilled in place,
     * never reassigned, so the adapter keeps seeing the current pictures.
     */
    private List<JudicialGoodsBean.PicturesBean> mlist = new ArrayList<>();
    /**
     * Backs the attachment list in the same shared-reference way; the click handler indexes into
     * it by adapter position.
     */
    private List<JudicialGoodsBean.EnclosuresBean> elist = new ArrayList<>();
    private NoticeMaterialAdapter materialAdapter;
    /**
     * Full picture URLs kept parallel to mlist, so index i here is the URL of mlist item i; it is
     * handed to the photo viewer.
     */
    private List<String> urllist = new ArrayList<>();
    private String standardType = "";

    /**
     * Created on the first non-empty vehicle data; null means the matching RecyclerView has not
     * been set up yet.
     */
    private UndelyViechleIntroduceMsgAdapter undelyViechleMsgAdapter;
    private UndelyViechleIntroduceReportAdapter undelyViechleIdImgAdapter;

    /**
     * Each helper sends one presenter request keyed by id, and the result arrives in the matching
     * Get...Success callback below.
     */
    private void setGoodsData(){
        getPresenter().GetJudicialGoodsData(String.valueOf(id),false,true);
    }
    private void setInstructionData(){
        getPresenter().GetJudicialInstructionData(String.valueOf(id),false,true);
    }
    private void setNoticeData(){
        getPresenter().GetJudicialNoticeData(String.valueOf(id),false,true);
    }

    @Override
    public BaseZzFgContract.Presenter createPresenter() {
        return new BaseZzFgPresenter(getContext());
    }

    @Override
    public BaseZzFgContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.basenotice_fg_layout;
    }


    /**
     * Subscriptions end at the PAUSE event, so a response that arrives after the fragment pauses
     * does not reach these view callbacks.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        // getArguments() is dereferenced without a check, so this needs arguments set as
        // newInstance does.
        type = getArguments().getString("type");
        id = getArguments().getString("id");
        // Each branch sets the section visibilities before starting its load. A type that matches
        // no branch keeps the layout's default visibility and loads nothing.
        if("竞拍公告".equals(type)||"变卖公告".equals(type)){
            web_notice.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            li_cl.setVisibility(View.GONE);
            setNoticeData();
        }else if("竞买须知".equals(type)||"变卖须知".equals(type)){
            li_cl.setVisibility(View.GONE);
            web_notice.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            setInstructionData();
        }else if("重要提示".equals(type)){
            li_cl.setVisibility(View.GONE);
            web_notice.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            setInstructionData();
        }else if("保证金须知".equals(type)){
            li_cl.setVisibility(View.GONE);
            web_notice.setVisibility(View.VISIBLE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.GONE);
            web_notice.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(ContentUtils.BZJXZSTRING), "text/html", "utf-8", null);
        }else if("标的介绍".equals(type)){
            // mlist is cleared before the adapter below is built, so the picture list starts empty
            // until GetJudicialGoodsSuccess fills it.
            li_cl.setVisibility(View.VISIBLE);
            mlist.clear();
            web_notice.setVisibility(View.GONE);
            li_deal.setVisibility(View.GONE);
            li_underly.setVisibility(View.VISIBLE);
            setGoodsData();
        }

        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps mlist itself, so the clear and addAll done later followed by
        // notifyDataSetChanged are enough to refresh it.
        adapter = new BaseNoticeAdapter(mlist, getContext());
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position indexes urllist, which only lines up because
                // GetJudicialGoodsSuccess builds it in the same order as mlist. The cast holds
                // because urllist is created as an ArrayList.
                startActivity(new Intent(mContext, PhotoViewPagerActivity.class).putStringArrayListExtra("mlist", (ArrayList<String>) urllist).putExtra("position", position));
            }
        });
                // Notice WebView settings: JavaScript off, no caching, single-column layout with
                // wide viewport and overview mode so the HTML fits the screen width, and default
                // font size 16.
                WebSettings webSettings = web_notice.getSettings();
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setLoadsImagesAutomatically(true);
                webSettings.setJavaScriptEnabled(false);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setAppCacheEnabled(false);
                webSettings.setDefaultFontSize(16);//16  normal
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                web_notice.requestFocus();
                // setMixedContentMode only exists from Lollipop (API 21), hence the version guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    web_notice.getSettings().setMixedContentMode(WebSettings.LOAD_NORMAL);
                }
                web_notice.setWebViewClient(new ArticleWebViewClient());

        // The lot-introduction WebView gets the same settings as the notice WebView so both render
        // fragments built by HtmlUtil alike.
        WebSettings webSettings_underly = web_underly.getSettings();
        webSettings_underly.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings_underly.setLoadsImagesAutomatically(true);
        webSettings_underly.setJavaScriptEnabled(false);
        webSettings_underly.setUseWideViewPort(true);
        webSettings_underly.setLoadWithOverviewMode(true);
        webSettings_underly.setAppCacheEnabled(false);
        webSettings_underly.setDefaultFontSize(16);//16  normal
        webSettings_underly.setCacheMode(WebSettings.LOAD_NO_CACHE);
        web_underly.requestFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_underly.getSettings().setMixedContentMode(WebSettings.LOAD_NORMAL);
        }
        web_underly.setWebViewClient(new ArticleWebViewClient());
        // The attachment list is bound to elist once here; GetJudicialGoodsSuccess later only
        // replaces its contents.
        rcv_cl.setLayoutManager(new WrapContentLinearLayoutManager(mContext ));
        materialAdapter = new NoticeMaterialAdapter(elist, mContext);
        rcv_cl.setAdapter(materialAdapter);
        materialAdapter.setOnItemClickListener(new NoticeMaterialAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row whose file path is empty or null does nothing when tapped.
                if (!"".equals(elist.get(position).getFilePath()) && elist.get(position).getFilePath() != null) {
                    // StringUtils.isStr classifies the path into a code string. For code "1", a
                    // path without a media host gets ApiS.imgUrl prepended, and the full URL is
                    // passed as the src parameter of an online office-document viewer page; a path
                    // that already holds a media host goes in unchanged.
                    if ("1".equals(StringUtils.isStr(elist.get(position).getFilePath()))) {//office
                        if (!elist.get(position).getFilePath().contains("testmedia.auction.example") && !elist.get(position).getFilePath().contains("media.auction.example")) {
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                    .putExtra("istype", "0")
                                    .putExtra("url",
                                            "https://view.officeapps.live.com/op/view.aspx?src=" + ApiS.imgUrl + elist.get(position).getFilePath()));
                        } else {
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                    .putExtra("istype", "0")
                                    .putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + elist.get(position).getFilePath()));
                        }
                    } else if ("2".equals(StringUtils.isStr(elist.get(position).getFilePath()))) {
                        // Types "2" and "3" prefix ApiS.imgUrl only for paths without a media host,
                        // like type "1".
                        startActivity(new Intent(mContext, AssetsWebViewActivity.class)
                                .putExtra("istype", "1")
                                .putExtra("url", (elist.get(position).getFilePath().contains("testmedia.auction.example") || elist.get(position).getFilePath().contains("media.auction.example") ? "" : ApiS.imgUrl) + elist.get(position).getFilePath()));
                    } else if ("3".equals(StringUtils.isStr(elist.get(position).getFilePath()))) {//pdf
                        // PDF paths go to RemotePDFActivity instead of the web activity, with the
                        // same URL building as code "2".
                        startActivity(new Intent(mContext, RemotePDFActivity.class)
                                .putExtra("istype", "1")
                                .putExtra("url", (elist.get(position).getFilePath().contains("testmedia.auction.example") || elist.get(position).getFilePath().contains("media.auction.example") ? "" : ApiS.imgUrl) + elist.get(position).getFilePath()));
                    } else {
                        // Any other code shows a toast saying the phone cannot open this file type
                        // and to use a computer.
                        ToastUtil.showShortToast("手机端暂不支持查看此类型文件，请前往电脑端查看");
                    }
                }
            }
        });
    }

    @Override
    public void GetJudicialGoodsSuccess(JudicialGoodsBean bean) {
        // A null bean is ignored. If pictures is null, the previous pictures and URLs stay as they
        // were.
        if(bean!=null){
            if(bean.getPictures()!=null){
                // Clearing both lists together keeps them aligned. Picture URLs use ApiS.sfimgUrl,
                // a different base than the imgUrl used for attachments. For example, three
                // pictures give three urllist entries, and tapping position 2 opens the third.
                mlist.clear(); urllist.clear();  mlist.addAll(bean.getPictures()); adapter.notifyDataSetChanged();
                for (int i=0;i<mlist.size();i++){
                    urllist.add(ApiS.sfimgUrl+mlist.get(i).getFilePath());
                }
            }

            // A null or empty remark loads a centered "暂无介绍" placeholder, so the WebView never
            // shows stale or blank content.
            if (bean.getRemark()!=null&&!"".equals(bean.getRemark())) {
                web_underly.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getRemark()), "text/html", "utf-8", null);
            } else {
                web_underly.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无介绍</span></p>", "text/html", "utf-8", null);
            }

            // With no attachments the section is hidden but elist is not cleared, so any earlier
            // rows stay in the adapter while hidden.
            if (bean.getEnclosures() != null && bean.getEnclosures().size() > 0) {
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
        if(bean!=null){
            // The type kept from init decides which field to show, because "重要提示" and the two
            // instruction types share one request.
            if("重要提示".equals(type)){
                if (bean.getHotTip()!=null&&!"".equals(bean.getHotTip())) {
                    web_notice.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getHotTip()), "text/html", "utf-8", null);
                } else {
                    web_notice.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无重要提示</span></p>", "text/html", "utf-8", null);
                }
            }else {
                // Guidance covers both "竞买须知" and "变卖须知", with a "暂无须知" placeholder when it is
                // empty.
                if (bean.getGuidance()!=null&&!"".equals(bean.getGuidance())) {
                    web_notice.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getGuidance()), "text/html", "utf-8", null);
                } else {
                    web_notice.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无须知</span></p>", "text/html", "utf-8", null);
                }
            }
        }
    }
    @Override
    public void GetJudicialNoticeSuccess(JudicialNoticeBean bean) {
        if(bean!=null){
            // Only the notice types request this data; empty content shows a "暂无公告" placeholder.
            if (bean.getNoticeContent()!=null&&!"".equals(bean.getNoticeContent())) {
                web_notice.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getNoticeContent()), "text/html", "utf-8", null);
            } else {
                web_notice.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无公告</span></p>", "text/html", "utf-8", null);
            }
        }
    }


    /**
     * On first non-empty data this sets up a two-column grid with 20dp spacing. Later calls only
     * swap data with setNewData, so the spacing decoration is added once and does not stack. Null
     * or empty input hides both the list and its divider.
     */
    private void viechleMsgUi(List<ViechleMsgInfo> viechleMsgInfoList) {
        if (viechleMsgInfoList != null && viechleMsgInfoList.size() > 0) {
            viechle_msg_recycler.setVisibility(View.VISIBLE);
            line_viechle_msg.setVisibility(View.VISIBLE);
            if (undelyViechleMsgAdapter == null) {
                undelyViechleMsgAdapter = new UndelyViechleIntroduceMsgAdapter(viechleMsgInfoList);
                viechle_msg_recycler.setLayoutManager(new GridLayoutManager(viechle_msg_recycler.getContext(), 2));
                viechle_msg_recycler.addItemDecoration(new GridSpaceItemDecoration(2, ScreenUtils.dip2px(viechle_msg_recycler.getContext(), 20.0F), true));
                viechle_msg_recycler.setAdapter(undelyViechleMsgAdapter);

            } else {
                undelyViechleMsgAdapter.setNewData(viechleMsgInfoList);
            }
        } else {
            viechle_msg_recycler.setVisibility(View.GONE);
            line_viechle_msg.setVisibility(View.GONE);
        }
    }

    /**
     * Same lazy pattern as viechleMsgUi but vertical. Nested scrolling is turned off so this list
     * does not take part in nested scrolling with its container, and the spacing decoration (0,
     * 10dp) is added only on first setup.
     */
    private void viechleIdImgUi(List<ViechleIdInfo> viechleIdInfoList) {
        if (viechleIdInfoList != null && viechleIdInfoList.size() > 0) {
            viechle_report_recycler.setNestedScrollingEnabled(false);
            viechle_report_recycler.setVisibility(View.VISIBLE);
            line_viechle_report.setVisibility(View.VISIBLE);
            if (undelyViechleIdImgAdapter == null) {
                undelyViechleIdImgAdapter = new UndelyViechleIntroduceReportAdapter(getActivity(), viechleIdInfoList);
                viechle_report_recycler.setLayoutManager(new LinearLayoutManager(viechle_report_recycler.getContext()));
                viechle_report_recycler.addItemDecoration(new SpacesItemDecoration(0, SizeUtils.dp2px(10.0F)));
                viechle_report_recycler.setAdapter(undelyViechleIdImgAdapter);
            } else {
                undelyViechleIdImgAdapter.setNewData(viechleIdInfoList);
            }
        } else {
            viechle_report_recycler.setVisibility(View.GONE);
            line_viechle_report.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the vehicle sections only when this fragment is the "标的介绍" tab; a null bean or any
     * other type changes nothing. ViechleUnderlyDataHelper turns the bean into the message list
     * and the report list, and each goes to its own section.
     */
    public void setViechleDataInfo(ViechleUnderlyDeBean viechleDeBean) {
        if (viechleDeBean != null) {
            if("标的介绍".equals(type)) {
                viechleMsgUi(ViechleUnderlyDataHelper.buildViechleIntroduceMsg(viechleDeBean));
                viechleIdImgUi(ViechleUnderlyDataHelper.buildViechleIntroduceIdMsg(viechleDeBean));
            }
        }
    }
}
