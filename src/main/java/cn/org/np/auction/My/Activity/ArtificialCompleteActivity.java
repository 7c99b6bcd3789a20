/*
 * Shows the closing page of a real-name verification flow. The "type" extra picks the page title,
 * and the header back arrow is hidden, so the single button is the only exit on the page. Pressing
 * the button sets the login flag through SpManager. It then asks ActivityUtils to finish its info,
 * qy-info and register activity groups, and finally finishes this activity.
 */
package cn.org.np.auction.My.Activity;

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

public class ArtificialCompleteActivity extends BaseActivity {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.artificialcom_bntback)
    Button bnt_back;

    /**
     * Replaced in init by the "type" extra, which is null when the launching intent omits it.
     */
    private String type="";

    @Override
    public int getLayoutId() {
        return R.layout.artificialcomplete_layout;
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
        // Calling equals on the literal means a null type causes no crash: "jg" gives the
        // enterprise verification title, and any other value, including null, gives the personal
        // one.
        if ("jg".equals(type)){
            tv_title.setText("企业实名认证");
        }else {
            tv_title.setText("个人实名认证");
        }

        // The back arrow in the shared title bar is hidden, so the button below is the only way
        // out on this page.
        iv_back.setVisibility(View.GONE);
        bnt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpManager.setIsLogin(true);
                new ActivityUtils().finishInforAllActivity();
                new ActivityUtils().finishqyInforAllActivity();
                new ActivityUtils().finishRegisterAllActivity();
                finish();
            }
        });
    }
}
