/*
 * Explains what the camera or album permission is used for, shows whether it is currently granted,
 * and opens the app's system settings page where the user can change it. The "permission" extra
 * selects the case: exactly "album" chooses the album texts and the image-reading permission, and
 * any other value, or none, chooses the camera. The status is computed in onResume rather than in
 * init, so it is shown again after the user comes back from settings. The page makes no presenter
 * calls.
 */
package cn.org.np.auction.My.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;

/**
 * 系统权限说明："permission" 为 camera（相机）或 album（相册），显示授权状态并可前往系统设置修改
 */
public class CameraPermissionActivity extends BaseActivity {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.camerapermission_tvdesc)
    TextView tv_desc;           //权限用途说明
    @BindView(R.id.camerapermission_tvstatus)
    TextView tv_status;         //授权状态
    @BindView(R.id.camerapermission_tvset)
    TextView tv_set;            //去设置

    /**
     * Raw value of the Intent extra "permission"; only "album" is tested, and everything else
     * falls to the camera branch.
     */
    private String permission = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_permission_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view is needed because the page makes no network calls, so both
        // factories return null.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        permission = getIntent().getStringExtra("permission");
        // A null extra also reaches the camera branch, because "album".equals(null) is false.
        if ("album".equals(permission)) {
            tv_title.setText("相册权限");
            tv_desc.setText("用于上传头像、认证材料、意见反馈图片时从相册选择图片");
        } else {
            tv_title.setText("相机权限");
            tv_desc.setText("用于拍摄头像、身份证件、营业执照等认证材料");
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" URI with this app's package name opens this app's own details page
                // in system settings.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从系统设置返回时刷新授权状态
        String name;
        if ("album".equals(permission)) {
            // On API 33 or later the check uses READ_MEDIA_IMAGES, named by string; on earlier
            // versions, for example 30, it uses READ_EXTERNAL_STORAGE.
            name = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        } else {
            name = Manifest.permission.CAMERA;
        }
        // The permission is only checked here, never requested, so the label shows the state and
        // the settings page is the only way to change it.
        boolean granted = ContextCompat.checkSelfPermission(this, name) == PackageManager.PERMISSION_GRANTED;
        tv_status.setText(granted ? "已允许" : "未允许");
    }
}
