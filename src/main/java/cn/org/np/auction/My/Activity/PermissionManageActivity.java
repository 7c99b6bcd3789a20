/*
 * Shows a system permission menu with a back button and camera and album rows. Both rows open
 * CameraPermissionActivity, and the only thing that differs between them is the "permission"
 * extra, "camera" or "album". Any difference in what that screen shows therefore comes from this
 * extra.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;

//权限管理
public class PermissionManageActivity extends BaseActivity {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.ll_camera)
    View ll_camera;
    @BindView(R.id.ll_album)
    View ll_album;
    private String url = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_manage_layout;
    }

    @Override
    public void init() {
        tv_title.setText("系统权限管理");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ll_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts "camera" under the key "permission"; the album row below uses the same key
                // with "album".
                startActivity(new Intent(PermissionManageActivity.this, CameraPermissionActivity.class).putExtra("permission","camera"));
            }
        });
        ll_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PermissionManageActivity.this, CameraPermissionActivity.class).putExtra("permission","album"));
            }
        });

    }


    @Override
    public BasePresenter createPresenter() {
        // Returns null for the presenter and the view; nothing on this screen calls a presenter.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
