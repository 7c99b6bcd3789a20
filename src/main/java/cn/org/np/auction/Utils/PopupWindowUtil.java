/*
 * Computes half the display height in pixels by integer division; for example, 2341 px gives 1170.
 */
package cn.org.np.auction.Utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 弹窗尺寸
 */
public class PopupWindowUtil {

    /**
     * 底部弹窗的高度：屏幕高度的一半
     */
    public static int setWidthandHeight(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.heightPixels / 2;
    }
}
