/*
 * Shows a remote PDF in a page viewer. init works out the final URL from the "url" and "istype"
 * extras and builds a RemotePDFViewPager with this activity as its download listener. On success
 * the adapter is built from the downloaded file and the pager is placed into pdf_root; on failure
 * the progress bar hides and a toast appears. The adapter is closed in onDestroy.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ToastUtil;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFActivity extends BaseActivity implements DownloadFile.Listener {

    private String url = "";
    private String baseurl = "";
    private String istype = "";
    private RemotePDFViewPager pdfViewPager;
    private PDFPagerAdapter adapter;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.pb_bar)
    ProgressBar pb_bar;
    @BindView(R.id.pdf_root)
    RelativeLayout pdf_root;

    @Override
    public int getLayoutId() {
        return R.layout.pdfview_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * The pager is not part of the layout until now: pdf_root is cleared, then the pager is added
     * with full width and wrap-content height.
     */
    private void updateLayout() {
        pdf_root.removeAllViewsInLayout();
        pdf_root.addView(pdfViewPager, ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void init() {
        baseurl = getIntent().getStringExtra("url");
        istype = getIntent().getStringExtra("istype");
        if (baseurl.contains("") || baseurl.contains("") || baseurl.contains("invtest.nntest.cn")) {
            url = baseurl;
        } else {
            // With istype "0" the URL is used as given; any other value treats it as a path under
            // ApiS.imgUrl.
            if ("0".equals(istype)) {
                url = baseurl;
            } else {
                url = ApiS.imgUrl + baseurl;
            }
        }
        tv_title.setText("");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RemotePDFActivity.this.finish();
            }
        });
        // url must be resolved before this call, because the pager is built from it.
        setDownloadListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the adapter only exists once the download has succeeded
        if (adapter != null) {
            adapter.close();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        pb_bar.setVisibility(View.GONE);
        // The adapter opens the file by the name taken from the URL, not by destinationPath.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        pdfViewPager.setAdapter(adapter);
        updateLayout();
    }

    @Override
    public void onFailure(Exception e) {
        pb_bar.setVisibility(View.GONE);
        // On failure no pager is added to pdf_root; the toast is the only feedback.
        ToastUtil.showShortToast("\u52a0\u8f7d\u6587\u4ef6\u5931\u8d25");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    /**
     * Builds the pager with the resolved URL and this activity as the listener for onSuccess,
     * onFailure and onProgressUpdate.
     */
    protected void setDownloadListener() {
        pdfViewPager = new RemotePDFViewPager(this, url, this);
        // Gives the pager, which is created in code, a fixed id from resources.
        pdfViewPager.setId(R.id.pdf_pager);
    }
}
