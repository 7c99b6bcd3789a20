/*
 * Shows one of three text pages chosen by the "type" intent extra, under a shared back-title bar.
 * "zcxy" shows the plain text view and hides the web view. "notice" and every other value hide the
 * text view and load HTML stored in SpManager into the web view, with a fixed centred message when
 * the stored value is null or empty. The activity has no presenter and no view contract.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.HtmlUtil;
import cn.org.np.auction.Utils.SpManager;

public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.protocol_webcontent)
    WebView web_content;
    @BindView(R.id.protocol_tvcontent)
    TextView tv_content;
    private String type = "";

    @Override
    public void init() {
        // getStringExtra returns null when the extra is absent, and the literal-first equals calls
        // then return false, so a missing type falls through to the last branch.
        type = getIntent().getStringExtra("type");
        if ("zcxy".equals(type)) {
            tv_title.setText("阳光平台会员注册协议");
            tv_content.setVisibility(View.VISIBLE);
            web_content.setVisibility(View.GONE);
        } else if ("notice".equals(type)){
            tv_title.setText("拍卖公告");
            tv_content.setVisibility(View.GONE);
            web_content.setVisibility(View.VISIBLE);
            if (SpManager.getNotice() != null && !"".equals(SpManager.getNotice())) {
                // With a null base URL the markup loads as standalone data, so relative links or
                // images in the stored HTML have no base to resolve against.
                web_content.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(SpManager.getNotice()), "text/html", "utf-8", null);
            } else {
                web_content.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无拍卖公告</span></p>", "text/html", "utf-8", null);
            }
        } else {
            tv_content.setVisibility(View.GONE);
            web_content.setVisibility(View.VISIBLE);
            tv_title.setText("竞买须知");
            if (SpManager.getJpxz() != null && !"".equals(SpManager.getJpxz())) {
                web_content.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(SpManager.getJpxz()), "text/html", "utf-8", null);
            } else {
                web_content.loadDataWithBaseURL(null, "<p style=\"text-align:center\"><span style=\"font-size:30.0000pt\">暂无竞买须知</span></p>", "text/html", "utf-8", null);
            }
        }
        // The back arrow only finishes this activity, which returns the user to whatever screen
        // launched it.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.protocol_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
