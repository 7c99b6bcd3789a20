/*
 * Shows one auction service provider's details and lets the user go on to submit a cooperation
 * intention. init reads the "id" and "type" extras, wires the back and intention buttons, then
 * asks the WritInentionDe presenter to load the provider by id. The result returns through
 * GetWritInentionDeSuccess, which fills in the name, region, picture and introduction. The
 * activity is its own view, and bindLifecycle ties requests to the activity through
 * bindToLifecycle.
 */
package cn.org.np.auction.Judicial.Activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Judicial.Bean.WritInentionDeBean;
import cn.org.np.auction.Judicial.Contract.WritInentionDeContract;
import cn.org.np.auction.Judicial.Presenter.WritInentionDePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.HtmlUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.ObservableTransformer;

/**
 * 拍卖服务商详情："id" 服务商 id、"type" 合作类型、"lotid" 来源标的；可提交合作意向
 */
public class PmServiceDeActivity extends BaseActivity<WritInentionDeContract.View, WritInentionDeContract.Presenter> implements WritInentionDeContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.pmservicede_iv)
    ImageView iv_pic;               //服务商图片
    @BindView(R.id.pmservicede_tvname)
    TextView tv_name;               //服务商名称
    @BindView(R.id.pmservicede_tvaddress)
    TextView tv_address;            //地区
    @BindView(R.id.pmservicede_tvtype)
    TextView tv_type;               //合作类型
    @BindView(R.id.pmservicede_web)
    WebView web_content;            //服务商介绍
    @BindView(R.id.pmservicede_tvyx)
    TextView tv_yx;                 //提交意向

    /**
     * The provider id as received in the intent. It stays a string for the detail request and is
     * parsed only when the intention screen opens.
     */
    private String id = "";
    /**
     * Shown after the cooperation type label; a missing extra displays as an empty value.
     */
    private String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pmservicede_layout;
    }

    @Override
    public WritInentionDeContract.Presenter createPresenter() {
        return new WritInentionDePresenter(this);
    }

    @Override
    public WritInentionDeContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        // getStringExtra returns null when the extra is absent, so id may be null here despite the
        // empty-string default.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        tv_title.setText("服务商详情");
        tv_type.setText("合作类型：" + (type == null ? "" : type));
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_yx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Defaults to 0. A null or non-numeric id makes parseInt throw
                // NumberFormatException, which is caught, so "57" opens the intention screen with
                // 57 and "abc" opens it with 0.
                int providerId = 0;
                try {
                    providerId = Integer.parseInt(id);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The extra is put as an int, not as the original string.
                startActivity(new Intent(PmServiceDeActivity.this, WritInentionActivity.class).putExtra("id", providerId));
            }
        });
        // Despite its callback-like name, this presenter method starts the detail request; both
        // flags are passed as true.
        getPresenter().GetWritInentionDeSuccess(id, true, true);
    }

    @Override
    public void GetWritInentionDeSuccess(WritInentionDeBean bean) {
        // With a null bean every field keeps its laid-out state and no error text is shown.
        if (bean != null) {
            tv_name.setText(bean.getTitle() == null ? "" : bean.getTitle());
            tv_address.setText("地区：" + (bean.getProvinceName() == null ? "" : bean.getProvinceName()));
            // The image URL is the ApiS.sfimgUrl prefix joined to the bean's picture path. The
            // default lot icon shows while the image loads and when loading fails.
            Glide.with(this).load(ApiS.sfimgUrl + bean.getPicturePath()).apply(new RequestOptions()
                    .placeholder(R.drawable.icon_underly_def)
                    .error(R.drawable.icon_underly_def)).into(iv_pic);
            // Null and empty content both take the fallback branch, which shows a centred "暂无介绍"
            // paragraph.
            if (bean.getContent() != null && !"".equals(bean.getContent())) {
                // HtmlUtil.getHtmlData wraps the raw content before it is loaded into the WebView
                // as UTF-8 HTML with no base URL.
                web_content.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(bean.getContent()), "text/html", "utf-8", null);
            } else {
                web_content.loadDataWithBaseURL(null, "<p style=\"text-align:center\">暂无介绍</p>", "text/html", "utf-8", null);
            }
        }
    }
}
