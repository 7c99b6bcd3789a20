/*
 * Checks groups of runtime permissions through one shared helper. The helper collects the
 * permissions not yet granted and returns true when none are missing. Otherwise it requests only
 * the missing ones and returns false. The answer arrives later in the activity's
 * onRequestPermissionsResult with the request code used here, so callers retry from there.
 */
package cn.org.np.auction.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限检查：已授权返回 true；未授权时向用户申请（需要 Activity）并返回 false
 */
public class CheckPermissionUtils {

    /**
     * Callers match these request codes in the permission result callback to tell which check
     * asked.
     */
    public static final int REQUEST_CAMERA = 0x101;
    public static final int REQUEST_STORAGE = 0x102;

    /**
     * 拍照与相册：相机和存储读写
     */
    public static boolean checkCameraPermission(Activity activity) {
        return check(activity, REQUEST_CAMERA, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkExternalStoragePermission(Context context) {
        return check(context, REQUEST_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean check(Context context, int requestCode, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        // With a non-Activity context, such as the application context, nothing is requested and
        // the call just reports false.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), requestCode);
        }
        return false;
    }
}
