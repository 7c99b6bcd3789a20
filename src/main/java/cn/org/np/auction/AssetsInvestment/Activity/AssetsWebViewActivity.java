/*
 * Previews a file either as an image or in a web view. The address comes from the "url" and
 * "istype" intent extras, and init turns it into a full address. An address ending in jpg, png or
 * jpeg is shown in an ImageView through Glide; anything else is shown in the web view, which is
 * loaded with the address in both cases. startPreviewOffice opens the screen with istype "0", so
 * its already complete Office preview address is not prefixed a second time. The web view's
 * listener callbacks show and hide a loading dialog, and the activity forwards lifecycle, result
 * and back events to the web view.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;
import cn.org.np.auction.widget.MyDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import im.delight.android.webview.AdvancedWebView;

public class AssetsWebViewActivity extends BaseActivity implements AdvancedWebView.Listener {
    /**
     * Holds the final address after init's prefix rules; baseurl keeps the raw extra, and istype
     * "0" means that extra is used as is.
     */
    private String url = "";
    private String baseurl = "";
    private String istype = "";
    private MyDialog dialog;

    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.assets_web)
    AdvancedWebView webView;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    /**
     * 用 Office 在线预览打开文档；url 为相对地址时拼上图片服务器地址
     */
    public static void startPreviewOffice(Context context, String url) {
        // Any address starting with "http", which includes https, is kept as it is. Anything else,
        // such as "/doc/a.docx", becomes ApiS.imgUrl + "/doc/a.docx" before ApiS.PreviewOfficeUrl
        // is put in front. A null url throws here.
        String full = url.startsWith("http") ? url : ApiS.imgUrl + url;
        context.startActivity(new Intent(context, AssetsWebViewActivity.class).putExtra("istype", "0")
                .putExtra("url", ApiS.PreviewOfficeUrl + full));
    }

    @Override
    public void init() {
        dialog = new MyDialog(this);
        // A null "url" extra throws at the contains check below; a null istype just takes the
        // prefixing branch.
        baseurl = getIntent().getStringExtra("url");
        istype = getIntent().getStringExtra("istype");
        // Media-host URLs are already absolute; others are prefixed with the image base unless istype is "0"
        if (baseurl.contains("testmedia.assets.example") || baseurl.contains("media.assets.example")) {
            url = baseurl;
        } else {
            if ("0".equals(istype)) {
                url = baseurl;
            } else {
                url = ApiS.imgUrl + baseurl;
            }
        }
        // The suffix test is case-sensitive and looks at the end of the whole address, so "a.JPG"
        // or "a.png?x=1" goes to the web view instead.
        if (url.endsWith("jpg") || url.endsWith("png") || url.endsWith("jpeg")) {
            iv_img.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            // Glide shows the default auction icon while the image loads and also if the load
            // fails.
            Glide.with(this).load(url).apply(new RequestOptions().placeholder(R.drawable.icon_auction_default).error(R.drawable.icon_auction_default)).into(iv_img);
        } else {
            iv_img.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
        tv_title.setText("文件预览");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView.setListener(this, this);
        // Allows the page to fetch its images over the network.
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        // Together with the wide viewport, starts the page zoomed out so that its width fits the
        // screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        // Enables pinch zoom on the page.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarded so that the web view receives results of activities it starts, such as a file
        // chooser.
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The web view returns false when it used the press to go back in its own history; only
        // when it has nothing to go back to does the activity close.
        if (!webView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own destroy steps run.
        webView.onDestroy();
        super.onDestroy();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onPause() {
        // The web view is paused before the activity's own pause step, and in onResume it is
        // resumed after the activity's own step.
        webView.onPause();
        super.onPause();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.assetsweb_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter and no view contract.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // Each page load shows the loading dialog, and both onPageFinished and onPageError dismiss
        // it, so a failed load does not leave it open.
        dialog.show();
    }

    @Override
    public void onPageFinished(String url) {
        dialog.dismiss();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        dialog.dismiss();
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
