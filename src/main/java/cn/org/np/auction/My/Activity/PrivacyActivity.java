/*
 * Shows a privacy menu. Back closes it. The privacy row opens WebXyActivity with the address in
 * ApiS.PAIVACY_AUGREEM under the "url" extra, and the permission row opens
 * PermissionManageActivity with no extras. All the listeners are set in init.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.tv_permission)
    TextView tv_permission;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_layout;
    }

    @Override
    public void init() {
        tv_title.setText("隐私");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address travels only under the key "url", so the receiving screen has to
                // read that key.
                startActivity(new Intent(PrivacyActivity.this,WebXyActivity.class).putExtra("url", ApiS.PAIVACY_AUGREEM));
            }
        });
        tv_permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PrivacyActivity.this,PermissionManageActivity.class));
            }
        });
    }


    @Override
    public BasePresenter createPresenter() {
        // Returns null for the presenter and the view; this screen only starts other activities.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
