/*
 * Keeps a process-wide registry of pages so that finishAllActivity can close them together. The
 * set is static, so every instance of this class shares it.
 */
package cn.org.np.auction.Utils;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 拍辅（机构账号）与竞买人两套界面切换时，关闭登记过的页面
 */
public class MyAuxiliaryActivityUtils {

    /** 弱引用登记：正常关闭的页面不会被这里留住 */
    private static final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    public void addActivity(Activity activity) {
        synchronized (activities) {
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    public void finishAllActivity() {
        synchronized (activities) {
            // Pages that are already finishing are skipped, and the set is cleared afterwards so
            // that a later call does not touch them again.
            for (Activity activity : activities) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            activities.clear();
        }
    }
}
