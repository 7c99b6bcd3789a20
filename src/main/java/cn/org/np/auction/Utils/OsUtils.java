/*
 * Measures the bottom edge of the window's visible frame, and falls back to the display height
 * when no frame is available yet.
 */
package cn.org.np.auction.Utils;

import android.app.Activity;
import android.graphics.Rect;

/**
 * 窗口尺寸
 */
public class OsUtils {

    /**
     * 应用可见区域底边在屏幕上的位置（屏幕高度去掉导航栏），窗口还没布局时用屏幕高度
     */
    public static int getContentHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Before the window is attached the frame stays empty, so bottom is 0.
        if (rect.bottom > 0) {
            return rect.bottom;
        }
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
