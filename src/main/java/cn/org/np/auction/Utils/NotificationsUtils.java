/*
 * Checks whether the app may post notifications and sends the user to the matching system settings
 * screen. isNotificationEnabled reads ApplicationUtil.mContext rather than a passed context, so
 * that field must already be set when it is called.
 */
package cn.org.np.auction.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限：是否开启，以及打开系统的通知设置页
 */
public class NotificationsUtils {

    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(ApplicationUtil.mContext).areNotificationsEnabled();
    }

    public static void openNotificationSetting(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets the screen be started from an Application or Service context, not only
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // 个别系统没有通知设置页时退回应用详情页
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The fallback start has no try block around it, so a failure here propagates to the
            // caller.
            context.startActivity(details);
        }
    }
}
