/*
 * Screen that hosts a rich-text web page from ApiS.baseUrl, fills it with the content passed in
 * the launching Intent, and returns the page's edited text to the caller. The "type" extra picks
 * both the toolbar title and the result extra key. When the page finishes loading, MyWebViewClient
 * calls the page's showdata function with the content. The page sends text back through the
 * jsandroid bridge, which sets the result and finishes. File inputs on the page go to
 * MyChromeWebClient, which stores the WebView's callback and shows a camera or gallery sheet.
 * onActivityResult then answers that stored callback, so the callback fields and imageUri are
 * shared between the dialog, the picker and the result handler.
 */
package cn.org.np.auction.AuctinoAuxilliary.Activity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.CheckPermissionUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.ActionSheetDialog;

import org.json.JSONObject;

import java.io.File;

public class EditTextWebActivity extends BaseActivity {

    @BindView(R.id.edittext_web)
    WebView webView;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    /**
     * Set from the "type" extra in init; "js", "ts", "xz" and "notice" are the only values that
     * set a title or a result key, and any other value, null included, leaves both alone.
     */
    private String istype = "";
    /**
     * May be null when the Intent has no "content" extra; onPageFinished skips injection in that
     * case and when it is empty.
     */
    private String content = "";

    @Override
    public BasePresenter createPresenter() {
        // This screen works without a presenter or view contract; all logic stays in the activity.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edittext_web_layout;
    }

    @Override
    public void init() {
        istype = getIntent().getStringExtra("type");
        content = getIntent().getStringExtra("content");
        webView.loadUrl(ApiS.baseUrl + "pages/appShare/richtext.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page script reaches Jsinterface as window.jsandroid, and only its @JavascriptInterface
        // method postMessage can be called.
        webView.addJavascriptInterface(new Jsinterface(), "jsandroid");
        webView.getSettings().setUseWideViewPort(true); //将图片调整到適合webview的大小
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webView.getSettings().setAllowContentAccess(true); // 是否可访问Content Provider的资源
        webView.getSettings().setAllowFileAccess(true);    // 是否可访问本地文件
        // 是否允许通过file url加载的Javascript读取本地文件
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        webView.getSettings().setAppCacheEnabled(false);
        // Together with the disabled app cache, this makes the rich-text page load from the
        // network each time rather than from a cached copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.requestFocus();
        // 允许混合内容，以便加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The client classes are set after the load has been started; the page-finished hook still
        // runs when that load completes.
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyChromeWebClient());

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each known type gets a fixed title; an unknown type keeps whatever title the layout
        // defines.
        if ("js".equals(istype)) {
            tv_title.setText("标的介绍");
        } else if ("ts".equals(istype)) {
            tv_title.setText("重要提示");
        } else if ("xz".equals(istype)) {
            tv_title.setText("竞买须知");
        } else if ("notice".equals(istype)) {
            tv_title.setText("公告内容");
        }

    }

    /**
     * Routes the page's file-input requests into the camera or gallery flow; the title callback
     * only calls through to the base class.
     */
    public class MyChromeWebClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        /**
         * Keeps the array callback for onActivityResultAboveL; returning true means this activity
         * must later call onReceiveValue, with a result or with null.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            mUploadCallbackAboveL = filePathCallback;
            showDialog();
            return true;
        }


        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            mUploadMessage = valueCallback;
            showDialog();
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            mUploadMessage = valueCallback;
            showDialog();

        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mUploadMessage = valueCallback;
            showDialog();

        }
    }

    /**
     * Pending single-Uri callback; cleared to null once answered so it is never answered twice.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * One request code serves both the camera and the gallery Intents, so onActivityResult cannot
     * tell which source replied.
     */
    private final int CAMERA_RESULT_CODE = 111;
    /**
     * Pending Uri-array callback from onShowFileChooser; it takes priority over mUploadMessage in
     * onActivityResult.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Where the camera was told to write its photo, used as the fallback result; the gallery
     * option sets it to null.
     */
    private Uri imageUri;

    /**
     * Builds the Uri array for the pending array callback: a non-OK result gives null, which the
     * WebView treats as cancel; an OK result with no Intent gives imageUri, which is the usual
     * camera case; otherwise clip data, the data string or imageUri are tried in that order.
     */
    @TargetApi(21)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != CAMERA_RESULT_CODE || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Clip data covers multi-item picks, e.g. three picked images give an array of
                // length three.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string replaces any clip-data array, so a reply with both yields one Uri.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
                if (results == null && imageUri != null)
                    results = new Uri[]{imageUri};
            }
        }
        // Always answered and then cleared, even with null, so the WebView can open a chooser
        // again.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }
    /**
     * Action sheet with a camera item and a gallery item; both start activities with
     * CAMERA_RESULT_CODE, and the choice's outcome arrives in onActivityResult.
     */
    private void setIphoneDg() {
        new ActionSheetDialog(EditTextWebActivity.this)
                .builder()
                .addSheetItem("相机", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The photo file is named by the current time in milliseconds under the
                        // external Pictures folder, and mkdirs creates that folder when it is
                        // absent.
                        tempFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/"
                                + System.currentTimeMillis() + ".jpg");
                        if (!tempFile.getParentFile().exists()) {
                            tempFile.getParentFile().mkdirs();
                        }
                        imageUri=Uri.fromFile(tempFile);

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            //通过FileProvider创建一个content类型的Uri
                            Uri outputUri = FileProvider.getUriForFile(EditTextWebActivity.this, getPackageName() + ".provider", tempFile);
                            imageUri=outputUri;

                            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                            String path = outputUri.toString();
                        } else {
                            imageUri=Uri.fromFile(tempFile);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                        }
                        startActivityForResult(intent, CAMERA_RESULT_CODE);
                    }
                })
                .addSheetItem("相册", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Clears the camera target so a gallery pick with no data cannot fall back
                        // to an older photo Uri.
                        imageUri = null;
                        Intent i = new Intent(Intent.ACTION_PICK);
                        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(i, CAMERA_RESULT_CODE);
                    }
                })
                .show();
    }

    /**
     * Opens the sheet only when CheckPermissionUtils reports camera permission; otherwise it
     * toasts and answers any pending callback with null, so the page's file input does not stay
     * blocked.
     */
    private void showDialog() {
        boolean checkCameraPermission = CheckPermissionUtils.checkCameraPermission(EditTextWebActivity.this);
        if (checkCameraPermission) {
            setIphoneDg();
        } else {
            ToastUtil.showShortToast("请开启拍照和访问相册的权限");
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
    }

    /**
     * Handles only CAMERA_RESULT_CODE and returns early when no callback is pending. The array
     * callback gets the full treatment in onActivityResultAboveL. The single-Uri callback gets
     * intent.getData(), so a camera reply with no Intent gives it null, because imageUri is not
     * used on that path.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //选择图片
        if (requestCode == CAMERA_RESULT_CODE) {
            if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
            // "".equals(null) is false, so a null content is stopped by the second check before
            // any use.
            if (!"".equals(content) && content != null) {
                // 将内容作为转义后的JS字符串字面量传入
                webView.loadUrl("javascript:showdata(" + JSONObject.quote(content) + ")");
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // Every link the page follows loads inside this WebView; returning true marks the
            // navigation as handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    }

    /**
     * Bridge the page calls to return its text. Each known type puts the text under its own extra
     * key (js to bdjs, ts to zyts, xz to jpxz, notice to noticemsg), which the caller reads back.
     * The activity finishes on every call, and an unknown type finishes it without calling
     * setResult.
     */
    private final class Jsinterface {
        @JavascriptInterface
        public void postMessage(String data) {
            if ("js".equals(istype)) {
                setResult(RESULT_OK, new Intent().putExtra("bdjs", data));
            } else if ("ts".equals(istype)) {
                setResult(RESULT_OK, new Intent().putExtra("zyts", data));
            } else if ("xz".equals(istype)) {
                setResult(RESULT_OK, new Intent().putExtra("jpxz", data));
            } else if ("notice".equals(istype)) {
                setResult(RESULT_OK, new Intent().putExtra("noticemsg", data));
            }
            finish();
        }
    }

}
