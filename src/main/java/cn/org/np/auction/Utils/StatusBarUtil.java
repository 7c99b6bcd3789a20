/*
 * Sets the window's status bar colour, its text contrast and an edge-to-edge transparent mode.
 * setColor and setTransparentForImageViewInFragment both clear the translucent flag and turn on
 * drawing of system bar backgrounds before setting a colour, because a colour set through
 * setStatusBarColor only shows with that flag on. setLightMode edits a single bit of the decor
 * view's system UI flags, so it can be combined with either colour call in any order.
 */
package cn.org.np.auction.Utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色、沉浸式与字体颜色
 */
public class StatusBarUtil {

    /**
     * 设置状态栏颜色，statusBarAlpha 为叠加的黑色透明度 (0 - 255)
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The dark overlay is blended into the colour here, so the bar colour that is set is
        // always opaque.
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    /**
     * 设置状态栏纯色，不加半透明效果
     */
    public static void setColorNoTranslucent(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    /**
     * true：状态栏黑色字体；false：状态栏白色字体
     */
    public static void setLightMode(Activity activity, boolean light) {
        // The light status bar flag exists only from Android M; earlier versions keep their
        // current text colour.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first so that other bits, such as layout fullscreen set by
        // another call, survive.
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * 内容延伸到透明状态栏下（首页图片顶到屏幕顶部），needOffsetView 不为空时下移一个状态栏高度
     */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content start under the status bar; LAYOUT_STABLE keeps the
        // insets from changing when bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // Adds to the existing margin, so calling this twice on the same view shifts it down
            // twice.
            lp.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(lp);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Falls back to 0 when the system dimension is not found, which leaves the view unshifted.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // Darkens each channel by alpha/255. For example, alpha 51 gives a factor of 0.8, so a red
        // of 200 becomes 160 (160.5 truncated after the +0.5 rounding). Alpha 255 gives black.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        // Rebuilds the colour with full alpha, which drops the input colour's own alpha.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
