/*
 * Shows the outcome of automatic personal real-name verification, driven by the intent extras
 * "msg", "name" and "idnum". "success" shows the name, id type and id number rows with a return
 * button. "failure" hides those rows and shows a help message, plus a row that opens
 * ArtificialPictureActivity. Any other msg, including null, leaves the visibility and text the
 * layout defines. Every exit finishes the register and info activity groups through ActivityUtils,
 * then this activity.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;

public class AutomationCompleteActivity extends BaseActivity {
    @BindView(R.id.automationcom_iv)
    ImageView iv_tu;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.automationcom_tvtype)
    TextView tv_type;

    @BindView(R.id.automationcom_liname)
    LinearLayout li_name;
    @BindView(R.id.automationcom_tvname)
    TextView tv_name;
    @BindView(R.id.automationcom_liidtype)
    LinearLayout li_idtype;
    @BindView(R.id.automationcom_liidnum)
    LinearLayout li_idnum;
    @BindView(R.id.automationcom_tvidnum)
    TextView tv_idnum;

    @BindView(R.id.automationcom_tvno)
    TextView tv_no;
    @BindView(R.id.automationcom_lirg)
    LinearLayout li_rg;

    @BindView(R.id.automation_bnt_back)
    Button bnt_back;


    /**
     * These empty defaults are replaced in init by getStringExtra, which returns null for an extra
     * that is absent.
     */
    private String msg="";
    private String name="";
    private String idnum="";

    @Override
    public int getLayoutId() {
        return R.layout.automationcomplete_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        msg=getIntent().getStringExtra("msg");
        name=getIntent().getStringExtra("name");
        idnum=getIntent().getStringExtra("idnum");

        tv_title.setText("个人实名认证");
        // The title-bar back arrow is hidden, leaving bnt_back and, on failure, li_rg as the exits
        // on the page.
        iv_back.setVisibility(View.GONE);
        // Comparing on the literal avoids a crash when msg is null; a null msg matches neither
        // branch.
        if ("success".equals(msg)){
            li_idnum.setVisibility(View.VISIBLE);
            li_idtype.setVisibility(View.VISIBLE);
            li_name.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            li_rg.setVisibility(View.GONE);
            bnt_back.setText("返回");
            tv_type.setText("认证成功");
            // Concatenating with "" turns a null extra into the visible text "null" rather than
            // passing null to setText.
            tv_name.setText(""+name);
            tv_idnum.setText(""+idnum);
            iv_tu.setImageResource(R.drawable.icon_sh);
        }else if ("failure".equals(msg)){
            li_idnum.setVisibility(View.GONE);
            li_idtype.setVisibility(View.GONE);
            li_name.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
            li_rg.setVisibility(View.VISIBLE);
            // Only the label changes on failure; the click handler below is the same in both
            // states and just closes the flow.
            bnt_back.setText("身份证，自动认证");
            tv_type.setText("实名认证审核失败！");
            // Html.fromHtml renders the font tag, so the contact number appears in the given color
            // inside the message.
            tv_no.setText(Html.fromHtml("您提交的证件照图片不够清晰。如有任何疑问，可致电：<font color=\"#C13939\">400-000-0000</font>，谢谢！"));
            iv_tu.setImageResource(R.drawable.icon_login_no);
        }

        // The listener is attached whatever msg is; the row can only be tapped when visible, which
        // the failure branch ensures.
        li_rg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picture screen with type "rg" and every other field an empty string,
                // so that screen gets no prefilled values. The register and info groups and this
                // activity are then finished.
                startActivity(new Intent(AutomationCompleteActivity.this,ArtificialPictureActivity.class)
                .putExtra("type","rg")
                .putExtra("name","")
                .putExtra("idnum","")
                .putExtra("idtype","")
                .putExtra("ivurl","")
                .putExtra("audits",""));
                new ActivityUtils().finishRegisterAllActivity();
                new ActivityUtils().finishInforAllActivity();
                finish();
            }
        });
        bnt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the register group before the info group, and this activity last; the
                // success and failure states share this sequence.
                new ActivityUtils().finishRegisterAllActivity();
                new ActivityUtils().finishInforAllActivity();
                finish();
            }
        });
    }
}
