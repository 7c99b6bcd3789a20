/*
 * Rejects repeat clicks on the same view within one second by remembering each view's last
 * accepted click time in a weak map, so an entry goes away once its view is collected.
 */
package cn.org.np.auction.Utils;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 同一个控件的防抖
 */
public class AntiShakeUtils {

    private static final long INTERVAL = 1000;
    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    /** 同一控件 1 秒内再次点击返回 true（应忽略本次点击） */
    public static synchronized boolean isInvalidClick(View target) {
        long now = System.currentTimeMillis();
        Long last = LAST_CLICK.get(target);
        // Example: clicks at 0, 500 and 1200 ms. The click at 0 is stored. The click at 500 is
        // rejected without updating the time. The click at 1200 is accepted because 1200 - 0 >=
        // 1000, so steady tapping still lets one click through each second.
        if (last != null && now - last < INTERVAL) {
            return true;
        }
        LAST_CLICK.put(target, now);
        return false;
    }
}
