/*
 * Shows the screen after registration with two choices: verify identity now or finish. init reads
 * the "type" extra, wires the back icon and both buttons to one click handler, and marks the user
 * as logged in through SpManager. The handler picks the next screen from the view id and, for the
 * verify button, from the type.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.SpManager;

public class LaterCertificationActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.later_bnt_sh)
    Button bnt_sh;
    @BindView(R.id.later_bnt_rg)
    Button bnt_rg;

    private String type="";
    @Override
    public int getLayoutId() {
        return R.layout.latercertification_layout;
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
        type=getIntent().getStringExtra("type");
        tv_title.setText("注册完成");
        iv_back.setOnClickListener(this);
        bnt_rg.setOnClickListener(this);
        bnt_sh.setOnClickListener(this);
        // The login flag is set as soon as the screen opens, before either button is pressed.
        SpManager.setIsLogin(true);
    }





    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.later_bnt_rg:
                // "qy" opens enterprise verification, "gr" opens ArtificialPictureActivity with
                // type "rg", and any other type does nothing.
                if ("qy".equals(type)){
                    startActivity(new Intent(this,EnterpriseCertificationActivity.class));
                }else if ("gr".equals(type)){
                    startActivity(new Intent(this,ArtificialPictureActivity.class).putExtra("type","rg"));
                }
                break;
            case R.id.later_bnt_sh:
                // Closes the activities registered for registration, then this one.
                new ActivityUtils().finishRegisterAllActivity();
                finish();
                break;
        }
    }
}
