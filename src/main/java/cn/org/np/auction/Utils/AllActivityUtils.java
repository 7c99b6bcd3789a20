/*
 * Keeps a list of every live activity, filled and emptied by lifecycle callbacks, so that the
 * whole app can be closed in one call. Only activities created after register has run are tracked,
 * and each call to register adds another callback, so a second call would add each new activity
 * twice.
 */
package cn.org.np.auction.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用里所有存活的页面（由 ApplicationUtil 注册生命周期回调登记），退出应用时全部关闭
 */
public class AllActivityUtils {

    private static final List<Activity> activities = new ArrayList<>();

    static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (activities) {
                    // The list is shared across threads that may touch it, so every access locks
                    // on the list itself.
                    activities.add(activity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (activities) {
                    activities.remove(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // 只关心创建和销毁
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // 只关心创建和销毁
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // 只关心创建和销毁
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // 只关心创建和销毁
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                // 只关心创建和销毁
            }
        });
    }

    public void finishAllActivity() {
        List<Activity> copy;
        synchronized (activities) {
            // Copying under the lock and finishing outside it keeps the lock short and stops
            // onActivityDestroyed removals from changing the list while it is being iterated.
            // Entries are not removed here; they leave when their destroy callback runs.
            copy = new ArrayList<>(activities);
        }
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
