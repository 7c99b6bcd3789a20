/*
 * Shows one media notice and lets the user download, open or share it and jump to a linked auction
 * hall. init reads the id, type and tztype extras, sets up the WebView and a horizontal history
 * list, wires the click handlers, then sends up to three presenter requests. The request for the
 * linked meeting and the request for the notice detail are always sent; the history request is
 * sent only when type is empty. Each presenter callback fills its own views and fields: meetid,
 * pdfLink, content and mlist. Click handlers read those fields later, so downloading or sharing
 * before the detail arrives uses the fallback PDF URL and an empty share text.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Adapter.SwLsNoticeAdapter;
import cn.org.np.auction.Home.Bean.SwLsNoticeBean;
import cn.org.np.auction.Home.Bean.SwNoticeDeBean;
import cn.org.np.auction.Home.Bean.SwNoticeMeetBean;
import cn.org.np.auction.Home.Contract.SwNoticeDeContract;
import cn.org.np.auction.Home.Presenter.SwNoticeDePresenter;
import cn.org.np.auction.MainActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ApplicationUtil;
import cn.org.np.auction.Utils.ArticleWebViewClient;
import cn.org.np.auction.Utils.CheckPermissionUtils;
import cn.org.np.auction.Utils.HtmlUtil;
import cn.org.np.auction.Utils.JsonUtil;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WxShareUtil;
import cn.org.np.auction.widget.ActionShareDialog;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 媒体公告详情
 */

public class SwNoticeDeActivity extends BaseActivity<SwNoticeDeContract.View, SwNoticeDeContract.Presenter> implements SwNoticeDeContract.View{

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivfx)
    ImageView iv_fx;
    @BindView(R.id.base_back_title_ivxz)
    ImageView iv_xz;

    @BindView(R.id.swnoticede_tvtitle)
    TextView tv_name;//标题
    @BindView(R.id.swnoticede_tvtime)
    TextView tv_time;//发布日期
    @BindView(R.id.swnoticede_tvmt)
    TextView tv_mt;//发布媒体
    @BindView(R.id.swnoticede_tvqy)
    TextView tv_qy;//拍卖企业
    @BindView(R.id.swnoticede_ivgo)
    ImageView iv_go;
    @BindView(R.id.swnoticede_web)
    AdvancedWebView webView;
    @BindView(R.id.swnoticede_rl)
    RelativeLayout rl_top;
    @BindView(R.id.swnoticede_rcv)
    RecyclerView rcv;
    /**
     * Created in init over the same mlist instance, so the list is refreshed by mutating mlist in
     * place and notifying, never by reassigning it.
     */
    private SwLsNoticeAdapter adapter;


    /**
     * Notice id from the intent; it goes into all three request bodies, the saved file name, the
     * fallback PDF URL and the share link.
     */
    private String id = "";
    /**
     * Empty until the meeting callback supplies a value; the hall button ignores clicks while it
     * is empty.
     */
    private String meetid = "";
    private String filepath = "";
    /**
     * Decides what the download icon does: "0" requests the PDF, "1" opens the file already at
     * filepath. It is set in init from the file's existence and after a successful write.
     */
    private String iswj = "0";//wj为0 未下载  iswj为1 已经下载
    private String type = "";
    /**
     * Share text taken from the detail response; it stays empty if sharing happens before that
     * response.
     */
    private String content = "";
    private String tztype = "";//推送消息跳转综服专用标题
    private List<SwLsNoticeBean.DataBean> mlist =new ArrayList<>();
    /**
     * Relative path appended to ApiS.baseUrl when downloading; while it is empty the fallback
     * endpoint built from id is used instead.
     */
    private String pdfLink="";

    @Override
    public SwNoticeDeContract.Presenter createPresenter() {
        return new SwNoticeDePresenter(this);
    }

    @Override
    public SwNoticeDeContract.View createView() {
        return this;
    }

    /**
     * Must run after init has created the adapter, otherwise the history item click is never
     * attached (see the null check below).
     */
    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!"".equals(meetid)){
                    // meetid is parsed with Integer.valueOf, so the value from the meeting
                    // response must be numeric for this to open the hall.
                    startActivity(new Intent(SwNoticeDeActivity.this,AuctionHallActivity.class).putExtra("id",Integer.valueOf(meetid)));
                }
            }
        });
        iv_xz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the storage permission neither download nor open happens; only a toast
                // is shown.
                if(CheckPermissionUtils.checkExternalStoragePermission(SwNoticeDeActivity.this)){
                    //SD卡文件读取权限
                    if("0".equals(iswj)){
                        // A server-supplied pdfLink takes precedence; otherwise the PDF is
                        // requested from the print endpoint by notice id.
                        if(!TextUtils.isEmpty(pdfLink)){
                            getPresenter().GetWjDownLodeData(ApiS.baseUrl + pdfLink,true,true);
                        }else {
                            getPresenter().GetWjDownLodeData(ApiS.baseUrl + "fileService/notice/pdf4print?id="+id,true,true);
                        }
                    }else{
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri contentUri = FileProvider.getUriForFile(SwNoticeDeActivity.this, getPackageName() + ".provider", new File(filepath));
                            intent.setDataAndType(contentUri, "*/*");
                        } else {
                            intent.setDataAndType(Uri.fromFile(new File(filepath)), "*/*");
                        }
                        startActivity(intent);
                    }
                }else{
                    ToastUtil.showShortToast("请打开文件读取权限");
                }
            }
        });
        iv_fx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both share entries send the same title, share content and link built from id;
                // they differ only in the integer passed to WxShareUtil.shareWeb.
                new ActionShareDialog(SwNoticeDeActivity.this).builder()
                        .ShareFriend("微信好友",new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                WxShareUtil.shareWeb(SwNoticeDeActivity.this,
                                        0,
                                        tv_name.getText().toString(),
                                        content,
                                        ApiS.baseUrl+"pages/appShare/appswnotice.html?noticeId="+id,null);
                            }
                        })
                        .ShareFriendCircle("朋友圈", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WxShareUtil.shareWeb(SwNoticeDeActivity.this,
                                        1,
                                        tv_name.getText().toString(),
                                        content,
                                        ApiS.baseUrl+"pages/appShare/appswnotice.html?noticeId="+id,null);
                            }
                        }).show();
            }
        });

        // Guards the case where this runs before init has built the adapter.
        if(adapter != null){
            adapter.setOnItemClickListener(new SwLsNoticeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //媒体公告详情
                    startActivity(new Intent(ApplicationUtil.mContext, SwNoticeDeActivity.class).putExtra("id",mlist.get(position).getId()).putExtra("type","历史公告"+(position+1)));
                }
            });
        }
    }


    /**
     * Sends {"id": id} as a JSON body; the result arrives in GetSwNoticeDeSuccess.
     */
    private void setData(){
        Map<String,Object> map =new HashMap<>();
        map.put("id",id);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetSwNoticeDeData(body,true,true);
    }
    //历史公告
    private void setLsData(){
        // Same id body plus count and start sent as empty strings; the result arrives in
        // GetSwLsNoticeSuccess.
        Map<String,Object> map =new HashMap<>();
        map.put("id",id);
        map.put("count","");
        map.put("start","");
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetSwLsNoticeDeData(body,true,true);
    }

    /**
     * Same id body; the result arrives in GetSwNoticeDeMeetSuccess and decides whether the hall
     * button shows.
     */
    private void setMeetData(){
        Map<String,Object> map =new HashMap<>();
        map.put("id",id);
        String json = JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetSwNoticeDeMeetData(body,true,true);
    }

    @Override
    public void init() {
        tztype = getIntent().getStringExtra("tztype");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Files live in the app-specific external directory and are named by notice id, for
        // example id 123 gives …/123.pdf. Revisiting the same notice therefore finds the earlier
        // download.
        filepath = getExternalFilesDir(null)+ File.separator+ id +".pdf";
        // A non-empty type, as set when opened from the history list, adds it to the title and
        // hides the share and download icons.
        if(!"".equals(type)){
            tv_title.setText("媒体公告详情"+"-"+type);
            iv_fx.setVisibility(View.GONE);
            iv_xz.setVisibility(View.GONE);
        }else{
            tv_title.setText("媒体公告详情");
            iv_fx.setVisibility(View.VISIBLE);
            iv_xz.setVisibility(View.VISIBLE);
        }

        //获取下载文件是否下载
        File file = new File(filepath);
        // Only the file's presence on disk decides the initial icon and iswj; the file contents
        // are not checked.
        if(file.exists()){
            iswj = "1";
            iv_xz.setImageResource(R.drawable.icon_wj);
        }else{
            iswj = "0";
            iv_xz.setImageResource(R.drawable.icon_allnotice_xz);
        }

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置自适应屏幕，两者合用
        webView.getSettings().setLoadsImagesAutomatically(true);   //支持自动加载图片
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        //是否启用应用缓存
        webView.getSettings().setAppCacheEnabled(false);
        //设置WebView是否支持缩放
        webView.getSettings().setSupportZoom(false);
        //设置默认字体大小
        webView.getSettings().setDefaultFontSize(16);
        //设置缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        if (Build.VERSION.SDK_INT >= 21) {
            // Allows http sub-resources inside pages with a secure origin; the setting exists only
            // from API 21.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new ArticleWebViewClient());

        LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(this);
        // History notices scroll horizontally in a single row.
        mlinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv.setLayoutManager(mlinearLayoutManager);
        adapter =new SwLsNoticeAdapter(mlist, ApplicationUtil.mContext);
        rcv.setAdapter(adapter);

        initListener();
        // Each callback writes separate fields and views, so nothing depends on the order in which
        // these responses return.
        setMeetData();
        if("".equals(type)){
            setLsData();
        }
        setData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //主界面不在前台时重新打开主界面
        if("shear".equals(SpManager.getShear())){
            if(!StringUtils.isForeground(SwNoticeDeActivity.this, "cn.org.caa.auction.MainActivity")){
                if("fx".equals(tztype)){
                    startActivity(new Intent(SwNoticeDeActivity.this,MainActivity.class));
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.swnoticede_layout;
    }

    @Override
    public void GetSwNoticeDeSuccess(SwNoticeDeBean swNoticeDeBean) {
        if(swNoticeDeBean!=null&&swNoticeDeBean.getData()!=null){
            // pdfLink and content are stored before the views are filled, so later download and
            // share clicks use the server values.
            pdfLink = swNoticeDeBean.getData().getPdfLink();
            content = swNoticeDeBean.getData().getShareContent();
            tv_name.setText(""+swNoticeDeBean.getData().getTitle());
            tv_time.setText("发布日期："+swNoticeDeBean.getData().getMediaPublishTime());
            // The media name is a fixed string, not taken from the response.
            tv_mt.setText("发布媒体："+"中国商网");
            tv_qy.setText("拍卖企业："+swNoticeDeBean.getData().getCompanyName());
            // The WebView is left untouched when the body is null or empty; otherwise
            // HtmlUtil.getHtmlData wraps it and the result is loaded with no base URL.
            if(swNoticeDeBean.getData().getContent() != null && !"".equals(swNoticeDeBean.getData().getContent())){
                webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(swNoticeDeBean.getData().getContent()), "text/html", "utf-8", null);
            }
        }
    }
    @Override
    public void GetSwNoticeDeMeetSuccess(SwNoticeMeetBean swNoticeMeetBean) {
        if(swNoticeMeetBean!=null&&swNoticeMeetBean.getData()!=null){
            // The data field is a plain string; any non-empty value becomes meetid and reveals the
            // hall button.
            if(swNoticeMeetBean.getData()!=null&&!"".equals(swNoticeMeetBean.getData())){
                meetid = swNoticeMeetBean.getData();
                iv_go.setVisibility(View.VISIBLE);
            }else{
                meetid = "";
                iv_go.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void GetSwLsNoticeSuccess(SwLsNoticeBean swLsNoticeBean) {
        // A null or empty history list hides the rl_top row and leaves mlist and the adapter
        // unchanged.
        if(swLsNoticeBean !=null&&swLsNoticeBean.getData()!=null&&swLsNoticeBean.getData().size()>0){
            rl_top.setVisibility(View.VISIBLE);
            // clear and addAll keep the list instance shared with the adapter, so
            // notifyDataSetChanged sees the new items.
            mlist.clear();
            mlist.addAll(swLsNoticeBean.getData());
            adapter.notifyDataSetChanged();
        }else{
            rl_top.setVisibility(View.GONE);
        }
    }


    @Override
    public void GetWjDownLodeSuccess(ResponseBody responseBody) {
        if(responseBody!=null){
            // The body is streamed on a separate thread because reading it performs network I/O,
            // which Android does not allow on the main thread.
            new Thread(()-> writeFileToSDCard(responseBody)).start();
        }
    }

    /**
     * Copies the response body to filepath in 4096-byte chunks and returns true on success. On an
     * IOException during the copy, it deletes the partial file and returns false.
     */
    private boolean writeFileToSDCard(ResponseBody body) {
        try {
            File futureStudioIconFile = new File(filepath);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    String str = "file download: " + fileSizeDownloaded + " of " + fileSize;
                }
                outputStream.flush();
                ToastUtil.showShortToast("下载成功");
                // iswj and the icon are updated on the UI thread so the next icon click opens the
                // saved file instead of downloading again.
                runOnUiThread(() -> {
                    iswj = "1";
                    iv_xz.setImageResource(R.drawable.icon_wj);
                });
                return true;
            } catch (IOException e) {
                // Removing the partial file keeps init's existence check from treating a broken
                // download as complete.
                futureStudioIconFile.delete();
                ToastUtil.showShortToast("下载失败");
                return false;
            } finally {
                // An IOException thrown while closing a stream escapes to the outer catch, which
                // shows the failure toast and returns false.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            ToastUtil.showShortToast("下载失败");
            return false;
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the presenter the base class's lifecycle transformer so its streams are tied to
        // this activity's lifecycle.
        return bindToLifecycle();
    }


}
