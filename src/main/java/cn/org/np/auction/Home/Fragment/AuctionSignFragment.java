/*
 * Displays one notice fetched by the meetid passed in the fragment arguments. onLazyLoad sends
 * that value as meetId, and GetAuctionSignSuccess fills in the title, a formatted publish time,
 * HTML content in an AdvancedWebView and an attachment list. init must run first, because it reads
 * the argument, configures the web view and creates the adapter that the success callback
 * notifies. Tapping an attachment opens it in a viewer chosen from the code that StringUtils.isStr
 * returns for its path.
 */
package cn.org.np.auction.Home.Fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.Home.Adapter.WtNoticeClAdapter;
import cn.org.np.auction.Home.Bean.AuctionSignBean;
import cn.org.np.auction.Home.Contract.AuctionSignContract;
import cn.org.np.auction.Home.Presenter.AuctionSignPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ArticleWebViewClient;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.HtmlUtil;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import com.trello.rxlifecycle2.android.FragmentEvent;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuctionSignFragment extends BaseFragment<AuctionSignContract.View, AuctionSignContract.Presenter>
        implements AuctionSignContract.View {
    @BindView(R.id.auctionsign_tvtitle)
    TextView tv_title;
    @BindView(R.id.auctionsign_tvtime)
    TextView tv_time;
    @BindView(R.id.auctionsign_tvcontent)
    AdvancedWebView tv_content;
    @BindView(R.id.auctionsign_rcv)
    RecyclerView rcv;
    @BindView(R.id.auctionsign_tvno)
    TextView tv_no;
    private WtNoticeClAdapter adapter;
    private String meetid = "";
    private List<AuctionSignBean.AnnexeListBean> mlist=new ArrayList<>();
    @Override
    public AuctionSignContract.Presenter createPresenter() {
        return new AuctionSignPresenter(mContext);
    }

    @Override
    public AuctionSignContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.auctionsignfg_layout;
    }

    @Override
    public void GetAuctionSignSuccess(AuctionSignBean data) {
        if (data!=null){
            tv_title.setText(""+data.getName());

            // Uses the media publish time when it is set and otherwise falls back to publishDate.
            // Both values are parsed with Long.valueOf, which throws NumberFormatException on a
            // non-numeric string.
            if ("".equals(data.getMediaPublishTime())||data.getMediaPublishTime()==null){
                tv_time.setText("发布时间："+DateUtil.getYMillon(Long.valueOf(data.getPublishDate())));
            }else {
                tv_time.setText("发布时间："+DateUtil.getYMillon(Long.valueOf(data.getMediaPublishTime())));
            }

            // With a null base URL, relative links in the content have nothing to resolve against;
            // the content passes through HtmlUtil.getHtmlData before it is loaded.
            tv_content.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(data.getContent()), "text/html", "utf-8", null);

            // tv_no is shown or hidden together with the list, and a null attachment list is
            // treated as empty.
            if (data.getAnnexeList()!=null&&data.getAnnexeList().size()>0){
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.VISIBLE);
                mlist.addAll(data.getAnnexeList());
                adapter.notifyDataSetChanged();
            }else {
                rcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Ties presenter streams to the pause event, so results arriving after onPause are not
        // delivered.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {

        // The arguments must carry meetid, because onLazyLoad sends it to the presenter.
        meetid = getArguments().getString("meetid");
        WebSettings ws = tv_content.getSettings();
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tv_content.getSettings().setLoadsImagesAutomatically(true);
        tv_content.getSettings().setJavaScriptEnabled(true);
        tv_content.getSettings().setDefaultFontSize(16);
        tv_content.requestFocus();
        // setMixedContentMode exists only from API 21 (LOLLIPOP), hence the version guard.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            tv_content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        tv_content.setWebViewClient(new ArticleWebViewClient());

        // The adapter is built with mlist, the same list GetAuctionSignSuccess appends to before
        // it notifies.
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter=new WtNoticeClAdapter(mlist,mContext);
        rcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new WtNoticeClAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Attachments with an empty or null path ignore taps; "".equals(null) is false, so
                // a null path falls through to the null check.
                if (!"".equals(mlist.get(position).getFilePath())&&mlist.get(position).getFilePath()!=null) {
                    // Code "1" opens the file through an external document viewer, passing the
                    // full file URL as its src parameter with istype "0". Codes "2" and "3" open
                    // the URL directly with istype "1", in AssetsWebViewActivity and
                    // RemotePDFActivity respectively. Any other code shows a toast.
                    if ("1".equals(StringUtils.isStr(mlist.get(position).getFilePath()))) {
                        // Paths on the media hosts are already absolute; others are relative to the image server
                        if (mlist.get(position).getFilePath().contains("testmedia.files.example") || mlist.get(position).getFilePath().contains("media.files.example")) {
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "0").putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + mlist.get(position).getFilePath()));
                        } else {
                            startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "0").putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + ApiS.imgUrl + mlist.get(position).getFilePath()));
                        }
                    } else if ("2".equals(StringUtils.isStr(mlist.get(position).getFilePath()))) {
                        // For example, a code "2" path of /files/a that is on neither media host
                        // becomes ApiS.imgUrl + "/files/a", while a path containing a media host
                        // is used unchanged.
                        startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "1").putExtra("url", (mlist.get(position).getFilePath().contains("testmedia.files.example") || mlist.get(position).getFilePath().contains("media.files.example") ? "" : ApiS.imgUrl) + mlist.get(position).getFilePath()));
                    } else if ("3".equals(StringUtils.isStr(mlist.get(position).getFilePath()))) {
                        startActivity(new Intent(mContext, RemotePDFActivity.class).putExtra("istype", "1").putExtra("url", (mlist.get(position).getFilePath().contains("testmedia.files.example") || mlist.get(position).getFilePath().contains("media.files.example") ? "" : ApiS.imgUrl) + mlist.get(position).getFilePath()));
                    } else {
                        ToastUtil.showShortToast("手机端暂不支持查看此类型文件，请前往电脑端查看");
                    }
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Sends meetid under the key meetId, passing true for both isPrompt and iscancel.
        Map<String,Object> map=new HashMap<>();
        map.put("meetId",meetid);
        getPresenter().GetAuctionsignData(map,true,true);
    }
}
