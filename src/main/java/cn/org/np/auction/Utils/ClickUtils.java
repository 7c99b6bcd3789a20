/*
 * Throttles clicks with one static timestamp shared by all callers. isInvalidClick returns true at
 * most once per second, and a rejected click does not move the window.
 */
package cn.org.np.auction.Utils;

/**
 * 防止连续点击
 */
public class ClickUtils {

    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime;

    /** 距上次有效点击超过 1 秒时返回 true（本次点击有效） */
    public static synchronized boolean isInvalidClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
