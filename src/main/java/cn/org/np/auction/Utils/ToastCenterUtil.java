/*
 * Shows a short toast in the middle of the screen using the context held in ApplicationUtil; it
 * does nothing when the message or that context is null, and it does not switch threads.
 */
package cn.org.np.auction.Utils;

import android.view.Gravity;
import android.widget.Toast;

/**
 * 屏幕中间显示的 Toast
 */
public class ToastCenterUtil {

    public static void showShortToast(String msg) {
        if (msg == null || ApplicationUtil.mContext == null) {
            return;
        }
        Toast toast = Toast.makeText(ApplicationUtil.mContext, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
