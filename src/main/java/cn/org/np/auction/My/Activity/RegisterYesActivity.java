/*
 * Shows the screen that ends registration. init reads the account type and contact details from
 * the launching intent, saves the name, mobile and email through SpManager, marks the user as
 * logged in, and shows or hides detail rows by type. The two action buttons then route onward by
 * the same type value, "qy" or "gr", to either an immediate certification screen or a
 * later-certification screen. Any other type keeps the layout's default visibility, and both
 * buttons then do nothing.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.SpManager;

public class RegisterYesActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.rg_complete_bnt_l)
    Button bnt_lj;
    @BindView(R.id.rg_complete_bnt_s)
    Button bnt_sh;


    @BindView(R.id.rg_yes_rlemill)
    RelativeLayout rl_emill;
    @BindView(R.id.rg_yes_rliphone)
    RelativeLayout rl_iphone;
    @BindView(R.id.rg_yes_rlname)
    RelativeLayout rl_name;
    @BindView(R.id.rg_yes_rlcall)
    RelativeLayout rl_call;

    @BindView(R.id.rg_yes_tvprompt)
    TextView tv_prompt;
    @BindView(R.id.rg_yes_tvredprompt)
    TextView tv_redprompt;


    @BindView(R.id.register_complete_tvname)
    TextView tv_name;
    @BindView(R.id.register_complete_tviphone)
    TextView tv_iphone;
    @BindView(R.id.register_complete_tvemill)
    TextView tv_emill;
    @BindView(R.id.register_complete_tvcall)
    TextView tv_call;


    /**
     * Holds the "type" extra, which is set once in init and read again by onClick, so both methods
     * branch on the same value.
     */
    private String type = "";

    private String name = "";
    private String emil = "";
    private String iphone = "";
    private String qycall = "";

    @Override
    public int getLayoutId() {
        return R.layout.registeryes_layout;
    }

    /**
     * There is no presenter or contract view because the screen makes no network calls and only
     * reads intent extras and writes local storage.
     */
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
        // Hands this screen to ActivityUtils.addRegisterActivity, as the phone-registration screen
        // in this document also does.
        new ActivityUtils().addRegisterActivity(this);
        type = getIntent().getStringExtra("type");
        iphone = getIntent().getStringExtra("mobile");
        name = getIntent().getStringExtra("username");
        emil = getIntent().getStringExtra("emil");

        // Values are saved as received, so a missing extra reaches SpManager as null, since
        // getStringExtra returns null for absent keys.
        SpManager.setUserName(name);
        SpManager.setMobile(iphone);
        SpManager.setcorpEmil(emil);

        tv_title.setText("注册完成");

        iv_back.setOnClickListener(this);

        bnt_lj.setOnClickListener(this);
        bnt_sh.setOnClickListener(this);

        // For "qy", the email, name and call rows and both prompts show, and the phone row is
        // hidden. For "gr", only the name and phone rows show.
        if ("qy".equals(type)) {
            rl_emill.setVisibility(View.VISIBLE);

            rl_name.setVisibility(View.VISIBLE);
            rl_call.setVisibility(View.VISIBLE);
            rl_iphone.setVisibility(View.GONE);
            tv_prompt.setVisibility(View.VISIBLE);
            tv_redprompt.setVisibility(View.VISIBLE);
        } else if ("gr".equals(type)) {
            rl_emill.setVisibility(View.GONE);
            rl_name.setVisibility(View.VISIBLE);
            rl_call.setVisibility(View.GONE);
            rl_iphone.setVisibility(View.VISIBLE);
            tv_prompt.setVisibility(View.GONE);
            tv_redprompt.setVisibility(View.GONE);

        }

        tv_name.setText(name);
        tv_iphone.setText(iphone);

        // The call row is also filled from the mobile extra, so for "qy" it shows the number that
        // the hidden phone row holds.
        tv_call.setText(iphone);
        // Only an empty string skips this step, so a missing email extra (null) still reaches
        // setText.
        if (!"".equals(emil)) {
            tv_emill.setText(emil);
        }
        // The login flag is set last, after the profile values above are stored.
        SpManager.setIsLogin(true);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();

                break;
            case R.id.rg_complete_bnt_l:

                // "qy" opens EnterpriseCertificationActivity with no extras, while "gr" opens
                // ArtificialPictureActivity and passes type "zd".
                if ("qy".equals(type)) {

                    startActivity(new Intent(RegisterYesActivity.this, EnterpriseCertificationActivity.class));

                } else if ("gr".equals(type)) {
                    startActivity(new Intent(RegisterYesActivity.this, ArtificialPictureActivity.class).putExtra("type", "zd"));


                }
                break;
            case R.id.rg_complete_bnt_s:
                // Both branches open LaterCertificationActivity and forward the current type
                // unchanged.
                if ("qy".equals(type)) {
                    startActivity(new Intent(RegisterYesActivity.this, LaterCertificationActivity.class).putExtra("type", "qy"));

                } else if ("gr".equals(type)) {

                    startActivity(new Intent(RegisterYesActivity.this, LaterCertificationActivity.class).putExtra("type", "gr"));
                }
                break;

        }
    }
}
